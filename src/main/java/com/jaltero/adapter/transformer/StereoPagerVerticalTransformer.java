/*
 * Vertical counterpart of the same cube turn: pages rotate about the horizontal line through their
 * centre. The pivot Y is the constructor's pageWidth value while a page is at or before the
 * current position, and 0 after it. Because MAX_ROTATE_Y is -90, every angle has the opposite sign
 * to the horizontal transformer.
 */
package com.jaltero.adapter.transformer;

import android.animation.TimeInterpolator;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.viewpager2.widget.ViewPager2;

public class StereoPagerVerticalTransformer implements ViewPager2.PageTransformer {
    private static final float MAX_ROTATE_Y = -90f;
    /**
     * Same curve as the horizontal transformer but scaled by -90, so it returns negative degrees:
     * 0.5 gives about -15.4 and 1 gives -90.
     */
    private static final TimeInterpolator sInterpolator = new TimeInterpolator() {
        @Override
        public float getInterpolation(float input) {
            float result;
            if (input < 0.7) {
                result = input * (float) (Math.pow(0.7, 3));
            } else {
                result = (float) (Math.pow(input, 4));
            }
            return result * MAX_ROTATE_Y;
        }
    };

    private final float pageWidth;

    public StereoPagerVerticalTransformer(float pageWidth) {
        this.pageWidth = pageWidth;
    }

    @Override
    public void transformPage(@NonNull View page, float position) {
        page.setPivotX(page.getWidth() / 2);
        // Out-of-range pages are parked fully turned, at 90 degrees below -1 and at -90 beyond 1,
        // since MAX_ROTATE_Y is negative.
        if (position < -1) {
            page.setPivotY(pageWidth);
            page.setRotationX(-MAX_ROTATE_Y);
        } else if (position <= 0) {
            page.setPivotY(pageWidth);
            // For position -0.5 the lookup gives -15.4, and the negation makes it 15.4 degrees.
            page.setRotationX(-sInterpolator.getInterpolation(-position));
        } else if (position <= 1) {
            page.setPivotY(0);
            page.setRotationX(sInterpolator.getInterpolation(position));
        } else {
            page.setPivotY(0);
            page.setRotationX(MAX_ROTATE_Y);
        }
    }
}
