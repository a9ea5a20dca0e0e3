/*
 * Search screen that re-queries the smart-push list with a second keyword on top of the filters
 * passed in from the list screen. The WisePushSearch object from the intent carries both the
 * filters and the current page, and it is serialized to JSON for each request. search() resets the
 * page, list and page limit, then bumps searchId. initNetData fetches one page. The scroll
 * listener asks for the next page while isLoading is false and the page is below maxpage. Each
 * request captures searchId, so replies to an older search do not touch the current list or
 * loading state.
 */
package com.jaltero.yq.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.AbsListView;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.xd.publicopinion.R;
import com.jaltero.manager.CommonManager;
import com.jaltero.net.response.CommonResponse;
import com.jaltero.pojo.PushNews;
import com.jaltero.pojo.WisePushSearch;
import com.jaltero.utils.Utils;
import com.jaltero.yq.adapter.PushNormalAdapter;

import api.workbench.WorkbenchApi;
import app.config.AppConstants;
import app.network.ApiClient2;
import app.network.ApiConfig;
import app.network.ResponseSubscriber;
import app.network.RxSchedulers;

import java.util.ArrayList;

/**
 * 智推检索: 在智推列表的筛选条件上按二次检索词查找
 */
public class PushNormalSearchActivity extends SwipeBackActivity {
    private EditText keyword_edit;
    private TextView tv_all;
    private PullToRefreshListView refreshListView;
    private PushNormalAdapter adapter;
    private ArrayList<PushNews> pushNewsList = new ArrayList<>();
    private WisePushSearch wisePushSearch;
    /**
     * When false, search still needs a non-empty word but sends an empty second keyword.
     */
    private boolean isSecondSearch;
    private int secondMatchType;
    private boolean isLoading;
    /**
     * Starts at 1 so no next page is requested until a response reports the real page count.
     */
    private int maxpage = 1;
    /**
     * Incremented by every new search; each request remembers the value it started with, so stale
     * replies can be recognized.
     */
    private int searchId;

