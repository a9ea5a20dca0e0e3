/*
 * ImageView that clips its canvas to a rounded rectangle the size of the view before the image
 * draws, so the picture's corners are cut off. The radius defaults to 5dp and setCornerRadius
 * redraws with a new one; the path and rect are reused between draws.
 */
package com.jaltero.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Path;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.util.TypedValue;

import androidx.appcompat.widget.AppCompatImageView;

/**
 * 圆角图片：绘制前按圆角矩形裁剪画布
 */
public class RoundedImageView extends AppCompatImageView {

    private final Path clipPath = new Path();
    private final RectF rect = new RectF();
    private float cornerRadius;

    public RoundedImageView(Context context) {
        this(context, null);
    }

    public RoundedImageView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public RoundedImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // 默认 5dp 圆角
        cornerRadius = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 5, getResources().getDisplayMetrics());
    }

    public void setCornerRadius(float radius) {
        cornerRadius = radius;
        // invalidate makes the new radius apply on the next draw.
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // A radius of zero or less skips clipping entirely.
        if (cornerRadius > 0) {
            // The path is rebuilt on every draw so it follows size changes.
            rect.set(0, 0, getWidth(), getHeight());
            clipPath.reset();
            clipPath.addRoundRect(rect, cornerRadius, cornerRadius, Path.Direction.CW);
            // The clip must come before super.onDraw for the image to be cut.
            canvas.clipPath(clipPath);
        }
        super.onDraw(canvas);
    }
}
