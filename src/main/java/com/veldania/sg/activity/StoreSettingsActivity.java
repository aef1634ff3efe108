/*
 * Runs the store settings screen: it shows the app version, offers a manual update check, links to
 * the account security and about pages, and logs out after a confirmation popup. One handler
 * serves all four clickable views by switching on the view id. Logout goes through the
 * AccountSecurity presenter. A failure reported back to this view posts a ReLoginBean event and
 * closes the screen.
 */
package com.veldania.sg.activity;

import android.view.View;

import butterknife.BindView;
import butterknife.OnClick;

import com.allen.library.SuperTextView;
import com.blankj.utilcode.util.AppUtils;
import com.veldania.sg.R;
import com.veldania.sg.contract.AccountSecurityContract;
import com.veldania.sg.presenter.AccountSecurityPresenterImpl;
import com.veldania.sg.dialog.SgConfirm2ButtonPopupView;
import com.kikis.commnlibrary.activitiy.BaseMvpActivity;
import com.kikis.commnlibrary.bean.ReLoginBean;
import com.kikis.commnlibrary.utils.IntentUtils;
import com.kikis.commnlibrary.utils.ResUtils;
import com.kikis.commnlibrary.view.TemplateTitle;
import com.lxj.xpopup.XPopup;
import com.tencent.bugly.beta.Beta;

/**
 * 设置页面
 */
public class StoreSettingsActivity extends BaseMvpActivity<AccountSecurityContract.AccountSecurityPresenter> implements AccountSecurityContract.AccountSecurityView{

    @BindView(R.id.title_layout)
    public TemplateTitle templateTitle;
    //版本更新
    @BindView(R.id.stv_version_update)
    public SuperTextView stv_version_update;

    @Override
    protected int activityLayoutId() {
        return R.layout.module_activity_store_settings;
    }

    protected boolean keyboardEnable() {
        return false;
    }

    protected boolean showTitle() {
        return true;
    }

    @Override
    protected int statusBarColor() {
        return 0;
    }

    @Override
    protected boolean loadMoreEnable() {
        return false;
    }

    @Override
    protected boolean fullScreen() {
        return false;
    }

    @Override
    protected boolean refreshEnable() {
        return false;
    }

    @Override
    protected int getTitleLayoutId() {
        return R.layout.module_include_custom_title;
    }

    protected View getHeaderView() {
        return null;
    }

    protected int getFooterLayoutId() {
        return 0;
    }

    protected View getFooterView() {
        return null;
    }

    protected int getHeaderLayoutId() {
        return 0;
    }

    @Override
    protected void init() {
        templateTitle.setTitleText(ResUtils.getString(R.string.setting));

        // Prefixes the installed version name with "v", so a version name of 1.2.0 shows as
        // v1.2.0.
        stv_version_update.setRightString("v"+ AppUtils.getAppVersionName());
    }

    @Override
    protected void initData() {

    }

    @OnClick({R.id.stv_version_update,R.id.btn_logout,R.id.stv_account_security,R.id.stv_about_us})
    public void OnClickViews(View view){
        switch (view.getId()){
            case R.id.stv_version_update:
                // Hands the update check to Bugly's Beta module, which handles the result rather
                // than this activity.
                Beta.checkUpgrade(true,false);
                break;
            case R.id.btn_logout:
                // The popup can be closed only through its own buttons, because outside taps and
                // back presses are disabled, and it is destroyed on dismiss. The lambda passed in
                // is what calls the presenter's logout.
                new XPopup.Builder(reference.get())
                        .isDestroyOnDismiss(true).dismissOnTouchOutside(false)
                        .dismissOnBackPressed(false)
                        .asCustom(new SgConfirm2ButtonPopupView(reference.get(), ResUtils.getString(R.string.confirm_logout), "", () -> {
                            getP().logout();
                        })).show();
                break;
            case R.id.stv_account_security:
                //账号安全
                IntentUtils.goToPage(StoreSettingsActivity.this, StoreAccountSecurityActivity.class,null);
                break;
            case R.id.stv_about_us:
                //关于我们
                IntentUtils.goToPage(StoreSettingsActivity.this, StoreAboutUsActivity.class,null);
                break;
        }
    }

    @Override
    protected AccountSecurityContract.AccountSecurityPresenter createPresenter() {
        return new AccountSecurityPresenterImpl();
    }

    /**
     * The pay-password status reported by the presenter is ignored on this screen.
     */
    @Override
    public void isSetPayPassword(boolean isSetPayPsd) {

    }

    @Override
    public void onFailed() {
        // Base failure handling runs first. The ReLoginBean event is then posted so subscribers
        // can respond, and the settings screen is closed.
        super.onFailed();
        sendEvent(new ReLoginBean());
        finish();
    }
}
