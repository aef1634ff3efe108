/*
 * Checks the message categories and the notice list behind one of them. Twelve delivery notices
 * tied to an order show as 12 unread on the second category row. Opening it lists them in pages of
 * 10, then 2 more. Tapping a notice opens the order map for its order.
 */
package com.veldania.sg.activity;

import android.content.Intent;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.veldania.sg.ClientMyTests;
import com.veldania.sg.ClientUi;
import com.veldania.sg.R;
import com.veldania.sg.TestBackend;
import com.veldania.sg.server.Db;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class ClientMessageListActivityTest {
    @Test
    public void categoriesCountUnreadAndNoticesComeInPages() {
        Db db = TestBackend.get().db;
        Db.User user = TestBackend.signIn("13900000081", true);
        Db.Order order = ClientUi.order(user, db.stores.get(0).id, 30, "两斤苹果");
        for (int i = 0; i < 12; i++) {
            // Type 8 is the notice kind that the second category row and the notice screen title
            // are expected to gather.
            db.notify(user.id, 8, "订单配送中" + i, order.id);
        }
        ClientMessageListActivity categories = Robolectric.buildActivity(ClientMessageListActivity.class).setup().get();
        RecyclerView rows = categories.findViewById(R.id.recyclerView);
        TestBackend.await(() -> rows.getAdapter().getItemCount() == 2);
        ClientMyTests.idle();
        assertEquals("12", ((TextView) rows.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.msg_num_tv)).getText().toString());

        ClientMyTests.tapRow(rows, 1);
        Intent open = shadowOf(categories).getNextStartedActivity();
        ClientNoticeActivity notices = Robolectric.buildActivity(ClientNoticeActivity.class, open).setup().get();
        assertEquals("交易配送", ((TextView) notices.findViewById(R.id.template_title)).getText().toString());
        // The first page holds 10 notices. One onLoadMore call fetches the remaining 12 - 10 = 2.
        TestBackend.await(() -> notices.mRecyclerView.getAdapter().getItemCount() == 10);
        // Paging is triggered by calling the listener directly with the screen's own refresh
        // layout, instead of by scrolling.
        notices.onLoadMore(notices.smartrefreshlayout);
        TestBackend.await(() -> notices.mRecyclerView.getAdapter().getItemCount() == 12);

        ClientMyTests.tapRow(notices.mRecyclerView, 0);
        Intent map = shadowOf(notices).getNextStartedActivity();
        assertEquals(ClientOrderMapActivity.class.getName(), map.getComponent().getClassName());
        // The order id travels as a long extra, whereas store ids elsewhere travel as strings.
        assertEquals(order.id, map.getLongExtra("serializable0", 0));
    }
}
