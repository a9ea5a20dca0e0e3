/*
 * Makes side pages smaller and dimmer than the centred page. Scale falls linearly from 1 at
 * position 0 to 0.8 at one page away. Alpha drops from 1 to MIN_ALPHA within the first 0.2 of
 * travel and then stays there. Pages beyond one page away are fixed at MIN_ALPHA and MIN_SCALE,
 * both public static non-final fields shared by every instance.
 */
package com.jaltero.adapter.transformer;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.viewpager2.widget.ViewPager2;

public class TransAlphScaleFormer implements ViewPager2.PageTransformer {
    /**
     * 左右两边透明度
     */
    public static float MIN_ALPHA = 0.5f;
    /**
     * 左右两边缩放度
     */
    public static float MIN_SCALE = 0.8f;

    @Override
    public void transformPage(@NonNull View page, float position) {
        if (position < -1 || position > 1) {
            page.setAlpha(MIN_ALPHA);
            page.setScaleX(MIN_SCALE);
            page.setScaleY(MIN_SCALE);
        } else if (position <= 1) {
            // scaleFactor is clamped at MIN_SCALE, so alpha only changes while the absolute
            // position is under 0.2. At 0.1 alpha is 0.5 + (0.1 / 0.2) × 0.5 = 0.75, and at 0.5 it
            // is already 0.5.
            float scaleFactor = Math.max(MIN_SCALE, 1 - Math.abs(position));
            if (position < 0) {
                // The literals 0.2 and 0.8 do not follow MIN_SCALE, so changing that field alters
                // off-screen pages and the alpha curve but not this scale; for example, position
                // -0.5 gives a scale of 0.9.
                float scale = position * 0.2f + 1;
                page.setScaleX(scale);
                page.setScaleY(scale);
            } else {
                float scale = (1 - position) * 0.2f + 0.8f;
                page.setScaleX(scale);
                page.setScaleY(scale);
            }
            page.setAlpha(MIN_ALPHA + (scaleFactor - MIN_SCALE) / (1 - MIN_SCALE) * (1 - MIN_ALPHA));
        }
    }

}
