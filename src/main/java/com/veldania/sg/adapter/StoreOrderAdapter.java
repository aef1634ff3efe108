/*
 * Serves two widgets. The list constructor sets up a BaseQuickAdapter with buttons per status,
 * while the banner constructor builds an inner BannerAdapter over the orders. Both forms share
 * play for voice taps, which either stops VoicePlayer or hands the clip to orderListener, and
 * textDemands for the text lines. Banner pages report through bannerChildClickListener, which is
 * set with the BannerChildClickListener overload of setOnItemChildClickListener.
 */
package com.veldania.sg.adapter;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.kikis.commnlibrary.utils.GlideUtils;
import com.veldania.sg.R;
import com.veldania.sg.bean.DemandsBean;
import com.veldania.sg.bean.StoreOrderBean;
import com.veldania.sg.utils.VoicePlayer;
import com.veldania.sg.view.VoiceView;
import com.youth.banner.adapter.BannerAdapter;
import com.youth.banner.util.BannerUtils;

import java.util.List;

/**
 * The store's orders, in two forms. List form (StoreOrderAdapter(listener)): a row per order with
 * its status, amount, text demands, a VoiceView per voice demand in content_ll and the buttons of
 * its status (0 refuse/receive, 10 stock up, 20 remind, 30 complete). Banner form
 * (StoreOrderAdapter(orders)): the home page's new orders; getBannerAdapter() goes to the Banner,
 * whose pages report grab, ignore and open through the two-argument child click listener.
 */
public class StoreOrderAdapter extends BaseQuickAdapter<StoreOrderBean, BaseViewHolder> {
    /** A voice demand was tapped and plays: its row (or banner page), and its index (or the page count). */
    public interface OrderListener {
        /**
         * Reached only when the view is playing after the tap.
         */
        void onVoiceClick(String voice, int position, int voicePos);
    }

    /** A child of a banner page was tapped. */
    public interface BannerChildClickListener {
        void onClick(View view, StoreOrderBean order);
    }

    /**
     * Set by the list constructor or by setOrderListener. play checks it for null, so the banner
     * form may leave it unset.
     */
    private OrderListener orderListener;
    private BannerChildClickListener bannerChildClickListener;
    /**
     * Created only by the banner constructor and null in list form.
     */
    private OrderBannerAdapter bannerAdapter;

    public StoreOrderAdapter(OrderListener listener) {
        super(R.layout.module_item_store_order);
        orderListener = listener;
        // These ids send the status buttons' taps to the base child click listener. The banner
        // form registers none, because its pages are wired in onBindView.
        addChildClickViewIds(R.id.btn_refuse, R.id.btn_receiving, R.id.btn_stock_up, R.id.btn_remind, R.id.btn_complete);
    }

    public StoreOrderAdapter(List<StoreOrderBean> orders) {
        super(R.layout.module_item_store_order);
        // The orders go to the banner adapter only and not to this adapter's own data.
        bannerAdapter = new OrderBannerAdapter(orders);
    }

    public BannerAdapter<StoreOrderBean, OrderViewHolder> getBannerAdapter() {
        return bannerAdapter;
    }

    public void setOrderListener(OrderListener listener) {
        orderListener = listener;
    }

    /**
     * This overload stores the banner listener, which is separate from the base adapter's child
     * click listener; banner pages only ever call this one.
     */
    public void setOnItemChildClickListener(BannerChildClickListener listener) {
        bannerChildClickListener = listener;
    }

    /** The banner page bound last. */
    public OrderViewHolder getViewHolder() {
        // In list form bannerAdapter is null, so this must be called only on a banner-form
        // instance.
        return bannerAdapter.getViewHolder();
    }

    @Override
    protected void convert(@NonNull BaseViewHolder holder, StoreOrderBean order) {
        Glide.with(getContext()).load(order.avatar).apply(GlideUtils.getInstance().getAvatarOptions()).into((ImageView) holder.getView(R.id.iv_avatar));
        // Address, doorplate and distance join into one line, e.g. X, 3-1 and 2 give X 3-1  2km.
        // The amount shows from status 20 up, and each action button shows for exactly one status.
        holder.setText(R.id.tv_consignee, order.consignee)
                .setText(R.id.tv_status, StoreOrderBean.statusText(order.status))
                .setText(R.id.tv_address, order.address + " " + order.doorplate + "  " + order.distance + "km")
                .setText(R.id.tv_demand, textDemands(order.demands))
                .setText(R.id.tv_amount, order.status >= 20 ? "￥" + order.sumPayFee : "")
                .setGone(R.id.btn_refuse, order.status != 0)
                .setGone(R.id.btn_receiving, order.status != 0)
                .setGone(R.id.btn_stock_up, order.status != 10)
                .setGone(R.id.btn_remind, order.status != 20)
                .setGone(R.id.btn_complete, order.status != 30);
        LinearLayout voices = holder.getView(R.id.content_ll);
        // Rows are recycled, so voice views added for an earlier order are cleared before this
        // order's are added.
        voices.removeAllViews();
        if (order.demands != null) {
            for (DemandsBean demand : order.demands) {
                if (demand.type == 0) {
                    VoiceView voiceView = new VoiceView(getContext());
                    voices.addView(voiceView);
                    voiceView.setVoiceDuration(demand.voiceSize);
                    // Read after addView, so the first voice view gets 0 and the second gets 1.
                    // The row position, by contrast, is read at tap time through getLayoutPosition
                    // so that moves do not make it stale.
                    int voicePos = voices.getChildCount() - 1;
                    voiceView.setOnClickListener(v -> play(voiceView, demand, holder.getLayoutPosition(), voicePos));
                }
            }
        }
    }

