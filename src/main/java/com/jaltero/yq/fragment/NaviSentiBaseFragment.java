/*
 * Shows the monitoring schemes of one plateId as pages of a ViewPager with a tab indicator, and
 * keeps the selected scheme's ids in fields that the add, modify, delete and warning flows read
 * later. initGroupNetData is called twice: the first time, with isConnect false, it reads the
 * scheme list from the preference cache; processNetResult then sets isConnect and calls it again
 * for the network copy. processNetResult turns each result into pages through cleanGroupData and
 * refreshGroupData, or into one of the placeholder states that showSmileFace records in
 * noDataType. The operate popup and EventBus messages start the add, modify, delete and warning
 * flows. Each flow fills the shared intentBundle and opens an editing activity through
 * CommonManager.startActivityWithParams. initView must run before any load because it finds the
 * views that the load callbacks write to, and it registers the fragment for the @Subscribe
 * handlers that onDestroy unregisters.
 */
package com.jaltero.yq.fragment;

import android.app.ProgressDialog;
import android.content.DialogInterface;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.viewpager.widget.ViewPager;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import app.api.ApiClient;
import app.api.UrlSigner;
import app.config.AppConstants;
import app.database.UserSession;
import app.dialog2.LoadingDialogs;

import com.viewpagerindicator.TabPageIndicator;
import com.xd.publicopinion.R;
import com.jaltero.app.YqtApplication;
import com.jaltero.manager.CommonManager;
import com.jaltero.pojo.CommonResult;
import com.jaltero.pojo.Keyword;
import com.jaltero.pojo.KeywordLists;
import com.jaltero.pojo.KeywordResult;
import com.jaltero.pojo.event.AddSentiEvent;
import com.jaltero.pojo.event.EventMsg;
import com.jaltero.pojo.event.NaviContainerBackEvent;
import com.jaltero.utils.Utils;
import com.jaltero.yq.activity.AnalyEditActivity;
import com.jaltero.yq.activity.OriginSentiActivity;
import com.jaltero.yq.activity.PersonSentiActivity;
import com.jaltero.yq.activity.SentiEnhanceSettingActivity;
import com.jaltero.yq.activity.SentiLocalSettingActivity;
import com.jaltero.yq.activity.SentiSettingActivity;
import com.jaltero.yq.activity.WarnEditActivity;
import com.jaltero.yq.adapter.PagerStateAdapter;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import app.util.Logger2;

import rx.Observable;

import com.google.gson.Gson;

import rx.Subscriber;

/**
 * Holds no plateId of its own; callers set the public plateId field before initView and
 * initGroupNetData, because the title, page type, request parameters and activity choices all
 * branch on it. parent, intentBundle, context, timeHandler and findViewById are used here without
 * being declared, so they come from PrivateFragment.
 */
public class NaviSentiBaseFragment extends PrivateFragment {

    /** 监测列表 **/
    public Runnable refreshGroupData = new Runnable() {
        // Reloads only when a scheme was just added (isChangeGroup) or CommonManager reports the
        // cached list under httpCacheUrl as expired, so repeated runs with a fresh cache cost no
        // request. isConnect is forced to true so that initGroupNetData skips the cache and goes
        // to the network. Afterwards the runnable clears timeHandler entries keyed by itself.
        @Override
        public void run() {
            if (isChangeGroup || CommonManager.isRefreshExpired(httpCacheUrl)) {
                if (isChangeGroup) {
                    // Cleared here so that the next run reloads only if the cache has expired.
                    isChangeGroup = false;
                }
                isConnect = true;
                initGroupNetData();
                timeHandler.removeCallbacksAndMessages(refreshGroupData);
            }
        }
    };


    /**
     * Passed to the adapter on both the first build and every in-place refresh in
     * refreshGroupData.
     */
    public int barlayout_height = 0;
    public String titleName;
    // tip框
    public AlertDialog mDialog = null;
    public ViewPager pager;// 页面显示
    public PagerStateAdapter adapter;
    public ProgressBar loading;
    public TextView info, title, operate, tv_tips, search;
    public Button selectGroup;
    public TabPageIndicator indicator;
    public LinearLayout tab;
    public RelativeLayout llytRefresh;
    /**
     * Stays false until refreshGroupData builds the first adapter. After that, every load swaps
     * the adapter's list in place instead of creating a new adapter.
     */
    public boolean isRefresh = false;
    /**
     * Set by addSenti; it stays true until the refreshGroupData runnable next runs, and that run
     * then reloads whether or not the cache has expired.
     */
    public boolean isChangeGroup = false;
    /**
     * Selects the source in initGroupNetData: false reads the cached JSON, true makes the network
     * request. processNetResult shows error placeholders only when this is true, so a failed cache
     * read stays silent. It is also copied into intentBundle as "isNeedConnect".
     */
    public boolean isConnect = false;
    /**
     * True hides the back button in initView, and the value is forwarded in intentBundle to the
     * pages and to each opened editor.
     */
    public boolean isFromNavi = false;
    /**
     * The size of the last successful list, or 0 if that list was empty. showOperateDialog hides
     * the delete item while this is below 2.
     */
    public int keywordNum;
    public int groupNum;
    public String groupId;
    public String groupName;
    /**
     * The id of the selected scheme. Before a load it can hold an id to preselect:
     * refreshGroupData opens the page whose "keywordId" equals it, and addSenti stores a new
     * scheme's id here so that the reload lands on that scheme.
     */
    public String keywordId;
    // 具体的某个方案名称
    public String keyword;
    public String plateId;
    public String message, tips;
    /**
     * Built in initGroupNetData. It is used only as a preference key: the cached JSON is stored
     * under it, and the save time under it plus "-refresh". The actual request goes through
     * ApiClient.
     */
    public String httpCacheUrl;
    // 当前选中方案的数据
    public Map<String, Object> mCurrentMap;
    // 区分页面显示的情况 0 没有网络请求数据失败，1没有监测方案，2,选择方案,3没有监测分组，4新建方案，5选择方案， 6 数据加载失败
    public int noDataType = 0;

    /**
     * Copied from the selected page map with an Integer cast, so cleanGroupData must put a
     * non-null numeric value there.
     */
    public int isOverAccurateCount;

    /**
     * Set when a page is selected. 0 lets showOperate reveal the operate button; any other value
     * hides it.
     */
    public int wisePushSwitch = 0;

    /**
     * hideProgressDialog dismisses this dialog and sets it back to null, so repeated calls do
     * nothing.
     */
    private ProgressDialog progressDialog;



