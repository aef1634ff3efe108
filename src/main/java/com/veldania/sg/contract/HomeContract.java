/*
 * Pairs the store home presenter with a view that gets the home data, the unread count and each
 * voice to play. For playback, setVoiceItem comes before playVoice, so that onPlayVoice returns
 * the voice with its page and page count.
 */
package com.veldania.sg.contract;

import com.kikis.commnlibrary.mvp.IBasePresenter;
import com.veldania.sg.bean.StoreHomeBean;

/**
 * The store home page: its data, the new orders (grab or ignore), the open/resting switch and the
 * unread messages.
 */
public interface HomeContract {
    interface HomeContractPresenter extends IBasePresenter {
        /** onSucceed(0) once the order is the store's. */
        void grabOrder(long orderId);

        void ignoreOrder(long orderId);

        /** 1 open, 2 resting. */
        void switchBusinessStatus(int status);

        void getHomeData();

        void getUnreadMsgNum();

        void getStoreStatus();

        /** The banner page of the voice and the page count, for closeItemVoiceAnimation when the clip ends. */
        void setVoiceItem(int page, int pageCount);

        void playVoice(String voice);
    }

    /**
     * It does not extend IBaseView, so it has no common callbacks of its own.
     */
    interface HomeContractView {
        void setUnreadMsgNum(int num);

        void onHomeDataResult(StoreHomeBean data);

        void onPlayVoice(String voice, int page, int pageCount);
    }
}
