/*
 * Renders warning entries (SentiNews) as rows of item_warn_new and routes taps on them to other
 * screens and actions. onBindViewHolder picks one of three layouts per row: a comment layout when
 * the item has a commentPojo, a weibo layout when originType is "wb", and otherwise a website
 * layout with title and summary. It then fills the shared author, time and read-state views and
 * applies the text size chosen by process. A row tap hands the whole list to the YqtApplication
 * singleton and opens DetailWarnActivity; the more icon opens a popup whose options copy, share,
 * open pages, request a reply page or post EventBus messages tagged with fromView.
 */
package com.jaltero.yq.adapter;

import android.app.Activity;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import app.network.ApiClient2;
import app.network.ApiConfig;
import app.network.ResponseSubscriber;
import app.network.RxSchedulers;

import api.workbench.WorkbenchApi;

import org.greenrobot.eventbus.EventBus;

import com.umeng.socialize.ShareAction;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.xd.publicopinion.R;
import com.jaltero.app.YqtApplication;
import com.jaltero.bean.NewsOptItem;
import com.jaltero.dialog.MonitorNewsOptPopupDialog;
import com.jaltero.manager.CommonManager;
import com.jaltero.net.response.CommonResponse;
import com.jaltero.pojo.SentiNews;
import com.jaltero.pojo.UMediaDetail;
import com.jaltero.pojo.event.EventMsg;
import com.jaltero.utils.ToastUtils;
import com.jaltero.utils.Utils;
import com.jaltero.yq.activity.AddWorkbenchesActivity;
import com.jaltero.yq.activity.DetailWarnActivity;
import com.jaltero.yq.activity.SimpleWebActivity;
import com.jaltero.yq.activity.WebViewActivity;

import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import com.lxj.xpopup.XPopup;

/*
 * 预警列表适配器
 */