    /**
     * 启动智推检索, wisePushSearch为列表页当前的筛选条件
     */
    public static void openActivity(Activity activity, boolean isSecondSearch, int secondMatchType, WisePushSearch wisePushSearch) {
        Intent intent = new Intent(activity, PushNormalSearchActivity.class);
        intent.putExtra("isSecondSearch", isSecondSearch);
        intent.putExtra("secondMatchType", secondMatchType);
        intent.putExtra("wisePushSearch", wisePushSearch);
        activity.startActivity(intent);
        activity.overridePendingTransition(R.anim.push_left_in, R.anim.push_left_out);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_push_normal_search);
        initHeader();
        setHeader();
        initContent();
    }

    @Override
    public void getIntentData() {
        super.getIntentData();
        // Defaults to a second search when the extra is missing.
        isSecondSearch = intentBundle.getBoolean("isSecondSearch", true);
        secondMatchType = intentBundle.getInt("secondMatchType", 0);
        wisePushSearch = (WisePushSearch) intentBundle.getSerializable("wisePushSearch");
        // The fallback object keeps every later wisePushSearch call from hitting null.
        if (wisePushSearch == null) {
            wisePushSearch = new WisePushSearch();
        }
    }

    @Override
    public void setHeader() {
        super.setHeader();
        setText(com.xd.publicopinion.yqt.R.id.header_center_title, "智推检索");
        setResourcesColor(R.id.header, getResources().getColor(R.color.color_head));
    }

    private void initContent() {
        keyword_edit = (EditText) findViewById(R.id.keyword_edit);
        tv_all = (TextView) findViewById(R.id.tv_all);
        keyword_edit.setText(Utils.checkEmpty(wisePushSearch.getSecondKeyword()));
        keyword_edit.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Fires on the keyboard's search action, or on any key-down event passed with the
                // action, such as a hardware Enter key.
                if (actionId == EditorInfo.IME_ACTION_SEARCH || (event != null && event.getAction() == KeyEvent.ACTION_DOWN)) {
                    search();
                    return true;
                }
                return false;
            }
        });
        findViewById(R.id.news_search).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                search();
            }
        });
        refreshListView = (PullToRefreshListView) findViewById(R.id.list);
        ListView listView = refreshListView.getRefreshableView();
        // The adapter gets the same pushNewsList instance that search() clears and onSuccess
        // checks for emptiness.
        adapter = new PushNormalAdapter(this, R.layout.item_wisdom_push_normal, pushNewsList, wisePushSearch);
        listView.setAdapter(adapter);
        refreshListView.setOnRefreshListener(new PullToRefreshBase.OnRefreshListener<ListView>() {
            @Override
            public void onRefresh(PullToRefreshBase<ListView> refreshView) {
                // A pull-to-refresh runs a full search, so an empty box shows the prompt and stops
                // the refresh indicator.
                search();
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
                        && !isLoading && wisePushSearch.getPage() < maxpage) {
                    wisePushSearch.setPage(wisePushSearch.getPage() + 1);
                    initNetData();
                }
            }
        });
    }

    private void search() {
        String word = keyword_edit.getText().toString().trim();
        if (!CommonManager.isNotEmpty(word)) {
            CommonManager.showShortToast("请输入检索词");
            // The refresh indicator must be stopped here, because a pull gesture may have started
            // this call.
            refreshListView.onRefreshComplete();
            return;
        }
        Utils.hideSoftKeyboard(context, keyword_edit);
        // A second keyword is sent only for a second search; otherwise it is cleared.
        wisePushSearch.setSecondKeyword(isSecondSearch ? word : "");
        wisePushSearch.setSecondMatchType(secondMatchType);
        wisePushSearch.setPage(1);
        maxpage = 1;
        // Bumping the id makes every reply to an earlier request return without effect.
        searchId++;
        pushNewsList.clear();
        // The list empties on screen right away, before the first page arrives.
        adapter.notifyDataSetChanged();
        initNetData();
    }

    private void initNetData() {
        if (!CommonManager.isNetworkConnected()) {
            CommonManager.showShortToast(AppConstants.networkStatusMessage);
            refreshListView.onRefreshComplete();
            // Undoes the page increment made by the scroll listener, so the same page is tried
            // again on the next scroll; page 1 is never decremented.
            if (wisePushSearch.getPage() > 1) {
                wisePushSearch.setPage(wisePushSearch.getPage() - 1);
            }
            return;
        }
        isLoading = true;
        // The id and page are captured now, because later scrolls or searches change the shared
        // fields before the reply arrives.
        final int requestId = searchId;
        final int requestPage = wisePushSearch.getPage();
        ApiClient2.getInstance().create(WorkbenchApi.class)
                .getWisePushList(Utils.beanToJson(wisePushSearch), ApiConfig.DefaultOptions.build())
                .compose(RxSchedulers.<CommonResponse>applySchedulers())
                .subscribe(new ResponseSubscriber<CommonResponse>(this) {
                    @Override
                    public void onSuccess(CommonResponse response) {
                        // A reply for an older search is dropped so it cannot mix rows into the
                        // current results.
                        if (requestId != searchId) {
                            return;
                        }
                        // The new maxpage is what lets the scroll listener ask for further pages.
                        maxpage = response.getMaxPage();
                        tv_all.setText("共" + response.getTotalCount() + "条");
                        adapter.addData(response.getWisePushList());
                        // Checks the shared list after adding, so the prompt appears only when the
                        // whole result set is empty, not just this page.
                        if (!CommonManager.isListNotEmpty(pushNewsList)) {
                            CommonManager.showShortToast("没有搜到相关信息！");
                        }
                    }

                    @Override
                    public void onCompleted() {
                        super.onCompleted();
                        // Only the current search clears isLoading; a stale completion leaves it
                        // set for the newer request still running.
                        if (requestId == searchId) {
                            isLoading = false;
                        }
                        refreshListView.onRefreshComplete();
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        if (requestId == searchId) {
                            isLoading = false;
                            // Rolls back like the offline path: if page 3 fails, the page returns
                            // to 2 so the next scroll requests 3 again.
                            if (requestPage > 1) {
                                wisePushSearch.setPage(requestPage - 1);
                            }
                        }
                        refreshListView.onRefreshComplete();
                    }
                });
    }
}
