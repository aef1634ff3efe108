/*
 * Robolectric tests of what the app opens first. Each test starts from a signed-out user and
 * follows started intents with next, building each target activity from its intent. Sign-in and
 * sign-out run through the real screens, while the data those screens show is put straight into
 * Db.
 */
package com.veldania.sg;

import android.app.Activity;
import android.content.Intent;
import android.widget.EditText;

import com.veldania.sg.activity.ClientHomeActivity;
import com.veldania.sg.activity.LauncherActivity;
import com.veldania.sg.activity.StoreMainActivity;
import com.veldania.sg.activity.StoreSettingsActivity;
import com.veldania.sg.server.Dates;
import com.veldania.sg.server.Db;
import com.veldania.sg.stub.SignInActivity;
import com.veldania.sg.utils.UserManager;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.robolectric.Shadows.shadowOf;

/** The start: the client home when nobody or a client is signed in, the store side for a store. */
@RunWith(RobolectricTestRunner.class)
public class StartTest {
    @Before
    public void signedOut() {
        // Getting the backend also reopens the click guards and re-initialises the utilities for
        // this test's application.
        TestBackend.get();
        UserManager.getInstance().logout();
    }

    /** Starts the activity the given one started last. */
    private static Activity next(Activity from) {
        // Throws if nothing was started, so each call must follow a screen change.
        Intent intent = shadowOf(from).getNextStartedActivity();
        try {
            return Robolectric.buildActivity(Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class), intent).setup().get();
        } catch (ClassNotFoundException e) {
            throw new IllegalStateException(e);
        }
    }

    /** Store lists carry a whole-star rating, so a store whose reviews average 3.5 stays listed. */
    @Test
    public void startShowsTheStoresNearYou() {
        Db db = TestBackend.get().db;
        Db.Store store = db.stores.get(0);
        synchronized (db) {
            // The store's old reviews are cleared first, so the average is exactly (4 + 3) / 2 =
            // 3.5.
            db.evaluations.removeIf(e -> e.storeId.equals(store.id));
            ClientUi.review(store, 4);
            ClientUi.review(store, 3);
        }
        Activity home = next(Robolectric.buildActivity(LauncherActivity.class).setup().get());
        assertEquals(ClientHomeActivity.class, home.getClass());
        // Waits for the store's name and a second expected text, then checks that the latest toast
        // is not the app's network-error message.
        TestBackend.await(() -> ClientUi.text(home, "鲜味生鲜") != null && ClientUi.text(home, "0.15") != null);
        assertNotEquals("网络错误，请稍后再试", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void storeSignsInToItsHomeAndSignsOutToTheClientHome() {
        Db.Store store = TestBackend.get().db.stores.get(1);
        // A paid order with a fee of 18.5, so the store home is expected to show 18.50 once it
        // loads.
        Db.Order paid = StoreOrders.order(store, 30, "一箱牛奶");
        paid.sumPayFee = 18.5;
        paid.confirmTime = paid.payTime = Dates.now();

        SignInActivity signIn = Robolectric.buildActivity(SignInActivity.class).setup().get();
        ((EditText) signIn.findViewById(R.id.sign_in_mobile)).setText("13800000002");
        ClientUi.click(signIn.findViewById(R.id.sign_in_store));
        // The sign-in screen finishes only after the backend has answered; two hops of started
        // activities then lead to the store home.
        TestBackend.await(signIn::isFinishing);
        Activity storeMain = next(next(signIn));
        assertEquals(StoreMainActivity.class, storeMain.getClass());
        TestBackend.await(() -> ClientUi.text(storeMain, "便民超市") != null && ClientUi.text(storeMain, "18.50") != null);

        StoreSettingsActivity settings = Robolectric.buildActivity(StoreSettingsActivity.class).setup().get();
        ClientUi.click(settings.findViewById(R.id.btn_logout));
        // Signing out asks for confirmation, so the dialog's confirm text is tapped.
        ClientUi.tap(settings, "确定");
        assertFalse(UserManager.getInstance().isLogin());
        // After sign-out, the next two started activities must end at the client home.
        assertEquals(ClientHomeActivity.class, next(next(storeMain)).getClass());
    }
}
