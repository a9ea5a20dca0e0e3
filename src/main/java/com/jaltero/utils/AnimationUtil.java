/*
 * Animates a view's layout height between 0 and a target, using one shared 300 ms ValueAnimator.
 * with() returns a single static instance, so every caller shares the one animator field. Starting
 * any animation cancels one still running, even on a different view.
 */
package com.jaltero.utils;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.view.View;
import android.view.ViewGroup;

/**
 * 提示条展开 / 收起动画：高度在 0 与目标高度之间变化
 */
public class AnimationUtil {

    private static final long DURATION = 300;

    private ValueAnimator animator;

    private static final AnimationUtil INSTANCE = new AnimationUtil();

    public static AnimationUtil with() {
        return INSTANCE;
    }

    /**
     * 显示：高度从 0 展开到 height
     */
    public void visibleAnimator(final View view, int height) {
        view.setVisibility(View.VISIBLE);
        animateHeight(view, 0, height, false);
    }

    /**
     * 隐藏：高度收起到 0 后 GONE
     */
    public void invisibleAnimator(final View view) {
        // Collapsing starts from the current measured height; a view already at height 0 simply
        // ends GONE.
        animateHeight(view, view.getHeight(), 0, true);
    }

    private void animateHeight(final View view, int from, int to, final boolean goneAtEnd) {
        // Cancelling also delivers onAnimationEnd to the old animator's listener, so an
        // interrupted collapse still sets its view GONE.
        if (animator != null && animator.isRunning()) {
            animator.cancel();
        }
        if (!goneAtEnd) {
            view.setVisibility(View.VISIBLE);
        }
        animator = ValueAnimator.ofInt(from, to);
        animator.setDuration(DURATION);
        animator.addUpdateListener(animation -> {
            ViewGroup.LayoutParams lp = view.getLayoutParams();
            if (lp != null) {
                // Writing the height into the params and setting them back makes the view re-lay
                // out on each frame. A view with no params is not resized, but the end listener
                // still runs.
                lp.height = (int) animation.getAnimatedValue();
                view.setLayoutParams(lp);
            }
        });
        animator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                if (goneAtEnd) {
                    view.setVisibility(View.GONE);
                }
            }
        });
        animator.start();
    }
}
