package com.veldania.sg.activity;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.flyco.tablayout.SlidingTabLayout;
import com.veldania.sg.R;

/**
 * Binds the tab layout and the pager, and routes the back button click to onViewClicked.
 */
public class ClientMyEvaluateActivity_ViewBinding implements Unbinder {
  private ClientMyEvaluateActivity target;

  private View imgBackView;

  @UiThread
  public ClientMyEvaluateActivity_ViewBinding(ClientMyEvaluateActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ClientMyEvaluateActivity_ViewBinding(final ClientMyEvaluateActivity target, View source) {
    this.target = target;

    View view;
    target.slidingtab_layout = Utils.findRequiredViewAsType(source, R.id.slidingtab_layout, "field 'slidingtab_layout'", SlidingTabLayout.class);
    target.view_pager = Utils.findRequiredViewAsType(source, R.id.view_pager, "field 'view_pager'", ViewPager.class);
    // The back button is used only for its click and is not stored on the activity.
    view = Utils.findRequiredView(source, R.id.img_back, "method 'onViewClicked'");
    imgBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ClientMyEvaluateActivity target = this.target;
    // unbind may run only once. A second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.slidingtab_layout = null;
    target.view_pager = null;

    // The listener is detached because it holds the activity as target.
    imgBackView.setOnClickListener(null);
    imgBackView = null;
  }
}
