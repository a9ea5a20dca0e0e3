/*
 * Shows the paged list of warning daily reports with pull-to-refresh and load-on-scroll. onCreate
 * builds the views and calls initNetData while isConnect is false, which reads the last saved
 * first page from preferences on an IO thread. 500 ms later it sets isConnect and fetches from the
 * server. Every result goes through processNetResult, which saves page 1 as the cache, updates
 * maxpage, and passes the rows to setData to replace or append. It then recomputes isEnd and lets
 * endNetData update the footer. The flags isConnect, isRefresh and isEnd, together with page and
 * maxpage, are shared by the scroll listener, the pull handler and the network callbacks.
 */
package com.jaltero.yq.fragment;

import android.app.ProgressDialog;
import android.os.Bundle;
import android.os.Handler;
import android.text.format.DateUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import org.greenrobot.eventbus.Subscribe;

import rx.android.schedulers.AndroidSchedulers;

import com.handmark.pulltorefresh.library.PinnedSectionListView;
import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.handmark.pulltorefresh.library.PullToRefreshPinnedSectionListView;
import com.xd.publicopinion.R;
import com.jaltero.manager.CommonManager;
import com.jaltero.pojo.ReportList;
import com.jaltero.pojo.WarnReportListView;
import com.jaltero.pojo.event.EventMsg;
import com.jaltero.pojo.event.NaviContainerBackEvent;
import com.jaltero.utils.Utils;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import app.adapter.ReportListAdapter2;
import app.api.ApiClient;
import app.api.UrlSigner;
import app.config.AppConstants;
import app.database.UserSession;

import net.frakbot.jumpingbeans.JumpingBeans;

import com.google.gson.Gson;

import subscriber.ReportSubscriber;
import subscriber.ResultSubscriber;
public class WarnReportFragment  extends PrivateFragment {
	/**
	 * True once page has reached maxpage; it stops further scroll loads and removes the footer.
	 */
	public boolean isEnd = false;
	/**
	 * False means the next initNetData reads the local cache; true means it calls the server.
	 * setData sets it to true after any result.
	 */
	public boolean isConnect = false;
	public boolean isChangeGroup = false;
	public boolean isFromNavi = false;
	/**
	 * When true, the next result replaces the list instead of being appended. setData clears it.
	 */
	public boolean isRefresh;
	public String message;
	/**
	 * Built in initNetData; used here only as the preference key for the cached page 1 and its
	 * timestamp.
	 */
	public String httpCacheUrl;

	private TextView footerTitle;
	private View footerView;
	private View headerView;
	private ProgressDialog progressDialog;
	private ReportListAdapter2 adapter;
	private ListView listView;
	private JumpingBeans jumpingBeans2, jumpingBeans1;
	/**
	 * Text-size level passed to the adapter. It is read from settings in initView and updated by
	 * updateMsg.
	 */
	private int process = 1;

	/**
	 * Pages are 1-based. The scroll listener increments page before a request, and abortNetData or
	 * processNetResult decrement it when that request yields nothing.
	 */
	private Integer page = Integer.valueOf(1);
	private Integer maxpage;
	private Integer pagesize=20;

    private PullToRefreshPinnedSectionListView refreshListView;
	public TextView title, operate, search, info;
	public ProgressBar loading;
	public RelativeLayout llytRefresh;
	
	public WarnReportFragment() {
	}
	
	@Override
	public void initLoading() {
        isConnect = false;
        isRefresh = true;
        isEnd = true;
        if (page != null) {
            page = 1;
        }
        if (pagesize != null) {
            pagesize = 20;
        }
    }

