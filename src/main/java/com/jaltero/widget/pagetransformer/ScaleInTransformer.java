/*
 * Shrinks pages toward a minimum ratio as they move away from the centre position, after running a
 * wrapped transformer. Pages beyond -1 or 1 sit at the minimum scale, and between them the scale
 * and horizontal pivot change linearly, so a side page shrinks toward its edge nearest the centre.
 */
package com.jaltero.widget.pagetransformer;

import android.annotation.TargetApi;
import android.os.Build;
import android.view.View;

import androidx.viewpager.widget.ViewPager;

public class ScaleInTransformer extends BasePageTransformer {
    private static final float DEFAULT_MIN_SCALE = 0.85f;

    /**
     * Scale used at position -1 and beyond; a value of 1 leaves pages unscaled.
     */
    private float mMinScale;

    /**
     * @param transformer {@link ViewPager.PageTransformer}
     */
    public ScaleInTransformer(ViewPager.PageTransformer transformer) {
        this(DEFAULT_MIN_SCALE, transformer);
    }

    public ScaleInTransformer() {
        this(DEFAULT_MIN_SCALE);
    }

    /**
     * @param minScale Zoom ratio
     */
    public ScaleInTransformer(float minScale) {
        this(minScale, NonPageTransformer.INSTANCE);
    }

    /**
     * @param minScale    Zoom ratio
     * @param transformer {@link ViewPager.PageTransformer}
     */
    public ScaleInTransformer(float minScale, ViewPager.PageTransformer transformer) {
        mMinScale = minScale;
        mPageTransformer = transformer;
    }

    @TargetApi(Build.VERSION_CODES.HONEYCOMB)
    @Override
    public void pageTransform(View page, float position) {
        int pageWidth = page.getWidth();
        page.setPivotY(page.getHeight() / 2);
        page.setPivotX(pageWidth / 2);
        // Pages fully to the left stay at the minimum scale with the pivot at their right edge,
        // the same values the middle branch reaches at -1.
        if (position < -1f) { // [-Infinity,-1)
            page.setScaleX(mMinScale);
            page.setScaleY(mMinScale);
            page.setPivotX(pageWidth);
        } else if (position <= 1) { // [-1,1]
            if (position < 0) {
                // Example with 0.85: position -0.5 gives 0.85 + 0.5 * 0.15 = 0.925 and a pivot at
                // 0.75 of the width; at 0 the scale is 1 and the pivot is centred.
                float scaleFactor = mMinScale + (1 + position) * (1 - mMinScale);
                page.setScaleX(scaleFactor);
                page.setScaleY(scaleFactor);
                page.setPivotX(pageWidth * (DEFAULT_CENTER + (-position * DEFAULT_CENTER)));
            } else {
                float scaleFactor = mMinScale + (1 - position) * (1 - mMinScale);
                page.setScaleX(scaleFactor);
                page.setScaleY(scaleFactor);
                // Mirror of the left side: position 0.5 gives scale 0.925 and a pivot at 0.25 of
                // the width, reaching pivot 0 at position 1.
                page.setPivotX(pageWidth * ((1 - position) * DEFAULT_CENTER));
            }
        } else { // (1,+Infinity]
            page.setPivotX(0);
            page.setScaleX(mMinScale);
            page.setScaleY(mMinScale);
        }
    }


}
