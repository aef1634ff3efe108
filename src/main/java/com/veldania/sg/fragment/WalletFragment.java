/*
 * Shows the wallet balance and the bound bank cards, with an add-card header row, a withdraw
 * button and a record link. getWalletData(true) is requested on first load, on pull-to-refresh, on
 * event id 100011 and on a "cash_success" message. onWalletResult then stores the balance and
 * fills the card list. The stored balance is what the withdraw page receives, so it is the value
 * from the last result received.
 */
package com.veldania.sg.fragment;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.BarUtils;
import com.blankj.utilcode.util.GsonUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.veldania.sg.R;
import com.veldania.sg.contract.WalletContract;
import com.veldania.sg.activity.StoreAddCardActivity;
import com.veldania.sg.activity.StoreCashActivity;
import com.veldania.sg.activity.StoreCheckRecordActivity;
import com.veldania.sg.activity.StoreUnbindBankCardActivity;
import com.veldania.sg.adapter.StoreBankCardAdapter;
import com.veldania.sg.bean.WalletBean;
import com.veldania.sg.presenter.StoreWalletPresenter;
import com.veldania.sg.dialog.CashSubmitPopupView;
import com.kikis.commnlibrary.fragment.BaseMvpFragment;
import com.kikis.commnlibrary.utils.IntentUtils;
import com.kikis.commnlibrary.utils.ResUtils;
import com.kikis.commnlibrary.view.TemplateTitle;
import com.lxj.xpopup.XPopup;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;

/**
 *    钱包
 */
public class WalletFragment extends BaseMvpFragment<WalletContract.Presenter> implements WalletContract.View, OnItemChildClickListener, View.OnClickListener{
    private StoreBankCardAdapter bankCardAdapter;

    @BindView(R.id.title_layout)public TemplateTitle templateTitle;

    @BindView(R.id.tv_balance)public TextView tv_balance;

    @BindView(R.id.rv_bank_card)public RecyclerView recyclerView;

    @BindView(R.id.wallet_refresh)public SmartRefreshLayout wallet_refresh;

    /**
     * Last balance from onWalletResult; 0.0 until the first result arrives.
     */
    private double balance = 0.00;



    @Override
    protected WalletContract.Presenter createPresenter() {
        return new StoreWalletPresenter();
    }

    @Override
    protected int titleLayoutId() {
        return R.layout.module_include_custom_title;
    }

    @Override
    protected boolean eventBusRegister() {
        return true;
    }

    @Override
    protected boolean loadMoreEnable() {
        return false;
    }

    @Override
    protected int layoutId() {
        return R.layout.module_fragment_store_wallet;
    }

    @Override
    protected boolean refreshEnable() {
        return true;
    }

    @Override
    protected View noDataView() {
        return null;
    }

    @Override
    protected View refreshView() {
        return wallet_refresh;
    }

    @Override
    protected void init() {

        templateTitle.setBackVisible(false);
        templateTitle.setTitleTextSize(18);
        templateTitle.setTitleText(ResUtils.getString(R.string.wallet));
        templateTitle.setMoreText(getString(R.string.check_record));
        templateTitle.setPadding(0, BarUtils.getStatusBarHeight(),0,0);

        bankCardAdapter = new StoreBankCardAdapter();
        bankCardAdapter.setOnItemChildClickListener(this);
        recyclerView.setAdapter(bankCardAdapter);
        recyclerView.setLayoutManager(new LinearLayoutManager(reference.get()));
        // The add-card row is a header rather than a data item, and it opens StoreAddCardActivity
        // through onClick.
        View headerView = View.inflate(getContext(),R.layout.module_item_store_add_bank_card,null);
        headerView.setOnClickListener(this);
        bankCardAdapter.addHeaderView(headerView);


    }

    @Override
    public void onClick(View view) {
        // The header is the only view this fragment registers with this listener, so any click
        // here opens the add-card page.
        IntentUtils.goToPage(getContext(),StoreAddCardActivity.class,null);

    }

    @OnClick(value = {R.id.btn_cash,R.id.txt_more})
    public void onClickViews(View view){
        switch (view.getId()){
            // The balance travels as String.valueOf(double): 12.5 becomes "12.5" and the 0.0
            // default becomes "0.0", with no fixed two decimals.
            case R.id.btn_cash : IntentUtils.goToPage(getContext(),StoreCashActivity.class, IntentUtils.buildExtras(String.valueOf(balance))); break;
            case R.id.txt_more :IntentUtils.goToPage(getContext(),StoreCheckRecordActivity.class,null);break;
            default:
        }
    }


    @Override
    public void onItemChildClick(@NonNull BaseQuickAdapter adapter, @NonNull View view, int position) {
        switch (view.getId()){
            case R.id.btn_unbind:
                // Only btn_unbind is handled; the card's bean is passed to the unbind page as a
                // JSON string made by GsonUtils.
                WalletBean.BankListBean bean = (WalletBean.BankListBean) adapter.getItem(position);
                IntentUtils.goToPage(getContext(), StoreUnbindBankCardActivity.class,IntentUtils.buildExtras(GsonUtils.toJson(bean)));
                break;

        }
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        super.onRefresh(refreshLayout);
        // Every wallet load in this fragment passes true.
        getPresenter().getWalletData(true);
    }

    @Override
    protected void onTypeEvent(Integer eventId) {
        super.onTypeEvent(eventId);
        // Any id other than 100011 is ignored here.
        if (eventId == 100011){
            getPresenter().getWalletData(true);
        }
    }

    @Override
    protected void initData() {
        getPresenter().getWalletData(true);
    }

    @Override
    protected void onBaseEvent(Object msg) {
        super.onBaseEvent(msg);
        // Reloads the wallet and also shows CashSubmitPopupView, which is set not to close on an
        // outside touch or the back key.
        if (msg.equals("cash_success")){
            getPresenter().getWalletData(true);
            new XPopup.Builder(reference.get()).dismissOnTouchOutside(false).dismissOnBackPressed(false)
                    .asCustom(new CashSubmitPopupView(reference.get())).show();
        }
    }


    @Override
    public void onWalletResult(WalletBean walletBean) {
        balance = walletBean.getBalance();
        // Prints the raw double, so a balance of 100 shows as "100.0".
        tv_balance.setText(String.valueOf(walletBean.getBalance()));

        // A null bank list leaves the cards from the previous result on screen.
        if (walletBean.getBankList() != null ){
            bankCardAdapter.setList(walletBean.getBankList());

        }

    }
}
