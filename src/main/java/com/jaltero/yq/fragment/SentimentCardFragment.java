/*
 * Shows one group's keyword sentiment cards as a paged list inside a pull-to-refresh layout, five
 * cards per page. A refresh, load-more or retry sets page and calls initNetData, which fetches the
 * card list. When that request completes, getKeywordCount fetches statistics for the same page.
 * Both responses pass through processNetResult into setData, which replaces the list, appends to
 * it, or merges statistics into the cards already shown by keyword id. EventBus events reload the
 * list after a keyword is added to this group and drop a card after a keyword is deleted, and
 * vertical drags on the list post scroll-up and scroll-down messages.
 */
package com.jaltero.yq.fragment;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.xd.publicopinion.yqt.R;
import com.jaltero.manager.CommonManager;
import com.jaltero.pojo.KeywordCard;
import com.jaltero.pojo.KeywordCardLists;
import com.jaltero.pojo.event.AddSentiEvent;
import com.jaltero.pojo.event.DelSentiEvent;
import com.jaltero.pojo.event.EventMsg;
import com.jaltero.utils.ToastUtils;
import com.jaltero.utils.Utils;
import com.jaltero.yq.adapter.SentiCardAdapter;

import app.api.ApiClient;
import app.api.UrlSigner;
import app.config.AppConstants;
import app.database.UserSession;

import com.scwang.smartrefresh.layout.api.RefreshLayout;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import com.scwang.smartrefresh.layout.listener.OnLoadmoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import com.google.gson.Gson;

import subscriber.ResultSubscriber;
/**
 * 舆情监测列表
 */
public class SentimentCardFragment extends PrivateFragment {
    private String groupId;
    private String groupName;
    /**
     * Set true before each request; processNetResult caches responses and passes error codes to
     * handleResponseCode only while it is true.
     */
    private boolean isConnect = false;
    public boolean isRefresh = true;
    private Map<String, String> httpParameter;
    /**
     * Set after each response to page >= maxpage, marking that the last known page has been
     * reached.
     */
    public boolean isEnd;
    /**
     * page is 1-based and is incremented before a load-more request, so every failed or empty
     * load-more steps it back by one.
     */
    private int page;
    private int pagesize;
    private int maxpage;
    /**
     * Text for the retry panel: the server's message, an empty-data notice, or empty, in which
     * case notGotNetData shows a default.
     */
    private String message;
    public RecyclerView rv_recyclerView;
    private SentiCardAdapter adapter;
    private ProgressBar loading;
    private RelativeLayout llytRefresh;
    private TextView info;
    public boolean isNeedConnect = true;
    /**
     * Used only as SharedPreferences keys under which the page-1 list and count responses are
     * cached as JSON.
     */
    private String newCacheUrl1;
    private String newCacheUrl2;
    private boolean scrollFlag;
    private int lastVisibleItemPosition;

    public SmartRefreshLayout srl_refreshLayout;

    /**
     * Fired when a keyword is added to this group. It does not reload at once; it schedules
     * pullToRefresh to run after AppConstants.pollIntervalSeconds, taken as milliseconds (a short
     * delay, as in AnalyDelActivity and CompeteAnalyActivity).
     */
    public Runnable listToTop = new Runnable() {
        @Override
        public void run() {
            timeHandler.postDelayed(pullToRefresh, AppConstants.pollIntervalSeconds);
            timeHandler.removeCallbacksAndMessages(listToTop);
        }
    };

    /**
     * Runs a full reset and reload through pullToRefresh(), then clears any further queued copies
     * of itself from timeHandler.
     */
    public Runnable pullToRefresh = new Runnable() {
        @Override
        public void run() {
            pullToRefresh();
            timeHandler.removeCallbacksAndMessages(pullToRefresh);
        }
    };
    /**
     * Y positions of the current touch (first = ACTION_DOWN, last = latest ACTION_MOVE), compared
     * to detect drag direction.
     */
    public float mLastY;
    public float mFirstY;

    /**
     * Copies the caller's bundle into a new one, so later changes to the caller's bundle do not
     * alter this fragment's arguments.
     */
    public static SentimentCardFragment init(Bundle bundle) {
        SentimentCardFragment f = new SentimentCardFragment();
        Bundle b = new Bundle();
        b.putAll(bundle);
        f.setArguments(b);
        return f;
    }

