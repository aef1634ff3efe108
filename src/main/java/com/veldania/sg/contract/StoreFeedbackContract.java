/*
 * submitFeedback takes no arguments. The presenter reads the content, the mobile and the photo
 * list from the view when it is called. New photos come back by onAddPhoto, and
 * notifyAdapterChanged redraws the grid.
 */
package com.veldania.sg.contract;

import com.kikis.commnlibrary.mvp.IBasePresenter;
import com.kikis.commnlibrary.mvp.IBaseView;
import com.luck.picture.lib.entity.LocalMedia;

import java.util.List;

/**
 * The store's feedback: content, mobile and photos; onSucceed(0) once it is sent.
 */
public interface StoreFeedbackContract {
    interface StoreFeedbackPresenter extends IBasePresenter {
        void submitFeedback();

        void selectPhoto();
    }

    interface StoreFeedbackView extends IBaseView {
        String getFeedbackContent();

        String getMobile();

        void notifyAdapterChanged();

        List<LocalMedia> getPhotoDataList();

        void onAddPhoto(String path);
    }
}
