/*
 * Application class that wires up process-wide services in onCreate: context holders, the API
 * environment, image loading, the database session, the TTS player, the push message handler,
 * activity tracking and network-change reporting. It also holds shared state for other code, as
 * public static fields and as instance fields behind getters and setters. Lifecycle callbacks keep
 * currentActivity, appActive and coldStart up to date, and the popup methods read currentActivity
 * to show top-of-page dialogs on the current screen. initAppPush picks one push registration path
 * based on the device maker.
 */
package com.jaltero.app;

import android.app.Activity;
import android.app.Application;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.ConnectivityManager;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;

import com.huawei.hms.aaid.HmsInstanceId;
import com.jaltero.bean.PureIdName;
import com.jaltero.dialog.PermissionTopDialog;
import com.jaltero.dialog.WarnTopDialog;
import com.jaltero.manager.CommonManager;
import com.jaltero.pojo.AppParam;
import com.jaltero.pojo.CheckItem;
import com.jaltero.pojo.ComKeyword;
import com.jaltero.pojo.OriginType;
import com.jaltero.pojo.SentiNews;
import com.jaltero.pojo.Templet;
import com.jaltero.pojo.UmNumData;
import com.jaltero.pojo.UmeiUser;
import com.jaltero.pojo.User;
import com.jaltero.pojo.db.DaoMaster;
import com.jaltero.pojo.db.DaoSession;
import com.jaltero.pojo.enums.AppRunType;
import com.jaltero.pojo.enums.AppVersionType;
import com.jaltero.pojo.letter.SortModel;
import com.jaltero.pojo.push.PushMessageContent;
import com.jaltero.push.HuaweiPushMessageService;
import com.jaltero.utils.SpUtils;
import com.jaltero.utils.Utils;
import com.jaltero.yq.activity.MainActivity;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.core.BasePopupView;
import com.lxj.xpopup.interfaces.SimpleCallback;
import com.meizu.cloud.pushsdk.PushManager;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.ImageLoaderConfiguration;
import com.xd.publicopinion.BuildConfig;
import com.xiaomi.mipush.sdk.MiPushClient;

import java.io.File;
import java.io.FileWriter;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

import app.config.AppConfig;
import app.database.UserSession;
import kotlin.Unit;
import push.PushHelper;
import report.NetChangeReportTask;
import report.StartupReportTask;

/**
 * 应用入口, 保存全局状态
 */
public class YqtApplication extends Application {

    // 各推送平台的应用id与key, 在推送平台控制台申请
    private static final String MI_PUSH_APP_ID = "MI_PUSH_APP_ID_PLACEHOLDER";
    private static final String MI_PUSH_APP_KEY = "MI_PUSH_APP_KEY_PLACEHOLDER";
    private static final String MZ_PUSH_APP_ID = "MZ_PUSH_APP_ID_PLACEHOLDER";
    private static final String MZ_PUSH_APP_KEY = "MZ_PUSH_APP_KEY_PLACEHOLDER";
    private static final String HW_PUSH_APP_ID = "HW_PUSH_APP_ID_PLACEHOLDER";

    /**
     * This is assigned as the first step of onCreate and holds this application instance from then
     * on.
     */
    public static YqtApplication getInstance;
    // 当前前台的activity
    public static Activity currentActivity;
    // 应用是否在前台
    public static boolean appActive;
    // 华为推送消息交给它在主线程处理
    public static Handler huaweiHandler;
    // 登录返回的应用参数
    public static AppParam appParam;
    // 请求签名, 由拦截器写入
    public static String encryptCode;
    /**
     * firstLogin, switchUser, login_out_push and isShowBtn are neither read nor written in this
     * class.
     */
    public static boolean firstLogin;
    public static boolean switchUser;
    public static boolean login_out_push;
    public static boolean isShowBtn;

    // 工单分类与等级
    public static List<PureIdName> categoryList = new ArrayList<>();
    /**
     * categoryList and levelList start as empty lists, so readers can iterate them without a null
     * check.
     */
    public static List<PureIdName> levelList = new ArrayList<>();

    // 智推筛选条件
    public static ArrayList<CheckItem> checkItemList;
    /**
     * These filter fields, like checkItemList above, start as null; nothing in this class assigns
     * them.
     */
    public static ArrayList<CheckItem> checkItemTempList;
    public static ArrayList<SortModel> sortModelList;
    public static ArrayList<SortModel> sortModelTempList;
    public static ArrayList<Integer> comKeywordIdList;
    public static ArrayList<Integer> comKeywordIdTempList;
    public static List<ComKeyword> companyKeywordList;
    public static List<String> provincesList;
    public static String companyIds;
    public static String keywordIds;
    public static String tv_company;
    public static String tv_company_temp;
    public static String tv_keyword;
    public static String tv_keyword_temp;

