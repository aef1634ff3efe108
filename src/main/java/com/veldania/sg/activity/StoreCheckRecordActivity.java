/*
 * Paged list of account transaction records with a type filter. initData and pull-to-refresh ask
 * CheckRecordPresenter for the first page with isRefresh true, and load-more asks with false. The
 * presenter returns each page through onDataResult, which either replaces or appends the adapter's
 * items. recordType is the filter passed on every request; it starts at -1, and clicks in the
 * popup menu on ll_spinner go to RecordTypeMenuListener.
 */
package com.veldania.sg.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupMenu;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.veldania.sg.R;
import com.veldania.sg.contract.CheckRecordContract;
import com.veldania.sg.adapter.TransactionRecordAdapter;
import com.veldania.sg.bean.TransactionRecordBean;
import com.kikis.commnlibrary.activitiy.BaseMvpActivity;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;

/**
 * @描述: 账户记录
 */
public class StoreCheckRecordActivity extends BaseMvpActivity<CheckRecordContract.CheckRecordView> implements CheckRecordContract.CheckRecordCallback {
    @BindView(R.id.iv_back)
    public ImageView ivBack;
    @BindView(R.id.ll_spinner)
    public LinearLayout llSpinner;
    @BindView(R.id.tv_selected)
    public TextView tvSelected;

    @BindView(R.id.recyclerView)
    public RecyclerView mRecyclerView;
    @BindView(R.id.smartrefreshlayout)
    public SmartRefreshLayout smartRefreshLayout;

    @BindView(R.id.nodata_layout)
    public View nodata_layout;

    @BindView(R.id.tv_center_title)
    public TextView tvTitle;
    private TransactionRecordAdapter adapter;

    @Override
    protected int activityLayoutId() {
        return R.layout.module_activity_store_check_record;
    }

    @OnClick({R.id.iv_back, R.id.ll_spinner})
    public void OnClickViews(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.ll_spinner:

                // A new popup is built on each tap, anchored to the tapped spinner row, with its
                // items inflated from module_menu_record_type.
                PopupMenu popupMenu = new PopupMenu(this, view);
                getMenuInflater().inflate(R.menu.module_menu_record_type, popupMenu.getMenu());
                popupMenu.setOnMenuItemClickListener(new RecordTypeMenuListener(this));
                popupMenu.show();

                break;
        }
    }


    @Override
    protected CheckRecordContract.CheckRecordView createPresenter() {
        return new com.veldania.sg.presenter.CheckRecordPresenter();
    }

    @Override
    protected void init() {
        tvTitle.setText(R.string.account_record);

        adapter = new TransactionRecordAdapter();

        mRecyclerView.setAdapter(adapter);
        // The layout manager takes its context from the base class's reference rather than from
        // this activity directly.
        mRecyclerView.setLayoutManager(new LinearLayoutManager(reference.get()));
    }
    /**
     * Filter value sent with every request; -1 is its starting value.
     */
    int recordType = -1;
    @Override
    protected void initData() {
        getP().getRecordList(true,recordType);
    }

    @Override
    protected View noDataLayout() {
        // These overrides hand the empty-state view and the SmartRefreshLayout to the base class
        // and turn on both refresh and load-more.
        return nodata_layout;
    }

    @Override
    protected boolean loadMoreEnable() {
        return true;
    }

    @Override
    protected boolean refreshEnable() {
        return true;
    }

    @Override
    protected View refreshLayout() {
        return smartRefreshLayout;
    }

    @Override
    protected boolean eventBusRegister() {
        return true;
    }

    @Override
    protected int bottomLayoutId() {
        return 0;
    }

    @Override
    protected int statusBarColor() {
        // This is a color resource id, not a color value.
        return R.color.white;
    }

    @Override
    protected int navigationBarColor() {
        return 0;
    }

    @Override
    protected int getTitleLayoutId() {
        // No shared title layout is included; this screen uses the back button and tv_center_title
        // from its own layout.
        return 0;
    }

    @Override
    protected boolean fullScreen() {
        return false;
    }

    @Override
    protected boolean hideKeyboardOnTouch() {
        return false;
    }

    @Override
    public void onDataResult(boolean isRefresh, TransactionRecordBean checkRecordBean) {
        // true replaces the whole list, as after a pull-to-refresh, while false appends the page
        // to the end.
        if (isRefresh)
            adapter.setList(checkRecordBean.getTransactionList());
        else
            adapter.addData(checkRecordBean.getTransactionList());
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        // Reloads from the first page with the current recordType, so a chosen filter is kept
        // across refreshes.
        getP().getRecordList(true,recordType);
    }

    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        // Load-more passes the same recordType, so appended pages use the same filter as the list
        // already shown.
        getP().getRecordList(false,recordType);
    }
}
