/*
 * Places orders through ClientSendOrderActivity, the screen that receives a store as a StoreBean
 * extra. open() builds that screen for store index 1. The tests check the nearest saved address,
 * adding a text demand, sending the order, and the refusals: an empty or cleared demand, a missing
 * store, and changing the address while signed out. Since distance_tv fills in asynchronously, the
 * tests wait on it before acting on the address.
 */
package com.veldania.sg.activity;

import android.Manifest;
import android.content.Intent;
import android.widget.EditText;
import android.widget.TextView;

import com.blankj.utilcode.util.GsonUtils;
import com.veldania.sg.ClientUi;
import com.veldania.sg.R;
import com.veldania.sg.TestBackend;
import com.veldania.sg.bean.StoreBean;
import com.veldania.sg.server.Db;
import com.veldania.sg.stub.SignInActivity;
import com.veldania.sg.utils.UserManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class ClientSendOrderActivityTest {
    /**
     * Store index 1 is converted to a StoreBean by a Gson round trip, so only fields whose JSON
     * names match carry over. The location grant comes first because the screen starts with
     * setup().
     */
    private static ClientSendOrderActivity open() {
        ClientUi.grant(Manifest.permission.ACCESS_FINE_LOCATION);
        Db.Store store = TestBackend.get().db.stores.get(1);
        StoreBean bean = GsonUtils.fromJson(GsonUtils.toJson(store), StoreBean.class);
        return Robolectric.buildActivity(ClientSendOrderActivity.class, new Intent().putExtra("serializable0", bean)).setup().get();
    }

    @Test
    public void sendsATextOrderToTheStoreAtTheNearestAddress() {
        Db.User client = TestBackend.signIn("13900000041", true);
        // The address is saved for the client before the screen opens, so the screen picks it up
        // when it loads.
        ClientUi.address(client, "花园街20号");
        ClientSendOrderActivity activity = open();
        assertEquals("便民超市", activity.store_name_tv.getText().toString());
        TestBackend.await(() -> activity.distance_tv.getText().length() > 0);
        assertEquals("花园街20号", activity.address_name_tv.getText().toString());

        // text_input_ll opens an input whose field exists only after the wait. add_tv then copies
        // the typed text into text_tv.
        ClientUi.click(activity.findViewById(R.id.text_input_ll));
        TestBackend.await(() -> activity.findViewById(R.id.text_demand_ed) != null);
        ((EditText) activity.findViewById(R.id.text_demand_ed)).setText("一箱矿泉水");
        ClientUi.click(activity.findViewById(R.id.add_tv));
        assertEquals("一箱矿泉水", activity.text_tv.getText().toString());

        ClientUi.click(activity.my_order_tv);
        // The screen finishing is the sign of success. The new order is the last entry in
        // db.orders.
        TestBackend.await(() -> activity.isFinishing());
        assertEquals("发单成功", ShadowToast.getTextOfLatestToast());
        Db db = TestBackend.get().db;
        Db.Order order = db.orders.get(db.orders.size() - 1);
        assertEquals("花园街20号", order.address);
        assertEquals("一箱矿泉水", order.demands.get(0).demand);
        assertEquals(db.stores.get(1).id, order.storeId);
    }

    /**
     * With no demand entered, the screen shows only the backend's message: no dialog is left open
     * and the screen stays.
     */
    @Test
    public void anEmptyDemandShowsOnlyTheServersMessage() {
        ClientUi.address(TestBackend.signIn("13900000042", true), "花园街21号");
        ClientSendOrderActivity activity = open();
        TestBackend.await(() -> activity.distance_tv.getText().length() > 0);
        ClientUi.click(activity.my_order_tv);
        TestBackend.await(() -> "请先输入内容".equals(ShadowToast.getTextOfLatestToast()));
        assertNull(ShadowDialog.getLatestDialog());
        assertFalse(activity.isFinishing());
    }

    @Test
    public void aClearedTextDemandIsNotSent() {
        ClientUi.address(TestBackend.signIn("13900000043", true), "花园街22号");
        ClientSendOrderActivity activity = open();
        TestBackend.await(() -> activity.distance_tv.getText().length() > 0);
        // "文字输入" is tapped by its label here, where the first test clicked the text_input_ll view.
        ClientUi.tap(activity, "文字输入");
        TestBackend.await(() -> activity.findViewById(R.id.text_demand_ed) != null);
        ((EditText) activity.findViewById(R.id.text_demand_ed)).setText("要一盒感冒灵颗粒");
        ClientUi.click(activity.findViewById(R.id.add_tv));
        // "清除" clears the demand that was just added, leaving nothing to send.
        ClientUi.tap(activity, "清除");
        // The order count is taken before the send, so the final assertion proves that no order
        // was added.
        int orders = TestBackend.get().db.orders.size();
        ClientUi.click(activity.my_order_tv);
        TestBackend.await(() -> "请先输入内容".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(orders, TestBackend.get().db.orders.size());
    }

    @Test
    public void withoutAStoreTheScreenCloses() {
        // TestBackend.get() is called only for its setup. The activity gets no Intent extra, so it
        // finishes at once with the not_get_store_info toast.
        TestBackend.get();
        ClientSendOrderActivity activity = Robolectric.buildActivity(ClientSendOrderActivity.class).setup().get();
        assertTrue(activity.isFinishing());
        assertEquals(activity.getString(R.string.not_get_store_info), ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void changingTheAddressAsksToSignIn() {
        TestBackend.get();
        // The user is logged out after the backend has been set up, so the screen opens with no
        // one signed in.
        UserManager.getInstance().logout();
        ClientSendOrderActivity activity = open();
        ClientUi.click(activity.findViewById(R.id.address_ll));
        assertEquals("登录后才可修改地址信息", ShadowToast.getTextOfLatestToast());
        // SignInActivity is started from the application rather than the activity, so the
        // application's shadow holds the Intent.
        assertEquals(SignInActivity.class.getName(), shadowOf(activity.getApplication()).getNextStartedActivity().getComponent().getClassName());
        // The address row still shows text, even though changing it was refused.
        assertTrue(((TextView) activity.findViewById(R.id.address_name_tv)).getText().length() > 0);
    }
}
