/*
 * Binds ClientSubmitEvaluateActivity to its layout. The constructor finds each view by id under
 * the root and fills the activity's public fields. It gives the dislike row, the like row, the
 * submit text and the back button debouncing listeners that forward to onViewClicked. unbind nulls
 * the fields, removes those four listeners, and throws if it is called a second time.
 */
package com.veldania.sg.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.veldania.sg.R;

import per.wsj.library.AndRatingBar;

public class ClientSubmitEvaluateActivity_ViewBinding implements Unbinder {
    /**
     * Nulled by unbind, so a null target marks the binding as already released.
     */
    private ClientSubmitEvaluateActivity target;

    /**
     * Clickable views kept only so unbind can detach their listeners; title_back has no field in
     * the activity, so viewTitleBack is its only reference here.
     */
    private View viewDissatisfied;

    private View viewApproving;

    private View viewSubmit;

    private View viewTitleBack;

    @UiThread
    public ClientSubmitEvaluateActivity_ViewBinding(ClientSubmitEvaluateActivity target) {
        // Searches the window's decor view, so the content view must already be set.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public ClientSubmitEvaluateActivity_ViewBinding(final ClientSubmitEvaluateActivity target, View source) {
        this.target = target;

        View view;
        // Required lookups throw, using the quoted description, when an id is missing or its view
        // has a different type; castView checks the type of a view already fetched for a click
        // handler.
        target.title_layout = Utils.findRequiredViewAsType(source, R.id.title_layout, "field 'title_layout'", RelativeLayout.class);
        view = Utils.findRequiredView(source, R.id.dissatisfied_ll, "field 'dissatisfied_ll' and method 'onViewClicked'");
        target.dissatisfied_ll = Utils.castView(view, R.id.dissatisfied_ll, "field 'dissatisfied_ll'", LinearLayout.class);
        viewDissatisfied = view;
        // Each listener drops a repeat click that arrives before it re-enables itself on the next
        // main-thread pass, before the activity's checkClickInterval even runs.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.approving_ll, "field 'approving_ll' and method 'onViewClicked'");
        target.approving_ll = Utils.castView(view, R.id.approving_ll, "field 'approving_ll'", LinearLayout.class);
        viewApproving = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
        target.appproving_img = Utils.findRequiredViewAsType(source, R.id.appproving_img, "field 'appproving_img'", ImageView.class);
        target.dissatisfied_img = Utils.findRequiredViewAsType(source, R.id.dissatisfied_img, "field 'dissatisfied_img'", ImageView.class);
        target.star_bar = Utils.findRequiredViewAsType(source, R.id.star_bar, "field 'star_bar'", AndRatingBar.class);
        // txt_more is both a field, whose text init sets to the submit label, and a clickable view
        // routed to onViewClicked.
        view = Utils.findRequiredView(source, R.id.txt_more, "field 'txt_more' and method 'onViewClicked'");
        target.txt_more = Utils.castView(view, R.id.txt_more, "field 'txt_more'", TextView.class);
        viewSubmit = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.limit_tv = Utils.findRequiredViewAsType(source, R.id.limit_tv, "field 'limit_tv'", TextView.class);
        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
        target.evaluate_edt = Utils.findRequiredViewAsType(source, R.id.evaluate_edt, "field 'evaluate_edt'", EditText.class);
        view = Utils.findRequiredView(source, R.id.title_back, "method 'onViewClicked'");
        viewTitleBack = view;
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
        ClientSubmitEvaluateActivity target = this.target;
        // Throws on a second call because the first call already nulled target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.title_layout = null;
        target.dissatisfied_ll = null;
        target.approving_ll = null;
        target.title = null;
        target.appproving_img = null;
        target.dissatisfied_img = null;
        target.star_bar = null;
        target.txt_more = null;
        target.limit_tv = null;
        target.recyclerView = null;
        target.evaluate_edt = null;

        // Listeners are removed from the stored views so those views no longer hold objects that
        // reach the activity.
        viewDissatisfied.setOnClickListener(null);
        viewDissatisfied = null;
        viewApproving.setOnClickListener(null);
        viewApproving = null;
        viewSubmit.setOnClickListener(null);
        viewSubmit = null;
        viewTitleBack.setOnClickListener(null);
        viewTitleBack = null;
    }
}
