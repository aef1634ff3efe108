/*
 * Fills the client's My page from a single user/home call and edits the user's avatar and
 * nickname. A picked avatar is held only as a local path in avatarPath. When saveUserInfo runs, it
 * uploads that file first and sends the returned URL with the nickname, so the user must pick
 * before saving for a new avatar to go out.
 */
package com.veldania.sg.presenter;

import android.app.Activity;
import android.view.View;

import com.blankj.utilcode.util.Utils;
import com.kikis.commnlibrary.utils.ResUtils;
import com.luck.picture.lib.basic.PictureSelector;
import com.luck.picture.lib.config.SelectMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.interfaces.OnResultCallbackListener;
import com.veldania.sg.R;
import com.veldania.sg.bean.CommonlyUsedStoreBean;
import com.veldania.sg.bean.UserHomeBean;
import com.veldania.sg.contract.ClientMyContract;
import com.veldania.sg.message.MessageHelper;
import com.veldania.sg.utils.GlideEngine;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

/**
 * The my page's data (three or more commonly used stores show as a grid, fewer as a list; the
 * message counts go to MessageHelper) and the personal data's avatar and nickname.
 */
public class ClientMyPresenterImpl extends AppPresenter<ClientMyContract.ClientMyView> implements ClientMyContract.ClientMyPresenter {
    /**
     * Local path of the avatar picked but not yet saved; null means the save sends no new avatar.
     * It is cleared only inside the user/update callback, so a failed save keeps it for the next
     * try.
     */
    private String avatarPath;

    @Override
    public void getUserHome() {
        request("user/home", params("latitude", ResUtils.getString(R.string.location_latitude), "longitude", ResUtils.getString(R.string.location_longitude)), UserHomeBean.class, (UserHomeBean home) -> {
            ClientMyContract.ClientMyView view = getView();
            view.showUserInfo(home);
            List<CommonlyUsedStoreBean> stores = home.getStores();
            if (stores == null || stores.isEmpty()) {
                view.hideCommonlyUsedStore();
            } else if (stores.size() >= 3) {
                view.setStoreHorizontalListData(stores);
            } else {
                view.setStoreVerticalListData(stores);
            }
            // Null or empty ads hide the banner, and the same list, null included, is still passed
            // on to loadAdvertisingBanner.
            view.setBannerVisibility(home.getAds() == null || home.getAds().isEmpty() ? View.GONE : View.VISIBLE);
            view.loadAdvertisingBanner(home.getAds());
            MessageHelper.getInstance(Utils.getApp()).setCategories(home.getMessages());
        });
    }

    @Override
    public void selectAvatar() {
        // The view must be an Activity for this cast. At most one image can be picked, so
        // result.get(0) below is the only pick.
        PictureSelector.create((Activity) getView()).openGallery(SelectMimeType.ofImage()).setImageEngine(GlideEngine.get()).setMaxSelectNum(1)
                .forResult(new OnResultCallbackListener<LocalMedia>() {
                    @Override
                    public void onResult(ArrayList<LocalMedia> result) {
                        avatarPath = result.get(0).getRealPath();
                        getView().changeAvatar(avatarPath);
                        getView().showSaveBtn(true);
                    }

                    @Override
                    public void onCancel() {
                    }
                });
    }

    @Override
    public void saveUserInfo(String nickname) {
        if (avatarPath == null) {
            update(null, nickname);
        } else {
            upload(new File(avatarPath), url -> update(url, nickname));
        }
    }

    private void update(String avatar, String nickname) {
        request("user/update", params("avatar", avatar, "nickname", nickname), null, data -> {
            avatarPath = null;
            getView().onSucceed(0);
        });
    }
}