    /**
     * The instance state below lives only in memory and is reached through getInstance plus the
     * getters and setters; nothing here saves it.
     */
    private User user;
    private Templet templet;
    private UmeiUser umeiUser;
    private UmNumData umNumData;
    private String appColumnOrder;
    private String appColumnOrder2;
    private String eventAnalysisSwitch;
    private String deviceToken;
    // 是否使用新的来源分类
    private boolean newType = true;
    private ArrayList<OriginType> originTypeList;
    private ArrayList<SentiNews> selectSentilist;
    private List<SentiNews> sentilist;
    private List<SentiNews> warnhomelist;

    // 语音播报: 0 停止, 1 暂停, 2 播放中
    private TtsPlayer whyTTS;
    /**
     * voicePlayState, voiceContent, voiceSurplusContent and voiceIndexId are only stored and
     * returned here; nothing in this class keeps them in step with whyTTS.
     */
    private int voicePlayState;
    private String voiceContent;
    private String voiceSurplusContent;
    private String voiceIndexId;

    /**
     * This is opened once in onCreate on the yqt.db database and shared through getDaoSession.
     */
    private DaoSession daoSession;
    // 主页面还没有创建过
    private boolean coldStart = true;
    /**
     * This counts activities that are started but not yet stopped. Example: A starts (1), B starts
     * (2), A stops (1) keeps the app active, and B stops (0) marks it inactive. Counting lets one
     * activity stop while the next is already started without the app ever reading as
     * backgrounded.
     */
    private int startedCount;
    /**
     * Only the latest permission popup is tracked, so showPermissionToast can dismiss it before
     * opening another.
     */
    private BasePopupView permissionPopup;

    @Override
    public void onCreate() {
        super.onCreate();
        // The static holders are set before any other setup in this method, so code called later
        // in onCreate can see them.
        getInstance = this;
        CommonManager.appContext = this;
        UserSession.context = this;

        // 接口环境, 登录页可切换
        AppRunType runType = "beta".equals(SpUtils.getInstance().getString("environment")) ? AppRunType.BETA : AppRunType.RELEASE;
        AppConfig.getInstance().setContext(this).configure(AppVersionType.YQT, runType, BuildConfig.VERSION_NAME);

        ImageLoader.getInstance().init(ImageLoaderConfiguration.createDefault(this));
        daoSession = DaoMaster.newDevSession(this, "yqt.db");
        // A single TtsPlayer is created per process, and getWhyTTS always returns this same one.
        whyTTS = new TtsPlayer(this);
        huaweiHandler = new HuaweiPushMessageService.PushMessageHandler(this);
        // Registering in onCreate, before any activity exists, means startedCount and
        // currentActivity count from the very first screen.
        registerActivityLifecycleCallbacks(lifecycleCallbacks);
        // 启动和网络变化时上报设备信息
        new Thread(new StartupReportTask(this)).start();
        // netChangeReceiver is a field initializer, so it already exists by the time onCreate
        // registers it, even though it is declared below.
        registerReceiver(netChangeReceiver, new IntentFilter(ConnectivityManager.CONNECTIVITY_ACTION));
    }

