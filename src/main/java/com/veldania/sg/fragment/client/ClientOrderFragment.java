/*
 * Shows one tab of the user's orders as a paged, pull-to-refresh list and turns taps on each row
 * into order actions through OrderPresenter. initData, onRefresh and onLoadMore request data for
 * tabIndex; onListDataResult replaces or appends it, and refreshItemData updates or removes single
 * rows. Row buttons cancel, pay, confirm receipt, assign or open an order depending on its status,
 * and selectedOrderId holds the order that a later pay or assign call applies to. Assigning a
 * specific store goes through two popups: a category picker, then a paged store list whose send
 * button comes back into onItemChildClick.
 */
package com.veldania.sg.fragment.client;

import android.animation.Animator;
import android.animation.ObjectAnimator;
import android.view.View;
import android.view.animation.DecelerateInterpolator;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.SimpleItemAnimator;

import butterknife.BindView;

import com.amap.api.maps.AMap;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.chad.library.adapter.base.listener.OnItemLongClickListener;
import com.veldania.sg.R;
import com.veldania.sg.contract.OrderContract;
import com.veldania.sg.contract.OrderHomeView;
import com.veldania.sg.activity.ClientOrderInfoActivity;
import com.veldania.sg.activity.ClientOrderMapActivity;
import com.veldania.sg.adapter.OrderAdapter;
import com.veldania.sg.adapter.StoreAdapter;
import com.veldania.sg.bean.CategoryBean;
import com.veldania.sg.bean.ItemDistanceBean;
import com.veldania.sg.bean.OrderBean;
import com.veldania.sg.bean.OrderDetailBean;
import com.veldania.sg.bean.StoreBean;
import com.veldania.sg.presenter.OrderPresenter;
import com.veldania.sg.dialog.BasePayMentPopupView;
import com.veldania.sg.dialog.SelectedClassificationPopupView;
import com.veldania.sg.dialog.SgConfirm2ButtonPopupView;
import com.veldania.sg.dialog.SpecifyMerchantsShopsPopupView;
import com.veldania.sg.view.VoiceView;
import com.kikis.commnlibrary.fragment.BaseMvpFragment;
import com.kikis.commnlibrary.utils.IntentUtils;
import com.kikis.commnlibrary.utils.ResUtils;
import com.lxj.xpopup.XPopup;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.tbruyelle.rxpermissions2.RxPermissions;

import java.util.List;

public class ClientOrderFragment extends BaseMvpFragment<OrderContract.Presenter> implements  OnItemClickListener, OnItemLongClickListener, OrderHomeView, OrderContract.View2, OnItemChildClickListener {
    @BindView(R.id.recyclerView)
    public RecyclerView recyclerView;
    @BindView(R.id.smartrefreshlayout)
    public SmartRefreshLayout smartrefreshlayout;
    @BindView(R.id.nodata_layout)
    public LinearLayout nodata_layout;

    @Override
    protected View refreshView() {
        return this.smartrefreshlayout;
    }
    @Override
    protected void onTypeEvent(Integer eventId) {
        super.onTypeEvent(eventId);
        // Any of these four bus events refreshes the tab data; event 17 first closes the store
        // popup if it is showing.
        if(eventId == 35 || eventId == 17 || eventId == 51733 || eventId == 98){
            if(eventId == 17 && this.storePopup != null && this.storePopup.isShow()){ this.storePopup.dismiss();}
            this.getPresenter().refreshTabData(this.tabIndex);
        }
    }
    /*********    自定义    *********/
    private OrderAdapter orderAdapter;
    /**
     * Tab read from the "tab" argument in init and passed with every list request.
     */
    private int tabIndex=0;
    /**
     * Order that the pay popup and assignOrder act on. It is set when a pay, assign or specify
     * action starts on a row and is kept until the next such action.
     */
    private long selectedOrderId=0L;
    /**
     * Created on first use in showStorePopup and reused afterwards, because it is built with
     * isDestroyOnDismiss(false).
     */
    private SpecifyMerchantsShopsPopupView storePopup;
    @Override
    public void setMsgNum(int num) {

    }

    @Override
    protected int layoutId() {
        return R.layout.module_include_refresh;
    }

    @Override
    protected int titleLayoutId() {
        return 0;
    }

