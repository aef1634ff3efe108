/*
 * Binds the phone-rebinding screen's views into ClientChangeBindingPhoneActivity's fields. Clicks
 * from two send-code countdown buttons, the next button and title_back all go to one
 * onViewClicked, which must tell them apart by view id. Each lookup throws an exception if the id
 * is absent from the source view, and castView checks the view's type. unbind clears the nine view
 * fields and the four click listeners, and it may run only once.
 */
package com.veldania.sg.activity;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.veldania.sg.R;
import com.veldania.sg.view.CountdownView;
import com.kikis.commnlibrary.view.TemplateTitle;

public class ClientChangeBindingPhoneActivity_ViewBinding implements Unbinder {
  /**
   * Cleared by unbind; a null value marks the binding as released.
   */
  private ClientChangeBindingPhoneActivity target;

  /**
   * These are kept only so unbind can remove the listeners; title_back has no activity field, so
   * viewTitleBack is its sole reference.
   */
  private View viewBtnSendCode;

  private View viewNewPhoneBtnSendCode;

  private View viewBtnNext;

  private View viewTitleBack;

  @UiThread
  public ClientChangeBindingPhoneActivity_ViewBinding(ClientChangeBindingPhoneActivity target) {
    // Uses the window's decor view as the lookup root, so the content layout must be set before
    // this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ClientChangeBindingPhoneActivity_ViewBinding(final ClientChangeBindingPhoneActivity target,
      View source) {
    this.target = target;

    View view;
    target.title_layout = Utils.findRequiredViewAsType(source, R.id.title_layout, "field 'title_layout'", TemplateTitle.class);
    target.text_change_phone_hint = Utils.findRequiredViewAsType(source, R.id.text_change_phone_hint, "field 'text_change_phone_hint'", TextView.class);
    target.country_code_tv = Utils.findRequiredViewAsType(source, R.id.country_code_tv, "field 'country_code_tv'", TextView.class);
    target.et_certify_code = Utils.findRequiredViewAsType(source, R.id.et_certify_code, "field 'et_certify_code'", EditText.class);
    target.text_change_phone = Utils.findRequiredViewAsType(source, R.id.text_change_phone, "field 'text_change_phone'", TextView.class);
    view = Utils.findRequiredView(source, R.id.btn_send_code, "field 'btn_send_code' and method 'onViewClicked'");
    // castView throws if the view under btn_send_code is not a CountdownView.
    target.btn_send_code = Utils.castView(view, R.id.btn_send_code, "field 'btn_send_code'", CountdownView.class);
    viewBtnSendCode = view;
    // Debounced, so a rapid repeat tap is dropped before it reaches onViewClicked.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // new_phone_btn_send_code shares onViewClicked with btn_send_code, so the handler has to
    // branch on the id.
    view = Utils.findRequiredView(source, R.id.new_phone_btn_send_code, "field 'new_phone_btn_send_code' and method 'onViewClicked'");
    target.new_phone_btn_send_code = Utils.castView(view, R.id.new_phone_btn_send_code, "field 'new_phone_btn_send_code'", CountdownView.class);
    viewNewPhoneBtnSendCode = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.bottom_hint_tv = Utils.findRequiredViewAsType(source, R.id.bottom_hint_tv, "field 'bottom_hint_tv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.btn_next, "field 'btn_next' and method 'onViewClicked'");
    target.btn_next = Utils.castView(view, R.id.btn_next, "field 'btn_next'", Button.class);
    viewBtnNext = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // title_back is wired for clicks only and gets no field on the activity.
    view = Utils.findRequiredView(source, R.id.title_back, "method 'onViewClicked'");
    viewTitleBack = view;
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
    ClientChangeBindingPhoneActivity target = this.target;
    // A second call throws, because the first one nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.title_layout = null;
    target.text_change_phone_hint = null;
    target.country_code_tv = null;
    target.et_certify_code = null;
    target.text_change_phone = null;
    target.btn_send_code = null;
    target.new_phone_btn_send_code = null;
    target.bottom_hint_tv = null;
    target.btn_next = null;

    // The listeners are removed so the views no longer hold a path back to the activity through
    // the click callbacks.
    viewBtnSendCode.setOnClickListener(null);
    viewBtnSendCode = null;
    viewNewPhoneBtnSendCode.setOnClickListener(null);
    viewNewPhoneBtnSendCode = null;
    viewBtnNext.setOnClickListener(null);
    viewBtnNext = null;
    viewTitleBack.setOnClickListener(null);
    viewTitleBack = null;
  }
}
