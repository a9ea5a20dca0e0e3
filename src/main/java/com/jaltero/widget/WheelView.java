/*
 * A vertical picker: rows of fixed height are shifted by a float offsetY, and the row nearest the
 * center counts as selected. A GestureDetector moves offsetY directly on drags and starts an
 * OverScroller on flings. On finger up, or after a fling ends, smoothScroll snaps to the nearest
 * row. computeScroll advances the scroller and, once it stops, sends a FLING or SETTLE message to
 * WheelMessageHandler. Selection is reported through onItemSelected, which posts
 * WheelSelectionNotifier. clamp keeps offsetY within 0 to (size - 1) × itemHeight.
 */
package com.jaltero.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;
import android.widget.OverScroller;

import com.jaltero.widget.wheel.WheelMessageHandler;
import com.jaltero.widget.wheel.WheelSelectionNotifier;

import java.util.ArrayList;
import java.util.List;

/**
 * 滚轮选择：上下各显示 offset 项，中间一项为选中项。
 * 回调的位置包含上方 offset 个空白占位，即 items 中的下标 + offset
 */
public class WheelView extends View {

    /**
     * In smoothScroll, ACTION only picks the snap duration: 150 ms for CLICK and 250 ms for the
     * others.
     */
    public enum ACTION {
        // 点击
        CLICK,
        // 快速滑动
        FLING,
        // 拖动
        DAGGLE
    }

    public interface OnWheelViewListener {
        void onSelected(int selectedIndex, String item);
    }

    public interface OnItemSelectedListener {
        void onItemSelected(int position, String item);
    }

    /**
     * Set directly or by setOnWheelViewListener, which adapts OnWheelViewListener.onSelected into
     * this interface.
     */
    public OnItemSelectedListener onItemSelectedListener;

    private final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint linePaint = new Paint();
    private final OverScroller scroller;
    private final GestureDetector gestureDetector;
    private final WheelMessageHandler handler;
    private final WheelSelectionNotifier notifier;
    private final List<String> items = new ArrayList<>();
    /**
     * Number of rows shown above and below the center; it is also added to each reported position.
     */
    private int offset = 1;
    /**
     * 2.5 times the 16 sp text size; at a scale where the text is 48 px, each row is 120 px.
     */
    private final float itemHeight;
    /** 滚动偏移，offsetY = 下标 * itemHeight 时该项居中 */
    private float offsetY;
    /**
     * These two flags tell computeScroll which kind of scroller run has just stopped.
     */
    private boolean flinging;
    private boolean settling;

    public WheelView(Context context) {
        this(context, null);
    }

