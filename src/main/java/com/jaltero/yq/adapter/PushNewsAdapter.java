/*
 * Fills a list with push-news rows and lets the user open a row's pictures in a full-screen pager
 * or act on the row. getView reuses row views through Holder, and bindNews picks a comment layout
 * or a news layout for each item. Tapping a grid thumbnail records that grid and calls
 * showImageViewer, which grows the pager out of the thumbnail. Tapping a photo shrinks the pager
 * back using the bounds and scales stored in shared fields. The row's operate icon opens a
 * three-item action sheet whose chosen index flows through operateNews, optionally a company
 * picker, and submitOperate to a signed API call that posts a PushNewsOperateEvent on success.
 */
package com.jaltero.yq.adapter;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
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

import butterknife.BindView;
import butterknife.ButterKnife;

import org.greenrobot.eventbus.EventBus;

import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.xd.publicopinion.R;
import com.jaltero.manager.CommonManager;
import com.jaltero.pojo.CommonResult;
import com.jaltero.pojo.InvolvedConditionJson;
import com.jaltero.pojo.PushNews;
import com.jaltero.pojo.SendNews;
import com.jaltero.pojo.event.PushNewsOperateEvent;
import com.jaltero.utils.Utils;
import com.jaltero.widget.HackyViewPager;
import com.jaltero.widget.InterruptBlankGridView;
import com.jaltero.widget.RoundedImageView;
import com.jaltero.widget.alertview.AlertView;
import com.jaltero.yq.fragment.dialog.PushCompanyFragment;

import app.api.ApiClient;
import app.api.UrlSigner;
import app.adapter.BaseListAdapter;
import app.adapter.ImageAdapter;
import app.config.AppConstants;
import app.database.TextHelper;
import com.jaltero.widget.alertview.OnSelectListener;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import uk.co.senab.photoview.PhotoView;
import uk.co.senab.photoview.PhotoViewAttacher;

import com.google.gson.Gson;

import subscriber.ResultSubscriber;

public class PushNewsAdapter extends BaseListAdapter<PushNews> {

    /**
     * Host activity. It inflates rows, supplies the pager and container views, and shows dialogs
     * through its fragment manager.
     */
    public FragmentActivity activity;
    /**
     * Full-screen pager. It is looked up again from R.id.expanded_image on every showImageViewer
     * call, and both the open and close animations move and scale it.
     */
    public HackyViewPager picViewPager;
    /**
     * Grid whose thumbnail was tapped last. Click listeners set it before calling showImageViewer,
     * so the close animation can find the thumbnail again by page index.
     */
    public GridView gridView;
    /**
     * Animation currently moving the pager, or null when idle. A running one is cancelled before a
     * new one starts, so two animations never drive the pager at once.
     */
    public Animator animator;
    /**
     * Length in milliseconds of the open and close animations.
     */
    public int animDuration = 200;
    /**
     * Scales the close animation shrinks back to. They are written by showImageViewer after
     * opening and rewritten by getScaleFinalBounds before closing.
     */
    public float startScaleX;
    public float startScaleY;
    /**
     * Working scales: thumbnail size divided by container size on each axis.
     */
    public float scaleX;
    public float scaleY;
    /**
     * Thumbnail bounds in container coordinates. Its left and top are where the pager's top-left
     * corner starts when opening and ends when closing.
     */
    public Rect imageRect;
    /**
     * Non-null only while a request is pending. The response callbacks dismiss it and set it back
     * to null.
     */
    public ProgressDialog progressDialog;
 
    public PushNewsAdapter(FragmentActivity activity) {
        super();
        this.activity = activity;
    }

    /**
     * Pages of the image viewer, one zoomable PhotoView per original-size URL. Tapping a photo
     * closes the viewer with an animation back to its thumbnail.
     */
    public class PicPagerAdapter extends PagerAdapter {

        /**
         * Original-size image URLs. Its size is the page count.
         */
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
            return list.size();
        }

        @Override
        public boolean isViewFromObject(View view, Object object) {
            // instantiateItem returns the page view itself as the key, so an identity check is
            // enough.
            return view == object;
        }

        /**
         * Recomputes the close target from the grid's child at the given page index, in the same
         * way showImageViewer does. It returns false when that child cannot be measured. Example:
         * a 270-pixel-wide thumbnail whose global rect is (40,600) in a 1080×1710 container whose
         * origin is (0,210) gives imageRect starting at (40,390), scaleX 0.25 and scaleY of about
         * 0.158. The parameter v is not read; the bounds come from gridView.
         */
        private boolean getScaleFinalBounds(View v, int position) {
            View originView = gridView.getChildAt(position);
            imageRect = new Rect();
            final Rect globalOffset = new Rect();
            final Point globalOffsetPoint = new Point();

            // If the grid has no child at this index, the call on null throws. The caught
            // exception makes the method return false, and the caller then fades the photo
            // instead.
            try {
                originView.getGlobalVisibleRect(imageRect);
            } catch (Exception e) {
                return false;
            }

            // The container the pager fills. Its top-left corner becomes the origin for both
            // rectangles.
            View containerView = activity.findViewById(R.id.container);

            containerView.getGlobalVisibleRect(globalOffset, globalOffsetPoint);
            // Shifting both rectangles by the container's global origin converts them to container
            // coordinates, the same space the pager's X and Y use.
            imageRect.offset(-globalOffsetPoint.x, -globalOffsetPoint.y);
            globalOffset.offset(-globalOffsetPoint.x, -globalOffsetPoint.y);

            // Thumbnail width over container width, e.g. 270 / 1080 = 0.25.
            float startScaleFinal = (float) imageRect.width() / globalOffset.width();

            float startWidth = startScaleFinal * globalOffset.width();
            float deltaW = (startWidth - imageRect.width()) / 2;
            imageRect.left = (int) (imageRect.left - deltaW);
            imageRect.right = (int) (imageRect.right + deltaW);

            float finalBoundsHeight = globalOffset.height();
            float startHeight = imageRect.height();
            // Thumbnail height over container height, e.g. 270 / 1710 ≈ 0.158.
            float startScaleFinalCy = startHeight / finalBoundsHeight;

            scaleX = startScaleFinal;
            scaleY = startScaleFinalCy;

            // The tap handler reads startScaleX and startScaleY as the scale targets, so they must
            // be refreshed here.
            startScaleX = scaleX;
            startScaleY = scaleY;

            return true;
        }

