/*
 * Shows the workbench list of workflow items: a header of per-level counts, a filter bar that
 * exists both as an in-list header and as a pinned copy, and a paged pull-to-refresh list.
 * onCreate starts three requests: level counts for the header, level and category options for the
 * filter dialogs, and the list itself. The first list load reads the cached first page, then
 * listToTop and the pullToRefresh runnable fetch from the network. Filter dialogs, header taps and
 * SetDateEvent change the shared filter fields and post listToTop, which reloads from page 1.
 * processNetResult, setData and endNetData then rebuild or extend the adapter, adjust page and
 * maxpage, and show or remove the footer.
 */
package com.jaltero.yq.fragment;

import android.os.Bundle;
import android.text.format.DateUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.AdapterView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import com.google.gson.Gson;
import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.xd.publicopinion.R;
import com.jaltero.manager.CommonManager;
import com.jaltero.pojo.CheckItem;
import com.jaltero.pojo.CommonResult;
import com.jaltero.pojo.IdName;
import com.jaltero.pojo.WorkflowLists;
import com.jaltero.pojo.WorkflowNews;
import com.jaltero.pojo.event.NaviContainerBackEvent;
import com.jaltero.pojo.event.SetDateEvent;
import com.jaltero.utils.Utils;
import com.jaltero.yq.activity.WorkNewsDetailActivity;
import com.jaltero.yq.adapter.WorkAdapter;
import com.jaltero.yq.fragment.dialog.WorkConditionFragment;
import com.jaltero.yq.fragment.dialog.WorkDateFragment;
import com.jaltero.yq.fragment.dialog.WorkFilterFragment;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import app.api.ApiClient;
import app.api.UrlSigner;

import app.config.AppConstants;

import app.database.UserSession;

import net.frakbot.jumpingbeans.JumpingBeans;

import rx.Observable;
import rx.Observer;
import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * 工作台模块fragment
 */
public class NaviWorkFragment extends PrivateFragment {
	/**
	 * jumpingBeans1 animates the pull-to-refresh loading label; jumpingBeans2 animates the footer
	 * title and is rebuilt whenever the footer is created or the fragment resumes.
	 */
	private JumpingBeans jumpingBeans1;
	private JumpingBeans jumpingBeans2;
	private PullToRefreshListView refreshListView;
	private RelativeLayout llytRefresh;
	private ProgressBar loading;
	private TextView info, tips;
	private WorkAdapter adapter;
	private ListView listView;
	/**
	 * headerView holds the six level-count slots and headerView1 the in-list copy of the filter
	 * bar. headerView2 is the empty-state row, present only while a network load brings no items.
	 * footerView is the load-more row and becomes null once removed.
	 */
	private View headerView, headerView1, footerView, headerView2;
	/**
	 * topFilterView is the pinned filter bar outside the list, shown only while the in-list copy
	 * has scrolled away. The llyt_* fields and the tv_* fields without _h belong to it; the _h
	 * radio buttons and count belong to headerView1. Both sets are kept showing the same labels.
	 */
	private LinearLayout topFilterView, llyt_date, llyt_grade, llyt_type, llyt_status;
	private TextView tv_type_count0, tv_type_name0, tv_type_count1, tv_type_name1, tv_type_count2, tv_type_name2,
			tv_type_count3, tv_type_name3, tv_type_count4, tv_type_name4, tv_type_count5, tv_type_name5;
	private TextView tv_all_count, tv_all_count_h, footerTitle;
	private RadioButton tv_date, tv_grade, tv_type, tv_status;
	private RadioButton tv_date_h, tv_grade_h, tv_type_h, tv_status_h;
	// 页面标记
	private int page, pagesize, maxpage;
	// 是否下拉刷新
	private boolean isRefresh;
	// 是否到结尾
	private boolean isEnd;
	// 是否有网络数据或只有缓存数据
	private boolean isConnect;
	/**
	 * message is the text of the empty-state header, and processNetResult overwrites it on
	 * failure. newCacheUrl is the preference key under which the first page is cached.
	 */
	private String message = "暂无数据", newCacheUrl;
	private boolean isEmptyMessage = true;
	/**
	 * When the first visible list position is greater than this value, onScroll shows the pinned
	 * filter bar.
	 */
	private int filterViewPosition = 1;
	private boolean isStickyTop = false;
	/**
	 * isSmooth is set by taps on the in-list filter bar and cleared once onScroll reports the bar
	 * pinned.
	 */
	private boolean isSmooth = false;
	private int filterPosition = -1;
	private boolean isFromNavi=false;
	private List<CheckItem> wkLevel = new ArrayList<>();//工作台列表等级【重要程度】
	private List<CheckItem> wkCategory = new ArrayList<>();//工作台列表类型
	private List<CheckItem> wkfilter = new ArrayList<>();//工作台列表筛选【已办结、未办结】
	/**
	 * These filters are sent with each list request. timeDomain 0 is labelled "全部", and -1 marks a
	 * custom range from SetDateEvent whose bounds are startTime and endTime. Dialogs and
	 * refreshGrade change these fields, then post listToTop to reload from page 1.
	 */
	private int timeDomain = 0;
	private int levelType = 0;
	private int categoryType = 0;
	private int filterType = 0;
	private int orderBy = 0;
	private String startTime = "", endTime = "";

