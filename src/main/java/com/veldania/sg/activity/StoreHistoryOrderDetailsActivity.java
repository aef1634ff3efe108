/*
 * Shows the details of one completed order on the store side. init sets the title and reads the
 * order id from the intent. initData asks the presenter for that order, and the presenter answers
 * through getOrderDetails, which copies the bean's values into the bound views. The view fields
 * are filled and later cleared by StoreHistoryOrderDetailsActivity_ViewBinding. Pull-to-refresh,
 * load-more and the loading dialog are all switched off for this screen.
 */
package com.veldania.sg.activity;

import android.graphics.Color;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.amap.api.maps.AMap;
import com.bumptech.glide.Glide;
import com.veldania.sg.R;
import com.veldania.sg.contract.StoreHistoryOrderContract;
import com.veldania.sg.bean.StoreOrderBean;
import com.veldania.sg.bean.StoreOrderDetailsBean;
import com.veldania.sg.presenter.StoreOrderDetailsPresenter;
import com.kikis.commnlibrary.activitiy.BaseMvpActivity;
import com.kikis.commnlibrary.utils.GlideUtils;
import com.kikis.commnlibrary.view.TemplateTitle;
import com.luck.picture.lib.entity.LocalMedia;

import java.util.List;

/**
 * @类描述：商家端历史订单详情
 */
public class StoreHistoryOrderDetailsActivity extends BaseMvpActivity<StoreHistoryOrderContract.Presenter> implements StoreHistoryOrderContract.StoreHistoryOrderView {
    /**
     * Parsed from the "Paramas0" string extra in init and passed to the presenter in initData.
     */
    private long orderId;
    @BindView(R.id.title_layout)
    public TemplateTitle templateTitle;
    @BindView(R.id.iv_user_avatar)
    public ImageView iv_user_avatar;
    @BindView(R.id.tv_user_nickname)
    public TextView tv_user_nickname;
    @BindView(R.id.tv_distance)
    public TextView tv_distance;
    @BindView(R.id.include_voice)
    public View include_voice;
    @BindView(R.id.tv_request)
    public TextView tv_request;
    @BindView(R.id.tv_location)
    public TextView tv_location;
    @BindView(R.id.rv_picture)
    public RecyclerView rv_picture;
    @BindView(R.id.tv_order_amount)
    public TextView tv_order_amount;
    @BindView(R.id.tv_receive_time)
    public TextView tv_receive_time;
    @BindView(R.id.tv_delivery_time)
    public TextView tv_delivery_time;
    @BindView(R.id.tv_order_number)
    public TextView tv_order_number;


    /**
     * Called by the presenter once the details for orderId have loaded; it only writes text and an
     * image into views that are already bound.
     */
    @Override
    public void getOrderDetails(StoreOrderDetailsBean storeOrderDetailsBean) {
        // Glide loads the avatar asynchronously with the shared default options from GlideUtils,
        // and Glide.with(this) ties the request to this activity's lifecycle.
        Glide.with(this).applyDefaultRequestOptions(GlideUtils.getInstance().getDefaultOptions()).load(storeOrderDetailsBean.getAvatar()).into(iv_user_avatar);
        tv_user_nickname.setText(storeOrderDetailsBean.getConsignee());
        // The distance is shown as is with a "km" suffix, so a distance of 1.5 shows as "1.5km".
        tv_distance.setText(storeOrderDetailsBean.getDistance() + "km");
        tv_location.setText(storeOrderDetailsBean.getAddress());
        // The amount gets a yuan sign in front, so a sumPayFee of 12.5 shows as "￥12.5".
        tv_order_amount.setText("￥" + storeOrderDetailsBean.getSumPayFee());
        tv_receive_time.setText(storeOrderDetailsBean.getCreateTime());
        tv_delivery_time.setText(storeOrderDetailsBean.getCompleteTime());
        // String.valueOf turns the trade number into text, so setText receives a CharSequence
        // whatever the number's type.
        tv_order_number.setText(String.valueOf(storeOrderDetailsBean.getTradeNo()));
    }

    @Override
    protected void init() {
        templateTitle.setTitleText("交易完成");
        templateTitle.setBackgroundColor(Color.WHITE);
        // The extra must hold a decimal number stored as a string, so "1024" becomes 1024L. If the
        // extra is missing or not numeric, Long.parseLong throws NumberFormatException.
        orderId = Long.parseLong(getIntent().getStringExtra("Paramas0"));
    }

    @Override
    protected void initData() {
        // Requests details for the id parsed in init; the result comes back through
        // getOrderDetails.
        getP().getOrderDetails(orderId);
    }

    @Override
    public void onReasonListResult(List<String> reasonList) {

    }

    @Override
    public List getOrderDataList() {
        return null;
    }

    @Override
    public void refreshItemData(Object object, int position) {

    }

    @Override
    public void getOrderData(boolean isRefresh, List<StoreOrderBean> dataList) {

    }

    @Override
    public void notifyAdapterChanged() {

    }

    @Override
    public long getOrderId() {
        return 0;
    }

    @Override
    public String getAmount() {
        return null;
    }

    @Override
    public String getChangeAmount() {
        return null;
    }

    @Override
    public AMap getAMap() {
        return null;
    }

    /**
     * The layout named here has to contain every id bound in
     * StoreHistoryOrderDetailsActivity_ViewBinding, because each of them is looked up as required.
     */
    @Override
    protected int activityLayoutId() {
        return R.layout.module_activity_store_history_order_details;
    }

    protected boolean hasTitleBar() {
        return true;
    }

    protected int getTitleBarHeight() {
        return 0;
    }

    protected int getTitleMenuId() {
        return 0;
    }

    /**
     * The custom title layout supplies the title_layout view that init sets text and a white
     * background on.
     */
    @Override
    protected int getTitleLayoutId() {
        return R.layout.module_include_custom_title;
    }

    protected int getBackgroundColor() {
        return R.color.white;
    }

    protected boolean isTransparentStatusBar() {
        return false;
    }

    /**
     * With refresh and load-more off, refreshLayout and noDataLayout have no container to return.
     */
    @Override
    protected boolean refreshEnable() {
        return false;
    }

    @Override
    protected boolean loadMoreEnable() {
        return false;
    }

    @Override
    protected View refreshLayout() {
        return null;
    }

    @Override
    protected View noDataLayout() {
        return null;
    }

    protected boolean isLoadingDialogEnabled() {
        return false;
    }

    /**
     * The presenter built here is the one getP() returns when initData requests the order details.
     */
    @Override
    protected StoreHistoryOrderContract.Presenter createPresenter() {
        return new StoreOrderDetailsPresenter();
    }

    @Override
    public void closeItemVoiceAnimation(int position, int voicePos) {

    }

    @Override
    public List<LocalMedia> getPhotoDataList() {
        return null;
    }


}
