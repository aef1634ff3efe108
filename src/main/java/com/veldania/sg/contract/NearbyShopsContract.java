/*
 * Ties a map with store markers and a bottom sheet of results to one presenter. The presenter
 * works on the view's AMap, its RxPermissions and its search text, and gets the sheet's behaviour
 * through setBottomSheetBehavior. It answers with markers, pages of stores and sheet states.
 * onActivityStart starts the chain: the permission first, the store list after it.
 */
package com.veldania.sg.contract;

import com.amap.api.maps.AMap;
import com.amap.api.maps.model.LatLng;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.kikis.commnlibrary.mvp.IBasePresenter;
import com.kikis.commnlibrary.mvp.IBaseView;
import com.tbruyelle.rxpermissions2.RxPermissions;
import com.veldania.sg.bean.StoreBean;

/**
 * The stores near the client: on the map and in a paged list under it.
 */
public interface NearbyShopsContract {
    interface Presenter extends IBasePresenter {
        /** Centres the map on where the client is. */
        void init();

        /**
         * Hands the sheet's behaviour to the presenter, which keeps it for later calls.
         */
        void setBottomSheetBehavior(BottomSheetBehavior behavior);

        /** The first page (refresh) or the next one, for the search text. */
        void searchStores(boolean refresh);

        /** Opens the page of the store whose marker was tapped. */
        void onMarkerClicked(LatLng position);

        /** Navigates to the nearest store listed: 0 AMap, 1 Baidu Maps, 2 Tencent Maps. */
        void openNavigation(int app);

        /** Asks for the location permission and, once granted, lists the stores. */
        void onActivityStart();
    }

    interface View2 extends IBaseView {
        void addMarker(StoreBean store);

        /**
         * state is a BottomSheetBehavior state constant, such as STATE_EXPANDED or
         * STATE_COLLAPSED.
         */
        void changeBehaviorState(int state);

        /** More pages may come: offers load-more again. */
        void resetNoMoreData();

        AMap getAMap();

        RxPermissions getPermission();

        /**
         * Read when searchStores runs, so the search follows what is typed at that moment.
         */
        String getSearchEdtText();

        /** A page of StoreBean; refresh: the first page. */
        void onStoreListResult(boolean refresh, Object stores);

        /** The list sheet settled in a new state. */
        void onState(int state);

        void showGetPermissionDialog();

        void showNoDataView(boolean show);
    }
}
