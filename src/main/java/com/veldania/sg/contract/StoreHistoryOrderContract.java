/*
 * One presenter serves the store's order tabs, the history and the details page. Most moves take
 * the order id directly, while stockUp reads the id and the amount from the view. For playback,
 * setVoicePosition comes before playVoice, so the view, an OrderHomeView, can stop the right row's
 * animation. The view's getOrderData and getOrderDetails are result callbacks despite their names.
 */
package com.veldania.sg.contract;

import com.amap.api.maps.AMap;
import com.kikis.commnlibrary.mvp.IBasePresenter;
import com.luck.picture.lib.entity.LocalMedia;
import com.veldania.sg.bean.StoreOrderBean;
import com.veldania.sg.bean.StoreOrderDetailsBean;

import java.util.List;

/**
 * The store's orders: the lists by status (the order tabs, the history), the moves of one order
 * and its details page. Each move reports onSucceed.
 */
public interface StoreHistoryOrderContract {
    interface Presenter extends IBasePresenter {
        /** status -1 = all; a refresh asks for the first page, else the next. */
        void getOrderList(boolean isRefresh, int status);

        /**
         * Called after a list has been refreshed, so the presenter can follow up on it.
         */
        void onOrderListRefreshed();

        /**
         * The reasons come back as strings through onReasonListResult, for refuseOrder's reason.
         */
        void getRefuseReasons();

        void refuseOrder(long orderId, String reason);

        void receiveOrder(long orderId);

        void completeOrder(long orderId);

        void remindOrder(long orderId);

        /**
         * Takes the id as a String, unlike the other moves, which take long.
         */
        void deleteOrder(String orderId);

        void getOrderDetails(long orderId);

        /** Sends the view's amount for its order (getOrderId, getAmount): stocked up, awaiting payment. */
        void stockUp();

        /** The row and the voice in it, for closeItemVoiceAnimation when the clip ends. */
        void setVoicePosition(int position, int voicePos);

        void playVoice(String voice);
    }

    interface StoreHistoryOrderView extends OrderHomeView {
        void getOrderData(boolean isRefresh, List<StoreOrderBean> data);

        List getOrderDataList();

        void getOrderDetails(StoreOrderDetailsBean data);

        long getOrderId();

        String getAmount();

        String getChangeAmount();

        AMap getAMap();

        List<LocalMedia> getPhotoDataList();

        void notifyAdapterChanged();

        void onReasonListResult(List<String> reasons);

        /**
         * data is the row's new content at position in getOrderDataList.
         */
        void refreshItemData(Object data, int position);
    }
}
