/*
 * Types text out one character at a time. setSourceText splits a string into single-character
 * pieces and builds a linear ValueAnimator over their indexes. startTyping clears the shown text
 * and runs that animator. Each frame appends every piece up to the current index and pushes the
 * result into setText, and the optional listener is told before the final text is set.
 * setSourceText must come before startTyping or stopTyping, which do nothing while no animator
 * exists.
 */
package com.jaltero.assistant.view;

import android.animation.ValueAnimator;
import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.animation.LinearInterpolator;
import android.widget.TextView;

import androidx.annotation.Nullable;

@SuppressLint("AppCompatCustomView")
public class FadeInTextView extends TextView {
    public ValueAnimator animator;
    /**
     * Scratch rectangle reused by drawTextCentered for the padded content area.
     */
    public Rect textBounds=new Rect();
    public int length;
    public String chars[];
    public StringBuffer revealedText= new StringBuffer();
    /**
     * 显示的个数
     */
    public int revealedCount=-1;

    /**
     * 每个字显示的时间
     */
    public int charDuration=300;


    public OnTextCompleteListener listener;

    public final void drawTextCentered(Canvas canvas ,String text) {
        textBounds.left = getPaddingLeft();
        textBounds.top = getPaddingTop();
        textBounds.right = getWidth() - getPaddingRight();
        textBounds.bottom = getHeight() - getPaddingBottom();
        Paint.FontMetricsInt fontMetrics = getPaint().getFontMetricsInt();
        // Centres the font's top-to-bottom box vertically in the padded area; with top 0, bottom
        // 100, font top -30 and bottom 8, the baseline is (100 + 0 - 8 + 30) / 2 = 61.
        int baseline = (textBounds.bottom + textBounds.top - fontMetrics.bottom - fontMetrics.top) / 2;
        canvas.drawText(text, getPaddingLeft(), baseline, getPaint());
    }


    public FadeInTextView(Context context) {
        this(context, null);
    }

    public FadeInTextView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }
    public final void createAnimator() {
        animator = ValueAnimator.ofInt(0, length - 1);
        // The duration is fixed when the animator is built, so a later change to charDuration only
        // applies after the next setSourceText. For "abc" it is 3 × 300 = 900 ms across indexes 0
        // to 2.
        animator.setDuration(length * charDuration);//设置动画时间
        animator.setInterpolator(new LinearInterpolator());

        animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                int revealedCount = (Integer) animation.getAnimatedValue();
                if (FadeInTextView.this.revealedCount != revealedCount) {
                    // A frame may skip several indexes, so every piece between the last shown
                    // index and the new one is appended, which keeps the text complete and in
                    // order.
                    for (int i = FadeInTextView.this.revealedCount + 1; i <= revealedCount; i++) {
                        revealedText.append(chars[i]);
                    }
                    FadeInTextView.this.revealedCount = revealedCount;
                    if (FadeInTextView.this.revealedCount == length - 1) {
                        if (listener != null) {
                            listener.onTextComplete();
                        }
                    }
                    FadeInTextView.this.setText(revealedText.toString());
                }
            }
        });
    }

    public FadeInTextView setSourceText(String updateText) {
        if (updateText != null) {
            if (animator != null) {
                // Stops the previous run, whose listener reads these same fields, before they are
                // replaced.
                animator.cancel();
            }
            length = updateText.length();
            chars = new String[length];
            for (int i = 0; i < length; i++) {
                // Splits by UTF-16 unit, so a character outside the Basic Multilingual Plane
                // becomes two pieces, which may be revealed on separate frames.
                chars[i] = updateText.substring(i, i+1);
            }
            createAnimator();
        }
        return this;
    }

    /**
     * 播放动画
     */
    public FadeInTextView startTyping() {
        if (animator != null) {
            // Resetting the buffer and setting the count back to -1 makes a replay start from
            // empty text instead of appending to the earlier run.
            revealedText.setLength(0);
            revealedCount = -1;
            animator.start();
        }
        return this;
    }

    /**
     * 播放结束
     */
    public FadeInTextView stopTyping() {
        if (animator != null) {
            // For a running animation, end() jumps to the last index, so the remaining characters
            // are appended and the listener fires.
            animator.end();
        }
        return this;
    }

    public interface OnTextCompleteListener {
        void onTextComplete();
    }


    public FadeInTextView setListener(OnTextCompleteListener listener) {
        this.listener = listener;
        return this;
    }

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);
    }

}
