/*
 * Bottom popup listing nearby stores with load-more paging. onCreate() binds the fields with
 * ButterKnife against popupContainer and sets up the SmartRefreshLayout for load-more only. It
 * then builds the StoreAdapter with a header row and fills it with the first page. The caller's
 * OnLoadMoreListener is triggered for more data, and results come back through setList() or
 * appendList(). Child clicks go to the caller's listener, which also receives (null, null, -1)
 * when the popup is dismissed.
 */
package com.veldania.sg.dialog;

import android.content.Context;
import android.view.LayoutInflater;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.veldania.sg.R;
import com.veldania.sg.adapter.StoreAdapter;
import com.veldania.sg.bean.StoreBean;
import com.veldania.sg.presenter.ClientHomePresenter;
import com.kikis.commnlibrary.utils.ResUtils;
import com.lxj.xpopup.core.BottomPopupView;
import com.scwang.smart.refresh.footer.ClassicsFooter;
import com.scwang.smart.refresh.header.MaterialHeader;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import java.util.List;

public class NearbyShopsPopupView extends BottomPopupView {


    @BindView(R.id.recyclerView)
    public RecyclerView recyclerView;

    @BindView(R.id.parent_layout)
    public FrameLayout parent_layout;

    @BindView(R.id.smartrefreshlayout)
    public SmartRefreshLayout refreshLayout;

    /**
     * The first page is given at construction; onCreate() reads its size without a null check, so
     * it must not be null.
     */
    private List<StoreBean> storeList;
    private StoreAdapter adapter;

    private OnItemChildClickListener itemChildListener;

    private com.scwang.smart.refresh.layout.listener.OnLoadMoreListener refreshListener;

    public NearbyShopsPopupView(@NonNull Context context, List<StoreBean> storeList, OnItemChildClickListener itemChildListener,com.scwang.smart.refresh.layout.listener.OnLoadMoreListener refreshListener) {
        super(context);
        this.itemChildListener = itemChildListener;
        this.refreshListener = refreshListener;
        this.storeList = storeList;
        addInnerContent();
    }
    private void initRefresh() {
        // Needs refreshLayout to be bound, so initRefresh must run after ButterKnife.bind in onCreate().
        refreshLayout.setOnLoadMoreListener(refreshListener);
        // Pull-to-refresh is off and only pull-up load-more is enabled; with auto load-more off,
        // it must be pulled by hand.
        refreshLayout.setEnableRefresh(false);
        refreshLayout.setEnableAutoLoadMore(false);
        refreshLayout.setEnableLoadMore(true);
        refreshLayout.setEnableOverScrollBounce(false);
        refreshLayout.setEnableOverScrollDrag(false);
        MaterialHeader header = new MaterialHeader(getContext());
        header.setColorSchemeResources(R.color.blue_dominant_tone, R.color.red_dominant_tone, R.color.yellow_dominant_tone);
        refreshLayout.setRefreshHeader(header);
        ClassicsFooter footer = new ClassicsFooter(getContext());
        footer.setAccentColor(ResUtils.getColor(R.color.white));
        refreshLayout.setRefreshFooter(footer);
    }

    /**
     * refreshLayout is null until onCreate() binds it, so these helpers do nothing if called earlier.
     */
    public void finishLoadMore(){
        if (null != refreshLayout){
            refreshLayout.finishLoadMore();
        }
    }

    /**
     * 完成刷新状态
     */

    public void finishLoadMoreWithNoMoreData() {

        if (null != refreshLayout) {
            refreshLayout.finishLoadMoreWithNoMoreData();
        }
    }

    /**
     * Ends the load-more state with the same call as finishLoadMore(); appendList() uses it after
     * adding data.
     */
    public void finishRefresh() {
        if (null != refreshLayout) {
            refreshLayout.finishLoadMore();
        }
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.module_dialog_base_nearby_shops_xpopup;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        // Fills the @BindView fields by looking up their ids under popupContainer.
        ButterKnife.bind(this, popupContainer);
        initRefresh();
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        adapter = new StoreAdapter(R.layout.module_recycle_item_client_nearby_store);

        // Inflated with a throwaway LinearLayout as parent and attach false, so its layout params
        // are created without adding it there; the adapter then adds it as a header.
        LinearLayout root = (LinearLayout) LayoutInflater.from(getContext()).inflate(R.layout.module_include_nearby_shops_dialog_head,new LinearLayout(getContext()),false);
        adapter.addHeaderView(root);
        // Tapping the header row calls dismiss().
        root.setOnClickListener(v->{
            dismiss();
        });
        recyclerView.setAdapter(adapter);
        adapter.setList(storeList);
        // A first page shorter than NEARBY_PAGE_SIZE means there is nothing more to load, so the
        // footer switches to its no-more-data state at once; an empty list does the same.
        if(storeList.size() < ClientHomePresenter.NEARBY_PAGE_SIZE){
            finishLoadMoreWithNoMoreData();

        }
        adapter.setOnItemChildClickListener((adapter, view, position) -> {
            if(itemChildListener != null){
                itemChildListener.onItemChildClick(adapter,view,position);
            }
        });

    }

    public void setList(List<StoreBean> list){
        // adapter exists only after onCreate(), so earlier calls are ignored.
        if(adapter != null){
            adapter.setList(list);
        }
    }

    public void appendList(List<StoreBean> list){
        if(adapter != null){
            // Appends after the current rows and then ends the load-more state; it does not check
            // the page size, so marking the end of data is left to finishLoadMoreWithNoMoreData().
            adapter.addData(list);

            finishRefresh();
        }
    }
    @Override
    protected void onDismiss() {
        super.onDismiss();
        if(itemChildListener != null){
            // Reports (null, null, -1) after super.onDismiss(). -1 is never an adapter position, so the
            // listener can tell this call from real item clicks.
            itemChildListener.onItemChildClick(null,null,-1);
        }
    }

}
