/*
 * Ends a running refresh or load-more once a request has answered, and does nothing for a null
 * layout.
 */
package com.kikis.commnlibrary.utils;

import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.constant.RefreshState;

/**
 * Ends whatever a refresh layout is doing once a request has answered.
 */
public final class RefreshViews {
    private RefreshViews() {
    }

    public static void finish(RefreshLayout layout) {
        if (layout == null) {
            return;
        }
        if (layout.getState() == RefreshState.Refreshing) {
            layout.finishRefresh();
            // After a refresh the list starts again from its first page, so an earlier
            // no-more-data state is cleared and load-more works again.
            layout.resetNoMoreData();
        }
        if (layout.getState() == RefreshState.Loading) {
            layout.finishLoadMore();
        }
    }
}
