/*
 * Shows a drop-down grid of PureIdName options with single selection and reports the chosen id and
 * name through confirmListener. Tapping a row or cancel moves the check mark via checkItem, which
 * rewrites isCheck on the adapter's items. Confirm reads back the first checked item and closes,
 * or shows a toast when none is checked.
 */
package com.jaltero.dialog

import android.content.Context
import android.widget.Button
import android.widget.CheckedTextView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.ui.widget.onClick
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.lxj.xpopup.impl.PartShadowPopupView
import com.xd.publicopinion.R
import com.jaltero.bean.PureIdName
import com.jaltero.manager.CommonManager
import com.jaltero.utils.gridDivider
import com.jaltero.utils.vertical
import com.jaltero.utils.ToastUtils

class WorkSortOptPopup(val c: Context, val type: Int, val list: ArrayList<PureIdName>) : PartShadowPopupView(c) {

    lateinit var mAdapter: WorkSortAdapter//选项adapter

    var confirmListener: ((id: Int, checkName: String) -> Unit)? = null

    override fun getImplLayoutId(): Int = R.layout.popup_work_sort

    override fun onCreate() {
        super.onCreate()
        mAdapter = WorkSortAdapter(c)
        findViewById<RecyclerView>(R.id.recyclerView).run {
            vertical(3)
            // Lays out a three-column grid with transparent 10dp gaps.
            gridDivider(resources.getColor(R.color.transparent), CommonManager.dipToPx(10f), 3)
            adapter = mAdapter
        }
        mAdapter.setNewData(list)
        mAdapter.setOnItemClickListener { _, view, position ->
            checkItem(position)
        }
        // Cancel does not close the panel; it moves the check back to the first item, so the list
        // must be non-empty.
        findViewById<Button>(R.id.tvCancel).onClick {
            checkItem(0)
        }
        findViewById<Button>(R.id.tvConfirm).onClick {
            mAdapter.data.find { p -> p.isCheck }?.run {
                confirmListener?.invoke(id, name)
                dismiss()
            } ?: ToastUtils.showText("请选择条件")
        }
        // type only picks the title; 3 and 4 share one, and any other value keeps the layout's
        // title.
        when (type) {
            1 -> findViewById<TextView>(R.id.tvTitle).text = "舆情类型"
            2 -> findViewById<TextView>(R.id.tvTitle).text = "舆情等级"
            3 -> findViewById<TextView>(R.id.tvTitle).text = "排序"
            4 -> findViewById<TextView>(R.id.tvTitle).text = "排序"
        }
    }
    /**
     * Every flag is cleared before one is set, so at most one item is checked; all rows are
     * redrawn because the previously checked position is not tracked.
     */
    fun checkItem(position: Int) {
        mAdapter.data.forEach { it.isCheck = false }
        mAdapter.data[position].isCheck = true
        mAdapter.notifyDataSetChanged()
    }

    inner class WorkSortAdapter(private val c: Context)
        : BaseQuickAdapter<PureIdName,BaseViewHolder>(R.layout.item_checked_textview){
        override fun convert(helper: BaseViewHolder, item: PureIdName) {
            helper.getView<CheckedTextView>(com.xd.publicopinion.yqt.R.id.tvTitle).run {
                text = item.name
                isChecked = item.isCheck
            }
        }
    }
}
