/*
 * Shows a paged list of analysis reports for one report type, with pull-to-refresh and load-more
 * on scroll. The first load reads page 1 from a preference cache on an IO thread. The list is then
 * scrolled to the top, and a network refresh is scheduled after a delay. Network and cache results
 * both go through processNetResult, then setData, then endNetData. Together, isConnect (network or
 * cache), isRefresh (replace or append), page, maxpage and isEnd decide whether results replace
 * the list, append to it or show the retry view. A successful network page 1 is written back to
 * the cache.
 */
package com.jaltero.yq.fragment;

import android.os.Bundle;
import android.text.format.DateUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import app.adapter.AnalysisReportAdapter;
import app.api.ApiClient;
import app.api.UrlSigner;
import app.config.AppConstants;
import app.database.UserSession;

import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.xd.publicopinion.R;
import com.jaltero.manager.CommonManager;
import com.jaltero.pojo.AnalysisReport;
import com.jaltero.pojo.ReportLists;
import com.jaltero.yq.activity.AnalysisWebDetailActivity;

import java.util.List;
import java.util.Map;

import com.google.gson.Gson;

import net.frakbot.jumpingbeans.JumpingBeans;

import rx.Observable;

import subscriber.ReportSubscriber;
import subscriber.ResultSubscriber;

import rx.android.schedulers.AndroidSchedulers;

import rx.schedulers.Schedulers;

/**
 * 分析报告列表fragment
 * 
 */
public class ReportListsFragment extends PrivateFragment {
	private int analyType; // 报告类型
	private boolean isRefresh;// 重新刷新
	private View footerView;
	private View headerView1;
	private int page;// 当前页数
	private int pagesize;// 每页加载数量
	private PullToRefreshListView refreshListView;
	private ListView listView;
	private AnalysisReportAdapter adapter;
	/**
	 * True once page has reached maxpage, or while a refresh is in flight. It blocks
	 * scroll-triggered loads and causes the footer to be removed.
	 */
	private boolean isEnd;
	/**
	 * Reset to 1 on each refresh and raised only when the server reports a positive maximum page
	 * count.
	 */
	private int maxpage;
	private JumpingBeans jumpingBeans1, jumpingBeans2;
	private TextView footerTitle, info;
	private RelativeLayout llytRefresh;
	private ProgressBar loading;
	private boolean isConnect;// 是否请求网络数据
	/**
	 * Text for the retry view. It is cleared at the start of each result, and notGotNetData falls
	 * back to a default when it is empty.
	 */
	private String message;
	/**
	 * Built from the API URL, the user encode and the report type. It serves as the preference key
	 * for both reading and writing the cached page 1.
	 */
	private String reportCacheUrl;// 缓存

	/**
	 * Marks the adapter as finished loading, shows the animated "loading more" footer while pages
	 * remain, and removes it at the end. It finishes by ending any pull-to-refresh animation.
	 */
	private void endNetData() {
		if (null != adapter) {
			adapter.setLoadFinished(true);
		}

		if (null != listView) {
			// The null check keeps the footer from being added twice.
			if (!isEnd && footerView == null) {
				footerView = LayoutInflater.from(context).inflate(R.layout.footer, null);
				footerTitle = (TextView) footerView.findViewById(R.id.footer_title);
				jumpingBeans2 = JumpingBeans.with(footerTitle).appendJumpingDots().build();
				listView.addFooterView(footerView);
			}

			// Nulling footerView lets a later non-final result add a fresh footer.
			if (isEnd && null != adapter && null != footerView) {
				listView.removeFooterView(footerView);// 去除listview的底部
				footerView = null;
				jumpingBeans2.stopJumping();// 去掉动画
			}
		}
		pullToRefreshComplete();
	}

	public static ReportListsFragment init(Bundle bundle) {

		ReportListsFragment fragment = new ReportListsFragment();
		Bundle args = new Bundle();
		args.putAll(bundle);
		fragment.setArguments(args);

		return fragment;
	}

