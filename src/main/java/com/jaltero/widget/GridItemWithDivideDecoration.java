/*
 * Grid divider whose lines stop divide pixels short of each end, leaving gaps where lines cross;
 * all other behaviour is inherited.
 */
package com.jaltero.widget;

import android.content.Context;

/**
 * 网格分割线，分割线两端各缩进 divide 像素，交叉处留出空隙
 */
public class GridItemWithDivideDecoration extends GridItemDecoration {

    private final int divide;

    public GridItemWithDivideDecoration(Context context, int orientation, int divide) {
        super(context, orientation);
        this.divide = divide;
    }

    @Override
    protected int inset() {
        return divide;
    }
}
