/*
 * Declares sending a manual warning built from a WarnSendRecord.
 */
package app.analysis.ui

import com.jaltero.pojo.WarnSendRecord

interface WarnSendContract {
    fun sendWarn(warnSendRecord: WarnSendRecord)
}
