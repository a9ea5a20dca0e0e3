/*
 * Presents a bottom popup of handling options: three radio buttons for the sentiment state, shown
 * only when hasSensitive is true, and a grid of NewsOptItem entries. The incoming status decides
 * which radio starts checked and which taps have any effect. Every accepted choice is passed to
 * confirmListener as an Int code.
 */
package com.jaltero.dialog

import android.content.Context
import android.view.View
import android.widget.LinearLayout
import android.widget.RadioButton
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.lxj.xpopup.core.BottomPopupView
import com.noober.background.view.BLTextView
import com.xd.publicopinion.R
import com.jaltero.bean.NewsOptItem
import com.jaltero.manager.CommonManager
import com.jaltero.utils.Utils
import com.jaltero.utils.gridDivider
import com.jaltero.utils.vertical
import app.ui.widget.onClick
import ui.image.ImageUtils.getScreenWidth

/**
 * Description: 处置方式
 */
class MonitorNewsOptPopupDialog(
    val c: Context,
    val hasSensitive: Boolean,
    val list: List<NewsOptItem>,
    val status: Int
) : BottomPopupView(c) {
    /**
     * Receives 1, 2 or 3 from the radio buttons, or an item's id from the grid; each handler reads
     * it at tap time, so it must be set before the user taps.
     */
    var confirmListener: ((Int) -> Unit)? = null

    override fun onCreate() {
        super.onCreate()
        when (status) {
            2 -> {
                findViewById<RadioButton>(R.id.rbSensitive).isChecked = true
            }
            5 -> {
                findViewById<RadioButton>(R.id.rbHalf).isChecked = true
            }
            else -> {
                findViewById<RadioButton>(R.id.rbUnSensitive).isChecked = true
            }
        }
        findViewById<TextView>(R.id.tvCancel).onClick {
            dismiss()
        }
        // Tapping the radio that already matches the status is ignored. For example, with status
        // 5, tapping rbHalf does nothing, tapping rbSensitive dismisses and emits 1, and tapping
        // rbUnSensitive dismisses and emits 2.
        findViewById<RadioButton>(R.id.rbSensitive).onClick {
            when (status) {
                2 -> {
                }
                else -> {
                    dismiss()
                    confirmListener?.invoke(1)
                }
            }
        }
        findViewById<RadioButton>(R.id.rbHalf).onClick {
            when (status) {
                5 -> {
                }
                else -> {
                    dismiss()
                    confirmListener?.invoke(3)
                }
            }
        }
        // rbUnSensitive acts only when status is 2 or 5, the two values that start with another
        // radio checked.
        findViewById<RadioButton>(R.id.rbUnSensitive).onClick {
            when (status) {
                2, 5 -> {
                    dismiss()
                    confirmListener?.invoke(2)
                }
                else -> {
                }
            }
        }
        val adapter = NewsOptAdapter(c)
        findViewById<RecyclerView>(R.id.recyclerView).run {
            vertical(2)
            gridDivider(resources.getColor(R.color.transparent), CommonManager.dipToPx(8f), 2)
            this.adapter = adapter
        }
        adapter.setNewData(list)
        // Unlike the radios, the grid calls the listener before dismissing and passes the item's
        // own id rather than a fixed code.
        adapter.setOnItemClickListener { _, _, position ->
            val item = adapter.data[position]
            confirmListener?.invoke(item.id)
            dismiss()
        }
        findViewById<LinearLayout>(R.id.lySentiment).visibility =
            if (hasSensitive) View.VISIBLE else View.GONE
    }

    override fun getImplLayoutId(): Int {
        return R.layout.popup_monitor_news_opt
    }

    /**
     * The popup width equals the width that getScreenWidth reports for this context.
     */
    override fun getPopupWidth(): Int {
        context.run {
            return getScreenWidth(this)
        }
    }

    inner class NewsOptAdapter(private val context: Context) :
        BaseQuickAdapter<NewsOptItem, BaseViewHolder>(R.layout.item_news_opt_v2) {
        override fun convert(helper: BaseViewHolder, item: NewsOptItem) {
            val tvTitle = helper.getView<BLTextView>(com.xd.publicopinion.yqt.R.id.tvTitle)
            val iconView = helper.getView<TextView>(R.id.text_icon)
            tvTitle.text = item.label
            // Only the option whose label equals this literal gets the wechat color; every other
            // option draws its icon in black.
            if (CommonManager.isEqualNonEmpty(item.label, "微信一键上报")) {
                Utils.setTypeface(context, iconView, item.icon, R.color.wechat)
            } else {
                Utils.setTypeface(context, iconView, item.icon, R.color.black)
            }
        }
    }
}
