/*
 * Connects ClientAddressCompileActivity's fields to views in its layout, sets click listeners on
 * six views, and undoes all of it in unbind. The one-argument constructor passes the window's
 * decor view to the two-argument constructor. That constructor looks up each id with ButterKnife's
 * Utils, which throws if a required view is missing or has the wrong type. It also keeps every
 * clickable view in this binding's own fields. unbind may run only once: it clears the activity
 * reference first, so a second call throws, then nulls the activity's fields and detaches each
 * stored listener.
 */
package com.veldania.sg.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.donkingliang.labels.LabelsView;
import com.veldania.sg.R;

public class ClientAddressCompileActivity_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and null after unbind; a repeated unbind is detected by finding it
   * null.
   */
  private ClientAddressCompileActivity activity;

  /**
   * Clickable views are stored here, apart from the activity's fields, so unbind can still reach
   * them. This matters for title_back, cl_receive_address, ll_selected_sir and ll_selected_lady,
   * which have no activity field.
   */
  private View delClickView;

  private View saveView;

  private View titleBackView;

  private View receiveAddressView;

  private View sirView;

  private View ladyView;

  @UiThread
  public ClientAddressCompileActivity_ViewBinding(ClientAddressCompileActivity activity) {
    this(activity, activity.getWindow().getDecorView());
  }

  @CallSuper
  @Override
  public void unbind() {
    ClientAddressCompileActivity activity = this.activity;
    if (activity == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    // Cleared before any field is reset, so once unbind has started, every later call reports the
    // bindings as already cleared.
    this.activity = null;

    activity.title = null;
    activity.txt_more = null;
    activity.del_tv = null;
    activity.tv_receive_address = null;
    activity.et_house_number = null;
    activity.et_contacts = null;
    activity.iv_sir = null;
    activity.iv_lady = null;
    activity.et_mobile = null;
    activity.save_tv = null;
    activity.labels = null;

    // Every listener was built with this binding and the activity, so removing it from the view
    // drops the view's hold on those listener objects.
    delClickView.setOnClickListener(null);
    delClickView = null;
    saveView.setOnClickListener(null);
    saveView = null;
    titleBackView.setOnClickListener(null);
    titleBackView = null;
    receiveAddressView.setOnClickListener(null);
    receiveAddressView = null;
    sirView.setOnClickListener(null);
    sirView = null;
    ladyView.setOnClickListener(null);
    ladyView = null;
  }

  @UiThread
  public ClientAddressCompileActivity_ViewBinding(ClientAddressCompileActivity activity,
      View source) {
    this.activity = activity;

    activity.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    activity.txt_more = Utils.findRequiredViewAsType(source, R.id.txt_more, "field 'txt_more'", TextView.class);
    View view;
    // del_tv is both a field and a click target: the plain View is fetched once, castView checks
    // that it is a TextView for the field, and the same View is stored and wired to a listener.
    view = Utils.findRequiredView(source, R.id.del_tv, "field 'del_tv' and method 'onViewClicked'");
    activity.del_tv = Utils.castView(view, R.id.del_tv, "field 'del_tv'", TextView.class);
    delClickView = view;
    view.setOnClickListener(new DelClickListener(this, activity));
    activity.tv_receive_address = Utils.findRequiredViewAsType(source, R.id.tv_receive_address, "field 'tv_receive_address'", TextView.class);
    activity.et_house_number = Utils.findRequiredViewAsType(source, R.id.et_house_number, "field 'et_house_number'", TextView.class);
    activity.et_contacts = Utils.findRequiredViewAsType(source, R.id.et_contacts, "field 'et_contacts'", TextView.class);
    activity.iv_sir = Utils.findRequiredViewAsType(source, R.id.iv_sir, "field 'iv_sir'", ImageView.class);
    activity.iv_lady = Utils.findRequiredViewAsType(source, R.id.iv_lady, "field 'iv_lady'", ImageView.class);
    activity.et_mobile = Utils.findRequiredViewAsType(source, R.id.et_mobile, "field 'et_mobile'", TextView.class);
    view = Utils.findRequiredView(source, R.id.save_tv, "field 'save_tv' and method 'onViewClicked'");
    activity.save_tv = Utils.castView(view, R.id.save_tv, "field 'save_tv'", TextView.class);
    saveView = view;
    view.setOnClickListener(new SaveClickListener(this, activity));
    activity.labels = Utils.findRequiredViewAsType(source, R.id.labels, "field 'labels'", LabelsView.class);
    // These four ids have no activity field, so only the raw View is fetched and kept, for its
    // listener.
    view = Utils.findRequiredView(source, R.id.title_back, "method 'onViewClicked'");
    titleBackView = view;
    view.setOnClickListener(new TitleBackClickListener(this, activity));
    view = Utils.findRequiredView(source, R.id.cl_receive_address, "method 'onViewClicked'");
    receiveAddressView = view;
    view.setOnClickListener(new ReceiveAddressClickListener(this, activity));
    view = Utils.findRequiredView(source, R.id.ll_selected_sir, "method 'onViewClicked'");
    sirView = view;
    view.setOnClickListener(new SirClickListener(this, activity));
    view = Utils.findRequiredView(source, R.id.ll_selected_lady, "method 'onViewClicked'");
    ladyView = view;
    view.setOnClickListener(new LadyClickListener(this, activity));
  }
}
