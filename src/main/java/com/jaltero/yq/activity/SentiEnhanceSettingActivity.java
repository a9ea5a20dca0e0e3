/*
 * Lets the user create or edit a monitoring scheme: a name, a match-keyword expression, an
 * exclude-keyword expression, an owning group and a list of region tags. The intent's setType
 * chooses the mode. In "add" and "mod" the form is loaded from the server, then sent back through
 * the add or modify API. In "cadd" and "cmod" the entered text goes straight back to the caller
 * with result code 1 and no request. Region names live in pList, which addRegion, the tag adapter,
 * the EventBus handler updateArea and both submit methods share. The per-mode limits
 * MATCH_MAX_NUMBER and EXCLUDE_MAX_NUMBER drive the live counters and are checked by checkInput
 * before any submit.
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
import com.jaltero.pojo.AppParam;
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

import com.google.gson.Gson;
import com.google.gson.JsonObject;

import rx.Subscriber;

/*
 *
 * 高级模式设置
 */
public class SentiEnhanceSettingActivity extends SwipeBackActivity {
    public String zoreText = "";
    private EditText matchKeyword;
    private EditText excludeKeyword;
    /**
     * Scheme id from the intent; add mode blanks it before fetching, and it is sent with the fetch
     * and modify requests and returned to the caller on success.
     */
    private String keywordId;
    /**
     * Come from the intent and are replaced by a result with code 1 in onActivityResult, or by the
     * server's group in add mode when no name was passed; checkInput requires groupId except in
     * "cadd" and "cmod".
     */
    private String groupId, groupName;
    private EditText sentiName;
    /**
     * JSON text taken from the fetched scheme; modSentiNetData may add a dataUpdateType property
     * before sending it back.
     */
    private String intensifyKeyword;
    /** 最大字符数 */
    private int MATCH_MAX_NUMBER = 3000;
    /**
     * Exclude limit, 1000 by default and 100 in "cadd" or "cmod"; unlike the match limit above it,
     * no server response changes it.
     */
    private int EXCLUDE_MAX_NUMBER = 1000;

    private TextView match_remain;
    private TextView exclude_remain;
    private RelativeLayout rlyt_group;
    private TextView tv_group;
    private ImageView iv_choose;
    private boolean isFromNavi;
    /**
     * Mode string compared against "add", "mod", "cadd" and "cmod"; with any other value nothing
     * is prefilled, and confirm does nothing after validation passes.
     */
    private String setType;

    /**
     * 监测区域
     */
    private TextView text_tips_noRegion, area_remain;
    private TextView tvAddArea;
    private RecyclerView rvArea;
    /**
     * Region names shown as tags; the tag click handler reads pList.size() right after
     * mAdapter.remove, so it relies on the adapter holding this same list.
     */
    private ArrayList<String> pList = new ArrayList<String>();
    /**
     * Dialog for the add and modify requests only, closed and cleared by hideProgressDialog; the
     * fetch uses the inherited showProgressDialog and dismissProgressDialog instead.
     */
    private ProgressDialog progressDialog;
    private SentiEnhanceSettingActivity.AreaTagAdapter mAdapter;
    /**
     * initKeyword and the field below keep the match and exclude text as loaded in "mod" or
     * "cmod", so modSentiNetData can tell which one the user changed.
     */
    private String initKeyword;
    private String initFilterKeyword;
    /**
     * The name watcher sets and clears this within one afterTextChanged call, so the limit toast
     * appears on every edit that leaves the name at or above the limit.
     */
    public boolean islMaxCount = false;

    /**
     * Sent as the "type" request value: 1 for "mod" or "cmod", 0 otherwise.
     */
    public int type = 0;
    /**
     * Passed on to the fetch, add and modify requests, to the group picker, and back to the caller
     * on success.
     */
    private String plateId;

