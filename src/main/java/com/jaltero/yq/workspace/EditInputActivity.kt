/*
 * Shows one text field for editing a single value and returns the trimmed text to the caller. The
 * header title and hint come from an integer type. start launches it for a result with the type as
 * request code and the current value as the starting text. Confirming returns the text under
 * "inputText" with result code 1. The left button finishes without setting any result.
 */
package com.jaltero.yq.workspace

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.widget.EditText
import android.widget.TextView

import app.ui.widget.onClick

import com.xd.publicopinion.R
import com.jaltero.utils.Utils
import com.jaltero.yq.base.NewBaseActivity

class EditInputActivity : NewBaseActivity() {
    /**
     * 编辑类型  1 标题 2 正文 3 来源 4 链接 5 备注 6 处置意见 44 原文链接 444 视频链接
     */
    var type: Int = 1
    var info: String = ""

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_single_edit_input)
    }

    override fun initIntent() {
        type = intent.getIntExtra("type", 1)
        // The "info" extra must be present or the !! throws; start always supplies it, possibly as
        // an empty string.
        info = intent.getStringExtra("info")!!
    }

    override fun initViews() {
        var title = ""
        // A type outside the listed codes leaves title empty, so the header is blank and the hint
        // reads only "请输入".
        when (type) {
            1 -> title = "标题"
            2 -> title = "正文"
            3 -> title = "来源"
            4 -> title = "链接"
            5 -> title = "备注"
            6 -> title = "处置意见"
            44 -> title = "原文链接"
            444 -> title = "视频链接"
        }
        findViewById<TextView>(R.id.header_center_title).text = title
        Utils.setTextBold(findViewById<TextView>(R.id.header_center_title))
        findViewById<EditText>(R.id.etInput).hint = "请输入$title"
        if (info.isNotEmpty()) {
            findViewById<EditText>(R.id.etInput).setText(info)
            findViewById<EditText>(R.id.etInput).setSelection(info.length)
        }
        findViewById<TextView>(R.id.header_left_btn).onClick {
            finish()
        }
        findViewById<TextView>(R.id.header_right_btn).onClick {
            val intent = Intent()
            intent.putExtra("inputText", findViewById<EditText>(R.id.etInput).text.trim().toString())
            // Result code 1 equals Activity.RESULT_FIRST_USER, so callers must check for 1 rather
            // than RESULT_OK.
            setResult(1, intent)
            finish()
        }
        findViewById<EditText>(R.id.etInput).requestFocus()
        Utils.setEditTextTop(this)
    }

    override fun initData() {}

    companion object {
        fun start(activity: Activity, type: Int, info: String) {
            // The request code equals type, so one caller can tell results for several fields
            // apart; for example, type 5 comes back with requestCode 5.
            activity.startActivityForResult(Intent(activity, EditInputActivity::class.java)
                    .putExtra("type", type)
                    .putExtra("info", info), type)
            activity.overridePendingTransition(R.anim.push_left_in, R.anim.push_left_out)
        }
    }

}
