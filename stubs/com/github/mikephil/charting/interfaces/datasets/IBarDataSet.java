// Stand-in for MPAndroidChart's IBarDataSet (the library is not served): what the bar chart reads
// from a data set.
package com.github.mikephil.charting.interfaces.datasets;

import com.github.mikephil.charting.data.BarEntry;
import com.github.mikephil.charting.formatter.IValueFormatter;

import java.util.List;

public interface IBarDataSet {
    List<BarEntry> getValues();

    int getColor();

    String getLabel();

    /** null: the plain numbers. */
    IValueFormatter getValueFormatter();
}
