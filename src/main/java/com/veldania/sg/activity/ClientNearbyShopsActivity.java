/*
 * Shows stores near the user on an AMap map, with a bottom sheet holding a searchable store list
 * that can be dragged over the map. NearbyShopsPresenter does the loading, searching, marker
 * clicks and navigation, and calls back through the View2 methods to add markers, fill the list,
 * toggle the load-more footer and move the sheet. init builds one BottomSheetBehavior and hands it
 * to the presenter, so both sides drive the same sheet. The map view receives the activity's
 * create, resume, pause, save and destroy calls. Every button tap is routed through onViewClicked.
 */
package com.veldania.sg.activity;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.amap.api.maps.AMap;
import com.amap.api.maps.MapView;
import com.amap.api.maps.model.BitmapDescriptorFactory;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.Marker;
import com.amap.api.maps.model.MarkerOptions;
import com.blankj.utilcode.util.ScreenUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.veldania.sg.R;
import com.veldania.sg.contract.NearbyShopsContract;
import com.veldania.sg.adapter.ShopListAdapter;
import com.veldania.sg.bean.StoreBean;
import com.veldania.sg.presenter.NearbyShopsPresenter;
import com.gyf.immersionbar.ImmersionBar;
import com.kikis.commnlibrary.activitiy.BaseMvpActivity;
import com.kikis.commnlibrary.dialog.BaseActionSheetPopupView;
import com.kikis.commnlibrary.utils.AppSettingsUtils;
import com.kikis.commnlibrary.utils.DialogUtils;
import com.kikis.commnlibrary.utils.IntentUtils;
import com.kikis.commnlibrary.utils.RecyclerViewUtils;
import com.kikis.commnlibrary.utils.ResUtils;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.core.BasePopupView;
import com.tbruyelle.rxpermissions2.RxPermissions;

import java.util.Collection;
import java.util.List;

