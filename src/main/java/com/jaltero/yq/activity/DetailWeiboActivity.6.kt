package com.jaltero.yq.activity

import android.os.Build
import android.view.View
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.geetest.sdk.GT3ConfigBean
import com.geetest.sdk.GT3GeetestUtils
import com.xd.publicopinion.R
import com.jaltero.bean.IccContentBean
import com.jaltero.bean.OcrProperty
import com.jaltero.manager.CommonManager
import com.jaltero.mvp.model.presenter.view.RhjBaseActivity
import com.jaltero.pojo.CommentAuthor
import com.jaltero.pojo.CommonData
import com.jaltero.pojo.Favorite
import com.jaltero.pojo.NewsDetail
import com.jaltero.pojo.RvItem
import com.jaltero.utils.AttachButton
import com.jaltero.utils.Utils
import com.jaltero.yq.adapter.CommonAdapter
import contract.DetailView
import app.detail.FavoritePresenter
import java.util.ArrayList
import java.util.LinkedHashSet

class DetailWeiboActivity : RhjBaseActivity<FavoritePresenter<DetailView>>(), DetailView {
    var contentAdapter: CommonAdapter<OcrProperty>? = null
    var contentAuthor: CommentAuthor? = null
    var favorites_view = false
    var fullTextSearch = false
    lateinit var gt3ConfigBean: GT3ConfigBean
    lateinit var gt3GeetestUtils: GT3GeetestUtils
    var imageGridCommentAdapter: CommonAdapter<String>? = null
    var imageGridViewAdapter: CommonAdapter<String>? = null
    var isAllowReply = 0
    var isComment = false
    var isPush = false
    var more_gone = false
    var news: IccContentBean? = null
    var position = 0
    var search_result_view = false
    var warn_push_view = false
    var warn_view = false

    private var keywordId: String = ""
    /**
     * Defaults used when the share calls run before any other values are set.
     */
    private var sameCount = 1
    private var isNeedPersonalSolr = "0"
    private var customFlag1 = "2"

    var wapLink = ""
    var profileImageUrl = ""
    var publishTime = ""
    var author = ""
    var content = ""
    var forwarderContent = ""
    var imageUrlList = ArrayList<String>()
    var contentList = ArrayList<OcrProperty>()
    var imageCommentList = ArrayList<String>()
    var voiceContent: String = ""
    var commentContent = ""
    var contentPojoPublished = ""
    var forwardContentPojo_forwardContent = ""
    var contentPojo_content = ""
    var contentAddress = ""
    var accurateSwitch = "1"
    var videoUrl = ""
    var coverUrl = ""
    var ocrContents = ""
    var videoBackgroundContent = ""
    var videoSubtitleContent = ""
    var videoAudioContent = ""
    var detailCode = ""
    /**
     * A LinkedHashSet drops duplicate entries and keeps the order they were added in.
     */
    var userDetail_set: MutableSet<CommonData>? = LinkedHashSet()
    var userDetial_list: ArrayList<CommonData>? = ArrayList()
    var id: String = ""
    var pushId: String = ""
    var keyword: String = ""
    var plateId: String = ""
    var pageView: String = ""
    var simpleName: String = ""
    var operList: ArrayList<RvItem>? = ArrayList(listOf(RvItem("\u654f\u611f"),
            RvItem("\u4e2d\u6027"), RvItem("\u975e\u654f\u611f")))
    var process = 1
    var newsSmallImageList = ArrayList<String>()

    // Shows the voice playback control for the current content
    private fun onVoiceControlClick(view: View) {
        Utils.showNewVoiceControl(voiceContent, news, findViewById<AttachButton>(R.id.rl_voiceControl))
    }

    /**
     * Submits operation type "1" for the current item.
     */
    private fun onOperationTypeOneClick(view: View) {
        presenter?.submitOperation("1")
    }

    /**
     * Submits operation type "2" for the current item.
     */
    private fun onOperationTypeTwoClick(view: View) {
        presenter?.submitOperation("2")
    }

    // Opens the original page of the post
    private fun onOriginalTextClick(view: View) {
        SimpleWebActivity.start(this, "\u539f\u6587", Utils.checkEmpty(wapLink), true)
    }

    // Filters can only be added for a set keyword on one of the supported plates
    fun canAddFilter(): Boolean {
        // Filters are offered only on API 23 or higher; older devices always get false.
        if (Build.VERSION.SDK_INT >= 23) {
            // A keyword id of "0" counts as unset, the same as a blank one.
            if (!keywordId.isNullOrBlank() && keywordId != "0") {
                // Only these three plate ids accept filters; any other plate returns false.
                if (!plateId.isNullOrBlank() && (plateId == "1003"
                                || plateId == "1013" || plateId == "1011")) {
                    return true
                }
            }
        }
        return false
    }

    override fun onEnd() {
    }

    override fun onError(e: Throwable?) {
    }

    override fun onSelectedBriefSuccess(favorite: Favorite) {
        // Sends the chosen favorite's directory with this item's ids and flags; sameCount goes as
        // text, so the default 1 becomes "1".
        presenter?.mshareToQq("1", favorite.getDirectory().toString(), id, isNeedPersonalSolr, keywordId, sameCount.toString(), customFlag1, plateId, this.keyword)
    }

    override fun onSelectedCllectSuccess(favorite: Favorite) {
        // Takes the same arguments as the brief path, but calls mshareToWechat.
        presenter?.mshareToWechat("1", favorite.getDirectory().toString(), id, isNeedPersonalSolr, keywordId, sameCount.toString(), customFlag1.toString(), plateId, this.keyword)
    }

    override fun onWarnDetailSuccess(newsDetail: NewsDetail) {

    }

    /**
     * Binds each CommonData row to its value text and icon.
     */
    class UserDetailAdapter(layoutResId: Int) : BaseQuickAdapter<CommonData, BaseViewHolder>(layoutResId) {

        override fun convert(helper: BaseViewHolder, data: CommonData?) {
            // A null item throws here. An empty value leaves text_value untouched.
            if (CommonManager.isNotEmpty(data!!.value)) {
                helper.setText(R.id.text_value, data.value)
            }

            // The icon is turned into an Int and used directly as a drawable resource id.
            helper.setImageResource(R.id.img_icon, data.icon.toInt())
        }
    }

}
