/*
 * Shows today's warning items in a paged list with pull-to-refresh and load-more, a list of
 * per-category media counts, and an HTML summary sentence built from two statistics requests.
 * After initLoading, the first refresh reads page 1 from a preferences cache and then queues
 * listToTop, which starts a network refresh; every later load goes to the server. Cached pages,
 * network pages and pages delivered by EventBus all pass through processNetResult, and setData
 * merges them into sentiNewsList, the list the adapter shows. EventBus messages also carry list
 * item actions (favorite, brief, share), text size changes and read marks. The chosen item's
 * fields stay in public fields until presenter callbacks use them.
 */
package com.jaltero.yq.fragment;

import app.api.ApiClient;
import app.api.UrlSigner;
import app.config.AppConstants;
import app.database.UserSession;
import app.detail.FavoritePresenter;

import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Handler;
import android.text.Html;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import org.jetbrains.annotations.NotNull;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import com.google.android.material.appbar.AppBarLayout;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.xd.publicopinion.R;
import com.jaltero.assistant.ChatActivity;
import com.jaltero.fmvp.RBaseFragment;
import com.jaltero.manager.CommonManager;
import com.jaltero.net.response.BaseResponse;
import com.jaltero.net.response.CommonResponse;
import com.jaltero.pojo.Favorite;
import com.jaltero.pojo.NewsDetail;
import com.jaltero.pojo.OriginTypeCount;
import com.jaltero.pojo.SentiNews;
import com.jaltero.pojo.SentimentLists;
import com.jaltero.pojo.WarningStat;
import com.jaltero.pojo.event.AddNewSentiDataEvent;
import com.jaltero.pojo.event.EventMsg;
import com.jaltero.utils.DimenUtil;
import com.jaltero.utils.StatusBarCompat;
import com.jaltero.utils.ToastUtils;
import com.jaltero.utils.Utils;
import com.jaltero.yq.activity.ShareActivity;
import com.jaltero.yq.activity.WarnAllActivity;
import com.jaltero.yq.activity.WarnPlanActivity;
import com.jaltero.yq.activity.WarningReportActivity;
import com.jaltero.yq.adapter.NewWarnV2Adapter;
import com.jaltero.yq.adapter.ProgressBarAdapter;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import com.google.gson.Gson;

import com.scwang.smartrefresh.layout.listener.OnLoadmoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import com.scwang.smartrefresh.layout.api.RefreshLayout;

import rx.Observable;

import rx.android.schedulers.AndroidSchedulers;

import rx.schedulers.Schedulers;

import app.view.DetailView;

import subscriber.ReportSubscriber;
import subscriber.ResultSubscriber;

/**
 关于预警模块的碎片类
 */
public class WarningTodayFragment extends RBaseFragment<FavoritePresenter> implements DetailView {
    /**
     * Chooses where the next list load comes from: false reads the preferences cache, true asks
     * the server. initLoading sets it false, and pullToRefresh, onLoadmore and addData set it
     * true, so only the first load after initLoading can come from the cache.
     */
    private boolean isConnect;
    /**
     * Refreshed from every response that reaches processNetResult. On failure notGotNetData shows
     * it as a toast, unless it was blanked because handleResponseCode already dealt with the code,
     * or the code is "1004".
     */
    private String message;//请求成功后的附带后台请求到的信息
    /**
     * Set with String.valueOf from the last successful response and passed unchanged to
     * ShareActivity as the "isNeedPersonalSolr" extra.
     */
    private String isNeedPersonalSolr;//列表返回是否带参数
    /**
     * Overwritten only by a positive server value and handed to the adapter; pullToRefresh resets
     * it to 1 before each network reload.
     */
    private Integer maxpage;//最大页数
    /**
     * 1-based page sent to the server. onLoadmore and addData raise it before loading, and setData
     * lowers it again when a load-more page comes back empty. Only a response that arrives while
     * it is 1 is written to the cache.
     */
    private Integer page = 1;//页数
    private Integer pagesize = 20;//一页的数量
    private NewWarnV2Adapter adapter;//列表adapter
    private RecyclerView recycler;//预警信息 列表
    private ProgressBarAdapter progressBarAdapter;//可视化的预警媒体的adapter
    private TextView text_findAll;//查看全部 文本
    private TextView text_set;//设置 文本
    private Toolbar toolbar_search;//搜索的toolbar
    private TextView tv_title_right;//右边的设置 内容
    /**
     * Text-size progress given to the adapter. initData sets it from
     * CommonManager.getTextSizeProcess, and "text_size_set" events replace it.
     */
    private int process = 1;//字号的进度值
    private List<OriginTypeCount> listOriginCount;//预警媒体类别实例
    private int totalCount;// 媒体预警信息总条数
    private int sensitiveCount;// 敏感信息条数
    /**
     * keyword, keywordId, sameCount, customFlag1 and id hold the item from the last favorite,
     * brief or share event in updateMsg. The presenter selection callbacks read them later, so
     * they must not be overwritten between the event and the user's pick.
     */
    public String keyword;//选中分享信息的关键字
    public String keywordId;//选中分享信息的关键字ID
    /**
     * Queues listToTop and pullToRefresh, so the network reload starts from the message queue and
     * not from inside initNetData's cache branch.
     */
    public Handler timeHandler = new Handler();
    /**
     * The same instance is given to the adapter in initContent. setData changes it in place and
     * then notifies; assigning a new list here would leave the adapter showing the old one.
     */
    public ArrayList<SentiNews> sentiNewsList = new ArrayList<>();// 总列表实体数据
    private Boolean isFromNavi = false;//是否是从导航进来的标识
    private LinearLayout linear_banner;//预警顶部banner
    private LinearLayout linear_warn_head;//预警顶部页面
    private SmartRefreshLayout srl_refreshLayout;//刷新布局
    /**
     * Fired on every pull-to-refresh. Its two loaded flags stay set after the first round of
     * responses.
     */
    public StatsCaller myCaller = new StatsCaller();
    /**
     * Replaced by the position set carried in each "warn_list_refresh" event.
     */
    public Set<Integer> readItemSet = new HashSet<>();//已读条目的序号列表
    private Toolbar toolbar;//标题栏
    private Button btn_ribao;
    public int customFlag1 = 0;
    public int sameCount = 0;
    /**
     * Flag of the last list operation taken from updateMsg; onGetDetailListSuccess checks it.
     */
    public String observerFlag = "";//当前列表操作类型的标识
    public String id = "";//选中文章的ID
    private AppBarLayout barlayout;//导航布局
    private ImageView btn_chat_entrance;//聊天助手入口
    /**
     * Set in initNetData from the API base URL plus the user encode, and used here only as a
     * preference key. The page-1 JSON is stored under it, and its save time under the same key
     * with "-refresh" appended. Because the user encode is part of the key, each user gets a
     * separate cache entry.
     */
    private String httpCacheUrl;//预警列表网络缓存地址
    /**
     * Posted after the cache branch of initNetData. It queues pullToRefresh with no delay, so the
     * cached page, if any, is shown first and then reloaded from the network.
     */
    public Runnable listToTop = new Runnable() {
        @Override
        public void run() {
            if (timeHandler != null && pullToRefresh != null && listToTop != null) {
                timeHandler.postDelayed(pullToRefresh, 0);
                timeHandler.removeCallbacksAndMessages(listToTop);
            }
        }
    };
    /**
     * Runs pullToRefresh(), which switches the fragment into network mode and reloads page 1 as a
     * refresh.
     */
    public Runnable pullToRefresh = new Runnable() {
        @Override
        public void run() {
            // 模拟下拉
            pullToRefresh();
            // 清空之前遗留的runQueue
            if (timeHandler != null) {
                timeHandler.removeCallbacksAndMessages(pullToRefresh);
            }
        }
    };

