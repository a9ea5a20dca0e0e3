/*
 * Binds each AuditContentBean into an editing-list card with title, category, level, source and
 * creation time. The card carries four action buttons, shown according to the signed-in user's
 * permission flags. The type passed at construction limits the report button to lists built with
 * type 2. Clicks on all four buttons go to the adapter's child click listener.
 */
package com.jaltero.yq.newadapter

import android.content.Context
import androidx.cardview.widget.CardView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.xd.publicopinion.R
import com.jaltero.bean.AuditContentBean
import com.jaltero.manager.CommonManager
import app.database.UserSession
import app.ui.widget.setMargins

class SentiEditContentAdapter(val c: Context, val type: Int) : BaseQuickAdapter<AuditContentBean, BaseViewHolder>(R.layout.item_senti_edit_content) {

    override fun convert(helper: BaseViewHolder, item: AuditContentBean) {
        // Each permission flag must equal 1 to show its button. tvReport also needs type 2, so for
        // any other type it stays hidden whatever the user's flag.
        helper.setText(com.xd.publicopinion.yqt.R.id.tvTitle, item.title)
                .setText(R.id.tvType, item.newsCategoryName)
                .setText(R.id.tvLevel, item.newsLevelName)
                .setText(R.id.tvNewsAuthor, item.newsFrom + "  " + item.strCreate)
                .setGone(R.id.tvEdit, UserSession.getUser().workEdit == 1)
                .setGone(R.id.tvSign, UserSession.getUser().workEditIssue == 1)
                .setGone(R.id.tvReport, UserSession.getUser().workEditReport == 1 && type == 2)
                .setGone(R.id.tvDelete, UserSession.getUser().workEditDelete == 1)
                .addOnClickListener(R.id.tvEdit)
                .addOnClickListener(R.id.tvReport)
                .addOnClickListener(R.id.tvDelete)
                .addOnClickListener(R.id.tvSign)
        // The 12dp top margin goes to the first row only. Other rows set 0 so that a recycled
        // first-row holder does not keep the margin.
        if (helper.layoutPosition == 0) {
            helper.getView<CardView>(R.id.cvWorkItm).setMargins(top = CommonManager.dipToPx(12f))
        } else {
            helper.getView<CardView>(R.id.cvWorkItm).setMargins(top = 0)
        }
    }


}
