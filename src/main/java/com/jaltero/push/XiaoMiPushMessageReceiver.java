/*
 * Receives callbacks from the Xiaomi push SDK. Successful command results store the registration
 * id, alias, account, topic and accept-time window in instance fields. A successful register
 * result is also passed to CommonManager.setRegisterId, whether it arrives through onCommandResult
 * or onReceiveRegisterResult. Arrived, clicked and pass-through messages record their topic or,
 * failing that, their alias. Only a click opens an activity: SplashActivity or MainActivity,
 * chosen from the cold-start flag and from whether the app process is in the foreground, with the
 * message content passed as Bundle extras built by PushHelper.
 */
package com.jaltero.push;

import android.annotation.SuppressLint;
import android.app.ActivityManager;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

import com.jaltero.app.YqtApplication;
import com.jaltero.manager.CommonManager;
import com.jaltero.yq.activity.MainActivity;
import com.jaltero.yq.activity.SplashActivity;
import com.xiaomi.mipush.sdk.MiPushCommandMessage;
import com.xiaomi.mipush.sdk.MiPushMessage;
import com.xiaomi.mipush.sdk.PushMessageReceiver;

import push.PushHelper;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;

/**
 * 小米推送消息服务。
 *
 */
public class XiaoMiPushMessageReceiver extends PushMessageReceiver {
    /**
     * These start as null and are overwritten by the callbacks below; the registration id is also
     * handed on through CommonManager.setRegisterId.
     */
    private String mRegId;
    private String mTopic;
    private String mAlias;
    private String mAccount;
    private String mStartTime;
    private String mEndTime;

    /**
     * 应用进程是否在前台运行。
     * @param context 上下文
     * @return 在前台运行则返回true,否则false
     */
    private boolean isAppProcessRunning(Context context) {
        // Matches the process by its exact name, so a process running under another name does not
        // count; a null process list gives false.
        ActivityManager activityManager = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        String packageName = context.getPackageName();
        List<ActivityManager.RunningAppProcessInfo> processInfoList = activityManager.getRunningAppProcesses();
        if (processInfoList != null){
            for (ActivityManager.RunningAppProcessInfo appProcessInfo : processInfoList) {
                if (appProcessInfo.processName.equals(packageName)
                        && appProcessInfo.importance == ActivityManager.RunningAppProcessInfo.IMPORTANCE_FOREGROUND) {
                    return true;
                }
            }
        }
        return false;
    }


    @Override
    public void onCommandResult(Context context, MiPushCommandMessage message) {
        StringBuilder sb = new StringBuilder();
        sb.append("onCommandResult is called. ").append(message.toString());
        String command = message.getCommand();
        List<String> arguments = message.getCommandArguments();
        // A missing or short argument list yields null instead of an index error, so a register
        // reply without arguments stores and forwards null.
        String cmdArg1 = ((arguments != null && arguments.size() > 0) ? arguments.get(0) : null);
        String cmdArg2 = ((arguments != null && arguments.size() > 1) ? arguments.get(1) : null);
        if ("register".equals(command)) {
            // Only a result code of 0 changes any field; any other code leaves the earlier value.
            if (message.getResultCode() == 0L) {
                mRegId = cmdArg1;
                CommonManager.setRegisterId(cmdArg1);
                sb.append("onCommandResult mRegId= ").append(mRegId);
            }
        } else if ("set-alias".equals(command)) {
            if (message.getResultCode() == 0L) {
                mAlias = cmdArg1;
                sb.append("onCommandResult mAlias= ").append(mAlias);
            }
        } else if ("unset-alias".equals(command)) {
            if (message.getResultCode() == 0L) {
                mAlias = cmdArg1;
                sb.append("onCommandResult mAlias= ").append(mAlias);
            }
        } else if ("set-account".equals(command)) {
            if (message.getResultCode() == 0L) {
                mAccount = cmdArg1;
                sb.append("onCommandResult mAccount= ").append(mAccount);
            }
        } else if ("unset-account".equals(command)) {
            if (message.getResultCode() == 0L) {
                mAccount = cmdArg1;
                sb.append("onCommandResult mAccount= ").append(mAccount);
            }
        } else if ("subscribe-topic".equals(command)) {
            if (message.getResultCode() == 0L) {
                mTopic = cmdArg1;
                sb.append("onCommandResult mTopic= ").append(mTopic);
            }
        } else if ("unsubscibe-topic".equals(command)) {
            if (message.getResultCode() == 0L) {
                mTopic = cmdArg1;
                sb.append("onCommandResult mTopic= ").append(mTopic);
            }
        } else if ("accept-time".equals(command)) {
            if (message.getResultCode() == 0L) {
                // The two arguments are kept as the start and end of the accepted time window.
                mStartTime = cmdArg1;
                mEndTime = cmdArg2;
            }
        }
    }

