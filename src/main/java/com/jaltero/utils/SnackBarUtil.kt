/*
 * Builds and shows a Snackbar pinned to the top of the screen whose content is an inflated warning
 * layout. That layout holds the message and a clickable detail link that calls back through
 * ISnackBarClickEventKt. The Snackbar is returned so the caller can dismiss it.
 */
package com.jaltero.utils

import android.app.Activity
import android.graphics.Color
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.TextView
import com.google.android.material.snackbar.Snackbar
import com.xd.publicopinion.R
import com.jaltero.manager.CommonManager

class SnackBarUtilKt {
    fun showSnackBar(activity: Activity, view: View, msg: String, iSnackBarClickEventKt: ISnackBarClickEventKt): Snackbar {
        // The text is empty and the duration indefinite because the message lives in the inflated
        // layout and the bar stays until dismissed.
        val snackbar = Snackbar.make(view, "", Snackbar.LENGTH_INDEFINITE)
        snackbar.view.setBackgroundColor(Color.TRANSPARENT)
        snackbar.view.elevation = 8f
        snackbar.view.setPadding(CommonManager.dipToPx(12f), CommonManager.dipToPx(36f), CommonManager.dipToPx(12f), 0)
        val v = snackbar.view as Snackbar.SnackbarLayout
        val params = v.layoutParams
        val params2 =
            FrameLayout.LayoutParams(params.width, params.height)
        // The new FrameLayout params keep the original width and height but set top gravity,
        // moving the bar up from its default bottom position.
        params2.gravity = Gravity.TOP
        v.layoutParams = params2
        val snackBarView = LayoutInflater.from(activity).inflate(R.layout.layout_snackbar_warn, null)
        snackBarView.findViewById<TextView>(com.xd.publicopinion.yqt.R.id.tvWarnInfo).text = msg
        snackBarView.findViewById<TextView>(com.xd.publicopinion.yqt.R.id.tvToDetail).setOnClickListener {
            iSnackBarClickEventKt.tvClickEventKt()
        }
        v.addView(snackBarView)
        snackbar.setAnimationMode(Snackbar.ANIMATION_MODE_FADE)
        snackbar.show()
        return snackbar
    }

    interface ISnackBarClickEventKt {
        fun tvClickEventKt()
    }
}
