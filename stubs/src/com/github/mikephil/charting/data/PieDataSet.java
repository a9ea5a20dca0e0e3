// Stand-in for MPAndroidChart 3.0.x PieDataSet: slice spacing and selection shift.
package com.github.mikephil.charting.data;

import android.content.res.Resources;

import com.github.mikephil.charting.interfaces.datasets.IPieDataSet;

import java.util.List;

public class PieDataSet extends DataSet<PieEntry> implements IPieDataSet {
    private float mSliceSpace = 0f;
    private float mShift = 18f * Resources.getSystem().getDisplayMetrics().density;

    public PieDataSet(List<PieEntry> values, String label) {
        super(values, label);
    }

    public void setSliceSpace(float spaceDp) {
        mSliceSpace = Math.max(0f, Math.min(20f, spaceDp)) * Resources.getSystem().getDisplayMetrics().density;
    }

    @Override
    public float getSliceSpace() {
        return mSliceSpace;
    }

    public void setSelectionShift(float shift) {
        mShift = shift * Resources.getSystem().getDisplayMetrics().density;
    }

    @Override
    public float getSelectionShift() {
        return mShift;
    }
}
