/*
 * Debounced handler for the SMS step's certify button; the clicked view goes to the activity's
 * onClickView, which decides what the click does.
 */
package com.veldania.sg.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

/**
 * The certify button of the SMS step.
 */
final class CertifyClickListener extends DebouncingOnClickListener {
    private final StoreSettingPayPswStep1Activity target;

    CertifyClickListener(StoreSettingPayPswStep1Activity_ViewBinding binding, StoreSettingPayPswStep1Activity target) {
        this.target = target;
    }

    @Override
    public void doClick(View v) {
        target.onClickView(v);
    }
}
