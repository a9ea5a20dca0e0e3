/*
 * Shows a blogger's statistics in three independent views: a grouped bar chart comparing original
 * and forwarded post counts across weekdays, a filled line chart of fan counts over time, and a
 * grid of fan tags. onCreate inflates the layout, initView looks up and styles both charts, then
 * initContent starts one network request per view. Each request's subscriber fills its view when
 * the response code matches the success code, and shows failure text on a transport error. All
 * three requests are built from sentiCondition and plateId, which getIntentData reads from the
 * argument bundle, so both must be set before initContent runs.
 */
package com.jaltero.yq.fragment.chart;

import com.github.mikephil.charting.highlight.Highlight;

import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.github.mikephil.charting.interfaces.datasets.ILineDataSet;

import com.github.mikephil.charting.animation.Easing;
import com.github.mikephil.charting.charts.BarChart;
import com.github.mikephil.charting.charts.LineChart;
import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.components.MarkerView;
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
import com.jaltero.pojo.SearchSetCondition;
import com.jaltero.pojo.SentiCondition;
import com.jaltero.pojo.WeiboState;
import com.jaltero.utils.Utils;
import com.jaltero.widget.MyMarkerView;
import com.jaltero.yq.fragment.BaseFragment;
import com.jaltero.yq.fragment.PrivateFragment;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import app.adapter.BaseListAdapter;
import app.api.ApiClient;
import app.api.UrlSigner;
import app.config.AppConstants;
import formatter.MapAxisFormatter;
import subscriber.ResultSubscriber;
import com.github.mikephil.charting.data.LineData;

/**
 * Registers itself as the bar chart's value-selection listener; both callbacks are empty, so a tap
 * only gets the library's own highlight and marker.
 */
public class ChartBloggerFragment extends PrivateFragment implements com.github.mikephil.charting.listener.OnChartValueSelectedListener {

    private LineChart fansChart;
    private BarChart blogChart;

    private GridView gvFansTag; // 粉丝标签
    private TextView tv_tips;
    private TagAdapter adapter;

    /**
     * Replaced by the bundle's "sentiCondition" entry in getIntentData, and every request
     * dereferences it, so a bundle without that key leaves it null.
     */
    private SentiCondition sentiCondition = new SentiCondition();
    private String plateId;

