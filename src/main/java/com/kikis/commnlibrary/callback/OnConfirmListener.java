/*
 * Callback through which a popup reports the value the user chose.
 */
package com.kikis.commnlibrary.callback;

/**
 * A popup's answer: the value the user picked (an index, a state...).
 */
public interface OnConfirmListener {
    void confirm(Object value);
}