        @Override
        public View instantiateItem(ViewGroup container, int position) {
            // A new PhotoView for each page, which supports pinch zoom.
            PhotoView photoView = new PhotoView(container.getContext());
            String imgPath = list.get(position);
            // Caches in memory and on disk, follows EXIF orientation, shows the default picture
            // while loading or when the URI is empty or fails, and decodes as RGB_565, which uses
            // 2 bytes per pixel instead of 4.
            DisplayImageOptions options = new DisplayImageOptions.Builder()
                    .cacheInMemory(true).cacheOnDisk(true)
                    .considerExifParams(true)
                    .showImageOnLoading(R.drawable.default_content_img)
                    .showImageForEmptyUri(R.drawable.default_content_img)
                    .showImageOnFail(R.drawable.default_content_img)
                    .bitmapConfig(Bitmap.Config.RGB_565)
                    .build();
            ImageLoader.getInstance().displayImage(imgPath, photoView, options);
            // PagerAdapter requires instantiateItem to add its page to the container; destroyItem
            // removes it.
            container.addView(photoView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            photoView.setOnPhotoTapListener(new PhotoViewAttacher.OnPhotoTapListener() {

                @Override
                public void onPhotoTap(View view, float x, float y) {
                    // Cancelling a running animation fires its cancel listener. That listener
                    // clears animator and, for a close animation, also hides the pager.
                    if (animator != null) {
                        animator.cancel();
                    }
                    // Resets any pinch zoom so the shrink starts from the unzoomed image.
                    photoView.setScale(1f);
                    boolean isOk = getScaleFinalBounds(PicPagerAdapter.this.view, position);
                    // Center-crop makes the picture fill the thumbnail's shape while it shrinks.
                    photoView.setScaleType(ImageView.ScaleType.CENTER_CROP);
                    // A transparent background lets the list show through as the pager shrinks.
                    picViewPager.setBackgroundColor(activity.getResources().getColor(R.color.transparent));
                    AnimatorSet set = new AnimatorSet();

                    // When the bounds are known, the pager's top-left corner moves to the
                    // thumbnail's corner while it scales down. The pivot was set to (0,0) on
                    // opening, so the scale shrinks toward that corner.
                    if (isOk) {
                        ObjectAnimator anim2 = ObjectAnimator.ofFloat(picViewPager, View.X, imageRect.left);
                        ObjectAnimator anim3 = ObjectAnimator.ofFloat(picViewPager, View.SCALE_X, startScaleX);
                        ObjectAnimator anim4 = ObjectAnimator.ofFloat(picViewPager, View.Y, imageRect.top);
                        ObjectAnimator anim5 = ObjectAnimator.ofFloat(picViewPager, View.SCALE_Y, startScaleY);
                        set.play(anim2)
                                .with(anim4)
                                .with(anim3)
                                .with(anim5);
                    } else {
                        // Fallback when the thumbnail cannot be measured: the photo fades to 0.1
                        // alpha before the pager is hidden.
                        ObjectAnimator anim2 = ObjectAnimator.ofFloat(photoView, View.ALPHA, 0.1f);
                        set.play(anim2);
                    }
                    set.setDuration(animDuration);
                    set.setInterpolator(new DecelerateInterpolator());
                    set.addListener(new AnimatorListenerAdapter() {

                        // Both end and cancel hide the pager and clear animator, so an interrupted
                        // close never leaves the viewer half-shrunk on screen.
                        @Override
                        public void onAnimationEnd(Animator animation) {
                            picViewPager.clearAnimation();
                            picViewPager.setVisibility(View.GONE);
                            animator = null;
                        }

                        @Override
                        public void onAnimationCancel(Animator animation) {
                            picViewPager.clearAnimation();
                            picViewPager.setVisibility(View.GONE);
                            animator = null;
                        }
                    });
                    set.start();
                    // Stored so that a later tap, or a new showImageViewer call, can cancel it.
                    animator = set;

                }
            });
            return photoView;
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            // Removes the page view that instantiateItem added.
            container.removeView((View) object);
        }

    }

