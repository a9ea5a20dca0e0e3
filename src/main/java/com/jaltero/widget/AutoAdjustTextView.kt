/*
 * Rewraps its own text by hand just before drawing, so lines break at whatever character would
 * overflow the width inside the paddings. onDraw runs wrapText only when the width or the text
 * differs from what it last produced. It then sets the wrapped string as the text and records
 * both, so the redraw that setting the text causes finds them equal and stops. convertMode chooses
 * whether characters are first turned into full-width or half-width forms. A map caches views
 * looked up by id.
 */
package com.jaltero.widget

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.util.AttributeSet
import android.view.View
import android.widget.TextView

@SuppressLint("AppCompatCustomView")
class AutoAdjustTextView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : TextView(context, attrs, defStyleAttr) {
    private var lastText: String? = null
    private var convertMode: Int = 0
    private var paint: Paint? = null
    private var availableWidth: Float = 0f
    private var viewHeight: Float = 0f
    private var lastWidth = -1
    private val viewCache: MutableMap<Int, View> = mutableMapOf()

    init {
        initAttrs(context, attrs)
    }

    private fun wrapText(textView: AutoAdjustTextView): String {
        val text = textView.getText()
        val wrapText = when (convertMode) {
            MODE_FULL_WIDTH -> toFullWidth(text.toString())
            MODE_HALF_WIDTH -> toHalfWidth(text.toString())
            MODE_NORMAL -> text.toString()
            else -> text.toString()
        }
        paint = textView.getPaint()
        availableWidth = (textView.getWidth() - textView.getPaddingLeft() -
                textView.getPaddingRight()).toFloat()
        viewHeight = (textView.getHeight()).toFloat()
        // Old line breaks are dropped so each pass wraps from scratch for the current width.
        val trimText = wrapText.replace(Regex("\n"), "")
        val wrapTextBuilder = StringBuilder()
        paint?.let {
            // Text that fits on one line is kept as it is, without measuring each character.
            if (it.measureText(trimText) > availableWidth) {
                var lineWidth = 0f
                var i = 0
                while (i < trimText.length) {
                    val c = trimText[i]
                    lineWidth += it.measureText(c.toString())
                    // A character wider than the whole line still goes on its own line
                    if (lineWidth <= availableWidth || wrapTextBuilder.isEmpty() || wrapTextBuilder.last() == '\n') {
                        wrapTextBuilder.append(c)
                    } else {
                        wrapTextBuilder.append("\n")
                        lineWidth = 0f
                        // Stepping back makes the loop redo this character on the fresh line. At
                        // 100 px wide with 30 px characters, the fourth character brings the line
                        // to 120, gets a break, then starts the new line at 30.
                        --i
                    }
                    i++
                }
            } else {
                wrapTextBuilder.append(trimText)
            }
        }

        return wrapTextBuilder.toString()
    }

    private fun toHalfWidth(input: String): String {
        val c: CharArray = input.toCharArray()
        for (i in c.indices) {
            // The ideographic space becomes an ASCII space, and full-width forms shift down by
            // 65248, so 65313 becomes 65.
            if (c[i].code == 12288) {
                c[i] = 32.toChar()
            } else if (c[i].code in 65281..65374) {
                c[i] = (c[i].code - 65248).toChar()
            }
        }
        return String(c)
    }

    private fun toFullWidth(input: String): String {
        val c: CharArray = input.toCharArray()
        for (i in c.indices) {
            // This is the reverse mapping: 65 becomes 65313 and a space becomes 12288.
            if (c[i].code == 32) {
                c[i] = 12288.toChar()
            } else if (c[i].code < 127) {
                c[i] = (c[i].code + 65248).toChar()
            }
        }
        return String(c)
    }

    private fun initAttrs(context: Context, attrs: AttributeSet?) {
    }

    override fun onDraw(canvas: Canvas) {
        if (lastWidth != width || lastText != text.toString()) {
            lastText = wrapText(this)
            text = lastText
            lastWidth = width
        }
        super.onDraw(canvas)
    }

    fun clearViewCache() {
        viewCache.clear()
    }

    fun findCachedView(viewId: Int): View? {
        // Only views that are found are stored; a missing id gives null and is looked up again on
        // the next call.
        return viewCache[viewId] ?: findViewById<View>(viewId)?.also {
            viewCache[viewId] = it
        }
    }

    companion object {
        const val MODE_FULL_WIDTH: Int = 1
        const val MODE_HALF_WIDTH: Int = 2

        //普通模式
        const val MODE_NORMAL: Int = 0
    }
}