    @Override
    public void initLoading() {
        super.initLoading();
        isRefresh = true;
        isEnd = true;
        page = 1;
        // Five cards per request; both the list and count requests send this size, so their pages
        // line up.
        pagesize = 5;
    }

    @Override
    public void getIntentData() {
        super.getIntentData();
        // A groupId of "0" switches the adapter's last constructor argument to true (see
        // initContent).
        groupId = intentBundle.getString("groupId", "");
        groupName = intentBundle.getString("groupName", "");
        isNeedConnect = intentBundle.getBoolean("isNeedConnect", true);
        newCacheUrl1 = AppConstants.apiUrl + "v2/keyword/card/list.xhtml?userEncode=" + UserSession.getUserEncode2() + "&groupId=" + groupId;
        newCacheUrl2 = AppConstants.apiUrl + "v2/keyword/card/count.xhtml?userEncode=" + UserSession.getUserEncode2() + "&groupId=" + groupId;
    }

    @Override
    public View onCreate(final LayoutInflater inflater, final ViewGroup container, final Bundle savedInstanceState) {
        super.onCreate(inflater, container, savedInstanceState);
        parent = inflater.inflate(com.xd.publicopinion.R.layout.sentiment_card_fragment, container, false);

        initContent();
        // autoRefresh fires the OnRefreshListener below, so the first page loads with the refresh
        // animation showing.
        if (isNeedConnect) {
            srl_refreshLayout.autoRefresh();
        }
        return parent;
    }

    @Override
    public void onStart() {
        super.onStart();
        // Guarded so a second onStart does not register twice; onStop unregisters, so add and
        // delete events sent while stopped are not received.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
    }

    @Override
    public void onStop() {
        super.onStop();
        EventBus.getDefault().unregister(this);
    }

