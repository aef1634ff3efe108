/*
 * Client home screen: an AMap map centred on a location read from string resources, markers for
 * nearby stores, and a nearby-shops popup over the map. Stores arrive page by page in
 * onNearbyStores. The first result builds the popup, a refresh replaces its list, and a load-more
 * page is appended. Row clicks open a store's page or its send-order form, and the three links
 * open the nearby-shops, orders and my pages. The voice button is handed to ClientHomeVoiceOrder,
 * and the MapView follows the activity's lifecycle.
 */
package com.veldania.sg.activity;

import android.view.View;

import com.amap.api.maps.AMap;
import com.amap.api.maps.CameraUpdateFactory;
import com.amap.api.maps.MapView;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.MarkerOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.kikis.commnlibrary.activitiy.BaseMvpActivity;
import com.kikis.commnlibrary.utils.IntentUtils;
import com.lxj.xpopup.XPopup;
import com.veldania.sg.R;
import com.veldania.sg.bean.StoreBean;
import com.veldania.sg.contract.ClientHomeContract;
import com.veldania.sg.dialog.NearbyShopsPopupView;
import com.veldania.sg.presenter.ClientHomePresenter;
import com.veldania.sg.view.BaseVoiceButton;

import java.util.List;


/**
 * The client home: a map of where you are with the stores near you, the nearby-shops list, and
 * links to my page, my orders and the nearby-stores map; hold the voice button to order by voice.
 */
public class ClientHomeActivity extends BaseMvpActivity<ClientHomeContract.Presenter> implements ClientHomeContract.View, OnItemChildClickListener {
    private MapView mapView;
    private NearbyShopsPopupView nearbyPopup;

    @Override
    protected ClientHomeContract.Presenter createPresenter() {
        return new ClientHomePresenter();
    }

    @Override
    protected int activityLayoutId() {
        return R.layout.module_activity_client_home;
    }

    @Override
    protected void init() {
        mapView = findViewById(R.id.map_view);
        // All three links share onViewClicked, which tells them apart by id.
        for (int id : new int[]{R.id.tv_nearby_shops, R.id.tv_my_orders, R.id.tv_my}) {
            findViewById(id).setOnClickListener(this::onViewClicked);
        }
        ((BaseVoiceButton) findViewById(R.id.base_voice_bt)).setVoiceListener(new ClientHomeVoiceOrder(this));
        mapView.onCreate(savedInstanceState);
        // Both strings are parsed as doubles, so they must be decimal numbers or init throws
        // NumberFormatException.
        LatLng here = new LatLng(Double.parseDouble(getString(R.string.location_latitude)), Double.parseDouble(getString(R.string.location_longitude)));
        mapView.getMap().moveCamera(CameraUpdateFactory.newLatLngZoom(here, 15));
    }

    @Override
    protected void initData() {
        // true asks for the first page, so its result arrives as a refresh.
        getP().getNearbyStores(true);
    }

    @Override
    public void onNearbyStores(boolean isRefresh, List<StoreBean> stores) {
        AMap map = mapView.getMap();
        for (StoreBean store : stores) {
            // Each result adds one marker per store, and markers from earlier pages stay on the
            // map.
            map.addMarker(new MarkerOptions().position(new LatLng(store.getLatitude(), store.getLongitude())));
        }
        if (nearbyPopup == null) {
            // The popup's load-more callback asks for the next page with isRefresh false, which
            // lands in the append branch below.
            nearbyPopup = new NearbyShopsPopupView(this, stores, this, refreshLayout -> getP().getNearbyStores(false));
            // The popup is shown only when first built; later results update the same popup.
            new XPopup.Builder(this).dismissOnTouchOutside(true).asCustom(nearbyPopup).show();
        } else if (isRefresh) {
            nearbyPopup.setList(stores);
        } else {
            nearbyPopup.appendList(stores);
            // A page shorter than NEARBY_PAGE_SIZE ends paging: with a size of 10, a page of 7
            // stores turns off further load-more.
            if (stores.size() < ClientHomePresenter.NEARBY_PAGE_SIZE) {
                nearbyPopup.finishLoadMoreWithNoMoreData();
            }
        }
    }

    /** A store row opens its page, its send button the order form; -1 means the list closed. */
    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        // A negative position has no row, so nothing is read from the data.
        if (position < 0) {
            return;
        }
        StoreBean store = (StoreBean) adapter.getData().get(position);
        // The send button passes the whole store to the order form, while any other child view
        // passes only the store's id to its page.
        if (view.getId() == R.id.send_order_tv) {
            IntentUtils.openPage(this, ClientSendOrderActivity.class, IntentUtils.buildExtras(store));
        } else {
            IntentUtils.openPage(this, ClientBusinessInfoActivity.class, IntentUtils.buildExtras(store.getId()));
        }
    }

    void onViewClicked(View view) {
        if (view.getId() == R.id.tv_nearby_shops) {
            IntentUtils.openPage(this, ClientNearbyShopsActivity.class, null);
        } else if (view.getId() == R.id.tv_my_orders) {
            IntentUtils.openPage(this, ClientOrderActivity.class, null);
        } else {
            IntentUtils.openPage(this, ClientMyActivity.class, null);
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // MapView needs the activity's lifecycle calls; pause and destroy reach the map before
        // super does.
        mapView.onResume();
    }

    @Override
    protected void onPause() {
        mapView.onPause();
        super.onPause();
    }

    @Override
    protected void onDestroy() {
        mapView.onDestroy();
        super.onDestroy();
    }
}
