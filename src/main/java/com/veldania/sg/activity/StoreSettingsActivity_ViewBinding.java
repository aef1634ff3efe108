/*
 * Binds the settings screen's title and version row, and attaches a separate listener object to
 * each of the four clickable views. Each view is kept so that unbind can detach its listener.
 * Lookups use ButterKnife's required-view helpers, which throw if an id is missing from the
 * layout.
 */
package com.veldania.sg.activity;

import android.view.View;

import androidx.annotation.UiThread;
import androidx.annotation.CallSuper;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.allen.library.SuperTextView;
import com.veldania.sg.R;
import com.kikis.commnlibrary.view.TemplateTitle;

public class StoreSettingsActivity_ViewBinding implements Unbinder {

    private StoreSettingsActivity target;

    private View view1;

    private View view2;

    private View view3;

    private View view4;

    @UiThread
    public StoreSettingsActivity_ViewBinding(StoreSettingsActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public StoreSettingsActivity_ViewBinding(final StoreSettingsActivity target, View source) {
        this.target = target;

        target.templateTitle = Utils.findRequiredViewAsType(source, R.id.title_layout, "field 'templateTitle'", TemplateTitle.class);
        // The version row is both a field and a click target, so it is found once and cast to
        // SuperTextView for the field; a view of another type makes castView throw.
        view1 = Utils.findRequiredView(source, R.id.stv_version_update, "field 'stv_version_update' and method 'OnClickViews'");
        target.stv_version_update = Utils.castView(view1, R.id.stv_version_update, "field 'stv_version_update'", SuperTextView.class);
        view1.setOnClickListener(new StoreSettingsVersionUpdateClickListener(this, target));
        // The logout, account-security and about views have no fields and are stored only so their
        // listeners can be removed later.
        view2 = Utils.findRequiredView(source, R.id.btn_logout, "method 'OnClickViews'");
        view2.setOnClickListener(new StoreSettingsLogoutClickListener(this, target));
        view3 = Utils.findRequiredView(source, R.id.stv_account_security, "method 'OnClickViews'");
        view3.setOnClickListener(new StoreSettingsAccountSecurityClickListener(this, target));
        view4 = Utils.findRequiredView(source, R.id.stv_about_us, "method 'OnClickViews'");
        view4.setOnClickListener(new StoreSettingsAboutUsClickListener(this, target));
    }

    @Override
    @CallSuper
    public void unbind() {
        StoreSettingsActivity target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.templateTitle = null;
        target.stv_version_update = null;

        // Each listener is removed before its reference is dropped, so the views no longer hold
        // this binding or the activity.
        view1.setOnClickListener(null);
        view1 = null;
        view2.setOnClickListener(null);
        view2 = null;
        view3.setOnClickListener(null);
        view3 = null;
        view4.setOnClickListener(null);
        view4 = null;
    }
}
