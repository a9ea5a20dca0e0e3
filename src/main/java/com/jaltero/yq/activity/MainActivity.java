/*
 * Runs the app's main screen: a bottom RadioGroup is built from the user's main navigation list,
 * and each tab's plate number picks a fragment that is created on first use and then shown or
 * hidden inside one container. Launch extras from onCreate, onNewIntent or an Honor push intent
 * pass through handleRoute, which turns flags and plate codes into currentPlate, and then through
 * initFooter, which selects a tab and may start a detail or container screen. Fragments report
 * back through EventBus flags handled in updateMsg, which toggle the multi-select bar, slide the
 * footer away or back, and fill and open the right-hand drawer. A chat tab also works as a
 * press-and-hold voice button, whose recognized text opens the chat screen. Lifecycle methods
 * drive handler-posted tasks, push token upload, update checks and the dynamic launcher shortcuts.
 */
package com.jaltero.yq.activity;

import android.animation.Animator;
import android.animation.AnimatorSet;
import android.animation.ValueAnimator;
import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.ShortcutInfo;
import android.content.pm.ShortcutManager;
import android.graphics.drawable.Icon;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Bundle;
import android.os.PersistableBundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.FrameLayout;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.RequiresApi;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import app.adapter.IdNameRadioAdapter;
import app.dialog2.AlertDialogHelper;
import app.config.AppConstants;
import app.dialog.VoiceInputDialog;
import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import app.analysis.ui.FavoriteView;
import app.util.Logger2;
import app.network.ApiClient2;
import app.network.ApiConfig;
import app.network.ResponseSubscriber;
import app.network.RxSchedulers;
import app.ui.widget.PermissionChecker;
import com.lxj.xpopup.XPopup;
import app.api.UrlSigner;
import api.workbench.WorkbenchApi;
import app.database.DownloadCenterPrefs;
import app.database.UpdateChecker;
import app.database.UpdateController;
import app.database.UserSession;
import app.speech.VoiceRecognizer;
import subscriber.ResultSubscriber;
import volume.VolumeIndicator;

import com.google.android.material.snackbar.Snackbar;
import com.hihonor.push.sdk.HonorPushCallback;
import com.hihonor.push.sdk.HonorPushClient;
import com.noober.background.view.BLTextView;
import com.tencent.cloud.qcloudasrsdk.onesentence.QCloudOneSentenceRecognizer;
import com.tencent.cloud.qcloudasrsdk.onesentence.QCloudOneSentenceRecognizerListener;
import com.umeng.analytics.MobclickAgent;
import com.xd.publicopinion.R;
import com.jaltero.app.YqtApplication;
import com.jaltero.assistant.ChatActivity;
import com.jaltero.finger.FingerprintManager;
import com.jaltero.manager.CommonManager;
import com.jaltero.net.response.CommonResponse;
import com.jaltero.pojo.CheckItem;
import com.jaltero.pojo.Common;
import com.jaltero.pojo.CommonInfo;
import com.jaltero.pojo.IdName;
import com.jaltero.pojo.Navigation;
import com.jaltero.pojo.OriginType;
import com.jaltero.pojo.UmNumData;
import com.jaltero.pojo.event.AddSentiEvent;
import com.jaltero.pojo.event.DelSentiEvent;
import com.jaltero.pojo.event.EventMsg;
import com.jaltero.pojo.event.EventPlate;
import com.jaltero.pojo.event.PushNewsOperateEvent;
import com.jaltero.pojo.event.ResultData;
import com.jaltero.pojo.event.SetComKeywordEvent;
import com.jaltero.pojo.event.SetDateEvent;
import com.jaltero.pojo.event.SetProvinceEvent;
import com.jaltero.pojo.event.SortNaviEvent;
import com.jaltero.utils.SnackBarUtil;
import com.jaltero.utils.ToastUtils;
import com.jaltero.utils.Utils;
import com.jaltero.widget.HackyViewPager;
import com.jaltero.widget.lock.CreateGesturePasswordActivity;
import com.jaltero.widget.lock.GestureLockManager;
import com.jaltero.yq.adapter.CommonAdapter;
import com.jaltero.yq.fragment.DrawerLayoutFragment;
import com.jaltero.yq.fragment.FindFragment;
import com.jaltero.yq.fragment.NaviAnalyFragment;
import com.jaltero.yq.fragment.NaviHotFragment;
import com.jaltero.yq.fragment.NaviNewsFragment;
import com.jaltero.yq.fragment.NaviOriginFragment;
import com.jaltero.yq.fragment.NaviPersonFragment;
import com.jaltero.yq.fragment.NaviPushFragment;
import com.jaltero.yq.fragment.NaviSenti2Fragment;
import com.jaltero.yq.fragment.NaviSentiEnhanceFragment;
import com.jaltero.yq.fragment.NaviSentiFragment;
import com.jaltero.yq.fragment.NaviSentiLocalFragment;
import com.jaltero.yq.fragment.NaviWatchFragment;
import com.jaltero.yq.fragment.NaviWeiboFragment;
import com.jaltero.yq.fragment.NaviWorkFragment;
import com.jaltero.yq.fragment.NewSearchFragment;
import com.jaltero.yq.fragment.OriginOperFragment;
import com.jaltero.yq.fragment.ProgramOperFragment;
import com.jaltero.yq.fragment.PushNormalFragment;
import com.jaltero.yq.fragment.ReplyManageFragment;
import com.jaltero.yq.fragment.SettingFragment;
import com.jaltero.yq.fragment.WarningTodayFragment;
import com.jaltero.yq.workspace.AuditMsgActivity;
import com.jaltero.yq.workspace.NaviNewWorkFragment;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Timer;
import java.util.TimerTask;

import org.json.JSONObject;

public class MainActivity extends PrivateActivity implements QCloudOneSentenceRecognizerListener {
    /**
     * Each tab fragment field stays null until setTabSelection first shows its plate; later visits
     * reuse and show the same instance. initFooterButton sets the plate 3, 9, 10, 12, 19 and 20
     * fields back to null when their tab drops out of the footer list, so they are rebuilt if the
     * tab comes back.
     */
    private NaviNewsFragment naviNewsFragment = null;
    private NaviHotFragment naviHotFragment = null;
    private NaviSentiFragment naviSentiFragment = null;
    private NaviSentiLocalFragment naviSentiLocalFragment = null;
    private NaviSentiEnhanceFragment naviSentiEnhanceFragment = null;
    private NaviSenti2Fragment naviSenti2Fragment = null;
    private FindFragment findFragment = null;
    private SettingFragment settingFragment = null;
    private NaviPushFragment naviPushFragment = null;
    private WarningTodayFragment warningTodayFragment = null;
    private NewSearchFragment searchFragment = null;
    private NaviAnalyFragment naviAnalyFragment = null;
    private NaviWatchFragment naviWatchFragment = null;
    private NaviWeiboFragment naviWeiboFragment = null;
    private NaviPersonFragment naviPersonFragment = null;
    private NaviWorkFragment naviWorkFragment = null;
    private NaviNewWorkFragment naviNewWorkFragment = null;// 新版工作台
    private NaviOriginFragment naviOriginFragment = null;
    private ReplyManageFragment replyManageFragment = null;// 智评
    private PushNormalFragment pushNormalFragment = null;// 智推
    /**
     * Gate for the getMessageInfo loop. onResume sets it to true before posting the runnable, and
     * onPause and onStop set it to false so the next run does not reschedule itself.
     */
    private boolean needGetMessageInfo = true;
    /**
     * isSelect is true from a "senti_list_selecet" event until "senti_list_normal" arrives, and
     * while it holds, animateBack will not bring the footer back. isAllSelect mirrors the
     * select-all icon, so the next tap on linear_user_select posts the opposite event.
     */
    private boolean isSelect = false, isAllSelect = false;;
    /**
     * Plate number of the active tab, or of the target that handleRoute read from the launch
     * bundle. setTabSelection overwrites it with the plate of whichever tab gets checked, and the
     * scroll handlers in updateMsg compare it with 3 and 12.
     */
    private int currentPlate = 0;
    /**
     * Id of the last footer button that was accepted. The checked listener uses it to restore the
     * previous selection when id 2 is checked.
     */
    private int originalCheckedId = -1;
    /**
     * Keyword id taken from the "senti_list_selecet" event's from field. The export, read and
     * select-all events carry it as their third argument, and it is reset to "" when selection
     * mode ends.
     */
    private String needToOperatekeywordId = "";
    public FrameLayout container;
    private HackyViewPager viewPager;
    public FragmentManager fragmentManager;
    /**
     * Shared field that setTabSelection and initFooterButton each reassign with a fresh
     * transaction before use; a committed transaction is never reused.
     */
    public FragmentTransaction transaction;
    private RadioGroup footerGroup;
    private Snackbar snackbar;
    private RadioButton radio11, radio12, radio13, radio21, radio22, radio81, radio82, radio83, radio91, radio92, radio111, radio112, radio113, radio121, radio122, radio123;
    private RadioGroup group3, group4, group5, group6, group7, group13;
    public androidx.drawerlayout.widget.DrawerLayout drawer_layout;
    public FrameLayout fl_drawer_layout;
    public RelativeLayout rl_drawer_layout;
    public DrawerLayoutFragment drawerLayoutFragment;
    public OriginOperFragment originMainOperFragment;
    public ProgramOperFragment programOperFragment;
    public UpdateController downloadAppManager;
    /**
     * One bundle is reused for every refreshUserInfo call, so its two flags are rewritten each
     * time before the update check runs.
     */
    private Bundle downLoadBundle = new Bundle();
    /**
     * Main navigation items in display order. Position i is also the id of the i-th footer
     * RadioButton, so a checked id indexes straight back into this list in the listener and in
     * setTabSelection.
     */
    private List<Navigation> footers;
    private GridView gridView;
    private IdNameRadioAdapter adapter;
    public CommonAdapter commonAdapter;
    private RelativeLayout footer_mother;

    private int index1, index3, index4, index5, index6, index7, index13;
    private String index11;
    public String index8, index12;
    public RadioGroup rg_weiboState;
    public RadioButton rb_weiboType_all, rb_weiboType_original, rb_weiboType_forward, rb_weibo_comment;

    public String postStatus;

    public FingerprintManager mManager;
    private boolean isGoSearch;// 是否跳转到检索模块
    private boolean isGoScan;// 是否进入扫一扫
    private boolean isGoSenti;// 是否进入舆情监测模块
    private boolean isGoWarn;// 是否进入预警模块

    private String select;
    private String involveWay;
    private String keywordId;
    private String province;
    private String weiboContentType;

    private LinearLayout ll_bottom;
    /**
     * Each set animates footer_mother's height. Both are kept in fields so that starting one
     * direction can cancel the other if it is still running, and onDestroy can cancel both.
     */
    public AnimatorSet hideAnimatorSet, backAnimatorSet;
    /**
     * Measured once by initOnPreDrawListener on the first draw. Until then it is 0, so an
     * animation started earlier hides or shows the footer with a target height of 0.
     */
    public int footer_height = 0;
    /**
     * While needGetMessageInfo is true, each run removes any queued copy of itself and re-posts
     * itself after AppConstants.connectTimeoutMillis, so at most one copy waits in timeHandler at
     * a time. The loop stops when the flag is false at run time or when onPause or onStop remove
     * it.
     */
    public Runnable getMessageInfo = new Runnable() {

        @Override
        public void run() {
            if (needGetMessageInfo) {
                timeHandler.removeCallbacksAndMessages(getMessageInfo);
                timeHandler.postDelayed(getMessageInfo, AppConstants.connectTimeoutMillis);
            }
        }
    };
    /**
     * Runs refreshUserInfo once, then clears any other queued copy so a burst of posts gives only
     * one refresh.
     */
    public Runnable refreshUserInfo = new Runnable() {

        @Override
        public void run() {
            refreshUserInfo();
            timeHandler.removeCallbacksAndMessages(refreshUserInfo);
        }
    };
    /**
     * Posted from onCreate with a delay of AppConstants.pollIntervalSeconds times 20 milliseconds;
     * its run only removes queued copies of itself.
     */
    public Runnable requestHuaWeiToken = new Runnable() {

        @Override
        public void run() {
            timeHandler.removeCallbacksAndMessages(requestHuaWeiToken);
        }
    };
    /**
     * Uploads the stored device tokens through CommonManager, then clears any queued copy of
     * itself.
     */
    public Runnable uploadHuaWeiToken = new Runnable() {

        @Override
        public void run() {
            CommonManager.uploadDeviceTokens();
            timeHandler.removeCallbacksAndMessages(uploadHuaWeiToken);
        }
    };
    public List<IdName> checkItemList = new ArrayList<IdName>();
    public List<IdName> checkItemTempList = new ArrayList<IdName>();
    private String province_o = "全部", province_t = "全部";
    private String bloggerAuth;
    private String matchingMode;
    private String bloggerAuthenticationStatusMultiple;
    private String accurateSwitch;
    private String filterWebsiteType;
    private String isWeiboRoot;
    private String searchRootMultiple;
    private int daysAgo = 1;
    private int isOverAccurateCount = 0;
    private String comblineflg;
    private boolean isBefore0401 = false;// 是否4.0.1之前的版本
    private String sort;// 排序
    private String order;// 倒序正序