	/**
	 * Copies the caller's bundle into a fresh arguments bundle, so later puts on the caller's
	 * bundle do not reach the fragment.
	 */
	public static NaviWorkFragment init(Bundle bundle) {
		NaviWorkFragment fragment = new NaviWorkFragment();
		Bundle args = new Bundle();
		args.putAll(bundle);
		fragment.setArguments(args);
		return fragment;
	}

	@Override
	public void getIntentData() {
		super.getIntentData();
		// When true, initContent hides the back button.
		isFromNavi = intentBundle.getBoolean("isFromNavi",false);
	}

	@Override
	public void initLoading() {
		super.initLoading();
		isConnect = false;
		isRefresh = true;
		isEnd = true;
		page = 1;
		pagesize = 20;
	}
	
	@Override
	public View onCreate(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		// Order matters: the views must exist before the three requests start, because their
		// callbacks write into the header slots, the filter lists and the list adapter.
		super.onCreate(inflater, container, savedInstanceState);
		parent = inflater.inflate(R.layout.fragment_navi_work, container, false);
		initHeader();
		initContent();
		initCountNetData();
		initConditionNetData();
		initNetData();
		return parent;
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
		if (footerTitle != null) {
			// Rebuilds the footer animation stopped in onPause. footerTitle stays set even after
			// the footer is removed.
			jumpingBeans2 = JumpingBeans.with(footerTitle).appendJumpingDots().build();
		}
		if (adapter != null) {
			adapter.notifyDataSetChanged();
		}
		// EventBus rejects a second registration of the same subscriber, hence the check. onStop
		// undoes it, so SetDateEvent is handled between onResume and onStop.
		if (!EventBus.getDefault().isRegistered(this)) {
			EventBus.getDefault().register(this);
		}
	}

	@Override
	public void onStop() {
		super.onStop();
		EventBus.getDefault().unregister(this);
	}

