/*
 * Shows one client order as a map with an expandable bottom sheet, and lets the client act on it
 * according to the order's status. Each onStart asks the presenter for the order detail.
 * onOrderDetailResult then fills the store card, prices, photos and demand list, and drops a store
 * marker on the AMap map. The presenter also calls back through the View2 methods to set button
 * texts, visibilities and the status line. Clicks branch on the cached orderDetail's status to
 * cancel, pay, assign or pick a store. Event-bus messages trigger reloads or close the screen, and
 * MapView lifecycle calls are forwarded from the activity's own.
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
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.amap.api.maps.AMap;
import com.amap.api.maps.MapView;
import com.amap.api.maps.model.BitmapDescriptorFactory;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.MarkerOptions;
import com.blankj.utilcode.util.ScreenUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.veldania.sg.R;
import com.veldania.sg.adapter.DemandAdapter;
import com.veldania.sg.adapter.PhotoAdapter;
import com.veldania.sg.adapter.StoreAdapter;
import com.veldania.sg.bean.CategoryBean;
import com.veldania.sg.bean.DemandsBean;
import com.veldania.sg.bean.ItemDistanceBean;
import com.veldania.sg.bean.OrderDetailBean;
import com.veldania.sg.bean.OrderRefreshBean;
import com.veldania.sg.bean.StoreBean;
import com.veldania.sg.config.AppConfig;
import com.veldania.sg.contract.OrderContract;
import com.veldania.sg.dialog.AdditionalDemandPopupView;
import com.veldania.sg.dialog.BasePayMentPopupView;
import com.veldania.sg.dialog.SelectedClassificationPopupView;
import com.veldania.sg.dialog.SgConfirm2ButtonPopupView;
import com.veldania.sg.dialog.SpecifyMerchantsShopsPopupView;
import com.veldania.sg.presenter.OrderPresenter;
import com.veldania.sg.view.GridSpaceItemDecoration;
import com.veldania.sg.view.VoiceView;
import com.kikis.commnlibrary.activitiy.BaseMvpActivity;
import com.kikis.commnlibrary.dialog.BaseActionSheetPopupView;
import com.kikis.commnlibrary.utils.DialogUtils;
import com.kikis.commnlibrary.utils.GlideUtils;
import com.kikis.commnlibrary.utils.IntentUtils;
import com.kikis.commnlibrary.utils.ResUtils;
import com.kikis.commnlibrary.utils.AppSettingsUtils;
import com.kikis.commnlibrary.view.TemplateTitle;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.core.BasePopupView;
import com.tbruyelle.rxpermissions2.RxPermissions;

import java.util.List;

/**
 * Acts as the presenter's view and as the click listener for the demand adapter, the photo adapter
 * and the merchants popup's store list.
 */
public class ClientOrderMapActivity extends BaseMvpActivity<OrderContract.Presenter> implements OnItemChildClickListener, OrderContract.View2, OnItemClickListener {

    @BindView(R.id.title_layout)
    public TemplateTitle title_layout;
    @BindView(R.id.order_status_tv)
    public TextView order_status_tv;
    /**
     * 订单金额
     */
    @BindView(R.id.order_price_tv)
    public TextView order_price_tv;
    @BindView(R.id.store_avatar_img)
    public ImageView store_avatar_img;
    @BindView(R.id.store_name_tv)
    public TextView store_name_tv;
    @BindView(R.id.distance_tv)
    public TextView distance_tv;
    @BindView(R.id.address_name_tv)
    public TextView address_name_tv;
    @BindView(R.id.arrows_img)
    public ImageView arrows_img;
    @BindView(R.id.navigation_cv)
    public CardView navigation_cv;

    @BindView(R.id.content_ryc)
    public RecyclerView content_rcv;

    /**
     * 费用详情
     */
    @BindView(R.id.price_cl)
    public ConstraintLayout price_cl;

    /**
     * 商品金额
     */
    @BindView(R.id.price_tv)
    public TextView price_tv;
    @BindView(R.id.order_confirm_price_cl)
    public ConstraintLayout order_confirm_price_cl;
    /**
     * Built in init from bottom_sheet_layout, and expanded once in initData; it must exist before
     * initData runs.
     */
    private BottomSheetBehavior bottomSheetBehavior;
    @BindView(R.id.bottom_sheet_layout)
    public ConstraintLayout bottom_sheet_layout;

