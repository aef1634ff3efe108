/*
 * Binds each AddressBean to the item layout as two text lines. A null doorplate, consignee or
 * mobile is replaced with nothing.
 */
package com.veldania.sg.adapter;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.veldania.sg.R;
import com.veldania.sg.bean.AddressBean;

import java.util.List;

/**
 * The client's addresses: street and house number, then who receives and their phone.
 */
public class AddressListAdapter extends BaseQuickAdapter<AddressBean, BaseViewHolder> {
    public AddressListAdapter(List<AddressBean> addresses) {
        super(R.layout.module_recycle_item_address, addresses);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder holder, AddressBean address) {
        // Street is not null-checked, so a null street prints as the word null. A null consignee
        // with a mobile shows only the number; consignee A shows "A " and then the number.
        holder.setText(R.id.street_tv, address.getStreet() + " " + (address.getDoorplate() == null ? "" : address.getDoorplate()))
                .setText(R.id.contact_tv, (address.getConsignee() == null ? "" : address.getConsignee() + " ") + (address.getMobile() == null ? "" : address.getMobile()));
    }
}
