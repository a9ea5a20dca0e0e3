/*
 * Gives ViewPager2 pages a cube-like turn about their vertical centre line. The pivot X is the
 * constructor's pageWidth while a page is at or left of the current position, and 0 while it is to
 * the right. The angle grows with distance from the centre through sInterpolator and stays at 90
 * degrees beyond one page away.
 */
package com.jaltero.adapter.transformer;

import android.animation.TimeInterpolator;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.viewpager2.widget.ViewPager2;

public class StereoPagerTransformer implements ViewPager2.PageTransformer {
    private static final float MAX_ROTATE_Y = 90;
    /**
     * Turns a distance from 0 to 1 into degrees. Below 0.7 it is linear with slope 0.7 cubed, so
     * 0.5 gives about 15.4. From 0.7 on it is the fourth power, so 0.7 gives about 21.6, matching
     * the linear part with no jump, and 1 gives 90.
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

    public StereoPagerTransformer(float pageWidth) {
        this.pageWidth = pageWidth;
    }

    @Override
    public void transformPage(@NonNull View page, float position) {
        page.setPivotY(page.getHeight() / 2);
        if (position < -1) {
            page.setPivotX(pageWidth);
            page.setRotationY(-MAX_ROTATE_Y);
        } else if (position <= 0) {
            page.setPivotX(pageWidth);
            // Position is negative here, so it is negated before the lookup; for example -0.5
            // gives -15.4 degrees.
            page.setRotationY(-sInterpolator.getInterpolation(-position));
        } else if (position <= 1) {
            page.setPivotX(0);
            page.setRotationY(sInterpolator.getInterpolation(position));
        } else {
            page.setPivotX(0);
            page.setRotationY(MAX_ROTATE_Y);
        }
    }
}
