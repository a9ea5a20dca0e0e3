/*
 * Lets the signed-in user change one account field (email, phone or nickname), chosen by the
 * "pageView" extra that getIntentData maps to type 0, 1 or 2 and initContent uses to show only
 * that field's row. After the views exist, initGetNetData loads the profile, stores it in
 * UserSession, fills the fields and retakes the check snapshot. Save, from the header button or
 * the dialog, runs onRightClick and then initSaveNetData, which sends the one field for the
 * current type and returns the new value as the "data" extra. Back goes through onLeftClick, which
 * compares getCheck() with check and asks before leaving.
 */
package com.jaltero.yq.activity;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.xd.publicopinion.R;
import com.jaltero.manager.CommonManager;
import com.jaltero.pojo.LoginResult;
import com.jaltero.pojo.Templet;
import com.jaltero.pojo.User;
import com.jaltero.pojo.event.EventMsg;
import com.jaltero.utils.ToastUtils;
import com.jaltero.utils.Utils;

import app.config.AppConstants;

import java.util.HashMap;
import java.util.Map;

import app.api.UrlSigner;

import app.database.UserSession;

import subscriber.ResultSubscriber;

import org.greenrobot.eventbus.EventBus;
import app.api.ApiClient2;

//修改邮箱、手机号、昵称
public class UpdateImActivity extends SwipeBackActivity
{
	public EditText et_nickName,phone_edit;
	public TextView tv_email_edit_icon,tv_tips;
	/**
	 * 0 for email, 1 for phone, 2 for any other pageView; decides which single field
	 * initSaveNetData sends and returns.
	 */
	public int type;
	public String pageView,title,tips;
	/**
	 * Snapshot of getCheck() taken once the views are filled and again after the profile loads;
	 * onLeftClick compares against it to decide whether to warn.
	 */
	private String check;
	private AlertDialog dialog;// 提示框

	@Override
	public void getIntentData()
	{
		super.getIntentData();

		pageView = getIntent().getStringExtra("pageView");
		// Only the two exact strings pick email or phone; any other pageView, the nickname page
		// included, becomes type 2.
		if (pageView.equals("modifyEmail"))
			type = 0;
		else if (pageView.equals("modifyPhone"))
			type = 1;
		else
			type = 2;
		title = getIntent().getStringExtra("title");
		tips = getIntent().getStringExtra("tips");
	}

	@Override
	public void initHeader()
	{
		super.initHeader();

		// The right header button is the save button; it is made visible and wired to
		// onRightClick.
		initVisble(com.xd.publicopinion.yqt.R.id.header_right_btn, TAG.VISIBLE);

		initRightClick();
	}

	@Override
	public void initLeftClick()
	{
		// The back button is held in PrivateActivity's static field and routed to onLeftClick, so
		// leaving passes the unsaved-changes check.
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

		setContentView(R.layout.update_im);

		// initContent reads pageView and tips set by getIntentData, initDialog must have run
		// before back can show the dialog, and initGetNetData comes last so the fields exist when
		// its response fills them.
		initHeader();
		initContent();
		initDialog();
		setHeader();

		initGetNetData();
	}

	@Override
	public void setHeader()
	{
		super.setHeader();

		setText(com.xd.publicopinion.yqt.R.id.header_center_title, title);
		setText(com.xd.publicopinion.yqt.R.id.header_right_btn, "保存");

		setResourcesColor(R.id.header, getResources().getColor(R.color.color_head));
		setResourcesColor(com.xd.publicopinion.yqt.R.id.header_right_btn, getResources().getColor(R.color.color_head));
	}

