/*
 * Connects StoreCertifyPayPswActivity to its title, hint text, password layout and confirm button,
 * and sends confirm clicks to check(). The confirm button is also kept in confirmView, so unbind()
 * can detach its listener after the activity's fields are nulled. unbind() works once and throws
 * on a repeat call.
 */
package com.veldania.sg.activity;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.veldania.sg.R;
import com.veldania.sg.view.PasswordLayout;
import com.kikis.commnlibrary.view.TemplateTitle;

public class StoreCertifyPayPswActivity_ViewBinding implements Unbinder {
  private StoreCertifyPayPswActivity target;

  private View confirmView;

  @UiThread
  public StoreCertifyPayPswActivity_ViewBinding(StoreCertifyPayPswActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public StoreCertifyPayPswActivity_ViewBinding(final StoreCertifyPayPswActivity target,
      View source) {
    this.target = target;

    View view;
    target.templateTitle = Utils.findRequiredViewAsType(source, R.id.title_layout, "field 'templateTitle'", TemplateTitle.class);
    target.hint_tv = Utils.findRequiredViewAsType(source, R.id.hint_tv, "field 'hint_tv'", TextView.class);
    target.password_layout = Utils.findRequiredViewAsType(source, R.id.password_layout, "field 'password_layout'", PasswordLayout.class);
    // One lookup both fills the btn_confirm field and gets the click listener, since the button is
    // bound and clickable.
    view = Utils.findRequiredView(source, R.id.btn_confirm, "field 'btn_confirm' and method 'check'");
    target.btn_confirm = Utils.castView(view, R.id.btn_confirm, "field 'btn_confirm'", Button.class);
    confirmView = view;
    // The debouncing wrapper drops repeat taps that arrive before clicks are re-enabled, which
    // limits a burst of taps from starting several checks.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.check();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    StoreCertifyPayPswActivity target = this.target;
    // Guards against a second unbind.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.templateTitle = null;
    target.hint_tv = null;
    target.password_layout = null;
    target.btn_confirm = null;

    confirmView.setOnClickListener(null);
    confirmView = null;
  }
}
