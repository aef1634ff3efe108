/*
 * Gets the shop's figures, and turns a chart series into bar entries and axis labels that the view
 * draws. Both come from one list, in order, so label i belongs to bar i.
 */
package com.veldania.sg.presenter;

import com.github.mikephil.charting.data.BarEntry;
import com.veldania.sg.bean.ChartDataBean;
import com.veldania.sg.bean.StoreDataBean;
import com.veldania.sg.contract.StoreShopDataContract;

import java.util.ArrayList;
import java.util.List;

/**
 * Shop data: the figures, and the chart series turned into bars (one per point) and x labels.
 */
public class StoreShopDataPresenterImpl extends AppPresenter<StoreShopDataContract.StoreShopDataView> implements StoreShopDataContract.StoreShopDataPresenter {
    @Override
    public void requestShopData() {
        request("store/data", params(), StoreDataBean.class, (StoreDataBean data) -> getView().getShopData(data));
    }

    @Override
    public void requestStatisticalData(String date, int days) {
        request("store/chart", params("date", date, "days", days), StoreDataBean.class, (StoreDataBean data) -> {
            List<BarEntry> entries = new ArrayList<>();
            List<String> labels = new ArrayList<>();
            for (StoreDataBean.ListBean point : data.getList()) {
                // The x value is the running index: three points give bars at 0, 1 and 2, each as
                // high as its count.
                entries.add(new BarEntry(entries.size(), point.getCount()));
                labels.add(point.getTime());
            }
            ChartDataBean chart = new ChartDataBean();
            chart.setBarEntries(entries);
            chart.setxAxisValue(labels);
            // The raw reply goes along too, so the view keeps the figures that came with the
            // chart.
            chart.setStoreDataBean(data);
            getView().statisticalDataResult(chart);
        });
    }
}
