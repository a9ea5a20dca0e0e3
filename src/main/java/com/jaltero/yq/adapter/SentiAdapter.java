/*
 * Binds a list of SentiNews items into rows, picking a comment layout when an item carries a
 * comment object and an article or weibo layout otherwise, then tinting text by read state and by
 * the item's customFlag1 mark. Each row's operate button opens an options popup whose choices post
 * EventBus messages for the host screen, start another activity with a Bundle built from the item,
 * or call the server through ApiClient or the Rx WorkbenchApi and then change the local list and
 * redraw it. Public fields such as isSelected, isSimpleType, process, type, keywordId, plateId and
 * sentiCondition are read during each bind, so changing them shows only after the rows are
 * redrawn. The inner PicPagerAdapter shows full-size images in a pager and, on tap, shrinks the
 * pager back toward the grid cell recorded in gridView by the last image click.
 */
package com.jaltero.yq.adapter;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Point;
import android.graphics.Rect;
import android.os.Bundle;
import android.text.Html;
import android.text.TextPaint;
import android.text.TextUtils;
import android.util.TypedValue;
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

import app.adapter.ImageAdapter;
import app.api.ApiClient;
import app.api.UrlSigner;
import app.config.AppConstants;
import app.database.TextHelper;
import app.database.UserSession;
import app.dialog2.NormalDialog;
import app.network.ApiClient2;
import app.network.ApiConfig;
import app.network.ResponseSubscriber;
import app.network.RxSchedulers;

import api.workbench.WorkbenchApi;

import org.greenrobot.eventbus.EventBus;

import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.umeng.socialize.ShareAction;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.xd.publicopinion.yqt.R;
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
import com.jaltero.yq.activity.DetailSentiActivity;
import com.jaltero.yq.activity.DetailWeiboActivity;
import com.jaltero.yq.activity.NewSourceTraceActivity;
import com.jaltero.yq.activity.SimpleWebActivity;
import com.jaltero.yq.activity.WebViewActivity;

import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import uk.co.senab.photoview.PhotoView;
import uk.co.senab.photoview.PhotoViewAttacher;

import rx.Subscriber;

/**
 * Rows are bound through the convert override, which hands each SentiNews and its position to
 * update; getDatas(), notifyDataSetChanged and notifyItemChanged come from CommonAdapter and are
 * used to read the backing list and redraw after local changes.
 */
public class SentiAdapter extends CommonAdapter<SentiNews> {
    /**
     * Last image grid whose item was tapped; the grid click listeners in update store it here, and
     * getScaleFinalBounds reads its child at the page position to find where the close animation
     * should end. It stays null until some grid item is clicked.
     */
    private GridView gridView;
    /**
     * Held in a field so onDestroyDialog can dismiss the delete-options sheet if it is still
     * showing.
     */
    public BottomNormalDialog bottomNormalDialog;
    /**
     * Read and written only through getKeyword and setKeyword; the row's keyword line uses
     * item.getKeyword instead.
     */
    private String keyword = "";
    /**
     * Text size level read once at construction; update maps 0 to small, 1 to normal, 2 to big and
     * 3 to super big dimens, and any other value leaves the sizes update set earlier.
     * Integer.parseInt throws if the stored value is not a decimal integer, which would fail
     * construction of the adapter.
     */
    public int process = Integer.parseInt(CommonManager.getTextSizeProcess());
    /**
     * Passed to the detail screen under the key "maxpage" when a row is opened.
     */
    public int maxPage = 1;
    /**
     * Compact mode: update hides images, avatars and badges, applies Utils.setSimple to the text
     * views, and caps non-weibo content at 3 lines with an end ellipsis instead of 1000 lines.
     */
    public boolean isSimpleType = false;
    public boolean isMerge = false;
    /**
     * Multi-select mode for the whole list, not the state of one item: when true each row shows
     * its checkbox image and hides the operate button.
     */
    public boolean isSelected = false;
    public Activity activity;
    /**
     * List kind. Values 1 and 2 choose the "monitor_" or "origin_" prefix of the share, material
     * and favorite events; 4 hides the similar, mark-read and delete options; only 1 shows
     * verified badges and allows copying in the detail screen; 2 hides the keyword line.
     */
    public Integer type = 1;
    /**
     * Sent with delete, mark and read requests and put in bundles; "1007" switches delete to a
     * confirm dialog, and "1013", "1011" and "1003" route a row tap to DetailSentiActivity instead
     * of DetailWeiboActivity.
     */
    public String plateId = "";
    /**
     * Confirm dialog for delete when plateId is "1007"; kept so onDestroyDialog can dismiss it.
     */
    public NormalDialog deleteDialog;
    /**
     * Raw list of RvItem reused for the delete-options sheet; it is cleared and refilled each time
     * the sheet is built, so labels from an earlier item never linger.
     */
    public ArrayList operList = new ArrayList();
    /**
     * Forwarded to the detail screen under "simpleName"; set only through setSimpleName.
     */
    private String simpleName;
    /**
     * Keyword id sent with deletes, tags, transfers and read marks. delAndFilterSentiNews
     * substitutes "-1" when it is null, and a value of "0" makes the detail bundle carry sameCount
     * 0.
     */
    public String keywordId = "";

    //条件参数
    public SentiCondition sentiCondition = new SentiCondition();
    /**
     * Defaults to "0"; copied into the detail bundle and into UMediaDetail when not empty.
     */
    public String isNeedPersonalSolr = "0";
    /**
     * Title carried in the share, add-material and add-favorite EventBus messages.
     */
    public String mTitle = "";

    //动画实现
    public boolean originSentiView = false;
    /**
     * Pager captured by PicPagerAdapter.instantiateItem; the tap animation moves, scales and
     * finally hides it.
     */
    private HackyViewPager viewPager;
    /**
     * Thumbnail rectangle in container-local coordinates, filled by getScaleFinalBounds; its left
     * and top become the pager's target x and y.
     */
    private Rect startBounds;
    /**
     * Thumbnail width divided by container width, the target scaleX of the close animation.
     */
    private float startScale1;
    /**
     * Thumbnail height divided by container height, the target scaleY of the close animation.
     */
    private float startScale2;
    /**
     * Close animation currently running; a new tap cancels it first, and its end or cancel
     * callback sets it back to null.
     */
    private Animator mCurrentAnimator;
    /**
     * Close animation length in milliseconds.
     */
    private int mShortAnimationDuration = 200;
    /**
     * Copies of startScale1 and startScale2 that the scale animators actually read.
     */
    private float startScaleFinal1;
    private float startScaleFinal2;

    /**
     * Stores the list kind, host activity and keyword, condition, title and plate values as given;
     * data may be null and is passed straight to CommonAdapter. A null sentiCondition replaces the
     * default instance, so the field is null afterwards; the bundle builders check for that before
     * putting it.
     */
    public SentiAdapter(Activity activity, int layout, int type, @Nullable ArrayList<SentiNews> data, String keywordId, SentiCondition sentiCondition, String mTitle, String plateId) {
        super(layout, data);
        this.type = type;
        this.activity = activity;
        this.keywordId = keywordId; //当前关键词Id
        this.sentiCondition = sentiCondition;
        this.mTitle = mTitle;
        this.plateId = plateId;
    }

    /**
     * Posts "senti_list_any_selecet" when every item is selected or the list is null or empty, and
     * "senti_list_some_selecet" otherwise. Example: three items with two selected stop the loop at
     * the unselected one and post the "some" message. It is called only after an item becomes
     * selected; deselecting posts "some" directly without a scan.
     */
    private void checkAllSelect() {
        boolean allSelected = false;
        if (getDatas() != null && getDatas().size() > 0) {
            allSelected = true;
            for (SentiNews news : getDatas()) {
                if (!news.isSelected()) {
                    allSelected = false;
                    break;
                }
            }
        } else {
            allSelected = true;
        }
        if (allSelected) {
            EventBus.getDefault().post(new EventMsg("senti_list_any_selecet"));
        } else {
            EventBus.getDefault().post(new EventMsg("senti_list_some_selecet"));
        }
    }

