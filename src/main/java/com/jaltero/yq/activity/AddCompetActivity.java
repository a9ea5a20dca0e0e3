/*
 * Edits one scheme made of a name, a match expression and an exclude expression, in a mode held in
 * setType: "add", "mod", "cadd" or "cmod". getIntentData copies the launch extras into fields, and
 * initContent reads them when it builds the form, so the fields must be filled first. initContent
 * wires the inputs, sets each mode's starting state and, for add and mod, loads the scheme and the
 * match limit from the server. The save button runs checkInput and then either posts the form
 * (add, mod), returns the texts to the caller (cadd, cmod) or opens CompeteSentiActivity.
 * MATCH_MAX_NUMBER is shared by the counters, the validation and the server reply that can replace
 * it.
 */
package com.jaltero.yq.activity;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.Html;
import android.text.TextWatcher;
import android.view.View;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.xd.publicopinion.R;
import com.jaltero.app.YqtApplication;
import com.jaltero.manager.CommonManager;
import com.jaltero.pojo.Keyword;
import com.jaltero.pojo.KeywordResult;
import com.jaltero.utils.ToastUtils;
import com.jaltero.utils.Utils;

import app.api.ApiClient;
import app.api.UrlSigner;
import app.config.AppConstants;
import subscriber.ResultSubscriber;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Result codes sent back: 0 from back(), 1 after a server save, a cmod return or a forwarded
 * reference pick, and 2 for a cadd return without fristAdd.
 */
public class AddCompetActivity extends SwipeBackActivity {

	/**
	 * Dialog used by the submit calls and the batch load; hideProgressDialog dismisses it and sets
	 * it back to null.
	 */
	private ProgressDialog		progressDialog;

	/**
	 * Name, match expression and exclude expression inputs; their raw text is what gets sent or
	 * returned.
	 */
	private EditText			sentiName, matchKeyword, excludeKeyword;

	private ImageView			iv_choose;

	/**
	 * match_remain and exclude_remain show "used/limit", for example "12/100"; tv_group shows the
	 * chosen group name.
	 */
	private TextView			match_remain, exclude_remain, tv_group;

	/**
	 * Header text, and also the switch for the right header button, which is hidden when the title
	 * equals the edit label.
	 */
	public String				title = "";

	/**
	 * Mode string; getIntentData sets it to "" when the extra is missing, and then none of the
	 * mode branches in initContent or the save handler match.
	 */
	private String				setType;							// add mod cadd cmod

	// 判断是添加新增还是修改

	private String				plateId, groupId, keywordId, groupName;

	/**
	 * Group row; a tap opens the group picker only in add mode, and in mod mode it is shown with
	 * the arrow hidden.
	 */
	private RelativeLayout		rlyt_group;

	private boolean	isFromNavi;

	/**
	 * Filled only by the batch load; each entry has the keys title, keyword, filterKeyword and
	 * list_show_type, and entries are appended without clearing.
	 */
	private ArrayList<Map<String, Object>>	checkedLists			= new ArrayList<Map<String, Object>>();
	/**
	 * In cadd mode with this set, save opens CompeteSentiActivity instead of returning a result;
	 * the value is also passed on to the reference picker.
	 */
	public boolean							fristAdd				= false;
	/**
	 * Passed unchanged to SelectGroupCompetActivity; 0 when the screen was opened with the plain
	 * startActivity helper.
	 */
	public int								selectedSize			= 0;
	/**
	 * Set when the name reaches its limit and cleared right after the toast, so a toast appears on
	 * every edit that leaves the name at or over the limit.
	 */
	public boolean islMaxCount=false;
	public String zoreText = "";

	

