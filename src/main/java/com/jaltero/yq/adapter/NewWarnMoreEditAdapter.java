/*
 * Renders a list of SentiNews items as rows, choosing for each item between a comment layout and a
 * normal article layout, and offers a per-row options menu. getView reuses rows through the Holder
 * kept in each row's tag, and Holder.bindView sets visibility, text, colours, images and text size
 * from the item and the adapter's mode fields (multiSelect, noPicMode, displayType, textSizeMode).
 * Tapping a thumbnail either opens ShowImagesDialog or calls openExpandedImage, which animates a
 * full-screen pager out from the thumbnail. A tap inside the pager runs the reverse animation, so
 * gridView, viewPager, thumbRect, the scale fields and currentAnimator are state shared by these
 * paths. Menu choices post EventBus messages, start activities, or call deleteNews and
 * tagSentiment, which send requests behind progressDialog and change the list on success.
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
import android.graphics.Bitmap;
import android.graphics.Point;
import android.graphics.Rect;
import android.os.Bundle;
import android.text.TextPaint;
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
import app.config.AppConstants;
import app.database.TextHelper;
import app.dialog2.NormalDialog;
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
import com.jaltero.utils.ToastUtils;
import com.jaltero.utils.Utils;
import com.jaltero.widget.HackyViewPager;
import com.jaltero.widget.InterruptBlankGridView;
import com.jaltero.yq.activity.AddWorkbenchesActivity;
import com.jaltero.yq.activity.NewSourceTraceActivity;
import com.jaltero.yq.activity.WebViewActivity;

import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import uk.co.senab.photoview.PhotoView;
import uk.co.senab.photoview.PhotoViewAttacher;

import com.google.gson.Gson;

import com.lxj.xpopup.XPopup;

import subscriber.ResultSubscriber;

public class NewWarnMoreEditAdapter extends BaseListAdapter<SentiNews> {
    /**
     * When true, bindView shows the check icon on every row, drawn selected or unselected from the
     * item's isSelected flag. A change appears only when rows are bound again.
     */
    public boolean multiSelect = false;

    /**
     * Used as the context for inflation, resources, dialogs and activity launches, and searched
     * for the expanded_image and container views. The image animation therefore needs an activity
     * that holds both ids.
     */
    public Activity activity;

    /**
     * Sent with delete and tag requests, put into the similar-articles bundle and the reply
     * detail, and carried by the events this adapter posts.
     */
    public String keywordId;
    /**
     * Passed in each EventMsg posted for the view-original, share, favorite and material actions.
     */
    public String sourceTag;

    /**
     * Parsed from CommonManager.getTextSizeProcess() when the adapter is built, so a non-numeric
     * value throws NumberFormatException at construction. bindView maps 0 to 3 onto dimension
     * sets; any other value keeps the sizes set earlier in the bind.
     */
    public int textSizeMode = Integer.parseInt(CommonManager.getTextSizeProcess());
    public int defaultType = 1;
    /**
     * When true, bindView hides picture views and, for non-"wb" articles, limits the summary to
     * three lines with an ellipsis.
     */
    public boolean noPicMode = false;

    /**
     * Stored and returned by its accessors only; no binding step here reads it.
     */
    public boolean hasMore = false;

    /**
     * Drives the row footer: 1 shows tv_time_similar and hides the operate button, 2 adds the
     * operate button that opens the options menu, and any other value shows info instead. A value
     * of 4 drops the similar-articles and delete options. When it is 1, the read-state colour
     * changes are skipped.
     */
    public Integer displayType = 0;
    /**
     * Only the five-argument constructor sets it. It is bundled for the similar-articles screen,
     * read by the reply path and serialized by tagSentiment.
     */
    public SentiCondition condition;
    /**
     * Holds the dialog shown while deleteNews or tagSentiment waits for its response. Each call
     * replaces the reference, and dismissProgress closes and clears it.
     */
    public ProgressDialog progressDialog;
    public ImageAdapter picGridAdapter;

    /**
     * Copied into the reply request's UMediaDetail; "0" unless setPersonalSolr changes it.
     */
    public String personalSolr = "0";

    public String getPersonalSolr() {
        return personalSolr;
    }

    public void setPersonalSolr(String personalSolr) {
        this.personalSolr = personalSolr;
    }

    public boolean isMultiSelect() {
        return multiSelect;
    }

    public void setMultiSelect(boolean multiSelect) {
        this.multiSelect = multiSelect;
    }

    /**
     * Leaves keywordId, sourceTag and condition null; only paths that do not need them should be
     * used with this constructor.
     */
    public NewWarnMoreEditAdapter(Activity activity, int displayType) {
        this.displayType = displayType;
        this.activity = activity;
    }


    /**
     * The only constructor that sets every field the option actions read: keywordId, condition and
     * sourceTag.
     */
    public NewWarnMoreEditAdapter(Activity activity, int displayType, String keywordId, SentiCondition sentiCondition, String sourceTag) {
        this.sourceTag = sourceTag;
        this.displayType = displayType;
        this.activity = activity;
        this.keywordId = keywordId;
        this.condition = sentiCondition;
    }

    /**
     * Leaves displayType at 0, so rows use the info-footer layout and show the read-state colours.
     */
    public NewWarnMoreEditAdapter(Activity activity) {
        this.activity = activity;
    }

    /**
     * Called from both onCompleted and onError of the request subscribers. The null check and
     * reset make a second call in the same request a no-op.
     */
    public final void dismissProgress() {
        if (progressDialog != null) {
            progressDialog.dismiss();
            progressDialog = null;
        }
    }

    public boolean isHasMore() {
        return hasMore;
    }

    public void setHasMore(boolean hasMore) {
        this.hasMore = hasMore;
    }


    /**
     * Takes effect the next time rows are bound, through the switch at the end of bindView.
     */
    public void setTextSizeMode(int textSizeMode) {
        this.textSizeMode = textSizeMode;
    }

    public void setNoPicMode(boolean noPicMode) {
        this.noPicMode = noPicMode;
    }

    public boolean isNoPicMode() {
        return noPicMode;
    }

    /**
     * 动画
     */

    public GridView gridView;
    /**
     * Pager showing expanded images, looked up again on each openExpandedImage call. Its x, y,
     * scale, alpha and pivot are the properties both animations drive. gridView, declared just
     * above, records which grid was tapped so the close animation can find the thumbnail again.
     */
    public HackyViewPager viewPager;

    /**
     * Thumbnail bounds in the container's coordinate space. They are the start point of the open
     * animation and the target of the close animation, and getScaleFinalBounds rewrites them.
     */
    public Rect thumbRect;

    /**
     * Width and height ratio of the thumbnail to the container. The pager scales from these values
     * up to 1 when opening.
     */
    public float scaleX;
    public float scaleY;

    /**
     * Copies of the ratios that the close animation uses as target scales; openExpandedImage and
     * getScaleFinalBounds both refresh them.
     */
    public float savedScaleX;
    public float savedScaleY;

    /**
     * The open or close animation still running, if any. Each new animation cancels it first, and
     * listeners reset it to null on end or cancel.
     */
    public Animator currentAnimator;
    /**
     * Duration in milliseconds shared by the open and close animations.
     */
    public int animDuration = 200;


    /**
     * Reuses the Holder stored in the tag of a recycled row and inflates a new row only when there
     * is none. Because rows are recycled, bindView must set every view state for the item, or a
     * row keeps what an earlier item left there.
     */
    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        Holder holder;
        if (convertView != null) {
            holder = (Holder) convertView.getTag();
        } else {
            // Inflating with a null root means the layout root gets no layout parameters from a
            // parent at this point; the list view assigns them when it adds the row.
            convertView = LayoutInflater.from(activity).inflate(R.layout.list_new_warn_edit, null);
            holder = new Holder(convertView);
            convertView.setTag(holder);
        }
        holder.bindView(position);
        return convertView;
    }

    /**
     * Shows originalUrls in the full-screen pager at position and animates it from the tapped
     * thumbnail out to the container's bounds. Example: a 200x150 thumbnail at (100,300) in a
     * 1000x2000 container gives scaleX 0.2 and scaleY 0.075, so the pager starts at (100,300) with
     * that scale and grows to (0,0) at scale 1. Because scaleX equals thumbnail width over
     * container width, deltaWidth works out to zero apart from float rounding, and thumbRect keeps
     * its horizontal edges.
     */
    public final void openExpandedImage(View view, int position, List<String> originalUrls) {
        // If there's an animation in progress, cancel it
        // immediately and proceed with this one.
        if (currentAnimator != null) {
            currentAnimator.cancel();
        }

        // R.id.expanded_image must be a HackyViewPager in the current activity layout; a missing
        // view makes the next line throw.
        viewPager = activity.findViewById(R.id.expanded_image);

        // The tapped view is handed to the pager adapter, which passes it on when measuring bounds
        // for the close animation.
        viewPager.setAdapter(new PicPagerAdapter(activity, originalUrls, view));
        viewPager.setCurrentItem(position);


        // Calculate the starting and ending bounds for the zoomed-in image.
        // The start bounds are the global visible rectangle of the thumbnail,
        // and the final bounds are the global visible rectangle of the container
        // view. Also set the container view's offset as the origin for the
        // bounds, since that's the origin for the positioning animation
        // properties (X, Y).
        thumbRect = new Rect();
        final Rect finalBounds = new Rect();
        final Point globalOffset = new Point();
        // Both rectangles come from global screen coordinates and are then shifted by the
        // container's origin, so a thumbnail at screen (100,500) inside a container at (0,200)
        // becomes (100,300).
        view.getGlobalVisibleRect(thumbRect);
        activity.findViewById(R.id.container).getGlobalVisibleRect(finalBounds, globalOffset);
        thumbRect.offset(-globalOffset.x, -globalOffset.y);
        finalBounds.offset(-globalOffset.x, -globalOffset.y);
        // Calculate the starting scale, keeping in mind that we scale from the
        // top-left corner of the view:
        scaleX = (float) thumbRect.width() / finalBounds.width();
        float deltaWidth = (scaleX * finalBounds.width() - thumbRect.width()) / 2;
        thumbRect.left -= deltaWidth;
        thumbRect.right += deltaWidth;


        scaleY = (float) thumbRect.height() / finalBounds.height();
        float scaleI = (float) finalBounds.height() / thumbRect.height();

        // The pager is made visible with a black background before animating, so the list behind
        // it is hidden once the pager fills the container.
        viewPager.setVisibility(View.VISIBLE);
        viewPager.setBackgroundColor(activity.getResources().getColor(R.color.black));

        // Scale from the top-left corner and show the pager fully opaque.
        AnimatorSet firstSet = new AnimatorSet();
        // A 1 ms set moves the pivot to the top-left corner and resets alpha to 1 at once. With
        // the pivot at (0,0), scaling keeps the animated x and y on the pager's top-left corner,
        // which is where thumbRect.left and top apply.
        firstSet.setDuration(1);
        firstSet.play(ObjectAnimator.ofFloat(viewPager, "pivotX", 0f))
                .with(ObjectAnimator.ofFloat(viewPager, "pivotY", 0f))
                .with(ObjectAnimator.ofFloat(viewPager, "alpha", 1f));
        firstSet.start();
        // Construct and run the parallel animation of the four translation and
        // scale properties (X, Y, SCALE_X, and SCALE_Y).
        AnimatorSet set = new AnimatorSet();
        // All four properties run together for animDuration ms with deceleration, from the
        // thumbnail position and ratios to the container position and scale 1.
        set.play(ObjectAnimator.ofFloat(viewPager, "x",
                thumbRect.left, finalBounds.left))
                .with(ObjectAnimator.ofFloat(viewPager, "y",
                        thumbRect.top, finalBounds.top))
                .with(ObjectAnimator.ofFloat(viewPager, "scaleX",
                        scaleX, 1f))
                .with(ObjectAnimator.ofFloat(viewPager, "scaleY",
                        scaleY, 1f));
        set.setDuration(animDuration);
        set.setInterpolator(new DecelerateInterpolator());
        // Clearing currentAnimator on both end and cancel keeps it pointing only at a set that is
        // still running.
        set.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                currentAnimator = null;
            }

            @Override
            public void onAnimationCancel(Animator animation) {
                currentAnimator = null;
            }
        });
        set.start();
        currentAnimator = set;

        // The close animation returns to these scales. A tap in the pager first recomputes them
        // through getScaleFinalBounds.
        savedScaleX = scaleX;
        savedScaleY = scaleY;

    }


    /**
     * Holds the views of one row and the logic that fills them. As an inner class it reads the
     * adapter's mode fields and list directly, and its option actions change that list and call
     * notifyDataSetChanged.
     */
    public final class Holder {

        @BindView(R.id.iv_check)
        public ImageView iv_check;

        @BindView(R.id.layout_default)
        public LinearLayout layout_default;

        @BindView(com.xd.publicopinion.yqt.R.id.tv_title)
        public TextView title;

        @BindView(R.id.content)
        public TextView content;

        @BindView(R.id.ivPic)
        public ImageView ivPic;

        @BindView(R.id.gv_pic)
        public InterruptBlankGridView gvPic;


        @BindView(R.id.llyt_forward)
        public LinearLayout llytForward;

        @BindView(R.id.forward_content)
        public TextView forwardContent;

        @BindView(R.id.forward_pic)
        public InterruptBlankGridView fwPic;

        @BindView(butterknife.R.id.info)
        public TextView info;

        @BindView(R.id.iv_emotion)
        public ImageView iv_emotion;

        @BindView(R.id.tv_author)
        public TextView tvAuthor;

        @BindView(R.id.iv_avatar)
        public ImageView iv_avatar;

        @BindView(R.id.iv_operate)
        public TextView ivOperate;

        @BindView(R.id.tv_keyword)
        public TextView tv_keyword;

        @BindView(R.id.iv_verifiedType)
        public ImageView iv_verifiedType;

        @BindView(R.id.tv_time_similar)
        public TextView tv_time_similar;

        @BindView(com.xd.publicopinion.yqt.R.id.ll_comment_forwardContent_head)
        public LinearLayout ll_comment_forwardContent_head;

        @BindView(com.xd.publicopinion.yqt.R.id.tv_comment_forwardContent)
        public TextView tv_comment_forwardContent;

        @BindView(com.xd.publicopinion.yqt.R.id.tv_contentPojo_content)
        public TextView tv_contentPojo_content;

        @BindView(com.xd.publicopinion.yqt.R.id.iv_comment_head)
        public ImageView iv_comment_head;

        @BindView(com.xd.publicopinion.yqt.R.id.tv_commentName)
        public TextView tv_commentName;

        @BindView(com.xd.publicopinion.yqt.R.id.tv_commentPublished)
        public TextView tv_commentPublished;

        public ArrayList<RvItem> rvItems = new ArrayList<>();

        public Holder(View row) {
            ButterKnife.bind(this, row);
        }

        /**
         * Rebinds the row for the item at position in a fixed order: selection icon, a first
         * picture-visibility pass, then either the comment branch or the article branch, then
         * info, author and avatar, the displayType footer, and finally text sizes. The size step
         * runs last so its dimensions replace the fixed 15, 16 and 17 sizes set in the branches
         * whenever textSizeMode is 0 to 3.
         */
        public final void bindView(int position) {
            // position must be a valid index into getList(); getView supplies it from the list
            // view.
            SentiNews sentiNews = getList().get(position);
            //多选
            if (multiSelect) {
                iv_check.setVisibility(View.VISIBLE);
                if (sentiNews.isSelected()) {
                    iv_check.setBackgroundResource(R.drawable.icon_multiple_select);
                } else {
                    iv_check.setBackgroundResource(R.drawable.icon_multiple_unselect);
                }
            } else {
                iv_check.setVisibility(View.GONE);
            }
            String originType = sentiNews.getOriginType();
            // String concatenation turns a null id into "null"; the result is the key used with
            // CommonManager.isCachedString in the read-state checks.
            String indexId = "" + sentiNews.getIndexId();
            if (CommonManager.isListNotEmpty(getList())) {
                layout_default.setVisibility(View.VISIBLE);
                tv_keyword.setVisibility(View.GONE);

                Utils.setSimple(tv_comment_forwardContent, noPicMode);
                Utils.setSimple(tv_contentPojo_content, noPicMode);
                Utils.setSimple(forwardContent, noPicMode);
                Utils.setSimple(content, noPicMode);
                Utils.setSimple(title, noPicMode);

                //无图模式
                if (noPicMode) {
                    ivPic.setVisibility(View.GONE);
                    gvPic.setVisibility(View.GONE);
                    iv_avatar.setVisibility(View.GONE);
                    iv_verifiedType.setVisibility(View.GONE);
                } else {
                    ivPic.setVisibility(View.VISIBLE);
                    gvPic.setVisibility(View.VISIBLE);
                    iv_avatar.setVisibility(View.VISIBLE);
                    iv_verifiedType.setVisibility(View.VISIBLE);
                }


                // Comment item: content shows the comment text, tv_comment_forwardContent shows
                // the quoted original, and for "wb" items tv_contentPojo_content shows the
                // original post content. The title and the single image are hidden.
                if (sentiNews.getCommentPojo() != null) {
                    content.setVisibility(View.VISIBLE);
                    ll_comment_forwardContent_head.setVisibility(View.VISIBLE);
                    tv_comment_forwardContent.setVisibility(View.VISIBLE);
                    tv_contentPojo_content.setVisibility(View.VISIBLE);

                    llytForward.setVisibility(View.VISIBLE);
                    forwardContent.setVisibility(View.GONE);
                    fwPic.setVisibility(View.VISIBLE);
                    title.setVisibility(View.GONE);
                    ivPic.setVisibility(View.GONE);
                    if (noPicMode) {
                        fwPic.setVisibility(View.GONE);
                        gvPic.setVisibility(View.GONE);
                    } else {
                        // Each big image adds its small URL to the grid list and its full URL to
                        // the expanded list at the same index, so a tap at grid position 2 opens
                        // full image 2.
                        List<String> urls = new ArrayList<String>();
                        final List<String> originalUrls = new ArrayList<String>();
                        List<NewsImage> images = sentiNews.getNewsbigImages();
                        if (CommonManager.isListNotEmpty(images)) {
                            for (int i = 0; i < images.size(); i++) {
                                urls.add(images.get(i).getSmallUrl());
                                originalUrls.add(images.get(i).getUrl());
                            }
                        }
                        if (urls.size() > 0) {
                            fwPic.setVisibility(View.VISIBLE);
                            final ImageAdapter adapter = new ImageAdapter(activity, urls);
                            fwPic.setAdapter(adapter);
                            fwPic.setVisibility(View.VISIBLE);

                            fwPic.setOnItemClickListener(new AdapterView.OnItemClickListener() {

                                @Override
                                public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                                    // gridView is recorded before opening so the close animation
                                    // measures the child of this grid and not of the grid tapped
                                    // last.
                                    gridView = fwPic;
                                    openExpandedImage(view, position, originalUrls);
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
                        // The small-image grid passes smallUrls, the thumbnail URLs, to the
                        // expanded pager, while the forward grid above passes the full-size URLs.
                        if (sentiNews.getNewsSmallImages() != null && sentiNews.getNewsSmallImages().size() > 0) {
                            gvPic.setVisibility(View.VISIBLE);

                            final List<String> smallUrls = new ArrayList<String>();
                            List<NewsImage> smallImages = sentiNews.getNewsSmallImages();
                            for (int i = 0; i < smallImages.size(); i++) {
                                smallUrls.add(sentiNews.getNewsSmallImages().get(i).getSmallUrl());
                            }
                            final ImageAdapter adapter = new ImageAdapter(activity, smallUrls);
                            gvPic.setAdapter(adapter);

                            gvPic.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                                @Override
                                public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                                    gridView = gvPic;
                                    openExpandedImage(view, position, smallUrls);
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

                    // Author name and head image are shown only when present; a missing author
                    // hides both.
                    if (sentiNews.getContentAuthor() != null) {
                        if (!TextUtils.isEmpty(sentiNews.getContentAuthor().getName())) {
                            tv_commentName.setText(Utils.checkEmpty(sentiNews.getContentAuthor().getName()));
                            tv_commentName.setVisibility(View.VISIBLE);
                        } else {
                            tv_commentName.setVisibility(View.GONE);
                        }
                        if (!TextUtils.isEmpty(sentiNews.getContentAuthor().getProfile_image_url())) {
                            Utils.setDefHeadIcon(activity, iv_comment_head, originType, sentiNews.getContentAuthor().getProfile_image_url());
                            iv_comment_head.setVisibility(View.VISIBLE);
                        } else {
                            iv_comment_head.setVisibility(View.GONE);
                        }
                    } else {
                        tv_commentName.setVisibility(View.GONE);
                        iv_comment_head.setVisibility(View.GONE);
                    }
                    // The publish time is shown as "MM-dd HH:mm" when the content pojo and its
                    // published value exist, and hidden otherwise.
                    if (sentiNews.getContentPojo() != null) {
                        if (sentiNews.getContentPojo().getPublished() != null) {
                            tv_commentPublished.setVisibility(View.VISIBLE);
                            tv_commentPublished.setText(Utils.getDateStringToLong(sentiNews.getContentPojo().getPublished(), "MM-dd HH:mm"));
                        } else {
                            tv_commentPublished.setVisibility(View.GONE);
                        }
                    } else {
                        tv_commentPublished.setVisibility(View.GONE);
                    }

                    // The comment text is rendered by Utils.setCommentSensitive together with the
                    // item's customFlag1; an empty comment hides content.
                    if (!TextUtils.isEmpty(sentiNews.getCommentPojo().getCommentContent())) {
                        content.setVisibility(View.VISIBLE);
                        Utils.setCommentSensitive(activity, content, sentiNews.getCommentPojo().getCommentContent(), sentiNews.getCustomFlag1(), false);
                    } else {
                        content.setVisibility(View.GONE);
                    }

                    // For "wb" items the quoted text comes from the forward-content pojo at 16sp;
                    // for other origins it is the content pojo's HTML at 17sp. The size switch at
                    // the end replaces either size when textSizeMode is 0 to 3.
                    if (CommonManager.isEqualNonEmpty("wb", originType)) {
                        tv_comment_forwardContent.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
                        if (sentiNews.getForwardContentPojo() != null && !TextUtils.isEmpty(sentiNews.getForwardContentPojo().getForwardContent())) {
                            tv_comment_forwardContent.setVisibility(View.VISIBLE);
                            Utils.setCommentOrigin(activity, tv_comment_forwardContent, sentiNews.getForwardContentPojo().getForwardContent());
                        } else {
                            tv_comment_forwardContent.setVisibility(View.GONE);
                        }
                    } else {
                        tv_comment_forwardContent.setTextSize(TypedValue.COMPLEX_UNIT_SP, 17);
                        if (sentiNews.getContentPojo() != null && !TextUtils.isEmpty(sentiNews.getContentPojo().getContent())) {
                            tv_comment_forwardContent.setVisibility(View.VISIBLE);
                            Utils.setOnlyLoadHtml(activity, tv_comment_forwardContent, sentiNews.getContentPojo().getContent());
                        } else {
                            tv_comment_forwardContent.setVisibility(View.GONE);
                        }
                    }

                    // Only "wb" items use the separate tv_contentPojo_content view; for other
                    // origins the content pojo text already fills tv_comment_forwardContent above.
                    if (CommonManager.isEqualNonEmpty("wb", originType)) {
                        if (sentiNews.getContentPojo() != null) {
                            if (!TextUtils.isEmpty(sentiNews.getContentPojo().getContent())) {
                                tv_contentPojo_content.setVisibility(View.VISIBLE);
                                Utils.setOnlyLoadHtml(activity, tv_contentPojo_content, sentiNews.getContentPojo().getContent());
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
                    // Article item: the comment-only views are hidden, and title and forward views
                    // are shown before the checks below narrow them down.
                    llytForward.setVisibility(View.GONE);
                    ll_comment_forwardContent_head.setVisibility(View.GONE);
                    tv_comment_forwardContent.setVisibility(View.GONE);
                    tv_contentPojo_content.setVisibility(View.GONE);

                    forwardContent.setVisibility(View.VISIBLE);
                    fwPic.setVisibility(View.VISIBLE);
                    title.setVisibility(View.VISIBLE);

                    // Colours and bold title are reset on every bind because a recycled row may
                    // still carry the grey read-state colours of an earlier item.
                    content.setTextColor(activity.getResources().getColor(R.color.wj_gray9));
                    title.setTextColor(activity.getResources().getColor(R.color.black));
                    TextPaint tp = title.getPaint();
                    tp.setFakeBoldText(true);
                    // "wb" items have no title; the summary goes into content at 16f. When
                    // displayType is not 1, an item counts as read if its id is cached or
                    // readIdentifies is 1, and read items are greyed.
                    if (CommonManager.isEqualNonEmpty("wb", originType)) {
                        title.setVisibility(View.GONE);
                        if (CommonManager.isNotEmpty(sentiNews.getSummary())) {
                            content.setVisibility(View.VISIBLE);
                            content.setTextColor(activity.getResources().getColor(R.color.color_333333));
                            content.setText(TextHelper.toSpanned(sentiNews.getSummary()));
                        } else {
                            content.setVisibility(View.GONE);
                        }
                        content.setTextSize(16f);
                        if (displayType != 1) {
                            if (CommonManager.isCachedString(indexId) || sentiNews.getReadIdentifies() == 1) {//已读
                                content.setTextColor(activity.getResources().getColor(R.color.color_999999));
                            } else {//未读
                                content.setTextColor(activity.getResources().getColor(R.color.color_333333));
                            }
                        }
                    } else {
                        // Non-"wb" articles: in no-picture mode the summary is cut to three lines
                        // with an ellipsis, otherwise up to 1000 lines are allowed.
                        if (noPicMode) {
                            content.setMaxLines(3);
                            content.setEllipsize(TextUtils.TruncateAt.END);
                        } else {
                            content.setMaxLines(1000);
                        }
                        if (CommonManager.isNotEmpty(sentiNews.getTitle())) {
                            title.setVisibility(View.VISIBLE);
                            title.setTextColor(activity.getResources().getColor(R.color.color_333333));
                            title.setText(TextHelper.toSpanned(sentiNews.getTitle()));
                        } else {
                            title.setVisibility(View.GONE);
                        }
                        if (CommonManager.isNotEmpty(sentiNews.getSummary())) {
                            content.setVisibility(View.VISIBLE);
                            content.setText(TextHelper.toSpanned(sentiNews.getSummary()));
                        } else {
                            content.setVisibility(View.GONE);
                        }

                        content.setTextSize(15f);
                        // Here only read items change colour. Unread rows keep the colours set
                        // just above: wj_gray9 content and color_333333 title.
                        if (displayType != 1) {
                            if (CommonManager.isCachedString(indexId) || sentiNews.getReadIdentifies() == 1) {//已读
                                content.setTextColor(activity.getResources().getColor(R.color.color_b2b2b2));
                                title.setTextColor(activity.getResources().getColor(R.color.color_999999));
                            }
                        }
                    }

                    if (noPicMode) {
                        ivPic.setVisibility(View.GONE);
                        gvPic.setVisibility(View.GONE);
                    } else {
                        // Article pictures come from the small-image list. A non-"wb" item shows
                        // only the first URL in ivPic; a "wb" item shows every URL in gvPic, and a
                        // tap opens ShowImagesDialog on the full-size URLs.
                        List<String> urls = new ArrayList<String>();
                        final ArrayList<String> originalUrls = new ArrayList<String>();
                        List<NewsImage> images = sentiNews.getNewsSmallImages();
                        if (CommonManager.isListNotEmpty(images)) {
                            for (int i = 0; i < images.size(); i++) {
                                urls.add(images.get(i).getSmallUrl());
                                originalUrls.add(images.get(i).getUrl());
                            }
                        }

                        if (urls.size() > 0) {
                            if (!CommonManager.isEqualNonEmpty("wb", originType)) {
                                ivPic.setVisibility(View.VISIBLE);
                                gvPic.setVisibility(View.GONE);

                                // The same placeholder appears while loading, for an empty URL and
                                // on failure. RGB_565 stores 2 bytes per pixel instead of the 4 of
                                // ARGB_8888.
                                DisplayImageOptions options = new DisplayImageOptions.Builder()
                                        .cacheInMemory(true)
                                        .cacheOnDisk(true)
                                        .considerExifParams(true)
                                        .showImageOnLoading(R.drawable.default_content_img)
                                        .showImageForEmptyUri(R.drawable.default_content_img)
                                        .showImageOnFail(R.drawable.default_content_img)
                                        .bitmapConfig(Bitmap.Config.RGB_565)
                                        .build();
                                ImageLoader.getInstance().displayImage(urls.get(0), ivPic, options);
                            } else {
                                ivPic.setVisibility(View.GONE);
                                gvPic.setVisibility(View.VISIBLE);

                                final ImageAdapter adapter = new ImageAdapter(activity, urls);
                                gvPic.setAdapter(adapter);

                                gvPic.setOnItemClickListener(new AdapterView.OnItemClickListener() {

                                    @Override
                                    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                                        gridView = gvPic;
                                        ShowImagesDialog dialog = new ShowImagesDialog(activity, originalUrls, position);
                                        dialog.show();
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
                            // Removing the adapter keeps a recycled row from showing a previous
                            // item's grid when this item has no images.
                            gvPic.setAdapter(null);
                        }
                    }

                    // Forwarded content shows the forward block. For "wb" items its text colour
                    // follows the same read-state test as the summary; other origins keep the text
                    // colour the view already has.
                    if (CommonManager.isNotEmpty(sentiNews.getForwarderContent())) {
                        llytForward.setVisibility(View.VISIBLE);
                        if (CommonManager.isNotEmpty(sentiNews.getForwarderContent())) {

                            if (CommonManager.isEqualNonEmpty("wb", originType)) {
                                if (displayType != 1) {
                                    if (CommonManager.isCachedString(indexId) || sentiNews.getReadIdentifies() == 1) {//已读
                                        forwardContent.setTextColor(activity.getResources().getColor(R.color.color_b2b2b2));
                                    } else {//未读
                                        forwardContent.setTextColor(activity.getResources().getColor(R.color.color_666666));
                                    }
                                }
                            }
                            forwardContent.setText(TextHelper.toSpanned(sentiNews.getForwarderContent()));
                            forwardContent.setVisibility(View.VISIBLE);
                        } else {
                            forwardContent.setVisibility(View.GONE);
                        }


                        // The forward grid uses the big-image list; a tap opens ShowImagesDialog
                        // on the full-size URLs at the tapped index.
                        if (noPicMode) {
                            fwPic.setVisibility(View.GONE);
                        } else {
                            List<String> urls = new ArrayList<String>();
                            ArrayList<String> originalUrls = new ArrayList<String>();
                            List<NewsImage> images = sentiNews.getNewsbigImages();
                            if (CommonManager.isListNotEmpty(images)) {
                                for (int i = 0; i < images.size(); i++) {
                                    urls.add(images.get(i).getSmallUrl());
                                    originalUrls.add(images.get(i).getUrl());
                                }
                            }
                            if (urls.size() > 0) {
                                fwPic.setVisibility(View.VISIBLE);
                                final ImageAdapter adapter = new ImageAdapter(activity, urls);

                                fwPic.setAdapter(adapter);
                                fwPic.setVisibility(View.VISIBLE);
                                final ArrayList<String> finalOriginalUrls = originalUrls;

                                fwPic.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                                    @Override
                                    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                                        gridView = fwPic;
                                        ShowImagesDialog dialog = new ShowImagesDialog(activity, finalOriginalUrls, position);
                                        dialog.show();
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
                    // Re-renders whichever of title or content is visible, checking title first:
                    // flag 2 goes through Utils.setHtmlSrc, flag 5 through
                    // Utils.setHtmlNeutralSrc, and other flags through plain spanned text. For
                    // example, a non-"wb" item with flag 2 and a title only has its title
                    // re-rendered, and content keeps the text set earlier. The content path then
                    // applies the read-state colours again.
                    if (sentiNews.getCustomFlag1() == 2) {
                        if (title.getVisibility() == View.VISIBLE) {
                            Utils.setHtmlSrc(activity, title, sentiNews.getTitle(), false);
                        } else if (content.getVisibility() == View.VISIBLE) {
                            if (CommonManager.isEqualNonEmpty("wb", originType)) {
                                if (CommonManager.isNotEmpty(sentiNews.getSummary())) {
                                    Utils.setHtmlSrc(activity, content, sentiNews.getSummary(), false);
                                    if (displayType != 1) {
                                        if (CommonManager.isCachedString(indexId) || sentiNews.getReadIdentifies() == 1) {//已读
                                            content.setTextColor(activity.getResources().getColor(R.color.color_999999));
                                        } else {//未读
                                            content.setTextColor(activity.getResources().getColor(R.color.color_333333));
                                        }
                                    }
                                }

                            } else {
                                if (CommonManager.isNotEmpty(sentiNews.getSummary())) {
                                    Utils.setHtmlSrc(activity, content, sentiNews.getSummary(), false);
                                    if (displayType != 1) {
                                        if (CommonManager.isCachedString(indexId) || sentiNews.getReadIdentifies() == 1) {//已读
                                            content.setTextColor(activity.getResources().getColor(R.color.color_b2b2b2));
                                        } else {//未读
                                            content.setTextColor(activity.getResources().getColor(R.color.color_666666));
                                        }
                                    }
                                }
                            }

                        }

                    } else if (sentiNews.getCustomFlag1() == 5) {
                        if (title.getVisibility() == View.VISIBLE) {
                            Utils.setHtmlNeutralSrc(activity, title, sentiNews.getTitle(), false);
                        } else if (content.getVisibility() == View.VISIBLE) {
                            if (CommonManager.isEqualNonEmpty("wb", originType)) {
                                if (CommonManager.isNotEmpty(sentiNews.getSummary())) {
                                    Utils.setHtmlNeutralSrc(activity, content, sentiNews.getSummary(), false);
                                    if (displayType != 1) {
                                        if (CommonManager.isCachedString(indexId) || sentiNews.getReadIdentifies() == 1) {//已读
                                            content.setTextColor(activity.getResources().getColor(R.color.color_999999));
                                        } else {//未读
                                            content.setTextColor(activity.getResources().getColor(R.color.color_333333));
                                        }
                                    }
                                }

                            } else {
                                if (CommonManager.isNotEmpty(sentiNews.getSummary())) {
                                    Utils.setHtmlNeutralSrc(activity, content, sentiNews.getSummary(), false);
                                    if (displayType != 1) {
                                        if (CommonManager.isCachedString(indexId) || sentiNews.getReadIdentifies() == 1) {//已读
                                            content.setTextColor(activity.getResources().getColor(R.color.color_b2b2b2));
                                        } else {//未读
                                            content.setTextColor(activity.getResources().getColor(R.color.color_666666));
                                        }
                                    }
                                }
                            }
                        }
                    } else {
                        if (title.getVisibility() == View.VISIBLE) {
                            title.setText(TextHelper.toSpanned(sentiNews.getTitle()));
                        } else if (content.getVisibility() == View.VISIBLE) {
                            if (CommonManager.isEqualNonEmpty("wb", originType)) {
                                if (CommonManager.isNotEmpty(sentiNews.getSummary())) {
                                    content.setText(TextHelper.toSpanned(sentiNews.getSummary()));
                                }
                                if (displayType != 1) {
                                    if (CommonManager.isCachedString(indexId) || sentiNews.getReadIdentifies() == 1) {//已读
                                        content.setTextColor(activity.getResources().getColor(R.color.color_999999));
                                    } else {//未读
                                        content.setTextColor(activity.getResources().getColor(R.color.color_333333));
                                    }
                                }

                            } else {
                                if (CommonManager.isNotEmpty(sentiNews.getSummary())) {
                                    content.setText(TextHelper.toSpanned(sentiNews.getSummary()));
                                }
                                if (displayType != 1) {
                                    if (CommonManager.isCachedString(indexId) || sentiNews.getReadIdentifies() == 1) {//已读
                                        content.setTextColor(activity.getResources().getColor(R.color.color_b2b2b2));
                                    } else {//未读
                                        content.setTextColor(activity.getResources().getColor(R.color.color_666666));
                                    }
                                }
                            }
                        }
                    }

                }
                // info shows appendStrInfo when present; the displayType branch below may hide it
                // again.
                if (!TextUtils.isEmpty(sentiNews.getAppendStrInfo())) {
                    info.setVisibility(View.VISIBLE);
                    info.setText(sentiNews.getAppendStrInfo());
                } else {
                    info.setVisibility(View.GONE);
                }
                tvAuthor.setText(TextHelper.toSpanned(sentiNews.getOrigin()));
                Utils.setDefHeadIcon(activity, iv_avatar, originType, sentiNews.getProfileImageUrl());

                // Hidden for every item, after the no-picture pass may have made it visible.
                iv_verifiedType.setVisibility(View.GONE);
                // Footer by displayType: 1 and 2 put appendStrInfo into tv_time_similar and hide
                // info, and only 2 shows the operate button. Other values cap info at 250dp and
                // show it only when appendStrInfo is not empty.
                if (displayType == 1) {
                    ivOperate.setVisibility(View.GONE);
                    tv_time_similar.setText(sentiNews.getAppendStrInfo());
                    tv_time_similar.setVisibility(View.VISIBLE);
                    info.setVisibility(View.GONE);
                } else if (displayType == 2) {
                    ivOperate.setVisibility(View.VISIBLE);
                    Utils.setTypeface(activity, ivOperate, "\ue6d5", null);
                    ivOperate.setOnClickListener(new View.OnClickListener() {

                        @Override
                        public void onClick(View v) {
                            // position is captured at bind time. The delete and tag actions use it
                            // to index the list, so it must still match the item when the menu
                            // option runs.
                            showOptionsDialog(sentiNews, position);
                        }
                    });
                    tv_time_similar.setText(sentiNews.getAppendStrInfo());
                    tv_time_similar.setVisibility(View.VISIBLE);
                    info.setVisibility(View.GONE);
                } else {
                    info.setMaxWidth(CommonManager.dipToPx(250));
                    ivOperate.setVisibility(View.GONE);
                    info.setVisibility(TextUtils.isEmpty(sentiNews.getAppendStrInfo()) ? View.GONE : View.VISIBLE);
                    tv_time_similar.setVisibility(View.GONE);
                }


                // Dimensions are read in pixels and applied with COMPLEX_UNIT_PX, so the values in
                // the dimens resources decide the final size. A textSizeMode outside 0 to 3 leaves
                // the sizes set earlier in this bind.
                switch (textSizeMode) {
                    case 0://小
                        title.setTextSize(TypedValue.COMPLEX_UNIT_PX, activity.getResources().getDimension(R.dimen.list_small_title));
                        content.setTextSize(TypedValue.COMPLEX_UNIT_PX, activity.getResources().getDimension(R.dimen.list_small_content));
                        forwardContent.setTextSize(TypedValue.COMPLEX_UNIT_PX, activity.getResources().getDimension(R.dimen.list_small_forward_content));
                        tv_comment_forwardContent.setTextSize(TypedValue.COMPLEX_UNIT_PX, activity.getResources().getDimension(R.dimen.list_small_forward_content));
                        tv_contentPojo_content.setTextSize(TypedValue.COMPLEX_UNIT_PX, activity.getResources().getDimension(R.dimen.list_small_forward_content));
                        break;
                    case 1://普通
                        title.setTextSize(TypedValue.COMPLEX_UNIT_PX, activity.getResources().getDimension(R.dimen.list_normal_title));
                        content.setTextSize(TypedValue.COMPLEX_UNIT_PX, activity.getResources().getDimension(R.dimen.list_normal_content));
                        forwardContent.setTextSize(TypedValue.COMPLEX_UNIT_PX, activity.getResources().getDimension(R.dimen.list_normal_forward_content));
                        tv_comment_forwardContent.setTextSize(TypedValue.COMPLEX_UNIT_PX, activity.getResources().getDimension(R.dimen.list_normal_forward_content));
                        tv_contentPojo_content.setTextSize(TypedValue.COMPLEX_UNIT_PX, activity.getResources().getDimension(R.dimen.list_normal_forward_content));
                        break;
                    case 2://大
                        title.setTextSize(TypedValue.COMPLEX_UNIT_PX, activity.getResources().getDimension(R.dimen.list_big_title));
                        content.setTextSize(TypedValue.COMPLEX_UNIT_PX, activity.getResources().getDimension(R.dimen.list_big_content));
                        forwardContent.setTextSize(TypedValue.COMPLEX_UNIT_PX, activity.getResources().getDimension(R.dimen.list_big_forward_content));
                        tv_comment_forwardContent.setTextSize(TypedValue.COMPLEX_UNIT_PX, activity.getResources().getDimension(R.dimen.list_big_forward_content));
                        tv_contentPojo_content.setTextSize(TypedValue.COMPLEX_UNIT_PX, activity.getResources().getDimension(R.dimen.list_big_forward_content));
                        break;
                    case 3://超大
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
         * Builds the option list for this item, shows it in a custom XPopup dialog, and runs the
         * chosen action by option id. Options 9, 7 and 0 are conditional; the rest are always
         * listed. Ids 1, 2 and 3, handled below, are not added to this list.
         */
        public final void showOptionsDialog(final SentiNews sentiNews, final int position) {
            ArrayList<NewsOptItem> optItems = new ArrayList<>();
            optItems.add(new NewsOptItem(10, "\ue704", "查看原文", "", false));
            // Similar articles are offered only outside displayType 4 and when sameCount is above
            // 1, so an item with sameCount 1 gets no such entry.
            if ((displayType == null || displayType.intValue() != 4) && Utils.checkEmptyInt(sentiNews.getSameCount()) > 1) {
                optItems.add(new NewsOptItem(9, "\ue705", "查看相似文章", "", false));
            }
            optItems.add(new NewsOptItem(12, "\ue701", "拷贝地址", "", false));
            optItems.add(new NewsOptItem(13, "\ue707", "一键复制", "", false));
            optItems.add(new NewsOptItem(11, "\ue6fe", "分享", "", false));
            optItems.add(new NewsOptItem(4, "\ue675", "加入收藏", "", false));
            optItems.add(new NewsOptItem(5, "\ue6fd", "加入素材库", "", false));

            optItems.add(new NewsOptItem(15, "\ue709", "加入工作台", "", false));

            // Reply needs both the item's allow-reply flag equal to 1 and Utils.isHasReply().
            if (Utils.checkEmptyInt(sentiNews.getIsAllowReply()) == 1 && Utils.isHasReply()) {
                optItems.add(new NewsOptItem(7, "\ue700", "回复", "", false));
            }
            if (displayType == null || displayType.intValue() != 4) {
                optItems.add(new NewsOptItem(0, "\ue706", "删除", "", false));
            }
            MonitorNewsOptPopupDialog dialog = (MonitorNewsOptPopupDialog) new XPopup.Builder(activity)
                    .asCustom(new MonitorNewsOptPopupDialog(activity, true, optItems, sentiNews.getCustomFlag1()));
            dialog.setConfirmListener(optionId -> {
                // Title used for tagging: the comment pojo's titleHs for comment items, the item's
                // titlehs otherwise, passed through Utils.checkEmpty.
                String title = sentiNews.getCommentPojo() != null ? Utils.checkEmpty(sentiNews.getCommentPojo().getTitleHs()) : Utils.checkEmpty(sentiNews.getTitlehs());
                switch (optionId) {
                    case 9:/*查看相似文章*/
                        // Starts NewSourceTraceActivity through
                        // CommonManager.startActivityWithParams with the context, activityClass
                        // and intentBundle keys.
                        Map<String, Object> params = new HashMap<String, Object>();
                        params.put("context", activity);
                        Bundle bundle = new Bundle();
                        params.put("activityClass", NewSourceTraceActivity.class);
                        bundle.putInt("customFlag1", sentiNews.getCustomFlag1());
                        bundle.putString("high_light", sentiNews.getHighLight());
                        bundle.putString("content", sentiNews.getContent());
                        bundle.putString("forwarderContent", sentiNews.getForwarderContent());
                        bundle.putString("sameCount", sentiNews.getSameCount() + "");
                        // Comment items add isComment true and their comment fields. For "wb"
                        // origin the forward text and the content pojo text go under separate
                        // keys; for other origins the content pojo text is stored under
                        // forwardContentPojo_forwardContent.
                        if (sentiNews.getCommentPojo() != null) {
                            bundle.putBoolean("isComment", true);
                            if (sentiNews.getCommentPojo() != null)
                                bundle.putString("titlehs", Utils.checkEmpty(sentiNews.getCommentPojo().getTitleHs()));
                            if (!TextUtils.isEmpty(sentiNews.getOriginType()) && sentiNews.getOriginType().equals("wb")) {
                                if (sentiNews.getForwardContentPojo() != null)
                                    bundle.putString("forwardContentPojo_forwardContent", Utils.checkEmpty(sentiNews.getForwardContentPojo().getForwardContent()));
                                if (sentiNews.getContentPojo() != null)
                                    bundle.putString("contentPojo_content", Utils.checkEmpty(sentiNews.getContentPojo().getContent()));
                            } else {
                                if (sentiNews.getContentPojo() != null)
                                    bundle.putString("forwardContentPojo_forwardContent", Utils.checkEmpty(sentiNews.getContentPojo().getContent()));
                            }
                            if (sentiNews.getContentAuthor() != null)
                                bundle.putSerializable("contentAuthor", sentiNews.getContentAuthor());
                            if (sentiNews.getContentPojo() != null)
                                bundle.putString("contentPojoPublished", Utils.checkEmpty(Utils.getDateStringToLong(sentiNews.getContentPojo().getPublished(), "MM-dd HH:mm")));
                            if (sentiNews.getCommentPojo() != null)
                                bundle.putString("commentContent", Utils.checkEmpty(sentiNews.getCommentPojo().getCommentContent()));
                        } else {
                            bundle.putString("titlehs", Utils.checkEmpty(sentiNews.getTitlehs()));
                            bundle.putBoolean("isComment", false);
                        }
                        bundle.putString("keywordId", keywordId);
                        bundle.putString("originType", sentiNews.getOriginType());
                        bundle.putString("author_logo", sentiNews.getProfileImageUrl());
                        bundle.putString("origin", sentiNews.getOrigin());
                        bundle.putString("title", sentiNews.getTitle());
                        bundle.putString("date", sentiNews.getPublishTime());
                        bundle.putString("author", sentiNews.getAuthor());
                        bundle.putSerializable("sentiCondition", condition);
                        params.put("intentBundle", bundle);
                        CommonManager.startActivityWithParams(params);
                        break;
                    case 10:/* 查看原文*/
                        // View-original and share are handled by subscribers of EventMsg,
                        // identified by these action strings.
                        EventBus.getDefault().post(new EventMsg("origin_list_oper_original_text", sentiNews, sourceTag));
                        break;
                    case 11:/*分享*/
                        EventBus.getDefault().post(new EventMsg("origin_list_oper_share", "", sentiNews, sourceTag, keywordId));
                        break;
                    // After confirmation the item is removed and the view refreshed first, then
                    // DelSentiNewsEvent is posted and the delete request sent.
                    // getList().remove(position) relies on position still indexing this item.
                    case 0:/*删除*/
                        new NormalDialog.NormalDialogBuilder(activity)
                                .setMessage("确认要删除这条信息吗？")
                                .setPositiveButton("确认", new DialogInterface.OnClickListener() {
                                    @Override
                                    public void onClick(DialogInterface dialog, int which) {
                                        getList().remove(position);
                                        notifyDataSetChanged();
                                        DelSentiNewsEvent delSentiNewsEvent = new DelSentiNewsEvent(keywordId, sentiNews.getCustomFlag1() == 2, sentiNews.getSameCount());
                                        EventBus.getDefault().post(delSentiNewsEvent);
                                        deleteNews(sentiNews.getIndexId(), sentiNews.getSameCount());
                                        if (dialog != null)
                                            dialog.dismiss();
                                    }
                                })
                                .setNegativeButton("取消", new DialogInterface.OnClickListener() {
                                    @Override
                                    public void onClick(DialogInterface dialog, int which) {
                                        if (dialog != null)
                                            dialog.dismiss();
                                    }
                                }).create().show();
                        break;
                    case 1:/*标为敏感*/
                        // Each tag option posts TagSentiEvent with its target flag (2, 4 or 5),
                        // then asks the server to apply it. tagSentiment sets customFlag1 on the
                        // item only after a successful response.
                        TagSentiEvent event = new TagSentiEvent(keywordId, sentiNews.getCustomFlag1() == 2, sentiNews.getSameCount(), 2);
                        EventBus.getDefault().post(event);
                        tagSentiment(sentiNews.getIndexId(), "2", sentiNews.getSameCount(), title, position);
                        break;
                    case 2:/*标为非敏感*/
                        TagSentiEvent nsEvent = new TagSentiEvent(keywordId, sentiNews.getCustomFlag1() == 2, sentiNews.getSameCount(), 4);
                        EventBus.getDefault().post(nsEvent);
                        tagSentiment(sentiNews.getIndexId(), "4", sentiNews.getSameCount(), title, position);
                        break;
                    case 3:/*标为中性*/
                        TagSentiEvent neutralEvent = new TagSentiEvent(keywordId, sentiNews.getCustomFlag1() == 2, sentiNews.getSameCount(), 5);
                        EventBus.getDefault().post(neutralEvent);
                        tagSentiment(sentiNews.getIndexId(), "5", sentiNews.getSameCount(), title, position);
                        break;
                    case 7:/*回复*/
                        // Without a bound account the listener shows a toast and returns before
                        // any request is built.
                        if (YqtApplication.getInstance.getUmeiUser() == null) {
                            ToastUtils.showText("未绑定铀媒账号");
                            return null;
                        }
                        UMediaDetail umediaDetail = new UMediaDetail();
                        umediaDetail.setIsNeedPersonalSolr(personalSolr);
                        umediaDetail.setKeywordId(keywordId);
                        // condition is dereferenced here, so replying needs an adapter built with
                        // a SentiCondition.
                        umediaDetail.setNewlstSelect(condition.getNewlstSelect());

                        if (!TextUtils.isEmpty(sentiNews.getHighLight())) {
                            // The one-argument URLEncoder.encode uses the platform default
                            // charset.
                            umediaDetail.setReferenceKeyword(URLEncoder.encode(sentiNews.getHighLight()));
                        }

                        // Sends the account, item id, detail as JSON, "1" and the default options.
                        // ioToMain runs the call on the IO scheduler and delivers results on the
                        // main thread, so onSuccess may start the web view. Failures and errors go
                        // to the ResponseSubscriber defaults.
                        ApiClient2.Holder.getInstance().create(WorkbenchApi.class)
                                .getUMeiReplyDetail(YqtApplication.getInstance.getUmeiUser().getUmeiAccount(),
                                        String.valueOf(sentiNews.getIndexId()),
                                        Utils.beanToJson(umediaDetail),
                                        "1", ApiConfig.DefaultOptions.get())
                                .compose(RxSchedulers.ioToMain())
                                .subscribe(new ResponseSubscriber<CommonResponse>((FragmentActivity) activity) {
                                    @Override
                                    public void onSuccess(CommonResponse data) {
                                        if (data.getUmData() != null && !TextUtils.isEmpty(data.getUmData().getUrl()))
                                            WebViewActivity.Companion.startWebView(activity, "", data.getUmData().getUrl(), false);
                                    }

                                    @Override
                                    public void onFailure(CommonResponse commonResponse) {
                                        super.onFailure(commonResponse);
                                    }

                                    @Override
                                    public void onError(Throwable e) {
                                        super.onError(e);
                                    }
                                });
                        break;
                    case 4:/*加入收藏*/
                        EventBus.getDefault().post(new EventMsg("origin_list_oper_add_favorite", "", sentiNews, sourceTag, keywordId));
                        break;
                    case 5:
                        EventBus.getDefault().post(new EventMsg("origin_list_oper_add_material", "", sentiNews, sourceTag, keywordId));
                        break;
                    case 12:/* 复制链接*/
                        // Copies the item's wap link; the toast is shown whatever the link's
                        // value.
                        CommonManager.copyToClipboard(sentiNews.getWapLink());
                        ToastUtils.showText("链接已复制到剪贴板");
                        break;
                    case 13:/*一键复制*/
                        CommonManager.copyToClipboard(sentiNews.getCopyContent());
                        ToastUtils.showText("内容已复制到剪贴板");
                        break;
                    case 15:
                        // Starts AddWorkbenchesActivity with the title and summary converted from
                        // HTML to plain text.
                        Map<String, Object> param = new HashMap<String, Object>();
                        param.put("context", activity);
                        Bundle bundle2 = new Bundle();
                        param.put("activityClass", AddWorkbenchesActivity.class);
                        bundle2.putString("title", CommonManager.htmlToText(sentiNews.getTitle()));
                        bundle2.putString("content", CommonManager.htmlToText(sentiNews.getSummary()));
                        // Keeps the text before the first colon: "Site:Channel" becomes "Site",
                        // and text without a colon is kept whole. A missing origin counts as empty.
                        bundle2.putString("captureWebsiteName", Utils.checkEmpty(sentiNews.getOrigin()).split(":")[0]);
                        bundle2.putString("publishTime", sentiNews.getPublishTime());
                        bundle2.putString("wapLink", sentiNews.getWapLink());
                        bundle2.putString("videoUrl", sentiNews.getVideoUrl());
                        param.put("intentBundle", bundle2);
                        CommonManager.startActivityWithParams(param);
                        break;
                    default:
                        break;
                }
                // Every path, including the early reply return, gives null as the listener's
                // result.
                return null;
            });
            dialog.show();
        }

        /**
         * Sends the delete request only when CommonManager.isNetworkConnected() and
         * CommonManager.checkDeviceAndConnectivity() both pass. When the first fails a network
         * toast appears; when only the second fails nothing is sent and no progress dialog opens.
         */
        public final void deleteNews(String checkid, int repeatNum) {
            if (CommonManager.isNetworkConnected()) {
                if (CommonManager.checkDeviceAndConnectivity()) {
                    // deleteType is fixed at "1" and repeatNum carries the item's sameCount.
                    String[][] params = new String[][]{{"indexId", checkid},
                            {"keywordId", keywordId},
                            {"deleteType", "1"},
                            {"repeatNum", String.valueOf(repeatNum)}};
                    // The map is built with buildUnsignedParamMap, while tagSentiment uses
                    // buildParams.
                    Map<String, String> param = UrlSigner.getInstance().buildUnsignedParamMap(params);
                    // Indeterminate and not cancelable, so it stays until dismissProgress runs
                    // from onCompleted or onError.
                    progressDialog = ProgressDialog.show(activity, "", "请求处理中...", true, false);

                    ResultSubscriber<CommonResult> resultSubscriber = new ResultSubscriber<CommonResult>() {
                        @Override
                        public void onNext(CommonResult commonResult) {
                            // A null result changes nothing; a non-success code goes to
                            // CommonManager.handleResponseCode with its message. The row was
                            // removed before the request, so a failure leaves the list as it is.
                            if (null != commonResult) {
                                if (CommonManager.isEqualNonEmpty(AppConstants.successCode, commonResult.getCode())) {
                                    CommonManager.showShortToast("删除成功");
                                } else {
                                    CommonManager.handleResponseCode(commonResult.getCode(), commonResult.getMessage(), true);

                                }
                            }
                        }

                        @Override
                        public void onCompleted() {
                            dismissProgress();
                        }

                        @Override
                        public void onError(Throwable e) {
                            dismissProgress();
                        }
                    };
                    ApiClient.getDefaultInstance().fetchSentiNewsInfo(resultSubscriber, param);
                }
            } else {
                CommonManager.showShortToast(AppConstants.networkStatusMessage);
            }
        }

        /**
         * Asks the server to set optionTag ("2", "4" or "5") on the item, under the same two
         * connectivity checks as deleteNews. On success it writes the same value into customFlag1
         * of the item at position and refreshes. The next bind then renders it through the flag
         * branches: 5 uses setHtmlNeutralSrc.
         */
        public final void tagSentiment(String indexIds, String optionTag, int repeatNum, String title, final int position) {
            if (CommonManager.isNetworkConnected()) {
                if (CommonManager.checkDeviceAndConnectivity()) {
                    Gson converter = new Gson();
                    // The shared condition gets this title only long enough to be converted by
                    // Utils.setSentiNewCondition and serialized with Gson, then titleHs is set
                    // back to "" so later requests do not carry it.
                    condition.setTitleHs(title);
                    String searchConditionStr = converter.toJson(Utils.setSentiNewCondition(condition));
                    condition.setTitleHs("");
                    String[][] params = new String[][]{{"indexIds", indexIds},
                            {"repeatNum", String.valueOf(repeatNum)},
                            {"keywordId", keywordId},
                            {"options", optionTag},
                            {"searchConditionJsonNew", searchConditionStr}};
                    // Uses buildParams, unlike the unsigned map of deleteNews.
                    Map<String, String> param = UrlSigner.getInstance().buildParams(params);
                    progressDialog = ProgressDialog.show(activity, "", "请求处理中...", true, false);
                    ResultSubscriber<CommonResult> resultSubscriber = new ResultSubscriber<CommonResult>() {
                        @Override
                        public void onNext(CommonResult commonResult) {
                            if (null != commonResult) {
                                if (CommonManager.isEqualNonEmpty(AppConstants.successCode, commonResult.getCode())) {
                                    // Only "2", "4" and "5" update the item. Any other successful
                                    // tag still refreshes the list but shows no toast.
                                    if (CommonManager.isEqualNonEmpty("2", optionTag)) {
                                        CommonManager.showShortToast("标为敏感！");
                                        getList().get(position).setCustomFlag1(2);
                                    } else if (CommonManager.isEqualNonEmpty("4", optionTag)) {
                                        CommonManager.showShortToast("标为非敏感！");
                                        getList().get(position).setCustomFlag1(4);
                                    } else if (CommonManager.isEqualNonEmpty("5", optionTag)) {
                                        CommonManager.showShortToast("标为中性！");
                                        getList().get(position).setCustomFlag1(5);
                                    }
                                    notifyDataSetChanged();
                                } else {
                                    CommonManager.handleResponseCode(commonResult.getCode(), commonResult.getMessage(), true);
                                }
                            }
                        }

                        @Override
                        public void onCompleted() {
                            dismissProgress();
                        }

                        @Override
                        public void onError(Throwable e) {
                            dismissProgress();
                        }
                    };
                    ApiClient.getDefaultInstance().fetchSensitiveSentiNews(resultSubscriber, param);
                }
            } else {
                CommonManager.showShortToast(AppConstants.networkStatusMessage);
            }
        }
    }

    /**
     * Pages through image URLs with one PhotoView per page. A tap on a photo closes the pager with
     * an animation back to the thumbnail, or a fade when the thumbnail cannot be measured. view is
     * the thumbnail passed from openExpandedImage.
     */
    public class PicPagerAdapter extends PagerAdapter {

        private List<String> list;
        private Context mContext;
        private View view;

        public PicPagerAdapter(Context context, List<String> list, View view) {
            this.list = list;
            this.mContext = context;
            this.view = view;
        }

        @Override
        public int getCount() {
            // One page per URL; the list is not copied, so changes made by the caller change the
            // page count.
            return list.size();
        }

        @Override
        public boolean isViewFromObject(View view, Object object) {
            // instantiateItem returns the page view itself, so identity comparison is enough.
            return view == object;
        }


        @Override
        public View instantiateItem(ViewGroup container, final int position) {
            // A new PhotoView is made for each page and removed again in destroyItem.
            final PhotoView photoView = new PhotoView(container.getContext());

            String url = list.get(position);

            DisplayImageOptions options = new DisplayImageOptions.Builder()
                    .cacheInMemory(true)
                    .cacheOnDisk(true)
                    .considerExifParams(true)
                    .showImageOnLoading(R.drawable.default_content_img)
                    .showImageForEmptyUri(R.drawable.default_content_img)
                    .showImageOnFail(R.drawable.default_content_img)
                    .bitmapConfig(Bitmap.Config.RGB_565)
                    .build();
            ImageLoader.getInstance().displayImage(url, photoView, options);
            // Each page fills the pager's width, with its height following its content.
            container.addView(photoView, ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT);
            // Close on tap: cancel any running animation, reset zoom to 1, measure the thumbnail
            // for this page, then animate. The pager is hidden when the set ends or is cancelled.
            photoView.setOnPhotoTapListener(new PhotoViewAttacher.OnPhotoTapListener() {
                @Override
                public void onPhotoTap(View view, float x, float y) {
                    if (currentAnimator != null) {
                        currentAnimator.cancel();
                    }
                    photoView.setScale(1f);
                    // The grid child is found by this page's index, so page 3 returns to the
                    // fourth child of gridView.
                    boolean hasThumbBounds = getScaleFinalBounds(PicPagerAdapter.this.view, position);

                    photoView.setScaleType(ImageView.ScaleType.CENTER_CROP);
                    // The transparent background lets the list show through while the pager
                    // shrinks back.
                    viewPager.setBackgroundColor(activity.getResources().getColor(R.color.transparent));


                    AnimatorSet set = new AnimatorSet();


                    if (hasThumbBounds) {
                        // Single-value ofFloat animates from the pager's current x, y and scale to
                        // the thumbnail's position and the saved ratios.
                        set.play(ObjectAnimator.ofFloat(viewPager, "x", thumbRect.left))
                                .with(ObjectAnimator.ofFloat(viewPager, "y", thumbRect.top))
                                .with(ObjectAnimator.ofFloat(viewPager, "scaleX", savedScaleX))
                                .with(ObjectAnimator.ofFloat(viewPager, "scaleY", savedScaleY));
                    } else {
                        // Without thumbnail bounds only the photo fades, to 0.1 alpha, before the
                        // pager is hidden.
                        set.play(ObjectAnimator.ofFloat(photoView, "alpha", 0.1f));
                    }
                    set.setDuration(animDuration);
                    set.setInterpolator(new DecelerateInterpolator());
                    set.addListener(new AnimatorListenerAdapter() {
                        @Override
                        public void onAnimationEnd(Animator animation) {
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
         * Recomputes thumbRect and the scale ratios for the grid child at position, in the same
         * way openExpandedImage does. It returns false when measuring the child throws; for
         * example, an index with no child gives null from getChildAt, which makes the caller fade
         * instead.
         */
        private boolean getScaleFinalBounds(View view, int position) {
            View gridViewChild = gridView.getChildAt(position);

            thumbRect = new Rect();
            final Rect finalBounds = new Rect();
            final Point globalOffset = new Point();


            try {
                gridViewChild.getGlobalVisibleRect(thumbRect);
            } catch (Exception e) {
                return false;
            }

            // As when opening, both rectangles are moved into the container's coordinate space so
            // they match the pager's x and y.
            activity.findViewById(R.id.container).getGlobalVisibleRect(finalBounds, globalOffset);
            thumbRect.offset(-globalOffset.x, -globalOffset.y);
            finalBounds.offset(-globalOffset.x, -globalOffset.y);
            // Calculate the starting scale, keeping in mind that we scale from the
            // top-left corner of the view:
            scaleX = (float) thumbRect.width() / finalBounds.width();
            float deltaWidth = (scaleX * finalBounds.width() - thumbRect.width()) / 2;
            thumbRect.left -= deltaWidth;
            thumbRect.right += deltaWidth;


            scaleY = (float) thumbRect.height() / finalBounds.height();
            float scaleI = (float) finalBounds.height() / thumbRect.height();

            // Saved ratios become the close animation's target scales, so a 200x150 child in a
            // 1000x2000 container gives 0.2 and 0.075.
            savedScaleX = scaleX;
            savedScaleY = scaleY;

            return true;
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            // Removes the PhotoView that instantiateItem added for this page.
            container.removeView((View) object);
        }

    }

}