    /**
     * Opens the full-screen pager at the given page and grows it from the tapped thumbnail to fill
     * the container. First it cancels any running animation, then measures view in container
     * coordinates. A near-instant set puts the pivot at the top-left and makes the pager opaque.
     * The main set then animates position from the thumbnail's corner to the container's corner
     * and scale from the thumbnail ratio to 1. Afterwards it stores the start scales for the close
     * animation. The caller must set gridView first, because closing looks the thumbnail up there
     * by page index.
     */
    public final void showImageViewer(View view, int position, List<String> list) {
        if (animator != null) {
            animator.cancel();
        }
        // Looked up on each call, so the field always refers to the current activity's pager.
        picViewPager = (HackyViewPager) activity.findViewById(R.id.expanded_image);
        // A new adapter on each call, so the pages are exactly the list behind the tapped grid.
        picViewPager.setAdapter(new PicPagerAdapter(activity, list, view));
        picViewPager.setCurrentItem(position);
        imageRect = new Rect();
        final Rect globalOffset = new Rect();
        final Point globalOffsetPoint = new Point();

        // Global on-screen bounds of the tapped thumbnail.
        view.getGlobalVisibleRect(imageRect);
        activity.findViewById(R.id.container).getGlobalVisibleRect(globalOffset, globalOffsetPoint);

        // Converts both rectangles to container coordinates. For a container at global (0,210), a
        // thumbnail at (40,600) becomes (40,390).
        imageRect.offset(-globalOffsetPoint.x, -globalOffsetPoint.y);
        globalOffset.offset(-globalOffsetPoint.x, -globalOffsetPoint.y);

        float startScaleFinal = (float) imageRect.width() / globalOffset.width();

        float startWidth = startScaleFinal * globalOffset.width();
        float deltaW = (startWidth - imageRect.width()) / 2;
        imageRect.left = (int) (imageRect.left - deltaW);
        imageRect.right = (int) (imageRect.right + deltaW);

        float finalBoundsHeight = globalOffset.height();
        float startHeight = imageRect.height();
        float startScaleFinalCy = startHeight / finalBoundsHeight;

        // Example: a 270×270 thumbnail in a 1080×1710 container gives scaleX 0.25 and scaleY ≈
        // 0.158.
        scaleX = startScaleFinal;
        scaleY = startScaleFinalCy;

        picViewPager.setVisibility(View.VISIBLE);
        picViewPager.setBackgroundColor(activity.getResources().getColor(R.color.black));
        AnimatorSet set = new AnimatorSet();
        // A 1 ms set applies pivot (0,0) and full opacity almost at once. With the pivot at the
        // corner, scaling does not shift the top-left, so the X and Y animations alone place it.
        set.setDuration(1);

        ObjectAnimator anim0 = ObjectAnimator.ofFloat(picViewPager, "pivotX", 0);
        ObjectAnimator anim1 = ObjectAnimator.ofFloat(picViewPager, "pivotY", 0);
        ObjectAnimator anim01 = ObjectAnimator.ofFloat(picViewPager, View.ALPHA, 1);
        set.play(anim0)
                .with(anim1)
                .with(anim01);

        set.start();

        set = new AnimatorSet();
        // Moves the top-left corner from the thumbnail to the container's corner while the scale
        // grows from the thumbnail ratio to 1, so the pager appears to expand out of the
        // thumbnail.
        ObjectAnimator x = ObjectAnimator.ofFloat(picViewPager, View.X, imageRect.left, globalOffset.left);
        ObjectAnimator y = ObjectAnimator.ofFloat(picViewPager, View.Y, imageRect.top, globalOffset.top);
        ObjectAnimator scaleX = ObjectAnimator.ofFloat(picViewPager, View.SCALE_X, this.scaleX, 1f);
        ObjectAnimator scaleY = ObjectAnimator.ofFloat(picViewPager, View.SCALE_Y, this.scaleY, 1f);
        set.play(x).with(y).with(scaleX).with(scaleY);
        set.setDuration(animDuration);
        set.setInterpolator(new DecelerateInterpolator());
        // Opening only clears animator on end or cancel; the pager stays visible.
        set.addListener(new AnimatorListenerAdapter() {

            @Override
            public void onAnimationEnd(Animator animation) {
                animator = null;
            }

            @Override
            public void onAnimationCancel(Animator animation) {
                animator = null;
            }
        });
        set.start();
        animator = set;
        // The close animation shrinks back to these values unless getScaleFinalBounds replaces
        // them.
        startScaleX = this.scaleX;
        startScaleY = this.scaleY;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // Reuses a recycled row and its Holder from the view tag, and only inflates and binds
        // views for a new row.
        Holder holder = null;
        if (null != convertView) {
            holder = (Holder) convertView.getTag();
        } else {
            // Inflated with a null parent, so the row's root layout parameters from the XML are
            // not applied against the list.
            convertView = LayoutInflater.from(activity).inflate(R.layout.list_push_news, null);
            holder = new Holder(convertView);
            convertView.setTag(holder);
        }
        // Every call rebinds all content for the position, because a recycled row still shows its
        // previous item.
        holder.bindNews(position);
        return convertView;
    }

    /**
     * type is the index chosen in the row's action sheet: 0 and 1 first ask for companies, 2
     * submits at once, and any other value does nothing. position indexes getList().
     */
    public final void operateNews(int type, int position) {
        if (type == 0 || type == 1) {
            final PushNews pushNews = getList().get(position);
            Bundle bundle = new Bundle();
            bundle.putInt("pushType", type);
            bundle.putString("companyIds", pushNews.getCompanyId());
            // The picker receives the push type and the item's current company ids.
            final PushCompanyFragment dialog = PushCompanyFragment.init(bundle);
            dialog.show(activity.getSupportFragmentManager(), "company");
            dialog.setOnSelectCompany(new PushCompanyFragment.OnCompanySelectListener() {
                @Override
                public void onCompanySelected(String companyIds, String unrelatedCompanyIds) {
                    // The picked and unrelated company ids go straight into the request.
                    submitOperate(type, companyIds, unrelatedCompanyIds, position);
                }
            });
        } else if (type == 2) {
            // Type 2 needs no company choice; submitOperate builds its ids from the item itself.
            submitOperate(type, "", "", position);
        }
    }

