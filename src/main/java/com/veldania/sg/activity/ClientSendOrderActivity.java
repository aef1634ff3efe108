/*
 * Lets a client place an order with one store, taken from the launching intent. The screen centres
 * the map on the store, marks it, and shows the store's name, avatar and the user's address in a
 * bottom sheet. The user can attach a text or a voice demand before sending. Most work goes to the
 * OrderContract presenter through getP(), which answers through View2 callbacks such as
 * onAddressInfoResult, setDistance, onSetDemandVoice and onSucceed. A different address can come
 * back from the address dialog, or from ClientAddressListActivity through onBaseEvent when tagged
 * 153 or 156. submitOrder reads the demand state from voiceStatus and text_tv.
 */
package com.veldania.sg.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.amap.api.maps.AMap;
import com.amap.api.maps.MapView;
import com.amap.api.maps.model.BitmapDescriptorFactory;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.MarkerOptions;
import com.blankj.utilcode.util.ScreenUtils;
import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.veldania.sg.R;
import com.veldania.sg.bean.AddressBean;
import com.veldania.sg.bean.ItemDistanceBean;
import com.veldania.sg.bean.OrderDetailBean;
import com.veldania.sg.bean.StoreBean;
import com.veldania.sg.contract.OrderContract;
import com.veldania.sg.dialog.AdditionalDemandPopupView;
import com.veldania.sg.dialog.AddressListDialogPopupView;
import com.veldania.sg.dialog.RecordingVoicePopupView;
import com.veldania.sg.dialog.SgConfirm2ButtonPopupView;
import com.veldania.sg.presenter.OrderPresenter;
import com.veldania.sg.utils.UserManager;
import com.veldania.sg.view.VoiceView;
import com.kikis.commnlibrary.activitiy.BaseMvpActivity;
import com.kikis.commnlibrary.dialog.BaseActionSheetPopupView;
import com.veldania.sg.listener.VoiceDemandListener;
import com.kikis.commnlibrary.utils.AppSettingsUtils;
import com.kikis.commnlibrary.utils.DialogUtils;
import com.kikis.commnlibrary.utils.GlideUtils;
import com.kikis.commnlibrary.utils.IntentUtils;
import com.kikis.commnlibrary.utils.ResUtils;
import com.kikis.commnlibrary.view.TemplateTitle;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.core.BasePopupView;
import com.tbruyelle.rxpermissions2.RxPermissions;

import java.util.List;

/**
 * des: 客户发单给商家
 */
public class ClientSendOrderActivity extends BaseMvpActivity<OrderContract.Presenter> implements OrderContract.View2{
    /**
     * Set by ClientSendOrderActivity_ViewBinding, which also resets each bound field to null in
     * unbind.
     */
    @BindView(R.id.title_layout)
    public TemplateTitle title_layout;
    @BindView(R.id.bottom_sheet_layout)
    public ConstraintLayout bottom_sheet_layout;
    @BindView(R.id.voiceView)
    public VoiceView voiceView;
    @BindView(R.id.mapView)
    public MapView mapView;
    /**
     * 文字输入部分
     */
    @BindView(R.id.text_tv)
    public TextView text_tv;
    @BindView(R.id.my_order_tv)
    public TextView my_order_tv;
    @BindView(R.id.cancel_tv)
    public TextView cancel_tv;
    @BindView(R.id.arrows_img)
    public ImageView  arrows_img;
    @BindView(R.id.store_avatar_img)
    public ImageView store_avatar_img;
    @BindView(R.id.store_name_tv)
    public TextView store_name_tv;
    @BindView(R.id.address_name_tv)
    public TextView address_name_tv;
    @BindView(R.id.clear_tv)
    public TextView clear_tv;
    @BindView(R.id.distance_tv)
    public TextView distance_tv;//距离
    /**
     * 附加需求区域
     */
    @BindView(R.id.input_ll)
    public LinearLayout input_ll;
    @BindView(R.id.hint1_tv)
    public TextView hint1_tv;
    @BindView(R.id.hint2_tv)
    public TextView hint2_tv;

