// Stand-in for XPopup 2.x PartShadowPopupView.
package com.lxj.xpopup.impl;

import android.content.Context;
import android.graphics.Rect;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;

import com.lxj.xpopup.core.BasePopupView;

/**
 * A full-width popup that drops down below the Builder's atView and dims only the part of the
 * screen under it.
 */
public class PartShadowPopupView extends BasePopupView {
    private int shadowTop = -1;

    public PartShadowPopupView(@NonNull Context context) {
        super(context);
    }

    @Override
    protected boolean usesShadow() {
        return false;
    }

    @Override
    protected FrameLayout.LayoutParams contentLayoutParams(View impl) {
        return new FrameLayout.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT, Gravity.TOP);
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        View atView = popupInfo.atView;
        if (atView != null && popupContentContainer != null) {
            Rect anchor = new Rect();
            atView.getGlobalVisibleRect(anchor);
            int[] self = new int[2];
            getLocationOnScreen(self);
            int y = anchor.bottom - self[1];
            FrameLayout.LayoutParams lp = (FrameLayout.LayoutParams) popupContentContainer.getLayoutParams();
            if (lp.topMargin != y) {
                lp.topMargin = y;
                popupContentContainer.setLayoutParams(lp);
            }
            shadowTop = y;
        }
        super.onLayout(changed, left, top, right, bottom);
    }

    @Override
    protected void dispatchDraw(android.graphics.Canvas canvas) {
        if (shadowTop >= 0 && popupInfo.hasShadowBg) {
            android.graphics.Paint paint = new android.graphics.Paint();
            paint.setColor(0x7F000000);
            canvas.drawRect(0, shadowTop, getWidth(), getHeight(), paint);
        }
        super.dispatchDraw(canvas);
    }
}
