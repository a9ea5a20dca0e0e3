/*
 * Lets the user pick one ExportConditionGroupList from a wheel in a bottom-anchored, full-width
 * dialog and passes the picked object and its index to an OnExportSelectListener. The wheel shows
 * only each group's getGroupTitle(), listed in the same order as dataList, so a wheel index points
 * straight at the matching group. Setters on the Builder only store values, build() creates and
 * wires a new dialog and show() displays the last one built. collectIndex is seeded from
 * selectIndex at build, replaced by each index the wheel reports, and read by the confirm button.
 */
package app.dialog2

import android.app.Dialog
import android.content.Context
import android.content.DialogInterface
import android.text.TextUtils
import android.view.Gravity
import android.view.WindowManager
import android.widget.ImageView
import android.widget.TextView
import com.xd.publicopinion.R
import com.jaltero.bean.ExportConditionGroupList
import com.jaltero.utils.Utils
import app.util.Logger2
import com.jaltero.widget.loop.OnItemSelectedListener

class ExportConditionDialog : Dialog {
    constructor(context: Context): super(context) {
        setupWindow()
    }

    /**
     * Pins the window to the bottom at full width with wrapped height and zero decor padding; each
     * constructor calls it.
     */
    fun setupWindow() {
        val window = getWindow()!!
        window.setGravity(Gravity.BOTTOM)
        val wl = window.getAttributes()
        window.decorView.setPadding(0, 0, 0, 0)
        wl.width = WindowManager.LayoutParams.MATCH_PARENT
        wl.height = WindowManager.LayoutParams.WRAP_CONTENT
        wl.y = 0
        window.setAttributes(wl)
    }

    constructor(context: Context, themeResId: Int): super(context, themeResId) {
        setupWindow()
    }

    constructor(context: Context, cancelable: Boolean, cancelListener: DialogInterface.OnCancelListener): super(context, cancelable, cancelListener) {
        setupWindow()
    }

    class Builder(activity: Context) {
        var context: Context = activity
        private var selectIndex = 0
        private var collectIndex = 0
        private var dataList = ArrayList<ExportConditionGroupList>()
        private var title = ""
        private var listener: OnExportSelectListener? = null
        var dialog: ExportConditionDialog? = null

        fun build(): Builder {
            // Returns early while a dialog from an earlier build is showing, leaving it untouched.
            if (dialog?.isShowing == true) return this
            collectIndex = selectIndex
            dialog = ExportConditionDialog(context, R.style.ActionSheetDialogStyle) //创建dialog
            val layoutView = Utils.getLayoutView(context, R.layout.layout_collect_dialog)
            if (!TextUtils.isEmpty(title)) {
                //含有标题对话框样式
                layoutView.findViewById<TextView>(R.id.tv_selectTitle).text = title
                Utils.setTextBold(layoutView.findViewById<TextView>(R.id.tv_selectTitle))
            }
            if (dataList.size > 0) {
                // Titles are copied in list order, so wheel position i shows
                // dataList[i].getGroupTitle(); the group objects themselves stay in dataList for
                // the confirm click.
                val list = ArrayList<String>()
                for (d in dataList) {
                    list.add(d.getGroupTitle())
                }
                layoutView.findViewById<com.jaltero.widget.loop.LoopView>(R.id.loopView).setItems(list)
            }
            // The start position is applied even when no items were set.
            layoutView.findViewById<com.jaltero.widget.loop.LoopView>(R.id.loopView).setCurrentPosition(selectIndex)

            //取消、确认事件
            layoutView.findViewById<TextView>(R.id.tv_select_ok).setOnClickListener {
                // Needs an element at collectIndex. With an empty list the wheel gets no items,
                // so no group is returned.
                dataList.getOrNull(collectIndex)?.let { listener?.onExportSelected(it, collectIndex) }
                // The dialog closes whether or not a group was delivered.
                dialog?.dismiss()
            }
            layoutView.findViewById<ImageView>(R.id.iv_select_cancel).setOnClickListener {
                dialog?.dismiss()
            }
            //循环滚动监听
            layoutView.findViewById<com.jaltero.widget.loop.LoopView>(R.id.loopView).setListener(object :
                OnItemSelectedListener {
                override fun onItemSelected(index: Int) { //用户正在滚动时回调该方法
                    collectIndex = index
                    Logger2.log("Share", "selectedIndex: $index")
                }
            })
            // No cancelable or touch-outside setting is applied here, unlike the string-list
            // dialog, so the dialog keeps the defaults of Dialog and its theme.
            dialog?.setContentView(layoutView)
            return this
        }

        fun setTitle(title: String): Builder {
            this.title = title
            return this
        }

        /**
         * Stored by reference, so the confirm click reads whatever the caller's list holds at that
         * moment.
         */
        fun setDataList(dataList: ArrayList<ExportConditionGroupList>): Builder {
            this.dataList = dataList
            return this
        }

        fun setSelectIndex(selectIndex: Int): Builder {
            this.selectIndex = selectIndex
            return this
        }

        fun setListener3(listener: OnExportSelectListener): Builder {
            this.listener = listener
            return this
        }

        fun show(): Builder {
            dialog?.show()
            return this
        }
    }

    interface OnExportSelectListener {
        fun onExportSelected(selectedItem: ExportConditionGroupList, selectedIndex: Int)
    }
}
