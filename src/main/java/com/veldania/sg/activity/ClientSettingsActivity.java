/*
 * Settings screen that shows the bound phone number, the app version and a message-reminder
 * switch, and offers phone rebinding, an upgrade check, wallpaper settings and logout. init fills
 * the views and asks the presenter for the bound phone, which comes back through setPhone. Switch
 * changes go to the presenter through onCheckedChanged, and clicks wired up by
 * ClientSettingsActivity_ViewBinding land in onViewClicked. Logout runs only after the user
 * confirms in a popup. The rest of the view contract is left empty, and the remaining overrides
 * configure BaseMvpActivity.
 */
package com.veldania.sg.activity;

import android.view.View;
import android.widget.CompoundButton;

import butterknife.BindView;
import butterknife.OnClick;

import com.allen.library.SuperTextView;
import com.blankj.utilcode.util.AppUtils;
import com.blankj.utilcode.util.SPUtils;
import com.veldania.sg.R;
import com.veldania.sg.contract.ClientSettingsContract;
import com.veldania.sg.presenter.ClientSettingsPresenterImpl;
import com.veldania.sg.dialog.SgConfirm2ButtonPopupView;
import com.kikis.commnlibrary.activitiy.BaseMvpActivity;
import com.kikis.commnlibrary.utils.IntentUtils;
import com.kikis.commnlibrary.utils.ResUtils;
import com.kikis.commnlibrary.view.TemplateTitle;
import com.lxj.xpopup.XPopup;
import com.tencent.bugly.beta.Beta;

/**
 * 描述 ： 个人设置
 */
