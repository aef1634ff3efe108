/*
 * One abstract onPay takes the chosen type, and each default passes its fixed string to it.
 */
package com.veldania.sg.listener;

/**
 * The way the client chose to pay: "alipay" or "wechat".
 */
public interface PayTypeListener {
    void onPay(String payType);

    default void onAliPay() {
        onPay("alipay");
    }

    default void onWeChatPay() {
        onPay("wechat");
    }
}
