// Stand-in for MPAndroidChart 3.0.x PieChart.
package com.github.mikephil.charting.charts;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;

import com.github.mikephil.charting.animation.Easing;
import com.github.mikephil.charting.data.PieData;
import com.github.mikephil.charting.data.PieEntry;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.interfaces.datasets.IPieDataSet;

/**
 * Draws the slices of its data set around a hole, with centre text, rotation, spin animation and
 * tap selection.
 */
public class PieChart extends Chart<PieData> {
    private float[] mDrawAngles = new float[0];
    private float mRotationAngle = 270f;
    private boolean mRotationEnabled = true;
    private boolean mUsePercentValues = false;
    private boolean mDrawHole = true;
    private int mHoleColor = Color.WHITE;
    private float mHoleRadiusPercent = 50f;
    private int mTransparentCircleColor = Color.WHITE;
    private int mTransparentCircleAlpha = 100;
    private float mTransparentCircleRadiusPercent = 55f;
    private boolean mDrawCenterText = true;
    private CharSequence mCenterText = "";
    private float mCenterTextSize = 12f * android.content.res.Resources.getSystem().getDisplayMetrics().density;
    private int mCenterTextColor = Color.BLACK;
    private boolean mDrawSliceText = true;

    public PieChart(Context context) {
        super(context);
    }

