/*
 * Shows the details of one client order, fetched by id. init reads the id from the "serializable0"
 * intent extra, sets up the title bar, a linear list of demand items and a four-column photo grid,
 * and asks the presenter to check permissions. initData then requests the order detail, and the
 * presenter answers through onOrderDetailResult, which fills in the store, address, demands,
 * photos, price, times and trade number. The store kept from that result is used later by the "one
 * more order" button and by the call dialog. Voice demands play through the presenter, and
 * playingPosition tracks which VoiceView must be stopped before another one starts.
 */
package com.veldania.sg.activity;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import com.amap.api.maps.AMap;
import com.blankj.utilcode.util.SizeUtils;
import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.veldania.sg.R;
import com.veldania.sg.contract.OrderContract;
import com.veldania.sg.adapter.DemandAdapter;
import com.veldania.sg.adapter.PhotoAdapter;
import com.veldania.sg.bean.DemandsBean;
import com.veldania.sg.bean.ItemDistanceBean;
import com.veldania.sg.bean.OrderDetailBean;
import com.veldania.sg.bean.StoreBean;
import com.veldania.sg.dialog.SgConfirm2ButtonPopupView;
import com.veldania.sg.presenter.OrderPresenter;
import com.veldania.sg.utils.TimeFormatUtils;
import com.veldania.sg.view.GridSpaceItemDecoration;
import com.veldania.sg.view.VoiceView;
import com.kikis.commnlibrary.activitiy.BaseMvpActivity;
import com.kikis.commnlibrary.utils.GlideUtils;
import com.kikis.commnlibrary.utils.IntentUtils;
import com.kikis.commnlibrary.utils.ResUtils;
import com.kikis.commnlibrary.view.TemplateTitle;
import com.lxj.xpopup.XPopup;
import com.tbruyelle.rxpermissions2.RxPermissions;

import java.util.List;

public class ClientOrderInfoActivity extends BaseMvpActivity<OrderContract.Presenter> implements OnItemClickListener, OnItemChildClickListener, OrderContract.View2, ViewPager.OnPageChangeListener {

    @BindView(R.id.title_layout)
    public TemplateTitle title_layout;

    @BindView(R.id.store_avatar_img)
    public ImageView store_avatar_img;

    @BindView(R.id.store_name_tv)
    public TextView store_name_tv;

    @BindView(R.id.hint2_tv)
    public TextView hint2_tv;

    @BindView(R.id.price_tv)
    public TextView price_tv;

    @BindView(R.id.address_ll)
    public LinearLayout address_ll;

    @BindView(R.id.distance_tv)
    public TextView distance_tv;

    @BindView(R.id.address_name_tv)
    public TextView address_name_tv;


    @BindView(R.id.my_order_tv)
    public TextView my_order_tv;

    @BindView(R.id.cancel_tv)
    public TextView cancel_tv;


    @BindView(R.id.place_order_time_tv)
    public TextView place_order_time_tv;

    @BindView(R.id.delivery_time_tv)
    public TextView delivery_time_tv;


    @BindView(R.id.order_num_tv)
    public TextView order_num_tv;


    @BindView(R.id.content_ryc)
    public RecyclerView content_rcv;
    @BindView(R.id.order_ryc)
    public RecyclerView order_ryc;


    private DemandAdapter demandAdapter;
    private PhotoAdapter photoAdapter;

    /**
     * Stays 0 when the intent has no "serializable0" extra; that 0 is still sent to getOrderDetail
     * and to the evaluate page.
     */
    private long orderId = 0;
    /**
     * Null until onOrderDetailResult delivers a store. The btn_more branch checks for null, but
     * my_order_tv passes it on as it is.
     */
    private StoreBean store;
    /**
     * Adapter index of the voice item started last. It starts at 0, so a first tap on position 0
     * finds nothing else to stop.
     */
    private int playingPosition;

    @Override
    public RxPermissions getPermissions() {
        return getRxPermissions();
    }

    @Override
    protected int getTitleLayoutId() {
        return R.layout.module_include_custom_title;
    }

    /**
     * These hooks return fixed settings to BaseMvpActivity: no loading view, a white status bar,
     * no pull-to-refresh or load-more, not full screen, and event bus registration switched on.
     */
    protected boolean needLoading() {
        return false;
    }

    @Override
    protected int statusBarColor() {
        return R.color.white;
    }

    protected int titleBarStyle() {
        return 0;
    }

    protected View titleView() {
        return null;
    }

    @Override
    protected boolean refreshEnable() {
        return false;
    }

    @Override
    protected int activityLayoutId() {
        return R.layout.module_activity_client_order_info;
    }

    @Override
    public void selectedTab(int index) {

    }

    @Override
    protected boolean eventBusRegister() {
        return true;
    }

    @Override
    protected boolean loadMoreEnable() {
        return false;
    }

    @Override
    protected boolean fullScreen() {
        return false;
    }

