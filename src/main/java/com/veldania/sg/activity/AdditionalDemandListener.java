/*
 * Forwards the text typed in the store page's demand dialog to that page's send-order popup, where
 * it becomes the popup's text content.
 */
package com.veldania.sg.activity;

import com.veldania.sg.listener.VoiceDemandListener;

/**
 * The store page's text demand dialog: the text becomes the send-order dialog's demand.
 */
class AdditionalDemandListener implements VoiceDemandListener {
    private final ClientBusinessInfoActivity activity;

    AdditionalDemandListener(ClientBusinessInfoActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onDemand(String demand) {
        activity.sendOrderPopupView.setTextContent(demand);
    }
}
