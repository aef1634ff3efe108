/*
 * Holds store statistics: a list of count-and-time points with a maximum count, plus money and
 * order totals for all time, day, week and month in nested classes. Every number is boxed as an
 * Integer or a Double, so a missing value stays null. Assigning a null value to an int or double
 * unboxes it and throws NullPointerException.
 */
package com.veldania.sg.bean;

import java.util.List;

/**
 * -------------------------------------------
 *    实时数据对象
 * -------------------------------------------
 */
public class StoreDataBean {

    private List<ListBean> list;
    /**
     * A single maximum kept apart from the list; nothing here computes it from the counts.
     */
    private Integer listCountMax;
    private MoneyDataBean moneyData;
    private OrderDataBean orderData;

    public List<ListBean> getList() {
        return list;
    }

    public Integer getListCountMax() {
        return listCountMax;
    }

    public MoneyDataBean getMoneyData() {
        return moneyData;
    }

    public OrderDataBean getOrderData() {
        return orderData;
    }


    public void setList(List<ListBean> list) {
        this.list = list;
    }

    public void setListCountMax(Integer listCountMax) {
        this.listCountMax = listCountMax;
    }

    public void setMoneyData(MoneyDataBean moneyData) {
        this.moneyData = moneyData;
    }

    public void setOrderData(OrderDataBean orderData) {
        this.orderData = orderData;
    }

    /**
     * The nested classes are static, so each can be built on its own without a StoreDataBean
     * instance.
     */
    public static class ListBean {

        private Integer count;
        /**
         * Each point's time is a string label paired with its count.
         */
        private String time;

        public Integer getCount() {
            return count;
        }

        public String getTime() {
            return time;
        }

        public void setCount(Integer count) {
            this.count = count;
        }

        public void setTime(String time) {
            this.time = time;
        }
    }

    public static class MoneyDataBean {

        /**
         * The money figures are Doubles: if getDay() returns null, double d = getDay() throws,
         * while Double d = getDay() simply holds null.
         */
        private Double all;
        private Double day;
        private Double month;
        private Double week;

        public Double getAll() {
            return all;
        }

        public Double getDay() {
            return day;
        }

        public Double getMonth() {
            return month;
        }

        public Double getWeek() {
            return week;
        }

        public void setAll(Double all) {
            this.all = all;
        }

        public void setDay(Double day) {
            this.day = day;
        }

        public void setMonth(Double month) {
            this.month = month;
        }

        public void setWeek(Double week) {
            this.week = week;
        }
    }

    public static class OrderDataBean {

        /**
         * The order figures are whole-number Integer counts over the same four spans as the money
         * figures.
         */
        private Integer all;
        private Integer day;
        private Integer month;
        private Integer week;

        public Integer getAll() {
            return all;
        }

        public Integer getDay() {
            return day;
        }

        public Integer getMonth() {
            return month;
        }

        public Integer getWeek() {
            return week;
        }

        public void setAll(Integer all) {
            this.all = all;
        }

        public void setDay(Integer day) {
            this.day = day;
        }

        public void setMonth(Integer month) {
            this.month = month;
        }

        public void setWeek(Integer week) {
            this.week = week;
        }
    }
}
