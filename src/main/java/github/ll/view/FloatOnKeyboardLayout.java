/*
 * A RelativeLayout that, from its constructor, adds a KeyboardLayoutListener to its view tree
 * observer, so that listener is called on every global layout pass of the tree. The setters only
 * store the anchor, margin and popup listener in package-visible fields; nothing in this class
 * reads them.
 */
package github.ll.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.RelativeLayout;

public class FloatOnKeyboardLayout extends RelativeLayout {
    int initialHeight = -1;
    int lastHeight = -1;
    PopupListener popupListener;
    View anchor;
    Context context;
    int keyboardHeight;
    int anchorOffset = 0;
    int marginKeyboard = 0;

    public FloatOnKeyboardLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        registerLayoutListener();
    }

    public void setAnchor(View mAnchor) {
        anchor = mAnchor;
    }

    public void setMarginKeyboard(int marginKeyboard){
        this.marginKeyboard = marginKeyboard;
    }

    public void setPopupListener(PopupListener listener) {
        popupListener = listener;
    }

    private void registerLayoutListener(){
        ViewTreeObserver viewTreeObserver = getViewTreeObserver();
        // The listener is handed this view, giving it access to the package-visible fields.
        viewTreeObserver.addOnGlobalLayoutListener(new KeyboardLayoutListener(this));
    }

    /**
     * Callback reporting whether the popup is now shown.
     */
    public interface PopupListener {
        void onPopupChanged(boolean isShowed);
    }

}
