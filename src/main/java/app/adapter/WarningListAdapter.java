/*
 * Binds warning rows into a pinned-section ListView. Pinned rows render a time header; all other
 * rows render a warning card with its title bar and the first news item, laid out as a comment, a
 * weibo post or a website article. getView drives everything: tapping a card opens either a list
 * screen or a single-news detail screen and marks the warning read, while the more icon opens an
 * options popup whose chosen code flows into handleOption. handleOption acts directly (open link,
 * copy, open the workbench form, fetch a reply page) or posts an EventBus message whose tag
 * depends on the personal flag. textSizeMode, read when the adapter is built and changeable
 * through setTextSizeMode, picks the text dimensions applied on each bind.
 */
package app.adapter;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.os.Bundle;
import android.text.Html;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import app.network.ApiClient2;
import app.network.ApiConfig;
import app.network.ResponseSubscriber;
import app.network.RxSchedulers;

import api.workbench.WorkbenchApi;

import com.handmark.pulltorefresh.library.PinnedSectionListView;
import com.xd.publicopinion.R;
import com.jaltero.app.YqtApplication;
import com.jaltero.bean.NewsOptItem;
import com.jaltero.dialog.MonitorNewsOptPopupDialog;
import com.jaltero.manager.CommonManager;
import com.jaltero.net.response.CommonResponse;
import com.jaltero.pojo.RvItem;
import com.jaltero.pojo.SentiNews;
import com.jaltero.pojo.UMediaDetail;
import com.jaltero.pojo.WarningKeyword;
import com.jaltero.pojo.event.EventMsg;
import com.jaltero.utils.ToastUtils;
import com.jaltero.utils.Utils;
import com.jaltero.yq.activity.AddWorkbenchesActivity;
import com.jaltero.yq.activity.DetailWeiboActivity;
import com.jaltero.yq.activity.PushListDetailActivity;
import com.jaltero.yq.activity.SimpleWebActivity;
import com.jaltero.yq.activity.WebViewActivity;

import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import kotlin.Unit;

/**
 * 预警列表 adapter
 */
