/*
 * The presenter counts down to the deadline the server gives, and hands the view minutes and
 * seconds as ready strings. payment branches on findAnother between paying now and the
 * pay-for-another page.
 */
package com.veldania.sg.contract;

import com.kikis.commnlibrary.mvp.IBasePresenter;
import com.kikis.commnlibrary.mvp.IBaseView;

/**
 * The time left to pay an order, and asking someone else to pay it.
 */
public interface PaymentContract {
    interface PaymentPresenter extends IBasePresenter {
        /** Counts down to the pay deadline the server gives for the order. */
        void startCountDown(String orderId);

        /** Pays the order; findAnother: by someone else, on the pay-for-another page. */
        void payment(boolean findAnother);
    }

    interface PaymentView extends IBaseView {
        void setStoreHorizontalListData();

        void setStoreVerticalListData();

        /**
         * Both values are strings, so any zero padding is done before the view gets them.
         */
        void setCountDown(String minute, String second);
    }
}
