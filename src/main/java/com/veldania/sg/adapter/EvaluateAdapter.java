/*
 * Serves the client side on top of BusinessEvaluateAdapter. The tab fixes the row layout at
 * construction, and convert either hands binding to the parent (reviews given) or binds the
 * waiting-order row itself. The name and avatar hooks return the store's fields.
 */
package com.veldania.sg.adapter;

import android.widget.ImageView;

import androidx.annotation.NonNull;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.kikis.commnlibrary.utils.GlideUtils;
import com.veldania.sg.R;
import com.veldania.sg.bean.EvaluateBean;
import com.veldania.sg.contract.NineGridClickListener;
import com.veldania.sg.utils.PictureUtils;

/**
 * The client's reviews: on tab 0 the orders to review (store, order time, "evaluate"), on tab 1
 * the reviews given (about the store).
 */
public class EvaluateAdapter extends BusinessEvaluateAdapter {
    private final int tab;

    public EvaluateAdapter(int tab, NineGridClickListener listener) {
        // The layout is chosen here from tab, so convert's tab test must agree with it: tab 0 gets
        // the wait-evaluate layout and every other tab the review layout.
        super(tab == 0 ? R.layout.module_recycle_item_client_wait_evaluate : R.layout.module_recycle_item_evaluate, listener);
        this.tab = tab;
        // evaluate_tv taps reach the child click listener; on tab 0 that view is the evaluate
        // button.
        addChildClickViewIds(R.id.evaluate_tv);
    }

    @Override
    protected String name(EvaluateBean item) {
        return item.getStoreName();
    }

    @Override
    protected String avatar(EvaluateBean item) {
        return item.getStoreAvatar();
    }

    @Override
    protected void convert(@NonNull BaseViewHolder holder, EvaluateBean item) {
        if (tab != 0) {
            super.convert(holder, item);
            return;
        }
        holder.setText(R.id.store_name_tv, item.getStoreName()).setText(R.id.time_tv, item.getOrderTime());
        // A null avatar falls back to the bundled store icon; otherwise the stored path is
        // resolved by PictureUtils.url before Glide loads it.
        Glide.with(getContext()).load(item.getStoreAvatar() == null ? R.drawable.module_svg_store_icon : PictureUtils.url(item.getStoreAvatar()))
                .apply(GlideUtils.getInstance().getRoundedOptions(4)).into((ImageView) holder.getView(R.id.store_avatar_img));
    }
}
