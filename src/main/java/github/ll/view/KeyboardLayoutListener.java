/*
 * On every global layout, measures the window's visible height and compares it with the first
 * height it saw. The difference is taken as the keyboard's height and written into the
 * FloatOnKeyboardLayout's fields. Those fields then set the anchor's translation and the value
 * passed to the popup callback.
 */
package github.ll.view;

import android.graphics.Rect;
import android.view.ViewTreeObserver;

/**
 * Watches the layout's visible height: when the keyboard takes part of it, the anchor floats
 * above the keyboard (by marginKeyboard) and the popup listener hears of it; when the keyboard
 * goes, the anchor goes back.
 */
class KeyboardLayoutListener implements ViewTreeObserver.OnGlobalLayoutListener {
    private final FloatOnKeyboardLayout layout;

    KeyboardLayoutListener(FloatOnKeyboardLayout layout) {
        this.layout = layout;
    }

    @Override
    public void onGlobalLayout() {
        Rect visible = new Rect();
        layout.getWindowVisibleDisplayFrame(visible);
        int height = visible.height();
        if (layout.initialHeight < 0) {
            layout.initialHeight = height;
        }
        // Layouts that leave the height unchanged return here, so the anchor and listener only
        // hear of real changes. Example: first height 1800, now 1000, marginKeyboard 20 and
        // anchorOffset 100 give keyboardHeight 800 and translationY -720.
        if (height == layout.lastHeight) {
            return;
        }
        layout.lastHeight = height;
        layout.keyboardHeight = layout.initialHeight - height;
        boolean showed = layout.keyboardHeight > 0;
        if (layout.anchor != null) {
            layout.anchor.setTranslationY(showed ? -(layout.keyboardHeight + layout.marginKeyboard - layout.anchorOffset) : 0);
        }
        if (layout.popupListener != null) {
            layout.popupListener.onPopupChanged(showed);
        }
    }
}
