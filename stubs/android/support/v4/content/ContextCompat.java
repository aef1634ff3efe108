// Stand-in for the support library class of this name: the SmartRefreshLayout AARs on Maven
// Central are built against the support library (not jetified); this maps it to its androidx twin.
package android.support.v4.content;

import android.content.Context;

public class ContextCompat {
    public static int getColor(Context context, int id) {
        return androidx.core.content.ContextCompat.getColor(context, id);
    }
}
