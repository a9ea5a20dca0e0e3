/*
 * Vertical wheel picker whose whole position is offsetY. A GestureDetector turns drags into direct
 * offset changes and flings into OverScroller runs. When the finger lifts or a fling ends, settle
 * snaps to the nearest row with a 200 ms scroll. computeScroll feeds the scroller back into
 * offsetY until settle finds the offset on target and reports the index. In loop mode indices wrap
 * modulo the item count; otherwise the offset is clamped to the list.
 */
package com.jaltero.widget.loop;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;
import android.widget.OverScroller;

import java.util.ArrayList;
import java.util.List;

/**
 * 滚轮选择器：上下拖动 / 快速滑动选择，停止后吸附到最近一项并回调 OnItemSelectedListener，
 * setLoop(true) 时首尾相接循环滚动
 */
public class LoopView extends View {

    private static final int VISIBLE_COUNT = 7;

    private final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint linePaint = new Paint();
    private final OverScroller scroller;
    private final GestureDetector gestureDetector;
    private final List<String> items = new ArrayList<>();
    private OnItemSelectedListener listener;
    private boolean loop = true;
    private float itemHeight;
    /** 滚动偏移，offsetY = 下标 * itemHeight 时该项居中 */
    private float offsetY;
    /**
     * True while a fling or snap is running, so computeScroll knows to call settle once the
     * scroller stops.
     */
    private boolean settling;

    public LoopView(Context context) {
        this(context, null);
    }

    public LoopView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public LoopView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        float textSize = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 16, getResources().getDisplayMetrics());
        textPaint.setTextSize(textSize);
        textPaint.setTextAlign(Paint.Align.CENTER);
        linePaint.setColor(0xFFE0E0E0);
        // Row height is 2.4 times the text size; onMeasure asks for seven rows of it.
        itemHeight = textSize * 2.4f;
        scroller = new OverScroller(context);
        gestureDetector = new GestureDetector(context, new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onDown(MotionEvent e) {
                scroller.forceFinished(true);
                settling = false;
                return true;
            }

            @Override
            public boolean onScroll(MotionEvent e1, MotionEvent e2, float distanceX, float distanceY) {
                // distanceY is positive when the finger moves up, which raises the offset and
                // brings later items to the centre.
                scrollByY(distanceY);
                return true;
            }

            @Override
            public boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY) {
                // Looping flings are bounded only by half the int range; plain lists stop at the
                // first and last item.
                int min = loop ? Integer.MIN_VALUE / 2 : 0;
                int max = loop ? Integer.MAX_VALUE / 2 : (int) maxOffset();
                scroller.fling(0, (int) offsetY, 0, (int) -velocityY, 0, 0, min, max);
                settling = true;
                postInvalidateOnAnimation();
                return true;
            }
        });
    }

    public void setItems(List<String> list) {
        items.clear();
        if (list != null) {
            items.addAll(list);
        }
        // Keeps the offset from pointing past the new last item; an empty list gives a maximum of
        // 0.
        offsetY = Math.min(offsetY, maxOffset());
        invalidate();
    }

    public void setListener(OnItemSelectedListener listener) {
        this.listener = listener;
    }

    public void setLoop(boolean loop) {
        this.loop = loop;
        invalidate();
    }

    public void setCurrentPosition(int position) {
        scroller.forceFinished(true);
        // No clamping here; in loop mode a position beyond the list is wrapped later by
        // getSelectedItem and onDraw.
        offsetY = position * itemHeight;
        invalidate();
    }

    public void setInitPosition(int position) {
        setCurrentPosition(position);
    }

    private int getSelectedItem() {
        if (items.isEmpty()) {
            return 0;
        }
        int index = Math.round(offsetY / itemHeight);
        if (loop) {
            index %= items.size();
            // Java's % keeps the sign, so negatives are shifted: with 5 items, index -2 becomes 3.
            return index < 0 ? index + items.size() : index;
        }
        return Math.max(0, Math.min(index, items.size() - 1));
    }

    private float maxOffset() {
        return Math.max(0, items.size() - 1) * itemHeight;
    }

    private void scrollByY(float dy) {
        offsetY += dy;
        if (!loop) {
            offsetY = Math.max(0, Math.min(offsetY, maxOffset()));
        }
        invalidate();
    }

    private void settle() {
        // Nearest row: itemHeight 96 and offsetY 250 give 250/96 ≈ 2.6, rounded to 3, target 288,
        // so a 38 px snap scroll starts.
        float target = Math.round(offsetY / itemHeight) * itemHeight;
        if (!loop) {
            target = Math.max(0, Math.min(target, maxOffset()));
        }
        // Under 1 px the offset is set exactly and the listener fires; only this branch calls the
        // listener.
        if (Math.abs(target - offsetY) >= 1) {
            scroller.startScroll(0, (int) offsetY, 0, (int) (target - offsetY), 200);
            settling = true;
            postInvalidateOnAnimation();
        } else {
            offsetY = target;
            settling = false;
            invalidate();
            if (listener != null && !items.isEmpty()) {
                listener.onItemSelected(getSelectedItem());
            }
        }
    }

    @Override
    public void computeScroll() {
        if (scroller.computeScrollOffset()) {
            offsetY = scroller.getCurrY();
            postInvalidateOnAnimation();
        } else if (settling) {
            settle();
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        boolean handled = gestureDetector.onTouchEvent(event);
        int action = event.getActionMasked();
        // The detector runs first, so a fling on this lift has already set settling and the snap
        // waits for the fling to end.
        if ((action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_CANCEL) && !settling) {
            settle();
        }
        if (action == MotionEvent.ACTION_DOWN && getParent() != null) {
            // Stops the parent from intercepting the vertical drag.
            getParent().requestDisallowInterceptTouchEvent(true);
        }
        return handled || super.onTouchEvent(event);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int height = resolveSize((int) (itemHeight * VISIBLE_COUNT), heightMeasureSpec);
        setMeasuredDimension(getDefaultSize(getSuggestedMinimumWidth(), widthMeasureSpec), height);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float centerY = getHeight() / 2f;
        float half = itemHeight / 2;
        canvas.drawLine(0, centerY - half, getWidth(), centerY - half, linePaint);
        canvas.drawLine(0, centerY + half, getWidth(), centerY + half, linePaint);
        if (items.isEmpty()) {
            return;
        }
        int center = Math.round(offsetY / itemHeight);
        // Four rows each side of the centre, one more than the three visible per side, so rows
        // sliding in at the edges are drawn.
        int range = VISIBLE_COUNT / 2 + 1;
        for (int i = center - range; i <= center + range; i++) {
            int index = i;
            if (loop) {
                index %= items.size();
                if (index < 0) {
                    index += items.size();
                }
            } else if (index < 0 || index >= items.size()) {
                continue;
            }
            float y = centerY + i * itemHeight - offsetY;
            // Fade by distance: a row two heights from centre gives 2/4 = 0.5 and alpha 127; the
            // 0.2 floor keeps alpha at least 51.
            float distance = Math.abs(y - centerY) / (itemHeight * range);
            textPaint.setColor(i == center ? 0xFF313131 : 0xFFAFAFAF);
            textPaint.setAlpha((int) (255 * Math.max(0.2f, 1 - distance)));
            // Subtracting the mean of ascent and descent centres the glyphs vertically on y.
            canvas.drawText(items.get(index), getWidth() / 2f, y - (textPaint.descent() + textPaint.ascent()) / 2, textPaint);
        }
    }
}
