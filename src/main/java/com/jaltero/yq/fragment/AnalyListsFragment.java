/*
 * Shows one content type's paged list of analysis tasks, first from a JSON copy of page one kept
 * in preferences and then from the network, and polls the progress of unfinished tasks every five
 * seconds. onCreate builds the views and reads the cache. The cached result posts listToTop, which
 * schedules pullToRefresh, which reloads page one from the network. Every load, cached or fetched,
 * runs through processNetResult, then setData, then endNetData, and all of them share the flags
 * isConnect, isRefresh and isEnd and the page counters with the scroll listener that requests
 * further pages. EventBus carries used and surplus counts out and add events in.
 */
package com.jaltero.yq.fragment;

import android.os.Bundle;
import android.text.format.DateUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import app.adapter.ReportListAdapter;
import app.api.ApiClient;
import app.api.UrlSigner;
import app.config.AppConstants;
import app.database.UserSession;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;
import rx.Observable;
import subscriber.ReportSubscriber;
import subscriber.ResultSubscriber;

import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.xd.publicopinion.R;
import com.jaltero.manager.CommonManager;
import com.jaltero.pojo.AnalyLists;
import com.jaltero.pojo.AnalysisCount;
import com.jaltero.pojo.AnalysisTask;
import com.jaltero.pojo.Solidify;
import com.jaltero.pojo.event.AddAnalyEvent;
import com.jaltero.pojo.event.AnalyChangeEvent;
import com.jaltero.yq.activity.AnalysisWebDetailActivity;

import java.util.List;
import java.util.Map;

import net.frakbot.jumpingbeans.JumpingBeans;

import com.google.gson.Gson;

/**
 * 分析列表界面
 */
@SuppressWarnings({"rawtypes", "unchecked", "unused"})
public class AnalyListsFragment extends PrivateFragment {
    private View headerView1;

    private ReportListAdapter adapter;
    // Content type sent as contentType in every request and part of the cache key; getIntentData
    // overwrites it from the arguments. The value 3 changes what a row click opens.
    private Integer analyType = 0;

    private RelativeLayout llytRefresh;
    private ProgressBar loading;
    private TextView info;
    private PullToRefreshListView refreshListView;
    private ListView listView;
    private View footerView;
    private TextView footerTitle;
    private JumpingBeans jumpingBeans1;
    private JumpingBeans jumpingBeans2;

    // isConnect is false only for the cache read and true for network loads. isRefresh means the
    // next non-empty result replaces the adapter instead of appending. isEnd means no page is
    // left, which blocks load-more and removes the footer.
    private boolean isConnect, isRefresh, isEnd;
    // Text for the retry view; every processNetResult call resets it before deciding a new value.
    private String message;
    // Comma-joined tickets of tasks still in progress, sent by the progress poll; when empty the
    // poll skips its request.
    private String tickets = "";

    // page is the page last requested, starting at 1. maxpage comes from the server and changes
    // only on a positive value or when a refresh resets it to 1.
    private int page;
    private int maxpage;
    private int pagesize;

    // Preference key under which page one is cached. It holds the user code and content type, so
    // each user and type keeps a separate copy; it is only used as a key here, never requested.
    private String analyCacheUrl;

