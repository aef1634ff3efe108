/*
 * Lets the client pick a place for an address from AddressPresenter's results, shown both as rows
 * and as map markers. initData asks for places with an empty keyword, and the search button asks
 * again with the typed one. Every answer arrives in onAddressList, which replaces the rows and
 * markers together and fixes current from the first non-empty answer. A row, a marker or the
 * location line then ends the screen through pick.
 */
package com.veldania.sg.activity;

import android.content.Intent;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.amap.api.maps.CameraUpdateFactory;
import com.amap.api.maps.MapView;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.MarkerOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.kikis.commnlibrary.activitiy.BaseMvpActivity;
import com.kikis.commnlibrary.utils.ResUtils;
import com.kikis.commnlibrary.view.TemplateTitle;
import com.veldania.sg.R;
import com.veldania.sg.bean.AddressBean;
import com.veldania.sg.contract.AddressContract;
import com.veldania.sg.presenter.AddressPresenter;
import com.veldania.sg.view.RegexEditText;

import java.util.ArrayList;
import java.util.List;

import butterknife.internal.DebouncingOnClickListener;

/**
 * Picks a place for an address: the places near the client (the nearest is the current location)
 * or those matching a keyword, as rows and as marks on the map; a row, a mark or the current
 * location goes back to the caller in "serializable0".
 */
public class ClientSelectAddressActivity extends BaseMvpActivity<AddressContract.Presenter> implements AddressContract.View2 {
    public TemplateTitle title_layout;
    public TextView tv_location;
    public FrameLayout return_to_location_bt;
    public RegexEditText et_keyword;
    public RecyclerView recyclerView;
    public View nodata_layout;
    public CardView card_view;
    public ConstraintLayout bottom_sheet_layout;
    public FrameLayout map_fl;
    public MapView mapView;
    /**
     * The map's home point, read once from string resources as decimal degrees; parseDouble throws
     * if either string is not a number, so the activity cannot be created.
     */
    private final LatLng here = new LatLng(Double.parseDouble(ResUtils.getString(R.string.location_latitude)), Double.parseDouble(ResUtils.getString(R.string.location_longitude)));
    private BaseQuickAdapter<AddressBean, BaseViewHolder> adapter;
    /**
     * The first place ever returned; it is set once and kept through later searches, so the
     * location line does not change with the keyword.
     */
    private AddressBean current;

    @Override
    protected AddressContract.Presenter createPresenter() {
        return new AddressPresenter();
    }

    @Override
    protected int getTitleLayoutId() {
        return R.layout.module_include_custom_title;
    }

    @Override
    protected int activityLayoutId() {
        return R.layout.module_activity_client_select_address;
    }

    @Override
    protected View noDataLayout() {
        return nodata_layout;
    }

    @Override
    protected void init() {
        title_layout.setTitleText(getString(R.string.select_address));
        // MapView needs the activity's lifecycle calls forwarded to it, starting with onCreate
        // before its map is used.
        mapView.onCreate(savedInstanceState);
        mapView.getMap().moveCamera(CameraUpdateFactory.newLatLng(here));
        mapView.getMap().setOnMarkerClickListener(marker -> {
            for (AddressBean place : adapter.getData()) {
                // A marker is matched to its place by exact coordinate equality, which works
                // because each marker was built from the same doubles in onAddressList.
                if (place.getLatitude() == marker.getPosition().latitude && place.getLongitude() == marker.getPosition().longitude) {
                    pick(place);
                }
            }
            // Returning true consumes the click, so the map skips its default marker handling.
            return true;
        });
        adapter = new BaseQuickAdapter<AddressBean, BaseViewHolder>(android.R.layout.simple_list_item_1) {
            @Override
            protected void convert(@NonNull BaseViewHolder holder, AddressBean place) {
                holder.setText(android.R.id.text1, place.getStreet());
            }
        };
        adapter.setOnItemClickListener((a, view, position) -> pick(adapter.getData().get(position)));
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setAdapter(adapter);
    }

    @Override
    protected void initData() {
        // The empty keyword is the nearby search; its first non-empty answer also sets current.
        getP().searchPlaces("");
    }

    public void OnClickViews(View view) {
        switch (view.getId()) {
            case R.id.btn_search:
                // The raw text is sent, so an empty box repeats the nearby search.
                getP().searchPlaces(et_keyword.getText().toString());
                break;
            case R.id.ll_location:
                // Until an answer with places arrives, current is null and tapping the location
                // line does nothing.
                if (current != null) {
                    pick(current);
                }
                break;
            case R.id.return_to_location_bt:
                // Only recentres the camera on the home point; no new search is made.
                mapView.getMap().moveCamera(CameraUpdateFactory.newLatLng(here));
                break;
            default:
                break;
        }
    }

    private void pick(AddressBean place) {
        // RESULT_OK and the place under the key serializable0 are set before finish, so the caller
        // receives them in its activity result.
        setResult(RESULT_OK, new Intent().putExtra("serializable0", place));
        finish();
    }

    @Override
    public void onAddressList(List<AddressBean> list) {
        // Only the first non-empty answer sets current; an empty first answer leaves it for the
        // next search.
        if (current == null && !list.isEmpty()) {
            current = list.get(0);
            tv_location.setText(current.getStreet());
        }
        // The adapter gets its own copy, so later changes to the presenter's list cannot alter the
        // rows or the positions used by the row click.
        adapter.setList(new ArrayList<>(list));
        showNoDataView(list.isEmpty());
        // Old markers are removed before the new ones are added so the map always matches the
        // rows; clear(true) keeps the user's location overlay.
        mapView.getMap().clear(true);
        for (AddressBean place : list) {
            mapView.getMap().addMarker(new MarkerOptions().position(new LatLng(place.getLatitude(), place.getLongitude())));
        }
    }
}

/** A click on one of the map screen's views, handed to OnClickViews. */
class ClientSelectAddressClickListener extends DebouncingOnClickListener {
    private final ClientSelectAddressActivity activity;

    ClientSelectAddressClickListener(ClientSelectAddressActivity activity) {
        this.activity = activity;
    }

    @Override
    public void doClick(View v) {
        // All three subclasses below share this forwarding; OnClickViews tells them apart by view
        // id.
        activity.OnClickViews(v);
    }
}

/**
 * Exists so the binding can build one listener per view; its only behaviour is the shared
 * forwarding above.
 */
class ClientSelectAddressReturnToLocationClickListener extends ClientSelectAddressClickListener {
    ClientSelectAddressReturnToLocationClickListener(ClientSelectAddressActivity_ViewBinding binding, ClientSelectAddressActivity activity) {
        super(activity);
    }
}

class ClientSelectAddressLocationClickListener extends ClientSelectAddressClickListener {
    ClientSelectAddressLocationClickListener(ClientSelectAddressActivity_ViewBinding binding, ClientSelectAddressActivity activity) {
        super(activity);
    }
}

class ClientSelectAddressSearchClickListener extends ClientSelectAddressClickListener {
    ClientSelectAddressSearchClickListener(ClientSelectAddressActivity_ViewBinding binding, ClientSelectAddressActivity activity) {
        super(activity);
    }
}
