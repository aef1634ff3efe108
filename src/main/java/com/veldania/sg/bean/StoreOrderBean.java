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
    public String distance;
    public String sumPayFee;
    public String createTime;
    public List<DemandsBean> demands;

    public long getId() {
        return id;
    }
}
