/*
 * Pairs a presenter that fetches nearby stores with a view that takes each page. isRefresh travels
 * both ways, so the view knows whether the page starts the list again or extends it.
 */
package com.veldania.sg.contract;

import com.kikis.commnlibrary.mvp.IBasePresenter;
import com.veldania.sg.bean.StoreBean;

import java.util.List;

/**
 * The client home: the stores near where you are, nearest first, in pages.
 */
public interface ClientHomeContract {
    interface Presenter extends IBasePresenter {
        void getNearbyStores(boolean isRefresh);
    }

    interface View {
        void onNearbyStores(boolean isRefresh, List<StoreBean> stores);
    }
}
