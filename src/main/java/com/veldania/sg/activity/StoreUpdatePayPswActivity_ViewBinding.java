/*
 * Connects StoreUpdatePayPswActivity to its layout with Butter Knife. The constructor finds the
 * title and hint views, stores them in the activity's fields and puts click listeners on both
 * buttons, and unbind undoes all of it. The lookups use the findRequired calls, so building the
 * binding before the layout holds these ids throws.
 */
package com.veldania.sg.activity;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.veldania.sg.R;
import com.kikis.commnlibrary.view.TemplateTitle;

public class StoreUpdatePayPswActivity_ViewBinding implements Unbinder {
  /**
   * Also serves as the bound flag: unbind sets it to null.
   */
  private StoreUpdatePayPswActivity target;

  private View btnNoView;

  private View btnYesView;

  @UiThread
  public StoreUpdatePayPswActivity_ViewBinding(StoreUpdatePayPswActivity target) {
    // Searches from the window's decor view, which covers the whole activity layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public StoreUpdatePayPswActivity_ViewBinding(final StoreUpdatePayPswActivity target, View source) {
    this.target = target;

    View view;
    target.templateTitle = Utils.findRequiredViewAsType(source, R.id.title_layout, "field 'templateTitle'", TemplateTitle.class);
    target.hint_tv = Utils.findRequiredViewAsType(source, R.id.hint_tv, "field 'hint_tv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.btn_no, "method 'OnClickViews'");
    btnNoView = view;
    view.setOnClickListener(new UpdatePayPswNoClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.btn_yes, "method 'OnClickViews'");
    btnYesView = view;
    view.setOnClickListener(new UpdatePayPswYesClickListener(this, target));
  }

  @Override
  @CallSuper
  public void unbind() {
    StoreUpdatePayPswActivity target = this.target;
    // A second unbind call stops here and does not clear the fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.templateTitle = null;
    target.hint_tv = null;

    // Detaches the listeners, which were built with the activity passed in, before dropping the
    // view references.
    btnNoView.setOnClickListener(null);
    btnNoView = null;
    btnYesView.setOnClickListener(null);
    btnYesView = null;
  }
}
