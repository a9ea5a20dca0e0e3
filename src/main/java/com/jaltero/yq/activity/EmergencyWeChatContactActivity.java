/*
 * Lets the user pick enterprise WeChat groups as recipients for an emergency report, then hands
 * the picks back to the calling screen. The intent supplies the keys picked earlier and the report
 * id. onCreate wires the views, then getGroupList shows a cached list from SharedPreferences if it
 * is under 30 minutes old and requests the address book with addressType 3. A successful reply
 * replaces the list, rewrites the cache and fills the session user's send list; failures fall back
 * to the cache. Each UserMail's isCheck holds the pick state (0 unchecked, 1 checked, 2 not
 * counted), and the select-all toggle, item taps and checkLists keep the save label count and
 * isCheckAll in step with it.
 */
package com.jaltero.yq.activity;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;

import app.api.ApiClient;
import app.api.UrlSigner;
import app.config.AppConstants;
import app.database.UserSession;
import com.google.gson.reflect.TypeToken;
import com.xd.publicopinion.R;
import com.jaltero.assistant.model.Response;
import com.jaltero.manager.CommonManager;
import com.jaltero.pojo.EmergencyAnalysisSendWechatUser;
import com.jaltero.pojo.warn.UserMail;
import com.jaltero.utils.ToastUtils;
import com.jaltero.yq.adapter.WeChatContactAdapter;
import com.yanzhenjie.recyclerview.swipe.SwipeMenuRecyclerView;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import com.google.gson.Gson;
import rx.Subscriber;

/**
 * 接受人设置 - 企业微信群选择
 */
public class EmergencyWeChatContactActivity extends SwipeBackActivity {

    /**
     * Both keys get userID appended, so each account has its own cache entry; the "version" entry
     * actually holds the write time in milliseconds.
     */
    private static final String CACHE_KEY = "emergency_wechat_list_cache";
    private static final String CACHE_VERSION_KEY = "emergency_wechat_list_version";
    /**
     * 30 * 60 * 1000 = 1,800,000 ms, computed in int arithmetic without overflow before widening
     * to long.
     */
    private static final long CACHE_EXPIRE_TIME = 30 * 60 * 1000; // 30分钟过期

    private RelativeLayout llytRefresh;
    public LinearLayout ll_btn_check;
    private LinearLayout llyt_operate;
    private SwipeMenuRecyclerView rvList;
    private List<UserMail> mList = new ArrayList<>();
    private WeChatContactAdapter adapter;
    private TextView info;
    private TextView check;
    private TextView save;

    /**
     * Keys in "openid_name" form passed in by the caller, used by checkLists() to pre-tick rows;
     * null when the extra is absent.
     */
    private List<String> checkLists;
    public ImageView iv_btn_check_icon;
    /**
     * True when every row not marked 2 is checked; decides whether the select-all button clears or
     * fills the selection.
     */
    private boolean isCheckAll = false;
    /**
     * Stays 0 when no user is in session, so the cache keys then end in "0".
     */
    private int userID = 0;
    /**
     * Stamped onto every EmergencyAnalysisSendWechatUser built from the server list; getLong
     * yields 0 when the extra is missing.
     */
    private long reportId;
    @Override
    public void getIntentData() {
        super.getIntentData();
        checkLists = intentBundle.getStringArrayList("checkLists");
        reportId = intentBundle.getLong("reportId");
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // initContent must run before getGroupList: loading needs adapter, save and
        // iv_btn_check_icon, and the cache key needs userID, which initContent sets last.
        setContentView(R.layout.activity_emergency_contact);
        this.initHeader();
        this.setHeader();
        this.initContent();
        this.getGroupList();
    }

    @Override
    public void setHeader() {
        super.setHeader();
        setText(com.xd.publicopinion.yqt.R.id.header_center_title, "设置接收人");
        setResourcesColor(R.id.header, getResources().getColor(R.color.white));
    }

