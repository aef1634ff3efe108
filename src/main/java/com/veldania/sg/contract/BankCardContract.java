/*
 * One presenter handles the whole card flow. Data comes back through BankCardView's two callbacks,
 * and each action's outcome comes back through onSucceed codes.
 */
package com.veldania.sg.contract;

import com.kikis.commnlibrary.mvp.IBasePresenter;
import com.veldania.sg.bean.StoreSupportBankBean;
import com.veldania.sg.bean.WalletBean;

/**
 * Bank cards: supported banks, adding (with an SMS code), listing, unbinding, and cash-out to a
 * card. A sent code answers onSucceed(10); an add, unbind or cash-out onSucceed(0).
 */
public interface BankCardContract {
    interface BankCardPresenter extends IBasePresenter {
        /**
         * Asks the server to send the code that addBankCard later takes as its last argument.
         */
        void sendSmsCode(String mobile);

        void addBankCard(String bankType, String name, String idCard, String bankName, String cardNumber, String mobile, String code);

        void getSupportBankList();

        /**
         * isRefresh is handed back unchanged to getBankCards, so the view can tell which request a
         * page answers.
         */
        void loadBankCards(boolean isRefresh);

        void unbindBankCard(long id);

        /**
         * amount is text as typed. cardId is a WalletBean.BankListBean id.
         */
        void cashOut(String amount, long cardId, String payPassword);
    }

    interface BankCardView {
        void getSupportBank(StoreSupportBankBean bankBean);

        void getBankCards(boolean isRefresh, WalletBean walletBean);
    }
}
