/*
 * Shows a single layout whose resource id is stored in the arguments by newInstance.
 */
package com.jaltero.yq.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

public class ProductTourFragment extends Fragment {

	public static final String LAYOUT_ID = "layoutid";

	public static ProductTourFragment newInstance(int layoutResId) {
		ProductTourFragment fragment = new ProductTourFragment();
		Bundle bundle = new Bundle();
		bundle.putInt(LAYOUT_ID, layoutResId);
		fragment.setArguments(bundle);
		return fragment;
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {

		// Requires creation through newInstance: without arguments getArguments() is null. A
		// missing key yields -1, which is not a valid layout for inflate.
		int layoutId = getArguments().getInt(LAYOUT_ID, -1);
		ViewGroup viewGroup = (ViewGroup) inflater.inflate(layoutId,
				container, false);
		return viewGroup;
	}

}
