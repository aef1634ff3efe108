/*
 * Fills one account-record row per item from a fixed layout, putting a sign before the amount that
 * depends on the record type.
 */
package com.veldania.sg.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.veldania.sg.R;
import com.veldania.sg.bean.TransactionRecordBean;

/**
 * Account records: title, time and amount, a cash-out (type 2) as money out.
 */
public class TransactionRecordAdapter extends BaseQuickAdapter<TransactionRecordBean.TransactionListBean, BaseViewHolder> {
    public TransactionRecordAdapter() {
        // The layout is fixed here, so callers construct the adapter with no arguments.
        super(R.layout.module_recycle_item_transaction_record);
    }

    @Override
    protected void convert(BaseViewHolder holder, TransactionRecordBean.TransactionListBean item) {
        // Only type 2 gets "-". Every other type, including 1 and any unknown code, gets "+". A
        // cash-out of 30 shows as -30.0, because the double is printed as Java prints it.
        holder.setText(R.id.tv_title, item.getTitle())
                .setText(R.id.tv_time, item.getCreateTime())
                .setText(R.id.tv_amount, (item.getType() == 2 ? "-" : "+") + item.getAmount());
    }
}
