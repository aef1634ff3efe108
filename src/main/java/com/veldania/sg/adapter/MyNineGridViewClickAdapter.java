/*
 * Reports a tapped picture as the pair of list item position and picture index. The row is fixed
 * when the adapter is built.
 */
package com.veldania.sg.adapter;

import android.content.Context;

import com.lzy.ninegrid.ImageInfo;
import com.lzy.ninegrid.NineGridView;
import com.lzy.ninegrid.NineGridViewAdapter;
import com.veldania.sg.contract.NineGridClickListener;

import java.util.List;

/**
 * The pictures of list item position; a tap on one tells the listener the item and the picture.
 */
public class MyNineGridViewClickAdapter extends NineGridViewAdapter {
    private final int position;
    private final NineGridClickListener listener;

    public MyNineGridViewClickAdapter(Context context, List<ImageInfo> imageInfo, int position, NineGridClickListener listener) {
        super(context, imageInfo);
        this.position = position;
        this.listener = listener;
    }

    @Override
    protected void onImageItemClick(Context context, NineGridView nineGridView, int index, List<ImageInfo> imageInfo) {
        // position is the row captured at construction, e.g. a grid built for row 4 reports (4, 2)
        // when its third picture is tapped.
        listener.onNineGridViewClick(position, index);
    }
}
