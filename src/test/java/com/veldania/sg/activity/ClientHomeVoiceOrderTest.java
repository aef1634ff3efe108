/*
 * Tests a voice order placed from the home screen when no store recognised it. Holding the voice
 * button without permission only shows the microphone explanation. With permission, a four-second
 * clip plus a chosen category sends an order to the nearest store of that category and opens the
 * order map. The second half records a six-second clip in the same popup and steps a fake clock to
 * show that the playback animation follows the clip length.
 */
package com.veldania.sg.activity;

import android.Manifest;
import android.graphics.drawable.AnimationDrawable;
import android.os.Looper;
import android.view.View;
import android.widget.ImageView;

import com.veldania.sg.ClientUi;
import com.veldania.sg.R;
import com.veldania.sg.TestBackend;
import com.veldania.sg.server.Db;

import io.reactivex.plugins.RxJavaPlugins;
import io.reactivex.schedulers.TestScheduler;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowToast;

import java.util.concurrent.TimeUnit;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class ClientHomeVoiceOrderTest {
    @Test
    public void aVoiceOrderNobodyRecognisedGoesToTheNearestStoreOfThePickedCategory() {
        Db db = TestBackend.get().db;
        Db.User client = TestBackend.signIn("13900000111", true);
        ClientUi.address(client, "湖滨路7号");
        ClientHomeActivity home = Robolectric.buildActivity(ClientHomeActivity.class).setup().get();
        View button = home.findViewById(R.id.base_voice_bt);
        // Before the permission is granted, holding the button only brings up the permission
        // explanation asserted below.
        ClientUi.hold(button, 2);
        assertNotNull(ClientUi.text(home, "为了正常使用，需要获取您的录音权限"));

        ClientUi.grant(Manifest.permission.RECORD_AUDIO);
        ClientUi.hold(button, 4);
        // Picking the category is what routes the unrecognised clip. The assertions below expect
        // db.stores.get(2) as the nearest match for this address.
        ClientUi.tap(home, "药店");
        TestBackend.await(() -> ClientUi.text(home, "湖滨路7号") != null);
        assertNotNull(ClientUi.text(home, "4″"));
        ClientUi.click(home.findViewById(R.id.confirm_tv));
        TestBackend.await(() -> "发单成功".equals(ShadowToast.getTextOfLatestToast()));
        Db.Order order = db.orders.get(db.orders.size() - 1);
        assertEquals(db.stores.get(2).id, order.storeId);
        assertEquals(4, order.demands.get(0).voiceSize);
        assertEquals(ClientOrderMapActivity.class.getName(), shadowOf(home).getNextStartedActivity().getComponent().getClassName());

        // The next order reuses the popup: its voice plays for the new clip's length.
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(10000, 0));
        // The computation scheduler is replaced by a TestScheduler, so the playback timer moves
        // only when advanceTimeBy is called.
        TestScheduler clock = new TestScheduler();
        RxJavaPlugins.setComputationSchedulerHandler(scheduler -> clock);
        try {
            ClientUi.hold(button, 6);
            ClientUi.tap(home, "药店");
            TestBackend.await(() -> ClientUi.text(home, "6″") != null);
            ClientUi.click(home.findViewById(R.id.voice_ll));
            AnimationDrawable voice = (AnimationDrawable) ((ImageView) home.findViewById(R.id.voice_img)).getDrawable();
            // The media player reports 10000 ms, yet the animation runs at 5 s and stops at 6 s.
            // That shows playback time comes from the clip's 6-second length.
            clock.advanceTimeBy(5, TimeUnit.SECONDS);
            // Idling the main looper runs any work the advanced scheduler posted to it, before the
            // animation state is read.
            shadowOf(Looper.getMainLooper()).idle();
            assertTrue(voice.isRunning());
            clock.advanceTimeBy(1, TimeUnit.SECONDS);
            shadowOf(Looper.getMainLooper()).idle();
            assertFalse(voice.isRunning());
        } finally {
            // Resetting in finally keeps the fake scheduler from leaking into later tests in the
            // same process.
            RxJavaPlugins.reset();
        }
    }
}
