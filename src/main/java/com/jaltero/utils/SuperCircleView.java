/*
 * Decorative ring drawn centred in the largest square that fits the view: a faint full circle as a
 * track, then a brighter three-quarter arc over it starting at the top. The stroke width is fixed
 * at 6dp when the view is built, and one Paint and one RectF are reused across draws.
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
 * 卡片上的装饰圆环：浅色底环 + 主色外环
 */
public class SuperCircleView extends View {

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF oval = new RectF();
    private final float ringWidth;

    public SuperCircleView(Context context) {
        this(context, null);
    }

    public SuperCircleView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SuperCircleView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Ring width in pixels, computed once from the display density at construction.
        ringWidth = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 6, getResources().getDisplayMetrics());
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(ringWidth);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float size = Math.min(getWidth(), getHeight());
        // The oval is inset by half the stroke so the stroke stays inside the square; e.g. a
        // 200x100 view with an 18px ring gives size 100 and an oval from (59, 9) to (141, 91).
        float left = (getWidth() - size) / 2 + ringWidth / 2;
        float top = (getHeight() - size) / 2 + ringWidth / 2;
        oval.set(left, top, left + size - ringWidth, top + size - ringWidth);
        // The colour is set before each arc because the same paint draws both.
        paint.setColor(0x33FFFFFF);
        canvas.drawArc(oval, 0, 360, false, paint);
        paint.setColor(0xCCFFFFFF);
        // -90 degrees is the 12 o'clock point; a clockwise sweep of 270 ends at 9 o'clock.
        canvas.drawArc(oval, -90, 270, false, paint);
    }
}