    @Override
    protected View noDataLayout() {
        return null;
    }

    protected int contentStyle() {
        return 0;
    }

    /**
     * Both adapters are attached here with empty data, so onOrderDetailResult only has to call
     * setList on them.
     */
    @Override
    protected void init() {
        orderId = getIntent().getLongExtra("serializable0", 0);
        title_layout.setTitleText(ResUtils.getString(R.string.order_info));
        title_layout.setMoreImg(R.drawable.module_svg_call_icon);
        title_layout.setBackgroundColor(ResUtils.getColor(R.color.white));
        my_order_tv.setText(ResUtils.getString(R.string.one_more_order));

        demandAdapter = new DemandAdapter(false);
        demandAdapter.setOnItemChildClickListener(this);
        content_rcv.setLayoutManager(new LinearLayoutManager(reference.get()));
        content_rcv.setAdapter(demandAdapter);


        // The decoration gets the same span count, 4, as the GridLayoutManager, so its 4dp gaps
        // line up with the columns.
        order_ryc.setLayoutManager(new GridLayoutManager(reference.get(), 4));
        order_ryc.addItemDecoration(new GridSpaceItemDecoration(SizeUtils.dp2px(4), 4));
        photoAdapter = new PhotoAdapter();
        photoAdapter.setOnItemClickListener(this);
        order_ryc.setAdapter(photoAdapter);

        // Hands the presenter the same RxPermissions object that getPermissions returns.
        getP().checkPermissions(getRxPermissions());
    }

    @Override
    protected void initData() {
        getP().getOrderDetail(orderId);
    }

    /**
     * From here to onListDataResult, the View2 callbacks have empty bodies or return null; this
     * screen only needs the order detail, item clicks, page selection and getOrderId.
     */
    @Override
    public void onAddressInfoResult(String data) {

    }

    @Override
    public AMap getAMap() {
        return null;
    }

    @Override
    public void functionButtonVisibility(int left, int middle, int right, int price, int confirmPrice) {

    }

    @Override
    public void changeScrollViewMargin(int margin) {

    }

    @Override
    public List<String> getOrderDataList() {
        return null;
    }

    @Override
    public void onSetDemandVoice(String path, int time) {

    }

    @Override
    public void showSelectedAddressDialog(List data, boolean isCheckAddress) {

    }

    @Override
    public void onCategoryResult(List list) {

    }

    @Override
    public void onStoreDataResult(boolean isOrderOrSales, List list) {

    }

    @Override
    public void unSelectedTab(int index) {

    }

    @Override
    public void setLeftTvText(String text) {

    }

    @Override
    public void setPosTvText(String text) {

    }

    @Override
    public void setRightTvText(String text) {

    }

    @Override
    public void setStatusTvText(String text) {

    }

    @Override
    public void setMsgNum(int count) {

    }

    @Override
    public void setDistance(ItemDistanceBean bean) {

    }

    @Override
    public void closeItemVoiceAnimation(int position, int voiceSize) {

    }

    @Override
    public void refreshItemData(Object item, int position) {

    }

    @Override
    public void onListDataResult(boolean isOrderFragment, List list) {

    }

    /**
     * Lets the presenter read the id parsed in init.
     */
    @Override
    public long getOrderId() {
        return orderId;
    }

    /**
     * Acts only on taps on a demand item's voiceView, and only when that item's type is 0 and its
     * voice path is not empty. Example: item 2 is playing and item 5 is tapped; the VoiceView at 2
     * is looked up and its timer stopped (a scrolled-off row returns null and is skipped). Item 5
     * then animates for its voiceSize, playingPosition becomes 5, and the presenter plays its
     * path.
     */
    @Override
    public void onItemChildClick(@NonNull BaseQuickAdapter adapter, @NonNull View view, int position) {
        if (view.getId() == R.id.voiceView) {
            if (demandAdapter.getData().get(position).type == 0) {
                if (!TextUtils.isEmpty(demandAdapter.getData().get(position).voice)) {
                    // stop the voice item that was played before
                    if (playingPosition != position) {
                        VoiceView playingView = (VoiceView) demandAdapter.getViewByPosition(playingPosition, R.id.voiceView);
                        if (playingView != null) {
                            playingView.stopTimer();
                        }
                    }
                    ((VoiceView) view).playVoice(demandAdapter.getData().get(position).voiceSize);
                    playingPosition = position;
                    getP().playVoice(demandAdapter.getData().get(position).voice);
                }
            }

        }
    }

