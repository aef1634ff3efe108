/*
 * Connects StoreHistoryOrderDetailsActivity's annotated view fields to the views in its layout and
 * disconnects them again. The one-argument constructor searches the activity window's decor view.
 * The two-argument constructor looks up each id under the given root and casts it to the field's
 * type. unbind sets the target and every field back to null. A binding can be unbound once; a
 * second call throws.
 */
package com.veldania.sg.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.veldania.sg.R;
import com.kikis.commnlibrary.view.TemplateTitle;

public class StoreHistoryOrderDetailsActivity_ViewBinding implements Unbinder {
    private StoreHistoryOrderDetailsActivity target;

    @UiThread
    public StoreHistoryOrderDetailsActivity_ViewBinding(StoreHistoryOrderDetailsActivity target) {
        // The decor view is used as the root so that ids anywhere in the activity's window are
        // found.
        this(target, target.getWindow().getDecorView());
    }

    @Override
    @CallSuper
    public void unbind() {
        StoreHistoryOrderDetailsActivity target = this.target;
        // target also serves as the "still bound" flag. It is cleared first, so a repeated unbind
        // finds null and throws IllegalStateException instead of clearing twice.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        } else {
            this.target = null;
            target.templateTitle = null;
            target.iv_user_avatar = null;
            target.tv_user_nickname = null;
            target.tv_distance = null;
            target.include_voice = null;
            target.tv_request = null;
            target.tv_location = null;
            target.rv_picture = null;
            target.tv_order_amount = null;
            target.tv_receive_time = null;
            target.tv_delivery_time = null;
            target.tv_order_number = null;
        }
    }

    @UiThread
    public StoreHistoryOrderDetailsActivity_ViewBinding(StoreHistoryOrderDetailsActivity target, View source) {
        this.target = target;
        // Utils.findRequiredViewAsType throws if the id is absent under source or the view is not
        // of the given class. The quoted field name goes into that error message.
        target.templateTitle = Utils.findRequiredViewAsType(source, R.id.title_layout, "field 'templateTitle'", TemplateTitle.class);
        target.iv_user_avatar = Utils.findRequiredViewAsType(source, R.id.iv_user_avatar, "field 'iv_user_avatar'", ImageView.class);
        target.tv_user_nickname = Utils.findRequiredViewAsType(source, R.id.tv_user_nickname, "field 'tv_user_nickname'", TextView.class);
        target.tv_distance = Utils.findRequiredViewAsType(source, R.id.tv_distance, "field 'tv_distance'", TextView.class);
        // include_voice is declared as a plain View, so it is only looked up and not cast.
        target.include_voice = Utils.findRequiredView(source, R.id.include_voice, "field 'include_voice'");
        target.tv_request = Utils.findRequiredViewAsType(source, R.id.tv_request, "field 'tv_request'", TextView.class);
        target.tv_location = Utils.findRequiredViewAsType(source, R.id.tv_location, "field 'tv_location'", TextView.class);
        target.rv_picture = Utils.findRequiredViewAsType(source, R.id.rv_picture, "field 'rv_picture'", RecyclerView.class);
        target.tv_order_amount = Utils.findRequiredViewAsType(source, R.id.tv_order_amount, "field 'tv_order_amount'", TextView.class);
        target.tv_receive_time = Utils.findRequiredViewAsType(source, R.id.tv_receive_time, "field 'tv_receive_time'", TextView.class);
        target.tv_delivery_time = Utils.findRequiredViewAsType(source, R.id.tv_delivery_time, "field 'tv_delivery_time'", TextView.class);
        target.tv_order_number = Utils.findRequiredViewAsType(source, R.id.tv_order_number, "field 'tv_order_number'", TextView.class);
    }
}
