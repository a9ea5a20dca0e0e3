/*
 * Lets the user pick a start and an end time to the minute and returns them to the caller.
 * getIntentData reads the limits and the starting range from the intent bundle. initContent shows
 * both times and a tip, and each row opens a picker through setTime, whose callback writes
 * startTimeL or endTimeL. The header save button runs checkInput and, only if it passes, sends
 * both times and keywordId back with result code 1 and closes.
 */
package com.jaltero.yq.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.jzxiang.pickerview.TimePickerDialog;
import com.jzxiang.pickerview.data.Type;
import com.xd.publicopinion.R;
import com.jaltero.app.YqtApplication;
import com.jaltero.manager.CommonManager;
import com.jaltero.utils.Utils;

import java.util.Date;

import com.jzxiang.pickerview.listener.OnDateSetListener;

import app.database.UserSession;

public class TimeSetActivity extends PrivateActivity {
	private LinearLayout senti_start;		// 开始时间
	private LinearLayout senti_end;			// 结束时间
	private TextView tv_senti_start;		// 开始时间Text
	private TextView tv_senti_end;			// 结束时间Text
	/**
	 * Selected times in epoch milliseconds; the pickers write them, and save formats them back to
	 * minute strings.
	 */
	private long startTimeL;
	private long endTimeL;
	private TimePickerDialog timeDialog;

	private String keywordId;
	/**
	 * Look-back limits from the intent. maxMonth sets the earliest time the picker allows; in
	 * full-text mode, maxDay replaces it when the user's full-search switch is not 1.
	 */
	private int maxMonth = 0;
	private int maxDay = 0;
	//时间跨度不能超过100天的限制
	public boolean timeLimeTip = true;
	/**
	 * Set from the intent; switches the tip text, the earliest pickable time and the extra span
	 * check in checkInput to the full-text settings.
	 */
	public boolean fullTextSearch = false;

	/**
	 * 限制输入条件
	 */
	private boolean checkInput() {
		// A reversed range is refused first; equal start and end pass this check.
		if (startTimeL > endTimeL) {
			CommonManager.showShortToast("开始时间不能大于结束时间哦~");
			return false;
		}
		// The start is padded to second 0 and the end to second 59, so the span covers the whole
		// end minute.
		String startStr = CommonManager.formatDateMinute(startTimeL)+":00";
		String endStr = CommonManager.formatDateMinute(endTimeL)+":59";
		Date startDate = CommonManager.parseDate(startStr,CommonManager.FORMAT_DATE_TIME);
		Date endDate = CommonManager.parseDate(endStr,CommonManager.FORMAT_DATE_TIME);
		//有关键词且未开通长时间检索时，时间跨度不能超过100天
		if(timeLimeTip && CommonManager.isNotEmpty(keywordId) && !CommonManager.isEqualNonEmpty("1", UserSession.getIsAllowSearchLongTime())) {
			// Counts whole days by integer division of the gap by 86,400,000 ms. A start at
			// 00:00:00 and an end at 23:59:59 ninety-nine days later gives 99 and passes; a gap of
			// exactly 100 days gives 100 and is refused.
			if ((endDate.getTime() - startDate.getTime()) / (24 * 60 * 60 * 1000) >= 100) {
				CommonManager.showShortToast("时间跨度不能超过100天哦~");
				return false;
			}
		}
		if(fullTextSearch){
			// The same whole-day count is compared with the configured maximum, with the same >=
			// rule, so at most one day fewer than that number passes; this applies even when no
			// keyword is set.
			if ((endDate.getTime() - startDate.getTime()) / (24 * 60 * 60 * 1000) >= Utils.checkEmptyInt(YqtApplication.appParam.getCustomSearchMaxGapDay())) {
				CommonManager.showShortToast("时间跨度不能超过"+ Utils.checkEmptyInt(YqtApplication.appParam.getCustomSearchMaxGapDay())+"天哦~");
				return false;
			}
		}
		return true;
	}

