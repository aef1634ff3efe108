// Stand-in for the support library class of this name: the SmartRefreshLayout AARs on Maven
// Central are built against the support library (not jetified); this maps it to its androidx twin.
package android.support.v4.view;

public interface NestedScrollingParent {
}
