/*
 * Shows a paged, pull-to-refresh list of warning entries, each a keyword with its matching news
 * items, and handles the favorite, material, share and text-size events raised for those entries.
 * A load with isConnect false parses the page cached in shared preferences under httpCacheUrl,
 * then posts listToTop, which posts pullToRefresh to reset paging and fetch page 1 from the
 * network. A network result and a cached push with entries both pass through processNetResult,
 * which caches page 1, filters entries in addTimeLine, hands them to setData and sets isEnd from
 * page and maxpage before endNetData updates the footer. Scrolling near the bottom raises page and
 * requests the next one, with the adapter's load-finished flag blocking another request until the
 * current one ends. EventBus events carrying a WarningKeyword either store its first news item's
 * fields for the presenter callbacks or open ShareActivity.
 */
package com.jaltero.yq.fragment;

import app.detail.FavoritePresenter;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.text.format.DateUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.AbsListView;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import org.greenrobot.eventbus.Subscribe;

import com.handmark.pulltorefresh.library.PinnedSectionListView;
import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.handmark.pulltorefresh.library.PullToRefreshPinnedSectionListView;
import com.xd.publicopinion.R;
import com.jaltero.fmvp.RBaseFragment;
import com.jaltero.manager.CommonManager;
import com.jaltero.net.response.BaseResponse;
import com.jaltero.net.response.CommonResponse;
import com.jaltero.pojo.Favorite;
import com.jaltero.pojo.NewsDetail;
import com.jaltero.pojo.SentiNews;
import com.jaltero.pojo.WarnSendRecord;
import com.jaltero.pojo.WarningKeyword;
import com.jaltero.pojo.WarningPush;
import com.jaltero.pojo.event.EventMsg;
import com.jaltero.utils.ToastUtils;
import com.jaltero.utils.Utils;
import com.jaltero.yq.activity.ShareActivity;

import app.api.ApiClient;
import app.api.UrlSigner;
import app.adapter.WarningListAdapter;
import app.config.AppConstants;
import app.database.UserSession;
import app.view.DetailView;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import net.frakbot.jumpingbeans.JumpingBeans;

import org.jetbrains.annotations.NotNull;

import rx.Subscriber;

/**
 * 舆情监测
 */
