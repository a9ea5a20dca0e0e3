/*
 * Span that switches underlining off in the paint, removing the underline from the text it covers,
 * such as links.
 */
package com.jaltero.widget;

import android.text.TextPaint;
import android.text.style.UnderlineSpan;

/**
 * 去掉链接下划线：叠在 ClickableSpan 上，绘制时关掉下划线
 */
public class NoUnderlineSpan extends UnderlineSpan {

    @Override
    public void updateDrawState(TextPaint ds) {
        ds.setUnderlineText(false);
    }
}
