/*
 * Labels chart axis points by their position in a list of names. The index comes from rounding the
 * axis value; a null list or an index outside the list gives an empty label.
 */
package formatter;

import com.github.mikephil.charting.components.AxisBase;
import com.github.mikephil.charting.formatter.IAxisValueFormatter;

import java.util.List;

/**
 * X轴标签: 第 i 个点显示列表中第 i 个名称, 没有名称的位置为空
 */
public class ListValueFormatter implements IAxisValueFormatter {

    public List<String> values;

    public ListValueFormatter(List<String> values) {
        this.values = values;
    }

    @Override
    public String getFormattedValue(float value, AxisBase axis) {
        // Axis values are floats: 1.6 picks index 2, 1.4 picks index 1.
        int index = Math.round(value);
        if (values == null || index < 0 || index >= values.size()) {
            return "";
        }
        return values.get(index);
    }
}
