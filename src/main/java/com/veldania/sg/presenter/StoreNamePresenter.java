package com.veldania.sg.presenter;

import com.kikis.commnlibrary.mvp.IBaseView;
import com.veldania.sg.contract.StoreNameContract;

/**
 * Sends the new store name for review; onSucceed(0) once the server has it.
 */
public class StoreNamePresenter extends AppPresenter<IBaseView> implements StoreNameContract.StoreNameView {
    @Override
    public void changeStoreName(String name) {
        request("store/name", params("name", name), null, data -> getView().onSucceed(0));
    }
}
