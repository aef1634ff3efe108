/*
 * Account security screen: the change-phone row opens ClientChangeBindingPhoneActivity directly,
 * while the pay-password row first asks the presenter whether a pay password exists. That answer
 * arrives in isSetPayPassword and decides the page: the update page when a password is set, and
 * the SMS step that begins setting one when it is not.
 */
package com.veldania.sg.activity;

import android.view.View;

import com.kikis.commnlibrary.activitiy.BaseMvpActivity;
import com.kikis.commnlibrary.utils.IntentUtils;
import com.kikis.commnlibrary.view.TemplateTitle;
import com.veldania.sg.R;
import com.veldania.sg.contract.AccountSecurityContract;
import com.veldania.sg.presenter.AccountSecurityPresenterImpl;

/**
 * Account security: the change-phone row, and the pay-password row, which sets a pay password
 * when there is none (the SMS step) and else changes it.
 */
public class StoreAccountSecurityActivity extends BaseMvpActivity<AccountSecurityContract.AccountSecurityPresenter> implements AccountSecurityContract.AccountSecurityView {
    /**
     * Public and never assigned in this class, so it has to be set before init runs, because init
     * uses it without a lookup.
     */
    public TemplateTitle templateTitle;

    @Override
    protected AccountSecurityContract.AccountSecurityPresenter createPresenter() {
        return new AccountSecurityPresenterImpl();
    }

    @Override
    protected int activityLayoutId() {
        return R.layout.module_activity_store_account_security;
    }

    @Override
    protected int getTitleLayoutId() {
        return R.layout.module_include_custom_title;
    }

    @Override
    protected void init() {
        templateTitle.setTitleText(getString(R.string.account_security));
    }

    public void onClickViews(View view) {
        if (view.getId() == R.id.stv_pay_password) {
            // No page opens here; the choice waits for the presenter's isSetPayPassword callback.
            getP().getPayPasswordState();
        } else if (view.getId() == R.id.stv_change_phone) {
            IntentUtils.goToPage(this, ClientChangeBindingPhoneActivity.class, null);
        }
    }

    @Override
    public void isSetPayPassword(boolean isSetPayPsd) {
        IntentUtils.goToPage(this, isSetPayPsd ? StoreUpdatePayPswActivity.class : StoreSettingPayPswStep1Activity.class, null);
    }
}
