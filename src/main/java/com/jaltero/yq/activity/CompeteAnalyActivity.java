/*
 * Shows a paged, pull-to-refresh list of analysis entries from ApiClient, together with used and
 * remaining counts in two text views. A load starts in initNetData, which sends the current page
 * and pagesize. processNetResult updates the counts and the guide view from the response. setData
 * then either appends the rows or builds a new adapter, and endNetData adds or removes the footer
 * and closes the refresh indicator. These steps share the fields page, maxpage, isRefresh,
 * isConnect and isEnd, so each caller must set them before calling initNetData. Every five seconds
 * getScheduleInfo polls progress for rows in status 3 or 5 and patches those rows in place, and
 * the header button fetches the counts and opens AddCompetActivity only when the remaining count
 * is above zero.
 */
package com.jaltero.yq.activity;

import android.content.Intent;
import android.os.Bundle;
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

import app.adapter.CompeteAnalyAdapter2;
import app.api.ApiClient;
import app.api.UrlSigner;
import app.config.AppConstants;
import com.google.gson.Gson;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.xd.publicopinion.R;
import com.jaltero.manager.CommonManager;
import com.jaltero.pojo.AnalysisCount;
import com.jaltero.pojo.AnalysisCountInfo;
import com.jaltero.pojo.CompeteAnaly;
import com.jaltero.pojo.CpaLists;
import com.jaltero.pojo.event.DelCompeteAnalyEvent;
import com.jaltero.utils.ToastUtils;
import com.jaltero.utils.Utils;

import java.util.List;
import java.util.Map;

import net.frakbot.jumpingbeans.JumpingBeans;

import subscriber.ResultSubscriber;

/**
 * The Runnables listToTop, pullToRefresh and getScheduleInfo are all posted on timeHandler, and
 * onDestroy removes only getScheduleInfo from it.
 */
public class CompeteAnalyActivity  extends SwipeBackActivity {
    private PullToRefreshListView refreshListView;
    private ListView listView;
    private CompeteAnalyAdapter2 adapter;
    /**
     * page is the 1-based page to request next and is changed before each request. maxpage changes
     * only when the server reports a positive value, and a pull refresh resets it to 1.
     */
    private int page, pagesize, maxpage, usedCount, remainCount;
    private View footerView, headerView1;
    private TextView footerTitle;
    private ImageView analyRight;
    private JumpingBeans jumpingBeans1, jumpingBeans2;
    /**
     * isConnect is false until a pull refresh or a scroll load sets it, so it is false only for
     * the first load. isRefresh true means the next result replaces the adapter instead of
     * appending. isEnd true blocks scroll loading and removes the footer.
     */
    private boolean isConnect, isRefresh, isEnd;
    public TextView tv_used,tv_unused;
    private RelativeLayout llytRefresh;
    private ProgressBar loading;
    private TextView info;
    private String message,analyCacheUrl;
    private RelativeLayout iv_guide;
    private int deleteCount = 0;
    /**
     * Holds the slash-joined tickets of shown rows whose status is 3 or 5, rebuilt on each poll;
     * while it is empty, no progress request is sent.
     */
    private String taskIds = "";

