/*
 * Looks up the title bar, the recycler view and the empty-state layout by id under the given root
 * and stores them in ClientStoreAlbumActivity's fields. unbind clears them again and throws if it
 * is called twice. No click listeners are attached.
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

public class ClientStoreAlbumActivity_ViewBinding implements Unbinder {
    private ClientStoreAlbumActivity target;

    @UiThread
    public ClientStoreAlbumActivity_ViewBinding(ClientStoreAlbumActivity target) {
        // Searches the window's decor view, so the content view must already be in place.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public ClientStoreAlbumActivity_ViewBinding(ClientStoreAlbumActivity target, View source) {
        this.target = target;

        // Each lookup throws, naming the quoted field, when the id is missing or its view has a
        // different type.
        target.title_layout = Utils.findRequiredViewAsType(source, R.id.title_layout, "field 'title_layout'", TemplateTitle.class);
        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
        target.nodata_layout = Utils.findRequiredViewAsType(source, R.id.nodata_layout, "field 'nodata_layout'", LinearLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        ClientStoreAlbumActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.title_layout = null;
        target.recyclerView = null;
        target.nodata_layout = null;
    }
}
