/*
 * Binds StoreSupportBankActivity's title bar and bank list from the window's view tree and clears
 * them again. It wires no click listeners, since item taps go through the adapter. unbind may run
 * once, and a second call throws IllegalStateException.
 */
package com.veldania.sg.activity;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.veldania.sg.R;
import com.kikis.commnlibrary.view.TemplateTitle;

public class StoreSupportBankActivity_ViewBinding implements Unbinder {
    private StoreSupportBankActivity target;

    @UiThread
    public StoreSupportBankActivity_ViewBinding(StoreSupportBankActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public StoreSupportBankActivity_ViewBinding(StoreSupportBankActivity target, View source) {
        this.target = target;

        target.title_layout = Utils.findRequiredViewAsType(source, R.id.title_layout, "field 'title_layout'", TemplateTitle.class);
        target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.rv_support_bank, "field 'mRecyclerView'", RecyclerView.class); }

    @Override
    @CallSuper
    public void unbind() {
        StoreSupportBankActivity target = this.target;
        // A null target means the bindings were already cleared, so a repeat call fails here.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.title_layout = null;
        target.mRecyclerView = null;
    }
}
