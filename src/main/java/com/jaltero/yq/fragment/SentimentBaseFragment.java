/*
 * Drives the list page through the shared sentiCondition, which the saved user settings, the
 * filter dialogs and the requests all read or change. initView must run first, since it creates
 * the adapter and finds the views the later steps use. initGroupNetData then fetches the saved
 * settings, and initUserSet merges them into sentiCondition and starts the first load. Each reload
 * goes through refresh, which resets page to 1 and fetches the rows (initNetData, then
 * processNetResult and setData) and the counts (initStatiData) side by side. Scrolling to the end
 * fetches further pages, and EventBus events adjust the counts or the date range.
 */
package com.jaltero.yq.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.AbsListView;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.xd.publicopinion.R;
import com.jaltero.manager.CommonManager;
import com.jaltero.pojo.IdName;
import com.jaltero.pojo.SentiCondition;
import com.jaltero.pojo.SentiNews;
import com.jaltero.pojo.SentimentLists;
import com.jaltero.pojo.UserSearchSet;
import com.jaltero.pojo.UserSearchSetResult;
import com.jaltero.pojo.event.DelSentiNewsEvent;
import com.jaltero.pojo.event.EventMsg;
import com.jaltero.pojo.event.SetDateEvent;
import com.jaltero.pojo.event.TagSentiEvent;
import com.jaltero.utils.ToastUtils;
import com.jaltero.utils.Utils;
import com.jaltero.yq.activity.ChartAnalyseActivity;
import com.jaltero.yq.activity.DetailWeiboActivity;
import com.jaltero.yq.adapter.SentiNewsAdapter;
import com.jaltero.yq.fragment.dialog.FilterPersonFragment;
import com.jaltero.yq.fragment.dialog.FilterWeiboFragment;
import com.jaltero.yq.fragment.dialog.SentiAttributeFragment;
import com.jaltero.yq.fragment.dialog.SentiBloggerFragment;
import com.jaltero.yq.fragment.dialog.SentiDateFragment;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Map;

import app.api.ApiClient;
import app.api.UrlSigner;
import app.config.AppConstants;

import subscriber.ResultSubscriber;

/**
 * List page of one Weibo (type "3") or account (type "4") scheme. The subclasses inflate
 * fragment_sentiment into parent, then call initView and initGroupNetData. It loads pages of the
 * scheme's results into a pull-to-refresh list, shows the total and sensitive counts, and applies
 * the date, blogger, attribute and Weibo/person filters. Rows open DetailWeiboActivity; the row
 * menus (delete, tag, ...) are SentiNewsAdapter's.
 */
public class SentimentBaseFragment extends PrivateFragment {
    /**
     * keywordId and plateId go into every request and are matched against incoming events; type
     * "3" or "4" picks the Weibo or account behaviour; message is the text the empty view shows
     * after a failed or empty refresh.
     */
    public String title, type, keywordId, plateId, message;
    /**
     * Taken from the latest successful list response and handed on to the detail page.
     */
    public String isNeedPersonalSolr = "0";
    /**
     * page is 1-based and counts up as scrolling loads more; maxpage changes only when a response
     * carries a positive value; daysAgo is the length of the chosen date range in whole days,
     * handed to the attribute and filter dialogs.
     */
    public Integer page = 1, pagesize = 20, maxpage = 1, daysAgo = 1;
    /**
     * allNum and sensitiveNum are the header counts: initStatiData sets them, and delete and tag
     * events adjust them locally. sentiFilterHeight is the host's offset used to place the filter
     * dialogs.
     */
    public int allNum = 0, sensitiveNum = 0, sentiFilterHeight = 0;
    /**
     * True from the moment a page request is sent until it completes or fails, so onScroll, which
     * fires many times, starts only one load.
     */
    public boolean isLoading = false;
    public boolean isNeedConnect = false;       // 是否需要自动刷新
    /**
     * The adapter holds this same object, the dialogs change its fields, and every request
     * serializes it, so a change here is seen by all of them.
     */
    public SentiCondition sentiCondition = new SentiCondition();
    public PullToRefreshListView refreshListView;
    public ListView listView;
    public SentiNewsAdapter adapter;
    public LinearLayout select_layout, llyt_source;
    public RadioButton tv_date, tv_source, tv_attribute, tv_other;
    public TextView tv_all, tv_sensitive, tvTips, info;
    public ImageView iv_top;
    public RelativeLayout llytRefresh;
    public ProgressBar loading;

