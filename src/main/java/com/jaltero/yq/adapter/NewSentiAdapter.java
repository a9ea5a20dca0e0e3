/*
 * Shows a list of monitored news items as list rows and carries out the actions a user picks for
 * each row. getView reuses row views through a ButterKnife-bound Holder. Holder.bindData chooses a
 * comment layout or a post layout for the item, then applies read state, sensitivity highlighting,
 * images, badges and text size from the adapter's public fields. The row's operation button opens
 * showNewsOptions, whose popup hands a numeric code to handleItemOperation. That method starts
 * network calls (markSensitivity, requestDeleteNews, deleteNewsRemote), posts event-bus messages
 * or opens activities, and successful calls change the list item and call notifyDataSetChanged so
 * rows rebind. showImageExpandAnimation and PicPagerAdapter share the rect, scale, gridView and
 * currentAnimator fields to zoom a pager out of a thumbnail and back into it.
 */
package com.jaltero.yq.adapter;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Point;
import android.graphics.Rect;
import android.os.Bundle;
import android.text.Html;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.DecelerateInterpolator;
import android.widget.AdapterView;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.viewpager.widget.PagerAdapter;

import app.adapter.BaseListAdapter;
import app.adapter.ImageAdapter;
import app.api.ApiClient;
import app.api.UrlSigner;
import app.database.TextHelper;
import app.database.UserSession;
import app.config.AppConstants;
import app.dialog2.NormalDialog;
import app.network.ApiClient2;
import app.network.ApiConfig;
import app.network.ResponseSubscriber;
import app.network.RxSchedulers;
import api.workbench.WorkbenchApi;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.umeng.socialize.ShareAction;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.xd.publicopinion.R;
import com.jaltero.app.YqtApplication;
import com.jaltero.bean.DirectJson;
import com.jaltero.bean.NewsOptItem;
import com.jaltero.dialog.BottomNormalDialog;
import com.jaltero.dialog.MonitorNewsOptPopupDialog;
import com.jaltero.dialog.ShowImagesDialog;
import com.jaltero.manager.CommonManager;
import com.jaltero.net.response.CommonResponse;
import com.jaltero.pojo.CommonResult;
import com.jaltero.pojo.NewsImage;
import com.jaltero.pojo.RvItem;
import com.jaltero.pojo.SentiCondition;
import com.jaltero.pojo.SentiNews;
import com.jaltero.pojo.UMediaDetail;
import com.jaltero.pojo.event.DelSentiNewsEvent;
import com.jaltero.pojo.event.EventMsg;
import com.jaltero.pojo.event.TagSentiEvent;
import com.jaltero.utils.DimenUtil;
import com.jaltero.utils.ToastUtils;
import com.jaltero.utils.Utils;
import com.jaltero.widget.HackyViewPager;
import com.jaltero.widget.InterruptBlankGridView;
import com.jaltero.yq.activity.AddWorkbenchesActivity;
import com.jaltero.yq.activity.NewSourceTraceActivity;
import com.jaltero.yq.activity.ShareActivity;
import com.jaltero.yq.activity.SimpleWebActivity;
import com.jaltero.yq.activity.WebViewActivity;

import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import kotlin.Unit;

import uk.co.senab.photoview.PhotoView;
import uk.co.senab.photoview.PhotoViewAttacher;

import rx.Subscriber;

public class NewSentiAdapter extends BaseListAdapter<SentiNews> {

	/**
	 * Callback for the select-all state, fired by refreshSelectAllState after a row is selected.
	 */
	public interface SelectionListener {
		void onAllSelected();

		void onNotAllSelected();
	}

	/**
	 * When true, bindData hides avatars, badges and every image view, passes each text view
	 * through Utils.setSimple, and caps non-wb post summaries at three lines. It is read through
	 * isSimpleMode.
	 */
	public boolean compactLayout = false;
	public boolean hasMore = false;
	/**
	 * When true, the keyword line stays hidden whatever the list type.
	 */
	public boolean hideKeyword = false;
	/**
	 * Sent with the mark, delete, mark-read, share, similar-article and reply requests.
	 * deleteNewsRemote sends "-1" in its place when it is null.
	 */
	public String keywordId = "";
	public Activity activity;
	public int pageNum = 1;
	/**
	 * Parsed once at construction, so a stored value that is not numeric throws
	 * NumberFormatException here. bindData handles levels 0 to 3, and any other level keeps the
	 * sizes set earlier in the binding.
	 */
	public int textSizeLevel = Integer.parseInt(CommonManager.getTextSizeProcess());
	/**
	 * Serialized into the mark-sensitivity and mark-read requests and passed to the
	 * similar-article screen. markSensitivity writes titleHs into it for the length of one
	 * serialization.
	 */
	public SentiCondition sentiCondition;
	/**
	 * Passed as a string to the share screen and into the reply request body.
	 */
	public String needPersonalSolr = "0";//是否支持个性化库
	/**
	 * Selects layouts, colors and menu options in bindData and showNewsOptions. Several
	 * comparisons unbox it with no null check, so it has to stay non-null while rows bind.
	 */
	public Integer listType = 0;
	public SelectionListener selectionListener;
	/**
	 * Only dismissed and cleared here, through dismissProgressDialog.
	 */
	public ProgressDialog progressDialog;
	/**
	 * Carried into the favorite and material event messages posted by handleItemOperation.
	 */
	public String eventTag = "";
	/**
	 * Sent with every request. The value "1007" makes delete show a confirm dialog instead of the
	 * choice sheet.
	 */
	public String plateId = "";
	/**
	 * Swaps the operation button for a selection circle in every row and lets taps toggle
	 * SentiNews.isSelected.
	 */
	public boolean selectMode = false;
	/**
	 * Reused for every delete choice sheet: it is cleared and refilled each time, so the sheet
	 * never shows options left over from an earlier item.
	 */
	public ArrayList<RvItem> operationItems = new ArrayList<RvItem>();
	public ImageAdapter imageAdapter;
	/**
	 * The image grid the user tapped most recently. PicPagerAdapter reads its child at the page
	 * index to find where the viewer collapses to.
	 */
	public GridView gridView;
	/**
	 * The expand or collapse animation now running. Each new animation cancels it first, and the
	 * listeners set it back to null on end or cancel.
	 */
	public Animator currentAnimator;
	/**
	 * Found in the host activity by the expanded_image id each time the expand animation starts.
	 */
	public HackyViewPager viewPager;
	/**
	 * The thumbnail's visible rect, moved into the container's coordinates. The expand animation
	 * starts from it and the collapse animation returns to it.
	 */
	public Rect originRect;
	/**
	 * Ratio of the thumbnail size to the container size on each axis. It is recomputed on expand
	 * and on collapse.
	 */
	public float scaleX;
	public float scaleY;
	/**
	 * Scale the pager started from, kept so the collapse animation can scale back down to the same
	 * size.
	 */
	public float startScaleX;
	public float startScaleY;
	/**
	 * Duration in milliseconds of both the expand and the collapse animation.
	 */
	public int animDuration = 200;

	/**
	 * Leaves listType at 0 and eventTag and plateId empty.
	 */
	public NewSentiAdapter(Activity activity, String keywordId, SentiCondition sentiCondition) {
		super();
		this.activity = activity;
		this.keywordId = keywordId;
		this.sentiCondition = sentiCondition;
	}

	/**
	 * Same as the first constructor plus the event tag and plate id. listType stays 0.
	 */
	public NewSentiAdapter(Activity activity, String keywordId, SentiCondition sentiCondition, String eventTag, String plateId) {
		this.activity = activity;
		this.keywordId = keywordId;
		this.sentiCondition = sentiCondition;
		this.eventTag=eventTag;
		this.plateId=plateId;
	}

	/**
	 * Sets the list type, which controls layout and menu choices. eventTag and plateId stay empty.
	 */
	public NewSentiAdapter(Activity activity, String keywordId, Integer listType, SentiCondition sentiCondition) {
		super();
		this.activity = activity;
		this.keywordId = keywordId;
		this.listType = listType;
		this.sentiCondition = sentiCondition;
	}

	public NewSentiAdapter(Activity activity, String keywordId, Integer listType, SentiCondition sentiCondition, String eventTag, String plateId) {
		super();
		this.activity = activity;
		this.keywordId = keywordId;
		this.listType = listType;
		this.sentiCondition = sentiCondition;
		this.eventTag = eventTag;
		this.plateId = plateId;
	}

	public void setNeedPersonalSolr(String needPersonalSolr) {
		this.needPersonalSolr = needPersonalSolr;
	}

	public String getNeedPersonalSolr() {
		return needPersonalSolr;
	}

	public boolean isHasMore() {
		return hasMore;
	}

	public void setHasMore(boolean hasMore) {
		this.hasMore = hasMore;
	}

	public boolean isHideKeyword() {
		return hideKeyword;
	}

	public void setHideKeyword(boolean hideKeyword) {
		this.hideKeyword = hideKeyword;
	}

	public void setTextSizeLevel(int textSizeLevel) {
		this.textSizeLevel = textSizeLevel;
	}

	public void setSelectionListener(SelectionListener selectionListener) {
		this.selectionListener = selectionListener;
	}

	public boolean isSelectMode() {
		return selectMode;
	}

	public void setSelectMode(boolean selectMode) {
		this.selectMode = selectMode;
	}

	public SentiCondition getSentiCondition() {
		return sentiCondition;
	}

	public void setSentiCondition(SentiCondition sentiCondition) {
		this.sentiCondition = sentiCondition;
	}
	
	/**
	 * Every compact-layout decision in bindData reads the flag through this method.
	 */
	public boolean isSimpleMode() {
		return compactLayout;
	}

	public void setCompactLayout(boolean compactLayout) {
		this.compactLayout = compactLayout;
	}

	/**
	 * 根据列表中是否存在未选中的条目通知选择监听
	 */
	public final void refreshSelectAllState() {
		// A null or empty list leaves hasUnselected false, so the listener gets onAllSelected.
		// Otherwise the loop stops at the first unselected item, e.g. three items with the second
		// unselected report onNotAllSelected after two checks.
		boolean hasUnselected = false;
		if (getList() != null && getList().size() > 0) {
			for (SentiNews news : getList()) {
				if (!news.isSelected()) {
					hasUnselected = true;
					break;
				}
			}
		}
		if (selectionListener != null) {
			if (hasUnselected) {
				selectionListener.onNotAllSelected();
			} else {
				selectionListener.onAllSelected();
			}
		}
	}

