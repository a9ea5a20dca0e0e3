/*
 * Polls a push gateway from a Handler loop inside a started service and hands each fetched message
 * to PushHelper.dispatch. onCreate runs init and posts pushTask after a first delay of twice the
 * base period. Each run refreshes the intervals from the network kind, tries a pull and reposts
 * itself after initialDelay. The task therefore ticks often, while a fetch needs pushInterval to
 * have passed since the time kept in the pushTime preference.
 */
package com.jaltero.push;

import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.IBinder;
import android.text.TextUtils;

import com.jaltero.manager.CommonManager;
import com.jaltero.pojo.push.PushData;
import com.jaltero.pojo.push.PushMessageContent;
import com.jaltero.pojo.push.PushRoot;
import com.jaltero.utils.Utils;

import app.config.AppConstants;

import push.PushHelper;

import java.util.List;
import java.util.Map;

import app.api.UrlSigner;
import app.api.OpenApiClient;

import app.database.UserSession;

import subscriber.ResultSubscriber;

/**
 * 推送服务。
 *
 */
public class PushService extends Service {
	/**
	 * Gap between runs of pushTask; after the first run, updateIntervals keeps it at one tenth of
	 * pushInterval, up to integer division.
	 */
	public long initialDelay;
	public long pushInterval;
	public Handler handler;
	public Context context;
	public String pushUrl = "https://api.push-gateway.example/opengateway/pushapp/push/app/forward/iface/port.action";


	/**
	 * 初使化。
	 */
	public final void init(){
		context = this;
		CommonManager.appContext = this;
		UserSession.context = this;
		handler = new Handler();
		initialDelay = AppConstants.thirtySecondsMillis * 2;
		pushInterval = AppConstants.thirtySecondsMillis;
	}

	/**
	 * 拉取推送消息。
	 */
	public final void pullPushMessages(){
		//无网络，不请求接口。
		if(!CommonManager.isNetworkConnected()){
			return;
		}
		//满足拉取条件时才执行。
		if(!CommonManager.hasUserEncode() || !CommonManager.checkPushConfig() || !CommonManager.checkDeviceAndConnectivity()){
			return;
		}
		//距离上次拉取时间达到指定的时间间隔时才拉取。
		long lastPushTime = CommonManager.toLong(CommonManager.getPrefString(CommonManager.tempPrefName, "pushTime", "0"));
		// A missing pushTime reads as 0, so when none is stored the gap equals the current time
		// and a pull goes ahead.
		long currentTimeMillis = System.currentTimeMillis();
		long intervalTime = currentTimeMillis - lastPushTime;
		new StringBuilder().append("intervalTime=").append(Math.abs(intervalTime)).append("|pushTime=").append(pushInterval);
		// Math.abs makes a stored time that lies in the future count by its distance as well.
		if(Math.abs(intervalTime) >= pushInterval){
			// Kept in pushTimeTemp until onCompleted copies it to pushTime, so a request ending in
			// onError without onCompleted leaves pushTime as it was and a later tick retries.
			CommonManager.putStringPref(CommonManager.tempPrefName, "pushTimeTemp", "" + currentTimeMillis);
			String[][] codeArr = {
					{"version",AppConstants.appKey},
					{"platform",AppConstants.platform},
					{"soft_type",AppConstants.appType},
					{"channel", AppConstants.appId},
					{"format", "json"},
					{"c","2006"},
					{"systemId", CommonManager.getPushSystemId()},
					{"toId","2|" + UserSession.getUserEncode2()}
			};
			if (!TextUtils.isEmpty(CommonManager.getPushUrl())){
				pushUrl = CommonManager.getPushUrl();
			}else {
				pushUrl = "https://api.push-gateway.example/opengateway/pushapp/push/app/forward/iface/port.action";
			}

			Map<String,String> map = UrlSigner.getInstance().buildSignedParams(codeArr);
			OpenApiClient.getInstance().getCompeteAnalyPush(new ResultSubscriber<PushRoot>() {
				@Override
				public void onNext(PushRoot list) {
					// Dispatches in list order only for a non-null response with a positive total
					// and a non-empty data list.
					if (list != null){
						if (list.getTotal() > 0){
							//有新的推送消息。
							List<PushData> dataList = list.getDatas();
							if(CommonManager.isListNotEmpty(dataList)){
								for(int i = 0; i < dataList.size(); i++){
									PushMessageContent content = dataList.get(i).getMessageContent();
									CommonManager.logDebug("push", "自拉取推送内容 " + Utils.getJsonStr(content));
									PushHelper.dispatch(context,content);
								}
							}
						}
					}

				}

				@Override
				public void onCompleted() {
					CommonManager.putStringPref(CommonManager.tempPrefName, "pushTime", CommonManager.getPrefString(CommonManager.tempPrefName, "pushTimeTemp", "0"));

				}

				@Override
				public void onError(Throwable e) {
					e.printStackTrace();
				}
			},map);
		}
	}

	/**
	 * 根据网络类型更新间隔时间。
	 */
	public final void updateIntervals(){
		// The network kind selects a multiplier m (1 for 0, 2 for 3, 3 for 2, 4 otherwise);
		// initialDelay is m*base/40 and pushInterval is m*base/4, so with a base of 30000, kind 0
		// gives 750 and 7500 ms.
		long thirtySecondsMillis = AppConstants.thirtySecondsMillis;
		switch(CommonManager.getNetworkKind()){
			case 0:
				initialDelay = thirtySecondsMillis / 40;
				pushInterval = thirtySecondsMillis / 4;
				break;
			case 3:
				initialDelay = thirtySecondsMillis * 2 / 40;
				pushInterval = thirtySecondsMillis * 2 / 4;
				break;
			case 2:
				initialDelay = thirtySecondsMillis * 3 / 40;
				pushInterval = thirtySecondsMillis * 3 / 4;
				break;
			default:
				initialDelay = thirtySecondsMillis * 4 / 40;
				pushInterval = thirtySecondsMillis ;
				break;
		}
	}

	/**
	 * 推送任务。
	 */
	public Runnable pushTask = new Runnable() {
		@Override
		public void run() {
			updateIntervals();
			pullPushMessages();
			handler.removeCallbacksAndMessages(pushTask);
			handler.postDelayed(pushTask, initialDelay);

		}
	};

	@Override
	public void onCreate() {
		super.onCreate();
		init();
		//首次拉取延迟执行。
		handler.postDelayed(pushTask, initialDelay);
	}

	@Override
	public int onStartCommand(Intent intent, int flags, int startId) {
		return super.onStartCommand(intent, Service.START_STICKY, startId);
	}

	@Override
	public void onDestroy() {
		// Stops the loop, since a pending post would otherwise still run after the service is
		// destroyed.
		handler.removeCallbacks(pushTask);
		sendBroadcast(CommonManager.createIntent(context, PushService.class));
		super.onDestroy();
	}

	@Override
	public IBinder onBind(Intent intent) {
		// Binding is not supported; the service works only when started.
		return null;
	}
}
