/*
 * Scrolls so the given row sits at the very top; the list's layout manager must be a
 * LinearLayoutManager or a subclass, otherwise the cast throws ClassCastException.
 */
package com.kikis.commnlibrary.utils;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Scrolling lists.
 */
public final class RecyclerViewUtils {
    private RecyclerViewUtils() {
    }

    /** Brings the row to the top of the list. */
    public static void scrollToPosition(RecyclerView recyclerView, int position) {
        ((LinearLayoutManager) recyclerView.getLayoutManager()).scrollToPositionWithOffset(position, 0);
    }
}
