/*
 * Robolectric tests for the store order list fragment, whose content is chosen by the "tab"
 * argument. Each test seeds orders, hosts one tab and waits for the adapter's row count. It then
 * lays the RecyclerView out by hand so that rows exist as child views to click.
 */
package com.veldania.sg.fragment;

import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.veldania.sg.R;
import com.veldania.sg.StoreOrders;
import com.veldania.sg.TestBackend;
import com.veldania.sg.server.Db;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class StoreOrderListFragmentTest {
    /**
     * Tests use tabs 0, 1 and 4. Each tab lists only the statuses it covers.
     */
    private static StoreOrderListFragment tab(int tab) {
        StoreOrderListFragment fragment = new StoreOrderListFragment();
        Bundle args = new Bundle();
        args.putInt("tab", tab);
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Counts adapter items rather than laid-out children, so it works before any layout.
     */
    private static int rows(StoreOrderListFragment fragment) {
        return fragment.recyclerView.getAdapter().getItemCount();
    }

    @Test
    public void pendingTabRefusesWithAReasonFromTheServer() {
        Db.Store store = StoreOrders.signInStore("13700000101");
        Db.Order first = StoreOrders.order(store, 0, "两斤苹果");
        StoreOrders.order(store, 0, "一箱牛奶");
        StoreOrders.order(store, 10, "酱油");
        StoreOrderListFragment fragment = tab(1);
        AppCompatActivity activity = StoreOrders.host(fragment);
        // Tab 1 lists only the two status 0 orders; the status 10 order stays out.
        TestBackend.await(() -> rows(fragment) == 2);
        RecyclerView list = fragment.recyclerView;
        // The hosted list has no size under Robolectric, so a measure and a 1000 by 3000 layout
        // are needed before getChildAt returns rows.
        list.measure(0, 0);
        list.layout(0, 0, 1000, 3000);
        assertTrue(StoreOrders.text(list).contains("一箱牛奶"));

        // The newest order comes first, so the first one sent is the second row.
        list.getChildAt(1).findViewById(R.id.btn_refuse).performClick();
        TestBackend.await(() -> StoreOrders.text(activity.getWindow().getDecorView()).contains("超出配送范围"));
        View decor = activity.getWindow().getDecorView();
        // Picking a reason from the dialog removes the row, and the first order is expected to
        // reach status 70.
        StoreOrders.clickText(decor, "超出配送范围");
        TestBackend.await(() -> rows(fragment) == 1);
        assertEquals(70, first.status);
    }

    @Test
    public void completeIsRefusedOnceTheStatusHasChanged() {
        Db.Store store = StoreOrders.signInStore("13700000102");
        Db.Order order = StoreOrders.order(store, 30, "面包");
        StoreOrderListFragment fragment = tab(4);
        StoreOrders.host(fragment);
        TestBackend.await(() -> rows(fragment) == 1);
        fragment.recyclerView.measure(0, 0);
        fragment.recyclerView.layout(0, 0, 1000, 3000);
        // The status is changed behind the list's back while holding the db lock. The list still
        // shows the row when complete is clicked, so the refusal has to come from the backend.
        synchronized (TestBackend.get().db) {
            order.status = 71;
        }
        fragment.recyclerView.getChildAt(0).findViewById(R.id.btn_complete).performClick();
        TestBackend.await(() -> "订单状态已变化".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(71, order.status);
    }

    @Test
    public void allTabPagesByTen() {
        Db.Store store = StoreOrders.signInStore("13700000103");
        for (int i = 0; i < 12; i++) {
            StoreOrders.order(store, i % 2 == 0 ? 0 : 20, "订单" + i);
        }
        StoreOrderListFragment fragment = tab(0);
        StoreOrders.host(fragment);
        // Twelve orders of mixed status all belong to tab 0, ten per page. The first load gives 10
        // rows, and one onLoadMore adds the remaining 2.
        TestBackend.await(() -> rows(fragment) == 10);
        fragment.onLoadMore(fragment.smartRefreshLayout);
        TestBackend.await(() -> rows(fragment) == 12);
    }
}