    /**
     * Must run before any load or event, because the load callbacks dereference operate, loading,
     * llytRefresh, info, tv_tips, title, pager and indicator without null checks.
     */
    public void initView() {
        
        // The isRegistered check lets initView run again without registering twice, which EventBus
        // rejects with an exception.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        // (初始)设置 返回按钮

        TextView back = (TextView) parent.findViewById(com.xd.publicopinion.yqt.R.id.back);
        // Styling comes from Utils. The click handler below posts two events in order.
        Utils.setBackTextView(getActivity(), back);
        back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The current page (matched by keywordId) is told to return to its normal list
                // state before the container navigates back. If keywordId is null, the
                // concatenation sends the string "null".
                EventBus.getDefault().post(new EventMsg("senti_list_normal", "", keywordId + ""));
                EventBus.getDefault().post(new NaviContainerBackEvent());
            }
        });
        // Back is hidden when the fragment was opened from the navigation bar and shown otherwise.
        if (isFromNavi) {
            initVisble(com.xd.publicopinion.yqt.R.id.back, TAG.INVISIBLE);
        } else {
            initVisble(com.xd.publicopinion.yqt.R.id.back, TAG.VISIBLE);
        }

        // The title comes from plateId. "1003" uses the name stored in UserSession, and a plateId
        // matching none of the listed values keeps the layout's own text. refreshGroupData later
        // replaces this text with the selected group's name.
        title = (TextView) parent.findViewById(butterknife.R.id.title);
        if (CommonManager.isEqualNonEmpty(plateId, "1002")) {
            title.setText("账号监测");
        } else if (CommonManager.isEqualNonEmpty(plateId, "1005")) {
            title.setText("微博监测");
        } else if (CommonManager.isEqualNonEmpty(plateId, "1003")) {
            title.setText(UserSession.getSentiName());
        } else if (CommonManager.isEqualNonEmpty(plateId, "1007")) {
            title.setText("来源监测");
        } else if(CommonManager.isEqualNonEmpty(plateId, "1013")){
            title.setText("本地监测");
        }else if(CommonManager.isEqualNonEmpty(plateId, "1011")){
            title.setText("增强监测");
        }
        operate = (TextView) parent.findViewById(com.xd.publicopinion.yqt.R.id.operate);
        search = (TextView) parent.findViewById(R.id.search);
        selectGroup = (Button) parent.findViewById(R.id.select_group);
        View selectGroupView = parent.findViewById(R.id.v_select_group);
        // The group selector appears only for users who are not unit users, under any appId other
        // than "546". v_select_group is null-checked because the layout may not contain it, while
        // select_group is assumed to exist.
        if (!CommonManager.isUnitUser() && !CommonManager.isEqualNonEmpty(AppConstants.appId, "546")) {
            if (selectGroupView != null) {
                selectGroupView.setVisibility(View.VISIBLE);
            }
            selectGroup.setVisibility(View.VISIBLE);
        } else {
            selectGroup.setVisibility(View.GONE);
            if (selectGroupView != null) {
                selectGroupView.setVisibility(View.GONE);
            }
        }
        tab = (LinearLayout) parent.findViewById(com.xd.publicopinion.yqt.R.id.tab);
        tab.setVisibility(View.VISIBLE);
        pager = (ViewPager) parent.findViewById(R.id.pager);
        indicator = (TabPageIndicator) parent.findViewById(R.id.indicator);
        // The placeholder area that showSmileFace fills with info and tv_tips and enables or
        // disables for tapping. It is looked up with findViewById rather than through parent.
        llytRefresh = (RelativeLayout) findViewById(com.xd.publicopinion.yqt.R.id.refresh);
        loading = (ProgressBar) parent.findViewById(com.xd.publicopinion.yqt.R.id.loading);
        info = (TextView) parent.findViewById(butterknife.R.id.info);
        tv_tips = (TextView) parent.findViewById(com.xd.publicopinion.yqt.R.id.tips);

    }

    

    /** (监测列表数据)网络请求 */
    public void initGroupNetData() {

        // Issues one load per call, either from the cache or from the network depending on
        // isConnect; both paths end in processNetResult. The cache key is rebuilt on every call
        // from the session's user code and the current plateId, so each user and plate gets its
        // own cache entry and timestamp.
        httpCacheUrl = AppConstants.apiUrl + "v2/keyword/show/list.xhtml?userEncode=" + UserSession.getUserEncode2()
                + "&plateId=" + plateId;
        // 读取本地缓存
        if (!isConnect) {
            // The cache read and Gson parsing run on the io scheduler, and the result is delivered
            // on the main thread, where processNetResult touches views. A missing or unreadable
            // entry ends in processNetResult(null) through onNext or onError.
            Observable.create(new Observable.OnSubscribe<KeywordLists>() {
                @Override
                public void call(Subscriber<? super KeywordLists> subscriber) {

                    // If the default value comes back, nothing was cached for this key.
                    String json = CommonManager.getPrefString(CommonManager.httpPrefName, httpCacheUrl, "");
                    subscriber.onNext(new Gson().fromJson(json, KeywordLists.class));
                    subscriber.onCompleted();
                }
            }).subscribeOn(rx.schedulers.Schedulers.io()).observeOn(rx.android.schedulers.AndroidSchedulers.mainThread())
                    .subscribe(new rx.Subscriber<KeywordLists>() {
                        @Override
                        public void onCompleted() {

                        }

                        @Override
                        public void onError(Throwable e) {

                            // Parse failures in the cache phase show nothing, because isConnect is
                            // still false; processNetResult then starts the network load.
                            processNetResult(null);
                        }

                        @Override
                        public void onNext(KeywordLists keywordLists) {

                            processNetResult(keywordLists);
                        }
                    });
        } else {
            // Offline: no request is made. Any visible progress dialog and the loading spinner are
            // cleared.
            if (!CommonManager.isNetworkConnected()) {
                hideProgressDialog();
                CommonManager.showShortToast(AppConstants.networkStatusMessage);
                // Returns after closing any progress dialog and undoing the retry tap's state.
                loading.setVisibility(View.GONE);
                // Only the generic retry placeholder (noDataType 0) is re-enabled. The other
                // states keep the enabled setting that showSmileFace gave them.
                if (noDataType == 0) {
                    llytRefresh.setEnabled(true);
                }
                return;
            }
            // The same early exit as the offline case, without a toast.
            if (!CommonManager.checkDeviceAndConnectivity()) {
                hideProgressDialog();
                loading.setVisibility(View.GONE);
                if (noDataType == 0) {
                    llytRefresh.setEnabled(true);
                }
                return;
            }

            // 加载方案数据
            String[][] params = { { "plateId", plateId }, { "showAllUserKeyword", "1" } };
            // plateId selects the plate; the "showAllUserKeyword" flag is passed through
            // unchanged.
            Map<String, String> map = UrlSigner.getInstance().buildUnsignedParamMap(params);
            ApiClient.getDefaultInstance().fetchKeywordLists(new Subscriber<KeywordLists>() {

                @Override
                public void onCompleted() {

                    // The dialog is dismissed on completion and on error, so it closes on either
                    // ending.
                    hideProgressDialog();
                }

                @Override
                public void onError(Throwable e) {

                    hideProgressDialog();
                    // A failed request goes through the same null path as a missing response.
                    // Because isConnect is true here, that path shows placeholder 6.
                    processNetResult(null);
                }

                @Override
                public void onNext(KeywordLists keywordLists) {

                    processNetResult(keywordLists);
                }
            }, map);
        }
    }

    // 处理网络请求结果
    private void processNetResult(KeywordLists keywordLists) {

        // Handles cache and network results alike. It caches a successful body, chooses between
        // pages and a placeholder, and finally starts the network load if this was still the cache
        // phase. keywords starts empty, so any failure skips the page rebuild further down and
        // leaves the current pages as they were.
        List<Keyword> keywords = new ArrayList<Keyword>();
        if (keywordLists != null) {
            if (CommonManager.isEqualNonEmpty(keywordLists.getCode(), AppConstants.successCode)) {
                // 缓存json数据
                String jsonData = new Gson().toJson(keywordLists);
                // The parsed object is serialised back and stored. This also happens for a
                // successful cache read, which rewrites the same JSON and renews the "-refresh"
                // timestamp.
                CommonManager.putStringPref(CommonManager.httpPrefName, httpCacheUrl, jsonData);
                CommonManager.putStringPref(CommonManager.tempPrefName, httpCacheUrl + "-refresh", System.currentTimeMillis() + "");

                keywords = keywordLists.getKeywords();
                groupNum = keywordLists.getGroupNum();
                if (keywordLists.getKeywords() != null && keywordLists.getKeywords().size() > 0) {
                    keywordNum = keywordLists.getKeywords().size();
                } else {
                    keywordNum = 0;
                }
                Logger2.log("FirstMonitor", "keywordNum=" + keywordNum);

                // An empty or null list shows a placeholder chosen by user type and group count.
                // In this branch keywordNum is already 0.
                if (!CommonManager.isListNotEmpty(keywords)) {
                    Logger2.log("FirstMonitor", "CommonManager.isWebUser()=" + CommonManager.isNotSpecialUserType() + "|groupNum=" + groupNum);
                    if (CommonManager.isNotSpecialUserType()) {
                        Logger2.log("FirstMonitor", "AAAAAAAAAAAAAAAAAA");

                        // For example, groupNum 0 gives placeholder 3, which asks for group
                        // rights; groupNum 2 gives placeholder 4, which shows the operate button
                        // so a scheme can be added.
                        if (groupNum == 0) {
                            // 3)如果群组总数或者方案总数为0, 请联系管理员分配组或方案
                            message = "请联系单位管理员,分配组权限";
                            tips = "";
                            showSmileFace(3);
                        } else if (keywordNum == 0) {
                            // 4)方案数为0，请点击右上角添加
                            message = "无监测方案,请点击右上角添加";
                            tips = "";
                            showSmileFace(4);
                        } else {
                            // 5）如果分组数或者方案数不为零，请选择需要显示的监测方案
                            message = "无方案,请选择需要显示的监测方案";
                            tips = "选择方案";
                            showSmileFace(5);
                        }
                    } else {
                        Logger2.log("FirstMonitor", "BBBBBBBBBBBBBBBBBBBBBBB");
                        // Special user types never get the add prompt: an empty list gives
                        // placeholder 1, which is not tappable.
                        if (keywordNum == 0) {
                            // 2）如果群组总数或者方案总数为0, 请联系管理员分配组或方案
                            message = "请联系单位管理员,分配方案";
                            tips = "";
                            showSmileFace(1);
                        } else {
                            // 5）如果分组数或者方案数不为零，请选择需要显示的监测方案
                            message = "无方案,请选择需要显示的监测方案";
                            tips = "选择方案";
                            showSmileFace(2);
                        }
                    }
                } else {
                    Logger2.log("FirstMonitor", "EEEEEEEEEEEE");
                    // Schemes exist: the spinner and placeholder are hidden, and noDataType goes
                    // back to 0 so that later offline exits in initGroupNetData re-enable the
                    // retry area.
                    keywordNum = keywords.size();
                    loading.setVisibility(View.GONE);
                    llytRefresh.setVisibility(View.GONE);
                    showOperate(true);
                    if (keywordNum > 0) {
                        noDataType = 0;
                    }
                }
            } else {
                Logger2.log("FirstMonitor", "CCCCCCCCCCCCCCCCCCCCCCCCCCCCCC");
                // 获取数据失败
                if (isConnect) {
                    // The server's message is shown with a tap-to-reload tip, but only in the
                    // network phase. A failure code read from the cache is passed over without any
                    // UI change.
                    message = keywordLists.getMessage();
                    tips = "点击屏幕，重新加载";
                    // When CommonManager.handleResponseCode reports the code as handled, the
                    // server text is blanked and only the reload tip remains.
                    if (CommonManager.handleResponseCode(keywordLists.getCode(), keywordLists.getMessage(), false)) {
                        message = "";
                    }
                    showSmileFace(0);
                }
            }
        } else {
            Logger2.log("FirstMonitor", "DDDDDDDDDDDDDDDDD");
            // A null result counts as a load failure only in the network phase. In the cache phase
            // it just means nothing usable was cached.
            if (isConnect) {
                message = "数据加载失败，请稍后再试";
                tips = "点击屏幕，重新加载";
                showSmileFace(6);
            }
        }
        // Pages are rebuilt for both the cache result and the network result. The cache copy
        // appears first; when the network copy arrives, isRefresh is true, so it replaces the list
        // in the same adapter. The operate button follows the first scheme's wisePushSwitch until
        // a page change updates it.
        if (CommonManager.isListNotEmpty(keywords)) {
            if (keywords.get(0).getWisePushSwitch() == 0) {
                // 1)该方案没有开启自动摘要，方案过滤
                showOperate(true);
            } else {
                // 2）该方案有自动摘要，隐藏方案过滤
                showOperate(false);
            }
            refreshGroupData(cleanGroupData(keywords));
        }

        // 请求刷新数据
        if (!isConnect) {
            // isConnect is set before the recursive call, so the second pass takes the network
            // branch and does not come back here for a third load.
            isConnect = true;
            initGroupNetData();
        }
    }

    /** 清洗数据监测分组数据 **/
    private List<Map<String, Object>> cleanGroupData(List<Keyword> datas) {

        // Builds one map per Keyword, in list order, with the keys that refreshGroupData, the page
        // listener and PagerStateAdapter read. It returns null rather than an empty list when
        // there is no data.
        List<Map<String, Object>> list = new ArrayList<Map<String, Object>>();
        // The page type defaults to "2" for plates not listed below. For example, plateId "1005"
        // gives "5" and "1013" gives "8". Every map in one call gets the same value.
        String pagerShowType = "2";
        if (CommonManager.isEqualNonEmpty(plateId, "1002")) {
            pagerShowType = "6";
        } else if (CommonManager.isEqualNonEmpty(plateId, "1003")) {
            pagerShowType = "2";
        } else if (CommonManager.isEqualNonEmpty(plateId, "1005")) {
            pagerShowType = "5";
        } else if (CommonManager.isEqualNonEmpty(plateId, "1007")) {
            pagerShowType = "7";
        } else if(CommonManager.isEqualNonEmpty(plateId, "1013")){
            pagerShowType = "8";
        }else if(CommonManager.isEqualNonEmpty(plateId, "1011")){
            pagerShowType = "9";
        }
        if (CommonManager.isListNotEmpty(datas)) {
            for (int i = 0; i < datas.size(); i++) {
                Keyword keyword = datas.get(i);
                Map<String, Object> map = new HashMap<String, Object>();
                map.put("plateId", plateId);
                // "title" and "keywordName" both hold the scheme name. "title" feeds titleName,
                // and "keywordName" feeds the keyword field.
                map.put("title", keyword.getKeywordName());
                map.put("groupId", keyword.getGroupId());
                map.put("groupName", keyword.getGroupName());
                map.put("keywordId", keyword.getKeywordId());
                map.put("keywordName", keyword.getKeywordName());
                map.put("pager_show_type", pagerShowType);
                // Both numeric values are read back later with Integer casts, in the page listener
                // and in refreshGroupData.
                map.put("isOverAccurateCount", keyword.getIsOverAccurateCount());
                map.put("wisePushSwitch", keyword.getWisePushSwitch());

                list.add(map);
            }
        } else {

            return null;
        }
        return list;
    }

    /**
     * The first call creates the adapter and binds the pager to the indicator. Later calls replace
     * the adapter's list and notify both widgets. Then the page whose id matches keywordId is
     * selected (page 0 if none matches), and the selected map's values are copied into the fields
     * that the actions read. For example, with keywordId "k7" in the third map, page 2 opens; with
     * an unknown id, page 0 opens.
     */
    private void refreshGroupData(final List<Map<String, Object>> groupDataList) {
        int postion = 0;
        if (groupDataList != null && groupDataList.size() > 0) {
            titleName = (String) groupDataList.get(0).get("title");
        }
        // Tells the pages whether their data came from the network or only from the cache.
        intentBundle.putBoolean("isNeedConnect", isConnect);
        // The in-place path needs the adapter and both widgets. Otherwise a new adapter is built,
        // and isRefresh stays true from then on.
        if (isRefresh && adapter != null && indicator != null && pager != null) {
            adapter.setBarlayout_height(barlayout_height);

            // ***重新设置数据接口********************************
            adapter.setList(groupDataList);
            adapter.setIntentBundle(intentBundle);
            adapter.notifyDataSetChanged();
            indicator.notifyDataSetChanged();
            // *****************************************
        } else {
            // isFromNavi goes into the bundle only when the adapter is created; refreshes reuse
            // the bundle already holding it.
            isRefresh = true;
            intentBundle.putBoolean("isFromNavi", isFromNavi);
            adapter = new PagerStateAdapter(getChildFragmentManager(), groupDataList, intentBundle);
            adapter.setBarlayout_height(barlayout_height);
            pager.setAdapter(adapter);
            // 固定pager里的fragment不重新进行销毁
            pager.setOffscreenPageLimit(5);
            // The indicator is bound to the pager only once. Later refreshes use
            // indicator.notifyDataSetChanged to redraw the tabs.
            indicator.setViewPager(pager);
        }

        // 遍历list找到 keywordId相等的项
        for (int i = 0; i < groupDataList.size(); i++) {
            // The loop compares the stored keywordId against each map's "keywordId"; the local
            // named keywordName holds that id.
            Map<String, Object> map = groupDataList.get(i);
            String keywordName = (String) map.get("keywordId");

            // Stops at the first match, so a duplicated id selects its earliest page.
            if (CommonManager.isEqualNonEmpty(keywordId, keywordName)) {
                postion = i;
                break;
            }
        }
        // The listener is replaced on every refresh, so it always holds the latest groupDataList.
        // The list is final so that the listener can capture it.
        indicator.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int i, float v, int i1) {
            }

            @Override
            public void onPageSelected(int position) {

                // Ignores positions outside the captured list, which can happen while the adapter
                // and the list are being swapped.
                if (CommonManager.isListNotEmpty(groupDataList) && position < groupDataList.size()) {
                    mCurrentMap = groupDataList.get(position);
                    // 首先通知开始向下 滑过来那个页面
                    EventBus.getDefault().post(new EventMsg("senti_list_normal", "", keywordId + ""));
                    // keywordId changes only after the old page has been told to reset, so that
                    // event still reaches the page being left.
                    keywordId = (String) mCurrentMap.get("keywordId");
                    // 然后通知滑倒那个页面清除浮标
                    EventBus.getDefault().post(new EventMsg("expand_btn", "", keywordId));
                    keyword = (String) mCurrentMap.get("keywordName");
                    // A map without this value would fail on unboxing here.
                    isOverAccurateCount = (Integer) mCurrentMap.get("isOverAccurateCount");
                    groupId = (String) mCurrentMap.get("groupId");
                    groupName = (String) mCurrentMap.get("groupName");
                    // The header shows the group's name, not the scheme's title.
                    NaviSentiBaseFragment.this.title.setText(groupName);
                    titleName = (String) mCurrentMap.get("title");
                    wisePushSwitch = (Integer) mCurrentMap.get("wisePushSwitch");
                    if (wisePushSwitch == 0) {
                        showOperate(true);

                    } else {
                        showOperate(false);
                    }
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {
                // state  1  开始滑动  2  正在滑动  0  滑动结束
                if (state == 1) {
                    // Dragging hides the floating button on the current scheme's page, and
                    // returning to idle shows it again. Both use keywordId as it stands at that
                    // moment.
                    Logger2.log("ViewPager", "页面开始滑动");
                    // 通知页面顶部浮标消失
                    EventBus.getDefault().post(new EventMsg("hide_btn", "", keywordId));
                } else if (state == 0) {
                    // 通知页面顶部浮标显示
                    EventBus.getDefault().post(new EventMsg("expand_btn", "", keywordId));
                }
            }
        });
        // The fields are set directly below as well, because selecting the page that is already
        // current does not fire onPageSelected.
        indicator.setCurrentItem(postion);

        // The list is indexed directly. processNetResult calls this only with a non-empty list,
        // and initDelSentiNetData only after checking that the list is not empty.
        mCurrentMap = groupDataList.get(postion);
        keywordId = (String) mCurrentMap.get("keywordId");
        keyword = (String) mCurrentMap.get("keywordName");

        groupId = (String) mCurrentMap.get("groupId");
        groupName = (String) mCurrentMap.get("groupName");
        isOverAccurateCount = (Integer) mCurrentMap.get("isOverAccurateCount");
        title.setText(groupName);

    }

    /** 过滤 **/

    public void showOperate(boolean flag) {

        // flag alone is not enough: the button appears only for users who are not of the special
        // type and whose keyword access is not read-only ("1"). Every other case hides it with
        // GONE.
        if (flag && CommonManager.isNotSpecialUserType() && !CommonManager.isEqualNonEmpty("1", UserSession.getKeywordReadOnly())) {
            operate.setVisibility(View.VISIBLE);
        } else {
            operate.setVisibility(View.GONE);
        }
    }

    /** 展示没有monitor图片 **/
    private void showSmileFace(int type) {
        // Records the state in noDataType and replaces the content with the info message and the
        // tips line. The switch then decides whether the placeholder takes taps and whether
        // operate comes back. States 1, 3 and 4 are not tappable; states 0, 2, 5 and 6 are. States
        // 4, 5 and 6 call showOperate(true), which may still keep operate hidden for some users.
        Logger2.log("FirstMonitor", "showSmileFace=" + type);
        noDataType = type;
        // 隐藏设置图标
        operate.setVisibility(View.INVISIBLE);
        // The spinner is hidden here as well, because every load ending that shows a placeholder
        // passes through this method.
        llytRefresh.setVisibility(View.VISIBLE);
        loading.setVisibility(View.GONE);
        info.setText(message);
        tv_tips.setText(tips);
        // getResources is called only while the fragment is attached, since it throws otherwise.
        // Late callbacks after detach therefore keep the previous text colour.
        if (isAdded()) {

            tv_tips.setTextColor(getResources().getColor(R.color.color_8f8f8f));
        }
        // The "选择方案" states (2 and 5) use a black tip instead of the grey default set above.
        switch (type) {
            case 1:
                llytRefresh.setEnabled(false);
                break;
            case 2:

                llytRefresh.setEnabled(true);
                if (isAdded()) {
                    tv_tips.setTextColor(getResources().getColor(R.color.black));
                }
                break;
            case 3:
                llytRefresh.setEnabled(false);
                break;
            case 4:
                llytRefresh.setEnabled(false);
                // 点击进去 增加一个方案
                showOperate(true);
                break;
            case 5:
                llytRefresh.setEnabled(true);
                showOperate(true);
                if (isAdded()) {
                    tv_tips.setTextColor(getResources().getColor(R.color.black));
                }
                break;
                case 6:
                    llytRefresh.setEnabled(true);
                    showOperate(true);
                    break;
            // 点击屏幕，重新加载
            case 0:
                llytRefresh.setEnabled(true);
                break;
        }

    }

    /** 设置方案 */
    public void sentiMod() {
        // 方案参数 groupId groupName keywordId plateId
        intentBundle.putString("setType", "mod");
        // Opens the editor for the selected scheme with the same bundle and activity choice as the
        // popup's modify item. Only "1002" and "1007" get their own activities; every other
        // plateId opens SentiSettingActivity.
        intentBundle.putString("groupId", groupId);
        intentBundle.putString("groupName", groupName);
        intentBundle.putString("keywordId", keywordId);
        intentBundle.putString("plateId", plateId);
        Map<String, Object> params = new HashMap<String, Object>();
        intentBundle.putBoolean("isFromNavi", isFromNavi);
        params.put("position", 2222);
        if ("1002".equals(plateId)) {// 账号监测（方案）
            params.put("activityClass", PersonSentiActivity.class);
          
        } else if ("1007".equals(plateId)) {// 来源监测（方案）
            params.put("activityClass", OriginSentiActivity.class);
        } else {// 舆情监测（方案）
            params.put("activityClass", SentiSettingActivity.class);
        }
        params.put("context", context);
        params.put("intentBundle", intentBundle);
        CommonManager.startActivityWithParams(params);
    }

    /**
     * Adds nothing to PrivateFragment's view creation and returns its view unchanged.
     */
    @Override
    public View onCreate(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return super.onCreate(inflater, container, savedInstanceState);
    }

    @Override
    public void onDestroy() {
        // Unregistering here matches the registration in initView. Without it, EventBus would keep
        // delivering events to a destroyed fragment.
        EventBus.getDefault().unregister(this);
        dismissProgressDialog();
        hideProgressDialog();
        super.onDestroy();
    }

    /** 下拉的设置对话框 **/
    public void showOperateDialog() {
        // 自定义的布局文件

        View popupView = LayoutInflater.from(context).inflate(R.layout.senti_operate, null);
        // Builds the scheme action menu and anchors it below operate. The window is dimmed while
        // the menu is open, and the dismiss listener restores full opacity. Every item closes the
        // menu before acting, which triggers that restore.
        final PopupWindow popupWindow = new PopupWindow(popupView, ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT, true);
        // 实现半透明
        WindowManager.LayoutParams lp = getActivity().getWindow().getAttributes();
        // Dimming uses both the window alpha and FLAG_DIM_BEHIND. Alpha is set back to 1 in
        // onDismiss.
        lp.alpha = 0.5f;
        getActivity().getWindow().addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
        getActivity().getWindow().setAttributes(lp);
        // 定义的按钮
        TextView senti_add = (TextView) popupView.findViewById(R.id.senti_add);
        TextView senti_mod = (TextView) popupView.findViewById(R.id.senti_mod);
        TextView senti_del = (TextView) popupView.findViewById(R.id.senti_del);
        TextView senti_warn = (TextView) popupView.findViewById(R.id.senti_warn);
        TextView weibo_analy = (TextView) popupView.findViewById(R.id.weibo_analy);
        // Item labels depend on plateId. Plates not listed keep the text from the senti_operate
        // layout.
        if (CommonManager.isEqualNonEmpty(plateId, "1002")) {
            senti_add.setText("新增方案");
            senti_mod.setText("修改方案");
            senti_del.setText("删除方案");
        } else if (CommonManager.isEqualNonEmpty(plateId, "1005")) {
            senti_add.setText("新增微博");
            senti_mod.setText("修改微博");
            senti_del.setText("删除微博");
        } else if (CommonManager.isEqualNonEmpty(plateId, "1003")) {
            senti_add.setText("新增方案");
            senti_mod.setText("修改方案");
            senti_del.setText("删除方案");
        } else if (CommonManager.isEqualNonEmpty(plateId, "1007")) {
            senti_add.setText("新增来源");
            senti_mod.setText("修改来源");
            senti_del.setText("删除来源");
        }
        // The analysis item appears only for plateId "1005", and only when the app's
        // event-analysis switch string is non-empty and contains "2".
        if ("1005".equals(plateId)) {
            if (!TextUtils.isEmpty(YqtApplication.getInstance.getEventAnalysisSwitch())) {
                if (YqtApplication.getInstance.getEventAnalysisSwitch().contains("2")) {
                    weibo_analy.setVisibility(View.VISIBLE);
                } else {
                    weibo_analy.setVisibility(View.GONE);
                }
            } else {
                weibo_analy.setVisibility(View.GONE);
            }

        } else {
            weibo_analy.setVisibility(View.GONE);
        }
        // Delete is hidden while fewer than two schemes are loaded, and always for "1002". For
        // example, keywordNum 1 hides it.
        if (keywordNum < 2 || "1002".equals(plateId)) {
            senti_del.setVisibility(View.GONE);
        } else {
            senti_del.setVisibility(View.VISIBLE);
        }
        // 定义按钮事件
        senti_add.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Runs the same quota check as sentiAdd. The editor opens only if the scheme count
                // and match length allow it.
                popupWindow.dismiss();
                initSentiInfoNetData();
            }
        });
        senti_mod.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                popupWindow.dismiss();
                intentBundle.putString("setType", "mod");
                intentBundle.putString("groupId", groupId);
                intentBundle.putString("groupName", groupName);
                intentBundle.putString("keywordId", keywordId);
                intentBundle.putString("plateId", plateId);
                Map<String, Object> params = new HashMap<String, Object>();
                intentBundle.putBoolean("isFromNavi", isFromNavi);
                params.put("position", 2222);
                if ("1002".equals(plateId)) {// 账号监测（方案）
                    params.put("activityClass", PersonSentiActivity.class);
               
                } else if ("1007".equals(plateId)) {// 来源监测（方案）
                    params.put("activityClass", OriginSentiActivity.class);
                } else {// 舆情监测（方案）
                    params.put("activityClass", SentiSettingActivity.class);
                }
                params.put("context", context);
                params.put("intentBundle", intentBundle);
                CommonManager.startActivityWithParams(params);

            }
        });
        senti_del.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                if (popupWindow != null) {
                    popupWindow.dismiss();
                }
                // The at-least-one rule is checked again at tap time against the adapter's live
                // page count.
                if (adapter != null && adapter.getCount() > 1) {
                    showDelDialog();
                } else {
                    CommonManager.showShortToast("需要至少保留一个监测方案。");
                }
            }
        });

        // 创建预警按钮
        senti_warn.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                if (popupWindow != null) {
                    popupWindow.dismiss();
                }
                intentBundle.putString("warningId", "");
                intentBundle.putBoolean("isModWarn", false);
                intentBundle.putString("keywordId", keywordId);
                intentBundle.putString("keywordName", keyword);
                // warningType follows plateId: "1005" gives 3, "1002" gives 4, "1007" gives 5, and
                // anything else gives 1. warnSet computes it the same way.
                int value = CommonManager.isEqualNonEmpty(plateId, "1005") ? 3
                        : CommonManager.isEqualNonEmpty(plateId, "1002") ? 4 : CommonManager.isEqualNonEmpty(plateId, "1007") ? 5 : 1;
                intentBundle.putString("plateId", plateId);
                intentBundle.putInt("warningType", value);
                intentBundle.putBoolean("isSingleSenti", true);
                Map<String, Object> params = new HashMap<String, Object>();
                params.put("context", context);
                params.put("activityClass", WarnEditActivity.class);
                params.put("intentBundle", intentBundle);
                CommonManager.startActivityWithParams(params);
            }
        });
        // 研判
        weibo_analy.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                if (popupWindow != null) {
                    popupWindow.dismiss();
                }

                // The keywordId is the selected scheme's id, which refreshGroupData sets on every
                // successful load with schemes.
                intentBundle.putString("keywordId", keywordId);
                intentBundle.putInt("analyType", 4);

                intentBundle.putString("analyAddType", "sentiAdd");
                Map<String, Object> params = new HashMap<String, Object>();
                params.put("context", context);
                params.put("activityClass", AnalyEditActivity.class);
                params.put("intentBundle", intentBundle);
                CommonManager.startActivityWithParams(params);
            }
        });

        // 点击外部可关闭
        popupWindow.setOutsideTouchable(true);
        // 这个是为了点击“返回Back”也能使其消失
        popupWindow.setBackgroundDrawable(new ColorDrawable(0));
        // 关闭时恢复透明度
        popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {

            @Override
            public void onDismiss() {
                // Undoes the 0.5 alpha from above when the menu closes for any reason, including
                // outside taps and back.
                WindowManager.LayoutParams lp = getActivity().getWindow().getAttributes();
                lp.alpha = 1f;
                getActivity().getWindow().addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
                getActivity().getWindow().setAttributes(lp);

            }
        });

        // operate must already be laid out, since the menu is positioned below it.
        popupWindow.showAsDropDown(operate);

    }

    /** 新增方案按钮 **/
    public void sentiAdd() {
        // Uses the overload without arguments, which reads the field plateId and shows no loading
        // dialog.
        initSentiInfoNetData();
    }

    /** 初始化新增方案、微博监测数据 */
    public void initSentiInfoNetData(final String plateId) {
        // 查询监测分组和方案总数
        mDialog = LoadingDialogs.showProgressDialog(getActivity(), "请稍等..", true);

        // The loading dialog is opened before the network and device checks. Both checks and the
        // request callbacks close it.
        if (!CommonManager.isNetworkConnected()) {
            // Leaves through the same path as the device check, so mDialog never stays open when
            // no request is sent.
            if (mDialog != null) {
                mDialog.dismiss();
            }
            CommonManager.showShortToast(AppConstants.networkStatusMessage);
            // Returns after the toast and closing the loading dialog.
            return;
        }
        if (!CommonManager.checkDeviceAndConnectivity()) {
            if (mDialog != null) {
                mDialog.dismiss();
            }
            // Returns after closing the loading dialog.
            return;
        }

        // Inside this overload the plateId parameter hides the field. The request, the "1007"
        // exemption, the bundle and the activity choice all use the value passed in, while groupId
        // and groupName still come from the fields.
        String[][] params = { { "plateId", plateId } };
        Map<String, String> map = UrlSigner.getInstance().buildUnsignedParamMap(params);
        ApiClient.getDefaultInstance().fetchSentiInfoKeyword(new Subscriber<KeywordResult>() {

            @Override
            public void onError(Throwable e) {

                if (mDialog != null) {
                    mDialog.dismiss();
                }
            }

            @Override
            public void onCompleted() {

                if (mDialog != null) {
                    mDialog.dismiss();
                }

            }

            @Override
            public void onNext(KeywordResult keywordResult) {
                if (mDialog != null) {
                    mDialog.dismiss();
                }

                if (keywordResult != null) {
                    if (CommonManager.isEqualNonEmpty(keywordResult.getCode(), AppConstants.successCode)) {
                        // The quotas are checked in order. When useCount reaches altogetherCount,
                        // the scheme-count dialog appears. Otherwise, for every plate except
                        // "1007", a match length of 0 or less shows the match-length dialog. For
                        // example, a useCount of 10 against an altogetherCount of 10 gives
                        // showFullDialog(false, 10), and 3 of 10 with a match length of 0 gives
                        // showFullDialog(true, 10).
                        int matchMax = CommonManager.toIntOrZero(keywordResult.getTotalKeywordLength());
                        int altogetherCount = keywordResult.getAltogetherCount();
                        if (keywordResult.getUseCount() >= altogetherCount) {
                            // 方案总数用完
                            showFullDialog(false, altogetherCount);
                        } else {
                            // 来源监测不判断匹配字数
                            if (!CommonManager.isEqualNonEmpty(plateId, "1007")) {
                                // 匹配字数用完
                                if (matchMax <= 0) {
                                    // The return stops the editor from opening after the dialog.
                                    showFullDialog(true, altogetherCount);
                                    return;
                                }
                            }
                            // "add" mode. matchMax is passed on so that the editor knows the
                            // match-length allowance.
                            intentBundle.putString("setType", "add");
                            intentBundle.putInt("matchMax", matchMax);
                            intentBundle.putString("groupId", groupId);
                            intentBundle.putString("groupName", groupName);
                            intentBundle.putString("plateId", plateId);
                            intentBundle.putBoolean("isFromNavi", isFromNavi);
                            Map<String, Object> params = new HashMap<String, Object>();
                            params.put("context", context);
                            params.put("position", 2222);

                            if ("1002".equals(plateId)) {// 账号监测（方案）
                                params.put("activityClass", PersonSentiActivity.class);
                             
                            } else if ("1005".equals(plateId)) {// 微博监测（方案）
                                params.put("activityClass", SentiSettingActivity.class);
                            } else if ("1007".equals(plateId)) {// 来源监测（方案）
                                params.put("activityClass", OriginSentiActivity.class);
                            } else if("1013".equals(plateId)){
                                params.put("activityClass", SentiLocalSettingActivity.class);
                            }else if("1011".equals(plateId)){
                                params.put("activityClass",SentiEnhanceSettingActivity.class);
                            } else {// 舆情监测（方案）
                                params.put("activityClass", SentiSettingActivity.class);
                            }
                            params.put("intentBundle", intentBundle);
                            CommonManager.startActivityWithParams(params);
                            // Applies the slide-in animation to the activity start above.
                            getActivity().overridePendingTransition(R.anim.push_left_in, R.anim.push_left_out);
                        }

                    } else {
                        // Any non-success code is passed to CommonManager.handleResponseCode with
                        // the flag true. A null result does nothing after the dialog closes.
                        CommonManager.handleResponseCode(keywordResult.getCode(), keywordResult.getMessage(), true);
                    }
                }
            }
        }, map);

    }

    /** 设置预警 **/
    public void warnSet() {
        // Starts warning creation for the selected scheme, as the popup's warning item does. An
        // empty warningId with isModWarn false marks a new warning.
        intentBundle.putString("warningId", "");
        intentBundle.putBoolean("isModWarn", false);
        intentBundle.putString("keywordId", keywordId);
        intentBundle.putString("keywordName", keyword);
        // The same plate-to-type mapping as the popup's warning item.
        int value = CommonManager.isEqualNonEmpty(plateId, "1005") ? 3
                : CommonManager.isEqualNonEmpty(plateId, "1002") ? 4 : CommonManager.isEqualNonEmpty(plateId, "1007") ? 5 : 1;
        intentBundle.putString("plateId", plateId);
        intentBundle.putInt("warningType", value);
        intentBundle.putBoolean("isSingleSenti", true);
        Map<String, Object> params = new HashMap<String, Object>();
        params.put("context", context);
        params.put("activityClass", WarnEditActivity.class);
        params.put("intentBundle", intentBundle);
        CommonManager.startActivityWithParams(params);
    }

    /** 删除框对话框 */
    private void showDelDialog() {
        // Confirmation text depends on plateId. A plate not listed gets a dialog with only the
        // title.
        Map<String, Object> params = new HashMap<String, Object>();
        params.put("title", "确认");
        if (CommonManager.isEqualNonEmpty(plateId, "1002")) {
            params.put("content", "确认要删除这个账号监测吗?");
        } else if (CommonManager.isEqualNonEmpty(plateId, "1005")) {
            params.put("content", "确认要删除这个微博监测吗?");
        } else if (CommonManager.isEqualNonEmpty(plateId, "1003")) {
            params.put("content", "确认要删除这个监测方案吗?");
        } else if (CommonManager.isEqualNonEmpty(plateId, "1007")) {
            params.put("content", "确认要删除这个来源监测吗?");
        } else if(CommonManager.isEqualNonEmpty(plateId,"1013")){
            params.put("content", "确认要删除这个本地监测吗?");
        }else if(CommonManager.isEqualNonEmpty(plateId,"1011")){
            params.put("content", "确认要删除这个增强监测吗?");
        }
        // CommonManager.createAlertDialog builds the dialog from this map, and the two buttons are
        // added afterwards.
        params.put("context", context);
        android.app.AlertDialog delDialog = CommonManager.createAlertDialog(params);
        delDialog.setButton(DialogInterface.BUTTON_POSITIVE, "确定", new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
                // keywordId is read when confirm is tapped, so it is the scheme selected at that
                // moment.
                initDelSentiNetData(keywordId);
            }
        });
        delDialog.setButton(DialogInterface.BUTTON_NEGATIVE, "取消", new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
            }
        });
        delDialog.show();

    }

    /** 初始化删除方案数据 */
    public void initDelSentiNetData(final String keywordIds) {
        // Sends the delete request, then removes the matching page locally instead of reloading
        // the list. Both checks exit without a request, and request errors are ignored silently.
        if (!CommonManager.isNetworkConnected()) {
            CommonManager.showShortToast(AppConstants.networkStatusMessage);
            return;
        }
        if (!CommonManager.checkDeviceAndConnectivity()) {
            return;
        }
        // keywordIds is passed to the server as-is. The local removal below compares it with
        // single page ids, so it removes at most one page.
        String[][] params = { { "keywordIds", keywordIds } };
        Map<String, String> map = UrlSigner.getInstance().buildUnsignedParamMap(params);
        ApiClient.getDefaultInstance().deleteSenti(new Subscriber<CommonResult>() {
            @Override
            public void onError(Throwable e) {
            }

            @Override
            public void onCompleted() {
            }

            @Override
            public void onNext(CommonResult commonResult) {

                // A null result or a failure code leaves the pages unchanged.
                if (commonResult != null) {
                    if (CommonManager.isEqualNonEmpty(AppConstants.successCode, commonResult.getCode())) {

                        CommonManager.showShortToast("删除成功！");
                        // 关闭抽屉页面
                        EventBus.getDefault().post(new EventMsg("close_drawer_layout"));
                        // 删除成功之后应该把当前的对象移除掉
                        if (adapter != null && indicator != null) {
                            // The entry removed is the one matching the keywordIds argument.
                            // Selection moves to the previous page: deleting
                            // index 3 selects 2, and deleting index 0 selects 0.
                            List<Map<String, Object>> widgetIdLists = adapter.getList();
                            // Stays 0 when no page matches, so the first page is selected.
                            int changePos = 0;
                            for (int i = 0; i < widgetIdLists.size(); i++) {
                                if (CommonManager.isEqualNonEmpty((String) widgetIdLists.get(i).get("keywordId"), keywordIds)) {
                                    // Removes the entry from the list that the adapter hands back,
                                    // then sets that list again so that both widgets redraw.
                                    widgetIdLists.remove(i);
                                    changePos = i == 0 ? 0 : (i - 1);
                                    break;
                                }
                            }
                            adapter.setList(widgetIdLists);
                            adapter.notifyDataSetChanged();
                            indicator.notifyDataSetChanged();
                            indicator.setCurrentItem(changePos);
                            // An empty list is not passed to refreshGroupData, which would index
                            // it. In that case the fields keep their old values.
                            if (!widgetIdLists.isEmpty()) {
                                keywordId = (String) widgetIdLists.get(changePos).get("keywordId");
                                // Storing the new keywordId first makes refreshGroupData select
                                // changePos and reload the selection fields. Because isRefresh is
                                // true, the existing adapter is reused.
                                refreshGroupData(widgetIdLists);
                            }
                        }
                    } else {

                        CommonManager.handleResponseCode(commonResult.getCode(), commonResult.getMessage(), true);
                    }
                }
            }
        }, map);

    }

    /** 显示方案或微博满了的情况 **/
    private void showFullDialog(boolean isKeywordFull, final int altogetherCount) {
        // Informs the user that a quota is used up. isKeywordFull picks the match-length text over
        // the scheme-count text, and both include the session's mobile number.
        Map params = new HashMap();
        params.put("title", "尊敬的用户：");
        // true comes from a match length of 0 or less, and false from the scheme count reaching
        // its total.
        if (isKeywordFull) {
            params.put("content", "您的帐号" + UserSession.getMobile() + "可以设置的匹配关键词字数已满，请联系管理员升级。");
        } else {
            params.put("content", "您的帐号" + UserSession.getMobile() + "目前设置的方案数已满，如果想设立更多的监测方案，请联系管理员升级。");
        }
        params.put("context", context);
        android.app.AlertDialog delDialog = CommonManager.createAlertDialog(params);
        delDialog.setButton(DialogInterface.BUTTON_POSITIVE, "确定", new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();

            }
        });
        delDialog.show();

    }

    /** 获取方案分组总数和关键词匹配数数 */
    public void initSentiInfoNetData() {

        // The same quota check and editor launch as the overload with a plateId argument, but it
        // uses the field plateId, shows no loading dialog, and shows a toast on request errors.
        if (!CommonManager.isNetworkConnected()) {
            CommonManager.showShortToast(AppConstants.networkStatusMessage);
            return;
        }
        if (!CommonManager.checkDeviceAndConnectivity()) {
            return;
        }
        String[][] params = { { "plateId", plateId } };
        Map<String, String> map = UrlSigner.getInstance().buildUnsignedParamMap(params);
        ApiClient.getDefaultInstance().fetchSentiInfoKeyword(new Subscriber<KeywordResult>() {
            // Errors show a short failure message.
            @Override
            public void onError(Throwable e) {
                // Only errors get a toast. A null result or a failure code is handled in onNext.
                CommonManager.showShortToast("数据加载失败，请稍后再试");
            }

            @Override
            public void onCompleted() {
            }

            @Override
            public void onNext(KeywordResult scanResult) {

                if (scanResult != null) {
                    // Non-success codes go to CommonManager.handleResponseCode below; a null
                    // response does nothing.
                    if (CommonManager.isEqualNonEmpty(scanResult.getCode(), AppConstants.successCode)) {

                        // 匹配每个关键词的最大字符数
                        int matchMax = CommonManager.toIntOrZero(scanResult.getTotalKeywordLength());
                        int altogetherCount = scanResult.getAltogetherCount();
                        // For example, a useCount of 5 against an altogetherCount of 5 stops here.
                        // Plate "1007" skips the match-length check that follows.
                        if (scanResult.getUseCount() >= altogetherCount) {
                            // 方案总数用完
                            showFullDialog(false, altogetherCount);
                        } else {
                            // 来源监测不判断匹配字数
                            if (!CommonManager.isEqualNonEmpty(plateId, "1007")) {
                                // 匹配字数用完
                                if (matchMax <= 0) {
                                    // The return keeps the intentBundle unchanged and opens no
                                    // editor.
                                    showFullDialog(true, altogetherCount);
                                    return;
                                }
                            }
                            intentBundle.putString("setType", "add");
                            intentBundle.putInt("matchMax", matchMax);
                            intentBundle.putString("groupId", groupId);
                            intentBundle.putString("groupName", groupName);
                            intentBundle.putString("plateId", plateId);
                            intentBundle.putBoolean("isFromNavi", isFromNavi);
                            Map<String, Object> params = new HashMap<String, Object>();
                            params.put("context", context);
                            params.put("position", 2222);
                            if ("1002".equals(plateId)) {// 账号监测（方案）
                                params.put("activityClass", PersonSentiActivity.class);
                               
                            } else if ("1005".equals(plateId)) {// 微博监测（方案）
                                params.put("activityClass", SentiSettingActivity.class);
                            } else if ("1007".equals(plateId)) {// 来源监测（方案）
                                params.put("activityClass", OriginSentiActivity.class);
                            } else if("1013".equals(plateId)){
                                params.put("activityClass", SentiLocalSettingActivity.class);
                            }else if("1011".equals(plateId)){
                                params.put("activityClass",SentiEnhanceSettingActivity.class);
                            } else {// 舆情监测（方案）
                                params.put("activityClass", SentiSettingActivity.class);
                            }
                            params.put("intentBundle", intentBundle);
                            CommonManager.startActivityWithParams(params);
                            getActivity().overridePendingTransition(R.anim.push_left_in, R.anim.push_left_out);
                        }

                    } else {
                        CommonManager.handleResponseCode(scanResult.getCode(), scanResult.getMessage(), true);
                    }
                }
            }
        }, map);
    }

    /** 新增方案后刷新方案列表 **/
    @Subscribe
    public void addSenti(AddSentiEvent event) {
        Logger2.log("FirstMonitor", "------addSenti");
        // Only events for this fragment's plate count, so several instances with different
        // plateIds can stay registered side by side.
        if (CommonManager.isEqualNonEmpty(plateId, event.plateId)) {
            // The new scheme's id is stored before the reload so that refreshGroupData opens its
            // page.
            keywordId = event.keywordId;
            // Reloads from the network right away. isChangeGroup also makes the refreshGroupData
            // runnable reload on its next run.
            isChangeGroup = true;
            isConnect = true;
            initGroupNetData();
        }
    }

    /**
     * 接收设置界面的通知，进行方案数据刷新
     * 
     */
    @Subscribe
    public void updateMsg(EventMsg event) {

        // Dispatches on the event's flag string. Most flags act only when the event's plate
        // matches, either through getFrom or through the message, or when plateId is "1007".
        // Unknown flags are ignored.
        if (event != null) {
            // A delete request from a settings screen. Nothing happens unless the message is a
            // non-empty String and getFrom equals this plateId.
            if (event.getFlag().equals("monitor_program_delete")) {

                if (event.getMsg() == null || !(event.getMsg() instanceof String)) {
                    return;
                }
                // The plate check keeps other registered instances from sending the same delete.
                if (CommonManager.isEqualNonEmpty(plateId, event.getFrom())) {
                    String keywordIds = (String) event.getMsg();
                    if (!TextUtils.isEmpty(keywordIds)) {
                        initDelSentiNetData(keywordIds);
                    }
                }

            } else if (event.getFlag().equals("monitor_program_add")) {
                // event里的String对象 代表方案新增页面的 plateId
                if (event.getMsg() instanceof String && CommonManager.isEqualNonEmpty(event.getMsg().toString(), "1003")
                        && CommonManager.isEqualNonEmpty(plateId, "1003")) {
                    if (event.getMsg() == null || !(event.getMsg() instanceof String)) {
                        return;
                    }
                    // For "monitor_program_add" the message carries a plateId. Only "1003", "1013"
                    // and "1011" are handled, each when it equals this fragment's plateId, and the
                    // overload with a loading dialog runs.
                    String plateIds = (String) event.getMsg();
                    initSentiInfoNetData(plateIds);
                } else if (event.getMsg() instanceof String && CommonManager.isEqualNonEmpty(event.getMsg().toString(), "1013")
                        && CommonManager.isEqualNonEmpty(plateId, "1013")) {
                    if (event.getMsg() == null || !(event.getMsg() instanceof String)) {
                        return;
                    }
                    String plateIds = (String) event.getMsg();
                    initSentiInfoNetData(plateIds);
                }else if (event.getMsg() instanceof String && CommonManager.isEqualNonEmpty(event.getMsg().toString(), "1011")
                        && CommonManager.isEqualNonEmpty(plateId, "1011")) {
                    if (event.getMsg() == null || !(event.getMsg() instanceof String)) {
                        return;
                    }
                    String plateIds = (String) event.getMsg();
                    initSentiInfoNetData(plateIds);
                }
                
            }else if (event.getFlag().equals("origin_modify_program")) { // 来源修改
                // The menu actions reached by event flags run only on a "1007" instance, even if
                // other plates are registered.
                if (CommonManager.isEqualNonEmpty(plateId, "1007")) {
                    sentiMod();
                }
            } else if (event.getFlag().equals("origin_add_program")) { // 来源新增
                if (CommonManager.isEqualNonEmpty(plateId, "1007")) {
                    sentiAdd();
                }
            } else if (event.getFlag().equals("origin_delete_program")) { // 来源删除
                if (CommonManager.isEqualNonEmpty(plateId, "1007")) {
                    delSenti();
                }
            } else if (event.getFlag().equals("origin_warn_set")) { // 添加预警
                if (CommonManager.isEqualNonEmpty(plateId, "1007")) {
                    warnSet();
                }
            } else if (event.getFlag().equals("monitor_list_refrush")) {
                // Uses isConnect as it stands. After the first load it is true, so this is a
                // network reload; before any load it starts with the cache read.
                initGroupNetData();
            }
        }
    }



    /**
     * Dismisses the progress dialog if one is shown and clears the reference.
     */
    private void hideProgressDialog() {
        // Checked for null because the request callbacks and onDestroy can all call this.
        if (progressDialog != null) {
            progressDialog.dismiss();
            progressDialog = null;
        }
    }

    /** 删除来源 **/
    public void delSenti() {
        // Shares the popup's rule: the confirmation appears only while the adapter has at least
        // two pages. Otherwise a toast says that one scheme must remain.
        if (adapter != null && adapter.getCount() > 1) {
            showDelDialog();
        } else {
            CommonManager.showShortToast("需要至少保留一个监测方案。");
        }
    }
}
