/*
 * Keeps every evaluation it receives in loaded and shows only the filtered subset. setList and
 * addData record the full pages and pass filter's result to the base adapter, and setType
 * refilters loaded without fetching again. Each row shows the reviewer, date, verdict, score,
 * content, seller reply and a picture grid whose taps reach the listener with the row position.
 */
package com.veldania.sg.adapter;

import android.text.TextUtils;
import android.widget.ImageView;

import androidx.annotation.NonNull;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.kikis.commnlibrary.utils.GlideUtils;
import com.lzy.ninegrid.ImageInfo;
import com.lzy.ninegrid.NineGridView;
import com.veldania.sg.R;
import com.veldania.sg.bean.StoreEvaluationBean.ListBean;
import com.veldania.sg.contract.NineGridClickListener;
import com.veldania.sg.utils.TimeFormatUtils;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import per.wsj.library.AndRatingBar;

/**
 * The store's evaluations, with a reply button (a child click). setType shows only those of a
 * label: 0 all, 1 new (not replied to), 2 good, 3 negative; the pages loaded are kept for that.
 */
public class StoreEvaluationAdapter extends BaseQuickAdapter<ListBean, BaseViewHolder> {
    private final NineGridClickListener listener;
    /**
     * Holds every item passed to setList or addData, unfiltered; the base adapter's data holds
     * only what the current type lets through.
     */
    private final List<ListBean> loaded = new ArrayList<>();
    /**
     * Starts at 0, so every evaluation shows until setType is called.
     */
    private int type;

    public StoreEvaluationAdapter(NineGridClickListener listener) {
        super(R.layout.module_recycle_item_store_evaluation);
        this.listener = listener;
        addChildClickViewIds(R.id.btn_reply);
    }

    public void setType(int type) {
        this.type = type;
        // Calls the base setList directly, because this class's override would clear loaded and
        // refill it with the filtered list.
        super.setList(filter(loaded));
    }

    @Override
    public void setList(Collection<? extends ListBean> list) {
        // Clearing first makes a new first page replace the kept pages rather than add to them.
        loaded.clear();
        loaded.addAll(list);
        super.setList(filter(list));
    }

    @Override
    public void addData(@NonNull Collection<? extends ListBean> list) {
        loaded.addAll(list);
        // A later page is kept whole but appended filtered, e.g. with type 2 a page of three
        // evaluations with one good one adds a single row.
        super.addData(filter(list));
    }

    private List<ListBean> filter(Collection<? extends ListBean> list) {
        List<ListBean> shown = new ArrayList<>();
        for (ListBean item : list) {
            boolean good = item.getIsGood() == 1;
            // && binds tighter than ||, so each type is paired with its own test. Type 1 keeps
            // items whose reply is null or empty, 2 keeps isGood 1, 3 keeps every other isGood
            // value, and any other type shows nothing.
            if (type == 0 || type == 1 && TextUtils.isEmpty(item.getSellerReplay()) || type == 2 && good || type == 3 && !good) {
                shown.add(item);
            }
        }
        return shown;
    }

    @Override
    protected void convert(@NonNull BaseViewHolder holder, ListBean item) {
        Glide.with(getContext()).load(item.getAvatar()).apply(GlideUtils.getInstance().getAvatarOptions())
                .into((ImageView) holder.getView(R.id.iv_user_avatar));
        // The verdict reads 满意 for isGood 1 and 不满意 otherwise. The reply row is hidden when there
        // is no reply, though its prefixed text is still set.
        holder.setText(R.id.tv_user_nickname, item.getNickname())
                .setText(R.id.tv_date, TimeFormatUtils.formatTime(item.getCreateTime()))
                .setText(R.id.tv_level, item.getIsGood() == 1 ? "满意" : "不满意")
                .setText(R.id.tv_evaluation_content, item.getContent())
                .setText(R.id.tv_reply, "商家回复：" + item.getSellerReplay())
                .setGone(R.id.tv_reply, TextUtils.isEmpty(item.getSellerReplay()));
        ((AndRatingBar) holder.getView(R.id.ratingbar)).setRating(item.getScore().intValue());
        // Each URL serves as both thumbnail and full image. The position handed to the grid is the
        // row's index in the shown, filtered data, not in loaded.
        List<ImageInfo> images = new ArrayList<>();
        for (String url : item.getImages()) {
            ImageInfo image = new ImageInfo();
            image.setThumbnailUrl(url);
            image.setBigImageUrl(url);
            images.add(image);
        }
        ((NineGridView) holder.getView(R.id.nine_gridview)).setAdapter(new MyNineGridViewClickAdapter(getContext(), images, getItemPosition(item), listener));
    }
}
