/*
 * Binds ClientNoticeActivity's four view fields by id, checking each view's type, and clears them
 * again in unbind; no click handlers are wired. A missing id or a wrong view class makes the
 * constructor throw, and a second unbind throws as well.
 */
package com.veldania.sg.activity;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.veldania.sg.R;
import com.kikis.commnlibrary.view.TemplateTitle;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class ClientNoticeActivity_ViewBinding implements Unbinder{
    private ClientNoticeActivity activity;

    @UiThread
    public ClientNoticeActivity_ViewBinding(ClientNoticeActivity activity) {
        // The window's decor view is the root searched for each id.
        this(activity, activity.getWindow().getDecorView());
    }

    @UiThread
    public ClientNoticeActivity_ViewBinding(final ClientNoticeActivity activity, View source) {
        this.activity = activity;
        activity.smartrefreshlayout = Utils.findRequiredViewAsType(source, R.id.smartrefreshlayout, "field 'smartrefreshlayout'", SmartRefreshLayout.class);
        activity.title_layout = Utils.findRequiredViewAsType(source, R.id.title_layout, "field 'title_layout'", TemplateTitle.class);
        activity.nodata_layout = Utils.findRequiredViewAsType(source, R.id.nodata_layout, "field 'nodata_layout'", LinearLayout.class);
        activity.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'mRecyclerView'", RecyclerView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        ClientNoticeActivity activity = this.activity;
        // A null activity means unbind has already run, so a repeat call fails here.
        if (activity == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.activity = null;
        activity.smartrefreshlayout = null;
        activity.title_layout = null;
        activity.nodata_layout = null;
        activity.mRecyclerView = null;
    }
}
