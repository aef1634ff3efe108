/*
 * Builds one review row per EvaluateBean: a star string from the rating, the text fields, an
 * avatar with a default, and a row of photo thumbnails rebuilt on every bind. name, avatar and the
 * layout constructor are protected hooks, so a subclass can show someone else in the header while
 * reusing the rest of convert.
 */
package com.veldania.sg.adapter;

import android.text.TextUtils;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;

import com.blankj.utilcode.util.SizeUtils;
import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.kikis.commnlibrary.utils.GlideUtils;
import com.veldania.sg.R;
import com.veldania.sg.bean.EvaluateBean;
import com.veldania.sg.contract.NineGridClickListener;
import com.veldania.sg.utils.PictureUtils;

/**
 * Reviews of a store: the reviewer, stars, text, photos (a tap goes to the listener) and the
 * store's reply.
 */
public class BusinessEvaluateAdapter extends BaseQuickAdapter<EvaluateBean, BaseViewHolder> {
    /**
     * Receives the row's adapter position and the photo index for each thumbnail tap.
     */
    private final NineGridClickListener listener;

    public BusinessEvaluateAdapter(NineGridClickListener listener) {
        this(R.layout.module_recycle_item_evaluate, listener);
    }

    protected BusinessEvaluateAdapter(int layoutResId, NineGridClickListener listener) {
        super(layoutResId);
        this.listener = listener;
    }

    /** Who the row is about: the reviewer. */
    protected String name(EvaluateBean item) {
        return item.getUserName();
    }

    protected String avatar(EvaluateBean item) {
        return item.getUserAvatar();
    }

    @Override
    protected void convert(@NonNull BaseViewHolder holder, EvaluateBean item) {
        // One ★ per rating point: a rating of 4 gives ★★★★, and 0 or less gives an empty string.
        StringBuilder stars = new StringBuilder();
        for (int i = 0; i < item.getRating(); i++) {
            stars.append('★');
        }
        // The reply line is hidden when the seller's reply is empty or null.
        holder.setText(R.id.name_tv, name(item))
                .setText(R.id.time_tv, item.getCommentTime())
                .setText(R.id.rating_tv, stars)
                .setText(R.id.content_tv, item.getContent())
                .setText(R.id.reply_tv, item.getSellerReplay())
                .setGone(R.id.reply_tv, TextUtils.isEmpty(item.getSellerReplay()));
        // A null avatar falls back to the bundled round default; otherwise the path goes through
        // PictureUtils.url before loading.
        Glide.with(getContext()).load(avatar(item) == null ? R.drawable.module_svg_default_round_avatar : PictureUtils.url(avatar(item)))
                .apply(GlideUtils.getInstance().getAvatarOptions()).into((ImageView) holder.getView(R.id.avatar_img));
        LinearLayout images = holder.getView(R.id.images_ll);
        // Row views are recycled, so the old thumbnails are removed before this item's are added.
        images.removeAllViews();
        // A null image list gives no thumbnails.
        for (int i = 0; item.getImages() != null && i < item.getImages().size(); i++) {
            ImageView image = new ImageView(getContext());
            int index = i;
            // The position is looked up at tap time, so it stays correct after rows shift; the
            // photo index is fixed per thumbnail.
            image.setOnClickListener(v -> listener.onNineGridViewClick(getItemPosition(item), index));
            // Each thumbnail is a 72 dp square, converted to pixels here.
            images.addView(image, new LinearLayout.LayoutParams(SizeUtils.dp2px(72), SizeUtils.dp2px(72)));
            Glide.with(getContext()).load(PictureUtils.url(item.getImages().get(i))).apply(GlideUtils.getInstance().getRoundedOptions(4)).into(image);
        }
    }
}