    @Override
    public void initLoading() {
        // Sets the starting state: page 1, 20 rows per page, replace mode, and isEnd true until a
        // response computes it from maxpage.
        super.initLoading();
        isConnect = false;
        isRefresh = true;
        isEnd = true;
        page = 1;
        pagesize = 20;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_compete_analy);
        initHeader();
        setHeader();
        initContent();
        // The first load asks for page 1. The progress poll starts 5000 ms later and reposts
        // itself from then on.
        initNetData();
        timeHandler.postDelayed(getScheduleInfo, 5000L);
    }

    @Override
    public void onStart() {
        super.onStart();
        // Registration happens in onStart and removal in onStop, so DelCompeteAnalyEvent is
        // delivered only while the screen is started. The check avoids registering twice.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
    }

    @Override
    public void onStop() {
        super.onStop();
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void onResume() {
        super.onResume();

        if (footerTitle != null) {
            // The footer dots are rebuilt on each resume because onPause stops them.
            jumpingBeans2 = JumpingBeans.with(footerTitle).appendJumpingDots().build();
        }

        if (adapter != null) {
            // Redraws rows whose status or percent the progress poll changed while the screen was
            // paused.
            adapter.notifyDataSetChanged();
        }
    }

    @Override
    public void onPause() {
        super.onPause();

        jumpingBeans1.stopJumping();
        jumpingBeans2.stopJumping();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        taskIds = "";
        adapter = null;
        // Stops the five-second progress poll. It would otherwise keep reposting itself after the
        // screen is gone.
        timeHandler.removeCallbacks(getScheduleInfo);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only result code 1 for request 147 triggers listToTop, which selects the first row and
        // schedules a refresh.
        if (resultCode == 1
                && requestCode == 147) {
            timeHandler.post(listToTop);
        }
    }

    @Override
    public void initHeader() {
        super.initHeader();
        // The right header button is shown, and initRightClick wires it to the count query.
        initVisble(com.xd.publicopinion.yqt.R.id.header_right_btn, BaseActivity.TAG.VISIBLE);
        initRightClick();
    }

    @Override
    public void setHeader() {
        super.setHeader();
        setText(com.xd.publicopinion.yqt.R.id.header_center_title, "竞品分析");
        setResourcesColor(R.id.header, getResources().getColor(R.color.color_head));
        setResourcesColor(com.xd.publicopinion.yqt.R.id.header_right_btn,getResources().getColor(R.color.color_head));
    }

    private void initContent() {
        tv_unused = (TextView) findViewById(R.id.tv_surplus);
        tv_used = (TextView) findViewById(R.id.tv_used);
        refreshListView = (PullToRefreshListView) findViewById(R.id.list);
        jumpingBeans1 = refreshListView.getLoadingLayoutProxy().getJumpingBeans();

        listView = refreshListView.getRefreshableView();

        // The footer is added once here. endNetData later removes it when isEnd is true and
        // re-adds it when more pages appear.
        if (listView != null && footerView == null) {
            footerView = LayoutInflater.from(context).inflate(R.layout.footer,
                    null);
            footerTitle = (TextView) footerView.findViewById(R.id.footer_title);
            jumpingBeans2 = JumpingBeans.with(footerTitle).appendJumpingDots().build();
            listView.addFooterView(footerView);
        }

        // Both the pull gesture and a tap on the error panel go through pullToRefresh, which
        // resets paging to page 1 before loading.
        refreshListView.setOnRefreshListener(new PullToRefreshBase.OnRefreshListener<ListView>() {
            @Override
            public void onRefresh(PullToRefreshBase<ListView> refreshView) {
                // 刷新数据
                pullToRefresh();
            }
        });
        llytRefresh = (RelativeLayout) findViewById(com.xd.publicopinion.yqt.R.id.refresh);
        loading = (ProgressBar) findViewById(com.xd.publicopinion.yqt.R.id.loading);
        info = (TextView) findViewById(butterknife.R.id.info);
        llytRefresh.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The panel stays disabled while the request runs, so repeated taps cannot start
                // parallel loads. setData or notGotNetData enables it again.
                llytRefresh.setEnabled(false);
                loading.setVisibility(View.VISIBLE);
                pullToRefresh();
            }
        });
        iv_guide = (RelativeLayout) findViewById(R.id.iv_guide);
    }


    /**
     * Requests page rows with queryStatus 1. An error reaches processNetResult as null, which is
     * handled like an empty list.
     */
    private void initNetData() {
        // Without network or a ready device, no request is sent; the paging state is restored and
        // the refresh indicator is closed.
        if (!CommonManager.isNetworkConnected()) {
            CommonManager.showShortToast(AppConstants.networkStatusMessage);
            endNetDataWithoutRequest();
            return;
        }

        if (!CommonManager.checkDeviceAndConnectivity()) {
            endNetDataWithoutRequest();
            return;
        }

        // page is read when the request is built, so callers set it first: pullToRefresh sets 1,
        // and the scroll listener increments it.
        String[][] params = {
                {"queryStatus", "1"},
                {"page", page + ""},
                {"pagesize", pagesize + ""}
        };

        Map<String, String> fetchParams =UrlSigner.getInstance().buildUnsignedParamMap(params);

        ApiClient.getDefaultInstance().fetchCpaAnalysis(
                new ResultSubscriber<CpaLists>() {

                    @Override
                    public void onCompleted() {
                    }

                    @Override
                    public void onError(Throwable e) {
                        processNetResult(null);
                    }

                    @Override
                    public void onNext(CpaLists lists) {
                        processNetResult(lists);
                    }
                }, fetchParams);
    }

    private void endNetDataWithoutRequest() {
        // Outside replace mode the scroll listener has already incremented page, so it is rolled
        // back and the same page is requested again next time; for example 3 becomes 2.
        if (!isRefresh) {
            page--;
        }
        endNetData();
    }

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
     * Fetches the analysis counts, refreshes both labels, and decides between opening the creation
     * screen and showing a toast.
     */
    private void initAnalyCountData() {
        if (!CommonManager.isNetworkConnected()) {
            CommonManager.showShortToast(AppConstants.networkStatusMessage);
            return;
        }

        if (!CommonManager.checkDeviceAndConnectivity()) {
            return;
        }

        // All three callbacks dismiss the dialog, so either a response or an error closes it.
        showProgressDialog();

        Map<String, String> fetchParams = UrlSigner.getInstance().buildUnsignedParamMap(null);

        ApiClient.getDefaultInstance().fetchCompeteCount(
                new ResultSubscriber<AnalysisCountInfo>() {

                    @Override
                    public void onCompleted() {
                        dismissProgressDialog();
                    }

                    @Override
                    public void onError(Throwable e) {
                        dismissProgressDialog();
                    }

                    @Override
                    public void onNext(AnalysisCountInfo result) {
                        dismissProgressDialog();
                        // A null result only closes the dialog; the labels and screen stay as they
                        // were.
                        if (result != null) {
                            if (CommonManager.isEqualNonEmpty(AppConstants.successCode,result.getCode())) {
                                AnalysisCount count = result.getProductsAnalysisCount();
                                usedCount = count.getAlreadyUsedCount();
                                remainCount = count.getSurplusCount();
                                deleteCount = count.getDelAlreadyUsedCount();

                                int userValidCount = count.getUserValidCount();

                                tv_used.setText(usedCount + "次");
                                tv_unused.setText(remainCount + "次");

                                // The order of the checks matters. A remaining count above zero
                                // opens creation. A zero remaining count with userValidCount above
                                // zero shows the quota-used-up toast. Otherwise the not-enabled
                                // toast is shown.
                                if (remainCount > 0) {
                                    AddCompetActivity.startActivity(
                                            CompeteAnalyActivity.this, "新建竞品",
                                            "cadd", "", "", "",
                                            "1003", false, true);
                                } else if(userValidCount>0) {
                                    CommonManager.showShortToast("您的分析次数已用完，请联系后台管理员增加升级包");
                                }else {
                                    CommonManager.showShortToast("您还没开通竞品分析功能，请联系后台管理员提交升级包");
                                }
                            } else {
                                CommonManager.handleResponseCode(result.getCode(), result.getMessage(), true);
                            }
                        }
                    }
                }, fetchParams);
    }

    /**
     * On a success code it keeps a positive maxPage, caches page 1, updates the counts and takes
     * the rows. On any other code it keeps the server message for notGotNetData. setData always
     * runs last, with null unless the code was success.
     */
    private void processNetResult(CpaLists lists) {
        List<CompeteAnaly> tmpList = null;
        if (lists != null) {
            if (CommonManager.isEqualNonEmpty(lists.getCode(),AppConstants.successCode)) {
                // 获取列表数据成功
                if (lists.getMaxPage() > 0) {
                    maxpage = lists.getMaxPage();
                }

                // Only page 1 is cached as Gson JSON, under analyCacheUrl in the httpPrefName
                // preferences.
                if (page == 1) {
                    Gson converter = new Gson();
                    String target = converter.toJson(lists);
                    CommonManager.putStringPref(CommonManager.httpPrefName,analyCacheUrl, target);
                }

                AnalysisCount count = lists.getProductsAnalysisCount();
                usedCount = count.getAlreadyUsedCount();
                deleteCount = count.getDelAlreadyUsedCount();
                remainCount = count.getSurplusCount();

                tv_used.setText(usedCount + "次");
                tv_unused.setText(remainCount + "次");

                tmpList = lists.getListPaInfo();

                // The guide shows only when a user-started load (isConnect true) returns no rows.
                // The first automatic load never shows it.
                if (CommonManager.isListNotEmpty(tmpList) || !isConnect) {

                    iv_guide.setVisibility(View.GONE);
                } else {
                    iv_guide.setVisibility(View.VISIBLE);
                }
            } else {
                // 获取列表数据失败
                message = lists.getMessage();

                if (isConnect) {
                    // When handleResponseCode returns true, the message is cleared, so
                    // notGotNetData falls back to its default text.
                    if (CommonManager.handleResponseCode(lists.getCode(), lists.getMessage(), false)) {
                        message = "";
                    }
                }
            }
        }

        setData(tmpList);
    }

    /**
     * Appends when an adapter exists and replace mode is off. Otherwise it builds a new adapter,
     * but only if rows arrived or this is the first load; if not, the error panel is shown and the
     * old adapter stays.
     */
    private void setData(List<CompeteAnaly> tmpList) {
        if (adapter != null && !isRefresh) {
            adapter.addList(tmpList);
        } else {
            // Replace mode is cleared first, so later scroll loads take the append branch.
            isRefresh = false;
            if (CommonManager.isListNotEmpty(tmpList) || !isConnect) {
                // A new adapter is built on each successful refresh, and the click and scroll
                // listeners are registered again with it.
                adapter = new CompeteAnalyAdapter2(this);
                adapter.setList(tmpList);
                listView.setAdapter(adapter);

                refreshListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                    @Override
                    public void onItemClick(AdapterView<?> adapterView, View view, int i,
                                            long l) {
                        // List positions are offset by one, and index i - 1 is used. Position 0
                        // and positions past the list size, such as the footer, are ignored.
                        if (i > 0 && i <= adapter.getList().size()) {
                            final CompeteAnaly competeAnaly = adapter.getList().get(i - 1);
                            if (competeAnaly != null) {
                                AnalysisWebDetailActivity.Companion.start( CompeteAnalyActivity.this,"报告详情", Utils.checkEmpty(competeAnaly.getH5ReportURL()),
                                        3,"","",false,false);
                            } else {
                               ToastUtils.showText("数据出错，请稍后重试");
                            }
                        }
                    }
                });

                refreshListView.setOnScrollListener(new AbsListView.OnScrollListener() {

                    @Override
                    public void onScrollStateChanged(AbsListView view, int scrollState) {
                    }

                    @Override
                    public void onScroll(AbsListView view, int firstVisibleItem,
                                         int visibleItemCount, int totalItemCount) {
                        // Loads the next page only when all of these hold: the adapter exists,
                        // replace mode is off, page is within maxpage, no load is running, the
                        // page is not the last, and the list is scrolled near the end. For
                        // example, with 40 rows and 10 visible, firstVisibleItem must be above 31.
                        if (adapter != null && !isRefresh && page <= maxpage
                                && adapter.isLoadFinished()
                                && firstVisibleItem > adapter.getCount()
                                - visibleItemCount + 1 && !isEnd) {
                            page++;
                            // Marks the load as running so further scroll events don't fire again.
                            // endNetData marks it finished.
                            adapter.setLoadFinished(false);
                            // With isConnect true, setData won't post listToTop after this load.
                            isConnect = true;
                            initNetData();
                        }
                    }
                });

                // After a successful fill, the spinner and the error panel are hidden and the
                // panel is enabled for later use.
                loading.setVisibility(View.GONE);
                llytRefresh.setEnabled(true);
                llytRefresh.setVisibility(View.GONE);
            } else {
                notGotNetData();
            }
        }

        // Only the first load (isConnect false) posts listToTop, which also schedules an automatic
        // refresh.
        if (!isConnect) {
            timeHandler.post(listToTop);
        }

        // isEnd is computed before any rollback below. For example, page 2 with maxpage 2 gives
        // true, so the footer goes and scroll loading stops.
        isEnd = page >= maxpage ? true : false;

        // isRefresh is false by now on both branches, so any empty or null list decrements page.
        // For example, a failed load of page 3 leaves page at 2.
        if (!CommonManager.isListNotEmpty(tmpList) && !isRefresh) {
            page--;
        }

        endNetData();
    }

    /**
     * 没有获取到网络数据
     */
    private void notGotNetData() {
        // Enables the refresh panel again and shows the kept server message, or the default text
        // when that message is empty.
        llytRefresh.setEnabled(true);
        llytRefresh.setVisibility(View.VISIBLE);
        loading.setVisibility(View.GONE);
        if (CommonManager.isNotEmpty(message)) {
            info.setText(message);
        } else {
            info.setText("加载数据失败，请稍后再试");
        }
    }

    /**
     * 结束网络数据的相关操作
     */
    private void endNetData() {
        if (adapter != null) {
            // Marks the load finished so the scroll listener can trigger the next page.
            adapter.setLoadFinished(true);
        }

        if (listView != null) {
            // Re-adds the footer when more pages exist and it was removed earlier.
            if (!isEnd && footerView == null) {
                footerView = LayoutInflater.from(context).inflate(R.layout.footer, null);
                footerTitle = (TextView) footerView.findViewById(R.id.footer_title);
                jumpingBeans2 = JumpingBeans.with(footerTitle).appendJumpingDots().build();
                listView.addFooterView(footerView);
            }

            // The footer is removed only once an adapter exists. footerView is set to null so the
            // add check above can build it again later.
            if (isEnd && adapter != null && footerView != null) {
                listView.removeFooterView(footerView);
                footerView = null;
                jumpingBeans2.stopJumping();
            }
        }

        pullToRefreshComplete();
    }

    /**
     * 下拉刷新
     */
    private void pullToRefresh() {
        if (refreshListView != null) {
            refreshListView.smoothScrollTo();
            String label = DateUtils.formatDateTime(context
                    .getApplicationContext(), System.currentTimeMillis(),
                    DateUtils.FORMAT_SHOW_TIME | DateUtils.FORMAT_SHOW_DATE
                            | DateUtils.FORMAT_ABBREV_ALL);
            refreshListView.getLoadingLayoutProxy().setLastUpdatedLabel(label);
            isConnect = true;
            isRefresh = true;
            isEnd = true;
            page = 1;
            // maxpage starts at 1 until the response reports more, so a response with maxPage 0
            // ends paging after page 1.
            maxpage = 1;
            initNetData();
        }
    }

    @SuppressWarnings("deprecation")
    private void pullToRefreshComplete() {
        if (refreshListView != null) {
            refreshListView.onRefreshComplete();
            refreshListView.smoothScrollBack();
        }
    }

    /**
     * Selects the first row, then posts the pullToRefresh Runnable with
     * AppConstants.pollIntervalSeconds used directly as the delay in milliseconds.
     */
    public Runnable listToTop = new Runnable() {

        @Override
        public void run() {
            if (listView != null) {
                listView.setSelection(0);
            }
            timeHandler.postDelayed(pullToRefresh,
                    AppConstants.pollIntervalSeconds);
            timeHandler.removeCallbacksAndMessages(listToTop);
        }
    };

    @Subscribe
    public void analysisCountChange(DelCompeteAnalyEvent event) {
        deleteCount += 1;
        tv_used.setText(usedCount+ "次");
        tv_unused.setText(remainCount+ "次");
    }

    public Runnable pullToRefresh = new Runnable() {
        @Override
        public void run() {
            pullToRefresh();
            timeHandler.removeCallbacksAndMessages(pullToRefresh);
        }
    };

    /**
     * Each run rebuilds taskIds from the shown rows and polls only when that string is not empty.
     * It reposts itself after 5000 ms either way, so it runs until onDestroy removes it.
     */
    public Runnable getScheduleInfo = new Runnable() {
        @Override
        public void run() {
            if (adapter != null) {
                refreshTaskIds(adapter.getList());
            }

            if (CommonManager.isNotEmpty(taskIds)){
                 getAnalyScheduleInfo();
            }
            timeHandler.postDelayed(getScheduleInfo, 5000L);
        }
    };


    private void refreshTaskIds(List<CompeteAnaly> competeList) {
        // Example: rows with tickets 11 (status 3), 12 (status 1) and 13 (status 5) give "11/13".
        // An empty or null list gives the empty string.
        taskIds = "";

        if (CommonManager.isListNotEmpty(competeList)) {
            for (int i = 0; i < competeList.size(); i++) {

                CompeteAnaly temp = competeList.get(i);

                if (temp.getAnalysisStatus() == 3 || temp.getAnalysisStatus() == 5) {
                    if (CommonManager.isNotEmpty(taskIds)) {
                        taskIds = taskIds + "/" + temp.getTicket();
                    } else {
                        taskIds = "" + temp.getTicket();
                    }
                }
            }
        }
    }

    /**
     * Sends taskIds as the tickets parameter. Errors are ignored, and the next poll simply tries
     * again.
     */
    private void getAnalyScheduleInfo() {
        if (!CommonManager.isNetworkConnected()) {
            CommonManager.showShortToast(AppConstants.networkStatusMessage);
            return;
        }

        if (!CommonManager.checkDeviceAndConnectivity()) {
            return;
        }

        String[][] params = {
                {"tickets", taskIds}
        };

        Map<String, String> fetchParams = UrlSigner.getInstance().
                buildUnsignedParamMap(params);

        ApiClient.getDefaultInstance().fetchCompeteSchedule(
                new ResultSubscriber<CpaLists>() {

                    @Override
                    public void onCompleted() {
                    }

                    @Override
                    public void onError(Throwable e) {

                    }

                    @Override
                    public void onNext(CpaLists lists) {
                        List<CompeteAnaly> tmpList = lists.getListPaInfo();
                        // taskIds is rebuilt from the response rows, but the next poll run
                        // rebuilds it again from the adapter list.
                        refreshTaskIds(tmpList);

                        if (adapter != null) {
                            List<CompeteAnaly> shownList = adapter.getList();

                            // For each returned row, the first shown row with an equal ticket gets
                            // its status and percent. Returned rows with no match are ignored, and
                            // no rows are added or removed.
                            if (CommonManager.isListNotEmpty(tmpList) &&
                                    CommonManager.isListNotEmpty(shownList)) {
                                for (int i = 0; i < tmpList.size(); i++) {
                                    CompeteAnaly newAnaly = tmpList.get(i);

                                    for (int j = 0; j < shownList.size(); j++) {
                                        CompeteAnaly oldAnaly = shownList.get(j);

                                        if (newAnaly.getTicket().equals(oldAnaly.getTicket())) {
                                            oldAnaly.setAnalysisStatus(newAnaly.getAnalysisStatus());
                                            oldAnaly.setPercent(newAnaly.getPercent());
                                            // Writes the same, now updated, object back into its
                                            // slot.
                                            shownList.set(j, oldAnaly);
                                            break;
                                        }
                                    }
                                }

                                // A single notify after all matches redraws the updated rows.
                                adapter.notifyDataSetChanged();
                            }
                        }
                    }

                }, fetchParams);
    }
}
