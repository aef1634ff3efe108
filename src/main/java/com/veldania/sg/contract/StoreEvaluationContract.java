/*
 * One paged list: the presenter asks for pageSize entries at a time, the first page on a refresh.
 * The view takes each page whole as a StoreEvaluationBean, and pictures open in a preview at
 * index.
 */
package com.veldania.sg.contract;

import com.kikis.commnlibrary.mvp.IBasePresenter;
import com.kikis.commnlibrary.mvp.IBaseView;
import com.veldania.sg.bean.StoreEvaluationBean;

import java.util.List;

/**
 * The evaluations of the store, page by page.
 */
public interface StoreEvaluationContract {
    interface StoreEvaluationPresenter extends IBasePresenter {
        void getEvaluationList(boolean isRefresh, int pageSize);

        void previewImages(List<String> images, int index);
    }

    interface StoreEvaluationView extends IBaseView {
        void getData(boolean isRefresh, StoreEvaluationBean bean);
    }
}
