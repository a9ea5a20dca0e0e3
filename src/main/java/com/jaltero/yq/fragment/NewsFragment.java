/*
 * Shows a paged news list for one plate and group inside a pull-to-refresh list, with a search
 * header (left out for plate 1006), an optional banner header built from the first banner item,
 * and a load-more footer. The first load reads the cached first page from shared preferences on an
 * IO thread. Showing that cached page posts listToTop, which after a delay runs pullToRefresh and
 * fetches page 1 from the server. Every result, cached or fetched, goes through processNetResult,
 * then setData, setTopData and endNetData, which share page, maxpage, isEnd, isRefresh and
 * isConnect. Scrolling near the end increases page and fetches again, and the two filter events
 * restart the list from the top.
 */
package com.jaltero.yq.fragment;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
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

import app.api.ApiClient;
import app.api.UrlSigner;

import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.xd.publicopinion.R;
import com.jaltero.manager.CommonManager;
import com.jaltero.pojo.News;
import com.jaltero.pojo.NewsLists;
import com.jaltero.pojo.event.HotChangeFilterEvent;
import com.jaltero.pojo.event.NewsChangeFilterEvent;
import com.jaltero.yq.activity.DetailActivity;
import com.jaltero.yq.activity.NewsSearchActivity;
import com.jaltero.yq.adapter.NewsAdapter;

import app.config.AppConstants;

import app.database.UserSession;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import net.frakbot.jumpingbeans.JumpingBeans;

import rx.Observer;
import rx.Subscriber;

import rx.Observable;

import rx.android.schedulers.AndroidSchedulers;

import rx.schedulers.Schedulers;

public class NewsFragment extends PrivateFragment {

    private PullToRefreshListView refreshListView;
    private ListView listView;
    private RelativeLayout llytRefresh;
    private ProgressBar loading;
    private TextView info;
    private View footerView;
    private TextView footerTitle;
    private View headerView1;
    private View headerView2;
    private NewsAdapter adapter;
    /**
     * plate_id must be non-null, since several places call plate_id.equals("1006") on it without a
     * null check.
     */
    private String plate_id;
    private String group_id;
    private String search_plate;
    private String newsType;

    /**
     * 子分类缓存链接
     **/
    private String newCacheUrl;

    // 是否请求网络数据（否则读取缓存）
    private boolean isConnect;
    // 是否为刷新
    private boolean isRefresh;
    // 标记是否到底部
    private boolean isEnd;
    // 当前页
    private int page;
    // 每页条数
    private int pagesize;
    // 最大页数
    private int maxpage;
    // 提示信息
    private String message;

    // 排序索引
    private String sortIndex = "2";
    // 时间索引
    private String dataIndex = "0";
    // 状态索引
    private String readStatus = "-1";

    private JumpingBeans jumpingBeans1;
    private JumpingBeans jumpingBeans2;

    /**
     * Number of list headers used in position math: the search header unless plate 1006, plus one
     * when a banner is shown, so 0 to 2. It is set in processNetResult and read by the click,
     * scroll and headerSelect code.
     */
    private int listViewHeaderCount = 0;

    public NewsFragment() {
    }

    /**
     * 初始化方法
     **/
    public static NewsFragment init(Bundle bundle) {
        // The arguments are a fresh Bundle holding the caller's mappings, so later puts or removes
        // on the caller's bundle do not reach the fragment.
        NewsFragment newsFragment = new NewsFragment();
        Bundle bundle1 = new Bundle();
        bundle1.putAll(bundle);
        newsFragment.setArguments(bundle1);
        return newsFragment;
    }

    /**
     * 初始化数据
     **/
    @Override
    public void initLoading() {
        super.initLoading();
        // isConnect false makes the first initNetData read the cache instead of the network. isEnd
        // true keeps the scroll listener from paging until a result computes it from maxpage.
        isConnect = false;
        isRefresh = true;
        isEnd = true;
        page = 1;
        pagesize = 20;
    }

    /**
     * 获取意图数据
     **/
    @Override
    public void getIntentData() {
        super.getIntentData();
        // plate_id must be present in the arguments, because later code compares it with equals
        // without a null check.
        plate_id = intentBundle.getString("plate_id");
        group_id = intentBundle.getString("group_id");
        search_plate = intentBundle.getString("search_plate");
        newsType = intentBundle.getString("newsType");
    }

