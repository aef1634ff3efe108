/*
 * Robolectric test for the order fragment's five-page pager. Two orders with different statuses
 * are seeded, and the test switches tabs through the magic indicator. It checks that the chosen
 * tab lists only its own order, and that the title's more button starts the history screen.
 */
package com.veldania.sg.fragment;

import androidx.appcompat.app.AppCompatActivity;

import com.veldania.sg.R;
import com.veldania.sg.StoreOrders;
import com.veldania.sg.TestBackend;
import com.veldania.sg.activity.StoreHistoryOrderActivity;
import com.veldania.sg.server.Db;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class OrderFragmentTest {
    @Test
    public void eachTabListsItsStatusAndTheTitleOpensTheHistory() {
        Db.Store store = StoreOrders.signInStore("13700000201");
        StoreOrders.order(store, 20, "待付款的橙子");
        StoreOrders.order(store, 30, "待送的香蕉");
        OrderFragment fragment = new OrderFragment();
        AppCompatActivity activity = StoreOrders.host(fragment);
        assertEquals(5, fragment.mViewPager.getAdapter().getCount());

        StoreOrders.clickText(fragment.magicIndicator, "待支付");
        assertEquals(3, fragment.mViewPager.getCurrentItem());
        // instantiateItem on page 3 hands back the page's list fragment, so its RecyclerView can
        // be read.
        StoreOrderListFragment awaitingPayment = (StoreOrderListFragment) fragment.mViewPager.getAdapter().instantiateItem(fragment.mViewPager, 3);
        TestBackend.await(() -> StoreOrders.text(awaitingPayment.recyclerView).contains("待付款的橙子"));
        // The status 30 order must not appear in this tab.
        assertFalse(StoreOrders.text(awaitingPayment.recyclerView).contains("待送的香蕉"));

        activity.findViewById(R.id.txt_more).performClick();
        assertEquals(StoreHistoryOrderActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }
}
