package com.veldania.sg.presenter;

import android.content.Intent;

import com.blankj.utilcode.util.Utils;
import com.veldania.sg.contract.AccountSecurityContract;
import com.veldania.sg.utils.UserManager;

/**
 * Signs the store out: the server forgets the token, the app forgets the user and goes back to
 * the start.
 */
public class AccountSecurityPresenterImpl extends AppPresenter<AccountSecurityContract.AccountSecurityView> implements AccountSecurityContract.AccountSecurityPresenter {
    @Override
    public void logout() {
        request("account/logout", params(), null, data -> {
            UserManager.getInstance().logout();
            Intent start = Utils.getApp().getPackageManager().getLaunchIntentForPackage(Utils.getApp().getPackageName());
            if (start != null) {
                Utils.getApp().startActivity(start.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK));
            }
        });
    }
}
