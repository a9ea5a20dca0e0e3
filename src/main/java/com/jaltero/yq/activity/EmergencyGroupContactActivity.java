/*
 * Lets the user pick enterprise group contacts from a list and returns the chosen ids to the
 * calling screen. onCreate binds views and handlers in initContent, then getGroupList shows a
 * per-user cached copy if it is under 30 minutes old and requests a fresh list from the server.
 * Results pass through processNetResult, which replaces mList, refreshes the cache and marks ids
 * handed in under "checkLists" as checked via checkLists(). Each entry's isCheck is the shared
 * selection state: 0 is unchecked, 1 is checked, and select-all neither changes 2 nor counts it.
 * Save returns the checked ids with result code 1, and back returns code 2.
 */
package com.jaltero.yq.activity;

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
import com.jaltero.pojo.EnterpriseRobotAddressBook;
import com.jaltero.pojo.warn.UserMail;
import com.jaltero.utils.ToastUtils;
import com.jaltero.yq.adapter.GroupContactAdapter;
import com.yanzhenjie.recyclerview.swipe.SwipeMenuRecyclerView;

import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.Observable;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import com.google.gson.Gson;

import rx.Subscriber;

public class EmergencyGroupContactActivity extends SwipeBackActivity {
    private TextView info;
    public ImageView iv_btn_check_icon;
    public LinearLayout ll_btn_check;
    private SwipeMenuRecyclerView rvList;
    private TextView save;
    private GroupContactAdapter adapter;
    /**
     * Entries shown by the adapter. Cached or server data replaces the whole list, so the adapter
     * must be handed the new list through setList each time.
     */
    private List<EnterpriseRobotAddressBook> mList = new ArrayList<>();
    /**
     * Ids as strings, read from the intent, that checkLists() marks as checked. Null or empty
     * means nothing is preselected.
     */
    private List<String> checkLists;
    /**
     * True when every entry not marked 2 is checked. It decides whether the select-all control
     * clears the selection or fills it.
     */
    private boolean isCheckAll = false;
    private LinearLayout llyt_operate;
    private RelativeLayout llytRefresh;

    /**
     * Suffix for the cache keys, so each signed-in user gets a separate cache. It stays 0 when the
     * session has no user.
     */
    private int userID = 0;
    private static final String CACHE_KEY = "emergency_robot_list_cache";
    private static final String CACHE_VERSION_KEY = "emergency_robot_list_version";
    /**
     * 30 * 60 * 1000 = 1,800,000 ms. A cache older than this is ignored on read.
     */
    private static final long CACHE_EXPIRE_TIME = 30 * 60 * 1000; // 缓存30分钟过期

    /**
     * Toggles one entry and recomputes the counters: an entry at 0 becomes 1 and any other value
     * becomes 0, then the checked entries are compared with the entries not marked 2.
     */
    private GroupContactAdapter.OnItemClickListener onItemClickListener = new GroupContactAdapter.OnItemClickListener() {

        @Override
        public void onItemClick(int pos) {
            EnterpriseRobotAddressBook enterpriseRobotAddressBook = mList.get(pos);
            int checked = enterpriseRobotAddressBook.getIsCheck();
            if (checked == 0) {
                enterpriseRobotAddressBook.setIsCheck(1);
            } else {
                enterpriseRobotAddressBook.setIsCheck(0);
            }
            // The same list object goes back to the adapter so it redraws the changed row state.
            adapter.setList(mList);
            int excludedCount = 0;
            int checkedCount = 0;
            if (mList != null && mList.size() > 0) {
                for (EnterpriseRobotAddressBook book : mList) {
                    if (book.getIsCheck() == 1) checkedCount = checkedCount + 1;
                    if (book.getIsCheck() == 2) excludedCount = excludedCount + 1;
                }
                // With 5 entries, 1 marked 2 and 4 checked, 4 == 5 - 1, so the select-all icon
                // shows as selected and the button reads 确定(4).
                if (checkedCount == mList.size() - excludedCount)
                    iv_btn_check_icon.setImageResource(R.drawable.icon_multiple_select);
                else
                    iv_btn_check_icon.setImageResource(R.drawable.icon_multiple_unselect);

                isCheckAll = checkedCount == mList.size() - excludedCount;
                save.setText("确定(" + checkedCount + ")");
            }
        }
    };

