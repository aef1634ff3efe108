/*
 * An RxJava consumer for a timer: any emitted value, whatever it is, calls stopTimer on the
 * VoiceView it was built for.
 */
package com.veldania.sg.view;

import io.reactivex.functions.Consumer;

/**
 * Ends a voice bubble's playback when its timer fires: the clip's length has passed.
 */
class VoiceTimerConsumer implements Consumer<Long> {
    private final VoiceView voiceView;

    VoiceTimerConsumer(VoiceView voiceView) {
        this.voiceView = voiceView;
    }

    @Override
    public void accept(Long tick) {
        voiceView.stopTimer();
    }
}