    private void play(VoiceView voiceView, DemandsBean demand, int position, int voicePos) {
        voiceView.playVoice(demand.voiceSize);
        // The view's state after playVoice picks the branch: a view that is not playing stops the
        // shared VoicePlayer, and one that is playing hands the clip, row and index to the
        // listener, if one is set.
        if (!voiceView.isPlaying()) {
            VoicePlayer.stop();
        } else if (orderListener != null) {
            orderListener.onVoiceClick(demand.voice, position, voicePos);
        }
    }

    /** The text demands, one a line. */
    static String textDemands(List<DemandsBean> demands) {
        // Takes type 1 demands only, separated by newlines with none leading. A null list gives an
        // empty string, e.g. texts a and b give a, newline, b.
        StringBuilder text = new StringBuilder();
        if (demands != null) {
            for (DemandsBean demand : demands) {
                if (demand.type == 1) {
                    text.append(text.length() > 0 ? "\n" : "").append(demand.demand);
                }
            }
        }
        return text.toString();
    }

    /**
     * Returns the first type 0 demand, or null when there is none or the list is null; a banner
     * page shows only this one.
     */
    private static DemandsBean firstVoice(List<DemandsBean> demands) {
        if (demands != null) {
            for (DemandsBean demand : demands) {
                if (demand.type == 0) {
                    return demand;
                }
            }
        }
        return null;
    }

    /** A banner page: the order and its first voice demand. */
    public static class OrderViewHolder extends RecyclerView.ViewHolder {
        public VoiceView voiceView;

        /**
         * voiceView is looked up once per holder, so the banner page layout must contain a view
         * with that id.
         */
        OrderViewHolder(View itemView) {
            super(itemView);
            voiceView = itemView.findViewById(R.id.voiceView);
        }
    }

    private class OrderBannerAdapter extends BannerAdapter<StoreOrderBean, OrderViewHolder> {
        OrderBannerAdapter(List<StoreOrderBean> orders) {
            super(orders);
        }

        @Override
        public OrderViewHolder onCreateHolder(ViewGroup parent, int viewType) {
            // Every page uses the banner layout, whatever the view type.
            return new OrderViewHolder(BannerUtils.getView(parent, R.layout.module_item_store_order_banner));
        }

        @Override
        public void onBindView(OrderViewHolder holder, StoreOrderBean order, int position, int size) {
            View page = holder.itemView;
            ((TextView) page.findViewById(R.id.tv_consignee)).setText(order.consignee + "  " + order.distance + "km");
            ((TextView) page.findViewById(R.id.tv_address)).setText(order.address + " " + order.doorplate);
            ((TextView) page.findViewById(R.id.tv_demand)).setText(textDemands(order.demands));
            DemandsBean firstVoice = firstVoice(order.demands);
            // Pages are reused, so the voice view is hidden explicitly when this order has no
            // voice demand.
            holder.voiceView.setVisibility(firstVoice == null ? View.GONE : View.VISIBLE);
            if (firstVoice != null) {
                holder.voiceView.setVoiceDuration(firstVoice.voiceSize);
                // The banner passes the page position and the page count size as the listener's
                // row and index arguments.
                holder.voiceView.setOnClickListener(v -> play(holder.voiceView, firstVoice, position, size));
            }
            // Grab, ignore and the page root share one handler, and the listener tells them apart
            // by the tapped view. The field is read at tap time, so a listener set after binding
            // still receives the taps.
            for (int id : new int[]{R.id.btn_grabbing_order, R.id.btn_ignore, R.id.cl_root}) {
                page.findViewById(id).setOnClickListener(v -> {
                    if (bannerChildClickListener != null) {
                        bannerChildClickListener.onClick(v, order);
                    }
                });
            }
        }
    }
}
