/*
 * The screen calls getRecordList on the presenter. The page comes back through onDataResult with
 * the same isRefresh, so the view knows which request it answers.
 */
package com.veldania.sg.contract;

import com.kikis.commnlibrary.mvp.IBasePresenter;
import com.veldania.sg.bean.TransactionRecordBean;

/**
 * The account records. CheckRecordView is the presenter side, as the screen uses it.
 */
public interface CheckRecordContract {
    interface CheckRecordView extends IBasePresenter {
        /** A page of records of the type (-1 all). */
        void getRecordList(boolean isRefresh, int recordType);
    }

    interface CheckRecordCallback {
        void onDataResult(boolean isRefresh, TransactionRecordBean recordBean);
    }
}
