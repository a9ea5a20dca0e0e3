/*
 * Lists the error outcomes as pairs of a numeric code and an English message; TtsController builds
 * TtsError objects from them, for example TTS_ERROR_CODE_UNINITIALIZED when synthesize runs before
 * init. Codes from -100 to -115 descend in declaration order, -1 covers unknown failures, and -900
 * is what init reports when OFFLINE or MIX is requested in the online-only build.
 */
package com.tencent.cloud.libqcloudtts;

/**
 * 错误码
 */
public enum TtsErrorCode {
    TTS_ERROR_CODE_UNKNOWN_ERROR(-1, "Unknown Error"),
    TTS_ERROR_CODE_UNINITIALIZED(-100, "Engine uninitialized"),
    TTS_ERROR_CODE_GENERATE_SIGN_FAIL(-101, "generate sign failed"),
    TTS_ERROR_CODE_NETWORK_CONNECT_FAILED(-102, "network connect failed"),
    TTS_ERROR_CODE_DECODE_FAIL(-103, "JSON Response Parsing Error"),
    TTS_ERROR_CODE_SERVER_RESPONSE_ERROR(-104, "Server response error"),
    /**
     * The 20000 limit appears only in the message text; nothing in this enum checks it.
     */
    TTS_ERROR_CODE_QUEUE_IS_FULL(-105, "The queue is full,Max=20000"),
    TTS_ERROR_CODE_CANCEL_FAILURE(-106, "Cancel failure，please try again later"),

    TTS_ERROR_CODE_OFFLINE_FAILURE(-107, "Offline synthesize failed, please check your text and VoiceType "),
    TTS_ERROR_CODE_OFFLINE_INIT_FAILURE(-108, "Offline engine initialization failed, please check resource files"),
    TTS_ERROR_CODE_OFFLINE_AUTH_FAILURE(-109, "Offline engine auth failure"),
    /**
     * The 1024-byte limit likewise exists only in the message text.
     */
    TTS_ERROR_CODE_OFFLINE_TEXT_TOO_LONG(-110, "Offline synthesize failed,text too long,MAX <= 1024 byte"),
    TTS_ERROR_CODE_OFFLINE_VOICE_AUTH_FAILURE(-111, "This voice not authorized, please change it"),
    /**
     * Entries -112, -113 and -115 carry an empty message string.
     */
    TTS_ERROR_CODE_OFFLINE_PARAMETER_ERROR(-112, ""),
    TTS_ERROR_CODE_OFFLINE_LOAD_VOICE_ERROR(-113, ""),
    TTS_ERROR_CODE_UNSUPPORT_ENCODE_ERROR(-114, "UnSupport Character Encode, please ensure synthesize text cant conver UTF8 to GBK"),
    TTS_ERROR_CODE_OFFLINE_ENGINE_ERROR(-115, ""),
    TTS_ERROR_CODE_OFFLINE_NOSUPPORT(-900, "This SDK only supports online mode");

    /**
     * getCode returns this same value; message has no getter and is read through the field.
     */
    public int code;
    public String message;

    TtsErrorCode(int code, String message) {
        this.code = code;
        this.message = message;
    }

    public int getCode() {
        return code;
    }
}