    /**
     * Stops whichever indicator is active. It finishes the refresh only while one is running, and
     * finishes load-more only while load-more is not marked finished. pullToRefreshComplete does
     * the same steps.
     */
    private void endNetData() {
        if (srl_refreshLayout != null) {
            if (srl_refreshLayout.isRefreshing()) {
                srl_refreshLayout.finishRefresh();
            }
            if (!srl_refreshLayout.isLoadmoreFinished()) {
                srl_refreshLayout.finishLoadmore();
            }
        }
    }

    /**
     * 获取今天预警媒体数量
     */
    private void getWarnMediaLevel() {
        //过滤时间从当天00：00：00到当前时间
        String startTime = Utils.getDateStringToLong(System.currentTimeMillis(), "yyyy-MM-dd") + " 00:00:00";
        // Both strings come from Utils.getDateStringToLong with the current millis. At 14:05:09
        // the window runs from that date's 00:00:00 to that date's 14:05:09. StatsCaller builds
        // the same window for its two requests.
        String endTime = Utils.getDateStringToLong(System.currentTimeMillis(), "yyyy-MM-dd HH:mm:ss");

        String[][] constantParam = {{"startTime", startTime}, {"endTime", endTime}};
        // The name/value pairs become the request map passed to ApiClient together with the
        // subscriber.
        Map<String, String> paramMap = UrlSigner.getInstance().buildUnsignedParamMap(constantParam);
        ApiClient.getDefaultInstance().fetchWarningMediaLevel(new ResultSubscriber<WarningStat>() {

            @Override
            public void onCompleted() {
            }

            @Override
            public void onError(Throwable e) {
                e.printStackTrace();
            }

            @Override
            public void onNext(WarningStat warningStat) {
                // Only a success code rebuilds the category list; on any other code or on error,
                // whatever the ListView showed before stays. A new ProgressBarAdapter is made on
                // each refresh.
                if (CommonManager.isEqualNonEmpty(warningStat.getCode(), AppConstants.successCode)) {
                    progressBarAdapter = new ProgressBarAdapter(getActivity());
                    progressBarAdapter.setList(warningStat.getListOriginCount());
                    // The ListView height is set to 50dp per category, converted with
                    // DimenUtil.dp2px. For example, 4 categories give 4 × 50dp, which is 600px on
                    // a 3x density screen. The height therefore grows with the number of rows
                    // rather than following the layout's own value.
                    ListView listView = parent.findViewById(R.id.listView);

                    // 获取ListView的布局参数
                    ViewGroup.LayoutParams params = listView.getLayoutParams();
                    // 重新计算ListView的高度
                    params.height = DimenUtil.dp2px(getContext(), 50) * warningStat.getListOriginCount().size();
                    // 为ListView设置新的参数
                    listView.setLayoutParams(params);

                    listView.setAdapter(progressBarAdapter);
                }
            }
        }, paramMap);
    }

