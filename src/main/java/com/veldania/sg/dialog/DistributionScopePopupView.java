/*
 * A bottom popup listing the delivery distances. Tapping a row closes it and passes the row's
 * index to the listener, so the caller maps the index back to its own list. The close icon only
 * dismisses.
 */
package com.veldania.sg.dialog;

import android.content.Context;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.kikis.commnlibrary.callback.OnConfirmListener;
import com.lxj.xpopup.core.BottomPopupView;
import com.veldania.sg.R;
import com.veldania.sg.bean.DistanceBean;

import java.util.List;

/**
 * Picks the delivery range from the list; the listener gets the index picked.
 */
public class DistributionScopePopupView extends BottomPopupView {
    TextView title_tv;
    ImageView close_img;
    RecyclerView recyclerView;
    private final OnConfirmListener listener;
    /**
     * The caller's list, used as the adapter's data; the index given to confirm is a position in
     * it.
     */
    private final List<DistanceBean> list;

    public DistributionScopePopupView(Context context, OnConfirmListener listener, List<DistanceBean> list) {
        super(context);
        this.listener = listener;
        this.list = list;
        addInnerContent();
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.module_dialog_distribution_scope;
    }

    @Override
    protected void onCreate() {
        // Binds this popup's views, after addInnerContent has put the layout in place.
        ButterKnife.bind(this);
        close_img.setOnClickListener(v -> dismiss());
        BaseQuickAdapter<DistanceBean, BaseViewHolder> adapter = new BaseQuickAdapter<DistanceBean, BaseViewHolder>(R.layout.module_recycle_item_distance, list) {
            @Override
            protected void convert(@NonNull BaseViewHolder holder, DistanceBean item) {
                // Shows the meter value with an "m" after it: a meter of 500 reads "500m".
                holder.setText(R.id.tv_distance, item.getMeter() + "m");
            }
        };
        adapter.setOnItemClickListener((a, view, position) -> {
            // Closes before calling confirm, so the listener acts once the popup is on its way
            // out.
            dismiss();
            // The adapter has no header in this code, so position equals the index in list: the
            // third row gives 2.
            listener.confirm(position);
        });
        // A vertical list, LinearLayoutManager's default orientation.
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        recyclerView.setAdapter(adapter);
    }
}
