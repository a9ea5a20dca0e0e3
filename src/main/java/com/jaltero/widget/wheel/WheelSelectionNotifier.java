/*
 * Runnable that tells the WheelView's item-selected listener about a new selection, skipping
 * negative positions and repeats of the last reported one.
 */
package com.jaltero.widget.wheel;

import com.jaltero.widget.WheelView;

/**
 * 通知处理句柄
 */
public final class WheelSelectionNotifier implements Runnable {

    public final WheelView wheelView;

    /**
     * Starts at -1, which no valid selection matches, so the first non-negative selection is
     * always reported.
     */
    public int lastPosition = -1;

    public WheelSelectionNotifier(final WheelView wheelView) {
        this.wheelView = wheelView;
    }

    @Override
    public final void run() {
        if (wheelView.getSelectedPosition() < 0) {
            return;
        }
        if (wheelView.getSelectedPosition() == lastPosition) {
            return;
        }
        lastPosition = wheelView.getSelectedPosition();
        wheelView.onItemSelectedListener.onItemSelected(wheelView.getSelectedPosition(), wheelView.getSelectedItem());
    }
}
