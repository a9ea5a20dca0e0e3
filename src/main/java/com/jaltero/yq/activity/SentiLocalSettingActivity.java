/*
 * Runs the form for creating or editing a monitoring scheme: its name, a match keyword expression,
 * an exclude keyword expression, the owning group, a list of precise regions and a set of
 * district-scope checkboxes. getIntentData reads setType and the ids from intentBundle, and
 * initContent branches on setType, so those fields must be filled before initContent runs. In
 * "add" and "mod" the form is filled from a server fetch, and confirm posts to the server. In
 * "cadd" and "cmod" the form is filled from the bundle, and confirm only hands the three text
 * fields back through setResult(1). Shared state: pList holds the regions and is also the tag
 * adapter's data; selectAreas holds the district codes that updateSelect rebuilds; the two MATCH
 * and EXCLUDE limits are checked in checkInput. Regions added on another screen arrive as EventBus
 * events, with registration in onStart.
 */
package com.jaltero.yq.activity;

import android.app.ProgressDialog;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.Html;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.view.WindowManager;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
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

import app.config.AppConstants;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import org.jetbrains.annotations.NotNull;

import app.api.ApiClient;
import app.api.UrlSigner;

import app.database.UserSession;

import subscriber.ResultSubscriber;
/**
 *@Description: 监测方案设置页面
 */
public class SentiLocalSettingActivity extends SwipeBackActivity {

	/**
	 * Upper bound for countValidChars of the match keyword, enforced only in checkInput. It starts
	 * at 5000, becomes 100 in cadd/cmod, and is replaced by a server-derived value after the info
	 * fetch in add and mod.
	 */
	private int MATCH_MAX_NUMBER = 5000;
	/**
	 * Upper bound for the exclude keyword: 5000 by default and 100 in cadd/cmod. The server fetch
	 * never changes it.
	 */
	private int EXCLUDE_MAX_NUMBER = 5000;

	/**
	 * Compared with isEqualNonEmpty everywhere, so a null value matches no mode. In that case
	 * confirm still validates (and demands a group) but then calls nothing.
	 */
	private String setType; // 设置类型: add, mod, cadd, cmod
	private String keywordId; // 微舆情方案ID
	private String groupId; // 微舆情方案所属组ID
	private String groupName; // 微舆情方案所属组名称
	private String plateId; // 微舆情平台ID
	private boolean isFromNavi=false;

	private EditText sentiName; // 输入方案名称
	private EditText matchKeyword; // 匹配关键词
	private EditText excludeKeyword; // 排除关键词
	private TextView match_remain; // 匹配关键词剩余字符数
	private TextView exclude_remain; // 排除关键词剩余字符数
	private RelativeLayout rlyt_group; // 所属组
	private TextView tv_group; // 所属组内容
	private ImageView iv_choose; // 所属组选择图标
	private LinearLayout linear_qb, linear_nr, linear_zmt, linear_zwpt, linear_lt, linear_tb;
	private CheckBox cb_qb, cb_nr, cb_zmt, cb_zwpt, cb_lt, cb_tb;
	private TextView text_tips_noRegion;

	private RecyclerView rvArea;
	private TextView tvAddArea;
	private TextView area_remain;
	private AreaTagAdapter mAdapter;
	private ProgressDialog progressDialog;
	/**
	 * Precise regions in the order they were added, joined with commas as the preciseRegion
	 * parameter. The same list is handed to mAdapter through setNewData, and the tag click handler
	 * reads pList.size() straight after mAdapter.remove, so it relies on the adapter holding this
	 * very list.
	 */
	private ArrayList<String> pList = new ArrayList<>();
	/**
	 * District-scope codes, joined with commas as districtSphere. "0" stands for the cb_qb box,
	 * which covers all the others; "1" to "5" map to cb_nr, cb_zmt, cb_zwpt, cb_lt and cb_tb in
	 * that order.
	 */
	private ArrayList<String> selectAreas = new ArrayList<>();
	/**
	 * Set and cleared within the same afterTextChanged pass, so the limit toast fires on every
	 * edit that leaves the name at or over the limit.
	 */
	public boolean islMaxCount = false;
	public String zoreText = "";
	/**
	 * Sent as the "type" parameter of the info fetch: 1 for mod/cmod, 0 otherwise.
	 */
	public int type = 0;



	/**
	 * Appends a region, hides the no-region tip and rewrites the counter; for example, a second
	 * region shows "2/10". It does not notify mAdapter, so callers either call
	 * notifyDataSetChanged or rely on onResume calling setNewData again.
	 */
	private void addRegion(String region) {
		pList.add(region);
		if (pList.size()>0) {
			text_tips_noRegion.setVisibility(View.GONE);
		}
		String text = pList.size()+"/"+10;
		area_remain.setText(text);
	}

