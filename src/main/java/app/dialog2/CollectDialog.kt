/*
 * Shows a list of strings on a wheel view in a full-width dialog pinned to the bottom of the
 * window, and hands the confirmed string and its index to a listener. The Builder's setters only
 * store values; build() creates a fresh dialog, fills the layout and wires its listeners, and
 * show() displays the dialog from the last build, so show() before any build() does nothing. The
 * index to report lives in collectIndex, which build() seeds from selectIndex, each wheel callback
 * overwrites and the confirm button reads.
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
import androidx.constraintlayout.widget.ConstraintLayout
import com.xd.publicopinion.R
import com.jaltero.utils.Utils
import app.util.Logger2

class CollectDialog : Dialog {
    constructor(context: Context): super(context) {
        setupWindow()
    }

    /**
     * Anchors the window to the bottom edge, stretches it to full width with its height wrapping
     * the content, and clears the decor view's padding so the content can reach the window's
     * sides; every constructor calls it.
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
        private var centered = false
        private var cyclic = false
        private var dataList = ArrayList<String>()
        private var title = ""
        private var listener: OnItemSelectedListener? = null
        private var cancelable = true
        private var canceledOnTouchOutside = true
        var dialog: CollectDialog? = null

        fun build(): Builder {
            // While the previous dialog is still showing, build() returns without rebuilding, so
            // setter changes made meanwhile only take effect on a later build.
            if (dialog?.isShowing == true) return this
            // Unless the wheel later reports another index, confirming reports selectIndex, e.g.
            // setSelectIndex(2) with no scrolling delivers dataList[2] and 2.
            collectIndex = selectIndex
            dialog = CollectDialog(context, R.style.ActionSheetDialogStyle)
            val layoutView = Utils.getLayoutView(context, R.layout.layout_collect_dialog)
            if (!TextUtils.isEmpty(title)) {
                //含有标题对话框样式
                layoutView.findViewById<TextView>(R.id.tv_selectTitle).text = title
                // Centering is applied only together with a non-empty title.
                if (centered) {
                    layoutView.findViewById<TextView>(R.id.tv_selectTitle).gravity = Gravity.CENTER
                }
                Utils.setTextBold(layoutView.findViewById<TextView>(R.id.tv_selectTitle))
            }
            // With an empty list setItems is not called at all.
            if (dataList.size > 0) {
                layoutView.findViewById<com.jaltero.widget.loop.LoopView>(R.id.loopView).setItems(dataList)
            }
            layoutView.findViewById<com.jaltero.widget.loop.LoopView>(R.id.loopView).setCurrentPosition(selectIndex)
            val clContainer = layoutView.findViewById<com.jaltero.widget.loop.LoopView>(R.id.loopView)
                .findViewById<ConstraintLayout>(R.id.clRecyclerView)
            layoutView.findViewById<com.jaltero.widget.loop.LoopView>(R.id.loopView).setLoop(cyclic) //设置是否循环播放
            //取消、确认事件
            layoutView.findViewById<TextView>(R.id.tv_select_ok).setOnClickListener {
                // With no listener set, the click only dismisses the dialog.
                listener?.onItemSelected(dataList[collectIndex], collectIndex)
                dialog?.dismiss()
            }
            layoutView.findViewById<ImageView>(R.id.iv_select_cancel).setOnClickListener {
                dialog?.dismiss()
            }
            //循环滚动监听
            layoutView.findViewById<com.jaltero.widget.loop.LoopView>(R.id.loopView).setListener(object :
                com.jaltero.widget.loop.OnItemSelectedListener {
                override fun onItemSelected(index: Int) {
                    //用户正在滚动时回调该方法
                    collectIndex = index
                    Logger2.log("Share", "selectedIndex: $index")
                }
            })
            dialog?.setContentView(layoutView)
            // These flags go to the dialog just created; calling the setters after build() leaves
            // it unchanged until the next build.
            dialog?.setCancelable(cancelable)
            dialog?.setCanceledOnTouchOutside(canceledOnTouchOutside)
            return this
        }

        fun setTitle(title: String): Builder {
            this.title = title
            return this
        }

        /**
         * The list is kept by reference, so later changes to the same ArrayList are seen when
         * confirm reads dataList[collectIndex].
         */
        fun setDataList(dataList: ArrayList<String>): Builder {
            this.dataList = dataList
            return this
        }

        fun setSelectIndex(selectIndex: Int): Builder {
            this.selectIndex = selectIndex
            return this
        }

        fun setCancelable(cancelable: Boolean): Builder {
            this.cancelable = cancelable
            return this
        }

        fun setCanceledOnTouchOutside(canceledOnTouchOutside: Boolean): Builder {
            this.canceledOnTouchOutside = canceledOnTouchOutside
            return this
        }

        fun setCyclic(cyclic: Boolean): Builder {
            this.cyclic = cyclic
            return this
        }

        fun setCentered(centered: Boolean): Builder {
            this.centered = centered
            return this
        }

        fun setListener2(listener: OnItemSelectedListener): Builder {
            this.listener = listener
            return this
        }

        fun show(): Builder {
            dialog?.show()
            return this
        }
    }

    interface OnItemSelectedListener {
        fun onItemSelected(selectedItem: String, selectedIndex: Int)
    }
}
