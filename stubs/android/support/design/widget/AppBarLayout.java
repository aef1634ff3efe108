// Stand-in for the support library class of this name: the SmartRefreshLayout AARs on Maven
// Central are built against the support library (not jetified); this maps it to its androidx twin.
package android.support.design.widget;

import android.content.Context;
import android.widget.LinearLayout;

/** Never instantiated: no screen has an app bar layout. */
public class AppBarLayout extends LinearLayout {
    public interface OnOffsetChangedListener {
        void onOffsetChanged(AppBarLayout appBarLayout, int verticalOffset);
    }

    public AppBarLayout(Context context) {
        super(context);
    }

    public void addOnOffsetChangedListener(OnOffsetChangedListener listener) {
    }

    public int getTotalScrollRange() {
        return 0;
    }
}
