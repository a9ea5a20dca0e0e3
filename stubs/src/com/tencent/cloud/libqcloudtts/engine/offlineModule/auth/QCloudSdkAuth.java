// Stand-in for Tencent Cloud TTS SDK's QCloudSdkAuth: no offline license can be issued or verified here, so every check fails.
package com.tencent.cloud.libqcloudtts.engine.offlineModule.auth;

import android.content.Context;

public class QCloudSdkAuth {

    public QCloudOfflineAuthInfo doAnthString(Context context, String lic, String sign, String publicKey) {
        return new QCloudOfflineAuthInfo(AuthErrorCode.OFFLINE_AUTH_FAILED);
    }

    public QCloudOfflineAuthInfo doAnthOnline(Context context, boolean refreshAuth, String secretId, String secretKey,
                                              String token, String licenseKey, String publicKey) {
        return new QCloudOfflineAuthInfo(AuthErrorCode.OFFLINE_AUTH_FAILED);
    }
}
