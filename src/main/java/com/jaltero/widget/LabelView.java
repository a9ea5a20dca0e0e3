/*
 * Text label with a thin rounded outline in the current text colour; the outline is rebuilt in the
 * constructor and on each int setTextColor call. Centred text and default padding of 6dp by 1dp
 * are applied unless padding was already set.
 */
package com.jaltero.widget;

import android.content.Context;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;

import androidx.appcompat.widget.AppCompatTextView;

/**
 * 小标签：圆角描边背景，描边颜色跟随文字颜色
 */
public class LabelView extends AppCompatTextView {

    public LabelView(Context context) {
        this(context, null);
    }

    public LabelView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public LabelView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        int padH = dp(6);
        int padV = dp(1);
        // Padding is left alone when either the left or the top padding is already non-zero.
        if (getPaddingLeft() == 0 && getPaddingTop() == 0) {
            setPadding(padH, padV, padH, padV);
        }
        setGravity(Gravity.CENTER);
        updateBackground();
    }

    private int dp(float value) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value, getResources().getDisplayMetrics());
    }

    @Override
    public void setTextColor(int color) {
        super.setTextColor(color);
        updateBackground();
    }

    private void updateBackground() {
        GradientDrawable drawable = new GradientDrawable();
        drawable.setCornerRadius(dp(2));
        // Stroke example: at density 3, dp(1) is 3, so 3/2+1 = 2px; at density 1 it is 1px.
        drawable.setStroke(dp(1) / 2 + 1, getCurrentTextColor());
        setBackground(drawable);
    }
}