	/**
	 * 初始化
	 */
	private void initContent() {
		refreshListView = (PullToRefreshListView) parent.findViewById(R.id.list);
		// 开始加载动画
		jumpingBeans1 = refreshListView.getLoadingLayoutProxy().getJumpingBeans();
		listView = refreshListView.getRefreshableView();
		if (null != listView) {
			if (footerView == null) {
				footerView = LayoutInflater.from(context).inflate(R.layout.footer, null);
				footerTitle = (TextView) footerView.findViewById(R.id.footer_title);
				// 持续加载动画
				jumpingBeans2 = JumpingBeans.with(footerTitle).appendJumpingDots().build();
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

		// Tapping the retry layout disables it until a result or an abort enables it again, so
		// repeated taps do not start overlapping refreshes.
		llytRefresh = (RelativeLayout) findViewById(com.xd.publicopinion.yqt.R.id.refresh);
		loading = (ProgressBar) parent.findViewById(com.xd.publicopinion.yqt.R.id.loading);
		info = (TextView) parent.findViewById(butterknife.R.id.info);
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
	 * 取网络数据
	 */
	private void initNetData() {
		// Built on every call, including network calls, because processNetResult stores page 1
		// under this same key.
		reportCacheUrl = AppConstants.apiUrl + "v2/auth/event/analysis/report/list.xhtml?userEncode="
				+ UserSession.getUserEncode2() + "&contentType=" + analyType;
		// isConnect is false only for the initial load set up in initLoading, so only that load
		// uses the cache.
		if (!isConnect) {
			// 在工作线程读缓存，在主线程处理结果
			Observable<ReportLists> o = Observable.create(new Observable.OnSubscribe<ReportLists>() {
				@Override
				public void call(rx.Subscriber<? super ReportLists> subscriber) {
					String json = CommonManager.getPrefString(CommonManager.httpPrefName, reportCacheUrl, "");
					// With nothing cached, the default is an empty string, which Gson parses to
					// null. That null flows through processNetResult into setData with no list;
					// since isConnect is false, no retry view appears and the delayed network
					// refresh still follows.
					subscriber.onNext(new Gson().fromJson(json, ReportLists.class));
					subscriber.onCompleted();
				}
			});

			o.subscribeOn(Schedulers.io()).observeOn(
					AndroidSchedulers.mainThread()).subscribe(new ReportSubscriber<ReportLists>() {

				@Override
				public void onNext(ReportLists anaReportLists) {
					processNetResult(anaReportLists);
				}

				@Override
				public void onCompleted() { }

				@Override
				public void onError(Throwable throwable) {
					// A cache read or parse failure is treated the same as an empty cache.
					processNetResult(null);
				}
			});
		} else {
			// Offline or not ready: the refresh animation is ended, the refresh view is enabled
			// again, and a load-more request steps page back and reopens paging.
			if (!CommonManager.isNetworkConnected()) {
				CommonManager.showShortToast(AppConstants.networkStatusMessage);
				abortNetData();
				return;
			}
			if (!CommonManager.checkDeviceAndConnectivity()) {
				abortNetData();
				return;
			}
			String[][] nvps = { { "contentType", analyType + "" }, { "page", page + "" }, { "pageSize", pagesize + "" } };//本接口参数没有时间戳
			Map<String, String> headerMap = UrlSigner.getInstance().buildUnsignedParamMap(nvps);
			ApiClient.getDefaultInstance().fetchReportLists(new ResultSubscriber<ReportLists>() {
				@Override
				public void onNext(ReportLists anaReportLists) {
					processNetResult(anaReportLists);
				}

				@Override
				public void onCompleted() {
				}

				@Override
				public void onError(Throwable e) {
					// A failed request becomes a null result. On the first page this shows the
					// retry view; on a load-more, setData rolls page back so the same page is
					// requested on the next scroll.
					processNetResult(null);
				}
			}, headerMap);
		}
	}

	/**
	 * Shows the retry layout with the server's message, or a generic failure text when there is
	 * none.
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
	 * 解析服务器得到的相应数据
	 * 
	 * @param anaReportLists
	 */
	private void processNetResult(ReportLists anaReportLists) {
		// message is reset so that a text from an earlier response never leaks into this one.
		List<AnalysisReport> anaReports = null;
		message = "";
		if (null != anaReportLists) {
			if (CommonManager.isEqualNonEmpty(anaReportLists.getCode(), AppConstants.successCode)) {
				// A non-positive maxpage from the server leaves the previous value in place.
				if (anaReportLists.getMaxpage() > 0) {
					maxpage = anaReportLists.getMaxpage();
				}

				// 存缓存操作放这
				if (page == 1)
				{
					Gson gson = new Gson();
					String jsonStr = gson.toJson(anaReportLists);
					CommonManager.putStringPref(CommonManager.httpPrefName, reportCacheUrl, jsonStr);
				}
				anaReports = anaReportLists.getReports();
				// This message shows only if the successful list is empty and the retry view
				// appears.
				message = "暂无数据";
			} else {
				message = anaReportLists.getMessage();
				// For network results, if handleResponseCode returns true, the message is cleared,
				// so the retry view shows the default text instead.
				if (isConnect && CommonManager.handleResponseCode(anaReportLists.getCode(),
						anaReportLists.getMessage(), false)) {
					message = "";
				}
			}
		}
		setData(anaReports);
	}

	/**
	 * 刷新
	 */
	private void pullToRefresh() {
		if (null != refreshListView) {
			refreshListView.smoothScrollTo();
			// Do work to refresh the list here.
			String label = DateUtils.formatDateTime(context.getApplicationContext(),
					System.currentTimeMillis(),
					DateUtils.FORMAT_SHOW_TIME | DateUtils.FORMAT_SHOW_DATE | DateUtils.FORMAT_ABBREV_ALL);
			refreshListView.getLoadingLayoutProxy().setLastUpdatedLabel(label);
			isConnect = true;
			isRefresh = true;
			isEnd = true;
			page = 1;
			maxpage = 1;
			initNetData();
		}
	}

	/**
	 * The rollback applies only to a load-more. There the scroll listener had already incremented
	 * page and set loadFinished to false, so page-- undoes that increment because no request was
	 * sent.
	 */
	private void abortNetData() {
		if (!isRefresh && null != adapter && !adapter.isLoadFinished()) {
			page--;
			adapter.setLoadFinished(true);
		}
		llytRefresh.setEnabled(true);
		loading.setVisibility(View.GONE);
		pullToRefreshComplete();
	}

	/**
	 * 刷新完成
	 */
	private void pullToRefreshComplete() {
		if (null != refreshListView) {
			refreshListView.onRefreshComplete();
			refreshListView.smoothScrollBack();
		}
	}

	/**
	 * 加入数据到列表中
	 */
	private void setData(List<AnalysisReport> anaReports) {
		// A non-empty list is appended when an adapter exists and this is not a refresh. Otherwise
		// a new adapter replaces the list and the click and scroll listeners are attached again.
		if (CommonManager.isListNotEmpty(anaReports)) {
			if (null != adapter && !isRefresh) {
				adapter.addList(anaReports);
				adapter.notifyDataSetChanged();
			} else {
				// Clearing isRefresh here re-enables scroll loading for the new list.
				isRefresh = false;
				if (!CommonManager.isListNotEmpty(anaReports) && isConnect) {
					notGotNetData();
				} else {
					adapter = new AnalysisReportAdapter(getActivity());
					adapter.setList(anaReports);
					listView.setAdapter(adapter);

					// 列表带下拉刷新头部，位置需减一
					refreshListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
						@Override
						public void onItemClick(final AdapterView<?> parent, final View view, final int position, final long id) {
							// Position 0 is the pull-to-refresh header, so reports occupy
							// positions 1 to size; for example, tapping the first report gives
							// position 1 and index 0. Positions past the list, such as the footer,
							// are ignored.
							if (position > 0 && position <= adapter.getList().size()) {
								AnalysisReport item = adapter.getList().get(
										position - 1);

								//启动详情页
								String shareUrl = item.getShareUrl();
								AnalysisWebDetailActivity.Companion.start(getActivity(),
										"报告详情",
										shareUrl,
										analyType,
										item.getIncidentTitle(),
										"",
										false,
										false);
							}
						}
					});
					// 滚动到底部时加载下一页
					refreshListView.setOnScrollListener(new AbsListView.OnScrollListener() {

						@Override
						public void onScrollStateChanged(AbsListView view, int scrollState) {
						}

						@Override
						public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount,
								int totalItemCount) {
							if (null != adapter && !isRefresh && page <= maxpage) {// 总页面数大于当前加载页面就一直加载
								// Fires near the bottom. With 20 reports and 8 visible rows, a
								// load starts once firstVisibleItem exceeds 13, provided the
								// previous load has finished.
								if (adapter.isLoadFinished() && firstVisibleItem > adapter
										.getCount() - visibleItemCount + 1) {
									if (!isEnd) {
										page++;
										adapter.setLoadFinished(false);
										isConnect = true;
										initNetData();
									}
								}
							}
						}
					});
					// Data arrived, so the loading spinner and retry layout are hidden.
					loading.setVisibility(View.GONE);
					llytRefresh.setEnabled(true);
					llytRefresh.setVisibility(View.GONE);
				}
			}
		} else if (isConnect && (null == adapter || isRefresh)) {
			notGotNetData();
		}
		// After the cache load only, listToTop is posted, and it schedules the network refresh.
		// That refresh sets isConnect to true, so this scheduling happens once.
		if (!isConnect) {
			timeHandler.post(listToTop);
		}
		// An empty append rolls page back to the last page that had data, so the next scroll asks
		// for the same page again.
		if (!CommonManager.isListNotEmpty(anaReports) && !isRefresh) {
			page--;
		}
		// For example, page 1 with maxpage 3 keeps loading enabled, while page 3 with maxpage 3
		// ends it.
		if (page < maxpage) {
			isEnd = false;
		} else {
			isEnd = true;
		}
		endNetData();

	}

