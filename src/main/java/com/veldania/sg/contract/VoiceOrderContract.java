/*
 * The flow runs from recognise to onVoiceOrder with a store, or to onUnidentified with categories.
 * From there chooseCategory finds a store for the same clip. The presenter keeps the recorded clip
 * and the address given by setAddress, so sendOrder needs only the store, and onOrderSent hands
 * back the new order's id.
 */
package com.veldania.sg.contract;

import com.kikis.commnlibrary.mvp.IBaseView;
import com.kikis.commnlibrary.mvp.IBasePresenter;
import com.veldania.sg.bean.AddressBean;
import com.veldania.sg.bean.CategoryBean;
import com.veldania.sg.bean.StoreBean;

import java.io.File;
import java.util.List;

/**
 * An order said aloud on the client home: the clip goes up and to speech recognition; what it
 * asks for (or, unrecognised, the category the client picks) finds the nearest store of that
 * category, and the clip is sent to it as the order's demand.
 */
public interface VoiceOrderContract {
    interface Presenter extends IBasePresenter {
        /** Uploads the clip of duration seconds and recognises it. */
        void recognise(File clip, int duration);

        /** The nearest store of the category, for the recorded clip. */
        void chooseCategory(CategoryBean category);

        /** The client's addresses to choose from. */
        void getAddresses();

        /**
         * Records the address that sendOrder will use, typically one chosen from showAddresses.
         */
        void setAddress(AddressBean address);

        /** Sends the clip to the store as an order to the chosen address. */
        void sendOrder(StoreBean store);
    }

    interface View extends IBaseView {
        /** Nothing recognised: pick one of the categories. */
        void onUnidentified(List<CategoryBean> categories);

        /** The store to send the clip to, and the address it would go to. */
        void onVoiceOrder(StoreBean store, List<CategoryBean> categories, AddressBean address, String clip, int duration);

        void showAddresses(List<AddressBean> addresses);

        void onOrderSent(long orderId);
    }
}