    /**
     * Holds the order's demands plus the add-voice and add-text entries; its child clicks arrive
     * in onItemChildClick.
     */
    private DemandAdapter demandAdapter;
    private PhotoAdapter photoAdapter;

    /**
     * 左按钮文本
     */
    @BindView(R.id.cancel_tv)
    public TextView cancel_tv;
    /**
     * 服务动作文本
     */
    @BindView(R.id.position_tv)
    public TextView position_tv;
    /**
     * 右按钮文本
     */
    @BindView(R.id.my_order_tv)
    public TextView my_order_tv;

    /**
     * Created on the first non-empty store query and then reused, so later queries and paging only
     * replace or append its list.
     */
    private SpecifyMerchantsShopsPopupView merchantsPopup;
    /**
     * Rebuilt for every add-demand request; onSetDemandVoice forwards recorded voice data into
     * whichever instance is current.
     */
    private AdditionalDemandPopupView demandPopup;

    @BindView(R.id.order_ryc)
    public RecyclerView order_ryc;
    @BindView(R.id.order_photo_ll)
    public LinearLayout order_photo_ll;
    @BindView(R.id.mapView)
    public MapView mapView;
    @BindView(R.id.hint1_tv)
    public TextView hint1_tv;
    @BindView(R.id.hint2_tv)
    public TextView hint2_tv;

    @BindView(R.id.order_scrollView)
    public NestedScrollView order_scrollView;

    /**
     * Built lazily on the first navigation click, reused afterwards, and destroyed in onDestroy.
     */
    private BasePopupView navigationPopup;

    /**
     * Stays null until the first onOrderDetailResult, and is replaced on every reload; the status
     * branches in onViewClicked read it.
     */
    private OrderDetailBean orderDetail;
    /**
     * Taken from the "serializable0" extra and left at 0 when absent; detail loads, cancel,
     * receipt and event filtering all use it.
     */
    private long orderId = 0L;

    /**
     * From the "serializable1" extra; when true, leaving an order in status 0 opens the order list
     * before finishing.
     */
    public boolean goOrder;

    /**
     * Adapter index of the demand whose voice is playing, or -1 when none is playing, so that
     * starting another voice can stop the previous item's timer.
     */
    private int playingVoicePosition = -1;


    @Override
    protected int activityLayoutId() {
        return R.layout.module_activity_client_order_map;
    }

    @Override
    protected boolean eventBusRegister() {
        return true;
    }

    @Override
    protected OrderContract.Presenter createPresenter() {
        return new OrderPresenter();
    }

    @Override
    protected boolean fullScreen() {
        return true;
    }

    protected boolean isStatusBarDark() {
        return false;
    }

    protected int getTitleBarColor() {
        return R.color.white;
    }

    protected int getTitleBarHeight() {
        return 0;
    }

    protected int getTitleBarVisibility() {
        return 0;
    }

    @Override
    protected void init() {
        // Permission handling is handed to the presenter; a failed result comes back through
        // onFailed.
        getP().checkPermissions(getRxPermissions());

        orderId = getIntent().getLongExtra("serializable0", 0L);
        goOrder = getIntent().getBooleanExtra("serializable1", false);

        if (mapView != null) {
            // MapView needs onCreate before use; the other lifecycle calls are forwarded in
            // onResume, onPause, onSaveInstanceState and onDestroy.
            mapView.onCreate(savedInstanceState);
        }

        title_layout.setTitleText(ResUtils.getString(R.string.order_info));
        title_layout.setBackgroundColor(ResUtils.getColor(R.color.white));
        title_layout.setMoreImg(R.drawable.module_svg_call_icon);

        bottomSheetBehavior = BottomSheetBehavior.from(bottom_sheet_layout);
        // Fixes the sheet at 60% of screen height, e.g. a 2400 px screen gives (2400 * 1.8) / 3 =
        // 1440 px.
        bottom_sheet_layout.getLayoutParams().height = (int) ((ScreenUtils.getScreenHeight() * 1.8) / 3);

        bottomSheetBehavior.addBottomSheetCallback(new SheetStateCallback(this));
        // Returning true consumes every touch that lands on the sheet, so those touches never
        // reach the views beneath it.
        bottom_sheet_layout.setOnTouchListener((view, motionEvent) -> {
            return true;
        });
        demandAdapter = new DemandAdapter(true);
        demandAdapter.setOnItemChildClickListener(this);
        content_rcv.setLayoutManager(new LinearLayoutManager(reference.get()));
        content_rcv.setAdapter(demandAdapter);


        photoAdapter = new PhotoAdapter();
        // Four-column photo grid with 4 dp spacing; the span count is given to both the layout
        // manager and the decoration, so they must match.
        order_ryc.setLayoutManager(new GridLayoutManager(reference.get(), 4));
        order_ryc.addItemDecoration(new GridSpaceItemDecoration(SizeUtils.dp2px(4), 4));
        photoAdapter.setOnItemClickListener(this);
        order_ryc.setAdapter(photoAdapter);


    }

