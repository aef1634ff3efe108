/*
 * Binds the second pay-password step's views to the activity's public fields and wires a click
 * listener to the next button, then undoes both in unbind. The two-argument constructor does the
 * work against a given root view, and unbind may run only once; after it, the activity's bound
 * fields are null.
 */
package com.veldania.sg.activity;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.annotation.CallSuper;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.veldania.sg.R;
import com.veldania.sg.view.PasswordLayout;
import com.kikis.commnlibrary.view.TemplateTitle;

public class StoreSettingPayPswStep2Activity_ViewBinding implements Unbinder {

    private StoreSettingPayPswStep2Activity target;

    private View view1;

    @UiThread
    public StoreSettingPayPswStep2Activity_ViewBinding(StoreSettingPayPswStep2Activity target) {
        // Uses the window's decor view as the search root, so every id is looked up across the
        // whole activity layout.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public StoreSettingPayPswStep2Activity_ViewBinding(final StoreSettingPayPswStep2Activity target, View source) {
        this.target = target;

        target.templateTitle = Utils.findRequiredViewAsType(source, R.id.title_layout, "field 'templateTitle'", TemplateTitle.class);
        target.hint_tv = Utils.findRequiredViewAsType(source, R.id.hint_tv, "field 'hint_tv'", TextView.class);
        target.password_layout = Utils.findRequiredViewAsType(source, R.id.password_layout, "field 'password_layout'", PasswordLayout.class);
        // The next button is found once as a plain View, so the same instance backs both the
        // btnNext field and the click listener; the description string only labels the error
        // ButterKnife throws if the id is missing.
        view1 = Utils.findRequiredView(source, R.id.btn_next, "field 'btnNext' and method 'onNext'");
        target.btnNext = Utils.castView(view1, R.id.btn_next, "field 'btnNext'", Button.class);
        view1.setOnClickListener(new StoreSettingPayPswStep2NextClickListener(this, target));
    }

    @Override
    @CallSuper
    public void unbind() {
        StoreSettingPayPswStep2Activity target = this.target;
        // A null target means unbind already ran, so a second call throws instead of touching
        // cleared views.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.templateTitle = null;
        target.hint_tv = null;
        target.password_layout = null;
        target.btnNext = null;

        view1.setOnClickListener(null);
        view1 = null;
    }
}
