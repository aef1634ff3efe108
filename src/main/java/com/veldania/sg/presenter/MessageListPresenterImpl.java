/*
 * Loads the message categories into the shared MessageHelper and lists one category's notices.
 * Refresh and load-more both go through load and differ only in the refresh flag passed to
 * nextPage and to the view.
 */
package com.veldania.sg.presenter;

import com.blankj.utilcode.util.Utils;
import com.google.gson.reflect.TypeToken;
import com.veldania.sg.bean.MessageDetails;
import com.veldania.sg.contract.NoticeContract;
import com.veldania.sg.message.MessageHelper;

import java.util.List;

/**
 * Message categories into MessageHelper, and a category's notices page by page (the server marks
 * the ones it hands out as read).
 */
public class MessageListPresenterImpl extends AppPresenter<NoticeContract.MessageListViewContract> implements NoticeContract.MessageListPresenterContract {
    @Override
    public void loadCategories() {
        request("message/categories", params(), new TypeToken<List<MessageDetails.SubscribeBean>>() {
        }.getType(), (List<MessageDetails.SubscribeBean> list) -> MessageHelper.getInstance(Utils.getApp()).setCategories(list));
    }

    @Override
    public void refreshMessages(int categoryId) {
        load(categoryId, true);
    }

    @Override
    public void loadMoreMessages(int categoryId) {
        load(categoryId, false);
    }

    private void load(int categoryId, boolean refresh) {
        // Every page, not just the first, also hands the subscribe state to the view. The
        // last-page check looks only at this page's records.
        request("message/list", params("categoryId", categoryId, "page", nextPage(refresh)), MessageDetails.class, (MessageDetails details) -> {
            getView().onMessageSubscribeResult(details.subscribe);
            getView().onMessageDataListResult(refresh, details.records);
            checkLastPage(details.records);
        });
    }
}