    @Override
    protected boolean eventBusRegister() {
        return true;
    }

    @Override
    protected boolean refreshEnable() {
        return true;
    }

    @Override
    public void changeScrollViewMargin(int position) {

    }

    @Override
    public void setRightTvText(String content) {

    }

    @Override
    public void functionButtonVisibility(int visibilityLeftTv, int visibilityRightTv, int visibilityPosTv, int visibilitySpecifyTv, int visibilityAddCateTv) {

    }

    @Override
    public void setLeftTvText(String content) {

    }

    @Override
    public void setPosTvText(String content) {

    }

    @Override
    public void setDistance(ItemDistanceBean itemDistanceBean) {

    }

    @Override
    public void setStatusTvText(String content) {

    }

    @Override
    public List<OrderBean> getOrderDataList() {
        // The presenter reads the rows currently held by the adapter.
        return this.orderAdapter.getData();
    }

    @Override
    public long getOrderId() {
        return selectedOrderId;
    }

    @Override
    public AMap getAMap() {
        return null;
    }

    @Override
    public RxPermissions getPermissions() {
        return null;
    }

    @Override
    protected void init() {
        // getInt without a default yields 0 when the "tab" key is missing.
        tabIndex = bundle.getInt("tab");
        this.orderAdapter = new OrderAdapter(this);
        ((SimpleItemAnimator) this.recyclerView.getItemAnimator()).setSupportsChangeAnimations(false);
        this.recyclerView.setLayoutManager(new LinearLayoutManager(reference.get()));
        this.recyclerView.setAdapter(this.orderAdapter);
        this.orderAdapter.setOnItemChildClickListener(this);
        this.orderAdapter.setOnItemClickListener(this);
        this.orderAdapter.setOnItemLongClickListener(this);
        // Each new row slides up into place from one row height below, over 200 ms, slowing as it
        // lands.
        this.orderAdapter.setAdapterAnimation((view) -> {
            final ObjectAnimator animator = ObjectAnimator.ofFloat(view, "translationY", view.getMeasuredHeight(), 0.0F);
            animator.setDuration(200L);
            animator.setInterpolator(new DecelerateInterpolator(1.3F));
            return new Animator[]{animator};
        });
        this.recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
            }

            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
            }
        });
    }
    @Override
    protected OrderContract.Presenter createPresenter() {
        return new OrderPresenter();
    }

    @Override
    protected boolean loadMoreEnable() {
        return true;
    }

    @Override
    protected View noDataView() {
        return this.nodata_layout;
    }
    @Override
    protected void initData() {
        this.getPresenter().getOrderList(true,this.tabIndex);
    }
    /*********    自定义    *********/
    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        super.onRefresh(refreshLayout);
        getPresenter().getOrderList(true,this.tabIndex);
    }

    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        super.onLoadMore(refreshLayout);
        getPresenter().getOrderList(false,this.tabIndex);
    }

    @Override
    public void onListDataResult(boolean isRefresh, List<OrderBean> dataList) {
        // A refresh of tab 0 or 1 also asks the presenter to refresh home data before the list is
        // replaced; load-more pages are only appended.
        if(isRefresh){
            if(tabIndex == 1 || tabIndex == 0){
                this.getPresenter().refreshHomeData();
            }
            this.orderAdapter.setList(dataList);
        }else {
            this.orderAdapter.addData(dataList);
        }
    }

    @Override
    public void refreshItemData(Object itemData, int position) {
        // A null item removes the row at position after asking for fresh tab data. A non-null item
        // must be an OrderBean, and it replaces the row in place.
        if(itemData == null){
            getPresenter().refreshTabData(tabIndex);
            this.orderAdapter.removeAt(position);
        }else {
            this.orderAdapter.setData(position,(OrderBean)itemData);
        }
    }
    /**
     * 获取到分类信息
     * @param categoryBeans
     */
    @Override
    public void onCategoryResult(List categoryBeans) {
        // The picker is kept after it is dismissed. Choosing a category requests stores for that
        // category id with the refresh flag set.
        new XPopup.Builder(reference.get())
                .isDestroyOnDismiss(false)
                .enableDrag(true)
                .asCustom(new SelectedClassificationPopupView(reference.get(), "",categoryBeans,(adapter, view, position) -> {
                    CategoryBean categoryBean = (CategoryBean) adapter.getData().get(position);
                    getPresenter().getStoreList(true,categoryBean.getId());
                })).show()
                ;
    }

    @Override
    public void onAddressInfoResult(String address) {

    }

    @Override
    public void selectedTab(int position) {

    }

    @Override
    public void unSelectedTab(int position) {

    }

    @Override
    public void showSelectedAddressDialog(List addressBeans, boolean isInitialize) {

    }

    @Override
    public void onOrderDetailResult(OrderDetailBean orderDetailBean) {

    }

    @Override
    public void onSetDemandVoice(String barTitle, int voiceIndex) {

    }

    @Override
    public void closeItemVoiceAnimation(int position, int voiceIndex) {
        // The content view is null when the row is not currently laid out, and then there is no
        // timer to stop.
        LinearLayout contentView = (LinearLayout) this.orderAdapter.getViewByPosition(position, R.id.content_ll);
        if(contentView == null){return;}
        VoiceView voiceView = null;
        // voiceIndex 0 picks voiceView1 and 1 picks voiceView2; any other index, or a row without
        // that view, does nothing.
        if(voiceIndex == 0){
            voiceView = contentView.findViewById(R.id.voiceView1);
        }else if(voiceIndex ==1){
            voiceView = contentView.findViewById(R.id.voiceView2);
        }
        if(voiceView == null){return;}
        voiceView.stopTimer();
    }

    @Override
    public void onStoreDataResult(boolean isRefresh, List<StoreBean> dataList) {
        // A non-empty refresh opens or refills the store popup, and a non-empty later page is
        // appended to it. An empty refresh shows a message that no nearby stores exist for the
        // category, and any empty result ends the popup's refresh.
        if(dataList != null && dataList.size()>0){
            if(isRefresh){
                this.showStorePopup(dataList);
            }else {
                if(this.storePopup != null) {
                    this.storePopup.addList(dataList);
                }
            }
        }else {
            if(isRefresh){
                onMessage("该分类附近商家列表为空");
            }
            if(this.storePopup != null) {
                this.storePopup.finishRefresh();
            }
        }

    }

    @Override
    public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
        // Status 50 or 60 opens the order info page, 71 does nothing, and every other status opens
        // the map page; each page gets the order id as an extra.
        if(this.orderAdapter.getData().get(position).status == 50 || this.orderAdapter.getData().get(position).status == 60){
            IntentUtils.openPage(reference.get(), ClientOrderInfoActivity.class,IntentUtils.buildExtras(this.orderAdapter.getData().get(position).id));
        }else {
            if(this.orderAdapter.getData().get(position).status != 71){
                IntentUtils.openPage(reference.get(), ClientOrderMapActivity.class,IntentUtils.buildExtras(this.orderAdapter.getData().get(position).id));
            }
        }

    }

    @Override
    public void onItemChildClick(@NonNull BaseQuickAdapter adapter, @NonNull View view, int position) {
        switch (view.getId()){
            // Cancelling needs confirmation. The lambda captures position and reads the order from
            // the list only when the user confirms.
            case R.id.left_bt:
                new XPopup.Builder(reference.get())
                        .isDestroyOnDismiss(true)
                        .dismissOnTouchOutside(false)
                        .asCustom(new SgConfirm2ButtonPopupView(reference.get(),ResUtils.getString(R.string.confirm_cancel_order),"",() -> this.getPresenter().cancelOrder(this.orderAdapter.getData().get(position).id))).show()
                        ;
                break;
            case R.id.right_bt:
                // The right button follows the row's status: 20 pays, 50 or 60 opens details, 70
                // assigns with an empty store id, and 30 confirms receipt after a prompt. Any
                // other status does nothing.
                int status = this.orderAdapter.getData().get(position).status;
                if(status == 20){
                    // Stored before the popup opens so that its callback sends payOrder for this
                    // order.
                    this.selectedOrderId = this.orderAdapter.getData().get(position).id;
                    this.showPayPopup(this.orderAdapter.getData().get(position).sumPayFee);
                }else if(status == 50 || status == 60){
                    IntentUtils.openPage(reference.get(), ClientOrderInfoActivity.class,IntentUtils.buildExtras(this.orderAdapter.getData().get(position).id));
                }else if(status == 70){
                    // assignOrder takes only a store id; the order id is held in selectedOrderId
                    // and exposed through getOrderId.
                    this.selectedOrderId = this.orderAdapter.getData().get(position).id;
                    this.getPresenter().assignOrder("");
                }else if(status == 30){
                    new XPopup.Builder(reference.get())
                            .isDestroyOnDismiss(true)
                            .dismissOnTouchOutside(false)
                            .asCustom(new SgConfirm2ButtonPopupView(reference.get(),getString(R.string.confirm_receipt_goods_hint),"",() -> this.getPresenter().confirmReceipt(this.orderAdapter.getData().get(position).id))).show()
                            ;
                }
                break;
            case R.id.specify_tv:
                // Starts the specify-store flow: the row's coordinates and id are stored before
                // categories are fetched for its demands.
                this.getPresenter().setLatLng(this.orderAdapter.getData().get(position).latitude,this.orderAdapter.getData().get(position).longitude);
                this.selectedOrderId = this.orderAdapter.getData().get(position).id;
                this.getPresenter().getCategories(this.orderAdapter.getData().get(position).demands);
                break;
            case R.id.send_order_tv:
                // This click comes from the store popup's StoreAdapter rather than orderAdapter,
                // so position indexes the store list, and the chosen store's id is sent with the
                // order held in selectedOrderId.
                this.getPresenter().assignOrder(((StoreAdapter) adapter).getData().get(position).getId());
                break;
        }
    }

    @Override
    public boolean onItemLongClick(@NonNull BaseQuickAdapter adapter, @NonNull View view, int position) {
        // Deletion needs confirmation, and the hint warns that a deleted order cannot be
        // recovered.
        new XPopup.Builder(reference.get())
                .isDestroyOnDismiss(true)
                .dismissOnTouchOutside(false)
                .asCustom(new SgConfirm2ButtonPopupView(reference.get(),ResUtils.getString(R.string.confirm_del_order)
,ResUtils.getString(R.string.orders_cannot_be_recovered_after_deletion),"",() -> this.getPresenter().deleteOrder(this.orderAdapter.getData().get(position).id))).show()
                ;
        // Returning true consumes the long press, so it is not also handled as a normal click.
        return true;
    }

    @Override
    public void onPause() {
        super.onPause();
        getPresenter().pause();
    }

    @Override
    public void onStart() {
        super.onStart();
        // The tab data is refreshed each time the fragment starts, after the presenter was paused
        // in onPause.
        getPresenter().refreshTabData(this.tabIndex);
    }

    private void showPayPopup(String payAmount){
        new XPopup.Builder(reference.get())
                .isDestroyOnDismiss(true)
                .dismissOnTouchOutside(false)
                .asCustom(new BasePayMentPopupView(reference.get(),payAmount,payValue -> {
                    // The popup's result is sent together with selectedOrderId, which was set just
                    // before the popup opened.
                    getPresenter().payOrder(this.selectedOrderId,payValue);
                })).show()
                ;
    }
    private void showStorePopup(List<StoreBean> storeBeanList){
        // The first call builds and shows the popup. Later calls reuse it, replacing its list and
        // showing it again.
        if(this.storePopup == null){
            this.storePopup = (SpecifyMerchantsShopsPopupView) new XPopup.Builder(reference.get())
                    .isDestroyOnDismiss(false)
                    .enableDrag(true)
                    .dismissOnBackPressed(true)
                    .asCustom(new SpecifyMerchantsShopsPopupView(reference.get(), storeBeanList,this, refreshLayout -> {
                        // Its load callback asks for a page without the refresh flag and with 0 as
                        // the category argument.
                        this.getPresenter().getStoreList(false,0);
                    })).show()
                    ;
        }else {
            this.storePopup.setList(storeBeanList);
            this.storePopup.show();
        }
    }

    public void onStatusTabChange(
String orderStatus, int orderType, int tabIndex) {
        // Only presenter state changes: order type and tab are set before the status string. This
        // fragment's tabIndex stays the same and the list is not reloaded.
        this.getPresenter().setTabParams(orderType,tabIndex);
        this.getPresenter().setOrderStatus(orderStatus);
    }
}
