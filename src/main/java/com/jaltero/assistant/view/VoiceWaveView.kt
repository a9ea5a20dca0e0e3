/*
 * Draws ten equal-width bars, centred horizontally and aligned to the bottom, each taller than the
 * one before. The volume set through setVolume decides how many bars show at full height, and each
 * call triggers a redraw.
 */
package com.jaltero.assistant.view

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.util.AttributeSet
import android.view.View

class VoiceWaveView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : View(context, attrs, defStyleAttr) {

    private val paint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        color = Color.parseColor("#5555FF")
        style = Paint.Style.FILL
    }
    private val barCount = 10
    private val barWidth = 10f
    private val barSpacing = 5f
    private var volume = 0

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        val height = height.toFloat()
        val totalWidth = barWidth * barCount + barSpacing * (barCount - 1)
        // Centres the row: 10 bars of 10 px plus 9 gaps of 5 px give 145 px, and half of the
        // leftover width goes on each side.
        val startX = (width - totalWidth) / 2

        for (i in 0 until barCount) {
            val left = startX + i * (barWidth + barSpacing)

            // bars past the current volume level are drawn at reduced height
            val barHeight =
                (i + 1) * height / barCount * if (i < volume / 10) 1f else 0.3f
            // With volume 45, 45/10 = 4, so bars 0–3 keep their full ramp height of (i+1)/10 of
            // the view height and bars 4–9 are cut to 30% of it. At volume 100 all ten bars are
            // full.
            canvas.drawRect(left, this.height - barHeight, left + barWidth, this.height.toFloat(), paint)
        }
    }

    fun setVolume(value: Int) {
        // Clamping keeps volume/10 within 0–10, matching the bar count, and invalidate schedules
        // onDraw.
        volume = value.coerceIn(0, 100)
        invalidate()
    }
}