    /**
     * onSetDemandVoice sets this to 0. Clearing the demand, or confirming an empty text demand,
     * sets it back to -1. The value goes straight to submitOrder.
     */
    int voiceStatus = -1;// -1为空  0为录制成功
    /**
     * Filled by onSetDemandVoice. An empty value makes a voiceView click play only the animation,
     * with no playback request to the presenter.
     */
    private String voiceUrl = "";
    /**
     * Passed to voiceView both when a recording arrives and each time the voice view is clicked.
     */
    private int voiceDuration = 0;

    /**
     * Created in init from bottom_sheet_layout, so it is null until init has run. initData uses it
     * to expand the sheet.
     */
    private BottomSheetBehavior bottomSheetBehavior;

    /**
     * Built on the first navigation click and shown again on later clicks. onDestroy destroys it.
     */
    private BasePopupView actionSheetPopup;

    /**
     * Exposes the map of mapView through the View2 contract. It is also the map that
     * addStoreMarker clears and draws on.
     */
    @Override
    public AMap getAMap() {
        return mapView.getMap();
    }

    /**
     * Hands the base activity's RxPermissions object out through the View2 contract.
     */
    @Override
    public RxPermissions getPermissions() {
        return getRxPermissions();
    }

    /**
     * Holds at most one recording popup at a time. onSetDemandVoice dismisses it, and onDestroy
     * releases it.
     */
    private RecordingVoicePopupView voicePopup;

    /** 开启录音的悬浮窗 */
    private void showRecordingVoicePopup(){
        // The popup is built with isDestroyOnDismiss(false), so a popup left from an earlier
        // recording is released by hand before a new one replaces it.
        if (voicePopup != null) {
            voicePopup.onDestroy();
            voicePopup = null;
        }

        voicePopup = new RecordingVoicePopupView(reference.get(), new VoiceDemandListener() {
            @Override
            public void onCallBack(Object result) {
                // Only a String result is uploaded. onSetDemandVoice later closes this popup when
                // it receives the url and duration.
                if (result instanceof String){
                    getP().uploadVoice((String) result);
                }
            }
        });
        // The view is kept after dismiss so that onSetDemandVoice can still stop its animation and
        // dismiss it. A touch outside does not close it.
        new XPopup.Builder(reference.get())
                .isDestroyOnDismiss(false)
                .dismissOnTouchOutside(false)
                .asCustom(voicePopup).show();
    }

    /**
     * Null only when the intent carried no store. init then finishes the screen, and initData
     * skips its work.
     */
    private StoreBean store;

    @Override
    protected int activityLayoutId() {
        return R.layout.module_activity_client_send_order;
    }

    @Override
    protected int getTitleLayoutId() {
        return R.layout.module_include_custom_title;
    }

    protected boolean isTitleVisible() { return true; }

    protected boolean isTitleBarHidden() { return false;}

    @Override
    protected int statusBarColor() { return R.color.white;}

    public boolean isImmersive() {
        return true;
    }

    protected int getTitleBarHeight() { return 0;}

    @Override
    protected int bottomLayoutId() { return 0;}

