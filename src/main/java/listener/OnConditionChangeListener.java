/*
 * Called when a list item is tapped; the implementer passes the current filter condition to its
 * adapter.
 */
package listener;

/**
 * 列表条目被点击时回调, 让界面把当前筛选条件交给适配器
 */
public interface OnConditionChangeListener {
    void onConditionChanged();
}
