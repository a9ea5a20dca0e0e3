package com.jaltero.finger;

import android.content.Context;
import android.os.Build;
import android.os.CancellationSignal;

/**
 * 指纹识别封装：检查设备支持与录入情况，发起一次指纹验证并回调结果。
 * onError 的 errorCode 沿用系统指纹错误码（5 取消、7 尝试次数过多、10 用户取消）
 */
public class FingerprintManager {

    public interface FingerprintCallback {
        void onSucceeded();

        /** 指纹不匹配，可继续尝试 */
        void onFailed();

        void onUsePassword();

        void onError(int errorCode, String errorMsg);

        /** 本次验证被新的验证请求取代 */
        default void onCancel() {
        }
    }

    private static FingerprintManager instance;

    private final android.hardware.fingerprint.FingerprintManager manager;
    private CancellationSignal cancellationSignal;
    private FingerprintCallback pendingCallback;

    private FingerprintManager(Context context) {
        manager = context.getApplicationContext().getSystemService(android.hardware.fingerprint.FingerprintManager.class);
    }

    public static synchronized FingerprintManager getInstance(Context context) {
        if (instance == null) {
            instance = new FingerprintManager(context);
        }
        return instance;
    }

    /** 设备有指纹硬件 */
    public boolean isHardwareAvailable() {
        try {
            return Build.VERSION.SDK_INT >= Build.VERSION_CODES.M && manager != null && manager.isHardwareDetected();
        } catch (SecurityException e) {
            return false;
        }
    }

    /** 已录入指纹 */
    public boolean hasEnrolledFingerprint() {
        try {
            return manager != null && manager.hasEnrolledFingerprints();
        } catch (SecurityException e) {
            return false;
        }
    }

    /** 支持指纹：有硬件 */
    public boolean isSupported() {
        return isHardwareAvailable();
    }

    /** 可以发起验证：有硬件且已录入 */
    public boolean isAvailable() {
        return isHardwareAvailable() && hasEnrolledFingerprint();
    }

    public boolean canUseFingerprint() {
        return isAvailable();
    }

    public void authenticate(final FingerprintCallback callback) {
        if (cancellationSignal != null && !cancellationSignal.isCanceled()) {
            FingerprintCallback previous = pendingCallback;
            cancellationSignal.cancel();
            if (previous != null) {
                previous.onCancel();
            }
        }
        if (!isAvailable()) {
            callback.onError(android.hardware.fingerprint.FingerprintManager.FINGERPRINT_ERROR_HW_UNAVAILABLE, "指纹不可用");
            return;
        }
        final CancellationSignal signal = new CancellationSignal();
        cancellationSignal = signal;
        pendingCallback = callback;
        try {
            manager.authenticate(null, signal, 0, new android.hardware.fingerprint.FingerprintManager.AuthenticationCallback() {
                @Override
                public void onAuthenticationError(int errorCode, CharSequence errString) {
                    if (signal != cancellationSignal) {
                        return;
                    }
                    pendingCallback = null;
                    callback.onError(errorCode, errString == null ? "" : errString.toString());
                }

                @Override
                public void onAuthenticationFailed() {
                    callback.onFailed();
                }

                @Override
                public void onAuthenticationSucceeded(android.hardware.fingerprint.FingerprintManager.AuthenticationResult result) {
                    pendingCallback = null;
                    callback.onSucceeded();
                }
            }, null);
        } catch (SecurityException e) {
            pendingCallback = null;
            callback.onError(android.hardware.fingerprint.FingerprintManager.FINGERPRINT_ERROR_HW_UNAVAILABLE, "指纹不可用");
        }
    }
}
