/*
 * Shows one news, weibo or analysis item in an embedded web view, either by loading a URL directly
 * or by fetching a detail record and rendering it from HTML asset templates. A fetched record is
 * cached as JSON in preferences under httpCacheUrl. The first load reads that cache, and
 * processNetResult then schedules listToTop, which triggers a network refresh through
 * pullToRefresh. Page script calls back through NewsJsBridge and the activity's
 * @JavascriptInterface methods. These post work to timeHandler and push results back as
 * javascript: URLs. A slide-in share panel offers SMS, link copy, add-to-material, add-to-favorite
 * and content copy, using directory lists held in static fields.
 */
package com.jaltero.yq.activity;

import android.app.Dialog;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.net.http.SslError;
import android.os.Bundle;
import android.util.Patterns;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.webkit.ConsoleMessage;
import android.webkit.DownloadListener;
import android.webkit.JavascriptInterface;
import android.webkit.JsResult;
import android.webkit.SslErrorHandler;
import android.webkit.WebChromeClient;
import android.webkit.WebResourceResponse;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.app.ActivityCompat;

import app.api.ApiClient;
import app.api.ApiClient2;
import app.api.UrlSigner;

import org.greenrobot.eventbus.Subscribe;

import com.nineoldandroids.animation.Animator;
import com.nineoldandroids.animation.ObjectAnimator;
import com.nineoldandroids.animation.ValueAnimator;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.assist.FailReason;
import com.nostra13.universalimageloader.core.listener.ImageLoadingListener;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.xd.publicopinion.yqt.R;
import com.jaltero.manager.CommonManager;
import com.jaltero.pojo.AnalysisCount;
import com.jaltero.pojo.AnalysisCountInfo;
import com.jaltero.pojo.CommonResult;
import com.jaltero.pojo.Favorite;
import com.jaltero.pojo.FavoriteList;
import com.jaltero.pojo.News;
import com.jaltero.pojo.NewsDetail;
import com.jaltero.pojo.NewsImage;
import com.jaltero.pojo.NewsLists;
import com.jaltero.pojo.NewsWeiBo;
import com.jaltero.pojo.SentiCondition;
import com.jaltero.pojo.event.AddAnalyEvent;
import com.jaltero.utils.StatusBarCompat;
import com.jaltero.utils.Utils;
import com.jaltero.widget.TBSWebView;
import com.jaltero.widget.WheelView;

import app.config.AppConstants;

import com.scwang.smartrefresh.layout.api.RefreshLayout;

import java.io.File;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import app.database.UserSession;

import com.google.gson.Gson;

import rx.Subscriber;
import subscriber.ResultSubscriber;

public class DetailActivity extends PrivateActivity implements ActivityCompat.OnRequestPermissionsResultCallback {
    /**
     * Chooses which quota check the add-analysis button runs (3 competitor, 4 weibo spread,
     * anything else event analysis). For type-4 screens it also chooses the share title and
     * content built in initGetDetailNetData.
     */
    private int analyType;
    /**
     * False on first open, so initGetDetailNetData reads the cached JSON instead of calling the
     * server; pullToRefresh sets it true. It also decides whether failures show the retry overlay
     * and whether processNetResult schedules listToTop.
     */
    private boolean isConnect;
    private boolean isRefresh;
    /**
     * Parsed with toIntOrZero, so null or non-numeric text counts as 0. 0 fetches by
     * newsId/pushId, 1 fetches by indexId with highlight words, and 4 loads url directly. 0 or 5
     * selects the full title over the short title.
     */
    private String type;
    /**
     * Rendering mode read with toIntOrZero. 1 is plain text, 2 is weibo layout, and 3 makes
     * processNetResult load copyLink instead of building HTML. It is overwritten from the server's
     * isType after each successful fetch.
     */
    private String detail_show_type;
    private String weibo_type;
    private String color_number;
    private String read;
    private String id;
    private String pushId;
    /**
     * Sent with favorite requests and forwarded to SourceTraceActivity; defaults to empty when the
     * extra is absent.
     */
    public String plateId;
    private String url;
    private boolean isClassic = false;
    private boolean canAddBrief = false;
    private boolean canAddFavor = false;
    private boolean canCopy = false;
    private boolean isFromFavorite = false;
    private int favoriteId = 0;
    private String more;
    private String titlehs;
    private String keywordId;
    private String newlstSelect;
    private String originType;
    private String origin;
    private String source_title;
    private String date;
    private SentiCondition sentiCondition;
    private int sameCount;
    private String reviewCode;
    private String high_light;
    private String analy_title;
    private String analy_content;
    /**
     * Preference key under which the detail JSON is cached and read back. It is rebuilt from the
     * request values for types 0 and 1; for other types it keeps its previous value, initially
     * empty.
     */
    private String httpCacheUrl = "";
    private String title;
    private String default_pic;
    private String damage_pic;
    private String display;
    /**
     * Normalized in getIntentData to exactly "1" or "0" and sent with every detail, brief and
     * favorite request.
     */
    private String isNeedPersonalSolr = "0";
    private String copyLink;
    private String copyContent;
    private List<News> listNewsHots;
    private String author_url;
    private String authorImage;
    private String videoImage;
    private List<NewsImage> listBigImages;
    private List<NewsImage> listSmallImages;
    private List<NewsImage> listContentImgs;
    private List<NewsWeiBo> listWeiBos;
    private String smsShare;
    private String thirdPartyShare;
    private String shareTitle;
    private String shareContent;
    /**
     * Static, so the directory lists outlive this screen and are shared by every detail screen.
     * initFavoriteListNetData replaces a whole list on each successful reply. A screen opened with
     * isFromFavorite skips reloading favoriteLists and uses what an earlier screen loaded.
     */
    private static ArrayList<Favorite> favoriteLists = new ArrayList<>();
    private static ArrayList<Favorite> briefLists = new ArrayList<>();

    public SmartRefreshLayout srl_refreshLayout;
    private TextView info;
    private RelativeLayout llytRefresh;
    private ProgressBar loading;
    private LinearLayout moreLayout;
    /**
     * Labels of the material and favorite buttons in the share panel; moreOn sets their text each
     * time the panel opens.
     */
    private TextView text5, text6;

    /**
     * Full-screen video view handed over by DetailChromeClient.onShowCustomView. It is non-null
     * only while a video is full screen, which is how a second show request is detected.
     */
    private View xCustomView;
    private FrameLayout videoView;

    /**
     * The seven share-panel buttons in layout order; the position in this list is the index the
     * click handler switches on.
     */
    private ArrayList<ImageView> imageViews;
    /**
     * Holds only the most recently created animator; each new assignment drops the reference,
     * while animators already started keep running.
     */
    private ObjectAnimator mAnim;
    /**
     * Together with redirect, lets DetailWebViewClient tell a redirect from the final page. The
     * progress bar is hidden and load() is called only when the last page of a chain finishes.
     */
    private boolean loadingFinished = true;
    private boolean redirect = false;

    private TBSWebView webView;
    /**
     * True while the share panel is shown or sliding in; moreOn and moreOff check it so repeated
     * taps do not restart the slide.
     */
    private boolean isShow;
    /**
     * Server message from the last failed detail reply. It is cleared at the start of
     * processNetResult and shown by notGotNetData, which uses a default text when it is empty.
     */
    private String message;
    private WebChromeClient.CustomViewCallback xCustomViewCallback;

    /**
     * When set, a type-1 item shares its origin instead of its full converted content.
     */
    private boolean isWatch = false;

    /**
     * Hides the page progress bar; DetailWebViewClient posts it with a delay once the final page
     * has finished.
     */
    private Runnable gone = new Runnable() {
        @Override
        public void run() {
            initVisble(R.id.progress, TAG.GONE);
            timeHandler.removeCallbacksAndMessages(gone);
        }
    };

    private void callHiddenWebViewMethod(String name) {
        if (webView != null) {
            try {
                Method method = WebView.class.getMethod(name);
                method.invoke(webView);
            } catch (NoSuchMethodException e) {
            } catch (IllegalAccessException e) {
            } catch (InvocationTargetException e) {
            }
        }
    }

    /**
     * Deletes the files directly inside the app cache directory and then the directory, removes
     * the two web view databases, then stops and destroys the web view. Setting webView to null
     * afterwards turns every later loadUrl, load, addNewsHot and setPic call into a no-op,
     * including callbacks still queued on timeHandler.
     */
    private void destroyRefreshWebView() {
        File dir = getCacheDir();
        if (CommonManager.fileExists(dir) && dir.isDirectory()) {
            File[] files = dir.listFiles();
            for (File f : files) {
                f.delete();
            }
            dir.delete();
        }
        context.deleteDatabase("webview.db");
        context.deleteDatabase("webviewCache.db");
        if (webView != null) {
            webView.stopLoading();
            webView.clearFormData();
            webView.clearAnimation();
            webView.clearDisappearingChildren();
            webView.clearView();
            webView.clearHistory();
            webView.destroyDrawingCache();
            webView.freeMemory();
            webView.destroy();
        }
        webView = null;
        System.gc();
    }

    /**
     * Runs when the add-analysis button is tapped for event analysis. It asks the server for the
     * quota of content type analyType, and a positive valid count opens AnalyEditActivity through
     * the shared intentBundle. analyAddType "first" is the marker that addAnaly later matches to
     * close this screen. Transport errors are ignored without feedback.
     */
    private void initAnalyInfoData() {
        if (!CommonManager.isNetworkConnected()) {
            CommonManager.showShortToast(AppConstants.networkStatusMessage);
            return;
        }
        if (!CommonManager.checkDeviceAndConnectivity()) {
            return;
        }
        final String[][] params = {
                {"contentType", "" + analyType}
        };
        Map<String, String> paramMap = UrlSigner.getInstance().buildParams(params);
        ApiClient.getDefaultInstance().fetchAnalyCount(new Subscriber<AnalysisCountInfo>(){
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {

            }

            @Override
            public void onNext(AnalysisCountInfo result) {

                if (result != null) {
                    if (CommonManager.isEqualNonEmpty(AppConstants.successCode, result.getCode())) {
                        // A count of zero or less means the feature is not enabled for the user,
                        // so a toast is shown and no screen opens.
                        if (result.getEventAnalysisCount().getUserValidCount() > 0) {
                            intentBundle.putInt("analyType", analyType);
                            intentBundle.putString("analyAddType", "first");
                            Map<String, Object> params = new HashMap<>();
                            params.put("context", context);
                            params.put("activityClass", AnalyEditActivity.class);
                            params.put("intentBundle", intentBundle);
                            CommonManager.startActivityWithParams(params);
                        } else {
                            CommonManager.showShortToast("您还没开通事件分析功能，请联系后台管理员提交升级包");
                        }
                    } else {
                        // Non-success codes go to the shared handler with true as the last
                        // argument, unlike processNetResult, which passes false.
                        CommonManager.handleResponseCode(result.getCode(), result.getMessage(), true);
                    }
                }
            }
        }, paramMap);
    }

