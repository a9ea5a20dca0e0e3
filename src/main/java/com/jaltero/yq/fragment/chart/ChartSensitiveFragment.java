/*
 * Loads counts of sensitive, non-sensitive and neutral items for the condition passed in and shows
 * them as a percentage pie chart with three count labels. onCreate inflates the layout,
 * initContent binds the views and styles the chart, then initNetData chooses the request
 * parameters from plateId. A successful response stores tendency and calls setData to fill the
 * chart and the labels.
 */
package com.jaltero.yq.fragment.chart;

import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import app.api.ApiClient;
import app.api.UrlSigner;
import app.config.AppConstants;

import com.github.mikephil.charting.charts.PieChart;
import com.github.mikephil.charting.data.PieData;
import com.github.mikephil.charting.data.PieDataSet;
import com.github.mikephil.charting.data.PieEntry;
import com.xd.publicopinion.R;
import com.jaltero.manager.CommonManager;
import com.jaltero.pojo.ChartResult;
import com.jaltero.pojo.ColorTemplate;
import com.jaltero.pojo.SentiCondition;
import com.jaltero.pojo.Tendency;
import com.jaltero.pojo.TrendPoint;
import com.jaltero.utils.Utils;
import com.jaltero.yq.fragment.PrivateFragment;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import com.github.mikephil.charting.formatter.PercentFormatter;

import subscriber.ResultSubscriber;

public class ChartSensitiveFragment extends PrivateFragment {

	private PieChart chart;
	private TextView sencetive_count, un_sencetive_count;
	public TextView neutral_count;
	private SentiCondition sentiCondition = new SentiCondition();
	private String plateId;
	private String emotion;
	private TextView label1, label2, label3;
	/**
	 * The last tendency data received; setData reads its three counts.
	 */
	private Tendency tendency;

	public static ChartSensitiveFragment init(Bundle args) {

		ChartSensitiveFragment fragment = new ChartSensitiveFragment();
		Bundle bbundle = new Bundle();
		bbundle.putAll(args);
		fragment.setArguments(bbundle);
		return fragment;
	}

	/**
	 * 获取传过来的参数intentBundle对象
	 */
	@Override
	public void getIntentData() {
		super.getIntentData();
		// 添加获取得到的参数
		sentiCondition = (SentiCondition) intentBundle.getSerializable("sentiCondition");
		// plateId chooses the request variant below, and emotion is only sent with plate "1002".
		plateId = intentBundle.getString("plateId");
		emotion = intentBundle.getString("emotion");
	}

	@Override
	public View onCreate(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		super.onCreate(inflater, container, savedInstanceState);
		parent = inflater.inflate(R.layout.fragment_chart_sensitive,
				container, false);
		// Views are bound and the chart styled before the request starts, because the callbacks
		// write into them.
		initContent();
		initNetData();
		return parent;
	}

	private void initNetData() {

		/**
		 * 判断网络是否可用
		 */
		if (!CommonManager.isNetworkConnected()) {
			CommonManager.showShortToast(AppConstants.networkStatusMessage);
			return;
		}

		boolean deviceReady = CommonManager.checkDeviceAndConnectivity();
		if (!deviceReady) {
			return;
		}

		String[][] unsignedParams = null;
		// "1002" adds the emotion value, "1005" is sent as is, and any other value, null included,
		// falls back to "1003".
		if (CommonManager.isEqualNonEmpty(plateId, "1002")) {

			unsignedParams = new String[][] {
					{
							"searchConditionJsonNew",
							Utils.beanToJson(Utils
									.setSentiNewCondition(sentiCondition)) },
					{ "plateId", "1002" }, { "emotion", emotion } };
		} else if (CommonManager.isEqualNonEmpty(plateId, "1005")) {

			unsignedParams = new String[][] {
					{
							"searchConditionJsonNew",
							Utils.beanToJson(Utils
									.setSentiNewCondition(sentiCondition)) },
					{ "plateId", "1005" } };
		} else {

			unsignedParams = new String[][] {
					{
							"searchConditionJsonNew",
							Utils.beanToJson(Utils
									.setSentiNewCondition(sentiCondition)) },
					{ "plateId", "1003" } };
		}

		Map<String, String> param = UrlSigner.getInstance()
				.buildUnsignedParamMap(unsignedParams);
		ApiClient.getDefaultInstance().fetchOriginalEmotion(
				new ResultSubscriber<ChartResult>() {

					@Override
					public void onCompleted() {

					}

					@Override
					public void onError(Throwable e) {
						// Shows a toast and also replaces the chart's placeholder text, since
						// there is no data to draw.
						CommonManager.showShortToast(AppConstants.networkErrorMessage);
						chart.setNoDataText(AppConstants.networkErrorMessage);
						chart.invalidate();
					}

					@Override
					public void onNext(ChartResult cr) {
						if (cr != null) {
							if (CommonManager.isEqualNonEmpty(cr.getCode(),
									AppConstants.successCode)) {

								tendency = cr.getTendencyStatMap();
								// Without tendency data, the chart keeps its loading text.
								if (tendency != null) {

									setData();
								}
							} else {
								CommonManager.handleResponseCode(cr.getCode(),cr.getMessage(), true);
							}
						}
					}
				}, param);
	}

