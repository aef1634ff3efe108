/*
 * Drives the store's home screen from a StoreHomeBean returned by HomePagePresenter: header,
 * rating, an order banner, unread badges and today's statistics. initData requests home data, the
 * unread message count and the store status. Event ids 1122 and 2121 re-request home data and
 * status, and 28 re-requests the unread count. Child clicks on banner order cards grab, ignore or
 * open an order. A grab stores pendingOrderId, so a later onSucceed with request code 0 opens that
 * order's details before home data is reloaded. The banner follows onStart and onStop, and is
 * destroyed with the business-state popup in onDestroy.
 */
package com.veldania.sg.fragment;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.BarUtils;
import com.bumptech.glide.Glide;
import com.veldania.sg.R;
import com.veldania.sg.contract.HomeContract;
import com.veldania.sg.contract.OrderHomeView;
import com.veldania.sg.activity.ClientMessageListActivity;
import com.veldania.sg.activity.StoreEvaluationManagementActivity;
import com.veldania.sg.activity.StoreOrderDetailsActivity;
import com.veldania.sg.activity.StoreShopDataActivity;
import com.veldania.sg.activity.StoreShopManageActivity;
import com.veldania.sg.activity.WebActivity;
import com.veldania.sg.adapter.StoreOrderAdapter;
import com.veldania.sg.bean.StoreHomeBean;
import com.veldania.sg.bean.StoreOrderBean;
import com.veldania.sg.presenter.HomePagePresenter;
import com.veldania.sg.dialog.SwitchBusinessStatePopupView;
import com.veldania.sg.utils.TimeFormatUtils;
import com.kikis.commnlibrary.fragment.BaseMvpFragment;
import com.kikis.commnlibrary.utils.GlideUtils;
import com.kikis.commnlibrary.utils.IntentUtils;
import com.lxj.xpopup.core.BasePopupView;
import com.youth.banner.Banner;

import java.util.ArrayList;
import java.util.List;

import per.wsj.library.AndRatingBar;

/**
 *description：首页
 */
public class HomePageFragment extends BaseMvpFragment<HomeContract.HomeContractPresenter> implements HomeContract.HomeContractView, OrderHomeView {
    /**
     * These fields are public so HomePageFragment_ViewBinding can assign them; they are null again
     * after unbind.
     */
    @BindView(R.id.home_root)
    public View home_root;
    @BindView(R.id.iv_store_avatar)
    public ImageView iv_store_avatar;
    @BindView(R.id.tv_store_name)
    public TextView tv_store_name;
    @BindView(R.id.tv_business_state)
    public TextView tv_business_state;
    @BindView(R.id.ratingbar)
    public AndRatingBar ratingbar;
    @BindView(R.id.tv_shop_score)
    public TextView tv_shop_score;
    @BindView(R.id.order_banner)
    public Banner orderBanner;
    @BindView(R.id.tv_unread_message)
    public TextView tv_unread_message;//未读消息数
    @BindView(R.id.tv_unread_order)
    public TextView tv_unread_order;//待处理订单数
    @BindView(R.id.tv_unread_evaluate)
    public TextView tv_unread_evaluate;//最新评价数
    @BindView(R.id.tv_last_update_time)
    public TextView tv_last_update_time;//最新一次数据更新时间
    @BindView(R.id.tv_today_income)
    public TextView tv_today_income;//今日收入
    @BindView(R.id.tv_today_order)
    public TextView tv_today_order;//今日订单量
    @BindView(R.id.tv_wait_deliver)
    public TextView tv_wait_deliver;//待派送
    @BindView(R.id.tv_cumulative_order)
    public TextView tv_cumulative_order;//累计接单
    @BindView(R.id.btn_understand)
    public ImageView btn_understand;

    /**
     * Last home result; null until onHomeDataResult runs, and btn_understand clicks check for
     * that.
     */
    private StoreHomeBean homeData;
    private StoreOrderAdapter adapter;
    /**
     * Handed to the adapter in init and not changed in this class; banner items arrive through
     * setDatas instead.
     */
    private List<StoreOrderBean> orderList = new ArrayList<>();

    /**
     * Only the business-state popup is kept here, so onDestroy can destroy it if it is still open.
     */
    private BasePopupView popupView;
    /** 当前抢单的订单id */
    private long pendingOrderId;


