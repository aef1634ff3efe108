/*
 * Relays its debounced click to ClientOrderInfoActivity.onViewClicked, passing the view through so
 * that one handler can tell this view apart.
 */
package com.veldania.sg.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

/**
 * A click bound by ClientOrderInfoActivity_ViewBinding: hands the view to the screen's onViewClicked().
 */
class MyOrderClickListener extends DebouncingOnClickListener {
    private final ClientOrderInfoActivity target;

    MyOrderClickListener(ClientOrderInfoActivity_ViewBinding binding, ClientOrderInfoActivity target) {
        this.target = target;
    }

    @Override
    public void doClick(View v) {
        target.onViewClicked(v);
    }
}
