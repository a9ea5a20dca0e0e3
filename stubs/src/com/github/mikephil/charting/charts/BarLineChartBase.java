// Stand-in for MPAndroidChart 3.0.x BarLineChartBase.
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;

import com.github.mikephil.charting.components.AxisBase;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.ChartData;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.interfaces.datasets.IDataSet;

/**
 * X axis, left/right y axes, grid and the value-to-pixel mapping shared by line and bar charts.
 */
public abstract class BarLineChartBase<T extends ChartData<? extends IDataSet<? extends Entry>>> extends Chart<T> {
    protected final XAxis mXAxis = new XAxis();
    protected final YAxis mAxisLeft = new YAxis(YAxis.AxisDependency.LEFT);
    protected final YAxis mAxisRight = new YAxis(YAxis.AxisDependency.RIGHT);
    protected boolean mDragEnabled = true;
    protected boolean mScaleEnabled = true;
    protected boolean mPinchZoom = false;
    protected boolean mDrawGridBackground = false;
    protected int mMaxVisibleCount = 100;
    /** Value ranges currently shown: x and the left/right y axes. */
    protected float mXMin, mXMax, mLeftMin, mLeftMax, mRightMin, mRightMax;

    public BarLineChartBase(Context context) {
        super(context);
    }

    public BarLineChartBase(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public XAxis getXAxis() {
        return mXAxis;
    }

    public YAxis getAxisLeft() {
        return mAxisLeft;
    }

    public YAxis getAxisRight() {
        return mAxisRight;
    }

    public void setDragEnabled(boolean enabled) {
        mDragEnabled = enabled;
    }

    public void setScaleEnabled(boolean enabled) {
        mScaleEnabled = enabled;
    }

    public void setPinchZoom(boolean enabled) {
        mPinchZoom = enabled;
    }

    public void setDrawGridBackground(boolean enabled) {
        mDrawGridBackground = enabled;
    }

    public void setMaxVisibleValueCount(int count) {
        mMaxVisibleCount = count;
    }

    /** Extra room on each side of the x range, e.g. half a bar. */
    protected float getXPadding() {
        return 0f;
    }

    /** Whether the y range starts at zero (bars). */
    protected boolean startAtZero() {
        return false;
    }

    @Override
    protected void calcMinMax() {
        float pad = getXPadding();
        mXMin = mXAxis.getCustomMin() != null ? mXAxis.getCustomMin() : mData.getXMin() - pad;
        mXMax = mXAxis.getCustomMax() != null ? mXAxis.getCustomMax() : mData.getXMax() + pad;
        if (mXMax <= mXMin) {
            mXMax = mXMin + 1f;
        }
        float[] left = yRange(mAxisLeft, YAxis.AxisDependency.LEFT);
        float[] right = yRange(mAxisRight, YAxis.AxisDependency.RIGHT);
        mLeftMin = left[0];
        mLeftMax = left[1];
        mRightMin = right[0];
        mRightMax = right[1];
    }

    private float[] yRange(YAxis axis, YAxis.AxisDependency dep) {
        float min = Float.MAX_VALUE;
        float max = -Float.MAX_VALUE;
        for (IDataSet<? extends Entry> set : mData.getDataSets()) {
            if (set.getEntryCount() > 0 && set.getAxisDependency() == dep) {
                min = Math.min(min, set.getYMin());
                max = Math.max(max, set.getYMax());
            }
        }
        if (min == Float.MAX_VALUE) {
            // no set on this side: use the whole data's range, as the library does
            min = mData.getYMin();
            max = mData.getYMax();
        }
        if (startAtZero()) {
            min = Math.min(0f, min);
        }
        float range = Math.abs(max - min);
        if (range == 0f) {
            range = Math.max(1f, Math.abs(max));
        }
        min = axis.getCustomMin() != null ? axis.getCustomMin() : (startAtZero() && min >= 0f ? min : min - range * 0.1f);
        max = axis.getCustomMax() != null ? axis.getCustomMax() : max + range * 0.1f;
        if (max <= min) {
            max = min + 1f;
        }
        return new float[]{min, max};
    }

    /** The content area left after the axis labels. */
    protected RectF contentRect() {
        float d = getResources().getDisplayMetrics().density;
        float left = (mAxisLeft.isEnabled() && mAxisLeft.isDrawLabelsEnabled()) ? labelWidth(mAxisLeft, mLeftMin, mLeftMax) + 8 * d : 8 * d;
        float right = (mAxisRight.isEnabled() && mAxisRight.isDrawLabelsEnabled()) ? labelWidth(mAxisRight, mRightMin, mRightMax) + 8 * d : 8 * d;
        float xLabels = mXAxis.isEnabled() && mXAxis.isDrawLabelsEnabled() ? xLabelHeight() + 6 * d : 6 * d;
        boolean bottom = mXAxis.getPosition() == XAxis.XAxisPosition.BOTTOM;
        float legend = mLegend.isEnabled() && !mLegend.isDrawInsideEnabled() ? Math.max(mLegend.getFormSize(), mLegend.getTextSize()) + mLegend.getYOffset() * 2 : 0f;
        RectF r = new RectF(left, (bottom ? 10 * d : xLabels), getWidth() - right, getHeight() - (bottom ? xLabels : 10 * d) - legend);
        mViewPortHandler.setContentRect(r.left, r.top, r.right, r.bottom);
        return r;
    }

    private float labelWidth(YAxis axis, float min, float max) {
        mTextPaint.setTextSize(axis.getTextSize());
        float w = 0f;
        for (float v : axisValues(axis, min, max)) {
            w = Math.max(w, mTextPaint.measureText(axis.getValueFormatter().getFormattedValue(v, axis)));
        }
        return w;
    }

    private float xLabelHeight() {
        mTextPaint.setTextSize(mXAxis.getTextSize());
        float h = mTextPaint.getTextSize();
        float angle = Math.abs(mXAxis.getLabelRotationAngle());
        if (angle > 0f) {
            float w = 0f;
            for (float v : axisValues(mXAxis, mXMin, mXMax)) {
                w = Math.max(w, mTextPaint.measureText(mXAxis.getValueFormatter().getFormattedValue(v, mXAxis)));
            }
            h = (float) (w * Math.sin(Math.toRadians(angle)) + h * Math.cos(Math.toRadians(angle)));
        }
        return h;
    }

    /** The values an axis puts labels and grid lines at. */
    protected float[] axisValues(AxisBase axis, float min, float max) {
        axis.mEntries = computeAxisValues(axis, min, max);
        return axis.mEntries;
    }

    private float[] computeAxisValues(AxisBase axis, float min, float max) {
        int count = axis.getLabelCount();
        if (axis.isForceLabelsEnabled()) {
            float[] values = new float[count];
            float step = (max - min) / (count - 1);
            for (int i = 0; i < count; i++) {
                values[i] = min + i * step;
            }
            return values;
        }
        double interval = (max - min) / count;
        if (interval <= 0) {
            return new float[0];
        }
        // round the interval to 1, 2, 5 or 10 times a power of ten, at least the granularity
        double magnitude = Math.pow(10, Math.floor(Math.log10(interval)));
        double norm = interval / magnitude;
        interval = (norm > 5 ? 10 : norm > 2 ? 5 : norm > 1 ? 2 : 1) * magnitude;
        if (axis.getGranularity() > 0 && interval < axis.getGranularity()) {
            interval = axis.getGranularity();
        }
        double first = Math.ceil(min / interval) * interval;
        int n = 0;
        for (double v = first; v <= max + 1e-6; v += interval) {
            n++;
        }
        float[] values = new float[n];
        for (int i = 0; i < n; i++) {
            values[i] = (float) (first + i * interval);
        }
        return values;
    }

    protected float xToPixel(RectF r, float x) {
        return r.left + (x - mXMin) / (mXMax - mXMin) * r.width();
    }

    protected float yToPixel(RectF r, float y, YAxis.AxisDependency dep) {
        float min = dep == YAxis.AxisDependency.LEFT ? mLeftMin : mRightMin;
        float max = dep == YAxis.AxisDependency.LEFT ? mLeftMax : mRightMax;
        return r.bottom - (y - min) / (max - min) * r.height() * mPhaseY;
    }

    /** Draws background grid, axis lines and labels; subclasses then draw their data. */
    protected void drawAxes(Canvas canvas, RectF r) {
        if (mDrawGridBackground) {
            mPaint.setStyle(Paint.Style.FILL);
            mPaint.setColor(Color.rgb(240, 240, 240));
            canvas.drawRect(r, mPaint);
        }
        mPaint.setStyle(Paint.Style.STROKE);
        mPaint.setStrokeWidth(1f);
        // y axes
        drawYAxis(canvas, r, mAxisLeft, mLeftMin, mLeftMax, true);
        drawYAxis(canvas, r, mAxisRight, mRightMin, mRightMax, false);
        // x axis
        if (!mXAxis.isEnabled()) {
            return;
        }
        boolean bottom = mXAxis.getPosition() == XAxis.XAxisPosition.BOTTOM;
        float axisY = bottom ? r.bottom : r.top;
        mTextPaint.setTextSize(mXAxis.getTextSize());
        mTextPaint.setColor(mXAxis.getTextColor());
        for (float v : axisValues(mXAxis, mXMin, mXMax)) {
            float px = xToPixel(r, v);
            if (mXAxis.isDrawGridLinesEnabled()) {
                mPaint.setColor(mXAxis.getGridColor());
                mPaint.setPathEffect(mXAxis.getGridDashPathEffect());
                canvas.drawLine(px, r.top, px, r.bottom, mPaint);
                mPaint.setPathEffect(null);
            }
            if (mXAxis.isDrawLabelsEnabled()) {
                String label = mXAxis.getValueFormatter().getFormattedValue(v, mXAxis);
                float ty = bottom ? axisY + mTextPaint.getTextSize() + 2f : axisY - 4f;
                float angle = mXAxis.getLabelRotationAngle();
                if (angle != 0f) {
                    canvas.save();
                    canvas.rotate(angle, px, ty);
                    mTextPaint.setTextAlign(angle < 0 ? Paint.Align.RIGHT : Paint.Align.LEFT);
                    canvas.drawText(label, px, ty, mTextPaint);
                    canvas.restore();
                } else {
                    mTextPaint.setTextAlign(Paint.Align.CENTER);
                    canvas.drawText(label, px, ty, mTextPaint);
                }
            }
        }
        mTextPaint.setTextAlign(Paint.Align.CENTER);
        if (mXAxis.isDrawAxisLineEnabled()) {
            mPaint.setColor(mXAxis.getAxisLineColor());
            mPaint.setStrokeWidth(mXAxis.getAxisLineWidth());
            canvas.drawLine(r.left, axisY, r.right, axisY, mPaint);
            mPaint.setStrokeWidth(1f);
        }
    }

    private void drawYAxis(Canvas canvas, RectF r, YAxis axis, float min, float max, boolean left) {
        if (!axis.isEnabled()) {
            return;
        }
        mTextPaint.setTextSize(axis.getTextSize());
        mTextPaint.setColor(axis.getTextColor());
        mTextPaint.setTextAlign(left ? Paint.Align.RIGHT : Paint.Align.LEFT);
        for (float v : axisValues(axis, min, max)) {
            float py = r.bottom - (v - min) / (max - min) * r.height();
            if (axis.isDrawGridLinesEnabled()) {
                mPaint.setColor(axis.getGridColor());
                mPaint.setPathEffect(axis.getGridDashPathEffect());
                canvas.drawLine(r.left, py, r.right, py, mPaint);
                mPaint.setPathEffect(null);
            }
            if (axis.isDrawLabelsEnabled()) {
                canvas.drawText(axis.getValueFormatter().getFormattedValue(v, axis),
                        left ? r.left - 4f : r.right + 4f, py + mTextPaint.getTextSize() / 3f, mTextPaint);
            }
        }
        mTextPaint.setTextAlign(Paint.Align.CENTER);
        if (axis.isDrawAxisLineEnabled()) {
            mPaint.setColor(axis.getAxisLineColor());
            mPaint.setStrokeWidth(axis.getAxisLineWidth());
            float x = left ? r.left : r.right;
            canvas.drawLine(x, r.top, x, r.bottom, mPaint);
            mPaint.setStrokeWidth(1f);
        }
    }

    /** Whether values are drawn: not when more entries than the max visible count are shown. */
    protected boolean valuesAllowed() {
        return mData.getEntryCount() < mMaxVisibleCount;
    }

    @Override
    protected Highlight getHighlightByTouchPoint(float x, float y) {
        RectF r = contentRect();
        Highlight best = null;
        float bestDist = Float.MAX_VALUE;
        for (int s = 0; s < mData.getDataSetCount(); s++) {
            IDataSet<? extends Entry> set = mData.getDataSetByIndex(s);
            for (int i = 0; i < set.getEntryCount(); i++) {
                Entry e = set.getEntryForIndex(i);
                float dist = Math.abs(xToPixel(r, e.getX()) - x);
                if (dist < bestDist) {
                    bestDist = dist;
                    best = new Highlight(e.getX(), e.getY(), s, i);
                }
            }
        }
        return bestDist <= r.width() / Math.max(1, mData.getEntryCount()) + 1f ? best : null;
    }

    @Override
    protected float[] getMarkerPosition(Highlight h) {
        RectF r = contentRect();
        IDataSet<? extends Entry> set = mData.getDataSetByIndex(h.getDataSetIndex());
        return new float[]{xToPixel(r, h.getX()), yToPixel(r, h.getY(), set.getAxisDependency())};
    }
}
