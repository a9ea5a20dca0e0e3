/*
 * Shows the share of each source from a server response as a donut chart, with a grid of check
 * boxes that hide sources and a button that steps through the slices. onCreate inflates the
 * layout, initView binds the views, wires the listeners and styles the chart, then initContent
 * fills the icon map and starts the request. A successful response stores statList, prepares the
 * check boxes and draws the chart. statList, excludeList, currentIndex, angle and btnPressedCount
 * are shared by the listeners and setOriginChartData. Tapping the centre or the top panel opens
 * the detail screen for the slice shown in the labels.
 */
package com.jaltero.yq.fragment.chart;

import android.animation.ObjectAnimator;
import android.graphics.Color;
import android.graphics.Point;
import android.os.Bundle;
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

import app.api.ApiClient;
import app.api.UrlSigner;
import app.config.AppConstants;

import com.github.mikephil.charting.animation.Easing;
import com.github.mikephil.charting.charts.PieChart;
import com.github.mikephil.charting.data.PieData;
import com.github.mikephil.charting.data.PieDataSet;
import com.github.mikephil.charting.data.PieEntry;
import com.xd.publicopinion.R;
import com.jaltero.manager.CommonManager;
import com.jaltero.pojo.ChartResult;
import com.jaltero.pojo.NameCount;
import com.jaltero.pojo.SentiCondition;
import com.jaltero.utils.Utils;
import com.jaltero.yq.activity.ChartSensitiveActivity;
import com.jaltero.yq.fragment.PrivateFragment;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import com.google.gson.Gson;

import com.github.mikephil.charting.formatter.PercentFormatter;

import subscriber.ResultSubscriber;

public class ChartOriginFragment extends PrivateFragment {

	private PieChart originChart;
	private SentiCondition sentiCondition = new SentiCondition();
	private ImageButton turn;
	private LinearLayout part_1;
	private TextView title, count, label_tv;
	private ImageView line, logo;
	private GridLayout gridLayout;
	private LinearLayout chart_center_lyt;
	private ObjectAnimator animator;
	/**
	 * Draw angle in degrees of the slice currently turned to the top; the turn button needs it to
	 * work out the next rotation.
	 */
	private float angle = 0;
	/**
	 * Number of checked source boxes; the check listener keeps it below the number of sources, so
	 * at least one slice stays visible.
	 */
	private int btnPressedCount = 0;
	/**
	 * Index, within the chart's current data set, of the slice described by the centre labels; it
	 * is reset to 0 whenever the data is rebuilt.
	 */
	private int currentIndex = 0;
	private List<NameCount> statList;
	//数据展示的排除
	private List<Integer> excludeList = new ArrayList<Integer>();
	/**
	 * Maps a slice label to its icon resource; updateChartLabel looks icons up by the entry label,
	 * not by the key.
	 */
	private Map<String, Integer> originalImageIcon = new HashMap<String, Integer>();
	
	public static ChartOriginFragment init(Bundle args) {
		ChartOriginFragment fragment = new ChartOriginFragment();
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
		//添加获取得到的参数
		sentiCondition = (SentiCondition)intentBundle.getSerializable("sentiCondition");
	}
	
	@Override
	public View onCreate(
			LayoutInflater inflater,
			ViewGroup container,
			Bundle savedInstanceState) {
		super.onCreate(inflater, container, savedInstanceState);
		// parent must exist before initView reads views from it, and initView must run before
		// initContent, because the request callback draws into those views.
		parent = inflater.inflate(R.layout.fragment_chart_origin, container, false);
		initView();
		initContent();
		return parent;
	}