public class WarningListAdapter extends BaseListAdapter<WarningKeyword> implements
		PinnedSectionListView.PinnedSectionListAdapter {
	public ArrayList<RvItem> items = new ArrayList<>();//recyclerViewItem
	public Activity context;
	/**
	 * Also selects the view value put into detail-screen bundles and the person_ prefixed EventBus
	 * tags posted from handleOption.
	 */
	public boolean personal = false;//是否是个人预警列表
	/**
	 * Parsed from the stored setting when the adapter is created; getView handles 0 through 3 and
	 * leaves text sizes untouched for any other value. A non-numeric setting makes parseInt throw,
	 * so construction fails.
	 */
	public int textSizeMode=Integer.parseInt(CommonManager.getTextSizeProcess());


	/**
	 * The activity is used to inflate rows, build the popup, start screens and, for replies, as
	 * the FragmentActivity given to the response subscriber.
	 */
	public WarningListAdapter(Activity context) {
		this.context = context;
	}
	public WarningListAdapter(Activity context,boolean personal) {
		this.context = context;
		this.personal = personal;
	}
	/**
	 * Type 1 marks a pinned time-header row and 0 a warning card; getView picks the layout by this
	 * value, and ListView hands back convertViews only from rows of the same type.
	 */
	@Override
	public int getItemViewType(int position) {
		return ((WarningKeyword) getList().get(position)).isPinned()?1:0;
	}

	/**
	 * Must cover both values returned by getItemViewType, since ListView requires each type to lie
	 * in the range 0 to count minus one.
	 */
	@Override
	public int getViewTypeCount() {
		return 2;
	}

	@Override
	public boolean isItemViewTypePinned(int position) {
		return position == 1;
	}


	/**
	 * Reuses convertView and its tagged ViewHolder when given, otherwise inflates the layout for
	 * the row's type and tags a new holder. Because views are recycled, every branch below sets
	 * visibility explicitly for the widgets it touches; otherwise a card last bound to a comment
	 * would keep showing the commenter header when rebound to a website item.
	 */
	@SuppressLint("InflateParams")
	@SuppressWarnings("deprecation")
	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		ViewHolder holder;
		View view = convertView;
		if (view != null) {
			holder = (ViewHolder) view.getTag();
		} else {

			if (getItemViewType(position)==1) {
				view = LayoutInflater.from(context).inflate(R.layout.list_warn_time, null);
			} else {
				view = LayoutInflater.from(context).inflate(R.layout.item_warn, null);
			}

			// The holder caches every lookup so rebinding avoids findViewById; any id missing from
			// the inflated layout leaves that field null.
			holder = new ViewHolder(view);
			view.setTag(holder);
		}

		if (CommonManager.isListNotEmpty(getList())) {
			//绑定布局
			final WarningKeyword warning = (WarningKeyword) getList().get(position);
			Utils.setTypefaceTwo(context,holder.moreIcon,"\uE67D",R.color.color_999999,18);
			//判断是否显示标题栏
			new StringBuilder().append("position").append(position);

			// Header rows only show the warning time; everything after the else is card binding.
			if (getItemViewType(position)==1) {
				holder.warnTime.setText(Utils.checkEmpty(warning.getWarningTime()));
			} else {
				// Personal lists hide the whole title bar, so the icon, type label and count are
				// only bound for the shared list.
				if (personal) {
					holder.titleLayout.setVisibility(View.GONE);
				} else {
					holder.titleLayout.setVisibility(View.VISIBLE);
					Utils.setTypefaceTwo(context,holder.itemIcon,"\ue66c",R.color.color_bbbbbb,16);
					// A keywordType of 1 labels the card as a smart-push scheme (智推方案); any other
					// value labels it as a warning name (预警名称).
					if (Utils.checkEmptyInt(warning.getKeywordType())==1) {
						holder.typeLabel.setText("智推方案:");
					} else {
						holder.typeLabel.setText("预警名称:");
					}
					Utils.setTextBold(holder.typeLabel);
					Utils.setTextBold(holder.keywordName);
				// Built as HTML so only the sensitive count takes the font color; e.g. a total of
				// 12 with 3 sensitive renders 预警信息 12 条，其中敏感3条 with just the 3 colored.
				String reportName="预警信息 "+Utils.checkEmptyInt(warning.getTotalCount())+" 条，其中敏感"+"<font color='#f57676'>"+Utils.checkEmptyInt(warning.getSensitiveCount())+"</font>"+"条";
					holder.warnCount.setText(Html.fromHtml(Utils.checkEmpty(reportName), null, null));
				}
				holder.keywordName.setText(Utils.checkEmpty(warning.getKeywordName()));

				// Only the first news item is displayed; when the list is empty, no new click
				// handlers, read dot, author or time are bound, only the title bar and text sizes.
				final List<SentiNews> newsList = warning.getNewsList();
				if (CommonManager.isListNotEmpty(newsList)) {
					SentiNews news=newsList.get(0);
					// A comment pojo selects the comment layout: the weibo container plus a
					// commenter header, with the comment text itself placed in weiboContent.
					if (news.getCommentPojo() != null) {
						holder.websiteLayout.setVisibility(View.GONE);
						holder.weiboLayout.setVisibility(View.VISIBLE);
						holder.forwardHead.setVisibility(View.VISIBLE);
						holder.commentHead.setVisibility(View.VISIBLE);
						holder.commentName.setVisibility(View.VISIBLE);
						holder.commentPublished.setVisibility(View.VISIBLE);
						holder.commentContent.setVisibility(View.VISIBLE);
						// Name and avatar are hidden separately, so an author with a name but no
						// image URL still shows the name.
						if (news.getContentAuthor() != null) {
							if (!TextUtils.isEmpty(news.getContentAuthor().getName())) {
								holder.commentName.setText(Utils.checkEmpty(news.getContentAuthor().getName()));
								holder.commentName.setVisibility(View.VISIBLE);
							} else {
								holder.commentName.setVisibility(View.GONE);
							}
							if (!TextUtils.isEmpty(news.getContentAuthor().getProfile_image_url())) {
								Utils.setDefHeadIcon(context, holder.commentHead, news.getOriginType(), news.getContentAuthor().getProfile_image_url());
								holder.commentHead.setVisibility(View.VISIBLE);
							} else {
								holder.commentHead.setVisibility(View.GONE);
							}
						} else {
							holder.commentName.setVisibility(View.GONE);
							holder.commentHead.setVisibility(View.GONE);
						}
						if (news.getContentPojo() != null) {
							if (news.getContentPojo().getPublished() != null) {
								holder.commentPublished.setVisibility(View.VISIBLE);
								holder.commentPublished.setText(Utils.getDateStringToLong(news.getContentPojo().getPublished(),"MM-dd HH:mm"));
							} else {
								holder.commentPublished.setVisibility(View.GONE);
							}
						} else {
							holder.commentPublished.setVisibility(View.GONE);
						}


						// setCommentSensitive receives customFlag1 so the comment text is rendered
						// according to that flag.
						if (!TextUtils.isEmpty(news.getCommentPojo().getCommentContent())) {
							holder.weiboContent.setVisibility(View.VISIBLE);
							Utils.setCommentSensitive(context, holder.weiboContent, news.getCommentPojo().getCommentContent(), news.getCustomFlag1(), false);
						} else {
							holder.weiboContent.setVisibility(View.GONE);
						}

						// For weibo origins the forwarded text fills weiboForwardContent and the
						// commented post goes into commentContent; for other origins the post
						// itself fills weiboForwardContent and commentContent stays hidden.
						if (CommonManager.isEqualNonEmpty("wb", news.getOriginType())) {
							// This 16sp size only survives when textSizeMode is outside 0 to 3,
							// since the switch at the end of the card branch overwrites it in
							// pixels.
							holder.weiboForwardContent.setTextSize(TypedValue.COMPLEX_UNIT_SP,16);
							if (news.getForwardContentPojo() != null && !TextUtils.isEmpty(news.getForwardContentPojo().getForwardContent())) {
								holder.weiboForwardContent.setVisibility(View.VISIBLE);
								Utils.setCommentOrigin(context, holder.weiboForwardContent, news.getForwardContentPojo().getForwardContent());
							} else {
								holder.weiboForwardContent.setVisibility(View.GONE);
							}

							if (news.getContentPojo() != null) {
								if (!TextUtils.isEmpty(news.getContentPojo().getContent())) {
									holder.commentContent.setVisibility(View.VISIBLE);
									Utils.setOnlyLoadHtml(context, holder.commentContent, news.getContentPojo().getContent());
								} else {
									holder.commentContent.setVisibility(View.GONE);
								}
							}else{
								holder.commentContent.setVisibility(View.GONE);
							}
						} else {
							holder.weiboForwardContent.setTextSize(TypedValue.COMPLEX_UNIT_SP,16);
							if (news.getContentPojo() != null && !TextUtils.isEmpty(news.getContentPojo().getContent())) {
								holder.weiboForwardContent.setVisibility(View.VISIBLE);
								Utils.setOnlyLoadHtml(context, holder.weiboForwardContent, news.getContentPojo().getContent());
							} else {
								holder.weiboForwardContent.setVisibility(View.GONE);
							}
							holder.commentContent.setVisibility(View.GONE);
						}
					} else {
						// Without a comment pojo every commenter widget is hidden, then the origin
						// type chooses between the weibo layout and the website layout.
						holder.commentContent.setVisibility(View.GONE);
						holder.commentPublished.setVisibility(View.GONE);
						holder.commentName.setVisibility(View.GONE);
						holder.commentHead.setVisibility(View.GONE);
						holder.forwardHead.setVisibility(View.GONE);
						// The value is trimmed before comparing, so a weibo origin padded with
						// spaces still takes the weibo layout.
						if (!TextUtils.isEmpty(news.getOriginType()) && news.getOriginType().trim().equals("wb")) {
							holder.websiteLayout.setVisibility(View.GONE);
							holder.weiboLayout.setVisibility(View.VISIBLE);
							if (!TextUtils.isEmpty(news.getSummary())) {
								holder.weiboContent.setVisibility(View.VISIBLE);
								// customFlag1 picks the renderer: 2 uses setHtmlSrc, 5 uses
								// setHtmlNeutralSrc, anything else plain HTML; website titles
								// below use the same mapping.
								if (Utils.checkEmptyInt(news.getCustomFlag1())==2) {
									Utils.setHtmlSrc(context, holder.weiboContent, news.getSummary(), false);
								} else if (Utils.checkEmptyInt(news.getCustomFlag1())==5) {
									Utils.setHtmlNeutralSrc(context, holder.weiboContent, news.getSummary(), false);
								} else {
									Utils.setOnlyLoadHtml(context, holder.weiboContent, news.getSummary());
								}
							} else {
								holder.weiboContent.setVisibility(View.GONE);
							}

							if (!TextUtils.isEmpty(news.getForwarderContent())) {
								Utils.setOnlyLoadHtml(context, holder.weiboForwardContent, news.getForwarderContent());
								holder.weiboForwardContent.setVisibility(View.VISIBLE);
							} else {
								holder.weiboForwardContent.setVisibility(View.GONE);
							}
						} else {
							// Website items show a bold title rendered by customFlag1 and a
							// summary that is always loaded as plain HTML.
							holder.websiteLayout.setVisibility(View.VISIBLE);
							holder.weiboLayout.setVisibility(View.GONE);
							Utils.setTextBold(holder.websiteTitle);
							if (Utils.checkEmptyInt(news.getCustomFlag1())==2) {
								Utils.setHtmlSrc(context, holder.websiteTitle, news.getTitle(), false);
							} else if (Utils.checkEmptyInt(news.getCustomFlag1())==5) {
								Utils.setHtmlNeutralSrc(context, holder.websiteTitle, news.getTitle(), false);
							} else {
								Utils.setOnlyLoadHtml(context, holder.websiteTitle, news.getTitle());
							}
							Utils.setOnlyLoadHtml(context, holder.websiteContent, news.getSummary());
						}
					}
					// The more icon appears only when the warning holds exactly one news item; a
					// list of 2 or more hides it.
					if (newsList.size()==1) {
						holder.moreIcon.setVisibility(View.VISIBLE);
					} else {
						holder.moreIcon.setVisibility(View.GONE);
					}
					// Listeners are reassigned on every bind so a recycled view acts on its
					// current warning and news, captured here as final locals.
					holder.moreIcon.setOnClickListener(new View.OnClickListener() {
						@Override
						public void onClick(View v) {
							showOptionDialog(news,warning);
						}
					});
					holder.itemView.setOnClickListener(new View.OnClickListener() {
						@Override
						public void onClick(View v) {
							// A total above 1 opens PushListDetailActivity with the keyword,
							// counts and review code; a total of 1, 0 or null opens
							// DetailWeiboActivity for the first news item.
							if (warning!=null && warning.getTotalCount()!=null && warning.getTotalCount().intValue()>1) {
								Bundle bundle = new Bundle();
								if (personal) {
									// The detail screens receive person_warn_view for personal
									// lists and an empty string otherwise.
									bundle.putString("view","person_warn_view");
								} else {
									bundle.putString("view", "");
								}

								bundle.putString("high_light", Utils.checkEmpty(news.getHighLight()));
								bundle.putString("name", Utils.checkEmpty(warning.getKeywordName()));
								bundle.putString("number", "" + Utils.checkEmptyInt(warning.getTotalCount()));
								bundle.putString("code", Utils.checkEmpty(warning.getReviewCode()));
								bundle.putString("keywordId", Utils.checkEmpty(warning.getKeywordId()));
								bundle.putInt("sensitiveCount",Utils.checkEmptyInt(warning.getSensitiveCount()));
								bundle.putInt("neutralCount",Utils.checkEmptyInt(warning.getNeutralCount()));
								// startActivityWithParams takes the context, target class, extras
								// bundle and entry animation as map entries under these keys.
								Map<String, Object> config = new HashMap<>();
								config.put("context",context);
								config.put("activityClass",PushListDetailActivity.class);
								config.put("intentBundle",bundle);
								config.put("animIn", R.anim.push_left_in);
								CommonManager.startActivityWithParams(config);
							} else {
								Bundle bundle = new Bundle();
								if (personal) {
									bundle.putString("view","person_warn_view");
								} else {
									bundle.putString("view", "");
								}

								// The single-item path passes the news fields the detail screen
								// needs, with type fixed to 1 and copying enabled.
								bundle.putString("author_logo",Utils.checkEmpty(news.getProfileImageUrl()));
								bundle.putString("origin",Utils.checkEmpty(news.getOrigin()));
								bundle.putString("keyword",Utils.checkEmpty(news.getKeyword()));
								bundle.putInt("customFlag1",Utils.checkEmptyInt(news.getCustomFlag1()));
								bundle.putInt("sameCount", Utils.checkEmptyInt(news.getSameCount()));
								bundle.putInt("isAllowReply",Utils.checkEmptyInt(news.getIsAllowReply()));
								bundle.putString("originType",Utils.checkEmpty(news.getOriginType()));
								bundle.putString("reviewCode",Utils.checkEmpty(warning.getReviewCode()));
								bundle.putString("type", "1");
								if (warning.getNewsList()!=null && warning.getNewsList().size()>0) {
									bundle.putString("id", Utils.checkEmpty(warning.getNewsList().get(0).getIndexId()));
									bundle.putString("high_light", Utils.checkEmpty(warning.getNewsList().get(0).getHighLight()));
								}
								bundle.putString("keywordId", Utils.checkEmpty(warning.getKeywordId()));
								bundle.putBoolean("canCopy", true);
								bundle.putBoolean("warn_view", true);
								bundle.putBoolean("isVideoRecognition",false);
								Map<String,Object> config=new HashMap<>();
								config.put("context",context);
								config.put("activityClass",DetailWeiboActivity.class);
								config.put("intentBundle",bundle);
								config.put("animIn", R.anim.push_left_in);
								CommonManager.startActivityWithParams(config);
							}
							// Both lists store 1. The dot
							// below is drawn as read only for 1, and notifyDataSetChanged redraws
							// it.
							if (personal) {
								warning.setReadIdentifies(1);
								notifyDataSetChanged();
							} else {
								warning.setReadIdentifies(1);
								notifyDataSetChanged();
							}
						}
					});
					// A value of 1 draws the read icon; any other value draws the unread icon, so
					// the click handler above turns the dot to read on the next bind.
					if ( Utils.checkEmptyInt(warning.getReadIdentifies())==1) {
						holder.readCircle.setBackgroundResource(R.drawable.icon_warn_read);
					} else {
						holder.readCircle.setBackgroundResource(R.drawable.icon_warn_unread);
					}
					holder.authorName.setText(Utils.checkEmpty(news.getOrigin()));
					holder.publishTime.setText(Utils.checkEmpty(news.getAppendStrInfo()));
					holder.warningTime.setText(Utils.checkEmpty(warning.getWarningHandleTime()));
					// The default head icon passed to setDefHeadIcon depends on the origin type
					// when the profile URL is empty or fails.
					String type=Utils.checkEmpty(news.getOriginType());
					String profileUrl=Utils.checkEmpty(news.getProfileImageUrl());
					Utils.setDefHeadIcon(context, holder.profileImage, type, profileUrl);
				}
				// Applies the dimension set for the current mode in pixels: 0 small, 1 normal, 2
				// big, 3 super big. It runs after all content setters, so it overrides any sp size
				// set earlier; e.g. mode 2 replaces the 16sp forward text with
				// list_big_forward_content.
				switch (textSizeMode) {
					case 0:
						holder.websiteTitle.setTextSize(TypedValue.COMPLEX_UNIT_PX, context.getResources().getDimension(R.dimen.list_small_title));
						holder.websiteContent.setTextSize(TypedValue.COMPLEX_UNIT_PX, context.getResources().getDimension(R.dimen.list_small_content));
						holder.weiboContent.setTextSize(TypedValue.COMPLEX_UNIT_PX, context.getResources().getDimension(R.dimen.list_small_content));
						holder.weiboForwardContent.setTextSize(TypedValue.COMPLEX_UNIT_PX, context.getResources().getDimension(R.dimen.list_small_forward_content));
						break;
					case 1:
						holder.websiteTitle.setTextSize(TypedValue.COMPLEX_UNIT_PX, context.getResources().getDimension(R.dimen.list_normal_title));
						holder.websiteContent.setTextSize(TypedValue.COMPLEX_UNIT_PX, context.getResources().getDimension(R.dimen.list_normal_content));
						holder.weiboContent.setTextSize(TypedValue.COMPLEX_UNIT_PX, context.getResources().getDimension(R.dimen.list_normal_content));
						holder.weiboForwardContent.setTextSize(TypedValue.COMPLEX_UNIT_PX, context.getResources().getDimension(R.dimen.list_normal_forward_content));
						break;
					case 2:
						holder.websiteTitle.setTextSize(TypedValue.COMPLEX_UNIT_PX, context.getResources().getDimension(R.dimen.list_big_title));
						holder.websiteContent.setTextSize(TypedValue.COMPLEX_UNIT_PX, context.getResources().getDimension(R.dimen.list_big_content));
						holder.weiboContent.setTextSize(TypedValue.COMPLEX_UNIT_PX, context.getResources().getDimension(R.dimen.list_big_content));
						holder.weiboForwardContent.setTextSize(TypedValue.COMPLEX_UNIT_PX, context.getResources().getDimension(R.dimen.list_big_forward_content));
						break;
					case 3:
						holder.websiteTitle.setTextSize(TypedValue.COMPLEX_UNIT_PX, context.getResources().getDimension(R.dimen.list_super_big_title));
						holder.websiteContent.setTextSize(TypedValue.COMPLEX_UNIT_PX, context.getResources().getDimension(R.dimen.list_super_big_content));
						holder.weiboContent.setTextSize(TypedValue.COMPLEX_UNIT_PX, context.getResources().getDimension(R.dimen.list_super_big_content));
						holder.weiboForwardContent.setTextSize(TypedValue.COMPLEX_UNIT_PX, context.getResources().getDimension(R.dimen.list_super_big_forward_content));
						break;
				}
			}


		}
		return view;
	}
	/**
	 * Holds one row's widget references; built once per inflated view and stored as its tag.
	 */
	public final class ViewHolder {
		public LinearLayout forwardHead;//评论转发头像部分
		public ImageView commentHead;//评论头像
		public TextView commentName;//评论者名
		public TextView commentPublished;//评论时间
		public TextView commentContent;//评论内容

		public TextView warnTime;//预警列表更新时间栏
		public LinearLayout titleLayout;//标题栏
		public TextView moreIcon;//更多图标
		public TextView itemIcon;
		public TextView keywordName;//预警名称
		public TextView typeLabel;//标题栏文字
		public TextView warnCount;//标题栏新闻数量
		public LinearLayout websiteLayout;//网站新闻布局
		public TextView websiteTitle;//网站新闻标题
		public TextView websiteContent;//网站新闻内容

		public LinearLayout weiboLayout;//微博评论布局
		public TextView weiboContent;
		public TextView weiboForwardContent;

		public ImageView profileImage;//头像
		public TextView authorName;//作者
		public TextView publishTime;//发布时间
		public TextView warningTime;//预警时间
		public ImageView readCircle;//红点
		/**
		 * Root view of the row, used as the card's click target.
		 */
		public View itemView;//item
		public ViewHolder(View view) {
			 this.itemView=view;
			 this.forwardHead= (LinearLayout) view.findViewById(com.xd.publicopinion.yqt.R.id.ll_comment_forwardContent_head);
			 this.commentHead= (ImageView) view.findViewById(com.xd.publicopinion.yqt.R.id.iv_comment_head);
			 this.commentName= (TextView) view.findViewById(com.xd.publicopinion.yqt.R.id.tv_commentName);
			 this.commentPublished= (TextView) view.findViewById(com.xd.publicopinion.yqt.R.id.tv_commentPublished);
			 this.commentContent= (TextView) view.findViewById(com.xd.publicopinion.yqt.R.id.tv_contentPojo_content);

			 this.warnTime= (TextView) view.findViewById(R.id.tv_warn_time);
			 this.moreIcon= (TextView)view.findViewById(R.id.tv_warnMore_icon);
			 this.itemIcon= (TextView) view.findViewById(R.id.tv_warnItem_icon);
			 this.keywordName= (TextView)view.findViewById(R.id.tv_warn_name);
			 this.typeLabel= (TextView) view.findViewById(R.id.tv_warnName);
			 this.websiteLayout=(LinearLayout) view.findViewById(R.id.ll_website);
			 this.weiboLayout=(LinearLayout) view.findViewById(R.id.ll_weibo_and_comment);
			 this.websiteTitle=(TextView) view.findViewById(R.id.tv_websiteTitle);
			 this.weiboContent=(TextView) view.findViewById(R.id.tv_weiboContent);
			 this.weiboForwardContent=(TextView) view.findViewById(R.id.tv_weibo_forwardContent);
			 this.websiteContent=(TextView)view.findViewById(R.id.tv_websiteContent);
			 this.profileImage=(ImageView) view.findViewById(com.xd.publicopinion.yqt.R.id.iv_profileImageUrl);
			 this.authorName=(TextView)view.findViewById(R.id.tv_author);
			 this.publishTime=(TextView)view.findViewById(R.id.tv_publishTime);
			 this.warningTime=(TextView)view.findViewById(R.id.tv_warningTime);
			 this.readCircle=(ImageView)view.findViewById(R.id.iv_readCircle);
			 this.warnCount=(TextView)view.findViewById(R.id.tv_warnCount);
			 this.titleLayout=(LinearLayout)view.findViewById(R.id.ll_warn_title);
		}

	}

	/**
	 * Each option's first argument is the code handleOption switches on; reply (7) is added only
	 * when the news allows reply with value 1 and Utils.isHasReply() is true. The popup is built
	 * through XPopup's builder and its confirm listener forwards the picked code together with the
	 * captured warning and news.
	 */
	public final void showOptionDialog(final SentiNews news,final WarningKeyword warning) {
		// A local list of popup options; it hides the adapter's items field of the same name.
		ArrayList<NewsOptItem> items = new ArrayList<>();
		items.add(new NewsOptItem(10, "\ue704", "查看原文", "", false));
		items.add(new NewsOptItem(12, "\ue701", "拷贝地址", "", false));
		items.add(new NewsOptItem(13, "\ue707", "一键复制", "", false));
		items.add(new NewsOptItem(11, "\ue6fe", "分享", "", false));
		items.add(new NewsOptItem(4, "\ue675", "加入收藏", "", false));
		items.add(new NewsOptItem(5, "\ue6fd", "加入素材库", "", false));
		items.add(new NewsOptItem(15, "\ue709", "加入工作台", "", false));
		if (Utils.checkEmptyInt(news.getIsAllowReply()) == 1&&Utils.isHasReply()) {
			items.add(new NewsOptItem(7, "\ue700", "回复", "", false));
		}
		MonitorNewsOptPopupDialog content = new MonitorNewsOptPopupDialog(context, false, items, news.getCustomFlag1());
		MonitorNewsOptPopupDialog dialog = (MonitorNewsOptPopupDialog) new com.lxj.xpopup.XPopup.Builder(context).asCustom(content);
		dialog.setConfirmListener((integer)->handleOption(warning, news, integer));
		dialog.show();
	}
	/**
	 * Codes without a case fall through and do nothing. Returns null as the Unit result the Kotlin
	 * confirm listener expects.
	 */
	@SuppressWarnings("unchecked")
	private Unit handleOption(WarningKeyword warning, SentiNews news, Integer which) {
		switch (which) {
			case 10:
				// Opens the news item's wap link in the in-app web screen titled 原文.
				SimpleWebActivity.Companion.start(context,"原文",Utils.checkEmpty(news.getWapLink()),true);
				break;
			case 11:
				// Share, favorite and material actions are not performed here: they post an
				// EventMsg carrying the warning, tagged with a person_ prefix for personal lists,
				// for a subscriber to handle.
				if (personal) {
					org.greenrobot.eventbus.EventBus.getDefault().post(new EventMsg("person_warn_list_oper_share", warning, ""));
				} else {
					org.greenrobot.eventbus.EventBus.getDefault().post(new EventMsg("warn_list_oper_share", warning, ""));
				}
				break;
			case 12:
				// Both copy actions put the value on the clipboard and confirm with a toast; 12
				// copies the link, 13 the prepared copy content.
				CommonManager.copyToClipboard(news.getWapLink());
				ToastUtils.showText("链接已复制到剪贴板");
				break;
			case 13:
				CommonManager.copyToClipboard(news.getCopyContent());
				ToastUtils.showText("内容已复制到剪贴板");
				break;
			case 4:
				if (personal) {
					org.greenrobot.eventbus.EventBus.getDefault().post(new EventMsg("person_warn_list_oper_add_favorite", warning, ""));
				} else {
					org.greenrobot.eventbus.EventBus.getDefault().post(new EventMsg("warn_list_oper_add_favorite", warning, ""));
				}
				break;
			case 5:
				if (personal) {
					org.greenrobot.eventbus.EventBus.getDefault().post(new EventMsg("person_warn_list_oper_add_material", warning, ""));
				} else {
					org.greenrobot.eventbus.EventBus.getDefault().post(new EventMsg("warn_list_oper_add_material", warning, ""));
				}
				break;
			case 15:
				// HTML is stripped from title and summary before they go to the add-to-workbench
				// screen; unlike the row click, no entry animation is set.
				Map<String,Object> config=new HashMap<>();
				config.put("context",context);
				Bundle bundle=new Bundle();
				config.put("activityClass", AddWorkbenchesActivity.class);
				bundle.putString("title", CommonManager.htmlToText(news.getTitle()));
				bundle.putString("content",CommonManager.htmlToText(news.getSummary()));
				bundle.putString("captureWebsiteName",news.getCaptureWebsiteName());
				bundle.putString("publishTime",news.getPublishTime());
				bundle.putString("wapLink",news.getWapLink());
				bundle.putString("videoUrl", news.getVideoUrl());
				config.put("intentBundle",bundle);
				CommonManager.startActivityWithParams(config);
				break;
			case 7:
				// Replying needs a bound account; without one only a toast is shown and no request
				// is made.
				if (YqtApplication.getInstance.getUmeiUser()!=null) {
					final UMediaDetail detail = new UMediaDetail();
					// The detail is serialized to JSON and sent with the request, carrying the
					// warning's keyword id, personal-search flag and encoded highlight.
					detail.setIsNeedPersonalSolr(String.valueOf(Utils.checkEmptyInt(warning.getIsNeedPersonalSolr())));
					detail.setKeywordId(Utils.checkEmpty(warning.getKeywordId()));
					if (news != null) {
						// Single-argument URLEncoder.encode uses the platform default charset.
						detail.setReferenceKeyword(URLEncoder
								.encode(Utils.checkEmpty(news.getHighLight())));
					}
					// The context must be a FragmentActivity for the ResponseSubscriber cast to
					// succeed; the request passes the account, the news index id, the detail JSON
					// and type 1, and is composed with the project's RxSchedulers io transformer.
					ApiClient2.getInstance().create(WorkbenchApi.class).getUMeiReplyDetail(YqtApplication.getInstance.getUmeiUser().getUmeiAccount(),String.valueOf(Utils.checkEmpty(news.getIndexId())),Utils.beanToJson(detail),"1", ApiConfig.DefaultOptions.getOptions()).compose(RxSchedulers.io()).subscribe(new ResponseSubscriber<CommonResponse>((FragmentActivity) context) {
						@Override
						public void onSuccess(CommonResponse data) {
							  // The web view opens only when the response carries a non-empty URL;
							  // otherwise the reply action ends silently.
							  if (data.getUmData()!=null && !TextUtils.isEmpty(data.getUmData().getUrl())) {
								  WebViewActivity.Companion.startWebView((Activity) context,"",data.getUmData().getUrl(),false);
							  }
						}

						// Failure and error handling are left unchanged to ResponseSubscriber's
						// own behavior.
						@Override
						public void onFailure(CommonResponse data) {
							super.onFailure(data);
						}

						@Override
						public void onError(Throwable t) {
							super.onError(t);
						}
					});
				} else {
					ToastUtils.showText("未绑定铀媒账号");
				}

				break;
		}
		return null;
	}

	/**
	 * Does not refresh the list; visible rows keep their old sizes until they are rebound, e.g.
	 * after notifyDataSetChanged.
	 */
	public void setTextSizeMode(int textSizeMode){
		this.textSizeMode=textSizeMode;
	}
}