	/**
	 *@Description: 添加微舆情方案网络接口
	 */
	private void addSentiNetData() {
		// Both guards return before the progress dialog is created, so there is nothing to dismiss
		// on these paths.
		if (!CommonManager.isNetworkConnected()) {
			CommonManager.showShortToast(AppConstants.networkStatusMessage);
			return;
		}
		if (!CommonManager.checkDeviceAndConnectivity())
			return;
		// Joins pList with commas; for example, ["A","B"] becomes "A,B", and an empty list gives
		// "".
		String region = "";
		if (!pList.isEmpty()) {
			for (String string : pList) {
				if (TextUtils.isEmpty(region)) {
					region = region + string;
				} else {
					region = region + "," + string;
				}
			}
		}
		// The same join for the district codes; for example, ["1","3"] becomes "1,3", and the all
		// choice gives "0".
		String areas = "";
		if (!selectAreas.isEmpty()) {
			for (String string : selectAreas) {
				if (TextUtils.isEmpty(areas)) {
					areas = areas + string;
				} else {
					areas = areas + "," + string;
				}
			}
		}
		// A non-cancelable dialog, cleared only by hideProgressDialog in onError or onCompleted.
		progressDialog = ProgressDialog.show(this, "", "正在提交中...", true, false);
		// Add sends groupId and no keywordId; the modify call sends keywordId instead of groupId.
		Map<String, String> params = UrlSigner.getInstance()
				.buildParams(new String[][]{
						{"keywordName", sentiName.getText().toString()},
						{"keyword", matchKeyword.getText().toString()},
						{"inputFilterKeyword", excludeKeyword.getText().toString()},
						{"groupId", groupId}, {"plateId", plateId},
						{"preciseRegion", region},{"districtSphere", areas}
				});

		ApiClient.getDefaultInstance().postSentiKeyword(new ResultSubscriber<KeywordResult>() {
			@Override
			public void onError(Throwable e) {
				hideProgressDialog();
			}

			@Override
			public void onCompleted() {
				hideProgressDialog();
			}

			@Override
			public void onNext(KeywordResult result) {
				// On success the new keywordId from the server goes back with result code 1, which
				// the caller can tell apart from the 0 set by back(). A null result does nothing
				// here, and onCompleted still closes the dialog.
				if (result != null) {
					if (CommonManager.isEqualNonEmpty(result.getCode(), AppConstants.successCode)) {
						CommonManager.showShortToast(result.getMessage());
						String keword = result.getKeyword().getKeywordId();
						Intent intent = new Intent();
						intent.putExtra("plateId", plateId);
						intent.putExtra("groupId", groupId);
						intent.putExtra("keywordId", keword);
						setResult(1, intent);
						finish();
					} else {
						CommonManager.handleResponseCode(result.getCode(), result.getMessage(), true);
					}
				}
			}
		}, params);
	}

	/**
	 *@Description: 检查输入内容
	 */
	private boolean checkInput() {
		// Checks run in order and the first failure toasts and returns, so the user sees one
		// message at a time. Only this name check trims; the untrimmed text is what gets sent or
		// returned.
		if (!(CommonManager.isNotEmpty(sentiName.getText().toString().trim()))) {
			CommonManager.showShortToast("方案名不能为空");
			return false;
		}
		// The region and district checks apply in every mode, including cadd and cmod, whose
		// result carries neither list.
		if (!CommonManager.isListNotEmpty(pList)) {
			CommonManager.showShortToast("精准地域不能为空");
			return false;
		}
		if (!CommonManager.isListNotEmpty(selectAreas)) {
			CommonManager.showShortToast("地域范围不能为空");
			return false;
		}
		// A negative difference means over the limit; for example, with a limit of 100, 101
		// counted characters gives -1 and fails, while exactly 100 passes.
		if (MATCH_MAX_NUMBER - CommonManager.countValidChars(matchKeyword.getText().toString()) < 0) {
			CommonManager.showShortToast("匹配关键词超出允许输入的范围");
			return false;
		}
		if (EXCLUDE_MAX_NUMBER - CommonManager.countValidChars(excludeKeyword.getText().toString()) < 0) {
			CommonManager.showShortToast("排除关键词超出允许输入的范围");
			return false;
		}
		// A group is required only in modes that post to the server; cadd and cmod skip this
		// check.
		if (!(CommonManager.isEqualNonEmpty(setType, "cadd") || CommonManager.isEqualNonEmpty(setType, "cmod"))) {
			if (!CommonManager.isNotEmpty(groupId)) {
				CommonManager.showShortToast("请先选择所属组");
				return false;
			}
		}
		return true;
	}