    /**
     * One handler for all bottom-sheet buttons, the store row and the title's more button.
     */
    @OnClick({R.id.store_ll,R.id.navigation_cv, R.id.cancel_tv, R.id.my_order_tv, R.id.position_tv,R.id.confirm_goods_bt,R.id.btn_more})
    public void onViewClicked(View view) {
        // When checkClickInterval returns false the click is dropped before any branch runs.
        if (!checkClickInterval(view.getId())) {
            return;
        }
        switch (view.getId()) {

            case R.id.navigation_cv:
                // The item position chosen in the sheet (0, 1 or 2, in the order of the three
                // strings) is passed straight to openNavigation.
                if (navigationPopup == null)
                    navigationPopup = new XPopup.Builder(reference.get())
                            .dismissOnTouchOutside(false)
                            .asCustom(new BaseActionSheetPopupView(reference.get())
                                    .setItems(ResUtils.getString(R.string.gaode_map)
                                            , ResUtils.getString(R.string.baidu_map)
                                            , ResUtils.getString(R.string.tencent_map))
                                    .setOnItemClickListener((popupView, position) -> getP().openNavigation(position))).show();
                else
                    navigationPopup.show();
                break;
            case R.id.cancel_tv:
                // Cancelling only happens after the confirm dialog's positive callback; the popup
                // is destroyed on dismiss, so each tap builds a new one.
                new XPopup.Builder(reference.get()).isDestroyOnDismiss(true).dismissOnTouchOutside(false)
                        .asCustom(new SgConfirm2ButtonPopupView(reference.get(),ResUtils.getString(R.string.confirm_cancel_order),
                                "",()->{
                            getP().cancelOrder(orderId);
                        })).show();
                break;
            case R.id.my_order_tv:
                // Ignores taps that come before the first detail result.
                if(orderDetail == null){
                    return;
                }
                // The right button's action depends on status: 0 leaves the screen, 20 opens
                // payment and 70 asks the presenter to assign the order; any other status does
                // nothing.
                if(orderDetail.getStatus() == 0) {//等待支付跳转订单列表
                    if(goOrder) {
                        IntentUtils.goToPage(reference.get(), ClientOrderActivity.class, null);
                    }
                    finish();
                }else if(orderDetail.getStatus() == 20){//前往付款
                    showPaymentPopup();
                }
                else if( orderDetail.getStatus()==70){
                    getP().assignOrder("");
                }
                break;
            case R.id.position_tv:
                // The middle button uses status 70 to pick a store from the current demands, and
                // status 20 to open the web page for this order.
                if( orderDetail.getStatus()==70){
                    getP().specifyStore(demandAdapter.getData());
                }
                else if( orderDetail.getStatus()==20){
                    // The order id is appended after "orderId=", e.g. id 42 gives WEB_URL +
                    // "/#/pages/app/daifu?orderId=42".
                    String baseUrl = AppConfig.WEB_URL+"/#/pages/app/daifu?orderId=";
                    IntentUtils.openPage(reference.get(), WebActivity.class,IntentUtils.buildExtras(false,baseUrl+getOrderId()));
                }
                break;
            case R.id.confirm_goods_bt:
                new XPopup.Builder(reference.get()).isDestroyOnDismiss(true).dismissOnTouchOutside(false)
                        .asCustom(new SgConfirm2ButtonPopupView(reference.get(),getString(R.string.confirm_receipt_goods_hint),
                                "",()->{
                            getP().confirmReceipt(orderId);
                        })).show();
                break;
            case R.id.btn_more:
                // The call button needs a loaded order with a store, because the phone number
                // comes from the store.
                if(orderDetail!=null&&orderDetail.getStore()!=null){
                    new XPopup.Builder(reference.get()).isDestroyOnDismiss(true).dismissOnTouchOutside(false)
                            .dismissOnBackPressed(false)
                            .asCustom(new SgConfirm2ButtonPopupView(reference.get(), ResUtils.getString(R.string.go_to_dial_page_home),
                                    "",()->{
                                getP().callPhone(orderDetail.getStore().getContactNumber());
                            })).show();
                }
                break;
            case R.id.store_ll:
                // Opens the store's business page with the store id as the only extra.
                if(orderDetail!=null&&orderDetail.getStore()!=null){
                    IntentUtils.openPage(reference.get(), ClientBusinessInfoActivity.class,
                            IntentUtils.buildExtras(orderDetail.getStore().getId()));
                }
                break;
            default:
                break;
        }
    }