public class ClientNearbyShopsActivity extends BaseMvpActivity<NearbyShopsContract.Presenter> implements AMap.OnMarkerClickListener, OnItemChildClickListener, OnItemClickListener,
        NearbyShopsContract.View2 {


    @BindView(R.id.navigation_cv)
    public CardView navigation_cv;
    @BindView(R.id.bottom_sheet_layout)
    public ConstraintLayout bottom_sheet_layout;
    @BindView(R.id.sheet_layout)
    public LinearLayout sheet_layout;
    @BindView(R.id.bottom_search_layout)
    public LinearLayout bottom_search_layout;
    @BindView(R.id.nodata_layout)
    public LinearLayout nodata_layout;
    @BindView(R.id.search_edt)
    public EditText search_edt;
    @BindView(R.id.search_tv)
    public TextView search_tv;
    @BindView(R.id.hint_tv)
    public TextView hint_tv;
    @BindView(R.id.in_side_img_back)
    public ImageView in_side_img_back;
    @BindView(R.id.out_side_img_back)
    public ImageView out_side_img_back;
    @BindView(R.id.arrows_img)
    public ImageView arrows_img;


    @BindView(R.id.recyclerView)
    public RecyclerView mRecyclerView;
    @BindView(R.id.mapView)
    public MapView mapView;

    //加载更多尾巴
    private LinearLayout loadMoreFooter;


    /**
     * Holds the store list; the item click handlers use getData positions here to pick a
     * StoreBean.
     */
    private ShopListAdapter shopAdapter;


    /**
     * Raw type. It is created in init and handed to the presenter, so the activity and the
     * presenter share one sheet instance.
     */
    BottomSheetBehavior bottomSheetBehavior;

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
    }

    @Override
    protected NearbyShopsContract.Presenter createPresenter() {
        return new NearbyShopsPresenter();
    }

    @Override
    protected boolean eventBusRegister() {
        return false;
    }

    @Override
    protected View noDataLayout() {
        return nodata_layout;
    }

    @Override
    protected View refreshLayout() {
        return null;
    }

    protected int getTitleBarHeight() {
        return 0;
    }

    protected int getTitleBarColor() {
        return 0;
    }

    protected int getTitleBarVisibility() {
        return 0;
    }

    @Override
    protected int getTitleLayoutId() {
        return 0;
    }

    protected boolean isStatusBarDark() {
        return false;
    }

    @Override
    protected boolean fullScreen() {
        return false;
    }

    @Override
    protected int activityLayoutId() {
        return R.layout.module_activity_client_nearby_shops;
    }

    @Override
    @SuppressLint("WrongConstant")
    protected void init() {
        ImmersionBar.with(reference.get())
                .statusBarDarkFont(true, 0.2f)
                .init();

        // from() throws unless the layout gives bottom_sheet_layout a BottomSheetBehavior inside a
        // CoordinatorLayout.
        bottomSheetBehavior = BottomSheetBehavior.from(bottom_sheet_layout);
        // The peek height is two thirds of the screen height, truncated: on a 1920 px tall screen,
        // 1920 / 1.5 = 1280 px stays visible when collapsed.
        bottomSheetBehavior.setPeekHeight((int) (ScreenUtils.getScreenHeight() / 1.5));

        // The behavior is created first, so setBottomSheetBehavior hands over a live instance; the
        // presenter's own init runs before it has one.
        getP().init();
        getP().setBottomSheetBehavior(bottomSheetBehavior);
        // The adapter must exist before initLoadMoreFooter runs, because that method adds the
        // footer to it.
        shopAdapter = new ShopListAdapter();
        shopAdapter.setOnItemClickListener(this);
        shopAdapter.setOnItemChildClickListener(this);

        mRecyclerView.setLayoutManager(new LinearLayoutManager(reference.get()));
        mRecyclerView.setAdapter(shopAdapter);

        // Marker taps reach onMarkerClick, which forwards the tapped position to the presenter.
        mapView.getMap().setOnMarkerClickListener(this);

        if (mapView != null) {
            // The map view's own lifecycle starts here; onResume, onPause, onSaveInstanceState and
            // onDestroy below forward the rest.
            mapView.onCreate(savedInstanceState);// 必须要写
        }

        initLoadMoreFooter();


        //获取展示尺寸
        DisplayMetrics dm = new DisplayMetrics();
        getWindowManager().getDefaultDisplay().getMetrics(dm);
        // Tapping the bottom search bar collapses the sheet and hides sheet_layout.
        bottom_search_layout.setOnClickListener(v -> {
            bottomSheetBehavior.setState(BottomSheetBehavior.STATE_COLLAPSED);
            sheet_layout.setVisibility(View.GONE);
        });

        bottomSheetBehavior.addBottomSheetCallback(new NearbyShopsSheetCallback(this));

    }


    /**
     * 初始化加载更多footer
     */
    private void initLoadMoreFooter() {
        //初始化添加一个加载更多的尾巴
        loadMoreFooter = (LinearLayout) LayoutInflater.from(reference.get()).inflate(R.layout.module_include_loadmore_foot, new LinearLayout(reference.get()), false);
        // The footer is inflated against a throwaway LinearLayout with attachToRoot false, so it
        // gets LinearLayout params without being attached there; the adapter then holds it as its
        // footer.
        shopAdapter.addFooterView(loadMoreFooter);
        // The footer stays hidden until resetNoMoreData shows it, and the two no-more-data
        // callbacks hide it again.
        loadMoreFooter.setVisibility(View.GONE);

        loadMoreFooter.setOnClickListener(v -> {
            // searchStores(false) is the paging call; search_tv and the back arrow pass true
            // instead.
            getP().searchStores(false);

        });
    }

    @Override
    public void addMarker(StoreBean bean) {
        // Each call inflates a fresh marker view and renders it into a bitmap icon at the store's
        // coordinates, so markers accumulate on the map; none are removed here.
        View customView = LayoutInflater.from(this).inflate(R.layout.module_include_shop_marker_layout, mapView, false);
        MarkerOptions options = new MarkerOptions().position(new LatLng(bean.getLatitude(), bean.getLongitude()))
                .icon(BitmapDescriptorFactory.fromView(customView));
        getAMap().addMarker(options);
    }

    @Override
    public void changeBehaviorState(int state) {
        // Lets the presenter move the shared sheet, for example to STATE_COLLAPSED or
        // STATE_EXPANDED.
        bottomSheetBehavior.setState(state);
    }

    @Override
    public void finishLoadmoreWithNoMoreData() {
        super.finishLoadmoreWithNoMoreData();
        // The footer hides once paging ends, after the base class has done its own handling.
        loadMoreFooter.setVisibility(View.GONE);
    }

    @Override
    public void finishRefreshWithNoMoreData() {
        super.finishRefreshWithNoMoreData();
        loadMoreFooter.setVisibility(View.GONE);

    }

    @Override
    public void resetNoMoreData() {
        super.resetNoMoreData();
        // The footer shows again whenever more pages may follow.
        loadMoreFooter.setVisibility(View.VISIBLE);
    }

    @Override
    public AMap getAMap() {
        return mapView.getMap();
    }

    @Override
    public RxPermissions getPermission() {
        return getRxPermissions();
    }

    @Override
    public String getSearchEdtText() {
        // The text is returned untrimmed, so a query of only spaces counts as non-empty in
        // onViewClicked.
        return search_edt.getText().toString();
    }


    boolean isLoadingMore = false;

    @Override
    public void onStoreListResult(boolean isRefresh, Object data) {
        // Unchecked cast: a list holding anything other than StoreBean fails only later, when an
        // item is read.
        List<StoreBean> storeBeans = (List<StoreBean>) data;
        // true replaces the whole list, as after a new search; false appends a page, as after a
        // footer tap.
        if (isRefresh)
            shopAdapter.setList(storeBeans);
        else
            shopAdapter.addData(storeBeans);
    }


    @Override
    public void onState(int state) {
        // The navigation card and the hint stay visible in every state except expanded; the
        // dragging, settling and hidden states change only these two views.
        navigation_cv.setVisibility(state == BottomSheetBehavior.STATE_EXPANDED ? View.GONE : View.VISIBLE);
        hint_tv.setVisibility(state == BottomSheetBehavior.STATE_EXPANDED ? View.GONE : View.VISIBLE);
        switch (state) {
            // Collapsed: the sheet may be hidden by dragging further down. The inner back arrow
            // fades out and is replaced by the outer one, which finishes the activity.
            case BottomSheetBehavior.STATE_COLLAPSED: {
                Animation animation = AnimationUtils.loadAnimation(reference.get(), R.anim.fade_out);
                in_side_img_back.startAnimation(animation);
                bottomSheetBehavior.setHideable(true);
                in_side_img_back.setVisibility(View.GONE);
                out_side_img_back.setVisibility(View.VISIBLE);
            }
            break;
            // Expanded: the sheet cannot be hidden, and the inner back arrow fades in; it either
            // clears the search or collapses the sheet.
            case BottomSheetBehavior.STATE_EXPANDED: {
                Animation animation = AnimationUtils.loadAnimation(reference.get(), R.anim.fade_in);
                in_side_img_back.startAnimation(animation);
                bottomSheetBehavior.setHideable(false);
                in_side_img_back.setVisibility(View.VISIBLE);
                out_side_img_back.setVisibility(View.GONE);
            }
            break;
        }
    }

    @Override
    public void onItemChildClick(@NonNull BaseQuickAdapter adapter, @NonNull View view, int position) {
        switch (view.getId()) {
            // Only the avatar child opens the store's business page, passing the id of the store
            // at the tapped position; other child views are ignored.
            case R.id.store_avatar_img:
                IntentUtils.openPage(reference.get(), ClientBusinessInfoActivity.class, IntentUtils.buildExtras(shopAdapter.getData().get(position).getId()));
                break;
        }
    }

    @Override
    public boolean onMarkerClick(Marker marker) {
        // Only the marker's position goes to the presenter. Returning false leaves the event
        // unconsumed, so the map still applies its default marker handling.
        getP().onMarkerClicked(marker.getOptions().getPosition());
        return false;
    }


    @Override
    public void showGetPermissionDialog() {
        // Formats the Chinese word for location into permission_explain. Confirming opens the
        // app's system settings; declining closes this screen.
        DialogUtils.showConfirmDialog(reference.get(), String.format(getString(R.string.permission_explain),"定位"), () -> {
            AppSettingsUtils.openAppSettings(reference.get());
        }, () -> {
            finish();
        });
    }

    @Override
    public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
        // The whole StoreBean at the tapped position is passed to the order page.
        IntentUtils.openPage(reference.get(), ClientSendOrderActivity.class,IntentUtils.buildExtras(shopAdapter.getData().get(position)));

    }


    @Override
    protected void onStart() {
        super.onStart();
        // Runs after the base onStart, so the presenter's start work repeats each time the screen
        // becomes visible, including on return from the settings page.
        getP().onActivityStart();
    }

    @Override
    protected void onPause() {
        super.onPause();
        if (mapView != null) {
            mapView.onPause();
        }
    }


    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        if (mapView != null) {
            mapView.onSaveInstanceState(outState);
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        if (mapView != null) {
            mapView.onResume();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The navigation popup is destroyed and the field cleared before the map view is torn
        // down.
        if (actionSheetPopup != null) {
            actionSheetPopup.destroy();
            actionSheetPopup = null;
        }
        if (mapView != null) {
            mapView.onDestroy();
        }
    }


    @Override
    @SuppressLint("WrongConstant")
    protected void initData() {

    }

    protected boolean hasBottomBar() {
        return false;
    }

    protected boolean isSwipeEnabled() {
        return false;
    }


    /**
     * Created on the first navigation tap, reused for later taps, and destroyed in onDestroy.
     */
    private BasePopupView actionSheetPopup;

    protected void afterInit() {
    }

    @OnClick({R.id.in_side_img_back, R.id.navigation_cv, R.id.navigation2_cv, R.id.search_tv, R.id.out_side_img_back})
    @SuppressLint("WrongConstant")
    public void onViewClicked(View view) {
        // When checkClickInterval returns false the tap is dropped, for every button routed here.
        if (!checkClickInterval(view.getId())) return;
        switch (view.getId()) {
            case R.id.in_side_img_back:
                // With an empty query, the back arrow scrolls the list to the top and collapses
                // the sheet. With a query, it clears the text and searches again with true.
                if (TextUtils.isEmpty(getSearchEdtText())) {
                    // canScrollVertically(-1) is true only when the list is not already at its
                    // top, so the scroll is skipped when there is nothing to scroll.
                    if (mRecyclerView.canScrollVertically(-1)) {
                        RecyclerViewUtils.scrollToPosition(mRecyclerView, 0);
                    }
                    bottomSheetBehavior.setState(BottomSheetBehavior.STATE_COLLAPSED);
                } else {
                    search_edt.setText("");
                    getP().searchStores(true);
                }
                break;


            case R.id.navigation_cv:
            // Both navigation cards open the same action sheet.
            case R.id.navigation2_cv:
                if (actionSheetPopup == null) {
                    // The items are the gaode_map, baidu_map and tencent_map strings in that
                    // order, so position 0, 1 or 2 reaches openNavigation. The sheet stays open
                    // when the user touches outside it.
                    actionSheetPopup = new XPopup.Builder(reference.get())
                            .dismissOnTouchOutside(false)
                            .asCustom(new BaseActionSheetPopupView(reference.get())
                                    .setItems(ResUtils.getString(R.string.gaode_map),
                                            ResUtils.getString(R.string.baidu_map),
                                            ResUtils.getString(R.string.tencent_map))
                                    .setOnItemClickListener((popupView, position) -> {
                                        getP().openNavigation(position);
                                    })).show();

                } else {
                    actionSheetPopup.show();
                }
                break;
            case R.id.out_side_img_back:
                // The outer back arrow is shown while the sheet is collapsed and closes the
                // screen.
                finish();
                break;
            case R.id.search_tv:
                // Searches with true, the same flag the inner back arrow uses after clearing the
                // text.
                getP().searchStores(true);
                break;
        }
    }
}
