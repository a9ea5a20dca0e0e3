/*
 * Shows a paged list of emergency analysis tasks that a server returns, with pull-to-refresh, a
 * tap-to-retry panel, and edit, delete and export actions for each row. Data flows from
 * initNetData through processNetResult and setData to endNetData, which closes the refresh
 * indicator. The flags isRefresh, isEnd and isConnect, together with page, are shared across these
 * steps. They decide whether results replace or extend the adapter, whether the loading footer
 * stays, and whether a scroll-to-top is scheduled. EventBus messages from other screens trigger a
 * refresh or a scroll to top. The runnables listToTop and pullToRefresh chain through timeHandler
 * so that a list-to-top is followed by a delayed reload.
 */
package com.jaltero.yq.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.text.format.DateUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.xd.publicopinion.R;
import com.jaltero.assistant.model.Response;
import com.jaltero.manager.CommonManager;
import com.jaltero.net.response.BaseResponse;
import com.jaltero.pojo.EmergencyAddResponseData;
import com.jaltero.pojo.EmergencyEvent;
import com.jaltero.pojo.EmergencySearchSet;
import com.jaltero.pojo.PageResponse;
import com.jaltero.pojo.event.AddAnalyEvent;
import com.jaltero.pojo.event.AnalyChangeEvent;
import com.jaltero.pojo.event.EventMsg;
import com.jaltero.utils.ToastUtils;
import com.jaltero.yq.activity.EmergencyAddActivity;
import com.jaltero.yq.activity.EmergencyEventDetailActivity;
import com.jaltero.yq.adapter.EmergencyEventAdapter;

import java.util.List;
import java.util.Map;

import app.api.ApiClient;
import app.api.UrlSigner;
import app.config.AppConstants;

import com.lxj.xpopup.interfaces.OnConfirmListener;

import net.frakbot.jumpingbeans.JumpingBeans;

import com.lxj.xpopup.XPopup;

import subscriber.ResultSubscriber;

public class MyEventFragment extends PrivateFragment {
    private RelativeLayout llytRefresh;
    private PullToRefreshListView refreshListView;
    /**
     * Sent to the server as "contentType" and replaced in getIntentData from the "analyType"
     * argument. Bundle.getInt yields 0 when the key is absent.
     */
    private Integer analyType = 0;
    private String analyCacheUrl;

    private String message;
    private String tickets = "";
    private ListView listView;
    private ProgressBar loading;
    private TextView footerTitle;
    private TextView info;
    private View footerView;
    private View headerView1;
    private JumpingBeans jumpingBeans1;
    private JumpingBeans jumpingBeans2;
    private EmergencyEventAdapter adapter;

    /**
     * isRefresh true makes the next non-empty result build a new adapter instead of appending.
     * isEnd true means no further page, so endNetData drops the footer. isConnect false marks the
     * first automatic load; it turns true once pullToRefresh runs and is set false again only in
     * initLoading.
     */
    private boolean isRefresh;
    private boolean isEnd;
    private boolean isConnect;

    /**
     * page is 1-based and sent with pagesize rows per request. setData compares it with maxpage to
     * decide isEnd.
     */
    private int page;
    private int maxpage;
    private int pagesize;

    /**
     * The entries of b are copied into a new Bundle, so later changes to the caller's bundle do
     * not reach this fragment's arguments.
     */
    public static MyEventFragment init(Bundle b) {
        MyEventFragment fragment = new MyEventFragment();
        Bundle setb = new Bundle();
        setb.putAll(b);
        fragment.setArguments(setb);
        return fragment;
    }

    @Override
    public View onCreate(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        super.onCreate(inflater, container, savedInstanceState);
        // The root view must exist before initContent, because every view lookup goes through
        // parent.
        parent = inflater.inflate(R.layout.fragment_my_event, container, false);
        initContent();
        initNetData();
        return parent;
    }