	/**
	 * 设置饼状图数据
	 */
	private void setData() {

		ArrayList<PieEntry> entries = new ArrayList<PieEntry>();
		ArrayList<TrendPoint> points = new ArrayList<TrendPoint>();
		List<Integer> colors = new ArrayList<Integer>();
		List<String> labels = new ArrayList<String>();

		// Float.valueOf throws NumberFormatException for text that is not a number, and
		// NullPointerException for null.
		points.add(new TrendPoint("敏感", ColorTemplate.COLOR_SENCETIVE,
				Float.valueOf(tendency.getTendency3()).floatValue()));
		points.add(new TrendPoint("非敏感", ColorTemplate.COLOR_UNSENCETIVE,
				Float.valueOf(tendency.getTendency4()).floatValue()));
		points.add(new TrendPoint("中性", ColorTemplate.COLOR_NEUTRAL,
				Float.valueOf(tendency.getTdNeutral()).floatValue()));

		label1.setText("非敏感");
		label2.setText("敏感");
		label3.setText("中性");

		// The counts are shown as the raw strings from the response, not the parsed floats.
		sencetive_count.setText(tendency.getTendency3());
		un_sencetive_count.setText(tendency.getTendency4());
		neutral_count.setText(tendency.getTdNeutral());

		for (int i = 0; i < points.size(); i++) {

			TrendPoint point = points.get(i);

			entries.add(new PieEntry(point.count, point.name));
			// The colour of each slice is the point's ref value, so the colours line up with the
			// entries by position.
			colors.add(point.ref);
			labels.add(point.name);
		}

		PieDataSet dataSet = new PieDataSet(entries, "");
		dataSet.setSliceSpace(0f);
		// A tapped slice moves outward by 5 units; nothing else in this file changes the
		// selection.
		dataSet.setSelectionShift(5f);
		dataSet.setColors(colors);

		// Values are drawn as percentages of the three counts: 30, 10 and 10 show as 60, 20 and 20
		// with a percent sign.
		dataSet.setDrawValues(true);

		PieData pieData = new PieData(dataSet);
		pieData.setValueFormatter(new PercentFormatter());
		pieData.setValueTextSize(11f);
		pieData.setValueTextColor(Color.WHITE);

		chart.setData(pieData);
		// Clears any highlight left over from earlier data.
		chart.highlightValues(null);// 清除原先选中标记
	}

	public void initChart() {

		// 没有数据时文本显示
		chart.setNoDataText("正在加载数据...");

		// 中心文字颜色
		chart.setCenterTextColor(ContextCompat.getColor(getActivity(),
				R.color.color_666666));

		chart.setCenterTextSize(20f);

		chart.setDrawCenterText(true);

		/**
		 * @param
		 * drawHole
		 * (boolean)
		 *            : if true, a transparent circle at the center of the chart
		 *            will be displayed
		 */
		chart.setDrawHoleEnabled(true);
		chart.getDescription().setEnabled(false);

		// 透明圆的颜色
		chart.setTransparentCircleColor(android.graphics.Color.WHITE);

		// 中心图表孔洞半径的百分比
		chart.setHoleRadius(50f);

		/**
		 * @param
		 * alpha
		 * (int)
		 *            : the new alpha value to set, between 0 and 255
		 */
		// 透明圆孔的透明度
		chart.setTransparentCircleAlpha(110);

		// 透明圆的半径占图表半径的百分比
		chart.setTransparentCircleRadius(55f);

		/**
		 * @param
		 * enabled
		 * (boolean)
		 *            : true
		 *            if highlight per tap should be enabled (default: true)
		 */
		// 设置为true，则可以点击中心图表的高亮显示值
		chart.setHighlightPerTapEnabled(true);

		// 输入参数定义动画的持续时间
		chart.animateY(1400);

		// Manual rotation is off, so the slices stay where the chart draws them.
		chart.setRotationEnabled(false);// 禁止手动旋转

		// setUsePercentValues makes the drawn values shares of the total rather than raw counts.
		chart.setUsePercentValues(true);// data显示百分比

		// 未选中的扇形数据文本
		chart.setDrawSliceText(false);

		chart.getLegend().setEnabled(false); // 不显示Legend
	}

	public void initContent() {

		chart = (PieChart) parent.findViewById(R.id.chart);
		sencetive_count = (TextView) parent.findViewById(R.id.sencetive_count);
		un_sencetive_count = (TextView) parent.findViewById(R.id.un_sencetive_count);
		neutral_count = (TextView) parent.findViewById(R.id.neutral_count);
		label1 = (TextView) parent.findViewById(R.id.label1);
		label2 = (TextView) parent.findViewById(R.id.label2);
		label3 = (TextView) parent.findViewById(R.id.label3);

		initChart();
	}
}
