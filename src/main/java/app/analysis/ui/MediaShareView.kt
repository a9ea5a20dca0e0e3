package app.analysis.ui

import com.jaltero.pojo.UMediaDetail

/**
 * Implementers open a media detail page or publish a weibo post from a shared media item.
 */
interface MediaShareView {
    fun showMediaDetail(detailUrl: String, extra: String, transparentId: String, media: UMediaDetail, title: String)

    fun publishWeibo(title: String, urlId: String, content: String, sourceId: String, extra: String, channel: String, remark: String, atMobiles: String, atUsers: String, district: String, personLabel: String, tag: String, warningInfo: String, sensitive: Boolean, type: Int)
}
