/*
 * Edits the alert push settings of one monitoring task. It starts from values passed in the
 * launching intent and draws them on screen. It then overwrites them with the server's saved
 * report for the task and, when that report carries an id, with the saved contact lists. Picker
 * dialogs and child screens write into shared fields (switch, schedule, interval, times, send
 * type, logo, tag position, module strings, recipient lists) and update their own labels, while
 * updateUi copies every field back into the views and into the selection flags of the option
 * lists. Contact and module choices made on child screens return through onActivityResult, keyed
 * by request code. The save button checks that the current send type has recipients and modules,
 * builds the report plus a JSON array of recipients, posts both, and closes the screen on success.
 */
package com.jaltero.yq.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Switch;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.jzxiang.pickerview.TimePickerDialog;
import com.jzxiang.pickerview.data.Type;
import com.xd.publicopinion.yqt.R;
import com.jaltero.assistant.model.Response;
import com.jaltero.dialog.BottomNormalDialog;
import com.jaltero.manager.CommonManager;
import com.jaltero.pojo.EmergencyAnalysisReport;
import com.jaltero.pojo.EmergencyAnalysisSendWechatUser;
import com.jaltero.pojo.EmergencyContactData;
import com.jaltero.pojo.EnterpriseRobotAddressBook;
import com.jaltero.pojo.RvItem;
import com.jaltero.utils.ToastUtils;
import com.jaltero.utils.Utils;

import app.config.AppConstants;

import app.dialog2.CollectDialog;

import app.database.UserSession;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.List;
import java.util.Map;

import org.jetbrains.annotations.NotNull;

import app.api.ApiClient;
import app.api.UrlSigner;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import com.jzxiang.pickerview.listener.OnDateSetListener;

import subscriber.ResultSubscriber;

/**
 * 舆情预警推送设置
 */
public class EmergencyPushSetActivity extends SwipeBackActivity {
	@BindView(R.id.linear_content)
	public LinearLayout linear_content;
	@BindView(R.id.btn_set)
	public Button btn_set;
	@BindView(com.xd.publicopinion.R.id.warn_push_time)
	public RelativeLayout warn_push_time;
	@BindView(com.xd.publicopinion.R.id.rela_push_type)
	public RelativeLayout rela_push_type;
	@BindView(com.xd.publicopinion.R.id.rela_contact)
	public RelativeLayout rela_contact;
	@BindView(com.xd.publicopinion.R.id.rela_logo)
	public RelativeLayout rela_logo;
	@BindView(com.xd.publicopinion.R.id.rela_tag)
	public RelativeLayout rela_tag;
	@BindView(com.xd.publicopinion.R.id.rela_module_origin)
	public RelativeLayout rela_module_origin;
	@BindView(com.xd.publicopinion.R.id.match_remain)
	public TextView match_remain;
	@BindView(com.xd.publicopinion.R.id.warn_start)
	public TextView warn_start;
	@BindView(com.xd.publicopinion.R.id.warn_end)
	public TextView warn_end;
	@BindView(com.xd.publicopinion.R.id.relate_keyword)
	public EditText relate_keyword;
	@BindView(com.xd.publicopinion.R.id.rela_interval)
	public RelativeLayout rela_interval;
	@BindView(com.xd.publicopinion.R.id.text_interval_value)
	public TextView text_interval_value;
	@BindView(com.xd.publicopinion.R.id.simple_check)
	public Switch simple_check;
	@BindView(com.xd.publicopinion.R.id.tv_pushStatus)
	public TextView tv_pushStatus;

	@BindView(com.xd.publicopinion.R.id.text_xs_icon)
	public TextView text_xs_icon;
	@BindView(com.xd.publicopinion.R.id.text_time_interval)
	public TextView text_time_interval;
	@BindView(com.xd.publicopinion.R.id.text_push_type)
	public TextView text_push_type;
	@BindView(com.xd.publicopinion.R.id.text_receive)
	public TextView text_receive;
	@BindView(com.xd.publicopinion.R.id.text_report_logo)
	public TextView text_report_logo;
	@BindView(com.xd.publicopinion.R.id.text_report_latitude)
	public TextView text_report_latitude;
	@BindView(com.xd.publicopinion.R.id.text_tag)
	public TextView text_tag;
	@BindView(com.xd.publicopinion.R.id.text_push_type_value)
	public TextView text_push_type_value;
	@BindView(com.xd.publicopinion.R.id.text_position)
	public TextView text_position;
	@BindView(com.xd.publicopinion.R.id.text_logo)
	public TextView text_logo;

