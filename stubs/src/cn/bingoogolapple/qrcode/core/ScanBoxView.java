// Stand-in for BGAQRCode ScanBoxView: the framed square the code is held in, with a tip text under it.
package cn.bingoogolapple.qrcode.core;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.text.Layout;
import android.text.StaticLayout;
import android.text.TextPaint;
import android.view.View;

/**
 * This stub draws only a dimmed surround, a thin white outline and the tip text; the library's
 * scan box also draws corner marks and a moving scan line.
 */
public class ScanBoxView extends View {
    private final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final TextPaint mTipPaint = new TextPaint(Paint.ANTI_ALIAS_FLAG);
    private String mTipText = "";
    private boolean mShowRect = true;

    public ScanBoxView(Context context) {
        super(context);
        mTipPaint.setColor(Color.WHITE);
        mTipPaint.setTextSize(14 * getResources().getDisplayMetrics().scaledDensity);
    }

    public String getTipText() {
        return mTipText;
    }

    public void setTipText(String tipText) {
        mTipText = tipText == null ? "" : tipText;
        invalidate();
    }

    void setShowRect(boolean show) {
        mShowRect = show;
        invalidate();
    }

    /** The square the code has to be in, centred in the view. */
    public Rect getFramingRect() {
        int size = (int) (Math.min(getWidth(), getHeight()) * 0.65f);
        int left = (getWidth() - size) / 2;
        int top = (getHeight() - size) / 2;
        return new Rect(left, top, left + size, top + size);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (!mShowRect || getWidth() == 0) {
            return;
        }
        Rect frame = getFramingRect();
        mPaint.setStyle(Paint.Style.FILL);
        mPaint.setColor(0x33000000);
        canvas.drawRect(0, 0, getWidth(), frame.top, mPaint);
        canvas.drawRect(0, frame.bottom, getWidth(), getHeight(), mPaint);
        canvas.drawRect(0, frame.top, frame.left, frame.bottom, mPaint);
        canvas.drawRect(frame.right, frame.top, getWidth(), frame.bottom, mPaint);
        mPaint.setStyle(Paint.Style.STROKE);
        mPaint.setColor(Color.WHITE);
        mPaint.setStrokeWidth(getResources().getDisplayMetrics().density);
        canvas.drawRect(frame, mPaint);
        StaticLayout tip = StaticLayout.Builder.obtain(mTipText, 0, mTipText.length(), mTipPaint, Math.max(1, getWidth()))
                .setAlignment(Layout.Alignment.ALIGN_CENTER).build();
        canvas.save();
        canvas.translate(0, frame.bottom + mTipPaint.getTextSize());
        tip.draw(canvas);
        canvas.restore();
    }
}
