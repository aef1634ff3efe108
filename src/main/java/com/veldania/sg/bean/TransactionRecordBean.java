/*
 * Gson fills one page of records. TransactionRecordAdapter binds each TransactionListBean, showing
 * type 2 as money out and printing the amount as a double.
 */
package com.veldania.sg.bean;

import java.util.List;

/**
 * A page of the store's account records.
 */
public class TransactionRecordBean {
    private List<TransactionListBean> transactionList;

    public List<TransactionListBean> getTransactionList() {
        return transactionList;
    }

    /** One record. Type 1 is an order's income, 2 a cash-out. */
    public static class TransactionListBean {
        private int type;
        private String title;
        /**
         * A double, so an amount of 30 prints as 30.0 in the adapter.
         */
        private double amount;
        private String createTime;

        public int getType() {
            return type;
        }

        public String getTitle() {
            return title;
        }

        public double getAmount() {
            return amount;
        }

        public String getCreateTime() {
            return createTime;
        }
    }
}
