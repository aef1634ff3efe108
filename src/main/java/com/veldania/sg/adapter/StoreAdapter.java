/*
 * Binds stores into whatever row layout a subclass or caller passes, and that layout must contain
 * the name, address, distance and avatar views. Taps on the avatar and on send-order reach the
 * child click listener registered in the constructor.
 */
package com.veldania.sg.adapter;

import android.widget.ImageView;

import androidx.annotation.NonNull;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.kikis.commnlibrary.utils.GlideUtils;
import com.veldania.sg.R;
import com.veldania.sg.bean.StoreBean;
import com.veldania.sg.utils.PictureUtils;

/**
 * Stores in the given row layout: avatar, name, address and distance; taps on the avatar and on
 * "send order" go to the child click listener.
 */
public class StoreAdapter extends BaseQuickAdapter<StoreBean, BaseViewHolder> {
    public StoreAdapter(int layoutResId) {
        super(layoutResId);
        addChildClickViewIds(R.id.store_avatar_img, R.id.send_order_tv);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder holder, StoreBean store) {
        // The distance is set exactly as the bean gives it, with no unit appended here.
        holder.setText(R.id.store_name_tv, store.getName())
                .setText(R.id.address_tv, store.getAddress())
                .setText(R.id.distance_tv, store.getDistance());
        // A null avatar falls back to the bundled store icon; otherwise the path is resolved by
        // PictureUtils.url and drawn with rounded corners.
        Glide.with(getContext()).load(store.getAvatar() == null ? R.drawable.module_svg_store_icon : PictureUtils.url(store.getAvatar()))
                .apply(GlideUtils.getInstance().getRoundedOptions(4)).into((ImageView) holder.getView(R.id.store_avatar_img));
    }
}
