/*
 * Fetches two chart series for a plate and search condition and draws them: counts per point on a
 * line chart and counts per province on a horizontal bar chart. onCreate inflates the layout,
 * initView finds and styles both charts, and initContent starts one request per chart. Each
 * request sends plateId and the SentiCondition serialized to JSON, both read from the intent
 * bundle by getIntentData. Each subscriber fills its own chart on a success code with a non-empty
 * list, passes other codes to CommonManager.handleResponseCode, and swaps the loading text for a
 * failure text on error. Only the area subscriber is kept, so onDestroyView can unsubscribe it.
 */
package com.jaltero.yq.fragment.chart;

import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.core.content.ContextCompat;

import app.api.ApiClient;
import app.api.UrlSigner;
import app.config.AppConstants;

import com.github.mikephil.charting.interfaces.datasets.ILineDataSet;

import com.github.mikephil.charting.animation.Easing;
import com.github.mikephil.charting.charts.HorizontalBarChart;
import com.github.mikephil.charting.charts.LineChart;
import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.BarEntry;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineDataSet;
import com.xd.publicopinion.R;
import com.jaltero.manager.CommonManager;
import com.jaltero.pojo.ChartResult;
import com.jaltero.pojo.ColorTemplate;
import com.jaltero.pojo.NameCount;
import com.jaltero.pojo.SentiCondition;
import com.jaltero.utils.Utils;
import com.jaltero.yq.fragment.PrivateFragment;

import formatter.MapAxisFormatter;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import com.github.mikephil.charting.components.AxisBase;

import com.github.mikephil.charting.data.LineData;

import rx.Subscriber;

public class ChartHotFragment extends PrivateFragment {
    private HorizontalBarChart locationChart; //区域分布
    /**
     * Starts as an empty condition and is replaced in getIntentData by the bundle's sentiCondition
     * entry, which Bundle returns as null when the key is absent.
     */
    private SentiCondition sentiCondition = new SentiCondition();
    private LineChart timeChart; //时间分布
    /**
     * Sent as the plateId pair in both requests; initView compares it with "1005" to choose the
     * region title.
     */
    private String plateId;
    /**
     * Held from the moment the area request starts so onDestroyView can unsubscribe it; any later
     * area request would overwrite it.
     */
    private Subscriber<ChartResult> locationSubscriber;

    /**
     * Returns a fresh array with the first stackSize colors of an eight-color palette, one color
     * per bar in setLocationChartData.
     */
    private int[] getSetColors(int stackSize) {
        int[] COLORFUL_COLORS = new int[]{
                0xFFA05623,
                0xFFD44E24,
                0xFFEC6A3A,
                0xFF9E9D9E,
                0xFF72C1BE,
                0xFF277BC0,
                0xFF3454A1,
                0xFFF29300

        };

        // Caps the count at the palette length: 5 provinces get the first 5 colors, and 12
        // provinces get all 8.
        if (stackSize > 8) stackSize = 8;
        int[] colors = new int[stackSize];
        System.arraycopy(COLORFUL_COLORS, 0, colors, 0, stackSize);
        return colors;
    }

