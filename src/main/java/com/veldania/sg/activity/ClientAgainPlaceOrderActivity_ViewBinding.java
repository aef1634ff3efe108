/*
 * Binds ClientAgainPlaceOrderActivity's annotated fields to its layout views, sets click listeners
 * on my_order_tv, cancel_tv and btn_more, and undoes this in unbind. The one-argument constructor
 * binds against the window's decor view. The two-argument constructor looks up each id, and
 * ButterKnife's Utils throws if a required view is missing or has the wrong type. unbind clears
 * the activity reference first, so a second call throws, then nulls all ten activity fields and
 * removes the three listeners.
 */
package com.veldania.sg.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.amap.api.maps.MapView;
import com.veldania.sg.R;
import com.kikis.commnlibrary.view.TemplateTitle;

public class ClientAgainPlaceOrderActivity_ViewBinding implements Unbinder {
  private ClientAgainPlaceOrderActivity activity;

  /**
   * Views with listeners are held here so unbind can detach them; btn_more has no activity field,
   * so moreView is the only reference to it.
   */
  private View myOrderView;

  private View cancelView;

  private View moreView;

  @UiThread
  public ClientAgainPlaceOrderActivity_ViewBinding(ClientAgainPlaceOrderActivity activity) {
    this(activity, activity.getWindow().getDecorView());
  }

  @CallSuper
  @Override
  public void unbind() {
    ClientAgainPlaceOrderActivity activity = this.activity;
    if (activity == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.activity = null;

    activity.title_layout = null;
    activity.bottom_sheet_layout = null;
    // Once this is null, the activity's guards around its MapView lifecycle calls skip the map.
    activity.mapView = null;
    activity.my_order_tv = null;
    activity.cancel_tv = null;
    activity.arrows_img = null;
    activity.store_name_tv = null;
    activity.address_name_tv = null;
    activity.distance_tv = null;
    activity.content_rcv = null;

    // Every listener was built with this binding and the activity; removing it leaves the view no
    // longer holding those objects.
    myOrderView.setOnClickListener(null);
    myOrderView = null;
    cancelView.setOnClickListener(null);
    cancelView = null;
    moreView.setOnClickListener(null);
    moreView = null;
  }

  @UiThread
  public ClientAgainPlaceOrderActivity_ViewBinding(ClientAgainPlaceOrderActivity activity,
      View source) {
    this.activity = activity;

    activity.title_layout = Utils.findRequiredViewAsType(source, R.id.title_layout, "field 'title_layout'", TemplateTitle.class);
    activity.bottom_sheet_layout = Utils.findRequiredViewAsType(source, R.id.bottom_sheet_layout, "field 'bottom_sheet_layout'", ConstraintLayout.class);
    activity.mapView = Utils.findRequiredViewAsType(source, R.id.mapView, "field 'mapView'", MapView.class);
    View view;
    // my_order_tv and cancel_tv each serve as a field and a click target: one View is fetched,
    // cast to TextView for the field, stored, and given a listener.
    view = Utils.findRequiredView(source, R.id.my_order_tv, "field 'my_order_tv' and method 'onViewClicked'");
    activity.my_order_tv = Utils.castView(view, R.id.my_order_tv, "field 'my_order_tv'", TextView.class);
    myOrderView = view;
    view.setOnClickListener(new MyOrderClickListener2(this, activity));
    view = Utils.findRequiredView(source, R.id.cancel_tv, "field 'cancel_tv' and method 'onViewClicked'");
    activity.cancel_tv = Utils.castView(view, R.id.cancel_tv, "field 'cancel_tv'", TextView.class);
    cancelView = view;
    view.setOnClickListener(new CancelClickListener2(this, activity));
    activity.arrows_img = Utils.findRequiredViewAsType(source, R.id.arrows_img, "field 'arrows_img'", ImageView.class);
    activity.store_name_tv = Utils.findRequiredViewAsType(source, R.id.store_name_tv, "field 'store_name_tv'", TextView.class);
    activity.address_name_tv = Utils.findRequiredViewAsType(source, R.id.address_name_tv, "field 'address_name_tv'", TextView.class);
    activity.distance_tv = Utils.findRequiredViewAsType(source, R.id.distance_tv, "field 'distance_tv'", TextView.class);
    // The layout id is content_ryc while the field is named content_rcv; the description string
    // names the field, so a lookup failure reports content_rcv.
    activity.content_rcv = Utils.findRequiredViewAsType(source, R.id.content_ryc, "field 'content_rcv'", RecyclerView.class);
    // No field takes btn_more, so only the raw View is fetched and kept, for its listener.
    view = Utils.findRequiredView(source, R.id.btn_more, "method 'onViewClicked'");
    moreView = view;
    view.setOnClickListener(new MoreClickListener2(this, activity));
  }
}
