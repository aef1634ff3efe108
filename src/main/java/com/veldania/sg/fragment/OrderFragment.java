/*
 * Builds the order screen: a title bar with a link to the history page, a tab indicator and a
 * ViewPager of order lists, one page per entry in tabTitles. init styles the title, then wires the
 * indicator and the pager, and ViewPagerHelper keeps the selected tab and the visible page in
 * step. The fragment fetches no data itself; the list pages do. An incoming "navigationToOrder"
 * event only switches back to the first tab.
 */
package com.veldania.sg.fragment;

import android.graphics.Color;
import android.view.View;

import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.blankj.utilcode.util.BarUtils;
import com.veldania.sg.R;
import com.veldania.sg.activity.StoreHistoryOrderActivity;
import com.veldania.sg.adapter.EvaluatePagerAdapter;
import com.veldania.sg.contract.HomePageContract;
import com.veldania.sg.presenter.HomePagePresenter;
import com.kikis.commnlibrary.fragment.BaseMvpFragment;
import com.kikis.commnlibrary.utils.IntentUtils;
import com.kikis.commnlibrary.view.TemplateTitle;

import java.util.Arrays;
import java.util.List;

import net.lucode.hackware.magicindicator.MagicIndicator;
import net.lucode.hackware.magicindicator.ViewPagerHelper;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;

/**
 * 订单
 */

public  class OrderFragment extends BaseMvpFragment<HomePageContract.Presenter> {
    private EvaluatePagerAdapter orderAdapter;
    /**
     * The list size sets the page count passed to the adapter, so adding or removing a title
     * changes the number of pages and tabs together.
     */
    private final static String[] tabTitles = {"全部", "待接单", "待备货", "待支付", "待送货"};
    List<String> titleList = Arrays.asList(tabTitles);


    @BindView(R.id.order_indicator)
    public MagicIndicator magicIndicator;

    @BindView(R.id.vp_store_order)
    public ViewPager mViewPager;

    @BindView(R.id.title_layout)
    public TemplateTitle templateTitle;

    @Override
    protected HomePageContract.Presenter createPresenter() {
        return new HomePagePresenter();
    }

    @Override
    protected int titleLayoutId() {
        return R.layout.module_include_custom_title;
    }

    @Override
    protected boolean eventBusRegister() {
        return true;
    }

    @Override
    protected boolean loadMoreEnable() {
        return false;
    }

    @Override
    protected int layoutId() {
        return R.layout.module_fragment_store_order;
    }

    @Override
    protected boolean refreshEnable() {
        return false;
    }

    @Override
    protected View noDataView() {
        return null;
    }

    @Override
    protected View refreshView() {
        return null;
    }

    @Override
    protected void init() {
        templateTitle.setBackVisible(false);
        templateTitle.setBackgroundColor(Color.WHITE);
        templateTitle.setTitleTextSize(18);
        templateTitle.setTitleText(getString(R.string.order));
        templateTitle.setMoreText(getString(R.string.history_order));
        templateTitle.findViewById(R.id.txt_more).setOnClickListener(v -> IntentUtils.openPage(getContext(), StoreHistoryOrderActivity.class, null));
        // Top padding equal to the status bar height keeps the title content below the status bar.
        templateTitle.setPadding(0, BarUtils.getStatusBarHeight(),0,0);
        initIndicator();
        initViewPager();
    }



    @Override
    protected void onBaseEvent(Object msg) {
        super.onBaseEvent(msg);
        // The event is matched by String equality; any other event object fails the comparison and
        // leaves the current page as it is.
        if (msg.equals("navigationToOrder")){
            mViewPager.setCurrentItem(0);
        }
    }

    @Override
    protected void initData() {

    }

    private void initViewPager() {
        // The child fragment manager scopes the page fragments to this fragment; the page type is
        // StoreOrderListFragment, which reads a "tab" argument in its init to pick its status
        // filter.
        orderAdapter = new EvaluatePagerAdapter(getChildFragmentManager(), titleList, titleList.size(), StoreOrderListFragment.class);
        mViewPager.setAdapter(orderAdapter);
    }


    private void initIndicator() {
        final CommonNavigator navigator = new CommonNavigator(reference.get());
        navigator.setAdjustMode(true);
        navigator.setAdapter(new OrderNavigatorAdapter(this));
        magicIndicator.setNavigator(navigator);
        // Binding after setNavigator lets the indicator follow the pager's scrolling and page
        // selection.
        ViewPagerHelper.bind(magicIndicator, mViewPager);
    }



}
