// Stand-in for Honor push's HonorMessageService: messages sent through deliver reach the app's service.
package com.hihonor.push.sdk;

import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.ServiceInfo;
import android.os.IBinder;

public abstract class HonorMessageService extends Service {

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    public void onNewToken(String pushToken) {
    }

    public void onMessageReceived(HonorPushDataMsg msg) {
    }

    /** Runs each service of this kind that the app's manifest declares and hands it msg. */
    public static void deliver(Context context, HonorPushDataMsg msg) {
        try {
            PackageInfo info = context.getPackageManager().getPackageInfo(context.getPackageName(), PackageManager.GET_SERVICES);
            if (info.services != null) {
                for (ServiceInfo service : info.services) {
                    Class<?> type = Class.forName(service.name, true, context.getClassLoader());
                    if (HonorMessageService.class.isAssignableFrom(type)) {
                        HonorMessageService instance = (HonorMessageService) type.getDeclaredConstructor().newInstance();
                        instance.attachBaseContext(context.getApplicationContext());
                        instance.onCreate();
                        instance.onMessageReceived(msg);
                        instance.onDestroy();
                    }
                }
            }
        } catch (ReflectiveOperationException | PackageManager.NameNotFoundException e) {
            throw new IllegalStateException(e);
        }
    }
}
