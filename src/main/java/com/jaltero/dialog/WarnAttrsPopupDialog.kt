/*
 * Shows a screen-wide bottom popup with four check boxes tied to the codes 0, 3, 5 and 4, and
 * reports the codes and labels the user picks through confirmListener. onCreate sets up the boxes
 * first and then checks them from the comma-separated status given to the constructor. The all box
 * switches the other three together. Each of the other three switches only itself and then
 * recomputes the all box. A tap on tvCancel builds the result and dismisses the popup, or shows a
 * toast when no box is checked.
 */
package com.jaltero.dialog

import android.content.Context
import app.ui.widget.onClick
import com.lxj.xpopup.core.BottomPopupView
import com.xd.publicopinion.R
import com.jaltero.utils.ToastUtils
import kotlinx.android.synthetic.main.popup_warn_attrs.view.*
import ui.image.ImageUtils

class WarnAttrsPopupDialog(val c: Context, val status: String) :
    BottomPopupView(c) {
    override fun getImplLayoutId(): Int {
        return R.layout.popup_warn_attrs  // 返回自定义弹窗的布局
    }

    override fun getPopupWidth(): Int {
        return ImageUtils.getScreenWidth(context)
    }


    /**
     * Gets the checked codes joined by commas, always in the order 0, 3, 5, 4, plus the matching
     * labels. Nothing is called when this is null.
     */
    var confirmListener: ((attrs: String, attrsName: String) -> Unit)? = null

    private fun checkSensitive(s: String) {
        rbAll.isChecked = false
        rbSensitive.isChecked = false
        rbHalf.isChecked = false
        rbUnSensitive.isChecked = false
        // Any status that contains the character 0, or contains all of 3, 4 and 5, becomes
        // "0,3,4,5" so every box starts checked. For example "3,4,5" checks all four boxes, while
        // "3" checks only rbSensitive.
        var tempStatus = "" + status
        if (tempStatus.contains("0")) {
            tempStatus = "0,3,4,5"
        }
        if (tempStatus.contains("3") && tempStatus.contains("4") && tempStatus.contains("5")) {
            tempStatus = "0,3,4,5"
        }

        // Blank pieces and unknown codes are skipped, and those boxes stay unchecked from the
        // reset above.
        tempStatus.split(",").forEach {
            if (!it.isBlank()) {
                when (it) {
                    "0" -> {
                        rbAll.isChecked = true
                    }
                    "4" -> {
                        rbUnSensitive.isChecked = true
                    }
                    "3" -> {
                        rbSensitive.isChecked = true
                    }
                    "5" -> {
                        rbHalf.isChecked = true
                    }
                }
            }
        }
    }

    override fun onCreate() {
        super.onCreate()
        tvCancel.onClick {
            // Each checked box adds a leading comma plus its value, and substring(1) drops the
            // first comma. For example, with rbSensitive and rbHalf checked, ",3,5" becomes "3,5",
            // and the labels are trimmed the same way.
            var attrs = ""
            var attrsName = ""
            if (rbAll.isChecked) {
                attrs += ",0"
            }
            if (rbSensitive.isChecked) {
                attrs += ",3"
                attrsName += ",敏感"
            }
            if (rbHalf.isChecked) {
                attrs += ",5"
                attrsName += ",中性"
            }
            if (rbUnSensitive.isChecked) {
                attrs += ",4"
                attrsName += ",非敏感"
            }

            if (attrs.isBlank()) {
                ToastUtils.showText("请选择敏感属性")
            } else {
                attrs = attrs.substring(1, attrs.length)
                attrsName = attrsName.substring(1, attrsName.length)

                // When code 0 is present, the label list is replaced by the single all label.
                if (attrs.contains("0")) {
                    attrsName = "全部"
                }
                confirmListener?.invoke(attrs, attrsName)
                this@WarnAttrsPopupDialog.dismiss()
            }
        }
        // Sets all four boxes to the opposite of the all box's current state, so they check or
        // clear as a group.
        rbAll.onClick {
            if (rbAll.isChecked) {
                rbAll.isChecked = false
                rbSensitive.isChecked = false
                rbHalf.isChecked = false
                rbUnSensitive.isChecked = false
            } else {
                rbAll.isChecked = true
                rbSensitive.isChecked = true
                rbHalf.isChecked = true
                rbUnSensitive.isChecked = true
            }
        }
        rbSensitive.onClick {
            // Flips only this box, then syncs the all box with the three individual ones.
            rbSensitive.isChecked = !rbSensitive.isChecked
            checkAllSensitive()
        }
        rbHalf.onClick {
            rbHalf.isChecked = !rbHalf.isChecked
            checkAllSensitive()
        }
        rbUnSensitive.onClick {
            rbUnSensitive.isChecked = !rbUnSensitive.isChecked
            checkAllSensitive()
        }

        checkSensitive(status)

    }

    /**
     * The all box is checked exactly when rbSensitive, rbHalf and rbUnSensitive are all checked.
     */
    fun checkAllSensitive() {
        rbAll.isChecked = rbSensitive.isChecked && rbHalf.isChecked && rbUnSensitive.isChecked
    }
}
