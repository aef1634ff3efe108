/*
 * Passes its debounced click to ClientAgainPlaceOrderActivity.onViewClicked unchanged, so this
 * listener only routes and the screen decides what happens.
 */
package com.veldania.sg.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

/**
 * A click bound by ClientAgainPlaceOrderActivity_ViewBinding: hands the view to the screen's onViewClicked().
 */
class MyOrderClickListener2 extends DebouncingOnClickListener {
    private final ClientAgainPlaceOrderActivity target;

    MyOrderClickListener2(ClientAgainPlaceOrderActivity_ViewBinding binding, ClientAgainPlaceOrderActivity target) {
        this.target = target;
    }

    @Override
    public void doClick(View v) {
        target.onViewClicked(v);
    }
}
