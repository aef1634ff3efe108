/*
 * Gson fills the whole store home answer in one pass: the header fields, the order list, the badge
 * counts and the nested statistics and promotion. The statistics are strings, so they show exactly
 * as the server formats them. The nested beans and the list are null when the answer omits them.
 */
package com.veldania.sg.bean;

import java.util.List;

/**
 * The store home page: the shop's name, avatar, state text and rating, the new orders for the
 * banner, the badges, today's figures (as the texts to show) and the promotion.
 */
public class StoreHomeBean {
    private String avatar;
    private String name;
    /**
     * A float, while StoreDetail keeps its rating as a double. A missing rating reads as 0.0.
     */
    private float rating;
    /**
     * Text ready to show, where StoreDetail carries businessStatus as an int code.
     */
    private String businessStatus;
    /**
     * Null when absent. Each entry is a StoreOrderBean, so StoreOrderBean.statusText turns its
     * status into a label.
     */
    private List<StoreOrderBean> orderList;
    /**
     * orderPending and newComment are plain ints, so either one reads as 0 when absent.
     */
    private int orderPending;
    private int newComment;
    /**
     * Kept as the server's text; nothing here parses it.
     */
    private String updateTime;
    private StatisticsBean statistics;
    private IntroductionBean introduction;

    public String getAvatar() {
        return avatar;
    }

    public String getName() {
        return name;
    }

    public float getRating() {
        return rating;
    }

    public String getBusinessStatus() {
        return businessStatus;
    }

    public List<StoreOrderBean> getOrderList() {
        return orderList;
    }

    public int getOrderPending() {
        return orderPending;
    }

    public int getNewComment() {
        return newComment;
    }

    public String getUpdateTime() {
        return updateTime;
    }

    public StatisticsBean getStatistics() {
        return statistics;
    }

    public IntroductionBean getIntroduction() {
        return introduction;
    }

    /** Today's income and orders, the orders to deliver and all orders taken. */
    public static class StatisticsBean {
        /**
         * Strings, not numbers, so an income of "128.50" keeps both decimals, whereas a double
         * would print it as 128.5.
         */
        private String income;
        private String todayOrder;
        private String send;
        private String cumulative;

        public String getIncome() {
            return income;
        }

        public String getTodayOrder() {
            return todayOrder;
        }

        public String getSend() {
            return send;
        }

        public String getCumulative() {
            return cumulative;
        }
    }

    /** The promotion image; type 2 opens page. */
    public static class IntroductionBean {
        /**
         * An int, so a missing type reads as 0, which is not 2.
         */
        private int type;
        private String page;
        private String image;

        public int getType() {
            return type;
        }

        public String getPage() {
            return page;
        }

        public String getImage() {
            return image;
        }
    }
}
