/*
 * Maps each action of the send-order dialog on ClientBusinessInfoActivity to a presenter call. The
 * exceptions are voice input, which opens the activity's recording dialog, and text, which opens a
 * demand editor.
 */
package com.veldania.sg.activity;

import com.kikis.commnlibrary.utils.ResUtils;
import com.lxj.xpopup.XPopup;
import com.veldania.sg.R;
import com.veldania.sg.dialog.AdditionalDemandPopupView;

/**
 * The store page's send-order dialog: sends the order, plays the recorded demand, changes the
 * address, records a voice demand or writes a text one.
 */
class SendOrderListener implements com.veldania.sg.callback.SendOrderListener {
    private final ClientBusinessInfoActivity activity;

    SendOrderListener(ClientBusinessInfoActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSend(int inputType, String text) {
        activity.getP().sendOrder(inputType, text);
    }

    @Override
    public void onVoiceClick() {
        activity.getP().playVoice();
    }

    @Override
    public void onAddressClick() {
        activity.getP().getAddressList();
    }

    @Override
    public void onVoiceInputClick() {
        activity.showRecordingVoiceDialog();
    }

    @Override
    public void onTextClick(String text) {
        // The editor starts from the current text, ignores taps outside so a draft is not lost by
        // a stray touch, is destroyed on dismiss, and reports back through
        // AdditionalDemandListener.
        new XPopup.Builder(activity).isDestroyOnDismiss(true).dismissOnTouchOutside(false)
                .asCustom(new AdditionalDemandPopupView(activity, ResUtils.getString(R.string.demand), text, null, false, new AdditionalDemandListener(activity)))
                .show();
    }
}
