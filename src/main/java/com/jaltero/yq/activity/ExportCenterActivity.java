/*
 * Shows a paged, pull-to-refresh list of export tasks under a summary of the export quota, and
 * keeps unfinished rows current by polling. onCreate requests page 1 through initNetData and the
 * quota through getCheckExportDataRights, then starts getScheduleInfo on timeHandler. Each list
 * response passes through processNetResult into setData, which creates, replaces or appends to the
 * adapter and recomputes isEnd; endNetData then adds or removes the loading footer. Scrolling near
 * the bottom loads the next page, while a pull or a tap on the retry area resets to page 1. The
 * fields page, maxpage, isRefresh and isEnd carry paging state between these paths.
 */
package com.jaltero.yq.activity;

import android.os.Bundle;
import android.text.format.DateUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AbsListView;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.xd.publicopinion.R;
import com.jaltero.app.YqtApplication;
import com.jaltero.bean.AnalysisSolidifyList;
import com.jaltero.bean.ExportAnalysisList;
import com.jaltero.bean.ExportDataRights;
import com.jaltero.bean.ExportSentiData;
import com.jaltero.bean.OfflineAnalysisKeywordRecord;
import com.jaltero.manager.CommonManager;
import com.jaltero.pojo.event.EventMsg;
import com.jaltero.utils.ToastUtils;
import com.jaltero.utils.Utils;

import app.adapter.ExportSentiAdapter;
import app.api.ApiClient;
import app.api.UrlSigner;
import app.config.AppConstants;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

import net.frakbot.jumpingbeans.JumpingBeans;

import subscriber.ResultSubscriber;

/**
 * 导出中心
 */
public class ExportCenterActivity extends PrivateActivity {

    private PullToRefreshListView refreshListView;
    private ListView listView;
    private View footerView;

    private RelativeLayout llytRefresh;
    private TextView info;
    private ProgressBar loading;
    private int page;//第几页
    private int pagesize;//每页条数
    /**
     * Stays at the value from the last response that reported a positive max page; pullToRefresh
     * resets it to 1 before reloading.
     */
    private int maxpage; // 最大页数
    private String message;//提示信息
    /**
     * When true, the next non-empty result replaces the adapter's rows instead of being appended;
     * setData sets it to false after handling such a result.
     */
    private boolean isRefresh;
    /**
     * Recomputed in setData as page >= maxpage; while true, no further page is requested from
     * onScroll and endNetData removes the footer.
     */
    private boolean isEnd;//是否全部加载完成

    private JumpingBeans jumpingBeans1;
    private JumpingBeans jumpingBeans2;

    private TextView text_dt;
    private TextView text_used;
    private TextView text_number;

    private TextView footerTitle;

    private ExportSentiAdapter adapter;

    /**
     * Scrolls the list to its first row, then schedules a full reload after
     * AppConstants.pollIntervalSeconds.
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

    /**
     * Runs the same reset-to-page-1 reload as a manual pull.
     */
    public Runnable pullToRefresh = new Runnable() {
        @Override
        public void run() {
            pullToRefresh();
            timeHandler.removeCallbacksAndMessages(pullToRefresh);
        }
    };

    // 每5秒刷新一次进行中任务的状态
    public Runnable getScheduleInfo = new Runnable() {
        @Override
        public void run() {
            // Polls only when rows are shown. getNeedUpdateData reads adapter.getList(), so
            // the adapter must exist before it runs.
            if (adapter != null && CommonManager.isListNotEmpty(adapter.getList())) {
                getSingleExportTask();
            }
            // Re-posts itself, so polling repeats every 5000 ms whether or not a request was made;
            // onDestroy removes it.
            timeHandler.postDelayed(getScheduleInfo, 5000);
        }
    };

    @Override
    public void initLoading() {
        super.initLoading();
        // Defaults before any request: replace mode, no further pages, page 1, 20 rows per page.
        isRefresh = true;
        isEnd = true;
        page = 1;
        pagesize = 20;
    }

    @Override
    public void setHeader() {
        super.setHeader();
        setResourcesColor(R.id.header, getResources().getColor(R.color.color_head));
        setText(com.xd.publicopinion.yqt.R.id.header_center_title, "任务中心");
        setResourcesColor(com.xd.publicopinion.yqt.R.id.header_right_btn, getResources().getColor(R.color.color_head));
    }

