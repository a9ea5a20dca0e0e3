/*
 * Base fragment that adds shared screen chrome on top of BaseFragment. Its onCreate hook applies
 * night mode and returns parent. The subclasses shown call super first and then inflate parent
 * themselves. After the activity is created, it bolds any title view and pads the header down by
 * the status bar height. It also owns a progress dialog, which is shown through showProgressDialog
 * and closed by dismissProgressDialog or onDestroy.
 */
package com.jaltero.yq.fragment;

import android.app.ProgressDialog;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.xd.publicopinion.yqt.R;
import com.jaltero.manager.CommonManager;
import com.jaltero.utils.StatusBarCompat;
import com.jaltero.utils.Utils;

public class PrivateFragment extends BaseFragment {

	/**
	 * Static, so one pair of buttons is shared by all instances of every subclass.
	 */
	public static Button leftBtn;
	public static Button rightBtn;
	/**
	 * Holds only the most recent dialog: each showProgressDialog call replaces the reference, and
	 * dismissProgressDialog closes whichever one is current.
	 */
	public ProgressDialog progressDialog;

	/**
	 * Blanks the three header slots and clears the backgrounds of the two buttons to transparent.
	 */
	public void cleanHeader() {
		setText(R.id.header_left_btn, "");
		setText(R.id.header_center_title, "");
		setText(R.id.header_right_btn, "");
		setResourcesColor(R.id.header_left_btn,
				com.xd.publicopinion.R.color.transparent);
		setResourcesColor(R.id.header_right_btn,
				com.xd.publicopinion.R.color.transparent);
	}

	public void dismissProgressDialog() {
		if (progressDialog != null) {
			progressDialog.dismiss();
		}
	}

	/**
	 * Left and right are made INVISIBLE rather than GONE, so they keep their space in the layout
	 * and the centre title stays in place.
	 */
	public void initHeader() {

		cleanHeader();

		initVisble(R.id.header_left_btn, TAG.INVISIBLE);
		initVisble(R.id.header_center_title, TAG.VISIBLE);
		initVisble(R.id.header_right_btn, TAG.INVISIBLE);
	}

	@Override
	public void onActivityCreated(@Nullable Bundle savedInstanceState) {
		super.onActivityCreated(savedInstanceState);
		// parent is null when a subclass did not inflate a view, so each lookup is guarded.
		if (parent != null) {
			TextView title = (TextView) parent.findViewById(butterknife.R.id.title);
			if (title != null) {
				Utils.setTextBold(title);
			}
		}

		// ==============沉浸式状态栏控件粘性================
		if (parent != null) {
			// A layout may use either header id, so both are tried. Each one found is padded at
			// the top by the status bar height, so its contents sit below a translucent status
			// bar.
			RelativeLayout header = (RelativeLayout) parent.findViewById(com.xd.publicopinion.R.id.header);
			if (header != null) {
				header.setPadding(0, StatusBarCompat.getStatusBarHeight(getActivity()), 0, 0);
			}
			RelativeLayout headerLayout = (RelativeLayout) parent.findViewById(com.xd.publicopinion.R.id.header_layout);
			if (headerLayout != null) {
				headerLayout.setPadding(0, StatusBarCompat.getStatusBarHeight(getActivity()), 0, 0);
			}
		}
	}

	@Nullable
	@Override
	public View onCreate(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		super.onCreate(inflater, container, savedInstanceState);
		// Runs before the subclass inflates its layout, so the night-mode setting is in place for
		// that inflation.
		CommonManager.applyNightMode(context);
		return parent;
	}

	@Override
	public void onDestroy() {
		// Closes any dialog still showing before the base teardown runs.
		dismissProgressDialog();
		super.onDestroy();
	}

	@Nullable
	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		return super.onCreateView(inflater, container, savedInstanceState);
	}

	public void showProgressDialog() {
		// Indeterminate and not cancelable, so the back key does not close it; only
		// dismissProgressDialog does.
		progressDialog = ProgressDialog.show(getActivity(), "", "数据加载中...", true, false);
	}

	public void showProgressDialog(String msg) {
		progressDialog = ProgressDialog.show(getActivity(), "", msg, true, false);
	}

}
