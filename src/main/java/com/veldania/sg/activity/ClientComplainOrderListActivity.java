/*
 * Lists the orders that can be complained about, with pull-to-refresh and paging. onRefresh and
 * onLoadMore ask the presenter for the first page or the next page. The rows come back through
 * onListDataResult, which replaces the adapter's data or appends to it. Tapping a row posts a
 * ComplaintOrderEvent carrying that order's id and trade_no, then closes this screen. onResult
 * passes any result unchanged to the presenter's handleResult.
 */
package com.veldania.sg.activity;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.veldania.sg.R;
import com.veldania.sg.adapter.ComplainOrderListAdapter;
import com.veldania.sg.bean.ComplaintOrderEvent;
import com.veldania.sg.contract.ComplainContract;
import com.veldania.sg.contract.ComplainPhotoCallback;
import com.veldania.sg.presenter.ComplainPresenter;
import com.kikis.commnlibrary.activitiy.BaseMvpActivity;
import com.kikis.commnlibrary.callback.OnResultCallback;
import com.kikis.commnlibrary.view.TemplateTitle;
import com.luck.picture.lib.entity.LocalMedia;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;

import java.util.List;

/**
 * Description: <投诉订单选择列表><br>
 */
public class ClientComplainOrderListActivity extends BaseMvpActivity<ComplainContract.Presenter> implements ComplainContract.View2, OnResultCallback, ComplainPhotoCallback, OnItemClickListener {

    @BindView(R.id.title_layout)
    public TemplateTitle templateTitle;


    @BindView(R.id.recyclerView)
    public RecyclerView recyclerView;

    @BindView(R.id.smartrefreshlayout)
    public SmartRefreshLayout smartrefreshlayout;

    @BindView(R.id.nodata_layout)
    public LinearLayout nodata_layout;

    private ComplainOrderListAdapter orderAdapter;

    protected boolean showNoDataLayout() {
        // Shows nodata_layout as the empty state.
        return true;
    }


    /**
     * Pull-to-refresh and load-more are on, driven by smartrefreshlayout from refreshLayout().
     */
    @Override
    protected boolean refreshEnable() {
        return true;
    }

    @Override
    protected View noDataLayout() {
        return nodata_layout;
    }

    @Override
    protected View refreshLayout() {
        return smartrefreshlayout;
    }

    @Override
    protected boolean eventBusRegister() {
        return true;
    }

    @Override
    protected int bottomLayoutId() {
        return 0;
    }

    protected int titleViewBackground() {
        return 0;
    }

    @Override
    protected boolean hideKeyboardOnTouch() {
        return false;
    }

    @Override
    protected int statusBarColor() {
        return R.color.page_bg_color;
    }

    @Override
    protected int getTitleLayoutId() {
        return R.layout.module_include_custom_title;
    }

    @Override
    protected int activityLayoutId() {
        // This layout must hold the title_layout, recyclerView, smartrefreshlayout and
        // nodata_layout ids, because the binding requires all four.
        return R.layout.module_include_refresh;
    }

    protected boolean loadingEnable() {
        return true;
    }

    @Override
    protected ComplainContract.Presenter createPresenter() {
        return new ComplainPresenter();
    }

    @Override
    protected void init() {
        templateTitle.setTitleText(getString(R.string.complain));
        // The adapter is given this activity, which implements both OnResultCallback and
        // ComplainPhotoCallback.
        orderAdapter = new ComplainOrderListAdapter(this);
        orderAdapter.setOnItemClickListener(this);
        recyclerView.setAdapter(orderAdapter);
        recyclerView.setLayoutManager(new LinearLayoutManager(reference.get()));
    }

    @Override
    protected void initData() {
        // The first load goes through the same path as a pull-to-refresh, using the base class's
        // refreshLayout field, so the rows arrive with refresh true.
        onRefresh(refreshLayout);
    }

    @Override
    public void onResult(Object result) {
        // Whatever arrives is forwarded unchanged for the presenter to interpret.
        getP().handleResult(result);
    }

    /**
     * refresh comes back from the presenter with the list. Refresh results and load-more results go to
     * different adapter methods.
     */
    @Override
    public void onListDataResult(boolean refresh, List list) {
        if (refresh) {
            orderAdapter.setList(list);
        } else {
            // For example, a first page of 10 rows replaces the list, and the next page of 10
            // brings it to 20 rows.
            orderAdapter.addData(list);
        }
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        // The base handling runs before the first-page request.
        super.onRefresh(refreshLayout);
        getP().getOrderList(true);
    }

    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        super.onLoadMore(refreshLayout);
        // false asks for the page after the ones already loaded, and its rows are appended.
        getP().getOrderList(false);
    }

    @Override
    public List<LocalMedia> getPhotoDataList() {
        // This screen has no photo list, so it returns null.
        return null;
    }

    @Override
    public void onAddClick() {
        // Forwards an add tap to the presenter's photo picker.
        getP().selectPhotos();
    }

    @Override
    public void onRemoveClick(int position) {

    }

    @Override
    public void notifyAdapterChanged() {

    }

    @Override
    public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
        // The tapped order's id and trade_no reach ClientComplainActivity as a
        // ComplaintOrderEvent, then this screen closes to return there.
        sendEvent(new ComplaintOrderEvent(orderAdapter.getData().get(position).id, orderAdapter.getData().get(position).trade_no));
        // position must index the adapter's current data, because the id and trade_no are both
        // read from that row.
        finish();
    }

    @Override
    public void showReasonList(List<String> list) {

    }
}
