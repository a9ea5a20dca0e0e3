/*
 * Builds the fragment_sentiment view, runs the base initView, hides the search icon and then
 * starts initGroupNetData from the base class.
 */
package com.jaltero.yq.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.xd.publicopinion.R;

/**
 * 人物舆情
 */
public class PersonSentiFragment extends SentimentBaseFragment {

	public ImageView iv_search;

	public static PersonSentiFragment init(Bundle bundle){

		PersonSentiFragment fragment = new PersonSentiFragment();
		Bundle args = new Bundle();
		args.putAll(bundle);
		fragment.setArguments(args);
		return fragment;
	}

	/**
	 * The icon is looked up after super.initView, and parent must already be inflated, which
	 * onCreate does before calling here.
	 */
	@Override
	public void initView() {
		super.initView();
		iv_search = (ImageView) parent.findViewById(R.id.iv_search);
		iv_search.setVisibility(View.GONE);
	}

	/*
	 * 创建视图总入口
	 */
	@Override
	public View onCreate(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		// Inflation comes first because initView and initGroupNetData use parent.
		super.onCreate(inflater, container, savedInstanceState);
		parent = inflater.inflate(R.layout.fragment_sentiment, container, false);
		initData();
		initView();
		initGroupNetData();
		return parent;
	}

	/**
	 * Empty, so creation goes straight from inflation to initView.
	 */
	private void initData(){
	}

}