    /**
     * Builds and sends the request for one row. It expects type 0, 1 or 2. Offline, it only shows
     * a toast. When checkDeviceAndConnectivity returns false, it returns without a message.
     * Otherwise it shows a blocking progress dialog, signs the parameters and calls one of two
     * endpoints. On code "0000" it posts PushNewsOperateEvent with the row position; any other
     * code shows the server's message.
     */
    public final void submitOperate(int type, String companyIds, String unrelatedCompanyIds, final int position) {
        final PushNews pushNews = getList().get(position);
        // The offline check runs before any dialog or request, so nothing is left to dismiss.
        if (!CommonManager.isNetworkConnected()) {
            CommonManager.showShortToast(AppConstants.networkStatusMessage);
            return;
        }
        if (!CommonManager.checkDeviceAndConnectivity()) {
            return;
        }

        String secondTrades = "";
        String secondTradeCodes = "";
        // Requires a non-null trade list. Non-empty entries are joined with commas and empty ones
        // are skipped, e.g. ["A", "", "B"] gives "A,B,".
        for (String secondTrade : pushNews.getSecondTradeList()) {
            if (CommonManager.isNotEmpty(secondTrade)) {
                secondTrades += " " + secondTrade;
                secondTradeCodes += secondTrade + ",";
            } else {
                secondTrades = "" + secondTrade;
            }
		}

        // Drops the trailing comma: "A,B," becomes "A,B". An empty result stays empty.
        if (!TextUtils.isEmpty(secondTradeCodes) && secondTradeCodes.endsWith(",")) {
            secondTradeCodes = secondTradeCodes.substring(0, secondTradeCodes.length() - 1);
        }

        InvolvedConditionJson json = new InvolvedConditionJson();
        json.setContentIds(pushNews.getIndexId());
        String[][] params = null;
        Gson converter = new Gson();
        // Type 0 sends a full copy of the news together with the involvement data.
        if (type == 0) {
            SendNews sendNews = new SendNews();
            sendNews.setTopicSecondIndustry(secondTradeCodes);
            sendNews.setProvinceName(pushNews.getContentAddress());
            sendNews.setAuthor(pushNews.getAuthor());
            sendNews.setCaptureWebsiteName(pushNews.getCaptureWebsiteName());
            // Content, title and summary are each cut to their first 300 characters, e.g. a
            // 450-character title keeps characters 0 to 299.
            if (CommonManager.isNotEmpty(pushNews.getContent())) {
                if (pushNews.getContent().length() > 300) {
                    sendNews.setContent(pushNews.getContent().substring(0, 300));
                } else {
                    sendNews.setContent(pushNews.getContent());
                }
            }
            sendNews.setId(pushNews.getIndexId());
            sendNews.setOriginType(pushNews.getOriginType());
            sendNews.setPublished(pushNews.getPublished());
            if (CommonManager.isNotEmpty(pushNews.getTitle())) {
                if (pushNews.getTitle().length() > 300) {
                    sendNews.setTitle(pushNews.getTitle().substring(0, 300));
                } else {
                    sendNews.setTitle(pushNews.getTitle());
                }
            }
            sendNews.setEmotion(pushNews.getEmotion());
            sendNews.setWebpageUrl(pushNews.getWebpageUrl());
            sendNews.setRepostsFlg(pushNews.getRepostsFlg());
            String summary = pushNews.getSummary();
            // When forwarded text exists, the summary becomes the content followed by that text,
            // and the 300-character cut applies to the combined string.
            if (CommonManager.isNotEmpty(pushNews.getForwarderContent())) {
                summary = pushNews.getContent() + pushNews.getForwarderContent();
            }
            if (CommonManager.isNotEmpty(summary)) {
                if (summary.length() > 300) {
                    sendNews.setSummary(summary.substring(0, 300));
                } else {
                    sendNews.setSummary(summary);
                }
            }
            // The action index maps to a different involvement type: 0→2, 1→0, 2→1.
            json.setType(2);
            json.setCompanyIds(companyIds);
            json.setNoInvolvedCompanyIds(unrelatedCompanyIds);
            json.setKeywordIds(pushNews.getKeywordId());
            params = new String[][]{
                    {"pushNews", converter.toJson(sendNews)},
                    {"involvedConditionJson", converter.toJson(json)}
            };
        } else if (type == 1) {
            json.setType(0);
            json.setCompanyIds(companyIds);
            json.setNoInvolvedCompanyIds("");
            params = new String[][]{
                    {"involvedConditionJson", converter.toJson(json)}
            };
        } else if (type == 2) {
            json.setType(1);
            // Type 2 marks the item's own companies as not involved, which is why operateNews
            // passes empty ids for it.
            json.setNoInvolvedCompanyIds(pushNews.getCompanyId());
            params = new String[][]{
                    {"involvedConditionJson", converter.toJson(json)}
            };
        }

        // Indeterminate and not cancelable, so the user cannot start another operation until a
        // callback dismisses it.
        progressDialog = ProgressDialog.show(activity, "", "正在处理中...", true, false);
        // Turns the key/value pairs into the signed parameter map the API client sends.
        Map<String, String> map = UrlSigner.getInstance().buildParams(params);
        if (type == 0) {
            // Type 0 uses the send-push endpoint; types 1 and 2 share the involvement endpoint
            // below.
            ApiClient.getDefaultInstance().fetchZhituiSendPush(new ResultSubscriber<CommonResult>() {

                @Override
                public void onCompleted() {
                    // Dismissed on completion or error. Nulling the field prevents a second
                    // dismissal.
                    if (progressDialog != null) {
                        progressDialog.dismiss();
                        progressDialog = null;
                    }
                }

                @Override
                public void onError(Throwable e) {
                    if (progressDialog != null) {
                        progressDialog.dismiss();
                        progressDialog = null;
                    }
                    CommonManager.showShortToast("操作失败");
                }

                @Override
                public void onNext(CommonResult result) {
                    if (result != null) {
                        // "0000" means success. The event carries the row position so the list's
                        // owner can react to that row; a null result is ignored.
                        if (CommonManager.isEqualNonEmpty("0000", result.getCode())) {
                            CommonManager.showShortToast("操作成功");
                            EventBus.getDefault().post(new PushNewsOperateEvent(position));
                        } else {
                            CommonManager.showShortToast(result.getMessage());
                        }
                    }

                }
            }, map);
        } else if (type == 1 || type == 2) {
            // Same callback handling as above; only the endpoint differs.
            ApiClient.getDefaultInstance().fetchZhituiInvolved(new ResultSubscriber<CommonResult>() {

                @Override
                public void onCompleted() {
                    if (progressDialog != null) {
                        progressDialog.dismiss();
                        progressDialog = null;
                    }
                }

                @Override
                public void onError(Throwable e) {
                    if (progressDialog != null) {
                        progressDialog.dismiss();
                        progressDialog = null;
                    }
                    CommonManager.showShortToast("操作失败");
                }

                @Override
                public void onNext(CommonResult result) {
                    if (result != null) {
                        if (CommonManager.isEqualNonEmpty("0000", result.getCode())) {
                            CommonManager.showShortToast("操作成功");
                            EventBus.getDefault().post(new PushNewsOperateEvent(position));
                        } else {
                            CommonManager.showShortToast(result.getMessage());
                        }
                    }
                }
            }, map);
        }
    }

