package com.veldania.sg.listener;

/**
 * The way the client chose to pay.
 */
public interface PayTypeListener {
    void onAliPay();

    void onWeChatPay();
}
