/*
 * Pairs a BusinessDataVO payload with code, message, serverInfo, spanId and traceId strings.
 */
package app.model

import com.jaltero.assistant.model.BusinessDataVO

data class LogData (
    val code: String,
    val data: BusinessDataVO,
    val message: String,
    val serverInfo: String,
    val spanId: String,
    val traceId: String
)
