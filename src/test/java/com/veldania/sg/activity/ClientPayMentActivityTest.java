/*
 * Pays for an order from the client order list through the PaySdk test hook. With the paid flag
 * off, a WeChat payment ends unfinished: a toast appears, the status stays 20, and
 * ClientPayMentActivity is started with a countdown. With the flag on, an Alipay payment moves the
 * order to status 30 and records the channel.
 */
package com.veldania.sg.activity;

import android.content.Intent;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.veldania.sg.ClientUi;
import com.veldania.sg.R;
import com.veldania.sg.TestBackend;
import com.veldania.sg.fragment.client.ClientOrderFragment;
import com.veldania.sg.server.Db;
import com.veldania.sg.stub.PaySdk;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class ClientPayMentActivityTest {
    @Test
    public void anUnpaidOrderCountsDownToItsDeadlineAndStaysAwaitingPayment() {
        Db.User client = TestBackend.signIn("13900000071", true);
        Db.Order order = ClientUi.order(client, TestBackend.get().db.stores.get(0).id, 20, "一袋大米");
        ClientOrderActivity activity = Robolectric.buildActivity(ClientOrderActivity.class).setup().get();
        RecyclerView list = ((ClientOrderFragment) activity.getSupportFragmentManager().getFragments().get(0)).recyclerView;
        TestBackend.await(() -> list.getAdapter().getItemCount() == 1);
        ClientUi.click(ClientUi.row(list, 0).findViewById(R.id.right_bt));
        // The paid flag is not yet set here, so the payment reports as unfinished.
        ClientUi.tap(activity, "微信支付");
        TestBackend.await(() -> "支付未完成，订单待支付".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(20, order.status);

        // The unfinished payment queued a start of ClientPayMentActivity, and this Intent is
        // replayed to build that screen.
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(ClientPayMentActivity.class.getName(), next.getComponent().getClassName());
        ClientPayMentActivity payment = Robolectric.buildActivity(ClientPayMentActivity.class, next).setup().get();
        TestBackend.await(() -> payment.minute_tv.getText().length() > 0);
        // The countdown is checked as at least 28 rather than an exact number, so time spent while
        // the test runs does not change the outcome.
        assertTrue(Integer.parseInt(payment.minute_tv.getText().toString()) >= 28);
        assertEquals("找人代付", ((TextView) payment.findViewById(R.id.template_title)).getText().toString());

        // The flag is global to PaySdk, so it is set only around the second payment and cleared
        // right after the status changes.
        PaySdk.setPaidForTest(true);
        ClientUi.click(ClientUi.row(list, 0).findViewById(R.id.right_bt));
        ClientUi.tap(activity, "支付宝支付");
        TestBackend.await(() -> order.status == 30);
        PaySdk.setPaidForTest(false);
        // payType keeps the channel of the payment that succeeded.
        assertEquals("alipay", order.payType);
    }
}
