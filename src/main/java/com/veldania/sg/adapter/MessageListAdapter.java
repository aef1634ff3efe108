/*
 * Lists the notices of one type, titling each with the name of a subscribe category that is set
 * from outside. Until setSubscribeBean is called the titles stay empty; setting it redraws every
 * row.
 */
package com.veldania.sg.adapter;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.veldania.sg.R;
import com.veldania.sg.bean.MessageBean;
import com.veldania.sg.bean.MessageDetails;

/**
 * The notices of one category (type 7 system, 8 trading and delivery): the category's name,
 * the text and the time; an order notice also shows its order number.
 */
public class MessageListAdapter extends BaseQuickAdapter<MessageBean, BaseViewHolder> {
    private final int type;
    /**
     * Null until setSubscribeBean is called, and convert shows an empty title while it is.
     */
    private MessageDetails.SubscribeBean subscribe;

    public MessageListAdapter(int type) {
        super(R.layout.module_item_message);
        this.type = type;
    }

    public void setSubscribeBean(MessageDetails.SubscribeBean subscribe) {
        this.subscribe = subscribe;
        // Every row shows the same title, so the whole list is rebound rather than single items.
        notifyDataSetChanged();
    }

    @Override
    protected void convert(@NonNull BaseViewHolder holder, MessageBean item) {
        // The order number row shows only for type 8 with an order attached. For other types it
        // stays hidden even when an order is present, though its text is still set.
        holder.setText(R.id.title_tv, subscribe == null ? "" : subscribe.name)
                .setText(R.id.content_tv, item.content)
                .setText(R.id.time_tv, item.createTime)
                .setGone(R.id.order_no_tv, type != 8 || item.order == null);
        if (item.order != null) {
            holder.setText(R.id.order_no_tv, getContext().getString(R.string.order_no, String.valueOf(item.order.trade_no)));
        }
    }
}
