/*
 * Only prepayid is parsed here; Gson ignores any other fields in the answer.
 */
package com.veldania.sg.bean;

/**
 * What the WeChat Pay SDK needs to pay an order.
 */
public class WxpayInfo {
    public String prepayid;
}