    @Override
    protected void init() {
        // A missing "serializable0" extra ends the screen at once: the user gets a message, and
        // the early return skips all map and view setup.
        store = (StoreBean) getIntent().getSerializableExtra("serializable0");
        if (store == null) {
            onMessage(getString(R.string.not_get_store_info));
            finish();
            return;
        }

        // savedInstanceState comes from the base activity. MapView needs its onCreate before the
        // map is used, which happens below in moveCamera and addStoreMarker.
        if (mapView != null)mapView.onCreate(savedInstanceState);
        title_layout.setBackgroundColor(ResUtils.getColor(R.color.white));
        title_layout.setTitleText(ResUtils.getString(R.string.order_info));
        title_layout.setMoreImg(R.drawable.module_svg_call_icon);

        //设置bottom_sheet_layout  可以滑动和底部的回弹
        bottomSheetBehavior = BottomSheetBehavior.from(bottom_sheet_layout);
        // 1.8 / 3 gives 60% of the screen height. For example, a 2000 px screen gets a 1200 px
        // sheet.
        bottom_sheet_layout.getLayoutParams().height  = (int) (ScreenUtils.getScreenHeight() *1.8 / 3d);
        bottomSheetBehavior.addBottomSheetCallback(new BottomSheetBehavior.BottomSheetCallback() {
            @Override
            public void onStateChanged(@NonNull View bottomSheet, int newState) {
                // Only fully collapsed and fully expanded swap the arrow icon. Dragging, settling
                // and other states keep the current icon.
                switch (newState){
                    case BottomSheetBehavior.STATE_COLLAPSED://折叠
                        arrows_img.setImageResource(R.drawable.module_svg_home_arrows_up_icon);
                        break;
                    case BottomSheetBehavior.STATE_EXPANDED://展开
                        arrows_img.setImageResource(R.drawable.module_svg_home_arrows_down_icon);
                        break;
                }
            }

            @Override
            public void onSlide(@NonNull View bottomSheet, float offset) {
                // The rotation follows the slide offset. At 0 (collapsed) it is 0°, at 0.5 it is
                // 90°, and at 1 (expanded) it is 180°.
                arrows_img.setRotation(offset*180);
            }
        });
        //消费掉触摸事件，不让其传到下层地图
        bottom_sheet_layout.setOnTouchListener((v, e)-> {
            return true;
        });

        // The camera is moved before the marker is drawn. addStoreMarker clears every marker on
        // the map first, so the store marker is the only one left.
        getP().moveCamera(store.getLatitude(),store.getLongitude());

        //初始化地图
        addStoreMarker(store.getLatitude(),store.getLongitude());

        cancel_tv.setText(ResUtils.getString(R.string.cancel));
        my_order_tv.setText(ResUtils.getString(R.string.send_order));
    }

    @Override
    protected void initData() {
        // init() finishes the screen without a store; nothing is loaded then.
        if (store == null) return;
        // The behavior only exists after init() has run, so the sheet is expanded here.
        bottomSheetBehavior.setState(BottomSheetBehavior.STATE_EXPANDED);
        // loadStoreInfo runs before the permission check. onFailed handles a refused permission by
        // asking the user to open settings or leave.
        loadStoreInfo();
        getP().checkPermissions(getRxPermissions());
    }

    @Override
    public void setDistance(ItemDistanceBean itemDistanceBean) {
        // An empty distance keeps the text that is already shown.
        if (!TextUtils.isEmpty(itemDistanceBean.distance)) {
            distance_tv.setText(itemDistanceBean.distance);
        }
    }

    /**
     * 加载店铺数据
     */
    private void loadStoreInfo() {
        // The name and avatar are set only when present. Otherwise the views keep what the layout
        // gives them.
        if (!TextUtils.isEmpty(store.getName()))store_name_tv.setText(store.getName());
        if (!TextUtils.isEmpty(store.getAvatar()))Glide.with(reference.get())
                .load(store.getAvatar())
                .apply(GlideUtils.getInstance().getDefaultOptions())
                .into(store_avatar_img);

        // The user's address is looked up with the store's coordinates. onAddressInfoResult shows
        // it when the presenter reports one.
        getP().getUserAddressInfo(store.getLatitude(),store.getLongitude());
    }

    @Override
    public void onAddressInfoResult(String address) {
        // An empty address keeps the current text, so a street already chosen from a dialog is not
        // erased.
        if (!TextUtils.isEmpty(address)) {
            address_name_tv.setText(address);
        }
    }

    @Override
    protected void onDestroy() {
        // The popups and the map are released after the base teardown. Each is set to null so it
        // is not used again.
        super.onDestroy();

        if (actionSheetPopup != null) {
            actionSheetPopup.destroy();
            actionSheetPopup = null;
        }
        if (voicePopup != null) {
            voicePopup.onDestroy();
            voicePopup = null;
        }
        if (mapView != null) mapView.onDestroy();
    }

    @Override
    public void onFailed() {
        super.onFailed();

        // The string "定位" is filled into the permission_explain format. Confirming opens the app's
        // system settings, and the other button ends the screen.
        DialogUtils.showConfirmDialog(
                reference.get(),
                String.format(getString(R.string.permission_explain),"定位"),
                () -> {
                    AppSettingsUtils.openAppSettings(reference.get());
                },
                () -> {
                    finish();
                }
        );
    }

