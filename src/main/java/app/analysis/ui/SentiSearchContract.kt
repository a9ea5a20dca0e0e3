/*
 * Declares a paged sentiment search for a keyword, condition and plate.
 */
package app.analysis.ui

import com.jaltero.pojo.SentiCondition

interface SentiSearchContract {
    fun searchSenti(
            keywordId: String,
            condition: SentiCondition,
            plateId: String,
            pageNo: Int,
            pageSize: Int)
}
