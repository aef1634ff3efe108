/*
 * Gives each wired view of the appeal screen a debounced listener that ends in the same
 * onClickView. The screen therefore tells the clicks apart by view id.
 */
package com.veldania.sg.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

/**
 * The clicks StoreOrderAppealActivity_ViewBinding wires: each goes to
 * StoreOrderAppealActivity.onClickView.
 */
abstract class StoreOrderAppealClickListener extends DebouncingOnClickListener {
    private final StoreOrderAppealActivity target;

    StoreOrderAppealClickListener(StoreOrderAppealActivity target) {
        this.target = target;
    }

    @Override
    public void doClick(View v) {
        // DebouncingOnClickListener calls doClick only for clicks that pass its debounce.
        target.onClickView(v);
    }
}

class AppealReasonClickListener extends StoreOrderAppealClickListener {
    /**
     * The binding argument is not kept, here or in SubmitClickListener2; only the target reaches
     * the base class.
     */
    AppealReasonClickListener(StoreOrderAppealActivity_ViewBinding binding, StoreOrderAppealActivity target) {
        super(target);
    }
}

class SubmitClickListener2 extends StoreOrderAppealClickListener {
    SubmitClickListener2(StoreOrderAppealActivity_ViewBinding binding, StoreOrderAppealActivity target) {
        super(target);
    }
}