	public void initNetData() {
        // The user encode is part of the key, so each user gets a separate cache entry.
        httpCacheUrl = AppConstants.systemApiUrl +
                "v2/warning/reportList.xhtml?userEncode=" + UserSession.getUserEncode2();
		if (!isConnect) {
			// Indeterminate and not cancelable; only hideProgressDialog dismisses it.
			progressDialog = ProgressDialog.show(getActivity(), "", "数据加载中...", true, false);
            rx.Observable.create(new rx.Observable.OnSubscribe<WarnReportListView>() {
                @Override
                public void call(rx.Subscriber<? super WarnReportListView> subscriber) {
                    // Reads the stored JSON on an IO thread. The parsed object is passed on as is,
                    // and processNetResult also accepts a null response.
                    String httpCache = CommonManager.getPrefString(CommonManager.httpPrefName, httpCacheUrl, "");
                    WarnReportListView warnReportListView = new Gson().fromJson(httpCache, WarnReportListView.class);
                    subscriber.onNext(warnReportListView);
                    subscriber.onCompleted();
                }
            }).subscribeOn(rx.schedulers.Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new ReportSubscriber<WarnReportListView>() {
                @Override
                public void onError(Throwable e) {
                    hideProgressDialog();
                    processNetResult(null);

                }

                @Override
                public void onNext(WarnReportListView response) {
                    processNetResult(response);

                }

                @Override
                public void onCompleted() {
                    hideProgressDialog();
                }
            });
		} else {
			// When offline or the device check fails, abortNetData undoes the page increment of a
			// pending scroll load before returning.
			if (!CommonManager.isNetworkConnected()) {
				hideProgressDialog();
				abortNetData();
				CommonManager.showShortToast(AppConstants.networkStatusMessage);
				return;
			}
			if (!CommonManager.checkDeviceAndConnectivity()) {
				hideProgressDialog();
				abortNetData();
				return;
			}
			// Requests the current page with the current page size, for example page 3 and
			// pageSize 20.
			Map<String, String> paramMap = UrlSigner.getInstance().buildUnsignedParamMap(new String[][]{{"page", "" + page},{"pageSize", "" + pagesize}});
			ApiClient.getDefaultInstance().fetchWarnReportList(new ResultSubscriber<WarnReportListView>() {
				@Override
				public void onError(Throwable e) {
					hideProgressDialog();
					processNetResult(null);
				}

                @Override
                public void onNext(WarnReportListView response) {
                    processNetResult(response);
                }

                @Override
                public void onCompleted() {
					hideProgressDialog();
				}
			}, paramMap);
		}
	}

	/**
	 * Safe to call repeatedly: it nulls the field after dismissing, and later calls do nothing.
	 */
	private void hideProgressDialog() {
		if (progressDialog != null) {
			progressDialog.dismiss();
			progressDialog = null;
		}
	}

	/**
	 * Marks the adapter idle so the scroll listener may request again. It adds the footer while
	 * more pages remain, removes it and stops its animation once isEnd is set, and always ends the
	 * pull indicator.
	 */
	private void endNetData() {
		if (adapter != null) {
			adapter.setLoadFinished(true);
		}
		if (listView != null) {
			if (!isEnd) {
				if (footerView == null) {
					footerView = LayoutInflater.from(context).inflate(R.layout.footer, null);
					footerTitle = (TextView) footerView.findViewById(R.id.footer_title);
					jumpingBeans2 = JumpingBeans.with(footerTitle).appendJumpingDots().build();
					listView.addFooterView(footerView);
				}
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
	 * Shows the retry area and hides the spinner. The server message is shown when one is present,
	 * otherwise the default failure text.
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
	 * Requires parent to be inflated. The footer is added here before any data, so the loading
	 * dots show while the first page is fetched.
	 */
	public void initView() {
		TextView back = (TextView) parent.findViewById(com.xd.publicopinion.yqt.R.id.back);
		Utils.setBackTextView(getActivity(), back);
		back.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
                org.greenrobot.eventbus.EventBus.getDefault().post(new NaviContainerBackEvent());
                    }
        });
		// The back button is hidden when the fragment is opened from navigation.
		if (isFromNavi) {
			back.setVisibility(View.INVISIBLE);
		} else {
			back.setVisibility(View.VISIBLE);
		}
		
		title = (TextView) parent.findViewById(butterknife.R.id.title);
		search = (TextView) parent.findViewById(R.id.search);
		search.setVisibility(View.GONE);
		operate = (TextView) parent.findViewById(com.xd.publicopinion.yqt.R.id.operate);

		llytRefresh = (RelativeLayout) parent.findViewById(com.xd.publicopinion.yqt.R.id.refresh);
		loading = (ProgressBar) parent.findViewById(com.xd.publicopinion.yqt.R.id.loading);
		info = (TextView) parent.findViewById(butterknife.R.id.info);
		
		title.setText("预警日报");
		
		refreshListView = (PullToRefreshPinnedSectionListView) parent.findViewById(R.id.list);
        listView = refreshListView.getRefreshableView();

        jumpingBeans1 = refreshListView.getLoadingLayoutProxy().getJumpingBeans();
		
		// Throws if the stored text-size value is not an integer string.
		process = Integer.parseInt(CommonManager.getTextSizeProcess());
				
		if (listView != null) {
			if (footerView == null) {
		    	footerView = LayoutInflater.from(context).inflate(R.layout.footer, null);
		    	footerTitle = (TextView) footerView.findViewById(R.id.footer_title);
				jumpingBeans2 = JumpingBeans.with(footerTitle).appendJumpingDots().build();
				listView.addFooterView(footerView);
		    }
		}

		// Before the first network load, a pull only reads the cache again; after that it does a
		// full refresh from page 1.
		refreshListView.setOnRefreshListener(new PullToRefreshBase.OnRefreshListener<PinnedSectionListView>() {
			@Override
			public void onRefresh(PullToRefreshBase<PinnedSectionListView> refreshView) {
				if (!isConnect) {
	                initNetData();
				} else {
	                pullToRefresh();
				}
			}
        });
	}
	
