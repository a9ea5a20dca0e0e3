/*
 * Tracks the soft keyboard by watching layout changes of an activity's content view. The listener
 * compares how much of the root view lies below the visible window frame and reports a change when
 * the keyboard appears, changes height or goes away.
 */
package keyboard;

import android.app.Activity;
import android.graphics.Rect;
import android.view.View;
import android.view.ViewTreeObserver;

/**
 * 监听软键盘的弹出与收起
 */
public class KeyboardUtil {

    /**
     * Shown gets the new height in pixels; hidden gets the last height that was reported.
     */
    public interface KeyboardListener {
        void onKeyboardShown(int keyboardHeight);

        void onKeyboardHidden(int oldKeyboardHeight);
    }

    /**
     * The keyboard counts as shown when it covers more than a quarter of the content view; each
     * change of that state is reported once.
     */
    public static void register(Activity activity, final KeyboardListener listener) {
        // The content view must already exist, so this is called after the activity's content view
        // has been set.
        final View root = activity.findViewById(android.R.id.content);
        root.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            // Last reported height, 0 while hidden; each register call keeps its own copy.
            private int keyboardHeight;

            @Override
            public void onGlobalLayout() {
                Rect rect = new Rect();
                root.getWindowVisibleDisplayFrame(rect);
                int screenHeight = root.getRootView().getHeight();
                // Pixels covered below the visible frame: a 2000 px root whose frame ends at 1200
                // gives 800.
                int height = screenHeight - rect.bottom;
                // 800 exceeds 2000 / 4 = 500, so that counts as shown; gaps of 500 or less count
                // as hidden.
                if (height > screenHeight / 4) {
                    // A height change while the keyboard stays open, such as 800 to 900, reports
                    // shown again with 900.
                    if (keyboardHeight != height) {
                        keyboardHeight = height;
                        listener.onKeyboardShown(height);
                    }
                } else if (keyboardHeight != 0) {
                    int oldHeight = keyboardHeight;
                    keyboardHeight = 0;
                    listener.onKeyboardHidden(oldHeight);
                }
            }
        });
    }
}
