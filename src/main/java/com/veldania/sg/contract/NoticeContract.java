/*
 * Serves the message screens. Categories go through a shared helper, while one category's notices
 * come back to the view page by page, with its subscription state.
 */
package com.veldania.sg.contract;

import com.kikis.commnlibrary.mvp.IBasePresenter;
import com.kikis.commnlibrary.mvp.IBaseView;
import com.veldania.sg.bean.MessageDetails;

/**
 * Messages: the categories with their unread counts, and the paged notices of one category.
 */
public interface NoticeContract {
    interface MessageListPresenterContract extends IBasePresenter {
        /** Fetches the categories into MessageHelper, which tells the screens. */
        void loadCategories();

        /**
         * Asks for the category's first page; loadMoreMessages asks for the page after those
         * shown.
         */
        void refreshMessages(int categoryId);

        void loadMoreMessages(int categoryId);
    }

    interface MessageListViewContract extends IBaseView {
        /**
         * list is Object, so the view casts it to its notice list.
         */
        void onMessageDataListResult(boolean isRefresh, Object list);

        void onMessageSubscribeResult(MessageDetails.SubscribeBean subscribe);
    }
}
