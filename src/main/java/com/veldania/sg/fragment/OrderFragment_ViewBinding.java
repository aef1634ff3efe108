/*
 * Fills OrderFragment's title, indicator and pager fields from the inflated layout, failing in the
 * constructor if any of the three ids is missing. unbind sets the fields back to null so the
 * fragment drops the views, and it may run only once per binding.
 */
package com.veldania.sg.fragment;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.veldania.sg.R;
import com.kikis.commnlibrary.view.TemplateTitle;

import net.lucode.hackware.magicindicator.MagicIndicator;

/**
 *  订单视图
 */
public class OrderFragment_ViewBinding implements Unbinder {
  private OrderFragment target;

  @UiThread
  public OrderFragment_ViewBinding(OrderFragment target, View source) {
    this.target = target;

    target.templateTitle = Utils.findRequiredViewAsType(source, R.id.title_layout, "field 'templateTitle'", TemplateTitle.class);
    target.magicIndicator = Utils.findRequiredViewAsType(source, R.id.order_indicator, "field 'magicIndicator'", MagicIndicator.class);
    target.mViewPager = Utils.findRequiredViewAsType(source, R.id.vp_store_order, "field 'mViewPager'", ViewPager.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    OrderFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling target before the fields means a repeated unbind throws at the check above.
    this.target = null;

    target.templateTitle = null;
    target.magicIndicator = null;
    target.mViewPager = null;
  }
}
