/*
 * Binds the address-picking screen's views to ClientSelectAddressActivity, including the map,
 * keyword field, result list and empty-state layout, and attaches click listeners to three views.
 * All lookups run under one root view. Views with listeners are also kept in private fields here,
 * and unbind uses them to detach the listeners before dropping them. unbind clears the activity's
 * fields first and throws IllegalStateException on a second call.
 */
package com.veldania.sg.activity;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.amap.api.maps.MapView;
import com.veldania.sg.R;
import com.veldania.sg.view.RegexEditText;
import com.kikis.commnlibrary.view.TemplateTitle;

public class ClientSelectAddressActivity_ViewBinding implements Unbinder {
  private ClientSelectAddressActivity target;

  private View returnToLocationView;

  private View locationView;

  private View searchView;

  @UiThread
  public ClientSelectAddressActivity_ViewBinding(ClientSelectAddressActivity target) {
    // The decor view makes the whole window the search root. Any missing id throws from Utils
    // before the binding is complete.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ClientSelectAddressActivity_ViewBinding(final ClientSelectAddressActivity target,
      View source) {
    this.target = target;

    View view;
    target.title_layout = Utils.findRequiredViewAsType(source, R.id.title_layout, "field 'title_layout'", TemplateTitle.class);
    target.tv_location = Utils.findRequiredViewAsType(source, R.id.tv_location, "field 'tv_location'", TextView.class);
    // return_to_location_bt is both a field and a click target. The plain view is kept for unbind
    // and then cast to FrameLayout for the field. A different view type in the layout makes
    // castView throw.
    view = Utils.findRequiredView(source, R.id.return_to_location_bt, "field 'return_to_location_bt' and method 'OnClickViews'");
    target.return_to_location_bt = Utils.castView(view, R.id.return_to_location_bt, "field 'return_to_location_bt'", FrameLayout.class);
    returnToLocationView = view;
    view.setOnClickListener(new ClientSelectAddressReturnToLocationClickListener(this, target));
    target.et_keyword = Utils.findRequiredViewAsType(source, R.id.et_keyword, "field 'et_keyword'", RegexEditText.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    // findRequiredView returns a plain View with no cast, so any view class under this id is
    // accepted here.
    target.nodata_layout = Utils.findRequiredView(source, R.id.nodata_layout, "field 'nodata_layout'");
    target.card_view = Utils.findRequiredViewAsType(source, R.id.card_view, "field 'card_view'", CardView.class);
    target.bottom_sheet_layout = Utils.findRequiredViewAsType(source, R.id.bottom_sheet_layout, "field 'bottom_sheet_layout'", ConstraintLayout.class);
    target.map_fl = Utils.findRequiredViewAsType(source, R.id.map_fl, "field 'map_fl'", FrameLayout.class);
    target.mapView = Utils.findRequiredViewAsType(source, R.id.mapView, "field 'mapView'", MapView.class);
    // ll_location and btn_search only get listeners. The activity has no field for them, so these
    // references are the only way unbind reaches them.
    view = Utils.findRequiredView(source, R.id.ll_location, "method 'OnClickViews'");
    locationView = view;
    view.setOnClickListener(new ClientSelectAddressLocationClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.btn_search, "method 'OnClickViews'");
    searchView = view;
    view.setOnClickListener(new ClientSelectAddressSearchClickListener(this, target));
  }

  @Override
  @CallSuper
  public void unbind() {
    ClientSelectAddressActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target before the rest makes any later unbind fail the check above.
    this.target = null;

    target.title_layout = null;
    target.tv_location = null;
    target.return_to_location_bt = null;
    target.et_keyword = null;
    target.recyclerView = null;
    target.nodata_layout = null;
    target.card_view = null;
    target.bottom_sheet_layout = null;
    target.map_fl = null;
    target.mapView = null;

    // Each listener is detached before its reference is nulled. Without the kept references, these
    // views could not be reached here.
    returnToLocationView.setOnClickListener(null);
    returnToLocationView = null;
    locationView.setOnClickListener(null);
    locationView = null;
    searchView.setOnClickListener(null);
    searchView = null;
  }
}