    private void initContent() {
        ll_btn_check = (LinearLayout) findViewById(R.id.ll_btn_check);
        iv_btn_check_icon = (ImageView) findViewById(R.id.iv_btn_check_icon);
        rvList = (SwipeMenuRecyclerView) findViewById(R.id.list);
        leftBtn = (TextView) findViewById(com.xd.publicopinion.yqt.R.id.header_left_btn);
        check = (TextView) findViewById(R.id.btn_check);
        save = (TextView) findViewById(R.id.btn_save);
        leftBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Result code 2 with no data marks a cancel; the save button uses code 1.
                setResult(2, null);
                finish();
                back();
            }
        });
        rightBtn = (TextView) findViewById(com.xd.publicopinion.yqt.R.id.header_right_btn);
        llytRefresh = (RelativeLayout) findViewById(com.xd.publicopinion.yqt.R.id.refresh);

        llyt_operate = (LinearLayout) findViewById(R.id.llyt_operate);
        ProgressBar pbLoading = (ProgressBar) findViewById(com.xd.publicopinion.yqt.R.id.loading);
        info = (TextView) findViewById(butterknife.R.id.info);
        TextView tips = (TextView) findViewById(com.xd.publicopinion.yqt.R.id.tips);
        // The inline spinner and tips stay hidden; fetch progress is shown through
        // showProgressDialog instead.
        pbLoading.setVisibility(View.GONE);
        tips.setVisibility(View.GONE);
        rvList.setLayoutManager(new LinearLayoutManager(this));// 布局管理器。
        // The adapter starts on this list instance, but mList is reassigned on every load, so each
        // load passes the new list through adapter.setList.
        adapter = new WeChatContactAdapter(this, mList);
        adapter.setOnItemClickListener(onItemClickListener);
        rvList.setAdapter(adapter);
        ll_btn_check.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (CommonManager.isListNotEmpty(mList)) {
                    int listSize = mList.size();
                    UserMail userMail;
                    // Clearing resets only rows at 1; rows at 2 keep their state, so the label
                    // drops to 0.
                    if (isCheckAll) {
                        isCheckAll = false;
                        iv_btn_check_icon.setImageResource(R.drawable.icon_multiple_unselect);
                        for (int i = 0; i < listSize; i++) {
                            userMail = mList.get(i);
                            if (userMail.getIsCheck() == 1) {
                                userMail.setIsCheck(0);
                            }
                        }
                        save.setText("确定(0)");
                    } else {
                        isCheckAll = true;
                        iv_btn_check_icon.setImageResource(R.drawable.icon_multiple_select);
                        int count = 0;
                        // Example: rows with isCheck 0, 1, 2 become 1, 1, 2, count ends at 2 and
                        // the label reads "确定(2)".
                        for (int i = 0; i < listSize; i++) {
                            userMail = mList.get(i);
                            if(userMail.getIsCheck() == 0){
                                userMail.setIsCheck(1);
                            }
                            if(userMail.getIsCheck() != 2){ //禁止操作行不计算
                                count++;
                            }
                        }
                        save.setText("确定("+count+")");
                    }
                    // Pushes the changed flags to the adapter so the row icons redraw.
                    adapter.setList(mList);
                }
            }
        });
        save.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (CommonManager.isListNotEmpty(mList)) {
                    ArrayList<String> checkedContact = new ArrayList<>();
                    for(int i=0; i < mList.size(); i++){
                        UserMail user = mList.get(i);
                        // Only rows at 1 are returned, keyed as openid + "_" + name, the same form
                        // checkLists() matches, so the caller can pass the result back in as
                        // checkLists.
                        if (user.getIsCheck() == 1) {
                            checkedContact.add(user.getWechatOpenid()+"_"+user.getName());
                        }
                    }
                    // An empty selection keeps the screen open and shows a toast instead of
                    // returning.
                    if(CommonManager.isListNotEmpty(checkedContact)){
                        Intent intent = new Intent();
                        Bundle bundle = new Bundle();
                        bundle.putStringArrayList("checkedContact", checkedContact);
                        intent.putExtras(bundle);
                        setResult(1, intent);
                        finish();
                    }else{
                        ToastUtils.showText("请选择企业微信群！");
                    }
                }
            }
        });
        if(UserSession.getUser() != null){
            userID = UserSession.getUser().getUserId();
        }
    }

    private WeChatContactAdapter.OnItemClickListener onItemClickListener = new WeChatContactAdapter.OnItemClickListener() {
        @Override
        public void onItemClick( int position) {
            // Taps flip a row between checked and unchecked, then the totals are recounted from
            // scratch rather than adjusted by one.
            UserMail curItem = mList.get(position);
            if (curItem.getIsCheck() == 0) {
                curItem.setIsCheck(1);
            } else {
                curItem.setIsCheck(0);
            }
            adapter.setList(mList);
            if (CommonManager.isListNotEmpty(mList)) {
                int checkCount = 0;
                int disableCount = 0;
                for (UserMail user : mList) {
                    if(user.getIsCheck() == 1){
                        checkCount++;
                    }
                    if(user.getIsCheck() == 2){
                        disableCount++;
                    }
                }
                // Example: 5 rows, 1 at 2 and 4 at 1 gives 4 == 5 - 1, so isCheckAll becomes true
                // and the filled icon is shown.
                isCheckAll = checkCount == mList.size()-disableCount;
                if (checkCount == mList.size()-disableCount) {
                    iv_btn_check_icon.setImageResource(R.drawable.icon_multiple_select);
                } else {
                    iv_btn_check_icon.setImageResource(R.drawable.icon_multiple_unselect);
                }
                save.setText("确定("+checkCount+")");
            }
        }
    };

    /**
     * 先加载本地缓存数据再重新请求数据
     */
    private void getGroupList() {
        // 先加载本地缓存数据
        if (!CommonManager.isListNotEmpty(mList)) {
            // On the first call mList is empty, so a fresh cache is shown at once while the
            // request is still in flight.
            List<UserMail> cacheData = loadCacheFromLocalStorage();
            if (CommonManager.isListNotEmpty(cacheData)) {
                mList = cacheData;
                runOnUiThread(() -> {
                    adapter.setList(checkLists(mList));
                    llyt_operate.setVisibility(View.VISIBLE);
                });
            }
        }
        // 显示加载状态
        if (!CommonManager.isListNotEmpty(mList)) {
            // The blocking dialog appears only when there is nothing on screen yet.
            showProgressDialog();
        }
        String[][] paramsArray = new String[][]{
                {"addressType", "3"}
        };
        // The parameters are sent as an unsigned map.
        Map<String, String> params = UrlSigner.getInstance().buildUnsignedParamMap(paramsArray);
        ApiClient.getDefaultInstance().fetchEmergencyAddressBook(new Subscriber<Response<List<UserMail>>>() {
            @Override
            public void onError(Throwable e) {
                // In Rx an error ends the stream without onCompleted, so the dialog has to be
                // dismissed here too.
                dismissProgressDialog();
                loadLocalCacheData();
            }

            @Override
            public void onNext(Response<List<UserMail>> response) {
                processNetResult(response);
            }

            @Override
            public void onCompleted() {
                dismissProgressDialog();
            }
        }, params);
    }

    /**
     * 处理网络返回结果
     */
    private void processNetResult(Response<List<UserMail>> response) {
        if (response != null) {
            if (CommonManager.isEqualNonEmpty(response.getCode(), AppConstants.successCode)) {
                // The server list replaces any cached rows; ticks made on the cached rows are not
                // carried over, and only the checkLists preselection is applied again below.
                mList = response.getData();
                if(UserSession.getUser() != null){
                    List<EmergencyAnalysisSendWechatUser> userList = new ArrayList<>();
                    if(CommonManager.isListNotEmpty(mList)){
                        for(UserMail userMail : mList){
                            EmergencyAnalysisSendWechatUser user = new EmergencyAnalysisSendWechatUser();
                            // The id goes through intValue() before widening to long.
                            user.setId((long) userMail.getId().intValue());
                            user.setReportId(reportId);
                            user.setWechatName(userMail.getName());
                            user.setWechatOpenid(userMail.getWechatOpenid());
                            userList.add(user);
                        }
                    }
                    // The session user's send list is overwritten with every returned group, not
                    // only the selected ones.
                    UserSession.getUser().setSendWeChatList(userList);
                }
                // Saved before checkLists() marks rows, so the stored JSON keeps the isCheck
                // values the server sent; the write also restarts the 30-minute window.
                saveCacheToLocalStorage(mList);
                // 更新UI
                adapter.setList(checkLists(mList));
                // A successful but empty reply shows the refresh panel with the empty-contacts
                // message.
                if (!CommonManager.isListNotEmpty(mList)) {
                    llytRefresh.setVisibility(View.VISIBLE);
                    llyt_operate.setVisibility(View.GONE);
                    info.setText("通讯录为空，请通过后台添加联系人");
                } else {
                    llyt_operate.setVisibility(View.VISIBLE);
                }
            } else {
                // On a non-success code the cache is tried first, then CommonManager handles the
                // code and message.
                loadLocalCacheData();
                // 处理错误响应
                CommonManager.handleResponseCode(response.getCode(), response.getMessage(), true);
            }
        } else {
            loadLocalCacheData();
        }
    }

    // 加载本地缓存数据
    private void loadLocalCacheData() {
        // Does nothing when a list is already shown, so cached rows from the first load stay on
        // screen after a failed request.
        if (!CommonManager.isListNotEmpty(mList)) {
            List<UserMail> cacheData = loadCacheFromLocalStorage();
            if (CommonManager.isListNotEmpty(cacheData)) {
                mList = cacheData;
                runOnUiThread(() -> {
                    adapter.setList(checkLists(mList));
                    llyt_operate.setVisibility(View.VISIBLE);
                });
            } else {
                // No usable cache, either missing or expired, leads to the empty-state panel.
                llytRefresh.setVisibility(View.VISIBLE);
                llyt_operate.setVisibility(View.GONE);
                info.setText("通讯录为空，请通过后台添加联系人");
            }
        }
    }

    //保存缓存数据到SharedPreferences
    private void saveCacheToLocalStorage(List<UserMail> list) {
        try {
            SharedPreferences prefs = getSharedPreferences("emergency_cache", Context.MODE_PRIVATE);
            SharedPreferences.Editor editor = prefs.edit();
            String json = new Gson().toJson(list);
            // The list and its write time are stored side by side under the user-specific keys
            // that loadCacheFromLocalStorage reads.
            editor.putString(CACHE_KEY + userID, json);
            editor.putLong(CACHE_VERSION_KEY + userID, System.currentTimeMillis());
            // apply() commits to disk asynchronously without blocking the caller.
            editor.apply();
        } catch (Exception e) {
            // Failures are only printed; caching is best effort and never interrupts the screen.
            e.printStackTrace();
        }
    }

    //从SharedPreferences读取缓存数据
    private List<UserMail> loadCacheFromLocalStorage() {
        try {
            SharedPreferences prefs = getSharedPreferences("emergency_cache", Context.MODE_PRIVATE);
            String json = prefs.getString(CACHE_KEY + userID, null);
            long cacheTime = prefs.getLong(CACHE_VERSION_KEY + userID, 0);
            // Example: a cache written 31 minutes ago gives 1,860,000 ≥ 1,800,000, so it is
            // ignored and an empty list is returned.
            if (json != null && (System.currentTimeMillis() - cacheTime) < CACHE_EXPIRE_TIME) {
                // 缓存有效，解析JSON
                Type type = new TypeToken<List<UserMail>>() {}.getType();
                // The TypeToken keeps the generic List<UserMail> type so Gson builds UserMail
                // objects rather than maps.
                return (List<UserMail>) new Gson().fromJson(json, type);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Returns an empty list rather than null, so callers only need an emptiness check.
        return new ArrayList<>();
    }

    /**
     * Ticks rows whose "openid_name" key appears in checkLists, never unchecks any row, then
     * recomputes the label count and isCheckAll; with no checkLists or no rows it returns the list
     * untouched and leaves the label as it was.
     */
    private List<UserMail> checkLists(List<UserMail> mList){
        if(CommonManager.isListNotEmpty(checkLists) && CommonManager.isListNotEmpty(mList)){
            int checkCount = 0;
            int disableCount = 0;
            for(int i=0; i < mList.size(); i++){
                UserMail userMail = mList.get(i);
                if(checkLists.contains(userMail.getWechatOpenid() + "_"+userMail.getName())){
                    userMail.setIsCheck(1);
                }
                if(userMail.getIsCheck() == 1){
                    checkCount++;
                }
                if(userMail.getIsCheck() == 2){
                    disableCount++;
                }
                mList.set(i, userMail);
            }
            save.setText("确定("+checkCount+")");
            // Example: 3 rows, none at 2, two matched keys gives 3 - 0 != 2, so isCheckAll is
            // false and the hollow icon is shown.
            isCheckAll = mList.size()-disableCount == checkCount;
            if (mList.size()-disableCount == checkCount) {
                iv_btn_check_icon.setImageResource(R.drawable.icon_multiple_select);
            } else {
                iv_btn_check_icon.setImageResource(R.drawable.icon_multiple_unselect);
            }
        }
        return mList;
    }

    @Override
    public void onDestroy() {
        // No extra cleanup here; the Rx subscriber is not unsubscribed.
        super.onDestroy();
    }


}