    /**
     * Missing extras fall back to empty strings, type "3", no offset and no auto-refresh.
     */
    @Override
    public void getIntentData() {
        super.getIntentData();
        title = intentBundle.getString("title", "");
        type = intentBundle.getString("type", "3");
        keywordId = intentBundle.getString("keywordId", "");
        plateId = intentBundle.getString("plateId", "");
        sentiFilterHeight = intentBundle.getInt("sentiFilterHeight", 0);
        isNeedConnect = intentBundle.getBoolean("isNeedConnect", false);
    }

    /**
     * Paging restarts at page 1 with 20 rows per page.
     */
    @Override
    public void initLoading() {
        super.initLoading();
        page = 1;
        pagesize = 20;
    }

    /**
     * Needs parent to be inflated already; every view field below is looked up in it.
     */
    public void initView() {
        // EventBus throws if the same subscriber registers twice, so a second call to initView
        // skips registering.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        refreshListView = (PullToRefreshListView) parent.findViewById(R.id.list);
        listView = refreshListView.getRefreshableView();
        // The adapter gets the same sentiCondition instance, and initUserSet passes it again if
        // the reference changes.
        adapter = new SentiNewsAdapter(getActivity(), Utils.checkEmpty(keywordId), type, sentiCondition);
        adapter.setPlateId(plateId);
        adapter.setSimpleMode(CommonManager.isSimpleMode());
        // Starting with an empty list keeps adapter.getList() non-null for clicks and scroll
        // checks before the first load.
        adapter.setList(new ArrayList<SentiNews>());
        refreshListView.setAdapter(adapter);
        refreshListView.setOnRefreshListener(new PullToRefreshBase.OnRefreshListener<ListView>() {
            @Override
            public void onRefresh(PullToRefreshBase<ListView> refreshView) {
                refresh();
            }
        });
        refreshListView.setOnScrollListener(new AbsListView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(AbsListView view, int scrollState) {
                if (scrollState == SCROLL_STATE_IDLE) {
                    // The back-to-top button shows only once scrolling stops away from the first
                    // row.
                    iv_top.setVisibility(view.getFirstVisiblePosition() == 0 ? View.GONE : View.VISIBLE);
                }
            }

            @Override
            public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
                // Reaching the last row loads the next page, while more pages exist.
                if (totalItemCount > 0 && firstVisibleItem + visibleItemCount >= totalItemCount
                        && !isLoading && page < maxpage) {
                    // page is raised before the request; abortNetData or an empty page result
                    // steps it back.
                    page++;
                    initNetData(false);
                }
            }
        });
        refreshListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parentView, View view, int position, long id) {
                // The pull-to-refresh list adds header rows, so the position is shifted to an
                // adapter index, and header or footer rows fall outside the bounds check.
                int index = position - listView.getHeaderViewsCount();
                if (index >= 0 && index < adapter.getList().size()) {
                    toDetail(adapter.getList().get(index), index);
                }
            }
        });
        iv_top = (ImageView) parent.findViewById(R.id.iv_top);
        iv_top.setVisibility(View.GONE);
        iv_top.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                listView.setSelection(0);
                iv_top.setVisibility(View.GONE);
            }
        });
        select_layout = (LinearLayout) parent.findViewById(R.id.select_layout);
        llyt_source = (LinearLayout) parent.findViewById(R.id.llyt_source);
        tv_date = (RadioButton) parent.findViewById(R.id.tv_date);
        tv_source = (RadioButton) parent.findViewById(R.id.tv_source);
        tv_attribute = (RadioButton) parent.findViewById(R.id.tv_attribute);
        tv_other = (RadioButton) parent.findViewById(R.id.tv_other);
        tv_all = (TextView) parent.findViewById(R.id.tv_all);
        tv_sensitive = (TextView) parent.findViewById(R.id.tv_sensitive);
        tvTips = (TextView) parent.findViewById(R.id.tvTips);
        parent.findViewById(R.id.llyt_date).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showDialogFragment(0);
            }
        });
        parent.findViewById(R.id.llyt_attribute).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showDialogFragment(2);
            }
        });
        // Weibo schemes filter by blogger here; account schemes have no source filter.
        if (CommonManager.isEqualNonEmpty(type, "3")) {
            llyt_source.setVisibility(View.VISIBLE);
            // On Weibo schemes the source button becomes the blogger filter (dialog 4).
            tv_source.setText("博主状态");
        } else {
            llyt_source.setVisibility(View.GONE);
        }
        llyt_source.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showDialogFragment(4);
            }
        });
        parent.findViewById(R.id.llyt_other).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Account schemes ("4") get the person filter dialog, all others the Weibo filter
                // dialog.
                showDialogFragment(CommonManager.isEqualNonEmpty(type, "4") ? 6 : 5);
            }
        });
        parent.findViewById(R.id.llyt_sentiment).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                toChartAnalyse();
            }
        });
        llytRefresh = (RelativeLayout) findViewById(R.id.refresh);
        loading = (ProgressBar) parent.findViewById(R.id.loading);
        info = (TextView) parent.findViewById(R.id.info);
        llytRefresh.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Disabled so repeated taps start no extra loads; setData enables it again when a
                // refresh result arrives.
                llytRefresh.setEnabled(false);
                loading.setVisibility(View.VISIBLE);
                refresh();
            }
        });
    }

    /**
     * Reads the user's saved filter settings for this scheme, then loads the first page.
     */
    public void initGroupNetData() {
        // Without a connection only a toast shows: initUserSet is not called, so no first load
        // starts.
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
        // Only the saved settings are fetched here; the list itself is fetched later by refresh.
        ApiClient.getDefaultInstance().fetchUserSearchSet(new ResultSubscriber<UserSearchSetResult>() {
            @Override
            public void onCompleted() {
            }

            @Override
            public void onError(Throwable e) {
                // A failed request still builds the page, with the default condition.
                initUserSet(null, null);
            }

            @Override
            public void onNext(UserSearchSetResult result) {
                UserSearchSet userSearchSet = null;
                List<IdName> fwts = null;
                // A non-success code is passed to handleResponseCode, and initUserSet still runs
                // with null settings.
                if (result != null && CommonManager.isEqualNonEmpty(AppConstants.successCode, result.getCode())) {
                    userSearchSet = result.getUserSearchSet();
                    fwts = result.getFwts();
                } else if (result != null) {
                    CommonManager.handleResponseCode(result.getCode(), result.getMessage(), true);
                }
                initUserSet(userSearchSet, fwts);
            }
        }, reqMap);
    }

    public void initUserSet(UserSearchSet userSearchSet, List<IdName> fwts) {
        // The result is assigned back because setSentiCondition returns the condition to use,
        // which may not be the object passed in.
        sentiCondition = Utils.setSentiCondition(sentiCondition, userSearchSet);
        // Weibo schemes only list Weibo posts.
        if (CommonManager.isEqualNonEmpty(type, "3")) {
            sentiCondition.setOrigin("5");
        }
        // Passed again so the adapter keeps the same object as this fragment after the
        // reassignment above.
        adapter.setSentiCondition(sentiCondition);
        // Time domain "2" is labelled 7 days, "7" 24 hours and "11" custom; any other value, empty
        // included, shows as today.
        switch (Utils.checkEmpty(sentiCondition.getTimeDomain())) {
            case "2":
                tv_date.setText("7天");
                break;
            case "7":
                tv_date.setText("24小时");
                break;
            case "11":
                tv_date.setText("自定义");
                break;
            default:
                tv_date.setText("今天");
        }
        tv_attribute.setText("属性");
        // Pages built from the cached scheme list wait for the tab's rebuild with the server's.
        if (isNeedConnect) {
            loading.setVisibility(View.VISIBLE);
            refresh();
        }
    }

    /**
     * The rows and the header counts are fetched side by side, both with the current
     * sentiCondition.
     */
    private void refresh() {
        page = 1;
        initNetData(true);
        initStatiData();
    }

    /**
     * isRefresh true replaces the list with the result; false appends the next page.
     */
    public void initNetData(final boolean isRefresh) {
        if (!CommonManager.isNetworkConnected()) {
            CommonManager.showShortToast(AppConstants.networkStatusMessage);
            abortNetData(isRefresh);
            return;
        }
        if (!CommonManager.checkDeviceAndConnectivity()) {
            abortNetData(isRefresh);
            return;
        }
        isLoading = true;
        // The keyword is written into the condition on every load, and the title highlight is
        // cleared before it is serialized.
        sentiCondition.setKeywordId(Utils.checkEmpty(keywordId));
        sentiCondition.setTitleHs("");
        // The condition is converted by setSentiNewCondition and sent as JSON, next to the 1-based
        // page and the page size.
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
                // Rows are handled here; onCompleted then clears isLoading and stops the pull
                // indicator.
                processNetResult(isRefresh, sentimentLists);
            }

            @Override
            public void onCompleted() {
                isLoading = false;
                refreshListView.onRefreshComplete();
            }

            @Override
            public void onError(Throwable e) {
                // A failure is handled like an empty result: a refresh shows the retry view, and a
                // scroll load steps page back.
                isLoading = false;
                refreshListView.onRefreshComplete();
                processNetResult(isRefresh, null);
            }
        }, reqMap);
    }

    // No request was sent: a scroll page request steps page back so the next scroll asks again.
    private void abortNetData(boolean isRefresh) {
        if (!isRefresh) {
            page = page - 1;
        }
        // A refresh keeps page at 1; both cases stop the pull indicator, since no callback will
        // stop it.
        refreshListView.onRefreshComplete();
    }

    // 获取统计数量
    private void initStatiData() {
        Map<String, String> reqMap = UrlSigner.getInstance()
                .buildUnsignedParamMap(new String[][] {
                        {"searchConditionJsonNew", Utils.beanToJson(Utils.setSentiNewCondition(sentiCondition))},
                        {"plateId", Utils.checkEmpty(plateId)}
                });
        ApiClient.getDefaultInstance().fetchSentimentOrigin(new ResultSubscriber<SentimentLists>() {
            @Override
            public void onNext(SentimentLists lists) {
                // A non-success code sets both counts to 0, while a request error leaves the
                // counts shown before.
                if (lists != null && CommonManager.isEqualNonEmpty(lists.getCode(), AppConstants.successCode)) {
                    allNum = Utils.checkEmptyInt(lists.getTotalCount());
                    sensitiveNum = Utils.checkEmptyInt(lists.getSensitiveCount());
                } else {
                    allNum = 0;
                    sensitiveNum = 0;
                }
                showCount();
            }

            @Override
            public void onCompleted() {
            }

            @Override
            public void onError(Throwable e) {
            }
        }, reqMap);
    }

    private void showCount() {
        tv_all.setText(allNum + "条");
        tv_sensitive.setText("敏感：" + sensitiveNum + "条");
    }

    /**
     * Builds the row list and the tip from the response. A null response keeps the previous
     * message, so setData shows it or the default text.
     */
    public void processNetResult(boolean isRefresh, SentimentLists lists) {
        List<SentiNews> newsList = new ArrayList<>();
        String tips = "";
        if (lists != null && CommonManager.isEqualNonEmpty(lists.getCode(), AppConstants.successCode)) {
            isNeedPersonalSolr = String.valueOf(lists.getIsNeedPersonalSolr());
            // A missing or non-positive maxpage keeps the previous value, so paging limits do not
            // drop to 0.
            if (Utils.checkEmptyInt(lists.getMaxpage()) > 0) {
                maxpage = lists.getMaxpage();
            }
            if (lists.getKeyword() != null) {
                tips = Utils.checkEmpty(lists.getKeyword().getSensitiveTips());
            }
            if (CommonManager.isListNotEmpty(lists.getSeachKeywordList())) {
                newsList = lists.getSeachKeywordList();
                for (SentiNews news : newsList) {
                    // Each row is stamped with this page's plateId before it reaches the adapter.
                    news.setPlateId(Utils.checkEmpty(plateId));
                }
            } else {
                message = "没有数据，换其他来源试试吧！";
            }
        } else if (lists != null) {
            message = lists.getMessage();
            // When handleResponseCode returns true the server message is cleared, and the empty
            // view falls back to the default text.
            if (CommonManager.handleResponseCode(lists.getCode(), lists.getMessage(), false)) {
                message = "";
            }
        }
        tvTips.setText(tips);
        // The tip bar hides whenever the response has no sensitive tip, failures included.
        tvTips.setVisibility(TextUtils.isEmpty(tips) ? View.GONE : View.VISIBLE);
        setData(isRefresh, newsList);
    }

    /**
     * Four outcomes: rows on refresh replace the list, rows on scroll append, no rows on refresh
     * clear the list and show the retry view, no rows on scroll only toast. For example, if page 3
     * comes back empty, page drops to 2 and the next scroll asks for 3 again.
     */
    public void setData(boolean isRefresh, List<SentiNews> newsList) {
        loading.setVisibility(View.GONE);
        if (CommonManager.isListNotEmpty(newsList)) {
            // Simple mode is read again on each load, so a changed setting applies to the next
            // page.
            adapter.setSimpleMode(CommonManager.isSimpleMode());
            if (isRefresh) {
                adapter.setList(newsList);
            } else {
                adapter.addList(newsList);
            }
            adapter.notifyDataSetChanged();
            llytRefresh.setEnabled(true);
            llytRefresh.setVisibility(View.GONE);
        } else if (isRefresh) {
            adapter.setList(new ArrayList<SentiNews>());
            adapter.notifyDataSetChanged();
            llytRefresh.setEnabled(true);
            llytRefresh.setVisibility(View.VISIBLE);
            info.setText(CommonManager.isNotEmpty(message) ? message : "加载数据失败，请稍后再试");
        } else {
            ToastUtils.showText("暂无数据");
            page = page - 1;
        }
    }

    private void toDetail(SentiNews item, int position) {
        // The row is marked read locally at once, so it redraws as read before the detail page
        // opens.
        item.setReadIdentifies(1);
        adapter.notifyDataSetChanged();
        Bundle bundle = new Bundle();
        // The index excludes header rows and matches the adapter's list.
        bundle.putInt("position", position);
        bundle.putString("type", "1");
        bundle.putString("plateId", Utils.checkEmpty(plateId));
        bundle.putString("detail_show_type", "" + Utils.checkEmptyInt(item.getIsType()));
        bundle.putInt("customFlag1", Utils.checkEmptyInt(item.getCustomFlag1()));
        bundle.putString("weibo_type", "" + Utils.checkEmptyInt(item.getWeiBoType()));
        bundle.putString("read", "1");
        bundle.putString("id", Utils.checkEmpty(item.getIndexId()));
        bundle.putString("high_light", Utils.checkEmpty(item.getHighLight()));
        bundle.putString("keyword", Utils.checkEmpty(item.getKeyword()));
        bundle.putString("more", "0");
        bundle.putString("titlehs", Utils.checkEmpty(item.getTitlehs()));
        bundle.putString("keywordId", Utils.checkEmpty(keywordId));
        bundle.putString("originType", Utils.checkEmpty(item.getOriginType()));
        bundle.putString("author_logo", Utils.checkEmpty(item.getProfileImageUrl()));
        bundle.putString("origin", Utils.checkEmpty(item.getOrigin()));
        bundle.putString("title", Utils.checkEmpty(item.getTitle()));
        bundle.putString("date", Utils.checkEmpty(item.getPublishTime()));
        bundle.putString("newlstSelect", Utils.checkEmpty(sentiCondition.getNewlstSelect()));
        // The whole current condition goes with the row, so the detail page can use the same
        // filters.
        bundle.putSerializable("sentiCondition", sentiCondition);
        bundle.putInt("sameCount", Utils.checkEmptyInt(item.getSameCount()));
        bundle.putBoolean("canAddBrief", true);
        bundle.putBoolean("canAddFavor", true);
        bundle.putString("isNeedPersonalSolr", Utils.checkEmpty(isNeedPersonalSolr));
        Intent intent = new Intent(getActivity(), DetailWeiboActivity.class);
        intent.putExtras(bundle);
        startActivity(intent);
        getActivity().overridePendingTransition(R.anim.push_left_in, R.anim.push_left_out);
    }

    // 进入到舆情图表
    private void toChartAnalyse() {
        // Points the chart at this keyword.
        sentiCondition.setChartKey("keywordId");
        sentiCondition.setChartValue(Utils.checkEmpty(keywordId));
        // Outside the custom range ("11") the start and end times are cleared on the shared
        // condition, so the chart uses only the time domain.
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
     * Opens the filter dialog below the filter bar: 0 date, 2 attribute, 4 blogger, 5 Weibo
     * filters, 6 person filters.
     */
    public void showDialogFragment(int dialogType) {
        Bundle bundle = new Bundle();
        // Offsets the dialog by the host's height plus the filter bar's, e.g. 120 + 96 gives 216;
        // the bar reports 0 before it has been laid out.
        bundle.putInt("sentiFilterHeight", sentiFilterHeight + select_layout.getHeight());
        bundle.putString("plateId", Utils.checkEmpty(plateId));
        if (dialogType == 0) {
            bundle.putString("type", Utils.checkEmpty(type));
            bundle.putString("date", Utils.checkEmpty(sentiCondition.getTimeDomain()));
            bundle.putString("keywordId", Utils.checkEmpty(keywordId));
            bundle.putString("startTime", Utils.checkEmpty(sentiCondition.getStartTime()));
            bundle.putString("endTime", Utils.checkEmpty(sentiCondition.getEndTime()));
            // Account schemes have their own range limit.
            String maxMonth = CommonManager.isEqualNonEmpty("4", type) ? CommonManager.getCustomPersonChooseMaxMonth() : CommonManager.getCustomChooseMaxMonth();
            // A value that is not a number becomes 0.
            bundle.putInt("maxMonth", CommonManager.toIntOrZero(maxMonth));
            SentiDateFragment fragment = SentiDateFragment.init(bundle);
            fragment.setOnSelectedDate(new SentiDateFragment.OnDateSelectedListener() {
                @Override
                public void onSelected(boolean isSubmit, String timeDomain, String timeText) {
                    // Only a submitted, non-empty and different time domain reloads; picking the
                    // same one just closes the dialog.
                    if (isSubmit && !TextUtils.isEmpty(timeDomain) && !CommonManager.isEqualNonEmpty(sentiCondition.getTimeDomain(), timeDomain)) {
                        sentiCondition.setTimeDomain(timeDomain);
                        // A preset range resets the span to 1 day; only SetDateEvent computes a
                        // longer one.
                        daysAgo = 1;
                        tv_date.setText(timeText);
                        // Starts the list's pull-to-refresh, whose listener calls refresh, so the
                        // list and counts reload with the new condition.
                        refreshListView.setRefreshing();
                    }
                    // The button is unchecked whether or not the dialog was submitted, pairing
                    // with setChecked(true) before show.
                    tv_date.setChecked(false);
                }
            });
            tv_date.setChecked(true);
            fragment.show(getChildFragmentManager(), "filter");
        } else if (dialogType == 2) {
            bundle.putString("type", Utils.checkEmpty(type));
            bundle.putInt("daysAgo", Utils.checkEmptyInt(daysAgo));
            bundle.putString("select", Utils.checkEmpty(sentiCondition.getNewlstSelect()));
            bundle.putString("options", Utils.checkEmpty(sentiCondition.getAttributeCheck()));
            bundle.putString("sensitiveWordsFrom", Utils.checkEmpty(sentiCondition.getSensitiveWordsFrom()));
            SentiAttributeFragment fragment = SentiAttributeFragment.init(bundle);
            fragment.setOnSelectedSort(new SentiAttributeFragment.OnAttributeSelectedListener() {
                @Override
                public void onAttributeSelected(boolean isSubmit, String foption, String sensitiveWordsFrom, String text) {
                    // Reloads only when the attribute choice or the sensitive-word source has
                    // changed.
                    if (isSubmit && (!CommonManager.isEqualNonEmpty(sentiCondition.getAttributeCheck(), foption)
                            || !CommonManager.isEqualNonEmpty(sentiCondition.getSensitiveWordsFrom(), sensitiveWordsFrom))) {
                        sentiCondition.setAttributeCheck(Utils.checkEmpty(foption));
                        sentiCondition.setSensitiveWordsFrom(Utils.checkEmpty(sensitiveWordsFrom));
                        tv_attribute.setText(Utils.checkEmpty(text));
                        refreshListView.setRefreshing();
                    }
                    tv_attribute.setChecked(false);
                }
            });
            tv_attribute.setChecked(true);
            fragment.show(getChildFragmentManager(), "filter");
        } else if (dialogType == 4) {
            bundle.putString("bloggerAuth", Utils.checkEmpty(sentiCondition.getBloggerAuth()));
            bundle.putString("followersCountFrom", Utils.checkEmpty(sentiCondition.getFansLevelStart()));
            bundle.putString("followersCountTo", Utils.checkEmpty(sentiCondition.getFansLevelEnd()));
            SentiBloggerFragment fragment = SentiBloggerFragment.init(bundle);
            fragment.setOnSelectedBlogger(new SentiBloggerFragment.OnBloggerSelectedListener() {
                @Override
                public void onSelected(boolean isSubmit, String bloggerAuth, String followersCountFrom, String followersCountTo) {
                    // Unlike the date and attribute dialogs, any submit reloads, even with
                    // unchanged values.
                    if (isSubmit) {
                        sentiCondition.setBloggerAuth(Utils.checkEmpty(bloggerAuth));
                        sentiCondition.setFansLevelStart(Utils.checkEmpty(followersCountFrom));
                        sentiCondition.setFansLevelEnd(Utils.checkEmpty(followersCountTo));
                        refreshListView.setRefreshing();
                    }
                    tv_source.setChecked(false);
                }
            });
            tv_source.setChecked(true);
            fragment.show(getChildFragmentManager(), "filter");
        } else if (dialogType == 5) {
            bundle.putInt("daysAgo", Utils.checkEmptyInt(daysAgo));
            bundle.putString("order", Utils.checkEmpty(sentiCondition.getOrder()));
            bundle.putString("sort", Utils.checkEmpty(sentiCondition.getSort()));
            bundle.putString("select", Utils.checkEmpty(sentiCondition.getNewlstSelect()));
            bundle.putString("comblineflg", Utils.checkEmpty(sentiCondition.getComblineflg()));
            bundle.putString("matchingMode", Utils.checkEmpty(sentiCondition.getMatchingMode()));
            bundle.putString("involveWay", Utils.checkEmpty(sentiCondition.getInvolveWay()));
            bundle.putString("isWeiboRoot", Utils.checkEmpty(sentiCondition.getIsRoot()));
            bundle.putString("postStatus", Utils.checkEmpty(sentiCondition.getPostStatus()));
            FilterWeiboFragment fragment = FilterWeiboFragment.init(bundle);
            fragment.setOnSelectedFilter(new FilterWeiboFragment.OnFilterSelectedListener() {
                @Override
                public void onFilterSelected(boolean isSubmit, String order, String sort, String select, String comblineflg, String matchingMode, String involveWay, String isWeiboRoot, String postStatus) {
                    // Any submit writes all eight values back and reloads.
                    if (isSubmit) {
                        sentiCondition.setOrder(Utils.checkEmpty(order));
                        sentiCondition.setSort(Utils.checkEmpty(sort));
                        sentiCondition.setNewlstSelect(Utils.checkEmpty(select));
                        sentiCondition.setComblineflg(Utils.checkEmpty(comblineflg));
                        sentiCondition.setMatchingMode(Utils.checkEmpty(matchingMode));
                        sentiCondition.setInvolveWay(Utils.checkEmpty(involveWay));
                        sentiCondition.setIsRoot(Utils.checkEmpty(isWeiboRoot));
                        sentiCondition.setPostStatus(Utils.checkEmpty(postStatus));
                        refreshListView.setRefreshing();
                    }
                    tv_other.setChecked(false);
                }
            });
            tv_other.setChecked(true);
            fragment.show(getChildFragmentManager(), "filter");
        } else if (dialogType == 6) {
            bundle.putInt("daysAgo", Utils.checkEmptyInt(daysAgo));
            bundle.putString("order", sentiCondition.getOrder());
            bundle.putString("sort", sentiCondition.getSort());
            bundle.putString("isWeiboRoot", sentiCondition.getIsRoot());
            bundle.putString("postStatus", sentiCondition.getPostStatus());
            FilterPersonFragment fragment = FilterPersonFragment.init(bundle);
            fragment.setOnSelectedFilter(new FilterPersonFragment.OnSelectedFilterListener() {
                @Override
                public void onFilterSelected(boolean isSubmit, String order, String sort, String isWeiboRoot, String postStatus) {
                    // These four values are written back as received, with no empty-string
                    // defaults.
                    if (isSubmit) {
                        sentiCondition.setOrder(order);
                        sentiCondition.setSort(sort);
                        sentiCondition.setIsRoot(isWeiboRoot);
                        sentiCondition.setPostStatus(postStatus);
                        refreshListView.setRefreshing();
                    }
                    tv_other.setChecked(false);
                }
            });
            tv_other.setChecked(true);
            fragment.show(getChildFragmentManager(), "filter");
        }
    }

    @Subscribe
    public void setDate(SetDateEvent event) {
        // A custom range from TimeSetActivity comes back through the host for this keywordId.
        if (!CommonManager.isEqualNonEmpty(keywordId, event.keywordId)) {
            return;
        }
        // Other keywords' events return above; the custom range replaces the time domain with
        // "11".
        sentiCondition.setStartTime(event.startTime);
        sentiCondition.setEndTime(event.endTime);
        sentiCondition.setTimeDomain("11");
        tv_date.setText("自定义");
        Date startDate = CommonManager.parseDate(event.startTime, CommonManager.FORMAT_DATE_TIME);
        Date endDate = CommonManager.parseDate(event.endTime, CommonManager.FORMAT_DATE_TIME);
        if (startDate != null && endDate != null) {
            // Whole days, rounded down: a span of 84 hours gives 3. If either time fails to parse,
            // daysAgo keeps its previous value.
            daysAgo = (int) ((endDate.getTime() - startDate.getTime()) / (24 * 60 * 60 * 1000));
        }
        refreshListView.setRefreshing();
    }

    @Subscribe
    public void delSenti(DelSentiNewsEvent event) {
        if (CommonManager.isEqualNonEmpty(event.keywordId, keywordId)) {
            // Counts never drop below 0: with allNum 5 and repeatNum 8 the total shows 0.
            allNum = Math.max(0, allNum - event.repeatNum);
            if (event.isSensitive) {
                sensitiveNum = Math.max(0, sensitiveNum - event.repeatNum);
            }
            showCount();
        }
    }

    @Subscribe
    public void tagSenti(TagSentiEvent event) {
        if (CommonManager.isEqualNonEmpty(event.keywordId, keywordId)) {
            // Only the sensitive count moves: isSensitive lowers it by repeatNum, and otherwise a
            // customFlag1 of 2 raises it. The total stays the same.
            if (event.isSensitive) {
                sensitiveNum = Math.max(0, sensitiveNum - event.repeatNum);
            } else if (event.customFlag1 == 2) {
                sensitiveNum = sensitiveNum + event.repeatNum;
            }
            showCount();
        }
    }

    @Subscribe
    public void updateMsg(EventMsg event) {
        if (event != null && "text_size_set".equals(event.getFlag())) {
            // A text size change only redraws the rows; no reload is needed.
            adapter.notifyDataSetChanged();
        }
    }

    @Override
    public void onDestroy() {
        // Pairs with the registration in initView, so no events reach this fragment after it is
        // destroyed.
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }
}
