/*
 * Pinch gestures step the text size of every registered TextView among three sizes, 14, 18 and 22,
 * then store the size in preferences and show a toast naming it. The size and step are static, so
 * all instances share them and each constructor overwrites both. The views list is the static list
 * from PinchGestureBase, so a pinch on any one view resizes all of them.
 */
package app.ui.widget;

import android.view.View;
import android.widget.TextView;

import com.jaltero.manager.CommonManager;

public class FontSizeController extends PinchGestureBase<TextView> {

    public static final float SMALL_SIZE = 14f;
    public static final float MEDIUM_SIZE = 18f;
    public static final float LARGE_SIZE = 22f;
    public static float sizeStep = 4f;
    public static float currentTextSize = MEDIUM_SIZE;

    public FontSizeController(TextView view, float step, float size) {
        super(view);
        sizeStep = step;
        currentTextSize = size;

        views.add(view);
    }

    @Override
    public void onPinchOpen() {
        currentTextSize += sizeStep;

        // The result snaps to one of three values. With step 4, 18 + 4 = 22 becomes LARGE and 22 +
        // 4 = 26 stays LARGE. With step 2, 18 + 2 = 20 falls back to MEDIUM, so the large size is
        // never reached.
        if (currentTextSize <= SMALL_SIZE)
            currentTextSize = SMALL_SIZE;
        else if (SMALL_SIZE < currentTextSize && currentTextSize < LARGE_SIZE)
            currentTextSize = MEDIUM_SIZE;
        else if (currentTextSize >= LARGE_SIZE)
            currentTextSize = LARGE_SIZE;

        // setTextSize(float) takes scaled-pixel units, so the stored sizes are sp.
        if (views != null) {
            for (int i = 0; i < views.size(); i++) {
                ((TextView) views.get(i)).setTextSize(currentTextSize);
            }
        }

        // Saved as a string under detail_font_size, for example "22.0" from the float
        // concatenation.
        CommonManager.putStringPref(CommonManager.sysPrefName, "detail_font_size", "" + currentTextSize);
        showSizeToast();
    }

    @Override
    public void onPinchClose() {
        // Same clamping as in onPinchOpen, applied after subtracting the step.
        currentTextSize -= sizeStep;

        if (currentTextSize <= SMALL_SIZE)
            currentTextSize = SMALL_SIZE;
        else if (SMALL_SIZE < currentTextSize && currentTextSize < LARGE_SIZE)
            currentTextSize = MEDIUM_SIZE;
        else if (currentTextSize >= LARGE_SIZE)
            currentTextSize = LARGE_SIZE;

        if (views != null) {
            for (int i = 0; i < views.size(); i++) {
                ((TextView) views.get(i)).setTextSize(currentTextSize);
            }
        }

        CommonManager.putStringPref(CommonManager.sysPrefName, "detail_font_size", "" + currentTextSize);
        showSizeToast();
    }

    /**
     * Exact comparison works after a pinch, since both pinch methods leave one of the three
     * constants. A size set only by the constructor may match none, and then no toast is shown.
     */
    public static void showSizeToast() {
        if (currentTextSize == SMALL_SIZE)
            CommonManager.showShortToast("小号字体");
        else if (currentTextSize == MEDIUM_SIZE)
            CommonManager.showShortToast("中号字体");
        else if (currentTextSize == LARGE_SIZE)
            CommonManager.showShortToast("大号字体");
    }
}
