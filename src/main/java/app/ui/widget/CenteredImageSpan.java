/*
 * Draws an ImageSpan's drawable centred vertically on the text line, using the paint's font
 * metrics instead of aligning it to the bottom.
 */
package app.ui.widget;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.drawable.Drawable;
import android.text.style.ImageSpan;

import androidx.annotation.NonNull;

public class CenteredImageSpan extends ImageSpan {
    @Override
    public void draw(@NonNull Canvas canvas, CharSequence text, int start, int end, float x, int top, int y, int bottom, @NonNull Paint paint) {
        Drawable b = getDrawable();

        Paint.FontMetricsInt fm = paint.getFontMetricsInt();

        // This is the midpoint between glyph top (y + ascent) and bottom (y + descent), less half
        // the drawable height. For example, y 100, ascent -40, descent 10 and height 30 give 85 -
        // 15 = 70.
        int transY = ((y + fm.descent + y + fm.ascent) / 2) - b.getBounds().bottom / 2;

        canvas.save();
        canvas.translate(x, transY);
        b.draw(canvas);
        canvas.restore();
    }

    public CenteredImageSpan(@NonNull Drawable b) {
        super(b);
    }
}
