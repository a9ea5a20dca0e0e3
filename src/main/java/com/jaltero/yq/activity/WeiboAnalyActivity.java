/*
 * Shows a paged, pull-to-refresh list of Weibo propagation-analysis tasks, polls the progress of
 * unfinished ones, and opens the edit screen to add or retry an analysis. At creation initNetData
 * reads the cached first page from preferences (isConnect false), and setData then posts
 * listToTop, which schedules pullToRefresh so a server load follows. Every load runs initNetData →
 * processNetResult → setData → endNetData, sharing the isConnect, isRefresh and isEnd flags and
 * the page and maxpage counters. A self-reposting 5-second runnable gathers tickets of tasks still
 * in progress and copies their new statuses into the adapter's list.
 */
package com.jaltero.yq.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.text.format.DateUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AbsListView;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import org.greenrobot.eventbus.Subscribe;

import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.xd.publicopinion.R;
import com.jaltero.manager.CommonManager;
import com.jaltero.pojo.AnalysisCount;
import com.jaltero.pojo.AnalysisCountInfo;
import com.jaltero.pojo.WeiboAnaly;
import com.jaltero.pojo.WeiboAnalyLists;
import com.jaltero.pojo.event.DelWeiboAnalyEvent;
import com.jaltero.utils.ToastUtils;

import app.adapter.WeiboAnalyAdapter;
import app.api.ApiClient;
import app.api.UrlSigner;
import app.config.AppConstants;
import app.database.UserSession;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import net.frakbot.jumpingbeans.JumpingBeans;

import com.google.gson.Gson;

import subscriber.ReportSubscriber;
import subscriber.ResultSubscriber;

import org.greenrobot.eventbus.EventBus;

import rx.schedulers.Schedulers;
import rx.android.schedulers.AndroidSchedulers;

import rx.Observable;

public class WeiboAnalyActivity extends SwipeBackActivity {

    private WeiboAnalyAdapter adapter;
    private TextView footerTitle;
    private JumpingBeans jumpingBeans1, jumpingBeans2;
    /**
     * Only deleteCount starts at 0; remainCount and usedCount stay null until a successful list or
     * quota response fills them.
     */
    private Integer remainCount, usedCount, deleteCount = 0;
    /**
     * isConnect false sends the next initNetData to the preference cache instead of the server;
     * isRefresh true makes setData rebuild the adapter; isEnd true blocks scroll paging and
     * removes the footer.
     */
    private boolean isConnect, isRefresh, isEnd;
    /**
     * page is the 1-based page just requested, and maxpage, taken from the server, bounds how far
     * scrolling may page.
     */
    private int page, pagesize, maxpage;
    private ImageView analyRight;
    public RelativeLayout rl_analy_count;
    private ListView listView;
    private PullToRefreshListView refreshListView;
    private View footerView, headerView1;
    private RelativeLayout llytRefresh;
    private ProgressBar loading;
    private TextView info;
    /**
     * analyCacheUrl is used as the preference key for the cached first page; taskIds holds the
     * comma-joined tickets sent to the progress poll.
     */
    private String message, analyCacheUrl, taskIds = "";
    private TextView analy_count;


    /**
     * Posted after a cached load and after returning from the edit screen, so both end in a server
     * refresh once AppConstants.pollIntervalSeconds have passed.
     */
    public Runnable listToTop = new Runnable() {
        @Override
        public void run() {
            if (listView != null) {
                listView.setSelection(0);
            }
            timeHandler.postDelayed(pullToRefresh, AppConstants.pollIntervalSeconds);
            timeHandler.removeCallbacksAndMessages(listToTop);
        }
    };
    public Runnable pullToRefresh = new Runnable() {
        @Override
        public void run() {
            pullToRefresh();
            timeHandler.removeCallbacksAndMessages(pullToRefresh);
        }
    };
    /**
     * Each tick rebuilds taskIds from the rows the adapter holds, polls only when at least one
     * task is still in progress, and reposts itself 5000 ms later until onDestroy removes it.
     */
    public Runnable getScheduleInfo = new Runnable() {
        @Override
        public void run() {
            if (adapter != null) {
                refreshTaskIds(adapter.getList());
            }
            if (CommonManager.isNotEmpty(taskIds)) {
                getAnalyScheduleInfo();
            }
            timeHandler.postDelayed(getScheduleInfo, 5000L);
        }
    };

