/*
 * The lifecycle runs getIntentData, initView and initData in that order. getIntentData copies the
 * arguments into fields; initView binds the views, builds the SentiAdapter over sentiNewsList and
 * sentiCondition, and registers with EventBus; initData creates the presenter and calls
 * initGroupNetData. initGroupNetData fetches the user's saved settings into sentiCondition, labels
 * the filter bar, and pulls to refresh only when isNeedConnect is set. Each refresh resets page to
 * 1 and starts two independent requests: the result page through initNetData, processNetResult and
 * setData, and the counts through initStatiData and processSource. Filter dialogs and subscribed
 * events change sentiCondition in place and call autoRefresh, which leads back to refresh, while
 * row operations go through presenter.getNewsDetail and the DetailView callbacks that share
 * operNews and observerFlag.
 */
package com.jaltero.yq.fragment;

import app.detail.FavoritePresenter;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.jetbrains.annotations.NotNull;

import api.workbench.WorkbenchApi;
import app.api.ApiClient;
import app.api.UrlSigner;
import app.config.AppConstants;
import app.database.UserSession;
import app.network.ApiClient2;
import app.network.ApiConfig;
import app.network.ResponseSubscriber;
import app.network.RxSchedulers;
import app.view.DetailView;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadmoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.xd.publicopinion.R;
import com.jaltero.app.YqtApplication;
import com.jaltero.fmvp.RBaseFragment;
import com.jaltero.manager.CommonManager;
import com.jaltero.net.response.BaseResponse;
import com.jaltero.net.response.CommonResponse;
import com.jaltero.pojo.CheckItem;
import com.jaltero.bean.ExportDataRights;
import com.jaltero.pojo.Favorite;
import com.jaltero.pojo.GroupResult;
import com.jaltero.pojo.IdName;
import com.jaltero.pojo.Keyword;
import com.jaltero.pojo.NewsDetail;
import com.jaltero.pojo.SentiCondition;
import com.jaltero.pojo.SentiNews;
import com.jaltero.pojo.SentimentLists;
import com.jaltero.pojo.UserSearchSet;
import com.jaltero.pojo.UserSearchSetResult;
import com.jaltero.pojo.event.DelSentiNewsEvent;
import com.jaltero.pojo.event.EventMsg;
import com.jaltero.pojo.event.SelectedFilterEvent;
import com.jaltero.pojo.event.SetDateEvent;
import com.jaltero.pojo.event.TagSentiEvent;
import com.jaltero.utils.ToastUtils;
import com.jaltero.utils.Utils;
import com.jaltero.yq.activity.ChartAnalyseActivity;
import com.jaltero.yq.activity.CreateExportActivity;
import com.jaltero.yq.activity.SentiSearchActivity;
import com.jaltero.yq.activity.ShareActivity;
import com.jaltero.yq.adapter.SentiAdapter;
import com.jaltero.yq.fragment.dialog.SentiAttributeFragment;
import com.jaltero.yq.fragment.dialog.SentiDateFragment;
import com.jaltero.yq.fragment.dialog.SentiNewSourceFragment;

import java.io.Serializable;
import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import subscriber.ResultSubscriber;

/**
 * One monitoring scheme's result list, shown as a page of the monitoring tab (PagerStateAdapter
 * type 2). It loads pages of the scheme's results with the filters set here, shows the total and
 * sensitive counts, and runs multi-select: tv_select posts "senti_list_selecet", the host then
 * shows its export/read bar, and the bar's "senti_list_*" events come back here. Events carry the
 * keywordId, so only the page of that scheme acts on them.
 */
public class NewSentiFragment extends RBaseFragment<FavoritePresenter> implements DetailView {
    /**
     * titleFlag joins the page title and the class name, so title "A" gives "ANewSentiFragment".
     * type defaults to "1", and keyword starts as the scheme name.
     */
    public String title, titleFlag, type, keyword;
    public String keywordId, keywordName, plateId;
    public String isNeedPersonalSolr = "0", message, sensitiveTips = "";
    public boolean isNeedConnect = false;       // 是否需要自动刷新
    public boolean isFromNavi = false;          // 是否从导航进入
    /**
     * setDate derives this from the custom range's start and it is passed to the drawer; the date
     * dialog resets it to false.
     */
    public boolean isBefore0401 = false;
    /**
     * page counts from 1 and moves by one per load-more. pagesize 20 is sent with each list
     * request. maxpage keeps the last positive value from the server. daysAgo stays 1 until a
     * custom range sets it.
     */
    public Integer page = 1, pagesize = 20, maxpage = 0, daysAgo = 1, isOverAccurateCount = 0;
    /**
     * allNum and sensitiveNum come from the counts request and are then adjusted by delete and tag
     * events. totalAggs comes from each list reply and is the count used when exporting a merged
     * list. sentiFilterHeight is the screen offset passed in by the host.
     */
    public int allNum = 0, sensitiveNum = 0, totalAggs = 0, sentiFilterHeight = 0;
    /**
     * The one filter object shared by the adapter, every request and every dialog. initUserSet
     * reassigns it and hands the result to the adapter so both keep using the same object.
     */
    public SentiCondition sentiCondition = new SentiCondition();
    /**
     * Source options, rebuilt in initConditionData and relabelled with counts in processSource
     * before being handed to the source dialog.
     */
    public List<CheckItem> originLists = new ArrayList<>();
    public List<IdName> webTypeLists = new ArrayList<>();
    /**
     * Per-source counts from the last successful counts reply; while it is null, the source dialog
     * gets none.
     */
    public List<GroupResult> listGroupResult;
    /**
     * The backing list given to the adapter at construction; later loads go through the adapter's
     * setNewItems and addNewItems.
     */
    public ArrayList<SentiNews> sentiNewsList = new ArrayList<>();
    public SentiAdapter adapter;

    public View root;
    public SmartRefreshLayout srl_refreshLayout;
    public RecyclerView rv_recyclerView;
    public RelativeLayout llytRefresh;
    public ProgressBar loading;
    public TextView info, tips, tvTips;
    public LinearLayout select_layout, llyt_source;
    public TextView tv_date, tv_source, tv_attribute, tv_other;
    public TextView tv_all, tv_sensitive, tv_chart, tv_select, tv_finish_select;
    public ImageView btn_top;
    /**
     * Null until the export rights load; zero or less blocks export.
     */
    private Integer maxExportDataNum;
    // share / favorite / material operation in progress
    private String observerFlag = "";
    /**
     * The row being shared, collected or opened. It is set from the operation event and read by
     * the detail and picker callbacks that follow.
     */
    private SentiNews operNews;

