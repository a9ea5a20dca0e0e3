/*
 * Draws a 3×3 grid of rings and records, in order, the cells a finger passes over. A touch-down
 * clears the previous pattern. Moves add each newly hit cell, plus any cell jumped over in a
 * straight two-step line. Lifting the finger hands a copy of the pattern to the listener. The
 * selected grid mirrors the pattern list so each cell joins at most once, and onDraw paints both
 * in the colour of the current DisplayMode.
 */
package com.jaltero.widget.lock;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

/**
 * 手势密码九宫格：手指划过的圆点依次连线，抬起时把经过的点交给 OnPatternListener
 */
public class LockPatternView extends View {

    /** 九宫格中的一个点，row、column 取 0..2 */
    public static final class Cell {
        public final int row;
        public final int column;

        Cell(int row, int column) {
            this.row = row;
            this.column = column;
        }

        public int index() {
            // Row-major number 0..8; for example, row 2, column 1 gives 7.
            return row * 3 + column;
        }
    }

    public enum DisplayMode {
        // 正常 / 正确
        Correct,
        // 错误，红色显示
        Wrong
    }

    public interface OnPatternListener {
        void onPatternStart();

        void onPatternCleared();

        void onPatternCellAdded(List<Cell> pattern);

        void onPatternDetected(List<Cell> pattern);
    }

    /**
     * One shared Cell per position, created in the constructor, so the pattern list holds these
     * same instances.
     */
    private final Cell[][] cells = new Cell[3][3];
    /**
     * Parallel to pattern: true for every cell already in it, used to refuse repeats and to choose
     * the filled drawing.
     */
    private final boolean[][] selected = new boolean[3][3];
    private final List<Cell> pattern = new ArrayList<>();
    private final Paint circlePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint linePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private OnPatternListener onPatternListener;
    private DisplayMode displayMode = DisplayMode.Correct;
    private boolean inputEnabled = true;
    /**
     * True between a touch-down and its up or cancel; while set, onDraw extends a line from the
     * last cell to the finger.
     */
    private boolean inProgress;
    private float touchX;
    private float touchY;

    public LockPatternView(Context context) {
        this(context, null);
    }

