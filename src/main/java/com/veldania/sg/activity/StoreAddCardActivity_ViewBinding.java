/*
 * Connects StoreAddCardActivity to its views. It fills the nine annotated fields from the layout
 * and routes clicks on the bank row, the send-code button and the submit button to OnClickViews,
 * which tells them apart by view id. The three clickable views are also kept in their own fields,
 * so unbind() can still remove their listeners after the activity's fields are cleared. Any id
 * missing from the layout makes the lookup throw during construction.
 */
package com.veldania.sg.activity;

import android.view.View;
import android.widget.Button;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.allen.library.SuperTextView;
import com.veldania.sg.R;
import com.veldania.sg.view.CountdownView;
import com.veldania.sg.view.RegexEditText;
import com.kikis.commnlibrary.view.TemplateTitle;

public class StoreAddCardActivity_ViewBinding implements Unbinder {
  private StoreAddCardActivity target;

  private View bankNameView;

  private View sendCodeView;

  private View submitView;

  @UiThread
  public StoreAddCardActivity_ViewBinding(StoreAddCardActivity target) {
    // Binds against the window's decor view, so the activity's layout must already be set before
    // this runs, or the required lookups fail.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public StoreAddCardActivity_ViewBinding(final StoreAddCardActivity target, View source) {
    this.target = target;

    View view;
    target.templateTitle = Utils.findRequiredViewAsType(source, R.id.title_layout, "field 'templateTitle'", TemplateTitle.class);
    target.et_name = Utils.findRequiredViewAsType(source, R.id.et_name, "field 'et_name'", RegexEditText.class);
    target.et_card_number = Utils.findRequiredViewAsType(source, R.id.et_card_number, "field 'et_card_number'", RegexEditText.class);
    // The bank row is both a bound field and a click target, so one lookup serves both. castView
    // checks the type for the field, while the raw View receives the listener.
    view = Utils.findRequiredView(source, R.id.stv_bank_name, "field 'stv_bank_name' and method 'OnClickViews'");
    target.stv_bank_name = Utils.castView(view, R.id.stv_bank_name, "field 'stv_bank_name'", SuperTextView.class);
    bankNameView = view;
    // All three listeners call the same OnClickViews. The debouncing wrapper drops repeat taps
    // that land before the main thread re-enables clicks.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.OnClickViews(v);
      }
    });
    target.et_bank_card_number = Utils.findRequiredViewAsType(source, R.id.et_bank_card_number, "field 'et_bank_card_number'", RegexEditText.class);
    target.et_mobile_number = Utils.findRequiredViewAsType(source, R.id.et_mobile_number, "field 'et_mobile_number'", RegexEditText.class);
    target.et_certify_code = Utils.findRequiredViewAsType(source, R.id.et_certify_code, "field 'et_certify_code'", RegexEditText.class);
    view = Utils.findRequiredView(source, R.id.btn_send_code, "field 'btn_send_code' and method 'OnClickViews'");
    target.btn_send_code = Utils.castView(view, R.id.btn_send_code, "field 'btn_send_code'", CountdownView.class);
    sendCodeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.OnClickViews(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_submit, "field 'btn_submit' and method 'OnClickViews'");
    target.btn_submit = Utils.castView(view, R.id.btn_submit, "field 'btn_submit'", Button.class);
    submitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.OnClickViews(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    StoreAddCardActivity target = this.target;
    // Setting target to null before clearing makes a second unbind fail with this exception
    // instead of touching fields that are already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.templateTitle = null;
    target.et_name = null;
    target.et_card_number = null;
    target.stv_bank_name = null;
    target.et_bank_card_number = null;
    target.et_mobile_number = null;
    target.et_certify_code = null;
    target.btn_send_code = null;
    target.btn_submit = null;

    // Listeners are detached after the activity's fields are nulled. This still works because the
    // clickable views remain reachable through this class's own fields.
    bankNameView.setOnClickListener(null);
    bankNameView = null;
    sendCodeView.setOnClickListener(null);
    sendCodeView = null;
    submitView.setOnClickListener(null);
    submitView = null;
  }
}
