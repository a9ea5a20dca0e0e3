/*
 * Callback for the index LoopView reports after snapping to a row.
 */
package com.jaltero.widget.loop;

/**
 * LoopView 停止滚动后回调选中项下标
 */
public interface OnItemSelectedListener {
    void onItemSelected(int index);
}
