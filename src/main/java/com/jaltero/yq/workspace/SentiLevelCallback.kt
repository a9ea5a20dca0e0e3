/*
 * Copies the picked level text into tvSentiLevel and msgInfo.newsLevelName; index is ignored.
 */
package com.jaltero.yq.workspace

import android.widget.TextView
import com.xd.publicopinion.R
import app.dialog2.CollectDialog

class SentiLevelCallback(private val activity: AuditMsgActivity) : CollectDialog.OnItemSelectedListener {
    override fun onItemSelected(item: String, index: Int) {
        activity.findViewById<TextView>(R.id.tvSentiLevel).text = item
        activity.msgInfo.newsLevelName = item
    }
}
