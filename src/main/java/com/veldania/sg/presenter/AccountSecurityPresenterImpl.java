/*
 * Presenter for the settings screen. logout clears the local user and signals the view through
 * onFailed. The pay-password state is fetched as a Boolean and passed to the view.
 */
package com.veldania.sg.presenter;

import com.kikis.commnlibrary.mvp.IBaseView;
import com.veldania.sg.contract.AccountSecurityContract;
import com.veldania.sg.utils.UserManager;

/**
 * Settings and account security. Signing out forgets the user here and reports onFailed(), which
 * the settings screen takes as the end of the session; so does a "not signed in" answer.
 */
public class AccountSecurityPresenterImpl extends AppPresenter<AccountSecurityContract.AccountSecurityView> implements AccountSecurityContract.AccountSecurityPresenter {
    @Override
    public void logout() {
        UserManager.getInstance().logout();
        getBaseView().onFailed();
    }

    @Override
    protected void onNotSignedIn(IBaseView view) {
        // Overrides the base hook, so a not-signed-in answer to any request made here also ends in
        // onFailed.
        view.onFailed();
    }

    @Override
    public void getPayPasswordState() {
        request("wallet/payPassword/state", params(), Boolean.class, (Boolean data) -> getView().isSetPayPassword(data));
    }
}
