/*
 * Performs ButterKnife view binding for HomePageFragment. It assigns each @BindView field from the
 * root view and routes clicks on seven views to onClickViews through debouncing listeners. The
 * constructor must run on the UI thread with the inflated root. Each required lookup throws when
 * an id is missing from the layout. unbind nulls the fragment's fields, detaches every click
 * listener and drops the target, so a second call throws.
 */
package com.veldania.sg.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.veldania.sg.R;
import com.youth.banner.Banner;

import per.wsj.library.AndRatingBar;

public class HomePageFragment_ViewBinding implements Unbinder {
  /**
   * Null after unbind; unbind uses this to detect a repeated call.
   */
  private HomePageFragment target;

  /**
   * The click views are kept only so unbind can remove their listeners; two of them, business
   * state and understand, are also assigned to fragment fields.
   */
  private View businessStateView;

  private View understandView;

  private View messageNoticeView;

  private View historyOrderView;

  private View evaluateManagementView;

  private View shopSettingView;

  private View moreView;

  @UiThread
  public HomePageFragment_ViewBinding(final HomePageFragment target, View source) {
    this.target = target;

    // Reused for each click view found below.
    View view;
    target.home_root = Utils.findRequiredView(source, R.id.home_root, "field 'home_root'");
    target.iv_store_avatar = Utils.findRequiredViewAsType(source, R.id.iv_store_avatar, "field 'iv_store_avatar'", ImageView.class);
    target.tv_store_name = Utils.findRequiredViewAsType(source, R.id.tv_store_name, "field 'tv_store_name'", TextView.class);
    // Looked up once as a View and then cast, because it is both a bound field and a click source;
    // the description string names both for the error message.
    view = Utils.findRequiredView(source, R.id.tv_business_state, "field 'tv_business_state' and method 'onClickViews'");
    target.tv_business_state = Utils.castView(view, R.id.tv_business_state, "field 'tv_business_state'", TextView.class);
    businessStateView = view;
    // DebouncingOnClickListener ignores a further click that arrives before the pending one has
    // been handled.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickViews(v);
      }
    });
    // Views with no click handler are looked up and cast in one call.
    target.ratingbar = Utils.findRequiredViewAsType(source, R.id.ratingbar, "field 'ratingbar'", AndRatingBar.class);
    target.tv_shop_score = Utils.findRequiredViewAsType(source, R.id.tv_shop_score, "field 'tv_shop_score'", TextView.class);
    target.orderBanner = Utils.findRequiredViewAsType(source, R.id.order_banner, "field 'orderBanner'", Banner.class);
    target.tv_unread_message = Utils.findRequiredViewAsType(source, R.id.tv_unread_message, "field 'tv_unread_message'", TextView.class);
    target.tv_unread_order = Utils.findRequiredViewAsType(source, R.id.tv_unread_order, "field 'tv_unread_order'", TextView.class);
    target.tv_unread_evaluate = Utils.findRequiredViewAsType(source, R.id.tv_unread_evaluate, "field 'tv_unread_evaluate'", TextView.class);
    target.tv_last_update_time = Utils.findRequiredViewAsType(source, R.id.tv_last_update_time, "field 'tv_last_update_time'", TextView.class);
    target.tv_today_income = Utils.findRequiredViewAsType(source, R.id.tv_today_income, "field 'tv_today_income'", TextView.class);
    target.tv_today_order = Utils.findRequiredViewAsType(source, R.id.tv_today_order, "field 'tv_today_order'", TextView.class);
    target.tv_wait_deliver = Utils.findRequiredViewAsType(source, R.id.tv_wait_deliver, "field 'tv_wait_deliver'", TextView.class);
    target.tv_cumulative_order = Utils.findRequiredViewAsType(source, R.id.tv_cumulative_order, "field 'tv_cumulative_order'", TextView.class);
    view = Utils.findRequiredView(source, R.id.btn_understand, "field 'btn_understand' and method 'onClickViews'");
    target.btn_understand = Utils.castView(view, R.id.btn_understand, "field 'btn_understand'", ImageView.class);
    understandView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickViews(v);
      }
    });
    // This view and the ones after it only take clicks, so nothing is assigned to the fragment.
    view = Utils.findRequiredView(source, R.id.cl_message_notice, "method 'onClickViews'");
    messageNoticeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickViews(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.cl_history_order, "method 'onClickViews'");
    historyOrderView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickViews(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.cl_evaluate_management, "method 'onClickViews'");
    evaluateManagementView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickViews(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_shop_setting, "method 'onClickViews'");
    shopSettingView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickViews(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_more, "method 'onClickViews'");
    moreView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickViews(v);
      }
    });
  }

  @Override
  @androidx.annotation.CallSuper
  public void unbind() {
    // The target is copied to a local and the field is nulled first, so a second unbind hits the
    // null check and throws.
    HomePageFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing the fields lets the fragment's view-dependent code see null after the views are
    // released.
    target.home_root = null;
    target.iv_store_avatar = null;
    target.tv_store_name = null;
    target.tv_business_state = null;
    target.ratingbar = null;
    target.tv_shop_score = null;
    target.orderBanner = null;
    target.tv_unread_message = null;
    target.tv_unread_order = null;
    target.tv_unread_evaluate = null;
    target.tv_last_update_time = null;
    target.tv_today_income = null;
    target.tv_today_order = null;
    target.tv_wait_deliver = null;
    target.tv_cumulative_order = null;
    target.btn_understand = null;

    // Removing the listeners stops the views from holding the fragment through their click
    // callbacks.
    businessStateView.setOnClickListener(null);
    businessStateView = null;
    understandView.setOnClickListener(null);
    understandView = null;
    messageNoticeView.setOnClickListener(null);
    messageNoticeView = null;
    historyOrderView.setOnClickListener(null);
    historyOrderView = null;
    evaluateManagementView.setOnClickListener(null);
    evaluateManagementView = null;
    shopSettingView.setOnClickListener(null);
    shopSettingView = null;
    moreView.setOnClickListener(null);
    moreView = null;
  }
}
