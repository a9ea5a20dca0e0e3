/*
 * Feeds a listener the keyboard height on each animation frame, with system-bar space taken out,
 * between IME start and end events.
 */
package com.jaltero.listener;

import androidx.annotation.NonNull;
import androidx.core.graphics.Insets;
import androidx.core.view.WindowInsetsAnimationCompat;
import androidx.core.view.WindowInsetsCompat;

import java.util.List;

/**
 * 跟随软键盘动画：把输入法区域高度的变化转给 KeyBoardInsetsListener
 */
public class KeyBoardInsetsCallBack extends WindowInsetsAnimationCompat.Callback {

    private final KeyBoardInsetsListener listener;
    /**
     * Keyboard height above the system bars from the latest frame; onEnd reports it as the final
     * value.
     */
    private int lastShownHeight;

    public KeyBoardInsetsCallBack(KeyBoardInsetsListener listener) {
        // Animation callbacks keep being dispatched to child views while this callback is
        // installed.
        super(DISPATCH_MODE_CONTINUE_ON_SUBTREE);
        this.listener = listener;
    }

    @Override
    public void onPrepare(@NonNull WindowInsetsAnimationCompat animation) {
        if ((animation.getTypeMask() & WindowInsetsCompat.Type.ime()) != 0) {
            listener.onAnimationStart();
        }
    }

    @NonNull
    @Override
    public WindowInsetsCompat onProgress(@NonNull WindowInsetsCompat insets, @NonNull List<WindowInsetsAnimationCompat> runningAnimations) {
        Insets ime = insets.getInsets(WindowInsetsCompat.Type.ime());
        Insets bars = insets.getInsets(WindowInsetsCompat.Type.systemBars());
        // Example: ime.bottom 900 and bars.bottom 120 give 780, passed on as (900, -780); a hidden
        // keyboard gives 0 minus the bars, which clamps to 0.
        lastShownHeight = Math.max(ime.bottom - bars.bottom, 0);
        listener.onAnimationUpdate(ime.bottom, -lastShownHeight);
        return insets;
    }

    @Override
    public void onEnd(@NonNull WindowInsetsAnimationCompat animation) {
        if ((animation.getTypeMask() & WindowInsetsCompat.Type.ime()) != 0) {
            listener.onAnimationEnd(lastShownHeight);
        }
    }
}