    public LockPatternView(Context context, AttributeSet attrs) {
        super(context, attrs);
        for (int i = 0; i < 3; i++) {
            for (int j = 0; j < 3; j++) {
                cells[i][j] = new Cell(i, j);
            }
        }
        float stroke = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 2, getResources().getDisplayMetrics());
        circlePaint.setStrokeWidth(stroke);
        linePaint.setStrokeWidth(stroke * 2);
        linePaint.setStrokeCap(Paint.Cap.ROUND);
    }

    public void setOnPatternListener(OnPatternListener listener) {
        this.onPatternListener = listener;
    }

    public void setDisplayMode(DisplayMode mode) {
        this.displayMode = mode;
        invalidate();
    }

    /**
     * Also resets the display mode to Correct, so a pattern shown in red returns to normal colours
     * when cleared.
     */
    public void clearPattern() {
        pattern.clear();
        for (boolean[] row : selected) {
            java.util.Arrays.fill(row, false);
        }
        displayMode = DisplayMode.Correct;
        invalidate();
    }

    public void disableInput() {
        inputEnabled = false;
    }

    public void enableInput() {
        inputEnabled = true;
    }

    private float cellSize() {
        // Side of one grid cell: a third of the smaller padded dimension, so the grid stays square
        // in a non-square view.
        return Math.min(getWidth() - getPaddingLeft() - getPaddingRight(), getHeight() - getPaddingTop() - getPaddingBottom()) / 3f;
    }

    private float centerX(int column) {
        float size = cellSize();
        // Leftover horizontal space is split evenly to centre the grid; for example, 300 px wide,
        // 240 px tall, no padding gives size 80, left 30 and centres 70, 150, 230.
        float left = getPaddingLeft() + (getWidth() - getPaddingLeft() - getPaddingRight() - size * 3) / 2;
        return left + size * column + size / 2;
    }

    private float centerY(int row) {
        float size = cellSize();
        float top = getPaddingTop() + (getHeight() - getPaddingTop() - getPaddingBottom() - size * 3) / 2;
        return top + size * row + size / 2;
    }

    private Cell hitCell(float x, float y) {
        // Hit radius equals the drawn ring radius, a third of a cell, so touches between rings
        // select nothing.
        float radius = cellSize() / 3;
        for (int i = 0; i < 3; i++) {
            for (int j = 0; j < 3; j++) {
                if (Math.hypot(x - centerX(j), y - centerY(i)) <= radius) {
                    return cells[i][j];
                }
            }
        }
        return null;
    }

    private void addCell(Cell cell) {
        if (!pattern.isEmpty()) {
            // 跳过的中间点一并加入，例如 0 -> 2 会经过 1
            Cell last = pattern.get(pattern.size() - 1);
            int dr = cell.row - last.row;
            int dc = cell.column - last.column;
            // Passing this test leaves both deltas at 0 or ±2, a straight or diagonal two-step
            // jump such as 0 -> 8, whose midpoint 4 is added first if not yet used.
            if (Math.abs(dr) != 1 && Math.abs(dc) != 1) {
                Cell middle = cells[last.row + dr / 2][last.column + dc / 2];
                if (!selected[middle.row][middle.column] && (dr % 2 == 0) && (dc % 2 == 0)) {
                    selected[middle.row][middle.column] = true;
                    pattern.add(middle);
                }
            }
        }
        selected[cell.row][cell.column] = true;
        pattern.add(cell);
        if (onPatternListener != null) {
            // Listeners get a copy, so later changes to the view's own list do not alter what they
            // received.
            onPatternListener.onPatternCellAdded(new ArrayList<>(pattern));
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // While input is disabled the event is not consumed, so no pattern starts.
        if (!inputEnabled || !isEnabled()) {
            return false;
        }
        touchX = event.getX();
        touchY = event.getY();
        switch (event.getAction()) {
            // A new touch discards the old pattern and reports cleared, then start, then falls
            // through so the touched cell itself is tested.
            case MotionEvent.ACTION_DOWN:
                clearPattern();
                if (onPatternListener != null) {
                    onPatternListener.onPatternCleared();
                }
                inProgress = true;
                if (onPatternListener != null) {
                    onPatternListener.onPatternStart();
                }
                // fall through
            case MotionEvent.ACTION_MOVE: {
                Cell cell = hitCell(touchX, touchY);
                // Already selected cells are ignored, so passing back over a cell does not repeat
                // it.
                if (cell != null && !selected[cell.row][cell.column]) {
                    addCell(cell);
                }
                invalidate();
                return true;
            }
            case MotionEvent.ACTION_UP:
                inProgress = false;
                // A touch that never hit a cell reports nothing on lift.
                if (!pattern.isEmpty() && onPatternListener != null) {
                    onPatternListener.onPatternDetected(new ArrayList<>(pattern));
                }
                invalidate();
                return true;
            case MotionEvent.ACTION_CANCEL:
                inProgress = false;
                clearPattern();
                if (onPatternListener != null) {
                    onPatternListener.onPatternCleared();
                }
                return true;
            default:
                // Actions not matched above fall here and are not consumed.
                return false;
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = getDefaultSize(getSuggestedMinimumWidth(), widthMeasureSpec);
        int height = getDefaultSize(getSuggestedMinimumHeight(), heightMeasureSpec);
        int size = Math.min(width, height);
        // With an unconstrained height the square takes the width; otherwise it takes the smaller
        // side.
        if (MeasureSpec.getMode(heightMeasureSpec) == MeasureSpec.UNSPECIFIED) {
            size = width;
        }
        setMeasuredDimension(size, size);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // Selected rings, dots and lines are red in Wrong mode and blue otherwise; unselected
        // rings stay grey.
        int color = displayMode == DisplayMode.Wrong ? 0xFFF04848 : 0xFF3A7BF4;
        float radius = cellSize() / 3;
        for (int i = 0; i < 3; i++) {
            for (int j = 0; j < 3; j++) {
                boolean on = selected[i][j];
                circlePaint.setStyle(Paint.Style.STROKE);
                circlePaint.setColor(on ? color : 0xFFCCCCCC);
                canvas.drawCircle(centerX(j), centerY(i), radius, circlePaint);
                if (on) {
                    circlePaint.setStyle(Paint.Style.FILL);
                    canvas.drawCircle(centerX(j), centerY(i), radius / 3, circlePaint);
                }
            }
        }
        linePaint.setColor(color);
        for (int k = 1; k < pattern.size(); k++) {
            Cell a = pattern.get(k - 1);
            Cell b = pattern.get(k);
            canvas.drawLine(centerX(a.column), centerY(a.row), centerX(b.column), centerY(b.row), linePaint);
        }
        if (inProgress && !pattern.isEmpty()) {
            Cell last = pattern.get(pattern.size() - 1);
            canvas.drawLine(centerX(last.column), centerY(last.row), touchX, touchY, linePaint);
        }
    }
}