    @Override
    public void closeItemVoiceAnimation(int position, int type) {
        // position and type are not used; whichever holder the adapter returns has its voice
        // stopped. adapter is only set once init has run.
        StoreOrderAdapter.OrderViewHolder holder = (StoreOrderAdapter.OrderViewHolder) adapter.getViewHolder();
        // Holders without a voice view are skipped.
        if (holder.voiceView != null) {
            holder.voiceView.stopTimer();
        }
    }

    @Override
    protected void init() {
        // Top padding equal to the status bar height keeps the content below the status bar.
        home_root.setPadding(0, BarUtils.getStatusBarHeight(),0,0);
        adapter = new StoreOrderAdapter(orderList);
        // Registering the fragment as lifecycle observer lets the banner follow the fragment's
        // lifecycle.
        orderBanner.addBannerLifecycleObserver(this).setAdapter(adapter.getBannerAdapter());

        adapter.setOnItemChildClickListener((view, data) -> {
            switch (view.getId()){
                case R.id.btn_grabbing_order:
                    //抢单
                    pendingOrderId = data.getId();
                    getPresenter().grabOrder(data.getId());
                    break;
                case R.id.btn_ignore:
                    //忽略
                    getPresenter().ignoreOrder(data.getId());
                    break;
                case R.id.cl_root:
                    //跳转详情页面
                    IntentUtils.openPage(getContext(), StoreOrderDetailsActivity.class, IntentUtils.buildExtras(data.getId(), true));
                    break;
                default:
                    break;
            }
        });
        adapter.setOrderListener(new HomeOrderListener(this));

    }


