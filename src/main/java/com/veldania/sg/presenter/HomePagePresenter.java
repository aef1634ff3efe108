/*
 * Backs the store home page. The grab, ignore and business-status calls report to the base view
 * through onSucceed codes, while the home data and unread count go to the view. Voice playback of
 * an order item is tied to the page that setVoiceItem remembered.
 */
package com.veldania.sg.presenter;

import com.veldania.sg.bean.StoreHomeBean;
import com.veldania.sg.contract.HomeContract;
import com.veldania.sg.contract.HomePageContract;
import com.veldania.sg.contract.OrderHomeView;
import com.veldania.sg.utils.VoicePlayer;

/**
 * The store home page. A grab reports onSucceed(0), an ignore 2 and a state switch 1.
 */
public class HomePagePresenter extends AppPresenter<HomeContract.HomeContractView> implements HomeContract.HomeContractPresenter, HomePageContract.Presenter {
    /**
     * Page and page count of the item whose voice is playing. setVoiceItem sets them, and they are
     * read when playback ends to stop that item's animation.
     */
    private int voicePage;
    private int pageCount;

    @Override
    public void grabOrder(long orderId) {
        request("store/order/grab", params("orderId", orderId), null, data -> getBaseView().onSucceed(0));
    }

    @Override
    public void ignoreOrder(long orderId) {
        request("store/order/ignore", params("orderId", orderId), null, data -> getBaseView().onSucceed(2));
    }

    @Override
    public void switchBusinessStatus(int status) {
        request("store/businessStatus", params("status", status), null, data -> getBaseView().onSucceed(1));
    }

    @Override
    public void getHomeData() {
        request("store/home", params(), StoreHomeBean.class, (StoreHomeBean data) -> getView().onHomeDataResult(data));
    }

    @Override
    public void getUnreadMsgNum() {
        request("store/unread", params(), Integer.class, (Integer num) -> getView().setUnreadMsgNum(num));
    }

    /** The state comes with the home data (getHomeData); there is no call of its own. */
    @Override
    public void getStoreStatus() {
    }

    @Override
    public void setVoiceItem(int page, int pageCount) {
        this.voicePage = page;
        this.pageCount = pageCount;
    }

    @Override
    public void playVoice(String voice) {
        VoicePlayer.play(voice, () -> {
            // Only an OrderHomeView has item animations; any other base view is left alone when
            // the voice ends.
            if (getBaseView() instanceof OrderHomeView) {
                ((OrderHomeView) getBaseView()).closeItemVoiceAnimation(voicePage, pageCount);
            }
        });
    }
}