    @Override
    public void setPosTvText(String text) {
        // The presenter sets the middle button's label to match the order status.
        position_tv.setText(text);
    }
    @Override
    public void changeScrollViewMargin(int margin) {
        // Only the bottom margin of the photo block changes; the cast assumes order_photo_ll sits
        // inside a ConstraintLayout.
        ConstraintLayout.LayoutParams layoutParams = (ConstraintLayout.LayoutParams) order_photo_ll.getLayoutParams();
        layoutParams.setMargins(0,0,0,margin);
        order_photo_ll.setLayoutParams(layoutParams);
    }

    @Override
    public void onStarts() {
        super.onStarts();
    }

    @Override
    public void functionButtonVisibility(int left,int middle,int right,int price,int confirmPrice) {
        // Each argument is a View visibility constant such as View.VISIBLE or View.GONE, applied
        // in order to the left, middle and right buttons, the price block and the confirm-price
        // block.
        cancel_tv.setVisibility(left);
        position_tv.setVisibility(middle);
        my_order_tv.setVisibility(right);
        price_cl.setVisibility(price);
        order_confirm_price_cl.setVisibility(confirmPrice);

    }

    @Override
    public void setLeftTvText(String text) {
        cancel_tv.setText(text);
    }

    @Override
    public void setRightTvText(String text) {
        my_order_tv.setText(text);
    }

    @Override
    protected void onStart() {
        super.onStart();
        // Reloads on every onStart, so coming back from payment, the web page or the store page
        // shows the latest status.
        getP().getOrderDetail(orderId);
    }

