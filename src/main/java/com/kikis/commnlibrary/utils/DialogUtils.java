/*
 * Shows a message with confirm and cancel buttons.
 */
package com.kikis.commnlibrary.utils;

import android.content.Context;

import androidx.appcompat.app.AlertDialog;

/**
 * A plain confirm dialog: the message, then confirm and cancel.
 */
public final class DialogUtils {
    private DialogUtils() {
    }

    /**
     * Both runnables must be non-null; closing the dialog with back or an outside tap runs
     * neither.
     */
    public static void showConfirmDialog(Context context, String message, Runnable onConfirm, Runnable onCancel) {
        new AlertDialog.Builder(context)
                .setMessage(message)
                .setPositiveButton(android.R.string.ok, (dialog, which) -> onConfirm.run())
                .setNegativeButton(android.R.string.cancel, (dialog, which) -> onCancel.run())
                .show();
    }
}
