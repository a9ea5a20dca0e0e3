// Stand-in for MPAndroidChart 3.0.x BarChart.
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;

import com.github.mikephil.charting.data.BarData;
import com.github.mikephil.charting.data.BarEntry;
import com.github.mikephil.charting.interfaces.datasets.IBarDataSet;

/**
 * Draws the bars of each data set, grouped or not, with optional shadows and values above the
 * bars.
 */
public class BarChart extends BarLineChartBase<BarData> {
    protected boolean mDrawBarShadow = false;
    protected boolean mDrawValueAboveBar = true;
    protected boolean mFitBars = false;

    public BarChart(Context context) {
        super(context);
    }

    public BarChart(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setDrawBarShadow(boolean enabled) {
        mDrawBarShadow = enabled;
    }

    public void setDrawValueAboveBar(boolean enabled) {
        mDrawValueAboveBar = enabled;
    }

    /** With fit bars the x range is widened by half a bar on each side so no bar is cut. */
    public void setFitBars(boolean enabled) {
        mFitBars = enabled;
        if (mData != null) {
            notifyDataSetChanged();
        }
    }

    public BarData getBarData() {
        return mData;
    }

    public void groupBars(float fromX, float groupSpace, float barSpace) {
        if (mData == null) {
            throw new RuntimeException("You need to set data for the chart before grouping bars.");
        }
        mData.groupBars(fromX, groupSpace, barSpace);
        notifyDataSetChanged();
    }

    @Override
    protected float getXPadding() {
        return mFitBars ? mData.getBarWidth() / 2f : 0f;
    }

    @Override
    protected boolean startAtZero() {
        return true;
    }

    /** The rectangle of one bar, in pixels. */
    protected RectF barRect(RectF r, IBarDataSet set, BarEntry e) {
        float half = mData.getBarWidth() / 2f;
        float left = xToPixel(r, e.getX() - half);
        float right = xToPixel(r, e.getX() + half);
        float top = yToPixel(r, Math.max(e.getY(), 0f), set.getAxisDependency());
        float bottom = yToPixel(r, Math.min(e.getY(), 0f), set.getAxisDependency());
        return new RectF(left, top, right, bottom);
    }

    @Override
    protected void drawChart(Canvas canvas) {
        RectF r = contentRect();
        drawAxes(canvas, r);
        for (int s = 0; s < mData.getDataSetCount(); s++) {
            IBarDataSet set = mData.getDataSetByIndex(s);
            for (int i = 0; i < set.getEntryCount(); i++) {
                BarEntry e = set.getEntryForIndex(i);
                RectF bar = barRect(r, set, e);
                if (mDrawBarShadow) {
                    mPaint.setStyle(Paint.Style.FILL);
                    mPaint.setColor(Color.rgb(215, 215, 215));
                    canvas.drawRect(shadowRect(r, bar), mPaint);
                }
                mPaint.setStyle(Paint.Style.FILL);
                mPaint.setColor(set.getColor(i));
                canvas.drawRect(bar, mPaint);
                if (set.isDrawValuesEnabled() && valuesAllowed()) {
                    mTextPaint.setTextSize(set.getValueTextSize());
                    mTextPaint.setColor(set.getValueTextColor());
                    drawBarValue(canvas, bar, formatValue(set, s, e, e.getY()));
                }
            }
        }
    }

    protected RectF shadowRect(RectF content, RectF bar) {
        return new RectF(bar.left, content.top, bar.right, content.bottom);
    }

    protected void drawBarValue(Canvas canvas, RectF bar, String text) {
        float y = mDrawValueAboveBar ? bar.top - 4f : bar.top + mTextPaint.getTextSize() + 2f;
        canvas.drawText(text, bar.centerX(), y, mTextPaint);
    }
}