    @Override
    public View onCreate(android.view.LayoutInflater inflater, android.view.ViewGroup container, android.os.Bundle savedInstanceState) {
        super.onCreate(inflater, container, savedInstanceState);
        // initContent has to find the views before initNetData runs, because result handling
        // touches listView, loading and llytRefresh.
        parent = inflater.inflate(R.layout.refresh_list_fragment, container, false);
        initContent();
        initNetData();
        return parent;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        getActivity();
        // On RESULT_OK only group_id is taken from the returned extras. Nothing reloads here, so
        // the new value takes effect at the next initNetData, both in the plateId choice and in
        // the cache key.
        if (resultCode == Activity.RESULT_OK) {
            intentBundle = data.getExtras();
            group_id = intentBundle.getString("group_id");
        }
        super.onActivityResult(requestCode, resultCode, data);
    }

    private void initContent() {
        refreshListView = (PullToRefreshListView) parent.findViewById(R.id.list);
        jumpingBeans1 = refreshListView.getLoadingLayoutProxy().getJumpingBeans();
        listView = refreshListView.getRefreshableView();

        // The null check on headerView1 keeps the search header from being added twice if
        // initContent runs again.
        if (listView != null && headerView1 == null) {
            // 1006 板块没有搜索框
            if (!plate_id.equals("1006")) {
                headerView1 = LayoutInflater.from(context).inflate(R.layout.header_search, null);
                listView.addHeaderView(headerView1);
                RelativeLayout news_search = (RelativeLayout) headerView1.findViewById(R.id.news_search);
                news_search.setOnClickListener(new View.OnClickListener() {
                    public void onClick(View v) {
                        Bundle bundle = new Bundle();
                        bundle.putString("search_plate", search_plate);
                        bundle.putString("search_type", "3");
                        Intent intent = new Intent(context, NewsSearchActivity.class);
                        intent.putExtras(bundle);
                        startActivity(intent);
                    }
                });
            }
        }
        // The footer is added up front. endNetData later removes it once isEnd holds and inflates
        // a new one when more pages exist.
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
        // The retry panel disables itself while loading; setData, notGotNetData and abortNetData
        // enable it again.
        llytRefresh.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                llytRefresh.setEnabled(false);
                loading.setVisibility(View.VISIBLE);
                pullToRefresh();
            }
        });
    }

    /**
     * 网络数据请求
     **/
    private void initNetData() {
        // 添加plateId
        String plateId;
        // plate_id is sent only when group_id is "0". For any other group the request asks for
        // plate 0 and relies on groupId.
        if (CommonManager.isEqualNonEmpty(group_id, "0")) {
            plateId = plate_id;
        } else {
            plateId = "0";
        }
        // Each news type reads three saved sort slots, in the order order type, read status, date:
        // type 1 uses slots 0 to 2 and type 2 uses slots 3 to 5. Any order value other than "1"
        // becomes "2", and other news types keep the field defaults.
        String[] sortInfo = UserSession.getNewsSort();
        if (CommonManager.isEqualNonEmpty(newsType, "1")) {
            sortIndex = "1".equals(sortInfo[0]) ? "1" : "2";
            dataIndex = sortInfo[2];
            readStatus = sortInfo[1];
        }
        if (CommonManager.isEqualNonEmpty(newsType, "2")) {
            sortIndex = "1".equals(sortInfo[3]) ? "1" : "2";
            dataIndex = sortInfo[5];
            readStatus = sortInfo[4];
        }
        // The cache key holds only the user, plate and group, so all filter settings share one
        // cached first page.
        newCacheUrl = AppConstants.apiUrl + "v2/news/list.xhtml?userEncode=" + UserSession.getUserEncode2() + "&plateId="
                + plate_id + "&groupId=" + group_id;
        if (!isConnect) {
            // 加载缓存内容
            Observable.create(new Observable.OnSubscribe<NewsLists>() {
                @Override
                public void call(Subscriber<? super NewsLists> subscriber) {
                    // Reading and parsing run on an IO thread, and the parsed object reaches
                    // processNetResult on the main thread. Errors in this chain are dropped by the
                    // empty onError.
                    String content = CommonManager.getPrefString(CommonManager.httpPrefName, newCacheUrl, "");
                    subscriber.onNext(new Gson().fromJson(content, NewsLists.class));
                    subscriber.onCompleted();
                }
            }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new Observer<NewsLists>() {
                        @Override
                        public void onNext(NewsLists newsLists) {
                            processNetResult(newsLists);
                        }

                        @Override
                        public void onCompleted() {

                        }

                        @Override
                        public void onError(Throwable e) {

                        }
                    });

        } else {
            // Without network, or when requests are not allowed, the refresh indicator is closed
            // and the retry panel is enabled again; a load-more request steps page back and
            // reopens paging.
            if (!CommonManager.isNetworkConnected()) {
                CommonManager.showShortToast(AppConstants.networkErrorMessage);
                abortNetData();
                return;
            } else if (!CommonManager.checkDeviceAndConnectivity()) {
                abortNetData();
                return;
            }
            CommonManager.requestMessage = "";

            //发起网络请求
            final String[][] params = {
                    {"plateId", plateId},
                    {"groupId", group_id},
                    {"orderType", sortIndex},
                    {"date", dataIndex},
                    {"readStatus", readStatus},
                    {"page", page + ""},
                    {"pagesize", pagesize + ""}
            };
            Map<String, String> hp = UrlSigner.getInstance().buildSignedParams(params);
            ApiClient.getDefaultInstance().fetchNewsLists(new Subscriber<NewsLists>() {
                @Override
                public void onNext(NewsLists newsLists) {
                    //将数据返回给ui
                    processNetResult(newsLists);
                }

                @Override
                public void onCompleted() {

                }

                @Override
                public void onError(Throwable e) {
                    // A failed request is handled like an empty result: both lists stay empty and
                    // message keeps whatever value it already had.
                    processNetResult(null);
                }
            }, hp);
        }
    }

    /**
     * 数据请求未获得数据
     **/
    private void notGotNetData() {
        // Shows the retry panel. A message set by processNetResult (empty data or server text)
        // takes precedence over the built-in default text.
        llytRefresh.setEnabled(true);
        llytRefresh.setVisibility(View.VISIBLE);
        loading.setVisibility(View.GONE);
        if (CommonManager.isNotEmpty(message)) {
            info.setText(message);
        } else {
            info.setText("\u52a0\u8f7d\u6570\u636e\u5931\u8d25\uff0c\u8bf7\u7a0d\u540e\u518d\u8bd5");
        }
    }

    /**
     * 数据网络处理数据
     **/
    private void processNetResult(NewsLists newsLists) {
        // refresh is captured before setData runs, because setData sets isRefresh to false when it
        // replaces the adapter.
        boolean refresh = isRefresh;
        List<News> newsList = new ArrayList<News>();
        List<News> bannerList = new ArrayList<News>();
        if (newsLists != null) {
            if (CommonManager.isEqualNonEmpty(newsLists.getCode(), AppConstants.successCode)) {
                // 获取总页
                if (newsLists.getMaxpage() > 0) {
                    // A reported maxpage of zero or less keeps the previous value, which
                    // pullToRefresh resets to 1.
                    maxpage = newsLists.getMaxpage();
                }
                // Only page 1 of a successful response is cached, and that is the page the first
                // load reads back.
                if (page == 1) {
                    // 存入缓存json
                    String jsonString = new Gson().toJson(newsLists);
                    CommonManager.putStringPref(CommonManager.httpPrefName, newCacheUrl,
                            jsonString);
                }

                newsList = newsLists.getNewsList();
                bannerList = newsLists.getBannerList();
                // An empty page sets an empty-data message for notGotNetData, with separate text
                // for plate 1006.
                if (!CommonManager.isListNotEmpty(newsList)) {
                    if (plate_id.equals("1006")) {
                        message = "\u65e0\u6570\u636e\uff0c\u8bf7\u7a0d\u5019\u518d\u8bd5\uff01";
                    } else {
                        message = "\u6ca1\u6709\u7b26\u5408\u6761\u4ef6\u7684\u4fe1\u606f\uff01";
                    }
                }
            } else {
                message = newsLists.getMessage();
                // For network results, an error code that handleResponseCode accepts clears the
                // message, so notGotNetData falls back to its default text. Cached results keep
                // the server message.
                if (isConnect && CommonManager.handleResponseCode(newsLists.getCode(), newsLists.getMessage(), false)) {
                    message = "";
                }
            }
        }

        // true 显示 banner
        News topNews = null;
        boolean isExitTop = false;
        // 获取置顶新闻
        if (CommonManager.isListNotEmpty(bannerList)) {
            // Only the first banner item is used, and only when it is not null.
            topNews = bannerList.get(0);
            if (topNews != null) {
                isExitTop = true;
            }
        }
        // Header count is the search header (absent for plate 1006) plus the banner header when
        // present. For example, plate 1006 with a banner gives 1, another plate without a banner
        // gives 1, and another plate with a banner gives 2.
        if (isExitTop) {
            if (plate_id.equals("1006")) {
                listViewHeaderCount = 1;
            } else {
                listViewHeaderCount = 2;
            }
        } else {
            if (plate_id.equals("1006")) {
                listViewHeaderCount = 0;
            } else {
                listViewHeaderCount = 1;
            }
        }
        setData(refresh, newsList);
        setTopData(refresh, topNews);
        // isEnd becomes true once page reaches maxpage. For example, page 3 of maxpage 3 stops
        // paging, and endNetData then drops the footer.
        isEnd = page >= maxpage;
        // When newsList is empty and isRefresh is false at this point, page steps back by one. For
        // example, an empty page 4 leaves page at 3, so the next load asks for page 4 again.
        if (!CommonManager.isListNotEmpty(newsList) && !isRefresh) {
            page--;
        }

        endNetData(refresh);
    }

    /**
     * 页面数据适配完成之后做页面处理
     **/
    private void endNetData(boolean refresh) {
        // Marking the load finished lets the scroll listener's paging check pass again.
        if (adapter != null) {
            adapter.setLoadFinished(true);
        }
        if (listView != null) {
            if (!isEnd && footerView == null) {
                footerView = LayoutInflater.from(context).inflate(R.layout.footer, null);
                footerTitle = (TextView) footerView.findViewById(R.id.footer_title);
                jumpingBeans2 = JumpingBeans.with(footerTitle).appendJumpingDots().build();
                listView.addFooterView(footerView);
            }
            // The footer is removed only when an adapter exists, and its dots animation stops with
            // it. footerView is cleared so that a later result with more pages inflates a new
            // footer.
            if (isEnd && adapter != null && footerView != null) {
                listView.removeFooterView(footerView);
                footerView = null;
                jumpingBeans2.stopJumping();
            }
        }
        pullToRefreshComplete(refresh);
    }

    /**
     * 下拉刷新
     **/
    private void pullToRefresh() {
        if (refreshListView != null) {
            refreshListView.smoothScrollTo();
            String label = DateUtils.formatDateTime(context.getApplicationContext(),
                    System.currentTimeMillis(), DateUtils.FORMAT_SHOW_TIME | DateUtils.FORMAT_SHOW_DATE
                            | DateUtils.FORMAT_ABBREV_ALL);
            refreshListView.getLoadingLayoutProxy().setLastUpdatedLabel(label);
            // Resets paging for a network reload of page 1. maxpage 1 and isEnd true keep onScroll
            // from paging until the response sets them, and isRefresh makes setData replace the
            // adapter.
            isConnect = true;
            isRefresh = true;
            isEnd = true;
            page = 1;
            maxpage = 1;
            initNetData();
        }

    }

    private void abortNetData() {
        if (!isRefresh && adapter != null && !adapter.isLoadFinished()) {
            page--;
            adapter.setLoadFinished(true);
        }
        llytRefresh.setEnabled(true);
        loading.setVisibility(View.GONE);
        // Passing false closes the indicator without scheduling headerSelect.
        pullToRefreshComplete(false);
    }

    /**
     * 刷新加载完成之后处理
     **/
    private void pullToRefreshComplete(boolean refresh) {
        if (refreshListView != null) {
            refreshListView.onRefreshComplete();
            refreshListView.smoothScrollBack();
            if (refresh) {
                // After a refresh, headerSelect runs 100 ms later to move the selection past the
                // headers.
                timeHandler.postDelayed(headerSelect, 100);
            }
        }
    }

    @Subscribe
    public void changeNewsFilter(NewsChangeFilterEvent value) {
        // Each filter event restarts only the fragment of the matching type: NewsChangeFilterEvent
        // for type 1 and HotChangeFilterEvent for type 2.
        if (CommonManager.isEqualNonEmpty(newsType, "1")) {
            timeHandler.post(listToTop);
        }
    }

    @Subscribe
    public void changeHotFilter(HotChangeFilterEvent value) {
        if (CommonManager.isEqualNonEmpty(newsType, "2")) {
            timeHandler.post(listToTop);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // The footer dots are rebuilt on each resume, pairing with the stopJumping calls in
        // onPause.
        if (footerTitle != null) {
            jumpingBeans2 = JumpingBeans.with(footerTitle).appendJumpingDots().build();
        }
        if (adapter != null) {
            adapter.notifyDataSetChanged();
        }
        // Registration is guarded so that repeated resumes do not register twice; onPause
        // unregisters.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        jumpingBeans1.stopJumping();
        jumpingBeans2.stopJumping();
        EventBus.getDefault().unregister(this);
    }

    /**
     * 设置列表数据
     **/
    private void setData(boolean refresh, List<News> newsList) {
        // Load-more results are appended to the existing adapter. A refresh, or the very first
        // result, goes to the replace path.
        if (adapter != null && !refresh) {
            adapter.addList(newsList);
            adapter.notifyDataSetChanged();
        } else {
            isRefresh = false;
            // A cached result builds an adapter even with an empty list. An empty network refresh
            // shows the retry panel instead and leaves the current adapter in place.
            if (CommonManager.isListNotEmpty(newsList) || !isConnect) {
                adapter = new NewsAdapter(this.getActivity());
                adapter.setList(newsList);
                listView.setAdapter(adapter);
                refreshListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                    @Override
                    public void onItemClick(
                            AdapterView<?> parent, View view,
                            int position, long id) {
                        // Positions up to listViewHeaderCount are skipped, and the next position
                        // maps to item 0. For example, with 2 headers, position 3 opens get(0) and
                        // position size + 2 opens the last item.
                        if (position > listViewHeaderCount && position <= (adapter.getList().size() + listViewHeaderCount)) {
                            News newsEntity = adapter.getList().get(position - 1 - listViewHeaderCount);
                            startDetailActivity(newsEntity);
                        }
                    }
                });

                refreshListView.setOnScrollListener(new AbsListView.OnScrollListener() {
                    @Override
                    public void onScrollStateChanged(AbsListView view, int scrollState) {

                    }

                    @Override
                    public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
                        // Paging starts only when no refresh is running, the previous load has
                        // finished, more pages exist, and the first visible row passes count -
                        // visible + 1 + headers. For example, 20 items, 8 visible and 1 header
                        // give a threshold of 14, so row 15 requests page 2.
                        if (adapter != null && !isRefresh && CommonManager.isListNotEmpty(adapter.getList()) && page <= maxpage &&
                                adapter.isLoadFinished() && firstVisibleItem > (adapter.getCount() - visibleItemCount + 1 +
                                listViewHeaderCount) && !isEnd) {
                            ++page;
                            // Setting loadFinished to false blocks further scroll triggers until
                            // endNetData or abortNetData sets it back, and it also tells
                            // abortNetData that a load-more is in flight.
                            adapter.setLoadFinished(false);
                            isConnect = true;
                            initNetData();
                        }
                    }
                });
                loading.setVisibility(View.GONE);
                llytRefresh.setEnabled(true);
                llytRefresh.setVisibility(View.GONE);
            } else {
                notGotNetData();
            }
        }

        // Showing cached data schedules listToTop, which leads to the network refresh.
        if (!isConnect) {
            timeHandler.post(listToTop);
        }
    }

    /**
     * 设置头条数据
     **/
    public void setTopData(boolean refresh, final News topNews) {
        // options is rebuilt on every call, using the default image for loading, empty and failed
        // URIs, and caching in memory and on disk.
        options = new DisplayImageOptions.Builder()
                .showImageOnLoading(R.drawable.default_info_img)
                .showImageForEmptyUri(R.drawable.default_info_img)
                .showImageOnFail(R.drawable.default_info_img)
                .cacheInMemory(true).cacheOnDisk(true)
                .considerExifParams(true)
                .bitmapConfig(Bitmap.Config.RGB_565).build();

        // Header changes happen only for a refresh result; load-more results leave the banner as
        // it is.
        if (refresh && listView != null) {
            if (topNews != null && headerView2 == null) {
                headerView2 = LayoutInflater.from(context).inflate(R.layout.news_header, null);
                listView.addHeaderView(headerView2);
            }
            // The banner header is removed when no top news came back, but only once an adapter
            // exists.
            if (topNews == null && headerView2 != null && adapter != null) {
                listView.removeHeaderView(headerView2);
                headerView2 = null;
            }
            if (topNews != null) {
                String title = topNews.getTitle();
                TextView newsHeaderTitle = (TextView) headerView2.findViewById(R.id.news_header_title);
                CommonManager.setTextWithoutLines(newsHeaderTitle, title);
                int screenW = CommonManager.getScreenWidth();
                // Image height is 9/16 of the screen width in integer math. For example, 1080 px
                // wide gives 9720 / 16 = 607 px.
                int screenH = screenW * 9 / 16;
                ImageView newsPic = (ImageView) headerView2.findViewById(R.id.news_header_pic);
                RelativeLayout.LayoutParams lp = new RelativeLayout.LayoutParams(screenW, screenH);
                newsPic.setLayoutParams(lp);
                newsPic.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        startDetailActivity(topNews);
                    }
                });
                String topImage = topNews.getTopImage();
                ImageLoader.getInstance().displayImage(topImage, newsPic, options);
            }
        }
    }

    /**
     * 回到顶部并刷新
     **/
    public Runnable listToTop = new Runnable() {

        @Override
        public void run() {
            // Jumps to the first row, then runs the pullToRefresh runnable after
            // refreshDelayMillis.
            if (listView != null) {
                listView.setSelection(0);
            }
            timeHandler.postDelayed(pullToRefresh, AppConstants.refreshDelayMillis);
            timeHandler.removeCallbacksAndMessages(listToTop);
        }
    };

    /**
     * 下拉刷新
     **/
    public Runnable pullToRefresh = new Runnable() {

        @Override
        public void run() {
            pullToRefresh();
            timeHandler.removeCallbacksAndMessages(pullToRefresh);
        }
    };

    /**
     * 定位到列表头部之后的首条
     **/
    public Runnable headerSelect = new Runnable() {

        @Override
        public void run() {
            listView.requestFocusFromTouch();
            // The selection targets the row after the headers. It is 1 with no counted header or
            // with plate 1006's single banner, and 2 for one header on other plates or for two
            // headers.
            if (listViewHeaderCount == 0) {
                listView.setSelection(1);
            } else if (listViewHeaderCount == 1) {
                if (plate_id.equals("1006")) {
                    listView.setSelection(1);
                } else {
                    listView.setSelection(2);
                }
            } else if (listViewHeaderCount == 2) {
                listView.setSelection(2);
            }

            timeHandler.removeCallbacksAndMessages(headerSelect);
        }
    };

    /**
     * 进入详情页面
     **/
    private void startDetailActivity(News news) {
        Bundle bundle = new Bundle();
        bundle.putString("type", "0");
        bundle.putString("more", "0");
        // Every value passed to the detail screen is a string except the boolean flags.
        bundle.putString("detail_show_type", "" + news.getIsType());
        bundle.putString("weibo_type", "" + news.getWeiBoType());
        bundle.putString("color_number", news.getColorNumber());
        bundle.putString("read", "" + news.getIsYiDu());
        bundle.putString("id", "" + news.getNewsId());

        bundle.putBoolean("canCopy", false);

        // Plate 1006 opens the detail in watch mode with adding to a brief turned off; other
        // plates allow adding to a brief. Favorites and copying are off in both cases.
        if (CommonManager.isEqualNonEmpty("1006", plate_id)) {
            bundle.putBoolean("isWatch", true);
            bundle.putBoolean("canAddBrief", false);
            bundle.putBoolean("canAddFavor", false);
        } else {
            bundle.putBoolean("canAddBrief", true);
            bundle.putBoolean("canAddFavor", false);
        }
        Intent intent = new Intent(context, DetailActivity.class);
        intent.putExtras(bundle);
        startActivity(intent);
        // The slide-left transition is applied right after startActivity.
        getActivity().overridePendingTransition(R.anim.push_left_in, R.anim.push_left_out);
    }

}
