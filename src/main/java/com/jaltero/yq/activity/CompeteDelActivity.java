/*
 * Shows a paged, pull-to-refresh list of competitor analyses requested with queryStatus 2. The
 * first pass reads the last saved first page from preferences (isConnect false) and shows it.
 * listToTop then schedules a delayed network refresh through pullToRefresh. Each result, cached or
 * fetched, goes from processNetResult to setData, which either replaces the adapter on a refresh
 * or appends a page. endNetData then updates the loading footer and ends the pull gesture. Paging
 * depends on the shared fields page, maxpage, isRefresh, isConnect and isEnd, plus the adapter's
 * load-finished flag.
 */
package com.jaltero.yq.activity;

import android.os.Bundle;
import android.text.format.DateUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AbsListView;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import rx.android.schedulers.AndroidSchedulers;

import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.xd.publicopinion.R;
import com.jaltero.manager.CommonManager;
import com.jaltero.pojo.CompeteAnaly;
import com.jaltero.pojo.CpaLists;

import app.adapter.CompeteAnalyAdapter;
import app.api.ApiClient;
import app.api.UrlSigner;
import app.config.AppConstants;
import app.database.UserSession;

import net.frakbot.jumpingbeans.JumpingBeans;

import rx.schedulers.Schedulers;

import rx.Observable;

import com.google.gson.Gson;

import subscriber.ReportSubscriber;
import subscriber.ResultSubscriber;
import java.util.List;
import java.util.Map;

public class CompeteDelActivity extends SwipeBackActivity {
    private PullToRefreshListView refreshListView;
    private ListView listView;
    private View footerView, headerView1;
    private TextView footerTitle, info;
    private CompeteAnalyAdapter adapter;
    private JumpingBeans jumpingBeans1, jumpingBeans2;
    /**
     * page is the 1-based page last requested. maxpage is taken only from positive server values
     * and is reset to 1 by pullToRefresh. pagesize is sent as the page size, 20 after initLoading.
     */
    private int page, pagesize, maxpage;
    /**
     * isConnect false means a result comes from the preference cache and true means from the
     * network. isRefresh marks that the next result replaces the list instead of appending. isEnd
     * blocks the scroll listener once page reaches maxpage.
     */
    private boolean isRefresh, isConnect, isEnd;
    /**
     * message keeps the server's error text for notGotNetData. analyCacheUrl is also the
     * preference key under which the first page is saved.
     */
    private String message, analyCacheUrl;
    private RelativeLayout llytRefresh;
    private ProgressBar loading;
    private int analyType;

