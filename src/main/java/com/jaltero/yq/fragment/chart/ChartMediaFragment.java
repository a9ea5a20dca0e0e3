/*
 * Draws one bar chart whose source depends on plateId: for "1005" it requests hot blogger
 * statistics and plots each NameCount's count, otherwise it requests media sources and plots each
 * Tendency's getTendency4 value under its media name. onCreate inflates the layout, initChart
 * finds and styles the chart, then initMediaChartNetData checks the network and device and sends
 * exactly one of the two requests. Both success paths reuse the chart's first data set when one
 * exists and otherwise build a new one with two fixed colors and whole-number value labels.
 * Neither subscriber is stored in a field.
 */
package com.jaltero.yq.fragment.chart;

import com.github.mikephil.charting.highlight.Highlight;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.core.content.ContextCompat;

import app.api.ApiClient;
import app.api.UrlSigner;
import app.config.AppConstants;

import com.github.mikephil.charting.charts.BarChart;
import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.data.BarEntry;
import com.github.mikephil.charting.data.Entry;
import com.xd.publicopinion.R;
import com.jaltero.manager.CommonManager;
import com.jaltero.pojo.ChartResult;
import com.jaltero.pojo.NameCount;
import com.jaltero.pojo.SentiCondition;
import com.jaltero.pojo.Tendency;
import com.jaltero.utils.Utils;
import com.jaltero.yq.fragment.PrivateFragment;

import formatter.ListValueFormatter;

import com.github.mikephil.charting.utils.ViewPortHandler;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import rx.Subscriber;

public class ChartMediaFragment extends PrivateFragment {

    /**
     * Replaced in getIntentData by the bundle entry, which becomes null if the key is missing.
     */
    private SentiCondition sentiCondition = new SentiCondition();
    private BarChart mediaChart; //情感分布
    /**
     * Chooses between the two requests in initMediaChartNetData and is also sent as a request
     * parameter.
     */
    private String plateId;

