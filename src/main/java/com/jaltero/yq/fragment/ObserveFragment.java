/*
 * Shows a paged, pull-to-refresh list of GuanCha items for one plate and group. On creation,
 * initNetData reads the cached first page from preferences on an io thread and passes it to
 * processNetResult. That result reaches processNetResult, and setData then posts listToTop, which
 * schedules pullToRefresh to load page 1 from the network. Scrolling near the bottom increments
 * page and appends the next page. Cache reads, network replies and errors all end in
 * processNetResult, which caches page 1, fills or replaces the adapter, updates the footer and
 * stops the refresh indicator. The fields isConnect, isRefresh, isEnd, page and maxpage hold the
 * shared paging state between these steps.
 */
package com.jaltero.yq.fragment;

import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.text.TextUtils;
import android.text.format.DateUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import org.greenrobot.eventbus.Subscribe;

import rx.android.schedulers.AndroidSchedulers;

import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.xd.publicopinion.R;
import com.jaltero.manager.CommonManager;
import com.jaltero.pojo.GuanCha;
import com.jaltero.pojo.News;
import com.jaltero.pojo.NewsLists;
import com.jaltero.pojo.event.HotChangeFilterEvent;
import com.jaltero.pojo.event.NewsChangeFilterEvent;
import com.jaltero.utils.Utils;
import com.jaltero.yq.activity.NewsSearchActivity;
import com.jaltero.yq.activity.ObserverDetailActivity;
import com.jaltero.yq.adapter.ObserveAdapter;

import app.api.ApiClient;
import app.api.UrlSigner;
import app.config.AppConstants;
import app.database.UserSession;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import net.frakbot.jumpingbeans.JumpingBeans;

import rx.Observable;

import com.google.gson.Gson;

import rx.Subscriber;

/**
 * 观察列表Fragment类
 *
 */
public class ObserveFragment extends PrivateFragment {

	/**
	 * "1" makes initNetData take sort, read and date settings from indices 0 to 2 of
	 * UserSession.getNewsSort, and "2" from indices 3 to 5; it also decides which filter event
	 * reacts.
	 */
	private String newsType; // 资讯类型 1要闻 2热点
	private String plate_id; // 版面ID
	private String group_id; // 组ID
	private String search_plate; // 搜索版面
	/**
	 * Preference key for the cached page; built from user, plate and group only, so sort, date,
	 * read filter and page do not change it.
	 */
	private String newCacheUrl; // 缓存URL（第一页有缓存）
	private PullToRefreshListView refreshListView;
	private ListView listView;
	// 脉冲数和等待条数进度条
	private RelativeLayout llytRefresh;// 进度条
	private ProgressBar loading;
	private TextView info;// 错误信息
	private ObserveAdapter adapter; // 信息适配器

	private View headerView1;
	private View headerView2; // 带图片的列表头(第二个头)

	private View footerView; // 底标识
	private TextView footerTitle;
	private JumpingBeans jumpingBeans1, jumpingBeans2; // 正在加载

	/**
	 * False only until the first network request; while false, initNetData reads the cache and
	 * setData posts listToTop.
	 */
	private boolean isConnect; // 是否从网络获取条目（或者是翻页）
	/**
	 * True means the next result replaces the adapter, false means it is appended; setData clears
	 * it in its replace branch.
	 */
	private boolean isRefresh; // 是否刷新
	/**
	 * Recomputed as page >= maxpage after each result; while true, scrolling loads no further page
	 * and endNetData removes the footer.
	 */
	private boolean isEnd; // 是否到结章底
	private int page; // 当前页码
	private int pagesize; // 页面显示条目
	/**
	 * Only overwritten when the server reports a value above zero; pullToRefresh resets it to 1.
	 */
	private int maxpage; // 最大页码

	/**
	 * Text shown by notGotNetData; set in processNetResult from an empty list or a non-success
	 * reply.
	 */
	private String message; // 错误提示信息

