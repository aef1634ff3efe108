/*
 * Form screen that collects a cardholder name, an 18-digit ID number, a bank, a bank card number,
 * a mobile number and an SMS code, then asks BankCardPresenter to add the card. The bank is not
 * typed in: tapping the bank row opens StoreSupportBankActivity, and the chosen
 * StoreSupportBankBean.ListBean comes back through onBaseEvent. onBaseEvent stores it in
 * selectedBank and recalculates the submit button state. The presenter reports back through
 * onSucceed: tag 10 starts the send-code countdown, and any other tag closes the screen as a
 * successful add.
 */
package com.veldania.sg.activity;

import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;

import butterknife.BindView;
import butterknife.OnClick;

import com.allen.library.SuperTextView;
import com.blankj.utilcode.util.RegexUtils;
import com.veldania.sg.R;
import com.veldania.sg.contract.BankCardContract;
import com.veldania.sg.bean.StoreSupportBankBean;
import com.veldania.sg.view.CountdownView;
import com.veldania.sg.view.RegexEditText;
import com.kikis.commnlibrary.activitiy.BaseMvpActivity;
import com.kikis.commnlibrary.utils.IntentUtils;
import com.kikis.commnlibrary.utils.ResUtils;
import com.kikis.commnlibrary.view.TemplateTitle;

/**
 * @描述: 添加银行卡
 */
public class StoreAddCardActivity extends BaseMvpActivity<BankCardContract.BankCardPresenter> {
    @BindView(R.id.et_name)
    public RegexEditText et_name;

    @BindView(R.id.et_card_number)
    public RegexEditText et_card_number;

    @BindView(R.id.stv_bank_name)
    public SuperTextView stv_bank_name;

    @BindView(R.id.et_bank_card_number)
    public RegexEditText et_bank_card_number;

    @BindView(R.id.et_mobile_number)
    public RegexEditText et_mobile_number;

    @BindView(R.id.et_certify_code)
    public RegexEditText et_certify_code;

    @BindView(R.id.btn_send_code)
    public CountdownView btn_send_code;
    @BindView(R.id.btn_submit)
    public Button btn_submit;

    @BindView(R.id.title_layout)
    public TemplateTitle templateTitle;

    /**
     * Set only in onBaseEvent. It stays null until a bank is picked, which keeps isInputComplete
     * false.
     */
    private StoreSupportBankBean.ListBean selectedBank;
    
    @Override
    protected int activityLayoutId() {
        return R.layout.module_activity_store_add_card;
    }

    @Override
    protected void initData() {
    }

    @Override
    protected BankCardContract.BankCardPresenter createPresenter() {
        return new com.veldania.sg.presenter.BankCardPresenter();
    }

    @Override
    protected void init() {
        templateTitle.setTitleText(getString(R.string.add_bank_card));

        et_name.addTextChangedListener(textWatcher);
        et_card_number.addTextChangedListener(textWatcher);
        et_bank_card_number.addTextChangedListener(textWatcher);
        et_mobile_number.addTextChangedListener(textWatcher);
        et_certify_code.addTextChangedListener(textWatcher);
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
        // Returns true because onBaseEvent below depends on receiving the selected bank as an
        // event.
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

    /**
     * This initializer runs when the activity is constructed, before init(), so the watcher is
     * not null when init() attaches it. One instance is shared by all five fields.
     */
    private TextWatcher textWatcher = new BankCardTextWatcher(this);

    /**
     * True only when all five text fields are non-empty and a bank has been selected. It checks
     * emptiness, not format, so a 5-digit code still counts as complete here and is rejected later
     * on submit.
     */
    final boolean isInputComplete() {
        if (TextUtils.isEmpty(et_name.getText().toString()))
            return false;
        if (TextUtils.isEmpty(et_card_number.getText().toString()))
            return false;
        if (TextUtils.isEmpty(et_bank_card_number.getText().toString()))
            return false;
        if (TextUtils.isEmpty(et_mobile_number.getText().toString()))
            return false;
        if (TextUtils.isEmpty(et_certify_code.getText().toString()))
            return false;
        if (selectedBank == null) return false;
        return true;
    }

    @OnClick({R.id.btn_send_code, R.id.stv_bank_name, R.id.btn_submit})
    public void OnClickViews(View view) {
        switch (view.getId()) {
            case R.id.btn_send_code:

                // Sends whatever is in the mobile field, with no length check here. The countdown
                // starts only when the presenter later reports tag 10 to onSucceed.
                getP().sendSmsCode(et_mobile_number.getText().toString());
                break;
            case R.id.stv_bank_name:
                IntentUtils.goToPage(this, StoreSupportBankActivity.class, null);
                break;
            case R.id.btn_submit:
                String name = et_name.getText().toString();
                String id_card_number = et_card_number.getText().toString();
                String bankCardNumber = et_bank_card_number.getText().toString();
                String mobileNumber = et_mobile_number.getText().toString();
                String code = et_certify_code.getText().toString();
                // Validation runs in field order and stops at the first failure with its message,
                // so each tap shows only one error.
                if (TextUtils.isEmpty(name)) {
                    onMessage(ResUtils.getString(R.string.hint_full_name));
                    return;
                }

                // The ID must pass the 18-digit ID card check, so a 15-digit number is rejected.
                if (!RegexUtils.isIDCard18(id_card_number)) {
                    onMessage(ResUtils.getString(R.string.please_input_correct_id));
                    return;
                }

                if (TextUtils.isEmpty(bankCardNumber)) {
                    onMessage("请输入银行卡号码");
                    return;
                }
                // Only a minimum length is enforced: a 10-digit number is rejected, while 11 or
                // more characters pass.
                if (mobileNumber.length() < 11) {
                    onMessage("请输入正确手机号码");
                    return;
                }
                // Exactly six characters are required, so 12345 and 1234567 are both rejected.
                if (code.length() != 6) {
                    onMessage("请输入6位数字验证码");
                    return;
                }
                // Bank type and bank name come from selectedBank rather than from a text field.
                getP().addBankCard(selectedBank.getBankType(), name, id_card_number, selectedBank.getName(), bankCardNumber, mobileNumber, code);

                break;
        }
    }

    @Override
    protected void onBaseEvent(Object event) {
        // Only a bank item is handled, and other event types are ignored. The bank row is not
        // watched by the text watcher, so the submit button's enabled state and background are
        // recomputed here. The background is module_shape_bg_bule_6c when complete and
        // module_shape_border_6c otherwise.
        if (event instanceof StoreSupportBankBean.ListBean) {
            selectedBank = (StoreSupportBankBean.ListBean) event;
            stv_bank_name.setLeftString(selectedBank.getName());

            btn_submit.setEnabled(isInputComplete());
            btn_submit.setBackground(ResUtils.getDrawable(isInputComplete() ? R.drawable.module_shape_bg_bule_6c : R.drawable.module_shape_border_6c));
        }
    }

    @Override
    public void onSucceed(int tag) {
        // Tag 10 restarts the send-code button as a 60-unit countdown. Every other tag shows the
        // added message, sends event 100011 and closes the screen.
        if (tag == 10) {
            btn_send_code.setTotalTime(60);
            btn_send_code.start();
        } else {
            onMessage("添加成功");
            sendEvent(100011);
            finish();
        }
    }

}
