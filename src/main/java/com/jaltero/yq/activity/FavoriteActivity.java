/*
 * Shows the saved items of one collection folder, with pull-to-refresh, loading more pages on
 * scroll, a folder picker and a multi-select delete mode. onCreate sets up the views and fetches
 * the folder list. The folder response picks a folder id and posts listToTop, which schedules the
 * pullToRefresh runnable. That runnable resets paging and calls initNetData, whose response goes
 * through setData (replace on refresh, append otherwise) and then endNetData (footer and load
 * flags). The header button's text, "编辑" or "完成", is the edit-mode state that the item click
 * listener reads.
 */
package com.jaltero.yq.activity;

import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Rect;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.text.format.DateUtils;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.AbsListView.OnScrollListener;
import android.widget.AdapterView;
import android.widget.AdapterView.OnItemClickListener;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.handmark.pulltorefresh.library.PullToRefreshBase.OnRefreshListener;
import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.nineoldandroids.animation.Animator;
import com.nineoldandroids.animation.Animator.AnimatorListener;
import com.nineoldandroids.animation.ObjectAnimator;
import com.xd.publicopinion.R;
import com.jaltero.manager.CommonManager;
import com.jaltero.pojo.CommonResult;
import com.jaltero.pojo.FavorLists;
import com.jaltero.pojo.Favorite;
import com.jaltero.pojo.FavoriteList;
import com.jaltero.pojo.SentiNews;
import com.jaltero.pojo.event.EventMsg;
import com.jaltero.utils.ToastUtils;
import com.jaltero.utils.Utils;
import com.jaltero.widget.HackyViewPager;
import com.jaltero.widget.loop.LoopView;
import com.jaltero.yq.adapter.NewWarnMoreEditAdapter;

import app.adapter.SentiListAdapter;
import app.api.ApiClient;
import app.api.ApiClient2;
import app.api.UrlSigner;
import app.config.AppConstants;
import app.dialog2.BottomDialog;
import app.dialog2.NormalDialog;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import com.jaltero.widget.loop.OnItemSelectedListener;

import net.frakbot.jumpingbeans.JumpingBeans;

import subscriber.ResultSubscriber;

/**
 * rightBtn, context, setText, initVisble and TAG come from PrivateActivity; rightBtn is static
 * there, as the PrivateActivity.rightBtn access shows. favoriteLists is static too, so its
 * contents outlive this activity and are shared by every instance.
 */
public class FavoriteActivity extends PrivateActivity {
	
	/**
	 * 收藏夹列表
	 */
	private static ArrayList<Favorite> favoriteLists = new ArrayList<Favorite>();
	/** 文字大小设置标识 */
	public int process = 1;
	
	/**页码 */
    private int page = 1;
    /**每页单位个数 */
    private int pagesize =  20 ;
	
    /**
     * Created on the main thread, so listToTop and the pullToRefresh runnable run there; onDestroy
     * clears every callback it holds.
     */
    private Handler timeHandler = new Handler();
	private TextView info;
	/** 适配器*/
	private NewWarnMoreEditAdapter adapter;
	/** 是否下拉刷新 */
	private boolean isRefresh;
	/** 是否没有更多数据 */
	private boolean isEnd;
	/** 是否已重新获取网络数据 */
	private boolean isConnect;
	/** 最大页数  */
	private int maxpage;
	private String message;
	/** 加载中对话框 */
	private ProgressDialog progressDialog;
	/** 列表 */
	private ListView listView;
	/**
	 * Wraps listView, which is its refreshable view; in the item listener data rows start at
	 * position 1, hence the position - 1 lookups in setData.
	 */
	private PullToRefreshListView refreshListView;
	/** viewPager */
	private HackyViewPager viewPager;
	/** 提示信息显示 */
	private RelativeLayout llytRefresh;
	private ProgressBar loading;
	/** 加载等待跳动效果 */
	private JumpingBeans jumpingBeans1;
	/**
	 * Jumping dots on the footer title; rebuilt in onResume because onPause stops them.
	 */
	private JumpingBeans jumpingBeans2;
	/**
	 * Null means no footer is attached; endNetData uses this to avoid adding or removing the
	 * footer twice.
	 */
	private View footerView;
	private TextView footerTitle;
	/**
	 * Folder list, filled only when there is more than one folder; chooseOff fades its alpha in
	 * and out.
	 */
	private ListView favoriteView;
	private SentiListAdapter favoriteAdapter;
	private LinearLayout title;
	private ImageView chooseFavorite;
	/**
	 * True while the folder picker is closed; chooseOff(chooseOff) therefore toggles it, and
	 * dispatchTouchEvent only intercepts while it is false.
	 */
	private boolean chooseOff = true;
	/**
	 * Folder whose items are listed; 0 makes initNetData leave out the folderId parameter.
	 */
	private int favoriteId = 0;
	public ImageView iv_top;
	
	/**
	 * True only during a finger drag, so onScroll shows or hides iv_top only for drags and not for
	 * flings.
	 */
	private boolean scrollFlag = false;// 标记是否滑动  
	
	private RelativeLayout favoriteFull;
	
	public ImageView iv_btn_check_icon;
	private boolean isDelete =false;
	private boolean isChooseAll=false;
	public ImageView iv_search;
	/*删除*/
	public TextView tv_delete;
	/*编辑状态操作栏*/
	public RelativeLayout llyt_operate;
	
	/*选择全选*/
	public LinearLayout ll_allSelect;
	/*非编辑状态操作栏*/
	public LinearLayout ll_operate;
	/**
	 * Comma-joined index ids of the selected items, rebuilt on each delete click and sent by
	 * initDelNewsNetData.
	 */
	private String newsIdStr="";
	private AlertDialog dialog;
	
