/*
 * Drives a screen for creating or editing a monitoring scheme: a name, match keywords, exclude
 * keywords, a group and a list of regions. The mode string in setType picks the flow. In "add" and
 * "mod" the current scheme and keyword quota are loaded from the server through
 * initSentiInfoNetData, and confirming posts the form through addSentiNetData or modSentiNetData.
 * In "cadd" and "cmod" nothing is fetched, and confirming only hands the three text fields back as
 * the activity result. Regions live in pList, which is the same list the adapter shows; they are
 * added through EventBus events and removed by tapping a tag. The fields filled by getIntentData
 * must be set before initContent reads setType.
 */
package com.jaltero.yq.activity;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.Html;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.android.flexbox.FlexDirection;
import com.google.android.flexbox.FlexWrap;
import com.google.android.flexbox.FlexboxLayoutManager;
import com.xd.publicopinion.R;
import com.jaltero.app.YqtApplication;
import com.jaltero.manager.CommonManager;
import com.jaltero.pojo.Keyword;
import com.jaltero.pojo.KeywordResult;
import com.jaltero.pojo.event.EventMsg;
import com.jaltero.utils.ToastUtils;
import com.jaltero.utils.Utils;
import com.jaltero.widget.wheel.MyFlexboxLayoutManager;

import app.api.ApiClient;
import app.api.UrlSigner;
import app.config.AppConstants;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import subscriber.ResultSubscriber;

public class SentiSettingActivity extends SwipeBackActivity {
	/**
	 * Mode string: "add", "mod", "cadd" or "cmod". With any other value initContent loads nothing,
	 * and the confirm button does nothing even after checkInput passes.
	 */
	private String setType;

	private TextView tv_group;
	private ImageView iv_choose;
	/** 组名id **/
	private String groupId;
	/** 组名 **/
	private String groupName;
	/** 方案id **/
	private String keywordId;
	/**
	 * Sent with every request and copied into the result of both submit calls.
	 */
	private String plateId;
	private EditText sentiName;
	private EditText matchKeyword;
	private EditText excludeKeyword;
	private TextView match_remain;
	private TextView exclude_remain;
	private TextView text_tips_noRegion;

	private RecyclerView rvArea;

	/**
	 * Shows the region count as "n/10". The 10 is only displayed; addRegion does not enforce it.
	 */
	private TextView area_remain;
	/** 匹配关键词最大个数 **/
	private int MATCH_MAX_NUMBER = 1000;
	/** 排除关键词最大个数 **/
	private int EXCLUDE_MAX_NUMBER = 1000;

	private ProgressDialog progressDialog;
	private boolean isFromNavi;

	/**
	 * This list is passed to the adapter by setNewData, so adapter removals and addRegion both
	 * change this one list. The submit calls read it when joining regions.
	 */
	private ArrayList<String> pList = new ArrayList<>();

	private SentiEnhanceSettingActivity.AreaTagAdapter mAdapter;

	/**
	 * Appends without any duplicate or limit check, then hides the empty tip and updates the
	 * counter; with two regions held, a third gives "3/10". It does not notify the adapter.
	 * initSentiInfoNetData calls notifyDataSetChanged itself, and onResume passes the list to the
	 * adapter again.
	 */
	private void addRegion(String region) {
		pList.add(region);
		if (pList.size() > 0) {
			text_tips_noRegion.setVisibility(View.GONE);
		}
		String text = pList.size() + "/10";
		area_remain.setText(text);
	}

	private TextView tvAddArea;

