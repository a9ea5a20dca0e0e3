/*
 * Shows a paged, pull-to-refresh list of analysis tasks for one content type, in an adapter built
 * with its second flag set to true. On first open it reads the cached page 1 JSON from preferences
 * on an IO thread and displays it. Then listToTop scrolls to the top and schedules pullToRefresh,
 * which fetches page 1 from the network. The flags isConnect, isRefresh and isEnd, plus page and
 * maxpage, are shared between the fetch, processNetResult, setData and the scroll listener.
 * Scrolling near the end raises page and fetches the next page, and setData appends it.
 * processNetResult stores a successful page 1 as the new cache. endNetData adds or removes the
 * loading footer depending on isEnd.
 */
package com.jaltero.yq.activity;

import android.os.Bundle;
import android.text.format.DateUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AbsListView;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.xd.publicopinion.R;
import com.jaltero.manager.CommonManager;
import com.jaltero.pojo.AnalyLists;
import com.jaltero.pojo.AnalysisTask;

import app.config.AppConstants;

import app.adapter.AnalysisListAdapter;

import app.api.ApiClient;
import app.api.UrlSigner;

import app.database.UserSession;

import java.util.List;
import java.util.Map;

import net.frakbot.jumpingbeans.JumpingBeans;

import com.google.gson.Gson;

import subscriber.ReportSubscriber;

import subscriber.ResultSubscriber;

public class AnalyDelActivity extends SwipeBackActivity {

	private PullToRefreshListView refreshListView;
	private ListView listView;
	private RelativeLayout llytRefresh;
	private ProgressBar loading;
	private TextView info;
	private String message;
	private JumpingBeans jumpingBeans1;
	private JumpingBeans jumpingBeans2;
	private View footerView;
	private View headerView1;
	private TextView footerTitle;
	
	private int analyType;     // 1全网，其他为微博
	private boolean isConnect; // 是否从网络获取数据
	private boolean isRefresh; // 是否为刷新状态
	private boolean isEnd;     // 是否已加载到最后一页
	private int maxpage;       // 总页数
	private int pagesize;      // 每页条数
	private int page;          // 页号
	/**
	 * Replaced on every refresh and appended to while paging. Its loadFinished flag blocks
	 * overlapping page requests.
	 */
	private AnalysisListAdapter adapter;
	/**
	 * Preference key for the cached page 1 JSON. It is built in initNetData before both the cache
	 * read and the cache write.
	 */
	private String analyCacheUrl;

	/**
	 * Posted from setData only after a cache read (isConnect false). It jumps the list to the top,
	 * then schedules the first network refresh.
	 */
	public Runnable listToTop = new Runnable() {
		@Override
		public void run() {
			if (listView != null) {
				listView.setSelection(0);// listview返回顶部
			}
			// Delays the refresh by AppConstants.pollIntervalSeconds so the cached list is visible
			// first.
			timeHandler.postDelayed(pullToRefresh, AppConstants.pollIntervalSeconds);
			timeHandler.removeCallbacksAndMessages(listToTop);
		}
	};

	public Runnable pullToRefresh = new Runnable() {
		@Override
		public void run() {
			pullToRefresh();

			timeHandler.removeCallbacksAndMessages(pullToRefresh);
		}
	};
	
	@Override
	public void setHeader() {
	    super.setHeader();
        //顶部标题
		setText(com.xd.publicopinion.yqt.R.id.header_center_title, "");
		//顶部颜色
		setResourcesColor(R.id.header, getResources().getColor(R.color.color_head));
	}

