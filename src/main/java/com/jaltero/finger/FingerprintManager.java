/*
 * Runs one fingerprint check at a time through the platform fingerprint service and mirrors it
 * with an in-app dialog. authenticate cancels any check still running, tests hardware and
 * enrollment, starts the system scan and shows the dialog. The scan's callbacks and the dialog's
 * buttons then end the check through shared state. cancellationSignal marks the current check, and
 * pendingCallback marks that it still awaits a result. A lifecycle hook moves the dialog to any
 * other activity that resumes while a result is awaited. One instance is shared process-wide.
 */
package com.jaltero.finger;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Context;
import android.os.Build;
import android.os.Bundle;
import android.os.CancellationSignal;
import android.view.Window;

import com.jaltero.app.YqtApplication;
import com.xd.publicopinion.databinding.LayoutBiometricPromptDialogBinding;

/**
 * 指纹识别封装：检查设备支持与录入情况，发起一次指纹验证（验证中在当前页面上显示指纹提示框）并回调结果。
 * onError 的 errorCode 沿用系统指纹错误码（5 取消、7 尝试次数过多、10 用户取消）
 */
public class FingerprintManager {

    public interface FingerprintCallback {
        void onSucceeded();

        /** 指纹不匹配，可继续尝试 */
        void onFailed();

        void onUsePassword();

        void onError(int errorCode, String errorMsg);

        /** 点了提示框的取消，或本次验证被新的验证请求取代 */
        default void onCancel() {
        }
    }

    private static FingerprintManager instance;

    /**
     * Null when the platform has no such service; the availability checks test for that before it
     * is used.
     */
    private final android.hardware.fingerprint.FingerprintManager manager;
    /**
     * Identifies the current check: a system callback whose signal no longer matches this field
     * belongs to an older scan and is dropped.
     */
    private CancellationSignal cancellationSignal;
    /**
     * Set while a check awaits its result and cleared on success, error or stop; the resume hook
     * uses it to decide whether to show the dialog again.
     */
    private FingerprintCallback pendingCallback;
    /**
     * The dialog and its view binding are created together in showPrompt and dropped together in
     * dismissPrompt.
     */
    private Dialog prompt;
    private LayoutBiometricPromptDialogBinding promptBinding;

