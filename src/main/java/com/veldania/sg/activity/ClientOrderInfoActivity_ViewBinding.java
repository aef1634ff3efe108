/*
 * Assigns ClientOrderInfoActivity's view fields from the views found under a source view, and
 * attaches click listeners to my_order_tv, cancel_tv and btn_more, whose lookup descriptions name
 * onViewClicked. The one-argument constructor uses the activity window's decor view as the source.
 * unbind nulls every bound field and detaches all three listeners; it may run once only.
 */
package com.veldania.sg.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.veldania.sg.R;
import com.kikis.commnlibrary.view.TemplateTitle;

public class ClientOrderInfoActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which is how a second unbind call is detected.
   */
  private ClientOrderInfoActivity target;

  /**
   * These fields keep the three clickable views so that unbind can remove their listeners later.
   */
  private View view2131231432;

  private View view2131230971;

  private View view2131230930;

  @UiThread
  public ClientOrderInfoActivity_ViewBinding(ClientOrderInfoActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ClientOrderInfoActivity_ViewBinding(final ClientOrderInfoActivity target, View source) {
    this.target = target;

    View view;
    target.title_layout = Utils.findRequiredViewAsType(source, R.id.title_layout, "field 'title_layout'", TemplateTitle.class);
    target.store_avatar_img = Utils.findRequiredViewAsType(source, R.id.store_avatar_img, "field 'store_avatar_img'", ImageView.class);
    target.store_name_tv = Utils.findRequiredViewAsType(source, R.id.store_name_tv, "field 'store_name_tv'", TextView.class);
    target.hint2_tv = Utils.findRequiredViewAsType(source, R.id.hint2_tv, "field 'hint2_tv'", TextView.class);
    target.price_tv = Utils.findRequiredViewAsType(source, R.id.price_tv, "field 'price_tv'", TextView.class);
    target.address_ll = Utils.findRequiredViewAsType(source, R.id.address_ll, "field 'address_ll'", LinearLayout.class);
    target.distance_tv = Utils.findRequiredViewAsType(source, R.id.distance_tv, "field 'distance_tv'", TextView.class);
    target.address_name_tv = Utils.findRequiredViewAsType(source, R.id.address_name_tv, "field 'address_name_tv'", TextView.class);
    // A clickable view is looked up once and then cast, so one lookup serves both the field and
    // the listener.
    view = Utils.findRequiredView(source, R.id.my_order_tv, "field 'my_order_tv' and method 'onViewClicked'");
    target.my_order_tv = Utils.castView(view, R.id.my_order_tv, "field 'my_order_tv'", TextView.class);
    view2131231432 = view;
    view.setOnClickListener(new MyOrderClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.cancel_tv, "field 'cancel_tv' and method 'onViewClicked'");
    target.cancel_tv = Utils.castView(view, R.id.cancel_tv, "field 'cancel_tv'", TextView.class);
    view2131230930 = view;
    view.setOnClickListener(new CancelClickListener(this, target));
    target.place_order_time_tv = Utils.findRequiredViewAsType(source, R.id.place_order_time_tv, "field 'place_order_time_tv'", TextView.class);
    target.delivery_time_tv = Utils.findRequiredViewAsType(source, R.id.delivery_time_tv, "field 'delivery_time_tv'", TextView.class);
    target.order_num_tv = Utils.findRequiredViewAsType(source, R.id.order_num_tv, "field 'order_num_tv'", TextView.class);
    target.content_rcv = Utils.findRequiredViewAsType(source, R.id.content_ryc, "field 'content_rcv'", RecyclerView.class);
    target.order_ryc = Utils.findRequiredViewAsType(source, R.id.order_ryc, "field 'order_ryc'", RecyclerView.class);
    // btn_more has no field on the activity; only its view is kept here, for detaching its
    // listener.
    view = Utils.findRequiredView(source, R.id.btn_more, "method 'onViewClicked'");
    view2131230971 = view;
    view.setOnClickListener(new MoreClickListener(this, target));
  }

  /**
   * A second call throws IllegalStateException. Nulling the fields stops the activity from holding
   * views after unbinding, and each listener is cleared before its view reference is dropped.
   */
  @Override
  @CallSuper
  public void unbind() {
    ClientOrderInfoActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.title_layout = null;
    target.store_avatar_img = null;
    target.store_name_tv = null;
    target.hint2_tv = null;
    target.price_tv = null;
    target.address_ll = null;
    target.distance_tv = null;
    target.address_name_tv = null;
    target.my_order_tv = null;
    target.cancel_tv = null;
    target.place_order_time_tv = null;
    target.delivery_time_tv = null;
    target.order_num_tv = null;
    target.content_rcv = null;
    target.order_ryc = null;

    view2131231432.setOnClickListener(null);
    view2131231432 = null;
    view2131230930.setOnClickListener(null);
    view2131230930 = null;
    view2131230971.setOnClickListener(null);
    view2131230971 = null;
  }
}
