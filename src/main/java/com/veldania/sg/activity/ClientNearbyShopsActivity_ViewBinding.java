/*
 * Binds ClientNearbyShopsActivity's annotated fields to the views in its layout by id and wires
 * its click handler. The constructor looks up each view, casts it to the field's type, and hooks
 * five views to onViewClicked through debouncing click listeners; unbind reverses all of it. init
 * reads these fields, so binding must happen before it runs. unbind may be called only once.
 */
package com.veldania.sg.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.amap.api.maps.MapView;
import com.veldania.sg.R;

public class ClientNearbyShopsActivity_ViewBinding implements Unbinder{
    /**
     * Set to null in unbind; a null value marks the bindings as already cleared.
     */
    private ClientNearbyShopsActivity activity;

    /**
     * These view references are kept only so unbind can remove their click listeners.
     */
    private View navigationCvView;

    private View searchTvView;

    private View inSideImgBackView;

    private View outSideImgBackView;

    private View navigation2CvView;

    @UiThread
    public ClientNearbyShopsActivity_ViewBinding(ClientNearbyShopsActivity activity) {
        // The window's decor view is the root searched for every id.
        this(activity, activity.getWindow().getDecorView());
    }

    @UiThread
    public ClientNearbyShopsActivity_ViewBinding(final ClientNearbyShopsActivity activity, View source) {
        this.activity = activity;
        // findRequiredView throws when the id is missing from the layout; the description string
        // names the field and the method in that error.
        View navigation_cv = Utils.findRequiredView(source, R.id.navigation_cv, "field 'navigation_cv' and method 'onViewClicked'");
        activity.navigation_cv = Utils.castView(navigation_cv, R.id.navigation_cv, "field 'navigation_cv'", CardView.class);
        this.navigationCvView = navigation_cv;
        // DebouncingOnClickListener drops clicks that follow too closely on another one; the
        // activity's checkClickInterval filters again after that.
        navigation_cv.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                activity.onViewClicked(v);
            }
        });
        // findRequiredViewAsType also checks the view's class and throws on a mismatch.
        activity.bottom_sheet_layout = Utils.findRequiredViewAsType(source, R.id.bottom_sheet_layout, "field 'bottom_sheet_layout'", ConstraintLayout.class);
        activity.sheet_layout = Utils.findRequiredViewAsType(source, R.id.sheet_layout, "field 'sheet_layout'", LinearLayout.class);
        activity.bottom_search_layout = Utils.findRequiredViewAsType(source, R.id.bottom_search_layout, "field 'bottom_search_layout'", LinearLayout.class);
        activity.nodata_layout = Utils.findRequiredViewAsType(source, R.id.nodata_layout, "field 'nodata_layout'", LinearLayout.class);
        activity.search_edt = Utils.findRequiredViewAsType(source, R.id.search_edt, "field 'search_edt'", EditText.class);
        View search_tv = Utils.findRequiredView(source, R.id.search_tv, "field 'search_tv' and method 'onViewClicked'");
        activity.search_tv = Utils.castView(search_tv, R.id.search_tv, "field 'search_tv'", TextView.class);
        this.searchTvView = search_tv;
        search_tv.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                activity.onViewClicked(v);
            }
        });
        activity.hint_tv = Utils.findRequiredViewAsType(source, R.id.hint_tv, "field 'hint_tv'", TextView.class);
        View in_side_img_back = Utils.findRequiredView(source, R.id.in_side_img_back, "field 'in_side_img_back' and method 'onViewClicked'");
        activity.in_side_img_back = Utils.castView(in_side_img_back, R.id.in_side_img_back, "field 'in_side_img_back'", ImageView.class);
        this.inSideImgBackView = in_side_img_back;
        in_side_img_back.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                activity.onViewClicked(v);
            }
        });
        View out_side_img_back = Utils.findRequiredView(source, R.id.out_side_img_back, "field 'out_side_img_back' and method 'onViewClicked'");
        activity.out_side_img_back = Utils.castView(out_side_img_back, R.id.out_side_img_back, "field 'out_side_img_back'", ImageView.class);
        this.outSideImgBackView = out_side_img_back;
        out_side_img_back.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                activity.onViewClicked(v);
            }
        });
        activity.arrows_img = Utils.findRequiredViewAsType(source, R.id.arrows_img, "field 'arrows_img'", ImageView.class);
        activity.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'mRecyclerView'", RecyclerView.class);
        activity.mapView = Utils.findRequiredViewAsType(source, R.id.mapView, "field 'mapView'", MapView.class);
        // navigation2_cv has no field, so only its click is bound, and its view is held for
        // unbind.
        View navigation2_cv = Utils.findRequiredView(source, R.id.navigation2_cv, "method 'onViewClicked'");
        this.navigation2CvView = navigation2_cv;
        navigation2_cv.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                activity.onViewClicked(v);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        ClientNearbyShopsActivity activity = this.activity;
        if (activity == null) {
            // A second unbind call throws here rather than clearing twice.
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.activity = null;
        // Every view field of the activity is null from here on.
        activity.navigation_cv = null;
        activity.bottom_sheet_layout = null;
        activity.sheet_layout = null;
        activity.bottom_search_layout = null;
        activity.nodata_layout = null;
        activity.search_edt = null;
        activity.search_tv = null;
        activity.hint_tv = null;
        activity.in_side_img_back = null;
        activity.out_side_img_back = null;
        activity.arrows_img = null;
        activity.mRecyclerView = null;
        activity.mapView = null;

        // Removing the listeners stops these views from calling back into the activity.
        navigationCvView.setOnClickListener(null);
        navigationCvView = null;
        searchTvView.setOnClickListener(null);
        searchTvView = null;
        inSideImgBackView.setOnClickListener(null);
        inSideImgBackView = null;
        outSideImgBackView.setOnClickListener(null);
        outSideImgBackView = null;
        navigation2CvView.setOnClickListener(null);
        navigation2CvView = null;
    }
}
