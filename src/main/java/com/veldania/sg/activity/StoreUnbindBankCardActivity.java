/*
 * Reads the card from the JSON extra in init, shows its bank, type and number, and keeps it for
 * unbind. unbind sends only the card's id to BankCardPresenter. The title and the three text views
 * are public fields that init uses directly, so they must be assigned before init runs.
 */
package com.veldania.sg.activity;

import android.widget.TextView;

import com.blankj.utilcode.util.GsonUtils;
import com.kikis.commnlibrary.activitiy.BaseMvpActivity;
import com.kikis.commnlibrary.view.TemplateTitle;
import com.veldania.sg.R;
import com.veldania.sg.bean.WalletBean;
import com.veldania.sg.contract.BankCardContract;
import com.veldania.sg.presenter.BankCardPresenter;

/**
 * 解除绑定: one bank card, given as JSON in "Paramas0". Unbinding it tells the wallet (event
 * 100011) and closes.
 */
public class StoreUnbindBankCardActivity extends BaseMvpActivity<BankCardContract.BankCardPresenter> {
    public TemplateTitle templateTitle;
    public TextView tv_bank_card_name;
    public TextView tv_bank_card_type;
    public TextView tv_bank_card_number;
    /**
     * Set once in init and read again by unbind.
     */
    private WalletBean.BankListBean card;

    @Override
    protected BankCardContract.BankCardPresenter createPresenter() {
        return new BankCardPresenter();
    }

    @Override
    protected int activityLayoutId() {
        return R.layout.module_activity_store_unbind_bank_card;
    }

    @Override
    protected int getTitleLayoutId() {
        return R.layout.module_include_custom_title;
    }

    @Override
    protected void init() {
        templateTitle.setTitleText(getString(R.string.wallet_unbind));
        // The extra must hold a card's JSON; the lines below use card without a null check.
        card = GsonUtils.fromJson(getIntent().getStringExtra("Paramas0"), WalletBean.BankListBean.class);
        tv_bank_card_name.setText(card.getBankName());
        tv_bank_card_type.setText(card.getCardType());
        tv_bank_card_number.setText(card.getCardNumber());
    }

    public void unbind() {
        // Only the id is sent; the other fields serve the display.
        getP().unbindBankCard(card.getId());
    }

    @Override
    public void onSucceed(int tag) {
        // The message and the event go out before finish, so both happen while the screen is still
        // open.
        onMessage("解绑成功");
        sendEvent(100011);
        finish();
    }
}
