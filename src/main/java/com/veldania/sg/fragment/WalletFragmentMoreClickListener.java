/*
 * Debounced listener for the records text in the wallet title. It passes the click to
 * WalletFragment.onClickViews, which picks the action from the clicked View. The binding argument
 * is not kept.
 */
package com.veldania.sg.fragment;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

/**
 * The wallet title's records text.
 */
final class WalletFragmentMoreClickListener extends DebouncingOnClickListener {
    private final WalletFragment target;

    WalletFragmentMoreClickListener(WalletFragment_ViewBinding binding, WalletFragment target) {
        this.target = target;
    }

    @Override
    public void doClick(View v) {
        target.onClickViews(v);
    }
}
