/*
 * Binds StoreUnbindBankCardActivity's title and three bank card text views, and attaches a
 * listener to the unbind button. It uses ButterKnife's required lookups, which fail when a view is
 * missing. The button's description names the activity's own unbind method, which is distinct from
 * this binding's unbind that detaches everything. This unbind runs once: it clears the target,
 * nulls the four fields and removes the button listener, and a repeat call throws.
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

public class StoreUnbindBankCardActivity_ViewBinding implements Unbinder {
    private StoreUnbindBankCardActivity target;

    /**
     * Kept only so unbind can remove the button's listener.
     */
    private View unbindView;

    @UiThread
    public StoreUnbindBankCardActivity_ViewBinding(StoreUnbindBankCardActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public StoreUnbindBankCardActivity_ViewBinding(final StoreUnbindBankCardActivity target, View source) {
        this.target = target;

        target.templateTitle = Utils.findRequiredViewAsType(source, R.id.title_layout, "field 'templateTitle'", TemplateTitle.class);
        target.tv_bank_card_name = Utils.findRequiredViewAsType(source, R.id.tv_bank_card_name, "field 'tv_bank_card_name'", TextView.class);
        target.tv_bank_card_type = Utils.findRequiredViewAsType(source, R.id.tv_bank_card_type, "field 'tv_bank_card_type'", TextView.class);
        target.tv_bank_card_number = Utils.findRequiredViewAsType(source, R.id.tv_bank_card_number, "field 'tv_bank_card_number'", TextView.class);
        // The button is bound for its click alone, and the activity has no field for it.
        View view = Utils.findRequiredView(source, R.id.btn_unbind, "method 'unbind'");
        unbindView = view;
        view.setOnClickListener(new UnbindClickListener(this, target));
    }

    @Override
    @CallSuper
    public void unbind() {
        StoreUnbindBankCardActivity target = this.target;
        // A null target means this unbind already ran.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.templateTitle = null;
        target.tv_bank_card_name = null;
        target.tv_bank_card_type = null;
        target.tv_bank_card_number = null;

        unbindView.setOnClickListener(null);
        unbindView = null;
    }
}
