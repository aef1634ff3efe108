/*
 * Connects the demand dialog to ClientOrderMapActivity's presenter for one order: recording,
 * playback and confirmation each become a presenter call, and confirmation carries orderId and the
 * type given at construction.
 */
package com.veldania.sg.activity;

import com.lxj.xpopup.core.BasePopupView;
import com.veldania.sg.listener.VoiceDemandListener;

import java.io.File;

/**
 * The demand dialog of an order being followed: a recorded clip goes up to the server, and the
 * confirmed demand (type 0 the clip, 1 the text) is added to the order.
 */
class DemandListener implements VoiceDemandListener {
    private final ClientOrderMapActivity activity;
    private final long orderId;
    private final int type;

    DemandListener(ClientOrderMapActivity activity, long orderId, int type) {
        this.activity = activity;
        this.orderId = orderId;
        this.type = type;
    }

    @Override
    public void onDemand(String demand) {
        // type is fixed when the listener is made, so one listener adds only one kind of demand.
        activity.getP().addDemand(orderId, type, demand);
    }

    @Override
    public void playerRecord(String path) {
        activity.getP().playVoice(path);
    }

    @Override
    public void finishRecord(File file, BasePopupView popup, int duration, int status) {
        activity.getP().uploadVoice(file, duration);
    }
}
