/*
 * Receives notification-click intents on vivo and oppo devices, reads a JSON push payload from
 * them and forwards it to SplashActivity. dealJump runs both on first creation, from initViews,
 * and when a new intent arrives through onNewIntent, so repeat deliveries are handled too. On vivo
 * the payload comes from the "vivoPushMsg" query parameter of the intent's data URI. On oppo it
 * comes from the "oppoPushMsg" string extra. In both cases PushHelper parses the payload and
 * builds the extras bundle for the splash screen.
 */
package com.jaltero.yq.activity

import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import com.xd.publicopinion.R
import com.jaltero.fmvp.BasePresenter
import com.jaltero.manager.CommonManager
import com.jaltero.mvp.model.presenter.view.RhjBaseActivity
import com.jaltero.utils.Utils
import push.PushHelper

class PushJumpActivity: RhjBaseActivity<BasePresenter<*>>() {
    override fun initData() {
    }

    override fun initIntent() {
    }

    override fun initViews() {
        val intent = getIntent()
        dealJump(intent)
    }

    override fun onClick(v: View?) {
    }

    override fun setListener() {
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_vivo_push)
    }

    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)
        intent?.let {
           dealJump(it)
        }
    }

    /**
     * The vendor branches are separate checks; on a device that is neither vendor, nothing is
     * started.
     */
    fun dealJump(intent: Intent) {
        if (Utils.isVIVO()) {
            val data = intent.data
            // Without a data URI or this parameter the value is null, and the branch does nothing.
            var vivoPushMsg = data?.getQueryParameter("vivoPushMsg")
            if (!TextUtils.isEmpty(vivoPushMsg)) {
                if (CommonManager.isNotEmpty(vivoPushMsg)) {
                    // Only payloads that begin with "{" are parsed; any other text is ignored and
                    // no screen is started.
                    if (vivoPushMsg!!.startsWith("{")) {
                        val pushContent = PushHelper.parseContent(vivoPushMsg)
                        val bundle = PushHelper.buildBundle(pushContent)
                        val launchMainPageIntent = Intent(this@PushJumpActivity, SplashActivity::class.java)
                        launchMainPageIntent.putExtras(bundle)
                        startActivity(launchMainPageIntent)
                    }
                }
            }
        }

        if (Utils.isOppo()) {
            val keySet: Set<String> = intent.extras?.keySet()!!
            for (key in keySet) {
                val logValue = intent.getStringExtra(key)
            }
            // Defaults to an empty string when the extra is absent, so the isNotEmpty check stops
            // processing.
            val oppoPushMsg = intent.extras?.getString("oppoPushMsg", "")
            if (CommonManager.isNotEmpty(oppoPushMsg)) {
                if (oppoPushMsg!!.startsWith("{")) {
                    val pushContent = PushHelper.parseContent(oppoPushMsg)
                    val bundle = PushHelper.buildBundle(pushContent)
                    val launchMainPageIntent = Intent(this@PushJumpActivity, SplashActivity::class.java)
                    launchMainPageIntent.putExtras(bundle)
                    startActivity(launchMainPageIntent)
                }
            }
        }

    }
}
