/*
 * Sets each page's horizontal scale to a fixed value just under one and nothing else; used as the
 * default wrapped transformer.
 */
package com.jaltero.widget.pagetransformer;

import android.view.View;

import androidx.viewpager.widget.ViewPager;

public class NonPageTransformer implements ViewPager.PageTransformer {

    public static final ViewPager.PageTransformer INSTANCE = new NonPageTransformer();

    @Override
    public void transformPage(View page, float position) {
        page.setScaleX(0.999f);
    }
}
