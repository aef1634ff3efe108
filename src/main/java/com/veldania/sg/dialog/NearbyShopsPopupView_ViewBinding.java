/*
 * ButterKnife Unbinder for NearbyShopsPopupView that sets its recyclerView, parent_layout and
 * refreshLayout fields by id and nulls them again in unbind(). NearbyShopsPopupView.onCreate()
 * reaches the two-argument constructor through ButterKnife.bind, with popupContainer as the
 * source.
 */
package com.veldania.sg.dialog;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.veldania.sg.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class NearbyShopsPopupView_ViewBinding implements Unbinder {
  private NearbyShopsPopupView target;

  @UiThread
  public NearbyShopsPopupView_ViewBinding(NearbyShopsPopupView target) {
    this(target, target);
  }

  @Override
  @CallSuper
  public void unbind() {
    NearbyShopsPopupView target = this.target;
    // A second unbind() throws, because the first one cleared target.
    if(target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;
    target.recyclerView = null;
    target.parent_layout = null;
    target.refreshLayout = null;
  }

  @UiThread
  public NearbyShopsPopupView_ViewBinding(NearbyShopsPopupView target, View source) {
    this.target = target;

    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.parent_layout = Utils.findRequiredViewAsType(source, R.id.parent_layout, "field 'parent_layout'", FrameLayout.class);
    // The smartrefreshlayout id fills refreshLayout; each lookup throws if the id is missing or
    // the view has another type.
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.smartrefreshlayout, "field 'refreshLayout'", SmartRefreshLayout.class);
  }
}