    private boolean isSubmit = false;
    private ArrayList<CheckItem> sourceList = new ArrayList<CheckItem>();
    public String weiboNewType = "0";

    // 语音按钮
    private VoiceRecognizer voiceRecognitionUtils;
    private VoiceInputDialog voiceDialog;
    /**
     * Both timers start on ACTION_DOWN of the chat tab and fire after 300 ms: the long-press timer
     * opens the voice dialog and starts recording, and the click timer marks the press as long.
     */
    private Timer longPressTimer;
    private Timer clickTimer;
    /**
     * Written on the click timer's background thread after 300 ms and read on ACTION_UP to choose
     * between opening the chat screen and finishing voice input. It is reset on every release.
     */
    private boolean isLongPress = false;
    /**
     * True only after the long-press timer has shown the voice dialog, which needs microphone
     * permission. ACTION_UP uses it to decide whether the dialog's touch result must be handled
     * and the dialog closed.
     */
    private boolean isDialogShowing = false;
    private boolean isHasVoicePermission = false;
    /**
     * recognizeResult opens the chat screen only while this is true. sendVoiceResult sets it;
     * cancelVoice and the opening of the dialog clear it, so a result from an earlier session is
     * dropped.
     */
    private boolean voiceSend = false;
    private LinearLayout linear_select;
    private LinearLayout linear_user_select;
    private ImageView img_select;
    private BLTextView tvExport, tvExportAll, tvRead;

    private FavoriteView mOnSelectedFilter;

    /**
     * After the base class fills intentBundle, handleRoute sets currentPlate and the isGo flags
     * from it; initFooter later reads those fields to pick a tab or a screen.
     */
    @Override
    public void getIntentData() {
        super.getIntentData();
        handleRoute(intentBundle);
    }

    /**
     * Creates the UpdateController that refreshUserInfo passes to UpdateChecker on each update
     * check.
     */
    @Override
    public void initLoading() {
        super.initLoading();

        downloadAppManager = new UpdateController();
    }

