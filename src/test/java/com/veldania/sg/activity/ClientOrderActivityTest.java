/*
 * Drives the client's order list, ClientOrderActivity, through Robolectric against the in-process
 * TestBackend. Each test signs in its own client number and seeds orders with ClientUi.order. It
 * then builds the activity and takes the RecyclerView of the first fragment the activity holds.
 * Loading and every row action finish asynchronously, so each step ends with TestBackend.await on
 * either the adapter's data or the Db order objects. The tests cover the confirm button,
 * re-sending an order to another store category, deleting by long press, opening details, paging,
 * and refused actions.
 */
package com.veldania.sg.activity;

import androidx.recyclerview.widget.RecyclerView;

import com.veldania.sg.ClientUi;
import com.veldania.sg.R;
import com.veldania.sg.TestBackend;
import com.veldania.sg.adapter.OrderAdapter;
import com.veldania.sg.fragment.client.ClientOrderFragment;
import com.veldania.sg.server.Db;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class ClientOrderActivityTest {
    /**
     * The three orders are created with statuses 30, 70 and 71. The row indexes below assume the
     * list shows them newest first: row 0 is the cancelled order, row 1 the untaken one and row 2
     * the delivering one.
     */
    @Test
    public void receivesAssignsAndDeletesOrdersFromTheList() {
        Db db = TestBackend.get().db;
        Db.User client = TestBackend.signIn("13900000051", true);
        Db.Order delivering = ClientUi.order(client, db.stores.get(0).id, 30, "一斤苹果");
        Db.Order untaken = ClientUi.order(client, db.stores.get(0).id, 70, "感冒药");
        Db.Order cancelled = ClientUi.order(client, db.stores.get(0).id, 71, "鲜花");
        ClientOrderActivity activity = Robolectric.buildActivity(ClientOrderActivity.class).setup().get();
        ClientOrderFragment all = (ClientOrderFragment) activity.getSupportFragmentManager().getFragments().get(0);
        RecyclerView list = all.recyclerView;
        OrderAdapter adapter = (OrderAdapter) list.getAdapter();
        // Rows are clicked by index below, so the test waits until all three have arrived.
        TestBackend.await(() -> adapter.getData().size() == 3);

        // The right button on row 2 and the confirm dialog move the delivering order to status 50.
        // The wait checks the adapter's copy, and the assertion after it checks the Db object
        // itself.
        ClientUi.click(ClientUi.row(list, 2).findViewById(R.id.right_bt));
        ClientUi.tap(activity, "确定");
        TestBackend.await(() -> adapter.getData().size() == 3 && adapter.getData().get(2).status == 50);
        assertEquals(50, delivering.status);

        // specify_tv opens a category choice. Choosing "药店" and then "发单" re-sends the untaken
        // order: the backend resets its status to 0 and moves it to db.stores index 2.
        ClientUi.click(ClientUi.row(list, 1).findViewById(R.id.specify_tv));
        ClientUi.tap(activity, "药店");
        ClientUi.tap(activity, "发单");
        TestBackend.await(() -> untaken.status == 0);
        assertEquals(db.stores.get(2).id, untaken.storeId);

        // A long press plus confirm removes the cancelled order from db.orders. No activity may
        // have been started, so the long press must not also count as a click that opens the
        // details.
        ClientUi.row(list, 0).performLongClick();
        ClientUi.tap(activity, "确定");
        TestBackend.await(() -> adapter.getData().size() == 2);
        assertFalse(db.orders.contains(cancelled));
        assertEquals(null, shadowOf(activity).getNextStartedActivity());

        // After the deletion only two rows remain, and a plain click on row 1 opens
        // ClientOrderInfoActivity.
        ClientUi.click(ClientUi.row(list, 1));
        assertEquals(ClientOrderInfoActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }

    /**
     * Choosing the "鲜花" category for this status-70 order finds no nearby store, and only the
     * toast shows it.
     */
    @Test
    public void aCategoryWithNoStoreNearbySaysSo() {
        Db.User client = TestBackend.signIn("13900000052", true);
        ClientUi.order(client, TestBackend.get().db.stores.get(0).id, 70, "一束花");
        ClientOrderActivity activity = Robolectric.buildActivity(ClientOrderActivity.class).setup().get();
        RecyclerView list = ((ClientOrderFragment) activity.getSupportFragmentManager().getFragments().get(0)).recyclerView;
        TestBackend.await(() -> list.getAdapter().getItemCount() == 1);
        ClientUi.click(ClientUi.row(list, 0).findViewById(R.id.specify_tv));
        ClientUi.tap(activity, "鲜花");
        TestBackend.await(() -> "该分类附近商家列表为空".equals(ShadowToast.getTextOfLatestToast()));
    }

    /**
     * Twelve orders are seeded, but the first load shows ten. Calling onLoadMore directly, as the
     * refresh layout would, fetches the remaining two.
     */
    @Test
    public void pagesTenOrdersAtATime() {
        Db.User client = TestBackend.signIn("13900000053", true);
        for (int i = 0; i < 12; i++) {
            ClientUi.order(client, TestBackend.get().db.stores.get(0).id, 60, "订单" + i);
        }
        ClientOrderActivity activity = Robolectric.buildActivity(ClientOrderActivity.class).setup().get();
        ClientOrderFragment all = (ClientOrderFragment) activity.getSupportFragmentManager().getFragments().get(0);
        TestBackend.await(() -> all.recyclerView.getAdapter().getItemCount() == 10);
        all.onLoadMore(all.smartrefreshlayout);
        TestBackend.await(() -> all.recyclerView.getAdapter().getItemCount() == 12);
    }

    /**
     * The status is changed to 30 only after the list has loaded, so the row still offers the left
     * (cancel) button for a status-10 order. The backend refuses the cancel with a toast and the
     * status stays 30.
     */
    @Test
    public void anOrderTheStoreMovedOnCannotBeCancelled() {
        Db.User client = TestBackend.signIn("13900000054", true);
        Db.Order order = ClientUi.order(client, TestBackend.get().db.stores.get(0).id, 10, "一包盐");
        ClientOrderActivity activity = Robolectric.buildActivity(ClientOrderActivity.class).setup().get();
        RecyclerView list = ((ClientOrderFragment) activity.getSupportFragmentManager().getFragments().get(0)).recyclerView;
        TestBackend.await(() -> list.getAdapter().getItemCount() == 1);
        // The order changes behind the screen's back here; the screen's own data still holds
        // status 10.
        order.status = 30;
        ClientUi.click(ClientUi.row(list, 0).findViewById(R.id.left_bt));
        ClientUi.tap(activity, "确定");
        TestBackend.await(() -> "订单状态已变化".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(30, order.status);
    }
}
