/*
 * Builds the client's order list without a presenter: init sets the shared title, then gives the
 * pager one ClientOrderFragment page per title and links the sliding tab strip to that pager. This
 * keeps tabs and pages in step, and the order of the title list is the order of the pages.
 */
package com.veldania.sg.activity;

import androidx.viewpager.widget.ViewPager;

import com.flyco.tablayout.SlidingTabLayout;
import com.kikis.commnlibrary.activitiy.BaseMvpActivity;
import com.kikis.commnlibrary.utils.ResUtils;
import com.kikis.commnlibrary.view.TemplateTitle;
import com.veldania.sg.R;
import com.veldania.sg.adapter.EvaluatePagerAdapter;
import com.veldania.sg.fragment.client.ClientOrderFragment;

import java.util.Arrays;
import java.util.List;

/**
 * The client's orders in tabs: all, ongoing, finished, cancelled (ClientOrderFragment, "tab" = the
 * tab's index).
 */
public class ClientOrderActivity extends BaseMvpActivity<Object> {
    @Override
    protected Object createPresenter() {
        return null;
    }

    @Override
    protected int getTitleLayoutId() {
        return R.layout.module_include_custom_title;
    }

    @Override
    protected int activityLayoutId() {
        return R.layout.module_activity_client_order;
    }

    @Override
    protected void init() {
        ((TemplateTitle) findViewById(R.id.title_layout)).setTitleText(ResUtils.getString(R.string.my_order));
        List<String> titles = Arrays.asList(ResUtils.getString(R.string.order_all), ResUtils.getString(R.string.order_ongoing),
                ResUtils.getString(R.string.order_finished), ResUtils.getString(R.string.order_status_cancelled));
        ViewPager pager = findViewById(R.id.view_pager);
        // Passing titles.size() as the page count ties pages to tabs, so adding a title to the
        // list above adds a page; four titles give pages 0 to 3.
        pager.setAdapter(new EvaluatePagerAdapter(getSupportFragmentManager(), titles, titles.size(), ClientOrderFragment.class));
        ((SlidingTabLayout) findViewById(R.id.slidingtab_layout)).setViewPager(pager);
    }
}
