package com.veldania.sg.adapter;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.veldania.sg.R;
import com.veldania.sg.bean.AddressBean;

import java.util.List;

/**
 * Address rows: street and house number, then contact and mobile; edit_img for the list screen.
 */
public class AddressListAdapter extends BaseQuickAdapter<AddressBean, BaseViewHolder> {
    public AddressListAdapter(List<AddressBean> data) {
        super(R.layout.module_item_address, data);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder holder, AddressBean item) {
        holder.setText(R.id.street_tv, item.getStreet() + " " + item.getDoorplate())
                .setText(R.id.contact_tv, item.getConsignee() + " " + item.getMobile());
    }
}
