/*
 * Copies the picked type text into tvSentiType and msgInfo.newsCategoryName; index is ignored.
 */
package com.jaltero.yq.workspace

import android.widget.TextView
import com.xd.publicopinion.R
import app.dialog2.CollectDialog

class SentiTypeCallback(private val activity: AuditMsgActivity) :
    CollectDialog.OnItemSelectedListener {
    override fun onItemSelected(item: String, index: Int) {
        activity.findViewById<TextView>(R.id.tvSentiType).text = item
        activity.msgInfo.newsCategoryName = item
    }
}
