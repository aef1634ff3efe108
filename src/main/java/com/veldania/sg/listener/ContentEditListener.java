/*
 * Receives the popup along with the typed text, so the listener decides when to dismiss it.
 */
package com.veldania.sg.listener;

import com.veldania.sg.dialog.EditContentPopupView;

/**
 * The confirm of a text editor popup, with the text as typed; the listener closes the popup.
 */
public interface ContentEditListener {
    void onConfirm(EditContentPopupView popup, String content);
}
