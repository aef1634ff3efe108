/*
 * Bottom popup holding only a voice record button. It forwards the start of a recording and the
 * finish of one to a VoiceDemandListener. It passes this popup along so the listener can call
 * stopVoiceAnimation() on it.
 */
package com.veldania.sg.dialog;

import android.content.Context;
import android.view.View;

import androidx.annotation.NonNull;

import com.veldania.sg.R;
import com.veldania.sg.listener.VoiceDemandListener;
import com.veldania.sg.view.BaseVoiceButton;
import com.lxj.xpopup.core.BottomPopupView;

import java.io.File;

public class RecordingVoicePopupView extends BottomPopupView implements View.OnClickListener {

    private BaseVoiceButton voiceButton;

    /**
     * May be null; both record callbacks check it before use.
     */
    VoiceDemandListener demandListener;

    public RecordingVoicePopupView(@NonNull Context context, VoiceDemandListener confiirmListener) {
        super(context);
        demandListener = confiirmListener;
        addInnerContent();
    }


    @Override
    public void onClick(View view) {
        // Cancel dismisses, and any click, cancel included, also dismisses when autoDismiss is on.
        if(view.getId() == R.id.cancle_tv){
            dismiss();
        }
        if(popupInfo.autoDismiss){
            dismiss();
        }
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.module_dialog_base_recording_voice_xpopup;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        voiceButton = findViewById(R.id.base_voice_bt);
        voiceButton.setVoiceListener(new BaseVoiceButton.VoiceButtonListener() {
            @Override
            public void onStartRecord() {
                if(demandListener != null){
                    demandListener.startRecord(RecordingVoicePopupView.this);
                }
            }

            @Override
            public void onFinishRecord(File file, int duration,int status) {
                // A FINISHED status is dropped here, so finishRecord() sees only the other
                // statuses, each with its file and duration.
                if(status != VoiceDemandListener.FINISHED && demandListener != null){
                    demandListener.finishRecord(file,RecordingVoicePopupView.this,duration,status);
                }
            }

        });

    }

    /**
     * voiceButton is set in onCreate(). Calling this before then throws a NullPointerException.
     */
    public void stopVoiceAnimation() {
        voiceButton.stopVoiceAnimation();
    }
}
