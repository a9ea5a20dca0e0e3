/*
 * Binds a list of SentiNews items into rows, offers per-item action menus, and runs a zoom-in and
 * zoom-out picture viewer. getView inflates or reuses a row and passes it to Holder.bindData.
 * bindData chooses the simple or default layout from simpleMode, renders title and summary by
 * origin type and customFlag1, greys read items, fills the picture grids and applies
 * textSizeLevel. The operate buttons call showOptionPopup, whose actions post EventBus messages
 * tagged with eventSource, start activities, or request a reply page. showPicViewer and
 * PicPagerAdapter share startRect, the scale ratios, gridView and runningAnimator, so the close
 * animation can shrink the pager back toward a grid cell.
 */
package com.jaltero.yq.adapter;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Point;
import android.graphics.Rect;
import android.os.Bundle;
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
import app.database.TextHelper;
import app.network.ApiClient2;
import app.network.ApiConfig;
import app.network.ResponseSubscriber;
import app.network.RxSchedulers;

import api.workbench.WorkbenchApi;

import butterknife.BindView;
import butterknife.ButterKnife;

import org.greenrobot.eventbus.EventBus;

import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.xd.publicopinion.R;
import com.jaltero.app.YqtApplication;
import com.jaltero.bean.NewsOptItem;
import com.jaltero.dialog.BottomNormalDialog;
import com.jaltero.dialog.MonitorNewsOptPopupDialog;
import com.jaltero.dialog.ShowImagesDialog;
import com.jaltero.manager.CommonManager;
import com.jaltero.net.response.CommonResponse;
import com.jaltero.pojo.NewsImage;
import com.jaltero.pojo.RvItem;
import com.jaltero.pojo.SentiNews;
import com.jaltero.pojo.UMediaDetail;
import com.jaltero.pojo.event.EventMsg;
import com.jaltero.utils.ToastUtils;
import com.jaltero.utils.Utils;
import com.jaltero.widget.HackyViewPager;
import com.jaltero.widget.InterruptBlankGridView;
import com.jaltero.yq.activity.AddWorkbenchesActivity;
import com.jaltero.yq.activity.SimpleWebActivity;
import com.jaltero.yq.activity.WebViewActivity;

import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.jetbrains.annotations.NotNull;

import uk.co.senab.photoview.PhotoView;
import uk.co.senab.photoview.PhotoViewAttacher;

import com.lxj.xpopup.XPopup;

/**
 * 预警详情列表
 * */
public class NewWarnMoreAdapter extends BaseListAdapter<SentiNews> {

    /**
     * Text size step read by the switch at the end of bindData. 0, 1, 2 and 3 pick the small,
     * normal, big and super-big dimens; any other value leaves whatever sizes the earlier part of
     * the bind set.
     */
    public int textSizeLevel = 1;
    /**
     * Selects the author-line variant in the default layout. 1 shows the combined collect-time and
     * similar-count line and hides info and the operate button. 2 shows info and the operate
     * button. Anything else shows info only.
     */
    public Integer listType = 0;
    /**
     * Backing list for showBottomMenu, reused across calls. It is cleared at the start of each
     * call so entries from earlier menus do not accumulate.
     */
    public ArrayList<RvItem> items = new ArrayList<>();
    public int pageIndex = 1;
    /**
     * When true, bindData fills layout_simple and hides layout_default. It is read on every bind,
     * so only rows bound after a change reflect the new value.
     */
    public boolean simpleMode = false;
    /**
     * Passed unchanged as the third argument of every EventMsg that the two menus post.
     */
    public String eventSource;
    /**
     * Copied into UMediaDetail for reply requests, as a string; it starts as the string 0.
     */
    public String needPersonalSolr = "0";
    public String keywordId;
    /**
     * Controls the similar-count text and its divider line, and only in the simple layout.
     */
    public boolean showSameCount = false;

    /**
     * None of these setters rebinds anything: each only assigns a field, and rows pick up the new
     * value on their next bindData.
     */
    public void setNeedPersonalSolr(String needPersonalSolr) {
        this.needPersonalSolr = needPersonalSolr;
    }

    public void setKeywordId(String keywordId) {
        this.keywordId = keywordId;
    }

    public void setShowSameCount(boolean showSameCount) {
        this.showSameCount = showSameCount;
    }

    public void setTextSizeLevel(int textSizeLevel) {
        this.textSizeLevel = textSizeLevel;
    }

    public void setSimpleMode(boolean simpleMode) {
        this.simpleMode = simpleMode;
    }

    public void setEventSource(String eventSource){
        this.eventSource =eventSource;
    }

    public String getNeedPersonalSolr() {
        return needPersonalSolr;
    }

    public String getKeywordId() {
        return keywordId;
    }

    public String getEventSource() {
        return eventSource;
    }

    public boolean isShowSameCount() {
        return showSameCount;
    }

    public boolean isSimpleMode() {
        return simpleMode;
    }

    /**
     * Used for inflation, resources, dialogs and starting activities. Reply requests cast it to
     * FragmentActivity, so an activity of another kind fails there with ClassCastException.
     */
    public Activity activity;

    /**
     * listType stays 0 here, so rows use the default author-line variant.
     */
    public NewWarnMoreAdapter(Activity ctx) {
        activity = ctx;
    }


    /**
     * Same as the one-argument constructor, but also sets listType.
     */
    public NewWarnMoreAdapter(Activity ctx, int listType) {
        this.listType = listType;
        activity = ctx;
    }

