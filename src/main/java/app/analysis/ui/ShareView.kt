package app.analysis.ui

import android.content.Context
import com.jaltero.pojo.Favorite
import com.jaltero.pojo.UMediaDetail
import java.io.UnsupportedEncodingException
import java.util.ArrayList

/**
 * Requests of the news list and detail screens: news details, sensitivity changes, favorites and
 * briefs, plus the pickers for a favorite folder or a brief. Several methods repeat the same
 * argument list in the same order.
 */
interface ShareView {
    fun addBrief(type: String, directory: String, id: String, isNeedPersonalSolr: String, keywordId: String, repeats: String, options: String, plateId: String, referenceKeywords: String)

    fun addFavorite(type: String, directory: String, id: String, isNeedPersonalSolr: String, keywordId: String, repeats: String, options: String, plateId: String, referenceKeywords: String)

    fun getNewsDetail(plateId: String, indexId: String, highLight: String, isNeedPersonalSolr: String, reviewCode: String, newlstSelect: String, keywordId: String, folderId: String, searchConditionJsonNew: String)

    fun addFavorite(type: String, directory: String, id: String, isNeedPersonalSolr: String, keywordId: String, repeats: String, options: String, referenceKeywords: String)

    fun getYqtLoginUrl(app_user_name: String, platform: String, target_flag: String, media_name: String, unit_name: String, contact_phone: String, area_name: String, email: String)

    fun getFavoriteList(type: String)

    /**
     * Both list methods take a nullable context and receive only the selected favorites.
     */
    fun showFavoritePicker(context: Context?, selected: ArrayList<Favorite>)

    fun showBriefPicker(context: Context?, selected: ArrayList<Favorite>)

    /**
     * This is the only method that declares UnsupportedEncodingException, so callers must
     * catch or propagate it.
     */
    @Throws(UnsupportedEncodingException::class)
    fun addBrief(type: String, directory: String, id: String, isNeedPersonalSolr: String, keywordId: String, repeats: String, options: String, referenceKeywords: String)

    fun getNewsDetailV2(plateId: String, indexId: String, isNeedPersonalSolr: String, newlstSelect: String, reviewCode: String, highLight: String, keywordId: String, folderId: String, accurateSwitch: String, contentAddress: String, searchConditionJsonNew: String, fromView: String, keyword: String)

    fun getNewsDetail(indexId: String, highLight: String, isNeedPersonalSolr: String, reviewCode: String, newlstSelect: String, keywordId: String, folderId: String)

    fun getSensitiveSentiNews(id: String, keywordId: String, type: String, plateId: String, repeatNum: String, searchConditionJson: String)

    fun getWarnNews(id: String, pushId: String)

    fun getEsWarningDetail(esId: String, keywordId: String)

    fun getUMeiReplyDetail(title: String, umAccount: String, indexId: String, detailJson: UMediaDetail, targetFlag: String)
}
