/*
 * Shows the contact list fetched from the server for one data type and lets the user pick several
 * contacts, returning the picks as JSON to the calling screen. Each Contact has an isCheck state:
 * 0 is unselected, 1 is selected, and 2 means it is already in the comma-separated checkLists
 * passed in, so it is not counted as selectable. processNetResult marks state-2 contacts through
 * checkLists and gives the same list objects to the adapter. The item click and select-all
 * handlers then change mList in place and refresh the adapter and the count on the save button.
 * Save turns state-1 contacts into ReceiverInfo entries, using mobile numbers when dataType is 1
 * and emails otherwise.
 */
package com.jaltero.yq.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.xd.publicopinion.R;
import com.jaltero.manager.CommonManager;
import com.jaltero.pojo.Contact;
import com.jaltero.pojo.ContactLists;
import com.jaltero.pojo.ReceiverInfo;
import com.jaltero.yq.adapter.SelectContactAdapter;
import com.yanzhenjie.recyclerview.swipe.SwipeMenuRecyclerView;

import app.api.ApiClient;
import app.api.UrlSigner;
import app.config.AppConstants;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;

import com.google.gson.Gson;

import rx.Subscriber;

public class SelectContactActivity extends SwipeBackActivity {

    /**
     * Replaced by the server list in processNetResult. The adapter, both click handlers and save
     * all read this field.
     */
    private List<Contact> mList = new ArrayList<>();
    private SwipeMenuRecyclerView rvList;
    private TextView save;
    private TextView check;
    /**
     * Comma-separated mobile numbers or emails, matching dataType, that are compared against each
     * contact to mark state 2.
     */
    private String checkLists;
    public LinearLayout ll_btn_check;
    public ImageView iv_btn_check_icon;
    private TextView info;
    private LinearLayout llyt_operate;
    private RelativeLayout llytRefresh;
    private SelectContactAdapter adapter;
    /**
     * 1 picks contacts by mobile number and any other value by email. It is also sent as the type
     * parameter of the fetch.
     */
    private int dataType;
    /**
     * True when every contact not in state 2 is selected. The item click and checkLists recompute
     * it; the select-all button toggles it.
     */
    private boolean isCheckAll = false;//全选状态 默认未选中