    /**
     * Shows a one-time security prompt, then binds the selection bar, drawer and footer views. The
     * prompt appears only while CommonManager still asks for it and either gesture lock is off or
     * this user's lock flag is not "1". It offers a fingerprint button only if the device supports
     * it and the flag is not "1", and a gesture button only if gesture lock is off. When neither
     * condition holds, the dialog is not built and the request flag stays set.
     */
    @SuppressLint("WrongConstant")
    public void initView() {
        if(YqtApplication.getInstance.isNewType()) {
            getOriginType("");//获取原创类型
        }
        if(CommonManager.isShowSecurityDialog()) {
            mManager = FingerprintManager.getInstance(this);
            if(!CommonManager.isGestureEnabled() || !UserSession.getLock(UserSession.getUserEncode2()).equals("1")){
                final AlertDialogHelper.AlertDialogBuilder builder = new AlertDialogHelper.AlertDialogBuilder(context).setCancelable(false);

                if(mManager.isSupported() && !UserSession.getLock(UserSession.getUserEncode2()).equals("1")){
                    builder.setPositiveButton("开启指纹密码", new DialogInterface.OnClickListener() {

                        @Override
                        public void onClick(final DialogInterface dialog, int which) {
                            if (mManager.isSupported()) {
                                // isFingerErrorExpired returns false while the lockout that
                                // started when error code 7 was saved below has not yet passed, so
                                // authentication is not even attempted and only the retry-later
                                // toast is shown.
                                if(!CommonManager.isFingerErrorExpired()) {
                                    Toast.makeText(context, "尝试次数过多，请稍后重试", Toast.LENGTH_SHORT).show();
                                    return;
                                }
                                mManager.authenticate(new FingerprintManager.FingerprintCallback() {

                                    @Override
                                    public void onUsePassword() {
                                        Toast.makeText(context, "取消开启指纹密码", Toast.LENGTH_SHORT).show();
                                    }

                                    @Override
                                    public void onSucceeded() {
                                        if(dialog != null){
                                            dialog.dismiss();
                                        }

                                        ToastUtils.showText("开启指纹密码成功！");
                                        // Lock flag "1" is stored per encoded user and is what the
                                        // checks above read; the unlock reads the fingerprint switch.
                                        UserSession.setLock(UserSession.getUserEncode2(), "1");
                                        UserSession.setFingerEnabled(true);
                                    }

                                    @Override
                                    public void onFailed() {
                                        ToastUtils.showText("开启指纹密码失败！");
                                    }

                                    @Override
                                    public void onError(int errorCode, String errorMsg) {
                                        // Code 7 shows the too-many-attempts toast and records the
                                        // current time, which the isFingerErrorExpired check above
                                        // reads on the next tap; codes 10 and 5 show the cancelled
                                        // toast, and any other code shows a generic error.
                                        if (errorCode == 7) {
                                            Toast.makeText(context, "尝试次数过多，请稍后重试", Toast.LENGTH_SHORT).show();
                                            CommonManager.saveFingerErrorTime(System.currentTimeMillis());
                                        } else if(errorCode == 10){
                                            Toast.makeText(context, "指纹验证取消", Toast.LENGTH_SHORT).show();
                                        } else if(errorCode == 5){
                                            Toast.makeText(context, "指纹验证取消", Toast.LENGTH_SHORT).show();
                                        } else {
                                            Toast.makeText(context, "指纹验证出错", Toast.LENGTH_SHORT).show();
                                        }
                                    }

                                    @Override
                                    public void onCancel() {
                                        Toast.makeText(context, "取消开启指纹密码", Toast.LENGTH_SHORT).show();
                                    }
                                });
                            }
                        }
                    });
                }
                if(!CommonManager.isGestureEnabled()) {
                    builder.setNegativeButton("开启手势密码", new DialogInterface.OnClickListener() {

                        @Override
                        public void onClick(final DialogInterface dialog, int which) {
                            Bundle bundle = new Bundle();

                            bundle.putInt("end", 1);
                            bundle.putBoolean("isCreateGesture", false);
                            Intent intent = new Intent(context, CreateGesturePasswordActivity.class);
                            intent.putExtras(bundle);
                            startActivity(intent);
                            dialog.dismiss();
                        }
                    });
                }

                // The dialog was built with setCancelable(false), so it closes only through a
                // button. The request flag is cleared as soon as the dialog is shown, whichever
                // button is pressed later, so the prompt does not come back on the next initView.
                builder.create().show();
                CommonManager.setShowSecurityDialog(false);
            }
        }

        fl_drawer_layout = (FrameLayout) findViewById(R.id.fl_drawer_layout);
        rl_drawer_layout = (RelativeLayout) findViewById(R.id.rl_drawer_layout);
        ll_bottom = (LinearLayout) findViewById(R.id.ll_bottom);
        linear_select = (LinearLayout) findViewById(R.id.linear_select);
        linear_user_select = (LinearLayout) findViewById(R.id.linear_user_select);

        img_select = (ImageView) findViewById(R.id.img_select);
        tvExport = (BLTextView) findViewById(R.id.tvExport);
        tvExportAll = (BLTextView) findViewById(R.id.tvExportAll);
        // The export and read buttons only post events; the list fragments subscribed to these
        // flags do the work and receive the keyword id saved when selection mode began.
        tvExportAll.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                EventBus.getDefault().post(new EventMsg("senti_list_export_all", "", needToOperatekeywordId));
            }
        });
        tvExport.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                EventBus.getDefault().post(new EventMsg("senti_list_export", "", needToOperatekeywordId));
            }
        });

        tvRead = (BLTextView) findViewById(R.id.tvRead);
        tvRead.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                EventBus.getDefault().post(new EventMsg("senti_list_read", "", needToOperatekeywordId));
            }
        });

        // The icon and the event are chosen from the old isAllSelect value and the flag is flipped
        // afterwards. Example: with isAllSelect false, a tap shows the selected icon, posts
        // "senti_list_all_select" and leaves the flag true, so the next tap clears the selection.
        linear_user_select.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (isAllSelect) {
                    img_select.setBackgroundResource(R.drawable.icon_multiple_unselect);
                    EventBus.getDefault().post(new EventMsg("senti_list_clear_select", "", needToOperatekeywordId));
                } else {
                    img_select.setBackgroundResource(R.drawable.icon_multiple_select);
                    EventBus.getDefault().post(new EventMsg("senti_list_all_select", "", needToOperatekeywordId));
                }
                isAllSelect = !isAllSelect;
            }
        });

        // Tapping the drawer's own layout closes the right drawer through dismiss.
        rl_drawer_layout.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                dismiss();
            }
        });

        footer_mother = (RelativeLayout) findViewById(R.id.footer_mother);

        container = (FrameLayout) findViewById(R.id.container);
        viewPager = (HackyViewPager) findViewById(R.id.expanded_image);

        footerGroup = (RadioGroup) findViewById(R.id.footer_group);
        drawer_layout = (androidx.drawerlayout.widget.DrawerLayout) findViewById(R.id.drawer_mainlayout);
        // 锁定右侧抽屉，不能侧滑打开
        drawer_layout.setDrawerLockMode(androidx.drawerlayout.widget.DrawerLayout.LOCK_MODE_LOCKED_CLOSED, Gravity.END);
        // Because of the lock mode, the drawer opens only through the openDrawer calls in
        // updateMsg. Closing it by any means posts "close_main_drawer_layout" for subscribers.
        drawer_layout.addDrawerListener(new androidx.drawerlayout.widget.DrawerLayout.DrawerListener() {

            @Override
            public void onDrawerStateChanged(int arg0) {
            }

            @Override
            public void onDrawerSlide(@NonNull View arg0, float arg1) {
            }

            @Override
            public void onDrawerOpened(@NonNull View arg0) {
            }

            @Override
            public void onDrawerClosed(@NonNull View arg0) {
                EventBus.getDefault().post(new EventMsg("close_main_drawer_layout"));
            }
        });

    }

    /**
     * Turns a launch bundle into a target plate. The four isGo flags are reset and then read, with
     * precedence scan, then search, then monitoring; only when none of those is set is the "plate"
     * string mapped to a plate number. isGoWarn does not change currentPlate here; initFooter
     * reads it later for the permission check.
     */
    private void handleRoute(Bundle bundle) {

        Logger2.info("==主页面启动数据==", bundle.toString());

        isGoSearch = false;
        isGoScan = false;
        isGoSenti = false;
        isGoWarn = false;

        isGoScan = bundle.getBoolean("isGoScan", false);
        isGoSearch = bundle.getBoolean("isGoSearch", false);
        isGoSenti = bundle.getBoolean("isGoSenti", false);
        isGoWarn = bundle.getBoolean("isGoWarn", false);

        if (isGoScan) {// 进入扫一扫
            currentPlate = 7;
        } else if (isGoSearch) {// 进入检索
            currentPlate = 5;
        } else if (isGoSenti) {// 进入舆情监测
            currentPlate = 3;
        } else {
            String plate = bundle.getString("plate");

            // Example: "1402" and "2007" both map to plate 4, "1400" to 14 and "1403" to 17.
            // "1008", a missing value and any unknown code all give 0, which initFooter treats as
            // staying on the first tab.
            if (CommonManager.isEqualNonEmpty(plate, "1001")) {// 新闻
                currentPlate = 1;
            } else if (CommonManager.isEqualNonEmpty(plate, "1004")) {// 热评
                currentPlate = 2;
            } else if (CommonManager.isEqualNonEmpty(plate, "1006")) {// 监催办
                currentPlate = 8;
            } else if (CommonManager.isEqualNonEmpty(plate, "1007") || CommonManager.isEqualNonEmpty(plate, "1402") || CommonManager.isEqualNonEmpty(plate, "2007")) {
                // 2007 预警
                currentPlate = 4;
            } else if (CommonManager.isEqualNonEmpty(plate, "1008")) {
                currentPlate = 0;
            } else if (CommonManager.isEqualNonEmpty(plate, "1400")) {// 智评
                currentPlate = 14;
            } else if (CommonManager.isEqualNonEmpty(plate, "1401")) {// 智推
                currentPlate = 15;
            } else if (CommonManager.isEqualNonEmpty(plate, "1403")) {// 新版工作台
                currentPlate = 17;
            } else {
                currentPlate = 0;
            }
        }
    }

    /**
     * 初始化底部导航并处理启动跳转
     */
    public void initFooter(Bundle bundle) {
        // Rebuilds footers from UserSession, finds the tab whose plate equals currentPlate, and
        // then takes one of two paths. If the target is a footer tab, that tab is selected and
        // only push detail screens are opened. Otherwise the last tab is selected and the target
        // opens in its own screen after the permission checks. Every screen except the direct
        // starts for plates 14, 15 and 17 is launched once at the end, with the possibly modified
        // bundle as extras.
        fragmentManager = getSupportFragmentManager();

        footers = new ArrayList<>();

        UserSession.initNavigations();
        footers.addAll(UserSession.getMainNavigations());

        boolean find = false;

        int findPosition = 0;
        // 平台id转换为tab标签下标
        if (footers != null && footers.size() > 0) {
            // currentPlate 0 is never searched for, so find stays false and the method falls
            // through to the default path, which selects the first tab unless the bundle asks for
            // scan, search, monitoring or a detail page.
            if (currentPlate != 0) {
                for (int i = 0; i < footers.size(); i++) {
                    if (footers.get(i).getPlate() == currentPlate) {
                        findPosition = i;

                        find = true;
                        break;
                    }
                }
            }
        }

        Intent intent = null;

        // Scan is checked again even though the scan plate is a footer tab; only user types that
        // pass both CommonManager checks get ScanLoginActivity, and the others get a toast and
        // return before any launch.
        if (find) {
            initFooterButton(findPosition);

            if (isGoScan) {// 扫一扫
                if (CommonManager.isNotSpecialUserType() && !CommonManager.isSpecialUserType2()) {
                    intent = new Intent(context, ScanLoginActivity.class);
                } else {
                    ToastUtils.showText("账号没有扫一扫权限");
                    return;
                }
            } else if (!isGoSearch && !isGoSenti && bundle.getInt("page") == 1) {// 新闻通知条，到详情页
                if (currentPlate == 4) {
                    intent = new Intent(context, DetailWeiboActivity.class);
                    intent.putExtra("warn_push_view", true);
                    bundle.putInt("page", 0);
                } else if (currentPlate == 14){//智评
                    if(!TextUtils.isEmpty(bundle.getString("reviewCode"))){
                        WebViewActivity.Companion.startWebView(this, "", bundle.getString("reviewCode"), true);
                    }
                } else if (currentPlate == 15){//智推
                    String mprId = bundle.getString("mprId", "");
                    if (!TextUtils.isEmpty(mprId)) {
                        DetailWisdomPushActivity.Companion.start(this, mprId, "");
                    } else {
                        ToastUtils.showText("数据为空,请重试");
                    }
                } else if (currentPlate == 17){//新版工作台
                    String mprId = bundle.getString("mprId", "");
                    if (!TextUtils.isEmpty(mprId)) {
                        AuditMsgActivity.Companion.start(this, "", mprId);
                    } else {
                        ToastUtils.showText("数据为空,请重试");
                    }
                } else {
                    intent = new Intent(context, DetailActivity.class);
                    bundle.putInt("page", 0);
                }
            }

        } else {// 默认业务
            // initFooterButton selects the last tab and so overwrites currentPlate; the branches below
            // read the plate the bundle asked for.
            int plate = currentPlate;

            // Permission for warnings, search and monitoring comes only from the secondary
            // navigation list here, because on this path the plate is not in the main footer list.
            boolean hasWarn = false;
            boolean hasSearch = false;
            boolean hasSenti = false;
            if (CommonManager.isListNotEmpty(UserSession.getSecondaryNavigations())) {
                List<Navigation> navigationChildrens = UserSession.getSecondaryNavigations();

                for (Navigation item : navigationChildrens) {
                    if (item.getPlate() != null && item.getPlate() == 4) {
                        hasWarn = true;
                    }
                    if (item.getPlate() != null && item.getPlate() == 5) {
                        hasSearch = true;
                    }
                    if (item.getPlate() != null && item.getPlate() == 3) {
                        hasSenti = true;
                    }
                }
            }
            // On this path every branch except plate 0 selects the last footer tab first; the
            // target then opens on top of it.
            if (isGoScan) {// 扫一扫
                initFooterButton(footers.size() - 1);
                if (CommonManager.isNotSpecialUserType() && !CommonManager.isSpecialUserType2()) {
                    intent = new Intent(context, ScanLoginActivity.class);
                } else {
                    ToastUtils.showText("账号没有扫一扫权限");
                    return;
                }
            } else if (isGoSearch) {// 检索
                // Search and monitoring open NaviContainerActivity with find_plate and find_title;
                // without the matching secondary permission, a toast is shown and the method
                // returns before any launch.
                initFooterButton(footers.size() - 1);
                if (hasSearch) {
                    bundle.putInt("find_plate", 5);
                    bundle.putString("find_title", "检索");
                    bundle.putBoolean("isFromNotify", false);
                    intent = new Intent(context, NaviContainerActivity.class);
                } else {
                    ToastUtils.showText("账号没有检索权限");
                    return;
                }
            } else if (isGoSenti) {// 舆情监测
                initFooterButton(footers.size() - 1);
                if (hasSenti) {
                    bundle.putInt("find_plate", 3);
                    bundle.putString("find_title", UserSession.getSentiName());
                    bundle.putBoolean("isFromNotify", false);
                    intent = new Intent(context, NaviContainerActivity.class);
                } else {
                    ToastUtils.showText("账号没有舆情监测权限");
                    return;
                }
            } else if (bundle.getInt("page") == 1) {// 新闻通知条，到详情页
                // Same detail routing as on the found-tab path, except that plate 14 passes
                // reviewCode to the web view without checking whether it is empty.
                initFooterButton(footers.size() - 1);
                if (plate == 4) {
                    intent = new Intent(context, DetailWeiboActivity.class);
                    intent.putExtra("warn_push_view", true);
                    bundle.putInt("page", 0);
                } else if (plate == 14){//智评
                    WebViewActivity.Companion.startWebView(this, "", bundle.getString("reviewCode"), true);
                } else if (plate == 15){//智推
                    String mprId = bundle.getString("mprId", "");
                    if (!TextUtils.isEmpty(mprId)) {
                        DetailWisdomPushActivity.Companion.start(this, mprId, "");
                    } else {
                        ToastUtils.showText("数据为空,请重试");
                    }
                } else if (plate == 17){//新版工作台
                    String mprId = bundle.getString("mprId", "");
                    if (!TextUtils.isEmpty(mprId)) {
                        AuditMsgActivity.Companion.start(this, "", mprId);
                    } else {
                        ToastUtils.showText("数据为空,请重试");
                    }
                } else {
                    intent = new Intent(context, DetailActivity.class);
                    bundle.putInt("page", 0);
                }
            } else {// 从底部导航以外的模块进入
                // Opens the requested plate inside NaviContainerActivity. Only plates 1, 2, 4 and
                // 8 get a find_plate and title; any other plate is sent with isFromNotify alone.
                // Example: "1006" gives plate 8, and if 8 is not a footer tab, the container opens
                // with find_plate 8 and the watch title.
                if (currentPlate != 0) {// 其他
                    initFooterButton(footers.size() - 1);
                    if (plate == 1) {// 新闻
                        bundle.putInt("find_plate", 1);
                        bundle.putString("find_title", UserSession.getNewsName());
                    } else if (plate == 2) {
                        bundle.putInt("find_plate", 2);
                        bundle.putString("find_title", UserSession.getHotName());
                    } else if (plate == 4) {
                        // isGoWarn comes from the warning launcher shortcut; without plate 4 among
                        // the secondary navigations that launch is refused. A warning push without
                        // the flag skips this check.
                        if (isGoWarn && !hasWarn) {
                            ToastUtils.showText("账号没有预警权限");
                            return;
                        }
                        bundle.putInt("find_plate", 4);
                        bundle.putString("find_title", "预警");
                    } else if (plate == 8) {
                        bundle.putInt("find_plate", 8);
                        bundle.putString("find_title", UserSession.getWatchName());
                    }

                    bundle.putBoolean("isFromNotify", true);
                    intent = new Intent(context, NaviContainerActivity.class);
                } else {// 本页面不跳出启动
                    // Plate 0 with no special flags: the first tab is selected and nothing else is
                    // started.
                    initFooterButton(0);
                }
            }

        }

        // Single launch point for both paths. The bundle, with the changes made above, becomes the
        // extras, and a slide-in animation is applied.
        if (intent != null) {
            intent.putExtras(bundle);
            startActivity(intent);
            overridePendingTransition(R.anim.push_left_in, R.anim.push_left_out);
        }
    }

    @Subscribe
    public void changeFooterOrder(SortNaviEvent event) {
        // A reorder event reloads the main navigations, drops the old buttons and selects the last
        // tab. initFooterButton rebuilds the buttons and removes the fragments of plates that are
        // no longer listed.
        currentPlate = 7;
        footerGroup.removeAllViews();
        footers = new ArrayList<>();
        footers.addAll(UserSession.getMainNavigations());
        initFooterButton(footers.size() - 1);
    }

    /**
     * fragment跳转全场，加入hide,show
     */
    public void setTabSelection(int index) {

        // hide all
        hideFragments(transaction = fragmentManager.beginTransaction());

        // index is a footer button id, which is also a position in footers. hideFragments has
        // already hidden every tab fragment in this transaction, so exactly one fragment ends up
        // visible after the commit.
        currentPlate = footers.get(index).getPlate().intValue();
        new StringBuilder().append("currentPlate=").append(currentPlate);

        // This bundle reaches a fragment only when the fragment is first created; on later visits
        // it is discarded and the existing instance is shown again.
        Bundle bundle = new Bundle();
        bundle.putBoolean("isFromNavi", true);

        // Posted before the transaction is committed, so subscribers learn the new plate before
        // the fragment becomes visible.
        EventBus.getDefault().post(new EventPlate(currentPlate));

        // Each case either creates the fragment with its plateId argument and adds it to
        // main_content, or shows the existing one. For plates 1, 2, 3, 19 and 20 it also posts the
        // fragment's refreshGroupData, and for plate 4 its listToTop, to the fragment's own
        // timeHandler, so returning to those tabs reloads or scrolls their lists.
        switch (currentPlate) {
            case 1:
                if (naviNewsFragment == null) {
                    bundle.putString("plateId", "1001");
                    naviNewsFragment = NaviNewsFragment.init(bundle);
                    transaction.add(R.id.main_content, naviNewsFragment);
                } else {
                    transaction.show(naviNewsFragment);
                    naviNewsFragment.timeHandler.post(naviNewsFragment.refreshGroupData);
                }
                break;
            case 2:
                if (naviHotFragment == null) {
                    bundle.putString("plateId", "1004");
                    naviHotFragment = NaviHotFragment.init(bundle);
                    transaction.add(R.id.main_content, naviHotFragment);
                } else {
                    transaction.show(naviHotFragment);
                    naviHotFragment.timeHandler.post(naviHotFragment.refreshGroupData);
                }
                break;
            case 3:
                // Plate 3 uses NaviSenti2Fragment when the templates flag is "2" and
                // NaviSentiFragment otherwise; onActivityResult makes the same choice for request
                // code 1003.
                if (!TextUtils.isEmpty(CommonManager.getTemplatesFlag()) && CommonManager.getTemplatesFlag().equals("2")) {
                    if (naviSenti2Fragment == null) {
                        naviSenti2Fragment = NaviSenti2Fragment.init(bundle);
                        transaction.add(R.id.main_content, naviSenti2Fragment);
                    } else {
                        transaction.show(naviSenti2Fragment);
                        naviSenti2Fragment.timeHandler.post(naviSenti2Fragment.refreshGroupData);
                    }
                } else {
                    if (naviSentiFragment == null) {
                        bundle.putString("plateId", "1003");
                        naviSentiFragment = NaviSentiFragment.init(bundle);
                        transaction.add(R.id.main_content, naviSentiFragment);
                    } else {
                        transaction.show(naviSentiFragment);
                        naviSentiFragment.timeHandler.post(naviSentiFragment.refreshGroupData);
                    }
                }
                break;
            case 4:
                if (warningTodayFragment == null) {
                    warningTodayFragment = WarningTodayFragment.init(bundle);
                    transaction.add(R.id.main_content, warningTodayFragment);
                } else {
                    transaction.show(warningTodayFragment);
                    warningTodayFragment.timeHandler.post(warningTodayFragment.listToTop);
                }
                break;
            case 5:
                if (searchFragment == null) {
                    searchFragment = NewSearchFragment.Companion.getInstance(bundle);
                    transaction.add(R.id.main_content, searchFragment);
                } else {
                    transaction.show(searchFragment);
                }
                break;
            case 6:
                if (naviAnalyFragment == null) {
                    naviAnalyFragment = NaviAnalyFragment.init(bundle);
                    transaction.add(R.id.main_content, naviAnalyFragment);
                } else {
                    transaction.show(naviAnalyFragment);
                }
                break;

            case 7:
                // Plate 7 shows the settings page for the user type that
                // CommonManager.isSpecialUserType2 reports and the find page for everyone else.
                if (CommonManager.isSpecialUserType2()) {// 显示“设置”页面
                    if (settingFragment == null) {
                        settingFragment = SettingFragment.init(bundle);
                        transaction.add(R.id.main_content, settingFragment);
                    } else {
                        transaction.show(settingFragment);
                    }
                } else {
                    if (findFragment == null) {
                        findFragment = FindFragment.init(bundle);
                        transaction.add(R.id.main_content, findFragment);
                    } else {
                        transaction.show(findFragment);
                    }
                }
                break;
            case 8:
                if (naviWatchFragment == null) {
                    bundle.putString("plateId", "1006");
                    naviWatchFragment = NaviWatchFragment.init(bundle);
                    transaction.add(R.id.main_content, naviWatchFragment);
                } else {
                    transaction.show(naviWatchFragment);
                }
                break;
            case 9:
                if (naviWeiboFragment == null) {
                    bundle.putString("plateId", "1005");
                    naviWeiboFragment = NaviWeiboFragment.init(bundle);
                    transaction.add(R.id.main_content, naviWeiboFragment);
                } else {
                    transaction.show(naviWeiboFragment);
                }
                break;

            case 10:
                if (naviPersonFragment == null) {
                    bundle.putString("plateId", "1002");
                    naviPersonFragment = NaviPersonFragment.init(bundle);
                    transaction.add(R.id.main_content, naviPersonFragment);
                } else {
                    transaction.show(naviPersonFragment);
                }
                break;
            case 11:
                if (naviWorkFragment == null) {
                    naviWorkFragment = new NaviWorkFragment();
                    naviWorkFragment.setArguments(bundle);
                    transaction.add(R.id.main_content, naviWorkFragment);
                } else {
                    transaction.show(naviWorkFragment);
                }
                break;
            case 12:
                if (naviOriginFragment == null) {
                    bundle.putString("plateId", "1007");
                    naviOriginFragment = NaviOriginFragment.init(bundle);
                    transaction.add(R.id.main_content, naviOriginFragment);
                } else {
                    transaction.show(naviOriginFragment);
                }
                break;
            case 13:
                if (naviPushFragment == null) {
                    naviPushFragment = NaviPushFragment.init(bundle);
                    transaction.add(R.id.main_content, naviPushFragment);
                } else {
                    transaction.show(naviPushFragment);
                }
                break;
            case 14://智评
                // Each visit to plate 14 also fetches the pending count again, so the footer badge
                // stays current.
                getUMediaNumber();
                if (replyManageFragment == null) {
                    replyManageFragment = new ReplyManageFragment();
                    replyManageFragment.setArguments(bundle);
                    transaction.add(R.id.main_content, replyManageFragment);
                } else {
                    transaction.show(replyManageFragment);
                }
                break;
            case 15://智推
                if (pushNormalFragment == null) {
                    pushNormalFragment = new PushNormalFragment();
                    pushNormalFragment.setArguments(bundle);
                    transaction.add(R.id.main_content, pushNormalFragment);
                } else {
                    transaction.show(pushNormalFragment);
                }
                break;
            case 17://新版工作台
                if (naviNewWorkFragment == null) {
                    naviNewWorkFragment = new NaviNewWorkFragment();
                    naviNewWorkFragment.setArguments(bundle);
                    transaction.add(R.id.main_content, naviNewWorkFragment);
                } else {
                    transaction.show(naviNewWorkFragment);
                }
                break;
            case 19:// 本地舆情监测
                if (naviSentiLocalFragment == null) {
                    bundle.putString("plateId", "1013");
                    naviSentiLocalFragment = NaviSentiLocalFragment.init(bundle);
                    transaction.add(R.id.main_content, naviSentiLocalFragment);
                } else {
                    transaction.show(naviSentiLocalFragment);
                    naviSentiLocalFragment.timeHandler.post(naviSentiLocalFragment.refreshGroupData);
                }
                break;
            case 20:// 引AI监测
                if (naviSentiEnhanceFragment == null) {
                    bundle.putString("plateId", "1011");
                    naviSentiEnhanceFragment = NaviSentiEnhanceFragment.init(bundle);
                    transaction.add(R.id.main_content, naviSentiEnhanceFragment);
                } else {
                    transaction.show(naviSentiEnhanceFragment);
                    naviSentiEnhanceFragment.timeHandler.post(naviSentiEnhanceFragment.refreshGroupData);
                }
                break;

            default:
                break;
        }

        // commitAllowingStateLoss lets a tab switch that happens after state has been saved still
        // run, and executePendingTransactions applies it at once, so the fragment is attached
        // before the method returns. Failures are only printed.
        try {
            transaction.commitAllowingStateLoss();
            getSupportFragmentManager().executePendingTransactions();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 根据返回tab导航，根据arraylist加载tab
     *
     */
    private void initFooterButton(final int currentType) {
        // Rebuilds the footer: it fetches the badge count, installs the checked listener, inflates
        // one button per footer item with the list position as its id, removes the fragments of
        // plates 3, 9, 10, 12, 19 and 20 that are no longer listed, and finally checks
        // currentType. That last check fires the listener and so runs setTabSelection. With an
        // empty footers list, only the listener and the badge request happen.
        getUMediaNumber();
        // 设置监听
        footerGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                // clearCheck reports -1, which must not index into footers.
                if (checkedId == -1) {
                    return;
                }
                // A check of id 2 never switches tabs: the check goes back to the last accepted
                // id, or is cleared if none was accepted yet.
                if (checkedId == 2) {
                    if (originalCheckedId != -1) {
                        footerGroup.check(originalCheckedId);
                    } else {
                        footerGroup.clearCheck();
                    }
                } else if (footers.get(checkedId).getPlate().intValue() == 3 && !UserSession.hasPlate3() || footers.get(checkedId).getPlate().intValue() == 4 && !UserSession.hasPlate4() || footers.get(checkedId).getPlate().intValue() == 5 && !UserSession.hasPlate5()) {
                    // The && pairs bind tighter than the || terms, so each plate (3, 4 and 5) is
                    // tested only against its own hasPlate permission. Example: a tab with plate 5
                    // while hasPlate5 is false shows the toast and moves the check to id 4 instead
                    // of switching.
                    Toast toast = Toast.makeText(context, "暂未开通对应权限", Toast.LENGTH_SHORT);
                    toast.setGravity(Gravity.CENTER_HORIZONTAL, 0, 0);
                    toast.show();

                    originalCheckedId = 4;
                    footerGroup.check(originalCheckedId);
                } else {
                    // Accepted tab: it is remembered for the restore logic above and becomes the
                    // visible fragment.
                    originalCheckedId = checkedId;
                    setTabSelection(checkedId);
                }
            }
        });

        // 添加按钮
        if (footers != null && footers.size() > 0) {
            if (footerGroup != null) {
                footerGroup.removeAllViews();
            }

            boolean isLocalExit = false;
            boolean isEnhanceExist = false;
            boolean isSentiExist = false;
            boolean isWeiboExist = false;
            boolean isPersonExist = false;
            boolean isOriginExist = false;

            for (int i = 0; i < footers.size(); i++) {
                // 编程给导航的外观设置
                RadioButton indexRadioButton = (RadioButton) LayoutInflater.from(context).inflate(R.layout.radio_button_navigation, null);

                // Buttons are inflated without a parent, so the weighted MATCH_PARENT params set
                // below make the tabs share the row's width equally.
                String name = footers.get(i).getTitle();
                int plate = footers.get(i).getPlate();

                // 设置文字
                indexRadioButton.setText(name);

                // 设置图标
                switch (plate) {
                    case 1:
                        indexRadioButton.setCompoundDrawablesWithIntrinsicBounds(0, R.drawable.navigation_news_selector, 0, 0);
                        break;
                    case 2:
                        indexRadioButton.setCompoundDrawablesWithIntrinsicBounds(0, R.drawable.navigation_hot_selector, 0, 0);
                        break;
                    case 3://舆情监测
                        indexRadioButton.setCompoundDrawablesWithIntrinsicBounds(0, R.drawable.navigation_sentiment_selector, 0, 0);
                        isSentiExist = true;
                        break;
                    case 4:
                        indexRadioButton.setCompoundDrawablesWithIntrinsicBounds(0, R.drawable.navigation_warn_selector, 0, 0);
                        break;
                    case 5:
                        indexRadioButton.setCompoundDrawablesWithIntrinsicBounds(0, R.drawable.navigation_seach_selector, 0, 0);
                        break;
                    case 6:
                        indexRadioButton.setCompoundDrawablesWithIntrinsicBounds(0, R.drawable.navigation_analy_selector, 0, 0);
                        break;
                    case 7:
                        indexRadioButton.setCompoundDrawablesWithIntrinsicBounds(0, R.drawable.navigation_find_selector, 0, 0);
                        break;
                    case 8:
                        indexRadioButton.setCompoundDrawablesWithIntrinsicBounds(0, R.drawable.navigation_watch_selector, 0, 0);
                        break;
                    case 9:
                        indexRadioButton.setCompoundDrawablesWithIntrinsicBounds(0, R.drawable.navigation_weibo_selector, 0, 0);
                        isWeiboExist = true;
                        break;
                    case 10:
                        indexRadioButton.setCompoundDrawablesWithIntrinsicBounds(0, R.drawable.navigation_person_selector, 0, 0);
                        isPersonExist = true;
                        break;
                    case 11:
                        indexRadioButton.setCompoundDrawablesWithIntrinsicBounds(0, R.drawable.navigation_work_selector, 0, 0);
                        break;
                    case 12:
                        indexRadioButton.setCompoundDrawablesWithIntrinsicBounds(0, R.drawable.navigation_origin_selector, 0, 0);
                        isOriginExist = true;
                        break;
                    case 13:
                        indexRadioButton.setCompoundDrawablesWithIntrinsicBounds(0, R.drawable.navigation_push_selector, 0, 0);
                        break;
                    case 14://智评
                        indexRadioButton.setCompoundDrawablesWithIntrinsicBounds(0, R.drawable.navigation_reply_selector, 0, 0);
                        break;
                    case 15://智推
                        indexRadioButton.setCompoundDrawablesWithIntrinsicBounds(0, R.drawable.navigation_push_selector, 0, 0);
                        break;
                    case 17:
                        indexRadioButton.setCompoundDrawablesWithIntrinsicBounds(0, R.drawable.navigation_new_work_selector, 0, 0);
                        break;
                    case 19://本地舆情监测
                        indexRadioButton.setCompoundDrawablesWithIntrinsicBounds(0, R.drawable.navigation_local_selector, 0, 0);
                        isLocalExit = true;
                        break;
                    case 20://引AI监测
                        indexRadioButton.setCompoundDrawablesWithIntrinsicBounds(0, R.drawable.navigation_enhance_selector, 0, 0);
                        isEnhanceExist = true;
                        break;
                    case 21:
                        // The chat plate swaps in a different layout. Its touch listener returns
                        // true for down, up and move, so the button is never checked and the
                        // RadioGroup listener never sees it; taps and holds are handled here
                        // instead.
                        indexRadioButton = (RadioButton) LayoutInflater.from(context).inflate(R.layout.radio_button_chat, null);
                        indexRadioButton.setText(name);// 设置文字
                        indexRadioButton.setCompoundDrawablesWithIntrinsicBounds(0, R.mipmap.icon_chat_tab, 0, 0);

                        indexRadioButton.setOnTouchListener(new View.OnTouchListener() {
                            @Override
                            public boolean onTouch(View v, MotionEvent event) {
                                int action = event.getAction();
                                switch (action) {
                                    // Both 300 ms timers start together. A release before they
                                    // fire is a tap; a longer hold has already shown the voice
                                    // dialog and started recording.
                                    case MotionEvent.ACTION_DOWN:
                                        startLongPressTimer();
                                        startClickTimer();
                                        return true; // 消费事件，避免冲突

                                    case MotionEvent.ACTION_UP:
                                        cancelTimers();

                                        // If the dialog is open, voiceDialog.handleTouch reads the
                                        // release event to choose between sending and cancelling,
                                        // which sets voiceSend for the later recognizeResult
                                        // callback. The dialog is then closed.
                                        if (isDialogShowing) {
                                            if (voiceDialog.handleTouch(event)) {
                                                // 松手时检查是否需要发送
                                                sendVoiceResult();
                                            } else {
                                                cancelVoice();
                                            }
                                            voiceDialog.dismiss();
                                            isDialogShowing = false;
                                        }

                                        // 如果不是长按,点击跳转
                                        if (!isLongPress) {
                                            // Example: released at 200 ms, the click timer was
                                            // cancelled first, isLongPress is still false and
                                            // ChatActivity opens; released at 500 ms, isLongPress
                                            // is true and only the voice path above applies.
                                            Bundle bundle = new Bundle();
                                            bundle.putBoolean("autoPlay", CommonManager.isAutoPlay());
                                            Intent intent = new Intent(context, ChatActivity.class);
                                            intent.putExtras(bundle);
                                            startActivity(intent);
                                        }

                                        // Reset for the next press; stopRecording runs on every
                                        // release, whether or not the long-press timer had started
                                        // recording.
                                        isLongPress = false;
                                        // 松手时停止录音
                                        voiceRecognitionUtils.stopRecording();
                                        return true;

                                    case MotionEvent.ACTION_MOVE:
                                        // While the dialog is open, finger movement updates its
                                        // send or cancel state.
                                        if (voiceDialog.isShowing()) {
                                            voiceDialog.updateVoiceState(event);  // 动态更新状态
                                        }
                                        return true;
                                }
                                return false;
                            }
                        });
                        break;

                    default:
                        break;
                }
                indexRadioButton.setLayoutParams(new RadioGroup.LayoutParams(RadioGroup.LayoutParams.MATCH_PARENT, RadioGroup.LayoutParams.WRAP_CONTENT, 1.0F));

                // Using the list position as the view id is what lets the checked listener and
                // setTabSelection call footers.get(checkedId) directly.
                indexRadioButton.setId(i);

                // 初始化页面
                if (i == currentType) {
                    indexRadioButton.setChecked(true);
                }
                footerGroup.addView(indexRadioButton);
            }

            // A separate transaction removes the fragments of plates that no longer have a tab and
            // nulls their fields, so setTabSelection creates fresh ones if those plates return.
            // Fragments of other plates are kept even when their tab is gone.
            transaction = fragmentManager.beginTransaction();
            // 本地舆情监测页面存在跟不存在的处理措施 19
            if (!isLocalExit) {
                if (naviSentiLocalFragment != null) {
                    transaction.remove(naviSentiLocalFragment);
                    naviSentiLocalFragment = null;
                }
            }

            // 引AI监测页面存在跟不存在的处理措施 20
            if (!isEnhanceExist) {
                if (naviSentiEnhanceFragment != null) {
                    transaction.remove(naviSentiEnhanceFragment);
                    naviSentiEnhanceFragment = null;
                }
            }

            if (!isSentiExist) {// 3
                if (naviSentiFragment != null) {
                    transaction.remove(naviSentiFragment);
                    naviSentiFragment = null;
                }
            }

            if (!isWeiboExist) {// 9
                if (naviWeiboFragment != null) {
                    transaction.remove(naviWeiboFragment);
                    naviWeiboFragment = null;
                }
            }

            if (!isPersonExist) {// 10
                if (naviPersonFragment != null) {
                    transaction.remove(naviPersonFragment);
                    naviPersonFragment = null;
                }
            }

            if (!isOriginExist) {// 12
                if (naviOriginFragment != null) {
                    transaction.remove(naviOriginFragment);
                    naviOriginFragment = null;
                }
            }

            // Committed before the final footerGroup.check, whose setTabSelection calls
            // executePendingTransactions, so these removals are applied before the new tab is
            // shown.
            transaction.commitAllowingStateLoss();

            // 切换fragment
            footerGroup.check(currentType);
        }
    }

    /**
     * 底部导航智评待审数量角标
     */
    private void initFooterNum(final UmNumData umNumData) {


        // Builds a second row in ll_bottom with one equally weighted cell per footer item, so each
        // badge sits over its tab. Only the plate 14 cell shows a number, the pending count from
        // UmNumData: 42 shows "42" and 150 shows "99+". Missing data or a null count hides it.
        if (footers != null && footers.size() > 0) {

            if (ll_bottom != null) {
                ll_bottom.removeAllViews();
            }

            for (int i = 0; i < footers.size(); i++) {
                View v = Utils.getLayoutView(context, R.layout.layout_main_bottom_nav);

                TextView tv_uMediaNum = (TextView) v.findViewById(R.id.tv_uMediaNum);
                RelativeLayout rl_bottom = (RelativeLayout) v.findViewById(R.id.rl_bottom);

                LinearLayout.LayoutParams param = new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.MATCH_PARENT, 1);
                ll_bottom.addView(v, param);

                Integer plate = footers.get(i).getPlate();

                if (plate != null && plate == 14) {//智评
                    tv_uMediaNum.setVisibility(View.VISIBLE);

                    if (umNumData != null && umNumData.getDaiShenNum() != null) {
                        if (umNumData.getDaiShenNum() > 99) {
                            tv_uMediaNum.setText("99+");
                        } else {
                            tv_uMediaNum.setText(umNumData.getDaiShenNum() + "");
                        }
                    } else {
                        tv_uMediaNum.setVisibility(View.GONE);
                    }

                } else {
                    tv_uMediaNum.setVisibility(View.GONE);
                }
            }

        }
    }

    /**
     * 监听事件
     *
     * @param event
     */
    @Subscribe
    public void updateMsg(EventMsg event) {

        if (event != null) {
            new StringBuilder().append("Main--event.toString()=").append(event.toString());
            // Dispatches on the event's flag string; flags not listed here are ignored.
            if (event.getFlag().equals("monitor_list_scroll_up")) {
                //隐藏底部tab
                if (currentPlate == 3  && CommonManager.toIntOrZero(UserSession.getTemplatesFlag()) !=2) {
                    // Scroll-up hides the footer only while the monitoring tab runs the
                    // NaviSentiFragment template (templates flag not 2), or, in the next branch,
                    // while the plate 12 tab is active.
                    animateHide();
                }

            } else if (event.getFlag().equals("origin_list_scroll_up")) {
                if (currentPlate == 12) {
                    animateHide();
                }
            } else if (event.getFlag().equals("senti_list_selecet")) {
                // Entering selection mode replaces the footer with the selection bar at once,
                // without an animation, and resets the select-all state to unselected.
                needToOperatekeywordId = event.getFrom();// 关键词id

                isSelect = true;

                linear_select.setVisibility(View.VISIBLE);
                footer_mother.setVisibility(View.GONE);

                isAllSelect = false;// 是否全选
                img_select.setBackgroundResource(R.drawable.icon_multiple_unselect);
            } else if (event.getFlag().equals("senti_list_normal")) {
                // isSelect is cleared before animateBack, which refuses to show the footer while
                // selection mode is on.
                needToOperatekeywordId = "";
                isSelect = false;

                linear_select.setVisibility(View.GONE);
                animateBack();
            } else if (event.getFlag().equals("senti_list_any_selecet")) {
                // Lists report whether every item or only some are selected, so the icon and
                // isAllSelect stay in step and the next select-all tap posts the opposite event.
                img_select.setBackgroundResource(R.drawable.icon_multiple_select);
                isAllSelect = true;
            } else if (event.getFlag().equals("senti_list_some_selecet")) {
                img_select.setBackgroundResource(R.drawable.icon_multiple_unselect);
                isAllSelect = false;
            } else if (event.getFlag().equals("monitor_list_scroll_down") || event.getFlag().equals("origin_list_scroll_down")) {
                // 显示底部tab
                animateBack();
            } else if (event.getFlag().equals("monitor_list_scroll_show") || event.getFlag().equals("origin_list_scroll_show")) {
                animateBack();
            } else if (event.getFlag().equals("open_main_drawer_layout")) {// 监测侧边栏
                Logger2.debug("AppBar", "event.toString()=" + event.toString());
                // The drawer fragment is created once; later events only pass new arguments
                // through setArgs before switchFragment places it in fl_drawer_layout. The drawer
                // opens even when the message is not a Bundle.
                if (event.getMsg() != null && event.getMsg() instanceof Bundle) {
                    Bundle bundle = (Bundle) event.getMsg();
                    if (drawerLayoutFragment == null) {
                        drawerLayoutFragment = new DrawerLayoutFragment();
                        drawerLayoutFragment.setArguments(bundle);
                    } else {
                        drawerLayoutFragment.setArgs(bundle);
                    }
                    switchFragment(R.id.fl_drawer_layout, drawerLayoutFragment, "drawerLayoutFragment");
                }
                drawer_layout.openDrawer(Gravity.RIGHT);
            } else if (event.getFlag().equals("close_drawer_layout")) {
                drawer_layout.closeDrawer(Gravity.RIGHT);
            } else if (event.getFlag().equals("main_open_monitor_program_oper")) {// 监测组菜单
                if (event.getMsg() != null && event.getMsg() instanceof Bundle) {
                    Bundle bundle = (Bundle) event.getMsg();
                    bundle.putBoolean("show_add", true);
                    String plateId = bundle.getString("plateId");
                    // The plateId tells the monitoring modules which one opened the program menu,
                    // through a program_moudle event posted before the menu fragment is shown.
                    if ("1013".equals(plateId)) {
                        EventBus.getDefault().post(new EventMsg("program_moudle_local"));
                    } else if ("1003".equals(plateId)) {
                        EventBus.getDefault().post(new EventMsg("program_moudle_yq"));
                    } else if ("1011".equals(plateId)) {//引AI监测模块
                        EventBus.getDefault().post(new EventMsg("program_moudle_enhance"));
                    }

                    if (programOperFragment == null) {
                        programOperFragment = new ProgramOperFragment();
                        programOperFragment.setArguments(bundle);
                    } else {
                        programOperFragment.setArgs(bundle);
                    }
                    switchFragment(R.id.fl_drawer_layout, programOperFragment, programOperFragment + "");
                }
                drawer_layout.openDrawer(Gravity.RIGHT);
            } else if (event.getFlag().equals("origin_main_drawer_layout")) {// 监测设置
                if (event.getMsg() != null && event.getMsg() instanceof Bundle) {
                    Bundle bundle = (Bundle) event.getMsg();
                    bundle.putBoolean("show_add", true);
                    bundle.putString("view", event.getFlag());
                    if (originMainOperFragment == null) {
                        originMainOperFragment = new OriginOperFragment();
                        originMainOperFragment.setArguments(bundle);
                    } else {
                        originMainOperFragment.setArgs(bundle);
                    }
                }

                // The origin settings fragment is placed and the drawer opened even when the
                // message carried no Bundle.
                switchFragment(R.id.fl_drawer_layout, originMainOperFragment, originMainOperFragment + "");
                drawer_layout.openDrawer(Gravity.RIGHT);
            } else if (event.getFlag().equals("u_media_num")) {

                // Badge data can arrive from any sender; this branch only redraws the footer
                // badges.
                if (event.getMsg() != null && event.getMsg() instanceof UmNumData) {
                    UmNumData umData = (UmNumData) event.getMsg();

                    initFooterNum(umData);

                }
            } else if (!TextUtils.isEmpty(event.getFlag())) {
                event.getFlag().equals("senti_foot_show");
            }

        }
    }

    /**
     * 跳转全场，加入hide fragment
     *
     * @param transaction
     */
    private void hideFragments(FragmentTransaction transaction) {
        {
            // Hides every tab fragment that exists. A new tab fragment field must also be hidden
            // here, or it stays visible under the next tab.
            if (naviSentiFragment != null) {
                transaction.hide(naviSentiFragment);
            }

            if (naviSentiLocalFragment != null) {
                transaction.hide(naviSentiLocalFragment);
            }

            if (naviSentiEnhanceFragment != null) {
                transaction.hide(naviSentiEnhanceFragment);
            }

            if (naviSenti2Fragment != null) {
                transaction.hide(naviSenti2Fragment);
            }

            if (naviNewsFragment != null) {
                transaction.hide(naviNewsFragment);
            }

            if (naviHotFragment != null) {
                transaction.hide(naviHotFragment);
            }
            if (findFragment != null) {
                transaction.hide(findFragment);
            }

            if (settingFragment != null) {
                transaction.hide(settingFragment);
            }

            if (warningTodayFragment != null) {
                transaction.hide(warningTodayFragment);
            }

            if (searchFragment != null) {
                transaction.hide(searchFragment);
            }

            if (naviAnalyFragment != null) {
                transaction.hide(naviAnalyFragment);
            }

            if (naviWatchFragment != null) {
                transaction.hide(naviWatchFragment);
            }

            if (naviWeiboFragment != null) {
                transaction.hide(naviWeiboFragment);
            }

            if (naviPersonFragment != null) {
                transaction.hide(naviPersonFragment);
            }

            if (naviWorkFragment != null) {
                transaction.hide(naviWorkFragment);
            }

            if (naviOriginFragment != null) {
                transaction.hide(naviOriginFragment);
            }

            if (naviPushFragment != null) {
                transaction.hide(naviPushFragment);
            }
            if (replyManageFragment != null) {// 智评
                transaction.hide(replyManageFragment);
            }
            if (pushNormalFragment != null) {// 智推
                transaction.hide(pushNormalFragment);
            }
            if (naviNewWorkFragment != null) {// 新版工作台
                transaction.hide(naviNewWorkFragment);
            }
        }
    }

    /**
     * Reports process exit to the analytics agent on a background thread, then finishes all
     * activities in onPostExecute, which AsyncTask runs on the main thread.
     */
    public class ExitTask extends AsyncTask<Integer, Integer, String> {

        @Override
        public String doInBackground(Integer... arg0) {
            MobclickAgent.onKillProcess(getApplicationContext());// 友盟注销
            return null;
        }

        @Override
        public void onPostExecute(String result) {
            CommonManager.finishAllActivities();
        }
    };

    /**
     * 刷新个人信息
     */
    private void refreshUserInfo() {

        // Token upload is skipped here on Oppo and Honor devices; on Honor devices onCreate
        // uploads once it has a Honor push token.
        if (!Utils.isOppo()&&!Utils.isHonor()) {
            CommonManager.uploadDeviceTokens();
        }

        /**********
         * 检查版本是否升级
         */
        downLoadBundle.putBoolean("tips", false);
        // Both flags are set to false before each check; the controller and UpdateChecker decide
        // what they mean.
        downLoadBundle.putBoolean("initiative", false);
        downloadAppManager.init(null, downLoadBundle);
        UpdateChecker.checkUpdate(downLoadBundle, downloadAppManager);
    }

    /**
     * 获取系统公共配置
     */
    private void initSysCommonNetData() {
        // Without a stored user code, the default validity tips are used and nothing is requested;
        // a user who is not logged in also gets no request.
        if (!CommonManager.hasUserEncode()) {
            CommonManager.setValidityTips(AppConstants.defaultValidityTips);
            return;
        }
        if (!CommonManager.isLoginUser()) {
            return;
        }
        Map<String, String> params = UrlSigner.getInstance().buildParams(null);
        app.api.ApiClient2.getInstance().getCommonInfo(new ResultSubscriber<CommonInfo>() {

            @Override
            public void onNext(CommonInfo info) {
                // Only a response whose code equals AppConstants.successCode is used. It saves the
                // download center and push settings, and replaces the validity tips only when the
                // server sends non-empty ones. Errors are ignored, so the previous values stay.
                if (info != null && CommonManager.isEqualNonEmpty(AppConstants.successCode, info.getCode())) {
                    Common common = info.getCommon();
                    DownloadCenterPrefs.saveDownloadCenter(common);
                    CommonManager.savePushConfig(common);
                    String nearInvalidValidityTips = common.getNearInvalidValidityTips();
                    if (CommonManager.isNotEmpty(nearInvalidValidityTips)) {
                        CommonManager.setValidityTips(nearInvalidValidityTips);
                    }
                }
            }

            @Override
            public void onCompleted() {
            }

            @Override
            public void onError(Throwable e) {
            }
        }, params);
    }

    // 记录底部导航高度，用于隐藏/显示动画
    private void initOnPreDrawListener() {
        // The listener removes itself on the first pre-draw, so footer_height is read once, after
        // layout, and reflects the footer's full height at that moment.
        getWindow().getDecorView().getViewTreeObserver().addOnPreDrawListener(new ViewTreeObserver.OnPreDrawListener() {
            @Override
            public boolean onPreDraw() {
                footer_height = footer_mother.getMeasuredHeight();
                Logger2.debug("TAG", "高：" + footer_height);
                getWindow().getDecorView().getViewTreeObserver().removeOnPreDrawListener(this);
                return true;
            }
        });
    }

    @Override
    public void onStart() {// 添加EventBus监听
        super.onStart();
        // onStart runs every time the activity comes back to the foreground, so the isRegistered
        // check avoids a second registration; onDestroy unregisters.
        if (!EventBus.getDefault().isRegistered(this))
            EventBus.getDefault().register(this);
    }

    // 隐藏底部导航
    private void animateHide() {
        // Works only while the footer is visible. It cancels a running show animation, then
        // animates the height from footer_height to 0; the end listener sets the footer to GONE,
        // which is the state animateBack checks for.
        if (footer_mother.getVisibility() == View.VISIBLE) {
            if (backAnimatorSet != null && backAnimatorSet.isRunning()) {
                backAnimatorSet.cancel();
            }
            // A hide that is already running is left alone, so repeated scroll-up events do not
            // start overlapping animations.
            if (hideAnimatorSet == null || !hideAnimatorSet.isRunning()) {
                hideAnimatorSet = new AnimatorSet();
                ValueAnimator animatorHeight = ValueAnimator.ofInt(footer_height, 0);
                animatorHeight.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
                    @Override
                    public void onAnimationUpdate(ValueAnimator animation) {
                        int value = (int) animation.getAnimatedValue();
                        ViewGroup.LayoutParams params = footer_mother.getLayoutParams();
                        params.height = value;
                        footer_mother.setLayoutParams(params);
                    }
                });
                animatorHeight.addListener(new Animator.AnimatorListener() {
                    @Override
                    public void onAnimationStart(Animator animation) {

                    }

                    @Override
                    public void onAnimationEnd(Animator animation) {
                        footer_mother.setVisibility(View.GONE);
                    }

                    @Override
                    public void onAnimationCancel(Animator animation) {

                    }

                    @Override
                    public void onAnimationRepeat(Animator animation) {

                    }
                });
                ArrayList<Animator> animators = new ArrayList<>();
                animators.add(animatorHeight);
                // With a duration of 0 the height reaches its end value on the first frame, so the
                // footer disappears at once rather than sliding.
                hideAnimatorSet.setDuration(0);
                hideAnimatorSet.playTogether(animators);
                hideAnimatorSet.start();
            }

        }
    }

    // 显示底部导航
    private void animateBack() {
        // Works only when the footer is GONE and selection mode is off. It sets the footer to
        // VISIBLE first, then animates the height from 0 back to footer_height; no end listener is
        // needed.
        if (footer_mother.getVisibility() == View.GONE && !isSelect) {
            footer_mother.setVisibility(View.VISIBLE);

            if (hideAnimatorSet != null && hideAnimatorSet.isRunning()) {
                hideAnimatorSet.cancel();
            }
            if (backAnimatorSet == null || !backAnimatorSet.isRunning()) {
                backAnimatorSet = new AnimatorSet();
                ValueAnimator animatorHeight = ValueAnimator.ofInt(0, footer_height);
                animatorHeight.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
                    @Override
                    public void onAnimationUpdate(ValueAnimator animation) {
                        int value = (int) animation.getAnimatedValue();
                        ViewGroup.LayoutParams params = footer_mother.getLayoutParams();
                        params.height = value;
                        footer_mother.setLayoutParams(params);
                    }
                });
                ArrayList<Animator> animators = new ArrayList<>();
                animators.add(animatorHeight);
                backAnimatorSet.setDuration(0);
                backAnimatorSet.playTogether(animators);
                backAnimatorSet.start();
            }

        }
    }

    /**
     * 获取友媒号
     */
    private void getUMediaNumber() {
        // Requests the pending count only when the application has a current Umei user. On success
        // the count is stored on the application, broadcast as "u_media_num" and drawn into the
        // footer badges; on failure a toast shows the server message unless the code is "5001".
        if (YqtApplication.getInstance.getUmeiUser() != null) {
            ApiClient2.Holder.getInstance().create(WorkbenchApi.class).getNoReadNum(YqtApplication.getInstance.getUmeiUser().getUmeiAccount(), ApiConfig.DefaultOptions.build()).compose(RxSchedulers.applySchedulers()).subscribe(new ResponseSubscriber<CommonResponse>(this, true, false) {

                @Override
                public void onFailure(CommonResponse commonResponse) {
                    if (!Utils.checkEmpty(commonResponse.getCode()).equals("5001")) {
                        ToastUtils.showText(Utils.checkEmpty(commonResponse.getMessage()));
                    }
                }

                @Override
                public void onSuccess(CommonResponse commonResponse) {

                    UmNumData umData = commonResponse.getUmNumData();
                    if (umData != null) {

                        YqtApplication.getInstance.setUmNumData(umData);
                        EventBus.getDefault().post(new EventMsg("u_media_num", umData, ""));

                        initFooterNum(umData);

                    }
                }

                @Override
                public void onError(Throwable e) {
                    super.onError(e);
                }
            });
        }
    }

    private void startLongPressTimer() {

        // Microphone permission is checked again on every press, since the user may have changed
        // it since onCreate.
        isHasVoicePermission = !new PermissionChecker(this).hasMissingPermission("android.permission.RECORD_AUDIO");

        // 启动300ms长按检测定时器
        longPressTimer = new Timer();
        // Timer runs on its own thread, so the dialog and recorder are started through
        // runOnUiThread. Without permission the dialog stays closed and isDialogShowing stays
        // false, while startRecording is still called.
        longPressTimer.schedule(new TimerTask() {
            @Override
            public void run() {
                MainActivity.this.runOnUiThread(new Runnable() {

                    @Override
                    public void run() {

                        if (isHasVoicePermission) {
                            voiceDialog.show();
                            voiceSend = false;
                        }

                        if(null != voiceRecognitionUtils){
                            voiceRecognitionUtils.startRecording();
                        }

                        if (isHasVoicePermission) {
                            isDialogShowing = true;
                        }
                    }
                });

            }
        }, 300);
    }

    /**
     * Called on every release; whichever timers have not fired yet are cancelled and dropped.
     */
    private void cancelTimers() {
        stopLongPressTimer();
        stopClickTimer();
    }

    private void stopLongPressTimer() {
        if (longPressTimer != null) {
            longPressTimer.cancel();
            longPressTimer = null;
        }
    }

    /**
     * A press that lasts 300 ms marks itself as long. The flag is set on the timer thread and read
     * on the UI thread at ACTION_UP.
     */
    private void startClickTimer() {

        // 启动300ms点击检测定时器
        if (clickTimer != null) {
            clickTimer.cancel();
        }
        clickTimer = new Timer();
        clickTimer.schedule(new TimerTask() {
            @Override
            public void run() {
                isLongPress = true;// 超时标记为长按

            }
        }, 300);
    }

    private void stopClickTimer() {
        if (clickTimer != null) {
            clickTimer.cancel();
            clickTimer = null;
        }
    }

    /**
     * cancelVoice and sendVoiceResult only set the flag that recognizeResult checks when the
     * recognizer returns.
     */
    private void cancelVoice() {
        voiceSend = false;
    }

    /**
     * Closes the right-hand drawer; the same gravity is used by updateMsg to open it.
     */
    private void dismiss() {
        drawer_layout.closeDrawer(Gravity.RIGHT);
    }

    private void sendVoiceResult() {
        voiceSend = true;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Only result code 1 is handled here, by request code. Every other result code is posted
        // as a ResultData event tagged "MainActivity" so fragments can handle it. The superclass
        // is called afterwards in both cases.
        switch (resultCode) {
            case 1:

                switch (requestCode) {

                    case 9999:// 预警推送筛选设置
                        if (data != null) {

                            // Seconds are appended so the range covers whole minutes: an extra of
                            // "09:30" gives "09:30:00" and "18:00" gives "18:00:59".
                            String startTime = data.getStringExtra("startTime") + ":00";
                            String endTime = data.getStringExtra("endTime") + ":59";

                            EventBus.getDefault().post(new SetDateEvent("", startTime, endTime));
                        }
                        break;

                    case 5555:// 更改舆情按批次筛选的时间
                        if (data != null) {
                            String startTime = data.getStringExtra("startTime") + ":00";
                            String endTime = data.getStringExtra("endTime") + ":59";
                            String keywordId = data.getStringExtra("keywordId");

                            EventBus.getDefault().post(new SetDateEvent(keywordId, startTime, endTime));
                        }
                        break;
                    case 1111:// 设置专题信源
                        String checkedSource = data.getStringExtra("checkedSource");
                        EventBus.getDefault().post(new SetProvinceEvent(checkedSource));
                        break;
                    // Refresh codes set the fragment's change flag and post its refreshGroupData,
                    // calling the fragment fields directly; a field is set only once its tab has
                    // been shown.
                    case 1007:// 刷新原创列表
                        naviOriginFragment.isChangeGroup = true;
                        naviOriginFragment.timeHandler.post(naviOriginFragment.refreshGroupData);
                        break;
                    case 1313:
                        int pos = data.getIntExtra("pos", -1);
                        EventBus.getDefault().post(new PushNewsOperateEvent(pos));
                        break;
                    case 1212:// 设置公司和关键词
                        String companyIds = data.getStringExtra("companyIds");
                        String companyTitle = data.getStringExtra("companyTitle");
                        String keywordIds = data.getStringExtra("keywordIds");
                        String keywordTitle = data.getStringExtra("keywordTitle");
                        EventBus.getDefault().post(new SetComKeywordEvent(companyIds, companyTitle, keywordIds, keywordTitle));
                        break;
                    case 4444:// 删除关注的舆情
                        if (data != null) {
                            EventBus.getDefault().post(new DelSentiEvent(data.getStringExtra("keywordId")));
                        }
                        break;
                    case 2222:// 设置关键字为舆情
                        if (data != null) {
                            EventBus.getDefault().post(new AddSentiEvent(data.getStringExtra("plateId"), data.getStringExtra("groupId"), data.getStringExtra("keywordId")));
                        }
                        break;
                    case 1001:// 刷新新闻列表
                        naviNewsFragment.setChangeGroup(true);
                        naviNewsFragment.timeHandler.post(naviNewsFragment.refreshGroupData); // 编辑修改的分组后刷新
                        break;
                    case 1002:// 刷新舆论人物列表
                        naviPersonFragment.isChangeGroup = true;
                        naviPersonFragment.timeHandler.post(naviPersonFragment.refreshGroupData);
                        break;
                    case 1003:// 刷新舆情列表
                        // Chooses the monitoring fragment by the same templates-flag test that
                        // setTabSelection uses for plate 3.
                        if (CommonManager.toIntOrZero(UserSession.getTemplatesFlag()) == 2) {
                            naviSenti2Fragment.isChangeGroup = true;
                            naviSenti2Fragment.timeHandler.post(naviSenti2Fragment.refreshGroupData);
                        } else {
                            naviSentiFragment.isChangeGroup = true;
                            naviSentiFragment.timeHandler.post(naviSentiFragment.refreshGroupData);
                        }
                        break;
                    case 1013:// 刷新本地舆情列表
                        naviSentiLocalFragment.isChangeGroup = true;
                        naviSentiLocalFragment.timeHandler.post(naviSentiLocalFragment.refreshGroupData);
                        break;
                    case 1011:// 刷新引AI监测类表
                        naviSentiEnhanceFragment.isChangeGroup = true;
                        naviSentiEnhanceFragment.timeHandler.post(naviSentiEnhanceFragment.refreshGroupData);
                        break;
                    case 1005:// 刷新舆论微博
                        naviWeiboFragment.isChangeGroup = true;
                        naviWeiboFragment.timeHandler.post(naviWeiboFragment.refreshGroupData);
                        break;
                    case 1004:
                        naviHotFragment.setChangeGroup(true);
                        naviHotFragment.timeHandler.post(naviHotFragment.refreshGroupData);
                        break;
                }

                break;

            default:
                EventBus.getDefault().post(new ResultData(requestCode, resultCode, data, "MainActivity"));
                break;
        }

        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void onBackPressed() {
        // Back first closes the image pager if it is visible; otherwise it shows the exit
        // confirmation. super is never called, so back never finishes this activity on its own.
        if (viewPager.getVisibility() == View.VISIBLE) {// 图片浏览
            viewPager.setVisibility(View.GONE);
        } else {
            initDialog();
        }
    }

    private void initDialog() {
        // Confirming reports the exit to the analytics agent and finishes every activity.
        new XPopup.Builder(MainActivity.this).asConfirm("提示", "确定退出软件吗？", () -> {
            MobclickAgent.onKillProcess(getApplicationContext());// 注销
            CommonManager.finishAllActivities();
        }, null).show();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        this.setContentView(R.layout.activity_main);

        isHasVoicePermission = !new PermissionChecker(this).hasMissingPermission("android.permission.RECORD_AUDIO");

        // The voice dialog and recognizer are created before the footer is built, since the chat
        // tab's touch listener uses both.
        voiceDialog = new VoiceInputDialog(this);
        voiceRecognitionUtils = new VoiceRecognizer(this, this);
        // 设置权限回调
        voiceRecognitionUtils.setCallback(new VoiceRecognizer.PermissionCallback() {
            // While the recognizer asks for microphone permission, a snackbar explains why. The
            // grant or denial updates isHasVoicePermission and closes the snackbar, which exists
            // only once the request callback has run.
            @Override
            public void onPermissionRequesting() {
                snackbar = SnackBarUtil.getSnackBar((Activity) context, container,
                        "麦克风权限使用说明：", "为实现语音转文字功能");
                snackbar.show();
            }

            @Override
            public void onPermissionDenied() {
                isHasVoicePermission = false;
                snackbar.dismiss();
            }

            @Override
            public void onPermissionGranted() {
                isHasVoicePermission = true;
                snackbar.dismiss();
            }
        });


        YqtApplication.isShowBtn = CommonManager.isExpandButton();

        // The gesture flag must be set before initView, whose security prompt reads
        // CommonManager.isGestureEnabled.
        if (GestureLockManager.getInstance().isGestureSet(context, UserSession.getAccount())) {
            CommonManager.setGestureEnabled(true);
            GestureLockManager.getInstance().loadGesture(context, UserSession.getAccount());
        } else {
            CommonManager.setGestureEnabled(false);
        }

        initView();
        // initView runs first so footerGroup and the other views exist before initFooter builds
        // tabs and may switch fragments.
        initFooter(intentBundle);

        initSysCommonNetData();

        YqtApplication.getInstance.initAppPush();
        refreshUserInfo();

        if (Utils.isHonor()) {
            String honorToken =  CommonManager.getHonorPushToken();

            // A stored Honor token is reused; otherwise the token from HonorPushClient is set on
            // the application, saved under "honorPushToken" and uploaded. A failure only builds a
            // message that is not used.
            if(CommonManager.isNotEmpty(honorToken)){
                YqtApplication.getInstance.setDeviceToken(honorToken);
                CommonManager.uploadDeviceTokens();
            } else {
                HonorPushClient.getInstance().getPushToken(new HonorPushCallback<String>() {
                    @Override
                    public void onSuccess(String token) {
                        //token获取成功
                        YqtApplication.getInstance.setDeviceToken(token);

                        CommonManager.putStringPref(CommonManager.sysPrefName, "honorPushToken", token);

                        CommonManager.uploadDeviceTokens();
                    }

                    @Override
                    public void onFailure(int errorCode, String errorString) {
                        //token获取失败
                        new StringBuilder().append("error ").append(errorString);
                    }
                });
            }
        }

        // A tempFlag of 1 in the launch extras sends the user straight to UpdatePwActivity on top
        // of the main screen.
        if (CommonManager.toIntOrZero(intentBundle.getInt("tempFlag")) == 1) {
            startActivity(UpdatePwActivity.class);
        }
        // 华为轮询开始
        timeHandler.postDelayed(requestHuaWeiToken, AppConstants.pollIntervalSeconds * 20L);
        initOnPreDrawListener();
        Logger2.info("wanr", "播报开关 " + CommonManager.isWarnAutoVoice());


        // ShortcutManager requires API 26, so older devices get no dynamic shortcuts.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            getNewShortcutInfo();
        }

        Intent intent = getIntent();

        // A launch from an Honor push carries its data as plain extras; they are converted to a
        // route bundle, selection mode is ended, and the footer is rebuilt a second time for that
        // route.
        if (intent != null && Boolean.valueOf(intent.getBooleanExtra("isHonor", false))) {
            Bundle bundle = handelHonorPush(intent);
            handleRoute(bundle);
            EventBus.getDefault().post(new EventMsg("senti_list_normal", "", needToOperatekeywordId + ""));
            initFooter(bundle);
        }
    }

    @Override
    public void onResume() {
        super.onResume();

        // Restarts the getMessageInfo loop that onPause or onStop stopped.
        needGetMessageInfo = true;
        timeHandler.post(getMessageInfo);
        firstRoute();
    }

    private void firstRoute() {
        // The first-login flag is cleared before ChatActivity starts, so the chat opens only once
        // and not on every later resume.
        if (CommonManager.isFirstLogin()) {
            CommonManager.setFirstLogin(false);
            Bundle bundle = new Bundle();
            bundle.putBoolean("autoPlay", CommonManager.isAutoPlay());
            Intent intent = new Intent(context, ChatActivity.class);
            intent.putExtras(bundle);
            startActivity(intent);
        }
    }

    @Override
    public void onSaveInstanceState(Bundle outState, PersistableBundle outPersistentState) {
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions,
                                           @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode,permissions,grantResults);
        // Forwards the result to the recognizer so its permission callback can update
        // isHasVoicePermission and close the snackbar.
        voiceRecognitionUtils.onRequestPermissionsResult(requestCode, permissions, grantResults);
    }

    @Override
    public void onPause() {
        super.onPause();

        // Clearing the flag and the queued runnable together stops the loop even if a run is
        // already waiting; onStop does the same.
        needGetMessageInfo = false;
        timeHandler.removeCallbacksAndMessages(getMessageInfo);
    }

    @Override
    public void onStop() {
        super.onStop();

        needGetMessageInfo = false;
        timeHandler.removeCallbacksAndMessages(getMessageInfo);
    }

    @Override
    public void onDestroy() {// 移除EventBus监听
        // Running animators are cancelled so their listeners stop changing the footer's layout
        // after the activity is destroyed.
        EventBus.getDefault().unregister(this);

        if (hideAnimatorSet != null) {
            hideAnimatorSet.cancel();
        }

        if (backAnimatorSet != null) {
            backAnimatorSet.cancel();
        }

        super.onDestroy();
    }

    @Override
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);

        Bundle bundle = intent.getExtras();

        // For an Honor push, the bundle built from the intent's extras replaces the plain extras
        // before routing.
        if (Boolean.valueOf(intent.getBooleanExtra("isHonor", false))) {
            bundle = handelHonorPush(intent);
        }

        // Ending selection mode first clears the selection bar and needToOperatekeywordId, so the
        // footer can show again for the new route.
        EventBus.getDefault().post(new EventMsg("senti_list_normal", "", needToOperatekeywordId + ""));

        handleRoute(bundle);

        initFooter(bundle);
    }

    @Override
    public void recognizeResult(QCloudOneSentenceRecognizer client, String result, Exception e) {
        // A result is used only after the user released the button in send mode. The text is read
        // from Response.Result in the returned JSON, for example {"Response":{"Result":"text"}}
        // gives "text", and it opens ChatActivity as the question. Parse errors are printed and
        // nothing opens.
        if (voiceSend) {
            try {
                JSONObject json = new JSONObject(result);

                // 从 Response 对象中获取 Result 字段
                JSONObject response = json.getJSONObject("Response");
                String textResult = response.getString("Result");
                System.out.println("Result: " + textResult);

                Bundle bundle = new Bundle();
                bundle.putBoolean("autoPlay", CommonManager.isAutoPlay());
                bundle.putString("question", textResult);

                Intent intent = new Intent(context, ChatActivity.class);
                intent.putExtras(bundle);
                startActivity(intent);


            } catch (Exception e2) {
                e2.printStackTrace();
            }
        }
    }

    @Override
    public void didStartRecord() {

    }

    @Override
    public void didUpdateVolume(int volume) {    // 监听音量 实时UI指示器可以根据音量控制高度
        // Volume updates come from the recognizer while it records and are passed to
        // VolumeIndicator for the live level display.
        VolumeIndicator.update(MainActivity.this, volume);
    }

    @Override
    public void didStopRecord() {

    }

    /**
     * Builds up to four launcher shortcuts that all open SplashActivity with the same keys
     * handleRoute and initFooter read, then replaces the app's dynamic shortcut set with them.
     * Scan is added only for user types that pass both CommonManager checks, and warning, search
     * and monitoring only when plate 4, 5 or 3 appears in the main or secondary navigation list.
     */
    @RequiresApi(api = Build.VERSION_CODES.O)
    private void getNewShortcutInfo() {
        List<ShortcutInfo> shortcutInfos = new ArrayList<>();

        ShortcutManager shortcutManager = getSystemService(ShortcutManager.class);

        ShortcutInfo scanShort;
        {
            Intent intent = new Intent(this, SplashActivity.class);
            Bundle bundle = new Bundle();
            bundle.putBoolean("isGoScan", true);

            intent.setAction(Intent.ACTION_VIEW);
            intent.putExtras(bundle);
            scanShort = new ShortcutInfo.Builder(this, "scan")
                    .setShortLabel("扫一扫")
                    .setLongLabel("扫一扫")
                    .setIcon(Icon.createWithResource(this, R.mipmap.icon_shortcuts_scan))
                    .setIntent(intent)
                    .build();
        }

        boolean isAddWarningShort = false;
        boolean isAddSearchShort = false;
        boolean isAddSentiShort = false;

        // A plate counts if it appears in either list, so a permission granted only as a secondary
        // item still adds its shortcut.
        if (CommonManager.isListNotEmpty(UserSession.getMainNavigations())) {
            List<Navigation> navigations = UserSession.getMainNavigations();

            for (Navigation navigation: navigations) {
                if (navigation.getPlate() != null && navigation.getPlate() == 4) {
                    isAddWarningShort = true;// 预警
                }

                if (navigation.getPlate() != null && navigation.getPlate() == 5) {
                    isAddSearchShort = true;// 检索
                }

                if (navigation.getPlate() != null && navigation.getPlate() == 3) {
                    isAddSentiShort = true;// 舆情监测
                }
            }
        }

        if (CommonManager.isListNotEmpty(UserSession.getSecondaryNavigations())) {
            List<Navigation> navigationChildrens = UserSession.getSecondaryNavigations();

            for (Navigation navigation: navigationChildrens) {
                if (navigation.getPlate() != null && navigation.getPlate() == 4) {
                    isAddWarningShort = true;// 预警
                }

                if (navigation.getPlate() != null && navigation.getPlate() == 5) {
                    isAddSearchShort = true;// 检索
                }

                if (navigation.getPlate() != null && navigation.getPlate() == 3) {
                    isAddSentiShort = true;// 舆情监测
                }
            }
        }

        ShortcutInfo warningShort;
        {
            Intent intent = new Intent(this, SplashActivity.class);
            Bundle bundle = new Bundle();
            // Plate "2007" maps to 4 in handleRoute, and isGoWarn makes initFooter refuse the
            // launch when plate 4 is missing from the secondary navigations.
            bundle.putString("plate", "2007");
            bundle.putInt("page", 0);
            bundle.putString("find_title", "预警");
            bundle.putBoolean("isGoWarn", true);
            bundle.putBoolean("isFromNotify", false);

            intent.setAction(Intent.ACTION_VIEW);
            intent.putExtras(bundle);
            warningShort = new ShortcutInfo.Builder(this, "warn")
                    .setShortLabel("预警")
                    .setLongLabel("预警")
                    .setIcon(Icon.createWithResource(this, R.mipmap.icon_shortcuts_warnning))
                    .setIntent(intent)
                    .build();
        }


        ShortcutInfo searchShort;
        {
            Intent intent = new Intent(this, SplashActivity.class);
            Bundle bundle = new Bundle();
            bundle.putBoolean("isGoSearch", true);

            intent.setAction(Intent.ACTION_VIEW);
            intent.putExtras(bundle);
            searchShort = new ShortcutInfo.Builder(this, "search")
                    .setShortLabel("检索")
                    .setLongLabel("检索")
                    .setIcon(Icon.createWithResource(this, R.mipmap.icon_shortcuts_search))
                    .setIntent(intent)
                    .build();
        }

        ShortcutInfo sentiShort;
        {
            Intent intent = new Intent(this, SplashActivity.class);
            Bundle bundle = new Bundle();
            bundle.putBoolean("isGoSenti", true);

            intent.setAction(Intent.ACTION_VIEW);
            intent.putExtras(bundle);
            sentiShort = new ShortcutInfo.Builder(this, "senti")
                    .setShortLabel("舆情监测")
                    .setLongLabel("舆情监测")
                    .setIcon(Icon.createWithResource(this, R.mipmap.icon_shortcuts_senti))
                    .setIntent(intent)
                    .build();
        }

        if (CommonManager.isNotSpecialUserType() && !CommonManager.isSpecialUserType2()){
            shortcutInfos.add(scanShort);
        }

        if (isAddWarningShort) {
            shortcutInfos.add(warningShort);
        }

        if (isAddSearchShort) {
            shortcutInfos.add(searchShort);
        }

        if (isAddSentiShort) {
            shortcutInfos.add(sentiShort);
        }

        // setDynamicShortcuts replaces the previous set, so shortcuts for permissions the user has
        // lost disappear on the next launch.
        shortcutManager.setDynamicShortcuts(shortcutInfos);
    }

    public void setOnSelectedFilter(FavoriteView fv) {
        // Keeps the FavoriteView reference passed in.
        this.mOnSelectedFilter = fv;
    }

    /**
     * 获取原创类型
     */
    private void getOriginType(String keywordId) {
        // Called from initView when the application reports the new type. It fetches the origin
        // types with an empty keyword id, stores the list on the application and posts
        // "origin_type_getdata" so views can reload from it.
        ApiClient2.Holder.getInstance().create(WorkbenchApi.class).getOriginType(keywordId, ApiConfig.DefaultOptions.build())
                .compose(RxSchedulers.applySchedulers())
                .subscribe(new ResponseSubscriber<CommonResponse>(this) {

                    @Override
                    public void onSuccess(CommonResponse commonResponse) {
                        ArrayList<OriginType> originType = commonResponse.getList();
                        YqtApplication.getInstance.setOriginTypeList(originType);

                        EventBus.getDefault().post(new EventMsg("origin_type_getdata"));
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                    }

                    @Override
                    public void onCompleted() {
                        super.onCompleted();
                    }
                });
    }

    /**
     * Maps Honor push extras onto the keys handleRoute and initFooter read; for an intent without
     * the isHonor flag it returns an empty bundle.
     */
    private Bundle handelHonorPush(Intent intent) {
        Bundle bundle = new Bundle();
        Boolean isHonor = intent.getBooleanExtra("isHonor", false);

        if (isHonor) {
            String plate = intent.getStringExtra("cid");
            String pushType = intent.getStringExtra("pushType");
            String warnId = intent.getStringExtra("warnId");// 预警id
            String highLight = intent.getStringExtra("highLight");// 高亮
            // The pushType is shifted down by one and defaults to 1: "2" gives page 1, which opens
            // a detail screen, while "1" gives 0, which also adds the warning container fields
            // below.
            int page = CommonManager.isNotEmpty(pushType) ? Integer.parseInt(pushType) - 1 : 1;

            bundle.putBoolean("isPush", true);
            bundle.putBoolean("canCopy", true);
            bundle.putString("plate", plate);
            bundle.putInt("page", page);
            bundle.putString("id", warnId);
            bundle.putString("high_light", highLight);

            if (page != 1) {
                bundle.putInt("find_plate", 4);
                bundle.putString("find_title", "预警");
                bundle.putBoolean("isFromNotify", true);
            }
        }

        return bundle;
    }
}
