/*
 * Connects SendOrderPopupView to its inflated layout. It looks up each view by id under a source
 * view, casts it into the popup's public fields, and attaches debounced click listeners that all
 * forward to onViewClicked(). Views that only carry a click handler are kept in private fields so
 * unbind() can detach them later. ButterKnife.bind(this, popupContainer) in the popup uses the
 * two-argument constructor, and unbind() reverses the work by clearing fields and listeners.
 */
package com.veldania.sg.dialog;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.veldania.sg.R;
import com.veldania.sg.view.VoiceView;

/**
 * Holds the popup until unbind() clears it; null means the bindings are already cleared.
 */
public class SendOrderPopupView_ViewBinding implements Unbinder {
  private SendOrderPopupView target;

  private View textTvView;

  private View myOrderTvView;

  private View cancelTvView;

  private View clearTvView;

  private View addressLlView;

  private View voiceLlView;

  private View voiceInputLlView;

  private View textInputLlView;

  @UiThread
  public SendOrderPopupView_ViewBinding(SendOrderPopupView target) {
    // Uses the popup itself as the search root, for when the views live directly under it.
    this(target, target);
  }

  @UiThread
  public SendOrderPopupView_ViewBinding(final SendOrderPopupView target, View source) {
    this.target = target;

    View view;
    // Each required lookup throws IllegalStateException if the id is absent under source or the
    // view is not of the expected class, so a layout change must keep every id and type.
    target.input_ll = Utils.findRequiredViewAsType(source, R.id.input_ll, "field 'input_ll'", LinearLayout.class);
    target.voiceView = Utils.findRequiredViewAsType(source, R.id.voiceView, "field 'voiceView'", VoiceView.class);
    // text_tv is both a field and a click source, so it is found once, cast, and remembered for
    // unbind().
    view = Utils.findRequiredView(source, R.id.text_tv, "field 'text_tv' and method 'onViewClicked'");
    target.text_tv = Utils.castView(view, R.id.text_tv, "field 'text_tv'", TextView.class);
    textTvView = view;
    // DebouncingOnClickListener ignores a second click that arrives before the main thread
    // re-enables it, so a quick double tap calls onViewClicked() once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.my_order_tv, "field 'my_order_tv' and method 'onViewClicked'");
    target.my_order_tv = Utils.castView(view, R.id.my_order_tv, "field 'my_order_tv'", TextView.class);
    myOrderTvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.cancel_tv, "field 'cancel_tv' and method 'onViewClicked'");
    target.cancel_tv = Utils.castView(view, R.id.cancel_tv, "field 'cancel_tv'", TextView.class);
    cancelTvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.store_avatar_img = Utils.findRequiredViewAsType(source, R.id.store_avatar_img, "field 'store_avatar_img'", ImageView.class);
    target.store_name_tv = Utils.findRequiredViewAsType(source, R.id.store_name_tv, "field 'store_name_tv'", TextView.class);
    target.address_name_tv = Utils.findRequiredViewAsType(source, R.id.address_name_tv, "field 'address_name_tv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.clear_tv, "field 'clear_tv' and method 'onViewClicked'");
    target.clear_tv = Utils.castView(view, R.id.clear_tv, "field 'clear_tv'", TextView.class);
    clearTvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.distance_tv = Utils.findRequiredViewAsType(source, R.id.distance_tv, "field 'distance_tv'", TextView.class);
    // hint1_tv and hint2_tv are only assigned, with no listener.
    target.hint1_tv = Utils.findRequiredViewAsType(source, R.id.hint1_tv, "field 'hint1_tv'", TextView.class);
    target.hint2_tv = Utils.findRequiredViewAsType(source, R.id.hint2_tv, "field 'hint2_tv'", TextView.class);
    // address_ll, voice_ll, voice_input_ll and text_input_ll have no field in the popup; only
    // their listener is set.
    view = Utils.findRequiredView(source, R.id.address_ll, "method 'onViewClicked'");
    addressLlView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.voice_ll, "method 'onViewClicked'");
    voiceLlView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.voice_input_ll, "method 'onViewClicked'");
    voiceInputLlView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.text_input_ll, "method 'onViewClicked'");
    textInputLlView = view;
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
    SendOrderPopupView target = this.target;
    // A second call finds target null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the popup's fields drops its references to the views; the popup must not use them
    // after this.
    target.input_ll = null;
    target.voiceView = null;
    target.text_tv = null;
    target.my_order_tv = null;
    target.cancel_tv = null;
    target.store_avatar_img = null;
    target.store_name_tv = null;
    target.address_name_tv = null;
    target.clear_tv = null;
    target.distance_tv = null;
    target.hint1_tv = null;
    target.hint2_tv = null;

    // Listeners are removed from the remembered views so they no longer call back into the popup.
    textTvView.setOnClickListener(null);
    textTvView = null;
    myOrderTvView.setOnClickListener(null);
    myOrderTvView = null;
    cancelTvView.setOnClickListener(null);
    cancelTvView = null;
    clearTvView.setOnClickListener(null);
    clearTvView = null;
    addressLlView.setOnClickListener(null);
    addressLlView = null;
    voiceLlView.setOnClickListener(null);
    voiceLlView = null;
    voiceInputLlView.setOnClickListener(null);
    voiceInputLlView = null;
    textInputLlView.setOnClickListener(null);
    textInputLlView = null;
  }
}
