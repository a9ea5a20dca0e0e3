/*
 * Runs a form screen for creating, re-running or estimating an event analysis, where analyType 3
 * picks one set of limits and titles and any other value picks the other. getIntentData reads the
 * mode (analyAddType, analyAddType_program) and any prefill values from the intent bundle.
 * onCreate inflates the layout and calls initContent, which fills and locks the fields according
 * to the mode and wires every listener. The submit button runs checkInput, then either opens
 * confirmDialog for an end time later than now or calls addAnaly or reAnaly directly; the estimate
 * label runs checkInput and then verifyAnaly. startTimeL and endTimeL are shared: the pickers
 * write them and every request reads them, while each request opens progressDialog and
 * hideProgressDialog closes and clears it.
 */
package com.jaltero.yq.activity;

import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.jzxiang.pickerview.TimePickerDialog;
import com.jzxiang.pickerview.data.Type;
import com.xd.publicopinion.R;
import com.jaltero.app.YqtApplication;
import com.jaltero.manager.CommonManager;
import com.jaltero.pojo.AnalysisCreate;
import com.jaltero.pojo.AnalysisTask;
import com.jaltero.pojo.AppParam;
import com.jaltero.pojo.CommonResult;
import com.jaltero.pojo.Keyword;
import com.jaltero.pojo.KeywordResult;
import com.jaltero.pojo.event.AddAnalyEvent;
import com.jaltero.utils.Utils;

import app.api.ApiClient;
import app.api.UrlSigner;
import app.config.AppConstants;
import subscriber.ResultSubscriber;
import java.util.HashMap;
import java.util.Map;

public class AnalyEditActivity extends SwipeBackActivity {
	private EditText analyName;
	/**
	 * Match-keyword box. The four relate_* buttons insert operator characters into it at the
	 * cursor, and its valid-character count is checked against MATCH_MAX_NUMBER.
	 */
	private EditText relateKeyword;
	private EditText exceptKeyword;
	private TextView relate_or;
	private TextView relate_and;
	private TextView relate_left;
	private TextView relate_right;
	private TextView exclude_remain;//排除关键词剩余
	private TextView match_remain;//匹配关键词剩余
	private TextView analy_start;
	private TextView analy_end;
	private TextView analy_submit;
	/**
	 * Chosen window in milliseconds, compared directly with System.currentTimeMillis on submit. It
	 * defaults to getMillisDaysAgo(3) through getMillisDaysAgo(0), may be replaced by intent
	 * values or picker choices, and is sent as a string in every request.
	 */
	private long startTimeL;
	private long endTimeL;
	private String name;
	private String relate;
	private String except;
	/**
	 * Raw times from the intent. getLong turns a missing key into 0, and initContent treats 0 or
	 * null as absent and keeps the default window.
	 */
	public Long start_time;
	public Long end_time;

	/**
	 * Only reAnaly sends taskId, and only getKeywordInfo sends keywordId.
	 */
	private String taskId;
	private String keywordId;
	/**
	 * initContent overwrites both limits with the configured values only when both limit getters
	 * for the chosen type are non-null; otherwise the value 100 stays.
	 */
	private int MATCH_MAX_NUMBER = 100;//default 最大可输入的匹配关键词的字符数
	private int EXCLUDE_MAX_NUMBER = 100;//default 最大可输入的排除关键词的字符数
	/**
	 * A value of 3 picks one limit set and one title text; the value is also sent as contentType
	 * by addAnaly and verifyAnaly.
	 */
	private Integer analyType = 0;
	/**
	 * Mode string compared against refresh, newAddModify, sentiAdd, add and first, which choose
	 * the prefill in initContent and the submit and success paths. getIntentData assigns the
	 * bundle value, or an empty string when the key is absent.
	 */
	private String analyAddType = "add";
	/**
	 * True for a program-started refresh: the fields stay editable, the title reads as create, and
	 * submitting goes to addAnaly instead of reAnaly.
	 */
	public boolean analyAddType_program = false;
	/**
	 * Rebuilt on each picker click, so it always opens at the current startTimeL or endTimeL.
	 */
	private TimePickerDialog timeDialog;
	/**
	 * Holds the dialog opened by the request in flight; hideProgressDialog dismisses it and sets
	 * it back to null.
	 */
	private ProgressDialog progressDialog;

	public TextView tv_probabeHit;
	public TextView tv_probabeNumber_value;
	public TextView tv_probabeTime;
	/**
	 * Set true when the estimate label is tapped and checkInput passes.
	 */
	public boolean pageProbabe = false;

	private int limitNumber = 2000000;

