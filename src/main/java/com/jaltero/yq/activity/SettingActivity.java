/*
 * Runs the settings screen: local switches (warning auto voice, night mode), a notification
 * permission row, a cache size readout with a clear button, links to other screens, logout, and a
 * push switch whose change is sent to the server before local prefs are updated. onCreate inflates
 * the layout and then calls initContent, which registers with EventBus, binds every view, restores
 * each switch from stored prefs and starts a background cache size count. Push changes go through
 * initChangeSettingNetData. It reverts the switch on a request error, and the pushStateListener
 * flag mutes the switch listener during that revert. The static switch fields are shared between
 * instances, and onDestroy clears them only when they belong to the instance being destroyed.
 */
package com.jaltero.yq.activity;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.RelativeLayout;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.RequiresApi;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import com.nostra13.universalimageloader.utils.StorageUtils;
import com.xd.publicopinion.R;
import com.jaltero.app.YqtApplication;
import com.jaltero.manager.CommonManager;
import com.jaltero.pojo.CommonResult;
import com.jaltero.pojo.event.EventMsg;
import com.jaltero.utils.CleanDataUtils;
import com.jaltero.utils.SentiDetailSpCacheUtil;
import com.jaltero.utils.Utils;
import com.jaltero.yq.fragment.dialog.LogoutFragment;

import app.config.AppConstants;

import java.io.File;
import java.util.HashMap;
import java.util.Map;

import app.api.ApiClient2;
import app.api.UrlSigner;

import app.database.UpdateChecker;
import app.database.UserSession;

import rx.Subscriber;
import subscriber.ResultSubscriber;

/*
 * 设置
 */

public class SettingActivity extends SwipeBackActivity {
    /**
     * Static, so they outlive this activity; onDestroy nulls each one only if its context is this
     * instance, so destroying an older instance does not clear a newer one's switches.
     */
    public static Switch pushCheck , updateCheck;
    public static Switch nightModeCheck;
    private TextView clean_btn;
    private AlertDialog dialog;
    /**
     * Push preference read once in initContent; it sets the switch's first position and whether
     * the "push is off" reminder shows.
     */
    private boolean pushState;
    public Switch sw_warnAutoVoice;
    public TextView tv_clean_data, tv_textSizeContent;
    public TextView tv_set_push_permission, tv_push_permission;
    public TextView tv_set_push_remind;
    public RelativeLayout rl_push_permission; // 跳转设置页面
    /**
     * Rebuilds the header and recounts the cache on demand, then drops any pending callbacks and
     * messages on timeHandler whose token is this Runnable, so queued repeats of it do not run
     * again.
     */
    public Runnable init = new Runnable() {
        public void run() {
            initHeader();
            setHeader();
            new CacheSizeTask().execute();
            timeHandler.removeCallbacksAndMessages(init);
        }
    };

    // 为 false 时忽略推送开关的变更回调
    public boolean pushStateListener = true;


    /*
     * 类描述：清除缓存点击确定
     */

    public class ClearCacheTask extends AsyncTask<Integer, Integer, String> {

        /**
         * Runs off the UI thread: empties the HTTP preference file, then clears the cache through
         * CommonManager.
         */
        @Override
        public String doInBackground(Integer... params) {
            CommonManager.clearPreferences(CommonManager.httpPrefName);
            CommonManager.clearAllCache();
            return null;
        }

        /**
         * Back on the UI thread after the clear, it resets the refresh counters and starts a new
         * CacheSizeTask, so the size text reflects the emptied cache.
         */
        @Override
        public void onPostExecute(String result) {
            CommonManager.showShortToast("清理完成");
            CommonManager.resetRefreshTimes();
            new CacheSizeTask().execute();
        }
    }

    /**
     * Counts cache bytes off the UI thread and shows the total in tv_clean_data. The result lives
     * in the cacheSize field, not in the String result, which is always null.
     */
    public class CacheSizeTask extends AsyncTask<Integer, Integer, String> {
        public long cacheSize;