    private FingerprintManager(Context context) {
        // Resolved through the application context, so the context passed in is not kept.
        manager = context.getApplicationContext().getSystemService(android.hardware.fingerprint.FingerprintManager.class);
        // 冷启动时启动页随即关闭：验证中的提示框移到接着显示的页面上
        ((Application) context.getApplicationContext()).registerActivityLifecycleCallbacks(new Application.ActivityLifecycleCallbacks() {
            @Override
            public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
            }

            @Override
            public void onActivityStarted(Activity activity) {
            }

            @Override
            public void onActivityResumed(Activity activity) {
                // The dialog is shown again only when a result is awaited and the dialog is
                // missing or owned by another activity, so resuming the same activity never stacks
                // a second dialog.
                if (pendingCallback != null && (prompt == null || prompt.getOwnerActivity() != activity)) {
                    showPrompt(activity);
                }
            }

            @Override
            public void onActivityPaused(Activity activity) {
            }

            @Override
            public void onActivityStopped(Activity activity) {
            }

            @Override
            public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
            }

            @Override
            public void onActivityDestroyed(Activity activity) {
            }
        });
    }

    /**
     * Synchronized so concurrent first calls create one instance; the context from that first call
     * decides which application is hooked, and later contexts are ignored.
     */
    public static synchronized FingerprintManager getInstance(Context context) {
        if (instance == null) {
            instance = new FingerprintManager(context);
        }
        return instance;
    }

    /** 设备有指纹硬件 */
    public boolean isHardwareAvailable() {
        try {
            // Below API 23 the service does not exist, so this counts as no hardware; a
            // SecurityException from the service also yields false.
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
        // Same result as isAvailable.
        return isAvailable();
    }

    public void authenticate(final FingerprintCallback callback) {
        // A check still running is superseded. Its fields are cleared before cancel(), so the
        // cancellation error the old scan reports later fails the signal test, and the old caller
        // hears only onCancel.
        if (cancellationSignal != null && !cancellationSignal.isCanceled()) {
            FingerprintCallback previous = pendingCallback;
            CancellationSignal previousSignal = cancellationSignal;
            pendingCallback = null;
            cancellationSignal = null;
            previousSignal.cancel();
            dismissPrompt();
            if (previous != null) {
                previous.onCancel();
            }
        }
        // Runs after the superseding step, so an unavailable device still cancels any earlier
        // check before this error is reported.
        if (!isAvailable()) {
            callback.onError(android.hardware.fingerprint.FingerprintManager.FINGERPRINT_ERROR_HW_UNAVAILABLE, "指纹不可用");
            return;
        }
        // A fresh signal per call gives each scan its own identity for the stale-callback test.
        final CancellationSignal signal = new CancellationSignal();
        cancellationSignal = signal;
        pendingCallback = callback;
        try {
            // With no crypto object and flags 0, the scan only confirms that an enrolled finger
            // matches.
            manager.authenticate(null, signal, 0, new android.hardware.fingerprint.FingerprintManager.AuthenticationCallback() {
                @Override
                public void onAuthenticationError(int errorCode, CharSequence errString) {
                    // Drops errors from a superseded or stopped scan, including the cancellation
                    // that authenticate or stop itself triggered.
                    if (signal != cancellationSignal) {
                        return;
                    }
                    pendingCallback = null;
                    dismissPrompt();
                    callback.onError(errorCode, errString == null ? "" : errString.toString());
                }

                @Override
                public void onAuthenticationFailed() {
                    // The binding is null while no dialog is showing, for example before any
                    // activity resumes; the caller is notified either way and the scan keeps
                    // listening.
                    if (promptBinding != null) {
                        promptBinding.stateTv.setText("指纹不匹配，可继续尝试");
                    }
                    callback.onFailed();
                }

                @Override
                public void onAuthenticationSucceeded(android.hardware.fingerprint.FingerprintManager.AuthenticationResult result) {
                    // Clearing pendingCallback keeps the resume hook from showing the dialog again
                    // after the result.
                    pendingCallback = null;
                    dismissPrompt();
                    callback.onSucceeded();
                }
            }, null);
            // With no current activity the dialog waits: the resume hook shows it on the next
            // activity that resumes while the check is pending.
            if (YqtApplication.currentActivity != null) {
                showPrompt(YqtApplication.currentActivity);
            }
        } catch (SecurityException e) {
            // Starting the scan failed, so no dialog is shown and the caller gets the same
            // hardware-unavailable code as the availability check.
            pendingCallback = null;
            callback.onError(android.hardware.fingerprint.FingerprintManager.FINGERPRINT_ERROR_HW_UNAVAILABLE, "指纹不可用");
        }
    }

    /** 在页面上显示指纹提示框，验证结束前盖住页面 */
    private void showPrompt(Activity activity) {
        // Drops any earlier dialog so at most one is shown; this path also runs when the dialog
        // moves to a newly resumed activity.
        dismissPrompt();
        promptBinding = LayoutBiometricPromptDialogBinding.inflate(activity.getLayoutInflater());
        promptBinding.stateTv.setText("请验证指纹");
        // Both buttons end the check through stop() first, so only the chosen callback fires and
        // the cancellation error that follows is ignored.
        promptBinding.usePasswordBtn.setOnClickListener(v -> stop().onUsePassword());
        promptBinding.cancelBtn.setOnClickListener(v -> stop().onCancel());
        prompt = new Dialog(activity);
        prompt.requestWindowFeature(Window.FEATURE_NO_TITLE);
        prompt.setContentView(promptBinding.getRoot());
        // Back presses and outside touches cannot close it; it closes only through its buttons or
        // a scan result, which keeps the dialog and the check state in step.
        prompt.setCancelable(false);
        // The owner is what the resume hook compares against and what dismissPrompt checks for
        // destruction.
        prompt.setOwnerActivity(activity);
        prompt.show();
    }

    private void dismissPrompt() {
        // 页面已销毁时提示框随它的窗口一起没了
        if (prompt != null && !prompt.getOwnerActivity().isDestroyed()) {
            prompt.dismiss();
        }
        // References are cleared even when the dialog was not dismissed, so failure-text updates
        // stop and a later showPrompt starts fresh.
        prompt = null;
        promptBinding = null;
    }

    /** 提示框的按钮结束本次验证，之后系统回调的取消错误不再转给调用方 */
    private FingerprintCallback stop() {
        FingerprintCallback callback = pendingCallback;
        CancellationSignal signal = cancellationSignal;
        // Clearing happens before cancel(), so the error callback that the cancel causes sees a
        // different signal and returns early.
        pendingCallback = null;
        cancellationSignal = null;
        signal.cancel();
        dismissPrompt();
        return callback;
    }
}
