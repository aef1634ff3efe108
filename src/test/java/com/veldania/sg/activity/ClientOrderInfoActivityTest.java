/*
 * Checks the order detail screen and the map screen's re-send path against backend data. Both
 * tests pass the order id to the screen under the "serializable0" extra, grant location permission
 * first, and wait for the asynchronous load before reading any view. The first test also checks
 * the Intents that the two bottom buttons start. The second test replays the Intent started by the
 * map screen into ClientAgainPlaceOrderActivity, to see what that screen shows from it.
 */
package com.veldania.sg.activity;

import android.Manifest;
import android.content.Intent;

import com.veldania.sg.ClientUi;
import com.veldania.sg.TestBackend;
import com.veldania.sg.bean.StoreBean;
import com.veldania.sg.server.Db;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class ClientOrderInfoActivityTest {
    @Test
    public void showsAFinishedOrderAndLeadsToTheReviewAndOneMoreOrder() {
        Db.User client = TestBackend.signIn("13900000081", true);
        ClientUi.grant(Manifest.permission.ACCESS_FINE_LOCATION);
        Db.Order order = ClientUi.order(client, TestBackend.get().db.stores.get(3).id, 50, "一个西瓜");
        // confirmTime is stored with seconds. The screen shows it trimmed to minutes, as the
        // delivery_time_tv assertion expects.
        order.confirmTime = "2026-03-04 18:30:00";
        ClientOrderInfoActivity activity = Robolectric.buildActivity(ClientOrderInfoActivity.class,
                new Intent().putExtra("serializable0", order.id)).setup().get();
        // The store name is the value the test waits for; once it shows, the other fields read
        // below are taken as filled from the same load.
        TestBackend.await(() -> "四季果园".equals(activity.store_name_tv.getText().toString()));
        assertEquals("中心路9号 3栋", activity.address_name_tv.getText().toString());
        assertEquals("￥25.5", activity.price_tv.getText().toString());
        assertEquals("2026-03-04 18:30", activity.delivery_time_tv.getText().toString());
        assertEquals(String.valueOf(order.tradeNo), activity.order_num_tv.getText().toString());
        assertEquals(1, activity.content_rcv.getAdapter().getItemCount());
        assertEquals(order.id, activity.getOrderId());

        // For a status-50 order, cancel_tv opens the review screen and passes the order id as a
        // String under "Paramas0". my_order_tv opens ClientSendOrderActivity and passes the store
        // as a StoreBean under "serializable0". The incoming order id uses a third form, a number
        // under "serializable0".
        ClientUi.click(activity.cancel_tv);
        Intent review = shadowOf(activity).getNextStartedActivity();
        assertEquals(ClientSubmitEvaluateActivity.class.getName(), review.getComponent().getClassName());
        assertEquals(String.valueOf(order.id), review.getStringExtra("Paramas0"));
        ClientUi.click(activity.my_order_tv);
        Intent again = shadowOf(activity).getNextStartedActivity();
        assertEquals(ClientSendOrderActivity.class.getName(), again.getComponent().getClassName());
        assertEquals("四季果园", ((StoreBean) again.getSerializableExtra("serializable0")).getName());
    }

    @Test
    public void anOrderNoStoreTookIsSentAgainAndShownForOrderingAgain() {
        Db.User client = TestBackend.signIn("13900000082", true);
        ClientUi.grant(Manifest.permission.ACCESS_FINE_LOCATION);
        Db.Order order = ClientUi.order(client, TestBackend.get().db.stores.get(1).id, 70, "两卷纸巾");
        ClientOrderMapActivity map = Robolectric.buildActivity(ClientOrderMapActivity.class,
                new Intent().putExtra("serializable0", order.id)).setup().get();
        // For a status-70 order the map button reads "重新发单". Waiting for that text also makes sure
        // the order has loaded before the click.
        TestBackend.await(() -> "重新发单".equals(map.my_order_tv.getText().toString()));
        ClientUi.click(map.my_order_tv);
        // peekNextStartedActivity leaves the Intent queued, so getNextStartedActivity can still
        // take it two lines below.
        TestBackend.await(() -> shadowOf(map).peekNextStartedActivity() != null);
        // The re-send has already set the status back to 0 in the Db by the time the next screen
        // is started.
        assertEquals(0, order.status);
        ClientAgainPlaceOrderActivity again = Robolectric.buildActivity(ClientAgainPlaceOrderActivity.class,
                shadowOf(map).getNextStartedActivity()).setup().get();
        assertEquals("中心路9号 3栋", again.address_name_tv.getText().toString());
        assertEquals("0.12", again.distance_tv.getText().toString());
        assertEquals(1, again.content_rcv.getAdapter().getItemCount());
    }
}
