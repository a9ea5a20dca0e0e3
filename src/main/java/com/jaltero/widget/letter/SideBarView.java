/*
 * A vertical index strip that draws 27 labels in equal slices of the padded height and maps each
 * touch's y to a slice. While the finger is down, entering a new slice highlights it and sends
 * VISIBLE and that label to the listener. Lifting or cancelling clears the highlight and sends
 * GONE.
 */
package com.jaltero.widget.letter;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.view.View;

/**
 * 通讯录右侧字母索引条：按下/滑动时把所在字母交给 LetterTouchListener
 */
public class SideBarView extends View {

    public interface LetterTouchListener {
        void setLetter(String letter);

        void setLetterVisibility(int visibility);
    }

    public static final String[] LETTERS = {"A", "B", "C", "D", "E", "F", "G", "H", "I", "J", "K", "L", "M",
            "N", "O", "P", "Q", "R", "S", "T", "U", "V", "W", "X", "Y", "Z", "#"};

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private LetterTouchListener letterTouchListener;
    /**
     * Index of the highlighted slice, or -1 for none; it stops repeat callbacks while the finger
     * stays in one slice.
     */
    private int choose = -1;

    public SideBarView(Context context) {
        this(context, null);
    }

    public SideBarView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SideBarView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        paint.setTextSize(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 11, getResources().getDisplayMetrics()));
        paint.setTextAlign(Paint.Align.CENTER);
    }

    public void setLetterTouchListener(LetterTouchListener listener) {
        this.letterTouchListener = listener;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        int height = getHeight() - getPaddingTop() - getPaddingBottom();
        // A 540 px inner height gives 20 px per label.
        float itemHeight = height / (float) LETTERS.length;
        for (int i = 0; i < LETTERS.length; i++) {
            paint.setColor(i == choose ? 0xFF3A7BF4 : 0xFF666666);
            // Places the text's vertical center on the middle of its slice.
            float y = getPaddingTop() + itemHeight * i + itemHeight / 2 - (paint.descent() + paint.ascent()) / 2;
            canvas.drawText(LETTERS[i], getWidth() / 2f, y, paint);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        int height = getHeight() - getPaddingTop() - getPaddingBottom();
        // With top padding 10, an inner height of 540 and y 110: 100 / 540 × 27 = 5, which is "F".
        // Casting truncates toward zero, so a y just above the padding, such as 5, maps to 0.
        int index = height <= 0 ? -1 : (int) ((event.getY() - getPaddingTop()) / height * LETTERS.length);
        switch (event.getAction()) {
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                choose = -1;
                if (letterTouchListener != null) {
                    letterTouchListener.setLetterVisibility(GONE);
                }
                invalidate();
                break;
            default:
                // Touches below the last slice are ignored and produce no callback.
                if (index >= 0 && index < LETTERS.length && index != choose) {
                    choose = index;
                    if (letterTouchListener != null) {
                        letterTouchListener.setLetterVisibility(VISIBLE);
                        letterTouchListener.setLetter(LETTERS[index]);
                    }
                    invalidate();
                }
                break;
        }
        // Always returns true so the whole gesture, through the final up, comes here.
        return true;
    }
}
