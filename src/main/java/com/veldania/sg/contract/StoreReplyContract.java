/*
 * ReplyView adds nothing to IBaseView, so the outcome of a reply comes only through its common
 * callbacks. The evaluation's images open in a preview at index.
 */
package com.veldania.sg.contract;

import com.kikis.commnlibrary.mvp.IBasePresenter;
import com.kikis.commnlibrary.mvp.IBaseView;

import java.util.List;

/**
 * The store's reply to one evaluation; onSucceed(0) once it is saved.
 */
public interface StoreReplyContract {
    interface ReplyPresenter extends IBasePresenter {
        void replyEvaluation(String id, String content);

        void previewImages(List<String> images, int index);
    }

    interface ReplyView extends IBaseView {
    }
}
