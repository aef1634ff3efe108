// Stand-in for XPopup's CenterPopupView (the library is not served): a popup in the middle of the
// window, by default at most 80 % of its width.
package com.lxj.xpopup.core;

import android.content.Context;

import com.lxj.xpopup.util.XPopupUtils;

public class CenterPopupView extends BasePopupView {
    /** A layout to use instead of the subclass's own; 0 = the subclass's. */
    protected int bindLayoutId;

    public CenterPopupView(Context context) {
        super(context);
    }

    @Override
    protected int getImplLayoutId() {
        return bindLayoutId;
    }

    @Override
    protected int getMaxWidth() {
        // Always 80 %; XPopup's options can set another maxWidth.
        return (int) (XPopupUtils.getWindowWidth(getContext()) * 0.8f);
    }
}
