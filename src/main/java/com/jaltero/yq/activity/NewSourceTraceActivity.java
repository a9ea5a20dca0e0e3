/*
 * Shows a list of articles similar to one source item, under a header describing that item, with
 * pull-to-refresh and automatic paging. Intent extras fill the fields and the shared
 * sentiCondition, and initContent picks one of three header layouts whose time-order toggles all
 * re-run pullToRefresh. A runnable queued at creation triggers the first pullToRefresh, which
 * resets paging and calls initNetData. Each response flows through setData, which builds the
 * adapter and its listeners on a refresh, and then endNetData. A special response code starts a
 * captcha flow whose success unblocks the user and retries the load.
 */
package com.jaltero.yq.activity;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.text.Html;
import android.text.TextUtils;
import android.text.format.DateUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AbsListView;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.geetest.sdk.GT3ConfigBean;
import com.geetest.sdk.GT3ErrorBean;
import com.geetest.sdk.GT3GeetestUtils;
import com.geetest.sdk.GT3Listener;
import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.xd.publicopinion.R;
import com.jaltero.manager.CommonManager;
import com.jaltero.net.response.CommonResponse;
import com.jaltero.pojo.CommentAuthor;
import com.jaltero.pojo.News;
import com.jaltero.pojo.SentiCondition;
import com.jaltero.pojo.SourceNews;
import com.jaltero.pojo.SourceNewsLists;
import com.jaltero.utils.RequestAPI1;
import com.jaltero.utils.RequestAPI2;
import com.jaltero.utils.ToastUtils;
import com.jaltero.utils.Utils;
import com.jaltero.yq.adapter.SourceNewAdapter;

import app.api.ApiClient;
import app.api.UrlSigner;
import app.config.AppConstants;
import app.database.TextHelper;
import app.database.UserSession;

import java.util.List;
import java.util.Map;

import net.frakbot.jumpingbeans.JumpingBeans;

import com.google.gson.JsonObject;

import subscriber.ResultSubscriber;

/**
 * All paging state (page, maxpage, isEnd, isRefresh) is read and written on the callbacks of this
 * activity, and setData, onScroll and getUserUnseal must keep it consistent for load-more to stop
 * at the last page.
 */
public class NewSourceTraceActivity extends SwipeBackActivity {
	private String keywordId;// 关键数id
	private String origin;// 站点
	private String originType;// 数据源标识
	private String author_url;// 站点logo
	public String author = "";// WeiBo 微博数据时 作者
	private String date;// 时间
	private String title; // Title 非微博数据 标题
	public String content = "";
	public String forwarderContent = "";
	/**
	 * Kept as a string because it is shown directly in the header's count view; it is parsed as an
	 * integer only when forwarding to the detail screen.
	 */
	public String sameCount = "0";// 相似文章数量
	public String plateId = "";
	public String high_light = "";
	public Integer customFlag1 = 2;
	public boolean fullTextSearch = false;
	public boolean isComment = false;
	private PullToRefreshListView refreshListView;
	private View headerView;
	public String contentPojoPublished = "";
	public String commentContent = "";
	public String forwardContentPojo_forwardContent = "";
	public String contentPojo_content = "";
	private ListView listView;
	private TextView footerTitle;
	private View footerView;
	private JumpingBeans jumpingBeans1;
	private JumpingBeans jumpingBeans2;
	private int priority;
	/**
	 * True means no further page may be fetched by scrolling; it starts true so onScroll stays
	 * idle until the first response proves there is another page.
	 */
	private boolean isEnd;
	/**
	 * True while a full reload is in flight; setData uses it to rebuild the adapter and resets it
	 * to false once that adapter exists.
	 */
	private boolean isRefresh;
	private String titlehs;
	/**
	 * One-based page currently requested; it is incremented before a load-more and decremented
	 * again when that load yields nothing.
	 */
	private int page;
	private int pagesize;
	/**
	 * Highest page reported by the server, kept at its previous value whenever a response reports
	 * zero or less.
	 */
	private int maxpage;
	private SourceNewAdapter adapter;
	private boolean isConnect;
	public CommentAuthor contentAuthor;
	public News news;
	private TextView titleView;
	private TextView numView;// 相似文章数量
	private SentiCondition sentiCondition;// 查询条件
	/**
	 * Both flags start false, matching the sort "0" forced onto sentiCondition in getIntentData,
	 * so the first click switches to sort "1".
	 */
	public boolean weiboTimeOrder = false; // 微博时间排序 默认降序
	public boolean webTimeOrder = false; // 网站时间排序 默认降序
	/**
	 * Response code stored when a special code arrives, later sent back as the "code" parameter of
	 * the unblock request.
	 */
	private String listCode;
	/**
	 * Created with no looper argument, so it runs its runnables on the thread that constructs the
	 * activity; listToTop and pullToRefresh are queued on it.
	 */
	private Handler timeHandler = new Handler();// 延时定时器

