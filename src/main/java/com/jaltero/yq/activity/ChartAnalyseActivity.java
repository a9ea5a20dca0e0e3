/*
 * Builds a three-tab chart screen from the launch bundle. The plate id picks one of three sets of
 * tab descriptors, and each descriptor is a map with a plate id, a tab title and a show type. The
 * descriptors and the shared condition object go to a pager adapter, and a tab indicator follows
 * that pager. initContent reads plateId and sentiCondition, so getIntentData must have filled them
 * first.
 */
package com.jaltero.yq.activity;

import android.os.Bundle;

import androidx.viewpager.widget.ViewPager;

import com.viewpagerindicator.TabPageIndicator;
import com.xd.publicopinion.R;
import com.jaltero.manager.CommonManager;
import com.jaltero.pojo.SentiCondition;
import com.jaltero.yq.adapter.XdPagerAdapter;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ChartAnalyseActivity extends SwipeBackActivity {
	private ViewPager pager;
	private TabPageIndicator indicator;
	private XdPagerAdapter adapter;
	private List<Map<String, Object>> chartList;
	private SentiCondition sentiCondition;
	private String plateId;
	@Override
	public void getIntentData() {
		super.getIntentData();
		// The condition is only taken when present; otherwise it stays null and null is what the
		// adapter receives.
		if(intentBundle.getSerializable("sentiCondition")!=null){
			sentiCondition = (SentiCondition)intentBundle.getSerializable("sentiCondition");
		}
		// Defaulting to an empty string means a missing plate id matches neither comparison below
		// and falls to the last branch.
		plateId=intentBundle.getString("plateId", "");
	}
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_chart_analyse);
		initHeader();
		setHeader();
		initContent();
	}
	@Override
	public void setHeader() {
		super.setHeader();
		setText(com.xd.publicopinion.yqt.R.id.header_center_title, "图表分析");
		setResourcesColor(R.id.header, getResources().getColor(R.color.color_head));			
	}
	private void initContent() {
		pager = (ViewPager)findViewById(R.id.pager);
		// Keeps pages up to two positions away alive, so with these three tabs every page stays
		// loaded once created.
		pager.setOffscreenPageLimit(2);
		indicator = (TabPageIndicator)findViewById(R.id.indicator);
		chartList = new ArrayList<Map<String,Object>>();
		// Show types are stored as strings, e.g. 5+"" gives "5"; this branch uses types 5, 6 and
		// 7.
		if(CommonManager.isEqualNonEmpty(plateId,"1002")){
			Map<String, Object> map = new HashMap<String, Object>();
			map.put("plateId", "1002");
			map.put("title", "博文走势");
			map.put("pager_show_type", 5+"");
			chartList.add(map);
			Map<String, Object> map2 = new HashMap<String, Object>();
			map2.put("plateId", "1002");
			map2.put("title", "博主分析");
			map2.put("pager_show_type", 6+"");
			chartList.add(map2);
			Map<String, Object> map3 = new HashMap<String, Object>();
			map3.put("plateId", "1002");
			map3.put("title", "社交关系");
			map3.put("pager_show_type", 7+"");
			chartList.add(map3);
		}
		else if(CommonManager.isEqualNonEmpty(plateId,"1005")){
			Map<String, Object> map = new HashMap<String, Object>();
			map.put("plateId", "1005");
			map.put("title", "热点走势");
			map.put("pager_show_type", 1+"");
			chartList.add(map);
			Map<String, Object> map2 = new HashMap<String, Object>();
			map2.put("plateId", "1005");
			map2.put("title", "情感分布");
			map2.put("pager_show_type", 4+"");
			chartList.add(map2);
			Map<String, Object> map3 = new HashMap<String, Object>();
			map3.put("plateId", "1005");
			map3.put("title", "热门博主");
			map3.put("pager_show_type", 3+"");
			chartList.add(map3);
		}
		else{
			Map<String, Object> map = new HashMap<String, Object>();
			map.put("plateId", "1003");
			map.put("title", "热点走势");
			map.put("pager_show_type", 1+"");
			chartList.add(map);
			Map<String, Object> map1 = new HashMap<String, Object>();
			map1.put("plateId", "1003");
			map1.put("title", "来源类型");
			map1.put("pager_show_type", 2+"");
			chartList.add(map1);
			Map<String, Object> map2 = new HashMap<String, Object>();
			map2.put("plateId", "1003");
			map2.put("title", "媒体来源");
			map2.put("pager_show_type", 3+"");
			chartList.add(map2);
		}
		adapter = new XdPagerAdapter(getSupportFragmentManager(),chartList,sentiCondition);
		pager.setAdapter(adapter);
		// The indicator is bound only after the pager has its adapter, because the indicator reads
		// the page titles from that adapter.
		indicator.setViewPager(pager);
	}
}
