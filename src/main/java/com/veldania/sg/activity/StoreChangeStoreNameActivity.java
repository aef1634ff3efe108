/*
 * Screen for submitting a new shop name. It pre-fills the field with the name passed in the
 * intent, and on submit sends the non-empty name to StoreNamePresenter. Any onSucceed tag shows
 * the under-review message and closes the screen. Tapping the naming-rule text opens WebActivity
 * through this class's own onClick, while the submit button is wired separately by annotation.
 */
package com.veldania.sg.activity;

import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.veldania.sg.R;
import com.veldania.sg.contract.StoreNameContract;
import com.veldania.sg.view.RegexEditText;
import com.kikis.commnlibrary.activitiy.BaseMvpActivity;
import com.kikis.commnlibrary.utils.IntentUtils;
import com.kikis.commnlibrary.view.TemplateTitle;

/**
 * @描述: 更换店铺名称
 */
public class StoreChangeStoreNameActivity extends BaseMvpActivity<StoreNameContract.StoreNameView> implements View.OnClickListener {
    @BindView(R.id.title_layout)
    public TemplateTitle templateTitle;

    @BindView(R.id.et_store_name)
    public RegexEditText et_store_name;

    @BindView(R.id.tv_name_rule)
    public TextView tv_name_rule;

    @Override
    protected int activityLayoutId() {
        return R.layout.module_activity_store_change_store_name;
    }

    @Override
    protected void initData() {
    }

    @Override
    protected void init() {
        templateTitle.setTitleText(getString(R.string.edit_shop_name));

        // Reads the current name from the Paramas0 extra. When the extra is missing this is null
        // and the field starts blank.
        String storeName = getIntent().getStringExtra("Paramas0");
        et_store_name.setText(storeName);

        // The activity itself is the listener, so onClick below handles only this view.
        tv_name_rule.setOnClickListener(this);
    }

    @Override
    protected View noDataLayout() {
        return null;
    }

    @Override
    protected boolean loadMoreEnable() {
        return false;
    }

    @Override
    protected boolean refreshEnable() {
        return false;
    }

    @Override
    protected View refreshLayout() {
        return null;
    }

    @Override
    protected boolean eventBusRegister() {
        return true;
    }

    @Override
    protected int bottomLayoutId() {
        return 0;
    }

    @Override
    protected int statusBarColor() {
        return 0;
    }

    @Override
    protected int navigationBarColor() {
        return 0;
    }

    @Override
    protected int getTitleLayoutId() {
        return R.layout.module_include_custom_title;
    }

    @Override
    protected boolean fullScreen() {
        return false;
    }

    @Override
    protected boolean hideKeyboardOnTouch() {
        return false;
    }

    @Override
    protected StoreNameContract.StoreNameView createPresenter() {
        return new com.veldania.sg.presenter.StoreNamePresenter();
    }

    @OnClick(R.id.btn_submit)
    public void onClickSubmit() {
        String name = et_store_name.getText().toString();
        // Only emptiness is checked, so a name made only of spaces still goes to the presenter.
        if (TextUtils.isEmpty(name)) {
            onMessage("请输入店铺名称");
            return;
        }
        getP().changeStoreName(name);
    }

    @Override
    public void onSucceed(int tag) {
        // The tag is not inspected, so every success reported by the presenter ends the screen.
        onMessage("已提交审核");
        finish();
    }

    @Override
    public void onClick(View view) {
        // Ignores which view was clicked and opens the naming rules page with fixed extras.
        IntentUtils.openPage(this, WebActivity.class, IntentUtils.buildExtras(true, 0, "mingmingguize"));
    }
}
