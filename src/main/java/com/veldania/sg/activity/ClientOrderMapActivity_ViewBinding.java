/*
 * Binds the order-map screen's views to fields of ClientOrderMapActivity and attaches click
 * listeners to seven of them, then undoes both in unbind. The constructor looks up every id under
 * one root view and casts each to its field's type. For each clickable id it also keeps the plain
 * View in a private field of this binding. unbind uses those kept views to detach the listeners,
 * so it must run after the constructor has completed, and only once: a second call throws.
 */
package com.veldania.sg.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.amap.api.maps.MapView;
import com.veldania.sg.R;
import com.kikis.commnlibrary.view.TemplateTitle;

public class ClientOrderMapActivity_ViewBinding implements Unbinder {
  /**
   * The activity whose fields are filled. unbind sets this to null, and that is how a repeated
   * unbind is detected.
   */
  private ClientOrderMapActivity target;

  /**
   * Each clickable view is kept here so unbind can remove its listener without a second lookup.
   * All of these are null after unbind.
   */
  private View navigationView;

  private View positionView;

  private View storeView;

  private View myOrderView;

  private View cancelView;

  private View confirmGoodsView;

  private View moreView;

  @UiThread
  public ClientOrderMapActivity_ViewBinding(ClientOrderMapActivity target) {
    // Uses the window's decor view as the search root, so each id is looked up across the whole
    // activity window. The layout must already be set, because Utils throws IllegalStateException
    // for any required id it cannot find.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ClientOrderMapActivity_ViewBinding(final ClientOrderMapActivity target, View source) {
    // Stored before any lookup. If a required view is missing partway through, the exception
    // leaves the fields already assigned in place.
    this.target = target;

    // Reused for each clickable id, because the uncast view is needed both for the listener and
    // for the private field that unbind reads.
    View view;
    target.title_layout = Utils.findRequiredViewAsType(source, R.id.title_layout, "field 'title_layout'", TemplateTitle.class);
    target.bottom_sheet_layout = Utils.findRequiredViewAsType(source, R.id.bottom_sheet_layout, "field 'bottom_sheet_layout'", ConstraintLayout.class);
    target.order_photo_ll = Utils.findRequiredViewAsType(source, R.id.order_photo_ll, "field 'order_photo_ll'", LinearLayout.class);
    target.price_cl = Utils.findRequiredViewAsType(source, R.id.price_cl, "field 'price_cl'", ConstraintLayout.class);
    target.order_confirm_price_cl = Utils.findRequiredViewAsType(source, R.id.order_confirm_price_cl, "field 'order_confirm_price_cl'", ConstraintLayout.class);
    target.price_tv = Utils.findRequiredViewAsType(source, R.id.price_tv, "field 'price_tv'", TextView.class);
    target.order_price_tv = Utils.findRequiredViewAsType(source, R.id.order_price_tv, "field 'order_price_tv'", TextView.class);
    // Clickable fields take two steps. findRequiredView gets the plain View, and its description
    // string goes into the error message if the id is absent. castView then checks the view
    // against CardView before the field is assigned.
    view = Utils.findRequiredView(source, R.id.navigation_cv, "field 'navigation_cv' and method 'onViewClicked'");
    target.navigation_cv = Utils.castView(view, R.id.navigation_cv, "field 'navigation_cv'", CardView.class);
    navigationView = view;
    // Each listener object is built with both this binding and the target activity.
    view.setOnClickListener(new ClientOrderMapNavigationClickListener(this, target));
    target.content_rcv = Utils.findRequiredViewAsType(source, R.id.content_ryc, "field 'content_rcv'", RecyclerView.class);
    target.order_ryc = Utils.findRequiredViewAsType(source, R.id.order_ryc, "field 'order_ryc'", RecyclerView.class);
    target.order_scrollView = Utils.findRequiredViewAsType(source, R.id.order_scrollView, "field 'order_scrollView'", NestedScrollView.class);
    target.mapView = Utils.findRequiredViewAsType(source, R.id.mapView, "field 'mapView'", MapView.class);
    target.arrows_img = Utils.findRequiredViewAsType(source, R.id.arrows_img, "field 'arrows_img'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.position_tv, "field 'position_tv' and method 'onViewClicked'");
    target.position_tv = Utils.castView(view, R.id.position_tv, "field 'position_tv'", TextView.class);
    positionView = view;
    view.setOnClickListener(new ClientOrderMapPositionClickListener(this, target));
    target.store_avatar_img = Utils.findRequiredViewAsType(source, R.id.store_avatar_img, "field 'store_avatar_img'", ImageView.class);
    target.store_name_tv = Utils.findRequiredViewAsType(source, R.id.store_name_tv, "field 'store_name_tv'", TextView.class);
    target.address_name_tv = Utils.findRequiredViewAsType(source, R.id.address_name_tv, "field 'address_name_tv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.my_order_tv, "field 'my_order_tv' and method 'onViewClicked'");
    target.my_order_tv = Utils.castView(view, R.id.my_order_tv, "field 'my_order_tv'", TextView.class);
    myOrderView = view;
    view.setOnClickListener(new ClientOrderMapMyOrderClickListener(this, target));
    target.order_status_tv = Utils.findRequiredViewAsType(source, R.id.order_status_tv, "field 'order_status_tv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.cancel_tv, "field 'cancel_tv' and method 'onViewClicked'");
    target.cancel_tv = Utils.castView(view, R.id.cancel_tv, "field 'cancel_tv'", TextView.class);
    cancelView = view;
    view.setOnClickListener(new ClientOrderMapCancelClickListener(this, target));
    target.hint1_tv = Utils.findRequiredViewAsType(source, R.id.hint1_tv, "field 'hint1_tv'", TextView.class);
    target.hint2_tv = Utils.findRequiredViewAsType(source, R.id.hint2_tv, "field 'hint2_tv'", TextView.class);
    target.distance_tv = Utils.findRequiredViewAsType(source, R.id.distance_tv, "field 'distance_tv'", TextView.class);
    // store_ll, confirm_goods_bt and btn_more have no field in the activity. Only a listener is
    // attached, and the view is kept here so unbind can reach it.
    view = Utils.findRequiredView(source, R.id.store_ll, "method 'onViewClicked'");
    storeView = view;
    view.setOnClickListener(new ClientOrderMapStoreClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.confirm_goods_bt, "method 'onViewClicked'");
    confirmGoodsView = view;
    view.setOnClickListener(new ClientOrderMapConfirmGoodsClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.btn_more, "method 'onViewClicked'");
    moreView = view;
    view.setOnClickListener(new ClientOrderMapMoreClickListener(this, target));
  }

  @Override
  @CallSuper
  public void unbind() {
    ClientOrderMapActivity target = this.target;
    // A null target means unbind already ran. Throwing here stops the kept view fields, which are
    // already null, from being dereferenced.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the other fields so the check above fails on any later call. The local copy
    // is still used below.
    this.target = null;

    // Nulling these drops the activity's references to every bound view.
    target.title_layout = null;
    target.bottom_sheet_layout = null;
    target.order_photo_ll = null;
    target.price_cl = null;
    target.order_confirm_price_cl = null;
    target.price_tv = null;
    target.order_price_tv = null;
    target.navigation_cv = null;
    target.content_rcv = null;
    target.order_ryc = null;
    target.order_scrollView = null;
    target.mapView = null;
    target.arrows_img = null;
    target.position_tv = null;
    target.store_avatar_img = null;
    target.store_name_tv = null;
    target.address_name_tv = null;
    target.my_order_tv = null;
    target.order_status_tv = null;
    target.cancel_tv = null;
    target.hint1_tv = null;
    target.hint2_tv = null;
    target.distance_tv = null;

    // Each listener is removed before its reference is dropped, so the views no longer hold
    // listeners built with this binding and the activity.
    navigationView.setOnClickListener(null);
    navigationView = null;
    positionView.setOnClickListener(null);
    positionView = null;
    myOrderView.setOnClickListener(null);
    myOrderView = null;
    cancelView.setOnClickListener(null);
    cancelView = null;
    storeView.setOnClickListener(null);
    storeView = null;
    confirmGoodsView.setOnClickListener(null);
    confirmGoodsView = null;
    moreView.setOnClickListener(null);
    moreView = null;
  }
}
