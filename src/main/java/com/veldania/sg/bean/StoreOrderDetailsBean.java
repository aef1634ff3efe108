/*
 * Read-only holder that Gson fills for one order's details page: customer, contact, address and
 * distance, amount, times, demands and product photos.
 */
package com.veldania.sg.bean;

import java.util.List;

/**
 * One order of the store with everything its details page shows.
 */
public class StoreOrderDetailsBean {
    private long tradeNo;
    /**
     * A code for StoreOrderBean.statusText. It reads 0 when absent, which that lookup labels
     * "待接单".
     */
    private int status;
    private String avatar;
    private String consignee;
    private String mobile;
    private String address;
    private String distance;
    /**
     * Text here, while StoreOrderAppealBean keeps the amount as a double. The same amount may
     * therefore show as "12.50" on one screen and 12.5 on the other.
     */
    private String sumPayFee;
    private String createTime;
    /**
     * Null when the answer omits it.
     */
    private String completeTime;
    private List<DemandsBean> demands;
    /**
     * Null when absent; Gson does not supply an empty list.
     */
    private List<String> productImage;

    public long getTradeNo() {
        return tradeNo;
    }

    public int getStatus() {
        return status;
    }

    public String getAvatar() {
        return avatar;
    }

    public String getConsignee() {
        return consignee;
    }

    public String getMobile() {
        return mobile;
    }

    public String getAddress() {
        return address;
    }

    public String getDistance() {
        return distance;
    }

    public String getSumPayFee() {
        return sumPayFee;
    }

    public String getCreateTime() {
        return createTime;
    }

    public String getCompleteTime() {
        return completeTime;
    }

    public List<DemandsBean> getDemands() {
        return demands;
    }

    public List<String> getProductImage() {
        return productImage;
    }
}
