/*
 * Binds client orders to one row layout, with statusText mapping status codes to the strings other
 * lists also use. convert picks the right button label from the status, and the status also
 * decides whether the left cancel button and the specify link show. It spreads the demands over
 * two voice slots and one joined text line. Taps on the three registered ids reach the child click
 * listener.
 */
package com.veldania.sg.adapter;

import android.text.TextUtils;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.kikis.commnlibrary.utils.ResUtils;
import com.veldania.sg.R;
import com.veldania.sg.bean.DemandsBean;
import com.veldania.sg.bean.OrderBean;
import com.veldania.sg.contract.OrderHomeView;
import com.veldania.sg.view.VoiceView;

/**
 * The client's orders: store, status, the first two voice demands and the texts, time and price,
 * and the buttons the status allows (left: cancel; right: pay, confirm receipt, view, send again;
 * specify a store when none took it).
 */
public class OrderAdapter extends BaseQuickAdapter<OrderBean, BaseViewHolder> {
    public OrderAdapter(OrderHomeView view) {
        super(R.layout.module_recycle_item_client_order);
        // These ids route the left, right and specify taps to the child click listener and not to
        // the row click.
        addChildClickViewIds(R.id.left_bt, R.id.right_bt, R.id.specify_tv);
    }

    /** The status as the lists show it. */
    public static String statusText(int status) {
        // Any code other than 0, 10, 20, 30, 50, 60 and 70 reads as cancelled.
        switch (status) {
            case 0:
                return ResUtils.getString(R.string.order_status_new);
            case 10:
                return ResUtils.getString(R.string.order_status_stocking);
            case 20:
                return ResUtils.getString(R.string.order_status_unpaid);
            case 30:
                return ResUtils.getString(R.string.order_status_delivering);
            case 50:
                return ResUtils.getString(R.string.order_status_delivered);
            case 60:
                return ResUtils.getString(R.string.order_status_reviewed);
            case 70:
                return ResUtils.getString(R.string.order_status_untaken);
            default:
                return ResUtils.getString(R.string.order_status_cancelled);
        }
    }

    @Override
    protected void convert(@NonNull BaseViewHolder holder, OrderBean order) {
        // right holds a string resource, or 0 for no button: 20 pay, 30 confirm receipt, 50 or 60
        // view, 70 send again. A status of 0 or 10 leaves it at 0, so the right button is hidden.
        int right = order.status == 20 ? R.string.now_payment : order.status == 30 ? R.string.confirm_receipt
                : order.status == 50 || order.status == 60 ? R.string.view_order : order.status == 70 ? R.string.send_again : 0;
        // The price shows only for statuses 20 to 60 inclusive, so a new (0), stocking (10) or
        // untaken (70) order gets an empty price. The left button shows only for 0, 10, 20 and 70.
        holder.setText(R.id.store_name_tv, order.storeName)
                .setText(R.id.status_tv, statusText(order.status))
                .setText(R.id.time_tv, order.createTime)
                .setText(R.id.price_tv, order.status >= 20 && order.status <= 60 ? "￥" + order.sumPayFee : "")
                .setGone(R.id.left_bt, order.status != 0 && order.status != 10 && order.status != 20 && order.status != 70)
                .setGone(R.id.specify_tv, order.status != 70)
                .setGone(R.id.right_bt, right == 0);
        // 0 is not a string resource, so the label is set only when the button is shown.
        if (right != 0) {
            holder.setText(R.id.right_bt, right);
        }
        // Only two voice slots exist. Later voice demands are skipped, and because the else branch
        // requires type 1 they never fall into the text.
        int[] voiceViews = {R.id.voiceView1, R.id.voiceView2};
        int voices = 0;
        StringBuilder texts = new StringBuilder();
        // order.demands is iterated directly here, so it must not be null.
        for (DemandsBean demand : order.demands) {
            if (demand.type == 0 && voices < voiceViews.length) {
                ((VoiceView) holder.getView(voiceViews[voices++])).setVoiceDuration(demand.voiceSize);
            } else if (demand.type == 1) {
                // Texts are joined with a full-width semicolon and nothing before the first, e.g.
                // a then b gives a；b.
                texts.append(texts.length() == 0 ? "" : "；").append(demand.demand);
            }
        }
        // A slot stays hidden unless that many voices were bound, e.g. one voice shows voiceView1
        // only. An empty text hides demand_tv.
        holder.setGone(R.id.voiceView1, voices < 1).setGone(R.id.voiceView2, voices < 2)
                .setText(R.id.demand_tv, texts).setGone(R.id.demand_tv, TextUtils.isEmpty(texts));
    }
}