    /**
     * 网络变化记在缓存文件 net_change 里(一行一条), 上报成功后删除
     */
    private final BroadcastReceiver netChangeReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            // CONNECTIVITY_ACTION is sticky, so registering delivers the current state at once;
            // that first delivery is skipped so that only real changes are recorded.
            if (isInitialStickyBroadcast()) {
                return;
            }
            // The file is opened in append mode and gets one JSON object per line, holding time in
            // milliseconds and the connected flag. try-with-resources closes the writer even when
            // a write fails.
            try (FileWriter writer = new FileWriter(new File(getCacheDir(), "net_change"), true)) {
                writer.write(new JSONObject().put("time", System.currentTimeMillis())
                        .put("connected", CommonManager.isNetworkConnected()).toString() + "\n");
            } catch (Exception e) {
                e.printStackTrace();
            }
            // A write failure is only printed, so the report task is still started, on a new
            // thread for each change.
            new Thread(new NetChangeReportTask(context)).start();
        }
    };

    private final ActivityLifecycleCallbacks lifecycleCallbacks = new ActivityLifecycleCallbacks() {
        @Override
        public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
            // coldStart goes false once MainActivity is created and back to true when it is
            // destroyed.
            if (activity instanceof MainActivity) {
                coldStart = false;
            }
        }

        @Override
        public void onActivityStarted(Activity activity) {
            startedCount++;
            appActive = true;
        }

        @Override
        public void onActivityResumed(Activity activity) {
            // This is not cleared on pause or destroy, so it can point at an activity that is in
            // the background or finishing; the popup methods check isFinishing before using it.
            currentActivity = activity;
        }

        @Override
        public void onActivityPaused(Activity activity) {
        }

        @Override
        public void onActivityStopped(Activity activity) {
            startedCount--;
            // appActive goes false only when the last started activity stops.
            appActive = startedCount > 0;
        }

        @Override
        public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
        }

        @Override
        public void onActivityDestroyed(Activity activity) {
            if (activity instanceof MainActivity) {
                coldStart = true;
            }
        }
    };

    /**
     * 冷启动: 主页面还没有打开, 推送点击需要从启动页进入
     */
    public boolean isColdStart() {
        return coldStart;
    }

    /**
     * 注册各厂商推送, 没有厂商推送的设备由推送服务拉取消息
     */
    public void initAppPush() {
        // The branches are checked in order and only the first match registers. A device that
        // matches none of the first three and is not isHonor falls through to
        // PushHelper.startPushService.
        if (Utils.isXiaomi()) {
            MiPushClient.registerPush(this, MI_PUSH_APP_ID, MI_PUSH_APP_KEY);
        } else if (Utils.isHuawei()) {
            // HmsInstanceId.getToken blocks, so it runs on a separate thread instead of the
            // caller's.
            new Thread(new Runnable() {
                @Override
                public void run() {
                    try {
                        String token = HmsInstanceId.getInstance(YqtApplication.this).getToken(HW_PUSH_APP_ID, "HCM");
                        // A null or empty token is ignored, and nothing is uploaded in that case.
                        if (!TextUtils.isEmpty(token)) {
                            // The token is stored through CommonManager before uploadDeviceTokens
                            // is called; any exception is only printed.
                            CommonManager.setHuaweiDeviceToken(token);
                            CommonManager.uploadDeviceTokens();
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }).start();
        } else if (Utils.isMeiZu()) {
            PushManager.register(this, MZ_PUSH_APP_ID, MZ_PUSH_APP_KEY);
        } else if (!Utils.isHonor()) {
            // 荣耀的token在主页获取
            PushHelper.startPushService(this);
        }
    }

    /**
     * 前台收到预警推送时在页面顶部提示, 点击查看详情
     */
    public void showWarnToast(final PushMessageContent pushMessage) {
        // The static field is copied once, so both the check and the confirm lambda use the same
        // activity even if currentActivity changes later.
        final Activity activity = currentActivity;
        if (activity == null || activity.isFinishing()) {
            return;
        }
        // Content is shown when it is not empty, and the title is used otherwise.
        final String info = CommonManager.isNotEmpty(pushMessage.getContent()) ? pushMessage.getContent() : pushMessage.getTitle();
        final WarnTopDialog dialog = new WarnTopDialog(activity);
        dialog.setConfirmListener(status -> {
            // Only status 1 opens MainActivity with a bundle built from the push message; any
            // other status starts nothing.
            if (status == 1) {
                Intent intent = CommonManager.createIntent(activity, MainActivity.class);
                intent.putExtras(PushHelper.buildBundle(pushMessage));
                activity.startActivity(intent);
            }
            // The listener is a Kotlin function type, so it has to return Unit.INSTANCE.
            return Unit.INSTANCE;
        });
        // hasShadowBg(false) leaves the page under the popup undimmed. The text is set in
        // onCreated, after XPopup has created the dialog's views.
        new XPopup.Builder(activity).hasShadowBg(false).setPopupCallback(new SimpleCallback() {
            @Override
            public void onCreated(BasePopupView popupView) {
                dialog.setWarnInfo(info);
            }
        }).asCustom(dialog).show();
    }

    /**
     * 申请权限时在页面顶部说明权限用途
     */
    public void showPermissionToast(final String title, final String content) {
        Activity activity = currentActivity;
        if (activity == null || activity.isFinishing()) {
            return;
        }
        // Any popup already showing is dismissed first, so at most one permission popup is tracked
        // at a time.
        closePermissionToast();
        final PermissionTopDialog dialog = new PermissionTopDialog(activity);
        // The shown popup is kept so that closePermissionToast can dismiss it later.
        permissionPopup = new XPopup.Builder(activity).hasShadowBg(false).setPopupCallback(new SimpleCallback() {
            @Override
            public void onCreated(BasePopupView popupView) {
                dialog.setPermissionTip(title, content);
            }
        }).asCustom(dialog).show();
    }

    public void closePermissionToast() {
        if (permissionPopup != null) {
            permissionPopup.dismiss();
            // Clearing the reference makes repeated calls do nothing.
            permissionPopup = null;
        }
    }

    public DaoSession getDaoSession() {
        return daoSession;
    }

    public TtsPlayer getWhyTTS() {
        return whyTTS;
    }

    public int getVoicePlayState() {
        return voicePlayState;
    }

    public void setVoicePlayState(int voicePlayState) {
        // Any int is accepted; nothing here checks it against the three states.
        this.voicePlayState = voicePlayState;
    }

    public String getVoiceContent() {
        return voiceContent;
    }

    public void setVoiceContent(String voiceContent) {
        this.voiceContent = voiceContent;
    }

    public String getVoiceSurplusContent() {
        return voiceSurplusContent;
    }

    public void setVoiceSurplusContent(String voiceSurplusContent) {
        this.voiceSurplusContent = voiceSurplusContent;
    }

    public String getVoiceIndexId() {
        return voiceIndexId;
    }

    public void setVoiceIndexId(String voiceIndexId) {
        this.voiceIndexId = voiceIndexId;
    }

    // Context已有getUser(), 登录用户用这个名字取
    public User getLoginUser() {
        return user;
    }

    /**
     * Only the reference is stored, so the user is gone if the process restarts.
     */
    public void setUser(User user) {
        this.user = user;
    }

    public Templet getTemplet() {
        return templet;
    }

    public void setTemplet(Templet templet) {
        this.templet = templet;
    }

    public UmeiUser getUmeiUser() {
        return umeiUser;
    }

    public void setUmeiUser(UmeiUser umeiUser) {
        this.umeiUser = umeiUser;
    }

    public UmNumData getUmNumData() {
        return umNumData;
    }

    public void setUmNumData(UmNumData umNumData) {
        this.umNumData = umNumData;
    }

    public String getAppColumnOrder() {
        return appColumnOrder;
    }

    public void setAppColumnOrder(String appColumnOrder) {
        this.appColumnOrder = appColumnOrder;
    }

    public String getAppColumnOrder2() {
        return appColumnOrder2;
    }

    public void setAppColumnOrder2(String appColumnOrder2) {
        this.appColumnOrder2 = appColumnOrder2;
    }

    public String getEventAnalysisSwitch() {
        return eventAnalysisSwitch;
    }

    public void setEventAnalysisSwitch(String eventAnalysisSwitch) {
        this.eventAnalysisSwitch = eventAnalysisSwitch;
    }

    public String getDeviceToken() {
        return deviceToken;
    }

    public void setDeviceToken(String deviceToken) {
        this.deviceToken = deviceToken;
    }

    /**
     * Nothing in this class changes newType, so this returns true.
     */
    public boolean isNewType() {
        return newType;
    }

    /**
     * This returns null until setOriginTypeList is called.
     */
    public ArrayList<OriginType> getOriginTypeList() {
        return originTypeList;
    }

    public void setOriginTypeList(ArrayList<OriginType> originTypeList) {
        this.originTypeList = originTypeList;
    }

    public ArrayList<SentiNews> getSelectSentilist() {
        return selectSentilist;
    }

    /**
     * The caller's list itself is stored, not a copy, so later changes by the caller show through
     * here.
     */
    public void setSelectSentilist(ArrayList<SentiNews> selectSentilist) {
        this.selectSentilist = selectSentilist;
    }

    public List<SentiNews> getSentilist() {
        return sentilist;
    }

    /**
     * Like the other list setters, this keeps the caller's list rather than a copy.
     */
    public void setSentilist(List<SentiNews> sentilist) {
        this.sentilist = sentilist;
    }

    public List<SentiNews> getWarnhomelist() {
        return warnhomelist;
    }

    /**
     * This also keeps the caller's list as is; getWarnhomelist returns null until it is set.
     */
    public void setWarnhomelist(List<SentiNews> warnhomelist) {
        this.warnhomelist = warnhomelist;
    }
}
