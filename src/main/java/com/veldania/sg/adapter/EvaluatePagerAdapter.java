/*
 * Creates one fragment per tab by reflection from the given class, passing its index as the int
 * argument tab, and takes titles from the list by position. The page count is given apart from
 * titles, so titles must hold at least pageCount entries or getPageTitle throws for the later
 * tabs.
 */
package com.veldania.sg.adapter;

import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import java.util.List;

/**
 * Tab pages of one kind: page i is a new page fragment with the int argument "tab" = i, titled
 * titles[i]; pageCount pages.
 */
public class EvaluatePagerAdapter extends FragmentPagerAdapter {
    private final List<String> titles;
    private final int pageCount;
    private final Class<? extends Fragment> page;

    public EvaluatePagerAdapter(FragmentManager fm, List<String> titles, int pageCount, Class<? extends Fragment> page) {
        // With BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT only the page on screen reaches the resumed
        // state.
        super(fm, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT);
        this.titles = titles;
        this.pageCount = pageCount;
        this.page = page;
    }

    @Override
    public Fragment getItem(int position) {
        Bundle args = new Bundle();
        args.putInt("tab", position);
        try {
            // newInstance needs a public no-argument constructor on the page class. Reflection
            // failures are rethrown unchecked, so getItem never returns null.
            Fragment fragment = page.newInstance();
            fragment.setArguments(args);
            return fragment;
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    @Override
    public int getCount() {
        return pageCount;
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return titles.get(position);
    }
}
