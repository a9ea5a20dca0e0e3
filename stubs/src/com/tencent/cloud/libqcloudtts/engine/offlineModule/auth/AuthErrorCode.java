// Stand-in for Tencent Cloud TTS SDK's AuthErrorCode: the outcome of an offline license check.
package com.tencent.cloud.libqcloudtts.engine.offlineModule.auth;

public enum AuthErrorCode {
    OFFLINE_AUTH_SUCCESS(0),
    OFFLINE_AUTH_FAILED(-1);

    private final int code;

    AuthErrorCode(int code) {
        this.code = code;
    }

    public int getCode() {
        return code;
    }
}
