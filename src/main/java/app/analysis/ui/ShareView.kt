package app.analysis.ui

import android.content.Context
import com.jaltero.pojo.Favorite
import com.jaltero.pojo.UMediaDetail
import java.io.UnsupportedEncodingException
import java.util.ArrayList

/**
 * Share operations across QQ, WeChat and Weibo, plus share drafts and result callbacks. Several
 * methods repeat the same argument list in the same order.
 */
interface ShareView {
    fun shareToQq(mme: String, shareTitle: String, dTitle: String, sUrl: String, path: String, mId: String, channelId: String, plateId: String, shareType: String)

    fun shareToWechat(mme: String, shareTitle: String, dTitle: String, sUrl: String, path: String, mId: String, channelId: String, plateId: String, sType: String)

    fun sendShare(mme: String, shareTitle: String, dTitle: String, sUrl: String, path: String, mId: String, channelId: String, plateId: String, shareType: String)

    fun addShareItem(spaceId: String, mme: String, dTitle: String, sUrl: String, path: String, mId: String, channelId: String, plateId: String)

    fun updateShareItem(spaceId: String, mme: String, dTitle: String, sUrl: String, path: String, mId: String, channelId: String, plateId: String)

    fun deleteShareItem(spaceId: String)

    /**
     * Both list methods take a nullable context and receive only the selected favorites.
     */
    fun shareFavoritesList(context: Context?, selected: ArrayList<Favorite>)

    fun exportShareItems(context: Context?, selected: ArrayList<Favorite>)

    /**
     * This is the only share method that declares UnsupportedEncodingException, so callers must
     * catch or propagate it.
     */
    @Throws(UnsupportedEncodingException::class)
    fun shareToWeibo(mme: String, shareTitle: String, dTitle: String, sUrl: String, path: String, mId: String, channelId: String, plateId: String)

    fun publishWeiboPost(spaceId: String, mme: String, dTitle: String, sUrl: String, path: String, mId: String, channelId: String, plateId: String, spaceName: String, ids: String, types: String, spaceType: String, plateName: String)

    fun saveShareDraft(mme: String, shareTitle: String, dTitle: String, sUrl: String, path: String, mId: String, channelId: String)

    fun loadShareDraft(mme: String, shareTitle: String, dTitle: String, sUrl: String, path: String, mId: String)

    fun onShareSuccess(mme: String, shareTitle: String)

    fun onShareFailed(mme: String, shareTitle: String)

    fun showShareMedia(detailUrl: String, extra: String, transparentId: String, media: UMediaDetail, title: String)
}
