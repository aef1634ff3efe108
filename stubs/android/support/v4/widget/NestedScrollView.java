// Stand-in for the support library class of this name: the SmartRefreshLayout AARs on Maven
// Central are built against the support library (not jetified); this maps it to its androidx twin.
package android.support.v4.widget;

import android.content.Context;
import android.widget.FrameLayout;

/** Never instantiated: the screens use androidx NestedScrollView. */
public class NestedScrollView extends FrameLayout {
    public NestedScrollView(Context context) {
        super(context);
    }

    public void fling(int velocityY) {
    }
}
