/*
 * An order summary made only of public fields. trade_no and tradeNo are separate fields, so
 * filling one leaves the other at 0. The countdown exists both as the long countDown and as the
 * string parts coundownMinute and coundownSecond.
 */
package com.veldania.sg.bean;

import java.util.List;

public class OrderBean {

    public long trade_no;
    public String sumPayFee;
    public String coundownMinute;
    public String coundownSecond;
    public long countDown;
    public String statusStr;

    public int status;
    public long tradeNo;

    public long id;
    public String consignee;
    public String mobile;
    public String address;
    public String createTime;
    public String region_path;
    public double latitude;
    public double longitude;
    public String storeId;
    public String storeName;
    public String storeAvatar;
    public List<DemandsBean> demands;
}