	/**
	 * Holds only the most recent page returned by the server, not the whole list; the edit button
	 * checks it for being non-empty.
	 */
	private List<SentiNews> mList = new ArrayList<>();
	public boolean isCheckAll = false;
	
	/** 待删除信息的重复数与自定义标识，逗号分隔 */
	public String sameCount ="";
	/**
	 * Built in the same loop as newsIdStr and sameCount, so the n-th entry of each string belongs
	 * to the same selected item.
	 */
	public String customFlag1="";
	
	public BottomDialog bottomDialog;
	
	/**
	 * Index into favoriteLists chosen on the wheel; it is kept between openings and used as the
	 * wheel's start position.
	 */
	public int collectIndex = 0;
	
	@Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_favorite);
        // 返回文字大小设置标识
        process = Integer.parseInt(CommonManager.getTextSizeProcess());
        // 初始化顶部Header
        initHeader();
        // 初始化加载状态
        initLoading();
        // 初始化页面内容
        initContent();
        setHeader();
        // Only the folder list is fetched here. Items load later through the pullToRefresh
        // runnable that listToTop schedules, which happens unless the network checks fail or the
        // response is null.
        initFavoriteListNetData();
    }
	
	/**
	 * While the picker is open, a touch whose y lies on or outside favoriteView's visible top or
	 * bottom closes the picker and is consumed, so it never reaches the views below.
	 */
	@Override
	public boolean dispatchTouchEvent(MotionEvent ev) {
		Rect r = new Rect();
		favoriteView.getGlobalVisibleRect(r);
		// 如果按下手指位置不在收藏夹View的上下范围里面，则退出
		if(!chooseOff && ( ev.getY()<=r.top || ev.getY()>=r.bottom)){
			// Passes false, so the picker fades out and onAnimationEnd dismisses the bottom
			// dialog.
			chooseOff(chooseOff);
			return true;
		}
		return super.dispatchTouchEvent(ev);
	};

	/** Header初始化 */
	@Override
    public void initHeader() {
    	super.initHeader();
        /** 初始化页面右侧按钮 */
        initVisble(com.xd.publicopinion.yqt.R.id.header_right_btn, TAG.VISIBLE);
        // rightBtn must be set here, before initContent and setData attach listeners that read its
        // text.
        initRightClick();
    }
	
	/**
	 * The button text is the edit state. "编辑" enters multi-select, but only when mList has items;
	 * any other text leaves it and clears every selection.
	 */
	private void initRightClick() {
		rightBtn = (TextView) findViewById(com.xd.publicopinion.yqt.R.id.header_right_btn);
		rightBtn.setOnClickListener(new OnClickListener() {
			
			@Override
			public void onClick(View v) {
				String buttonText = rightBtn.getText().toString();
				if (!TextUtils.isEmpty(buttonText)) {
					if (buttonText.equals("编辑")) {
						if(null!= mList && mList.size()>0) {
							ll_operate.setVisibility(View.INVISIBLE);
							llyt_operate.setVisibility(View.VISIBLE);
							adapter.setMultiSelect(true);
							rightBtn.setText("完成");
							adapter.notifyDataSetChanged();
							// Syncs the select-all icon with the current selections of the rows.
							checkAllSelect();
						}
					}else{
						ll_operate.setVisibility(View.VISIBLE);
						rightBtn.setText("编辑");
						llyt_operate.setVisibility(View.GONE);
						adapter.setMultiSelect(false);
						if(adapter.getList() !=null&& adapter.getList().size()>0){
							// Clearing the flags means the next edit session starts with nothing
							// selected.
							for (SentiNews b : adapter.getList()) {
								b.setSelected(false);
							}
						}
						iv_btn_check_icon.setImageResource(R.drawable.icon_multiple_unselect);
						adapter.notifyDataSetChanged();
					}
				}
			}
		});
		
	}
	
	/**
	 * Setting the field to null after dismiss makes any later call do nothing.
	 */
	private void hideProgressDialog() {
		if (progressDialog != null) {
			progressDialog.dismiss();
			progressDialog = null;
		}
	}
	
	@Override
	public void initLoading() {
		// isEnd starts true, so onScroll asks for no extra page until a response decides whether
		// more pages exist.
		isEnd = true;
		isConnect = false;
		isRefresh = false;
		page = 1;
		maxpage = 1;
		pagesize = 20;
	}
	
	/**
	 * 初始化内容
	 */
	private void initContent() {
		/** 注册事件订阅 */
		EventBus.getDefault().register(this);
		ll_allSelect = (LinearLayout) findViewById(R.id.ll_allSelect);
		ll_allSelect.setOnClickListener(new OnClickListener() {
			
			@Override
			public void onClick(View v) {
				// Toggles isCheckAll and sets every row's selected flag to match it; with an empty
				// list only the flag and the icon change.
				if(isCheckAll){
					isCheckAll = false;
					iv_btn_check_icon.setImageResource(R.drawable.icon_multiple_unselect);
					if(adapter.getList() !=null&& adapter.getList().size()>0){
						for (SentiNews m : adapter.getList()) {
							m.setSelected(false);
						}
						adapter.notifyDataSetChanged();
					}
				}else{
					isCheckAll = true;
					iv_btn_check_icon.setImageResource(R.drawable.icon_multiple_select);
					if(adapter.getList() !=null&& adapter.getList().size()>0){
						for (SentiNews m : adapter.getList()) {
							m.setSelected(true);
						}
						adapter.notifyDataSetChanged();
					}
				}
			}
		});
		tv_delete = (TextView) findViewById(com.xd.publicopinion.yqt.R.id.tv_delete);
		tv_delete.setOnClickListener(new OnClickListener() {
			
			@Override
			public void onClick(View v) {
				// Collects the selected rows themselves so the confirm handler can remove exactly
				// these from the adapter's list.
				final List<SentiNews> alist = new ArrayList<SentiNews>();
				final List<String> deleteIds = new ArrayList<String>();
				if(adapter.getList() !=null&& adapter.getList().size()>0){
					// The joined strings are fields, so they are reset before each build;
					// otherwise ids from an earlier delete would be sent again.
					newsIdStr = "";
					sameCount="";
					customFlag1="";
					for (int i = 0; i < adapter.getList().size(); i++) {
						SentiNews news = adapter.getList().get(i);
						if(news.isSelected()){					
							alist.add(news);
							deleteIds.add(news.getIndexId());
							// Example: two selected rows with ids 11 and 12 and same counts 3 and
							// 0 give newsIdStr "11,12," and sameCount "3,0,". The trailing comma
							// is trimmed below, leaving "11,12" and "3,0".
							sameCount += news.getSameCount()+",";
							customFlag1 += news.getCustomFlag1()+",";
							newsIdStr += news.getIndexId()+",";	
						}
					}
					if(!TextUtils.isEmpty(newsIdStr) && newsIdStr.endsWith(",")){
						newsIdStr = newsIdStr.substring(0, newsIdStr.length()-1);
					}
					if(!TextUtils.isEmpty(sameCount) && sameCount.endsWith(",")){
						sameCount = sameCount.substring(0, sameCount.length()-1);
					}
					if(!TextUtils.isEmpty(customFlag1) && customFlag1.endsWith(",")){
						customFlag1 = customFlag1.substring(0, customFlag1.length()-1);
					}
					// The dialog shows the count of selected rows; with none selected only a toast
					// appears.
					if(alist.size()>0){
						new NormalDialog.NormalDialogBuilder(context).setMessage("确认删除这"+alist.size()+"条信息吗？").setNegativeButton("取消", new DialogInterface.OnClickListener() {
							
							@Override
							public void onClick(DialogInterface dialog, int which) {
								dialog.dismiss();								
							}
						}).setPositiveButton("确定", new DialogInterface.OnClickListener() {
							
							@Override
							public void onClick(DialogInterface dialog, int which) {
								dialog.dismiss();
								if(alist != null && alist.size()>0){
									// Rows disappear before the server answers. If the request
									// errors, initDelNewsNetData's onError reloads from page 1 and
									// brings them back.
									adapter.getList().removeAll(alist);
									adapter.notifyDataSetChanged();
									initDelNewsNetData();
								}
							}
						}).create().show();
					} else {
						ToastUtils.showText("请选择删除信息");
					}					
				}
			}
		});
        ll_operate = (LinearLayout) findViewById(R.id.ll_operate);
        iv_btn_check_icon = (ImageView) findViewById(R.id.iv_btn_check_icon);
        llyt_operate = (RelativeLayout) findViewById(R.id.llyt_operate);
        iv_search = (ImageView) findViewById(R.id.iv_search);
    	iv_top = (ImageView) findViewById(R.id.iv_top);
    	iv_top.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				// Hides the button at once, not waiting for the idle-scroll check in setData's
				// listener.
				listView.smoothScrollToPosition(0);
				iv_top.setVisibility(View.GONE);
			}
		});
    	
    	iv_search.setOnClickListener(new OnClickListener() {
			
			@Override
			public void onClick(View v) {
				// Passes the current folder id so the search is limited to that folder.
				Intent intent = new Intent(context, FavoriteSearchActivity.class);
				intent.putExtra("favoriteId", favoriteId);
				startActivity(intent);
			}
		});

    	// 页面内容初始化
        viewPager = (HackyViewPager) findViewById(R.id.expanded_image);
        // 最新消息加载
        refreshListView = (PullToRefreshListView) findViewById(R.id.list);
        favoriteView = (ListView) findViewById(R.id.favorite);
        favoriteFull = (RelativeLayout)findViewById(R.id.favorite_full);
        // 创建跳动的圆圈
        jumpingBeans1 = refreshListView.getLoadingLayoutProxy().getJumpingBeans();
        listView = refreshListView.getRefreshableView();
        // The footer is attached once here; afterwards endNetData removes it when no more pages
        // remain and adds it again when more do.
        if (null != listView && footerView == null) {
            // 下拉后的底部事件初始化
            footerView = LayoutInflater.from(context).inflate(R.layout.footer, null);
            footerTitle = (TextView) footerView.findViewById(R.id.footer_title);
            // 创建跳动的圆圈
            jumpingBeans2 = JumpingBeans.with(footerTitle).appendJumpingDots().build();
            // 添加底部视图
            listView.addFooterView(footerView);
        }
        // 设置下拉刷新事件
        refreshListView.setOnRefreshListener(new OnRefreshListener<ListView>() {
            @Override
            public void onRefresh(PullToRefreshBase<ListView> refreshView) {
                // 执行下拉刷新方法
                pullToRefresh();
            }
        });

        // 数据获取失败显示
        llytRefresh = (RelativeLayout) findViewById(com.xd.publicopinion.yqt.R.id.refresh);
        loading = (ProgressBar) findViewById(com.xd.publicopinion.yqt.R.id.loading);
        info = (TextView) findViewById(butterknife.R.id.info);
        // Retry panel: it disables itself until notGotNetData or a successful setData enables it
        // again, so repeated taps do not send parallel refreshes.
        llytRefresh.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                llytRefresh.setEnabled(false);
                initVisble(com.xd.publicopinion.yqt.R.id.loading, TAG.VISIBLE);
                loading.setVisibility(View.VISIBLE);
                // 刷新
                pullToRefresh();
            }
        });
        
        title = (LinearLayout) findViewById(R.id.llyt_title); 
        chooseFavorite = (ImageView) findViewById(R.id.iv_choose_favorite);
        title.setOnClickListener(new OnClickListener() {
			
			@Override
			public void onClick(View v) {
				// isDelete is never set to true in this class, so every title tap toggles the
				// picker.
				if(!isDelete){				
					chooseOff(chooseOff);
				}
			}
		});
	}

	/**
	 * show true fades favoriteView in and opens the bottom sheet when the animation starts. show
	 * false fades it out and dismisses the sheet when the animation ends.
	 */
	private void chooseOff(final boolean show){
		ObjectAnimator animator;
		/* 打开对话框 */
		if(show){
			animator = new ObjectAnimator();
			animator = ObjectAnimator.ofFloat(favoriteView, "alpha", 0f, 1f);
		}else{
			animator = new ObjectAnimator();
			animator = ObjectAnimator.ofFloat(favoriteView, "alpha", 1f, 0f);
		}
		// setDuration takes milliseconds, so AppConstants.pollIntervalSeconds is used here as a
		// millisecond count.
		animator.setDuration(AppConstants.pollIntervalSeconds);
		animator.addListener(new AnimatorListener() {
			
			@Override
			public void onAnimationStart(Animator animation) {
				if(show){
					chooseFavorite.setBackgroundResource(R.drawable.ic_choose_on);
					// Marked open at the start of the fade-in, so dispatchTouchEvent already
					// intercepts outside touches during the animation.
					chooseOff= false;
					
					/* 选择文件夹 */
					View view = null;
					final List<String> exportFileList = new ArrayList<String>();
					TextView favoriteTitle = null;
					// Names keep the order of favoriteLists, so a wheel index is also an index
					// into favoriteLists.
					for(Favorite favorites: favoriteLists){
						exportFileList.add(favorites.getName());
					}
					
					view = Utils.getLayoutView(context, R.layout.layout_collect_dialog);
					favoriteTitle = (TextView) view.findViewById(com.xd.publicopinion.yqt.R.id.tv_selectTitle);
					favoriteTitle.setText("选择收藏夹");
					Utils.setTextBold(favoriteTitle);
					LoopView loop = (LoopView) view.findViewById(com.xd.publicopinion.yqt.R.id.loopView);
					loop.setItems(exportFileList);
					loop.setInitPosition(collectIndex);
					TextView favoriteButton = (TextView) view.findViewById(com.xd.publicopinion.yqt.R.id.tv_select_ok);
					favoriteButton.setOnClickListener(new OnClickListener() {
						@Override
						public void onClick(View v) {
							// Bounds check keeps a stale collectIndex from failing if a later
							// fetch returned fewer folders.
							if(collectIndex < favoriteLists.size()){
								favoriteId = favoriteLists.get(collectIndex).getDirectory();
								setText(com.xd.publicopinion.yqt.R.id.header_center_title,favoriteLists.get(collectIndex).getName());
							}
							chooseOff = true;
							chooseFavorite.setBackgroundResource(R.drawable.ic_choose_off);
							// listToTop scrolls to the top and schedules a reload that uses the
							// new favoriteId.
							timeHandler.post(listToTop);
							if(null != FavoriteActivity.this.bottomDialog){
								FavoriteActivity.this.bottomDialog.dismiss();
							}
						}
					});
					
					ImageView cancel = (ImageView) view.findViewById(com.xd.publicopinion.yqt.R.id.iv_select_cancel);
					cancel.setOnClickListener(new OnClickListener() {
						@Override
						public void onClick(View v) {
							if(null != FavoriteActivity.this.bottomDialog){
								FavoriteActivity.this.bottomDialog.dismiss();
							}
						}
					});
					
					// The wheel updates collectIndex as it turns; the OK button reads the value
					// last set.
					loop.setListener(new OnItemSelectedListener() {
						@Override
						public void onItemSelected(int index) {
							collectIndex = index;
						}
					});
					// A new sheet is built only when none is showing, so repeated openings do not
					// stack sheets.
					if(null == bottomDialog || !bottomDialog.isShowing()){
						FavoriteActivity.this.bottomDialog = new BottomDialog(context, R.style.ActionSheetDialogStyle);
						// Any dismissal of the sheet resets the picker icon.
						FavoriteActivity.this.bottomDialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
							@Override
							public void onDismiss(DialogInterface arg0) {
								chooseFavorite.setBackgroundResource(R.drawable.ic_choose_off);
							}
						});
						FavoriteActivity.this.bottomDialog.setContentView(view);
						FavoriteActivity.this.bottomDialog.show();
					}
				}
			}
			
			@Override
			public void onAnimationRepeat(Animator animation) {
				
			}
			
			@Override
			public void onAnimationEnd(Animator animation) {
				// The closed state is set only after the fade-out has finished.
				if(!show){
					chooseFavorite.setBackgroundResource(R.drawable.ic_choose_off);
					chooseOff= true;
					if(null != FavoriteActivity.this.bottomDialog){
						FavoriteActivity.this.bottomDialog.dismiss();
					}
				}
			}
			
			@Override
			public void onAnimationCancel(Animator animation) {
				
			}
		});
		animator.start();
	}
	
	
	/**
	 * Shown when a refresh brings no items; it stops the spinner and enables the retry panel
	 * again.
	 */
	private void notGotNetData() {
		llytRefresh.setEnabled(true);
    	llytRefresh.setVisibility(View.VISIBLE);
		loading.setVisibility(View.GONE);
        info.setText("暂无数据");
    }
	/**
	 * 下拉刷新数据
	 */
	private void pullToRefresh() {
		//默认编辑状态
		ll_operate.setVisibility(View.VISIBLE);
		// The item click listener chooses between selecting and opening the detail screen by this
		// text. A refresh that returns items builds a new adapter, which drops the old
		// multi-select state.
		rightBtn.setText("编辑");
		llyt_operate.setVisibility(View.GONE);
		if (null != refreshListView) {
			//刷新页面时，始终返回头部
			refreshListView.smoothScrollTo();
			Context    applicationContext = context.getApplicationContext();
			long       currenttime        = System.currentTimeMillis();
			// Example: refreshing at 14:05 gives an abbreviated date and time label in the device
			// locale, shown as the last-updated text.
			String timeString = DateUtils.formatDateTime(applicationContext, currenttime, DateUtils.FORMAT_ABBREV_ALL|DateUtils.FORMAT_SHOW_DATE|DateUtils.FORMAT_SHOW_TIME);
			refreshListView.getLoadingLayoutProxy().setLastUpdatedLabel(timeString);
			// isEnd true blocks scroll paging during the refresh. isRefresh true makes setData
			// replace the list. isConnect true makes an empty result show the "暂无数据" panel rather
			// than an empty list.
			isEnd = true;
	        isConnect = true;
	        isRefresh = true;
	        page = 1;
	        maxpage = 1;
			initNetData();
		}
	}
	
	/**
	 * 停止列表加载
	 */
	private void pullToRefreshComplete() {
		// Ends the pull indicator; endNetData calls this after every item response, and
		// initNetData calls it when the device check fails.
		if (null != refreshListView) {
			refreshListView.onRefreshComplete();
			refreshListView.smoothScrollBack();
		}
	}
	
	/** 设置页面头部 */
	@Override
    public void setHeader() {
		super.setHeader();
		setResourcesColor(R.id.header, getResources().getColor(R.color.color_head));
		setResourcesColor(com.xd.publicopinion.yqt.R.id.header_right_btn, getResources().getColor(R.color.color_head));
		// Placeholder title until the folder response names the first folder.
		setText(com.xd.publicopinion.yqt.R.id.header_center_title, "默认收藏夹");
		setText(com.xd.publicopinion.yqt.R.id.header_right_btn, "编辑");
    }
	
	/**
	 * 初始化收藏夹列表数据
	 */
	public void initFavoriteListNetData() {
		if (!CommonManager.isNetworkConnected()) {
			CommonManager.showShortToast(AppConstants.networkStatusMessage);
			return;
		}
		if (!CommonManager.checkDeviceAndConnectivity()) {
			return;
		}
		Map<String, String> queryParams = UrlSigner.getInstance().buildUnsignedParamMap(null);
		ApiClient2.getInstance().getFavoriteList(
				new ResultSubscriber<FavoriteList>() {
					@Override
					public void onCompleted() {
						hideProgressDialog();
					}

					@Override
					public void onError(Throwable e) {
						hideProgressDialog();
						// An error still posts listToTop, so items then load with favoriteId 0,
						// without a folderId parameter.
						timeHandler.post(listToTop);
					}

					@Override
					public void onNext(FavoriteList result) {
						if (null != result) {
							if (CommonManager.isEqualNonEmpty(AppConstants.successCode, result.getCode())) {
								// Replaces the static list; the picker wheel and the confirm
								// handler read from it.
								favoriteLists = result.getDirectoryList();
								initFavoriteLists(favoriteLists);
							} else {
								CommonManager.handleResponseCode(result.getCode(), result.getMessage(), false);
								// A non-success code also posts listToTop, so the item list still
								// loads.
								timeHandler.post(listToTop);
							}
						}
					}
				}, queryParams);
	}

	/**
	 * Builds one row map per folder for SentiListAdapter with the keys id, radio, check and
	 * list_show_type. The first folder is checked, becomes favoriteId and sets the title.
	 */
	private void initFavoriteLists(ArrayList<Favorite> favoriteLists){
		List<Map<String, Object>> mapList = new ArrayList<Map<String, Object>>();
		if(favoriteLists != null){
			// Hidden first; it is shown again only when there is more than one folder to choose
			// from.
			chooseFavorite.setVisibility(View.GONE);
			for(int i=0;i<=favoriteLists.size()-1;i++){
				Favorite item = favoriteLists.get(i);
				Map<String, Object> map = new HashMap<String, Object>();
				map.put("id", ""+item.getDirectory());
				map.put("radio", item.getName());
				if(i == 0){
					map.put("check", "1");
					favoriteId = item.getDirectory();
					setText(com.xd.publicopinion.yqt.R.id.header_center_title,item.getName());
				}else{
					map.put("check", "0");
				}
				map.put("list_show_type", "6");
				mapList.add(map);
			}

			// With one folder there is nothing to pick, so the title stops taking clicks and the
			// picker list stays empty.
			if(favoriteLists.size()>1){
				favoriteAdapter = new SentiListAdapter(context, mapList);
				favoriteView.setAdapter(favoriteAdapter);
				
				favoriteView.setOnItemClickListener(new OnItemClickListener() {
					@Override
			        public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
						// Ignores positions outside the data, such as clicks on extra rows.
						if(position>-1 && position <= favoriteAdapter.getData().size()-1){
							setFavorite(position);
						}
					}
				});
				
				setHeight();
				chooseFavorite.setVisibility(View.VISIBLE);
			}else{
				title.setClickable(false);
			}
		}
		// Posted even when favoriteLists is null, so the item list loads with whatever favoriteId
		// is set.
		timeHandler.post(listToTop);
	}
	
	/**
	 * 获取收藏列表数据
	 */
	private void initNetData() {
		// Without a network the request is skipped; the toast is the only feedback.
		if (!CommonManager.isNetworkConnected()) {
			CommonManager.showShortToast(AppConstants.networkStatusMessage);
			return;
		}
		if (!CommonManager.checkDeviceAndConnectivity()) {
			pullToRefreshComplete();
			return;
		}
		String [][] paramArray;
		// Example: page 2 with favoriteId 7 sends page=2, pageSize=20, folderId=7; with favoriteId
		// 0 only page and pageSize are sent.
		if(favoriteId != 0){
			paramArray = new String[][]{
					{"page",""+page},
					{"pageSize",""+pagesize},
					{"folderId",""+favoriteId}};
		}else{
			paramArray = new String[][]{
					{"page",""+page},
					{"pageSize",""+pagesize}};
		}
		Map<String, String> queryParams = UrlSigner.getInstance().buildUnsignedParamMap(paramArray);
		ApiClient.getDefaultInstance().fetchCollectionList( 
                new ResultSubscriber<FavorLists>() {
                    @Override
                    public void onError(Throwable e) {
                        // A failed refresh goes through setData with no list, which shows the
                        // empty panel. A failed load-more undoes onScroll's page++ so the same
                        // page is asked for next time.
                        if (isRefresh) {
                            setData(true, null);
                        } else {
                            page--;
                        }
                        endNetData();
                    }

                    @Override
                    public void onCompleted() {
                    }

					@Override
					public void onNext(FavorLists result) {
						List<SentiNews> list = null;
						if (result != null) {
                            if (CommonManager.isEqualNonEmpty(result.getCode(), AppConstants.successCode)) {
                            	// maxpage changes only for a positive value; 0 or less keeps the
                            	// earlier maximum.
                            	if(result.getMaxpage()>0){
                            		maxpage = result.getMaxpage();
    							}

								list = result.getSeachKeywordList();
								mList = list;

							} else {
                                CommonManager.handleResponseCode(result.getCode(), result.getMessage(), true);
                            }
                        }
						// Read before setData, because setData clears this.isRefresh on the
						// replace path.
						boolean refreshing = isRefresh;
						setData(isRefresh, list);
				        // Example: page 2 of maxpage 5 leaves isEnd false; page 5 of 5 sets it
				        // true and stops scroll paging.
				        isEnd = (page < maxpage) ? false : true;
				        // A load-more that returns nothing rolls page back so it is asked for
				        // again; a refresh keeps page at 1.
				        if (!CommonManager.isListNotEmpty(list) && !refreshing) {
				        	page--;
				        }
				        endNetData();
					}
                }, queryParams);
	}
	
	/**
	 * 设置数据，刷新和加载更多数据处理
	 */
	public void setData(boolean isRefresh, List<SentiNews> list) {
		// Appends only when an adapter exists and this is not a refresh; otherwise a new adapter
		// is built. New rows arrive unselected, so select-all is cleared.
		if (null != adapter && !isRefresh) {	
						
			adapter.addList(list);
			adapter.notifyDataSetChanged();
			isCheckAll = false;
			iv_btn_check_icon.setImageResource(R.drawable.icon_multiple_unselect);
		} else {
			// Clears the field, not the parameter, so onScroll can page again.
			this.isRefresh = false;
			//有新闻列表内容或未重新获取网络数据时，显示列表
			if (CommonManager.isListNotEmpty(list) || !isConnect) {
				
				// A fresh adapter on each rebuild, with the current text size mode applied.
				adapter = new NewWarnMoreEditAdapter(this, 1);
				adapter.setList(list);
				adapter.setTextSizeMode(process);

				listView.setAdapter(adapter);
				
				refreshListView.setOnItemClickListener(new OnItemClickListener() {

					@Override
					public void onItemClick(AdapterView<?> parent, View view, int position,
                            long id) {
						// In edit mode a tap toggles the row's selection and rechecks select-all
						// instead of opening the detail screen.
						if(rightBtn.getText().toString().trim().equals("完成")){
							if (adapter != null && position > 0 && position <= adapter.getList().size()) {
								SentiNews sentiNews = adapter.getList().get(position - 1);
								sentiNews.setSelected(!sentiNews.isSelected());
								checkAllSelect();
								adapter.notifyDataSetChanged();
							}
						}else{
							if(position > 0 && position <= adapter.getList().size()){
								SentiNews news = adapter.getList().get(position -1);
								// Example: contentType 1 with newsId 42 sends id "42" and type
								// "0"; any other content type sends its indexId with type "1".
								String type = news.getContentType() + "";
								String idstr = "";
								if ("1".equals(type)) {
									type = "0";
									idstr = news.getNewsId() + "";
								} else {
									type = "1";
									idstr = news.getIndexId();
								}
								Bundle bundle = new Bundle();
								bundle.putBoolean("favorites_view", true);
								bundle.putString("id", idstr);
								bundle.putString("type", type);
								bundle.putString("detail_show_type", "" + news.getIsType());
								bundle.putString("weibo_type", ""+news.getWeiBoType());
								bundle.putString("read", ""+news.getReadIdentifies());
								bundle.putString("high_light", news.getHighLight());
								bundle.putString("color_number", news.getColorNumber());
								bundle.putBoolean("isFromFavorite", true);
								bundle.putInt("favoriteId", favoriteId);
								
								Intent intent = new Intent(context, DetailWeiboActivity.class);
								intent.putExtras(bundle);
								// Request code 1 pairs with onActivityResult, which refreshes when
								// the detail screen returns result code 2.
								startActivityForResult(intent, 1);
								overridePendingTransition(R.anim.push_left_in,
										R.anim.push_left_out);
							}
						}
						
					}
				});
				
				//滚动加载更多数据
				refreshListView.setOnScrollListener(new OnScrollListener() {

					@Override
					public void onScrollStateChanged(AbsListView view, int scrollState) {
						switch (scrollState) {
                        case OnScrollListener.SCROLL_STATE_IDLE:
                            // 正常状态
                            scrollFlag = false;
                            // On idle the top button shows past the fourth row and hides at row 0;
                            // rows 1 to 3 keep its current state.
                            if(listView.getFirstVisiblePosition()>3){
                            	iv_top.setVisibility(View.VISIBLE);
                            }
                            if(listView.getFirstVisiblePosition()==0){
                    			iv_top.setVisibility(View.GONE);
                    		}
                            break;
                        case OnScrollListener.SCROLL_STATE_TOUCH_SCROLL:
                            // 触摸滚动
                            scrollFlag = true;
                            break;
                        case OnScrollListener.SCROLL_STATE_FLING:
                            scrollFlag = false;
                            break;
                        default:
                            break;
					}
						
					}

					@Override
					public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount,
                             int totalItemCount) {
						// Loads the next page near the end of the list. Example:
						// adapter.getCount() 20 and 8 visible rows fire once firstVisibleItem
						// exceeds 14. isLoadFinished, cleared below and set again in endNetData,
						// allows only one request at a time.
						if (null != adapter && !isRefresh && CommonManager.isListNotEmpty(adapter.getList())
				                && page <= maxpage && adapter.isLoadFinished() 
				                && (firstVisibleItem > (adapter.getCount() - visibleItemCount + 1 + 1)) && !isEnd) {
								page++;
				                adapter.setLoadFinished(false);
				                isConnect = true;
				                initNetData();
						}
						// Only during a drag: past row 3 the top button shows, otherwise it hides.
						if(scrollFlag){// 上拉显示，下拉隐藏
		                    if (firstVisibleItem > 3) {  
		                    	iv_top.setVisibility(View.VISIBLE);  
		                    }else{
		                    	iv_top.setVisibility(View.GONE);
		                    }
		                }
					}
				});

				// Items are showing, so the spinner and the retry panel are hidden.
				loading.setVisibility(View.GONE);
				llytRefresh.setEnabled(true);
				llytRefresh.setVisibility(View.GONE);
			} else {
				//无新闻列表内容，显示数据获取失败模块
				notGotNetData();
			}
		}
	}
	
	/**
	 * 数据加载后续任务处理
	 */
	private void endNetData() {
		// Marks the load done so onScroll may request the next page.
		if (null != adapter) {
			adapter.setLoadFinished(true);
		}
		// The footer shows while more pages remain and is removed once isEnd is set; footerView
		// being null records that it is detached.
		if (null != listView) {
			//有更多数据的情况下，添加底部事件并添加ListText
	        if (!isEnd && footerView == null) {
	            // 添加底部点
	            footerView = LayoutInflater.from(context).inflate(R.layout.footer, null);
	            footerTitle = (TextView) footerView.findViewById(R.id.footer_title);
	            jumpingBeans2 = JumpingBeans.with(this.footerTitle).appendJumpingDots().build();
	            listView.addFooterView(footerView);
	        }
	        //没有更多数据的情况下，移除底部事件并移除ListText
	        if (isEnd && adapter != null && footerView != null) {
	            listView.removeFooterView(footerView);
	            // 移除底部点
	            footerView = null;
				// The footer is gone, so its dots are stopped.
				jumpingBeans2.stopJumping();
	        }
		}
		pullToRefreshComplete();
	}
	
	@Override
    public void onResume() {
        // Dots are rebuilt because onPause stopped them. Notifying the adapter makes it redraw its
        // rows.
        super.onResume();
        // 重写Activity跳动圆圈图片
        if (null != footerTitle) {
			jumpingBeans2 = JumpingBeans.with(this.footerTitle).appendJumpingDots().build();
		}
        //更新文字大小
		if (null != adapter) {
			adapter.notifyDataSetChanged();
		}
    }
    
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (requestCode == 1 && resultCode == 2) {
            // 返回后刷新列表
            pullToRefresh();
        }
        super.onActivityResult(requestCode, resultCode, data);
    }
    
    /** 消息 */
	@Subscribe
	public void updateMsg(EventMsg msg) {
		// Applies a text size change sent over EventBus only when its payload is an Integer.
		if (null != msg && msg.getFlag().equals("text_size_set") && msg.getMsg() != null && msg.getMsg() instanceof Integer) {
			process = (Integer) msg.getMsg();
			// 更新文字大小
			adapter.setTextSizeMode(process);
			
		}
	}
	 /** 
     * 动态设置favoriteView的高度 
     *  
     */  
	public void setHeight(){
        // Sums the measured heights of at most the first five rows, so the picker shows up to
        // five. Example: eight rows each measuring 100 give 500. measure(0, 0) passes an
        // unspecified spec of size 0, so each row takes its natural height.
        int totalHeight = 0;    
        int len = favoriteAdapter.getCount();  
        for (int i = 0; i < len; i++) {  
            if(i>4){//在此处设置你想要显示的条目数量就可以了
                break;  
            }else{
                View listItem = favoriteAdapter.getView(i, null, favoriteView);  
                // 计算子项View 的宽高  
                listItem.measure(0, 0);  
                // 统计所有子项的总高度  
                totalHeight += listItem.getMeasuredHeight();  
            }
        }  
        ViewGroup.LayoutParams params = favoriteView.getLayoutParams();  
        params.width = ViewGroup.LayoutParams.MATCH_PARENT;
        params.height =totalHeight;
        favoriteView.setLayoutParams(params);  
    }  
	 
	/**
	 * Checks only the clicked row and sets favoriteId from its "id" string through toIntOrZero, so
	 * a bad id gives 0. It then updates the title, closes the picker and reloads through
	 * listToTop.
	 */
	private void setFavorite(int position){
		if(favoriteAdapter != null){

			List<Map<String, Object>> l =  favoriteAdapter.getData();
			if(CommonManager.isListNotEmpty(l)){
				for(int i=0;i<l.size();i++){
					Map<String, Object> map = l.get(i);
					if(i==position){
						map.put("check", "1");
						favoriteId = CommonManager.toIntOrZero(map.get("id"));
						setText(com.xd.publicopinion.yqt.R.id.header_center_title,(String) map.get("radio"));
					}else{
						map.put("check", "0");
					}
					l.set(i, map);
				}
				favoriteAdapter.setData(l);
				favoriteAdapter.notifyDataSetChanged();
				// The picker is open here, so chooseOff is false and this call fades it out.
				chooseOff(chooseOff);
				timeHandler.post(listToTop);
			}
		}
	}

	private void showListEmptyTips() {
		if(null != mList && mList.size() >0){
			PrivateActivity.rightBtn.setVisibility(View.VISIBLE);
		}else{
			rightBtn.setVisibility(View.GONE);
		}
	}
	
	/**
	 * Sends the comma-joined id, repeat and option strings built by the delete click, together
	 * with the current folder.
	 */
	private void initDelNewsNetData() {
		if (!CommonManager.isNetworkConnected()) {
			CommonManager.showShortToast(AppConstants.networkStatusMessage);
			
			return;
		}

		if (!CommonManager.checkDeviceAndConnectivity()) {
			return;
		}
		String[][] paramArray = new String[][] { 
				{ "newsId", newsIdStr }, 
				{ "isAddDelType", "2" }, 
				{ "directory", ""+favoriteId }, 
				{ "repeats", sameCount }, 
				{ "options", customFlag1 }};
		Map<String, String> queryParams = UrlSigner.getInstance().buildUnsignedParamMap(paramArray);
		ApiClient.getDefaultInstance().fetchFavoriteType(
				new ResultSubscriber<CommonResult>() {
					@Override
					public void onNext(CommonResult result) {
						if (null != result) {
							// This request reports success with code 7205 rather than
							// AppConstants.successCode; any other code goes to handleResponseCode.
							if (CommonManager.isEqualNonEmpty(result.getCode(), "7205")) {
								CommonManager.showShortToast("删除成功");
							} else {
                                CommonManager.handleResponseCode(result.getCode(), result.getMessage(), false);
                            }
						}
					}

					@Override
					public void onCompleted() {
					}

					@Override
					public void onError(Throwable e) {
						ToastUtils.showText("删除失败");
						// The rows were already removed locally, so a reload restores the server's
						// view of the list.
						pullToRefresh();
					}
				}, queryParams);
	}
	
	/** 结束时调用 */
	@Override
	public void onDestroy() {
		// Dropping pending runnables keeps listToTop and the pullToRefresh runnable from running
		// after the activity ends; unregister pairs with the register in initContent.
		timeHandler.removeCallbacksAndMessages(null);
		EventBus.getDefault().unregister(this);
		super.onDestroy();
	}
	
	/** 后台时停止跳动效果 */
	@Override
	public void onPause() {
		super.onPause();
		jumpingBeans1.stopJumping();
		jumpingBeans2.stopJumping();
	}
	
	/**
	 * isCheckAll ends true only when every row is selected; a null or empty list leaves it true,
	 * which shows the selected icon.
	 */
	private void checkAllSelect() {
		isCheckAll = true;
		if(adapter.getList() != null && adapter.getList().size() > 0){
			for (SentiNews m : adapter.getList()) {
				boolean selected = m.isSelected();
				if (!m.isSelected()) {
					isCheckAll = false;
					break;
				} 
			}
		}
		if(!isCheckAll){
			iv_btn_check_icon.setImageResource(R.drawable.icon_multiple_unselect);
		}else {
			iv_btn_check_icon.setImageResource(R.drawable.icon_multiple_select);
		}
	}
	
	 @Override 
	 public void onBackPressed() {
	  // While the image pager is visible, back hides it instead of leaving the screen.
	  if(viewPager.getVisibility()==View.VISIBLE){
		  viewPager.setVisibility(View.GONE);
	  }else{
		  super.onBackPressed();
	  }  
	 } 
	
	/**
	 * Scrolls to the first row, then schedules the pullToRefresh runnable after
	 * AppConstants.refreshIntervalSeconds, which postDelayed treats as milliseconds. Every path
	 * that changes the folder ends up here.
	 */
	private Runnable listToTop = new Runnable() {
		
		@Override
		public void run() {
			if (listView != null) {
				listView.setSelection(0);
			}
			timeHandler.postDelayed(pullToRefresh, AppConstants.refreshIntervalSeconds);
			timeHandler.removeCallbacksAndMessages(listToTop);
		}
	};
	
	/** 自动刷新页面 */
	public Runnable pullToRefresh = new Runnable() {
		// Inside run(), pullToRefresh() resolves to the activity method of the same name, since
		// calls look up methods, not this field.
		@Override
		public void run() {
			// 刷新页面
			pullToRefresh();
			timeHandler.removeCallbacksAndMessages(pullToRefresh);
		}
	};
}
