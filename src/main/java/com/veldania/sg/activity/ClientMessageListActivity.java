package com.veldania.sg.activity;

import com.kikis.commnlibrary.activitiy.BaseMvpActivity;
import com.kikis.commnlibrary.view.TemplateTitle;
import com.veldania.sg.R;

/**
 * The client's messages (plainest form, until the messages slice brings the list): its title.
 */
public class ClientMessageListActivity extends BaseMvpActivity<Object> {
    @Override
    protected Object createPresenter() {
        return null;
    }

    @Override
    protected int getTitleLayoutId() {
        return R.layout.module_include_custom_title;
    }

    @Override
    protected void init() {
        ((TemplateTitle) findViewById(R.id.title_layout)).setTitleText(getString(R.string.notice));
    }
}