public class ClientSettingsActivity extends BaseMvpActivity<ClientSettingsContract.ClientSettingsPresenter>
        implements SuperTextView.OnSwitchCheckedChangeListener, ClientSettingsContract.ClientSettingsView {


    /**
     * Views filled by ClientSettingsActivity_ViewBinding from the layout by id; they are set back
     * to null when that binding is unbound.
     */
    @BindView(R.id.title_layout)
    public TemplateTitle title_layout;
    @BindView(R.id.stv_bind_mobile)
    public SuperTextView stv_bind_mobile;
    @BindView(R.id.stv_message_remind)
    public SuperTextView stv_message_remind;
    @BindView(R.id.stv_version_update)
    public SuperTextView stv_version_update;

    @Override
    protected int activityLayoutId() {
        return R.layout.module_activity_client_settings;
    }

    @Override
    protected ClientSettingsContract.ClientSettingsPresenter createPresenter() {
        return new ClientSettingsPresenterImpl();
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void init() {
        title_layout.setTitleText(getString(R.string.setting));
        // Shows the version name with a v prefix, so a version name of 2.3.1 appears as v2.3.1.
        stv_version_update.setRightString("v"+ AppUtils.getAppVersionName());
        // The listener is attached before the stored value is applied, so any change callback
        // raised while applying it also reaches the presenter.
        stv_message_remind.setSwitchCheckedChangeListener(this);
        //消息提醒
        stv_message_remind.setSwitchIsChecked(SPUtils.getInstance().getBoolean("shugou_message_notice_key",true));
        // The number arrives later through setPhone, so the bind-phone row shows its layout text
        // until then.
        getP().loadBindPhone();
    }


    /**
     * Handles the four clickable rows. The reminder row is not listed because its switch reports
     * through onCheckedChanged instead. A click whose id is rejected by checkClickInterval is
     * dropped before the switch is reached.
     */
    @OnClick({R.id.stv_bind_mobile,R.id.stv_version_update,R.id.stv_change_wallpaper,R.id.btn_logout})
    public void onViewClicked(View view) {
        if (!checkClickInterval(view.getId())) {
            return;
        }
        switch (view.getId()){
            case R.id.stv_bind_mobile: //绑定手机号
                IntentUtils.goToPage(ClientSettingsActivity.this, ClientChangeBindingPhoneActivity.class,null);
                break;
            case R.id.stv_version_update:       //升级检测
                // Asks Bugly's Beta module for an upgrade check, passing true and false.
                Beta.checkUpgrade(true,false);
                break;
            case R.id.stv_change_wallpaper:    //聊天设置
                IntentUtils.goToPage(ClientSettingsActivity.this, ClientWallpaperActivity.class,null);
                break;
            // Touching outside or pressing Back does not close the popup, so the user must pick
            // one of its buttons. It is destroyed on dismiss, and only the confirm callback calls
            // the presenter's logout.
            case R.id.btn_logout:           //退出登录
                //显示退出登录
                new XPopup.Builder(reference.get()).isDestroyOnDismiss(true)
                        .dismissOnTouchOutside(false).dismissOnBackPressed(false)
                        .asCustom(new SgConfirm2ButtonPopupView(reference.get(), ResUtils.getString(R.string.confirm_logout), "", () -> {
                            getP().logout();
                        }))
                        .show();
                break;
        }
    }


    @Override
    public void onCheckedChanged(CompoundButton button, boolean isChecked) {
        // Passes the new switch state to the presenter; this class does not write the preference
        // itself and only reads it in init.
        getP().setMessageRemind(isChecked);
    }

    @Override
    public void setPhone(String phone) {
        // Receives the bound number requested in init and shows it on the right side of the
        // bind-phone row.
        stv_bind_mobile.setRightString(phone);
    }



    @Override
    public void onFailed() {
        // Any failure reported to this view first gets the base handling and then closes the
        // settings screen.
        super.onFailed();
        finish();
    }

    /**
     * Contract methods from here to setVerificationCodeTime do nothing on this screen.
     * getOldPhoneNum returns null and getNumberCountDown returns 0, so a caller reading them here
     * gets no number and a zero countdown.
     */
    @Override
    public void changeHint(String hint) {

    }

    @Override
    public void setEdittextContent(String content) {

    }

    @Override
    public void countryCodeShow(boolean show) {

    }

    @Override
    public void bottomHintVisibility(int visibility) {

    }

    @Override
    public void changeTitle(String title) {

    }

    @Override
    public void changeNextBtnText(String text) {

    }

    @Override
    public String getOldPhoneNum() {
        return null;
    }

    @Override
    public void setEdittextHint(String hint) {

    }

    @Override
    public void newPhoneCodeCountdownVisibility(int visibility) {

    }

    @Override
    public void oldPhoneCodeCountdownVisibility(int visibility) {

    }

    @Override
    public void oldPhoneNumberCountDown() {

    }

    @Override
    public void newPhoneNumberCountDown() {

    }

    @Override
    public int getNumberCountDown() {
        return 0;
    }

    @Override
    public void setEdittextInputType(int type) {

    }

    @Override
    public void setVerificationCodeTime(int seconds) {

    }
    /**
     * Hooks read by BaseMvpActivity: immersive status bar in the page background colour, no
     * pull-to-refresh or load-more, no top view or empty-state view, EventBus registration on, and
     * the custom title layout.
     */
    protected boolean immersionBarEnabled() {
        return true;
    }

    @Override
    protected boolean refreshEnable() {
        return false;
    }

    @Override
    protected int statusBarColor() {
        return R.color.page_bg_color;
    }

    @Override
    protected int bottomLayoutId() {
        return 0;
    }

    @Override
    protected int navigationBarColor() {
        return 0;
    }

    @Override
    protected boolean hideKeyboardOnTouch() {
        return false;
    }

    protected View getTopView() {
        return null;
    }

    @Override
    protected boolean eventBusRegister() {
        return true;
    }

    @Override
    protected boolean loadMoreEnable() {
        return false;
    }

    @Override
    protected View noDataLayout() {
        return null;
    }

    @Override
    protected int getTitleLayoutId() {
        return R.layout.module_include_custom_title;
    }
}
