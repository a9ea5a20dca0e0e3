/*
 * Click listener that forwards clicks to onDebouncedClick and drops repeats on the same view
 * within DEBOUNCE_MS; the last id and time are per-instance state.
 */
package app.ui.widget;

import android.view.View;

import java.util.Calendar;

public abstract class DebouncedClickListener implements View.OnClickListener {
    // 定义两次点击之间最小的时间间隔(毫秒)
    public static final int DEBOUNCE_MS = 1000;
    public long lastClickTime = 0;
    public int lastViewId = -1;

    @Override
    public void onClick(View v) {
        long currentTime = Calendar.getInstance().getTimeInMillis();
        int viewId = v.getId();
        // A click on a different view id always fires at once and restarts the window.
        if (lastViewId != viewId) {
            lastViewId = viewId;
            lastClickTime = currentTime;
            onDebouncedClick(v);
            return;
        }
        // 判断两次点击的时间间隔
        if (currentTime - lastClickTime > DEBOUNCE_MS) {
            // The gap must exceed DEBOUNCE_MS: a repeat 1000 ms later is dropped, while one 1001
            // ms later fires.
            lastClickTime = currentTime;
            onDebouncedClick(v);
        }
    }

    // 在这里定义相应的点击操作
    public abstract void onDebouncedClick(View v);

}