    // Scrolls to the first row and then schedules a network refresh of page one after
    // refreshDelayMillis; posted after a cache load and on an add event.
    public Runnable listToTop = new Runnable() {
        @Override
        public void run() {
            if (listView != null)
                listView.setSelection(0);
            timeHandler.postDelayed(pullToRefresh, AppConstants.refreshDelayMillis);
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
     * 定时获取分析进度
     */
    public Runnable getScheduleInfo = new Runnable() {
        @Override
        public void run() {
            // Tickets are rebuilt from the adapter's rows on each tick, so rows appended or
            // replaced since the last poll are included.
            if (adapter != null) {
                refreshTaskIds(adapter.getList());
            }

            if (CommonManager.isNotEmpty(tickets)) {
                getAnalyScheduleInfo();
            }
            // Reposts itself on every tick, so polling repeats every 5000 ms until onDestroy
            // removes it; with no adapter or no unfinished task a tick only reschedules.
            timeHandler.postDelayed(getScheduleInfo, 5000);
        }
    };

    @Override
    public void getIntentData() {
        super.getIntentData();

        // Bundle.getInt returns 0 when the key is absent.
        analyType = intentBundle.getInt("analyType");
    }

    // Copies the given bundle into a new one before setting it as the arguments, so adding or
    // removing keys in the caller's bundle later does not reach the fragment.
    public static AnalyListsFragment init(Bundle bundle) {
        AnalyListsFragment analyListsFragment = new AnalyListsFragment();
        Bundle bundle2 = new Bundle();
        bundle2.putAll(bundle);
        analyListsFragment.setArguments(bundle2);
        return analyListsFragment;
    }

    @Override
    public void initLoading() {
        super.initLoading();

        // Start state: the first load reads the cache, its result replaces any list, and load-more
        // stays blocked until a result sets isEnd from page and maxpage.
        isConnect = false;
        isRefresh = true;
        isEnd = true;

        page = 1;
        // Sent as pageSize, so each page asks for 20 rows.
        pagesize = 20;
    }

    @Override
    public View onCreate(LayoutInflater inflater, ViewGroup container,
                         Bundle savedInstanceState) {
        super.onCreate(inflater, container, savedInstanceState);
        parent = inflater.inflate(R.layout.fragment_analy_lists, container,
                false);

        initContent();
        // isConnect is still false here, so this call reads the cache rather than the network.
        initNetData();

        // Polling starts 5000 ms after the view is built and reschedules itself from then on.
        timeHandler.postDelayed(getScheduleInfo, 5000);

        return parent;
    }

    private void initContent() {
        refreshListView = (PullToRefreshListView) parent
                .findViewById(R.id.list);

        // 设置载入动画
        jumpingBeans1 = refreshListView.getLoadingLayoutProxy()
                .getJumpingBeans();

        listView = refreshListView.getRefreshableView();
        // The footer is added once here; endNetData removes it and nulls footerView at the last
        // page, and adds a new one if more pages appear later.
        if (listView != null && footerView == null) {
            footerView = LayoutInflater.from(context).inflate(
                    R.layout.footer, null);
            footerTitle = (TextView) footerView
                    .findViewById(R.id.footer_title);
            jumpingBeans2 = JumpingBeans.with(footerTitle).appendJumpingDots()
                    .build();
            listView.addFooterView(footerView);
        }

        refreshListView
                .setOnRefreshListener(new PullToRefreshBase.OnRefreshListener<ListView>() {
                    @Override
                    public void onRefresh(PullToRefreshBase<ListView> refreshView) {
                        pullToRefresh();
                    }
                });

        llytRefresh = (RelativeLayout) findViewById(com.xd.publicopinion.yqt.R.id.refresh);
        loading = (ProgressBar) parent.findViewById(com.xd.publicopinion.yqt.R.id.loading);
        info = (TextView) parent.findViewById(butterknife.R.id.info);

        llytRefresh.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The retry view stays disabled with the spinner shown until setData or
                // notGotNetData re-enables it.
                llytRefresh.setEnabled(false);
                loading.setVisibility(View.VISIBLE);

                pullToRefresh();
            }
        });
    }

    private void initNetData() {
        analyCacheUrl = AppConstants.apiUrl
                + "v2/auth/event/analysis/list.xhtml?userEncode="
                + UserSession.getUserEncode2() + "&contentType=" + analyType
                + "&queryStatus=1";
        // Cache branch: the stored JSON is read and parsed on an IO thread and delivered on the
        // main thread. Gson returns null for an empty string, so a missing cache reaches
        // processNetResult as null, and a failure in onError is handled the same way.
        if (!isConnect) {
            Observable
                    .create(new Observable.OnSubscribe<AnalyLists>() {
                        @Override
                        public void call(rx.Subscriber<? super AnalyLists> subscriber) {
                            String cacheJson = CommonManager.getPrefString(
                                    CommonManager.httpPrefName, analyCacheUrl,
                                    "");

                            Gson jsonConverter = new Gson();
                            AnalyLists analyLists = jsonConverter
                                    .fromJson(cacheJson, AnalyLists.class);
                            subscriber.onNext(analyLists);

                            subscriber.onCompleted();
                        }
                    })
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new ReportSubscriber<AnalyLists>() {
                        @Override
                        public void onNext(AnalyLists analyLists) {
                            processNetResult(analyLists);
                        }

                        @Override
                        public void onCompleted() {
                        }

                        @Override
                        public void onError(Throwable e) {
                            processNetResult(null);
                        }

                    });
        } else {
            // Without a network, the pull-to-refresh spinner is still closed so the list does not
            // stay in the refreshing state. A load-more request steps page back and reopens paging.
            if (CommonManager.isNetworkConnected() == false) {
                CommonManager.showShortToast(AppConstants.networkStatusMessage);
                abortNetData();
                return;
            }
            if (CommonManager.checkDeviceAndConnectivity() == false) {
                abortNetData();
                return;
            }

            // page and pagesize pick the rows returned: page 1 with pagesize 20 asks for the first
            // 20 tasks, page 2 for the next 20.
            String[][] params = {
                    {"contentType", "" + analyType},
                    {"queryStatus", "1"},
                    {"page", "" + page},
                    {"pageSize", "" + pagesize}
            };

            Map<String, String> requestVals = UrlSigner.getInstance()
                    .buildUnsignedParamMap(params);
            // Both outcomes end in processNetResult, with null standing for a failed request.
            ApiClient.getDefaultInstance().fetchAnalyLists(new ResultSubscriber<AnalyLists>() {

                @Override
                public void onError(final Throwable e) {
                    e.printStackTrace();
                    processNetResult(null);
                }

                @Override
                public void onNext(final AnalyLists analyLists) {
                    processNetResult(analyLists);
                }

                @Override
                public void onCompleted() {

                }
            }, requestVals);
        }
    }

    // Shows and enables the retry view and hides the spinner. The server message is preferred,
    // with a generic load-failure text when it is empty.
    private void notGotNetData() {
        llytRefresh.setEnabled(true);
        llytRefresh.setVisibility(View.VISIBLE);
        loading.setVisibility(View.GONE);

        if (CommonManager.isNotEmpty(message))
            info.setText(message);
        else
            info.setText("加载数据失败，请稍后再试");
    }

    /**
     * 处理分析列表结果
     */
    private void processNetResult(AnalyLists analyLists) {
        List<AnalysisTask> analysisTasks = null;
        // Cleared first so a message from an earlier load never reaches the retry view.
        message = "";

        if (analyLists != null) {
            if (CommonManager.isEqualNonEmpty(analyLists.getCode(), AppConstants.successCode)) {
                // A zero or negative maxpage keeps the previous value; after a refresh that is 1,
                // so paging then stops after page one.
                if (analyLists.getMaxpage() > 0) {
                    maxpage = analyLists.getMaxpage();
                }

                // Only page one is cached, under analyCacheUrl. A result read from the cache also
                // has page 1, so it is serialized and written back as well.
                if (page == 1) {
                    Gson jsonConverter = new Gson();
                    String json = jsonConverter.toJson(analyLists);

                    CommonManager.putStringPref(CommonManager.httpPrefName,
                            analyCacheUrl, json);
                }

                final AnalysisCount analysisCount = analyLists
                        .getEventAnalysisCount();
                // Each successful response, cached or fetched, posts a refresh event with the used
                // and surplus counts for other subscribers.
                EventBus.getDefault().post(
                        new AnalyChangeEvent(
                                "refresh", analysisCount
                                .getAlreadyUsedCount(),
                                analysisCount.getSurplusCount()));

                analysisTasks = analyLists.getEventAnalysisTaskList();
                // A success with no tasks leaves this text for the retry view.
                message = "暂无数据";
            } else {
                message = analyLists.getMessage();

                // On a failure code from a network load, the message is cleared when
                // handleResponseCode returns true, so the retry view falls back to its generic
                // text.
                if (isConnect
                        && CommonManager.handleResponseCode(
                        analyLists.getCode(), analyLists.getMessage(), false))
                    message = "";
            }
        }

        // analysisTasks stays null on a null result or a failure code, which setData treats as no
        // rows.
        setData(analysisTasks);
    }

    private void setData(List<AnalysisTask> analysisTasks) {
        if (CommonManager.isListNotEmpty(analysisTasks)) {
            // A refresh or the first non-empty result builds a new adapter and fresh listeners;
            // any other non-empty result is a further page and is appended.
            if (adapter == null || isRefresh) {
                isRefresh = false;

                if (CommonManager.isListNotEmpty(analysisTasks) == false
                        && isConnect) {
                    notGotNetData();
                } else {
                    adapter = new ReportListAdapter(getActivity(),
                            analyType);
                    adapter.setList(analysisTasks);

                    listView.setAdapter(adapter);

                    refreshListView
                            .setOnItemClickListener(new AdapterView.OnItemClickListener() {
                                @Override
                                public void onItemClick(AdapterView<?> parent,
                                                        View view, int position, long id) {
                                    // List positions are one above list indexes: position 0 and
                                    // any position past the last row, such as the footer, are
                                    // ignored, and position 1 opens index 0.
                                    if (position > 0
                                            && (position <= adapter.getList()
                                            .size())) {
                                        AnalysisTask analysisTask = adapter
                                                .getList().get(
                                                        position - 1);

                                        // For content type 3 every row opens its report; for other
                                        // types only rows in status 5 do and other clicks do
                                        // nothing. A null share URL or title is passed as an empty
                                        // string.
                                        if (analyType != null
                                                && analyType == 3) {
                                            AnalysisWebDetailActivity.Companion
                                                    .start(getActivity(),
                                                            "报告详情",
                                                            analysisTask
                                                                    .getShareUrl() == null ? ""
                                                                    : analysisTask
                                                                    .getShareUrl(),
                                                            analyType,
                                                            analysisTask
                                                                    .getIncidentTitle() == null ? ""
                                                                    : analysisTask
                                                                    .getIncidentTitle(),
                                                            "", false, false);
                                        } else {
                                            if (analysisTask
                                                    .getAnalysisStatus() == 5) {
                                                AnalysisWebDetailActivity.Companion
                                                        .start(getActivity(),
                                                                "报告详情",
                                                                analysisTask
                                                                        .getShareUrl() == null ? ""
                                                                        : analysisTask
                                                                        .getShareUrl(),
                                                                analyType,
                                                                analysisTask
                                                                        .getIncidentTitle() == null ? ""
                                                                        : analysisTask
                                                                        .getIncidentTitle(),
                                                                "",
                                                                false,
                                                                false);
                                            }
                                        }
                                    }
                                }
                            });

                    refreshListView
                            .setOnScrollListener(new AbsListView.OnScrollListener() {
                                @Override
                                public void onScrollStateChanged(
                                        AbsListView view, int scrollState) {
                                }

                                @Override
                                public void onScroll(AbsListView view,
                                                     int firstVisibleItem, int visibleItemCount,
                                                     int totalItemCount) {
                                    // Load-more fires only when no refresh is pending, the last
                                    // load has finished, more pages remain and the first visible
                                    // item is past count minus visible plus one. With 20 rows and
                                    // 8 visible, firstVisibleItem must reach 14.
                                    if (adapter != null
                                            && !isRefresh
                                            && page <= maxpage
                                            && adapter.isLoadFinished()
                                            && firstVisibleItem > adapter
                                            .getCount()
                                            - visibleItemCount + 1
                                            && !isEnd) {
                                        page++;

                                        // Marking the load unfinished stops later scroll events
                                        // from requesting again until endNetData or abortNetData
                                        // sets it back. isRefresh stays false, so the result is
                                        // appended.
                                        adapter.setLoadFinished(false);

                                        isConnect = true;
                                        initNetData();
                                    }
                                }
                            });

                    loading.setVisibility(View.GONE);

                    llytRefresh.setEnabled(true);
                    // Rows are shown, so the retry view is hidden; only notGotNetData shows it
                    // again.
                    llytRefresh.setVisibility(View.GONE);
                }
            } else {
                adapter.addList(analysisTasks);
            }
        } else {
            // Only a network load with no rows shows the retry view, and only on a refresh or
            // with no list yet. An empty cache leaves the views as they are.
            if (isConnect && (adapter == null || isRefresh)) {
                notGotNetData();
            }
        }

        // A result from the cache is followed by listToTop, which schedules a network refresh
        // after refreshDelayMillis. So a cached list is always replaced by fresh data.
        if (!isConnect)
            timeHandler.post(listToTop);

        // An empty further page steps page back so the next scroll asks for the same page: a
        // failed request for page 3 returns page to 2. A refresh or cache load with no rows keeps
        // isRefresh true and is not stepped back.
        if (CommonManager.isListNotEmpty(analysisTasks) == false && !isRefresh)
            page--;

        // With maxpage 3, page 2 leaves isEnd false while page 3 sets it true, blocking load-more
        // and removing the footer.
        isEnd = page >= maxpage;

        endNetData();
    }

    // Reopens load-more, keeps the footer in step with isEnd and closes the pull-to-refresh state;
    // runs after every completed load.
    private void endNetData() {
        if (adapter != null)
            adapter.setLoadFinished(true);

        if (listView != null) {
            // Recreates the footer when more pages remain after an earlier end removed it.
            if (!isEnd && footerView == null) {
                footerView = LayoutInflater.from(context).inflate(
                        R.layout.footer, null);
                footerTitle = (TextView) footerView
                        .findViewById(R.id.footer_title);
                jumpingBeans2 = JumpingBeans.with(footerTitle)
                        .appendJumpingDots().build();
                listView.addFooterView(footerView);
            }

            // At the last page the footer and its animation are dropped. footerTitle is kept, so
            // onResume still rebuilds an animation on it.
            if (isEnd && adapter != null && footerView != null) {
                listView.removeFooterView(footerView);
                footerView = null;
                jumpingBeans2.stopJumping();
            }
        }

        pullToRefreshComplete();
    }

    @Override
    public void onPause() {
        super.onPause();

        // Both dot animations stop while paused; onResume rebuilds only the footer one.
        jumpingBeans1.stopJumping();
        jumpingBeans2.stopJumping();
    }

    @Override
    public void onResume() {
        super.onResume();

        if (footerTitle != null)
            jumpingBeans2 = JumpingBeans.with(footerTitle).appendJumpingDots()
                    .build();

        if (adapter != null)
            adapter.notifyDataSetChanged();

        // Guards against registering twice. onDestroy unregisters, so the add posted while the
        // edit screen covers this one still arrives.
        if (!EventBus.getDefault().isRegistered(this))
            EventBus.getDefault().register(this);
    }

    @Override
    public void onStop() {
        super.onStop();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);

        tickets = "";
        adapter = null;

        // Removing getScheduleInfo ends the self-rescheduling progress poll started in onCreate.
        timeHandler.removeCallbacks(getScheduleInfo);
    }

    private void pullToRefresh() {
        // Does nothing before initContent has set refreshListView.
        if (refreshListView != null) {
            refreshListView.smoothScrollTo();

            // The last-updated label shows the current date and time in abbreviated form.
            String label = DateUtils.formatDateTime(
                    context.getApplicationContext(),
                    System.currentTimeMillis(),
                    DateUtils.FORMAT_SHOW_TIME
                            | DateUtils.FORMAT_SHOW_DATE
                            | DateUtils.FORMAT_ABBREV_ALL);
            refreshListView.getLoadingLayoutProxy().setLastUpdatedLabel(label);

            // Resets to a network load of page one that replaces the list. isEnd blocks load-more
            // while it runs, and maxpage 1 stands until the server sends a positive value.
            isConnect = true;
            isRefresh = true;
            isEnd = true;
            page = 1;
            maxpage = 1;

            initNetData();
        }
    }

    private void abortNetData() {
        // A load-more in flight is recognised by isRefresh being false while the adapter's load is
        // unfinished, a state only the scroll listener sets; only then is page stepped back and
        // loading reopened.
        if (!isRefresh && adapter != null && adapter.isLoadFinished() == false) {
            page--;
            adapter.setLoadFinished(true);
        }
        pullToRefreshComplete();
    }

    // Ends the refreshing state and scrolls the list back; called after both finished and aborted
    // loads.
    private void pullToRefreshComplete() {
        if (refreshListView != null) {
            refreshListView.onRefreshComplete();
            refreshListView.smoothScrollBack();
        }
    }

    /**
     * 更新分析任务的id
     */
    private void refreshTaskIds(List<AnalysisTask> analysisTasks) {
        // Tasks in status 1 to 4 are polled. With tickets A in status 2, B in status 5 and C in
        // status 1 the result is A,C.
        tickets = "";
        if (CommonManager.isListNotEmpty(analysisTasks)) {
            for (int i = 0; i < analysisTasks.size(); i++) {
                AnalysisTask analysisTask = analysisTasks.get(i);

                if (analysisTask.getAnalysisStatus() == 1
                        || analysisTask.getAnalysisStatus() == 2
                        || analysisTask.getAnalysisStatus() == 3
                        || analysisTask.getAnalysisStatus() == 4) {
                    if (CommonManager.isNotEmpty(tickets)) {
                        tickets = tickets + "," + analysisTask.getTaskTicket();
                    } else {
                        tickets = "" + analysisTask.getTaskTicket();
                    }
                }
            }
        }
    }

    /**
     * 获取分析进度
     */
    private void getAnalyScheduleInfo() {
        // Without a network only a toast is shown; the next tick tries again.
        if (CommonManager.isNetworkConnected() == false) {
            CommonManager.showShortToast(AppConstants.networkStatusMessage);
            return;
        }
        if (CommonManager.checkDeviceAndConnectivity() == false) {
            return;
        }

        String[][] params = {
                {"contentType", "" + analyType}, {"tickets", tickets}
        };
        Map<String, String> requestVals = UrlSigner.getInstance()
                .buildUnsignedParamMap(params);
        ApiClient.getDefaultInstance().fetchAnalySchedule(new ResultSubscriber<AnalyLists>() {

            // Failures are ignored; the loop simply tries again on the next tick.
            @Override
            public void onError(final Throwable e) {

            }

            @Override
            public void onNext(final AnalyLists analyLists) {
                final List<Solidify> solidifies = analyLists.getSolidifyList();

                if (adapter != null) {
                    /* 循环更新分析进度并显示 */
                    final List<AnalysisTask> analysisTasks = adapter.getList();
                    if (CommonManager.isListNotEmpty(solidifies)
                            && CommonManager.isListNotEmpty(analysisTasks)) {
                        // tickets is rebuilt from the response, keeping only tickets still in
                        // status 1 to 4.
                        tickets = "";

                        for (int i = 0; i < solidifies.size(); i++) {
                            Solidify solidify = solidifies.get(i);

                            if (solidify.getAnalysisStatus() == 1
                                    || solidify.getAnalysisStatus() == 2
                                    || solidify.getAnalysisStatus() == 3
                                    || solidify.getAnalysisStatus() == 4) {
                                if (CommonManager.isNotEmpty(tickets)) {
                                    tickets = tickets + "," + solidify.getTicket();
                                } else {
                                    tickets = "" + solidify.getTicket();
                                }
                            }

                            // Each progress entry is matched by ticket against every row and
                            // copies its percent and status into that row; the next tick rebuilds
                            // tickets from these updated rows.
                            for (int j = 0; j < analysisTasks.size(); j++) {
                                AnalysisTask analysisTask = analysisTasks.get(j);

                                if (solidify.getTicket().equals(
                                        analysisTask.getTaskTicket())) {
                                    analysisTask.setSchedule(solidify
                                            .getSchedulePercent());
                                    analysisTask.setAnalysisStatus(solidify
                                            .getAnalysisStatus());
                                    analysisTasks.set(j, analysisTask);
                                }
                            }
                        }

                        // One redraw after all matched rows are updated.
                        adapter.notifyDataSetChanged();
                    }
                }
            }

            @Override
            public void onCompleted() {
            }
        }, requestVals);
    }

    @Subscribe
    public void addAnaly(AddAnalyEvent analyEvent) {
        // Only events of type add act: listToTop scrolls to the top and then reloads page one from
        // the network.
        if (CommonManager.isEqualNonEmpty(analyEvent.type, "add")) {
            timeHandler.post(listToTop);
        }
    }
}
