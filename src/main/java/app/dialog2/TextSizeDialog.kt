/*
 * Offers four text-size steps, 0 to 3, through a SeekBar and four labels in a bottom-anchored,
 * full-width dialog. Each progress change, whether from dragging, a label click or build() itself,
 * is stored through CommonManager.setTextSizeProcess, recolors the labels so only the chosen one
 * uses color_main, and is passed to the listener. The Builder stores title, progress and listener,
 * build() wires the views and applies progress, and show() displays the last built dialog. The
 * confirm button only dismisses, since each change has already been stored as it happened.
 */
package app.dialog2

import android.app.Dialog
import android.content.Context
import android.content.DialogInterface
import android.text.TextUtils
import android.view.Gravity
import android.view.View
import android.view.WindowManager
import android.widget.SeekBar
import android.widget.TextView
import com.xd.publicopinion.R
import com.jaltero.manager.CommonManager
import com.jaltero.utils.Utils

class TextSizeDialog : Dialog {
    constructor(context: Context): super(context) {
        setupWindow()
    }

    /**
     * Sets bottom gravity, full width, wrapped height and zero decor padding; all three
     * constructors call it.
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
        /**
         * Applied in build() through setProgress; 1 highlights tv_textSize_normal.
         */
        var progress = 1 //当前默认第二键值
        private var title = ""
        var enabled = true
        private var listener: OnTextSizeChangeListener? = null
        var dialog: TextSizeDialog? = null

        fun build(): Builder {
            // A dialog that is still showing is left as it is and no new one is built.
            if (dialog != null && dialog!!.isShowing) return this
            dialog = TextSizeDialog(context, R.style.ActionSheetDialogStyle)
            val layoutView = Utils.getLayoutView(context, R.layout.layout_text_size_dialog)
            // An empty title hides the title view entirely (GONE), so it takes no space.
            if (!TextUtils.isEmpty(title)) {
                //含有标题对话框样式
                layoutView.findViewById<TextView>(R.id.tv_selectTitle).text = title
                layoutView.findViewById<TextView>(R.id.tv_selectTitle).visibility = View.VISIBLE
            } else {
                layoutView.findViewById<TextView>(R.id.tv_selectTitle).visibility = View.GONE
            }

            //菜单项被点击事件
            layoutView.findViewById<TextView>(R.id.tv_textSize_small).setOnClickListener {
                // Each label click only moves the bar; the work happens in TextSizeSeekListener,
                // and SeekBar calls it only when the value actually changes, so clicking the
                // already selected label stores and notifies nothing.
                layoutView.findViewById<SeekBar>(R.id.sb_textSizeSeek).setProgress(0)
            }
            layoutView.findViewById<TextView>(R.id.tv_textSize_normal).setOnClickListener {
                layoutView.findViewById<SeekBar>(R.id.sb_textSizeSeek).setProgress(1)
            }
            layoutView.findViewById<TextView>(R.id.tv_textSize_big).setOnClickListener {
                layoutView.findViewById<SeekBar>(R.id.sb_textSizeSeek).setProgress(2)
            }
            layoutView.findViewById<TextView>(R.id.tv_textSize_superBig).setOnClickListener {
                layoutView.findViewById<SeekBar>(R.id.sb_textSizeSeek).setProgress(3)
            }

            // The listener must be attached before the next line sets progress, so the initial
            // value is also stored, colored and reported; if progress already equals the bar's
            // current value, SeekBar makes no callback and the labels keep their layout colors.
            layoutView.findViewById<SeekBar>(R.id.sb_textSizeSeek).setOnSeekBarChangeListener(TextSizeSeekListener(layoutView, this))
            layoutView.findViewById<SeekBar>(R.id.sb_textSizeSeek).setProgress(progress)
            //取消、确认事件
            layoutView.findViewById<TextView>(R.id.tv_select_ok).setOnClickListener {
                // Nothing is committed here; dismissing the dialog any other way keeps the last
                // stored size too.
                dialog?.dismiss()
            }
            dialog?.setContentView(layoutView)
            return this
        }

        fun setTitle(title: String): Builder {
            this.title = title
            return this
        }

