/*
 * Feeds MagicIndicator's CommonNavigator with the order fragment's tabs. The count and the labels
 * are read from the fragment's titleList itself, not from a copy. Each title shows gray and turns
 * the app's dominant blue when selected, and a line indicator in the same blue marks the current
 * tab. Tapping a title moves the fragment's ViewPager to that page.
 */
package com.veldania.sg.fragment;

import android.content.Context;
import android.graphics.Color;

import com.kikis.commnlibrary.utils.ResUtils;
import com.veldania.sg.R;

import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.SimplePagerTitleView;

/**
 * The order page's tab titles; a tapped title selects its page.
 */
class OrderNavigatorAdapter extends CommonNavigatorAdapter {
    private final OrderFragment fragment;

    OrderNavigatorAdapter(OrderFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public int getCount() {
        // The count comes from titleList, so every index given to getTitleView is an entry of that
        // same list.
        return fragment.titleList.size();
    }

    @Override
    public IPagerTitleView getTitleView(Context context, int index) {
        SimplePagerTitleView title = new SimplePagerTitleView(context);
        title.setText(fragment.titleList.get(index));
        title.setNormalColor(Color.GRAY);
        title.setSelectedColor(ResUtils.getColor(R.color.blue_dominant_tone));
        // index is captured per title, so the title at index 2 always selects page 2.
        title.setOnClickListener(v -> fragment.mViewPager.setCurrentItem(index));
        return title;
    }

    @Override
    public IPagerIndicator getIndicator(Context context) {
        LinePagerIndicator indicator = new LinePagerIndicator(context);
        indicator.setColors(ResUtils.getColor(R.color.blue_dominant_tone));
        return indicator;
    }
}
