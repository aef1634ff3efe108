/*
 * Hands each tap that passes the debounce to StoreSettingPayPswStep2Activity.onNext. The binding
 * argument is accepted but not stored.
 */
package com.veldania.sg.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

/**
 * The next button of the new-password step.
 */
final class StoreSettingPayPswStep2NextClickListener extends DebouncingOnClickListener {
    private final StoreSettingPayPswStep2Activity target;

    StoreSettingPayPswStep2NextClickListener(StoreSettingPayPswStep2Activity_ViewBinding binding, StoreSettingPayPswStep2Activity target) {
        this.target = target;
    }

    @Override
    public void doClick(View v) {
        target.onNext();
    }
}
