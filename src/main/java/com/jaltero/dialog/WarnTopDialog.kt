/*
 * Shows a positioned popup with a warning text and sends a status code through confirmListener. A
 * tap on tvToDetail sends 1. A drag of more than 20 pixels across cvWarnInfo sends 2. Either
 * action dismisses the popup.
 */
package com.jaltero.dialog

import android.content.Context
import android.view.MotionEvent
import app.ui.widget.onClick
import com.lxj.xpopup.core.PositionPopupView
import com.xd.publicopinion.R
import kotlinx.android.synthetic.main.popup_warn_top.view.*
import kotlin.math.pow
import kotlin.math.sqrt

class WarnTopDialog(c: Context): PositionPopupView(c) {

    var confirmListener: ((status: Int) -> Unit)? = null

    override fun onCreate() {
        super.onCreate()
        tvToDetail.onClick {
            confirmListener?.invoke(1)
            this@WarnTopDialog.dismiss()
        }
        // The touch lambda captures these values, so each press's start point is kept until its
        // matching up or cancel event.
        var startX = 0f
        var startY = 0f
        cvWarnInfo.setOnTouchListener { view, event ->
            when (event.action) {
                MotionEvent.ACTION_DOWN -> {
                    startX = event.x;
                    startY = event.y;
                }
                MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> {
                    val dx = event.x - startX
                    val dy = event.y - startY
                    // The distance is a straight line from the press point. For example, a release
                    // at (12,16) gives 20 and keeps the popup open, while (15,20) gives 25 and
                    // dismisses it.
                    if (sqrt(dx.toDouble().pow(2) + dy.toDouble().pow(2)).toFloat() > 20) { // 设置适合的距离阈值
                        confirmListener?.invoke(2)
                        this@WarnTopDialog.dismiss()
                    }
                }
            }
            // Consumes every touch on cvWarnInfo, so the card's own click handling never receives
            // these events.
            true
        }

    }

    override fun getImplLayoutId(): Int {
        return R.layout.popup_warn_top;
    }

    /**
     * Writes to tvWarnInfo in the inflated layout, so it only works after the popup's content has
     * been created.
     */
    fun setWarnInfo(info: String) {
        tvWarnInfo.text = info
    }


}
