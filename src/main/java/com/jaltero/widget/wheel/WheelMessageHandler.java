/*
 * Dispatches message codes posted to it to a WheelView: invalidate redraws, fling continues a
 * smooth fling scroll, and settle reports the selected item. Unknown codes are ignored.
 */
package com.jaltero.widget.wheel;

import android.os.Handler;
import android.os.Message;

import com.jaltero.widget.WheelView;

/**
 * 消息处理句柄
 */
public final class WheelMessageHandler extends Handler {
    public static final int MESSAGE_INVALIDATE = 1000;
    public static final int MESSAGE_FLING = 2000;
    public static final int MESSAGE_SETTLE = 3000;
    public final WheelView wheelView;

    public WheelMessageHandler(final WheelView wheelView) {
        // The no-argument Handler constructor binds to the Looper of the constructing thread, so
        // create this on the UI thread.
        super();
        this.wheelView = wheelView;
    }

    @Override
    public final void handleMessage(final Message message) {
        switch (message.what) {
            case MESSAGE_FLING:
                wheelView.smoothScroll(WheelView.ACTION.FLING);
                break;
            case MESSAGE_INVALIDATE:
                wheelView.invalidate();
                break;
            case MESSAGE_SETTLE:
                wheelView.onItemSelected();
                break;
            default:
                break;
        }
    }
}
