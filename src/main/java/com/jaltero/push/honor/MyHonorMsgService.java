/*
 * Handles Honor push SDK callbacks: data messages are ignored, and each new token is stored on the
 * application object and in the system preferences under honorPushToken.
 */
package com.jaltero.push.honor;

import com.hihonor.push.sdk.HonorMessageService;
import com.hihonor.push.sdk.HonorPushDataMsg;
import com.jaltero.app.YqtApplication;
import com.jaltero.manager.CommonManager;

/**
 * 荣耀推送处理。
 *
 */
public class MyHonorMsgService extends HonorMessageService {

    @Override
    public void onMessageReceived(HonorPushDataMsg msg) {
    }
    /**
     * token刷新回调
     *
     */
    @Override
    public void onNewToken(String pushToken) {
        YqtApplication.getInstance.setDeviceToken(pushToken);
        CommonManager.putStringPref(CommonManager.sysPrefName,"honorPushToken",pushToken);
    }
}
