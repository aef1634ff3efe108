/*
 * Shows a paged, pull-to-refresh list of evaluations for one tab, where the tab comes from the
 * fragment's arguments. The fragment is the view for ClientMyEvaluatePresenterImpl. initData,
 * onRefresh and onLoadMore ask the presenter for data, and onEvaluateDataResult either replaces or
 * extends the adapter's list. The tab index set in init reaches EvaluateAdapter through its
 * constructor and the presenter through getStatus. A tap on an image grid sends that row's images
 * to the presenter for preview, and a tap on the evaluate button opens
 * ClientSubmitEvaluateActivity for the row's order.
 */
package com.veldania.sg.fragment.client;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.veldania.sg.R;
import com.veldania.sg.contract.ClientMyEvaluateContract;
import com.veldania.sg.contract.NineGridClickListener;
import com.veldania.sg.activity.ClientSubmitEvaluateActivity;
import com.veldania.sg.adapter.EvaluateAdapter;
import com.veldania.sg.bean.EvaluateBean;
import com.veldania.sg.presenter.ClientMyEvaluatePresenterImpl;
import com.kikis.commnlibrary.fragment.BaseMvpFragment;
import com.kikis.commnlibrary.utils.IntentUtils;
import com.luck.picture.lib.entity.LocalMedia;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;

import java.util.List;

/**
 * 用户评价
 */
public class ClientEvaluateFragment extends BaseMvpFragment<ClientMyEvaluateContract.ClientMyEvaluatePresenter> implements OnItemClickListener, ClientMyEvaluateContract.EvaluateView, NineGridClickListener, OnItemChildClickListener {
    @Override
    protected View refreshView() {
        return this.smartrefreshlayout;
    }
    @Override
    protected void onTypeEvent(Integer eventId) {
        super.onTypeEvent(eventId);
        // Event 33 from the event bus reloads with the refresh flag set, the same call initData
        // makes, so the result replaces the list instead of being appended.
        if(eventId == 33){
            this.getPresenter().getEvaluateList(true);
        }
    }

    @BindView(R.id.recyclerView)
    public RecyclerView recyclerView;
    @BindView(R.id.smartrefreshlayout)
    public SmartRefreshLayout smartrefreshlayout;
    @BindView(R.id.nodata_layout)
    public LinearLayout nodata_layout;
    @Override
    protected int layoutId() {return R.layout.module_include_refresh;}
    @Override
    protected int titleLayoutId() { return 0;}
    @Override
    protected boolean eventBusRegister() {
        return true;
    }
    @Override
    protected boolean refreshEnable() {
        return true;
    }
    private EvaluateAdapter evaluateAdapter;
    /**
     * Tab read from the "tab" argument in init; it defaults to 0 when the key is absent.
     */
    private int tabIndex=0;
    @Override
    protected void init() {
        // Arguments are a precondition here: with no bundle, init returns before the adapter is
        // created or attached.
        if(this.bundle == null){return;}
        tabIndex = this.bundle.getInt("tab",0);
        evaluateAdapter = new EvaluateAdapter(tabIndex,this);
        this.recyclerView.setLayoutManager(new LinearLayoutManager(reference.get()));
        this.recyclerView.setAdapter(this.evaluateAdapter);
        // Both listeners are registered, but onItemClick is empty, so only child-view clicks have
        // an effect.
        this.evaluateAdapter.setOnItemChildClickListener(this);
        this.evaluateAdapter.setOnItemClickListener(this);
    }
    @Override
    protected boolean loadMoreEnable() {
        return true;
    }

    @Override
    protected ClientMyEvaluateContract.ClientMyEvaluatePresenter createPresenter() {
        return new ClientMyEvaluatePresenterImpl();
    }

    @Override
    protected View noDataView() {
        return nodata_layout;
    }

    @Override
    public int getStatus() {
        // Tab 0 maps to status 50 and every other tab maps to 60, so tab 1 gives 60; the presenter
        // reads this through the EvaluateView contract.
        return tabIndex == 0 ? 50:60;
    }

    @Override
    protected void initData() {
        this.getPresenter().getEvaluateList(true);
    }

    @Override
    public void onEvaluateDataResult(boolean isRefresh, List<EvaluateBean> dataList) {
        // A refresh result replaces the adapter contents; a load-more result is added after the
        // rows already shown.
        if(isRefresh){
            evaluateAdapter.setList(dataList);
        }else {
            evaluateAdapter.addData(dataList);

        }
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        super.onRefresh(refreshLayout);
        // true marks a refresh, so the answer replaces the list in onEvaluateDataResult.
        getPresenter().getEvaluateList(true);
    }

    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        super.onLoadMore(refreshLayout);
        // false marks a load-more request, whose rows onEvaluateDataResult appends.
        getPresenter().getEvaluateList(false);
    }
    //设置照片 url
    @Override
    public List<LocalMedia> getPhotoDataList() {
        return null;
    }
    //删除或增加照片
    @Override
    public void onAddPhoto(String status) {

    }
    //是否点赞
    @Override
    public void onLike(boolean isSelected) {

    }
    //刷新适配器
    @Override
    public void notifyAdapterChanged() {

    }
    @Override
    public void onNineGridViewClick(int itemPosition, int imagePosition) {
        // itemPosition indexes the adapter's rows, and imagePosition is the index of the tapped
        // picture within that row's image list; both are passed to the presenter.
        this.getPresenter().previewImages(this.evaluateAdapter.getData().get(itemPosition).getImages(),imagePosition);
    }

    @Override
    public void onEdittextLengthChange(int length) {

    }

    @Override
    public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
    }

    @Override
    public void onItemChildClick(@NonNull BaseQuickAdapter adapter, @NonNull View view, int position) {
        // Only the evaluate button reacts; the row's numeric order id is turned into a string
        // extra for ClientSubmitEvaluateActivity.
        if(view.getId() == R.id.evaluate_tv){
            IntentUtils.goToPage(reference.get(), ClientSubmitEvaluateActivity.class,IntentUtils.buildExtras(String.valueOf(this.evaluateAdapter.getData().get(position).getOrderId())));
        }
    }
}