	private void initContent()
	{
		et_nickName = (EditText) findViewById(R.id.et_nickName);
		phone_edit = (EditText) findViewById(R.id.phone_edit);
		tv_tips = (TextView) findViewById(R.id.tv_tips);
		tv_tips.setText(tips);
		final EditText emailEdit = (EditText) findViewById(R.id.email_edit);
		// The keyboard opens on the email field whatever the mode, even when that row is hidden.
		Utils.openSoftInputFromWindow(this, emailEdit);//弹出软键盘
		tv_email_edit_icon = (TextView) findViewById(R.id.tv_email_edit_icon);
		// Each of the three icon views acts as a clear button for its field.
		Utils.setTypefaceTwo(context, tv_email_edit_icon, "\ue668", R.color.color_999999, 16);

		TextView phone_icon    = (TextView) findViewById(R.id.tv_phone_icon);
		Utils.setTypefaceTwo(context, phone_icon, "\ue668", R.color.color_999999, 16);

		TextView nickName_icon = (TextView) findViewById(R.id.tv_nickName_icon);
		Utils.setTypefaceTwo(context, nickName_icon, "\ue668", R.color.color_999999, 16);

		// Prefills the email from the session so there is a value before the network response
		// arrives.
		setEditText(R.id.email_edit, UserSession.getEmail());
		if (pageView.equals("modifyEmail"))
		{
			initVisble(R.id.phone_layout, TAG.GONE);
			initVisble(R.id.phone_line, TAG.GONE);
			initVisble(R.id.ll_nickName, TAG.GONE);
			initVisble(R.id.ll_email, TAG.VISIBLE);
		}
		else if (pageView.equals("modifyPhone"))
		{
			initVisble(R.id.ll_email, TAG.GONE);
			initVisble(R.id.ll_nickName, TAG.GONE);
			initVisble(R.id.phone_layout, TAG.VISIBLE);
			initVisble(R.id.phone_line, TAG.VISIBLE);
		}
		else
		{
			initVisble(R.id.ll_email, TAG.GONE);
			initVisble(R.id.ll_nickName, TAG.VISIBLE);
			initVisble(R.id.phone_layout, TAG.GONE);
			initVisble(R.id.phone_line, TAG.GONE);
		}

		// This first snapshot includes the session email; it is replaced once the profile loads.
		check = getCheck();

		tv_email_edit_icon.setOnClickListener(new View.OnClickListener()
		{

			@Override
			public void onClick(View v)
			{
				emailEdit.setText("");
			}
		});
		emailEdit.addTextChangedListener(new TextWatcher()
		{

			@Override
			public void onTextChanged(CharSequence s, int start, int before, int count)
			{

			}

			@Override
			public void beforeTextChanged(CharSequence s, int start, int count, int after)
			{

			}

			@Override
			public void afterTextChanged(Editable editable)
			{
				// The clear icon shows only while the field holds non-whitespace text, so typing
				// only spaces hides it.
				if (!TextUtils.isEmpty(emailEdit.getText().toString().trim()))
				{
					tv_email_edit_icon.setVisibility(View.VISIBLE);
				}
				else
				{
					tv_email_edit_icon.setVisibility(View.GONE);
				}

			}
		});

		phone_icon.setOnClickListener(new View.OnClickListener()
		{
			@Override
			public void onClick(View v)
			{
				phone_edit.setText("");
			}
		});
		phone_edit.addTextChangedListener(new TextWatcher()
		{

			@Override
			public void onTextChanged(CharSequence s, int start, int before, int count)
			{

			}

			@Override
			public void beforeTextChanged(CharSequence s, int start, int count, int after)
			{

			}

			@Override
			public void afterTextChanged(Editable editable)
			{
				if (!TextUtils.isEmpty(phone_edit.getText().toString().trim()))
				{
					phone_icon.setVisibility(View.VISIBLE);
				}
				else
				{
					phone_icon.setVisibility(View.GONE);
				}

			}
		});

		nickName_icon.setOnClickListener(new View.OnClickListener()
		{
			@Override
			public void onClick(View v)
			{
				et_nickName.setText("");
			}
		});
		et_nickName.addTextChangedListener(new TextWatcher()
		{

			@Override
			public void onTextChanged(CharSequence s, int start, int before, int count)
			{

			}

			@Override
			public void beforeTextChanged(CharSequence s, int start, int count, int after)
			{

			}

			@Override
			public void afterTextChanged(Editable editable)
			{
				if (!TextUtils.isEmpty(et_nickName.getText().toString().trim()))
				{
					nickName_icon.setVisibility(View.VISIBLE);
				}
				else
				{
					nickName_icon.setVisibility(View.GONE);
				}

			}
		});
	}

