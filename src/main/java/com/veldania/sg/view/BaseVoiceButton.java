/*
 * A text view that records from the microphone while it is held. A press creates a new cache file,
 * starts MediaRecorder and switches to the pressed look. Lifting or cancelling the touch stops and
 * releases the recorder and reports the file with its length in whole seconds. Under a second the
 * button returns to its idle look here; otherwise it stays pressed until the caller calls
 * stopVoiceAnimation.
 */
package com.veldania.sg.view;

import android.content.Context;
import android.media.MediaRecorder;
import android.os.SystemClock;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.MotionEvent;

import androidx.appcompat.widget.AppCompatTextView;

import com.blankj.utilcode.util.SizeUtils;

import com.veldania.sg.R;
import com.veldania.sg.listener.VoiceDemandListener;

import java.io.File;
import java.io.IOException;

/**
 * Hold to record a voice clip, release to finish: the listener gets the file and its length in
 * seconds, with status 0, or VoiceDemandListener.FINISHED when released within a second.
 */
public class BaseVoiceButton extends AppCompatTextView {
    public interface VoiceButtonListener {
        void onStartRecord();

        void onFinishRecord(File file, int duration, int status);
    }

    private VoiceButtonListener listener;
    private MediaRecorder recorder;
    private File file;
    private long startTime;

    public BaseVoiceButton(Context context, AttributeSet attrs) {
        super(context, attrs);
        setGravity(Gravity.CENTER);
        int padding = SizeUtils.dp2px(24);
        setPadding(padding, padding, padding, padding);
        stopVoiceAnimation();
    }

    public void setVoiceListener(VoiceButtonListener listener) {
        this.listener = listener;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Consuming every event keeps the touch stream coming to this view, so the release reaches
        // it.
        if (event.getAction() == MotionEvent.ACTION_DOWN) {
            startRecord();
        } else if (event.getAction() == MotionEvent.ACTION_UP || event.getAction() == MotionEvent.ACTION_CANCEL) {
            finishRecord();
        }
        return true;
    }

    private void startRecord() {
        // The time in the name gives each recording its own file.
        file = new File(getContext().getCacheDir(), "voice_" + System.currentTimeMillis() + ".m4a");
        recorder = new MediaRecorder();
        try {
            // The recorder writes the clip into this file; it exists from the start.
            file.createNewFile();
            recorder.setAudioSource(MediaRecorder.AudioSource.MIC);
            recorder.setOutputFormat(MediaRecorder.OutputFormat.MPEG_4);
            recorder.setAudioEncoder(MediaRecorder.AudioEncoder.AAC);
            recorder.setOutputFile(file.getPath());
            recorder.prepare();
            recorder.start();
        } catch (IOException | RuntimeException e) {
            // If any setup step fails, the recorder is dropped but the press still counts: timing
            // and the listener go on, and the release reports the file as usual.
            recorder.release();
            recorder = null;
        }
        // This is timed with elapsedRealtime, which changes to the wall clock cannot move.
        startTime = SystemClock.elapsedRealtime();
        setText(R.string.release_to_send);
        setBackgroundResource(R.drawable.module_shape_voice_button_pressed);
        if (listener != null) {
            listener.onStartRecord();
        }
    }

    private void finishRecord() {
        if (recorder != null) {
            try {
                recorder.stop();
            } catch (RuntimeException e) {
                // Stopped before any sound was written: the clip is empty.
            }
            recorder.release();
            recorder = null;
        }
        // The length is truncated to whole seconds: a 1.8 s hold gives 1, and a 0.6 s hold gives 0
        // and status FINISHED.
        int duration = (int) ((SystemClock.elapsedRealtime() - startTime) / 1000);
        if (duration < 1) {
            stopVoiceAnimation();
        }
        if (listener != null) {
            // Status 0 means a usable clip, and the listener gets the file on FINISHED as well.
            listener.onFinishRecord(file, duration, duration < 1 ? VoiceDemandListener.FINISHED : 0);
        }
    }

    /** Back to "hold to talk". */
    public void stopVoiceAnimation() {
        setText(R.string.hold_to_talk);
        setBackgroundResource(R.drawable.module_shape_voice_button);
    }
}