    @Override
    protected void onPause() {
        super.onPause();
        // MapView does not follow the activity lifecycle by itself, so each lifecycle step is
        // forwarded here and in the methods below.
        if (mapView != null)mapView.onPause();
    }

    @Override
    protected void onResume() {
        super.onResume();
        if (mapView != null)mapView.onResume();

    }

    @Override
    protected void onSaveInstanceState(@NonNull Bundle outState) {
        super.onSaveInstanceState(outState);
        if (mapView != null)mapView.onSaveInstanceState(outState);
    }

    @Override
    public void onSetDemandVoice(String url, int duration) {
        // Stores the uploaded recording and marks a voice demand as present with status 0. The
        // text entry row is swapped for the voice view, and the clear button is shown.
        voiceUrl = url;
        voiceDuration = duration;
        voiceView.setVoiceDuration(duration);
        voiceStatus = 0;

        input_ll.setVisibility(View.GONE);
        voiceView.setVisibility(View.VISIBLE);
        voiceView.setVoiceDuration(duration);

        clear_tv.setVisibility(View.VISIBLE);

        // The popup is only dismissed here, not destroyed. It is released on the next recording or
        // in onDestroy.
        if (voicePopup != null) {
            voicePopup.stopVoiceAnimation();
            voicePopup.dismiss();
        }
    }

    @Override
    public void changeScrollViewMargin(int margin) {

    }

    @Override
    public void functionButtonVisibility(int left, int middle, int right, int price, int confirmPrice) {

    }

    /**
     * Returns null. This screen keeps no order list.
     */
    @Override
    public List<String> getOrderDataList() {
        return null;
    }

    /**
     * Returns 0. This screen has no existing order.
     */
    @Override
    public long getOrderId() {
        return 0;
    }

    @Override
    public void closeItemVoiceAnimation(int position, int voiceIndex) {

    }

    @Override
    public void onCategoryResult(List cate) {

    }

    @Override
    public void onListDataResult(boolean refresh, List orders) {

    }

    @Override
    public void onOrderDetailResult(OrderDetailBean detailRootBean) {

    }

    @Override
    public void setMsgNum(int msgNum) {

    }

    @Override
    public void onStarts() {
        super.onStarts();

    }

    /**
     * Code 18 reloads the user's address for the store's coordinates. Code -1 closes the screen.
     * Other codes only reach the base handler.
     */
    @Override
    public void onSucceed(int code) {
        super.onSucceed(code);
        if (code == 18){
            getP().getUserAddressInfo(store.getLatitude(),store.getLongitude());
        }else if (code == -1){
            finish();
        }
    }

    @Override
    public void onStoreDataResult(boolean isReferesh, List list) {

    }

    @Override
    public void refreshItemData(Object object, int position) {

    }

    @Override
    public void selectedTab(int position) {

    }

    @Override
    public void setStatusTvText(String text) {

    }

    @Override
    public void unSelectedTab(int pos) {

    }

    @Override
    public void setPosTvText(String text) {

    }

    @Override
    public void setLeftTvText(String text) {

    }

    @Override
    public void setRightTvText(String text) {

    }

    /**
     * Shows the saved addresses. isAdd is passed to the dialog unchanged.
     */
    @Override
    public void showSelectedAddressDialog(List list , boolean isAdd) {
        new XPopup.Builder(reference.get())
                .isDestroyOnDismiss(true)
                .dismissOnTouchOutside(false)
                .asCustom(new AddressListDialogPopupView(reference.get(),
                                        list, (BaseQuickAdapter<?, ?> adapter, View view, int position) ->{

                                            // -100 is not a list index. It opens the address list
                                            // tagged 156, and the chosen address returns through
                                            // onBaseEvent.
                                            if (position == -100){
                                                IntentUtils.goToPage(reference.get(), ClientAddressListActivity.class,IntentUtils.buildExtras(156));
                                            }else {
                                                // Any position other than -100 is treated as an
                                                // index into list, and its element is cast to
                                                // AddressBean.
                                                AddressBean address = (AddressBean) list.get(position);
                                                getP().setAddressId(address.getId());//修改地址id
                                                // The address pair goes longitude first and the
                                                // store pair latitude first. onBaseEvent uses
                                                // the same order, so change both together.
                                                getP().getDistance(address.getLongitude(),address.getLatitude(),store.getLatitude(),store.getLongitude());
                                                if (!TextUtils.isEmpty(address.getStreet())) {
                                                    address_name_tv.setText(address.getStreet());
                                                }
                                            }
                                        },isAdd)).show();
    }

