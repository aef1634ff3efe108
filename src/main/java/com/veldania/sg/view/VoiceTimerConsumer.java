package com.veldania.sg.view;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

/**
 * Ends a voice bubble's animation when its clip's time is up. It hands the timer to the view as
 * it starts, so the view's stopTimer() can cancel it.
 */
class VoiceTimerConsumer implements Observer<Long> {
    private final VoiceView view;

    VoiceTimerConsumer(VoiceView view) {
        this.view = view;
    }

    @Override
    public void onSubscribe(Disposable d) {
        if (view.timerDisposable != null) {
            view.timerDisposable.dispose();
        }
        view.timerDisposable = d;
    }

    @Override
    public void onNext(Long tick) {
        view.stopTimer();
    }

    @Override
    public void onError(Throwable e) {
    }

    @Override
    public void onComplete() {
    }
}
