/*
 * Paged list presenter for account records. Each call sends the page, size and type, passes the
 * answer to the view, and checks the transaction list for the last page.
 */
package com.veldania.sg.presenter;

import com.veldania.sg.bean.TransactionRecordBean;
import com.veldania.sg.contract.CheckRecordContract;

/**
 * The account records, a page at a time, of one type or all (-1).
 */
public class CheckRecordPresenter extends AppPresenter<CheckRecordContract.CheckRecordCallback> implements CheckRecordContract.CheckRecordView {
    @Override
    public void getRecordList(boolean isRefresh, int recordType) {
        // A recordType of -1 is sent as "-1"; params keeps it, because it drops only null values.
        request("wallet/records", params("page", nextPage(isRefresh), "size", PAGE_SIZE, "type", recordType), TransactionRecordBean.class, (TransactionRecordBean data) -> {
            getView().onDataResult(isRefresh, data);
            checkLastPage(data.getTransactionList());
        });
    }
}
