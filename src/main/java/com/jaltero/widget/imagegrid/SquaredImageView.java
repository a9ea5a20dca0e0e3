/*
 * An ImageView whose height is set equal to its measured width after normal measuring.
 */
package com.jaltero.widget.imagegrid;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

/**
 * 正方形 ImageView：高度等于测量出的宽度
 */
public class SquaredImageView extends AppCompatImageView {

    public SquaredImageView(Context context) {
        super(context);
    }

    public SquaredImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        // Runs after super so the width already reflects the drawable and padding; the height
        // super computed is discarded.
        setMeasuredDimension(getMeasuredWidth(), getMeasuredWidth());
    }
}
