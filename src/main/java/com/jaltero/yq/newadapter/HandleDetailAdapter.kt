/*
 * Binds each HandleLog into a handling-record row: user name and time, an optional attachment, and
 * a body chosen by operateType. fileUrl and fileType decide whether the attachment shows as an
 * image thumbnail or a document card. The body shows either content or a message. A roll-back
 * action is offered only to the record's own author, and only for a short time. The click and
 * long-click ids registered here are reported to the adapter's child listeners.
 */
package com.jaltero.yq.newadapter

import android.content.Context
import android.widget.ImageView
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.xd.publicopinion.R
import com.jaltero.bean.HandleLog
import com.jaltero.manager.CommonManager
import app.database.UserSession
import com.bumptech.glide.Glide
import java.util.Date

class HandleDetailAdapter(val c: Context) : BaseQuickAdapter<HandleLog, BaseViewHolder>(R.layout.item_work_handle_msg) {
    override fun convert(helper: BaseViewHolder, item: HandleLog) {
        helper.setText(R.id.tvUserName, item.userName)
                .setText(R.id.tvInfo, item.createTime)
                .addOnClickListener(com.xd.publicopinion.yqt.R.id.ivImg)
                .addOnClickListener(com.xd.publicopinion.yqt.R.id.clDocInfo)
                .addOnClickListener(R.id.tvRollBack)
                .addOnLongClickListener(R.id.llItem)

        //图片
        val ivImg = helper.getView<ImageView>(com.xd.publicopinion.yqt.R.id.ivImg)
        //doc
        val ivDocUrl = helper.getView<ImageView>(R.id.ivDocImg)

        // Rows are recycled, so every branch sets both attachment views' visibility explicitly,
        // and a blank URL hides both.
        if (item.fileUrl.isNullOrBlank()) {
            helper.setGone(com.xd.publicopinion.yqt.R.id.ivImg, false)
                    .setGone(com.xd.publicopinion.yqt.R.id.clDocInfo, false)
        } else {
            // fileType 0 shows the image view; any other type shows the document card titled with
            // fileName.
            if (item.fileType == 0) {
                helper.setGone(com.xd.publicopinion.yqt.R.id.ivImg, true)
                        .setGone(com.xd.publicopinion.yqt.R.id.clDocInfo, false)
            } else {
                helper.setGone(com.xd.publicopinion.yqt.R.id.ivImg, false)
                        .setGone(com.xd.publicopinion.yqt.R.id.clDocInfo, true)
                        .setText(com.xd.publicopinion.yqt.R.id.tvTitle,item.fileName)
            }
                    // Types 1 to 3 choose a document icon. Every other value, including 0, loads
                    // fileUrl into ivImg with Glide, showing the placeholder while loading and
                    // keeping the fetched data in the disk cache.
                    when (item.fileType) {
                        1 -> {
                            ivDocUrl.setImageResource(R.mipmap.ic_file_doc)
                        }
                        2 -> {
                            ivDocUrl.setImageResource(R.mipmap.ic_file_pdf)
                        }
                        3 -> {
                            ivDocUrl.setImageResource(R.mipmap.ic_file_excel)
                        }
                        else -> {
                            Glide.with(mContext)
                                    .load(item.fileUrl)
                                    .placeholder(R.drawable.mis_default_error)
                                    .skipMemoryCache(false).diskCacheStrategy(DiskCacheStrategy.DATA).centerCrop().dontAnimate()
                                    .into(ivImg)

                        }
                    }
        }

        // Each branch sets tvRollBack, tvContent and tvMessage, so a recycled row keeps none of
        // its last item's state.
        when (item.operateType) {
            2 -> {
                helper.setGone(R.id.tvContent, true)
                helper.setGone(R.id.tvMessage, false)
                helper.setTextColor(R.id.tvContent, c.resources.getColor(R.color.color_333333))
                helper.setBackgroundColor(R.id.tvContent, c.resources.getColor(R.color.white))
                helper.setText(R.id.tvContent, item.dealContent)
                    .setImageResource(R.id.tvUserType, R.mipmap.ic_work_reply)
                // Roll-back is offered only when the record's userId matches the signed-in user
                // and the record is under 1*1000*60*3 = 180000 ms old. A reply from 2 minutes ago
                // (120000 ms) shows it; one from 4 minutes ago (240000 ms) hides it. The check
                // runs only at bind time, so the button stays until the row is bound again.
                if (CommonManager.isEqualNonEmpty(item.userId.toString(), UserSession.getUserId())) {
                    val mDate = CommonManager.parseDate(item.createTime, CommonManager.FORMAT_DATE_TIME)
                    if (Date().time - mDate.time < 1 * 1000 * 60 * 3) {
                        helper.setGone(R.id.tvRollBack, true)
                    } else {
                        helper.setGone(R.id.tvRollBack, false)
                    }
                } else {
                    helper.setGone(R.id.tvRollBack, false)
                }
            }
            // Type 11 shows the message view instead of the content view and never offers
            // roll-back.
            11 -> {
                helper.setGone(R.id.tvRollBack, false)
                helper.setGone(R.id.tvContent, false)
                helper.setGone(R.id.tvMessage, true)
                helper.setText(R.id.tvMessage, item.message)
                    .setImageResource(R.id.tvUserType, R.mipmap.ic_work_reply)
            }
            else -> {
                // Other types reuse tvContent but fill it with message rather than dealContent,
                // and show the operation icon.
                helper.setGone(R.id.tvRollBack, false)
                helper.setGone(R.id.tvMessage, false)
                helper.setGone(R.id.tvContent, true)
                helper.setText(R.id.tvContent, item.message)
                    .setImageResource(R.id.tvUserType, R.mipmap.ic_work_opt)
            }
        }
    }


}
