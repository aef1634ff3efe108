/*
 * Handles the final step of setting or changing the pay password. It reads the mode and the
 * passwords from earlier steps out of the intent, lets the user type the password into a
 * PasswordLayout, and on confirm asks the presenter to submit. The entered and old passwords are
 * exposed through the callback getters. On success it posts an event, requests refreshed user info
 * and closes.
 */
package com.veldania.sg.activity;

import android.view.View;

import butterknife.BindView;
import butterknife.OnClick;

import com.veldania.sg.R;
import com.veldania.sg.contract.PayPasswordContract;
import com.veldania.sg.presenter.PayPasswordPresenter;
import com.veldania.sg.view.PasswordLayout;
import com.kikis.commnlibrary.activitiy.BaseMvpActivity;
import com.kikis.commnlibrary.utils.ResUtils;
import com.kikis.commnlibrary.view.TemplateTitle;

public class StoreSettingPayPswStep3Activity extends BaseMvpActivity<PayPasswordContract.PayPasswordView> implements PayPasswordContract.PayPasswordCallback {

    @BindView(R.id.title_layout)
    public TemplateTitle templateTitle;

    @BindView(R.id.password_layout)
    public PasswordLayout password_layout;

    String newPayPsw;

    private int type = 0;

    private String oldPayPsw;

    @Override
    protected int activityLayoutId() {
        return R.layout.module_activity_store_setting_pay_psw_step3;
    }

    protected boolean keyboardEnable() {
        return true;
    }

    protected boolean showTitle() {
        return true;
    }

    @Override
    protected int statusBarColor() {
        return 0;
    }

    @Override
    protected boolean loadMoreEnable() {
        return false;
    }

    @Override
    protected boolean fullScreen() {
        return false;
    }

    @Override
    protected boolean refreshEnable() {
        return false;
    }

    @Override
    protected int getTitleLayoutId() {
        return R.layout.module_include_custom_title;
    }

    protected View getHeaderView() {
        return null;
    }

    protected int getFooterLayoutId() {
        return 0;
    }

    protected View getFooterView() {
        return null;
    }

    protected int getHeaderLayoutId() {
        return 0;
    }

    @Override
    protected void init() {
        // Paramas0 carries the mode as a numeric string: "1" gives type 1 and the change-password
        // title, and any other number gives the set-password title. parseInt throws if the extra
        // is absent or not a number.
        type = Integer.parseInt(getIntent().getStringExtra("Paramas0"));
        if (type == 1) {
            templateTitle.setTitleText(ResUtils.getString(R.string.change_pay_password));
        } else {
            templateTitle.setTitleText(ResUtils.getString(R.string.setting_pay_password));
        }
        // Paramas1 and Paramas2 hold the passwords entered in earlier steps; oldPayPsw is what
        // getOldPayPsw returns.
        newPayPsw = getIntent().getStringExtra("Paramas1");
        oldPayPsw = getIntent().getStringExtra("Paramas2");
        password_layout.setPwdChangeListener(new StoreSettingPayPswPwdChangeListener(this));
    }

    @Override
    protected void initData() {

    }

    @OnClick({R.id.btn_confirm})
    public void onConfirm(){
        getP().submitPayPassword();
    }

    @Override
    protected PayPasswordContract.PayPasswordView createPresenter() {
        return new PayPasswordPresenter();
    }

    @Override
    public void onSucceed(int tag) {
        // event code posted after the pay password has been set
        sendEvent(10010);
        getP().refreshUserInfo();
        finish();
    }

    /**
     * No mobile number or code is collected here, so these callback getters return null and
     * setPhone ignores its argument.
     */
    @Override
    public String getMobile() {
        return null;
    }

    @Override
    public void setPhone(String phone) {

    }

    @Override
    public String getCode() {
        return null;
    }

    /**
     * Reads the PasswordLayout at call time, so the value reflects the current entry rather than a
     * stored copy.
     */
    @Override
    public String getPayPsw() {
        return password_layout.getPassString();
    }

    @Override
    public String getOldPayPsw() {
        return oldPayPsw;
    }

    @Override
    public void next() {

    }
}
