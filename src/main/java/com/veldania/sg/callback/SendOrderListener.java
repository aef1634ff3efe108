package com.veldania.sg.callback;

/**
 * What the send-order dialog asks of its screen.
 */
public interface SendOrderListener {
    /** Send the order: inputType 0 voice, 1 text; text is the text demand. */
    void onSend(int inputType, String text);

    /** Play the recorded demand. */
    void onVoiceClick();

    /** Choose another address. */
    void onAddressClick();

    /** Record a voice demand. */
    void onVoiceInputClick();

    /** Write or change the text demand. */
    void onTextClick(String text);
}
