/*
 * Shows a paged, pull-to-refresh list of emergency export logs with delete and PDF download
 * actions. onCreate inflates the layout, wires the list, footer and reload view in initContent,
 * then requests page 1. Each response goes through processNetResult into setData, which builds or
 * extends the adapter, derives isEnd from page and maxpage, and then lets endNetData add or remove
 * the loading footer. Scrolling near the end increments page and requests the next one, while
 * pull-to-refresh, the reload view and the listToTop and pullToRefresh runnables reset to page 1.
 * page, maxpage, isEnd, isRefresh and the adapter's load-finished flag are the state these paths
 * share.
 */
package com.jaltero.yq.fragment;

import android.Manifest;
import android.os.Bundle;
import android.text.format.DateUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import app.network.RxSchedulers;
import rx.schedulers.Schedulers;
import app.network.ApiClient2;
import app.network.ResponseSubscriber;

import app.api.ApiClient;
import app.api.UrlSigner;
import app.config.AppConstants;
import app.ui.widget.PermissionChecker;

import api.workbench.WorkbenchApi;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.EventBus;

import com.lxj.xpopup.interfaces.OnConfirmListener;

import com.google.android.material.snackbar.Snackbar;
import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.xd.publicopinion.R;
import com.jaltero.assistant.model.Response;
import com.jaltero.manager.CommonManager;
import com.jaltero.net.response.BaseResponse;
import com.jaltero.pojo.AnalysisTask;
import com.jaltero.pojo.EmergencyExportLog;
import com.jaltero.pojo.PageResponse;
import com.jaltero.pojo.event.AddAnalyEvent;
import com.jaltero.utils.SnackBarUtil;
import com.jaltero.utils.ToastUtils;
import com.jaltero.utils.Utils;
import com.jaltero.yq.adapter.EmergencyExportAdapter;

import io.reactivex.functions.Consumer;

import java.util.List;
import java.util.Map;

import net.frakbot.jumpingbeans.JumpingBeans;

import com.lxj.xpopup.XPopup;

import com.tbruyelle.rxpermissions2.RxPermissions;

import subscriber.ResultSubscriber;

public class EmergencyExportFragment extends PrivateFragment {
    private PullToRefreshListView refreshListView;
    private ListView listView;
    private JumpingBeans jumpingBeans1, jumpingBeans2;
    private TextView footerTitle;
    private EmergencyExportAdapter adapter;
    /**
     * Text for the reload view. processNetResult sets it to a server message, to a no-data text,
     * or to empty.
     */
    private String message;
    /**
     * page is 1-based. maxpage takes the server value only when it is positive and is reset to 1
     * on refresh.
     */
    private int maxpage, page, pagesize;
    /**
     * Comma-separated tickets rebuilt by refreshTaskIds and cleared in onDestroy.
     */
    private String tickets = "";
    private View headerView1, footerView;// 加载头尾布局
    private boolean isEnd, isRefresh;// 是否是最后一页，是否是刷新
    private RelativeLayout llytRefresh;// 加载异常重新加载布局
    private ProgressBar loading;// 重新加载读取按钮
    private TextView info;// 加载异常显示文字
    private Snackbar snackbar;