    /**
     * 实例化fragment
     *
     * @param bundle Bundle 数据包
     * @return ChartMediaFragment
     */
    public static ChartMediaFragment init(Bundle bundle) {
        // Copies the caller's bundle into a new Bundle that becomes the fragment's arguments.
        ChartMediaFragment fragment = new ChartMediaFragment();
        Bundle args = new Bundle();
        args.putAll(bundle);
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * 网络请求
     */
    private void initMediaChartNetData() {
        // When offline, the user gets a toast and no request is made; the device check after it
        // returns silently.
        if (!CommonManager.isNetworkConnected()) {
            CommonManager.showShortToast(AppConstants.networkStatusMessage);
            return;
        }
        if (!CommonManager.checkDeviceAndConnectivity())
            return;
        // These pairs, condition first and plateId second, are used only by the hot blogger
        // request.
        String[][] params = new String[][]{
                {"searchConditionJsonNew", Utils.beanToJson(Utils.setSentiNewCondition(sentiCondition))},
                {"plateId", plateId}};
        java.util.Map<String, String> httpParam = UrlSigner.getInstance().buildUnsignedParamMap(params);
        // Only plateId "1005" takes the hot blogger request; every other plateId, including null
        // or empty, takes the media source request.
        if (CommonManager.isEqualNonEmpty(plateId, "1005")) {
            ApiClient.getDefaultInstance().fetchHotBloggerData(new Subscriber<ChartResult>() {
                @Override
                public void onError(Throwable e) {
                    // Errors show a toast and also put the error text on the chart; invalidate
                    // redraws so it replaces the loading text.
                    CommonManager.showShortToast(AppConstants.networkErrorMessage);
                    mediaChart.setNoDataText(AppConstants.networkErrorMessage);
                    mediaChart.invalidate();
                }

                @Override
                public void onCompleted() {
                }

                @Override
                public void onNext(ChartResult chartResult) {
                    // A null result is ignored, and a null or empty list leaves the loading text
                    // in place.
                    if (chartResult != null) {
                        if (CommonManager.isEqualNonEmpty(chartResult.getCode(), AppConstants.successCode)) {
                            List<NameCount> statList = chartResult.getStatList();
                            if (statList != null && statList.size() > 0) {
                                // Counts from getStatList feed the NameCount path.
                                setMediaChartData2(statList);
                            }
                        } else {
                            CommonManager.handleResponseCode(chartResult.getCode(), chartResult.getMessage(), true);
                        }
                    }
                }
            }, httpParam);

        } else {
            // The nested conditional yields the same pairs in every branch, with plateId first,
            // the reverse of the order in params above.
            String[][] params2 = !TextUtils.isEmpty(plateId) ? plateId.equals("1002") ? new String[][]{{"plateId", plateId},
                    {"searchConditionJsonNew", Utils.beanToJson(Utils.setSentiNewCondition(sentiCondition))}} : plateId.equals("1005") ? new String[][]{{"plateId", plateId},
                    {"searchConditionJsonNew", Utils.beanToJson(Utils.setSentiNewCondition(sentiCondition))}} : new String[][]{{"plateId", plateId},
                    {"searchConditionJsonNew", Utils.beanToJson(Utils.setSentiNewCondition(sentiCondition))}} :
                    new String[][]{{"plateId", plateId},
                            {"searchConditionJsonNew", Utils.beanToJson(Utils.setSentiNewCondition(sentiCondition))}};
            java.util.Map<String, String> httpParam2 = UrlSigner.getInstance().buildUnsignedParamMap(params2);
            ApiClient.getDefaultInstance().fetchMediaSource(new Subscriber<ChartResult>() {
                @Override
                public void onError(Throwable e) {
                    CommonManager.showShortToast(AppConstants.networkErrorMessage);
                    mediaChart.setNoDataText(AppConstants.networkErrorMessage);
                    mediaChart.invalidate();
                }

                @Override
                public void onCompleted() {
                }

                @Override
                public void onNext(ChartResult chartResult) {
                    if (chartResult != null) {
                        if (CommonManager.isEqualNonEmpty(chartResult.getCode(), AppConstants.successCode)) {
                            // Items from getMediaActivityList feed the Tendency path.
                            List<Tendency> mediaActivityList = chartResult.getMediaActivityList();
                            if (mediaActivityList != null && mediaActivityList.size() > 0) {
                                setMediaChartData(mediaActivityList);
                            }
                        } else {
                            CommonManager.handleResponseCode(chartResult.getCode(), chartResult.getMessage(), true);
                        }
                    }
                }
            }, httpParam2);
        }
    }


    /**
     * 设置数据类型1
     *
     * @param mediaActivityList List<Tendency>
     */
    private void setMediaChartData(List<Tendency> mediaActivityList) {
        // Builds one bar per Tendency at x = i, so the media names from setXvalueFormat line up by
        // index.
        int count = mediaActivityList.size();
        ArrayList<BarEntry> yVals1 = new ArrayList<>();

        for (int i = 0; i < count; i++) {
            Tendency tendency = mediaActivityList.get(i);
            // Each bar holds a one-value stack taken from getTendency4 through Float.valueOf.
            yVals1.add(new BarEntry(i, new float[]{Float.valueOf(tendency.getTendency4())}));
        }

        //设置X值
        setXvalueFormat(mediaActivityList);

        com.github.mikephil.charting.data.BarDataSet set1;
        // getColors, setFormSize and the value formatter are applied only in the else branch, when the
        // chart has no data with getDataSetCount() above zero. A reload does not repeat them.
        if (mediaChart.getData() != null && mediaChart.getData().getDataSetCount() > 0) {
            // On reload only the entries change; the colors and formatter set on the first load
            // stay as they were.
            set1 = (com.github.mikephil.charting.data.BarDataSet) mediaChart.getData().getDataSetByIndex(0);
            set1.setValues(yVals1);
            mediaChart.getData().notifyDataChanged();
            mediaChart.notifyDataSetChanged();
        } else {
            set1 = new com.github.mikephil.charting.data.BarDataSet(yVals1, "");

            // getColors supplies a fresh two-color array on each call.
            set1.setColors(getColors());// 设置颜色

            // Form size affects this set's legend entry, and initChart disables the legend.
            set1.setFormSize(20f);
            ArrayList<com.github.mikephil.charting.interfaces.datasets.IBarDataSet> dataSets = new ArrayList<>();
            // setDrawValues is called with false and then true around the add. The last call wins, so the set
            // ends with true.
            set1.setDrawValues(false);
            dataSets.add(set1);
            set1.setDrawValues(true);

            //数据设置
            com.github.mikephil.charting.data.BarData data = new com.github.mikephil.charting.data.BarData(dataSets);
            data.setValueTextColor(ContextCompat.getColor(getContext(),R.color.color_666666));
            // Labels drop the fraction by casting to int: 12.7 shows as 12, and -0.5 shows as 0.
            data.setValueFormatter(new com.github.mikephil.charting.formatter.IValueFormatter() {
                @Override
                public String getFormattedValue(float value, Entry entry, int dataSetIndex, ViewPortHandler viewPortHandler) {
                    return (int) value + "";

                }
            });
            //数据大小
            data.setValueTextSize(9f);
            mediaChart.setData(data);
        }
        // The animation replays on every load, whichever branch ran.
        mediaChart.animateY(2500);
    }

    /**
     * Returns the same two fixed colors for both data paths, as a new array on each call.
     */
    private int[] getColors() {
        int cGood = -13970309;
        int cBad = -26827;
        return new int[]
                {cGood, cBad};
    }

    /**
     * 设置X值
     *
     * @param mediaActivityList List<Tendency>
     */
    private void setXvalueFormat(List<Tendency> mediaActivityList) {
        // Names are collected in list order, so label index i names the bar at x = i.
        final ArrayList<String> mMonths = new ArrayList<>();
        for (Tendency tendency : mediaActivityList) {
            mMonths.add(tendency.getMediaName());
        }

        XAxis xAxis = mediaChart.getXAxis();
        // ListValueFormatter receives the names; the x-axis granularity of 1 set in initChart
        // keeps labels on whole indices.
        xAxis.setValueFormatter(new ListValueFormatter(mMonths));
    }


    /**
     * 设置数据类型2
     *
     * @param statList List<NameCount>
     */
    private void setMediaChartData2(List<NameCount> statList) {
        // Has the same structure as setMediaChartData, but each bar's value is the NameCount count
        // and the labels come from setXvalueFormat2.
        int count = statList.size();
        ArrayList<BarEntry> yVals1 = new ArrayList<>();
        for (int i = 0; i < count; i++) {
            NameCount nameCount = statList.get(i);
            // One-value stack per bar; five items give bars at x 0 to 4.
            yVals1.add(new BarEntry(i, new float[]{nameCount.getCount()}));
        }
        setXvalueFormat2(statList);

        com.github.mikephil.charting.data.BarDataSet set1;

        // As in setMediaChartData, colors, setFormSize and the formatter are applied only when no data with
        // getDataSetCount() above zero exists yet.
        if (mediaChart.getData() != null && mediaChart.getData().getDataSetCount() > 0) {
            // On reload, the first set's entries are swapped and both the data and the chart are
            // notified so the bounds are recomputed.
            set1 = (com.github.mikephil.charting.data.BarDataSet) mediaChart.getData().getDataSetByIndex(0);
            set1.setValues(yVals1);
            mediaChart.getData().notifyDataChanged();
            mediaChart.notifyDataSetChanged();
        } else {
            set1 = new com.github.mikephil.charting.data.BarDataSet(yVals1, "");

            set1.setColors(getColors());// 设置颜色
            set1.setFormSize(20f);
            ArrayList<com.github.mikephil.charting.interfaces.datasets.IBarDataSet> dataSets = new ArrayList<>();
            // setDrawValues ends as true because the second call comes after the add.
            set1.setDrawValues(false);
            dataSets.add(set1);
            set1.setDrawValues(true);

            //数据设置
            com.github.mikephil.charting.data.BarData data = new com.github.mikephil.charting.data.BarData(dataSets);
            data.setValueTextColor(ContextCompat.getColor(getContext(),R.color.color_666666));
            data.setValueFormatter(new com.github.mikephil.charting.formatter.IValueFormatter() {
                @Override
                public String getFormattedValue(float value, Entry entry, int dataSetIndex, ViewPortHandler viewPortHandler) {
                    // Truncates to a whole number, as in the other data path.
                    return (int) value + "";
                }
            });
            //数据大小
            data.setValueTextSize(9f);

            mediaChart.setData(data);
        }
        // The animation replays on every load, whichever branch ran.
        mediaChart.animateY(2500);
    }

    /**
     * 设置X值
     *
     * @param statList List<NameCount>
     */
    private void setXvalueFormat2(List<NameCount> statList) {
        // Names in list order, so the i-th name labels the bar at x = i.
        final ArrayList<String> mMonths = new ArrayList<>();
        for (NameCount nameCount : statList) {
            mMonths.add(nameCount.getName());
        }
        XAxis xAxis = mediaChart.getXAxis();
        xAxis.setValueFormatter(new ListValueFormatter(mMonths));
    }


    @Override
    public void getIntentData() {
        super.getIntentData();
        // Overwrites the default condition; a missing key leaves null here.
        sentiCondition = (SentiCondition) intentBundle.getSerializable("sentiCondition");
        plateId = intentBundle.getString("plateId");
    }

    /**
     * 初始化图
     */
    public void initChart() {
        //x轴y轴数据设置
        mediaChart = (BarChart) parent.findViewById(R.id.chart);
        // parent must already be inflated; onCreate assigns it before calling initChart.
        mediaChart.getDescription().setEnabled(false);
        // if more than 60 entries are displayed in the mediaChart, no values will be drawn
        mediaChart.setMaxVisibleValueCount(60);
        // scaling can now only be done on x- and y-axis separately
        mediaChart.setPinchZoom(false);
        mediaChart.setDrawGridBackground(false);
        // Stays visible until data arrives, or until the error text replaces it on failure.
        mediaChart.setNoDataText("正在加载数据...");
        mediaChart.setHighlightPerDragEnabled(true);
        //x轴数据设置
        XAxis xAxis = mediaChart.getXAxis();
        xAxis.setPosition(XAxis.XAxisPosition.BOTTOM);//X轴出现到底部
        xAxis.setDrawGridLines(false);
        // A step of 1 keeps labels on whole x values, matching the index-based bars.
        xAxis.setGranularity(1f);
        // Only about 7 labels are requested, so with more bars the library may skip some names.
        xAxis.setLabelCount(7);//设置显示的个数
        xAxis.setLabelRotationAngle(-60f);
        xAxis.setTextSize(10f);//设置字号
        xAxis.setTextColor(ContextCompat.getColor(getContext(),R.color.color_666666));//设置字体颜色

        //y轴左侧设置
        com.github.mikephil.charting.components.AxisBase leftAxis = mediaChart.getAxisLeft();
        leftAxis.setLabelCount(8, false);//最大显示 8 刻度项目(但是未必是 8)
        leftAxis.setDrawGridLines(true);
        leftAxis.enableGridDashedLine(2f, 2f, 1f);
        // Bars grow from zero height.
        leftAxis.setAxisMinimum(0f);//设置轴最小值
        //y轴右侧设置
        com.github.mikephil.charting.components.AxisBase rightAxis = mediaChart.getAxisRight();
        rightAxis.setDrawGridLines(false);
        rightAxis.setDrawAxisLine(false);
        rightAxis.setDrawLabels(false);
        //图标设置
        Legend l = mediaChart.getLegend();// 设置比例图标示
        l.setVerticalAlignment(Legend.LegendVerticalAlignment.BOTTOM);// 位于左下角
        l.setHorizontalAlignment(Legend.LegendHorizontalAlignment.LEFT);
        l.setOrientation(Legend.LegendOrientation.HORIZONTAL);
        l.setDrawInside(false);
        l.setForm(Legend.LegendForm.SQUARE);

        l.setFormSize(9f);// 字体

        l.setTextSize(11f);
        l.setXEntrySpace(4f);
        // The legend settings above stay unseen while the legend is disabled here.
        mediaChart.getLegend().setEnabled(false);
        mediaChart.setOnChartValueSelectedListener(new com.github.mikephil.charting.listener.OnChartValueSelectedListener() {
            @Override
            public void onValueSelected(Entry e, Highlight h) {

                mediaChart.getXAxis().getFormattedLabel((int) e.getX());

            }

            @Override
            public void onNothingSelected() {

            }
        });


    }

    /**
     * onCreateView
     */
    @Override
    public View onCreate(LayoutInflater inflater, ViewGroup container,
                         Bundle savedInstanceState) {
        super.onCreate(inflater, container, savedInstanceState);
        parent = inflater.inflate(R.layout.fragment_chart_media, container, false);
        // The chart is styled before the request is sent, so data always arrives at a configured
        // chart.
        initChart();
        initMediaChartNetData();
        return parent;
    }


}
