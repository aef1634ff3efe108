/*
 * Sends a debounced tap to the screen's OnClickViews, the same method the yes button uses, so the
 * screen must branch on the view's id.
 */
package com.veldania.sg.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

/**
 * The "no, I forgot it" button.
 */
final class UpdatePayPswNoClickListener extends DebouncingOnClickListener {
    private final StoreUpdatePayPswActivity target;

    UpdatePayPswNoClickListener(StoreUpdatePayPswActivity_ViewBinding binding, StoreUpdatePayPswActivity target) {
        this.target = target;
    }

    @Override
    public void doClick(View v) {
        target.OnClickViews(v);
    }
}
