/*
 * Shows one page of store orders filtered by a status code and turns row actions into presenter
 * calls. init maps the "tab" argument to orderStatus and sets up the adapter. initData,
 * pull-to-refresh, refresh events and onSucceed all reload page one with that status, while
 * load-more asks for the next page. The presenter answers through getOrderData, refreshItemData
 * and onReasonListResult, and reaches rows through getOrderDataList and the stored voice
 * positions. Refusing an order takes two steps that share pendingOrderId: the button fetches
 * reasons, and the chosen reason is sent later.
 */
package com.veldania.sg.fragment;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.SimpleItemAnimator;

import butterknife.BindView;

import com.amap.api.maps.AMap;
import com.blankj.utilcode.util.LogUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.chad.library.adapter.base.listener.OnItemLongClickListener;
import com.veldania.sg.R;
import com.veldania.sg.contract.OrderHomeView;
import com.veldania.sg.contract.StoreHistoryOrderContract;
import com.veldania.sg.activity.StoreOrderDetailsActivity;
import com.veldania.sg.adapter.StoreOrderAdapter;
import com.veldania.sg.bean.OrderRefreshBean;
import com.veldania.sg.bean.StoreOrderBean;
import com.veldania.sg.bean.StoreOrderDetailsBean;
import com.veldania.sg.presenter.StoreOrderDetailsPresenter;
import com.veldania.sg.dialog.SgConfirm2ButtonPopupView;
import com.veldania.sg.view.VoiceView;
import com.kikis.commnlibrary.dialog.BaseBottomListPopupView;
import com.kikis.commnlibrary.fragment.BaseMvpFragment;
import com.kikis.commnlibrary.utils.IntentUtils;
import com.kikis.commnlibrary.utils.ResUtils;
import com.luck.picture.lib.entity.LocalMedia;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.core.BasePopupView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;

import java.util.List;

/**
 *  订单列表
 */
public class StoreOrderListFragment extends BaseMvpFragment<StoreHistoryOrderContract.Presenter> implements StoreHistoryOrderContract.StoreHistoryOrderView, OnItemClickListener, OnItemChildClickListener, OrderHomeView, OnItemLongClickListener, StoreOrderAdapter.OrderListener {
    private StoreOrderAdapter orderAdapter;
    @BindView(R.id.recyclerView)
    public RecyclerView recyclerView;
    @BindView(R.id.smartrefreshlayout)
    public SmartRefreshLayout smartRefreshLayout;
    @BindView(R.id.nodata_layout)
    public View nodata_layout;
    /**
     * Status code sent with every getOrderList call; set once in init from tabIndex.
     */
    private int orderStatus;
    private int tabIndex;
    /**
     * Order picked by the last refuse tap and read when a reason is chosen; a second refuse tap
     * before choosing replaces it.
     */
    private long pendingOrderId;

    @Override
    protected int titleLayoutId() {
        return 0;
    }

    @Override
    protected boolean eventBusRegister() {
        return true;
    }

    @Override
    protected boolean loadMoreEnable() {
        return true;
    }

    @Override
    protected int layoutId() {
        return R.layout.module_include_refresh;
    }

    @Override
    protected boolean refreshEnable() {
        return true;
    }


    @Override
    protected void onBaseEvent(Object msg) {
        super.onBaseEvent(msg);
        // Both an OrderRefreshBean and the "refresh_order" string reload the first page, each page
        // using its own status.
        if (msg instanceof OrderRefreshBean) {
            getPresenter().getOrderList(true, orderStatus);
        } else if (msg.equals("refresh_order")) {
            getPresenter().getOrderList(true, orderStatus);

        }

    }

    @Override
    public void closeItemVoiceAnimation(int pos, int voicePos) {
        // getViewByPosition gives null when the row has no bound view, for example after it
        // scrolled away, and then nothing is stopped. voicePos indexes the children of the row's
        // content_ll, and the child at that index is cast to VoiceView.
        LinearLayout linearLayout = (LinearLayout) orderAdapter.getViewByPosition(pos, R.id.content_ll);
        if (linearLayout != null) {
            VoiceView voiceView = (VoiceView) linearLayout.getChildAt(voicePos);
            if (voiceView != null)
                voiceView.stopTimer();
        }
    }

    @Override
    public void getOrderData(boolean isRefresh, List<StoreOrderBean> data) {
        // A refresh replaces the list and, only for tabs 0, 1 and 3, tells the presenter the list
        // was reloaded; a load-more result is appended instead.
        if (isRefresh) {
            orderAdapter.setList(data);
            if (tabIndex == 1 || tabIndex == 0 || tabIndex == 3) {
                getPresenter().onOrderListRefreshed();
            }
        } else {
            orderAdapter.addData(data);
        }
    }

    @Override
    public List getOrderDataList() {
        return orderAdapter.getData();
    }