    @Subscribe
    public void analysisCountChange(DelWeiboAnalyEvent event){
        // Counts deletions reported through the event bus; the next successful list or quota
        // response overwrites it with the server's figure.
        deleteCount++;
    }


    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // 回传重新加载
        if (resultCode == 1 && requestCode == 147) {

            // Only resultCode 1 with 147, the value passed under "position" when opening the edit
            // screen, scrolls to the top and schedules a reload.
            timeHandler.post(listToTop);
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_weibo_analy);

        initHeader();
        setHeader();
        initContent();
        // Must come after initContent, because the load callbacks write to analy_count, listView
        // and the retry views that initContent looks up.
        initNetData();

        // Progress polling first runs 5 s after creation and then keeps rescheduling itself.
        timeHandler.postDelayed(getScheduleInfo, 5000L);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        taskIds = "";
        // With the adapter gone, a poll response still in flight skips its merge; removing
        // getScheduleInfo ends the reposting loop.
        adapter = null;
        timeHandler.removeCallbacks(getScheduleInfo);
    }

    @Override
    public void onPause() {
        super.onPause();
        // Both dot animations are stopped here and jumpingBeans2 is rebuilt in onResume.
        jumpingBeans1.stopJumping();
        jumpingBeans2.stopJumping();
    }

    @Override
    public void onResume() {
        super.onResume();
        if (footerTitle != null) {
            // Recreates the footer animation that onPause stopped, and redraws rows whose statuses
            // the poll may have changed.
            jumpingBeans2 = JumpingBeans.with(footerTitle).appendJumpingDots().build();
        }
        if (adapter != null) {
            adapter.notifyDataSetChanged();
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        EventBus eventBus = EventBus.getDefault();
        // EventBus rejects a second registration of the same subscriber, so registration is
        // checked before each start.
        if (!eventBus.isRegistered(this)) {
            eventBus.register(this);
        }
    }

    @Override
    public void onStop() {
        super.onStop();
        EventBus.getDefault().unregister(this);
    }



    @Override
    public void setHeader() {
        super.setHeader();
        setText(com.xd.publicopinion.yqt.R.id.header_center_title, "微博传播分析");
        setResourcesColor(R.id.header, getResources().getColor(R.color.color_head));
    }

    @Override
    public void initHeader() {
        super.initHeader();
        initVisble(com.xd.publicopinion.yqt.R.id.header_right_btn, BaseActivity.TAG.VISIBLE);
        initRightClick();
    }

    @Override
    public void initLoading() {
        super.initLoading();
        // Resets the counters to page 1 with 20 rows per page and marks the next load as a cache
        // read that rebuilds the adapter.
        isConnect = false;
        isRefresh = true;
        isEnd = true;
        page = 1;
        pagesize = 20;
    }

    private void initContent() {
        rl_analy_count = (RelativeLayout) findViewById(R.id.rl_analy_count);
        refreshListView = (PullToRefreshListView) findViewById(R.id.list);
        jumpingBeans1 = refreshListView.getLoadingLayoutProxy().getJumpingBeans();
        listView = refreshListView.getRefreshableView();
        // The footerView null check keeps the footer from being added twice; endNetData later
        // removes it when the last page is loaded and adds it back when more pages remain.
        if (listView != null && footerView == null) {
            footerView = LayoutInflater.from(context).inflate(R.layout.footer, null);
            footerTitle = (TextView) footerView.findViewById(R.id.footer_title);
            jumpingBeans2 = JumpingBeans.with(footerTitle).appendJumpingDots().build();
            listView.addFooterView(footerView);
        }
        refreshListView.setOnRefreshListener(new PullToRefreshBase.OnRefreshListener<ListView>() {
            @Override
            public void onRefresh(PullToRefreshBase<ListView> refreshView) {
                pullToRefresh();
            }
        });
        llytRefresh = (RelativeLayout) findViewById(com.xd.publicopinion.yqt.R.id.refresh);
        loading = (ProgressBar) findViewById(com.xd.publicopinion.yqt.R.id.loading);
        info = (TextView) findViewById(butterknife.R.id.info);
        //重新加载
        llytRefresh.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The retry panel disables itself until notGotNetData or a successful rebuild
                // enables it again, so repeated taps start no parallel loads.
                llytRefresh.setEnabled(false);
                loading.setVisibility(View.VISIBLE);
                pullToRefresh();
            }
        });
        analy_count = (TextView) findViewById(R.id.analy_count);
    }


    private void initNetData() {
        // The same URL is both the preference key written when page 1 succeeds and the key read
        // here, so only first-page responses are cached.
        analyCacheUrl = AppConstants.apiUrl + "v2/auth/weibo/analysis/task/list.xhtml" + "?userEncode=" + UserSession.getUserEncode2() + "&queryStatus=1";
        if (isConnect == false) {
            Observable.create(new Observable.OnSubscribe<WeiboAnalyLists>() {
                @Override
                public void call(rx.Subscriber<? super WeiboAnalyLists> subscriber) {
                    // Reading and parsing run on an io thread, and the result is delivered on the
                    // main thread; an unparseable cache reaches processNetResult(null) through
                    // onError.
                    String json = CommonManager.getPrefString(CommonManager.httpPrefName, analyCacheUrl, "");
                    Gson converter = new Gson();
                    WeiboAnalyLists newLists = converter.fromJson(json, WeiboAnalyLists.class);
                    subscriber.onNext(newLists);
                    subscriber.onCompleted();
                }
            }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new ReportSubscriber<WeiboAnalyLists>() {
                @Override
                public void onCompleted() {

                }

                @Override
                public void onError(Throwable e) {
                    processNetResult(null);
                }

                @Override
                public void onNext(WeiboAnalyLists lists) {
                    processNetResult(lists);
                }
            });
        } else {
            // These early returns stop the refresh animation. A scroll page request steps page back
            // and reopens paging; a refresh leaves isRefresh and page as pullToRefresh set them.
            if (!CommonManager.isNetworkConnected()) {
                CommonManager.showShortToast(AppConstants.networkStatusMessage);
                abortNetData();
                return;
            }
            if (!CommonManager.checkDeviceAndConnectivity()) {
                abortNetData();
                return;
            }
            // Requests finished tasks (queryStatus 1) at the current page and page size; success
            // and error both flow into processNetResult, with null on error.
            String[][] headers = {
                    {"queryStatus", "1"},
                    {"page", page + ""},
                    {"pagesize", pagesize + ""}
            };
            Map<String, String> paramMap = UrlSigner.getInstance().buildUnsignedParamMap(headers);
            ApiClient.getDefaultInstance().fetchWeiboAnalyLists(new ResultSubscriber<WeiboAnalyLists>() {
                @Override
                public void onCompleted() {

                }

                @Override
                public void onError(Throwable e) {
                    processNetResult(null);
                }

                @Override
                public void onNext(WeiboAnalyLists lists) {
                    processNetResult(lists);
                }
            }, paramMap);
        }
    }

    private void processNetResult(WeiboAnalyLists lists) {
        List<WeiboAnaly> datas = null;
        if (lists != null) {
            if (CommonManager.isEqualNonEmpty(lists.getCode(), AppConstants.successCode)) {
                // maxpage is kept from an earlier response when the server reports 0 or less.
                if (lists.getMaxpage() > 0) {
                    maxpage = lists.getMaxpage();
                }
                // Only page 1 is cached, so the startup path always shows the newest first page
                // rather than a later one.
                if (page == 1) {
                    Gson converter = new Gson();
                    String jsonString = converter.toJson(lists);
                    CommonManager.putStringPref(CommonManager.httpPrefName, analyCacheUrl, jsonString);
                }
                AnalysisCount wfxAnalysisCount = lists.getWfxAnalysisCount();
                // Quota figures from the list response refresh the remaining-count label on every
                // successful load.
                usedCount = wfxAnalysisCount.getAlreadyUsedCount();
                deleteCount = wfxAnalysisCount.getDelAlreadyUsedCount();
                remainCount = wfxAnalysisCount.getSurplusCount();
                analy_count.setText(remainCount + "条");
                datas = lists.getWeiboAnalysisTaskList();
            } else {
                // The server message is kept for notGotNetData; on network loads it is cleared
                // when handleResponseCode returns true, so the generic failure text is shown
                // instead.
                message = lists.getMessage();
                if (isConnect == true) {
                    if (CommonManager.handleResponseCode(lists.getCode(), lists.getMessage(), false)
                            == true) {
                        message = "";
                    }
                }
            }
        }
        setData(datas);
    }

    private void setData(List<WeiboAnaly> datas) {
        // The adapter and its listeners are built on the first load or a refresh. Later pages are
        // appended to the existing adapter's list.
        if (adapter == null || isRefresh == true) {
            isRefresh = false;
            // An empty server result shows the retry panel and keeps the old adapter; an empty
            // cache result still builds an adapter, so the list exists before the server load.
            if (CommonManager.isListNotEmpty(datas) == false
                    && isConnect == true) {
                notGotNetData();
            } else {
                // Retrying a task opens the edit screen in "retry" mode with the task's URL and
                // the remaining quota.
                adapter = new WeiboAnalyAdapter(WeiboAnalyActivity.this, new WeiboAnalyAdapter.OnRestartListener() {
                    @Override
                    public void onRestart(WeiboAnaly weiboAnaly) {
                        intentBundle.putInt("remainCount", remainCount);
                        intentBundle.putString("taskUrl", weiboAnaly.getWeiboUrl());
                        intentBundle.putString("analyAddType", "retry");
                        Map<String, Object> paramMap = new HashMap<String, Object>();
                        paramMap.put("context", WeiboAnalyActivity.this);
                        paramMap.put("position", 147);
                        paramMap.put("activityClass", WeiboEditActivity.class);
                        paramMap.put("intentBundle", intentBundle);
                        CommonManager.startActivityWithParams(paramMap);
                    }
                });
                adapter.setList(datas);
                listView.setAdapter(adapter);

                refreshListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                    @Override
                    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                        // The click position is one ahead of the adapter list, so position 1 is
                        // the first task; position 0 and positions beyond the list, such as the
                        // footer, are ignored.
                        if (position <= 0 || position > adapter.getList().size()) {
                            return;
                        }
                        WeiboAnaly weiboAnaly = adapter.getList().get(position - 1);
                        if (weiboAnaly == null) {
                            return;
                        }
                        if (weiboAnaly.getAnalysisStatus() != 3) { // 分析完成
                            return;
                        }
                        if (!TextUtils.isEmpty(weiboAnaly.getShareUrl())) {
                            WebViewActivity.Companion.startWebView(WeiboAnalyActivity.this, "报告详情", weiboAnaly.getShareUrl(), true);
                        } else {
                            ToastUtils.showText(getResources().getString(R.string.data_error));
                        }
                    }
                });

                refreshListView.setOnScrollListener(new AbsListView.OnScrollListener() {
                    @Override
                    public void onScrollStateChanged(AbsListView view, int scrollState) {

                    }

                    @Override
                    public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
                        // A new page is requested only when the previous load has finished and the
                        // first visible row passes count − visible + 1; with 20 rows and 8
                        // visible, firstVisibleItem 14 (over 13) loads the next page.
                        if (adapter != null && isRefresh == false && page <= maxpage) {
                            if (adapter.isLoadFinished() == false) {
                                return;
                            }
                            if (firstVisibleItem > (adapter.getCount() - visibleItemCount + 1)
                                    && isEnd == false) {
                                page++;
                                // Marking the load unfinished blocks further page requests until
                                // endNetData or abortNetData marks it finished.
                                adapter.setLoadFinished(false);
                                isConnect = true;
                                initNetData();
                            }
                        }
                    }
                });

                loading.setVisibility(View.GONE);
                llytRefresh.setEnabled(true);
                llytRefresh.setVisibility(View.GONE);
            }
        } else if (CommonManager.isListNotEmpty(datas)) {
            // Later pages append to the existing list in place; an empty later page changes
            // nothing here.
            adapter.getList().addAll(datas);
            adapter.notifyDataSetChanged();
        }
        if (isConnect == false) {
            // A cached load (isConnect false) is followed by scroll-to-top and a timed server
            // refresh.
            timeHandler.post(listToTop);
        }
        // With maxpage 3, finishing page 2 leaves isEnd false and keeps the footer, while page 3
        // sets it true and removes it.
        isEnd = page >= maxpage;
        if (CommonManager.isListNotEmpty(datas) == false && isRefresh == false) {
            page--; // 请求数据为空且不是刷新请求时恢复分页计数
        }

        endNetData();
    }


    /**
     * Resets paging to page 1 with maxpage 1 and isEnd true, so scrolling cannot request more
     * pages until the response reports the real page count and setData rebuilds the adapter.
     */
    private void pullToRefresh() {
        if (refreshListView != null) {
            refreshListView.smoothScrollTo();
            String label = DateUtils.formatDateTime(context.getApplicationContext(), System.currentTimeMillis(),
                    DateUtils.FORMAT_SHOW_TIME | DateUtils.FORMAT_SHOW_DATE | DateUtils.FORMAT_ABBREV_ALL);
            refreshListView.getLoadingLayoutProxy().setLastUpdatedLabel(label);
            isConnect = true;
            isRefresh = true;
            isEnd = true;
            page = 1;
            maxpage = 1;
            initNetData();
        }
    }

    /**
     * Runs after every completed load: reopens paging, adds or removes the footer to match isEnd,
     * and closes the refresh animation.
     */
    private void endNetData() {
        if (adapter != null) {
            adapter.setLoadFinished(true);
        }
        if (listView != null) {
            if (isEnd == false && footerView == null) {
                footerView = LayoutInflater.from(context).inflate(R.layout.footer, null);
                footerTitle = (TextView) footerView.findViewById(R.id.footer_title);
                jumpingBeans2 = JumpingBeans.with(footerTitle).appendJumpingDots().build();
                listView.addFooterView(footerView);
            }
            if (isEnd == true && adapter != null && footerView != null) {
                listView.removeFooterView(footerView);
                footerView = null;
                jumpingBeans2.stopJumping();
            }
        }
        pullToRefreshComplete();
    }

    private void abortNetData() {
        // Undoes the page++ done in onScroll when a page request is abandoned before sending; for
        // page 3 the counter returns to 2 so the next scroll asks for 3 again.
        if (isRefresh == false && adapter != null && adapter.isLoadFinished() == false) {
            page--;
            adapter.setLoadFinished(true);
        }
        pullToRefreshComplete();
    }

    private void pullToRefreshComplete() {
        if (refreshListView != null) {
            refreshListView.onRefreshComplete();
            refreshListView.smoothScrollBack();
        }
    }

    /**
     * Shows the retry panel with the server message when one was kept, otherwise a generic failure
     * text.
     */
    private void notGotNetData() {
        llytRefresh.setEnabled(true);
        llytRefresh.setVisibility(View.VISIBLE);
        loading.setVisibility(View.GONE);
        if (CommonManager.isNotEmpty(message)) {
            info.setText(message);
        } else {
            info.setText("加载数据失败，请稍后再试");
        }
    }

    //单独建立一个方法管理右上角逻辑
    private void initRightClick() {
        analyRight = (ImageView) findViewById(com.xd.publicopinion.yqt.R.id.header_right_btn);
        analyRight.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                initAnalyCountData();
            }
        });
    }


    /**
     * Fetches the current quota before allowing a new analysis; the progress dialog is dismissed
     * in each of the three callbacks.
     */
    private void initAnalyCountData() {
        if (!CommonManager.isNetworkConnected()) {
            CommonManager.showShortToast(AppConstants.networkStatusMessage);
            return;
        }
        if (!CommonManager.checkDeviceAndConnectivity()) {
            return;
        }
        showProgressDialog();
        Map<String, String> paramMap = UrlSigner.getInstance().buildUnsignedParamMap(null);
        ApiClient.getDefaultInstance().fetchWeiboAnalyCount(new ResultSubscriber<AnalysisCountInfo>() {
            @Override
            public void onCompleted() {
                dismissProgressDialog();
            }

            @Override
            public void onError(Throwable e) {
                dismissProgressDialog();
            }

            @Override
            public void onNext(AnalysisCountInfo analysisCountInfo) {
                dismissProgressDialog();
                if (analysisCountInfo != null) {
                    if (CommonManager.isEqualNonEmpty(AppConstants.successCode, analysisCountInfo.getCode())) {
                        AnalysisCount wfxAnalysisCount = analysisCountInfo.getWfxAnalysisCount();
                        usedCount = wfxAnalysisCount.getAlreadyUsedCount();
                        remainCount = wfxAnalysisCount.getSurplusCount();
                        deleteCount = wfxAnalysisCount.getDelAlreadyUsedCount();
                        int userValidCount = wfxAnalysisCount.getUserValidCount();
                        analy_count.setText(remainCount + "条");
                        // A positive remaining count opens the edit screen in "add" mode with that
                        // count; null or zero shows a message instead.
                        if (remainCount != null && remainCount > 0) {

                            intentBundle.putString("analyAddType", "add");
                            intentBundle.putInt("remainCount", remainCount);
                            Map<String, Object> paramMap = new HashMap<String, Object>();
                            paramMap.put("context", context);
                            paramMap.put("position", 147);
                            paramMap.put("activityClass", WeiboEditActivity.class);
                            paramMap.put("intentBundle", intentBundle);
                            CommonManager.startActivityWithParams(paramMap);
                        }else{
                            // A positive userValidCount means the feature is enabled but used up;
                            // zero or less means it was never opened for this user.
                            if(userValidCount>0){
                                CommonManager.showShortToast("您的分析次数已用完，请联系后台管理员增加升级包");
                            }else{
                                CommonManager.showShortToast("您还没开通微博传播分析功能，请联系后台管理员提交升级包");
                            }
                        }
                    } else {
                        CommonManager.handleResponseCode(analysisCountInfo.getCode(), analysisCountInfo.getMessage(), true);
                    }
                }
            }
        }, paramMap);
    }





    // 定时刷新指定状态微博
    private void getAnalyScheduleInfo() {
        // 获取微博分析进度 & 状态 异常不处理
        if (!CommonManager.isNetworkConnected()) {
            CommonManager.showShortToast(AppConstants.networkStatusMessage);
            return;
        }
        if (!CommonManager.checkDeviceAndConnectivity()) {
            return;
        }
        // Sends the comma-joined tickets built by refreshTaskIds as the taskTickets parameter.
        String[][] headers = {{"taskTickets", taskIds}};
        Map<String, String> paramMap = UrlSigner.getInstance().buildUnsignedParamMap(headers);
        ApiClient.getDefaultInstance().fetchWeiboAnalySchedule(new ResultSubscriber<WeiboAnalyLists>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {

            }

            @Override
            public void onNext(WeiboAnalyLists weiboAnalyLists) {
                List<WeiboAnaly> weiboAnalysisTaskList = weiboAnalyLists.getWeiboAnalysisTaskList();
                // Tickets are rebuilt from the response here, but the next tick rebuilds them
                // again from the adapter's rows.
                refreshTaskIds(weiboAnalysisTaskList);
                if (adapter != null) {
                    List<WeiboAnaly> weiboAnalies = adapter.getList();
                    if (CommonManager.isListNotEmpty(weiboAnalysisTaskList) && CommonManager.isListNotEmpty(weiboAnalies)) {
                        // Each returned task is matched by ticket against the shown rows, and only
                        // its status is copied; rows with no match keep their old status, and the
                        // first match ends the inner search.
                        for (int i = 0; i < weiboAnalysisTaskList.size(); i++) {
                            WeiboAnaly newWeiboAnaly = weiboAnalysisTaskList.get(i);
                            for (int j = 0; j < weiboAnalies.size(); j++) {
                                WeiboAnaly oldWeiboAnaly = weiboAnalies.get(j);
                                if (CommonManager.isEqualNonEmpty(newWeiboAnaly.getTaskTicket(), oldWeiboAnaly.getTaskTicket())) {
                                    oldWeiboAnaly.setAnalysisStatus(newWeiboAnaly.getAnalysisStatus());
                                    weiboAnalies.set(j, oldWeiboAnaly);
                                    break;
                                }
                            }
                        }
                        adapter.notifyDataSetChanged();
                    }
                }
            }
        }, paramMap);
    }

    //记录一下当前ID
    private void refreshTaskIds(List<WeiboAnaly> weiboAnalies) {
        // For tasks a (status 1), b (status 3) and c (status 2) the result is "a,c"; an empty or
        // null list leaves taskIds empty, which stops the poll.
        taskIds = "";
        if (CommonManager.isListNotEmpty(weiboAnalies)) {
            for (int i = 0; i < weiboAnalies.size(); i++) {
                WeiboAnaly weiboAnaly = weiboAnalies.get(i);
                if (weiboAnaly.getAnalysisStatus() == 0 || weiboAnaly.getAnalysisStatus() == 3) {
                    // 完成或失败的不算
                } else {
                    if (CommonManager.isNotEmpty(taskIds)) {
                        taskIds += ("," + weiboAnaly.getTaskTicket());
                    } else {
                        taskIds += "" + weiboAnaly.getTaskTicket();
                    }
                }
            }
        }
    }


}
