package com.veldania.sg.activity;

import android.Manifest;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;

import com.veldania.sg.ClientUi;
import com.veldania.sg.R;
import com.veldania.sg.TestBackend;
import com.veldania.sg.server.Db;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class ClientHomeVoiceOrderTest {
    private static void hold(View button, int seconds) {
        button.onTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 0, 0, 0));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(seconds));
        button.onTouchEvent(MotionEvent.obtain(0, SystemClock.uptimeMillis(), MotionEvent.ACTION_UP, 0, 0, 0));
    }

    @Test
    public void aVoiceOrderNobodyRecognisedGoesToTheNearestStoreOfThePickedCategory() {
        Db db = TestBackend.get().db;
        Db.User client = TestBackend.signIn("13900000111", true);
        ClientUi.address(client, "湖滨路7号");
        ClientHomeActivity home = Robolectric.buildActivity(ClientHomeActivity.class).setup().get();
        View button = home.findViewById(R.id.base_voice_bt);
        hold(button, 2);
        assertNotNull(ClientUi.text(home, "为了正常使用，需要获取您的录音权限"));

        ClientUi.grant(Manifest.permission.RECORD_AUDIO);
        hold(button, 4);
        ClientUi.tap(home, "药店");
        TestBackend.await(() -> ClientUi.text(home, "湖滨路7号") != null);
        assertNotNull(ClientUi.text(home, "4″"));
        ClientUi.click(home.findViewById(R.id.confirm_tv));
        TestBackend.await(() -> "发单成功".equals(ShadowToast.getTextOfLatestToast()));
        Db.Order order = db.orders.get(db.orders.size() - 1);
        assertEquals(db.stores.get(2).id, order.storeId);
        assertEquals(4, order.demands.get(0).voiceSize);
        assertEquals(ClientOrderMapActivity.class.getName(), shadowOf(home).getNextStartedActivity().getComponent().getClassName());
    }
}
