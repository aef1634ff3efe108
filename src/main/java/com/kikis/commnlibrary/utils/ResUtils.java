/*
 * Reads resources through the application from Utils.getApp(), so these calls work anywhere once
 * that library is initialised; colours and drawables resolve against the application's theme, not
 * an activity's.
 */
package com.kikis.commnlibrary.utils;

import android.graphics.drawable.Drawable;

import androidx.core.content.ContextCompat;

import com.blankj.utilcode.util.Utils;

/**
 * Strings, colours and drawables from the app's resources, without a context at hand.
 */
public final class ResUtils {
    private ResUtils() {
    }

    public static String getString(int id) {
        return Utils.getApp().getString(id);
    }

    public static int getColor(int id) {
        return ContextCompat.getColor(Utils.getApp(), id);
    }

    public static Drawable getDrawable(int id) {
        return ContextCompat.getDrawable(Utils.getApp(), id);
    }
}
