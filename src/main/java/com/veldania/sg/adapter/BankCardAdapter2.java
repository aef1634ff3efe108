/*
 * Uses the platform's one-line list item, so each row is a single text1 showing a supported bank's
 * name. The adapter starts with no data.
 */
package com.veldania.sg.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.veldania.sg.bean.StoreSupportBankBean;

/**
 * The supported banks, one name a row.
 */
public class BankCardAdapter2 extends BaseQuickAdapter<StoreSupportBankBean.ListBean, BaseViewHolder> {
    public BankCardAdapter2() {
        super(android.R.layout.simple_list_item_1);
    }

    @Override
    protected void convert(BaseViewHolder holder, StoreSupportBankBean.ListBean item) {
        // Only the name is shown; the other fields of the bank entry are not used.
        holder.setText(android.R.id.text1, item.getName());
    }
}