        fun setEnabledFlag(enabled: Boolean): Builder {
            this.enabled = enabled
            return this
        }

        fun setProgressFromText(progressText: String): Builder {
            // toInt() throws NumberFormatException for text that is not a decimal integer, e.g.
            // "2" gives 2 but "big" fails.
            this.progress = progressText.toInt()
            return this
        }

        fun setProgress2(progress: Int): Builder {
            this.progress = progress
            return this
        }

        fun setListener(listener: OnTextSizeChangeListener): Builder {
            this.listener = listener
            return this
        }

        fun show(): Builder {
            dialog?.show()
            return this
        }

        /**
         * Reads builder.context for colors and builder.listener on every change, so a listener set
         * after build() is still called.
         */
        class TextSizeSeekListener(private val layoutView: View, private val builder: Builder) : SeekBar.OnSeekBarChangeListener {
            override fun onStartTrackingTouch(seekBar: SeekBar?) {}
            override fun onStopTrackingTouch(seekBar: SeekBar?) {}
            override fun onProgressChanged(seekBar: SeekBar?, seekProgress: Int, fromUser: Boolean) {
                // Stores every value, including ones set from code, since fromUser is not checked.
                CommonManager.setTextSizeProcess(seekProgress)
                // Values outside 0 to 3 match no branch: they are still stored and reported, but
                // the label colors stay as they were.
                when (seekProgress) {
                    0 -> {
                        layoutView.findViewById<TextView>(R.id.tv_textSize_small).setTextColor(builder.context.resources.getColor(R.color.color_main))
                        layoutView.findViewById<TextView>(R.id.tv_textSize_normal).setTextColor(builder.context.resources.getColor(R.color.color_333333))
                        layoutView.findViewById<TextView>(R.id.tv_textSize_big).setTextColor(builder.context.resources.getColor(R.color.color_333333))
                        layoutView.findViewById<TextView>(R.id.tv_textSize_superBig).setTextColor(builder.context.resources.getColor(R.color.color_333333))
                    }
                    1 -> {
                        layoutView.findViewById<TextView>(R.id.tv_textSize_small).setTextColor(builder.context.resources.getColor(R.color.color_333333))
                        layoutView.findViewById<TextView>(R.id.tv_textSize_normal).setTextColor(builder.context.resources.getColor(R.color.color_main))
                        layoutView.findViewById<TextView>(R.id.tv_textSize_big).setTextColor(builder.context.resources.getColor(R.color.color_333333))
                        layoutView.findViewById<TextView>(R.id.tv_textSize_superBig).setTextColor(builder.context.resources.getColor(R.color.color_333333))
                    }
                    2 -> {
                        layoutView.findViewById<TextView>(R.id.tv_textSize_small).setTextColor(builder.context.resources.getColor(R.color.color_333333))
                        layoutView.findViewById<TextView>(R.id.tv_textSize_normal).setTextColor(builder.context.resources.getColor(R.color.color_333333))
                        layoutView.findViewById<TextView>(R.id.tv_textSize_big).setTextColor(builder.context.resources.getColor(R.color.color_main))
                        layoutView.findViewById<TextView>(R.id.tv_textSize_superBig).setTextColor(builder.context.resources.getColor(R.color.color_333333))
                    }
                    3 -> {
                        layoutView.findViewById<TextView>(R.id.tv_textSize_small).setTextColor(builder.context.resources.getColor(R.color.color_333333))
                        layoutView.findViewById<TextView>(R.id.tv_textSize_normal).setTextColor(builder.context.resources.getColor(R.color.color_333333))
                        layoutView.findViewById<TextView>(R.id.tv_textSize_big).setTextColor(builder.context.resources.getColor(R.color.color_333333))
                        layoutView.findViewById<TextView>(R.id.tv_textSize_superBig).setTextColor(builder.context.resources.getColor(R.color.color_main))
                    }
                }
                val listener: OnTextSizeChangeListener? = builder.listener
                listener?.onTextSizeChanged(seekProgress)
            }
        }
    }

    /**
     * Receives the new bar value after it has been stored and the labels recolored.
     */
    interface OnTextSizeChangeListener {
        fun onTextSizeChanged(progress: Int)
    }
}
