/*
 * Shows the first screen of a pay-password change. initData asks the PayPasswordPresenter to load
 * the account's phone number, and the presenter's callback setPhone puts that number, formatted,
 * into the question shown in hint_tv. Each of the two answer buttons opens a different next screen
 * and then closes this one. StoreUpdatePayPswActivity_ViewBinding attaches the views, fills the
 * two bound fields and routes both buttons to OnClickViews.
 */
package com.veldania.sg.activity;

import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.veldania.sg.R;
import com.veldania.sg.contract.PayPasswordContract;
import com.veldania.sg.presenter.PayPasswordPresenter;
import com.kikis.commnlibrary.activitiy.BaseMvpActivity;
import com.kikis.commnlibrary.utils.IntentUtils;
import com.kikis.commnlibrary.utils.CommonUtils;
import com.kikis.commnlibrary.view.TemplateTitle;

/**
 * -------------------------------------------
 *         修改支付密码开始界面
 * -------------------------------------------
 */
public class StoreUpdatePayPswActivity extends BaseMvpActivity<PayPasswordContract.PayPasswordView> implements PayPasswordContract.PayPasswordCallback {
    /**
     * Set by the view binding from R.id.title_layout, and set back to null by its unbind.
     */
    @BindView(R.id.title_layout)
    public TemplateTitle templateTitle;
    @BindView(R.id.hint_tv)
    public TextView hint_tv;

    @Override
    protected int activityLayoutId() {
        return R.layout.module_activity_store_update_pay_psw;
    }

    @Override
    protected int getTitleLayoutId() {
        return R.layout.module_include_custom_title;
    }

    protected View contentView() {
        return null;
    }

    @Override
    protected View refreshLayout() {
        return null;
    }

    /**
     * Empty; loading starts in initData instead.
     */
    @Override
    protected void init() {

    }

    @Override
    protected int bottomLayoutId() {
        return 0;
    }

    @Override
    protected boolean eventBusRegister() {
        return true;
    }

    protected boolean closeDispatchTouchEvent() {
        return false;
    }

    @Override
    protected boolean refreshEnable() {
        return false;
    }

    @Override
    protected boolean loadMoreEnable() {
        return false;
    }

    protected boolean immersionBar() {
        return false;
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
    protected PayPasswordContract.PayPasswordView createPresenter() {
        return new PayPasswordPresenter();
    }

    /**
     * The phone number comes back through setPhone, not as a return value, so hint_tv keeps its
     * layout text until that callback runs.
     */
    @Override
    protected void initData() {
        getP().loadPhone();
    }

    @Override
    public void setPhone(String phone) {
        // The number passes through CommonUtils.formatMobile and is placed in a question asking
        // whether the user remembers the pay password now in use for that account.
        hint_tv.setText("您是否还记得账号"+CommonUtils.formatMobile(phone)+"当前所使用的支付密码");
    }

    @Override
    public String getPayPsw() {
        return null;
    }

    @Override
    public String getOldPayPsw() {
        return null;
    }

    @Override
    public String getMobile() {
        return null;
    }

    @Override
    public String getCode() {
        return null;
    }

    @Override
    public void next() {
    }

    /**
     * Both answers pass the change type 1 (the SMS step reads it as an int under "Paramas0") and
     * then finish this screen, so pressing back from the next step does not return here.
     */
    @OnClick({R.id.btn_no,R.id.btn_yes})
    public void OnClickViews(View view){
        // The binding routes only btn_no and btn_yes here, so no other id reaches this switch.
        switch (view.getId()){
            case R.id.btn_no:
                // The no branch passes the int 1 and uses goToPage.
                IntentUtils.goToPage(this, StoreSettingPayPswStep1Activity.class,IntentUtils.buildExtras(1));
                finish();
                break;
            case R.id.btn_yes:
                // The yes branch passes the string "1", not the int, and opens the page with
                // openPage.
                IntentUtils.openPage(this, StoreCertifyPayPswActivity.class,IntentUtils.buildExtras("1"));
                finish();
                break;
        }
    }
}
