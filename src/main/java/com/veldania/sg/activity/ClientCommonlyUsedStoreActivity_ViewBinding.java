/*
 * Binds the store list activity's views to its public fields. The one-argument constructor
 * searches the window's decor view, and the two-argument one searches any given source view. Each
 * lookup is required, so a missing id fails when the binding is built. unbind() sets all three
 * fields and the stored target back to null.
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

public class ClientCommonlyUsedStoreActivity_ViewBinding implements Unbinder {
  private ClientCommonlyUsedStoreActivity target;

  @UiThread
  public ClientCommonlyUsedStoreActivity_ViewBinding(ClientCommonlyUsedStoreActivity target) {
    // By default the lookup source is the whole window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ClientCommonlyUsedStoreActivity_ViewBinding(ClientCommonlyUsedStoreActivity target,
      View source) {
    this.target = target;

    target.title_layout = Utils.findRequiredViewAsType(source, R.id.title_layout, "field 'title_layout'", TemplateTitle.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.nodata_layout = Utils.findRequiredViewAsType(source, R.id.nodata_layout, "field 'nodata_layout'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ClientCommonlyUsedStoreActivity target = this.target;
    // A second unbind() finds target already null and throws, so each binding can be cleared only
    // once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.title_layout = null;
    target.recyclerView = null;
    target.nodata_layout = null;
  }
}
