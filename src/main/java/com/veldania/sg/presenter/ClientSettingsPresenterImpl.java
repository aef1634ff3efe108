/*
 * Runs the client settings screen: it shows the bound phone, logs out, saves the message reminder
 * switch and walks through the phone change. The change is a three-step state machine held in step
 * and driven by next with the text field's input. Step 0 checks the old phone's code, step 1 sends
 * a code to the typed new phone and remembers that number in newPhone, and step 2 changes the
 * phone with that code. Each step advances only inside its request callback, so a failed call
 * leaves the screen on the same step.
 */
package com.veldania.sg.presenter;

import android.content.Context;
import android.content.Intent;
import android.text.InputType;
import android.view.View;

import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.Utils;
import com.kikis.commnlibrary.mvp.IBaseView;
import com.kikis.commnlibrary.utils.CommonUtils;
import com.kikis.commnlibrary.utils.ResUtils;
import com.veldania.sg.R;
import com.veldania.sg.contract.ClientSettingsContract;
import com.veldania.sg.utils.UserManager;

/**
 * The client's settings, and the change of the bound phone in three steps: the old phone's code,
 * the new phone, the new phone's code.
 */
public class ClientSettingsPresenterImpl extends AppPresenter<ClientSettingsContract.ClientSettingsView> implements ClientSettingsContract.ClientSettingsPresenter {
    /**
     * Key of the local copy of the reminder switch, written by setMessageRemind.
     */
    public static final String MESSAGE_NOTICE_KEY = "shugou_message_notice_key";
    /**
     * Holds 0, 1 or 2 as above; nothing here resets it, so the flow runs once per presenter.
     */
    private int step;
    private String newPhone;

    @Override
    public void loadBindPhone() {
        request("user/phone", params(), String.class, (String mobile) -> getView().setPhone(CommonUtils.formatMobile(mobile)));
    }

    /** Forgets the user and goes back to the start. */
    @Override
    public void logout() {
        UserManager.getInstance().logout();
        Context app = Utils.getApp();
        // The app's own launch intent. NEW_TASK is needed to start it from the application
        // context, and CLEAR_TASK drops the old screens. If the package has no launch intent, the
        // user is logged out but stays on this screen.
        Intent start = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        if (start != null) {
            app.startActivity(start.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK));
        }
    }

    /** The settings screen closes on a "not signed in" answer. */
    @Override
    protected void onNotSignedIn(IBaseView view) {
        view.onFailed();
    }

    @Override
    public void setMessageRemind(boolean remind) {
        // The local flag is written only in the success callback, so a failed call leaves the old
        // value in place.
        request("user/remind", params("remind", remind), null, data -> SPUtils.getInstance().put(MESSAGE_NOTICE_KEY, remind));
    }

    @Override
    public void sendOldPhoneCode() {
        request("user/sms", params(), Integer.class, (Integer seconds) -> {
            getView().setVerificationCodeTime(seconds);
            getView().oldPhoneNumberCountDown();
        });
    }

    @Override
    public void sendNewPhoneCode() {
        // Resends to the number stored at step 1, so it only makes sense once step has reached 2.
        request("user/sms", params("mobile", newPhone), Integer.class, (Integer seconds) -> {
            getView().setVerificationCodeTime(seconds);
            getView().newPhoneNumberCountDown();
        });
    }

    @Override
    public void next(String input) {
        ClientSettingsContract.ClientSettingsView view = getView();
        if (step == 0) {
            request("user/phone/verify", params("code", input), null, data -> {
                step = 1;
                view.changeTitle(ResUtils.getString(R.string.bind_new_phone));
                view.changeHint(ResUtils.getString(R.string.hint_new_phone));
                view.setPhone("");
                view.setEdittextContent("");
                view.setEdittextHint(ResUtils.getString(R.string.input_mobile));
                view.setEdittextInputType(InputType.TYPE_CLASS_PHONE);
                view.countryCodeShow(true);
                view.oldPhoneCodeCountdownVisibility(View.GONE);
                view.bottomHintVisibility(View.GONE);
            });
        } else if (step == 1) {
            // newPhone is set only after a code was sent to this input, so step 2 always uses a
            // number the server accepted.
            request("user/sms", params("mobile", input), Integer.class, (Integer seconds) -> {
                step = 2;
                newPhone = input;
                view.changeHint(ResUtils.getString(R.string.hint_new_phone_code));
                view.setPhone(CommonUtils.formatMobile(input));
                view.setEdittextContent("");
                view.setEdittextHint(ResUtils.getString(R.string.input_code));
                view.setEdittextInputType(InputType.TYPE_CLASS_NUMBER);
                view.countryCodeShow(false);
                view.newPhoneCodeCountdownVisibility(View.VISIBLE);
                view.bottomHintVisibility(View.VISIBLE);
                view.changeNextBtnText(ResUtils.getString(R.string.finish));
                view.setVerificationCodeTime(seconds);
                view.newPhoneNumberCountDown();
            });
        } else {
            // At step 2 the input is the code that was sent to newPhone.
            request("user/phone/change", params("mobile", newPhone, "code", input), null, data -> {
                view.onMessage(ResUtils.getString(R.string.phone_changed));
                view.onSucceed(0);
            });
        }
    }
}
