/*
 * Looks up the views of StoreCheckRecordActivity under a root view, stores them in the activity's
 * fields and sends clicks on the back icon and the spinner row to the activity's OnClickViews
 * method. The constructor does every lookup at once. unbind reverses it: it nulls the same seven
 * fields, detaches both click listeners, and may run only once per instance.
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
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.veldania.sg.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class StoreCheckRecordActivity_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and nulled first in unbind, so a null here means the bindings were
   * already cleared.
   */
  private StoreCheckRecordActivity target;

  /**
   * Kept apart from the activity's field so unbind can still detach the listener after the
   * activity's ivBack has been nulled.
   */
  private View viewIvBack;

  private View viewLlSpinner;

  @UiThread
  public StoreCheckRecordActivity_ViewBinding(StoreCheckRecordActivity target) {
    // Uses the window's decor view as the lookup root, so the activity's content view has to be
    // set before this runs, or the required lookups fail.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public StoreCheckRecordActivity_ViewBinding(final StoreCheckRecordActivity target,
      View source) {
    this.target = target;

    View view;
    // The description string only feeds the exception message that Utils raises when the id is
    // absent under source.
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'OnClickViews'");
    target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
    viewIvBack = view;
    // DebouncingOnClickListener drops further clicks that arrive in quick succession after one is
    // accepted.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClickViews(p0);
      }
    });
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_center_title, "field 'tvTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_spinner, "field 'llSpinner' and method 'OnClickViews'");
    target.llSpinner = Utils.castView(view, R.id.ll_spinner, "field 'llSpinner'", LinearLayout.class);
    viewLlSpinner = view;
    // Both clickable views share OnClickViews, which receives the clicked view and has to tell the
    // two apart by it, for example by its id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClickViews(p0);
      }
    });
    target.nodata_layout = Utils.findRequiredView(source, R.id.nodata_layout, "field 'nodata_layout'");
    target.smartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.smartrefreshlayout, "field 'smartRefreshLayout'", SmartRefreshLayout.class);
    target.tvSelected = Utils.findRequiredViewAsType(source, R.id.tv_selected, "field 'tvSelected'", TextView.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'mRecyclerView'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    StoreCheckRecordActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivBack = null;
    target.tvTitle = null;
    target.llSpinner = null;
    target.nodata_layout = null;
    target.smartRefreshLayout = null;
    target.tvSelected = null;
    target.mRecyclerView = null;

    viewIvBack.setOnClickListener(null);
    viewIvBack = null;
    viewLlSpinner.setOnClickListener(null);
    viewLlSpinner = null;
  }
}
