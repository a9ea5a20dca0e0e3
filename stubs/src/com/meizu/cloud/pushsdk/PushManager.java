// Stand-in for Meizu push's PushManager: registration hands out a push id kept on the device and reports it to the app's receivers.
package com.meizu.cloud.pushsdk;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;

import java.util.UUID;

public class PushManager {

    public static void register(Context context, String appId, String appKey) {
        SharedPreferences prefs = context.getApplicationContext().getSharedPreferences("mzpush", Context.MODE_PRIVATE);
        String pushId = prefs.getString("pushId", null);
        if (pushId == null) {
            pushId = UUID.randomUUID().toString();
            prefs.edit().putString("pushId", pushId).apply();
        }
        Intent intent = new Intent();
        intent.putExtra(MzPushMessageReceiver.EXTRA_PUSH_ID, pushId);
        MzPushMessageReceiver.send(context, intent);
    }
}
