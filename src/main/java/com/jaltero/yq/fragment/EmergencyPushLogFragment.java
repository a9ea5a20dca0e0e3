/*
 * Shows a paged, pull-to-refresh list of emergency push records fetched from the API, with a retry
 * panel when loading fails. onCreate wires the views in initContent and then calls initNetData,
 * which checks connectivity and requests the current page. The response goes through
 * processNetResult into setData, which either builds a new adapter or appends rows. setData then
 * updates isEnd from page against maxpage, and endNetData adds or removes the footer. The shared
 * fields page, maxpage, isRefresh, isEnd and the adapter's load-finished flag together decide when
 * scrolling may request the next page. An "add" AddAnalyEvent from EventBus scrolls the list to
 * the top and schedules a refresh.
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

import app.api.ApiClient;
import app.api.UrlSigner;
import app.config.AppConstants;

import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.xd.publicopinion.R;
import com.jaltero.manager.CommonManager;
import com.jaltero.pojo.AnalysisTask;
import com.jaltero.pojo.EmergencyPushLog;
import com.jaltero.pojo.PageResponse;
import com.jaltero.pojo.event.AddAnalyEvent;
import com.jaltero.utils.ToastUtils;
import com.jaltero.utils.Utils;
import com.jaltero.yq.activity.WebViewActivity;
import com.jaltero.yq.adapter.EmergencyPushLogAdapter;

import java.util.List;
import java.util.Map;

import net.frakbot.jumpingbeans.JumpingBeans;

import subscriber.ResultSubscriber;
public class EmergencyPushLogFragment extends PrivateFragment {

    private PullToRefreshListView refreshListView; // 刷新列表视图
    private ListView listView;
    private View footerView;
    private View headerView1;
    private JumpingBeans jumpingBeans1, jumpingBeans2;
    private TextView footerTitle;
    private RelativeLayout llytRefresh;
    private TextView info;
    private ProgressBar loading;
    private EmergencyPushLogAdapter adapter;
    /**
     * Comma-separated task tickets built by refreshTaskIds; reset to empty on destroy.
     */
    private String tickets= "";
    /**
     * page is the 1-based page being requested; pagesize is fixed at 20 by initLoading.
     */
    private int page, pagesize;
    /**
     * Last page number reported by the server; pullToRefresh resets it to 1 before each refresh.
     */
    private int maxpage;
    /**
     * True once page is not below maxpage; it removes the footer and blocks scroll-triggered
     * loading.
     */
    private boolean isEnd;
    /**
     * True while a first-page load is pending, so setData replaces the adapter instead of
     * appending.
     */
    private boolean isRefresh;
    /**
     * Text for the retry panel, filled by processNetResult and read by notGotNetData.
     */
    private String message;

    /**
     * Copies the given extras into a new Bundle, so later puts into paras do not reach the
     * fragment's arguments.
     */
    public static EmergencyPushLogFragment init(Bundle paras) {
        EmergencyPushLogFragment fragment = new EmergencyPushLogFragment();
        Bundle args = new Bundle();
        args.putAll(paras);
        fragment.setArguments(args);
        return fragment;
    }


    /**
     * Starts in refresh mode on page 1. isEnd stays true so the scroll listener cannot load more
     * pages before setData computes it.
     */
    @Override
    public void initLoading() {
        super.initLoading();
        isRefresh = true;
        isEnd = true;
        page = 1;
        pagesize = 20;
    }

    @Override
    public View onCreate(LayoutInflater inflater, ViewGroup container,
                         Bundle savedInstanceState) {
        // initContent must run before initNetData, because the result handlers use listView,
        // llytRefresh and loading.
        super.onCreate(inflater, container, savedInstanceState);
        parent = inflater.inflate(R.layout.fragment_analy_lists, container,
                false);
        initContent();
        initNetData();
        return parent;
    }

    @Override
    public void getIntentData() {
        super.getIntentData();
    }

    private void initContent() {
        refreshListView = (PullToRefreshListView) parent.findViewById(R.id.list); // 获取刷新列表
        jumpingBeans1 = refreshListView.getLoadingLayoutProxy().getJumpingBeans();
        listView = refreshListView.getRefreshableView();
        // The null check keeps the footer from being added twice. endNetData later removes it and
        // sets it to null on the last page, and re-adds it when more pages exist.
        if (listView != null && footerView == null) {
            footerView = LayoutInflater.from(context).inflate(R.layout.footer, null);
            footerTitle = (TextView) footerView.findViewById(R.id.footer_title);
            jumpingBeans2 = JumpingBeans.with(footerTitle).appendJumpingDots().build();
            listView.addFooterView(footerView);
        }


        refreshListView
                .setOnRefreshListener(new PullToRefreshBase.OnRefreshListener<ListView>() {
                    @Override
                    public void onRefresh(
                            PullToRefreshBase<ListView> refreshView) {
                        pullToRefresh(); // 下拉刷新
                    }
                });

        // Retry panel: notGotNetData shows it and a successful first load hides it.
        llytRefresh = (RelativeLayout) findViewById(com.xd.publicopinion.yqt.R.id.refresh);
        loading = (ProgressBar) parent.findViewById(com.xd.publicopinion.yqt.R.id.loading);
        info = (TextView) parent.findViewById(butterknife.R.id.info);

        // 重新加载数据点击事件
        llytRefresh.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Disabled so repeated taps cannot start parallel loads. abortNetData,
                // notGotNetData and a successful load enable it again.
                llytRefresh.setEnabled(false);
                loading.setVisibility(View.VISIBLE);
                pullToRefresh();
            }
        });

    }

    // 加载网络数据
    private void initNetData() {
        // When offline, a toast is shown and abortNetData undoes any page increment made for a
        // load-more.
        if (!CommonManager.isNetworkConnected()) {
            CommonManager.showShortToast(AppConstants.networkStatusMessage);
            abortNetData();
            return;
        }
        if (!CommonManager.checkDeviceAndConnectivity()) {
            abortNetData();
            return;
        }

        // Keyword and time range are sent empty, so only page and pageSize vary; page 3 is sent as
        // "3".
        String[][] paramArray = {{"keyword", ""}, {"page", "" + page}, {"pageSize", "" + pagesize}, {"startTime", ""}, {"endTime", ""}};
        Map<String, String> params = UrlSigner.getInstance().buildUnsignedParamMap(paramArray);


        ApiClient.getInstance(true).fetchEmergencyReportRecords(new ResultSubscriber<PageResponse<List<EmergencyPushLog>>>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
                e.printStackTrace();
                // Passing null sends network errors through the same no-data handling as a failed
                // response.
                processNetResult(null);
            }

            @Override
            public void onNext(PageResponse<List<EmergencyPushLog>> netData) {
                processNetResult(netData);
            }
        }, params);

    }

    /**
     * results stays null unless the response code is the success code. On success, message becomes
     * the no-data text, in case the list is empty. On failure it holds the server message, unless
     * handleResponseCode returns true, which clears it so the generic failure text is shown.
     */
    private void processNetResult(PageResponse<List<EmergencyPushLog>> response) {

        List<EmergencyPushLog> results = null;
        message = "";
        if (response != null) {
            if (CommonManager.isEqualNonEmpty(response.getCode(), AppConstants.successCode)) {
                // A zero or missing max page keeps the previous maxpage, which is 1 right after a
                // refresh.
                if (response.getMaxPage() > 0) {
                    maxpage = response.getMaxPage();
                }
                results = response.getList();
                message = "暂无数据";
            } else {
                message = response.getMessage();
                if (CommonManager.handleResponseCode(response.getCode(), response.getMessage(), false)) {
                    message = "";
                }
            }
        }
        setData(results);
    }


    /**
     * Only "add" events react; the work is posted to timeHandler.
     */
    @Subscribe
    public void addAnaly(AddAnalyEvent data) {
        if (CommonManager.isEqualNonEmpty(data.type, "add")) {
            timeHandler.post(listToTop);
        }
    }

    public Runnable listToTop = new Runnable() {
        @Override
        public void run() {
            // After jumping to the first row, a refresh is scheduled refreshDelayMillis later.
            if (listView != null) {
                listView.setSelection(0);
            }
            timeHandler.postDelayed(pullToRefresh, AppConstants.refreshDelayMillis);
            timeHandler.removeCallbacksAndMessages(listToTop);
        }
    };


    // 刷新列表
    public Runnable pullToRefresh = new Runnable() {
        @Override
        public void run() {
            pullToRefresh();
            timeHandler.removeCallbacksAndMessages(pullToRefresh);
        }
    };


    // 下拉刷新：页码为1并初始化一些数据
    private void pullToRefresh() {
        // 下拉刷新
        if (refreshListView != null) {

            // 单击刷新自动下拉刷新：让列表滚到顶部
            refreshListView.smoothScrollTo();


            // Label shows the current date and time in abbreviated form.
            String label = DateUtils.formatDateTime(
                    context.getApplicationContext(),
                    System.currentTimeMillis(), DateUtils.FORMAT_SHOW_TIME
                            | DateUtils.FORMAT_SHOW_DATE
                            | DateUtils.FORMAT_ABBREV_ALL);
            refreshListView.getLoadingLayoutProxy().setLastUpdatedLabel(label); // 设置刷新文字内容

            // 初始化一些数据
            isRefresh = true;
            // Resetting page and maxpage to 1 with isRefresh true makes setData rebuild the list
            // from the first page.
            isEnd = true;
            page = 1;
            maxpage = 1;
            initNetData();
        }
    }

    /**
     * Undoes a load-more that could not start. For example, onScroll raised page from 2 to 3, the
     * device is offline, so page returns to 2 and the load gate reopens.
     */
    private void abortNetData() {
        if (!isRefresh && adapter != null && !adapter.isLoadFinished()) {
            page--;
            adapter.setLoadFinished(true);
        }
        llytRefresh.setEnabled(true);
        loading.setVisibility(View.GONE);
        pullToRefreshComplete();
    }

    // 刷新完成处理
    private void pullToRefreshComplete() {
        if (refreshListView != null) {
            refreshListView.onRefreshComplete();
            refreshListView.smoothScrollBack();
        }
    }

    // 保存状态为1至4的任务ticket，以逗号分隔
    private void refreshTaskIds(List<AnalysisTask> dataList) {
        tickets = "";
        if (CommonManager.isListNotEmpty(dataList)) {
            for (int i = 0; i < dataList.size(); i++) {
                AnalysisTask tmpTask = dataList.get(i);
                if (tmpTask.getAnalysisStatus() == 1 || tmpTask.getAnalysisStatus() == 2 ||
                        tmpTask.getAnalysisStatus() == 3 || tmpTask.getAnalysisStatus() == 4) {
                    if (CommonManager.isNotEmpty(tickets)) {
                        tickets += "," + tmpTask.getTaskTicket();
                    } else {
                        tickets = "" + tmpTask.getTaskTicket();
                    }
                }
            }
        }
    }


    /**
     * Reopens the load-more gate and shows the footer only while more pages remain.
     */
    private void endNetData() {
        if (adapter != null) {
            adapter.setLoadFinished(true);
        }

        if (listView != null) {
            // 未到末页时添加底部加载视图
            if (!isEnd && footerView == null) {
                footerView = LayoutInflater.from(context).inflate(R.layout.footer, null);
                footerTitle = (TextView) footerView.findViewById(R.id.footer_title);
                jumpingBeans2 = JumpingBeans.with(footerTitle).appendJumpingDots().build();

                listView.addFooterView(footerView);
            }
            // On the last page the footer is removed and its dot animation is stopped.
            if (isEnd && adapter != null && footerView != null) {
                listView.removeFooterView(footerView);
                footerView = null;
                jumpingBeans2.stopJumping();
            }
        }
        pullToRefreshComplete();
    }

    // 没获取到网络数据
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


    // 设置数据
    private void setData(List<EmergencyPushLog> results) {
        // Example: page 1 returns 20 rows and maxpage is 3. A new adapter is built, isRefresh
        // becomes false, and isEnd becomes !(1 < 3), which is false, so the footer stays.
        if (CommonManager.isListNotEmpty(results)) { // 有数据
            if (adapter == null || isRefresh) { // 刷新
                // Cleared first so the scroll listener set up below is allowed to page.
                isRefresh = false;
                if (!CommonManager.isListNotEmpty(results)) {
                    notGotNetData();
                } else {
                    adapter = new EmergencyPushLogAdapter(getActivity());
                    adapter.setList(results);
                    listView.setAdapter(adapter);
                    refreshListView
                            .setOnScrollListener(new AbsListView.OnScrollListener() {
                                public void onScrollStateChanged(
                                        AbsListView view, int scrollState) {

                                }


                                public void onScroll(AbsListView view,
                                                     int firstVisibleItem, int visibleItemCount,
                                                     int totalItemCount) {

                                    // 如果滚动到底部
                                    if (adapter != null && !isRefresh && page <= maxpage
                                            && adapter.isLoadFinished() && (firstVisibleItem > (adapter.getCount() - visibleItemCount + 1)) && !isEnd) {
                                        page++;
                                        adapter.setLoadFinished(false);
                                        initNetData();
                                    }
                                }
                            });

                    refreshListView
                            .setOnItemClickListener(new AdapterView.OnItemClickListener() {
                                @Override
                                public void onItemClick(AdapterView<?> parent,
                                                        View view, int position, long id) {
                                    // Position 0 is not treated as a row; row i sits at position i
                                    // + 1.
                                    if (position > 0 && position <= adapter.getList().size()) {
                                        EmergencyPushLog EmergencyPushLog = adapter.getList().get(position - 1);
                                        // Records with send type "2" only show a toast. All other
                                        // records open their access address in a WebView titled
                                        // with the push-record label.
                                        if(CommonManager.isEqualNonEmpty(EmergencyPushLog.getSendType(),"2")){
                                            ToastUtils.showText("推送至企业微信群的推送记录不支持查看");
                                        }else {
                                            WebViewActivity.Companion.startWebViewWithReport(requireActivity(), "推送记录",
                                                    Utils.checkEmpty(EmergencyPushLog.getAccessAddress()), true, false,
                                                    EmergencyPushLog.getTaskName());

                                        }
                                    }
                                }
                            });

                    // 隐藏无网络提示界面
                    loading.setVisibility(View.GONE);
                    llytRefresh.setEnabled(true);
                    llytRefresh.setVisibility(View.GONE);
                }
            } else { // 分页
                // Paging appends to the existing rows.
                adapter.addList(results);
            }
        } else if (adapter == null || isRefresh) { // 没有获取到数据或第一次也没有加载到数据
            notGotNetData();
        }
        // An empty load-more undoes its page increment. For example, page 2 returns nothing, page
        // goes back to 1, and the bottom of the list can retry page 2.
        if (!CommonManager.isListNotEmpty(results) && !isRefresh) {
            page--;
        }

        // For example, page 2 with maxpage 2 gives isEnd true.
        isEnd = !(page < maxpage);
        endNetData();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Rebuilds the footer dot animation that onPause stopped.
        if(footerTitle!=null) {
            jumpingBeans2 = JumpingBeans.with(footerTitle).appendJumpingDots().build();
        }
        if (adapter != null) {
            adapter.notifyDataSetChanged();
        }
        // The check avoids registering twice, because onResume can run again after onPause without
        // an onStop in between.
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
    public void onPause() {
        super.onPause();
        jumpingBeans1.stopJumping();
        jumpingBeans2.stopJumping();
    }



    @Override
    public void onDestroy() {
        super.onDestroy();
        tickets = "";
        // With the adapter cleared, the next setData treats its result as a first load.
        adapter = null;
    }


}
