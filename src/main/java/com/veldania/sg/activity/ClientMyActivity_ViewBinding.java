package com.veldania.sg.activity;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.veldania.sg.R;

import de.hdodenhof.circleimageview.CircleImageView;

/**
 * Binds the views of ClientMyActivity and routes their clicks to onViewClicked. Each clickable
 * view is kept here so that unbind can detach its listener.
 */
public class ClientMyActivity_ViewBinding implements Unbinder {
  private ClientMyActivity target;

  private View settingAddressView;

  private View advertisementBannerView;

  private View serviceView;

  private View manageView;

  private View orderView;

  private View evaluateView;

  private View settingView;

  private View imgBackView;

  private View noticeView;

  private View userInfoView;

  private View addressManageView;

  @UiThread
  public ClientMyActivity_ViewBinding(ClientMyActivity target) {
    // The window's decor view is the root that all views are looked up from.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ClientMyActivity_ViewBinding(final ClientMyActivity target, View source) {
    this.target = target;

    View view;
    target.store_recyclerView = Utils.findRequiredViewAsType(source, R.id.store_recyclerView, "field 'store_recyclerView'", RecyclerView.class);
    target.commonly_used_store_ll = Utils.findRequiredViewAsType(source, R.id.commonly_used_store_ll, "field 'commonly_used_store_ll'", ConstraintLayout.class);
    target.address_ll = Utils.findRequiredViewAsType(source, R.id.address_ll, "field 'address_ll'", LinearLayout.class);
    // This view is both a bound field and a click target, so it is found once and then cast.
    // findRequiredView throws if the id is missing from the layout.
    view = Utils.findRequiredView(source, R.id.setting_address_ll, "field 'setting_address_ll' and method 'onViewClicked'");
    target.setting_address_ll = Utils.castView(view, R.id.setting_address_ll, "field 'setting_address_ll'", TextView.class);
    settingAddressView = view;
    // Every listener is debounced and forwards to onViewClicked, which tells the views apart by
    // id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.msg_dot_fl = Utils.findRequiredViewAsType(source, R.id.msg_dot_fl, "field 'msg_dot_fl'", FrameLayout.class);
    target.avatar_cimg = Utils.findRequiredViewAsType(source, R.id.avatar_cimg, "field 'avatar_cimg'", CircleImageView.class);
    target.user_name_tv = Utils.findRequiredViewAsType(source, R.id.user_name_tv, "field 'user_name_tv'", TextView.class);
    // The banner is also both a field and a click target, so its click leads to the ad page check
    // in onViewClicked.
    view = Utils.findRequiredView(source, R.id.advertisement_banner, "field 'advertisement_banner' and method 'onViewClicked'");
    target.advertisement_banner = Utils.castView(view, R.id.advertisement_banner, "field 'advertisement_banner'", ImageView.class);
    advertisementBannerView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.msg_num_tv = Utils.findRequiredViewAsType(source, R.id.msg_num_tv, "field 'msg_num_tv'", TextView.class);
    target.address_tv = Utils.findRequiredViewAsType(source, R.id.address_tv, "field 'address_tv'", TextView.class);
    // From here on, the views only carry clicks. They are kept in this class, not on the activity.
    view = Utils.findRequiredView(source, R.id.service_ll, "method 'onViewClicked'");
    serviceView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.manage_tv, "method 'onViewClicked'");
    manageView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.order_ll, "method 'onViewClicked'");
    orderView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.evaluate_ll, "method 'onViewClicked'");
    evaluateView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.setting_ll, "method 'onViewClicked'");
    settingView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.img_back, "method 'onViewClicked'");
    imgBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.notice_fl, "method 'onViewClicked'");
    noticeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.user_info_layout, "method 'onViewClicked'");
    userInfoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.address_manage_tv, "method 'onViewClicked'");
    addressManageView = view;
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
    ClientMyActivity target = this.target;
    // unbind may run only once. A second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is cleared before the fields are nulled, so a later unbind fails fast instead of
    // touching stale views.
    this.target = null;

    target.store_recyclerView = null;
    target.commonly_used_store_ll = null;
    target.address_ll = null;
    target.setting_address_ll = null;
    target.msg_dot_fl = null;
    target.avatar_cimg = null;
    target.user_name_tv = null;
    target.advertisement_banner = null;
    target.msg_num_tv = null;
    target.address_tv = null;

    // The listeners are removed because each anonymous listener holds the activity as target.
    settingAddressView.setOnClickListener(null);
    settingAddressView = null;
    advertisementBannerView.setOnClickListener(null);
    advertisementBannerView = null;
    serviceView.setOnClickListener(null);
    serviceView = null;
    manageView.setOnClickListener(null);
    manageView = null;
    orderView.setOnClickListener(null);
    orderView = null;
    evaluateView.setOnClickListener(null);
    evaluateView = null;
    settingView.setOnClickListener(null);
    settingView = null;
    imgBackView.setOnClickListener(null);
    imgBackView = null;
    noticeView.setOnClickListener(null);
    noticeView = null;
    userInfoView.setOnClickListener(null);
    userInfoView = null;
    addressManageView.setOnClickListener(null);
    addressManageView = null;
  }
}