	/**
	 * Binds every view, wires the header buttons, the operator buttons and the text watchers, then
	 * sets up the fields for the current setType. Depending on the mode it may start the scheme
	 * fetch.
	 */
	private void initContent() {
		TextView tv_keywordNameLength = (TextView) findViewById(R.id.tv_keywordNameLength);
		TextView tv_groupof = (TextView) findViewById(R.id.tv_groupof);
		Utils.setTextBold(tv_groupof);
		TextView text_match = (TextView) findViewById(R.id.text_match);
		Utils.setTextBold(text_match);
		TextView tv_forward_out = (TextView) findViewById(R.id.tv_forward_out);
		Utils.setTextBold(tv_forward_out);

		TextView tv_senti_name = (TextView) findViewById(R.id.tv_senti_name);
		TextView tv_senti_region = (TextView) findViewById(R.id.tv_senti_region);

		rvArea = findViewById(R.id.rvArea);
		text_tips_noRegion = findViewById(R.id.text_tips_noRegion);
		tvAddArea = findViewById(R.id.tvAddArea);
		area_remain = findViewById(R.id.area_remain);

		Utils.setTextBold(tv_senti_region);
		Utils.setTextBold(tv_senti_name);
		sentiName = (EditText) findViewById(R.id.senti_name);

		sentiName.addTextChangedListener(new TextWatcher() {
			@Override
			public void beforeTextChanged(CharSequence s, int start, int count, int after) {

			}

			@Override
			public void onTextChanged(CharSequence s, int start, int before, int count) {

			}

			@Override
			public void afterTextChanged(Editable s) {
				// The counter and the limit toast only update when appParam and its name length
				// are both non-null. A configured length of zero or less falls back to 20: typing
				// the 20th character then shows "20/20" and a toast.
				int nameLength = s.length();
				if (null != YqtApplication.appParam && null != YqtApplication.appParam.getKeywordNameLength()) {
					int maxCount = 20;// 输入方案名最大字数
					if (YqtApplication.appParam.getKeywordNameLength() > 0) {
						maxCount = YqtApplication.appParam.getKeywordNameLength();
					}
					tv_keywordNameLength.setText(nameLength + "/" + maxCount);

					// The flag is set and then cleared in the very next check, so the toast
					// appears again on every edit while the length is at or above the limit.
					if (nameLength >= maxCount) {
						islMaxCount = true;
					}
					if (nameLength >= maxCount && islMaxCount == true) {
						ToastUtils.showText("已达到输入上限(" + maxCount + "个字)");
						islMaxCount = false;
					}
				}
			}
		});

		matchKeyword = (EditText) findViewById(R.id.match_keyword);
		excludeKeyword = (EditText) findViewById(R.id.exclude_keyword);

		match_remain = (TextView) findViewById(R.id.match_remain);
		exclude_remain = (TextView) findViewById(R.id.exclude_remain);
		rlyt_group = (RelativeLayout) findViewById(R.id.rlyt_group);
		tv_group = (TextView) findViewById(R.id.tv_group);
		iv_choose = (ImageView) findViewById(R.id.iv_choose);

		// Region tags flow in rows and wrap onto new lines when a row is full.
		mAdapter = new SentiEnhanceSettingActivity.AreaTagAdapter(R.layout.item_flex_tags);
		FlexboxLayoutManager manager = new MyFlexboxLayoutManager(this);
		manager.setFlexDirection(FlexDirection.ROW);
		manager.setFlexWrap(FlexWrap.WRAP);
		rvArea.setAdapter(mAdapter);
		rvArea.setLayoutManager(manager);
		rvArea.setItemAnimator(null);

		// Hands over pList itself rather than a copy, so the adapter and this activity share one
		// backing list.
		mAdapter.setNewData(pList);

		mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
			@Override
			public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
				// Removing through the adapter also shrinks pList, because they share the list;
				// the counter and empty tip are recomputed from pList afterwards.
				mAdapter.remove(position);
				String text = pList.size() + "/10";
				if (pList.size() == 0) {
					text_tips_noRegion.setVisibility(View.VISIBLE);
				} else {
					text_tips_noRegion.setVisibility(View.GONE);
				}
				area_remain.setText(text);
			}
		});

		TextView help = findViewById(R.id.help);
		TextView tv_help_out = findViewById(R.id.tv_help_out);
		Utils.setTypeface(this, help, "\uE672", null);
		Utils.setTypeface(this, tv_help_out, "\uE672", null);

		TextView match_or = (TextView) findViewById(R.id.match_or);
		Utils.setTypeface(this, match_or, "\ue698", null);
		TextView match_and = (TextView) findViewById(R.id.match_and);
		Utils.setTypeface(this, match_and, "\ue699", null);
		TextView match_left = (TextView) findViewById(R.id.match_left);
		Utils.setTypeface(this, match_left, "\ue69a", null);
		TextView match_right = (TextView) findViewById(R.id.match_right);
		Utils.setTypeface(this, match_right, "\ue69b", null);
		TextView exclude_or = (TextView) findViewById(R.id.exclude_or);
		Utils.setTypeface(this, exclude_or, "\ue698", null);
		TextView exclude_and = (TextView) findViewById(R.id.exclude_and);
		Utils.setTypeface(this, exclude_and, "\ue699", null);
		TextView exclude_left = (TextView) findViewById(R.id.exclude_left);
		Utils.setTypeface(this, exclude_left, "\ue69a", null);
		TextView exclude_right = (TextView) findViewById(R.id.exclude_right);
		Utils.setTypeface(this, exclude_right, "\ue69b", null);
		TextView headerTitle = (TextView) findViewById(com.xd.publicopinion.yqt.R.id.header_center_title);
		headerTitle.setText("监测方案设置");
		// The header buttons are kept in static fields of PrivateActivity, so the last screen to
		// bind them replaces the references held there.
		PrivateActivity.leftBtn = (TextView) findViewById(com.xd.publicopinion.yqt.R.id.header_left_btn);
		PrivateActivity.leftBtn.setText("取消");
		PrivateActivity.leftBtn.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				back();
			}
		});

		PrivateActivity.rightBtn = (TextView) findViewById(com.xd.publicopinion.yqt.R.id.header_right_btn);
		PrivateActivity.rightBtn.setText("确认");
		PrivateActivity.rightBtn.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				// checkInput runs first; the request or result is only chosen once every check has
				// passed.
				if (checkInput()) {
					if (CommonManager.isEqualNonEmpty(setType, "mod")) {
						modSentiNetData();
					} else if (CommonManager.isEqualNonEmpty(setType, "add")) {
						addSentiNetData();
					} else if (CommonManager.isEqualNonEmpty(setType, "cadd")
							|| CommonManager.isEqualNonEmpty(setType, "cmod")) {
						// The custom modes make no network call: name, match and exclude text go
						// back to the caller with result code 1.
						Intent intent = new Intent();
						intent.putExtra("title", sentiName.getText().toString());
						intent.putExtra("keyword", matchKeyword.getText().toString());
						intent.putExtra("filterKeyword", excludeKeyword.getText().toString());
						setResult(1, intent);
						finish();
					}
				}
			}
		});

		rlyt_group.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				// 新建方案时组名选择
				if (CommonManager.isEqualNonEmpty(setType, "add")) {
					// Only "add" lets the user pick a group. The picker's reply arrives in
					// onActivityResult with result code 1 and fills groupId and groupName.
					intentBundle.putString("plateId", plateId);
					intentBundle.putString("groupId", groupId);
					Map<String, Object> map = new HashMap<String, Object>();
					map.put("context", context);
					map.put("position", 2222);
					map.put("activityClass", SelectSingleGroupActivity.class);
					map.put("intentBundle", intentBundle);
					CommonManager.startActivityWithParams(map);
				}
			}
		});

		// In "add" the keywordId is cleared, so the fetch below asks the server without a scheme
		// id and with type 0.
		if (CommonManager.isEqualNonEmpty(setType, "add")) {
			this.rlyt_group.setVisibility(View.VISIBLE);
			this.iv_choose.setVisibility(View.VISIBLE);

			if (CommonManager.isNotEmpty(groupName)) {
				tv_group.setText(groupName);
			}
			keywordId = "";
			intentBundle.putString("keywordId", "");
			this.initSentiInfoNetData();
		} else if (CommonManager.isEqualNonEmpty(setType, "mod")) {
			// In "mod" the group is shown but the choose arrow is hidden, and the click handler
			// ignores this mode, so the group can't be changed.
			this.rlyt_group.setVisibility(View.VISIBLE);
			this.iv_choose.setVisibility(View.INVISIBLE);
			tv_group.setText(groupName);
			this.initSentiInfoNetData();
		} else if (CommonManager.isEqualNonEmpty(setType, "cmod")) {
			// "cmod" caps both fields at 100 and fills them from the intent bundle with no server
			// fetch; the counters are set by hand because the watchers are attached later.
			MATCH_MAX_NUMBER = 100;
			EXCLUDE_MAX_NUMBER = 100;
			String sentiName = intentBundle.getString("sentiName");
			String sentiMatch = intentBundle.getString("sentiMatch");
			String sentiExclude = intentBundle.getString("sentiExclude");

			this.sentiName.setText(sentiName);
			this.sentiName.setSelection(this.sentiName.getText().length());
			this.matchKeyword.setText(sentiMatch);
			this.excludeKeyword.setText(sentiExclude);
			this.match_remain.setText(CommonManager.countValidChars(this.matchKeyword.getText().toString()) + "/" + MATCH_MAX_NUMBER);
			this.exclude_remain.setText(CommonManager.countValidChars(this.excludeKeyword.getText().toString()) + "/" + EXCLUDE_MAX_NUMBER);
		} else if (CommonManager.isEqualNonEmpty(setType, "cadd")) {
			MATCH_MAX_NUMBER = 100;
			EXCLUDE_MAX_NUMBER = 100;
			// A new custom scheme starts empty, so both counters begin at zero out of 100.
			this.match_remain.setText("0/100");
			this.exclude_remain.setText(Html.fromHtml("0/100"));
		}

		this.matchKeyword.addTextChangedListener(new TextWatcher() {

			@Override
			public void onTextChanged(CharSequence s, int start, int before, int count) {

			}

			@Override
			public void beforeTextChanged(CharSequence s, int start, int count, int after) {

			}

			@Override
			public void afterTextChanged(Editable s) {
				// The count comes from CommonManager.countValidChars, not raw length; a negative
				// result is shown as 0.
				int number = CommonManager.countValidChars(matchKeyword.getText().toString());
				if (number <= 0) {
					number = 0;
				}
				match_remain.setText(number + "/" + MATCH_MAX_NUMBER);
			}
		});

		this.excludeKeyword.addTextChangedListener(new TextWatcher() {

			@Override
			public void onTextChanged(CharSequence s, int start, int before, int count) {

			}

			@Override
			public void beforeTextChanged(CharSequence s, int start, int count, int after) {

			}

			@Override
			public void afterTextChanged(Editable s) {
				int number = CommonManager.countValidChars(excludeKeyword.getText().toString());
				if (number <= 0) {
					number = 0;
				}
				exclude_remain.setText(number + "/" + EXCLUDE_MAX_NUMBER);
			}
		});

		tv_help_out.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				startActivity(SentiHelpActivity.class);
			}
		});

		help.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				startActivity(SentiHelpActivity.class);
			}
		});

		match_or.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// Inserts at the cursor only while the match field has focus. With a selection,
				// the operator goes in at the selection start and the selected text stays.
				if (matchKeyword.hasFocus()) {
					int selectionIndex = matchKeyword.getSelectionStart();
					matchKeyword.getText().insert(selectionIndex, "|");
				}
			}
		});

		match_and.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				if (matchKeyword.hasFocus()) {
					int selectionIndex = matchKeyword.getSelectionStart();
					matchKeyword.getText().insert(selectionIndex, "+");
				}
			}
		});

		match_left.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				if (matchKeyword.hasFocus()) {
					int selectionIndex = matchKeyword.getSelectionStart();
					matchKeyword.getText().insert(selectionIndex, "(");
				}
			}
		});

		match_right.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				if (matchKeyword.hasFocus()) {
					int selectionIndex = matchKeyword.getSelectionStart();
					matchKeyword.getText().insert(selectionIndex, ")");
				}
			}
		});

		exclude_or.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				if (excludeKeyword.hasFocus()) {
					int selectionIndex = excludeKeyword.getSelectionStart();
					excludeKeyword.getText().insert(selectionIndex, "|");
				}
			}
		});

		exclude_and.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				if (excludeKeyword.hasFocus()) {
					int selectionIndex = excludeKeyword.getSelectionStart();
					excludeKeyword.getText().insert(selectionIndex, "+");
				}
			}
		});

		exclude_left.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				if (excludeKeyword.hasFocus()) {
					int selectionIndex = excludeKeyword.getSelectionStart();
					excludeKeyword.getText().insert(selectionIndex, "(");
				}
			}
		});

		exclude_right.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				if (excludeKeyword.hasFocus()) {
					int selectionIndex = excludeKeyword.getSelectionStart();
					excludeKeyword.getText().insert(selectionIndex, ")");
				}
			}
		});

		// Opens the region picker with the current list. Chosen regions come back as EventBus
		// messages handled by updateArea, not as an activity result.
		tvAddArea.setOnClickListener(view -> PreciseRegionAddActivity.Companion.start(SentiSettingActivity.this, (ArrayList<String>) mAdapter.getData()));

	}

	/**
	 * Used only by the name watcher to decide when to show the length toast.
	 */
	public boolean islMaxCount = false;

	/**
	 * 检测界面输入是否正确
	 */
	private boolean checkInput() {
		// Checks run in order and stop at the first failure, which gets its own toast. For
		// example, with MATCH_MAX_NUMBER 100 and 120 valid match characters, 100 - 120 = -20 < 0
		// and the input is rejected. A group is required in every mode except "cadd" and "cmod".
		if (!CommonManager.isNotEmpty(sentiName.getText().toString().trim())) {
			CommonManager.showShortToast("方案名不能为空");
			return false;
		}
		if (!CommonManager.isNotEmpty(matchKeyword.getText().toString().trim())) {
			CommonManager.showShortToast("匹配关键词不能为空");
			return false;
		}
		if (MATCH_MAX_NUMBER - CommonManager.countValidChars(matchKeyword.getText().toString()) < 0) {
			CommonManager.showShortToast("匹配关键词超出允许输入的范围");
			return false;
		}
		if (EXCLUDE_MAX_NUMBER - CommonManager.countValidChars(excludeKeyword.getText().toString()) < 0) {
			CommonManager.showShortToast("排除关键词超出允许输入的范围");
			return false;
		}
		boolean flag = (CommonManager.isEqualNonEmpty(setType, "cadd") || CommonManager.isEqualNonEmpty(setType, "cmod"))
				|| CommonManager.isNotEmpty(groupId);
		if (!flag) {
			CommonManager.showShortToast("请先选择所属组");
			return false;
		}
		return true;
	}

	/**
	 * Updates an existing scheme. It sends the form, keywordId and plateId together with the
	 * regions joined by commas. On success it returns plateId, groupId and keywordId with result
	 * code 1 and finishes.
	 */
	private void modSentiNetData() {
		if (!CommonManager.isNetworkConnected()) {
			CommonManager.showShortToast(AppConstants.networkStatusMessage);
			return;
		}
		if (!CommonManager.checkDeviceAndConnectivity()) {
			return;
		}

		// Joins regions with commas, with no leading comma: ["a", "b"] becomes "a,b", and an empty
		// list gives "".
		String preciseRegionCR = "";
		if (!pList.isEmpty()) {
			for (String region : pList) {
				if (TextUtils.isEmpty(preciseRegionCR)) {
					preciseRegionCR = preciseRegionCR + region;
				} else {
					preciseRegionCR = preciseRegionCR + "," + region;
				}
			}
		}
		// The dialog cannot be cancelled by the user; it closes only through hideProgressDialog in
		// onError or onCompleted.
		progressDialog = ProgressDialog.show(this, "", "正在提交中...", true, false);
		String[][] params = { { "keywordName", sentiName.getText().toString() }, { "keyword", matchKeyword.getText().toString() },
				{ "inputFilterKeyword", excludeKeyword.getText().toString() }, { "keywordId", keywordId },
				{ "preciseRegion", preciseRegionCR }, { "plateId", plateId } };
		Map<String, String> paramsMap = UrlSigner.getInstance().buildParams(params);
		ApiClient.getDefaultInstance().postModSentiKeyword(new ResultSubscriber<KeywordResult>() {
			@Override
			public void onNext(KeywordResult keywordResult) {
				// A null result is ignored. A non-success code goes to handleResponseCode, and
				// onCompleted still hides the dialog.
				if (keywordResult != null) {
					if (CommonManager.isEqualNonEmpty(keywordResult.getCode(), AppConstants.successCode)) {
						CommonManager.showShortToast(keywordResult.getMessage());
						Intent it = new Intent();
						it.putExtra("plateId", plateId);
						it.putExtra("groupId", groupId);
						it.putExtra("keywordId", keywordId);
						setResult(1, it);
						finish();
					} else {
						CommonManager.handleResponseCode(keywordResult.getCode(), keywordResult.getMessage(), true);
					}
				}
			}

			@Override
			public void onError(Throwable e) {
				e.printStackTrace();
				hideProgressDialog();
			}

			@Override
			public void onCompleted() {
				hideProgressDialog();
			}
		}, paramsMap);
	}

	/**
	 * Creates a scheme. Unlike the update, it sends groupId instead of keywordId, and it takes the
	 * new scheme's id from the response.
	 */
	private void addSentiNetData() {
		if (!CommonManager.isNetworkConnected()) {
			CommonManager.showShortToast(AppConstants.networkStatusMessage);
			return;
		}
		if (!CommonManager.checkDeviceAndConnectivity()) {
			return;
		}

		String preciseRegionCR = "";
		if (!pList.isEmpty()) {
			for (String region : pList) {
				if (TextUtils.isEmpty(preciseRegionCR)) {
					preciseRegionCR = preciseRegionCR + region;
				} else {
					preciseRegionCR = preciseRegionCR + "," + region;
				}
			}
		}


		progressDialog = ProgressDialog.show(this, "", "正在提交中...", true, false);
		String[][] params = { { "keywordName", sentiName.getText().toString() }, { "keyword", matchKeyword.getText().toString() },
				{ "inputFilterKeyword", excludeKeyword.getText().toString() }, { "groupId", groupId }, { "plateId", plateId },
				{ "preciseRegion", preciseRegionCR }};
		Map<String, String> paramsMap = UrlSigner.getInstance().buildParams(params);
		ApiClient.getDefaultInstance().postSentiKeyword(new ResultSubscriber<KeywordResult>() {
			@Override
			public void onNext(KeywordResult keywordResult) {
				if (keywordResult != null) {
					if (CommonManager.isEqualNonEmpty(keywordResult.getCode(), AppConstants.successCode)) {
						CommonManager.showShortToast(keywordResult.getMessage());
						// This local variable shadows the field, so the keywordId field stays ""
						// after a successful add; only the result intent carries the new id.
						String keywordId = keywordResult.getKeyword().getKeywordId();
						Intent it = new Intent();
						it.putExtra("plateId", plateId);
						it.putExtra("groupId", groupId);
						it.putExtra("keywordId", keywordId);
						setResult(1, it);
						finish();
					} else {
						CommonManager.handleResponseCode(keywordResult.getCode(), keywordResult.getMessage(), true);
					}
				}
			}

			@Override
			public void onError(Throwable e) {
				hideProgressDialog();
			}

			@Override
			public void onCompleted() {
				hideProgressDialog();
			}
		}, paramsMap);
	}

	/**
	 * Sent as "type" in the fetch: 1 for "mod" or "cmod", otherwise 0. Only "add" and "mod" call
	 * the fetch, so in practice it is 1 only for "mod".
	 */
	public int type = 0;

	/**
	 * Loads the scheme and the account's keyword quota. It adds the returned regions to pList,
	 * fills the form in edit mode, resets MATCH_MAX_NUMBER from the quota and refreshes both
	 * counters.
	 */
	private void initSentiInfoNetData() {
		if (!CommonManager.isNetworkConnected()) {
			CommonManager.showShortToast(AppConstants.networkStatusMessage);
			return;
		}
		if (!CommonManager.checkDeviceAndConnectivity()) {
			return;
		}
		// Uses the base class's showProgressDialog and dismissProgressDialog pair, not the
		// progressDialog field used by the submit calls.
		showProgressDialog();

		if (keywordId == null) {
			keywordId = "";
		}
		if(CommonManager.isEqualNonEmpty(setType, "mod") || CommonManager.isEqualNonEmpty(setType, "cmod")){
			type = 1;
		}else{
			type = 0;
		}
		String[][] params = { { "keywordId", keywordId }, { "plateId", plateId },{ "type", type+"" } };
		Map<String, String> paramsMap = UrlSigner.getInstance().buildUnsignedParamMap(params);
		ApiClient.getDefaultInstance().fetchSentiInfoKeyword(new ResultSubscriber<KeywordResult>() {
			@Override
			public void onNext(KeywordResult keywordResult) {
				dismissProgressDialog();
				if (keywordResult != null) {
					if (CommonManager.isEqualNonEmpty(keywordResult.getCode(), AppConstants.successCode)) {
						Keyword keyword = keywordResult.getKeyword();

						// Splits on commas and skips empty pieces, so "a,,b" adds two regions.
						// They are appended to whatever pList already holds.
						if (!TextUtils.isEmpty(keywordResult.getKeyword().getPreciseRegion())) {
							String[] precise = keywordResult.getKeyword().getPreciseRegion().split(",");
							for (String area : precise) {
								if (TextUtils.isEmpty(area)) {
									continue;
								}
								addRegion(area);
							}
							mAdapter.notifyDataSetChanged();
						} else {
							// With no regions returned, the empty tip is shown only if pList is
							// still empty.
							if (!CommonManager.isListNotEmpty(pList)) {
								text_tips_noRegion.setVisibility(View.VISIBLE);
							}
						}

						if (CommonManager.isEqualNonEmpty(setType, "mod") || CommonManager.isEqualNonEmpty(setType, "cmod")) {
							// 编辑条件
							sentiName.setText(keyword.getKeywordName());
							sentiName.setSelection(sentiName.getText().length());
							matchKeyword.setText(keyword.getKeyword());
							excludeKeyword.setText(keyword.getFilterKeyword());
						}

						// For a new scheme the match limit is the account's remaining quota, as
						// converted by toIntOrZero. The group is taken from the server only if the
						// caller didn't supply one.
						if (CommonManager.isEqualNonEmpty(setType, "add")) {
							// 新建方案时的关键词上限即账号状态允许的剩余的字符个数
							int number = CommonManager.toIntOrZero(keywordResult.getTotalKeywordLength());
							MATCH_MAX_NUMBER = number;
							// 初始化组名
							if (!CommonManager.isNotEmpty(groupName)) {
								groupName = keyword.getGroupName();
								groupId = keyword.getGroupId();
								tv_group.setText(groupName);
							}
						} else if (CommonManager.isEqualNonEmpty(setType, "mod")) {
							// For an edit, the scheme's own keywords count toward the limit: a
							// remaining quota of 300 plus 50 valid characters already in the
							// scheme gives 350.
							int number = CommonManager.toIntOrZero(keywordResult.getTotalKeywordLength());
							// 最大的关键词数=关键词数+账号剩的可用关键词数
							MATCH_MAX_NUMBER = number + CommonManager.countValidChars(keyword.getKeyword());
						}

						// Recomputed here because the limits and field contents may both have
						// changed above.
						match_remain.setText(Html.fromHtml(CommonManager.countValidChars(matchKeyword.getText().toString()) + "/" + MATCH_MAX_NUMBER));
						exclude_remain.setText(Html.fromHtml(CommonManager.countValidChars(excludeKeyword.getText().toString()) + "/" + EXCLUDE_MAX_NUMBER));


					} else {
						CommonManager.handleResponseCode(keywordResult.getCode(), keywordResult.getMessage(), true);
					}
				}
			}

			@Override
			public void onError(Throwable e) {
				dismissProgressDialog();
				e.printStackTrace();
			}

			@Override
			public void onCompleted() {
				dismissProgressDialog();
			}
		}, paramsMap);
	}

	/**
	 * 隐藏ProgressDialog
	 */
	private void hideProgressDialog() {
		// Setting the field to null makes a second call, from onError or onCompleted, do nothing.
		if (progressDialog != null) {
			progressDialog.dismiss();
			progressDialog = null;
		}
	}

	private RelativeLayout rlyt_group;

	@Override
	public void back() {
		// Cancel always reports RESULT_CANCELED, so callers can tell it apart from the success
		// code 1.
		setResult(Activity.RESULT_CANCELED);
		super.back();
	}

	@Override
	public void getIntentData() {
		super.getIntentData();
		// Reads the mode and ids from the intent bundle; any missing key leaves that field null.
		setType = intentBundle.getString("setType");
		keywordId = intentBundle.getString("keywordId");
		groupId = intentBundle.getString("groupId");
		groupName = intentBundle.getString("groupName");
		plateId = intentBundle.getString("plateId");
		isFromNavi = intentBundle.getBoolean("isFromNavi");
	}

	@Override
	public void onActivityResult(int requestCode, int resultCode, Intent data) {
		// Any request with result code 1 and data is treated as a group choice, whatever its
		// requestCode.
		if (resultCode == 1) {
			if (data != null) {
				groupId = data.getStringExtra("groupId");
				groupName = data.getStringExtra("groupName");
				tv_group.setText(groupName);
			}
		}
		super.onActivityResult(requestCode, resultCode, data);
	}

	public String zoreText = "";

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_senti_setting);
		// Pans the window instead of resizing it when the soft keyboard opens.
		getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);

		initContent();
		LinearLayout layout = (LinearLayout) findViewById(com.xd.publicopinion.yqt.R.id.ll_content);
		Utils.setEditTextTop(this);
	}



	@Override
	public void onDestroy() {
		super.onDestroy();
		// Pairs with the registration in onStart.
		EventBus.getDefault().unregister(this);
	}
	@Override
	public void onResume() {
		super.onResume();
		// Hands pList to the adapter again, so regions added by events while the screen was paused
		// are drawn.
		mAdapter.setNewData(pList);
	}

	@Override
	public void onStart() {
		super.onStart();
		// onStart can run many times during the activity's life; the check keeps EventBus from
		// being given the same subscriber twice.
		if (!EventBus.getDefault().isRegistered(this)) {
			EventBus.getDefault().register(this);
		}
	}

	/**
	 * Accepts only messages flagged "add_monitor_area" that carry a non-empty string, and adds
	 * that string as a region.
	 */
	@Subscribe
	public void updateArea(EventMsg msg) {
		if (msg != null) {
			if (msg.getFlag().equals("add_monitor_area")) {
				if (msg.getMsg() != null && !((String) msg.getMsg()).equals("")) {
					addRegion((String) msg.getMsg());
				}
			}
		}
	}




}
