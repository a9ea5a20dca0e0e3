/*
 * Pager for the image viewer popup; it only forwards two constructors, so its behaviour is
 * HackyViewPager's caught touch exceptions.
 */
package com.jaltero.widget;

import android.content.Context;
import android.util.AttributeSet;

/**
 * 图片浏览弹窗里的 ViewPager，同 HackyViewPager 一样吞掉缩放时的多指异常
 */
public class ShowImagesViewPager extends HackyViewPager {

    public ShowImagesViewPager(Context context) {
        super(context);
    }

    public ShowImagesViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
