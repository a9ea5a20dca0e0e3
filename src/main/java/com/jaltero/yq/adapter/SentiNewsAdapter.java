/*
 * Shows a list of SentiNews items and the actions a user can take on each one. getView inflates or
 * reuses a row, and Holder.bindNews fills it from the item at that position. It chooses layout,
 * text, colors, badges, thumbnails and menu buttons from the item and from adapter settings such
 * as searchType, viewType and simpleMode. Three menus lead to the same actions: an XPopup options
 * dialog, a PopupWindow and a bottom dialog. Delete and retag change the local list and post
 * EventBus events first, then send a request whose subscriber toasts and refreshes. Tapping a
 * thumbnail zooms a full-screen pager out of it, using animation state kept in adapter fields.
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
import android.graphics.Color;
import android.graphics.Point;
import android.graphics.Rect;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.Html;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.animation.DecelerateInterpolator;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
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

import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.xd.publicopinion.R;
import com.jaltero.app.YqtApplication;
import com.jaltero.bean.NewsOptItem;
import com.jaltero.dialog.BottomNormalDialog;
import com.jaltero.dialog.MonitorNewsOptPopupDialog;
import com.jaltero.manager.CommonManager;
import com.jaltero.net.response.CommonResponse;
import com.jaltero.pojo.AnalysisCount;
import com.jaltero.pojo.AnalysisCountInfo;
import com.jaltero.pojo.CommonResult;
import com.jaltero.pojo.NewsImage;
import com.jaltero.pojo.RvItem;
import com.jaltero.pojo.SentiCondition;
import com.jaltero.pojo.SentiNews;
import com.jaltero.pojo.event.DelSentiNewsEvent;
import com.jaltero.pojo.event.TagSentiEvent;
import com.jaltero.utils.ToastUtils;
import com.jaltero.utils.Utils;
import com.jaltero.widget.HackyViewPager;
import com.jaltero.widget.InterruptBlankGridView;
import com.jaltero.widget.RoundedImageView;
import com.jaltero.yq.activity.AddWorkbenchesActivity;
import com.jaltero.yq.activity.NewSourceTraceActivity;
import com.jaltero.yq.activity.SimpleWebActivity;
import com.jaltero.yq.activity.SourceTraceActivity;
import com.jaltero.yq.activity.WeiboEditActivity;

import org.greenrobot.eventbus.EventBus;

import kotlin.Unit;

import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import com.google.gson.Gson;

import com.lxj.xpopup.XPopup;

import subscriber.ResultSubscriber;

import uk.co.senab.photoview.PhotoView;
import uk.co.senab.photoview.PhotoViewAttacher;

public class SentiNewsAdapter extends BaseListAdapter<SentiNews> {

    /**
     * Context for inflating rows, dialogs and started screens. showExpandedImage also looks up
     * views in its layout, and the mark-read request casts it to FragmentActivity.
     */
    public Activity activity;
    /**
     * Sent with delete, tag and read requests and inside the EventBus events. The value "0" hides
     * both menu buttons in bindNews.
     */
    public String keywordId = "";
    /**
     * Sent with delete and read requests and passed to started screens. None of the constructors
     * set it, so it stays null until setPlateId is called.
     */
    public String plateId;
    /**
     * Chooses the row variant in bindNews. "3" and "4" show the author and the comment, repost,
     * praise and view counters, "1", "3" and "4" allow the verified badge, and only "3" shows the
     * fan count.
     */
    public String searchType = "1";
    /**
     * The single dialog shown while a delete or tag request runs. dismissProgress closes it and
     * resets the field to null.
     */
    public ProgressDialog progressDialog;
    public ImageAdapter picAdapter;
    /**
     * A value of 3 hides both menu buttons in every row.
     */
    public int viewType = 1;
    public boolean simpleMode = false;
    /**
     * Only controls whether tvSameCount is visible, because its text is set either way.
     */
    public boolean showSameCount = false;
    public String sortType = "0";
    /**
     * Filter condition that is serialised into tag and mark-read requests and handed to trace
     * screens. The constructors that take one may store null, but requestTagEmotion calls a setter
     * on it, so it must be non-null by then.
     */
    public SentiCondition sentiCondition = new SentiCondition();

    /**
     * Keeps searchType "1" and a fresh SentiCondition, so bindNews uses the non-weibo row with the
     * verified badge allowed.
     */
    public SentiNewsAdapter(Activity activity, String keywordId) {
        this.activity = activity;
        this.keywordId = keywordId;
    }

    public SentiNewsAdapter(Activity activity, String keywordId, SentiCondition sentiCondition) {
        this.activity = activity;
        this.keywordId = keywordId;
        this.sentiCondition = sentiCondition;
    }

    public SentiNewsAdapter(Activity activity, String keywordId, String type, SentiCondition sentiCondition) {
        this.activity = activity;
        this.keywordId = keywordId;
        this.searchType = type;
        this.sentiCondition = sentiCondition;
    }

    public String getSortType() {
        return sortType;
    }

    public String getPlateId() {
        return plateId;
    }

    public int getViewType() {
        return viewType;
    }

    public SentiCondition getSentiCondition() {
        return sentiCondition;
    }

    public boolean isShowSameCount() {
        return showSameCount;
    }

    public boolean isSimpleMode() {
        return simpleMode;
    }

    public void setSortType(String sortType) {
        this.sortType = sortType;
    }

    public void setShowSameCount(boolean showSameCount) {
        this.showSameCount = showSameCount;
    }

    public void setPlateId(String plateId) {
        this.plateId = plateId;
    }

    public void setViewType(int viewType) {
        this.viewType = viewType;
    }

    public void setSentiCondition(SentiCondition sentiCondition) {
        this.sentiCondition = sentiCondition;
    }

    public void setSimpleMode(boolean simpleMode) {
        this.simpleMode = simpleMode;
    }

    /**
     * Runs the action for an id chosen in the dialog built by showOptionsDialog. The first switch
     * finishes ids 0 to 3, 8 and 10 at once and returns null for unlisted ids. Ids 9 and 12 to 15
     * break out and are handled by the second switch, so for example id 12 breaks, then copies the
     * wap link and toasts. Every path returns null, which satisfies the Unit return type of the
     * confirm listener lambda.
     */
    private Unit handleMenuAction(SentiNews news, int position, Integer menuId) {
        // Tagging sends the comment's titleHs when the item carries a comment, and otherwise the
        // item's own titlehs.
        String titleHsForTag = (news.getCommentPojo() != null)
                ? Utils.checkEmpty(news.getCommentPojo().getTitleHs())
                : Utils.checkEmpty(news.getTitlehs());
        // menuId is unboxed here, so a null id throws NullPointerException.
        switch (menuId) {
            case 0:
                // Deletion waits for confirmation. The confirm label is wired as the negative
                // button and the cancel label as the positive one, so the delete work sits in the
                // negative listener.
                new NormalDialog.NormalDialogBuilder(activity)
                        .setMessage("确认要删除这条信息吗？")
                        .setNegativeButton("确认", new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                // The row is removed from the shared list and the list redrawn
                                // before the server answers. A failed request only shows a toast,
                                // so the row stays gone locally. position is the index captured
                                // when the menu was opened.
                                getList().remove(position);
                                notifyDataSetChanged();
                                // The event tells listeners whether the removed item was flagged 2
                                // and how many duplicates it stood for. customFlag1 must be
                                // non-null or intValue throws.
                                EventBus.getDefault().post(new DelSentiNewsEvent(keywordId,
                                        news.getCustomFlag1().intValue() == 2, news.getSameCount()));
                                requestDelete(news.getIndexId(), news.getSameCount());
                                if (dialog != null) {
                                    dialog.dismiss();
                                }
                            }
                        })
                        .setPositiveButton("取消", new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                if (dialog != null) {
                                    dialog.dismiss();
                                }
                            }
                        })
                        .create()
                        .show();
                return null;
            case 1:
                // Ids 1, 2 and 3 tag the item as "2", "4" and "5". The event's number equals the
                // tag string, so listeners can update counts before the request returns.
                EventBus.getDefault().post(new TagSentiEvent(keywordId,
                        news.getCustomFlag1().intValue() == 2, news.getSameCount(), 2));
                requestTagEmotion(news.getIndexId(), "2", news.getSameCount(), titleHsForTag, position);
                return null;
            case 2:
                EventBus.getDefault().post(new TagSentiEvent(keywordId,
                        news.getCustomFlag1().intValue() == 2, news.getSameCount(), 4));
                requestTagEmotion(news.getIndexId(), "4", news.getSameCount(), titleHsForTag, position);
                return null;
            case 3:
                EventBus.getDefault().post(new TagSentiEvent(keywordId,
                        news.getCustomFlag1().intValue() == 2, news.getSameCount(), 5));
                requestTagEmotion(news.getIndexId(), "5", news.getSameCount(), titleHsForTag, position);
                return null;
            case 8:
                requestWeiboAnalysis(Utils.checkEmpty(news.getWebLink()));
                return null;
            // These ids need more work than one call, so they leave the first switch and run in
            // the second.
            case 9:
            case 12:
            case 13:
            case 14:
            case 15:
                break;
            case 10:
                SimpleWebActivity.Companion.start(activity, "原文", Utils.checkEmpty(news.getWapLink()), true);
                return null;
            default: {
                return null;
            }
        }
        switch (menuId) {
            case 9: {
                // Starts NewSourceTraceActivity through startActivityWithParams, which gets the
                // calling activity, the screen class and the bundle of extras in one map.
                Map<String, Object> map = new HashMap<>();
                map.put("context", activity);
                Bundle bundle = new Bundle();
                map.put("activityClass", NewSourceTraceActivity.class);
                bundle.putInt("customFlag1", Utils.checkEmptyInt(news.getCustomFlag1()));
                bundle.putString("content", Utils.checkEmpty(news.getContent()));
                bundle.putString("plateId", Utils.checkEmpty(plateId));
                bundle.putString("high_light", Utils.checkEmpty(news.getHighLight()));
                bundle.putString("forwarderContent", Utils.checkEmpty(news.getForwarderContent()));
                // sameCount goes as a String, so 3 becomes "3", while customFlag1 goes as an int.
                bundle.putString("sameCount", "" + Utils.checkEmptyInt(news.getSameCount()));
                // An item with a comment sends the comment's fields and isComment true. A plain
                // item sends only its titlehs and isComment false.
                if (news.getCommentPojo() != null) {
                    bundle.putBoolean("isComment", true);
                    if (news.getCommentPojo() != null) {
                        bundle.putString("titlehs", Utils.checkEmpty(news.getCommentPojo().getTitleHs()));
                    }
                    // For origin type "wb" the forwarded text and the content are stored under two
                    // keys. Any other type puts the content under
                    // forwardContentPojo_forwardContent and leaves contentPojo_content unset.
                    if (!TextUtils.isEmpty(news.getOriginType()) && news.getOriginType().equals("wb")) {
                        if (news.getForwardContentPojo() != null) {
                            bundle.putString("forwardContentPojo_forwardContent", Utils.checkEmpty(news.getForwardContentPojo().getForwardContent()));
                        }
                        if (news.getContentPojo() != null) {
                            bundle.putString("contentPojo_content", Utils.checkEmpty(news.getContentPojo().getContent()));
                        }
                    } else if (news.getContentPojo() != null) {
                        bundle.putString("forwardContentPojo_forwardContent", Utils.checkEmpty(news.getContentPojo().getContent()));
                    }
                    if (news.getContentAuthor() != null) {
                        bundle.putSerializable("contentAuthor", news.getContentAuthor());
                    }
                    if (news.getContentPojo() != null) {
                        // The publish value is reformatted with the pattern "MM-dd HH:mm" before
                        // it is stored.
                        bundle.putString("contentPojoPublished", Utils.checkEmpty(Utils.getDateStringToLong(news.getContentPojo().getPublished(), "MM-dd HH:mm")));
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
                // The condition is added only when present, so a null sentiCondition leaves the
                // key out.
                if (sentiCondition != null) {
                    bundle.putSerializable("sentiCondition", sentiCondition);
                }
                map.put("intentBundle", bundle);
                CommonManager.startActivityWithParams(map);
                return null;
            }
            case 12:
                // Id 12 copies the item's wap link and id 13 copies its copy content, and each
                // then shows its own toast.
                CommonManager.copyToClipboard(news.getWapLink());
                ToastUtils.showText("链接已复制到剪贴板");
                return null;
            case 13:
                CommonManager.copyToClipboard(news.getCopyContent());
                ToastUtils.showText("内容已复制到剪贴板");
                return null;
            case 14:
                // Id 14 marks the item read on the server. The condition is prepared by
                // setSentiNewCondition, turned into JSON and URL-encoded, and the call runs on the
                // io scheduler with results delivered on the main thread.
                ApiClient2.Holder.getInstance()
                        .create(WorkbenchApi.class)
                        .updateMonitorNewsRead(news.getIndexId(), keywordId, plateId,
                                URLEncoder.encode(Utils.beanToJson(Utils.setSentiNewCondition(sentiCondition))),
                                ApiConfig.DefaultOptions.get())
                        .compose(RxSchedulers.ioToMain())
                        .subscribe(new ResponseSubscriber<CommonResponse>((FragmentActivity) activity) {
                            @Override
                            public void onSuccess(CommonResponse commonResponse) {
                                ToastUtils.showText("设置已读成功");
                                // Setting readIdentifies to 1 makes bindNews draw this item's
                                // title and content in gray after the refresh.
                                news.setReadIdentifies(1);
                                notifyDataSetChanged();
                            }

                            @Override
                            public void onFailure(CommonResponse commonResponse) {
                                // The failure and error paths only delegate to ResponseSubscriber,
                                // and the item keeps its previous read state.
                                super.onFailure(commonResponse);
                            }

                            @Override
                            public void onError(Throwable e) {
                                super.onError(e);
                            }
                        });
                return null;
            case 15: {
                // Id 15 opens AddWorkbenchesActivity. Title and summary are converted from HTML to
                // plain text first, while the other fields pass unchanged and may be null.
                Map<String, Object> map = new HashMap<>();
                map.put("context", activity);
                Bundle bundle = new Bundle();
                map.put("activityClass", AddWorkbenchesActivity.class);
                bundle.putString("plateId", plateId);
                bundle.putString("title", CommonManager.htmlToText(news.getTitle()));
                bundle.putString("content", CommonManager.htmlToText(news.getSummary()));
                bundle.putString("captureWebsiteName", news.getCaptureWebsiteName());
                bundle.putString("publishTime", news.getPublishTime());
                bundle.putString("wapLink", news.getWapLink());
                bundle.putString("videoUrl", news.getVideoUrl());
                map.put("intentBundle", bundle);
                CommonManager.startActivityWithParams(map);
                return null;
            }
            default:
                return null;
        }
    }

    /**
     * Asks the server to delete one item together with its repeats. Callers have already removed
     * the row and posted the event, so this method only reports the outcome. It returns early with
     * a toast when there is no network, and silently when checkDeviceAndConnectivity fails. In
     * both cases the row is already gone locally.
     */
    public final void requestDelete(String informationId, int repeatNum) {
        if (!CommonManager.isNetworkConnected()) {
            CommonManager.showShortToast(AppConstants.networkStatusMessage);
            return;
        }
        if (!CommonManager.checkDeviceAndConnectivity()) {
            return;
        }
        // Name and value pairs. indexId is the item, repeatNum is the number of duplicates covered
        // (3 gives "3"), and deleteType is always "1".
        String[][] params = new String[][]{{"indexId", informationId},
                {"keywordId", keywordId}, {"deleteType", "1"},
                {"repeatNum", String.valueOf(repeatNum)},
                {"plateId", plateId}};

        Map<String, String> paramMap = UrlSigner.getInstance().buildUnsignedParamMap(params);

        // The dialog is indeterminate and not cancelable, so only dismissProgress, called from
        // onCompleted or onError, can close it.
        progressDialog = ProgressDialog.show(activity, "", "请求处理中...", true, false);
        ApiClient.getDefaultInstance().fetchSentiNewsInfo(new ResultSubscriber<CommonResult>() {
            @Override
            public void onCompleted() {
                dismissProgress();
            }

            @Override
            public void onError(Throwable e) {
                dismissProgress();
                CommonManager.showShortToast("删除失败");
            }

            @Override
            public void onNext(CommonResult commonResult) {
                // A null result is ignored, so the user sees no message. Codes other than
                // successCode go to handleResponseCode together with the server message.
                if (commonResult != null) {
                    if (CommonManager.isEqualNonEmpty(AppConstants.successCode, commonResult.getCode())) {
                        CommonManager.showShortToast("删除成功");
                    } else {
                        // Handle error code
                        CommonManager.handleResponseCode(commonResult.getCode(),
                                commonResult.getMessage(), true);
                    }
                }
            }
        }, paramMap);
    }

    /**
     * 关闭ProgressDialog
     */
    public final void dismissProgress() {
        // Resetting the field after dismiss makes a repeated call do nothing.
        if (progressDialog != null) {
            progressDialog.dismiss();
            progressDialog = null;
        }
    }

    /**
     * Checks how many weibo spread analyses remain before opening WeiboEditActivity for taskUrl,
     * without showing a progress dialog. On a success code it reads the surplus and valid counts.
     * A surplus of 2 opens the screen with remainCount 2. A surplus of 0 with a valid count of 5
     * toasts that the analyses are used up, and a surplus of 0 with a valid count of 0 toasts that
     * the feature is not opened.
     */
    public final void requestWeiboAnalysis(final String taskUrl) {
        if (!CommonManager.isNetworkConnected()) {
            CommonManager.showShortToast(AppConstants.networkStatusMessage);
            return;
        }
        if (!CommonManager.checkDeviceAndConnectivity()) {
            return;
        }
        String[][] params = null;

        Map<String, String> paramMap = UrlSigner.getInstance().buildUnsignedParamMap(params);

        final ApiClient client = ApiClient.getDefaultInstance();
        client.fetchWeiboAnalyCount(new ResultSubscriber<AnalysisCountInfo>() {
            @Override
            public void onCompleted() {
            }

            @Override
            public void onError(Throwable e) {
                CommonManager.showShortToast("请求失败，请稍后重试");
            }

            @Override
            public void onNext(AnalysisCountInfo analysisCountInfo) {
                if (analysisCountInfo != null) {
                    if (CommonManager.isEqualNonEmpty(AppConstants.successCode, analysisCountInfo.getCode())) {
                        AnalysisCount analysisCount = analysisCountInfo.getWfxAnalysisCount();
                        int remainCount = analysisCount.getSurplusCount();
                        int userValidCount = analysisCount.getUserValidCount();
                        if (remainCount > 0) {
                            Bundle bundle = new Bundle();
                            bundle.putString("analyAddType", "sentiAdd");
                            // taskUrl is the web link given by the caller. The options dialog and
                            // the bottom menu pass it through checkEmpty, while the popup passes
                            // it as is.
                            bundle.putString("taskUrl", taskUrl);
                            bundle.putInt("remainCount", remainCount);
                            Map<String, Object> map = new HashMap<String, Object>();
                            map.put("context", activity);
                            map.put("activityClass", WeiboEditActivity.class);
                            map.put("intentBundle", bundle);
                            CommonManager.startActivityWithParams(map);
                        } else {
                            if (userValidCount > 0) {
                                CommonManager.showShortToast("您的分析次数已用完，请联系后台管理员增加升级包");
                            } else {
                                CommonManager.showShortToast("您还没开通微博传播分析功能，请联系后台管理员提交升级包");
                            }
                        }
                    } else {
                        CommonManager.handleResponseCode(analysisCountInfo.getCode(),
                                analysisCountInfo.getMessage(), true);
                    }
                }
            }
        }, paramMap);
    }

    /**
     * Sends an emotion tag for indexIds and, on success, updates the list item at position to
     * match. tagValue is "2", "4" or "5", and any other value still sends the request but changes
     * no fields before the refresh. repeatNum is the duplicate count, and titleHs is added to the
     * condition only for this request.
     */
    public final void requestTagEmotion(final String indexIds, final String tagValue, int repeatNum,
                                        final String titleHs, int position) {
        if (!CommonManager.isNetworkConnected()) {
            CommonManager.showShortToast(AppConstants.networkStatusMessage);
            return;
        }
        if (!CommonManager.checkDeviceAndConnectivity()) {
            return;
        }
        Gson converter = new Gson();
        // titleHs is put on the shared condition only while it is serialised, and is cleared again
        // below. Other requests that reuse sentiCondition must not carry it.
        sentiCondition.setTitleHs(titleHs);
        // setSentiNewCondition prepares the condition before Gson serialises it into the
        // searchConditionJsonNew parameter.
        String sentiConditionJson = converter.toJson(Utils.setSentiNewCondition(sentiCondition));
        if (!TextUtils.isEmpty(plateId) && plateId.equals("1005")) {
            sentiConditionJson = converter.toJson(Utils.setSentiNewCondition(sentiCondition));
        } else if (!TextUtils.isEmpty(plateId) && plateId.equals("1002")) {
            sentiConditionJson = converter.toJson(Utils.setSentiNewCondition(sentiCondition));
        }
        sentiCondition.setTitleHs("");
        String[][] params = new String[][]{{"indexIds", indexIds},
                {"repeatNum", String.valueOf(repeatNum)},
                {"keywordId", keywordId},
                {"options", tagValue},
                {"searchConditionJsonNew", sentiConditionJson}};

        // Unlike requestDelete, this request's parameters go through buildParams instead of
        // buildUnsignedParamMap.
        Map<String, String> paramMap = UrlSigner.getInstance().buildParams(params);

        final ApiClient client = ApiClient.getDefaultInstance();
        // The dialog appears only after the parameters are ready. Both onCompleted and onError
        // close it, and an error shows no toast.
        progressDialog = ProgressDialog.show(activity, "", "请求处理中...", true, false);
        client.fetchSensitiveSentiNews(new ResultSubscriber<CommonResult>() {
            @Override
            public void onCompleted() {
                dismissProgress();
            }

            @Override
            public void onError(Throwable e) {
                dismissProgress();
            }

            @Override
            public void onNext(CommonResult commonResult) {
                if (commonResult != null) {
                    if (CommonManager.isEqualNonEmpty(AppConstants.successCode, commonResult.getCode())) {
                        // Each accepted tag rewrites three item fields, so for "2" the item gets
                        // the color string "#fe5b03", the label 敏感 and customFlag1 2. customFlag1
                        // then drives the title rendering and the emotion icon in bindNews.
                        // position is read when the answer arrives, so it relies on the list order
                        // being unchanged since the menu opened.
                        if (CommonManager.isEqualNonEmpty("2", tagValue)) {
                            CommonManager.showShortToast("标为敏感！");
                            getList().get(position).setColorNumber("#fe5b03");
                            getList().get(position).setEmotionTag("敏感");
                            getList().get(position).setCustomFlag1(2);
                        } else if (CommonManager.isEqualNonEmpty("4", tagValue)) {
                            CommonManager.showShortToast("标为非敏感！");
                            getList().get(position).setColorNumber("#03B20A");
                            getList().get(position).setEmotionTag("非敏感");
                            getList().get(position).setCustomFlag1(4);
                        } else if (CommonManager.isEqualNonEmpty("5", tagValue)) {
                            CommonManager.showShortToast("标为中性！");
                            getList().get(position).setColorNumber("#FFCA00");
                            getList().get(position).setEmotionTag("中性");
                            getList().get(position).setCustomFlag1(5);
                        }
                        // One refresh after the field updates redraws the row. A non-success code
                        // changes nothing and goes to handleResponseCode.
                        notifyDataSetChanged();
                    } else {
                        CommonManager.handleResponseCode(commonResult.getCode(),
                                commonResult.getMessage(), true);
                    }
                }
            }
        }, paramMap);
    }

    /**
     * Reuses a recycled row's Holder from its tag, or inflates list_senti_news without a parent
     * and stores a new Holder on it. bindNews runs on every call, so each view it touches must be
     * set in every case, or a reused row would keep the previous item's state.
     */
    @Override
    public View getView(int position, View itemView, ViewGroup parent) {
        Holder holder = null;
        if (itemView != null) {
            holder = (Holder) itemView.getTag();
        } else {
            itemView = LayoutInflater.from(activity).inflate(R.layout.list_senti_news, null);
            holder = new Holder(itemView);
            itemView.setTag(holder);
        }
        holder.bindNews(position);
        return itemView;
    }

    /**
     * Holds the views of one row. ButterKnife fills the fields, and bindNews reads the adapter's
     * list and settings directly.
     */
    public final class Holder {
        // Default
        @BindView(R.id.llyt_more_operate)
        public LinearLayout llyt_more_operate;
        @BindView(R.id.more_operate)
        public ImageView more_operate;
        @BindView(R.id.more_operate1)
        public ImageView more_operate1;
        @BindView(R.id.title)
        public TextView title;
        @BindView(R.id.tvTime)
        public TextView tvTime;
        @BindView(R.id.tvSameCount)
        public TextView tvSameCount;
        @BindView(R.id.tvAuthor)
        public TextView tvAuthor;
        // Default
        @BindView(R.id.author_logo)
        public RoundedImageView author_logo;
        @BindView(R.id.emotion_tag)
        public ImageView emotion_tag;
        @BindView(R.id.author)
        public TextView author;
        @BindView(R.id.info)
        public TextView info;
        @BindView(R.id.tv_keyword)
        public TextView tv_keyword;
        @BindView(R.id.tv_keyword1)
        public TextView tv_keyword1;
        @BindView(R.id.content)
        public TextView content;
        @BindView(R.id.tv_forwarder_content)
        public TextView tv_forwarder_content;
        @BindView(R.id.gv_pic)
        public InterruptBlankGridView gv_pic;
        @BindView(R.id.forward_author)
        public TextView forward_author;
        @BindView(R.id.forward_content)
        public TextView forward_content;
        @BindView(R.id.forward_pic)
        public InterruptBlankGridView forward_pic;
        @BindView(R.id.del_check)
        public CheckBox delCheck;
        @BindView(R.id.layout_default)
        public LinearLayout layout_default;
        // Simple
        @BindView(R.id.layout_simple)
        public LinearLayout layout_simple;
        // Weibo
        @BindView(R.id.llyt_weibo)
        public LinearLayout llyt_weibo;
        @BindView(R.id.tv_comment)
        public TextView tv_comment;
        @BindView(R.id.tv_repost)
        public TextView tv_repost;
        @BindView(R.id.ivVerifiedType)
        public ImageView ivVerifiedType;
        @BindView(R.id.tv_praise)
        public TextView tv_praise;
        @BindView(R.id.tv_view)
        public TextView tv_view;
        @BindView(R.id.fansNum)
        public TextView fansNum;

        public Holder(View itemView) {
            // ButterKnife.bind finds the class named after this holder with a _ViewBinding suffix
            // and fills every @BindView field. A missing or mistyped view throws
            // IllegalStateException here.
            ButterKnife.bind(this, itemView);
        }

        /**
         * Fills every view of the row from the item at position, which must be a valid index. It
         * does nothing when isListNotEmpty rejects the list. Menu, checkbox and grid listeners are
         * replaced on each call, so they always refer to the item now bound.
         */
        public final void bindNews(final int position) {
            if (CommonManager.isListNotEmpty(getList())) {
                if (simpleMode) {
                    layout_default.setVisibility(View.GONE);
                    layout_simple.setVisibility(View.VISIBLE);
                } else {
                    layout_default.setVisibility(View.VISIBLE);
                    layout_simple.setVisibility(View.GONE);
                }
                final SentiNews news = getList().get(position);
                String type = news.getOriginType();
                // The empty-string concatenation turns the index id into a String, and a null id
                // becomes "null".
                String informationId = "" + news.getIndexId();

                // The title color is reset to black first because a reused row may still be gray
                // from a read item. The read check below grays it again when needed.
                title.setTextColor(activity.getResources().getColor(R.color.black));
                // Items flagged 2 render through Utils.setHtmlSrc and others through
                // TextHelper.toSpanned. In both cases origin type "wb" shows the content and other
                // types show the title.
                if (news.getCustomFlag1().intValue() == 2) {
                    if (CommonManager.isNotEmpty(type) && CommonManager.isEqualNonEmpty(type, "wb")) {
                        Utils.setHtmlSrc(activity, title, news.getContent(), false);
                    } else {
                        Utils.setHtmlSrc(activity, title, news.getTitle(), false);
                    }
                } else {
                    if (CommonManager.isNotEmpty(type) && CommonManager.isEqualNonEmpty(type, "wb")) {
                        title.setText(TextHelper.toSpanned(news.getContent()));
                    } else {
                        title.setText(TextHelper.toSpanned(news.getTitle()));
                    }
                }
                // Items already read are shown in gray
                if (CommonManager.isCachedString(informationId) || news.getReadIdentifies().intValue() == 1) {
                    title.setTextColor(activity.getResources().getColor(R.color.wj_gray4));
                }
                // Forwarder content
                String forwarderContent = news.getForwarderContent();
                if (CommonManager.isNotEmpty(forwarderContent)) {
                    tv_forwarder_content.setVisibility(View.VISIBLE);
                    tv_forwarder_content.setText(TextHelper.toSpanned(news.getForwarderContent()));
                } else {
                    tv_forwarder_content.setVisibility(View.GONE);
                }
                tvTime.setText(news.getPublishTime());
                // The count text is always set, and showSameCount decides whether it is seen.
                tvSameCount.setText(String.valueOf(news.getSameCount()));
                if (showSameCount) {
                    tvSameCount.setVisibility(View.VISIBLE);
                } else {
                    tvSameCount.setVisibility(View.GONE);
                }
                tvAuthor.setText(TextHelper.toSpanned(news.getOrigin()));
                String logoPic = news.getProfileImageUrl();
                // Picks the placeholder logo from the origin type, so "wx" gives wx_logo and an
                // empty or unknown type keeps all_logo. The same id is shown while loading, for an
                // empty url and on failure.
                int defaultResId = R.drawable.all_logo;
                if (CommonManager.isNotEmpty(type)) {
                    if (CommonManager.isEqualNonEmpty(type, "wz")) {
                        defaultResId = R.drawable.wz_logo;
                    } else if (CommonManager.isEqualNonEmpty(type, "lt")) {
                        defaultResId = R.drawable.lt_logo;
                    } else if (CommonManager.isEqualNonEmpty(type, "bk")) {
                        defaultResId = R.drawable.bk_logo;
                    } else if (CommonManager.isEqualNonEmpty(type, "wb")) {
                        defaultResId = R.drawable.wb_logo;
                    } else if (CommonManager.isEqualNonEmpty(type, "jw")) {
                        defaultResId = R.drawable.jw_logo;
                    } else if (CommonManager.isEqualNonEmpty(type, "wx")) {
                        defaultResId = R.drawable.wx_logo;
                    } else if (CommonManager.isEqualNonEmpty(type, "sp")) {
                        defaultResId = R.drawable.sp_logo;
                    } else if (CommonManager.isEqualNonEmpty(type, "xw")) {
                        defaultResId = R.drawable.xw_logo;
                    } else if (CommonManager.isEqualNonEmpty(type, "baokan")) {
                        defaultResId = R.drawable.baokan_logo;
                    } else if (CommonManager.isEqualNonEmpty(type, "zw")) {
                        defaultResId = R.drawable.zw_logo;
                    } else if (CommonManager.isEqualNonEmpty(type, "app")) {
                        defaultResId = R.drawable.app_logo;
                    } else if (CommonManager.isEqualNonEmpty(type, "gt")) {
                        defaultResId = R.drawable.gt_logo;
                    }
                }
                // The listener is replaced before setChecked below, so setChecked calls it and
                // writes back the value just read: 2 when checked, 1 when not. Setting it first
                // also keeps the previous item's listener from receiving that change.
                delCheck.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                    @Override
                    public void onCheckedChanged(CompoundButton buttonView,
                                                 boolean isChecked) {
                        if (isChecked) {
                            getList().get(position).setDelCheck(2);
                        } else {
                            getList().get(position).setDelCheck(1);
                        }
                    }
                });
                // A delCheck of 0 hides the box, and 1 and 2 show it unchecked and checked.
                if (getList().get(position).getDelCheck() == 0) {
                    delCheck.setVisibility(View.GONE);
                } else if (getList().get(position).getDelCheck() == 1) {
                    delCheck.setVisibility(View.VISIBLE);
                    delCheck.setChecked(false);
                } else if (getList().get(position).getDelCheck() == 2) {
                    delCheck.setVisibility(View.VISIBLE);
                    delCheck.setChecked(true);
                }
                // The keyword goes into both keyword views, one per layout, wrapped in red font
                // markup for Html.fromHtml.
                if (CommonManager.isNotEmpty(news.getKeyword())) {
                    tv_keyword.setVisibility(View.VISIBLE);
                    tv_keyword1.setVisibility(View.VISIBLE);
                    tv_keyword.setText(Html.fromHtml("涉及词： "
                            + "<font color=red>" + news.getKeyword() + "</font>"));
                    tv_keyword1.setText(Html.fromHtml("涉及词： "
                            + "<font color=red>" + news.getKeyword() + "</font>"));
                } else {
                    tv_keyword.setVisibility(View.GONE);
                    tv_keyword1.setVisibility(View.GONE);
                }
                // Logo images are cached in memory and on disk and decoded as RGB_565, which has
                // no alpha and uses two bytes per pixel.
                DisplayImageOptions options = new DisplayImageOptions.Builder()
                        .cacheInMemory(true)
                        .cacheOnDisk(true)
                        .considerExifParams(true)
                        .showImageOnLoading(defaultResId)
                        .showImageForEmptyUri(defaultResId)
                        .showImageOnFail(defaultResId)
                        .bitmapConfig(Bitmap.Config.RGB_565)
                        .build();
                ImageLoader.getInstance().displayImage(logoPic, author_logo, options);

                // Search types "3" and "4" take the author name and show the counter row. Other
                // types take the origin and hide the counter row.
                if (CommonManager.isEqualNonEmpty(searchType, "3")
                        || CommonManager.isEqualNonEmpty(searchType, "4")) {
                    // weibo
                    if (CommonManager.isNotEmpty(news.getAuthor())) {
                        author.setText(TextHelper.toSpanned(news.getAuthor()));
                        author.setVisibility(View.VISIBLE);
                    } else {
                        author.setVisibility(View.GONE);
                    }
                    llyt_weibo.setVisibility(View.VISIBLE);
                    tv_comment.setText(String.valueOf(news.getCommentCount()));
                    tv_repost.setText(String.valueOf(news.getRepostCount()));
                    tv_praise.setText(String.valueOf(news.getPraiseNum()));
                    tv_view.setText(String.valueOf(news.getViews()));
                } else {
                    // non weibo
                    if (CommonManager.isNotEmpty(news.getOrigin())) {
                        author.setText(TextHelper.toSpanned(news.getOrigin()));
                        author.setVisibility(View.VISIBLE);
                    } else {
                        author.setVisibility(View.GONE);
                    }
                    llyt_weibo.setVisibility(View.GONE);
                }
                // Verified types 1, 2, 3 and 5 each set their own badge. Any other type, or a
                // search type outside "1", "3" and "4", hides it.
                if (CommonManager.isEqualNonEmpty(searchType, "1")
                        || CommonManager.isEqualNonEmpty(searchType, "3")
                        || CommonManager.isEqualNonEmpty(searchType, "4")) {
                    if (news.getVerifiedType() == 1) {
                        ivVerifiedType.setVisibility(View.VISIBLE);
                        // blue v
                        ivVerifiedType.setBackgroundDrawable(activity.getResources().getDrawable(R.drawable.ic_bluev));
                    } else if (news.getVerifiedType() == 2) {
                        ivVerifiedType.setVisibility(View.VISIBLE);
                        // orange v
                        ivVerifiedType.setBackgroundDrawable(activity.getResources().getDrawable(R.drawable.ic_orangev));
                    } else if (news.getVerifiedType() == 3) {
                        ivVerifiedType.setVisibility(View.VISIBLE);
                        // daren
                        ivVerifiedType.setBackgroundDrawable(activity.getResources().getDrawable(R.drawable.ic_daren));
                    } else if (news.getVerifiedType() == 5) {
                        ivVerifiedType.setVisibility(View.VISIBLE);
                        // gold v
                        ivVerifiedType.setBackgroundDrawable(activity.getResources().getDrawable(R.drawable.ic_goldv));
                    } else {
                        ivVerifiedType.setVisibility(View.GONE);
                    }
                } else {
                    ivVerifiedType.setVisibility(View.GONE);
                }

                // Only search type "3" shows fans, so 1200 fans gives the text 粉丝数：1200.
                if (CommonManager.isEqualNonEmpty(searchType, "3")) {
                    fansNum.setVisibility(View.VISIBLE);
                    fansNum.setText("粉丝数：" + String.valueOf(news.getFansNumber()));
                } else {
                    fansNum.setVisibility(View.GONE);
                }
                // content
                content.setTextColor(activity.getResources().getColor(R.color.black));
                // Items of origin type "wb" show up to 8 lines of content, and others show up to 3
                // lines of the title. An empty source hides the view.
                if (CommonManager.isNotEmpty(type) && CommonManager.isEqualNonEmpty(type, "wb")) {
                    content.setMaxLines(8);
                    if (CommonManager.isNotEmpty(news.getContent())) {
                        content.setVisibility(View.VISIBLE);
                        content.setText(TextHelper.toSpanned(news.getContent()));
                    } else {
                        content.setVisibility(View.GONE);
                    }
                } else {
                    content.setMaxLines(3);
                    if (CommonManager.isNotEmpty(news.getTitle())) {
                        content.setVisibility(View.VISIBLE);
                        content.setText(TextHelper.toSpanned(news.getTitle()));
                    } else {
                        content.setVisibility(View.GONE);
                    }
                }
                if (CommonManager.isCachedString(informationId) || news.getReadIdentifies() == 1) {
                    content.setTextColor(activity.getResources().getColor(R.color.wj_gray4));
                }
                if (CommonManager.isNotEmpty(news.getAppendStrInfo())) {
                    info.setText(news.getAppendStrInfo());
                    info.setVisibility(View.VISIBLE);
                } else {
                    info.setVisibility(View.GONE);
                }
                // 标记
                if (news.getCustomFlag1().intValue() == 2) {
                    emotion_tag.setImageResource(R.drawable.icon_sensitive);
                    emotion_tag.setVisibility(View.VISIBLE);
                } else if (news.getCustomFlag1().intValue() == 5) {
                    emotion_tag.setImageResource(R.drawable.icon_neutral);
                    emotion_tag.setVisibility(View.VISIBLE);
                } else {
                    emotion_tag.setVisibility(View.GONE);
                }
                // keywordId "0" or viewType 3 hides both menu buttons. Otherwise the row area
                // opens the options dialog and more_operate1 opens the popup with type 2, both for
                // this position.
                if (CommonManager.isEqualNonEmpty(keywordId, "0")
                        || viewType == 3) {
                    more_operate.setVisibility(View.GONE);
                    more_operate1.setVisibility(View.GONE);
                } else {
                    more_operate.setVisibility(View.VISIBLE);
                    more_operate1.setVisibility(View.VISIBLE);
                    llyt_more_operate.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            showOptionsDialog(news, position);
                        }
                    });
                    more_operate1.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            showMoreOperatePopup(2, more_operate1, position);
                        }
                    });
                }
                if (CommonManager.isNotEmpty(news.getForwarderAuthorName())) {
                    forward_author.setText(news.getForwarderAuthorName());
                    forward_author.setVisibility(View.VISIBLE);
                } else {
                    forward_author.setVisibility(View.GONE);
                }
                if (CommonManager.isNotEmpty(news.getForwarderContent())) {
                    forward_content.setText(TextHelper.toSpanned(news.getForwarderContent()));
                    forward_content.setVisibility(View.VISIBLE);
                } else {
                    forward_content.setVisibility(View.GONE);
                }

                // 相关图片
                final List<String> smallUrl = new ArrayList<>();
                final List<String> url = new ArrayList<>();
                List<NewsImage> smallList = news.getNewsSmallImages();
                if (CommonManager.isListNotEmpty(smallList)) {
                    for (int i = 0; i < smallList.size(); i++) {
                        smallUrl.add(smallList.get(i).getSmallUrl());
                        url.add(smallList.get(i).getUrl());
                    }
                }
                if (CommonManager.isListNotEmpty(smallUrl)) {
                    picAdapter = new ImageAdapter(activity, smallUrl);
                    gv_pic.setAdapter(picAdapter);
                    gv_pic.setVisibility(View.VISIBLE);
                    gv_pic.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                        @Override
                        public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                            // gridView records which grid was tapped, so the pager's close
                            // animation can find the thumbnail in it.
                            gridView = gv_pic;
                            showExpandedImage(view, position, url);
                        }
                    });
                    gv_pic.setOnTouchBlankPositionListener(new InterruptBlankGridView.BlankTouchListener() {
                        @Override
                        public boolean onBlankTouch(int position) {
                            return false;
                        }
                    });
                } else {
                    gv_pic.setVisibility(View.GONE);
                    // Clearing the adapter keeps a reused row from showing the last item's
                    // thumbnails.
                    gv_pic.setAdapter(null);
                }

                // 转发相关图片
                final List<String> forward_smallUrl = new ArrayList<String>();
                final List<String> forward_url = new ArrayList<String>();
                // The forward grid uses getNewsbigImages and takes the small and full url from
                // each entry in the same way.
                List<NewsImage> forward_smallList = news.getNewsbigImages();
                if (CommonManager.isListNotEmpty(forward_smallList)) {
                    for (int i = 0; i < forward_smallList.size(); i++) {
                        forward_smallUrl.add(forward_smallList.get(i).getSmallUrl());
                        forward_url.add(forward_smallList.get(i).getUrl());
                    }
                }
                if (CommonManager.isListNotEmpty(forward_smallUrl)) {
                    // picAdapter holds only the most recently created grid adapter, which is the
                    // forward grid's when both grids have images.
                    picAdapter = new ImageAdapter(activity, forward_smallUrl);
                    forward_pic.setAdapter(picAdapter);
                    forward_pic.setVisibility(View.VISIBLE);
                    forward_pic.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                        @Override
                        public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                            gridView = forward_pic;
                            showExpandedImage(view, position, forward_url);
                        }
                    });
                    forward_pic.setOnTouchBlankPositionListener(new InterruptBlankGridView.BlankTouchListener() {
                        @Override
                        public boolean onBlankTouch(int position) {
                            return false;
                        }
                    });
                } else {
                    forward_pic.setVisibility(View.GONE);
                    forward_pic.setAdapter(null);
                }
            }
        }
    }

    /**
     * Builds the option list for one item and shows it through XPopup. Each NewsOptItem's first
     * argument is the id that handleMenuAction receives. Ids 10, 12, 13, 4, 5, 15, 14 and 0 are
     * always listed. Id 9 is added only when sameCount exceeds 1. Id 8 is added only when the
     * item's plate id is "1002" and the event analysis switch string contains "4". For example,
     * sameCount 1 on another plate gives eight entries.
     */
    public final void showOptionsDialog(SentiNews news, int position) {
        ArrayList<NewsOptItem> list = new ArrayList<>();
        list.add(new NewsOptItem(10, "\ue704", "查看原文", "", false));
        if (news.getSameCount() > 1) {
            list.add(new NewsOptItem(9, "\ue705", "查看相似文章", "", false));
        }
        list.add(new NewsOptItem(12, "\ue701", "拷贝地址", "", false));
        list.add(new NewsOptItem(13, "\ue707", "一键复制", "", false));
        list.add(new NewsOptItem(4, "\ue675", "加入收藏", "", false));
        list.add(new NewsOptItem(5, "\ue6fd", "加入素材库", "", false));
        list.add(new NewsOptItem(15, "\ue709", "加入工作台", "", false));

        if (CommonManager.isEqualNonEmpty("1002", news.getPlateId())) {
            if (!TextUtils.isEmpty(YqtApplication.getInstance.getEventAnalysisSwitch())) {
                if (YqtApplication.getInstance.getEventAnalysisSwitch().contains("4")) {
                    list.add(new NewsOptItem(8, "\ue637", "微博传播分析", "", false));
                }
            }
        }

        list.add(new NewsOptItem(14, "\ue6ff", "标为已读", "", false));
        list.add(new NewsOptItem(0, "\ue706", "删除", "", false));

        // The item's customFlag1 is passed to the dialog. The confirm listener forwards the chosen
        // id, this item and this position to handleMenuAction.
        MonitorNewsOptPopupDialog popDialog = (MonitorNewsOptPopupDialog) new XPopup.Builder(activity)
                .asCustom(new MonitorNewsOptPopupDialog(activity, true, list, news.getCustomFlag1()));
        popDialog.setConfirmListener(menuId -> handleMenuAction(news, position, menuId));
        popDialog.show();
    }

    /**
     * Shows a full-width popup with tag, delete and trace buttons next to moreOperate. It opens
     * upward when the space below the anchor's top is less than 160 dp. With a 1920 px screen, the
     * anchor at y 1800 and dipToPx(160) equal to 480, the 120 px below is too little, so
     * popDirection is 0, the up background is used and the popup is shifted up by 140 dp. When
     * opening downward, type 2 shows directly below the anchor and other types shift it up 20 dp.
     */
    public final void showMoreOperatePopup(int type, View moreOperate, final int position) {
        int[] location = new int[2];
        moreOperate.getLocationOnScreen(location);
        float screenHeight = CommonManager.getScreenHeight();
        float popHeight = CommonManager.dipToPx(160);
        float height = screenHeight - location[1];
        int popDirection = 0;
        if (height < popHeight) {
            popDirection = 0;
        } else {
            popDirection = 1;
        }
        final SentiNews news = getList().get(position);
        // customFlag1 is unboxed here, so it must be non-null.
        final int customFlag = news.getCustomFlag1();
        final int sameCount = news.getSameCount();
        // This popup uses repeatNum, not sameCount, for the tag and delete requests and their
        // events.
        final int repeatNum = news.getRepeatNum();
        // Without a comment, the item's titlehs is used as is and may be null.
        String titleHs = (news.getCommentPojo() != null) ? Utils.checkEmpty(news.getCommentPojo().getTitleHs()) : news.getTitlehs();
        final String plateId = news.getPlateId();
        View view = LayoutInflater.from(activity).inflate(R.layout.more_operate, null);
        LinearLayout more_operate = (LinearLayout) view.findViewById(R.id.more_operate);
        final Button tag_emotion = (Button) view.findViewById(R.id.tag_emotion);
        Button delete_senti = (Button) view.findViewById(R.id.delete_senti);
        Button source_trace = (Button) view.findViewById(R.id.source_trace);

        if (popDirection == 0) {
            more_operate.setBackgroundResource(R.drawable.bg_more_operate_up);
        } else {
            more_operate.setBackgroundResource(R.drawable.bg_more_operate_down);
        }

        String _tagValue = "";
        // sensitive records whether the item is flagged 2 now, and it goes into both the tag and
        // the delete events.
        final boolean sensitive;
        // Flag 2 offers "4" to untag; every other flag offers "2" to tag sensitive.
        if (customFlag == 2) {
            tag_emotion.setText("取消标敏");
            _tagValue = "4";
            sensitive = true;
        } else if (customFlag == 4) {
            tag_emotion.setText("标为敏感");
            _tagValue = "2";
            sensitive = false;
        } else {
            tag_emotion.setText("标为敏感");
            _tagValue = "2";
            sensitive = false;
        }
        final String tagValue = _tagValue;
        // Trace is enabled when the item has duplicates or is on plate "1002". A disabled button
        // is drawn at half opacity.
        if (sameCount > 1 || CommonManager.isEqualNonEmpty("1002", plateId)) {
            source_trace.setEnabled(true);
            source_trace.setAlpha(1f);
        } else {
            source_trace.setEnabled(false);
            source_trace.setAlpha(0.5f);
        }

        // 微博传播分析
        if (CommonManager.isEqualNonEmpty("1002", plateId)) {
            source_trace.setText("微博传播分析");
        } else {
            source_trace.setText("信息溯源");
        }

        // The popup is focusable. The window is dimmed to alpha 0.7 before showing, and the
        // dismiss listener below restores alpha 1 and clears the dim flag, so every way of closing
        // the popup undoes the dimming.
        final PopupWindow popupWindow = new PopupWindow(view, ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT, true);
        popupWindow.setAnimationStyle(R.style.popwin_anim_style);
        WindowManager.LayoutParams lp = activity.getWindow().getAttributes();
        lp.alpha = 0.7f;
        activity.getWindow().addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
        activity.getWindow().setAttributes(lp);
        popupWindow.setOutsideTouchable(true);
        tag_emotion.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The popup is dismissed first, which restores the window. Then the event is
                // posted and the request is sent.
                popupWindow.dismiss();
                // Update tag
                EventBus.getDefault().post(new TagSentiEvent(keywordId, sensitive, repeatNum, Integer.parseInt(tagValue)));
                // Save
                requestTagEmotion(news.getIndexId(), tagValue, repeatNum, titleHs, position);
            }
        });
        delete_senti.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Same order as the dialog delete: local removal and refresh, then the event, then
                // the request.
                getList().remove(position);
                notifyDataSetChanged();
                EventBus.getDefault().post(new DelSentiNewsEvent(keywordId, sensitive, repeatNum));
                popupWindow.dismiss();
                requestDelete(news.getIndexId(), repeatNum);
            }
        });
        source_trace.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Map<String, Object> map = new HashMap<String, Object>();
                map.put("context", activity);
                Bundle bundle = new Bundle();

                // Plate "1002" requests weibo analysis. Other plates start SourceTraceActivity
                // with the item's fields and the current condition.
                if (CommonManager.isEqualNonEmpty("1002", plateId)) {
                    requestWeiboAnalysis(news.getWebLink());
                } else {
                    map.put("activityClass", SourceTraceActivity.class);
                    bundle.putString("titlehs", news.getTitlehs());
                    bundle.putString("keywordId", keywordId);
                    bundle.putString("plateId", plateId);
                    bundle.putString("originType", news.getOriginType());
                    bundle.putString("author_logo", news.getProfileImageUrl());
                    bundle.putString("origin", news.getOrigin());
                    bundle.putString("title", news.getTitle());
                    bundle.putString("date", news.getPublishTime());
                    bundle.putSerializable("sentiCondition", sentiCondition);
                }
                map.put("intentBundle", bundle);
                CommonManager.startActivityWithParams(map);
                popupWindow.dismiss();
            }
        });

        popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                WindowManager.LayoutParams layoutParams = activity.getWindow()
                        .getAttributes();
                layoutParams.alpha = 1.0f;
                activity.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
                activity.getWindow().setAttributes(layoutParams);
            }
        });

        // A background drawable is set so that outside taps, enabled by setOutsideTouchable, can
        // close the popup. Transparency keeps the layout's own background visible.
        ColorDrawable dw = new ColorDrawable(Color.TRANSPARENT);
        popupWindow.setBackgroundDrawable(dw);

        if (popDirection == 0) {
            popupWindow.showAsDropDown(moreOperate, 0, -CommonManager
                    .dipToPx(140));
        } else {
            if (type == 2) {
                popupWindow.showAsDropDown(moreOperate);
            } else {
                popupWindow.showAsDropDown(moreOperate, 0, -CommonManager
                        .dipToPx(20));
            }
        }

    }

    /**
     * Builds the bottom menu for one item in the shared rvItems list and shows it.
     * MenuItemClickListener runs the choice by label, so the labels here must match its cases.
     * Flag 2 offers neutral and non-sensitive, flag 4 offers sensitive and neutral, flag 5 offers
     * sensitive and non-sensitive, and any other flag offers no tag entry. Delete and view
     * original always follow. Plate "1002" adds weibo analysis when the switch contains "4", and
     * other plates add similar articles when sameCount exceeds 1.
     */
    public final void showBottomMenu(SentiNews news, final int position) {
        if (rvItems != null) {
            // rvItems is cleared first because the same list serves every call.
            rvItems.clear();
            /**
             * Setup menu
             */
            // Update tag emotion
            if (news.getCustomFlag1().intValue() == 2) {// 已标敏感
                rvItems.add(new RvItem("标为中性"));
                rvItems.add(new RvItem("标为非敏感"));
            } else if (news.getCustomFlag1().intValue() == 4) {// 已标非敏感
                rvItems.add(new RvItem("标为敏感"));
                rvItems.add(new RvItem("标为中性"));
            } else if (news.getCustomFlag1().intValue() == 5) {// 已标中性
                rvItems.add(new RvItem("标为敏感"));
                rvItems.add(new RvItem("标为非敏感"));
            }
            // Delete
            rvItems.add(new RvItem("删除"));
            // View source
            rvItems.add(new RvItem("查看原文"));
            if (CommonManager.isEqualNonEmpty("1002", news.getPlateId())) {
                if (!TextUtils.isEmpty(YqtApplication.getInstance.getEventAnalysisSwitch())) {
                    if (YqtApplication.getInstance.getEventAnalysisSwitch().contains("4")) {
                        rvItems.add(new RvItem("微博传播分析"));
                    }
                }
            } else {
                if (news.getSameCount() > 1) {
                    rvItems.add(new RvItem("查看相似文章"));
                }
            }

            // Single choice. The listener keeps this adapter, item and position for the chosen
            // action.
            final BottomNormalDialog dialog = new BottomNormalDialog.Builder(activity)
                    .setDataList(rvItems)
                    .multiple(false)
                    .setOnItemSelectListener(new SentiNewsAdapter$MenuItemClickListener(this, news, position))
                    .create().getDialog();
            dialog.show();
        }
    }

    /**
     * Pages through full-size images with one PhotoView per url. A tap on a page animates the
     * pager back toward the tapped thumbnail and hides it.
     */
    public class PicPagerAdapter extends PagerAdapter {

        private List<String> list;
        private Context mContext;
        /**
         * The thumbnail view given by showExpandedImage. The close animation looks up the
         * thumbnail through gridView instead.
         */
        private View view;

        public PicPagerAdapter(Context context, List<String> list, View view) {
            super();
            this.list = list;
            this.mContext = context;
            this.view = view;

        }

        @Override
        public int getCount() {
            return list.size();
        }

        @Override
        public boolean isViewFromObject(View v, Object obj) {
            // instantiateItem returns the page view itself, so identity is enough to match a page
            // to its key.
            return v == obj;
        }


        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            // Removes the page added in instantiateItem when the pager drops it.
            container.removeView((View) object);
        }

        @Override
        public View instantiateItem(final ViewGroup container, final int position) {
            // Each page gets a new PhotoView, added to the container at full width and wrapping
            // height, with default_content_img shown while loading, for an empty url and on
            // failure.
            final PhotoView photoView = new PhotoView(container.getContext());
            String urlpath = list.get(position);
            DisplayImageOptions options = new DisplayImageOptions.Builder()
                    .cacheInMemory(true)
                    .cacheOnDisk(true)
                    .considerExifParams(true)
                    .showImageOnLoading(R.drawable.default_content_img)
                    .showImageForEmptyUri(R.drawable.default_content_img)
                    .showImageOnFail(R.drawable.default_content_img)
                    .bitmapConfig(Bitmap.Config.RGB_565)
                    .build();
            ImageLoader.getInstance().displayImage(urlpath, photoView, options);
            container.addView(photoView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);

            photoView.setOnPhotoTapListener(new PhotoViewAttacher.OnPhotoTapListener() {

                @Override
                public void onPhotoTap(View tappedView, float x, float y) {
                    // Closing cancels any running zoom and resets the page scale. It then either
                    // animates the pager back to the thumbnail's rect and scale, or fades the page
                    // to alpha 0.1 when getScaleFinalBounds cannot find the thumbnail. Both end
                    // and cancel hide the pager and clear animator.
                    if (animator != null) {
                        animator.cancel();
                    }
                    photoView.setScale(1f);
                    // The page index is used as the grid child index, so the thumbnail found is
                    // the grid's child at that index.
                    boolean flag = getScaleFinalBounds(view, position);
                    photoView.setScaleType(ImageView.ScaleType.CENTER_CROP);
                    expandedImage.setBackgroundColor(activity.getResources().getColor(R.color.transparent));
                    AnimatorSet set = new AnimatorSet();
                    if (flag) {
                        ObjectAnimator x0 = ObjectAnimator.ofFloat(expandedImage, "x", startRect.left);
                        ObjectAnimator x1 = ObjectAnimator.ofFloat(expandedImage, "scaleX", startScaleX);
                        ObjectAnimator y0 = ObjectAnimator.ofFloat(expandedImage, "y", startRect.top);
                        ObjectAnimator y1 = ObjectAnimator.ofFloat(expandedImage, "scaleY", startScaleY);
                        set.play(x0).with(y0).with(x1).with(y1);
                    } else {
                        set.play(ObjectAnimator.ofFloat(photoView, "alpha", 0.1f));
                    }
                    set.setDuration(animDuration);
                    set.setInterpolator(new DecelerateInterpolator());
                    set.addListener(new AnimatorListenerAdapter() {
                        @Override
                        public void onAnimationEnd(Animator animation) {
                            expandedImage.clearAnimation();
                            expandedImage.setVisibility(View.GONE);
                            animator = null;
                        }

                        @Override
                        public void onAnimationCancel(Animator animation) {
                            expandedImage.clearAnimation();
                            expandedImage.setVisibility(View.GONE);
                            animator = null;
                        }
                    });
                    set.start();
                    // Stored so a new tap or a new open can cancel this close animation.
                    animator = set;
                }
            });


            return photoView;
        }

        /**
         * Recomputes startRect and the start scales for the close animation. getChildAt returns
         * null for an index outside the grid's children, and the resulting exception is caught so
         * that false makes the caller fade instead. For example, a 200 by 150 thumbnail in a 1080
         * by 1920 container gives scaleX 200/1080, about 0.185, and scaleY 150/1920, about 0.078.
         */
        private boolean getScaleFinalBounds(View thumbView, int position) {
            final View findViewByPosition = gridView.getChildAt(position);

            // Calculate the starting and ending bounds for the zoomed-in image.
            startRect = new Rect();
            final Rect finalBounds = new Rect();
            final Point globalOffset = new Point();

            // The start bounds are the global visible rectangle of the thumbnail,
            // and the final bounds are the global visible rectangle of the container
            // view. Also set the container view's offset as the origin for the
            // bounds, since that's the origin for the positioning animation
            // properties (X, Y).
            try {
                findViewByPosition.getGlobalVisibleRect(startRect);
            } catch (Exception e) {
                return false;
            }
            // The activity's layout must contain R.id.container. Its offset becomes the origin so
            // the rects match the pager's x and y properties.
            activity.findViewById(R.id.container)
                    .getGlobalVisibleRect(finalBounds, globalOffset);
            startRect.offset(-globalOffset.x, -globalOffset.y);
            finalBounds.offset(-globalOffset.x, -globalOffset.y);

            // Start scale factors relative to the container (the end scale is 1.0)
            scaleX = (float) startRect.width() / finalBounds.width();
            float startWidth = scaleX * finalBounds.width();
            float deltaWidth = (startWidth - startRect.width()) / 2;
            startRect.left -= deltaWidth;
            startRect.right += deltaWidth;
            scaleY = (float) startRect.height() / finalBounds.height();
            float startHeight = scaleY * finalBounds.height();
            startHeight = startRect.height();
            startScaleX = scaleX;
            startScaleY = scaleY;
            return true;
        }
    }

    /**
     * Labels for the bottom menu, cleared and refilled by each showBottomMenu call.
     */
    public ArrayList<RvItem> rvItems = new ArrayList<>();
    /**
     * Full-screen pager, looked up from the activity on each showExpandedImage call.
     */
    public HackyViewPager expandedImage;
    /**
     * Duration in milliseconds of the open and close zoom animations.
     */
    public int animDuration = 200;
    /**
     * Thumbnail size divided by container size, written by showExpandedImage and
     * getScaleFinalBounds.
     */
    public float scaleX;
    public float scaleY;
    /**
     * The grid last tapped. PicPagerAdapter reads its children when closing.
     */
    public GridView gridView;
    /**
     * The running zoom animation, or null. Every start cancels it first, and both end and cancel
     * reset it.
     */
    public Animator animator;
    /**
     * Thumbnail rect in container coordinates. It is the start of the open animation and the
     * target of the close animation.
     */
    public Rect startRect;
    /**
     * Copies of the start scales, used as the close animation's target scale.
     */
    public float startScaleX;
    public float startScaleY;

    /**
     * Opens the full-screen pager at position over pathList and grows it from thumbView to the
     * container. The activity layout must contain R.id.expanded_image as a HackyViewPager and
     * R.id.container, or the lookups fail. For example, a 200 by 150 thumbnail at (100, 400) in a
     * 1080 by 1920 container at the origin starts the pager at x 100, y 400 with scales about
     * 0.185 and 0.078, and ends at (0, 0) with scale 1.
     */
    public final void showExpandedImage(final View thumbView, int position, List<String> pathList) {
        // If there's an animation in progress, cancel it immediately and
        // proceed with this one.
        if (animator != null) {
            animator.cancel();
        }
        expandedImage = (HackyViewPager) activity.findViewById(R.id.expanded_image);
        // A new adapter is created per open, so the pages always match the tapped grid's urls.
        expandedImage.setAdapter(new PicPagerAdapter(activity, pathList, thumbView));
        expandedImage.setCurrentItem(position);

        // Calculate the starting and ending bounds for the zoomed-in image.
        startRect = new Rect();
        final Rect finalBounds = new Rect();
        final Point globalOffset = new Point();

        // The start bounds are the global visible rectangle of the thumbnail,
        // and the final bounds are the global visible rectangle of the container
        // view. Also set the container view's offset as the origin for the
        // bounds, since that's the origin for the positioning animation
        // properties (X, Y).
        thumbView.getGlobalVisibleRect(startRect);
        activity.findViewById(R.id.container)
                .getGlobalVisibleRect(finalBounds, globalOffset);
        startRect.offset(-globalOffset.x, -globalOffset.y);
        finalBounds.offset(-globalOffset.x, -globalOffset.y);

        // Start scale factors relative to the container (the end scale is 1.0)
        scaleX = (float) startRect.width() / finalBounds.width();
        float startWidth = scaleX * finalBounds.width();
        float deltaWidth = (startWidth - startRect.width()) / 2;
        startRect.left -= deltaWidth;
        startRect.right += deltaWidth;
        scaleY = (float) startRect.height() / finalBounds.height();
        float startHeight = scaleY * finalBounds.height();
        startHeight = startRect.height();

        // Show the zoomed-in view.
        expandedImage.setVisibility(View.VISIBLE);
        expandedImage.setBackgroundColor(activity.getResources().getColor(R.color.black));
        // Set the pivot point for SCALE_X and SCALE_Y transformations
        // to the top-left corner of the zoomed-in view (the default
        // is the center of the view).

        AnimatorSet set = new AnimatorSet();
        // A near-instant set moves the pivot to the top-left corner and makes the pager fully
        // opaque, so the scaling below grows from startRect's top-left corner.
        set.setDuration(1);
        set.play(ObjectAnimator.ofFloat(expandedImage, "pivotX", 0f))
                .with(ObjectAnimator.ofFloat(expandedImage, "pivotY", 0f))
                .with(ObjectAnimator.ofFloat(expandedImage, "alpha", 1f));
        set.start();


        // Construct and run the parallel animation of the four translation and
        // scale properties (X, Y, SCALE_X, and SCALE_Y).

        AnimatorSet set2 = new AnimatorSet();
        // The four animations run together for animDuration with deceleration, from the thumbnail
        // rect and scale to the container bounds at scale 1.
        ObjectAnimator x0 = ObjectAnimator.ofFloat(expandedImage, "x",
                startRect.left, finalBounds.left);
        ObjectAnimator y0 = ObjectAnimator.ofFloat(expandedImage, "y", startRect.top,
                finalBounds.top);
        ObjectAnimator x1 = ObjectAnimator.ofFloat(expandedImage, "scaleX",
                scaleX, 1f);
        ObjectAnimator y1 = ObjectAnimator.ofFloat(expandedImage, "scaleY",
                scaleY, 1f);
        set2.play(x0).with(y0).with(x1).with(y1);
        set2.setDuration(animDuration);
        set2.setInterpolator(new DecelerateInterpolator());
        set2.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                animator = null;
            }

            @Override
            public void onAnimationCancel(Animator animation) {
                animator = null;
            }
        });
        set2.start();
        // Stored so a tap on a page, or another open, can cancel this animation.
        animator = set2;
        // Saved for PicPagerAdapter, whose close animation scales back to these values.
        startScaleX = scaleX;
        startScaleY = scaleY;
    }
}
