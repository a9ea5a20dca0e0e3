/*
 * Lets the user drag an Activity's content rightwards from the left screen edge, and finishes the
 * Activity once the content reaches the right edge. attachToActivity moves the decor view's first
 * child under this layout. Touches go to a ViewDragHelper, and its DragCallback captures the
 * content only after a left-edge touch. The callback stores the content's left position and a
 * scrim fraction; onLayout uses the position to keep the offset, and drawChild uses the fraction
 * to shade the exposed strip. On release the helper settles the content at the full width or back
 * at 0, and computeScroll drives each frame.
 */
package com.jaltero.widget;

import android.app.Activity;
import android.content.Context;
import android.graphics.Canvas;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.core.view.ViewCompat;
import androidx.customview.widget.ViewDragHelper;

/**
 * 侧滑返回：从屏幕左边缘向右拖动内容，超过三分之一宽度（或快速滑动）松手即关闭所在 Activity
 */
public class SwipeBackLayout extends FrameLayout {

    /**
     * Release boundary as a fraction of the width; for a 1080 px layout the boundary is 360 px.
     */
    private static final float FINISH_THRESHOLD = 1 / 3f;

    private final ViewDragHelper dragHelper;
    private Activity activity;
    private View contentView;
    private boolean enableGesture = true;
    /**
     * Last left position reported by the drag callback; onLayout reapplies it so a relayout during
     * a drag does not snap the content back to 0.
     */
    private int contentLeft;
    /**
     * Goes from 1 at left 0 down to 0 at the full width; scales the scrim alpha.
     */
    private float scrimAlpha;

    public SwipeBackLayout(Context context) {
        this(context, null);
    }

    public SwipeBackLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SwipeBackLayout(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        dragHelper = ViewDragHelper.create(this, new DragCallback());
        // Only left-edge touches are tracked, which is what makes onEdgeTouched and
        // onEdgeDragStarted fire.
        dragHelper.setEdgeTrackingEnabled(ViewDragHelper.EDGE_LEFT);
    }

    /**
     * 把 Activity 的内容移入本布局，本布局成为 DecorView 的唯一子 View
     */
    public void attachToActivity(Activity activity) {
        this.activity = activity;
        // Moves whatever sits at decor child 0 when this is called, so the Activity's content must
        // already be installed.
        ViewGroup decor = (ViewGroup) activity.getWindow().getDecorView();
        View decorChild = decor.getChildAt(0);
        // The child is removed from the decor first because a view can have only one parent, and
        // addView throws if it still has one.
        decor.removeView(decorChild);
        addView(decorChild);
        contentView = decorChild;
        decor.addView(this);
    }

    public void setEnableGesture(boolean enable) {
        this.enableGesture = enable;
    }

    /**
     * Falls back to the first child when attachToActivity was never called, as when the layout is
     * inflated from XML.
     */
    private View content() {
        if (contentView == null && getChildCount() > 0) {
            contentView = getChildAt(0);
        }
        return contentView;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        if (!enableGesture || content() == null) {
            return super.onInterceptTouchEvent(ev);
        }
        try {
            return dragHelper.shouldInterceptTouchEvent(ev);
        } catch (ArrayIndexOutOfBoundsException e) {
            return false;
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (!enableGesture || content() == null) {
            return super.onTouchEvent(event);
        }
        dragHelper.processTouchEvent(event);
        // Returning true keeps the rest of the gesture coming here, so the helper sees every move
        // and the final up.
        return true;
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        View content = content();
        if (content != null && contentLeft != 0) {
            // offsetLeftAndRight takes a delta: with a stored left of 300 and a layout that put
            // the content back at 0, the shift is 300.
            content.offsetLeftAndRight(contentLeft - content.getLeft());
        }
    }

    @Override
    protected boolean drawChild(Canvas canvas, View child, long drawingTime) {
        boolean ret = super.drawChild(canvas, child, drawingTime);
        // The scrim is drawn only during a drag or settle, and only over the strip from x 0 to the
        // content's left edge.
        if (child == contentView && scrimAlpha > 0 && dragHelper.getViewDragState() != ViewDragHelper.STATE_IDLE) {
            // 内容左侧的半透明遮罩
            int alpha = (int) (0x99 * scrimAlpha);
            // The alpha peaks at 0x99 (153); a scrimAlpha of 0.5 gives 76, and shifting it into
            // the top byte makes a black ARGB color.
            canvas.save();
            canvas.clipRect(0, 0, child.getLeft(), getHeight());
            canvas.drawColor(alpha << 24);
            canvas.restore();
        }
        return ret;
    }

    @Override
    public void computeScroll() {
        // continueSettling returns true while the settle animation is still running; posting
        // another frame keeps it moving.
        if (dragHelper.continueSettling(true)) {
            ViewCompat.postInvalidateOnAnimation(this);
        }
    }

    private class DragCallback extends ViewDragHelper.Callback {
        private boolean edgeTouched;

        @Override
        public boolean tryCaptureView(@NonNull View child, int pointerId) {
            // Capture needs a prior left-edge touch; onViewReleased clears that flag.
            return child == contentView && edgeTouched;
        }

        @Override
        public void onEdgeTouched(int edgeFlags, int pointerId) {
            edgeTouched = (edgeFlags & ViewDragHelper.EDGE_LEFT) != 0;
        }

        @Override
        public void onEdgeDragStarted(int edgeFlags, int pointerId) {
            if (contentView != null) {
                // Captures the content with the pointer that started the edge drag as soon as the
                // helper reports it.
                dragHelper.captureChildView(contentView, pointerId);
            }
        }

        @Override
        public int getViewHorizontalDragRange(@NonNull View child) {
            // A nonzero range tells the helper the content can move horizontally, using the full
            // width as the span.
            return getWidth();
        }

        @Override
        public int clampViewPositionHorizontal(@NonNull View child, int left, int dx) {
            // With a width of 1080, a left of -20 becomes 0 and a left of 1200 becomes 1080.
            return Math.max(0, Math.min(left, getWidth()));
        }

        @Override
        public void onViewPositionChanged(@NonNull View changedView, int left, int top, int dx, int dy) {
            contentLeft = left;
            // A left of 270 in a 1080 px width gives 0.75; the zero-width guard avoids dividing by
            // zero before layout.
            scrimAlpha = getWidth() == 0 ? 0 : 1 - (float) left / getWidth();
            invalidate();
            // The isFinishing check stops finish from running again as more position changes
            // arrive. A transition of 0, 0 drops the default exit animation because the content
            // has already slid off screen.
            if (left >= getWidth() && activity != null && !activity.isFinishing()) {
                activity.finish();
                activity.overridePendingTransition(0, 0);
            }
        }

        @Override
        public void onViewReleased(@NonNull View releasedChild, float xvel, float yvel) {
            int width = getWidth();
            // With a width of 1080 the threshold is 360. A release at left 400 finishes at any
            // velocity. A release at left 200 finishes only with a rightward velocity above four
            // times the minimum. Otherwise the content settles back to 0.
            boolean finish = xvel > 0 && (xvel > dragHelper.getMinVelocity() * 4 || releasedChild.getLeft() > width * FINISH_THRESHOLD)
                    || releasedChild.getLeft() > width * FINISH_THRESHOLD;
            // Settling at the full width makes onViewPositionChanged reach the width, which
            // finishes the Activity.
            dragHelper.settleCapturedViewAt(finish ? width : 0, 0);
            edgeTouched = false;
            invalidate();
        }
    }
}