    @Override
    public void onOrderDetailResult(OrderDetailBean orderDetailBean) {
        this.orderDetail = orderDetailBean;
        // Status 71 shows a cancelled message and finishes the activity.
        if(orderDetail.getStatus() == 71){
            onMessage("订单已取消");
            finish();
        }
        // A store with latitude 0 counts as having no position, so the presenter receives (0, 0)
        // just as it does when there is no store.
        if(orderDetail.getStore() != null && orderDetail.getStore().getLatitude() != 0) {
            getP().setStoreLocation(orderDetail.getStore().getLatitude(), orderDetail.getStore().getLongitude());
        }else{
            getP().setStoreLocation(0,0);
        }

        // The call button in the title is hidden only while the status is 0.
        title_layout.setMoreVisible(orderDetailBean.getStatus() != 0);

        // Prices appear only when positive; a sumPayFee of 25.5 shows as "￥25.5" in both text
        // views, and a zero fee leaves the earlier text as it was.
        if(orderDetailBean.getSumPayFee()>0) {
            price_tv.setText("￥"+orderDetailBean.getSumPayFee());
            order_price_tv.setText("￥"+orderDetailBean.getSumPayFee());

        }
        if(orderDetail.getStore() != null) {

            Glide
                    .with(reference.get())
                    .load(!TextUtils.isEmpty(orderDetailBean.getStore().getAvatar()) ? orderDetailBean.getStore().getAvatar() : R.drawable.module_svg_default_round_avatar)
                    .apply(GlideUtils.getInstance().getRoundedOptions(4).placeholder(R.drawable.module_svg_store_icon))
                    .into(store_avatar_img);

            if(!TextUtils.isEmpty(orderDetail.getStore().getName())) {
                store_name_tv.setText(orderDetail.getStore().getName());
            }
            if(!TextUtils.isEmpty(orderDetail.getAddress())) {
                address_name_tv.setText(orderDetail.getAddress());
            }
            // The marker is redrawn on every detail result, using the store's raw coordinates.
            addStoreMarker(orderDetailBean.getStore().getLatitude(), orderDetailBean.getStore().getLongitude());
        }

        setOrderPhoto(orderDetailBean.getProductImage());

        setDemands(orderDetailBean.getDemands());


        // The photo block shows only when the order has at least one product image.
        order_photo_ll.setVisibility(orderDetailBean.getProductImage() != null && orderDetailBean.getProductImage().size() > 0 ? View.VISIBLE : View.GONE);

        // The add-demand entries stay enabled only for statuses 0, 10 and 20; notifyDataSetChanged
        // rebinds the rows after the flag changes.
        demandAdapter.setAddable(orderDetailBean.getStatus() == 0 || orderDetailBean.getStatus() == 10 || orderDetailBean.getStatus() == 20);
        demandAdapter.notifyDataSetChanged();


        if(!TextUtils.isEmpty(orderDetail.getDistance())) {
            distance_tv.setText(orderDetail.getDistance());
        }
    }


    @Override
    public void setStatusTvText(String text) {
        order_status_tv.setText(text);
        // An empty status text hides the line instead of leaving a blank gap.
        order_status_tv.setVisibility(!TextUtils.isEmpty(text) ? View.VISIBLE : View.GONE);
    }

    /**
     * 描点店铺位置
     *
     * @param latitude  纬度
     * @param longitude 经度
     */
    private void addStoreMarker(double latitude, double longitude) {
        // Clearing the map first keeps repeated detail results from stacking markers, so only the
        // current store marker is shown.
        getAMap().clear(true);
        // The marker layout is inflated with mapView as parent only for its layout params, and is
        // not attached; fromView then renders it into the marker icon.
        View view = LayoutInflater.from(this).inflate(R.layout.module_include_shop_marker_layout, mapView, false);
        MarkerOptions markerOption = new MarkerOptions()
                .position(new LatLng(latitude, longitude))
                .icon(BitmapDescriptorFactory.fromView(view));
        getAMap().addMarker(markerOption);
    }

    @Override
    protected void initData() {
        // Opens the sheet fully on entry; this needs bottomSheetBehavior, which init has already
        // set.
        bottomSheetBehavior.setState(BottomSheetBehavior.STATE_EXPANDED);
    }

    @Override
    public void onItemChildClick(@NonNull BaseQuickAdapter adapter, @NonNull View view, int position) {//凑单，添加需求
        // Type 0 opens the demand dialog in voice mode and type 1 in text mode; showDemandDialog
        // turns the type into AdditionalDemandPopupView's boolean.
        if (view.getId() == R.id.voice_add) {
            showDemandDialog(getOrderId(),0);
        } else if (view.getId() == R.id.text_add) {
            showDemandDialog(getOrderId(),1);
        } else if (view.getId() == R.id.voiceView) {
            // Only voice items (type 0) with a voice URL play; tapping other items does nothing.
            if (demandAdapter.getData().get(position).type == 0 && !TextUtils.isEmpty(demandAdapter.getData().get(position).voice)) {
                if (playingVoicePosition != position && playingVoicePosition != -1) {
                    // getViewByPosition may return null when the old row has scrolled off screen,
                    // so that row's timer is stopped only if its view still exists.
                    VoiceView voiceView = (VoiceView) demandAdapter.getViewByPosition(playingVoicePosition, R.id.voiceView);
                    if (voiceView != null) {
                        voiceView.stopTimer();
                    }
                }
                ((VoiceView) view).playVoice(demandAdapter.getData().get(position).voiceSize);
                playingVoicePosition = position;
                getP().playVoice(demandAdapter.getData().get(position).voice);
            }
        } else if (view.getId() == R.id.send_order_tv) {
            // Store rows in the merchants popup share this listener, so this adapter is a
            // StoreAdapter and the chosen store's id goes to assignOrder.
            getP().assignOrder(((StoreAdapter) adapter).getData().get(position).getId());
        }
    }