	/**
	 * 添加
	 */
	private void addSentiNetData() {
		// With no network, a toast is shown and nothing is sent, so no dialog is left open.
		if (!CommonManager.isNetworkConnected()) {
			CommonManager.showShortToast(AppConstants.networkStatusMessage);
			return;
		}
		// The second check returns without any toast of its own from this method.
		if (!CommonManager.checkDeviceAndConnectivity()) {
			return;
		}
		// The dialog is indeterminate and can't be cancelled by the user; only onError or
		// onCompleted closes it.
		progressDialog = ProgressDialog.show(this, "", "正在提交中...", true, false);
		// Fields are sent untrimmed: checkInput trims only for its emptiness test, so a name of "
		// abc " is posted with its spaces.
		String[][] parameters = { { "keywordName", sentiName.getText().toString() },
				{ "keyword", matchKeyword.getText().toString() }, { "inputFilterKeyword", excludeKeyword.getText().toString() },
				{ "groupId", groupId },{"plateId",plateId} };
		// The writes build their map with buildParams, whereas both loads use
		// buildUnsignedParamMap.
		Map<String, String> params = UrlSigner.getInstance().buildParams(parameters);

		ApiClient.getDefaultInstance().postSentiKeyword(new ResultSubscriber<KeywordResult>() {
			@Override
			public void onError(Throwable error) {
				hideProgressDialog();
			}

			@Override
			public void onCompleted() {
				hideProgressDialog();
			}

			@Override
			public void onNext(KeywordResult result) {
				// A null reply is ignored here; onCompleted still closes the dialog.
				if (result!=null) {
					if (CommonManager.isEqualNonEmpty(result.getCode(), AppConstants.successCode)) {
						CommonManager.showShortToast(result.getMessage());
						// The new id from the reply is returned with result 1, together with the
						// plate and group the scheme was added to, so the caller can find it.
						String modKeywordId = result.getKeyword().getKeywordId();
						Intent intent = new Intent();
						intent.putExtra("plateId", plateId);
						intent.putExtra("groupId", groupId);
						intent.putExtra("keywordId", modKeywordId);
						setResult(1, intent);
						finish();
					} else {
						// On a non-success code the screen stays open and the form keeps its text.
						CommonManager.handleResponseCode(result.getCode(), result.getMessage(), true);
					}
				}
			}
		}, params);
	}

	/**
	 * 验证输入
	 */
	private boolean checkInput() {
		// Checks run in order and only the first failure shows a toast; a name of only spaces
		// counts as empty.
		if (!CommonManager.isNotEmpty((sentiName.getText().toString().trim()))) {
			CommonManager.showShortToast("方案名不能为空");
			return false;
		} else if (!CommonManager.isNotEmpty((matchKeyword.getText().toString().trim()))) {
			CommonManager.showShortToast("匹配关键词不能为空");
			return false;
		}else if (MATCH_MAX_NUMBER
					- CommonManager.countValidChars(matchKeyword.getText().toString()) < 0) {
				// Reached when the valid-character count goes past the limit: with a limit of 100,
				// 101 characters give -1 and fail, while exactly 100 passes.
				CommonManager.showShortToast("匹配关键词超出允许输入的范围");
				return false;
		} else if (EXCLUDE_MAX_NUMBER
				- CommonManager.countValidChars(excludeKeyword.getText().toString()) < 0) {
			CommonManager.showShortToast("排除关键词超出允许输入的范围");
			return false;
		} else if (!(CommonManager.isEqualNonEmpty(setType, "cadd") || CommonManager.isEqualNonEmpty(setType, "cmod")) && !CommonManager.isNotEmpty(groupId)) {
			CommonManager.showShortToast("请先选择所属组");
			return false;

		}
		return true;
	}

	/**
	 * 隐藏ProgressDialog
	 */
	private void hideProgressDialog() {
		// The null check makes a repeat call harmless, as when onError and onCompleted both run.
		if (progressDialog != null) {
			progressDialog.dismiss();
			progressDialog = null;
		}
	}

