// Stand-in for Meizu push's MzPushMessageReceiver: registration results and messages sent through deliver reach the app's receivers.
package com.meizu.cloud.pushsdk;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;

import com.meizu.cloud.pushsdk.handler.MzPushMessage;
import com.meizu.cloud.pushsdk.platform.message.PushSwitchStatus;
import com.meizu.cloud.pushsdk.platform.message.RegisterStatus;
import com.meizu.cloud.pushsdk.platform.message.SubAliasStatus;
import com.meizu.cloud.pushsdk.platform.message.SubTagsStatus;
import com.meizu.cloud.pushsdk.platform.message.UnRegisterStatus;

public abstract class MzPushMessageReceiver extends BroadcastReceiver {

    static final String EXTRA_PUSH_ID = "mz_push_id";
    private static final String EXTRA_CONTENT = "mz_content";
    private static final String EXTRA_CLICKED = "mz_clicked";

    /**
     * Only the push-id, content and clicked extras are read, so the unregister, switch, tag and
     * alias callbacks are never called here, unlike the SDK, which reports those results too.
     */
    @Override
    public void onReceive(Context context, Intent intent) {
        if (intent.hasExtra(EXTRA_PUSH_ID)) {
            onRegisterStatus(context, new RegisterStatus(intent.getStringExtra(EXTRA_PUSH_ID)));
            return;
        }
        MzPushMessage message = new MzPushMessage(intent.getStringExtra(EXTRA_CONTENT));
        if (intent.getBooleanExtra(EXTRA_CLICKED, false)) {
            onNotificationClicked(context, message);
        } else {
            onNotificationArrived(context, message);
        }
    }

    public abstract void onRegisterStatus(Context context, RegisterStatus registerStatus);

    public abstract void onUnRegisterStatus(Context context, UnRegisterStatus unRegisterStatus);

    public abstract void onPushStatus(Context context, PushSwitchStatus pushSwitchStatus);

    public abstract void onSubTagsStatus(Context context, SubTagsStatus subTagsStatus);

    public abstract void onSubAliasStatus(Context context, SubAliasStatus subAliasStatus);

    public void onNotificationArrived(Context context, MzPushMessage message) {
    }

    public void onNotificationClicked(Context context, MzPushMessage message) {
    }

    /**
     * A notification whose custom content is selfDefineContent arrives (clicked false) or is tapped
     * by the user (clicked true).
     */
    public static void deliver(Context context, String selfDefineContent, boolean clicked) {
        Intent intent = new Intent();
        intent.putExtra(EXTRA_CONTENT, selfDefineContent);
        intent.putExtra(EXTRA_CLICKED, clicked);
        send(context, intent);
    }

    /** Hands the intent to each receiver of this kind that the app's manifest declares. */
    static void send(Context context, Intent intent) {
        try {
            PackageInfo info = context.getPackageManager().getPackageInfo(context.getPackageName(), PackageManager.GET_RECEIVERS);
            if (info.receivers != null) {
                for (ActivityInfo receiver : info.receivers) {
                    // Each declared receiver is built afresh by reflection and run directly on the
                    // caller's thread, not reached through a system broadcast as in the SDK.
                    Class<?> type = Class.forName(receiver.name, true, context.getClassLoader());
                    if (MzPushMessageReceiver.class.isAssignableFrom(type)) {
                        ((MzPushMessageReceiver) type.getDeclaredConstructor().newInstance()).onReceive(context, intent);
                    }
                }
            }
        } catch (ReflectiveOperationException | PackageManager.NameNotFoundException e) {
            throw new IllegalStateException(e);
        }
    }
}
