// Stand-in for MPAndroidChart's YAxis (the library is not served): a value axis of the bar chart,
// drawn on the left or the right.
package com.github.mikephil.charting.components;

public class YAxis extends AxisBase {
}
