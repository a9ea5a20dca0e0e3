// Stand-in for JumpingBeans 1.3.
package net.frakbot.jumpingbeans;

import android.animation.ValueAnimator;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.style.MetricAffectingSpan;
import android.widget.TextView;

import java.lang.ref.WeakReference;

/**
 * Appends three dots to a TextView that jump one after another until stopJumping() is called.
 */
public final class JumpingBeans {
    private static final String DOTS = "...";
    private static final int LOOP_MS = 1300;

    private final JumpingBeanSpan[] spans;
    private final WeakReference<TextView> textView;

    private JumpingBeans(JumpingBeanSpan[] spans, TextView textView) {
        this.spans = spans;
        this.textView = new WeakReference<>(textView);
    }

    public static Builder with(TextView textView) {
        return new Builder(textView);
    }

    /** Stops the animation and leaves the dots as plain text. */
    public void stopJumping() {
        for (JumpingBeanSpan span : spans) {
            span.teardown();
        }
        TextView tv = textView.get();
        if (tv != null && tv.getText() instanceof Spanned) {
            SpannableStringBuilder text = new SpannableStringBuilder(tv.getText());
            for (JumpingBeanSpan span : text.getSpans(0, text.length(), JumpingBeanSpan.class)) {
                text.removeSpan(span);
            }
            tv.setText(text);
        }
    }

    /**
     * Only appendJumpingDots is offered here; the library Builder also has makeTextJump and
     * setters for loop duration, wave mode and per-character delay.
     */
    public static final class Builder {
        private final TextView textView;
        private boolean appendDots;

        Builder(TextView textView) {
            this.textView = textView;
        }

        public Builder appendJumpingDots() {
            appendDots = true;
            return this;
        }

        public JumpingBeans build() {
            CharSequence current = textView.getText() == null ? "" : textView.getText();
            SpannableStringBuilder text = new SpannableStringBuilder(current);
            int start = text.length();
            if (appendDots) {
                text.append(DOTS);
            }
            int count = text.length() - start;
            JumpingBeanSpan[] spans = new JumpingBeanSpan[count];
            for (int i = 0; i < count; i++) {
                spans[i] = new JumpingBeanSpan(textView, i * LOOP_MS / 6);
                text.setSpan(spans[i], start + i, start + i + 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            }
            textView.setText(text);
            return new JumpingBeans(spans, textView);
        }
    }

    /** Shifts one character's baseline up and down. */
    static final class JumpingBeanSpan extends MetricAffectingSpan implements ValueAnimator.AnimatorUpdateListener {
        private final WeakReference<TextView> textView;
        private ValueAnimator animator;
        private int shift;

        JumpingBeanSpan(TextView textView, int delay) {
            this.textView = new WeakReference<>(textView);
            int height = (int) (textView.getTextSize() / 4f);
            animator = ValueAnimator.ofInt(0, -height, 0, 0);
            animator.setDuration(LOOP_MS);
            animator.setStartDelay(delay);
            animator.setRepeatCount(ValueAnimator.INFINITE);
            animator.addUpdateListener(this);
            animator.start();
        }

        @Override
        public void onAnimationUpdate(ValueAnimator animation) {
            TextView tv = textView.get();
            if (tv == null) {
                teardown();
                return;
            }
            shift = (int) animation.getAnimatedValue();
            tv.invalidate();
        }

        void teardown() {
            if (animator != null) {
                animator.removeAllUpdateListeners();
                animator.cancel();
                animator = null;
            }
            shift = 0;
        }

        @Override
        public void updateMeasureState(TextPaint tp) {
            tp.baselineShift += shift;
        }

        @Override
        public void updateDrawState(TextPaint tp) {
            tp.baselineShift += shift;
        }
    }
}
