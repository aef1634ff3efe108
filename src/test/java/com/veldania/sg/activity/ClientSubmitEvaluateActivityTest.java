/*
 * Reviews a finished order through ClientSubmitEvaluateActivity, which receives the order id as a
 * String under "Paramas0". The test sets stars, text and one photo, then submits. After the screen
 * finishes it checks the toast, the order's new status 60, and the last Db.Evaluation entry.
 */
package com.veldania.sg.activity;

import android.content.Intent;

import com.veldania.sg.ClientUi;
import com.veldania.sg.R;
import com.veldania.sg.TestBackend;
import com.veldania.sg.server.Db;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.IOException;

import static org.junit.Assert.assertEquals;

@RunWith(RobolectricTestRunner.class)
public class ClientSubmitEvaluateActivityTest {
    @Test
    public void reviewsAnOrderWithStarsTextAndAPhoto() throws IOException {
        Db db = TestBackend.get().db;
        Db.User client = TestBackend.signIn("13900000091", true);
        Db.Order order = ClientUi.order(client, db.stores.get(3).id, 50, "一箱橙子");
        ClientSubmitEvaluateActivity activity = Robolectric.buildActivity(ClientSubmitEvaluateActivity.class,
                new Intent().putExtra("Paramas0", String.valueOf(order.id))).setup().get();
        // Choosing dissatisfied_ll is what makes the saved evaluation's isGood 0.
        ClientUi.click(activity.dissatisfied_ll);
        activity.star_bar.setRating(3);
        activity.evaluate_edt.setText("橙子有点酸");
        // "橙子有点酸" has five characters, so the counter reads 5/100.
        assertEquals("5/100", activity.limit_tv.getText().toString());
        File photo = File.createTempFile("photo", ".jpg");
        // onAddPhoto is called directly with a temporary file path, skipping the picker. The
        // adapter then holds two items for the single photo.
        activity.onAddPhoto(photo.getPath());
        assertEquals(2, activity.recyclerView.getAdapter().getItemCount());

        // txt_more submits the review; the screen finishing marks completion.
        ClientUi.click(activity.findViewById(R.id.txt_more));
        TestBackend.await(activity::isFinishing);
        assertEquals("评价成功", ShadowToast.getTextOfLatestToast());
        assertEquals(60, order.status);
        Db.Evaluation evaluation = db.evaluations.get(db.evaluations.size() - 1);
        assertEquals(order.storeId, evaluation.storeId);
        assertEquals(3, evaluation.score);
        assertEquals(0, evaluation.isGood);
        assertEquals("橙子有点酸", evaluation.content);
        assertEquals(1, evaluation.images.size());
    }
}
