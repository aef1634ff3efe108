package com.veldania.sg.contract;

/**
 * A screen with playable voice demands in its order rows.
 */
public interface OrderHomeView {
    /** The clip of row position, voice voicePos, has ended: stop its animation. */
    void closeItemVoiceAnimation(int position, int voicePos);
}
