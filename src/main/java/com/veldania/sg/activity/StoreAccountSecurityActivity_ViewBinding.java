/*
 * Connects a StoreAccountSecurityActivity to its views. It stores the title view into the
 * activity's templateTitle field. Clicks on the change-phone and pay-password rows go to the
 * activity's onClickViews, which receives the clicked View and can tell the two apart by id.
 * unbind() undoes this once, and a second call throws.
 */
package com.veldania.sg.activity;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.veldania.sg.R;
import com.kikis.commnlibrary.view.TemplateTitle;

public class StoreAccountSecurityActivity_ViewBinding implements Unbinder {
  private StoreAccountSecurityActivity target;

  private View changePhoneView;

  private View payPasswordView;

  @UiThread
  public StoreAccountSecurityActivity_ViewBinding(StoreAccountSecurityActivity target) {
    // Uses the activity window's decor view as the root, so the lookups below search the whole
    // window content.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public StoreAccountSecurityActivity_ViewBinding(final StoreAccountSecurityActivity target,
      View source) {
    this.target = target;

    View view;
    target.templateTitle = Utils.findRequiredViewAsType(source, R.id.title_layout, "field 'templateTitle'", TemplateTitle.class);
    view = Utils.findRequiredView(source, R.id.stv_change_phone, "method 'onClickViews'");
    changePhoneView = view;
    // Both rows share one handler. The debouncing wrapper drops repeat taps that arrive before
    // clicks are re-enabled on the main thread.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickViews(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.stv_pay_password, "method 'onClickViews'");
    payPasswordView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickViews(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    StoreAccountSecurityActivity target = this.target;
    // Clearing target first means unbind works only once. Detaching the listeners afterwards stops
    // the row views from keeping a reference to the activity.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.templateTitle = null;

    changePhoneView.setOnClickListener(null);
    changePhoneView = null;
    payPasswordView.setOnClickListener(null);
    payPasswordView = null;
  }
}
