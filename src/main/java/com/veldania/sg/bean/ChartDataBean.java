/*
 * Groups what a bar chart needs: MPAndroidChart bar entries and x-axis label strings, alongside a
 * StoreDataBean, with plain getters and setters.
 */
package com.veldania.sg.bean;

import com.github.mikephil.charting.data.BarEntry;

import java.util.List;

public class ChartDataBean {
    private List<BarEntry> barEntries;
    private StoreDataBean storeDataBean;
    /**
     * Kept apart from barEntries; nothing here keeps the two lists the same length.
     */
    private List<String> xAxisValue;

    public List<BarEntry> getBarEntries() {
        return barEntries;
    }

    public StoreDataBean getStoreDataBean() {
        return storeDataBean;
    }

    public List<String> getxAxisValue() {
        return xAxisValue;
    }

    public void setBarEntries(List<BarEntry> barEntries) {
        this.barEntries = barEntries;
    }

    public void setStoreDataBean(StoreDataBean storeDataBean) {
        this.storeDataBean = storeDataBean;
    }

    public void setxAxisValue(List<String> xAxisValue) {
        this.xAxisValue = xAxisValue;
    }
}
