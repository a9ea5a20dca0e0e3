// Stand-in for Xiaomi push's MiPushClient: registration hands out a device id kept on the device, and messages sent through deliver/click reach the app's receivers.
package com.xiaomi.mipush.sdk;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;

import java.util.Collections;
import java.util.UUID;

public class MiPushClient {

    public static final String COMMAND_REGISTER = "register";
    public static final String COMMAND_SET_ALIAS = "set-alias";

    private static SharedPreferences prefs(Context context) {
        return context.getApplicationContext().getSharedPreferences("mipush", Context.MODE_PRIVATE);
    }

    /** Issues the registration id (the same one on every call) and reports it to the receivers. */
    public static void registerPush(Context context, String appId, String appKey) {
        String regId = prefs(context).getString("regId", null);
        if (regId == null) {
            regId = UUID.randomUUID().toString();
            prefs(context).edit().putString("regId", regId).apply();
        }
        sendCommand(context, COMMAND_REGISTER, regId);
    }

    public static void setAlias(Context context, String alias, String category) {
        prefs(context).edit().putString("alias", alias).apply();
        sendCommand(context, COMMAND_SET_ALIAS, alias);
    }

    /** No notification is ever shown by this stand-in, so there is none to clear. */
    public static void clearNotification(Context context) {
    }

    /** A notification message addressed to this device's alias arrives. */
    public static void deliver(Context context, MiPushMessage message) {
        sendMessage(context, message, PushMessageReceiver.EVENT_ARRIVED);
    }

    /** The user taps the notification of message. */
    public static void click(Context context, MiPushMessage message) {
        sendMessage(context, message, PushMessageReceiver.EVENT_CLICKED);
    }

    private static void sendMessage(Context context, MiPushMessage message, String event) {
        message.alias = prefs(context).getString("alias", null);
        Intent intent = new Intent();
        intent.putExtra(PushMessageReceiver.EXTRA_EVENT, event);
        intent.putExtra(PushMessageReceiver.EXTRA_MESSAGE, message);
        PushMessageReceiver.send(context, intent);
    }

    private static void sendCommand(Context context, String command, String argument) {
        Intent intent = new Intent();
        intent.putExtra(PushMessageReceiver.EXTRA_EVENT, PushMessageReceiver.EVENT_COMMAND);
        intent.putExtra(PushMessageReceiver.EXTRA_COMMAND,
                new MiPushCommandMessage(command, Collections.singletonList(argument), 0L));
        PushMessageReceiver.send(context, intent);
    }
}
