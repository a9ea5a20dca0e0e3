// Stand-in for Xiaomi push's PushMessageReceiver: the app's receiver of messages and command results.
package com.xiaomi.mipush.sdk;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;

import java.util.ArrayList;
import java.util.List;

public abstract class PushMessageReceiver extends BroadcastReceiver {

    static final String EXTRA_EVENT = "mipush_event";
    static final String EXTRA_MESSAGE = "key_message";
    static final String EXTRA_COMMAND = "key_command";
    static final String EVENT_ARRIVED = "arrived";
    static final String EVENT_CLICKED = "clicked";
    static final String EVENT_COMMAND = "command";

    @Override
    public void onReceive(Context context, Intent intent) {
        String event = intent.getStringExtra(EXTRA_EVENT);
        if (EVENT_COMMAND.equals(event)) {
            MiPushCommandMessage command = (MiPushCommandMessage) intent.getSerializableExtra(EXTRA_COMMAND);
            if (MiPushClient.COMMAND_REGISTER.equals(command.getCommand())) {
                onReceiveRegisterResult(context, command);
            }
            onCommandResult(context, command);
        } else {
            MiPushMessage message = (MiPushMessage) intent.getSerializableExtra(EXTRA_MESSAGE);
            if (EVENT_CLICKED.equals(event)) {
                onNotificationMessageClicked(context, message);
            } else if (EVENT_ARRIVED.equals(event)) {
                onNotificationMessageArrived(context, message);
            } else {
                onReceivePassThroughMessage(context, message);
            }
        }
    }

    public void onReceivePassThroughMessage(Context context, MiPushMessage message) {
    }

    public void onNotificationMessageArrived(Context context, MiPushMessage message) {
    }

    public void onNotificationMessageClicked(Context context, MiPushMessage message) {
    }

    public void onCommandResult(Context context, MiPushCommandMessage message) {
    }

    public void onReceiveRegisterResult(Context context, MiPushCommandMessage message) {
    }

    /** Hands the intent to each receiver of this kind that the app's manifest declares. */
    static void send(Context context, Intent intent) {
        // A new receiver instance gets onReceive at once, on the caller's thread, whereas the SDK
        // sends broadcasts that the system routes to the receiver declared in the manifest.
        for (PushMessageReceiver receiver : registered(context)) {
            receiver.onReceive(context, intent);
        }
    }

    private static List<PushMessageReceiver> registered(Context context) {
        List<PushMessageReceiver> receivers = new ArrayList<>();
        try {
            PackageInfo info = context.getPackageManager().getPackageInfo(context.getPackageName(), PackageManager.GET_RECEIVERS);
            if (info.receivers != null) {
                for (ActivityInfo receiver : info.receivers) {
                    Class<?> type = Class.forName(receiver.name, true, context.getClassLoader());
                    if (PushMessageReceiver.class.isAssignableFrom(type)) {
                        // Each declared subclass needs a no-argument constructor; a class that
                        // cannot be loaded or built makes send throw IllegalStateException.
                        receivers.add((PushMessageReceiver) type.getDeclaredConstructor().newInstance());
                    }
                }
            }
        } catch (ReflectiveOperationException | PackageManager.NameNotFoundException e) {
            throw new IllegalStateException(e);
        }
        return receivers;
    }
}
