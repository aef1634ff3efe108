/*
 * Runs the shop statistics screen: four summary cards (today, week, month, all) show order counts
 * and income, and a bar chart shows a chosen period. initData titles the cards, sets up the period
 * labels and makes two presenter requests, whose results come back through getShopData and
 * statisticalDataResult. The chart is fully configured on the first result and only refreshed on
 * later ones, and setChartData creates or updates its single bar data set to match. Tapping a
 * period label requests new chart data for the matching number of days.
 */
package com.veldania.sg.activity;

import android.graphics.Color;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.TimeUtils;
import com.donkingliang.labels.LabelsView;
import com.github.mikephil.charting.charts.BarChart;
import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.BarData;
import com.github.mikephil.charting.data.BarDataSet;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.formatter.IAxisValueFormatter;
import com.github.mikephil.charting.formatter.IValueFormatter;
import com.github.mikephil.charting.formatter.IndexAxisValueFormatter;
import com.github.mikephil.charting.interfaces.datasets.IBarDataSet;
import com.github.mikephil.charting.utils.ViewPortHandler;
import com.veldania.sg.R;
import com.veldania.sg.contract.StoreShopDataContract;
import com.veldania.sg.presenter.StoreShopDataPresenterImpl;
import com.veldania.sg.bean.ChartDataBean;
import com.veldania.sg.bean.StoreDataBean;
import com.kikis.commnlibrary.activitiy.BaseMvpActivity;
import com.kikis.commnlibrary.utils.ResUtils;
import com.kikis.commnlibrary.view.TemplateTitle;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.List;

public class StoreShopDataActivity extends BaseMvpActivity<StoreShopDataContract.StoreShopDataPresenter> implements LabelsView.OnLabelClickListener,StoreShopDataContract.StoreShopDataView {

    @BindView(R.id.title_layout)
    public TemplateTitle templateTitle;

    @BindView(R.id.today_data)
    public View today_data;

    @BindView(R.id.week_data)
    public View week_data;

    @BindView(R.id.month_data)
    public View month_data;

    @BindView(R.id.all_data)
    public View all_data;

    @BindView(R.id.labels)
    public LabelsView labelsView;

    @BindView(R.id.bar_chart)
    public BarChart barChart;

    /**
     * Holds the label texts in display order; each entry's index is the position that onLabelClick
     * maps to a day count.
     */
    private List<String> labelList = new ArrayList<>();

    /**
     * Holds the index of the last tapped period label; it starts at the first label, which matches
     * the 7-day request made in initData.
     */
    private int selectedIndex = 0;

    @Override
    protected int activityLayoutId() {
        return R.layout.module_activity_store_shop_data;
    }

    protected boolean keyboardEnable() {
        return false;
    }

    protected boolean showTitle() {
        return true;
    }

    @Override
    protected int statusBarColor() {
        return R.color.page_bg_color;
    }

    @Override
    protected boolean loadMoreEnable() {
        return false;
    }

    @Override
    protected boolean fullScreen() {
        return false;
    }

    @Override
    protected boolean refreshEnable() {
        return false;
    }

    @Override
    protected int getTitleLayoutId() {
        return R.layout.module_include_custom_title;
    }

    protected View getHeaderView() {
        return null;
    }

    protected int getFooterLayoutId() {
        return 0;
    }

    protected View getFooterView() {
        return null;
    }

    protected int getHeaderLayoutId() {
        return 0;
    }

    @Override
    protected void init() {
        templateTitle.setTitleText(getString(R.string.shop_data));
    }

    @Override
    protected void initData() {
        // Each card is an included layout whose children share the same ids, so the title and
        // value views are looked up inside each card's own root.
        TextView tv_title = today_data.findViewById(R.id.tv_title);
        tv_title.setText(R.string.today_data);

        tv_title = week_data.findViewById(R.id.tv_title);
        tv_title.setText(R.string.week_data);

        tv_title = month_data.findViewById(R.id.tv_title);
        tv_title.setText(R.string.month_data);

        tv_title = all_data.findViewById(R.id.tv_title);
        tv_title.setText(R.string.all_data);

        labelList.add("7天");
        labelList.add("30天");
        labelList.add("近一年");
        labelsView.setLabels(labelList);
        labelsView.setOnLabelClickListener(this);

        // Both requests go out at start: one for the summary figures, and one for chart data using
        // today's date string and 7 days, which matches the first label.
        getP().requestShopData();

        getP().requestStatisticalData(TimeUtils.getNowString(new SimpleDateFormat("yyyy-MM-dd")), 7);
    }

