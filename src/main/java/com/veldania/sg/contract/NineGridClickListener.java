/*
 * Carries both indexes, so one listener on a list can serve every row's picture grid.
 */
package com.veldania.sg.contract;

/**
 * A tap on picture index of the nine-grid in list item position.
 */
public interface NineGridClickListener {
    void onNineGridViewClick(int position, int index);
}
