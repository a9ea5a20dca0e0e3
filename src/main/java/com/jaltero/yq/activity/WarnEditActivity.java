/*
 * Creates or edits one warning configuration. The intent extras read by getIntentData decide the
 * mode: single-plan or multi-plan, and new or modify. onCreate then builds the header and the
 * views, and loads any existing warning through initNetData and setData. The plan picker and the
 * phone and email receiver screens report back through onActivityResult with result code 1, and
 * they replace the plan lists or the contact JSON held in fields. saveWarn posts every field and
 * switch state, while deleteWarn needs a warningId. Both return result 1 to the caller and finish
 * on success.
 */
package com.jaltero.yq.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.jzxiang.pickerview.TimePickerDialog;
import com.jzxiang.pickerview.data.Type;
import com.xd.publicopinion.R;
import com.xd.publicopinion.databinding.ActivityWarnEditBinding;
import com.jaltero.manager.CommonManager;
import com.jaltero.pojo.CommonResult;
import com.jaltero.pojo.ReceiverInfo;
import com.jaltero.pojo.WarnDetail;
import com.jaltero.pojo.WarningInfo;
import com.jaltero.pojo.WarningKeyword;
import com.jaltero.utils.Utils;

import app.api.ApiClient2;
import app.api.UrlSigner;
import app.config.AppConstants;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import subscriber.ResultSubscriber;

/**
 * 预警设置: 新建或修改一个预警方案(单个监测方案的预警, 或预警计划引用多个方案), 保存后回传1
 */
