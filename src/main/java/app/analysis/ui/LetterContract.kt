/*
 * Declares the keyword-choice and sort-list query operations that LetterPresenter implements.
 */
package app.analysis.ui

import com.jaltero.pojo.letter.SortModel

interface LetterContract{

    /**
     * 选择关键词
     */
    fun onKeyword(keywordId: String)

    /**
     * 开始查询
     */
    fun showSortList(mSortList: ArrayList<SortModel>?)
}
