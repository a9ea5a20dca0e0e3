/*
 * Image pager that adds a page transform on top of HackyViewPager's touch handling: pages shrink
 * to 85% and fade to half opacity as they leave the centre, and pages more than one width away are
 * hidden.
 */
package com.jaltero.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.NonNull;

/**
 * 带切换动画的图片 ViewPager：翻页时当前页缩小淡出、下一页放大淡入
 */
public class JazzyViewPager extends HackyViewPager {

    private static final float MIN_SCALE = 0.85f;

    public JazzyViewPager(Context context) {
        this(context, null);
    }

    public JazzyViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
        // True draws pages in reverse order.
        setPageTransformer(true, new PageTransformer() {
            @Override
            public void transformPage(@NonNull View page, float position) {
                if (position < -1 || position > 1) {
                    page.setAlpha(0f);
                    return;
                }
                // Example: position 0 gives scale 1 and alpha 1; 0.1 gives 0.9 and about 0.67; at
                // 0.15 or beyond the scale stays at 0.85 and alpha at 0.5.
                float scale = Math.max(MIN_SCALE, 1 - Math.abs(position));
                page.setScaleX(scale);
                page.setScaleY(scale);
                page.setAlpha(0.5f + (scale - MIN_SCALE) / (1 - MIN_SCALE) * 0.5f);
            }
        });
    }
}
