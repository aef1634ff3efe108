package com.veldania.sg.dialog;

import android.content.Context;

/**
 * A confirm dialog (plainest form, until the shared dialogs bring it): the two-button confirm,
 * optionally with its own confirm text.
 */
public class SgConfirmPopupView extends SgConfirm2ButtonPopupView {
    public SgConfirmPopupView(Context context, String title, String content, SgConfirm2ButtonListener listener) {
        super(context, title, content, listener);
    }

    public SgConfirmPopupView(Context context, String title, String content, String confirmText, SgConfirm2ButtonListener listener) {
        super(context, title, content, confirmText, listener);
    }
}
