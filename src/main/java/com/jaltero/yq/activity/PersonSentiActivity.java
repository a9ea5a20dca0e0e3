/*
 * Lets the user create or modify a person-monitoring plan: pick a group, search bloggers by name,
 * choose one, confirm and submit. The "setType" extra selects the mode. With "mod", the group row
 * is locked and the remaining modification count comes from the server; with any other value,
 * keywordId is cleared and a default group may come from the server. Text typed into etName starts
 * a blogger search whose results fill the list, and tapping a row opens a confirmation dialog that
 * calls addSentiNetData or modSentiNetData. A successful submit finishes with result code 1 and
 * the plateId, groupId and keywordId extras.
 */
package com.jaltero.yq.activity;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.xd.publicopinion.yqt.R;
import com.jaltero.manager.CommonManager;
import com.jaltero.pojo.IdName;
import com.jaltero.pojo.Keyword;
import com.jaltero.pojo.KeywordResult;
import com.jaltero.pojo.SearchBloggerLists;
import com.jaltero.yq.adapter.BloggerAdapter;

import app.config.AppConstants;

import app.api.ApiClient;
import app.api.UrlSigner;

import app.database.UserSession;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import subscriber.ResultSubscriber;

public class PersonSentiActivity extends SwipeBackActivity {
    private ListView listView;
    private RelativeLayout rlyt_group;
    private TextView tvGroup;

    private EditText etName;
    private Button btnClearInput;
    private TextView tvModTips;

    private TextView tv_tips;

    /**
     * Backing list handed to the adapter; search replaces its contents in place.
     */
    private List<IdName> list = new ArrayList<IdName>();
    private BloggerAdapter adapter;
    private String type;
    private String keywordId;
    private String groupId;
    private String plateId;
    private String groupName;
    /**
     * Remaining modification count shown in the dialog text. It stays "5" until initContent
     * replaces it from UserSession in create mode, or the server response replaces it in modify
     * mode.
     */
    private String modCount = "5";

    @Override
    public void getIntentData() {
        // Fills the fields from intentBundle, which the base class prepares; groupName and groupId
        // read here may later be overwritten by the group picker or by the server default.
        super.getIntentData();
        type = intentBundle.getString("setType");
        keywordId = intentBundle.getString("keywordId");
        groupId = intentBundle.getString("groupId");
        plateId = intentBundle.getString("plateId");
        groupName = intentBundle.getString("groupName");
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Result code 1 with data is how the group picker returns a choice; any other result
        // leaves the current group unchanged.
        if (resultCode == 1 && data != null) {
            groupId = data.getStringExtra("groupId");
            groupName = data.getStringExtra("groupName");
            tvGroup.setText(groupName);
        }
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(com.xd.publicopinion.R.layout.activity_person_senti);
        initContent();
    }

    @Override
    public void onDestroy() {
        // PrivateActivity.leftBtn is a static field shared with other screens. It is cleared only
        // while it still holds this screen's header button, so the destroyed screen's view is not
        // kept and a button set by another screen stays in place.
        if (PrivateActivity.leftBtn != null && PrivateActivity.leftBtn == findViewById(R.id.header_left_btn)) {
            PrivateActivity.leftBtn = null;
        }
        super.onDestroy();
    }

