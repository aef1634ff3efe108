/*
 * Sends a debounced tap to the screen's OnClickViews, the same method the no button uses, so the
 * screen must branch on the view's id.
 */
package com.veldania.sg.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

/**
 * The "yes, I remember it" button.
 */
final class UpdatePayPswYesClickListener extends DebouncingOnClickListener {
    private final StoreUpdatePayPswActivity target;

    UpdatePayPswYesClickListener(StoreUpdatePayPswActivity_ViewBinding binding, StoreUpdatePayPswActivity target) {
        this.target = target;
    }

    @Override
    public void doClick(View v) {
        target.OnClickViews(v);
    }
}
