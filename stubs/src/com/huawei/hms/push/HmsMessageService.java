// Stand-in for Huawei HMS push's HmsMessageService: the device's token and messages sent through newToken/deliver reach the app's service.
package com.huawei.hms.push;

import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.ServiceInfo;
import android.os.IBinder;

import com.huawei.hms.aaid.HmsInstanceId;

import java.util.ArrayList;
import java.util.List;

public abstract class HmsMessageService extends Service {

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    public void onNewToken(String token) {
    }

    public void onTokenError(Exception e) {
    }

    public void onMessageReceived(RemoteMessage message) {
    }

    public void onMessageSent(String msgId) {
    }

    public void onSendError(String msgId, Exception exception) {
    }

    /** Hands the device's push token (the same one every time) to the app's service. */
    public static void newToken(Context context) {
        // Both arguments are null because the stub's getToken ignores them, while the HMS getToken
        // needs the app ID and a scope and throws ApiException on failure.
        String token = HmsInstanceId.getInstance(context).getToken(null, null);
        for (HmsMessageService service : start(context)) {
            service.onNewToken(token);
            service.onDestroy();
        }
    }

    public static void deliver(Context context, RemoteMessage message) {
        for (HmsMessageService service : start(context)) {
            service.onMessageReceived(message);
            service.onDestroy();
        }
    }

    /** Creates each service of this kind that the app's manifest declares. */
    private static List<HmsMessageService> start(Context context) {
        List<HmsMessageService> services = new ArrayList<>();
        try {
            PackageInfo info = context.getPackageManager().getPackageInfo(context.getPackageName(), PackageManager.GET_SERVICES);
            if (info.services != null) {
                for (ServiceInfo service : info.services) {
                    Class<?> type = Class.forName(service.name, true, context.getClassLoader());
                    if (HmsMessageService.class.isAssignableFrom(type)) {
                        HmsMessageService instance = (HmsMessageService) type.getDeclaredConstructor().newInstance();
                        instance.attachBaseContext(context.getApplicationContext());
                        instance.onCreate();
                        services.add(instance);
                    }
                }
            }
        } catch (ReflectiveOperationException | PackageManager.NameNotFoundException e) {
            throw new IllegalStateException(e);
        }
        return services;
    }
}
