/*
 * Base activity that builds each screen in one fixed order inside onCreate(). It stacks the
 * layouts with Screens.stack(), colours the bars, binds Butter Knife, creates the presenter, hands
 * it with the refresh view to Screens.attach(), then runs init() and initData(). Hooks return 0,
 * false or null by default, which leaves that part out. The IBaseView callbacks end any running
 * refresh or load-more through RefreshViews. onDestroy() passes the presenter and unbinder to
 * Screens.detach(), which undoes the EventBus registration, the presenter attachment and the
 * binding.
 */
package com.kikis.commnlibrary.activitiy;

import android.app.Activity;
import android.graphics.Color;
import android.graphics.Rect;
import android.os.Bundle;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;

import com.blankj.utilcode.util.KeyboardUtils;
import com.kikis.commnlibrary.mvp.IBaseView;
import com.kikis.commnlibrary.mvp.Screens;
import com.kikis.commnlibrary.utils.ClickIntervalChecker;
import com.kikis.commnlibrary.utils.RefreshViews;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;
import com.tbruyelle.rxpermissions2.RxPermissions;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import java.lang.ref.WeakReference;

import butterknife.ButterKnife;
import butterknife.Unbinder;

/**
 * Base of every screen: stacks the title, content and bottom layouts, binds Butter Knife, creates
 * and attaches the presenter, registers with EventBus, wires pull-to-refresh and load-more, and
 * colours the status bar. Subclasses answer the hooks; only createPresenter() is required.
 */
public abstract class BaseMvpActivity<P> extends AppCompatActivity implements IBaseView, OnRefreshLoadMoreListener {
    protected WeakReference<Activity> reference;
    protected Bundle savedInstanceState;
    protected RefreshLayout refreshLayout;
    private P presenter;
    private Unbinder unbinder;
    private RxPermissions rxPermissions;
    /**
     * One checker per activity, so every view on this screen shares it: a click on one view and
     * then on another always passes, and only a repeat on the same view within the interval is
     * refused.
     */
    private final ClickIntervalChecker clickChecker = new ClickIntervalChecker();

    /**
     * Called after Butter Knife has bound the views, so the presenter may use bound fields; an
     * object that is not an IBasePresenter is never attached or detached.
     */
    protected abstract P createPresenter();

    /**
     * 0 leaves the screen with only its title and bottom layouts.
     */
    protected int activityLayoutId() {
        return 0;
    }

    protected int getTitleLayoutId() {
        return 0;
    }

    protected int bottomLayoutId() {
        return 0;
    }

    /** A colour resource for the status bar; 0 keeps the theme's. */
    protected int statusBarColor() {
        return 0;
    }

    /** A colour resource for the navigation bar; 0 keeps the theme's. */
    protected int navigationBarColor() {
        return 0;
    }

    /** True lays the content under a transparent status bar. */
    protected boolean fullScreen() {
        return false;
    }

