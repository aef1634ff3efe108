/*
 * Debounced listener for the cash-out button. It passes the click to WalletFragment.onClickViews,
 * which picks the action from the clicked View. The binding argument is not kept.
 */
package com.veldania.sg.fragment;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

/**
 * The wallet's cash-out button.
 */
final class WalletFragmentCashClickListener extends DebouncingOnClickListener {
    private final WalletFragment target;

    WalletFragmentCashClickListener(WalletFragment_ViewBinding binding, WalletFragment target) {
        this.target = target;
    }

    @Override
    public void doClick(View v) {
        target.onClickViews(v);
    }
}
