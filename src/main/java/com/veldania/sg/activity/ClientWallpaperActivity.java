/*
 * Shows four wallpaper colours in a two-column grid and stores the tapped cell's position in
 * SPUtils under WALLPAPER_KEY. Every cell binding reads the stored position again, so a tap only
 * has to save it and redraw the grid for the check mark to move.
 */
package com.veldania.sg.activity;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.SPUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.kikis.commnlibrary.activitiy.BaseMvpActivity;
import com.kikis.commnlibrary.view.TemplateTitle;
import com.veldania.sg.R;

import java.util.Arrays;

/**
 * The chat wallpaper: one of a few plain backgrounds; the pick (its position) is kept under
 * WALLPAPER_KEY and shows checked whenever the page opens.
 */
public class ClientWallpaperActivity extends BaseMvpActivity<Object> {
    /**
     * Public so other screens read the same choice; the stored value is a list position, so
     * reordering the colour list changes what saved choices mean.
     */
    public static final String WALLPAPER_KEY = "shugou_chat_wallpaper_key";

    @Override
    protected Object createPresenter() {
        return null;
    }

    @Override
    protected int getTitleLayoutId() {
        return R.layout.module_include_custom_title;
    }

    @Override
    protected int activityLayoutId() {
        return R.layout.module_include_nodata_recycle;
    }

    @Override
    protected void init() {
        ((TemplateTitle) findViewById(R.id.title_layout)).setTitleText(getString(R.string.chat_wallpaper));
        BaseQuickAdapter<Integer, BaseViewHolder> adapter = new BaseQuickAdapter<Integer, BaseViewHolder>(R.layout.module_item_wallpaper,
                Arrays.asList(R.color.wallpaper_white, R.color.wallpaper_blue, R.color.wallpaper_green, R.color.wallpaper_pink)) {
            @Override
            protected void convert(@NonNull BaseViewHolder holder, Integer color) {
                // With nothing saved, the default 0 checks the first colour, white.
                holder.setBackgroundResource(R.id.wallpaper_view, color)
                        .setVisible(R.id.check_img, SPUtils.getInstance().getInt(WALLPAPER_KEY, 0) == holder.getLayoutPosition());
            }
        };
        adapter.setOnItemClickListener((a, view, position) -> {
            // notifyDataSetChanged rebinds every cell, which clears the old check mark and draws
            // the new one.
            SPUtils.getInstance().put(WALLPAPER_KEY, position);
            a.notifyDataSetChanged();
        });
        RecyclerView recyclerView = findViewById(R.id.recyclerView);
        recyclerView.setLayoutManager(new GridLayoutManager(this, 2));
        recyclerView.setAdapter(adapter);
    }
}
