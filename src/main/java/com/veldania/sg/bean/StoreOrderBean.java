/*
 * Public fields that Gson fills from the store's order lists, plus a status-to-label lookup that
 * the store screens share.
 */
package com.veldania.sg.bean;

import java.util.List;

/**
 * An order as the store's lists show it: the customer, the address, the distance from the shop
 * in km, the status, the amount and the demands.
 */
public class StoreOrderBean {
    public long id;
    public int status;
    public String avatar;
    public String consignee;
    public String address;
    public String doorplate;
    /**
     * Kept as text, so the server's figure is shown without being rounded or reformatted here.
     */
    public String distance;
    public String sumPayFee;
    public String createTime;
    public List<DemandsBean> demands;

    public long getId() {
        return id;
    }

    /** The status as the store's screens name it. */
    public static String statusText(int status) {
        // Only 0, 10, 20, 30, 50 and 60 have their own labels. Every other code, including 40 or a
        // negative one, falls to default, so statusText(40) returns "已取消".
        switch (status) {
            case 0:
                return "待接单";
            case 10:
                return "待备货";
            case 20:
                return "待支付";
            case 30:
                return "待送货";
            case 50:
                return "已送达";
            case 60:
                return "交易完成";
            default:
                return "已取消";
        }
    }
}
