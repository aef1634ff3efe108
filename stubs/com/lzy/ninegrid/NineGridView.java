// Stand-in for NineGridView (the library is not served): up to nine thumbnails in a grid of three
// columns (two for four pictures; one picture is shown at the single-image size), loaded by Glide.
package com.lzy.ninegrid;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.bumptech.glide.Glide;

import java.util.List;

public class NineGridView extends ViewGroup {
    private final int gap = (int) (3 * getResources().getDisplayMetrics().density);
    private int singleImageSize = (int) (250 * getResources().getDisplayMetrics().density);
    private int cell, columns = 3;

    public NineGridView(Context context) {
        this(context, null);
    }

    public NineGridView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** The side, in px, of a picture shown alone. */
    public void setSingleImageSize(int size) {
        singleImageSize = size;
        requestLayout();
    }

    public void setAdapter(NineGridViewAdapter adapter) {
        removeAllViews();
        List<ImageInfo> images = adapter.getImageInfo();
        int count = Math.min(images.size(), 9);
        columns = count == 1 ? 1 : count == 4 ? 2 : 3;
        for (int i = 0; i < count; i++) {
            ImageView view = adapter.generateImageView(getContext());
            int index = i;
            view.setOnClickListener(v -> adapter.onImageItemClick(getContext(), this, index, images));
            addView(view);
            // Glide is called directly; NineGridView loads through the loader set by its static
            // setImageLoader.
            Glide.with(getContext()).load(images.get(i).getThumbnailUrl()).into(view);
        }
    }

    @Override
    protected void onMeasure(int widthSpec, int heightSpec) {
        int width = MeasureSpec.getSize(widthSpec) - getPaddingLeft() - getPaddingRight();
        int n = getChildCount();
        cell = Math.max(0, n == 1 ? Math.min(singleImageSize, width) : (width - 2 * gap) / 3);
        int rows = (n + columns - 1) / columns;
        int exact = MeasureSpec.makeMeasureSpec(cell, MeasureSpec.EXACTLY);
        measureChildren(exact, exact);
        int h = rows == 0 ? 0 : rows * cell + (rows - 1) * gap;
        setMeasuredDimension(MeasureSpec.getSize(widthSpec), resolveSize(h + getPaddingTop() + getPaddingBottom(), heightSpec));
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        for (int i = 0; i < getChildCount(); i++) {
            View c = getChildAt(i);
            int x = getPaddingLeft() + i % columns * (cell + gap), y = getPaddingTop() + i / columns * (cell + gap);
            c.layout(x, y, x + cell, y + cell);
        }
    }
}