    /**
     * Row holder. Its annotated fields are filled when it is constructed and are reused each time
     * the row is recycled.
     */
    @SuppressWarnings("unused")
    public final
    class Holder {
        @BindView(butterknife.R.id.title)
        public TextView title;
        @BindView(R.id.content)
        public TextView content;
        @BindView(R.id.gv_pic)
        public InterruptBlankGridView gvPic;
        @BindView(R.id.ivPic)
        public ImageView ivPic;
        @BindView(R.id.llyt_forward)
        public LinearLayout llytForward;
        @BindView(R.id.forward_content)
        public TextView forwardContent;
        @BindView(R.id.forward_pic)
        public InterruptBlankGridView fwPic;
        @BindView(R.id.tv_company)
        public TextView tvCompany;
        @BindView(R.id.tv_keyword)
        public TextView tvKeyword;
        @BindView(R.id.tv_relate)
        public TextView tvRelate;
        @BindView(butterknife.R.id.info)
        public TextView info;
        @BindView(R.id.tv_capture_time)
        public TextView tvCaptureTime;
        @BindView(R.id.iv_emotion)
        public ImageView iv_emotion;
        @BindView(R.id.tv_author)
        public TextView tvAuthor;
        @BindView(R.id.iv_avatar)
        public RoundedImageView iv_avatar;
        @BindView(R.id.iv_operate)
        public ImageView ivOperate;
        @BindView(com.xd.publicopinion.yqt.R.id.tv_commentName)
        public TextView tv_commentName;
        @BindView(com.xd.publicopinion.yqt.R.id.iv_comment_head)
        public ImageView iv_comment_head;
        @BindView(com.xd.publicopinion.yqt.R.id.tv_commentPublished)
        public TextView tv_commentPublished;
        @BindView(com.xd.publicopinion.yqt.R.id.ll_comment_forwardContent_head)
        public LinearLayout ll_comment_forwardContent_head;
        @BindView(com.xd.publicopinion.yqt.R.id.tv_contentPojo_content)
        public TextView tv_contentPojo_content;

        /**
         * Binds every annotated field from the row view. A missing view fails here rather than at
         * bind time.
         */
        public Holder(View view) {
            ButterKnife.bind(this, view);
        }

