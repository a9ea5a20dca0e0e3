/*
 * Turns vendor push-notification taps into a launch of SplashActivity that carries the push
 * payload as extras. onCreate handles the Huawei case from the data URI and then passes the intent
 * to handlePushIntent, which handles the Oppo and Meizu extras. onNewIntent sends later intents
 * down the same path. In each branch a payload is used only when it starts with "{". PushHelper
 * turns it into a parameter map and then into a Bundle.
 */
package com.jaltero.yq.activity

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.text.TextUtils

import com.xd.publicopinion.R
import com.jaltero.manager.CommonManager
import com.jaltero.utils.Utils

import push.PushHelper

import app.util.Logger2

class HWPushTranslateActivity : Activity() {

    /**
     * Takes the intent as a parameter rather than reading the activity's own, so onNewIntent can
     * pass a fresh one. The brand checks are separate ifs, not else-ifs.
     */
    fun handlePushIntent(intent: Intent?) {
        val oppo = Utils.isOppo()
        if (oppo) {
            val keys = intent?.extras?.keySet()
            for (key in keys!!) {
                val value = intent!!.getStringExtra(key)
                "key=$key|value=$value"
            }
            val oppoPushMsg = intent!!.extras!!.getString("oppoPushMsg")
            if (CommonManager.isNotEmpty(oppoPushMsg)) {
                // A value such as "{...}" is parsed and launched. Plain text such as "abc" is
                // skipped without any launch.
                if (oppoPushMsg?.startsWith("{")!!) {
                    "oppoMsg=$oppoPushMsg"

                    val parameters = PushHelper.parseContent(oppoPushMsg)
                    val bundle = PushHelper.buildBundle(parameters)

                    val intentData = Intent(this, SplashActivity::class.java)
                    intentData.putExtras(bundle)

                    startActivity(intentData)
                }
            }
        }
        if (Utils.isMeiZu()) {
            val parameters = intent?.getStringExtra("mzPushJson")
            "parameters=$parameters"
            if (CommonManager.isNotEmpty(parameters)) {
                if (parameters?.startsWith("{")!!) {
                    val parameterMap = PushHelper.parseContent(parameters)
                    val bundle = PushHelper.buildBundle(parameterMap)

                    val intentData = Intent(this, SplashActivity::class.java)
                    intentData.putExtras(bundle)

                    startActivity(intentData)
                }
            }
        }
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_hwpush_translate)
        Logger2.log("HWPushTranslateActivity", "============onCreate")



        // Huawei taps carry the payload in the data URI, for example ?action={...}. A missing URI
        // or parameter yields null, which is only logged.
        if (Utils.isHuawei()) {
            val uri = intent.data

            val action = uri?.getQueryParameter("action")
            if (!TextUtils.isEmpty(action)) {
                Logger2.log("HWPushTranslateActivity", "action=$action")
            } else {
                Logger2.log("HWPushTranslateActivity", "action为空")
            }

            if (CommonManager.isNotEmpty(action)) {
                if (action?.startsWith("{")!!) {
                    val parameterMap = PushHelper.parseContent(action)
                    val bundle = PushHelper.buildBundle(parameterMap)
                    val intent = Intent(this@HWPushTranslateActivity, SplashActivity::class.java)
                    intent.putExtras(bundle)

                    startActivity(intent)
                }
            }

            // finish() runs whether or not SplashActivity was started, and handlePushIntent below
            // still gets the same intent.
            finish()
        }


        handlePushIntent(intent)

    }

    /**
     * For a reused instance getIntent() still returns the old intent, so the new one is passed
     * directly. The Huawei URI branch does not run on this path.
     */
    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)
        Logger2.log("HWPushTranslateActivity", "============onNewIntent")

        handlePushIntent(intent)
    }
}
