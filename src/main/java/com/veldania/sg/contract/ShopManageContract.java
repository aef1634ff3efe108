/*
 * Each field of the store profile has its own update call, and the view shows a whole
 * StoreDetailsBean. Photos live in the view's list, which the presenter reads through
 * getPhotoDataList. New ones arrive by onAddPhoto, and notifyAdapterChanged redraws the grid after
 * a change. Distances come as a list of DistanceBean.
 */
package com.veldania.sg.contract;

import com.amap.api.services.core.PoiItem;
import com.kikis.commnlibrary.mvp.IBasePresenter;
import com.kikis.commnlibrary.mvp.IBaseView;
import com.luck.picture.lib.entity.LocalMedia;
import com.veldania.sg.bean.DistanceBean;
import com.veldania.sg.bean.StoreDetailsBean;
import com.veldania.sg.bean.StoreQualificationBean;

import java.util.List;

/**
 * Shop management: the store's profile, each of its fields, its photos and its qualification.
 * Every saved change ends in onSucceed(0).
 */
public interface ShopManageContract {
    interface ShopManagePresenter extends IBasePresenter {
        /** first: also fills the photo grid with the store's photos. */
        void getStoreDetails(boolean first);

        /** 0 the album, 1 the camera; the picture becomes the avatar. */
        void selectPhotoSource(int source);

        void getDistanceList();

        void addPhoto();

        void onPhotoRemoved();

        /**
         * meter is passed as a string, in the same unit as DistanceBean's getMeter.
         */
        void updateDistance(String meter);

        /**
         * A PoiItem from the AMap search services: the place picked becomes the store's location.
         */
        void onLocationSelected(PoiItem poiItem);

        void updateIntroduction(String introduction);

        void updateContactNumber(String mobile);

        /**
         * BusinessTimePopupView hands over times in this form, "HH:mm", zero padded.
         */
        void updateBusinessTime(String openTime, String closeTime);

        void getQualification();
    }

    interface ShopManageView extends IBaseView {
        void setStoreDetails(StoreDetailsBean details);

        void onDistanceResult(List<DistanceBean> list);

        void uploadImage(String url);

        void onQualificationResult(StoreQualificationBean bean);

        void onAddPhoto(String url);

        void notifyAdapterChanged();

        List<LocalMedia> getPhotoDataList();
    }
}
