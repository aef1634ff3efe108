/*
 * Shows a short toast through the application, for code such as a presenter that has no activity
 * at hand.
 */
package com.kikis.commnlibrary.utils;

import android.widget.Toast;

import com.blankj.utilcode.util.Utils;

/**
 * A short toast without a context at hand.
 */
public final class ToastUtils {
    private ToastUtils() {
    }

    public static void showToast(String msg) {
        Toast.makeText(Utils.getApp(), msg, Toast.LENGTH_SHORT).show();
    }
}
