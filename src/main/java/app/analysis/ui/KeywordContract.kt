package app.analysis.ui

import android.os.Bundle
import com.jaltero.pojo.Keyword

/**
 * Keyword selection reports both the list position and the Keyword item itself.
 */
interface KeywordContract {
    fun startActivityWithBundle(bundle:Bundle,requestCode:Int)
    fun showToast(message: String)
    fun onKeywordSelected(position: Int, keyword: Keyword)
    fun saveKeyword(keywordId: String, keywordTitle: String, type: Int)
    fun saveSetting(settingName: String, settingValue: String)
}
