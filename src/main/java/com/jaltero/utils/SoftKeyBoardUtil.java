/*
 * Static helpers for the soft keyboard: showing it, hiding it for a given window token, and
 * guessing from window geometry whether it is on screen. The show and hide calls look up
 * InputMethodManager from the passed Context each time and do nothing when the service is missing.
 */
package com.jaltero.utils;

import android.app.Activity;
import android.content.Context;
import android.graphics.Rect;
import android.os.IBinder;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

/**
 * 软键盘显示 / 隐藏
 */
public class SoftKeyBoardUtil {

    public static void showSoftInput(Context context) {
        InputMethodManager imm = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm != null) {
            // toggleSoftInput flips the keyboard's current state, so the outcome depends on
            // whether it is already shown; HIDE_IMPLICIT_ONLY applies only to the hiding
            // direction.
            imm.toggleSoftInput(InputMethodManager.SHOW_FORCED, InputMethodManager.HIDE_IMPLICIT_ONLY);
        }
    }

    public static void hideSoftInput(Context context, IBinder windowToken) {
        InputMethodManager imm = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm != null) {
            imm.hideSoftInputFromWindow(windowToken, 0);
        }
    }

    /**
     * 软键盘是否弹出：窗口可见区域比根布局矮出一截（超过屏幕高度的 1/4）即认为弹出
     */
    public static boolean isSoftInputShown(Context context) {
        // A non-Activity context has no window to measure, so the answer is always false.
        if (!(context instanceof Activity)) {
            return false;
        }
        View decor = ((Activity) context).getWindow().getDecorView();
        Rect rect = new Rect();
        decor.getWindowVisibleDisplayFrame(rect);
        int screenHeight = decor.getRootView().getHeight();
        // Example: root height 2400 and visible bottom 1400 gives 1000 > 600, so shown; a 120px
        // gap from a navigation bar stays under 600, so not shown.
        return screenHeight - rect.bottom > screenHeight / 4;
    }
}