    public WheelView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public WheelView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        float textSize = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 16, getResources().getDisplayMetrics());
        textPaint.setTextSize(textSize);
        textPaint.setTextAlign(Paint.Align.CENTER);
        linePaint.setColor(0xFF83CDE6);
        itemHeight = textSize * 2.5f;
        scroller = new OverScroller(context);
        handler = new WheelMessageHandler(this);
        notifier = new WheelSelectionNotifier(this);
        gestureDetector = new GestureDetector(context, new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onDown(MotionEvent e) {
                // A touch down stops any fling or snap and clears both flags, so computeScroll
                // does not report a run that was cut off.
                scroller.forceFinished(true);
                flinging = false;
                settling = false;
                return true;
            }

            @Override
            public boolean onScroll(MotionEvent e1, MotionEvent e2, float distanceX, float distanceY) {
                // distanceY is positive when the finger moves up, so offsetY grows and later items
                // move toward the center.
                offsetY = clamp(offsetY + distanceY);
                handler.sendEmptyMessage(WheelMessageHandler.MESSAGE_INVALIDATE);
                return true;
            }

            @Override
            public boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY) {
                // The velocity is negated because an upward fling has a negative velocityY and
                // must increase offsetY; the Y range is bounded to 0..maxOffset.
                scroller.fling(0, (int) offsetY, 0, (int) -velocityY, 0, 0, 0, (int) maxOffset());
                flinging = true;
                postInvalidateOnAnimation();
                return true;
            }
        });
    }

    public void setOffset(int offset) {
        this.offset = offset;
        // A layout request is needed because the measured height depends on offset.
        requestLayout();
    }

    public void setItems(List<String> list) {
        items.clear();
        if (list != null) {
            items.addAll(list);
        }
        // Re-clamped so a shorter list does not leave the offset past its last item.
        offsetY = clamp(offsetY);
        invalidate();
    }

    /**
     * @param position items 中的下标（不含占位）
     */
    public void setSeletion(int position) {
        scroller.forceFinished(true);
        // Position 3 with 120 px rows gives 360; out-of-range positions are clamped to the first
        // or last item.
        offsetY = clamp(position * itemHeight);
        invalidate();
    }

    public void setOnWheelViewListener(OnWheelViewListener listener) {
        onItemSelectedListener = listener == null ? null : listener::onSelected;
    }

    public int getSelectedPosition() {
        if (items.isEmpty()) {
            return -1;
        }
        // With offset 1, offsetY 250 and 120 px rows: round(2.08) = 2, so the result is 3.
        return offset + Math.round(offsetY / itemHeight);
    }

    public String getSelectedItem() {
        int index = getSelectedPosition() - offset;
        // Gives "" for an empty list or an out-of-range index.
        return index >= 0 && index < items.size() ? items.get(index) : "";
    }

    /**
     * 停止滚动后吸附到最近的一项，吸附完成后通知选中
     */
    public void smoothScroll(ACTION action) {
        // offsetY 250 with 120 px rows snaps to 240, a move of -10.
        float target = clamp(Math.round(offsetY / itemHeight) * itemHeight);
        // Less than one pixel away, nothing is animated: the offset jumps to the target and SETTLE
        // is sent at once, because no scroller run will end to trigger it.
        if (Math.abs(target - offsetY) >= 1) {
            scroller.startScroll(0, (int) offsetY, 0, (int) (target - offsetY), action == ACTION.CLICK ? 150 : 250);
            settling = true;
            postInvalidateOnAnimation();
        } else {
            offsetY = target;
            invalidate();
            handler.sendEmptyMessage(WheelMessageHandler.MESSAGE_SETTLE);
        }
    }

    public void onItemSelected() {
        if (onItemSelectedListener != null) {
            // Posted to the view's message queue, so the listener runs after the current callback
            // instead of inside it.
            post(notifier);
        }
    }

    private float maxOffset() {
        // Five items with 120 px rows give 480; an empty list gives 0.
        return Math.max(0, items.size() - 1) * itemHeight;
    }

    private float clamp(float value) {
        return Math.max(0, Math.min(value, maxOffset()));
    }

    @Override
    public void computeScroll() {
        if (scroller.computeScrollOffset()) {
            offsetY = scroller.getCurrY();
            postInvalidateOnAnimation();
        } else if (flinging) {
            flinging = false;
            handler.sendEmptyMessage(WheelMessageHandler.MESSAGE_FLING);
        } else if (settling) {
            settling = false;
            handler.sendEmptyMessage(WheelMessageHandler.MESSAGE_SETTLE);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        boolean handled = gestureDetector.onTouchEvent(event);
        int action = event.getActionMasked();
        // gestureDetector handles ACTION_UP first, so a fling detected on that same event has
        // already set flinging, and the snap then waits for the fling to end.
        if ((action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_CANCEL) && !flinging) {
            smoothScroll(ACTION.DAGGLE);
        }
        return handled || super.onTouchEvent(event);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // offset 1 gives three rows, so the preferred height is 360 px with 120 px rows.
        int height = resolveSize((int) (itemHeight * (offset * 2 + 1)), heightMeasureSpec);
        setMeasuredDimension(getDefaultSize(getSuggestedMinimumWidth(), widthMeasureSpec), height);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float centerY = getHeight() / 2f;
        float half = itemHeight / 2;
        canvas.drawLine(0, centerY - half, getWidth(), centerY - half, linePaint);
        canvas.drawLine(0, centerY + half, getWidth(), centerY + half, linePaint);
        int center = Math.round(offsetY / itemHeight);
        // Draws one extra row past the visible band on each side, so rows that are partly scrolled
        // in still fill the edges.
        for (int i = center - offset - 1; i <= center + offset + 1; i++) {
            if (i < 0 || i >= items.size()) {
                continue;
            }
            // When offsetY equals i × itemHeight, row i lands exactly on centerY.
            float y = centerY + i * itemHeight - offsetY;
            textPaint.setColor(i == center ? 0xFF0288CE : 0xFFBBBBBB);
            // Subtracting half of (descent + ascent) centers the text vertically on y, not its
            // baseline.
            canvas.drawText(items.get(i), getWidth() / 2f, y - (textPaint.descent() + textPaint.ascent()) / 2, textPaint);
        }
    }
}
