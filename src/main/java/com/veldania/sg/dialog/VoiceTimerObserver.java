/*
 * An RxJava observer for the voice dialog's timer. On subscribe it gives the dialog the
 * Disposable, so the dialog can stop the timer early. On a tick it has the dialog end playback
 * through cancelTimer().
 */
package com.veldania.sg.dialog;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

/**
 * Ends the voice-order dialog's playing animation when the clip's time is up. It hands the timer to
 * the dialog as it starts, so the dialog's cancelTimer() can cancel it.
 */
class VoiceTimerObserver implements Observer<Long> {
    private final VoiceSendPopupView popup;

    VoiceTimerObserver(VoiceSendPopupView popup) {
        this.popup = popup;
    }

    @Override
    public void onSubscribe(Disposable d) {
        popup.timerDisposable = d;
    }

    @Override
    public void onNext(Long tick) {
        popup.cancelTimer();
    }

    @Override
    public void onError(Throwable e) {
    }

    @Override
    public void onComplete() {
    }
}
