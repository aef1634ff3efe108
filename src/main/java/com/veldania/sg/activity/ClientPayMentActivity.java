/*
 * Payment screen that shows a countdown and starts a payment when the payment row is tapped.
 * initData hands the long intent extra "serializable0" to the presenter as a decimal string. The
 * presenter reports back through setCountDown with minute and second texts. It can also call
 * onFailed, which shows a timeout message and closes the screen. Both the title and the payment
 * call depend on isFindAnotherPay.
 */
package com.veldania.sg.activity;

import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.veldania.sg.R;
import com.veldania.sg.contract.PaymentContract;
import com.veldania.sg.presenter.PaymentPresenterImpl;
import com.kikis.commnlibrary.activitiy.BaseMvpActivity;
import com.kikis.commnlibrary.utils.ResUtils;
import com.kikis.commnlibrary.view.TemplateTitle;

public class ClientPayMentActivity extends BaseMvpActivity<PaymentContract.PaymentPresenter> implements PaymentContract.PaymentView {

    @BindView(R.id.title_layout)
    public TemplateTitle title_layout;
    @BindView(R.id.second_tv)
    public TextView second_tv;
    @BindView(R.id.minute_tv)
    public TextView minute_tv;

    /**
     * Initialized to true and never reassigned in this class, so the title uses find_another_pay
     * and payment receives true.
     */
    private boolean isFindAnotherPay = true;//是否请别人代付

    @Override
    protected int activityLayoutId() {
        return R.layout.module_activity_client_payment;
    }

    @Override
    protected void init() {
        title_layout.setTitleText(ResUtils.
getString(isFindAnotherPay ? R.string.find_another_pay :R.string.now_payment));
    }


    @Override
    protected void initData() {
        // A missing extra yields the default 0, which is sent as "0". An extra of 900 is sent as
        // "900".
        getP().startCountDown(String.valueOf(getIntent().getLongExtra("serializable0", 0)));
    }

    @Override
    protected PaymentContract.PaymentPresenter createPresenter() {
        return new PaymentPresenterImpl();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }


    protected View getTopView() {
        return null;
    }

    protected View getBottomView() {
        return null;
    }

    protected boolean hasBottomBar() {
        return false;
    }

    protected boolean isStatusBarDark() {
        return false;
    }

    @Override
    protected boolean fullScreen() {
        return false;
    }


    protected boolean isSwipeEnabled() {
        return false;
    }

    @Override
    protected int getTitleLayoutId() {
        return R.layout.module_include_custom_title;
    }

    protected int getTitleBarHeight() {
        return 0;
    }

    protected int getTitleBarColor() {
        return R.color.page_bg_color;
    }

    protected int getTitleBarVisibility() {
        return View.VISIBLE;
    }

    @Override
    protected boolean eventBusRegister() {
        return true;
    }

    @Override
    public void onFailed() {
        super.onFailed();
        onMessage(ResUtils.
getString(R.string.order_time_out));
        // The screen closes right after the message, so the payment row cannot be tapped again
        // from here.
        finish();
    }

    @Override
    public void onStarts() {
        super.onStarts();
    }


    @OnClick({R.id.pay_ment_ll})
    public void onViewClicked(View v) {
        // When checkClickInterval returns false for this id, the click is ignored and no payment
        // call is made.
        if(!checkClickInterval(v.getId())){
            return ;
        }
        switch (v.getId()){
            case R.id.pay_ment_ll:
                getP().payment(isFindAnotherPay);
                break;
        }
    }

    @Override
    public void setStoreHorizontalListData() {

    }

    @Override
    public void setStoreVerticalListData() {

    }

    @Override
    public void setCountDown(String minute, String second) {
        // A null or empty value leaves the current text in place, so the presenter can update
        // minutes or seconds on their own. For example, ("", "05") changes only the seconds.
        if(!TextUtils.isEmpty(minute)){
            minute_tv.setText(minute);
        }
        if(!TextUtils.isEmpty(second)){
            second_tv.setText(second);
        }

    }
}
