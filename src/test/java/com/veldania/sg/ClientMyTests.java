package com.veldania.sg;

import android.os.Looper;

import androidx.recyclerview.widget.RecyclerView;

import com.veldania.sg.server.Db;

import java.time.Duration;

import static org.robolectric.Shadows.shadowOf;

/**
 * Test data and taps for the client's my page area.
 */
public final class ClientMyTests {
    private ClientMyTests() {
    }

    /** An order of the user at the first seeded store, in the given status. */
    public static Db.Order order(Db.User user, int status) {
        Db db = TestBackend.get().db;
        synchronized (db) {
            Db.Order order = new Db.Order();
            order.id = db.nextId();
            order.tradeNo = 202400000L + order.id;
            order.userId = user.id;
            order.storeId = db.stores.get(0).id;
            order.status = status;
            order.createTime = "2024-05-01 12:00:00";
            db.orders.add(order);
            return order;
        }
    }

    /**
     * Lets time pass (taps closer than a guard's interval are dropped) and lays out the views.
     * Butter Knife's click guard is static and re-opens through a post that a test ending right
     * after a click leaves behind, so it is opened here.
     */
    public static void idle() {
        TestBackend.openClickGuards();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
    }

    /** Taps row position of the list once it is laid out. */
    public static void tapRow(RecyclerView list, int position) {
        idle();
        list.findViewHolderForAdapterPosition(position).itemView.performClick();
    }
}
