/*
 * Address book presenter. The address list and keyword searches both parse into AddressBean lists
 * and go to onAddressList. Saves and deletes ask for no result type and report only through
 * onSucceed codes.
 */
package com.veldania.sg.presenter;

import com.google.gson.reflect.TypeToken;
import com.kikis.commnlibrary.utils.ResUtils;
import com.veldania.sg.R;
import com.veldania.sg.bean.AddressBean;
import com.veldania.sg.contract.AddressContract;

import java.lang.reflect.Type;
import java.util.List;

/**
 * The client's addresses, and the places near the client for a keyword. onSucceed(0) after a
 * save, (1) after a delete.
 */
public class AddressPresenter extends AppPresenter<AddressContract.View2> implements AddressContract.Presenter {
    /**
     * Built once. Gson needs the full generic type to produce AddressBean elements instead of
     * plain maps.
     */
    private static final Type LIST = new TypeToken<List<AddressBean>>() {
    }.getType();

    @Override
    public void getAddressList() {
        request("address/list", params(), LIST, (List<AddressBean> list) -> getView().onAddressList(list));
    }

    @Override
    public void saveAddress(long id, String street, String doorplate, String consignee, int sex, String mobile, String tag, double latitude, double longitude) {
        // An id of 0 becomes null, and params drops null values, so a new address is sent with no
        // id field. For example, id 7 sends "7" and id 0 sends nothing.
        request("address/save", params("id", id == 0 ? null : id, "street", street, "doorplate", doorplate, "consignee", consignee, "sex", sex,
                "mobile", mobile, "tag", tag, "latitude", latitude, "longitude", longitude), null, data -> getView().onSucceed(0));
    }

    @Override
    public void deleteAddress(long id) {
        request("address/delete", params("id", id), null, data -> getView().onSucceed(1));
    }

    @Override
    public void searchPlaces(String keyword) {
        // The search centers on coordinates read from string resources, not on the device's
        // location.
        request("address/search", params("keyword", keyword, "latitude", ResUtils.getString(R.string.location_latitude),
                "longitude", ResUtils.getString(R.string.location_longitude)), LIST, (List<AddressBean> list) -> getView().onAddressList(list));
    }
}