	public void setChangeGroup(boolean isChangeGroup) {
		this.isChangeGroup = isChangeGroup;
	}
	
	@Override
	public View onCreate(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		super.onCreate(inflater, container, savedInstanceState);
		parent = inflater.inflate(R.layout.fragment_navi_report, container, false);
		parent.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
		initView();
        initNetData();
        // Two-phase start: the cache is shown at once, then after 500 ms the network load runs, if
        // the list view exists.
        new Handler().postDelayed(new Runnable() {
			@Override
			public void run() {
				if (refreshListView != null) {
					isConnect = true;
	                initNetData();
				}
			}
		}, 500);
		return parent;
	}
	
	@Override
	public void onDestroy() {
		org.greenrobot.eventbus.EventBus.getDefault().unregister(this);
		super.onDestroy();
	}

    /**
     * A null response, or one without the success code, leaves reportList empty. setData then
     * shows the failure view when replacing, or appends nothing when paging.
     */
    public void processNetResult(WarnReportListView response){
        List<ReportList> reportList = new ArrayList<>();
        if (response != null) {
            message = Utils.checkEmpty(response.getMessage());
            if (CommonManager.isEqualNonEmpty(response.getCode(), AppConstants.successCode)) {
                // A maxpage of zero or less keeps the previous value.
                if (response.getMaxpage() > 0) {
                    maxpage = response.getMaxpage();
                }
                // Only page 1 is cached, together with its save time under the key plus
                // "-refresh".
                if (Utils.checkEmptyInt(page) == 1) {
                    String json = new Gson().toJson(response);
                    CommonManager.putStringPref(CommonManager.httpPrefName, httpCacheUrl, json);
                    CommonManager.putStringPref(
                            CommonManager.tempPrefName, httpCacheUrl + "-refresh", String.valueOf(System.currentTimeMillis()));
                }
                // A network result for page 1 clears the old rows before setData sets the new
                // list.
                if (isConnect && Utils.checkEmptyInt(page) == 1) {
                    if (adapter != null) {
                        adapter.getList().clear();
                    }
                }
                reportList = response.getReportList();
            } else {
                message = Utils.checkEmpty(response.getMessage());
                // Codes are passed to the shared handler only for network results, not for cache
                // reads. When it handles the code, the message is blanked so the default failure
                // text is used.
                if (isConnect) {
                    boolean handleResult = CommonManager.handleResponseCode(response.getCode(), response.getMessage(), false);
                    if (handleResult) {
                        message = "";
                    }
                }
            }
        }
        // Captured before setData, because setData clears isRefresh and may create the adapter.
        boolean replacing = adapter == null || isRefresh;
        setData(isRefresh, reportList);
        // For example, page 2 with maxpage 3 leaves isEnd false, and page 3 sets it true.
        isEnd = Utils.checkEmptyInt(page) >= Utils.checkEmptyInt(maxpage) ? true : false;
        // An empty page that was appended rather than replacing the list steps page back, so the
        // same number is requested again on the next scroll. For example, an empty page 3 sets page to 2.
        if (!CommonManager.isListNotEmpty(reportList) && !replacing) {
            page = page - 1;
        }

        endNetData();
    }

