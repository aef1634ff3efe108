/*
 * Checks the two tabs of the client's review screen. Tab 0 lists orders that still need a review,
 * and its review button opens the submit screen with the order id. Tab 1 lists reviews already
 * given, with their text, store name and image preview. The tab helper finds each tab's fragment
 * by its "tab" argument and returns null until the pager has created it.
 */
package com.veldania.sg.activity;

import android.content.Intent;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.veldania.sg.ClientUi;
import com.veldania.sg.R;
import com.veldania.sg.TestBackend;
import com.veldania.sg.fragment.client.ClientEvaluateFragment;
import com.veldania.sg.server.Db;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;


import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class ClientMyEvaluateActivityTest {
    /**
     * The fragment is found by its argument rather than its position in the manager, and null
     * means the pager has not created that page yet.
     */
    private static RecyclerView tab(ClientMyEvaluateActivity activity, int tab) {
        for (Fragment fragment : activity.getSupportFragmentManager().getFragments()) {
            if (fragment.getArguments().getInt("tab") == tab) {
                return ((ClientEvaluateFragment) fragment).recyclerView;
            }
        }
        return null;
    }

    @Test
    public void listsOrdersToReviewAndReviewsGiven() {
        Db db = TestBackend.get().db;
        Db.User client = TestBackend.signIn("13900000101", true);
        Db.Order toReview = ClientUi.order(client, db.stores.get(0).id, 50, "一条鱼");
        Db.Order reviewed = ClientUi.order(client, db.stores.get(1).id, 60, "一瓶醋");
        synchronized (db) {
            // Tying the review to reviewed's id and the client moves that order into tab 1, which
            // leaves only toReview in tab 0.
            Db.Evaluation evaluation = ClientUi.review(db.store(reviewed.storeId), 5);
            evaluation.orderId = reviewed.id;
            evaluation.userId = client.id;
            evaluation.content = "送得很快";
            evaluation.images.add("/files/d.png");
        }
        ClientMyEvaluateActivity activity = Robolectric.buildActivity(ClientMyEvaluateActivity.class).setup().get();
        TestBackend.await(() -> tab(activity, 0) != null && tab(activity, 0).getAdapter().getItemCount() == 1);
        View row = ClientUi.row(tab(activity, 0), 0);
        // The row shows the name of db.stores.get(0), the store of the unreviewed order.
        assertEquals("鲜味生鲜", ((TextView) row.findViewById(R.id.store_name_tv)).getText().toString());
        ClientUi.click(row.findViewById(R.id.evaluate_tv));
        Intent review = shadowOf(activity).getNextStartedActivity();
        assertEquals(ClientSubmitEvaluateActivity.class.getName(), review.getComponent().getClassName());
        // The order id is passed as a String under the "Paramas0" key.
        assertEquals(String.valueOf(toReview.id), review.getStringExtra("Paramas0"));

        // Page 1's fragment may not exist yet, so the await below checks for null before reading
        // its count.
        activity.view_pager.setCurrentItem(1);
        TestBackend.await(() -> tab(activity, 1) != null && tab(activity, 1).getAdapter().getItemCount() == 1);
        View given = ClientUi.row(tab(activity, 1), 0);
        assertEquals("送得很快", ((TextView) given.findViewById(R.id.content_tv)).getText().toString());
        // The given review shows the name of db.stores.get(1), the store it was attached to.
        assertEquals("便民超市", ((TextView) given.findViewById(R.id.name_tv)).getText().toString());
        View image = ((LinearLayout) given.findViewById(R.id.images_ll)).getChildAt(0);
        ClientUi.click(image);
        assertTrue(shadowOf(activity).getNextStartedActivity().getComponent().getClassName().startsWith("com.luck.picture"));
    }
}
