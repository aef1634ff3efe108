package com.veldania.sg.contract;

import com.kikis.commnlibrary.mvp.IBasePresenter;
import com.kikis.commnlibrary.mvp.IBaseView;

/**
 * The store's account: signing out.
 */
public interface AccountSecurityContract {
    interface AccountSecurityPresenter extends IBasePresenter {
        void logout();
    }

    interface AccountSecurityView extends IBaseView {
        void isSetPayPassword(boolean isSetPayPsd);
    }
}
