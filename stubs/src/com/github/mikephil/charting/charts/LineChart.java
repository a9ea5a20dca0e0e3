// Stand-in for MPAndroidChart 3.0.x LineChart: draws each line data set (line, fill, circles, values).
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.util.AttributeSet;

import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.data.LineDataSet;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.interfaces.datasets.ILineDataSet;

public class LineChart extends BarLineChartBase<LineData> {

    public LineChart(Context context) {
        super(context);
    }

    public LineChart(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void drawChart(Canvas canvas) {
        RectF r = contentRect();
        drawAxes(canvas, r);
        canvas.save();
        canvas.clipRect(r.left, 0, r.left + r.width() * mPhaseX, getHeight());
        for (int s = 0; s < mData.getDataSetCount(); s++) {
            ILineDataSet set = mData.getDataSetByIndex(s);
            if (set.getEntryCount() == 0) {
                continue;
            }
            LineDataSet line = set instanceof LineDataSet ? (LineDataSet) set : null;
            Path path = new Path();
            for (int i = 0; i < set.getEntryCount(); i++) {
                Entry e = set.getEntryForIndex(i);
                float px = xToPixel(r, e.getX());
                float py = yToPixel(r, e.getY(), set.getAxisDependency());
                if (i == 0) {
                    // Points are always joined by straight segments here, whereas the library can
                    // also draw cubic or stepped lines, as set by the data set's mode.
                    path.moveTo(px, py);
                } else {
                    path.lineTo(px, py);
                }
            }
            if (line != null && line.isDrawFilledEnabled()) {
                Path fill = new Path(path);
                fill.lineTo(xToPixel(r, set.getEntryForIndex(set.getEntryCount() - 1).getX()), r.bottom);
                fill.lineTo(xToPixel(r, set.getEntryForIndex(0).getX()), r.bottom);
                fill.close();
                mPaint.setStyle(Paint.Style.FILL);
                mPaint.setColor(line.getFillColor());
                mPaint.setAlpha(line.getFillAlpha());
                canvas.drawPath(fill, mPaint);
                mPaint.setAlpha(255);
            }
            mPaint.setStyle(Paint.Style.STROKE);
            mPaint.setColor(set.getColor());
            mPaint.setStrokeWidth(line != null ? line.getLineWidth() : 2f);
            canvas.drawPath(path, mPaint);
            mPaint.setStrokeWidth(1f);
            for (int i = 0; i < set.getEntryCount(); i++) {
                Entry e = set.getEntryForIndex(i);
                float px = xToPixel(r, e.getX());
                float py = yToPixel(r, e.getY(), set.getAxisDependency());
                if (line != null && line.isDrawCirclesEnabled()) {
                    mPaint.setStyle(Paint.Style.FILL);
                    mPaint.setColor(line.getCircleColor());
                    canvas.drawCircle(px, py, line.getCircleRadius(), mPaint);
                    if (line.isDrawCircleHoleEnabled()) {
                        mPaint.setColor(android.graphics.Color.WHITE);
                        canvas.drawCircle(px, py, line.getCircleRadius() / 2f, mPaint);
                    }
                }
                if (set.isDrawValuesEnabled() && valuesAllowed()) {
                    mTextPaint.setTextSize(set.getValueTextSize());
                    mTextPaint.setColor(set.getValueTextColor());
                    canvas.drawText(formatValue(set, s, e, e.getY()), px, py - 6f, mTextPaint);
                }
            }
        }
        canvas.restore();
        if (mIndicesToHighlight != null) {
            for (Highlight h : mIndicesToHighlight) {
                ILineDataSet set = mData.getDataSetByIndex(h.getDataSetIndex());
                if (set instanceof LineDataSet) {
                    mPaint.setStyle(Paint.Style.STROKE);
                    mPaint.setColor(((LineDataSet) set).getHighLightColor());
                    float px = xToPixel(r, h.getX());
                    // Only the vertical highlight line is drawn in this stub, whereas the library
                    // also draws the horizontal one unless the data set turns it off.
                    canvas.drawLine(px, r.top, px, r.bottom, mPaint);
                }
            }
        }
    }
}