    @Override
    public void initLoading() {
        // These starting values put initNetData in cache mode on page 1, with the next result
        // treated as a refresh.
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
        setContentView(R.layout.activity_compete_del);
        initHeader();
        setHeader();
        initContent();
        initNetData();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Rebuilds the footer's jumping dots, which onPause stops.
        if (footerTitle != null) {
            jumpingBeans2 = JumpingBeans.with(footerTitle)
                    .appendJumpingDots()
                    .build();
        }
        if (adapter != null) {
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
    public void setHeader() {
        super.setHeader();
        setText(com.xd.publicopinion.yqt.R.id.header_center_title, "删除竞品分析");
        setResourcesColor(R.id.header, getResources().getColor(R.color.color_head));
    }

    private void initContent() {
        refreshListView = (PullToRefreshListView) findViewById(R.id.list);
        // jumpingBeans1 is the pull header's loading animation, stopped again in onPause.
        jumpingBeans1 = refreshListView.getLoadingLayoutProxy().getJumpingBeans();
        listView = refreshListView.getRefreshableView();

        // Adds the loading footer up front. endNetData removes it on the last page and adds a new
        // one when more pages exist.
        if (listView != null && footerView == null) {
            footerView = LayoutInflater.from(context).inflate(R.layout.footer, null);
            footerTitle = (TextView) footerView.findViewById(R.id.footer_title);
            jumpingBeans2 = JumpingBeans.with(footerTitle)
                    .appendJumpingDots()
                    .build();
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
            public void onClick(View view) {
                // Disabling the retry panel blocks repeated taps until a result or a failed
                // connectivity check enables it again.
                llytRefresh.setEnabled(false);
                loading.setVisibility(View.VISIBLE);
                pullToRefresh();
            }
        });
    }

    private void initNetData() {
        // The same string keys the cached JSON in preferences, which processNetResult writes only
        // for page 1.
        analyCacheUrl = AppConstants.apiUrl + "v2/auth/analysis/list.xhtml?userEncode=" +
                UserSession.getUserEncode2() + "&queryStatus=2";
        // Cache branch: parses the saved first page on an io thread and delivers it on the main
        // thread. A parse failure reaches onError and becomes a null result.
        if (!isConnect) {
            Observable.create(new Observable.OnSubscribe<CpaLists>() {
                @Override
                public void call(final rx.Subscriber<? super CpaLists> r) {
                    String jsonStr = CommonManager.getPrefString(CommonManager.httpPrefName, analyCacheUrl, "");
                    CpaLists cpaLists = new Gson().fromJson(jsonStr, CpaLists.class);
                    r.onNext(cpaLists);
                    r.onCompleted();
                }
            }).subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new ReportSubscriber<CpaLists>() {
                        @Override
                        public void onNext(CpaLists list) {
                            processNetResult(list);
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
            // Both connectivity failures re-enable the retry panel, hide the spinner and end the
            // pull gesture, since no result will reach setData.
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

            // Page and size go as strings. page is 1 after a refresh, or the value the scroll
            // listener incremented.
            String[][] userParam = new String[][]{
                    {"queryStatus", "2"},
                    {"page", page + ""},
                    {"pagesize", pagesize + ""}
            };
            Map<String, String> param = UrlSigner.getInstance().buildUnsignedParamMap(userParam);
            ApiClient.getDefaultInstance()
                    .fetchCpaAnalysis(new ResultSubscriber<CpaLists>() {
                        @Override
                        public void onNext(CpaLists list) {
                            processNetResult(list);
                        }

                        @Override
                        public void onCompleted() {
                        }

                        @Override
                        public void onError(Throwable e) {
                            processNetResult(null);
                        }

                    }, param);
        }

    }


    private void processNetResult(CpaLists list) {
        // data stays null for a missing or failed response, and setData treats that as empty.
        List<CompeteAnaly> data = null;
        if (list != null) {
            if (CommonManager.isEqualNonEmpty(list.getCode(), AppConstants.successCode)) {
                // A non-positive maxPage keeps the previous limit instead of overwriting it.
                if (list.getMaxPage() > 0) {
                    maxpage = list.getMaxPage();
                }
                // Only the first page is saved, so the cache holds the top of the list that the
                // next start shows.
                if (page == 1) {
                    Gson convert = new Gson();
                    String str = convert.toJson(list);
                    CommonManager.putStringPref(CommonManager.httpPrefName, analyCacheUrl, str);
                }
                data = list.getListPaInfo();
            } else {
                // set null data
                message = list.getMessage();
                // When handleResponseCode returns true for a network result, the message is
                // cleared and notGotNetData falls back to its generic failure text.
                if (isConnect && CommonManager.handleResponseCode(list.getCode(), list.getMessage(), false)) {
                    message = "";
                }
            }
        }
        setData(data);
    }

    //下拉刷新
    private void pullToRefresh() {
        if (refreshListView != null) {
            refreshListView.smoothScrollTo();
            final String label = DateUtils.formatDateTime(context.getApplicationContext(),
                    System.currentTimeMillis(),
                    DateUtils.FORMAT_SHOW_TIME | DateUtils.FORMAT_SHOW_DATE | DateUtils.FORMAT_ABBREV_ALL);
            refreshListView.getLoadingLayoutProxy()
                    .setLastUpdatedLabel(label);
            // Resets to page 1 in network mode with maxpage 1 and isEnd true, so the scroll
            // listener stays idle until the server reports how many pages exist.
            isConnect = true;
            isRefresh = true;
            isEnd = true;
            page = 1;
            maxpage = 1;
            initNetData();
        }
    }

    //刷新完成
    private void pullToRefreshComplete() {
        if (refreshListView != null) {
            refreshListView.onRefreshComplete();
            refreshListView.smoothScrollBack();
        }
    }


    private void setData(List<CompeteAnaly> data) {
        // A result is applied if it has rows, or if it is a network refresh, so an empty refresh
        // can show the retry panel. An empty cache read or an empty extra page skips straight to
        // the bookkeeping below.
        if (CommonManager.isListNotEmpty(data) || (isRefresh && isConnect)) {
            // Appending path: a later page is added to the existing adapter.
            if (adapter != null && !isRefresh) {
                adapter.addList(data);
                adapter.notifyDataSetChanged();
            } else {
                // Clearing isRefresh here means the next result appends, unless pullToRefresh sets
                // it again.
                isRefresh = false;
                if (!CommonManager.isListNotEmpty(data) && isConnect) {
                    notGotNetData();
                } else {
                    // Each refresh that has rows builds a new adapter, which drops the pages
                    // loaded before.
                    adapter = new CompeteAnalyAdapter(this, true);
                    adapter.setList(data);
                    listView.setAdapter(adapter);
                    refreshListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                        @Override
                        public void onItemClick(AdapterView<?> adapterView, final View view, int position, long l) {
                        }
                    });


                    // 监听滚动，接近列表底部时加载下一页
                    refreshListView.setOnScrollListener(new AbsListView.OnScrollListener() {

                        @Override
                        public void onScrollStateChanged(AbsListView view, int scrollState) {
                        }

                        @Override
                        public void onScroll(AbsListView view, int firstVisibleItem,
                                             int visibleItemCount, int totalItemCount) {

                            // Loads the next page when the list is near the bottom, no refresh is
                            // running, no load is in flight and pages remain. Example: with 20
                            // rows in the adapter and 8 visible, it fires once firstVisibleItem
                            // exceeds 13.
                            if (adapter != null && !isRefresh && page <=
                                    maxpage && adapter.isLoadFinished() && firstVisibleItem > (adapter.getCount()
                                    - visibleItemCount + 1) && !isEnd) {
                                page++;
                                // Marking the adapter unfinished stops further scroll events from
                                // requesting again until endNetData marks it finished.
                                adapter.setLoadFinished(false);
                                isConnect = true;


                                initNetData();
                            }
                        }
                    });

                    loading.setVisibility(View.GONE);
                    llytRefresh.setEnabled(true);
                    llytRefresh.setVisibility(View.GONE);
                }

            }
        }
        // After showing cached data, jump to the top and schedule a real network refresh.
        if (!isConnect) {
            timeHandler.post(listToTop);
        }
        // Example: page 3 with maxpage 3 sets isEnd, which stops paging and makes endNetData
        // remove the footer.
        isEnd = page >= maxpage;
        // An empty appended page undoes the scroll listener's page++, so the same page is asked
        // for next time.
        if (!CommonManager.isListNotEmpty(data) && !isRefresh) {
            page--;
        }
        endNetData();
    }

    //数据加载完,处理footerview等
    private void endNetData() {
        if (adapter != null) {
            // Lets the scroll listener request again.
            adapter.setLoadFinished(true);
        }
        if (listView != null) {
            if (!isEnd) {
                if (footerView == null) {
                    footerView = LayoutInflater.from(context).inflate(R.layout.footer, null);
                    footerTitle = (TextView) footerView.findViewById(R.id.footer_title);
                    jumpingBeans2 = JumpingBeans.with(footerTitle)
                            .appendJumpingDots()
                            .build();
                    listView.addFooterView(footerView);
                }
            }
            // On the last page the footer is dropped and its dots stopped. footerView is nulled so
            // the branch above can add a new footer later.
            if (isEnd && adapter != null && footerView != null) {
                listView.removeFooterView(footerView);
                footerView = null;
                jumpingBeans2.stopJumping();
            }
        }
        pullToRefreshComplete();
    }


    /**
     * Shows the retry panel with the kept server message, or with a generic failure text when
     * there is none.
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

    /**
     * Posted after a cached result: selects the first row, then schedules the pullToRefresh
     * runnable after AppConstants.refreshDelayMillis.
     */
    public Runnable listToTop = new Runnable() {
        @Override
        public void run() {
            if (listView != null) {
                listView.setSelection(0);
            }
            timeHandler.postDelayed(pullToRefresh, AppConstants.refreshDelayMillis);
            timeHandler.removeCallbacksAndMessages(listToTop);
        }
    };
    public Runnable pullToRefresh = new Runnable() {
        @Override
        public void run() {
            // This unqualified call resolves to the pullToRefresh method, not to this field.
            pullToRefresh();
            timeHandler.removeCallbacksAndMessages(pullToRefresh);
        }
    };
}