    @Override
    public void getIntentData() {
        super.getIntentData();
        checkLists = intentBundle.getString("checkLists");
        dataType = intentBundle.getInt("dataType");
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_select_contact);
        initHeader();
        setHeader();
        // initContent must run before initNetData, because the result handler writes to the
        // adapter, the save button and the empty-state views that initContent looks up.
        initContent();
        initNetData();
    }

    @Override
    public void setHeader() {
        super.setHeader();
        //设置标题
        setText(com.xd.publicopinion.yqt.R.id.header_center_title, "通讯录");
        setResourcesColor(R.id.header, getResources().getColor(R.color.color_head));
    }

    private void initContent() {
        ll_btn_check = findViewById(R.id.ll_btn_check);
        iv_btn_check_icon = findViewById(R.id.iv_btn_check_icon);
        rvList = findViewById(R.id.list);
        // The header buttons are stored on PrivateActivity's static fields, so this screen
        // overwrites whatever was held there.
        PrivateActivity.leftBtn = findViewById(com.xd.publicopinion.yqt.R.id.header_left_btn);
        check = findViewById(R.id.btn_check);
        save = findViewById(R.id.btn_save);
        PrivateActivity.leftBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Back returns result code 2 with no data, unlike code 1 used by save.
                setResult(2, null);
                finish();
                back();
            }
        });
        PrivateActivity.rightBtn = findViewById(com.xd.publicopinion.yqt.R.id.header_right_btn);

        //没有内容时的view
        llytRefresh = findViewById(com.xd.publicopinion.yqt.R.id.refresh);
        llyt_operate = findViewById(R.id.llyt_operate);
        ProgressBar progress = (ProgressBar) findViewById(com.xd.publicopinion.yqt.R.id.loading);
        info = findViewById(butterknife.R.id.info);
        TextView tips = (TextView) findViewById(com.xd.publicopinion.yqt.R.id.tips);
        // The loading and tip views of the empty-state layout stay hidden. Only its info text is
        // used, and processNetResult fills it in.
        progress.setVisibility(View.GONE);
        tips.setVisibility(View.GONE);
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        rvList.setLayoutManager(layoutManager);
        // The adapter starts with the initial empty list and receives the fetched one from
        // processNetResult.
        adapter = new SelectContactAdapter(this, mList, dataType);
        adapter.setOnItemClickListener(onItemClickListener);
        rvList.setAdapter(adapter);
        ll_btn_check.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (CommonManager.isListNotEmpty(mList)) {
                    int size = mList.size();
                    // Clearing turns only state 1 back to 0, so state-2 contacts keep their mark
                    // and the count drops to zero.
                    if (isCheckAll) { //全选状态，点击后全不选
                        isCheckAll = false;
                        iv_btn_check_icon.setImageResource(R.drawable.icon_multiple_unselect);
                        for (int i = 0; i < size; i++) {
                            Contact info = mList.get(i);
                            if (info.getIsCheck() == 1) {
                                info.setIsCheck(0);
                            }
                        }
                        save.setText("确定(0" + ")");
                    } else { //全不选状态，点击后全选
                        isCheckAll = true;
                        iv_btn_check_icon.setImageResource(R.drawable.icon_multiple_select);
                        // Selecting all moves state 0 to 1 and counts every contact not in state
                        // 2. With 5 contacts, 2 of them in state 2, the button shows 3.
                        int checkNum = 0;
                        for (int j = 0; j < size; j++) {
                            Contact info = mList.get(j);
                            if (info.getIsCheck() == 0) {
                                info.setIsCheck(1);
                            }
                            if (info.getIsCheck() != 2) {
                                checkNum++;
                            }
                        }
                        save.setText("确定(" + checkNum + ")");
                    }
                    adapter.setList(mList);
                }
            }
        });
        save.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // With an empty list the click does nothing and the screen stays open.
                if (CommonManager.isListNotEmpty(mList)) {
                    List<ReceiverInfo> info = new ArrayList<>();
                    if (dataType == 1) {
                        for (int i = 0; i < mList.size(); i++) {
                            Contact contact = mList.get(i);
                            if (contact.getIsCheck() == 1) {
                                // Contact ids must parse as integers, or the click throws
                                // NumberFormatException. The second argument is 1 for these mobile
                                // entries and 2 for the email entries below.
                                ReceiverInfo receiverInfo = new ReceiverInfo(Integer.parseInt(contact.getId()), 1, 1, contact.getMobile1(), contact.getName());
                                info.add(receiverInfo);
                            }
                        }
                    } else {
                        for (int i = 0; i < mList.size(); i++) {
                            Contact contact = mList.get(i);
                            if (contact.getIsCheck() == 1) {
                                ReceiverInfo receiverInfo = new ReceiverInfo(Integer.parseInt(contact.getId()), 2, 1, contact.getEmail1(), contact.getName());
                                info.add(receiverInfo);
                            }
                        }
                    }
                    Intent intent = new Intent();
                    Bundle bundle = new Bundle();
                    Gson converter = new Gson();
                    // The picks go back as a JSON string under checkedContact, with result code 1.
                    String json = converter.toJson(info);
                    bundle.putString("checkedContact", json);
                    intent.putExtras(bundle);
                    setResult(1, intent);
                    finish();
                }
            }
        });
    }

    /**
     * 网络请求
     */
    private void initNetData() {
        // Without a network only a toast appears; the list stays empty and no empty-state view is
        // shown.
        if (!CommonManager.isNetworkConnected()) {
            CommonManager.showShortToast(AppConstants.networkStatusMessage);
            return;
        }
        if (!CommonManager.checkDeviceAndConnectivity()) {
            return;
        }
        // Only the type parameter is sent, built from dataType.
        Map<String, String> params = UrlSigner.getInstance().buildUnsignedParamMap(
                new String[][]{
                        {"type", dataType + ""}
        });
        ApiClient.getDefaultInstance()
                .fetchContactLists(new Subscriber<ContactLists>() {
                    @Override
                    public void onCompleted() {
                    }

                    @Override
                    public void onError(Throwable t) {
                        // A failed request takes the same path as a missing result, so the
                        // empty-state view still appears when no contacts are loaded.
                        processNetResult(null);
                    }

                    @Override
                    public void onNext(ContactLists result) {
                        processNetResult(result);
                    }

                }, params);
    }

    private void processNetResult(ContactLists lists) {
        ContactLists result = lists;
        if (result != null) {
            if (CommonManager.isEqualNonEmpty(result.getCode(), AppConstants.successCode)) {
                // The server list replaces mList before checkLists marks it, so the adapter and
                // mList hold the same objects.
                mList = result.getContactsList();
                adapter.setList(checkLists(mList));
                // When no contacts are present, the empty-state view and its message replace the
                // operation bar.
                if (!CommonManager.isListNotEmpty(mList)) {
                    llytRefresh.setVisibility(View.VISIBLE);
                    llyt_operate.setVisibility(View.GONE);
                    info.setText("通讯录为空，请通过后台添加联系人");
                } else {
                    llyt_operate.setVisibility(View.VISIBLE);
                }
            } else {
                // On a non-success code the previous mList is kept, and the empty-state decision
                // uses it.
                CommonManager.handleResponseCode(result.getCode(), result.getMessage(), true);
                if (!CommonManager.isListNotEmpty(mList)) {
                    llytRefresh.setVisibility(View.VISIBLE);
                    llyt_operate.setVisibility(View.GONE);
                    info.setText("通讯录为空，请通过后台添加联系人");
                } else {
                    llyt_operate.setVisibility(View.VISIBLE);
                }
            }
        } else {
            if (!CommonManager.isListNotEmpty(mList)) {
                llytRefresh.setVisibility(View.VISIBLE);
                llyt_operate.setVisibility(View.GONE);
                info.setText("通讯录为空，请通过后台添加联系人");
            } else {
                llyt_operate.setVisibility(View.VISIBLE);
            }
        }
    }

    private SelectContactAdapter.OnItemClickListener onItemClickListener = new SelectContactAdapter.OnItemClickListener() {
        @Override
        public void onItemClick(int position) {
            // Clicking toggles one contact: state 0 becomes 1, and any other state becomes 0.
            Contact info = mList.get(position);//获取item数据
            int isCheck = info.getIsCheck();
            if (isCheck == 0) {//未选中
                info.setIsCheck(1);
            } else {
                info.setIsCheck(0);
            }
            adapter.setList(mList);
            if (mList != null && mList.size() > 0) {
                int checkNum = 0;
                int disNum = 0;
                for (Contact info1 : mList) {
                    if (info1.getIsCheck() == 1) {// 选中状态
                        ++checkNum;
                    }
                    if (info1.getIsCheck() == 2) {//已加入到通知拾接人列表
                        ++disNum;
                    }
                }
                //表示全选 返回联系人列表长度 - 不可选 (已加入到通知拾接人列表 )
                if (checkNum == mList.size() - disNum) {
                    // For example, 6 contacts with 2 in state 2 and 4 selected gives 4 == 6 - 2,
                    // so the select-all icon turns on.
                    isCheckAll = true;
                    iv_btn_check_icon.setImageResource(R.drawable.icon_multiple_select);
                } else {
                    isCheckAll = false;
                    iv_btn_check_icon.setImageResource(R.drawable.icon_multiple_unselect);
                }
                save.setText("确定(" + checkNum + ")");
            }
        }
    };
    /**
     * 判断是否在指定的列表中
     */
    private List<Contact> checkLists(List<Contact> info) {
        // Without a checkLists string nothing is marked, and the save count and select-all icon
        // keep their current values.
        if (CommonManager.isNotEmpty(checkLists)) {
            // Each entry must equal the mobile number or email exactly, so spaces around the
            // commas stop a match.
            String[] lists = checkLists.split(",");
            if (CommonManager.isListNotEmpty(info)) {
                int i = 0, j = 0;
                for (int m = 0; m < info.size(); m++) {
                    Contact contact = info.get(m);
                    if (dataType == 1) {
                        if (Arrays.asList(lists).contains(contact.getMobile1())) {//是否已加入到通知拾接人列表
                            contact.setIsCheck(2);
                        }
                    } else {
                        if (Arrays.asList(lists).contains(contact.getEmail1())) {//是否已加入到通知拾接人列表
                            contact.setIsCheck(2);
                        }
                    }

                    // Matches become state 2 before counting, so a contact that is both selected
                    // and listed is counted only in j.
                    if (contact.getIsCheck() == 1) {//已选中状态
                        ++i;
                    }
                    if (contact.getIsCheck() == 2) {//已经加入到通知拾接人列表
                        ++j;
                    }
                    info.set(m, contact);
                }
                save.setText("确定(" + i + ")");
                // With 4 contacts, 1 listed and none selected, 3 != 0, so select-all starts off.
                // If all 4 are listed, 0 == 0, so it starts on.
                isCheckAll = info.size() - j == i;

                if (info.size() - j == i) {
                    iv_btn_check_icon.setImageResource(R.drawable.icon_multiple_select);
                } else {
                    iv_btn_check_icon.setImageResource(R.drawable.icon_multiple_unselect);
                }
            }
        }
        return info;
    }
}
