/*
 * Binds each AuditContentBean into a card for a content-audit list: reporter, info, title,
 * category, level, source and publish time. The card also carries delete and action buttons. Their
 * visibility depends on the signed-in user's permission flags and the item's operateStatus. Clicks
 * on tvOpt and tvDel go to the adapter's child click listener.
 */
package com.jaltero.yq.newadapter

import android.content.Context
import android.view.View
import android.widget.TextView
import androidx.cardview.widget.CardView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.xd.publicopinion.R
import com.jaltero.bean.AuditContentBean
import com.jaltero.manager.CommonManager
import app.database.UserSession
import app.ui.widget.setMargins

class SentiAuditContentAdapter(val c: Context) : BaseQuickAdapter<AuditContentBean, BaseViewHolder>(R.layout.item_senti_audit_content) {
    override fun convert(helper: BaseViewHolder, item: AuditContentBean) {
        helper.setText(R.id.tvUserName, item.reportUserName)
                .setText(R.id.tvInfo, item.appendStrInfo)
                .setText(com.xd.publicopinion.yqt.R.id.tvTitle, item.title)
                .setText(R.id.tvType, item.newsCategoryName)
                .setText(R.id.tvLevel, item.newsLevelName)
                .setText(R.id.tvNewsAuthor, item.newsFrom + "  " + item.strPublish)
        // Delete is shown only when a user is signed in and workVerifyDelete is 1.
        helper.setGone(R.id.tvDel, UserSession.getUser() != null && UserSession.getUser().workVerifyDelete == 1)
                .addOnClickListener(R.id.tvOpt)
                .addOnClickListener(R.id.tvDel)
        // Only the first row gets a 12dp top margin. The others reset it to 0 because a recycled
        // holder may have been the first row before.
        if (helper.layoutPosition == 0) {
            helper.getView<CardView>(R.id.cvWorkItm).setMargins(top = CommonManager.dipToPx(12f))
        } else {
            helper.getView<CardView>(R.id.cvWorkItm).setMargins(top = 0)
        }
        helper.getView<TextView>(R.id.tvOpt).run {
            // Status 3 or 4 gives the button the sign-off label and shows it only to a listed
            // verifier whose workVerifyAudit is 1. Status 5 hides it. Any other status gives it
            // the withdraw label and shows it when workVerifyWithdraw is 1.
            when (item.operateStatus) {
                3, 4 -> {
                    this.visibility = if (item.verifyUserIds.contains(UserSession.getUserId()) && (if (UserSession.getUser()==null) false else UserSession.getUser().workVerifyAudit==1)) View.VISIBLE else View.GONE
                    text = "审签"
                }
                5 -> {
                    this.visibility = View.GONE
                }
                else -> {
                    this.visibility = if (UserSession.getUser().workVerifyWithdraw == 1) View.VISIBLE else View.GONE
                    text = "撤回"
                }
            }

        }
    }


}
