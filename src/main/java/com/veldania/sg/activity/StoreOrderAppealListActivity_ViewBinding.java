/*
 * Connects StoreOrderAppealListActivity's four annotated fields to its layout. The constructors
 * look up each id under the window's decor view or under a given root. unbind nulls the target and
 * the fields, and throws if the binding is already cleared.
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

public class StoreOrderAppealListActivity_ViewBinding implements Unbinder {
    private StoreOrderAppealListActivity target;

    @UiThread
    public StoreOrderAppealListActivity_ViewBinding(StoreOrderAppealListActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @Override
    @CallSuper
    public void unbind() {
        StoreOrderAppealListActivity target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        } else {
            // Clearing target first makes any later unbind call throw.
            this.target = null;
            target.templateTitle = null;
            target.smartRefreshLayout = null;
            target.mRecyclerView = null;
            target.nodata_layout = null;
        }
    }

    @UiThread
    public StoreOrderAppealListActivity_ViewBinding(StoreOrderAppealListActivity target, View source) {
        this.target = target;
        target.templateTitle = Utils.findRequiredViewAsType(source, R.id.title_layout, "field 'templateTitle'", TemplateTitle.class);
        // Throws if smartrefreshlayout is missing or is not a SmartRefreshLayout; the activity
        // returns this field from refreshLayout().
        target.smartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.smartrefreshlayout, "field 'smartRefreshLayout'", SmartRefreshLayout.class);
        target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'mRecyclerView'", RecyclerView.class);
        // nodata_layout is kept as a plain View, so it is looked up without a type cast.
        target.nodata_layout = Utils.findRequiredView(source, R.id.nodata_layout, "field 'nodata_layout'");
    }
}
