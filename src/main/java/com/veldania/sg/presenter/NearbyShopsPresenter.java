/*
 * Lists stores near the user's location, both on the map and in the bottom sheet. searchStores
 * handles paging and the search keyword, and every reply appends to stores, which marker clicks
 * and navigation then search. A refresh wipes both that list and the map. onActivityStart asks for
 * location permission and runs the first search only once per presenter.
 */
package com.veldania.sg.presenter;

import android.Manifest;
import android.content.Context;
import android.text.TextUtils;

import com.amap.api.maps.CameraUpdateFactory;
import com.amap.api.maps.model.LatLng;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.gson.reflect.TypeToken;
import com.kikis.commnlibrary.utils.IntentUtils;
import com.veldania.sg.activity.ClientBusinessInfoActivity;
import com.veldania.sg.bean.StoreBean;
import com.veldania.sg.contract.NearbyShopsContract;
import com.veldania.sg.stub.MapNavigation;
import com.veldania.sg.utils.LocationUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * The stores near the client, nearest first, a page at a time: markers on the map and rows in the
 * sheet; a search narrows them by name.
 */
public class NearbyShopsPresenter extends AppPresenter<NearbyShopsContract.View2> implements NearbyShopsContract.Presenter {
    /**
     * Grows with each page and is emptied only by a refresh, in reply order.
     */
    private final List<StoreBean> stores = new ArrayList<>();
    /**
     * Must be set before a refresh with a keyword, because that reply reads its state.
     */
    private BottomSheetBehavior behavior;
    /**
     * True once the first search has run, so starting the screen again does not reload the list.
     */
    private boolean listed;

    @Override
    public void init() {
        getView().getAMap().moveCamera(CameraUpdateFactory.newLatLngZoom(new LatLng(LocationUtils.getLatitude(), LocationUtils.getLongitude()), 15));
    }

    @Override
    public void setBottomSheetBehavior(BottomSheetBehavior behavior) {
        this.behavior = behavior;
    }

    @Override
    public void searchStores(boolean refresh) {
        String keyword = getView().getSearchEdtText();
        request("store/nearby", params("latitude", LocationUtils.getLatitude(), "longitude", LocationUtils.getLongitude(), "keyword", keyword,
                "page", nextPage(refresh)), new TypeToken<List<StoreBean>>() {
        }.getType(), (List<StoreBean> page) -> {
            if (refresh) {
                stores.clear();
                // The map is cleared together with the list, so no markers from an older search
                // remain.
                getView().getAMap().clear(true);
            }
            stores.addAll(page);
            for (StoreBean store : page) {
                getView().addMarker(store);
            }
            getView().onStoreListResult(refresh, page);
            getView().showNoDataView(stores.isEmpty());
            // A full page of PAGE_SIZE rows may have more after it, so the no-more state is reset;
            // a shorter page goes to checkLastPage.
            if (page.size() < PAGE_SIZE) {
                checkLastPage(page);
            } else {
                getView().resetNoMoreData();
            }
            // A keyword search opens the sheet fully so the matches show; plain refreshes leave it
            // as it is.
            if (refresh && !TextUtils.isEmpty(keyword) && behavior.getState() != BottomSheetBehavior.STATE_EXPANDED) {
                getView().changeBehaviorState(BottomSheetBehavior.STATE_EXPANDED);
            }
        });
    }

    @Override
    public void onMarkerClicked(LatLng position) {
        for (StoreBean store : stores) {
            // A marker is matched to its store by exactly equal coordinates. The first match opens
            // that store's page, and no match opens nothing.
            if (store.getLatitude() == position.latitude && store.getLongitude() == position.longitude) {
                IntentUtils.openPage((Context) getView(), ClientBusinessInfoActivity.class, IntentUtils.buildExtras(store.getId()));
                return;
            }
        }
    }

    @Override
    public void openNavigation(int app) {
        // Navigation goes to the first loaded store; with none loaded it does nothing.
        if (!stores.isEmpty()) {
            StoreBean store = stores.get(0);
            MapNavigation.navigate((Context) getView(), app, store.getLatitude(), store.getLongitude(), store.getName());
        }
    }

    @Override
    public void onActivityStart() {
        getView().getPermission().request(Manifest.permission.ACCESS_FINE_LOCATION).subscribe(granted -> {
            if (!granted) {
                getView().showGetPermissionDialog();
            } else if (!listed) {
                listed = true;
                searchStores(true);
            }
        });
    }
}
