/*
 * Lists the user's bank cards in a refreshable, pageable list and returns the one tapped. initData
 * asks the presenter for a first page. Pull-to-refresh asks again with true and load-more asks
 * with false, and getBankCards uses that same flag to either replace or extend the adapter's data.
 * Tapping a row posts that card's bean as an event and closes the page.
 */
package com.veldania.sg.activity;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.veldania.sg.R;
import com.veldania.sg.contract.BankCardContract;
import com.veldania.sg.adapter.StoreBankCardAdapter;
import com.veldania.sg.bean.StoreSupportBankBean;
import com.veldania.sg.bean.WalletBean;
import com.veldania.sg.presenter.BankCardPresenter;
import com.kikis.commnlibrary.activitiy.BaseMvpActivity;
import com.kikis.commnlibrary.utils.ResUtils;
import com.kikis.commnlibrary.view.TemplateTitle;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;

public class StoreSelectBankCardActivity extends BaseMvpActivity<BankCardContract.BankCardPresenter> implements BankCardContract.BankCardView, OnItemClickListener {
    @BindView(R.id.title_layout)
    public TemplateTitle templateTitle;
    @BindView(R.id.smartrefreshlayout)
    public SmartRefreshLayout smartRefreshLayout;
    @BindView(R.id.nodata_layout)
    public View nodata_layout;
    @BindView(R.id.recyclerView)
    public RecyclerView mRecyclerView;
    /**
     * Created in init. getBankCards relies on it existing before any data arrives.
     */
    private StoreBankCardAdapter bankCardAdapter;

    @Override
    protected boolean eventBusRegister() {
        return true;
    }

    @Override
    protected int bottomLayoutId() {
        return 0;
    }

    protected int headLayoutId() {
        return 0;
    }

    protected int floatLayoutId() {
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
    protected boolean hideKeyboardOnTouch() {
        return false;
    }

    @Override
    protected void init() {
        templateTitle.setTitleText(ResUtils.getString(R.string.select_bank_card));
        // This one adapter receives every loaded page and every row click.
        bankCardAdapter = new StoreBankCardAdapter();
        mRecyclerView.setAdapter(bankCardAdapter);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(reference.get()));
        bankCardAdapter.setOnItemClickListener(this);
    }

    @Override
    protected int activityLayoutId() {
        return R.layout.module_include_refresh;
    }

    @Override
    protected void initData() {
        getP().loadBankCards(true);
    }

    @Override
    protected BankCardContract.BankCardPresenter createPresenter() {
        return new BankCardPresenter();
    }

    /**
     * Refresh and load-more are both on, and the views for them come from refreshLayout and
     * noDataLayout below.
     */
    @Override
    protected boolean refreshEnable() {
        return true;
    }

    @Override
    protected boolean loadMoreEnable() {
        return true;
    }

    @Override
    protected View refreshLayout() {
        return smartRefreshLayout;
    }

    @Override
    protected View noDataLayout() {
        return nodata_layout;
    }


    /**
     * Supported-bank data is not used on this page, so the callback does nothing.
     */
    @Override
    public void getSupportBank(StoreSupportBankBean entity) {

    }

    @Override
    public void getBankCards(boolean isRefresh, WalletBean entity) {
        // true replaces the whole list, so an empty refresh empties it; false appends, so an empty
        // page adds nothing.
        if (isRefresh){
            bankCardAdapter.setList(entity.getBankList());
        }else {
            bankCardAdapter.addData(entity.getBankList());
        }
    }

    @Override
    public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
        // The cast expects each row to be a WalletBean.BankListBean, which is the type
        // getBankCards supplies from getBankList.
        WalletBean.BankListBean bankBean = (WalletBean.BankListBean) adapter.getItem(position);
        // The chosen card is posted before finish, so the caller gets it as this page closes.
        sendEvent(bankBean);
        finish();
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        getP().loadBankCards(true);
    }

    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        getP().loadBankCards(false);
    }
}
