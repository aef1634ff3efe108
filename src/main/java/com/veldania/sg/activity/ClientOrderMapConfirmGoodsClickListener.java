/*
 * Hands its debounced click to ClientOrderMapActivity.onViewClicked unchanged, so the handling for
 * this view lives in that screen's single click method alongside the handling for its other views.
 */
package com.veldania.sg.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

/**
 * A click bound by ClientOrderMapActivity_ViewBinding: hands the view to the screen's onViewClicked().
 */
class ClientOrderMapConfirmGoodsClickListener extends DebouncingOnClickListener {
    private final ClientOrderMapActivity target;

    ClientOrderMapConfirmGoodsClickListener(ClientOrderMapActivity_ViewBinding binding, ClientOrderMapActivity target) {
        this.target = target;
    }

    @Override
    public void doClick(View v) {
        target.onViewClicked(v);
    }
}
