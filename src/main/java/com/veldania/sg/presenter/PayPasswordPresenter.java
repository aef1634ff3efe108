/*
 * Runs the pay-password steps against the wallet endpoints, reading every input from the view and
 * answering through it. The SMS check and the current-password check both end in view.next(), so
 * the screen moves on only once the server accepts. Sending a code answers onSucceed(10) and
 * setting the password answers onSucceed(0), so the view can tell the two apart.
 */
package com.veldania.sg.presenter;

import com.veldania.sg.contract.PayPasswordContract;
import com.veldania.sg.utils.UserManager;

/**
 * The pay-password steps: the SMS check, checking the current password and setting a new one
 * (with the old one, or after the SMS check).
 */
public class PayPasswordPresenter extends AppPresenter<PayPasswordContract.PayPasswordCallback> implements PayPasswordContract.PayPasswordView {
    @Override
    public void loadPhone() {
        // Needs a signed-in user, because getUser() gives null when nothing is stored.
        getView().setPhone(UserManager.getInstance().getUser().getMobile());
    }

    @Override
    public void sendCode() {
        request("wallet/sms/send", params("mobile", getView().getMobile()), null, data -> getBaseView().onSucceed(10));
    }

    @Override
    public void checkCode() {
        request("wallet/sms/check", params("mobile", getView().getMobile(), "code", getView().getCode()), null, data -> getView().next());
    }

    @Override
    public void submitPayPassword() {
        request("wallet/payPassword/set", params("payPassword", getView().getPayPsw(), "oldPayPassword", getView().getOldPayPsw()), null,
                data -> getBaseView().onSucceed(0));
    }

    /**
     * The device keeps nothing about the pay password (the security screen asks the server each
     * time), so there is nothing to refresh.
     */
    @Override
    public void refreshUserInfo() {
    }

    @Override
    public void checkPayPassword() {
        request("wallet/payPassword/check", params("payPassword", getView().getPayPsw()), null, data -> getView().next());
    }
}
