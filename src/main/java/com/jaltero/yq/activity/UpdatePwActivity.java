/*
 * Lets the signed-in user change their password. Save, from the header button or the dialog,
 * checks the three fields in onRightClick. getPublicKey then fetches a key for the user's mobile,
 * and only once a non-empty key is stored in publicKey does initSaveNetData RSA-encrypt the old
 * and new passwords and call resetPassword, finishing on success. The "forget old password" link
 * sends a separate forgetPassword request. Back compares getCheck() with the snapshot in check and
 * asks before leaving.
 */
package com.jaltero.yq.activity;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import app.network.ResponseSubscriber;
import app.network.ApiConfig;
import app.network.RxSchedulers;
import api.workbench.WorkbenchApi;

import com.xd.publicopinion.R;
import com.jaltero.manager.CommonManager;
import com.jaltero.net.response.CommonResponse;
import com.jaltero.pojo.CommonResult;
import com.jaltero.utils.RsaUtils;
import com.jaltero.utils.ToastUtils;
import com.jaltero.utils.Utils;

import app.config.AppConstants;

import java.util.HashMap;
import java.util.Map;

import app.database.UserSession;

import subscriber.ResultSubscriber;

import app.api.UrlSigner;
import app.api.ApiClient;
import app.api.ApiClient2;

//修改密码
public class UpdatePwActivity extends SwipeBackActivity
{
	private EditText pwEdit, pwNewEdit;
	private TextView tv_forget_old_password;
	private Boolean pwIsShow, pwNewIsShow;
	private EditText confirm_pw_edit;
	/**
	 * Snapshot of getCheck() taken in initContent; onLeftClick compares against it.
	 */
	private String check;
	private AlertDialog dialog;// 提示框
	/**
	 * Written by getPublicKey and read by initSaveNetData, so it must be filled before the save
	 * request is built.
	 */
	public String publicKey="";

	@Override
	public void initHeader()
	{
		super.initHeader();

		initVisble(com.xd.publicopinion.yqt.R.id.header_right_btn, TAG.VISIBLE);

		initRightClick();
	}

	@Override
	public void initLeftClick()
	{
		PrivateActivity.leftBtn = (TextView) findViewById(com.xd.publicopinion.yqt.R.id.header_left_btn);
		PrivateActivity.leftBtn.setOnClickListener(new View.OnClickListener()
		{
			@Override
			public void onClick(View v)
			{
				onLeftClick();
			}
		});
	}

