/*
 * Connects a MyFragment to the views of its inflated layout. The constructor looks up four views
 * by id and stores them in the fragment's fields, then finds five clickable views and gives each
 * its own listener object built from this binding and the fragment. unbind undoes both halves. It
 * may run only after the constructor and only once, because a second call finds target already
 * null and throws.
 */
package com.veldania.sg.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.veldania.sg.R;
import com.kikis.commnlibrary.view.TemplateTitle;

/**
 *   个人视图
 */
public class MyFragment_ViewBinding implements Unbinder {
  private MyFragment target;

  /**
   * The clickable views are kept here only so unbind can detach their listeners and drop the
   * references.
   */
  private View viewAppeal;

  private View viewPenaltyRule;

  private View viewFeedback;

  private View viewContactServer;

  private View viewMore;

  @UiThread
  public MyFragment_ViewBinding(final MyFragment target, View source) {
    this.target = target;

    // Reused for each clickable lookup; Utils.findRequiredView fails when source has no view with
    // the given id, and the text argument names the bound member in that error.
    View view;
    target.templateTitle = Utils.findRequiredViewAsType(source, R.id.title_layout, "field 'templateTitle'", TemplateTitle.class);
    target.iv_avatar = Utils.findRequiredViewAsType(source, R.id.iv_avatar, "field 'iv_avatar'", ImageView.class);
    target.tv_shop_name = Utils.findRequiredViewAsType(source, R.id.tv_shop_name, "field 'tv_shop_name'", TextView.class);
    target.ll_certification = Utils.findRequiredViewAsType(source, R.id.ll_certification, "field 'll_certification'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.stv_appeal, "method 'OnClickViews'");
    viewAppeal = view;
    view.setOnClickListener(new MyFragmentAppealClickListener(this,target));
    view = Utils.findRequiredView(source, R.id.stv_penalty_rule, "method 'OnClickViews'");
    viewPenaltyRule = view;
    view.setOnClickListener(new MyFragmentPenaltyRuleClickListener(this,target));
    view = Utils.findRequiredView(source, R.id.stv_feedback, "method 'OnClickViews'");
    viewFeedback = view;
    view.setOnClickListener(new MyFragmentFeedbackClickListener(this,target));
    view = Utils.findRequiredView(source, R.id.stv_contact_server, "method 'OnClickViews'");
    viewContactServer = view;
    view.setOnClickListener(new MyFragmentContactServerClickListener(this,target));
    view = Utils.findRequiredView(source, R.id.txt_more, "method 'OnClickViews'");
    viewMore = view;
    view.setOnClickListener(new MyFragmentMoreClickListener(this,target));
  }

  @Override
  @CallSuper
  public void unbind() {
    MyFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first makes any later unbind call hit the check above instead of clearing
    // the fields a second time.
    this.target = null;

    target.templateTitle = null;
    target.iv_avatar = null;
    target.tv_shop_name = null;
    target.ll_certification = null;

    // Listeners are removed before the references are dropped, so the views no longer hold objects
    // that point back to this binding and the fragment.
    viewAppeal.setOnClickListener(null);
    viewAppeal = null;
    viewPenaltyRule.setOnClickListener(null);
    viewPenaltyRule = null;
    viewFeedback.setOnClickListener(null);
    viewFeedback = null;
    viewContactServer.setOnClickListener(null);
    viewContactServer = null;
    viewMore.setOnClickListener(null);
    viewMore = null;
  }
}
