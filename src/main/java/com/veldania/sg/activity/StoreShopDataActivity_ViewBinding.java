/*
 * Binds the shop data screen's title, four summary-card roots, period labels and bar chart to the
 * activity's public fields. No click listeners are attached, so unbind only clears the target and
 * the fields.
 */
package com.veldania.sg.activity;

import android.view.View;

import androidx.annotation.UiThread;
import androidx.annotation.CallSuper;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.donkingliang.labels.LabelsView;
import com.github.mikephil.charting.charts.BarChart;
import com.veldania.sg.R;
import com.kikis.commnlibrary.view.TemplateTitle;

public class StoreShopDataActivity_ViewBinding implements Unbinder {

    private StoreShopDataActivity target;

    @UiThread
    public StoreShopDataActivity_ViewBinding(StoreShopDataActivity target) {
        // The decor view is the search root, so every id must exist somewhere in the activity's
        // window.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public StoreShopDataActivity_ViewBinding(StoreShopDataActivity target, View source) {
        this.target = target;

        target.templateTitle = Utils.findRequiredViewAsType(source, R.id.title_layout, "field 'templateTitle'", TemplateTitle.class);
        // Card roots are bound as plain Views, because the activity looks up each card's inner
        // text views itself.
        target.today_data = Utils.findRequiredView(source, R.id.today_data, "field 'today_data'");
        target.week_data = Utils.findRequiredView(source, R.id.week_data, "field 'week_data'");
        target.month_data = Utils.findRequiredView(source, R.id.month_data, "field 'month_data'");
        target.all_data = Utils.findRequiredView(source, R.id.all_data, "field 'all_data'");
        target.labelsView = Utils.findRequiredViewAsType(source, R.id.labels, "field 'labelsView'", LabelsView.class);
        target.barChart = Utils.findRequiredViewAsType(source, R.id.bar_chart, "field 'barChart'", BarChart.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        // A second unbind finds target null and throws; nulling the fields drops the activity's
        // references to its views.
        StoreShopDataActivity target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.templateTitle = null;
        target.today_data = null;
        target.week_data = null;
        target.month_data = null;
        target.all_data = null;
        target.labelsView = null;
        target.barChart = null;
    }
}