public class WarnEditActivity extends SwipeBackActivity {
    /**
     * These request codes let onActivityResult tell apart returns from the plan picker, the phone
     * receiver screen and the email receiver screen.
     */
    private static final int REQUEST_PLAN = 11;
    private static final int REQUEST_PHONE = 12;
    private static final int REQUEST_EMAIL = 13;
    private ActivityWarnEditBinding binding;
    /**
     * Defaults to 1 and is sent as "type" in both the load and the save request.
     */
    private int warningType;
    /**
     * Empty for a new warning. setData fills it when the server reports an existing one, so a
     * later save updates that warning and delete becomes possible.
     */
    private String warningId;
    private String keywordId;
    private String keywordName;
    private String plateId;
    private boolean isModWarn;
    /**
     * In single-plan mode the plan picker is hidden, the intent's keywordId is sent as keywordIds,
     * and the plan check in checkInput is skipped.
     */
    private boolean isSingleSenti;
    /**
     * These defaults are real-time delivery, a 30-minute interval and an all-day push window. They
     * apply to a new warning, and also whenever the server returns a zero interval or empty times.
     */
    private boolean isRealTime = true;
    private int intervalTime = 30;
    private String pushStart = "00:00";
    private String pushEnd = "23:59";
    /**
     * These hold the JSON list of receivers returned by the receiver screens. They stay empty
     * until a receiver screen returns, and they are posted unchanged as smsContact and
     * emailContact.
     */
    private String phoneContact = "";
    private String emailContact = "";
    /**
     * These three lists run in parallel by index. They are handed to the plan picker so it can
     * show the current selection, and they are replaced as a whole when it returns.
     */
    private ArrayList<String> planIds = new ArrayList<>();
    private ArrayList<String> planTitles = new ArrayList<>();
    private ArrayList<String> planGroupTitles = new ArrayList<>();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_warn_edit);
        // The layout is set by resource id, so the binding is attached to the first child of the
        // content frame instead of being inflated.
        binding = ActivityWarnEditBinding.bind(((ViewGroup) findViewById(android.R.id.content)).getChildAt(0));
        initHeader();
        // The title is chosen once from the intent's isModWarn. If setData later switches to
        // modify mode, the delete button appears but the title stays as it was.
        setHeader();
        initContent();
        initNetData();
    }

    @Override
    public void getIntentData() {
        super.getIntentData();
        warningType = intentBundle.getInt("warningType", 1);
        warningId = intentBundle.getString("warningId", "");
        keywordId = intentBundle.getString("keywordId", "");
        keywordName = intentBundle.getString("keywordName", "");
        plateId = intentBundle.getString("plateId", "");
        isModWarn = intentBundle.getBoolean("isModWarn", false);
        isSingleSenti = intentBundle.getBoolean("isSingleSenti", false);
    }

    @Override
    public void setHeader() {
        super.setHeader();
        setText(com.xd.publicopinion.yqt.R.id.header_center_title, isModWarn ? "修改预警" : "预警设置");
        setResourcesColor(R.id.header, getResources().getColor(R.color.color_head));
        rightBtn.setVisibility(View.VISIBLE);
        rightBtn.setText("保存");
        rightBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (checkInput()) {
                    saveWarn();
                }
            }
        });
    }

    private void initContent() {
        binding.warnName.setText(keywordName);
        binding.tvWarnKeyword.setText(keywordName);
        // 单个方案的预警不选方案; 预警计划可引用多个方案
        binding.warnPlan.setVisibility(isSingleSenti ? View.GONE : View.VISIBLE);
        binding.warnDel.setVisibility(isModWarn ? View.VISIBLE : View.GONE);
        // For a new warning the app push switch starts on; setData overwrites it when an existing
        // warning loads.
        binding.sbWarnApp.setChecked(true);
        // This shows the default real-time mode before any server data arrives.
        updateTimeMode();
        binding.warnStart.setText(pushStart);
        binding.warnEnd.setText(pushEnd);
        binding.tvRealTime.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                isRealTime = true;
                updateTimeMode();
            }
        });
        binding.tvTiming.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Switching to timed mode leaves intervalTime untouched, so the label shows the
                // loaded or default interval.
                isRealTime = false;
                updateTimeMode();
            }
        });
        binding.warnStart.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showTimeDialog(binding.warnStart, true);
            }
        });
        binding.warnEnd.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showTimeDialog(binding.warnEnd, false);
            }
        });
        binding.warnPlan.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(WarnEditActivity.this, WarnSentiActivity.class);
                intent.putExtra("isForWarn", true);
                intent.putExtra("plateId", plateId);
                intent.putStringArrayListExtra("checkIdLists", planIds);
                intent.putStringArrayListExtra("checkTitleLists", planTitles);
                intent.putStringArrayListExtra("checkGroupLists", planGroupTitles);
                // The picker answers under different keys (warnPlanId, warnPlanTitle,
                // warnPlanGroupTitle), which onActivityResult reads back.
                startActivityForResult(intent, REQUEST_PLAN);
            }
        });
        binding.warnPhone.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startReceiver(1, phoneContact, REQUEST_PHONE);
            }
        });
        binding.warnEmail.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startReceiver(2, emailContact, REQUEST_EMAIL);
            }
        });
        binding.warnDel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                deleteWarn();
            }
        });
    }

    /**
     * For example, timed mode with intervalTime 30 sets the label to say a warning is sent every
     * 30 minutes. Real-time mode sets the fixed real-time label instead.
     */
    private void updateTimeMode() {
        binding.tvRealTime.setSelected(isRealTime);
        binding.tvTiming.setSelected(!isRealTime);
        binding.tvTimingTime.setText(isRealTime ? "实时预警" : "每" + intervalTime + "分钟预警一次");
    }

    /**
     * The picker returns a timestamp. It is formatted as HH:mm, stored in pushStart or pushEnd by
     * isStart, and written into the tapped view.
     */
    private void showTimeDialog(final TextView target, final boolean isStart) {
        new TimePickerDialog.Builder()
                .setType(Type.HOURS_MINS)
                .setThemeColor(context.getResources().getColor(R.color.color_main))
                .setCallBack(new com.jzxiang.pickerview.listener.OnDateSetListener() {
                    @Override
                    public void onDateSet(TimePickerDialog fragment, long millseconds) {
                        String time = CommonManager.formatTimestamp(millseconds, "HH:mm");
                        if (isStart) {
                            pushStart = time;
                        } else {
                            pushEnd = time;
                        }
                        target.setText(time);
                    }
                })
                .build().show(getSupportFragmentManager(), "hour_minute");
    }

    /**
     * 短信(1)或邮件(2)接收人
     */
    private void startReceiver(int dataType, String checkedContact, int requestCode) {
        // The current contact JSON is passed as checkedContact, so the receiver screen starts from
        // the present choice.
        Intent intent = new Intent(this, WarnReceiverActivity.class);
        intent.putExtra("dataType", dataType);
        intent.putExtra("isModWarn", isModWarn);
        intent.putExtra("warningId", warningId);
        intent.putExtra("checkedContact", checkedContact);
        startActivityForResult(intent, requestCode);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only result code 1 with data changes anything; a cancelled or empty return keeps the
        // current plans and contacts.
        if (resultCode != 1 || data == null) {
            return;
        }
        if (requestCode == REQUEST_PLAN) {
            // listOrEmpty turns missing extras into empty lists, so the later join and the isEmpty
            // check in checkInput never get null.
            planIds = listOrEmpty(data.getStringArrayListExtra("warnPlanId"));
            planTitles = listOrEmpty(data.getStringArrayListExtra("warnPlanTitle"));
            planGroupTitles = listOrEmpty(data.getStringArrayListExtra("warnPlanGroupTitle"));
            // For example, titles ["A", "B"] show as "A,B".
            binding.tvWarnPlan.setText(TextUtils.join(",", planTitles));
        } else if (requestCode == REQUEST_PHONE) {
            phoneContact = Utils.checkEmpty(data.getStringExtra("checkedContact"));
            // The switch is turned on only when at least one valid receiver is chosen. For
            // example, JSON with three entries, two of them with isValid 1, shows "2人" and turns
            // the switch on.
            binding.sbWarnPhone.setChecked(countContacts(phoneContact) > 0);
            binding.tvWarnPhoneIcon.setText(countContacts(phoneContact) + "人");
        } else if (requestCode == REQUEST_EMAIL) {
            emailContact = Utils.checkEmpty(data.getStringExtra("checkedContact"));
            binding.sbWarnEmail.setChecked(countContacts(emailContact) > 0);
            binding.tvWarnEmailIcon.setText(countContacts(emailContact) + "人");
        }
    }

    private ArrayList<String> listOrEmpty(ArrayList<String> list) {
        return list == null ? new ArrayList<String>() : list;
    }

    /**
     * The JSON is parsed with Gson into ReceiverInfo objects, and only entries whose isValid is 1
     * are counted. An empty string gives 0 without parsing. Malformed JSON makes Gson throw, and
     * nothing here catches it.
     */
    private int countContacts(String json) {
        if (!CommonManager.isNotEmpty(json)) {
            return 0;
        }
        List<ReceiverInfo> list = new Gson().fromJson(json, new TypeToken<List<ReceiverInfo>>() {
        }.getType());
        int count = 0;
        if (list != null) {
            for (ReceiverInfo info : list) {
                if (info.getIsValid() == 1) {
                    count++;
                }
            }
        }
        return count;
    }

    /**
     * 修改时按warningId取预警; 单个方案按keywordId取该方案的预警
     */
    private void initNetData() {
        // There is something to load only when a warningId exists, or in single-plan mode with a
        // keywordId. For example, single-plan mode with warningId "" and keywordId "k" loads
        // through getWarnDetail2; a new multi-plan warning loads nothing.
        if (!CommonManager.isNotEmpty(warningId) && !(isSingleSenti && CommonManager.isNotEmpty(keywordId))) {
            return;
        }
        if (!CommonManager.isNetworkConnected()) {
            CommonManager.showShortToast(AppConstants.networkStatusMessage);
            return;
        }
        // Both ids go out in every load, each passed through Utils.checkEmpty, and the endpoint is
        // chosen below.
        Map<String, String> params = UrlSigner.getInstance().buildUnsignedParamMap(new String[][]{
                {"warningId", Utils.checkEmpty(warningId)},
                {"keywordId", Utils.checkEmpty(keywordId)},
                {"type", warningType + ""}
        });
        ResultSubscriber<WarnDetail> cs = new ResultSubscriber<WarnDetail>() {
            @Override
            public void onNext(WarnDetail result) {
                if (result != null) {
                    if (CommonManager.isEqualNonEmpty(result.getCode(), AppConstants.successCode)) {
                        setData(result);
                    } else {
                        CommonManager.handleResponseCode(result.getCode(), result.getMessage(), true);
                    }
                }
            }

            @Override
            public void onCompleted() {
            }

            // A failed load closes the screen. A failed save or delete, by contrast, only shows a
            // toast and stays.
            @Override
            public void onError(Throwable e) {
                CommonManager.showShortToast("加载失败，请稍后再试");
                finish();
            }
        };
        // warningId takes priority: with an id the warning is fetched directly, otherwise it is
        // looked up by the plan's keywordId.
        if (CommonManager.isNotEmpty(warningId)) {
            ApiClient2.getInstance().getWarnDetail(cs, params);
        } else {
            ApiClient2.getInstance().getWarnDetail2(cs, params);
        }
    }

    private void setData(WarnDetail detail) {
        WarningInfo info = detail.getWarningInfo();
        if (info == null) {
            return;
        }
        // An id above 0 means the server already has a warning, even if the screen was opened by
        // keywordId alone. The screen then switches to modify mode so that saving sends this id
        // and delete appears.
        if (info.getId() > 0) {
            warningId = info.getId() + "";
            isModWarn = true;
            binding.warnDel.setVisibility(View.VISIBLE);
        }
        binding.warnName.setText(Utils.checkEmpty(info.getName()));
        // The server's keyword name wins; the intent's name is used only when the server's is
        // empty.
        binding.tvWarnKeyword.setText(CommonManager.isNotEmpty(info.getKeywordName()) ? info.getKeywordName() : keywordName);
        binding.sbWarnApp.setChecked(info.getPushSwitch() == 1);
        binding.sbWarnPhone.setChecked(info.getSmsSwitch() == 1);
        binding.sbWarnEmail.setChecked(info.getEmailSwitch() == 1);
        binding.sbWarnWeixin.setChecked(info.getWeixinSwitch() == 1);
        binding.sbWarnPc.setChecked(info.getPopWindowSwitch() == 1);
        binding.sbWarnUnrepeat.setChecked(info.getNoNeedSimilarNews() == 1);
        binding.sbWarnWeekly.setChecked(info.getNoNeedWeekendPush() == 1);
        // Each server flag counts as on only when it equals 1. This matches the "1"/"0" values
        // that switchValue sends.
        isRealTime = info.getIsRealTimeWarning() == 1;
        // A zero or negative interval from the server keeps the previous value, which is 30 by
        // default.
        if (info.getIntervalTime() > 0) {
            intervalTime = info.getIntervalTime();
        }
        updateTimeMode();
        // Empty push times from the server keep the defaults 00:00 and 23:59.
        if (CommonManager.isNotEmpty(info.getPushStart())) {
            pushStart = info.getPushStart();
            binding.warnStart.setText(pushStart);
        }
        if (CommonManager.isNotEmpty(info.getPushEnd())) {
            pushEnd = info.getPushEnd();
            binding.warnEnd.setText(pushEnd);
        }
        binding.tvWarnSource.setText(Utils.checkEmpty(info.getDataOrignalTypesName()));
        binding.tvWebSource.setText(Utils.checkEmpty(info.getFilterWebsiteSourceName()));
        binding.tvWarnProvince.setText(Utils.checkEmpty(info.getKeywordProvince()));
        // The receiver counts come from the server's totals, not from phoneContact or
        // emailContact.
        binding.tvWarnPhoneIcon.setText(info.getPhonesCount() + "人");
        binding.tvWarnEmailIcon.setText(info.getEmailCount() + "人");
        // The plan list is ignored in single-plan mode. The server gives no group titles, so an
        // empty string is added for each plan to keep the three lists the same length.
        if (!isSingleSenti && CommonManager.isListNotEmpty(detail.getWarningKeywordList())) {
            planIds.clear();
            planTitles.clear();
            planGroupTitles.clear();
            for (WarningKeyword keyword : detail.getWarningKeywordList()) {
                planIds.add(keyword.getKeywordId());
                planTitles.add(keyword.getKeywordName());
                planGroupTitles.add("");
            }
            binding.tvWarnPlan.setText(TextUtils.join(",", planTitles));
        }
    }

    private boolean checkInput() {
        // The name is trimmed first, so a name made only of spaces is rejected.
        if (!CommonManager.isNotEmpty(binding.warnName.getText().toString().trim())) {
            CommonManager.showShortToast("请输入预警名称");
            return false;
        }
        // Multi-plan mode needs at least one plan; single-plan mode relies on the intent's
        // keywordId.
        if (!isSingleSenti && planIds.isEmpty()) {
            CommonManager.showShortToast("请选择监测方案");
            return false;
        }
        return true;
    }

    private String switchValue(boolean checked) {
        return checked ? "1" : "0";
    }

    private void saveWarn() {
        if (!CommonManager.isNetworkConnected()) {
            CommonManager.showShortToast(AppConstants.networkStatusMessage);
            return;
        }
        // For example, planIds ["3", "7"] are sent as "3,7"; single-plan mode sends keywordId
        // unchanged.
        String keywordIds = isSingleSenti ? keywordId : TextUtils.join(",", planIds);
        Map<String, String> params = UrlSigner.getInstance().buildUnsignedParamMap(new String[][]{
                {"warningId", Utils.checkEmpty(warningId)},
                {"type", warningType + ""},
                {"plateId", Utils.checkEmpty(plateId)},
                {"name", binding.warnName.getText().toString().trim()},
                {"keywordIds", Utils.checkEmpty(keywordIds)},
                {"pushSwitch", switchValue(binding.sbWarnApp.isChecked())},
                {"smsSwitch", switchValue(binding.sbWarnPhone.isChecked())},
                {"emailSwitch", switchValue(binding.sbWarnEmail.isChecked())},
                {"weixinSwitch", switchValue(binding.sbWarnWeixin.isChecked())},
                {"popWindowSwitch", switchValue(binding.sbWarnPc.isChecked())},
                {"noNeedSimilarNews", switchValue(binding.sbWarnUnrepeat.isChecked())},
                {"noNeedWeekendPush", switchValue(binding.sbWarnWeekly.isChecked())},
                {"isRealTimeWarning", switchValue(isRealTime)},
                {"intervalTime", intervalTime + ""},
                {"pushStart", pushStart},
                {"pushEnd", pushEnd},
                {"smsContact", phoneContact},
                {"emailContact", emailContact}
        });
        ApiClient2.getInstance().saveWarn2(new ResultSubscriber<CommonResult>() {
            @Override
            public void onNext(CommonResult result) {
                if (result != null) {
                    if (CommonManager.isEqualNonEmpty(result.getCode(), AppConstants.successCode)) {
                        CommonManager.showShortToast("保存成功");
                        // Result code 1 is the same success value this screen itself expects from
                        // its sub-screens in onActivityResult.
                        setResult(1);
                        finish();
                    } else {
                        // A non-success code goes to CommonManager.handleResponseCode, and the
                        // screen stays open so the user can retry.
                        CommonManager.handleResponseCode(result.getCode(), result.getMessage(), true);
                    }
                }
            }

            @Override
            public void onCompleted() {
            }

            @Override
            public void onError(Throwable e) {
                CommonManager.showShortToast("保存失败，请稍后再试");
            }
        }, params);
    }

    private void deleteWarn() {
        // Without a warningId there is nothing on the server to delete, so the call does nothing.
        // The delete button is visible only in modify mode anyway.
        if (!CommonManager.isNotEmpty(warningId)) {
            return;
        }
        Map<String, String> params = UrlSigner.getInstance().buildUnsignedParamMap(new String[][]{
                {"warningId", warningId}
        });
        ApiClient2.getInstance().deleteWarn(new ResultSubscriber<CommonResult>() {
            @Override
            public void onNext(CommonResult result) {
                if (result != null) {
                    if (CommonManager.isEqualNonEmpty(result.getCode(), AppConstants.successCode)) {
                        CommonManager.showShortToast("删除成功");
                        // A deletion also returns result 1, so the caller cannot tell a save from
                        // a delete by the result code.
                        setResult(1);
                        finish();
                    } else {
                        CommonManager.handleResponseCode(result.getCode(), result.getMessage(), true);
                    }
                }
            }

            @Override
            public void onCompleted() {
            }

            @Override
            public void onError(Throwable e) {
                CommonManager.showShortToast("删除失败，请稍后再试");
            }
        }, params);
    }
}
