/*
 * Starts the system screen showing this app's details, found by its package name.
 */
package com.kikis.commnlibrary.utils;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.provider.Settings;

/**
 * Opens the system page of this app's settings, where refused permissions can be granted.
 */
public final class AppSettingsUtils {
    private AppSettingsUtils() {
    }

    public static void openAppSettings(Context context) {
        Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, Uri.fromParts("package", context.getPackageName(), null));
        // Needed so a context that is not an activity, such as the application, can start it.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }
}
