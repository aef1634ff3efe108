/*
 * Binds WalletFragment's title, balance text, card list and refresh layout from the inflated
 * layout. It also attaches listeners to the withdraw button and the record link, the same ids
 * onClickViews is annotated with. unbind clears the four fields and detaches both listeners, and
 * it throws if called again after it has run.
 */
package com.veldania.sg.fragment;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.veldania.sg.R;
import com.kikis.commnlibrary.view.TemplateTitle;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

/**
 *   钱包视图
 */
public class WalletFragment_ViewBinding implements Unbinder {
  private WalletFragment target;

  /**
   * Both clickable views are held only so unbind can remove their listeners.
   */
  private View viewCash;

  private View viewMore;

  @UiThread
  public WalletFragment_ViewBinding(final WalletFragment target, View source) {
    this.target = target;

    // Each listener object receives this binding and the fragment; Utils.findRequiredView fails if
    // source lacks the id, naming the method in its message.
    View view;
    target.templateTitle = Utils.findRequiredViewAsType(source, R.id.title_layout, "field 'templateTitle'", TemplateTitle.class);
    target.tv_balance = Utils.findRequiredViewAsType(source, R.id.tv_balance, "field 'tv_balance'", TextView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.rv_bank_card, "field 'recyclerView'", RecyclerView.class);
    target.wallet_refresh = Utils.findRequiredViewAsType(source, R.id.wallet_refresh, "field 'wallet_refresh'", SmartRefreshLayout.class);
    view = Utils.findRequiredView(source, R.id.btn_cash, "method 'onClickViews'");
    viewCash = view;
    view.setOnClickListener(new WalletFragmentCashClickListener(this,target));
    view = Utils.findRequiredView(source, R.id.txt_more, "method 'onClickViews'");
    viewMore = view;
    view.setOnClickListener(new WalletFragmentMoreClickListener(this,target));
  }

  @Override
  @CallSuper
  public void unbind() {
    WalletFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.templateTitle = null;
    target.tv_balance = null;
    target.recyclerView = null;
    target.wallet_refresh = null;

    viewCash.setOnClickListener(null);
    viewCash = null;
    viewMore.setOnClickListener(null);
    viewMore = null;
  }
}
