/*
 * Accepts a reply only if its system reply type is the create-report button, report tips or report
 * question; all other types are rejected.
 */
package com.jaltero.assistant

import com.jaltero.assistant.model.ChatMessage
import com.jaltero.assistant.model.ReplyMessage

object ChatActivityPushAiDataFilter : (ReplyMessage) -> Boolean {
    override fun invoke(it: ReplyMessage): Boolean {
        return it.systemReplyType == ChatMessage.SystemReplyType.CREATE_REPORT_BUTTON
                || it.systemReplyType == ChatMessage.SystemReplyType.REPORT_TIPS
                || it.systemReplyType == ChatMessage.SystemReplyType.REPORT_QUESTION
    }
}
