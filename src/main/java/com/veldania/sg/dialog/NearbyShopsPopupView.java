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
import com.kikis.commnlibrary.utils.ResourceUtils;
import com.lxj.xpopup.core.BottomPopupView;
import com.scwang.smart.refresh.footer.ClassicsFooter;
import com.scwang.smart.refresh.header.MaterialHeader;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import java.util.List;

/**
 * Bottom sheet listing nearby stores with paged loading. The list passed in is shown first, and
 * later pages arrive through setList and appendList.
 */
public class NearbyShopsPopupView extends BottomPopupView {


    @BindView(R.id.recyclerView)
    public RecyclerView recyclerView;

    @BindView(R.id.parent_layout)
    public FrameLayout parent_layout;

    @BindView(R.id.smartrefreshlayout)
    public SmartRefreshLayout refreshLayout;

    private List<StoreBean> storeList;
    private StoreAdapter adapter;

    private OnItemChildClickListener itemChildListener;

    private com.scwang.smart.refresh.layout.b.e_2 refreshListener;

    public NearbyShopsPopupView(@NonNull Context context, List<StoreBean> storeList, OnItemChildClickListener itemChildListener,com.scwang.smart.refresh.layout.b.e_2 refreshListener) {
        super(context);
        this.itemChildListener = itemChildListener;
        this.refreshListener = refreshListener;
        this.storeList = storeList;
        y();
    }
    private void initRefresh() {
        // Needs refreshLayout to be bound, so initRefresh must run after ButterKnife.bind in p().
        refreshLayout.a(refreshListener);
        refreshLayout.c(false);
        refreshLayout.s(false);
        refreshLayout.o(true);
        refreshLayout.r(false);
        refreshLayout.e(false);
        MaterialHeader header = new MaterialHeader(getContext());
        header.b(new int[]{R.color.blue_dominant_tone, R.color.red_dominant_tone, R.color.yellow_dominant_tone});
        refreshLayout.a(header);
        ClassicsFooter footer = new ClassicsFooter(getContext());
        footer.a(ResourceUtils.getColor(R.color.white));
        refreshLayout.a(footer);
    }

    /**
     * refreshLayout is null until p() binds it, so these helpers do nothing if called earlier.
     */
    public void finishLoadMore(){
        if (null != refreshLayout){
            refreshLayout.i();
        }
    }

    /**
     * 完成刷新状态
     */

    public void finishLoadMoreWithNoMoreData() {

        if (null != refreshLayout) {
            refreshLayout.finishRefreshWithNoMoreData();
        }
    }

    public void finishRefresh() {
        if (null != refreshLayout) {
            refreshLayout.f();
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
    protected void p() {
        super.p();
        // Binding comes first because initRefresh and the list setup read the bound fields.
        ButterKnife.bind(this,s);
        initRefresh();
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        adapter = new StoreAdapter(R.layout.module_recycle_item_client_nearby_store);

        LinearLayout root = (LinearLayout) LayoutInflater.from(getContext()).inflate(R.layout.module_include_nearby_shops_dialog_head,new LinearLayout(getContext()),false);
        adapter.b(root);
        // Tapping the header row calls f().
        root.setOnClickListener(v->{
            f();
        });
        recyclerView.setAdapter(adapter);
        adapter.c(storeList);
        // A first batch under 50 items is taken as the last page. For example, 30 stores mark the
        // footer as having no more data. storeList must not be null.
        if(storeList.size() < 50){
            finishLoadMoreWithNoMoreData();

        }
        adapter.a((OnItemChildClickListener) (adapter, view, position) -> {
            if(itemChildListener != null){
                itemChildListener.onItemChildClick(adapter,view,position);
            }
        });

    }

    public void setList(List<StoreBean> list){
        if(adapter != null){
            adapter.c(list);
        }
    }

    public void appendList(List<StoreBean> list){
        if(adapter != null){
            adapter.a(list);
            // Appending also ends the refresh state; setList does not.
            finishRefresh();
        }
    }
    @Override
    protected void t() {
        super.t();
        if(itemChildListener != null){
            // Reports (null, null, -1) after super.t(). -1 is never an adapter position, so the
            // listener can tell this call from real item clicks.
            itemChildListener.onItemChildClick(null,null,-1);
        }
    }

}
