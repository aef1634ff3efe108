/*
 * Pairs an order's id and trade number in one object built through the constructor; both fields
 * are public and not final, so any holder can change them.
 */
package com.veldania.sg.bean;

/**
 * -------------------------------------------
 *    投诉订单
 * -------------------------------------------
 */
public class ComplaintOrderEvent {
    public long id;
    public long tradeNo;

    /**
     * -------------------------------------------
     *    构造方法
     * -------------------------------------------
     * @param id 订单id
     * @param tradeNo 订单号
     */
    public ComplaintOrderEvent(long id, long tradeNo) {
        this.id = id;
        this.tradeNo = tradeNo;
    }
}
