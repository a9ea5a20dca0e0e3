package com.jaltero.widget.alertview;

/**
 * AlertView 选项点击回调，position 为选项下标（destructive 在前，others 在后）
 */
public interface OnSelectListener {
    void onSelect(Object obj, int position);
}
