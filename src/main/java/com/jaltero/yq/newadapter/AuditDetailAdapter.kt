/*
 * Binds each AuditLog to one row of an audit history list: time, message, a labelled line of
 * operator names and a labelled line of review comments.
 */
package com.jaltero.yq.newadapter

import android.content.Context
import android.graphics.Color
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.xd.publicopinion.R
import com.jaltero.bean.AuditLog
import com.jaltero.utils.toColorSpan

class AuditDetailAdapter(val c: Context) : BaseQuickAdapter<AuditLog, BaseViewHolder>(R.layout.item_work_audit_proc) {
    override fun convert(helper: BaseViewHolder, item: AuditLog) {
        helper.setText(R.id.tvAuditTime, item.createTime)
                .setText(R.id.tvAuditInfo, item.message)
                .setText(R.id.tvAuditUserInfo, (if (item.operateType == 3) "处置人" else "审核人").plus("：\n${item.verifyUserNames}").toColorSpan(IntRange(0, 4), Color.parseColor("#999999")))
                .setText(R.id.tvAuditAdvice, "处置意见：\n${item.reviewComments}".toColorSpan(IntRange(0, 5), Color.parseColor("#999999")))
                .setGone(R.id.tvAuditAdvice, !item.reviewComments.isNullOrEmpty())
                .setGone(R.id.tvAuditUserInfo, !item.verifyUserNames.isNullOrEmpty())

    }


}
