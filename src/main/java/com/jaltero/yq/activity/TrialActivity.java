/*
 * Runs a trial-application form with company, contact name, phone, province and an SMS
 * verification code. ButterKnife fills the view fields in onCreate, and text watchers re-enable
 * the submit button as fields change. Tapping the code link starts a 60-second countdown and
 * requests a code. The province comes back from SourceSelectActivity through onActivityResult.
 * Submit validates again, posts everything through ApiClient2 behind a blocking progress dialog,
 * and on a success code shows a dialog whose OK button closes the activity.
 */
package com.jaltero.yq.activity;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.app.ActivityCompat;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.xd.publicopinion.R;
import com.jaltero.manager.CommonManager;
import com.jaltero.pojo.CommonResult;
import com.jaltero.utils.ToastUtils;
import com.jaltero.utils.Utils;

import app.config.AppConstants;

import java.util.HashMap;
import java.util.Map;

import app.api.UrlSigner;
import app.api.ApiClient2;

import subscriber.ResultSubscriber;

/**
 * 申请试用
 */
public class TrialActivity extends SwipeBackActivity implements
		ActivityCompat.OnRequestPermissionsResultCallback {
	/**
	 * Filled by ButterKnife.bind in onCreate. The binding class assigns these fields directly, so
	 * they must not be private.
	 */
	@BindView(R.id.btnCall)
	public Button btnCall;
	@BindView(R.id.btnInternet)
	public Button btnInternet;
	@BindView(com.xd.publicopinion.yqt.R.id.btnSubmit)
	public Button btnSubmit;
	@BindView(R.id.etCompany)
	public EditText etCompany;
	@BindView(R.id.etName)
	public EditText etName;
	@BindView(R.id.etPhone)
	public EditText etPhone;
	@BindView(R.id.etProvince)
	public TextView etProvince;
	@BindView(R.id.linear_province)
	public LinearLayout linear_province;
	@BindView(R.id.tv_get_code)
	public TextView tv_get_code;
	@BindView(R.id.verify_code)
	public EditText verify_code;
	/**
	 * Non-null only while a submission is in flight; hideProgressDialog clears it, so calling that
	 * method twice does nothing the second time.
	 */
	private ProgressDialog progressDialog;
	private CountDownTimer timer1;
	private Boolean pwIsShow = false;

	/**
	 * Checks the fields top to bottom and toasts only the first failure. Unlike checkResetEnable,
	 * it also requires a province.
	 */
	private boolean checkInput() {
		if (!CommonManager.isNotEmpty(etCompany.getText().toString().trim())) {
			CommonManager.showShortToast("请输入单位名称");
			return false;
		}
		if (!CommonManager.isNotEmpty(etName.getText().toString().trim())) {
			CommonManager.showShortToast("请输入联系人");
			return false;
		}
		if (!CommonManager.isPhoneNumber(etPhone.getText().toString().trim())) {
			CommonManager.showShortToast("请输入正确的手机号");
			return false;
		}
		if (!CommonManager.isNotEmpty(etProvince.getText().toString().trim())) {
			CommonManager.showShortToast("请选择您所在的省份");
			return false;
		}
		if (!CommonManager
				.isNotEmpty(verify_code.getText().toString().trim())) {
			CommonManager.showShortToast("请输入验证码");
			return false;
		}
		return true;
	}

	private void hideProgressDialog() {
		if (progressDialog != null) {
			progressDialog.dismiss();
			progressDialog = null;
		}
	}

	private void initContent() {
		((TextView)this.findViewById(butterknife.R.id.title)).setText("申请试用");
		leftBtn = (TextView) findViewById(com.xd.publicopinion.yqt.R.id.back);
		Utils.setBackTextView(this, leftBtn);
		leftBtn.setVisibility(View.VISIBLE);
		leftBtn.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				back();
			}
		});
		// The button's enabled state is only a hint, so validation runs again before posting.
		btnSubmit.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				if (checkInput()) {
					postTrialInfo();
				}
			}
		});
		btnInternet.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				if (CommonManager.isQQInstalled(TrialActivity.this)) {
					startActivity(new Intent(
							Intent.ACTION_VIEW,
							Uri.parse("https://support.example/chat/h5/v7/index.html?sysnum=SYSNUM_PLACEHOLDER&channelid=4")));
				} else {
					CommonManager.showShortToast("您没有安装手机QQ，请安装手机QQ后重试");
				}
			}
		});
		btnCall.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				if(CommonManager.hasSimCard(TrialActivity.this)){
					//then call the contact 
					Intent intent = new Intent(Intent.ACTION_DIAL,
							Uri.parse("tel:400-555-0100"));
					startActivity(intent);
				}else{
					CommonManager.showShortToast("您的设备不能打电话");
				}
			}
		});
		tv_get_code.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				String phone = etPhone.getText().toString().trim();
				if (!CommonManager.isPhoneNumber(phone)) {
					CommonManager.showShortToast("请输入正确的手机号");
				} else {
					// The link is disabled and the countdown started before the request, so
					// repeated taps cannot send again for 60 seconds; sendCode re-enables it on a
					// network error.
					tv_get_code.setEnabled(false);
					timer.start();
					sendCode();
				}
			}
		});
		// Opens the province picker preselected with the current text. The 2222 here is the same
		// value onActivityResult matches to read the choice back.
		linear_province.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				closeKeyboard();
				Bundle bundle = new Bundle();
				Map<String, Object> paramMap = new HashMap<String, Object>();
				bundle.putInt("sourceType", 5);
				bundle.putString("checkedSource", etProvince.getText().toString());
				paramMap.put("context", context);
				paramMap.put("position", 2222);
				paramMap.put("activityClass", SourceSelectActivity.class);
				paramMap.put("intentBundle", bundle);
				CommonManager.startActivityWithParams(paramMap);
			}
		});
	}

	/**
	 * Stops with a toast when offline, or silently when the device check fails. Otherwise the
	 * progress dialog is shown as indeterminate and not cancelable until onCompleted hides it.
	 */
	private void postTrialInfo() {
		if (!CommonManager.isNetworkConnected()) {
			CommonManager.showShortToast(AppConstants.networkStatusMessage);
			return;
		}

		if (!CommonManager.checkDeviceAndConnectivity()) {
			return;
		}

		progressDialog = ProgressDialog.show(this, "", "正在提交信息...", true, false);
		Map<String, String> paramMap = UrlSigner.getInstance()
				.buildUnsignedParamMap(null);
		// Sent to the server as the app id, read from the channel metadata.
		String appId = CommonManager.getChannelName(getBaseContext(),
				"UMENG_CHANNEL");
		ResultSubscriber<CommonResult> subscriber_post_trial_info = new ResultSubscriber<CommonResult>() {
			@Override
			public void onCompleted() {
				hideProgressDialog();
			}

			@Override
			public void onError(Throwable e) {

			}

			@Override
			public void onNext(CommonResult result) {
				if (result != null) {
					//20000 表示成功
					if(CommonManager.isEqualNonEmpty(result.getCode(), "20000")){
						showTipsWindows();
					}else{
						ToastUtils.showText(result.getMessage());
						CommonManager.handleResponseCode(result.getCode(),result.getMessage(),true);
					}
				}
			}
		};
		ApiClient2
				.getInstance()
				.applyTrial(
						subscriber_post_trial_info,
						etName.getText().toString().trim(),
						etPhone.getText().toString().trim(),
						etCompany.getText().toString().trim(),
						verify_code.getText().toString().trim(), "3", appId,
						etProvince.getText().toString().trim(),
						paramMap);
	}

	/**
	 * When offline this returns after a toast, but the caller has already started the countdown,
	 * so the link stays disabled until it ends. The phone is read untrimmed here, while the click
	 * handler validated the trimmed value.
	 */
	private void sendCode() {
		if (!CommonManager.isNetworkConnected()) {
			CommonManager.showShortToast(AppConstants.networkStatusMessage);
			return;
		}
		Map<String, String> paramMap = UrlSigner.getInstance().buildUnsignedParamMap(null);
		String phone = etPhone.getText().toString();
		ResultSubscriber<CommonResult> subscriber_post_verification_code = new ResultSubscriber<CommonResult>() {
			@Override
			public void onCompleted() {

			}

			@Override
			public void onError(Throwable e) {
				// Calling onFinish directly restores the link text and enables it at once, so the
				// user can ask again.
				if(timer != null){
					timer.onFinish();
				}
			}

			@Override
			public void onNext(CommonResult result) {
				if (result != null) {
					//20000 表示成功
					if(CommonManager.isEqualNonEmpty(result.getCode(), "20000")){
						ToastUtils.showText("发送成功！");
					}else{
						ToastUtils.showText(result.getMessage());
					}
				}
			}
		};
		ApiClient2.getInstance().sendVerificationCode(subscriber_post_verification_code, phone, "3", paramMap);
	}

	/**
	 * 监听输入，判断提交按钮是否可点击
	 */
	private void setListener() {
		etCompany.addTextChangedListener(new TextWatcher() {
			@Override
			public void onTextChanged(CharSequence s, int start, int before,
					int count) {
			}

			@Override
			public void beforeTextChanged(CharSequence s, int start, int count,
					int after) {
			}

			@Override
			public void afterTextChanged(Editable s) {
				checkResetEnable();
			}
		});

		etName.addTextChangedListener(new TextWatcher() {
			@Override
			public void onTextChanged(CharSequence s, int start, int before,
					int count) {

			}

			@Override
			public void beforeTextChanged(CharSequence s, int start, int count,
					int after) {
			}

			@Override
			public void afterTextChanged(Editable s) {
				checkResetEnable();
			}
		});
		etPhone.addTextChangedListener(new TextWatcher() {
			@Override
			public void onTextChanged(CharSequence s, int start, int before,
					int count) {
			}

			@Override
			public void beforeTextChanged(CharSequence s, int start, int count,
					int after) {
			}

			@Override
			public void afterTextChanged(Editable s) {
				checkResetEnable();
			}
		});
		verify_code.addTextChangedListener(new TextWatcher() {

			@Override
			public void onTextChanged(CharSequence s, int start, int before,
					int count) {

			}

			@Override
			public void beforeTextChanged(CharSequence s, int start, int count,
					int after) {

			}

			@Override
			public void afterTextChanged(Editable s) {
				checkResetEnable();
			}
		});
	}

	private void showTipsWindows() {
		Map<String,Object> params = new HashMap<String, Object>();
		params.put("title", "提交成功");
		params.put("content", "您的资料已提交，请留意手机来电，客服人员将在24小时内与您电话联系。");
		params.put("context", context);
		// The OK button dismisses the dialog and finishes the activity, ending the flow after a
		// successful submission.
		AlertDialog dialog = CommonManager.createAlertDialog(params);
		dialog.setButton(DialogInterface.BUTTON_POSITIVE, "确定",
				new DialogInterface.OnClickListener() {
					@Override
					public void onClick(DialogInterface dialog, int which) {
						dialog.dismiss();
						finish();
					}
				});
		dialog.show();
	}
	/**
	 * Counts down 60,000 ms in 1,000 ms steps. The cast applies before the division, so 59,990 ms
	 * gives 59. The >= 1 guard keeps a last tick under one second from showing 0, and onFinish
	 * then restores the link.
	 */
	public CountDownTimer timer = new CountDownTimer(60000, 1000) {
		@Override
		public void onFinish() {
			tv_get_code.setEnabled(true);
			tv_get_code.setText("获取验证码");
		}

		@Override
		public void onTick(long millisUntilFinished) {
			int second = (int) millisUntilFinished / 1000;
			if (second >= 1) {
				tv_get_code.setText("重新获取(" + second + ")");
			}
		}
	};
	/**
	 * Opens the form with a slide-in transition from the given activity.
	 */
	public static void startActivity(Activity activity) {
		Intent intent = new Intent(activity, TrialActivity.class);
		activity.startActivity(intent);
		activity.overridePendingTransition(R.anim.push_left_in,R.anim.push_left_out);
	}

	@Override
	public void onActivityResult(int requestCode, int resultCode, Intent data) {
		// Only result code 1 with request 2222 is handled; the extra holds the chosen province
		// name.
		if(resultCode == 1){
			switch (requestCode) {
				case 2222:
					String province =  data.getStringExtra("checkedSource");
					etProvince.setText(province);
					break;
			}
		}
		super.onActivityResult(requestCode, resultCode, data);
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_trial);
		// Binding must happen after setContentView and before initContent, since the listeners are
		// set on the bound fields.
		ButterKnife.bind(this);
		initContent();
		setListener();
	}

	/**
	 * Province is not part of this check; checkInput catches a missing province at submit time.
	 */
	private void checkResetEnable() {
		btnSubmit.setEnabled(CommonManager.isNotEmpty(etCompany.getText()
				.toString().trim())
				&& CommonManager.isNotEmpty(etName.getText().toString().trim())
				&& CommonManager
						.isPhoneNumber(etPhone.getText().toString().trim())
				&& CommonManager.isNotEmpty(verify_code.getText().toString()
						.trim()));
	}
}
