/*
 * Sends the feedback text, the phone and the grid's photo addresses in one request, answering
 * onSucceed(0). Each picked photo is uploaded at once, and only its address goes into the grid.
 */
package com.veldania.sg.presenter;

import android.content.Context;
import android.text.TextUtils;

import com.veldania.sg.contract.StoreFeedbackContract;
import com.veldania.sg.utils.PhotoPicker;

/**
 * Sends the store's feedback; photos are uploaded as they are picked (at most MAX_PHOTOS).
 */
public class StoreFeedbackPresenterImpl extends AppPresenter<StoreFeedbackContract.StoreFeedbackView> implements StoreFeedbackContract.StoreFeedbackPresenter {
    private static final int MAX_PHOTOS = 3;

    @Override
    public void submitFeedback() {
        request("store/feedback", params("content", getView().getFeedbackContent(), "mobile", getView().getMobile(),
                "images", TextUtils.join(",", PhotoPicker.paths(getView().getPhotoDataList()))), null, data -> getView().onSucceed(0));
    }

    @Override
    public void selectPhoto() {
        // This is the room left: with 1 photo already in the grid, 2 more can be picked.
        int free = MAX_PHOTOS - PhotoPicker.paths(getView().getPhotoDataList()).size();
        PhotoPicker.pick((Context) getView(), false, free, file -> upload(file, url -> getView().onAddPhoto(url)));
    }
}
