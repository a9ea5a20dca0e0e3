// Stand-in for MPAndroidChart 3.0.x HorizontalBarChart.
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;

import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.BarEntry;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.interfaces.datasets.IBarDataSet;

/**
 * A bar chart whose bars grow to the right, with the x values along the left edge.
 */
public class HorizontalBarChart extends BarChart {

    public HorizontalBarChart(Context context) {
        super(context);
    }

    public HorizontalBarChart(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected RectF contentRect() {
        float d = getResources().getDisplayMetrics().density;
        mTextPaint.setTextSize(mXAxis.getTextSize());
        float labelWidth = 0f;
        if (mXAxis.isEnabled() && mXAxis.isDrawLabelsEnabled()) {
            for (float v : axisValues(mXAxis, mXMin, mXMax)) {
                labelWidth = Math.max(labelWidth, mTextPaint.measureText(mXAxis.getValueFormatter().getFormattedValue(v, mXAxis)));
            }
        }
        float legend = mLegend.isEnabled() && !mLegend.isDrawInsideEnabled() ? Math.max(mLegend.getFormSize(), mLegend.getTextSize()) + mLegend.getYOffset() * 2 : 0f;
        RectF r = new RectF(labelWidth + 8 * d, 8 * d, getWidth() - 24 * d, getHeight() - 8 * d - legend);
        mViewPortHandler.setContentRect(r.left, r.top, r.right, r.bottom);
        return r;
    }

    /** x runs top to bottom. */
    private float xToPixelV(RectF r, float x) {
        return r.top + (x - mXMin) / (mXMax - mXMin) * r.height();
    }

    /** y runs left to right. */
    private float yToPixelH(RectF r, float y, YAxis.AxisDependency dep) {
        float min = dep == YAxis.AxisDependency.LEFT ? mLeftMin : mRightMin;
        float max = dep == YAxis.AxisDependency.LEFT ? mLeftMax : mRightMax;
        return r.left + (y - min) / (max - min) * r.width() * mPhaseY;
    }

    @Override
    protected RectF barRect(RectF r, IBarDataSet set, BarEntry e) {
        float half = mData.getBarWidth() / 2f;
        return new RectF(yToPixelH(r, Math.min(e.getY(), 0f), set.getAxisDependency()), xToPixelV(r, e.getX() - half),
                yToPixelH(r, Math.max(e.getY(), 0f), set.getAxisDependency()), xToPixelV(r, e.getX() + half));
    }

    @Override
    protected RectF shadowRect(RectF content, RectF bar) {
        return new RectF(content.left, bar.top, content.right, bar.bottom);
    }

    @Override
    protected void drawBarValue(Canvas canvas, RectF bar, String text) {
        mTextPaint.setTextAlign(Paint.Align.LEFT);
        float x = mDrawValueAboveBar ? bar.right + 4f : bar.right - mTextPaint.measureText(text) - 4f;
        canvas.drawText(text, x, bar.centerY() + mTextPaint.getTextSize() / 3f, mTextPaint);
        mTextPaint.setTextAlign(Paint.Align.CENTER);
    }

    @Override
    protected void drawAxes(Canvas canvas, RectF r) {
        mPaint.setStyle(Paint.Style.STROKE);
        if (mXAxis.isEnabled()) {
            mTextPaint.setTextSize(mXAxis.getTextSize());
            mTextPaint.setColor(mXAxis.getTextColor());
            mTextPaint.setTextAlign(Paint.Align.RIGHT);
            for (float v : axisValues(mXAxis, mXMin, mXMax)) {
                float py = xToPixelV(r, v);
                if (mXAxis.isDrawGridLinesEnabled()) {
                    mPaint.setColor(mXAxis.getGridColor());
                    canvas.drawLine(r.left, py, r.right, py, mPaint);
                }
                if (mXAxis.isDrawLabelsEnabled()) {
                    canvas.drawText(mXAxis.getValueFormatter().getFormattedValue(v, mXAxis), r.left - 4f, py + mTextPaint.getTextSize() / 3f, mTextPaint);
                }
            }
            mTextPaint.setTextAlign(Paint.Align.CENTER);
            if (mXAxis.isDrawAxisLineEnabled()) {
                mPaint.setColor(mXAxis.getAxisLineColor());
                canvas.drawLine(r.left, r.top, r.left, r.bottom, mPaint);
            }
        }
        // The x axis is drawn down the left edge here, but the left axis gets only grid lines, and
        // the right axis is never drawn; in the library both y axes draw their labels along the
        // top and bottom edges.
        if (mAxisLeft.isEnabled() && mAxisLeft.isDrawGridLinesEnabled()) {
            mPaint.setColor(mAxisLeft.getGridColor());
            for (float v : axisValues(mAxisLeft, mLeftMin, mLeftMax)) {
                float px = yToPixelH(r, v, YAxis.AxisDependency.LEFT);
                canvas.drawLine(px, r.top, px, r.bottom, mPaint);
            }
        }
    }

    @Override
    protected Highlight getHighlightByTouchPoint(float x, float y) {
        RectF r = contentRect();
        for (int s = 0; s < mData.getDataSetCount(); s++) {
            IBarDataSet set = mData.getDataSetByIndex(s);
            for (int i = 0; i < set.getEntryCount(); i++) {
                BarEntry e = set.getEntryForIndex(i);
                RectF bar = barRect(r, set, e);
                // A touch counts only inside a bar's own band, and the first matching data set
                // wins while the touch's horizontal position is ignored; the library picks the
                // entry whose value lies closest to the touch.
                if (y >= bar.top && y <= bar.bottom) {
                    return new Highlight(e.getX(), e.getY(), s, i);
                }
            }
        }
        return null;
    }

    @Override
    protected float[] getMarkerPosition(Highlight h) {
        RectF r = contentRect();
        IBarDataSet set = mData.getDataSetByIndex(h.getDataSetIndex());
        return new float[]{yToPixelH(r, h.getY(), set.getAxisDependency()), xToPixelV(r, h.getX())};
    }
}
