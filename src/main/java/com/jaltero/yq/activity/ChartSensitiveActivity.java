/*
 * Shows one chart fragment under a header titled from the launch bundle. Title, condition, plate
 * id and emotion are read in getIntentData and written back into the same bundle. That bundle is
 * then used to build the fragment, which is placed in the container.
 */
package com.jaltero.yq.activity;

import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.xd.publicopinion.R;
import com.jaltero.pojo.SentiCondition;
import com.jaltero.yq.fragment.chart.ChartSensitiveFragment;

public class ChartSensitiveActivity extends SwipeBackActivity{
	/**
	 * This default object is replaced in getIntentData by whatever the bundle holds, which may be
	 * null.
	 */
	private SentiCondition sentiCondition = new SentiCondition();
	private String plateId;
	private String title;
	private String emotion;
	@Override
	public void getIntentData(){
		super.getIntentData();
		title = intentBundle.getString("title");
		sentiCondition = (SentiCondition)intentBundle.getSerializable("sentiCondition");
		plateId = intentBundle.getString("plateId");
		emotion = intentBundle.getString("emotion");
	}	
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_chart_sensitive);
		initHeader();
		setHeader();
		initContent();
	}
	@Override
	public void setHeader() {
		super.setHeader();
		setText(com.xd.publicopinion.yqt.R.id.header_center_title, title);
		setResourcesColor(R.id.header, getResources().getColor(R.color.color_head));			
	}
	public void initContent() {
		Fragment newFragment = null;
		FragmentManager ftm = getSupportFragmentManager();
		FragmentTransaction transaction = ftm.beginTransaction();
		// These keys match the ones read in getIntentData, so the fragment sees the same values
		// the activity received.
		intentBundle.putSerializable("sentiCondition", sentiCondition);
		intentBundle.putString("plateId", plateId);
		intentBundle.putString("emotion", emotion);
		newFragment = ChartSensitiveFragment.init(intentBundle);
		// Replace removes any fragment already in the container before adding this one.
		transaction.replace(R.id.container,newFragment);
		transaction.commit();
	}
}
