/*
 * Connects the reply page's fields to views in its layout and routes the reply button's clicks,
 * then undoes both on unbind. The one-argument constructor searches the window's decor view. Each
 * lookup by id fails at once if a required view is missing or is of the wrong type. unbind clears
 * target first, so a second unbind throws instead of running again.
 */
package com.veldania.sg.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.veldania.sg.R;
import com.kikis.commnlibrary.view.TemplateTitle;
import com.lzy.ninegrid.NineGridView;

import per.wsj.library.AndRatingBar;

/**
 * 回复
 */
public class StoreReplyContentActivity_ViewBinding implements Unbinder {
    private StoreReplyContentActivity target;

    /**
     * Kept so unbind can detach the click listener it set.
     */
    private View replyButton;


    @UiThread
    public StoreReplyContentActivity_ViewBinding(StoreReplyContentActivity target) {
        // Uses the whole window's decor view as the root for every lookup.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public StoreReplyContentActivity_ViewBinding(final StoreReplyContentActivity target, View source) {
        this.target = target;

        target.templateTitle = Utils.findRequiredViewAsType(source, R.id.title_layout, "field 'templateTitle'", TemplateTitle.class);
        target.iv_user_avatar = Utils.findRequiredViewAsType(source, R.id.iv_user_avatar, "field 'iv_user_avatar'", ImageView.class);
        target.tv_user_nickname = Utils.findRequiredViewAsType(source, R.id.tv_user_nickname, "field 'tv_user_nickname'", TextView.class);
        target.tv_date = Utils.findRequiredViewAsType(source, R.id.tv_date, "field 'tv_date'", TextView.class);
        target.ratingBar = Utils.findRequiredViewAsType(source, R.id.ratingbar, "field 'ratingBar'", AndRatingBar.class);
        target.tv_level = Utils.findRequiredViewAsType(source, R.id.tv_level, "field 'tv_level'", TextView.class);
        target.tv_evaluation_content = Utils.findRequiredViewAsType(source, R.id.tv_evaluation_content, "field 'tv_evaluation_content'", TextView.class);
        target.nine_gridview = Utils.findRequiredViewAsType(source, R.id.nine_gridview, "field 'nine_gridview'", NineGridView.class);
        target.et_reply_content = Utils.findRequiredViewAsType(source, R.id.et_reply_content, "field 'et_reply_content'", TextView.class);
        target.count_tv = Utils.findRequiredViewAsType(source, R.id.tv_count, "field 'count_tv'", TextView.class);

        // The button is looked up only to attach the listener; the activity holds no field for it.
        replyButton = Utils.findRequiredView(source,R.id.btn_reply,"method 'reply'");
        replyButton.setOnClickListener(new ReplyClickListener(this,target));
    }

    @Override
    @CallSuper
    public void unbind() {
        StoreReplyContentActivity target = this.target;
        // target also serves as the bound flag: null means unbind already ran.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.templateTitle = null;
        target.iv_user_avatar = null;
        target.tv_user_nickname = null;
        target.tv_date = null;
        target.ratingBar = null;
        target.tv_level = null;
        target.tv_evaluation_content = null;
        target.nine_gridview = null;
        target.et_reply_content = null;
        target.count_tv = null;

        // Removing the listener drops the view's reference to the listener that was built with
        // this binding and the target.
        replyButton.setOnClickListener(null);
        replyButton = null;
    }
}
