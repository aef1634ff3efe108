/*
 * Callbacks a presenter makes to its screen; both base screens end any running refresh through
 * RefreshViews and show messages as toasts.
 */
package com.kikis.commnlibrary.mvp;

/**
 * What every screen offers its presenter: a message to show, a success with its tag, a failure,
 * and the end of a request (which ends a pull-to-refresh or load-more in progress).
 */
public interface IBaseView {
    void onMessage(String msg);

    void onSucceed(int tag);

    void onFailed();

    void onRequestEnd();

    /** The last page has come: load-more stops offering more. */
    void finishLoadmoreWithNoMoreData();

    void finishRefreshWithNoMoreData();
}
