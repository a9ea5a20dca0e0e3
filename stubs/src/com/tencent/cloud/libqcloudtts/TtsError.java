// Stand-in for Tencent Cloud TTS SDK's TtsError: an error code and its message.
package com.tencent.cloud.libqcloudtts;

public class TtsError {

    public final int code;
    public final String message;

    public TtsError(TtsErrorCode errorCode) {
        this(errorCode.code, errorCode.message);
    }

    public TtsError(int code, String message) {
        this.code = code;
        this.message = message;
    }
}
