/*
 * Chart marker that shows the selected entry's y value in its layout's tvContent view, printing
 * whole numbers without a decimal part.
 */
package com.jaltero.widget;

import android.content.Context;
import android.widget.TextView;

import com.github.mikephil.charting.components.MarkerView;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.highlight.Highlight;
import com.xd.publicopinion.R;

/**
 * 图表选中值的气泡：布局中的 tvContent 显示所选点的数值
 */
public class MyMarkerView extends MarkerView {

    private final TextView tvContent;

    public MyMarkerView(Context context, int layoutResource) {
        super(context, layoutResource);
        // The layout must contain R.id.tvContent, or refreshContent will fail on a null view.
        tvContent = (TextView) findViewById(R.id.tvContent);
    }

    @Override
    public void refreshContent(Entry e, Highlight highlight) {
        float value = e.getY();
        // 整数不显示小数位
        tvContent.setText(value == (long) value ? String.valueOf((long) value) : String.valueOf(value));
        super.refreshContent(e, highlight);
    }
}
