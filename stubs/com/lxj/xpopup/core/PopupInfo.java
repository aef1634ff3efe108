// Stand-in for XPopup's PopupInfo (the library is not served): the options a Builder gives a popup.
package com.lxj.xpopup.core;

public class PopupInfo {
    /** Read by popups: whether a tap on one of their buttons also closes them. */
    public Boolean autoDismiss = true;
    public boolean isDestroyOnDismiss = false;
    public boolean dismissOnTouchOutside = true;
    public boolean dismissOnBackPressed = true;
    /** Kept for callers; these popups are never dragged. */
    public boolean enableDrag = true;
}
