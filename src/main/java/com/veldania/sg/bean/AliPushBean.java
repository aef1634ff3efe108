/*
 * Plain holder of four public string fields taken from a push payload; each stays null when it is
 * never set.
 */
package com.veldania.sg.bean;

/**
 * -------------------------------------------
 *    阿里云推送获取的数据
 * -------------------------------------------
 */
public class AliPushBean {
    public String orderId;
    public String status;
    public String _ALIYUN_NOTIFICATION_ID_;

    public String subscribeId;
}
