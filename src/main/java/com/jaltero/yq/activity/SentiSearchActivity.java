/*
 * Sentiment news search screen that shows either full-text results or a second search inside a
 * plan. The search box and several intent extras, together with a SentiCondition filter, are built
 * into a parameter map for the search request. refresh() resets paging and calls
 * initNetData(true), whose result replaces the list. The scroll listener raises the page and calls
 * initNetData(false), whose result is appended. processNetResult handles success, error codes and
 * failures in one place, and tapping a row opens the detail screen with that item's data.
 */
package com.jaltero.yq.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.AbsListView;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.xd.publicopinion.R;
import com.xd.publicopinion.databinding.ActivitySentiSearchBinding;
import com.jaltero.manager.CommonManager;
import com.jaltero.pojo.SentiCondition;
import com.jaltero.pojo.SentiNews;
import com.jaltero.pojo.SentimentLists;
import com.jaltero.utils.Utils;
import com.jaltero.yq.adapter.SentiNewsAdapter;

import app.api.ApiClient;
import app.api.UrlSigner;
import app.config.AppConstants;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import subscriber.ResultSubscriber;

/**
 * 舆情检索结果列表: 全文检索(keywordId "0")或在某个方案内二次检索
 */
public class SentiSearchActivity extends SwipeBackActivity {
    private ActivitySentiSearchBinding binding;
    private PullToRefreshListView refreshListView;
    private ListView listView;
    private EditText et_searchName;
    private SentiNewsAdapter adapter;
    private SentiCondition sentiCondition;
    private String title, keyword, keywordId, searchSecondKeyword, plateId;
    private int type, searchType, matchType;
    private boolean isSecondSearch, isLoading;
    /**
     * pagesize stays 20 and is sent with every request; page and maxpage are reset by refresh().
     */
    private int page = 1, pagesize = 20, maxpage = 1;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_senti_search);
        // Binds to the first child of the content frame, which is the root of the layout just set,
        // so this must come after setContentView.
        binding = ActivitySentiSearchBinding.bind(((ViewGroup) findViewById(android.R.id.content)).getChildAt(0));
        initContent();
        // The first page is loaded at once with the values from the intent.
        refresh();
    }

    @Override
    public void getIntentData() {
        super.getIntentData();
        title = intentBundle.getString("title", "");
        keyword = intentBundle.getString("keyword", "");
        // With no extra, keywordId falls back to "0"; type defaults to 2 and is later handed to
        // the adapter as a string.
        keywordId = intentBundle.getString("keywordId", "0");
        searchSecondKeyword = intentBundle.getString("searchSecondKeyword", "");
        plateId = intentBundle.getString("plateId", "");
        type = intentBundle.getInt("type", 2);
        searchType = intentBundle.getInt("searchType", 0);
        matchType = intentBundle.getInt("matchType", 0);
        isSecondSearch = intentBundle.getBoolean("isSecondSearch", false);
        sentiCondition = (SentiCondition) intentBundle.getSerializable("sentiCondition");
        if (sentiCondition == null) {
            sentiCondition = new SentiCondition();
        }
    }

    private void initContent() {
        binding.back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                back();
            }
        });
        et_searchName = binding.etSearchName;
        // 二次检索时输入框里是方案内的检索词, 否则是全文检索词
        et_searchName.setText(isSecondSearch ? searchSecondKeyword : Utils.checkEmpty(title));
        et_searchName.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                if (actionId == EditorInfo.IME_ACTION_SEARCH || (event != null && event.getAction() == KeyEvent.ACTION_DOWN)) {
                    search();
                    return true;
                }
                return false;
            }
        });
        binding.tvSearch.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                search();
            }
        });
        binding.tvEdClear.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                et_searchName.setText("");
            }
        });
        refreshListView = binding.list;
        listView = refreshListView.getRefreshableView();
        // keywordId, type and plateId are given to the adapter once here; later changes that
        // search() makes to the keyword do not reach the adapter.
        adapter = new SentiNewsAdapter(this, Utils.checkEmpty(keywordId), "" + type, sentiCondition);
        adapter.setPlateId(plateId);
        // The adapter gets an empty list before the first response arrives.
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
            }

            @Override
            public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
                // 滑到最后一行且还有下一页时加载下一页
                if (totalItemCount > 0 && firstVisibleItem + visibleItemCount >= totalItemCount
                        && !isLoading && page < maxpage) {
                    page++;
                    initNetData(false);
                }
            }
        });
        refreshListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parentView, View view, int position, long id) {
                // The click position counts the list's header views, so they are subtracted; with
                // one header, position 3 becomes index 2. The bounds check ignores clicks on
                // headers and footers.
                int index = position - listView.getHeaderViewsCount();
                if (index >= 0 && index < adapter.getList().size()) {
                    toDetail(adapter.getList().get(index), index);
                }
            }
        });
    }

    /**
     * 用输入框的词重新检索; 空词不检索
     */
    private void search() {
        String word = et_searchName.getText().toString().trim();
        if (!CommonManager.isNotEmpty(word)) {
            CommonManager.showShortToast("请输入检索词");
            return;
        }
        // A second search changes only the inner keyword, so the plan's title and keyword stay in
        // the request.
        if (isSecondSearch) {
            searchSecondKeyword = word;
        } else {
            title = word;
            keyword = word;
        }
        Utils.hideSoftKeyboard(context, et_searchName);
        refresh();
    }

    private void refresh() {
        // maxpage is reset too, so no next page is loaded until the first response sets the real
        // limit.
        page = 1;
        maxpage = 1;
        initNetData(true);
    }

    private void initNetData(final boolean isRefresh) {
        if (!CommonManager.isNetworkConnected()) {
            CommonManager.showShortToast(AppConstants.networkStatusMessage);
            pullToRefreshComplete();
            // Only a load-more call raised page, so only it is rolled back; a refresh stays on
            // page 1.
            if (!isRefresh) {
                page--;
            }
            return;
        }
        // The device and connectivity check fails the same way as the offline case, including the
        // page rollback.
        if (!CommonManager.checkDeviceAndConnectivity()) {
            pullToRefreshComplete();
            if (!isRefresh) {
                page--;
            }
            return;
        }
        // Set before the request; processNetResult clears it on both success and error, which lets
        // the scroll listener ask again.
        isLoading = true;
        Map<String, String> searchReqMap = UrlSigner.getInstance()
                .buildUnsignedParamMap(new String[][]{
                        {"keywordId", Utils.checkEmpty(keywordId)},
                        {"keyword", Utils.checkEmpty(keyword)},
                        {"secondKeyword", isSecondSearch ? Utils.checkEmpty(searchSecondKeyword) : ""},
                        {"searchType", searchType + ""},
                        {"matchType", matchType + ""},
                        {"plateId", Utils.checkEmpty(plateId)},
                        {"origin", Utils.checkEmpty(sentiCondition.getOrigin())},
                        {"order", Utils.checkEmpty(sentiCondition.getOrder())},
                        {"sort", Utils.checkEmpty(sentiCondition.getSort())},
                        {"date", Utils.checkEmpty(sentiCondition.getTimeDomain())},
                        {"attributeCheck", Utils.checkEmpty(sentiCondition.getAttributeCheck())},
                        {"customStartDate", Utils.checkEmpty(sentiCondition.getStartTime())},
                        {"customEndDate", Utils.checkEmpty(sentiCondition.getEndTime())},
                        {"page", page + ""},
                        {"pagesize", pagesize + ""}
                });
        ApiClient.getDefaultInstance().searchLists(new ResultSubscriber<SentimentLists>() {
            @Override
            public void onNext(SentimentLists result) {
                processNetResult(isRefresh, result);
            }

            @Override
            public void onCompleted() {
            }

            @Override
            public void onError(Throwable e) {
                // An error is passed on as a null result, which processNetResult treats as a
                // failed page.
                processNetResult(isRefresh, null);
            }
        }, searchReqMap);
    }

    private void processNetResult(boolean isRefresh, SentimentLists result) {
        // The loading flag and refresh indicator are reset first, whatever the outcome.
        isLoading = false;
        pullToRefreshComplete();
        List<SentiNews> list = new ArrayList<SentiNews>();
        if (result != null) {
            if (CommonManager.isEqualNonEmpty(result.getCode(), AppConstants.successCode)) {
                // maxpage changes only when the reply reports a positive value; otherwise the
                // previous limit stays.
                if (Utils.checkEmptyInt(result.getMaxpage()) > 0) {
                    maxpage = result.getMaxpage();
                }
                if (result.getNewsList() != null) {
                    list = result.getNewsList();
                }
            } else {
                // A non-success code is handed to handleResponseCode and the list stays empty.
                CommonManager.handleResponseCode(result.getCode(), result.getMessage(), true);
            }
        }
        // A failed load-more rolls the page back; if page 3 fails, page returns to 2 so the next
        // scroll retries 3.
        if (!isRefresh && (result == null || !CommonManager.isEqualNonEmpty(result.getCode(), AppConstants.successCode))) {
            page--;
        }
        // A refresh replaces the list even with an empty one, so a failed refresh clears earlier
        // rows; a failed load-more appends nothing.
        if (isRefresh) {
            adapter.setList(list);
            if (!CommonManager.isListNotEmpty(list)) {
                CommonManager.showShortToast("没有搜到相关信息！");
            }
        } else {
            adapter.addList(list);
        }
        adapter.notifyDataSetChanged();
    }

    private void pullToRefreshComplete() {
        if (refreshListView != null) {
            refreshListView.onRefreshComplete();
        }
    }

    private void toDetail(SentiNews item, int position) {
        // The item is marked read and the list redrawn before leaving, so the row shows as read on
        // return.
        item.setReadIdentifies(1);
        adapter.notifyDataSetChanged();
        Bundle bundle = new Bundle();
        bundle.putInt("position", position);
        bundle.putString("type", "1");
        bundle.putString("plateId", Utils.checkEmpty(plateId));
        // The detail screen reads these keys; most numeric fields are passed as strings, while
        // position and customFlag1 are passed as ints.
        bundle.putString("detail_show_type", "" + Utils.checkEmptyInt(item.getIsType()));
        bundle.putInt("customFlag1", Utils.checkEmptyInt(item.getCustomFlag1()));
        bundle.putString("weibo_type", "" + Utils.checkEmptyInt(item.getWeiBoType()));
        bundle.putString("read", "1");
        bundle.putString("id", Utils.checkEmpty(item.getIndexId()));
        bundle.putString("high_light", Utils.checkEmpty(item.getHighLight()));
        bundle.putString("keyword", Utils.checkEmpty(item.getKeyword()));
        bundle.putString("more", "0");
        bundle.putString("keywordId", Utils.checkEmpty(keywordId));
        bundle.putString("originType", Utils.checkEmpty(item.getOriginType()));
        bundle.putString("origin", Utils.checkEmpty(item.getOrigin()));
        bundle.putString("title", Utils.checkEmpty(item.getTitle()));
        bundle.putString("date", Utils.checkEmpty(item.getPublishTime()));
        // The current filter object and keywordId go along so the detail screen works with the
        // same search context.
        bundle.putSerializable("sentiCondition", sentiCondition);
        bundle.putBoolean("canAddBrief", true);
        bundle.putBoolean("canAddFavor", true);
        Intent intent = new Intent(context, DetailWeiboActivity.class);
        intent.putExtras(bundle);
        startActivity(intent);
        overridePendingTransition(R.anim.push_left_in, R.anim.push_left_out);
    }
}
