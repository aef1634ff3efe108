package com.veldania.sg.presenter;

import com.veldania.sg.contract.AccountSecurityContract;
import com.veldania.sg.utils.UserManager;

/**
 * Settings and account security. Signing out forgets the user here and reports onFailed(), which
 * the settings screen takes as the end of the session.
 */
public class AccountSecurityPresenterImpl extends AppPresenter<AccountSecurityContract.AccountSecurityView> implements AccountSecurityContract.AccountSecurityPresenter {
    @Override
    public void logout() {
        UserManager.getInstance().logout();
        getBaseView().onFailed();
    }

    @Override
    public void getPayPasswordState() {
        request("wallet/payPassword/state", params(), Boolean.class, (Boolean data) -> getView().isSetPayPassword(data));
    }
}