        /**
         * Fills the row for getList().get(position). If the list is empty, nothing is changed. An
         * item with a comment object uses the comment layout; otherwise it uses the news layout,
         * which differs for source type "wb". The footer labels, emotion icon, author, avatar and
         * operate listener are set in both cases. Visibilities are set on both sides of each
         * branch because the row may still show a previous item.
         */
        public final void bindNews(final int position) {
            // The position is trusted to be in range once the list is non-empty.
            if (CommonManager.isListNotEmpty(getList())) {
                final PushNews pushNews = getList().get(position);
                String sourceType = pushNews.getOriginType();
                // Comment layout: the title is hidden and the forward block with its comment
                // header is shown. Individual parts are hidden again below when their data is
                // empty.
                if (pushNews.getCommentPojo() != null) {
                    title.setVisibility(View.GONE);
                    llytForward.setVisibility(View.VISIBLE);
                    ll_comment_forwardContent_head.setVisibility(View.VISIBLE);
                    tv_contentPojo_content.setVisibility(View.VISIBLE);
                    forwardContent.setVisibility(View.VISIBLE);
                    fwPic.setVisibility(View.GONE);
                    ivPic.setVisibility(View.GONE);
                    gvPic.setVisibility(View.GONE);
                    //评论内容图片
                    List<String> urls = new ArrayList<String>();
                    final List<String> bigUrls = new ArrayList<String>();
                    // A null image list hides the grid and detaches its adapter, so a recycled row
                    // does not keep showing old thumbnails.
                    if (pushNews.getImages() == null) {
                        ivPic.setVisibility(View.GONE);
                        gvPic.setVisibility(View.GONE);
                        gvPic.setAdapter(null);
                    } else {
                        gvPic.setVisibility(View.VISIBLE);
                        // Only the first three images are kept: five images give three thumbnails
                        // in the grid and the same three originals in the viewer.
                        for (int i = 0; i < pushNews.getImages().size(); i++) {
                            if (i < 3) {
                                urls.add(pushNews.getImages().get(i).getThumbnailPic());
                                bigUrls.add(pushNews.getImages().get(i).getOriginalPic());
                            }
                        }
                        ImageAdapter imageAdapter = new ImageAdapter(activity, urls);
                        gvPic.setAdapter(imageAdapter);
                        gvPic.setOnItemClickListener(new AdapterView.OnItemClickListener() {

                            @Override
                            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                                // Records which grid was tapped before opening, because closing
                                // the viewer finds the thumbnail in gridView by page index.
                                PushNewsAdapter.this.gridView = gvPic;
                                showImageViewer(view, position, bigUrls);
                            }

                        });
                        // Returning false from the blank-touch callback declines to handle taps on
                        // empty grid space.
                        gvPic.setOnTouchBlankPositionListener(new InterruptBlankGridView.BlankTouchListener() {

                            @Override
                            public boolean onBlankTouch(int position) {
                                return false;
                            }
                        });
                    }
                    //源内容图片
                    List<String> rpUrls = new ArrayList<String>();
                    final List<String> rpBigUrls = new ArrayList<String>();
                    ImageAdapter rpImageAdapter = null;
                    // Forwarded images are shown only when the list is non-empty, capped at three
                    // like the main images.
                    if (pushNews.getForwarderImages() != null && pushNews.getForwarderImages().size() > 0) {
                        fwPic.setVisibility(View.VISIBLE);
                        rpImageAdapter = new ImageAdapter(activity, rpUrls);
                        fwPic.setAdapter(rpImageAdapter);
                        for (int i = 0; i < pushNews.getForwarderImages().size(); i++) {
                            if (i < 3) {
                                rpUrls.add(pushNews.getForwarderImages().get(i).getThumbnailPic());
                                rpBigUrls.add(pushNews.getForwarderImages().get(i).getOriginalPic());
                            }
                        }
                        fwPic.setVisibility(View.VISIBLE);
                        fwPic.setOnItemClickListener(new AdapterView.OnItemClickListener() {

                            @Override
                            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                                PushNewsAdapter.this.gridView = fwPic;
                                showImageViewer(view, position, rpBigUrls);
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

                    //评论内容用户介绍部分
                    if (pushNews.getContentAuthor() != null) {
                        if (!TextUtils.isEmpty(pushNews.getContentAuthor().getName())) {
                            tv_commentName.setText(Utils.checkEmpty(pushNews.getContentAuthor().getName()));
                            tv_commentName.setVisibility(View.VISIBLE);
                        } else {
                            tv_commentName.setVisibility(View.GONE);
                        }
                        if (!TextUtils.isEmpty(pushNews.getContentAuthor().getProfile_image_url())) {
                            Utils.setDefHeadIcon(activity, iv_comment_head, sourceType, pushNews.getContentAuthor().getProfile_image_url());
                            iv_comment_head.setVisibility(View.VISIBLE);
                        } else {
                            iv_comment_head.setVisibility(View.GONE);
                        }
                    } else {
                        tv_commentName.setVisibility(View.GONE);
                        iv_comment_head.setVisibility(View.GONE);
                    }
                    // Publish time of the commented content, formatted as MM-dd HH:mm.
                    if (pushNews.getContentPojo() != null) {
                        if (pushNews.getContentPojo().getPublished() != null) {
                            tv_commentPublished.setVisibility(View.VISIBLE);
                            tv_commentPublished.setText(Utils.getDateStringToLong(pushNews.getContentPojo().getPublished(), "MM-dd HH:mm"));
                        } else {
                            tv_commentPublished.setVisibility(View.GONE);
                        }
                    } else {
                        tv_commentPublished.setVisibility(View.GONE);
                    }

                    // The comment text is rendered by setCommentSensitive; an empty comment hides
                    // the content view.
                    if (!TextUtils.isEmpty(pushNews.getCommentPojo().getCommentContent())) {
                        content.setVisibility(View.VISIBLE);
                        Utils.setCommentSensitive(activity, content, pushNews.getCommentPojo().getCommentContent(), 1, false);
                    } else {
                        content.setVisibility(View.GONE);
                    }

                    // For "wb", forwardContent shows the forwarded text at 16sp, and the commented
                    // content goes into its own view.
                    if (CommonManager.isEqualNonEmpty("wb", sourceType)) {
                        forwardContent.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
                        if (pushNews.getForwardContentPojo() != null && !TextUtils.isEmpty(pushNews.getForwardContentPojo().getForwardContent())) {
                            forwardContent.setVisibility(View.VISIBLE);
                            Utils.setCommentOrigin(activity, forwardContent, pushNews.getForwardContentPojo().getForwardContent());
                        } else {
                            forwardContent.setVisibility(View.GONE);
                        }

                        //评论内容
                        if (pushNews.getContentPojo() != null) {
                            if (!TextUtils.isEmpty(pushNews.getContentPojo().getContent())) {
                                tv_contentPojo_content.setVisibility(View.VISIBLE);
                                Utils.setOnlyLoadHtml(activity, tv_contentPojo_content, pushNews.getContentPojo().getContent());
                            } else {
                                tv_contentPojo_content.setVisibility(View.GONE);
                            }
                        } else {
                            tv_contentPojo_content.setVisibility(View.GONE);
                        }
                    } else {
                        // For other sources, forwardContent shows the commented content at 17sp,
                        // and the separate content view is hidden.
                        forwardContent.setTextSize(TypedValue.COMPLEX_UNIT_SP, 17);
                        if (pushNews.getContentPojo() != null && !TextUtils.isEmpty(pushNews.getContentPojo().getContent())) {
                            forwardContent.setVisibility(View.VISIBLE);
                            Utils.setOnlyLoadHtml(activity, forwardContent, pushNews.getContentPojo().getContent());
                        } else {
                            forwardContent.setVisibility(View.GONE);
                        }
                        tv_contentPojo_content.setVisibility(View.GONE);
                    }


                } else {
                    // News layout: the comment-only views are hidden first, because a recycled
                    // comment row may have shown them.
                    Utils.setTextBold(title);
                    //新闻
                    tv_contentPojo_content.setVisibility(View.GONE);
                    ll_comment_forwardContent_head.setVisibility(View.GONE);
                    // "wb" items have no title; their summary is the body. Other sources show the
                    // title and summary when each is non-empty.
                    if (CommonManager.isEqualNonEmpty("wb", sourceType)) {
                        title.setVisibility(View.GONE);
                        if (CommonManager.isNotEmpty(pushNews.getSummary())) {
                            content.setVisibility(View.VISIBLE);
                            content.setText(TextHelper.toSpanned(pushNews.getSummary()));
                        } else {
                            content.setVisibility(View.GONE);
                        }
                    } else {
                        if (CommonManager.isNotEmpty(pushNews.getTitle())) {
                            title.setVisibility(View.VISIBLE);
                            title.setText(TextHelper.toSpanned(pushNews.getTitle()));
                        } else {
                            title.setVisibility(View.GONE);
                        }
                        if (CommonManager.isNotEmpty(pushNews.getSummary())) {
                            content.setVisibility(View.VISIBLE);
                            content.setText(TextHelper.toSpanned(pushNews.getSummary()));
                        } else {
                            content.setVisibility(View.GONE);
                        }
                    }
                    List<String> urls = new ArrayList<String>();
                    final List<String> bigUrls = new ArrayList<String>();
                    ImageAdapter imageAdapter = null;
                    // Null or empty images hide both the single image and the grid, and the grid's
                    // adapter is cleared.
                    if (pushNews.getImages() == null || pushNews.getImages().isEmpty()) {
                        ivPic.setVisibility(View.GONE);
                        gvPic.setVisibility(View.GONE);
                        gvPic.setAdapter(null);
                    } else {
                        // Non-"wb" items show only the first thumbnail in the single image view,
                        // with no viewer on tap.
                        if (!CommonManager.isEqualNonEmpty("wb", sourceType)) {
                            ivPic.setVisibility(View.VISIBLE);
                            gvPic.setVisibility(View.GONE);
                            DisplayImageOptions options = new DisplayImageOptions.Builder()
                                    .cacheInMemory(true).cacheOnDisk(true)
                                    .considerExifParams(true)
                                    .showImageOnLoading(R.drawable.default_content_img)
                                    .showImageForEmptyUri(R.drawable.default_content_img)
                                    .showImageOnFail(R.drawable.default_content_img)
                                    .bitmapConfig(Bitmap.Config.RGB_565)
                                    .build();
                            ImageLoader.getInstance().displayImage(pushNews.getImages().get(0).getThumbnailPic(), ivPic, options);
                        } else {
                            // "wb" items show up to three thumbnails in the grid, which open the
                            // viewer with the originals.
                            ivPic.setVisibility(View.GONE);
                            gvPic.setVisibility(View.VISIBLE);
                            for (int i = 0; i < pushNews.getImages().size(); i++) {
                                if (i < 3) {
                                    urls.add(pushNews.getImages().get(i).getThumbnailPic());
                                    bigUrls.add(pushNews.getImages().get(i).getOriginalPic());
                                }
                            }
                            imageAdapter = new ImageAdapter(activity, urls);
                            gvPic.setAdapter(imageAdapter);
                            gvPic.setOnItemClickListener(new AdapterView.OnItemClickListener() {

                                @Override
                                public void onItemClick(AdapterView<?> parent,
                                                        View view, int position, long id) {
                                    PushNewsAdapter.this.gridView = gvPic;
                                    showImageViewer(view, position, bigUrls);
                                }

                            });
                            gvPic.setOnTouchBlankPositionListener(new InterruptBlankGridView.BlankTouchListener() {

                                @Override
                                public boolean onBlankTouch(int position) {
                                    return false;
                                }
                            });
                        }
                    }
                    List<String> rpUrls = new ArrayList<String>();
                    final List<String> rpBigUrls = new ArrayList<String>();
                    ImageAdapter rpImageAdapter = null;
                    // The forward block is shown only for "wb" items whose repost flag is "1", at
                    // 14sp. Otherwise the whole block is hidden.
                    if (CommonManager.isEqualNonEmpty("wb", sourceType) && "1".equals(pushNews.getRepostsFlg())) {
                        llytForward.setVisibility(View.VISIBLE);
                        forwardContent.setVisibility(View.VISIBLE);
                        forwardContent.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
                        forwardContent.setText(TextHelper.toSpanned(pushNews.getForwarderContent()));
                        if (pushNews.getForwarderImages() != null) {
                            fwPic.setVisibility(View.VISIBLE);
                            rpImageAdapter = new ImageAdapter(activity, rpUrls);
                            fwPic.setAdapter(rpImageAdapter);
                            for (int i = 0; i < pushNews.getForwarderImages().size(); i++) {
                                if (i < 3) {
                                    rpUrls.add(pushNews.getForwarderImages().get(i).getThumbnailPic());
                                    rpBigUrls.add(pushNews.getForwarderImages().get(i).getOriginalPic());
                                }
                            }
                            fwPic.setVisibility(View.VISIBLE);
                            fwPic.setOnItemClickListener(new AdapterView.OnItemClickListener() {

                                @Override
                                public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                                    PushNewsAdapter.this.gridView = fwPic;
                                    showImageViewer(view, position, rpBigUrls);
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
                    } else {
                        llytForward.setVisibility(View.GONE);
                    }
                }
                // Footer labels are set for both layouts; a null value is printed as "null" after
                // the label.
                tvCompany.setText("单位：" + pushNews.getCompany());
                tvKeyword.setText("方案：" + pushNews.getKeywordName());
                tvRelate.setText("涉及词：" + pushNews.getKeyword());
                info.setText("发布时间：" + pushNews.getPublished());
                tvCaptureTime.setText("抓取时间：" + pushNews.getCaptureTime());

                // customFlag1 "2" and "5" choose the two emotion icons; any other value hides the
                // icon.
                if (CommonManager.isEqualNonEmpty("2", pushNews.getCustomFlag1())) {
                    iv_emotion.setVisibility(View.VISIBLE);
                    iv_emotion.setImageResource(R.drawable.icon_sensitive);
                } else if (CommonManager.isEqualNonEmpty("5", pushNews.getCustomFlag1())) {
                    iv_emotion.setVisibility(View.VISIBLE);
                    iv_emotion.setImageResource(R.drawable.icon_neutral);
                } else {
                    iv_emotion.setVisibility(View.GONE);
                }

                // "wb" items, or items with a non-empty author, show site and author joined by
                // "-"; the rest show the site only.
                if (CommonManager.isEqualNonEmpty("wb", sourceType) ||
                        CommonManager.isNotEmpty(pushNews.getAuthor()))
                    tvAuthor.setText(pushNews.getCaptureWebsiteName() + "-" + pushNews.getAuthor());
                else
                    tvAuthor.setText(pushNews.getCaptureWebsiteName());
                // The placeholder logo depends on the source type, e.g. "lt" selects lt_logo.
                // Unmatched or empty types keep all_logo.
                String url = pushNews.getProfileImageUrl();
                int head = R.drawable.all_logo;
                if (CommonManager.isNotEmpty(sourceType)) {
                    if (CommonManager.isEqualNonEmpty(sourceType, "wz")) {
                        head = R.drawable.wz_logo;
                    } else if (CommonManager.isEqualNonEmpty(sourceType, "lt")) {
                        head = R.drawable.lt_logo;
                    } else if (CommonManager.isEqualNonEmpty(sourceType, "bk")) {
                        head = R.drawable.bk_logo;
                    } else if (CommonManager.isEqualNonEmpty(sourceType, "wb")) {
                        head = R.drawable.wb_logo;
                    } else if (CommonManager.isEqualNonEmpty(sourceType, "jw")) {
                        head = R.drawable.jw_logo;
                    } else if (CommonManager.isEqualNonEmpty(sourceType, "wx")) {
                        head = R.drawable.wx_logo;
                    } else if (CommonManager.isEqualNonEmpty(sourceType, "sp")) {
                        head = R.drawable.sp_logo;
                    } else if (CommonManager.isEqualNonEmpty(sourceType, "xw")) {
                        head = R.drawable.xw_logo;
                    } else if (CommonManager.isEqualNonEmpty(sourceType, "baokan")) {
                        head = R.drawable.baokan_logo;
                    } else if (CommonManager.isEqualNonEmpty(sourceType, "zw")) {
                        head = R.drawable.zw_logo;
                    } else if (CommonManager.isEqualNonEmpty(sourceType, "app")) {
                        head = R.drawable.app_logo;
                    } else if (CommonManager.isEqualNonEmpty(sourceType, "gt")) {
                        head = R.drawable.gt_logo;
                    }
                }

                // The chosen logo is shown while loading, for an empty URL and on failure, so each
                // row always shows some avatar.
                DisplayImageOptions options = new DisplayImageOptions.Builder()
                        .cacheInMemory(true).cacheOnDisk(true)
                        .considerExifParams(true)
                        .showImageOnLoading(head)
                        .showImageForEmptyUri(head)
                        .showImageOnFail(head)
                        .bitmapConfig(Bitmap.Config.RGB_565)
                        .build();
                ImageLoader.getInstance().displayImage(url, iv_avatar, options);
                // A new listener on every bind captures the current position, so a recycled row
                // acts on its current item.
                ivOperate.setOnClickListener(new OperateClickListener(position));
            }
        }

        /**
         * Gives the nested listeners below a direct reference to the adapter that owns this
         * holder.
         */
        final
        PushNewsAdapter outerAdapter() {
            return PushNewsAdapter.this;
        }

        /**
         * Opens the action sheet for one row. position is the row index, while the sheet's own
         * position argument is the chosen item.
         */
        public class OperateClickListener implements View.OnClickListener {
            final int position;

            public OperateClickListener(int position) {
                this.position = position;
            }

            @Override
            public void onClick(View v) {
                // The index of each label in this array is the type passed to operateNews: 0, 1
                // and 2.
                String[] temps = new String[]{"预警", "相关", "无关"};
                @SuppressWarnings("rawtypes")
                AlertView alertView = new AlertView(null, null, "取消", null,
                        temps,
                        activity,
                        AlertView.Style.ActionSheet,
                        R.color.wj_blue5,
                        R.color.wj_gray2,
                        R.color.wj_blue5,
                        new OperateItemListener());

                // Cancelable, so tapping outside or cancel closes the sheet without calling
                // onSelect's operation.
                alertView.setCancelable(true).show();
            }

            public class OperateItemListener implements OnSelectListener {
                @Override
                public void onSelect(Object obj, int position) {
                    // The first position is the chosen item index and becomes the type; the row
                    // index comes from the enclosing listener.
                    outerAdapter().operateNews(position, OperateClickListener.this.position);
                }
            }

        }

    }
}
