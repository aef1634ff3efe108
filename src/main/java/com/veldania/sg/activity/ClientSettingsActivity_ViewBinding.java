/*
 * Connects ClientSettingsActivity to its layout. The constructor looks up each view by id under
 * the given root, stores the bound ones in the activity's public fields, and attaches debouncing
 * click listeners that forward to onViewClicked. It keeps references to the clickable views so
 * unbind can remove those listeners and clear every field; a second unbind throws.
 */
package com.veldania.sg.activity;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.allen.library.SuperTextView;
import com.veldania.sg.R;
import com.kikis.commnlibrary.view.TemplateTitle;

public class ClientSettingsActivity_ViewBinding implements Unbinder {
    /**
     * Nulled by unbind, so a null target marks the binding as already released.
     */
    private ClientSettingsActivity target;

    /**
     * Clickable views kept only so unbind can detach their listeners; the wallpaper row and the
     * logout button have no field in the activity, so these are their only references here.
     */
    private View viewBindMobile;

    private View viewVersionUpdate;

    private View viewChangeWallpaper;

    private View viewLogout;

    @UiThread
    public ClientSettingsActivity_ViewBinding(ClientSettingsActivity target) {
        // Searches the window's decor view, so the activity's content view must already be set or
        // the required lookups fail.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public ClientSettingsActivity_ViewBinding(final ClientSettingsActivity target, View source) {
        this.target = target;

        View view;
        // Required lookups throw, using the quoted description in the message, when an id is
        // missing or its view has another type; castView checks the type of a view already fetched
        // for a click handler.
        target.title_layout = Utils.findRequiredViewAsType(source, R.id.title_layout, "field 'title_layout'", TemplateTitle.class);
        view = Utils.findRequiredView(source, R.id.stv_bind_mobile, "field 'stv_bind_mobile' and method 'onViewClicked'");
        target.stv_bind_mobile = Utils.castView(view, R.id.stv_bind_mobile, "field 'stv_bind_mobile'", SuperTextView.class);
        viewBindMobile = view;
        // DebouncingOnClickListener drops a repeat click that arrives before it re-enables itself
        // on the next main-thread pass, before the activity's own checkClickInterval runs.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // The reminder row gets no click listener; its switch is handled by the listener that the
        // activity sets in init.
        target.stv_message_remind = Utils.findRequiredViewAsType(source, R.id.stv_message_remind, "field 'stv_message_remind'", SuperTextView.class);
        view = Utils.findRequiredView(source, R.id.stv_version_update, "field 'stv_version_update' and method 'onViewClicked'");
        target.stv_version_update = Utils.castView(view, R.id.stv_version_update, "field 'stv_version_update'", SuperTextView.class);
        viewVersionUpdate = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.stv_change_wallpaper, "method 'onViewClicked'");
        viewChangeWallpaper = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.btn_logout, "method 'onViewClicked'");
        viewLogout = view;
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
        // Reads target and then nulls it before doing anything else, so a repeat call fails at
        // once instead of touching cleared fields.
        ClientSettingsActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.title_layout = null;
        target.stv_bind_mobile = null;
        target.stv_message_remind = null;
        target.stv_version_update = null;

        // Listeners are removed from the stored views so those views no longer hold objects that
        // reach the activity.
        viewBindMobile.setOnClickListener(null);
        viewBindMobile = null;
        viewVersionUpdate.setOnClickListener(null);
        viewVersionUpdate = null;
        viewChangeWallpaper.setOnClickListener(null);
        viewChangeWallpaper = null;
        viewLogout.setOnClickListener(null);
        viewLogout = null;
    }
}
