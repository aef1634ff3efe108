/*
 * Shows commonly used stores in one fixed row layout, loading each avatar with Glide and filling
 * the name, address and distance. Taps on the remove view go to the adapter's child click
 * listener, so the host must set that listener to act on them.
 */
package com.veldania.sg.adapter;

import androidx.annotation.NonNull;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.kikis.commnlibrary.utils.GlideUtils;
import com.veldania.sg.R;
import com.veldania.sg.bean.CommonlyUsedStoreBean;

/**
 * Rows of the commonly used stores: avatar, name, address, distance and a remove button.
 */
public class CommonlyUsedStoreAdapter extends BaseQuickAdapter<CommonlyUsedStoreBean, BaseViewHolder> {
    public CommonlyUsedStoreAdapter() {
        super(R.layout.module_item_commonly_used_store);
        // Registering remove_tv here is what routes its taps to the child click listener instead
        // of the row click.
        addChildClickViewIds(R.id.remove_tv);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder holder, CommonlyUsedStoreBean item) {
        Glide.with(getContext()).load(item.getAvatar()).apply(GlideUtils.getInstance().getAvatarOptions()).into((android.widget.ImageView) holder.getView(R.id.store_avatar_img));
        // The distance is shown as the raw value with km appended and no rounding, e.g. 1.5
        // becomes 1.5km.
        holder.setText(R.id.store_name_tv, item.getName())
                .setText(R.id.address_tv, item.getAddress())
                .setText(R.id.distance_tv, item.getDistance() + "km");
    }
}
