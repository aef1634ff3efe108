/*
 * Adapter listener that passes a voice click, with its page position and page count, straight to
 * the home fragment's onPlayVoice. It does nothing else.
 */
package com.veldania.sg.fragment;

import com.veldania.sg.adapter.StoreOrderAdapter;

/**
 * A voice demand on the home page's order banner plays through the home page.
 */
class HomeOrderListener implements StoreOrderAdapter.OrderListener {
    private final HomePageFragment fragment;

    HomeOrderListener(HomePageFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onVoiceClick(String voice, int page, int pageCount) {
        fragment.onPlayVoice(voice, page, pageCount);
    }
}