    /**
     * Copies the caller's extras into a fresh Bundle used as the fragment arguments. getIntentData
     * reads "isFromNavi" from them.
     */
    public static WarningTodayFragment init(Bundle extras) {
        WarningTodayFragment fragment = new WarningTodayFragment();
        Bundle args = new Bundle();
        args.putAll(extras);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void getIntentData() {
        super.getIntentData();
        // Defaults to true when the key is absent, so the back arrow appears only when the caller
        // passes false explicitly.
        isFromNavi = intentBundle.getBoolean("isFromNavi", true);
    }

    /**
     * 初始化预警主页面的内容
     */
    private void initContent() {
        barlayout = parent.findViewById(com.xd.publicopinion.yqt.R.id.barlayout);
        btn_chat_entrance = parent.findViewById(com.xd.publicopinion.yqt.R.id.btn_chat_entrance);
        toolbar_search = parent.findViewById(com.xd.publicopinion.yqt.R.id.toolbar_search);
        srl_refreshLayout = parent.findViewById(com.xd.publicopinion.yqt.R.id.srl_refreshLayout);
        recycler = parent.findViewById(R.id.recycler);
        // The adapter receives the shared sentiNewsList and the string "WarningTodayFragment".
        // addData and updateMsg match that same string against the event type and sender.
        adapter = new NewWarnV2Adapter(getActivity(), sentiNewsList, "WarningTodayFragment");
        adapter.setProcess(Utils.checkEmptyInt(process));
        recycler.setAdapter(adapter);
        recycler.setLayoutManager(new LinearLayoutManager(context));

        linear_warn_head = parent.findViewById(R.id.linear_warn_head);
        text_findAll = parent.findViewById(R.id.text_findAll);
        text_set = parent.findViewById(R.id.text_set);

        Utils.setTypefaceTwo(context, text_set, "\ue69f", R.color.black, 22);

        if (UserSession.hasPlate(4)) {
            btn_chat_entrance.setVisibility(View.GONE);
        } else {
            btn_chat_entrance.setVisibility(View.VISIBLE);
        }
        btn_chat_entrance.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Bundle bundle = new Bundle();
                // ChatActivity receives the current auto-play setting from CommonManager under the
                // "autoPlay" extra.
                bundle.putBoolean("autoPlay", CommonManager.isAutoPlay());
                Intent intent = new Intent(context, ChatActivity.class);
                intent.putExtras(bundle);
                startActivity(intent);
            }
        });
        // text_set here and tv_title_right in initListener both open WarnPlanActivity with the
        // same parameters. The slide animation is applied right after the start call.
        text_set.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                HashMap<String, Object> params = new HashMap<>();
                params.put("context", context);
                params.put("activityClass", WarnPlanActivity.class);
                CommonManager.startActivityWithParams(params);
                // 进入动画
                getActivity().overridePendingTransition(R.anim.push_left_in, R.anim.push_left_out);
            }
        });
        text_findAll.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(requireActivity(), WarnAllActivity.class);
                requireActivity().startActivity(intent);
                // 进入动画
                requireActivity().overridePendingTransition(R.anim.push_left_in, R.anim.push_left_out);
            }
        });

        // When the fragment is not opened from navigation, the toolbar becomes the support action
        // bar with an up button that finishes the host activity and a back icon tinted white.
        // Otherwise the navigation icon is removed.
        toolbar = parent.findViewById(com.xd.publicopinion.yqt.R.id.toolbar);

        //不是从导航进入时显示返回按钮
        if (!isFromNavi) {
            //设置标题栏
            ((AppCompatActivity) getActivity()).setSupportActionBar(toolbar);
            ((AppCompatActivity) getActivity()).getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            //设置标题栏返回点击事件
            toolbar.setNavigationOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    getActivity().finish();
                }
            });

            toolbar.setTitle("");
            Drawable navigationIcon = context.getDrawable(R.drawable.icon_back_white);
            navigationIcon.setTint(getResources().getColor(R.color.white));

            toolbar.setNavigationIcon(navigationIcon);
        } else {
            toolbar.setNavigationIcon(null);
        }

        //预警顶部banner
        linear_banner = parent.findViewById(R.id.linear_banner);
        // Both header views get a top padding equal to the status bar height, so their content
        // starts below the status bar.
        linear_banner.setPadding(0, StatusBarCompat.getStatusBarHeight(context), 0, 0);
        linear_warn_head.setPadding(0, StatusBarCompat.getStatusBarHeight(context), 0, 0);

        tv_title_right = parent.findViewById(com.xd.publicopinion.yqt.R.id.tv_title_right);
        btn_ribao = parent.findViewById(R.id.btn_ribao);
        btn_ribao.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(requireActivity(), WarningReportActivity.class);
                requireActivity().startActivity(intent);
                // 进入动画
                requireActivity().overridePendingTransition(R.anim.push_left_in, R.anim.push_left_out);
            }
        });

        Utils.setTypefaceTwo(context, tv_title_right, "\ue69f", R.color.white, 22);

        //不满足条件时不显示"设置"图标
        if (CommonManager.isNotSpecialUserType() && !CommonManager.isEqualNonEmpty("1", UserSession.getKeywordReadOnly())) {
            // Reached only when CommonManager.isNotSpecialUserType holds and the keyword read-only
            // value is not "1". In the other case INVISIBLE hides both settings entries but keeps
            // their layout space.
            tv_title_right.setVisibility(View.VISIBLE);
            text_set.setVisibility(View.VISIBLE);
        } else {
            tv_title_right.setVisibility(View.INVISIBLE);
            text_set.setVisibility(View.INVISIBLE);
        }
    }

    /**
     * 预警列表接口调用
     *
     * @param isRefresh 是否为刷新
     */
    private void initNetData(boolean isRefresh) {
        httpCacheUrl = AppConstants.systemApiUrl + "v2/warning/searchList.xhtml?userEncode=" + UserSession.getUserEncode2();
        // Cache branch: no request is sent and nothing is checked about connectivity. The stored
        // JSON is read and parsed on an io thread, and the result is delivered on the Android main
        // thread.
        if (!isConnect) {
            Observable.create(new Observable.OnSubscribe<SentimentLists>() {
                @Override
                public void call(rx.Subscriber<? super SentimentLists> subscriber) {
                    String json = CommonManager.getPrefString(CommonManager.httpPrefName, httpCacheUrl, "");
                    SentimentLists cachedLists = new Gson().fromJson(json, SentimentLists.class);
                    subscriber.onNext(cachedLists);
                    subscriber.onCompleted();
                }
            }).subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new ReportSubscriber<SentimentLists>() {
                        @Override
                        public void onCompleted() {
                            if (srl_refreshLayout.isRefreshing()) {
                                srl_refreshLayout.finishRefresh();
                            }
                            if (!srl_refreshLayout.isLoadmoreFinished()) {
                                srl_refreshLayout.finishLoadmore();
                            }
                        }

                        @Override
                        public void onError(Throwable e) {
                            if (srl_refreshLayout.isRefreshing()) {
                                srl_refreshLayout.finishRefresh();
                            }
                            if (!srl_refreshLayout.isLoadmoreFinished()) {
                                srl_refreshLayout.finishLoadmore();
                            }
                        }

                        @Override
                        public void onNext(SentimentLists sentimentLists) {
                            // A null result or an empty keyword list skips processNetResult, so
                            // the displayed list is left as it was. onCompleted still stops the
                            // indicators.
                            if (sentimentLists != null && sentimentLists.getSeachKeywordList() != null && sentimentLists.getSeachKeywordList().size() > 0) {
                                processNetResult(isRefresh, sentimentLists);
                            }
                        }
                    });

            // The network refresh is queued whether or not the cache held data, so the cache only
            // gives an early first screen.
            if (!isConnect) {
                // 读取缓存后自动触发下拉刷新
                if (timeHandler != null && listToTop != null) {
                    timeHandler.post(listToTop);
                }
            }

        } else {
            // When there is no network, a toast is shown, the indicators stop and the method
            // returns. The list and page are left as they are, including a page already raised by
            // onLoadmore.
            if (!CommonManager.isNetworkConnected()) {
                CommonManager.showShortToast(AppConstants.networkStatusMessage);
                pullToRefreshComplete();
                return;
            }

            if (!CommonManager.checkDeviceAndConnectivity()) {
                pullToRefreshComplete();
                return;
            }
            // Fallbacks keep the request valid if page or pagesize were ever set to null. The
            // first request sends page=1, pagesize=20 and an empty warnSearchJson.
            if (pagesize == null) {
                pagesize = 20;
            }
            if (page == null) {
                page = 1;
            }

            String[][] constantParam = {
                    {"page", page + ""}, {"pagesize", pagesize + ""},
                    {"warnSearchJson", ""},
            };
            Map<String, String> paramMap = UrlSigner.getInstance().buildUnsignedParamMap(constantParam);
            ApiClient.getDefaultInstance().fetchTodayWarnList(new ResultSubscriber<SentimentLists>() {

                @Override
                public void onCompleted() {
                    if (srl_refreshLayout.isRefreshing()) {
                        srl_refreshLayout.finishRefresh();
                    }
                    if (!srl_refreshLayout.isLoadmoreFinished()) {
                        srl_refreshLayout.finishLoadmore();
                    }
                }

                @Override
                public void onError(Throwable e) {
                    if (srl_refreshLayout.isRefreshing()) {
                        srl_refreshLayout.finishRefresh();
                    }
                    if (!srl_refreshLayout.isLoadmoreFinished()) {
                        srl_refreshLayout.finishLoadmore();
                    }
                    // Passing null to processNetResult makes setData take its empty-list path: a
                    // refresh clears the list, and a load-more shows "暂无数据" and steps page back.
                    e.printStackTrace();
                    processNetResult(isRefresh, null);
                }

                @Override
                public void onNext(SentimentLists sentimentLists) {
                    processNetResult(isRefresh, sentimentLists);
                }
            }, paramMap);
        }
    }

    /**
     * 请求未成功时 清空列表并提示
     *
     * @param code 返回码
     */
    private void notGotNetData(String code) {
        // The whole list is cleared, not only the page that failed, so a failed load-more also
        // empties what was shown.
        sentiNewsList.clear();
        adapter.notifyDataSetChanged();

        // No toast for code "1004" or for an empty message; any other failing code with a message
        // shows that message.
        if (!CommonManager.isEqualNonEmpty(code, "1004") && CommonManager.isNotEmpty(message)) {
            ToastUtils.showText(message);
        }
    }

    /**
     * Common sink for cached, network and EventBus pages. It records message, isNeedPersonalSolr
     * and maxpage, writes page 1 to the cache, and then always calls setData. setData gets the
     * response list on success and an empty list on failure or null.
     */
    private void processNetResult(boolean isRefresh, SentimentLists sentimentLists) {
        List<SentiNews> seachKeywordLists = new ArrayList<>();
        if (sentimentLists != null) {
            if (CommonManager.isEqualNonEmpty(sentimentLists.getCode(), AppConstants.successCode)) {
                message = Utils.checkEmpty(sentimentLists.getMessage());
                isNeedPersonalSolr = String.valueOf(sentimentLists.getIsNeedPersonalSolr());
                // Zero or null maxpage values are ignored, so the previous value (1 after
                // pullToRefresh) stays.
                if (sentimentLists.getMaxpage() != null && sentimentLists.getMaxpage() > 0) {
                    maxpage = sentimentLists.getMaxpage();
                    if (adapter != null) adapter.setMaxpage(maxpage);
                }
                // Page 1 is saved as the whole response in JSON, plus the current time in millis.
                // A cached page read back at startup also has page 1, so it is saved again with a
                // new timestamp.
                if (Utils.checkEmptyInt(page) == 1) {
                    //转JSON字符串
                    Gson jsonConverter = new Gson();
                    String sentiment = jsonConverter.toJson(sentimentLists);
                    // 保存网络数据
                    CommonManager
                            .putStringPref(CommonManager.httpPrefName, httpCacheUrl, sentiment);
                    CommonManager.putStringPref(
                            CommonManager.tempPrefName, httpCacheUrl + "-refresh", String.valueOf(System.currentTimeMillis()));
                }
                // 判断是有网情况下下拉刷新
                if (isConnect && Utils.checkEmptyInt(page) == 1) {
                    if (adapter != null) seachKeywordLists.clear();
                }
                // Replaces the local empty list with the server's list; setData copies its items
                // into sentiNewsList.
                seachKeywordLists = sentimentLists.getSeachKeywordList();

                endNetData();
            } else {
                message = Utils.checkEmpty(sentimentLists.getMessage());
                // 返回码已被统一处理时不再提示信息
                if (isConnect && CommonManager.handleResponseCode(sentimentLists.getCode(), sentimentLists.getMessage(), false)) {
                    // Runs when the fragment is in network mode and handleResponseCode reports it
                    // dealt with the code. The message is blanked so notGotNetData does not show a
                    // second toast.
                    message = "";
                }
                notGotNetData(sentimentLists.getCode());
            }
        }
        // seachKeywordLists stays empty when sentimentLists is null or the code fails. setData then clears
        // the list on refresh, or toasts and steps page back on load-more.
        setData(isRefresh, seachKeywordLists);
    }

    /**
     * 在下拉刷新的前提下进行网络调取
     */
    private void pullToRefresh() {
        // Before the request, it switches to network mode and resets paging. Example: after five
        // load-mores page is 6, and this sets it back to 1 so the reload replaces the list rather
        // than appending page 6.
        isConnect = true;
        page = 1;
        maxpage = 1;
        initNetData(true);
    }

    /**
     * 处理刷新
     */
    private void pullToRefreshComplete() {
        if (srl_refreshLayout != null) {
            if (srl_refreshLayout.isRefreshing()) {
                srl_refreshLayout.finishRefresh();
            }
            if (!srl_refreshLayout.isLoadmoreFinished()) {
                srl_refreshLayout.finishLoadmore();
            }
        }
    }

    @Override
    public View initView(LayoutInflater inflater, ViewGroup container) {
        // The layout is kept in parent for every later findViewById. Hardware acceleration is
        // turned on for the host activity's whole window, not only this fragment.
        parent = inflater.inflate(R.layout.fragment_warn_home, container, false);
        //开启硬件加速
        getActivity().getWindow().setFlags(WindowManager.LayoutParams.FLAG_HARDWARE_ACCELERATED, WindowManager.LayoutParams.FLAG_HARDWARE_ACCELERATED);
        return parent;
    }

    @Override
    public void initIntent() {

    }

    @Override
    public void initData(Bundle b) {
        //注册EventBus
        EventBus.getDefault().register(this);
        // Registration here pairs with unregister in onDestroy. getIntentData must run before the
        // refresh below, since initContent's toolbar setup reads isFromNavi. autoRefresh(0) uses
        // srl_refreshLayout, which initContent sets, and fires the onRefresh listener set in
        // initListener.
        getIntentData();
        //每次进来进行数据预加载
        srl_refreshLayout.autoRefresh(0);

        //presenter
        presenter = new FavoritePresenter<>();
        // The presenter is needed before any favorite, brief or share callback. Integer.parseInt
        // below throws NumberFormatException if the stored text-size value is not numeric.
        presenter.attachView(this, getActivity());
        //获取字号进度值
        process = Integer.parseInt(CommonManager.getTextSizeProcess());

    }

    @Override
    public void initListener() {
        // Must come first: it looks up barlayout, tv_title_right, toolbar_search and
        // srl_refreshLayout, which the listeners below use.
        initContent();

        //右边设置选项
        tv_title_right.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                HashMap<String, Object> params = new HashMap<>();
                params.put("context", context);
                params.put("activityClass", WarnPlanActivity.class);
                CommonManager.startActivityWithParams(params);
                // 进入动画
                getActivity().overridePendingTransition(R.anim.push_left_in, R.anim.push_left_out);
            }
        });
        //appbarLayout滚动监听
        barlayout.addOnOffsetChangedListener(new AppBarLayout.OnOffsetChangedListener() {
            @Override
            public void onOffsetChanged(AppBarLayout appBarLayout, int verticalOffset) {
                // Alpha grows with how far the app bar has collapsed, reaching 1 at 50px. At
                // offset 0 the search bar is GONE; at offset -25 it is visible with alpha 0.5.
                float alpha = Math.abs(verticalOffset * 1.0f / 50f);
                if (alpha > 0) {
                    toolbar_search.setVisibility(View.VISIBLE);
                } else {
                    toolbar_search.setVisibility(View.GONE);
                }
                toolbar_search.setAlpha(alpha);
            }
        });

        //下拉刷新
        srl_refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                // Each refresh reloads the category counts, the summary text and the warning list.
                getWarnMediaLevel();
                myCaller.refresh();
                // The first refresh after initLoading takes the cache branch, which then queues a
                // network refresh; every later refresh calls pullToRefresh directly.
                if (!isConnect) {
                    initNetData(true);
                } else {
                    pullToRefresh();
                }
            }
        });

        //上拉加载
        srl_refreshLayout.setOnLoadmoreListener(new OnLoadmoreListener() {
            @Override
            public void onLoadmore(RefreshLayout refreshLayout) {
                // Load-more waits until the adapter exists. page is raised before the request and
                // lowered in setData if the page comes back empty: at page 3 an empty reply
                // returns page to 2, so the next load-more asks for 3 again.
                if (adapter != null) {
                    page++;

                    isConnect = true;
                    initNetData(false);
                }
            }
        });
    }

    @Override
    public void initLoading() {
        // Resets the fragment so the next list load reads the cache and starts from page 1 with 20
        // items.
        isConnect = false;
        if (page != null) {
            page = 1;
        }
        if (pagesize != null) {
            pagesize = 20;
        }
    }

    @Override
    public void onClick(View view) {

    }

    @Override
    public void onResume() {
        super.onResume();

        //返回页面时刷新列表
        if (adapter != null) {
            // Redraws the rows on return, for example after read or text size state changed while
            // another screen was shown.
            adapter.notifyDataSetChanged();
        }

        // toolbar is set in initContent, so this relies on initListener having run.
        toolbar.setTitle("");
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public void onDestroy() {
        // Unregisters before the superclass teardown, matching the register in initData, so no
        // further events reach this fragment.
        EventBus.getDefault().unregister(this);

        super.onDestroy();
    }

    @Subscribe
    public void addData(AddNewSentiDataEvent event) {
        // Accepts only events whose list type string is "WarningTodayFragment" and that carry
        // lists. The page is treated as the next load-more: page is raised, network mode is set,
        // and the items are appended. Since page is at least 2 here, it is never written to the
        // cache.
        if (event != null && event.getSentiListType() != null && CommonManager.isEqualNonEmpty(event.getSentiListType().toString(), "WarningTodayFragment") && event.getSentimentLists() != null) {
            if (adapter != null) {
                page++;

                isConnect = true;
                processNetResult(false, event.getSentimentLists());
            }
        }
    }

    @Override
    public void onError(Throwable throwable) {
    }

    @Override
    public void onCodeError(BaseResponse response) {
    }

    @Override
    public void onGetBriefListSuccess(@NotNull CommonResponse response) {
        // A picker opens only for a non-empty directory list. Otherwise the "未创建简报" toast is
        // shown.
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
        if (response.getDirectoryList() != null && response.getDirectoryList().size() > 0) {
            ArrayList<Favorite> shareList = response.getDirectoryList();
            if (shareList != null && shareList.size() > 0) {
                if (presenter != null) {
                    presenter.showFavoritePicker(getActivity(), shareList);
                }
            }
        } else {
            ToastUtils.showText("未创建收藏夹");
        }
    }

    @Override
    public void onGetDetailListSuccess(@NotNull CommonResponse response) {
        //处理详情接口返回的数据
        if (!TextUtils.isEmpty(observerFlag) && !observerFlag.equals("warn_list_oper_add_favorite") && !observerFlag.equals("warn_list_oper_add_material") && observerFlag.equals("warn_list_oper_share")) {
            // The condition holds only when observerFlag is "warn_list_oper_share"; the other
            // checks follow from that one.
            response.getNews();
        }
    }

    /**
     * Sends the chosen directory plus the item fields stored by updateMsg's brief branch. Numbers
     * are passed through Utils.checkEmptyInt and String.valueOf, and text through
     * Utils.checkEmpty.
     */
    @Override
    public void onSelectedBriefSuccess(@NotNull Favorite favorite) {
        //选中简报后，将新闻加入简报
        presenter.addBrief("1", String.valueOf(Utils.checkEmptyInt(favorite.getDirectory())), Utils.checkEmpty(id), "0", Utils.checkEmpty(keywordId), String.valueOf(Utils.checkEmptyInt(sameCount)), String.valueOf(Utils.checkEmptyInt(customFlag1)), Utils.checkEmpty(keyword));
    }

    @Override
    public void onSelectedCllectSuccess(@NotNull Favorite favorite) {
        //选中收藏夹后，将新闻加入收藏夹
        if (presenter != null) {
            // Same fields as the brief call, but the directory goes straight through
            // String.valueOf without checkEmptyInt.
            presenter.addFavorite("1", String.valueOf(favorite.getDirectory()), Utils.checkEmpty(id), "0", Utils.checkEmpty(keywordId), String.valueOf(Utils.checkEmptyInt(sameCount)), String.valueOf(Utils.checkEmptyInt(customFlag1)), Utils.checkEmpty(keyword));
        }
    }

    @Override
    public void onWarnDetailSuccess(@NotNull NewsDetail newsDetail) {

    }

    @Override
    public void onEnd() {

    }

    @Override
    public void onGetSensitiveSuccess(@NotNull String operation, @NotNull CommonResponse response) {

    }

    /**
     * Four cases. Empty list on refresh: the list is cleared. Empty list on load-more: toast and
     * page stepped back by one. Data on refresh: the list is replaced. Data on load-more: items
     * are appended. sentiNewsList is always changed in place, then the adapter is notified.
     */
    public void setData(boolean isRefresh, List<SentiNews> sentiNews) {
        if (!CommonManager.isListNotEmpty(sentiNews)) {
            if (isRefresh) {
                sentiNewsList.clear();
                adapter.notifyDataSetChanged();
            } else {
                ToastUtils.showText("暂无数据");
                page--;
            }
        } else {
            if (isRefresh) {
                sentiNewsList.clear();
                sentiNewsList.addAll(sentiNews);
                adapter.notifyDataSetChanged();
            } else {
                sentiNewsList.addAll(sentiNews);
                adapter.notifyDataSetChanged();
            }
        }
    }

    /**
     * 处理列表操作、字号设置和已读刷新等事件
     */
    @Subscribe
    public void updateMsg(EventMsg msg) {
        if (msg != null && !TextUtils.isEmpty(msg.getFlag())) {
            // Favorite, brief and share act only when the sender is "WarningTodayFragment".
            // text_size_set is accepted from any sender, and warn_list_refresh is matched in its
            // own condition.
            if (msg.getFlag().equals("warn_list_oper_add_favorite")) {
                //加入收藏夹
                if (CommonManager.isEqualNonEmpty("WarningTodayFragment", msg.getFrom())) {
                    observerFlag = msg.getFlag();
                    if (msg.getMsg() != null && msg.getMsg() instanceof SentiNews) {
                        SentiNews sentiNews = (SentiNews) msg.getMsg();
                        if (sentiNews != null) {
                            keyword = sentiNews.getKeyword();
                            keywordId = sentiNews.getKeywordId();
                            sameCount = sentiNews.getSameCount();
                            id = Utils.checkEmpty(sentiNews.getIndexId());
                            customFlag1 = Utils.checkEmptyInt(sentiNews.getCustomFlag1());
                            if (presenter != null) {
                                // "2" requests favorite folders here, and "1" requests brief
                                // folders in the next branch. The results arrive in the presenter
                                // callbacks above, which then use the stored item fields.
                                presenter.getFavoriteList("2");
                            }
                        }
                    }
                }
            } else if (msg.getFlag().equals("warn_list_oper_add_material")) {
                //加入简报
                if (CommonManager.isEqualNonEmpty("WarningTodayFragment", msg.getFrom())) {
                    observerFlag = msg.getFlag();
                    if (msg.getMsg() != null && msg.getMsg() instanceof SentiNews) {
                        SentiNews sentiNews = (SentiNews) msg.getMsg();
                        if (sentiNews != null) {
                            keyword = sentiNews.getKeyword();
                            keywordId = sentiNews.getKeywordId();
                            sameCount = Utils.checkEmptyInt(sentiNews.getSameCount());
                            id = Utils.checkEmpty(sentiNews.getIndexId());
                            customFlag1 = Utils.checkEmptyInt(sentiNews.getCustomFlag1());
                            if (presenter != null) {
                                presenter.getFavoriteList("1");
                            }
                        }
                    }
                }
            } else if (msg.getFlag().equals("warn_list_oper_share")) {
                //分享
                if (CommonManager.isEqualNonEmpty("WarningTodayFragment", msg.getFrom())) {
                    observerFlag = msg.getFlag();
                    if (msg.getMsg() != null && msg.getMsg() instanceof SentiNews) {
                        SentiNews sentiNews = (SentiNews) msg.getMsg();
                        if (sentiNews != null) {
                            keyword = sentiNews.getKeyword();
                            keywordId = sentiNews.getKeywordId();
                            sameCount = Utils.checkEmptyInt(sentiNews.getSameCount());
                            id = Utils.checkEmpty(sentiNews.getIndexId());
                            customFlag1 = Utils.checkEmptyInt(sentiNews.getCustomFlag1());
                        }
                        //按信息类型取分享标题和内容
                        int isType = Utils.checkEmptyInt(sentiNews.getIsType());
                        // The share title and content depend on isType. Type 1: title and content
                        // as plain text. Type 2: the comment content, or the author when there is
                        // no comment, as title. Type 3: title plus web link. Any other type: empty
                        // title and content.
                        String shareTitle = "";
                        String shareContent;
                        if (isType == 1) {
                            shareTitle = CommonManager.htmlToText(sentiNews.getTitle());
                            shareContent = CommonManager.htmlToText(sentiNews.getContent());
                        } else if (isType == 2) {
                            shareTitle = sentiNews.getCommentPojo() != null
                                    ? CommonManager.htmlToText(sentiNews.getCommentPojo().getCommentContent())
                                    : CommonManager.htmlToText(sentiNews.getAuthor());
                            shareContent = CommonManager.htmlToText(sentiNews.getContent());
                        } else if (isType == 3) {
                            shareTitle = CommonManager.htmlToText(sentiNews.getTitle());
                            shareContent = Utils.checkEmpty(sentiNews.getWebLink());
                        } else {
                            shareContent = "";
                        }
                        // ShareActivity gets every value it needs as extras, mostly passed through
                        // Utils.checkEmpty. "view_flag" marks it as a single-item share, and the
                        // activity opens with a fade transition.
                        Intent intent = new Intent(getActivity(), ShareActivity.class);
                        intent.putExtra("id", Utils.checkEmpty(id));
                        intent.putExtra("referenceKeywords", Utils.checkEmpty(keyword));
                        intent.putExtra("videoUrl", Utils.checkEmpty(sentiNews.getVideoUrl()));
                        intent.putExtra("smsShare", Utils.checkEmpty(sentiNews.getSmsShare()));
                        intent.putExtra("copyContent", Utils.checkEmpty(sentiNews.getCopyContent()));
                        intent.putExtra("copyLink", Utils.checkEmpty(sentiNews.getWebLink()));
                        intent.putExtra("isNeedPersonalSolr", isNeedPersonalSolr);
                        intent.putExtra("keywordId", Utils.checkEmpty(sentiNews.getKeywordId()));
                        intent.putExtra("shareContent", Utils.checkEmpty(shareContent));
                        intent.putExtra("thirdPartyShare", Utils.checkEmpty(sentiNews.getWebLink()));
                        intent.putExtra("sameCount", String.valueOf(Utils.checkEmptyInt(sameCount)));
                        intent.putExtra("view_flag", "single_share");
                        intent.putExtra("customFlag1", Utils.checkEmptyInt(customFlag1));
                        intent.putExtra("shareTitle", Utils.checkEmpty(shareTitle));
                        intent.putExtra("shortTitle", Utils.checkEmpty(sentiNews.getShortTitle()));
                        intent.putExtra("origin", Utils.checkEmpty(sentiNews.getOrigin()));
                        intent.putExtra("publishTime", Utils.checkEmpty(sentiNews.getPublishTime()));
                        intent.putExtra("summary", Utils.checkEmpty(sentiNews.getSummary()));
                        intent.putExtra("workTitle", Utils.checkEmpty(sentiNews.getTitle()));
                        intent.putExtra("wapLink", Utils.checkEmpty(sentiNews.getWapLink()));
                        startActivity(intent);
                        getActivity().overridePendingTransition(R.anim.fade_in, R.anim.fade_out);
                    }
                }
            } else if (msg.getFlag().equals("text_size_set")) {
                //字号设置
                if (msg.getMsg() != null && msg.getMsg() instanceof Integer) {
                    // Only an Integer payload is accepted; the adapter redraws every row at the
                    // new size.
                    process = (Integer) msg.getMsg();
                    if (adapter != null) {
                        adapter.setProcess(process);
                        adapter.notifyDataSetChanged();
                    }
                }
            } else if (msg.getFlag().equals("warn_list_refresh")
                    && CommonManager.isEqualNonEmpty(msg.getFrom(), "WarningTodayFragment")) {
                //标记已读条目
                readItemSet = (Set<Integer>) msg.getMsg();
                // Only positions inside the adapter's list are marked read and redrawn. With 20
                // rows, a set of {0, 25} updates row 0 and ignores 25; null entries are skipped.
                for (Integer position : readItemSet) {
                    if (position != null) {
                        if (adapter != null && CommonManager.isListNotEmpty(adapter.getList()) && position >= 0
                                && position <= adapter.getList().size() - 1) {
                            adapter.getList().get(position).setReadIdentifies(1);
                            adapter.notifyItemChanged(position);
                        }
                    }
                }
            }
        }
    }

    /**
     * DESC: 主页面统计接口调用
     *
     */

    public class StatsCaller implements StatsListener {
        /**
         * StatsCaller joins two independent statistics requests; totalLoaded and originLoaded
         * record which ones have succeeded. The summary is built only once both are true. refresh
         * never resets them, so after the first round each later success rebuilds the text at once
         * with the other request's latest stored values.
         */
        public boolean totalLoaded;//总数量加载完成
        public boolean originLoaded;//预警媒体数量 加载完成

        /**
         * Both requests are sent together and may finish in either order; onSuccess waits until
         * both flags are set.
         */
        public void refresh() {
            loadOriginCounts();
            loadTotalCounts();
        }

        public final void loadOriginCounts() {
            //过滤时间从当天00：00：00到当前时间
            String startTime = Utils.getDateStringToLong(System.currentTimeMillis(), "yyyy-MM-dd") + " 00:00:00";
            String endTime = Utils.getDateStringToLong(System.currentTimeMillis(), "yyyy-MM-dd HH:mm:ss");

            String[][] constantParam = {{"startTime", startTime}, {"endTime", endTime}};
            Map<String, String> paramMap = UrlSigner.getInstance().buildUnsignedParamMap(constantParam);
            ApiClient.getDefaultInstance().fetchWarnStatOriginType(new ResultSubscriber<WarningStat>() {

                @Override
                public void onCompleted() {
                }

                @Override
                public void onError(Throwable e) {
                    e.printStackTrace();
                }

                @Override
                public void onNext(WarningStat warningStat) {
                    if (CommonManager.isEqualNonEmpty(warningStat.getCode(), AppConstants.successCode)) {
                        // Saves the categories in the fragment field that onSuccess iterates over.
                        listOriginCount = warningStat.getListOriginCount();
                        originLoaded = true;
                        StatsCaller.this.onSuccess();
                    }
                }
            }, paramMap);
        }

        public final void loadTotalCounts() {
            //过滤时间从当天00：00：00到当前时间
            String startTime = Utils.getDateStringToLong(System.currentTimeMillis(), "yyyy-MM-dd") + " 00:00:00";
            String endTime = Utils.getDateStringToLong(System.currentTimeMillis(), "yyyy-MM-dd HH:mm:ss");

            String[][] constantParam = {{"startTime", startTime}, {"endTime", endTime}};
            Map<String, String> paramMap = UrlSigner.getInstance().buildUnsignedParamMap(constantParam);
            ApiClient.getDefaultInstance().fetchTotalSensitive(new ResultSubscriber<WarningStat>() {

                @Override
                public void onCompleted() {
                }

                @Override
                public void onError(Throwable e) {
                    e.printStackTrace();
                }

                @Override
                public void onNext(WarningStat warningStat) {
                    if (CommonManager.isEqualNonEmpty(warningStat.getCode(), AppConstants.successCode)) {
                        totalCount = warningStat.getTotalCount();
                        sensitiveCount = warningStat.getSensitiveCount();
                        totalLoaded = true;
                        StatsCaller.this.onSuccess();
                    }
                }
            }, paramMap);
        }

        @Override
        public void onSuccess() {
            // On its first call only one flag is set, so nothing is built; the second success
            // builds the sentence.
            if (totalLoaded && originLoaded) {
                StringBuilder stringBuilder = new StringBuilder();
                for (OriginTypeCount originTypeCount : listOriginCount) {
                    // Entries whose originKey is "plpj" are left out of the breakdown.
                    if (!CommonManager.isEqualNonEmpty(originTypeCount.originKey, "plpj")) {
                        // Each entry adds name, bold count, "条，占比", ratio and "；". For example, a
                        // category with count 3 and ratio 30% adds its name followed by
                        // "<b>3</b>条，占比30%；". The last "；" is removed before "。" is appended; an
                        // empty builder is used as is.
                        stringBuilder.append(originTypeCount.originName + "<b>" + originTypeCount.count + "</b>条，占比" + originTypeCount.ratio + "；");
                    }
                }
                // 去掉末尾的分隔符
                String content = "截止" + Utils.getDateStringToLong(System.currentTimeMillis(), "MM月dd日HH点mm分") + "，共有预警信息<font color='#FA830C'><b>" + totalCount + "</b></font>条，其中敏感<font color='#FA830C'><b>" + sensitiveCount + "</b></font>条。从信息来源分布看：" + (stringBuilder.length() > 0 ? stringBuilder.deleteCharAt(stringBuilder.length() - 1) : stringBuilder) + "。";

                TextView tv_gs = parent.findViewById(R.id.text_gs);
                // Html.fromHtml turns the bold and colored font tags into styled text for the
                // summary TextView.
                tv_gs.setText(Html.fromHtml(content));
            }
        }
    }

    /**
     * 统计数据加载完成的回调
     */
    public interface StatsListener {
        /**
         * Called by StatsCaller after each successful statistics response; it must check for
         * itself whether all data has arrived.
         */
        void onSuccess();
    }
}
