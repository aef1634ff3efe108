/*
 * Lets the client edit their avatar and nickname through ClientMyPresenter. initData asks for the
 * user's home data, and showUserInfo fills the views and hides save; any later edit of the
 * nickname shows save again. Tapping the avatar row leaves picking to the presenter, and
 * changeAvatar loads whatever model it is given. Save sends the current nickname, and onSucceed
 * confirms and hides the button. The contract's other view callbacks are left empty here.
 */
package com.veldania.sg.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.kikis.commnlibrary.activitiy.BaseMvpActivity;
import com.kikis.commnlibrary.utils.AfterTextWatcher;
import com.kikis.commnlibrary.utils.GlideUtils;
import com.kikis.commnlibrary.view.TemplateTitle;
import com.tbruyelle.rxpermissions2.RxPermissions;
import com.veldania.sg.R;
import com.veldania.sg.bean.AdsBean;
import com.veldania.sg.bean.UserHomeBean;
import com.veldania.sg.contract.ClientMyContract;
import com.veldania.sg.presenter.ClientMyPresenterImpl;

import java.util.List;

/**
 * The client's personal data: avatar (tap to pick a picture) and nickname; save shows once either
 * changed and sends both to the server.
 */
public class ClientPersonalDataActivity extends BaseMvpActivity<ClientMyContract.ClientMyPresenter> implements ClientMyContract.ClientMyView {
    private ImageView avatar;
    private EditText nickname;
    private View save;

    @Override
    protected ClientMyContract.ClientMyPresenter createPresenter() {
        return new ClientMyPresenterImpl();
    }

    @Override
    protected int getTitleLayoutId() {
        return R.layout.module_include_custom_title;
    }

    @Override
    protected int activityLayoutId() {
        return R.layout.module_activity_client_personal_data;
    }

    @Override
    protected void init() {
        ((TemplateTitle) findViewById(R.id.title_layout)).setTitleText(getString(R.string.personal_data));
        avatar = findViewById(R.id.avatar_cimg);
        nickname = findViewById(R.id.et_nickname);
        save = findViewById(R.id.save_tv);
        findViewById(R.id.avatar_ll).setOnClickListener(v -> getP().selectAvatar());
        // Sends the text exactly as typed, untrimmed and possibly empty; checking it is left to
        // the presenter.
        save.setOnClickListener(v -> getP().saveUserInfo(nickname.getText().toString()));
        nickname.addTextChangedListener((AfterTextWatcher) s -> showSaveBtn(true));
    }

    @Override
    protected void initData() {
        getP().getUserHome();
    }

    @Override
    public void onSucceed(int tag) {
        onMessage(getString(R.string.saved));
        showSaveBtn(false);
    }

    @Override
    public void showSaveBtn(boolean show) {
        save.setVisibility(show ? View.VISIBLE : View.GONE);
    }

    @Override
    public void changeAvatar(Object model) {
        // model may be a drawable resource id or the server's avatar value; Glide accepts either
        // and applies the shared avatar request options from GlideUtils.
        Glide.with(this).load(model).apply(GlideUtils.getInstance().getAvatarOptions()).into(avatar);
    }

    @Override
    public void showUserInfo(UserHomeBean userHomeBean) {
        // A null avatar falls back to the default round drawable, so a user without one still sees
        // a picture.
        changeAvatar(userHomeBean.getAvatar() == null ? R.drawable.module_svg_default_round_avatar : userHomeBean.getAvatar());
        nickname.setText(userHomeBean.getNickname());
        // Must follow setText above: filling the nickname fires the text watcher added in init,
        // which would otherwise leave save showing although nothing was edited.
        showSaveBtn(false);
    }

    /** The my page's other parts have no place here. */
    @Override
    public void hideCommonlyUsedStore() {
    }

    @Override
    public void setStoreHorizontalListData(List data) {
    }

    @Override
    public void setStoreVerticalListData(List data) {
    }

    @Override
    public RxPermissions getPermissions() {
        // Gives the presenter the activity's RxPermissions instance, because runtime permission
        // requests have to be made through an activity.
        return getRxPermissions();
    }

    @Override
    public void loadAdvertisingBanner(List<AdsBean> list) {
    }

    @Override
    public void setBannerVisibility(int visibility) {
    }

    @Override
    public void setMsgNum(int num) {
    }

    @Override
    public void setAddressDetail(String detail) {
    }
}