	/**
	 * Scrolls the list to the top, then posts the pullToRefresh runnable with
	 * AppConstants.pollIntervalSeconds as the postDelayed delay.
	 */
	public Runnable listToTop = new Runnable() {

		@Override
		public void run() {
			if (null != listView) {
				listView.setSelection(0);
			}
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
	public void getIntentData() {
		super.getIntentData();
		// getInt returns 0 when "analyType" is absent.
		analyType = intentBundle.getInt("analyType");
	}

	@Override
	public void initLoading() {
		super.initLoading();
		isConnect = false;// 第一次不使用网络数据
		isRefresh = true;// 第一次调用可以刷新
		isEnd = true;// 根据页数判断
		page = 1;// 第一页开始
		pagesize = 20;
	}

	/**
	 * 初始化
	 */
	@Override
	public View onCreate(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		super.onCreate(inflater, container, savedInstanceState);
		parent = inflater.inflate(R.layout.fragment_report_lists, container, false);
		initContent();
		// Must follow initContent, because result handling uses listView, llytRefresh and loading.
		initNetData();
		return parent;
	}

	@Override
	public void onPause() {
		super.onPause();
		// Both animations are stopped while the fragment is paused.
		jumpingBeans1.stopJumping();
		jumpingBeans2.stopJumping();
	}

	@Override
	public void onResume() {
		super.onResume();
		if (null != footerTitle) {
			// Rebuilds the footer's dot animation that onPause stopped.
			jumpingBeans2 = JumpingBeans.with(footerTitle).appendJumpingDots().build();
		}
		if (null != adapter) {
			adapter.notifyDataSetChanged();
		}
	}

}
