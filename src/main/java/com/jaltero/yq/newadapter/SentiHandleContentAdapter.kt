/*
 * Binds pending work items, here AuditContentBean records, into cards and decides per row which
 * action buttons show, based on the adapter's type and the current user's workbench permission
 * flags read from UserSession. Inline buttons are registered as item-child clicks, so the owning
 * screen's child-click listener handles them. Actions that overflow into the tvMore attach-list
 * popup are confirmed here and then posted on EventBus as EventMsg keys carrying the item. The
 * confirmPopup field is shared by every row and always holds the most recently built confirm
 * dialog.
 */
package com.jaltero.yq.newadapter

import android.content.Context
import android.view.View
import android.widget.Toast
import androidx.cardview.widget.CardView
import com.lxj.xpopup.interfaces.SimpleCallback
import org.greenrobot.eventbus.EventBus
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.lxj.xpopup.core.BasePopupView
import com.lxj.xpopup.impl.ConfirmPopupView
import com.noober.background.view.BLTextView
import com.xd.publicopinion.R
import com.jaltero.bean.AuditContentBean
import com.jaltero.manager.CommonManager
import com.jaltero.pojo.event.EventMsg
import app.ui.widget.setMargins
import com.lxj.xpopup.XPopup
import app.database.UserSession

/** 代办数据*/
class SentiHandleContentAdapter(val c: Context, val type: Int) : BaseQuickAdapter<AuditContentBean, BaseViewHolder?>(R.layout.item_senti_handle_content) {
    /**
     * Overwritten each time a confirm dialog is built; the dialog's onCreated callback reads this
     * field rather than its own parameter, so it must be assigned before show() is called.
     */
    private var confirmPopup: ConfirmPopupView? = null
    override fun convert(helper: BaseViewHolder, item: AuditContentBean) {
        val infoString = item.appendStrInfo
        // addOnClickListener only registers the ids with BaseQuickAdapter; the clicks reach
        // whatever item-child click listener the owner sets, not code in this class.
        helper.setText(R.id.tvUserName, item.reportUserName)
                .setText(R.id.tvInfo, infoString)
                .setText(com.xd.publicopinion.yqt.R.id.tvTitle, item.title)
                .setText(com.xd.publicopinion.yqt.R.id.tvDeadLine, item.strValidEnd)
                .setText(R.id.tvType, item.newsCategoryName)
                .setText(R.id.tvLevel, item.newsLevelName)
                .setText(R.id.tvNewsAuthor, item.newsFrom + "  " + item.strPublish)
                .addOnClickListener(R.id.tvDone)
                .addOnClickListener(R.id.tvZhuanBan)
                .addOnClickListener(com.xd.publicopinion.yqt.R.id.tvClose)
                .addOnClickListener(R.id.tvPush)
                .addOnClickListener(R.id.tvReturn)
                .addOnClickListener(R.id.tvDelete)
                .addOnClickListener(R.id.tvActivate)
        // Rows are recycled, so the top margin is set explicitly both ways: 12dp on the first row,
        // 0 on every other row.
        if (helper.layoutPosition == 0) {
            val workItCv = helper.getView<CardView>(R.id.cvWorkItm)
            workItCv.setMargins(top = CommonManager.dipToPx(12f))
        } else {
            helper.getView<CardView>(R.id.cvWorkItm).setMargins(top = 0)
        }
        // Holds the permitted action labels in a fixed order (done, transfer, close, urge, return,
        // delete); the tvMore click handler below reads entries from index 3 onward.
        val btTexts: MutableList<String> = ArrayList()
        if (type == 7 || type == 8) {
            // Starts from all inline buttons hidden, so a recycled holder keeps no button from a
            // previous row; only permitted ones are turned back on below.
            helper.getView<BLTextView>(R.id.tvDone).visibility = View.GONE
            helper.getView<BLTextView>(R.id.tvZhuanBan).visibility = View.GONE
            helper.getView<BLTextView>(com.xd.publicopinion.yqt.R.id.tvClose).visibility = View.GONE
            helper.getView<BLTextView>(R.id.tvPush).visibility = View.GONE
            helper.getView<BLTextView>(R.id.tvDelete).visibility = View.GONE
            helper.getView<BLTextView>(R.id.tvReturn).visibility = View.GONE
            helper.getView<BLTextView>(R.id.tvMore).visibility = View.GONE
            // Counts the entries added to btTexts, so it always equals btTexts.size.
            var i = 0
            if (item.isDealUser() == 1) {
                i++
                btTexts.add("处置完成")
            }
            if (UserSession.getUser().workbenchChange == 1) {
                i++
                btTexts.add("转办")
            }
            if (UserSession.getUser().workbenchClose == 1) {
                i++
                btTexts.add("关闭")
            }
            if (UserSession.getUser().workbenchUrge == 1) {
                i++
                btTexts.add("催办")
            }
            if (UserSession.getUser().workbenchReturn == 1) {
                i++
                btTexts.add("退回")
            }
            if (UserSession.getUser().workbenchDelete == 1) {
                i++
                btTexts.add("删除")
            }
            // Up to four permitted actions are all shown inline. With five or six, the first three
            // are shown and the rest go to the tvMore popup; for example, with all six permitted,
            // done, transfer and close stay inline, and urge, return and delete appear in the
            // popup.
            if (i <= 4) {
                for (text in btTexts) {
                    when (text) {
                        "处置完成" -> {
                            helper.setVisible(R.id.tvDone, true)
                        }
                        "转办" -> {
                            helper.setVisible(R.id.tvZhuanBan, true)
                        }
                        "关闭" -> {
                            helper.setVisible(com.xd.publicopinion.yqt.R.id.tvClose, true)
                        }
                        "催办" -> {
                            helper.setVisible(R.id.tvPush, true)
                        }
                        "退回" -> {
                            helper.setVisible(R.id.tvReturn, true)
                        }
                        "删除" -> {
                            helper.setVisible(R.id.tvDelete, true)
                        }
                        else -> {
                        }
                    }
                }
            } else {
                // Only indices 0..2 are shown inline here; btTexts holds at least five entries in
                // this branch.
                for (j in 0..2) {
                    when (btTexts[j]) {
                        "处置完成" -> {
                            helper.setVisible(R.id.tvDone, true)
                        }
                        "转办" -> {
                            helper.setVisible(R.id.tvZhuanBan, true)
                        }
                        "关闭" -> {
                            helper.setVisible(com.xd.publicopinion.yqt.R.id.tvClose, true)
                        }
                        "催办" -> {
                            helper.setVisible(R.id.tvPush, true)
                        }
                        "退回" -> {
                            helper.setVisible(R.id.tvReturn, true)
                        }
                        "删除" -> {
                            helper.setVisible(R.id.tvDelete, true)
                        }
                        else -> {
                        }
                    }
                }
                // Reveals the overflow button whose popup lists btTexts from index 3 onward.
                helper.setVisible(R.id.tvMore, true)
            }
        } else if (type == 9) {
            // Both buttons are hidden first, then each is set from its own workbench permission
            // flag.
            helper.getView<BLTextView>(R.id.tvActivate).visibility = View.GONE
            helper.getView<BLTextView>(R.id.tvDelete).visibility = View.GONE
            if (UserSession.getUser().workbenchActivate == 1) {
                helper.getView<BLTextView>(R.id.tvActivate).visibility = View.VISIBLE
            } else {
                helper.getView<BLTextView>(R.id.tvActivate).visibility = View.GONE
            }
            if (UserSession.getUser().workbenchDelete == 1) {
                helper.getView<BLTextView>(R.id.tvDelete).visibility = View.VISIBLE
            } else {
                helper.getView<BLTextView>(R.id.tvDelete).visibility = View.GONE
            }
        } else if (type == 10) {
            //激活
            if (UserSession.getUser().workbenchActivate == 1) {
                // Unlike types 7 and 8, this branch sets only the visibility of activate, urge,
                // return and delete; the other buttons keep their layout or recycled state.
                helper.getView<BLTextView>(R.id.tvActivate).visibility = View.VISIBLE
            } else {
                helper.getView<BLTextView>(R.id.tvActivate).visibility = View.GONE
            }
            if (UserSession.getUser().workbenchUrge == 1) {
                helper.getView<BLTextView>(R.id.tvPush).visibility = View.VISIBLE
            } else {
                helper.getView<BLTextView>(R.id.tvPush).visibility = View.GONE
            }
            if (UserSession.getUser().workbenchReturn == 1) {
                helper.getView<BLTextView>(R.id.tvReturn).visibility = View.VISIBLE
            } else {
                helper.getView<BLTextView>(R.id.tvReturn).visibility = View.GONE
            }
            if (UserSession.getUser().workbenchDelete == 1) {
                helper.getView<BLTextView>(R.id.tvDelete).visibility = View.VISIBLE
            } else {
                helper.getView<BLTextView>(R.id.tvDelete).visibility = View.GONE
            }
        }
        // The listener is bound on every row, but tvMore is shown only in the type 7/8 overflow
        // case; the list captures this row's btTexts and item.
        helper.getView<BLTextView>(R.id.tvMore).setOnClickListener { view ->
            XPopup.Builder(c)
                    .hasShadowBg(false)
                    .atView(view)
                    .asAttachList(btTexts.subList(3, btTexts.size).toTypedArray(), null) { _, text ->
                        when (text) {
                            "催办" -> {
                                // Each overflow action builds a non-dismissable confirm dialog,
                                // recolors its confirm text when the dialog is created, and posts
                                // an event only when the user confirms.
                                confirmPopup = XPopup.Builder(mContext).setPopupCallback(object : SimpleCallback() {
                                    override fun onCreated(popupView: BasePopupView?) {
                                        super.onCreated(popupView)
                                        confirmPopup!!.confirmTextView.setTextColor(c.resources.getColor(R.color.color_main))
                                    }
                                }).asConfirm("", "是否发送催办短信？", "取消", "确认", {
                                    // The EventMsg key selects the handler on the subscriber side;
                                    // the row's bean travels as the payload.
                                    EventBus.getDefault().post(EventMsg("work_news_pushWorkNews", item, ""))
                                }, null, false)
                                confirmPopup?.show()
                            }
                            "退回" -> {
                                confirmPopup = XPopup.Builder(mContext).setPopupCallback(object : SimpleCallback() {
                                    override fun onCreated(popupView: BasePopupView?) {
                                        super.onCreated(popupView)
                                        confirmPopup!!.confirmTextView.setTextColor(c.resources.getColor(R.color.color_main))
                                    }
                                }).asConfirm("", "确定要退回吗？", "取消", "确认", {
                                    // Posted only on confirm; cancelling closes the dialog and
                                    // posts nothing.
                                    EventBus.getDefault().post(EventMsg("work_news_returnNews", item, ""))
                                }, null, false)
                                confirmPopup?.show()
                            }
                            "删除" -> {
                                confirmPopup = XPopup.Builder(mContext).setPopupCallback(object : SimpleCallback() {
                                    override fun onCreated(popupView: BasePopupView?) {
                                        super.onCreated(popupView)
                                        confirmPopup!!.confirmTextView.setTextColor(c.resources.getColor(R.color.color_main))
                                    }
                                }).asConfirm("", "确定要删除吗？", "取消", "确认", {
                                    // Delete uses the same confirm-then-post flow, with its own
                                    // event key.
                                    EventBus.getDefault().post(EventMsg("work_news_delWorkNews", item, ""))
                                }, null, false)
                                confirmPopup?.show()
                            }
                            else -> Toast.makeText(c, "稍后再试！", Toast.LENGTH_SHORT).show()
                        }
                    }.show()
        }
    }

}
