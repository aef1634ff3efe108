/*
 * Lists the banks a store can use and hands back the one the user taps. init sets up a vertical
 * list with BankCardAdapter2 and registers this activity as its item click listener. initData asks
 * the presenter for the supported banks, which arrive in getSupportBank and replace the adapter's
 * list. Tapping an item sends that bank entry as an event and closes the screen, so the choice
 * reaches whatever listens for StoreSupportBankBean.ListBean events.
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
import com.veldania.sg.contract.BankCardContract.BankCardPresenter;
import com.veldania.sg.contract.BankCardContract.BankCardView;
import com.veldania.sg.adapter.BankCardAdapter2;
import com.veldania.sg.bean.StoreSupportBankBean;
import com.veldania.sg.bean.WalletBean;
import com.kikis.commnlibrary.activitiy.BaseMvpActivity;
import com.kikis.commnlibrary.utils.ResUtils;
import com.kikis.commnlibrary.view.TemplateTitle;

public class StoreSupportBankActivity extends BaseMvpActivity<BankCardPresenter> implements BankCardView, OnItemClickListener {

    @BindView(R.id.title_layout)
    public TemplateTitle title_layout;

    @BindView(R.id.rv_support_bank)
    public RecyclerView mRecyclerView;

    private BankCardAdapter2 adapter;

    @Override
    protected BankCardPresenter createPresenter() {
        // Fully qualified because the contract interface with the same simple name is imported.
        return new com.veldania.sg.presenter.BankCardPresenter();
    }

    @Override
    protected int activityLayoutId() {
        return R.layout.module_activity_store_select_bank;
    }

    public boolean isImmersive() {
        return false;
    }

    @Override
    protected boolean eventBusRegister() {
        return true;
    }

    protected boolean useLoadingLayout() {
        return true;
    }

    protected int emptyLayoutId() {
        return 0;
    }

    protected int refreshLayoutId() {
        return 0;
    }

    @Override
    protected int statusBarColor() {
        return R.color.white;
    }

    @Override
    protected int getTitleLayoutId() {
        return R.layout.module_include_custom_title;
    }

    protected View loadingView() {
        return null;
    }


    protected View errorView() {
        return null;
    }

    protected boolean hasLoadingView() {
        return false;
    }

    protected boolean hasErrorView() {
        return false;
    }

    @Override
    protected void init() {
        title_layout.setBackgroundColor(ResUtils.getColor(R.color.white));

        adapter = new BankCardAdapter2();
        mRecyclerView.setAdapter(adapter);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(reference.get()));

        // Item taps come back to onItemClick on this activity.
        adapter.setOnItemClickListener(this);

    }

    @Override
    protected void initData() {
        // The result arrives in getSupportBank.
        getP().getSupportBankList();
    }

    @Override
    public void getBankCards(boolean isRefresh, WalletBean walletBean) {

    }

    @Override
    public void getSupportBank(StoreSupportBankBean bankBean) {
        // Replaces the whole list with the response's entries.
        adapter.setList(bankBean.getList());
        adapter.notifyDataSetChanged();
    }

    @Override
    public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
        // The item is read from the adapter passed to the callback, which is the one registered in
        // init, and cast to the bank entry type.
        StoreSupportBankBean.ListBean listBean = (StoreSupportBankBean.ListBean)adapter.getItem(position);
        sendEvent(listBean);
        // Finishing right after sending leaves the event as the screen's only result.
        finish();
    }
}
