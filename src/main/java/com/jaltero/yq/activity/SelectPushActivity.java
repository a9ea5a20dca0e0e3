/*
 * Shows a list of companies, or of keywords grouped under their companies when pushType is 2, and
 * lets the user pick push targets. Rows come from a passed-in checkItemTempList if there is one.
 * Otherwise they come from a cached server response, and failing that from a network fetch that
 * then fills the cache. Tapping a row selects only that row and returns company and keyword ids
 * and titles as result code 1. Save instead posts the whole list over EventBus with flag
 * programme_select. The select-all icon and the 已选 count are kept in step by the header toggle and
 * by EventBus events handled in updateMsg, between registration in initContent and unregistration
 * in onDestroy.
 */
package com.jaltero.yq.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.AdapterView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import com.xd.publicopinion.yqt.R;
import com.jaltero.app.YqtApplication;
import com.jaltero.manager.CommonManager;
import com.jaltero.pojo.CheckItem;
import com.jaltero.pojo.ComKeyword;
import com.jaltero.pojo.SentiKeyword;
import com.jaltero.pojo.ZhituiComKeywordLists;
import com.jaltero.pojo.event.EventMsg;
import com.jaltero.utils.ToastUtils;
import com.jaltero.utils.Utils;

import app.config.AppConstants;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import app.adapter.ProgrammeAdapter;

import app.api.UrlSigner;

import com.google.gson.Gson;

import app.database.UserSession;

import subscriber.ResultSubscriber;
import app.api.ApiClient;

public class SelectPushActivity extends SwipeBackActivity {
	private TextView tv_unit_select_size;
	public TextView tv_all_select_icon;
	/**
	 * Tracks whether the select-all icon is on; the header toggle, a 全部 keyword title at start-up
	 * and programme_select_all events all set it.
	 */
	public boolean unit_selectAll_flag=false;
	public String  tv_keyword_title;
	
	/**
	 * Only 2 builds the keyword list and only 1 uses the company title and submit path, so any
	 * other value (0 when the extra is absent) builds company rows but gets the keyword title and
	 * keyword submit.
	 */
	private int pushType;
	private String companyIds,keywordIds;
	private String companyTitle,keywordTitle;
	/**
	 * Comma-joined ids of every company row added in company mode; for example companies 3, 5 and
	 * 8 give "3,5,8", which submit returns when the row with id 0 is tapped.
	 */
	private String allCompanyIds = "";

	private ListView listView;
	private ProgrammeAdapter adapter;
	private List<ComKeyword> companyKeywordList;
	/**
	 * Company ids allowed in keyword mode; null or empty lets every company through.
	 */
	public List<Integer> comKeywordIdList = null;

	private List<CheckItem> sourceList = new ArrayList<CheckItem>();
	/**
	 * Id and radio text of the last tapped row, written by sourceCheck and read by submit.
	 */
	private String checkedId;
	private String checkedTitle ;
	/**
	 * When non-empty, this passed-in list is shown as it is and no cache or network lookup
	 * happens.
	 */
	public ArrayList<CheckItem> checkItemTempList = null;

	
	@Override
	public void getIntentData() {
		// Missing keys give Bundle defaults: 0 for pushType and null for the strings and lists.
		super.getIntentData();
		 checkItemTempList = intentBundle.getParcelableArrayList("checkItemTempList");
		pushType = intentBundle.getInt("pushType");
		companyIds = intentBundle.getString("companyIds");
		keywordIds = intentBundle.getString("keywordIds");
		companyTitle = intentBundle.getString("companyTitle");
		keywordTitle = intentBundle.getString("keywordTitle");
		comKeywordIdList = intentBundle.getIntegerArrayList("comKeywordIdList");
		tv_keyword_title = intentBundle.getString("tv_keyword_title");
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(com.xd.publicopinion.R.layout.activity_select_push);
		initContent();
	}

	@Override
	public void onDestroy() {
		// Matches the register call in initContent; without it EventBus would keep delivering
		// events to, and holding on to, the destroyed activity.
		EventBus.getDefault().unregister(this);
		super.onDestroy();
	}

