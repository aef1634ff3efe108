/*
 * Renders commonly used stores as cover-and-name cells in a fixed layout, using the list passed to
 * the constructor as the adapter's data.
 */
package com.veldania.sg.adapter;

import android.widget.ImageView;

import androidx.annotation.NonNull;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.kikis.commnlibrary.utils.GlideUtils;
import com.veldania.sg.R;
import com.veldania.sg.bean.CommonlyUsedStoreBean;

import java.util.List;

/**
 * The commonly used stores on the my page: cover and name.
 */
public class CommonlyUsedStoreAdapter2 extends BaseQuickAdapter<CommonlyUsedStoreBean, BaseViewHolder> {
    public CommonlyUsedStoreAdapter2(List<CommonlyUsedStoreBean> data) {
        super(R.layout.module_item_commonly_used_store2, data);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder holder, CommonlyUsedStoreBean item) {
        // The avatar URL serves as the cover, drawn with 4-unit rounded corners from GlideUtils;
        // Glide is bound to the adapter's context, so loads follow that lifecycle.
        Glide.with(getContext()).load(item.getAvatar()).apply(GlideUtils.getInstance().getRoundedOptions(4)).into((ImageView) holder.getView(R.id.store_cover_img));
        holder.setText(R.id.store_name_tv, item.getName());
    }
}
