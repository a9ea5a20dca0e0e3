// Stand-in for MPAndroidChart 3.0.x BarEntry: a bar's x and height (a stack of values is summed).
package com.github.mikephil.charting.data;

public class BarEntry extends Entry {
    private float[] yVals;

    public BarEntry(float x, float y) {
        super(x, y);
    }

    public BarEntry(float x, float[] vals) {
        super(x, sum(vals));
        yVals = vals;
    }

    private static float sum(float[] vals) {
        float s = 0f;
        if (vals != null) {
            for (float v : vals) {
                s += v;
            }
        }
        return s;
    }

    public float[] getYVals() {
        return yVals;
    }
}
