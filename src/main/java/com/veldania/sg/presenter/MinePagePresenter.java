/*
 * Fetches the store's My page data from store/mine and passes it to the view unchanged.
 */
package com.veldania.sg.presenter;

import com.veldania.sg.bean.StoreMineBean;
import com.veldania.sg.contract.MineContract;

/**
 * Loads the store's avatar and name for the My page.
 */
public class MinePagePresenter extends AppPresenter<MineContract.MineContractView> implements MineContract.MineContractPresenter {
    @Override
    public void getMineData() {
        request("store/mine", params(), StoreMineBean.class, (StoreMineBean data) -> getView().onMineDataResult(data));
    }
}
