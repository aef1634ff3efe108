/*
 * The presenter pulls each input from the screen through the PayPasswordCallback getters, and
 * moves the screen on with next() after a check passes. sendCode, checkCode, checkPayPassword and
 * submitPayPassword therefore take no arguments, and the getters must return the current values
 * when they are called.
 */
package com.veldania.sg.contract;

import com.kikis.commnlibrary.mvp.IBasePresenter;

/**
 * Setting and changing the pay password. PayPasswordView is the presenter side, as the screens
 * use it; PayPasswordCallback is what the screens give it.
 */
public interface PayPasswordContract {
    interface PayPasswordView extends IBasePresenter {
        /** Shows the signed-in phone number through setPhone. */
        void loadPhone();

        void sendCode();

        /** Checks the SMS code, then next(). */
        void checkCode();

        /** Sets the new pay password; onSucceed(0). */
        void submitPayPassword();

        /**
         * Reloads the signed-in user's data, for example once a pay password has been set.
         */
        void refreshUserInfo();

        /** Checks the current pay password, then next(). */
        void checkPayPassword();
    }

    interface PayPasswordCallback {
        void setPhone(String mobile);

        String getMobile();

        String getCode();

        String getOldPayPsw();

        String getPayPsw();

        void next();
    }
}
