/*
 * First of the pay-password steps: it confirms identity with an SMS code before going on. The
 * launch extra picks set or change mode, which only changes the title and is then forwarded.
 * initData has the presenter load the phone number, which comes back through setPhone. The send
 * and certify buttons call the presenter, which reads the mobile and the code through this page's
 * getters. A success with tag 10 starts a resend countdown, next opens step two, and event 10010
 * closes the page.
 */
package com.veldania.sg.activity;

import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.TimeUtils;
import com.veldania.sg.R;
import com.veldania.sg.contract.PayPasswordContract;
import com.veldania.sg.presenter.PayPasswordPresenter;
import com.veldania.sg.utils.UserManager;
import com.veldania.sg.view.CountdownView;
import com.veldania.sg.view.RegexEditText;
import com.kikis.commnlibrary.activitiy.BaseMvpActivity;
import com.kikis.commnlibrary.utils.CommonUtils;
import com.kikis.commnlibrary.utils.ResUtils;
import com.kikis.commnlibrary.utils.IntentUtils;
import com.kikis.commnlibrary.view.TemplateTitle;

/**
 * 设置支付密码 第一步
 */
public class StoreSettingPayPswStep1Activity extends BaseMvpActivity<PayPasswordContract.PayPasswordView> implements PayPasswordContract.PayPasswordCallback {
    @BindView(R.id.title_layout)
    public TemplateTitle templateTitle;
    @BindView(R.id.hint_tv)
    public TextView hint_tv;
    @BindView(R.id.et_certify_code)
    public RegexEditText et_certify_code;
    @BindView(R.id.cv_send)
    public CountdownView cv_send;
    @BindView(R.id.btn_certify)
    public Button btn_certify;


    /**
     * 支付密码类型
     * 0.设置支付密码
     * 1.修改支付密码
     */
    private int payType = 0;
    /**
     * Built with this activity and attached to the code input in init.
     */
    private TextWatcher codeWatcher = new CodeTextWatcher(this);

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
        // Paramas0 is read as an int here and defaults to 0; any value other than 1 gets the
        // set-password title.
        payType = getIntent().getIntExtra("Paramas0",0);
        if (payType == 1){
            templateTitle.setTitleText(getString(R.string.change_pay_password));
        }else {
            templateTitle.setTitleText(getString(R.string.setting_pay_password));
        }
        et_certify_code.addTextChangedListener(codeWatcher);
    }

    @Override
    protected int activityLayoutId() {
        return R.layout.module_activity_store_setting_pay_psw_step1;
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

    @OnClick({R.id.cv_send,R.id.btn_certify})
    public void onClickView(View view){
        // Only the two bound ids reach this switch; any other id falls through and does nothing.
        switch (view.getId()){
            case R.id.cv_send:
                getP().sendCode();
                break;
            case R.id.btn_certify:
                getP().checkCode();
                break;
        }
    }

    /**
     * 发送验证码成功
     * @param tag
     */
    @Override
    public void onSucceed(int tag) {
        // Base handling runs for every code. Only tag == 10 records the send time and starts the
        // countdown.
        super.onSucceed(tag);
        //短信验证码
        if (tag == 10){
            //保存时间戳
            SPUtils.getInstance().put("sms_code_key",TimeUtils.getNowMills());
            onMessage(ResUtils.getString(R.string.captcha_code_sent));
            //开始倒计时
            cv_send.setText(ResUtils.getString(R.string.resend));
            // The countdown is set to 60 and started right after its label changes to resend.
            cv_send.setTotalTime(60);
            cv_send.start();
        }
    }

    @Override
    public void setPhone(String mobile) {
        // formatMobile shapes the number before it goes into the prompt text.
        hint_tv.setText("为确认身份，我们已发送验证码到手机号： "+CommonUtils.formatMobile(mobile)+"进行验证。");
    }

    @Override
    public String getMobile() {
        // Read from the signed-in user held by UserManager, not from any input on this page.
        return UserManager.getInstance().getUser().getMobile();
    }

    @Override
    public String getCode() {
        return et_certify_code.getText().toString();
    }

    /**
     * Neither password is entered on this step, so both getters return null.
     */
    @Override
    public String getOldPayPsw() {
        return null;
    }

    @Override
    public String getPayPsw() {
        return null;
    }

    @Override
    public void next() {
        // payType is sent as a string. Step two parses it back with Integer.parseInt, so it must
        // stay a plain decimal.
        IntentUtils.goToPage(this,StoreSettingPayPswStep2Activity.class,IntentUtils.buildExtras(String.valueOf(payType)));
    }

    /**
     * 收到10010事件后关闭页面
     * @param type
     */
    @Override
    protected void onTypeEvent(Integer type) {
        super.onTypeEvent(type);
        // 10010 is the only event type that closes this page; others get only the base handling.
        if (type == 10010){
            finish();
        }
    }
}
