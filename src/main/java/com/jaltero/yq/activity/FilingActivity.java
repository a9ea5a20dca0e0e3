/*
 * Shows the app's filing number. Tapping the number or its row opens AppConstants.icpUrl in
 * SimpleWebActivity, and a long press on R.id.linear copies the device info to the clipboard.
 */
package com.jaltero.yq.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.xd.publicopinion.R;
import com.jaltero.manager.CommonManager;

import app.config.AppConstants;

public class FilingActivity extends SwipeBackActivity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.filing);
		initHeader();
		setHeader();
		initContent();
	}

	@Override
	public void setHeader() {
		super.setHeader();
		setText(com.xd.publicopinion.yqt.R.id.header_center_title, "App备案编号");
		setResourcesColor(R.id.header,
				getResources().getColor(R.color.color_head));
	}

	private void initContent() {
		TextView textFiling = (TextView) findViewById(R.id.text_filing);
		// The text comes straight from AppConstants.icpNumber.
		textFiling.setText(AppConstants.icpNumber);
		textFiling.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				SimpleWebActivity.Companion.start(FilingActivity.this, "", AppConstants.icpUrl, true);
			}
		});

		// The whole row opens the same page as the number, so a tap anywhere on the row works.
		LinearLayout linearFiling = (LinearLayout) findViewById(R.id.linear_filing);
		linearFiling.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				SimpleWebActivity.Companion.start(FilingActivity.this, "", AppConstants.icpUrl, true);
			}
		});

		findViewById(R.id.linear)
				.setOnLongClickListener(new View.OnLongClickListener() {
					@Override
					public boolean onLongClick(View view) {
						CommonManager.copyToClipboard(CommonManager.getDeviceInfo().toString());
						// Returning false leaves the long press unconsumed after the device info
						// has been copied.
						return false;
					}
				});
	}
}