	/**
	 * Nulling the field makes a second call harmless, because onError or onCompleted may follow a
	 * previous dismissal.
	 */
	private void hideProgressDialog() {
		if (progressDialog != null) {
			progressDialog.dismiss();
			progressDialog = null;
		}
	}

	@Override
	public void onActivityResult(int requestCode, int resultCode, Intent data) {
		// requestCode is not examined, so any result with code 1 and extras replaces groupId and
		// the shown group name.
		if (resultCode == 1 && data != null) {
			groupId = data.getStringExtra("groupId");
			groupName = data.getStringExtra("groupName");
			tv_group.setText(groupName);
		}
		super.onActivityResult(requestCode, resultCode, data);
	}

	@Override
	public void back() {
		// Code 0 marks a cancel; every confirm path uses 1.
		setResult(0);
		super.back();
	}

	/**
	 *@Description: 初始化页面内容
	 */
	private void initContent() {
		// Final so the name watcher below can update this length counter.
		final TextView tv_keywordNameLength = (TextView) findViewById(R.id.tv_keywordNameLength);

		Utils.setTextBold((TextView) findViewById(R.id.tv_groupof));
		Utils.setTextBold((TextView) findViewById(R.id.text_match));
		Utils.setTextBold((TextView) findViewById(R.id.tv_forward_out));
		TextView tv_senti_name = (TextView) findViewById(R.id.tv_senti_name);
		TextView tv_senti_region = (TextView) findViewById(R.id.tv_senti_region);
		TextView text_region_tips = (TextView) findViewById(R.id.text_region_tips);
		TextView tv_region_fanwei = (TextView) findViewById(R.id.tv_region_fanwei);
		text_tips_noRegion = (TextView) findViewById(R.id.text_tips_noRegion);
		Utils.setTextBold(tv_region_fanwei);
		cb_qb = (CheckBox) findViewById(R.id.cb_qb);
		cb_nr = (CheckBox) findViewById(R.id.cb_nr);
		cb_zmt = (CheckBox) findViewById(R.id.cb_zmt);
		cb_zwpt = (CheckBox) findViewById(R.id.cb_zwpt);
		cb_lt = (CheckBox) findViewById(R.id.cb_lt);
		cb_tb = (CheckBox) findViewById(R.id.cb_tb);

		linear_qb = ((LinearLayout) findViewById(R.id.linear_qb));
		linear_nr = ((LinearLayout) findViewById(R.id.linear_nr));
		linear_zmt = ((LinearLayout) findViewById(R.id.linear_zmt));
		linear_zwpt = ((LinearLayout) findViewById(R.id.linear_zwpt));
		linear_lt = ((LinearLayout) findViewById(R.id.linear_lt));
		linear_tb = ((LinearLayout) findViewById(R.id.linear_tb));

		// The all row sets all six boxes to the opposite of cb_qb's current state, then
		// updateSelect rebuilds selectAreas from the boxes.
		linear_qb.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View view) {
				if (!cb_qb.isChecked()) {
					cb_qb.setChecked(true);
					cb_nr.setChecked(true);
					cb_zmt.setChecked(true);
					cb_zwpt.setChecked(true);
					cb_lt.setChecked(true);
					cb_tb.setChecked(true);
				}else{
					cb_qb.setChecked(false);
					cb_nr.setChecked(false);
					cb_zmt.setChecked(false);
					cb_zwpt.setChecked(false);
					cb_lt.setChecked(false);
					cb_tb.setChecked(false);
				}
				updateSelect();
			}
		});
		// Each single row toggles its own box and then sets cb_qb only when all five single boxes
		// are checked. For example, unchecking cb_lt while everything was on clears cb_qb, and
		// updateSelect changes selectAreas from ["0"] to ["1","2","3","5"]. The next four handlers
		// follow the same pattern.
		linear_nr.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View view) {
				if (!cb_nr.isChecked()) {
					cb_nr.setChecked(true);
				}else{
					cb_nr.setChecked(false);
				}

				if (cb_tb.isChecked()&&
					cb_lt.isChecked()&&
					cb_nr.isChecked() &&
					cb_zmt.isChecked() &&
					cb_zwpt.isChecked()) {
					cb_qb.setChecked(true);
				}else{
					cb_qb.setChecked(false);
				}
				updateSelect();
			}
		});
		linear_zmt.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View view) {
				if (!cb_zmt.isChecked()) {
					cb_zmt.setChecked(true);
				}else{
					cb_zmt.setChecked(false);
				}

				if (cb_tb.isChecked()&&
						cb_lt.isChecked()&&
						cb_nr.isChecked() &&
						cb_zmt.isChecked() &&
						cb_zwpt.isChecked()) {
					cb_qb.setChecked(true);
				}else{
					cb_qb.setChecked(false);
				}
				updateSelect();
			}
		});
		linear_zwpt.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View view) {
				if (!cb_zwpt.isChecked()) {
					cb_zwpt.setChecked(true);
				}else{
					cb_zwpt.setChecked(false);
				}

				if (cb_tb.isChecked()&&
						cb_lt.isChecked()&&
						cb_nr.isChecked() &&
						cb_zmt.isChecked() &&
						cb_zwpt.isChecked()) {
					cb_qb.setChecked(true);
				}else{
					cb_qb.setChecked(false);
				}
				updateSelect();
			}
		});
		linear_lt.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View view) {
				if (!cb_lt.isChecked()) {
					cb_lt.setChecked(true);
				}else{
					cb_lt.setChecked(false);
				}

				if (cb_tb.isChecked()&&
						cb_lt.isChecked()&&
						cb_nr.isChecked() &&
						cb_zmt.isChecked() &&
						cb_zwpt.isChecked()) {
					cb_qb.setChecked(true);
				}else{
					cb_qb.setChecked(false);
				}
				updateSelect();
			}
		});
		linear_tb.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View view) {
				if (!cb_tb.isChecked()) {
					cb_tb.setChecked(true);
				}else{
					cb_tb.setChecked(false);
				}

				if (cb_tb.isChecked()&&
						cb_lt.isChecked()&&
						cb_nr.isChecked() &&
						cb_zmt.isChecked() &&
						cb_zwpt.isChecked()) {
					cb_qb.setChecked(true);
				}else{
					cb_qb.setChecked(false);
				}
				updateSelect();
			}
		});

		rvArea = findViewById(R.id.rvArea);
		area_remain = findViewById(R.id.area_remain);
		tvAddArea= findViewById(R.id.tvAddArea);

		// The getUser() null test short-circuits before getProvince is called. When a province is
		// present, Html.fromHtml colours the province differently from the surrounding hint text.
		if (UserSession.getUser() == null || "".equals(UserSession.getUser().getProvince())) {
			text_region_tips.setVisibility(View.GONE);
		}else{
			text_region_tips.setText(Html.fromHtml("<font color = '#999999'>当前区域为</font><font color = '#000000'>\"" + UserSession.getUser().getProvince() + "\"</font><font color = '#999999'>，最多可配置10个地域</font>"));
		}

		Utils.setTextBold(tv_senti_region);
		Utils.setTextBold(tv_senti_name);
		sentiName = (EditText) findViewById(R.id.senti_name);
        sentiName.addTextChangedListener(new TextWatcher() {
			@Override
			public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

			}

			@Override
			public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

			}

            // maxLength stays 20 unless appParam gives a positive keywordNameLength. The counter
            // and toast update only when appParam and that length are non-null, and the watcher
            // does not cut the text. For example, with a limit of 20, typing the 20th character
            // shows "20/20" and a toast.
            @Override
            public void afterTextChanged(Editable s) {
                int textLength = s.length();
				int maxLength = 20;
				if (YqtApplication.appParam != null && YqtApplication.appParam.getKeywordNameLength() != null) {
					maxLength = YqtApplication.appParam.getKeywordNameLength() > 0 ?
							YqtApplication.appParam.getKeywordNameLength() : maxLength;

					tv_keywordNameLength.setText(textLength + "/" + maxLength);
					if (textLength >= maxLength) {
						islMaxCount = true;
					}
					if (textLength >= maxLength && islMaxCount) {
						islMaxCount = false;
						ToastUtils.showText("已达到输入上限(" + maxLength + "个字)");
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

		// Flex rows with wrapping let the region tags flow onto new lines. Turning off the item
		// animator makes a removed tag disappear without animation.
		mAdapter = new AreaTagAdapter(R.layout.item_flex_tags);
		FlexboxLayoutManager flexboxLayoutManager = new MyFlexboxLayoutManager(this);
		flexboxLayoutManager.setFlexDirection(FlexDirection.ROW);
		flexboxLayoutManager.setFlexWrap(FlexWrap.WRAP);
		rvArea.setAdapter(mAdapter);
		rvArea.setLayoutManager(flexboxLayoutManager);
		rvArea.setItemAnimator(null);
		mAdapter.setNewData(pList);
		// Tapping a tag removes that region, then the counter and the empty tip are refreshed from
		// the shared pList.
		mAdapter.setOnItemClickListener((adapter, view, position) -> {
			mAdapter.remove(position);
			String text = pList.size()+"/"+10;
			if (pList.size()==0) {
				text_tips_noRegion.setVisibility(View.VISIBLE);
			} else {
				text_tips_noRegion.setVisibility(View.GONE);
			}
			area_remain.setText(text);
		});

		// Each icon button gets its glyph through Utils.setTypeface. The match and exclude buttons
		// that insert the same operator share the same glyph.
		TextView help = (TextView) findViewById(R.id.help);
		TextView tv_help_out = (TextView) findViewById(R.id.tv_help_out);
		Utils.setTypeface(this, help, "\ue672", null);
		Utils.setTypeface(this, tv_help_out, "\ue672", null);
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
		// The header buttons are stored in static fields of PrivateActivity before their listeners
		// are attached.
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
		// Confirm only acts after checkInput passes. mod and add post to the server. cadd and cmod
		// make no network call and return the three text fields as title, keyword and
		// filterKeyword with result code 1.
		PrivateActivity.rightBtn.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				if (checkInput()){
					if (CommonManager.isEqualNonEmpty(setType, "mod")) {
						modSentiNetData();
					} else if (CommonManager.isEqualNonEmpty(setType, "add")) {
						addSentiNetData();
					}  else if (CommonManager.isEqualNonEmpty(setType, "cadd")|| CommonManager.isEqualNonEmpty(setType, "cmod")) {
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

		// The picker opens only in add mode and receives plateId and groupId through the shared
		// intentBundle. A picked group is read back in onActivityResult.
		rlyt_group.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View view) {
				if (CommonManager.isEqualNonEmpty(setType, "add")) {
					intentBundle.putString("plateId", plateId);
					intentBundle.putString("groupId", groupId);
					CommonManager.startActivityWithParams(new HashMap<String, Object>(){{
						put("context", context);
						put("position", 2222);
						put("activityClass", SelectSingleGroupActivity.class); // 选择分组
						put("intentBundle", intentBundle);
					}});
				}
			}
		});

		// In add mode the user's province is preloaded into pList before the fetch, so server
		// regions are appended after it. keywordId is cleared so the fetch asks for no existing
		// scheme.
		if (CommonManager.isEqualNonEmpty(setType, "add")) {
			rlyt_group.setVisibility(View.VISIBLE);
			iv_choose.setVisibility(View.VISIBLE);
			if (CommonManager.isNotEmpty(groupName)) {
				tv_group.setText(groupName);
			}
			keywordId = "";
			intentBundle .putString("keywordId", keywordId);
			if (CommonManager.isNotEmpty(UserSession.getUser().getProvince())) {
				addRegion(UserSession.getUser().getProvince());
			}
			initSentiInfoNetData();
		} else if (CommonManager.isEqualNonEmpty(setType, "mod")) {
			rlyt_group.setVisibility(View.VISIBLE);
			iv_choose.setVisibility(View.INVISIBLE);
			tv_group.setText(groupName);
			initSentiInfoNetData();
		} else if (CommonManager.isEqualNonEmpty(setType, "cmod")) {
			MATCH_MAX_NUMBER = 100;
			EXCLUDE_MAX_NUMBER = 100;
			String title = intentBundle.getString("sentiName");
			String keyword = intentBundle.getString("sentiMatch");
			String filterKeyword = intentBundle.getString("sentiExclude");
			sentiName.setText(title);
			sentiName.setSelection(sentiName.getText().length());
			matchKeyword.setText(keyword);
			excludeKeyword.setText(filterKeyword);
			String matchLength = String.valueOf(CommonManager.countValidChars(matchKeyword.getText().toString()));
			String excludeLength = String.valueOf(CommonManager.countValidChars(excludeKeyword.getText().toString()));
			match_remain.setText(matchLength + "/" + MATCH_MAX_NUMBER);
			exclude_remain.setText(excludeLength + "/" + EXCLUDE_MAX_NUMBER);
		} else if (CommonManager.isEqualNonEmpty(setType, "cadd")) {
			MATCH_MAX_NUMBER = 100;
			EXCLUDE_MAX_NUMBER = 100;
			match_remain.setText("0/100");
			exclude_remain.setText(Html.fromHtml("0/100"));
		}
		// Attached after the mode setup, so the watchers fire only for later edits and for the
		// asynchronous fill in initSentiInfoNetData. Negative counts are shown as 0, and the limit
		// itself is enforced only in checkInput.
		matchKeyword.addTextChangedListener(new TextWatcher() {
			@Override
			public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

			}

			@Override
			public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
				
			}

			@Override
        public void afterTextChanged(Editable s) {
				int matchLength = CommonManager.countValidChars(matchKeyword.getText().toString());
				matchLength = matchLength > 0 ? matchLength : 0;
				match_remain.setText(matchLength + "/" + MATCH_MAX_NUMBER);
        }
		});
		excludeKeyword.addTextChangedListener(new TextWatcher() {
			@Override
			public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

			}

			@Override
			public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

			}

			@Override
        public void afterTextChanged(Editable s) {
				int excludeLength = CommonManager.countValidChars(excludeKeyword.getText().toString());
				excludeLength = excludeLength > 0 ? excludeLength : 0;
				exclude_remain.setText(excludeLength + "/" + EXCLUDE_MAX_NUMBER);
        }
		});
		tv_help_out.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View view) {
				startActivity(SentiHelpActivity.class);
			}
		});
		help.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View view) {
				startActivity(SentiHelpActivity.class);
			}
		});
		// Each operator button inserts its character at the selection start only while its own
		// field has focus. A selected range is kept, not replaced.
		match_or.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View view) {
				if (matchKeyword.hasFocus()) {
					int index = matchKeyword.getSelectionStart();
					matchKeyword.getText().insert(index, "|");
				}
			}
		});
		match_and.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View view) {
				if (matchKeyword.hasFocus()) {
					int index = matchKeyword.getSelectionStart();
					matchKeyword.getText().insert(index, "+");
				}
			}
		});
		match_left.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View view) {
				if (matchKeyword.hasFocus()) {
					int index = matchKeyword.getSelectionStart();
					matchKeyword.getText().insert(index, "(");
				}
			}
		});
		match_right.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View view) {
				if (matchKeyword.hasFocus()) {
					int index = matchKeyword.getSelectionStart();
					matchKeyword.getText().insert(index, ")");
				}
			}
		});
		exclude_or.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View view) {
				if (excludeKeyword.hasFocus()) {
					int index = excludeKeyword.getSelectionStart();
					excludeKeyword.getText().insert(index, "|");
				}
			}
		});
		exclude_and.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View view) {
				if (excludeKeyword.hasFocus()) {
					int index = excludeKeyword.getSelectionStart();
					excludeKeyword.getText().insert(index, "+");
				}
			}
		});
		exclude_left.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View view) {
				if (excludeKeyword.hasFocus()) {
					int index = excludeKeyword.getSelectionStart();
					excludeKeyword.getText().insert(index, "(");
				}
			}
		});
		exclude_right.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View view) {
				if (excludeKeyword.hasFocus()) {
					int index = excludeKeyword.getSelectionStart();
					excludeKeyword.getText().insert(index, ")");
				}
			}
		});
		// The cast is needed because getData returns a List. Regions chosen on the add screen come
		// back through updateArea, not as an activity result.
		tvAddArea.setOnClickListener(v -> {
			PreciseRegionAddActivity.Companion.start(SentiLocalSettingActivity.this, (ArrayList<String>) mAdapter.getData());
		});
	}

	/**
	 * Every value initContent branches on comes from intentBundle here.
	 */
	@Override
	public void getIntentData() {
		super.getIntentData();
		setType = intentBundle.getString("setType");
		keywordId = intentBundle.getString("keywordId");
		groupId = intentBundle.getString("groupId");
		groupName = intentBundle.getString("groupName");
		plateId = intentBundle.getString("plateId");
		isFromNavi = intentBundle.getBoolean("isFromNavi");
	}

	/**
	 *@Description: 获取微舆情方案信息网络接口
	 */
	private void initSentiInfoNetData() {
		// Both guards return before showProgressDialog, so no dialog is left open.
		if (!CommonManager.isNetworkConnected()) {
			CommonManager.showShortToast(AppConstants.networkStatusMessage);
			return;
		}
		if (!CommonManager.checkDeviceAndConnectivity())
			return;
		showProgressDialog();
		// A null keywordId is replaced with "" so the parameter map always gets a string, as in
		// add mode.
		if (keywordId == null)
			keywordId = "";
		if (CommonManager.isEqualNonEmpty(setType, "mod") || CommonManager.isEqualNonEmpty(setType, "cmod")) {
			type = 1;
		} else {
			type = 0;
		}
		// Built with buildUnsignedParamMap, unlike the two post calls, which use buildParams.
		Map<String, String> params = UrlSigner.getInstance()
				.buildUnsignedParamMap(new String[][]{
						{"keywordId", keywordId}, {"plateId", plateId}
						, {"type", type + ""}
				});
		ApiClient.getDefaultInstance().fetchSentiInfoKeyword(new ResultSubscriber<KeywordResult>() {
			@Override
			public void onNext(KeywordResult result) {
				// The dialog is closed before the result is examined, so it is gone even if
				// parsing below throws.
				dismissProgressDialog();
				if (result != null) {
					if (CommonManager.isEqualNonEmpty(result.getCode(), AppConstants.successCode)) {
						Keyword keyword = result.getKeyword();
						// Splits preciseRegion on commas and skips empty pieces; for example,
						// "A,,B" adds A and B. The adapter is then notified, because addRegion
						// does not notify it.
						if (!TextUtils.isEmpty(result.getKeyword().getPreciseRegion())) {
							String[] addlist = result.getKeyword().getPreciseRegion().split(",");
							for (String string : addlist) {
								if (!TextUtils.isEmpty(string)) {
							addRegion(string);
								}
						}
							mAdapter.notifyDataSetChanged();
						}else{
							// With no regions from the server, the tip is shown only when pList is
							// still empty, since add mode may already hold the province.
							if (!CommonManager.isListNotEmpty(pList)) {
								text_tips_noRegion.setVisibility(View.VISIBLE);
							}
						}

						// Setting text here fires the keyword watchers, which still use the old
						// limits. The counters are rewritten at the end of this method.
						if (CommonManager.isEqualNonEmpty(setType, "mod") || CommonManager.isEqualNonEmpty(setType, "cmod")) {
							sentiName.setText(keyword.getKeywordName());
							sentiName.setSelection(sentiName.getText().length());
							matchKeyword.setText(keyword.getKeyword());
							excludeKeyword.setText(keyword.getFilterKeyword());
							// Each code is kept as is in selectAreas and checks its box, and "0"
							// checks every box. For example, "1,3" gives ["1","3"] with cb_nr and
							// cb_zwpt checked and cb_qb left off. An empty value falls back to "0"
							// with all boxes checked.
							if (!TextUtils.isEmpty(result.getKeyword().getDistrictSphere())) {
								String[] addlist = result.getKeyword().getDistrictSphere().split(",");
								for (String string : addlist) {
							selectAreas.add(string);
									if ("0".equals(string)) {
										cb_qb.setChecked(true);
								cb_nr.setChecked(true);
								cb_zmt.setChecked(true);
								cb_zwpt.setChecked(true);
								cb_lt.setChecked(true);
								cb_tb.setChecked(true);
									} else if ("1".equals(string)) {
										cb_nr.setChecked(true);
									} else if ("2".equals(string)) {
										cb_zmt.setChecked(true);
									} else if ("3".equals(string)) {
										cb_zwpt.setChecked(true);
									} else if ("4".equals(string)) {
										cb_lt.setChecked(true);
									} else if ("5".equals(string)) {
										cb_tb.setChecked(true);
								}
								}
							} else {
								selectAreas.add("0");
								cb_qb.setChecked(true);
								cb_nr.setChecked(true);
								cb_zmt.setChecked(true);
								cb_zwpt.setChecked(true);
								cb_lt.setChecked(true);
								cb_tb.setChecked(true);
							}
						}
						// New schemes default to all districts. The match limit comes from the
						// server's totalKeywordLength. A group is taken from the server only when
						// none came with the intent.
						if (CommonManager.isEqualNonEmpty(setType, "add")) {
							selectAreas.add("0");
							cb_qb.setChecked(true);
							cb_nr.setChecked(true);
							cb_zmt.setChecked(true);
							cb_zwpt.setChecked(true);
							cb_lt.setChecked(true);
							cb_tb.setChecked(true);
							MATCH_MAX_NUMBER = CommonManager.toIntOrZero(result.getTotalKeywordLength());
							if (!CommonManager.isNotEmpty(groupName)) {
								groupName = keyword.getGroupName();
								groupId = keyword.getGroupId();
								tv_group.setText(groupName);
							}
						} else if (CommonManager.isEqualNonEmpty(setType, "mod")) {
							// The current scheme's own characters are added back to the server
							// allowance. For example, an allowance of 300 and a current keyword of
							// 120 characters gives a limit of 420.
							MATCH_MAX_NUMBER = CommonManager.toIntOrZero(result.getTotalKeywordLength()) + CommonManager.countValidChars(keyword.getKeyword());
						}
						// Rewrites both counters with the limits just computed, replacing the
						// values the watchers wrote during setText.
						match_remain.setText(Html.fromHtml(CommonManager.countValidChars(matchKeyword.getText().toString()) + "/"
								+ MATCH_MAX_NUMBER));
						exclude_remain.setText(Html.fromHtml(CommonManager.countValidChars(excludeKeyword.getText().toString())
								+ "/"
						+ EXCLUDE_MAX_NUMBER));
					} else {
						CommonManager.handleResponseCode(result.getCode(), result.getMessage(), true);
					}
				}
			}

			// Closing the dialog in both onError and onCompleted covers either ending;
			// dismissProgressDialog is called again harmlessly after onNext.
			@Override
			public void onError(Throwable e) {
				dismissProgressDialog();
				e.printStackTrace();
			}

			@Override
			public void onCompleted() {
				dismissProgressDialog();
			}
		}, params);
	}

	/**
	 *@Description: 修改微舆情方案网络接口
	 */
	private void modSentiNetData() {
		// Same flow as addSentiNetData. This call sends the existing keywordId instead of groupId,
		// and on success it returns that same keywordId rather than one from the server.
		if (!CommonManager.isNetworkConnected()) {
			CommonManager.showShortToast(AppConstants.networkStatusMessage);
			return;
		}
		if (!CommonManager.checkDeviceAndConnectivity()) {
			return;
		}
		String region = "";
		if (!pList.isEmpty()) {
			for (String str :pList) {
				if (TextUtils.isEmpty(region)) {
					region = region + str;
				} else {
					region = region + "," + str;
				}
			}
		}
		String areas = "";
		if (!selectAreas.isEmpty()) {
			for (String string : selectAreas) {
				if (TextUtils.isEmpty(areas)) {
					areas = areas + string;
				} else {
					areas = areas + "," + string;
				}
			}
		}
		progressDialog = ProgressDialog.show(this, "", "正在提交中...", true, false);
		Map<String, String> params = UrlSigner.getInstance()
				.buildParams(new String[][]{
						{"keywordName", sentiName.getText().toString()}
						, {"keyword", matchKeyword.getText().toString()}
						, {"inputFilterKeyword", excludeKeyword.getText().toString()}
						, {"keywordId", keywordId}
						, {"plateId", plateId}
						, {"preciseRegion", region}
						, {"districtSphere", areas}
				});
		ApiClient.getDefaultInstance().postModSentiKeyword(new ResultSubscriber<KeywordResult>() {
			@Override
			public void onError(Throwable e) {
				e.printStackTrace();
				hideProgressDialog();
			}

			@Override
			public void onCompleted() {
				hideProgressDialog();
			}

			@Override
			public void onNext(KeywordResult result) {
				if (result != null) {
					if (CommonManager.isEqualNonEmpty(result.getCode(), AppConstants.successCode)) {
						CommonManager.showShortToast(result.getMessage());
						Intent intent = new Intent();
						intent.putExtra("plateId", plateId);
						intent.putExtra("groupId", groupId);
						intent.putExtra("keywordId", keywordId);
						setResult(1, intent);
						finish();
					} else {
						CommonManager.handleResponseCode(result.getCode(), result.getMessage(), true);
					}
				}
			}
		}, params);
	}

	/**
	 * SOFT_INPUT_ADJUST_PAN pans the window to the focused field instead of resizing the layout
	 * while the keyboard is open.
	 */
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_local_senti_setting);
		getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);
		initContent();
		LinearLayout ll_content = (LinearLayout) findViewById(com.xd.publicopinion.yqt.R.id.ll_content);
		Utils.setEditTextTop(this);
	}

	/**
	 * Pairs with the registration in onStart, so events can still reach the activity while it is
	 * stopped.
	 */
	@Override
	public void onDestroy() {
		super.onDestroy();
		EventBus.getDefault().unregister(this);
	}

	/**
	 * Handing pList to the adapter again shows regions that updateArea appended while another
	 * screen was in front, since addRegion does not notify the adapter.
	 */
	@Override
	public void onResume() {
		super.onResume();
		mAdapter.setNewData(pList);
	}

	/**
	 * onStart runs on every return to the foreground, so the isRegistered check keeps registration
	 * to once until onDestroy.
	 */
	@Override
	public void onStart() {
		super.onStart();
		if (!EventBus.getDefault().isRegistered(this)) {
			EventBus.getDefault().register(this);
		}
	}

	/**
	 * Only events flagged "add_monitor_area" with a non-empty string message are taken. Each one
	 * appends a single region.
	 */
	@Subscribe
	public void updateArea(EventMsg eventMsg) {
		if (eventMsg != null && eventMsg.getFlag().equals("add_monitor_area")) {
			if (eventMsg.getMsg() != null && !((String)eventMsg.getMsg()).equals("")) {
				addRegion((String) eventMsg.getMsg());
			}
		}
	}

	/**
	 * A checked cb_qb collapses the list to ["0"]. Otherwise codes are added in the fixed order 1
	 * to 5, and with nothing checked the list is empty, which checkInput rejects.
	 */
	private void updateSelect() {
		if(cb_qb.isChecked()){
			selectAreas.clear();
			selectAreas.add("0");
		}else{
			selectAreas.clear();
			if (cb_nr.isChecked()) {
				selectAreas.add("1");
			}
			if (cb_zmt.isChecked()) {
				selectAreas.add("2");
			}
			if (cb_zwpt.isChecked()) {
				selectAreas.add("3");
			}
			if (cb_lt.isChecked()) {
				selectAreas.add("4");
			}
			if (cb_tb.isChecked()) {
				selectAreas.add("5");
			}
		}
	}

	/**
	 * Binds each region string to tvName in the item_flex_tags layout. The list it shows is the
	 * activity's pList.
	 */
	public static class AreaTagAdapter extends BaseQuickAdapter<String, BaseViewHolder> {

		public AreaTagAdapter(int layoutResId) {
			super(layoutResId);
		}

		@Override
		public void convert(@NonNull @NotNull BaseViewHolder helper, String item) {
			helper.setText(R.id.tvName, item);
		}
	}

}
