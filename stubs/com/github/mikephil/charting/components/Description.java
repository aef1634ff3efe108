// Stand-in for MPAndroidChart's Description (the library is not served): the chart's caption, which
// has no text here and so draws nothing.
package com.github.mikephil.charting.components;

public class Description extends ComponentBase {
}
