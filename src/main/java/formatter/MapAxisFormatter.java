/*
 * Labels chart axis points by looking up the rounded axis value in an index-to-name map. A null
 * map, a missing key or a null value each give an empty label.
 */
package formatter;

import com.github.mikephil.charting.components.AxisBase;
import com.github.mikephil.charting.formatter.IAxisValueFormatter;

import java.util.Map;

/**
 * X轴标签: 按点的下标从表中取名称, 表中没有的下标为空
 */
public class MapAxisFormatter implements IAxisValueFormatter {

    public Map<Integer, String> labels;

    public MapAxisFormatter(Map<Integer, String> labels) {
        this.labels = labels;
    }

    @Override
    public String getFormattedValue(float value, AxisBase axis) {
        // For example, 2.6 rounds to key 3; if the map has no key 3, the label is empty.
        String label = labels == null ? null : labels.get(Math.round(value));
        return label == null ? "" : label;
    }
}
