/*
 * Shows two charts for a sentiment search condition: a line chart of counts over time and a donut
 * chart of counts per emotion. Each chart is filled from its own ApiClient request, started in
 * onCreate after the views are configured. The emotion response also drives a grid of check boxes:
 * checking a box adds its emotionId to excludeList and rebuilds the donut without that emotion,
 * but at least one emotion is always kept. A rotate button steps currentIndex through the slices
 * and spins the donut so the chosen slice faces a fixed spot, and updateChartLabel then shows that
 * slice's name, count and share. Tapping part_1 opens ChartSensitiveActivity for the current
 * slice.
 */
package com.jaltero.yq.fragment.chart;

import android.animation.ObjectAnimator;
import android.graphics.Color;
import android.graphics.Point;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.GridLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.github.mikephil.charting.animation.Easing;
import com.github.mikephil.charting.charts.LineChart;
import com.github.mikephil.charting.charts.PieChart;
import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.data.LineDataSet;
import com.github.mikephil.charting.data.PieData;
import com.github.mikephil.charting.data.PieDataSet;
import com.github.mikephil.charting.data.PieEntry;
import com.github.mikephil.charting.formatter.PercentFormatter;
import com.github.mikephil.charting.interfaces.datasets.ILineDataSet;
import com.xd.publicopinion.R;
import com.jaltero.manager.CommonManager;
import com.jaltero.pojo.ChartResult;
import com.jaltero.pojo.ColorTemplate;
import com.jaltero.pojo.NameCount;
import com.jaltero.pojo.SentiCondition;
import com.jaltero.utils.Utils;
import com.jaltero.yq.activity.ChartSensitiveActivity;
import com.jaltero.yq.fragment.PrivateFragment;

import java.text.DecimalFormat;
import java.text.NumberFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import app.api.ApiClient;
import app.api.UrlSigner;
import app.config.AppConstants;

import formatter.MapAxisFormatter;

import subscriber.ResultSubscriber;

public class ChartTrendFragment extends PrivateFragment {
    private LineChart timeChart;
    private PieChart   emotionChart;
    private TextView   count;
    private TextView   label_tv;
    private ImageView  line;
    private TextView   title;
    private ImageView  logo;
    private LinearLayout chart_center_lyt;
    private LinearLayout  part_1;
    private ImageButton   turn;
    private GridLayout    gridLayout;
    /**
     * Replaced in getIntentData by the "sentiCondition" argument, then serialized into both
     * requests.
     */
    private SentiCondition sentiCondition = new SentiCondition();
    private ObjectAnimator  animator;
    /**
     * Emotion rows from the last successful response; getPercent, initRadioBtns,
     * setEmotionChartData and onSelect read it, so they expect it to be set.
     */
    private List<NameCount> statList;
    /**
     * Draw angle, in degrees, of the slice at currentIndex, kept so the next rotation can work out
     * how far to spin.
     */
    private float           angle          = 0f;
    private String plateId;
    /**
     * Number of checked emotion boxes, kept in step with the boxes by changeBtnPressedCount,
     * including when a check is undone.
     */
    private int    btnPressedCount = 0;
    /**
     * Index of the selected slice in the current pie data; reset to 0 whenever the pie is rebuilt.
     */
    private int    currentIndex    = 0;
    /**
     * emotionIds of checked boxes, whose slices are left out of the pie; ids are added on check
     * and removed by value on uncheck.
     */
    private List<Integer> excludeList = new ArrayList<>();

    /**
     * 计算名称占比=当前/总和
     */
    private String getPercent(float currCount) {
        // Sums all counts in statList on each call, excluded emotions included, so the grid text
        // is a share of the full total; e.g. counts 30 and 10 give 30 / 40 * 100 = "75.0%".
        DecimalFormat format = new DecimalFormat("###,###,##0.0");
        float allCount = 0;

        for (NameCount nameCount : statList) {
            allCount = allCount + nameCount.getCount();
        }

        return format.format(currCount / allCount * 100f) + "%";
    }

    /**
     * 计算y值总和
     */
    private float getYValueSum(PieDataSet dataSet) {

        // Unlike getPercent, sums only the entries of the given data set, so after exclusions the
        // centre percentage is a share of the visible slices.
        float sum = 0;

        for (int i = 0; i < dataSet.getValues().size(); i++)
            sum += dataSet.getValues().get(i).getValue();

        return sum;
    }

