/*
 * Binds already-reported items into cards that show the item's details and a recall button whose
 * visibility depends on the item's operateStatus, its verifying users and the current user's
 * withdraw permission. Recall and delete taps are registered as item-child clicks for the owning
 * screen to handle.
 */
package com.jaltero.yq.newadapter

import android.content.Context
import android.view.View
import androidx.cardview.widget.CardView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.noober.background.view.BLTextView
import com.xd.publicopinion.R
import com.jaltero.bean.AuditContentBean
import com.jaltero.manager.CommonManager
import app.ui.widget.setMargins
import app.database.UserSession

/** 已报（新）数据*/
class SentiReportedContentAdapter(val c: Context, val type: Int) : BaseQuickAdapter<AuditContentBean, BaseViewHolder?>(R.layout.item_senti_reported_content) {
    override fun convert(helper: BaseViewHolder, item: AuditContentBean) {
        val infoString = item.appendStrInfo
        helper.setText(R.id.tvUserName, item.reportUserName)
                .setText(R.id.tvInfo, infoString)
                .setText(com.xd.publicopinion.yqt.R.id.tvTitle, item.title)
                .setText(com.xd.publicopinion.yqt.R.id.tvDeadLine, item.strValidEnd)
                .setText(R.id.tvType, item.newsCategoryName)
                .setText(R.id.tvLevel, item.newsLevelName)
                .addOnClickListener(R.id.tvRecall)
                .addOnClickListener(R.id.tvDelete)
                .setText(R.id.tvNewsAuthor, item.newsFrom + "  " + item.strPublish)
        // Recycled holders need the margin reset: 12dp above the first row, 0 above the others.
        if (helper.layoutPosition == 0) {
            val workItCv = helper.getView<CardView>(R.id.cvWorkItm)
            workItCv.setMargins(top = CommonManager.dipToPx(12f))
        } else {
            helper.getView<CardView>(R.id.cvWorkItm).setMargins(top = 0)
        }
        // Recall is hidden when the item's status is 4 or the user lacks the withdraw permission
        // (flag not equal to 1).
        if (item.operateStatus == 4 || UserSession.getUser().workReportWithdraw != 1) {
            helper.getView<BLTextView>(R.id.tvRecall).visibility = View.GONE
        } else {
            // For statuses 6 and 7, recall shows only while verifyUserNames is null or empty; for
            // example, status 6 with a non-empty name list hides it, and any other status shows
            // it.
            if (item.operateStatus == 6 || item.operateStatus == 7) {
                if (item.verifyUserNames.isNullOrEmpty()) {
                    helper.getView<BLTextView>(R.id.tvRecall).visibility = View.VISIBLE
                } else {
                    helper.getView<BLTextView>(R.id.tvRecall).visibility = View.GONE
                }
            } else {
                helper.getView<BLTextView>(R.id.tvRecall).visibility = View.VISIBLE
            }
        }
    }

}
