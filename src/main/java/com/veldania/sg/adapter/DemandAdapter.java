/*
 * Binds an order's demands, showing either the VoiceView with the clip's duration or the text view
 * on each row. The add row appears on the last item only, and only while addable holds. Taps on
 * the voice view and both add buttons reach the child click listener.
 */
package com.veldania.sg.adapter;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.veldania.sg.R;
import com.veldania.sg.bean.DemandsBean;
import com.veldania.sg.view.VoiceView;

/**
 * An order's demands: a voice clip (type 0) or a text (type 1). While demands may be added, the
 * last row offers adding a voice or a text one.
 */
public class DemandAdapter extends BaseQuickAdapter<DemandsBean, BaseViewHolder> {
    /**
     * Read by convert on every bind, so a change through setAddable reaches rows as they are next
     * bound.
     */
    private boolean addable;

    public DemandAdapter(boolean addable) {
        super(R.layout.module_recycle_item_demand);
        this.addable = addable;
        addChildClickViewIds(R.id.voiceView, R.id.voice_add, R.id.text_add);
    }

    public void setAddable(boolean addable) {
        this.addable = addable;
    }

    @Override
    protected void convert(@NonNull BaseViewHolder holder, DemandsBean demand) {
        // Type 0 hides the text and shows the voice view, and any other type does the reverse. The
        // add row needs both addable and the last position, e.g. with 3 demands only position 2
        // shows it.
        holder.setGone(R.id.voiceView, demand.type != 0)
                .setGone(R.id.demand_tv, demand.type == 0)
                .setText(R.id.demand_tv, demand.demand)
                .setGone(R.id.add_ll, !addable || getItemPosition(demand) != getData().size() - 1);
        if (demand.type == 0) {
            ((VoiceView) holder.getView(R.id.voiceView)).setVoiceDuration(demand.voiceSize);
        }
    }
}