    protected View getHeaderView() {
        return null;
    }

    protected View getFooterView() {
        return null;
    }

    protected boolean isLoadingEnabled() {
        return false;
    }

    protected boolean isSwipeEnabled() {
        return false;
    }

    @OnClick({     R.id.address_ll,
                    //文字输入部分
                    R.id.text_tv, R.id.my_order_tv, R.id.cancel_tv,R.id.clear_tv,
                    // 添加订单附加需求
                    R.id.text_input_ll,R.id.voice_input_ll,
                    R.id.btn_more,
                    R.id.voiceView,
                    R.id.navigation_cv})
    public void onViewClicked(View view){
        // Clicks for which checkClickInterval returns false are dropped before any branch runs.
        if (!checkClickInterval(view.getId()))return;
        switch (view.getId()){

            case R.id.address_ll://修改地址
                // Changing the address needs a logged-in user. Otherwise the user is sent to login
                // with a prompt.
                if (UserManager.getInstance().isLogin()){
                    // Tag 153 marks the result so that onBaseEvent accepts it.
                    IntentUtils.goToPage(reference.get(), ClientAddressListActivity.class,IntentUtils.buildExtras(153));
                }else {
                    UserManager.getInstance().goToLogin(reference.get(),"登录后才可修改地址信息");
                }
                break;
            case R.id.clear_tv://撤销附加需求
                // Returns to the no-demand state: the text demand is emptied, and voiceStatus -1
                // tells submitOrder that no voice demand is attached.
                input_ll.setVisibility(View.VISIBLE);
                clear_tv.setVisibility(View.GONE);
                text_tv.setVisibility(View.GONE);
                text_tv.setText("");
                voiceView.setVisibility(View.GONE);

                voiceUrl = "";
                voiceStatus = -1;

                break;
            case R.id.btn_more://拨打商家电话
                // The call goes through only after the user confirms. The presenter receives the
                // store's contact number.
                if (store != null) {
                    new XPopup.Builder(reference.get())
                            .isDestroyOnDismiss(true)
                            .dismissOnTouchOutside(false)
                            .dismissOnBackPressed(false)
                            .asCustom(new SgConfirm2ButtonPopupView(reference.get(), ResUtils.getString(R.string.go_to_dial_page_home),"",()->{
                                getP().callPhone(store.getContactNumber());
                            } )).show();
                }

                break;
            case R.id.voiceView://播放语音
                // The animation always starts. Actual playback is requested only when an uploaded
                // recording URL exists.
                voiceView.playVoice(voiceDuration);
                if (!TextUtils.isEmpty(voiceUrl))
                getP().playVoice(voiceUrl);
                break;
                    // 文字输入
            case R.id.text_tv://点击更改输入框
                // Reopens the demand editor with the current text, so the user edits it instead of
                // starting over.
                showAdditionalDemandPopup(false,ResUtils.getString(R.string.demand),text_tv.getText().toString(),ResUtils.getString(R.string.confirm));
                break;
            case R.id.my_order_tv://下单
                // The store id, the voice state and the current text demand are sent together. An
                // empty text_tv sends an empty string.
                getP().submitOrder(store.getId(),voiceStatus,text_tv.getText().toString());
                break;
            case R.id.cancel_tv://关闭
                finish();
                break;
            case R.id.text_input_ll://添加附加需求
                // Starts a new text demand with an empty field, unlike a click on text_tv, which
                // fills in the existing text.
                showAdditionalDemandPopup(false,ResUtils.getString(R.string.demand),"",ResUtils.getString(R.string.confirm));
                break;
            case R.id.voice_input_ll://语音输入
                showRecordingVoicePopup();

                break;
            case R.id.navigation_cv://选择导航地图
                // The presenter receives the tapped item's position: 0 for the first item, 1 for
                // the second, 2 for the third, in the order passed to setItems.
                if (actionSheetPopup == null) {
                    actionSheetPopup = new XPopup.Builder(reference.get())
                            .dismissOnTouchOutside(false)
                            .asCustom(new BaseActionSheetPopupView(reference.get()).setItems(ResUtils.getString(R.string.gaode_map),ResUtils.getString(R.string.baidu_map),ResUtils.getString(R.string.tencent_map)).setOnItemClickListener(((baseActionSheetPopupView, position) -> {
                                getP().openNavigation(position);
                            })))
                            .show();
                } else {
                    actionSheetPopup.show();
                }
                break;
        }
    }

