/*
 * Looks up the four views of StoreFeedbackActivity under a root view, stores them in its fields
 * and sends clicks on the submit button to onSubmit. The button itself gets no field on the
 * activity. unbind nulls the four fields, detaches the button's listener and throws if called
 * twice.
 */
package com.veldania.sg.activity;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.veldania.sg.R;
import com.veldania.sg.view.RegexEditText;
import com.kikis.commnlibrary.view.TemplateTitle;

public class StoreFeedbackActivity_ViewBinding implements Unbinder {
  private StoreFeedbackActivity target;

  /**
   * Held only so unbind can remove the submit listener, since the activity keeps no reference to
   * the button.
   */
  private View viewBtnSubmit;

  @UiThread
  public StoreFeedbackActivity_ViewBinding(StoreFeedbackActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public StoreFeedbackActivity_ViewBinding(final StoreFeedbackActivity target, View source) {
    this.target = target;

    View view;
    target.templateTitle = Utils.findRequiredViewAsType(source, R.id.title_layout, "field 'templateTitle'", TemplateTitle.class);
    target.et_feedback_content = Utils.findRequiredViewAsType(source, R.id.et_feedback_content, "field 'et_feedback_content'", RegexEditText.class);
    target.et_mobile = Utils.findRequiredViewAsType(source, R.id.et_mobile, "field 'et_mobile'", RegexEditText.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.rv_photos, "field 'mRecyclerView'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.btn_submit, "method 'onSubmit'");
    viewBtnSubmit = view;
    // DebouncingOnClickListener drops clicks that follow an accepted one in quick succession, so a
    // fast double tap calls onSubmit once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onSubmit();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    StoreFeedbackActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.templateTitle = null;
    target.et_feedback_content = null;
    target.et_mobile = null;
    target.mRecyclerView = null;

    viewBtnSubmit.setOnClickListener(null);
    viewBtnSubmit = null;
  }
}
