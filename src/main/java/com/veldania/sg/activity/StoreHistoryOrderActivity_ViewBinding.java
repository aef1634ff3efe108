/*
 * Looks up the four views of StoreHistoryOrderActivity under a root view and stores them in its
 * fields; unbind nulls them again and throws IllegalStateException on a second call. No listeners
 * are set here, because the list's clicks go through the adapter in the activity.
 */
package com.veldania.sg.activity;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.veldania.sg.R;
import com.kikis.commnlibrary.view.TemplateTitle;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class StoreHistoryOrderActivity_ViewBinding implements Unbinder {
  private StoreHistoryOrderActivity target;

  @UiThread
  public StoreHistoryOrderActivity_ViewBinding(StoreHistoryOrderActivity target) {
    // The decor view is the lookup root, so the content view must already be set when this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public StoreHistoryOrderActivity_ViewBinding(StoreHistoryOrderActivity target,
      View source) {
    this.target = target;

    target.title_layout = Utils.findRequiredViewAsType(source, R.id.title_layout, "field 'title_layout'", TemplateTitle.class);
    target.nodata_layout = Utils.findRequiredView(source, R.id.nodata_layout, "field 'nodata_layout'");
    target.smartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.smartrefreshlayout, "field 'smartRefreshLayout'", SmartRefreshLayout.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    StoreHistoryOrderActivity target = this.target;
    // target is nulled before the fields are cleared, so any later call finds it null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.title_layout = null;
    target.nodata_layout = null;
    target.smartRefreshLayout = null;
    target.recyclerView = null;
  }
}
