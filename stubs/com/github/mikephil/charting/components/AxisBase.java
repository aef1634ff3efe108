// Stand-in for MPAndroidChart's AxisBase (the library is not served): the settings an axis of the
// bar chart is drawn with.
package com.github.mikephil.charting.components;

import com.github.mikephil.charting.formatter.IAxisValueFormatter;

public abstract class AxisBase extends ComponentBase {
    public boolean drawGridLines = true, drawAxisLine = true;
    public int gridColor = 0xFFDDDDDD, labelCount = 6;
    public float gridLineWidth = 1f, granularity = 1f;
    /** NaN until set: then the range follows the data. */
    public float axisMinimum = Float.NaN, axisMaximum = Float.NaN;
    private IAxisValueFormatter valueFormatter;

    public void setDrawGridLines(boolean draw) {
        drawGridLines = draw;
    }

    public void setDrawAxisLine(boolean draw) {
        drawAxisLine = draw;
    }

    public void setGridColor(int color) {
        gridColor = color;
    }

    /** In dp. */
    public void setGridLineWidth(float dp) {
        gridLineWidth = dp;
    }

    /** The smallest step between two labels. */
    public void setGranularity(float granularity) {
        this.granularity = granularity;
    }

    public void setLabelCount(int count) {
        // Not clamped, unlike MPAndroidChart, which keeps the count between 2 and 25.
        labelCount = count;
    }

    /** The labels are always spread evenly here, so force changes nothing. */
    public void setLabelCount(int count, boolean force) {
        labelCount = count;
    }

    public void setAxisMinimum(float min) {
        axisMinimum = min;
    }

    public void setAxisMaximum(float max) {
        axisMaximum = max;
    }

    public void setValueFormatter(IAxisValueFormatter formatter) {
        valueFormatter = formatter;
    }

    /** null: labels are the plain numbers. */
    public IAxisValueFormatter getValueFormatter() {
        // Unlike MPAndroidChart, which creates a default formatter here rather than give null.
        return valueFormatter;
    }

    public String label(float value) {
        return valueFormatter != null ? valueFormatter.getFormattedValue(value, this) : number(value);
    }

    /** A whole number without decimals, any other with one. */
    public static String number(float value) {
        return value == (int) value ? String.valueOf((int) value) : String.format("%.1f", value);
    }
}
