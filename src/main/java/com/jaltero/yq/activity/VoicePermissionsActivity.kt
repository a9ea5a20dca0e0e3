/*
 * Opened through startForResult, and hands result code 4 back to the caller as soon as its views
 * are set up. The caller therefore sees that code in onActivityResult under its own request code,
 * without any user interaction here.
 */
package com.jaltero.yq.activity

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import com.xd.publicopinion.R
import com.jaltero.fmvp.BasePresenter
import com.jaltero.mvp.model.presenter.view.RhjBaseActivity
import com.jaltero.pojo.News

class VoicePermissionsActivity : RhjBaseActivity<BasePresenter<*>>() {
    var voiceContent = ""
    var news: News? = null
    override fun initIntent() {
        // The `!!` makes the "voiceContent" extra mandatory; startForResult always supplies it.
        voiceContent = intent.getStringExtra("voiceContent")!!
        news = intent.getSerializableExtra("news") as News?
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_voice_permissions)
    }

    override fun initViews() {
        // The result is set before finish, so the caller receives code 4 rather than a cancel.
        setResult(4)
        finish()
    }

    override fun initData() {}
    override fun setListener() {}
    override fun onClick(v: View?) {}

    companion object {
        fun startForResult(activity: Activity, requestCode: Int, voiceContent: String, news: News) {
            val intent = Intent(activity, VoicePermissionsActivity::class.java)
            intent.putExtra("voiceContent", voiceContent)
            intent.putExtra("news", news)
            activity.startActivityForResult(intent, requestCode)
            activity.overridePendingTransition(R.anim.push_left_in, R.anim.push_right_out)
        }
    }
}
