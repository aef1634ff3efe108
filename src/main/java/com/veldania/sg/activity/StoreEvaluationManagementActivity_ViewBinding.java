/*
 * Looks up the six views of StoreEvaluationManagementActivity under a root view and stores them in
 * its fields; unbind nulls the same fields. No click listeners are attached here, so unbind has
 * nothing to detach. A second call to unbind throws IllegalStateException because target is
 * already null.
 */
package com.veldania.sg.activity;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.donkingliang.labels.LabelsView;
import com.veldania.sg.R;
import com.kikis.commnlibrary.view.TemplateTitle;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import per.wsj.library.AndRatingBar;

public class StoreEvaluationManagementActivity_ViewBinding implements Unbinder {
  private StoreEvaluationManagementActivity target;

  @UiThread
  public StoreEvaluationManagementActivity_ViewBinding(StoreEvaluationManagementActivity target) {
    // The decor view serves as the lookup root, so the content view must be set first, or each
    // required lookup fails.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public StoreEvaluationManagementActivity_ViewBinding(StoreEvaluationManagementActivity target,
      View source) {
    this.target = target;

    target.templateTitle = Utils.findRequiredViewAsType(source, R.id.title_layout, "field 'templateTitle'", TemplateTitle.class);
    target.smartrefreshlayout = Utils.findRequiredViewAsType(source, R.id.smartrefreshlayout, "field 'smartrefreshlayout'", SmartRefreshLayout.class);
    target.shop_rating = Utils.findRequiredViewAsType(source, R.id.shop_rating, "field 'shop_rating'", AndRatingBar.class);
    target.labels = Utils.findRequiredViewAsType(source, R.id.labels, "field 'labels'", LabelsView.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.rv_user_evaluate, "field 'mRecyclerView'", RecyclerView.class);
    // nodata_layout is taken as a plain View. The other five are cast to their declared field
    // types, and a lookup fails if the widget under the id has another type.
    target.nodata_layout = Utils.findRequiredView(source, R.id.nodata_layout, "field 'nodata_layout'");
  }

  @Override
  @CallSuper
  public void unbind() {
    StoreEvaluationManagementActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.templateTitle = null;
    target.smartrefreshlayout = null;
    target.shop_rating = null;
    target.labels = null;
    target.mRecyclerView = null;
    target.nodata_layout = null;
  }
}
