/*
 * Gives each cell offsets so that a grid of spanCount columns gets a space-px gap between columns
 * and below every row, with no gap at the grid's outer left and right edges.
 */
package com.veldania.sg.view;

import android.graphics.Rect;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Even gaps of space px between the cells of a grid of spanCount columns.
 */
public class GridSpaceItemDecoration extends RecyclerView.ItemDecoration {
    private final int space;
    private final int spanCount;

    public GridSpaceItemDecoration(int space, int spanCount) {
        this.space = space;
        this.spanCount = spanCount;
    }

    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        int column = parent.getChildAdapterPosition(view) % spanCount;
        // With space 30 and spanCount 3, the columns get left/right offsets of 0/20, 10/10 and
        // 20/0. Neighbouring gaps add up to 30, and each cell gives up 20 px. spanCount must not
        // be zero.
        outRect.left = column * space / spanCount;
        outRect.right = space - (column + 1) * space / spanCount;
        outRect.bottom = space;
    }
}
