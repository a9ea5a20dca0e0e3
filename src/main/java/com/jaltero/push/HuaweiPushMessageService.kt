/*
 * Receives HMS push callbacks. A new non-null token is stored through CommonManager. A message
 * with a non-empty data payload is wrapped in an Android Message and posted to
 * YqtApplication.huaweiHandler. PushMessageHandler is the receiving side: it logs the content and
 * forwards it to PushHelper.
 */
package com.jaltero.push

import android.content.Context
import android.os.Handler
import android.os.Message
import com.huawei.hms.push.HmsMessageService
import com.huawei.hms.push.RemoteMessage
import com.jaltero.app.YqtApplication
import com.jaltero.manager.CommonManager
import push.PushHelper

class HuaweiPushMessageService : HmsMessageService() {
    val tag = "HuaweiPush"
    
    override fun onNewToken(token: String?) {
        super.onNewToken(token)
        token?.let {
            handleToken(it)
        }
    }
    
    override fun onMessageReceived(msg: RemoteMessage) {
        super.onMessageReceived(msg)
        "Message received : " + msg
        
        // Check if message contains a data payload.
        if (msg.data.isNotEmpty()) {
            "Message data payload: " + msg.data
            val message = Message.obtain()
            message.obj = msg.data
            YqtApplication.huaweiHandler.sendMessage(message)
        }
        if (msg.notification != null) {
            "Message Notification Body: " + msg.notification.body
        }
    }
    
    override fun onMessageSent(msgId: String?) {}
    
    override fun onSendError(msgId: String?, exception: Exception?) {}
    
    override fun onTokenError(e: Exception?) {
        super.onTokenError(e)
    }
    
    fun handleToken(token: String) {
        "华为token: " + token
        CommonManager.setHuaweiDeviceToken(token)
    }
    
    /**
     * Handler() without a Looper binds to the Looper of the thread that constructs it, so
     * handleMessage runs on that thread.
     */
    class PushMessageHandler constructor(val context: Context) : Handler() {
        override fun handleMessage(msg: Message) {
            val content = msg.obj as String
            CommonManager.logDebug("huawei", "推送内容 $content")
            // Only non-empty content starting with '{' is parsed and dispatched; anything else is
            // just logged.
            if (CommonManager.isNotEmpty(content) && content.startsWith("{")) {
                PushHelper.dispatch(context, PushHelper.parseContent(content))
            }
        }
    }
}