    public static NewSentiFragment init(Bundle bundle) {
        NewSentiFragment fragment = new NewSentiFragment();
        Bundle args = new Bundle();
        args.putAll(bundle);
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Every value has a default, so a missing key yields "", "1", false or 0 rather than null.
     */
    @Override
    public void getIntentData() {
        super.getIntentData();
        title = intentBundle.getString("title", "");
        // Adapter events carry mTitle as from, so this page only answers its own rows.
        titleFlag = title + getClass().getSimpleName();
        type = intentBundle.getString("type", "1");
        keywordId = intentBundle.getString("keywordId", "");
        keywordName = intentBundle.getString("keywordName", "");
        keyword = keywordName;
        plateId = intentBundle.getString("plateId", "");
        isNeedConnect = intentBundle.getBoolean("isNeedConnect", false);
        isFromNavi = intentBundle.getBoolean("isFromNavi", false);
        // showDialogFragment adds this to select_layout's bottom to place the dialogs under the
        // filter bar.
        sentiFilterHeight = intentBundle.getInt("sentiFilterHeight", 0);
    }

    @Override
    public View initView(LayoutInflater inflater, ViewGroup container) {
        root = inflater.inflate(R.layout.fragment_sentiment_new, container, false);
        // Guarded because EventBus refuses a second registration of the same subscriber, and
        // initView can run again on an instance that is still registered. onDestroy unregisters.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        srl_refreshLayout = root.findViewById(R.id.srl_refreshLayout);
        rv_recyclerView = root.findViewById(R.id.rv_recyclerView);
        llytRefresh = root.findViewById(R.id.refresh);
        loading = root.findViewById(R.id.loading);
        info = root.findViewById(R.id.info);
        tips = root.findViewById(R.id.tips);
        tvTips = root.findViewById(R.id.tvTips);
        select_layout = root.findViewById(R.id.select_layout);
        llyt_source = root.findViewById(R.id.llyt_source);
        tv_date = root.findViewById(R.id.tv_date);
        tv_source = root.findViewById(R.id.tv_source);
        tv_attribute = root.findViewById(R.id.tv_attribute);
        tv_other = root.findViewById(R.id.tv_other);
        tv_all = root.findViewById(R.id.tv_all);
        tv_sensitive = root.findViewById(R.id.tv_sensitive);
        tv_chart = root.findViewById(R.id.tv_chart);
        tv_select = root.findViewById(R.id.tv_select);
        tv_finish_select = root.findViewById(R.id.tv_finish_select);
        btn_top = root.findViewById(R.id.btn_top);
        // The auto-refresh switch and its tips belong to the scheme screen; pages refresh by pull.
        root.findViewById(R.id.btn_refresh_switch).setVisibility(View.GONE);
        root.findViewById(R.id.linear_refesh_swith_tips).setVisibility(View.GONE);
        root.findViewById(R.id.btn_chat_entrance).setVisibility(View.GONE);

        // A pull, a tap on the retry panel and every autoRefresh call all end in refresh.
        srl_refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                refresh();
            }
        });
        srl_refreshLayout.setOnLoadmoreListener(new OnLoadmoreListener() {
            @Override
            public void onLoadmore(RefreshLayout refreshlayout) {
                // setData steps the page back when it comes back empty.
                page++;
                initNetData(false);
            }
        });
        // The adapter gets titleFlag, so its row events can be told apart from other pages', and
        // it gets the same sentiCondition that the requests use.
        adapter = new SentiAdapter(getActivity(), R.layout.list_new_senti, 1, sentiNewsList, Utils.checkEmpty(keywordId), sentiCondition, titleFlag, plateId);
        adapter.setSimpleType(CommonManager.isSimpleMode());
        // The stored text size must be an integer string; parseInt throws on anything else.
        adapter.setProcess(Integer.parseInt(CommonManager.getTextSizeProcess()));
        adapter.setKeyword(Utils.checkEmpty(keyword));
        adapter.setSimpleName(getClass().getSimpleName());
        Utils.initRecyclerView(getActivity(), rv_recyclerView, adapter, false);
        rv_recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                // The back-to-top button is updated only when scrolling stops, and it hides when
                // the first row is at the top.
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    int first = ((LinearLayoutManager) recyclerView.getLayoutManager()).findFirstVisibleItemPosition();
                    btn_top.setVisibility(first == 0 ? View.GONE : View.VISIBLE);
                }
            }

            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                // The host hides its footer and the tab bar on "up" and brings them back on "down".
                if (dy < 0) {
                    EventBus.getDefault().post(new EventMsg("monitor_list_scroll_down"));
                } else if (dy > 0) {
                    EventBus.getDefault().post(new EventMsg("monitor_list_scroll_up"));
                }
            }
        });
        // Also posts monitor_list_scroll_show so the host can bring back what it hid while the
        // list scrolled.
        btn_top.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                rv_recyclerView.smoothScrollToPosition(0);
                btn_top.setVisibility(View.GONE);
                EventBus.getDefault().post(new EventMsg("monitor_list_scroll_show"));
            }
        });
        root.findViewById(R.id.btn_search).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Opens search restricted to this scheme, passing the current filters, type 2,
                // isSecondSearch and isNeedConnect true.
                Bundle bundle = new Bundle();
                bundle.putString("title", Utils.checkEmpty(keywordName));
                bundle.putString("keywordId", Utils.checkEmpty(keywordId));
                bundle.putString("keyword", Utils.checkEmpty(keyword));
                bundle.putInt("type", 2);
                bundle.putSerializable("sentiCondition", sentiCondition);
                bundle.putBoolean("isNeedConnect", true);
                bundle.putBoolean("isSecondSearch", true);
                bundle.putBoolean("isSentiment", true);
                bundle.putString("keywordName", keywordName);
                bundle.putString("plateId", Utils.checkEmpty(plateId));
                Intent intent = new Intent(context, SentiSearchActivity.class);
                intent.putExtras(bundle);
                startActivity(intent);
            }
        });
        root.findViewById(R.id.llyt_date).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showDialogFragment(0);
            }
        });
        llyt_source.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showDialogFragment(1);
            }
        });
        root.findViewById(R.id.llyt_attribute).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showDialogFragment(2);
            }
        });
        root.findViewById(R.id.llyt_other).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                openDrawer();
            }
        });
        root.findViewById(R.id.llyt_sentiment).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // With newlstSelect "3" there is no chart.
                if (!CommonManager.isEqualNonEmpty(sentiCondition.getNewlstSelect(), "3")) {
                    toChartAnalyse();
                }
            }
        });
        // A tap on the retry panel while a pull is running is ignored, so the requests are not
        // doubled.
        llytRefresh.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!srl_refreshLayout.isRefreshing()) {
                    refresh();
                }
            }
        });
        // Select mode starts off: tv_finish_select is hidden, and tv_select is shown only to users
        // who pass the check below.
        tv_finish_select.setVisibility(View.GONE);
        tv_select.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The host shows its select bar and sends the bar's actions with this keywordId.
                setSelectMode(true);
                EventBus.getDefault().post(new EventMsg("senti_list_selecet", "", keywordId));
            }
        });
        tv_finish_select.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Finishing select mode only posts senti_list_normal. updateMsg receives that
                // event back and leaves select mode, so this page and the host switch together.
                EventBus.getDefault().post(new EventMsg("senti_list_normal", "", keywordId));
            }
        });
        // Only users who may export get select mode.
        if (CommonManager.isNotSpecialUserType() && !CommonManager.isEqualNonEmpty("1", UserSession.getKeywordReadOnly())) {
            tv_select.setVisibility(View.VISIBLE);
            // Export rights are fetched only here, so for other users maxExportDataNum stays null.
            getCheckExportDataRights();
        } else {
            tv_select.setVisibility(View.GONE);
        }
        return root;
    }

    @Override
    public void initIntent() {
    }

    @Override
    public void initListener() {
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        // The presenter must exist before any row operation event arrives, since updateMsg calls
        // it directly.
        presenter = new FavoritePresenter<>();
        presenter.attachView(this, getActivity());
        // Loads the saved settings first; the list itself waits for initUserSet.
        initGroupNetData();
    }

    /**
     * Reads the user's saved filter settings for this scheme, then builds the filter bar and loads
     * the list.
     */
    public void initGroupNetData() {
        // Either failed check returns before initUserSet, so the filter bar stays unlabelled and
        // no list load starts.
        if (!CommonManager.isNetworkConnected()) {
            CommonManager.showShortToast(AppConstants.networkStatusMessage);
            return;
        }
        if (!CommonManager.checkDeviceAndConnectivity()) {
            return;
        }
        Map<String, String> reqMap = UrlSigner.getInstance()
                .buildUnsignedParamMap(new String[][] {
                        {"keywordId", Utils.checkEmpty(keywordId)},
                        {"plateId", Utils.checkEmpty(plateId)}
                });
        ApiClient.getDefaultInstance().fetchUserSearchSet(new ResultSubscriber<UserSearchSetResult>() {
            @Override
            public void onCompleted() {
            }

            @Override
            public void onError(Throwable e) {
                // A failed request still calls initUserSet with nulls, so the default filters and
                // website types apply.
                initUserSet(null, null);
            }

            @Override
            public void onNext(UserSearchSetResult result) {
                UserSearchSet userSearchSet = null;
                List<IdName> fwts = null;
                if (result != null) {
                    if (CommonManager.isEqualNonEmpty(AppConstants.successCode, result.getCode())) {
                        userSearchSet = result.getUserSearchSet();
                        fwts = result.getFwts();
                    } else {
                        // A failing code also ends in initUserSet with nulls.
                        CommonManager.handleResponseCode(result.getCode(), result.getMessage(), true);
                    }
                }
                initUserSet(userSearchSet, fwts);
            }
        }, reqMap);
    }

    public void initUserSet(UserSearchSet userSearchSet, List<IdName> fwts) {
        // The merged condition is handed to the adapter so that the adapter and the requests keep
        // using the same object.
        sentiCondition = Utils.setSentiCondition(sentiCondition, userSearchSet);
        adapter.setSentiCondition(sentiCondition);
        // Rows are shown merged only when comblineflg is "1"; updateMsg evaluates this again after
        // the drawer.
        adapter.setMerge(CommonManager.isEqualNonEmpty(sentiCondition.getComblineflg(), "1"));
        initConditionData(fwts);
        // Pages built from the cached scheme list wait; the tab rebuilds them once the server
        // answered, with isNeedConnect set.
        if (isNeedConnect) {
            srl_refreshLayout.autoRefresh(0);
        }
    }

    /**
     * Fills the filter bar's labels from the condition, and the source and website type lists.
     */
    public void initConditionData(List<IdName> websiteTypeLists) {
        // Rebuilt on each call, which drops the counts processSource added until the next counts
        // reply. The ids are server codes in display order, not a sequence.
        originLists.clear();
        originLists.add(new CheckItem("0", "全部来源", "全部来源"));
        originLists.add(new CheckItem("5", "微博", "微博"));
        originLists.add(new CheckItem("1", "网站", "网站"));
        originLists.add(new CheckItem("9", "新闻", "新闻"));
        originLists.add(new CheckItem("2", "论坛", "论坛"));
        originLists.add(new CheckItem("11", "政务", "政务"));
        originLists.add(new CheckItem("7", "微信", "微信"));
        originLists.add(new CheckItem("3", "博客", "博客"));
        originLists.add(new CheckItem("13", "客户端", "客户端"));
        originLists.add(new CheckItem("10", "报刊", "报刊"));
        originLists.add(new CheckItem("6", "外媒", "外媒"));
        originLists.add(new CheckItem("8", "视频", "视频"));
        webTypeLists.clear();
        // Without server website types, the drawer is offered three defaults: all, inside the
        // province and outside it.
        if (CommonManager.isListNotEmpty(websiteTypeLists)) {
            webTypeLists.addAll(websiteTypeLists);
        } else {
            webTypeLists.add(new IdName("0", "全部"));
            webTypeLists.add(new IdName("1", "省内"));
            webTypeLists.add(new IdName("2", "省外"));
        }
        tv_date.setText(timeText(sentiCondition.getTimeDomain()));
        String origin = "来源";
        // The source label comes from the option whose id equals origin, so "7" shows 微信; an
        // unknown or missing origin keeps 来源.
        for (CheckItem checkItem : originLists) {
            if (CommonManager.isEqualNonEmpty(checkItem.getId(), sentiCondition.getOrigin())) {
                origin = checkItem.getSubRadio();
                break;
            }
        }
        tv_source.setText(origin);
        // Concatenation turns a null attributeCheck into "null", which matches none of the checks
        // below and keeps 属性.
        String foption = sentiCondition.getAttributeCheck() + "";
        String attribute = "属性";
        // A single value without "1" names its attribute, so "2" gives 敏感. Several values without
        // "1" give 多项, as "2,3" does. Any value containing "1", such as "1,2", keeps 属性.
        if (!foption.contains("1") && !foption.contains(",")) {
            if (foption.contains("2")) {
                attribute = "敏感";
            } else if (foption.contains("3")) {
                attribute = "非敏感";
            } else if (foption.contains("5")) {
                attribute = "中性";
            }
        } else if (!foption.contains("1")) {
            attribute = "多项";
        }
        tv_attribute.setText(attribute);
    }

    /**
     * null and any code not listed both read 今天, so "1" and an unknown code show the same label.
     */
    private String timeText(String timeDomain) {
        if (timeDomain == null) {
            return "今天";
        }
        switch (timeDomain) {
            case "0":
                return "默认";
            case "2":
                return "7天";
            case "7":
                return "24小时";
            case "8":
                return "10天";
            case "9":
                return "2天";
            case "10":
                return "3天";
            case "11":
                return "自定义";
            default:
                return "今天";
        }
    }

    // 刷新
    private void refresh() {
        // The spinner and the disabled state are applied only when the retry panel is showing;
        // setData and finishRefresh undo them.
        if (llytRefresh.getVisibility() == View.VISIBLE) {
            loading.setVisibility(View.VISIBLE);
            llytRefresh.setEnabled(false);
        }
        // Scrolls to the top and resets page to 1 before loading, and starts the counts request
        // alongside, so the list and the counts refresh together.
        rv_recyclerView.scrollToPosition(0);
        page = 1;
        initNetData(true);
        initStatiData();
    }

    /**
     * 初始化网络数据
     */
    public void initNetData(final boolean isRefresh) {
        // finishRefresh runs on both early returns and on every reply, so the pull or load-more
        // indicator is stopped in each case.
        if (!CommonManager.isNetworkConnected()) {
            CommonManager.showShortToast(AppConstants.networkStatusMessage);
            finishRefresh();
            return;
        }
        if (!CommonManager.checkDeviceAndConnectivity()) {
            finishRefresh();
            return;
        }
        // keywordId is written into the shared condition and titleHs is blanked before
        // serializing; initStatiData does the same.
        sentiCondition.setKeywordId(Utils.checkEmpty(keywordId));
        sentiCondition.setTitleHs("");
        // The condition is sent as JSON built by setSentiNewCondition, and page and pagesize are
        // sent as text, e.g. "3" and "20" for the third page.
        Map<String, String> reqMap = UrlSigner.getInstance()
                .buildUnsignedParamMap(new String[][] {
                        {"keywordId", Utils.checkEmpty(keywordId)},
                        {"searchConditionJsonNew", Utils.beanToJson(Utils.setSentiNewCondition(sentiCondition))},
                        {"plateId", Utils.checkEmpty(plateId)},
                        {"page", page + ""},
                        {"pagesize", pagesize + ""}
                });
        ApiClient.getDefaultInstance().fetchSentimentLists(new ResultSubscriber<SentimentLists>() {
            @Override
            public void onNext(SentimentLists sentimentLists) {
                finishRefresh();
                processNetResult(isRefresh, sentimentLists);
            }

            @Override
            public void onCompleted() {
                finishRefresh();
            }

            @Override
            public void onError(Throwable e) {
                // A failed request is passed on as null, which clears message, so setData shows
                // the default failure text on a refresh.
                finishRefresh();
                processNetResult(isRefresh, null);
            }
        }, reqMap);
    }

    // 获取统计数量
    private void initStatiData() {
        // The counts request has no page parameter, so the totals do not depend on which page is
        // loaded.
        sentiCondition.setKeywordId(Utils.checkEmpty(keywordId));
        sentiCondition.setTitleHs("");
        Map<String, String> reqMap = UrlSigner.getInstance()
                .buildUnsignedParamMap(new String[][] {
                        {"searchConditionJsonNew", Utils.beanToJson(Utils.setSentiNewCondition(sentiCondition))},
                        {"plateId", Utils.checkEmpty(plateId)}
                });
        // Errors are ignored, so the counts on screen keep their last values.
        ApiClient.getDefaultInstance().fetchSentimentOrigin(new ResultSubscriber<SentimentLists>() {
            @Override
            public void onNext(SentimentLists sentimentLists) {
                processSource(sentimentLists);
            }

            @Override
            public void onCompleted() {
            }

            @Override
            public void onError(Throwable e) {
            }
        }, reqMap);
    }

    /**
     * Every outcome reaches setData. A null reply or a failing code gives an empty list with a
     * message, and a success gives the reply's rows.
     */
    public void processNetResult(boolean isRefresh, SentimentLists lists) {
        List<SentiNews> newsList = new ArrayList<>();
        if (lists == null) {
            message = "";
        } else if (CommonManager.isEqualNonEmpty(lists.getCode(), AppConstants.successCode)) {
            isNeedPersonalSolr = String.valueOf(lists.getIsNeedPersonalSolr());
            adapter.setIsNeedPersonalSolr(isNeedPersonalSolr);
            // A zero or missing maxpage leaves the last known value in place.
            if (Utils.checkEmptyInt(lists.getMaxpage()) > 0) {
                maxpage = lists.getMaxpage();
                adapter.setMaxPage(maxpage);
            }
            totalAggs = Utils.checkEmptyInt(lists.getTotalAggs());
            newsList = lists.getSeachKeywordList();
            Keyword kw = lists.getKeyword();
            // Reset on every successful reply, so a tip from an earlier reply does not remain when
            // the keyword carries none.
            sensitiveTips = "";
            if (kw != null) {
                isOverAccurateCount = kw.getIsOverAccurateCount();
                sensitiveTips = Utils.checkEmpty(kw.getSensitiveTips());
            }
            if (CommonManager.isListNotEmpty(newsList)) {
                for (SentiNews news : newsList) {
                    news.setPlateId(Utils.checkEmpty(plateId));
                    // New rows come in ticked only when select mode is on and every row already
                    // loaded is ticked, so select-all carries over into load-more. With 20 ticked
                    // rows the next 20 arrive ticked; with one unticked row they arrive unticked.
                    news.setSelected(adapter.isSelected() && isAllSelected());
                }
            } else {
                message = "没有数据，换其他来源试试吧！";
            }
        } else {
            message = lists.getMessage();
            // A true return from handleResponseCode clears the message, so the default failure
            // text shows instead.
            if (CommonManager.handleResponseCode(lists.getCode(), lists.getMessage(), false)) {
                message = "";
            }
        }
        setData(isRefresh, newsList);
    }

    /**
     * An empty list counts as not all selected, so a first page loaded in select mode arrives
     * unticked.
     */
    private boolean isAllSelected() {
        List<SentiNews> datas = adapter.getDatas();
        if (!CommonManager.isListNotEmpty(datas)) {
            return false;
        }
        for (SentiNews news : datas) {
            if (!news.isSelected()) {
                return false;
            }
        }
        return true;
    }

    // 统计来源数量，并显示总数量
    public void processSource(SentimentLists lists) {
        // A null reply returns before the labels are set, leaving the previous counts on screen.
        if (lists == null) {
            return;
        }
        if (CommonManager.isEqualNonEmpty(lists.getCode(), AppConstants.successCode)) {
            listGroupResult = lists.getListGroupResult();
            if (CommonManager.isListNotEmpty(listGroupResult)) {
                for (GroupResult groupResult : listGroupResult) {
                    for (CheckItem checkItem : originLists) {
                        // Counts are matched on the label, as the server names the groups by it.
                        if (CommonManager.isEqualNonEmpty(groupResult.getGroupValue(), checkItem.getSubRadio())) {
                            // A group 微博 with total 120 sets that item's count to 120 and its
                            // label to 微博(120). Only the first matching item is changed.
                            checkItem.setOrigin_num(CommonManager.toIntOrZero(groupResult.getTotal() + ""));
                            checkItem.setRadio(checkItem.getSubRadio() + "(" + groupResult.getTotal() + ")");
                            break;
                        }
                    }
                }
            }
            allNum = Utils.checkEmptyInt(lists.getTotalCount());
            sensitiveNum = Utils.checkEmptyInt(lists.getSensitiveCount());
        } else {
            allNum = 0;
            sensitiveNum = 0;
            // On a failing code both counts drop to 0, and the server message is toasted only for
            // platform codes.
            if (CommonManager.isPlatformCode(lists.getCode())) {
                CommonManager.showShortToast(lists.getMessage());
            }
        }
        tv_all.setText(allNum + "条");
        tv_sensitive.setText("敏感：" + sensitiveNum + "条");
    }

    public void setData(boolean isRefresh, List<SentiNews> newsList) {
        // The tip is refreshed from sensitiveTips on every call, including load-more.
        if (CommonManager.isNotEmpty(sensitiveTips)) {
            tvTips.setText(sensitiveTips);
            tvTips.setVisibility(View.VISIBLE);
        } else {
            tvTips.setVisibility(View.GONE);
        }
        // Non-empty rows replace the list on refresh and are appended on load-more. Simple mode is
        // read again before each change.
        if (CommonManager.isListNotEmpty(newsList)) {
            adapter.setSimpleType(CommonManager.isSimpleMode());
            if (isRefresh) {
                adapter.setNewItems(newsList);
            } else {
                adapter.addNewItems(newsList);
            }
            loading.setVisibility(View.GONE);
            llytRefresh.setEnabled(true);
            llytRefresh.setVisibility(View.GONE);
        } else if (isRefresh) {
            // An empty refresh clears the list and shows the retry panel, with the server message
            // when there is one.
            adapter.setNewItems(new ArrayList<SentiNews>());
            llytRefresh.setEnabled(true);
            llytRefresh.setVisibility(View.VISIBLE);
            loading.setVisibility(View.GONE);
            info.setText(CommonManager.isNotEmpty(message) ? message : "加载数据失败，请稍后再试");
            tips.setText("点击屏幕，重新加载");
        } else {
            ToastUtils.showText("暂无数据");
            // The next load-more asks for the same page again.
            page = page - 1;
        }
    }

    /**
     * Each indicator is stopped only when it is active, and the spinner is hidden in every case.
     */
    private void finishRefresh() {
        if (srl_refreshLayout.isRefreshing()) {
            srl_refreshLayout.finishRefresh();
        }
        if (!srl_refreshLayout.isLoadmoreFinished()) {
            srl_refreshLayout.finishLoadmore();
        }
        loading.setVisibility(View.GONE);
    }

    // 进入到舆情图表
    private void toChartAnalyse() {
        // These writes go into the shared condition. The chart key and value, and the blanked
        // times for any domain other than "11", therefore stay in later list requests too.
        sentiCondition.setChartKey("keywordId");
        sentiCondition.setChartValue(Utils.checkEmpty(keywordId));
        if (!CommonManager.isEqualNonEmpty(sentiCondition.getTimeDomain(), "11")) {
            sentiCondition.setStartTime("");
            sentiCondition.setEndTime("");
        }
        Bundle bundle = new Bundle();
        bundle.putString("plateId", Utils.checkEmpty(plateId));
        bundle.putSerializable("sentiCondition", sentiCondition);
        Intent intent = new Intent(context, ChartAnalyseActivity.class);
        intent.putExtras(bundle);
        startActivity(intent);
    }

    /**
     * Opens the date (0), source (1) or attribute (2) dialog below the filter bar.
     */
    public void showDialogFragment(int dialogType) {
        Bundle bundle = new Bundle();
        // Dialogs are placed at the host's offset plus the bottom of the filter bar, e.g. 200 plus
        // 120 gives 320.
        bundle.putInt("sentiFilterHeight", sentiFilterHeight + select_layout.getBottom());
        bundle.putString("plateId", Utils.checkEmpty(plateId));
        if (dialogType == 0) {
            // 时间
            bundle.putString("type", "1");
            bundle.putString("keywordId", Utils.checkEmpty(keywordId));
            bundle.putString("date", Utils.checkEmpty(sentiCondition.getTimeDomain()));
            bundle.putString("startTime", Utils.checkEmpty(sentiCondition.getStartTime()));
            bundle.putString("endTime", Utils.checkEmpty(sentiCondition.getEndTime()));
            bundle.putInt("maxMonth", CommonManager.toIntOrZero(CommonManager.getCustomChooseMaxMonth()));
            SentiDateFragment fragment = SentiDateFragment.init(bundle);
            fragment.setOnSelectedDate(new SentiDateFragment.OnDateSelectedListener() {
                @Override
                public void onSelected(boolean isSubmit, String timeDomain, String text) {
                    // Only a submitted, different domain changes anything. daysAgo and
                    // isBefore0401 go back to their defaults because setDate derives them from a
                    // custom range.
                    if (isSubmit && !CommonManager.isEqualNonEmpty(sentiCondition.getTimeDomain(), timeDomain)) {
                        sentiCondition.setTimeDomain(timeDomain);
                        daysAgo = 1;
                        isBefore0401 = false;
                        tv_date.setText(text);
                        srl_refreshLayout.autoRefresh();
                    }
                }
            });
            fragment.show(getChildFragmentManager(), "filter");
        } else if (dialogType == 1) {
            // 来源
            bundle.putString("origin", Utils.checkEmpty(sentiCondition.getOrigin()));
            // A null source list is left out of the bundle rather than put in as null.
            if (sentiCondition.getOriginTypeFirstList() != null) {
                bundle.putStringArrayList("originTypeFirstList", sentiCondition.getOriginTypeFirstList());
            }
            if (sentiCondition.getOriginTypeSecondList() != null) {
                bundle.putStringArrayList("originTypeSecondList", sentiCondition.getOriginTypeSecondList());
            }
            if (sentiCondition.getOriginTypeThirdList() != null) {
                bundle.putStringArrayList("originTypeThirdList", sentiCondition.getOriginTypeThirdList());
            }
            if (listGroupResult != null) {
                bundle.putSerializable("listGroupResult", (Serializable) listGroupResult);
            }
            // The dialog gets the items carrying processSource's counts.
            bundle.putSerializable("checkItemTempList", (Serializable) originLists);
            bundle.putString("name", "监测方案");
            SentiNewSourceFragment fragment = SentiNewSourceFragment.init(bundle);
            fragment.setOnSelectedSource(new SentiNewSourceFragment.OnSelectedSourceListener() {
                @Override
                public void onSourceSelected(boolean isSubmit, ArrayList<String> firstList, ArrayList<String> secondList, ArrayList<String> thirdList, String text) {
                    // Unlike the date and attribute dialogs, a submit here always refreshes. A
                    // null list keeps the previous choice for that level.
                    if (isSubmit) {
                        if (firstList != null) {
                            sentiCondition.setOriginTypeFirstList(firstList);
                        }
                        if (secondList != null) {
                            sentiCondition.setOriginTypeSecondList(secondList);
                        }
                        if (thirdList != null) {
                            sentiCondition.setOriginTypeThirdList(thirdList);
                        }
                        tv_source.setText(Utils.checkEmpty(text));
                        srl_refreshLayout.autoRefresh();
                    }
                }
            });
            fragment.show(getChildFragmentManager(), "filter");
        } else if (dialogType == 2) {
            // 属性
            bundle.putString("type", "1");
            bundle.putInt("daysAgo", Utils.checkEmptyInt(daysAgo));
            bundle.putString("select", Utils.checkEmpty(sentiCondition.getNewlstSelect()));
            bundle.putString("options", Utils.checkEmpty(sentiCondition.getAttributeCheck()));
            bundle.putString("sensitiveWordsFrom", Utils.checkEmpty(sentiCondition.getSensitiveWordsFrom()));
            SentiAttributeFragment fragment = SentiAttributeFragment.init(bundle);
            fragment.setOnSelectedSort(new SentiAttributeFragment.OnAttributeSelectedListener() {
                @Override
                public void onAttributeSelected(boolean isSubmit, String foption, String sensitiveWordsFrom, String text) {
                    // Refreshes only when the options or sensitiveWordsFrom changed; both are
                    // stored after checkEmpty.
                    if (isSubmit && (!CommonManager.isEqualNonEmpty(sentiCondition.getAttributeCheck(), foption)
                            || !CommonManager.isEqualNonEmpty(sentiCondition.getSensitiveWordsFrom(), sensitiveWordsFrom))) {
                        sentiCondition.setAttributeCheck(Utils.checkEmpty(foption));
                        sentiCondition.setSensitiveWordsFrom(Utils.checkEmpty(sensitiveWordsFrom));
                        tv_attribute.setText(Utils.checkEmpty(text));
                        srl_refreshLayout.autoRefresh();
                    }
                }
            });
            fragment.show(getChildFragmentManager(), "filter");
        }
    }

    /**
     * The more-filters drawer lives in the host activity. The choice comes back as a
     * SelectedFilterEvent with this page's title and keywordId.
     */
    private void openDrawer() {
        Bundle args = new Bundle();
        args.putSerializable("sentiCondition", sentiCondition);
        args.putString("title", Utils.checkEmpty(title));
        args.putString("keywordId", Utils.checkEmpty(keywordId));
        args.putString("plateId", Utils.checkEmpty(plateId));
        args.putInt("daysAgo", Utils.checkEmptyInt(daysAgo));
        args.putBoolean("isBefore0401", isBefore0401);
        args.putInt("isOverAccurateCount", Utils.checkEmptyInt(isOverAccurateCount));
        args.putString("order", Utils.checkEmpty(sentiCondition.getOrder()));
        args.putString("sort", Utils.checkEmpty(sentiCondition.getSort()));
        args.putString("select", Utils.checkEmpty(sentiCondition.getNewlstSelect()));
        args.putString("comblineflg", Utils.checkEmpty(sentiCondition.getComblineflg()));
        args.putString("matchingMode", Utils.checkEmpty(sentiCondition.getMatchingMode()));
        args.putString("isWeiboRoot", Utils.checkEmpty(sentiCondition.getIsRoot()));
        args.putString("province", Utils.checkEmpty(sentiCondition.getKeywordProvince()));
        args.putString("filterWebsiteType", Utils.checkEmpty(sentiCondition.getDuplicateShowMultiple()));
        args.putString("accurateSwitch", Utils.checkEmpty(sentiCondition.getAccurateSwitch()));
        args.putString("involveWayCheck", Utils.checkEmpty(sentiCondition.getInvolveWayCheck()));
        args.putString("searchRootMultiple", Utils.checkEmpty(sentiCondition.getSearchRootWbMultiple()));
        args.putString("weiboTypeMultiple", Utils.checkEmpty(sentiCondition.getWeiboTypeMultiple()));
        args.putSerializable("webTypeLists", (Serializable) webTypeLists);
        args.putString("view", "monitor_drawer_view");
        // isFromNavi picks the event: open_main_drawer_layout when set, open_sent_drawer_layout
        // otherwise.
        if (isFromNavi) {
            EventBus.getDefault().post(new EventMsg("open_main_drawer_layout", args, ""));
        } else {
            EventBus.getDefault().post(new EventMsg("open_sent_drawer_layout", args, ""));
        }
    }

    @Subscribe
    public void updateMsg(SelectedFilterEvent event) {
        // Accepts only a submitted event whose title, compared after trimming, and keywordId both
        // match this page.
        if (!event.isSubmit() || event.getTitle() == null || !event.getTitle().trim().equals(title.trim())
                || !CommonManager.isEqualNonEmpty(event.getKeywordId(), keywordId)) {
            return;
        }
        sentiCondition.setOrder(Utils.checkEmpty(event.getmOrder()));
        sentiCondition.setSort(Utils.checkEmpty(event.getmSort()));
        sentiCondition.setNewlstSelect(Utils.checkEmpty(event.getmSelect()));
        sentiCondition.setAccurateSwitch(Utils.checkEmpty(event.getmAccurateSwitch()));
        sentiCondition.setComblineflg(Utils.checkEmpty(event.getmCombine()));
        sentiCondition.setMatchingMode(Utils.checkEmpty(event.getmMatchingMode()));
        sentiCondition.setInvolveWayCheck(Utils.checkEmpty(event.getInvolveWayCheck()));
        sentiCondition.setIsRoot(Utils.checkEmpty(event.getmWeiboRoot()));
        sentiCondition.setKeywordProvince(Utils.checkEmpty(event.getmProvince()));
        sentiCondition.setDuplicateShowMultiple(Utils.checkEmpty(event.getmFilterWebsiteType()));
        sentiCondition.setBloggerAuthenticationStatusMultiple(Utils.checkEmpty(event.getBloggerAuthenticationStatusMultiple()));
        sentiCondition.setWeiboTypeMultiple(Utils.checkEmpty(event.getWeiboTypeMultiple()));
        sentiCondition.setSearchRootWbMultiple(Utils.checkEmpty(event.getSearchRootMultiple()));
        sentiCondition.setWebsiteWeight(Utils.checkEmpty(event.getWebsiteWeight()));
        // Unlike the other fields, this value is copied as it is, without checkEmpty.
        sentiCondition.setInformationContentType(event.getInformationContentType());
        // 原创：仅在选中此项时，默认属性为"全部属性"
        if (CommonManager.isEqualNonEmpty("3", event.getmSelect())) {
            sentiCondition.setAttributeCheck("1");
            tv_attribute.setText("属性");
        }
        // Merge is read again because the drawer may have changed comblineflg.
        adapter.setMerge(CommonManager.isEqualNonEmpty(sentiCondition.getComblineflg(), "1"));
        srl_refreshLayout.autoRefresh();
    }

    @Subscribe
    public void setDate(SetDateEvent event) {
        // A custom range picked in TimeSetActivity comes back through the host for this keywordId.
        if (!CommonManager.isEqualNonEmpty(keywordId, event.keywordId)) {
            return;
        }
        sentiCondition.setStartTime(event.startTime);
        sentiCondition.setEndTime(event.endTime);
        sentiCondition.setTimeDomain("11");
        tv_date.setText("自定义");
        Date startDate = CommonManager.parseDate(event.startTime, CommonManager.FORMAT_DATE_TIME);
        Date endDate = CommonManager.parseDate(event.endTime, CommonManager.FORMAT_DATE_TIME);
        if (startDate != null && endDate != null) {
            // Counts whole days, truncated: a span of 36.5 days gives 36, which crosses the 35-day
            // rule below. If either time does not parse, daysAgo and isBefore0401 keep their
            // previous values.
            daysAgo = (int) ((endDate.getTime() - startDate.getTime()) / (24 * 60 * 60 * 1000));
            Date beforeDate = CommonManager.parseDate("2018-04-01 00:00:00", "yyyy-MM-dd HH:mm:ss");
            isBefore0401 = beforeDate != null && startDate.getTime() < beforeDate.getTime();
        }
        // 超过35天按综合排序且不合并
        if (daysAgo > 35) {
            // Order and sort are rewritten only when order is not already "1", but comblineflg is
            // set to "2" every time the span exceeds 35 days.
            if (!CommonManager.isEqualNonEmpty(sentiCondition.getOrder(), "1")) {
                sentiCondition.setOrder("1");
                sentiCondition.setSort("1");
            }
            sentiCondition.setComblineflg("2");
        }
        srl_refreshLayout.autoRefresh();
    }

    @Subscribe
    public void delSenti(DelSentiNewsEvent event) {
        if (CommonManager.isEqualNonEmpty(event.keywordId, keywordId)) {
            // The count is lowered by the event's repeatNum and held at zero, so 5 minus 8 shows
            // 0条.
            allNum = Math.max(0, allNum - event.repeatNum);
            if (event.isSensitive) {
                sensitiveNum = Math.max(0, sensitiveNum - event.repeatNum);
            }
            tv_all.setText(allNum + "条");
            tv_sensitive.setText("敏感：" + sensitiveNum + "条");
        }
    }

    @Subscribe
    public void tagSenti(TagSentiEvent event) {
        if (CommonManager.isEqualNonEmpty(event.keywordId, keywordId)) {
            // isSensitive lowers the count and customFlag1 2 raises it, so 10 with repeatNum 3
            // becomes 7 or 13; any other case leaves it unchanged.
            if (event.isSensitive) {
                sensitiveNum = Math.max(0, sensitiveNum - event.repeatNum);
            } else if (event.customFlag1 == 2) {
                sensitiveNum = sensitiveNum + event.repeatNum;
            }
            tv_sensitive.setText("敏感：" + sensitiveNum + "条");
        }
    }

    /**
     * Multi-select and list events. The host's select bar sends its keywordId as from; the adapter
     * sends this page's titleFlag as from.
     */
    @Subscribe
    public void updateMsg(EventMsg event) {
        // Events without a flag are dropped before any matching.
        if (event == null || TextUtils.isEmpty(event.getFlag())) {
            return;
        }
        String flag = event.getFlag();
        if (flag.equals("senti_list_normal")) {
            // Each select-bar action needs this keywordId as from and an adapter already in select
            // mode; other pages ignore it.
            if (CommonManager.isEqualNonEmpty(keywordId, event.getFrom()) && adapter.isSelected()) {
                setSelectMode(false);
            }
        } else if (flag.equals("senti_list_all_select") || flag.equals("senti_list_clear_select")) {
            if (CommonManager.isEqualNonEmpty(keywordId, event.getFrom()) && adapter.isSelected()) {
                // Ticks or unticks every loaded row at once.
                boolean selected = flag.equals("senti_list_all_select");
                for (SentiNews news : adapter.getDatas()) {
                    news.setSelected(selected);
                }
                adapter.notifyDataSetChanged();
            }
        } else if (flag.equals("senti_list_export") || flag.equals("senti_list_export_all")) {
            if (CommonManager.isEqualNonEmpty(keywordId, event.getFrom()) && adapter.isSelected()) {
                export(flag.equals("senti_list_export_all"));
            }
        } else if (flag.equals("senti_list_read")) {
            if (CommonManager.isEqualNonEmpty(keywordId, event.getFrom()) && adapter.isSelected()) {
                if (CommonManager.isListNotEmpty(getSelectList())) {
                    updateMonitorNewsRead();
                } else {
                    ToastUtils.showText("请选择信息！");
                }
            }
        } else if (flag.equals("senti_list_refresh")) {
            // Rows read in the detail screen are greyed here.
            if (CommonManager.isEqualNonEmpty(keywordId, event.getKeywordId()) && event.getMsg() instanceof Set) {
                for (Object k : (Set<?>) event.getMsg()) {
                    if (k instanceof Integer && (Integer) k >= 0 && (Integer) k < adapter.getDatas().size()) {
                        adapter.getDatas().get((Integer) k).setReadIdentifies(1);
                        adapter.notifyItemChanged((Integer) k);
                    }
                }
            }
        } else if (flag.equals("monitor_entry_chart")) {
            // The scheme drawer's chart entry names its scheme by keywordId.
            if (CommonManager.isEqualNonEmpty(keywordId, event.getKeywordId())) {
                toChartAnalyse();
            }
        } else if (flag.equals("text_size_set")) {
            // A new text size is applied to every row.
            if (event.getMsg() instanceof Integer) {
                adapter.setProcess((Integer) event.getMsg());
                adapter.notifyDataSetChanged();
            }
        } else if (flag.equals("monitor_list_oper_share") || flag.equals("monitor_list_oper_add_material")
                || flag.equals("monitor_list_oper_add_favorite") || flag.equals("monitor_list_oper_original_text")) {
            // Matched on titleFlag, so only the page whose adapter sent the event starts the
            // operation. observerFlag records which operation it is for the detail callback.
            if (CommonManager.isEqualNonEmpty(titleFlag, event.getFrom()) && event.getMsg() instanceof SentiNews) {
                observerFlag = flag;
                operNews = (SentiNews) event.getMsg();
                // The detail arrives in onGetDetailListSuccess, which finishes the operation.
                presenter.getNewsDetail(plateId, Utils.checkEmpty(operNews.getIndexId()), Utils.checkEmpty(operNews.getHighLight()),
                        Utils.checkEmpty(isNeedPersonalSolr), "", Utils.checkEmpty(sentiCondition.getNewlstSelect()),
                        Utils.checkEmpty(keywordId), "", Utils.beanToJson(sentiCondition));
            }
        }
    }

    /**
     * Select mode shows a check box on every row and hides the counts and filters.
     */
    private void setSelectMode(boolean selected) {
        // Entering and leaving both clear every tick, so a new select session starts empty.
        adapter.setSelected(selected);
        for (SentiNews news : adapter.getDatas()) {
            news.setSelected(false);
        }
        adapter.notifyDataSetChanged();
        tv_select.setVisibility(selected ? View.GONE : View.VISIBLE);
        tv_finish_select.setVisibility(selected ? View.VISIBLE : View.GONE);
        tv_sensitive.setVisibility(selected ? View.GONE : View.VISIBLE);
        tv_chart.setVisibility(selected ? View.GONE : View.VISIBLE);
        select_layout.setVisibility(selected ? View.GONE : View.VISIBLE);
    }

    /**
     * Keeps the adapter's order.
     */
    private ArrayList<SentiNews> getSelectList() {
        ArrayList<SentiNews> selectList = new ArrayList<>();
        for (SentiNews news : adapter.getDatas()) {
            if (news.isSelected()) {
                selectList.add(news);
            }
        }
        return selectList;
    }

    /**
     * Opens the export screen for the selected rows, or for the whole result when isAll is set.
     */
    private void export(boolean isAll) {
        // A null limit, meaning the rights did not load or were not fetched, lets export go ahead;
        // only zero or less blocks it.
        if (maxExportDataNum != null && maxExportDataNum <= 0) {
            ToastUtils.showText("您导出数据已达上限，可联系运营人员申请增加！");
            return;
        }
        boolean isHeBing = CommonManager.isEqualNonEmpty("1", sentiCondition.getComblineflg());
        Bundle b = new Bundle();
        if (isAll) {
            // Merged lists count their groups, others every item.
            int num = isHeBing ? totalAggs : allNum;
            // A merged list with totalAggs 80 and allNum 300 exports 80. A count of zero stops
            // with a toast.
            if (num <= 0) {
                ToastUtils.showText("暂无信息！");
                return;
            }
            // Whole-result export clears the application's shared selection; export of picked rows
            // stores those rows there instead.
            YqtApplication.getInstance.setSelectSentilist(null);
            b.putInt("allNum", num);
        } else {
            if (!CommonManager.isListNotEmpty(getSelectList())) {
                ToastUtils.showText("请选择信息！");
                return;
            }
            YqtApplication.getInstance.setSelectSentilist(getSelectList());
        }
        b.putBoolean("isExportAll", isAll);
        b.putString("keywordId", keywordId);
        b.putString("keywordName", keywordName);
        b.putString("searchConditionJsonNew", Utils.beanToJson(Utils.setSentiNewCondition(sentiCondition)));
        b.putString("plateId", Utils.checkEmpty(plateId));
        b.putBoolean("isHeBing", isHeBing);
        Map<String, Object> params = new HashMap<>();
        params.put("context", context);
        params.put("activityClass", CreateExportActivity.class);
        params.put("intentBundle", b);
        // CommonManager starts the export screen from the context, the target class and the
        // bundle.
        CommonManager.startActivityWithParams(params);
    }

    /**
     * Marks the selected rows read; ids are joined with a trailing comma.
     */
    private void updateMonitorNewsRead() {
        String indexIds = "";
        // Positions are recorded now so the same rows can be marked once the reply arrives.
        final ArrayList<Integer> positions = new ArrayList<>();
        for (int i = 0; i < adapter.getDatas().size(); i++) {
            SentiNews news = adapter.getDatas().get(i);
            if (news.isSelected()) {
                // Two picked rows with ids a1 and b2 give "a1,b2,".
                indexIds = indexIds + news.getIndexId() + ",";
                positions.add(i);
            }
        }
        ApiClient2.Companion.getInstance().create(WorkbenchApi.class)
                .updateMonitorNewsRead(indexIds, keywordId, plateId,
                        URLEncoder.encode(Utils.beanToJson(Utils.setSentiNewCondition(sentiCondition))),
                        ApiConfig.DefaultOptions.get())
                .compose(RxSchedulers.applySchedulers())
                .subscribe(new ResponseSubscriber<CommonResponse>((FragmentActivity) context) {
                    @Override
                    public void onSuccess(CommonResponse responseObj) {
                        ToastUtils.showText("设置已读成功");
                        // The rows are redrawn by the senti_list_normal event below, whose
                        // setSelectMode clears the ticks and calls notifyDataSetChanged.
                        for (Integer position : positions) {
                            adapter.getDatas().get(position).setReadIdentifies(1);
                        }
                        YqtApplication.getInstance.setSelectSentilist(null);
                        EventBus.getDefault().post(new EventMsg("senti_list_normal", "", "" + keywordId));
                    }
                });
    }

    private void getCheckExportDataRights() {
        int isSensitiveLevel = 0;
        // With no user, the level is sent as 0.
        if (UserSession.getUser() != null) {
            isSensitiveLevel = UserSession.getUser().getIsSensitiveLevel();
        }
        Map<String, String> reqParams = UrlSigner.getInstance().buildUnsignedParamMap(new String[][] {
                {"plateId", Utils.checkEmpty(plateId)},
                {"isSensitiveLevel", isSensitiveLevel + ""}
        });
        ApiClient.getDefaultInstance().checkExportDataRights2(new ResultSubscriber<ExportDataRights>() {
            @Override
            public void onError(Throwable e) {
            }

            @Override
            public void onNext(ExportDataRights exportDataRights) {
                // The limit is kept only from a success reply that has rights; otherwise it stays
                // null and export is not blocked.
                if (exportDataRights != null && CommonManager.isEqualNonEmpty(exportDataRights.getCode(), AppConstants.successCode)
                        && exportDataRights.getRights() != null) {
                    maxExportDataNum = exportDataRights.getRights().getMaxExportDataNum();
                }
            }

            @Override
            public void onCompleted() {
            }
        }, reqParams);
    }

    @Override
    public void onGetDetailListSuccess(@NotNull CommonResponse response) {
        // Nothing happens unless an operation event has supplied a row.
        if (operNews == null) {
            return;
        }
        // Favorite and material ask the presenter for a directory list, passing "2" and "1". The
        // picker that follows reports back through the selection callbacks below.
        if (observerFlag.equals("monitor_list_oper_add_favorite")) {
            presenter.getFavoriteList("2");
        } else if (observerFlag.equals("monitor_list_oper_add_material")) {
            presenter.getFavoriteList("1");
        } else if (observerFlag.equals("monitor_list_oper_original_text") && response.getNews() != null) {
            // Original text and share need the detail's news; without it nothing opens.
            com.jaltero.yq.activity.SimpleWebActivity.Companion.start(getActivity(), "原文", Utils.checkEmpty(response.getNews().getWapLink()), true);
        } else if (observerFlag.equals("monitor_list_oper_share") && response.getNews() != null) {
            Intent intent = new Intent(getActivity(), ShareActivity.class);
            intent.putExtra("id", Utils.checkEmpty(operNews.getIndexId()));
            intent.putExtra("referenceKeywords", Utils.checkEmpty(operNews.getKeyword()));
            intent.putExtra("keywordId", Utils.checkEmpty(keywordId));
            intent.putExtra("isNeedPersonalSolr", Utils.checkEmpty(isNeedPersonalSolr));
            intent.putExtra("sameCount", String.valueOf(operNews.getSameCount()));
            intent.putExtra("customFlag1", Utils.checkEmptyInt(operNews.getCustomFlag1()));
            // The share text comes from the fetched detail with its HTML turned into text, while
            // the ids and counts come from the row.
            intent.putExtra("shareTitle", CommonManager.htmlToText(response.getNews().getTitle()));
            intent.putExtra("shareContent", CommonManager.htmlToText(response.getNews().getContent()));
            intent.putExtra("copyContent", Utils.checkEmpty(response.getNews().getCopyContent()));
            intent.putExtra("copyLink", Utils.checkEmpty(response.getNews().getCopyLink()));
            intent.putExtra("smsShare", Utils.checkEmpty(response.getNews().getSmsShare()));
            intent.putExtra("wapLink", Utils.checkEmpty(response.getNews().getWapLink()));
            intent.putExtra("view_flag", "single_share");
            startActivity(intent);
        }
    }

    @Override
    public void onGetFavoriteListSuccess(@NotNull CommonResponse data) {
        // The picker opens only when at least one directory exists.
        if (CommonManager.isListNotEmpty(data.getDirectoryList())) {
            presenter.showFavoritePicker(getActivity(), data.getDirectoryList());
        } else {
            ToastUtils.showText("未创建收藏夹");
        }
    }

    @Override
    public void onGetBriefListSuccess(@NotNull CommonResponse response) {
        if (CommonManager.isListNotEmpty(response.getDirectoryList())) {
            presenter.showBriefPicker(getActivity(), response.getDirectoryList());
        } else {
            ToastUtils.showText("未创建简报");
        }
    }

    @Override
    public void onSelectedCllectSuccess(@NotNull Favorite favorite) {
        // Relies on operNews from the operation event that led here.
        presenter.addFavorite("1", String.valueOf(favorite.getDirectory()), operNews.getIndexId(),
                isNeedPersonalSolr, keywordId, String.valueOf(operNews.getSameCount()),
                String.valueOf(operNews.getCustomFlag1()), plateId, Utils.checkEmpty(operNews.getKeyword()));
    }

    @Override
    public void onSelectedBriefSuccess(@NotNull Favorite favorite) {
        presenter.addBrief("1", String.valueOf(favorite.getDirectory()), Utils.checkEmpty(operNews.getIndexId()),
                Utils.checkEmpty(isNeedPersonalSolr), Utils.checkEmpty(keywordId), String.valueOf(operNews.getSameCount()),
                String.valueOf(operNews.getCustomFlag1()), Utils.checkEmpty(operNews.getKeyword()));
    }

    @Override
    public void onGetSensitiveSuccess(@NotNull String id, @NotNull CommonResponse response) {
    }

    @Override
    public void onWarnDetailSuccess(@NotNull NewsDetail data) {
    }

    @Override
    public void onCodeError(BaseResponse response) {
    }

    @Override
    public void onError(Throwable e) {
    }

    @Override
    public void onEnd() {
    }

    @Override
    public void onClick(View v) {
    }

    @Override
    public void onStop() {
        super.onStop();
        // The adapter's dialogs are closed when the page stops.
        if (adapter != null) {
            adapter.onDestroyDialog();
        }
    }

    @Override
    public void onDestroy() {
        // Pairs with the registration in initView.
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }
}
