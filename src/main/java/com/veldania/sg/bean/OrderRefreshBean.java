/*
 * Carries one order id; the constructor always replaces the initial 0 with the value it is given.
 */
package com.veldania.sg.bean;

//刷新订单Bean
public class OrderRefreshBean {
    public long orderId = 0;
    public OrderRefreshBean(long orderId){
        this.orderId = orderId;
    }
}
