/*
 * Wallet presenter for bank cards and cash-out. Requests that return no data report success codes
 * to the base view. The bank list and the card pages are parsed into beans for the typed view.
 */
package com.veldania.sg.presenter;

import com.veldania.sg.bean.StoreSupportBankBean;
import com.veldania.sg.bean.WalletBean;
import com.veldania.sg.contract.BankCardContract;

/**
 * Bank cards and cash-out. A sent SMS code answers onSucceed(10); an added or unbound card and a
 * cash-out answer onSucceed(0).
 */
public class BankCardPresenter extends AppPresenter<BankCardContract.BankCardView> implements BankCardContract.BankCardPresenter {
    @Override
    public void sendSmsCode(String mobile) {
        // Code 10 marks the SMS step, so the view can tell it apart from adding a card, unbinding
        // and cashing out, which all share 0.
        request("wallet/sms/send", params("mobile", mobile), null, data -> getBaseView().onSucceed(10));
    }

    @Override
    public void addBankCard(String bankType, String name, String idCard, String bankName, String cardNumber, String mobile, String code) {
        request("wallet/card/add", params("bankType", bankType, "name", name, "idCard", idCard, "bankName", bankName,
                "cardNumber", cardNumber, "mobile", mobile, "code", code), null, data -> getBaseView().onSucceed(0));
    }

    @Override
    public void getSupportBankList() {
        request("wallet/banks", params(), StoreSupportBankBean.class, (StoreSupportBankBean data) -> getView().getSupportBank(data));
    }

    @Override
    public void loadBankCards(boolean isRefresh) {
        // The page is computed before sending: a refresh sends page 1, and the next load sends 2,
        // each with size 10.
        request("wallet/info", params("page", nextPage(isRefresh), "size", PAGE_SIZE), WalletBean.class, (WalletBean data) -> {
            getView().getBankCards(isRefresh, data);
            // Only the WalletBean's bank list decides whether this was the last page.
            checkLastPage(data.getBankList());
        });
    }

    @Override
    public void unbindBankCard(long id) {
        request("wallet/card/unbind", params("id", id), null, data -> getBaseView().onSucceed(0));
    }

    @Override
    public void cashOut(String amount, long cardId, String payPassword) {
        // The amount goes as the text given, in the same form as the card id and the pay password.
        request("wallet/cash", params("amount", amount, "cardId", cardId, "payPassword", payPassword), null, data -> getBaseView().onSucceed(0));
    }
}
