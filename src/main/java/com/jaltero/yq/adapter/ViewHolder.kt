/*
 * Generic holder that keeps the row view as convertView and can collapse it. setVisibility hides
 * the row and shrinks its layout params to 0×0, or restores wrap-content height and full width.
 * createHolder inflates a layout against the parent without attaching it, and uses the application
 * instance as the inflater's context.
 */
package com.jaltero.yq.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.jaltero.app.YqtApplication

open class ViewHolder(convertView: View) : RecyclerView.ViewHolder(convertView) {
    var convertView = convertView


    fun setVisibility(visible: Boolean) {
        val param = convertView.layoutParams as RecyclerView.LayoutParams
        if (visible) {
            param.height = ViewGroup.LayoutParams.WRAP_CONTENT
            param.width = ViewGroup.LayoutParams.MATCH_PARENT
            convertView.visibility = View.VISIBLE
        } else {
            convertView.visibility = View.GONE
            param.height = 0
            param.width = 0
        }
        convertView.layoutParams = param
    }

    companion object {
        fun fromView(view: View): ViewHolder {
            return ViewHolder(view)
        }

        fun createHolder(resId: Int, parent: ViewGroup): ViewHolder {
            val convertView = LayoutInflater.from(YqtApplication.getInstance).inflate(resId, parent, false)
            return fromView(convertView)
        }
    }
}
