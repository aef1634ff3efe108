/*
 * Shows a store's evaluations: an overall star rating, four count labels and a paged list of
 * entries loaded through the presenter. Requests start from initData, a pull-to-refresh, a
 * load-more or a type event 1213. The presenter answers through getData, which fills the rating
 * bar, rebuilds the labels and either replaces or extends the adapter's list. Tapping a label
 * passes its position to the adapter. Tapping an item's child view opens StoreReplyContentActivity
 * with that item as JSON, and tapping an image hands that item's images to the presenter for
 * preview.
 */
package com.veldania.sg.activity;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.blankj.utilcode.util.GsonUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.donkingliang.labels.LabelsView;
import com.veldania.sg.R;
import com.veldania.sg.contract.StoreEvaluationContract;
import com.veldania.sg.contract.NineGridClickListener;
import com.veldania.sg.adapter.StoreEvaluationAdapter;
import com.veldania.sg.bean.StoreEvaluationBean;
import com.veldania.sg.presenter.StoreEvaluationPresenterImpl;
import com.kikis.commnlibrary.activitiy.BaseMvpActivity;
import com.kikis.commnlibrary.utils.IntentUtils;
import com.kikis.commnlibrary.view.TemplateTitle;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;

import java.util.ArrayList;

import per.wsj.library.AndRatingBar;

/**
 * @description 评价管理
 */
public class StoreEvaluationManagementActivity extends BaseMvpActivity<StoreEvaluationContract.StoreEvaluationPresenter> implements StoreEvaluationContract.StoreEvaluationView, OnItemChildClickListener, NineGridClickListener {
    
    @BindView(R.id.rv_user_evaluate)
    public RecyclerView mRecyclerView;

    @BindView(R.id.smartrefreshlayout)
    public SmartRefreshLayout smartrefreshlayout;

    @BindView(R.id.nodata_layout)
    public View nodata_layout;

    @BindView(R.id.title_layout)
    public TemplateTitle templateTitle;

    @BindView(R.id.shop_rating)
    public AndRatingBar shop_rating;
    @BindView(R.id.labels)
    public LabelsView labels;
    private StoreEvaluationAdapter adapter;
    /**
     * Passed unchanged as the second argument of every getEvaluationList call.
     */
    int pageSize = 3;
    /**
     * The label texts; getData refills them from each answer.
     */
    private ArrayList<String> labelTexts=new ArrayList<>();

    @Override
    protected StoreEvaluationContract.StoreEvaluationPresenter createPresenter() {
        return new StoreEvaluationPresenterImpl();
    }

    protected boolean hasTitleLayout() {
        return true;
    }

    @Override
    protected int bottomLayoutId() {
        return 0;
    }

    protected int getBackgroundColorId() {
        return 0;
    }

    protected int getHeaderLayoutId() {
        return 0;
    }

    @Override
    protected boolean eventBusRegister() {
        return true;
    }

    @Override
    protected int getTitleLayoutId() {
        return R.layout.module_include_custom_title;
    }

    @Override
    protected boolean fullScreen() {
        return false;
    }

    protected boolean isLoadingDialogEnabled() {
        return true;
    }

    @Override
    protected int activityLayoutId() {
        return R.layout.module_activity_store_evaluation_management;
    }

    @Override
    protected boolean refreshEnable() {
        return true;
    }

    @Override
    protected boolean loadMoreEnable() {
        return true;
    }

    @Override
    protected View noDataLayout() {
        return nodata_layout;
    }

    @Override
    protected View refreshLayout() {
        return smartrefreshlayout;
    }
    @Override
    protected void init() {
        templateTitle.setTitleText(getString(R.string.evaluation_management));
        adapter = new StoreEvaluationAdapter(this);
        mRecyclerView.setAdapter(adapter);
        // reference is a field of the base activity; its get() supplies the context for the layout
        // manager.
        mRecyclerView.setLayoutManager(new LinearLayoutManager(reference.get()));
        adapter.setOnItemChildClickListener(this);
        // Label positions follow the order in which getData adds the texts: 0 all, 1 newest, 2
        // good, 3 negative. That index goes straight to setType.
        labels.setOnLabelClickListener(new LabelsView.OnLabelClickListener() {
            @Override
            public void onLabelClick(TextView label, Object data, int position) {
                adapter.setType(position);
            }
        });
    }

    @Override
    protected void onTypeEvent(Integer type) {
        super.onTypeEvent(type);
        // Only an event of type 1213 reloads; every other type is left to the base class. The
        // reload asks for the first page, as a pull-to-refresh does.
        if (type==1213){
            getP().getEvaluationList(true,pageSize);
        }
    }

    @Override
    protected void initData() {
        getP().getEvaluationList(true,pageSize);
    }


    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        getP().getEvaluationList(true,pageSize);
    }

    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        // false marks a load-more request; when getData is later called with false, it appends
        // instead of replacing.
        getP().getEvaluationList(false,pageSize);
    }

    @Override
    public void getData(boolean isRefresh, StoreEvaluationBean bean) {
        // A null rating leaves the bar showing its earlier value; the number is narrowed to float
        // for the bar.
        if(bean.getRating()!=null) {
            shop_rating.setRating(bean.getRating().floatValue());
        }
        if(bean.getStatistics()!=null){
            // The reused list is cleared before refilling so repeated answers don't stack labels.
            // Example: count 12, newComment 3, good 10 and negative 2 give the labels 全部评分12, 最新3,
            // 好评10 and 差评2. With null statistics, the labels keep their previous texts.
            labelTexts.clear();
            labelTexts.add("全部评分"+bean.getStatistics().getCount());
            labelTexts.add("最新"+bean.getStatistics().getNewComment());
            labelTexts.add("好评"+bean.getStatistics().getGood());
            labelTexts.add("差评"+bean.getStatistics().getNegative());
            labels.setLabels(labelTexts);

        }
        // A null list changes neither the adapter nor the no-data view. On a refresh, an empty
        // list shows the no-data view and replaces the items, leaving the list empty. On a
        // load-more, the items are appended and the no-data view is not touched.
        if (bean.getList() != null) {
        if(isRefresh){
        showNoDataView(bean.getList().size()<=0);
            adapter.setList(bean.getList());
        }else {
            adapter.addData(bean.getList());
        }
        }
    }

    @Override
    public void onNineGridViewClick(int position, int imagePos) {
        // position indexes the adapter's current data, so it picks the row whose images are
        // previewed; imagePos is passed along as the tapped image's index.
        getP().previewImages(adapter.getData().get(position).getImages(), imagePos);
    }

    @Override
    public void onItemChildClick(@NonNull BaseQuickAdapter adapter, @NonNull View view, int position) {
        // Any child click in any row lands here. The item is cast to StoreEvaluationBean.ListBean
        // and serialized with GsonUtils, and that JSON string is the only extra given to the reply
        // page.
        IntentUtils.goToPage(this, StoreReplyContentActivity.class, IntentUtils.buildExtras(GsonUtils.toJson((StoreEvaluationBean.ListBean) adapter.getItem(position))));
    }
}
