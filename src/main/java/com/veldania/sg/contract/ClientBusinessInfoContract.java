package com.veldania.sg.contract;

import com.kikis.commnlibrary.mvp.IBasePresenter;
import com.kikis.commnlibrary.mvp.IBaseView;
import com.tbruyelle.rxpermissions2.RxPermissions;
import com.veldania.sg.bean.ItemDistanceBean;

import java.util.List;

/**
 * A store's page and the commonly used stores. Only the commonly used stores' part is here.
 */
public interface ClientBusinessInfoContract {
    interface Presenter extends IBasePresenter {
        void getCommonlyUsedStoreList();

        void removeCommonlyUsedStore(String id, int position);
    }

    interface View2 extends IBaseView {
        void changeApdaterItem(ItemDistanceBean itemDistanceBean);

        RxPermissions getPermissions();

        void hideSendOrderDialog();

        void onCommentDataResult(List list, boolean notify);

        void onResult(Object data);

        void setVoiceContent(String content, int callTime);

        void showAddressListDialog(List resultList, boolean isPickup);

        void showGetPermissionDialog();

        void showSendOrderDialog();
    }
}