	/**
	 * Comma-separated module ids are kept apart per send type, so switching between "1" and "2"
	 * does not lose the other type's choice. These defaults hold until the intent, the server or
	 * the module screen replaces them.
	 */
	private String wxModuleSelected = "7,8,9,11,12,13";
	private String groupModuleSelected = "7,8,9,11,12";
	private int taskId;
	private TimePickerDialog timeDialog;
	private int pushSwitch;//推送开关 1-开 0-关
	private int pushStatus;//推送时间 0每天 1工作日
	private int pushInterval;//推送间隔，15、30为分钟，其余为小时
	private String startTime = "";
	private String endTime = "";
	private String sendType = "";
	/**
	 * Boxed so updateUi can branch on null. 1 means a logo is shown and any other value means
	 * none.
	 */
	private Integer logoSwitch;
	/**
	 * 1 places the tag at the start and 2 at the end. updateUi shows the start for null or any
	 * other value.
	 */
	private Integer customTextPosition;
	/**
	 * A value of 0 means no saved report yet. Save then omits setReportId and writes an empty
	 * "reportId" into each recipient object.
	 */
	private long reportId;

	//推送时间
	public final ArrayList<RvItem> warnTimeList = new ArrayList<>(Arrays.asList(
			new RvItem("每天", true),
			new RvItem("工作日", false)
	));
	//推送方式
	public final ArrayList<RvItem> pushTypeList = new ArrayList<>(Arrays.asList(
			new RvItem("微信推送", true),
			new RvItem("企业微信群推送", false)
	));
	//logo
	public final ArrayList<RvItem> logoList = new ArrayList<>(Arrays.asList(
			new RvItem("有", true),
			new RvItem("无", false)
	));
	//标签
	public final ArrayList<RvItem> tagList = new ArrayList<>(Arrays.asList(
			new RvItem("位于开头", true),
			new RvItem("位于结尾", false)
	));
	//间隔时间
	public final ArrayList<String> dateLists = new ArrayList<>(Arrays.asList(
			"15分钟", "30分钟", "1小时", "2小时", "3小时", "4小时", "5小时", "8小时"));

	@Override
	public void getIntentData() {
		super.getIntentData();
		taskId = intentBundle.getInt("taskId");
		pushSwitch = intentBundle.getInt("pushSwitch");
		pushStatus = intentBundle.getInt("pushStatus");
		pushInterval = intentBundle.getInt("pushInterval");
		startTime = intentBundle.getString("startTime", "");
		endTime = intentBundle.getString("endTime", "");
		sendType = intentBundle.getString("sendType", "");
		logoSwitch = intentBundle.getInt("logoSwitch");
		customTextPosition = intentBundle.getInt("customTextPosition");
		reportId = intentBundle.getLong("reportId");
		// The intent's module string replaces only the string for the current sendType. With any
		// sendType other than "1" or "2", both defaults stay.
		if (CommonManager.isNotEmpty(intentBundle.getString("moduleSelected", ""))){
			if (CommonManager.isEqualNonEmpty(sendType, "1")) {
				wxModuleSelected = intentBundle.getString("moduleSelected", "");
			} else if (CommonManager.isEqualNonEmpty(sendType, "2")) {
				groupModuleSelected = intentBundle.getString("moduleSelected", "");
			}
		}
	}

	/**
	 * Loads both contact kinds ("1,2") for reportId and replaces both recipient lists. It is only
	 * called once the server report supplies an id. No redraw follows, because the lists are read
	 * only when opening a contact screen or saving. The progress dialog closes on completion or on
	 * error.
	 */
	private void getEmergencyAnalysisContact() {
		showProgressDialog();

		Map<String, String> params = UrlSigner.getInstance().buildUnsignedParamMap(new String[][]{
				{"reportId", reportId + ""},
				{"contactsType", "1,2"}
		});

		ApiClient.getDefaultInstance().fetchEmergencyContact(new ResultSubscriber<Response<EmergencyContactData>>() {
			@Override
			public void onCompleted() {
				dismissProgressDialog();
			}

			@Override
			public void onError(Throwable e) {
				dismissProgressDialog();
			}

			@Override
			public void onNext(Response<EmergencyContactData> response) {
				if (CommonManager.isEqualNonEmpty(response.getCode(), AppConstants.successCode)) {
					// With no data, the lists keep whatever they held before.
					if (response.getData() == null) return;
					try {
						sendRobotList = response.getData().getSendRobotList();
						sendWeChatList = response.getData().getSendWeChatList();
					} catch (Exception e) {
						e.printStackTrace();
					}
				}
			}
		}, params);
	}

