/*
 * Lets the voice-order dialog hand each button to its screen, which does the work: the address,
 * sending, switching stores and playback.
 */
package com.veldania.sg.contract;

import com.veldania.sg.bean.CategoryBean;
import com.veldania.sg.bean.StoreBean;

import java.util.List;

/**
 * What the voice-order dialog asks of its screen.
 */
public interface VoiceSendListener {
    void changeAddress();

    void sendOrder(StoreBean store);

    /** Pick another category, and so another store. */
    void switchStore(List<CategoryBean> categories);

    /** Play or stop the recorded clip. */
    void playVoice(CharSequence path);
}
