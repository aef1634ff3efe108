/*
 * Passes its debounced click to ClientPayMentActivity.onViewClicked with the clicked view, so the
 * payment screen keeps its click handling in that one method.
 */
package com.veldania.sg.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

/**
 * A click bound by ClientPayMentActivity_ViewBinding: hands the view to the screen's onViewClicked().
 */
class ClientPayMentPayClickListener extends DebouncingOnClickListener {
    private final ClientPayMentActivity target;

    ClientPayMentPayClickListener(ClientPayMentActivity_ViewBinding binding, ClientPayMentActivity target) {
        this.target = target;
    }

    @Override
    public void doClick(View v) {
        target.onViewClicked(v);
    }
}
