/*
 * Store-side test helpers built on TestBackend and Db. Orders are written into Db under its lock
 * and announced to the store owner with a notification, as if a customer had placed them. host
 * attaches a fragment to a bare AppCompatActivity. clickText and text walk a view tree to click or
 * read its texts.
 */
package com.veldania.sg;

import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;

import com.veldania.sg.server.Db;

import org.robolectric.Robolectric;

import java.time.Duration;

import static org.robolectric.Shadows.shadowOf;

/**
 * Store-side test setup: a store signed in, orders in the backend as a customer would have sent
 * them, a fragment hosted in a plain activity, and the visible text of a screen.
 */
public final class StoreOrders {
    private StoreOrders() {
    }

    /** Signs a new store in (one phone number per test keeps the tests' stores apart). */
    public static Db.Store signInStore(String mobile) {
        Db db = TestBackend.get().db;
        Db.User user = TestBackend.signIn(mobile, false);
        synchronized (db) {
            // storeOf returns the store that signIn created or found for this user.
            return db.storeOf(user);
        }
    }

    /** An order sent to the store with a text demand, moved on to status. */
    public static Db.Order order(Db.Store store, int status, String demand) {
        Db db = TestBackend.get().db;
        synchronized (db) {
            // Every order comes from one fixed customer number.
            Db.User customer = db.userByMobile("13900000009", true);
            Db.Order order = new Db.Order();
            order.id = db.nextId();
            // The trade number is 202600000000 plus the id, so id 5 gives 202600000005; the long
            // literal keeps the sum from overflowing an int.
            order.tradeNo = 202600000000L + order.id;
            order.userId = customer.id;
            order.storeId = store.id;
            order.categoryId = store.categoryId;
            order.status = status;
            order.consignee = "张三";
            order.mobile = customer.mobile;
            order.address = "中心路9号";
            order.doorplate = "3栋101";
            // The order sits 0.01 degrees of latitude from the store, so any distance shown for it
            // is small but not zero.
            order.latitude = store.latitude + 0.01;
            order.longitude = store.longitude;
            Db.Demand text = new Db.Demand();
            text.id = db.nextId();
            text.type = 1;
            text.demand = demand;
            order.demands.add(text);
            order.createTime = "2026-12-15 09:00:00";
            db.orders.add(order);
            // The owner is notified only after the order has been added, so a screen reacting to
            // the notice can already fetch the order.
            db.notify(store.ownerId, 8, "您有新的订单", order.id);
            return order;
        }
    }

    public static AppCompatActivity host(Fragment fragment) {
        AppCompatActivity activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        // commitNow attaches the fragment before it returns, and the 20 ms idle lets work it
        // posted, such as a first frame, run.
        activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
        return activity;
    }

    /** Clicks the views under root whose text is text. */
    public static void clickText(View root, String text) {
        // Every match is clicked, not only the first, and visibility is not checked, so hidden
        // matches are clicked too.
        if (root instanceof TextView && text.contentEquals(((TextView) root).getText())) {
            root.performClick();
        } else if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                clickText(((ViewGroup) root).getChildAt(i), text);
            }
        }
    }

    /** The texts of the shown views under root, one a line, after a frame has been laid out. */
    public static String text(View root) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
        StringBuilder out = new StringBuilder();
        collect(root, out);
        return out.toString();
    }

    private static void collect(View view, StringBuilder out) {
        // isShown also requires every ancestor to be visible, so hidden branches add nothing.
        if (!view.isShown()) {
            return;
        }
        if (view instanceof TextView) {
            // Every TextView adds a line, even an empty one, so blank lines mark empty texts.
            out.append(((TextView) view).getText()).append('\n');
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collect(((ViewGroup) view).getChildAt(i), out);
            }
        }
    }
}
