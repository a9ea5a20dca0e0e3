/*
 * Shows the hot-news list screen on top of NaviNewsBaseFragment, taking the plate id and
 * isFromNavi from its arguments and the stored group id for that plate from the user's
 * preferences. onCreate inflates the shared news layout, then calls initData, initView and
 * initGroupNetData in that order, so the plate and group ids are set before the first load starts.
 */
package com.jaltero.yq.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.ViewGroup;

import app.database.UserSession;

import com.xd.publicopinion.R;
import com.jaltero.manager.CommonManager;
import com.jaltero.utils.Utils;
import com.jaltero.yq.activity.SelectGroupActivity;
import com.jaltero.yq.fragment.dialog.NewsFilterFragment;

import java.util.HashMap;
import java.util.Map;

public class NaviHotFragment extends NaviNewsBaseFragment {

	public static NaviHotFragment init(Bundle args) {
		NaviHotFragment fragment = new NaviHotFragment();
		Bundle args1 = new Bundle();
		args1.putAll(args);
		fragment.setArguments(args1);
		return fragment;
	}

	public void initData() {
		if (getArguments() != null) {
			plate_id = getArguments().getString("plateId");
			isFromNavi = getArguments().getBoolean("isFromNavi");
		}
		// Runs even when there are no arguments, using whatever plate_id already holds; the lookup
		// pairs the user code with the plate id.
		group_id = UserSession.getPrefValue(UserSession.getUserEncode2(), plate_id);
	}
	
	@Override
	public void initView() {
		super.initView();
		title.setText(UserSession.getHotName());
		Utils.setTypeface(getActivity(), operate, "\ue69d", null);
		operate.setVisibility(View.VISIBLE);
		operate.setOnClickListener(new OnClickListener() {
			
			@Override
			public void onClick(View v) {
				Bundle args = new Bundle();
				args.putInt("type", 2);
				NewsFilterFragment.init(args).show(getFragmentManager(),"filter");
			}
		});
		
		selectGroup.setOnClickListener(new OnClickListener() {
			
			@Override
			public void onClick(View v) {
				Map<String, Object> map = new HashMap<String, Object>();
				// These puts go into the fragment's shared intentBundle, so each tap overwrites
				// the same keys instead of building a fresh Bundle.
				intentBundle.putString("selectPlate", plate_id);
				intentBundle.putString("isShowKeyword", "0");
				intentBundle.putInt("isShowGroup", 1);
				intentBundle.putString("group_title", "选择分组");
				map.put("context", getActivity());
				map.put("activityClass", SelectGroupActivity.class);
				map.put("position", plate_id);
				map.put("intentBundle", intentBundle);
				CommonManager.startActivityWithParams(map);
			}
		});
		llytRefresh.setOnClickListener(new OnClickListener() {
			
			@Override
			public void onClick(View v) {
				// Disabling the button stops further taps from starting more loads while this one
				// is running.
				llytRefresh.setEnabled(false);
				loading.setVisibility(View.VISIBLE);
				isConnect = true;
				isRefresh = false;
				initGroupNetData();
			}
		});
	}
	
	@Override
	public View onCreate(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		super.onCreate(inflater, container, savedInstanceState);
		parent = inflater.inflate(R.layout.fragment_navi_news, container, false);
		parent.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
		initData();
		initView();
		initGroupNetData();
		return parent;
	}
}
