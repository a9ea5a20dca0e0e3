/*
 * Shows the push messages of the user from UserSession in a pull-to-refresh list, first from a
 * cached copy of the first page and then from the server. initNetData picks the source by
 * isConnect: false reads JSON cached in preferences under newCacheUrl, true calls the API for the
 * current page. processNetResult handles each result: it updates paging state, re-caches page 1,
 * then calls setData and endNetData. setData either replaces the list through a new adapter or
 * appends a page, and after a cache load it posts listToTop, which schedules a live pullToRefresh.
 * Paging state (page, maxpage, isRefresh, isEnd) is shared by all these callbacks.
 */
package com.jaltero.yq.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.format.DateUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AbsListView;
import android.widget.AdapterView;
import android.widget.FrameLayout;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import rx.android.schedulers.AndroidSchedulers;

import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.xd.publicopinion.R;
import com.jaltero.manager.CommonManager;
import com.jaltero.pojo.News;
import com.jaltero.pojo.PushNewsLists;
import com.jaltero.widget.HackyViewPager;
import com.jaltero.yq.adapter.NewsAdapter;

import app.config.AppConstants;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import net.frakbot.jumpingbeans.JumpingBeans;

import com.google.gson.Gson;

import app.database.UserSession;

import subscriber.ResultSubscriber;
import subscriber.ReportSubscriber;

import app.api.ApiClient2;
import app.api.UrlSigner;

import rx.Observable;

public class PushMessageActivity extends SwipeBackActivity {
    private PullToRefreshListView refreshListView;
    private ListView listView;
    private View headerView;
    private View footerView;
    /**
     * Last page number the server reported; only positive values overwrite it, and pullToRefresh
     * resets it to 1.
     */
    private int maxpage;
    /**
     * One-based page to request next; scrolling raises it, and processNetResult lowers it again
     * when a page comes back empty.
     */
    private int page;
    private int pagesize;
    private int priority;
    private NewsAdapter adapter;
    /**
     * True while the next result must replace the list rather than be appended; setData clears it
     * once a replacing result arrives.
     */
    private boolean isRefresh;
    /**
     * Selects the data source in initNetData: false reads the preference cache, true calls the
     * server.
     */
    private boolean isConnect;
    /**
     * True when no further page should be loaded; the scroll listener checks it and endNetData
     * uses it to add or remove the footer.
     */
    private boolean isEnd;
    /**
     * Text for the empty/error panel, taken from the server's message or set for an empty
     * successful result.
     */
    private String message;
    /**
     * Doubles as the preference key for the cached first page, so the cache is kept per user
     * encode.
     */
    private String newCacheUrl;
    private JumpingBeans jumpingBeans1;
    private JumpingBeans jumpingBeans2;
    private TextView footerTitle;
    public FrameLayout container;
    private HackyViewPager viewPager;
    private RelativeLayout llytRefresh;
    private ProgressBar loading;
    private TextView info;
    /**
     * Runs after a cache load: scrolls the list to the top, then schedules a live refresh after
     * AppConstants.pollIntervalSeconds, so cached items show first and server data follows.
     */
    public Runnable listToTop = new Runnable() {
        @Override
        public void run() {
            if (listView != null)
                listView.setSelection(0);
            timeHandler.postDelayed(pullToRefresh,
                    AppConstants.pollIntervalSeconds);
            timeHandler.removeCallbacksAndMessages(listToTop);
        }
    };
    /**
     * Delayed task posted by listToTop that starts a live reload of page 1.
     */
    public Runnable pullToRefresh = new Runnable() {
        @Override
        public void run() {
            pullToRefresh();
            timeHandler.removeCallbacksAndMessages(pullToRefresh);
        }
    };

    /**
     * While the full-screen image pager is showing, Back only hides it; otherwise the activity
     * handles Back as usual.
     */
    @Override
    public void onBackPressed() {
        if (viewPager.getVisibility() == View.VISIBLE)
            viewPager.setVisibility(View.GONE);
        else
            super.onBackPressed();
    }

