package com.jaltero.utils

import android.text.SpannableString
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import android.widget.TextView
import androidx.annotation.ColorInt

/**
 * Colours the characters from range.first up to, but not including, range.last. For example
 * "舆情类型 A".toColorSpan(0..4, grey) greys the four-character label.
 */
fun String.toColorSpan(range: IntRange, @ColorInt color: Int): SpannableString {
    val span = SpannableString(this)
    val start = range.first.coerceIn(0, length)
    val end = range.last.coerceIn(start, length)
    span.setSpan(ForegroundColorSpan(color), start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
    return span
}

fun colorSpan(textView: TextView, text: String, range: IntRange, @ColorInt color: Int) {
    textView.text = text.toColorSpan(range, color)
}
