/*
 * Presenter covers listing, saving and deleting addresses and searching places. View2 receives the
 * loaded addresses through onAddressList.
 */
package com.veldania.sg.contract;

import com.kikis.commnlibrary.mvp.IBasePresenter;
import com.kikis.commnlibrary.mvp.IBaseView;
import com.veldania.sg.bean.AddressBean;

import java.util.List;

/**
 * The client's addresses (list, save, delete) and the places found for a keyword near the
 * client.
 */
public interface AddressContract {
    interface Presenter extends IBasePresenter {
        void getAddressList();

        /**
         * The parameters match AddressBean's fields one for one, with id first to name the record.
         */
        void saveAddress(long id, String street, String doorplate, String consignee, int sex, String mobile, String tag, double latitude, double longitude);

        void deleteAddress(long id);

        void searchPlaces(String keyword);
    }

    interface View2 extends IBaseView {
        /**
         * Receives plain AddressBean objects, whose result field stays unset because it is only
         * used for event-bus replies.
         */
        void onAddressList(List<AddressBean> list);
    }
}