    @Override
    public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {

        if (view.getId() == R.id.photo_img) {
            // Previews all order photos, starting at the tapped one.
            getP().previewImages(photoAdapter.getData(), position);
        }

    }

    @Override
    public void onSetDemandVoice(String url, int duration) {
        // The recording result is dropped when no demand dialog has been created.
        if (demandPopup != null) {
            demandPopup.setDemandVoice(url, duration);
        }
    }

    /**
     * refresh is true for a fresh query from the category picker, which opens or refills the popup. It
     * is false for the popup's paging callback, which appends to the list.
     */
    @Override
    public void onStoreDataResult(boolean refresh, List storeList) {//附近商店列表
        // A non-empty list opens or refills the popup when refresh is true, and is appended when
        // refresh is false.
        if (storeList != null && storeList.size() > 0) {
            if (refresh) {
                showMerchantsPopup(storeList);
            } else {
                if (merchantsPopup != null) {
                    merchantsPopup.addList(storeList);
                }
            }
        } else {
            // On an empty result only a fresh query shows a message, but either kind ends the
            // popup's refresh/loading state so its indicator stops.
            if (refresh) {
                onMessage("该分类附近商家列表为空");
            }
            if (merchantsPopup != null) {
                merchantsPopup.finishRefresh();
            }
        }
    }

    @Override
    public void onCategoryResult(List categoryList) {

        // Each category pick starts a fresh store query (refresh = true), whose result returns
        // through onStoreDataResult.
        new XPopup.Builder(reference.get()).isDestroyOnDismiss(false).enableDrag(true).asCustom(new SelectedClassificationPopupView(reference.get(), "", categoryList, (baseQuickAdapter, view, position) -> {
            CategoryBean item = (CategoryBean) baseQuickAdapter.getData().get(position);
            getP().getStoreList(true, item.getId());
        })).show();
    }

    @Override
    public void onFailed() {
        super.onFailed();
        // Location permission failure: confirming opens the app's system settings, and declining
        // closes the screen, since the map page needs location.
        DialogUtils.showConfirmDialog(reference.get(), String.format(getString(R.string.permission_explain), "定位"), () -> {
            AppSettingsUtils.openAppSettings(reference.get());
        }, () -> {
            finish();
        });
    }

    private void showMerchantsPopup(List<StoreBean> storeList) {
        if (merchantsPopup == null) {
            // Its paging callback asks for the next page with refresh false and category 0, which
            // onStoreDataResult appends.
            merchantsPopup = (SpecifyMerchantsShopsPopupView) new XPopup.Builder(reference.get()).isDestroyOnDismiss(false).enableDrag(true).dismissOnBackPressed(true).asCustom(new SpecifyMerchantsShopsPopupView(reference.get(), storeList, this, refreshLayout -> {
                getP().getStoreList(false, 0);
            })).show();
        } else {
            merchantsPopup.setList(storeList);
            merchantsPopup.show();
        }


    }

    private void setDemands(List<DemandsBean> demandList) {
        demandAdapter.setList(demandList);
    }

    private void showDemandDialog(long orderId, int type) {
        // The previous dialog is destroyed first, so only one demand dialog and listener can
        // receive onSetDemandVoice.
        if (demandPopup != null) {
            demandPopup.destroy();
            demandPopup = null;
        }
        // The listener holds the order id and type so the entered demand can be sent for this
        // order.
        demandPopup = new AdditionalDemandPopupView(reference.get(), type == 0, new DemandListener(this, orderId, type));
        new XPopup.Builder(reference.get()).isDestroyOnDismiss(true).dismissOnTouchOutside(false).asCustom(demandPopup).show();
    }

