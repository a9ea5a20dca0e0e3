/*
 * Declares search-history query, save, single delete and clear, plus a hot-word list request.
 * SearchHistoryPresenter implements it.
 */
package app.analysis.ui

interface SearchHistoryView {
    fun querySearchHistory(searchName: String): ArrayList<Map<String, Any>>
    fun saveSearchRecord(map: Map<String, Any>)
    fun deleteSearchRecord(title: String)
    fun clearSearchHistory()

    /**
     * 查看热词列表
     */
    fun queryHotWords(curId: Int, stype: Int, labelIn: String)
}
