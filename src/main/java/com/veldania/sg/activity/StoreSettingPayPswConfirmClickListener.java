/*
 * Hands each tap that passes the debounce to StoreSettingPayPswStep3Activity.onConfirm. The
 * binding argument is accepted but not stored.
 */
package com.veldania.sg.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

/**
 * The confirm button of the last pay-password step.
 */
final class StoreSettingPayPswConfirmClickListener extends DebouncingOnClickListener {
    private final StoreSettingPayPswStep3Activity target;

    StoreSettingPayPswConfirmClickListener(StoreSettingPayPswStep3Activity_ViewBinding binding, StoreSettingPayPswStep3Activity target) {
        this.target = target;
    }

    @Override
    public void doClick(View v) {
        target.onConfirm();
    }
}