    @Override
    public void initHeader() {
        super.initHeader();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_export_center);
        // Views are looked up before any request, because the callbacks of both requests write
        // into text_dt, listView and the retry area.
        initContent();
        initHeader();
        setHeader();
        initNetData();
        getCheckExportDataRights();
        timeHandler.postDelayed(getScheduleInfo, 5000);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Registered in onStart and unregistered here; the isRegistered check in onStart prevents
        // a second registration when the activity is restarted.
        EventBus.getDefault().unregister(this);
        // Without this, the polling runnable would keep posting itself after the activity is gone.
        timeHandler.removeCallbacks(getScheduleInfo);
    }

    @Override
    public void onStart() {
        super.onStart();
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
    }

    @Subscribe
    public void updateMsg(EventMsg msg) {
        if (msg == null) {
            return;
        }

        if (msg.getFlag().equals("monitor_show_qx_tip")) { // 显示媒体文件操作权限提示
            YqtApplication.getInstance.showPermissionToast("媒体文件权限说明：", "授权通过后，方便为你提供保存文件到你手机的能力");
        }

        if (msg.getFlag().equals("monitor_close_qx_tip")) { // 关闭媒体文件操作权限提示
            YqtApplication.getInstance.closePermissionToast();
        }
    }

    private void initContent() {
        text_dt = (TextView) findViewById(R.id.text_dt);
        text_used = (TextView) findViewById(R.id.text_used);
        text_number = (TextView) findViewById(R.id.text_number);

        refreshListView = (PullToRefreshListView) findViewById(R.id.list);
        jumpingBeans1 = refreshListView.getLoadingLayoutProxy().getJumpingBeans();

        listView = refreshListView.getRefreshableView();

        // The footer is added once at setup so the jumping dots show under the list while the
        // first page loads; endNetData removes it when all pages are loaded.
        if (listView != null && footerView == null) {
            footerView = LayoutInflater.from(context).inflate(R.layout.footer, null);
            footerTitle = (TextView) footerView.findViewById(R.id.footer_title);
            JumpingBeans.Builder builder = JumpingBeans.with(footerTitle);
            builder.appendJumpingDots();
            jumpingBeans2 = builder.build();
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
        llytRefresh.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The retry area stays disabled until setData or notGotNetData enables it again,
                // which blocks repeated taps while a reload is pending.
                llytRefresh.setEnabled(false);
                loading.setVisibility(View.VISIBLE);
                pullToRefresh();
            }
        });

    }

    /**
     * 下拉刷新
     */
    private void pullToRefresh() {
        if (refreshListView != null) {
            refreshListView.smoothScrollTo();

            String label = DateUtils.formatDateTime(context.getApplicationContext(),
                    System.currentTimeMillis(),
                    DateUtils.FORMAT_SHOW_TIME | DateUtils.FORMAT_SHOW_DATE | DateUtils.FORMAT_ABBREV_ALL);

            refreshListView.getLoadingLayoutProxy().setLastUpdatedLabel(label);

            isRefresh = true;
            isEnd = true;
            page = 1;
            // With maxpage back at 1, isEnd becomes true after page 1 unless the response reports
            // more pages.
            maxpage = 1;

            getCheckExportDataRights();
            initNetData();
        }
    }

    /**
     * 获取导出权限
     */
    private void getCheckExportDataRights() {
        // The quota request sends no parameters beyond the base map.
        Map<String, String> params = UrlSigner.getInstance().buildUnsignedParamMap(null);
        ApiClient.getDefaultInstance().checkExportDataRights2(new ResultSubscriber<ExportDataRights>() {

            @Override
            public void onCompleted() {
            }

            @Override
            public void onError(Throwable e) {
                e.printStackTrace();
            }

            @Override
            public void onNext(ExportDataRights o) {
                if (CommonManager.isEqualNonEmpty(o.getCode(), AppConstants.successCode)) {
                    if (o.getRights() != null) {
                        // The daily offline switch takes precedence over the formal switch. For
                        // example, with the daily switch 0 and the formal switch 1, the label
                        // reads "当月已导出" and the limit shown is getMaxExportDataNum; with the daily
                        // switch 1, the label reads "当天已导出" and the limit is
                        // getDailyOfflineExportNum.
                        if (o.getRights().getDailyOfflineExportSwitch() == 1) {
                            text_dt.setText("当天已导出");
                        } else {
                            if (o.getRights().getFormalSwitch() == 1) {
                                text_dt.setText("当月已导出");
                            } else {
                                text_dt.setText("当天已导出");
                            }
                        }
                        text_used.setText(o.getRights().getUsedExportDataNum() + "");

                        if (o.getRights().getDailyOfflineExportSwitch() == 1) {
                            text_number.setText(o.getRights().getDailyOfflineExportNum() + "");
                        } else {
                            text_number.setText(o.getRights().getMaxExportDataNum() + "");
                        }
                    }

                } else if (!CommonManager.isEqualNonEmpty(o.getCode(), "1004")) {
                    ToastUtils.showText(o.getMessage());
                }

            }
        }, params);

    }

    /**
     * 获取数据
     */
    private void initNetData() {
        // Apart from page and pageSize, which come from the fields, the filters are fixed: type
        // and status 0, with an empty time range and keyword.
        String[][] arrayRecord =
                {{"analysicType", "0"},
                        {"analysisStatus", "0"},
                        {"endTime", ""},
                        {"page", String.valueOf(page)},
                        {"pageSize", String.valueOf(pagesize)},
                        {"searchKeyword", ""},
                        {"startTime", ""}
                };
        Map<String, String> params = UrlSigner.getInstance().buildUnsignedParamMap(arrayRecord);

        ApiClient.getDefaultInstance().fetchExportAnalysisList(new ResultSubscriber<ExportAnalysisList>() {

            @Override
            public void onCompleted() {
            }

            @Override
            public void onError(Throwable e) {
                e.printStackTrace();
                // A network error is routed through processNetResult with null, so loading still
                // ends and the failure view can be shown.
                processNetResult(null);
            }

            @Override
            public void onNext(ExportAnalysisList o) {
                processNetResult(o);
            }
        }, params);

    }

    /**
     * A null response or a non-success code leaves list null and only records message, which
     * notGotNetData later displays; a success response may also raise maxpage.
     */
    private void processNetResult(ExportAnalysisList o) {
        List<ExportSentiData> list = null;

        if (o != null) {
            if (CommonManager.isEqualNonEmpty(o.getCode(), AppConstants.successCode)) {
                if (o.getMaxPage() > 0) {
                    maxpage = o.getMaxPage();
                }

                // 当前页面为第一页,则清空数据
                if (Utils.checkEmptyInt(page) == 1) {
                    // 清空list
                    if (adapter != null) {
                        // The existing rows are cleared in place on page 1, so a first page that
                        // comes back empty leaves the list empty behind the failure view.
                        adapter.getList().clear();
                    }
                }

                list = o.getExportList();
                if (!CommonManager.isListNotEmpty(o.getExportList())) {
                    message = o.getMessage();
                }

            } else {
                message = o.getMessage();
            }
        }

        setData(isRefresh, list);
    }

    /**
     * 根据任务ID，获取最新数据
     */
    private void getSingleExportTask() {
        // The ids are joined with a leading comma, which is then cut off. For example, ids
        // {"a","b"} give ",a,b" and then "a,b". The order follows HashSet iteration, not the row
        // order.
        Set<String> needUpdateData = getNeedUpdateData();

        if (CommonManager.isSetNotEmpty(needUpdateData)) {
            String idsString = "";

            Iterator<String> iterator = needUpdateData.iterator();
            while (iterator.hasNext()) {
                String next = iterator.next();
                idsString = idsString + "," + next;
            }

            if (CommonManager.isNotEmpty(idsString)) {
                idsString = idsString.substring(1);
            }

            String[][] strings = {{"ids", idsString}};
            Map<String, String> params = UrlSigner.getInstance().buildUnsignedParamMap(strings);
            ApiClient.getDefaultInstance().fetchSingleExportTask(new ResultSubscriber<AnalysisSolidifyList>() {
                @Override
                public void onCompleted() {

                }

                @Override
                public void onError(Throwable e) {
                    e.printStackTrace();
                }

                @Override
                public void onNext(AnalysisSolidifyList o) {
                    // Only changes to status or export count set this flag; a changed export path
                    // is copied into the row but does not by itself redraw the list.
                    Boolean dataChanged = false;//检测数据是否有改变

                    if (CommonManager.isEqualNonEmpty(o.getCode(), AppConstants.successCode)) {
                        List<OfflineAnalysisKeywordRecord> exportList = o.getExportList();

                        if (CommonManager.isListNotEmpty(exportList)) {
                            // Each returned record is matched by id against every adapter row, and
                            // matching rows are updated in place rather than replaced.
                            for (OfflineAnalysisKeywordRecord offlineAnalysisKeywordRecord : exportList) {
                                if (adapter != null && CommonManager.isListNotEmpty(adapter.getList())) {
                                    for (ExportSentiData exportSentiData : adapter.getList()) {
                                        if (CommonManager.isEqualNonEmpty(offlineAnalysisKeywordRecord.getId(), exportSentiData.getId())) {
                                            if (!CommonManager.isEqualNonEmpty(offlineAnalysisKeywordRecord.getAnalysisStatus() + "", exportSentiData.getAnalysisStatus() + "")) {
                                                dataChanged = true;
                                            }
                                            if (!CommonManager.isEqualNonEmpty(offlineAnalysisKeywordRecord.getExportCount() + "", exportSentiData.getExportCount() + "")) {
                                                dataChanged = true;
                                            }
                                            exportSentiData.setExportPath(offlineAnalysisKeywordRecord.getExportPath());
                                            exportSentiData.setExportCount(offlineAnalysisKeywordRecord.getExportCount());
                                            exportSentiData.setAnalysisStatus(offlineAnalysisKeywordRecord.getAnalysisStatus());
                                        }
                                    }
                                }
                            }
                            if (adapter != null && dataChanged) {
                                adapter.notifyDataSetChanged();
                            }
                        }
                    }
                }
            }, params);
        }

    }

    /**
     * 获取分析状态为2或4、需要更新的数据ID集合
     */
    private Set<String> getNeedUpdateData() {
        // Only rows with status 2 or 4 are queried again; the result is empty when no such rows
        // exist, and getSingleExportTask then sends nothing.
        Set<String> needUpdateList = new HashSet<>();
        List<ExportSentiData> dataList;
        if (CommonManager.isListNotEmpty(adapter.getList())) {
            dataList = adapter.getList();
            for (ExportSentiData exportSentiData : dataList) {
                if (exportSentiData.getAnalysisStatus() == 2 || exportSentiData.getAnalysisStatus() == 4) {
                    needUpdateList.add(exportSentiData.getId());
                }
            }
        }
        return needUpdateList;
    }


    private void endNetData() {
        if (adapter != null) {
            // onScroll requests the next page only after this flag is set, so a new page cannot be
            // requested until the previous response has been handled.
            adapter.setLoadFinished(true);
        }

        if (listView != null) {
            // 是否完全刷新完成
            if (!isEnd && footerView == null) {
                footerView = LayoutInflater
                        .from(context)
                        .inflate(R.layout.footer, null);
                footerTitle = (TextView) footerView.findViewById(R.id.footer_title);
                JumpingBeans.Builder builder = JumpingBeans.with(footerTitle);
                builder.appendJumpingDots();
                jumpingBeans2 = builder.build();
                listView.addFooterView(footerView);
            }

            // Once every page is loaded, the footer is detached and its dots stop; footerView is
            // set to null so a later load can add a new one.
            if (isEnd && adapter != null && footerView != null) {
                listView.removeFooterView(footerView);
                footerView = null;
                jumpingBeans2.stopJumping();
            }
        }

        pullToRefreshComplete();
    }

    private void pullToRefreshComplete() {
        if (refreshListView != null) {
            refreshListView.onRefreshComplete(); // 通知刷新完成
            refreshListView.smoothScrollBack();
        }
    }

    private void setData(boolean isRefresh, List<ExportSentiData> list) {
        // 数据不为空,则填充适配器中
        if (CommonManager.isListNotEmpty(list)) {
            // Append mode applies only when an adapter already exists; the first non-empty result
            // always goes through the create branch below.
            if (adapter != null && !isRefresh) {
                adapter.addList(list);
            } else {
                this.isRefresh = false;
                // 数据为null，则显示文字
                if (!CommonManager.isListNotEmpty(list)) {

                    notGotNetData();

                } else {

                    if (adapter == null) {
                        // The adapter and the scroll listener are created once, on the first
                        // non-empty result; later refreshes only swap the list.
                        adapter = new ExportSentiAdapter(this);
                        adapter.setList(list);
                        listView.setAdapter(adapter);

                        refreshListView.setOnScrollListener(new AbsListView.OnScrollListener() {

                            @Override
                            public void onScrollStateChanged(AbsListView view, int scrollState) {

                            }

                            @Override
                            public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
                                // 判断是否滚动到底部
                                if (adapter != null && !ExportCenterActivity.this.isRefresh && page <= maxpage && adapter.isLoadFinished() && firstVisibleItem > adapter.getCount() - visibleItemCount + 1 && !isEnd) {
                                    page = page + 1;
                                    // Cleared at once so that the many onScroll calls during a
                                    // fling do not request the same page twice.
                                    adapter.setLoadFinished(false);
                                    initNetData();
                                }
                            }
                        });

                        loading.setVisibility(View.GONE);
                        llytRefresh.setEnabled(true);
                        llytRefresh.setVisibility(View.GONE);
                    } else {
                        if (isRefresh) {
                            // A refresh with an existing adapter replaces its rows and hides the
                            // retry area.
                            adapter.setList(list);

                            loading.setVisibility(View.GONE);
                            llytRefresh.setEnabled(true);
                            llytRefresh.setVisibility(View.GONE);
                        }
                    }


                }
            }
        }

        // For example, page 2 of 3 leaves isEnd false, while page 3 of 3 sets it to true.
        isEnd = page >= maxpage;
        if (!CommonManager.isListNotEmpty(list)) {
            if (!this.isRefresh) {
                // An empty next page rolls the counter back, so the same page is requested again
                // on a later scroll. For example, if page 3 comes back empty, page returns to 2.
                page = page - 1;
            } else {
                // An empty or failed refresh shows the retry area instead of the list.
                notGotNetData();
            }
        }
        endNetData();
    }

    /**
     * Shows the server's message when one was recorded and a fixed fallback otherwise, and
     * re-enables the retry area.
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

}