    /**
     * 设置订单图片
     *
     * @param imgList
     */
    public void setOrderPhoto(List<String> imgList) {
        // Replaces the whole photo list; visibility of the photo block is set separately in
        // onOrderDetailResult.
        photoAdapter.setList(imgList);
    }

    @Override
    public void closeItemVoiceAnimation(int position, int voiceIndex) {

    }

    @Override
    public void refreshItemData(Object item, int position) {

    }

    @Override
    public void onListDataResult(boolean refresh, List orders) {

    }

    @Override
    protected void onResume() {
        super.onResume();
        if (mapView != null)
            mapView.onResume();
    }

    @Override
    protected void onPause() {
        super.onPause();
        if (mapView != null)
            mapView.onPause();
    }

    @Override
    protected void onSaveInstanceState(Bundle savedInstanceState) {
        super.onSaveInstanceState(savedInstanceState);
        // MapView keeps its own state inside the activity's saved Bundle.
        if (mapView != null)
            mapView.onSaveInstanceState(savedInstanceState);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The reused navigation popup is not destroyed on dismiss, so it is released here,
        // together with the map.
        if (navigationPopup != null) {
            navigationPopup.destroy();
            navigationPopup = null;
        }

        if (mapView != null)
            mapView.onDestroy();
    }

    protected boolean hasBottomBar() {
        return false;
    }

    @Override
    public List getOrderDataList() {
        return null;
    }


    protected View getBottomView() {
        return null;
    }

    @Override
    protected int getTitleLayoutId() {
        return R.layout.module_include_custom_title;
    }

    protected boolean isSwipeEnabled() {
        return false;
    }

    protected View getHeaderView() {
        return null;
    }

    @Override
    public void onSucceed(int tag) {
        super.onSucceed(tag);
        // Tag 16 closes the screen once the presenter reports success for it.
        if(tag == 16){
            finish();
        }
    }

    @Override
    public void setDistance(ItemDistanceBean itemDistanceBean) {

    }

    @Override
    public AMap getAMap() {
        // The map used for store markers; the presenter also reads it through the View interface.
        return mapView.getMap();
    }

    @Override
    public long getOrderId() {
        return orderId;
    }

    @Override
    public void showSelectedAddressDialog(List temporaryAddressList, boolean hide) {
    }

    @Override
    public void onAddressInfoResult(String address) {

    }

    @Override
    public RxPermissions getPermissions() {
        // Hands the base activity's RxPermissions instance to the presenter.
        return getRxPermissions();
    }

    @Override
    public void setMsgNum(int count) {

    }

    /**
     * 选中标签
     *
     * @param postion
     */
    @Override
    public void selectedTab(int postion) {

    }

    /**
     * 取消选中标签
     *
     * @param postion
     */
    @Override
    public void unSelectedTab(int postion) {

    }

    @Override
    protected void onBaseEvent(Object event) {
        super.onBaseEvent(event);
        // Only refresh events for this screen's order id reload the detail; events for other
        // orders are ignored.
        if(event instanceof OrderRefreshBean){
            if(((OrderRefreshBean) event).orderId == orderId) {
                getP().getOrderDetail(orderId);
            }
        }
    }

    @Override
    protected void onTypeEvent(Integer msg) {
        super.onTypeEvent(msg);
        // Message 51733 reloads the detail, 17 closes the merchants popup if it is showing, and 36
        // finishes the activity.
        if (msg == 51733) {
            getP().getOrderDetail(orderId);
        } else if (msg == 17) {
            if (merchantsPopup != null && merchantsPopup.isShow()) {
                merchantsPopup.dismiss();

            }
        } else if (msg == 36) {
            finish();
        }
    }

    private void showPaymentPopup(){
        // The amount shown is the order's sumPayFee as text; PayListener receives the payment
        // outcome for this activity.
        new XPopup.Builder(reference.get()).isDestroyOnDismiss(true).dismissOnTouchOutside(false)
                .asCustom(new BasePayMentPopupView(
reference.get(),String.valueOf(orderDetail.getSumPayFee()),new PayListener(this))).show();
    }
}
