/*
 * Default methods let each screen override only the dialog events it handles. Text demands and
 * finished recordings that are not overridden fall through to onCallBack, which does nothing by
 * default.
 */
package com.veldania.sg.listener;

import com.lxj.xpopup.core.BasePopupView;

import java.io.File;

/**
 * What the demand and recording dialogs tell their screen: a text demand, a recording starting and
 * ending, a clip to play. By default the text, or the recorded file's path, goes to onCallBack().
 */
public interface VoiceDemandListener {
    /** A recording that ended without a clip to send (released within a second). */
    int FINISHED = 2;

    default void onDemand(String demand) {
        onCallBack(demand);
    }

    default void playerRecord(String path) {
    }

    default void startRecord(BasePopupView popup) {
    }

    /** A recorded clip of duration seconds; status is never FINISHED. */
    default void finishRecord(File file, BasePopupView popup, int duration, int status) {
        // Only the file's path is passed on; this default drops the popup, duration and status.
        onCallBack(file.getPath());
    }

    default void onCallBack(Object result) {
    }
}