    /**
     * Sends the task id unsigned. On a success code, the row at position is removed locally and
     * the list redrawn without refetching. Errors are only printed, so the row stays.
     */
    private void deleteEmergencyReport(EmergencyExportLog aLog, int position) {
        String[][] parameters = {{"taskId", aLog.getTaskId() + ""}};
        Map<String, String> param = UrlSigner.getInstance().buildUnsignedParamMap(parameters);
        ApiClient.getDefaultInstance().deleteEmergencyReport2(new ResultSubscriber<BaseResponse>() {

            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
                e.printStackTrace();
            }

            @Override
            public void onNext(BaseResponse baseResponse) {
                if (CommonManager.isEqualNonEmpty(baseResponse.getCode(), AppConstants.successCode)) {
                    adapter.getList().remove(position);
                    adapter.notifyDataSetChanged();
                }
            }
        }, param);
    }

    /**
     * Marks the current load finished and matches the footer to isEnd. When more pages remain and
     * there is no footer, one is inflated with animated dots. On the last page, an existing footer
     * is removed and its animation stopped. The pull-to-refresh indicator is ended in every case.
     */
    private void endNetData() {
        if (null != this.adapter) {
            this.adapter.setLoadFinished(true);
        }
        if (null != listView) {
            if (!isEnd && null == footerView) {// 上拉加载更多
                this.footerView = LayoutInflater.from(context).inflate(R.layout.footer, null);
                this.footerTitle = (TextView) footerView.findViewById(R.id.footer_title);
                this.jumpingBeans2 = JumpingBeans.with(footerTitle).appendJumpingDots().build();
                this.listView.addFooterView(footerView);
            }
            // Requires an adapter, so a footer added before any data has arrived is kept even when
            // isEnd is true.
            if (isEnd && null != adapter && null != footerView) {
                listView.removeFooterView(footerView);
                footerView = null;
                this.jumpingBeans2.stopJumping();
            }
        }
        pullToRefreshComplete();
    }


    /**
     * Requests the PDF for the task ticket as a Base64 string on an IO thread. On a success code
     * it is saved through Utils.downLoadFileBase64, named after the incident title plus the
     * current time, e.g. title + 14时05分09秒 + .pdf. Failures fall to the ResponseSubscriber
     * defaults.
     */
    private void getExportPdfDoc(EmergencyExportLog aLog, int position) {
        String[][] parameters = {{"ticket", aLog.getTaskTicket()}, {"exportType", "pdf"}};
        Map<String, String> param = UrlSigner.getInstance().buildUnsignedParamMap(parameters);
        ApiClient2.getInstance()
                .create(WorkbenchApi.class)
                .getExportPdfDoc(param).subscribeOn(Schedulers.io())
                .subscribe(new ResponseSubscriber<Response<String>>(requireActivity()) {

                    @Override
                    public void onSuccess(Response<String> data) {
                        if (CommonManager.isEqualNonEmpty(data.getCode(), AppConstants.successCode)) {
                            Utils.downLoadFileBase64(data.getData(), aLog.getIncidentTitle() + CommonManager.getCurrentTime("HH时mm分ss秒"), ".pdf", requireActivity());
                        }
                    }

                    @Override
                    public void onFailure(Response<String> response) {
                        super.onFailure(response);
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                    }
                });
    }

    /**
     * Copies the entries of bundle into a fresh Bundle set as arguments, so later puts into the
     * caller's bundle do not reach the fragment.
     */
    public static EmergencyExportFragment init(Bundle bundle) {
        EmergencyExportFragment fragment = new EmergencyExportFragment();
        Bundle args = new Bundle();
        args.putAll(bundle);
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Must run after parent is inflated. It adds the loading footer up front so it shows while
     * page 1 loads, and routes pull gestures to pullToRefresh. Tapping the reload view disables it
     * and shows its spinner until abortNetData or notGotNetData enables it again.
     */
    private void initContent() {
        // pullToRegresh插件
        refreshListView = (PullToRefreshListView) parent.findViewById(R.id.list);
        jumpingBeans1 = refreshListView.getLoadingLayoutProxy().getJumpingBeans();
        listView = refreshListView.getRefreshableView();
        if (null != listView && null == footerView) {// 上拉加载更多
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
        // 断网，异常界面中的重新加载
        llytRefresh = (RelativeLayout) findViewById(R.id.refresh);
        // loading and info are searched in parent only, without the activity fallback of
        // findViewById.
        loading = (ProgressBar) parent.findViewById(R.id.loading);
        info = (TextView) parent.findViewById(R.id.info);
        llytRefresh.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // A disabled view gets no clicks, so repeated taps do not start another reload
                // while one is pending.
                llytRefresh.setEnabled(false);
                loading.setVisibility(View.VISIBLE);
                pullToRefresh();
            }
        });
    }

    /**
     * 加载数据
     */
    private void initNetData() {
        // Offline or device not ready: no request is sent, the refresh indicator is stopped and
        // the reload view is enabled again.
        if (!CommonManager.isNetworkConnected()) {
            CommonManager.showShortToast(AppConstants.networkStatusMessage);
            abortNetData();
            return;
        }
        if (!CommonManager.checkDeviceAndConnectivity()) {
            abortNetData();
            return;
        }
        // Sends page and pagesize with an empty keyword and time range. For example, the second
        // page asks for page=2, pageSize=20.
        String[][] parameters = {{"searchKeyword", ""}, {"page", page + ""}, {"pageSize", pagesize + ""},
                {"startTime", ""}, {"endTime", ""}};

        Map<String, String> param = UrlSigner.getInstance().buildUnsignedParamMap(parameters);
        // A network error is handled like an empty result. processNetResult(null) leaves message
        // empty, so a first load shows the generic failure text and a later page is rolled back.
        ApiClient.getInstance(false).fetchEmergencyExportLogs(new ResultSubscriber<PageResponse<List<EmergencyExportLog>>>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
                e.printStackTrace();
                processNetResult(null);
            }

            @Override
            public void onNext(PageResponse<List<EmergencyExportLog>> listPageResponse) {
                processNetResult(listPageResponse);
            }
        }, param);
    }

    // 无网络加载数据失败，显示断网异常界面
    private void notGotNetData() {
        // Shows the reload view with its spinner hidden, displaying message, or a generic failure
        // text when message is empty.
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
     * Turns a response into a list and a message. On a success code, the list is taken and message
     * becomes the no-data text, shown only if notGotNetData runs. Otherwise the server message is
     * kept, unless handleResponseCode returns true, which blanks it. A null result leaves the list
     * null and message empty.
     */
    private void processNetResult(PageResponse<List<EmergencyExportLog>> result) {
        List<EmergencyExportLog> list = null;
        message = "";
        if (result != null) {
            if (CommonManager.isEqualNonEmpty(result.getCode(), AppConstants.successCode)) {// 正常返回
                if (result.getMaxPage() > 0) {
                    maxpage = result.getMaxPage();
                }
                list = result.getList();
                message = "暂无数据";
            } else {
                message = result.getMessage();
                if (CommonManager.handleResponseCode(result.getCode(), result.getMessage(), false)) {
                    message = "";
                }
            }
        }
        setData(list);
    }

    /**
     * Sets isRefresh and isEnd, resets page and maxpage to 1, stamps the last-updated label with
     * the current date and time, and reloads. isRefresh keeps the scroll listener from asking for
     * more pages until setData clears it. Does nothing before initContent has found the list.
     */
    private void pullToRefresh() {
        if (null != refreshListView) {
            refreshListView.smoothScrollTo();
            String label = DateUtils.formatDateTime(context.getApplicationContext(), System.currentTimeMillis(),
                    DateUtils.FORMAT_SHOW_TIME | DateUtils.FORMAT_SHOW_DATE | DateUtils.FORMAT_ABBREV_ALL);
            refreshListView.getLoadingLayoutProxy().setLastUpdatedLabel(label);
            isRefresh = true;
            isEnd = true;
            page = 1;
            maxpage = 1;
            initNetData();
        }
    }

    /**
     * Undoes a next-page request that was never sent, so scrolling can retry. For example, offline
     * at page 3, page falls back to 2 and loading is marked finished. On a refresh, page stays 1.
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

    private void pullToRefreshComplete() {
        if (null != refreshListView) {
            refreshListView.onRefreshComplete();
            refreshListView.smoothScrollBack();
        }
    }

    /**
     * Joins the tickets of tasks with analysis status 1 to 4 into a comma-separated string, e.g.
     * tickets A and B give "A,B". Other statuses are skipped, and an empty or null list leaves it
     * empty.
     */
    private void refreshTaskIds(List<AnalysisTask> list) {
        tickets = "";
        if (CommonManager.isListNotEmpty(list)) {
            for (int i = 0; i < list.size(); i++) {
                AnalysisTask analysisTask = list.get(i);
                if (analysisTask.getAnalysisStatus() == 1 || analysisTask.getAnalysisStatus() == 2 || analysisTask.getAnalysisStatus() == 3 || analysisTask.getAnalysisStatus() == 4) {
                    if (CommonManager.isNotEmpty(tickets)) {
                        tickets = tickets + "," + analysisTask.getTaskTicket();
                    } else {
                        tickets = analysisTask.getTaskTicket() + "";
                    }
                }
            }
        }
    }

    /**
     * Order matters here. The adapter is built or the page appended first, then page is rolled
     * back on an empty page, then isEnd is derived from page and maxpage, and finally the footer is
     * updated.
     */
    private void setData(final List<EmergencyExportLog> list) {
        if (CommonManager.isListNotEmpty(list)) {// 正确加载返回数据
            // isRefresh is cleared only here, so only a non-empty response ends refresh mode.
            // After an empty refresh it stays true, and scrolling requests no pages.
            if (null == adapter || isRefresh) {// 第一次加载，或者下拉刷新
                isRefresh = false;
                if (CommonManager.isListNotEmpty(list)) {
                    // On refresh a new adapter replaces the old one, and the scroll listener is
                    // set again with it.
                    adapter = new EmergencyExportAdapter(getActivity());
                    adapter.setListener(new EmergencyExportAdapter.ExportActionListener() {
                        @Override
                        public void onDelete(EmergencyExportLog aLog, int position) {
                            // Asks for confirmation before deleting. position is the row index the
                            // adapter reported, which deleteEmergencyReport removes after success.
                            new XPopup
                                    .Builder(getContext())
                                    .asConfirm("确认", "确定要删除吗?", new OnConfirmListener() {
                                        @Override
                                        public void onConfirm() {
                                            deleteEmergencyReport(aLog, position);
                                        }
                                    }).show();

                        }

                        @Override
                        public void onDownload(EmergencyExportLog aLog, int position) {
                            // Only status 5 leads to a download. Status 0 shows an export failure,
                            // and any other status shows a still-generating notice. Both of those
                            // branches jump to the top and schedule a refresh through listToTop.
                            if (aLog.getAnalysisStatus() == 5) {
                                // The permission rationale snackbar is shown only while the
                                // permission is missing, and it is dismissed once the request
                                // answers.
                                if (new PermissionChecker(context).hasMissingPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
                                    snackbar = SnackBarUtil.getSnackBar(requireActivity(), refreshListView, "媒体文件权限说明：", "用于下载图片、文件等场景");
                                    snackbar.show();
                                }
                                new RxPermissions(requireActivity())
                                        .request(Manifest.permission.WRITE_EXTERNAL_STORAGE)
                                        .subscribe(new Consumer<Boolean>() {
                                            @Override
                                            public void accept(Boolean aBoolean) throws Exception {
                                                if (snackbar != null) {
                                                    snackbar.dismiss();
                                                }
                                                if (!aBoolean) {
                                                    ToastUtils.showText("没有存储权限");
                                                } else {
                                                    getExportPdfDoc(aLog, position);
                                                }
                                            }
                                        });

                            } else if (aLog.getAnalysisStatus() == 0) {
                                ToastUtils.showText("报告导出失败！");
                                if (timeHandler != null) {
                                    timeHandler.post(listToTop);
                                }
                            } else {
                                ToastUtils.showText("报告生成中");
                                if (timeHandler != null) {
                                    timeHandler.post(listToTop);
                                }
                            }
                        }
                    });
                    adapter.setList(list);
                    listView.setAdapter(adapter);
                    refreshListView.setOnScrollListener(new AbsListView.OnScrollListener() {
                        @Override
                        public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount,
                                             int totalItemCount) {
                            // Loads the next page when the adapter is idle, no refresh runs, isEnd
                            // is false and the first visible row passes count minus visible plus
                            // 1. With getCount() 20 and 8 rows visible, firstVisibleItem must
                            // exceed 13. page is raised before the request, so abortNetData or an
                            // empty result must lower it again.
                            if (null != adapter && !isRefresh && page <= maxpage && adapter.isLoadFinished()
                                    && firstVisibleItem > (adapter.getCount() - visibleItemCount + 1) && !isEnd) {// 下滑加载下一页
                                page++;
                                adapter.setLoadFinished(false);
                                initNetData();
                            }
                        }

                        @Override
                        public void onScrollStateChanged(AbsListView view, int scrollState) {

                        }
                    });
                    loading.setVisibility(View.GONE);// 重新加载数据后，隐藏读取图
                    llytRefresh.setEnabled(true);
                    llytRefresh.setVisibility(View.GONE);// 加载出来数据后，隐藏断网异常界面
                } else {
                    notGotNetData();// 加载数据失败，显示断网异常的加载刷新界面
                }
            } else {// 加载下一页，追加数据
                // Appending keeps isRefresh false and reuses the existing adapter and scroll
                // listener.
                adapter.addList(list);
            }
        } else if (null == adapter || isRefresh) {// 不存在返回数据
            // A null or empty first page or refresh, including failures, shows the reload view
            // with the message set in processNetResult. An empty later page keeps the list.
            notGotNetData();
        }
        // An empty or failed page undoes the increment made before the request, e.g. page 3 with
        // no rows falls back to 2. During a refresh, page stays 1.
        if (!CommonManager.isListNotEmpty(list)) {
            if (!isRefresh) {
                page--;
            }
        }
        // After a refresh with maxpage 1, page 1 makes isEnd true and the footer is removed. With
        // maxpage 5, isEnd stays false until page 5 has loaded.
        isEnd = page >= maxpage ? true : false;
        endNetData();// 对尾布局等置空
    }

    //----------------------------事件监听--------------------------------//
    @Subscribe
    public void addAnaly(AddAnalyEvent event) {
        // An "add" event scrolls to the top and schedules a refresh. Other types are ignored.
        if (CommonManager.isEqualNonEmpty(event.type, "add")) {
            timeHandler.post(listToTop);
        }
    }

    /**
     * Scrolls to the first row, then posts pullToRefresh with AppConstants.pollIntervalSeconds as
     * postDelayed's delay in milliseconds.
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

    //----------------------------系统自带-------------------------------//
    @Override
    public void getIntentData() {
        super.getIntentData();
    }

    @Override
    public void initLoading() {
        // Runs from the base onCreate before the layout exists. It starts in refresh mode on page
        // 1 with 20 rows per page, so the first non-empty response builds the adapter.
        super.initLoading();
        isRefresh = true;
        isEnd = true;
        page = 1;
        pagesize = 20;
    }

    @Override
    public View onCreate(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Sets context, arguments and paging state first, because initContent and initNetData
        // depend on context and page.
        super.onCreate(inflater, container, savedInstanceState);
        // The base onCreate returns parent, so it must be assigned here before
        // initContent looks up views in it.
        parent = inflater.inflate(R.layout.fragment_analy_lists, container, false);
        initContent();
        initNetData();
        return parent;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        tickets = "";
        // Without an adapter, setData treats the next response as a first load.
        adapter = null;
    }

    @Override
    public void onPause() {
        super.onPause();
        // Both dot animations stop here, but onResume rebuilds only the footer one.
        jumpingBeans1.stopJumping();
        jumpingBeans2.stopJumping();
    }

    @Override
    public void onResume() {
        super.onResume();
        if (null != footerTitle) {
            // Rebuilds the footer animation stopped in onPause.
            this.jumpingBeans2 = JumpingBeans.with(footerTitle).appendJumpingDots().build();
        }
        if (null != adapter) {
            adapter.notifyDataSetChanged();
        }
        // The check avoids a second registration on repeated resumes. With onStop unregistering,
        // events arrive only between onResume and onStop.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
    }

    @Override
    public void onStop() {
        super.onStop();
        EventBus.getDefault().unregister(this);
    }
}
