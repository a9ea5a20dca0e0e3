/*
 * Makes a FrameLayout square by passing the width measure spec as the height spec too. The height
 * then follows the width constraint, and children are measured against that square; an exact 200
 * px width gives 200 × 200.
 */
package com.jaltero.widget.imagegrid;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/**
 * 正方形 FrameLayout：高度等于宽度（图片选择网格的格子）
 */
public class SquareFrameLayout extends FrameLayout {

    public SquareFrameLayout(Context context) {
        super(context);
    }

    public SquareFrameLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public SquareFrameLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, widthMeasureSpec);
    }
}
