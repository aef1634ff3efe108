/*
 * Shows a list of image paths in the album cell, loading each into album_img with GlideUtils cover
 * options.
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

import java.util.List;

/**
 * A store's photos (type 0, a grid) or qualifications (type 1, a list).
 */
public class ImageAlbumAdapter extends BaseQuickAdapter<String, BaseViewHolder> {
    /**
     * The list passed in becomes the adapter's data, and every cell uses the same album layout.
     */
    public ImageAlbumAdapter(List<String> images, int type) {
        super(R.layout.module_recycle_item_album_image, images);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder holder, String image) {
        // Each string is a stored path that PictureUtils.url turns into a loadable URL.
        Glide.with(getContext()).load(PictureUtils.url(image)).apply(GlideUtils.getInstance().getCoverOptions()).into((ImageView) holder.getView(R.id.album_img));
    }
}
