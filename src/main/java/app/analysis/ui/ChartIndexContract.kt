/*
 * Declares the request that loads chart index data for a sentiment condition.
 */
package app.analysis.ui

import com.jaltero.pojo.SentiCondition

interface ChartIndexContract {
    fun loadChartIndex(sentiCondition: SentiCondition)
}
