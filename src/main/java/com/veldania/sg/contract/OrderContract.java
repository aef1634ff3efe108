/*
 * Binds every client order screen to one presenter type: creating an order (store, address,
 * distance, voice or text demands), the details page with its map and buttons, payment and the
 * tabbed lists. Each screen uses only the methods it needs. setTabParams, setOrderStatus,
 * setAddressId, setLatLng and setStoreLocation only record state, which later calls read. The view
 * supplies its map, the permission object, the order id and its order list, and gets results
 * through its result callbacks and refreshItemData.
 */
package com.veldania.sg.contract;

import com.amap.api.maps.AMap;
import com.kikis.commnlibrary.mvp.IBasePresenter;
import com.kikis.commnlibrary.mvp.IBaseView;
import com.tbruyelle.rxpermissions2.RxPermissions;
import com.veldania.sg.bean.DemandsBean;
import com.veldania.sg.bean.ItemDistanceBean;
import com.veldania.sg.bean.OrderBean;
import com.veldania.sg.bean.OrderDetailBean;
import com.veldania.sg.bean.StoreBean;

import java.io.File;
import java.util.List;

/**
 * A client's orders: sending one to a store, following it, paying, receiving, assigning it to a
 * store when none took it, and the lists by status.
 */
public interface OrderContract {
    interface Presenter extends IBasePresenter {
        /** Asks for the location permission; a refusal ends in the screen's onFailed(). */
        void checkPermissions(RxPermissions permissions);

        /**
         * id is the order's id. The details come back whole through onOrderDetailResult.
         */
        void getOrderDetail(long id);

        /** Plays a voice demand, or stops it when it is playing. */
        void playVoice(String url);

        void previewImages(List<String> images, int index);

        /** The order details have no pages: nothing follows a page change. */
        void selectPage(int position);

        /** Opens the dialler on the number. */
        void callPhone(String mobile);

        /** Navigates to the store: 0 AMap, 1 Baidu Maps, 2 Tencent Maps. */
        void openNavigation(int app);

        /**
         * These moves take the order id as long, like the details, while assignOrder and
         * submitOrder name the store by a String id.
         */
        void cancelOrder(long id);

        void confirmReceipt(long id);

        /** Asks which category to pick a store from, for the order with these demands. */
        void specifyStore(List<DemandsBean> demands);

        /**
         * Takes latitude first, as moveCamera and setLatLng do.
         */
        void setStoreLocation(double latitude, double longitude);

        /** The stores of the category near the order, first page (refresh) or next. */
        void getStoreList(boolean refresh, int categoryId);

        void moveCamera(double latitude, double longitude);

        /** The client's address nearest the point, its street and distance to the point. */
        void getUserAddressInfo(double latitude, double longitude);

        void setAddressId(long id);

        /** The distance from the address (longitude first) to the store, from the server. */
        void getDistance(double longitude, double latitude, double storeLatitude, double storeLongitude);

        /** Sends an order to the store: voiceStatus 0 with the uploaded voice, and the text. */
        void submitOrder(String storeId, int voiceStatus, String text);

        /** Uploads a recorded demand; the screen gets its address and length. */
        void uploadVoice(String path);

        /** Uploads a recorded demand of duration seconds; the screen gets its address and length. */
        void uploadVoice(File file, int duration);

        /** Adds a demand to the order: type 0 the uploaded voice, 1 the text. */
        void addDemand(long orderId, int type, String text);

        /** Reloads the tab's first page. */
        void refreshTabData(int tab);

        /**
         * tab chooses the status list; refresh asks for the first page, else the next.
         */
        void getOrderList(boolean refresh, int tab);

        /** The client home has nothing to reload from the order list. */
        void refreshHomeData();

        /** Pays the order the chosen way ("alipay" or "wechat"). */
        void payOrder(long id, String payType);

        /**
         * Sends the screen's order (no store took it) to the store; sent again to the nearest one
         * (""), it opens the order-again page with what was sent.
         */
        void assignOrder(String storeId);

        /** Where the order is, to list the stores near it. */
        void setLatLng(double latitude, double longitude);

        /**
         * Takes the same demands as specifyStore. The categories come back as a raw List through
         * onCategoryResult.
         */
        void getCategories(List<DemandsBean> demands);

        void deleteOrder(long id);

        /** Stops any voice playing. */
        void pause();

        /**
         * Records the list's type and tab for the list calls that follow.
         */
        void setTabParams(int type, int tab);

        void setOrderStatus(String status);
    }

    interface View2 extends IBaseView {
        AMap getAMap();

        /**
         * A raw List of the rows shown. Its positions are the ones refreshItemData and
         * closeItemVoiceAnimation use.
         */
        List getOrderDataList();

        RxPermissions getPermissions();

        long getOrderId();

        void changeScrollViewMargin(int margin);

        /**
         * The same signature as OrderHomeView's, though this view does not extend it.
         */
        void closeItemVoiceAnimation(int position, int voiceIndex);

        /** Visibility of: left button, middle button, right button, price, confirm-receipt price. */
        void functionButtonVisibility(int left, int middle, int right, int price, int confirmPrice);

        void onAddressInfoResult(String address);

        void onCategoryResult(List categories);

        void onListDataResult(boolean refresh, List<OrderBean> orders);

        void onOrderDetailResult(OrderDetailBean detail);

        void onSetDemandVoice(String url, int duration);

        void onStoreDataResult(boolean refresh, List<StoreBean> stores);

        /** The row's new data, or null when the row is gone. */
        void refreshItemData(Object item, int position);

        void selectedTab(int position);

        void unSelectedTab(int position);

        void setDistance(ItemDistanceBean distance);

        void setLeftTvText(String text);

        void setPosTvText(String text);

        void setRightTvText(String text);

        void setStatusTvText(String text);

        void setMsgNum(int count);

        /**
         * addresses is a raw List, so its element type is what caller and dialog agree on.
         */
        void showSelectedAddressDialog(List addresses, boolean showUnlocation);

        void showNoDataView(boolean show);
    }
}