	/**
	 * Recycled rows carry their Holder as the view tag, so the ButterKnife lookups run only once
	 * for each inflated row.
	 */
	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		Holder holder;
		if (convertView != null) {
			holder = (Holder) convertView.getTag();
		} else {
			// Inflated with a null parent, so the inflater applies no layout params from the XML
			// root.
			convertView = LayoutInflater.from(activity).inflate(R.layout.list_new_senti, null);
			holder = new Holder(convertView);
			convertView.setTag(holder);
		}
		// Rebinds every view on each call, because a recycled row still holds the visibility,
		// colors and adapters of the item it showed before.
		Holder.bindHolder(holder, position);
		return convertView;
	}

	/**
	 * Row view holder. bindData sets each view's visibility and style explicitly, because the same
	 * holder serves many items as rows scroll.
	 */
	public final class Holder {

		@BindView(R.id.content)
		public TextView content;
		@BindView(R.id.forward_content)
		public TextView forwardContent;
		@BindView(R.id.forward_pic)
		public InterruptBlankGridView fwPic;
		@BindView(R.id.gv_pic)
		public InterruptBlankGridView gvPic;
		@BindView(R.id.img_selecet)
		public ImageView img_selecet;
		@BindView(R.id.img_yidu)
		public ImageView img_yidu;
		@BindView(butterknife.R.id.info)
		public TextView info;
		@BindView(R.id.iv_operate)
		public TextView ivOperate;
		@BindView(R.id.ivPic)
		public ImageView ivPic;
		@BindView(R.id.iv_avatar)
		public ImageView iv_avatar;
		@BindView(com.xd.publicopinion.yqt.R.id.iv_comment_head)
		public ImageView iv_comment_head;
		@BindView(R.id.iv_emotion)
		public ImageView iv_emotion;
		@BindView(R.id.iv_verifiedType)
		public ImageView iv_verifiedType;
		@BindView(R.id.layout_default)
		public LinearLayout layout_default;
		@BindView(R.id.linear_select)
		public LinearLayout linear_select;
		@BindView(com.xd.publicopinion.yqt.R.id.ll_comment_forwardContent_head)
		public LinearLayout ll_comment_forwardContent_head;
		@BindView(R.id.llyt_forward)
		public LinearLayout llytForward;
		@BindView(com.xd.publicopinion.yqt.R.id.tv_title)
		public TextView title;
		@BindView(R.id.tv_author)
		public TextView tvAuthor;
		@BindView(com.xd.publicopinion.yqt.R.id.tv_commentName)
		public TextView tv_commentName;
		@BindView(com.xd.publicopinion.yqt.R.id.tv_commentPublished)
		public TextView tv_commentPublished;//评论发布的时间
		@BindView(com.xd.publicopinion.yqt.R.id.tv_comment_forwardContent)
		public TextView tv_comment_forwardContent;
		@BindView(com.xd.publicopinion.yqt.R.id.tv_contentPojo_content)
		public TextView tv_contentPojo_content;
		@BindView(R.id.tv_keyword)
		public TextView tv_keyword;
		@BindView(R.id.tv_warn_strInfo)
		public TextView tv_warn_strInfo;

		public Holder(View view) {
			ButterKnife.bind(this, view);
		}

		/**
		 * Reads the item from the adapter list by position, so the position has to be inside the
		 * current list.
		 */
		public final void bindData(final int position) {
			final SentiNews item = getList().get(position);
			/** 多选模式下操作按钮变为选择圆形按钮 */
			if (selectMode) {
				// In select mode the selection circle replaces the operation button, and its icon
				// follows the item's isSelected flag.
				img_selecet.setVisibility(View.VISIBLE);
				ivOperate.setVisibility(View.GONE);
				if (item.isSelected()) {
					img_selecet.setBackgroundResource(R.drawable.icon_multiple_select);
				} else {
					img_selecet.setBackgroundResource(R.drawable.icon_multiple_unselect);
				}
			} else {
				img_selecet.setVisibility(View.GONE);
				ivOperate.setVisibility(View.VISIBLE);
			}
			// A tap toggles the flag on the SentiNews object itself, so the choice survives
			// rebinding. Selecting rechecks whether every row is now selected through
			// refreshSelectAllState, while deselecting posts an event message instead of calling
			// the listener.
			linear_select.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					item.setSelected(!item.isSelected());
					if (item.isSelected()) {
						img_selecet.setBackgroundResource(R.drawable.icon_multiple_select);
						refreshSelectAllState();
					} else {
						img_selecet.setBackgroundResource(R.drawable.icon_multiple_unselect);
						org.greenrobot.eventbus.EventBus.getDefault().post(new EventMsg("senti_list_some_selecet"));
					}
				}
			});


			// Compared below with "wb" and "douyin" to choose which fields fill which views.
			String newsPlatform = item.getOriginType();
			// Holds the item's index id as a string. A row counts as read when
			// CommonManager.isCachedString accepts it or readIdentifies equals 1, and unread only
			// when both checks fail.
			String isread = Utils.checkEmpty(item.getIndexId()) + "";
			// The whole binding runs only when the list has items.
			if (CommonManager.isListNotEmpty(getList())) {
				Utils.setSimple(tv_comment_forwardContent, isSimpleMode());
				Utils.setSimple(tv_contentPojo_content, isSimpleMode());
				Utils.setSimple(forwardContent, isSimpleMode());
				Utils.setSimple(content, isSimpleMode());
				Utils.setSimple(title, isSimpleMode());
				// Compact mode hides every image view and the avatar and badge here. Later
				// branches hide the image views again under the same flag.
				if (isSimpleMode()) {
					ivPic.setVisibility(View.GONE);
					gvPic.setVisibility(View.GONE);
					iv_avatar.setVisibility(View.GONE);
					iv_verifiedType.setVisibility(View.GONE);
					fwPic.setVisibility(View.GONE);
				} else {
					ivPic.setVisibility(View.VISIBLE);
					gvPic.setVisibility(View.VISIBLE);
					iv_avatar.setVisibility(View.VISIBLE);
					iv_verifiedType.setVisibility(View.VISIBLE);
					fwPic.setVisibility(View.VISIBLE);
				}

				// Makes the default block visible for every item, since a recycled row may have
				// had it hidden.
				layout_default.setVisibility(View.VISIBLE);

				// A non-null comment pojo selects the comment layout. The comment text goes in
				// content, the commented-on post goes in tv_comment_forwardContent (plus
				// tv_contentPojo_content for wb), and the big-image list fills fwPic.
				if (item.getCommentPojo() != null) {
					//评论类信息
					ll_comment_forwardContent_head.setVisibility(View.VISIBLE);
					tv_comment_forwardContent.setVisibility(View.VISIBLE);
					tv_contentPojo_content.setVisibility(View.VISIBLE);
					llytForward.setVisibility(View.VISIBLE);
					content.setVisibility(View.VISIBLE);
					content.setTextColor(activity.getResources().getColor(R.color.color_333333));
					content.setPadding(0, DimenUtil.dp2px(activity, 10f), 0, 0);
					forwardContent.setVisibility(View.GONE);
					fwPic.setVisibility(View.VISIBLE);
					title.setVisibility(View.GONE);
					ivPic.setVisibility(View.GONE);

					// Both URL lists are filled from the same NewsImage list, so thumbnail i in
					// the grid opens image i in ShowImagesDialog.
					List<String> smallUrls = new ArrayList<>();
					final ArrayList<String> bigUrls = new ArrayList<>();
					List<NewsImage> newsbiglList = item.getNewsbigImages();
					if (CommonManager.isListNotEmpty(newsbiglList)) {
						for (int i = 0; i < newsbiglList.size(); ++i) {
							smallUrls.add(newsbiglList.get(i).getSmallUrl());
							bigUrls.add(newsbiglList.get(i).getUrl());
						}
					}
					if(isSimpleMode()) {
						fwPic.setVisibility(View.GONE);
						gvPic.setVisibility(View.GONE);
					}else {
						if (smallUrls.size() > 0) {
							fwPic.setVisibility(View.VISIBLE);
							// A new ImageAdapter is set on every bind, so a recycled row always
							// drops the previous item's images.
							ImageAdapter imageAdapter;
							imageAdapter = new ImageAdapter(activity, smallUrls);
							fwPic.setAdapter(imageAdapter);
							fwPic.setVisibility(View.VISIBLE);
							fwPic.setOnItemClickListener(new AdapterView.OnItemClickListener() {

								@Override
								public void onItemClick(AdapterView<?> arg0, View view, int position, long arg3) {

									// Records which grid was tapped, so PicPagerAdapter can find
									// the thumbnail child to animate back to.
									NewSentiAdapter.this.gridView = fwPic;
									new ShowImagesDialog(activity, bigUrls, position).show();
								}
							});
							fwPic.setOnTouchBlankPositionListener(new InterruptBlankGridView.BlankTouchListener() {

								@Override
								public boolean onBlankTouch(int position) {
									return false;
								}
							});
						} else {
							fwPic.setVisibility(View.GONE);
						}

						// Attached-image grid for comments. Unlike fwPic, it hands the small URLs
						// to the image dialog as well.
						if (item.getNewsSmallImages() != null && item.getNewsSmallImages().size() > 0) {
							gvPic.setVisibility(View.VISIBLE);
							final ArrayList<String> urls = new ArrayList<String>();
							for (int i = 0; i < item.getNewsSmallImages().size(); ++i) {
								urls.add(item.getNewsSmallImages().get(i).getSmallUrl());
							}
							ImageAdapter imageAdapter = new ImageAdapter(activity, urls);
							gvPic.setAdapter(imageAdapter);
							gvPic.setOnItemClickListener(new AdapterView.OnItemClickListener() {
								@Override
								public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
									NewSentiAdapter.this.gridView = gvPic;
									new ShowImagesDialog(activity, urls, i).show();
								}
							});
							gvPic.setOnTouchBlankPositionListener(new InterruptBlankGridView.BlankTouchListener() {
								@Override
								public boolean onBlankTouch(int position) {
									return false;
								}
							});
						} else {
							gvPic.setVisibility(View.GONE);
						}
					}
					// Read styling for comments is skipped for listType 3 and 5, which leave these
					// text colors and the read badge as they were.
					if (listType != 3 && listType != 5) {
						// Unread rows get darker text and no read badge. Read rows get lighter
						// gray text and show img_yidu.
						if (!CommonManager.isCachedString(isread) && 1 != Utils.checkEmptyInt(item.getReadIdentifies())) {
							//未阅读
							tv_comment_forwardContent.setTextColor(activity.getResources().getColor(R.color.color_666666));
							tv_contentPojo_content.setTextColor(activity.getResources().getColor(R.color.color_666666));
							content.setTextColor(activity.getResources().getColor(R.color.color_333333));
							tv_commentName.setTextColor(activity.getResources().getColor(R.color.color_333333));
							img_yidu.setVisibility(View.GONE);
						} else {
							//已阅读
							tv_comment_forwardContent.setTextColor(activity.getResources().getColor(R.color.color_b2b2b2));
							tv_contentPojo_content.setTextColor(activity.getResources().getColor(R.color.color_b2b2b2));
							content.setTextColor(activity.getResources().getColor(R.color.color_999999));
							tv_commentName.setTextColor(activity.getResources().getColor(R.color.color_999999));
							img_yidu.setVisibility(View.VISIBLE);
						}
					}
					// Author name and head image of the commented-on content, each hidden when its
					// value is empty.
					if (item.getContentAuthor() != null) {
						if (!TextUtils.isEmpty(item.getContentAuthor().getName())) {
							tv_commentName.setText(Utils.checkEmpty(item.getContentAuthor().getName()));
							tv_commentName.setVisibility(View.VISIBLE);
						} else {
							tv_commentName.setVisibility(View.GONE);
						}
						if (!TextUtils.isEmpty(item.getContentAuthor().getProfile_image_url())) {
							Utils.setDefHeadIcon(activity, iv_comment_head, newsPlatform, item.getContentAuthor().getProfile_image_url());
							iv_comment_head.setVisibility(View.VISIBLE);
						} else {
							iv_comment_head.setVisibility(View.GONE);
						}
					} else {
						tv_commentName.setVisibility(View.GONE);
						iv_comment_head.setVisibility(View.GONE);
					}
					if (item.getContentPojo() != null) {
						// The publish time is formatted as "MM-dd HH:mm", and the view is hidden
						// when there is no content pojo or no time.
						if (item.getContentPojo().getPublished() != null) {
							tv_commentPublished.setVisibility(View.VISIBLE);
							tv_commentPublished.setText(Utils.getDateStringToLong(item.getContentPojo().getPublished(), "MM-dd HH:mm"));
						} else {
							tv_commentPublished.setVisibility(View.GONE);
						}
					} else {
						tv_commentPublished.setVisibility(View.GONE);
					}

					// For listType 3, 4 and 5 the last argument is false. For other types it is
					// true only with a logged-in user whose isVideoRecognition is 1 and an item
					// whose engine type is 128 or whose dataTagSuoji is "1".
					if (!TextUtils.isEmpty(item.getCommentPojo().getCommentContent())) {
						content.setVisibility(View.VISIBLE);
						if (listType == 5 || listType == 4 || listType == 3) {
							Utils.setCommentSensitive(activity, content, item.getCommentPojo().getCommentContent(), item.getCustomFlag1(), false);
						} else {
							Utils.setCommentSensitive(activity, content, item.getCommentPojo().getCommentContent(), item.getCustomFlag1(), UserSession.getUser() != null
									&& UserSession.getUser().getIsVideoRecognition() == 1 && (item.getIccSearchEngineType() == 128
									|| CommonManager.isEqualNonEmpty("1", item.getDataTagSuoji())));
						}
					} else {

						content.setVisibility(View.GONE);
					}

					// For wb items the forward view shows the forwarded post's text. For other
					// platforms it shows the content pojo text instead, loaded as HTML.
					if (CommonManager.isEqualNonEmpty("wb", newsPlatform)) {
						tv_comment_forwardContent.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);

						if (item.getForwardContentPojo() != null && !TextUtils.isEmpty(item.getForwardContentPojo().getForwardContent())) {
							tv_comment_forwardContent.setVisibility(View.VISIBLE);
							Utils.setCommentOrigin(activity, tv_comment_forwardContent, item.getForwardContentPojo().getForwardContent());
						} else {
							tv_comment_forwardContent.setVisibility(View.GONE);
						}
					} else {
						tv_comment_forwardContent.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);

						if (item.getContentPojo() != null && !TextUtils.isEmpty(item.getContentPojo().getContent())) {
							tv_comment_forwardContent.setVisibility(View.VISIBLE);
							Utils.setOnlyLoadHtml(activity, tv_comment_forwardContent, item.getContentPojo().getContent());
						} else {
							tv_comment_forwardContent.setVisibility(View.GONE);
						}
					}

					// Only wb comments use the second content view, for the content pojo text; all
					// other comments hide it.
					if (CommonManager.isEqualNonEmpty("wb", newsPlatform)) {
						if (item.getContentPojo() != null) {
							if (!TextUtils.isEmpty(item.getContentPojo().getContent())) {
								tv_contentPojo_content.setVisibility(View.VISIBLE);
								Utils.setOnlyLoadHtml(activity, tv_contentPojo_content, item.getContentPojo().getContent());
							} else {
								tv_contentPojo_content.setVisibility(View.GONE);
							}
						} else {
							tv_contentPojo_content.setVisibility(View.GONE);
						}
					} else {
						tv_contentPojo_content.setVisibility(View.GONE);
					}

				} else {

					// Post layout: hides the comment-only views and resets paddings, colors and
					// bold title that a recycled comment row may have changed.
					llytForward.setVisibility(View.GONE);
					ll_comment_forwardContent_head.setVisibility(View.GONE);
					tv_comment_forwardContent.setVisibility(View.GONE);
					tv_contentPojo_content.setVisibility(View.GONE);
					forwardContent.setVisibility(View.VISIBLE);
					fwPic.setVisibility(View.VISIBLE);
					title.setVisibility(View.GONE);
					content.setTextColor(activity.getResources().getColor(R.color.wj_gray9));
					title.setTextColor(activity.getResources().getColor(R.color.black));
					content.setPadding(0, DimenUtil.dp2px(activity, 5f), 0, 0);
					title.getPaint().setFakeBoldText(true);
					// wb posts never show a title, and their summary becomes the main 16sp text
					// with 10dp top padding.
					if (CommonManager.isEqualNonEmpty("wb", newsPlatform)) {
						title.setVisibility(View.GONE);
						//设置内容
						if (CommonManager.isNotEmpty(item.getSummary())) {
							content.setVisibility(View.VISIBLE);
							content.setPadding(0, DimenUtil.dp2px(activity, 10f), 0, 0);
							content.setTextColor(activity.getResources().getColor(R.color.color_333333));
							content.setText(TextHelper.toSpanned(item.getSummary()));
						} else {
							content.setPadding(0, DimenUtil.dp2px(activity, 5f), 0, 0);
							content.setVisibility(View.GONE);
						}
						content.setTextSize(16);
						// Read state only recolors content and toggles the read badge here.
						if (!CommonManager.isCachedString(isread) && 1 != Utils.checkEmptyInt(item.getReadIdentifies())) {
							//未阅读
							content.setTextColor(activity.getResources().getColor(R.color.color_333333));
							img_yidu.setVisibility(View.GONE);
						} else {
							//已阅读
							content.setTextColor(activity.getResources().getColor(R.color.color_999999));
							img_yidu.setVisibility(View.VISIBLE);
						}
					} else {
						// Non-wb posts: compact mode caps the summary at three lines with an end
						// ellipsis, otherwise 1000 lines leaves it effectively uncapped.
						if (isSimpleMode()) {
							content.setMaxLines(3);
							content.setEllipsize(TextUtils.TruncateAt.END);
						} else {
							content.setMaxLines(1000);
						}
						if (CommonManager.isNotEmpty(item.getTitle())) {

							title.setVisibility(View.VISIBLE);
							title.setTextColor(activity.getResources().getColor(R.color.color_333333));
							title.setText(TextHelper.toSpanned(item.getTitle()));
						} else {
							title.setVisibility(View.GONE);
						}
						//设置summary
						if (CommonManager.isNotEmpty(item.getSummary())) {
							// Top padding is 10dp when no title sits above the summary and 5dp
							// under a visible title.
							if (title.getVisibility() == View.GONE) {
								content.setPadding(0, DimenUtil.dp2px(activity, 10f), 0, 0);
							} else {
								content.setPadding(0, DimenUtil.dp2px(activity, 5f), 0, 0);
							}
							content.setVisibility(View.VISIBLE);
							content.setText(TextHelper.toSpanned(item.getSummary()));
						} else {
							content.setVisibility(View.GONE);
						}
						content.setTextSize(16);
						// The unread branch only hides the badge, because title and content colors
						// were already reset above in this binding.
						if (!CommonManager.isCachedString(isread) && 1 != Utils.checkEmptyInt(item.getReadIdentifies())) {
							//未阅读
							img_yidu.setVisibility(View.GONE);
						} else {
							//已阅读
							content.setTextColor(activity.getResources().getColor(R.color.color_b2b2b2));
							title.setTextColor(activity.getResources().getColor(R.color.color_999999));
							img_yidu.setVisibility(View.VISIBLE);
						}
					}
					//多张图片处理
					if(isSimpleMode()) {
						// Compact mode hides both image views without touching the grid adapter.
						ivPic.setVisibility(View.GONE);
						gvPic.setVisibility(View.GONE);
					}else {
						// Thumbnails and viewer URLs both come from newsSmallImages for posts,
						// kept at matching indexes.
						List<String> smallUrls = new ArrayList<>();
						final ArrayList<String> bigUrls = new ArrayList<>();
						List<NewsImage> newsSmallImages = item.getNewsSmallImages();
						if (CommonManager.isListNotEmpty(newsSmallImages)) {
							for (int i = 0; i < newsSmallImages.size(); ++i) {
								smallUrls.add(newsSmallImages.get(i).getSmallUrl());
								bigUrls.add(newsSmallImages.get(i).getUrl());
							}
						}
						//处理图片
						if (smallUrls.size() > 0) {
							// douyin items show only their first thumbnail in the single ivPic.
							// Every other platform, wb included, gets the grid.
							if (!CommonManager.isEqualNonEmpty("wb", newsPlatform) && CommonManager.isEqualNonEmpty("douyin", newsPlatform)) {
								//douyin平台只显示第一张图片
								ivPic.setVisibility(View.VISIBLE);
								gvPic.setVisibility(View.GONE);

								//添加图片
								DisplayImageOptions options = new DisplayImageOptions.Builder()
										.cacheInMemory(true).cacheOnDisk(true).considerExifParams(true)
										.showImageOnLoading(R.drawable.default_content_img)
										.showImageForEmptyUri(R.drawable.default_content_img)
										.showImageOnFail(R.drawable.default_content_img)
										.bitmapConfig(Bitmap.Config.RGB_565).build();
								// The options load from memory or disk cache and show the default
								// image while loading, on an empty URL and on failure. RGB_565
								// uses two bytes per pixel where ARGB_8888 uses four.
								ImageLoader mImageLoader = ImageLoader.getInstance();
								mImageLoader.displayImage(smallUrls.get(0), ivPic, options);

							} else {
								ivPic.setVisibility(View.GONE);
								gvPic.setVisibility(View.VISIBLE);
								ImageAdapter imageAdapter;
								imageAdapter = new ImageAdapter(activity, smallUrls);
								gvPic.setAdapter(imageAdapter);
								gvPic.setOnItemClickListener(new AdapterView.OnItemClickListener() {
									@Override
									public void onItemClick(AdapterView<?> arg0, View view, int position, long arg3) {
										NewSentiAdapter.this.gridView = gvPic;
										new ShowImagesDialog(activity, bigUrls, position).show();
									}
								});
								gvPic.setOnTouchBlankPositionListener(new InterruptBlankGridView.BlankTouchListener() {

									@Override
									public boolean onBlankTouch(int position) {
										return false;
									}
								});
							}
						} else {
							ivPic.setVisibility(View.GONE);
							gvPic.setVisibility(View.GONE);
							// Clearing the adapter removes a recycled row's old thumbnails from
							// the hidden grid.
							gvPic.setAdapter(null);
						}
					}

					//转发内容
					if (CommonManager.isNotEmpty(item.getForwarderContent())) {
						// The forward block appears only when the post has forwarded text. Its
						// color follows read state except for listType 3.
						llytForward.setVisibility(View.VISIBLE);

						if (CommonManager.isNotEmpty(item.getForwarderContent())) {
							if (listType != 3) {
								if (!CommonManager.isCachedString(isread) && 1 != Utils.checkEmptyInt(item.getReadIdentifies())) {
									//未阅读
									forwardContent.setTextColor(activity.getResources().getColor(R.color.color_666666));
									img_yidu.setVisibility(View.GONE);
								} else {
									//已阅读
									forwardContent.setTextColor(activity.getResources().getColor(R.color.color_b2b2b2));
									img_yidu.setVisibility(View.VISIBLE);
								}
							}
							forwardContent.setText(TextHelper.toSpanned(item.getForwarderContent()));
							forwardContent.setVisibility(View.VISIBLE);
						} else {
							forwardContent.setVisibility(View.GONE);
						}

						if (isSimpleMode()) {
							fwPic.setVisibility(View.GONE);
						} else {
							//处理图片
							List<String> smallUrls = new ArrayList<>();
							// The forwarded post's images come from newsbigImages: small URLs in
							// the grid and big URLs in the viewer.
							final ArrayList<String> bigUrls = new ArrayList<>();
							List<NewsImage> newsbigImages = item.getNewsbigImages();
							if (CommonManager.isListNotEmpty(newsbigImages)) {
								for (int i = 0; i < newsbigImages.size(); ++i) {
									smallUrls.add(newsbigImages.get(i).getSmallUrl());
									bigUrls.add(newsbigImages.get(i).getUrl());
								}
							}
							if (smallUrls.size() > 0) {

								fwPic.setVisibility(View.VISIBLE);
								ImageAdapter imageAdapter;
								imageAdapter = new ImageAdapter(activity, smallUrls);

								fwPic.setAdapter(imageAdapter);

								fwPic.setVisibility(View.VISIBLE);

								fwPic.setOnItemClickListener(new AdapterView.OnItemClickListener() {

									@Override
									public void onItemClick(AdapterView<?> arg0, View view, int position, long arg3) {

										NewSentiAdapter.this.gridView = fwPic;
										new ShowImagesDialog(activity, bigUrls, position).show();
									}
								});
								fwPic.setOnTouchBlankPositionListener(new InterruptBlankGridView.BlankTouchListener() {

									@Override
									public boolean onBlankTouch(int position) {
										return false;
									}
								});
							} else {
								fwPic.setVisibility(View.GONE);
							}
						}

					} else {
						llytForward.setVisibility(View.GONE);
					}
					// Flag 2 is the value markSensitivity stores for "sensitive". The item
					// re-renders the visible title, or else the visible summary, through
					// setHtmlSrc. For example, a non-wb item with flag 2, no title, a summary,
					// listType 0 and not yet read gets its summary rendered into content, colored
					// 666666, with the badge hidden.
					if (Utils.checkEmptyInt(item.getCustomFlag1()) == 2) {
						if (title.getVisibility() == View.VISIBLE) {
							// List types 3, 4 and 5 always pass false, and other types pass the
							// same user and item test used for comments.
							if (listType != 3&& listType != 4&& listType != 5) {
								Utils.setHtmlSrc(activity, title, item.getTitle(), UserSession.getUser() != null && UserSession.getUser().getIsVideoRecognition() == 1 && (item.getIccSearchEngineType() == 128 || CommonManager.isEqualNonEmpty("1", item.getDataTagSuoji())));
							} else {
								Utils.setHtmlSrc(activity, title, item.getTitle(), false);
							}
						} else if (content.getVisibility() == View.VISIBLE) {
							if (CommonManager.isEqualNonEmpty("wb", newsPlatform)) {
								if (CommonManager.isNotEmpty(item.getSummary())) {
									if (listType != 3&& listType != 4&& listType != 5) {
										Utils.setHtmlSrc(activity, content, item.getSummary(), UserSession.getUser() != null && UserSession.getUser().getIsVideoRecognition() == 1 && (item.getIccSearchEngineType() == 128 || CommonManager.isEqualNonEmpty("1", item.getDataTagSuoji())));
									} else {
										Utils.setHtmlSrc(activity, content, item.getSummary(), false);
									}
									// Rendering replaces the text, so read coloring is applied
									// again after it. listType 3 is left out here as it is
									// elsewhere.
									if (listType != 3) {
										if (!CommonManager.isCachedString(isread) && 1 != Utils.checkEmptyInt(item.getReadIdentifies())) {
											//未阅读
											content.setTextColor(activity.getResources().getColor(R.color.color_333333));
											img_yidu.setVisibility(View.GONE);
										} else {
											//已阅读
											content.setTextColor(activity.getResources().getColor(R.color.color_999999));
											img_yidu.setVisibility(View.VISIBLE);
										}
									}
								}
							} else {
								if (CommonManager.isNotEmpty(item.getSummary())) {
									if (listType != 3&& listType != 4&& listType != 5) {
										Utils.setHtmlSrc(activity, content, item.getSummary(), UserSession.getUser() != null && UserSession.getUser().getIsVideoRecognition() == 1 && (item.getIccSearchEngineType() == 128 || CommonManager.isEqualNonEmpty("1", item.getDataTagSuoji())));
									} else {
										Utils.setHtmlSrc(activity, content, item.getSummary(), false);
									}
									if (listType != 3) {
										if (!CommonManager.isCachedString(isread) && 1 != Utils.checkEmptyInt(item.getReadIdentifies())) {
											//未阅读
											content.setTextColor(activity.getResources().getColor(R.color.color_666666));
											img_yidu.setVisibility(View.GONE);
										} else {
											//已阅读
											content.setTextColor(activity.getResources().getColor(R.color.color_b2b2b2));
											img_yidu.setVisibility(View.VISIBLE);
										}
									}
								}
							}
						}
					} else if (Utils.checkEmptyInt(item.getCustomFlag1()) == 5) {
						if (title.getVisibility() == View.VISIBLE) {
							if (listType != 3 && listType != 4 && listType != 5) {
								Utils.setHtmlNeutralSrc(activity, title, item.getTitle(), UserSession.getUser() != null && UserSession.getUser().getIsVideoRecognition() == 1 && (item.getIccSearchEngineType() == 128 || CommonManager.isEqualNonEmpty("1", item.getDataTagSuoji())));
							} else {
								Utils.setHtmlNeutralSrc(activity, title, item.getTitle(), false);
							}
						} else if (content.getVisibility() == View.VISIBLE) {
							if (CommonManager.isEqualNonEmpty("wb", newsPlatform)) {
								if (CommonManager.isNotEmpty(item.getSummary())) {
									if (listType != 3 && listType != 4 && listType != 5) {
										Utils.setHtmlNeutralSrc(activity, content, item.getSummary(), UserSession.getUser() != null && UserSession.getUser().getIsVideoRecognition() == 1 && (item.getIccSearchEngineType() == 128 || CommonManager.isEqualNonEmpty("1", item.getDataTagSuoji())));
									} else {
										Utils.setHtmlNeutralSrc(activity, content, item.getSummary(), false);
									}
									if (listType != 3) {
										if (!CommonManager.isCachedString(isread) && 1 != Utils.checkEmptyInt(item.getReadIdentifies())) {
											//未阅读
											content.setTextColor(activity.getResources().getColor(R.color.color_333333));
											img_yidu.setVisibility(View.GONE);
										} else {
											//已阅读
											content.setTextColor(activity.getResources().getColor(R.color.color_999999));
											img_yidu.setVisibility(View.VISIBLE);
										}
									}
								}
							} else {
								if (CommonManager.isNotEmpty(item.getSummary())) {
									if (listType != 3 && listType != 4 && listType != 5) {
										Utils.setHtmlNeutralSrc(activity, content, item.getSummary(), UserSession.getUser() != null && UserSession.getUser().getIsVideoRecognition() == 1 && (item.getIccSearchEngineType() == 128 || CommonManager.isEqualNonEmpty("1", item.getDataTagSuoji())));
									} else {
										Utils.setHtmlNeutralSrc(activity, content, item.getSummary(), false);
									}
									if (listType != 3) {
										if (!CommonManager.isCachedString(isread) && 1 != Utils.checkEmptyInt(item.getReadIdentifies())) {
											//未阅读
											content.setTextColor(activity.getResources().getColor(R.color.color_666666));
											img_yidu.setVisibility(View.GONE);
										} else {
											//已阅读
											content.setTextColor(activity.getResources().getColor(R.color.color_b2b2b2));
											img_yidu.setVisibility(View.VISIBLE);
										}
									}
								}
							}
						}
					} else {
						if (title.getVisibility() == View.VISIBLE) {
							Utils.setHtmlNormalSrc(activity, title, item.getTitle(), UserSession.getUser() != null && UserSession.getUser().getIsVideoRecognition() == 1 && (item.getIccSearchEngineType() == 128 || CommonManager.isEqualNonEmpty("1", item.getDataTagSuoji())));
						} else if (content.getVisibility() == View.VISIBLE) {
							if (CommonManager.isEqualNonEmpty("wb", newsPlatform)) {
								if (CommonManager.isNotEmpty(item.getSummary())) {
									Utils.setHtmlNormalSrc(activity, content, item.getSummary(), UserSession.getUser() != null && UserSession.getUser().getIsVideoRecognition() == 1 && (item.getIccSearchEngineType() == 128 || CommonManager.isEqualNonEmpty("1", item.getDataTagSuoji())));
								}
								if (listType != 3) {
									if (!CommonManager.isCachedString(isread) && 1 != Utils.checkEmptyInt(item.getReadIdentifies())) {
										//未阅读
										content.setTextColor(activity.getResources().getColor(R.color.color_333333));
										img_yidu.setVisibility(View.GONE);
									} else {
										//已阅读
										content.setTextColor(activity.getResources().getColor(R.color.color_999999));
										img_yidu.setVisibility(View.VISIBLE);
									}
								}
							} else {
								if (CommonManager.isNotEmpty(item.getSummary())) {
									Utils.setHtmlNormalSrc(activity, content, item.getSummary(), UserSession.getUser() != null && UserSession.getUser().getIsVideoRecognition() == 1 && (item.getIccSearchEngineType() == 128 || CommonManager.isEqualNonEmpty("1", item.getDataTagSuoji())));
								}
								if (listType != 3) {
									if (!CommonManager.isCachedString(isread) && 1 != Utils.checkEmptyInt(item.getReadIdentifies())) {
										//未阅读
										content.setTextColor(activity.getResources().getColor(R.color.color_666666));
										img_yidu.setVisibility(View.GONE);
									} else {
										//已阅读
										content.setTextColor(activity.getResources().getColor(R.color.color_b2b2b2));
										img_yidu.setVisibility(View.VISIBLE);
									}
								}
							}
						}
					}
				}

				// listType 4 caps the author width at 200dp and swaps the info line and badge for
				// the warn info view, shown only when appendStrInfo is non-empty.
				if (listType != null && listType == 4) {
					tvAuthor.setMaxWidth(CommonManager.dipToPx(200.0F));
					tv_warn_strInfo.setMinWidth(CommonManager.dipToPx(110.0F));
					iv_verifiedType.setVisibility(View.GONE);
					info.setVisibility(View.GONE);
					tv_warn_strInfo.setVisibility(View.VISIBLE);
					if (!TextUtils.isEmpty(item.getAppendStrInfo())) {
						tv_warn_strInfo.setVisibility(View.VISIBLE);
						tv_warn_strInfo.setText(Utils.checkEmpty(item.getAppendStrInfo()));
					} else {
						tv_warn_strInfo.setVisibility(View.GONE);
					}
				} else {
					// Other types lift the width cap again, because a recycled row may still carry
					// the 200dp limit.
					tvAuthor.setMaxWidth(Integer.MAX_VALUE);
					tv_warn_strInfo.setVisibility(View.GONE);

					if (listType != null && listType == 5) {
						info.setVisibility(View.VISIBLE);
						// listType 5 builds the info line from the publish time and same count.
						// For example, a time "05-01 10:00" and a same count of 3 give "收藏时间 05-01
						// 10:00 | 相似数 3".
						info.setText("收藏时间 " + Utils.checkEmpty(item.getPublishTime()) + " | 相似数 " + Utils.checkEmptyInt(item.getSameCount()));
					} else if (!TextUtils.isEmpty(item.getAppendStrInfo())) {
						info.setVisibility(View.VISIBLE);
						info.setText(item.getAppendStrInfo());
					} else {
						info.setVisibility(View.GONE);
					}
					if (item.getVerifiedType() != null) {
						int verifiedType = Utils.checkEmptyInt(item.getVerifiedType());
						// Values 1, 2, 3 and 5 show a badge and 4 hides it. Any other value
						// hides it too.
						switch (verifiedType) {
							case 1:
								iv_verifiedType.setVisibility(View.VISIBLE);
								iv_verifiedType.setImageResource(R.drawable.icon_verified_blue_v);
								break;
							case 2:
								iv_verifiedType.setVisibility(View.VISIBLE);
								iv_verifiedType.setImageResource(R.drawable.icon_verified_orange_v);
								break;
							case 3:
								iv_verifiedType.setVisibility(View.VISIBLE);
								iv_verifiedType.setImageResource(R.drawable.icon_verified_daren);
								break;
							case 4:
								iv_verifiedType.setVisibility(View.GONE);
								break;
							case 5:
								iv_verifiedType.setVisibility(View.VISIBLE);
								iv_verifiedType.setImageResource(R.drawable.icon_verified_gold);
								break;
							default:
								iv_verifiedType.setVisibility(View.GONE);
								break;
						}
					} else {
						iv_verifiedType.setVisibility(View.GONE);
					}
				}

				// 包含的关键词
				if (CommonManager.isNotEmpty(item.getKeyword())) {
					// && binds tighter than ||, so hideKeyword hides the line even when listType
					// is null, and the null check guards only the type comparisons.
					if (listType != null && (listType == 2 || listType == 3 || listType == 4 || listType == 5) || isHideKeyword()) {
						tv_keyword.setVisibility(View.GONE);
					} else {
						tv_keyword.setVisibility(View.VISIBLE);
						// The label and the keyword each get their own font color through
						// Html.fromHtml.
						String message = "<font color = '#ff808080'>涉及词：</font>" + "<font color = '#F57676'>" + Utils.checkEmpty(item.getKeyword()) + "</font>";
						tv_keyword.setText(Html.fromHtml(message));
					}
				} else {
					tv_keyword.setVisibility(View.GONE);
				}

				tvAuthor.setText(Utils.checkEmpty(item.getOrigin()));
				// 显示头像，没有头像的时候显示默认
				Utils.setDefHeadIcon(activity, iv_avatar, newsPlatform, item.getProfileImageUrl());

				// Runs after the select-mode block at the top, so for types other than 2, 3 and 5
				// it decides the button's final visibility.
				if (listType != null && (listType == 2 || listType == 3 || listType == 5)) {
					ivOperate.setVisibility(View.GONE);
				} else {
					ivOperate.setVisibility(View.VISIBLE);
				}
				// The button text is one glyph drawn through Utils.setTypeface.
				Utils.setTypeface(activity, ivOperate, "\uE6D5", null);
				// The click captures this bind's item and position, so a rebind replaces the
				// listener along with its values.
				ivOperate.setOnClickListener(new View.OnClickListener() {
					@Override
					public void onClick(View v) {
						showNewsOptions(item, position);
					}
				});

				// 按字号级别设置文字大小
				switch (textSizeLevel) {
					// Sizes come from dimension resources already in pixels, so COMPLEX_UNIT_PX
					// applies them unscaled. Levels outside 0 to 3 keep the 16sp content size set
					// earlier.
					case 0:
						title.setTextSize(TypedValue.COMPLEX_UNIT_PX, activity.getResources().getDimension(R.dimen.list_small_title));
						content.setTextSize(TypedValue.COMPLEX_UNIT_PX, activity.getResources().getDimension(R.dimen.list_small_content));
						forwardContent.setTextSize(TypedValue.COMPLEX_UNIT_PX, activity.getResources().getDimension(R.dimen.list_small_forward_content));
						tv_comment_forwardContent.setTextSize(TypedValue.COMPLEX_UNIT_PX, activity.getResources().getDimension(R.dimen.list_small_forward_content));
						tv_contentPojo_content.setTextSize(TypedValue.COMPLEX_UNIT_PX, activity.getResources().getDimension(R.dimen.list_small_forward_content));
						break;
					case 1:
						title.setTextSize(TypedValue.COMPLEX_UNIT_PX, activity.getResources().getDimension(R.dimen.list_normal_title));
						content.setTextSize(TypedValue.COMPLEX_UNIT_PX, activity.getResources().getDimension(R.dimen.list_normal_content));
						forwardContent.setTextSize(TypedValue.COMPLEX_UNIT_PX, activity.getResources().getDimension(R.dimen.list_normal_forward_content));
						tv_comment_forwardContent.setTextSize(TypedValue.COMPLEX_UNIT_PX, activity.getResources().getDimension(R.dimen.list_normal_forward_content));
						tv_contentPojo_content.setTextSize(TypedValue.COMPLEX_UNIT_PX, activity.getResources().getDimension(R.dimen.list_normal_forward_content));
						break;
					case 2:
						title.setTextSize(TypedValue.COMPLEX_UNIT_PX, activity.getResources().getDimension(R.dimen.list_big_title));
						content.setTextSize(TypedValue.COMPLEX_UNIT_PX, activity.getResources().getDimension(R.dimen.list_big_content));
						forwardContent.setTextSize(TypedValue.COMPLEX_UNIT_PX, activity.getResources().getDimension(R.dimen.list_big_forward_content));
						tv_comment_forwardContent.setTextSize(TypedValue.COMPLEX_UNIT_PX, activity.getResources().getDimension(R.dimen.list_big_forward_content));
						tv_contentPojo_content.setTextSize(TypedValue.COMPLEX_UNIT_PX, activity.getResources().getDimension(R.dimen.list_big_forward_content));
						break;
					case 3:
						title.setTextSize(TypedValue.COMPLEX_UNIT_PX, activity.getResources().getDimension(R.dimen.list_super_big_title));
						content.setTextSize(TypedValue.COMPLEX_UNIT_PX, activity.getResources().getDimension(R.dimen.list_super_big_content));
						forwardContent.setTextSize(TypedValue.COMPLEX_UNIT_PX, activity.getResources().getDimension(R.dimen.list_super_big_forward_content));
						tv_comment_forwardContent.setTextSize(TypedValue.COMPLEX_UNIT_PX, activity.getResources().getDimension(R.dimen.list_super_big_forward_content));
						tv_contentPojo_content.setTextSize(TypedValue.COMPLEX_UNIT_PX, activity.getResources().getDimension(R.dimen.list_super_big_forward_content));
						break;
				}
			}
		}

		/**
		 * Static entry point that getView calls. It only delegates to bindData.
		 */
		public static void bindHolder(Holder holder, int position) {
			holder.bindData(position);
		}
	}

	/**
	 * 标敏感
	 */
	public final void markSensitivity(String id, final String kind, int repeatNum, String titleHs, final int position) {
		// titleHs goes into the shared condition only long enough to serialize it, then is reset
		// to empty so later requests built from sentiCondition don't carry it.
		sentiCondition.setTitleHs(titleHs);
		String sentiConditionJson = Utils.beanToJson(Utils.setSentiNewCondition(sentiCondition));
		sentiCondition.setTitleHs("");
		// The kind string is sent as is ("2", "4" or "5" from handleItemOperation), along with the
		// same count, keyword, plate and serialized condition.
		ApiClient2.Companion
				.getInstance()
				.create(WorkbenchApi.class)
				.getSensitiveSentiNews(id,String.valueOf(repeatNum),keywordId,kind,plateId,sentiConditionJson,
						ApiConfig.INSTANCE.getDefaultParams())
				.compose(RxSchedulers.getSchedulerTransformer())
				.subscribe(new ResponseSubscriber<CommonResponse>((FragmentActivity) activity) {
					@Override
					public void onFailure(CommonResponse commonResponse) {
						super.onFailure(commonResponse);
					}

					@Override
					public void onSuccess(CommonResponse commonResponse) {
						// Each known kind writes its matching customFlag1 value (2, 4 or 5) into
						// the list item, so bindData picks the matching highlight. An unknown kind
						// only refreshes. position must still index the same item when the
						// response arrives.
						if (CommonManager.isEqualNonEmpty("2", kind)) {
							CommonManager.showShortToast("标为敏感！");
							getList().get(position).setCustomFlag1(2);//指定状态
						} else if (CommonManager.isEqualNonEmpty("4", kind)) {
							CommonManager.showShortToast("标为非敏感！");
							getList().get(position).setCustomFlag1(4);//指定状态
						} else if (CommonManager.isEqualNonEmpty("5", kind)) {
							CommonManager.showShortToast("标为中性！");
							getList().get(position).setCustomFlag1(5);//指定状态
						}
						notifyDataSetChanged();
					}

					@Override
					public void onError(Throwable e) {
						super.onError(e);
					}
				});
	}


	/**
	 * 删除某条新闻并刷新
	 */
	public final void requestDeleteNews(String indexId, int repeatNum, final int position) {
		// With no network a message toast is shown. When the device and connectivity check fails,
		// the method returns with no message.
		if (!CommonManager.isNetworkConnected()) {
			CommonManager.showShortToast(AppConstants.networkStatusMessage);
			return;
		}
		if (!CommonManager.checkDeviceAndConnectivity()) {
			return;
		}
		// deleteType is fixed at "1" for this endpoint. Empty-checked values stand in for a null
		// indexId, keywordId or repeat count, while plateId is passed as it is.
		String[][] params = {{"indexId", Utils.checkEmpty(indexId)}, {"keywordId", Utils.checkEmpty(keywordId)}, {"deleteType", "1"},
				{"repeatNum", String.valueOf(Utils.checkEmptyInt(repeatNum))}, {"plateId", plateId}};
		// Builds the request parameter map from the key/value pairs; the result goes straight into
		// fetchSentiNewsInfo.
		Map<String, String> paramMap = UrlSigner.getInstance().buildUnsignedParamMap(params);
		ApiClient.getDefaultInstance().fetchSentiNewsInfo(new Subscriber<CommonResult>() {
			@Override
			public void onCompleted() {
			}

			// Transport errors show a failure toast; a null result is dropped without feedback.
			// Only a failure code reaches handleResponseCode.
			@Override
			public void onError(Throwable e) {
				CommonManager.showShortToast("删除失败");
			}

			@Override
			public void onNext(CommonResult result) {
				if (result != null) {
					if (CommonManager.isEqualNonEmpty(AppConstants.successCode, result.getCode())) {
						if (CommonManager.isListNotEmpty(getList())) {
							// Removal is by index, and the bounds check turns a stale position
							// into a plain refresh.
							if (position >= 0 && position < getList().size()) {
								getList().remove(position);
							}
						}
						notifyDataSetChanged();
						CommonManager.showShortToast("删除成功");
					} else {
						CommonManager.handleResponseCode(result.getCode(), result.getMessage(), true);
					}
				}
			}
		}, paramMap);
	}

	/**
	 * 删除新闻，按照指定的删除类型，并将该条新闻从列表中移除
	 */
	public final void deleteNewsRemote(final int deleteType, final int position, final SentiNews news) {
		// Unlike requestDeleteNews, the server parameters here carry no pairs; the item's details
		// travel as JSON instead.
		Map<String, String> paramMap = UrlSigner.getInstance().buildUnsignedParamMap(null);
		// A null keyword id is sent as "-1" inside the JSON body.
		String keywordIdStr = keywordId == null ? "-1" : keywordId;
		// Null website, platform, author and column values become empty strings, so the JSON
		// always carries all five fields.
		DirectJson directJson = new DirectJson(keywordIdStr, news.getCaptureWebsiteName() != null ? news.getCaptureWebsiteName() : "",
				news.getOriginType() != null ? news.getOriginType() : "", news.getAuthor() != null ? news.getAuthor() : "", news.getWebColumnName() != null ? news.getWebColumnName() : "");
		String json = Utils.beanToJson(directJson);
		// deleteType 1 deletes and excludes the source, and 2 deletes and excludes the author,
		// following the menu in handleItemOperation.
		ApiClient.getDefaultInstance().deleteAndFilterMonitorNews(new Subscriber<CommonResult>() {
			@Override
			public void onCompleted() {
			}

			@Override
			public void onError(Throwable e) {
				CommonManager.showShortToast("删除失败");
			}

			@Override
			public void onNext(CommonResult result) {
				if (result != null) {
					if (CommonManager.isEqualNonEmpty(AppConstants.successCode, result.getCode())) {
						//删除成功后移除这条新闻
						if (CommonManager.isListNotEmpty(getList())) {
							// Same index removal and bounds guard as requestDeleteNews.
							if (position >= 0 && position < getList().size()) {
								getList().remove(position);
							}
						}
						//刷新数据
						notifyDataSetChanged();
						CommonManager.showShortToast("删除成功");
					} else {
						CommonManager.handleResponseCode(result.getCode(), result.getMessage(), true);
					}
				}
			}
		}, deleteType, json, paramMap);
	}

	/**
	 * Dismisses through a local copy and then clears the field, so a second call does nothing.
	 */
	public final void dismissProgressDialog() {
		ProgressDialog progressDialog = this.progressDialog;
		if (progressDialog != null) {
			progressDialog.dismiss();
			this.progressDialog = null;
		}
	}

	/**
	 * 处理操作弹窗中选中的操作
	 */
	private Unit handleItemOperation(final SentiNews item, final int position, Integer selectedItem) {
		// Returns Unit only to fit the Kotlin listener lambda and always yields null. The codes
		// match the ids built in showNewsOptions. The hash title comes from the comment pojo for
		// comment items and from the item for posts.
		String titleHs;
		if (item.getCommentPojo() != null) {
			titleHs = Utils.checkEmpty(item.getCommentPojo().getTitleHs());
		} else {
			titleHs = Utils.checkEmpty(item.getTitlehs());
		}

		// Switches on the boxed code, so a null selection would throw while unboxing.
		switch (selectedItem) {
			case 3://标中性
				// The tag event is posted before the server answers. It carries whether the item
				// was flagged 2 before, its same count, and the new flag 5; markSensitivity later
				// updates the row only on success.
				org.greenrobot.eventbus.EventBus.getDefault().post(new TagSentiEvent(Utils.checkEmpty(keywordId), Utils.checkEmptyInt(item.getCustomFlag1()) == 2, Utils.checkEmptyInt(item.getSameCount()), 5));
				markSensitivity(Utils.checkEmpty(item.getIndexId()), "5", Utils.checkEmptyInt(item.getSameCount()), Utils.checkEmpty(titleHs), position);
				break;
			case 1://标注敏感
				org.greenrobot.eventbus.EventBus.getDefault().post(new TagSentiEvent(keywordId, Utils.checkEmptyInt(item.getCustomFlag1()) == 2, Utils.checkEmptyInt(item.getSameCount()), 2));
				markSensitivity(Utils.checkEmpty(item.getIndexId()), "2", Utils.checkEmptyInt(item.getSameCount()), Utils.checkEmpty(titleHs), position);
				break;
			case 2://标注非敏感
				org.greenrobot.eventbus.EventBus.getDefault().post(new TagSentiEvent(Utils.checkEmpty(keywordId), Utils.checkEmptyInt(item.getCustomFlag1()) == 2, Utils.checkEmptyInt(item.getSameCount()), 4));
				markSensitivity(Utils.checkEmpty(item.getIndexId()), "4", Utils.checkEmptyInt(item.getSameCount()), Utils.checkEmpty(titleHs), position);
				break;
			case 0://删除
			{
				// Plate "1007" asks for confirmation. The dialog's negative button carries the
				// confirm label and runs the delete, and its positive button only closes the
				// dialog.
				if (CommonManager.isEqualNonEmpty(plateId, "1007")) {
					final NormalDialog normalDialog = new NormalDialog.NormalDialogBuilder(activity)
							.setMessage("确认要删除这条信息吗？").setNegativeButton("确认", new DialogInterface.OnClickListener() {
								@Override
								public void onClick(DialogInterface dialog, int which) {
									notifyDataSetChanged();
									// Posts the delete event and starts the request before the
									// server answers. The row itself is removed only in
									// requestDeleteNews on success.
									org.greenrobot.eventbus.EventBus.getDefault().post(new DelSentiNewsEvent(keywordId, item.getCustomFlag1() == 2, item.getSameCount()));
									requestDeleteNews(Utils.checkEmpty(item.getIndexId()), Utils.checkEmptyInt(item.getSameCount()), position);
									if (dialog != null) {
										dialog.dismiss();
									}
								}
							}).setPositiveButton("取消", new DialogInterface.OnClickListener() {
								@Override
								public void onClick(DialogInterface dialog, int which) {
									if (dialog != null) {
										dialog.dismiss();
									}
								}
							}).create();
					normalDialog.show();
				} else {
					// The choice sheet is rebuilt from scratch: two options, or three when the
					// item allows excluding its author.
					if (CommonManager.isListNotEmpty(operationItems)) {
						operationItems.clear();
					}
					if (item.isHasDeleteOriAuthor()) {
						operationItems.add(new RvItem("删除信息"));
						operationItems.add(new RvItem("删除信息并排除来源"));
						operationItems.add(new RvItem("删除信息并排除作者"));
					} else {
						operationItems.add(new RvItem("删除信息"));
						operationItems.add(new RvItem("删除信息并排除来源"));
					}
					BottomNormalDialog optionsDialog = new BottomNormalDialog.Builder(activity)
							.setDataList(operationItems)
							.setTitle("")
							.multiple(false)
							.setOnItemSelectListener(new BottomNormalDialog.OnItemSelectListener() {
								@Override
								public void onItemSelected(RvItem data, int position1) {

									// Dispatch is by label text, so these cases must match the
									// strings added to operationItems exactly.
									switch (data.getName()) {
										case "删除信息":
											org.greenrobot.eventbus.EventBus.getDefault().post(new DelSentiNewsEvent(keywordId, item.getCustomFlag1() == 2, item.getSameCount()));
											requestDeleteNews(item.getIndexId(), item.getSameCount(), position);
											break;
										case "删除信息并排除作者":
											//删除并排除作者
											deleteNewsRemote(2, position, item);
											break;
										case "删除信息并排除来源":
											//删除并排除来源
											deleteNewsRemote(1, position, item);
											break;

										default:
											break;
									}
								}
							}
							).create().getDialog();
					optionsDialog.show();
				}
			}
			break;
			// Sends the URL-encoded condition JSON. On success readIdentifies is set to 1, so the
			// row renders as read on the refresh.
			case 14://标为已读
				ApiClient2.Companion.getInstance().create(WorkbenchApi.class)
						.updateMonitorNewsRead(item.getIndexId(), keywordId, plateId, URLEncoder.encode(Utils.beanToJson(Utils.setSentiNewCondition(sentiCondition))), ApiConfig.INSTANCE.getDefaultParams())
						.compose(RxSchedulers.getSchedulerTransformer())
						.subscribe(new ResponseSubscriber<CommonResponse>((FragmentActivity) activity) {
							@Override
							public void onFailure(CommonResponse commonResponse) {
								super.onFailure(commonResponse);
							}

							@Override
							public void onSuccess(CommonResponse commonResponse) {
								ToastUtils.showText("设置已读成功");
								item.setReadIdentifies(1);
								notifyDataSetChanged();
							}

							@Override
							public void onError(Throwable e) {
								super.onError(e);
							}
						});

				break;
			case 12://拷贝地址
				// Copies the mobile link and confirms with a toast.
				CommonManager.copyToClipboard(item.getWapLink());
				ToastUtils.showText("链接已复制到剪贴板");
				break;
			case 13://一键复制
				// Copies the item's prepared copy text.
				CommonManager.copyToClipboard(item.getCopyContent());
				ToastUtils.showText("内容已复制到剪贴板");
				break;
			case 15://加入工作台
				// Opens the workbench screen through CommonManager.startActivityWithParams, which
				// takes the context, target class and extras bundle in one map. Title and summary
				// are converted from HTML to plain text first.
				Map<String, Object> map = new HashMap<String, Object>();
				map.put("context", activity);
				Bundle bundle = new Bundle();
				map.put("activityClass", AddWorkbenchesActivity.class);
				bundle.putString("plateId", plateId);
				bundle.putString("title", CommonManager.htmlToText(item.getTitle()));
				bundle.putString("content", CommonManager.htmlToText(item.getSummary()));
				bundle.putString("captureWebsiteName", item.getCaptureWebsiteName());
				bundle.putString("publishTime", item.getPublishTime());
				bundle.putString("wapLink", item.getWapLink());
				bundle.putString("videoUrl", item.getVideoUrl());
				map.put("intentBundle", bundle);
				CommonManager.startActivityWithParams(map);
				break;
			case 11://分享
				String shareTitle = "";
				String shareContent = "";
				// isType 1 shares the title and content. Type 2 shares the comment text (or the
				// author) as the title. Type 3 shares the title with the third-party share text.
				// Other values leave both empty.
				Integer isType = Utils.checkEmptyInt(item.getIsType());
				if (isType == 1) {
					shareTitle = CommonManager.htmlToText(item.getTitle());
					shareContent = CommonManager.htmlToText(item.getContent());
				} else if (isType == 2) {
					shareTitle = item.getCommentPojo() != null ? CommonManager.htmlToText(item.getCommentPojo().getCommentContent()) : CommonManager.htmlToText(item.getAuthor());
					shareContent = CommonManager.htmlToText(item.getContent());
				} else if (isType == 3) {
					shareTitle = CommonManager.htmlToText(item.getTitle());
					shareContent = item.getThirdPartyShare();
				}
				// Passes the item's fields to the share screen, each empty-checked except plateId.
				// The third-party share extra takes the web link.
				Intent intent = new Intent(activity, ShareActivity.class);
				intent.putExtra("referenceKeywords", Utils.checkEmpty(item.getKeyword()));
				intent.putExtra("videoUrl", Utils.checkEmpty(item.getVideoUrl()));
				intent.putExtra("id", "" + Utils.checkEmpty(item.getIndexId()));
				intent.putExtra("smsShare", Utils.checkEmpty(item.getSmsShare()));
				intent.putExtra("copyContent", Utils.checkEmpty(item.getCopyContent()));
				intent.putExtra("copyLink", Utils.checkEmpty(item.getCopyLink()));
				intent.putExtra("isNeedPersonalSolr", Utils.checkEmpty(needPersonalSolr));
				intent.putExtra("keywordId", Utils.checkEmpty(keywordId));
				intent.putExtra("plateId", plateId);
				intent.putExtra("shareContent", Utils.checkEmpty(shareContent));
				intent.putExtra("thirdPartyShare", Utils.checkEmpty(item.getWebLink()));
				intent.putExtra("sameCount", Utils.checkEmptyInt(item.getSameCount()));
				intent.putExtra("view_flag", "single_share");
				intent.putExtra("customFlag1", Utils.checkEmptyInt(item.getCustomFlag1()));
				intent.putExtra("shareTitle", Utils.checkEmpty(shareTitle));
				intent.putExtra("shortTitle", Utils.checkEmpty(item.getShortTitle()));
				intent.putExtra("origin", Utils.checkEmpty(item.getOrigin()));
				intent.putExtra("publishTime", Utils.checkEmpty(item.getPublishTime()));
				intent.putExtra("summary", Utils.checkEmpty(item.getSummary()));
				intent.putExtra("workTitle", Utils.checkEmpty(item.getTitle()));
				intent.putExtra("wapLink", Utils.checkEmpty(item.getWapLink()));
				activity.startActivity(intent);
				activity.overridePendingTransition(R.anim.fade_in, R.anim.fade_out);
				break;
			// Collects the fields the similar-article screen shows, with extra comment fields for
			// comment items.
			case 9://查看相似文章
				Map<String, Object> maps = new HashMap<String, Object>();
				maps.put("context", activity);
				Bundle bundles = new Bundle();
				maps.put("activityClass", NewSourceTraceActivity.class);
				bundles.putInt("customFlag1", Utils.checkEmptyInt(item.getCustomFlag1()));
				bundles.putString("content", Utils.checkEmpty(item.getContent()));
				bundles.putString("high_light", Utils.checkEmpty(item.getHighLight()));
				bundles.putString("forwarderContent", Utils.checkEmpty(item.getForwarderContent()));
				bundles.putString("sameCount", "" + Utils.checkEmptyInt(item.getSameCount()));
				if (item.getCommentPojo() != null) {

					bundles.putBoolean("isComment", true);
					if (item.getCommentPojo() != null) {
						bundles.putString("titlehs", Utils.checkEmpty(item.getCommentPojo().getTitleHs()));
					}
					// For wb comments the forwarded text and the content text go under separate
					// keys. For other platforms the content text goes under the forward key.
					if(!TextUtils.isEmpty(item.getOriginType())&&item.getOriginType().equals("wb")) {
						if (item.getForwardContentPojo() != null) {
							bundles.putString("forwardContentPojo_forwardContent", Utils.checkEmpty(item.getForwardContentPojo().getForwardContent()));
						}
						if (item.getContentPojo() != null) {
							bundles.putString("contentPojo_content", Utils.checkEmpty(item.getContentPojo().getContent()));
						}
					}else {
						if (item.getContentPojo() != null) {
							bundles.putString("forwardContentPojo_forwardContent", Utils.checkEmpty(item.getContentPojo().getContent()));
						}
					}
					if (item.getContentAuthor() != null) {
						bundles.putSerializable("contentAuthor", item.getContentAuthor());
					}
					if(item.getContentPojo() != null) {
						bundles.putString("contentPojoPublished", Utils.checkEmpty(Utils.getDateStringToLong(item.getContentPojo().getPublished(), "MM-dd HH:mm")));
					}
					if (item.getCommentPojo() != null) {
						bundles.putString("commentContent", Utils.checkEmpty(item.getCommentPojo().getCommentContent()));
					}
				} else {
					bundles.putString("titlehs", Utils.checkEmpty(item.getTitlehs()));
					bundles.putBoolean("isComment", false);
				}
				bundles.putString("keywordId", Utils.checkEmpty(keywordId));
				bundles.putString("originType", Utils.checkEmpty(item.getOriginType()));
				bundles.putString("author_logo", Utils.checkEmpty(item.getProfileImageUrl()));
				bundles.putString("origin", Utils.checkEmpty(item.getOrigin()));
				bundles.putString("title", Utils.checkEmpty(item.getTitle()));
				bundles.putString("date", Utils.checkEmpty(item.getPublishTime()));
				bundles.putString("author", Utils.checkEmpty(item.getAuthor()));
				bundles.putString("plateId", plateId);
				// The condition is passed only when present.
				if (sentiCondition != null) {
					bundles.putSerializable("sentiCondition", sentiCondition);
				}
				maps.put("intentBundle", bundles);
				CommonManager.startActivityWithParams(maps);
				break;
			case 10://查看原文

				// Opens the mobile link in the simple web screen titled "原文".
				SimpleWebActivity.Companion.start(activity, "原文", Utils.checkEmpty(item.getWapLink()), true);

				break;
			case 7:
				//回复
				if (YqtApplication.getInstance.getUmeiUser() == null) {
					// Without a bound account the method returns before any request.
					ToastUtils.showText("未绑定铀媒账号");
					return null;
				}
				UMediaDetail mediaObject = new UMediaDetail();
				mediaObject.setIsNeedPersonalSolr(Utils.checkEmpty(needPersonalSolr));
				mediaObject.setKeywordId(Utils.checkEmpty(keywordId));
				// Outside listType 4 the condition's list selection is read, so sentiCondition
				// must be non-null on that path.
				if (listType == null || listType != 4) {
					mediaObject.setNewlstSelect(Utils.checkEmpty(sentiCondition.getNewlstSelect()));
				}
				if (!TextUtils.isEmpty(item.getHighLight())) {
					mediaObject.setReferenceKeyword(URLEncoder.encode(Utils.checkEmpty(item.getHighLight())));
				}
				// Asks the reply service for a page for this item. On success the returned URL
				// opens in a web view.
				ApiClient2.Companion.getInstance().create(WorkbenchApi.class).getUMeiReplyDetail(Utils.checkEmpty(YqtApplication.getInstance.getUmeiUser().getUmeiAccount()), String.valueOf(Utils.checkEmpty(item.getIndexId())), Utils.beanToJson(mediaObject), "1", ApiConfig.INSTANCE.getDefaultParams())
						.compose(RxSchedulers.getSchedulerTransformer()).subscribe(new ResponseSubscriber<CommonResponse>((FragmentActivity) activity) {
					@Override
					public void onFailure(CommonResponse commonResponse) {
						super.onFailure(commonResponse);
					}
					@Override
					public void onSuccess(CommonResponse commonResponse) {
						WebViewActivity.Companion.startWebView(activity, "", Utils.checkEmpty(commonResponse.getUmData().getUrl()), false);
					}
					@Override
					public void onError(Throwable e) {
						super.onError(e);
					}
				});
				break;
			case 133://微信一键上报
				// Shares the copy text to WeChat only when the text is non-empty and the client is
				// installed, otherwise a toast says why nothing happened.
				if (CommonManager.isNotEmpty(item.getCopyContent())) {
					if (Utils.isWXInstall(activity)) {
						new ShareAction(activity).withText(item.getCopyContent()).setPlatform(SHARE_MEDIA.WEIXIN).share();
					} else {
						ToastUtils.showText("未安装微信客户端");
					}
				} else {
					ToastUtils.showText("一键复制内容为空，无法分享");
				}
				break;
			case 4:
				//加入收藏
				if (listType != null && listType == 4) {
					// listType 4 posts the warn-detail event. Other types post the monitor-list
					// event, which also carries the keyword id.
					org.greenrobot.eventbus.EventBus.getDefault().post(new EventMsg("warn_detail_oper_add_favorite", item, eventTag));
				} else {
					org.greenrobot.eventbus.EventBus.getDefault().post(new EventMsg("monitor_list_oper_add_favorite", "", item, eventTag, keywordId));
				}
				break;
			case 5:
				//加入素材库
				if (listType != null && listType == 4) {
					// Same routing as adding to favorites, with the material event names.
					org.greenrobot.eventbus.EventBus.getDefault().post(new EventMsg("warn_detail_oper_add_material", item, eventTag));
				} else {
					org.greenrobot.eventbus.EventBus.getDefault().post(new EventMsg("monitor_list_oper_add_material", "", item, eventTag, keywordId));
				}
				break;
			default:
				break;
		}
		return null;
	}

	/**
	 * Builds the option list in a fixed order, each entry with a code that handleItemOperation
	 * switches on, a glyph and a label.
	 */
	public final void showNewsOptions(SentiNews item, int position) {
		ArrayList<NewsOptItem> items = new ArrayList<>();
		// Viewing the original is offered for every item.
		items.add(new NewsOptItem(10, "\ue704", ("查看原文"), "", false));
		if (listType == null || listType != 4) {
			// Similar articles appear only when the same count is above 1, e.g. a count of 1 or a
			// null count omits the entry, and never for listType 4.
			if (Utils.checkEmptyInt(item.getSameCount()) > 1) {
				items.add(new NewsOptItem(9, "\ue705", ("查看相似文章"), "", false));
			}
		}
		items.add(new NewsOptItem(12, "\ue701", ("拷贝地址"), "", false));
		items.add(new NewsOptItem(13, "\ue707", ("一键复制"), "", false));
		items.add(new NewsOptItem(133, "\ue928", ("微信一键上报"), "", false));
		items.add(new NewsOptItem(11, "\ue6fe", ("分享"), "", false));
		items.add(new NewsOptItem(4, "\ue675", ("加入收藏"), "", false));
		items.add(new NewsOptItem(5, "\ue6fd", ("加入素材库"), "", false));
		items.add(new NewsOptItem(15, "\ue709", ("加入工作台"), "", false));
		// Reply needs the item's isAllowReply equal to 1 and Utils.isHasReply() to be true.
		if (Utils.checkEmptyInt(item.getIsAllowReply()) == 1 && Utils.isHasReply()) {
			items.add(new NewsOptItem(7, "\ue700", ("回复"), "", false));
		}
		// Mark-read and delete are left out for listType 4.
		if (listType == null || listType != 4) {
			items.add(new NewsOptItem(14, "\ue6ff", ("标为已读"), "", false));
		}
		if (listType == null || listType != 4) {
			items.add(new NewsOptItem(0, "\ue706", ("删除"), "", false));
		}
		// The dialog gets false for listType 4 and true otherwise, plus the item's current
		// customFlag1.
		MonitorNewsOptPopupDialog popupDialog = (MonitorNewsOptPopupDialog) new com.lxj.xpopup.XPopup.Builder(activity).asCustom(new MonitorNewsOptPopupDialog(activity, listType == null || listType != 4, items, item.getCustomFlag1()));
		// Item and position are captured here, so the handler acts on the row that opened the
		// popup.
		popupDialog.setConfirmListener(selectedItem -> handleItemOperation(item, position, selectedItem));
		popupDialog.show();
	}

	/**
	 * 从缩略图位置放大展示图片
	 */
	public final void showImageExpandAnimation(final View thumbView, int position, final List<String> list) {
		// Cancelling first stops a running animation. The empty-list check below runs after the
		// cancel.
		if (currentAnimator != null) {
			currentAnimator.cancel();
		}

		if (list == null || list.size() <= 0) {
			return;
		}

		// Needs the host activity's layout to contain the expanded_image pager and the container
		// view used below.
		viewPager = (HackyViewPager) activity.findViewById(R.id.expanded_image);
		viewPager.setAdapter(new PicPagerAdapter(activity, list, thumbView));
		viewPager.setCurrentItem(position);
		originRect = new Rect();
		final Rect finalBounds = new Rect();
		final Point globalOffset = new Point();

		// 起始区域为缩略图的可见区域，终止区域为容器的可见区域，均以容器为原点
		thumbView.getGlobalVisibleRect(originRect);
		// Both rects are moved so the container's top-left is the origin, matching the coordinates
		// the pager is animated in.
		activity.findViewById(R.id.container).getGlobalVisibleRect(finalBounds, globalOffset);
		originRect.offset(-globalOffset.x, -globalOffset.y);
		finalBounds.offset(-globalOffset.x, -globalOffset.y);

		// For example, a thumbnail 200 px wide in a 1000 px container gives scaleX 0.2 and
		// deltaWidth (0.2 × 1000 − 200) / 2 = 0, so the rect edges stay where they were apart from
		// float rounding.
		scaleX = (float) originRect.width() / finalBounds.width();
		float deltaWidth = (scaleX * finalBounds.width() - originRect.width()) / 2;
		originRect.left -= deltaWidth;
		originRect.right += deltaWidth;
		// For example, a thumbnail 150 px tall in a 1500 px container gives scaleY 0.1. The two
		// axes scale separately, so the aspect follows each rect.
		scaleY = (float) originRect.height() / finalBounds.height();
		finalBounds.height();
		originRect.height();
		viewPager.setVisibility(View.VISIBLE);
		viewPager.setBackgroundColor(activity.getResources().getColor(R.color.black));
		// The 1 ms set moves the pivot to the pager's top-left, so scaling grows from the same
		// corner the x and y animations move, and it makes the pager opaque.
		AnimatorSet set = new AnimatorSet();
		set.setDuration(1);
		set
				.play(ObjectAnimator.ofFloat(viewPager, "pivotX", 0f))
				.with(ObjectAnimator.ofFloat(viewPager, "pivotY", 0f))
				.with(ObjectAnimator.ofFloat(viewPager, "alpha", 1f));
		set.start();

		// 位移与缩放同时进行
		AnimatorSet set2 = new AnimatorSet();
		// Moves the pager from the thumbnail's corner to the container's corner while scaling from
		// the thumbnail ratio up to full size, all with deceleration.
		ObjectAnimator anim = ObjectAnimator.ofFloat(viewPager, "x", originRect.left, finalBounds.left);
		ObjectAnimator animY = ObjectAnimator.ofFloat(viewPager, "y", originRect.top, finalBounds.top);
		ObjectAnimator animScaleX = ObjectAnimator.ofFloat(viewPager, "scaleX", scaleX, 1f);
		ObjectAnimator animScaleY = ObjectAnimator.ofFloat(viewPager, "scaleY", scaleY, 1f);
		set2.play(anim).with(animY).with(animScaleX).with(animScaleY);
		set2.setDuration(animDuration);
		set2.setInterpolator(new DecelerateInterpolator());
		set2.addListener(new AnimatorListenerAdapter() {
			@Override
			public void onAnimationEnd(Animator animation) {
				currentAnimator = null;
			}

			@Override
			public void onAnimationCancel(Animator animation) {
				currentAnimator = null;
			}
		});
		set2.start();
		// Stored after start so a later expand or a tap can cancel it.
		currentAnimator = set2;
		// Kept for the collapse, which scales back to these values.
		startScaleX = scaleX;
		startScaleY = scaleY;
	}

	/**
	 * Pages of zoomable images for the expanded viewer. Tapping a page collapses the viewer back
	 * to the matching grid thumbnail, or fades it out when that thumbnail can't be found.
	 */
	public class PicPagerAdapter extends PagerAdapter {
		private List<String> list;
		private View view;
		private Context mContext;

		public PicPagerAdapter(Context context, List<String> lists, View thumbView) {
			this.list = lists;
			this.mContext = context;
			this.view = thumbView;
		}

		@Override
		public int getCount() {
			return list.size();
		}

		/**
		 * 计算图片收起时回到的网格子项位置，子项不可用时返回 false
		 */
		private boolean getScaleFinalBounds(View thumbView, int index) {
			// Uses the last tapped grid's child at the page index. A null child throws inside the
			// try and yields false. On success it overwrites the shared rect and scale fields that
			// the collapse animation reads.
			View child = gridView.getChildAt(index);
			originRect = new Rect();
			final Rect finalBounds = new Rect();
			final Point globalOffset = new Point();

			try {
				child.getGlobalVisibleRect(originRect);
			} catch (Exception e) {
				return false;
			}
			activity.findViewById(R.id.container).getGlobalVisibleRect(finalBounds, globalOffset);
			originRect.offset(-globalOffset.x, -globalOffset.y);
			finalBounds.offset(-globalOffset.x, -globalOffset.y);

			// Same scaling and rect math as showImageExpandAnimation, applied to the grid child's
			// rect.
			scaleX = (float) originRect.width() / finalBounds.width();
			float scaleXAfter = scaleX * finalBounds.width();
			float deltaWidth = (scaleXAfter - originRect.width()) / 2;
			originRect.left -= deltaWidth;
			originRect.right += deltaWidth;
			scaleY = (float) originRect.height() / finalBounds.height();
			finalBounds.height();
			originRect.height();
			startScaleX = scaleX;
			startScaleY = scaleY;
			return true;
		}

		/**
		 * Each page is a PhotoView that ImageLoader fills from the page's URL, using the same
		 * options as the row thumbnails. The view itself is returned as the page key.
		 */
		@Override
		public View instantiateItem(ViewGroup viewGroup, final int position) {
			final PhotoView photoView;
			photoView = new PhotoView(viewGroup.getContext());
			final String icon = list.get(position);
			DisplayImageOptions options = new DisplayImageOptions.Builder()
					.cacheInMemory(true).cacheOnDisk(true).considerExifParams(true)
					.showImageOnLoading(R.drawable.default_content_img)
					.showImageForEmptyUri(R.drawable.default_content_img)
					.showImageOnFail(R.drawable.default_content_img)
					.bitmapConfig(Bitmap.Config.RGB_565).build();
			ImageLoader mImageLoader = ImageLoader.getInstance();
			mImageLoader.displayImage(icon, photoView, options);

			// The two-int addView overload takes width and height.
			viewGroup.addView(photoView, ViewGroup.LayoutParams.MATCH_PARENT,ViewGroup.LayoutParams.WRAP_CONTENT);
			// A tap cancels any running animation and resets the zoom to 1, so the collapse scales
			// a normal-size image. It then switches to center-crop on a transparent background, so
			// the image fits the thumbnail's shape.
			photoView.setOnPhotoTapListener(new PhotoViewAttacher.OnPhotoTapListener() {

				@Override
				public void onPhotoTap(View view, float x, float y) {

					if (currentAnimator != null) {
						currentAnimator.cancel();
					}
					photoView.setScale(1f);
					boolean bIsExists = getScaleFinalBounds(PicPagerAdapter.this.view, position);

					photoView.setScaleType(ImageView.ScaleType.CENTER_CROP);
					viewPager.setBackgroundColor(activity.getResources().getColor(R.color.transparent));
					// 收起：回到缩略图位置，找不到缩略图时淡出
					AnimatorSet set = new AnimatorSet();

					// With a target found, the pager moves and scales back to the thumbnail.
					// Otherwise the photo fades to 0.1 alpha before the pager hides.
					if (bIsExists) {
						ObjectAnimator xAnimator = ObjectAnimator.ofFloat(viewPager, "x", originRect.left);
						ObjectAnimator scaleXAnimator = ObjectAnimator.ofFloat(viewPager, "scaleX", startScaleX);
						ObjectAnimator yAnimator = ObjectAnimator.ofFloat(viewPager, "y", originRect.top);
						ObjectAnimator scaleYAnimator = ObjectAnimator.ofFloat(viewPager, "scaleY", startScaleY);

						set.play(xAnimator).with(yAnimator).with(scaleXAnimator).with(scaleYAnimator);
					} else {
						ObjectAnimator alphaAnimator = ObjectAnimator.ofFloat(photoView, "alpha", 0.1f);
						set.play(alphaAnimator);
					}
					set.setDuration(animDuration);
					set.setInterpolator(new DecelerateInterpolator());
					set.addListener(new AnimatorListenerAdapter() {
						@Override
						public void onAnimationEnd(Animator animation) {
							// End and cancel both hide the pager and clear currentAnimator, so a
							// collapse interrupted by a new animation still leaves the viewer
							// closed.
							viewPager.clearAnimation();
							viewPager.setVisibility(View.GONE);
							currentAnimator = null;
						}

						@Override
						public void onAnimationCancel(Animator animation) {
							viewPager.clearAnimation();
							viewPager.setVisibility(View.GONE);
							currentAnimator = null;
						}
					});
					set.start();
					currentAnimator = set;
				}
			});

			return photoView;
		}

		/**
		 * Removes the page view that instantiateItem added, since the view is also the page key.
		 */
		@Override
		public void destroyItem(ViewGroup container, int position, Object object) {
			(container).removeView((View) object);
		}

		@Override
		public boolean isViewFromObject(View view, Object obj) {
			// Matches the key returned by instantiateItem, which is the page view itself.
			return view == obj;
		}
	}


}