	private void initContent() {
		// 顶部标题
		if (analyType == 1) {
			setText(com.xd.publicopinion.yqt.R.id.header_center_title, "删除全网任务");
		} else {
			setText(com.xd.publicopinion.yqt.R.id.header_center_title, "删除微博任务");
		}
		// 下拉刷新列表
		refreshListView = (PullToRefreshListView) findViewById(R.id.list);
		jumpingBeans1 = refreshListView.getLoadingLayoutProxy().getJumpingBeans();
		listView = refreshListView.getRefreshableView();
		if (listView != null) {
			// The loading footer is attached before any data arrives. endNetData removes it once
			// isEnd holds and an adapter exists.
			if ((footerView == null)) {
				footerView = LayoutInflater.from(context).inflate(R.layout.footer, null);
			    footerTitle = (TextView) footerView.findViewById(R.id.footer_title);
			    jumpingBeans2 = JumpingBeans.with(footerTitle)
				    .appendJumpingDots()
				    .build();
				listView.addFooterView(footerView);
			}
		}
		// 下拉刷新
		refreshListView.setOnRefreshListener(new PullToRefreshBase.OnRefreshListener<ListView>() {
			@Override
			public void onRefresh(PullToRefreshBase<ListView> refreshView) {
				pullToRefresh();
			}
		});

		// The refresh row is the retry button. It is disabled while a fetch runs and re-enabled by
		// setData on success or by notGotNetData.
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
	


	// 网络初始化
	private void initNetData() {
		// The key holds the user and type but not the page, so only one cached list exists per
		// user and type.
		analyCacheUrl = AppConstants.apiUrl + "v2/auth/event/analysis/list.xhtml?userEncode="+ UserSession.getUserEncode2()
			+"&contentType="+analyType+"&queryStatus=2";
		// isConnect is false only before the first network fetch, so this cache branch runs once
		// per screen.
		if (!isConnect) {
			// 读取缓存
			rx.Observable.create(new rx.Observable.OnSubscribe<AnalyLists>() {
				@Override
				public void call(rx.Subscriber<? super AnalyLists> sub) {
					// Nothing cached gives an empty string, which Gson parses to null, so
					// processNetResult receives null and shows no rows.
					String resultJsonStr = CommonManager.getPrefString(CommonManager.httpPrefName, analyCacheUrl, "");
					AnalyLists analyLists = new Gson().fromJson(resultJsonStr, AnalyLists.class);
					sub.onNext(analyLists);
					sub.onCompleted();
				}
			}).subscribeOn(rx.schedulers.Schedulers.io())
			  .observeOn(rx.android.schedulers.AndroidSchedulers.mainThread())
			  .subscribe(new ReportSubscriber<AnalyLists>() {
				@Override
				public void onNext(AnalyLists analyLists) {
					processNetResult(analyLists);
				}

				@Override
				public void onCompleted() {}

				@Override
				public void onError(Throwable e) {
					processNetResult(null);
				}
			});
		} else {
			// When offline, setData(null) still runs so the footer state and the refresh spinner
			// are reset.
			if (!CommonManager.isNetworkConnected()) {
				CommonManager.showShortToast(AppConstants.networkStatusMessage);
				setData(null);
				return;
			}
			if (!CommonManager.checkDeviceAndConnectivity()) {
				setData(null);
				return;
			}
			// 访问接口
			String[][] strArray={{"contentType",analyType+""}, {"queryStatus","2"}, {"page", page + ""}, {"pagesize", pagesize + ""}};
			Map<String, String> analyQueryParams = UrlSigner.getInstance().buildUnsignedParamMap(strArray);
			ApiClient.getDefaultInstance().fetchAnalyLists(new ResultSubscriber<AnalyLists>() {
				@Override
				public void onCompleted() {}

				@Override
				public void onError(Throwable e) {
					processNetResult(null);
				}

				@Override
				public void onNext(AnalyLists result) {
					processNetResult(result);
				}
			}, analyQueryParams);
		}
	}

	

	// 处理接口返回的数据
	private void processNetResult(AnalyLists result) {
		List<AnalysisTask> dataList = null;
		if (result != null) {
			// Rows are taken only when the code equals successCode. A maxpage of 0 or less keeps
			// the previous value, which is 1 after a refresh.
			if (CommonManager.isEqualNonEmpty(result.getCode(), AppConstants.successCode)) {
				if (result.getMaxpage() > 0) {
					maxpage = result.getMaxpage();
				}
				// 第一页的缓存
				if (page == 1) {
					String json = new Gson().toJson(result);
					CommonManager.putStringPref(CommonManager.httpPrefName, analyCacheUrl, json);
				}
				dataList = result.getEventAnalysisTaskList();
			} else {
				message = result.getMessage();
				// The server message is kept for the retry row. If handleResponseCode reports it
				// handled a network response, the message is cleared and the generic text is shown
				// instead.
				if (isConnect && CommonManager.handleResponseCode(result.getCode(), message, false)) {
					message = "";
				}
			}
		}
		setData(dataList);
	}

	// 下拉刷新
	private void pullToRefresh() {
		// Resets to page 1 with maxpage 1. isRefresh makes setData build a fresh adapter instead
		// of appending.
		if (refreshListView != null) {
			refreshListView.smoothScrollTo();
			String label = DateUtils.formatDateTime(context.getApplicationContext(),
					System.currentTimeMillis(), DateUtils.FORMAT_SHOW_TIME | DateUtils.FORMAT_SHOW_DATE
							| DateUtils.FORMAT_ABBREV_ALL);
			refreshListView.getLoadingLayoutProxy().setLastUpdatedLabel(label);
			isConnect = true;
			isRefresh = true;
			isEnd = true;
			page = 1;
			maxpage = 1;
			initNetData();
		}
	}

	// 下拉刷新完毕
	private void pullToRefreshComplete() {
		if (refreshListView != null) {
			refreshListView.onRefreshComplete();
			refreshListView.smoothScrollBack();
		}
	}

	/**
	 * Appends when an adapter exists and no refresh is pending. Otherwise it builds a new adapter,
	 * installs the paging scroll listener and hides the retry row.
	 */
	private void setData(List<AnalysisTask> dataList) {
		if (CommonManager.isListNotEmpty(dataList)) {
			// adapter
			if (adapter != null && !isRefresh) {
				adapter.addList(dataList);
				adapter.notifyDataSetChanged();
			} else {
				isRefresh = false;
				adapter = new AnalysisListAdapter(AnalyDelActivity.this, true);
				adapter.setList(dataList); // 设置数据
				listView.setAdapter(adapter);

				// 设置listView滚动监听器
				refreshListView.setOnScrollListener(new AbsListView.OnScrollListener() {
					@Override
					public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
						// Requests the next page only when nothing is refreshing, page has not
						// passed maxpage, and the previous load has finished.
						if (adapter != null && !isRefresh && page <= maxpage) {
							if (adapter.isLoadFinished()) {
								// Fires near the bottom. For example, with 40 rows and 10 visible,
								// 40 - 10 + 1 = 31, so it triggers once the first visible index
								// reaches 32.
								if (firstVisibleItem > adapter.getCount() - visibleItemCount + 1 && !isEnd) {
									page++;// 页数增1
									adapter.setLoadFinished(false);// 加载中
									isConnect = true;
									initNetData();
								}
							}
						}
					}

					@Override
					public void onScrollStateChanged(AbsListView arg0, int arg1) {}
				});

				loading.setVisibility(View.GONE);
				llytRefresh.setEnabled(true);
				llytRefresh.setVisibility(View.GONE);
			}
		} else {
			// 无数据，显示重新加载按钮
			if (isConnect && isRefresh) {
				notGotNetData();
			}
		}

		// After a cache read this hands control to listToTop, which starts the network refresh.
		if (!isConnect) {
			timeHandler.post(listToTop);
		}
		// An empty page during paging rolls page back, so the next scroll asks for the same page
		// again. For example, page 3 returns empty, so page goes back to 2.
		if (!CommonManager.isListNotEmpty(dataList) && !isRefresh) {
				page--;
		}
		// For example, page 2 with maxpage 3 gives false and keeps the footer; page 3 gives true
		// and removes it.
		isEnd = page >= maxpage;
		endNetData();
	};

