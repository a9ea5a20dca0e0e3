/*
 * Base activity for swipe-back pages. After a subclass's onCreate has set its content,
 * onPostCreate inflates a new SwipeBackLayout and attaches it to this activity.
 */
package com.jaltero.yq.activity;

import android.os.Bundle;

import com.jaltero.widget.SwipeBackLayout;
import com.xd.publicopinion.databinding.BaseBinding;

/**
 * 可右滑返回的Activity基类
 */
public class SwipeBackActivity extends PrivateActivity {

	public SwipeBackLayout swipeBackLayout;

	/**
	 * 子类在onCreate中设置好布局后, 再把整个页面放进滑动返回的布局
	 */
	@Override
	protected void onPostCreate(Bundle savedInstanceState) {
		super.onPostCreate(savedInstanceState);
		swipeBackLayout = BaseBinding.inflate(getLayoutInflater()).swipeback;
		swipeBackLayout.attachToActivity(this);
	}
}