	/**
	 * The replace path runs when no adapter exists yet or a refresh is pending. The first
	 * non-empty list creates the adapter, installs the scroll listener and hides the loading area.
	 * An empty list shows the failure view. Otherwise the rows are appended.
	 */
	public void setData(boolean isRefresh, List<ReportList> reportList) {
		if (adapter == null || isRefresh) {
			this.isRefresh = false;
			if ((CommonManager.isListNotEmpty(reportList) || !isConnect)
                    && CommonManager.isListNotEmpty(reportList)) {
				if (adapter != null) {
					if (isRefresh) {
						adapter.setList(reportList);
					}
				} else {
					adapter = new ReportListAdapter2(getActivity());
					adapter.setTextSizeLevel(Utils.checkEmptyInt(process));
					adapter.setList(reportList);
					listView.setAdapter(adapter);
					refreshListView.setOnScrollListener(new AbsListView.OnScrollListener() {
						@Override
						public void onScrollStateChanged(AbsListView view, int scrollState) {
						}
						@Override
						public void onScroll(AbsListView v, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
							// Scroll loads are skipped while a refresh is pending and once page
							// has passed maxpage.
							if (adapter != null && !WarnReportFragment.this.isRefresh) {
								if (Utils.checkEmptyInt(page) <= Utils.checkEmptyInt(maxpage)) {
									if (adapter.isLoadFinished()) {
										// Loads the next page near the bottom. With 20 rows and 8
										// visible, it fires once firstVisibleItem exceeds 13.
										// setLoadFinished(false) keeps a second request from
										// starting until endNetData sets it back.
										if (firstVisibleItem > (Integer) adapter.getCount() - visibleItemCount + 1 + 0) {
											if (!isEnd) {
									 			// The page is incremented before the request; the
									 			// failure and empty-page paths step it back.
									 			page = page + 1;
									 			adapter.setLoadFinished(false);
									 			isConnect = true;
									 			initNetData();
											}
								        }
									}
								}
							}
						}
					});
					loading.setVisibility(View.GONE);
					llytRefresh.setEnabled(true);
					llytRefresh.setVisibility(View.GONE);
				}
			} else {
				notGotNetData();
			}
		} else {
			if (adapter != null) {
				adapter.addList(reportList);
			}
		}
		// After any result, the next initNetData goes to the server, not the cache.
		if (!isConnect) {
			isConnect = true;	
		}
	}
	
	/**
	 * Resets to page 1 with maxpage 1, sets isRefresh so the result replaces the list, and stamps
	 * the pull header with the current date and time.
	 */
	private void pullToRefresh() {
		if (refreshListView != null) {
			refreshListView.smoothScrollTo();
			String label = DateUtils.formatDateTime(context.getApplicationContext(), System.currentTimeMillis(), DateUtils.FORMAT_SHOW_TIME | DateUtils.FORMAT_SHOW_DATE | DateUtils.FORMAT_ABBREV_ALL);
			refreshListView.getLoadingLayoutProxy().setLastUpdatedLabel(label);
			isConnect = true;
			isRefresh = true;
			page = 1;
			maxpage = 1;
            initNetData();
		}
	}
	
	/**
	 * Only a pending scroll load is rolled back: page goes down by one and the adapter is marked
	 * idle so scrolling can retry.
	 */
	private void abortNetData() {
		if (!isRefresh && adapter != null && !adapter.isLoadFinished()) {
			page = page - 1;
			adapter.setLoadFinished(true);
		}
	}
	
	private void pullToRefreshComplete() {
		if (refreshListView != null) {
			refreshListView.onRefreshComplete();
			refreshListView.smoothScrollBack();
		}
	}
	
	/**
	 * EventBus handler that reacts only to "text_size_set" events carrying an Integer. It applies
	 * the new level and redraws the list.
	 */
	@Subscribe
    public void updateMsg(EventMsg event) {
		if (event.getFlag().equals("text_size_set")) {
			if (event.getMsg() != null && event.getMsg() instanceof Integer) {
				process = (Integer) event.getMsg();
				if (adapter != null) {
					adapter.setTextSizeLevel(process);
					adapter.notifyDataSetChanged();
				}
			}
		}
    }
	
}