	/**
	 * 初始化图表
	 */
	public void initChart() {

		//没有数据时文本显示
		originChart.setNoDataText("正在加载数据...");
		
		//以硬件方式加速
		originChart.setHardwareAccelerationEnabled(true);
		
		originChart.setDrawHoleEnabled(true);
		originChart.setHoleColor(Color.WHITE);

		originChart.getDescription().setEnabled(false);

		originChart.setTransparentCircleColor(Color.WHITE);
		// Alpha is on a 0 to 255 scale, so 110 is a little under half opaque.
		originChart.setTransparentCircleAlpha(110);
		originChart.setHoleRadius(60f);

		originChart.setDrawCenterText(true);
		originChart.setCenterTextSize(18f);

		originChart.setTransparentCircleRadius(60f);//透明圆的半径占图表半径的百分比

		originChart.setRotationAngle(0);// 初始旋转角度

		//设置为true，则可以点击中心图表的高亮显示值
		originChart.setHighlightPerTapEnabled(true);

		originChart.setRotationEnabled(false);// 禁止手动旋转
		originChart.setUsePercentValues(true);
		originChart.setDrawSliceText(false);

		originChart.getLegend().setEnabled(false); // 不显示Legend
	}
	
	/*
	 * 获取原图热点数据
	 */
	private void initOriginNetData() {
		
		/**
		 * 判断网络是否可用
		 */
		if (!CommonManager.isNetworkConnected()) {
			CommonManager.showShortToast(AppConstants.networkStatusMessage);
			return ;
		}
		
		boolean deviceReady = CommonManager.checkDeviceAndConnectivity();
		if (!deviceReady) {
			return ;
		}
		
		// newsId is only sent when the chart key is "newsId"; otherwise an empty value goes with
		// the request.
		String newsId = CommonManager.isEqualNonEmpty("newsId", sentiCondition.getChartKey()) ?
		sentiCondition.getChartValue() : "";
		
		String[][] unsignedParams = new String[][] {
			{"searchConditionJsonNew", new Gson().toJson(Utils.setSentiNewCondition(sentiCondition))}, 
			{"plateId", "1003"},
			{"newsId", newsId}
		};
		
		Map<String, String> param = UrlSigner.getInstance().buildParams(unsignedParams);
		ApiClient.getDefaultInstance().fetchOriginalState(new ResultSubscriber<ChartResult>() {

			@Override
			public void onCompleted() {
				
			}

			@Override
			public void onError(Throwable e) {
				e.printStackTrace();
				// Replaces the loading text; invalidate is needed so the chart, which still has no
				// data, redraws the new message.
				originChart.setNoDataText("数据加载失败");
				originChart.invalidate();
			}

			@Override
			public void onNext(ChartResult cr) {
				if (cr != null) {
					if (CommonManager.isEqualNonEmpty(cr.getCode(), AppConstants.successCode)) {
						
						statList = cr.getStatList();
						// An empty or missing list leaves the chart showing its loading text.
						if (statList != null && statList.size() > 0) {
							
							// Must come before setOriginChartData, because it fills each entry's
							// colorId, which becomes the slice colour.
							initRadioBtns();
							setOriginChartData();
						}
					} else {
						CommonManager.handleResponseCode(cr.getCode(),cr.getMessage(), true);
					}
				}
			}
			
		}, param);
	}
	
