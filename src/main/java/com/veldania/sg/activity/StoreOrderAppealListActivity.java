/*
 * Lists the store's order appeals with pull-to-refresh and load-more. initData and onRefresh ask
 * the presenter for a fresh list with getAppealList(true), and onLoadMore asks with false.
 * getDataResult then either replaces or extends the adapter's rows according to that flag.
 * refreshLayout and noDataLayout give the base activity the refresh container and the empty-state
 * view. Tapping a child view inside a row opens StoreOrderAppealActivity with that row's id.
 */
package com.veldania.sg.activity;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.veldania.sg.R;
import com.veldania.sg.contract.StoreOrderAppealContract;
import com.veldania.sg.adapter.StoreOrderAppealAdapter;
import com.veldania.sg.bean.StoreOrderAppealBean;
import com.veldania.sg.presenter.StoreOrderAppealPresenter;
import com.kikis.commnlibrary.activitiy.BaseMvpActivity;
import com.kikis.commnlibrary.utils.IntentUtils;
import com.kikis.commnlibrary.view.TemplateTitle;
import com.luck.picture.lib.entity.LocalMedia;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;

import java.util.List;

/**
 * @类描述：商家订单申诉列表
 */
public class StoreOrderAppealListActivity extends BaseMvpActivity<StoreOrderAppealContract.Presenter> implements StoreOrderAppealContract.View2, OnItemChildClickListener {

    @BindView(R.id.title_layout)
    public TemplateTitle templateTitle;
    @BindView(R.id.smartrefreshlayout)
    public SmartRefreshLayout smartRefreshLayout;
    @BindView(R.id.recyclerView)
    public RecyclerView mRecyclerView;
    @BindView(R.id.nodata_layout)
    public View nodata_layout;
    /**
     * Built in init and used both to show rows and, in getDataResult, to replace or append them.
     */
    private StoreOrderAppealAdapter adapter;


    @Override
    protected int activityLayoutId() {
        return R.layout.module_include_refresh;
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

    @Override
    protected int getTitleLayoutId() {
        return R.layout.module_include_custom_title;
    }

    @Override
    protected boolean fullScreen() {
        return false;
    }

    @Override
    protected boolean refreshEnable() {
        return true;
    }

    @Override
    protected boolean loadMoreEnable() {
        return true;
    }

    /**
     * This is returned because refresh and load-more are enabled, so the base activity gets the
     * container that drives onRefresh and onLoadMore.
     */
    @Override
    protected View refreshLayout() {
        return smartRefreshLayout;
    }

    @Override
    protected View noDataLayout() {
        return nodata_layout;
    }

    protected boolean isLoadingDialogEnabled() {
        return false;
    }

    protected int getBackgroundColor() {
        return 0;
    }

    @Override
    protected void init() {
        templateTitle.setTitleText(getString(R.string.order_appeal));
        adapter = new StoreOrderAppealAdapter(R.layout.module_recycle_item_store_order_appeal);
        mRecyclerView.setAdapter(adapter);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(reference.get()));
        // Only clicks on child views inside rows are routed to onItemChildClick; no plain
        // row-click listener is set here.
        adapter.setOnItemChildClickListener(this);
    }

    @Override
    protected StoreOrderAppealContract.Presenter createPresenter() {
        return new StoreOrderAppealPresenter();
    }

    @Override
    protected void initData() {
        // The first load uses the refresh flag, so its result replaces any rows.
        getP().getAppealList(true);
    }


    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        // Calls the base handler first, then reloads with the refresh flag; the answer arrives in
        // getDataResult with isRefresh true.
        super.onRefresh(refreshLayout);
        getP().getAppealList(true);
    }

    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        super.onLoadMore(refreshLayout);
        // false requests more rows, and getDataResult appends them.
        getP().getAppealList(false);
    }

    @Override
    public void onItemChildClick(@NonNull BaseQuickAdapter adapter, @NonNull View view, int position) {
        // The cast assumes the adapter holds only StoreOrderAppealBean.ListBean rows.
        StoreOrderAppealBean.ListBean listBean = (StoreOrderAppealBean.ListBean) adapter.getItem(position);
        // StoreOrderAppealActivity reads its order id from the "Paramas0" int extra when it
        // starts.
        IntentUtils.goToPage(this, StoreOrderAppealActivity.class, IntentUtils.buildExtras(listBean.getId()));
    }

    @Override
    public String getAppealStatement() {
        return null;
    }


    @Override
    public String getMobile() {
        return null;
    }

    @Override
    public String getEmail() {
        return null;
    }

    @Override
    public List<LocalMedia> getPhotoDataList() {
        return null;
    }

    @Override
    public String getReason() {
        return null;
    }

    @Override
    public void notifyAdapterChanged() {

    }

    @Override
    public void onReasonResult(List<String> reasonList) {

    }

    @Override
    public void getDataResult(boolean isRefresh, List<StoreOrderAppealBean.ListBean> listBeans) {
        // For example, a refresh that returns 10 rows leaves exactly those 10, and a following
        // load-more that returns 10 more brings the total to 20.
        if (isRefresh) {
            adapter.setList(listBeans);
        } else {
            adapter.addData(listBeans);
        }
    }

}
