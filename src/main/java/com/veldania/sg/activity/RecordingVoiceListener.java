/*
 * Sends a voice clip recorded in ClientBusinessInfoActivity's dialog, with its duration, to the
 * presenter's uploadVoice; only finishRecord is overridden, so the interface's other callbacks
 * keep their default bodies.
 */
package com.veldania.sg.activity;

import com.lxj.xpopup.core.BasePopupView;
import com.veldania.sg.listener.VoiceDemandListener;

import java.io.File;

/**
 * The store page's recording dialog: a recorded demand goes up to the server.
 */
class RecordingVoiceListener implements VoiceDemandListener {
    private final ClientBusinessInfoActivity activity;

    RecordingVoiceListener(ClientBusinessInfoActivity activity) {
        this.activity = activity;
    }

    @Override
    public void finishRecord(File file, BasePopupView popup, int duration, int status) {
        activity.getP().uploadVoice(file, duration);
    }
}
