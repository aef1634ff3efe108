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
import com.veldania.sg.presenter.BankCardModel;
import com.kikis.commnlibrary.activitiy.BaseMvpActivity;
import com.kikis.commnlibrary.utils.UiUtils;
import com.kikis.commnlibrary.view.TemplateTitle;

/**
 * Lists the supported banks. Tapping one posts it as an event and closes the screen.
 */
public class StoreSupportBankActivity extends BaseMvpActivity<BankCardPresenter> implements BankCardView, OnItemClickListener {

    @BindView(R.id.title_layout)
    public TemplateTitle title_layout;

    @BindView(R.id.rv_support_bank)
    public RecyclerView mRecyclerView;

    private BankCardAdapter2 adapter;

    @Override
    protected BankCardPresenter createPresenter() {
        return new BankCardModel();
    }

    @Override
    protected int activityLayoutId() {
        return R.layout.module_activity_store_select_bank;
    }

    @Override
    protected boolean isImmersive() {
        return false;
    }

    @Override
    protected boolean eventBusEnabled() {
        return true;
    }

    @Override
    protected boolean useLoadingLayout() {
        return true;
    }

    @Override
    protected int emptyLayoutId() {
        return 0;
    }

    @Override
    protected int refreshLayoutId() {
        return 0;
    }

    @Override
    protected int statusBarColor() {
        return R.color.white;
    }

    @Override
    protected int titleLayoutId() {
        return R.layout.module_include_custom_title;
    }

    @Override
    protected View loadingView() {
        return null;
    }


    @Override
    protected View errorView() {
        return null;
    }

    @Override
    protected boolean hasLoadingView() {
        return false;
    }

    @Override
    protected boolean hasErrorView() {
        return false;
    }

    @Override
    protected void initView() {
        title_layout.setBackgroundColor(UiUtils.getColor(R.color.white));

        adapter = new BankCardAdapter2();
        mRecyclerView.setAdapter(adapter);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(reference.get()));

        // Taps are handled in onItemClick below.
        adapter.setOnItemClickListener(this);

    }

    @Override
    protected void initData() {
        getP().getSupportBankList();
    }

    /**
     * Has no effect on this screen.
     */
    @Override
    public void getBankCards(boolean b, WalletBean walletBean) {

    }

    @Override
    public void getSupportBank(StoreSupportBankBean bankBean) {
        // The whole list is redrawn after each fetch.
        adapter.c(bankBean.getList());
        adapter.notifyDataSetChanged();
    }

    @Override
    public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
        // The adapter parameter hides the field. Items are StoreSupportBankBean.ListBean objects,
        // as supplied by getSupportBank.
        StoreSupportBankBean.ListBean listBean = (StoreSupportBankBean.ListBean)adapter.getItem(position);
        // The selection leaves this screen only through this event, which is posted before finish.
        sendEvent(listBean);
        finish();
    }
}