    @Override
    protected StoreShopDataContract.StoreShopDataPresenter createPresenter() {
        return new StoreShopDataPresenterImpl();
    }

    @Override
    public void getShopData(StoreDataBean storeDataBean) {
        // Value views are looked up before the null check; a null bean leaves every card's text
        // unchanged.
        TextView tv_today_order_amount =  today_data.findViewById(R.id.tv_order_amount);
        TextView tv_today_income =  today_data.findViewById(R.id.tv_income);
        TextView tv_week_order_amount =  week_data.findViewById(R.id.tv_order_amount);
        TextView tv_week_income =  week_data.findViewById(R.id.tv_income);
        TextView tv_month_order_amount =  month_data.findViewById(R.id.tv_order_amount);
        TextView tv_month_income =  month_data.findViewById(R.id.tv_income);
        TextView tv_all_order_amount =  all_data.findViewById(R.id.tv_order_amount);
        TextView tv_all_income =  all_data.findViewById(R.id.tv_income);
        if (storeDataBean!=null){
            tv_today_order_amount.setText(String.valueOf(storeDataBean.getOrderData().getDay()));
            tv_week_order_amount.setText(String.valueOf(storeDataBean.getOrderData().getWeek()));
            tv_month_order_amount.setText(String.valueOf(storeDataBean.getOrderData().getMonth()));
            tv_all_order_amount.setText(String.valueOf(storeDataBean.getOrderData().getAll()));
        }
        // Income is filled only when money data is present, so order counts can update while the
        // income texts keep their previous values.
        if (storeDataBean!=null && storeDataBean.getMoneyData()!=null){
            tv_today_income.setText(String.valueOf(storeDataBean.getMoneyData().getDay()));
            tv_week_income.setText(String.valueOf(storeDataBean.getMoneyData().getWeek()));
            tv_month_income.setText(String.valueOf(storeDataBean.getMoneyData().getMonth()));
            tv_all_income.setText(String.valueOf(storeDataBean.getMoneyData().getAll()));
        }
    }

    @Override
    public void onLabelClick(TextView label, Object data, int position) {
        selectedIndex = position;

        LogUtils.i("onLabelClick === " + position);
        // Maps label position to days: 0 gives 7, 1 gives 30, and 2 or any higher position gives
        // 360, so tapping "近一年" requests 360 days.
        int days = 7;
        if (position == 0){
            days = 7;
        }else if (position == 1){
            days = 30;
        }else {
            days = 360;
        }

        // Sends the current date formatted as yyyy-MM-dd with the chosen span; the answer arrives
        // later in statisticalDataResult.
        getP().requestStatisticalData(TimeUtils.getNowString(new SimpleDateFormat("yyyy-MM-dd")), days);
    }

