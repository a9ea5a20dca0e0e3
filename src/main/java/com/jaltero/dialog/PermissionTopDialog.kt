/*
 * Shows a positioned popup with a permission title and tip, and closes it when the user drags
 * across the warning card. A touch listener on the card records the down point. On release or
 * cancel, it reports code 2 to confirmListener and dismisses the popup if the finger moved far
 * enough.
 */
package com.jaltero.dialog

import android.content.Context
import android.view.MotionEvent
import android.widget.TextView
import androidx.cardview.widget.CardView
import com.lxj.xpopup.core.PositionPopupView
import com.xd.publicopinion.R
import kotlin.math.pow
import kotlin.math.sqrt

class PermissionTopDialog(c: Context) : PositionPopupView(c) {

    var confirmListener: ((Int) -> Unit)? = null

    override fun onCreate() {
        super.onCreate()
        var downX = 0f
        var downY = 0f
        findViewById<CardView>(R.id.cvWarnInfo).setOnTouchListener { _, ev ->
            when (ev.action) {
                MotionEvent.ACTION_DOWN -> {
                    downX = ev.x
                    downY = ev.y
                }
                MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> {
                    val dx = ev.x - downX
                    val dy = ev.y - downY
                    val distance = sqrt(dx.toDouble().pow(2) + dy.toDouble().pow(2)).toFloat()
                    // Movement must exceed 20 pixels. A drag from (0,0) to (12,16) measures
                    // exactly 20 and is ignored, while a drag to (15,16) measures about 21.9 and
                    // closes the popup.
                    if (distance > 20) {
                        confirmListener?.invoke(2)
                        dismiss()
                    }
                }
            }
            true
        }
    }

    override fun getImplLayoutId(): Int {
        return R.layout.popup_permission_top
    }

    fun setPermissionTip(title: String, content: String) {
        findViewById<TextView>(R.id.snacl_bar_title).text = title
        findViewById<TextView>(R.id.snacl_bar_tip).text = content
    }
}
