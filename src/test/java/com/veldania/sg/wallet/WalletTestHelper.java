/*
 * Test helpers for the wallet screens. They seed the shared TestBackend database with a signed-in
 * store, a delivered order and bank cards, host WalletFragment in a bare Robolectric activity, and
 * drive it by taps, typed text and waits. settle() is the one wait: it advances the main looper's
 * clock in 20 ms steps until a condition holds or five real seconds pass, and tap(), list() and
 * next() all end in it. Each step also sleeps 5 ms of real time, so threads outside the looper get
 * to run. Database writes are made while holding the Db object's monitor, so they never interleave
 * with other code that synchronizes on it.
 */
package com.veldania.sg.wallet;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.veldania.sg.TestBackend;
import com.veldania.sg.fragment.WalletFragment;
import com.veldania.sg.server.Dates;
import com.veldania.sg.server.Db;

import org.robolectric.Robolectric;

import java.time.Duration;
import java.util.function.BooleanSupplier;

import static org.robolectric.Shadows.shadowOf;

/**
 * A signed-in store with money and cards, its wallet tab, and taps and screen changes.
 */
final class WalletTestHelper {
    private WalletTestHelper() {
    }

    /** Signs the store in; it has a delivered order of the amount paid. */
    static Db.Store store(String mobile, double paid) {
        Db db = TestBackend.get().db;
        Db.User user = TestBackend.signIn(mobile, false);
        synchronized (db) {
            // The store is looked up after sign-in and under the lock, so the order is added to
            // the store of the user just signed in.
            Db.Store store = db.storeOf(user);
            Db.Order order = new Db.Order();
            order.id = db.nextId();
            order.storeId = store.id;
            order.status = 50;
            // The paid amount goes straight into sumPayFee: store(mobile, 120.5) adds one order
            // whose sumPayFee is 120.5.
            order.sumPayFee = paid;
            order.createTime = Dates.now();
            db.orders.add(order);
            return store;
        }
    }

    static Db.BankCard card(Db.Store store, String bankName) {
        Db db = TestBackend.get().db;
        synchronized (db) {
            Db.BankCard card = new Db.BankCard();
            card.id = db.nextId();
            card.storeId = store.id;
            card.bankName = bankName;
            card.cardType = "储蓄卡";
            // Appending the fresh id keeps card numbers distinct: the card with id 7 gets the
            // fixed prefix followed by 7, so the number grows longer as ids grow.
            card.cardNumber = "6222020000000" + card.id;
            db.bankCards.add(card);
            return card;
        }
    }

    /** The store's wallet tab, in an activity of its own. */
    static AppCompatActivity wallet() {
        // setup() takes the host through create, start and resume, and commitNow() attaches the
        // fragment before returning, so the wallet tab is live when this returns.
        AppCompatActivity host = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, new WalletFragment()).commitNow();
        return host;
    }

    /** Runs the main looper, its clock moving, until the condition holds (five seconds at most). */
    static void settle(BooleanSupplier condition) {
        // The deadline is wall-clock time, while idleFor moves Robolectric's looper clock; being a
        // do-while, the loop always runs at least one step, so even settle(() -> true) advances
        // the looper once.
        long end = System.currentTimeMillis() + 5000;
        do {
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("condition not met in time");
            }
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
            try {
                Thread.sleep(5);
            } catch (InterruptedException e) {
                // Restores the interrupt flag rather than dropping it; the loop still goes on
                // until the condition holds or the deadline passes.
                Thread.currentThread().interrupt();
            }
        } while (!condition.getAsBoolean());
    }

    /**
     * Taps the view, then lets the main looper run. Butter Knife's double-tap guard is a static
     * flag that an earlier test may have left shut (its reopening dropped with that test's
     * looper), so it is opened first.
     */
    static void tap(Activity activity, int id) {
        TestBackend.openClickGuards();
        activity.findViewById(id).performClick();
        // With a condition that is already true this is a single 20 ms looper step, which runs
        // work the click posted for now or within that time.
        settle(() -> true);
    }

    static void type(Activity activity, int id, String text) {
        ((TextView) activity.findViewById(id)).setText(text);
    }

    static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    /** The rows the list shows once it has count of them. */
    static RecyclerView list(Activity activity, int id, int count) {
        RecyclerView list = activity.findViewById(id);
        try {
            // Both parts are needed: the adapter can already report count while layout has not yet
            // made any child rows.
            settle(() -> list.getAdapter().getItemCount() == count && list.getChildCount() > 0);
        } catch (AssertionError e) {
            // The rethrown message gives the adapter's count, the laid-out children and the
            // height; for example "items 3 children 0 h 0" shows data that arrived but a list
            // never laid out.
            throw new AssertionError("items " + list.getAdapter().getItemCount() + " children " + list.getChildCount() + " h " + list.getHeight());
        }
        return list;
    }

    /** Waits for the screen to open another, and opens it. */
    static <T extends Activity> T next(Activity from, Class<T> type) {
        // A one-slot array lets the lambda keep the intent it polled, since a lambda may only
        // capture effectively final locals.
        Intent[] intent = new Intent[1];
        // getNextStartedActivity() takes the intent off Robolectric's queue of started activities,
        // so each started screen is returned once.
        settle(() -> (intent[0] = shadowOf(from).getNextStartedActivity()) != null);
        if (!intent[0].getComponent().getClassName().equals(type.getName())) {
            throw new AssertionError("opened " + intent[0].getComponent().getClassName());
        }
        // The new activity is built from the captured intent, so it sees the extras it was started
        // with, and is taken through setup().
        return Robolectric.buildActivity(type, intent[0]).setup().get();
    }
}
