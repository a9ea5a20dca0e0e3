package app.analysis.ui

import android.content.Context
import com.jaltero.pojo.Favorite
import java.util.ArrayList

/**
 * Requests of the share screen: share media for QQ and WeChat, favorites and briefs, deleting a
 * news item, and the pickers for a favorite folder or a brief. The pickers' context may be null.
 */
interface FavoriteView {
    fun prepareWebMedia(shareTitle: String, thirdPartyShare: String, shareContent: String, thumbUrl: String)

    fun shareToWechat()

    fun addFavorite(type: String, directory: String, id: String, isNeedPersonalSolr: String, keywordId: String, repeats: String, options: String, referenceKeywords: String)

    fun deleteSentiNews(id: String, keywordId: String, deleteType: String, sameCount: String, plateId: String)

    /**
     * The context is nullable, so implementations must cope when none is available.
     */
    fun showBriefPicker(context: Context?, selected: ArrayList<Favorite>)

    fun showFavoritePicker(context: Context?, selected: ArrayList<Favorite>)

    fun getFavoriteList(type: String)

    fun shareTextToWechat(copyContent: String)

    fun shareToQq()
}
