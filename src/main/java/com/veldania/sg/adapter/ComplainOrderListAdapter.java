/*
 * Lists orders as rows showing the order number, store name and creation time. The order number is
 * formatted through the order_no string resource.
 */
package com.veldania.sg.adapter;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.kikis.commnlibrary.callback.OnResultCallback;
import com.veldania.sg.R;
import com.veldania.sg.bean.OrderBean;

/**
 * The orders one can complain about: order number, store and time.
 */
public class ComplainOrderListAdapter extends BaseQuickAdapter<OrderBean, BaseViewHolder> {
    /** The rows report nothing to the callback yet. */
    public ComplainOrderListAdapter(OnResultCallback callback) {
        super(R.layout.module_item_complain_order);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder holder, OrderBean item) {
        // trade_no is turned into text with String.valueOf, so the order_no format always receives
        // a string argument.
        holder.setText(R.id.order_no_tv, getContext().getString(R.string.order_no, String.valueOf(item.trade_no)))
                .setText(R.id.store_name_tv, item.storeName)
                .setText(R.id.time_tv, item.createTime);
    }
}
