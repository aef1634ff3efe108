/*
 * TextWatcher with empty defaults for its first two callbacks, which leaves afterTextChanged() as
 * the only abstract method, so a lambda can implement it.
 */
package com.kikis.commnlibrary.utils;

import android.text.TextWatcher;

/**
 * A TextWatcher that only acts after the text changed; a lambda can be one.
 */
public interface AfterTextWatcher extends TextWatcher {
    @Override
    default void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    default void onTextChanged(CharSequence s, int start, int before, int count) {
    }
}
