/*
 * Pairs the settings presenter with the view it answers. getPayPasswordState replies
 * asynchronously through a view callback rather than by returning a value.
 */
package com.veldania.sg.contract;

import com.kikis.commnlibrary.mvp.IBasePresenter;

/**
 * Settings and account security: signing out, and whether a pay password is set.
 */
public interface AccountSecurityContract {
    interface AccountSecurityPresenter extends IBasePresenter {
        void logout();

        /** Answers through isSetPayPassword. */
        void getPayPasswordState();
    }

    /**
     * Unlike the other views in these contracts, this one does not extend IBaseView.
     */
    interface AccountSecurityView {
        void isSetPayPassword(boolean isSetPayPsd);
    }
}
