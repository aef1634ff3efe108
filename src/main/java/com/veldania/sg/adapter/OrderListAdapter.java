/*
 * Binds the store's history orders: the consignee with the status text from
 * StoreOrderBean.statusText, the address with the doorplate, the amount with a yuan sign, and the
 * creation time.
 */
package com.veldania.sg.adapter;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.veldania.sg.R;
import com.veldania.sg.bean.StoreOrderBean;

/**
 * The store's history orders: customer, address, amount and order time.
 */
public class OrderListAdapter extends BaseQuickAdapter<StoreOrderBean, BaseViewHolder> {
    public OrderListAdapter() {
        super(R.layout.module_item_store_history_order);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder holder, StoreOrderBean order) {
        // Two spaces separate the consignee from the status and one space separates the address
        // from the doorplate.
        holder.setText(R.id.tv_consignee, order.consignee + "  " + StoreOrderBean.statusText(order.status))
                .setText(R.id.tv_address, order.address + " " + order.doorplate)
                .setText(R.id.tv_amount, "￥" + order.sumPayFee)
                .setText(R.id.tv_create_time, order.createTime);
    }
}
