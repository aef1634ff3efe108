/*
 * Shows a map with a bottom sheet over it that lists demand items passed in through the intent,
 * along with an address name and a distance. init asks the presenter to check permissions, fills
 * the list and labels from the intent extras, and sizes and wires the bottom sheet. initData then
 * expands the sheet, so it needs init to have run first, because bottomSheetBehavior is created
 * there. Lifecycle callbacks are forwarded to the MapView, and the presenter reaches the map
 * through getAMap. A permission failure offers app settings or closes the screen, and most
 * OrderContract.View2 callbacks are empty here.
 */
package com.veldania.sg.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.amap.api.maps.AMap;
import com.amap.api.maps.MapView;
import com.blankj.utilcode.util.ScreenUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.veldania.sg.R;
import com.veldania.sg.contract.OrderContract;
import com.veldania.sg.adapter.DemandAdapter;
import com.veldania.sg.bean.DemandsBean;
import com.veldania.sg.bean.ItemDistanceBean;
import com.veldania.sg.bean.OrderDetailBean;
import com.veldania.sg.presenter.OrderPresenter;
import com.kikis.commnlibrary.activitiy.BaseMvpActivity;
import com.kikis.commnlibrary.utils.AppSettingsUtils;
import com.kikis.commnlibrary.utils.DialogUtils;
import com.kikis.commnlibrary.utils.ResUtils;
import com.kikis.commnlibrary.view.TemplateTitle;
import com.lxj.xpopup.core.BasePopupView;
import com.tbruyelle.rxpermissions2.RxPermissions;

import java.util.List;

public class ClientAgainPlaceOrderActivity extends BaseMvpActivity<OrderContract.Presenter> implements OnItemChildClickListener, OrderContract.View2 {

    @BindView(R.id.title_layout)
    public TemplateTitle title_layout;

    @BindView(R.id.bottom_sheet_layout)
    public ConstraintLayout bottom_sheet_layout;

    @BindView(R.id.mapView)
    public MapView mapView;

    @BindView(R.id.my_order_tv)
    public TextView my_order_tv;

    @BindView(R.id.cancel_tv)
    public TextView cancel_tv;

    @BindView(R.id.arrows_img)
    public ImageView arrows_img;

    @BindView(R.id.store_name_tv)
    public TextView store_name_tv;

    @BindView(R.id.address_name_tv)
    public TextView address_name_tv;

    @BindView(R.id.distance_tv)
    public TextView distance_tv;


    @BindView(R.id.content_ryc)
    public RecyclerView content_rcv;

    /**
     * Null until init creates it from bottom_sheet_layout; initData's setState depends on that
     * having happened.
     */
    private BottomSheetBehavior bottomSheetBehavior;

    private BasePopupView popupView;

    private DemandAdapter adapter;

    @Override
    public RxPermissions getPermissions() {
        return null;
    }

    /**
     * This screen gives the presenter no order: the id is a fixed 0 and the order data list is
     * null.
     */
    @Override
    public long getOrderId() {
        return 0;
    }

    @Override
    public List<String> getOrderDataList() {
        return null;
    }

    /**
     * Gives the presenter the bound MapView's map, so it works only while mapView is still set.
     */
    @Override
    public AMap getAMap() {
        return mapView.getMap();
    }

    @Override
    protected int bottomLayoutId() {
        return 0;
    }

    protected int emptyLayoutId() {
        return 0;
    }

    @Override
    protected int statusBarColor() {
        return R.color.white;
    }

    @Override
    protected boolean refreshEnable() {
        return false;
    }

    protected boolean hasFooterView() {
        return false;
    }

    protected View footerView() {
        return null;
    }

    protected boolean useImmersionBar() {
        return true;
    }

    @Override
    protected int getTitleLayoutId() {
        return R.layout.module_include_custom_title;
    }

    @Override
    protected boolean eventBusRegister() {
        return false;
    }

    protected boolean hasHeaderView() {
        return false;
    }

    protected View headerView() {
        return null;
    }

    @Override
    protected int activityLayoutId() {
        return R.layout.module_activity_client_again_place_order;
    }

    @Override
    protected OrderContract.Presenter createPresenter() {
        return new OrderPresenter();
    }

    @Override
    protected void initData() {
        bottomSheetBehavior.setState(BottomSheetBehavior.STATE_EXPANDED);
    }