	@Override
	public void getIntentData() {
		super.getIntentData();
		// Every extra falls back to a default, so a missing key yields an empty string, "0", 2 or
		// false rather than null.
		if (intentBundle != null) {
			// The serialized author is taken only when it really is a CommentAuthor; otherwise
			// contentAuthor stays null and the comment header hides the name and avatar.
			if (intentBundle.getSerializable("contentAuthor") != null
					&& intentBundle.getSerializable("contentAuthor") instanceof CommentAuthor) {
				contentAuthor = (CommentAuthor) intentBundle
						.getSerializable("contentAuthor");
			}
			contentPojo_content = intentBundle.getString("contentPojo_content",
					"");
			contentPojoPublished = intentBundle.getString(
					"contentPojoPublished", "");
			forwardContentPojo_forwardContent = intentBundle.getString(
					"forwardContentPojo_forwardContent", "");
			commentContent = intentBundle.getString("commentContent", "");
			isComment = intentBundle.getBoolean("isComment", false);
			fullTextSearch = intentBundle.getBoolean("fullTextSearch", false);
			customFlag1 = intentBundle.getInt("customFlag1", 2);
			plateId = intentBundle.getString("plateId", "");
			sameCount = intentBundle.getString("sameCount", "0");
			content = intentBundle.getString("content", "");
			forwarderContent = intentBundle.getString("forwarderContent", "");
			titlehs = intentBundle.getString("titlehs", "");
			keywordId = intentBundle.getString("keywordId", "");
			originType = intentBundle.getString("originType", "");
			author_url = intentBundle.getString("author_logo", "");
			origin = intentBundle.getString("origin", "");
			title = intentBundle.getString("title", "");
			date = intentBundle.getString("date", "");
			author = intentBundle.getString("author", "");
			high_light = intentBundle.getString("high_light", "");
			// This is the only place sentiCondition is assigned; every request and every order
			// toggle later mutates this same object.
			if (intentBundle.getSerializable("sentiCondition") != null) {
				sentiCondition = (SentiCondition) intentBundle
						.getSerializable("sentiCondition");
				// The starting sort and order are forced regardless of what the caller sent, so
				// the first load uses sort "0" and the header toggles start from that state.
				sentiCondition.setSort("0");
				sentiCondition.setOrder("1");
			}
		}
	}

	@Override
	public void initLoading() {
		// Fresh paging state: page 1 of at most 1, 20 rows per request, and isEnd true so
		// scrolling triggers nothing before the first response.
		priority = 0;
		isEnd = true;
		isConnect = false;
		isRefresh = false;

		page = 1;
		maxpage = 1;
		pagesize = 20;
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_new_source_trace);

		// initLoading runs before initContent so the paging fields are set before the list and its
		// header views are built.
		initHeader();
		initLoading();
		initContent();

		setHeader();

