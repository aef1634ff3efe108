/*
 * Shows a bottom sheet listing stores, paged by pulling up to load more; pull-down refresh is off.
 * The caller supplies the first page, a child-click listener and a load-more listener. When the
 * next page arrives it calls addList(), which appends and ends the footer's loading state, or
 * setList() to replace the list. Item child taps are forwarded without closing the sheet; only the
 * close icon dismisses it.
 */
package com.veldania.sg.dialog;

import android.content.Context;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.blankj.utilcode.util.ScreenUtils;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.veldania.sg.R;
import com.veldania.sg.adapter.StoreAdapter;
import com.veldania.sg.bean.StoreBean;
import com.kikis.commnlibrary.utils.ResUtils;
import com.lxj.xpopup.core.BottomPopupView;
import com.scwang.smart.refresh.footer.ClassicsFooter;
import com.scwang.smart.refresh.header.MaterialHeader;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import java.util.List;

/**
 * 指定商家选择
 */

public class SpecifyMerchantsShopsPopupView extends BottomPopupView {

    @BindView(R.id.smartrefreshlayout)
    public SmartRefreshLayout refreshLayout;
    @BindView(R.id.recyclerView)
    public RecyclerView recyclerView;
    private List<StoreBean> stores;
    private OnItemChildClickListener itemChildClickListener;
    private com.scwang.smart.refresh.layout.listener.OnLoadMoreListener refreshListener;

    private StoreAdapter storeAdapter;

    public SpecifyMerchantsShopsPopupView(@androidx.annotation.NonNull Context context, List<StoreBean> stores,
                                          OnItemChildClickListener itemChildClickListener,
                                          com.scwang.smart.refresh.layout.listener.OnLoadMoreListener refreshListener) {
        super(context);
        this.itemChildClickListener = itemChildClickListener;
        this.refreshListener = refreshListener;
        this.stores = stores;
        addInnerContent();
    }


    @Override
    protected int getImplLayoutId() {
        //弹窗的具体布局
        return R.layout.module_dialog_base_specify_merchants_shop_xpopup;
    }


    @Override
    protected int getMaxHeight() {
        // Three quarters of the screen height, e.g. 1500px on a 2000px screen; the double product
        // is truncated to int.
        return (int) (ScreenUtils.getScreenHeight() * 1.5 / 2);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }


    @OnClick({R.id.close_img})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.close_img:
                dismiss();
                break;
        }
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        // Binding must come before initRefreshLayout(), which uses refreshLayout, a field filled
        // by this call.
        ButterKnife.bind(this, popupContainer);
        initRefreshLayout();
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        storeAdapter = new StoreAdapter(R.layout.module_recycle_item_client_specify_merchants_shop);
        recyclerView.setAdapter(storeAdapter);
        // The adapter is created empty and the constructor's list is loaded here.
        storeAdapter.setList(stores);
        storeAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            if (itemChildClickListener != null) {
                itemChildClickListener.onItemChildClick(adapter, view, position);
            }
        });
    }

    private void initRefreshLayout() {
        // Load more fires only when the user pulls up past the end, since auto load more is off.
        // The listener's work must lead to addList() or finishRefresh() to stop the footer
        // spinner.
        refreshLayout.setOnLoadMoreListener(refreshListener);
        //刷新与加载更多的开关配置
        refreshLayout.setEnableRefresh(false);
        refreshLayout.setEnableAutoLoadMore(false);
        refreshLayout.setEnableLoadMore(true);
        refreshLayout.setEnableOverScrollBounce(false);
        refreshLayout.setEnableOverScrollDrag(false);
        MaterialHeader header = new MaterialHeader(getContext());
        header.setColorSchemeResources(R.color.blue_dominant_tone, R.color.red_dominant_tone, R.color.yellow_dominant_tone);
        refreshLayout.setRefreshHeader(header);
        ClassicsFooter classicsFooter = new ClassicsFooter(getContext());
        // Footer text and arrow use the title color.
        classicsFooter.setAccentColor(ResUtils.getColor(R.color.title_color));
        refreshLayout.setRefreshFooter(classicsFooter);

    }

    /**
     * The adapter exists only after onCreate(), so a list passed before then is dropped and the
     * constructor's list is shown instead.
     */
    public void setList(List<StoreBean> stores) {
        if (storeAdapter != null) {
            storeAdapter.setList(stores);
        }
    }

    /**
     * Ends the load-more state, not a pull-down refresh. Does nothing before onCreate() has bound
     * the layout.
     */
    public void finishRefresh(){
        if (refreshLayout != null) {
            refreshLayout.finishLoadMore();
        }
    }

    public void addList(List<StoreBean> stores) {
        if (storeAdapter != null) {
            // Appends after existing items, then stops the footer. Before onCreate() the page is
            // dropped and the footer is not stopped.
            storeAdapter.addData(stores);

            finishRefresh();
        }
    }
}