	private void initContent() {
		// EventBus throws if the same subscriber registers twice, so initContent must run only
		// once per instance.
		EventBus.getDefault().register(this);
		tv_all_select_icon=(TextView) findViewById(R.id.tv_all_select_icon);
		tv_unit_select_size=(TextView) findViewById(R.id.tv_unit_select_size);

		
		LinearLayout ll_unit_selectAll = (LinearLayout) findViewById(R.id.ll_unit_selectAll);
		ll_unit_selectAll.setOnClickListener( new View.OnClickListener() {
			 public void onClick(View v) {
					 if (adapter == null) {
						 return;
					 }
					 // When select-all is on, this unchecks the enabled rows and shows 0;
					 // otherwise it checks every enabled row and shows their count, so 4 enabled
					 // and 2 disabled rows give 已选(4). Disabled rows keep their state either way.
					 if (unit_selectAll_flag){
						 Utils.setTypeface(context, tv_all_select_icon, "\ue632", com.xd.publicopinion.R.color.color_line);
						 List<CheckItem> source = null;
						 source = adapter.getList();
						 for (CheckItem info : source) {
								if (info.isEnable()) {
									info.setCheck(false);
								}
							}
						 adapter.notifyDataSetChanged();
						 unit_selectAll_flag=false;
						 tv_unit_select_size.setText("已选(" + 0 + ")");
					 }else{
						 Utils.setTypeface(context, tv_all_select_icon, "\ue635", com.xd.publicopinion.R.color.color_main);
						 int enableCount = 0;
						 unit_selectAll_flag=true;
						 List<CheckItem> source;
						 source = adapter.getList();
						 for (CheckItem info : source) {
								if (info.isEnable()) {
									enableCount++;
									info.setCheck(true);
								}
							}
						 adapter.notifyDataSetChanged();
						 tv_unit_select_size.setText("已选(" + enableCount + ")");
					 }
					 
			 }
		});
		
		
		// 设置header
		PrivateActivity.leftBtn = (TextView) findViewById(R.id.header_left_btn);
		// The header buttons are kept in PrivateActivity's static fields rather than in fields of
		// this activity.
		PrivateActivity.leftBtn.setText("取消");
		PrivateActivity.leftBtn.setOnClickListener(new View.OnClickListener() {
					public void onClick(View v) {
						back();
						finish();
					}
				});
		PrivateActivity.rightBtn = (TextView) findViewById(R.id.header_right_btn);
		PrivateActivity.rightBtn.setVisibility(View.VISIBLE);
		PrivateActivity.rightBtn.setText("保存");
		PrivateActivity.rightBtn.setOnClickListener(new View.OnClickListener() {
					public void onClick(View v) {
						List<CheckItem> source = null;
						source = adapter != null ? adapter.getList() : null;
						// Save does nothing without rows and shows a toast when no enabled row is
						// checked. Otherwise it posts the full list, checked and unchecked rows
						// alike, and closes without setting an activity result, unlike a row tap.
						if (source == null || source.size() <= 0) {
							return;
						}
						List<CheckItem> samples = new ArrayList<CheckItem>();
						boolean noneChecked = true;
						for (CheckItem info : source) {
							if (info.isEnable()) {
								if (info.isCheck()) {
									noneChecked = false;
									break;
								}
							}
						}
						if (noneChecked) {
							ToastUtils.showText("请选择方案");
						} else {
							EventBus.getDefault().post(new EventMsg("programme_select", source,""));
							finish();
						}
					}
				});
		// Only pushType 1 gets the company title; every other value shows the scheme title.
		if(pushType == 1){
			setText(R.id.header_center_title, "选择单位");
		}else{
			setText(R.id.header_center_title, "选择方案");
		}
		
		listView = (ListView) findViewById(com.xd.publicopinion.R.id.list);
		listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
			@Override
			public void onItemClick(AdapterView<?> parent, View view,int position, long id) {
				// Only enabled rows inside the list bounds react to a tap.
				if (position>-1 && position <= adapter.getList().size()-1 && adapter
						.getList().get(position).isEnable()) {
					sourceCheck(position);
				}

			}
		});
		

		// A title of 全部, ignoring surrounding spaces, starts with select-all on; initData repeats
		// the check without trimming.
		if(!TextUtils.isEmpty(tv_keyword_title)&&tv_keyword_title.trim().equals("全部")){
			unit_selectAll_flag=true;
			 Utils.setTypeface(this, tv_all_select_icon, "\ue635", com.xd.publicopinion.R.color.color_main);
		}else{
			 unit_selectAll_flag=false;
			 Utils.setTypeface(this, tv_all_select_icon, "\ue632", com.xd.publicopinion.R.color.color_line);
		}
		initData();
	}

	private void initData() {
		if("全部".equals(tv_keyword_title)){
			unit_selectAll_flag=true;
		}
		int checkedCount = 0;
		int enabledCount = 0;
		// A passed-in list takes priority over both the cache and the network.
		if (checkItemTempList != null && checkItemTempList.size()>0){
			adapter = new ProgrammeAdapter(this);
			listView.setAdapter(adapter);
			// enabledCount counts enabled rows. checkedCount counts enabled rows that are checked, or all
			// enabled rows when select-all is on. For example, with 5 enabled rows and 3 checked,
			// the screen shows 已选(3) and the icon stays off. With 0 enabled rows, 0 == 0 still
			// shows the select-all icon.
			for (CheckItem s : checkItemTempList) {
				if(s.isEnable()){
					enabledCount++;
				}
				if(s.isEnable()){
					if(unit_selectAll_flag){
						checkedCount ++;
						s.setCheck(true);
					}else if(s.isCheck()){
						checkedCount ++;
					}
				}
			}
			// The adapter gets this same list, so the checks set in the loop above are what it
			// shows.
			adapter.setList(checkItemTempList);
			adapter.notifyDataSetChanged();
			tv_unit_select_size.setText("已选(" + checkedCount + ")");
			if(unit_selectAll_flag||enabledCount==checkedCount){
				Utils.setTypeface(context, tv_all_select_icon, "\ue635", com.xd.publicopinion.R.color.color_main);
			}
		}else {
			// This URL serves only as the key of the stored response; the live request goes
			// through ApiClient with signed params.
			String requestUrl=AppConstants.apiUrl+ "v2/yqtCommon/getSuperEditCompanyKeyword.xhtml?userEncode=" + UserSession.getUserEncode2();
			String zhituiCommon=CommonManager.getPrefString(CommonManager.httpPrefName, requestUrl, "");
			// Gson returns null for the empty default string, which sends control to the network
			// request below.
			ZhituiComKeywordLists zhituiCom = new Gson().fromJson(zhituiCommon,ZhituiComKeywordLists.class);
			// The cache is used only when it parsed, carries code 0000 and
			// YqtApplication.companyKeywordList is set; otherwise the list is fetched.
			if (zhituiCom!=null&&CommonManager.isEqualNonEmpty("0000", zhituiCom.getCode()) && YqtApplication.companyKeywordList != null){
				companyKeywordList = zhituiCom.getCompanyKeywordList();
				if (CommonManager.isListNotEmpty(companyKeywordList)) {
					// For each company not named 全部 and allowed by comKeywordIdList, this adds one
					// company row and then one row per keyword, each keyword row carrying its
					// SentiKeyword and ComKeyword.
					if (pushType == 2) {
						for (ComKeyword c : companyKeywordList) {
							List<SentiKeyword> keywordList = c.getKeywordList();
							if (CommonManager.isEqualNonEmpty("全部", c.getCompanyName())){
								continue;
							}
							boolean flag = true;
							if (comKeywordIdList != null && comKeywordIdList.size() > 0) {
								flag = false;
								for (Integer cl : comKeywordIdList) {
									if (c.getCompanyId().intValue()==cl.intValue()) {
										flag = true;
										new StringBuilder().append("c.getCompanyName()=").append(c.getCompanyName());
									}
								}
							}
							if (flag) {
								sourceList.add(new CheckItem(c.getCompanyId()+"", c
										.getCompanyName(), c
										.getCompanyName(), false, false));
								if (CommonManager.isListNotEmpty(keywordList)) {
									for (SentiKeyword s : keywordList) {
										boolean isChecked = true;
										if (CommonManager.isEqualNonEmpty(s.getKeywordId()+"",keywordIds)) {
											isChecked = true;
										}
										sourceList.add(new CheckItem(s.getKeywordId() + "", s
												.getKeywordName(), s
												.getKeywordName(), true, isChecked,
												s,c));
									}
								}
							}
						}
					} else {
						// isChecked is true when the id equals companyIds, or for id 0 when
						// companyIds holds several ids; rows named 全部 are skipped only after this
						// test, so they are never added to allCompanyIds.
						for (ComKeyword c : companyKeywordList) {
							boolean isChecked = false;
							if (CommonManager.isEqualNonEmpty(c.getCompanyId()+"", companyIds)) {
								isChecked = true;
							} else if (c.getCompanyId()==0){
								if (companyIds.contains(",")){
									isChecked = true;
								}
							}
							if (CommonManager.isEqualNonEmpty("全部", c.getCompanyName())){
								continue;
							}
							sourceList.add(new CheckItem(c.getCompanyId()+"", c.getCompanyName(), c.getCompanyName(), isChecked, true));
							if (CommonManager.isNotEmpty(allCompanyIds)){
								allCompanyIds = allCompanyIds + ","	+ c.getCompanyId();
							}else{
								allCompanyIds = c.getCompanyId()+"";
							}
						}
					}
				}
				// The adapter is built even when no rows were added, giving an empty list. Every
				// enabled row is then checked, so the count shown equals the number of enabled
				// rows whatever isChecked was computed above.
				adapter = new ProgrammeAdapter(this);
				adapter.setList(sourceList);
				listView.setAdapter(adapter);
				int enableCount = 0;
				for (CheckItem info : adapter.getList()) {
					if (info.isEnable()) {
						enableCount++;
						info.setCheck(true);
					}
				}
				tv_unit_select_size.setText("已选(" + enableCount + ")");
			}else {
				// onCompleted and onError are empty, so a failed request leaves the list without
				// an adapter and the count unchanged.
				Map<String, String> params = UrlSigner.getInstance().buildParams(null);
				ApiClient.getDefaultInstance().fetchZhituiComKeywordLists(new ResultSubscriber<ZhituiComKeywordLists>() {
					@Override
					public void onCompleted() {
					}
					@Override
					public void onError(Throwable throwable) {
					}

					@Override
					public void onNext(ZhituiComKeywordLists zhituiCom) {
						if (zhituiCom != null && CommonManager.isEqualNonEmpty("0000", zhituiCom.getCode())){
							companyKeywordList = zhituiCom.getCompanyKeywordList();
							// Stores the whole response under requestUrl so a later open can take
							// the cached branch.
							String zhituiComStr = new Gson().toJson(zhituiCom);
							CommonManager.putStringPref(CommonManager.httpPrefName,requestUrl, zhituiComStr);

							// This branch needs YqtApplication.comKeywordIdList to be set; the
							// rows are then built the same way as in the cached branch.
							if (CommonManager.isEqualNonEmpty("0000", zhituiCom.getCode()) && YqtApplication.comKeywordIdList != null) {
								companyKeywordList = zhituiCom.getCompanyKeywordList();
								if (CommonManager.isListNotEmpty(companyKeywordList)) {
									if (pushType == 2) {
										for (ComKeyword c : companyKeywordList) {
											List<SentiKeyword> keywordList = c.getKeywordList();
											if (CommonManager.isEqualNonEmpty("全部", c.getCompanyName())){
												continue;
											}
											boolean flag = true;
											if (comKeywordIdList != null
													&& comKeywordIdList.size() > 0) {
												flag = false;
												for (Integer cl : comKeywordIdList) {
													if (c.getCompanyId().intValue()==cl.intValue()) {
														flag = true;
														new StringBuilder().append("c.getCompanyName()=").append(c.getCompanyName());
													}
												}
											}
											if (flag) {
												sourceList.add(new CheckItem(c.getCompanyId()+"", c
														.getCompanyName(), c
														.getCompanyName(), false, false));
												if (CommonManager.isListNotEmpty(keywordList)) {
													for (SentiKeyword s : keywordList) {
														boolean isChecked = true;
														if (CommonManager.isEqualNonEmpty(s.getKeywordId()+"",keywordIds)) {
															isChecked = true;
														}
														sourceList.add(new CheckItem(s.getKeywordId() + "", s
																.getKeywordName(), s
																.getKeywordName(), true, isChecked,
																s,c));
													}
												}
											}
										}
									} else {
										for (ComKeyword c : companyKeywordList) {
											boolean isChecked = false;
											if (CommonManager.isEqualNonEmpty(c.getCompanyId()+"", companyIds)) {
												isChecked = true;
											} else if (c.getCompanyId()==0){
												if (companyIds.contains(",")){
													isChecked = true;
												}
											}
											if (CommonManager.isEqualNonEmpty("全部", c.getCompanyName())){
												continue;
											}
											sourceList.add(new CheckItem(c.getCompanyId()+"", c.getCompanyName(), c.getCompanyName(), isChecked,true));
											if (CommonManager.isNotEmpty(allCompanyIds)){
												allCompanyIds = allCompanyIds + ","  + c.getCompanyId();
											}else{
												allCompanyIds = c.getCompanyId()+"";
											}
										}
									}
								}
							}
							// The adapter is replaced even if the branch above added no rows.
							adapter = new ProgrammeAdapter(ct);
							adapter.setList(sourceList);
							listView.setAdapter(adapter);
							int enableCount = 0;
							for (CheckItem info : adapter.getList()) {
								if (info.isEnable()) {
									enableCount++;
									info.setCheck(true);
								}
							}
							tv_unit_select_size.setText("已选(" + enableCount + ")");
						}
					}
				},params);
			}
		}
	}

	/**
	 * Single choice: only the tapped row ends up checked, its id and radio text are kept, and
	 * submit then closes the screen with the result.
	 */
	private void sourceCheck(int position) {
		if (adapter != null) {
			List<CheckItem> samples = adapter.getList();
			if (CommonManager.isListNotEmpty(samples)) {
				for (int i = 0; i < samples.size(); i++) {
					CheckItem sample = samples.get(i);
					if (i == position) {
						sample.setCheck(true);
						checkedId = sample.getId();
						checkedTitle = sample.getRadio();
					} else {
						sample.setCheck(false);
					}
					samples.set(i, sample);
				}
				adapter.setList(samples);
			}
		}
		submit();
	}

	private void submit() {
		// Id 0 maps to allCompanyIds with the title 全部, for example "3,5,8"; the keyword always
		// resets to empty ids and the title 全部.
		if(pushType==1){
			companyIds = checkedId;
			companyTitle = checkedTitle;
			if (CommonManager.isEqualNonEmpty("0", companyIds)) {
				companyIds = allCompanyIds;
				companyTitle = "全部";
			}
			keywordIds = "";
			keywordTitle = "全部";
		}else{
			// Id 0 clears the keyword and titles it 全部. Any other id looks up the first company
			// whose keyword list holds it, so keyword 12 under company 5 sets companyIds to "5"
			// and the title to that company's name. If no company holds it, the received company
			// values stay.
			keywordIds = checkedId;
			keywordTitle = checkedTitle;
			if(CommonManager.isEqualNonEmpty("0", keywordIds)){
				keywordIds = "";
				keywordTitle = "全部";
			}else{
				if (companyKeywordList != null) for (ComKeyword c : companyKeywordList) {
					String companyName = c.getCompanyName();
					String companyId = c.getCompanyId()+"";
					boolean isEqual = false;
					List<SentiKeyword> keywordList = c.getKeywordList();
					if (CommonManager.isListNotEmpty(keywordList)) {
						for (SentiKeyword k : keywordList) {
							if (CommonManager.isEqualNonEmpty(keywordIds,k.getKeywordId())) {
								companyIds = companyId;
								companyTitle = companyName;
								isEqual = true;
								break;
							}
						}
						if (isEqual) {
							break;
						}
					}
				}
			}
		}
		Intent intent = new Intent();
		Bundle bundle = new Bundle();
		bundle.putString("companyIds", companyIds);
		bundle.putString("companyTitle", companyTitle);
		bundle.putString("keywordIds", keywordIds);
		bundle.putString("keywordTitle", keywordTitle);
		intent.putExtras(bundle);
		// Result code 1 carries all four values back under these keys.
		setResult(1, intent);
		finish();
	}
	
    // 同步已选数量和全选状态
    @Subscribe
    public void updateMsg(EventMsg event) {
		// programme_select_size sets the count text from the message, and programme_select_all
		// sets the flag and icon when its message is a Boolean; other flags are ignored. With no
		// thread mode given, EventBus calls this on the posting thread.
		if (event == null) {
			return;
		}
		 if (event.getFlag().equals("programme_select_size")) {
			if (event.getMsg() != null) {
				tv_unit_select_size.setText("已选(" + event.getMsg() + ")");
			}
		} else if (event.getFlag().equals("programme_select_all")) {
			if (event.getMsg() != null) {
				if (event.getMsg() instanceof Boolean) {
					boolean allSelected = (Boolean) event.getMsg();
					if (allSelected) {
						unit_selectAll_flag=true;
						 Utils.setTypeface(context, tv_all_select_icon, "\ue635", com.xd.publicopinion.R.color.color_main);

					} else {
						unit_selectAll_flag=false;
						 Utils.setTypeface(context, tv_all_select_icon, "\ue632", com.xd.publicopinion.R.color.color_line);
					}
				}
			}
		}
	}
}
