/*
 * Binds the store list popup's RecyclerView and SmartRefreshLayout fields by id under a source
 * view, and wires the close icon to onViewClicked() through a debounced listener. unbind() clears
 * the fields and detaches that listener.
 */
package com.veldania.sg.dialog;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.veldania.sg.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class SpecifyMerchantsShopsPopupView_ViewBinding implements Unbinder {
  private SpecifyMerchantsShopsPopupView target;

  private View closeImgView;

  @UiThread
  public SpecifyMerchantsShopsPopupView_ViewBinding(SpecifyMerchantsShopsPopupView target) {
    // Searches under the popup itself.
    this(target, target);
  }

  @UiThread
  public SpecifyMerchantsShopsPopupView_ViewBinding(final SpecifyMerchantsShopsPopupView target,
      View source) {
    this.target = target;

    View view;
    // Either lookup throws IllegalStateException if the id is missing or the view has another
    // type.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.smartrefreshlayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    view = Utils.findRequiredView(source, R.id.close_img, "method 'onViewClicked'");
    // Kept only so unbind() can remove its listener.
    closeImgView = view;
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
    SpecifyMerchantsShopsPopupView target = this.target;
    // Throws on a second call, since target is nulled below.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.refreshLayout = null;

    closeImgView.setOnClickListener(null);
    closeImgView = null;
  }
}
