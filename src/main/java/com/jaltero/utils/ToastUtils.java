/*
 * Shows short toasts from any thread while keeping at most one alive: calls from other threads are
 * reposted to the main looper, and each new toast cancels the previous one. Empty text, or a call
 * made before YqtApplication.getInstance is set, is ignored.
 */
package com.jaltero.utils;

import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.widget.Toast;

import com.jaltero.app.YqtApplication;

/**
 * 短提示，可在任意线程调用
 */
public final class ToastUtils {

    /**
     * Bound to the main looper when the class loads, so posts from any thread run on the UI
     * thread.
     */
    private static final Handler MAIN_HANDLER = new Handler(Looper.getMainLooper());
    /**
     * Most recent toast; only read or written on the main thread, after the thread check below.
     */
    private static Toast toast;

    private ToastUtils() {
    }

    public static void showText(final String text) {
        if (TextUtils.isEmpty(text) || YqtApplication.getInstance == null) {
            return;
        }
        if (Looper.myLooper() != Looper.getMainLooper()) {
            // The reposted call goes through every check again, this time on the main thread.
            MAIN_HANDLER.post(() -> showText(text));
            return;
        }
        // 连续提示时复用同一个 Toast，避免排队
        if (toast != null) {
            toast.cancel();
        }
        toast = Toast.makeText(YqtApplication.getInstance, text, Toast.LENGTH_SHORT);
        toast.show();
    }
}
