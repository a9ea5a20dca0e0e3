/*
 * Attaches a touch listener to a view that measures the distance between the first two pointers
 * when a second finger lands, and again when one lifts. It then calls onPinchOpen or onPinchClose
 * if that distance grew or shrank by more than 75 px. The mode field tracks idle, one-finger and
 * zoom states across events. The static views list is shared by every instance and subclass.
 */
package app.ui.widget;

import android.view.MotionEvent;
import android.view.View;

import java.util.ArrayList;

public abstract class PinchGestureBase<V extends View> {
    public V view;
    /**
     * 记录两个手指同时按在屏幕上时的距离
     */
    public float startSpacing;
    /**
     * 记录手指放开时两个手指的距离
     */
    public float currentSpacing;
    /**
     * 记录模式，是一个手指还是两个手指
     */
    public int mode = MODE_IDLE;
    public static final int MODE_IDLE = 0;
    public static final int MODE_DOWN = 1;
    public static final int MODE_ZOOM = 2;

    /**
     * Created by the first constructor and never cleared; subclasses add their views to it.
     */
    public static ArrayList<View> views;

    public PinchGestureBase(V view) {
        this.view = view;
        if(views==null)
            views = new ArrayList<>();
        // setOnTouchListener replaces any touch listener the view already had.
        bindTouchListener();
    }

    /**
     * 双指放大回调函数
     */
    public abstract void onPinchOpen();

    /**
     * 双指缩小回调函数
     */
    public abstract void onPinchClose();

    public final void bindTouchListener() {
        this.view.setOnTouchListener(new View.OnTouchListener() {
            /**
             * 计算两指之间的距离
             */
            public final float calculateSpacing(MotionEvent event) {
                // If a second pointer is missing, getX(1) throws before x is assigned, so both
                // stay zero and the method returns 0.
                float x = 0;
                float y = 0;
                try {
                    float x1 = event.getX(0);
                    float x2 = event.getX(1);
                    x = x1 - x2;
                    float y1 = event.getY(0);
                    float y2 = event.getY(1);
                    y = y1 - y2;
                } catch (Exception e) {
                    e.printStackTrace();
                }
                return (float) Math.sqrt(x * x + y * y);
            }

            @Override
            public boolean onTouch(View v, MotionEvent event) {
                // Masking strips the pointer index bits, so POINTER_DOWN and POINTER_UP match for
                // any finger.
                switch (event.getAction() & MotionEvent.ACTION_MASK) {
                    // 手指接触屏幕
                    case MotionEvent.ACTION_DOWN:
                        mode = MODE_DOWN;// 初始状态
                        break;
                    case MotionEvent.ACTION_POINTER_DOWN:
                        // 拦截父控件的滑动事件
                        v.getParent().requestDisallowInterceptTouchEvent(true);
                        startSpacing = calculateSpacing(event);
                        // The spacing must exceed 15 px to enter zoom mode; otherwise mode keeps
                        // its previous value.
                        if (startSpacing > 15) {
                            mode = MODE_ZOOM;
                        }
                        break;
                    // 手指离开屏幕
                    case MotionEvent.ACTION_POINTER_UP:
                        // 释放父控件的滑动拦截
                        v.getParent().requestDisallowInterceptTouchEvent(false);
                        if (mode == MODE_ZOOM) {
                            currentSpacing = calculateSpacing(event);
                            // With a start spacing of 200, an end of 300 opens, 120 closes, and
                            // 250 does neither.
                            if (currentSpacing > startSpacing + 75) {
                                onPinchOpen();
                            }
                            if (currentSpacing < startSpacing - 75) {
                                onPinchClose();
                            }
                        }
                        break;
                    case MotionEvent.ACTION_UP:
                        // Only the last finger lifting resets mode, so zoom mode can carry over to
                        // another second-finger touch in the same gesture.
                        mode = MODE_IDLE;
                        break;
                }
                // Returning false lets the view's own onTouchEvent handle each event as well.
                return false;
            }
        });
    }
}
