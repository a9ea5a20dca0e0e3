/*
 * Shows a paged, pull-to-refresh list of the sources that carried one news item, under a header
 * that describes that item. onCreate builds the views and posts listToTop, which scrolls to the
 * first row and schedules pullToRefresh. pullToRefresh and the list's own pull gesture reset
 * paging to page 1 and call initNetData, whose response passes through setData (build or extend
 * the adapter) and endNetData (footer and refresh indicator). Scrolling near the end raises page
 * and calls initNetData again. page, maxpage, isEnd, isRefresh and the adapter's load-finished
 * flag are the shared state that keeps these loads from overlapping.
 */
package com.jaltero.yq.activity;

import android.graphics.Bitmap;
import android.os.Bundle;
import android.os.Handler;
import android.text.format.DateUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AbsListView;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.xd.publicopinion.R;
import com.jaltero.manager.CommonManager;
import com.jaltero.pojo.SentiCondition;
import com.jaltero.pojo.SourceNews;
import com.jaltero.pojo.SourceNewsLists;
import com.jaltero.utils.Utils;
import com.jaltero.widget.RoundedImageView;
import com.jaltero.yq.adapter.SourceAdapter;

import app.config.AppConstants;

import java.util.List;
import java.util.Map;

import net.frakbot.jumpingbeans.JumpingBeans;

import app.api.UrlSigner;
import app.api.ApiClient;

import app.database.TextHelper;

import subscriber.ResultSubscriber;
/**
 * 内容摘要：信息来源
 */
public class SourceTraceActivity extends SwipeBackActivity 
{
	private String titlehs;
	private String keywordId;
	private String originType;
	private String author_url;
	private String origin;
	private String title;
	private String date;
	private String plateId;
	private int    priority;
	/**
	 * True whenever no further page may be requested; only a response with items and page below
	 * maxpage sets it false.
	 */
	private boolean isEnd;
	private boolean isConnect;
	/**
	 * True from a pull-to-refresh until setData rebuilds the adapter, so that response replaces
	 * the list instead of appending to it.
	 */
	private boolean isRefresh;
	private int     page;// 当前在第几页  
	private int     maxpage;// 最大页数
	private int     pagesize;// 每页的条数 
	private View headerView;
	private JumpingBeans jumpingBeans1;
	private View footerView;
	private JumpingBeans jumpingBeans2;
	private TextView footerTitle;
	private ListView listView;
	private SourceAdapter adapter;
	/**
	 * Taken from the launching bundle; keywordId and titlehs are written into it before every
	 * request.
	 */
	private SentiCondition sentiCondition;//服务器封装过滤条件
	
	private TextView titleView;
	private TextView numView;
	
	private PullToRefreshListView refreshListView;
	
	private Handler timeHandler = new Handler();
    /**
     * Scrolls to the first row, then schedules pullToRefresh after
     * AppConstants.refreshIntervalSeconds, so the first load always starts from the top of the
     * list.
     */
    public Runnable listToTop = new Runnable() {
        @Override
        public void run() 
        {
        	if (listView != null) 
        	{
            	listView.setSelection(0);
			}
        	timeHandler.postDelayed(pullToRefresh, AppConstants.refreshIntervalSeconds); 
        	timeHandler.removeCallbacksAndMessages(listToTop); 
        }  
    };  
    public Runnable pullToRefresh = new Runnable()
    {
		@Override
		public void run() 
		{	
			pullToRefresh();
            timeHandler.removeCallbacksAndMessages(pullToRefresh);  
		}
	};
	
