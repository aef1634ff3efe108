/*
 * Three inputs make up a withdrawal: the typed amount, a card that arrives later as an event, and
 * the entry in PasswordLayout. The cash button hands all three to BankCardPresenter.cashOut, and
 * onSucceed closes the screen. The card field stays null until the selection screen posts a card,
 * so a withdrawal only names a real card after onBaseEvent has run.
 */
package com.veldania.sg.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.kikis.commnlibrary.activitiy.BaseMvpActivity;
import com.kikis.commnlibrary.utils.IntentUtils;
import com.kikis.commnlibrary.view.TemplateTitle;
import com.lxj.xpopup.XPopup;
import com.veldania.sg.R;
import com.veldania.sg.bean.WalletBean;
import com.veldania.sg.contract.BankCardContract;
import com.veldania.sg.dialog.CashStatementPopupView;
import com.veldania.sg.presenter.BankCardPresenter;
import com.veldania.sg.view.PasswordLayout;

/**
 * 提现: opened from the wallet with the balance in "Paramas0". The amount, a card picked in
 * StoreSelectBankCardActivity and the pay password go to the server; a cash-out posts
 * "cash_success" and closes.
 */
public class StoreCashActivity extends BaseMvpActivity<BankCardContract.BankCardPresenter> implements View.OnClickListener {
    private EditText et_amount;
    private TextView tv_bank_card;
    private PasswordLayout password_layout;
    /**
     * Null until a WalletBean.BankListBean event arrives; if several arrive, the last card picked
     * wins.
     */
    private WalletBean.BankListBean card;

    @Override
    protected BankCardContract.BankCardPresenter createPresenter() {
        return new BankCardPresenter();
    }

    @Override
    protected int activityLayoutId() {
        return R.layout.module_activity_store_cash;
    }

    @Override
    protected int getTitleLayoutId() {
        return R.layout.module_include_custom_title;
    }

    @Override
    protected boolean eventBusRegister() {
        // Turned on so that onBaseEvent can receive the card posted back by the selection screen.
        return true;
    }

    @Override
    protected void init() {
        ((TemplateTitle) findViewById(R.id.title_layout)).setTitleText(getString(R.string.wallet_cash));
        ((TextView) findViewById(R.id.tv_balance)).setText(getIntent().getStringExtra("Paramas0"));
        et_amount = findViewById(R.id.et_amount);
        tv_bank_card = findViewById(R.id.tv_bank_card);
        password_layout = findViewById(R.id.password_layout);
        tv_bank_card.setOnClickListener(this);
        findViewById(R.id.tv_statement).setOnClickListener(this);
        findViewById(R.id.btn_cash).setOnClickListener(this);
    }

    @Override
    public void onClick(View view) {
        if (view.getId() == R.id.tv_bank_card) {
            // No extras are passed, and no result is awaited: the choice comes back as an event.
            IntentUtils.goToPage(this, StoreSelectBankCardActivity.class, null);
        } else if (view.getId() == R.id.tv_statement) {
            new XPopup.Builder(this).asCustom(new CashStatementPopupView(this)).show();
        } else {
            // With no card picked, the id sent is 0. The amount text is sent as typed, untrimmed.
            getP().cashOut(et_amount.getText().toString(), card == null ? 0 : card.getId(), password_layout.getPassString());
        }
    }

    /** The card picked in StoreSelectBankCardActivity. */
    @Override
    protected void onBaseEvent(Object event) {
        if (event instanceof WalletBean.BankListBean) {
            card = (WalletBean.BankListBean) event;
            // The label is the bank name, a space, then the card number.
            tv_bank_card.setText(card.getBankName() + " " + card.getCardNumber());
        }
    }

    @Override
    public void onSucceed(int tag) {
        // Any tag counts as success here; the tag itself is never read.
        sendEvent("cash_success");
        finish();
    }
}
