/*
 * Binds the payment screen's title and two countdown text views to ClientPayMentActivity, and
 * wires the pay_ment_ll row to a click listener. The row is kept here so unbind can detach its
 * listener. unbind clears everything and throws if it is called twice.
 */
package com.veldania.sg.activity;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.veldania.sg.R;
import com.kikis.commnlibrary.view.TemplateTitle;

public class ClientPayMentActivity_ViewBinding implements Unbinder {
  private ClientPayMentActivity target;

  private View payMentView;

  @UiThread
  public ClientPayMentActivity_ViewBinding(ClientPayMentActivity target) {
    // Searches from the window's decor view, so the layout must already be set or the lookups
    // throw.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ClientPayMentActivity_ViewBinding(final ClientPayMentActivity target, View source) {
    this.target = target;

    View view;
    target.title_layout = Utils.findRequiredViewAsType(source, R.id.title_layout, "field 'title_layout'", TemplateTitle.class);
    target.second_tv = Utils.findRequiredViewAsType(source, R.id.second_tv, "field 'second_tv'", TextView.class);
    target.minute_tv = Utils.findRequiredViewAsType(source, R.id.minute_tv, "field 'minute_tv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.pay_ment_ll, "method 'onViewClicked'");
    payMentView = view;
    view.setOnClickListener(new ClientPayMentPayClickListener(this, target));
  }

  @Override
  @CallSuper
  public void unbind() {
    ClientPayMentActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.title_layout = null;
    target.second_tv = null;
    target.minute_tv = null;

    // The row has no field in the activity, so its listener can only be removed through the
    // reference kept here.
    payMentView.setOnClickListener(null);
    payMentView = null;
  }
}