public class NewWarnV2Adapter extends RecyclerView.Adapter<NewWarnV2Adapter.Holder> {
    @NonNull
    @Override
    public Holder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Inflates with the activity as context and attachToRoot false, since RecyclerView
        // attaches the row itself; parent is passed only so its layout params apply.
        View view = LayoutInflater.from(activity).inflate(R.layout.item_warn_new, parent, false);
        return new Holder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull Holder holder, int position) {
        // The item is fetched before the emptiness check, and the listeners below capture this
        // same object, not the position.
        SentiNews item = list.get(position);
        if (CommonManager.isListNotEmpty(list)) {
            // Passes a private-use character with a color resource and a size to
            // Utils.setTypefaceTwo; the same is done for the item icon below.
            Utils.setTypefaceTwo(activity, holder.tv_warnMore_icon, "\ue67d",
                    R.color.color_999999, 18);
            holder.ll_warn_title.setVisibility(View.VISIBLE);
            Utils.setTypefaceTwo(activity, holder.tv_warnItem_icon, "\ue66c",
                    R.color.color_bbbbbb, 16);
            holder.tv_warnName.setText("预警名称:");
            Utils.setTextBold(holder.tv_warnName);
            Utils.setTextBold(holder.tvWarnName);
            holder.tvWarnName.setText(Utils.checkEmpty(item.getKeywordName()));
            // Comment layout. Holders are recycled, so every branch below must set the visibility
            // of each view it uses; a view left untouched keeps the state of whatever row last
            // used this holder.
            if (item.getCommentPojo() != null) {
                holder.ll_website.setVisibility(View.GONE);
                holder.ll_weibo_and_comment.setVisibility(View.VISIBLE);
                // These are all made visible first, then the checks below hide each one whose data
                // is missing, so the final state depends only on this item.
                holder.ll_comment_forwardContent_head.setVisibility(View.VISIBLE);
                holder.iv_comment_head.setVisibility(View.VISIBLE);
                holder.tv_commentName.setVisibility(View.VISIBLE);
                holder.tv_commentPublished.setVisibility(View.VISIBLE);
                holder.tv_contentPojo_content.setVisibility(View.VISIBLE);

                // Author name and avatar are hidden separately: an author with a name but no image
                // URL shows the name and hides the head image.
                if (item.getContentAuthor() != null) {
                    if (!TextUtils.isEmpty(item.getContentAuthor().getName())) {
                        holder.tv_commentName.setText(Utils.checkEmpty(item.getContentAuthor().getName()));
                        holder.tv_commentName.setVisibility(View.VISIBLE);
                    } else {
                        holder.tv_commentName.setVisibility(View.GONE);
                    }
                    if (!TextUtils.isEmpty(item.getContentAuthor().getProfile_image_url())) {
                        Utils.setDefHeadIcon(activity, holder.iv_comment_head,
                                item.getOriginType(), item.getContentAuthor().getProfile_image_url());
                        holder.iv_comment_head.setVisibility(View.VISIBLE);
                    } else {
                        holder.iv_comment_head.setVisibility(View.GONE);
                    }
                } else {
                    holder.tv_commentName.setVisibility(View.GONE);
                    holder.iv_comment_head.setVisibility(View.GONE);
                }

                // The publish time shows only when both contentPojo and its published value are
                // present; either one being null hides it.
                if (item.getContentPojo() != null) {
                    if (item.getContentPojo().getPublished() != null) {
                        holder.tv_commentPublished.setVisibility(View.VISIBLE);
                        holder.tv_commentPublished.setText(Utils.getDateStringToLong(item.getContentPojo().getPublished(),
                                "MM-dd HH:mm"));
                    } else {
                        holder.tv_commentPublished.setVisibility(View.GONE);
                    }
                } else {
                    holder.tv_commentPublished.setVisibility(View.GONE);
                }


                // The comment text goes into tv_weiboContent through setCommentSensitive, which
                // also receives customFlag1 and false.
                if (!TextUtils.isEmpty(item.getCommentPojo().getCommentContent())) {
                    holder.tv_weiboContent.setVisibility(View.VISIBLE);
                    Utils.setCommentSensitive(activity, holder.tv_weiboContent, item.getCommentPojo().getCommentContent(), item.getCustomFlag1(), false);
                } else {
                    holder.tv_weiboContent.setVisibility(View.GONE);
                }
                // Weibo comment: the forwarded text goes into tv_weibo_forwardContent and the
                // original content into tv_contentPojo_content. Any other comment source puts the
                // original content into tv_weibo_forwardContent and hides tv_contentPojo_content.
                if (CommonManager.isEqualNonEmpty("wb", item.getOriginType())) {
                    // This 16sp size is replaced by the process switch below whenever process is 0
                    // to 3, so it only survives for other process values.
                    holder.tv_weibo_forwardContent.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
                    if (item.getForwardContentPojo() != null) {
                        if (!TextUtils.isEmpty(item.getForwardContentPojo().getForwardContent())) {
                            holder.tv_weibo_forwardContent.setVisibility(View.VISIBLE);
                            Utils.setCommentOrigin(activity, holder.tv_weibo_forwardContent, item.getForwardContentPojo().getForwardContent());
                        } else {
                            holder.tv_weibo_forwardContent.setVisibility(View.GONE);
                        }
                    } else {
                        holder.tv_weibo_forwardContent.setVisibility(View.GONE);
                    }
                    if (item.getContentPojo() != null) {
                        if (!TextUtils.isEmpty(item.getContentPojo().getContent())) {
                            holder.tv_contentPojo_content.setVisibility(View.VISIBLE);
                            Utils.setOnlyLoadHtml(activity, holder.tv_contentPojo_content, item.getContentPojo().getContent());
                        } else {
                            holder.tv_contentPojo_content.setVisibility(View.GONE);
                        }
                    } else {
                        holder.tv_contentPojo_content.setVisibility(View.GONE);
                    }
                } else {
                    holder.tv_weibo_forwardContent.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
                    if (item.getContentPojo() != null) {
                        if (!TextUtils.isEmpty(item.getContentPojo().getContent())) {
                            holder.tv_weibo_forwardContent.setVisibility(View.VISIBLE);
                            Utils.setOnlyLoadHtml(activity, holder.tv_weibo_forwardContent,
                                    item.getContentPojo().getContent());
                        } else {
                            holder.tv_weibo_forwardContent.setVisibility(View.GONE);
                        }
                    } else {
                        holder.tv_weibo_forwardContent.setVisibility(View.GONE);
                    }
                    holder.tv_contentPojo_content.setVisibility(View.GONE);
                }
            } else {
                // No comment: every comment-only view is hidden before the weibo or website layout
                // is chosen.
                holder.tv_contentPojo_content.setVisibility(View.GONE);
                holder.tv_commentPublished.setVisibility(View.GONE);
                holder.tv_commentName.setVisibility(View.GONE);
                holder.iv_comment_head.setVisibility(View.GONE);
                holder.ll_comment_forwardContent_head.setVisibility(View.GONE);
                // The origin type is trimmed before comparison, so " wb " also selects the weibo
                // layout here.
                if (!TextUtils.isEmpty(item.getOriginType()) &&
                        item.getOriginType().trim().equals("wb")) {
                    holder.ll_website.setVisibility(View.GONE);
                    holder.ll_weibo_and_comment.setVisibility(View.VISIBLE);
                    if (!TextUtils.isEmpty(item.getSummary())) {
                        holder.tv_weiboContent.setVisibility(View.VISIBLE);
                        // customFlag1 picks the renderer: 2 uses setHtmlSrc, 5 uses
                        // setHtmlNeutralSrc, and any other value, including what checkEmptyInt
                        // returns for a missing flag, loads the summary as plain HTML.
                        if (Utils.checkEmptyInt(item.getCustomFlag1()) == 2) {
                            Utils.setHtmlSrc(activity, holder.tv_weiboContent,
                                    item.getSummary(), false);
                        } else if (Utils.checkEmptyInt(item.getCustomFlag1()) == 5) {
                            //中性情感
                            Utils.setHtmlNeutralSrc(activity, holder.tv_weiboContent,
                                    item.getSummary(), false);
                        } else {
                            Utils.setOnlyLoadHtml(activity, holder.tv_weiboContent,
                                    item.getSummary());
                        }
                    } else {
                        holder.tv_weiboContent.setVisibility(View.GONE);
                    }
                    // The forwarder's content is loaded before the view is made visible, and the
                    // view is hidden when the content is empty.
                    if (!TextUtils.isEmpty(item.getForwarderContent())) {
                        Utils.setOnlyLoadHtml(activity, holder.tv_weibo_forwardContent,
                                item.getForwarderContent());
                        holder.tv_weibo_forwardContent.setVisibility(View.VISIBLE);
                    } else {
                        holder.tv_weibo_forwardContent.setVisibility(View.GONE);
                    }
                } else {
                    // Website layout: the title is rendered with the same customFlag1 rule as the
                    // weibo summary, while the summary always loads as plain HTML. The visibility
                    // of tv_websiteContent is not changed here, so it stays as the layout declares
                    // it.
                    holder.ll_website.setVisibility(View.VISIBLE);
                    holder.ll_weibo_and_comment.setVisibility(View.GONE);
                    Utils.setTextBold(holder.tv_websiteTitle);
                    if (Utils.checkEmptyInt(item.getCustomFlag1()) == 2) {
                        Utils.setHtmlSrc(activity, holder.tv_websiteTitle,
                                item.getTitle(), false);
                    } else if (Utils.checkEmptyInt(item.getCustomFlag1()) == 5) {
                        //中性情感
                        Utils.setHtmlNeutralSrc(activity, holder.tv_websiteTitle,
                                item.getTitle(), false);
                    } else {
                        Utils.setOnlyLoadHtml(activity, holder.tv_websiteTitle, item.getTitle());
                    }
                    Utils.setOnlyLoadHtml(activity, holder.tv_websiteContent, item.getSummary());
                }
            }
            holder.tv_warnMore_icon.setVisibility(View.VISIBLE);
            // A new listener is set on every bind and replaces the one left by the previous row of
            // this holder. The same item is passed as both the item and the event tag.
            holder.tv_warnMore_icon.setOnClickListener(new View.OnClickListener() {

                @Override
                public void onClick(View v) {
                    // 预警更多按钮点击弹出弹窗
                    showNewPopup(item, item);
                }
            });
            // Opening the detail screen depends on the order below: the list must be stored in
            // YqtApplication before the activity starts, because only the index, maxpage and
            // fromView travel in the Bundle.
            holder.convertView.setOnClickListener(new View.OnClickListener() {

                @Override
                public void onClick(View v) {
                    Bundle bundle = new Bundle();
                    bundle.putString("view", "");
                    YqtApplication.getInstance.setWarnhomelist(list);
                    // indexOf finds the first element equal to the item, so if the list holds two
                    // equal entries, tapping the second sends the position of the first.
                    bundle.putInt("position", list.indexOf(item));
                    bundle.putInt("maxpage", maxpage);
                    bundle.putString("fromView", fromView);
                    // CommonManager.startActivityWithParams reads the keys context, activityClass,
                    // intentBundle and animIn; the names must match exactly.
                    Map<String, Object> map = new HashMap<>();
                    map.put("context", activity);
                    map.put("activityClass", DetailWarnActivity.class);
                    map.put("intentBundle", bundle);
                    map.put("animIn", R.anim.push_left_in);
                    CommonManager.startActivityWithParams(map);
                }
            });
            // readIdentifies equal to 1 shows the read icon; any other value, including a missing
            // one mapped by checkEmptyInt, shows the unread icon.
            if (Utils.checkEmptyInt(item.getReadIdentifies()) == 1) {
                holder.iv_readCircle.setBackgroundResource(R.drawable.icon_warn_read_new);
            } else {
                holder.iv_readCircle.setBackgroundResource(R.drawable.icon_warn_unread_new);
            }
            holder.tv_author.setText(Utils.checkEmpty(item.getOrigin()));
            holder.tv_publishTime.setText(Utils.checkEmpty(item.getAppendStrInfo()));
            holder.tv_warningTime.setText(Utils.checkEmpty(item.getWarningHandleTime()));
            // 加载头像
            String originType = Utils.checkEmpty(item.getOriginType());
            // Origin type and image URL are passed through checkEmpty, so setDefHeadIcon gets the
            // checkEmpty result instead of null when either is missing.
            String profileImageUrl = Utils.checkEmpty(item.getProfileImageUrl());
            Utils.setDefHeadIcon(activity, holder.iv_profileImageUrl, originType, profileImageUrl);
            // 动态设置文字大小
            switch (process) {
                case 0:
                    holder.tv_websiteTitle.setTextSize(TypedValue.COMPLEX_UNIT_PX, activity.getResources().getDimension(R.dimen.list_small_title));
                    holder.tv_websiteContent.setTextSize(TypedValue.COMPLEX_UNIT_PX, activity.getResources().getDimension(R.dimen.list_small_content));
                    holder.tv_weiboContent.setTextSize(TypedValue.COMPLEX_UNIT_PX, activity.getResources().getDimension(R.dimen.list_small_content));
                    holder.tv_weibo_forwardContent.setTextSize(TypedValue.COMPLEX_UNIT_PX, activity.getResources().getDimension(R.dimen.list_small_forward_content));
                    break;
                case 1:
                    holder.tv_websiteTitle.setTextSize(TypedValue.COMPLEX_UNIT_PX, activity.getResources().getDimension(R.dimen.list_normal_title));
                    holder.tv_websiteContent.setTextSize(TypedValue.COMPLEX_UNIT_PX, activity.getResources().getDimension(R.dimen.list_normal_content));
                    holder.tv_weiboContent.setTextSize(TypedValue.COMPLEX_UNIT_PX, activity.getResources().getDimension(R.dimen.list_normal_content));
                    holder.tv_weibo_forwardContent.setTextSize(TypedValue.COMPLEX_UNIT_PX, activity.getResources().getDimension(R.dimen.list_normal_forward_content));
                    break;
                case 2:
                    holder.tv_websiteTitle.setTextSize(TypedValue.COMPLEX_UNIT_PX, activity.getResources().getDimension(R.dimen.list_big_title));
                    holder.tv_websiteContent.setTextSize(TypedValue.COMPLEX_UNIT_PX, activity.getResources().getDimension(R.dimen.list_big_content));
                    holder.tv_weiboContent.setTextSize(TypedValue.COMPLEX_UNIT_PX, activity.getResources().getDimension(R.dimen.list_big_content));
                    holder.tv_weibo_forwardContent.setTextSize(TypedValue.COMPLEX_UNIT_PX, activity.getResources().getDimension(R.dimen.list_big_forward_content));
                    break;
                case 3:
                    holder.tv_websiteTitle.setTextSize(TypedValue.COMPLEX_UNIT_PX, activity.getResources().getDimension(R.dimen.list_super_big_title));
                    holder.tv_websiteContent.setTextSize(TypedValue.COMPLEX_UNIT_PX, activity.getResources().getDimension(R.dimen.list_super_big_content));
                    holder.tv_weiboContent.setTextSize(TypedValue.COMPLEX_UNIT_PX, activity.getResources().getDimension(R.dimen.list_super_big_content));
                    holder.tv_weibo_forwardContent.setTextSize(TypedValue.COMPLEX_UNIT_PX, activity.getResources().getDimension(R.dimen.list_super_big_forward_content));
                    break;
            }
        }
    }


    @Override
    public int getItemCount() {
        // A null list counts as zero rows, so an adapter built with the one-argument constructor
        // shows nothing until setList is called.
        return list == null ? 0 : list.size();
    }

    /**
     * Looks up every child view once per inflated row, so binding only reads these fields. The ids
     * come from two R classes, com.xd.publicopinion.R and com.xd.publicopinion.yqt.R, and each id
     * must exist in the resource set it is read from, or findViewById returns null.
     */
    public final class Holder extends RecyclerView.ViewHolder {
        public View convertView; // item View
        public TextView tv_warnMore_icon, tvWarnName, tv_warnName, tv_author,
                tv_publishTime, tv_warningTime, tv_websiteTitle, tv_weiboContent, tv_websiteContent,
                tv_warnItem_icon, tv_weibo_forwardContent;
        public ImageView iv_profileImageUrl, iv_readCircle, iv_comment_head;
        public LinearLayout ll_warn_title, ll_website, ll_weibo_and_comment, ll_comment_forwardContent_head;
        public TextView tv_warnCount, tv_commentName, tv_commentPublished, tv_contentPojo_content;

        public Holder(View convertView) {
            super(convertView);
            this.convertView = convertView;
            ll_comment_forwardContent_head = convertView.findViewById(com.xd.publicopinion.yqt.R.id.ll_comment_forwardContent_head);
            iv_comment_head = convertView.findViewById(com.xd.publicopinion.yqt.R.id.iv_comment_head);
            tv_commentName = convertView.findViewById(com.xd.publicopinion.yqt.R.id.tv_commentName);
            tv_commentPublished = convertView.findViewById(com.xd.publicopinion.yqt.R.id.tv_commentPublished);
            tv_contentPojo_content = convertView.findViewById(com.xd.publicopinion.yqt.R.id.tv_contentPojo_content);
            tv_warnMore_icon = convertView.findViewById(com.xd.publicopinion.R.id.tv_warnMore_icon);
            tv_warnItem_icon = convertView.findViewById(com.xd.publicopinion.R.id.tv_warnItem_icon);
            tvWarnName = convertView.findViewById(com.xd.publicopinion.R.id.tv_warn_name);
            tv_warnName = convertView.findViewById(com.xd.publicopinion.R.id.tv_warnName);
            ll_website = convertView.findViewById(com.xd.publicopinion.R.id.ll_website);
            ll_weibo_and_comment = convertView.findViewById(com.xd.publicopinion.R.id.ll_weibo_and_comment);
            tv_websiteTitle = convertView.findViewById(com.xd.publicopinion.R.id.tv_websiteTitle);
            tv_weiboContent = convertView.findViewById(com.xd.publicopinion.R.id.tv_weiboContent);
            tv_weibo_forwardContent = convertView.findViewById(com.xd.publicopinion.R.id.tv_weibo_forwardContent);
            tv_websiteContent = convertView.findViewById(com.xd.publicopinion.R.id.tv_websiteContent);
            iv_profileImageUrl = convertView.findViewById(com.xd.publicopinion.yqt.R.id.iv_profileImageUrl);
            tv_author = convertView.findViewById(com.xd.publicopinion.R.id.tv_author);
            tv_publishTime = convertView.findViewById(com.xd.publicopinion.R.id.tv_publishTime);
            tv_warningTime = convertView.findViewById(com.xd.publicopinion.R.id.tv_warningTime);
            iv_readCircle = convertView.findViewById(com.xd.publicopinion.R.id.iv_readCircle);
            tv_warnCount = convertView.findViewById(com.xd.publicopinion.R.id.tv_warnCount);
            ll_warn_title = convertView.findViewById(com.xd.publicopinion.R.id.ll_warn_title);
        }
    }

    /**
     * 列表数据
     */
    public List<SentiNews> list;
    /**
     * 最大页数
     */
    public int maxpage;
    /**
     * 字体大小,0为小号,1为标准,2为大号,3为超大号
     */
    public int process = Integer.parseInt(CommonManager.getTextSizeProcess());
    /**
     * 上下文对象
     */
    private Activity activity;
    /**
     * 所属页面
     */
    private String fromView;

    /**
     * Leaves list and fromView null. Rows stay empty until setList, and any EventMsg or detail
     * Bundle from this adapter carries a null fromView.
     */
    public NewWarnV2Adapter(Activity activity) {
        this.activity = activity;
    }

    /**
     * The list is kept by reference, not copied, so later changes made by the caller show up on
     * the next bind.
     */
    public NewWarnV2Adapter(Activity activity, List<SentiNews> list, String fromView) {
        super();
        this.activity = activity;
        this.list = list;
        this.fromView = fromView;
    }

    public List<SentiNews> getList() {
        return list;
    }

    /**
     * Only replaces the reference. Rows already on screen are not refreshed until the caller
     * notifies the adapter.
     */
    public void setList(List<SentiNews> list) {
        this.list = list;
    }

    public int getMaxpage() {
        return maxpage;
    }

    public void setMaxpage(int maxpage) {
        this.maxpage = maxpage;
    }

    /**
     * Takes effect on the next bind of each row, since the size switch runs only in
     * onBindViewHolder.
     */
    public void setProcess(int process) {
        this.process = process;
    }

    /**
     * Builds the option list for the popup; each option's first number is the id the confirm
     * listener switches on. The local list shadows the adapter's list field. item supplies content
     * and links, while tag is the object sent in events and used for the keyword id.
     */
    private void showNewPopup(SentiNews item, SentiNews tag) {
        ArrayList<NewsOptItem> list = new ArrayList<>();
        list.add(new NewsOptItem(10, "\ue704", "查看原文", "", false));
        list.add(new NewsOptItem(12, "\ue701", "拷贝地址", "", false));
        list.add(new NewsOptItem(13, "\ue707", "一键复制", "", false));
        list.add(new NewsOptItem(133, "\ue928", "微信一键上报", "", false));
        list.add(new NewsOptItem(11, "\ue6fe", "分享", "", false));
        list.add(new NewsOptItem(4, "\ue675", "加入收藏", "", false));
        list.add(new NewsOptItem(5, "\ue6fd", "加入素材库", "", false));
        list.add(new NewsOptItem(15, "\ue709", "加入工作台", "", false));
        // The reply option is added only when isAllowReply is 1 and Utils.isHasReply() is true;
        // otherwise id 7 never appears in the popup.
        if (Utils.checkEmptyInt(item.getIsAllowReply()) == 1 && Utils.isHasReply()) {
            list.add(new NewsOptItem(7, "\ue700", "回复", "", false));
        }
        // asCustom is given the MonitorNewsOptPopupDialog built here, and the cast turns the
        // result back to that type so setConfirmListener can be called on it.
        MonitorNewsOptPopupDialog dialog = (MonitorNewsOptPopupDialog) new XPopup.Builder(activity)
                .asCustom(new MonitorNewsOptPopupDialog(activity, false, list, item.getCustomFlag1()));
        // The callback receives the chosen option id and returns null. Ids without a case, such as
        // an option added later without a matching branch, do nothing.
        dialog.setConfirmListener((optionId) -> {
            switch (optionId) {
                case 10:
                    // Opens the item's wap link in SimpleWebActivity with the title "原文" and true;
                    // a missing link is passed through checkEmpty.
                    SimpleWebActivity.Companion.start(activity, "原文", Utils.checkEmpty(item.getWapLink()), true);
                    break;
                case 4:

                    // Favorite, material library and share are not handled here: each one only
                    // posts an EventMsg with its type string.
                    EMeventHelper(tag, "warn_list_oper_add_favorite");
                    break;
                case 5:
                    EMeventHelper(tag, "warn_list_oper_add_material");
                    break;
                case 7:
                    // Without a bound UMei user, only a toast is shown and no request is made.
                    if (YqtApplication.getInstance.getUmeiUser() == null) {
                        ToastUtils.showText("未绑定铀媒账号");
                    } else {
                        UMediaDetail umediaDetail = new UMediaDetail();
                        // The keyword id comes from tag, and the highlight text is URL-encoded
                        // with URLEncoder's one-argument form, which uses the platform default
                        // charset.
                        umediaDetail.setKeywordId(Utils.checkEmpty(tag.getKeywordId()));
                        if (item != null) {
                            umediaDetail.setReferenceKeyword(
                                    URLEncoder.encode(Utils.checkEmpty(item.getHighLight())));
                        }
                        // Requests the reply page: UMei account, index id as a string, the
                        // UMediaDetail as JSON and a "1" argument. RxSchedulers.ioMain is applied
                        // before subscribe, and ResponseSubscriber needs the activity cast to
                        // FragmentActivity.
                        ApiClient2.Companion.getInstance().create(WorkbenchApi.class)
                                .getUMeiReplyDetail(
                                        YqtApplication.getInstance.getUmeiUser().getUmeiAccount(),
                                        String.valueOf(Utils.checkEmpty(item.getIndexId())),
                                        Utils.beanToJson(umediaDetail), "1",
                                        ApiConfig.DefaultOptions.getOptions())
                                .compose(RxSchedulers.ioMain())
                                .subscribe(new ResponseSubscriber<CommonResponse>((FragmentActivity) activity) {
                                    @Override
                                    public void onSuccess(CommonResponse data) {
                                        // The web view opens only when the response has umData
                                        // with a non-empty url; otherwise success does nothing
                                        // visible.
                                        if (data.getUmData() != null) {
                                            if (!TextUtils.isEmpty(data.getUmData().getUrl())) {
                                                WebViewActivity.Companion.startWebView(activity,
                                                        "", data.getUmData().getUrl(), false);
                                            }
                                        }
                                    }

                                    @Override
                                    public void onFailure(CommonResponse baseResponse) {
                                        // Failure and error go straight to the ResponseSubscriber
                                        // defaults, so any user-facing message comes from that
                                        // base class.
                                        super.onFailure(baseResponse);
                                    }

                                    @Override
                                    public void onError(Throwable t) {
                                        super.onError(t);
                                    }
                                });
                    }
                    break;
                case 11://分享
                    EMeventHelper(tag, "warn_list_oper_share");
                    break;
                case 12://拷贝地址
                    // The toast is shown after the copy call whether or not the wap link is empty.
                    CommonManager.copyToClipboard(item.getWapLink());
                    ToastUtils.showText("链接已复制到剪贴板");
                    break;
                case 13: //一键复制
                    // Copies getCopyContent and then confirms with a toast in the same way.
                    CommonManager.copyToClipboard(item.getCopyContent());
                    ToastUtils.showText("内容已复制到剪贴板");
                    break;
                case 15:
                    // Opens AddWorkbenchesActivity. Title and summary are converted from HTML to
                    // text with htmlToText, while publish time, link and video URL are passed
                    // unchanged and may be null.
                    Map<String, Object> params = new HashMap<>();
                    params.put("context", activity);
                    Bundle bundle = new Bundle();
                    params.put("activityClass", AddWorkbenchesActivity.class);
                    bundle.putString("title", CommonManager.htmlToText(item.getTitle()));
                    bundle.putString("content", CommonManager.htmlToText(item.getSummary()));
                    // Keeps the text before the first colon of origin: "A:B" gives "A", and an
                    // origin without a colon is used whole. A missing origin counts as empty.
                    bundle.putString("captureWebsiteName", Utils.checkEmpty(item.getOrigin()).split(":")[0]);
                    bundle.putString("publishTime", item.getPublishTime());
                    bundle.putString("wapLink", item.getWapLink());
                    bundle.putString("videoUrl", item.getVideoUrl());
                    params.put("intentBundle", bundle);
                    CommonManager.startActivityWithParams(params);
                    break;
                case 133:
                    //微信一键上报
                    if (CommonManager.isNotEmpty(item.getCopyContent())) {
                        if (Utils.isWXInstall(activity)) {
                            new ShareAction(activity).withText(item.getCopyContent())
                                    .setPlatform(SHARE_MEDIA.WEIXIN).share();
                        } else {
                            ToastUtils.showText("未安装微信客户端");
                        }
                    } else {
                        ToastUtils.showText("一键复制内容为空，无法分享");
                    }
                    break;
            }
            return null;
        });
        // Shown only after the confirm listener is set, so every choice the user makes reaches the
        // switch above.
        dialog.show();
    }

    private void EMeventHelper(SentiNews item, String type) {
        // Posts on the default EventBus an EventMsg holding the type string, the item and this
        // adapter's fromView; this adapter does nothing further for these options.
        EventBus.getDefault().post(new EventMsg(type, item, fromView));
    }

}
