// Stand-in for MPAndroidChart's BarData (the library is not served): the data sets a bar chart
// shows, with the bar width (in x units) and the size of the value texts (dp).
package com.github.mikephil.charting.data;

import com.github.mikephil.charting.interfaces.datasets.IBarDataSet;

import java.util.List;

public class BarData {
    private final List<IBarDataSet> dataSets;
    private float barWidth = 0.85f, valueTextSize = 9f;

    public BarData(List<IBarDataSet> dataSets) {
        this.dataSets = dataSets;
    }

    public int getDataSetCount() {
        return dataSets.size();
    }

    public IBarDataSet getDataSetByIndex(int index) {
        // An index out of range throws; MPAndroidChart returns null instead.
        return dataSets.get(index);
    }

    public void setBarWidth(float barWidth) {
        this.barWidth = barWidth;
    }

    public float getBarWidth() {
        return barWidth;
    }

    public void setValueTextSize(float dp) {
        valueTextSize = dp;
    }

    public float getValueTextSize() {
        return valueTextSize;
    }

    /** Nothing is cached from the entries here: the chart reads them at each draw. */
    public void notifyDataChanged() {
    }
}
