/*
 * A presenter with one fetch and a view with one result. The view does not extend IBaseView.
 */
package com.veldania.sg.contract;

import com.kikis.commnlibrary.mvp.IBasePresenter;
import com.veldania.sg.bean.WalletBean;

/**
 * The store's wallet tab: balance and bank cards.
 */
public interface WalletContract {
    interface Presenter extends IBasePresenter {
        void getWalletData(boolean isRefresh);
    }

    interface View {
        void onWalletResult(WalletBean walletBean);
    }
}