    //type 1：删除信息并排除来源，2：删除信息并排除作者
    private void delAndFilterSentiNews(int type, final int position, SentiNews news) {
        // Deletes one item and asks the server to exclude its source (type 1) or author (type 2).
        // The unsigned parameter map gets no extra pairs; the keyword id and the item's source
        // fields travel as DirectJson, with "-1" for a null keyword id and "" for each null field,
        // and the type goes as a separate argument.
        Map<String, String> params = UrlSigner.getInstance().buildUnsignedParamMap(null);
        String keyID = keywordId;
        if (keyID == null) {
            keyID = "-1";
        }
        String captureWebsiteName = "";
        if (news.getCaptureWebsiteName() != null) {
            captureWebsiteName = news.getCaptureWebsiteName();
        }
        String originType = "";
        if (news.getOriginType() != null) {
            originType = news.getOriginType();
        }
        String author = "";
        if (news.getAuthor() != null) {
            author = news.getAuthor();
        }
        String webColumnName = "";
        if (news.getWebColumnName() != null) {
            webColumnName = news.getWebColumnName();
        }
        DirectJson directJson = new DirectJson(keyID, captureWebsiteName, originType, author, webColumnName);
        // The result arrives through an rx Subscriber; only onNext changes the list, and onError
        // shows a failure toast and leaves the list as it was.
        ApiClient.getDefaultInstance().deleteAndFilterMonitorNews(new Subscriber<CommonResult>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
                CommonManager.showShortToast("删除失败");
            }

            @Override
            public void onNext(CommonResult commonResult) {
                // A null result is ignored; a success code removes the row by index, and any other
                // code goes to CommonManager.handleResponseCode with the server's message.
                if (commonResult != null) {
                    if (CommonManager.isEqualNonEmpty(AppConstants.successCode, commonResult.getCode())) {
                        if (CommonManager.isListNotEmpty(getDatas())) {
                            // Removal is by the index captured when the popup was opened; the
                            // range check keeps a stale index from throwing, and
                            // notifyDataSetChanged runs even when nothing was removed.
                            if (position >= 0 && position < getDatas().size()) {
                                getDatas().remove(position);
                            }
                        }
                        notifyDataSetChanged();
                        CommonManager.showShortToast("删除成功");
                    } else {
                        CommonManager.handleResponseCode(commonResult.getCode(), commonResult.getMessage(), true);
                    }
                }
            }
        }, type, Utils.beanToJson(directJson), params);
    }

    /**
     * Deletes one item, counting sameCount duplicates as repeatNum. With no network it shows the
     * network message and returns; when checkDeviceAndConnectivity returns false it returns
     * without a toast from this method. On success the row at position is removed from the local
     * list and the list redrawn.
     */
    private void deleteSentiNews(String indexId, int sameCount, final int position) {
        if (CommonManager.isNetworkConnected() == false) {
            CommonManager.showShortToast(AppConstants.networkStatusMessage);
            return;
        }
        if (CommonManager.checkDeviceAndConnectivity() == false) {
            return;
        }
        // Pairs are turned into the request map by buildUnsignedParamMap; deleteType is fixed at
        // "1" and plateId is sent as is, without the empty check the other values get.
        String[][] array = {{"indexId",
                Utils.checkEmpty(indexId)},
                {"keywordId", Utils.checkEmpty(keywordId)},
                {"deleteType", "1"},
                {"repeatNum", String.valueOf(Utils.checkEmptyInt(sameCount))},
                {"plateId", plateId},};
        Map<String, String> params = UrlSigner.getInstance().buildUnsignedParamMap(array);
        ApiClient.getDefaultInstance().fetchSentiNewsInfo(new Subscriber<CommonResult>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
                CommonManager.showShortToast("删除失败");
            }

            @Override
            public void onNext(CommonResult commonResult) {
                if (commonResult != null) {
                    if (CommonManager.isEqualNonEmpty(AppConstants.successCode, commonResult.getCode())) {
                        if (CommonManager.isListNotEmpty(getDatas())) {
                            if (position >= 0 && position < getDatas().size()) {
                                getDatas().remove(position);
                            }
                        }
                        notifyDataSetChanged();
                        CommonManager.showShortToast("删除成功");
                    } else {
                        CommonManager.handleResponseCode(commonResult.getCode(), commonResult.getMessage(), true);
                    }
                }
            }
        }, params);
    }

    /**
     * Tags one item on the server with type "2", "4" or "5". titleHs is written into the shared
     * sentiCondition, the condition is serialized, and titleHs is reset to "" at once, so later
     * requests and bundles built from sentiCondition do not carry this item's value. The casts
     * require activity to be a FragmentActivity.
     */
    private void sensitiveSentiNews(String itemId, String type, int sameCount, String titleHs, SentiNews target) {
        sentiCondition.setTitleHs(titleHs);
        String fillter = Utils.beanToJson(Utils.setSentiNewCondition(sentiCondition));
        sentiCondition.setTitleHs("");
        ApiClient2.Holder.getInstance().create(WorkbenchApi.class).getSensitiveSentiNews(itemId, String.valueOf(sameCount), keywordId, type, plateId, fillter, ApiConfig.DefaultOptions.create())
                .compose(RxSchedulers.applySchedulers()).subscribe(new ResponseSubscriber<CommonResponse>((FragmentActivity) activity) {

            @Override
            public void onSuccess(CommonResponse data) {
                // The local mark follows the server only after success: "2" sets customFlag1 to 2
                // and "4" to 4, and "5" to 5, and any other type string just redraws. A null
                // target skips the assignment but still redraws.
                if (CommonManager.isEqualNonEmpty("2", type)) {
                    CommonManager.showShortToast("标为敏感！");
                    if (target != null) {
                        target.setCustomFlag1(2);
                    }
                } else if (CommonManager.isEqualNonEmpty("4", type)) {
                    CommonManager.showShortToast("标为非敏感！");
                    if (target != null) {
                        target.setCustomFlag1(4);
                    }
                } else if (CommonManager.isEqualNonEmpty("5", type)) {
                    CommonManager.showShortToast("标为中性！");
                    if (target != null) {
                        target.setCustomFlag1(5);
                    }
                }
                notifyDataSetChanged();
            }

            @Override
            public void onFailure(CommonResponse response) {
                // Failure and error handling is left to ResponseSubscriber; the row keeps its
                // previous mark.
                super.onFailure(response);
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
            }
        });
    }

    /**
     * Builds the option list for one row and shows it in an XPopup custom dialog; each
     * NewsOptItem's first argument is the id that the confirm listener switches on. The list's
     * order here is the order the options appear in.
     */
    private void showNewPopup(final SentiNews news, final int position) {
        ArrayList<NewsOptItem> optItems = new ArrayList<>();
        optItems.add(new NewsOptItem(10, "\ue704", "查看原文", "", false));
        // Similar articles are offered only outside type 4 and only when more than one copy
        // exists; a sameCount of 1 or null hides it.
        if ((type == null || type != 4) && Utils.checkEmptyInt(news.getSameCount()) > 1) {
            optItems.add(new NewsOptItem(9, "\ue705", "查看相似文章", "", false));
        }
        optItems.add(new NewsOptItem(12, "\ue701", "拷贝地址", "", false));
        optItems.add(new NewsOptItem(13, "\ue707", "一键复制", "", false));
        optItems.add(new NewsOptItem(133, "\ue928", "微信一键上报", "", false));
        optItems.add(new NewsOptItem(11, "\ue6fe", "分享", "", false));
        optItems.add(new NewsOptItem(4, "\ue675", "加入收藏", "", false));
        optItems.add(new NewsOptItem(5, "\ue6fd", "加入素材库", "", false));
        optItems.add(new NewsOptItem(15, "\ue709", "加入工作台", "", false));
        // Reply needs both the item's isAllowReply of 1 and Utils.isHasReply() to be true.
        if (Utils.checkEmptyInt(news.getIsAllowReply()) == 1 && Utils.isHasReply()) {
            optItems.add(new NewsOptItem(7, "\ue700", "回复", "", false));
        }
        // Transfer is offered only to a logged-in user whose isTransfer is 1.
        if (UserSession.getUser() != null && Utils.checkEmptyInt(UserSession.getUser().getIsTransfer()) == 1) {
            optItems.add(new NewsOptItem(16, "\ue717", "信息转办", "", false));
        }
        // Type 4 lists get neither mark-read nor delete.
        if (type == null || type != 4) {
            optItems.add(new NewsOptItem(14, "\ue6ff", "标为已读", "", false));
            optItems.add(new NewsOptItem(0, "\ue706", "删除", "", false));
        }
        // The switch below also handles ids 1, 2 and 3, which optItems never contains; the dialog
        // is given the item's customFlag1 as well as the list.
        final MonitorNewsOptPopupDialog dialog = (MonitorNewsOptPopupDialog) new com.lxj.xpopup.XPopup.Builder(activity).asCustom(new
                MonitorNewsOptPopupDialog(activity, true, optItems, news.getCustomFlag1()));
        dialog.setConfirmListener(optionId -> {
            // Text used only by the tag options 1, 2 and 3; the comment object's titleHs wins over
            // the item's own titlehs when a comment object exists.
            String titlehs = "";
            if (news.getCommentPojo() != null) {
                titlehs = Utils.checkEmpty(news.getCommentPojo().getTitleHs());
            } else {
                titlehs = Utils.checkEmpty(news.getTitlehs());
            }
            switch (optionId) {
                case 11: //分享
                    // Types other than 1 and 2 post nothing, so share, material and favorite do
                    // nothing in those lists.
                    if (Utils.checkEmptyInt(type) == 1) {
                        EventBus.getDefault().post(new EventMsg("monitor_list_oper_share", "", news, mTitle, keywordId));
                    } else if (Utils.checkEmptyInt(type) == 2) {
                        EventBus.getDefault().post(new EventMsg("origin_list_oper_share", "", news, mTitle, keywordId));
                    }
                    break;
                case 5: //加入素材库
                    if (Utils.checkEmptyInt(type) == 1) {
                        EventBus.getDefault().post(new EventMsg("monitor_list_oper_add_material", "", news, mTitle, keywordId));
                    } else if (Utils.checkEmptyInt(type) == 2) {
                        EventBus.getDefault().post(new EventMsg("origin_list_oper_add_material", "", news, mTitle, keywordId));
                    }
                    break;
                case 9: //查看相似文章
                    // Opens NewSourceTraceActivity through CommonManager.startActivityWithParams,
                    // which takes the context, the activity class and the bundle in one map.
                    // customFlag1 defaults to 0 and content is put only when not empty.
                    Map<String, Object> params = new HashMap<>();
                    params.put("context", activity);
                    Bundle bundle = new Bundle();
                    params.put("activityClass", NewSourceTraceActivity.class);
                    bundle.putInt("customFlag1", news.getCustomFlag1() == null ? 0 : news.getCustomFlag1());
                    if (!TextUtils.isEmpty(news.getContent())) {
                        bundle.putString("content", news.getContent());
                    }
                    bundle.putString("high_light", Utils.checkEmpty(news.getHighLight()));
                    bundle.putString("forwarderContent", Utils.checkEmpty(news.getForwarderContent()));
                    bundle.putString("sameCount", "" + Utils.checkEmptyInt(news.getSameCount()));
                    // Comment items send the comment's title and text. For "wb" items the forward
                    // text and the main content go under separate keys; for other items the main
                    // content is put under the forward key instead, and no contentPojo_content key
                    // is sent.
                    if (news.getCommentPojo() != null) {
                        bundle.putBoolean("isComment", true);
                        if (news.getCommentPojo() != null) {
                            bundle.putString("titlehs", Utils.checkEmpty(news.getCommentPojo().getTitleHs()));
                        }
                        if (!TextUtils.isEmpty(news.getOriginType()) && news.getOriginType().equals("wb")) {
                            if (news.getForwardContentPojo() != null) {
                                bundle.putString("forwardContentPojo_forwardContent", Utils.checkEmpty(news.getForwardContentPojo().getForwardContent()));
                            }
                            if (news.getContentPojo() != null) {
                                bundle.putString("contentPojo_content", Utils.checkEmpty(news.getContentPojo().getContent()));
                            }
                        } else {
                            if (news.getContentPojo() != null) {
                                bundle.putString("forwardContentPojo_forwardContent", Utils.checkEmpty(news.getContentPojo().getContent()));
                            }
                        }
                        if (news.getContentAuthor() != null) {
                            bundle.putSerializable("contentAuthor", news.getContentAuthor());
                        }
                        if (news.getContentPojo() != null) {
                            // Publish time is formatted as "MM-dd HH:mm" before being put in the
                            // bundle.
                            bundle.putString("contentPojoPublished", Utils.checkEmpty(Utils
                                    .getDateStringToLong(news.getContentPojo().getPublished(), "MM-dd HH:mm")));
                        }

                        if (news.getCommentPojo() != null) {
                            bundle.putString("commentContent", Utils.checkEmpty(news.getCommentPojo().getCommentContent()));
                        }
                    } else {
                        bundle.putString("titlehs", Utils.checkEmpty(news.getTitlehs()));
                        bundle.putBoolean("isComment", false);
                    }
                    bundle.putString("keywordId", Utils.checkEmpty(keywordId));
                    bundle.putString("originType", Utils.checkEmpty(news.getOriginType()));
                    bundle.putString("author_logo", Utils.checkEmpty(news.getProfileImageUrl()));
                    bundle.putString("origin", Utils.checkEmpty(news.getOrigin()));
                    bundle.putString("title", Utils.checkEmpty(news.getTitle()));
                    bundle.putString("date", Utils.checkEmpty(news.getPublishTime()));
                    bundle.putString("author", Utils.checkEmpty(news.getAuthor()));
                    bundle.putString("plateId", plateId);
                    if (sentiCondition != null) {
                        bundle.putSerializable("sentiCondition", sentiCondition);
                    }
                    params.put("intentBundle", bundle);
                    CommonManager.startActivityWithParams(params);
                    break;
                case 4: //加入收藏
                    if (Utils.checkEmptyInt(type) == 1) {
                        EventBus.getDefault().post(new EventMsg("monitor_list_oper_add_favorite", "", news, mTitle, keywordId));
                    } else if (Utils.checkEmptyInt(type) == 2) {
                        EventBus.getDefault().post(new EventMsg("origin_list_oper_add_favorite", "", news, mTitle, keywordId));
                    }
                    break;
                case 0: //删除
                    // With plateId "1007" a confirm dialog deletes straight away; any other plate
                    // shows a bottom sheet that also offers exclude-source and, when allowed,
                    // exclude-author deletes.
                    if (CommonManager.isEqualNonEmpty(plateId, "1007")) {
                        deleteDialog = new NormalDialog.NormalDialogBuilder(activity)
                                .setMessage("确认要删除这条信息吗？")
                                .setPositiveButton("确认", new DialogInterface.OnClickListener() {

                                    @Override
                                    public void onClick(DialogInterface dialog, int which) {
                                        notifyDataSetChanged();
                                        // DelSentiNewsEvent carries the keyword id, whether the
                                        // item was marked 2, and its duplicate count; it is posted
                                        // before the request, so listeners receive it whatever the
                                        // server answers.
                                        EventBus.getDefault().post(new DelSentiNewsEvent(keywordId, Utils.checkEmptyInt(news.getCustomFlag1()) == 2, Utils.checkEmptyInt(news.getSameCount())));
                                        deleteSentiNews(news.getIndexId(), Utils.checkEmptyInt(news.getSameCount()), position);
                                        if (dialog != null) {
                                            dialog.dismiss();
                                        }
                                    }
                                }).setNegativeButton("取消", new DialogInterface.OnClickListener() {

                                    @Override
                                    public void onClick(DialogInterface dialog, int which) {
                                        if (dialog != null) {
                                            dialog.dismiss();
                                        }
                                    }
                                }).create();
                        deleteDialog.show();

                    } else {
                        if (CommonManager.isListNotEmpty(operList)) {
                            operList.clear();
                        }
                        // The author option appears only when the item reports
                        // isHasDeleteOriAuthor, so the sheet lists two or three entries.
                        if (news.isHasDeleteOriAuthor()) {
                            operList.add(new RvItem("删除信息"));
                            operList.add(new RvItem("删除信息并排除来源"));
                            operList.add(new RvItem("删除信息并排除作者"));
                        } else {
                            operList.add(new RvItem("删除信息"));
                            operList.add(new RvItem("删除信息并排除来源"));
                        }
                        bottomNormalDialog = new BottomNormalDialog.Builder(activity)
                                .setDataList(operList)
                                .setTitle("")
                                .multiple(false)
                                .setOnItemSelectListener(new BottomNormalDialog.OnItemSelectListener() {
                                    @Override
                                    public void onItemSelected(RvItem item, int index) {
                                        // The choice is matched on the label text, so any label
                                        // change above must be made in these cases too; the index
                                        // argument is not used.
                                        switch (item.getName()) {
                                            case "删除信息":
                                                // Only the plain delete posts DelSentiNewsEvent; the
                                                // two exclude options call delAndFilterSentiNews
                                                // without it.
                                                EventBus.getDefault().post(new DelSentiNewsEvent(keywordId, Utils.checkEmptyInt(news.getCustomFlag1()) == 2, Utils.checkEmptyInt(news.getSameCount())));
                                                deleteSentiNews(news.getIndexId(), Utils.checkEmptyInt(news.getSameCount()), position);
                                                break;
                                            case "删除信息并排除来源":
                                                delAndFilterSentiNews(1, position, news);
                                                break;
                                            case "删除信息并排除作者":
                                                delAndFilterSentiNews(2, position, news);
                                                break;
                                        }
                                    }
                                })
                                .create().getDialog();
                        bottomNormalDialog.show();
                    }
                    break;
                case 16: //信息转办
                    // Sends the item id, the URL-encoded highlight text and the keyword id;
                    // URLEncoder.encode(String) uses the platform default charset. A response with
                    // a non-success code shows the server's message instead of the success toast.
                    ApiClient2.Holder.getInstance().create(WorkbenchApi.class).transferNews(news.getIndexId(),
                            URLEncoder.encode(Utils.checkEmpty(news.getHighLight())), keywordId, ApiConfig.DefaultOptions.create()).compose(RxSchedulers.applySchedulers()).subscribe(new ResponseSubscriber<CommonResponse>((FragmentActivity) activity) {

                        @Override
                        public void onSuccess(CommonResponse data) {
                            if (CommonManager.isEqualNonEmpty(AppConstants.successCode, data.getCode())) {
                                ToastUtils.showText("信息转办成功");
                            } else {
                                ToastUtils.showText(data.getMessage());
                            }
                        }

                        @Override
                        public void onFailure(CommonResponse response) {
                            super.onFailure(response);
                        }

                        @Override
                        public void onError(Throwable e) {
                            super.onError(e);
                        }
                    });
                    break;
                case 10: //链接预览
                    // Opens the original link in SimpleWebActivity; a null link becomes an empty
                    // string through checkEmpty.
                    SimpleWebActivity.Companion.start(activity, "原文",
                            Utils.checkEmpty(news.getWapLink()), true);
                    break;
                case 12: //拷贝超链接
                    CommonManager.copyToClipboard(news.getWapLink());
                    ToastUtils.showText("链接已复制到剪贴板");
                    break;
                case 13: //一键拷贝
                    CommonManager.copyToClipboard(news.getCopyContent());
                    ToastUtils.showText("内容已复制到剪贴板");
                    break;
                case 133: //微信一键分享
                    // WeChat sharing through the Umeng ShareAction needs non-empty copy content
                    // and an installed client; either missing case ends with a toast.
                    if (CommonManager.isNotEmpty(news.getCopyContent())){
                        if (Utils.isWXInstall(activity)) {
                            new ShareAction(activity).withText(news.getCopyContent()).setPlatform(SHARE_MEDIA.WEIXIN).share();
                        } else {
                            ToastUtils.showText("未安装微信客户端");
                        }
                    } else {
                        ToastUtils.showText("一键复制内容为空，无法分享");
                    }
                    break;
                case 15://加入工作台
                    // Opens AddWorkbenchesActivity with title and summary stripped of HTML and the
                    // remaining fields passed raw, nulls included.
                    Map<String, Object> params1 = new HashMap<>();
                    params1.put("context", activity);
                    Bundle bundle1 = new Bundle();
                    params1.put("activityClass", AddWorkbenchesActivity.class);
                    bundle1.putString("plateId", plateId);
                    bundle1.putString("title", CommonManager.htmlToText(news.getTitle()));
                    bundle1.putString("content", CommonManager.htmlToText(news.getSummary()));
                    bundle1.putString("captureWebsiteName", news.getCaptureWebsiteName());
                    bundle1.putString("publishTime", news.getPublishTime());
                    bundle1.putString("wapLink", news.getWapLink());
                    bundle1.putString("videoUrl", news.getVideoUrl());
                    params1.put("intentBundle", bundle1);
                    CommonManager.startActivityWithParams(params1);
                    break;
                case 14: //标为已读
                    // Marks the item read on the server with the URL-encoded condition JSON; only
                    // after success is readIdentifies set to 1 locally, while a row tap marks it
                    // read locally without a request.
                    ApiClient2.Holder.getInstance().create(WorkbenchApi.class).updateMonitorNewsRead(news.getIndexId(), keywordId, plateId, URLEncoder
                            .encode(Utils.beanToJson(Utils.setSentiNewCondition(sentiCondition))), ApiConfig.DefaultOptions.create()).compose(RxSchedulers.applySchedulers()).subscribe(new ResponseSubscriber<CommonResponse>((FragmentActivity) activity) {
                        @Override
                        public void onSuccess(CommonResponse data) {
                            ToastUtils.showText("设置已读成功");
                            news.setReadIdentifies(1);
                            notifyDataSetChanged();
                        }

                        @Override
                        public void onFailure(CommonResponse response) {
                            super.onFailure(response);
                        }

                        @Override
                        public void onError(Throwable e) {
                            super.onError(e);
                        }
                    });
                    break;
                case 7: //推送至铀媒
                    // Without a bound Umei user the listener shows a toast and returns early,
                    // skipping the request.
                    if (YqtApplication.getInstance.getUmeiUser() == null) {
                        ToastUtils.showText("未绑定铀媒账号");
                        return null;
                    }
                    // UMediaDetail gets each optional field only when it is not empty; the
                    // highlight is URL-encoded like the transfer request.
                    UMediaDetail uMediaDetail = new UMediaDetail();
                    if (!TextUtils.isEmpty(isNeedPersonalSolr)) {
                        uMediaDetail.setIsNeedPersonalSolr(isNeedPersonalSolr);
                    }
                    if (!TextUtils.isEmpty(keywordId)) {
                        uMediaDetail.setKeywordId(keywordId);
                    }
                    if (sentiCondition != null)
                        if (!TextUtils.isEmpty(sentiCondition.getNewlstSelect())) {
                            uMediaDetail.setNewlstSelect(sentiCondition.getNewlstSelect());
                        }
                    if (!TextUtils.isEmpty(news.getHighLight())) {
                        uMediaDetail.setReferenceKeyword(URLEncoder.encode(news.getHighLight()));
                    }
                    ApiClient2.Holder.getInstance().create(WorkbenchApi.class).getUMeiReplyDetail(Utils.checkEmpty(YqtApplication.getInstance.getUmeiUser().getUmeiAccount()), String.valueOf(Utils.checkEmpty(news.getIndexId())), Utils.beanToJson(uMediaDetail), "1", ApiConfig.DefaultOptions.create()).compose(RxSchedulers.applySchedulers()).subscribe(new ResponseSubscriber<CommonResponse>((FragmentActivity) activity) {
                        @Override
                        public void onSuccess(CommonResponse data) {
                            // The reply page opens only when the response carries umData with a
                            // non-empty URL; otherwise success shows nothing.
                            if ((data.getUmData() != null) && !TextUtils.isEmpty(data.getUmData().getUrl())) {
                                WebViewActivity.Companion.startWebView(SentiAdapter.this.activity, "", data.getUmData().getUrl(), false);
                            }
                        }

                        @Override
                        public void onFailure(CommonResponse response) {
                            super.onFailure(response);
                        }

                        @Override
                        public void onError(Throwable e) {
                            super.onError(e);
                        }
                    });
                    break;
                case 1: //标为敏感
                    // TagSentiEvent carries the keyword id, whether the item was marked 2 before
                    // the change, its duplicate count and the new mark, and is posted before the
                    // server answers; ids 2 and 3 repeat this with marks 4 and 5.
                    EventBus.getDefault().post(new TagSentiEvent(Utils.checkEmpty(keywordId), Utils
                            .checkEmptyInt(news.getCustomFlag1()) == 2, Utils.checkEmptyInt(news.getSameCount()),
                            2));
                    sensitiveSentiNews(Utils.checkEmpty(news.getIndexId()), "2", Utils
                            .checkEmptyInt(news.getSameCount()), Utils.checkEmpty(titlehs), news);
                    break;
                case 2: //标为非敏感
                    EventBus.getDefault().post(new TagSentiEvent(Utils.checkEmpty(keywordId), Utils
                            .checkEmptyInt(news.getCustomFlag1()) == 2, Utils.checkEmptyInt(news.getSameCount()),
                            4));
                    sensitiveSentiNews(Utils.checkEmpty(news.getIndexId()), "4", Utils
                            .checkEmptyInt(news.getSameCount()), Utils.checkEmpty(titlehs), news);
                    break;
                case 3: //标为中性
                    EventBus.getDefault().post(new TagSentiEvent(Utils.checkEmpty(keywordId), Utils
                            .checkEmptyInt(news.getCustomFlag1()) == 2, Utils.checkEmptyInt(news.getSameCount()),
                            5));
                    sensitiveSentiNews(Utils.checkEmpty(news.getIndexId()), "5", Utils
                            .checkEmptyInt(news.getSameCount()), Utils.checkEmpty(titlehs), news);
                    break;
            }
            // The listener must return a value; every option returns null here.
            return null;
        });
        dialog.show();
    }

    /**
     * Binds one row. Views are looked up on each bind; the layout is chosen by whether the item
     * has a comment object, the text colours by read state and customFlag1, and the sizes last by
     * process. Rows can be rebound with other items, so most views get their visibility set on
     * every path.
     */
    private void update(ViewHolder viewHolder, final SentiNews item, final int position) {
        final LinearLayout llCommentForwardContentHead = (LinearLayout) viewHolder.getConvertView()
                .findViewById(R.id.ll_comment_forwardContent_head);
        final TextView tvCommentForwardContent = (TextView) viewHolder.getConvertView().findViewById(R.id
                .tv_comment_forwardContent);
        final TextView tvContentPojoContent = (TextView) viewHolder.getConvertView().findViewById(R.id
                .tv_contentPojo_content);
        final ImageView ivCommentHead = (ImageView) viewHolder.getConvertView().findViewById(R.id.iv_comment_head);
        final TextView tvCommentName = (TextView) viewHolder.getConvertView().findViewById(R.id.tv_commentName);
        final TextView tvCommentPublished = (TextView) viewHolder.getConvertView().findViewById(R.id
                .tv_commentPublished);
        LinearLayout layoutdefault = (LinearLayout) viewHolder.getConvertView().findViewById(com.xd.publicopinion.R.id.layout_default);
        TextView tv_keyword = (TextView) viewHolder.getConvertView().findViewById(com.xd.publicopinion.R.id.tv_keyword);
        TextView content = (TextView) viewHolder.getConvertView().findViewById(com.xd.publicopinion.R.id.content);
        TextView title = (TextView) viewHolder.getConvertView().findViewById(R.id.tv_title);
        ImageView img_yidu = (ImageView) viewHolder.getConvertView().findViewById(com.xd.publicopinion.R.id.img_yidu);
        final ImageView ivPic = (ImageView) viewHolder.getConvertView().findViewById(com.xd.publicopinion.R.id.ivPic);
        final InterruptBlankGridView gvPic = (InterruptBlankGridView) viewHolder.getConvertView().findViewById(com.xd.publicopinion.R
                .id.gv_pic);
        LinearLayout llyt_forward = (LinearLayout) viewHolder.getConvertView().findViewById(com.xd.publicopinion.R.id.llyt_forward);
        LinearLayout selectlayout = (LinearLayout) viewHolder.getConvertView().findViewById(com.xd.publicopinion.R.id.linear_select);
        final ImageView selectimg = (ImageView) viewHolder.getConvertView().findViewById(com.xd.publicopinion.R.id.img_selecet);
        TextView forward_content = (TextView) viewHolder.getConvertView().findViewById(com.xd.publicopinion.R.id.forward_content);
        final InterruptBlankGridView forward_pic = (InterruptBlankGridView) viewHolder.getConvertView().findViewById(com.xd.publicopinion.R
                .id.forward_pic);
        TextView info = (TextView) viewHolder.getConvertView().findViewById(butterknife.R.id.info);
        TextView author = (TextView) viewHolder.getConvertView().findViewById(com.xd.publicopinion.R.id.tv_author);
        final ImageView iv_avatar = (ImageView) viewHolder.getConvertView().findViewById(com.xd.publicopinion.R.id.iv_avatar);
        final ImageView iv_verifiedType = (ImageView) viewHolder.getConvertView().findViewById(com.xd.publicopinion.R.id
                .iv_verifiedType);
        final TextView tvOperate = (TextView) viewHolder.getConvertView().findViewById(com.xd.publicopinion.R.id.iv_operate);
        // originType decides the rendering: "wb" uses weibo rules and "douyin" a single picture.
        String creator = item.getOriginType();
        // Concatenation turns a null indexId into the string "null"; together with isCachedString
        // it marks the row as read.
        final String id = "" + item.getIndexId();
        // In select mode the checkbox replaces the operate button, and its image follows the
        // item's selected state.
        if (isSelected) {
            selectimg.setVisibility(View.VISIBLE);
            tvOperate.setVisibility(View.GONE);
            if (item.isSelected()) {
                selectimg.setBackgroundResource(com.xd.publicopinion.R.drawable.icon_multiple_select);
            } else {
                selectimg.setBackgroundResource(com.xd.publicopinion.R.drawable.icon_multiple_unselect);
            }
        } else {
            selectimg.setVisibility(View.GONE);
            tvOperate.setVisibility(View.VISIBLE);
        }
        // Tapping the checkbox area toggles the item; selecting rescans all items through
        // checkAllSelect, while deselecting always means not all are selected.
        selectlayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                item.setSelected(!item.isSelected());
                if (item.isSelected()) {
                    selectimg.setBackgroundResource(com.xd.publicopinion.R.drawable.icon_multiple_select);
                    checkAllSelect();
                } else {
                    selectimg.setBackgroundResource(com.xd.publicopinion.R.drawable.icon_multiple_unselect);
                    EventBus.getDefault().post(new EventMsg("senti_list_some_selecet"));
                }
            }
        });
        // Row tap marks the item read locally, redraws only its own row, and opens the detail
        // screen with a bundle built from the item and the adapter's filters. position is the one
        // captured at bind time.
        viewHolder.getConvertView().setOnClickListener((new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (item != null) {
                    item.setReadIdentifies(1);
                    notifyItemChanged(position);
                    Bundle bundle = new Bundle();
                    bundle.putInt("position", position);
                    bundle.putString("firstItemId", Utils.checkEmpty(item.getIndexId()));
                    bundle.putString("type", "1");
                    bundle.putBoolean("canCopy", type == 1);
                    bundle.putInt("isAllowReply", item.getIsAllowReply() == null ? 0 : item.getIsAllowReply());
                    bundle.putString("plateId", Utils.checkEmpty(plateId));
                    bundle.putString("detail_show_type", "" + Utils.checkEmptyInt(item.getIsType()));
                    bundle.putInt("customFlag1", Utils.checkEmptyInt(item.getCustomFlag1()));
                    bundle.putString("weibo_type", "" + Utils.checkEmptyInt(item.getWeiBoType()));
                    bundle.putString("read", "" + Utils.checkEmptyInt(item.getReadIdentifies()));
                    bundle.putString("id", Utils.checkEmpty(item.getIndexId()));
                    bundle.putString("high_light", Utils.checkEmpty(item.getHighLight()));
                    bundle.putString("keyword", Utils.checkEmpty(item.getKeyword()));
                    bundle.putString("more", "0");
                    bundle.putString("titlehs", Utils.checkEmpty(item.getTitlehs()));
                    bundle.putString("keywordId", Utils.checkEmpty(keywordId));
                    bundle.putString("originType", Utils.checkEmpty(item.getOriginType()));
                    bundle.putString("author_logo", Utils.checkEmpty(item.getProfileImageUrl()));
                    bundle.putString("origin", Utils.checkEmpty(item.getOrigin()));
                    bundle.putString("title", Utils.checkEmpty(item.getTitle()));
                    bundle.putString("date", Utils.checkEmpty(item.getPublishTime()));
                    bundle.putString("videoUrl", item.getVideoUrl());
                    bundle.putString("simpleName", simpleName);
                    if (sentiCondition != null) {
                        bundle.putString("newlstSelect", Utils.checkEmpty(sentiCondition.getNewlstSelect()));
                        bundle.putSerializable("sentiCondition", sentiCondition);
                    }
                    // A keyword id of "0" sends sameCount 0 to the detail screen, whatever the
                    // item reports.
                    if (CommonManager.isEqualNonEmpty(keywordId, "0")) {
                        bundle.putInt("sameCount", 0);
                    } else {
                        bundle.putInt("sameCount", Utils.checkEmptyInt(item.getSameCount()));
                    }

                    bundle.putBoolean("canAddBrief", true);
                    bundle.putBoolean("canAddFavor", true);
                    bundle.putString("plateId", plateId);
                    bundle.putString("isNeedPersonalSolr", Utils.checkEmpty(isNeedPersonalSolr));
                    bundle.putString("contentAddress", Utils.checkEmpty(item.getContentAddress()));
                    // True only for a user with isVideoRecognition 1 whose item has
                    // iccSearchEngineType 128 or dataTagSuoji "1"; the same test is repeated for
                    // every HTML setter below.
                    bundle.putBoolean("isVideoRecognition", (UserSession.getUser() != null) &&
                            (UserSession.getUser().getIsVideoRecognition() == 1) && ((item.getIccSearchEngineType() ==
                            128) || (CommonManager.isEqualNonEmpty("1",
                            item.getDataTagSuoji())))
                    );

                    bundle.putInt("position", position);
                    bundle.putInt("maxpage", maxPage);
                    Intent intent = null;
                    // Since && binds tighter than ||, this is true for a non-empty plateId of
                    // "1013", or for "1011" or "1003". Those plates get DetailSentiActivity and
                    // have the whole list stored in the application object first; others get
                    // DetailWeiboActivity.
                    if (CommonManager.isNotEmpty(plateId) && "1013".equals(plateId) ||
                            "1011".equals(plateId) ||
                            "1003".equals(plateId)) {
                        //赋值数据列表在application
                        YqtApplication.getInstance.setSentilist(getDatas());
                        intent = new Intent(activity, DetailSentiActivity.class);
                    } else {
                        intent = new Intent(activity, DetailWeiboActivity.class);
                    }
                    intent.putExtras(bundle);
                    activity.startActivity(intent);
                    activity.overridePendingTransition(com.xd.publicopinion.R.anim.push_left_in, com.xd.publicopinion.R.anim.push_left_out);
                } else {
                    // A null item shows the data-error string and opens nothing.
                    ToastUtils.showText(activity.getResources().getString(com.xd.publicopinion.R.string.data_error));
                }
            }
        }));

        //判断新闻和微博，并对其展示隐藏
        layoutdefault.setVisibility(View.VISIBLE);
        // Compact or full styling is applied to every text view before the layout branches set
        // their content.
        Utils.setSimple(tvCommentForwardContent, isSimpleType);
        Utils.setSimple(tvContentPojoContent, isSimpleType);
        Utils.setSimple(forward_content, isSimpleType);
        Utils.setSimple(content, isSimpleType);
        Utils.setSimple(title, isSimpleType);
        // Image and avatar views are reset both ways here, and the layout branches then hide the
        // ones that have no data.
        if (isSimpleType) {
            ivPic.setVisibility(View.GONE);
            gvPic.setVisibility(View.GONE);
            iv_avatar.setVisibility(View.GONE);
            iv_verifiedType.setVisibility(View.GONE);
            forward_pic.setVisibility(View.GONE);
        } else {
            ivPic.setVisibility(View.VISIBLE);
            gvPic.setVisibility(View.VISIBLE);
            iv_avatar.setVisibility(View.VISIBLE);
            iv_verifiedType.setVisibility(View.VISIBLE);
            forward_pic.setVisibility(View.VISIBLE);
        }
        // Comment layout: the comment text goes into content, the original post into the forward
        // area, the title is hidden, and the forward grid shows the item's big images.
        if (item.getCommentPojo() != null) {
            llCommentForwardContentHead.setVisibility(View.VISIBLE);
            tvCommentForwardContent.setVisibility(View.VISIBLE);
            tvContentPojoContent.setVisibility(View.VISIBLE);
            llyt_forward.setVisibility(View.VISIBLE);
            content.setVisibility(View.VISIBLE);
            content.setTextColor(activity.getResources().getColor(com.xd.publicopinion.R.color.color_333333));
            content.setPadding(0, DimenUtil.dp2px(activity, 10), 0, 0);
            forward_content.setVisibility(View.GONE);
            forward_pic.setVisibility(View.VISIBLE);
            title.setVisibility(View.GONE);
            ivPic.setVisibility(View.GONE);
            // The grid shows the small URLs while the viewer receives the full-size URLs at the
            // same indexes.
            final List<String> forwardBigImageList = new ArrayList<String>();
            final ArrayList<String> originForwardBigImageList = new ArrayList<String>();
            List<NewsImage> forwardBigimages = item.getNewsbigImages();
            if (CommonManager.isListNotEmpty(forwardBigimages)) {
                for (int j = 0; j < forwardBigimages.size(); j++) {
                    forwardBigImageList.add(forwardBigimages.get(j).getSmallUrl());
                    originForwardBigImageList.add(forwardBigimages.get(j).getUrl());
                }
            }
            if (forwardBigImageList.size() > 0) {
                forward_pic.setVisibility(View.VISIBLE);
                forward_pic.setAdapter(new ImageAdapter(activity, forwardBigImageList));
                forward_pic.setVisibility(View.VISIBLE);
                final InterruptBlankGridView grid = forward_pic;
                // A grid tap records this grid in gridView for the close animation and opens
                // ShowImagesDialog at the tapped index.
                forward_pic.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                    @Override
                    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                        gridView = grid;
                        new ShowImagesDialog(activity, originForwardBigImageList, position).show();
                    }
                });
                forward_pic.setOnTouchBlankPositionListener(new InterruptBlankGridView.BlankTouchListener() {

                    @Override
                    public boolean onBlankTouch(int touchPosition) {
                        // Returning false leaves touches on the grid's blank area unconsumed.
                        return false;
                    }
                });
            } else {
                forward_pic.setVisibility(View.GONE);
            }
            if (isSimpleType) {
                gvPic.setVisibility(View.GONE);
            } else {
                // Here the viewer gets the small URLs themselves, since no full-size list is built
                // for this grid.
                if (item.getNewsSmallImages() != null && item.getNewsSmallImages().size() > 0) {
                    gvPic.setVisibility(View.VISIBLE);
                    final ArrayList<String> smallImageList = new ArrayList<String>();
                    for (int j = 0; j < item.getNewsSmallImages().size(); j++) {
                        smallImageList.add(item.getNewsSmallImages().get(j).getSmallUrl());
                    }
                    gvPic.setAdapter(new ImageAdapter(activity, smallImageList));
                    final InterruptBlankGridView grid = gvPic;
                    gvPic.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                        @Override
                        public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                            gridView = grid;
                            new ShowImagesDialog(activity, smallImageList, position).show();
                        }
                    });
                    gvPic.setOnTouchBlankPositionListener(new InterruptBlankGridView.BlankTouchListener() {

                        @Override
                        public boolean onBlankTouch(int touchPosition) {
                            return false;
                        }
                    });
                } else {
                    gvPic.setVisibility(View.GONE);
                }
            }
            // An item counts as read when its id is cached or readIdentifies is 1; read rows get
            // lighter text and the read badge.
            if (CommonManager.isCachedString(id) || Utils.checkEmptyInt(item.getReadIdentifies()) == 1) {
                tvCommentForwardContent.setTextColor(activity.getResources().getColor(com.xd.publicopinion.R.color.color_b2b2b2));
                tvContentPojoContent.setTextColor(activity.getResources().getColor(com.xd.publicopinion.R.color.color_b2b2b2));
                content.setTextColor(activity.getResources().getColor(com.xd.publicopinion.R.color.color_999999));
                tvCommentName.setTextColor(activity.getResources().getColor(com.xd.publicopinion.R.color.color_999999));
                img_yidu.setVisibility(View.VISIBLE);
            } else {
                tvCommentForwardContent.setTextColor(activity.getResources().getColor(com.xd.publicopinion.R.color.color_666666));
                tvContentPojoContent.setTextColor(activity.getResources().getColor(com.xd.publicopinion.R.color.color_666666));
                content.setTextColor(activity.getResources().getColor(com.xd.publicopinion.R.color.color_333333));
                tvCommentName.setTextColor(activity.getResources().getColor(com.xd.publicopinion.R.color.color_333333));
                img_yidu.setVisibility(View.GONE);
            }
            // Name and avatar come from the content author; each is hidden when its value is
            // empty, and both when there is no author.
            if (item.getContentAuthor() != null) {
                if (!TextUtils.isEmpty(item.getContentAuthor().getName())) {
                    tvCommentName.setText(Utils.checkEmpty(item.getContentAuthor().getName()));
                    tvCommentName.setVisibility(View.VISIBLE);
                } else {
                    tvCommentName.setVisibility(View.GONE);
                }
                if (!TextUtils.isEmpty(item.getContentAuthor().getProfile_image_url())) {
                    Utils.setDefHeadIcon(activity, ivCommentHead, creator, item.getContentAuthor()
                            .getProfile_image_url()); //设置进入替换头像
                    ivCommentHead.setVisibility(View.VISIBLE);
                } else {
                    ivCommentHead.setVisibility(View.GONE);
                }
            } else {
                tvCommentName.setVisibility(View.GONE);
                ivCommentHead.setVisibility(View.GONE);
            }
            if (item.getContentPojo() != null) {
                // The comment's date is taken from the content object, formatted "MM-dd HH:mm",
                // and hidden when missing.
                if (item.getContentPojo().getPublished() != null) {
                    tvCommentPublished.setVisibility(View.VISIBLE);
                    tvCommentPublished.setText(Utils.getDateStringToLong(item.getContentPojo().getPublished(), "MM-dd HH:mm"));
                } else {
                    tvCommentPublished.setVisibility(View.GONE);
                }
            } else {
                tvCommentPublished.setVisibility(View.GONE);
            }
            // The comment text is tinted by customFlag1 through setCommentSensitive; an empty
            // comment hides content.
            if (!TextUtils.isEmpty(item.getCommentPojo().getCommentContent())) {
                content.setVisibility(View.VISIBLE);
                Utils.setCommentSensitive(activity, content, item.getCommentPojo().getCommentContent(),
                        item.getCustomFlag1(), (UserSession.getUser() != null) && (UserSession.getUser()
                                .getIsVideoRecognition() == 1) && ((item.getIccSearchEngineType() ==
                                128) || (CommonManager.isEqualNonEmpty
                                ("1", item.getDataTagSuoji())))
                );
            } else {
                content.setVisibility(View.GONE);
            }
            // For "wb" the upper text is the forwarded post; for other types it is the main
            // content rendered as HTML. The 16sp set here is replaced by the process sizes at the
            // end of update when process is 0 to 3.
            if (CommonManager.isEqualNonEmpty("wb", creator)) {
                tvCommentForwardContent.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
                if (item.getForwardContentPojo() != null && !TextUtils.isEmpty(item.getForwardContentPojo()
                        .getForwardContent())) {
                    tvCommentForwardContent.setVisibility(View.VISIBLE);
                    Utils.setCommentOrigin(activity, tvCommentForwardContent, item.getForwardContentPojo()
                            .getForwardContent());
                } else {
                    tvCommentForwardContent.setVisibility(View.GONE);
                }
            } else {
                tvCommentForwardContent.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
                if (item.getContentPojo() != null && !TextUtils.isEmpty(item.getContentPojo().getContent())) {
                    tvCommentForwardContent.setVisibility(View.VISIBLE);
                    Utils.setOnlyLoadHtml(activity, tvCommentForwardContent, item.getContentPojo()
                            .getContent());
                } else {
                    tvCommentForwardContent.setVisibility(View.GONE);
                }
            }
            // Only "wb" items show the main content in its own second text view.
            if (CommonManager.isEqualNonEmpty("wb", creator)) {
                if (item.getContentPojo() != null) {
                    if (!TextUtils.isEmpty(item.getContentPojo().getContent())) {
                        tvContentPojoContent.setVisibility(View.VISIBLE);
                        Utils.setOnlyLoadHtml(activity, tvContentPojoContent, item.getContentPojo()
                                .getContent());
                    } else {
                        tvContentPojoContent.setVisibility(View.GONE);
                    }
                } else {
                    tvContentPojoContent.setVisibility(View.GONE);
                }
            } else {
                tvContentPojoContent.setVisibility(View.GONE);
            }
        } else {
            // Article and weibo layout without a comment object: comment views are hidden, and
            // title and content get default colours and padding before the type-specific rules.
            llyt_forward.setVisibility(View.GONE);
            llCommentForwardContentHead.setVisibility(View.GONE);
            tvCommentForwardContent.setVisibility(View.GONE);
            tvContentPojoContent.setVisibility(View.GONE);
            forward_content.setVisibility(View.VISIBLE);
            forward_pic.setVisibility(View.VISIBLE);
            title.setVisibility(View.VISIBLE);
            content.setTextColor(activity.getResources().getColor(com.xd.publicopinion.R.color.wj_gray9));
            title.setTextColor(activity.getResources().getColor(com.xd.publicopinion.R.color.black));
            content.setPadding(0, DimenUtil.dp2px(activity, 5), 0, 0);
            // Fake bold is set on the title's paint, so it stays on this view for later binds.
            TextPaint tp = title.getPaint();
            tp.setFakeBoldText(true);
            // Weibo items have no title; the summary becomes content with 10dp top padding, and an
            // empty summary hides content.
            if (CommonManager.isEqualNonEmpty("wb", creator)) {
                title.setVisibility(View.GONE);
                if (CommonManager.isNotEmpty(item.getSummary())) {
                    content.setVisibility(View.VISIBLE);
                    content.setPadding(0, DimenUtil.dp2px(activity, 10), 0, 0);
                    content.setTextColor(activity.getResources().getColor(com.xd.publicopinion.R.color.color_333333));
                    content.setText(TextHelper.toSpanned(item.getSummary()));
                } else {
                    content.setPadding(0, DimenUtil.dp2px(activity, 5), 0, 0);
                    content.setVisibility(View.GONE);
                }
                content.setTextSize(16);
                if (CommonManager.isCachedString(id) || Utils.checkEmptyInt(item.getReadIdentifies()) == 1) {
                    content.setTextColor(activity.getResources().getColor(com.xd.publicopinion.R.color.color_999999));
                    img_yidu.setVisibility(View.VISIBLE);
                } else {
                    content.setTextColor(activity.getResources().getColor(com.xd.publicopinion.R.color.color_333333));
                    img_yidu.setVisibility(View.GONE);
                }
            } else {
                // Other items show the title when present; the summary gets 10dp top padding when
                // there is no title and 5dp under a title. Example: empty title with a summary
                // gives a hidden title and 10dp padding.
                if (isSimpleType) {
                    content.setMaxLines(3);
                    content.setEllipsize(android.text.TextUtils.TruncateAt.END);
                } else {
                    content.setMaxLines(1000);
                }
                if (CommonManager.isNotEmpty(item.getTitle())) {
                    title.setVisibility(View.VISIBLE);
                    title.setTextColor(activity.getResources().getColor(com.xd.publicopinion.R.color.color_333333));
                    title.setText(TextHelper.toSpanned(item.getTitle())); //对标题内容进行处理
                } else {
                    title.setVisibility(View.GONE);
                }
                if (CommonManager.isNotEmpty(item.getSummary())) { //判断摘要是否为空，为空不显示
                    if (title.getVisibility() == View.GONE) {
                        content.setPadding(0, DimenUtil.dp2px(activity, 10), 0, 0);
                    } else {
                        content.setPadding(0, DimenUtil.dp2px(activity, 5), 0, 0);
                    }
                    content.setVisibility(View.VISIBLE);
                    content.setText(TextHelper.toSpanned(item.getSummary()));
                } else {
                    content.setVisibility(View.GONE);
                }
                content.setTextSize(16);
                // Unread rows keep the colours set above: title 333333 and content wj_gray9.
                if (CommonManager.isCachedString(id) || Utils.checkEmptyInt(item.getReadIdentifies()) == 1) {
                    content.setTextColor(activity.getResources().getColor(com.xd.publicopinion.R.color.color_b2b2b2));
                    title.setTextColor(activity.getResources().getColor(com.xd.publicopinion.R.color.color_999999));
                    img_yidu.setVisibility(View.VISIBLE);
                } else {
                    img_yidu.setVisibility(View.GONE);
                }
            }
            //缩略图
            final List<String> smallImageList = new ArrayList<String>();
            final ArrayList<String> originSmallImageList = new ArrayList<String>();
            // Small and full-size URL lists are built in matching order, so a tapped grid index
            // picks the same image at full size.
            List<NewsImage> images = item.getNewsSmallImages();
            if (CommonManager.isListNotEmpty(images)) {
                for (int j = 0; j < images.size(); j++) {
                    smallImageList.add(images.get(j).getSmallUrl());
                    originSmallImageList.add(images.get(j).getUrl());
                }
            }
            if (isSimpleType) {
                ivPic.setVisibility(View.GONE);
                gvPic.setVisibility(View.GONE);
            } else {
                if (smallImageList.size() > 0) {
                    // Douyin items show only the first small image in ivPic, with the default
                    // drawable while loading, for an empty URI and on failure, and no click
                    // handler; other types use the grid.
                    if (!CommonManager.isEqualNonEmpty("wb", creator) && CommonManager.isEqualNonEmpty("douyin", creator)) { //抖音单图显示
                        ivPic.setVisibility(View.VISIBLE);
                        gvPic.setVisibility(View.GONE);
                        //设置默认图片
                        DisplayImageOptions options = new DisplayImageOptions.Builder()
                                .cacheInMemory(true)
                                .cacheOnDisk(true)
                                .considerExifParams(true)
                                .showImageOnLoading(com.xd.publicopinion.R.drawable.default_content_img)
                                .showImageForEmptyUri(com.xd.publicopinion.R.drawable.default_content_img)
                                .showImageOnFail(com.xd.publicopinion.R.drawable.default_content_img)
                                .bitmapConfig(Bitmap.Config.RGB_565)
                                .build();
                        ImageLoader.getInstance().displayImage(smallImageList.get(0), ivPic, options);
                    } else {
                        ivPic.setVisibility(View.GONE);
                        gvPic.setVisibility(View.VISIBLE);
                        gvPic.setAdapter(new ImageAdapter(activity, smallImageList));
                        gvPic.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                            @Override
                            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                                gridView = gvPic;
                                new ShowImagesDialog(activity, originSmallImageList, position).show();
                            }
                        });
                        gvPic.setOnTouchBlankPositionListener(new InterruptBlankGridView.BlankTouchListener() {
                            @Override
                            public boolean onBlankTouch(int touchPosition) {
                                return false;
                            }
                        });
                    }
                } else {
                    // With no images the grid adapter is cleared, so a reused grid does not keep
                    // the previous item's pictures.
                    ivPic.setVisibility(View.GONE);
                    gvPic.setVisibility(View.GONE);
                    gvPic.setAdapter(null);
                }
            }
            //转发图集
            final List<String> forwardBigImageList = new ArrayList<String>();
            // The forward block is shown only when the item has forwarder content, and its images
            // come from the item's big image list.
            final ArrayList<String> originForwardBigImageList = new ArrayList<String>();
            List<NewsImage> forwardBigimages = item.getNewsbigImages();
            if (CommonManager.isListNotEmpty(forwardBigimages)) {
                for (int j = 0; j < forwardBigimages.size(); j++) {
                    forwardBigImageList.add(forwardBigimages.get(j).getSmallUrl());
                    originForwardBigImageList.add(forwardBigimages.get(j).getUrl());
                }
            }
            if (CommonManager.isNotEmpty(item.getForwarderContent())) { //转发内容
                llyt_forward.setVisibility(View.VISIBLE);
                if (CommonManager.isNotEmpty(item.getForwarderContent())) {
                    // Read colouring of the forward text applies only to "wb" items; other types
                    // keep the forward text colour the view already has.
                    if (CommonManager.isEqualNonEmpty("wb", creator) && (CommonManager.isCachedString(id) || Utils
                            .checkEmptyInt(item.getReadIdentifies()) == 1)) {
                        forward_content.setTextColor(activity.getResources().getColor(com.xd.publicopinion.R.color.color_b2b2b2));
                        img_yidu.setVisibility(View.VISIBLE);
                    } else if (CommonManager.isEqualNonEmpty("wb", creator)) {
                        forward_content.setTextColor(activity.getResources().getColor(com.xd.publicopinion.R.color.color_666666));
                        img_yidu.setVisibility(View.GONE);
                    }
                    forward_content.setText(TextHelper.toSpanned(item.getForwarderContent()));
                    forward_content.setVisibility(View.VISIBLE);
                } else {
                    forward_content.setVisibility(View.GONE);
                }
                if (isSimpleType) {
                    forward_pic.setVisibility(View.GONE);
                } else {
                    // The forward grid opens the viewer with the full-size URLs, as the
                    // comment-layout forward grid does.
                    if (forwardBigImageList.size() > 0) {
                        forward_pic.setVisibility(View.VISIBLE);
                        forward_pic.setAdapter(new ImageAdapter(activity, forwardBigImageList));
                        forward_pic.setVisibility(View.VISIBLE);
                        final InterruptBlankGridView grid = forward_pic;
                        forward_pic.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                            @Override
                            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                                gridView = grid;
                                new ShowImagesDialog(activity, originForwardBigImageList, position).show();
                            }
                        });
                        forward_pic.setOnTouchBlankPositionListener(new InterruptBlankGridView.BlankTouchListener() {

                            @Override
                            public boolean onBlankTouch(int touchPosition) {
                                return false;
                            }
                        });
                    } else {
                        forward_pic.setVisibility(View.GONE);
                    }
                }
            } else {
                llyt_forward.setVisibility(View.GONE);
            }
            //情感色块
            if (item.getCustomFlag1() != null && item.getCustomFlag1() == 2) { //敏感
                // Marked 2: the visible title, or the summary when there is no title, is
                // re-rendered by setHtmlSrc; the read colours are then reapplied, but only when
                // the summary is not empty.
                if (title.getVisibility() == View.VISIBLE) {
                    Utils.setHtmlSrc(activity, title, item.getTitle(), (UserSession.getUser() != null) && (UserSession.getUser().getIsVideoRecognition() == 1) && ((item.getIccSearchEngineType() == 128) || (CommonManager.isEqualNonEmpty("1", item.getDataTagSuoji()))));
                } else if (content.getVisibility() == View.VISIBLE) {
                    if (CommonManager.isEqualNonEmpty("wb", creator)) {
                        if (CommonManager.isNotEmpty(item.getSummary())) {
                            Utils.setHtmlSrc(activity, content, item.getSummary(), (UserSession.getUser() != null) && (UserSession.getUser().getIsVideoRecognition() == 1) && ((item.getIccSearchEngineType() == 128) || (CommonManager.isEqualNonEmpty("1", item.getDataTagSuoji()))));
                            if (CommonManager.isCachedString(id) || Utils.checkEmptyInt(item.getReadIdentifies()) == 1) {
                                content.setTextColor(activity.getResources().getColor(com.xd.publicopinion.R.color.color_999999));
                                img_yidu.setVisibility(View.VISIBLE);
                            } else {
                                content.setTextColor(activity.getResources().getColor(com.xd.publicopinion.R.color.color_333333));
                                img_yidu.setVisibility(View.GONE);
                            }
                        }
                    } else {
                        if (CommonManager.isNotEmpty(item.getSummary())) {
                            Utils.setHtmlSrc(activity, content, item.getSummary(), (UserSession.getUser() != null) && (UserSession.getUser().getIsVideoRecognition() == 1) && ((item.getIccSearchEngineType() == 128) || (CommonManager.isEqualNonEmpty("1", item.getDataTagSuoji()))));
                            if (CommonManager.isCachedString(id) || Utils.checkEmptyInt(item.getReadIdentifies()) == 1) {
                                content.setTextColor(activity.getResources().getColor(com.xd.publicopinion.R.color.color_b2b2b2));
                                img_yidu.setVisibility(View.VISIBLE);
                            } else {
                                content.setTextColor(activity.getResources().getColor(com.xd.publicopinion.R.color.color_666666));
                                img_yidu.setVisibility(View.GONE);
                            }
                        }
                    }
                }
            } else if (item.getCustomFlag1() != null && item.getCustomFlag1() == 5) { //中性
                // Marked 5: the same title-or-summary choice rendered by setHtmlNeutralSrc.
                if (title.getVisibility() == View.VISIBLE) {
                    Utils.setHtmlNeutralSrc(activity, title, item.getTitle(), (UserSession.getUser() != null) && (UserSession.getUser().getIsVideoRecognition() == 1) && ((item.getIccSearchEngineType() == 128) || (CommonManager.isEqualNonEmpty("1", item.getDataTagSuoji()))));
                } else if (content.getVisibility() == View.VISIBLE) {
                    if (CommonManager.isEqualNonEmpty("wb", creator)) {
                        if (CommonManager.isNotEmpty(item.getSummary())) {
                            Utils.setHtmlNeutralSrc(activity, content, item.getSummary(), (UserSession.getUser() != null) && (UserSession.getUser().getIsVideoRecognition() == 1) && ((item.getIccSearchEngineType() == 128) || (CommonManager.isEqualNonEmpty("1", item.getDataTagSuoji()))));
                            if (CommonManager.isCachedString(id) || Utils.checkEmptyInt(item.getReadIdentifies()) == 1) {
                                content.setTextColor(activity.getResources().getColor(com.xd.publicopinion.R.color.color_999999));
                                img_yidu.setVisibility(View.VISIBLE);
                            } else {
                                content.setTextColor(activity.getResources().getColor(com.xd.publicopinion.R.color.color_333333));
                                img_yidu.setVisibility(View.GONE);
                            }
                        }
                    } else {
                        if (CommonManager.isNotEmpty(item.getSummary())) {
                            Utils.setHtmlNeutralSrc(activity, content, item.getSummary(), (UserSession.getUser() != null) && (UserSession.getUser().getIsVideoRecognition() == 1) && ((item.getIccSearchEngineType() == 128) || (CommonManager.isEqualNonEmpty("1", item.getDataTagSuoji()))));
                            if (CommonManager.isCachedString(id) || Utils.checkEmptyInt(item.getReadIdentifies()) == 1) {
                                content.setTextColor(activity.getResources().getColor(com.xd.publicopinion.R.color.color_b2b2b2));
                                img_yidu.setVisibility(View.VISIBLE);
                            } else {
                                content.setTextColor(activity.getResources().getColor(com.xd.publicopinion.R.color.color_666666));
                                img_yidu.setVisibility(View.GONE);
                            }
                        }
                    }
                }
            } else {
                // Any other mark, including null and 4, uses setHtmlNormalSrc; here the read
                // colours are reapplied even when the summary is empty.
                if (title.getVisibility() == View.VISIBLE) {
                    Utils.setHtmlNormalSrc(activity, title, item.getTitle(), (UserSession.getUser() != null) && (UserSession.getUser().getIsVideoRecognition() == 1) && ((item.getIccSearchEngineType() == 128) || (CommonManager.isEqualNonEmpty("1", item.getDataTagSuoji()))));
                } else if (content.getVisibility() == View.VISIBLE) {
                    if (CommonManager.isEqualNonEmpty("wb", creator)) {
                        if (CommonManager.isNotEmpty(item.getSummary())) {
                            Utils.setHtmlNormalSrc(activity, content, item.getSummary(), (UserSession.getUser() != null) && (UserSession.getUser().getIsVideoRecognition() == 1) && ((item.getIccSearchEngineType() == 128) || (CommonManager.isEqualNonEmpty("1", item.getDataTagSuoji()))));
                        }
                        if (CommonManager.isCachedString(id) || Utils.checkEmptyInt(item.getReadIdentifies()) == 1) {
                            content.setTextColor(activity.getResources().getColor(com.xd.publicopinion.R.color.color_999999));
                            img_yidu.setVisibility(View.VISIBLE);
                        } else {
                            content.setTextColor(activity.getResources().getColor(com.xd.publicopinion.R.color.color_333333));
                            img_yidu.setVisibility(View.GONE);
                        }
                    } else {
                        if (CommonManager.isNotEmpty(item.getSummary())) {
                            Utils.setHtmlNormalSrc(activity, content, item.getSummary(), (UserSession.getUser() != null) && (UserSession.getUser().getIsVideoRecognition() == 1) && ((item.getIccSearchEngineType() == 128) || (CommonManager.isEqualNonEmpty("1", item.getDataTagSuoji()))));
                        }
                        if (CommonManager.isCachedString(id) || Utils.checkEmptyInt(item.getReadIdentifies()) == 1) {
                            content.setTextColor(activity.getResources().getColor(com.xd.publicopinion.R.color.color_b2b2b2));
                            img_yidu.setVisibility(View.VISIBLE);
                        } else {
                            content.setTextColor(activity.getResources().getColor(com.xd.publicopinion.R.color.color_666666));
                            img_yidu.setVisibility(View.GONE);
                        }
                    }
                }
            }
        }

        // Extra info text is shown only when the item supplies it.
        if (!TextUtils.isEmpty(item.getAppendStrInfo())) { //添加附加字段信息
            info.setText(Utils.checkEmpty(item.getAppendStrInfo()));
            info.setVisibility(View.VISIBLE);
        } else {
            info.setVisibility(View.GONE);
        }

        //关键词
        if (CommonManager.isNotEmpty(item.getKeyword())) {
            // Lists of type 2 never show the keyword line; others show a grey label followed by
            // the keyword in a red font tag via Html.fromHtml.
            if (type != null && type == 2) { //原始微博
                tv_keyword.setVisibility(View.GONE);
            } else {
                tv_keyword.setVisibility(View.VISIBLE);
                tv_keyword.setText(Html.fromHtml("<font color = '#ff808080'>涉及词：</font>" + "<font "
                        + "color = '#F57676'>" + Utils.checkEmpty(item.getKeyword()) + "</font>"));
            }

        } else {
            tv_keyword.setVisibility(View.GONE);
        }

        //作者
        author.setText(TextHelper.toSpanned(item.getOrigin()));

        //设置头像
        String head = item.getProfileImageUrl();
        // The avatar loads from the profile URL; the origin type is passed so Utils can choose the
        // default head icon.
        Utils.setDefHeadIcon(activity, iv_avatar, creator, head); //设置进入替换头像

        //认证标识
        if (type != null && type == 1) {
            // Badges appear only in type 1 lists: the view is hidden first and shown for
            // verifiedType 1, 2, 3 and 5; 0, 4, null and unknown values leave it hidden.
            iv_verifiedType.setVisibility(View.GONE);
            if (item.getVerifiedType() != null) {
                switch (item.getVerifiedType()) {
                    case 0:
                        break;
                    case 1: //蓝V
                        iv_verifiedType.setVisibility(View.VISIBLE);
                        iv_verifiedType.setImageResource(com.xd.publicopinion.R.drawable.icon_verified_blue_v);
                        break;
                    case 2: //橙V
                        iv_verifiedType.setVisibility(View.VISIBLE);
                        iv_verifiedType.setImageResource(com.xd.publicopinion.R.drawable.icon_verified_orange_v);
                        break;
                    case 3:
                        iv_verifiedType.setVisibility(View.VISIBLE);
                        iv_verifiedType.setImageResource(com.xd.publicopinion.R.drawable.icon_verified_daren);
                        break;
                    case 4: //普通用户
                        iv_verifiedType.setVisibility(View.GONE);
                        break;
                    case 5:
                        iv_verifiedType.setVisibility(View.VISIBLE);
                        iv_verifiedType.setImageResource(com.xd.publicopinion.R.drawable.icon_verified_gold);
                        break;
                }
            }
        } else {
            iv_verifiedType.setVisibility(View.GONE);
        }

        // The operate button is an icon-font glyph drawn through Utils.setTypeface.
        Utils.setTypeface(activity, tvOperate, "\ue6d5", null); //更多操作
        tvOperate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The popup receives the bind-time position, which its delete options later use as
                // the index to remove.
                showNewPopup(item, position);
            }
        });

        // Resources.getDimension returns pixels, so the sizes are set with COMPLEX_UNIT_PX to
        // avoid scaling them again. This runs last in update, so for process 0 to 3 it replaces
        // the 16sp set in the branches above.
        switch (process) {
            case 0:
                title.setTextSize(TypedValue.COMPLEX_UNIT_PX, activity.getResources().getDimension(com.xd.publicopinion.R.dimen
                        .list_small_title));
                content.setTextSize(TypedValue.COMPLEX_UNIT_PX, activity.getResources().getDimension(com.xd.publicopinion.R.dimen
                        .list_small_content));
                forward_content.setTextSize(TypedValue.COMPLEX_UNIT_PX, activity.getResources()
                        .getDimension(com.xd.publicopinion.R.dimen.list_small_forward_content));
                tvCommentForwardContent.setTextSize(TypedValue.COMPLEX_UNIT_PX, activity.getResources()
                        .getDimension(com.xd.publicopinion.R.dimen.list_small_forward_content));
                tvContentPojoContent.setTextSize(TypedValue.COMPLEX_UNIT_PX, activity.getResources()
                        .getDimension(com.xd.publicopinion.R.dimen.list_small_forward_content));
                break;
            case 1:
                title.setTextSize(TypedValue.COMPLEX_UNIT_PX, activity.getResources().getDimension(com.xd.publicopinion.R.dimen
                        .list_normal_title));
                content.setTextSize(TypedValue.COMPLEX_UNIT_PX, activity.getResources().getDimension(com.xd.publicopinion.R.dimen
                        .list_normal_content));
                forward_content.setTextSize(TypedValue.COMPLEX_UNIT_PX, activity.getResources()
                        .getDimension(com.xd.publicopinion.R.dimen.list_normal_forward_content));
                tvCommentForwardContent.setTextSize(TypedValue.COMPLEX_UNIT_PX, activity.getResources()
                        .getDimension(com.xd.publicopinion.R.dimen.list_normal_forward_content));
                tvContentPojoContent.setTextSize(TypedValue.COMPLEX_UNIT_PX, activity.getResources()
                        .getDimension(com.xd.publicopinion.R.dimen.list_normal_forward_content));
                break;
            case 2:
                title.setTextSize(TypedValue.COMPLEX_UNIT_PX, activity.getResources().getDimension(com.xd.publicopinion.R.dimen
                        .list_big_title));
                content.setTextSize(TypedValue.COMPLEX_UNIT_PX, activity.getResources().getDimension(com.xd.publicopinion.R.dimen
                        .list_big_content));
                forward_content.setTextSize(TypedValue.COMPLEX_UNIT_PX, activity.getResources()
                        .getDimension(com.xd.publicopinion.R.dimen.list_big_forward_content));
                tvCommentForwardContent.setTextSize(TypedValue.COMPLEX_UNIT_PX, activity.getResources()
                        .getDimension(com.xd.publicopinion.R.dimen.list_big_forward_content));
                tvContentPojoContent.setTextSize(TypedValue.COMPLEX_UNIT_PX, activity.getResources()
                        .getDimension(com.xd.publicopinion.R.dimen.list_big_forward_content));
                break;
            case 3:
                title.setTextSize(TypedValue.COMPLEX_UNIT_PX, activity.getResources().getDimension(com.xd.publicopinion.R.dimen
                        .list_super_big_title));
                content.setTextSize(TypedValue.COMPLEX_UNIT_PX, activity.getResources().getDimension(com.xd.publicopinion.R.dimen
                        .list_super_big_content));
                forward_content.setTextSize(TypedValue.COMPLEX_UNIT_PX, activity.getResources()
                        .getDimension(com.xd.publicopinion.R.dimen.list_super_big_forward_content));
                tvCommentForwardContent.setTextSize(TypedValue.COMPLEX_UNIT_PX, activity.getResources()
                        .getDimension(com.xd.publicopinion.R.dimen.list_super_big_forward_content));
                tvContentPojoContent.setTextSize(TypedValue.COMPLEX_UNIT_PX, activity.getResources()
                        .getDimension(com.xd.publicopinion.R.dimen.list_super_big_forward_content));
                break;
        }

    }

    /**
     * Dismisses the delete confirm and delete-options dialogs when they are showing, so they do
     * not stay attached to a finishing activity.
     */
    public void onDestroyDialog() {
        if (deleteDialog != null && deleteDialog.isShowing()) {
            deleteDialog.dismiss();
        }
        if (bottomNormalDialog != null && bottomNormalDialog.isShowing()) {
            bottomNormalDialog.dismiss();
        }
    }

    public String getKeyword() {
        return keyword;
    }

    /**
     * Returns the value forwarded to the detail screen as "maxpage".
     */
    public int getMaxPage() {
        return maxPage;
    }

    /**
     * Current text size level; see the process field for the mapping.
     */
    public int getProcess() {
        return process;
    }

    public String getSimpleName() {
        return simpleName;
    }

    /**
     * Reports list-wide select mode, not whether any item is selected.
     */
    public boolean isSelected() {
        return isSelected;
    }

    public boolean isSimpleType() {
        return isSimpleType;
    }

    /**
     * Every row bind goes through update with the holder, item and position.
     */
    @Override
    public void convert(@NotNull ViewHolder holder, SentiNews t, int position) {
        update(holder, t, position);
    }

    /**
     * Takes effect on the next row tap or reply request, since both read the field then.
     */
    public void setIsNeedPersonalSolr(String isNeedPersonalSolr) {
        this.isNeedPersonalSolr = isNeedPersonalSolr;
    }

    public void setKeyword(String keyword) {
        this.keyword = keyword;
    }

    public void setMaxPage(int maxPage) {
        this.maxPage = maxPage;
    }

    public void setMerge(boolean isMerge) {
        this.isMerge = isMerge;
    }

    /**
     * Rows pick up the new size on their next bind; the caller has to redraw the list.
     */
    public void setProcess(int process) {
        this.process = process;
    }

    /**
     * Switches multi-select mode for the whole list; item selection is kept on each SentiNews.
     */
    public void setSelected(boolean selected) {
        isSelected = selected;
    }

    /**
     * Replaces the condition used by later requests and bundles; a null value is skipped by the
     * bundle builders.
     */
    public void setSentiCondition(SentiCondition sentiCondition) {
        this.sentiCondition = sentiCondition;
    }

    public void setSimpleName(String simpleName) {
        this.simpleName = simpleName;
    }

    /**
     * Compact mode takes effect on the next bind.
     */
    public void setSimpleType(boolean isSimpleType) {
        this.isSimpleType = isSimpleType;
    }

    /**
     * 图片的PagerAdapter
     */
    public class PicPagerAdapter extends PagerAdapter {
        /**
         * Image URLs, one page per entry; getCount needs this list to be non-null.
         */
        private List<String> list;
        private Context mContext;
        /**
         * Stored and passed on to getScaleFinalBounds on each tap.
         */
        private View view;

        /**
         * The list is kept as given, so later changes to it change the page count too.
         */
        public PicPagerAdapter(Context context, List<String> list, View view) {
            this.list = list;
            mContext = context;
            this.view = view;
        }

        @Override
        public int getCount() {
            return list.size();
        }

        /**
         * Finds where the tapped image should shrink back to: the grid child at position gives the
         * start rectangle and the container view the end one, and both are shifted into
         * container-local coordinates. Returns false when getChildAt gives no view, since the call
         * on null throws inside the try. getChildAt indexes the grid's current child views.
         */
        private boolean getScaleFinalBounds(final View thumbView, int position) {
            View childView = gridView.getChildAt(position);
            startBounds = new Rect();
            final Rect finalBounds = new Rect();
            final Point globalOffset = new Point();
            try {
                childView.getGlobalVisibleRect(startBounds);
            } catch (Exception e) {
                return false;
            }
            // The activity must contain a view with id container; its visible rectangle and global
            // offset set the coordinate frame.
            activity.findViewById(com.xd.publicopinion.R.id.container).getGlobalVisibleRect(finalBounds, globalOffset);
            startBounds.offset(-globalOffset.x, -globalOffset.y);
            finalBounds.offset(-globalOffset.x, -globalOffset.y);
            // Example: a 100x100 cell at left 50, top 300 in a 1080x1920 container at offset 0,0
            // gives startScale1 = 100/1080 ≈ 0.0926 and startWidth2 = 100, so deltaWidth2 is 0 and
            // left and right stay at 50 and 150; startScale2 = 100/1920 ≈ 0.052.
            startScale1 = (float) startBounds.width() / finalBounds.width();
            float startWidth2 = startScale1 * finalBounds.width();
            float deltaWidth2 = (startWidth2 - startBounds.width()) / 2;
            startBounds.left -= deltaWidth2;
            startBounds.right += deltaWidth2;
            startScale2 = (float) startBounds.height() / finalBounds.height();
            float startHeight2 = startScale2 * finalBounds.height();
            float deltaHeight2 = (startHeight2 - startBounds.height()) / 2;
            startScaleFinal1 = startScale1;
            startScaleFinal2 = startScale2;
            return true;
        }

        /**
         * Creates one PhotoView per page and loads its URL with Universal Image Loader, using
         * memory and disk caching, EXIF orientation, RGB_565 bitmaps that take half the memory of
         * ARGB_8888, and the default drawable while loading, for an empty URI and on failure.
         */
        @Override
        public View instantiateItem(ViewGroup container, final int position) {
            // The pager showing these pages is the one the close animation moves and hides.
            viewPager = (HackyViewPager) container;
            final PhotoView photoView = new PhotoView(container.getContext());
            String url = list.get(position);
            DisplayImageOptions options = new DisplayImageOptions.Builder()
                    .cacheInMemory(true)
                    .cacheOnDisk(true)
                    .considerExifParams(true)
                    .showImageOnLoading(com.xd.publicopinion.R.drawable.default_content_img)
                    .showImageForEmptyUri(com.xd.publicopinion.R.drawable.default_content_img)
                    .showImageOnFail(com.xd.publicopinion.R.drawable.default_content_img)
                    .bitmapConfig(Bitmap.Config.RGB_565)
                    .build();
            ImageLoader.getInstance().displayImage(url, photoView, options);
            // Pages fill the pager's width and wrap their content height.
            container.addView(photoView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            // A tap closes the viewer: a running animation is cancelled, which runs its own
            // onAnimationCancel and hides the pager before the new set starts.
            photoView.setOnPhotoTapListener(new PhotoViewAttacher.OnPhotoTapListener() {

                @Override
                public void onPhotoTap(View view, float x, float y) {
                    if (mCurrentAnimator != null) {
                        mCurrentAnimator.cancel();
                    }
                    // Zoom is reset so the shrink starts from the unzoomed image.
                    photoView.setScale(1f);
                    boolean canAnima = getScaleFinalBounds(PicPagerAdapter.this.view, position);
                    // CENTER_CROP makes the image fill the pager frame while it shrinks.
                    photoView.setScaleType(ImageView.ScaleType.CENTER_CROP);
                    // A transparent background lets the list show through during the animation.
                    viewPager.setBackgroundColor(activity.getResources().getColor(com.xd.publicopinion.R.color.transparent));
                    AnimatorSet set = new AnimatorSet();
                    // With bounds found, the pager moves to the cell's left and top and scales by
                    // the two ratios; otherwise only this page fades to alpha 0.1.
                    if (canAnima) {
                        ObjectAnimator objectAnimator = ObjectAnimator.ofFloat(viewPager, "x", startBounds.left);
                        ObjectAnimator objectAnimatorx = ObjectAnimator.ofFloat(viewPager, "scaleX", startScaleFinal1);
                        ObjectAnimator objectAnimatory = ObjectAnimator.ofFloat(viewPager, "y", startBounds.top);
                        ObjectAnimator objectAnimatory2 = ObjectAnimator.ofFloat(viewPager, "scaleY", startScaleFinal2);
                        set.play(objectAnimator).with(objectAnimatory).with(objectAnimatorx).with(objectAnimatory2);
                    } else {
                        ObjectAnimator objectAnimatorx = ObjectAnimator.ofFloat(photoView, "alpha", 0.1f);
                        set.play(objectAnimatorx);
                    }
                    // Both paths run for 200 ms with a decelerating interpolator.
                    set.setDuration(mShortAnimationDuration);
                    set.setInterpolator(new DecelerateInterpolator());
                    set.addListener(new AnimatorListenerAdapter() {

                        @Override
                        public void onAnimationEnd(Animator animation) {
                            // End and cancel both hide the pager and clear mCurrentAnimator, so a
                            // cancelled close still leaves the viewer closed.
                            viewPager.clearAnimation();
                            viewPager.setVisibility(View.GONE);
                            mCurrentAnimator = null;
                        }

                        @Override
                        public void onAnimationCancel(Animator animation) {
                            viewPager.clearAnimation();
                            viewPager.setVisibility(View.GONE);
                            mCurrentAnimator = null;
                        }
                    });
                    set.start();
                    // Stored after start, so the next tap can cancel this set.
                    mCurrentAnimator = set;
                }
            });
            return photoView;
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            // Pages are removed when the pager discards them, so only the pages it keeps stay
            // attached.
            container.removeView((View) object);
        }

        @Override
        public boolean isViewFromObject(View view, Object object) {
            // instantiateItem returns the page view itself, so identity is the match test.
            return view == object;
        }
    }
}
