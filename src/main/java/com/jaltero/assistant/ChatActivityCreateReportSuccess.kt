/*
 * Callback that, when run, hands the analysis id from the stored response and the target message
 * to the activity's reportDetail.
 */
package com.jaltero.assistant

import com.jaltero.assistant.model.AiAnalysis
import com.jaltero.assistant.model.ChatMessage
import com.jaltero.assistant.model.Response

class ChatActivityCreateReportSuccess(
    private val activity: ChatActivity,
    private val response: Response<AiAnalysis>,
    private val targetMessage: ChatMessage
) : () -> Unit {
    override fun invoke() {
        activity.reportDetail(response.data.id, targetMessage)
    }

}