    /**
     * Copies the caller's entries into a fresh Bundle, so keys the caller adds to its own bundle
     * afterwards do not reach this fragment's arguments.
     */
    public static ChartBloggerFragment init(Bundle bundle) {
        ChartBloggerFragment fragment = new ChartBloggerFragment();
        Bundle args = new Bundle();
        args.putAll(bundle);
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Reads the two values that the three requests use; plateId may be null, and the requests pass
     * it through as is.
     */
    @Override
    public void getIntentData() {
        super.getIntentData();
        sentiCondition = (SentiCondition) intentBundle.getSerializable("sentiCondition");
        plateId = intentBundle.getString("plateId");
    }


    /**
     * Styling must precede loading: initView creates the markers and axis settings, and the data
     * callbacks later replace some of them, such as the label counts.
     */
    @Override
    public View onCreate(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        super.onCreate(inflater, container, savedInstanceState);
        parent = inflater.inflate(R.layout.fragment_chart_blogger, container, false);
        initView();
        initContent();
        return parent;
    }


    private void initView() {
        blogChart = (BarChart) parent.findViewById(R.id.blogChart);
        fansChart = (LineChart) parent.findViewById(R.id.fansChart);
        gvFansTag = (GridView) parent.findViewById(R.id.gvFansTag);
        tv_tips = (TextView) parent.findViewById(R.id.tv_tips);
        initBloggerChart();
        initFansChart();
    }



    /**
     * The three requests share no state and run independently, so their responses can arrive in
     * any order and each one only touches its own view.
     */
    private void initContent() {
        initBlogChartNetData();

        initFansChartNetData();

        initTagsNetData();
    }




    /**
     * Sends the condition, serialised to JSON, together with plateId; this request uses
     * buildUnsignedParamMap while the fans and tags requests use buildParams.
     */
    private void initBlogChartNetData() {
        if (CommonManager.checkDeviceAndConnectivity()) {
            String[][] params = new String[][]{{"searchConditionJsonNew", Utils.beanToJson(Utils.setSentiNewCondition(sentiCondition))}, {"plateId", plateId}};
            Map<String, String> paramMap = UrlSigner.getInstance().buildUnsignedParamMap(params);
            ApiClient.getDefaultInstance().fetchPersonPost(new ResultSubscriber<ChartResult>() {
                @Override
                public void onCompleted() {

                }

                // The library draws the no-data text in onDraw, so invalidate is needed for the
                // failure message to replace the loading text.
                @Override
                public void onError(Throwable t) {
                    blogChart.setNoDataText("数据加载失败");
                    blogChart.invalidate();
                }

                @Override
                public void onNext(ChartResult result) {
                    // A success code with a null or empty stack list leaves the chart without
                    // data, so it keeps showing the loading text from initBloggerChart; any other
                    // code goes to handleResponseCode.
                    if (result != null) {
                        if (CommonManager.isEqualNonEmpty(result.getCode(), AppConstants.successCode)) {
                            List<WeiboState> list = result.getStackList();
                            if (list != null && list.size() > 0) {
                                setBlogChartData(list);
                            }
                        }else {
                            CommonManager.handleResponseCode(result.getCode(), result.getMessage(), true);
                        }
                    }
                }
            }, paramMap);
        }
    }



    /** 设置柱状图表柱状图的内容 */
    private void setBlogChartData(List<WeiboState> list) {
        // The response can arrive after the fragment is detached; ContextCompat.getColor below
        // needs a Context, so the update is dropped in that case.
        if (getContext() == null) {
            return;
        }

        // The two lists start empty so that a missing series still yields an empty data set
        // instead of a null list.
        List<NameCount> originalList = new ArrayList<>();
        List<NameCount> forwardList = new ArrayList<>();

        // Matches series by their exact names; a series with any other name is ignored, and if a
        // name repeats, the last match wins.
        for (int i = 0; i < list.size(); i++) {
            if (CommonManager.isEqualNonEmpty(list.get(i).getName(), "原创微博")) {
                originalList = list.get(i).getStatList();
            }else if (CommonManager.isEqualNonEmpty(list.get(i).getName(), "转发微博")) {
                forwardList = list.get(i).getStatList();
            }
        }

        ArrayList<BarEntry> sensentiList = new ArrayList<BarEntry>();

        // The x values given here are only initial: groupBars below moves every entry to its place
        // within its group.
        float xres = 0.03f;

        for (int i = 0; i < originalList.size(); i++) {
            NameCount count = originalList.get(i);
            float val = count.getCount();
            sensentiList.add(new BarEntry(i * xres, val));
        }

        ArrayList<BarEntry> unsensentiList = new ArrayList<BarEntry>();

        for (int i = 0; i < forwardList.size(); i++) {
            NameCount count = forwardList.get(i);
            float val = count.getCount();
            unsensentiList.add(new BarEntry(i * xres, val));
        }

        setXvalueFormat(originalList);
        // On a repeat load the two existing data sets, at indexes 0 and 1, get the new values,
        // which keeps their colours and labels; the first load creates them.
        if (blogChart.getData() != null &&
                blogChart.getData().getDataSetCount() > 0) {
            com.github.mikephil.charting.data.BarDataSet set1 = (com.github.mikephil.charting.data.BarDataSet) blogChart.getData().getDataSetByIndex(0);
            com.github.mikephil.charting.data.BarDataSet set2 = (com.github.mikephil.charting.data.BarDataSet) blogChart.getData().getDataSetByIndex(1);
            set1.setValues(sensentiList);
            set2.setValues(unsensentiList);
            blogChart.getData().notifyDataChanged();
            blogChart.notifyDataSetChanged();
        } else {
            com.github.mikephil.charting.data.BarDataSet set1 = new com.github.mikephil.charting.data.BarDataSet(sensentiList, "原创微博");
            set1.setColors(Color.parseColor("#fe5b03"));


            com.github.mikephil.charting.data.BarDataSet set2 = new com.github.mikephil.charting.data.BarDataSet(unsensentiList, "转发微博");
            set2.setColors(Color.parseColor("#007aff"));

            com.github.mikephil.charting.data.BarData data = new com.github.mikephil.charting.data.BarData(set1, set2);
            data.setValueTextSize(10f);
            data.setValueTextColor(ContextCompat.getColor(getContext(), R.color.color_666666));
            blogChart.setData(data);
        }

        // Runs for both branches, because data sets reused from an earlier load must also draw
        // their values.
        for (com.github.mikephil.charting.interfaces.datasets.IBarDataSet set : blogChart.getData().getDataSets()) {
            set.setDrawValues(true);
        }
        // Group width is datasets × (bar width + bar space) + group space = 2 × (0.4 + 0.03) +
        // 0.08 = 0.94, so group i starts at x = 0.94 × i, and seven groups end at 6.58.
        blogChart.getBarData().setBarWidth(0.4f);

        blogChart.setFitBars(true);//柱状以开始点为中心

        // Pinning both ends keeps the axis at 0..7 whatever the data, so a week of groups fills
        // the same width on every load.
        blogChart.getXAxis().setAxisMinimum(0f);//设置最小值不变
        blogChart.getXAxis().setAxisMaximum(7f);//设置最大值不变
        // Needs the bar width set above, because the library computes each group's start and each
        // bar's offset from it.
        blogChart.groupBars(0f, 0.08f, xres);
        blogChart.animateY(2500);

    }

    // 设置 柱状图显示名称 X轴
    private void setXvalueFormat(final List<NameCount> xValue) {

        // Only the size of the original-post list is used on the axis; the labels themselves come
        // from the weekday formatter below.
        List<String> xValues = new ArrayList<>();
        for (NameCount aXValue : xValue) {
            xValues.add(aXValue.getName());
        }

        com.github.mikephil.charting.components.AxisBase xAxis = blogChart.getXAxis();
        // This non-forced count replaces the forced count of 7 from initBloggerChart, because data
        // always arrives after initView has run.
        xAxis.setLabelCount(xValue.size());// 设置x轴标签数量
        xAxis.setGranularity(1.0f); // 设置最小间隔
        xAxis.setCenterAxisLabels(true);

        blogChart.getXAxis().setValueFormatter(new com.github.mikephil.charting.formatter.IAxisValueFormatter() {
                    @Override
                    public String getFormattedValue(float value, com.github.mikephil.charting.components.AxisBase axis) {
                        // Only the exact whole values 0 to 6 get a name, Monday through Sunday;
                        // any other axis value, fractional ones included, gets an empty label.
                        if (value == 0)
                            return "周一";
                        else if (value == 1)
                            return "周二";
                        else if (value == 2)
                            return "周三";
                        else if (value == 3)
                            return "周四";
                        else if (value == 4)
                            return "周五";
                        else if(value == 5)
                            return "周六";
                        else if(value == 6)
                            return "周日";
                        else
                            return "";
                    }
                });
    }


    private void initBloggerChart(){

        blogChart.setNoDataText("正在加载数据...");
        blogChart.setHardwareAccelerationEnabled(true);// 开启硬件加速
        blogChart.setDrawBarShadow(false);
        blogChart.getDescription().setEnabled(false);
        // The library draws value texts only while the entry count is below this limit times the
        // current x zoom.
        blogChart.setMaxVisibleValueCount(10);
        blogChart.setPinchZoom(false);
        blogChart.setDrawValueAboveBar(true);
        blogChart.setDrawGridBackground(false);// 绘制图表执行背景如网格
        blogChart.setOnChartValueSelectedListener(this);// 选择项
        // create a custom MarkerView (extend MarkerView) and specify the layout
        // to use for it
        MarkerView markerView = new MyMarkerView(getActivity(), R.layout.custom_marker_view);

        // set the marker to the chart
        markerView.setChartView(blogChart);
        blogChart.setMarker(markerView);

        // A granularity of 1 keeps the axis from producing labels closer than one unit apart when
        // zooming.
        final XAxis xAxis = blogChart.getXAxis();
        xAxis.setPosition(XAxis.XAxisPosition.BOTTOM);
        xAxis.setDrawAxisLine(true);
        xAxis.setDrawGridLines(false);
        xAxis.setAvoidFirstLastClipping(true);
        xAxis.setTextColor(ContextCompat.getColor(getContext(), R.color.wj_gray4));

        //设置最小间隔
        xAxis.setGranularity(1.0f);
        //设置固定标签
        xAxis.setLabelCount(7,true);

        com.github.mikephil.charting.components.AxisBase leftAxis = blogChart.getAxisLeft();
        leftAxis.setDrawAxisLine(true);
        leftAxis.setDrawGridLines(false);
        leftAxis.setDrawLabels(true);
        leftAxis.setAxisMinimum(0f);


        com.github.mikephil.charting.components.AxisBase rightAxis = blogChart.getAxisRight();
        rightAxis.setDrawAxisLine(false);
        rightAxis.setDrawGridLines(false);
        rightAxis.setDrawLabels(false);
        rightAxis.setAxisMinimum(0f);


        // Places the legend inside the chart area at the top right, stacked vertically, with small
        // text so it overlaps the bars as little as possible.
        Legend legend = blogChart.getLegend();
        legend.setVerticalAlignment(Legend.LegendVerticalAlignment.TOP);
        legend.setHorizontalAlignment(Legend.LegendHorizontalAlignment.RIGHT);
        legend.setOrientation(Legend.LegendOrientation.VERTICAL);
        legend.setDrawInside(true);
        legend.setYOffset(0f);
        legend.setXOffset(10f);
        legend.setYEntrySpace(0f);
        legend.setTextSize(8f);
    }

    /**
     * Unlike the bar chart, dragging, scaling and pinch zoom are enabled here, and the legend is
     * hidden because the chart has a single unnamed series.
     */
    private void initFansChart() {

        fansChart.setNoDataText("正在加载数据...");
        fansChart.setTouchEnabled(true);
        fansChart.setDragDecelerationFrictionCoef(0.9f);
        fansChart.getDescription().setEnabled(false);
        fansChart.setDragEnabled(true);
        fansChart.setScaleEnabled(true);
        fansChart.setDrawGridBackground(false);
        fansChart.setHighlightPerDragEnabled(true);
        fansChart.setPinchZoom(true);
        // if disabled, scaling can be done on x- and y-axis separately
        fansChart.getLegend().setEnabled(false);
        fansChart.setHardwareAccelerationEnabled(true);// 开启硬件加速
        MarkerView markerView = new MyMarkerView(getActivity(), R.layout.custom_marker_view);

        // set the marker to the chart
        markerView.setChartView(fansChart);
        fansChart.setMarker(markerView);

        XAxis xAxis = fansChart.getXAxis();
        xAxis.setTextSize(8f);
        xAxis.setTextColor(ContextCompat.getColor(getContext(), R.color.color_666666));
        xAxis.setDrawGridLines(true);
        xAxis.setDrawAxisLine(true);
        xAxis.setLabelRotationAngle(-60f);
        // 设置X轴位置
        xAxis.setPosition(XAxis.XAxisPosition.BOTTOM);
        xAxis.setAxisLineWidth(0.5f);
        xAxis.setGridColor(ContextCompat.getColor(getContext(),R.color.color_323232));
        // A first estimate only; setXvalFormatter replaces it with a forced count equal to the
        // number of points once data arrives.
        xAxis.setLabelCount(8);

        // The line data set is bound to the left axis, so it is the left axis that scales the
        // values; the right axis draws no labels.
        YAxis leftAxis = fansChart.getAxisLeft();
        leftAxis.setTextColor(ColorTemplate.COLOR_UNSENCETIVE);
        leftAxis.setDrawGridLines(true);
        leftAxis.enableGridDashedLine(2f, 2f, 1f);
        leftAxis.setAxisLineWidth(0.5f);


        YAxis rightAxis = fansChart.getAxisRight();
        rightAxis.setTextColor(ColorTemplate.COLOR_SENCETIVE);
        rightAxis.setDrawGridLines(false);
        rightAxis.setDrawLabels(false);
    }


    // 设置粉丝折线图X轴显示名称
    private void setXvalFormatter(final List<NameCount> xValue) {
        // Keys are the same indexes that setFansChartData uses as entry x values, so index i gets
        // the key of the i-th NameCount, e.g. x = 2 shows the third point's key.
        Map<Integer, String> xValsMap = new HashMap<Integer, String>();
        for (int i = 0; i < xValue.size(); i++) {
            NameCount count = xValue.get(i);
            xValsMap.put(i, count.getKey());
        }

        com.github.mikephil.charting.components.AxisBase xAxis = fansChart.getXAxis();
        // Forcing the count to the list size places one label per point; with many points the -60°
        // rotation from initFansChart keeps them readable.
        xAxis.setLabelCount(xValue.size(), true);// 设置x轴标签数量
        xAxis.setValueFormatter(new MapAxisFormatter(xValsMap));
    }



    /**
     * Every branch below builds the same two pairs, plateId and the JSON condition, whatever
     * plateId holds.
     */
    private void initFansChartNetData() {
        if (CommonManager.checkDeviceAndConnectivity()) {
            SearchSetCondition con = new SearchSetCondition();
            con.setKeywordId(CommonManager.toIntOrZero(sentiCondition.getChartValue()));
            con.setOrder(CommonManager.toIntOrZero(sentiCondition.getOrder()));
            con.setSort(CommonManager.toIntOrZero(sentiCondition.getSort()));
            con.setTimeDomain(CommonManager.toIntOrZero(sentiCondition.getTimeDomain()));
            con.setStartTime(sentiCondition.getStartTime());
            con.setEndTime(sentiCondition.getEndTime());
            con.setAttributeCheck(sentiCondition.getAttributeCheck());
            con.setSensitiveWordsFrom(CommonManager.toIntOrZero(sentiCondition.getSensitiveWordsFrom()));
            con.setPostStatus(CommonManager.toIntOrZero(sentiCondition.getPostStatus()));
            con.setWeiboType(CommonManager.toIntOrZero(sentiCondition.getWeiboType()));

            String[][] params;
            if (!TextUtils.isEmpty(plateId)) {
                if (plateId.equals("1002")) {
                    params = new String[][]{{"plateId", plateId},{"searchConditionJsonNew", Utils.beanToJson(Utils.setSentiNewCondition(sentiCondition))}};
                }else if (plateId.equals("1005")) {
                    params = new String[][]{{"plateId", plateId},{"searchConditionJsonNew", Utils.beanToJson(Utils.setSentiNewCondition(sentiCondition))}};
                }else {
                    params = new String[][]{{"plateId",plateId},{"searchConditionJsonNew", Utils.beanToJson(Utils.setSentiNewCondition(sentiCondition))}};
                }
            }else {
                params = new String[][]{{"plateId",plateId},{"searchConditionJsonNew", Utils.beanToJson(Utils.setSentiNewCondition(sentiCondition))}};
            }


            // Only plateId and the JSON condition are sent; the SearchSetCondition built above is
            // not put into the parameters.
            Map<String, String> paramMap = UrlSigner.getInstance().buildParams(params);
            ApiClient.getDefaultInstance().fetchFansChange(new ResultSubscriber<ChartResult>() {
                @Override
                public void onCompleted() {

                }

                @Override
                public void onError(Throwable t) {
                    fansChart.setNoDataText("数据加载失败");
                    fansChart.invalidate();
                }

                @Override
                public void onNext(ChartResult result) {
                    // Handled like the bar chart's response: non-success codes go to
                    // handleResponseCode, and an empty list leaves the loading text in place.
                    if (result != null) {
                        if (CommonManager.isEqualNonEmpty(result.getCode(), AppConstants.successCode)) {
                            List<NameCount> list = result.getStatList();
                            if (list != null && list.size() > 0) {
                                setFansChartData(list);
                            }
                        }else {
                            CommonManager.handleResponseCode(result.getCode(), result.getMessage(), true);
                        }
                    }
                }
            }, paramMap);
        }
    }

    //设置粉丝折线图表数据
    private void setFansChartData(List<NameCount> list) {

        // Each point's x is its index, so points are equally spaced regardless of the dates or
        // keys they stand for.
        ArrayList<Entry> values = new ArrayList<Entry>();

        for (int i = 0; i < list.size(); i++) {
            NameCount count = list.get(i);
            float val = count.getCount();
            values.add(new Entry(i, val));
        }

        // The empty label is fine because the legend is disabled in initFansChart.
        LineDataSet set1 = new LineDataSet(values, "");
        set1.setAxisDependency(YAxis.AxisDependency.LEFT);

        initFansDataSet(set1, ColorTemplate.COLOR_DORT);

        // Must run before setData so the axis already has the index-to-key formatter when the
        // chart first lays out.
        setXvalFormatter(list);
        ArrayList<ILineDataSet> dataSets = new ArrayList<>();
        dataSets.add(set1); // add the datasets
        set1.setDrawValues(false);

        // create a data object with the datasets
        LineData data = new LineData(dataSets);

        // set data
        fansChart.setData(data);
        fansChart.animateX(2500, Easing.EasingOption.EaseInOutQuart);
    }

    // 设置粉丝折线图属性
    private void initFansDataSet(LineDataSet set1, int color) {
        // Line, circles and fill all use one colour; the fill alpha of 65 out of 255 keeps the
        // area under the line translucent so grid lines stay visible.
        set1.setColor(color);
        set1.setCircleColor(color);
        set1.setLineWidth(0.5f);
        set1.setCircleRadius(2f);
        set1.setFillAlpha(65);
        set1.setFillColor(color);
        set1.setDrawCircleHole(false);

        set1.setHighLightColor(Color.rgb(244, 117, 117));

        set1.setDrawFilled(true);
        set1.setDrawValues(false);

    }

    /**
     * Sends the condition's chart value as keywordId together with plateId; errors and non-success
     * codes are ignored, leaving the grid empty and the tip unchanged.
     */
    private void initTagsNetData() {
        if (CommonManager.checkDeviceAndConnectivity()) {

            String[][] params = new String[][]{{"keywordId", sentiCondition.getChartValue()},{"plateId",plateId}};
            Map<String, String> paramMap =UrlSigner.getInstance().buildParams(params);
            ApiClient.getDefaultInstance().fetchBloggerTag(new ResultSubscriber<ChartResult>() {
                @Override
                public void onCompleted() {

                }

                @Override
                public void onError(Throwable t) {

                }

                @Override
                public void onNext(ChartResult result) {
                    if (result != null) {
                        if (CommonManager.isEqualNonEmpty(result.getCode(), AppConstants.successCode)) {
                            List<NameCount> list = result.getStatList();

                            // A new adapter replaces the old one on each success, so the grid
                            // always shows exactly the latest list, even when it is null or empty.
                            adapter = new TagAdapter();
                            adapter.setList(list);
                            gvFansTag.setAdapter(adapter);

                            // The tip is hidden only when there are tags; otherwise it stays
                            // visible and reads "无用户标签" (no user tags).
                            if (list != null && list.size() > 0) {
                                tv_tips.setVisibility(View.GONE);
                            } else {
                                tv_tips.setText("无用户标签");
                            }

                        }
                    }
                }
            }, paramMap);
        }
    }

    /**
     * No action on selection; the marker and highlight are managed by the library.
     */
    @Override
    public void onValueSelected(Entry e, Highlight h) {

    }

    @Override
    public void onNothingSelected() {

    }


    /**
     * An inner class, so it can reach getActivity for inflating rows; each row shows the key of
     * the NameCount at its position.
     */
    public class TagAdapter  extends BaseListAdapter<NameCount> {

        @Override
        public View getView(int position, View view, ViewGroup parent) {

            TagHolder buildHolder = null;
            // A recycled row already carries its TagHolder in its tag, so only new rows are
            // inflated and get a holder attached.
            if (view != null) {
                buildHolder = (TagHolder) view.getTag();
            } else {
                LayoutInflater mInflater = LayoutInflater.from(getActivity());
                view = mInflater.inflate(R.layout.item_blogger_tag, null);
                buildHolder = new TagHolder(view);
                view.setTag(buildHolder);
            }
            buildHolder.bindKey(position);

            return view;
        }


        public final class TagHolder {

            public TextView titleView;

            public TagHolder(View view) {
                titleView = (TextView) view.findViewById(butterknife.R.id.title);
            }

            /**
             * Reads the adapter's current list on each bind, so it follows whatever list setList
             * was last given.
             */
            public final void bindKey(int position) {
                titleView.setText(getList().get(position).getKey());
            }
        }
    }


}