    /**
     * The header and content views must exist before initNetData, since its callbacks touch
     * llytRefresh, loading and listView.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_push_message);
        initHeader();
        setHeader();
        initContent();
        initNetData();
    }

    /**
     * Stops both dot animations while the screen is not visible.
     */
    @Override
    public void onPause() {
        super.onPause();
        jumpingBeans1.stopJumping();
        jumpingBeans2.stopJumping();
    }

    /**
     * Rebuilds the footer's dot animation, which onPause stopped, and redraws the rows from the
     * current adapter data.
     */
    @Override
    public void onResume() {
        super.onResume();
        if (null != footerTitle) {
            jumpingBeans2 = JumpingBeans.with(footerTitle)
                    .appendJumpingDots()
                    .build();
        }
        if (null != adapter) {
            adapter.notifyDataSetChanged();
        }
    }

    /**
     * Sets the centred title text ("push messages") and the header colour.
     */
    @Override
    public void setHeader() {
        super.setHeader();
        setText(com.xd.publicopinion.yqt.R.id.header_center_title,
                "推送信息");
        setResourcesColor(R.id.header,
                getResources().getColor(R.color.color_head));
    }

    /**
     * Starting state: read from cache first (isConnect false), replace the list (isRefresh true),
     * page 1 of 20 items.
     */
    @Override
    public void initLoading() {
        super.initLoading();
        priority = 0;
        isConnect = false;
        isRefresh = true;
        isEnd = true;
        page = 1;
        pagesize = 20;
    }

