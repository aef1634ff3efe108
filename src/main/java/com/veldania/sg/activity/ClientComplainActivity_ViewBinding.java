/*
 * Binds the complaint form's views and clicks. The constructor looks up each required view,
 * assigns seven public fields, and attaches click listeners to order_stv, stv_appeal_reason and
 * btn_submit that all call onViewClicked. The three clickable views are kept in private fields so
 * that unbind() can detach their listeners after it clears the activity's fields. The stored
 * target is cleared as well, so a second unbind() throws.
 */
package com.veldania.sg.activity;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.allen.library.SuperTextView;
import com.veldania.sg.R;
import com.veldania.sg.view.RegexEditText;
import com.kikis.commnlibrary.view.TemplateTitle;

public class ClientComplainActivity_ViewBinding implements Unbinder {
  private ClientComplainActivity target;

  /**
   * The clickable views are kept here so that unbind() can remove their listeners.
   */
  private View orderStvView;

  private View stvAppealReasonView;

  private View submitView;

  @UiThread
  public ClientComplainActivity_ViewBinding(ClientComplainActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ClientComplainActivity_ViewBinding(final ClientComplainActivity target, View source) {
    this.target = target;

    target.templateTitle = Utils.findRequiredViewAsType(source, R.id.title_layout, "field 'templateTitle'", TemplateTitle.class);
    View view;
    // findRequiredView fails when the id is missing, and castView then checks that the view is a
    // SuperTextView.
    view = Utils.findRequiredView(source, R.id.order_stv, "field 'order_stv' and method 'onViewClicked'");
    target.order_stv = Utils.castView(view, R.id.order_stv, "field 'order_stv'", SuperTextView.class);
    orderStvView = view;
    // DebouncingOnClickListener forwards to onViewClicked, which also applies its own
    // checkClickInterval check.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.stv_appeal_reason, "field 'stv_appeal_reason' and method 'onViewClicked'");
    target.stv_appeal_reason = Utils.castView(view, R.id.stv_appeal_reason, "field 'stv_appeal_reason'", SuperTextView.class);
    stvAppealReasonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.et_appeal_statement = Utils.findRequiredViewAsType(source, R.id.et_appeal_statement, "field 'et_appeal_statement'", RegexEditText.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.rv_photos, "field 'mRecyclerView'", RecyclerView.class);
    target.et_mobile = Utils.findRequiredViewAsType(source, R.id.et_mobile, "field 'et_mobile'", RegexEditText.class);
    target.et_email = Utils.findRequiredViewAsType(source, R.id.et_email, "field 'et_email'", RegexEditText.class);
    // btn_submit has no field in the activity. It is bound only for its click.
    view = Utils.findRequiredView(source, R.id.btn_submit, "method 'onViewClicked'");
    submitView = view;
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
    ClientComplainActivity target = this.target;
    // A second unbind() throws, because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.templateTitle = null;
    target.order_stv = null;
    target.stv_appeal_reason = null;
    target.et_appeal_statement = null;
    target.mRecyclerView = null;
    target.et_mobile = null;
    target.et_email = null;

    // Removing the listeners releases their hold on the activity through the final target captured
    // in them.
    orderStvView.setOnClickListener(null);
    orderStvView = null;
    stvAppealReasonView.setOnClickListener(null);
    stvAppealReasonView = null;
    submitView.setOnClickListener(null);
    submitView = null;
  }
}
