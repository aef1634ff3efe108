/*
 * First step of changing the pay password: the user enters the current password in a
 * PasswordLayout and taps confirm, which asks PayPasswordPresenter to check it. The presenter
 * talks back through the PayPasswordCallback methods: getPayPsw supplies the entry, and next()
 * opens StoreSettingPayPswStep2Activity with it. Every message shown also clears the entry, and
 * type event 10010 closes this screen.
 */
package com.veldania.sg.activity;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.veldania.sg.R;
import com.veldania.sg.contract.PayPasswordContract;
import com.veldania.sg.view.PasswordLayout;
import com.kikis.commnlibrary.activitiy.BaseMvpActivity;
import com.kikis.commnlibrary.utils.IntentUtils;
import com.kikis.commnlibrary.view.TemplateTitle;

/**
 * @描述: 修改支付密码第一步：提交原密码
 */

public class StoreCertifyPayPswActivity extends BaseMvpActivity<PayPasswordContract.PayPasswordView> implements PayPasswordContract.PayPasswordCallback {
    @BindView(R.id.title_layout)
    public TemplateTitle templateTitle;

    @BindView(R.id.hint_tv)
    public TextView hint_tv;

    @BindView(R.id.password_layout)
    public PasswordLayout password_layout;

    @BindView(R.id.btn_confirm)
    public Button btn_confirm;

    @Override
    protected int activityLayoutId() {
        return R.layout.module_activity_store_setting_pay_psw_step3;
    }

    @Override
    protected void initData() {
    }

    @Override
    protected PayPasswordContract.PayPasswordView createPresenter() {
        return new com.veldania.sg.presenter.PayPasswordPresenter();
    }

    @Override
    protected void init() {
        templateTitle.setTitleText(getString(R.string.change_pay_password));
        hint_tv.setText(R.string.update_password_hint);
        btn_confirm.setText(getString(R.string.certify));
    }

    @Override
    protected View noDataLayout() {
        return null;
    }

    @Override
    protected boolean loadMoreEnable() {
        return false;
    }

    @Override
    protected boolean refreshEnable() {
        return false;
    }

    @Override
    protected View refreshLayout() {
        return null;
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
        return 0;
    }

    @Override
    protected int navigationBarColor() {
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
        return true;
    }

    @OnClick(R.id.btn_confirm)
    public void check() {
        getP().checkPayPassword();
    }

    /**
     * Read fresh on each call, so next() forwards whatever the layout holds at that moment.
     */
    @Override
    public String getPayPsw() {
        return password_layout.getPassString();
    }

    /**
     * This step supplies only the current password. This getter, getCode and getMobile return
     * null, and setPhone does nothing.
     */
    @Override
    public String getOldPayPsw() {
        return null;
    }

    @Override
    public void setPhone(String mobile) {

    }

    @Override
    public void next() {
        // Builds the extras from the string 1 and the current entry, then opens the step-two
        // screen.
        IntentUtils.goToPage(this, StoreSettingPayPswStep2Activity.class, IntentUtils.buildExtras("1", getPayPsw()));
    }

    @Override
    public String getCode() {
        return null;
    }

    @Override
    public String getMobile() {
        return null;
    }

    @Override
    public void onMessage(String message) {
        // After the base class shows the message, every message clears the entered digits, so the
        // password has to be retyped in full.
        super.onMessage(message);
        password_layout.clearPassword();
    }

    @Override
    protected void onTypeEvent(Integer msgTag) {
        super.onTypeEvent(msgTag);

        // Event 10010 closes this screen. Other tags get only the base handling.
        if (msgTag == 10010) {
            finish();
        }
    }

    @Override
    protected void onBaseEvent(Object object) {
        super.onBaseEvent(object);
    }

}
