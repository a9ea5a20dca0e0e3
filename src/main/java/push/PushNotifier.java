/*
 * Posts system notifications for push messages and clears them. A single instance, made on the
 * first getInstance call, keeps the context it was first given and fills the static
 * NotificationManager that show and clearAll both use. Each show attaches a tap intent to
 * SplashActivity carrying the extras from PushHelper.buildBundle.
 */
package push;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;

import androidx.core.app.NotificationCompat;

import com.xd.publicopinion.R;
import com.jaltero.manager.CommonManager;
import com.jaltero.pojo.push.PushMessageContent;
import com.jaltero.utils.Utils;
import com.jaltero.yq.activity.SplashActivity;
import com.xiaomi.mipush.sdk.MiPushClient;

public class PushNotifier {
	/**
	 * Advanced after each post, so each notification and its PendingIntent request code differ and
	 * earlier ones are not replaced.
	 */
	public static int notificationId = 1000;
	public static NotificationManager notificationManager;
	public static PushNotifier instance;
	public Context context;

	
	public PushNotifier(Context contextArg){
		context = contextArg;
		notificationManager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
	}

	
	public static synchronized PushNotifier getInstance(Context context) {
		if (instance == null) {
			instance = new PushNotifier(context);
		}

		return instance;
	}

	/**
	 * Показывает уведомление для push-сообщения
	 */
	public void show(PushMessageContent content) {
		// извлекаем данные для формирования контента нотифайки
		String contentTitle = content.getTitle();
		String contentMessage = content.getContent();
		// A non-empty body replaces the title-plus-colon text entirely: title "A" with body "B"
		// gives "B", while title "A" with an empty body gives "A:".
		String tickerText = "";
		if (CommonManager.isNotEmpty(contentTitle)) {
			tickerText = contentTitle;
		}
		tickerText += ":";
		if (CommonManager.isNotEmpty(contentMessage)) {
			tickerText = contentMessage;
		}
		Bundle bundle = PushHelper.buildBundle(content);
		
		Intent notificationIntent = CommonManager.createIntent(context, SplashActivity.class);
		notificationIntent.putExtras(bundle);
		PendingIntent pIntent;
		// From API 31 a PendingIntent must declare its mutability, so FLAG_IMMUTABLE is used
		// there; older versions update the extras of a matching pending intent instead.
		if (Build.VERSION.SDK_INT >= 31) {
			pIntent = PendingIntent.getActivity(context, notificationId, notificationIntent, PendingIntent.FLAG_IMMUTABLE);
		} else {
			pIntent = PendingIntent.getActivity(context, notificationId, notificationIntent, PendingIntent.FLAG_UPDATE_CURRENT);
		}
		
		// 通知消息
		NotificationCompat.Builder notificationBuilder = null;
		// From API 26 a notification needs a channel; creating one whose id already exists does
		// not reset its settings.
		if(Build.VERSION.SDK_INT>=26){ 
			NotificationChannel channel = new NotificationChannel("push", "消息推送", NotificationManager.IMPORTANCE_DEFAULT);
			notificationManager.createNotificationChannel(channel);
			notificationBuilder = new NotificationCompat.Builder(context.getApplicationContext(), "push");
		}else{
			notificationBuilder = new NotificationCompat.Builder(context.getApplicationContext());
		} 

		// 设置通知的各种属性
		notificationBuilder
				.setAutoCancel(true)
				.setContentTitle(contentTitle)
				.setContentText(contentMessage)
				.setContentIntent(pIntent)
				.setSmallIcon(R.drawable.push_icon)
				.setWhen(System.currentTimeMillis())
				.setVibrate(new long[]{0, 300, 300, 500})
				.setDefaults(Notification.DEFAULT_ALL)
				.setOngoing(true);

		// 发出通知
		Notification notification = notificationBuilder.build();
		notification.tickerText = tickerText;
		// 设置是否点击自动清除该条通知
		notification.flags = Notification.FLAG_AUTO_CANCEL;

		notificationManager.notify(notificationId, notification);
		notificationId = notificationId + 1;
	} 

	/**
	 * 清空提示
	 */
    public static void clearAll(Context context) {
		// Called for its side effect: it makes sure the static notificationManager is set before
		// cancelAll uses it.
		getInstance(context);
		notificationManager.cancelAll();//清空通知栏消息
		//小米桌面应用图标数字角标消息
		MiPushClient.clearNotification(context);
		//华为桌面应用图标数字角标消息
		Utils.setHUAWEIIconBadgeNum(context, 0);
	}
}
