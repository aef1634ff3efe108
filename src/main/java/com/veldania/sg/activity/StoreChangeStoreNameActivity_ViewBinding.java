/*
 * Connects StoreChangeStoreNameActivity to its title, name field and rule text, and routes submit
 * button clicks to onClickSubmit. The submit button has no field on the activity, so its view is
 * held only in submitView, which unbind() uses to detach the listener. The rule text's listener is
 * set by the activity itself and is not touched here.
 */
package com.veldania.sg.activity;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.veldania.sg.R;
import com.veldania.sg.view.RegexEditText;
import com.kikis.commnlibrary.view.TemplateTitle;

public class StoreChangeStoreNameActivity_ViewBinding implements Unbinder {
  private StoreChangeStoreNameActivity target;

  private View submitView;

  @UiThread
  public StoreChangeStoreNameActivity_ViewBinding(StoreChangeStoreNameActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public StoreChangeStoreNameActivity_ViewBinding(final StoreChangeStoreNameActivity target,
      View source) {
    this.target = target;

    View view;
    target.templateTitle = Utils.findRequiredViewAsType(source, R.id.title_layout, "field 'templateTitle'", TemplateTitle.class);
    target.et_store_name = Utils.findRequiredViewAsType(source, R.id.et_store_name, "field 'et_store_name'", RegexEditText.class);
    target.tv_name_rule = Utils.findRequiredViewAsType(source, R.id.tv_name_rule, "field 'tv_name_rule'", TextView.class);
    // Looked up as required even though only its click is bound, so a layout without btn_submit
    // throws here.
    view = Utils.findRequiredView(source, R.id.btn_submit, "method 'onClickSubmit'");
    submitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickSubmit();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    StoreChangeStoreNameActivity target = this.target;
    // A second unbind throws instead of repeating the cleanup.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.templateTitle = null;
    target.et_store_name = null;
    target.tv_name_rule = null;

    submitView.setOnClickListener(null);
    submitView = null;
  }
}
