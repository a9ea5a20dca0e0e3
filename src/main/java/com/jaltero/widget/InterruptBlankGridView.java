/*
 * GridView that, once a BlankTouchListener is set and the view is enabled, handles touches landing
 * outside every cell: a blank UP goes to the listener, a blank DOWN is declined, and other blank
 * actions get normal GridView handling. Touches on a cell, or any touch with no listener or while
 * disabled, go to GridView as usual.
 */
package com.jaltero.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.GridView;

/**
 * 列表项里的图片九宫格：点在格子之外的空白处时交给 BlankTouchListener，
 * 返回 false 则不消费事件，让外层列表项照常响应点击
 */
public class InterruptBlankGridView extends GridView {

    public interface BlankTouchListener {
        /**
         * @param position 空白处对应的位置，总是 INVALID_POSITION
         * @return true 表示消费本次触摸
         */
        boolean onBlankTouch(int position);
    }

    private BlankTouchListener blankTouchListener;

    public InterruptBlankGridView(Context context) {
        super(context);
    }

    public InterruptBlankGridView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public InterruptBlankGridView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void setOnTouchBlankPositionListener(BlankTouchListener listener) {
        this.blankTouchListener = listener;
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        if (blankTouchListener != null && isEnabled()) {
            // pointToPosition yields INVALID_POSITION for points not over any visible cell.
            int position = pointToPosition((int) ev.getX(), (int) ev.getY());
            if (position == INVALID_POSITION) {
                // 空白处：只在抬起时回调一次，按下时不拦截，交回父布局
                if (ev.getActionMasked() == MotionEvent.ACTION_UP) {
                    return blankTouchListener.onBlankTouch(position);
                }
                // Returning false on DOWN means this view does not take the gesture, so the parent
                // gets it; other blank actions fall through to GridView.
                return ev.getActionMasked() != MotionEvent.ACTION_DOWN && super.onTouchEvent(ev);
            }
        }
        return super.onTouchEvent(ev);
    }
}