	// 加载数据结束时的处理
	private void endNetData() {
		// 标记加载完成
		if (adapter != null) {
			adapter.setLoadFinished(true);
		}
		// 添加footer滚动条
		if (listView != null) {
			// Re-creates the footer if it was removed earlier and more pages remain.
			if (!isEnd && footerView == null) {
				footerView = LayoutInflater.from(context).inflate(R.layout.footer, null);
				footerTitle = (TextView) footerView.findViewById(R.id.footer_title);
				jumpingBeans2 = JumpingBeans.with(footerTitle)
					.appendJumpingDots()
					.build();
				listView.addFooterView(footerView);
			}
			if (isEnd && adapter != null && footerView != null) {
				listView.removeFooterView(footerView);
				footerView = null;
				jumpingBeans2.stopJumping();
			}
		}
		// 完毕加载条不显示
		pullToRefreshComplete();
	}

   // 无数据，显示重新加载按钮
	private void notGotNetData() {
		llytRefresh.setEnabled(true);
		llytRefresh.setVisibility(View.VISIBLE);
		loading.setVisibility(View.GONE);
		if (CommonManager.isNotEmpty(message)) {
			info.setText(message);
		} else {
			info.setText("无数据，请稍后再试");
		}
	}

	/**
	 * Starting state: read from the cache first, treat the first non-empty list as a refresh, and
	 * use pages of 20 rows.
	 */
	@Override
	public void initLoading() {
		super.initLoading();
		isConnect = false;
		isRefresh = true;
		isEnd = true;
		page = 1;
		pagesize = 20;
	}

	// 获取从上一个页面传递过来的数据
	@Override
	public void getIntentData() {
		super.getIntentData();
		// A missing extra gives 0, which takes the non-1 (microblog) path everywhere.
		analyType = intentBundle.getInt("analyType", 0);	
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_analy_del);
		initHeader();
		setHeader();
		initContent();
		// initContent must run before initNetData, because setData uses listView, loading and
		// llytRefresh.
		initNetData();
	}

	@Override
	public void onPause() {
		super.onPause();
		// Stops the dot animations while paused. onResume rebuilds the footer animation.
		jumpingBeans1.stopJumping();
		jumpingBeans2.stopJumping();
	}

	@Override
	public void onResume() {
		super.onResume();
		if (footerTitle != null) {
			jumpingBeans2 = JumpingBeans.with(footerTitle)
				.appendJumpingDots()
				.build();
		}
		if (adapter != null) {
			adapter.notifyDataSetChanged();// 通知adapter重新加载
		}
	}
}