    @Override
    public void getOrderDetails(StoreOrderDetailsBean storeOrderDetailsBean) {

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
    public AMap getAMap() {
        return null;
    }

    @Override
    public List<LocalMedia> getPhotoDataList() {
        return null;
    }

    @Override
    public String getChangeAmount() {
        return null;
    }

    @Override
    public void notifyAdapterChanged() {

    }

    @Override
    protected void init() {
        tabIndex = bundle.getInt("tab", 0);
        LogUtils.d("=====================OrderFragment TAB =" + tabIndex);
        // Worked example: tab 3 gives orderStatus 20. Any tab outside 0 to 4 hits default and
        // leaves orderStatus at its field default 0, the same filter as tab 1.
        switch (tabIndex) {
            case 0:
                orderStatus = -1;
                break;
            case 1:
                orderStatus = 0;
                break;
            case 2:
                orderStatus = 10;
                break;
            case 3:
                orderStatus = 20;
                break;
            case 4:
                orderStatus = 30;
                break;
            default:
                break;
        }
        // The adapter takes this fragment as its OrderListener. Change animations are then turned
        // off so that refreshItemData's setData redraws a row in place rather than cross-fading
        // it.
        orderAdapter = new StoreOrderAdapter(this);
        ((SimpleItemAnimator) recyclerView.getItemAnimator()).setSupportsChangeAnimations(false);
        recyclerView.setLayoutManager(new LinearLayoutManager(reference.get()));
        recyclerView.setAdapter(orderAdapter);
        orderAdapter.setOnItemChildClickListener(this);
        orderAdapter.setOnItemClickListener(this);
        orderAdapter.setOnItemLongClickListener(this);
    }


    @Override
    public void onItemChildClick(@NonNull BaseQuickAdapter adapter, @NonNull View view, int position) {
        StoreOrderBean bean = (StoreOrderBean) adapter.getItem(position);
        // btn_refuse only stores the id and requests reasons; the refusal itself is sent from
        // onReasonListResult. btn_stock_up opens the same details page as a plain row tap.
        switch (view.getId()) {
            case R.id.btn_refuse:
                pendingOrderId = bean.getId();
                getPresenter().getRefuseReasons();
                break;
            case R.id.btn_stock_up:
                IntentUtils.openPage(getContext(), StoreOrderDetailsActivity.class, IntentUtils.buildExtras(bean.getId()));
                break;
            case R.id.btn_complete:
                getPresenter().completeOrder(bean.getId());
                break;
            case R.id.btn_receiving:
                getPresenter().receiveOrder(bean.getId());
                break;
            case R.id.btn_remind:
                getPresenter().remindOrder(bean.getId());
            default:
                break;
        }
    }

    @Override
    public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
        StoreOrderBean bean = (StoreOrderBean) adapter.getItem(position);
        IntentUtils.openPage(getContext(), StoreOrderDetailsActivity.class, IntentUtils.buildExtras(bean.getId()));
    }

    @Override
    public boolean onItemLongClick(@NonNull BaseQuickAdapter adapter, @NonNull View view, int position) {
        StoreOrderBean bean = (StoreOrderBean) adapter.getItem(position);
        BasePopupView confirm2;
        // The dialog is set not to close on an outside touch or the back key; the pressed row's
        // bean goes to DeleteOrderConfirmListener.
        confirm2 = new XPopup.Builder(reference.get())
                .dismissOnTouchOutside(false).dismissOnBackPressed(false)
                .asCustom(new SgConfirm2ButtonPopupView(reference.get(), ResUtils.getString(R.string.delete_order_title), ResUtils.getString(R.string.delete_order_tips), new DeleteOrderConfirmListener(this, bean)));
        confirm2.show();

        // Returning true marks the long press as handled.
        return true;
    }


    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        // Passing false asks the presenter for the next page, which getOrderData then appends.
        getPresenter().getOrderList(false, orderStatus);
    }

    @Override
    public void onReasonListResult(List<String> list) {
        // The picked value arrives as a number, is cast to int and indexes list. The refusal uses
        // pendingOrderId as it stands when the pick happens, not when the reasons were requested.
        new XPopup.Builder(reference.get())
                .isDestroyOnDismiss(true)
                .dismissOnTouchOutside(false)
                .asCustom(new BaseBottomListPopupView(reference.get(), value ->
                        getPresenter().refuseOrder(pendingOrderId, list.get((int) value)), list)).show();


    }

    //刷新数据
    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        getPresenter().getOrderList(true, orderStatus);
    }


    @Override
    public void onSucceed(int code) {
        super.onSucceed(code);
        // Every success code, whichever action produced it, reloads page one.
        getPresenter().getOrderList(true, orderStatus);
    }


    @Override
    protected void initData() {
        getPresenter().getOrderList(true, orderStatus);
    }

    @Override
    public void refreshItemData(Object data, int pos) {
        // The presenter passes null to drop the row at pos, or a StoreOrderBean to replace it.
        if (data == null) {
            orderAdapter.removeAt(pos);
        } else {
            orderAdapter.setData(pos, (StoreOrderBean) data);
        }
    }

    @Override
    protected View noDataView() {
        return nodata_layout;
    }

    @Override
    protected View refreshView() {
        return smartRefreshLayout;
    }

    @Override
    protected StoreHistoryOrderContract.Presenter createPresenter() {
        return new StoreOrderDetailsPresenter();
    }


    @Override
    public void onVoiceClick(String voice, int pos, int voicePos) {
        LogUtils.i("item pos === " + pos + " child pos === " + voicePos);
        // The positions are stored before playback so closeItemVoiceAnimation can find this row's
        // VoiceView later.
        getPresenter().setVoicePosition(pos, voicePos);
        getPresenter().playVoice(voice);
    }
}
