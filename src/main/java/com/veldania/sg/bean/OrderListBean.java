/*
 * Wraps the OrderBean list in the public field orders, which is null until assigned.
 */
package com.veldania.sg.bean;

import java.util.List;

public class OrderListBean {
    public List<OrderBean> orders;
}
