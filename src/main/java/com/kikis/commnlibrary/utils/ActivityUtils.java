/*
 * Finishes the context when it is an Activity; any other context, such as the application, is left
 * alone.
 */
package com.kikis.commnlibrary.utils;

import android.app.Activity;
import android.content.Context;

/**
 * Closing screens.
 */
public final class ActivityUtils {
    private ActivityUtils() {
    }

    /** Closes the screen the context is. */
    public static void destroyPage(Context context) {
        if (context instanceof Activity) {
            ((Activity) context).finish();
        }
    }
}
