/*
 * Connects ClientSendOrderActivity's annotated fields to views in its layout and routes clicks on
 * ten views to onViewClicked. The constructor looks up each required view, casts it to the field's
 * type and stores it on the activity. Clickable views are also kept here so that unbind can detach
 * their listeners. unbind nulls every activity field and listener and can run only once.
 */
package com.veldania.sg.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.amap.api.maps.MapView;
import com.veldania.sg.R;
import com.veldania.sg.view.VoiceView;
import com.kikis.commnlibrary.view.TemplateTitle;

/**
 * des: 客户发单页面绑定view
 */
public class ClientSendOrderActivity_ViewBinding implements Unbinder {

    /**
     * Becomes null in unbind. A second unbind finds it null and throws.
     */
    private ClientSendOrderActivity target;

    /**
     * These click sources are kept only so that unbind can remove their listeners.
     */
    private View voiceView;
    private View textTv;
    private View myOrderTv;
    private View cancelTv;
    private View clearTv;
    private View addressLl;
    private View textInputLl;
    private View voiceInputLl;
    private View btnMore;

    private View navigationCv;

    @UiThread
    public ClientSendOrderActivity_ViewBinding(ClientSendOrderActivity target) {
        // Binds against the window's decor view, so any view in the activity's window can be
        // found.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public ClientSendOrderActivity_ViewBinding(ClientSendOrderActivity target, View source) {
        this.target = target;

        // findRequiredViewAsType throws if the id is missing or the view has another type. A
        // layout change that drops one of these ids fails here, not later.
        target.title_layout = Utils.findRequiredViewAsType(source, R.id.title_layout, "field 'title_layout'", TemplateTitle.class);
        target.bottom_sheet_layout = Utils.findRequiredViewAsType(source,R.id.bottom_sheet_layout, "field 'bottom_sheet_layout'", ConstraintLayout.class);

        target.input_ll = Utils.findRequiredViewAsType(source, R.id.input_ll, "field 'input_ll'", LinearLayout.class);

        View view;
        // One lookup serves both as the field value and as the click source. The description names
        // both uses for the error message.
        view = Utils.findRequiredView(source, R.id.voiceView, "field 'voiceView' and method 'onViewClicked'");
        target.voiceView = Utils.castView(view,R.id.voiceView,"field 'voiceView'",VoiceView.class);
        voiceView = view;
        // DebouncingOnClickListener drops rapid repeat clicks before they reach onViewClicked,
        // which then applies its own checkClickInterval.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });

        // The map view is bound without a click listener. The activity drives its lifecycle.
        target.mapView = Utils.findRequiredViewAsType(source,R.id.mapView,"field 'mapView'", MapView.class);

        view = Utils.findRequiredView(source, R.id.text_tv, "field 'text_tv' and method 'onViewClicked'");
        target.text_tv = Utils.castView(view,R.id.text_tv,"field 'text_tv'",TextView.class);
        textTv = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });

        view = Utils.findRequiredView(source, R.id.my_order_tv, "field 'my_order_tv' and method 'onViewClicked'");
        target.my_order_tv  = Utils.castView(view,R.id.my_order_tv,"field 'my_order_tv'",TextView.class);
        myOrderTv = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onViewClicked(view);
            }
        });

        view = Utils.findRequiredView(source, R.id.cancel_tv, "field 'cancel_tv' and method 'onViewClicked'");
        target.cancel_tv  = Utils.castView(view,R.id.cancel_tv,"field 'cancel_tv'",TextView.class);
        cancelTv = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onViewClicked(view);
            }
        });

        // These views are only displayed or updated by the activity, so they get fields but no
        // listeners.
        target.arrows_img = Utils.findRequiredViewAsType(source, R.id.arrows_img, "field 'arrows_img'", ImageView.class);
        target.store_avatar_img = Utils.findRequiredViewAsType(source, R.id.store_avatar_img, "field 'store_avatar_img'", ImageView.class);
        target.store_name_tv = Utils.findRequiredViewAsType(source, R.id.store_name_tv, "field 'store_name_tv'", TextView.class);
        target.address_name_tv = Utils.findRequiredViewAsType(source, R.id.address_name_tv, "field 'address_name_tv'", TextView.class);

        view = Utils.findRequiredView(source, R.id.clear_tv, "field 'clear_tv' and method 'onViewClicked'");
        target.clear_tv = Utils.castView(view, R.id.clear_tv, "field 'clear_tv'", TextView.class);
        clearTv = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });

        target.distance_tv = Utils.findRequiredViewAsType(source, R.id.distance_tv, "field 'distance_tv'", TextView.class);
        target.hint1_tv = Utils.findRequiredViewAsType(source, R.id.hint1_tv, "field 'hint1_tv'", TextView.class);
        target.hint2_tv = Utils.findRequiredViewAsType(source, R.id.hint2_tv, "field 'hint2_tv'", TextView.class);

        // address_ll has no field on the activity. It is looked up only to attach the click
        // handler.
        view = Utils.findRequiredView(source,R.id.address_ll,"method 'onViewClicked'");
        addressLl = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onViewClicked(view);
            }
        });

        // The text and voice entry rows, btn_more and navigation_cv are likewise bound only for
        // clicks.
        view = Utils.findRequiredView(source,R.id.text_input_ll,"method 'onViewClicked'");
        textInputLl = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onViewClicked(view);
            }
        });

        view = Utils.findRequiredView(source, R.id.voice_input_ll, "method 'onViewClicked'");
        voiceInputLl = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onViewClicked(view);
            }
        });

        view = Utils.findRequiredView(source,R.id.btn_more,"method 'onViewClicked'");
        btnMore = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onViewClicked(view);
            }
        });

        view = Utils.findRequiredView(source, R.id.navigation_cv, "method 'onViewClicked'");
        navigationCv = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onViewClicked(view);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        // The local copy lets the fields be cleared after this.target is set to null, so a
        // repeated call fails at the check below.
        ClientSendOrderActivity target = this.target;
        // Guards against a second unbind.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        this.target = null;
        target.title_layout = null;
        target.bottom_sheet_layout = null;
        target.input_ll = null;

        target.voiceView = null;
        target.mapView = null;

        target.text_tv = null;
        target.my_order_tv = null;
        target.cancel_tv = null;
        target.arrows_img = null;
        target.store_avatar_img = null;
        target.store_name_tv = null;
        target.address_name_tv = null;
        target.clear_tv = null;
        target.distance_tv = null;
        target.hint1_tv = null;
        target.hint2_tv = null;

        // Detaching each listener drops the anonymous handlers' reference to the activity along
        // with the views.
        voiceView.setOnClickListener(null);
        voiceView = null;
        textTv.setOnClickListener(null);
        textTv = null;
        myOrderTv.setOnClickListener(null);
        myOrderTv = null;
        cancelTv.setOnClickListener(null);
        cancelTv = null;
        clearTv.setOnClickListener(null);
        clearTv = null;
        addressLl.setOnClickListener(null);
        addressLl = null;
        textInputLl.setOnClickListener(null);
        textInputLl = null;
        voiceInputLl.setOnClickListener(null);
        voiceInputLl = null;
        btnMore.setOnClickListener(null);
        btnMore = null;

        navigationCv.setOnClickListener(null);
        navigationCv = null;
    }
}
