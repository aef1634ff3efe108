/*
 * Two requests, two results: requestShopData fills the summary figures, and requestStatisticalData
 * fills the chart for days days up to date. The view's getShopData is a result callback, not a
 * getter.
 */
package com.veldania.sg.contract;

import com.kikis.commnlibrary.mvp.IBasePresenter;
import com.kikis.commnlibrary.mvp.IBaseView;
import com.veldania.sg.bean.ChartDataBean;
import com.veldania.sg.bean.StoreDataBean;

/**
 * Shop data: the figures for today, this week, this month and all time, and the chart of the days
 * up to a date.
 */
public interface StoreShopDataContract {
    interface StoreShopDataPresenter extends IBasePresenter {
        void requestShopData();

        void requestStatisticalData(String date, int days);
    }

    interface StoreShopDataView extends IBaseView {
        void getShopData(StoreDataBean storeDataBean);

        void statisticalDataResult(ChartDataBean chartDataBean);
    }
}