    /**
     * Passes the whole URL list plus the tapped index, so the preview opens at the image that was
     * tapped.
     */
    @Override
    public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
        getP().previewImages(photoAdapter.getData(), position);
    }

    /**
     * A null result leaves the screen unchanged. Text fields are written only when their value is
     * not empty, and the two lists are replaced only when they are non-empty, so missing values
     * keep whatever the layout or an earlier call showed.
     */
    @Override
    public void onOrderDetailResult(OrderDetailBean bean) {
        if (bean == null) return;

        store = bean.getStore();

        // Status 60 hides the button and any other status shows it. Its label is a fixed literal
        // that replaces the layout text.
        cancel_tv.setVisibility(bean.getStatus() == 60 ? View.GONE : View.VISIBLE);
        cancel_tv.setText("评价订单");

        if (bean.getStore() != null) {
            // An empty avatar URL falls back to the default round drawable; either way the image
            // is loaded with 4-pixel rounded corners.
            Glide.with(reference.get())
                    .load(TextUtils.isEmpty(bean.getStore().getAvatar()) ? R.drawable.module_svg_default_round_avatar : bean.getStore().getAvatar())
                    .apply(GlideUtils.getInstance().getRoundedOptions(4))
                    .into(store_avatar_img);

            if (!TextUtils.isEmpty(bean.getStore().getName())) {
                store_name_tv.setText(bean.getStore().getName());
            }

            // The distance comes from the order bean but is shown only inside the store-present
            // branch.
            if (!TextUtils.isEmpty(bean.getDistance())) {
                distance_tv.setText(bean.getDistance());
            }
        }

        if (!TextUtils.isEmpty(bean.getAddress())) {
            address_name_tv.setText(bean.getAddress());
        }

        if (bean.getDemands() != null && bean.getDemands().size() > 0) {
            demandAdapter.setList(bean.getDemands());
        }

        if (bean.getProductImage() != null && bean.getProductImage().size() > 0) {
            setOrderPhotos(bean.getProductImage());
        }

        // Always written: the sum pay fee, appended unformatted after the currency sign.
        price_tv.setText("￥" + bean.getSumPayFee());

        if (!TextUtils.isEmpty(bean.getCreateTime())) {
            place_order_time_tv.setText(TimeFormatUtils.formatTime(bean.getCreateTime()));
        }

        if (!TextUtils.isEmpty(bean.getConfirmTIme())) {
            delivery_time_tv.setText(TimeFormatUtils.formatTime(bean.getConfirmTIme()));
        }

        // Adding "" turns the trade number into a string, whatever its type.
        order_num_tv.setText(bean.getTrade_no()+"");
    }


    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

    }

    /**
     * Forwards the selected page index to the presenter.
     */
    @Override
    public void onPageSelected(int position) {
        getP().selectPage(position);
    }

    @Override
    public void onPageScrollStateChanged(int state) {

    }

    @Override
    public void onStarts() {
        super.onStarts();

    }

    /**
     * The base handling runs first; tag 32 then closes the screen, and every other tag leaves it
     * open.
     */
    @Override
    public void onSucceed(int tag) {
        super.onSucceed(tag);
        if (tag == 32){
            finish();
        }
    }

    /**
     * checkClickInterval, keyed by view id, drops repeated taps that come too quickly. my_order_tv
     * opens the send-order page with the loaded store, cancel_tv opens the evaluate page with
     * orderId as a string, and btn_more opens a confirm popup only once a store is loaded.
     */
    @OnClick({R.id.btn_more, R.id.cancel_tv, R.id.my_order_tv})
    public void onViewClicked(View view) {
        if (!checkClickInterval(view.getId())) return;

        switch (view.getId()) {
            case R.id.my_order_tv:
                IntentUtils.openPage(reference.get(), ClientSendOrderActivity.class, IntentUtils.buildExtras(store));
                break;
            case R.id.cancel_tv:
                IntentUtils.goToPage(reference.get(), ClientSubmitEvaluateActivity.class, IntentUtils.buildExtras(String.valueOf(orderId)));
                break;
            case R.id.btn_more:
                if (store != null) {
                    // The popup can't be dismissed by an outside touch or by back, so the user has
                    // to pick one of its buttons, and it is destroyed when it closes.
                    new XPopup.Builder(reference.get())
                            .isDestroyOnDismiss(true)
                            .dismissOnTouchOutside(false)
                            .dismissOnBackPressed(false)
                            .asCustom(
                                    new SgConfirm2ButtonPopupView(reference.get(), ResUtils.getString(R.string.go_to_dial_page_home), "",
                                            () -> {
                                                // store is read when the user confirms, so the call
                                                // uses the contact number from the latest loaded
                                                // detail.
                                                getP().callPhone(store.getContactNumber());
                                            })).show();

                }

                break;
        }
    }

    /**
     * Replaces all photos in the grid with the given URLs; onOrderDetailResult calls it only for a
     * non-empty list.
     */
    public void setOrderPhotos(List<String> urlList) {
        photoAdapter.setList(urlList);

    }

    /**
     * Supplies the OrderPresenter instance to the MVP base class.
     */
    @Override
    protected OrderContract.Presenter createPresenter() {
        return new OrderPresenter();
    }
}