    /**
     * Standard row recycling: a new row is inflated and its Holder is stored in the view tag,
     * while a recycled row just hands back its Holder. bindData runs in both cases, because a
     * recycled row still shows the previous item.
     */
    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        Holder vh;
        if (convertView != null) {

            vh = (Holder) convertView.getTag();
        } else {
            convertView = LayoutInflater.from(activity).inflate(R.layout.list_new_warn, null);
            vh = new Holder(convertView);
            convertView.setTag(vh);
        }
        vh.bindData(position);
        return convertView;
    }

    /**
     * Caches one row's views. ButterKnife fills its fields in the constructor, and bindData reads
     * the outer adapter's settings (simpleMode, listType, textSizeLevel, showSameCount) afresh on
     * every call.
     */
    public final class Holder {

        @BindView(com.xd.publicopinion.yqt.R.id.tv_title)          public TextView title;
        @BindView(R.id.content)        public TextView content;
        @BindView(R.id.tv_author)      public TextView tvAuthor;
        @BindView(R.id.ivPic)          public ImageView ivPic;
        @BindView(butterknife.R.id.info)
        public TextView info;
        @BindView(R.id.llyt_forward)
        public LinearLayout llytForward;
        @BindView(R.id.forward_content)
        public TextView forwardContent;
        @BindView(R.id.forward_pic)
        public InterruptBlankGridView fwPic;
        @BindView(R.id.iv_emotion)
        public ImageView iv_emotion;

        @BindView(R.id.gv_pic)
        public InterruptBlankGridView gvPic;
        @BindView(R.id.iv_avatar)
        public ImageView iv_avatar;

        @BindView(R.id.iv_operate)
        public TextView ivOperate;

        @BindView(R.id.title1)
        public TextView title1;

        @BindView(R.id.content1)
        public TextView content1;
        @BindView(R.id.tvTime)
        public TextView tvTime;
        @BindView(R.id.tvSameCount)
        public TextView tvSameCount;
        @BindView(R.id.tvAuthor1)
        public TextView tvAuthor1;
        @BindView(R.id.more_operate1)
        public TextView more_operate1;
        @BindView(R.id.tv_forwarder_content)
        public TextView tv_forwarder_content;
        @BindView(R.id.tv_keyword1)
        public TextView tv_keyword1;
        @BindView(R.id.tv_keyword)
        public TextView tv_keyword;
        @BindView(R.id.v_SameLine)
        public View v_SameLine;
        @BindView(R.id.layout_default)
        public LinearLayout layout_default;
        @BindView(R.id.layout_simple)
        public LinearLayout layout_simple;
        @BindView(R.id.llyt_forward1)
        public LinearLayout llyt_forward1;
        @BindView(R.id.iv_verifiedType)
        public ImageView iv_verifiedType;
        @BindView(R.id.tv_time_similar)
        public TextView tv_time_similar;


        public Holder(View view) {
            // Fills every @BindView field from view. bindData touches all of them in both layout
            // modes, so this must succeed before any bind.
            ButterKnife.bind(this, view);
        }

        /**
         * Renders the item at pos into the layout that simpleMode selects. Most visibilities and
         * colours are set in both outcomes of each check, because the row may be recycled and
         * would otherwise keep the previous item's state.
         */
        public final void bindData(final int pos) {

            // The item is taken from the base adapter's list by position and cast to SentiNews.
            SentiNews sentiNews = (SentiNews) getList().get(pos);

            // Origin type. The value wb switches to the variant without a title, with the summary
            // as main text, plus forwarded text and an image grid.
            final String type = sentiNews.getOriginType();

            // String form of the index id. It is the key for the read check, together with
            // getReadIdentifies() == 1.
            final String newsId = "" + sentiNews.getIndexId();

            // Everything below runs only when CommonManager.isListNotEmpty reports the list
            // non-empty.
            if (CommonManager.isListNotEmpty(getList())) {

                // Simple layout. customFlag1 picks the text renderer: 2 goes through
                // Utils.setHtmlSrc, 5 through Utils.setHtmlNeutralSrc, and anything else through
                // TextHelper.toSpanned. In each branch, wb items show summary and forwarded text,
                // while others show only the title.
                if (simpleMode) {
                    layout_default.setVisibility(View.GONE);
                    layout_simple.setVisibility(View.VISIBLE);

                    Utils.setTextBold(title1);

                    if (sentiNews.getCustomFlag1() == 2) {
                        if (CommonManager.isNotEmpty(type) && CommonManager.isEqualNonEmpty(type, "wb")) {
                            title1.setVisibility(View.GONE);
                            if (!TextUtils.isEmpty(sentiNews.getSummary())) {
                                content1.setVisibility(View.VISIBLE);
                                Utils.setHtmlSrc(activity, content1, sentiNews.getSummary(), false);

                            } else {
                                content1.setVisibility(View.GONE);
                            }
                            // The forwarded text gets its tinted box only when non-empty.
                            // Otherwise the box is hidden so a recycled row does not keep an old
                            // one.
                            if (CommonManager.isNotEmpty(sentiNews.getForwarderContent())) {
                                llyt_forward1.setBackgroundColor(activity.getResources().getColor(R.color.color_f6f6f6));
                                llyt_forward1.setVisibility(View.VISIBLE);
                                tv_forwarder_content.setText(TextHelper.toSpanned( sentiNews.getForwarderContent()));
                            } else {
                                llyt_forward1.setVisibility(View.GONE);
                            }
                        } else {
                            // Non-wb items in the simple layout show only the title; content and
                            // forward box are hidden.
                            title1.setVisibility(View.VISIBLE);
                            Utils.setHtmlSrc(activity, title1, sentiNews.getTitle(), false);
                            llyt_forward1.setVisibility(View.GONE);
                            content1.setVisibility(View.GONE);
                        }

                    } else if (sentiNews.getCustomFlag1() == 5) {
                        if (CommonManager.isNotEmpty(type) && CommonManager.isEqualNonEmpty(type, "wb")) {
                            title1.setVisibility(View.GONE);
                            if (!TextUtils.isEmpty(sentiNews.getSummary())) {
                                content1.setVisibility(View.VISIBLE);
                                Utils.setHtmlNeutralSrc(activity, content1, sentiNews.getSummary(), false);
                            } else {
                                content1.setVisibility(View.GONE);
                            }
                            if (CommonManager.isNotEmpty(sentiNews.getForwarderContent())) {
                                llyt_forward1.setBackgroundColor(activity.getResources().getColor(R.color.color_f6f6f6));
                                llyt_forward1.setVisibility(View.VISIBLE);
                                tv_forwarder_content.setText(TextHelper.toSpanned( sentiNews.getForwarderContent()));
                            } else {
                                llyt_forward1.setVisibility(View.GONE);
                            }
                        } else {
                            title1.setVisibility(View.VISIBLE);
                            Utils.setHtmlNeutralSrc(activity, title1, sentiNews.getTitle(), false);
                            llyt_forward1.setVisibility(View.GONE);
                            content1.setVisibility(View.GONE);

                        }
                    } else {
                        // Flags other than 2 and 5 use plain spanned text, with the same
                        // visibility rules as the two branches above.
                        if (CommonManager.isNotEmpty(type) && CommonManager.isEqualNonEmpty(type, "wb")) {
                            title1.setVisibility(View.GONE);
                            if (!TextUtils.isEmpty(sentiNews.getSummary())) {
                                content1.setVisibility(View.VISIBLE);
                                content1.setText(TextHelper.toSpanned( sentiNews.getSummary()));
                            } else {
                                content1.setVisibility(View.GONE);
                            }
                            if (CommonManager.isNotEmpty(sentiNews.getForwarderContent())) {
                                llyt_forward1.setBackgroundColor(activity.getResources().getColor(R.color.color_f6f6f6));
                                llyt_forward1.setVisibility(View.VISIBLE);
                                tv_forwarder_content.setText(TextHelper.toSpanned( sentiNews.getForwarderContent()));
                            } else {
                                llyt_forward1.setVisibility(View.GONE);
                            }
                        } else {
                            title1.setVisibility(View.VISIBLE);
                            title1.setText(TextHelper.toSpanned( sentiNews.getTitle()));
                            llyt_forward1.setVisibility(View.GONE);
                            content1.setVisibility(View.GONE);
                        }
                    }
                    //标题有浏览过的效果
                    if (CommonManager.isCachedString(newsId) || sentiNews.getReadIdentifies() == 1) {
                        title1.setTextColor(activity.getResources().getColor(R.color.color_999999));
                        content1.setTextColor(activity.getResources().getColor(R.color.color_999999));
                        tv_forwarder_content.setTextColor(activity.getResources().getColor(R.color.color_b2b2b2));
                    } else {
                        title1.setTextColor(activity.getResources().getColor(R.color.color_333333));
                        content1.setTextColor(activity.getResources().getColor(R.color.color_333333));
                        tv_forwarder_content.setTextColor(activity.getResources().getColor(R.color.color_666666));

                    }
                    // Publish time is reformatted with the pattern MM-dd HH:mm before display.
                    tvTime.setText(CommonManager.reformatDate(sentiNews.getPublishTime(), "MM-dd HH:mm"));
                    tvSameCount.setText("相似数 " + sentiNews.getSameCount());

                    // Only showSameCount decides whether the count and its divider appear; the
                    // text above is set either way.
                    if (showSameCount) {
                        tvSameCount.setVisibility(View.VISIBLE);
                        v_SameLine.setVisibility(View.VISIBLE);
                    } else {
                        tvSameCount.setVisibility(View.GONE);
                        v_SameLine.setVisibility(View.GONE);

                    }
                    // The keyword label is always hidden in the simple layout.
                    tv_keyword1.setVisibility(View.GONE);
                    tvAuthor1.setText(TextHelper.toSpanned( sentiNews.getOrigin()));
                    // An icon-font glyph is drawn in grey at size 18 on the operate button, which
                    // is always visible in this layout.
                    Utils.setTypefaceTwo(activity, more_operate1, "\ue67d", R.color.color_999999, 18);
                    more_operate1.setVisibility(View.VISIBLE);
                    // A new listener on each bind captures this row's current item. A listener
                    // kept from an earlier bind would act on whatever item the recycled row showed
                    // before.
                    more_operate1.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            showOptionPopup(sentiNews);

                        }
                    });
                } else {
                    // Default layout. The keyword label, colours and bold title are reset first.
                    // The wb and non-wb paths then set visibility and text, and the customFlag1
                    // pass further down may render the title or content again.
                    layout_default.setVisibility(View.VISIBLE);
                    layout_simple.setVisibility(View.GONE);

                    tv_keyword.setVisibility(View.GONE);
                    content.setTextColor(activity.getResources().getColor(R.color.wj_gray9));
                    title.setTextColor(activity.getResources().getColor(R.color.black));
                    title.getPaint().setFakeBoldText(true);
                    // wb items have no title: the summary is the main text, at size 16, and is
                    // greyed by read state.
                    if (CommonManager.isEqualNonEmpty("wb", type)) {
                        title.setVisibility(View.GONE);
                        if (CommonManager.isNotEmpty(sentiNews.getSummary())) {
                            content.setVisibility(View.VISIBLE);
                            content.setTextColor(activity.getResources().getColor(R.color.color_333333));
                            content.setText(TextHelper.toSpanned( sentiNews.getSummary()));
                        } else {
                            content.setVisibility(View.GONE);
                        }
                        // For textSizeLevel 0 to 3, the switch at the end of bindData replaces
                        // this size. 16 remains only for other levels.
                        content.setTextSize(16);
                        //标题有浏览过的效果
                        if (CommonManager.isCachedString(newsId) || sentiNews.getReadIdentifies() == 1) {
                            content.setTextColor(activity.getResources().getColor(R.color.color_999999));
                        } else {
                            content.setTextColor(activity.getResources().getColor(R.color.color_333333));
                        }
                    } else {
                        // Lets long summaries of non-wb items run up to 1000 lines.
                        content.setMaxLines(1000);

                        // Non-wb: title and summary are each shown only when non-empty.
                        if (CommonManager.isNotEmpty(sentiNews.getTitle())) {
                            title.setVisibility(View.VISIBLE);
                            title.setTextColor(activity.getResources().getColor(R.color.color_333333));
                            title.setText(TextHelper.toSpanned( sentiNews.getTitle()));
                        } else {
                            title.setVisibility(View.GONE);
                        }
                        if (CommonManager.isNotEmpty(sentiNews.getSummary())) {
                            content.setVisibility(View.VISIBLE);
                            content.setText(TextHelper.toSpanned( sentiNews.getSummary()));
                        } else {
                            content.setVisibility(View.GONE);
                        }

                        // Same as the wb path: the size switch at the end overrides 15 for levels
                        // 0 to 3.
                        content.setTextSize(15);

                        // Only the read case is coloured here. Unread colours come from the resets
                        // at the top of this branch and the title colour set just above.
                        if (CommonManager.isCachedString(newsId) || sentiNews.getReadIdentifies() == 1) {
                            content.setTextColor(activity.getResources().getColor(R.color.color_b2b2b2));
                            title.setTextColor(activity.getResources().getColor(R.color.color_999999));
                        }
                    }
                    //有图片

                    final List<String> smallBigPicList = new ArrayList<>();
                    // Two lists built in step from getNewsSmallImages: small URLs for the
                    // thumbnails and full URLs for the viewer, so grid position i opens image i.
                    // Example: images A and B give [A.small, B.small] and [A.url, B.url].
                    final ArrayList<String> bigPicList = new ArrayList<>();
                    List<NewsImage>picList=sentiNews.getNewsSmallImages();
                    if(CommonManager.isListNotEmpty(picList))
                    {
                        for (int i= 0 ;i<picList.size() ;i++)
                        {
                            smallBigPicList.add(picList.get(i).getSmallUrl());
                            bigPicList.add(picList.get(i).getUrl());
                        }

                    }

                    // With no small images at all, both image views are hidden further down.
                    if (smallBigPicList.size() > 0) {

                        // Non-wb items show only the first thumbnail, in ivPic; wb items show all
                        // of them in the grid.
                        if (!CommonManager.isEqualNonEmpty("wb", type)) {
                            ivPic.setVisibility(View.VISIBLE);
                            gvPic.setVisibility(View.GONE);
                            // Caches in memory and on disk, and shows the same placeholder while
                            // loading, for an empty URI and on failure. RGB_565 stores 2 bytes per
                            // pixel instead of 4 and drops alpha.
                            DisplayImageOptions options = new DisplayImageOptions.Builder()
                                    .cacheInMemory(true)
                                    .cacheOnDisk(true)
                                    .considerExifParams(true) // 是否考虑JPEG图像EXIF参数（旋转，翻转）
                                    .showImageOnLoading(R.drawable.default_content_img)
                                    .showImageForEmptyUri(R.drawable.default_content_img)
                                    .showImageOnFail(R.drawable.default_content_img)
                                    .bitmapConfig(Bitmap.Config.RGB_565)
                                    .build();

                            ImageLoader.getInstance().displayImage(smallBigPicList.get(0), ivPic, options);
                        } else {
                            ivPic.setVisibility(View.GONE);
                            gvPic.setVisibility(View.VISIBLE);
                            // A new ImageAdapter on each bind, so the grid never shows a recycled
                            // row's images.
                            ImageAdapter ia = new ImageAdapter(activity, smallBigPicList);
                            gvPic.setAdapter(ia);
                            gvPic.setOnItemClickListener(new AdapterView.OnItemClickListener() {

                                @Override
                                public void onItemClick(AdapterView<?> parent, View view, int position,
                                                        long id) {
                                    // Records which grid was clicked.
                                    // PicPagerAdapter.getScaleFinalBounds reads gridView to find
                                    // the cell to shrink back to.
                                    gridView = gvPic;
                                    new ShowImagesDialog(activity, bigPicList, position)
                                            .show();
                                }
                            });
                            // Touches on blank grid space are answered with false.
                            gvPic.setOnTouchBlankPositionListener(new InterruptBlankGridView.BlankTouchListener() {

                                @Override
                                public boolean onBlankTouch(int event) {
                                    return false;
                                }
                            });
                        }
                    } else {
                        ivPic.setVisibility(View.GONE);
                        gvPic.setVisibility(View.GONE);
                        // Clearing the adapter removes the previous item's thumbnails from a
                        // recycled row.
                        gvPic.setAdapter(null);
                    }

                    //转发是否有图片
                    final List<String> fwSmallBigPicList = new ArrayList<>();
                    // Forward pictures come from getNewsbigImages, but they get the same split
                    // into small thumbnail URLs and full viewer URLs.
                    final ArrayList<String> fwBigPicList = new ArrayList<>();
                    List<NewsImage>fwPicList=sentiNews.getNewsbigImages();

                    if(CommonManager.isListNotEmpty(fwPicList))
                    {
                        for (int i= 0 ;i<fwPicList.size() ;i++)
                        {
                            fwSmallBigPicList.add(fwPicList.get(i).getSmallUrl());
                            fwBigPicList.add(fwPicList.get(i).getUrl());
                        }

                    }


                    //是否有转发
                    if (CommonManager.isNotEmpty(sentiNews.getForwarderContent())) {
                        llytForward.setVisibility(View.VISIBLE);
                        if (CommonManager.isNotEmpty(sentiNews.getForwarderContent())) {
                            if (CommonManager.isEqualNonEmpty("wb", type)) {
                                if (CommonManager.isCachedString(newsId) || sentiNews.getReadIdentifies() == 1) {
                                    forwardContent.setTextColor(activity.getResources().getColor(R.color.color_b2b2b2));
                                } else {
                                    forwardContent.setTextColor(activity.getResources().getColor(R.color.color_666666));
                                }
                            }
                            forwardContent.setText(TextHelper.toSpanned( sentiNews.getForwarderContent()));
                            forwardContent.setVisibility(View.VISIBLE);
                        } else {
                            forwardContent.setVisibility(View.GONE);
                        }

                        // The forward grid mirrors the main grid: thumbnails from the small URLs,
                        // and full URLs handed to ShowImagesDialog at the clicked position.
                        if (fwSmallBigPicList.size() > 0) {
                            fwPic.setVisibility(View.VISIBLE);
                            ImageAdapter ia = new ImageAdapter(activity, fwSmallBigPicList);
                            fwPic.setAdapter(ia);
                            fwPic.setVisibility(View.VISIBLE);
                            fwPic.setOnItemClickListener(new AdapterView.OnItemClickListener() {

                                @Override
                                public void onItemClick(AdapterView<?> parent, View view, int position,
                                                        long id) {
                                    // Like the main grid, the forward grid becomes the grid that
                                    // the close animation measures.
                                    gridView = fwPic;
                                    new ShowImagesDialog(activity, fwBigPicList, position)
                                            .show();
                                }
                            });
                            fwPic.setOnTouchBlankPositionListener(new InterruptBlankGridView.BlankTouchListener() {

                                @Override
                                public boolean onBlankTouch(int event) {
                                    return false;
                                }
                            });
                        } else {
                            fwPic.setVisibility(View.GONE);
                        }

                    } else {
                        // Without forwarded text, the whole forward block, including fwPic, is
                        // hidden.
                        llytForward.setVisibility(View.GONE);
                    }

                    // The info line takes getAppendStrInfo as it is.
                    info.setText(sentiNews.getAppendStrInfo());



                    // Second pass over the default layout. For customFlag1 2 or 5, text already
                    // set is rendered again through the HTML helpers, title first. Only one view
                    // is redone: when the title is visible, content keeps its TextHelper text.
                    // Example: a non-wb item with flag 2, a title and a summary gets setHtmlSrc on
                    // the title only.
                    if(sentiNews.getCustomFlag1() == 2)
                    {
                        if(title.getVisibility() == View.VISIBLE )
                        {
                            Utils.setHtmlSrc(activity,title, sentiNews.getTitle(),false);
                        }else if(content.getVisibility() == View.VISIBLE )
                        {
                            if (CommonManager.isEqualNonEmpty("wb", type)){
                                if(CommonManager.isNotEmpty(sentiNews.getSummary())) {
                                    Utils.setHtmlSrc(activity,content,sentiNews.getSummary(),false);
                                    // Colours are set again after rendering. wb content uses the
                                    // darker pair, 999999 and 333333; non-wb content uses the
                                    // lighter pair, b2b2b2 and 666666.
                                    if (CommonManager.isCachedString(newsId) || sentiNews.getReadIdentifies() == 1) {
                                        content.setTextColor(activity.getResources().getColor(R.color.color_999999));
                                    } else {
                                        content.setTextColor(activity.getResources().getColor(R.color.color_333333));
                                    }
                                }
                            }
                            else {
                                if(CommonManager.isNotEmpty(sentiNews.getSummary())) {
                                    Utils.setHtmlSrc(activity,content,sentiNews.getSummary(),false);
                                    if (CommonManager.isCachedString(newsId) || sentiNews.getReadIdentifies() == 1) {
                                        content.setTextColor(activity.getResources().getColor(R.color.color_b2b2b2));
                                    } else {
                                        content.setTextColor(activity.getResources().getColor(R.color.color_666666));
                                    }
                                }
                            }
                        }
                    }
                    else if(sentiNews.getCustomFlag1() == 5)
                    {
                        //título
                        if(title.getVisibility() == View.VISIBLE )
                        {
                            Utils.setHtmlNeutralSrc(activity,title, sentiNews.getTitle(),false);
                        }
                        //contenido
                        else if(content.getVisibility() == View.VISIBLE )
                        {
                            if (CommonManager.isEqualNonEmpty("wb", type)){
                                if(CommonManager.isNotEmpty(sentiNews.getSummary())) {
                                    Utils.setHtmlNeutralSrc(activity,content,sentiNews.getSummary(),false);
                                    if (CommonManager.isCachedString(newsId) || sentiNews.getReadIdentifies() == 1) {
                                        content.setTextColor(activity.getResources().getColor(R.color.color_999999));
                                    } else {
                                        content.setTextColor(activity.getResources().getColor(R.color.color_333333));
                                    }
                                }
                            }
                            else
                            {
                                if(CommonManager.isNotEmpty(sentiNews.getSummary())) {
                                    Utils.setHtmlNeutralSrc(activity,content,sentiNews.getSummary(),false);
                                    if (CommonManager.isCachedString(newsId) || sentiNews.getReadIdentifies() == 1) {
                                        content.setTextColor(activity.getResources().getColor(R.color.color_b2b2b2));
                                    } else {
                                        content.setTextColor(activity.getResources().getColor(R.color.color_666666));
                                    }
                                }
                            }
                        }

                    }
                    else
                    {
                        // Other flags render again with TextHelper.toSpanned. Unlike the flag 2
                        // and 5 paths, the content colour is applied here even when the summary is
                        // empty.
                        if(title.getVisibility() == View.VISIBLE )
                        {
                            title.setText(TextHelper.toSpanned( sentiNews.getTitle()));
                        }else if(content.getVisibility() == View.VISIBLE )
                        {
                            if (CommonManager.isEqualNonEmpty("wb", type)){
                                if(CommonManager.isNotEmpty(sentiNews.getSummary())) {
                                    content.setText(TextHelper.toSpanned( sentiNews.getSummary()));
                                }
                                if (CommonManager.isCachedString(newsId) || sentiNews.getReadIdentifies() == 1) {
                                    content.setTextColor(activity.getResources().getColor(R.color.color_999999));
                                } else {
                                    content.setTextColor(activity.getResources().getColor(R.color.color_333333));
                                }
                            }
                            else{
                                if(CommonManager.isNotEmpty(sentiNews.getSummary())) {
                                    content.setText(TextHelper.toSpanned( sentiNews.getSummary()));
                                }
                                if (CommonManager.isCachedString(newsId) || sentiNews.getReadIdentifies() == 1) {
                                    content.setTextColor(activity.getResources().getColor(R.color.color_b2b2b2));
                                } else {
                                    content.setTextColor(activity.getResources().getColor(R.color.color_666666));
                                }
                            }
                        }
                    }


                    // The author line shows the origin text; the avatar choice takes both the
                    // origin type and the profile image URL.
                    tvAuthor.setText(TextHelper.toSpanned( sentiNews.getOrigin()));
                    Utils.setDefHeadIcon(activity,iv_avatar,type,sentiNews.getProfileImageUrl());

                    // The verification badge is hidden for every item.
                    iv_verifiedType.setVisibility(View.GONE);

                    // listType sets the maximum author width and which of info, tv_time_similar
                    // and ivOperate show. Widths are given in dp and converted by
                    // CommonManager.dipToPx.
                    if (listType == 1) {

                        tvAuthor.setMaxWidth(CommonManager.dipToPx(1000));
                        // Unlike the simple layout, this shows the publish time unformatted,
                        // joined with the similar count.
                        tv_time_similar.setText("收藏时间 " + sentiNews.getPublishTime() + " | 相似数 " + sentiNews.getSameCount());
                        tv_time_similar.setVisibility(View.VISIBLE);
                        info.setVisibility(View.GONE);
                        ivOperate.setVisibility(View.GONE);

                    } else if (listType == 2) {
                        // listType 2 uses the narrowest author width, 180 dp, while info and the
                        // operate button, which opens showOptionPopup, are visible.
                        tvAuthor.setMaxWidth(CommonManager.dipToPx(180));
                        info.setVisibility(View.VISIBLE);
                        tv_time_similar.setVisibility(View.GONE);
                        ivOperate.setVisibility(View.VISIBLE);
                        Utils.setTypefaceTwo(activity, ivOperate, "\ue67d", R.color.color_999999, 18);
                        ivOperate.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                showOptionPopup(sentiNews);

                            }
                        });

                    } else {
                        // Any other listType: 250 dp author width, info shown, operate button
                        // hidden.
                        tvAuthor.setMaxWidth(CommonManager.dipToPx(250));
                        info.setVisibility(View.VISIBLE);
                        tv_time_similar.setVisibility(View.GONE);
                        ivOperate.setVisibility(View.GONE);

                    }
                }

                // getDimension already returns pixels for the current density, so sizes are set
                // with COMPLEX_UNIT_PX to avoid scaling twice. Views of both layouts are sized
                // whatever simpleMode is, since both layouts exist in every row.
                switch (textSizeLevel) {// 列表文字大小
                    case 0:
                        title1.setTextSize(TypedValue.COMPLEX_UNIT_PX, activity
                                .getResources().getDimension(R.dimen.list_small_title));
                        content1.setTextSize(TypedValue.COMPLEX_UNIT_PX, activity
                                .getResources().getDimension(R.dimen.list_small_content));
                        tv_forwarder_content.setTextSize(TypedValue.COMPLEX_UNIT_PX, activity
                                .getResources().getDimension(R.dimen.list_small_forward_content));

                        title.setTextSize(TypedValue.COMPLEX_UNIT_PX, activity
                                .getResources().getDimension(R.dimen.list_small_title));
                        content.setTextSize(TypedValue.COMPLEX_UNIT_PX, activity
                                .getResources().getDimension(R.dimen.list_small_content));
                        forwardContent.setTextSize(TypedValue.COMPLEX_UNIT_PX, activity
                                .getResources().getDimension(R.dimen.list_small_forward_content));
                        break;
                    // Level 1, the field's starting value, uses the normal dimens.
                    case 1:
                        title1.setTextSize(TypedValue.COMPLEX_UNIT_PX, activity
                                .getResources().getDimension(R.dimen.list_normal_title));
                        content1.setTextSize(TypedValue.COMPLEX_UNIT_PX, activity
                                .getResources().getDimension(R.dimen.list_normal_content));
                        tv_forwarder_content.setTextSize(TypedValue.COMPLEX_UNIT_PX, activity
                                .getResources().getDimension(R.dimen.list_normal_forward_content));

                        title.setTextSize(TypedValue.COMPLEX_UNIT_PX, activity
                                .getResources().getDimension(R.dimen.list_normal_title));
                        content.setTextSize(TypedValue.COMPLEX_UNIT_PX, activity
                                .getResources().getDimension(R.dimen.list_normal_content));
                        forwardContent.setTextSize(TypedValue.COMPLEX_UNIT_PX, activity
                                .getResources().getDimension(R.dimen.list_normal_forward_content));

                        break;
                    case 2:
                        title1.setTextSize(TypedValue.COMPLEX_UNIT_PX, activity
                                .getResources().getDimension(R.dimen.list_big_title));
                        content1.setTextSize(TypedValue.COMPLEX_UNIT_PX, activity
                                .getResources().getDimension(R.dimen.list_big_content));
                        tv_forwarder_content.setTextSize(TypedValue.COMPLEX_UNIT_PX, activity
                                .getResources().getDimension(R.dimen.list_big_forward_content));

                        title.setTextSize(TypedValue.COMPLEX_UNIT_PX, activity
                                .getResources().getDimension(R.dimen.list_big_title));
                        content.setTextSize(TypedValue.COMPLEX_UNIT_PX, activity
                                .getResources().getDimension(R.dimen.list_big_content));
                        forwardContent.setTextSize(TypedValue.COMPLEX_UNIT_PX, activity
                                .getResources().getDimension(R.dimen.list_big_forward_content));
                        break;
                    case 3:
                        title1.setTextSize(TypedValue.COMPLEX_UNIT_PX, activity
                                .getResources().getDimension(R.dimen.list_super_big_title));
                        content1.setTextSize(TypedValue.COMPLEX_UNIT_PX, activity
                                .getResources().getDimension(R.dimen.list_super_big_content));
                        tv_forwarder_content.setTextSize(TypedValue.COMPLEX_UNIT_PX, activity
                                .getResources().getDimension(R.dimen.list_super_big_forward_content));

                        title.setTextSize(TypedValue.COMPLEX_UNIT_PX, activity
                                .getResources().getDimension(R.dimen.list_super_big_title));
                        content.setTextSize(TypedValue.COMPLEX_UNIT_PX, activity
                                .getResources().getDimension(R.dimen.list_super_big_content));
                        forwardContent.setTextSize(TypedValue.COMPLEX_UNIT_PX, activity
                                .getResources().getDimension(R.dimen.list_super_big_forward_content));
                        break;
                }
            }



        }

    }



    /**
     * Builds the action list, shows it through XPopup, and dispatches the chosen action code. The
     * first number given to each NewsOptItem must match a case label in the listener below; an
     * unmatched code does nothing.
     */
    public final void showOptionPopup(final SentiNews news) {

        ArrayList<NewsOptItem> list = new ArrayList<>();

        list.add(new NewsOptItem(10, "\ue704", "查看原文", "", false));
        list.add(new NewsOptItem(12, "\ue701", "拷贝地址", "", false));
        list.add(new NewsOptItem(13, "\ue707", "一键复制", "", false));
        list.add(new NewsOptItem(11, "\ue6fe", "分享", "", false));
        list.add(new NewsOptItem(4, "\ue675", "加入收藏", "", false));
        list.add(new NewsOptItem(5, "\ue6fd", "加入素材库", "", false));
        list.add(new NewsOptItem(15, "\ue709", "加入工作台", "", false));

        // The reply entry is added only when Utils.checkEmptyInt of the item's reply flag is 1 and
        // Utils.isHasReply() is true.
        if (Utils.checkEmptyInt(news.getIsAllowReply()) == 1 && Utils.isHasReply()) {// 判断能否回复
            list.add(new NewsOptItem(7, "\ue700", "回复", "", false));
        }


        // The dialog receives the item's customFlag1 along with the option list.
        final  MonitorNewsOptPopupDialog dialog = (MonitorNewsOptPopupDialog) new XPopup.Builder(activity)
                .asCustom(new MonitorNewsOptPopupDialog(activity, false, list,news.getCustomFlag1()));
        // The listener returns null on every path, including the early exit when no account is
        // bound.
        dialog.setConfirmListener(action -> {
                        switch (action) {

                            case 10: //查看原文
                                // View-original opens the wap link, passed through
                                // Utils.checkEmpty, in SimpleWebActivity.
                                SimpleWebActivity.Companion.start(activity,"原文", Utils.checkEmpty(news.getWapLink()),true);

                                break;

                            case 12:// 复制链接
                                // The link action copies getWapLink and the copy action copies
                                // getCopyContent; each is confirmed by a toast.
                                CommonManager.copyToClipboard( news.getWapLink());
                                ToastUtils.showText("链接已复制到剪贴板");

                                break;
                            case 13:// 一键复制
                                CommonManager.copyToClipboard(news.getCopyContent());
                                ToastUtils.showText("内容已复制到剪贴板");
                                break;

                            case 11:
                                // Share, favourite and material are not handled here. Each is
                                // posted as an EventMsg carrying a fixed tag, the item and
                                // eventSource, for a subscriber to act on.
                                EventBus.getDefault().post(new EventMsg("warn_detail_oper_share", news,eventSource));
                                break;

                            case 4:


                                EventBus.getDefault().post(new EventMsg("warn_detail_oper_add_favorite", news,eventSource));


                                break;
                            case 5:

                                EventBus.getDefault().post(new EventMsg("warn_detail_oper_add_material", news,eventSource));


                                break;
                            case 15:

                                // Opens AddWorkbenchesActivity through
                                // CommonManager.startActivityWithParams with the context, the
                                // activity class and a bundle. Title and summary are converted
                                // from HTML to text first, and the website name comes from
                                // getCaptureWebsiteName.
                                Map<String, Object> paramMap1 = new HashMap<>();
                                paramMap1.put("context", activity);
                                Bundle bundleParam1 = new Bundle();
                                paramMap1.put("activityClass", AddWorkbenchesActivity.class);

                                bundleParam1.putString("title", CommonManager.htmlToText(news.getTitle()));
                                bundleParam1.putString("content", CommonManager.htmlToText(news.getSummary()));
                                bundleParam1.putString("captureWebsiteName", news.getCaptureWebsiteName());
                                bundleParam1.putString("publishTime", news.getPublishTime());
                                bundleParam1.putString("wapLink", news.getWapLink());
                                bundleParam1.putString("videoUrl", news.getVideoUrl());
                                paramMap1.put("intentBundle", bundleParam1);
                                CommonManager.startActivityWithParams(paramMap1);
                                break;
                                //回复
                            case 7:


                                // With no bound account, the reply stops with a toast before any
                                // request is made.
                                if (YqtApplication.getInstance.getUmeiUser() == null) {
                                    ToastUtils.showText("未绑定铀媒账号");
                                    return null;
                                }

                                // Request detail: needPersonalSolr and keywordId from this
                                // adapter, plus the URL-encoded highlight text. It is sent as
                                // JSON.
                                UMediaDetail umdetail1 = new UMediaDetail();
                                umdetail1.setIsNeedPersonalSolr(String.valueOf(needPersonalSolr));
                                umdetail1.setKeywordId(keywordId);

                                if (news != null) {
                                    umdetail1.setReferenceKeyword(URLEncoder.encode(news.getHighLight()));
                                }

                                // Requests the reply page for the account and the item's index id.
                                // On success the returned URL, when present, opens in
                                // WebViewActivity; results and errors go to the ResponseSubscriber
                                // base handling.
                                ApiClient2.getInstance().create(WorkbenchApi.class)
                                        .getUMeiReplyDetail(YqtApplication.getInstance.getUmeiUser().getUmeiAccount(), String.valueOf(news.getIndexId()), Utils.beanToJson(umdetail1), "1", ApiConfig.INSTANCE.params())
                                        .compose(RxSchedulers.ioToMain()).subscribe(new ResponseSubscriber<CommonResponse>((FragmentActivity) activity) {
                                    @Override
                                    public void onSuccess(CommonResponse result) {
                                        // Success without umData or with an empty URL shows
                                        // nothing.
                                        if (result.getUmData() != null && !TextUtils.isEmpty(result.getUmData().getUrl())) {
                                            WebViewActivity.Companion.startWebView(activity, "", result.getUmData().getUrl(), false);
                                        }

                                    }

                                    @Override
                                    public void onResult(CommonResponse response) {
                                        super.onResult(response);
                                    }

                                    @Override
                                    public void onError(Throwable e) {
                                        super.onError(e);
                                    }
                                });
                        }
                        return null;
                });
        dialog.show();

    }

    /**
     * Bottom-sheet form of the action menu. Entries are matched by display name, so each case
     * string in the switch must equal a label added to items.
     */
    public final void showBottomMenu(final SentiNews news) {
        items.clear();
        // The reply entry, when allowed, comes first in the list.
        if (news.getIsAllowReply() == 1 && Utils.isHasReply()) {// 判断能否回复
          items.add(new RvItem("回复"));
        }
        items.add(new RvItem("加入收藏夹"));
        items.add(new RvItem("加入素材库"));
        items.add(new RvItem("查看原文"));
        items.add(new RvItem("分享"));

        // multiple(false) makes it a single-choice list, and the listener dispatches on the chosen
        // entry's name.
        new BottomNormalDialog.Builder(activity).
                setDataList(items).
                multiple(false).
                setOnItemSelectListener(new BottomNormalDialog.OnItemSelectListener() {
                    @Override
                    public void onItemSelected(@NotNull RvItem rvItem, int i) {
                        // Matching is by the exact label text, so a label changed in only one of
                        // the two places falls through the switch and does nothing.
                        String menuName = rvItem.getName();

                        switch (menuName) {
                            case "查看原文":
                                SimpleWebActivity.Companion.start(activity,"原文", Utils.checkEmpty(news.getWapLink()),true);
                                break;
                            case "分享":

                                EventBus.getDefault().post(new EventMsg("warn_detail_oper_share", news,eventSource));

                                break;
                            case "加入收藏夹":
                                EventBus.getDefault().post(new EventMsg("warn_detail_oper_add_favorite", news,eventSource));

                                break;
                            case "加入素材库":

                                EventBus.getDefault().post(new EventMsg("warn_detail_oper_add_material", news,eventSource));

                                break;
                            case "加入工作台":

                                // Same launch as the workbench action in showOptionPopup, except
                                // the website name is taken from the origin text.
                                Map<String, Object> paramMap = new HashMap<>();
                                paramMap.put("context", activity);
                                Bundle bundleParam = new Bundle();
                                paramMap.put("activityClass", AddWorkbenchesActivity.class);

                                bundleParam.putString("title", CommonManager.htmlToText(news.getTitle()));
                                bundleParam.putString("content", CommonManager.htmlToText(news.getSummary()));

                                // An origin of "abc:def" yields "abc"; an origin without a colon
                                // is used whole; a missing origin counts as empty.
                                bundleParam.putString("captureWebsiteName", Utils.checkEmpty(news.getOrigin()).split(":")[0]);

                                bundleParam.putString("publishTime", news.getPublishTime());
                                bundleParam.putString("wapLink", news.getWapLink());
                                bundleParam.putString("videoUrl", news.getVideoUrl());
                                paramMap.put("intentBundle", bundleParam);
                                CommonManager.startActivityWithParams(paramMap);
                                break;
                            case "回复":

                                // Same account check as in showOptionPopup: the request is skipped
                                // with a toast.
                                if (YqtApplication.getInstance.getUmeiUser() == null) {
                                    ToastUtils.showText("未绑定铀媒账号");
                                    return;
                                }

                                UMediaDetail umdetail = new UMediaDetail();
                                umdetail.setIsNeedPersonalSolr(String.valueOf(needPersonalSolr));
                                umdetail.setKeywordId(keywordId);

                                if (news != null) {
                                    umdetail.setReferenceKeyword(URLEncoder.encode(news.getHighLight()));
                                }

                                // Same request and success handling as the reply action of
                                // showOptionPopup.
                                ApiClient2.getInstance().create(WorkbenchApi.class)
                                        .getUMeiReplyDetail(YqtApplication.getInstance.getUmeiUser().getUmeiAccount(), String.valueOf(news.getIndexId()), Utils.beanToJson(umdetail), "1", ApiConfig.INSTANCE.params())
                                        .compose(RxSchedulers.ioToMain()).subscribe(new ResponseSubscriber<CommonResponse>((FragmentActivity) activity) {
                                    @Override
                                    public void onSuccess(CommonResponse result) {
                                        if (result.getUmData() != null && !TextUtils.isEmpty(result.getUmData().getUrl())) {
                                            WebViewActivity.Companion.startWebView(activity, "", result.getUmData().getUrl(), false);
                                        }

                                    }

                                    @Override
                                    public void onResult(CommonResponse response) {
                                        super.onResult(response);
                                    }

                                    @Override
                                    public void onError(Throwable e) {
                                        super.onError(e);
                                    }
                                });
                                break;

                        }
                    }
                }).create().show();
    }



    /*===============预览=================*/

    public ImageAdapter imageAdapter;
    /**
     * Grid that was last clicked in bindData. getScaleFinalBounds takes the child at the page
     * index from it.
     */
    public GridView gridView;
    /**
     * Dismissed and cleared by dismissProgress.
     */
    public ProgressDialog progressDialog;


    /**
     * A second call does nothing, because the reference is cleared after dismissing.
     */
    public final void dismissProgress() {
        if (progressDialog != null) {
            progressDialog.dismiss();
            progressDialog = null;
        }
    }


    /**
     * The open or close animation in progress, or null. Both starting paths cancel it first, and
     * its listeners clear it on end or cancel.
     */
    public Animator runningAnimator;
    /**
     * Thumbnail bounds in the container's coordinates. Written by showPicViewer and
     * getScaleFinalBounds, and read as the close animation's target position.
     */
    public Rect startRect;
    /**
     * Scale targets for closing. They hold the ratios from opening until getScaleFinalBounds
     * recomputes them from a grid cell.
     */
    public float startScaleX;
    public float startScaleY;
    /**
     * Thumbnail size divided by container size, per axis. Scaling the pager by these makes it
     * cover the thumbnail.
     */
    public float scaleXRatio;
    public float scaleYRatio;
    /**
     * Duration in milliseconds of both the open and the close animation.
     */
    public int animDuration = 200;
    /**
     * Looked up on every showPicViewer call. It stays visible until a close animation ends or is
     * cancelled.
     */
    public HackyViewPager picViewPager;

    /**
     * 图片的预览
     * @param thumbView  显示前一个图片的view
     * @param startIndex 预览图片的下标
     */

    public final void showPicViewer(final View thumbView, int startIndex, final List<String> picList) {
        // Cancelling first keeps two animator sets from driving the same pager properties. The old
        // set's cancel listener resets runningAnimator.
        if (runningAnimator != null) {
            runningAnimator.cancel();
        }
        // The activity's layout must contain an expanded_image HackyViewPager and a container
        // view; both are looked up on every call.
        picViewPager = (HackyViewPager) activity.findViewById(R.id.expanded_image);
        // Pages come from picList, and the pager opens at startIndex.
        PicPagerAdapter picPagerAdapter = new PicPagerAdapter(activity, picList, thumbView);
        picViewPager.setAdapter(picPagerAdapter);
        picViewPager.setCurrentItem(startIndex);
        // 计算位置和大小
        startRect = new Rect(); // 开始的边界
        Rect finalBounds = new Rect(); // 结束的边界
        Point globalOffset = new Point();
        // startRect first receives the thumbnail's visible bounds in screen coordinates.
        thumbView.getGlobalVisibleRect(startRect);
        // The offset receives the container's global top-left. Subtracting it from both rects
        // makes start and end positions relative to the container. Example: a container at (0,
        // 100) sized 1000x2000 and a thumbnail at (50, 400)-(250, 500) give startRect (50,
        // 300)-(250, 400) and finalBounds (0, 0)-(1000, 2000).
        activity.findViewById(R.id.container).getGlobalVisibleRect(finalBounds,
                globalOffset);
        startRect.offset(-globalOffset.x, -globalOffset.y);
        finalBounds.offset(-globalOffset.x, -globalOffset.y);
        // 等比例缩放图片——水平和垂直方向
        scaleXRatio = (float) startRect.width() / finalBounds.width();
        float offsetX = (scaleXRatio * finalBounds.width() - startRect.width()) / 2;
        startRect.left -= offsetX;
        startRect.right += offsetX;
        // With the example numbers, scaleXRatio is 200 / 1000 = 0.2, and this line gives 100 /
        // 2000 = 0.05.
        scaleYRatio = (float) startRect.height() / finalBounds.height();
        picViewPager.setVisibility(View.VISIBLE);// 显示图片容器
        // Black background while viewing; the close animation switches it to transparent.
        picViewPager.setBackgroundColor(activity.getResources().getColor(R.color.black));
        // 放大缩小的中心位置
        AnimatorSet set = new AnimatorSet();
        // A 1 ms set moves the pivot to the pager's top-left and resets alpha to 1. Scaling then
        // shrinks toward x and y rather than the centre, which lets the x and y animation line the
        // corner up with the thumbnail.
        set.setDuration(1);// 先设置一个很短时间的动画
        set.play(ObjectAnimator.ofFloat(picViewPager, "pivotX", 0))
                .with(ObjectAnimator.ofFloat(picViewPager, "pivotY", 0))
                .with(ObjectAnimator.ofFloat(picViewPager, "alpha", 1));
        set.start();
        AnimatorSet set1 = new AnimatorSet();
        // 变化到最终显示位置的动画
        ObjectAnimator ox = ObjectAnimator.ofFloat(picViewPager, "x", startRect.left,
                finalBounds.left);
        ObjectAnimator oy = ObjectAnimator.ofFloat(picViewPager, "y", startRect.top,
                finalBounds.top);
        ObjectAnimator oscalex = ObjectAnimator
                .ofFloat(picViewPager, "scaleX", scaleXRatio, 1);
        ObjectAnimator oscaley = ObjectAnimator
                .ofFloat(picViewPager, "scaleY", scaleYRatio, 1);
        // In the example, the pager moves from (50, 300) to (0, 0) while scaleX goes from 0.2 and
        // scaleY from 0.05 up to 1. It grows out of the thumbnail until it fills the container.
        set1.play(ox).with(oy).with(oscalex).with(oscaley);
        set1.setDuration(animDuration);
        set1.setInterpolator(new DecelerateInterpolator());
        // Either outcome clears runningAnimator, so a later call sees no animation in progress.
        set1.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                runningAnimator = null;
            }

            @Override
            public void onAnimationCancel(Animator animation) {
                runningAnimator = null;
            }
        });
        set1.start();
        // Stored after start so that a new showPicViewer call or a tap on a page can cancel it.
        runningAnimator = set1;

        // Kept as the close animation's scale targets; getScaleFinalBounds overwrites them when it
        // can measure a grid cell.
        startScaleX = scaleXRatio;
        startScaleY = scaleYRatio;

    }

    /**
     * Pages the full-size images, one PhotoView per URL. A tap on a page runs the close animation
     * back toward the grid cell with the same index.
     */
    public class PicPagerAdapter extends PagerAdapter {
        private Context mContext;
        private List<String> list;
        private View view;


        public PicPagerAdapter(Context context, List<String> list, View view) {
            this.list = list;
            this.mContext = context;
            this.view = view;
        }

        @Override
        public int getCount() {
            // One page per URL in the list given to the constructor.
            return list.size();
        }


        /**
         * Measures the cell at index in gridView and rewrites startRect, the ratios and
         * startScaleX/Y for closing. Returns false when the cell can't be measured: getChildAt
         * gives null for an index outside the laid-out children, the call below then throws, and
         * the caller falls back to a fade.
         */
        private boolean getScaleFinalBounds(View view, int index) {

            View vi = gridView.getChildAt(index);
            // 开始的边界
            startRect = new Rect();
            Rect finalBounds = new Rect(); // 结束的边界
            Point globalOffset = new Point();
            try {
                vi.getGlobalVisibleRect(startRect);


            } catch (Exception ex) {
                return false;//如果出现异常，只显示淡入淡出动画
            }
            // Same container-relative arithmetic as in showPicViewer, so both paths produce
            // targets in the same coordinates.
            activity.findViewById(R.id.container).getGlobalVisibleRect(finalBounds,
                    globalOffset);
            startRect.offset(-globalOffset.x, -globalOffset.y);
            finalBounds.offset(-globalOffset.x, -globalOffset.y);

            // 等比例缩放图片——水平和垂直方向
            scaleXRatio = (float) startRect.width() / finalBounds.width();
            float offsetX = (scaleXRatio * finalBounds.width() - startRect.width()) / 2;
            startRect.left -= offsetX;
            startRect.right += offsetX;
            scaleYRatio = (float) startRect.height() / finalBounds.height();

            // These overwrite the values from opening, so the close scales to the measured cell
            // rather than the original thumbnail.
            startScaleX = scaleXRatio;
            startScaleY = scaleYRatio;


            return true;
        }


        @Override
        public View instantiateItem(ViewGroup container, final int position) {
            // A fresh PhotoView per page provides pinch zoom; destroyItem removes it again.
            final PhotoView photoView = new PhotoView(container.getContext());
            String url = list.get(position);
            DisplayImageOptions options = new DisplayImageOptions.Builder()
                    .cacheInMemory(true)
                    .cacheOnDisk(true)
                    .considerExifParams(true) // 是否考虑JPEG图像EXIF参数（旋转，翻转）
                    .showImageOnLoading(R.drawable.default_content_img)
                    .showImageForEmptyUri(R.drawable.default_content_img)
                    .showImageOnFail(R.drawable.default_content_img)
                    .bitmapConfig(Bitmap.Config.RGB_565)
                    .build();
            // Uses the same caching and placeholder options as the row thumbnails.
            ImageLoader.getInstance().displayImage(url, photoView, options);

            // Full width and wrap-content height inside the pager.
            container.addView(photoView, ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT);

            photoView.setOnPhotoTapListener(new PhotoViewAttacher.OnPhotoTapListener() {

                @Override
                public void onPhotoTap(View view, float x, float y) {
                    // A tap during the open animation cancels it before the close starts, so the
                    // two never run together.
                    if (runningAnimator != null) {
                        runningAnimator.cancel();
                    }


                    // Zoom is reset to 1 so the shrink starts from the unzoomed image. CENTER_CROP
                    // then makes the picture fill the shrinking frame.
                    photoView.setScale(1f);
                    boolean scale = getScaleFinalBounds(PicPagerAdapter.this.view, position);
                    photoView.setScaleType(ImageView.ScaleType.CENTER_CROP);

                    // A transparent background lets the list show around the pager while it
                    // shrinks.
                    picViewPager
                            .setBackgroundColor(activity.getResources().getColor(R.color.transparent));
                    AnimatorSet set = new AnimatorSet();
                    // Single-value ofFloat animates from the current value to the target, so the
                    // pager moves and scales from wherever it is to the cell's position and
                    // ratios. Without a measured cell, only the page fades to alpha 0.1 before the
                    // pager is hidden.
                    if (scale) {
                        ObjectAnimator ox = ObjectAnimator.ofFloat(picViewPager, "x", startRect.left);
                        ObjectAnimator oscalex = ObjectAnimator.ofFloat(picViewPager, "scaleX", startScaleX);
                        ObjectAnimator oy = ObjectAnimator.ofFloat(picViewPager, "y", startRect.top);
                        ObjectAnimator oscaley = ObjectAnimator.ofFloat(picViewPager, "scaleY", startScaleY);
                        set.play(ox)
                                .with(oy)
                                .with(oscalex)
                                .with(oscaley);

                    } else {
                        set.play(ObjectAnimator.ofFloat(photoView, "alpha", 0.1f));
                    }
                    set.setDuration(animDuration);
                    set.setInterpolator(new DecelerateInterpolator());
                    // Whether the close ends or is cancelled, the pager is hidden and
                    // runningAnimator is cleared.
                    set.addListener(new AnimatorListenerAdapter() {
                        @Override
                        public void onAnimationEnd(Animator animation) {
                            picViewPager.clearAnimation();
                            picViewPager.setVisibility(View.GONE); // 隐藏图片容器
                            runningAnimator = null;
                        }

                        @Override
                        public void onAnimationCancel(Animator animation) {
                            picViewPager.clearAnimation();
                            picViewPager.setVisibility(View.GONE);
                            runningAnimator = null;
                        }
                    });
                    set.start();
                    runningAnimator = set;

                }
            });


            return photoView;
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            // Removes the PhotoView that instantiateItem added and returned.
            container.removeView((View) object);
        }

        @Override
        public boolean isViewFromObject(View view, Object object) {
            // Each page is its own key, since instantiateItem returns the view itself.
            return view == object;
        }
    }
}
