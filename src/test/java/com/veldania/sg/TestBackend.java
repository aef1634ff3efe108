/*
 * Holds one BackendServer for the whole test JVM and prepares each test around it. get starts the
 * server on first use and publishes its address in the sg.server property, reopens the click
 * guards and re-initialises the utilities. signIn writes a user into Db, plus a store for the
 * store side, and saves the session through UserManager. await alternates idling the main looper
 * with short sleeps until a condition holds.
 */
package com.veldania.sg;

import android.os.Looper;

import com.blankj.utilcode.util.GsonUtils;
import com.blankj.utilcode.util.Utils;
import com.luck.picture.lib.utils.DoubleUtils;
import com.veldania.sg.bean.LoginBean;
import com.veldania.sg.bean.UserBean;
import com.veldania.sg.server.BackendServer;
import com.veldania.sg.server.Db;
import com.veldania.sg.utils.UserManager;

import org.robolectric.RuntimeEnvironment;

import java.io.IOException;
import java.lang.reflect.Field;
import java.util.function.BooleanSupplier;

import butterknife.internal.DebouncingOnClickListener;

import static org.robolectric.Shadows.shadowOf;

/**
 * Starts the backend stand-in once on a free port of this machine and points the app at it
 * (before AppConfig is first read); waits for answers by running the main looper.
 */
public final class TestBackend {
    /**
     * Static, so every test class in the run shares one server and one Db; data one test adds is
     * still there for later tests.
     */
    private static BackendServer server;

    private TestBackend() {
    }

    public static synchronized BackendServer get() {
        openClickGuards();
        // Each test has its own Application; the utilities keep the first one they saw.
        Utils.init(RuntimeEnvironment.getApplication());
        if (server == null) {
            server = new BackendServer();
            try {
                // Port 0 asks for any free port; the address that start returns becomes the
                // sg.server property.
                System.setProperty("sg.server", server.start(0));
            } catch (IOException e) {
                throw new IllegalStateException(e);
            }
        }
        return server;
    }

    /**
     * Opens the static double-tap guards of Butter Knife's clicks and of the picture selector: they
     * reopen through a main-loop post (or a time) that a test ending right after a tap leaves behind.
     */
    public static void openClickGuards() {
        try {
            Field enabled = DebouncingOnClickListener.class.getDeclaredField("enabled");
            enabled.setAccessible(true);
            // Both fields are static, so setting them with a null receiver changes them for the
            // whole JVM.
            enabled.setBoolean(null, true);
            Field last = DoubleUtils.class.getDeclaredField("lastClickTime");
            last.setAccessible(true);
            // A last click time of -60000 ms leaves any current clock reading at least a minute
            // later, outside the guard's interval.
            last.setLong(null, -60_000);
        } catch (ReflectiveOperationException e) {
            // A renamed field in either library shows up here as an unchecked error.
            throw new IllegalStateException(e);
        }
    }

    /** Signs the phone number in on the given side, as the sign-in screen would; a store side gets a store. */
    public static Db.User signIn(String mobile, boolean client) {
        Db db = get().db;
        synchronized (db) {
            Db.User user = db.userByMobile(mobile, true);
            if (!client && db.storeOf(user) == null) {
                // A store user without a store gets one at these fixed coordinates, close to the
                // point the client helpers use.
                db.newStore(user, 22.5441, 114.0589);
            }
            LoginBean login = new LoginBean();
            login.token = db.signIn(user);
            // The Db user is turned into a UserBean by a JSON round trip, which copies the fields
            // whose names match.
            login.user = GsonUtils.fromJson(GsonUtils.toJson(user), UserBean.class);
            UserManager.getInstance().save(login, client);
            return user;
        }
    }

    /** Runs the main looper until the condition holds, for five seconds at most. */
    public static void await(BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 5000;
        while (System.currentTimeMillis() < end) {
            // Idling first runs the main looper's queued tasks, so their effects are in place
            // before the condition is checked.
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.getAsBoolean()) {
                return;
            }
            try {
                // The short sleep gives other threads time to answer between passes.
                Thread.sleep(10);
            } catch (InterruptedException e) {
                // An interrupt ends the wait quietly, restoring the interrupt flag, without the
                // timeout error.
                Thread.currentThread().interrupt();
                return;
            }
        }
        throw new AssertionError("condition not met in time");
    }
}
