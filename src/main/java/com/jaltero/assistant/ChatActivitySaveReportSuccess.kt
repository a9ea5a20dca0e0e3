/*
 * Callback handing the first saved report's id and the target message to the activity's
 * reportDetail; the response list must be non-empty.
 */
package com.jaltero.assistant

import com.jaltero.assistant.model.AiAnalysisReport
import com.jaltero.assistant.model.ChatMessage
import com.jaltero.assistant.model.Response

class ChatActivitySaveReportSuccess(
    private val activity: ChatActivity,
    private val response: Response<MutableList<AiAnalysisReport>>,
    private val targetMessage: ChatMessage
) : () -> Unit {
    override fun invoke() {
        activity.reportDetail(response.data.get(0).id, targetMessage)
    }

}
