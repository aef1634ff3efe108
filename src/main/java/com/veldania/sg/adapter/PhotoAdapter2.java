/*
 * Binds a photo grid on BaseRecyclerAdapter and tells the add cell from the photos by the
 * LocalMedia id. The add cell reports taps to the callback while room remains. A photo's remove
 * mark deletes it from the data, animates the removal, and then passes the old index to the
 * callback.
 */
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
 * A photo grid: the item with id 1124 is the add cell, the others are photos (by path) with a
 * remove mark. The add cell does nothing once max photos are in; a removed photo leaves the list
 * before the callback hears of it.
 */
public class PhotoAdapter2 extends BaseRecyclerAdapter<LocalMedia> {
    /**
     * Any LocalMedia with this id is treated as the add cell, so real photos must not carry it.
     */
    public static final long ADD_CELL_ID = 1124;
    private final ComplainPhotoCallback callback;
    private final int max;

    public PhotoAdapter2(List<LocalMedia> data, ComplainPhotoCallback callback, int max) {
        super(R.layout.module_recycle_item_photo, data);
        this.callback = callback;
        this.max = max;
    }

    @Override
    protected void bind(View view, LocalMedia item, int position) {
        ImageView photo = view.findViewById(R.id.iv_photo);
        View remove = view.findViewById(R.id.iv_remove);
        // Item views are reused between the two kinds, so both branches set the remove mark's
        // visibility and the image.
        if (item.getId() == ADD_CELL_ID) {
            remove.setVisibility(View.GONE);
            photo.setImageResource(R.drawable.module_svg_add_photo);
            view.setOnClickListener(v -> {
                // The add cell is itself in the data, so size <= max means fewer than max photos:
                // with max 3, two photos plus the add cell give 3 and the callback runs, while
                // three photos give 4 and it does not.
                if (getData().size() <= max) {
                    callback.onAddClick();
                }
            });
            return;
        }
        remove.setVisibility(View.VISIBLE);
        Glide.with(photo).load(item.getPath()).into(photo);
        remove.setOnClickListener(v -> {
            // The index is looked up at tap time rather than taken from position, because earlier
            // removals shift rows without rebinding this one.
            int at = getData().indexOf(item);
            getData().remove(at);
            notifyItemRemoved(at);
            callback.onRemoveClick(at);
        });
    }
}
