/*
 * Shows paged news search results for a plate and keyword taken from the intent bundle, in a
 * pull-to-refresh list. Every load starts in pullToRefresh or the scroll listener and goes to
 * initNetData. Its API callback, or its offline path, passes a NewsLists or null to
 * processNetResult, which calls setData to build or extend the adapter and then endNetData to
 * adjust the footer and end the refresh animation. These steps share the flags isRefresh, isEnd
 * and isConnect with page and maxpage. A full refresh resets page to 1, while a scroll load
 * increments it and an empty result rolls it back.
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

import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.xd.publicopinion.R;
import com.jaltero.manager.CommonManager;
import com.jaltero.pojo.News;
import com.jaltero.pojo.NewsLists;
import com.jaltero.widget.HackyViewPager;
import com.jaltero.yq.adapter.NewsAdapter;

import app.config.AppConstants;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import net.frakbot.jumpingbeans.JumpingBeans;

import app.api.UrlSigner;
import app.api.ApiClient;

import subscriber.ResultSubscriber;

/**
 * 搜索结果列表界面
 */
public class SearchResultActivity extends SwipeBackActivity{
	public FrameLayout container;
	private HackyViewPager viewPager;
	private PullToRefreshListView refreshListView;
	private ListView listView;
	private JumpingBeans jumpingBeans1, jumpingBeans2;
	private View footerView;
	private TextView footerTitle;
	/**
	 * Error text for the retry panel; when empty, notGotNetData shows its default failure text
	 * instead.
	 */
	private String message;
	private RelativeLayout llytRefresh;
	private ProgressBar loading;
	private TextView info;
	private NewsAdapter adapter;
	private String search_plate,keyword;
	private boolean isEnd, isRefresh, isConnect;// 请求在刷新时，是否是最终页，是否是重新刷新，是否已连接网络
	private int page, pagesize, maxpage;// 请求的页面，每页的大小，总页数
	@Override
    public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_search_result);
		initHeader();
		setHeader();
		initContent();
		pullToRefresh();
	}
	@Override
	public void onBackPressed() {
		if (viewPager.getVisibility() == View.VISIBLE) {
			viewPager.setVisibility(View.GONE);
		} else {
			super.onBackPressed();
		}
	}
	@Override
	public void onPause() {
		super.onPause();
		jumpingBeans1.stopJumping();
		jumpingBeans2.stopJumping();
	}
	@Override
	public void onResume() {
		super.onResume();
		// footerTitle is still set after the footer is removed in endNetData, so the dots
		// animation is rebuilt whenever a footer title exists.
		if (footerTitle != null)
			jumpingBeans2 = JumpingBeans.with(footerTitle).appendJumpingDots().build();
		if (adapter != null)
			adapter.notifyDataSetChanged();
	}
	@Override
	public void setHeader() {
		super.setHeader();
		setText(com.xd.publicopinion.yqt.R.id.header_center_title, "搜索结果");
		setResourcesColor(R.id.header, getResources().getColor(R.color.color_head));
	}
	@Override
	public void getIntentData() {
		super.getIntentData();
		search_plate = intentBundle.getString("search_plate");
		keyword = intentBundle.getString("keyword");
	}
	@Override
	public void initLoading() {
		// Sets the same first-page state that pullToRefresh sets later, with a page size of 20
		// rows.
		super.initLoading();
		isConnect = true;
		isRefresh = true;
		isEnd = true;
		page = 1;
		pagesize = 20;
	}
	private void initContent() {
		container = (FrameLayout) findViewById(R.id.container);
		viewPager = (HackyViewPager) findViewById(R.id.expanded_image);
		refreshListView = (PullToRefreshListView) findViewById(R.id.list);
		jumpingBeans1 = refreshListView.getLoadingLayoutProxy().getJumpingBeans();
		listView = refreshListView.getRefreshableView();
		// The footer is added up front so the loading dots show during the first request;
		// endNetData removes it once the last page is reached.
		if (listView != null && footerView == null) {
			footerView = LayoutInflater.from(context).inflate(R.layout.footer, null);
			footerTitle = (TextView) footerView.findViewById(R.id.footer_title);
			jumpingBeans2 = JumpingBeans.with(footerTitle)
					.appendJumpingDots().build();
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
			public void onClick(View v) {
				llytRefresh.setEnabled(false);
				loading.setVisibility(View.VISIBLE);
				pullToRefresh();
			}
		});
	}
	/**
	 * Each result path, including the two that send no request, ends in processNetResult so the
	 * list and retry panel always get updated.
	 */
	private void initNetData() {
		if (!CommonManager.isNetworkConnected()) {
			CommonManager.showShortToast(AppConstants.networkStatusMessage);
			// Treat the unsent request like a failed one so the list and retry panel are restored.
			message = "";
			processNetResult(null);
			return;
		}
		if (!CommonManager.checkDeviceAndConnectivity()) {
			message = "";
			processNetResult(null);
			return;
		}
		String[][] params = {
				{"plateId", search_plate},
				{"groupId", "0"},
				{"date", "0"},
				{"queryTitle", keyword},
				{"page", page + ""},
				{"pagesize", pagesize + ""}};
		Map<String, String> queryParameterMap = UrlSigner.getInstance().buildUnsignedParamMap(params);
		ApiClient.getDefaultInstance().fetchNewsLists(new ResultSubscriber<NewsLists>() {
			@Override
			public void onCompleted() {
			}
			@Override
			public void onError(Throwable e) {
				message = "";
				processNetResult(null);
			}
			@Override
			public void onNext(NewsLists response) {
				processNetResult(response);
			}
		}, queryParameterMap);
	}
	private void processNetResult(NewsLists response) {
		// Copied before setData clears isRefresh, so the later page rollback still sees whether
		// this load was a full refresh.
		boolean refresh = isRefresh;
		List<News> list = new ArrayList<News>();
		if (response != null) {
			if (CommonManager.isEqualNonEmpty(response.getCode(), AppConstants.successCode)) {
				// A non-positive maxpage from the server keeps the previous value, which
				// pullToRefresh sets to 1, so a reply without paging counts as a single page.
				if (response.getMaxpage() > 0)
					maxpage = response.getMaxpage();
				list = response.getNewsList();
				if (!CommonManager.isListNotEmpty(list))
					message = "没有搜到相关信息！";
			} else {
				message = response.getMessage();
				// If handleResponseCode returns true, the message is cleared and the retry panel
				// shows its default text.
				if (isConnect && CommonManager.handleResponseCode(response.getCode(), response.getMessage(), false)) {
					message = "";
				}
			}
		}
		setData(refresh, list);
		// Example: page 2 of maxpage 3 leaves isEnd false, so the scroll listener may request page
		// 3.
		isEnd = (page >= maxpage);
		// A scroll load has already incremented page, so an empty or failed result undoes that and
		// the same page is asked for again next time.
		if (!CommonManager.isListNotEmpty(list) && !refresh)
			page--;
		endNetData();
	}
	private void endNetData() {
		// Marks the adapter ready so the scroll listener can start another page request.
		if (adapter != null)
			adapter.setLoadFinished(true);
		if (listView != null) {
			if (!isEnd && footerView == null) {
				footerView = LayoutInflater.from(context).inflate(R.layout.footer, null);
				footerTitle = (TextView) footerView.findViewById(R.id.footer_title);
				jumpingBeans2 = JumpingBeans.with(footerTitle).appendJumpingDots().build();
				listView.addFooterView(footerView);
			}
			if (isEnd && adapter != null && footerView != null) {
				listView.removeFooterView(footerView);
				footerView = null;
				jumpingBeans2.stopJumping();
			}
		}
		pullToRefreshComplete();
	}
	private void setData(boolean refresh, List<News> list) {
		// An existing adapter is only extended on a scroll load; a full refresh always builds a
		// new adapter and listeners.
		if (adapter != null && !refresh) {
			adapter.addList(list);
			adapter.notifyDataSetChanged();
		} else {
			isRefresh = false;
			// An empty first page shows the retry panel in place of an empty list.
			if (!CommonManager.isListNotEmpty(list) && isConnect) {
				notGotNetData();
			} else {
				adapter = new NewsAdapter(this);
				adapter.setList(list);
				listView.setAdapter(adapter);
				refreshListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
					@Override
					public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
						// Positions are offset by one leading row, so position 1 opens list item 0
						// and position 0 is ignored.
						if (position >0 && position <= adapter.getList().size()) {
							News news = adapter.getList().get(position - 1);
							startDetailActivity(news);
						}
					}
				});
				refreshListView.setOnScrollListener(new AbsListView.OnScrollListener() {
					@Override
					public void onScrollStateChanged(AbsListView view, int scrollState) {
					}
					@Override
					public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
						// 滑动到列表底部时加载下一页
						if (adapter != null && !isRefresh) {
							// Example: with 20 items and 8 visible rows, firstVisibleItem must
							// exceed 13. The adapter must also have finished its last load and
							// more pages must remain.
							if (CommonManager.isListNotEmpty(adapter.getList())
									&& page <= maxpage && adapter.isLoadFinished()
									&& firstVisibleItem > adapter.getCount() - visibleItemCount + 1 && !isEnd) {
								page ++;
								// Blocks further scroll loads until endNetData marks the adapter
								// finished again.
								adapter.setLoadFinished(false);
								isConnect = true;
								initNetData();
							}
						}
					}
				});
				loading.setVisibility(View.GONE);
				llytRefresh.setEnabled(true);
				llytRefresh.setVisibility(View.GONE);
			}
		}
		// isConnect is false only if code outside these methods clears it; in that case the list
		// goes back to the top and a delayed refresh is scheduled.
		if (!isConnect)
			timeHandler.post(listToTop);
	}
	private void notGotNetData() {
		llytRefresh.setEnabled(true);
		llytRefresh.setVisibility(View.VISIBLE);
		loading.setVisibility(View.GONE);
		if (CommonManager.isNotEmpty(message)){
			info.setText(message);
		}else{
			info.setText("加载数据失败，请稍后再试");
		}
	}
	private void pullToRefresh() {
		if (refreshListView != null) {
			// Pulls the header into view so the refresh indicator shows for refreshes not started
			// by the user pulling.
			refreshListView.smoothScrollTo();
			String updateTime = DateUtils.formatDateTime(context.getApplicationContext(),
					System.currentTimeMillis(), DateUtils.FORMAT_SHOW_TIME | DateUtils.FORMAT_SHOW_DATE
					| DateUtils.FORMAT_ABBREV_ALL);
			refreshListView.getLoadingLayoutProxy().setLastUpdatedLabel(updateTime);
			isConnect = true;
			isRefresh = true;
			isEnd = true;
			page = 1;
			// maxpage starts at 1 so a reply without paging information ends the list after one
			// page.
			maxpage = 1;
			initNetData();
		}
	}
	private void pullToRefreshComplete() {
		if (refreshListView != null) {
			refreshListView.onRefreshComplete();
			refreshListView.smoothScrollBack();
		}
	}
	public Runnable listToTop = new Runnable() {
		public void run() {
			if (listView != null)
				listView.setSelection(0);
			// Chains an automatic refresh after the poll interval, which loops back through
			// setData while isConnect stays false.
			timeHandler.postDelayed(pullToRefresh, AppConstants.pollIntervalSeconds);
			timeHandler.removeCallbacksAndMessages(listToTop);
		}
	};
	/**
	 * Runs the full refresh from the handler; it shares its name with the method it calls.
	 */
	public Runnable pullToRefresh = new Runnable() {
		public void run() {
			pullToRefresh();
			timeHandler.removeCallbacksAndMessages(pullToRefresh);
		}
	};
	private void startDetailActivity(News news) {
		Bundle bundle = new Bundle();
		// The detail screen reads these keys; numeric news fields are sent as strings, and both
		// add actions are enabled.
		bundle.putString("type", "0");
		bundle.putString("more", "0");
		bundle.putString("detail_show_type", news.getIsType() + "");
		bundle.putString("weibo_type", news.getWeiBoType() + "");
		bundle.putString("color_number", news.getColorNumber());
		bundle.putString("read", news.getIsYiDu() + "");
		bundle.putString("id", news.getNewsId() + "");
		bundle.putBoolean("canAddBrief", true);
		bundle.putBoolean("canAddFavor", true);
		Intent intent = new Intent(context, DetailActivity.class);
		intent.putExtras(bundle);
		startActivity(intent);
	}
}