	/**
	 * The call order matters: initLoading sets paging defaults before initContent wires the list,
	 * and listToTop is posted last so the first load finds the views ready.
	 */
	@Override
	public void onCreate(Bundle savedInstanceState) 
	{
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_source_trace);
		initHeader();
		initLoading();
		initContent();
		setHeader();
		timeHandler.post(listToTop);  
	}

	@Override
	public void initLoading() 
	{
		priority   = 0;
		isEnd      = true;
		isConnect  = false;
		isRefresh  = false;		
		page       = 1;
		maxpage    = 1;
		pagesize   = 20;		
	}

	@Override
	public void getIntentData() 
	{
		super.getIntentData();
		Bundle bundle = intentBundle;
		if (bundle != null)
		{
			titlehs = bundle.getString("titlehs");
			keywordId = bundle.getString("keywordId");
			originType = bundle.getString("originType");
			author_url = bundle.getString("author_logo");
			origin = bundle.getString("origin");
			title = bundle.getString("title");
			date = bundle.getString("date");
			plateId = bundle.getString("plateId");
			sentiCondition = (SentiCondition) bundle.getSerializable("sentiCondition");
		}
	}

	/**
	 * Adds the header layout as a list header, so data rows sit behind extra header rows and click
	 * positions are offset.
	 */
	private void initContent() 
	{
		refreshListView = (PullToRefreshListView) findViewById(R.id.list);
		jumpingBeans1 = refreshListView.getLoadingLayoutProxy().getJumpingBeans();
		listView  = refreshListView.getRefreshableView();
		headerView = LayoutInflater.from(context).inflate(R.layout.header_source_trace, null);
		listView.addHeaderView(headerView);	
	
		ImageView logo = (RoundedImageView) findViewById(R.id.source_logo);
		TextView source_title = (TextView) findViewById(R.id.source_title);
		TextView source_date = (TextView) findViewById(R.id.source_date);
		// For "wb" sources the author logo is loaded, with wb_logo shown while loading, for an
		// empty URL and on failure, and the origin fills one line; any other type hides the logo
		// and shows the title on up to two lines.
		if(CommonManager.isEqualNonEmpty("wb", originType))
		{
			logo.setVisibility(View.VISIBLE);
			DisplayImageOptions options = new DisplayImageOptions.Builder()
			.cacheInMemory(true)  
			.cacheOnDisk(true)
			.considerExifParams(true) 
			.showImageOnLoading(R.drawable.wb_logo)
			.showImageForEmptyUri(R.drawable.wb_logo)
			.showImageOnFail(R.drawable.wb_logo)
			.bitmapConfig(Bitmap.Config.RGB_565)
			.build();
			ImageLoader.getInstance().displayImage(author_url, logo, options);
			source_title.setText(TextHelper.toSpanned(origin));
			source_title.setMaxLines(1);
			source_date.setText(date);
		}else
		{
			logo.setVisibility(View.GONE);
			source_title.setMaxLines(2);
			source_title.setText(TextHelper.toSpanned(title));
			source_date.setText(date);
		}

		// The footer is added only if none exists; endNetData uses the same null check to add it
		// again after removing it.
		if (listView != null && footerView == null)	
		{
			footerView = LayoutInflater.from(context).inflate(R.layout.footer, null);
			footerTitle = (TextView) footerView.findViewById(R.id.footer_title);
			jumpingBeans2 = JumpingBeans.with(footerTitle).appendJumpingDots().build();
			listView.addFooterView(footerView);
		}
		
		refreshListView.setOnRefreshListener(new PullToRefreshBase.OnRefreshListener<ListView>() 
		{
			@Override
			public void onRefresh(PullToRefreshBase<ListView> refreshView) 
			{
				pullToRefresh();
			}
		});
	}
	
	/**
	 * Even indexes (0, 2, 4 …) copy origin and publish time into the left fields, odd ones into
	 * the right fields; a null or empty list skips this step.
	 */
	public void setData(boolean isRefresh, List<SourceNews> sourceNewsList) 
	{
		if (CommonManager.isListNotEmpty(sourceNewsList)) 
		{
			for (int i = 0; i < sourceNewsList.size(); i++)
			{
				SourceNews sourceNews = sourceNewsList.get(i);
				if (i%2 == 0) 
				{
					sourceNews.setOriginLeft(sourceNews.getOrigin());
					sourceNews.setPublishTimeLeft(sourceNews.getPublishTime());
				}else
				{
					sourceNews.setOriginRight(sourceNews.getOrigin());
					sourceNews.setPublishTimeRight(sourceNews.getPublishTime());
				}
				sourceNewsList.set(i, sourceNews);
			}
		}
		
		// Appends when an adapter exists and no refresh is pending; otherwise a new adapter
		// replaces the list and isRefresh is cleared.
		if (adapter != null && !isRefresh) 
		{
			adapter.addList(sourceNewsList);
			adapter.notifyDataSetChanged();
		}else
		{
			this.isRefresh = false;
			adapter = new SourceAdapter(this);
			adapter.addList(sourceNewsList);
			listView.setAdapter(adapter);
			refreshListView.setOnItemClickListener(new AdapterView.OnItemClickListener() 
			{
				@Override
				public void onItemClick(AdapterView<?> parent, View view, int position, long id) 
				{
					// Assumes two rows ahead of the first item: position 2 opens item 0, and
					// position size+1 opens the last item.
					if (position > 1 && position <= adapter.getList().size() + 1)	
					{
						SourceNews sourceNews = adapter.getList().get(position - 1 - 1);				
						if (sourceNews != null) 
						{
							SimpleWebActivity.Companion.start(SourceTraceActivity.this
									, "原文", Utils.checkEmpty(sourceNews.getWapLink()), true);
						}
					}
				}
			});
			
			refreshListView.setOnScrollListener(new AbsListView.OnScrollListener() 
			{
				@Override
				public void onScrollStateChanged(AbsListView view, int scrollState) 
				{
				}	
				@Override
				public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount)
				{
					if (adapter == null) return;
					// Fires only when no refresh runs, the previous load finished and more pages
					// remain. For example, with adapter count 20 and 8 visible rows, it fires once
					// firstVisibleItem reaches 13.
					if (!SourceTraceActivity.this.isRefresh && page <= maxpage && adapter.isLoadFinished() && firstVisibleItem >= (adapter.getCount() - visibleItemCount + 1) && !isEnd) 
					{
						page++;
						// Stays false until the request ends, so further scroll events cannot
						// request the same page twice.
						adapter.setLoadFinished(false);
						isConnect = true;
						initNetData();
					}
				}
			});
		}
	}

	/**
	 * Sends page, pagesize, the condition as JSON and plateId for the current page; every outcome
	 * ends in restoreAfterFailedLoad or endNetData, which reopen loading.
	 */
	private void initNetData() 
	{
		// Without a network or a ready device, no request is sent. The paging state is restored
		// and the refresh indicator is stopped.
		if (!CommonManager.isNetworkConnected()) 
		{
			CommonManager.showShortToast(AppConstants.networkStatusMessage);
			restoreAfterFailedLoad();
			return;
		}
		
		if (!CommonManager.checkDeviceAndConnectivity()) 
		{
			restoreAfterFailedLoad();
			return;
		}
		
		sentiCondition.setKeywordId(keywordId);
		sentiCondition.setTitleHs(titlehs);
		
		String[][] params = new String[][]{
				{"page", page+""},
				{"pagesize", pagesize+""},
				{"searchConditionJsonNew", Utils.beanToJson(sentiCondition)},
				{"plateId", plateId}
		};	
		Map<String, String> paramMap = UrlSigner.getInstance().buildUnsignedParamMap(params);
		
		ApiClient.getDefaultInstance().fetchSourceTraces(
				new ResultSubscriber<SourceNewsLists>() {
					@Override
					public void onCompleted() {
					}

					@Override
					public void onError(Throwable e) {
						e.printStackTrace();
						restoreAfterFailedLoad();
					}

					@Override
					public void onNext(SourceNewsLists lists) {
						List<SourceNews> sourceNews = null;
						if (lists != null){
							if (CommonManager.isEqualNonEmpty(lists.getCode(), AppConstants.successCode)) {
								// maxpage changes only when the server reports a positive value;
								// otherwise it keeps its last value, which is 1 right after a
								// refresh.
								if (lists.getMaxpage() > 0){
									maxpage = lists.getMaxpage();
								}
								sourceNews = lists.getSimilarList();
							} else {
								CommonManager.handleResponseCode(lists.getCode(), lists.getMessage(), true);
							}
						}
						// Runs even for a failed code or a null list, so a pending refresh still
						// replaces the adapter.
						setData(isRefresh, sourceNews);

						// Example: page 1 of maxpage 3 with 20 items leaves isEnd false; page 3,
						// or any empty result, sets it true.
						isEnd = (page < maxpage && sourceNews != null && !sourceNews.isEmpty()) ? false : true;
						// An empty page that was not a refresh undoes the page++ from scrolling,
						// so page again names the last page that returned items.
						if (!CommonManager.isListNotEmpty(sourceNews) && !isRefresh){
							page--;
						}
						endNetData();
					}
				}, paramMap);
	}

	@Override
	public void setHeader() 
	{
		super.setHeader();
		setText(com.xd.publicopinion.yqt.R.id.header_center_title, "信息溯源");
		setResourcesColor(R.id.header, getResources().getColor(R.color.color_head));	
	}
	
	/** 
	 * 功能描述：下拉刷新
	 */
	private void pullToRefresh()
	{
		if (refreshListView != null) 
		{
			refreshListView.smoothScrollTo();
			String label = DateUtils.formatDateTime(context.getApplicationContext(), System.currentTimeMillis(), DateUtils.FORMAT_SHOW_TIME | DateUtils.FORMAT_SHOW_DATE | DateUtils.FORMAT_ABBREV_ALL);
			refreshListView.getLoadingLayoutProxy().setLastUpdatedLabel(label);
			priority = 2;
			isEnd = true;
			isConnect = true;
			isRefresh = true;
			page    = 1;
			maxpage = 1;
			initNetData();
		}
	}
	/** 
	 * 功能描述：停止刷新
	 */
	private void pullToRefreshComplete()
	{
		if (refreshListView != null) 
		{
			refreshListView.onRefreshComplete();	
			refreshListView.smoothScrollBack();
		}			
	}
	
	/**
	 * Undoes the scroll's page++, except on a refresh or on page 1, and reopens loading so a later
	 * scroll can retry the same page.
	 */
	private void restoreAfterFailedLoad()
	{
		if (!isRefresh && page > 1) 
		{
			page--;
		}
		if (adapter != null) 
		{
			adapter.setLoadFinished(true);
		}
		pullToRefreshComplete();
	}
	
	/**
	 * Keeps the footer while more pages remain; at the end it removes the footer and nulls the
	 * field so a later load inflates a new one.
	 */
	private void endNetData()
	{
		if (adapter != null) 
		{
			adapter.setLoadFinished(true);
		}
		if (listView != null)
		{
			if (!isEnd) 
			{		
				if (footerView == null) 
				{
					footerView = LayoutInflater.from(context).inflate(R.layout.footer, null);
					footerTitle = (TextView) footerView.findViewById(R.id.footer_title);
					jumpingBeans2 = JumpingBeans.with(footerTitle).appendJumpingDots().build();
					listView.addFooterView(footerView);
				}
			}else
			{
				if (isEnd && adapter != null && footerView != null) 
				{
					listView.removeFooterView(footerView);
					footerView = null;
					jumpingBeans2.stopJumping();
				}
			}
		}
		
		pullToRefreshComplete();
	}
	/**
	 * Rebuilds the footer's jumping dots, which onPause stopped, and redraws the rows.
	 */
	@Override
	public void onResume() 
	{
		super.onResume();
		if (footerTitle != null) 
		{ 
			jumpingBeans2 = JumpingBeans.with(footerTitle).appendJumpingDots().build();
		}
		if (adapter != null) 
		{
			adapter.notifyDataSetChanged();
		}
	}
	
	@Override
	public void onPause() 
	{
		super.onPause();
		jumpingBeans1.stopJumping();
		jumpingBeans2.stopJumping();
	}
}