    private void initContent() {
        TextView tv = (TextView) findViewById(R.id.header_center_title);
        tv.setText("监测方案设置");
        PrivateActivity.leftBtn = (TextView) findViewById(R.id.header_left_btn);
        PrivateActivity.leftBtn.setText("取消");
        PrivateActivity.leftBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View arg0) {
                back();
            }
        });
        tvGroup = (TextView) findViewById(com.xd.publicopinion.R.id.tvGroup);
        tvModTips = (TextView) findViewById(com.xd.publicopinion.R.id.tvModTips);
        tv_tips = (TextView) findViewById(com.xd.publicopinion.R.id.tv_tips);
        tv_tips.setText("抱歉，未找到您要添加监测的人物！\n请到后台\"系统设置-新增抓取\"页添加监测人物。");
        if (CommonManager.isNotEmpty(groupName)) {
            tvGroup.setText(groupName);
        }
        rlyt_group = (RelativeLayout) findViewById(com.xd.publicopinion.R.id.rlyt_group);
        // Puts the current plate and group into the shared intentBundle before opening
        // SelectSingleGroupActivity through CommonManager; the picker's choice comes back in
        // onActivityResult.
        rlyt_group.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View arg0) {
                intentBundle.putString("plateId", plateId);
                intentBundle.putString("groupId", groupId);
                Map<String, Object> params = new HashMap<String, Object>();
                params.put("context", context);
                params.put("position", 2222);
                params.put("activityClass", SelectSingleGroupActivity.class);
                params.put("intentBundle", intentBundle);
                CommonManager.startActivityWithParams(params);
            }
        });
        // In modify mode the group cannot change, so the row is disabled and its drawables
        // removed; the fetch then supplies the remaining modification count.
        if (CommonManager.isEqualNonEmpty(type, "mod")) {
            rlyt_group.setEnabled(false);
            tvGroup.setCompoundDrawables(null, null, null, null);
            initSentiInfoNetData();
        } else {
            rlyt_group.setEnabled(true);
            // Create mode starts with no keyword: clearing keywordId in both the field and
            // intentBundle makes the fetch send an empty keywordId and keeps an old id out of the
            // bundle later passed to the group picker.
            keywordId = "";
            intentBundle.putString("keywordId", "");
            initSentiInfoNetData();
            // In create mode modCount is the total from UserSession, which the create dialog then
            // shows.
            modCount = UserSession.getPersonModifyCount();
        }
        etName = (EditText) findViewById(com.xd.publicopinion.R.id.etName);
        // The watcher uses btnClearInput and adapter, which are assigned further down, and runs
        // only when the text changes. Non-empty text shows the clear button and searches on every
        // change; empty text hides the button and empties the list without a request.
        etName.addTextChangedListener(new TextWatcher() {
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            public void afterTextChanged(Editable s) {
                if (CommonManager.isNotEmpty(s.toString())) {
                    btnClearInput.setVisibility(View.VISIBLE);
                    search();
                } else {
                    btnClearInput.setVisibility(View.INVISIBLE);
                    adapter.getList().clear();
                    adapter.notifyDataSetChanged();
                }
            }
        });
        listView = (ListView) findViewById(com.xd.publicopinion.R.id.listView);
        btnClearInput = (Button) findViewById(com.xd.publicopinion.R.id.btnClearInput);
        btnClearInput.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Setting empty text goes through the watcher, which hides the button and clears
                // the list.
                etName.setText("");
            }
        });

        adapter = new BloggerAdapter(PersonSentiActivity.this);
        adapter.setList(list);
        listView.setAdapter(adapter);
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> arg0, View arg1, int position, long arg3) {
                // A group must be chosen before either dialog opens; the mode decides whether the
                // dialog leads to a create or a modify request.
                IdName idName = adapter.getList().get(position);
                if (CommonManager.isNotEmpty(groupName)) {
                    showTipsDialog(CommonManager.isEqualNonEmpty(type, "mod"), idName);
                } else {
                    CommonManager.showShortToast("请先选择所属组");
                }
            }
        });
    }

    /**
     * 请求监测提交网络参数
     **/
    private void addSentiNetData(final IdName idName) {
        // Two guards: no network shows a toast, and a false result from checkDeviceAndConnectivity
        // stops without a message.
        if (!CommonManager.isNetworkConnected()) {
            CommonManager.showShortToast(AppConstants.networkStatusMessage);
            return;
        }
        if (!CommonManager.checkDeviceAndConnectivity()) {
            return;
        }
        // The chosen name fills both keywordName and keyword, and the blogger's weibo id is sent
        // with the group and plate; this write builds its map with buildParams, while the read
        // requests use buildUnsignedParamMap.
        String[][] params = {{"keywordName", idName.getName()}, {"keyword", idName.getName()},
                {"groupId", groupId}, {"plateId", plateId}, {"weiboUid",idName.getWeiboId()}};
        Map<String, String> paramMap = UrlSigner.getInstance().buildParams(params);
        ApiClient.getDefaultInstance().postSentiKeyword(new ResultSubscriber<KeywordResult>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable throwable) {
                // Only a transport error reaches here; a response with a non-success code goes to
                // handleResult instead.
                CommonManager.showShortToast("创建失败，请稍后重试");
            }

            @Override
            public void onNext(KeywordResult result) {
                handleResult(result);
            }
        }, paramMap);
    }

    private void handleResult(KeywordResult result) {
        // Shared by create and modify, and a null result does nothing. On the success code the
        // caller gets result 1 with the keyword id from the response plus the current plateId and
        // groupId, and the screen closes; other codes go to handleResponseCode.
        if (result != null){
            //成功
            if (CommonManager.isEqualNonEmpty(result.getCode(), AppConstants.successCode)){
                String keyId = result.getKeyword().getKeywordId();
                Intent intent = new Intent();
                intent.putExtra("plateId", plateId);
                intent.putExtra("groupId", groupId);
                intent.putExtra("keywordId", keyId);
                setResult(1, intent);
                finish();
            } else {
                CommonManager.handleResponseCode(result.getCode(), result.getMessage(), true);
            }
        }
    }

    private void initSentiInfoNetData() {
        if (!CommonManager.isNetworkConnected()) {
            CommonManager.showShortToast(AppConstants.networkStatusMessage);
            return;
        }
        if (!CommonManager.checkDeviceAndConnectivity()) {
            return;
        }
        // keywordId is null when the extra was absent, so an empty string is sent in its place.
        if (keywordId == null) keywordId = "";
        String[][] params = {{"plateId", plateId}, {"keywordId", keywordId}};
        Map<String, String> paramMap = UrlSigner.getInstance().buildUnsignedParamMap(params);
        ApiClient.getDefaultInstance().fetchSentiInfoKeyword(new ResultSubscriber<KeywordResult>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable throwable) {

            }

            @Override
            public void onNext(KeywordResult keywordResult) {
                if (keywordResult != null) {
                    //成功
                    if (CommonManager.isEqualNonEmpty(keywordResult.getCode(), AppConstants.successCode)) {
                        Keyword keyword = keywordResult.getKeyword();
                        //修改方案
                        if (CommonManager.isEqualNonEmpty(type, "mod")) {
                            // In modify mode canModifyCount becomes modCount; below 1 the name
                            // field is disabled so no new name can be typed. The tips line shows
                            // the total and what remains, for example a total of 5 with 2 left.
                            modCount = String.valueOf(keyword.getCanModifyCount());
                            if (keyword.getCanModifyCount() < 1) {
                                CommonManager.showToast("方案最多修改" + UserSession.getPersonModifyCount() + "次，已不能修改方案", 1);
                                etName.setEnabled(false);
                            }
                            tvModTips.setText("方案修改总数" + UserSession.getPersonModifyCount() +
                                    "次，还可以修改" + modCount + "次");
                        } else {
                            // A group already known from the intent or the picker takes priority;
                            // only when none is set does the server's group become the default.
                            if (CommonManager.isNotEmpty(groupName)) return;
                            groupName = keyword.getGroupName();
                            groupId = keyword.getGroupId();
                            tvGroup.setText(groupName);
                        }
                    } else {
                        CommonManager.handleResponseCode(keywordResult.getCode(), keywordResult.getMessage(), true);
                    }
                }
            }
        }, paramMap);
    }


    /**
     * 修改监测提交网络参数
     **/
    private void modSentiNetData(final IdName idName) {
        if (!CommonManager.isNetworkConnected()) {
            CommonManager.showShortToast(AppConstants.networkStatusMessage);
            return;
        }
        if (!CommonManager.checkDeviceAndConnectivity()) {
            return;
        }
        // Modify sends keywordId to name the plan and omits groupId, matching the locked group
        // row.
        String[][] params = {{"keywordId", keywordId}, {"keywordName", idName.getName()},
                {"keyword", idName.getName()}, {"plateId", plateId}, {"weiboUid",idName.getWeiboId()}};
        Map<String, String> paramMap = UrlSigner.getInstance().buildParams(params);
        ApiClient.getDefaultInstance().postModSentiKeyword(new ResultSubscriber<KeywordResult>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable throwable) {
                CommonManager.showShortToast("修改失败，请稍后重试");
            }

            @Override
            public void onNext(KeywordResult result) {
                handleResult(result);
            }
        }, paramMap);
    }


    /**
     * 按名称搜索博主
     **/
    private void search() {
        if (!CommonManager.isNetworkConnected()) {
            CommonManager.showShortToast(AppConstants.networkStatusMessage);
            return;
        }
        if (!CommonManager.checkDeviceAndConnectivity()) {
            return;
        }
        // The query is captured so the response can be compared with the field's text when it
        // arrives.
        final String query = etName.getText().toString();
        String[][] params = {{"bloggerName", query}};
        Map<String, String> paramMap = UrlSigner.getInstance().buildUnsignedParamMap(params);
        ApiClient.getDefaultInstance().searchBloggers(new ResultSubscriber<SearchBloggerLists>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable throwable) {

            }

            @Override
            public void onNext(SearchBloggerLists bloggerLists) {
                // Drops stale responses: if the user types "ab" and then "abc", a reply for "ab"
                // that arrives after the text reads "abc" is ignored, so only the latest query
                // fills the list.
                if (!query.equals(etName.getText().toString())) return;
                if (bloggerLists != null) {
                    //成功
                    if (CommonManager.isEqualNonEmpty(bloggerLists.getCode(), AppConstants.successCode)) {
                        // An empty result shows the not-found tip in place of the list; in both
                        // cases the list contents are replaced below.
                        if (!CommonManager.isListNotEmpty(bloggerLists.getNameList())) {
                            tv_tips.setVisibility(View.VISIBLE);
                            listView.setVisibility(View.GONE);
                        } else {
                            tv_tips.setVisibility(View.GONE);
                            listView.setVisibility(View.VISIBLE);
                        }
                        list.clear();
                        list.addAll(bloggerLists.getNameList());
                        adapter.setList(list);
                        adapter.notifyDataSetChanged();
                    }
                }
            }
        }, paramMap);
    }

    /**
     * The dialog text reports modCount. The positive button, labelled from cancelText as create or
     * modify, sends the matching request, and the negative button only closes the dialog.
     */
    private void showTipsDialog(final boolean isModify, final IdName idName) {
        Map<String, Object> params = new HashMap<String, Object>();
        params.put("title", "提示");
        String content = "方案只可修改" + modCount + "次,不能删除,确认创建吗?";
        String cancelText = "创建";
        if (isModify) {
            content = "方案还可修改" + modCount + "次,确认修改吗?";
            cancelText = "修改";
        }
        params.put("content", content);
        params.put("context", context);
        final AlertDialog alertDialog = CommonManager.createAlertDialog(params);
        alertDialog.setButton(AlertDialog.BUTTON_POSITIVE, cancelText,
                new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                        if (isModify) {
                            modSentiNetData(idName);
                        } else {
                            addSentiNetData(idName);
                        }
                    }
                });
        alertDialog.setButton(AlertDialog.BUTTON_NEGATIVE, "取消",
                new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                    }
                });
        alertDialog.show();
    }
}
