/*
 * Shows the about screen without a presenter: init sets the title and writes the installed version
 * name, prefixed with v, into tv_version. AppUtils reads that name from the installed package, so
 * it follows each build without code changes.
 */
package com.veldania.sg.activity;

import android.widget.TextView;

import com.blankj.utilcode.util.AppUtils;
import com.kikis.commnlibrary.activitiy.BaseMvpActivity;
import com.kikis.commnlibrary.view.TemplateTitle;
import com.veldania.sg.R;

/**
 * About us: the app's name and version.
 */
public class StoreAboutUsActivity extends BaseMvpActivity<Object> {
    @Override
    protected Object createPresenter() {
        return null;
    }

    @Override
    protected int activityLayoutId() {
        return R.layout.module_activity_store_about_us;
    }

    @Override
    protected int getTitleLayoutId() {
        return R.layout.module_include_custom_title;
    }

    @Override
    protected void init() {
        ((TemplateTitle) findViewById(R.id.title_layout)).setTitleText(getString(R.string.about_us));
        ((TextView) findViewById(R.id.tv_version)).setText("v" + AppUtils.getAppVersionName());
    }
}