	/**
	 * 初始化按钮
	 */
	private void initRadioBtns() {
		
		for (int i = 0; i < statList.size(); i++) {
			
			NameCount nc = statList.get(i);
			// Color.parseColor throws IllegalArgumentException for a colour string it cannot read.
			nc.setColorId(Color.parseColor(nc.getColor()));
			
			//设置占比百分比
			nc.setNamePercent(getPercent(nc.getCount()) + "\n" + nc.getName());
			statList.set(i, nc);
		}
		
		ArrayList<CheckBox> buttons = new ArrayList<CheckBox>();
		Point item = CommonManager.calculateItemSize(16, 16, 5, 6, 1);
		final int size = statList.size();
		
		for (int i = 0; i < size; i++) {
			
			NameCount nc = statList.get(i);
			// The grid must hold at least as many CheckBox children as there are entries; the
			// check boxes are matched to entries by position.
			CheckBox cb = (CheckBox) gridLayout.getChildAt(i);
			
			// For each known key the tag is the same number as the key. Any other key gets the
			// default background and tag 5, so checking its box hides entries with key 5 rather
			// than its own.
			switch (nc.getKey()) {
			case "1":
				cb.setBackgroundResource(R.drawable.round_little_wz);
				cb.setTag(1);
				break;
			case "2":
				cb.setBackgroundResource(R.drawable.round_little_lt);
				cb.setTag(2);
				break;
			case "3":
				cb.setBackgroundResource(R.drawable.round_little_bk);
				cb.setTag(3);
				break;
			case "5":
				cb.setBackgroundResource(R.drawable.round_little_wb);
				cb.setTag(5);
				break;
			case "6":
				cb.setBackgroundResource(R.drawable.round_little_jw);
				cb.setTag(6);
				break;
			case "7":
				cb.setBackgroundResource(R.drawable.round_little_wx);
				cb.setTag(7);
				break;
			case "8":
				cb.setBackgroundResource(R.drawable.round_little_video);
				cb.setTag(8);
				break;
			case "9":
				cb.setBackgroundResource(R.drawable.round_little_news);
				cb.setTag(9);
				break;
			case "10":
				cb.setBackgroundResource(R.drawable.round_little_paper);
				cb.setTag(10);
				break;
			case "11":
				cb.setBackgroundResource(R.drawable.round_little_goven);
				cb.setTag(11);
				break;
			case "13":
				cb.setBackgroundResource(R.drawable.round_little_app);
				cb.setTag(13);
				break;
			default:
				cb.setBackgroundResource(R.drawable.round_little_wb);
				cb.setTag(5);
				break;
			}
			
			cb.setText(nc.getNamePercent());
			cb.setVisibility(View.VISIBLE);
			// Runs before this pass attaches its listener below.
			cb.setChecked(false);
			
			ViewGroup.LayoutParams params = cb.getLayoutParams();
			params.height = item.y;
			params.width = item.x;
			cb.setLayoutParams(params);
			buttons.add(cb);
			
			cb.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {

				@Override
				public void onCheckedChanged(CompoundButton buttonView,
						boolean isChecked) {
					
					// The count is changed first, then tested. With 3 sources and 2 already
					// checked, checking a third makes it 3, 3 - 3 = 0, so the change is undone.
					changeBtnPressedCount(isChecked);
					if (size - btnPressedCount > 0) {
						
						//改变数据视图
						if (isChecked) {
							
							excludeList.add((Integer)buttonView.getTag());
						} else {
							
							// The tag is an Integer object, so this calls remove(Object) and drops
							// the first equal value rather than removing by index.
							excludeList.remove(buttonView.getTag());
						}
						setOriginChartData();
					} else {
						
						// 至少保留一个来源未被排除
						changeBtnPressedCount(!isChecked);
						// The listener is detached while reverting so setChecked does not call it
						// again; the same listener is then put back.
						buttonView.setOnCheckedChangeListener(null);
						((CheckBox) buttonView).setChecked(!isChecked);
						buttonView.setOnCheckedChangeListener(this);
					}
				}
			});
		}
	}
	
	/**
	 * 进入当前选中来源的详情页面
	 * @param index
	 */
	private void onSelect(int index) {
		
		// Maps the slice at index back to a source key by matching its label against the names in
		// statList. The first match wins, and "0" is sent when no name matches.
		if (originChart.getData() != null) {
			
			String currentTitle = originChart.getData().getDataSet().getEntryForIndex(index).getLabel();
			
			String plateId = "0";
			for (NameCount nc : statList) {
				
				if (nc.getName().equals(currentTitle)) {
					
					plateId = nc.getKey();
					break;
				}
			}
			sentiCondition.setOrigin(plateId);
			intentBundle.putSerializable("sentiCondition", sentiCondition);
			intentBundle.putString("title", currentTitle);
			intentBundle.putString("plateId", "1003");
			
			Map<String, Object> paramMap = new HashMap<String, Object>();
			paramMap.put("context", context);
			paramMap.put("activityClass", ChartSensitiveActivity.class);
			paramMap.put("intentBundle", intentBundle);
			CommonManager.startActivityWithParams(paramMap);
		}
	}

	/**
	 * 设置源热点数据图
	 */
	private void setOriginChartData() {
		
		ArrayList<NameCount> result = new ArrayList<NameCount>();
		// Works on a copy, so excluding sources never shrinks statList, which getPercent and the
		// check boxes still rely on.
		result.addAll(statList);
		
		if (excludeList.size() > 0) {
			for (int i = 0; i < excludeList.size(); i++) {
				
				int key = excludeList.get(i);
				for (NameCount origin : statList) {
					
					int current = CommonManager.toIntOrZero(origin.getKey());
					if (current == key) {
						// The inner loop scans every entry, so every entry whose key matches the
						// tag is removed, duplicates included.
						result.remove(origin);
					}
				}
			}
		}
		
		// Sorts by NameCount's own ordering. The loop below then adds entries from last to first,
		// so slice 0 is the last element after sorting.
		Collections.sort(result);
		
		ArrayList<Integer> colors = new ArrayList<Integer>();
		ArrayList<PieEntry> list = new ArrayList<PieEntry>();
		
		for (int i = result.size()-1; i >= 0; i--) {
			
			NameCount nc = result.get(i);
			colors.add(nc.getColorId());
			list.add(new PieEntry(nc.getCount(), nc.getName()));
		}
		
		PieDataSet dataSet = new PieDataSet(list, "");
		dataSet.setSliceSpace(0f);
		dataSet.setSelectionShift(0f);
		dataSet.setColors(colors);
		dataSet.setDrawValues(false);
		
		PieData pieData = new PieData(dataSet);
		pieData.setValueFormatter(new PercentFormatter());
		pieData.setValueTextSize(11f);
		// Old indices do not apply to the new data set, so the labels restart at the first slice.
		currentIndex = 0;
		originChart.clear();
		originChart.setData(pieData);
		originChart.highlightValues(null);//清除原先选中标记
		originChart.invalidate();
		
		if (originChart.getDrawAngles().length > 0) {
			
			// Slices are laid out from the rotation angle. Spinning to -angle/2 - 90 puts the
			// middle of slice 0 at the top: a 90° slice ends up spanning -135° to -45°, centred on
			// -90°.
			angle = originChart.getDrawAngles()[0];
			
			//当旋转角度不存在时，设置角度为0
			if (Float.isNaN(originChart.getRotationAngle())) {
				
				originChart.setRotationAngle(0);
			}
			originChart.spin(300,
		    originChart.getRotationAngle(), -angle/2 - 90, Easing.EasingOption.Linear);
			updateChartLabel();
		}
	}
	
	/**
	 * 获取所有Y轴的合值
	 * @param dataSet
	 * @return
	 */
	private float getYValueSum(PieDataSet dataSet) {
		
        // Sums only the entries in the data set, so the label ratio is a share of the visible
        // sources, while getPercent uses every source.
        float sum = 0;

        List<PieEntry> list = dataSet.getValues();
        for (PieEntry entry : list)
        	sum += entry.getValue();
        
        return sum;
    }
	
	/**
	 * 计算占比函数
	 * @param value
	 * @return
	 */
	private String getPercent(float value) {
		
		// Divides by the count of every entry in statList, including excluded ones.
		float total = 0;
		
		DecimalFormat format = new DecimalFormat("###,###,##0.0");
		
		for (NameCount nc : statList) {
			total += nc.getCount();
		}
		String ratio = format.format(value / total * 100) + "%";
		
		return ratio;
	}
	
	/**
	 * 更新图表标签
	 */
	private void updateChartLabel() {
		
		PieDataSet data = (PieDataSet) originChart.getData().getDataSet();
		PieEntry pie = data.getEntryForIndex(currentIndex);
		String title = pie.getLabel();
		//当前选中区域的颜色
		int ownColor = originChart.getData().getDataSet().getColor(currentIndex);
		line.setBackgroundColor(ownColor);

		this.title.setText(title);
		this.title.setTextColor(ownColor);
		// The count is cut down to a whole number for display.
		count.setText(((int) pie.getValue()) + "");
		
		//占比
		DecimalFormat format = new DecimalFormat("###,###,##0.0");
		String ratio = format.format(pie.getValue() / getYValueSum(data) * 100) + "%";
		
		// Covers a visible sum of zero, where 0 / 0 gives NaN.
		if (ratio.equals("NaN%")) {
			
			ratio = "0%";
		}
		this.label_tv.setText(ratio);
		//来源图标
        logo.setImageResource(originalImageIcon.get(title));
	}

	private void initContent() {

		originalImageIcon.put("网站", R.mipmap.btn_wz_);
		originalImageIcon.put("论坛", R.mipmap.btn_lt_);
		originalImageIcon.put("博客", R.mipmap.btn_boke_);
		originalImageIcon.put("微博", R.mipmap.btn_wb_);
		originalImageIcon.put("外媒", R.mipmap.btn_jw_);
		originalImageIcon.put("微信", R.mipmap.btn_wx_);
		originalImageIcon.put("新闻", R.mipmap.btn_original_news_);
		originalImageIcon.put("政务", R.mipmap.btn_original_govnment_);
		originalImageIcon.put("报刊", R.mipmap.btn_original_paper_);
		originalImageIcon.put("视频", R.mipmap.btn_original_video_);
		originalImageIcon.put("客户端", R.mipmap.btn_khd_);
		
		// Runs last, so the icon map is filled before any response can reach updateChartLabel.
		initOriginNetData();
	}
	
	public void initView() {
		
		originChart = (PieChart) parent.findViewById(R.id.chart);
		turn = (ImageButton) parent.findViewById(R.id.turn);
		part_1 = (LinearLayout) parent.findViewById(R.id.part_1);

		title = (TextView) parent.findViewById(R.id.title);
		count = (TextView) parent.findViewById(R.id.count);
		label_tv = (TextView) parent.findViewById(R.id.label);
		line = (ImageView) parent.findViewById(R.id.line);
		logo = (ImageView) parent.findViewById(R.id.logo);

		gridLayout = (GridLayout) parent.findViewById(R.id.grid);

		chart_center_lyt = (LinearLayout) parent.findViewById(R.id.chart_center_lyt);
		
		part_1.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View view) {
				
				onSelect(currentIndex);
			}
		});

		chart_center_lyt.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View view) {
				
				onSelect(currentIndex);
			}
		});

		// Spins the turn button once on each press, 300 ms, the same length as the chart's spin.
		animator = ObjectAnimator.ofFloat(turn, "rotation", -360).setDuration(300);

		turn.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View view) {
				
				if (animator.isRunning()) {
					animator.cancel();
				}
				animator.start();
				
				// The button animates even when there is no data yet, but the slice does not
				// change.
				if (originChart.getData() == null) {
					return;
				}
				
				int size = originChart.getData().getEntryCount();
				// Wraps from the last slice back to the first.
				if (currentIndex >= size - 1) {
					currentIndex = 0;
				} else {
					currentIndex++;
				}
				
				//旋转扇形
				float angle_now = originChart.getDrawAngles()[currentIndex];
				// Rotating back by half the old slice plus half the new one brings the new slice's
				// centre to where the old centre was. From a 90° slice to a 60° one, the chart
				// turns back by 45 + 30 = 75°. Because the slices are contiguous, this also works
				// when wrapping from the last slice to the first.
				float angel = originChart.getRotationAngle()-(ChartOriginFragment.this.angle/2+angle_now/2);
				originChart.spin(300, originChart.getRotationAngle(), angel, Easing.EasingOption.Linear);
				// Stored so the next press can compute its step from this slice.
				ChartOriginFragment.this.angle = angle_now;
				
				updateChartLabel();
			}
		});

		initChart();
	}
	
	/**
	 * 增加|减少统计的按钮的点击按钮的累加器
	 * @param isChecked
	 */
	public void changeBtnPressedCount(boolean isChecked) {
		
		if (isChecked) {
			btnPressedCount++;
		} else {
			btnPressedCount--;
		}
	}
}
