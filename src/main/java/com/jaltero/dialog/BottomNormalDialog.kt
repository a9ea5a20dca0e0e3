/*
 * Shows a bottom-anchored, full-width list dialog whose rows come from a list of RvItem and
 * reports the tapped row to a listener. Callers set up the nested Builder with its setters, call
 * create() to inflate the layout and bind the adapter, then call show(). The Builder, the
 * adapter's click handler and the listener share one item list and its selected flags. A tap
 * rewrites those flags, redraws the rows, notifies the listener and closes the dialog.
 */
package com.jaltero.dialog

import android.app.Dialog
import android.content.Context
import android.content.DialogInterface
import android.view.Gravity
import android.view.View
import android.view.WindowManager
import com.xd.publicopinion.R
import com.jaltero.pojo.RvItem
import com.jaltero.utils.Utils
import com.jaltero.yq.adapter.CommonAdapter
import com.jaltero.yq.adapter.ViewHolder
import kotlinx.android.synthetic.main.item_normal_dialog.view.*
import kotlinx.android.synthetic.main.layout_normal_dialog.view.*
import app.util.Logger2

class BottomNormalDialog : Dialog {
    constructor(context: Context) : super(context) {
        init()
    }

    constructor(context: Context, themeResId: Int) : super(context, themeResId) {
        init()
    }

    constructor(context: Context, cancelable: Boolean, cancelListener: DialogInterface.OnCancelListener) : super(
        context,
        cancelable,
        cancelListener
    ) {
        init()
    }

    /**
     * Runs from every constructor, so each instance sits at the screen bottom and spans the full
     * width with no decor padding. Its height is only as tall as its content.
     */
    fun init() {
        val dialogWindow = window!!
        dialogWindow.setGravity(Gravity.BOTTOM)
        val lp = dialogWindow.attributes
        dialogWindow.decorView.setPadding(0, 0, 0, 0)
        lp.width = WindowManager.LayoutParams.MATCH_PARENT
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT
        lp.y = 0
        dialogWindow.attributes = lp
    }

    class Builder(var context: Context) {

        var dialog: BottomNormalDialog? = null
        private var dataList = ArrayList<RvItem>()
        /**
         * Index of the most recently tapped row; it starts at 0 and is written only by the row
         * click handler.
         */
        private var collectIndex = 0
        private var listener: OnItemSelectListener? = null
        var multiple = true // 点击时是否将该项标记为选中
        private var title = ""

        private fun dismissDialog(view: View) {
            dialog?.run {
                dismiss()
            }
        }

        /**
         * Returns early while the current dialog is still showing; otherwise it builds a fresh
         * dialog. The title and data list must be set before this call, because they are read
         * here, while the listener and the multiple flag are read at tap time.
         */
        fun create(): Builder {
            if (dialog != null && dialog!!.isShowing) {
                return this
            }
            dialog = BottomNormalDialog(context, R.style.ActionSheetDialogStyle)
            val view = Utils.getLayoutView(context, R.layout.layout_normal_dialog)
            if (title.isNotEmpty()) {
                view.tv_selectTitle.text = title
                view.tv_selectTitle.visibility = View.VISIBLE
            } else {
                view.tv_selectTitle.visibility = View.GONE
            }

            val adapter = object : CommonAdapter<RvItem>(R.layout.item_normal_dialog, dataList) {
                override fun convert(holder: ViewHolder, t: RvItem, i: Int) {
                    holder.convertView.tv_item.text = t.name
                    if (t.selected) holder.convertView.tv_item.setTextColor(context.resources.getColor(R.color.color_main))
                    else holder.convertView.tv_item.setTextColor(context.resources.getColor(R.color.color_333333))
                    holder.convertView.setOnClickListener {
                        collectIndex = i
                        // Clears every flag first so that at most one row stays selected. For
                        // example, with row 0 selected and multiple true, tapping row 2 leaves
                        // only row 2 in the main color; with multiple false, no row stays
                        // highlighted.
                        for (item in dataList) {
                            item.selected = false
                        }
                        if (multiple) {
                            t.selected = true
                        }
                        notifyDataSetChanged()
                        // collectIndex was just set to i, so the listener receives the tapped item
                        // and its position.
                        listener?.onItemSelected(dataList[collectIndex], collectIndex)
                        Logger2.log("Share", "selectedIndex: $i")
                        dialog?.dismiss()
                    }
                }
            }

            Utils.initRecyclerView(
                context,
                view.findViewById(R.id.loopView),
                adapter,
                true
            )
            // The confirm button only closes the dialog and does not call the listener.
            view.tv_select_ok.setOnClickListener { dismissDialog(it) }

            dialog?.setContentView(view)
            return this
        }

        fun show(): Builder {
            // Does nothing if create() was never called, because dialog is still null.
            dialog?.show()
            return this
        }

        fun setDataList(dataList: ArrayList<RvItem>): Builder {
            this.dataList = dataList
            return this
        }

        fun setOnItemSelectListener(listener: OnItemSelectListener): Builder {
            this.listener = listener
            return this
        }

        fun multiple(multiple: Boolean): Builder {
            this.multiple = multiple
            return this
        }

        fun setTitle(title: String): Builder {
            this.title = title
            return this
        }
    }

    interface OnItemSelectListener {
        fun onItemSelected(item: RvItem, index: Int)
    }
}
