/*
 * Robolectric helpers: idle reopens the click guards and advances the main looper's clock by one
 * second, and tapRow runs that step before tapping a list row.
 */
package com.veldania.sg;

import android.os.Looper;

import androidx.recyclerview.widget.RecyclerView;

import java.time.Duration;

import static org.robolectric.Shadows.shadowOf;

/**
 * Taps for the client's my page area.
 */
public final class ClientMyTests {
    private ClientMyTests() {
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
        // The position must be among the rows already laid out; otherwise the holder lookup
        // returns null and this line throws.
        list.findViewHolderForAdapterPosition(position).itemView.performClick();
    }
}
