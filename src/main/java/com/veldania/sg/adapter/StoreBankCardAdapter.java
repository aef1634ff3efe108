/*
 * Binds bank cards in the bank card row, showing the bank name, card type and number. btn_unbind
 * is registered so its taps reach the child click listener and stay apart from row taps.
 */
package com.veldania.sg.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.veldania.sg.R;
import com.veldania.sg.bean.WalletBean;

/**
 * The store's bank cards: bank, card type and number, and an unbind button (a child click) that
 * the wallet listens to; the card picker listens to row taps only.
 */
public class StoreBankCardAdapter extends BaseQuickAdapter<WalletBean.BankListBean, BaseViewHolder> {
    public StoreBankCardAdapter() {
        super(R.layout.module_recycle_item_bank_card);
        addChildClickViewIds(R.id.btn_unbind);
    }

    @Override
    protected void convert(BaseViewHolder holder, WalletBean.BankListBean item) {
        // All three values are shown as the bean holds them; nothing is masked or reformatted
        // here.
        holder.setText(R.id.tv_bank_name, item.getBankName())
                .setText(R.id.tv_card_type, item.getCardType())
                .setText(R.id.tv_card_number, item.getCardNumber());
    }
}