    @OnClick({R.id.tv_business_state,R.id.cl_history_order,R.id.cl_evaluate_management,R.id.cl_message_notice
            ,R.id.ll_shop_setting,R.id.ll_more,R.id.btn_understand})
    public void onClickViews(View view){
        switch (view.getId()){
            case R.id.tv_business_state:
                //营业状态显示弹框
                popupView = new com.lxj.xpopup.XPopup.Builder(reference.get())
                        .isDestroyOnDismiss(true)
                        .dismissOnTouchOutside(false)
                        .asCustom(new SwitchBusinessStatePopupView(reference.get(), business_status -> getPresenter().switchBusinessStatus((int) business_status))).show();
                break;
            case R.id.cl_history_order:
                //历史订单
                sendEvent("navigationToOrder");
                break;
            case R.id.cl_evaluate_management:
                //评价管理
                IntentUtils.openPage(getContext(), StoreEvaluationManagementActivity.class,null);
                break;
            case R.id.cl_message_notice:
                //本期消息
                IntentUtils.openPage(getContext(), ClientMessageListActivity.class,null);
                break;
            case R.id.ll_shop_setting:
                //店铺管理
                IntentUtils.openPage(getContext(), StoreShopManageActivity.class,null);
                break;
            case R.id.ll_more:
                //更多数据
                IntentUtils.openPage(getContext(), StoreShopDataActivity.class,null);
                break;
            case R.id.btn_understand:
                // Only an introduction of type 2 opens its page in WebActivity; any other type, or
                // missing data, makes the tap do nothing.
                if (homeData!=null && homeData.getIntroduction()!=null && homeData.getIntroduction().getType() == 2){
                    IntentUtils.openPage(reference.get(),WebActivity.class,IntentUtils.buildExtras(false,homeData.getIntroduction().getPage()));
                }
                break;
            default:
                break;
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The null checks cover views already cleared by unbinding.
        if (orderBanner != null) {
            orderBanner.destroy();
        }
        if (popupView != null) {
            popupView.destroy();
            popupView = null;
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        if (orderBanner != null) {
            orderBanner.start();
        }
    }

    @Override
    public void onStop() {
        super.onStop();
        if (orderBanner != null) {
            orderBanner.stop();
        }
    }

    @Override
    public void onSucceed(int requestCode) {
        super.onSucceed(requestCode);
        // Every success reloads home data; only request code 0 with a stored grab also opens the
        // order details.
        if (requestCode == 0 && pendingOrderId > 0) {
            IntentUtils.openPage(getContext(), StoreOrderDetailsActivity.class, IntentUtils.buildExtras(pendingOrderId));
        }
        getPresenter().getHomeData();
    }

    @Override
    protected void initData() {
        getPresenter().getHomeData();
        getPresenter().getUnreadMsgNum();
        getPresenter().getStoreStatus();
    }

    @Override
    public void setUnreadMsgNum(int data) {
        // A count of zero or less hides the badge instead of showing "0".
        if (data>0){
            tv_unread_message.setVisibility(View.VISIBLE);
            tv_unread_message.setText(String.valueOf(data));
        }else {
            tv_unread_message.setVisibility(View.GONE);
        }
    }

    @Override
    protected HomeContract.HomeContractPresenter createPresenter() {
        return new HomePagePresenter();
    }

    @Override
    protected boolean eventBusRegister() {
        return true;
    }


    @Override
    protected void onTypeEvent(Integer eventId) {
        super.onTypeEvent(eventId);
        // Events 1122 and 2121 refresh both home data and store status; event 28 refreshes only
        // the message badge; other ids are ignored.
        switch (eventId){
            case 1122:
            case 2121:
                getPresenter().getHomeData();
                getPresenter().getStoreStatus();
                break;
            case 28:
                getPresenter().getUnreadMsgNum();
                break;
        }
    }

    @Override
    public void onHomeDataResult(StoreHomeBean data) {
        homeData = data;
        Glide.with(this)
                .applyDefaultRequestOptions(GlideUtils.getInstance().getAvatarOptions())
                .load(TextUtils.isEmpty(data.getAvatar())? (Object) R.drawable.module_svg_default_round_avatar : (Object) data.getAvatar())
                .into(iv_store_avatar);
        tv_store_name.setText(data.getName());
        ratingbar.setRating(data.getRating());
        tv_shop_score.setText(String.valueOf(data.getRating()));
        tv_business_state.setText(data.getBusinessStatus());
        // A null list leaves the banner as it was; an empty list hides it.
        if (data.getOrderList()!=null){
            if (data.getOrderList().size()>0){
                orderBanner.setVisibility(View.VISIBLE);
                orderBanner.setDatas(data.getOrderList());
            }else {
                orderBanner.setVisibility(View.GONE);
            }
        }
        // Same badge rule as the unread messages: shown only when the count is positive.
        if (data.getOrderPending()>0){
            tv_unread_order.setVisibility(View.VISIBLE);
            tv_unread_order.setText(String.valueOf(data.getOrderPending()));
        }else {
            tv_unread_order.setVisibility(View.GONE);
        }
        if (data.getNewComment()>0){
            tv_unread_evaluate.setVisibility(View.VISIBLE);
            tv_unread_evaluate.setText(String.valueOf(data.getNewComment()));
        }else {
            tv_unread_evaluate.setVisibility(View.GONE);
        }

        tv_last_update_time.setText(TimeFormatUtils.formatTime(data.getUpdateTime()));

        // Null statistics leave the four figures showing their previous text.
        if (data.getStatistics()!=null){
            tv_today_income.setText(data.getStatistics().getIncome());
            tv_today_order.setText(data.getStatistics().getTodayOrder());
            tv_wait_deliver.setText(data.getStatistics().getSend());
            tv_cumulative_order.setText(data.getStatistics().getCumulative());
        }

        // Without an introduction the image is not loaded, and taps on btn_understand are ignored.
        if (data.getIntroduction()!=null){
            Glide.with(this)
                    .load(data.getIntroduction().getImage())
                    .apply(GlideUtils.getInstance().getRoundedOptions(6))
                    .into(btn_understand);
        }
    }



    @Override
    public void onPlayVoice(String voice, int page, int pageCount) {
        // The page position is set before playVoice, so the presenter knows which banner item the
        // clip belongs to.
        getPresenter().setVoiceItem(page,pageCount);
        getPresenter().playVoice(voice);
    }

    @Override
    protected int titleLayoutId() {
        return 0;
    }

    protected boolean immersionBarEnabled() {
        return true;
    }

    @Override
    protected int layoutId() {
        return R.layout.module_fragment_home_page;
    }

    @Override
    protected boolean refreshEnable() {
        // Both refresh and load-more are off, so their view getters return null.
        return false;
    }

    @Override
    protected View refreshView() {
        return null;
    }

    @Override
    protected boolean loadMoreEnable() {
        return false;
    }

    protected View getLoadMoreView() {
        return null;
    }
}
