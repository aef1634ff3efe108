/*
 * Keeps the certify button of StoreSettingPayPswStep1Activity enabled only while the code field
 * holds at least one character, writing the activity's btn_certify field directly.
 */
package com.veldania.sg.activity;

import android.text.Editable;

import com.kikis.commnlibrary.utils.AfterTextWatcher;

/**
 * Enables the SMS step's certify button once a code is typed.
 */
final class CodeTextWatcher implements AfterTextWatcher {
    private final StoreSettingPayPswStep1Activity target;

    CodeTextWatcher(StoreSettingPayPswStep1Activity target) {
        this.target = target;
    }

    @Override
    public void afterTextChanged(Editable s) {
        target.btn_certify.setEnabled(s.length() > 0);
    }
}
