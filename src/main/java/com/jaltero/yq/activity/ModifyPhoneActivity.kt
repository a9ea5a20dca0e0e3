/*
 * Screen for editing a phone number. initViews styles the clear icon, sets up the centred toolbar
 * with its title, and shows a right-hand save label in the main colour. setListener wires the
 * clear icon to empty the box and adds a watcher that toggles that icon's visibility. Nothing is
 * read from the intent here.
 */
package com.jaltero.yq.activity

import android.os.Bundle
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.View
import android.widget.EditText
import android.widget.TextView

import com.xd.publicopinion.R
import com.jaltero.fmvp.BasePresenter
import com.jaltero.mvp.model.presenter.view.RhjBaseActivity
import com.jaltero.utils.Utils

class ModifyPhoneActivity : RhjBaseActivity<BasePresenter<*>>() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_modify_phone)
    }

    override fun initViews() {
        // Passes setTypefaceTwo the same glyph, colour and size of 16 that the nickname screen
        // uses for its clear icon.
        Utils.setTypefaceTwo(this, findViewById<TextView>(R.id.tv_et_ModifyPhone_icon), "\ue668", R.color.color_999999, 16f)
        initCenterToolbar(toolbar, "修改手机号", findViewById<TextView>(R.id.tv_center_title))
        findViewById<TextView>(R.id.tv_title_right).visibility = View.VISIBLE
        findViewById<TextView>(R.id.tv_title_right).setTextColor(resources.getColor(R.color.color_main))
        findViewById<TextView>(R.id.tv_title_right).text = "保存"

    }

    override fun initData() {
    }

    override fun setListener() {
        findViewById<TextView>(R.id.tv_title_right).setOnClickListener {

        }
        findViewById<TextView>(R.id.tv_et_ModifyPhone_icon).setOnClickListener {

            // Setting the text to "" triggers the watcher below, which hides this icon.
            findViewById<EditText>(R.id.et_ModifyPhone).setText("")
        }
        // ・ 添加文本变化监听器
        findViewById<EditText>(R.id.et_ModifyPhone).addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

            override fun afterTextChanged(s: Editable?) {
                // VISIBLE for any non-empty text, such as "1", and GONE once the box is empty
                // again.
                if (!TextUtils.isEmpty(findViewById<EditText>(R.id.et_ModifyPhone).text.toString())) {
                    findViewById<TextView>(R.id.tv_et_ModifyPhone_icon).visibility = View.VISIBLE
                } else {
                    findViewById<TextView>(R.id.tv_et_ModifyPhone_icon).visibility = View.GONE
                }
            }
        })
    }

    override fun initIntent() {
    }

    override fun onClick(v: View?) {
    }

}