	private String sortIndex = "2"; // 排序
	private String dataIndex = "0"; // 时间
	private String readStatus = "-1"; // 是否已读过滤条件
	/**
	 * Number of rows the search header adds (0 for plate 1006, else 1); the click and scroll
	 * handlers use it to map list positions to adapter indices.
	 */
	private int listViewHeaderCount = 0;

	/**
	 * Copies the given bundle into a new Bundle that becomes the fragment arguments.
	 */
	public static ObserveFragment init(Bundle bundle) {
		ObserveFragment fragment = new ObserveFragment();
		Bundle args = new Bundle();
		args.putAll(bundle);
		fragment.setArguments(args);
		return fragment;
	}

	/*
	 * 创建视图总入口
	 */
	@Override
	public View onCreate(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		super.onCreate(inflater, container, savedInstanceState);
		parent = inflater.inflate(R.layout.refresh_list_fragment, container,
				false);
		// initContent must run first, because initNetData's callbacks use listView, llytRefresh
		// and loading.
		initContent();
		initNetData();
		return parent;
	}

	/*
	 * 加载主体内容填充Fragment
	 */
	private void initContent() {
		refreshListView = (PullToRefreshListView) parent.findViewById(R.id.list);
		jumpingBeans1 = refreshListView.getLoadingLayoutProxy().getJumpingBeans();
		listView = refreshListView.getRefreshableView();
		// 搜索框
		if (listView != null && headerView1 == null) {
			// Plate 1006 gets no search header; plate_id must already be read from the arguments
			// here, since a null value would throw.
			if (!plate_id.equals("1006")) {
				headerView1 = LayoutInflater.from(context).inflate(R.layout.header_search, null);
				listView.addHeaderView(headerView1);
				RelativeLayout news_search = (RelativeLayout) headerView1.findViewById(R.id.news_search);
				news_search.setOnClickListener(new View.OnClickListener() {

					@Override
					public void onClick(View v) {
						Intent intent = new Intent();
						Bundle bundle = new Bundle();
						bundle.putString("search_plate", search_plate);
						bundle.putString("search_type", "3");
						intent.setClass(context, NewsSearchActivity.class);
						intent.putExtras(bundle);
						startActivity(intent);
					}
				});
			}
		}

		// The footer starts attached; endNetData removes it once isEnd is true and adds it back
		// when more pages exist.
		if (listView != null && footerView == null) {
			footerView = LayoutInflater.from(context).inflate(
					R.layout.footer, null);
			footerTitle = (TextView) footerView
					.findViewById(R.id.footer_title);
			jumpingBeans2 = JumpingBeans.with(footerTitle)
					.appendJumpingDots().build();
			listView.addFooterView(footerView);
		}

		// 添加下拉刷新事件
		refreshListView
				.setOnRefreshListener(new PullToRefreshBase.OnRefreshListener<ListView>() {
					@Override
					public void onRefresh(
							PullToRefreshBase<ListView> refreshView) {
						pullToRefresh();
					}
				});
		// 脉冲和等待条数
		llytRefresh = (RelativeLayout) findViewById(com.xd.publicopinion.yqt.R.id.refresh);
		loading = (ProgressBar) parent
				.findViewById(com.xd.publicopinion.yqt.R.id.loading);
		info = (TextView) parent.findViewById(butterknife.R.id.info);

		llytRefresh.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// Disabled until a result or abortNetData enables it again, so repeated taps do
				// not start parallel refreshes.
				llytRefresh.setEnabled(false);
				loading.setVisibility(View.VISIBLE);
				pullToRefresh();
			}
		});
	}

	/*
	 * 初使化变量
	 */
	@Override
	public void initLoading() {
		super.initLoading();
		isConnect = false;
		isRefresh = true;
		// isEnd starts true, so no next-page load can start before a first result computes it;
		// pagesize 20 is sent with each request.
		isEnd = true;
		page = 1;
		pagesize = 20;
	}

	/*
	 * 读取传入参数
	 */
	@Override
	public void getIntentData() {
		super.getIntentData();
		plate_id = intentBundle.getString("plate_id");
		group_id = intentBundle.getString("group_id");
		search_plate = intentBundle.getString("search_plate");
		newsType = intentBundle.getString("newsType");
	}

	/*
	 * 返回结果时更新组ID
	 */
	@Override
	public void onActivityResult(int requestCode, int resultCode, Intent data) {
		// Only a RESULT_OK reply replaces intentBundle and group_id; the new group is used from
		// the next initNetData call onward.
		if (resultCode == getActivity().RESULT_OK) {
			intentBundle = data.getExtras();
			group_id = intentBundle.getString("group_id");
		}
		super.onActivityResult(requestCode, resultCode, data);
	}

	/*
	 * 请求数据后台（网络）
	 */
	private void initNetData() {
		// plateId is plate_id only when group_id matches "0"; for example group_id "0" with
		// plate_id "1006" sends 1006, while group_id "12" sends "0".
		String plate = CommonManager.isEqualNonEmpty(group_id, "0") ? plate_id : "0";

		// Re-read on every call, so changed sort settings take effect on the next refresh; a sort
		// value of "1" stays "1" and any other becomes "2", and other newsType values keep the
		// field defaults.
		String[] timeOrResourceArray = UserSession.getNewsSort();
		if (CommonManager.isEqualNonEmpty(newsType, "1")) {
			sortIndex = "1".equals(timeOrResourceArray[0]) ? "1" : "2";
			dataIndex = timeOrResourceArray[2]; // 时间
			readStatus = timeOrResourceArray[1];
		}

		if (CommonManager.isEqualNonEmpty(newsType, "2")) {
			sortIndex = "1".equals(timeOrResourceArray[3]) ? "1" : "2";
			dataIndex = timeOrResourceArray[5]; // 时间
			readStatus = timeOrResourceArray[4];
		}

		newCacheUrl = AppConstants.apiUrl + "v2/guancha/guanchaList.xhtml"
				+ "?userEncode="
				+ UserSession.getUserEncode2()
				+ "&plateId="
				+ plate_id
				+ "&groupId=" + group_id;
		// A missing or unparsable cache entry ends in processNetResult(null), through onNext with
		// a null result or through onError when Gson throws.
		if (!isConnect) {// 先获取本地数据
			Observable.create(new Observable.OnSubscribe<NewsLists>() {
				@Override
				public void call(Subscriber<? super NewsLists> subscriber) {
					String dataStr = CommonManager.getPrefString(CommonManager.httpPrefName, newCacheUrl, "");
					NewsLists newsLists = new Gson().fromJson(dataStr, NewsLists.class);
					subscriber.onNext(newsLists);
					subscriber.onCompleted();
				}
			}).subscribeOn(rx.schedulers.Schedulers.io())
					.observeOn(AndroidSchedulers.mainThread())
					.subscribe(new Subscriber<NewsLists>() {
						@Override
						public void onCompleted() {

						}

						@Override
						public void onError(Throwable e) {
							processNetResult(null);
						}

						@Override
						public void onNext(NewsLists newsLists) {
							processNetResult(newsLists);
						}
					});
		} else {// 从网路端获取数据
			// When offline or when the device is not ready, no request is sent; the refresh
			// indicator stops without jumping to the first row and the retry panel is enabled
			// again.
			if (!CommonManager.isNetworkConnected()) {
				CommonManager.showShortToast(AppConstants.networkStatusMessage);
				abortNetData();
				return;
			}

			if (!CommonManager.checkDeviceAndConnectivity()) {
				abortNetData();
				return;
			}

			CommonManager.tempString = "";
			// All values go as strings; page is the current page, which the scroll handler
			// increments before calling here.
			String[][] params = { { "plateId", plate }, { "groupId", group_id }, { "orderType", sortIndex }, { "date", dataIndex }, { "readStatus", readStatus }, { "page", page + "" },
					{ "pagesize", pagesize + "" } };

			Map<String, String> paramMap = UrlSigner.getInstance().buildUnsignedParamMap(params);

			// Success and failure both go to processNetResult; failure passes null so only the
			// error path runs.
			ApiClient.getDefaultInstance().fetchGuanChaList(new Subscriber<NewsLists>() {
				@Override
				public void onNext(NewsLists newsLists) {
					processNetResult(newsLists);
				}

				@Override
				public void onCompleted() {

				}

				@Override
				public void onError(Throwable e) {
					processNetResult(null);
				}
			}, paramMap);
		}
	}


	/**
	 * 错误时执行方法
	 */
	private void notGotNetData() {
		// Shows the retry panel with the last message, or a default text when it is empty.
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
	 * 执行方法
	 */
	private void processNetResult(NewsLists newsLists) {
		// Captured before setData clears this.isRefresh, so endNetData still receives the original
		// value and scrolls to the first row after a refresh.
		boolean isRefresh = this.isRefresh; // 是否刷新事件
		List<GuanCha> guanChaList = new ArrayList<GuanCha>();
		if (newsLists != null) {
			if (CommonManager.isEqualNonEmpty(newsLists.getCode(), AppConstants.successCode)) {
				if (newsLists.getMaxPage() > 0) {
					maxpage = newsLists.getMaxPage();
				}

				// Only page 1 is cached, including when the result itself came from the cache.
				if (page == 1) {
					String jsonString = new Gson().toJson(newsLists);
					CommonManager.putStringPref(CommonManager.httpPrefName, newCacheUrl, jsonString);
				}

				guanChaList = newsLists.getGuanChaList();
				// An empty list on a success reply still counts as success; only the message
				// differs by plate.
				if (!CommonManager.isListNotEmpty(guanChaList)) {
					if (plate_id.equals("1006")) {
						message = "无数据，请稍候再试！";
					} else {
						message = "没有符合条件的信息！";
					}
				}
			} else {
				// On a non-success code the server message is kept, except on network replies
				// where handleResponseCode returns true, which clears it.
				message = newsLists.getMessage();
				if (isConnect) {
					if (CommonManager.handleResponseCode(newsLists.getCode(), newsLists.getMessage(), false)) {
						message = "";
					}
				}
			}
		}

		if (plate_id.equals("1006")) {// 1006版面下没有搜索框
			listViewHeaderCount = 0;
		} else {
			listViewHeaderCount = 1;
		}

		// 列表数据填充内容
		setData(isRefresh, guanChaList);

		// 列表头填充数据
		setTopData(isRefresh, null);

		// Example: page 2 with maxpage 3 gives false, so the footer stays and scrolling can load
		// page 3; page 3 gives true.
		isEnd = (page >= maxpage) ? true : false;
		// Reads this.isRefresh after setData has run, which clears it in its replace branch; an
		// empty result then steps page back, for example from 3 to 2, so the next scroll asks for
		// the same page again.
		if (!CommonManager.isListNotEmpty(guanChaList) && !this.isRefresh) { // 查询的数据为空，且为翻页查询时
			page--;
		}
		endNetData(isRefresh);
	}

	@Override
	public void onPause() {
		super.onPause();
		// Animations stop and the EventBus subscription ends while paused; onResume rebuilds and
		// registers again.
		jumpingBeans1.stopJumping();
		jumpingBeans2.stopJumping();
		org.greenrobot.eventbus.EventBus.getDefault().unregister(this);
	}

	@Override
	public void onResume() {
		super.onResume();
		if (footerTitle != null) { // 正在加载
			jumpingBeans2 = JumpingBeans.with(footerTitle)
					.appendJumpingDots().build();
		}
		if (adapter != null) {
			adapter.notifyDataSetChanged();
		}
		// The isRegistered check avoids registering twice, which EventBus rejects with an
		// exception.
		if (!org.greenrobot.eventbus.EventBus.getDefault().isRegistered(this)) {
			org.greenrobot.eventbus.EventBus.getDefault().register(this);
		}
	}

	/*
	 * 列表数据填充内容
	 */
	private void setData(boolean isRefresh, List<GuanCha> guanChaList) {
		// Appends only when an adapter exists and this is not a refresh; otherwise the adapter is
		// rebuilt.
		if (adapter != null && !isRefresh) {
			adapter.addList(guanChaList);
			adapter.notifyDataSetChanged();
		} else {
			if (this.isRefresh == true) {
				this.isRefresh = false;
			}
			// An empty network result leaves the old adapter in place and shows the retry panel;
			// an empty cached result still binds an empty adapter.
			if (!CommonManager.isListNotEmpty(guanChaList) && isConnect) {
				notGotNetData();
				return;
			}

			// 面向对象方式填充数据
			adapter = new ObserveAdapter(getActivity());
			adapter.setList(guanChaList);

			// 初使adapter与listView绑定
			listView.setAdapter(adapter);

			refreshListView
					.setOnItemClickListener(new AdapterView.OnItemClickListener() {
						@Override
						public void onItemClick(AdapterView<?> parent,
												View view, int position, long id) {
							// Accepted positions run from listViewHeaderCount + 1 to size +
							// listViewHeaderCount, and the index subtracts one row more than the
							// header count; for example, with one header, position 2 opens item 0.
							if (position > listViewHeaderCount
									&& position <= adapter.getList().size()
									+ listViewHeaderCount) {
								GuanCha guanCha = adapter.getList()
										.get(position - 1 - listViewHeaderCount);
								// The viewer URL is pdfViewerUrl plus the item's PDF path; title
								// and qishu are joined, and the publish time is parsed with the
								// given pattern.
								ObserverDetailActivity.Companion.start(
										getActivity(),
										"观察", AppConstants.pdfViewerUrl + guanCha.getPdfUrl(),
										TextUtils.isEmpty(guanCha.getPdfUrl()) ? "" : guanCha.getPdfUrl(),
										TextUtils.isEmpty(guanCha.getNewsTitle()) ? "" : guanCha.getNewsTitle(),
										(TextUtils.isEmpty(guanCha.getTitle()) ? "" : guanCha.getTitle())
												+ (TextUtils.isEmpty(guanCha.getQishu()) ? "" : guanCha.getQishu()),
										Utils.getDateStringToLong(guanCha.getPublishTime(), "yyyy-MM-dd HH:mm:ss"),
										TextUtils.isEmpty(guanCha.getMemo()) ? "" : guanCha.getMemo()
								);// 详情
							}
						}
					});
			// 列表滑动事件
			refreshListView.setOnScrollListener(new AbsListView.OnScrollListener() {
				@Override
				public void onScrollStateChanged(AbsListView view,
												 int scrollState) {
				}

				@Override
				public void onScroll(AbsListView view, int firstVisibleItem,
									 int visibleItemCount, int totalItemCount) {
					// No load starts while a refresh is pending, the list is empty, page is past
					// maxpage, or the adapter reports an unfinished load.
					if (adapter == null || ObserveFragment.this.isRefresh
							|| !CommonManager.isListNotEmpty(adapter.getList())
							|| (page > maxpage) || !adapter.isLoadFinished()) {
						return;
					}
					// Example: 20 items, 8 visible and one header trigger a load once
					// firstVisibleItem exceeds 14.
					if (firstVisibleItem > adapter.getCount()
							- visibleItemCount + 1 + listViewHeaderCount) {
						if (!isEnd) {
							// setLoadFinished(false) is set before the request, and endNetData sets setLoadFinished(true)
							// again once any result arrives.
							page++;
							adapter.setLoadFinished(false);
							isConnect = true;
							initNetData();
						}
					}
				}
			});
			// A successful bind hides the retry panel and enables it again.
			loading.setVisibility(View.GONE);
			llytRefresh.setEnabled(true);
			llytRefresh.setVisibility(View.GONE);
		}

		// Only a cached or first result moves to the top, and listToTop in turn schedules the
		// network refresh.
		if (!isConnect) {
			timeHandler.post(listToTop);
		}
	}

	/**
	 * Selects the first row and schedules pullToRefresh after AppConstants.pollIntervalSeconds,
	 * passed to postDelayed as a delay in milliseconds.
	 */
	public Runnable listToTop = new Runnable() {
		public void run() {
			if (listView != null) {
				listView.setSelection(0);
			}

			timeHandler.postDelayed(pullToRefresh, AppConstants.pollIntervalSeconds);

			timeHandler.removeCallbacksAndMessages(listToTop);
		}
	};

	/*
	 * 列表头填充数据
	 */
	public void setTopData(boolean isRefresh, News topNews) {
		// Rebuilt on every call; these options make the header image use a placeholder while
		// loading, for empty URIs and on failure, cached in memory and on disk and decoded as
		// RGB_565.
		options = new DisplayImageOptions.Builder()
				.showImageOnLoading(R.drawable.default_info_img)
				.showImageForEmptyUri(R.drawable.default_info_img)
				// 设置图片Uri为空或是错误的时候显示的图片
				.showImageOnFail(R.drawable.default_info_img)
				// 设置图片加载或解码过程中发生错误显示的图片
				.cacheInMemory(true) // 设置下载的图片是否缓存在内存中
				.cacheOnDisk(true) // 设置下载的图片是否缓存在SD卡中
				.considerExifParams(true)
				// 是否考虑JPEG图像EXIF参数（旋转，翻转）
				.bitmapConfig(Bitmap.Config.RGB_565)
				// 设置图片的解码类型
				.build();

		// processNetResult passes null for topNews, so on a refresh this path only removes an
		// existing image header.
		if (isRefresh && listView != null) { // 带图片的列表头
			if (topNews != null && headerView2 == null) {
				headerView2 = LayoutInflater.from(context).inflate(
						R.layout.news_header, null);
				listView.addHeaderView(headerView2);
			}
			if (topNews == null && headerView2 != null && adapter != null) {
				listView.removeHeaderView(headerView2);
				headerView2 = null;
			}
			if (topNews != null) {
				String news_title = topNews.getTitle();
				TextView news_header_title = (TextView) headerView2

						.findViewById(R.id.news_header_title);
				CommonManager.setTextWithoutLines(news_header_title, news_title);
				int screenWidth = CommonManager.getScreenWidth();
				// Keeps a 16:9 image; a 1080-pixel screen width gives a height of 607.
				int screenHeight = screenWidth * 9 / 16;
				ImageView news_header_pic = (ImageView) headerView2
						.findViewById(R.id.news_header_pic);
				RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(
						screenWidth, // 设置控件宽度
						screenHeight); // 设置高度
				news_header_pic.setLayoutParams(layoutParams);// 图片区域控制
				String newsImageUrl = topNews.getTopImage();
				ImageLoader.getInstance().displayImage(newsImageUrl,
						news_header_pic, options);
			}
		}
	}

	/**
	 * 将isRefresh、isEnd、page、maxpage置为初始值并重新请求数据。
	 */
	private void pullToRefresh() {
		// Resets paging to page 1 with maxpage 1; isConnect set to true forces initNetData onto
		// the network path.
		if (refreshListView != null) {
			refreshListView.smoothScrollTo();
			// Update the LastUpdatedLabel
			String label = DateUtils.formatDateTime(
					context.getApplicationContext(),
					System.currentTimeMillis(), DateUtils.FORMAT_SHOW_TIME
							| DateUtils.FORMAT_SHOW_DATE
							| DateUtils.FORMAT_ABBREV_ALL);
			refreshListView.getLoadingLayoutProxy().setLastUpdatedLabel(label);
			// Do work to refresh the list here.
			isConnect = true;
			isRefresh = true;
			isEnd = true;
			page = 1;
			maxpage = 1;
			initNetData();
		}
	}

	/**
	 * If an appending load was in flight, the earlier page++ is undone and loading is marked
	 * finished so scrolling can retry the same page.
	 */
	private void abortNetData() {
		if (!isRefresh && adapter != null && !adapter.isLoadFinished()) {
			page--;
			adapter.setLoadFinished(true);
		}
		llytRefresh.setEnabled(true);
		loading.setVisibility(View.GONE);
		pullToRefreshComplete(false);
	}

	/**
	 * Only a refresh result passes true, which selects the first data row after 100 ms.
	 */
	private void pullToRefreshComplete(boolean moveToTop) {
		if (refreshListView != null) {
			refreshListView.onRefreshComplete();
			refreshListView.smoothScrollBack();
			if (moveToTop) {
				timeHandler.postDelayed(headerSelect, 100);
			}
		}
	}

	/**
	 * Marks loading finished so the scroll handler can start the next page, then adds or removes
	 * the footer from isEnd.
	 */
	private void endNetData(boolean isRefresh) {
		if (adapter != null) {
			adapter.setLoadFinished(true);
		}

		if (listView != null) {
			if (!isEnd && footerView == null) {
				footerView = LayoutInflater.from(context).inflate(
						R.layout.footer, null);
				footerTitle = (TextView) footerView
						.findViewById(R.id.footer_title);
				jumpingBeans2 = JumpingBeans.with(footerTitle)
						.appendJumpingDots().build();
				listView.addFooterView(footerView);
			}
			// Removing the footer also stops its dot animation; footerView set to null lets a
			// later result add a fresh one.
			if (isEnd && adapter != null && footerView != null) {
				listView.removeFooterView(footerView);
				footerView = null;
				jumpingBeans2.stopJumping();
			}
		}

		pullToRefreshComplete(isRefresh);
	}

	/**
	 * Posted by listToTop after the delay to refresh from the network.
	 */
	public Runnable pullToRefresh = new Runnable() {
		public void run() {
			pullToRefresh();
			timeHandler.removeCallbacksAndMessages(pullToRefresh);
		}
	};

	/**
	 * Selects the first data row, which sits at listViewHeaderCount + 1 by the same offset the
	 * click handler uses: position 1 without the search header, 2 with it.
	 */
	public Runnable headerSelect = new Runnable() {
		@Override
		public void run() {
			// 跳过列表头，选中第一条数据
			listView.requestFocusFromTouch();
			if (listViewHeaderCount == 0) {
				listView.setSelection(1);
			} else if (listViewHeaderCount == 1) {
				if (plate_id.equals("1006")) {
					listView.setSelection(1);
				} else {
					listView.setSelection(2);
				}
			} else if (listViewHeaderCount == 2) {
				listView.setSelection(2);
			}

			timeHandler.removeCallbacksAndMessages(headerSelect);
		}
	};

	/**
	 * A news filter change only affects fragments whose newsType is "1"; listToTop leads to a
	 * refresh that re-reads the new sort settings.
	 */
	@Subscribe
	public void changeNewsFilter(NewsChangeFilterEvent event) {
		if (CommonManager.isEqualNonEmpty(newsType, "1")) {
			timeHandler.post(listToTop);
		}
	}

	/**
	 * Same as the news filter handler, for newsType "2".
	 */
	@Subscribe
	public void changeHotFilter(HotChangeFilterEvent event) {
		if (CommonManager.isEqualNonEmpty(newsType, "2")) {
			timeHandler.post(listToTop);
		}
	}
}
