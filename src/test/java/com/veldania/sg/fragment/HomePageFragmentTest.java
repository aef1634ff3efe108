/*
 * Robolectric tests for the store home page fragment, hosted in a bare activity through
 * StoreOrders.host. Orders and store fields are written into the test backend's data before the
 * fragment is created. The test then polls the fragment's public text views until the figures
 * arrive. The first test also covers the unread message badge and the business state switch. The
 * second walks the new-order banner through an ignore and a grab, ending at the order details
 * screen.
 */
package com.veldania.sg.fragment;

import android.content.Intent;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

import com.veldania.sg.StoreOrders;
import com.veldania.sg.TestBackend;
import com.veldania.sg.activity.ClientNoticeActivity;
import com.veldania.sg.activity.StoreOrderDetailsActivity;
import com.veldania.sg.server.Dates;
import com.veldania.sg.server.Db;

import org.greenrobot.eventbus.EventBus;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class HomePageFragmentTest {
    @Test
    public void showsTodaysFiguresAndSwitchesToResting() {
        Db.Store store = StoreOrders.signInStore("13700000501");
        Db.Order paid = StoreOrders.order(store, 30, "牛奶");
        // The paid amount, confirm time and pay time are set to now, so this order counts toward
        // today's figures, and 30 is expected as "30.00".
        paid.sumPayFee = 30;
        paid.confirmTime = Dates.now();
        paid.payTime = Dates.now();
        // With one paid order and one status 0 order, each counter reads 1, and the status 0
        // order's text appears in the banner.
        StoreOrders.order(store, 0, "新到的订单");
        HomePageFragment fragment = new HomePageFragment();
        AppCompatActivity activity = StoreOrders.host(fragment);
        View screen = activity.getWindow().getDecorView();
        TestBackend.await(() -> "30.00".contentEquals(fragment.tv_today_income.getText()));
        assertEquals("1", fragment.tv_today_order.getText().toString());
        assertEquals("1", fragment.tv_wait_deliver.getText().toString());
        assertEquals("1", fragment.tv_cumulative_order.getText().toString());
        assertEquals("1", fragment.tv_unread_order.getText().toString());
        assertTrue(StoreOrders.text(screen).contains("新到的订单"));
        assertTrue(StoreOrders.text(screen).contains(store.name));
        TestBackend.await(() -> "2".contentEquals(fragment.tv_unread_message.getText()));
        // Opening ClientNoticeActivity with both extras set to 8 is expected to mark the messages
        // read, after which the badge is hidden.
        Robolectric.buildActivity(ClientNoticeActivity.class, new Intent(fragment.getContext(), ClientNoticeActivity.class)
                .putExtra("serializable0", 8).putExtra("serializable1", 8)).setup();
        TestBackend.await(() -> fragment.tv_unread_message.getVisibility() == View.GONE);

        assertEquals("营业中", fragment.tv_business_state.getText().toString());
        fragment.tv_business_state.performClick();
        StoreOrders.text(screen);
        StoreOrders.clickText(screen, "休息");
        TestBackend.await(() -> "休息中".contentEquals(fragment.tv_business_state.getText()));
        // The chosen state is written back to the store, whose businessStatus the test expects to
        // be 2.
        assertEquals(2, store.businessStatus);
    }

    @Test
    public void ignoresOneNewOrderAndGrabsTheNextOpeningItsDetails() {
        Db.Store store = StoreOrders.signInStore("13700000502");
        Db.Order ignored = StoreOrders.order(store, 0, "忽略我");
        HomePageFragment fragment = new HomePageFragment();
        AppCompatActivity activity = StoreOrders.host(fragment);
        View screen = activity.getWindow().getDecorView();
        TestBackend.await(() -> StoreOrders.text(screen).contains("忽略我"));
        // Ignoring records the store id in the order's ignoredBy list and hides the banner.
        StoreOrders.clickText(fragment.orderBanner, "忽略");
        TestBackend.await(() -> fragment.orderBanner.getVisibility() == View.GONE);
        assertTrue(ignored.ignoredBy.contains(store.id));

        Db.Order grabbed = StoreOrders.order(store, 0, "抢我");
        // The second order is added after the fragment has loaded, so the test relies on posting
        // the integer event 2121 to make the fragment fetch it.
        EventBus.getDefault().post(2121);
        TestBackend.await(() -> StoreOrders.text(screen).contains("抢我"));
        StoreOrders.clickText(fragment.orderBanner, "抢单");
        TestBackend.await(() -> grabbed.status == 10);
        // Grabbing is expected to set status 10 and then start the details activity, with the
        // order id under "serializable0".
        TestBackend.await(() -> shadowOf(activity).peekNextStartedActivity() != null);
        Intent details = shadowOf(activity).getNextStartedActivity();
        assertEquals(StoreOrderDetailsActivity.class.getName(), details.getComponent().getClassName());
        assertEquals(grabbed.id, details.getLongExtra("serializable0", 0));
    }
}
