/*
 * Handles Meizu push SDK callbacks, of which only a notification click has an effect. The click's
 * self-defined content, when it starts like a JSON object, is turned into Bundle extras by
 * PushHelper and opens SplashActivity or MainActivity in a new task. Registration, status and
 * arrival callbacks change nothing.
 */
package com.jaltero.push.mz;

import android.app.ActivityManager;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

import com.meizu.cloud.pushsdk.MzPushMessageReceiver;
import com.meizu.cloud.pushsdk.handler.MzPushMessage;
import com.meizu.cloud.pushsdk.platform.message.PushSwitchStatus;
import com.meizu.cloud.pushsdk.platform.message.RegisterStatus;
import com.meizu.cloud.pushsdk.platform.message.SubAliasStatus;
import com.meizu.cloud.pushsdk.platform.message.SubTagsStatus;
import com.meizu.cloud.pushsdk.platform.message.UnRegisterStatus;
import com.jaltero.app.YqtApplication;
import com.jaltero.manager.CommonManager;
import com.jaltero.yq.activity.MainActivity;
import com.jaltero.yq.activity.SplashActivity;

import push.PushHelper;

import java.util.List;

/**
 * 魅族推送。
 *
 */
public class MyPushMsgReceiver extends MzPushMessageReceiver {

  /**
   * Same check as in the Xiaomi receiver: true only for a process named exactly like the package
   * at foreground importance, and false for a null list.
   */
  public final boolean isAppProcessRunning(Context context) {
    ActivityManager activityManager =  (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);;
    String packageName = context.getPackageName();
    List<ActivityManager.RunningAppProcessInfo> processInfoList = activityManager.getRunningAppProcesses();
    if (processInfoList != null) {
      for (ActivityManager.RunningAppProcessInfo next : processInfoList) {
        if (next.processName.equals(packageName) && next.importance == ActivityManager.RunningAppProcessInfo.IMPORTANCE_FOREGROUND) {
          return true;
        }
      }

    }
    return false;
  }

  @Override
  public void onRegisterStatus(Context context, RegisterStatus registerStatus) {
    new StringBuilder().append("mzPushMessage.toString()=").append(registerStatus.toString());
  }

  @Override
  public void onUnRegisterStatus(Context context, UnRegisterStatus unRegisterStatus) {
  }

  @Override
  public void onPushStatus(Context context, PushSwitchStatus pushSwitchStatus) {
  }

  @Override
  public void onSubTagsStatus(Context context, SubTagsStatus subTagsStatus) {
  }

  @Override
  public void onSubAliasStatus(Context context, SubAliasStatus subAliasStatus) {
  }
  @Override
  public void onNotificationArrived(Context context, MzPushMessage mzPushMessage) {
  }

  @Override
  public void onNotificationClicked(Context context, MzPushMessage mzPushMessage) {
    new StringBuilder().append("mzPushMessage.toString()=").append(mzPushMessage.toString());

    // Content is read only when non-empty and parsed only when it also starts with a brace, so
    // other text is ignored without opening anything.
    if (!TextUtils.isEmpty(mzPushMessage.getSelfDefineContentString())) {
      String content = mzPushMessage.getSelfDefineContentString();
      new StringBuilder().append("s=").append(content);
      if(CommonManager.isNotEmpty(content) && content.startsWith("{")){
        Bundle bundle = PushHelper.buildBundle(PushHelper.parseContent(content));
        // A cold start, or a process not in the foreground, routes the click through
        // SplashActivity.
        boolean appRunning = !((YqtApplication)context.getApplicationContext()).isColdStart() && this.isAppProcessRunning(context);
        Intent openMainPage;
        if(!appRunning){
          //冷启动或应用未在前台运行时。
          openMainPage = CommonManager.createIntent(context, SplashActivity.class);
        }else{
          openMainPage = CommonManager.createIntent(context, MainActivity.class);
        }
        // addFlags keeps any flags createIntent set, unlike the Xiaomi receiver's setFlags;
        // NEW_TASK is needed to start an activity from a receiver context.
        openMainPage.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        openMainPage.putExtras(bundle);
        // A parse or cast exception is not caught here and leaves this method.
        context.startActivity(openMainPage);
      }
    }

  }
}
