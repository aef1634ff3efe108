/*
 * Presenter drives the client's store page, order sending and commonly used stores, and View2
 * shows the results. Sending runs in order: checkRecordPermission, then an address from
 * getAddressList or setSelectedAddress, then getDistance for the dialog, then uploadVoice when the
 * demand is spoken, then sendOrder. The presenter keeps the chosen address and the uploaded clip
 * between these calls. A voice order (inputType 0) therefore comes after uploadVoice.
 */
package com.veldania.sg.contract;

import com.kikis.commnlibrary.mvp.IBasePresenter;
import com.kikis.commnlibrary.mvp.IBaseView;
import com.tbruyelle.rxpermissions2.RxPermissions;
import com.veldania.sg.bean.AddressBean;
import com.veldania.sg.bean.ItemDistanceBean;

import java.io.File;
import java.util.List;

/**
 * A store's page and sending it an order; the client's commonly used stores; a store's album.
 */
public interface ClientBusinessInfoContract {
    interface Presenter extends IBasePresenter {
        /** The store's details, seen from the chosen address (or from where the client is). */
        void getStoreDetail(String id);

        /**
         * refresh is handed back through onCommentDataResult, so the view knows which request a
         * page answers.
         */
        void getCommentList(String id, boolean refresh);

        void previewImages(List<String> images, int index);

        /** The store's album (type 0) or qualifications (type 1). */
        void showPhotos(List<String> images, int type);

        /** Asks for the record permission, then for the address to send the order to. */
        void checkRecordPermission();

        /** The client's messages. */
        void getNotice(String id);

        /** Lists the client's addresses to choose one. */
        void getAddressList();

        /**
         * Keeps the address the order goes to. getAddressStreet reads from it afterwards.
         */
        void setSelectedAddress(AddressBean address);

        String getAddressStreet();

        /** The distance from the address to the store, from the server. */
        void getDistance(double latitude, double longitude, double storeLatitude, double storeLongitude);

        /** Uploads a recorded demand; the screen gets its address and length. */
        void uploadVoice(File file, int duration);

        /** Plays the uploaded demand. */
        void playVoice();

        /** Sends the order to the store shown: inputType 0 the voice demand, 1 the text. */
        void sendOrder(int inputType, String text);

        void getCommonlyUsedStoreList();

        /**
         * position is the list row of the store with that id.
         */
        void removeCommonlyUsedStore(String id, int position);
    }

    interface View2 extends IBaseView {
        /** A distance for row index of a list, or for the send-order dialog. */
        void changeAdapterItem(ItemDistanceBean bean);

        /**
         * RxPermissions is bound to an activity or fragment, so the presenter borrows the view's
         * instance instead of making its own.
         */
        RxPermissions getPermissions();

        void hideSendOrderDialog();

        void onCommentDataResult(List list, boolean refresh);

        /** The store's details, or the list of commonly used stores. */
        void onResult(Object data);

        /**
         * Receives the uploaded clip's address and the duration that was given to uploadVoice.
         */
        void setVoiceContent(String url, int duration);

        void showAddressListDialog(List addresses, boolean showUnlocation);

        void showGetPermissionDialog();

        void showSendOrderDialog();
    }
}
