// Stand-in for MPAndroidChart's IndexAxisValueFormatter (the library is not served): labels the
// axis value i with the i-th text.
package com.github.mikephil.charting.formatter;

import com.github.mikephil.charting.components.AxisBase;

import java.util.Collection;

public class IndexAxisValueFormatter implements IAxisValueFormatter {
    private String[] values;

    public IndexAxisValueFormatter(String[] values) {
        this.values = values;
    }

    public IndexAxisValueFormatter(Collection<String> values) {
        this(values.toArray(new String[0]));
    }

    public void setValues(String[] values) {
        this.values = values;
    }

    @Override
    public String getFormattedValue(float value, AxisBase axis) {
        int i = Math.round(value);
        // 0.6 yields values[1] here; MPAndroidChart yields "" since 0.6 truncates to 0.
        return values != null && i >= 0 && i < values.length ? values[i] : "";
    }
}
