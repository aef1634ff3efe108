package com.veldania.sg.wallet;

import android.app.Activity;
import android.content.Intent;
import android.widget.TextView;

import com.veldania.sg.TestBackend;

import org.robolectric.Robolectric;

import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

/**
 * Taps and screen changes for the wallet tests.
 */
final class WalletTestHelper {
    private WalletTestHelper() {
    }

    /** Taps the view, then lets the main looper run (Butter Knife's double-tap guard resets there). */
    static void tap(Activity activity, int id) {
        activity.findViewById(id).performClick();
        TestBackend.await(() -> true);
    }

    static void type(Activity activity, int id, String text) {
        ((TextView) activity.findViewById(id)).setText(text);
    }

    static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    /** Waits for the screen to open another, and opens it. */
    @SuppressWarnings("unchecked")
    static <T extends Activity> T next(Activity from, Class<T> type) {
        Intent[] intent = new Intent[1];
        TestBackend.await(() -> (intent[0] = shadowOf(from).getNextStartedActivity()) != null);
        assertNotNull(intent[0].getComponent());
        if (!intent[0].getComponent().getClassName().equals(type.getName())) {
            throw new AssertionError("opened " + intent[0].getComponent().getClassName());
        }
        return Robolectric.buildActivity(type, intent[0]).setup().get();
    }
}
