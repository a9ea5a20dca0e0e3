/*
 * Shows a paged, filterable list of warning news items in a pull-to-refresh list and lets the user
 * favorite, file or share single items. Startup reads the arguments into the shared warnCondition,
 * wires the views and, after 500 ms, starts a refresh. While isConnect is false a refresh shows
 * the cached page 1 for httpCacheUrl and then queues the listToTop and pullToRefresh runnables,
 * which run the network query. Both paths end in processNetResult, which caches page 1, updates
 * totals and paging, and passes items to setData to replace or append rows; endNetData then
 * updates the footer. Filter dialogs and EventBus events change warnCondition, paging or counts,
 * and most of them restart the load through pullToRefresh(). List actions store the chosen item's
 * id, keywordId, keyword, sameCount and customFlag1 in fields, which the FavoritePresenter
 * callbacks later read.
 */
package com.jaltero.yq.fragment;

import app.adapter.SentiNewsAdapter2;
import app.api.ApiClient;
import app.api.UrlSigner;
import app.config.AppConstants;
import app.database.UserSession;
import app.detail.FavoritePresenter;

import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.text.format.DateUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.AbsListView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import rx.android.schedulers.AndroidSchedulers;

import com.handmark.pulltorefresh.library.PinnedSectionListView;
import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.handmark.pulltorefresh.library.PullToRefreshPinnedSectionListView;
import com.xd.publicopinion.R;
import com.jaltero.assistant.ChatActivity;
import com.jaltero.fmvp.RBaseFragment;
import com.jaltero.manager.CommonManager;
import com.jaltero.net.response.BaseResponse;
import com.jaltero.net.response.CommonResponse;
import com.jaltero.pojo.Favorite;
import com.jaltero.pojo.NewsDetail;
import com.jaltero.pojo.SentiNews;
import com.jaltero.pojo.SentimentLists;
import com.jaltero.pojo.WarnCondition;
import com.jaltero.pojo.event.AddNewSentiDataEvent;
import com.jaltero.pojo.event.DelSentiNewsEvent;
import com.jaltero.pojo.event.EventMsg;
import com.jaltero.pojo.event.SetDateEvent;
import com.jaltero.utils.ToastUtils;
import com.jaltero.utils.Utils;
import com.jaltero.yq.activity.ShareActivity;
import com.jaltero.yq.fragment.dialog.SentiAttributeFragment;
import com.jaltero.yq.fragment.dialog.SentiDateFragment;
import com.jaltero.yq.fragment.dialog.SentiWarnSourceFragment;

import java.util.ArrayList;
import java.util.Date;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import rx.schedulers.Schedulers;

import org.jetbrains.annotations.NotNull;

import rx.Observable;

import listener.OnConditionChangeListener;

import com.google.gson.Gson;

import net.frakbot.jumpingbeans.JumpingBeans;

import app.view.DetailView;

import subscriber.ReportSubscriber;
import subscriber.ResultSubscriber;

/**
 * Acts as the DetailView for its own FavoritePresenter, so favorite and brief replies come back to
 * the callbacks at the end of the class.
 */
public class WarningFragment extends RBaseFragment<FavoritePresenter> implements DetailView {

	private PullToRefreshPinnedSectionListView refreshListView;
	private ListView listView;
	private SentiNewsAdapter2 adapter;
	private View headerView;
	private View footerView;
	private TextView footerTitle;
	/**
	 * False makes the next load read the local cache. True makes it query the server;
	 * pullToRefresh, load-more and addData set it.
	 */
	private boolean isConnect;
	/**
	 * True means the next result replaces the list. setData clears it, so later results are
	 * appended.
	 */
	private boolean isRefresh;
	/**
	 * True when the current page has reached maxpage. The scroll listener then stops asking for
	 * more and endNetData removes the footer.
	 */
	private boolean isEnd;
	private JumpingBeans jumpingBeans1;
	private JumpingBeans jumpingBeans2;
	private RelativeLayout llytRefresh;
	private ProgressBar loading;
	private TextView info;
	/**
	 * Runs listToTop and the pullToRefresh runnable after the cache has been shown.
	 */
	public Handler timeHandler = new Handler();
	/**
	 * Page number that is 1-based. Load-more increments it before the request and rolls it back
	 * when that load is aborted or comes back empty.
	 */
	private Integer page = 1;
	private Integer pagesize = 20;
	/**
	 * Last page reported by the server. pullToRefresh resets it to 1 until a response gives a
	 * positive value.
	 */
	private Integer maxpage;
	public String keywordId;
	public String keyword;
	/**
	 * Request address that also serves as the preference key for the cached page 1 and its
	 * timestamp.
	 */
	private String httpCacheUrl;
	/**
	 * Text shown in the empty or retry panel. notGotNetData falls back to a default when this is
	 * empty.
	 */
	private String message;
	private Boolean isFromNavi = false;
	/**
	 * Positions marked as read, replaced wholesale by the "warn_list_refresh" event.
	 */
	public Set<Integer> readItemSet = new HashSet<>();
	private TextView tv_source,tv_attribute,tv_level,tv_all,tv_date;
	public LinearLayout select_layout;
	public int allNum = 0;
	/**
	 * Filter state shared by all dialogs and by setDate. initNetData serializes it as the
	 * warnSearchJson request parameter.
	 */
	public WarnCondition warnCondition = new WarnCondition();
	/**
	 * Sets the warning mode and forms the tag "warningFragment_" + warnType. Events are matched
	 * against that tag, so several instances can coexist.
	 */
	private int warnType;
	/**
	 * Height of the filter area in the host, added to select_layout's height before it is passed
	 * to the dialogs.
	 */
	public int sentiFilterHeight = 0;
	public int daysAgo;
	private ImageView btn_chat_entrance;
	private String isNeedPersonalSolr;
	/**
	 * sameCount, customFlag1, observerFlag, id and the keyword fields hold the item of the last
	 * list action until the presenter callbacks use them.
	 */
	public int customFlag1 = 0;
	public int sameCount=0;
	public String observerFlag="";
	public String id = "";
	/**
	 * Font size level for the adapter. It is read from CommonManager at start and updated by the
	 * "text_size_set" event.
	 */
	private int process=1;
	private boolean fromH5;
	private String startTime;
	private String endTime;
	/**
	 * Copies the caller's mappings into a new Bundle, so later changes to the caller's Bundle do
	 * not alter this fragment's arguments.
	 */
	public static WarningFragment init(Bundle bundle) {
		WarningFragment fragment = new WarningFragment();
		Bundle b = new Bundle();
		b.putAll(bundle);
		fragment.setArguments(b);
		return fragment;
	}

