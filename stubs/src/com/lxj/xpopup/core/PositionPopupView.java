// Stand-in for XPopup 2.x PositionPopupView.
package com.lxj.xpopup.core;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;

/**
 * A popup at a fixed place, the top centre by default, without dimming.
 */
public class PositionPopupView extends BasePopupView {

    public PositionPopupView(@NonNull Context context) {
        super(context);
    }

    @Override
    protected boolean usesShadow() {
        return false;
    }

    @Override
    protected FrameLayout.LayoutParams contentLayoutParams(View impl) {
        int width = getPopupWidth() > 0 ? getPopupWidth() : LayoutParams.WRAP_CONTENT;
        return new FrameLayout.LayoutParams(width, LayoutParams.WRAP_CONTENT, Gravity.TOP | Gravity.CENTER_HORIZONTAL);
    }
}
