/*
 * Wraps another ViewPager page transformer so that a subclass effect is layered on top:
 * transformPage runs the wrapped transformer, then the subclass's pageTransform, on the same page
 * and position.
 */
package com.jaltero.widget.pagetransformer;

import android.annotation.TargetApi;
import android.os.Build;
import android.view.View;

import androidx.viewpager.widget.ViewPager;

/**
 * description: 包装自定义PageTransformer
 *
 */

public abstract class BasePageTransformer implements ViewPager.PageTransformer {

    public static final float DEFAULT_CENTER = 0.5f;

    /**
     * Wrapped transformer applied before pageTransform; subclasses may replace it, and null skips
     * it.
     */
    public ViewPager.PageTransformer mPageTransformer = NonPageTransformer.INSTANCE;

    @Override
    @TargetApi(Build.VERSION_CODES.HONEYCOMB)
    public void transformPage(View page, float position) {
        // Apply the wrapped transformer first, then this transformer's own effect.
        if (mPageTransformer != null) {
            mPageTransformer.transformPage(page, position);
        }
        pageTransform(page, position);
    }

    public abstract void pageTransform(View page, float position);
}