	@Override
	public View initView(LayoutInflater inflater, ViewGroup container) {
		parent = inflater.inflate(R.layout.fragment_warn, container, false);
		// Turns on hardware acceleration for the whole host window, not just this view.
		getActivity().getWindow().setFlags(WindowManager.LayoutParams.FLAG_HARDWARE_ACCELERATED,
				WindowManager.LayoutParams.FLAG_HARDWARE_ACCELERATED);
		return parent;
	}

	@Override
	public void initData(Bundle savedInstanceState) {
		// Registers before any load starts, so paging, date and action events that arrive during
		// the first load are not lost. onDestroy unregisters.
		EventBus.getDefault().register(this);
		// Must run before initContent, which reads fromH5 to decide whether the date filter is
		// shown.
		getIntentData();
		initContent();
		// The delay lets the list lay out before refreshing. When its refresh listener fires, the
		// cache path runs because isConnect is still false at this point.
		new Handler().postDelayed(new Runnable() {
			public void run() {
				if (refreshListView != null)
					refreshListView.setRefreshing(true);
			}
		}, 500);
		presenter=new FavoritePresenter();
		presenter.attachView(this,getActivity());
		// Integer.parseInt throws NumberFormatException if the stored text size is not numeric.
		process = Integer.parseInt(CommonManager.getTextSizeProcess());
	}