		// The first data load is not started directly; listToTop is posted to the handler and
		// itself schedules the pullToRefresh runnable after a delay.
		timeHandler.post(listToTop);
	}

	@Override
	public void onPause() {
		super.onPause();
		// Both animations are stopped on pause; onResume rebuilds only jumpingBeans2, because
		// jumpingBeans1 belongs to the refresh list's loading layout.
		jumpingBeans1.stopJumping();
		jumpingBeans2.stopJumping();
	}

	@Override
	public void onResume() {
		super.onResume();
		if (footerTitle != null) {
			// Rebuilt on each resume from the footer text view, which stays set even after
			// endNetData has removed the footer.
			jumpingBeans2 = JumpingBeans.with(footerTitle).appendJumpingDots().build();
		}
		if (adapter != null) {
			// Redraws rows that may have changed while another screen, such as the detail screen,
			// was in front.
			adapter.notifyDataSetChanged();
		}
	}

	@Override
	public void setHeader() {
		super.setHeader();
		setText(com.xd.publicopinion.yqt.R.id.header_center_title, "相似文章");
		setResourcesColor(R.id.header, getResources().getColor(R.color.color_head));
	}

	/**
	 * Builds exactly one list header: the comment layout when isComment is set, else the "wb"
	 * layout when originType equals "wb", else the general layout. Only the last two show the
	 * similar-article count.
	 */
	private void initContent() {
		refreshListView = (PullToRefreshListView) findViewById(R.id.list);
		jumpingBeans1 = refreshListView.getLoadingLayoutProxy()
				.getJumpingBeans();
		listView = refreshListView.getRefreshableView();

		if (isComment) {
			headerView = LayoutInflater.from(context).inflate(
					R.layout.header_source_trace_comment, null);
			listView.addHeaderView(headerView);
			final ImageView source_logo = (ImageView) headerView
					.findViewById(R.id.source_logo);
			Utils.setDefHeadIcon(this, source_logo, originType, author_url);
			titleView = (TextView) headerView
					.findViewById(R.id.tv_similar_title);
			TextView source_date = (TextView) headerView
					.findViewById(R.id.source_date);
			source_date.setText(date);

			ImageView iv_comment_head = (ImageView) headerView
					.findViewById(com.xd.publicopinion.yqt.R.id.iv_comment_head);
			final TextView tv_commentName = (TextView) headerView
					.findViewById(com.xd.publicopinion.yqt.R.id.tv_commentName);
			TextView tv_commentPublished = (TextView) headerView
					.findViewById(com.xd.publicopinion.yqt.R.id.tv_commentPublished);
			TextView tv_commentPojo_commentContent = (TextView) headerView
					.findViewById(R.id.tv_commentPojo_commentContent);
			final TextView tv_comment_forwardContent = (TextView) headerView
					.findViewById(com.xd.publicopinion.yqt.R.id.tv_comment_forwardContent);
			final TextView tv_contentPojo_content = (TextView) headerView
					.findViewById(com.xd.publicopinion.yqt.R.id.tv_contentPojo_content);

			final LinearLayout ll_time_order = (LinearLayout) headerView
					.findViewById(R.id.ll_time_order);
			final TextView tv_time_order = (TextView) headerView
					.findViewById(R.id.tv_time_order);
			final ImageView iv_time_order = (ImageView) headerView
					.findViewById(R.id.iv_time_order);
			// Each click flips the stored order flag and the label and icon, writes sort "0" or
			// "1" into sentiCondition, then reloads from page 1 so the new order applies to the
			// whole list.
			ll_time_order.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					if (weiboTimeOrder) {// 时间降序
						tv_time_order.setText("时间升序");
						weiboTimeOrder = false;
						iv_time_order.setImageResource(R.drawable.icon_time_desc);
						sentiCondition.setSort("0");
						pullToRefresh();
					} else {
						tv_time_order.setText("时间降序");
						iv_time_order.setImageResource(R.drawable.icon_time_asc);
						weiboTimeOrder = true;
						sentiCondition.setSort("1");
						pullToRefresh();
					}
				}
			});

			if (contentAuthor != null) {
				if (!TextUtils.isEmpty(contentAuthor.getName())) {
					tv_commentName.setText(Utils.checkEmpty(contentAuthor
							.getName()));
					tv_commentName.setVisibility(View.VISIBLE);
				} else {
					tv_commentName.setVisibility(View.GONE);
				}
				if (!TextUtils.isEmpty(contentAuthor.getProfile_image_url())) {
					Utils.setDefHeadIcon(this, iv_comment_head, originType,
							contentAuthor.getProfile_image_url());
					iv_comment_head.setVisibility(View.VISIBLE);
				} else {
					iv_comment_head.setVisibility(View.GONE);
				}
			} else {
				tv_commentName.setVisibility(View.GONE);
				iv_comment_head.setVisibility(View.GONE);
			}

			if (!TextUtils.isEmpty(contentPojoPublished)) {
				tv_commentPublished.setText(contentPojoPublished);
			}

			if (!TextUtils.isEmpty(commentContent)) {
				Utils.setOnlyLoadHtml(this, tv_commentPojo_commentContent,
						commentContent);
			}

			// For "wb" data the header title is the author and the comment's own content may be
			// shown; for other sources the title is the site name and that content view is always
			// hidden.
			if (CommonManager.isEqualNonEmpty("wb",
					originType)) {
				titleView.setText(Utils.checkEmpty(author));
				if (!TextUtils.isEmpty(contentPojo_content)) {
					tv_contentPojo_content.setVisibility(View.VISIBLE);
					Utils.setOnlyLoadHtml(this, tv_contentPojo_content,
							contentPojo_content);
				} else {
					tv_contentPojo_content.setVisibility(View.GONE);
				}
				if (!TextUtils.isEmpty(forwardContentPojo_forwardContent)) {
					tv_comment_forwardContent.setVisibility(View.VISIBLE);
					// Forwarded text goes through setCommentOrigin here but through
					// setOnlyLoadHtml in the non-"wb" branch below, so the two cases render it
					// differently.
					Utils.setCommentOrigin(this, tv_comment_forwardContent,
							forwardContentPojo_forwardContent);
				} else {
					tv_comment_forwardContent.setVisibility(View.GONE);
				}
			} else {
				titleView.setText(Utils.checkEmpty(origin));
				if (!TextUtils.isEmpty(forwardContentPojo_forwardContent)) {
					tv_comment_forwardContent.setVisibility(View.VISIBLE);
					Utils.setOnlyLoadHtml(this, tv_comment_forwardContent,
							forwardContentPojo_forwardContent);
				} else {
					tv_comment_forwardContent.setVisibility(View.GONE);
				}
				tv_contentPojo_content.setVisibility(View.GONE);
			}
		} else if (CommonManager.isEqualNonEmpty(
				"wb", originType)) {
			headerView = LayoutInflater.from(context).inflate(
					R.layout.header_new_source_trace_weibo, null);
			listView.addHeaderView(headerView);
			final ImageView source_logo = (ImageView) headerView
					.findViewById(R.id.source_logo);
			Utils.setDefHeadIcon(this, source_logo, originType, author_url);
			titleView = (TextView) headerView
					.findViewById(R.id.tv_similar_title);
			TextView tv_forwarderContent = (TextView) headerView
					.findViewById(com.xd.publicopinion.yqt.R.id.tv_forwarderContent);
			titleView.setText(author);
			TextView source_date = (TextView) headerView
					.findViewById(R.id.source_date);
			source_date.setText(date);

			TextView tv_weibo_content = (TextView) headerView
					.findViewById(com.xd.publicopinion.yqt.R.id.tv_weibo_content);
			final ImageView iv_time_order = (ImageView) headerView
					.findViewById(R.id.iv_time_order);
			LinearLayout ll_time_order = (LinearLayout) headerView
					.findViewById(R.id.ll_time_order);
			numView = (TextView) headerView
					.findViewById(R.id.tv_similar_number);
			numView.setText(sameCount);
			final TextView tv_time_order = (TextView) headerView
					.findViewById(R.id.tv_time_order);
			ll_time_order.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					if (weiboTimeOrder) {// 时间降序
						tv_time_order.setText("时间升序");
						weiboTimeOrder = false;
						iv_time_order.setImageResource(R.drawable.icon_time_desc);
						sentiCondition.setSort("0");
						pullToRefresh();
					} else {
						tv_time_order.setText("时间降序");
						iv_time_order.setImageResource(R.drawable.icon_time_asc);
						weiboTimeOrder = true;
						sentiCondition.setSort("1");
						pullToRefresh();
					}
				}
			});

			if (!TextUtils.isEmpty(content)) {
				tv_weibo_content.setVisibility(View.VISIBLE);
				// Rendered as HTML with no image getter or tag handler, so markup tags become
				// styled text and images are not loaded.
				tv_weibo_content.setText(Html.fromHtml(content, null, null));
			} else {
				tv_weibo_content.setVisibility(View.GONE);
			}

			if (!TextUtils.isEmpty(forwarderContent)) {
				tv_forwarderContent.setVisibility(View.VISIBLE);
				tv_forwarderContent.setText(Html.fromHtml(forwarderContent, null, null));
			} else {
				tv_forwarderContent.setVisibility(View.GONE);
			}
		} else {
			headerView = LayoutInflater.from(context).inflate(
					R.layout.header_new_source_trace, null);
			listView.addHeaderView(headerView);

			TextView tv_similar_origin = (TextView) headerView
					.findViewById(R.id.tv_similar_origin);
			tv_similar_origin.setText(origin);
			final ImageView source_logo = (ImageView) headerView
					.findViewById(R.id.source_logo);
			Utils.setDefHeadIcon(this, source_logo, originType, author_url);
			titleView = (TextView) headerView
					.findViewById(R.id.tv_similar_title);
			if (!TextUtils.isEmpty(title)) {
				titleView.setVisibility(View.VISIBLE);
				// The title goes through TextHelper.toSpanned rather than plain setText, so any
				// markup in it is turned into styled text.
				titleView.setText(TextHelper.toSpanned(title));
			} else {
				titleView.setVisibility(View.GONE);
			}
			TextView source_date = (TextView) headerView
					.findViewById(R.id.source_date);
			source_date.setText(date);
			numView = (TextView) headerView
					.findViewById(R.id.tv_similar_number);
			numView.setText(sameCount);
			final ImageView iv_time_order = (ImageView) headerView
					.findViewById(R.id.iv_time_order);

			LinearLayout ll_time_order = (LinearLayout) headerView
					.findViewById(R.id.ll_time_order);
			final TextView tv_time_order = (TextView) headerView
					.findViewById(R.id.tv_time_order);
			// This toggle flips webTimeOrder, not weiboTimeOrder, so the two header kinds keep
			// separate order state, but both write the same sentiCondition sort.
			ll_time_order.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					if (webTimeOrder) {// 时间降序
						tv_time_order.setText("时间升序");
						webTimeOrder = false;
						iv_time_order.setImageResource(R.drawable.icon_time_desc);
						sentiCondition.setSort("0");
						pullToRefresh();
					} else {
						tv_time_order.setText("时间降序");
						iv_time_order.setImageResource(R.drawable.icon_time_asc);
						webTimeOrder = true;
						sentiCondition.setSort("1");
						pullToRefresh();
					}
				}
			});
		}

		// 为listview添加一个底部视图，用来加载更多信息之用
		if (listView != null) {
			// The footer is added only once here; endNetData later removes it at the last page and
			// re-adds it when more pages appear.
			if (footerView == null) {
				footerView = LayoutInflater.from(context).inflate(
						R.layout.footer, null);
				footerTitle = (TextView) footerView
						.findViewById(R.id.footer_title);
				jumpingBeans2 = JumpingBeans
						.with(footerTitle)
						.appendJumpingDots()
						.build();
				listView.addFooterView(footerView);
			}
		}

		refreshListView
				.setOnRefreshListener(new PullToRefreshBase.OnRefreshListener<ListView>() {

					@Override
					public void onRefresh(PullToRefreshBase<ListView> refreshView) {
						pullToRefresh();
					}
				});

		// Created here, before any request can return, because customVerity reuses this instance
		// when a special response code arrives.
		gt3GeetestUtils = new GT3GeetestUtils(this);
	}

	/**
	 * 完成正常刷新
	 */
	private void pullToRefreshComplete() {
		if (refreshListView != null) {
			// Ends the pull-to-refresh animation and scrolls back, and runs after every load,
			// success or not, so the spinner never stays visible.
			refreshListView.onRefreshComplete();
			refreshListView.smoothScrollBack();
		}
	}

	/**
	 * 执行获取数据，下来刷新操作，以及初始化数据
	 */
	private void pullToRefresh() {
		if(refreshListView != null) {
			// Used by header toggles and the delayed runnable as well as the pull gesture, so the
			// list visibly scrolls into its refreshing state whatever started the reload.
			refreshListView.smoothScrollTo();

			// Stamps the last-updated label with the current date and time in abbreviated form.
			String label = DateUtils
					.formatDateTime(
							context.getApplicationContext(),
							System.currentTimeMillis(),
							DateUtils.FORMAT_SHOW_TIME
									| DateUtils.FORMAT_SHOW_DATE
									| DateUtils.FORMAT_ABBREV_ALL);

			refreshListView.getLoadingLayoutProxy()
					.setLastUpdatedLabel(label);

			priority = 2;
			isEnd = true;
			isConnect = true;
			// isRefresh true makes setData build a new adapter instead of reusing the old one, so
			// the reload replaces the whole list.
			isRefresh = true;

			// Paging restarts at page 1 with maxpage 1 until the response reports a larger
			// maxpage.
			page = 1;
			maxpage = 1;
			initNetData();
		}
	}

	/**
	 * 初始化网络数据
	 */
	private void initNetData() {
		// Both checks end through abortLoad, which also clears the loading state so the spinner
		// and load-more guard are reset.
		if (!CommonManager.isNetworkConnected()) {
			CommonManager.showShortToast(AppConstants.networkStatusMessage);
			abortLoad();
			return;
		}
		if (!CommonManager.checkDeviceAndConnectivity()) {
			abortLoad();
			return;
		}

		// The request keys are written into the shared sentiCondition on every call, so they
		// always match the intent values even after a toggle has changed the sort.
		sentiCondition.setKeywordId(keywordId);
		sentiCondition.setTitleHs(titlehs);

		String sentiConditionJson = Utils
				.beanToJson(Utils.setSentiNewCondition(sentiCondition));

		String selectSettingJson;
		// Each plateId branch makes the same choice: the full-text condition when fullTextSearch
		// is set, otherwise the new-style condition.
		if (!TextUtils.isEmpty(plateId) && plateId.equals("1005")) {
			if (fullTextSearch) {
				selectSettingJson = Utils
						.beanToJson(Utils.setFullTextSentiCondition(sentiCondition));
			}else {
				selectSettingJson = Utils
						.beanToJson(Utils.setSentiNewCondition(sentiCondition));
			}
		} else if (!TextUtils.isEmpty(plateId) && plateId.equals("1002")) {
			if (fullTextSearch) {
				selectSettingJson = Utils
						.beanToJson(Utils
								.setFullTextSentiCondition(sentiCondition));
			} else {
				selectSettingJson = Utils
						.beanToJson(Utils.setSentiNewCondition(sentiCondition));
			}
		} else {
			if (fullTextSearch) {
				selectSettingJson = Utils
						.beanToJson(Utils.setFullTextSentiCondition(sentiCondition));
			} else {
				selectSettingJson = Utils
						.beanToJson(Utils.setSentiNewCondition(sentiCondition));
			}
		}

		// Each inner array is one key and value pair, turned into a map by buildUnsignedParamMap.
		String[][] params = new String[][] {
				new String[] { "page", page + "" },
				new String[] { "pageSize", pagesize + "" },
				new String[] { "searchConditionJsonNew", selectSettingJson },
				new String[] { "plateId", plateId }
		};

		Map<String, String> paramMap = UrlSigner.getInstance()
				.buildUnsignedParamMap(params);

		ApiClient.getDefaultInstance().fetchSourceTraces(new ResultSubscriber<SourceNewsLists>() {
			@Override
			public void onNext(SourceNewsLists response) {
				List<SourceNews> sourceNewList = null;
				if (response != null) {
					if (CommonManager.isEqualNonEmpty(response.getCode(), AppConstants.successCode)) {
						// A maxpage of zero or less keeps the previous value, so one empty page
						// count does not shrink the known page range.
						if (response.getMaxpage() > 0) {
							maxpage = response.getMaxpage();
						}
						sourceNewList = response.getSimilarList();
					} else {
						// A special code saves the code and starts the captcha flow with the
						// current isRefresh, so a successful unblock can retry the same kind of
						// load; the general response handler still runs for it.
						if (CommonManager.isSpecialCode(response.getCode())){
							listCode = response.getCode();
							customVerity(isRefresh);
						}
						CommonManager.handleResponseCode(response.getCode(), response.getMessage(),true);
					}
				}
				// setData runs even when the list is null (failed or non-success response), so a
				// refresh still replaces the adapter.
				setData(isRefresh, sourceNewList);

				// More pages exist only if this page is below maxpage and returned rows. Example:
				// page 1 of maxpage 3 with 20 rows gives isEnd false; page 3 gives true; page 2
				// with an empty list also gives true.
				isEnd = !(page < maxpage && sourceNewList != null && !sourceNewList.isEmpty());

				if (sentiCondition != null) {
					if(adapter != null && adapter.getList() != null && adapter.getList().size() > 0){
						// With sort "0" the flag goes on row 0; with sort "1" it goes on the last
						// row, and only once the last page has arrived.
						if (!TextUtils.isEmpty(sentiCondition.getSort()) &&
								sentiCondition.getSort().equals("0")){// 时间降序
							adapter.getList().get(0).setFristFlag(true);
						}else{//时间升序
							if (isEnd){
								int last = adapter.getList().size() - 1;
								adapter.getList().get(last).setFristFlag(true);
							}
						}
						adapter.notifyDataSetChanged();
					}
				}

				// An empty load-more gives its page number back. Example: page 3 returns no rows,
				// so page drops to 2. If a captcha unblock follows, getUserUnseal increments it to
				// 3 again before retrying.
				if (!CommonManager.isListNotEmpty(sourceNewList)
						&& !isRefresh) {
					page--;
				}
				endNetData();
			}

			@Override
			public void onCompleted() {

			}

			@Override
			public void onError(Throwable e) {
				// Any transport or parsing error ends the load the same way as a missing network.
				abortLoad();
			}
		}, paramMap);
	}

	/**
	 * Ends a load that produced no data. A load-more gives its page back so it can be asked for
	 * again.
	 */
	private void abortLoad() {
		// Before the first adapter exists, page is left at 1, since no earlier page was ever
		// shown.
		if (!isRefresh && adapter != null) {
			page--;
		}
		endNetData();
	}

	/**
	 * 设置数据
	 */
	public void setData(boolean pull, List<SourceNews> entities) {
		if (CommonManager.isListNotEmpty(entities)) {
			for (int i = 0; i < entities.size(); i++) {
				SourceNews entity = entities.get(i);
				// Rows alternate sides: even indexes copy origin and publish time into the left
				// fields, odd indexes into the right. Example: index 0 is left, index 1 right,
				// index 2 left.
				if (i % 2 == 0) {
					entity.setOriginLeft(entity.getOrigin());
					entity.setPublishTimeLeft(entity.getPublishTime());
				} else {
					entity.setOriginRight(entity.getOrigin());
					entity.setPublishTimeRight(entity.getPublishTime());
				}
				entities.set(i, entity);
			}
		}
		// Without a refresh, the existing adapter just gets the new list; a refresh or first load
		// builds a new adapter and reattaches the click and scroll listeners.
		if (adapter != null && !pull) {
			adapter.setList(entities);
			adapter.notifyDataSetChanged();
		} else {
			isRefresh = false;
			adapter = new SourceNewAdapter(this);
			adapter.setList(entities);
			listView.setAdapter(adapter);

			refreshListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
				@Override
				public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
					// Data rows start at list position 2; positions 0 and 1 are not data, so
					// position 2 maps to list index 0 and the last valid position is size plus 1.
					if (position > 1 && position <= adapter.getList().size() + 1) {
						SourceNews sourceNews = adapter.getList().get(position - 1 - 1);
						if (sourceNews != null) {
							if (!TextUtils.isEmpty(plateId) && plateId.equals("1005")
									&& plateId.equals("1002")) {
								Intent intent = new Intent(context,
										WebViewActivity.class);
								if (!TextUtils.isEmpty(sourceNews
										.getWapLink())) {
									intent.putExtra("url", sourceNews.getWapLink());
								}
								startActivity(intent);
							} else {
								Intent intent = new Intent(context,
										DetailWeiboActivity.class);
								// The activity's own incoming bundle is updated and sent on, so
								// every extra this screen received travels with it, overwritten by
								// the clicked item's values.
								intentBundle.putBoolean("fullTextSearch", fullTextSearch);
								intentBundle.putString("plateId", Utils.checkEmpty(plateId));
								intentBundle.putInt("sameCount", Integer.valueOf(Utils.checkEmpty(sameCount)));
								intentBundle.putInt("customFlag1", customFlag1 == null ? 0 : customFlag1);
								intentBundle.putString("id", Utils.checkEmpty(sourceNews.getId()));
								intentBundle.putString("more", "0");
								intentBundle.putString("keywordId",
										Utils.checkEmpty(keywordId));
								intentBundle.putString("originType", Utils.checkEmpty(sourceNews.getOriginType()));
								intentBundle.putString("author_logo", Utils.checkEmpty(sourceNews.getProfileImageUrl()));
								intentBundle.putString("origin", Utils.checkEmpty(sourceNews.getOrigin()));
								intentBundle.putString("high_light", Utils.checkEmpty(high_light));
								if (sentiCondition != null) {
									intentBundle.putSerializable("sentiCondition",
											sentiCondition);
								}
								// True only for a logged-in user whose video-recognition flag is
								// 1, when the item has engine type 128 or a dataTagSuoJi of "1".
								intentBundle.putBoolean("isVideoRecognition", UserSession.getUser() != null
										&& UserSession.getUser().getIsVideoRecognition() == 1
										&& (sourceNews.getIccSearchEngineType() == 128
										|| CommonManager.isEqualNonEmpty("1",
										sourceNews.getDataTagSuoJi())) ? true : false);
								intentBundle.putString("date", Utils.checkEmpty(sourceNews.getPublishTime()));
								intentBundle.putString("view", "similarView");
								intent.putExtras(intentBundle);
								startActivity(intent);
								overridePendingTransition(R.anim.push_left_in, R.anim.push_left_out);
							}
						}
					}
				}
			});

			refreshListView.setOnScrollListener(new AbsListView.OnScrollListener() {
				@Override
				public void onScrollStateChanged(AbsListView view, int scrollState) {

				}

				@Override
				public void onScroll(AbsListView view,
						int firstVisibleItem, int visibleItemCount,
						int totalItemCount) {
					// Load-more fires only when no refresh is running, the previous load finished,
					// more pages remain, and the list is scrolled near its end. Example: with 20
					// adapter rows and 8 visible, firstVisibleItem must reach 13.
					if (adapter != null
							&& !isRefresh
							&& page <= maxpage
							&& adapter.isLoadFinished()
							&& firstVisibleItem >= adapter.getCount()
									- visibleItemCount + 1 && !isEnd) {
						page++;
						// Marking the adapter unfinished before the request blocks further scroll
						// callbacks from requesting the same page twice; endNetData clears it.
						adapter.setLoadFinished(false);
						isConnect = true;
						initNetData();
					}
				}
			});
		}
	}

	/**
	 * Runs once after onCreate: it jumps to the top, then queues the pullToRefresh runnable, which
	 * makes the screen's first data request.
	 */
	public Runnable listToTop = new Runnable() {
		@Override
		public void run() {
			if(listView != null) {
				listView.setSelection(0);
			}
			// The first load waits for AppConstants.refreshIntervalSeconds, passed to postDelayed
			// as its delay.
			timeHandler.postDelayed(pullToRefresh, AppConstants.refreshIntervalSeconds);
			timeHandler.removeCallbacksAndMessages(listToTop);
		}
	};

	public Runnable pullToRefresh = new Runnable() {
		@Override
		public void run() {
			// Calls the activity method of the same name, not this runnable, so the delayed run
			// does a normal full reload.
			pullToRefresh();
			timeHandler.removeCallbacksAndMessages(pullToRefresh);
		}
	};

	/**
	 * 完成数据加载，更新界面显示
	 */
	private void endNetData() {
		if (adapter != null) {
			// Releases the load-more guard set in onScroll and getUserUnseal, so the next scroll
			// near the end can fetch again.
			adapter.setLoadFinished(true);
		}
		if (listView != null) {
			// A footer removed at the last page is rebuilt when a later response, such as a
			// reload, shows more pages.
			if (!isEnd && footerView == null) {
				footerView = LayoutInflater.from(context).inflate(
						R.layout.footer, null);
				footerTitle = (TextView) footerView
						.findViewById(R.id.footer_title);
				jumpingBeans2 = JumpingBeans
						.with(footerTitle)
						.appendJumpingDots()
						.build();
				listView.addFooterView(footerView);
			}
			// The footer is dropped only once an adapter exists, so a failed first load keeps the
			// loading footer in place.
			if (isEnd && adapter != null) {
				if (footerView != null) {
					listView.removeFooterView(footerView);
					footerView = null;

					jumpingBeans2.stopJumping();
				}
			}
		}
		pullToRefreshComplete();
	}

	public GT3ConfigBean gt3ConfigBean;
	private GT3GeetestUtils gt3GeetestUtils;

	/**
	 * pull records whether the blocked request was a full reload or a load-more, and is passed
	 * through to getUserUnseal when verification succeeds.
	 */
	private void customVerity(boolean pull) {
		gt3ConfigBean = new GT3ConfigBean();
		// 设置验证模式
		gt3ConfigBean.setPattern(1);
		// 设置点击灰色区域是否消失
		gt3ConfigBean.setCanceledOnTouchOutside(true);
		// 设置语言
		gt3ConfigBean.setLang(null);
		// 设置加载超时时间
		gt3ConfigBean.setTimeout(10000);
		// 设置webview请求超时
		gt3ConfigBean.setWebviewTimeout(10000);
		// 设置回调监听
		gt3ConfigBean.setListener(new GT3Listener() {

			@Override
			public void onReceiveCaptchaCode(int i) {

			}

			@Override
			public void onDialogResult(String result) {
				new StringBuilder().append("GT3BaseListener-->onDialogResult-->").append(result);
				// The dialog result is handed to RequestAPI2 together with the same utils instance
				// the flow was started with.
				new RequestAPI2(gt3GeetestUtils).execute(result);
			}

			@Override
			public void onStatistics(String result) {
				new StringBuilder().append("GT3BaseListener-->onStatistics-->").append(result);
			}

			@Override
			public void onClosed(int i) {
				new StringBuilder().append("GT3BaseListener-->onClosed-->").append(i);
			}

			/**
			 * 成功回调
			 */
			@Override
			public void onSuccess(String result) {
				new StringBuilder().append("GT3BaseListener-->onSuccess-->").append(result);
				// Only a successful verification moves on to the unblock request; a failure only
				// shows a toast and leaves the list as it was.
				getUserUnseal(pull);
			}

			/**
			 * 失败回调
			 */
			@Override
			public void onFailed(GT3ErrorBean errorBean) {
				new StringBuilder().append("GT3BaseListener-->onFailed-->").append(errorBean.toString());
				ToastUtils.showText("验证失败，请重试");
			}

			/**
			 * 开始验证按钮点击回调
			 */
			@Override
			public void onButtonClick() {
				// Clicking the start button runs RequestAPI1 with this config and the shared utils
				// instance.
				new RequestAPI1(gt3ConfigBean, gt3GeetestUtils).execute();
			}

			@Override
			public void onDialogReady(String s) {
				new StringBuilder().append("GT3BaseListener-->onDialogReady-->").append(s);
			}
		});
		//初始化验证控件
		gt3GeetestUtils.init(gt3ConfigBean);
		// init must come before startCustomFlow so the flow uses this config and listener.
		gt3GeetestUtils.startCustomFlow();
	}

	/**
	 * Sends the stored listCode with a condition naming the keyword, plate and blockType 1. On
	 * code "0000" it retries the blocked load; any other result or error leaves the list
	 * unchanged.
	 */
	private void getUserUnseal(boolean pull) {
		final JsonObject jsonParams = new JsonObject();
		jsonParams.addProperty("keywordId",Utils.checkEmpty(keywordId));
		jsonParams.addProperty("plateId",Utils.checkEmpty(plateId));
		jsonParams.addProperty("blockType", 1);

		String[][] params = new String[][] {
				new String[] { "code", Utils.checkEmpty(listCode) },
				new String[] { "conditionJson", jsonParams.toString() }
		};

		Map<String, String> paramMap = UrlSigner.getInstance().buildUnsignedParamMap(params);

		ApiClient.getDefaultInstance().fetchUnblockUser(new ResultSubscriber<CommonResponse>() {
			@Override
			public void onNext(CommonResponse response) {
				if(response != null && !TextUtils.isEmpty(response.getCode())
						&& response.getCode().equals("0000")) {
					// A reload restarts from page 1. A load-more repeats the onScroll steps,
					// raising page again after the decrement done when the blocked response came
					// back empty.
					if (pull) {
						pullToRefresh();
					} else {
						page++;
						adapter.setLoadFinished(false);
						isConnect = true;
						initNetData();
					}
				}
			}

			@Override
			public void onCompleted() {

			}

			@Override
			public void onError(Throwable e) {
				// Errors are only printed; the user must pull or scroll again to retry.
				e.printStackTrace();
			}
		}, paramMap);
	}
}
