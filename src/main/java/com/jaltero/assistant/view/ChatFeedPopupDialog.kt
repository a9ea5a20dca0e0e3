/*
 * Shows a full-width bottom popup where the user picks at most one of four feedback options, may
 * type extra text, and submits the result as one string to confirmListener. The four option click
 * handlers share selectType and keep the choices mutually exclusive. The submit handler reads
 * selectType and the text field, builds the message, calls the listener if one is set, and then
 * dismisses. The close icon only logs the current choice and dismisses without calling the
 * listener.
 */
package com.jaltero.assistant.view

import android.content.Context
import android.widget.Button
import android.widget.CheckedTextView
import android.widget.EditText
import android.widget.ImageView

import com.lxj.xpopup.core.BottomPopupView
import com.xd.publicopinion.R
import com.jaltero.manager.CommonManager

import ui.image.ImageUtils

class ChatFeedPopupDialog(val c: Context) : BottomPopupView(c) {
    /**
     * Holds the label text of the checked option, or is empty when none is checked; the four
     * handlers below keep it in step with the check marks.
     */
    private var selectType = ""
    /**
     * Receives the built feedback string on submit; when it is null, submit only dismisses the
     * popup.
     */
    var confirmListener: ((String) -> Unit)? = null

    override fun getImplLayoutId(): Int {
        return R.layout.popup_chat_feed_opt
    }

    override fun getPopupWidth(): Int {
        return ImageUtils.getScreenWidth(context)
    }

    override fun onCreate() {
        super.onCreate()
        findViewById<ImageView>(R.id.close_iv).setOnClickListener {
            System.out.println("选中的选项是: $selectType")
            dismiss()
        }

        // Each of the four option handlers toggles. Tapping the checked option clears it and
        // selectType. Tapping another option checks it, copies its label into selectType and
        // unchecks the other three, so at most one option stays checked.
        findViewById<CheckedTextView>(R.id.check_hard).setOnClickListener {
            if (findViewById<CheckedTextView>(R.id.check_hard).isChecked) {
                findViewById<CheckedTextView>(R.id.check_hard).isChecked = false
                selectType = ""
            } else {
                findViewById<CheckedTextView>(R.id.check_hard).isChecked = true
                selectType = findViewById<CheckedTextView>(R.id.check_hard).text.toString()
                findViewById<CheckedTextView>(R.id.check_fake).isChecked = false
                findViewById<CheckedTextView>(R.id.check_helpless).isChecked = false
                findViewById<CheckedTextView>(R.id.check_other).isChecked = false
            }
        }

        findViewById<CheckedTextView>(R.id.check_fake).setOnClickListener {
            if (findViewById<CheckedTextView>(R.id.check_fake).isChecked) {
                findViewById<CheckedTextView>(R.id.check_fake).isChecked = false
                selectType = ""
            } else {
                findViewById<CheckedTextView>(R.id.check_fake).isChecked = true
                selectType = findViewById<CheckedTextView>(R.id.check_fake).text.toString()
                findViewById<CheckedTextView>(R.id.check_hard).isChecked = false
                findViewById<CheckedTextView>(R.id.check_helpless).isChecked = false
                findViewById<CheckedTextView>(R.id.check_other).isChecked = false
            }

        }

        findViewById<CheckedTextView>(R.id.check_helpless).setOnClickListener {
            if (findViewById<CheckedTextView>(R.id.check_helpless).isChecked) {
                findViewById<CheckedTextView>(R.id.check_helpless).isChecked = false
                selectType = ""
            } else {
                findViewById<CheckedTextView>(R.id.check_helpless).isChecked = true
                selectType = findViewById<CheckedTextView>(R.id.check_helpless).text.toString()
                findViewById<CheckedTextView>(R.id.check_fake).isChecked = false
                findViewById<CheckedTextView>(R.id.check_hard).isChecked = false
                findViewById<CheckedTextView>(R.id.check_other).isChecked = false
            }
        }

        findViewById<CheckedTextView>(R.id.check_other).setOnClickListener {
            if (findViewById<CheckedTextView>(R.id.check_other).isChecked) {
                findViewById<CheckedTextView>(R.id.check_other).isChecked = false
                selectType = ""
            } else {
                findViewById<CheckedTextView>(R.id.check_other).isChecked = true
                selectType = findViewById<CheckedTextView>(R.id.check_other).text.toString()
                findViewById<CheckedTextView>(R.id.check_fake).isChecked = false
                findViewById<CheckedTextView>(R.id.check_helpless).isChecked = false
                findViewById<CheckedTextView>(R.id.check_hard).isChecked = false
            }
        }
        findViewById<Button>(R.id.submit_btn).setOnClickListener {
            confirmListener?.run {
                // With no option chosen, a fixed default label is used. The assignment stays in
                // selectType, so a later submit in the same popup sees it too.
                if(!CommonManager.isNotEmpty(selectType)){
                    selectType = "没有帮助"
                }
                if(CommonManager.isNotEmpty(findViewById<EditText>(R.id.input_et).text.toString())){
                    // Joins the label and the typed text with a full-width comma, so a chosen
                    // label plus the text "slow" gives the label, the comma, then "slow".
                    confirmListener?.invoke("$selectType，${findViewById<EditText>(R.id.input_et).text}")
                }else{
                    confirmListener?.invoke(selectType)
                }
            }
            // Runs whether or not a listener was set, so submit always closes the popup.
            dismiss()
        }
    }
}
