/*
 * Shows a centered popup with a three-column grid of categories and an optional title, and closes
 * once the user taps a category. Values set in a constructor are read later in onCreate(). There
 * it builds the grid adapter from the stored list, forwards taps to the caller's listener and
 * pushes the popup 60dp down from the top.
 */
package com.veldania.sg.dialog;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.SizeUtils;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.veldania.sg.R;
import com.veldania.sg.adapter.CategoryAdapter;
import com.veldania.sg.bean.CategoryBean;
import com.lxj.xpopup.core.CenterPopupView;

import java.util.List;

/**
 * 物品分类选择
 */
public class SelectedClassificationPopupView extends CenterPopupView implements View.OnClickListener {


    private CharSequence title;
    private TextView titleTv;
    private RecyclerView recyclerView;
    private List<CategoryBean> categories;
    private OnItemClickListener itemClickListener;

    private CategoryAdapter categoryAdapter;

    /**
     * Sets bindLayoutId before addInnerContent(), which inflates whatever getImplLayoutId()
     * returns. If it were set afterwards, the default layout would be inflated. Title, categories
     * and listener stay null with this constructor.
     */
    public SelectedClassificationPopupView(@androidx.annotation.NonNull Context context, int layoutId) {
        super(context);
        this.bindLayoutId = layoutId;
        addInnerContent();
    }

    @Override
    protected int getImplLayoutId() {
        // Zero means no custom layout was given, so the default classification layout is used.
        return bindLayoutId == 0 ? R.layout.module_dialog_selected_classfication : bindLayoutId;
    }


    /**
     * Leaves bindLayoutId at zero, so the default layout is inflated. The list is kept and handed
     * to the adapter only in onCreate().
     */
    public SelectedClassificationPopupView(@androidx.annotation.NonNull Context context, CharSequence title, List<CategoryBean> categories,
                                           OnItemClickListener itemClickListener) {
        super(context);
        this.categories = categories;
        this.title = title;
        this.itemClickListener = itemClickListener;
        addInnerContent();
    }

    @Override
    protected int getMaxWidth() {
        // Caps the popup's width at the full window width.
        return com.lxj.xpopup.util.XPopupUtils.getWindowWidth(getContext());
    }

    @Override
    public void onClick(View v) {
        // Dismisses only when the popup options have autoDismiss set; otherwise the click is
        // ignored.
        if (popupInfo.autoDismiss == true)
            dismiss();
    }

    @Override
    protected void onCreate() {
        titleTv = findViewById(R.id.title_tv);
        recyclerView = findViewById(R.id.recyclerView);

        recyclerView.setLayoutManager(new GridLayoutManager(getContext(), 3));
        categoryAdapter = new CategoryAdapter(R.layout.module_recycle_item_client_selected_classification, categories);
        recyclerView.setAdapter(categoryAdapter);

        // The caller's listener runs before dismiss(), so it sees the tapped position first; without a
        // listener, dismiss() still runs on every tap.
        categoryAdapter.setOnItemClickListener((adapter, view, position) -> {
            if (itemClickListener != null) {
                itemClickListener.onItemClick(adapter, view, position);
            }
            dismiss();
        });
        // A null or empty title keeps whatever text the layout defines.
        if (!TextUtils.isEmpty(title)) {
            titleTv.setText(title);
        }
        // The cast assumes the parent of popupContainer uses FrameLayout params; any other parent type throws
        // ClassCastException. 60dp becomes pixels by screen density, e.g. 180px at density 3.
        FrameLayout.LayoutParams params = (FrameLayout.LayoutParams) popupContainer.getLayoutParams();
        params.topMargin = SizeUtils.dp2px(60);
    }

    @Override
    protected void onDismiss() {
        super.onDismiss();
    }
}
