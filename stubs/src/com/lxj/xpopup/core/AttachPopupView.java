// Stand-in for XPopup 2.x AttachPopupView.
package com.lxj.xpopup.core;

import android.content.Context;
import android.graphics.Rect;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;

/**
 * A popup placed just below the Builder's atView (above it when there is no room below).
 */
public class AttachPopupView extends BasePopupView {

    public AttachPopupView(@NonNull Context context) {
        super(context);
    }

    @Override
    protected FrameLayout.LayoutParams contentLayoutParams(View impl) {
        int width = getPopupWidth() > 0 ? getPopupWidth() : LayoutParams.WRAP_CONTENT;
        return new FrameLayout.LayoutParams(width, LayoutParams.WRAP_CONTENT, Gravity.TOP | Gravity.START);
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        View atView = popupInfo.atView;
        if (atView != null && popupContentContainer != null) {
            Rect anchor = new Rect();
            atView.getGlobalVisibleRect(anchor);
            int[] self = new int[2];
            getLocationOnScreen(self);
            int height = popupContentContainer.getMeasuredHeight();
            int width = popupContentContainer.getMeasuredWidth();
            int x = Math.max(0, Math.min(anchor.left - self[0], getWidth() - width));
            int y = anchor.bottom - self[1];
            if (y + height > getHeight() && anchor.top - self[1] - height >= 0) {
                y = anchor.top - self[1] - height;
            }
            FrameLayout.LayoutParams lp = (FrameLayout.LayoutParams) popupContentContainer.getLayoutParams();
            if (lp.leftMargin != x || lp.topMargin != y) {
                lp.leftMargin = x;
                lp.topMargin = y;
                popupContentContainer.setLayoutParams(lp);
            }
        }
        super.onLayout(changed, left, top, right, bottom);
    }
}
