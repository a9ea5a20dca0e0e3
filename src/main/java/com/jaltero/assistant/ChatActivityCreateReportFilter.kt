/*
 * Returns true only for replies whose system reply type is the create-report button, report tips
 * or report question; every other type gives false.
 */
package com.jaltero.assistant

import com.jaltero.assistant.model.ChatMessage
import com.jaltero.assistant.model.ReplyMessage

object ChatActivityCreateReportFilter : (ReplyMessage) -> Boolean {
    override fun invoke(it: ReplyMessage): Boolean {
        return it.systemReplyType == ChatMessage.SystemReplyType.CREATE_REPORT_BUTTON
                || it.systemReplyType == ChatMessage.SystemReplyType.REPORT_TIPS
                || it.systemReplyType == ChatMessage.SystemReplyType.REPORT_QUESTION
    }
}
