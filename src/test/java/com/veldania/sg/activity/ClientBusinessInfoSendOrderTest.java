/*
 * Tests sending an order from the store-detail screen. The shared helper signs a client in, gives
 * them an address, grants the microphone permission and opens the third seeded store. It then taps
 * the voice button and picks the entry for the street, and waits until the order button, address
 * name and distance all show. One test records a three-second clip and sends it, checking the
 * toast, the jump to the order map and the stored order. The other sends with no demand and checks
 * that nothing is stored.
 */
package com.veldania.sg.activity;

import android.Manifest;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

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
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class ClientBusinessInfoSendOrderTest {
    private static ClientBusinessInfoActivity openStoreAndChooseAddress(String mobile, String street) {
        Db db = TestBackend.get().db;
        Db.User client = TestBackend.signIn(mobile, true);
        ClientUi.address(client, street);
        // The permission is granted up front so that recording later in the test does not stop at
        // a permission request.
        ClientUi.grant(Manifest.permission.RECORD_AUDIO);
        // The test depends on the backend's seed order: index 2 must be the store whose name is
        // awaited below.
        String storeId = db.stores.get(2).id;
        ClientBusinessInfoActivity activity = Robolectric.buildActivity(ClientBusinessInfoActivity.class,
                new Intent().putExtra("serializable0", storeId)).setup().get();
        TestBackend.await(() -> "康宁药店".equals(((TextView) activity.findViewById(R.id.store_name_tv)).getText().toString()));
        ClientUi.click(activity.findViewById(R.id.voice_img));
        ClientUi.tap(activity, street + " 1号");
        // A findable my_order_tv means the order panel exists. The address name must equal the
        // bare street, without the suffix that was tapped on the line above.
        TestBackend.await(() -> activity.findViewById(R.id.my_order_tv) != null
                && ((TextView) activity.findViewById(R.id.address_name_tv)).getText().toString().equals(street)
                && ((TextView) activity.findViewById(R.id.distance_tv)).getText().length() > 0);
        return activity;
    }

    @Test
    public void sendsAVoiceOrderToTheStore() {
        ClientBusinessInfoActivity activity = openStoreAndChooseAddress("13900000031", "滨河路3号");
        ClientUi.click(activity.findViewById(R.id.voice_input_ll));
        TestBackend.await(() -> activity.findViewById(R.id.base_voice_bt) != null);
        View button = activity.findViewById(R.id.base_voice_bt);
        // A three-second hold must give a clip whose duration label and stored voiceSize are both
        // 3.
        ClientUi.hold(button, 3);
        TestBackend.await(() -> activity.findViewById(R.id.voiceView).getVisibility() == View.VISIBLE);
        assertEquals("3″", ((TextView) activity.findViewById(R.id.voice_duration)).getText().toString());

        ClientUi.click(activity.findViewById(R.id.my_order_tv));
        TestBackend.await(() -> "发单成功".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(ClientOrderMapActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        Db db = TestBackend.get().db;
        // The new order is taken as the last one in db.orders, so this assumes nothing else
        // appended an order in the meantime.
        Db.Order order = db.orders.get(db.orders.size() - 1);
        assertEquals(db.stores.get(2).id, order.storeId);
        // A freshly sent voice order is expected to have status 0, and its first demand type 0.
        assertEquals(0, order.status);
        assertEquals(0, order.demands.get(0).type);
        assertEquals(3, order.demands.get(0).voiceSize);
    }

    @Test
    public void nothingIsSentWithoutADemand() {
        ClientBusinessInfoActivity activity = openStoreAndChooseAddress("13900000032", "滨河路5号");
        // The count is taken before the click, so the final assertion proves that no order was
        // added, not only that the toast appeared.
        int orders = TestBackend.get().db.orders.size();
        ClientUi.click(activity.findViewById(R.id.my_order_tv));
        assertEquals("请先输入内容", ShadowToast.getTextOfLatestToast());
        assertEquals(orders, TestBackend.get().db.orders.size());
    }
}