	/**
	 * Fetches the saved settings for the task. On code "0000" with data, it overwrites every
	 * setting field and redraws. Errors are only printed, so the intent values stay on screen.
	 */
	private void getEmergencyAnalysisReport(String taskId) {
		Map<String, String> params = UrlSigner.getInstance().buildUnsignedParamMap(new String[][]{
				{"taskId", taskId}
		});

		ApiClient.getDefaultInstance().fetchEmergencyReport(new ResultSubscriber<Response<EmergencyAnalysisReport>>() {
			@Override
			public void onCompleted() {

			}

			@Override
			public void onError(Throwable e) {
				e.printStackTrace();
			}

			@Override
			public void onNext(Response<EmergencyAnalysisReport> response) {
				if (CommonManager.isEqualNonEmpty(response.getCode(), "0000")) {
					if (response.getData() == null) return;
					pushSwitch = response.getData().getPushSwitch();
					pushStatus = response.getData().getPushStatus();
					pushInterval = response.getData().getPushInterval();
					startTime = response.getData().getStartTime();
					endTime = response.getData().getEndTime();
					sendType = response.getData().getSendType();
					logoSwitch = response.getData().getLogoSwitch();
					customText = response.getData().getCustomText();
					customTextPosition = response.getData().getCustomTextPosition();
					// Contacts are fetched only when the server report has an id. Otherwise the
					// recipient lists stay as they were, which is empty on a fresh screen.
					if (response.getData().getReportId() != null){
						reportId = response.getData().getReportId();
						getEmergencyAnalysisContact();
					}
					// As with the intent, the module string goes to whichever type sendType now
					// names, using the sendType just read from the server.
					if (CommonManager.isNotEmpty(response.getData().getModuleSelected())) {
						if (CommonManager.isEqualNonEmpty(sendType, "1")) {
							wxModuleSelected = response.getData().getModuleSelected();
						} else if (CommonManager.isEqualNonEmpty(sendType, "2")) {
							groupModuleSelected = response.getData().getModuleSelected();
						}
					}
					// Runs after every field is assigned, so the labels and option flags reflect
					// the complete server state.
					updateUi();
				}
			}
		}, params);
	}

