/*
 * Static steps that both base screens run at fixed points: stack() builds the root view, attach()
 * runs after binding and presenter creation, and detach() runs when the view or screen ends.
 * attach() and detach() mirror each other step by step, and instanceof checks let a null or
 * unrelated presenter, or a missing refresh view, pass through.
 */
package com.kikis.commnlibrary.mvp;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;

import org.greenrobot.eventbus.EventBus;

import butterknife.Unbinder;

/**
 * The steps the base activity and the base fragment share.
 */
public final class Screens {
    private Screens() {
    }

    /** The title, the content (taking the height left) and the bottom layouts, stacked; 0 leaves one out. */
    public static View stack(Context context, int titleLayout, int contentLayout, int bottomLayout) {
        LinearLayout root = new LinearLayout(context);
        root.setOrientation(LinearLayout.VERTICAL);
        LayoutInflater inflater = LayoutInflater.from(context);
        // Title and bottom are attached directly, keeping their own XML heights, while the content
        // takes the rest: with a 48dp title and a 56dp bottom on an 800dp root, the content gets
        // 696dp.
        if (titleLayout != 0) {
            inflater.inflate(titleLayout, root, true);
        }
        if (contentLayout != 0) {
            // Inflated without being attached, then added with height 0 and weight 1, which
            // replaces whatever height its XML gave.
            View content = inflater.inflate(contentLayout, root, false);
            root.addView(content, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0, 1));
        }
        if (bottomLayout != 0) {
            inflater.inflate(bottomLayout, root, true);
        }
        return root;
    }

    /**
     * Attaches the presenter to the screen, registers the screen with EventBus when asked, and
     * wires the refresh view; answers that view as a RefreshLayout, or null.
     */
    public static RefreshLayout attach(OnRefreshLoadMoreListener screen, Object presenter, boolean eventBus, View refreshView, boolean refresh, boolean loadMore) {
        // The screen must implement IBaseView, as both base classes do; another kind of object
        // would throw ClassCastException here.
        if (presenter instanceof IBasePresenter) {
            ((IBasePresenter) presenter).attachView((IBaseView) screen);
        }
        // The check matters because EventBus throws when the same subscriber registers twice, for
        // example when a fragment's view is created again.
        if (eventBus && !EventBus.getDefault().isRegistered(screen)) {
            EventBus.getDefault().register(screen);
        }
        // Also true for null, so a screen without a refresh view gets null back.
        if (!(refreshView instanceof RefreshLayout)) {
            return null;
        }
        RefreshLayout refreshLayout = (RefreshLayout) refreshView;
        refreshLayout.setEnableRefresh(refresh);
        refreshLayout.setEnableLoadMore(loadMore);
        refreshLayout.setOnRefreshLoadMoreListener(screen);
        return refreshLayout;
    }

    /** Undoes attach() and the view binding. */
    public static void detach(Object screen, Object presenter, Unbinder unbinder) {
        // Only registered screens are unregistered, so screens that never asked for EventBus pass
        // through unchanged.
        if (EventBus.getDefault().isRegistered(screen)) {
            EventBus.getDefault().unregister(screen);
        }
        if (presenter instanceof IBasePresenter) {
            ((IBasePresenter) presenter).detachView();
        }
        if (unbinder != null) {
            unbinder.unbind();
        }
    }

    /** Shows or hides the view, when there is one. */
    public static void show(View view, boolean show) {
        if (view != null) {
            view.setVisibility(show ? View.VISIBLE : View.GONE);
        }
    }
}