    @Override
    protected void init() {
        // Permissions are checked through the presenter using the base activity's RxPermissions,
        // before the list and map are set up.
        this.getP().checkPermissions(this.getRxPermissions());

        String productName = getIntent().getStringExtra("serializable0");
        String distanceStr = getIntent().getStringExtra("serializable1");
        // The demand list arrives under key serializable3 and is cast unchecked. A list holding
        // another element type would only fail when an item is read as DemandsBean, for example in
        // onItemChildClick.
        List<DemandsBean> demandsBeanList = (List<DemandsBean>) getIntent().getSerializableExtra("serializable3");

        adapter = new DemandAdapter(false);
        adapter.setList(demandsBeanList);
        // This activity receives the adapter's child-view clicks; see onItemChildClick for how
        // they are handled.
        adapter.setOnItemChildClickListener(this);

        content_rcv.setLayoutManager(new LinearLayoutManager(this.reference.get()));
        content_rcv.setAdapter(this.adapter);

        distance_tv.setText(distanceStr);
        address_name_tv.setText(productName);
        if(mapView != null){
            // This is the first lifecycle call the map gets; onResume, onPause,
            // onSaveInstanceState and onDestroy below continue the sequence.
            mapView.onCreate(savedInstanceState);
        }
        title_layout.setBackgroundColor(ResUtils.getColor(R.color.white));
        // 标题栏文字
        title_layout.setTitleText(ResUtils.getString(R.string.order_info));
        title_layout.setMoreImg(R.drawable.module_svg_call_icon);
        // bottomSheetBehavior exists only from here on.
        bottomSheetBehavior = BottomSheetBehavior.from(bottom_sheet_layout);
        // The sheet's height is 1.8/3, or 60%, of the screen height, truncated to an int. For
        // example, a 2340 px screen gives (2340 * 1.8) / 3 = 1404 px.
        bottom_sheet_layout.getLayoutParams().height = (int) ((ScreenUtils.getScreenHeight() * 1.8) / 3);
        // The callback is constructed with this activity, so it can reach the activity when the
        // sheet changes state.
        bottomSheetBehavior.addBottomSheetCallback(new SheetStateCallback(this));
        // consume touches so they don't reach the map below
        bottom_sheet_layout.setOnTouchListener((v, event) -> true);
        cancel_tv.setText(ResUtils.getString(R.string.cancel));
        my_order_tv.setText(ResUtils.getString(R.string.send_order));
    }

    @OnClick({R.id.my_order_tv,R.id.cancel_tv,R.id.btn_more})
    public void onViewClicked(View view) {
        // checkClickInterval from the base activity decides, per view id, whether this click
        // counts; a click that is turned down returns at once.
        if(!checkClickInterval(view.getId())){
            return;
        }
        // Of the three bound ids, only cancel_tv acts in this method, by finishing the activity.
        if(view.getId()==R.id.cancel_tv){
            this.finish();
        }
    }

    /**
     * The View2 callbacks from here to onOrderDetailResult, apart from onFailed, have empty
     * bodies, so those presenter results leave this screen unchanged.
     */
    @Override
    public void selectedTab(int pos) {

    }

    @Override
    public void unSelectedTab(int pos) {

    }

    @Override
    public void showSelectedAddressDialog(List addresses, boolean showUnlocation) {

    }

    @Override
    public void refreshItemData(Object item, int position) {

    }

    @Override
    public void functionButtonVisibility(int left, int middle, int right, int price, int confirmPrice) {

    }

    @Override
    public void setDistance(ItemDistanceBean itemDistanceBeans) {

    }

    @Override
    public void onListDataResult(boolean refresh, List data) {

    }

    @Override
    public void setLeftTvText(String text) { }

    @Override
    public void setRightTvText(String text) {

    }

    @Override
    public void setPosTvText(String text) {

    }

    @Override
    public void setStatusTvText(String text) { }

    @Override
    public void setMsgNum(int msgNum) { }

    @Override
    public void onFailed() {
        super.onFailed();
        // Runs the base failure handling first, then shows a confirm dialog whose text is
        // permission_explain with a fixed label filled in. The first action opens this app's
        // system settings, and the second closes the screen.
        DialogUtils.showConfirmDialog(this.reference.get(), String.format(this.getString(R.string.permission_explain), "定位"),
                () -> AppSettingsUtils.openAppSettings(this.reference.get()),
                () -> finish());
    }

    @Override
    public void onAddressInfoResult(String result) {

    }

    @Override
    public void onStoreDataResult(boolean refresh, List stores) {

    }

    @Override
    public void onCategoryResult(List category) {

    }

    @Override
    public void onOrderDetailResult(OrderDetailBean orderDetail) { }

    @Override
    public void onStarts() {
        super.onStarts();
    }

    @Override
    public void onItemChildClick(@NonNull BaseQuickAdapter adapter, @NonNull View view, int position) {
        // Plays an item's voice only when its type is 0 and its voice path is non-empty;
        // TextUtils.isEmpty treats null and "" alike. The item is read from this.adapter by
        // position, and the adapter parameter goes unused.
        if(this.adapter.getData().get(position).type==0&&
                !TextUtils.isEmpty(this.adapter.getData().get(position).voice)){
            this.getP().playVoice(this.adapter.getData().get(position).voice);
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        // The MapView is kept in step with the activity by forwarding pause, resume, save and
        // destroy. The null checks skip forwarding once unbind has cleared mapView.
        if(mapView != null){
            mapView.onPause();
        }
    }

    /**
     * 方法必须重写
     */
    @Override
    protected void onResume() {
        super.onResume();
        if(mapView != null){
            mapView.onResume();
        }
    }

    /**
     * 方法必须重写
     */
    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        if(mapView != null){
            // Map state goes into the same outState bundle the activity saves into, alongside the
            // state super has written.
            mapView.onSaveInstanceState(outState);
        }
    }

    /**
     * 方法必须重写
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        if(popupView != null) {
            popupView.destroy();

            popupView = null;
        }
        if(mapView != null){
            mapView.onDestroy();
        }
    }

    /**
     * These last three callbacks are empty as well, so the presenter's calls to them change
     * nothing on this screen.
     */
    @Override
    public void onSetDemandVoice(String path, int duration) {

    }

    @Override
    public void closeItemVoiceAnimation(int position, int voiceIndex) {

    }

    @Override
    public void changeScrollViewMargin(int margin) {

    }
}
