package com.veldania.sg.activity;

import android.text.Editable;
import android.text.TextWatcher;

/**
 * Enables the SMS step's certify button once a code is typed.
 */
final class CodeTextWatcher implements TextWatcher {
    private final StoreSettingPayPswStep1Activity target;

    CodeTextWatcher(StoreSettingPayPswStep1Activity target) {
        this.target = target;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public void afterTextChanged(Editable s) {
        target.btn_certify.setEnabled(s.length() > 0);
    }
}
