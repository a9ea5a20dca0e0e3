/*
 * Declares one operation, getWisePushDetail, keyed by a string index id.
 */
package app.analysis.ui

interface KeywordDetailView {
    fun getWisePushDetail(indexId: String)
}
