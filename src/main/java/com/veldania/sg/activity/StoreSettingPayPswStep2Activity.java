/*
 * Second pay-password step: collects the new six-digit password and passes it on to step three.
 * The type and any old password arrive as string extras; the type only chooses the title and is
 * forwarded. initData loads the phone number into the prompt through setPhone. onNext checks the
 * entered password and, if it passes, opens step three with the type, the new password and the old
 * password. Event 10010 closes this page, as it does step one.
 */
package com.veldania.sg.activity;

import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.veldania.sg.R;
import com.veldania.sg.contract.PayPasswordContract;
import com.veldania.sg.presenter.PayPasswordPresenter;
import com.veldania.sg.view.PasswordLayout;
import com.kikis.commnlibrary.activitiy.BaseMvpActivity;
import com.kikis.commnlibrary.utils.CommonUtils;
import com.kikis.commnlibrary.utils.ResUtils;
import com.kikis.commnlibrary.utils.IntentUtils;
import com.kikis.commnlibrary.view.TemplateTitle;

/**
 * 设置支付密码 第二步
 */
public class StoreSettingPayPswStep2Activity extends BaseMvpActivity<PayPasswordContract.PayPasswordView> implements PayPasswordContract.PayPasswordCallback {

    @BindView(R.id.title_layout)
    public TemplateTitle templateTitle;
    @BindView(R.id.hint_tv)
    public TextView hint_tv;
    @BindView(R.id.password_layout)
    public PasswordLayout password_layout;
    @BindView(R.id.btn_next)
    public Button btnNext;
    private int payType = 0;
    /**
     * Taken from Paramas1 and null when that extra is absent. Step one's next passes a single
     * value.
     */
    private String oldPsw;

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
        return true;
    }

    @Override
    protected void init() {
        // Paramas0 must be a decimal string; step one sends it through String.valueOf. A missing
        // or non-numeric value makes parseInt throw.
        payType = Integer.parseInt(getIntent().getStringExtra("Paramas0"));
        oldPsw = getIntent().getStringExtra("Paramas1");
        if (payType == 1){
            templateTitle.setTitleText(ResUtils.getString(R.string.change_pay_password));
        }else {
            templateTitle.setTitleText(ResUtils.getString(R.string.setting_pay_password));
        }
    }

    @Override
    protected int activityLayoutId() {
        return R.layout.module_activity_store_setting_pay_psw_step2;
    }

    @Override
    protected void initData() {
        getP().loadPhone();
    }

    @Override
    protected PayPasswordContract.PayPasswordView createPresenter() {
        return new PayPasswordPresenter();
    }

    @Override
    protected boolean refreshEnable() {
        return false;
    }

    @Override
    protected boolean loadMoreEnable() {
        return false;
    }

    @Override
    protected View refreshLayout() {
        return null;
    }

    @Override
    protected View noDataLayout() {
        return null;
    }

    @OnClick(R.id.btn_next)
    public void onNext(){
        // Checks run in order: empty first, then fewer than six characters. For example, 12345
        // shows the six-digit message and 123456 opens step three. Only the lower bound is checked
        // here.
        if (TextUtils.isEmpty(getPayPsw())){
            onMessage("请输入支付密码");
        }else if (getPayPsw().length() < 6){
            onMessage("请输入6位数支付密码");
        }else {
            // Extras go in the order type, new password, old password, and oldPsw may be null.
            IntentUtils.goToPage(this, StoreSettingPayPswStep3Activity.class, IntentUtils.buildExtras(String.valueOf(payType),getPayPsw(),oldPsw));
        }
    }

    @Override
    public void setPhone(String mobile) {
        hint_tv.setText("请为账号"+CommonUtils.formatMobile(mobile)+"设置6位数支付密码");
    }

    /**
     * The mobile and the code belong to step one, so here they are null, and next does nothing.
     */
    @Override
    public String getMobile() {
        return null;
    }

    @Override
    public String getCode() {
        return null;
    }

    @Override
    public String getOldPayPsw() {
        return oldPsw;
    }

    @Override
    public String getPayPsw() {
        // Read fresh from the password layout on each call, so onNext reads it up to three times.
        return password_layout.getPassString();
    }

    @Override
    public void next() {

    }

    /**
     * 收到10010事件后关闭页面
     * @param type
     */
    @Override
    protected void onTypeEvent(Integer type) {
        super.onTypeEvent(type);
        // The same 10010 event closes step one too, so one event clears both steps.
        if (type == 10010){
            finish();
        }
    }
}
