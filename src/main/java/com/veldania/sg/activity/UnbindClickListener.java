/*
 * Hands each tap that passes the debounce to StoreUnbindBankCardActivity.unbind. The binding
 * argument is accepted but not stored.
 */
package com.veldania.sg.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

/**
 * The unbind button of a bank card.
 */
final class UnbindClickListener extends DebouncingOnClickListener {
    private final StoreUnbindBankCardActivity target;

    UnbindClickListener(StoreUnbindBankCardActivity_ViewBinding binding, StoreUnbindBankCardActivity target) {
        this.target = target;
    }

    @Override
    public void doClick(View v) {
        target.unbind();
    }
}
