/*
 * ButterKnife Unbinder that fills three view fields of a DistributionScopePopupView by id and
 * clears them again in unbind(). The constructor looks up each id under the source view, and
 * unbind() drops the target so that a second call fails.
 */
package com.veldania.sg.dialog;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.veldania.sg.R;

public class DistributionScopePopupView_ViewBinding implements Unbinder {
  private DistributionScopePopupView target;

  @UiThread
  public DistributionScopePopupView_ViewBinding(DistributionScopePopupView target) {
    // Uses the target itself as the view to search.
    this(target, target);
  }

  @Override
  @CallSuper
  public void unbind() {
    DistributionScopePopupView target = this.target;
    if(target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;
    target.title_tv = null;
    target.close_img = null;
    target.recyclerView = null;
  }

  @UiThread
  public DistributionScopePopupView_ViewBinding(DistributionScopePopupView target, View source) {
    this.target = target;

    // Each lookup throws an exception naming the field if the id is missing or the view has
    // another type.
    target.title_tv = Utils.findRequiredViewAsType(source, R.id.title_tv, "field 'title_tv'", TextView.class);
    target.close_img = Utils.findRequiredViewAsType(source, R.id.close_img, "field 'close_img'", ImageView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
  }
}
