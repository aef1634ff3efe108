/*
 * Links the review screens to a presenter that loads the list for the view's status, drives the
 * form's photos, like and text length, and submits. The view supplies its status and its photo
 * list. It gets back each page, each new photo path, the like state and the length as it changes.
 */
package com.veldania.sg.contract;

import android.widget.EditText;

import com.kikis.commnlibrary.mvp.IBasePresenter;
import com.kikis.commnlibrary.mvp.IBaseView;
import com.luck.picture.lib.entity.LocalMedia;
import com.veldania.sg.bean.EvaluateBean;

import java.util.List;

/**
 * The client's reviews: the lists (to review, reviewed) and the review form.
 */
public interface ClientMyEvaluateContract {
    interface ClientMyEvaluatePresenter extends IBasePresenter {
        /** The screen's list, by its getStatus(): 50 to review, 60 reviewed. */
        void getEvaluateList(boolean refresh);

        void previewImages(List<String> images, int index);

        /** Reports the text's length as it changes. */
        void watchInputLength(EditText editText);

        void showPhotoPicker();

        void setLike(boolean like);

        /** Uploads the photos (the first entry is the add button) and sends the review. */
        void submitEvaluate(String orderId, float rating, boolean like, String content, List<LocalMedia> photos);
    }

    interface EvaluateView extends IBaseView {
        int getStatus();

        /**
         * refresh tells whether this list is the first page or the next one after what is shown.
         */
        void onEvaluateDataResult(boolean refresh, List<EvaluateBean> list);

        /**
         * The grid's own list, read by the presenter. Because the first entry is the add button,
         * submitEvaluate must skip it. notifyAdapterChanged redraws the grid after a change.
         */
        List<LocalMedia> getPhotoDataList();

        void onAddPhoto(String path);

        void onLike(boolean like);

        void notifyAdapterChanged();

        void onEdittextLengthChange(int length);

        void showNoDataView(boolean show);
    }
}