	@Override
	public void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);

		setContentView(R.layout.update_pw);

		initHeader();
		initContent();
		initDialog();
		setHeader();
	}

	@Override
	public void initLoading()
	{
		super.initLoading();
		pwIsShow = pwNewIsShow = false;
	}

	@Override
	public void setHeader()
	{
		super.setHeader();

		// The title is fixed here, unlike the field editor, which takes it from an extra.
		setText(com.xd.publicopinion.yqt.R.id.header_center_title, "账号密码");
		setText(com.xd.publicopinion.yqt.R.id.header_right_btn, "保存");

		setResourcesColor(R.id.header, getResources().getColor(R.color.color_head));
		setResourcesColor(com.xd.publicopinion.yqt.R.id.header_right_btn, getResources().getColor(R.color.color_head));
	}

	private void initContent()
	{
		tv_forget_old_password = (TextView) findViewById(R.id.tv_forget_old_password);
		confirm_pw_edit = (EditText) findViewById(R.id.confirm_pw_edit);
		pwEdit = (EditText) findViewById(R.id.pw_edit);
		pwNewEdit = (EditText) findViewById(R.id.pw_new_edit);
		// The snapshot is taken right after the fields are looked up, before the user types.
		check = getCheck();
		tv_forget_old_password.setOnClickListener(new View.OnClickListener()
		{
			@Override
			public void onClick(View v)
			{
				// The click needs a non-empty user name in the session, though the request itself
				// sends the mobile number.
				if (!CommonManager.isNotEmpty(UserSession.getUser().getUserName()))
				{
					CommonManager.showShortToast("请输入用户名");
					return;
				}

				initForgetPwNetData();
			}
		});
	}

	private void initDialog()
	{
		Map<String, Object> arg = new HashMap<String, Object>();
		arg.put("context", context);
		arg.put("title", "尚未保存，确定离开当前页面？");
		dialog = CommonManager.createAlertDialog(arg);
		dialog.setButton(DialogInterface.BUTTON_POSITIVE, "确定", new DialogInterface.OnClickListener()
		{
			@Override
			public void onClick(DialogInterface dialog, int which)
			{
				dialog.dismiss();

				setResult(RESULT_CANCELED);
				back();
			}
		});
		dialog.setButton(DialogInterface.BUTTON_NEGATIVE, "保存", new DialogInterface.OnClickListener()
		{
			@Override
			public void onClick(DialogInterface dialog, int which)
			{
				dialog.dismiss();

				onRightClick();
			}
		});
	}

	private void initForgetPwNetData()
	{
		if (!CommonManager.isNetworkConnected())
		{
			CommonManager.showShortToast(AppConstants.networkStatusMessage);
			return;
		}
		if (!CommonManager.checkDeviceAndConnectivity())
			return;

		// Sends the session mobile as "username" and, as "password", the MD5 hex of vendorKey
		// prepended to the old-password field text.
		String[][] temp = { { "username", UserSession.getUser().getMobile() }, {"password", CommonManager.md5Hex(AppConstants.vendorKey + getTextText(R.id.pw_edit))}};

		Map<String, String> params = UrlSigner.getInstance().buildUnsignedParamMap(temp);
		ApiClient2.getInstance().forgetPassword(new ResultSubscriber<CommonResult>(){
			@Override
			public void onNext(CommonResult result)
			{
				if (result != null)
				{
					// On success the server's own message is shown.
					if (CommonManager.isEqualNonEmpty(result.getCode(), AppConstants.successCode))
					{
						CommonManager.showShortToast(result.getMessage());
					}
					else
					{
						CommonManager.handleResponseCode(result.getCode(), result.getMessage(), true);
					}
				}
			}

			@Override
			public void onCompleted()
			{
			}

			@Override
			public void onError(Throwable e)
			{
				ToastUtils.showText("请求处理失败，请重试");
			}
		}, params);
	}

	private void initRightClick()
	{
		PrivateActivity.rightBtn = (TextView) findViewById(com.xd.publicopinion.yqt.R.id.header_right_btn);
		PrivateActivity.rightBtn.setTextColor(getResources().getColor(R.color.color_main));
		PrivateActivity.rightBtn.setOnClickListener(new View.OnClickListener()
		{
			@Override
			public void onClick(View v)
			{
				onRightClick();
			}
		});
	}

	private void initSaveNetData()
	{
		if (!CommonManager.isNetworkConnected())
		{
			CommonManager.showShortToast(AppConstants.networkStatusMessage);
			return;
		}
		if (!CommonManager.checkDeviceAndConnectivity())
			return;
		// 公钥加密
		String oldRSAString = "";
		String newRSAString = "";
		try {
			oldRSAString = RsaUtils.encryptByPublicKey(CommonManager.getTrimedText(pwEdit), publicKey);
			newRSAString = RsaUtils.encryptByPublicKey(CommonManager.getTrimedText(pwNewEdit), publicKey);
		} catch (Exception e) {
			e.printStackTrace();
			ToastUtils.showText("请求处理失败，请重试");
			return;
		}
		// Each cipher text goes through Utils.getEncode before it is added to the parameters.
		String[][] temp = { { "oldPassword", Utils.getEncode(oldRSAString) }, {"newPassword", Utils.getEncode(newRSAString)}};
		Map<String, String> params = UrlSigner.getInstance().buildUnsignedParamMap(temp);

		ApiClient.getDefaultInstance().resetPassword(new ResultSubscriber<CommonResult>(){
			@Override
			public void onNext(CommonResult result)
			{
				if (result != null)
				{
					// Success shows a toast and finishes without setting a result; failure shows
					// the server message and then passes the code on.
					if (CommonManager.isEqualNonEmpty(result.getCode(), AppConstants.successCode))
					{
						CommonManager.showShortToast("成功");
						finish();
					}
					else
					{
						ToastUtils.showText(result.getMessage());
						CommonManager.handleResponseCode(result.getCode(), result.getMessage(), false);
					}
				}
			}

			@Override
			public void onCompleted()
			{
			}

			@Override
			public void onError(Throwable e)
			{
				ToastUtils.showText("请求处理失败，请重试");
			}
		}, params);
	}

	// 用于判断内容是否被修改
	private String getCheck()
	{
		// Joins the trimmed old and new passwords with "-"; the confirm field is not part of it,
		// e.g. old "abc" and empty new give "abc-".
		return CommonManager.getTrimedText(pwEdit) + "-" + CommonManager.getTrimedText(pwNewEdit);
	}

	// 先获取公钥，成功后再提交修改
	private void getPublicKey(String username,int channel){
		// Results are delivered on the main thread through ioToMain; the key is read from the
		// returned user's password field.
		app.network.ApiClient2.Companion.getInstance().create(WorkbenchApi.class).getPublicKey(username,channel,ApiConfig.DefaultOptions.build()).compose(RxSchedulers.ioToMain()).subscribe(new ResponseSubscriber<CommonResponse>(this) {
			@Override
			public void onSuccess(CommonResponse result){
				publicKey = result.getUser().getPassword();
				// An empty key stops here with a toast, so no save request is made.
				if(!TextUtils.isEmpty(publicKey)){
					initSaveNetData();
				}else{
					ToastUtils.showText("请求处理失败，请重试");
				}
			}
			@Override
			public void onFailure(CommonResponse e){
				super.onFailure(e);
			}
			@Override
			public void onError(Throwable e){
				super.onError(e);
			}
		});
	}

	private void onLeftClick()
	{
		String value = getCheck();
		// Warns only when the string is non-empty and differs from check; e.g. a snapshot of "-"
		// against "abc-" shows the dialog.
		if (CommonManager.isNotEmpty(value) && !CommonManager.isEqualNonEmpty(value, check))
		{
			dialog.show();
		}
		else
		{
			setResult(RESULT_CANCELED);
			back();
		}
	}

	private void onRightClick()
	{
		// The keyboard is hidden before any toast so the message is not covered.
		Utils.hideSoftKeyboard(UpdatePwActivity.this, pwEdit);
		Utils.hideSoftKeyboard(UpdatePwActivity.this, pwNewEdit);

		if (!CommonManager.isNotEmpty(CommonManager.getTrimedText(pwEdit)))
		{
			CommonManager.showShortToast("请输入原密码");

			return;
		}

		if (!CommonManager.isNotEmpty(CommonManager.getTrimedText(pwNewEdit)))
		{
			CommonManager.showShortToast("请输入新密码");

			return;
		}
		// Old and new are compared after trimming, so "abc " and "abc" count as the same.
		if (CommonManager.isEqualNonEmpty(CommonManager.getTrimedText(pwEdit), CommonManager.getTrimedText(pwNewEdit)))
		{
			CommonManager.showShortToast("新密码不能和旧密码相同");

			return;
		}
		// The confirm check compares the raw text without trimming, so "abc " and "abc" count as
		// different here.
		if (!pwNewEdit.getText().toString().equals(confirm_pw_edit.getText().toString()))
		{
			CommonManager.showShortToast("新密码和确认密码不相同");

			return;
		}
		// Validation passed: the key request goes out for the session mobile with channel 1, and
		// the save starts from its success callback.
		getPublicKey(UserSession.getUser().getMobile(),1);
	}
}
