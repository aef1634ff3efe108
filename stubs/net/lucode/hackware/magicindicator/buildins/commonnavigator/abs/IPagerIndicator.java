// Stand-in for MagicIndicator's IPagerIndicator (the library is not served): a View drawn over the
// titles that marks the current tab.
package net.lucode.hackware.magicindicator.buildins.commonnavigator.abs;

import android.graphics.Rect;

import java.util.List;

/**
 * The library sends PositionData, not Rect, bounds.
 */
public interface IPagerIndicator {
    /** The bounds of each title, in the navigator's coordinates. */
    void onPositionDataProvide(List<Rect> titleBounds);

    void onPageScrolled(int position, float positionOffset, int positionOffsetPixels);
}
