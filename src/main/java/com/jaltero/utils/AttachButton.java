/*
 * A CardView the user can drag within its parent; on release it snaps to the nearer side.
 * onInterceptTouchEvent watches touches aimed at child views and takes over the gesture once the
 * finger moves past the touch slop from the down point. onTouchEvent then moves the view by the
 * raw-coordinate change since the last event, clamped to the parent's bounds. Both methods share
 * the down, last and dragging fields. On release, a drag animates x to the left or right edge over
 * 200 ms. A touch that never passed the slop counts as a click.
 */
package com.jaltero.utils;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;

import androidx.cardview.widget.CardView;

/**
 * 可拖动的悬浮按钮（语音播报控制条）：拖动跟随手指，松手后吸附到左右最近的边，
 * 移动距离很小时按点击处理
 */
public class AttachButton extends CardView {

    /**
     * Scaled touch slop in pixels: how far from the down point a finger must move before the touch
     * counts as a drag.
     */
    private final int touchSlop;
    private float lastRawX;
    private float lastRawY;
    private float downRawX;
    private float downRawY;
    private boolean dragging;

    public AttachButton(Context context) {
        this(context, null);
    }

    public AttachButton(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public AttachButton(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        switch (ev.getAction()) {
            case MotionEvent.ACTION_DOWN:
                downRawX = lastRawX = ev.getRawX();
                downRawY = lastRawY = ev.getRawY();
                dragging = false;
                break;
            case MotionEvent.ACTION_MOVE:
                // The distance is measured from the down point, not the last point, so small moves
                // add up; for example, with an 8 px slop, a total of 9 px to the right starts a
                // drag.
                if (Math.abs(ev.getRawX() - downRawX) > touchSlop || Math.abs(ev.getRawY() - downRawY) > touchSlop) {
                    // 子 View 的点击让位于拖动
                    dragging = true;
                    // Returning true sends the rest of the gesture to this view's onTouchEvent and
                    // a cancel to the child.
                    return true;
                }
                break;
            default:
                break;
        }
        return super.onInterceptTouchEvent(ev);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        View parent = (View) getParent();
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                downRawX = lastRawX = event.getRawX();
                downRawY = lastRawY = event.getRawY();
                dragging = false;
                return true;
            case MotionEvent.ACTION_MOVE: {
                // Raw screen coordinates are used because getX and getY shift as the view itself
                // moves.
                float dx = event.getRawX() - lastRawX;
                float dy = event.getRawY() - lastRawY;
                if (!dragging && (Math.abs(event.getRawX() - downRawX) > touchSlop || Math.abs(event.getRawY() - downRawY) > touchSlop)) {
                    dragging = true;
                }
                if (dragging && parent != null) {
                    // Clamps x to the range 0 to parent width minus view width; for example, with
                    // parent 1080, view 200, getX 950 and dx 50, this gives min(1000, 880) = 880.
                    float x = Math.max(0, Math.min(getX() + dx, parent.getWidth() - getWidth()));
                    float y = Math.max(0, Math.min(getY() + dy, parent.getHeight() - getHeight()));
                    setX(x);
                    setY(y);
                }
                // The last point is updated even before dragging starts, so the first drag step
                // moves only by the latest change, not the whole distance from down.
                lastRawX = event.getRawX();
                lastRawY = event.getRawY();
                return true;
            }
            case MotionEvent.ACTION_UP:
                if (dragging) {
                    if (parent != null) {
                        // 吸边
                        float center = getX() + getWidth() / 2f;
                        // Snaps by the view's center. In a parent 1080 wide, a view 200 wide at x
                        // 400 has center 500, below 540, so it goes to 0; at x 500 its center is
                        // 600, so it goes to 880.
                        float targetX = center < parent.getWidth() / 2f ? 0 : parent.getWidth() - getWidth();
                        animate().x(targetX).setDuration(200).start();
                    }
                    dragging = false;
                    return true;
                }
                // A touch that stayed within the slop is treated as a click, and performClick runs
                // any attached click listener.
                performClick();
                return true;
            case MotionEvent.ACTION_CANCEL:
                dragging = false;
                return true;
            default:
                return super.onTouchEvent(event);
        }
    }
}
