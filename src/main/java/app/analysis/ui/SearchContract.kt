/*
 * Declares local search-history lookup, clearing and single-entry deletion, plus paged loading of
 * a selection list by folder and keyword.
 */
package app.analysis.ui

interface SearchContract {
    /**
     * 查询搜索历史
     */
    fun querySearchHistory(searchName: String): ArrayList<Map<String, Any>>

    /**
     * 清空历史搜索
     */
    fun clearSearchHistory()

    /**
     * 删除某一个历史关键词汇
     */
    fun deleteSearchHistory(title: String)

    /**
     * 分页加载选择列表
     */
    fun loadUnitSelectList(
        folderId: String, searchSecondKeyword: String,
        pageNumber: Int, pageSize: Int
    )

}
