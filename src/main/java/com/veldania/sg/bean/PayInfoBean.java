/*
 * Holds payNo with wxpayInfo as a WxpayInfo object but alipayInfo as a plain string.
 */
package com.veldania.sg.bean;

public class PayInfoBean {
    public WxpayInfo wxpayInfo;
    public String alipayInfo;
    public String payNo;
}