public class PersonWarnFragment extends RBaseFragment<FavoritePresenter> implements
        DetailView {
    //缓存Url
    private String httpCacheUrl;
    /**
     * False makes initNetData read the cached page instead of the network; initLoading sets it
     * false, while pullToRefresh and the scroll listener set it true.
     */
    private boolean isConnect;

    // view begin
    private RelativeLayout llytRefresh;
    private ProgressBar loading;
    private TextView info;

    /**
     * Built by the first non-empty setData; until then every result replaces the list, and
     * afterwards its load-finished flag gates the scroll listener's next-page request.
     */
    private WarningListAdapter adapter;
    /**
     * True once page has reached maxpage; while false, endNetData keeps a footer and onScroll may
     * request the next page.
     */
    private boolean isEnd;
    /**
     * Set by pullToRefresh and initLoading and cleared when setData replaces the list; while set,
     * results replace rather than append and the scroll listener requests nothing.
     */
    private boolean isRefresh;
    /**
     * Server message from the last failed response, shown by notGotNetData; when empty the default
     * failure text is shown instead.
     */
    private String message;
    // UI object
    private PullToRefreshPinnedSectionListView refreshListView;
    private JumpingBeans jumpingBeans1;
    private ListView listView;
    private View footerView;
    private TextView footerTitle;
    private JumpingBeans jumpingBeans2;
    private View headerView;            // header view
    /**
     * Text size mode handed to the adapter; read from CommonManager in initData and replaced by
     * text_size_set events.
     */
    private int process = 1; // TextSize process

    /**
     * Entry from the latest list event; the favorite and brief callbacks read it after a directory
     * is chosen.
     */
    public WarningKeyword warningKeyword;

    /**
     * Request body reused for every network load; its page and page size are overwritten before
     * each send.
     */
    public WarnSendRecord warnSendRecord = new WarnSendRecord();
    /**
     * Handler with no looper argument binds to the thread that constructs the fragment, and runs
     * listToTop and pullToRefresh there.
     */
    public Handler timeHandler = new Handler();

    /**
     * 1-based page to request; the scroll listener raises it, and a failed, empty or aborted
     * load-more steps it back.
     */
    private Integer page = 1;

    /**
     * Total pages from the last successful response; pullToRefresh resets it to 1 until the server
     * reports more.
     */
    private Integer maxpage;            // total page

    private Integer pagesize = 20;  // list size in fetch once

    /**
     * Read from the launch arguments and true when the key is absent.
     */
    private boolean isFromNavi = false;

    /**
     * These four fields copy the first news item of the entry in the latest list event and keep
     * older values when that entry has no news; the picker callbacks and the share intent read
     * them.
     */
    public int customFlag1 = 0;
    public int sameCount = 0;
    public String observerFlag = "";
    public String id = "";

    public String referenceKeywords = "";

    public PersonWarnFragment() {
    }

    /***
     * 将翻页的item滑动置顶
     */
    public Runnable listToTop = new Runnable() {
        @Override
        public void run() {
            // Jumps the list back to its first row, then queues pullToRefresh on the same handler
            // so a network load of page 1 comes next.
            if (listView != null) {
                listView.setSelection(0);
            }
            if (timeHandler != null) {
                timeHandler.postDelayed(pullToRefresh, 0);
                timeHandler.removeCallbacksAndMessages(listToTop);
            }
        }
    };

    public Runnable pullToRefresh = new Runnable() {
        @Override
        public void run() {
            // Lets the network refresh be started through the handler queue rather than called
            // directly.
            pullToRefresh();
            if (timeHandler != null) {
                timeHandler.removeCallbacksAndMessages(pullToRefresh);
            }
        }
    };

    /**
     * Gives the fragment its own Bundle filled from the given arguments; Bundle.putAll copies the
     * mappings, not the objects they hold.
     */
    public static PersonWarnFragment init(Bundle args) {
        PersonWarnFragment fragment = new PersonWarnFragment();// 注意：fragment需要提供一个无参的构造
        Bundle bundle = new Bundle();
        bundle.putAll(args);
        fragment.setArguments(bundle);
        return fragment;
    }

    /**
     * Closes out a load: reopens the adapter's load-finished gate, adds or removes the paging
     * footer from isEnd, and stops the pull-to-refresh animation.
     */
    private void endNetData() {
        if (this.adapter != null) {
            this.adapter.setLoadFinished(true);
        }
        if (this.listView != null) {
            // A footer is inflated again here when an earlier last page removed it and a later
            // result reports more pages.
            if (!isEnd && this.footerView == null) { // if more pages remain
                this.footerView = LayoutInflater.from(context).inflate(R.layout.footer, null);
                footerTitle = (TextView) this.footerView.findViewById(R.id.footer_title);                        // footer text
                jumpingBeans2 = JumpingBeans.with(footerTitle).appendJumpingDots().build();
                listView.addFooterView(footerView);
            }
            // The footer is removed only when an adapter exists, so a last-page result that built
            // no adapter leaves it in place.
            if (isEnd) {
                if (this.adapter != null) {
                    if (footerView != null) {
                        listView.removeFooterView(footerView);
                        footerView = null;
                        jumpingBeans2.stopJumping();
                    }
                }
            }
        }
        pullToRefreshComplete();
    }

    @Override
    public void getIntentData() {
        super.getIntentData();
        isFromNavi = intentBundle.getBoolean("isFromNavi", true);
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        //注册事件
        org.greenrobot.eventbus.EventBus.getDefault().register(this);

        // initContent looks up the list and reload panel in parent, so initView must already have
        // inflated the layout.
        getIntentData();
        initContent();

        // Shows the refresh state half a second after setup.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                if (refreshListView != null) {
                    refreshListView.setRefreshing(true);
                }
            }
        }, 500);

        // Created after the list setup; updateMsg and the picker callbacks use it, and attachView
        // receives this fragment as the DetailView it reports to.
        presenter = new FavoritePresenter();
        presenter.attachView(this, getActivity());

        // The stored value must be a decimal integer string, or Integer.parseInt throws
        // NumberFormatException.
        this.process = Integer.parseInt(CommonManager.getTextSizeProcess()); // TextSize process

    }

    @Override
    public void initIntent() {

    }

    @Override
    public void initListener() {

    }

    /**
     * Finds the list and reload panel in parent, adds the paging footer and installs the refresh
     * listener; the scroll listener for paging is added later by setData.
     */
    private void initContent() {
        refreshListView = (PullToRefreshPinnedSectionListView) parent.findViewById(R.id.list);

        //设置刷新动画
        jumpingBeans1 = refreshListView.getLoadingLayoutProxy().getJumpingBeans();

        listView = refreshListView.getRefreshableView();

        // footerView is null on first setup, so a footer with jumping dots is added before any
        // data arrives; endNetData removes it once the last page is reached.
        if (listView != null && footerView == null) {
            footerView = LayoutInflater.from(context).inflate(R.layout.footer, null);
            footerTitle = (TextView) footerView.findViewById(R.id.footer_title);                        // footer text
            jumpingBeans2 = JumpingBeans.with(footerTitle).appendJumpingDots().build();
            listView.addFooterView(footerView);
        }


        refreshListView
                .setOnRefreshListener(new PullToRefreshBase.OnRefreshListener<PinnedSectionListView>() {

                    @Override
                    public void onRefresh(
                            PullToRefreshBase<PinnedSectionListView> refreshView) {

                        // A refresh while isConnect is still false reads the cached page; once it
                        // is true, refreshes go straight to the network through pullToRefresh.
                        if (isConnect) {
                            pullToRefresh();
                        } else {
                            initNetData();  // load from cache first
                        }
                    }
                });

        llytRefresh = (RelativeLayout) findViewById(com.xd.publicopinion.yqt.R.id.refresh);
        loading = (ProgressBar) parent.findViewById(com.xd.publicopinion.yqt.R.id.loading);
        info = (TextView) parent.findViewById(butterknife.R.id.info);

        llytRefresh.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                // Stays disabled until setData builds the adapter, notGotNetData shows the panel
                // again or abortNetData finds no network.
                llytRefresh.setEnabled(false);  // 防止过快点击刷新，设备反应不过来
                // restart loading
                loading.setVisibility(View.VISIBLE);
                pullToRefresh();
            }
        });
    }


    /**
     * Resets paging to page 1 and maxpage 1 with isEnd true, so no next page is requested until
     * the server reports a larger maxpage; a reply with maxpage 4 gives isEnd = 1 >= 4, false.
     */
    private void pullToRefresh() {
        if (refreshListView != null) {
            refreshListView.smoothScrollTo();
            // Stamps the current date and time, abbreviated by DateUtils.FORMAT_ABBREV_ALL, as the
            // last-updated label.
            String label = DateUtils.formatDateTime(
                    context.getApplicationContext(), System.currentTimeMillis(),
                    DateUtils.FORMAT_SHOW_TIME | DateUtils.FORMAT_SHOW_DATE
                            | DateUtils.FORMAT_ABBREV_ALL);
            refreshListView.getLoadingLayoutProxy().setLastUpdatedLabel(label);
            isConnect = true;
            isRefresh = true;
            isEnd = true;
            page = 1;
            maxpage = 1;
            initNetData();  // pull down to refresh
        }
    }

    /**
     * Handles a load that will not be sent: only an in-flight load-more (not a refresh, adapter
     * present, not finished) steps page back, e.g. 3 to 2, and reopens the scroll gate.
     */
    private void abortNetData() {
        if (!isRefresh && adapter != null && !adapter.isLoadFinished()) {
            page--;
            adapter.setLoadFinished(true);
        }
        // The reload panel's click disabled it and started its spinner; no load follows now.
        llytRefresh.setEnabled(true);
        loading.setVisibility(View.GONE);
        pullToRefreshComplete();
    }

    /**
     * Called from endNetData and abortNetData, the two places a load ends.
     */
    private void pullToRefreshComplete() {
        if (refreshListView != null) {
            refreshListView.onRefreshComplete();
            refreshListView.smoothScrollBack();
        }
    }

    /**
     * Loads one page, from the preference cache when isConnect is false, else from the network
     * using page and pagesize; both routes hand the result to processNetResult.
     */
    private void initNetData() {

        // The URL doubles as the preference key for the cached page 1 and, with a -refresh suffix,
        // for its save time; it includes the current user's code, so each user has a separate
        // cache.
        httpCacheUrl = AppConstants.apiUrl + "v2/warning/getManualEsWarning.xhtml?userEncode=" + UserSession.getUserEncode2();
        if (!isConnect) {
            rx.Observable.create(new rx.Observable.OnSubscribe<WarningPush>() {
                @Override
                public void call(Subscriber<? super WarningPush> subscriber) {
                    // The cache is read and parsed on the io scheduler and the result is delivered
                    // on the main thread.
                    String cache = CommonManager.getPrefString(CommonManager.httpPrefName, httpCacheUrl, "");

                    subscriber.onNext(new com.google.gson.Gson().fromJson(cache, WarningPush.class));
                    subscriber.onCompleted();
                }
            }).subscribeOn(rx.schedulers.Schedulers.io()).observeOn(rx.android.schedulers.AndroidSchedulers.mainThread())
                    .subscribe(new Subscriber<WarningPush>() {
                        @Override
                        public void onCompleted() {

                        }

                        // A parse error ends here with nothing shown; the network refresh queued
                        // below still runs.
                        @Override
                        public void onError(Throwable e) {

                        }

                        @Override
                        public void onNext(WarningPush push) {
                            // Only a push with at least one entry is shown, so an empty cache
                            // leaves the view as it is.
                            if (push != null) {
                                if (push.getMessageInfoList() != null && push.getMessageInfoList().size() > 0) {
                                    processNetResult(push);
                                }
                            }
                        }
                    });

            if (!isConnect) {
                if (timeHandler != null) {
                    // Queued right after the cache read is scheduled, not after it finishes;
                    // listToTop then queues the network refresh.
                    timeHandler.post(listToTop);
                }
            }
        } else {
            // Both early returns stop the refresh animation. A page++ from onScroll is rolled back
            // and the adapter's load-finished flag is set again.
            if (!CommonManager.isNetworkConnected()) {
                CommonManager.showShortToast(AppConstants.networkStatusMessage);
                abortNetData();
                return;
            }

            if (!CommonManager.checkDeviceAndConnectivity()) {
                abortNetData();
                return;
            }

            // These fallbacks keep null fields from reaching the request body.
            if (warnSendRecord == null) {
                warnSendRecord = new WarnSendRecord();
            }
            if (this.page == null) {
                this.page = 1;
            }
            if (pagesize == null) {
                pagesize = 20;
            }

            warnSendRecord.setPage(this.page);
            warnSendRecord.setPageSize(pagesize);

            warnSendRecord.setWarningMode(2);

            warnSendRecord.setSendUserName(Utils.checkEmpty(UserSession.getUser().getMobile()));

            // The whole record travels as one JSON string under the warnSendRecordJson key.
            String[][] params = {
                    {"warnSendRecordJson", "" + Utils.beanToJson(warnSendRecord)},
            };

            Map<String, String> paramMap = UrlSigner.getInstance().buildUnsignedParamMap(params);
            ApiClient.getDefaultInstance().fetchManualEsWarning(
                    new Subscriber<WarningPush>() {

                        @Override
                        public void onCompleted() {
                        }

                        // A transport error is handled as an empty reply: processNetResult(null)
                        // shows the failure panel when the list is being replaced, or steps page
                        // back on a load-more.
                        @Override
                        public void onError(Throwable e) {
                            e.printStackTrace();
                            processNetResult(null);
                        }

                        @Override
                        public void onNext(WarningPush result) {
                            processNetResult(result);
                        }
                    }, paramMap);
        }
    }

    /**
     * Keeps entries that have a keyword name and at least one news item, returning them as a new
     * list.
     */
    private List<WarningKeyword> addTimeLine(List<WarningKeyword> messageList) {

        if (CommonManager.isListNotEmpty(messageList)) {
            List<WarningKeyword> tempList = new ArrayList<WarningKeyword>();
            for (int i = 0; i < messageList.size(); i++) {
                WarningKeyword message = messageList.get(i);
                if (CommonManager.isNotEmpty(message.getKeywordName()) && message.getNewsList() != null && message.getNewsList().size() > 0) {
                    tempList.add(message);
                } else {
                    // Removal also shrinks the caller's list in place, and i-- stops the next
                    // entry being skipped; [A, B without a name, C] gives [A, C] in both lists,
                    // which processNetResult relies on when it later tests infoList for emptiness.
                    messageList.remove(i);
                    i--;
                }
            }
            return tempList;
        }
        // Null or empty input gives null, which setData handles as no data.
        return null;

    }

    /**
     * Applies one response, cached or fresh: updates maxpage and the page-1 cache, filters the
     * entries, hands them to setData, then corrects page and isEnd and closes the load.
     */
    private void processNetResult(WarningPush push) {
        List<WarningKeyword> infoList = new ArrayList<WarningKeyword>();
        if (push != null) {
            if (CommonManager.isEqualNonEmpty(push.getCode(),
                    AppConstants.successCode)) {

                // A missing or non-positive maxpage keeps the previous total.
                if (push.getMaxpage() != null && push.getMaxpage() > 0) {
                    // 设置总页码
                    maxpage = push.getMaxpage();
                }

                // Page 1 of a success is written to the cache even when it was just read from it,
                // with its save time stored under the URL plus -refresh.
                if (page == 1) {
                    // cache the first page data
                    String editTag = new com.google.gson.Gson().toJson(push);

                    CommonManager.putStringPref(
                            CommonManager.httpPrefName, this.httpCacheUrl,
                            editTag);
                    //保存缓存刷新时间
                    CommonManager.putStringPref(CommonManager.tempPrefName, this.httpCacheUrl + "-refresh", String.valueOf(System.currentTimeMillis()));
                }

                // if pull down to refresh, invalidate adapter
                if (isConnect && page == 1 && adapter != null) {
                    // Clearing here drops the old entries even when the refreshed page brings
                    // nothing usable.
                    adapter.getList().clear();
                }

                // set list content
                infoList = push.getMessageInfoList();
            } else {
                // if failure, keep the message to show
                message = Utils.checkEmpty(push.getMessage());
                if (isConnect) {
                    // When handleResponseCode returns true the message is cleared, so
                    // notGotNetData falls back to its default text.
                    if (CommonManager.handleResponseCode(push.getCode(), push.getMessage(), false)) {
                        message = "";
                    }
                }
            }
        }

        // set data into view. setData clears isRefresh, so whether this load replaced the list is
        // kept first.
        boolean replacing = adapter == null || isRefresh;
        setData(isRefresh, addTimeLine(infoList));

        // no data or failed when loading more, so reset the current page
        if (!CommonManager.isListNotEmpty(infoList) && !replacing) {
            // An empty or failed load-more steps page back (3 to 2), so the next scroll asks for
            // the same page again.
            page--;
        }

        // set end if last page. Runs after the step back, so a failed page 3 of 3 keeps the
        // footer and paging.
        isEnd = (page >= maxpage);

        endNetData();
    }


    /**
     * Prepares the first load: cache first, list to be replaced, and no paging until the network
     * reports maxpage.
     */
    @Override
    public void initLoading() {
        this.isConnect = false; // first load from cache
        this.isRefresh = true;
        this.isEnd = true;
        this.page = 1;
        this.pagesize = 20;
    }


    // ----------------------------------------------------public method
    // ----------------------------------------------------view data begin
    public void setData(boolean isRefresh,
                        List<WarningKeyword> List) {

        // Appends a load-more page; a refresh or the first result falls through and replaces the
        // list instead.
        if (adapter != null && !isRefresh) {
            adapter.addList(List);
            return;
        }

        this.isRefresh = false; // reset flag

        // if no data, show load failed page
        if (!CommonManager.isListNotEmpty(List)
                && this.isConnect || !CommonManager.isListNotEmpty(List)) {
            // Shows the failure panel whenever the list is null or empty, whatever isConnect
            // holds, and leaves the adapter as it is.
            notGotNetData();
            return;
        }
        if (this.adapter != null) {

            // pull down to refresh at adapter view
            if (isRefresh) {
                adapter.setList(List);
            }
        } else {
            // The first non-empty result builds the adapter, attaches it and installs the paging
            // listener, so the listener is added once.
            this.adapter = new WarningListAdapter(getActivity(), true);

            this.adapter.setTextSizeMode(Utils.checkEmptyInt(process));

            this.adapter.setList(List);
            listView.setAdapter(adapter);

            refreshListView.setOnScrollListener(new AbsListView.OnScrollListener() {
                @Override
                public void onScrollStateChanged(AbsListView view,
                                                 int scrollState) {

                }

                @Override
                public void onScroll(AbsListView view,
                                     int firstVisibleItem, int visibleItemCount,
                                     int totalItemCount) {
                    // Requests the next page when the list nears its end: with 20 adapter items
                    // and 8 visible, firstVisibleItem must exceed 20 - 8 + 1 = 13.
                    if (adapter != null && !isRefresh && page <= maxpage) {
                        if (adapter.isLoadFinished()) {    // previous load finished
                            if (firstVisibleItem > adapter.getCount() - visibleItemCount + 1 + 0) {
                                if (!isEnd) {
                                    page++;
                                    // Closing the gate stops further scroll events from requesting
                                    // again until endNetData or abortNetData reopens it.
                                    adapter.setLoadFinished(false); // start loading
                                    isConnect = true;
                                    initNetData();
                                }
                            }
                        }
                    }
                }
            });

            // The spinner and reload panel are hidden here only when the adapter is first built.
            loading.setVisibility(View.GONE);
            llytRefresh.setEnabled(true);
            llytRefresh.setVisibility(View.GONE);
        }
    }

    /**
     * Shows the reload panel again, enabled for another tap, with the last server message or the
     * default failure text.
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


    @Override
    public void onResume() {

        super.onResume();

        // Rebuilds the footer's jumping dots that onPause stopped; notifyDataSetChanged redraws
        // rows with the current text size.
        if (footerTitle != null && jumpingBeans2 != null) {
            jumpingBeans2 = JumpingBeans.with(footerTitle).appendJumpingDots().build();
        }
        //更新字号
        if (adapter != null) {
            adapter.notifyDataSetChanged();
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        // The two animations are stopped only when both exist.
        if (jumpingBeans1 != null && jumpingBeans2 != null) {
            jumpingBeans1.stopJumping();
            jumpingBeans2.stopJumping();
        }
    }

    @Override
    public void onDestroy() {
        //解除注册事件
        org.greenrobot.eventbus.EventBus.getDefault().unregister(this);
        super.onDestroy();
    }

    /**
     * 处理列表操作（收藏、素材、分享）及字号设置事件
     *
     * @param eventMsg
     */
    @Subscribe
    public void updateMsg(EventMsg eventMsg) {
        if (eventMsg != null) {
            if (!TextUtils.isEmpty(eventMsg.getFlag())) {
                // Favorite and material events store the entry and its first news item's fields,
                // then ask the presenter for directory lists with "2" and "1" respectively;
                // onSelectedCllectSuccess and onSelectedBriefSuccess later read the stored fields.
                if (eventMsg.getFlag().equals("person_warn_list_oper_add_favorite")) {
                    this.observerFlag = eventMsg.getFlag();
                    if (eventMsg.getMsg() != null && eventMsg.getMsg() instanceof WarningKeyword) {
                        warningKeyword = (WarningKeyword) eventMsg.getMsg();
                        if (warningKeyword.getNewsList() != null && warningKeyword.getNewsList().size() > 0) {
                            SentiNews news = warningKeyword.getNewsList().get(0);
                            this.sameCount = Utils.checkEmptyInt(news.getSameCount());
                            this.id = Utils.checkEmpty(news.getIndexId());
                            this.referenceKeywords = Utils.checkEmpty(news.getKeyword());
                            this.customFlag1 = Utils.checkEmptyInt(news.getCustomFlag1());
                        }
                        if (presenter != null) {
                            presenter.getFavoriteList("2");
                        }
                    }
                } else if (eventMsg.getFlag().equals("person_warn_list_oper_add_material")) {
                    this.observerFlag = eventMsg.getFlag();
                    if (eventMsg.getMsg() != null && eventMsg.getMsg() instanceof WarningKeyword) {
                        warningKeyword = (WarningKeyword) eventMsg.getMsg();
                        if (warningKeyword.getNewsList() != null && warningKeyword.getNewsList().size() > 0) {
                            SentiNews news = warningKeyword.getNewsList().get(0);
                            this.sameCount = Utils.checkEmptyInt(news.getSameCount());
                            this.id = Utils.checkEmpty(news.getIndexId());
                            this.referenceKeywords = Utils.checkEmpty(news.getKeyword());
                            this.customFlag1 = Utils.checkEmptyInt(news.getCustomFlag1());
                        }
                        presenter.getFavoriteList("1");
                    }
                } else if (eventMsg.getFlag().equals("person_warn_list_oper_share")) {
                    this.observerFlag = eventMsg.getFlag();
                    if (eventMsg.getMsg() != null && eventMsg.getMsg() instanceof WarningKeyword) {
                        warningKeyword = (WarningKeyword) eventMsg.getMsg();
                        if (warningKeyword.getNewsList() != null && warningKeyword.getNewsList().size() > 0) {
                            SentiNews news = warningKeyword.getNewsList().get(0);
                            this.sameCount = Utils.checkEmptyInt(news.getSameCount());
                            this.id = Utils.checkEmpty(news.getIndexId());
                            this.referenceKeywords = Utils.checkEmpty(news.getKeyword());
                            this.customFlag1 = Utils.checkEmptyInt(news.getCustomFlag1());

                            // isType picks the share title and text: 1 uses title and content, 2
                            // uses the comment content (or the author) and content, 3 uses title
                            // and web link; any other value leaves both empty.
                            int isType = Utils.checkEmptyInt(news.getIsType());
                            String title = "";
                            String shortTitle = "";

                            if (isType == 1) {
                                title = CommonManager.htmlToText(news
                                        .getTitle());// title
                                shortTitle = CommonManager.htmlToText(news
                                        .getContent());// short title
                            }
                            if (isType == 2) {
                                // comment content, or author
                                if (news.getCommentPojo() != null) {
                                    title = CommonManager.htmlToText(news.getCommentPojo().getCommentContent());
                                }else{
                                    title = CommonManager.htmlToText(news
                                            .getAuthor());
                                }
                                // fill comment title with content
                                shortTitle = CommonManager.htmlToText(news
                                        .getContent());// short title
                            }
                            if (isType == 3) {

                                title = CommonManager.htmlToText(news
                                        .getTitle());// title

                                // share content is the web link
                                shortTitle = Utils.checkEmpty(news.getWebLink());
                            }

                            // Extras mix types: sameCount goes as a String while
                            // isNeedPersonalSolr and customFlag1 go as ints, so ShareActivity must
                            // read each with the matching getter.
                            Intent intent = new Intent(getActivity(), ShareActivity.class);

                            intent.putExtra("id", Utils.checkEmpty(id));
                            //主键ID
                            intent.putExtra("referenceKeywords", Utils.checkEmpty(referenceKeywords));
                            //匹配的关键字
                            intent.putExtra("smsShare", Utils.checkEmpty(news.getSmsShare()));
                            //短信分享	string	是	短信分享内容
                            intent.putExtra("copyContent", Utils.checkEmpty(news.getCopyContent()));
                            //复制内容	string	是	复制内容
                            intent.putExtra("copyLink", Utils.checkEmpty(news.getWebLink()));
                            //复制链接
                            if (warningKeyword != null) {
                                intent.putExtra("isNeedPersonalSolr", Utils.checkEmptyInt(warningKeyword.getIsNeedPersonalSolr()));
                                intent.putExtra("keywordId", Utils.checkEmpty(warningKeyword.getKeywordId()));
                                //关键词ID
                            }

                            intent.putExtra("shareContent", Utils.checkEmpty(shortTitle));
                            //分享内容，不同的信息类型下对应于不同的分享内容
                            intent.putExtra("thirdPartyShare", Utils.checkEmpty(news.getWebLink()));
                            //第三方分享，原文链接
                            intent.putExtra("sameCount", String.valueOf(Utils.checkEmptyInt(sameCount)));
                            //频次
                            intent.putExtra("view_flag", "single_share");
                            //跳转类型
                            //single_share: 单条分享
                            intent.putExtra("customFlag1", Utils.checkEmptyInt(customFlag1));
                            //标签ID

                            intent.putExtra("shareTitle", Utils.checkEmpty(title));
                            //分享标题
                            intent.putExtra("shortTitle", Utils.checkEmpty(news.getShortTitle()));
                            //短标题
                            intent.putExtra("origin", Utils.checkEmpty(news.getOrigin()));
                            intent.putExtra("publishTime", Utils.checkEmpty(news.getPublishTime()));
                            //发表时间	string	否	发表时间
                            intent.putExtra("summary", Utils.checkEmpty(news.getSummary()));
                            //摘要	string	否	摘要
                            intent.putExtra("workTitle", Utils.checkEmpty(news.getTitle()));
                            //原标题
                            intent.putExtra("wapLink", Utils.checkEmpty(news.getWapLink()));
                            //移动站link	string	否	移动站link
                            startActivity(intent);
                            // Replaces the default transition with a fade; it has to follow
                            // startActivity to apply to it.
                            getActivity().overridePendingTransition(R.anim.fade_in, R.anim.fade_out);
                        }
                    }
                } else if (eventMsg.getFlag().equals("text_size_set")) {
                    // Non-Integer payloads are ignored; the new mode is kept in process so an
                    // adapter built later starts with it.
                    if (eventMsg.getMsg() != null && eventMsg.getMsg() instanceof Integer) {
                        this.process = (Integer) eventMsg.getMsg();
                        if (this.adapter != null) {
                            this.adapter.setTextSizeMode(this.process);
                            this.adapter.notifyDataSetChanged();
                        }
                    }
                }
            }
        }

    }

    @Override
    public View initView(LayoutInflater inflater, ViewGroup container) {
        // parent must be set here before initContent looks up views in it; the flag turns on
        // hardware acceleration for the host activity's whole window.
        parent = inflater.inflate(R.layout.fragment_warn, container, false);
        getActivity().getWindow().setFlags(WindowManager.LayoutParams.FLAG_HARDWARE_ACCELERATED,
                WindowManager.LayoutParams.FLAG_HARDWARE_ACCELERATED);
        return parent;
    }

    @Override
    public void onClick(View view) {

    }

    @Override
    public void onWarnDetailSuccess(@NotNull NewsDetail newsDetail) {

    }

    @Override
    public void onError(Throwable e) {

    }

    @Override
    public void onEnd() {

    }

    @Override
    public void onCodeError(BaseResponse baseResponse) {

    }

    @Override
    public void onGetSensitiveSuccess(@NotNull String sensitive, @NotNull CommonResponse response) {

    }

    @Override
    public void onSelectedCllectSuccess(@NotNull Favorite directory) {
        // Sends the favorite with the first news item's index id read again from warningKeyword,
        // while the remaining values come from the fields stored by updateMsg.
        if (warningKeyword != null && warningKeyword.getNewsList() != null && warningKeyword.getNewsList().size() > 0) {
            presenter.addFavorite("1", String.valueOf(Utils.checkEmptyInt(directory.getDirectory())),
                    Utils.checkEmpty(warningKeyword.getNewsList().get(0).getIndexId()),
                    String.valueOf(Utils.checkEmptyInt(warningKeyword.getIsNeedPersonalSolr())),
                    Utils.checkEmpty(warningKeyword.getKeywordId()),
                    String.valueOf(Utils.checkEmptyInt(sameCount)),
                    String.valueOf(Utils.checkEmptyInt(customFlag1)),
                    referenceKeywords);
        }
    }

    @Override
    public void onSelectedBriefSuccess(@NotNull Favorite directory) {
        // Sends the stored id field, which keeps the previous item's value when this entry had no
        // news.
        if (warningKeyword != null) {
            if (presenter != null) {
                presenter.addBrief("1", String.valueOf(Utils.checkEmptyInt(directory.getDirectory())),
                        Utils.checkEmpty(id),
                        String.valueOf(Utils.checkEmptyInt(warningKeyword.getIsNeedPersonalSolr())),
                        Utils.checkEmpty(warningKeyword.getKeywordId()),
                        String.valueOf(Utils.checkEmptyInt(sameCount)),
                        String.valueOf(Utils.checkEmptyInt(customFlag1)),
                        referenceKeywords);
            }
        }
    }

    @Override
    public void onGetBriefListSuccess(@NotNull CommonResponse response) {
        // A missing or empty directory list shows a toast saying no brief has been created instead
        // of a picker.
        if (response.getDirectoryList() != null && response.getDirectoryList().size() > 0) {
            if (response.getDirectoryList() != null && response.getDirectoryList().size() > 0) {
                if (presenter != null) {
                    presenter.showBriefPicker(getActivity(), response.getDirectoryList());
                }
            }
        } else {
            ToastUtils.showText("未创建简报");
        }
    }

    @Override
    public void onGetFavoriteListSuccess(@NotNull CommonResponse response) {
        // A missing or empty directory list shows a toast saying no favorites folder has been
        // created instead of a picker.
        if (response.getDirectoryList() != null && response.getDirectoryList().size() > 0) {

            ArrayList<Favorite> directoryList = response.getDirectoryList();
            if (directoryList != null && directoryList.size() > 0) {
                if (presenter != null) {
                    presenter.showFavoritePicker(getActivity(), directoryList);
                }
            }

        } else {
            ToastUtils.showText("未创建收藏夹");
        }
    }

    @Override
    public void onGetDetailListSuccess(@NotNull CommonResponse commonResponse) {

    }

}
