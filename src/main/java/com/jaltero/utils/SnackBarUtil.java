/*
 * Builds and shows an indefinite snackbar whose default appearance is stripped and replaced by an
 * inflated title-and-tip layout. The layout is pinned to the top of the screen just below the
 * status bar. The method returns the shown snackbar, or null if any step throws, in which case
 * nothing is shown.
 */
package com.jaltero.utils;

import android.app.Activity;
import android.graphics.Color;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.google.android.material.snackbar.Snackbar;
import com.xd.publicopinion.R;

public class SnackBarUtil {

	public static Snackbar getSnackBar(Activity activity,View view, String title, String tip) {

		// LENGTH_INDEFINITE keeps the snackbar on screen until the caller dismisses the returned
		// object.
		Snackbar snackbar =  Snackbar.make(view, "", Snackbar.LENGTH_INDEFINITE);

		try {
			snackbar.getView().setElevation(0);
			snackbar.getView().setBackgroundColor(Color.TRANSPARENT);
			snackbar.getView().setPadding(0, 0, 0, 0);


			Snackbar.SnackbarLayout layout = (Snackbar.SnackbarLayout) snackbar.getView();

			FrameLayout.LayoutParams lp = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
			lp.gravity = Gravity.CENTER_HORIZONTAL | Gravity.TOP;
			// The top margin equals the status bar height, so the content starts just under the
			// status bar.
			lp.topMargin = StatusBarCompat.getStatusBarHeight(activity);
			layout.setLayoutParams(lp);


			View customView = LayoutInflater.from(activity).inflate(R.layout.snack_bar_layout, null);

			TextView snack_bar_title = (TextView) customView.findViewById(com.xd.publicopinion.yqt.R.id.snacl_bar_title);
			TextView snack_bar_tip = (TextView) customView.findViewById(com.xd.publicopinion.yqt.R.id.snacl_bar_tip);

			snack_bar_title.setText(title);
			snack_bar_tip.setText(tip);

			layout.addView(customView);

			snackbar.show();

		} catch (Exception e) {
			return null;
		}

		return snackbar;


	}
}
