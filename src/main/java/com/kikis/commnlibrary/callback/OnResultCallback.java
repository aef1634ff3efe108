/*
 * Callback carrying an untyped result that the receiver casts.
 */
package com.kikis.commnlibrary.callback;

/**
 * Hands a result back to whoever asked for it.
 */
public interface OnResultCallback {
    void onResult(Object result);
}