	@Override
	public void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		if (resultCode == 1 && requestCode == groupSelectUser){
			ArrayList<String> checkedContact = data.getStringArrayListExtra("checkedContact");
			// Picks are matched against the robot list cached on the session user. For example,
			// checkedContact ["5","9"] keeps the robots whose getId()+"" is "5" or "9". With no
			// user or an empty cached list, sendRobotList is left unchanged.
			if (UserSession.getUser() != null && CommonManager.isListNotEmpty(UserSession.getUser().getSendRobotList())){
				List<EnterpriseRobotAddressBook> checkedList = new ArrayList<>();
				for (EnterpriseRobotAddressBook sendRobot : UserSession.getUser().getSendRobotList()) {
					if (checkedContact.contains(sendRobot.getId()+"")){
						checkedList.add(sendRobot);
					}
				}
				sendRobotList = checkedList;
			}
		}else if (resultCode == 1 && requestCode == wechatSelectUser){
			ArrayList<String> checkedContact = data.getStringArrayListExtra("checkedContact");
			if (UserSession.getUser() != null && CommonManager.isListNotEmpty(UserSession.getUser().getSendWeChatList())){
				List<EmergencyAnalysisSendWechatUser> checkedList = new ArrayList<>();
				for (EmergencyAnalysisSendWechatUser sendWeChat : UserSession.getUser().getSendWeChatList()) {
					// The key is openid + "_" + name, the same form the contact click builds. For
					// example, openid "o1" and name "n1" give "o1_n1".
					if (checkedContact.contains(sendWeChat.getWechatOpenid()+"_"+sendWeChat.getWechatName())){
						checkedList.add(sendWeChat);
					}
				}
				sendWeChatList = checkedList;
			}
		}else if (resultCode == 1 && requestCode == moduleSelect){
			// Picked modules are joined with commas, e.g. ["7","9"] becomes "7,9". The result is
			// stored for whichever send type is current when the result arrives.
			ArrayList<String> checkedContact = data.getStringArrayListExtra("checkedContact");
			if (CommonManager.isEqualNonEmpty(sendType, "1")) {
				wxModuleSelected = String.join(",", checkedContact);
			} else if (CommonManager.isEqualNonEmpty(sendType, "2")) {
				groupModuleSelected = String.join(",", checkedContact);
			}
		}
	}

	/**
	 * These three request codes tell apart the group contact, personal contact and module screens
	 * in onActivityResult.
	 */
	private final int groupSelectUser = 111;
	private final int wechatSelectUser = 222;
	private final int moduleSelect = 333;
	/**
	 * Current recipients for each send type. Each list is replaced as a whole by the server fetch
	 * or by a contact screen result, and it is read when a contact screen opens and at save.
	 */
	private List<EnterpriseRobotAddressBook> sendRobotList = new ArrayList<>();
	private List<EmergencyAnalysisSendWechatUser> sendWeChatList = new ArrayList<>();
	/**
	 * Filled from the server, shown in relate_keyword by updateUi, and read back from that field
	 * at save time.
	 */
	private String customText = "";

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(com.xd.publicopinion.R.layout.activity_emergency_poush_set);
		// Views must be bound before initContent, because it attaches listeners to them and
		// updateUi writes into them.
		ButterKnife.bind(this);
		initHeader();
		setHeader();
		initContent();
	}

	@Override
	public void setHeader() {
		super.setHeader();
		// This clears the title after painting the header white. initContent then sets the real
		// title, so the two calls must stay in this order.
		setResourcesColor(
				com.xd.publicopinion.R.id.header, getResources().getColor(com.xd.publicopinion.R.color.white));
		setText(R.id.header_center_title, "");
	}

	/**
	 * Wires every listener first and draws the intent values with updateUi. Last of all it
	 * requests the server report, which redraws the screen when it arrives.
	 */
	private void initContent() {

		setText(R.id.header_center_title, "推送设置");

		// The same glyph string at size 16 goes into seven label icons.
		Utils.setTypefaceTwo(this, text_xs_icon, "\ue66c", null, 16);
		Utils.setTypefaceTwo(this, text_time_interval, "\ue66c", null, 16);
		Utils.setTypefaceTwo(this, text_push_type, "\ue66c", null, 16);
		Utils.setTypefaceTwo(this, text_receive, "\ue66c", null, 16);
		Utils.setTypefaceTwo(this, text_report_logo, "\ue66c", null, 16);
		Utils.setTypefaceTwo(this, text_report_latitude, "\ue66c", null, 16);
		Utils.setTypefaceTwo(this, text_tag, "\ue66c", null, 16);

		// Toggling shows or hides the settings block and sets pushSwitch to 1 or 0. updateUi's
		// setChecked also reaches this listener when the state changes, which keeps the view and
		// the field in step.
		simple_check.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
			public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
				if (isChecked) {
					linear_content.setVisibility(View.VISIBLE);
					pushSwitch = 1;
				} else {
					linear_content.setVisibility(View.GONE);
					pushSwitch = 0;
				}
			}
		});

		//推送时间
		warn_push_time.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				if (warnTimeList == null) return;
				new BottomNormalDialog.Builder(context)
						.setDataList(warnTimeList)
						.setTitle("推送时间")
						.setOnItemSelectListener(new BottomNormalDialog.OnItemSelectListener() {
							@Override
							public void onItemSelected(@NotNull RvItem item, int position) {
								// The list position maps to pushStatus: position 0 gives every day
								// (0) and position 1 gives workdays (1). This matches the order of
								// warnTimeList.
								switch (position) {
									case 0:
										pushStatus = 0;
										tv_pushStatus.setText("每天");
										break;
									case 1:
										pushStatus = 1;
										tv_pushStatus.setText("工作日");
										break;
									default:
										break;
								}
							}
						}).create().show();
			}
		});
		//推送方式
		rela_push_type.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				if (pushTypeList == null) return;
				new BottomNormalDialog.Builder(context)
						.setDataList(pushTypeList)
						.setTitle("推送方式")
						.setOnItemSelectListener(new BottomNormalDialog.OnItemSelectListener() {
							@Override
							public void onItemSelected(@NotNull RvItem item, int position) {
								// Position 0 sets sendType "1" and position 1 sets "2". The
								// recipient lists and module strings are kept per type, so each
								// type's earlier choice comes back when the user switches.
								switch (position) {
									case 0:
										sendType = "1";
										text_push_type_value.setText("微信");
										break;
									case 1:
										sendType = "2";
										text_push_type_value.setText("企业微信");
										break;
									default:
										break;
								}
							}
						}).create().show();
			}
		});
		//报告logo
		rela_logo.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				if (logoList == null) return;
				new BottomNormalDialog.Builder(context)
						.setDataList(logoList)
						.setTitle("报告logo")
						.setOnItemSelectListener(new BottomNormalDialog.OnItemSelectListener() {
							@Override
							public void onItemSelected(@NotNull RvItem item, int position) {
								// Position 0 sets logoSwitch to 1 (shown) and position 1 sets it
								// to 2 (none). This matches updateUi, which treats any value other
								// than 1 as none.
								switch (position) {
									case 0:
										logoSwitch = 1;
										text_logo.setText("有");
										break;
									case 1:
										logoSwitch = 2;
										text_logo.setText("无");
										break;
									default:
										break;
								}
							}
						}).create().show();
			}
		});
		//标签
		rela_tag.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				if (tagList == null) return;
				new BottomNormalDialog.Builder(context)
						.setDataList(tagList)
						.setTitle("标签位置")
						.setOnItemSelectListener(new BottomNormalDialog.OnItemSelectListener() {
							@Override
							public void onItemSelected(@NotNull RvItem item, int position) {
								// Position 0 sets customTextPosition to 1 (start) and position 1
								// sets it to 2 (end). These values are read back by updateUi.
								switch (position) {
									case 0:
										customTextPosition = 1;
										text_position.setText("位于开头");
										break;
									case 1:
										customTextPosition = 2;
										text_position.setText("位于结尾");
										break;
									default:
										break;
								}
							}
						}).create().show();
			}
		});
		//推送开始时间
		warn_start.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// The picker offers hours and minutes and starts at the current time. Only the
				// formatted hour and minute are stored, so a pick at 08:05 gives startTime
				// "08:05".
				timeDialog = new TimePickerDialog.Builder()
						.setCyclic(true)
						.setType(Type.HOURS_MINS)
						.setThemeColor(context.getResources().getColor(com.xd.publicopinion.R.color.color_main))
						.setCurrentMillseconds(new Date().getTime())
						.setMinMillseconds(CommonManager.getMillisDaysAgo(7))
						.setCallBack(new OnDateSetListener() {
							@Override
							public void onDateSet(TimePickerDialog dialog, long millis) {
								warn_start.setText(CommonManager.formatTimestamp(millis, "HH:mm"));
								startTime = CommonManager.formatTimestamp(millis, "HH:mm");
							}
						})
						.setMaxMillseconds(CommonManager.getMillisDaysAgo(-14))
						.build();
				timeDialog.show(getSupportFragmentManager(), "hour_minute");
			}
		});
		//推送结束时间
		warn_end.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// This works like the start-time picker but writes endTime and warn_end. A pick at
				// 18:30 gives "18:30".
				timeDialog = new TimePickerDialog.Builder()
						.setCyclic(true)
						.setType(Type.HOURS_MINS)
						.setThemeColor(context.getResources().getColor(com.xd.publicopinion.R.color.color_main))
						.setCurrentMillseconds(new Date().getTime())
						.setMinMillseconds(CommonManager.getMillisDaysAgo(7))
						.setCallBack(new OnDateSetListener() {
							@Override
							public void onDateSet(TimePickerDialog dialog, long millis) {
								warn_end.setText(CommonManager.formatTimestamp(millis, "HH:mm"));
								endTime = CommonManager.formatTimestamp(millis, "HH:mm");
							}
						})
						.setMaxMillseconds(CommonManager.getMillisDaysAgo(-14))
						.build();
				timeDialog.show(getSupportFragmentManager(), "hour_minute");
			}
		});
		//间隔小时
		rela_interval.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				closeKeyboard();
				// Preselects the index whose label matches the current interval text. If nothing
				// matches, it stays at 0.
				int selectedPos = 0;
				for (int i = 0; i < dateLists.size(); i++) {
					if (dateLists.get(i).trim().equals(text_interval_value.getText())) {
						selectedPos = i;
						break;
					}
				}
				new CollectDialog.Builder(context)
						.setTitle("开始时间")
						.setCancelable(true)
						.setCanceledOnTouchOutside(true)
						.setDataList(dateLists)
						.setSelectIndex(selectedPos)
						.setListener2(new CollectDialog.OnItemSelectedListener() {
							@Override
							public void onItemSelected(@NotNull String p, int selectPosition) {
								text_interval_value.setText(p);
								// The index maps to pushInterval in the order of dateLists.
								// Indexes 0 and 1 give minutes (15, 30) and the rest give hours;
								// for example, index 6, "5小时", gives 5. Units can be told apart
								// because no hour value reaches 15. Any other index resets to 1
								// hour.
								switch (selectPosition) {
									case 0:
										pushInterval = 15;
										break;
									case 1:
										pushInterval = 30;
										break;
									case 2:
										pushInterval = 1;
										break;
									case 3:
										pushInterval = 2;
										break;
									case 4:
										pushInterval = 3;
										break;
									case 5:
										pushInterval = 4;
										break;
									case 6:
										pushInterval = 5;
										break;
									case 7:
										pushInterval = 8;
										break;
									default:
										pushInterval = 1;
										text_interval_value.setText("1小时");
										break;
								}
							}
						})
						.build()
						.show();
			}
		});
		//设置联系人
		rela_contact.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				Bundle bundle = new Bundle();
				ArrayList<String> checkedList = new ArrayList<>();

				// The contact screen is chosen by sendType and is passed the current picks as
				// keys, in the same form onActivityResult matches. With any other sendType,
				// nothing opens.
				if (CommonManager.isEqualNonEmpty("1", sendType)){
					for (EmergencyAnalysisSendWechatUser sendWeChat : sendWeChatList) {
						checkedList.add(sendWeChat.getWechatOpenid()+"_"+sendWeChat.getWechatName());
					}
					bundle.putStringArrayList("checkLists", checkedList);
					bundle.putInt("taskId", taskId);
					// Only the personal contact screen receives the reportId.
					bundle.putLong("reportId", reportId);
					Intent intent = new Intent(context, EmergencyWeChatContactActivity.class);
					intent.putExtras(bundle);
					startActivityForResult(intent, wechatSelectUser);
				}else if (CommonManager.isEqualNonEmpty("2", sendType)){
					for (EnterpriseRobotAddressBook sendRobot : sendRobotList) {
						checkedList.add(sendRobot.getId()+"");
					}
					bundle.putStringArrayList("checkLists", checkedList);
					bundle.putInt("taskId", taskId);
					Intent intent = new Intent(context, EmergencyGroupContactActivity.class);
					intent.putExtras(bundle);
					startActivityForResult(intent, groupSelectUser);
				}
			}
		});
		//设置分析维度
		rela_module_origin.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				Bundle bundle = new Bundle();
				ArrayList<String> checkedList = new ArrayList<>();
				// The module screen gets the comma-separated string for the current type. With any
				// other sendType, no "checkLists" is put.
				bundle.putString("sendType", sendType);
				if (CommonManager.isEqualNonEmpty("1", sendType)){
					bundle.putString("checkLists", wxModuleSelected);
				}else if (CommonManager.isEqualNonEmpty("2", sendType)){
					bundle.putString("checkLists", groupModuleSelected);
				}
				Intent intent = new Intent(context, ModuleOriginActivity.class);
				intent.putExtras(bundle);
				startActivityForResult(intent, moduleSelect);
			}
		});
		//标签文字字数统计
		relate_keyword.addTextChangedListener(new TextWatcher() {
			@Override
			public void beforeTextChanged(CharSequence s, int start, int count, int after) {
			}

			@Override
			public void onTextChanged(CharSequence s, int start, int before, int count) {
			}

			@Override
			public void afterTextChanged(Editable s) {
				// Shows the counted characters over 100, e.g. 12 counted gives "12/100". The
				// counting rule lives in countValidChars, and input is not capped here.
				match_remain.setText(CommonManager.countValidChars(relate_keyword.getText().toString()) + "/100");
			}
		});

		btn_set.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// Validation runs only for types "1" and "2". Any other sendType saves with empty
				// modules and an empty arrayJson.
				String modules = "";

				if (CommonManager.isEqualNonEmpty(sendType, "1")){
					modules = wxModuleSelected;
					// Recipients are checked before modules, so one click shows at most one toast
					// and then stops.
					if (!CommonManager.isListNotEmpty(sendWeChatList)){
						ToastUtils.showText("请选择微信推送联系人！");
						return;
					}else if (!CommonManager.isNotEmpty(wxModuleSelected) ){
						ToastUtils.showText("至少选择一个推送维度！");
						return;
					}
				}
				if (CommonManager.isEqualNonEmpty(sendType, "2")){
					modules = groupModuleSelected;
					if (!CommonManager.isListNotEmpty(sendRobotList)){
						ToastUtils.showText("请选择企业微信推送联系人！");
						return;
					}else if (!CommonManager.isNotEmpty(groupModuleSelected)){
						ToastUtils.showText("至少选择一个推送维度！");
						return;
					}
				}

				EmergencyAnalysisReport emergencyAnalysisReport = new EmergencyAnalysisReport();
				// The tag text is taken from the input at save time, so edits made after loading
				// are included.
				customText = relate_keyword.getText().toString();
				emergencyAnalysisReport.setCustomText(customText);
				emergencyAnalysisReport.setCustomTextPosition(customTextPosition);
				emergencyAnalysisReport.setStartTime(startTime);
				emergencyAnalysisReport.setEndTime(endTime);
				emergencyAnalysisReport.setLogoSwitch(logoSwitch);
				emergencyAnalysisReport.setModuleSelected(modules);
				emergencyAnalysisReport.setPushInterval(pushInterval);
				emergencyAnalysisReport.setPushStatus(pushStatus);
				emergencyAnalysisReport.setPushSwitch(pushSwitch);
				// A non-positive reportId leaves the report without an id.
				if (reportId > 0) {
					emergencyAnalysisReport.setReportId(reportId);
				}
				emergencyAnalysisReport.setSendType(sendType);
				emergencyAnalysisReport.setTaskId(taskId);

				// Builds the recipient array for the current type. For type "1" it looks like
				// [{"reportId":12,"wechatName":"n1","wechatOpenid":"o1"}]. Type "2" items carry
				// id, groupTitle, reportId and webHook. When no report exists, "reportId" is the
				// empty string.
				String arrayJson = "";
				if (CommonManager.isEqualNonEmpty(sendType, "1")) {
					//微信
					JsonArray jsonArray = new JsonArray();
					for (EmergencyAnalysisSendWechatUser sendWeChat : sendWeChatList) {
						JsonObject jsonObject = new JsonObject();
						if (reportId > 0) {
							jsonObject.addProperty("reportId", reportId);
						} else {
							jsonObject.addProperty("reportId", "");
						}
						jsonObject.addProperty("wechatName", sendWeChat.getWechatName());
						jsonObject.addProperty("wechatOpenid", sendWeChat.getWechatOpenid());
						jsonArray.add(jsonObject);
					}
					arrayJson = jsonArray.toString();
				} else if (CommonManager.isEqualNonEmpty(sendType, "2")) {
					//群组
					JsonArray jsonArray = new JsonArray();
					for (EnterpriseRobotAddressBook sendRobot : sendRobotList) {
						JsonObject jsonObject = new JsonObject();
						jsonObject.addProperty("id", sendRobot.getId());
						jsonObject.addProperty("groupTitle", sendRobot.getGroupTitle());
						if (reportId > 0) {
							jsonObject.addProperty("reportId", reportId);
						} else {
							jsonObject.addProperty("reportId", "");
						}
						jsonObject.addProperty("webHook", sendRobot.getWebHook());
						jsonArray.add(jsonObject);
					}
					arrayJson = jsonArray.toString();
				}
				// The report and the recipient array are sent in one request.
				saveEmergencyAnalysisReport(emergencyAnalysisReport, arrayJson);
			}
		});

		// Draws the intent values right away, then fetches the server copy, which overwrites them
		// and redraws.
		updateUi();
		getEmergencyAnalysisReport(taskId+"");
	}

	/**
	 * Sends the recipient array as the "arrayJson" parameter together with the report object. A
	 * success code shows a toast and closes the screen. Any other code shows the server message,
	 * and errors are only printed, so the screen stays open.
	 */
	private void saveEmergencyAnalysisReport(EmergencyAnalysisReport emergencyAnalysisReport, String arrayJson) {
		Map<String, String> params = UrlSigner.getInstance().buildUnsignedParamMap(new String[][]{
				{"arrayJson", arrayJson}
		});
		ApiClient.getDefaultInstance().saveEmergencyAnalysisReport2(new ResultSubscriber<Response<String>>() {
			@Override
			public void onCompleted() {

			}

			@Override
			public void onError(Throwable e) {
				e.printStackTrace();
			}

			@Override
			public void onNext(Response<String> response) {
				try {
					if (CommonManager.isEqualNonEmpty(response.getCode(), AppConstants.successCode)) {
						ToastUtils.showText("保存成功！");
						finish();
					} else {
						ToastUtils.showText(response.getMessage());
					}
				} catch (Exception e) {
					e.printStackTrace();
				}
			}
		}, emergencyAnalysisReport, params);
	}

	/**
	 * Copies every setting field into its view and resets the selection flags of the option lists,
	 * so a dialog opened later starts on the current choice. It is called both before and after
	 * the server load.
	 */
	private void updateUi(){

		if (pushSwitch == 1) {
			linear_content.setVisibility(View.VISIBLE);
			simple_check.setChecked(true);
		} else {
			linear_content.setVisibility(View.GONE);
			simple_check.setChecked(false);
		}

		if (pushStatus == 1){
			tv_pushStatus.setText("工作日");
		}else {
			tv_pushStatus.setText("每天");
		}

		// Flags follow the label just set. For example, pushStatus 1 gives "工作日", which flags item
		// 1 and unflags item 0.
		if (CommonManager.isListNotEmpty(warnTimeList)){
			for (int i = 0; i < warnTimeList.size(); i++) {
				if (CommonManager.isEqualNonEmpty(tv_pushStatus.getText().toString(), warnTimeList.get(i).getName())){
					warnTimeList.get(i).setSelected(true);
				}else {
					warnTimeList.get(i).setSelected(false);
				}
			}
		}

		// Maps pushInterval to its dateLists label. Unknown values are shown as hours, so 6 gives
		// "6小时" and a missing intent value of 0 gives "0小时".
		switch (pushInterval) {
			case 15:
				text_interval_value.setText("15分钟");
				break;
			case 30:
				text_interval_value.setText("30分钟");
				break;
			case 1:
				text_interval_value.setText("1小时");
				break;
			case 2:
				text_interval_value.setText("2小时");
				break;
			case 3:
				text_interval_value.setText("3小时");
				break;
			case 4:
				text_interval_value.setText("4小时");
				break;
			case 5:
				text_interval_value.setText("5小时");
				break;
			case 8:
				text_interval_value.setText("8小时");
				break;
			default:
				text_interval_value.setText(pushInterval + "小时");
				break;
		}
		warn_start.setText(startTime);
		warn_end.setText(endTime);
		// Setting the text also fires the text watcher, so the character counter refreshes.
		relate_keyword.setText(customText);
		// For type "1" or "2" the label and flags match the type. Any other value leaves the label
		// blank but flags the first option.
		if (CommonManager.isEqualNonEmpty("1", sendType)) {
			text_push_type_value.setText("微信");
			pushTypeList.get(0).setSelected(true);
			pushTypeList.get(1).setSelected(false);
		} else if (CommonManager.isEqualNonEmpty("2", sendType)) {
			text_push_type_value.setText("企业微信");
			pushTypeList.get(0).setSelected(false);
			pushTypeList.get(1).setSelected(true);
		} else {
			text_push_type_value.setText("");
			pushTypeList.get(0).setSelected(true);
			pushTypeList.get(1).setSelected(false);
		}
		// A null logoSwitch shows "无" without touching logoList's flags.
		if (logoSwitch == null){
			text_logo.setText("无");
		}else {
			if (logoSwitch == 1){
				text_logo.setText("有");
				logoList.get(0).setSelected(true);
				logoList.get(1).setSelected(false);
			}else {
				text_logo.setText("无");
				logoList.get(0).setSelected(false);
				logoList.get(1).setSelected(true);
			}
		}
		if (customTextPosition == null){
			text_position.setText("位于开头");
		}else {
			if (customTextPosition == 1){
				text_position.setText("位于开头");
			}else if (customTextPosition == 2){
				text_position.setText("位于结尾");
			}else {
				text_position.setText("位于开头");
			}
		}
		// Tag flags are set by comparing each item's name with the position label chosen above,
		// e.g. customTextPosition 2 gives "位于结尾", which flags the second item.
		for (RvItem rvItem : tagList) {
			if (CommonManager.isEqualNonEmpty(rvItem.getName(), text_position.getText().toString())){
				rvItem.setSelected(true);
			}else {
				rvItem.setSelected(false);
			}
		}
	}
}
