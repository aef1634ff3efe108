// Stand-in for MagicIndicator's LinePagerIndicator (the library is not served): a line under the
// current tab title that slides with the pager.
package net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.view.View;

import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;

import java.util.ArrayList;
import java.util.List;

public class LinePagerIndicator extends View implements IPagerIndicator {
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private List<Rect> bounds = new ArrayList<>();
    private int position;
    private float offset;
    private float lineHeight;

    public LinePagerIndicator(Context context) {
        super(context);
        paint.setColor(0xFF3D7BE8);
        lineHeight = 3 * getResources().getDisplayMetrics().density;
    }

    /** The line's colour is the first one given. */
    public void setColors(Integer... colors) {
        // The library picks a colour per page from the whole list and blends toward the next while
        // scrolling; this stub keeps the first.
        paint.setColor(colors[0]);
        invalidate();
    }

    public void setLineHeight(float px) {
        lineHeight = px;
        invalidate();
    }

    @Override
    public void onPositionDataProvide(List<Rect> titleBounds) {
        bounds = titleBounds;
        invalidate();
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        this.position = position;
        offset = positionOffset;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (position >= bounds.size()) return;
        Rect current = bounds.get(position), next = bounds.get(Math.min(position + 1, bounds.size() - 1));
        float left = current.left + (next.left - current.left) * offset, right = current.right + (next.right - current.right) * offset;
        canvas.drawRect(left, getHeight() - lineHeight, right, getHeight(), paint);
    }
}