	private void initContent() {
		refreshListView = (PullToRefreshPinnedSectionListView) parent.findViewById(R.id.list);
		tv_source = (TextView) parent.findViewById(com.xd.publicopinion.yqt.R.id.tv_source);
		tv_attribute = (TextView) parent.findViewById(com.xd.publicopinion.yqt.R.id.tv_attribute);
		tv_level = (TextView) parent.findViewById(R.id.tv_level);
		tv_all = (TextView) parent.findViewById(com.xd.publicopinion.yqt.R.id.tv_all);
		tv_date = (TextView)parent.findViewById(com.xd.publicopinion.yqt.R.id.tv_date);
		btn_chat_entrance = (ImageView) parent.findViewById(com.xd.publicopinion.yqt.R.id.btn_chat_entrance);
		btn_chat_entrance.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				Bundle bundle = new Bundle();
				bundle.putBoolean("autoPlay", CommonManager.isAutoPlay());
				Intent intent = new Intent(context, ChatActivity.class);
				intent.putExtras(bundle);
				startActivity(intent);
			}
		});
		// Kept so onPause can stop the header's dot animation along with the footer's.
		jumpingBeans1 = refreshListView.getLoadingLayoutProxy().getJumpingBeans();
		listView = refreshListView.getRefreshableView();
		// The footer is added only once here. endNetData later removes it and sets footerView to
		// null, which allows it to be added again.
		if (listView != null && footerView == null) {
			footerView = LayoutInflater.from(context).inflate(R.layout.footer, null);
			footerTitle = (TextView) footerView.findViewById(R.id.footer_title);
			jumpingBeans2 = JumpingBeans.with(footerTitle).appendJumpingDots().build();
			listView.addFooterView(footerView);
		}
		refreshListView.setOnRefreshListener(new PullToRefreshBase.OnRefreshListener<PinnedSectionListView>() {
			@Override
			public void onRefresh(PullToRefreshBase<PinnedSectionListView> refreshView) {
				// Routes the very first refresh to the cache. Every later pull goes to the server
				// through pullToRefresh().
				if (!isConnect) {
					initNetData();
				} else {
					pullToRefresh();
				}
			}
		});
		llytRefresh = (RelativeLayout) findViewById(com.xd.publicopinion.yqt.R.id.refresh);
		loading = (ProgressBar) parent.findViewById(com.xd.publicopinion.yqt.R.id.loading);
		info = (TextView) parent.findViewById(butterknife.R.id.info);
		llytRefresh.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// Disabled so repeated taps don't fire parallel loads. setData and notGotNetData
				// re-enable it.
				llytRefresh.setEnabled(false);
				loading.setVisibility(View.VISIBLE);
				pullToRefresh();
			}
		});
		select_layout = (LinearLayout) parent.findViewById(com.xd.publicopinion.yqt.R.id.select_layout);
		LinearLayout llyt_date = (LinearLayout) parent.findViewById(com.xd.publicopinion.yqt.R.id.llyt_date);
		LinearLayout llyt_level = (LinearLayout) parent.findViewById(R.id.llyt_level);
		if(fromH5){
			llyt_date.setVisibility(View.GONE);
		}else{
			llyt_date.setVisibility(View.VISIBLE);
		}
		llyt_date.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				showDialogFragment(0);
			}
		});
		LinearLayout llyt_source = (LinearLayout) parent.findViewById(com.xd.publicopinion.yqt.R.id.llyt_source);
		llyt_source.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				showDialogFragment(1);
			}
		});
		LinearLayout llyt_attribute = (LinearLayout) parent.findViewById(com.xd.publicopinion.yqt.R.id.llyt_attribute);
		llyt_attribute.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				showDialogFragment(2);
			}
		});
		llyt_level.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				showDialogFragment(3);
			}
		});
	}
	/**
	 * Opens a filter dialog for the given position: 0 date, 1 source, 2 attribute, 3 media level.
	 * Each dialog's callback writes its choice into warnCondition and reloads only when the value
	 * changed.
	 */
	public void showDialogFragment(int position) {
		// An UNSPECIFIED spec lets select_layout report the height its content wants, even if it
		// has not been laid out yet.
		int w = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED);
		int h = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED);
		select_layout.measure(w, h);
		int select_layout_heigh = select_layout.getMeasuredHeight();
		// getHeight() is the laid-out height. It is 0 before the first layout pass, and then only
		// sentiFilterHeight is passed on.
		int monitor_flag_hide = sentiFilterHeight + select_layout.getHeight();

		Bundle bundle = new Bundle();
		if(Build.VERSION.SDK_INT <26){
			bundle.putInt("select_layout_heigh", select_layout_heigh);
		}else{
			bundle.putInt("select_layout_heigh", select_layout_heigh);
		}
		bundle.putInt("verticalSlideOffset", 0);
		bundle.putInt("sentiFilterHeight", monitor_flag_hide);
		if(position==0){
			bundle.putString("type",Utils.checkEmpty("1"));
			bundle.putBoolean("monitor_flag_hide",false);
			bundle.putBoolean("isformWarn",true);
			String time = warnCondition != null ? Utils.checkEmpty(warnCondition.getTimeDomain() + "") : "";
			bundle.putString("date",time);
			bundle.putString("keywordId",keywordId);
			String startTime = warnCondition != null ? Utils.checkEmpty(warnCondition.getStartTime()): "";
			bundle.putString("startTime",startTime);
			String endTime = warnCondition != null ? Utils.checkEmpty(warnCondition.getEndTime()): "";
			bundle.putString("endTime",endTime);
			// toIntOrZero turns a missing or non-numeric setting into 0 before it is sent as the
			// dialog's month limit.
			int province_month_time = Utils.checkEmptyInt(CommonManager.toIntOrZero(CommonManager.getProvinceMonthTime()));
			bundle.putInt("maxMonth",province_month_time);
			SentiDateFragment fragment = SentiDateFragment.init(bundle);
			fragment.setOnSelectedDate(new SentiDateFragment.OnDateSelectedListener() {
				@Override
				public void onSelected(boolean isSelected, String data,String dateWord) {
					if (isSelected) {
						// Compares as strings, so timeDomain 7 matches a selection of "7" and
						// nothing is reloaded.
						if (CommonManager.isEqualNonEmpty(warnCondition.getTimeDomain() + "", data)) {
							// 选项没有变化
						} else {
							// parseInt throws if the dialog returns non-numeric text. Resetting
							// daysAgo to 1 drops any span computed earlier by setDate.
							warnCondition.setTimeDomain(Integer.parseInt(Utils.checkEmpty(data)));
							daysAgo = 1;
							tv_date.setText(dateWord);
							pullToRefresh();
						}
					}
					// Runs whether or not a choice was made, so the arrow and color set when the
					// dialog opened always return to the idle state.
					Utils.setTextViewDrawableRight(getActivity(), tv_date, R.drawable.ic_senti_off);
					tv_date.setTextColor(getResources().getColor(R.color.color_333333));
				}
			});
			Utils.setTextViewDrawableRight(getActivity(), tv_date, R.drawable.ic_senti_on);
			tv_date.setTextColor(getResources().getColor(R.color.color_new_main));
			fragment.show(getChildFragmentManager(), "filter");

		}else if(position==1){
			bundle.putBoolean("monitor_flag_hide",false);
			// Passes the previous selection so the dialog can pre-check it. The key is omitted the
			// first time.
			if(warnCondition.getOriginTypeFirst()!=null)
				bundle.putString("originTypeFirstList",warnCondition.getOriginTypeFirst());
			SentiWarnSourceFragment fragment = SentiWarnSourceFragment.init(bundle);
			fragment.setOnSelectedSource(new SentiWarnSourceFragment.OnSelectedSourceListener() {
				@Override
				public void onSourceSelected(boolean isSelected, ArrayList<String> headList, ArrayList<String> selectedList,ArrayList<String> flagList, String data) {
					if(isSelected){
						// Turns the list's toString form into a plain comma list: ["news",
						// "forum"] prints as "[news, forum]" and is stored as "news,forum". An
						// empty list is stored as "".
						String loc = headList.toString();
						loc = loc.replace("[", "");
						loc = loc.replace("]", "");
						loc = loc.replace(", ", ",");
						warnCondition.setOriginTypeFirst(loc);
						tv_source.setText(data);
						pullToRefresh();
					}
					Utils.setTextViewDrawableRight(getActivity(), tv_source, R.drawable.ic_senti_off);
					tv_source.setTextColor(getResources().getColor(R.color.color_333333));
				}
			});
			Utils.setTextViewDrawableRight(getActivity(), tv_source, R.drawable.ic_senti_on);
			tv_source.setTextColor(getResources().getColor(R.color.color_new_main));
			fragment.show(getChildFragmentManager(), "filter");

		}else if(position==2){
			bundle.putBoolean("monitor_flag_hide",false);
			bundle.putBoolean("isformWarn",true);
			bundle.putString("type","1");
			// Lets the attribute dialog see the current date span, whether set to 1 by the date
			// dialog or computed by setDate.
			bundle.putInt("daysAgo",Utils.checkEmptyInt(daysAgo));
			bundle.putString("options",Utils.checkEmpty(warnCondition.getOptions()));
			SentiAttributeFragment fragment = SentiAttributeFragment.init(bundle);
			fragment.setOnSelectedSort(new SentiAttributeFragment.OnAttributeSelectedListener() {
				@Override
				public void onAttributeSelected(boolean isSelected, String data, String data1,String dateWord) {
					if(isSelected){
						if (CommonManager.isEqualNonEmpty(warnCondition.getOptions(), data)) {
							// 选项没有变化
						} else {
							warnCondition.setOptions(Utils.checkEmpty(data));
							tv_attribute.setText(Utils.checkEmpty(dateWord));
							pullToRefresh();
						}
					}
					Utils.setTextViewDrawableRight(getActivity(), tv_attribute, R.drawable.ic_senti_off);
					tv_attribute.setTextColor(getResources().getColor(R.color.color_333333));
				}
			});
			Utils.setTextViewDrawableRight(getActivity(), tv_attribute, R.drawable.ic_senti_on);
			tv_attribute.setTextColor(getResources().getColor(R.color.color_new_main));
			fragment.show(getChildFragmentManager(), "filter");

		}else if(position==3){
			bundle.putBoolean("monitor_flag_hide",false);
			bundle.putBoolean("isformWarn",true);
			// mediaLevel is numeric, so it is concatenated to text for the dialog and parsed back
			// with parseInt when the dialog returns.
			bundle.putString("options",Utils.checkEmpty(warnCondition.getMediaLevel()+""));
			SentiMediaFragment fragment = SentiMediaFragment.init(bundle);
			fragment.setOnSelectedSort(new SentiMediaFragment.AttributeSelectListener() {
				@Override
				public void onSelected(boolean isSelected, String data, String data1,String dateWord) {
					if(isSelected){
						if (CommonManager.isEqualNonEmpty(data, warnCondition.getMediaLevel()+"")) {
							// 选项没有变化
						} else {
							tv_level.setText(Utils.checkEmpty(dateWord));
							warnCondition.setMediaLevel(Integer.parseInt(data));
							pullToRefresh();
						}
					}
					Utils.setTextViewDrawableRight(getActivity(), tv_level, R.drawable.ic_senti_off);
					tv_level.setTextColor(getResources().getColor(R.color.color_333333));
				}
			});
			Utils.setTextViewDrawableRight(getActivity(), tv_level, R.drawable.ic_senti_on);
			tv_level.setTextColor(getResources().getColor(R.color.color_new_main));
			fragment.show(getChildFragmentManager(), "filter");

		}
	}
	@Override
	public void getIntentData() {
		super.getIntentData();
		// Read from intentBundle with a default of true, while sentiFilterHeight and warnType come
		// from getArguments().
		isFromNavi = intentBundle.getBoolean("isFromNavi", true);
		sentiFilterHeight=getArguments().getInt("sentiFilterHeight",0);
		warnType=getArguments().getInt("warnType",0);
		// The same warnType both selects the server's warning mode and forms the event tag.
		warnCondition.setWarningMode(getArguments().getInt("warnType",0));
		startTime = intentBundle.getString("startTime", "");
		endTime = intentBundle.getString("endTime", "");
		fromH5 = intentBundle.getBoolean("fromH5", false);

		warnCondition.setStartTime(startTime);
		warnCondition.setEndTime(endTime);
		if(fromH5){
			// H5 entries carry an explicit range, so they use timeDomain 11. setDate uses the same
			// value together with explicit start and end times.
			warnCondition.setTimeDomain(11);
		}
	}

	@Override
	public void onClick(View v) {
	}

	@Override
	public void initIntent() {

	}

	@Override
	public void initListener() {
	}

	/**
	 * Puts paging back to the first cached load: cache mode, replace on next result, no further
	 * pages.
	 */
	@Override
	public void initLoading() {
		isConnect = false;
		isRefresh = true;
		isEnd = true;
		if (page != null)
			page = 1;
		if (pagesize != null)
			pagesize = 20;
	}

	/**
	 * Loads one page, from the preference cache while isConnect is false and from the server
	 * otherwise. Every path that reaches a result ends in processNetResult.
	 */
	private void initNetData() {
		if(fromH5){
			// H5 entries add their range to the key, so each range is cached separately from the
			// default list.
			httpCacheUrl = AppConstants.systemApiUrl + "warnSearchJson/v2/warning/searchList.xhtml?"+ "userEncode=" + UserSession.getUserEncode2()+
					"&startTime="+startTime+"&endTime="+endTime;
		}else{
			httpCacheUrl = AppConstants.systemApiUrl + "warnSearchJson/v2/warning/searchList.xhtml?"+ "userEncode=" + UserSession.getUserEncode2();

		}
		if (!isConnect) {
			// Cache results are used only when they hold at least one item. A missing or empty
			// cache entry leaves the list as it is until the network load replaces it.
			ReportSubscriber<SentimentLists> sub = new ReportSubscriber<SentimentLists>() {
				@Override
				public void onCompleted() {

				}

				@Override
				public void onError(Throwable ex) {

				}

				@Override
				public void onNext(SentimentLists result) {
					if (result != null && result.getSeachKeywordList() != null && result.getSeachKeywordList().size() > 0)
						processNetResult(result);
				}
			};
			// Reads and parses the cache on the io scheduler and delivers the result on the main
			// thread, where processNetResult touches views.
			Observable.create(new Observable.OnSubscribe<SentimentLists>() {
				@Override
				public void call(rx.Subscriber<? super SentimentLists> resultSubscriber) {
					String json = CommonManager.getPrefString(CommonManager.httpPrefName, httpCacheUrl, "");
					SentimentLists result = new Gson().fromJson(json, SentimentLists.class);
					resultSubscriber.onNext(result);
					resultSubscriber.onCompleted();
				}
			}).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(sub);
			// Queues the online query right after the cache read is subscribed. listToTop scrolls
			// to the top and then posts the pullToRefresh runnable.
			if (!isConnect && timeHandler != null && listToTop != null)
				timeHandler.post(listToTop);// 在线查询
		} else {
			if (!CommonManager.isNetworkConnected()) {
				CommonManager.showShortToast(AppConstants.networkStatusMessage);
				// abortNetData rolls back a load-more page and ends the refresh animation, so the
				// list does not stay stuck in loading.
				abortNetData();
				return;
			}
			if (!CommonManager.checkDeviceAndConnectivity()) {
				abortNetData();
				return;
			}
			if (pagesize == null)
				pagesize = 20;
			if (page == null)
				page = 1;
			// The server gets the current page, the page size and the whole filter as JSON. A
			// change to any warnCondition field changes the query.
			String[][] params = {{"page", page + ""}, {"pagesize", pagesize + ""}, {"warnSearchJson", Utils.beanToJson(warnCondition)+""}};
			Map<String, String> map = UrlSigner.getInstance().buildUnsignedParamMap(params);
			ResultSubscriber<SentimentLists> stringObservable = new ResultSubscriber<SentimentLists>() {
				@Override
				public void onError(Throwable e) {
					e.printStackTrace();
					// Passing null lets processNetResult treat a failed request like an empty one,
					// so the retry panel shows and the spinner stops.
					processNetResult(null);
				}

				@Override
				public void onNext(SentimentLists result) {
					processNetResult(result);
				}

				@Override
				public void onCompleted() {

				}
			};

			ApiClient.getDefaultInstance().fetchTodayWarnList( stringObservable,map);
		}
	}

	/**
	 * Restarts the list from page 1 over the network and stamps the header with the current time.
	 * It does nothing before initContent has found the list view.
	 */
	private void pullToRefresh() {
		if (refreshListView != null) {
			refreshListView.smoothScrollTo();
			String label = DateUtils.formatDateTime(context.getApplicationContext(), System.currentTimeMillis(),
					DateUtils.FORMAT_SHOW_TIME | DateUtils.FORMAT_SHOW_DATE | DateUtils.FORMAT_ABBREV_ALL);
			refreshListView.getLoadingLayoutProxy().setLastUpdatedLabel(label);
			isConnect = true;
			isRefresh = true;
			isEnd = true;
			page = 1;
			// Setting maxpage to 1 makes isEnd true until the response reports more pages.
			maxpage = 1;
			initNetData();
		}
	}
	/**
	 * For an aborted load-more, whose page was already incremented, it steps back one page and
	 * marks loading finished. For example page 3 becomes 2, so the next scroll asks for page 3
	 * again. Refreshes keep page 1.
	 */
	private void abortNetData() {
		if (!isRefresh && adapter != null && !adapter.isLoadFinished()) {
			page--;
			adapter.setLoadFinished(true);
		}
		pullToRefreshComplete();
	}

	private void pullToRefreshComplete() {
		if (refreshListView != null) {
			refreshListView.onRefreshComplete();
			refreshListView.smoothScrollBack();
		}
	}

	/**
	 * Applies a cached, network or event-supplied response. It updates maxpage, the total and the
	 * message, caches page 1, then calls setData and endNetData.
	 */
	private void processNetResult(SentimentLists result) {
		List<SentiNews> items = new ArrayList<>();
		if (result != null) {
			if (CommonManager.isEqualNonEmpty(result.getCode(), AppConstants.successCode)) {
				isNeedPersonalSolr=String.valueOf(result.getIsNeedPersonalSolr());
				// A missing or non-positive maxpage keeps the previous value, so paging is not cut
				// short by a bad field.
				if (result.getMaxpage() != null && result.getMaxpage() > 0) {
					maxpage = result.getMaxpage();
					if (adapter != null)
						adapter.setMaxPage(maxpage);
				}
				// Only page 1 is cached, together with a timestamp under the key plus "-refresh".
				// Later pages are never written.
				if (Utils.checkEmptyInt(page) == 1) {
					String searchResult = new Gson().toJson(result);
					CommonManager.putStringPref(CommonManager.httpPrefName, httpCacheUrl, searchResult);
					CommonManager.putStringPref(CommonManager.tempPrefName, httpCacheUrl + "-refresh",
							System.currentTimeMillis() + "");
				}
				// Only network page 1 clears the old rows. Cached results leave any rows already
				// shown.
				if (isConnect && Utils.checkEmptyInt(page) == 1 && adapter != null)
					adapter.getList().clear();
				items = result.getSeachKeywordList();
				allNum = Utils.checkEmptyInt(result.getTotalCount());
				tv_all.setText(allNum+"条");
				message = Utils.checkEmpty(result.getMessage());
				if(!CommonManager.isListNotEmpty(items))
					message = "暂无数据";
			} else {
				tv_all.setText("0条");
				message = Utils.checkEmpty(result.getMessage());
				// When the handler accepts the error code during a network load, the message is
				// emptied, so notGotNetData shows its default text.
				if (isConnect && CommonManager.handleResponseCode(result.getCode(), result.getMessage(), false))
					message = "";
			}
		}
		// Captured because setData resets isRefresh to false, while the page rollback below needs
		// the value from before that call.
		boolean wasRefresh = isRefresh;
		setData(isRefresh, items);
		// With page 2 and maxpage 5, isEnd is false and scrolling may load page 3. With page 5 it
		// becomes true.
		isEnd = Utils.checkEmptyInt(page) >= Utils.checkEmptyInt(maxpage);
		// An empty load-more undoes its page increment. For example page 4 with no items goes back
		// to 3.
		if (!CommonManager.isListNotEmpty(items) && !wasRefresh)
			page--;
		endNetData();

	}

	/**
	 * Marks loading finished, then shows the footer while more pages remain and removes it once
	 * isEnd is true.
	 */
	private void endNetData() {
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

	/**
	 * With no adapter or during a refresh, it replaces the list or shows the retry panel.
	 * Otherwise it appends items to the existing adapter.
	 */
	public void setData(boolean isRefresh, List<SentiNews> items) {
		if (adapter == null || isRefresh) {
			// Cleared first, so results arriving after this one are appended unless another
			// refresh sets it again.
			this.isRefresh = false;
			// Both parts reduce to the list being empty, so any empty refresh shows the retry
			// panel and keeps the old rows.
			if ((!CommonManager.isListNotEmpty(items) && isConnect) || !CommonManager.isListNotEmpty(items)) {
				notGotNetData();
			} else {
				if (adapter != null) {
					if (isRefresh) {
						adapter.setList(items);
						loading.setVisibility(View.GONE);
						llytRefresh.setEnabled(true);
						llytRefresh.setVisibility(View.GONE);
					}
				} else {
					// The adapter is built only once, on the first non-empty result. Its tag
					// matches the one used to filter events.
					adapter = new SentiNewsAdapter2(getActivity(),"warningFragment_"+warnType);
					adapter.setListener(new OnConditionChangeListener() {
						@Override
						public void onConditionChanged() {
							// Keeps the adapter's copy of the filter JSON current whenever the
							// adapter reports a condition change.
							adapter.setWarnCondition(Utils.beanToJson(warnCondition));
						}
					});
					if(CommonManager.isSimpleMode()){
						adapter.setSimple(true);
					}else{
						adapter.setSimple(false);
					}
					adapter.setFontSize(Utils.checkEmptyInt(process));
					adapter.setList(items);
					listView.setAdapter(adapter);
					refreshListView.setOnScrollListener(new AbsListView.OnScrollListener() {
						@Override
						public void onScrollStateChanged(AbsListView view, int scrollState) {
						}

						@Override
						public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int arg3) {
							// Starts a load-more only when no refresh is pending, the previous
							// load has finished and pages remain. Near the bottom, with 20 rows
							// and 8 visible, it triggers once firstVisibleItem exceeds 13.
							if ((adapter != null && !WarningFragment.this.isRefresh
									&& Utils.checkEmptyInt(page) <= Utils.checkEmptyInt(maxpage)
									&& adapter.isLoadFinished()) && firstVisibleItem > (adapter.getCount()
									- visibleItemCount + 1 + 0) && !isEnd) {
								page++;
								// Marked unfinished before the request, so further scroll
								// callbacks cannot start the same page twice.
								adapter.setLoadFinished(false);
								isConnect = true;
								initNetData();
							}
						}
					});
					loading.setVisibility(View.GONE);
					llytRefresh.setEnabled(true);
					llytRefresh.setVisibility(View.GONE);
				}
			}
		} else {
			if(adapter!=null)
				adapter.addList(items);
		}
	}

	/**
	 * Shows the retry panel with the server's message, or with a default when that message is
	 * empty.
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

	@Override
	public void onResume() {
		super.onResume();
		// onPause stops the footer dots, so they are rebuilt here to animate again.
		if (footerTitle != null)
			jumpingBeans2 = JumpingBeans.with(footerTitle).appendJumpingDots().build();
		if (adapter != null)
			adapter.notifyDataSetChanged();
	}

	@Override
	public void onPause() {
		super.onPause();
		if (jumpingBeans1 != null && jumpingBeans2 != null) {
			jumpingBeans1.stopJumping();
			jumpingBeans2.stopJumping();
		}
	}

	/**
	 * Scrolls to the first row and then queues the pullToRefresh runnable, which moves from the
	 * cached view to the network query.
	 */
	public Runnable listToTop = new Runnable() {
		@Override
		public void run() {
			if (listView != null)
				listView.setSelection(0);
			if (timeHandler != null && pullToRefresh != null && listToTop != null) {
				timeHandler.postDelayed(pullToRefresh, 0);
				timeHandler.removeCallbacksAndMessages(listToTop);
			}
		}
	};

	public Runnable pullToRefresh = new Runnable() {
		@Override
		public void run() {
			pullToRefresh();
			if (timeHandler != null)
				timeHandler.removeCallbacksAndMessages(pullToRefresh);
		}
	};

	/**
	 * Handles a next page that another component has already fetched for this list's tag. It
	 * advances page and applies the page as network data.
	 */
	@Subscribe
	public void addData(AddNewSentiDataEvent event){
		if(event!=null&&event.getSentiListType()!=null&&CommonManager.isEqualNonEmpty(event.getSentiListType().toString(),"warningFragment_"+warnType)){
			if(event.getSentimentLists()!=null && adapter!=null){
				page++;
				adapter.setLoadFinished(false);
				isConnect = true;
				// isRefresh is normally false here, so the items are appended rather than
				// replacing the list.
				processNetResult(event.getSentimentLists());
			}
		}
	}

	/**
	 * 删除重复数据，减少allNum
	 * @param event
	 */
	@Subscribe
	public void delSenti(DelSentiNewsEvent event){
		// Applies only when the event's keywordId matches the one stored from the last list
		// action.
		if(CommonManager.isEqualNonEmpty(event.keywordId,keywordId)) {
			allNum = allNum - event.repeatNum;
			// Clamped so the total never shows a negative count. For example 5 minus 8 is shown as
			// 0.
			if (Utils.checkEmptyInt(allNum) < 0)
				allNum = 0;
			tv_all.setText(Utils.checkEmptyInt(allNum)+"条");
		}
	}
	@Subscribe
	public void setDate(SetDateEvent eventMsg){
		// Only events tagged "WarnAllActivity" change this list's range. The range is stored as a
		// custom time domain and the list reloads.
		if("WarnAllActivity".equals(eventMsg.keywordId)){
			warnCondition.setStartTime(eventMsg.startTime);
			warnCondition.setEndTime(eventMsg.endTime);
			warnCondition.setTimeDomain(11);
			tv_date.setText("自定义");
			Date startDate = CommonManager.parseDate(eventMsg.startTime, CommonManager.FORMAT_DATE_TIME);
			Date endDate = CommonManager.parseDate(eventMsg.endTime, CommonManager.FORMAT_DATE_TIME);
			long start = startDate.getTime();
			long end = endDate.getTime();
			// Whole days, rounded down: a span of 36 hours is 129,600,000 ms, and 129,600,000 /
			// 86,400,000 is 1.
			daysAgo = (int) ((end - start) / (60 * 60 * 24 * 1000));
			pullToRefresh();
		}
	}
	/**
	 * 处理列表操作事件：收藏、素材、分享、字号设置与已读刷新
	 * @param eventMsg
	 */
	@Subscribe
	public void updateMsg(EventMsg eventMsg) {
		if (eventMsg != null&&!TextUtils.isEmpty(eventMsg.getFlag())) {
			if(eventMsg.getFlag().equals("warn_list_oper_add_favorite")){
				// Each action branch checks the event's source against this instance's tag, so
				// other lists' clicks are ignored.
				if(CommonManager.isEqualNonEmpty(eventMsg.getFrom(),"warningFragment_"+warnType)){
					// Records which action is in progress for onGetDetailListSuccess.
					this.observerFlag=eventMsg.getFlag();
					if(eventMsg.getMsg()!=null&&eventMsg.getMsg() instanceof SentiNews){
						SentiNews sentiNews = (SentiNews) eventMsg.getMsg();
						if(sentiNews!=null){
							keyword = sentiNews.getKeyword();
							keywordId = sentiNews.getKeywordId();
							sameCount=sentiNews.getSameCount();
							this.id = Utils.checkEmpty(sentiNews.getIndexId());
							this.customFlag1 = Utils.checkEmptyInt(sentiNews.getCustomFlag1());
							if(presenter!=null) {
								// The presenter's reply reaches the list callbacks below. The
								// stored fields then supply the item for addFavorite or addBrief.
								presenter.getFavoriteList("2");
							}
						}
					}
				}
			}else if(eventMsg.getFlag().equals("warn_list_oper_add_material")){
				//添加素材
				if(CommonManager.isEqualNonEmpty(eventMsg.getFrom(),"warningFragment_"+warnType)){
					this.observerFlag=eventMsg.getFlag();
					if(eventMsg.getMsg()!=null&&eventMsg.getMsg() instanceof SentiNews){
						SentiNews sentiNews = (SentiNews) eventMsg.getMsg();
						if(sentiNews!=null){
							keyword = sentiNews.getKeyword();
							keywordId = sentiNews.getKeywordId();
							sameCount=Utils.checkEmptyInt(sentiNews.getSameCount());
							this.id = Utils.checkEmpty(sentiNews.getIndexId());
							this.customFlag1 = Utils.checkEmptyInt(sentiNews.getCustomFlag1());
							if(presenter!=null) {
								// Same stored context as the favorite branch, but the request
								// argument is "1" instead of "2".
								presenter.getFavoriteList("1");
							}
						}
					}
				}
			}else if(eventMsg.getFlag().equals("warn_list_oper_share")){
				//分享
				if(CommonManager.isEqualNonEmpty(eventMsg.getFrom(),"warningFragment_"+warnType)){
					this.observerFlag=eventMsg.getFlag();
					if(eventMsg.getMsg()!=null&&eventMsg.getMsg() instanceof SentiNews){
						SentiNews sentiNews = (SentiNews) eventMsg.getMsg();
						if(sentiNews!=null){
							// Unlike the favorite and material branches, this branch does not
							// update keyword or keywordId. referenceKeywords is taken from the
							// shared item itself.
							sameCount=Utils.checkEmptyInt(sentiNews.getSameCount());
							this.id = Utils.checkEmpty(sentiNews.getIndexId());
							this.customFlag1 = Utils.checkEmptyInt(sentiNews.getCustomFlag1());
							String shareTitle="";
							String shareContent="";
							// isType picks the share text. For 1 it uses title and content, for 2
							// the comment text or the author, for 3 the title with the web link as
							// content. Other values leave both empty.
							if(Utils.checkEmptyInt(sentiNews.getIsType())==1){
								shareTitle=CommonManager.htmlToText(sentiNews.getTitle());
								shareContent=CommonManager.htmlToText(sentiNews.getContent());
							}else if(Utils.checkEmptyInt(sentiNews.getIsType())==2){
								//评论
								if(sentiNews.getCommentPojo()!=null){
									shareTitle=CommonManager.htmlToText(sentiNews.getCommentPojo().getCommentContent());
								}else{
									shareTitle=CommonManager.htmlToText(sentiNews.getAuthor());
								}
								shareContent=CommonManager.htmlToText(sentiNews.getContent());
							}else if(Utils.checkEmptyInt(sentiNews.getIsType())==3){
								shareTitle=CommonManager.htmlToText(sentiNews.getTitle());
								shareContent=Utils.checkEmpty(sentiNews.getWebLink());

							}
							Intent intent = new Intent(getActivity(), ShareActivity.class);
							intent.putExtra("id", Utils.checkEmpty(  this.id));
							intent.putExtra("referenceKeywords", Utils.checkEmpty(sentiNews.getKeyword()));
							intent.putExtra("videoUrl", Utils.checkEmpty(sentiNews.getVideoUrl()));
							intent.putExtra("smsShare", Utils.checkEmpty(sentiNews.getSmsShare()));
							intent.putExtra("copyContent", Utils.checkEmpty(sentiNews.getCopyContent()));
							intent.putExtra("copyLink", Utils.checkEmpty(sentiNews.getWebLink()));
							intent.putExtra("isNeedPersonalSolr", isNeedPersonalSolr);
							intent.putExtra("keywordId", Utils.checkEmpty(sentiNews.getKeywordId()));
							intent.putExtra("shareContent", Utils.checkEmpty(shareContent));
							intent.putExtra("thirdPartyShare", Utils.checkEmpty(sentiNews.getWebLink()));
							intent.putExtra("sameCount", String.valueOf(Utils.checkEmptyInt(this.sameCount)));
							intent.putExtra("view_flag", "single_share");
							intent.putExtra("customFlag1", Utils.checkEmptyInt(this.customFlag1));
							intent.putExtra("shareTitle", Utils.checkEmpty(shareTitle));
							intent.putExtra("shortTitle", Utils.checkEmpty(sentiNews.getShortTitle()));
							intent.putExtra("origin", Utils.checkEmpty(sentiNews.getOrigin()));
							intent.putExtra("publishTime", Utils.checkEmpty(sentiNews.getPublishTime()));
							intent.putExtra("summary", Utils.checkEmpty(sentiNews.getSummary()));
							intent.putExtra("workTitle", Utils.checkEmpty(sentiNews.getTitle()));
							intent.putExtra("wapLink", Utils.checkEmpty(sentiNews.getWapLink()));
							startActivity(intent);
							// Fades between screens instead of using the default activity
							// transition.
							getActivity().overridePendingTransition(R.anim.fade_in, R.anim.fade_out);// 淡入淡出
						}
					}
				}
			}else if(eventMsg.getFlag().equals("text_size_set")){
				// Ignores messages that are not an Integer. The new size applies to the visible
				// rows at once.
				if (eventMsg.getMsg() != null && eventMsg.getMsg() instanceof Integer) {
					process = (Integer) eventMsg.getMsg();
					if (adapter != null) {
						adapter.setFontSize(process);
						adapter.notifyDataSetChanged();
					}
				}
			}else if(eventMsg.getFlag().equals("warn_list_refresh")) {
				if (CommonManager.isEqualNonEmpty(eventMsg.getFrom(), "warningFragment_"+warnType)) {
					// The event's Set replaces readItemSet. Each position is then checked against
					// the current list, so stale indexes are skipped.
					readItemSet = (Set<Integer>) eventMsg.getMsg();
					for (Integer position : readItemSet) {
						if (position != null) {
							if (adapter != null && CommonManager.isListNotEmpty(adapter.getList())
									&& position >= 0
									&& position <= adapter.getList().size() - 1) {
								adapter.getList().get(position).setReadIdentifies(1);
							}
						}
					}
					adapter.notifyDataSetChanged();
				}
			}
		}
	}

	@Override
	public void onDestroy() {
		// Unregisters before the fragment is torn down, so the bus stops delivering events to it
		// after destruction.
		EventBus.getDefault().unregister(this);
		super.onDestroy();
	}

	@Override
	public void onWarnDetailSuccess(@NotNull NewsDetail newsDetail) {

	}

	@Override
	public void onGetSensitiveSuccess(@NotNull String s, @NotNull CommonResponse successResponse) {

	}

	@Override
	public void onError(Throwable error) {

	}

	@Override
	public void onCodeError(BaseResponse errorResponse) {

	}

	@Override
	public void onEnd() {

	}

	@Override
	public void onGetFavoriteListSuccess(@NotNull CommonResponse listResponse) {
		// Shows the folder picker only when at least one folder exists. Otherwise a toast says
		// none has been created.
		if (listResponse.getDirectoryList() != null &&listResponse.getDirectoryList().size()>0) {
			ArrayList<Favorite> mFavoriteList = listResponse.getDirectoryList();
			if (mFavoriteList != null && mFavoriteList.size() > 0 && presenter != null) {
				presenter.showFavoritePicker(getActivity(),mFavoriteList);
			}
		}else{
			com.jaltero.utils.ToastUtils.showText("未创建收藏夹");
		}
	}

	@Override
	public void onGetBriefListSuccess(@NotNull CommonResponse listResponse) {
		if (listResponse.getDirectoryList() !=null &&listResponse.getDirectoryList().size()>0) {
			if (listResponse.getDirectoryList() != null && listResponse.getDirectoryList().size() > 0 && presenter != null) {
				ArrayList<Favorite> mFavoriteList = listResponse.getDirectoryList();
				presenter.showBriefPicker(getActivity(),mFavoriteList);
			}
		}else{
			com.jaltero.utils.ToastUtils.showText("未创建简报");
		}
	}

	@Override
	public void onGetDetailListSuccess(@NotNull CommonResponse successResponse) {
		if(TextUtils.isEmpty(observerFlag)){

		}else if(observerFlag.equals("warn_list_oper_add_favorite")){

		}else if(observerFlag.equals("warn_list_oper_add_material")){

		}else if(observerFlag.equals("warn_list_oper_share")){
			successResponse.getNews();

		}

	}

	@Override
	public void onSelectedCllectSuccess(@NotNull Favorite mlistBean) {
		// Adds the item stored by the last favorite event to the chosen folder. It reads id,
		// keywordId, sameCount, customFlag1 and keyword from the fields updateMsg filled.
		if (presenter != null) {
			presenter.addFavorite("1",
					String.valueOf(mlistBean.getDirectory()),
					Utils.checkEmpty(this.id),
					"0",
					Utils.checkEmpty(this.keywordId),
					String.valueOf(Utils.checkEmptyInt(this.sameCount)),
					String.valueOf(Utils.checkEmptyInt(this.customFlag1)),
					Utils.checkEmpty(this.keyword));
		}
	}

	@Override
	public void onSelectedBriefSuccess(@NotNull Favorite mlistBean) {

		// Same stored item and argument order as onSelectedCllectSuccess, but it files into a
		// brief and zero-fills a missing directory number.
		if (presenter != null) {
			presenter.addBrief("1",
					String.valueOf(Utils.checkEmptyInt(mlistBean.getDirectory())) ,
					Utils.checkEmpty(this.id),
					"0",
					Utils.checkEmpty(this.keywordId),
					String.valueOf(Utils.checkEmptyInt(this.sameCount)),
					String.valueOf(Utils.checkEmptyInt(this.customFlag1)),
					Utils.checkEmpty(this.keyword));
		}

	}
}