    @Override
    public void statisticalDataResult(ChartDataBean chartDataBean) {
        // An existing data set means the chart is already configured, so only the x labels, the y
        // maximum and the bar values are replaced. The cast to IndexAxisValueFormatter holds
        // because the first-time branch installs one.
        if (barChart.getData()!=null && barChart.getData().getDataSetCount()>0){
            IndexAxisValueFormatter iAxisValueFormatter = (IndexAxisValueFormatter) barChart.getXAxis().getValueFormatter();
            iAxisValueFormatter.setValues(chartDataBean.getxAxisValue().toArray(new String[0]));

            YAxis leftAxis = barChart.getAxisLeft();
            // The y-axis top follows the list maximum reported by the new bean, so the bars
            // rescale each time the period changes.
            leftAxis.setAxisMaximum(chartDataBean.getStoreDataBean().getListCountMax());
            setChartData(chartDataBean);
        }else {
            // listBeans is used only for its size, which becomes the x-axis label count below.
            List<StoreDataBean.ListBean> listBeans = chartDataBean.getStoreDataBean().getList();

            //设置柱上顶部显示数值
            barChart.setDrawValueAboveBar(true);
            //不显示右下角描述
            barChart.getDescription().setEnabled(false);
            //禁止绘制柱的阴影背景
            barChart.setDrawBarShadow(false);
            //设置x轴可以缩放
            barChart.setScaleXEnabled(true);
            //不可以放大y轴
            barChart.setScaleYEnabled(false);
            //是否可以触摸
            barChart.setTouchEnabled(true);
            // A granularity of 1 keeps x labels at whole indexes, so each IndexAxisValueFormatter
            // entry lines up with one index.
            XAxis xAxis = barChart.getXAxis();
            //是否绘制X轴上的网格线
            xAxis.setDrawGridLines(false);
            xAxis.setDrawAxisLine(false);
            //坐标轴刻度最小间隔
            xAxis.setGranularity(1f);
            //x轴显示的个数
            xAxis.setLabelCount(listBeans.size());
            xAxis.setTextSize(10f);

            IAxisValueFormatter iAxisValueFormatter = new IndexAxisValueFormatter(chartDataBean.getxAxisValue());
            xAxis.setValueFormatter(iAxisValueFormatter);

            //X轴位置，默认在上方
            xAxis.setPosition(XAxis.XAxisPosition.BOTTOM);

            //左侧y轴
            YAxis leftAxis = barChart.getAxisLeft();
            //是否绘制左侧y轴上的网格线，默认是true
            leftAxis.setDrawGridLines(true);
            //设置网格线的宽度
            leftAxis.setGridLineWidth(1f);
            //是否绘制y轴的轴线
            leftAxis.setDrawAxisLine(false);
            // The y range runs from 0 to the bean's list maximum, with about 5 labels; the false
            // flag means that count is not forced exactly.
            leftAxis.setAxisMaximum(chartDataBean.getStoreDataBean().getListCountMax());
            leftAxis.setAxisMinimum(0f);
            leftAxis.setGridColor(ResUtils.getColor(R.color.page_bg_color));
            //坐标轴左侧y轴的坐标刻标个数
            leftAxis.setLabelCount(5,false);

            //取消右侧y轴
            YAxis rightAxis = barChart.getAxisRight();
            // Only the left y axis is shown and the legend is hidden, since the chart holds a
            // single data set.
            rightAxis.setEnabled(false);

            Legend legend = barChart.getLegend();
            //不渲染底部标签样式
            legend.setEnabled(false);
            setChartData(chartDataBean);
        }
        // Both branches end here, so the updated axes and data are redrawn.
        barChart.invalidate();
    }

    private void setChartData(ChartDataBean chartDataBean) {
        // Creates the data set when the chart has none; otherwise it reuses data set 0, so the
        // color and value formatter set here are kept.
        if (barChart.getData() == null || barChart.getData().getDataSetCount() <= 0) {
            BarDataSet barDataSet = new BarDataSet(chartDataBean.getBarEntries(), "shop data");
            barDataSet.setColor(Color.parseColor("#3D7BE8"));
            // Bar values print truncated to an int, so a value of 12.7 shows as "12" above its
            // bar.
            IValueFormatter iValueFormatter = new IValueFormatter() {
                @Override
                public String getFormattedValue(float value, Entry entry, int dataSetIndex, ViewPortHandler viewPortHandler) {
                    return String.valueOf((int)value);
                }
            };
            barDataSet.setValueFormatter(iValueFormatter);
            List<IBarDataSet> listChartDatas = new ArrayList<>();
            listChartDatas.add(barDataSet);

            BarData barData = new BarData(listChartDatas);
            // MPAndroidChart gives bar width in x-axis units, so 0.3 takes under a third of each
            // unit.
            barData.setBarWidth(.3f);
            barData.setValueTextSize(10f);
            barChart.setData(barData);
        } else {
            BarDataSet barDataSet = (BarDataSet) barChart.getData().getDataSetByIndex(0);
            // After the entries are replaced, both the data and the chart are notified so ranges
            // are recomputed before the caller's invalidate.
            barDataSet.setValues(chartDataBean.getBarEntries());
            barChart.getData().notifyDataChanged();

            barChart.notifyDataSetChanged();
        }
    }
}
