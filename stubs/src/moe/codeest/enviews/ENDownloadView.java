// Stand-in for ENViews ENDownloadView: a round download button drawn as a circle with an arrow.
package moe.codeest.enviews;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

public class ENDownloadView extends View {
    private final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public ENDownloadView(Context context, AttributeSet attrs) {
        super(context, attrs);
        mPaint.setStyle(Paint.Style.STROKE);
        mPaint.setStrokeCap(Paint.Cap.ROUND);
        mPaint.setColor(Color.WHITE);
        mPaint.setStrokeWidth(3 * getResources().getDisplayMetrics().density);
    }

    /**
     * Draws only a still circle and arrow; the library view also animates download progress
     * through start() and reset().
     */
    @Override
    protected void onDraw(Canvas canvas) {
        float cx = getWidth() / 2f;
        float cy = getHeight() / 2f;
        float r = Math.min(cx, cy) - mPaint.getStrokeWidth();
        canvas.drawCircle(cx, cy, r, mPaint);
        canvas.drawLine(cx, cy - r / 2f, cx, cy + r / 2f, mPaint);
        canvas.drawLine(cx - r / 3f, cy + r / 6f, cx, cy + r / 2f, mPaint);
        canvas.drawLine(cx + r / 3f, cy + r / 6f, cx, cy + r / 2f, mPaint);
    }
}
