/*
 * Shows a voice clip as a bubble: setVoiceDuration labels it in seconds and sizes its width, and
 * playVoice toggles a frame animation on the speaker icon. Starting playback also schedules a
 * one-shot RxJava timer for the clip length, whose emission goes to a VoiceTimerConsumer on the
 * main thread. stopTimer cancels that timer and resets the animation.
 */
package com.veldania.sg.view;

import android.content.Context;
import android.graphics.drawable.AnimationDrawable;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.blankj.utilcode.util.LogUtils;
import com.veldania.sg.R;
import com.youth.banner.util.BannerUtils;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;

import java.util.concurrent.TimeUnit;

public class VoiceView extends LinearLayout {

    private LinearLayout voiceLayout;
    private ImageView volumeImage;
    private TextView durationText;
    private AnimationDrawable animationDrawable;
    Disposable timerDisposable;

    private int maxWidth = 140;
    private int minWidth = 70;
    private int offsetWidth = 60;
    private float scale = 1.1f;

    /**
     * Last duration in seconds from setVoiceDuration, used by playVoice when it is given no
     * positive duration.
     */
    private int duration = 0;


    public VoiceView(Context context) {
        super(context);
        LayoutInflater.from(context).inflate(R.layout.module_include_voice_blue_layout, this);



        voiceLayout = findViewById(R.id.voice_ll);
        volumeImage = findViewById(R.id.volume_img);
        durationText = findViewById(R.id.voice_duration);
        animationDrawable = (AnimationDrawable) volumeImage.getDrawable();
    }

    private void startTimer(int duration) {
        LogUtils.i("startTimer ======= " + duration);


        // Seconds become milliseconds; the timer emits once, and disposing it first keeps the
        // consumer from running.
        timerDisposable = Observable.timer(duration * 1000, TimeUnit.MILLISECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new VoiceTimerConsumer(this));

    }



    public void stopAnimation() {
        if (animationDrawable != null) {
            if (animationDrawable.isRunning()) {
                // Selecting frame 0 before stopping leaves the icon on its first frame rather than
                // wherever it paused.
                animationDrawable.selectDrawable(0);
                animationDrawable.stop();
            }
        }

    }

    public void setVoiceDuration(int duration) {
        this.duration = duration;
        durationText.setText(duration + "″");

        // Width grows with duration and is clamped in dp: 10 s gives (10+60)*1.1 = 77, 0 s gives
        // 66 and becomes 70, 80 s gives 154 and becomes 140.
        int width = (int) ((duration + offsetWidth) * scale);
        if (width < minWidth) {
            width = minWidth;
        } else if (width > maxWidth) {
            width = maxWidth;
        }

        voiceLayout.getLayoutParams().width = (int) BannerUtils.dp2px(width);



    }


    /**
     * Acts as a toggle: a running animation is stopped along with its timer, otherwise playback
     * starts. A positive argument wins over the stored duration; if neither is positive, the
     * animation runs with no timer.
     */
    public void playVoice(int duration) {
        if (animationDrawable != null) {
            if (animationDrawable.isRunning()){
                stopTimer();
            }else {
                animationDrawable.stop();
                animationDrawable.start();
                if (duration > 0) {
                    startTimer(duration);
                } else {
                    if (this.duration > 0) {
                        startTimer(this.duration);
                    }
                }
            }
        }
    }

    public boolean isPlaying(){
        return animationDrawable.isRunning();
    }


    public VoiceView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);

        LayoutInflater.from(context).inflate(R.layout.module_include_voice_blue_layout, this);

        voiceLayout = findViewById(R.id.voice_ll);
        volumeImage = findViewById(R.id.volume_img);
        durationText = findViewById(R.id.voice_duration);
        animationDrawable = (AnimationDrawable) volumeImage.getDrawable();

    }

    /**
     * When no timer is pending, this only resets the animation.
     */
    public void stopTimer(){
        if (timerDisposable != null) {
            timerDisposable.dispose();
            timerDisposable = null;
        }
        stopAnimation();
    }
}
