/*
 * Binds each CategoryBean to a cell of the layout the caller passes in, setting only the name
 * text, with the constructor's list as the adapter's data.
 */
package com.veldania.sg.adapter;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.veldania.sg.R;
import com.veldania.sg.bean.CategoryBean;

import java.util.List;

/**
 * Goods categories by name, in the given cell layout.
 */
public class CategoryAdapter extends BaseQuickAdapter<CategoryBean, BaseViewHolder> {
    public CategoryAdapter(int layoutResId, List<CategoryBean> categories) {
        super(layoutResId, categories);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder holder, CategoryBean category) {
        // Every row writes category_name_tv, so any layout passed to the constructor must contain
        // that view.
        holder.setText(R.id.category_name_tv, category.getName());
    }
}
