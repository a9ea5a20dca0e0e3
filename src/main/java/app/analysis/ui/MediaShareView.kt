/*
 * Declares two callbacks where nearly every value is a separate String. The exceptions are the
 * parsed UMediaDetail, the showLoading flag and the integer slideDirection, so callers must match
 * the declared argument order exactly.
 */
package app.analysis.ui

import com.jaltero.pojo.UMediaDetail

/**
 * Implementers open a media detail page or load a news detail.
 */
interface MediaShareView {
    fun showMediaDetail(title: String, umAccount: String, indexId: String, detailJson: UMediaDetail, targetFlag: String)

    fun getNewsDetail(plateId: String, indexId: String, isNeedPersonalSolr: String, newlstSelect: String, reviewCode: String, highLight: String, keywordId: String, folderId: String, accurateSwitch: String, contentAddress: String, searchConditionJsonNew: String, fromView: String, keyword: String, showLoading: Boolean, slideDirection: Int)
}