	@Override
	public void getIntentData() {
		// Every key below has a fallback (0 for numbers, empty text, false for the flag), so a
		// missing key never leaves a field null here.
		super.getIntentData();
		analyType=intentBundle.getInt("analyType",0);
		analyAddType=intentBundle.getString("analyAddType","");
		taskId=intentBundle.getString("taskId","");
		keywordId=intentBundle.getString("keywordId","");
		name=intentBundle.getString("analy_name","");
		relate=intentBundle.getString("relate_keyword","");
		except=intentBundle.getString("except_keyword","");
		start_time=intentBundle.getLong("analy_start",0);
		end_time=intentBundle.getLong("analy_end",0);
		analyAddType_program = intentBundle.getBoolean("analyAddType_program",false);
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_analy_edit);
		initHeader();
		// setHeader runs before initContent, so the empty title it sets is replaced by the
		// mode-specific title chosen in initContent.
		setHeader();
		initContent();
	}

	@Override
	public void setHeader() {
		super.setHeader();
		setResourcesColor(R.id.header,getResources().getColor(R.color.color_head));
		// Title starts empty; initContent fills it once analyType and the mode are known.
		setText(com.xd.publicopinion.yqt.R.id.header_center_title, "");
	}
	private void initContent() {
		// Steps run in an order the later ones rely on. The limits are loaded before the counters
		// display them. The text watchers are added before the prefill, so prefilled or fetched
		// text updates the counters. The start and end labels are written only after the mode
		// branch has fixed the window.
		tv_probabeHit = findViewById(R.id.tv_probabeHit);
		// Both limits are taken only when both getters are non-null; otherwise the defaults stay
		// and the hint label keeps its layout text. Example: configured limits of 200 and 50 make
		// the counters end in /200 and /50.
		if(analyType == 3){//全网事件
			if(YqtApplication.appParam!=null){
				if(YqtApplication.appParam.getAnalysisMaxKeyLengthQw()!=null&&YqtApplication.appParam.getAnalysisMaxFilterLengthQw()!=null){
					MATCH_MAX_NUMBER=YqtApplication.appParam.getAnalysisMaxKeyLengthQw();//传递最大可分析筛选词
					EXCLUDE_MAX_NUMBER=YqtApplication.appParam.getAnalysisMaxFilterLengthQw();//传递最大可排除筛选词
					tv_probabeHit.setText("最大支持"+YqtApplication.appParam.getAnalysisMaxDataQw()+"万以内的数据分析");//给定初始值
				}
			}
		}else{//微博事件
			if(YqtApplication.appParam!=null){
				if(YqtApplication.appParam.getAnalysisMaxKeyLengthWb()!=null&&YqtApplication.appParam.getAnalysisMaxFilterLengthWb()!=null){
					MATCH_MAX_NUMBER=YqtApplication.appParam.getAnalysisMaxKeyLengthWb();//传递最大可分析筛选词
					EXCLUDE_MAX_NUMBER=YqtApplication.appParam.getAnalysisMaxFilterLengthWb();//传递最大可排除筛选词
					tv_probabeHit.setText("最大支持"+YqtApplication.appParam.getAnalysisMaxDataWb()+"万以内的数据分析");//给定初始值
				}
			}
		}
		tv_probabeNumber_value = findViewById(R.id.tv_probabeNumber_value);
		tv_probabeTime = findViewById(R.id.tv_probabeTime);
		// Estimation first runs checkInput, so an empty name, a short keyword, over-limit text or
		// an inverted window stops it with a toast before any request is sent.
		tv_probabeTime.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View view) {
				boolean checkInput = checkInput();
				if (checkInput == true){//保证开始时间，结束时间，筛选词已经满足 可以执行预估分析
					pageProbabe = true;
					verifyAnaly();
				}
			}
		});

		TextView tv_taskName = (TextView) findViewById(R.id.tv_taskName);
		Utils.setTextBold(findViewById(R.id.tv_taskName_x));
		TextView relate_keyword = (TextView) findViewById(R.id.text_relate);
		Utils.setTextBold(findViewById(R.id.text_relate_x));
		TextView exclude_keyword = (TextView) findViewById(R.id.tv_excluded_word);
		TextView tv_taskTime = (TextView) findViewById(R.id.tv_taskTime);
		TextView tv_probabeNumber = (TextView) findViewById(R.id.tv_probabeNumber);
		exceptKeyword = (EditText) findViewById(R.id.except_keyword);
		TextView exclude_or = (TextView) findViewById(R.id.exclude_or);
		TextView exclude_and = (TextView) findViewById(R.id.exclude_and);
		TextView exclude_left = (TextView) findViewById(R.id.exclude_left);
		TextView exclude_right = (TextView) findViewById(R.id.exclude_right);
		// Each button gets its glyph through Utils.setTypeface; the click handlers below insert
		// the matching operator character into exceptKeyword.
		Utils.setTypeface(this, exclude_or, "\ue698", null);
		Utils.setTypeface(this, exclude_and, "\ue699", null);
		Utils.setTypeface(this, exclude_left, "\ue69a", null);
		Utils.setTypeface(this, exclude_right, "\ue69b", null);
		TextView tv_timeIntervalContent = (TextView) findViewById(R.id.tv_timeIntervalContent);
		// The look-back hint changes only when a maximum month count is configured.
		if (YqtApplication.appParam != null){
			if (YqtApplication.appParam.getCustomChooseMaxMonth() != null){
				tv_timeIntervalContent.setText("仅提供"+YqtApplication.appParam.getCustomChooseMaxMonth()+"个月的信息回溯");
			}
		}
		exclude_or.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// Clicks are ignored unless the exclusion box has focus. The operator goes in at
				// the selection start, so with a range selected it is placed before the range
				// rather than replacing it.
				if (exceptKeyword.hasFocus()) {
					int index = exceptKeyword.getSelectionStart();//取焦点上光标的位置
					exceptKeyword.getText().insert(index, "|");//根据光标插入
				}
			}
		});
		exclude_and.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				if (exceptKeyword.hasFocus()) {
					int index = exceptKeyword.getSelectionStart();//取焦点上光标的位置
					exceptKeyword.getText().insert(index, "+");//根据光标插入
				}
			}
		});
		exclude_left.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				if (exceptKeyword.hasFocus()) {
					int index = exceptKeyword.getSelectionStart();//取焦点上光标的位置
					exceptKeyword.getText().insert(index, "(");//根据光标插入
				}
			}
		});
		exclude_right.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				if (exceptKeyword.hasFocus()) {
					int index = exceptKeyword.getSelectionStart();//取焦点上光标的位置
					exceptKeyword.getText().insert(index, ")");//根据光标插入
				}
			}
		});
		match_remain = (TextView) findViewById(R.id.match_remain);
		exclude_remain = (TextView) findViewById(R.id.exclude_remain);//排除关键词剩余
		analyName = (EditText) findViewById(R.id.analy_name);

		relateKeyword = (EditText) findViewById(R.id.relate_keyword);
		relate_or = (TextView) findViewById(R.id.relate_or);
		relate_and = (TextView) findViewById(R.id.relate_and);
		relate_left = (TextView) findViewById(R.id.relate_left);
		relate_right = (TextView) findViewById(R.id.relate_right);
		Utils.setTypeface(this, relate_or, "\ue698", null);
		Utils.setTypeface(this, relate_and, "\ue699", null);
		Utils.setTypeface(this, relate_left, "\ue69a", null);
		Utils.setTypeface(this, relate_right, "\ue69b", null);
		analy_start = (TextView) findViewById(R.id.analy_start);
		analy_end = (TextView) findViewById(R.id.analy_end);
		analy_submit = (TextView) findViewById(R.id.analy_submit);
		// Default window of three days back to now. The mode branches below may replace it, and a
		// mode that none of them matches keeps it.
		startTimeL = CommonManager.getMillisDaysAgo(3);
		endTimeL = CommonManager.getMillisDaysAgo(0);

		//判断程序录入和用户录入的参数
		if (analyType == 3) {//全网事件
			// A user-started refresh greys the three fields here, and they are disabled further
			// down. A program-started refresh keeps them editable under a create title, which
			// matches its submit path through addAnaly.
			if (CommonManager.isEqualNonEmpty("refresh", analyAddType)) {//重新分析
				if (analyAddType_program){
					setText(com.xd.publicopinion.yqt.R.id.header_center_title, "创建全网事件分析");
					setEditViewEnable(true);
				}else{
					setText(com.xd.publicopinion.yqt.R.id.header_center_title, "更新全网事件分析");
					setEditViewEnable(false);
				}
			} else {//创建
				setText(com.xd.publicopinion.yqt.R.id.header_center_title, "创建全网事件分析");
			}
		} else {//微博事件
			if (CommonManager.isEqualNonEmpty("refresh", analyAddType)) {//重新分析
				if (analyAddType_program){
					setText(com.xd.publicopinion.yqt.R.id.header_center_title, "创建微博事件分析");
					setEditViewEnable(true);
				}else{
					setText(com.xd.publicopinion.yqt.R.id.header_center_title, "更新微博事件分析");
					setEditViewEnable(false);
				}
			} else {//创建
				setText(com.xd.publicopinion.yqt.R.id.header_center_title, "创建微博事件分析");
			}
		}

		
		//初始化匹配关键词和排除关键词剩余字符的显示
		match_remain.setText(CommonManager.countValidChars(relateKeyword.getText().toString())+"/"+MATCH_MAX_NUMBER);
		exclude_remain.setText(CommonManager.countValidChars(exceptKeyword.getText().toString())+"/"+EXCLUDE_MAX_NUMBER);
		// The three focus listeners only swap between the selected and normal background
		// drawables.
		exceptKeyword.setOnFocusChangeListener(new View.OnFocusChangeListener() {
			
			@Override
			public void onFocusChange(View v, boolean hasFocus) {
				if (hasFocus){
					exceptKeyword.setBackground(getResources().getDrawable(R.drawable.rect_0_editview_bg_selected));//edit selectde 状态
				}else{
					exceptKeyword.setBackground(getResources().getDrawable(R.drawable.rect_0_editview_bg));//edit 普通状态
				}
			}
		});
		analyName.setOnFocusChangeListener(new View.OnFocusChangeListener() {
			
			@Override
			public void onFocusChange(View v, boolean hasFocus) {
				if (hasFocus){
					analyName.setBackground(getResources().getDrawable(R.drawable.rect_0_editview_bg_selected));
				}else{
					analyName.setBackground(getResources().getDrawable(R.drawable.rect_0_editview_bg));
				}
			}
		});
		relateKeyword.setOnFocusChangeListener(new View.OnFocusChangeListener() {
			
			@Override
			public void onFocusChange(View v, boolean hasFocus) {
				if (hasFocus){
					relateKeyword.setBackground(getResources().getDrawable(R.drawable.rect_0_editview_bg_selected));
				}else{
					relateKeyword.setBackground(getResources().getDrawable(R.drawable.rect_0_editview_bg));
				}
			}
		});
		// Registered before the prefill and before getKeywordInfo can answer, so text set by
		// either path refreshes the counter just as typing does.
		relateKeyword.addTextChangedListener(new TextWatcher() {
			public void onTextChanged(CharSequence s, int start, int before, int count) {}
			public void beforeTextChanged(CharSequence s, int start, int before, int count) {}
			public void afterTextChanged(Editable s) {
					match_remain.setText(CommonManager.countValidChars(relateKeyword.getText().toString())+"/"+MATCH_MAX_NUMBER);//实时显示剩余字符
			}
		});
		exceptKeyword.addTextChangedListener(new TextWatcher() {
			public void onTextChanged(CharSequence s, int start, int before, int count) {}
			public void beforeTextChanged(CharSequence s, int start, int count, int after) {}
			public void afterTextChanged(Editable s) {
					exclude_remain.setText(CommonManager.countValidChars(exceptKeyword.getText().toString())+"/"+EXCLUDE_MAX_NUMBER);//实时显示剩余字符
			}
		});
		// Both refresh and newAddModify prefill from the intent, but only a user-started refresh
		// disables the fields. newAddModify and a program-started refresh do not disable them.
		if (CommonManager.isEqualNonEmpty("refresh", analyAddType) || CommonManager.isEqualNonEmpty("newAddModify", analyAddType)) {//重新分析
			analyName.setText(name);
			relateKeyword.setText(relate);
			exceptKeyword.setText(except);
			if (analyAddType_program){
				analyName.setEnabled(true);
				relateKeyword.setEnabled(true);
				exceptKeyword.setEnabled(true);
			} else {
				if (CommonManager.isEqualNonEmpty("newAddModify", analyAddType)){
					//不处理
				} else {
					analyName.setEnabled(false);
					relateKeyword.setEnabled(false);
					exceptKeyword.setEnabled(false);
				}
			}

			//列表传递参数
			if (start_time == null || start_time == 0){
				startTimeL = CommonManager.getMillisDaysAgo(3);
			} else {
				startTimeL = start_time;
			}
			if (end_time == null || end_time == 0){
				endTimeL = CommonManager.getMillisDaysAgo(0);
			} else {
				endTimeL = end_time;
			}

		} else if (CommonManager.isEqualNonEmpty("sentiAdd", analyAddType)) {//舆情概况
			//通过keywordId获取舆情概况中的内容显示
			getKeywordInfo();

			// The fetch is asynchronous, so the window is set at once while the three text fields
			// fill in when the response arrives.
			startTimeL = CommonManager.getMillisDaysAgo(3);
			endTimeL = CommonManager.getMillisDaysAgo(0);

		} else if (CommonManager.isEqualNonEmpty("add", analyAddType) || CommonManager.isEqualNonEmpty("first", analyAddType)) {
			startTimeL = CommonManager.getMillisDaysAgo(3);
			endTimeL = CommonManager.getMillisDaysAgo(0);
		}

		// Labels are written only after every branch above has fixed the window.
		analy_start.setText(CommonManager.formatDateMinute(startTimeL));
		analy_end.setText(CommonManager.formatDateMinute(endTimeL));
		relate_or.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// Same focus and cursor rule as the exclusion buttons, applied to relateKeyword.
				if (relateKeyword.hasFocus()) {
					int index = relateKeyword.getSelectionStart();//取焦点上光标的位置
					relateKeyword.getText().insert(index, "|");//根据光标插入
				}
			}
		});
		relate_and.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				if (relateKeyword.hasFocus()) {
					int index = relateKeyword.getSelectionStart();//取焦点上光标的位置
					relateKeyword.getText().insert(index, "+");//根据光标插入
				}
			}
		});
		relate_left.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				if (relateKeyword.hasFocus()) {
					int index = relateKeyword.getSelectionStart();//取焦点上光标的位置
					relateKeyword.getText().insert(index, "(");//根据光标插入
				}
			}
		});
		relate_right.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				if (relateKeyword.hasFocus()) {
					int index = relateKeyword.getSelectionStart();//取焦点上光标的位置
					relateKeyword.getText().insert(index, ")");//根据光标插入
				}
			}
		});
		analy_start.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// The start picker is bounded below by the configured month count passed through
				// toIntOrZero, and above by getMillisDaysAgo(-3). A choice only updates startTimeL
				// and its label; the start-before-end check is left to checkInput.
				timeDialog = new TimePickerDialog.Builder()
						.setCyclic(true)
						.setType(Type.DAY_HOUR_MIN)//可选日、时、分
						.setThemeColor(context.getResources().getColor(R.color.color_main))
						.setCurrentMillseconds(startTimeL)
						.setMinMillseconds(CommonManager.getMillisMonthsAgo(CommonManager.toIntOrZero(CommonManager.getCustomChooseMaxMonth())))
						.setCallBack(new com.jzxiang.pickerview.listener.OnDateSetListener() {
							@Override
							public void onDateSet(TimePickerDialog fragment, long millseconds) {
								startTimeL = millseconds;
								analy_start.setText(CommonManager.formatDateMinute(startTimeL));
							}
						})
						.setMaxMillseconds(CommonManager.getMillisDaysAgo(-3))
						.build();
				timeDialog.show(getSupportFragmentManager(), "month_day_hour_minute");
			}
		});
		analy_end.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// Same picker for the end time, but bounded only above. A choice later than the
				// current time sends submit through confirmDialog.
				timeDialog = new TimePickerDialog.Builder()
						.setCyclic(true)
						.setType(Type.DAY_HOUR_MIN)
						.setThemeColor(context.getResources().getColor(R.color.color_main))
						.setCurrentMillseconds(endTimeL)
						.setCallBack(new com.jzxiang.pickerview.listener.OnDateSetListener() {
							@Override
							public void onDateSet(TimePickerDialog fragment, long millseconds) {
								endTimeL = millseconds;
								analy_end.setText(CommonManager.formatDateMinute(endTimeL));
							}
						})
						.setMaxMillseconds(CommonManager.getMillisDaysAgo(-3))
						.build();
				timeDialog.show(getSupportFragmentManager(), "month_day_hour_minute");
			}
		});
		analy_submit.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// Validation comes first. An end time later than now needs confirmation before any
				// request; otherwise the request goes out at once. Only a user-started refresh
				// uses reAnaly; every other mode, including a program-started refresh, creates
				// through addAnaly.
				boolean checkInput = checkInput();
				if (checkInput == true){//输入正确
					if (endTimeL > System.currentTimeMillis()){//结束时间大于当前时间 未来时间
						confirmDialog();//是否确认分析
					}else{
						if (CommonManager.isEqualNonEmpty("refresh", analyAddType)) {
							if (analyAddType_program){//重新创建
								addAnaly();
							}else{//只是更新
								reAnaly();
							}
						}else{
							// 请求创建分析addAnaly
							addAnaly();
						}
					}
				}
			}
		});
	}
	/**
	 * 是否开始分析
	 */
	private void confirmDialog() {
		Map<String, Object> params = new HashMap<String, Object>();
		params.put("context", context);
		params.put("content", "您的事件分析将会在到达设置时间后开始分析，确认开始分析吗？");
		// CommonManager.createAlertDialog builds the dialog from the context and content; the
		// buttons are added here so the positive one can route to the right request.
		AlertDialog alertDialog = CommonManager.createAlertDialog(params);
		alertDialog.setButton(AlertDialog.BUTTON_POSITIVE, "开始分析", new DialogInterface.OnClickListener() {
			public void onClick(DialogInterface dialog, int which) {
				dialog.dismiss();
				// As on the immediate submit, only a user-started refresh goes to reAnaly; a
				// program-started refresh and all other modes create the analysis.
				if (CommonManager.isEqualNonEmpty("refresh", analyAddType) && !analyAddType_program) {//重新分析
					reAnaly();
				} else {//新建分析
					addAnaly();
				}
			}
		});
		alertDialog.setButton(AlertDialog.BUTTON_NEGATIVE, "取消", new DialogInterface.OnClickListener() {
			public void onClick(DialogInterface dialog, int which) {
				dialog.dismiss();
			}
		});
		alertDialog.show();
	}
	/**
	 * 修改分析
	 */
	private void reAnaly() {
		// Both connectivity checks return before the progress dialog opens, so a failed check
		// leaves no dialog to close.
		if (!CommonManager.isNetworkConnected()) {
			CommonManager.showShortToast(AppConstants.networkStatusMessage);
			return;
		}
		if (!CommonManager.checkDeviceAndConnectivity())return;

		progressDialog = ProgressDialog.show(this, "", "正在分析中...", true, false);
		// Only the task id, window and exclusion words are sent, with createType 2, so the name
		// and match keyword that a user-started refresh locks are not resent. The map comes from
		// buildUnsignedParamMap, unlike addAnaly and verifyAnaly, which use buildParams.
		String[][] str = { { "taskId", taskId },
				{ "startTime", String.valueOf(startTimeL) },
				{ "endTime", String.valueOf(endTimeL) },
				{ "filterKeyword", exceptKeyword.getText().toString() },
				{ "createType", "2" }
		};
		Map<String, String> params = UrlSigner.getInstance().buildUnsignedParamMap(str);
		ApiClient.getDefaultInstance().restartAnaly(new ResultSubscriber<CommonResult>() {
					// The dialog closes on completion or error. A non-success code in onNext goes
					// to handleResponseCode, and the screen stays open.
					public void onCompleted() {
						hideProgressDialog();
					}
					public void onError(Throwable e) {
						hideProgressDialog();
					}
					public void onNext(CommonResult result) {
						if (result != null) {
							if (CommonManager.isEqualNonEmpty(AppConstants.successCode, result.getCode())) {
								// Result code 1 tells the calling screen the analysis changed
								// before this one closes.
								setResult(1);
								finish();
							} else {
								CommonManager.handleResponseCode(result.getCode(),result.getMessage(),true);
							}
						}
					}
				}, params);
	}
	/**
	 * 设置关键词输入框的文字颜色
	 * @param isEditable true是可以编辑
	 */
	private void setEditViewEnable(boolean isEditable){
		// Only the text colors change here; enabling or disabling input is done separately in
		// initContent.
		if (isEditable){
			analyName.setTextColor(getResources().getColor(R.color.color_333333));
			relateKeyword.setTextColor(getResources().getColor(R.color.color_333333));
			exceptKeyword.setTextColor(getResources().getColor(R.color.color_333333));
			
		}else{
			analyName.setTextColor(getResources().getColor(R.color.color_999999));
			relateKeyword.setTextColor(getResources().getColor(R.color.color_999999));
			exceptKeyword.setTextColor(getResources().getColor(R.color.color_999999));
		}
	}
	
	/**
	 * 获取关键词信息
	 */
	private void getKeywordInfo(){
		// No progress dialog is shown for this fetch, and onError only toasts the server error
		// message.
		if (!CommonManager.isNetworkConnected()) {
			CommonManager.showShortToast(AppConstants.networkStatusMessage);
			return;
		}
		if (!CommonManager.checkDeviceAndConnectivity())return;

		// plateId is sent as a fixed value alongside the keywordId from the intent.
		String[][] str = {
				{ "plateId", "1003" },
				{ "keywordId", keywordId } };
		Map<String, String> params = UrlSigner.getInstance().buildUnsignedParamMap(str);
		ApiClient.getDefaultInstance().fetchSentiInfoKeyword(new ResultSubscriber<KeywordResult>() {
					public void onCompleted() {}
					public void onError(Throwable e) {
						CommonManager.showShortToast(AppConstants.serverErrorMessage);
					}
					public void onNext(KeywordResult result) {
						if (result != null) {
							if (CommonManager.isEqualNonEmpty(result.getCode(), AppConstants.successCode)) {
								// Overwrites whatever the three fields hold, which fires the text
								// watchers and refreshes both counters.
								Keyword keyword = result.getKeyword();
								analyName.setText(keyword.getKeywordName());
								relateKeyword.setText(keyword.getKeyword());
								exceptKeyword.setText(keyword.getFilterKeyword());
							} else {
								CommonManager.handleResponseCode(result.getCode(),result.getMessage(),true);
							}
						}
					}
				}, params);
	}
	private boolean checkInput() {
		// Checks run in order, and the first failure toasts its message and returns false, so the
		// user sees one problem at a time. The keyword check trims first, so " a " has length 1
		// and fails. The limit checks test for less than zero, so a count equal to the maximum
		// passes: 100 of 100 is accepted and 101 is not. Equal start and end times also fail.
		if (!CommonManager.isNotEmpty(analyName.getText().toString().trim())) {
			CommonManager.showShortToast("任务名不能为空");
			return false;
		} else if (relateKeyword.getText().toString().trim().length()<2) {
			CommonManager.showShortToast("涉及关键词低于2个字");
			return false;
		} else if (MATCH_MAX_NUMBER - CommonManager.countValidChars(relateKeyword.getText().toString()) < 0) {
			CommonManager.showShortToast("匹配关键词超出允许输入的范围");
			return false;
		} else if (EXCLUDE_MAX_NUMBER - CommonManager.countValidChars(exceptKeyword.getText().toString()) < 0) {
			CommonManager.showShortToast("排除关键词超出允许输入的范围");
			return false;
		} else if (startTimeL>=endTimeL) {
			CommonManager.showShortToast("开始时间不能大于结束时间");
			return false;
		} else if (startTimeL>=endTimeL){
			CommonManager.showShortToast("开始时间不能大于结束时间");
			return false;
		}
		return true;
	}
	/**
	 * 添加分析
	 */
	private void addAnaly() {
		// Same connectivity guards as reAnaly, both returning before any dialog opens.
		if (!CommonManager.isNetworkConnected()) {
			CommonManager.showShortToast(AppConstants.networkStatusMessage);
			return;
		}
		if (!CommonManager.checkDeviceAndConnectivity())return;

		progressDialog = ProgressDialog.show(this, "", "正在分析中...", true, false);
		// Sends the full form with createType 1 and analyType as contentType, so it creates a new
		// analysis even when reached from a refresh.
		String[][] str = {
				{ "incidentTitle", analyName.getText().toString() },
				{ "contentType", analyType+"" },
				{ "keyword", relateKeyword.getText().toString() },
				{ "filterKeyword", exceptKeyword.getText().toString() },
				{ "startTime", String.valueOf(startTimeL) },
				{ "endTime", String.valueOf(endTimeL) },
				{ "createType", "1" }
		};
		Map<String, String> params = UrlSigner.getInstance().buildParams(str);
		ApiClient.getDefaultInstance().postAnaly2(new ResultSubscriber<AnalysisCreate>() {
					public void onCompleted() {
						hideProgressDialog();
					}
					public void onError(Throwable e) {
						hideProgressDialog();
					}
					public void onNext(AnalysisCreate result) {
						if (result != null) {
							if (CommonManager.isEqualNonEmpty(result.getCode(), AppConstants.successCode)) {
								CommonManager.showShortToast("创建成功");
								// The entry modes first and sentiAdd continue to AnalysisActivity,
								// reusing this screen's intent bundle with analyType put into it;
								// every other mode returns result 1 to the caller.
								if (CommonManager.isEqualNonEmpty("first", analyAddType)
										|| CommonManager.isEqualNonEmpty("sentiAdd", analyAddType)){//首页跳转分析
									if (analyType != null){
										intentBundle.putInt("analyType", analyType);
									}
									Map<String, Object> params = new HashMap<String, Object>();
									params.put("context", context);
									params.put("activityClass", AnalysisActivity.class);
									params.put("intentBundle", intentBundle);
									CommonManager.startActivityWithParams(params);
									finish();
									// The event carries the mode string and is posted after the
									// next screen is started and this one finishes.
									org.greenrobot.eventbus.EventBus.getDefault().post(new AddAnalyEvent(analyAddType));//跳转后自动刷新
								}else{
									//通知微博事件分析页面的 重新加载页面列表 刷新默认选中第一条的下方详情
									setResult(1);
									finish();
								}
								
							} else {
								CommonManager.handleResponseCode(result.getCode(),result.getMessage(),true);
							}
						}
					}
				}, params);
	}

	/**
	 *	查询分析参数预计值
	 */
	private void verifyAnaly() {
		if (!CommonManager.isNetworkConnected()) {
			CommonManager.showShortToast(AppConstants.networkStatusMessage);
			return;
		}
		if (!CommonManager.checkDeviceAndConnectivity())return;
		progressDialog = ProgressDialog.show(this, "", "正在预估中...", true, false);
		// Sends the same fields as addAnaly without createType; only the estimate labels change,
		// and the screen stays open.
		String[][] str = {
				{ "incidentTitle", analyName.getText().toString() },
				{ "contentType", analyType+"" },
				{ "keyword", relateKeyword.getText().toString() },
				{ "filterKeyword", exceptKeyword.getText().toString() },
				{ "startTime", String.valueOf(startTimeL) },
				{ "endTime", String.valueOf(endTimeL) },
		};
		Map<String, String> params = UrlSigner.getInstance().buildParams(str);
		ApiClient.getDefaultInstance().postVerifyAnaly(new ResultSubscriber<AnalysisCreate>() {
					public void onCompleted() {
						hideProgressDialog();
					}
					public void onError(Throwable e) {
						CommonManager.showShortToast(AppConstants.serverErrorMessage);
						hideProgressDialog();
					}
					public void onNext(AnalysisCreate result) {
						// onNext closes the dialog itself as well. The later call from onCompleted
						// does nothing, because hideProgressDialog has already cleared the field.
						hideProgressDialog();
						if (result != null) {
							if (CommonManager.isEqualNonEmpty(result.getCode(), AppConstants.successCode)){
								AnalysisTask tasks = result.getTasks();
								// Shows the expected count with a 条 suffix, then restores the
								// limit hint in grey in case an earlier 4026 reply turned it into
								// a message in the main color.
								tv_probabeNumber_value.setText(tasks.getAnalysisSolrFirstCountExpect()+"条");
								if (analyType == 3){//全网事件
									if(YqtApplication.appParam!=null){
										if(YqtApplication.appParam.getAnalysisMaxDataQw()!=null){
											tv_probabeHit.setText("最大支持"+YqtApplication.appParam.getAnalysisMaxDataQw()+"万以内的数据分析");
										}
									}
								}else{//微博事件
									if(YqtApplication.appParam!=null){
										if(YqtApplication.appParam.getAnalysisMaxDataWb()!=null){
											tv_probabeHit.setText("最大支持"+YqtApplication.appParam.getAnalysisMaxDataWb()+"万以内的数据分析");
										}
									}
								}
								tv_probabeHit.setTextColor(context.getResources().getColor(R.color.color_999999));
								if (!pageProbabe){
									pageProbabe = false;
								}

							}else if (result.getCode().equals("4026")){
								//4026-分析数据量过多
								tv_probabeHit.setText(result.getMessage());
								// The server's message replaces the hint in the main color, while
								// the expected-count label keeps its previous value.
								tv_probabeHit.setTextColor(context.getResources().getColor(R.color.color_main));
							}else {
								CommonManager.handleResponseCode(result.getCode(),result.getMessage(),true);
							}
						}
					}
				}, params);
	}

	/**
	 * 显示对话框
	 */
	private void initDialog(int analysisTime,int dataNumber) {
		// Shows the given minutes and row count. Confirming always calls addAnaly, whatever the
		// mode.
		Map<String, Object> dialogParams = new HashMap<>();
		dialogParams.put("context", context);
		dialogParams.put("content", "预计分析时间："+analysisTime+"分钟。预计数据量："+dataNumber+"条");
		AlertDialog alertDialog = CommonManager.createAlertDialog(dialogParams);
		alertDialog.setButton(AlertDialog.BUTTON_POSITIVE, "开始分析", new DialogInterface.OnClickListener() {
			@Override
			public void onClick(DialogInterface dialog, int which) {
				dialog.dismiss();
				addAnaly();
			}
		});
		alertDialog.setButton(AlertDialog.BUTTON_NEGATIVE, "取消", new DialogInterface.OnClickListener() {
			@Override
			public void onClick(DialogInterface dialog, int which) {
				dialog.dismiss();
			}
		});
		alertDialog.show();
	}
	private void hideProgressDialog(){
		// The null check lets this run more than once, as verifyAnaly does from both onNext and
		// onCompleted. Clearing the field keeps a dismissed dialog from being dismissed again.
		if (progressDialog!=null){
			progressDialog.dismiss();
			progressDialog=null;
		}
	}

}
