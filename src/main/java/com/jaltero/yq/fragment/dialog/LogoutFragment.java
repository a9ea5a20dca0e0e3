/*
 * Shows a centered confirmation dialog with three controls. An image opens the app's store page, a
 * submit text calls the registered OnLogoutListener and closes, and a cancel text only closes.
 * onCreateView inflates the layout and wires the handlers. onResume sizes the window to its
 * content each time the dialog resumes.
 */
package com.jaltero.yq.fragment.dialog;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;

import com.xd.publicopinion.R;
import com.jaltero.manager.CommonManager;

public class LogoutFragment extends DialogFragment {

	private View parent;
	private TextView tv_cancel,tv_submit;
	private ImageView tv_rank;
	private OnLogoutListener mOnLogout;

	private void initContent() {
		tv_rank = (ImageView) parent.findViewById(R.id.tv_rank);
		tv_submit = (TextView) parent.findViewById(R.id.tv_submit);
		tv_cancel = (TextView) parent.findViewById(com.xd.publicopinion.yqt.R.id.tv_cancel);
		// 打开应用市场评分
		tv_rank.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// The market URI may have no activity to handle it; the exception is caught and a
				// toast is shown instead.
				try {
					Uri uri = Uri.parse("market://details?id=com.xd.publicopinion.yqt");
					Intent mrkt = new Intent(Intent.ACTION_VIEW,uri);
					mrkt.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
					startActivity(mrkt);
				} catch (Exception e) {
					CommonManager.showShortToast("您的手机没有安装应用市场");
					e.printStackTrace();
				}
			}
		});

		tv_submit.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// The listener is called without a null check, so setOnLogout must be called
				// before the dialog is shown. It runs before the dialog closes.
				mOnLogout.onLogout();
				dismiss();
			}
		});

		tv_cancel.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				dismiss();
			}
		});
	}

	@Override
	public void onCreate(@Nullable Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setStyle(STYLE_NO_FRAME, R.style.full_popup_dialog);
	}

	@Override
	public View onCreateView(LayoutInflater inflater,
							 @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
		parent = inflater.inflate(R.layout.fragment_logout, container, false);
		initContent();
		return parent;
	}

	@Override
	public void onResume() {
		super.onResume();
		Window window = getDialog().getWindow();
		WindowManager.LayoutParams params = window.getAttributes();
		window.setGravity(Gravity.CENTER_HORIZONTAL | Gravity.CENTER);
		params.width = ViewGroup.LayoutParams.WRAP_CONTENT;
		params.height = ViewGroup.LayoutParams.WRAP_CONTENT;
		window.setAttributes(params);
	}

	public void setOnLogout(OnLogoutListener onLogout) {
		mOnLogout = onLogout;
	}

	public interface OnLogoutListener {
		void onLogout();
	}
}