    /**
     * Copies args into a fresh Bundle, so keys the caller later adds to or removes from its own
     * bundle do not change these arguments.
     */
    public static ChartTrendFragment init(Bundle args) {
        ChartTrendFragment fragment = new ChartTrendFragment();

        Bundle bundle = new Bundle();
        bundle.putAll(args);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void getIntentData() {
        super.getIntentData();
        // A missing "sentiCondition" key leaves the field null, replacing the default instance.
        sentiCondition = (SentiCondition) intentBundle.getSerializable("sentiCondition");
        plateId = intentBundle.getString("plateId");
    }

    @Override
    public View onCreate(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        super.onCreate(inflater, container, savedInstanceState);
        // Views are found and configured before initContent, because the request callbacks write
        // into the chart and text fields set by initView.
        parent = inflater.inflate(R.layout.fragment_chart_trend, container, false);
        initView();
        initContent();
        return parent;
    }

    private void initContent() {
        initTimeChartNetData();
        initEmotionChartNetData();
    }

    /**
     * Donut with a white hole at 60% radius for the centre labels; slice text is hidden so names
     * and shares come from the check boxes and updateChartLabel, and touch rotation is off so only
     * the rotate button turns it.
     */
    private void initEmotionChart() {
        emotionChart.setNoDataText("正在加载数据...");
        emotionChart.setHardwareAccelerationEnabled(true);
        emotionChart.setDrawHoleEnabled(true);
        emotionChart.setHoleColor(Color.WHITE);
        emotionChart.getDescription().setEnabled(false);
        emotionChart.setTransparentCircleColor(Color.WHITE);
        emotionChart.setTransparentCircleAlpha(110);
        emotionChart.setHoleRadius(60f);
        emotionChart.setDrawCenterText(true);
        emotionChart.setCenterTextSize(18f);
        emotionChart.setTransparentCircleRadius(60f);
        emotionChart.setRotationAngle(0);
        emotionChart.setHighlightPerTapEnabled(true);
        emotionChart.setRotationEnabled(false);
        emotionChart.setUsePercentValues(true);
        emotionChart.setDrawSliceText(false);
        Legend lg = emotionChart.getLegend();
        lg.setEnabled(false);
    }

    private void initEmotionChartNetData() {
        // No request is made when isNetworkConnected is false; only networkStatusMessage is shown.
        if (!CommonManager.isNetworkConnected()) {
            CommonManager.showShortToast(AppConstants.networkStatusMessage);
            return;
        }

        // Second gate after the plain connectivity check; it returns without a message of its own
        // here.
        if (!CommonManager.checkDeviceAndConnectivity()) {
            return;
        }

        // Every branch below builds the same single-parameter array holding the serialized
        // condition under searchConditionJsonNew, so plateId does not change what this request
        // sends.
        String[][] params;

        if (!TextUtils.isEmpty(plateId)) {
            if (plateId.equals("1002")) {
                params = new String[][]{
                        {"searchConditionJsonNew", Utils.beanToJson(Utils.setSentiNewCondition(sentiCondition))}};
            } else {
                if (plateId.equals("1005")) {
                    params = new String[][]{
                            {"searchConditionJsonNew", Utils.beanToJson(Utils.setSentiNewCondition(sentiCondition))}};
                } else {
                    params = new String[][]{
                            {"searchConditionJsonNew", Utils.beanToJson(Utils.setSentiNewCondition(sentiCondition))}};
                }
            }
        } else {
            params = new String[][]{
                    {"searchConditionJsonNew", Utils.beanToJson(Utils.setSentiNewCondition(sentiCondition))}};
        }

        // Built through buildParams, whereas the time request uses buildUnsignedParamMap.
        Map<String, String> map = UrlSigner.getInstance().buildParams(params);

        ApiClient.getDefaultInstance().fetchPersonEmotion(new ResultSubscriber<ChartResult>() {
            @Override
            public void onCompleted() {
            }

            @Override
            public void onError(Throwable e) {
                e.printStackTrace();
                // The loading text is swapped for a failure text, and the chart is redrawn so the
                // new text appears.
                emotionChart.setNoDataText("数据加载失败");
                emotionChart.invalidate();
            }

            @Override
            public void onNext(ChartResult result) {
                if (result != null) {
                    if (CommonManager.isEqualNonEmpty(result.getCode(), AppConstants.successCode)) {
                        statList = result.getStatList();

                        if ((statList != null) && (statList.size() > 0)) {
                            // initRadioBtns must run first: it sets each row's colorId, which
                            // setEmotionChartData uses as the slice colour.
                            initRadioBtns();
                            setEmotionChartData();
                        }
                    } else {
                        // Non-success codes go to handleResponseCode with the server message; a
                        // null result or an empty statList leaves the chart on its loading text.
                        CommonManager.handleResponseCode(result.getCode(), result.getMessage(), true);
                    }
                }
            }
        }, map);
    }

    private void initRadioBtns() {
        // First pass parses each row's colour string into colorId and builds the box text as
        // share, line break, name; Color.parseColor throws IllegalArgumentException on a string it
        // cannot parse.
        for (int i = 0; i < statList.size(); i++) {
            NameCount chartInfo = statList.get(i);
            chartInfo.setColorId(Color.parseColor(chartInfo.getColor()));
            chartInfo.setNamePercent(getPercent(chartInfo.getCount()) + "\n" + chartInfo.getName());
            statList.set(i, chartInfo);
        }

        List<CheckBox> list = new ArrayList<>();
        // One size is used for all boxes, computed by CommonManager.calculateItemSize from these
        // fixed numbers.
        final Point point = CommonManager.calculateItemSize(16, 16, 5, 6, 1f);
        final int total = statList.size();

        for (int i = 0; i < total; i++) {
            NameCount chartInfo = statList.get(i);
            // Boxes are taken from the grid in order, so the grid must hold at least as many
            // CheckBox children as statList has rows; any extra children are left as they are.
            CheckBox box = (CheckBox) gridLayout.getChildAt(i);

            // The background follows emotionId 1 to 6; any other id falls back to the first
            // drawable.
            switch (chartInfo.getEmotionId()) {
                case 1:
                    box.setBackgroundResource(R.drawable.round_emotion1);
                    break;
                case 2:
                    box.setBackgroundResource(R.drawable.round_emotion2);
                    break;
                case 3:
                    box.setBackgroundResource(R.drawable.round_emotion3);
                    break;
                case 4:
                    box.setBackgroundResource(R.drawable.round_emotion4);
                    break;
                case 5:
                    box.setBackgroundResource(R.drawable.round_emotion5);
                    break;
                case 6:
                    box.setBackgroundResource(R.drawable.round_emotion6);
                    break;
                default:
                    box.setBackgroundResource(R.drawable.round_emotion1);

                    break;
            }

            box.setText(chartInfo.getNamePercent());
            // This emotionId tag is what the listener adds to or removes from excludeList.
            box.setTag(chartInfo.getEmotionId());
            box.setVisibility(View.VISIBLE);
            // The box is unchecked before the listener below is attached, so this reset does not
            // pass through the new listener.
            box.setChecked(false);

            ViewGroup.LayoutParams params = box.getLayoutParams();
            params.height = point.y;
            params.width  = point.x;
            box.setLayoutParams(params);

            list.add(box);

            box.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                    // The count is changed first so the check below sees the state after this
                    // click.
                    changeBtnPressedCount(isChecked);

                    // at least one emotion must stay in the chart; otherwise undo the check
                    if ((total - btnPressedCount) > 0) {
                        if (isChecked) {
                            int emotionId = (int) buttonView.getTag();
                            excludeList.add(emotionId);
                        } else {
                            // The tag is a boxed Integer, so this calls List.remove(Object) and
                            // removes that emotionId value rather than the element at that index.
                            excludeList.remove(buttonView.getTag());
                        }

                        setEmotionChartData();
                    } else {
                        // Undoes the count, then detaches the listener while restoring the box, so
                        // the restore does not call back into this method and change the count a
                        // second time.
                        changeBtnPressedCount(!isChecked);
                        buttonView.setOnCheckedChangeListener(null);
                        buttonView.setChecked(!isChecked);
                        buttonView.setOnCheckedChangeListener(this);
                    }
                }
            });
        }
    }

    /**
     * Line chart with drag, scale and pinch zoom; x labels sit at the bottom, rotated -60 degrees,
     * and the right axis draws no labels or grid lines because the data set depends on the left
     * axis.
     */
    private void initTimeChart() {
        timeChart.setNoDataText("正在加载数据...");
        timeChart.setTouchEnabled(true);
        timeChart.setDragDecelerationFrictionCoef(0.9f);
        timeChart.getDescription().setEnabled(false);
        timeChart.setDragEnabled(true);
        timeChart.setScaleEnabled(true);
        timeChart.setDrawGridBackground(false);
        timeChart.setHighlightPerDragEnabled(true);
        timeChart.setPinchZoom(true);

        Legend lg = timeChart.getLegend();
        lg.setEnabled(false);

        timeChart.setHardwareAccelerationEnabled(true);

        XAxis xAxis = timeChart.getXAxis();
        xAxis.setTextSize(8f);
        xAxis.setTextColor(ContextCompat.getColor(getContext(), R.color.color_666666));
        xAxis.setDrawGridLines(true);
        xAxis.setDrawAxisLine(true);
        xAxis.setLabelRotationAngle(-60);
        xAxis.setPosition(XAxis.XAxisPosition.BOTTOM);
        xAxis.setGranularity(0.5f);
        xAxis.setAxisLineColor(ContextCompat.getColor(getContext(), R.color.color_323232));
        // Later replaced by setXvalFormatter, which forces one label per data point.
        xAxis.setLabelCount(8);

        YAxis leftAxis = timeChart.getAxisLeft();
        leftAxis.setTextColor(ColorTemplate.COLOR_UNSENCETIVE);
        leftAxis.setDrawGridLines(true);
        leftAxis.enableGridDashedLine(2f, 2f, 1f);
        leftAxis.setGranularity(0.5f);

        YAxis rightAxis = timeChart.getAxisRight();
        rightAxis.setTextColor(ColorTemplate.COLOR_SENCETIVE);
        rightAxis.setDrawGridLines(false);
        rightAxis.setDrawLabels(false);
    }

    private void initTimeChartNetData() {
        // Only checkDeviceAndConnectivity gates this request; there is no isNetworkConnected check or network message here.
        if (!CommonManager.checkDeviceAndConnectivity()) {
            return;
        }

        // Unlike the emotion request, plateId is sent alongside the condition.
        String[][] params = {
                {"searchConditionJsonNew", Utils.beanToJson(Utils.setSentiNewCondition(sentiCondition))},
                {"plateId", plateId}
        };

        Map<String, String> map = UrlSigner.getInstance().buildUnsignedParamMap(params);

        ApiClient.getDefaultInstance().fetchTimeDistribution(new ResultSubscriber<ChartResult>() {
            @Override
            public void onCompleted() {
            }

            @Override
            public void onError(Throwable e) {
                // A failure only swaps the text; unlike the emotion request, the exception is not
                // printed.
                timeChart.setNoDataText("数据加载失败");
                timeChart.invalidate();
            }

            @Override
            public void onNext(ChartResult result) {
                if (result != null) {
                    if (CommonManager.isEqualNonEmpty(result.getCode(), AppConstants.successCode)) {
                        // Only getOriginal0 is charted; a null or empty list leaves the loading
                        // text in place.
                        List<NameCount> weiboDatas = result.getOriginal0();

                        if ((weiboDatas != null) && (weiboDatas.size() > 0)) {
                            setTimeChartData(weiboDatas);
                        }

                    } else {
                        CommonManager.handleResponseCode(result.getCode(), result.getMessage(), true);
                    }
                }
            }
        }, map);

    }

    /**
     * Sets up a thin, filled line in one colour, with no point circles and no value labels.
     */
    private void initTimeDataSet(LineDataSet set1, int color) {
        set1.setColor(color);
        set1.setCircleColor(color);
        set1.setLineWidth(0.5f);
        set1.setCircleRadius(2f);
        set1.setFillAlpha(65);
        set1.setFillColor(color);
        set1.setDrawCircles(false);
        set1.setHighLightColor(Color.rgb(244, 117, 117));
        set1.setDrawFilled(true);
        // setTimeChartData turns values back on after calling this method.
        set1.setDrawValues(false);
    }

    private void initView() {
        timeChart = (LineChart) parent.findViewById(R.id.timechart);
        emotionChart = (PieChart) parent.findViewById(R.id.chart);
        turn = (ImageButton) parent.findViewById(R.id.turn);
        part_1 = (LinearLayout) parent.findViewById(R.id.part_1);
        title = (TextView) parent.findViewById(butterknife.R.id.title);
        count = (TextView) parent.findViewById(R.id.count);
        label_tv = (TextView) parent.findViewById(R.id.label);
        line = (ImageView) parent.findViewById(R.id.line);
        logo = (ImageView) parent.findViewById(R.id.logo);
        gridLayout = (GridLayout) parent.findViewById(R.id.grid);
        chart_center_lyt = (LinearLayout) parent.findViewById(R.id.chart_center_lyt);

        // Tapping the summary area opens the detail screen for the slice currently shown at
        // currentIndex.
        part_1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onSelect(currentIndex);
            }
        });

        // One reusable animator turns the rotate icon a full turn anticlockwise in 300 ms.
        animator = ObjectAnimator.ofFloat(turn, "rotation", 0f, -360f).setDuration(300);

        turn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A running spin is cancelled before start, so each click plays the icon spin
                // again.
                if (animator.isRunning()) {
                    animator.cancel();
                }

                animator.start();

                // Before the pie has slices, a click only animates the icon.
                if (emotionChart.getData() == null || emotionChart.getData().getEntryCount() == 0) {
                    return;
                }

                int n = emotionChart.getData().getEntryCount();

                // step to the next slice, wrapping around at the end
                if (currentIndex >= (n - 1)) {
                    currentIndex = 0;
                } else {
                    currentIndex++;
                }

                // rotate so that the middle of the selected slice faces the same spot
                float tempAngle = emotionChart.getDrawAngles()[currentIndex];
                // Example: slices of 120 and 90 degrees leave rotation -150 and angle 120 after
                // setEmotionChartData; stepping to slice 1 gives -150 - 60 - 45 = -255, so slice 1
                // spans -135 to -45 and its middle sits at -90, as slice 0's did. Wrapping from
                // the last slice to slice 0 works the same way, since slice 0 follows the last
                // slice around the circle.
                float newAngle  = (emotionChart.getRotationAngle() - angle / 2f) - tempAngle / 2f;
                emotionChart.spin(300, emotionChart.getRotationAngle(), newAngle, Easing.EasingOption.Linear);
                // Kept so the next click can subtract half of this slice.
                angle = tempAngle;
                updateChartLabel();
            }
        });

        // Chart styling runs after the lookups above, because both methods use the chart views
        // found there.
        initTimeChart();
        initEmotionChart();
    }

    private void onSelect(int index) {
        // Stays "0" when no row's name matches the label; if several rows match, the last one's
        // key wins.
        String emotion = "0";

        if (emotionChart.getData() != null) {
            // index is currentIndex, so the detail screen is for the slice named in the centre;
            // with no pie data the tap does nothing.
            String label = emotionChart.getData().getDataSet().getEntryForIndex(index).getLabel();

            for (NameCount nameTemp : statList) {
                if (nameTemp.getName().equals(label)) {
                    emotion = nameTemp.getKey();
                }
            }

            // These values are written into the fragment's intentBundle, replacing what
            // getIntentData read from it; plateId is always "1002" here.
            intentBundle.putSerializable("sentiCondition", sentiCondition);
            intentBundle.putString("plateId", "1002");

            intentBundle.putString("title", label);
            intentBundle.putString("emotion", emotion);

            // The context, target class and bundle reach CommonManager.startActivityWithParams as
            // one map.
            Map<String, Object> serializableMap = new HashMap<>();
            serializableMap.put("context", context);
            serializableMap.put("activityClass", ChartSensitiveActivity.class);
            serializableMap.put("intentBundle", intentBundle);
            CommonManager.startActivityWithParams(serializableMap);
        }
    }

    private void setEmotionChartData() {
        // Works on a copy, so statList keeps every emotion and an excluded one can come back when
        // its box is unchecked.
        List<NameCount> statList1 = new ArrayList<>();
        statList1.addAll(statList);

        if (excludeList.size() > 0) {
            for (int i = 0; i < excludeList.size(); i++) {
                int id = excludeList.get(i);

                // The loop reads statList rather than the copy being changed, so removing from
                // statList1 here does not disturb the iteration.
                for (NameCount nc : statList) {
                    if (nc.getEmotionId() == id) {
                        statList1.remove(nc);
                    }
                }
            }
        }

        // Slice order follows NameCount's own ordering, so slice indexes need not match statList
        // or grid order.
        Collections.sort(statList1);

        List<Integer>  colors         = new ArrayList<>();
        ArrayList<PieEntry> yVals1 = new ArrayList<>();

        for (int i = 0; i < statList1.size(); i++) {
            NameCount nc = statList1.get(i);
            // Colours and entries are added in the same order, so colour i belongs to slice i.
            colors.add(nc.getColorId());
            yVals1.add(new PieEntry(nc.getCount(), nc.getName()));
        }

        PieDataSet dataSet = new PieDataSet(yVals1, "");
        dataSet.setSliceSpace(0f);
        dataSet.setSelectionShift(0f);
        dataSet.setColors(colors);
        dataSet.setDrawValues(false);
        PieData data = new PieData(dataSet);
        data.setValueFormatter(new PercentFormatter());
        data.setValueTextSize(11f);
        // Reset because the old index may not exist in the new, possibly smaller, data.
        currentIndex = 0;
        emotionChart.clear();
        emotionChart.setData(data);
        emotionChart.highlightValues(null);
        emotionChart.invalidate();

        if (emotionChart.getDrawAngles().length > 0) {
            angle = emotionChart.getDrawAngles()[0];

            // A NaN rotation is reset to 0 so spin gets a valid start angle.
            if (Float.isNaN(emotionChart.getRotationAngle())) {
                emotionChart.setRotationAngle(0f);
            }

            // The first slice spans angle degrees from the rotation angle, so rotating to -angle /
            // 2 - 90 puts its middle at -90, the top of the donut; e.g. angle 120 gives -150, and
            // the slice spans -150 to -30.
            emotionChart.spin(300, emotionChart.getRotationAngle(), (-angle / 2f) - 90, Easing.EasingOption.Linear);
            updateChartLabel();
        }
    }

    private void setTimeChartData(List<NameCount> weiboDatas) {
        ArrayList<Entry> yVals1;
        yVals1 = new ArrayList<>();

        for (int i = 0; i < weiboDatas.size(); i++) {
            NameCount nc  = weiboDatas.get(i);
            // x is the row index, not a time value; setXvalFormatter maps each index back to the
            // row's name.
            float     val = nc.getCount();
            yVals1.add(new Entry(i, val));
        }

        LineDataSet set1 = new LineDataSet(yVals1, "");
        set1.setAxisDependency(YAxis.AxisDependency.LEFT);
        initTimeDataSet(set1, ColorTemplate.COLOR_DORT);
        setXvalFormatter(weiboDatas);
        ArrayList<ILineDataSet> dataSets = new ArrayList<>();
        dataSets.add(set1);
        set1.setDrawValues(true);
        LineData data = new LineData(dataSets);
        timeChart.setData(data);
        timeChart.animateX(2500, Easing.EasingOption.EaseInOutQuart);
    }

    private void setXvalFormatter(List<NameCount> weiboDatas) {
        Map<Integer, String> labels = new HashMap<>();

        for (int i = 0; i < weiboDatas.size(); i++) {
            NameCount nc = weiboDatas.get(i);
            labels.put(i, nc.getName());
        }

        XAxis xAxis = timeChart.getXAxis();
        // force = true makes the axis show exactly one evenly spaced label per row.
        xAxis.setLabelCount(weiboDatas.size(), true);
        xAxis.setValueFormatter(new MapAxisFormatter(labels));
    }

    private void updateChartLabel() {
        // Runs only after pie data is set; reads the slice at currentIndex for the line colour,
        // title, truncated count and share.
        PieDataSet set = (PieDataSet) emotionChart.getData().getDataSet();

        PieEntry e   = set.getEntryForIndex(currentIndex);
        String           label = e.getLabel();
        //计算情感目标人数
        line.setBackgroundColor(emotionChart.getData().getDataSet().getColor(currentIndex));
        title.setText(label);
        title.setTextColor(emotionChart.getData().getDataSet().getColor(currentIndex));
        count.setText((int) e.getValue() + "");
        //计算情感目标比率
        NumberFormat format     = new DecimalFormat("###,###,##0.0");//格式化设置
        // Share among the visible slices; e.g. a slice of 20 in a set totalling 80 gives "25.0%".
        String       percentStr = format.format((e.getValue() / getYValueSum(set)) * 100f) + "%";

        // A "NaN%" result is shown as "0%".
        if (percentStr.equals("NaN%")) {
            percentStr = "" + 0 + "%";
        }

        label_tv.setText(percentStr);
    }

    /**
     * Called with isChecked on each toggle and with the opposite value when a toggle is undone, so
     * the count matches the checked boxes.
     */
    public void changeBtnPressedCount(boolean isSelect) {
        if (isSelect) {
            btnPressedCount++;
        } else {
            btnPressedCount--;
        }

    }
}