    /**
     * Same flow as initAnalyInfoData for competitor analysis. The request carries no extra
     * parameters, the product count is checked, and isFirst is set before opening
     * CompeteSentiActivity.
     */
    private void initCompeteAnalyInfoData() {
        if (!CommonManager.isNetworkConnected()) {
            CommonManager.showShortToast(AppConstants.networkStatusMessage);
            return;
        }
        if (!CommonManager.checkDeviceAndConnectivity()) {
            return;
        }
        Map<String, String> paramMap = UrlSigner.getInstance().buildParams(null);
        ApiClient.getDefaultInstance().fetchCompeteCount(new Subscriber<AnalysisCountInfo>(){
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {

            }

            @Override
            public void onNext(AnalysisCountInfo result) {

                if (result != null) {
                    if (CommonManager.isEqualNonEmpty(AppConstants.successCode, result.getCode())) {
                        if (result.getProductsAnalysisCount().getUserValidCount() > 0) {
                            Map<String, Object> params = new HashMap<>();
                            params.put("context", context);
                            intentBundle.putBoolean("isFirst", true);
                            params.put("activityClass", CompeteSentiActivity.class);
                            params.put("intentBundle", intentBundle);
                            CommonManager.startActivityWithParams(params);
                        } else {
                            CommonManager.showShortToast("您还没开通竞品分析功能，请联系后台管理员提交升级包");
                        }
                    } else {
                        CommonManager.handleResponseCode(result.getCode(), result.getMessage(), true);
                    }
                }
            }
        }, paramMap);
    }

