/*
 * Binds each appeal-list row to one order's trade number, time, amount and appeal label. Taps on
 * the appeal button go to the child-click listener that the screen sets on this adapter.
 */
package com.veldania.sg.adapter;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.veldania.sg.R;
import com.veldania.sg.bean.StoreOrderAppealBean;

/**
 * The store's orders with an appeal button (a child click), which says whether it was appealed.
 */
public class StoreOrderAppealAdapter extends BaseQuickAdapter<StoreOrderAppealBean.ListBean, BaseViewHolder> {
    public StoreOrderAppealAdapter(int layoutResId) {
        super(layoutResId);
        // Registering the id here makes a tap on btn_appeal reach the child-click listener instead
        // of the item click. Without it the button does nothing.
        addChildClickViewIds(R.id.btn_appeal);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder holder, StoreOrderAppealBean.ListBean item) {
        // The label is set from isAppealed on every bind, so a recycled row never keeps another
        // order's text. The amount is the raw double as Java prints it: 12.5 shows as ￥12.5 and 12
        // shows as ￥12.0.
        holder.setText(R.id.tv_trade_no, "订单号：" + item.getTradeNo())
                .setText(R.id.tv_time, item.getCreateTime())
                .setText(R.id.tv_amount, "￥" + item.getSumPayFee())
                .setText(R.id.btn_appeal, item.isAppealed() ? "已申诉" : "申诉");
    }
}
