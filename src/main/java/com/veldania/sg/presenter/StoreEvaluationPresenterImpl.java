/*
 * Loads the store's evaluations a page at a time and hands each page to the view along with the
 * refresh flag. Previewing images goes through PhotoPicker.
 */
package com.veldania.sg.presenter;

import android.content.Context;

import com.veldania.sg.bean.StoreEvaluationBean;
import com.veldania.sg.contract.StoreEvaluationContract;
import com.veldania.sg.utils.PhotoPicker;

import java.util.List;

/**
 * The store's evaluations in pages of pageSize; a shorter page is the last.
 */
public class StoreEvaluationPresenterImpl extends AppPresenter<StoreEvaluationContract.StoreEvaluationView> implements StoreEvaluationContract.StoreEvaluationPresenter {
    @Override
    public void getEvaluationList(boolean isRefresh, int pageSize) {
        request("store/evaluations", params("page", nextPage(isRefresh), "size", pageSize), StoreEvaluationBean.class, (StoreEvaluationBean data) -> {
            getView().getData(isRefresh, data);
            // A missing or short page ends loading: with pageSize 10, a page of 7 tells the view
            // there is no more.
            if (data.getList() == null || data.getList().size() < pageSize) {
                getView().finishLoadmoreWithNoMoreData();
            }
        });
    }

    @Override
    public void previewImages(List<String> images, int index) {
        PhotoPicker.preview((Context) getView(), images, index);
    }
}