    public long downTime;
    public long upTime;
    private void initContent() {
        srl_refreshLayout = (SmartRefreshLayout) findViewById(R.id.srl_refreshLayout);
        rv_recyclerView = (RecyclerView) findViewById(R.id.rv_recyclerView);
        srl_refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // A pull-down always restarts from page 1 and scrolls to the top, since the whole
                // list is about to be replaced.
                rv_recyclerView.scrollToPosition(0);
                page = 1;
                initNetData(true);
            }
        });
        srl_refreshLayout.setOnLoadmoreListener(new OnLoadmoreListener() {
            @Override
            public void onLoadmore(RefreshLayout refreshLayout) {
                // The page is advanced before the request; abortNetData and setData undo this when
                // the request fails or returns nothing.
                page++;
                initNetData(false);
            }
        });

        llytRefresh = (RelativeLayout) findViewById(R.id.refresh);
        loading = parent.findViewById(R.id.loading);
        info = parent.findViewById(butterknife.R.id.info);
        llytRefresh.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View view) {
                // The retry panel is disabled until setData or notGotNetData enables it again,
                // which blocks repeated taps while a reload runs.
                llytRefresh.setEnabled(false);
                loading.setVisibility(View.VISIBLE);
                pullToRefresh();
            }
        });
        // A drag of more than 15 px switches mShow, so each direction posts at most once per
        // change. Example: down at y=100 and move to y=120 gives 20 > 15, a downward drag; if
        // mShow is false it stamps downTime and posts scroll_down only when more than 500 ms
        // separate it from upTime. Returning false lets the RecyclerView still scroll.
        rv_recyclerView.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                switch (event.getAction()) {
                    case MotionEvent.ACTION_DOWN:
                        mFirstY = event.getY();
                        break;
                    case MotionEvent.ACTION_MOVE:
                        mLastY = event.getY();
                        if (mLastY - mFirstY > 15) {
                            if (mShow == false) {
                                downTime = System.currentTimeMillis();
                                if (Math.abs(upTime-downTime)>500)
                                {
                                    EventBus.getDefault().post(new EventMsg("monitor_list_scroll_down"));
                                }
                                new StringBuilder().append("mLastY_手指下滑=").append(mLastY);
                                mShow = !mShow;
                            }

                        } else if (mFirstY - mLastY > 15) {
                            if (mShow == true) {
                                upTime = System.currentTimeMillis();
                                if (Math.abs(upTime-downTime)>500)
                                {
                                    EventBus.getDefault().post(new EventMsg("monitor_list_scroll_up"));
                                }
                                new StringBuilder().append("mLastY_手指上滑=").append(mLastY);
                                mShow = !mShow;
                            }

                        }
                        break;

                }
                return false;
            }
        });

        // The adapter is built on KeywordCardList itself, so clearing or filling that list
        // followed by notifyDataSetChanged updates what is shown.
        adapter = new SentiCardAdapter(getActivity(), com.xd.publicopinion.R.layout.list_senti_card, KeywordCardList, CommonManager.isEqualNonEmpty("0", groupId));
        Utils.initRecyclerView(getActivity(), rv_recyclerView, adapter, false);
    }

    /**
     * Starts true, so a downward drag posts nothing until an upward drag has switched it to false.
     */
    public boolean mShow = true;

    /**
     * The refresh flag tells processNetResult and setData whether to replace the list (true) or
     * append to it (false).
     */
    private void initNetData(final boolean refresh) {
        isConnect = true;
        // Without a network or a ready device no request is sent, but the refresh or load-more
        // animation still has to be stopped, and a load-more steps page back.
        if (CommonManager.isNetworkConnected() == false) {
            CommonManager.showShortToast(AppConstants.networkStatusMessage);
            abortNetData(refresh);
            return;
        }
        if (CommonManager.checkDeviceAndConnectivity() == false) {
            abortNetData(refresh);
            return;
        }

        String[][] parameters = {{"groupId", groupId}, {"page", page + ""}, {"pageSize", pagesize + ""}};
        httpParameter = UrlSigner.getInstance().buildUnsignedParamMap(parameters);
        // onNext handles the list response. onCompleted chains the statistics request, so
        // statistics are fetched only after a list request completes. onError runs
        // processNetResult with null, which shows the retry panel on a refresh or steps the page
        // back on a load-more.
        ApiClient.getDefaultInstance().fetchSentiCardLists(new ResultSubscriber<KeywordCardLists>() {
            @Override
            public void onCompleted() {
                getKeywordCount();
            }

            @Override
            public void onError(Throwable e) {
                KeywordCardLists keywordCardLists = null;
                processNetResult(keywordCardLists, refresh, false);
                pullToRefreshComplete();
            }

            @Override
            public void onNext(KeywordCardLists keywordCardLists) {
                processNetResult(keywordCardLists, refresh, false);
            }
        }, httpParameter);
    }

    /**
     * Second request for the same page, whose cards carry statistics merged into the shown cards
     * by keyword id; its checks stop the animation, but unlike abortNetData they do not step the
     * page back.
     */
    private void getKeywordCount() {
        if (CommonManager.isNetworkConnected() == false) {
            CommonManager.showShortToast(AppConstants.networkStatusMessage);
            pullToRefreshComplete();
            return;
        }
        if (CommonManager.checkDeviceAndConnectivity() == false) {
            pullToRefreshComplete();
            return;
        }
        // Sends 1 only when a user is logged in and their video recognition flag is 1; otherwise
        // 0.
        Integer videoDataSwitch = UserSession.getUser() != null && UserSession.getUser().getIsVideoRecognition() == 1 ? 1 : 0;
        String[][] parameters = {{"groupId", groupId}, {"page", page + ""}, {"pageSize", pagesize + ""}, {"videoDataSwitch", videoDataSwitch+""}};
        httpParameter = UrlSigner.getInstance().buildUnsignedParamMap(parameters);
        ApiClient.getDefaultInstance().fetchSentiCountLists(new ResultSubscriber<KeywordCardLists>() {
            @Override
            public void onCompleted() {
                endNetData();
            }

            @Override
            public void onError(Throwable e) {
                KeywordCardLists keywordCardLists = null;
                // Passing refresh=false and isKeywordCount=true sends this response to the merge
                // branch of setData.
                processNetResult(keywordCardLists, false, true);
                endNetData();
            }

            @Override
            public void onNext(KeywordCardLists keywordCardLists) {
                processNetResult(keywordCardLists, false, true);
            }
        }, httpParameter);
    }

    private void endNetData() {
        pullToRefreshComplete();
    }

    /**
     * Load-more has already advanced page, so a request that never goes out returns it; example:
     * page 3 offline drops back to 2, and the next load-more asks for 3 again.
     */
    private void abortNetData(boolean refresh) {
        if (!refresh) {
            page--;
        }
        pullToRefreshComplete();
    }

    /**
     * Builds a card list from a response, empty when the response is null or unsuccessful, and
     * hands it to setData. Only successful page-1 responses are cached, under the list key or the
     * count key. maxpage is updated only by a positive value, so otherwise the previous value
     * stays. A failed code takes the server message, cleared when handleResponseCode reports it
     * handled.
     */
    private void processNetResult(KeywordCardLists keywordCardLists, boolean refresh, boolean isKeywordCount) {
        List<KeywordCard> data = new ArrayList<>();
        if (keywordCardLists != null) {
            if (CommonManager.isEqualNonEmpty(keywordCardLists.getCode(), AppConstants.successCode)) {
                if (isConnect && page == 1) {
                    String responseString = new Gson().toJson(keywordCardLists);
                    if (isKeywordCount) {
                        CommonManager.putStringPref(CommonManager.httpPrefName, newCacheUrl2, responseString);
                    } else {
                        CommonManager.putStringPref(CommonManager.httpPrefName, newCacheUrl1, responseString);
                    }
                }
                if (keywordCardLists.getMaxpage() > 0) {
                    maxpage = keywordCardLists.getMaxpage();
                }
                data = keywordCardLists.getKeywordCardList();
                if (!CommonManager.isListNotEmpty(data)) {
                    message = "无数据，请稍候再试";
                }
            } else {
                message = keywordCardLists.getMessage();
                if (isConnect) {
                    if (CommonManager.handleResponseCode(keywordCardLists.getCode(), message, false)) {
                        message = "";
                    }
                }
            }
        }
        setData(refresh, isKeywordCount, data);
        // Example: page 2 with maxpage 2 gives isEnd true; page 1 with maxpage 3 gives false.
        isEnd = page >= maxpage;
    }

    public ArrayList<KeywordCard> KeywordCardList = new ArrayList<>();

    /**
     * Three paths: a refresh replaces KeywordCardList, keeping previous statistics through
     * cleanRefreshList; a load-more appends the cards through the adapter; a statistics response
     * updates the shown cards in place.
     */
    public void setData(boolean refresh, boolean isKeywordCount, List<KeywordCard> keywordCards) {
        if (refresh) {
            if (refresh && CommonManager.isListNotEmpty(keywordCards)) {
                keywordCards = cleanRefreshList(keywordCards);
            }
            // An empty refresh leaves the current cards in place and shows the retry panel with
            // message.
            if (!CommonManager.isListNotEmpty(keywordCards)) {
                if (refresh) {
                    notGotNetData();
                } else {
                    ToastUtils.showText("暂无数据");
                    page--;
                }
            } else {
                if (refresh) {
                    KeywordCardList.clear();
                    KeywordCardList.addAll(keywordCards);
                    adapter.notifyDataSetChanged();
                } else {
                    KeywordCardList.addAll(keywordCards);
                    adapter.notifyDataSetChanged();
                }
                // A refresh with data hides both the spinner and the retry panel and enables the
                // panel again for later failures.
                loading.setVisibility(View.GONE);
                llytRefresh.setEnabled(true);
                llytRefresh.setVisibility(View.GONE);
            }
        } else {
            if (!isKeywordCount) { //加载更多
                // An empty page undoes the increment from onLoadmore, so the same page is asked
                // for again next time.
                if (!CommonManager.isListNotEmpty(keywordCards)) {
                    page--;
                }
                adapter.addNewItems(keywordCards);
            } else { //数据统计回调
                // For each shown card, the first statistics card with the same keyword id supplies
                // its background, totals, percentages, emotion tag, colour and group. An empty
                // group name falls back to this fragment's groupName. Shown cards with no match
                // keep their values.
                List<KeywordCard> list = adapter.getDatas();
                if (CommonManager.isListNotEmpty(list) && CommonManager.isListNotEmpty(keywordCards)) {
                    for (int i = 0; i < list.size(); i++) {
                        for (int j = 0; j < keywordCards.size(); j++) {
                            KeywordCard keywordCard1 = list.get(i);
                            KeywordCard keywordCard2 = keywordCards.get(j);
                            if (keywordCard1.getKeyowrdId() == keywordCard2.getKeyowrdId()) {
                                keywordCard1.setBackground(keywordCard2.getBackground());
                                keywordCard1.setTotalStat(keywordCard2.getTotalStat());
                                keywordCard1.setTotalStatStr(keywordCard2.getTotalStatStr());
                                keywordCard1.setNegativeDataStr(keywordCard2.getNegativeDataStr());
                                keywordCard1.setPercentageDate(keywordCard2.getPercentageDate());
                                keywordCard1.setPercentageDateStr(keywordCard2.getPercentageDateStr());
                                keywordCard1.setEmotionTag(keywordCard2.getEmotionTag());
                                keywordCard1.setKwBgNoselColor(keywordCard2.getKwBgNoselColor());
                                keywordCard1.setGroupId(keywordCard2.getGroupId());
                                keywordCard1.setGroupName(keywordCard2.getGroupName());
                                if (TextUtils.isEmpty(keywordCard1.getGroupName())) {
                                    keywordCard1.setGroupName(groupName);
                                }
                                break;
                            }
                        }
                    }

                }
                adapter.notifyDataSetChanged();
            }
            adapter.notifyDataSetChanged();
        }
    }

    /**
     * Shows the retry panel with the server or empty-data message when one is set, else a generic
     * failure text.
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
     * Unlike onRefresh it also resets maxpage to 1; used by the retry panel and the delayed
     * runnable.
     */
    private void pullToRefresh() {
        isConnect = true;
        isRefresh = true;
        isEnd = true;
        page = 1;
        maxpage = 1;
        initNetData(true);
    }

    /**
     * Finishes both animations, since either a refresh or a load-more may be running; the null
     * check covers calls made before initContent has run.
     */
    private void pullToRefreshComplete() {
        if (srl_refreshLayout != null) {
            srl_refreshLayout.finishRefresh();
            srl_refreshLayout.finishLoadmore();
        }
    }

    /**
     * 把当前列表中同一关键词的统计数据带到刷新后的新数据上
     */
    private List<KeywordCard> cleanRefreshList(List<KeywordCard> newKeywordCardList) {
        if (adapter == null || adapter.getDatas() == null) {
            return newKeywordCardList;
        }

        if (!CommonManager.isListNotEmpty(newKeywordCardList)) {
            return newKeywordCardList;
        }

        List<KeywordCard> oldKeywordCardList = adapter.getDatas();
        // For each new card, statistics come from the first old card with the same keyword id, so
        // numbers already shown stay visible until the statistics response replaces them.
        // Background and colour are not carried over here.
        for (int i = 0; i < newKeywordCardList.size(); i++) {
            KeywordCard newKeywordCard = newKeywordCardList.get(i);
            for (int j = 0; j < oldKeywordCardList.size(); j++) {
                KeywordCard oldKeywordCard = oldKeywordCardList.get(j);
                if (newKeywordCard.getKeyowrdId() == oldKeywordCard.getKeyowrdId()) {
                    newKeywordCard.setTotalStat(oldKeywordCard.getTotalStat());
                    newKeywordCard.setTotalStatStr(oldKeywordCard.getTotalStatStr());
                    newKeywordCard.setNegativeDataStr(oldKeywordCard.getNegativeDataStr());
                    newKeywordCard.setPercentageDate(oldKeywordCard.getPercentageDate());
                    newKeywordCard.setPercentageDateStr(oldKeywordCard.getPercentageDateStr());
                    newKeywordCard.setEmotionTag(oldKeywordCard.getEmotionTag());
                    newKeywordCard.setGroupId(oldKeywordCard.getGroupId());
                    newKeywordCard.setGroupName(oldKeywordCard.getGroupName());
                    if (TextUtils.isEmpty(newKeywordCard.getGroupName())) {
                        newKeywordCard.setGroupName(groupName);
                    }
                    break;
                }
            }
            newKeywordCardList.set(i, newKeywordCard);
        }

        return newKeywordCardList;
    }

    /**
     * 关键词添加刷新列表
     */
    @Subscribe
    public void addSenti(AddSentiEvent event) {
        // Events for other groups are ignored; a match queues listToTop, which delays the reload.
        if (CommonManager.isEqualNonEmpty(groupId, event.groupId)) {
            timeHandler.post(listToTop);
        }
    }

    /**
     * 关键词删除后刷新列表
     */
    @Subscribe
    public void delSenti(DelSentiEvent event) {
        String keywordId = event.keywordId;
        if (adapter != null) {
            List<KeywordCard> keywordCardList = adapter.getDatas();
            if (CommonManager.isListNotEmpty(keywordCardList)) {
                for (int i = 0; i < keywordCardList.size(); i++) {
                    // Ids are compared as strings; only the first matching card is removed, from
                    // the adapter's data list, and the adapter is then notified.
                    if (CommonManager.isEqualNonEmpty("" + keywordCardList.get(i).getKeyowrdId(), keywordId)) {
                        keywordCardList.remove(i);
                        break;
                    }
                }
            }
            adapter.notifyDataSetChanged();
        }
    }
}
