// Stand-in for the support library class of this name: the SmartRefreshLayout AARs on Maven
// Central are built against the support library (not jetified); this maps it to its androidx twin.
package android.support.design.widget;

import android.content.Context;
import android.widget.FrameLayout;

/** Never instantiated: the screens use androidx CoordinatorLayout. */
public class CoordinatorLayout extends FrameLayout {
    public CoordinatorLayout(Context context) {
        super(context);
    }
}
