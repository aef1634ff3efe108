/*
 * Drives a settings screen that is also a three-step phone change. Each next(input) moves a step
 * on, and the presenter reshapes the one shared input field through the view: its hint, content,
 * input type, the country code, the title and the button text. Each phone has its own countdown,
 * shown and started on its own, and getNumberCountDown reads a count back from the view.
 */
package com.veldania.sg.contract;

import com.kikis.commnlibrary.mvp.IBasePresenter;
import com.kikis.commnlibrary.mvp.IBaseView;

/**
 * The client's settings and the change of the bound phone: first a code sent to the old phone,
 * then the new phone, then a code sent to it.
 */
public interface ClientSettingsContract {
    interface ClientSettingsPresenter extends IBasePresenter {
        void loadBindPhone();

        void logout();

        /**
         * remind true turns message reminders on, false turns them off.
         */
        void setMessageRemind(boolean remind);

        /** Sends a code to the bound phone. */
        void sendOldPhoneCode();

        /** Sends a code again to the new phone. */
        void sendNewPhoneCode();

        /** The next step with what was typed: the old phone's code, the new phone, its code. */
        void next(String input);
    }

    interface ClientSettingsView extends IBaseView {
        void setPhone(String phone);

        void changeHint(String hint);

        void setEdittextContent(String content);

        void countryCodeShow(boolean show);

        void bottomHintVisibility(int visibility);

        void changeTitle(String title);

        void changeNextBtnText(String text);

        String getOldPhoneNum();

        void setEdittextHint(String hint);

        void newPhoneCodeCountdownVisibility(int visibility);

        void oldPhoneCodeCountdownVisibility(int visibility);

        void oldPhoneNumberCountDown();

        void newPhoneNumberCountDown();

        int getNumberCountDown();

        /**
         * type is a value of the kind EditText.setInputType takes, so the one field can switch
         * between code and phone input.
         */
        void setEdittextInputType(int type);

        void setVerificationCodeTime(int seconds);
    }
}
