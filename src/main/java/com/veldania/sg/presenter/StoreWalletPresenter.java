/*
 * Asks the server for the wallet's data and hands the whole WalletBean to the view; the refresh
 * flag does not change the request.
 */
package com.veldania.sg.presenter;

import com.veldania.sg.bean.WalletBean;
import com.veldania.sg.contract.WalletContract;

/**
 * The wallet's balance and all its bank cards.
 */
public class StoreWalletPresenter extends AppPresenter<WalletContract.View> implements WalletContract.Presenter {
    @Override
    public void getWalletData(boolean isRefresh) {
        request("wallet/info", params(), WalletBean.class, (WalletBean data) -> getView().onWalletResult(data));
    }
}
