/*
 * Status bar helpers: measuring the bar's height in pixels, and letting an activity's content lay
 * out beneath the bar with either a transparent or a dimmed bar colour. Layouts that extend under
 * the bar can use the height to pad their top.
 */
package com.jaltero.utils;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

/**
 * 沉浸式状态栏
 */
public class StatusBarCompat {

    /**
     * 状态栏高度（px），取不到时按 25dp 计算
     */
    public static int getStatusBarHeight(Context context) {
        // Looks up the system dimension by name in the android package; the id is 0 when it is not
        // found.
        int resId = context.getResources().getIdentifier("status_bar_height", "dimen", "android");
        if (resId > 0) {
            return context.getResources().getDimensionPixelSize(resId);
        }
        // Fallback example: at density 3 this gives 75px; the cast truncates any fraction.
        return (int) (25 * context.getResources().getDisplayMetrics().density);
    }

    /**
     * 内容延伸到状态栏下方
     *
     * @param hideStatusBarBackground true 状态栏完全透明，false 保留半透明背景
     */
    public static void translucentStatusBar(Activity activity, boolean hideStatusBarBackground) {
        Window window = activity.getWindow();
        // The translucent flag is cleared so the colour set at the end is what the bar shows.
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        // setStatusBarColor only takes effect while the window draws the system bar backgrounds.
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        // ORs into the existing flags so other UI flags are kept; LAYOUT_FULLSCREEN places content
        // under the bar and LAYOUT_STABLE keeps the insets constant.
        int flags = window.getDecorView().getSystemUiVisibility()
                | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE;
        window.getDecorView().setSystemUiVisibility(flags);
        // 0x33000000 is black at alpha 0x33, roughly 20% opaque.
        window.setStatusBarColor(hideStatusBarBackground ? Color.TRANSPARENT : 0x33000000);
    }
}
