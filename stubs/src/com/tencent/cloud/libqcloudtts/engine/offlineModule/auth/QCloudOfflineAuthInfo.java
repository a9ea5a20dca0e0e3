// Stand-in for Tencent Cloud TTS SDK's QCloudOfflineAuthInfo: the result of an offline license check.
package com.tencent.cloud.libqcloudtts.engine.offlineModule.auth;

public class QCloudOfflineAuthInfo {

    private final AuthErrorCode error;

    public QCloudOfflineAuthInfo(AuthErrorCode error) {
        this.error = error;
    }

    public AuthErrorCode getError() {
        return error;
    }
}
