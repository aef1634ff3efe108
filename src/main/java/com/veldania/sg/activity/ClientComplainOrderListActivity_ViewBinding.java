/*
 * Binds the order list activity's title, RecyclerView, SmartRefreshLayout and empty-state view to
 * its public fields. Each id is a required lookup, so a layout that lacks one fails when the
 * binding is built. unbind() sets all four fields and the stored target back to null, and a second
 * call throws.
 */
package com.veldania.sg.activity;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.veldania.sg.R;
import com.kikis.commnlibrary.view.TemplateTitle;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class ClientComplainOrderListActivity_ViewBinding implements Unbinder {
  private ClientComplainOrderListActivity target;

  @UiThread
  public ClientComplainOrderListActivity_ViewBinding(ClientComplainOrderListActivity target) {
    // When no source view is given, views are looked up in the window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ClientComplainOrderListActivity_ViewBinding(ClientComplainOrderListActivity target,
      View source) {
    this.target = target;

    target.templateTitle = Utils.findRequiredViewAsType(source, R.id.title_layout, "field 'templateTitle'", TemplateTitle.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    // The activity returns this view from refreshLayout(), so it must be bound before the base
    // class uses it.
    target.smartrefreshlayout = Utils.findRequiredViewAsType(source, R.id.smartrefreshlayout, "field 'smartrefreshlayout'", SmartRefreshLayout.class);
    target.nodata_layout = Utils.findRequiredViewAsType(source, R.id.nodata_layout, "field 'nodata_layout'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ClientComplainOrderListActivity target = this.target;
    // Guards against clearing the same binding twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.templateTitle = null;
    target.recyclerView = null;
    target.smartrefreshlayout = null;
    target.nodata_layout = null;
  }
}
