/*
 * Holds the ListBean type for appeal pages. The outer class has no fields of its own, so list
 * answers are parsed straight into ListBean items.
 */
package com.veldania.sg.bean;

/**
 * The store's order appeals; the list route answers a page of ListBean.
 */
public class StoreOrderAppealBean {
    /**
     * An order (id, trade number, time, amount) and whether the store has appealed it.
     */
    public static class ListBean {
        private int id;
        /**
         * A long, so it prints as plain digits with no grouping or decimals: 1234567 shows as
         * 订单号：1234567.
         */
        private long tradeNo;
        private String createTime;
        private double sumPayFee;
        /**
         * A primitive boolean, so it is false when absent and the adapter then shows the row as
         * not yet appealed ("申诉").
         */
        private boolean appealed;

        public int getId() {
            return id;
        }

        public long getTradeNo() {
            return tradeNo;
        }

        public String getCreateTime() {
            return createTime;
        }

        public double getSumPayFee() {
            return sumPayFee;
        }

        public boolean isAppealed() {
            return appealed;
        }
    }
}