    /**
     * 获取联系人列表
     */
    private void getGroupList() {
        // The cache is read only while nothing is displayed yet. A hit is shown at once, and the
        // network request below still runs and may replace it.
        if (!CommonManager.isListNotEmpty(mList)) {
            // 尝试从缓存加载
            List<EnterpriseRobotAddressBook> cachedData = loadCacheFromLocalStorage();
            if (CommonManager.isListNotEmpty(cachedData)) {
                mList = cachedData;
                runOnUiThread(() -> {
                    // Cached entries also get the incoming preselection applied before display.
                    adapter.setList(checkLists(mList));
                    llyt_operate.setVisibility(View.VISIBLE);
                });
            }
        } else {
            showProgressDialog();
        }

        // type=0 is the only request parameter.
        String[][] params = {
                {"type", "0"}
        };
        Map<String, String> reqParams = UrlSigner.getInstance().buildUnsignedParamMap(params);
        ApiClient.getDefaultInstance().fetchEnterpriseRobotAddressBook(new Subscriber<Response<List<EnterpriseRobotAddressBook>>>() {
            @Override
            public void onError(Throwable e) {
                // On a network failure the cache fallback runs. If no cached list exists either,
                // it shows the empty-state message.
                dismissProgressDialog();
                loadLocalCacheData();
            }

            @Override
            public void onNext(Response<List<EnterpriseRobotAddressBook>> listResponse) {
                processNetResult(listResponse);
            }

            @Override
            public void onCompleted() {
                dismissProgressDialog();
            }
        }, reqParams);
    }

