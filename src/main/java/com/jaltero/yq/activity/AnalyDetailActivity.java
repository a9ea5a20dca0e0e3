/*
 * Shows one analysis task's details, read only. getIntentData copies the extras into fields, using
 * "" for any missing extra, and initContent writes those fields into the layout's text views. An
 * empty excluded keyword is shown as the "无" placeholder.
 */
package com.jaltero.yq.activity;

import android.os.Bundle;
import android.widget.TextView;

import com.xd.publicopinion.R;
import com.jaltero.manager.CommonManager;

public class AnalyDetailActivity extends SwipeBackActivity {
	/**
	 * Held as fields so initContent can read the values that getIntentData stored.
	 */
	private String name, relate, except, time;
	public String analy_start, analy_end, createTime, updateTime, creater;
	
	@Override
	public void setHeader() {
		super.setHeader();
		setText(com.xd.publicopinion.yqt.R.id.header_center_title, "任务详情");
		setResourcesColor(R.id.header, getResources().getColor(R.color.color_head));
	}
	
	private void initContent() {
		TextView tv_analyName = (TextView) findViewById(R.id.analy_name);
		TextView tv_relate = (TextView) findViewById(R.id.relate_keyword);
		TextView tv_except = (TextView) findViewById(R.id.except_keyword);
		TextView tv_startTime = (TextView) findViewById(R.id.tv_startTime);
		TextView tv_endTime = (TextView) findViewById(R.id.tv_endTime);
		TextView tv_createTime = (TextView) findViewById(R.id.tv_createTime);
		
		tv_analyName.setText(name);
		tv_relate.setText(relate);
		// Shows the "无" placeholder when the excluded keyword is empty.
		if (CommonManager.isNotEmpty(except)) {
			tv_except.setText(except);
		} else {
			tv_except.setText("无");
		}
		// A missing time still shows its prefix label, followed by an empty value.
		tv_startTime.setText("开始时间: "+analy_start);
		tv_endTime.setText("结束时间: "+analy_end);
		
		tv_createTime.setText(createTime);
		((TextView) findViewById(R.id.tv_completeTime)).setText(updateTime);
		((TextView) findViewById(R.id.tv_createPerson)).setText(creater);
	}
	// 获取从上一个页面传递过来的数据
	@Override
	public void getIntentData() {
		super.getIntentData();
		name = intentBundle.getString("analy_name", "");
		relate = intentBundle.getString("relate_keyword", "");
		except = intentBundle.getString("except_keyword", "");
		analy_start = intentBundle.getString("analy_start", "");
		analy_end = intentBundle.getString("analy_end", "");
		createTime = intentBundle.getString("createTime", "");
		updateTime = intentBundle.getString("updateTime", "");
		creater = intentBundle.getString("creater", "");
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// The layout must be set before initContent looks its views up by id.
		setContentView(R.layout.activity_analy_detail);
		initHeader();
		setHeader();
		initContent();
	}
}