        @Override
        public String doInBackground(Integer... params) {
            // The total is the sum of three sources: the CommonManager cache directory, the image
            // loader's own cache directory for serverTag, and the sentiment report cache. For
            // example, 4096 + 1024 + 512 bytes gives a cacheSize of 5632.
            cacheSize = CommonManager.getDirectorySize(new File(CommonManager.getCacheDirectory()));
            cacheSize += CommonManager.getDirectorySize(StorageUtils.getOwnCacheDirectory(context, AppConstants.serverTag));
            // 正负情感报告内容缓存文件
            long cacheDataSizeInBytes = SentiDetailSpCacheUtil.Companion.getInstance().getCacheDataSizeInBytes(context);
            cacheSize = cacheSize + cacheDataSizeInBytes;
            return null;
        }

        /**
         * AsyncTask runs this after doInBackground has returned, so the cacheSize written there is
         * the final sum when it is formatted here with 2 as the second argument.
         */
        @Override
        public void onPostExecute(String result) {
            if (cacheSize == 0) {
                tv_clean_data.setText(CommonManager.formatFileSize(cacheSize, 2));
            } else {
                tv_clean_data.setText(CommonManager.formatFileSize(cacheSize, 2));
            }
        }

    }

    /**
     * <p>通用接口: 修改用户设置</p>
     *
     * @param enabled 是否开启状态
     * @param settingType 类型: 1 toKenstatus，2 displaySimple，3 automaticStatus
     */
    private void initChangeSettingNetData(boolean enabled, int settingType) {
        // Maps the switch state to the string the server expects: true sends "1" and false sends
        // "0". For example, settingType 2 with enabled false builds {{"displaySimple", "0"}}.
        String bstate = "1";
        if (!enabled) {
            bstate = "0";
        }

        // Both early returns leave the switch in its new position while local prefs and
        // UserSession stay unchanged, and no revert happens.
        if (!CommonManager.isNetworkConnected()) {
            CommonManager.showShortToast(AppConstants.networkStatusMessage);
            return;
        }
        if (!CommonManager.checkDeviceAndConnectivity()) {
            return;
        }

        // A settingType outside 1..3 leaves params null, so no setting key is added to the request.
        String[][] params = null;
        if (settingType == 1) {
            params = new String[][]{{"toKenstatus", bstate}};
        } else if (settingType == 2) {
            params = new String[][]{{"displaySimple", bstate}};
        } else if (settingType == 3) {
            params = new String[][]{{"automaticStatus", bstate}};
        }
        // The single key/value pair is passed to UrlSigner to build the request map, and
        // ApiClient2 sends it to the user settings endpoint.
        Map<String, String> map = UrlSigner.getInstance().buildUnsignedParamMap(params);
        ApiClient2.getInstance().getUserSettings(new ResultSubscriber<CommonResult>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
                // Only the push switch is rolled back. The listener is muted during setChecked so
                // the revert neither reopens the close dialog nor sends another request. Example:
                // the user turns push on (enabled true), the request fails, the switch goes back
                // to off and the reminder becomes VISIBLE again.
                if (settingType == 1 && pushCheck != null) {
                    pushStateListener = false;
                    pushCheck.setChecked(!enabled);
                    pushStateListener = true;
                    tv_set_push_remind.setVisibility(enabled ? View.VISIBLE : View.GONE);
                }
                CommonManager.showShortToast("设置失败，请稍后重试");
            }

            @Override
            public void onNext(CommonResult result) {
                if (null != result) {
                    // Local prefs and UserSession change only when the response code equals
                    // successCode. A null result or any other code leaves local state
                    // untouched while the switch keeps its new position.
                    if (CommonManager.isEqualNonEmpty(result.getCode(), AppConstants.successCode)) {
                        if (settingType == 1) {
                            // On a success code, each setting type writes both a local preference
                            // and the matching "0"/"1" flag in UserSession, so the two stay in
                            // step.
                            CommonManager.setPushEnabled(enabled);

                            if (!enabled) {
                                UserSession.setTokenStatus("0");
                            } else {
                                UserSession.setTokenStatus("1");
                            }
                        } else if (settingType == 2) {
                            CommonManager.setSimpleMode(enabled);

                            if (!enabled) {
                                UserSession.setDisplaySimple("0");
                            } else {
                                UserSession.setDisplaySimple("1");
                            }
                        } else if (settingType == 3) {

                            UpdateChecker.setUpdateAuto(enabled);

                            if (!enabled) {
                                UserSession.setAutomaticStatus("0");
                            } else {
                                UserSession.setAutomaticStatus("1");
                            }

                        }

                    } else {
                        // A non-success code is passed with its message to
                        // CommonManager.handleResponseCode, with false as the third argument.
                        CommonManager.handleResponseCode(result.getCode(), result.getMessage(), false);
                    }
                }
            }
        }, map);

    }

    /*
    退出登录弹窗
     */
    private void initDialog() {
        // The appId decides which confirmation UI is used: a LogoutFragment for that one id,
        // otherwise a plain AlertDialog. Both confirm paths set the security dialog flag before
        // calling initLogoutNetData.
        if (CommonManager.isEqualNonEmpty("541", AppConstants.appId)) {
            LogoutFragment fragment = new LogoutFragment();
            fragment.show(getSupportFragmentManager(), "logout");
            fragment.setOnLogout(new LogoutFragment.OnLogoutListener() {
                @Override
                public void onLogout() {
                    CommonManager.setShowSecurityDialog(true);

                    initLogoutNetData();
                }
            });
        } else {

            Map<String, Object> map = new HashMap<String, Object>();
            map.put("context", context);
            map.put("title", "确定退出帐号吗?");
            dialog = CommonManager.createAlertDialog(map);
            dialog.setButton(AlertDialog.BUTTON_POSITIVE, "确定", new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    CommonManager.setShowSecurityDialog(true);

                    dialog.dismiss();

                    initLogoutNetData();
                }
            });
            dialog.setButton(AlertDialog.BUTTON_NEGATIVE, "取消", new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    dialog.dismiss();
                }
            });
            dialog.show();
        }
    }

    private void initLogoutNetData() {

        // LogoutTask starts before the connectivity checks, so it runs even when the server call
        // below is skipped because the device is offline.
        new CommonManager.LogoutTask().execute();

        if (!CommonManager.isNetworkConnected()) {
            return;
        }
        if (!CommonManager.checkDeviceAndConnectivity()) {
            return;
        }

        Map<String, String> map = UrlSigner.getInstance().buildUnsignedParamMap(null);
        ApiClient2.getInstance().logout(new ResultSubscriber<CommonResult>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {

            }

            @Override
            public void onNext(CommonResult result) {
                // 清空对比筛选列表
                YqtApplication.companyKeywordList = null;
                // Runs only when the server answers. The comparison filter globals go back to
                // their defaults: "全部" for the labels, empty strings for the temporary labels, and
                // null for the lists. On a request error nothing here is reset.
                YqtApplication.tv_company = "全部";
                YqtApplication.tv_keyword = "全部";
                YqtApplication.tv_company_temp = "";
                YqtApplication.tv_keyword_temp = "";
                YqtApplication.sortModelTempList = null;
                YqtApplication.checkItemTempList = null;
                YqtApplication.checkItemList = null;
                YqtApplication.sortModelList = null;

                YqtApplication.login_out_push = true;
            }
        }, map);

    }

    /*
      设置页面关闭消息推送的提示弹窗
     */
    private void initPushCloseDialog(final boolean enabled) {
        // Shown only when the push switch moves to off (enabled is false); the switch is already
        // off while this dialog is open.
        Map<String, Object> map = new HashMap<String, Object>();
        map.put("context", context);
        map.put("title", "确认");
        map.put("content", "如果关闭推送，将不能收到信息推送，确认关闭吗？");
        dialog = CommonManager.createAlertDialog(map);
        dialog.setButton(AlertDialog.BUTTON_POSITIVE, "确定", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                // Confirming shows the push-off reminder straight away, before the server replies;
                // a failed request hides it again through the revert in onError.
                tv_set_push_remind.setVisibility(View.VISIBLE);
                dialog.dismiss();
                // 接口 关闭推送权限
                initChangeSettingNetData(enabled, 1);
            }
        });
        dialog.setButton(AlertDialog.BUTTON_NEGATIVE, "取消", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();

                // Cancel puts the switch back to on with the listener muted, so the re-check does
                // not start the enable request.
                pushStateListener = false;
                pushCheck.setChecked(true);
                pushStateListener = true;

            }
        });
        dialog.show();
    }

    @RequiresApi(api = Build.VERSION_CODES.KITKAT)
    @Override
    public void onCreate(Bundle savedInstanceState) {
        // The layout must be inflated before initContent, because initContent binds views by id
        // and attaches listeners to them. The first cache count starts only after tv_clean_data is
        // bound.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.setting);
        initHeader();
        initContent();
        setHeader();
        new CacheSizeTask().execute();


    }

    @Override
    public void onDestroy() {
        // Pairs with the EventBus.getDefault().register(this) call in initContent and runs before super.onDestroy().
        EventBus.getDefault().unregister(this);
        // The context check keeps a second instance's switches from being nulled when an older
        // instance is destroyed.
        if (pushCheck != null && pushCheck.getContext() == this) {
            pushCheck = null;
        }
        if (nightModeCheck != null && nightModeCheck.getContext() == this) {
            nightModeCheck = null;
        }
        super.onDestroy();
    }

    @Override
    public void onResume() {
        super.onResume();

        // Repeats the permission check from initContent on every resume, so the row updates after
        // the user comes back from the system settings. When notifications are enabled, the row
        // opens the app details screen; otherwise it shows Utils.showDelDialog.
        if (Utils.isNotificationEnabled(this)) {
            tv_set_push_permission.setVisibility(View.GONE);
            tv_push_permission.setText("已开启");
            tv_push_permission.setTextColor(getResources().getColor(R.color.color_999999));
            rl_push_permission.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent localIntent = new Intent();
                    localIntent.setAction("android.settings.APPLICATION_DETAILS_SETTINGS");
                    localIntent.setData(Uri.fromParts("package", context.getPackageName(), null));
                    startActivity(localIntent);
                }
            });
        } else {
            tv_set_push_permission.setVisibility(View.VISIBLE);
            tv_push_permission.setTextColor(getResources().getColor(R.color.color_main));
            tv_push_permission.setText("去设置");
            rl_push_permission.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Utils.showDelDialog(context);
                }
            });
        }

    }

    /*
     * 初始化内容
     */

    private void initContent() {
        // Registration happens here and is undone in onDestroy. It lets updateMsg receive text
        // size events while this screen is alive.
        EventBus.getDefault().register(this);

        // Warning Automatic Voice Functional on Setting Page
        sw_warnAutoVoice = (Switch) findViewById(R.id.sw_warnAutoVoice);
        // The listener is attached before the stored value is restored, so the restoring
        // setChecked can call setWarnAutoVoice with that same stored value.
        sw_warnAutoVoice.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                CommonManager.setWarnAutoVoice(isChecked);
            }
        });
        boolean warnAutoVoice = CommonManager.isWarnAutoVoice();
        sw_warnAutoVoice.setChecked(warnAutoVoice);


        RelativeLayout rl_textSize = (RelativeLayout) findViewById(R.id.rl_textSize);
        rl_textSize.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                TextSizeActivity.Companion.start(SettingActivity.this);
            }
        });

        // 通知栏权限
        tv_set_push_permission = (TextView) findViewById(R.id.tv_set_push_permission);
        tv_push_permission = (TextView) findViewById(R.id.tv_push_permission);
        rl_push_permission = (RelativeLayout) findViewById(R.id.rl_push_permission);
        // Same branch as in onResume: enabled hides the prompt text and shows "已开启" in grey, while
        // disabled shows "去设置" in the main colour.
        if (Utils.isNotificationEnabled(this)) {
            tv_set_push_permission.setVisibility(View.GONE);
            tv_push_permission.setText("已开启");
            tv_push_permission.setTextColor(getResources().getColor(R.color.color_999999));
            rl_push_permission.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent localIntent = new Intent();
                    localIntent.setAction("android.settings.APPLICATION_DETAILS_SETTINGS");
                    localIntent.setData(Uri.fromParts("package", context.getPackageName(), null));
                    startActivity(localIntent);
                }
            });
        } else {
            tv_set_push_permission.setVisibility(View.VISIBLE);
            tv_push_permission.setTextColor(getResources().getColor(R.color.color_main));
            tv_push_permission.setText("去设置");
            rl_push_permission.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Utils.showDelDialog(context);
                }
            });
        }


        // Must be bound here, because the CacheSizeTask started in onCreate and ClearCacheTask's
        // follow-up count both write into it.
        tv_clean_data = (TextView) findViewById(R.id.tv_clean_data);
        TextView tv_set_version = (TextView) findViewById(R.id.tv_set_version);
        tv_set_version.setText(AppConstants.appKey);

        TextView tv_clean_data_icon = (TextView) findViewById(R.id.tv_clean_data_icon);
        TextView tv_textSize_icon = (TextView) findViewById(com.xd.publicopinion.yqt.R.id.tv_textSize_icon);

        TextView tv_set_version_icon = (TextView) findViewById(R.id.tv_set_version_icon);
        TextView tv_push_permission_icon = (TextView) findViewById(R.id.tv_push_permission_icon);
        TextView userInfo_icon = (TextView) findViewById(R.id.tv_userInfo_icon);

        Utils.setTypefaceTwo(context, userInfo_icon, "\ue66c", R.color.color_bbbbbb, 16);

        TextView userPermission_icon = (TextView) findViewById(R.id.tv_set_userSafe);
        Utils.setTypefaceTwo(context, userPermission_icon, "\ue66c", R.color.color_bbbbbb, 16);

        Utils.setTypefaceTwo(context, tv_textSize_icon, "\ue66c", R.color.color_bbbbbb, 16);
        Utils.setTypefaceTwo(context, tv_set_version_icon, "\ue66c", R.color.color_bbbbbb, 16);
        Utils.setTypefaceTwo(context, tv_clean_data_icon, "\ue66c", R.color.color_bbbbbb, 16);
        Utils.setTypefaceTwo(context, tv_push_permission_icon, "\ue66c", R.color.color_bbbbbb, 16);

        tv_set_push_remind = (TextView) findViewById(R.id.tv_set_push_remind);

        // 账号安全（设置密码）
        RelativeLayout rl_userPermission = (RelativeLayout) findViewById(R.id.rl_userPermission);
        rl_userPermission.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                SecurityActivity.openActivity(SettingActivity.this);
            }
        });

        // 个人资料
        RelativeLayout rl_userInfo = (RelativeLayout) findViewById(R.id.rl_userInfo);
        rl_userInfo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(context, UserInfoActivity.class);
                intent.putExtra("position", 0);
                startActivity(intent);
            }
        });

        /*
        清除缓存
         */
        clean_btn = (TextView) findViewById(R.id.clean_btn);
        clean_btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // This button clears cache and counts the remaining size through CleanDataUtils on
                // the UI thread, then clears the sentiment detail cache after the size text has
                // already been set.
                CleanDataUtils.clearAllCache(SettingActivity.this);
                String cacheSize = CleanDataUtils.getTotalCacheSize(SettingActivity.this);
                tv_clean_data.setText(cacheSize);
                // 正负情感分析告答详情缓存信息
                SentiDetailSpCacheUtil.Companion.getInstance().clearAllLocalCache(context);
                CommonManager.showShortToast("清理完成");
            }
        });

        findViewById(R.id.about_btn).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                startActivity(AboutActivity.class);
            }
        });
        // 退出账号
        findViewById(R.id.logout_btn).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                initDialog();
            }
        });

        // 夜间模式
        findViewById(R.id.night_mode_layout).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Tapping the row clicks the switch, so the switch's own listener does the work
                // and the row and switch behave the same.
                nightModeCheck.performClick();

            }
        });
        nightModeCheck = (Switch) findViewById(R.id.night_mode_check);
        // The listener is attached before the stored state is restored, so the restoring
        // setChecked passes the stored night mode value to setNightMode.
        nightModeCheck.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                CommonManager.setNightMode(context, isChecked);
            }
        });
        nightModeCheck.setChecked(CommonManager.isNightMode());

        // 推送权限
        if (CommonManager.isEqualNonEmpty("1", CommonManager.getPrefString(CommonManager.userPrefName, "hasNews", "0"))) {
            // The push row shows only when the user pref "hasNews" equals "1"; a missing pref
            // falls back to "0" and hides it.
            initVisble(R.id.push_layout, TAG.VISIBLE);
        } else {
            initVisble(R.id.push_layout, TAG.GONE);
        }

        findViewById(R.id.push_layout).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                pushCheck.performClick();
            }
        });

        // pushCheck is assigned only after the push row's click listener is registered, but that
        // listener reads it only when the row is tapped, by which time it is set.
        pushCheck = (Switch) findViewById(R.id.push_check);
        pushState = CommonManager.isPushEnabled();

        if (!pushState) {
            tv_set_push_remind.setVisibility(View.VISIBLE);
        } else {
            tv_set_push_remind.setVisibility(View.GONE);
        }
        // Unlike the other switches, the initial state is set before the listener is attached, so
        // restoring it sends no request and opens no dialog.
        pushCheck.setChecked(pushState);
        pushCheck.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, final boolean isChecked) {
                // Turning push off goes through the confirmation dialog first, while turning it on
                // hides the reminder and sends the request at once. When pushStateListener is
                // false, changes made by code are ignored.
                if (pushStateListener) {
                    if (!isChecked) {
                        initPushCloseDialog(isChecked);
                    } else {
                        tv_set_push_remind.setVisibility(View.GONE);
                        // 接口 开启推送权限
                        initChangeSettingNetData(isChecked, 1);
                    }
                }
            }
        });

        tv_textSizeContent = (TextView) findViewById(R.id.tv_textSizeContent);
        // Integer.parseInt throws NumberFormatException if the stored text size value is not a
        // decimal integer.
        setTextSizeSet(Integer.parseInt(CommonManager.getTextSizeProcess()));
    }

    @Override
    public void setHeader() {
        super.setHeader();
        setText(com.xd.publicopinion.yqt.R.id.header_center_title, "设置");
        setResourcesColor(R.id.header, getResources().getColor(R.color.color_head));
    }

    /**
     * Maps a text size level to its label: 0 small, 1 standard, 2 large, 3 extra large. Any other
     * value leaves the current text unchanged.
     */
    public void setTextSizeSet(int mProcess) {
        switch (mProcess) {
            case 0:
                tv_textSizeContent.setText("小");
                break;
            case 1:
                tv_textSizeContent.setText("标准");
                break;
            case 2:
                tv_textSizeContent.setText("大");
                break;
            case 3:
                tv_textSizeContent.setText("超大");
                break;
        }
    }

    /**
     * EventBus delivers events here while the activity is registered. Only the flag
     * "text_size_set" with an Integer payload is handled; for example, a payload of 2 sets the
     * label to "大".
     */
    @Subscribe
    public void updateMsg(EventMsg msg) {
        if (msg != null && !TextUtils.isEmpty(msg.getFlag())) {
            if (msg.getFlag().equals("text_size_set") && msg.getMsg() != null && msg.getMsg() instanceof Integer) {
                setTextSizeSet(((Integer) msg.getMsg()).intValue());
            }
        }
    }

}
