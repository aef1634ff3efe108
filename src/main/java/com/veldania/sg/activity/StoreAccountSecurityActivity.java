package com.veldania.sg.activity;

import android.view.View;

import com.kikis.commnlibrary.activitiy.BaseMvpActivity;
import com.kikis.commnlibrary.view.TemplateTitle;
import com.veldania.sg.R;

/**
 * Account security: the change-phone and pay-password rows (their screens come with the wallet).
 */
public class StoreAccountSecurityActivity extends BaseMvpActivity<Object> {
    public TemplateTitle templateTitle;

    @Override
    protected Object createPresenter() {
        return null;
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
    }
}