    /**
     * Binds the web view, refresh layout, share panel and retry overlay, and wires their
     * listeners. It needs imageViews already created by initLoading and must run before
     * initGetDetailNetData, whose callbacks call srl_refreshLayout.finishRefresh.
     */
    private void initContent() {
        videoView = (FrameLayout) findViewById(com.xd.publicopinion.R.id.video);
        webView = (TBSWebView) findViewById(com.xd.publicopinion.R.id.tbs_webView);
        // Page script reaches NewsJsBridge under the name "yqt". Each bridge method posts its work
        // to timeHandler instead of touching fields or views directly.
        webView.addJavascriptInterface(new NewsJsBridge(), "yqt");
        // Both the load-finished and page-finished events stop the pull-to-refresh spinner, so it
        // stops whichever event the widget reports.
        webView.setOnWebViewListener(new TBSWebView.OnWebViewListener() {
            @Override
            public void onLoadFinished() {
                srl_refreshLayout.finishRefresh();
            }

            @Override
            public void onReceivedText(String text) {

            }

            @Override
            public void onPageFinished(com.tencent.smtt.sdk.WebView view) {
                srl_refreshLayout.finishRefresh();
            }

            @Override
            public void onStart() {

            }
        });
        srl_refreshLayout = (SmartRefreshLayout) findViewById(R.id.srl_refreshLayout);
        // A pull gesture goes through pullToRefresh, which switches isConnect on, so a manual
        // refresh always asks the network rather than the cache.
        srl_refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                pullToRefresh();
            }
        });
        moreLayout = (LinearLayout) findViewById(com.xd.publicopinion.R.id.more_layout);
        int statusHeight = StatusBarCompat.getStatusBarHeight(this);
        // Pads the panel top by the status bar height so its content sits below the status bar
        // when the panel covers the screen.
        moreLayout.setPadding(0, statusHeight, 0, 0);
        text5 = (TextView) moreLayout.findViewById(com.xd.publicopinion.R.id.text5);
        text6 = (TextView) moreLayout.findViewById(com.xd.publicopinion.R.id.text6);
        View close = moreLayout.findViewById(com.xd.publicopinion.R.id.close);
        close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                moreOff();
            }
        });

        // The order of these seven adds fixes the indices used below: 0 SMS, 1 copy link, 4 add to
        // material, 5 add to favorite, 6 copy content. Indices 2 and 3 have no branch, so tapping
        // them does nothing beyond the press animation.
        imageViews.add((ImageView) moreLayout.findViewById(com.xd.publicopinion.R.id.pic1));
        imageViews.add((ImageView) moreLayout.findViewById(com.xd.publicopinion.R.id.pic2));
        imageViews.add((ImageView) moreLayout.findViewById(com.xd.publicopinion.R.id.pic3));
        imageViews.add((ImageView) moreLayout.findViewById(com.xd.publicopinion.R.id.pic4));
        imageViews.add((ImageView) moreLayout.findViewById(com.xd.publicopinion.R.id.pic5));
        imageViews.add((ImageView) moreLayout.findViewById(com.xd.publicopinion.R.id.pic6));
        imageViews.add((ImageView) moreLayout.findViewById(com.xd.publicopinion.R.id.pic7));

        if (CommonManager.isListNotEmpty(imageViews)) {
            for (int i = 0; i < imageViews.size(); i++) {
                final int index = i;
                ImageView imageView = imageViews.get(i);
                imageView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View arg0) {
                        if (index == 0) {
                            CommonManager.sendSms("", smsShare);
                            moreOff();
                        } else if (index == 1) {
                            CommonManager.copyToClipboard(copyLink);
                            CommonManager.showShortToast("链接已复制到剪贴板");
                            moreOff();
                        } else if (index == 4) {
                            // With several material directories the user picks one in a wheel
                            // dialog; with exactly one it is used directly. With none, a failure
                            // toast is shown and no request is sent.
                            if (CommonManager.isListNotEmpty(briefLists)) {
                                if (briefLists.size() > 1) {
                                    final ArrayList<String> briefs = new ArrayList<>();
                                    // position starts at 1 and is updated by the wheel listener,
                                    // and submit reads entry position[0] - 1. If the wheel is
                                    // never moved, the default 1 selects entry 0, the first
                                    // directory. The array exists only so the anonymous listeners
                                    // can write the value.
                                    final int[] position = {1};
                                    for (Favorite fa : briefLists) {
                                        briefs.add(fa.getName());
                                    }
                                    View view = LayoutInflater.from(context).inflate(com.xd.publicopinion.R.layout.wheel_view, null);
                                    WheelView wheel_view = (WheelView) view.findViewById(com.xd.publicopinion.R.id.warn_wv);
                                    wheel_view.setOffset(1);
                                    wheel_view.setItems(briefs);
                                    wheel_view.setSeletion(0);
                                    wheel_view.setOnWheelViewListener(new WheelView.OnWheelViewListener() {
                                        @Override
                                        public void onSelected(int position1, String item) {
                                            position[0] = position1;
                                        }
                                    });
                                    TextView submit = (TextView) view.findViewById(com.xd.publicopinion.R.id.submit_wv);
                                    TextView cancel = (TextView) view.findViewById(com.xd.publicopinion.R.id.cancel_wv);

                                    // A bottom-anchored dialog holding the wheel. Submit and
                                    // cancel both dismiss it, but only submit sends the request
                                    // and closes the panel.
                                    final Dialog dialog = new Dialog(context, com.xd.publicopinion.R.style.WheelViewStyle);
                                    dialog.setContentView(view);
                                    Window window = dialog.getWindow();
                                    if (window != null) {
                                        window.setGravity(Gravity.BOTTOM);
                                    }
                                    dialog.show();
                                    submit.setOnClickListener(new View.OnClickListener() {
                                        @Override
                                        public void onClick(View v) {
                                            dialog.dismiss();
                                            // The directory is sent as text, so an int directory
                                            // 12 becomes "12".
                                            initGetBriefType("" + briefLists.get(position[0] - 1).getDirectory());
                                            moreOff();
                                        }
                                    });
                                    cancel.setOnClickListener(new View.OnClickListener() {
                                        @Override
                                        public void onClick(View v) {
                                            dialog.dismiss();
                                        }
                                    });
                                } else {
                                    initGetBriefType("" + briefLists.get(0).getDirectory());
                                    moreOff();
                                }
                            } else {
                                CommonManager.showShortToast("加入素材库失败，请稍后重试。");
                            }
                        } else if (index == 5) {
                            // Same selection flow as the material branch, but it calls
                            // initGetFavoriteType with add type "1" and tests the single-entry
                            // case explicitly.
                            if (CommonManager.isListNotEmpty(favoriteLists)) {
                                if (favoriteLists.size() > 1) {
                                    final ArrayList<String> briefs = new ArrayList<>();
                                    final int[] position = {1};
                                    for (Favorite fa : favoriteLists) {
                                        briefs.add(fa.getName());
                                    }
                                    View view = LayoutInflater.from(context).inflate(com.xd.publicopinion.R.layout.wheel_view, null);
                                    WheelView wheel_view = (WheelView) view.findViewById(com.xd.publicopinion.R.id.warn_wv);
                                    wheel_view.setOffset(1);
                                    wheel_view.setItems(briefs);
                                    wheel_view.setSeletion(0);
                                    wheel_view.setOnWheelViewListener(new WheelView.OnWheelViewListener() {
                                        @Override
                                        public void onSelected(int position1, String item) {
                                            position[0] = position1;
                                        }
                                    });
                                    TextView submit = (TextView) view.findViewById(com.xd.publicopinion.R.id.submit_wv);
                                    TextView cancel = (TextView) view.findViewById(com.xd.publicopinion.R.id.cancel_wv);

                                    final Dialog dialog = new Dialog(context, com.xd.publicopinion.R.style.WheelViewStyle);
                                    dialog.setContentView(view);
                                    Window window = dialog.getWindow();
                                    if (window != null) {
                                        window.setGravity(Gravity.BOTTOM);
                                    }
                                    dialog.show();
                                    submit.setOnClickListener(new View.OnClickListener() {
                                        @Override
                                        public void onClick(View v) {
                                            dialog.dismiss();
                                            initGetFavoriteType("1", "" + favoriteLists.get(position[0] - 1).getDirectory());
                                            moreOff();
                                        }
                                    });
                                    cancel.setOnClickListener(new View.OnClickListener() {
                                        @Override
                                        public void onClick(View v) {
                                            dialog.dismiss();
                                        }
                                    });
                                } else if (favoriteLists.size() == 1) {
                                    initGetFavoriteType("1", "" + favoriteLists.get(0).getDirectory());
                                    moreOff();
                                }
                            } else {
                                CommonManager.showShortToast("加入收藏夹失败，请稍后重试。");
                            }
                        } else if (index == 6) {
                            CommonManager.copyToClipboard(copyContent);
                            CommonManager.showShortToast("内容已复制到剪贴板");
                            moreOff();
                        }
                    }
                });
                // Press feedback: down scales the icon from 0.8 to 1, and up or cancel scales it
                // back to 0.8. Returning false leaves the event unconsumed, so the click listener
                // above still fires. Blocking parent interception on down keeps the enclosing
                // layout from taking the gesture mid-press.
                imageView.setOnTouchListener(new View.OnTouchListener() {
                    @Override
                    public boolean onTouch(View v, MotionEvent event) {

                        switch (event.getAction()) {
                            case MotionEvent.ACTION_DOWN:
                                v.getParent().requestDisallowInterceptTouchEvent(true);
                                new ObjectAnimator();
                                mAnim = ObjectAnimator.ofFloat(v, "scaleX", new float[]{0.8f, 1f});
                                // setDuration takes milliseconds, so the pollIntervalSeconds
                                // constant is read here as a millisecond count.
                                mAnim.setDuration(AppConstants.pollIntervalSeconds);
                                mAnim.start();
                                new ObjectAnimator();
                                mAnim = ObjectAnimator.ofFloat(v, "scaleY", new float[]{0.8f, 1f});
                                mAnim.setDuration(AppConstants.pollIntervalSeconds);
                                mAnim.start();
                                break;
                            case MotionEvent.ACTION_UP:
                                v.getParent().requestDisallowInterceptTouchEvent(false);
                                new ObjectAnimator();
                                mAnim = ObjectAnimator.ofFloat(v, "scaleX", new float[]{1f, 0.8f});
                                mAnim.setDuration(AppConstants.pollIntervalSeconds);
                                mAnim.start();
                                new ObjectAnimator();
                                mAnim = ObjectAnimator.ofFloat(v, "scaleY", new float[]{1f, 0.8f});
                                mAnim.setDuration(AppConstants.pollIntervalSeconds);
                                mAnim.start();
                                break;
                            case MotionEvent.ACTION_CANCEL:
                                v.getParent().requestDisallowInterceptTouchEvent(false);
                                new ObjectAnimator();
                                mAnim = ObjectAnimator.ofFloat(v, "scaleX", new float[]{1f, 0.8f});
                                mAnim.setDuration(AppConstants.pollIntervalSeconds);
                                mAnim.start();
                                new ObjectAnimator();
                                mAnim = ObjectAnimator.ofFloat(v, "scaleY", new float[]{1f, 0.8f});
                                mAnim.setDuration(AppConstants.pollIntervalSeconds);
                                mAnim.start();
                        }
                        return false;
                    }
                });
                // Zero-duration animators set every icon to its resting 0.8 scale at once,
                // matching the size the touch animation returns to.
                new ObjectAnimator();
                mAnim = ObjectAnimator.ofFloat(imageView, "scaleX", new float[]{0.8f});
                mAnim.setDuration(0);
                mAnim.start();
                new ObjectAnimator();
                mAnim = ObjectAnimator.ofFloat(imageView, "scaleY", new float[]{0.8f});
                mAnim.setDuration(0);
                mAnim.start();
            }
        }

        // Retry overlay: a tap disables it and shows the spinner to prevent repeat taps, then
        // autoRefresh triggers onRefresh and so pullToRefresh. notGotNetData enables it again
        // after a failure.
        info = (TextView) findViewById(butterknife.R.id.info);
        llytRefresh = (RelativeLayout) findViewById(R.id.refresh);
        loading = (ProgressBar) findViewById(R.id.loading);
        llytRefresh.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                llytRefresh.setEnabled(false);
                loading.setVisibility(View.VISIBLE);
                srl_refreshLayout.autoRefresh();
            }
        });

        TextView view = (TextView) findViewById(com.xd.publicopinion.R.id.add_analy);
        // The add-analysis button appears only for screens opened with isClassic; onDestroy resets
        // that flag in the shared bundle.
        if (isClassic) {
            view.setVisibility(View.VISIBLE);
        } else {
            view.setVisibility(View.GONE);
        }
        view.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                if (analyType == 3) {
                    initCompeteAnalyInfoData();
                } else if (analyType == 4) {
                    initWeiboAnalyInfoData();
                } else {
                    initAnalyInfoData();
                }
            }
        });
    }

    /**
     * Loads the user's directories for favorites (type 2) or materials (any other type) and
     * replaces the matching static list. Failures and non-success replies leave the previous list
     * in place. onCreate calls it with 2 unless the screen came from favorites, and with 1 when
     * material adding is allowed.
     */
    public static void initFavoriteListNetData(final int type) {
        if (!CommonManager.isNetworkConnected()) {
            CommonManager.showShortToast(AppConstants.networkStatusMessage);
            return;
        }
        if (!CommonManager.checkDeviceAndConnectivity()) {
            return;
        }
        final String[][] params = {
                {"type", String.valueOf(type)}
        };
        Map<String, String> paramMap = UrlSigner.getInstance().buildParams(params);
        ApiClient2.getInstance().getFavoriteList(new ResultSubscriber<FavoriteList>() {
            @Override
            public void onCompleted() {}

            @Override
            public void onError(Throwable e) {}

            @Override
            public void onNext(FavoriteList result) {
                if (result != null && CommonManager.isEqualNonEmpty(AppConstants.successCode, result.getCode())) {
                    if (type == 2) {
                        favoriteLists = result.getDirectoryList();
                    } else {
                        briefLists = result.getDirectoryList();
                    }
                }
            }
        }, paramMap);
    }

    /**
     * Adds the current item to the chosen material directory with isAddDelType "1", sending the
     * keyword and highlight words with it. Codes 7202 and 7203 show the server's own message,
     * other codes go to handleResponseCode, a null reply shows a generic server error, and a
     * transport error shows the add-failure toast.
     */
    private void initGetBriefType(String directory) {
        if (!CommonManager.isNetworkConnected()) {
            CommonManager.showShortToast(AppConstants.networkStatusMessage);
            return;
        }
        if (!CommonManager.checkDeviceAndConnectivity()) {
            return;
        }
        final String[][] params = {
                {"newsId", id},
                {"isNeedPersonalSolr", isNeedPersonalSolr},
                {"isAddDelType", "1"},
                {"directory", directory},
                {"keywordId", keywordId},
                {"referenceKeywords", high_light}
        };
        Map<String, String> paramMap = UrlSigner.getInstance().buildParams(params);
        ApiClient.getDefaultInstance().fetchBriefType(new Subscriber<CommonResult>(){

            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
                CommonManager.showShortToast("加入素材库失败，请稍后重试。");
            }

            @Override
            public void onNext(CommonResult result) {

                if (result != null) {
                    if (CommonManager.isEqualNonEmpty(result.getCode(),
                            "7202")) {
                        CommonManager.showShortToast(result.getMessage());
                    } else if (CommonManager.isEqualNonEmpty(result.getCode(),
                            "7203")) {
                        CommonManager.showShortToast(result.getMessage());
                    } else {
                        CommonManager.handleResponseCode(result.getCode(), result.getMessage(), true);
                    }
                } else {
                    CommonManager.showShortToast("服务器异常，请稍后再试。");
                }
            }
        }, paramMap);
    }

    /**
     * Adds or removes the current item in a favorite directory; type is the isAddDelType value,
     * and the panel passes "1". repeats carries sameCount and options carries customFlag1, which
     * defaults to 2. Reply handling mirrors initGetBriefType, with 7204 and 7205 as the codes that
     * show the server message.
     */
    private void initGetFavoriteType(String type, String directory) {
        if (!CommonManager.isNetworkConnected()) {
            CommonManager.showShortToast(AppConstants.networkStatusMessage);
            return;
        }
        if (!CommonManager.checkDeviceAndConnectivity()) {
            return;
        }
        String[][] params1 = {
                {"newsId", id},
                {"isAddDelType", type},
                {"isNeedPersonalSolr", isNeedPersonalSolr},
                {"keywordId", keywordId},
                {"repeats", String.valueOf(sameCount)},
                {"options", String.valueOf(customFlag1)},
                {"plateId", plateId},
                {"referenceKeywords", high_light}
        };
        String[][] params2 = {
                {"newsId", id},
                {"isAddDelType", type},
                {"isNeedPersonalSolr", isNeedPersonalSolr},
                {"directory", directory},
                {"keywordId", keywordId},
                {"repeats", String.valueOf(sameCount)},
                {"options", String.valueOf(customFlag1)},
                {"plateId", plateId},
                {"referenceKeywords", high_light}
        };
        // The two parameter sets differ only in the directory entry. An empty directory sends
        // params1, which has no directory key at all, rather than an empty value.
        String[][] params = (CommonManager.isNotEmpty(directory) ? params2 : params1);
        Map<String, String> paramMap = UrlSigner.getInstance().buildParams(params);
        ApiClient.getDefaultInstance().fetchFavoriteType(new Subscriber<CommonResult>(){

            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
                CommonManager.showShortToast("加入收藏夹失败，请稍后重试。");
            }

            @Override
            public void onNext(CommonResult result) {

                if (result != null) {
                    if (CommonManager.isEqualNonEmpty(result.getCode(), "7204")) {
                        CommonManager.showShortToast(result.getMessage());
                    } else if (CommonManager.isEqualNonEmpty(result.getCode(), "7205")) {
                        CommonManager.showShortToast(result.getMessage());
                    } else {
                        CommonManager.handleResponseCode(result.getCode(), result.getMessage(), true);
                    }
                } else {
                    CommonManager.showShortToast("服务器异常，请稍后再试。");
                }
            }
        }, paramMap);
    }

    /**
     * Type 4 needs no request: it builds the share fields from analyType and loads url, for
     * example analyType 2 with analy_title "A" gives shareTitle "(微博)A" and smsShare "(微博)A " plus
     * url. Other types build request parameters and the cache key, then take the cached or network
     * path based on isConnect. Each path ends in processNetResult.
     */
    private void initGetDetailNetData() {
        if (CommonManager.toIntOrZero(type) == 4) {
            copyLink = thirdPartyShare = url;
            if (analyType == 1) {
                shareTitle = "(全网)" + analy_title;
                shareContent = analy_content;
            } else if (analyType == 2) {
                shareTitle = "(微博)" + analy_title;
                shareContent = analy_content;
            } else if (analyType == 3) {
                shareTitle = "竞品分析";
                shareContent = analy_title;
            } else if (analyType == 4) {
                shareTitle = "微博传播分析";
                shareContent = analy_content;
            } else {
                shareTitle = title;
                shareContent = url;
            }
            smsShare = shareTitle + " " + url;
            loadUrl(url);
        } else {
            String[][] params = null;
            // Only types 0 and 1 build parameters. Any other non-4 type leaves params null and
            // sends no request in the online branch below.
            if (CommonManager.toIntOrZero(type) == 0) {
                params = new String[][]{
                        {"newsId", id},
                        {"pushId", pushId},
                };
                // The key joins parameter names and values straight after the endpoint path. Any
                // change to this format makes previously cached entries unreachable, because
                // processNetResult writes under the same string.
                httpCacheUrl = AppConstants.systemApiUrl + "auth/news/detail.xhtml?"
                        + "userEncode=" + UserSession.getUserEncode2()
                        + "newsId=" + id
                        + "pushId=" + pushId;
            } else if (CommonManager.toIntOrZero(type) == 1) {
                params = new String[][]{
                        {"indexId", id},
                        {"highLight", high_light},
                        {"isNeedPersonalSolr", isNeedPersonalSolr},
                        {"reviewCode", reviewCode},
                        {"newlstSelect", newlstSelect},
                        {"keywordId", keywordId}
                };
                httpCacheUrl = AppConstants.systemApiUrl + "auth/keyword/news/detail.xhtml?"
                        + "userEncode=" + UserSession.getUserEncode2()
                        + "indexId=" + id
                        + "highLight=" + high_light
                        + "reviewCode=" + reviewCode
                        + "isNeedPersonalSolr=" + isNeedPersonalSolr;
            }
            if (!isConnect) {
                // 未联网刷新时读取缓存的详情
                rx.Observable.create(new rx.Observable.OnSubscribe<NewsDetail>() {
                    @Override
                    public void call(Subscriber<? super NewsDetail> defaultObs) {
                        String data = CommonManager.getPrefString(
                                CommonManager.httpPrefName, httpCacheUrl, "");
                        Gson converter = new Gson();
                        NewsDetail result = (NewsDetail) converter.fromJson(data,
                                NewsDetail.class);
                        defaultObs.onNext(result);
                        defaultObs.onCompleted();
                    }
                }).subscribeOn(rx.schedulers.Schedulers.io()).observeOn(rx.android.schedulers.AndroidSchedulers.mainThread())
                        .subscribe(new rx.Subscriber<NewsDetail>() {
                    @Override
                    public void onCompleted() {
                        srl_refreshLayout.finishRefresh();
                    }

                    @Override
                    public void onError(Throwable e) {
                        srl_refreshLayout.finishRefresh();
                        processNetResult(null);
                    }

                    @Override
                    public void onNext(NewsDetail result) {
                        srl_refreshLayout.finishRefresh();
                        processNetResult(result);
                    }
                });
            } else {
                // Both early exits end the refresh spinner so a pull does not stay spinning when
                // the request is never sent.
                if (!CommonManager.isNetworkConnected()) {
                    CommonManager.showShortToast(AppConstants.networkStatusMessage);
                    pullToRefreshComplete();
                    return;
                }
                if (!CommonManager.checkDeviceAndConnectivity()) {
                    pullToRefreshComplete();
                    return;
                }
                Map<String, String> paramMap = null;
                // Type 0 uses signed parameters from buildParams, while type 1 uses
                // buildUnsignedParamMap; each reply, or null on error, goes to processNetResult.
                if (CommonManager.toIntOrZero(type) == 0) {
                    paramMap = UrlSigner.getInstance().buildParams(params);
                    ApiClient2.getInstance().getNewsDetail(new ResultSubscriber<NewsDetail>(){
                        @Override
                        public void onCompleted() {
                            srl_refreshLayout.finishRefresh();
                        }

                        @Override
                        public void onError(Throwable e) {
                            srl_refreshLayout.finishRefresh();
                            processNetResult(null);
                        }

                        @Override
                        public void onNext(NewsDetail result) {
                            srl_refreshLayout.finishRefresh();
                            processNetResult(result);
                        }
                    }, paramMap);
                } else if (CommonManager.toIntOrZero(type) == 1) {
                    paramMap = UrlSigner.getInstance().buildUnsignedParamMap(params);
                    ApiClient2.getInstance().getSentiNewsDetail(new ResultSubscriber<NewsDetail>(){
                        @Override
                        public void onCompleted() {
                            srl_refreshLayout.finishRefresh();
                        }

                        @Override
                        public void onError(Throwable e) {
                            srl_refreshLayout.finishRefresh();
                            processNetResult(null);
                            e.printStackTrace();
                        }

                        @Override
                        public void onNext(NewsDetail result) {
                            srl_refreshLayout.finishRefresh();
                            processNetResult(result);
                        }
                    }, paramMap);
                }
            }
        }
    }

    /**
     * Started by page script through NewsJsBridge.loadNews. Each related item fills one
     * newsHotItem template with its list index, title, origin and time. The items are joined in
     * order and dropped into newsHotAdd, and the result goes to the page through addNewsHot. The
     * index written here is what the page hands back to clickNewsHot.
     */
    private void initGetNewsHotNetData() {
        if (!CommonManager.isNetworkConnected()) {
            return;
        }
        if (!CommonManager.checkDeviceAndConnectivity()) {
            return;
        }
        final String[][] params = {
                {"newsId", id},
        };
        Map<String, String> paramMap = UrlSigner.getInstance().buildParams(params);
        ApiClient2.getInstance().getNewsHotLists(new ResultSubscriber<NewsLists>(){

            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {

            }

            @Override
            public void onNext(NewsLists result) {

                if (result != null && CommonManager.isEqualNonEmpty(AppConstants.successCode, result.getCode())) {
                    listNewsHots = result.getNewsList();
                    if (CommonManager.isListNotEmpty(listNewsHots)) {
                        String scriptAdd = CommonManager.readAssetText("newsHotAdd.html");
                        String scriptItem = "";
                        for (int i = 0; i < listNewsHots.size(); i++) {
                            String temp = CommonManager.readAssetText("newsHotItem.html");
                            News info = listNewsHots.get(i);
                            temp = CommonManager.replaceIfNotEmpty(temp, "<!--template_index-->", String.valueOf(i));
                            temp = CommonManager.replaceIfNotEmpty(temp, "<!--template_news_hot_title-->", info.getTitle());
                            temp = CommonManager.replaceIfNotEmpty(temp, "<!--template_news_hot_origin-->", info.getOrigin());
                            temp = CommonManager.replaceIfNotEmpty(temp, "<!--template_news_hot_publish_time-->", info.getPublishTime());
                            scriptItem += temp;
                        }
                        scriptAdd = CommonManager.replaceIfNotEmpty(scriptAdd, "<!--templateNewsHotItem-->", scriptItem);
                        addNewsHot(scriptAdd);
                    }
                }
            }
        }, paramMap);
    }

    /**
     * Sets the header's right button to an icon-font glyph and makes it open the share panel.
     */
    private void initRightClick() {
        rightBtn = (TextView) findViewById(R.id.header_right_btn);
        Utils.setTypefaceTwo(this, rightBtn, "\ue67d", com.xd.publicopinion.R.color.color_333333, 22.0F);
        rightBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                moreOn();
            }
        });
    }

    /**
     * Same flow as initAnalyInfoData for weibo spread analysis. It reads the weibo count and
     * passes the remaining quota to WeiboEditActivity as remainCount.
     */
    private void initWeiboAnalyInfoData() {
        if (!CommonManager.isNetworkConnected()) {
            CommonManager.showShortToast(AppConstants.networkStatusMessage);
            return;
        }
        if (!CommonManager.checkDeviceAndConnectivity()) {
            return;
        }
        final String[][] params = {
                {"contentType", "" + analyType}
        };
        Map<String, String> paramMap = UrlSigner.getInstance().buildParams(params);
        ApiClient.getDefaultInstance().fetchWeiboAnalyCount(new Subscriber<AnalysisCountInfo>(){
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {

            }

            @Override
            public void onNext(AnalysisCountInfo result) {

                if (result != null) {
                    if (CommonManager.isEqualNonEmpty(AppConstants.successCode, result.getCode())) {
                        AnalysisCount count = result.getWfxAnalysisCount();
                        if (count.getUserValidCount() > 0) {
                            intentBundle.putInt("remainCount", count.getSurplusCount());
                            intentBundle.putString("analyAddType", "first");
                            Map<String, Object> params = new HashMap<>();
                            params.put("context", context);
                            params.put("activityClass", WeiboEditActivity.class);
                            params.put("intentBundle", intentBundle);
                            CommonManager.startActivityWithParams(params);
                        } else {
                            CommonManager.showShortToast("您还没开通微博传播分析功能，请联系后台管理员提交升级包");
                        }
                    } else {
                        CommonManager.handleResponseCode(result.getCode(), result.getMessage(), true);
                    }
                }
            }
        }, paramMap);
    }

    /**
     * Slides the panel down by one screen height. At the end, the panel is hidden and isShow
     * cleared only if ValueAnimator reports no running animations. If a button animation is still
     * running then, that step is skipped and the panel stays marked as shown.
     */
    private void moreOff() {
        if (isShow) {
            new ObjectAnimator();
            mAnim = ObjectAnimator.ofFloat(moreLayout, "translationY", new float[]{0, CommonManager.getScreenHeight()});
            mAnim.setDuration(AppConstants.pollIntervalSeconds);
            mAnim.addListener(new Animator.AnimatorListener() {
                @Override
                public void onAnimationCancel(Animator arg0) {

                }

                @Override
                public void onAnimationEnd(Animator arg0) {
                    if (ValueAnimator.getCurrentAnimationsCount() == 0) {
                        isShow = false;
                        CommonManager.setVisibilityByTag(moreLayout, getTag(TAG.GONE));
                    }
                }

                @Override
                public void onAnimationRepeat(Animator arg0) {

                }

                @Override
                public void onAnimationStart(Animator arg0) {

                }
            });
            mAnim.start();
        }
    }

    /**
     * Sets the button labels, marks the panel shown and makes it visible before sliding it up from
     * one screen height to 0. When no other animation is running at the end, the buttons get a pop
     * animation.
     */
    private void moreOn() {
        if (!isShow) {
            text5.setText("加入素材");
            text6.setText("加入收藏");
            isShow = true;
            CommonManager.setVisibilityByTag(moreLayout, getTag(TAG.VISIBLE));
            new ObjectAnimator();
            mAnim = ObjectAnimator.ofFloat(moreLayout, "translationY", new float[]{CommonManager.getScreenHeight(), 0});
            mAnim.setDuration(AppConstants.pollIntervalSeconds);
            mAnim.addListener(new Animator.AnimatorListener() {
                @Override
                public void onAnimationCancel(Animator arg0) {

                }

                @Override
                public void onAnimationEnd(Animator arg0) {
                    if (ValueAnimator.getCurrentAnimationsCount() == 0) {
                        pullToRefreshImageViews();
                    }
                }

                @Override
                public void onAnimationRepeat(Animator arg0) {

                }

                @Override
                public void onAnimationStart(Animator arg0) {

                }
            });
            mAnim.start();
        }
    }

    /**
     * Shows the retry overlay with the server's message, or a default failure text when none was
     * kept.
     */
    private void notGotNetData() {
        llytRefresh.setEnabled(true);
        llytRefresh.setVisibility(View.VISIBLE);
        loading.setVisibility(View.GONE);
        if (CommonManager.isNotEmpty(message)) {
            info.setText(message);
        } else {
            info.setText("加载数据失败，请稍后再试");
        }

    }

    /**
     * Handles every detail reply, cached or fetched. On success it caches the JSON, records the
     * id, hides the overlay, derives title and share texts, then either loads copyLink or renders
     * through setData. On failure it shows the overlay only when online. It always ends the
     * spinner, and when offline posts listToTop, which starts the network refresh.
     */
    private void processNetResult(NewsDetail newsDetailResult) {
        message = "";
        if (newsDetailResult != null) {
            if (CommonManager.isEqualNonEmpty(newsDetailResult.getCode(), AppConstants.successCode)) {
                Gson converter = new Gson();
                String data = converter.toJson(newsDetailResult);
                // Stores the whole reply under httpCacheUrl, which is how the next first open can
                // render without the network.
                CommonManager.putStringPref(CommonManager.httpPrefName, httpCacheUrl, data);
                CommonManager.tempString = id;
                CommonManager.addCachedString(id);
                loading.setVisibility(View.GONE);
                llytRefresh.setEnabled(true);
                llytRefresh.setVisibility(View.GONE);
                News news = newsDetailResult.getNews();
                if (news != null) {
                    if (CommonManager.toIntOrZero(type) == 0 || CommonManager.toIntOrZero(type) == 5) {
                        title = news.getTitle();
                    } else {
                        title = news.getShortTitle();
                    }
                    detail_show_type = news.getIsType() + "";
                    copyLink = news.getCopyLink();
                    copyContent = news.getCopyContent();
                    smsShare = news.getSmsShare();
                    // smsShare ends up as this labelled block (title, source, time, summary,
                    // original link), one field per line, replacing the server's value read just
                    // above.
                    smsShare = "标题：" + news.getShortTitle() + "\n" + "来源：" + news.getOrigin()
                            + "\n" + "时间：" + news.getPublishTime() + "\n" + "摘要：" + news.getSummary()
                            + "\n" + "原文链接：" + news.getWapLink();
                    thirdPartyShare = news.getThirdPartyShare();
                    // Share texts depend on isType: 1 uses title and content (or origin when
                    // isWatch), 2 uses the comment or author plus content, 3 uses title and the
                    // third-party share text. Other values leave the previous share fields
                    // unchanged.
                    if (news.getIsType() == 1) {
                        if (isWatch) {
                            shareTitle = CommonManager.htmlToText(news.getTitle());
                            shareContent = news.getOrigin();
                        } else {
                            shareTitle = CommonManager.htmlToText(news.getTitle());
                            shareContent = CommonManager.htmlToText(news.getContent());
                        }
                    } else if (news.getIsType() == 2) {
                        if (news.getCommentPojo() != null) {
                            shareTitle = CommonManager.htmlToText(news.getCommentPojo().getCommentContent());
                        } else {
                            shareTitle = CommonManager.htmlToText(news.getAuthor());
                        }
                        shareContent = CommonManager.htmlToText(news.getContent());
                    } else if (news.getIsType() == 3) {
                        shareTitle = CommonManager.htmlToText(news.getTitle());
                        shareContent = news.getThirdPartyShare();
                    }
                }

                if (news != null) {
                    videoImage = news.getVideoImage();
                    authorImage = news.getProfileImageUrl();
                }
                // Show type 3 loads the item's own link instead of template HTML, but only online.
                // A cached type-3 reply just schedules the refresh, which then reaches this branch
                // with isConnect true.
                if (CommonManager.toIntOrZero(detail_show_type) == 3) {
                    if (isConnect) {
                        loadUrl(copyLink);
                    } else {
                        timeHandler.post(listToTop);
                    }
                } else {
                    setData(news);
                }
            } else {
                message = newsDetailResult.getMessage();
                if (isConnect) {
                    // When handleResponseCode returns true the message is cleared, so the overlay
                    // falls back to its default text.
                    if (CommonManager.handleResponseCode(newsDetailResult.getCode(), newsDetailResult.getMessage(), false)) {
                        message = "";
                    }
                    notGotNetData();
                }
            }
        } else {
            if (isConnect) {
                notGotNetData();
            }
        }
        pullToRefreshComplete();
        if (!isConnect) {
            timeHandler.post(listToTop);
        }
    }

    /**
     * Switches to network mode before fetching; every later call of initGetDetailNetData in this
     * screen goes to the server.
     */
    private void pullToRefresh() {
        isConnect = true;
        isRefresh = true;
        initGetDetailNetData();
    }

    private void pullToRefreshComplete() {
        if (srl_refreshLayout != null) {
            srl_refreshLayout.finishRefresh();
        }
    }

    /**
     * Pops each share button from 0.4 through 1 back to its resting 0.8 scale.
     */
    private void pullToRefreshImageViews() {
        if (CommonManager.isListNotEmpty(imageViews)) {
            for (int i = 0; i < imageViews.size(); i++) {
                ImageView imageView = imageViews.get(i);
                new ObjectAnimator();
                mAnim = ObjectAnimator.ofFloat(imageView, "scaleX", new float[]{0.4f, 1f, 0.8f});
                mAnim.setDuration(AppConstants.pollIntervalSeconds);
                mAnim.start();
                new ObjectAnimator();
                mAnim = ObjectAnimator.ofFloat(imageView, "scaleY", new float[]{0.4f, 1f, 0.8f});
                mAnim.setDuration(AppConstants.pollIntervalSeconds);
                mAnim.start();
            }
        }
    }

    /**
     * Scrolls the page to the top, then schedules pullToRefresh after pollIntervalSeconds
     * milliseconds. This is the step that turns a cache render into a network fetch.
     */
    public Runnable listToTop = new Runnable() {
        @Override
        public void run() {
            if (webView != null) {
                webView.scrollTo(0, 0);
            }
            timeHandler.postDelayed(pullToRefresh, AppConstants.pollIntervalSeconds);
            timeHandler.removeCallbacksAndMessages(listToTop);
        }
    };

    /**
     * Sent as the options value with favorite requests; getIntentData reads it from the bundle
     * with 2 as the default.
     */
    public int customFlag1 = 2;

    public Runnable pullToRefresh = new Runnable() {
        @Override
        public void run() {
            pullToRefresh();
            timeHandler.removeCallbacksAndMessages(pullToRefresh);
        }
    };

    /**
     * EventBus handler; when the analysis editor posts an event of type "first", this detail
     * screen closes. Registration happens in onResume and ends in onDestroy.
     */
    @Subscribe
    public void addAnaly(AddAnalyEvent event) {
        if (CommonManager.isEqualNonEmpty(event.type, "first")) {
            finish();
        }
    }

    /**
     * Wraps the HTML in a double-quoted JavaScript string and calls the page's addNewsHot function
     * on timeHandler.
     */
    @JavascriptInterface
    public void addNewsHot(final String newsHot) {
        if (webView != null) {
            timeHandler.post(new Runnable() {
                @Override
                public void run() {
                    loadUrl("javascript:addNewsHot(\"" + escapeJsString(newsHot) + "\")");
                }
            });
        }
    }

    /**
     * Escapes text for a double-quoted JavaScript literal inside a javascript: URL. Quotes,
     * backslashes and line breaks are escaped, '%' becomes \x25 so URL decoding leaves it alone,
     * angle brackets become hex escapes, and U+2028/U+2029 are escaped because older JavaScript
     * ends string literals at them. Example: a"b%c becomes a\"b\x25c. Null gives "".
     */
    private static String escapeJsString(String value) {
        if (value == null) {
            return "";
        }
        StringBuilder sb = new StringBuilder(value.length() + 16);
        for (int i = 0; i < value.length(); i++) {
            char c = value.charAt(i);
            switch (c) {
                case '\\': sb.append("\\\\"); break;
                case '"': sb.append("\\\""); break;
                case '\'': sb.append("\\'"); break;
                case '\n': sb.append("\\n"); break;
                case '\r': sb.append("\\r"); break;
                case '%': sb.append("\\x25"); break;
                case '<': sb.append("\\x3c"); break;
                case '>': sb.append("\\x3e"); break;
                case '\u2028': sb.append("\\u2028"); break;
                case '\u2029': sb.append("\\u2029"); break;
                default: sb.append(c);
            }
        }
        return sb.toString();
    }

    /**
     * Blanks the web view with empty HTML before finishing with the exit animation.
     */
    @Override
    public void back() {
        loadData("");
        Map<String, Object> params = new HashMap<>();
        params.put("context", context);
        CommonManager.finishActivityWithAnim(params);
    }

    /**
     * Reads this screen's settings from the shared intentBundle, which is also what this screen
     * passes to screens it opens. Several keys (page, more, the can* flags, isFromFavorite,
     * isWatch) are reset right after reading so those screens do not inherit them.
     */
    @Override
    public void getIntentData() {
        super.getIntentData();
        customFlag1 = intentBundle.getInt("customFlag1", 2);
        intentBundle.putInt("page", 0);
        type = intentBundle.getString("type");
        detail_show_type = intentBundle.getString("detail_show_type");
        weibo_type = intentBundle.getString("weibo_type");
        color_number = intentBundle.getString("color_number");
        read = intentBundle.getString("read");
        id = intentBundle.getString("id");
        pushId = intentBundle.getString("pushId", "");
        plateId = intentBundle.getString("plateId", "");
        high_light = intentBundle.getString("high_light");
        // Highlight words are kept only for type "1"; for any other type, or when absent,
        // high_light becomes "".
        if (high_light != null) {
            if (!CommonManager.isEqualNonEmpty("1", type)) {
                high_light = "";
            }
        } else {
            high_light = "";
        }
        url = intentBundle.getString("url", "");
        more = intentBundle.getString("more");
        intentBundle.putString("more", "0");
        titlehs = intentBundle.getString("titlehs");
        keywordId = intentBundle.getString("keywordId");
        if (keywordId == null) {
            keywordId = "";
        }
        reviewCode = intentBundle.getString("reviewCode", "");
        newlstSelect = intentBundle.getString("newlstSelect", "1");
        originType = intentBundle.getString("originType");
        author_url = intentBundle.getString("author_logo");
        origin = intentBundle.getString("origin");
        source_title = intentBundle.getString("title");
        date = intentBundle.getString("date");
        sentiCondition = (SentiCondition) intentBundle.getSerializable("sentiCondition");
        sameCount = intentBundle.getInt("sameCount");
        analyType = intentBundle.getInt("analyType");
        analy_title = intentBundle.getString("analy_title");
        analy_content = intentBundle.getString("analy_content");
        isClassic = intentBundle.getBoolean("isClassic", false);
        canAddBrief = intentBundle.getBoolean("canAddBrief", false);
        canAddFavor = intentBundle.getBoolean("canAddFavor", false);
        canCopy = intentBundle.getBoolean("canCopy", false);
        intentBundle.putBoolean("canAddBrief", false);
        intentBundle.putBoolean("canAddFavor", false);
        intentBundle.putBoolean("canCopy", false);
        isFromFavorite = intentBundle.getBoolean("isFromFavorite", false);
        intentBundle.putBoolean("isFromFavorite", false);
        favoriteId = intentBundle.getInt("favoriteId");
        isWatch = intentBundle.getBoolean("isWatch", false);
        intentBundle.putBoolean("isWatch", false);
        isNeedPersonalSolr = intentBundle.getString("isNeedPersonalSolr");
        // Any value other than "1", null included, becomes "0".
        if (!CommonManager.isEqualNonEmpty("1", isNeedPersonalSolr)) {
            isNeedPersonalSolr = "0";
        }

        // For this user type all three panel actions are disabled, whatever the bundle said.
        if (CommonManager.isSpecialUserType2()) {
            canAddBrief = false;
            canAddFavor = false;
            canCopy = false;
        }
    }

    /**
     * Shows the right button and the per-action rows unless more is 1. The QQ row is made
     * INVISIBLE when appId is "546", and the copy row when copying is off. INVISIBLE keeps their
     * space in the row, unlike the GONE used for material and favorite.
     */
    @Override
    public void initHeader() {
        initVisble(R.id.header_right_btn, TAG.GONE);
        if (CommonManager.toIntOrZero(more) != 1) {
            initVisble(R.id.header_right_btn, TAG.VISIBLE);
            if (canAddBrief && CommonManager.isNotSpecialUserType()) {
                initVisble(com.xd.publicopinion.R.id.llyt_brief, TAG.VISIBLE);
            } else {
                initVisble(com.xd.publicopinion.R.id.llyt_brief, TAG.GONE);
            }
            if (canAddFavor) {
                initVisble(com.xd.publicopinion.R.id.llyt_favor, TAG.VISIBLE);
            } else {
                initVisble(com.xd.publicopinion.R.id.llyt_favor, TAG.GONE);
            }
            if (CommonManager.isEqualNonEmpty("546", AppConstants.appId)) {
                initVisble(com.xd.publicopinion.R.id.llyt_QQ, TAG.INVISIBLE);
            } else {
                initVisble(com.xd.publicopinion.R.id.llyt_QQ, TAG.VISIBLE);
            }
            if (canCopy) {
                initVisble(com.xd.publicopinion.R.id.llyt_copy, TAG.VISIBLE);
            } else {
                initVisble(com.xd.publicopinion.R.id.llyt_copy, TAG.INVISIBLE);
            }
        }
        initRightClick();
    }

    /**
     * Resets per-screen state and creates imageViews, which initContent fills. Share texts start
     * empty so sharing before a reply arrives sends empty text rather than null.
     */
    @Override
    public void initLoading() {
        super.initLoading();
        xCustomViewCallback = null;
        isConnect = false;
        isRefresh = false;
        isShow = false;
        imageViews = new ArrayList<>();
        copyLink = "";
        smsShare = "";
        copyContent = "";
        default_pic = "file:///android_asset/img/default_pic.png";
        damage_pic = "file:///android_asset/img/damage_pic.png";
        display = "none";
    }

    /**
     * Calls the page's load() function; DetailWebViewClient triggers it after the final page of a
     * load finishes.
     */
    @JavascriptInterface
    public void load() {
        if (webView != null) {
            timeHandler.post(new Runnable() {
                @Override
                public void run() {
                    loadUrl("javascript:load()");
                }
            });
        }
    }

    /**
     * The asset base URL lets template paths such as img/sina.png resolve to the app's assets.
     * After loading, the author image is fetched and swapped into the page when a URL is known.
     */
    public void loadData(String content) {
        if (webView != null) {
            webView.loadDataWithBaseURL("file:///android_asset/", content, "text/html", "UTF-8", "");
            if (CommonManager.isNotEmpty(authorImage)) {
                replaceConImg(authorImage);
            }
        }
    }

    /**
     * Skips empty URLs and does nothing after destruction; used both for pages and for javascript:
     * calls into the page.
     */
    public void loadUrl(String url) {
        if (webView != null) {
            if (CommonManager.isNotEmpty(url)) {
                webView.loadUrl(url);
            }
        }
    }

    /**
     * Order matters: views are bound in initContent before initGetDetailNetData, because its
     * callbacks touch srl_refreshLayout and webView. The two directory loads run alongside the
     * detail request, and their results only affect later panel taps.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(com.xd.publicopinion.R.layout.detail);
        initHeader();
        leftBtn = (TextView) findViewById(R.id.header_left_btn);
        leftBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                back();
            }
        });
        setHeader();
        initContent();
        initGetDetailNetData();
        if (!isFromFavorite) {
            initFavoriteListNetData(2);
        }
        if (canAddBrief) {
            initFavoriteListNetData(1);
        }
    }

    /**
     * Tears down the web view and unregisters from EventBus, balancing the registration made in
     * onResume. isClassic is reset in the shared bundle so screens opened later do not show the
     * add-analysis button.
     */
    @Override
    public void onDestroy() {
        if (webView != null) {
            webView.clearAnimation();
            webView.clearDisappearingChildren();
            webView.destroyDrawingCache();
            webView.freeMemory();
        }
        destroyRefreshWebView();
        intentBundle.putBoolean("isClassic", false);
        org.greenrobot.eventbus.EventBus.getDefault().unregister(this);
        System.gc();
        super.onDestroy();
    }

    @Override
    public void onPause() {
        super.onPause();
        if (webView != null) {
            webView.onPause();
            webView.pauseTimers();
        }
    }

    /**
     * Tells the web content its full-screen view is gone when the activity comes back while a
     * custom-view callback is kept.
     */
    @Override
    public void onRestart() {
        if (xCustomViewCallback != null) {
            xCustomViewCallback.onCustomViewHidden();
        }
        super.onRestart();
    }

    /**
     * onResume runs on every return to the screen, so the isRegistered check prevents registering
     * this subscriber twice.
     */
    @Override
    public void onResume() {
        super.onResume();
        if (webView != null) {
            webView.onResume();
            webView.resumeTimers();
        }
        if (!org.greenrobot.eventbus.EventBus.getDefault().isRegistered(this)) {
            org.greenrobot.eventbus.EventBus.getDefault().register(this);
        }
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        webView.saveState(outState);
    }

    /**
     * Methods called by page script under the name "yqt". Each posts its work to timeHandler and
     * reads the lists filled by setData and initGetNewsHotNetData, using the indices written into
     * the templates.
     */
    public class NewsJsBridge {
        @JavascriptInterface
        public void loadNews() {
            timeHandler.post(new Runnable() {
                @Override
                public void run() {
                    initGetNewsHotNetData();
                }
            });
        }

        @JavascriptInterface
        public void clickChart() {
            // Builds a fixed chart query for this item's id and stores it in sentiCondition, which
            // clickSource later forwards. It opens ChartAnalyseActivity with a new bundle rather
            // than the shared one.
            timeHandler.post(new Runnable() {
                @Override
                public void run() {
                    Bundle bundle = new Bundle();
                    bundle.putString("plateId", "");
                    sentiCondition = new SentiCondition();
                    sentiCondition.setChartKey("newsId");
                    sentiCondition.setChartValue(id);
                    sentiCondition.setOrigin("0");
                    sentiCondition.setOrder("5");
                    sentiCondition.setSort("1");
                    sentiCondition.setTimeDomain("1");
                    sentiCondition.setAttributeCheck("1");
                    sentiCondition.setNewlstSelect("2");
                    sentiCondition.setComblineflg("1");
                    sentiCondition.setDuplicateShowMultiple("0");
                    sentiCondition.setIsRoot("0");
                    sentiCondition.setWeiboType("0");
                    sentiCondition.setAccurateSwitch("0");
                    bundle.putSerializable("sentiCondition", sentiCondition);
                    Intent intent = new Intent(context, ChartAnalyseActivity.class);
                    intent.putExtras(bundle);
                    startActivity(intent);
                }
            });
        }

        @JavascriptInterface
        public void clickNewsHot(final int index) {
            // Opens another detail screen for the tapped related item as type 1 with text layout.
            // It does this through the shared intentBundle, overwriting its type, id and highlight
            // keys.
            timeHandler.post(new Runnable() {
                @Override
                public void run() {
                    if (CommonManager.isListNotEmpty(listNewsHots)) {
                        News info = listNewsHots.get(index);
                        intentBundle.putString("type", "1");
                        intentBundle.putString("detail_show_type", "1");
                        intentBundle.putString("id", info.getIndexId());
                        intentBundle.putString("high_light", info.getHighLight());
                        Map<String, Object> params = new HashMap<>();
                        params.put("context", context);
                        params.put("activityClass", DetailActivity.class);
                        params.put("intentBundle", intentBundle);
                        params.put("animIn", com.xd.publicopinion.R.anim.push_left_in);
                        CommonManager.startActivityWithParams(params);
                    }
                }
            });
        }

        @JavascriptInterface
        public void loadVideo() {
            timeHandler.post(new Runnable() {
                @Override
                public void run() {
                    setPic("video", 0, videoImage);
                }
            });
        }

        @JavascriptInterface
        public void clickVideo() {
            timeHandler.post(new Runnable() {
                @Override
                public void run() {
                }
            });
        }

        @JavascriptInterface
        public void clickPic(final int index) {
            // Builds the image pager list from the big images in order, with pager type "4" and
            // the tapped index as the starting page.
            timeHandler.post(new Runnable() {
                @Override
                public void run() {
                    if (CommonManager.isListNotEmpty(listBigImages)) {
                        ArrayList<Map<String, Object>> images = new ArrayList<>();
                        for (int i = 0; i < listBigImages.size(); i++) {
                            Map<String, Object> map = new HashMap<>();
                            map.put("pic", listBigImages.get(i).getUrl());
                            map.put("pager_show_type", "4");
                            images.add(map);
                        }
                        intentBundle.putInt("index", index);
                        intentBundle.putSerializable("serial_list", images);
                        Map<String, Object> params = new HashMap<>();
                        params.put("context", context);
                        params.put("activityClass", PicsActivity.class);
                        params.put("intentBundle", intentBundle);
                        params.put("animIn", com.xd.publicopinion.R.anim.push_left_in);
                        CommonManager.startActivityWithParams(params);
                    }
                }
            });
        }

        @JavascriptInterface
        public void clickPicText(final int index) {
            // Same as clickPic but for images embedded in the content, whose address is read
            // through getMusicUrl.
            timeHandler.post(new Runnable() {
                @Override
                public void run() {
                    if (CommonManager.isListNotEmpty(listContentImgs)) {
                        ArrayList<Map<String, Object>> images = new ArrayList<>();
                        for (int i = 0; i < listContentImgs.size(); i++) {
                            Map<String, Object> map = new HashMap<>();
                            map.put("pic", listContentImgs.get(i).getMusicUrl());
                            map.put("pager_show_type", "4");
                            images.add(map);
                        }
                        intentBundle.putInt("index", index);
                        intentBundle.putSerializable("serial_list", images);
                        Map<String, Object> params = new HashMap<>();
                        params.put("context", context);
                        params.put("activityClass", PicsActivity.class);
                        params.put("intentBundle", intentBundle);
                        params.put("animIn", com.xd.publicopinion.R.anim.push_left_in);
                        CommonManager.startActivityWithParams(params);
                    }
                }
            });
        }

        @JavascriptInterface
        public void loadPic(final int index) {
            // Fills one small-image placeholder: the page asks by index, and setPic answers with a
            // local cached file path.
            timeHandler.post(new Runnable() {
                @Override
                public void run() {
                    if (CommonManager.isListNotEmpty(listSmallImages)) {
                        NewsImage info = listSmallImages.get(index);
                        setPic("pic", index, info.getUrl());
                    }
                }
            });
        }

        @JavascriptInterface
        public void loadPicText(final int index) {
            timeHandler.post(new Runnable() {
                @Override
                public void run() {
                    if (CommonManager.isListNotEmpty(listContentImgs)) {
                        NewsImage info = listContentImgs.get(index);
                        setPic("pic_text", index, info.getMusicUrl());
                    }
                }
            });
        }

        @JavascriptInterface
        public void clickWebLink() {
            // Opens the original link in SimpleWebActivity; copyLink passes through
            // Utils.checkEmpty first.
            timeHandler.post(new Runnable() {
                @Override
                public void run() {
                    SimpleWebActivity.Companion launcher = SimpleWebActivity.Companion;
                    launcher.start(
                            DetailActivity.this,
                    "原文", Utils.checkEmpty(copyLink), true
                    );
                }
            });
        }

        @JavascriptInterface
        public void clickWeibo(final int index) {
            // Opens the tapped related weibo as type 1 with weibo layout, clearing highlight and
            // review code in the shared bundle so the previous item's values are not reused.
            timeHandler.post(new Runnable() {
                @Override
                public void run() {
                    if (CommonManager.isListNotEmpty(listWeiBos)) {
                        NewsWeiBo info = listWeiBos.get(index);
                        intentBundle.putString("type", "1");
                        intentBundle.putString("detail_show_type", "2");
                        intentBundle.putString("id", info.getIndexId());
                        intentBundle.putString("high_light", "");
                        intentBundle.putString("reviewCode", "");
                        Map<String, Object> params = new HashMap<>();
                        params.put("context", context);
                        params.put("activityClass", DetailActivity.class);
                        params.put("intentBundle", intentBundle);
                        params.put("animIn", com.xd.publicopinion.R.anim.push_left_in);
                        CommonManager.startActivityWithParams(params);
                    }
                }
            });
        }

        @JavascriptInterface
        public void clickSource() {
            // Copies the list context this screen was opened with back into the shared bundle and
            // opens SourceTraceActivity with it.
            timeHandler.post(new Runnable() {
                @Override
                public void run() {
                    intentBundle.putString("titlehs", titlehs);
                    intentBundle.putString("keywordId", keywordId);
                    intentBundle.putString("originType", originType);
                    intentBundle.putString("author_logo", author_url);
                    intentBundle.putString("origin", origin);
                    intentBundle.putString("title", source_title);
                    intentBundle.putString("date", date);
                    intentBundle.putString("plateId", plateId);
                    intentBundle.putSerializable("sentiCondition", sentiCondition);
                    intentBundle.putInt("sameCount", sameCount);
                    Map<String, Object> params = new HashMap<>();
                    params.put("context", context);
                    params.put("activityClass", SourceTraceActivity.class);
                    params.put("intentBundle", intentBundle);
                    params.put("animIn", com.xd.publicopinion.R.anim.push_left_in);
                    CommonManager.startActivityWithParams(params);
                }
            });
        }
    }

    /**
     * Chrome client for video and page events. It decodes the poster bitmap once and reuses it,
     * ends the refresh spinner on any console message, and moves full-screen video in and out of
     * videoView.
     */
    public class DetailChromeClient extends WebChromeClient {
        public Bitmap defaultVideoPoster;
        public View customView;

        @Override
        public Bitmap getDefaultVideoPoster() {
            if (defaultVideoPoster == null) {
                defaultVideoPoster = BitmapFactory.decodeResource(DetailActivity.this.getResources(),
                        com.xd.publicopinion.R.drawable.default_pic);
            }
            return defaultVideoPoster;
        }

        @Override
        public boolean onConsoleMessage(ConsoleMessage consoleMessage) {
            pullToRefreshComplete();
            return super.onConsoleMessage(consoleMessage);
        }

        @Override
        public void onHideCustomView() {
            // A hide request with no full-screen view is ignored. Otherwise the view is removed,
            // the web content is told it is hidden, and the detail layout is shown again.
            if (xCustomView == null) {
                return;
            }
            // 这句的作用主要是退出全屏后返回正常状态
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
            xCustomView.setVisibility(View.GONE);
            videoView.removeView(xCustomView);
            xCustomView = null;
            CommonManager.setVisibilityByTag(videoView, getTag(TAG.GONE));
            xCustomViewCallback.onCustomViewHidden();
            initVisble(com.xd.publicopinion.R.id.detail, TAG.VISIBLE);
        }

        @Override
        public void onShowCustomView(View view, WebChromeClient.CustomViewCallback callback) {
            // 当视频全屏播放时横屏
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
            // The web view is hidden before the duplicate check, so a second show request while
            // already full screen also hides it.
            CommonManager.setVisibilityByTag(webView, getTag(TAG.GONE));
            if (xCustomView != null) {
                // 已全屏播放，不再进入
                callback.onCustomViewHidden();
                return;
            }
            // videoView hosts the player view while the detail layout is hidden; onHideCustomView
            // reverses these steps.
            videoView.addView(view);
            // 将接收的view值赋给自定义view变量
            xCustomView = view;
            xCustomViewCallback = callback;
            CommonManager.setVisibilityByTag(videoView, getTag(TAG.VISIBLE));
            initVisble(com.xd.publicopinion.R.id.detail, TAG.GONE);
        }

        /**
         * Confirms every page alert at once without showing a dialog; returning true tells the web
         * view the alert was handled.
         */
        @Override
        public boolean onJsAlert(WebView view, String url, String message, final JsResult result) {
            result.confirm();
            return true;
        }

        @Override
        public void onProgressChanged(WebView webview, int newProgress) {
            setProgressBar(R.id.progress, newProgress);
        }
    }

    /**
     * The option text is inserted as is, unquoted, so it must already be a valid JavaScript
     * expression such as an object literal. The id is a number.
     */
    @JavascriptInterface
    public void setEchartsOpion(final int id, final String option) {
        if (webView != null) {
            timeHandler.post(new Runnable() {

                @Override
                public void run() {
                    loadUrl("javascript:setEchartsOpion(" + id + "," + option + ")");
                }
            });
        }
    }

    @Override
    public void setHeader() {
        super.setHeader();
        int color = getResources().getColor(com.xd.publicopinion.R.color.color_head);
        setResourcesColor(com.xd.publicopinion.R.id.header, color);
    }

    /**
     * Downloads the image through ImageLoader and gives the page the local disk-cache path through
     * setPic(key, index, path). On failure the page gets the damaged-picture asset instead. An
     * empty URL sends nothing, so the placeholder image stays.
     */
    @JavascriptInterface
    public void setPic(final String key, final int index, final String url) {
        if (webView != null) {
            if (CommonManager.isNotEmpty(url)) {
                ImageLoader.getInstance().loadImage(url,
                        options, new ImageLoadingListener() {
                            @Override
                            public void onLoadingCancelled(String arg0,
                                                           View arg1) {

                            }

                            @Override
                            public void onLoadingComplete(final String imageUri, View arg1,
                                                          Bitmap arg2) {
                                final String imgUrl = "file://"
                                        + ImageLoader.getInstance().getDiskCache().get(imageUri).getPath();
                                timeHandler.post(new Runnable() {
                                    @Override
                                    public void run() {
                                        loadUrl("javascript:setPic('" + key
                                                + "'," + index + ",'" + imgUrl
                                                + "')");
                                    }
                                });
                            }

                            @Override
                            public void onLoadingFailed(String arg0, View arg1,
                                                        FailReason arg2) {
                                timeHandler.post(new Runnable() {
                                    @Override
                                    public void run() {
                                        loadUrl("javascript:setPic('" + key
                                                + "'," + index + ",'" + damage_pic
                                                + "')");
                                    }
                                });
                            }

                            @Override
                            public void onLoadingStarted(String arg0,
                                                         View arg1) {

                            }

                        });
            }
        }
    }

    /**
     * Same download flow as setPic for the author image. The page call runs 300 ms after the
     * download completes, and a failed download leaves the page unchanged.
     */
    @JavascriptInterface
    public void replaceConImg(String url) {
        ImageLoader.getInstance().loadImage(url, options,
                new ImageLoadingListener() {
                    @Override
                    public void onLoadingCancelled(String arg0, View arg1) {

                    }

                    @Override
                    public void onLoadingComplete(final String imageUri, View arg1, Bitmap arg2) {
                        final String imgUrl = "file://" + ImageLoader.getInstance().getDiskCache().get(imageUri).getPath();
                        timeHandler.postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                loadUrl("javascript:replaceConImg(\"" + imgUrl + "\")");
                            }
                        }, 300);
                    }

                    @Override
                    public void onLoadingFailed(String arg0, View arg1, FailReason arg2) {

                    }

                    @Override
                    public void onLoadingStarted(String arg0, View arg1) {

                    }

                });
    }

    /**
     * Hands any download the page starts to the system as an ACTION_VIEW intent for its URL
     * instead of downloading in the app.
     */
    public class DetailDownloadListener implements DownloadListener {

        @Override
        public void onDownloadStart(String url, String userAgent, String contentDisposition, String mimetype, long contentLength) {
            Uri uri = Uri.parse(url);
            Intent intent = CommonManager.createIntentWithUri(Intent.ACTION_VIEW, uri);
            Map<String,Object> params = new HashMap<>();
            params.put("context", context);
            params.put("intent", intent);
            params.put("intentBundle", intentBundle);
            CommonManager.startActivityWithParams(params);
        }
    }

    /**
     * Tracks page loads. onPageStarted clears loadingFinished; a URL override while it is clear
     * marks a redirect. A finish that follows a redirect only resets the flag, and the final
     * finish hides the progress bar after a delay and calls load().
     */
    public class DetailWebViewClient extends WebViewClient {
        @Override
        public void onPageFinished(WebView view, String url) {
            if (!redirect) {
                loadingFinished = true;
            }
            if (loadingFinished && !redirect) {
                //HIDE LOADING IT HAS FINISHED
                timeHandler.postDelayed(gone, AppConstants.pollIntervalSeconds);
                load();
            } else {
                redirect = false;
            }
            // Defines a getSaveAccount function in the page that returns whether the element with
            // id persistent is checked.
            view.loadUrl("javascript:function getSaveAccount() {\n" +
                    "\u00a0 \u00a0 \u00a0 \u00a0 var ck = document.getElementById(\"persistent\");\n" +
                    "\u00a0 \u00a0 \u00a0 \u00a0 return ck.checked;\n" +
                    "\u00a0 \u00a0 }");
            super.onPageFinished(view, url);
        }

        @Override
        public void onPageStarted(WebView webView, String url,
                                  Bitmap favicon) {
            super.onPageStarted(webView, url, favicon);
            //SHOW LOADING IF IT ISNT ALREADY VISIBLE
            loadingFinished = false;
            initVisble(R.id.progress, TAG.VISIBLE);
        }

        @Override
        public boolean shouldOverrideUrlLoading(WebView webView, String url) {
            if (!loadingFinished) {
                redirect = true;
            }
            loadingFinished = false;
            // Links to two weibo app patterns are handed to the system, and other web URLs are
            // loaded explicitly. URLs that do not match the web pattern are not loaded here. The
            // method returns false in every case.
            if (Patterns.WEB_URL.matcher(url).matches()) {
                // 微博跳转链接交给系统打开
                if(url.contains("weibo.cn/feature/openapp") || url.contains("sinaweibo://detail?mblogid")) {
                    Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
                    startActivity(intent);
                } else {
                    webView.loadUrl(url);
                }
            }
            webView.getSettings().setJavaScriptEnabled(true);
            return false;
        }

        @Override
        public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
            // Any certificate error cancels the load, so the page or resource does not display.
            handler.cancel();
        }

        @Override
        public WebResourceResponse shouldInterceptRequest(WebView view, String url) {
            return super.shouldInterceptRequest(view, url);
        }
    }

    /**
     * Builds the page by reading the asset templates and filling HTML-comment placeholders, adding
     * sections only when the item's flags are 1. A placeholder left unfilled is an HTML comment,
     * so it renders nothing. Image, video and related-item placeholders get indices or default
     * pictures here, and the page later asks for the real files through NewsJsBridge.
     */
    public void setData(News news) {
        if (news != null) {
            listBigImages = news.getNewsbigImages();
            listContentImgs = news.getContentImgs();
            listSmallImages = news.getNewsSmallImages();
            listWeiBos = news.getNewsWeiBos();
            String parentScript = CommonManager.readAssetText("detailView.html");
            String detailBody = CommonManager.readAssetText("detailBody.html");
            String scriptTop = CommonManager.readAssetText("newsTop.html");
            String scriptWeiboTitle = CommonManager.readAssetText("weiboContentTitle.html");
            String scriptText = CommonManager.readAssetText("newsText.html");
            String scriptVideo = CommonManager.readAssetText("newsVideo.html");
            String scriptSmallImg = CommonManager.readAssetText("newsImageSmall.html");
            String scriptContent = CommonManager.readAssetText("newsContent.html");
            String weibo = CommonManager.readAssetText("weiboContent.html");
            String weibo_weibo = CommonManager.readAssetText("weiboContentWeibo.html");
            String weiboForwarder = CommonManager.readAssetText("weiboContentWeiboForwarder.html");
            String scriptWebLink = CommonManager.readAssetText("newsWeblink.html");
            String scriptSameRes = CommonManager.readAssetText("newsSourceTrace.html");
            String scriptReview = CommonManager.readAssetText("newsComment.html");
            String scriptWeibo = CommonManager.readAssetText("newsWeibo.html");
            String scriptChartView = CommonManager.readAssetText("newsChartView.html");
            String scriptAdd = CommonManager.readAssetText("newsHot.html");
            parentScript = CommonManager.replaceIfNotEmpty(parentScript, "<!--templateDetailBody-->", detailBody);
            String sWebWidth = CommonManager.getScreenWidth() + "px";
            parentScript = CommonManager.replaceIfNotEmpty(parentScript, "<!--webview_width-->", sWebWidth);
            // Text layout adds the header block with title and publish time; other layouts leave
            // that slot empty.
            if (CommonManager.toIntOrZero(detail_show_type) == 1) {
                //文本
                parentScript = CommonManager.replaceIfNotEmpty(parentScript, "<!--templateNewsTop-->", scriptTop);
                parentScript = CommonManager.replaceIfNotEmpty(parentScript, "<!--template_news_title-->", title);
                parentScript = CommonManager.replaceIfNotEmpty(parentScript, "<!--template_news_publish_time-->", news.getPublishTime());
            }
            parentScript = CommonManager.replaceIfNotEmpty(parentScript, "<!--templateNewsText-->", scriptText);
            // Video items turn on hardware acceleration for the window. On SDK 19 and above the
            // header uses a software layer. The video is first shown with the default picture
            // until loadVideo supplies the real poster.
            if (news.getIsVideoFlag() == 1) {
                if (CommonManager.getSdkVersion() >= 14) {
                    getWindow().setFlags(
                            WindowManager.LayoutParams.FLAG_HARDWARE_ACCELERATED,
                            WindowManager.LayoutParams.FLAG_HARDWARE_ACCELERATED);
                    if (CommonManager.getSdkVersion() >= 19) {
                        findViewById(com.xd.publicopinion.R.id.header).setLayerType(View.LAYER_TYPE_SOFTWARE, null);
                    }
                }
                parentScript = CommonManager.replaceIfNotEmpty(parentScript, "<!--templateNewsVideo-->", scriptVideo);
                parentScript = CommonManager.replaceIfNotEmpty(parentScript, "<!--template_video_image-->", default_pic);
                parentScript = CommonManager.replaceIfNotEmpty(parentScript, "<!--template_video_url-->", news.getVideoUrl());
            }
            if (news.getIsImgs() == 1) {
                parentScript = CommonManager.replaceIfNotEmpty(parentScript, "<!--templateNewsImageSmall-->", scriptSmallImg);
                String scriptSmallImg2 = "";
                if (CommonManager.isListNotEmpty(listSmallImages)) {
                    // Each small image gets an item with the default picture and its index, e.g.
                    // indices 0, 1, 2 for three images; loadPic(index) later swaps in the real
                    // file.
                    for (int i = 0; i < listSmallImages.size(); i++) {
                        String temp = CommonManager.replaceIfNotEmpty(CommonManager.readAssetText("newsImageSmallItem.html"),
                                "<!--template_news_image_small-->", default_pic);
                        temp = CommonManager.replaceIfNotEmpty(temp, "<!--template_index-->", String.valueOf(i));
                        scriptSmallImg2 += temp;
                    }
                }
                parentScript = CommonManager.replaceIfNotEmpty(parentScript, "<!--templateNewsImageSmallItem-->", scriptSmallImg2);
            }
            if (news.getIsLiteralImg() == 1) {
                if (CommonManager.toIntOrZero(detail_show_type) == 1) {
                    //文本
                    parentScript = CommonManager.replaceIfNotEmpty(parentScript, "<!--templateNewsContent-->", scriptContent);
                    parentScript = CommonManager.replaceIfNotEmpty(parentScript, "<!--template_news_content-->", news.getContent());
                } else if (CommonManager.toIntOrZero(detail_show_type) == 2) {
                    //微博
                    parentScript = CommonManager.replaceIfNotEmpty(parentScript, "<!--templateWeiboContentTitle-->", scriptWeiboTitle);
                    parentScript = CommonManager.replaceIfNotEmpty(parentScript, "<!--templateWeiboContent-->", weibo);
                    parentScript = CommonManager.replaceIfNotEmpty(parentScript, "<!--templateWeiboContentWeibo-->", weibo_weibo);
                    // weibo_type 2 picks the tengxun logo; any other value, null included, picks
                    // the sina logo.
                    if (CommonManager.toIntOrZero(weibo_type) == 2) {
                        parentScript = CommonManager.replaceIfNotEmpty(parentScript, "<!--template_news_weibo_pic-->", "img/tengxun.png");
                    } else {
                        parentScript = CommonManager.replaceIfNotEmpty(parentScript, "<!--template_news_weibo_pic-->", "img/sina.png");
                    }
                    parentScript = CommonManager.replaceIfNotEmpty(parentScript, "<!--template_weibo_author-->", news.getAuthor());
                    parentScript = CommonManager.replaceIfNotEmpty(parentScript, "<!--template_weibo_publish_time-->", news.getPublishTime());
                    parentScript = CommonManager.replaceIfNotEmpty(parentScript, "<!--template_weibo_content-->", news.getContent());
                    // The forwarded content and the short-link contents are joined, and the
                    // forwarder block is added only when the joined text is not empty. Short-link
                    // entries after the first are separated by a line paragraph.
                    StringBuilder builder = new StringBuilder();
                    if (CommonManager.isNotEmpty(news.getForwarderContent())) {
                        builder.append(news.getForwarderContent());
                    }
                    StringBuilder shortBuilder = new StringBuilder();
                    if (CommonManager.isListNotEmpty(news.getShortUrlContents())) {
                        shortBuilder.append("<p>");
                        shortBuilder.append("<span class='f_c4'>链接内信息:</span>");
                        for (int j = 0; j < news.getShortUrlContents().size(); j++) {
                            if (j > 0) {
                                shortBuilder.append("<p class='line'></p>");
                            }
                            shortBuilder.append(news.getShortUrlContents().get(j).getContent());
                        }
                        shortBuilder.append("</p>");
                    }
                    builder.append(shortBuilder.toString());
                    if (CommonManager.isNotEmpty(builder.toString())) {
                        parentScript = CommonManager.replaceIfNotEmpty(parentScript, "<!--templateWeiboContentWeiboForwarder-->", weiboForwarder);
                        parentScript = CommonManager.replaceIfNotEmpty(parentScript, "<!--template_weibo_forwarder_content-->", builder.toString());
                    }
                }
            }
            // The content carries markers like <!--IMG_0-->. Each one is replaced by an image item
            // with the same index, so the page can later ask loadPicText for that image.
            if (news.getIsImg() == 1 && CommonManager.isListNotEmpty(listContentImgs)) {
                for (int i = 0; i < listContentImgs.size(); i++) {
                    String scriptImg = CommonManager.replaceIfNotEmpty(CommonManager.readAssetText("contentImageItem.html"), "<!--template_content_image-->", default_pic);
                    scriptImg = CommonManager.replaceIfNotEmpty(scriptImg, "<!--template_index-->", String.valueOf(i));
                    parentScript = CommonManager.replaceIfNotEmpty(parentScript, "<!--IMG_" + String.valueOf(i) + "-->", scriptImg);
                }
            }
            if (news.getIsWeblink() == 1) {
                // More than one identical report shows the source-trace block instead of the
                // original-link block. The link block needs a non-empty copyLink.
                if (sameCount > 1) {
                    parentScript = CommonManager.replaceIfNotEmpty(parentScript, "<!--templateNewsWeblink-->", scriptSameRes);
                } else if (CommonManager.isNotEmpty(copyLink)) {
                    parentScript = CommonManager.replaceIfNotEmpty(parentScript, "<!--templateNewsWeblink-->", scriptWebLink);
                }
            }
            if (news.getIsXbwpImg() == 1) {
                parentScript = CommonManager.replaceIfNotEmpty(parentScript, "<!--templateNewsComment-->", scriptReview);
                parentScript = CommonManager.replaceIfNotEmpty(parentScript, "<!--template_news_comment_line_color-->", color_number);
                parentScript = CommonManager.replaceIfNotEmpty(parentScript, "<!--template_news_comment_color-->", color_number);
                parentScript = CommonManager.replaceIfNotEmpty(parentScript, "<!--template_news_comment-->", news.getXbWeiPing());
            }
            if (news.getIsWeiBoImg() == 1) {
                parentScript = CommonManager.replaceIfNotEmpty(parentScript, "<!--templateNewsWeibo-->", scriptWeibo);
                String scriptWeiboItems = "";
                if (CommonManager.isListNotEmpty(listWeiBos)) {
                    for (int i = 0; i < listWeiBos.size(); i++) {
                        NewsWeiBo info = listWeiBos.get(i);
                        String temp = CommonManager.readAssetText("newsWeiboItem.html");
                        temp = CommonManager.replaceIfNotEmpty(temp, "<!--template_index-->", String.valueOf(i));
                        temp = CommonManager.replaceIfNotEmpty(temp, "<!--template_news_weibo_author-->", info.getAuthor());
                        temp = CommonManager.replaceIfNotEmpty(temp, "<!--template_news_weibo_content-->", info.getContent());
                        temp = CommonManager.replaceIfNotEmpty(temp, "<!--template_news_weibo_publish_time-->", info.getPublishTime());
                        scriptWeiboItems += temp;
                    }
                }
                parentScript = CommonManager.replaceIfNotEmpty(parentScript, "<!--templateNewsWeiboItem-->", scriptWeiboItems);
            }
            if (news.getIsChartStatisticsIsImg() == 1) {
                //图表
                parentScript = CommonManager.replaceIfNotEmpty(parentScript, "<!--templateNewsChartView-->", scriptChartView);
            }
            if (CommonManager.isEqualNonEmpty(news.getIsQuerykeywordNews(), "1")) {
                parentScript = CommonManager.replaceIfNotEmpty(parentScript, "<!--templateNewsHot-->", scriptAdd);
            }
            // Shows the highlight words in red under the content. Only type 1 keeps them, so other
            // types never show this line.
            if (CommonManager.isNotEmpty(high_light)) {
                String scriptAdd2 = "<p style='font-size:1.3em;margin:8px 8px 8px 8px'>"
                        + "涉及词：" + "<font color=red>" + high_light + "</font>" + "</p>";
                parentScript = CommonManager.replaceIfNotEmpty(parentScript, "<!--template_news_keyword-->", scriptAdd2);
            }
            if (CommonManager.isNotEmpty(news.getOrigin()) && CommonManager.toIntOrZero(detail_show_type) == 1) {
                String scriptAdd2 = "<p style='font-size:1.3em;margin:8px 8px 8px 8px'>"
                        + "来源：" + news.getOrigin() + "</p>";
                parentScript = CommonManager.replaceIfNotEmpty(parentScript, "<!--template_news_origin-->", scriptAdd2);
            }
            loadData(parentScript);
        }
    }
}
