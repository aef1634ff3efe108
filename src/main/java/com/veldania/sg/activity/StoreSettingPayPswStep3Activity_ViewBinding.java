/*
 * Binds the third step's title and password views to the activity and attaches a click listener to
 * the confirm button, which has no field of its own. unbind clears both and may run only once.
 */
package com.veldania.sg.activity;

import android.view.View;

import androidx.annotation.UiThread;
import androidx.annotation.CallSuper;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.veldania.sg.R;
import com.veldania.sg.view.PasswordLayout;
import com.kikis.commnlibrary.view.TemplateTitle;

public class StoreSettingPayPswStep3Activity_ViewBinding implements Unbinder {

    private StoreSettingPayPswStep3Activity target;

    private View view1;

    @UiThread
    public StoreSettingPayPswStep3Activity_ViewBinding(StoreSettingPayPswStep3Activity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public StoreSettingPayPswStep3Activity_ViewBinding(final StoreSettingPayPswStep3Activity target, View source) {
        this.target = target;

        target.templateTitle = Utils.findRequiredViewAsType(source, R.id.title_layout, "field 'templateTitle'", TemplateTitle.class);
        target.password_layout = Utils.findRequiredViewAsType(source, R.id.password_layout, "field 'password_layout'", PasswordLayout.class);
        // Only the listener needs the confirm view, so it is kept in view1 solely to detach that
        // listener in unbind.
        view1 = Utils.findRequiredView(source, R.id.btn_confirm, "method 'onConfirm'");
        view1.setOnClickListener(new StoreSettingPayPswConfirmClickListener(this, target));
    }

    @Override
    @CallSuper
    public void unbind() {
        // Copying to a local lets this.target be nulled first, so a second unbind sees null and
        // throws IllegalStateException.
        StoreSettingPayPswStep3Activity target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.templateTitle = null;
        target.password_layout = null;

        view1.setOnClickListener(null);
        view1 = null;
    }
}
