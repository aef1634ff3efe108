/*
 * Gson fills the wallet answer. BankCardView.getBankCards receives it, so one object carries both
 * the balance and the card list.
 */
package com.veldania.sg.bean;

import java.util.List;

/**
 * The store's wallet: its balance and its bank cards.
 */
public class WalletBean {
    /**
     * A double, so a balance of 100 prints as 100.0 when concatenated directly.
     */
    private double balance;
    private List<BankListBean> bankList;

    public double getBalance() {
        return balance;
    }

    public List<BankListBean> getBankList() {
        return bankList;
    }

    /** A bank card bound to the store. */
    public static class BankListBean {
        /**
         * The card's id is what unbindBankCard and cashOut take to name the card.
         */
        private long id;
        private String bankName;
        private String cardType;
        private String cardNumber;

        public long getId() {
            return id;
        }

        public String getBankName() {
            return bankName;
        }

        public String getCardType() {
            return cardType;
        }

        public String getCardNumber() {
            return cardNumber;
        }
    }
}