    @Override
    public void onNotificationMessageArrived(Context context, MiPushMessage message) {
        message.setNotified(true);
        StringBuilder sb = new StringBuilder();
        sb.append("onNotificationMessageArrived is called. ").append(message.toString());
        // The topic wins over the alias; a message with neither changes no field.
        if (!TextUtils.isEmpty(message.getTopic())) {
            mTopic = message.getTopic();
        } else if (!TextUtils.isEmpty(message.getAlias())) {
            mAlias = message.getAlias();
        }
    }

    @Override
    public void onNotificationMessageClicked(Context context, MiPushMessage message) {
        try {
            StringBuilder sb = new StringBuilder();
            sb.append("onNotificationMessageClicked is called. ").append(message.toString());
            if (!TextUtils.isEmpty(message.getTopic())) {
                mTopic = message.getTopic();
            } else if (!TextUtils.isEmpty(message.getAlias())) {
                mAlias = message.getAlias();
            }
            // If parsing or bundle building throws, the catch below ends the click with no
            // activity started.
            Bundle bundle = PushHelper.buildBundle(PushHelper.parseContent(message.getContent()));
            // True only if this is not a cold start and the package's own process is in the
            // foreground; if either check fails, the click goes through SplashActivity.
            boolean appRunning = !((YqtApplication) context.getApplicationContext()).isColdStart() && isAppProcessRunning(context);
            Intent openMainPage;
            if(!appRunning){
                //冷启动或应用未在前台运行时。
                openMainPage = CommonManager.createIntent(
                        context, SplashActivity.class);
                // setFlags replaces any flags createIntent may have set; NEW_TASK is needed to
                // start an activity from a receiver context.
                openMainPage.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);

            }else{
                openMainPage = CommonManager.createIntent(
                        context, MainActivity.class);
                openMainPage.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);

            }
            openMainPage.putExtras(bundle);
            context.startActivity(openMainPage);
        }catch (Exception e) {
            e.printStackTrace();
        }

    }

    @Override
    public void onReceivePassThroughMessage(Context context, MiPushMessage message) {
        StringBuilder sb = new StringBuilder();
        sb.append("onReceivePassThroughMessage is called. ").append(message.toString());
        if (!TextUtils.isEmpty(message.getTopic())) {
            mTopic = message.getTopic();
        } else if (!TextUtils.isEmpty(message.getAlias())) {
            mAlias = message.getAlias();
        }
    }

    /**
     * Repeats the register branch of onCommandResult, so the id reaches
     * CommonManager.setRegisterId through whichever callback the SDK uses; a second argument is
     * not read here.
     */
    @Override
    public 	void onReceiveRegisterResult(Context context, MiPushCommandMessage message) {
        StringBuilder sb = new StringBuilder();
        sb.append("onReceiveRegisterResult is called. ").append(message.toString());
        String command = message.getCommand();
        List<String> arguments = message.getCommandArguments();
        String cmdArg1 = ((arguments != null && arguments.size() > 0) ? arguments.get(0) : null);
        if ("register".equals(command)) {
            if (message.getResultCode() == 0L) {
                mRegId = cmdArg1;
                CommonManager.setRegisterId(cmdArg1);
            }
        }
    }
    /**
     * hh is the 12-hour field and the pattern has no AM/PM marker, so at 13:05:09 the time part
     * reads 01:05:09, the same as at 01:05:09.
     */
    @SuppressLint("SimpleDateFormat")
    private static String getSimpleDate(){
        return new SimpleDateFormat("MM-dd hh:mm:ss").format(new Date());
    }
}
