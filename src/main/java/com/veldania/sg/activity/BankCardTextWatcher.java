/*
 * Re-checks the add-card form after every text edit; isInputComplete on the activity decides both
 * whether submit is enabled and which background it gets.
 */
package com.veldania.sg.activity;

import android.text.Editable;

import com.kikis.commnlibrary.utils.AfterTextWatcher;
import com.kikis.commnlibrary.utils.ResUtils;
import com.veldania.sg.R;

/**
 * Enables the add-card submit button, and gives it its look, once every field is filled and a
 * bank is picked.
 */
final class BankCardTextWatcher implements AfterTextWatcher {
    private final StoreAddCardActivity target;

    BankCardTextWatcher(StoreAddCardActivity target) {
        this.target = target;
    }

    @Override
    public void afterTextChanged(Editable s) {
        target.btn_submit.setEnabled(target.isInputComplete());
        // The background uses the same check as the enabled state, so the two always agree: the
        // filled blue shape when complete, the bordered shape otherwise.
        target.btn_submit.setBackground(ResUtils.getDrawable(target.isInputComplete() ? R.drawable.module_shape_bg_bule_6c : R.drawable.module_shape_border_6c));
    }
}