	private void initContent() {
		senti_start = (LinearLayout) findViewById(R.id.senti_start);
		senti_end = (LinearLayout) findViewById(R.id.senti_end);
		tv_senti_start = (TextView) findViewById(R.id.tv_senti_start);
		tv_senti_end = (TextView) findViewById(R.id.tv_senti_end);
		// startTimeL and endTimeL must already be filled by getIntentData before they are
		// formatted here.
		tv_senti_start.setText(CommonManager.formatDateMinute(startTimeL));
		tv_senti_end.setText(CommonManager.formatDateMinute(endTimeL));
		senti_start.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				setTime(1);
			}
		});
		
		senti_end.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				setTime(2);
			}
		});
		TextView tv_tips = (TextView) findViewById(R.id.tv_tips);
		// Outside full-text mode the tip uses maxMonth. In full-text mode it uses the configured
		// months when the full-search switch is 1, and the configured default days otherwise.
		if(!fullTextSearch){
			tv_tips.setText("仅提供"+ maxMonth +"个月的信息回溯");
		}else {
			if(UserSession.getUser()!=null && UserSession.getUser().getFullSearchSwitch()!=null
					&& UserSession.getUser().getFullSearchSwitch() == 1) {
				tv_tips.setText("仅提供" + Utils.checkEmptyInt(YqtApplication.appParam.getCustomSearchMaxMonth()) + "个月的信息回溯");
			}else{
				tv_tips.setText("仅提供" + Utils.checkEmptyInt(YqtApplication.appParam.getCustomSearchDefaultDay())+ "天的信息回溯");
			}
		}
		if(CommonManager.isNotEmpty(keywordId)){
			tv_tips.setVisibility(View.VISIBLE);
		}else {
			tv_tips.setVisibility(View.GONE);
		}
	}

	private void initRightClick() {
		rightBtn = (TextView) findViewById(com.xd.publicopinion.yqt.R.id.header_right_btn);
		rightBtn.setText("保存");
		rightBtn.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				if (!checkInput()) {
					return;
				}
				Intent intent = new Intent();
				// Times go back as minute strings, the same form getIntentData parses from
				// startTime and endTime.
				intent.putExtra("startTime", CommonManager.formatDateMinute(startTimeL));
				intent.putExtra("endTime", CommonManager.formatDateMinute(endTimeL));
				intent.putExtra("keywordId", keywordId);
				setResult(1, intent);
				finish();
			}
		});
	}

	/**
	 * 设置时间
	 * @param type 1 开始时间，其他为结束时间
	 */
	private void setTime(final int type){
		long selected = type==1?startTimeL:endTimeL;
		long changedMills;
		long min = CommonManager.getMillisMonthsAgo(maxMonth);
		if(fullTextSearch){
			if(UserSession.getUser()!=null && UserSession.getUser().getFullSearchSwitch()!=null
					&& UserSession.getUser().getFullSearchSwitch() == 1) {
				changedMills = CommonManager.getMillisMonthsAgo(maxMonth);
			}else {
				//未开通
				changedMills = CommonManager.getMillisDaysAgo(Utils.checkEmptyInt(maxDay));
			}
		}else{
			changedMills = CommonManager.getMillisMonthsAgo(maxMonth);
		}
		// Only a lower bound is set on the picker; the order of the two times and the span limits
		// are checked later, on save.
		timeDialog = new TimePickerDialog.Builder()
				.setCyclic(true)
				.setType(Type.DAY_HOUR_MIN)
				.setThemeColor(context.getResources().getColor(R.color.color_main))
				.setCurrentMillseconds(selected)
				.setMinMillseconds(changedMills)
				.setCallBack(new OnDateSetListener() {
					@Override
					public void onDateSet(TimePickerDialog fragment, long millSeconds) {
						Date now=new Date();
						long nowMs = now.getTime();
						if(type == 1){//开始时间
							startTimeL = millSeconds;
							if(CommonManager.isNotEmpty(keywordId)&&millSeconds>nowMs){
								//有关键词时，设置开始时间大于当前时间，默认设置成三天前
								startTimeL = CommonManager.getMillisDaysAgo(3);
							}
							tv_senti_start.setText(CommonManager.formatDateMinute(startTimeL));
						}else{
							endTimeL = millSeconds;
							if(CommonManager.isNotEmpty(keywordId)&&millSeconds>nowMs){
								//有关键词时，设置结束时间大于当前时间，默认设置成当前时间
								endTimeL = nowMs;
							}
							tv_senti_end.setText(CommonManager.formatDateMinute(endTimeL));
						}
					}
				}).build();
		timeDialog.show(getSupportFragmentManager(), "month_day_hour_minute");
	}

	/**
	 * 接收intent传过来的数据
	 */
	@Override
	public void getIntentData(){
		super.getIntentData();

		// Missing flags default to false and true, and missing ints to 0.
		fullTextSearch = intentBundle.getBoolean("fullTextSearch",false);
		timeLimeTip = intentBundle.getBoolean("timeLimeTip",true);
		keywordId = intentBundle.getString("keywordId");
		maxMonth = intentBundle.getInt("maxMonth", 0);
		maxDay = intentBundle.getInt("maxDay", 0);
		String startTimeStr = intentBundle.getString("startTime");
		String endTimeStr = intentBundle.getString("endTime");
		// Without a start string, the range starts at the beginning of the day some days back: the
		// configured default days in full-text mode, otherwise 3.
		if(!CommonManager.isNotEmpty(startTimeStr)) {
			if(fullTextSearch){
				startTimeL = CommonManager.getStartOfDaysAgo(Utils.checkEmptyInt(YqtApplication.appParam.getCustomSearchDefaultDay()));

			}else{
				//默认检索三天以内
				startTimeL = CommonManager.getStartOfDaysAgo(3);
			}
		}else {
			startTimeL = CommonManager.getTimeMillisFromString(startTimeStr);
		}
		if(!CommonManager.isNotEmpty(endTimeStr)) {
			endTimeL = CommonManager.getMillisDaysAgo(0);
		}else {
			endTimeL = CommonManager.getTimeMillisFromString(endTimeStr);
		}
	}

	@Override
	public void initHeader() {
		super.initHeader();
		//右侧按钮
		initVisble(com.xd.publicopinion.yqt.R.id.header_right_btn, BaseActivity.TAG.VISIBLE);
		initRightClick();
	}
	
	@Override
    public void onCreate(Bundle savedInstanceState) {
        // The layout must be set before the header and content setup, because both look up views
        // in it.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_time_set);
        initHeader();
        setHeader();
        initContent();
    }
	@Override
    public void setHeader() {
    	super.setHeader();
    	setResourcesColor(R.id.header, getResources().getColor(R.color.color_head));
    	setText(com.xd.publicopinion.yqt.R.id.header_center_title, "自定义时间");
    	setResourcesColor(com.xd.publicopinion.yqt.R.id.header_right_btn, getResources().getColor(R.color.color_head));
	}
}