	private void initContent() {
		TextView title = (TextView) parent.findViewById(butterknife.R.id.title);
		title.setText("工作台");
		TextView back = (TextView) parent.findViewById(com.xd.publicopinion.yqt.R.id.back);
		
		
		Utils.setBackTextView(getActivity(), back);
		back.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				EventBus.getDefault().post(new NaviContainerBackEvent());
			}
		});
		// When opened from the navigation, the back button keeps its place in the layout but is
		// hidden.
		if(isFromNavi){
			back.setVisibility(View.INVISIBLE);
		}else{
			back.setVisibility(View.VISIBLE);
		}
		
		refreshListView = (PullToRefreshListView) parent.findViewById(R.id.list);
		// jumpingBeans1 comes from the library's loading layout proxy, not from this fragment's
		// layout.
		jumpingBeans1 = refreshListView.getLoadingLayoutProxy().getJumpingBeans();
		listView = refreshListView.getRefreshableView();

		topFilterView = (LinearLayout) parent.findViewById(R.id.filter_layout);
		llyt_date = (LinearLayout) parent.findViewById(com.xd.publicopinion.yqt.R.id.llyt_date);
		llyt_grade = (LinearLayout) parent.findViewById(com.xd.publicopinion.yqt.R.id.llyt_grade);
		llyt_type = (LinearLayout) parent.findViewById(com.xd.publicopinion.yqt.R.id.llyt_type);
		llyt_status = (LinearLayout) parent.findViewById(com.xd.publicopinion.yqt.R.id.llyt_status);
		tv_date = (RadioButton) parent.findViewById(com.xd.publicopinion.yqt.R.id.tv_date);
		tv_grade = (RadioButton) parent.findViewById(com.xd.publicopinion.yqt.R.id.tv_grade);
		tv_type = (RadioButton) parent.findViewById(com.xd.publicopinion.yqt.R.id.tv_type);
		tv_status = (RadioButton) parent.findViewById(com.xd.publicopinion.yqt.R.id.tv_status);
		tv_all_count = (TextView) parent.findViewById(com.xd.publicopinion.yqt.R.id.tv_all_count);

		// Each header and the footer is created only once; on a later pass the existing views are
		// kept.
		if (listView != null) {
			if (footerView == null) {
				// The footer shows below the rows while more pages remain; endNetData removes it
				// when the last page is reached.
				footerView = LayoutInflater.from(context).inflate(R.layout.footer, null);
				footerTitle = (TextView) footerView.findViewById(R.id.footer_title);
				jumpingBeans2 = JumpingBeans.with(footerTitle).appendJumpingDots().build();
				listView.addFooterView(footerView);
			}
			if (headerView == null) {
				// Six count slots, filled by initCountNetData by level type 0 to 5. Tapping a
				// count filters the list by that level through refreshGrade.
				headerView = LayoutInflater.from(context).inflate(R.layout.layout_workflow_header, null);
				listView.addHeaderView(headerView);
				tv_type_count0 = (TextView) headerView.findViewById(R.id.tv_type_count0);
				tv_type_count0.setOnClickListener(new View.OnClickListener() {
					@Override
					public void onClick(View v) {
						refreshGrade(0);
					}
				});
				tv_type_name0 = (TextView) headerView.findViewById(R.id.tv_type_name0);
				tv_type_count1 = (TextView) headerView.findViewById(R.id.tv_type_count1);
				tv_type_name1 = (TextView) headerView.findViewById(R.id.tv_type_name1);
				tv_type_count2 = (TextView) headerView.findViewById(R.id.tv_type_count2);
				tv_type_name2 = (TextView) headerView.findViewById(R.id.tv_type_name2);
				tv_type_count3 = (TextView) headerView.findViewById(R.id.tv_type_count3);
				tv_type_name3 = (TextView) headerView.findViewById(R.id.tv_type_name3);
				tv_type_count4 = (TextView) headerView.findViewById(R.id.tv_type_count4);
				tv_type_name4 = (TextView) headerView.findViewById(R.id.tv_type_name4);
				tv_type_count5 = (TextView) headerView.findViewById(R.id.tv_type_count5);
				tv_type_name5 = (TextView) headerView.findViewById(R.id.tv_type_name5);
				tv_type_count1.setOnClickListener(new View.OnClickListener() {
					@Override
					public void onClick(View v) {
						refreshGrade(1);
					}
				});
				tv_type_count2.setOnClickListener(new View.OnClickListener() {
					@Override
					public void onClick(View v) {
						refreshGrade(2);
					}
				});
				tv_type_count3.setOnClickListener(new View.OnClickListener() {
					@Override
					public void onClick(View v) {
						refreshGrade(3);
					}
				});
				tv_type_count4.setOnClickListener(new View.OnClickListener() {
					@Override
					public void onClick(View v) {
						refreshGrade(4);
					}
				});
				tv_type_count5.setOnClickListener(new View.OnClickListener() {
					@Override
					public void onClick(View v) {
						refreshGrade(5);
					}
				});
			}
			if (headerView1 == null) {
				// In-list copy of the filter bar. Its handlers first scroll so the pinned bar
				// takes its place, then open the same dialog as the pinned bar.
				headerView1 = LayoutInflater.from(context).inflate(R.layout.layout_workflow_filter, null);
				listView.addHeaderView(headerView1);

				tv_date_h = (RadioButton) headerView1.findViewById(com.xd.publicopinion.yqt.R.id.tv_date);
				tv_grade_h = (RadioButton) headerView1.findViewById(com.xd.publicopinion.yqt.R.id.tv_grade);
				tv_type_h = (RadioButton) headerView1.findViewById(com.xd.publicopinion.yqt.R.id.tv_type);
				tv_status_h = (RadioButton) headerView1.findViewById(com.xd.publicopinion.yqt.R.id.tv_status);
				tv_all_count_h = (TextView) headerView1.findViewById(com.xd.publicopinion.yqt.R.id.tv_all_count);
				LinearLayout filter = (LinearLayout) headerView1.findViewById(R.id.filter_layout);
				filter.setVisibility(View.VISIBLE);
				LinearLayout llyt_date2 = (LinearLayout) headerView1.findViewById(com.xd.publicopinion.yqt.R.id.llyt_date);
				LinearLayout llyt_grade2 = (LinearLayout) headerView1.findViewById(com.xd.publicopinion.yqt.R.id.llyt_grade);
				LinearLayout llyt_type2 = (LinearLayout) headerView1.findViewById(com.xd.publicopinion.yqt.R.id.llyt_type);
				LinearLayout llyt_status2 = (LinearLayout) headerView1.findViewById(com.xd.publicopinion.yqt.R.id.llyt_status);
				llyt_date2.setOnClickListener(new View.OnClickListener() {
					@Override
					public void onClick(View view) {
						isSmooth = true;
						// setSelection(2) moves the first visible position past filterViewPosition
						// (1), so onScroll shows the pinned bar. shouFilter, run 100 ms later,
						// shows it even without a scroll event.
						listView.setSelection(2);
						timeHandler.postDelayed(new Runnable() {
							@Override
							public void run() {
								shouFilter();
							}
						}, 100);
						showDialogFragment(0);
					}
				});
				llyt_grade2.setOnClickListener(new View.OnClickListener() {
					@Override
					public void onClick(View view) {
						isSmooth = true;
						listView.setSelection(2);
						timeHandler.postDelayed(new Runnable() {
							@Override
							public void run() {
								shouFilter();
							}
						}, 100);
						showDialogFragment(1);
					}
				});
				llyt_type2.setOnClickListener(new View.OnClickListener() {
					@Override
					public void onClick(View view) {
						isSmooth = true;
						listView.setSelection(2);
						timeHandler.postDelayed(new Runnable() {
							@Override
							public void run() {
								shouFilter();
							}
						}, 100);
						showDialogFragment(2);
					}
				});
				llyt_status2.setOnClickListener(new View.OnClickListener() {
					@Override
					public void onClick(View view) {
						isSmooth = true;
						listView.setSelection(2);
						timeHandler.postDelayed(new Runnable() {
							@Override
							public void run() {
								shouFilter();
							}
						}, 100);
						showDialogFragment(3);
					}
				});
			}
		}
		// Pulling down reloads from page 1 over the network.
		refreshListView.setOnRefreshListener(new PullToRefreshBase.OnRefreshListener < ListView > () {
			@Override
			public void onRefresh(PullToRefreshBase < ListView > refreshView) {
				pullToRefresh();
			}
		});
		// The refresh panel starts the same reload as a pull when tapped.
		llytRefresh = (RelativeLayout) findViewById(com.xd.publicopinion.yqt.R.id.refresh);
		loading = (ProgressBar) findViewById(com.xd.publicopinion.yqt.R.id.loading);
		info = (TextView) findViewById(butterknife.R.id.info);
		tips = (TextView) findViewById(com.xd.publicopinion.yqt.R.id.tips);
		llytRefresh.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// Stays disabled until the refresh completes. This prevents repeated taps from
				// starting parallel loads.
				llytRefresh.setEnabled(false);
				loading.setVisibility(View.VISIBLE);
				pullToRefresh();
			}
		});

		// The pinned bar opens the dialogs directly, with no scrolling needed.
		llyt_date.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View view) {
				showDialogFragment(0);
			}
		});
		llyt_grade.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View view) {
				showDialogFragment(1);
			}
		});
		llyt_type.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View view) {
				showDialogFragment(2);
			}
		});
		llyt_status.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View view) {
				showDialogFragment(3);
			}
		});
	}
	
	/**
	 * 刷新类型
	 * 
	 * @param i
	 */
    private void refreshGrade(int i) {
		// Resets the date, category and status filters to all, sets the level to i and reloads
		// from page 1 through listToTop. i is both the levelType sent to the server and the index
		// into wkLevel for the label, so slot i lines up with the i-th level entry. orderBy and
		// the custom time bounds are left unchanged. The method does nothing until
		// initConditionNetData has filled wkLevel.
		if(CommonManager.isListNotEmpty(wkLevel)){
			timeDomain = 0;
			tv_date.setText("全部");
			tv_date_h.setText("全部");
			levelType = i;
			tv_grade.setText(wkLevel.get(i).getRadio());
			tv_grade_h.setText(wkLevel.get(i).getRadio());
			categoryType = 0;
			tv_type.setText("全部类型");
			tv_type_h.setText("全部类型");
			filterType = 0;
			timeHandler.post(listToTop); 
		}
	}

	private void initCountNetData() {
		// When offline, a toast is shown and nothing is sent. Request errors are ignored, so the
		// slots keep their previous text.
		if (!CommonManager.isNetworkConnected()) {
			CommonManager.showShortToast(AppConstants.networkStatusMessage);
			return;
		}
		if(!CommonManager.checkDeviceAndConnectivity()){
			return;
		}
		Map < String, String > params = UrlSigner.getInstance().buildParams(null);
		ApiClient.getDefaultInstance().fetchWorkflowCount(new Subscriber < CommonResult > () {

			@Override
			public void onCompleted() {
			}

			@Override
			public void onError(Throwable e) {
			}

			@Override
			public void onNext(CommonResult result) {
				int type;// 对应工作台工作包类型ID
				if (result != null) {
					if (CommonManager.isEqualNonEmpty(AppConstants.successCode, result.getCode())) {
						List < IdName > wkLeveList = result.getWkLevel();
						if (CommonManager.isListNotEmpty(wkLeveList)) {
							for (IdName wkLeve : wkLeveList) {
								type = wkLeve.getType();
								// Each entry goes to the slot that matches its type, 0 to 5. Other
								// types are dropped, and a slot with no entry keeps its old text.
								switch (type) {
									case 0:
										tv_type_name0.setText(wkLeve.getName());
										tv_type_count0.setText(String.valueOf(wkLeve.getNumber()));
										break;
									case 1:
										tv_type_name1.setText(wkLeve.getName());
										tv_type_count1.setText(String.valueOf(wkLeve.getNumber()));
										break;
									case 2:
										tv_type_name2.setText(wkLeve.getName());
										tv_type_count2.setText(String.valueOf(wkLeve.getNumber()));
										break;
									case 3:
										tv_type_name3.setText(wkLeve.getName());
										tv_type_count3.setText(String.valueOf(wkLeve.getNumber()));
										break;
									case 4:
										tv_type_name4.setText(wkLeve.getName());
										tv_type_count4.setText(String.valueOf(wkLeve.getNumber()));
										break;
									case 5:
										tv_type_name5.setText(wkLeve.getName());
										tv_type_count5.setText(String.valueOf(wkLeve.getNumber()));
										break;
									default:
										break;
								}
							}
						}
					} else {
						// A non-success code is passed to the shared handler together with its
						// message.
						CommonManager.handleResponseCode(result.getCode(), result.getMessage(), true);
					}
				}
			}
		}, params);
	}

	private void initConditionNetData() {
		// Loads the level and category options used by the grade and type dialogs and by
		// refreshGrade. Until this succeeds wkLevel stays empty, and pullToRefresh requests it
		// again.
		if (!CommonManager.isNetworkConnected()) {
			CommonManager.showShortToast(AppConstants.networkStatusMessage);
			return;
		}
		if(!CommonManager.checkDeviceAndConnectivity()){
			return;
		}
		Map < String, String > params = UrlSigner.getInstance().buildParams(null);
		ApiClient.getDefaultInstance().fetchWorkflowCondition(new Subscriber < CommonResult > () {

			@Override
			public void onCompleted() {
			}

			@Override
			public void onError(Throwable e) {
			}

			@Override
			public void onNext(CommonResult result) {
				if (result != null) {
					if (CommonManager.isEqualNonEmpty(AppConstants.successCode, result.getCode())) {
						List < IdName > wkLeveList = result.getWkLevel();
						List < IdName > wkCategoryList = result.getWkCategory();
						IdName idName;
						// The lists are replaced: a refresh asks again while they are empty, and
						// the first answer may still be on its way.
						wkLevel.clear();
						wkCategory.clear();
						if (CommonManager.isListNotEmpty(wkLeveList)) {
							for (int i = 0; i < wkLeveList.size(); i++) {
								idName = wkLeveList.get(i);
								// Each option becomes a CheckItem built from its type, as text,
								// and its name.
								wkLevel.add(new CheckItem(String.valueOf(idName.getType()), idName.getName()));
							}
						}
						if (CommonManager.isListNotEmpty(wkCategoryList)) {
							for (int i = 0; i < wkCategoryList.size(); i++) {
								idName = wkCategoryList.get(i);
								wkCategory.add(new CheckItem(String.valueOf(idName.getType()), idName.getName()));
							}
						}
					} else {
						CommonManager.handleResponseCode(result.getCode(), result.getMessage(), true);
					}
				}
			}
		}, params);
	}
	
	// 获取数据
	private void initNetData() {
		// The cache key is the list URL plus the user's encode value, without the filters. The
		// cache therefore holds whichever first page was loaded last.
		newCacheUrl = AppConstants.apiUrl + "v2/workflow/getWorkflowNewsList.xhtml?userEncode=" + UserSession.getUserEncode2();
		if (!isConnect) {
			// Offline path: reads the cached first page on an IO thread and hands it to
			// processNetResult on the main thread. When nothing usable is cached, processNetResult
			// receives null.
			Observable.create(new Observable.OnSubscribe < WorkflowLists > () {
				@Override
				public void call(Subscriber < ? super WorkflowLists > subscriber) {
					String json = CommonManager.getPrefString(CommonManager.httpPrefName, newCacheUrl, "");
					WorkflowLists result = new Gson().fromJson(json, WorkflowLists.class);
					subscriber.onNext(result);
					subscriber.onCompleted();
				}
			}).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Observer < WorkflowLists > () {
				@Override
				public void onCompleted() {
				}
				@Override
				public void onError(Throwable e) {
					processNetResult(null);
				}
				@Override
				public void onNext(WorkflowLists result) {
					processNetResult(result);
				}
			});
		} else {
			// Network path: when offline or when the device check fails, abortNetData undoes a
			// pending page increment and ends the refresh spinner.
			if (!CommonManager.isNetworkConnected()) {
				CommonManager.showShortToast(AppConstants.networkStatusMessage);
				abortNetData();
				return;
			}
			if(!CommonManager.checkDeviceAndConnectivity()){
				abortNetData();
				return;
			}
			CommonManager.tempString = "";
			// Sent on every page request: the current filters plus page and pagesize (20).
			String[][] params = {
					{"timeDomain", String.valueOf(timeDomain)},
					{"startTime", startTime},
					{"endTime", endTime},
					{"levelType", String.valueOf(levelType)},
					{"categoryType", String.valueOf(categoryType)},
					{"filterType", String.valueOf(filterType)},
					{"orderBy", orderBy + ""},
					{"page", page+""},
            		{"pagesize", pagesize+""},
			};
			Map < String, String > map = UrlSigner.getInstance().buildUnsignedParamMap(params);
			ApiClient.getDefaultInstance().fetchWorkflowNewsList(new Subscriber < WorkflowLists > () {
				@Override
				public void onCompleted() {
				}
				@Override
				public void onError(Throwable e) {
					// A failed request is treated like an empty answer. processNetResult(null)
					// steps page back for a load-more and shows the empty state for a refresh.
					e.printStackTrace();
					processNetResult(null);
				}
				@Override
				public void onNext(WorkflowLists result) {
					processNetResult(result);
				}
			}, map);
		}
	}

	// 处理网络请求结果
	private void processNetResult(WorkflowLists result) {
		// entityList stays null unless the code is successful, so every failure takes the same
		// empty-data path below.
		List < WorkflowNews > entityList = null;
		if (result != null) {
			if (CommonManager.isEqualNonEmpty(result.getCode(), AppConstants.successCode)) {
				// The total is shown on both the pinned bar and the in-list bar.
				tv_all_count.setText("全部：" + result.getTotalCount() + "条");
				tv_all_count_h.setText("全部：" + result.getTotalCount() + "条");
				// A maxPage of zero keeps the previous value; pullToRefresh resets it to 1 before
				// each full reload.
				if (result.getMaxPage() > 0) {
					maxpage = result.getMaxPage();
				}
				// Only page 1 is cached, and that is what the offline path of initNetData reads on
				// the next start.
				if (page == 1) {
					String json = new Gson().toJson(result);
					CommonManager.putStringPref(CommonManager.httpPrefName, newCacheUrl, json);
				}
				entityList = result.getWkNewsList();
				if (!CommonManager.isListNotEmpty(entityList)) {
					message = "暂无数据";
				}
			} else {
				// On failure the server message becomes the empty-state text. Over the network,
				// the shared handler may replace it with the pull-to-refresh hint.
				message = result.getMessage();
				if (isConnect) {
					// 网络存在
					if (CommonManager.handleResponseCode(result.getCode(), message, false)) {
						message = "加载失败，请下拉刷新";
					}
				}
			}
		}
		// Computed before setData, because setData clears isRefresh and may create the adapter. A
		// load-more that brings nothing steps page back so the next scroll asks for the same page:
		// page 3 fails, becomes 2, and the next scroll sets it to 3 again.
		boolean replacing = adapter == null || isRefresh;
		setData(isRefresh, entityList);

		if (!CommonManager.isListNotEmpty(entityList) && !replacing) {
			page--;
		}
		// With maxpage 3, page 3 sets isEnd and endNetData removes the footer, while page 2 keeps
		// it.
		isEnd = page >= maxpage;
		endNetData();
	}

	private void pullToRefresh() {
		// Full reload: switches to network mode and page 1, sets maxpage to 1 until the answer
		// replaces it, and sets isRefresh so setData replaces the adapter. Nothing happens before
		// refreshListView exists.
		if (refreshListView != null) {
			refreshListView.smoothScrollTo();
			// The pull header's last-updated label shows the current date and time in abbreviated
			// form.
			String label = DateUtils.formatDateTime(context.getApplicationContext(), System.currentTimeMillis(), DateUtils.FORMAT_SHOW_TIME
					| DateUtils.FORMAT_SHOW_DATE | DateUtils.FORMAT_ABBREV_ALL);
			refreshListView.getLoadingLayoutProxy().setLastUpdatedLabel(label);
			isConnect = true;
			isRefresh = true;
			isEnd = true;
			page = 1;
			maxpage = 1;
			// Also reloads the per-level counts shown in the header slots, and the levels and
			// categories while an earlier request brought none.
			initCountNetData();
			if (!CommonManager.isListNotEmpty(wkLevel)) {
				initConditionNetData();
			}
			initNetData();
		}
	}

	private void abortNetData() {
		// For a load-more still in progress, page is stepped back and the adapter is marked
		// finished so onScroll can try again. A refresh only ends the spinner.
		if (!isRefresh && adapter != null && !adapter.isLoadFinished()) {
			page--;
			adapter.setLoadFinished(true);
		}
		pullToRefreshComplete();
	}

	// 列表刷新完成
	private void pullToRefreshComplete() {
		// Stops the pull header and scrolls it back, re-enables the refresh panel and hides its
		// progress bar. Every end of a load reaches this method.
		if (refreshListView != null) {
			refreshListView.onRefreshComplete();
			refreshListView.smoothScrollBack();
		}
		if (llytRefresh != null) {
			llytRefresh.setEnabled(true);
		}
		if (loading != null) {
			loading.setVisibility(View.GONE);
		}
	}

	// 到底加载
	private void endNetData() {
		// Marks the load finished so onScroll may request the next page. Then the footer is shown
		// while pages remain and removed after the last one.
		if (adapter != null) {
			adapter.setLoadFinished(true);
		}
		if (listView != null) {
			if (!isEnd) {
				// Re-creates the footer after an earlier removal, for example when a refreshed
				// list again has more pages.
				if (footerView == null) {
					footerView = LayoutInflater.from(context).inflate(R.layout.footer, null);
					footerTitle = (TextView) footerView.findViewById(R.id.footer_title);
					jumpingBeans2 = JumpingBeans.with(footerTitle).appendJumpingDots().build();
					listView.addFooterView(footerView);
				}
			}else if(isEnd&&adapter!=null){
				// The null check and clearing the field make sure the footer is removed only once.
				if(footerView != null){
					listView.removeFooterView(footerView);
					footerView = null;
					jumpingBeans2.stopJumping();
				}
			}
		}
		pullToRefreshComplete();
	}

	// 待ListView移动到最顶层之后，刷新数据
	public Runnable listToTop = new Runnable() {
		// Scrolls to the top, then runs the pullToRefresh runnable after
		// AppConstants.pollIntervalSeconds as the handler delay. This is how every filter change,
		// and the first cache load, leads to a network reload from page 1.
		public void run() {
			if (listView != null) {
				listView.setSelection(0);
			}
			timeHandler.postDelayed(pullToRefresh, AppConstants.pollIntervalSeconds);
			timeHandler.removeCallbacksAndMessages(listToTop);
		}
	};

	public Runnable pullToRefresh = new Runnable() {
		// Wraps pullToRefresh() so it can be posted to timeHandler.
		public void run() {
			pullToRefresh();
			timeHandler.removeCallbacksAndMessages(pullToRefresh);
		}
	};

	private void setData(boolean isRefresh, List < WorkflowNews > entityList) {
		// Either appends a page to the current adapter or replaces it. The parameter is the
		// caller's isRefresh; the field is cleared on the replace path, so later pages append. A
		// replacement with no items while online shows the empty-state header; otherwise a new
		// adapter is built and the click and scroll listeners are set for it.
		if ((adapter != null) && (!isRefresh)) {
			adapter.addList(entityList);
			adapter.notifyDataSetChanged();
		} else {
			this.isRefresh = false;
			if (!CommonManager.isListNotEmpty(entityList) && isConnect) {
				if (listView != null) {
					// The empty header and its empty adapter are set up once; while the header is
					// already shown, the current adapter stays as it is.
					if (headerView2 == null) {
						headerView2 = LayoutInflater.from(context).inflate(R.layout.list_empty_simple, null);
						TextView tv = (TextView) headerView2.findViewById(butterknife.R.id.info);
						tv.setText(message);
						listView.addHeaderView(headerView2);
						adapter = new WorkAdapter(getActivity());
						adapter.setList(null);
						listView.setAdapter(adapter);
					}
				}
			} else {
				adapter = new WorkAdapter(getActivity());
				adapter.setList(entityList);
				listView.setAdapter(adapter);

				if (listView != null) {
					if (headerView2 != null) {
						listView.removeHeaderView(headerView2);
						headerView2 = null;
					}
				}

				refreshListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
					@Override
					public void onItemClick(AdapterView < ? > paramAdapterView, View paramView, int position, long paramLong) {
						// Positions up to 2 are rows ahead of the data, so position 3 opens list
						// item 0 and the last item sits at size + 2. The footer and other rows
						// fall outside this range.
						if (position > 2 && position <= adapter.getList().size() + 2) {
							WorkflowNews entity = adapter.getList().get(position - 3);
							// These keys go into the fragment's own intentBundle and stay there
							// after the tap.
							intentBundle.putString("id", entity.getId() + "");
							intentBundle.putInt("workflowStatus", entity.getStatus());
							// canDeal is 1 only when the item's dealUserId, as text, equals the
							// logged-in user's id.
							if (CommonManager.isEqualNonEmpty(UserSession.getUserId() ,String.valueOf(entity.getDealUserId()))) {
								intentBundle.putInt("canDeal", 1);
							}else{
								intentBundle.putInt("canDeal", 0);
							}
							Map < String, Object > params = new HashMap < String, Object > ();
							params.put("context", context);
							params.put("activityClass", WorkNewsDetailActivity.class);
							params.put("position", 1010);
							params.put("intentBundle", intentBundle);
							CommonManager.startActivityWithParams(params);
						}
					}
				});

				refreshListView.setOnScrollListener(new AbsListView.OnScrollListener() {

					@Override
					public void onScrollStateChanged(AbsListView view, int scrollState) {
					}

					@Override
					public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
						// The pinned bar appears once the first visible position passes
						// filterViewPosition (1) and is hidden again when the list returns above
						// it.
						if (firstVisibleItem > filterViewPosition) {
							isStickyTop = true;
							topFilterView.setVisibility(View.VISIBLE);
						} else {
							isStickyTop = false;
							topFilterView.setVisibility(View.GONE);
						}
						if (isSmooth && isStickyTop) {
							isSmooth = false;
						}

						// No page loads during a refresh, before the first adapter exists, or
						// while a page request is still pending.
						if ((adapter == null) || (NaviWorkFragment.this.isRefresh)) {
							return;
						}
						if ((page > maxpage) || (!adapter.isLoadFinished())) {
							return;
						}
						// Loads the next page near the end of the list. With an adapter count of
						// 20 and 8 visible rows, the first visible position must exceed 13. page
						// is raised first, and processNetResult or abortNetData steps it back if
						// the load fails.
						if (firstVisibleItem > adapter.getCount() - visibleItemCount + 1 && !isEnd) {
							page++;
							adapter.setLoadFinished(false);
							isConnect = true;
							initNetData();
						}
					}
				});
			}
		}
		// After a load from the cache, listToTop schedules the first network refresh.
		if (!isConnect) {
			timeHandler.post(listToTop);
		}
	}

	private void shouFilter() {
		// Shows the pinned bar for the in-list bar's handlers. onScroll hides it again once the
		// list scrolls back above filterViewPosition.
		if (!isStickyTop) {
			isStickyTop = true;
			topFilterView.setVisibility(View.VISIBLE);
		}
	}

	/**
	 * 弹出筛选对话框
	 */
	public void showDialogFragment(int type) {
		// type 0 is the date dialog, 1 level, 2 category, and 3 status and sort. The matching
		// radio button stays checked while the dialog is open and is unchecked in its callback. A
		// confirmed change stores the new filter, updates both bars' labels and posts listToTop.
		final Bundle bundle = new Bundle();
		// The dialog receives 86 dp converted to pixels as sentiFilterHeight.
		bundle.putInt("sentiFilterHeight", CommonManager.dipToPx(86.0F));
		bundle.putString("type", String.valueOf(type));
		if (type == 0) {
			bundle.putInt("checkId", timeDomain);
			bundle.putString("startTime", startTime);
			bundle.putString("endTime", endTime);
			WorkDateFragment df = WorkDateFragment.init(bundle);
			df.setOnSelectedDate(new WorkDateFragment.DateSelectListener() {
				@Override
				public void onDateSelected(boolean result, int dateId, String radio) {
					// When result is false or the id is unchanged, only the radio button is
					// unchecked.
					if (result && dateId != timeDomain) {
						timeDomain = dateId;
						tv_date.setText(radio);
						tv_date_h.setText(radio);
						timeHandler.post(listToTop);
					}
					tv_date.setChecked(false);
				}
			});
			tv_date.setChecked(true);
			df.show(getChildFragmentManager(), "filter");
		} else if (type == 1) {
			bundle.putInt("checkId", levelType);
			// The dialog receives the options loaded by initConditionNetData; the list is empty
			// until that request succeeds.
			bundle.putSerializable("checkItemList", (Serializable) wkLevel);
			WorkConditionFragment df = WorkConditionFragment.init(bundle);
			df.setOnSelectedSort(new WorkConditionFragment.SortSelectListener() {
				@Override
				public void onSortSelected(boolean result, int checkId, String radio) {
					if (result && levelType != checkId) {
						levelType = checkId;
						tv_grade.setText(radio);
						tv_grade_h.setText(radio);
						timeHandler.post(listToTop);
					}
					tv_grade.setChecked(false);
				}
			});
			tv_grade.setChecked(true);
			df.show(getChildFragmentManager(), "filter");
		} else if (type == 2) {
			bundle.putInt("checkId", categoryType);
			bundle.putSerializable("checkItemList", (Serializable) wkCategory);
			WorkConditionFragment df = WorkConditionFragment.init(bundle);
			df.setOnSelectedSort(new WorkConditionFragment.SortSelectListener() {
				@Override
				public void onSortSelected(boolean result, int checkId, String radio) {
					if (result && categoryType != checkId) {
						categoryType = checkId;
						tv_type.setText(radio);
						tv_type_h.setText(radio);
						timeHandler.post(listToTop);
					}
					tv_type.setChecked(false);
				}
			});
			tv_type.setChecked(true);
			df.show(getChildFragmentManager(), "filter");
		} else if (type == 3) {
			bundle.putInt("filterType", filterType);
			bundle.putInt("orderBy", orderBy);
			WorkFilterFragment df = WorkFilterFragment.init(bundle);
			df.setOnSelectedSort(new WorkFilterFragment.OnSelectedSortListener() {
				@Override
				public void onSortSelected(boolean result, int checkId1, int checkId2) {
					// Status and sort change together. No label shows them, so only the list
					// reloads.
					if (result && (filterType != checkId1 || orderBy != checkId2)) {
						filterType = checkId1;
						orderBy = checkId2;
						timeHandler.post(listToTop);
					}
					tv_status.setChecked(false);
				}
			});
			tv_status.setChecked(true);
			df.show(getChildFragmentManager(), "filter");
		}
	}

	@Subscribe
	public void setDate(SetDateEvent event){
		// Only events without a keywordId apply here. Such an event sets a custom range, labelled
		// "自定义" with timeDomain -1, and reloads from page 1.
		if(!CommonManager.isNotEmpty(event.keywordId)) {
			startTime = event.startTime;
			endTime = event.endTime;
			timeDomain = -1;
			tv_date.setText("自定义");
			tv_date_h.setText("自定义");
			timeHandler.post(listToTop);
		}
	}
	
}
