/*
 * Splits the client's my page into a presenter of three requests and a view that takes the results
 * piece by piece: user info, the two store lists, the banner, the message count and the address.
 * The view also hands out its RxPermissions for the presenter's use.
 */
package com.veldania.sg.contract;

import com.kikis.commnlibrary.mvp.IBasePresenter;
import com.kikis.commnlibrary.mvp.IBaseView;
import com.tbruyelle.rxpermissions2.RxPermissions;
import com.veldania.sg.bean.AdsBean;
import com.veldania.sg.bean.UserHomeBean;

import java.util.List;

/**
 * The client's my page and personal data: the user's home data, a new avatar and nickname.
 */
public interface ClientMyContract {
    interface ClientMyPresenter extends IBasePresenter {
        void getUserHome();

        /** Picks a picture for the avatar; the screen shows it through changeAvatar. */
        void selectAvatar();

        /** Saves the nickname and the picked avatar, if any. */
        void saveUserInfo(String nickname);
    }

    interface ClientMyView extends IBaseView {
        void showSaveBtn(boolean show);

        void changeAvatar(Object model);

        void showUserInfo(UserHomeBean userHomeBean);

        void hideCommonlyUsedStore();

        /**
         * A raw List, as is the vertical list's below, so the element type is only what filler and
         * adapter agree on.
         */
        void setStoreHorizontalListData(List data);

        void setStoreVerticalListData(List data);

        RxPermissions getPermissions();

        void loadAdvertisingBanner(List<AdsBean> list);

        /**
         * An int visibility, in the form View.setVisibility takes.
         */
        void setBannerVisibility(int visibility);

        void setMsgNum(int num);

        void setAddressDetail(String detail);
    }
}
