/*
 * Fills ClientOrderFragment's recycler, refresh layout and empty-state fields by looking up their
 * ids in the inflated layout, and sets them back to null on unbind. The constructor fails if a
 * required view is missing or has the wrong type. The stored target is cleared before the fields,
 * so calling unbind twice throws IllegalStateException.
 */
package com.veldania.sg.fragment.client;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.veldania.sg.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class ClientOrderFragment_ViewBinding implements Unbinder {
    private ClientOrderFragment target;

    @UiThread
    public ClientOrderFragment_ViewBinding(ClientOrderFragment target, View source) {
        this.target = target;

        // The quoted field name appears in the error raised when the view cannot be found or cast.
        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
        target.smartrefreshlayout = Utils.findRequiredViewAsType(source, R.id.smartrefreshlayout, "field 'smartrefreshlayout'", SmartRefreshLayout.class);
        target.nodata_layout = Utils.findRequiredViewAsType(source, R.id.nodata_layout, "field 'nodata_layout'", LinearLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        ClientOrderFragment target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.recyclerView = null;
        target.smartrefreshlayout = null;
        target.nodata_layout = null;
    }
}
