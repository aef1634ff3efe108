/*
 * Single-request presenter for the nearby stores. The search uses coordinates from string
 * resources, not the device's location, and passes each page with its refresh flag to the view.
 */
package com.veldania.sg.presenter;

import com.blankj.utilcode.util.Utils;
import com.google.gson.reflect.TypeToken;
import com.veldania.sg.R;
import com.veldania.sg.bean.StoreBean;
import com.veldania.sg.contract.ClientHomeContract;

import java.util.List;

/**
 * Asks the server for the stores near the location setting, 50 a page as the nearby-shops popup
 * takes them.
 */
public class ClientHomePresenter extends AppPresenter<ClientHomeContract.View> implements ClientHomeContract.Presenter {
    public static final int NEARBY_PAGE_SIZE = 50;

    @Override
    public void getNearbyStores(boolean isRefresh) {
        // Sends a size of 50 instead of PAGE_SIZE and does not call checkLastPage, so no last-page
        // signal is sent from here.
        request("store/nearby", params("latitude", Utils.getApp().getString(R.string.location_latitude),
                        "longitude", Utils.getApp().getString(R.string.location_longitude),
                        "page", nextPage(isRefresh), "size", NEARBY_PAGE_SIZE),
                new TypeToken<List<StoreBean>>() {}.getType(),
                (List<StoreBean> stores) -> getView().onNearbyStores(isRefresh, stores));
    }
}
