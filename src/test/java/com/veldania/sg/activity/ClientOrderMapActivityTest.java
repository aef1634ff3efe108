/*
 * Follows one order on ClientOrderMapActivity: the status text, the store name, which bottom
 * buttons are visible, adding a demand, and cancelling the order. Each step waits on a view or a
 * Db field, because the screen loads and saves asynchronously through TestBackend. A second test
 * removes the order's store and checks that tapping the store row then starts nothing.
 */
package com.veldania.sg.activity;

import android.Manifest;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.veldania.sg.ClientUi;
import com.veldania.sg.R;
import com.veldania.sg.TestBackend;
import com.veldania.sg.server.Db;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class ClientOrderMapActivityTest {
    /**
     * At status 10 the screen shows "备货中", shows the cancel button and hides my_order_tv.
     */
    @Test
    public void followsAnOrderAddsADemandAndCancelsIt() {
        Db.User client = TestBackend.signIn("13900000061", true);
        ClientUi.grant(Manifest.permission.ACCESS_FINE_LOCATION);
        Db.Order order = ClientUi.order(client, TestBackend.get().db.stores.get(0).id, 10, "两斤鸡蛋");
        ClientOrderMapActivity activity = Robolectric.buildActivity(ClientOrderMapActivity.class,
                new Intent().putExtra("serializable0", order.id)).setup().get();
        TestBackend.await(() -> "备货中".equals(activity.order_status_tv.getText().toString()));
        assertEquals("鲜味生鲜", activity.store_name_tv.getText().toString());
        assertEquals(View.VISIBLE, activity.cancel_tv.getVisibility());
        assertEquals(View.GONE, activity.my_order_tv.getVisibility());

        RecyclerView demands = activity.content_rcv;
        // text_add on the first demand row opens an input whose text_demand_ed field exists only
        // once the input is showing, hence the wait before typing into it.
        ClientUi.click(ClientUi.row(demands, 0).findViewById(R.id.text_add));
        TestBackend.await(() -> activity.findViewById(R.id.text_demand_ed) != null);
        ((EditText) activity.findViewById(R.id.text_demand_ed)).setText("再要一瓶酱油");
        ClientUi.click(activity.findViewById(R.id.add_tv));
        // add_tv appends the text to order.demands in the Db, so the list grows from one demand to
        // two.
        TestBackend.await(() -> demands.getAdapter().getItemCount() == 2);
        assertEquals("再要一瓶酱油", order.demands.get(1).demand);

        // The cancel button and its confirm dialog finish the screen. After that the "订单已取消" toast
        // has been shown and the status is 71.
        ClientUi.click(activity.cancel_tv);
        ClientUi.tap(activity, "确定");
        TestBackend.await(activity::isFinishing);
        assertTrue(ShadowToast.showedToast("订单已取消"));
        assertEquals(71, order.status);
    }

    @Test
    public void theStoreRowOfAnOrderWithoutAStoreOpensNothing() {
        Db.User client = TestBackend.signIn("13900000062", true);
        ClientUi.grant(Manifest.permission.ACCESS_FINE_LOCATION);
        Db.Order order = ClientUi.order(client, TestBackend.get().db.stores.get(0).id, 10, "一袋大米");
        // storeId is cleared after the order is created, so the screen loads an order with no
        // store attached.
        order.storeId = null;
        ClientOrderMapActivity activity = Robolectric.buildActivity(ClientOrderMapActivity.class,
                new Intent().putExtra("serializable0", order.id)).setup().get();
        // Any status text at all signals that the order has loaded, so the click below acts on the
        // loaded screen.
        TestBackend.await(() -> activity.order_status_tv.getText().length() > 0);
        ClientUi.click(activity.findViewById(R.id.store_ll));
        assertNull(shadowOf(activity).getNextStartedActivity());
    }
}