	private void initDialog()
	{
		// Built once here and reused on every back press.
		Map<String, Object> arg = new HashMap<String, Object>();
		arg.put("context", context);
		arg.put("title", "尚未保存，确定离开当前页面？");
		dialog = CommonManager.createAlertDialog(arg);
		// "确定" leaves without saving and reports RESULT_CANCELED.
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
		// The button labelled "保存" runs the same validation and save as the header button; the
		// activity finishes only if the server reports success.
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

	private void initGetNetData()
	{
		// With no network a toast explains and nothing is sent; the second check returns without a
		// message of its own.
		if (!CommonManager.isNetworkConnected())
		{
			CommonManager.showShortToast(AppConstants.networkStatusMessage);
			return;
		}
		if (!CommonManager.checkDeviceAndConnectivity())
			return;

		// Passing null adds no request-specific pairs, only the common parameters.
		Map<String, String> params = UrlSigner.getInstance().buildUnsignedParamMap(null);

		ApiClient2.getInstance().getUserDetail(new ResultSubscriber<LoginResult>(){
			@Override
			public void onNext(LoginResult loginResult)
			{
				if (loginResult != null)
				{
					if (CommonManager.isEqualNonEmpty(AppConstants.successCode, loginResult.getCode()))
					{
						User user = loginResult.getUser();
						Templet templet = loginResult.getTemplet();
						// The user's unit comes from the template type, or 1 when the response has
						// no template.
						user.setUserUnit(templet != null ? templet.getType() : 1);

						user.setLoginStatus(1);

						UserSession.saveUserMerged(UserSession.userToMap(user));

						setEditText(R.id.email_edit, user.getEmail());
						setEditText(R.id.phone_edit, user.getPhone());
						et_nickName.setText(user.getNickName());

						check = getCheck();
					}
					else
					{
						// A non-success code is handed to handleResponseCode; onError is empty, so
						// a failed request leaves the fields as prefilled from the session.
						CommonManager.handleResponseCode(loginResult.getCode(), loginResult.getMessage(), false);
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
			}
		}, params);
	}

	private void initRightClick()
	{
		PrivateActivity.rightBtn = (TextView) findViewById(com.xd.publicopinion.yqt.R.id.header_right_btn);
		PrivateActivity.rightBtn.setTextColor(getResources().getColor(R.color.color_main));
		PrivateActivity.rightBtn = (TextView) findViewById(com.xd.publicopinion.yqt.R.id.header_right_btn);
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
		String[][] temp = null;
		if (type == 0)
		{
			// Each request carries "type" plus one value: the email text, the trimmed phone as
			// "mobile", or the trimmed nickname as "nickName".
			temp = new String[][] {{"type", String.valueOf(type)}, {"email", getTextText(R.id.email_edit)}};
		}
		else if (type == 1)
		{
			temp = new String[][] {{"type", String.valueOf(type)}, {"mobile", phone_edit.getText().toString().trim()}};
		}
		else if (type == 2)
		{
			temp = new String[][] {{"type", String.valueOf(type)}, {"nickName", et_nickName.getText().toString().trim()}};
		}

		Map<String, String> params = UrlSigner.getInstance().buildUnsignedParamMap(temp);

		ApiClient2.getInstance().getUserModify(new ResultSubscriber<LoginResult>(){
			@Override
			public void onNext(LoginResult loginResult)
			{
				if (loginResult != null)
				{
					if (CommonManager.isEqualNonEmpty(AppConstants.successCode, loginResult.getCode()))
					{
						CommonManager.showShortToast("修改成功");

						User user = loginResult.getUser();
						Templet templet = loginResult.getTemplet();
						user.setUserUnit(templet != null ? templet.getType() : 1);

						user.setLoginStatus(1);

						// Updates both the in-memory user and the stored map with the returned
						// profile.
						UserSession.setUser(user);
						UserSession.saveUserMerged(UserSession.userToMap(user));

						Intent intent = new Intent();
						// The "data" extra carries the value read from the field just submitted,
						// not a value taken from the response.
						if (type == 0)
						{
							intent.putExtra("data", getTextText(R.id.email_edit));
						}
						else if (type == 1)
						{
							intent.putExtra("data", phone_edit.getText().toString().trim());
						}
						else  if (type == 2)
						{
							// A nickname change is also posted on EventBus as
							// "modify_nickname_success" with the new name, for any subscriber.
							EventBus.getDefault().post(new EventMsg("modify_nickname_success", et_nickName.getText().toString().trim(),""));
							intent.putExtra("data", et_nickName.getText().toString().trim());
						}
						// RESULT_FIRST_USER marks a successful save to the caller; every
						// leave-without-saving path sets RESULT_CANCELED.
						setResult(RESULT_FIRST_USER, intent);

						finish();
					}
					else
					{
						// On a failure code the server message is shown before the code is passed
						// to handleResponseCode.
						ToastUtils.showText(loginResult.getMessage());
						CommonManager.handleResponseCode(loginResult.getCode(), loginResult.getMessage(), false);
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
			}
		}, params);
	}

	// 用于判断内容是否被修改
	private String getCheck()
	{
		return getTextText(R.id.email_edit) + "-" + getTextText(R.id.phone_edit);
	}

	private void onLeftClick()
	{
		String value = getCheck();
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
		// The email is checked only when email_edit is non-empty, and this happens whatever the
		// type.
		if (CommonManager.isNotEmpty(getTextText(R.id.email_edit)) && !CommonManager.isEmail(getTextText(R.id.email_edit)))
		{
			CommonManager.showShortToast("邮箱格式不正确");

			return;
		}

		initSaveNetData();
	}

	/**
	 * Puts the extras that getIntentData reads and starts from the fragment, so the result returns
	 * to that fragment with requestCode, then plays the slide-in animation.
	 */
	public static void startActivityForResult(Fragment fragment, int requestCode, String tips, String title, String pageView)
	{
		Intent intent = new Intent(fragment.getActivity(), UpdateImActivity.class);
		intent.putExtra("tips", tips);
		intent.putExtra("title", title);
		intent.putExtra("pageView", pageView);

		fragment.startActivityForResult(intent, requestCode);
		fragment.getActivity().overridePendingTransition(R.anim.push_left_in, R.anim.push_left_out);
	}
}
