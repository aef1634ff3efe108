/*
 * Debounced click handler that ClientOrderInfoActivity's view binding attaches; each click the
 * debouncing base lets through goes unchanged to the activity's onViewClicked, which acts on the
 * view id.
 */
package com.veldania.sg.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

/**
 * A click bound by ClientOrderInfoActivity_ViewBinding: hands the view to the screen's onViewClicked().
 */
class CancelClickListener extends DebouncingOnClickListener {
    private final ClientOrderInfoActivity target;

    CancelClickListener(ClientOrderInfoActivity_ViewBinding binding, ClientOrderInfoActivity target) {
        this.target = target;
    }

    @Override
    public void doClick(View v) {
        target.onViewClicked(v);
    }
}
