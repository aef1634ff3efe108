/*
 * Changes the bound phone number in steps: a code sent to the old phone, then the new number, then
 * a code sent to that number. The presenter keeps the step and drives the screen through the view
 * methods, rewriting the title, hints, input type, text and button label of the one input each
 * time. The activity only forwards clicks and the trimmed input on next. The countdown length is
 * stored by setVerificationCodeTime and read whenever either send button starts counting.
 */
package com.veldania.sg.activity;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import com.kikis.commnlibrary.activitiy.BaseMvpActivity;
import com.kikis.commnlibrary.view.TemplateTitle;
import com.veldania.sg.R;
import com.veldania.sg.contract.ClientSettingsContract;
import com.veldania.sg.presenter.ClientSettingsPresenterImpl;
import com.veldania.sg.view.CountdownView;

/**
 * Changes the bound phone: the code sent to the old phone, then the new phone, then the code sent
 * to it; the presenter moves the one input through these steps.
 */
public class ClientChangeBindingPhoneActivity extends BaseMvpActivity<ClientSettingsContract.ClientSettingsPresenter> implements ClientSettingsContract.ClientSettingsView {
    public TemplateTitle title_layout;
    public TextView text_change_phone_hint;
    public TextView country_code_tv;
    public EditText et_certify_code;
    public TextView text_change_phone;
    public CountdownView btn_send_code;
    public CountdownView new_phone_btn_send_code;
    public TextView bottom_hint_tv;
    public Button btn_next;
    /**
     * Seconds for both send-code countdowns; it is 0 until the presenter calls
     * setVerificationCodeTime, so that call has to come before either countdown starts.
     */
    private int countDown;

    @Override
    protected ClientSettingsContract.ClientSettingsPresenter createPresenter() {
        return new ClientSettingsPresenterImpl();
    }

    @Override
    protected int getTitleLayoutId() {
        return R.layout.module_include_change_phone_title;
    }

    @Override
    protected int activityLayoutId() {
        return R.layout.module_activity_client_change_binding_phone;
    }

    @Override
    protected void init() {
        title_layout.setTitleText(getString(R.string.change_phone));
        // The template's own back arrow is hidden; closing goes through the title_back case in
        // onViewClicked.
        title_layout.setBackVisible(false);
        // Loads the current number, which getOldPhoneNum later reads back from text_change_phone.
        getP().loadBindPhone();
    }

    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.title_back:
                finish();
                break;
            case R.id.btn_send_code:
                getP().sendOldPhoneCode();
                break;
            case R.id.new_phone_btn_send_code:
                getP().sendNewPhoneCode();
                break;
            case R.id.btn_next:
                // The same input holds the old code, the new number or the new code, depending on
                // which step the presenter is on.
                getP().next(et_certify_code.getText().toString().trim());
                break;
            default:
                break;
        }
    }

    @Override
    public void onSucceed(int tag) {
        // Any success the presenter reports closes the screen.
        finish();
    }

    @Override
    public void setPhone(String phone) {
        text_change_phone.setText(phone);
    }

    @Override
    public void changeHint(String hint) {
        text_change_phone_hint.setText(hint);
    }

    @Override
    public void setEdittextContent(String content) {
        et_certify_code.setText(content);
    }

    @Override
    public void countryCodeShow(boolean show) {
        country_code_tv.setVisibility(show ? View.VISIBLE : View.GONE);
    }

    @Override
    public void bottomHintVisibility(int visibility) {
        bottom_hint_tv.setVisibility(visibility);
    }

    @Override
    public void changeTitle(String title) {
        title_layout.setTitleText(title);
    }

    @Override
    public void changeNextBtnText(String text) {
        btn_next.setText(text);
    }

    @Override
    public String getOldPhoneNum() {
        // Reads the number back from the view, so it is whatever setPhone last showed.
        return text_change_phone.getText().toString();
    }

    @Override
    public void setEdittextHint(String hint) {
        et_certify_code.setHint(hint);
    }

    @Override
    public void newPhoneCodeCountdownVisibility(int visibility) {
        new_phone_btn_send_code.setVisibility(visibility);
    }

    @Override
    public void oldPhoneCodeCountdownVisibility(int visibility) {
        btn_send_code.setVisibility(visibility);
    }

    @Override
    public void oldPhoneNumberCountDown() {
        // The length is set before every start, so each countdown runs from the current countDown.
        btn_send_code.setTotalTime(countDown);
        btn_send_code.start();
    }

    @Override
    public void newPhoneNumberCountDown() {
        new_phone_btn_send_code.setTotalTime(countDown);
        new_phone_btn_send_code.start();
    }

    @Override
    public int getNumberCountDown() {
        return countDown;
    }

    @Override
    public void setEdittextInputType(int type) {
        et_certify_code.setInputType(type);
    }

    @Override
    public void setVerificationCodeTime(int seconds) {
        countDown = seconds;
    }
}
