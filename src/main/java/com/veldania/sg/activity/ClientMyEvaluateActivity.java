package com.veldania.sg.activity;

import android.view.View;

import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import com.flyco.tablayout.SlidingTabLayout;
import com.veldania.sg.R;
import com.veldania.sg.contract.ClientMyEvaluateContract;
import com.veldania.sg.adapter.EvaluatePagerAdapter;
import com.veldania.sg.fragment.client.ClientEvaluateFragment;

import com.veldania.sg.presenter.ClientMyEvaluatePresenterImpl;
import com.kikis.commnlibrary.activitiy.BaseMvpActivity;
import com.kikis.commnlibrary.utils.ResUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * Hosts two evaluation tabs, "waiting evaluation" and "evaluated", in a ViewPager. The pages come
 * from EvaluatePagerAdapter.
 */
public class ClientMyEvaluateActivity extends BaseMvpActivity<ClientMyEvaluateContract.ClientMyEvaluatePresenter> {


    @BindView(R.id.slidingtab_layout)
    public SlidingTabLayout slidingtab_layout;
    @BindView(R.id.view_pager)
    public ViewPager view_pager;


    @Override
    protected boolean loadMoreEnable() {
        return false;
    }

    @Override
    protected int activityLayoutId() {
        return R.layout.module_activity_client_my_evaluate;
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void init() {
        // The tab order follows the order of this list.
        List<String> titles = new ArrayList<>();
        titles.add(ResUtils.getString(R.string.waiting_evaluation));
        titles.add(ResUtils.getString(R.string.evaluated));

        // The page count is taken from the title list, so the tabs and the pages stay the same
        // length.
        pagerAdapter = new EvaluatePagerAdapter(getSupportFragmentManager(), titles, titles.size(), ClientEvaluateFragment.class);
        view_pager.setAdapter(pagerAdapter);
        // The tab layout reads its tabs from the pager's adapter, so the adapter must be set
        // first.
        slidingtab_layout.setViewPager(view_pager);
    }

    @Override
    protected ClientMyEvaluateContract.ClientMyEvaluatePresenter createPresenter() {
        return new ClientMyEvaluatePresenterImpl();
    }

    @Override
    protected boolean refreshEnable() {
        return false;
    }

    @Override
    protected boolean eventBusRegister() {
        return true;
    }

    @Override
    protected View noDataLayout() {
        return null;
    }

    @Override
    protected View refreshLayout() {
        return null;
    }

    @Override
    protected int statusBarColor() {
        return R.color.white;
    }

    @Override
    protected int bottomLayoutId() {
        return 0;
    }

    protected boolean haveTitle() {
        return false;
    }

    protected int activityHeaderLayout() {
        return 0;
    }

    @Override
    protected int getTitleLayoutId() {
        return 0;
    }

    @Override
    protected boolean hideKeyboardOnTouch() {
        return false;
    }

    private EvaluatePagerAdapter pagerAdapter;

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    @OnClick({R.id.img_back})
    public void onViewClicked(View view) {
        // After the click interval check, only the back button acts, and it closes the page.
        if (!checkClickInterval(view.getId())) return;
        if (view.getId() == R.id.img_back) finish();
    }

    @Override
    public void onStarts() {
        super.onStarts();
    }
}
