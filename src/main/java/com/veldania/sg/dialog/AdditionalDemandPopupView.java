/*
 * Bottom popup that gathers an extra demand, either as recorded voice or as typed text, and hands
 * it to a VoiceDemandListener. onCreate() binds the views and shows one input path according to
 * voiceMode. The voice button reports the start and end of a recording to the listener and passes
 * this popup along, so the listener can call setDemandVoice() with the saved clip.
 * setDemandVoice() stores voicePath, which the voice view's click handler needs before it will
 * play anything. The add button reports the text through onDemand().
 */
package com.veldania.sg.dialog;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.veldania.sg.R;
import com.veldania.sg.listener.VoiceDemandListener;
import com.veldania.sg.view.BaseVoiceButton;
import com.veldania.sg.view.VoiceView;
import com.kikis.commnlibrary.utils.ResUtils;
import com.kikis.commnlibrary.utils.ToastUtils;
import com.lxj.xpopup.core.BottomPopupView;

import java.io.File;

/**
 * Bottom popup that collects an extra demand either as a voice clip (voiceMode true) or as typed
 * text. The mode is fixed at construction and decides which views onCreate() shows.
 */
public class AdditionalDemandPopupView extends BottomPopupView implements View.OnClickListener {
    private ConstraintLayout dialogLayout;
    private VoiceView voiceView;
    private EditText demandEt;
    private boolean voiceMode = true;
    private BaseVoiceButton voiceButton;
    /**
     * Stays null until setDemandVoice(); while it is empty, tapping voiceView plays nothing.
     */
    private String voicePath;


    /**
     * title and content are applied in onCreate() only when they are non-empty, and content only
     * in text mode.
     */
    private String title;
    private String content;
    private String remark;


    VoiceDemandListener demandListener;

    public AdditionalDemandPopupView(@NonNull Context context, boolean voiceMode, VoiceDemandListener confiirmListener) {
        super(context);
        demandListener = confiirmListener;
        this.voiceMode = voiceMode;
        // Adds the layout from getImplLayoutId() as the popup's content once the fields above are
        // assigned.
        addInnerContent();
    }

    public AdditionalDemandPopupView(@NonNull Context context, String title, String content, String remark, boolean voiceMode, VoiceDemandListener confiirmListener) {
        super(context);
        demandListener = confiirmListener;
        this.title = title;
        this.content = content;
        this.remark = remark;
        this.voiceMode = voiceMode;
        addInnerContent();
    }


    @Override
    public void onClick(View view) {
        if(view.getId() == R.id.cancle_tv){
            dismiss();
        }else if(view.getId() == R.id.add_tv){
            if(demandListener != null){
                // Text mode rejects empty input with a toast and returns before the dismiss check,
                // so the popup stays open; voice mode skips this check.
                if(!voiceMode && TextUtils.isEmpty(demandEt.getText().toString())){
                    ToastUtils.showToast(ResUtils.getString(R.string.add_text_content_can_not_null));
                    return;
                }

                // In voice mode the field is hidden and onCreate() never fills it, so the clip
                // itself reaches the listener only through finishRecord().
                demandListener.onDemand(demandEt.getText().toString());

            }
            // Runs even when there is no listener, so whether add closes the popup follows only
            // the autoDismiss setting.
            if(popupInfo.autoDismiss){
                dismiss();
            }
        }
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.module_dialog_base_additional_demand_xpopup;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        voiceView = findViewById(R.id.voiceView);
        TextView title_tv = findViewById(R.id.tv_title);
        demandEt = findViewById(R.id.text_demand_ed);
        voiceButton = findViewById(R.id.base_voice_bt);
        dialogLayout = findViewById(R.id.dialog_cl);
        TextView cancle_tv = findViewById(R.id.cancle_tv);
        TextView add_tv = findViewById(R.id.add_tv);
        voiceView.setVisibility(voiceMode? View.VISIBLE: View.GONE);
        voiceView.setOnClickListener(v->{

            // Plays only after setDemandVoice() has stored a path, and only when a listener exists
            // to play it.
            if(demandListener != null && !TextUtils.isEmpty(voicePath)){
                voiceView.playVoice(0);
                demandListener.playerRecord(voicePath);
            }
        });
        demandEt.setVisibility(!voiceMode? View.VISIBLE : View.GONE);
        if(!TextUtils.isEmpty(title)){
            title_tv.setText(title);
        }
        // INVISIBLE rather than GONE keeps the layout's space in voice mode; setDemandVoice()
        // switches it to VISIBLE once a clip exists.
        dialogLayout.setVisibility(!voiceMode? View.VISIBLE: View.INVISIBLE);
        voiceButton.setVisibility(voiceMode ?View.VISIBLE: View.GONE);
        voiceButton.setVoiceListener(new BaseVoiceButton.VoiceButtonListener() {
            @Override
            public void onStartRecord() {
                if(demandListener != null){
                    demandListener.startRecord(AdditionalDemandPopupView.this);
                }
            }

            @Override
            public void onFinishRecord(File file, int duration, int status) {
                // A status equal to VoiceDemandListener.FINISHED is not forwarded; every other
                // status goes to finishRecord() with its file and duration.
                if(status != VoiceDemandListener.FINISHED && demandListener != null){
                    demandListener.finishRecord(file,AdditionalDemandPopupView.this,duration,status);
                }
            }

        });
        if(!TextUtils.isEmpty(content) && !voiceMode){
            demandEt.setText(content);
            // Puts the cursor after the prefilled text; for example, 12 characters of content give
            // selection 12.
            demandEt.setSelection(demandEt.getText().length());
        }
        cancle_tv.setOnClickListener(this);
        add_tv.setOnClickListener(this);
    }

    /**
     * Shows the recorded voice clip with its duration.
     * @param path
     * @param duration
     */
    public void setDemandVoice(String path, int duration) {
        // voiceButton is read without a null check, so this must only be called after onCreate() has
        // bound the views.
        voiceButton.stopVoiceAnimation();
        // Only INVISIBLE is switched, so a GONE or already visible layout is left as it is.
        if(dialogLayout !=null && dialogLayout.getVisibility() == View.INVISIBLE){
            dialogLayout.setVisibility(View.VISIBLE);
        }
        if(voiceView !=null){
            voicePath = path;
            voiceView.setVisibility(View.VISIBLE);

        }

        if(voiceView!=null){
            voiceView.setVoiceDuration(duration);
        }
    }

}
