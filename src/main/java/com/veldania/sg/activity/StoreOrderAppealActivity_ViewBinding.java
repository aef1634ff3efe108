/*
 * Connects StoreOrderAppealActivity's annotated fields to its layout and attaches click listeners
 * to the reason row and the submit button. The views that hold listeners are kept in fields so
 * unbind can remove those listeners again. unbind also nulls the target and every bound field. A
 * second call to unbind throws IllegalStateException.
 */
package com.veldania.sg.activity;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.allen.library.SuperTextView;
import com.veldania.sg.R;
import com.veldania.sg.view.RegexEditText;
import com.kikis.commnlibrary.view.TemplateTitle;

public class StoreOrderAppealActivity_ViewBinding implements Unbinder {
    private StoreOrderAppealActivity target;
    /**
     * These hold the clickable views only so that unbind can reach them to detach their listeners.
     */
    private View appealReasonView;
    private View submitView;

    @UiThread
    public StoreOrderAppealActivity_ViewBinding(StoreOrderAppealActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @Override
    @CallSuper
    public void unbind() {
        StoreOrderAppealActivity target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        } else {
            this.target = null;
            target.templateTitle = null;
            target.stv_appeal_reason = null;
            target.et_appeal_statement = null;
            target.rv_photos = null;
            target.et_mobile = null;
            target.et_email = null;
            // Removing the listeners stops these views from calling into the activity after
            // unbind.
            this.appealReasonView.setOnClickListener(null);
            this.appealReasonView = null;
            this.submitView.setOnClickListener(null);
            this.submitView = null;
        }
    }

    @UiThread
    public StoreOrderAppealActivity_ViewBinding(StoreOrderAppealActivity target, View source) {
        this.target = target;
        target.templateTitle = Utils.findRequiredViewAsType(source, R.id.title_layout, "field 'templateTitle'", TemplateTitle.class);
        // The reason row is looked up once as a plain View. It is then cast to SuperTextView for
        // the field and reused to attach the listener. The message names both the field and
        // onClickView so a missing view can be traced to either.
        View view = Utils.findRequiredView(source, R.id.stv_appeal_reason, "field 'stv_appeal_reason' and method 'onClickView'");
        target.stv_appeal_reason = Utils.castView(view, R.id.stv_appeal_reason, "field 'stv_appeal_reason'", SuperTextView.class);
        this.appealReasonView = view;
        view.setOnClickListener(new AppealReasonClickListener(this,target));
        target.et_appeal_statement = Utils.findRequiredViewAsType(source, R.id.et_appeal_statement, "field 'et_appeal_statement'", RegexEditText.class);
        target.rv_photos = Utils.findRequiredViewAsType(source, R.id.rv_photos, "field 'rv_photos'", RecyclerView.class);
        target.et_mobile = Utils.findRequiredViewAsType(source, R.id.et_mobile, "field 'et_mobile'", RegexEditText.class);
        target.et_email = Utils.findRequiredViewAsType(source, R.id.et_email, "field 'et_email'", RegexEditText.class);
        // The submit button has no field in the activity, so it is only found, stored here and
        // given a listener.
        view = Utils.findRequiredView(source, R.id.btn_submit, "method 'onClickView'");
        this.submitView = view;
        view.setOnClickListener(new SubmitClickListener2(this,target));
    }
}
