/*
 * Shows a drop-down panel for choosing a time filter and reports the choice through
 * confirmListener as a code plus start and end strings. The preset rows report 0, 1, 7 or 10 with
 * empty strings and close at once. The custom row only reveals the start/end section, whose labels
 * open a picker through setTime. setTime writes the picked values into startTime and endTime,
 * which the submit button checks and then reports with code -1.
 */
package com.jaltero.dialog

import android.view.View
import android.widget.Button
import android.widget.CheckedTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.FragmentActivity
import app.ui.widget.onClick
import com.jzxiang.pickerview.TimePickerDialog
import com.jzxiang.pickerview.data.Type
import com.lxj.xpopup.impl.PartShadowPopupView
import com.noober.background.view.BLTextView
import com.xd.publicopinion.R
import com.jaltero.manager.CommonManager
import com.jaltero.utils.ToastUtils

/**
 * 功能描述:过滤时间选项
 * time状态： -1自定义 0全部 1今日 7近7日 10近10日
 */

class WorkDateFilterPopup(
        val c: FragmentActivity, val time: Int,
        var startTime: String = "", var endTime: String = ""
) : PartShadowPopupView(c) {

    /**
     * Receives (code, start, end), where start and end are filled only for code -1; if it is left
     * null, every choice closes the panel without reporting anything.
     */
    var confirmListener: ((time: Int, startTime: String, endTime: String) -> Unit)? = null

    override fun getImplLayoutId(): Int = R.layout.dialog_work_date_filter

    override fun onCreate() {
        super.onCreate()
        val time_all = findViewById<CheckedTextView>(R.id.time_all)
        time_all.onClick {
            confirmListener?.invoke(0, "", "")
            dismiss()
        }
        val time_today = findViewById<CheckedTextView>(R.id.time_today)
        time_today.onClick {
            confirmListener?.invoke(1, "", "")
            dismiss()
        }
        val time_7day = findViewById<CheckedTextView>(R.id.time_7day)
        time_7day.onClick {
            confirmListener?.invoke(7, "", "")
            dismiss()
        }
        val time_10day = findViewById<CheckedTextView>(R.id.time_10day)
        time_10day.onClick {
            confirmListener?.invoke(10, "", "")
            dismiss()
        }
        val time_custom = findViewById<CheckedTextView>(R.id.time_custom)
        time_custom.onClick {
            // Choosing custom reports nothing; it only moves the check to this row and shows the
            // custom section, leaving the report to the submit button.
            findViewById<CheckedTextView>(R.id.time_custom).isChecked = true
            findViewById<ConstraintLayout>(R.id.clSelfTime).visibility = View.VISIBLE
            findViewById<CheckedTextView>(R.id.time_all).isChecked = false
            findViewById<CheckedTextView>(R.id.time_today).isChecked = false
            findViewById<CheckedTextView>(R.id.time_7day).isChecked = false
            findViewById<CheckedTextView>(R.id.time_10day).isChecked = false
        }
        findViewById<Button>(R.id.tvSubmit).onClick {
            // Both bounds must be set, either through the picker or passed in, before submit; a
            // blank one shows a toast and keeps the panel open.
            if (startTime.isBlank()) {
                ToastUtils.showText("请设置开始时间")
                return@onClick
            }
            if (endTime.isBlank()) {
                ToastUtils.showText("请设置开结束时间")
                return@onClick
            }
            // Start is padded to the first second of its minute and end to the last, so equal
            // minutes such as 10:30 for both compare 10:30:00 against 10:30:59 and are accepted.
            if (CommonManager.parseDate(startTime + ":00", CommonManager.FORMAT_DATE_TIME)
                            .after(CommonManager.parseDate(endTime + ":59", CommonManager.FORMAT_DATE_TIME))) {
                ToastUtils.showText("开始时间不能大于结束时间")
                return@onClick
            }
            confirmListener?.invoke(-1, startTime, endTime)
            dismiss()
        }
        // Restores the incoming selection; a time outside -1, 0, 1, 7 and 10 leaves every row
        // unchecked. For -1 the stored strings replace the labels only when non-blank.
        when (time) {
            -1 -> {
                time_custom.isChecked = true
                findViewById<ConstraintLayout>(R.id.clSelfTime).visibility = View.VISIBLE
                if (!startTime.isBlank()) {
                    findViewById<BLTextView>(R.id.tvStartTime).text = startTime
                }
                if (!endTime.isBlank()) {
                    findViewById<BLTextView>(R.id.tvEndTime).text = endTime
                }
            }
            0 -> time_all.isChecked = true
            1 -> time_today.isChecked = true
            7 -> time_7day.isChecked = true
            10 -> time_10day.isChecked = true
        }
        findViewById<BLTextView>(R.id.tvStartTime).onClick {
            setTime(1)
        }
        findViewById<BLTextView>(R.id.tvEndTime).onClick {
            setTime(2)
        }
    }

    /**
     * timeType 1 edits the start bound and any other value edits the end bound. When the bound is
     * unset, the picker opens on getStartOfDaysAgo(3) for start or getStartOfDaysAgo(0) for end,
     * and it is limited below by getMillisMonthsAgo(13).
     */
    private fun setTime(timeType: Int) {
        var currentTime = 0L
        if (timeType == 1) {
            currentTime = if (!startTime.isBlank()) {
                CommonManager.getTimeMillisFromString(startTime + ":00")
            } else {
                CommonManager.getStartOfDaysAgo(3)
            }
        } else {
            currentTime = if (!endTime.isBlank()) {
                CommonManager.getTimeMillisFromString(endTime + ":59")
            } else {
                CommonManager.getStartOfDaysAgo(0)
            }
        }
        val mDialogAll = TimePickerDialog.Builder()
                .setCyclic(true)
                .setType(Type.DAY_HOUR_MIN)
                .setThemeColor(context.resources.getColor(R.color.color_main))
                .setCurrentMillseconds(currentTime)
                .setMinMillseconds(CommonManager.getMillisMonthsAgo(13))
                .setCallBack { timePickerView, millseconds ->
                    if (timeType == 1) {
                        // The field is updated as well as the label because submit and later
                        // picker openings read startTime, not the view.
                        startTime = CommonManager.formatDateMinute(millseconds)
                        findViewById<BLTextView>(R.id.tvStartTime).text = startTime
                    } else {
                        endTime = CommonManager.formatDateMinute(millseconds)
                        findViewById<BLTextView>(R.id.tvEndTime).text = endTime
                    }
                }
                .build()
        mDialogAll.show(c.supportFragmentManager, "month_day_hour_minute")
    }
}
