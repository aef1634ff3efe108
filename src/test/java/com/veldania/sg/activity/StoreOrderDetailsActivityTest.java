/*
 * Robolectric tests for the store's order details screen. Each test seeds an order through
 * StoreOrders and opens the activity with that order's id. It then waits with TestBackend.await
 * for the backend reply to render. Finally it acts on the screen and checks both the shown text
 * and the status the test backend holds for the order.
 */
package com.veldania.sg.activity;

import android.content.Intent;
import android.view.View;
import android.widget.EditText;

import com.veldania.sg.R;
import com.veldania.sg.StoreOrders;
import com.veldania.sg.TestBackend;
import com.veldania.sg.server.Db;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class StoreOrderDetailsActivityTest {
    /**
     * The order id goes under the extra key "serializable0". setup() drives the activity through
     * create, start and resume, so its load request is already sent when the test starts waiting.
     */
    private static StoreOrderDetailsActivity open(Db.Order order) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), StoreOrderDetailsActivity.class).putExtra("serializable0", order.id);
        return Robolectric.buildActivity(StoreOrderDetailsActivity.class, intent).setup().get();
    }

    @Test
    public void stockUpAmountMovesTheOrderToAwaitingPayment() {
        Db.Order order = StoreOrders.order(StoreOrders.signInStore("13700000301"), 10, "两斤苹果");
        StoreOrderDetailsActivity activity = open(order);
        View screen = activity.getWindow().getDecorView();
        // The backend answers asynchronously, so the test polls until the order text is shown
        // before it reads any other field.
        TestBackend.await(() -> StoreOrders.text(screen).contains("两斤苹果"));
        assertTrue(StoreOrders.text(screen).contains("距离 1.11km"));

        ((EditText) activity.findViewById(R.id.et_amount)).setText("25.5");
        activity.findViewById(R.id.btn_submit).performClick();
        TestBackend.await(() -> StoreOrders.text(screen).contains("订单金额：￥25.50"));
        // The order was seeded with status 10, and the submitted amount is expected to change it
        // to 20.
        assertEquals(20, order.status);
        assertTrue(StoreOrders.text(screen).contains("待支付"));
    }

    @Test
    public void textDemandsShowTheirWordsAndVoiceDemandsTheirLength() {
        Db.Order order = StoreOrders.order(StoreOrders.signInStore("13700000303"), 10, "一打鸡蛋");
        Db.Demand voice = new Db.Demand();
        voice.voice = "/files/voice.amr";
        voice.voiceSize = 7;
        order.demands.add(voice);
        // The voice demand is added before the activity opens, so it is part of the first load.
        View screen = open(order).getWindow().getDecorView();
        TestBackend.await(() -> StoreOrders.text(screen).contains("一打鸡蛋"));
        assertTrue(StoreOrders.text(screen).contains("7″"));
        // Guards against a demand field with no value being rendered as the word null.
        assertFalse(StoreOrders.text(screen).contains("null"));
    }

    @Test
    public void stockUpWithoutAnAmountIsRefused() {
        Db.Order order = StoreOrders.order(StoreOrders.signInStore("13700000302"), 10, "酱油");
        StoreOrderDetailsActivity activity = open(order);
        TestBackend.await(() -> StoreOrders.text(activity.getWindow().getDecorView()).contains("酱油"));
        activity.findViewById(R.id.btn_submit).performClick();
        TestBackend.await(() -> "请输入订单金额".equals(ShadowToast.getTextOfLatestToast()));
        // The refused submit must leave the status at its seeded 10.
        assertEquals(10, order.status);
    }
}