    /**
     * Binds views, installs the adapter and click handlers, and reads userID. getGroupList depends
     * on userID being set here first, because the cache keys include it.
     */
    private void initContent() {
        ll_btn_check = findViewById(R.id.ll_btn_check);
        iv_btn_check_icon = findViewById(R.id.iv_btn_check_icon);
        rvList = findViewById(R.id.list);
        leftBtn = findViewById(com.xd.publicopinion.yqt.R.id.header_left_btn);
        save = findViewById(R.id.btn_save);
        leftBtn.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View arg0) {
                // Result code 2 carries no data, unlike the code 1 that the save button returns
                // with ids.
                setResult(2, null);
                finish(); //把当前activity从栈中删除
                back();
            }
        });
        rightBtn = findViewById(com.xd.publicopinion.yqt.R.id.header_right_btn);
        llytRefresh = findViewById(com.xd.publicopinion.yqt.R.id.refresh);

        llyt_operate = findViewById(R.id.llyt_operate);

        ProgressBar loading = findViewById(com.xd.publicopinion.yqt.R.id.loading);
        info = findViewById(butterknife.R.id.info);
        TextView tips = findViewById(com.xd.publicopinion.yqt.R.id.tips);
        loading.setVisibility(View.GONE);
        tips.setVisibility(View.GONE);
        rvList.setLayoutManager(new LinearLayoutManager(this));//设置LayoutManager
        // The adapter starts with the initially empty mList, and later data arrives through
        // setList.
        adapter = new GroupContactAdapter(this, mList);
        adapter.setOnItemClickListener(onItemClickListener);
        rvList.setAdapter(adapter);//设置Adapter
        ll_btn_check.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View arg0) {
                if (CommonManager.isListNotEmpty(mList)) {
                    int size = mList.size();
                    // Clearing only turns 1 into 0, so entries marked 2 keep their value.
                    if (isCheckAll) {// 全不选
                        isCheckAll = false;
                        iv_btn_check_icon.setImageResource(R.drawable.icon_multiple_unselect);
                        for (int i = 0; i < size; i++) {
                            EnterpriseRobotAddressBook enterpriseRobotAddressBook = mList.get(i);
                            if (enterpriseRobotAddressBook.getIsCheck() == 1) {
                                enterpriseRobotAddressBook.setIsCheck(0);
                            }
                        }
                        save.setText("确定(0)");
                    } else {// 全选
                        isCheckAll = true;
                        iv_btn_check_icon.setImageResource(R.drawable.icon_multiple_select);
                        // count includes every entry not marked 2. For example, 6 entries with 2
                        // of them marked 2 gives 确定(4).
                        int count = 0;
                        for (int i = 0; i < size; i++) {
                            EnterpriseRobotAddressBook enterpriseRobotAddressBook = mList.get(i);
                            if (enterpriseRobotAddressBook.getIsCheck() == 0) {
                                enterpriseRobotAddressBook.setIsCheck(1);
                            }
                            if (enterpriseRobotAddressBook.getIsCheck() != 2) {
                                count = count + 1;
                            }
                        }
                        save.setText("确定(" + count + ")");
                    }
                    adapter.setList(mList);
                }


            }
        });
        save.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View arg0) {
                if (CommonManager.isListNotEmpty(mList)) {
                    // Ids are sent as strings built from getId(), the same form that checkLists()
                    // matches against.
                    ArrayList<String> checkedLists = new ArrayList<>();
                    for (int i = 0; i < mList.size(); i++) {
                        EnterpriseRobotAddressBook enterpriseRobotAddressBook = mList.get(i);
                        if (enterpriseRobotAddressBook.getIsCheck() == 1) {
                            checkedLists.add((enterpriseRobotAddressBook.getId() + ""));
                        }
                    }
                    if (CommonManager.isListNotEmpty(checkedLists)) {
                        Intent intent = new Intent();
                        Bundle bundle = new Bundle();
                        bundle.putStringArrayList("checkedContact", checkedLists);
                        intent.putExtras(bundle);
                        // Result code 1 carries the ids under the key "checkedContact". With
                        // nothing checked, the screen stays open and shows a toast.
                        setResult(1, intent);
                        finish();
                    } else {
                        ToastUtils.showText("请选择企业微信群！");
                    }

                }
            }
        });
        if (UserSession.getUser() != null) {
            userID = UserSession.getUser().getUserId();
        }

    }

    /**
     * 从本地存储加载缓存数据
     */
    private List<EnterpriseRobotAddressBook> loadCacheFromLocalStorage() {
        // Reads the JSON list and its save time from the "emergency_cache" preferences. It returns
        // the list only if it is younger than CACHE_EXPIRE_TIME; otherwise, or on any read or
        // parse error, it returns an empty list.
        try {
            SharedPreferences prefs = getSharedPreferences("emergency_cache", MODE_PRIVATE);
            // Keys are suffixed with userID, so for userID 42 the key is
            // "emergency_robot_list_cache42".
            String cacheJson = prefs.getString(CACHE_KEY + userID, null);
            long cacheTime = prefs.getLong(CACHE_VERSION_KEY + userID, 0);

            // 检查缓存是否过期
            if (cacheJson != null && (System.currentTimeMillis() - cacheTime) < CACHE_EXPIRE_TIME) {
                Gson jsonConverter = new Gson();
                return (List<EnterpriseRobotAddressBook>) jsonConverter.fromJson(cacheJson, new TypeToken<List<EnterpriseRobotAddressBook>>() {
                }.getType());
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return new ArrayList<>();
    }

    /**
     * 保存数据到本地存储
     */
    private void saveCacheToLocalStorage(List<EnterpriseRobotAddressBook> data) {
        // Writes the list as JSON together with the current time, which loadCacheFromLocalStorage
        // uses to judge expiry. apply() writes to disk asynchronously.
        try {
            SharedPreferences prefs = getSharedPreferences("emergency_cache", MODE_PRIVATE);
            SharedPreferences.Editor editor = prefs.edit();
            Gson jsonConverter = new Gson();
            String json = jsonConverter.toJson(data);
            editor.putString(CACHE_KEY + userID, json);
            editor.putLong(CACHE_VERSION_KEY + userID, System.currentTimeMillis());
            editor.apply();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 加载本地缓存数据
     */
    private void loadLocalCacheData() {
        // Acts only when nothing is displayed, so a failed refresh never replaces a list already
        // on screen. On a cache miss it shows the empty-address-book message and hides the operate
        // bar.
        if (!CommonManager.isListNotEmpty(mList)) {
            List<EnterpriseRobotAddressBook> cachedData = loadCacheFromLocalStorage();
            if (CommonManager.isListNotEmpty(cachedData)) {
                mList = cachedData;
                runOnUiThread(() -> {
                    adapter.setList(checkLists(mList));
                    llyt_operate.setVisibility(View.VISIBLE);
                });
            } else {
                llytRefresh.setVisibility(View.VISIBLE);
                llyt_operate.setVisibility(View.GONE);
                info.setText("通讯录为空，请通过后台添加联系人");
            }
        }
    }

    /**
     * 处理网络返回数据
     */
    private void processNetResult(Response<List<EnterpriseRobotAddressBook>> listResponse) {
        // A null response, or one whose code differs from the success code, falls back to the
        // cache instead of clearing the list.
        if (listResponse != null) {
            if (CommonManager.isEqualNonEmpty(listResponse.getCode(), AppConstants.successCode)) {
                // On success the server list replaces mList even when it is empty. It is stored on
                // the session user and in the cache, then shown with the preselection applied.
                mList = listResponse.getData();
                if (UserSession.getUser() != null) {
                    UserSession.getUser().setSendRobotList(listResponse.getData());
                }

                // 保存到缓存
                saveCacheToLocalStorage(mList);

                adapter.setList(checkLists(mList));

                // An empty or null result shows the empty-state message instead of the operate
                // bar.
                if (!CommonManager.isListNotEmpty(mList)) {
                    llytRefresh.setVisibility(View.VISIBLE);
                    llyt_operate.setVisibility(View.GONE);
                    info.setText("通讯录为空，请通过后台添加联系人");
                } else {
                    llyt_operate.setVisibility(View.VISIBLE);
                }
            } else {
                loadLocalCacheData();
                CommonManager.handleResponseCode(listResponse.getCode(), listResponse.getMessage(), true);
            }
        } else {
            loadLocalCacheData();
        }
    }

    /**
     * Marks entries whose id string is in checkLists as 1, even one marked 2, and syncs
     * isCheckAll, the button count and the icon. For example, with ids "7","8","9", checkLists
     * ["8"] and none marked 2, checked = 1 and 3 - 0 != 1, so the icon stays unselected and the
     * button reads 确定(1). With no preselection or no entries, the input comes back untouched,
     * possibly null.
     */
    private List<EnterpriseRobotAddressBook> checkLists(List<EnterpriseRobotAddressBook> enterpriseRobotAddressBooks) {
        if (CommonManager.isListNotEmpty(checkLists) && CommonManager.isListNotEmpty(enterpriseRobotAddressBooks)) {
            int checked = 0;
            int disabled = 0;
            for (int i = 0; i < enterpriseRobotAddressBooks.size(); i++) {
                EnterpriseRobotAddressBook enterpriseRobotAddressBook = enterpriseRobotAddressBooks.get(i);
                if (checkLists.contains(enterpriseRobotAddressBook.getId() + "")) {
                    enterpriseRobotAddressBook.setIsCheck(1);
                }
                if (enterpriseRobotAddressBook.getIsCheck() == 1) {
                    checked++;
                }
                if (enterpriseRobotAddressBook.getIsCheck() == 2) {
                    disabled++;
                }
                enterpriseRobotAddressBooks.set(i, enterpriseRobotAddressBook);
            }
            isCheckAll = enterpriseRobotAddressBooks.size() - disabled == checked;
            save.setText("确定(" + checked + ")");
            if (enterpriseRobotAddressBooks.size() - disabled == checked) {
                iv_btn_check_icon.setImageResource(R.drawable.icon_multiple_select);
            } else {
                iv_btn_check_icon.setImageResource(R.drawable.icon_multiple_unselect);
            }
        }
        return enterpriseRobotAddressBooks;
    }

    @Override
    public void getIntentData() {
        super.getIntentData();
        // Reads the preselected ids. intentBundle comes from the base class, and these ids take
        // effect only once a list is loaded.
        checkLists = intentBundle.getStringArrayList("checkLists");
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // setContentView must come before initContent, whose findViewById calls need the layout.
        // getGroupList runs last because it uses the adapter and userID set there.
        setContentView(R.layout.activity_emergency_contact);
        initHeader();
        setHeader();
        initContent();
        getGroupList();
    }

    @Override
    public void setHeader() {
        super.setHeader();
        setText(com.xd.publicopinion.yqt.R.id.header_center_title, "设置接收人");
        setResourcesColor(R.id.header, getResources().getColor(R.color.white));
    }

    /**
     * Wraps the callback-style fetchEmergencyAddressBook, which takes an rx.Subscriber, into an
     * io.reactivex Observable. Each callback is forwarded only while the emitter is not disposed,
     * so a disposed subscriber gets no further events. The request sends addressType=3.
     */
    private Observable<Response<List<UserMail>>> getAddressBookObservable() {
        return Observable.create(new ObservableOnSubscribe<Response<List<UserMail>>>() {
            @Override
            public void subscribe(ObservableEmitter<Response<List<UserMail>>> emitter) throws Exception {
                String[][] params = {
                        {"addressType", "3"}
                };
                Map<String, String> reqParams = UrlSigner.getInstance().buildUnsignedParamMap(params);
                ApiClient.getDefaultInstance().fetchEmergencyAddressBook(new Subscriber<Response<List<UserMail>>>() {
                    @Override
                    public void onNext(Response<List<UserMail>> listResponse) {
                        if (!emitter.isDisposed()) {
                            emitter.onNext(listResponse);
                        }
                    }

                    @Override
                    public void onCompleted() {
                        if (!emitter.isDisposed()) {
                            emitter.onComplete();
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        if (!emitter.isDisposed()) {
                            emitter.onError(e);
                        }
                    }
                }, reqParams);
            }
        });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }
}
