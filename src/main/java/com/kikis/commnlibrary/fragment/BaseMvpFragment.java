/*
 * Base fragment that splits its set-up over two lifecycle calls. onCreateView() records the
 * context and arguments and builds the view with Screens.stack(), with a title and content but no
 * bottom layout. onViewCreated() binds Butter Knife to that view, creates the presenter, hands it
 * to Screens.attach() with the refresh view, and then runs init() and initData(). Hooks return 0,
 * false or null by default, which leaves that part out. The IBaseView callbacks end any running
 * refresh or load-more, and onDestroyView() undoes the EventBus registration, the presenter
 * attachment and the binding through Screens.detach().
 */
package com.kikis.commnlibrary.fragment;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.kikis.commnlibrary.mvp.IBaseView;
import com.kikis.commnlibrary.mvp.Screens;
import com.kikis.commnlibrary.utils.RefreshViews;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import java.lang.ref.WeakReference;

import butterknife.ButterKnife;
import butterknife.Unbinder;

/**
 * Base of every fragment: stacks the title and content layouts, binds Butter Knife, creates and
 * attaches the presenter, registers with EventBus and wires pull-to-refresh and load-more.
 */
public abstract class BaseMvpFragment<P> extends Fragment implements IBaseView, OnRefreshLoadMoreListener {
    /**
     * Set in onCreateView(); get() may be null once the context has gone.
     */
    protected WeakReference<Context> reference;
    /** The fragment's arguments, or null. */
    protected Bundle bundle;
    private RefreshLayout refreshLayout;
    private P presenter;
    private Unbinder unbinder;

    protected abstract P createPresenter();

    protected int titleLayoutId() {
        return 0;
    }

    protected int layoutId() {
        return 0;
    }

    protected boolean eventBusRegister() {
        return false;
    }

    protected boolean refreshEnable() {
        return false;
    }

    protected boolean loadMoreEnable() {
        return false;
    }

    protected View refreshView() {
        return null;
    }

    protected View noDataView() {
        return null;
    }

    protected void init() {
    }

    protected void initData() {
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        reference = new WeakReference<>(getContext());
        bundle = getArguments();
        return Screens.stack(getContext(), titleLayoutId(), layoutId(), 0);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        unbinder = ButterKnife.bind(this, view);
        // A new presenter is made each time the view is created, because onDestroyView() detaches
        // the previous one; a fragment coming back from the back stack gets a fresh one.
        presenter = createPresenter();
        // refreshView() is asked only after binding, so it can return a bound field; anything that
        // is not a RefreshLayout leaves the field null.
        refreshLayout = Screens.attach(this, presenter, eventBusRegister(), refreshView(), refreshEnable(), loadMoreEnable());
        init();
        initData();
    }

    public P getPresenter() {
        return presenter;
    }

    public void sendEvent(Object event) {
        EventBus.getDefault().post(event);
    }

    /** Shows or hides the no-data view. */
    public void showNoDataView(boolean show) {
        Screens.show(noDataView(), show);
    }

    /**
     * With eventBusRegister() true, every event posted on the default bus arrives here on the main
     * thread: an Integer goes to onTypeEvent(), anything else to onBaseEvent().
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(Object event) {
        if (event instanceof Integer) {
            onTypeEvent((Integer) event);
        } else {
            onBaseEvent(event);
        }
    }

    /** An Integer event from sendEvent(). */
    protected void onTypeEvent(Integer type) {
    }

    /** Any other event from sendEvent(). */
    protected void onBaseEvent(Object event) {
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
    }

    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
    }

    @Override
    public void onMessage(String msg) {
        // getContext() is null once the fragment is detached, for example when a request answers
        // after the user has left, and the message is then dropped.
        if (getContext() != null) {
            Toast.makeText(getContext(), msg, Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void onSucceed(int tag) {
    }

    @Override
    public void onFailed() {
        RefreshViews.finish(refreshLayout);
    }

    @Override
    public void onRequestEnd() {
        RefreshViews.finish(refreshLayout);
    }

    @Override
    public void finishLoadmoreWithNoMoreData() {
        if (refreshLayout != null) {
            refreshLayout.finishLoadMoreWithNoMoreData();
        }
    }

    @Override
    public void finishRefreshWithNoMoreData() {
        if (refreshLayout != null) {
            refreshLayout.finishRefreshWithNoMoreData();
        }
    }

    @Override
    public void onDestroyView() {
        // Done when the view ends, not the fragment, so a fragment on the back stack stops
        // receiving events and its presenter loses the view until onViewCreated() attaches it
        // again.
        Screens.detach(this, presenter, unbinder);
        // Cleared so the old binding is not kept after the view is gone.
        unbinder = null;
        super.onDestroyView();
    }
}
