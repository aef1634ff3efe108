/*
 * Sends the new store name and answers onSucceed(0). The event is posted before the view is told,
 * so its listeners hear of the change first.
 */
package com.veldania.sg.presenter;

import com.kikis.commnlibrary.mvp.IBaseView;
import com.veldania.sg.contract.StoreNameContract;

import org.greenrobot.eventbus.EventBus;

/**
 * Sends the new store name for review; onSucceed(0) once the server has it, after event 1122 (the
 * home and My pages reload).
 */
public class StoreNamePresenter extends AppPresenter<IBaseView> implements StoreNameContract.StoreNameView {
    @Override
    public void changeStoreName(String name) {
        request("store/name", params("name", name), null, data -> {
            EventBus.getDefault().post(1122);
            getView().onSucceed(0);
        });
    }
}
