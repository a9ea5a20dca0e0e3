// Stand-in for MPAndroidChart 3.0.x Highlight: which entry of which data set is selected.
package com.github.mikephil.charting.highlight;

public class Highlight {
    private final float mX;
    private final float mY;
    private final int mDataSetIndex;
    private final int mEntryIndex;

    public Highlight(float x, float y, int dataSetIndex, int entryIndex) {
        mX = x;
        mY = y;
        mDataSetIndex = dataSetIndex;
        mEntryIndex = entryIndex;
    }

    public float getX() {
        return mX;
    }

    public float getY() {
        return mY;
    }

    public int getDataSetIndex() {
        return mDataSetIndex;
    }

    public int getEntryIndex() {
        return mEntryIndex;
    }
}
