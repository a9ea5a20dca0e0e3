/*
 * Draws a ring progress indicator: a full background ring, a progress arc that starts at the top
 * and runs clockwise, and the percentage text in the middle. The constructor sets a 4 dp
 * round-capped stroke and centred 12 sp text. Each setter stores its value and calls invalidate,
 * so onDraw repaints with it. The ring fits the smaller side of the view and is centred in it.
 */
package com.jaltero.utils;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;

/**
 * 圆环进度条：底环（inside 颜色）+ 进度弧（outside 颜色，从 12 点方向顺时针），中间显示百分比
 */
public class CustomCircleProgressBar extends View {

    private final Paint ringPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF oval = new RectF();
    private int insideColor = 0xFFE6E6E6;
    private int outsideColor = 0xFF3A7BF4;
    private int progressTextColor = 0xFF3A7BF4;
    private int progress;
    private final float ringWidth;

    public CustomCircleProgressBar(Context context) {
        this(context, null);
    }

    public CustomCircleProgressBar(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CustomCircleProgressBar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        ringWidth = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 4, getResources().getDisplayMetrics());
        ringPaint.setStyle(Paint.Style.STROKE);
        ringPaint.setStrokeWidth(ringWidth);
        ringPaint.setStrokeCap(Paint.Cap.ROUND);
        textPaint.setTextAlign(Paint.Align.CENTER);
        textPaint.setTextSize(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 12, getResources().getDisplayMetrics()));
    }

    /**
     * @param progress 0..100
     */
    public void setProgress(int progress) {
        // Clamps into 0..100, so 120 becomes 100 and -5 becomes 0, keeping the arc sweep within 0
        // to 360 degrees.
        this.progress = Math.max(0, Math.min(progress, 100));
        invalidate();
    }

    public void setInsideColor(int color) {
        this.insideColor = color;
        invalidate();
    }

    public void setOutsideColor(int color) {
        this.outsideColor = color;
        invalidate();
    }

    public void setProgressTextColor(int color) {
        this.progressTextColor = color;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float size = Math.min(getWidth(), getHeight());
        // The stroke is centred on the oval's edge, so the oval is inset by half the stroke on
        // each side. For example, a 200 x 120 px view with a 12 px stroke gives size 120, left 46,
        // top 6, and an oval from 46 to 154 across and 6 to 114 down.
        float half = ringWidth / 2;
        float left = (getWidth() - size) / 2 + half;
        float top = (getHeight() - size) / 2 + half;
        oval.set(left, top, left + size - ringWidth, top + size - ringWidth);
        ringPaint.setColor(insideColor);
        canvas.drawArc(oval, 0, 360, false, ringPaint);
        ringPaint.setColor(outsideColor);
        // -90 degrees is 12 o'clock in canvas angles; for example, progress 25 sweeps 90 degrees,
        // to 3 o'clock.
        canvas.drawArc(oval, -90, 360f * progress / 100, false, ringPaint);
        textPaint.setColor(progressTextColor);
        // ascent is negative and descent positive, so subtracting their half-sum centres the text
        // vertically on the view's middle.
        float y = getHeight() / 2f - (textPaint.descent() + textPaint.ascent()) / 2;
        canvas.drawText(progress + "%", getWidth() / 2f, y, textPaint);
    }
}
