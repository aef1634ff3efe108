/*
 * Static Robolectric helpers for client-side tests. The view helpers search the decor view tree
 * depth-first and drive taps through the main looper; tap first waits through TestBackend.await.
 * The data helpers write addresses, orders and reviews straight into the shared Db under its lock.
 * This lets a test set up the data before a screen asks the backend for it.
 */
package com.veldania.sg;

import android.app.Activity;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.veldania.sg.server.Db;

import org.robolectric.RuntimeEnvironment;

import java.time.Duration;

import static org.robolectric.Shadows.shadowOf;

/**
 * Test helpers of the client order screens: finding shown text, granting permissions, and orders,
 * addresses and reviews put straight into the backend stand-in.
 */
public final class ClientUi {
    private ClientUi() {
    }

    /** Presses the button, holds it for the seconds and lets go. */
    public static void hold(View button, int seconds) {
        button.onTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 0, 0, 0));
        // Idling the main looper for the held seconds lets delayed work posted by the down event,
        // such as a long-press check, run before the up event arrives.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(seconds));
        button.onTouchEvent(MotionEvent.obtain(0, SystemClock.uptimeMillis(), MotionEvent.ACTION_UP, 0, 0, 0));
    }

    /** The shown view with exactly this text in the activity's window (popups included), or null. */
    public static TextView text(Activity activity, String text) {
        return find(activity.getWindow().getDecorView(), text);
    }

    /** The shown view under view with exactly this text, or null. */
    public static TextView find(View view, String text) {
        // A hidden view hides its whole subtree, so nothing under an invisible or gone group can
        // match.
        if (view.getVisibility() != View.VISIBLE) {
            return null;
        }
        if (view instanceof TextView && text.equals(((TextView) view).getText().toString())) {
            return (TextView) view;
        }
        // Children are searched in order and the first match wins, so with duplicate texts the
        // earliest in the tree is returned.
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            TextView found = find(((ViewGroup) view).getChildAt(i), text);
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    /** Waits for the text to show, then taps it (or the row around it that takes taps). */
    public static void tap(Activity activity, String text) {
        TestBackend.await(() -> text(activity, text) != null);
        View view = text(activity, text);
        // Climbs to the nearest ancestor that has a click listener. If none has one, the last view
        // reached before a non-view parent is clicked.
        while (!view.hasOnClickListeners() && view.getParent() instanceof View) {
            view = (View) view.getParent();
        }
        click(view);
    }

    /**
     * Taps the view and lets the main looper run. Butter Knife's and the picture selector's
     * double-tap guards are static: one another test left shut (or a time from its clock) is
     * opened first.
     */
    public static void click(View view) {
        TestBackend.openClickGuards();
        view.performClick();
        // Idling afterwards runs whatever the click posted, so its effects are in place when click
        // returns.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The laid-out row of the list at the adapter position. */
    public static View row(RecyclerView list, int position) {
        // An exact 1080 by 8000 pass lays the list out outside any window, tall enough that far
        // rows get holders. A position beyond that area still yields null and throws.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(8000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 8000);
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    public static void grant(String... permissions) {
        // Grants on the test application's shadow, so later permission checks in the app treat
        // these as granted.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(permissions);
    }

    /** An address of the user near the default location. */
    public static Db.Address address(Db.User user, String street) {
        Db db = TestBackend.get().db;
        // Locks db, as every helper here does, because the same lists are read and written
        // elsewhere under that lock.
        synchronized (db) {
            Db.Address address = new Db.Address();
            address.id = db.nextId();
            address.userId = user.id;
            address.street = street;
            address.doorplate = "1号";
            address.consignee = "张三";
            address.mobile = user.mobile;
            address.latitude = 22.5445;
            // Fixed coordinates; the order helper below uses the same point.
            address.longitude = 114.0592;
            db.addresses.add(address);
            return address;
        }
    }

    /** An order of the user to the store in the given status, with one text demand and a fee. */
    public static Db.Order order(Db.User user, String storeId, int status, String demand) {
        Db db = TestBackend.get().db;
        synchronized (db) {
            Db.Order order = new Db.Order();
            order.id = db.nextId();
            // The trade number is 20260000 plus the id, so id 7 gives 20260007 and each order gets
            // a distinct number.
            order.tradeNo = 20260000 + order.id;
            order.userId = user.id;
            order.storeId = storeId;
            // The category is copied from the store, so storeId must name a store that db holds.
            order.categoryId = db.store(storeId).categoryId;
            order.status = status;
            order.address = "中心路9号";
            order.doorplate = "3栋";
            order.latitude = 22.5445;
            order.longitude = 114.0592;
            order.sumPayFee = 25.5;
            order.createTime = com.veldania.sg.server.Dates.now();
            Db.Demand text = new Db.Demand();
            text.id = db.nextId();
            text.type = 1;
            text.demand = demand;
            order.demands.add(text);
            db.orders.add(order);
            return order;
        }
    }

    /** A client's review of the store with the score. */
    public static Db.Evaluation review(Db.Store store, int score) {
        Db db = TestBackend.get().db;
        synchronized (db) {
            Db.Evaluation evaluation = new Db.Evaluation();
            evaluation.id = db.nextId();
            evaluation.storeId = store.id;
            // Every review comes from one fixed client number, so several reviews of one store
            // share a reviewer.
            evaluation.userId = db.userByMobile("13900000022", true).id;
            evaluation.score = score;
            evaluation.createTime = "2026-01-02 10:00:00";
            db.evaluations.add(evaluation);
            return evaluation;
        }
    }
}
