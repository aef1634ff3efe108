/*
 * Drives the store's order screens: lists by status in pages, refuse reasons, the order moves,
 * details and voice playback. Every move goes through move, which answers onSucceed(0) on the base
 * view; reminding also shows a message first. Playback needs setVoicePosition first, because the
 * row and position kept there are what the clip's end uses to stop that item's animation.
 */
package com.veldania.sg.presenter;

import com.google.gson.reflect.TypeToken;
import com.veldania.sg.bean.StoreOrderBean;
import com.veldania.sg.bean.StoreOrderDetailsBean;
import com.veldania.sg.contract.StoreHistoryOrderContract;
import com.veldania.sg.utils.VoicePlayer;

import java.util.List;

/**
 * The store's orders: lists by status (paged), refuse, receive, stock up, remind, complete,
 * delete and details. Every move reports onSucceed(0).
 */
public class StoreOrderDetailsPresenter extends AppPresenter<StoreHistoryOrderContract.StoreHistoryOrderView> implements StoreHistoryOrderContract.Presenter {
    /**
     * These hold the row and position of the item whose clip is playing, as set by
     * setVoicePosition.
     */
    private int voiceRow;
    private int voicePos;

    @Override
    public void getOrderList(boolean isRefresh, int status) {
        request("store/order/list", params("status", status, "page", nextPage(isRefresh), "size", PAGE_SIZE), new TypeToken<List<StoreOrderBean>>() {
        }.getType(), (List<StoreOrderBean> list) -> {
            getView().getOrderData(isRefresh, list);
            checkLastPage(list);
        });
    }

    /** Nothing to follow up here: the rows came with the list. */
    @Override
    public void onOrderListRefreshed() {
    }

    @Override
    public void getRefuseReasons() {
        request("store/order/refuseReasons", params(), new TypeToken<List<String>>() {
        }.getType(), (List<String> reasons) -> getView().onReasonListResult(reasons));
    }

    @Override
    public void refuseOrder(long orderId, String reason) {
        move("store/order/refuse", params("orderId", orderId, "reason", reason));
    }

    @Override
    public void receiveOrder(long orderId) {
        move("store/order/receive", params("orderId", orderId));
    }

    @Override
    public void completeOrder(long orderId) {
        move("store/order/complete", params("orderId", orderId));
    }

    @Override
    public void remindOrder(long orderId) {
        request("store/order/remind", params("orderId", orderId), null, data -> {
            getBaseView().onMessage("已提醒顾客支付");
            getBaseView().onSucceed(0);
        });
    }

    @Override
    public void deleteOrder(String orderId) {
        // This id is a String, while the other moves take a long.
        move("store/order/delete", params("orderId", orderId));
    }

    @Override
    public void getOrderDetails(long orderId) {
        request("store/order/details", params("orderId", orderId), StoreOrderDetailsBean.class,
                (StoreOrderDetailsBean details) -> getView().getOrderDetails(details));
    }

    @Override
    public void stockUp() {
        // The order id and amount come from the view, not from parameters, so the view must hold
        // them when stock-up is confirmed.
        move("store/order/stockUp", params("orderId", getView().getOrderId(), "amount", getView().getAmount()));
    }

    @Override
    public void setVoicePosition(int position, int voicePos) {
        this.voiceRow = position;
        this.voicePos = voicePos;
    }

    @Override
    public void playVoice(String voice) {
        // VoicePlayer calls back when the clip ends or fails, and the view may be gone by then,
        // hence the null check.
        VoicePlayer.play(voice, () -> {
            if (getView() != null) {
                getView().closeItemVoiceAnimation(voiceRow, voicePos);
            }
        });
    }

    /**
     * This is the shared path for moves whose reply carries nothing to show.
     */
    private void move(String path, java.util.Map<String, String> params) {
        request(path, params, null, data -> getBaseView().onSucceed(0));
    }
}