    @Override
    public void back() {
        setResult(Activity.RESULT_CANCELED);
        super.back();
    }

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

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // requestCode is not checked, so any result with code 1 that carries data overwrites
        // groupId and groupName and refreshes the group label.
        if(resultCode == 1){
            if(data != null){
                groupId = data.getStringExtra("groupId");
                groupName = data.getStringExtra("groupName");
                tv_group.setText(groupName);
            }
        }
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_enhance_senti_setting);
        //键盘弹出时平移窗口内容
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);
        //初始化控件
        initContent();
        LinearLayout ll_content = (LinearLayout) findViewById(com.xd.publicopinion.yqt.R.id.ll_content);
        Utils.setEditTextTop(this);
    }

    /**
     * Appends with no duplicate check and no cap, then shows size over 10, e.g. a third region
     * gives "3/10"; it does not notify the adapter, so callers refresh the list themselves (see
     * onResume and the fetch handler).
     */
    private void addRegion(String regionName) {
        pList.add(regionName);
        // After an add the size is at least one, so the empty-region hint is always hidden here.
        if (pList.size() > 0) {
            text_tips_noRegion.setVisibility(View.GONE);
        }
        String remainNum = (pList.size()) + "/10";
        area_remain.setText(remainNum);
    }

    /**
     * 初始化控件
     */
    private void initContent(){
        //字数统计TextView
    	final TextView tvKeywordNameLength=(TextView) findViewById(R.id.tv_keywordNameLength);

        Utils.setTextBold((TextView) findViewById(R.id.tv_groupof));
        Utils.setTextBold((TextView) findViewById(R.id.text_match));
        Utils.setTextBold((TextView) findViewById(R.id.tv_forward_out));

        //方案名称简称
        TextView tv_senti_name = (TextView) findViewById(R.id.tv_senti_name);
        /**
         * 监测区域
         */
        TextView tv_senti_region = (TextView) findViewById(R.id.tv_senti_region);
        text_tips_noRegion = (TextView) findViewById(R.id.text_tips_noRegion);
        rvArea = (RecyclerView) findViewById(R.id.rvArea);
        area_remain = (TextView) findViewById(R.id.area_remain);
        tvAddArea = (TextView) findViewById(R.id.tvAddArea);

        Utils.setTextBold(tv_senti_region);

        Utils.setTextBold(tv_senti_name);
        sentiName = (EditText) findViewById(R.id.senti_name);
        // Counts the name length against a limit of 20, or the configured keywordNameLength when
        // it is above 0. The counter and toast update only when appParam and that value are
        // non-null. The text is never truncated here; e.g. with a configured 30, typing the 30th
        // character shows "30/30" and the limit toast.
        sentiName.addTextChangedListener(new TextWatcher() {
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            public void afterTextChanged(Editable s) {
                int len=s.length();
                int maxCount=20;
                if (YqtApplication.appParam!=null && YqtApplication.appParam.getKeywordNameLength()!=null){
                    if (YqtApplication.appParam.getKeywordNameLength() > 0){
                        maxCount=YqtApplication.appParam.getKeywordNameLength();
                    }

                    tvKeywordNameLength.setText(len + "/" +maxCount);

                    // The flag is set and then checked in the same call, so whenever len reaches
                    // maxCount the toast shows and the flag resets to false.
                    if (len>=maxCount){
                        islMaxCount=true;
                    }
                    if (len>=maxCount&&islMaxCount) {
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
        rlyt_group = (RelativeLayout)findViewById(R.id.rlyt_group);
        tv_group = (TextView) findViewById(R.id.tv_group);
        iv_choose = (ImageView) findViewById(R.id.iv_choose);

        // Tags use item_flex_tags in a flexbox manager with row direction and wrapping, so region
        // names flow across as many lines as they need.
        mAdapter = new SentiEnhanceSettingActivity.AreaTagAdapter(R.layout.item_flex_tags);
        FlexboxLayoutManager flexboxLayoutManager = new MyFlexboxLayoutManager(this);
        flexboxLayoutManager.setFlexDirection(FlexDirection.ROW);
        flexboxLayoutManager.setFlexWrap(FlexWrap.WRAP);
        rvArea.setAdapter(mAdapter);
        rvArea.setLayoutManager(flexboxLayoutManager);
        // Removing the item animator makes a removed tag disappear at once rather than animate
        // out.
        rvArea.setItemAnimator(null);

        // Binds the adapter to pList from the start, so region edits show on the next refresh
        // without rebuilding the adapter.
        mAdapter.setNewData(pList);

        // Tapping a tag removes that region. The hint and counter are then recomputed from pList;
        // e.g. removing the only tag shows the hint and "0/10".
        mAdapter.setOnItemClickListener((adapter, view, position) -> {
            mAdapter.remove(position);
            String remainNum = (pList.size()) + "/10";
            if(pList.size()==0) {
                text_tips_noRegion.setVisibility(View.VISIBLE);
            }else {
                text_tips_noRegion.setVisibility(View.GONE);
            }
            area_remain.setText(remainNum);
        });

        TextView tv_help = (TextView) findViewById(R.id.help);
        TextView tv_help_out = (TextView) findViewById(R.id.tv_help_out);
        Utils.setTypeface(this,tv_help, "\ue672",null);
        Utils.setTypeface(this, tv_help_out, "\ue672",null);

        TextView match_or = (TextView) findViewById(R.id.match_or);
        Utils.setTypeface(this, match_or, "\ue698",null);

        TextView match_and = (TextView) findViewById(R.id.match_and);
        Utils.setTypeface(this, match_and, "\ue699",null);

        TextView match_left = (TextView) findViewById(R.id.match_left);
        Utils.setTypeface(this, match_left, "\ue69a",null);

        TextView match_right = (TextView) findViewById(R.id.match_right);
        Utils.setTypeface(this, match_right, "\ue69b",null);

        TextView exclude_or = (TextView) findViewById(R.id.exclude_or);
        Utils.setTypeface(this, exclude_or, "\ue698",null);

        TextView exclude_and = (TextView) findViewById(R.id.exclude_and);
        Utils.setTypeface(this, exclude_and, "\ue699",null);

        TextView exclude_left = (TextView) findViewById(R.id.exclude_left);
        Utils.setTypeface(this, exclude_left, "\ue69a",null);

        TextView exclude_right = (TextView) findViewById(R.id.exclude_right);
        Utils.setTypeface(this, exclude_right, "\ue69b",null);
        //头部
        TextView header_center_title = (TextView)findViewById(com.xd.publicopinion.yqt.R.id.header_center_title);
        header_center_title.setText("监测方案设置");
        PrivateActivity.leftBtn = (TextView) findViewById(com.xd.publicopinion.yqt.R.id.header_left_btn);
        PrivateActivity.leftBtn.setText("取消");
        PrivateActivity.leftBtn.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                back();
            }
        });
        PrivateActivity.rightBtn = (TextView) findViewById(com.xd.publicopinion.yqt.R.id.header_right_btn);
        PrivateActivity.rightBtn.setText("确认");
        // Confirm first runs checkInput, then branches on mode. "mod" and "add" send a request,
        // while "cadd" and "cmod" return title, keyword and filterKeyword with result code 1 and
        // finish, with no network call.
        PrivateActivity.rightBtn.setOnClickListener(new View.OnClickListener() {

            public void onClick(View v) {
                if (checkInput()) {
                    // 判断是否为修改方案
                    if (CommonManager.isEqualNonEmpty(setType, "mod")) {
                        modSentiNetData();
                        // 判断是否为新建方案
                    } else if (CommonManager.isEqualNonEmpty(setType, "add")) {
                        addSentiNetData();
                        // 判断是否为自定义监测方案
                    } else if (CommonManager.isEqualNonEmpty(setType, "cadd")
                            || CommonManager.isEqualNonEmpty(setType, "cmod")) {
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

        // Opening the group picker works only in "add" mode. It writes the current plateId and
        // groupId into the shared intentBundle before starting SelectSingleGroupActivity, so the
        // picker gets the current selection.
        rlyt_group.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View arg0) {
                if(CommonManager.isEqualNonEmpty(setType, "add")){
                    intentBundle.putString("plateId", plateId);
                    intentBundle.putString("groupId", groupId);
                    Map<String, Object> param = new HashMap<String, Object>();
                    param.put("context", context);
                    param.put("position", 2222);
                    param.put("activityClass", SelectSingleGroupActivity.class);
                    param.put("intentBundle", intentBundle);
                    CommonManager.startActivityWithParams(param);
                }
            }
        });

        // In "add" mode the group row shows the chooser arrow, and keywordId is blanked both in
        // the field and the bundle so the fetch asks for a new scheme (type 0) rather than an
        // existing one.
        if (CommonManager.isEqualNonEmpty(setType, "add")) {
            rlyt_group.setVisibility(View.VISIBLE);
            iv_choose.setVisibility(View.VISIBLE);
            if(CommonManager.isNotEmpty(groupName)){
                tv_group.setText(groupName);
            }
            keywordId = "";
            intentBundle.putString("keywordId", "");
            initSentiInfoNetData();
        } else if (CommonManager.isEqualNonEmpty(setType, "mod")) {
            // In "mod" mode the arrow is hidden and the click handler above ignores taps, so the
            // group stays as passed in.
            rlyt_group.setVisibility(View.VISIBLE);
            iv_choose.setVisibility(View.INVISIBLE);
            tv_group.setText(groupName);
            initSentiInfoNetData();
        } else if (CommonManager.isEqualNonEmpty(setType, "cmod")) {
            // "cmod" mode caps both fields at 100 and fills the form from the bundle without any
            // server fetch.
            MATCH_MAX_NUMBER = 100;
            EXCLUDE_MAX_NUMBER = 100;
            // These locals shadow the field of the same name, which is why the EditText is reached
            // through this.sentiName below.
            String sentiName = intentBundle.getString("sentiName");
            String sentiMatch = intentBundle.getString("sentiMatch");
            String sentiExclude = intentBundle.getString("sentiExclude");

            this.sentiName.setText(sentiName);
            this.sentiName.setSelection(this.sentiName.getText().length());
            matchKeyword.setText(sentiMatch);
            excludeKeyword.setText(sentiExclude);

            // The text watchers are attached further down, so setText here does not update the
            // counters; they are set by hand, e.g. 12 counted characters give "12/100".
            match_remain.setText(CommonManager.countValidChars(matchKeyword.getText().toString()) + "/"+ MATCH_MAX_NUMBER);
            exclude_remain.setText(CommonManager.countValidChars(excludeKeyword.getText().toString()) + "/"+ EXCLUDE_MAX_NUMBER);
        } else if (CommonManager.isEqualNonEmpty(setType, "cadd")) {
            MATCH_MAX_NUMBER = 100;
            EXCLUDE_MAX_NUMBER = 100;

            // A new custom scheme starts with empty fields, so both counters begin at zero over
            // the 100 limit.
            match_remain.setText("0/100");
            exclude_remain.setText(Html.fromHtml( "0/100"));
        }

        // Recounts the match field after every change with CommonManager.countValidChars and reads
        // MATCH_MAX_NUMBER at that moment, so a limit set later by the server appears on the next
        // edit.
        matchKeyword.addTextChangedListener(new TextWatcher() {

            @Override
            public void onTextChanged(CharSequence s, int start, int before,
                                      int count) {

            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count,
                                          int after) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                int num = CommonManager.countValidChars(matchKeyword.getText().toString());

                // Negative counts are clamped to 0 before display, e.g. a count of -1 shows as
                // "0/3000" with the default limit.
                match_remain.setText((num <= 0 ? 0 : num) + "/"
                        + MATCH_MAX_NUMBER);
            }
        });

        // Same counter logic as the match field, against EXCLUDE_MAX_NUMBER.
        excludeKeyword.addTextChangedListener(new TextWatcher() {

            @Override
            public void onTextChanged(CharSequence s, int start, int before,
                                      int count) {

            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count,
                                          int after) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                int num = CommonManager.countValidChars(excludeKeyword
                        .getText().toString());

                exclude_remain.setText((num <= 0 ? 0 : num) + "/"
                        + EXCLUDE_MAX_NUMBER);
            }
        });


        // Both help icons open the same SentiHelpActivity screen.
        tv_help_out.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                startActivity(SentiHelpActivity.class);
            }
        });
        tv_help.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                startActivity(SentiHelpActivity.class);
            }
        });
        // The operator buttons insert their symbol at the selection start, and only when the
        // matching field has focus; a selected range is not replaced. E.g. with "A" and the cursor
        // at the end, tapping this gives "A|". The insert fires the field's watcher, so the
        // counter updates too.
        match_or.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                if (matchKeyword.hasFocus()) {
                    int index = matchKeyword.getSelectionStart();
                    matchKeyword.getText().insert(index, "|");
                }
            }
        });
        match_and.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                if (matchKeyword.hasFocus()) {
                    int index = matchKeyword.getSelectionStart();
                    matchKeyword.getText().insert(index, "+");
                }
            }
        });
        match_left.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                if (matchKeyword.hasFocus()) {
                    int index = matchKeyword.getSelectionStart();
                    matchKeyword.getText().insert(index, "(");
                }
            }
        });
        match_right.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                if (matchKeyword.hasFocus()) {
                    int index = matchKeyword.getSelectionStart();
                    matchKeyword.getText().insert(index, ")");
                }
            }
        });
        // The exclude-field buttons work the same way as the match-field ones, but only while the
        // exclude field has focus.
        exclude_or.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                if (excludeKeyword.hasFocus()) {
                    int index = excludeKeyword.getSelectionStart();
                    excludeKeyword.getText().insert(index, "|");
                }
            }
        });
        exclude_and.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                if (excludeKeyword.hasFocus()) {
                    int index = excludeKeyword.getSelectionStart();
                    excludeKeyword.getText().insert(index, "+");
                }
            }
        });
        exclude_left.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                if (excludeKeyword.hasFocus()) {
                    int index = excludeKeyword.getSelectionStart();
                    excludeKeyword.getText().insert(index, "(");
                }
            }
        });
        exclude_right.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                if (excludeKeyword.hasFocus()) {
                    int index = excludeKeyword.getSelectionStart();
                    excludeKeyword.getText().insert(index, ")");
                }
            }
        });

        // Sends the current region list to the region picker; a region added there comes back as
        // an "add_monitor_area" event handled by updateArea.
        tvAddArea.setOnClickListener(v -> {
            PreciseRegionAddActivity.Companion.start(SentiEnhanceSettingActivity.this, (ArrayList<String>) mAdapter.getData());
        });
    }

    /**
     * 检查提交的内容合法性
     */
    private boolean checkInput(){
        // 方案名称
        if (!CommonManager.isNotEmpty(sentiName.getText().toString().trim())) {
            CommonManager.showShortToast("方案名不能为空");
            return false;
        }
        // A count equal to the limit passes; e.g. limit 100 with 101 counted characters gives -1
        // and fails. In "add" mode the limit comes from the server, so if that value converts to
        // 0, any non-empty match text fails.
        if(MATCH_MAX_NUMBER - CommonManager.countValidChars(
                matchKeyword.getText().toString()) < 0){
            CommonManager.showShortToast("匹配关键词超出允许输入的范围");
            return false;
        }
        if(EXCLUDE_MAX_NUMBER - CommonManager.countValidChars(
                excludeKeyword.getText().toString()) < 0){
            CommonManager.showShortToast("排除关键词超出允许输入的范围");
            return false;
        }
        // A group is required only for server-backed schemes; "cadd" and "cmod" return their text
        // to the caller without one.
        if(!CommonManager.isEqualNonEmpty(setType, "cadd")
                && !CommonManager.isEqualNonEmpty(setType, "cmod")){
            if(!CommonManager.isNotEmpty(groupId)){
                CommonManager.showShortToast("请先选择所属组");
                return false;
            }
        }
        return true;
    }

    private void addSentiNetData(){
        // Stops early with a toast when offline, or silently when
        // CommonManager.checkDeviceAndConnectivity fails, before any dialog is shown.
        if(!CommonManager.isNetworkConnected()){
            CommonManager.showShortToast(AppConstants.networkStatusMessage);
            return;
        }
        if(!CommonManager.checkDeviceAndConnectivity()){
            return;
        }
        // Joins the regions with commas, e.g. ["A", "B"] becomes "A,B"; an empty list sends "".
        String regionCode="";
        if (!pList.isEmpty()) {
            for (String regionName : pList) {
                if (TextUtils.isEmpty(regionCode)) {
                    regionCode += regionName;
                } else {
                    regionCode += "," + regionName;
                }
            }
        }
        // The dialog is indeterminate and not cancelable, so the user cannot leave until the
        // request completes or fails.
        progressDialog = ProgressDialog.show(this, "",
                "正在提交中...", true, false);
        String[][] params = {
                {"keywordName", sentiName.getText().toString()},
                {"keyword", matchKeyword.getText().toString()},
                {"inputFilterKeyword", excludeKeyword.getText().toString()},
                {"groupId", groupId},
                {"plateId", plateId},
                {"preciseRegion",regionCode}
        };
        // Submit parameters go through UrlSigner.buildParams, while the fetch uses
        // buildUnsignedParamMap.
        Map<String, String> param = UrlSigner.getInstance().buildParams(params);
        ApiClient.getDefaultInstance().postSentiKeyword(new Subscriber<KeywordResult>() {
            @Override
            public void onNext(KeywordResult result) {

                // On success this shows the server message, returns plateId, groupId and the new
                // keywordId with result code 1, and finishes. A non-success code goes to
                // handleResponseCode. A null result does nothing, and the dialog closes in
                // onCompleted or onError.
                if (result != null) {
                    if(CommonManager.isEqualNonEmpty(result.getCode(), AppConstants.successCode)){
                        CommonManager.showShortToast(result.getMessage());
                        String keywordId=result.getKeyword().getKeywordId();
                        Intent intent = new Intent();
                        intent.putExtra("plateId", plateId);
                        intent.putExtra("groupId", groupId);
                        intent.putExtra("keywordId", keywordId);
                        setResult(1, intent);
                        finish();
                    }else{
                        CommonManager.handleResponseCode(result.getCode(),result.getMessage(), true);
                    }
                }
            }

            @Override
            public void onCompleted() {
                hideProgressDialog();
            }

            @Override
            public void onError(Throwable e) {
                hideProgressDialog();
            }
        }, param);
    }

    /**
     * 获取方案设置初始信息
     *
     */
    private void initSentiInfoNetData() {
        // Same early exits as the submit methods; a null keywordId is sent as "" so the request
        // always carries the key.
        if (!CommonManager.isNetworkConnected()) {
            CommonManager.showShortToast(AppConstants.networkStatusMessage);
            return;
        }
        if (!CommonManager.checkDeviceAndConnectivity()) {
            return;
        }

        showProgressDialog();
        if (keywordId == null) {
            keywordId = "";
        }

        if (CommonManager.isEqualNonEmpty(setType, "mod") || CommonManager.isEqualNonEmpty(setType, "cmod")) {
            // 修改时
            type = 1;
        } else {
            // 添加时
            type = 0;
        }

        String[][] params = {
                {"keywordId", keywordId},
                {"plateId", plateId},
                {"type",    ""+type}
        };
        Map<String, String> param = UrlSigner.getInstance().buildUnsignedParamMap(params);
        ApiClient.getDefaultInstance().fetchSentiInfoKeyword(new Subscriber<KeywordResult>() {

            // Only "mod" mode treats a failed load as fatal and leaves the screen; in "add" mode
            // the form stays with its defaults.
            @Override
            public void onError(Throwable e) {
                dismissProgressDialog();
                e.printStackTrace();
                if (CommonManager.isEqualNonEmpty(setType, "mod")) {
                    CommonManager.showShortToast("获取方案信息失败");
                    back();
                }
            }

            @Override
            public void onNext(KeywordResult result) {
                dismissProgressDialog();
                if (result != null) {
                    if (CommonManager.isEqualNonEmpty(result.getCode(), AppConstants.successCode)) {
                        Keyword keyword = result.getKeyword();
                        // Kept for modSentiNetData, which sends it back, possibly with
                        // dataUpdateType added.
                        intensifyKeyword = keyword.getIntensifyKeyword();
                        //初始化 监测区域 成功
                        if(TextUtils.isEmpty(result.getKeyword().getPreciseRegion())){
                            if(!CommonManager.isListNotEmpty(pList)) {
                                text_tips_noRegion.setVisibility(View.VISIBLE);
                            }
                        } else {
                            // Splits on commas and skips empty pieces, e.g. "A,,B" adds A and B;
                            // the adapter is notified once after the loop because addRegion does
                            // not notify it.
                            String[] regionArry = result.getKeyword().getPreciseRegion().split(",");
                            int arryLength = regionArry.length;
                            for (int i = 0; i < arryLength; i++) {
                                String TAG = regionArry[i];
                                if (!TextUtils.isEmpty(TAG)) {
                                    addRegion(TAG); //显示在内容里面
                                }
                            }
                            mAdapter.notifyDataSetChanged();
                        }
                        // Keeps the loaded texts for change detection, then fills the form and
                        // puts the cursor at the end of the name.
                        if (CommonManager.isEqualNonEmpty(setType, "mod")
                                || CommonManager.isEqualNonEmpty(setType, "cmod")) {

                            initKeyword = keyword.getKeyword();
                            initFilterKeyword = keyword.getFilterKeyword();

                            sentiName.setText(keyword.getKeywordName());
                            sentiName.setSelection(sentiName.getText().length());
                            matchKeyword.setText(keyword.getKeyword());
                            excludeKeyword.setText(keyword.getFilterKeyword());

                        }
                        // In "add" mode the match limit is the server's totalKeywordLength
                        // converted to an int.
                        if (CommonManager.isEqualNonEmpty(setType, "add")) {
                            //剩余可用的关键词总长度
                            MATCH_MAX_NUMBER = CommonManager.toIntOrZero(result
                                    .getTotalKeywordLength());

                            // A group passed in by the caller wins; the server's group is used
                            // only when no name came with the intent.
                            if (!CommonManager.isNotEmpty(groupName)) {
                                groupName = keyword.getGroupName();
                                groupId = keyword.getGroupId();
                                tv_group.setText(groupName);
                            }
                        } else if (CommonManager.isEqualNonEmpty(setType, "mod")) {
                            // In "mod" mode the scheme's current keyword count is added to the
                            // server figure, e.g. 200 + 50 = 250, so the loaded keyword itself
                            // fits within the limit.
                            MATCH_MAX_NUMBER = CommonManager.toIntOrZero(result.getTotalKeywordLength())
                                    + CommonManager.countValidChars(keyword.getKeyword());
                        }

                        // Redraws both counters with the limits just set, since the watchers only
                        // update on the next edit.
                        match_remain.setText(Html.fromHtml(CommonManager
                                .countValidChars(matchKeyword.getText()
                                        .toString())
                                + "/" + MATCH_MAX_NUMBER));
                        exclude_remain.setText(Html.fromHtml(CommonManager
                                .countValidChars(excludeKeyword.getText()
                                        .toString())
                                + "/" + EXCLUDE_MAX_NUMBER));
                    } else {
                        CommonManager.handleResponseCode(result.getCode(), result.getMessage(), true);
                    }
                }
            }

            @Override
            public void onCompleted() {
                dismissProgressDialog();
            }
        }, param);

    }

    private void modSentiNetData(){
        if(!CommonManager.isNetworkConnected()){
            CommonManager.showShortToast(AppConstants.networkStatusMessage);
            return;
        }
        if(!CommonManager.checkDeviceAndConnectivity()){
            return;
        }
        // Same comma join as in addSentiNetData, e.g. ["A", "B"] becomes "A,B".
        String regionCode="";
        if (!pList.isEmpty()) {
            for (String regionName : pList) {
                if (TextUtils.isEmpty(regionCode)) {
                    regionCode += regionName;
                } else {
                    regionCode += "," + regionName;
                }
            }
        }

        // If the match text changed, dataUpdateType is 2. Otherwise, if only the exclude text
        // changed, it is 1. If neither changed, intensifyKeyword is sent as loaded, and when both
        // changed only 2 is written. If parsing fails, or Gson returns null for a null string and
        // addProperty then throws, the exception is caught and the loaded string is sent
        // unchanged.
        if (!CommonManager.isEqualNonEmpty(initKeyword, matchKeyword.getText().toString())) {
            try {
                Gson jsonParser = new Gson();
                JsonObject jsonDataBean  = jsonParser.fromJson(intensifyKeyword, JsonObject.class);
                jsonDataBean.addProperty("dataUpdateType", 2);
                intensifyKeyword = jsonParser.toJson(
                        jsonDataBean);
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else if (!CommonManager.isEqualNonEmpty(initFilterKeyword, excludeKeyword.getText().toString())) {
            try {
                Gson jsonParser  = new Gson();
                JsonObject jsonDataBean   = jsonParser.fromJson(intensifyKeyword, JsonObject.class);
                jsonDataBean.addProperty("dataUpdateType", 1);
                intensifyKeyword = jsonParser.toJson(
                        jsonDataBean);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        // Same non-cancelable dialog as in addSentiNetData, closed by hideProgressDialog in
        // onCompleted or onError.
        progressDialog = ProgressDialog.show(this, "",
                "正在提交中...", true, false);
        String[][] params = {
                {"keywordName", sentiName.getText().toString()},
                {"keyword", matchKeyword.getText().toString()},
                {"inputFilterKeyword", excludeKeyword.getText().toString()},
                {"keywordId", keywordId},
                {"plateId", plateId},
                {"preciseRegion",regionCode},
                {"intensifyKeyword",intensifyKeyword}
        };
        Map<String, String> param = UrlSigner.getInstance().buildParams(params);
        ApiClient.getDefaultInstance().postModSentiKeyword(new Subscriber<KeywordResult>() {
            @Override
            public void onNext(KeywordResult result) {
                // On success this returns the same keywordId it edited, with plateId and groupId
                // and result code 1, then finishes; other codes go to handleResponseCode.
                if (result != null) {
                    if(CommonManager.isEqualNonEmpty(result.getCode(), AppConstants.successCode)){
                        CommonManager.showShortToast(result.getMessage());
                        Intent intent = new Intent();
                        intent.putExtra("plateId", plateId);
                        intent.putExtra("groupId", groupId);
                        intent.putExtra("keywordId", keywordId);
                        setResult(1, intent);
                        finish();
                    }else{
                        CommonManager.handleResponseCode(result.getCode(),result.getMessage(), true);
                    }
                }
            }
            @Override
            public void onCompleted() {
                hideProgressDialog();
            }

            @Override
            public void onError(Throwable e) {
                e.printStackTrace();
                hideProgressDialog();
            }
        }, param);
    }

    /**
     * The null check lets both onCompleted and onError call this, and clearing the field keeps a
     * later call from dismissing the same dialog twice.
     */
    private void hideProgressDialog() {
        if (progressDialog != null) {
            progressDialog.dismiss();
            progressDialog = null;
        }
    }

    /**
     * Static nested adapter, so it holds no reference to the activity; each region name is bound
     * to tvName in item_flex_tags.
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

    @Subscribe
    public void updateArea(EventMsg msg) {
        if(msg != null && msg.getFlag().equals("add_monitor_area")) {
            if(  msg.getMsg() != null && !((String) msg.getMsg()).equals("") ) {
                addRegion((String) msg.getMsg());
            }
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        mAdapter.setNewData(pList);
    }

    @Override
    public void onStart() {
        super.onStart();
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }
}