    @Override
    protected boolean eventBusRegister() {
        // Registration lets onTypeEvent and onBaseEvent receive events, including addresses picked
        // on ClientAddressListActivity.
        return true;
    }

    @Override
    protected OrderContract.Presenter createPresenter() {

        // Supplies the presenter that getP() returns throughout this screen.
        return new OrderPresenter();
    }


    /** 添加店铺位置 */
    private void addStoreMarker(double latitude,double longitude){
        // clear(true) empties the map before one marker is added, so repeated calls never stack
        // markers.
        getAMap().clear(true);
        // mapView is passed only for layout parameters (attach is false). The inflated view is
        // turned into the marker bitmap.
        View shopView = LayoutInflater.from(this).inflate(R.layout.module_include_shop_marker_layout, mapView, false);

        MarkerOptions options = new MarkerOptions()
                .position(new LatLng(latitude,longitude))
                .icon(BitmapDescriptorFactory.fromView(shopView));

        getAMap().addMarker(options);
    }

    /** 输入附加需求 */
    private void showAdditionalDemandPopup(boolean isVoice,String title,String text, String buttonText){

        // isVoice is passed to the popup, and every current caller passes false.
        new XPopup.Builder(reference.get())
                .isDestroyOnDismiss(true)
                .dismissOnTouchOutside(false)
                .asCustom(new AdditionalDemandPopupView(reference.get(),title,text,buttonText,isVoice,new VoiceDemandListener() {
                    @Override
                    public void onCallBack(Object result) {

                        if (result instanceof String){
                            // An empty confirmed text resets everything to the no-demand state,
                            // including any voice demand. A non-empty text is shown, and any voice
                            // demand is left as it is.
                            if (TextUtils.isEmpty(((String) result))){
                                voiceView.setVisibility(View.GONE);
                                voiceStatus = -1;
                                text_tv.setVisibility(View.GONE);
                                text_tv.setText("");
                                clear_tv.setVisibility(View.GONE);
                                input_ll.setVisibility(View.VISIBLE);
                            }else {
                                text_tv.setText((String) result);
                                text_tv.setVisibility(View.VISIBLE);
                                clear_tv.setVisibility(View.VISIBLE);
                            }
                        }
                    }
                })).show();
    }

    @Override
    protected void onTypeEvent(Integer msg) {
        super.onTypeEvent(msg);
        // Event 20 reloads the user's address. Event 21 closes the screen. Other values only reach
        // the base handler.
        if (msg == 20){
            getP().getUserAddressInfo(store.getLatitude(),store.getLongitude());
        }else if (msg == 21){
            finish();
        }
    }

    /**
     * 该方法用于获取返回的 Bean 对象
     * @param data
     */
    @Override
    protected void onBaseEvent(Object data) {
        super.onBaseEvent(data);
        // Only addresses tagged 153 or 156 are accepted. These are the tags this screen sets when
        // it opens ClientAddressListActivity.
        if (data instanceof AddressBean){
            AddressBean result = (AddressBean) data;

            if (result.result == 153 ||result.result == 156){
                getP().setAddressId(result.getId());

                // Same argument order as the dialog path: the address longitude comes first, and
                // the store latitude comes first.
                getP().getDistance(result.getLongitude(),result.getLatitude(),store.getLatitude(),store.getLongitude());
                if (!TextUtils.isEmpty(result.getStreet())) {
                    address_name_tv.setText(result.getStreet());
                }
            }
        }
    }

}