	/**
	 * Starts at 100; in add and mod mode the server reply replaces it, and cadd and cmod set it to
	 * 100 again.
	 */
	private int	MATCH_MAX_NUMBER	= 100;		// 最大匹配关键字数
	/**
	 * The exclude limit is never replaced from the server; every branch keeps it at 100.
	 */
	private int	EXCLUDE_MAX_NUMBER	= 100;
	/**
	 * Looks up the views, attaches listeners, sets the starting state for the current mode and
	 * only then adds the counter watchers, so the cmod branch must fill its counters by hand.
	 */
	private void initContent() {
		final TextView tv_keywordNameLength = (TextView) findViewById(R.id.tv_keywordNameLength);
		TextView tv_groupof = (TextView) findViewById(R.id.tv_groupof);
		Utils.setTextBold(tv_groupof);
		TextView text_match = (TextView)findViewById(R.id.text_match);
		Utils.setTextBold(text_match);
		TextView tv_forward_out = (TextView)findViewById(R.id.tv_forward_out);
		Utils.setTextBold(tv_forward_out);
		TextView tv_senti_name = (TextView)findViewById(R.id.tv_senti_name);
		Utils.setTextBold(tv_senti_name);

		sentiName = (EditText) findViewById(R.id.senti_name);
		// Brings up the keyboard for the name field as soon as the form is built.
		Utils.openSoftInputFromWindow(this,sentiName);
		// Each of the three inputs swaps to the selected background while focused and back to the
		// normal one when focus leaves.
		sentiName.setOnFocusChangeListener(new View.OnFocusChangeListener() {

			@Override
			public void onFocusChange(View v, boolean hasFocus) {
				if(hasFocus){
					sentiName.setBackground(getResources().getDrawable(R.drawable.rect_0_editview_bg_selected));
				}else {
					sentiName.setBackground(getResources().getDrawable(R.drawable.rect_0_editview_bg));
				}
			}
		});
		/** 配置项：方案名称允许输入的最大字符 begin **/
		sentiName.addTextChangedListener(new TextWatcher() {

			@Override
			public void onTextChanged(CharSequence s, int start, int before, int count) {
			}

			@Override
			public void beforeTextChanged(CharSequence s, int start, int count, int after) {
			}

			@Override
			public void afterTextChanged(Editable s) {
				// The counter and warning run only when appParam and its name length are set;
				// otherwise the name counter is never updated.
				int len = s.length();
				if(YqtApplication.appParam!=null&&YqtApplication.appParam.getKeywordNameLength()!=null){
					// 20 is used when the configured length is 0 or negative; with a setting of
					// 30, the 30th character shows "30/30" and the toast.
					int fullLength = 20;
					if(YqtApplication.appParam.getKeywordNameLength()>0){
						fullLength = YqtApplication.appParam.getKeywordNameLength();
					}
					tv_keywordNameLength.setText(len+"/"+fullLength);
					// This only warns; the text is not cut, so a name longer than the limit can
					// still be typed and saved.
					if(len>=fullLength) {
						islMaxCount = true;
					}
					if(len>=fullLength && islMaxCount){
						ToastUtils.showText("已达到输入上限(" + fullLength + "个字)");
						islMaxCount=false;
					}
				}
			}
		});
		/** 配置项：方案名称允许输入的最大字符end **/

		matchKeyword = (EditText) findViewById(R.id.match_keyword);
		matchKeyword.setOnFocusChangeListener(new View.OnFocusChangeListener() {

			@Override
			public void onFocusChange(View v, boolean hasFocus) {
				if(hasFocus){
					matchKeyword.setBackground(getResources().getDrawable(R.drawable.rect_0_editview_bg_selected));
				}else {
					matchKeyword.setBackground(getResources().getDrawable(R.drawable.rect_0_editview_bg));
				}
			}
		});
		excludeKeyword = (EditText) findViewById(R.id.exclude_keyword);
		excludeKeyword.setOnFocusChangeListener(new View.OnFocusChangeListener() {

			@Override
			public void onFocusChange(View v, boolean hasFocus) {
				if(hasFocus){
					excludeKeyword.setBackground(getResources().getDrawable(R.drawable.rect_0_editview_bg_selected));
				}else {
					excludeKeyword.setBackground(getResources().getDrawable(R.drawable.rect_0_editview_bg));
				}
			}
		});

		match_remain = (TextView) findViewById(R.id.match_remain);

		exclude_remain = (TextView) findViewById(R.id.exclude_remain);

		rlyt_group = (RelativeLayout) findViewById(R.id.rlyt_group);

		tv_group = (TextView) findViewById(R.id.tv_group);

		iv_choose = (ImageView) findViewById(R.id.iv_choose);

		TextView match_or = (TextView) findViewById(R.id.match_or);
		// Each of the eight operator views gets a glyph here and, further down, inserts its own
		// operator into its own field.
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

		TextView header_center_title = (TextView) findViewById(com.xd.publicopinion.yqt.R.id.header_center_title);
		header_center_title.setText(title);

		// The header buttons are stored in static fields of PrivateActivity, so after this they
		// point at this screen's views.
		PrivateActivity.leftBtn = (TextView) findViewById(com.xd.publicopinion.yqt.R.id.header_left_btn);
		Utils.setBackTextView(this, PrivateActivity.leftBtn);
		PrivateActivity.leftBtn.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				back();
			}
		});

		// Right button opens the reference picker with request code 3333, and its result is
		// handled in onActivityResult.
		PrivateActivity.rightBtn = (TextView) findViewById(com.xd.publicopinion.yqt.R.id.header_right_btn);
		PrivateActivity.rightBtn.setText("引用");
		PrivateActivity.rightBtn.setTextColor(getResources().getColor(R.color.color_main));
		if (title.equals("编辑竞品")){
			PrivateActivity.rightBtn.setVisibility(View.GONE);
		}
		// Passes plateId, fristAdd and selectedSize on to the picker; when the picked scheme comes
		// back with result 1, this screen forwards it and closes.
		PrivateActivity.rightBtn.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// 引用监测方案
				SelectGroupCompetActivity.startActivityForResult(AddCompetActivity.this, 3333, plateId, "1", 0, false, "引用监测方案", true, AddCompetActivity.this.fristAdd, selectedSize);
			}
		});

		// intentBundle is reused and changed in place, so the plateId and groupId put here stay in
		// it for later reads.
		rlyt_group.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				// Only add mode allows choosing a group; the picker is launched with 2222 under
				// "position", and its pick comes back through onActivityResult.
				if (CommonManager.isEqualNonEmpty(setType, "add")) {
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

		/**
		 * 保存竞品方案
		 */
		TextView compet_save = (TextView) findViewById(R.id.tv_competSave);
		// Save runs checkInput first; after that, mod and add go to the server, while cadd and
		// cmod never make a network call.
		compet_save.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View arg0) {
				if (checkInput()) {
					if (CommonManager.isEqualNonEmpty(setType, "mod")) {
						modSentiNetData();
					} else if (CommonManager.isEqualNonEmpty(setType, "add")) {
						addSentiNetData();
					} else if (CommonManager.isEqualNonEmpty(setType, "cadd")|| CommonManager.isEqualNonEmpty(setType, "cmod") ) {
								// A cadd with fristAdd opens CompeteSentiActivity with the three
								// texts and closes; other cadd and cmod saves return the texts as
								// the title, keyword and filterKeyword extras.
								if(CommonManager.isEqualNonEmpty(setType, "cadd") && fristAdd  ){
									CompeteSentiActivity.startActivity(AddCompetActivity.this, true, null, sentiName.getText().toString(), matchKeyword.getText().toString(), excludeKeyword.getText().toString(), "创建竞品分析",plateId);
									finish();
								}else {
									Intent intent = new Intent();
									intent.putExtra("title", sentiName.getText().toString());
									intent.putExtra("keyword", matchKeyword.getText().toString());
									intent.putExtra("filterKeyword", excludeKeyword.getText().toString());
									// Result 2 marks a newly added competitor and 1 an edited one,
									// so the caller can tell the two apart.
									if(CommonManager.isEqualNonEmpty(setType, "cadd")){
										setResult(2, intent);
									}else {
										setResult(1, intent);
									}
									finish();
								}
					}
				}
			}
		});

		// Starting state per mode; add and mod load from the server, while cmod and cadd are
		// filled from the bundle or left empty.
		if (CommonManager.isEqualNonEmpty(setType, "add")) {
			// 新增显示所属组
			rlyt_group.setVisibility(View.VISIBLE);
			iv_choose.setVisibility(View.VISIBLE);
			if (CommonManager.isNotEmpty(groupName)) {
				tv_group.setText(groupName);
			}
			// The id is cleared in both the field and intentBundle, so the load below asks with an
			// empty keywordId and plateId; in this mode only the limit and the default group are
			// taken from the reply.
			keywordId = "";
			intentBundle.putString("keywordId", "");
			initSentiInfoNetData();
		} else if (CommonManager.isEqualNonEmpty(setType, "mod")) {
			rlyt_group.setVisibility(View.VISIBLE);
			// The group is shown but the arrow is hidden, and the row listener ignores mod mode,
			// so the group can't be changed.
			iv_choose.setVisibility(View.INVISIBLE);
			tv_group.setText(groupName);
			initSentiInfoNetData();
		} else if (CommonManager.isEqualNonEmpty(setType, "cmod")) {
			// 修改竞品
			MATCH_MAX_NUMBER = 100;
			EXCLUDE_MAX_NUMBER = 100;
			// Reads the sentiName, sentiMatch and sentiExclude keys, which neither static starter
			// in this class puts.
			String currentName = intentBundle.getString("sentiName");
			String currentMatch = intentBundle.getString("sentiMatch");
			String currentExclude = intentBundle.getString("sentiExclude");
			sentiName.setText(currentName);
			sentiName.setSelection(sentiName.getText().length());
			matchKeyword.setText(currentMatch);
			excludeKeyword.setText(currentExclude);
			// Counters are set directly because the watchers are only added below, after this
			// setText.
			match_remain.setText(CommonManager.countValidChars(
					matchKeyword.getText().toString())
					+ "/" + MATCH_MAX_NUMBER);
			exclude_remain.setText(CommonManager.countValidChars(
					excludeKeyword.getText().toString())
					+ "/" + EXCLUDE_MAX_NUMBER);
		}else if(CommonManager.isEqualNonEmpty(setType, "cadd")) {
			// 新增竞品
			MATCH_MAX_NUMBER = 100;
			EXCLUDE_MAX_NUMBER = 100;
			// A new competitor starts with empty fields, so both counters start at zero of 100.
			match_remain.setText("0/100");
			exclude_remain.setText(Html.fromHtml("0/100"));
		}

		// Each edit recounts the match text with countValidChars; a count below 1 is shown as 0,
		// and nothing is cut at the limit.
		matchKeyword.addTextChangedListener(new TextWatcher() {

			@Override
			public void onTextChanged(CharSequence s, int start,
					int before, int count) {
			}

			@Override
			public void beforeTextChanged(CharSequence s, int start,
					int count, int after) {
			}

			@Override
			public void afterTextChanged(Editable s) {

				int leng_match = CommonManager.countValidChars(matchKeyword
						.getText().toString());
				match_remain.setText((leng_match > 0 ? leng_match : 0) + "/"
						+ (MATCH_MAX_NUMBER));
			}
		});
		// Same recount for the exclude field against EXCLUDE_MAX_NUMBER.
		excludeKeyword.addTextChangedListener(new TextWatcher() {

			@Override
			public void onTextChanged(CharSequence s, int start,
					int before, int count) {
			}

			@Override
			public void beforeTextChanged(CharSequence s, int start,
					int count, int after) {
			}

			@Override
			public void afterTextChanged(Editable s) {

				int leng_match = CommonManager
						.countValidChars(excludeKeyword.getText().toString());
				exclude_remain.setText((leng_match > 0 ? leng_match : 0) + "/"
						+ (EXCLUDE_MAX_NUMBER));
			}
		});

		// Operator buttons act only while their field has focus and insert at the selection start
		// without replacing selected text: with "ab" and the cursor after "a", the or button gives
		// "a|b".
		match_or.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				if (matchKeyword.hasFocus()) {
					int index = matchKeyword.getSelectionStart();
					Editable editable = matchKeyword.getText();
					// The insert counts as an edit, so the counter watcher recounts the field.
					editable.insert(index, "|");
				}
			}
		});

		match_and.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				if (matchKeyword.hasFocus()) {
					int index = matchKeyword.getSelectionStart();
					Editable editable = matchKeyword.getText();
					editable.insert(index, "+");
				}
			}
		});

		match_left.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				if (matchKeyword.hasFocus()) {
					int index = matchKeyword.getSelectionStart();
					Editable editable = matchKeyword.getText();
					editable.insert(index, "(");
				}
			}
		});

		match_right.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				if (matchKeyword.hasFocus()) {
					int index = matchKeyword.getSelectionStart();
					Editable editable = matchKeyword.getText();
					editable.insert(index, ")");
				}
			}
		});


		// The exclude buttons behave the same but only act while the exclude field has focus.
		exclude_or.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				if (excludeKeyword.hasFocus()) {
					int index = excludeKeyword.getSelectionStart();
					Editable editable = excludeKeyword.getText();
					editable.insert(index, "|");
				}
			}
		});

		exclude_and.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				if (excludeKeyword.hasFocus()) {
					int index = excludeKeyword.getSelectionStart();
					Editable editable = excludeKeyword.getText();
					editable.insert(index, "+");
				}
			}
		});

		exclude_left.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				if (excludeKeyword.hasFocus()) {
					int index = excludeKeyword.getSelectionStart();
					Editable editable = excludeKeyword.getText();
					editable.insert(index, "(");
				}
			}
		});

		exclude_right.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				if (excludeKeyword.hasFocus()) {
					int index = excludeKeyword.getSelectionStart();
					Editable editable = excludeKeyword.getText();
					editable.insert(index, ")");
				}
			}
		});
	}

	/**
	 * 启动AddCompetActivity
	 */
	public static void startActivity(Activity activity, String title, String setType, String keywordId, String groupId, String groupName, String plateId,boolean isFromNavi,boolean fristAdd) {
		Intent intent = new Intent(activity, AddCompetActivity.class);
		intent.putExtra("title", title);
		intent.putExtra("setType", setType);
		intent.putExtra("keywordId", keywordId);
		intent.putExtra("groupId", groupId);
		intent.putExtra("groupName", groupName);
		intent.putExtra("plateId", plateId);
		intent.putExtra("isFromNavi", isFromNavi);
		intent.putExtra("fristAdd", fristAdd);
		activity.startActivity(intent);
		activity.overridePendingTransition(R.anim.push_left_in, R.anim.push_left_out);
	}

	/**
	 * Same extras plus selectedSize; note that title comes before requestcode in this signature.
	 */
	public static void startActivityForResult(Activity activity, String title,
			int requestcode, String setType, String keywordId,
			String groupId,String groupName, String plateId, boolean isFromNavi, boolean fristAdd, int selectedSize) {
		Intent intent = new Intent(activity, AddCompetActivity.class);
		intent.putExtra("title", title);
		intent.putExtra("setType", setType);
		intent.putExtra("keywordId", keywordId);
		intent.putExtra("groupId", groupId);
		intent.putExtra("groupName", groupName);
		intent.putExtra("plateId", plateId);
		intent.putExtra("isFromNavi", isFromNavi);
		intent.putExtra("fristAdd", fristAdd);
		intent.putExtra("selectedSize", selectedSize);
		activity.startActivityForResult(intent,requestcode);
		activity.overridePendingTransition(R.anim.push_left_in, R.anim.push_left_out);
	}


	/**
	 * 返回上一页
	 */
	@Override
	public void back() {
		// Result 0 is set before the superclass handles the return, so the caller always gets 0 on
		// back.
		setResult(0);
		super.back();
	}

	/**
	 * 获得上一页参数
	 */
	@Override
	public void getIntentData() {
		// Missing or null strings become "", so later code can compare the ids and mode without
		// null checks; title is checked separately because it is read without a default.
		super.getIntentData();
		setType = intentBundle.getString("setType", "");
		title = intentBundle.getString("title") == null ? "" : intentBundle.getString("title");
		keywordId = intentBundle.getString("keywordId", "");
		groupId = intentBundle.getString("groupId", "");
		groupName = intentBundle.getString("groupName", "");
		plateId = intentBundle.getString("plateId", "");
		isFromNavi = intentBundle.getBoolean("isFromNavi", false);
		fristAdd = intentBundle.getBoolean("fristAdd",false);
		selectedSize = intentBundle.getInt("selectedSize", 0);
	}

	@Override
	public void onActivityResult(int requestCode, int resultCode, Intent data) {
		// Result 1 comes from either picker; the group is updated from the data whenever it is
		// present, and for request 3333 the data is then passed on unchanged with result 1.
		if (resultCode == 1) {
			if (data != null) {
				groupId = data.getStringExtra("groupId");
				groupName = data.getStringExtra("groupName");
				tv_group.setText(groupName);
			}
			if (requestCode == 3333) {
				setResult(1,data);// 选择引用的方案
				finish();
			}
		}else if (resultCode==4){
		    // Result 4 from a child closes this screen too, without setting a result here.
		    finish();
        }
		super.onActivityResult(requestCode, resultCode, data);
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// The layout must be set before initContent, which finds all of its views in it.
		setContentView(R.layout.activity_compet_add);
		// Adjust-pan keeps the focused field visible above the keyboard without resizing the
		// layout.
		getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);
		initContent();
		LinearLayout ll_content = (LinearLayout) findViewById(com.xd.publicopinion.yqt.R.id.ll_content);

		Utils.setEditTextTop(this);
	}


	/**
	 * 批量获取方案数据
	 * @param keywordIds
	 */
	private void initSentiInfoNetData(ArrayList<String> keywordIds) {
		// Joins the ids with commas, for example ["a","b","c"] becomes "a,b,c", and sends them as
		// one keywordIds value.
		if(!CommonManager.isListNotEmpty(keywordIds)) {
			return;
		}
		if (!CommonManager.isNetworkConnected()) {
			CommonManager.showShortToast(AppConstants.networkStatusMessage);
			return;
		}
		if (!CommonManager.checkDeviceAndConnectivity()) {
			return;
		}
		String groupKeywordIds = "";
		for (int i = 0 ; i < keywordIds.size() ; i++) {
			if (i == 0) {
				groupKeywordIds = keywordIds.get(0);
			}else {
				groupKeywordIds = groupKeywordIds + "," + keywordIds.get(i) ;
			}
		}

		// Shown only after the early returns, so an empty list or no network leaves no dialog
		// open.
		progressDialog = ProgressDialog.show(this, "", "载入中...", true, false);
		String[][] w_params = { {"keywordIds", groupKeywordIds} };
		Map<String, String> params = UrlSigner.getInstance().buildUnsignedParamMap(w_params);
		ApiClient.getDefaultInstance().fetchSentiInfoKeyword(new ResultSubscriber<KeywordResult>() {
			@Override
			public void onError(Throwable error) {

			}

			@Override
			public void onCompleted() {
				hideProgressDialog();
			}

			@Override
			public void onNext(KeywordResult result) {
				if(result!=null){
					if (CommonManager.isEqualNonEmpty(result.getCode(), AppConstants.successCode)) {
						List<Keyword> data = result.getKeywordList();
						if(CommonManager.isListNotEmpty(data)){
							// A missing filter keyword is stored as "", so each map always has all
							// four keys.
							for (Keyword keyword: data) {
								Map<String, Object> mp = new HashMap<String, Object>();
								mp.put("title",keyword.getKeywordName());
								mp.put("keyword", keyword.getKeyword());
								if(keyword.getFilterKeyword() != null){
									mp.put("filterKeyword",keyword.getFilterKeyword());
								}else {
									mp.put("filterKeyword","");
								}
								mp.put("list_show_type", "25");
								checkedLists.add(mp);
							}
						}
					} else {
						CommonManager.handleResponseCode(result.getCode(), result.getMessage(), true);
					}
				}
			}
		}, params);
	}

	/**
	 * 获取方案信息
	 */
	private void initSentiInfoNetData() {
		// Loads one scheme together with the match limit; no dialog is shown, and a failure only
		// shows a toast.
		if (!CommonManager.isNetworkConnected()) {
			CommonManager.showShortToast(AppConstants.networkStatusMessage);
			return;
		}
		if (!CommonManager.checkDeviceAndConnectivity()) {
			return;
		}
		// A null id becomes "" so that the request always carries a string value.
		if (keywordId == null) {
			keywordId = "";
		}
		String[][] w_params = {{"keywordId", keywordId}, {"plateId", plateId}};
		Map<String, String> params = UrlSigner.getInstance().buildUnsignedParamMap(w_params);

		ApiClient.getDefaultInstance().fetchSentiInfoKeyword(new ResultSubscriber<KeywordResult>() {
			@Override
			public void onCompleted() {
			}
			@Override
			public void onError(Throwable error) {
				error.printStackTrace();
				CommonManager.showShortToast("方案信息加载失败");
			}

			@Override
			public void onNext(KeywordResult result) {
				if(result!=null){
					if (CommonManager.isEqualNonEmpty(result.getCode(), AppConstants.successCode)) {
						final Keyword keyword = result.getKeyword();
						// Only the edit modes copy the server's texts into the form and move the
						// cursor to the end of the name.
						if(CommonManager.isEqualNonEmpty(setType, "mod")|| CommonManager.isEqualNonEmpty(setType, "cmod")){
							sentiName.setText(keyword.getKeywordName());
							sentiName.setSelection(sentiName.getText().length());
							matchKeyword.setText(keyword.getKeyword());
							excludeKeyword.setText(keyword.getFilterKeyword());
						}
						if(CommonManager.isEqualNonEmpty(setType, "add")){
							// Add mode takes the limit straight from the reply; toIntOrZero turns
							// a missing value into 0, and 80 stays 80.
							MATCH_MAX_NUMBER = CommonManager.toIntOrZero(result.getTotalKeywordLength());					// 最大匹配输入字符长度
							// The server's group is used only when the caller passed no group
							// name.
							if(!CommonManager.isNotEmpty( groupName)){
								groupName = keyword.getGroupName();
								groupId = keyword.getGroupId();
								tv_group.setText(groupName);
							}
						}else if(CommonManager.isEqualNonEmpty(setType, "mod")){
							// Mod mode adds the current keyword's own count back to the server
							// figure: 40 from the server plus 25 current characters gives a limit
							// of 65, and the counter reads "25/65".
							MATCH_MAX_NUMBER = CommonManager.toIntOrZero(result.getTotalKeywordLength()) + CommonManager.countValidChars(keyword.getKeyword());// 最大匹配输入字符长度
						}
						// Both counters are redrawn after every successful reply, whatever the
						// mode, so they show the new limit.
						match_remain.setText(Html.fromHtml( CommonManager.countValidChars(matchKeyword.getText().toString()) + "/" + MATCH_MAX_NUMBER));
						exclude_remain.setText(Html.fromHtml(CommonManager.countValidChars(excludeKeyword.getText().toString()) + "/" + EXCLUDE_MAX_NUMBER));
					} else {
						CommonManager.handleResponseCode(result.getCode(), result.getMessage(), true);
					}
				}
			}
		}, params);
	}

	/**
	 * 修改方案
	 */
	private void modSentiNetData() {
		// Sends keywordId but neither the group nor the plate; on success it returns the unchanged
		// id with result 1.
		if (!CommonManager.isNetworkConnected()) {
			CommonManager.showShortToast(AppConstants.networkStatusMessage);
			return;
		}
		if (!CommonManager.checkDeviceAndConnectivity()) {
			return;
		}
		progressDialog = ProgressDialog.show(this, "", "正在提交中...", true, false);
		String[][] parameters = { { "keywordName", sentiName.getText().toString() },
				{ "keyword", matchKeyword.getText().toString() }, { "inputFilterKeyword", excludeKeyword.getText().toString() },
				{ "keywordId", keywordId} };

		Map<String, String> params = UrlSigner.getInstance().buildParams(parameters);
		ApiClient.getDefaultInstance().postModSentiKeyword(new ResultSubscriber<KeywordResult>() {
			@Override
			public void onError(Throwable error) {
				error.printStackTrace();
				hideProgressDialog();
			}

			@Override
			public void onCompleted() {
				hideProgressDialog();
			}

			@Override
			public void onNext(KeywordResult result) {
				if(result!=null) {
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
}
