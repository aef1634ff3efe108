/*
 * Lists a store's orders requested with status 60, page by page, and lets the user open or delete
 * one. initData, pull-to-refresh and load-more all go through getOrderList. The presenter answers
 * through getOrderData, which replaces the list on a refresh and appends otherwise. A tap opens
 * StoreHistoryOrderDetailsActivity with the order id. A long press asks for confirmation and then
 * calls deleteOrder, and onSucceed reloads the first page.
 */
package com.veldania.sg.activity;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.amap.api.maps.AMap;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.chad.library.adapter.base.listener.OnItemLongClickListener;
import com.veldania.sg.R;
import com.veldania.sg.contract.StoreHistoryOrderContract;
import com.veldania.sg.adapter.OrderListAdapter;
import com.veldania.sg.bean.StoreOrderBean;
import com.veldania.sg.bean.StoreOrderDetailsBean;
import com.veldania.sg.dialog.SgConfirm2ButtonPopupView;
import com.veldania.sg.presenter.StoreOrderDetailsPresenter;
import com.kikis.commnlibrary.activitiy.BaseMvpActivity;
import com.kikis.commnlibrary.utils.IntentUtils;
import com.kikis.commnlibrary.utils.ResUtils;
import com.kikis.commnlibrary.view.TemplateTitle;
import com.luck.picture.lib.entity.LocalMedia;
import com.lxj.xpopup.XPopup;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;

import java.util.ArrayList;
import java.util.List;

public class StoreHistoryOrderActivity extends BaseMvpActivity<StoreHistoryOrderContract.Presenter> implements StoreHistoryOrderContract.StoreHistoryOrderView
    ,OnItemLongClickListener
        , OnItemClickListener
{

  @BindView(R.id.title_layout)
  public TemplateTitle title_layout;

  @BindView(R.id.nodata_layout)
  public View nodata_layout;

  @BindView(R.id.smartrefreshlayout)
  public SmartRefreshLayout smartRefreshLayout;

  @BindView(R.id.recyclerView)
  public RecyclerView recyclerView;

  private List<StoreOrderBean> orderList = new ArrayList<>();

  private OrderListAdapter orderAdapter;

  /**
   * Sent as the status argument of every getOrderList call from this screen.
   */
  public static final int HISTORY_ORDER_STATUS = 60;

  @Override
  protected StoreHistoryOrderContract.Presenter createPresenter() {
    // StoreOrderDetailsPresenter is the type that answers this contract here, so every getP() call
    // below goes to it.
    return new StoreOrderDetailsPresenter();
  }

  protected boolean hasTitleLayout() {
    return true;
  }

  @Override
  protected int bottomLayoutId() {
    return 0;
  }

  protected int getBackgroundColorId() {
    return R.color.white;
  }

  protected int getHeaderLayoutId() {
    return 0;
  }

  @Override
  protected int getTitleLayoutId() {
    return R.layout.module_include_custom_title;
  }

  protected boolean isTransparentStatusBar() {
    return false;
  }

  protected boolean isLoadingDialogEnabled() {
    return false;
  }

  @Override
  protected int activityLayoutId() {
    return R.layout.module_include_refresh;
  }

  @Override
  protected boolean refreshEnable() {
    return true;
  }

  @Override
  protected boolean loadMoreEnable() {
    return true;
  }

  @Override
  protected View noDataLayout() {
    return nodata_layout;
  }

  @Override
  protected View refreshLayout() {
    return smartRefreshLayout;
  }

  @Override
  protected void init() {
    title_layout.setTitleText(getString(R.string.history_order));
    orderAdapter = new OrderListAdapter();
    recyclerView.setAdapter(orderAdapter);
    recyclerView.setLayoutManager(new LinearLayoutManager(reference.get()));
    orderAdapter.setOnItemLongClickListener(this);
    orderAdapter.setOnItemClickListener(this);
  }

  @Override
  protected void initData() {
    getP().getOrderList(true, HISTORY_ORDER_STATUS);
  }

  @Override
  public void refreshItemData(Object data, int position) {

  }

  @Override
  public void closeItemVoiceAnimation(int position, int voicePos) {

  }

  @Override
  public AMap getAMap() {
    return null;
  }

  @Override
  public void getOrderDetails(StoreOrderDetailsBean data) {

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
  public void getOrderData(boolean isRefresh, List<StoreOrderBean> orderData) {
    // A refresh replaces the adapter's items with orderData, and a load-more appends them;
    // showNoDataView is not called from here.
    if (isRefresh) orderAdapter.setList(orderData);
    else orderAdapter.addData(orderData);
  }

  @Override
  public List getOrderDataList() {
    return null;
  }

  @Override
  public List<LocalMedia> getPhotoDataList() {
    return null;
  }

  @Override
  public long getOrderId() {
    return 0;
  }

  @Override
  public void notifyAdapterChanged() {
  }

  @Override
  public void onRefresh(RefreshLayout refreshLayout) {
    getP().getOrderList(true, HISTORY_ORDER_STATUS);
  }

  @Override
  public void onLoadMore(RefreshLayout refreshLayout) {
    // false marks a load-more request for the next page of the same status.
    getP().getOrderList(false, HISTORY_ORDER_STATUS);
  }

  @Override
  public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
    // The row item is cast to StoreOrderBean; its id, turned into a String, is the only extra
    // given to the details page.
    StoreOrderBean data = (StoreOrderBean) adapter.getItem(position);
    IntentUtils.goToPage(this, StoreHistoryOrderDetailsActivity.class, IntentUtils.buildExtras(String.valueOf(data.getId())));

  }

  @Override
  public boolean onItemLongClick(@NonNull BaseQuickAdapter adapter, @NonNull View view, int position) {
    // 删除订单

    StoreOrderBean orderData = (StoreOrderBean) adapter.getItem(position);
    // Outside touches and the back key do not close the dialog. orderData is captured by the
    // listener: the right button sends its id as a String to deleteOrder, and the left button adds
    // no action.
    new XPopup.Builder(reference.get())
        .dismissOnTouchOutside(false).dismissOnBackPressed(false)
        .asCustom(new SgConfirm2ButtonPopupView(reference.get(), ResUtils.getString(R.string.delete_order_title), ResUtils.getString(R.string.delete_order_tips) , new SgConfirm2ButtonPopupView.SgConfirm2ButtonListener() {
          @Override
          public void onRightBtnClick() {

            getP().deleteOrder( orderData.getId()+"");

          }

          @Override
          public void onLeftBtnClick() {

          }
        }))
        .show();
    // true consumes the long press, so the item's click listener is not triggered as well.
    return true;
  }

  @Override
  public void onReasonListResult(List<String> reasons) {

  }

  @Override
  public void onSucceed(int code) {
    // The code is not checked and super is not called, so every onSucceed shows the delete message
    // and sends a refresh request, which replaces any pages loaded beyond the first.
    onMessage("删除订单成功！");
    // 刷新历史订单界面
    getP().getOrderList(true, HISTORY_ORDER_STATUS);
  }

}
