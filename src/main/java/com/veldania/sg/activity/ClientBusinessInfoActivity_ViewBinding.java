/*
 * Binds ClientBusinessInfoActivity's annotated views by id and forwards clicks on img_back and
 * nofice_fl to its onViewClicked; unbind reverses all of it. Views are looked up in the given
 * source view, which the one-argument constructor takes from the window's decor view, so the
 * activity's content must already be set.
 */
package com.veldania.sg.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.veldania.sg.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class ClientBusinessInfoActivity_ViewBinding implements Unbinder {
  private ClientBusinessInfoActivity target;

  private View viewImgBack;

  private View viewNoficeFl;

  @UiThread
  public ClientBusinessInfoActivity_ViewBinding(ClientBusinessInfoActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ClientBusinessInfoActivity_ViewBinding(final ClientBusinessInfoActivity target,
      View source) {
    this.target = target;

    View view;
    // findRequiredView throws an exception naming the field and method when the id is missing from
    // the layout.
    view = Utils.findRequiredView(source, R.id.img_back, "field 'img_back' and method 'onViewClicked'");
    target.img_back = Utils.castView(view, R.id.img_back, "field 'img_back'", ImageView.class);
    viewImgBack = view;
    // DebouncingOnClickListener suppresses rapid repeat clicks before onViewClicked applies its
    // own interval check.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.smartrefreshlayout = Utils.findRequiredViewAsType(source, R.id.smartrefreshlayout, "field 'smartrefreshlayout'", SmartRefreshLayout.class);
    target.nodata_layout = Utils.findRequiredViewAsType(source, R.id.nodata_layout, "field 'nodata_layout'", LinearLayout.class);
    // nofice_fl has no field on the activity, so viewNoficeFl is its only reference and lets
    // unbind detach the listener.
    view = Utils.findRequiredView(source, R.id.nofice_fl, "method 'onViewClicked'");
    viewNoficeFl = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ClientBusinessInfoActivity target = this.target;
    // A second unbind throws, because the first one cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.img_back = null;
    target.recyclerView = null;
    target.smartrefreshlayout = null;
    target.nodata_layout = null;

    viewImgBack.setOnClickListener(null);
    viewImgBack = null;
    viewNoficeFl.setOnClickListener(null);
    viewNoficeFl = null;
  }
}
