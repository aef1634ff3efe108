/*
 * Sends the store's reply to one evaluation and answers onSucceed(0). Previewing the evaluation's
 * images goes to PhotoPicker, which needs the view to be a Context.
 */
package com.veldania.sg.presenter;

import android.content.Context;

import com.veldania.sg.contract.StoreReplyContract;
import com.veldania.sg.utils.PhotoPicker;

import java.util.List;

/**
 * Saves the store's reply to an evaluation.
 */
public class ReplyPresenterImpl extends AppPresenter<StoreReplyContract.ReplyView> implements StoreReplyContract.ReplyPresenter {
    @Override
    public void replyEvaluation(String id, String content) {
        request("store/evaluation/reply", params("id", id, "content", content), null, data -> getView().onSucceed(0));
    }

    @Override
    public void previewImages(List<String> images, int index) {
        PhotoPicker.preview((Context) getView(), images, index);
    }
}