    @Override
    public void getIntentData() {
        super.getIntentData();
        // With no "analyType" entry this stays 0, which is then sent as contentType.
        analyType = intentBundle.getInt("analyType");
    }

    @Override
    public void initLoading() {
        super.initLoading();

        // Starting with isConnect false routes the first result through the listToTop path in
        // setData. With isRefresh true, the first non-empty result creates the adapter.
        isConnect = false;
        isRefresh = true;
        isEnd = true;
        page = 1;
        pagesize = 20;
    }

    private void initContent() {
        refreshListView = (PullToRefreshListView) parent.findViewById(R.id.list);
        jumpingBeans1 = refreshListView.getLoadingLayoutProxy().getJumpingBeans();
        listView = refreshListView.getRefreshableView();
        // The footer is added only once, and only when the list exists. endNetData later removes
        // it or adds it back as isEnd changes.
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
        loading = (ProgressBar) parent.findViewById(com.xd.publicopinion.yqt.R.id.loading);
        info = (TextView) parent.findViewById(butterknife.R.id.info);

        llytRefresh.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Disabling the panel blocks repeated taps while a request is pending. The
                // no-network branch, notGotNetData and a successful setData enable it again.
                llytRefresh.setEnabled(false);
                loading.setVisibility(View.VISIBLE);
                pullToRefresh();
            }
        });
    }

    private void initNetData() {
        // Without network or a ready device no request is sent. The pull-to-refresh indicator is
        // closed, the retry panel is re-enabled, and setData is not called.
        if (!CommonManager.isNetworkConnected()) {
            CommonManager.showShortToast(AppConstants.networkStatusMessage);
            llytRefresh.setEnabled(true);
            loading.setVisibility(View.GONE);
            pullToRefreshComplete();
            return;
        }

        if (!CommonManager.checkDeviceAndConnectivity()) {
            llytRefresh.setEnabled(true);
            loading.setVisibility(View.GONE);
            pullToRefreshComplete();
            return;
        }

        // For the first load with default arguments this sends contentType 0, queryStatus 1, page
        // 1 and pageSize 20.
        String[][] params = new String[][]{{"contentType", analyType + ""}, {"queryStatus", "1"},
                {"page", page + ""}, {"pageSize", pagesize + ""}};
        Map<String, String> paramMap = UrlSigner.getInstance().buildUnsignedParamMap(params);
        ApiClient.getInstance(true)
                .fetchEmergencyTaskList(new ResultSubscriber<PageResponse<List<EmergencyEvent>>>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        e.printStackTrace();
                        // A failed request is handled as an empty result, so setData still updates
                        // the paging state and closes the refresh indicator. The retry panel then
                        // shows the load failure text.
                        processNetResult(null);
                        if (isConnect) {
                            message = "";
                            notGotNetData();
                        }
                    }

                    @Override
                    public void onNext(PageResponse<List<EmergencyEvent>> response) {
                        processNetResult(response);
                    }
                }, paramMap);
    }

    private void processNetResult(PageResponse<List<EmergencyEvent>> response) {
        List<EmergencyEvent> list = null;
        if (response != null) {
            // On success, AnalyChangeEvent carries the rows received and the rows still on the
            // server. For 20 rows out of a total of 35 it posts ("refresh", 20, 15).
            if (CommonManager.isEqualNonEmpty(response.getCode(), AppConstants.successCode)) {
                list = response.getList();
                EventBus.getDefault().post(new AnalyChangeEvent("refresh", list.size(),
                        response.getTotalCount() - list.size()));
            } else {
                // The server message is kept for notGotNetData. When handleResponseCode returns
                // true during a refresh, it is cleared, so the panel falls back to the generic
                // failure text.
                message = response.getMessage();
                if (isConnect && CommonManager
                        .handleResponseCode(response.getCode(), response.getMessage(), false)) {
                    message = "";
                }
            }
        }
        // Every path ends in setData, with null for a failed code, so the paging state and
        // indicator are updated in all cases.
        setData(list);
    }

    private void setData(List<EmergencyEvent> list) {
        // An empty result only shows the retry panel with the no-data text during a refresh. On
        // the first automatic load it leaves the screen as it is.
        if (!CommonManager.isListNotEmpty(list)) {
            if (isConnect) {
                message = "暂无数据";
                notGotNetData();
            }
        } else {
            // Appending is used only when an adapter exists and the load is not a refresh. A
            // refresh or a missing adapter, for example after onDestroy, builds a new adapter and
            // rebinds it.
            if (adapter != null && !isRefresh) {
                adapter.addList(list);
            } else {
                // Clearing isRefresh here means only the first non-empty result after a reset
                // replaces the list. Later results are appended.
                isRefresh = false;
                if (CommonManager.isListNotEmpty(list) || !isConnect) {
                    adapter = new EmergencyEventAdapter(getActivity());
                    adapter.setList(list);
                    adapter.setListener(new EmergencyEventAdapter.ItemActionListener() {
                        @Override
                        public void onEdit(final EmergencyEvent event, int position) {
                            Bundle bundle = new Bundle();
                            bundle.putString("analysisAddType", "edit");
                            bundle.putString("taskId", event.getId() + "");
                            bundle.putString("taskName", event.getTaskName());
                            bundle.putString("startTime", event.getStartTime());
                            bundle.putString("createTime", event.getCreateTime());
                            bundle.putString("endTime", event.getEndTime());
                            bundle.putString("keyword", event.getKeyword());
                            bundle.putString("filterKeyword", event.getFilterKeyword());
                            Intent intent = new Intent(context, EmergencyAddActivity.class);
                            intent.putExtras(bundle);
                            startActivity(intent);
                        }

                        @Override
                        public void onDelete(final EmergencyEvent event, final int position) {
                            // Deletion happens only after the user confirms in the popup.
                            new XPopup.Builder(MyEventFragment.this.getContext())
                                    .asConfirm("确认", "确定要删除这条分析任务吗?",
                                            new OnConfirmListener() {
                                                @Override
                                                public void onConfirm() {
                                                    deleteEmergencyAnalysisTask(event, position);
                                                }
                                            }).show();
                        }

                        @Override
                        public void onExport(EmergencyEvent event, int position) {
                            // Export is a two-step request: the task's search set is fetched
                            // first, then submitted through addAnalysisTask.
                            getEmergencySearchSet(event, position);
                        }
                    });
                    listView.setAdapter(adapter);

                    // The listener reads the adapter's current list on each tap, so rows appended
                    // or removed later map to the right task.
                    refreshListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                        @Override
                        public void onItemClick(AdapterView<?> parent, View v, int channelNo,
                                long arg3) {
                            // position 0 is the pull-to-refresh header
                            if (channelNo > 0 && channelNo <= adapter.getList().size()) {
                                EmergencyEvent evnet = adapter.getList().get(channelNo - 1);
                                Bundle bundle = new Bundle();
                                bundle.putInt("taskId", evnet.getId());
                                bundle.putString("createTime", evnet.getCreateTime());
                                bundle.putString("taskName", evnet.getTaskName());
                                bundle.putString("startTime", evnet.getStartTime());
                                bundle.putString("endTime", evnet.getEndTime());
                                Intent intent = new Intent(context,
                                        EmergencyEventDetailActivity.class);
                                intent.putExtras(bundle);
                                startActivity(intent);
                            }
                        }
                    });
                    // A successful first fill hides the spinner and the retry panel and enables
                    // the panel again.
                    loading.setVisibility(View.GONE);
                    llytRefresh.setEnabled(true);
                    llytRefresh.setVisibility(View.GONE);
                } else {
                    notGotNetData();
                }
            }
        }

        // Only the first automatic load schedules listToTop. That scrolls to the top and, after
        // the poll interval, runs pullToRefresh, which sets isConnect to true, so the chain does
        // not repeat.
        if (!isConnect) {
            timeHandler.post(listToTop);
        }

        // For example, page 1 with maxpage 1 gives isEnd true, so endNetData removes the footer.
        isEnd = (page < maxpage) ? false : true;
        // An empty page that was an append steps page back by one. After a refresh, page stays as
        // it was.
        if (!CommonManager.isListNotEmpty(list) && !isRefresh) {
            --page;
        }
        endNetData();
    }

    @Subscribe
    public void addAnaly(AddAnalyEvent eventMsg) {
        // Only "add" messages move the list to the top, which also schedules the delayed reload
        // through listToTop.
        if (CommonManager.isEqualNonEmpty(eventMsg.type, "add")) {
            timeHandler.post(listToTop);
        }
    }

    @Subscribe
    public void updateArea(EventMsg eventMsg) {
        // Any other flag is ignored, and a null message is skipped before getFlag is read.
        if (eventMsg != null && eventMsg.getFlag().equals("emergency_editOrAdd_success")) {
            pullToRefresh();
        }
    }

    private void pullToRefresh() {
        if (refreshListView != null) {
            // The list scrolls to show the refresh header before the label changes.
            // pullToRefreshComplete later closes it with smoothScrollBack.
            refreshListView.smoothScrollTo();
            String label = DateUtils.formatDateTime(context.getApplicationContext(),
                    System.currentTimeMillis(),
                    DateUtils.FORMAT_SHOW_TIME | DateUtils.FORMAT_SHOW_DATE
                            | DateUtils.FORMAT_ABBREV_ALL);
            refreshListView.getLoadingLayoutProxy().setLastUpdatedLabel(label);
            // These values reset paging so the request fetches page 1 and its result replaces the
            // adapter.
            isConnect = true;
            isRefresh = true;
            isEnd = true;
            page = 1;
            maxpage = 1;
            initNetData();
        }
    }

    private void deleteEmergencyAnalysisTask(EmergencyEvent evnet, final int position) {
        String[][] params = new String[][]{{"taskId", evnet.getId() + ""}};
        Map<String, String> paramMap = UrlSigner.getInstance().buildUnsignedParamMap(params);
        ApiClient.getDefaultInstance()
                .deleteEmergencyTask(new ResultSubscriber<BaseResponse>() {
                    @Override
                    public void onCompleted() {
                    }

                    @Override
                    public void onError(Throwable e) {
                        e.printStackTrace();
                    }

                    @Override
                    public void onNext(BaseResponse response) {
                        // The row is removed locally only on a success code, using the position
                        // the adapter reported. An error is only logged.
                        if (CommonManager.isEqualNonEmpty(response.getCode(), AppConstants.successCode)) {
                            adapter.getList().remove(position);
                            adapter.notifyDataSetChanged();
                        }
                    }
                }, paramMap);
    }

    private void getEmergencySearchSet(EmergencyEvent event, final int position) {
        // The dialog stays open on success, because addAnalysisTask dismisses it when its own
        // request ends. Only failures here close it.
        showProgressDialog("报告导出中...");
        // The request sends this row's task id with eventType 0.
        String[][] params = new String[][]{{"taskId", event.getId() + ""}, {"eventType", 0 + ""}};
        Map<String, String> paramMap = UrlSigner.getInstance().buildUnsignedParamMap(params);
        ApiClient.getDefaultInstance()
                .fetchEmergencySearchSet(
                        new ResultSubscriber<Response<EmergencySearchSet>>() {
                            @Override
                            public void onError(Throwable e) {
                                e.printStackTrace();
                                dismissProgressDialog();
                            }

                            @Override
                            public void onNext(Response<EmergencySearchSet> response) {
                                if (CommonManager.isEqualNonEmpty(response.getCode(), AppConstants.successCode)) {
                                    addAnalysisTask(response.getData());
                                } else {
                                    dismissProgressDialog();
                                    ToastUtils.showText("导出失败！");
                                }

                            }

                            @Override
                            public void onCompleted() {

                            }
                        }, paramMap);
    }

    private void addAnalysisTask(EmergencySearchSet set) {
        // No query parameters are built; the search set itself is passed to addEmergencyTask.
        Map<String, String> paramMap = UrlSigner.getInstance().buildUnsignedParamMap(null);
        ApiClient
                .getDefaultInstance()
                .addEmergencyTask(
                        new ResultSubscriber<Response<EmergencyAddResponseData>>() {
                            @Override
                            public void onError(Throwable e) {
                                e.printStackTrace();
                                dismissProgressDialog();
                            }

                            @Override
                            public void onNext(Response<EmergencyAddResponseData> response) {
                                // The server's message is shown whatever the result code. The
                                // dialog closes in onCompleted, or in onError on failure.
                                ToastUtils.showText(response.getMessage());
                            }

                            @Override
                            public void onCompleted() {
                                dismissProgressDialog();
                            }
                        }, set, paramMap);
    }


    /**
     * Shows the retry panel with the latest message, or the generic load failure text when the
     * message is empty.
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

    private void pullToRefreshComplete() {
        if (refreshListView != null) {
            refreshListView.onRefreshComplete();
            refreshListView.smoothScrollBack();
        }
    }

    private void endNetData() {
        if (adapter != null) {
            // The adapter is marked finished on every result, including an empty or failed one.
            adapter.setLoadFinished(Boolean.TRUE);
        }
        if (listView != null) {
            // A footer is added only while more pages remain and none is attached.
            if (!isEnd && footerView == null) {
                footerView = LayoutInflater.from(context).inflate(R.layout.footer, null);
                footerTitle = (TextView) footerView.findViewById(R.id.footer_title);
                jumpingBeans2 = JumpingBeans.with(footerTitle).appendJumpingDots().build();
                listView.addFooterView(footerView);
            }
            // The footer is dropped at the last page only when an adapter exists, and its dots are
            // stopped. Clearing footerView lets the branch above add it again later.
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
        // Both dot animations stop while the fragment is paused. onResume rebuilds the footer dots
        // from footerTitle.
        jumpingBeans1.stopJumping();
        jumpingBeans2.stopJumping();
    }

    @Override
    public void onResume() {
        super.onResume();
        if (footerTitle != null) {
            jumpingBeans2 = JumpingBeans.with(footerTitle).appendJumpingDots().build();
        }

        if (adapter != null) {
            // Redraws rows when returning, for example after an edit on another screen.
            adapter.notifyDataSetChanged();
        }
        // Registration happens in onResume and is undone in onDestroy, so an add or edit made on
        // a screen opened from here still reaches the list. The check stops a second register.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
    }

    @Override
    public void onStop() {
        super.onStop();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // This pairs with the registration in onResume. Dropping the adapter makes the next
        // non-empty setData build a new one.
        EventBus.getDefault().unregister(this);
        tickets = "";
        adapter = null;
    }


    public Runnable listToTop = new Runnable() {
        @Override
        public void run() {
            if (listView != null) {
                // Selection 0 is the first child of the ListView, which puts the list at its top.
                listView.setSelection(0);
            }

            // The reload is delayed by AppConstants.pollIntervalSeconds, passed to postDelayed as
            // is.
            timeHandler.postDelayed(pullToRefresh, AppConstants.pollIntervalSeconds);
            timeHandler.removeCallbacksAndMessages(listToTop);
        }
    };

    public Runnable pullToRefresh = new Runnable() {
        @Override
        public void run() {
            // Runs the same reset and reload as a manual pull.
            pullToRefresh();
            timeHandler.removeCallbacksAndMessages(pullToRefresh);
        }
    };

}
