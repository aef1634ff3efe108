/*
 * Gson fills the list of banks. Each entry pairs the name to show with its bankType code, which is
 * the first argument of BankCardPresenter.addBankCard.
 */
package com.veldania.sg.bean;

import java.util.List;

/**
 * The banks a card may be bound at.
 */
public class StoreSupportBankBean {
    private List<ListBean> list;

    public List<ListBean> getList() {
        return list;
    }

    /** A bank: its name and its type code. */
    public static class ListBean {
        private String name;
        private String bankType;

        public String getName() {
            return name;
        }

        public String getBankType() {
            return bankType;
        }
    }
}
