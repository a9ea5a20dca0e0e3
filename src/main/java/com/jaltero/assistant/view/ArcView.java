/*
 * Draws a filled shape in one colour read from XML attributes: a rectangle over the top of the
 * view whose bottom edge bulges downward in a quadratic curve. onMeasure stores the measured size
 * in width and height. onDraw rebuilds the rectangle, the curve path and a hit region from those
 * values. onTouchEvent tests touches against the rectangle and region saved by the last draw, so
 * touches are rejected until the view has drawn once.
 */
package com.jaltero.assistant.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.Rect;
import android.graphics.Region;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import androidx.annotation.Nullable;

import com.xd.publicopinion.R;

public class ArcView extends View {
    public int arcHeight;
    public int arcColor;

    public int width;
    public int height;

    public final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    public final Path path = new Path();
    public final Rect bounds = new Rect();
    public final Region region = new Region();

    public ArcView(Context context) {
        this(context, null);
    }

    public ArcView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ArcView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        readAttributes(context, attrs);
    }

    public final void readAttributes(Context context, @Nullable AttributeSet attrs) {
        TypedArray arr = context.obtainStyledAttributes(attrs, R.styleable.ArcView);
        // index 0: arc height, index 1: arc color
        arcHeight = arr.getDimensionPixelSize(0, 0);
        arcColor = arr.getColor(1, Color.parseColor("#303F9F"));
        arr.recycle();

        paint.setStyle(Paint.Style.FILL);
        paint.setColor(arcColor);
    }

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // The rectangle stops arcHeight above the bottom and leaves that strip for the curve; with
        // height 200 and arcHeight 40 it covers y 0 to 160.
        bounds.set(0, 0, width, height - arcHeight);
        canvas.drawRect(bounds, paint);

        path.reset();
        //左下角位置开始绘制弧
        path.moveTo(0, height - arcHeight);
        //绘制弧
        path.quadTo(width / 2, height, width, height - arcHeight);
        //绘制完毕，填充
        canvas.drawPath(path, paint);

        //保存点击区域
        region.setPath(path, new Region(0, 0, width, height));
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Takes the spec sizes whatever their mode, so under wrap_content the view fills the
        // maximum the parent offers.
        width = MeasureSpec.getSize(widthMeasureSpec);
        height = MeasureSpec.getSize(heightMeasureSpec);
        setMeasuredDimension(width, height);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        float x = event.getX();
        float y = event.getY();
        // Returning true for a hit claims the gesture; touches outside both shapes return false
        // and pass on.
        return bounds.contains((int) x, (int) y) || region.contains((int) x, (int) y);
    }
}
