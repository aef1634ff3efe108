// Stand-in for MPAndroidChart's BarChart (the library is not served): a plain view that draws the
// bars of its BarData with their value texts, the axes' labels and grid lines, and the legend.
// It neither zooms nor reacts to touch.
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

import com.github.mikephil.charting.components.AxisBase;
import com.github.mikephil.charting.components.Description;
import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.BarData;
import com.github.mikephil.charting.data.BarEntry;
import com.github.mikephil.charting.interfaces.datasets.IBarDataSet;
import com.github.mikephil.charting.utils.ViewPortHandler;

public class BarChart extends View {
    private final XAxis xAxis = new XAxis();
    private final YAxis axisLeft = new YAxis(), axisRight = new YAxis();
    private final Legend legend = new Legend();
    private final Description description = new Description();
    private final ViewPortHandler viewPort = new ViewPortHandler();
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final float dp = getResources().getDisplayMetrics().density;
    private BarData data;
    private boolean valueAboveBar = true, barShadow;

    public BarChart(Context context) {
        this(context, null);
    }

    public BarChart(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setData(BarData data) {
        this.data = data;
        invalidate();
    }

    public BarData getData() {
        return data;
    }

    public XAxis getXAxis() {
        return xAxis;
    }

    public YAxis getAxisLeft() {
        return axisLeft;
    }

    public YAxis getAxisRight() {
        return axisRight;
    }

    public Legend getLegend() {
        return legend;
    }

    /**
     * The Description is handed out but never drawn here, while MPAndroidChart draws an enabled
     * description text at the lower right of the chart.
     */
    public Description getDescription() {
        return description;
    }

    /** true: values above the bars; false: inside their tops. */
    public void setDrawValueAboveBar(boolean above) {
        valueAboveBar = above;
    }

    /** true: a grey column behind each bar, the full height of the chart. */
    public void setDrawBarShadow(boolean shadow) {
        barShadow = shadow;
    }

    /** Kept for callers: this chart does not zoom. */
    public void setScaleXEnabled(boolean enabled) {
    }

    /** Kept for callers: this chart does not zoom. */
    public void setScaleYEnabled(boolean enabled) {
    }

    /** Kept for callers: this chart does not react to touch. */
    public void setTouchEnabled(boolean enabled) {
    }

    /** Redraws from the data as it now is. */
    public void notifyDataSetChanged() {
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // With no data this draws nothing, where MPAndroidChart's charts draw their no-data text
        // in the middle of the view.
        if (data == null) return;
        float xMin = Float.MAX_VALUE, xMax = -Float.MAX_VALUE, yMin = 0, yMax = 0;
        for (int s = 0; s < data.getDataSetCount(); s++) {
            for (BarEntry e : data.getDataSetByIndex(s).getValues()) {
                xMin = Math.min(xMin, e.getX());
                xMax = Math.max(xMax, e.getX());
                yMin = Math.min(yMin, e.getY());
                yMax = Math.max(yMax, e.getY());
            }
        }
        if (xMin > xMax) return;
        if (!Float.isNaN(axisLeft.axisMinimum)) yMin = axisLeft.axisMinimum;
        if (!Float.isNaN(axisLeft.axisMaximum)) yMax = axisLeft.axisMaximum;
        if (yMax <= yMin) yMax = yMin + 1;

        float line = xAxis.getTextSize() * dp * 1.6f;
        boolean xTop = xAxis.position == XAxis.XAxisPosition.TOP;
        float left = getPaddingLeft() + (axisLeft.isEnabled() ? 36 * dp : 0);
        float right = getWidth() - getPaddingRight() - (axisRight.isEnabled() ? 36 * dp : 0);
        float top = getPaddingTop() + data.getValueTextSize() * dp * 1.6f + (xAxis.isEnabled() && xTop ? line : 0);
        float bottom = getHeight() - getPaddingBottom() - (xAxis.isEnabled() && !xTop ? line : 0)
                - (legend.isEnabled() ? legend.getTextSize() * dp * 1.8f : 0);
        viewPort.getContentRect().set(left, top, right, bottom);

        drawYAxis(canvas, axisLeft, yMin, yMax, left - 4 * dp, Paint.Align.RIGHT);
        drawYAxis(canvas, axisRight, yMin, yMax, right + 4 * dp, Paint.Align.LEFT);

        float unit = (right - left) / (xMax - xMin + 1);
        if (xAxis.isEnabled()) {
            paint.setColor(0xFF666666);
            paint.setTextSize(xAxis.getTextSize() * dp);
            paint.setTextAlign(Paint.Align.CENTER);
            float y = xTop ? top - line * 0.4f : bottom + line * 0.8f;
            for (float x = xMin; x <= xMax; x += Math.max(xAxis.granularity, 1f)) {
                canvas.drawText(xAxis.label(x), left + (x - xMin + 0.5f) * unit, y, paint);
            }
            if (xAxis.drawAxisLine) canvas.drawLine(left, xTop ? top : bottom, right, xTop ? top : bottom, paint);
        }

        paint.setTextSize(data.getValueTextSize() * dp);
        paint.setTextAlign(Paint.Align.CENTER);
        float half = data.getBarWidth() * unit / 2;
        float zero = bottom - (0 - yMin) / (yMax - yMin) * (bottom - top);
        zero = Math.max(top, Math.min(bottom, zero));
        for (int s = 0; s < data.getDataSetCount(); s++) {
            IBarDataSet set = data.getDataSetByIndex(s);
            for (BarEntry e : set.getValues()) {
                float cx = left + (e.getX() - xMin + 0.5f) * unit;
                float y = bottom - (e.getY() - yMin) / (yMax - yMin) * (bottom - top);
                y = Math.max(top, Math.min(bottom, y));
                if (barShadow) {
                    // The shadow colour is fixed here; in MPAndroidChart it comes from the data
                    // set's bar shadow colour.
                    paint.setColor(0xFFEEEEEE);
                    canvas.drawRect(cx - half, top, cx + half, bottom, paint);
                }
                paint.setColor(set.getColor());
                canvas.drawRect(cx - half, Math.min(y, zero), cx + half, Math.max(y, zero), paint);
                String text = set.getValueFormatter() != null
                        ? set.getValueFormatter().getFormattedValue(e.getY(), e, s, viewPort) : AxisBase.number(e.getY());
                // The value text colour is fixed here, dark above the bar or white inside it,
                // where MPAndroidChart takes the data set's value text colour.
                paint.setColor(valueAboveBar ? 0xFF333333 : 0xFFFFFFFF);
                canvas.drawText(text, cx, valueAboveBar ? y - 4 * dp : y + paint.getTextSize() + 2 * dp, paint);
            }
        }

        if (legend.isEnabled()) {
            paint.setTextSize(legend.getTextSize() * dp);
            paint.setTextAlign(Paint.Align.LEFT);
            float x = getPaddingLeft(), y = getHeight() - getPaddingBottom() - legend.getTextSize() * dp * 0.4f, box = paint.getTextSize();
            for (int s = 0; s < data.getDataSetCount(); s++) {
                IBarDataSet set = data.getDataSetByIndex(s);
                paint.setColor(set.getColor());
                canvas.drawRect(x, y - box, x + box, y, paint);
                paint.setColor(0xFF333333);
                canvas.drawText(set.getLabel(), x + box * 1.5f, y, paint);
                x += box * 3 + paint.measureText(set.getLabel());
            }
        }
    }

    private void drawYAxis(Canvas canvas, AxisBase axis, float min, float max, float textX, Paint.Align align) {
        if (!axis.isEnabled()) return;
        RectF r = viewPort.getContentRect();
        paint.setTextSize(axis.getTextSize() * dp);
        paint.setTextAlign(align);
        int n = Math.max(2, axis.labelCount);
        for (int i = 0; i < n; i++) {
            float v = min + (max - min) * i / (n - 1);
            float y = r.bottom - (v - min) / (max - min) * r.height();
            if (axis.drawGridLines) {
                paint.setColor(axis.gridColor);
                paint.setStrokeWidth(axis.gridLineWidth * dp);
                canvas.drawLine(r.left, y, r.right, y, paint);
            }
            paint.setColor(0xFF666666);
            canvas.drawText(axis.label(v), textX, y + paint.getTextSize() / 3, paint);
        }
        if (axis.drawAxisLine) canvas.drawLine(align == Paint.Align.RIGHT ? r.left : r.right, r.top,
                align == Paint.Align.RIGHT ? r.left : r.right, r.bottom, paint);
    }
}
