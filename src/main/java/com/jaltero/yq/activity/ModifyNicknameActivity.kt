/*
 * Lets the user edit a nickname supplied by the caller and hands the edited text back. initIntent
 * copies the "nickName" extra into the nickName field, and initViews puts that value in the text
 * box and sets up the centred toolbar and a visible right-hand save label. setListener wires three
 * things: the save label, a clear icon, and a watcher that shows the clear icon only while the box
 * holds text. Saving returns the current text under the same "nickName" key.
 */
package com.jaltero.yq.activity

import android.content.Intent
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

class ModifyNicknameActivity : RhjBaseActivity<BasePresenter<*>>() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_modify_nickname)
    }

    /**
     * Starts empty. The box shows the passed-in name only if initIntent sets this field before
     * initViews runs.
     */
    var nickName: String = ""
    override fun initViews() {
        // 设置昵称
        findViewById<EditText>(R.id.et_ModifyNickname).setText(nickName)

        Utils.setTypefaceTwo(this, findViewById<TextView>(R.id.tv_et_ModifyNickname_icon), "\ue668", R.color.color_999999, 16f)
        initCenterToolbar(toolbar, "修改昵称", findViewById<TextView>(R.id.tv_center_title))
        findViewById<TextView>(R.id.tv_title_right).visibility = View.VISIBLE
        findViewById<TextView>(R.id.tv_title_right).setTextColor(resources.getColor(R.color.color_main))
        findViewById<TextView>(R.id.tv_title_right).text = "保存"

    }

    override fun initData() {
    }

    override fun setListener() {
        findViewById<TextView>(R.id.tv_title_right).setOnClickListener {
            val intent = Intent()
            intent.putExtra("nickName", findViewById<EditText>(R.id.et_ModifyNickname).text.toString())

            // Sets result code 1 with the edited text under "nickName". An empty box returns an
            // empty string.
            setResult(1, intent)
        }
        findViewById<TextView>(R.id.tv_et_ModifyNickname_icon).setOnClickListener {

            // Clearing the box also fires the watcher below, which then hides this icon.
            findViewById<EditText>(R.id.et_ModifyNickname).setText("")
        }
        // ・ 添加文本变化监听器
        findViewById<EditText>(R.id.et_ModifyNickname).addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

            override fun afterTextChanged(s: Editable?) {
                // Reads the box again rather than using s. For example, deleting the last
                // character leaves "" and hides the clear icon.
                if (!TextUtils.isEmpty(findViewById<EditText>(R.id.et_ModifyNickname).text.toString())) {
                    findViewById<TextView>(R.id.tv_et_ModifyNickname_icon).visibility = View.VISIBLE
                } else {
                    findViewById<TextView>(R.id.tv_et_ModifyNickname_icon).visibility = View.GONE
                }
            }
        })
    }


    override fun initIntent() {
        nickName = this.intent.getStringExtra("nickName") ?: ""
    }

    override fun onClick(v: View?) {}
}
