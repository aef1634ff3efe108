/*
 * Binds the bank-card page's title, refresh container, empty-state view and list to views in its
 * layout, and clears them on unbind. No click listeners are set here. A second unbind throws,
 * because target is cleared on the first.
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
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class StoreSelectBankCardActivity_ViewBinding implements Unbinder {
    private StoreSelectBankCardActivity target;


    @UiThread
    public StoreSelectBankCardActivity_ViewBinding(StoreSelectBankCardActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public StoreSelectBankCardActivity_ViewBinding(StoreSelectBankCardActivity target, View source) {
        this.target = target;

        target.templateTitle = Utils.findRequiredViewAsType(source, R.id.title_layout, "field 'templateTitle'", TemplateTitle.class);
        target.smartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.smartrefreshlayout, "field 'smartRefreshLayout'", SmartRefreshLayout.class);
        // Found as a plain View, so no type is checked for the empty-state layout.
        target.nodata_layout = Utils.findRequiredView(source, R.id.nodata_layout, "field 'nodata_layout'");
        // The list must be a RecyclerView; any other view type fails the lookup.
        target.mRecyclerView = Utils.findRequiredViewAsType(source,R.id.recyclerView,"field 'mRecyclerView'",RecyclerView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        StoreSelectBankCardActivity target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.templateTitle = null;
        target.smartRefreshLayout = null;
        target.nodata_layout = null;
        target.mRecyclerView = null;
    }

}