    private void initContent() {
        container = (FrameLayout) findViewById(R.id.container);
        viewPager = (HackyViewPager) findViewById(R.id.expanded_image);
        refreshListView = (PullToRefreshListView) findViewById(R.id.list);
        // Animation on the pull-to-refresh loading label; onPause stops it.
        jumpingBeans1 = refreshListView.getLoadingLayoutProxy().getJumpingBeans();
        listView = refreshListView.getRefreshableView();
        // Adds the "loading more" footer once; endNetData removes it on the last page and adds it
        // again when more pages exist.
        if (null != listView && null == footerView) {
            footerView = LayoutInflater.from(context).inflate(
                    R.layout.footer, null);
            footerTitle = (TextView) footerView
                    .findViewById(R.id.footer_title);
            jumpingBeans2 =
                    JumpingBeans.with(footerTitle)
                            .appendJumpingDots()
                            .build();
            listView.addFooterView(footerView);
        }
        // A pull gesture resets paging and reloads page 1 from the server.
        refreshListView
                .setOnRefreshListener(new PullToRefreshBase.OnRefreshListener<ListView>() {
                    @Override
                    public void onRefresh(PullToRefreshBase<ListView> refreshView) {
                        pullToRefresh();
                    }
                });
        llytRefresh = (RelativeLayout) findViewById(com.xd.publicopinion.yqt.R.id.refresh);
        loading = (ProgressBar) findViewById(com.xd.publicopinion.yqt.R.id.loading);
        info = (TextView) findViewById(butterknife.R.id.info);
        // The retry panel is disabled and shows the spinner while reloading, so repeated taps
        // start only one request; each outcome path enables it again.
        llytRefresh.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                llytRefresh.setEnabled(false);
                loading.setVisibility(View.VISIBLE);
                pullToRefresh();
            }
        });
    }

    private void initNetData() {
        newCacheUrl = AppConstants.systemApiUrl
                + "auth/user/push/list.xhtml?userEncode="
                + UserSession.getUserEncode2();
        // Cache path: the preference read and Gson parse run on the io scheduler, and the result
        // is delivered on the Android main thread. Errors are dropped silently.
        if (!isConnect) {
            Observable.create(new Observable.OnSubscribe<PushNewsLists>() {
                @Override
                public void call(rx.Subscriber<? super PushNewsLists> subscriber) {
                    String pushNewsData = CommonManager.getPrefString(
                            CommonManager.httpPrefName, newCacheUrl, "");
                    subscriber.onNext(new Gson().fromJson(
                            pushNewsData, PushNewsLists.class));
                    subscriber.onCompleted();
                }
            }).subscribeOn(rx.schedulers.Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new ReportSubscriber<PushNewsLists>() {
                        @Override
                        public void onCompleted() {
                        }

                        @Override
                        public void onError(Throwable throwable) {
                        }

                        @Override
                        public void onNext(PushNewsLists pushNewsLists) {
                            processNetResult(pushNewsLists);
                        }
                    });
        } else {
            // Without a network, a toast is shown and the retry panel and pull indicator are
            // reset, so the user can try again.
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
            // Only page and pagesize are sent; UrlSigner turns them into the parameter map for the
            // request.
            String[][] urlParam = {{"page", "" + page},
                    {"pagesize", "" + pagesize}};
            Map<String, String> params = UrlSigner.getInstance()
                    .buildUnsignedParamMap(urlParam);
            ApiClient2.getInstance().getPushNewsLists(new ResultSubscriber<PushNewsLists>() {
                @Override
                public void onCompleted() {
                }

                @Override
                public void onError(Throwable e) {
                    // A failed request is handled like an empty result, so setData can show the
                    // retry panel or processNetResult can roll the page back.
                    processNetResult(null);
                }

                @Override
                public void onNext(PushNewsLists pushNewsLists) {
                    processNetResult(pushNewsLists);
                }
            }, params);
        }
    }

    /**
     * The isRefresh value is copied first because setData clears the field. A null result or a
     * non-success code leaves newsList empty.
     */
    private void processNetResult(PushNewsLists pushNewsLists) {
        boolean refresh = isRefresh;
        List<News> newsList = new ArrayList<>();
        if (null != pushNewsLists) {
            if (CommonManager.isEqualNonEmpty(pushNewsLists.getCode(),
                    AppConstants.successCode)) {
                if (pushNewsLists.getMaxpage() > 0)
                    maxpage = pushNewsLists.getMaxpage();
                // Only the first page is cached, since the cache path always reads it back as a
                // complete list.
                if (page == 1) {
                    Gson gson = new Gson();
                    String newsData = gson.toJson(pushNewsLists);
                    CommonManager.putStringPref(CommonManager.httpPrefName,
                            newCacheUrl, newsData);
                }
                newsList = pushNewsLists.getPushNewsList();
                if (!CommonManager.isListNotEmpty(newsList)) {
                    message = "您还没有收到推送信息！";
                }
            } else {
                message = pushNewsLists.getMessage();
                // For live results handleResponseCode may take care of the code itself; when it
                // returns true the panel message is cleared, so the default failure text shows.
                if (isConnect) {
                    if (CommonManager.handleResponseCode(pushNewsLists.getCode(),
                            pushNewsLists.getMessage(), false)) {
                        message = "";
                    }
                }
            }
        }
        setData(refresh, newsList);
        // Example: with maxpage 3, receiving page 3 sets isEnd, so the scroll listener stops
        // asking for more.
        isEnd = page >= maxpage;
        // When an appended page comes back empty (say page 3), page drops back to 2, so the next
        // scroll asks for page 3 again.
        if (!CommonManager.isListNotEmpty(newsList) && !isRefresh) {
            page--;
        }
        endNetData();
    }

    /**
     * Appends when an adapter exists and this is not a refresh. Otherwise it builds a new adapter,
     * or shows the retry panel when a live load returned nothing. An empty cache load still
     * installs an empty adapter.
     */
    private void setData(boolean refresh, List<News> newsList) {
        if (null != adapter && !refresh) {
            adapter.addList(newsList);
            adapter.notifyDataSetChanged();
        } else {
            isRefresh = false;
            if (!CommonManager.isListNotEmpty(newsList) && isConnect) {
                notGotNetData();
            } else {
                adapter = new NewsAdapter(this);
                adapter.setList(newsList);
                listView.setAdapter(adapter);
                refreshListView
                        .setOnItemClickListener(new AdapterView.OnItemClickListener() {
                            @Override
                            public void onItemClick(AdapterView<?> adapterView,
                                    View view, int position, long l) {
                                // Position 0 is skipped and position n maps to item n-1. Positions
                                // beyond the list size, such as the footer, are ignored.
                                if (position > 0)
                                    if (position <= adapter.getList().size()) {
                                        News news = adapter.getList().get(position - 1);
                                        Bundle bundle = new Bundle();
                                        bundle.putString("type", "0");
                                        bundle.putString("more", "0");
                                        bundle.putString("detail_show_type",
                                                "" + news.getIsType());
                                        bundle.putString("weibo_type",
                                                "" + news.getWeiBoType());
                                        bundle.putString("color_number",
                                                news.getColorNumber());
                                        bundle.putString("read",
                                                "" + news.getIsYiDu());
                                        bundle.putString("id",
                                                "" + news.getNewsId());
                                        // The detail screen gets the item's ids, type, colour and
                                        // read flags as strings.
                                        bundle.putString("pushId", news.getPushId());
                                        Intent intent = new Intent(context,
                                                DetailActivity.class);
                                        intent.putExtras(bundle);
                                        startActivity(intent);
                                    }
                            }
                        });
                refreshListView.setOnScrollListener(new
                        AbsListView.OnScrollListener() {

                            @Override
                            public void onScroll(AbsListView view,
                                    int firstVisibleItem, int visibleItemCount,
                                    int totalItemCount) {
                                // Loads the next page near the bottom. Example: with getCount 20
                                // and 8 visible rows it fires once firstVisibleItem reaches 14.
                                // setLoadFinished(false) blocks further triggers until endNetData
                                // sets it back.
                                if (null != adapter) {
                                    if (!isRefresh
                                            && page <= maxpage
                                            && adapter.isLoadFinished()
                                            && firstVisibleItem > adapter.getCount()
                                                    - visibleItemCount + 1)
                                        if (!isEnd) {
                                            page++;
                                            adapter.setLoadFinished(false);
                                            isConnect = true;
                                            initNetData();
                                        }
                                }
                            }

                            @Override
                            public void onScrollStateChanged(
                                    AbsListView view, int scrollState) {
                            }
                        });
                // Hides the spinner and the retry panel now that the list has content.
                loading.setVisibility(View.GONE);
                llytRefresh.setEnabled(true);
                llytRefresh.setVisibility(View.GONE);
            }
        }
        // Only a cache load leads on to the timed live refresh; a live load does not start it
        // again.
        if (!isConnect)
            timeHandler.post(listToTop);
    }

    /**
     * Called after every processed result. It marks the adapter ready for the next page, sets the
     * footer to match isEnd, and ends the pull indicator.
     */
    private void endNetData() {
        if (null != adapter) {
            adapter.setLoadFinished(true);
        }
        if (null != listView) {
            if (!isEnd && null == footerView) {
                footerView = LayoutInflater.from(context).inflate(
                        R.layout.footer, null);
                footerTitle = (TextView) footerView
                        .findViewById(R.id.footer_title);
                jumpingBeans2 =
                        JumpingBeans.with(footerTitle)
                                .appendJumpingDots()
                                .build();
                listView.addFooterView(footerView);
            }
            // On the last page the footer is removed and its animation stopped. footerView is
            // nulled so a later result with more pages inflates a new footer.
            if (isEnd && null != adapter && null != footerView) {
                listView.removeFooterView(footerView);
                footerView = null;
                jumpingBeans2.stopJumping();
            }
        }
        pullToRefreshComplete();
    }

    /**
     * Shows the retry panel with the server's or empty-list message, or a generic "loading failed,
     * try again later" text when message is empty.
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
     * Does nothing before initContent has set refreshListView. It stamps the last-updated label
     * with the current date and time, then starts a live reload of page 1 that replaces the list.
     */
    private void pullToRefresh() {
        if (null != refreshListView) {
            refreshListView.smoothScrollTo();
            String label = DateUtils
                    .formatDateTime(
                            context.getApplicationContext(),
                            System.currentTimeMillis(),
                            DateUtils.FORMAT_SHOW_TIME
                                    | DateUtils.FORMAT_SHOW_DATE
                                    | DateUtils.FORMAT_ABBREV_ALL);
            refreshListView.getLoadingLayoutProxy().setLastUpdatedLabel(label);
            priority = 2;
            isConnect = true;
            isRefresh = true;
            isEnd = true;
            page = 1;
            // maxpage is reset to 1 so that a response with no positive maxpage ends paging after
            // page 1.
            maxpage = 1;
            initNetData();
        }
    }

    private void pullToRefreshComplete() {
        if (null != refreshListView) {
            refreshListView.onRefreshComplete();
            refreshListView.smoothScrollBack();
        }
    }
}