    public PieChart(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void calcMinMax() {
        IPieDataSet set = mData.getDataSet();
        float sum = mData.getYValueSum();
        mDrawAngles = new float[set.getEntryCount()];
        for (int i = 0; i < mDrawAngles.length; i++) {
            mDrawAngles[i] = sum == 0f ? 0f : Math.abs(set.getEntryForIndex(i).getY()) / sum * 360f;
        }
    }

    /** The sweep of each slice in degrees, in data-set order. */
    public float[] getDrawAngles() {
        return mDrawAngles;
    }

    public void setRotationAngle(float angle) {
        mRotationAngle = ((angle % 360f) + 360f) % 360f;
        invalidate();
    }

    public float getRotationAngle() {
        return mRotationAngle;
    }

    public void setRotationEnabled(boolean enabled) {
        // Stored but never read in this stub, so dragging never turns the pie, whereas in the
        // library, while this flag is on, the pie rotates with a touch drag.
        mRotationEnabled = enabled;
    }

    public void setUsePercentValues(boolean enabled) {
        mUsePercentValues = enabled;
    }

    public void setDrawHoleEnabled(boolean enabled) {
        mDrawHole = enabled;
    }

    public void setHoleColor(int color) {
        mHoleColor = color;
    }

    public void setHoleRadius(float percent) {
        mHoleRadiusPercent = percent;
    }

    public void setTransparentCircleColor(int color) {
        mTransparentCircleColor = color;
    }

    public void setTransparentCircleAlpha(int alpha) {
        mTransparentCircleAlpha = alpha;
    }

    public void setTransparentCircleRadius(float percent) {
        mTransparentCircleRadiusPercent = percent;
    }

    public void setDrawCenterText(boolean enabled) {
        mDrawCenterText = enabled;
    }

    public void setCenterText(CharSequence text) {
        mCenterText = text == null ? "" : text;
    }

    public void setCenterTextSize(float sizeDp) {
        mCenterTextSize = sizeDp * getResources().getDisplayMetrics().density;
    }

    public void setCenterTextColor(int color) {
        mCenterTextColor = color;
    }

    public void setDrawSliceText(boolean enabled) {
        mDrawSliceText = enabled;
    }

    /** Animates the rotation from one angle to another. */
    public void spin(int durationMillis, float fromAngle, float toAngle, final Easing.EasingOption easing) {
        setRotationAngle(fromAngle);
        final float from = fromAngle;
        final float delta = toAngle - fromAngle;
        ValueAnimator animator = ValueAnimator.ofFloat(0f, 1f);
        animator.setDuration(durationMillis);
        animator.addUpdateListener(a -> setRotationAngle(from + delta * easing.getInterpolation((float) a.getAnimatedValue())));
        animator.start();
    }

    private RectF circleBox() {
        float d = getResources().getDisplayMetrics().density;
        float legend = mLegend.isEnabled() ? Math.max(mLegend.getFormSize(), mLegend.getTextSize()) + mLegend.getYOffset() * 2 : 0f;
        float shift = mData.getDataSet().getSelectionShift();
        float size = Math.min(getWidth(), getHeight() - legend) - 2 * (shift + 4 * d);
        float cx = getWidth() / 2f;
        float cy = (getHeight() - legend) / 2f;
        return new RectF(cx - size / 2f, cy - size / 2f, cx + size / 2f, cy + size / 2f);
    }

    @Override
    protected void drawChart(Canvas canvas) {
        IPieDataSet set = mData.getDataSet();
        RectF box = circleBox();
        float radius = box.width() / 2f;
        float angle = mRotationAngle;
        float sum = mData.getYValueSum();
        for (int i = 0; i < mDrawAngles.length; i++) {
            float sweep = mDrawAngles[i] * mPhaseY;
            RectF b = box;
            if (isHighlighted(i)) {
                // a selected slice moves out along its middle
                double mid = Math.toRadians(angle + sweep / 2f);
                float shift = set.getSelectionShift();
                b = new RectF(box);
                b.offset((float) (Math.cos(mid) * shift), (float) (Math.sin(mid) * shift));
            }
            mPaint.setStyle(Paint.Style.FILL);
            mPaint.setColor(set.getColor(i));
            float space = set.getSliceSpace() > 0 && radius > 0 ? (float) Math.toDegrees(set.getSliceSpace() / radius) : 0f;
            canvas.drawArc(b, angle + space / 2f, Math.max(0f, sweep - space), true, mPaint);
            PieEntry e = set.getEntryForIndex(i);
            double mid = Math.toRadians(angle + sweep / 2f);
            float labelR = radius * (mDrawHole ? (1f + mHoleRadiusPercent / 100f) / 2f : 0.7f);
            float lx = box.centerX() + (float) (Math.cos(mid) * labelR);
            float ly = box.centerY() + (float) (Math.sin(mid) * labelR);
            if (set.isDrawValuesEnabled()) {
                float value = mUsePercentValues && sum != 0f ? e.getY() / sum * 100f : e.getY();
                mTextPaint.setTextSize(set.getValueTextSize());
                mTextPaint.setColor(set.getValueTextColor());
                canvas.drawText(formatValue(set, 0, e, value), lx, ly, mTextPaint);
                ly += mTextPaint.getTextSize();
            }
            if (mDrawSliceText && e.getLabel() != null) {
                mTextPaint.setColor(Color.WHITE);
                canvas.drawText(e.getLabel(), lx, ly, mTextPaint);
            }
            angle += sweep;
        }
        if (mDrawHole) {
            mPaint.setStyle(Paint.Style.FILL);
            mPaint.setColor(mTransparentCircleColor);
            mPaint.setAlpha(mTransparentCircleAlpha);
            canvas.drawCircle(box.centerX(), box.centerY(), radius * mTransparentCircleRadiusPercent / 100f, mPaint);
            mPaint.setAlpha(255);
            mPaint.setColor(mHoleColor);
            canvas.drawCircle(box.centerX(), box.centerY(), radius * mHoleRadiusPercent / 100f, mPaint);
        }
        if (mDrawCenterText && mCenterText.length() > 0) {
            mTextPaint.setTextSize(mCenterTextSize);
            mTextPaint.setColor(mCenterTextColor);
            // The centre text is drawn as one plain line through toString in this stub, so line
            // breaks and text spans are lost, whereas the library lays the text out over several
            // lines inside the hole.
            canvas.drawText(mCenterText.toString(), box.centerX(), box.centerY() + mCenterTextSize / 3f, mTextPaint);
        }
    }

    private boolean isHighlighted(int index) {
        if (mIndicesToHighlight == null) {
            return false;
        }
        for (Highlight h : mIndicesToHighlight) {
            if (h.getEntryIndex() == index) {
                return true;
            }
        }
        return false;
    }

    @Override
    protected Highlight getHighlightByTouchPoint(float x, float y) {
        RectF box = circleBox();
        float dx = x - box.centerX();
        float dy = y - box.centerY();
        double dist = Math.sqrt(dx * dx + dy * dy);
        if (dist > box.width() / 2f || (mDrawHole && dist < box.width() / 2f * mHoleRadiusPercent / 100f)) {
            return null;
        }
        float touchAngle = (float) ((Math.toDegrees(Math.atan2(dy, dx)) - mRotationAngle + 720f) % 360f);
        float start = 0f;
        for (int i = 0; i < mDrawAngles.length; i++) {
            if (touchAngle >= start && touchAngle < start + mDrawAngles[i]) {
                return new Highlight(i, mData.getDataSet().getEntryForIndex(i).getY(), 0, i);
            }
            start += mDrawAngles[i];
        }
        return null;
    }

    @Override
    protected float[] getMarkerPosition(Highlight h) {
        RectF box = circleBox();
        float angle = mRotationAngle;
        for (int i = 0; i < h.getEntryIndex() && i < mDrawAngles.length; i++) {
            angle += mDrawAngles[i];
        }
        if (h.getEntryIndex() < mDrawAngles.length) {
            angle += mDrawAngles[h.getEntryIndex()] / 2f;
        }
        double mid = Math.toRadians(angle);
        return new float[]{box.centerX() + (float) (Math.cos(mid) * box.width() / 3f), box.centerY() + (float) (Math.sin(mid) * box.width() / 3f)};
    }
}
