package com.veldania.sg.adapter;

import android.view.View;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.kikis.commnlibrary.adapter.BaseRecyclerAdapter;
import com.luck.picture.lib.entity.LocalMedia;
import com.veldania.sg.R;
import com.veldania.sg.contract.ComplainPhotoCallback;

import java.util.List;

/**
 * A grid of picked photos ending with the add tile (the item whose id is 1124): the tile asks
 * the callback to add, a photo's remove mark to remove; at most max items show, so the tile
 * goes once the photos fill the grid.
 */
public class PhotoAdapter2 extends BaseRecyclerAdapter<LocalMedia> {
    private static final long ADD_TILE_ID = 1124L;
    private final ComplainPhotoCallback callback;
    private final int max;

    public PhotoAdapter2(List<LocalMedia> data, ComplainPhotoCallback callback, int max) {
        super(data);
        this.callback = callback;
        this.max = max;
    }

    @Override
    protected int itemLayoutId() {
        return R.layout.module_item_photo;
    }

    @Override
    protected void convert(View itemView, LocalMedia item, int position) {
        ImageView photo = itemView.findViewById(R.id.photo_img);
        View remove = itemView.findViewById(R.id.delete_img);
        boolean addTile = item.getId() == ADD_TILE_ID;
        remove.setVisibility(addTile ? View.GONE : View.VISIBLE);
        remove.setOnClickListener(v -> callback.onRemoveClick(position));
        if (addTile) {
            photo.setImageResource(R.drawable.module_svg_add_photo);
            itemView.setOnClickListener(v -> callback.onAddClick());
        } else {
            Glide.with(itemView).load(item.getRealPath()).centerCrop().into(photo);
        }
    }

    @Override
    public int getItemCount() {
        return Math.min(super.getItemCount(), max);
    }
}
