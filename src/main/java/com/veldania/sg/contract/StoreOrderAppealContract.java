/*
 * The list screen and the form share one presenter. submitAppeal takes only the order id: the
 * statement, mobile, email, reason and photos are read from the view when it is called. Reasons
 * arrive as plain strings for the view to offer.
 */
package com.veldania.sg.contract;

import com.kikis.commnlibrary.mvp.IBasePresenter;
import com.kikis.commnlibrary.mvp.IBaseView;
import com.luck.picture.lib.entity.LocalMedia;
import com.veldania.sg.bean.StoreOrderAppealBean;

import java.util.List;

/**
 * Order appeals: the list of the store's orders, and the appeal form of one of them.
 */
public interface StoreOrderAppealContract {
    interface Presenter extends IBasePresenter {
        void submitAppeal(long orderId);

        void getAppealReasons();

        void addPhoto();

        void getAppealList(boolean isRefresh);
    }

    interface View2 extends IBaseView {
        List<LocalMedia> getPhotoDataList();

        String getAppealStatement();

        String getMobile();

        String getEmail();

        String getReason();

        /**
         * Each page holds StoreOrderAppealBean.ListBean rows; isRefresh marks the first page.
         */
        void getDataResult(boolean isRefresh, List<StoreOrderAppealBean.ListBean> listBeans);

        void onReasonResult(List<String> reasonList);

        void notifyAdapterChanged();
    }
}