    protected boolean hideKeyboardOnTouch() {
        return true;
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

    /** The SmartRefreshLayout to wire, once the views are bound. */
    protected View refreshLayout() {
        // Null, or a view that is not a RefreshLayout, leaves the refreshLayout field null, and
        // the finish calls then do nothing.
        return null;
    }

    /** The view showNoDataView() shows and hides. */
    protected View noDataLayout() {
        return null;
    }

    protected void init() {
    }

    protected void initData() {
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Kept so init() and initData() in subclasses can read the restored state.
        this.savedInstanceState = savedInstanceState;
        reference = new WeakReference<>(this);
        // Must come before ButterKnife.bind(this), which looks the views up in the content view
        // that is set here.
        setContentView(Screens.stack(this, getTitleLayoutId(), activityLayoutId(), bottomLayoutId()));
        setUpBars();
        unbinder = ButterKnife.bind(this);
        presenter = createPresenter();
        // refreshLayout() is asked only now, after binding, so a bound field can be returned; the
        // screen itself becomes the refresh and load-more listener.
        refreshLayout = Screens.attach(this, presenter, eventBusRegister(), refreshLayout(), refreshEnable(), loadMoreEnable());
        // Run last, once the presenter is attached, so requests made here can report back to the
        // screen.
        init();
        initData();
    }

    private void setUpBars() {
        // fullScreen() takes priority: when it is true, statusBarColor() is never read, while the
        // navigation bar colour still applies.
        if (fullScreen()) {
            getWindow().setStatusBarColor(Color.TRANSPARENT);
            // Together the flags let content draw under the status bar while its insets stay
            // stable.
            getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
        } else if (statusBarColor() != 0) {
            // The hook must return a colour resource id, not a raw colour, because
            // ContextCompat.getColor() looks it up and throws Resources.NotFoundException for an
            // unknown id.
            getWindow().setStatusBarColor(ContextCompat.getColor(this, statusBarColor()));
        }
        if (navigationBarColor() != 0) {
            getWindow().setNavigationBarColor(ContextCompat.getColor(this, navigationBarColor()));
        }
    }

    public P getP() {
        return presenter;
    }

    public RxPermissions getRxPermissions() {
        // Created on first use and reused for every later call.
        if (rxPermissions == null) {
            rxPermissions = new RxPermissions(this);
        }
        return rxPermissions;
    }

    /** False when the same view is clicked again within the interval, so a double tap acts once. */
    public boolean checkClickInterval(int viewId) {
        return clickChecker.check(viewId);
    }

    public void sendEvent(Object event) {
        // Goes to every subscriber on the default bus, including this screen when
        // eventBusRegister() is true.
        EventBus.getDefault().post(event);
    }

    /** Shows or hides the no-data view. */
    public void showNoDataView(boolean show) {
        Screens.show(noDataLayout(), show);
    }

    @Override
    public void finishRefreshWithNoMoreData() {
        if (refreshLayout != null) {
            refreshLayout.finishRefreshWithNoMoreData();
        }
    }

    @Override
    public void finishLoadmoreWithNoMoreData() {
        if (refreshLayout != null) {
            refreshLayout.finishLoadMoreWithNoMoreData();
        }
    }

    public void resetNoMoreData() {
        if (refreshLayout != null) {
            refreshLayout.resetNoMoreData();
        }
    }

    /**
     * The parameter type is Object, so a registered screen gets every event posted on the default
     * bus on the main thread: an Integer goes to onTypeEvent(), anything else to onBaseEvent().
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
    public void onRefresh(RefreshLayout refreshLayout) {
    }

    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
    }

    @Override
    public void onRequestEnd() {
        // A finished request and a failed one both stop a running refresh or load-more;
        // RefreshViews tolerates a null layout.
        RefreshViews.finish(refreshLayout);
    }

    @Override
    public void onMessage(String msg) {
        Toast.makeText(this, msg, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onSucceed(int tag) {
    }

    @Override
    public void onFailed() {
        RefreshViews.finish(refreshLayout);
    }

    @Override
    protected void onStart() {
        super.onStart();
        onStarts();
    }

    /** Runs on every onStart(). */
    public void onStarts() {
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // Only the first touch of a gesture is checked; a touch inside the focused field keeps the
        // keyboard, and one anywhere else hides it.
        if (hideKeyboardOnTouch() && ev.getAction() == MotionEvent.ACTION_DOWN) {
            View focus = getCurrentFocus();
            if (focus instanceof EditText) {
                Rect rect = new Rect();
                focus.getGlobalVisibleRect(rect);
                if (!rect.contains((int) ev.getRawX(), (int) ev.getRawY())) {
                    KeyboardUtils.hideSoftInput(this);
                }
            }
        }
        // Always dispatched, so hiding the keyboard never consumes the touch: a tap on a button
        // below the field still clicks it.
        return super.dispatchTouchEvent(ev);
    }

    @Override
    protected void onDestroy() {
        // Runs before super.onDestroy() so EventBus and the presenter let go of the screen while
        // it is still whole.
        Screens.detach(this, presenter, unbinder);
        super.onDestroy();
    }
}
