/*
 * Keeps a content view's height equal to the bottom edge of the window's visible frame.
 * assistActivity builds an instance only when both arguments are non-null. The constructor keeps
 * the view and its layout params and registers a global-layout listener. On each layout pass,
 * possiblyResizeChildOfContent sets the height and requests layout.
 */
package com.jaltero.utils;

import android.app.Activity;
import android.graphics.Rect;
import android.view.View;
import android.view.ViewGroup;

/**
 * 底部虚拟导航栏遮挡内容的适配：内容高度跟随窗口可见区域变化（导航栏显示 / 隐藏时重新计算）
 */
public class AndroidBottomSoftBar {

    private final View childOfContent;
    private int usableHeightPrevious;
    private final ViewGroup.LayoutParams layoutParams;

    private AndroidBottomSoftBar(View content) {
        childOfContent = content;
        // The params are captured once here; if the view has none yet, the height is never
        // adjusted.
        layoutParams = content.getLayoutParams();
        content.getViewTreeObserver().addOnGlobalLayoutListener(this::possiblyResizeChildOfContent);
    }

    public static void assistActivity(View content, Activity activity) {
        if (content != null && activity != null) {
            new AndroidBottomSoftBar(content);
        }
    }

    private void possiblyResizeChildOfContent() {
        Rect r = new Rect();
        childOfContent.getWindowVisibleDisplayFrame(r);
        int usableHeightNow = r.bottom;
        // Resizing happens only for a positive, changed value, because requestLayout causes
        // another global layout pass; that pass then sees the same height and stops.
        if (usableHeightNow > 0 && usableHeightNow != usableHeightPrevious && layoutParams != null) {
            layoutParams.height = usableHeightNow;
            childOfContent.requestLayout();
            usableHeightPrevious = usableHeightNow;
        }
    }
}
