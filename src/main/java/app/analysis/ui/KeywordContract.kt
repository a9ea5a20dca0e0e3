package app.analysis.ui

import android.os.Bundle
import com.jaltero.pojo.Keyword

/**
 * Requests of the scheme and keyword operation screens: analysis lists and counts, keyword details
 * and deleting a keyword.
 */
interface KeywordContract {
    fun fetchAnalyLists(intentBundle:Bundle,contentType:Int)
    fun deleteKeyword(keywordId: String)
    fun fetchAnalyCount(type: Int, sentiKeyword: Keyword)
    fun fetchSentiInfoKeyword(keywordId: String, plateId: String, type: Int)
    fun fetchCompeteCount(keywordId: String, plateId: String)
}
