/*
 * Builds the fragment_origin_senti view with a new SentiCondition, fixes plateId to "1007" and
 * subscribes to EventBus before the base class's initView and initGroupNetData run. The
 * subscription lasts until onDestroy, and EventMsg posts reach an empty handler.
 */
package com.jaltero.yq.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import com.xd.publicopinion.yqt.R;
import com.jaltero.pojo.SentiCondition;
import com.jaltero.pojo.event.EventMsg;

/**
 * 原创舆情
 */
public class OriginSentiFragment extends OriginSentiBaseFragment {

	public LinearLayout select_layout;

	/**
	 * Copies the given bundle into a new Bundle that becomes the fragment arguments.
	 */
	public static OriginSentiFragment init(Bundle bundle){

		OriginSentiFragment fragment = new OriginSentiFragment();
		Bundle args = new Bundle();
		args.putAll(bundle);
		fragment.setArguments(args);
		return fragment;
	}
	/*
	 * 创建视图总入口
	 */
	@Override
	public View onCreate(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		super.onCreate(inflater, container, savedInstanceState);
		parent = inflater.inflate(com.xd.publicopinion.R.layout.fragment_origin_senti, container, false);
		sentiCondition = new SentiCondition();
		initData();
		initView();
		initGroupNetData();
		return parent;
	}

	private void initData(){
		select_layout = (LinearLayout) parent.findViewById(R.id.select_layout);
		plateId = "1007";
		// The isRegistered check avoids a second registration, which EventBus rejects with an
		// exception.
		if (!EventBus.getDefault().isRegistered(this)) {
			EventBus.getDefault().register(this);
		}
	}

	@Override
	public void onDestroy() {
		// This undoes the register(this) call from initData, so the pair spans from view creation to
		// onDestroy rather than pause and resume.
		EventBus.getDefault().unregister(this);
		super.onDestroy();
	}

	@Override
	public void initView() {
		super.initView();
	}

	@Subscribe
	public void scrollChangeFragment(EventMsg eventMsg){
	}
}
