/*
 * Couples the complaint form and its order picker with one presenter. Reasons come back as plain
 * strings, and photos are picked into and previewed from the view's own list. submitComplain takes
 * every field at once, the contact mobile and email included.
 */
package com.veldania.sg.contract;

import com.kikis.commnlibrary.mvp.IBasePresenter;
import com.kikis.commnlibrary.mvp.IBaseView;
import com.luck.picture.lib.entity.LocalMedia;

import java.util.List;

/**
 * Complaining about an order: the form (reason, photos, submit) and the list of orders to pick.
 */
public interface ComplainContract {
    interface Presenter extends IBasePresenter {
        void submitComplain(String tradeNo, String reason, String statement, List<LocalMedia> photos, String mobile, String email);

        void getComplainReasons();

        void selectPhotos();

        void previewPhotos(List<LocalMedia> photos, int position);

        void getOrderList(boolean refresh);

        void handleResult(Object result);
    }

    interface View2 extends IBaseView {
        void showReasonList(List<String> list);

        /**
         * A raw List of orders; refresh tells whether it is the first page or the next.
         */
        void onListDataResult(boolean refresh, List list);

        List<LocalMedia> getPhotoDataList();

        void notifyAdapterChanged();
    }
}
