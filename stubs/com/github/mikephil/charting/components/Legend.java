// Stand-in for MPAndroidChart's Legend (the library is not served): when enabled, the chart draws
// each data set's colour and label under the bars.
package com.github.mikephil.charting.components;

public class Legend extends ComponentBase {
}
