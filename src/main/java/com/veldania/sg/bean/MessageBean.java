/*
 * Gson fills these public fields directly. order stays null for notices that carry none.
 */
package com.veldania.sg.bean;

/**
 * One notice in a message category; an order notice carries its order.
 */
public class MessageBean {
    public long id;
    public String content;
    public String createTime;
    public OrderBean order;
}
