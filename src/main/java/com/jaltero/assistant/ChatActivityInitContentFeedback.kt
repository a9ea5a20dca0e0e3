/*
 * Callback taking feedback text: builds a feedback record, resets the indexed message's feed and
 * redraws its row, then sends the record through the activity.
 */
package com.jaltero.assistant

import com.jaltero.assistant.model.AiAssistantFeedBack
import com.jaltero.assistant.model.ChatMessage
import com.jaltero.manager.CommonManager
import kotlin.jvm.internal.Ref

class ChatActivityInitContentFeedback(
    private val traceId: Ref.ObjectRef<String>,
    private val feed: Int,
    private val activity: ChatActivity,
    private val index: Int
) : (String) -> Unit {
    override fun invoke(message: String) {
        val aiFeedback = AiAssistantFeedBack()
        // Read at call time, so a trace id stored in the shared holder after construction is used.
        aiFeedback.traceId = traceId.element
        aiFeedback.setComment(feed)
        aiFeedback.setMessage(message)
        if (CommonManager.isListNotEmpty(activity.chatMessages)) {
            // An out-of-range index skips the reset but still sends the feedback.
            if (index <= activity.chatMessages.size - 1 && index >= 0) {
                activity.chatMessages[index].feed = 0
                //刷新适配器item
                activity.adapter!!.notifyItemChanged(index)
            }
        }
        activity.feedBack(aiFeedback)
    }
}
