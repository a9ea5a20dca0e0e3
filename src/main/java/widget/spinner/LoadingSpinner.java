/*
 * Draws a twelve-spoke loading wheel as a Drawable and turns it in 30 degree jumps. A
 * ValueAnimator counts from 30 to 3600 every ten seconds and loops. Each update snaps the count to
 * a multiple of 30, stores it as rotation and requests a redraw. draw rotates the canvas by that
 * amount before painting spokes of rising opacity. start and stop drive only the animator, while
 * color and color filter go to the one shared Paint.
 */
package widget.spinner;

import android.animation.ValueAnimator;
import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PixelFormat;
import android.graphics.Rect;
import android.graphics.drawable.Animatable;
import android.graphics.drawable.Drawable;
import android.view.animation.LinearInterpolator;

import androidx.annotation.NonNull;

public class LoadingSpinner extends Drawable implements Animatable {

    /**
     * Shared by all twelve spokes; draw changes its alpha for each spoke.
     */
    public Paint paint;

    public ValueAnimator animator;
    /**
     * Canvas rotation in degrees, always a multiple of 30.
     */
    public int rotation = 0;
    /**
     * Reused and reset for every spoke, so draw allocates no new Path.
     */
    public Path path = new Path();

    public LoadingSpinner() {
        paint = new Paint();
        paint.setStyle(Paint.Style.FILL);
        paint.setAntiAlias(true);
        paint.setColor(0xffaaaaaa);

        initAnimator();
    }

    public final void initAnimator() {
        // The span from 30 to 3600 is 3570 degrees, nearly ten turns. Because 3600 is a whole
        // number of turns, restarting at 30 moves one step past 3600 with no jump back.
        animator = ValueAnimator.ofInt(30, 3600);
        animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                int value = (Integer) animation.getAnimatedValue();
                // snap the rotation to whole 30 degree steps
                rotation = (value / 30) * 30;
                invalidateSelf();
            }
        });
        // With the linear interpolator, 119 steps of 30 over 10000 ms give one tick about every 84
        // ms.
        animator.setDuration(10000);
        animator.setInterpolator(new LinearInterpolator());
        animator.setRepeatCount(ValueAnimator.INFINITE);
        animator.setRepeatMode(ValueAnimator.RESTART);
    }

    @Override
    public void draw(@NonNull Canvas canvas) {

        Rect rect = getBounds();
        int width = rect.width();
        int height = rect.height();

        canvas.save();
        // Rotates about the centre of the bounds size, e.g. (50, 50) for 100 by 100 bounds.
        canvas.rotate(rotation, width / 2, height / 2);

        // Spoke thickness scales with width: 100 px gives radius 5, and the minimum of 1 keeps
        // tiny bounds drawing.
        int radius = Math.max(1, width / 20);
        // twelve rounded spokes, 30 degrees apart, each one more opaque than the last
        for (int i = 0; i < 12; i++) {
            path.reset();

            // Each spoke is a bar at mid height from width - 5r to width - r, capped by circles at
            // both ends; for width 100 and r 5 it covers x 70 to 100 and reaches the outer edge.
            path.addCircle(width - radius, height / 2, radius, Path.Direction.CW);
            path.addRect(width - radius * 5, height / 2 - radius, width - radius, height / 2 + radius, Path.Direction.CW);
            path.addCircle(width - radius * 5, height / 2, radius, Path.Direction.CW);

            // Alpha rises from 17 * 4 = 68 on the first spoke to 17 * 15 = 255, fully opaque, on
            // the last, giving the fading tail.
            paint.setAlpha((int) (17 * (i + 4)));
            // Rotating before drawing adds 30 degrees per spoke, so the first spoke sits 30
            // degrees past rotation and the twelfth lands a full turn around, back at rotation.
            canvas.rotate(30, width / 2, height / 2);
            canvas.drawPath(path, paint);
        }

        // Undoes the base rotation and all twelve spoke rotations, so later drawing on this canvas
        // is unaffected.
        canvas.restore();
    }

    public void setColor(int color) {
        paint.setColor(color);
    }

    @Override
    public void start() {
        if (!animator.isRunning()) {
            animator.start();
        }
    }

    @Override
    public void stop() {
        // cancel leaves rotation at its last value, so a redraw after stop shows the wheel frozen
        // where it stopped.
        if (animator.isRunning()) {
            animator.cancel();
        }
    }

    @Override
    public boolean isRunning() {
        return animator.isRunning();
    }

    @Override
    public void setAlpha(int i) {
        paint.setAlpha(i);
    }

    @Override
    public void setColorFilter(ColorFilter colorFilter) {
        paint.setColorFilter(colorFilter);
    }

    @Override
    public int getOpacity() {
        // Translucent because the spokes use partial alpha and the area around the wheel stays
        // empty.
        return PixelFormat.TRANSLUCENT;
    }

    public int getBoundsWidth() {
        return getBounds().width();
    }

    public int getBoundsHeight() {
        return getBounds().height();
    }


}
