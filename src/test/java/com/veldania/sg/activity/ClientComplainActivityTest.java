/*
 * Exercises the complaint form end to end. The test picks an order through the order-list screen
 * and chooses the second reason in the reason dialog. It feeds a photo through the picture
 * selector's result callback and submits, then checks the stored complaint. A second test checks
 * that submitting without an order is refused and leaves the form open.
 */
package com.veldania.sg.activity;

import android.content.Intent;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.luck.picture.lib.basic.PictureSelectorSupporterActivity;
import com.luck.picture.lib.config.SelectorProviders;
import com.luck.picture.lib.entity.LocalMedia;
import com.veldania.sg.ClientMyTests;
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
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Collections;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class ClientComplainActivityTest {
    @Test
    public void complainAboutAnOrderWithAPhoto() throws Exception {
        Db db = TestBackend.get().db;
        Db.Order order = ClientUi.order(TestBackend.signIn("13900000011", true), db.stores.get(0).id, 50, "两斤苹果");
        ClientComplainActivity form = Robolectric.buildActivity(ClientComplainActivity.class).setup().get();

        ClientMyTests.idle();
        form.findViewById(R.id.order_stv).performClick();
        Intent pickOrder = shadowOf(form).getNextStartedActivity();
        // The list screen is built from the very Intent the form started, so it receives the same
        // extras.
        ClientComplainOrderListActivity orders = Robolectric.buildActivity(ClientComplainOrderListActivity.class, pickOrder).setup().get();
        RecyclerView rows = orders.findViewById(R.id.recyclerView);
        TestBackend.await(() -> rows.getAdapter().getItemCount() == 1);
        ClientMyTests.tapRow(rows, 0);
        // Choosing the row finishes the list screen, and the form already shows the order's
        // tradeNo without the test delivering an activity result.
        assertTrue(orders.isFinishing());
        assertEquals(String.valueOf(order.tradeNo), form.order_stv.getRightString());

        form.stv_appeal_reason.performClick();
        TestBackend.await(() -> form.findViewById(R.id.ll_items) != null);
        ((ViewGroup) form.findViewById(R.id.ll_items)).getChildAt(1).performClick();
        assertEquals("配送超时", form.stv_appeal_reason.getRightString());

        // Row 0 of the image grid opens the picture selector.
        ClientMyTests.tapRow(form.mRecyclerView, 0);
        assertEquals(PictureSelectorSupporterActivity.class.getName(), shadowOf(form).getNextStartedActivity().getComponent().getClassName());
        File photo = File.createTempFile("complain", ".png");
        Files.write(photo.toPath(), new byte[]{1, 2, 3});
        LocalMedia picked = new LocalMedia();
        picked.setRealPath(photo.getPath());
        // The selector activity never runs here. Instead, its configured result listener is called
        // directly with a LocalMedia that points at a real three-byte temp file, so the upload has
        // content to read.
        SelectorProviders.getInstance().getSelectorConfig().onResultCallListener.onResult(new ArrayList<>(Collections.singletonList(picked)));
        // After one pick the grid holds two items: the picked photo plus the row tapped earlier.
        assertEquals(2, form.mRecyclerView.getAdapter().getItemCount());

        form.et_appeal_statement.setText("送错了");
        form.findViewById(R.id.btn_submit).performClick();
        TestBackend.await(form::isFinishing);
        Db.Complaint complaint = db.complaints.get(db.complaints.size() - 1);
        assertEquals(order.id, complaint.orderId);
        assertEquals("配送超时", complaint.reason);
        // The photo must reach the stored complaint as an uploaded path under /files/.
        assertTrue(complaint.images.contains("/files/"));
        assertEquals("投诉已提交", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void submittingWithoutAnOrderIsRefused() {
        TestBackend.get();
        TestBackend.signIn("13900000012", true);
        ClientComplainActivity form = Robolectric.buildActivity(ClientComplainActivity.class).setup().get();
        ClientMyTests.idle();
        form.findViewById(R.id.btn_submit).performClick();
        // The refusal arrives as a toast, so the test waits for its text rather than reading it at
        // once.
        TestBackend.await(() -> "请选择投诉订单".equals(ShadowToast.getTextOfLatestToast()));
        assertTrue(!form.isFinishing());
    }
}
