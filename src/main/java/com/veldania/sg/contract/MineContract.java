/*
 * Pairs a presenter with one fetch and a view with one result. The view also takes IBaseView's
 * common callbacks.
 */
package com.veldania.sg.contract;

import com.kikis.commnlibrary.mvp.IBasePresenter;
import com.kikis.commnlibrary.mvp.IBaseView;
import com.veldania.sg.bean.StoreMineBean;

/**
 * The store's My page: its avatar and name.
 */
public interface MineContract {
    interface MineContractPresenter extends IBasePresenter {
        void getMineData();
    }

    interface MineContractView extends IBaseView {
        void onMineDataResult(StoreMineBean data);
    }
}
