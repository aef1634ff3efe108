/*
 * Loads each photo path, resolved by PictureUtils.url, into the photo_img cell with 4-unit rounded
 * corners. The data is supplied after construction, since the constructor takes none.
 */
package com.veldania.sg.adapter;

import android.widget.ImageView;

import androidx.annotation.NonNull;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.kikis.commnlibrary.utils.GlideUtils;
import com.veldania.sg.R;
import com.veldania.sg.utils.PictureUtils;

/**
 * An order's photos in a grid; each cell is the photo_img view.
 */
public class PhotoAdapter extends BaseQuickAdapter<String, BaseViewHolder> {
    public PhotoAdapter() {
        super(R.layout.module_recycle_item_order_photo);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder holder, String photo) {
        Glide.with(getContext()).load(PictureUtils.url(photo)).apply(GlideUtils.getInstance().getRoundedOptions(4)).into((ImageView) holder.getView(R.id.photo_img));
    }
}