    /**
     * 实例化fragment
     *
     * @param bundle Bundle 数据包
     * @return ChartHotFragment
     */
    public static ChartHotFragment init(Bundle bundle) {
        // Copies the caller's bundle into a new Bundle, so keys added to the caller's object later
        // do not reach the fragment's arguments.
        ChartHotFragment fragment = new ChartHotFragment();
        Bundle args = new Bundle();
        args.putAll(bundle);
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * 初始化内容
     */
    private void initContent() {
        // The two requests run independently and may finish in either order; each callback touches
        // only its own chart.
        initTimeChartNetData();
        initLocationChartNetData();
    }

    /**
     * 初始化区域分布图
     */
    private void initLocationChart() {

        // Shown until setLocationChartData supplies data; onError replaces it with the failure
        // text.
        locationChart.setNoDataText("正在加载数据...");
        locationChart.setHardwareAccelerationEnabled(true);
        // 不显示阴影
        locationChart.setDrawBarShadow(false);

        // 数值显示在柱子上方
        locationChart.setDrawValueAboveBar(true);
        locationChart.getDescription().setEnabled(false);
        // 设置在表内显示的条目的最大值
        locationChart.setMaxVisibleValueCount(60);
        // 禁用双指同时缩放
        locationChart.setPinchZoom(false);

        // 不显示图形背景
        locationChart.setDrawGridBackground(false);
        XAxis xLabels = locationChart.getXAxis();//获取x轴
        xLabels.setPosition(XAxis.XAxisPosition.BOTTOM);//设置x轴标签位于底部
        xLabels.setDrawAxisLine(false);  //去除x轴刻度线
        xLabels.setDrawGridLines(false);  //去除x轴线
        xLabels.setAvoidFirstLastClipping(true); //开启绘制坐标标签
        xLabels.setTextColor(ContextCompat.getColor(getContext(),R.color.wj_gray4));
        // A step of 1 keeps labels on whole x values, which setXvalueFormat turns into list
        // indices.
        xLabels.setGranularity(1f);    //设置x轴之间间距 ，0.x代表显示所有index的xlabel

        AxisBase yAxisLeft = locationChart.getAxisLeft();
        yAxisLeft.setDrawAxisLine(false);  //去除y轴刻度线
        yAxisLeft.setDrawGridLines(false);  //去除y轴线
        yAxisLeft.setDrawLabels(false);  //去除y轴header
        // Both value axes start at zero, so each bar's length is proportional to its count.
        yAxisLeft.setAxisMinimum(0f);  //设置y轴最小值，

        AxisBase yAxis = locationChart.getAxisRight();
        yAxis.setDrawAxisLine(false);  //去除y轴刻度线
        yAxis.setDrawGridLines(false);  //去除y轴线
        yAxis.setDrawLabels(false);  //去除y轴header
        yAxis.setAxisMinimum(0f);

        Legend mLegend = locationChart.getLegend(); // 设置比例图标示
        mLegend.setVerticalAlignment(Legend.LegendVerticalAlignment.BOTTOM);// 位于左下角
        mLegend.setHorizontalAlignment(Legend.LegendHorizontalAlignment.LEFT);

        mLegend.setOrientation(Legend.LegendOrientation.HORIZONTAL);
        mLegend.setDrawInside(false);
        mLegend.setFormSize(8f);//文本高度
        mLegend.setXEntrySpace(4f);
        // The legend is disabled after being configured, so the legend settings above only take
        // effect once it is enabled again.
        locationChart.getLegend().setEnabled(false);
    }

    /**
     * 地区分布 网络请求
     */
    private void initLocationChartNetData() {
        // The network check runs before checkDeviceAndConnectivity so the user sees the toast. A device that is
        // not ready returns silently.
        if (!CommonManager.isNetworkConnected()) {
            CommonManager.showShortToast(AppConstants.networkStatusMessage);
            return;
        }
        if (!CommonManager.checkDeviceAndConnectivity())
            return;

        // All four branches build the same two pairs, plateId first and then the condition JSON,
        // so the request does not vary with plateId; an empty or null plateId is still placed in
        // the plateId pair.
        String[][] params = null;
        if (!TextUtils.isEmpty(plateId)) {
            if (plateId.equals("1002")) {
                params = new String[][]{{"plateId", plateId},
                        {"searchConditionJsonNew", Utils.beanToJson(Utils.setSentiNewCondition(sentiCondition))}};
            } else if (plateId.equals("1005")) {
                params = new String[][]{{"plateId", plateId},
                        {"searchConditionJsonNew", Utils.beanToJson(Utils.setSentiNewCondition(sentiCondition))}};
            } else {
                params = new String[][]{{"plateId", plateId},
                        {"searchConditionJsonNew", Utils.beanToJson(Utils.setSentiNewCondition(sentiCondition))}};
            }
        } else {
            params = new String[][]{{"plateId", plateId},
                    {"searchConditionJsonNew", Utils.beanToJson(Utils.setSentiNewCondition(sentiCondition))}};
        }
        // The pairs become the map handed to fetchAreaDistribution together with the subscriber.
        java.util.Map<String, String> httpParam = UrlSigner.getInstance().buildUnsignedParamMap(params);
        // The subscriber is stored in the field as it is created, before the request is made.
        ApiClient.getDefaultInstance().fetchAreaDistribution(locationSubscriber = new Subscriber<ChartResult>() {
            @Override
            public void onError(Throwable e) {
                // invalidate forces a redraw so the new no-data text replaces the loading text.
                locationChart.setNoDataText("数据加载失败");
                locationChart.invalidate();
            }

            @Override
            public void onCompleted() {
            }

            @Override
            public void onNext(ChartResult chartResult) {
                // A null result is ignored, and a success with a null or empty province list
                // leaves the loading text on screen.
                if (chartResult != null) {
                    if (CommonManager.isEqualNonEmpty(chartResult.getCode(), AppConstants.successCode)) {
                        List<NameCount> provinceList = chartResult.getProvinceList();
                        if (provinceList != null && provinceList.size() > 0) {
                            setLocationChartData(provinceList);
                        }
                    } else {
                        // Non-success codes go to the shared handler together with the server
                        // message.
                        CommonManager.handleResponseCode(chartResult.getCode(), chartResult.getMessage(), true);
                    }
                }

            }
        }, httpParam);
    }

    /**
     * 初始化时间分布图
     */
    private void initTimeChart() {

        timeChart.setNoDataText("正在加载数据...");
        timeChart.setTouchEnabled(true);//设置是否可以触摸
        timeChart.setDragDecelerationFrictionCoef(0.9f);//拖拽滚动时手放开是否惯性滚动，值越小摩擦越大越不容易停下来
        timeChart.getDescription().setEnabled(false);  //是否显示右下角表述（lable or scription）
        timeChart.setDragEnabled(true);//设置拖动
        timeChart.setScaleEnabled(true);//设置缩放
        timeChart.setDrawGridBackground(false);//是否显示表格颜色
        timeChart.setHighlightPerDragEnabled(true);
        timeChart.setHardwareAccelerationEnabled(true);
        timeChart.setPinchZoom(true);  //if disabled, scaling can be done on x- and y-axis separately 如果禁用，x轴和y轴可以分别缩放
        Legend l = timeChart.getLegend();// 设置比例图标示

        l.setEnabled(false);//不显示标识颜色

        XAxis xAxis = timeChart.getXAxis();//设置X轴数据
        xAxis.setTextSize(8f);  //X轴数据大小
        xAxis.setTextColor(ContextCompat.getColor(getContext(),R.color.color_666666));
        xAxis.setDrawGridLines(true);
        xAxis.setDrawAxisLine(true);
        xAxis.setLabelRotationAngle(-60f);
        xAxis.setPosition(XAxis.XAxisPosition.BOTTOM);//设置出现在底部
        xAxis.setAxisLineWidth(0.5f);

        xAxis.setGridColor(ContextCompat.getColor(getContext(),R.color.color_323232));
        // This count of 8 only holds until setXvalFormatter forces one label per data point.
        xAxis.setLabelCount(8);
        //Y轴
        YAxis leftAxis = timeChart.getAxisLeft();
        // Left-axis labels use one ColorTemplate color; the right axis is given another color, but
        // its labels are hidden below.
        leftAxis.setTextColor(ColorTemplate.COLOR_UNSENCETIVE);
        leftAxis.setDrawGridLines(true);
        leftAxis.enableGridDashedLine(2f, 2f, 1f);
        leftAxis.setAxisLineWidth(0.5f);
        YAxis rightAxis = timeChart.getAxisRight();
        rightAxis.setTextColor(ColorTemplate.COLOR_SENCETIVE);
        rightAxis.setDrawGridLines(false);
        rightAxis.setDrawLabels(false);
    }

    /**
     * 时间分布 网络请求
     */
    private void initTimeChartNetData() {
        // Unlike the area request, there is no isNetworkConnected check here, so when offline only
        // the area request shows the toast; a failed device check returns with no message.
        if (!CommonManager.checkDeviceAndConnectivity())
            return;
        // Every branch of the nested conditional yields the same two pairs, so the params do not
        // depend on plateId.
        String[][] params = !TextUtils.isEmpty(plateId) ? plateId.equals("1002") ? new String[][]{{"plateId", plateId},
                {"searchConditionJsonNew", Utils.beanToJson(Utils.setSentiNewCondition(sentiCondition))}} : plateId.equals("1005") ? new String[][]{{"plateId", plateId},
                {"searchConditionJsonNew", Utils.beanToJson(Utils.setSentiNewCondition(sentiCondition))}} : new String[][]{{"plateId", plateId},
                {"searchConditionJsonNew", Utils.beanToJson(Utils.setSentiNewCondition(sentiCondition))}} :
                new String[][]{{"plateId", plateId},
                        {"searchConditionJsonNew", Utils.beanToJson(Utils.setSentiNewCondition(sentiCondition))}};
        java.util.Map<String, String> httpParam = UrlSigner.getInstance().buildUnsignedParamMap(params);
        // This subscriber is not stored, so onDestroyView cannot unsubscribe it.
        ApiClient.getDefaultInstance().fetchTimeDistribution(new Subscriber<ChartResult>() {
            @Override
            public void onError(Throwable e) {
                timeChart.setNoDataText("数据加载失败");
                timeChart.invalidate();
            }

            @Override
            public void onCompleted() {
            }

            @Override
            public void onNext(ChartResult chartResult) {
                if (chartResult != null) {
                    if (CommonManager.isEqualNonEmpty(chartResult.getCode(), AppConstants.successCode)) {
                        // The time series comes from getOriginal0 and is used in the order
                        // received, without sorting.
                        List<NameCount> statList = chartResult.getOriginal0();
                        if (statList != null && statList.size() > 0) {
                            setTimeChartData(statList);
                        }
                    } else {
                        CommonManager.handleResponseCode(chartResult.getCode(), chartResult.getMessage(), true);
                    }
                }
            }
        }, httpParam);
    }

    /**
     * Applies one color to the line, circles and fill of a line set; setTimeChartData later
     * overrides the setDrawValues(false) made here.
     */
    private void initTimeDataSet(LineDataSet set, int color) {
        // 设置原始数据
        set.setColor(color);//折线颜色
        set.setCircleColor(color);//圆圈值颜色
        set.setLineWidth(.5f);
        set.setCircleRadius(2f);//线宽度
        // Fill alpha is on a 0 to 255 scale, so 65 gives a mostly transparent area under the line.
        set.setFillAlpha(65);
        set.setFillColor(color);
        set.setDrawCircleHole(false);
        set.setHighLightColor(Color.rgb(244, 117, 117));
        set.setDrawFilled(true);
        set.setDrawValues(false);
    }

    /**
     * 初始化view
     */
    private void initView() {
        // The plateId "1005" gets the blogger-region title; every other value gets the plain
        // region title.
        if(CommonManager.isEqualNonEmpty(plateId,"1005")){
            setText(R.id.tv_region,"博主区域分布");
        }else{
            setText(R.id.tv_region,"区域分布");
        }
        // parent must already hold the inflated layout, which onCreate assigns before calling
        // initView.
        timeChart = (LineChart) parent.findViewById(R.id.timechart);
        locationChart = (HorizontalBarChart) parent
                .findViewById(R.id.locationchart);
        // Both charts are styled here, before initContent runs in onCreate, so data always arrives
        // at configured charts.
        initTimeChart();
        initLocationChart();
    }

    /**
     * 地区分布图 setData
     *
     * @param dataList List<NameCount>
     */
    private void setLocationChartData(List<NameCount> dataList) {
        // 排序
        Collections.sort(dataList);
        // dataList was sorted in place just above by NameCount's own ordering, so the caller's
        // list is reordered. Entry i takes the i-th sorted item, so bar positions and the labels
        // from setXvalueFormat follow the same order.
        ArrayList<BarEntry> yVals1 = new ArrayList<>();
        for (int i = 0; i < dataList.size(); i++) {
            NameCount purposeDistribution = dataList.get(i);
            // Each bar sits at x = i with its count as height; three provinces give bars at 0, 1
            // and 2.
            yVals1.add(new BarEntry((float) (i * 1),
                    purposeDistribution.getCount()));
        }
        // Labels are rebuilt from the same sorted list on every load, before either branch below
        // runs.
        setXvalueFormat(dataList);
        com.github.mikephil.charting.data.BarDataSet set1;
        // The first branch runs only when the chart already has data with getDataSetCount() above zero, and it
        // hands the new entries to that data's getDataSetByIndex(0) set. getSetColors is called only in the else
        // branch, so a reload with more provinces does not pass a longer color array.
        if (locationChart.getData() != null
                && locationChart.getData().getDataSetCount() > 0) {
            // Reuses the existing first set and only swaps its entries, then notifies both the
            // data and the chart so the axis ranges are recalculated.
            set1 = (com.github.mikephil.charting.data.BarDataSet) locationChart.getData().getDataSetByIndex(0);
            set1.setValues(yVals1);
            locationChart.getData().notifyDataChanged();
            locationChart.notifyDataSetChanged();
        } else {
            set1 = new com.github.mikephil.charting.data.BarDataSet(yVals1, "");
            // One color per bar, up to eight, from getSetColors.
            set1.setColors(getSetColors(dataList.size())); //设置颜色

            ArrayList<com.github.mikephil.charting.interfaces.datasets.IBarDataSet> dataSets = new ArrayList<>();
            dataSets.add(set1);

            com.github.mikephil.charting.data.BarData data = new com.github.mikephil.charting.data.BarData(dataSets);
            data.setValueTextSize(10f);
            data.setValueTextColor(ContextCompat.getColor(getContext(),R.color.color_666666));
            // Bars take 0.6 of the 1.0 spacing between x positions, leaving a gap between
            // neighbors.
            data.setBarWidth(0.6f);
            locationChart.setData(data);
        }

        // setFitBars pads the x range by half a bar width at each end so the first and last bars
        // are not cut off.
        locationChart.setFitBars(true);
        // 动画
        locationChart.animateY(2500);
    }

    /**
     * 时间分布图 setData
     *
     * @param dataList List<NameCount>
     */
    private void setTimeChartData(List<NameCount> dataList) {
        //获取数据
        ArrayList<Entry> yVals1 = new ArrayList<>();
        // Point i takes the i-th item's count; setXvalFormatter attaches names to the same
        // indices.
        for (int i = 0; i < dataList.size(); i++) {
            NameCount purposeDistribution = dataList.get(i);
            yVals1.add(new Entry(i,
                    purposeDistribution.getCount()));
        }
        // 设置数据
        LineDataSet set1 = new LineDataSet(yVals1, "");
        // Ties the values to the left axis, the one whose labels are drawn.
        set1.setAxisDependency(YAxis.AxisDependency.LEFT);//依赖左侧Y轴
        // 设置原始数据
        initTimeDataSet(set1, ColorTemplate.COLOR_DORT);

        // Axis labels are set from the same list before the data is assigned.
        setXvalFormatter(dataList);

        ArrayList<ILineDataSet> sets = new ArrayList<>();
        sets.add(set1);
        // initTimeDataSet passed false to setDrawValues, and this later call wins. Changing setDrawValues in
        // initTimeDataSet alone therefore does not change this set.
        set1.setDrawValues(true);
        //数据设置
        LineData data = new LineData(sets);
        // A new LineData replaces any earlier one on each load, unlike the reuse path of the
        // location chart.
        timeChart.setData(data);
        timeChart.animateX(2500, Easing.EasingOption.EaseInOutQuart);
    }

    /**
     * 按索引把X轴的值映射为名称
     *
     * @param dataList List<NameCount>
     */
    private void setXvalFormatter(List<NameCount> dataList) {
        // Maps each index to its name; names a and b give {0: a, 1: b}, matching the x positions
        // used in setTimeChartData.
        Map<Integer, String> remapData = new HashMap<>();
        for (int i = 0; i < dataList.size(); i++) {
            NameCount purposeDistribution = dataList.get(i);
            remapData.put(i, purposeDistribution.getName());
        }
        XAxis xAxis = timeChart.getXAxis();
        // Forcing the count spreads labels evenly from the first to the last x value: 24 points
        // span 0 to 23, so 24 forced labels land on each whole index.
        xAxis.setLabelCount(dataList.size(), true);//不用Min/Max 使用 LabelCount 定义显示多少个标识单元,
        // The formatter receives the index-to-name map built above.
        xAxis.setValueFormatter(new MapAxisFormatter(remapData));
    }

    /**
     * Create the x-axis label value -> Java String
     *
     * @param xAxisValues
     */
    private void setXvalueFormat( List<NameCount> xAxisValues) {
        // Names are copied into a final list captured by the formatter, in the order of the sorted
        // data.
        final List<String> xAxisValues2 = new ArrayList<>();
        for (NameCount purposeDistribution : xAxisValues) {
            xAxisValues2.add(purposeDistribution.getName());
        }
        XAxis xAxis = locationChart.getXAxis();
        // Requests one label per province; the library may still draw fewer.
        xAxis.setLabelCount(xAxisValues.size());//设置将要绘制的轴数量（绘制中的这些轴实际上可能不完全准确）
        xAxis.setValueFormatter(new com.github.mikephil.charting.formatter.IAxisValueFormatter() {

            @Override
            public String getFormattedValue(float value, AxisBase axis) {
                // Dividing by 1f leaves the value unchanged and the cast truncates, so 2.0 reads
                // the third name; the lookup relies on labels falling on whole indices from 0 to
                // size minus 1.
                int ivalue = (int) (value / 1f);
                return xAxisValues2.get(ivalue);
            }
        });
    }

    @Override
    public void getIntentData() {
        super.getIntentData();
        // Overwrites the default condition; if the bundle has no such entry, the field becomes
        // null.
        sentiCondition = (SentiCondition) intentBundle
                .getSerializable("sentiCondition");
        plateId = intentBundle.getString("plateId");
    }

    /**
     * onCreateView
     */
    @Override
    public View onCreate(LayoutInflater inflater, ViewGroup container,
                         Bundle savedInstanceState) {
        super.onCreate(inflater, container, savedInstanceState);
        // parent is set here because initView and its findViewById calls read it.
        parent = inflater.inflate(R.layout.fragment_chart_hot, container, false);
        initView();
        // Requests start only after both charts are styled.
        initContent();
        return parent;
    }

    @Override
    public void onDestroyView() {
        // Stops area callbacks from reaching the chart after the view is gone; the time request
        // has no stored subscriber and is not cancelled here.
        if (locationSubscriber != null) {
            locationSubscriber.unsubscribe();
        }
        super.onDestroyView();
    }
}
