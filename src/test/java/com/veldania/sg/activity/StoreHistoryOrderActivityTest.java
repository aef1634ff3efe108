/*
 * Lists a store's finished orders in StoreHistoryOrderActivity, opens one order's details, and
 * deletes an order after a confirm. Of the three seeded orders, only the two with status 60 are
 * listed. The details screen is built from the Intent the list started, and its whole window text
 * is searched for the expected fields.
 */
package com.veldania.sg.activity;

import android.content.Intent;
import android.view.View;

import com.veldania.sg.R;
import com.veldania.sg.StoreOrders;
import com.veldania.sg.TestBackend;
import com.veldania.sg.server.Db;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class StoreHistoryOrderActivityTest {
    @Test
    public void listsFinishedOrdersOpensDetailsAndDeletesAfterConfirm() {
        // The cake order is created after the flower order and is expected at row 0, so the list
        // shows the newest first. The status-10 order must not appear in the list.
        Db.Store store = StoreOrders.signInStore("13700000401");
        StoreOrders.order(store, 60, "鲜花");
        Db.Order cake = StoreOrders.order(store, 60, "蛋糕");
        cake.sumPayFee = 18;
        cake.completeTime = "2026-12-15 10:30:00";
        StoreOrders.order(store, 10, "大米");
        StoreHistoryOrderActivity activity = Robolectric.buildActivity(StoreHistoryOrderActivity.class).setup().get();
        TestBackend.await(() -> activity.recyclerView.getAdapter().getItemCount() == 2);
        StoreOrders.text(activity.recyclerView);

        activity.recyclerView.getChildAt(0).performClick();
        Intent details = shadowOf(activity).getNextStartedActivity();
        // The details screen receives the order id as a String under "Paramas0".
        assertEquals(String.valueOf(cake.id), details.getStringExtra("Paramas0"));
        StoreHistoryOrderDetailsActivity detailsScreen = Robolectric.buildActivity(StoreHistoryOrderDetailsActivity.class, details).setup().get();
        View detailsView = detailsScreen.getWindow().getDecorView();
        // sumPayFee 18 is shown with two decimals as "￥18.00".
        TestBackend.await(() -> StoreOrders.text(detailsView).contains("￥18.00"));
        assertTrue(StoreOrders.text(detailsView).contains("交易完成"));
        assertTrue(StoreOrders.text(detailsView).contains("2026-12-15 10:30:00"));

        // A long press opens a dialog whose btn_confirm deletes the order, after which the list
        // drops to one row.
        activity.recyclerView.getChildAt(0).performLongClick();
        StoreOrders.text(activity.getWindow().getDecorView());
        activity.findViewById(R.id.btn_confirm).performClick();
        TestBackend.await(() -> "删除订单成功！".equals(ShadowToast.getTextOfLatestToast()));
        TestBackend.await(() -> activity.recyclerView.getAdapter().getItemCount() == 1);
    }
}
