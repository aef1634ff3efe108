/*
 * Sends the payment method picked in the pay dialog to ClientOrderMapActivity's presenter,
 * together with the order returned by getOrderId at the moment of paying.
 */
package com.veldania.sg.activity;

import com.veldania.sg.listener.PayTypeListener;

/**
 * Pays the followed order the way the client chose.
 */
class PayListener implements PayTypeListener {
    private final ClientOrderMapActivity activity;

    PayListener(ClientOrderMapActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onPay(String payType) {
        activity.getP().payOrder(activity.getOrderId(), payType);
    }
}
