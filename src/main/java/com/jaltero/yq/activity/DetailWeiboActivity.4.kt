package com.jaltero.yq.activity

import android.text.Html
import android.text.SpannableString
import android.text.Spanned
import android.text.TextUtils
import android.view.ActionMode
import android.view.Menu
import android.view.MenuItem
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import app.detail.FavoritePresenter
import app.ui.widget.CenteredImageSpan
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.google.android.flexbox.FlexDirection
import com.google.android.flexbox.FlexWrap
import com.google.android.flexbox.FlexboxLayoutManager
import com.xd.publicopinion.R
import com.jaltero.app.YqtApplication
import com.jaltero.bean.ForwarderImage
import com.jaltero.bean.IccContentBean
import com.jaltero.bean.OcrProperty
import com.jaltero.manager.CommonManager
import com.jaltero.mvp.model.presenter.view.RhjBaseActivity
import com.jaltero.net.response.CommonResponse
import com.jaltero.pojo.CommonData
import com.jaltero.pojo.SentiCondition
import com.jaltero.utils.AttachButton
import com.jaltero.utils.ToastUtils
import com.jaltero.utils.Utils
import com.jaltero.widget.wheel.MyFlexboxLayoutManager
import com.jaltero.yq.adapter.CommonAdapter
import com.jaltero.yq.fragment.SentiContentFragment
import imageloader.GlideImageLoader
import log.Logger2
import view.DetailView

/*
 * This file holds part 4 of 6 of DetailWeiboActivity; the other parts hold the rest of the class.
 * This part fills the detail screen from the loaded Weibo item: the statistics row, the text and
 * image blocks, the voice and share data, and the text-selection menus.
 * Used here, declared in other parts:
 * fun addToFilterWord(text: String)
 * fun getTextViewSelectedText(textView: TextView): String
 * fun handleReply(allowReply: Int)
 * fun canAddFilter(): Boolean
 */
class DetailWeiboActivity : RhjBaseActivity<FavoritePresenter<DetailView>>(), DetailView {
    private var keyword = ""
    private var pageView = ""

    /**
     * Binds one statistic: value text and icon. A null item throws. An empty value leaves
     * text_value as it was.
     */
    class UserDetailAdapter(layoutResId: Int)
        : BaseQuickAdapter<CommonData, BaseViewHolder>(layoutResId) {
        public override fun convert(helper: BaseViewHolder, data: CommonData?) {
            data!!
            if (CommonManager.isNotEmpty(data.getValue())) {
                helper.setText(R.id.text_value, data.getValue())
            }
            val icon = data.getIcon()
            helper.setImageResource(R.id.img_icon, icon)
        }
    }

    var isAllowReply: Int = 0
    /**
     * The statistics row uses SentiContentFragment's UserDetailAdapter, created anew for each
     * response.
     */
    private lateinit var userAdapter: SentiContentFragment.UserDetailAdapter
    private var news: IccContentBean? = null
    private var url: String? = ""
    private var title: String? = ""
    private var copyLink: String? = ""
    private var copyContent: String? = ""
    private var thirdPartyShare: String? = ""
    private var smsShare: String? = ""
    private var titlehs: String? = ""
    private var origin: String? = ""
    private var sentiCondition: SentiCondition? = SentiCondition()
    private var isWatch: Boolean = false
    private var warn_push_view = false
    /**
     * With the default of 1, the similar block stays hidden.
     */
    private var sameCount: Int = 1
    private var shareTitle: String? = ""
    private var shareContent: String? = ""
    /**
     * The same "2" is used as the fallback when the item has no customFlag1.
     */
    private var customFlag1: String = "2"
    private var wapLink: String = ""
    var profileImageUrl: String = ""
    private var publishTime: String = ""
    var author: String = ""
    var content: String = ""
    var forwarderContent: String = ""
    private var imageUrlList: ArrayList<String> = ArrayList()
    var contentList: ArrayList<OcrProperty> = ArrayList()
    private var imageCommentList: ArrayList<String> = ArrayList()
    var voiceContent: String = ""
    var commentContent: String = ""
    private var contentPojo_content: String = ""
    var videoUrl: String = ""
    private var coverUrl: String = ""
    private var isComment = false
    var ocrContents: String = ""
    var videoBackgroundContent: String = ""
    var videoSubtitleContent: String = ""
    var videoAudioContent: String = ""
    /**
     * LinkedHashSet keeps insertion order, so the row shows the statistics in the order they are
     * added below.
     */
    private var userDetail_set: MutableSet<CommonData>? = LinkedHashSet()
    private var userDetial_list: ArrayList<CommonData>? = ArrayList()

    private var contentAdapter: CommonAdapter<OcrProperty>? = null
    private var imageGridCommentAdapter: CommonAdapter<String>? = null
    private var imageGridViewAdapter: CommonAdapter<String>? = null


    /**
     * Fills the whole detail screen from one response. Nothing changes when iccContent is null.
     */
    override fun onGetDetailListSuccess(t: CommonResponse) {
        if (t.iccContent != null) {
            news = t.iccContent
            // The statistics row is built only for items without a commentPojo. Comment items
            // leave the row as it was.
            if (news!!.commentPojo == null) {
                // Both the set and the list are emptied first, so a repeated response rebuilds the
                // row instead of adding to it.
                userDetail_set!!.clear()
                userDetial_list!!.clear()
                run {
                    if (news!!.originType == "wb" || news!!.originType == "sp"
                        || news!!.captureWebsiteName == "小红书"
                        || news!!.captureWebsiteName == "今日头条"
                        || news!!.captureWebsiteName == "今日头条微头条"
                        || news!!.captureWebsiteName == "懂车帝"
                    ) {
                        userDetail_set!!.add(
                            CommonData(
                                "粉丝数", news!!.fansNumber.toString(),
                                R.drawable.user_follow
                            )
                        )
                    }
                }
                if (news!!.originType == "wb") {
                    userDetail_set!!.add(
                        CommonData(
                            "转发数", news!!.forwardNumber.toString(),
                            R.drawable.user_zhuanfa
                        )
                    )
                }
                // Across this block and the one above, 转发数 is added at most once: by the "wb"
                // case, or here for types other than "wb" and "wx" unless the site is 小红书. For
                // example, an item of type "wb" ends up with 粉丝数, 转发数 and 阅读数.
                if (news!!.originType != "wb" && news!!.originType != "wx") {
                    if (news!!.captureWebsiteName != "小红书") {
                        userDetail_set!!.add(
                            CommonData(
                                "转发数", news!!.forwardNumber.toString(),
                                R.drawable.user_zhuanfa
                            )
                        )
                    }
                    userDetail_set!!.add(
                        CommonData(
                            "评论数", news!!.comments.toString(),
                            R.drawable.user_comment
                        )
                    )
                    userDetail_set!!.add(CommonData("点赞数", news!!.praiseNum, R.drawable.user_dianzan))
                }
                if (news!!.originType == "wx") {
                    userDetail_set!!.add(CommonData("点赞数", news!!.praiseNum, R.drawable.user_dianzan))
                    userDetail_set!!.add(CommonData("在看数", news!!.zaikanCount, R.drawable.user_zaikan))
                }
                if (news!!.captureWebsiteName == "哔哩哔哩" || news!!.captureWebsiteName == "小红书") {
                    userDetail_set!!.add(
                        CommonData(
                            "收藏数", news!!.favouritesCount,
                            R.drawable.user_shoucang
                        )
                    )
                    userDetail_set!!.add(
                        CommonData(
                            "分享数", news!!.shareCount,
                            R.drawable.user_fenxiang
                        )
                    )
                    // 投币数
                    if (news!!.captureWebsiteName == "哔哩哔哩") {
                        userDetail_set!!.add(
                            CommonData(
                                "投币数", news!!.coinCount,
                                R.drawable.user_toubi
                            )
                        )
                    }
                }
                // 阅读数 is added for every type and always comes last.
                userDetail_set!!.add(CommonData("阅读数", news!!.readCount, R.drawable.user_yuedu))
                userDetial_list!!.addAll(userDetail_set!!)

                if (userDetial_list != null) {
                    if (userDetial_list!!.size > 0) {
                        // A new adapter and layout manager are attached on each rebuild. The flex
                        // layout wraps the statistics across rows from left to right.
                        userAdapter = SentiContentFragment.UserDetailAdapter(R.layout.item_user_hudong)
                        val flexboxLayoutManager: FlexboxLayoutManager = MyFlexboxLayoutManager(this)
                        //方向 主轴为水平方向，起点在左端。
                        flexboxLayoutManager.flexDirection = FlexDirection.ROW
                        //按正常方向换行
                        flexboxLayoutManager.flexWrap = FlexWrap.WRAP;
                        findViewById<RecyclerView>(R.id.rv_user_gridView).adapter = userAdapter
                        findViewById<RecyclerView>(R.id.rv_user_gridView).layoutManager = flexboxLayoutManager
                        // Item animations are switched off for this grid.
                        findViewById<RecyclerView>(R.id.rv_user_gridView).itemAnimator = null
                        userAdapter.setNewData(userDetial_list)
                    }
                }
            }

            // An empty ocrContents in the new item keeps the value already held by the field. The
            // same goes for the three video text fields below.
            if (CommonManager.isNotEmpty(news?.ocrContents)) {
                ocrContents = news!!.ocrContents
            }
            // A blank value shows the placeholder text instead of an empty view.
            findViewById<TextView>(R.id.tvTagInfo).text = Html.fromHtml(
                if (ocrContents.isNullOrBlank()) "暂无内容" else ocrContents
            )
            if (CommonManager.isNotEmpty(news?.videoBackgroundContent)) {
                videoBackgroundContent = news!!.videoBackgroundContent
            }
            if (CommonManager.isNotEmpty(news?.videoSubtitleContent)) {
                videoSubtitleContent = news!!.videoSubtitleContent
            }
            if (CommonManager.isNotEmpty(news?.videoAudioContent)) {
                videoAudioContent = news!!.videoAudioContent
            }
            if (!TextUtils.isEmpty(news!!.referenceKeyword)) {
                keyword = news!!.referenceKeyword
                findViewById<TextView>(R.id.tv_detail_keyword).text = news?.referenceKeyword
            }
            origin = news?.captureWebsiteName
            // Each entry is followed by one space, so ["a", "b"] shows "a b ". The view is set
            // inside the loop, so it ends with the full joined string.
            if ((news?.secondTradeList != null) && (news?.secondTradeList?.size ?: 0 > 0)) {
                var strSecondTradeList = ""
                for (strings in news?.secondTradeList!!) {
                    strSecondTradeList += "$strings "
                    findViewById<TextView>(R.id.tv_detail_secondTradeList).text = strSecondTradeList
                }
            } else {
                findViewById<TextView>(R.id.tv_detail_secondTradeList).text = ""
            }

            if (!TextUtils.isEmpty(news?.contentAddress)) {
                findViewById<TextView>(R.id.tv_detail_province).text = news?.contentAddress
            }
            content = news?.content ?: ""
            // This keeps the same default as the field declaration.
            customFlag1 = news?.customFlag1 ?: "2"
            publishTime = news?.publishString ?: ""
            profileImageUrl = news?.profileImageUrl ?: ""
            wapLink = news?.webpageUrl ?: ""
            copyContent = news?.copyContent
            copyLink = news?.copyLink
            author = news?.author ?: ""
            smsShare = news?.smsShare
            videoUrl = news?.videoUrl ?: ""
            coverUrl = news?.coverPictureUrl ?: ""

            title = news?.title
            // A comment item shows the comment in tv_weibo_content and the commented content in
            // tv_contentPojo_content, and hides the web title.
            if (news?.commentPojo != null) {
                isComment = true
                titlehs = news?.commentPojo?.titleHs
                sentiCondition?.titleHs=titlehs
                // For comment items, the web title view is hidden and the Weibo layout is shown.
                findViewById<TextView>(R.id.tv_webTitle).visibility = View.GONE
                findViewById<LinearLayout>(R.id.ll_weiboType).visibility = View.VISIBLE
                findViewById<TextView>(R.id.tv_weibo_content).visibility = View.VISIBLE
                findViewById<LinearLayout>(R.id.ll_forwarderContent).visibility = View.VISIBLE
                findViewById<LinearLayout>(R.id.ll_forwarderContent)
                    .setBackgroundColor(resources.getColor(R.color.color_fff7f2))
                findViewById<TextView>(R.id.rl_webView)?.visibility = View.GONE
                if (news?.images.isNullOrEmpty()) {
                    findViewById<RecyclerView>(R.id.rv_commentPic).visibility = View.GONE
                } else {
                    findViewById<RecyclerView>(R.id.rv_commentPic).visibility = View.VISIBLE
                    findViewById<RecyclerView>(R.id.rv_commentPic)
                        .setBackgroundColor(resources.getColor(R.color.color_ffffff))
                    imageCommentList.clear()
                    for (image in news?.images!!) {
                        imageCommentList.add(image.originalPic)
                    }
                    imageGridCommentAdapter?.notifyDataSetChanged()
                }
                if (news?.forwarderImages.isNullOrEmpty()) {
                    findViewById<RecyclerView>(R.id.rv_detail_gridView).visibility = View.GONE
                } else {
                    findViewById<RecyclerView>(R.id.rv_detail_gridView).visibility = View.VISIBLE
                    findViewById<RecyclerView>(R.id.rv_detail_gridView)
                        .setBackgroundColor(resources.getColor(R.color.color_f9f9f9))
                    imageUrlList.clear()
                    for (image in news?.forwarderImages!!) {
                        imageUrlList.add(image.originalPic)
                    }
                    imageGridViewAdapter?.notifyDataSetChanged()
                }

                // 评论 回复
                val commentContent: String? = news?.commentPojo?.commentContent
                if (!TextUtils.isEmpty(commentContent)) {
                    this.commentContent = news?.commentPojo?.commentContent ?: ""
                    // The voice text starts from the comment text. A Weibo item then adds the
                    // commented post after it, while other items may replace it with the title
                    // below.
                    this.voiceContent = this.commentContent
                    findViewById<TextView>(R.id.tv_weibo_content).visibility = View.VISIBLE
                    // 行首图标
                    val drawable =
                        ContextCompat.getDrawable(this, R.drawable.ic_news_detail_ping)
                    // A Drawable from getDrawable has empty bounds until they are set here. The
                    // span is sized from these bounds.
                    drawable?.setBounds(0, 0, drawable.intrinsicWidth, drawable.intrinsicHeight)
                    val what = drawable?.let { CenteredImageSpan(it) }
                    // The single space only carries the icon span, which covers index 0 to 1.
                    // SPAN_INCLUSIVE_EXCLUSIVE keeps text appended after it from taking the span.
                    val spannableString = SpannableString(" ")
                    spannableString.setSpan(what, 0, spannableString.length, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
                    // append adds to whatever tv_weibo_content already holds, so the icon span
                    // comes first only if the view starts empty.
                    findViewById<TextView>(R.id.tv_weibo_content).append(spannableString)
                    // toString() on the Html result drops every span, so only plain text is shown
                    // after the icon. Links and styling in the comment are not kept.
                    findViewById<TextView>(R.id.tv_weibo_content)
                        .append(Html.fromHtml(this.commentContent).toString())
                } else {
                    findViewById<TextView>(R.id.tv_weibo_content).visibility = View.GONE
                }
                // The commenter's name, head image and time views stay hidden for comment items.
                findViewById<TextView>(R.id.tv_commentName).visibility = View.GONE
                findViewById<ImageView>(R.id.iv_comment_head).visibility = View.GONE
                findViewById<TextView>(R.id.tv_commentPublished).visibility = View.GONE
                // 微博类型 原
                if (!TextUtils.isEmpty(news?.originType) && news?.originType.equals("wb")) {
                    // 单条微博
                    findViewById<TextView>(R.id.tv_detailWeibo_name).text = news?.author
                    // 评论内容
                    val content: String? = news?.contentPojo?.content
                    if (!TextUtils.isEmpty(content)) {
                        findViewById<TextView>(R.id.tv_contentPojo_content).visibility = View.VISIBLE
                        this.contentPojo_content = news?.contentPojo?.content!!
                        Utils.setOnlyLoadHtml(
                            this, findViewById<TextView>(R.id.tv_contentPojo_content),
                            news?.contentPojo?.content
                        )
                        this.voiceContent += news?.contentPojo?.content
                    } else {
                        findViewById<TextView>(R.id.tv_contentPojo_content).visibility = View.GONE
                    }
                    findViewById<TextView>(R.id.tv_forwarderContent).visibility = View.GONE
                } else {
                    findViewById<TextView>(R.id.tv_detailWeibo_name).text = news?.captureWebsiteName
                    findViewById<TextView>(R.id.tv_webTitle).paint.isFakeBoldText = true
                    findViewById<TextView>(R.id.tv_forwarderContent).visibility = View.GONE
                    // In a non-Weibo comment item, a non-empty title replaces the comment text
                    // gathered above as the start of the voice text. The commented content is then
                    // added after the title.
                    if (!TextUtils.isEmpty(this.title)) {
                        this.voiceContent = this.title!!
                    }
                    val content: String? = news?.contentPojo?.content
                    if (!TextUtils.isEmpty(content)) {
                        findViewById<TextView>(R.id.tv_contentPojo_content).visibility = View.VISIBLE
                        this.voiceContent += news?.contentPojo?.content!!
                        Utils.setOnlyLoadHtml(
                            this, findViewById<TextView>(R.id.tv_contentPojo_content),
                            news?.contentPojo?.content!!
                        )
                    } else {
                        findViewById<TextView>(R.id.tv_contentPojo_content).visibility = View.GONE
                    }
                }

            } else {
                // For a non-comment item the comment picture grid is hidden here. It is shown
                // again further down only for a Weibo item that has images.
                findViewById<RecyclerView>(R.id.rv_commentPic).visibility = View.GONE
                isComment = false
                findViewById<TextView>(R.id.tv_contentPojo_content).visibility = View.GONE
                findViewById<LinearLayout>(R.id.ll_comment_head).visibility = View.GONE
                titlehs = news?.titleHs
                sentiCondition?.titleHs=titlehs
                if (!TextUtils.isEmpty(this.title)) {
                    findViewById<TextView>(R.id.tv_webTitle).visibility = View.VISIBLE
                    findViewById<TextView>(R.id.tv_webTitle).text = Html.fromHtml(this.title, null, null)
                } else {
                    findViewById<TextView>(R.id.tv_webTitle).visibility = View.GONE
                }

                // The field is set even when empty, so the previous item's forwarded text never
                // carries over.
                forwarderContent = news?.forwarderContent ?: ""
                if (!TextUtils.isEmpty(news?.forwarderContent)) {
                    Logger2.debug("Detail", "forwarderContent=" + news?.forwarderContent)
                    findViewById<LinearLayout>(R.id.ll_forwarderContent).visibility = View.VISIBLE
                    findViewById<LinearLayout>(R.id.ll_forwarderContent)
                        .setBackgroundColor(resources.getColor(R.color.color_f9f9f9))
                    Utils.setOnlyLoadHtml(
                        this, findViewById<TextView>(R.id.tv_forwarderContent),
                        news?.forwarderContent
                    )
                } else {
                    findViewById<LinearLayout>(R.id.ll_forwarderContent).visibility = View.GONE
                }
                // 微博类型 原
                if (!TextUtils.isEmpty(news?.originType) && news?.originType.equals("wb")) {
                    // 单条微博
                    if (!TextUtils.isEmpty(news?.content)) {
                        // An original Weibo's voice text is its content followed by any forwarded
                        // content. If the content is empty, voiceContent keeps whatever it held
                        // before.
                        this.voiceContent = news?.content!!
                    }
                    if (!TextUtils.isEmpty(news?.forwarderContent)) {
                        this.voiceContent += news?.forwarderContent
                    }
                    findViewById<LinearLayout>(R.id.ll_weiboType).visibility = View.VISIBLE
                    findViewById<TextView>(R.id.rl_webView)?.visibility = View.GONE
                    if (!TextUtils.isEmpty(news?.content)) {
                        // The forward icon is put in front only when there is forwarded content.
                        // Otherwise the plain content is appended without an icon.
                        if (news?.forwarderContent.isNullOrEmpty()) {
                            findViewById<TextView>(R.id.tv_weibo_content)
                                .append(Html.fromHtml(news?.content).toString())
                        } else {
                            // 行首图标
                            val drawable = ContextCompat.getDrawable(this, R.drawable.ic_news_detail_zhuan)
                            drawable?.setBounds(0, 0, drawable.intrinsicWidth, drawable.intrinsicHeight)
                            val what = drawable?.let { CenteredImageSpan(it) }
                            val spannableString = SpannableString(" ")
                            spannableString.setSpan(
                                what,
                                0,
                                spannableString.length,
                                Spanned.SPAN_INCLUSIVE_EXCLUSIVE
                            )
                            findViewById<TextView>(R.id.tv_weibo_content).append(spannableString)
                            findViewById<TextView>(R.id.tv_weibo_content)
                                .append(Html.fromHtml(news?.content).toString())
                        }
                        findViewById<TextView>(R.id.tv_weibo_content).visibility = View.VISIBLE
                    } else {
                        findViewById<TextView>(R.id.tv_weibo_content).visibility = View.GONE
                    }
                } else {
                    // Image markers are only replaced for non-Weibo items. Weibo images go to the
                    // picture grids instead.
                    if (!news?.images.isNullOrEmpty()) {
                        for (index in news?.images!!.indices) {
                            val image: ForwarderImage = news?.images!![index]
                            // This rewrites news.content in place, so the voice text, the
                            // rl_webView text and the share text built further down all see the
                            // substituted markup. Each "<!--IMG_n-->" marker becomes an img tag
                            // for the n-th entry of images. For example, with two images,
                            // "<!--IMG_1-->" takes the originalPic of images[1].
                            news?.content = news?.content?.let {
                                it.replace(
                                    "<!--IMG_$index-->",
                                    "<img src=${image.originalPic} style=\"margin-bottom: 15px;\" />"
                                )
                            }.toString()
                        }
                    }
                    // The title is used as the start only when it is not empty. The content, which
                    // already has the image tags, is then added after it.
                    if (!TextUtils.isEmpty(this.title)) {
                        this.voiceContent = this.title!!
                    }
                    if (!TextUtils.isEmpty(news?.content)) {
                        this.voiceContent += news?.content!!
                    }
                    findViewById<RecyclerView>(R.id.rv_detail_gridView).visibility = View.GONE
                    findViewById<TextView>(R.id.tv_webTitle).paint.isFakeBoldText = true
                    findViewById<TextView>(R.id.rl_webView)?.visibility = View.VISIBLE
                    findViewById<LinearLayout>(R.id.ll_weiboType).visibility = View.GONE
                    if (!news?.content.isNullOrBlank()) {
                        findViewById<TextView>(R.id.rl_webView).text = Html.fromHtml(news?.content)
                    } else {
                        findViewById<TextView>(R.id.rl_webView).text = ""
                    }
                }
                // For a Weibo item, images fill the comment picture grid and forwarderImages fill
                // the detail grid. Each list is cleared first so the adapters show only this item.
                if (!TextUtils.isEmpty(news?.originType) && news?.originType.equals("wb")) {
                    if (news?.images.isNullOrEmpty()) {
                        findViewById<RecyclerView>(R.id.rv_commentPic).visibility = View.GONE
                    } else {
                        findViewById<RecyclerView>(R.id.rv_commentPic).visibility = View.VISIBLE
                        findViewById<RecyclerView>(R.id.rv_commentPic)
                            .setBackgroundColor(resources.getColor(R.color.color_ffffff))
                        imageCommentList.clear()
                        for (image in news?.images!!) {
                            imageCommentList.add(image.originalPic)
                        }
                        imageGridCommentAdapter?.notifyDataSetChanged()
                    }
                    if (news?.forwarderImages.isNullOrEmpty()) {
                        findViewById<RecyclerView>(R.id.rv_detail_gridView).visibility = View.GONE
                    } else {
                        findViewById<RecyclerView>(R.id.rv_detail_gridView).visibility = View.VISIBLE
                        findViewById<RecyclerView>(R.id.rv_detail_gridView)
                            .setBackgroundColor(resources.getColor(R.color.color_f9f9f9))
                        imageUrlList.clear()
                        for (image in news?.forwarderImages!!) {
                            imageUrlList.add(image.originalPic)
                        }
                        imageGridViewAdapter?.notifyDataSetChanged()
                    }
                    findViewById<TextView>(R.id.tv_webTitle).visibility = View.GONE
                    findViewById<TextView>(R.id.tv_detailWeibo_name).text = news?.author
                } else {
                    findViewById<TextView>(R.id.tv_webTitle).visibility = View.VISIBLE
                    findViewById<TextView>(R.id.tv_detailWeibo_name).text = news?.captureWebsiteName
                }
            }
            // contentList is rebuilt for every response. An OCR entry is kept if it has either
            // text or a url. Only entries with text add to the voice text.
            contentList.clear()
            if (!news!!.ocrPropertyList.isNullOrEmpty()) {
                for (ocrProperty in news!!.ocrPropertyList) {
                    if (ocrProperty.ocrContent.isNullOrEmpty()) {
                        if (!ocrProperty.url.isNullOrEmpty()) {
                            contentList.add(ocrProperty)
                        }
                    } else {
                        contentList.add(ocrProperty)
                    }
                    if (!ocrProperty.ocrContent.isNullOrEmpty()) {
                        voiceContent += ocrProperty.ocrContent
                    }
                }
            }
            if (!news!!.shortUrlContentList.isNullOrEmpty()) {
                for (shortUrlContent in news!!.shortUrlContentList) {
                    var shortUrlStr = ""
                    shortUrlStr += if (shortUrlContent.displayName.isNullOrEmpty()) "" else shortUrlContent.displayName + " "
                    shortUrlStr += if (shortUrlContent.summary.isNullOrEmpty()) "" else shortUrlContent.summary + " "
                    shortUrlStr += if (shortUrlContent.shortUrl.isNullOrEmpty()) "" else shortUrlContent.shortUrl
                    // Short-link rows use type 2 and no url. Empty parts are skipped with their
                    // space. For example, displayName "A", summary "B" and shortUrl "C" give "A B
                    // C", while an empty shortUrl gives "A B " with a trailing space.
                    contentList.add(OcrProperty(2, shortUrlStr, ""))
                    if (!shortUrlContent.summary.isNullOrEmpty()) {
                        voiceContent += shortUrlContent.summary
                    }
                }
            }
            if (contentList.isNotEmpty()) {
                findViewById<RecyclerView>(R.id.rv_detail_more).visibility = View.VISIBLE
                contentAdapter?.notifyDataSetChanged()
            } else {
                findViewById<RecyclerView>(R.id.rv_detail_more).visibility = View.GONE
            }
            // Voice control opens by itself only when the auto-voice setting is on and
            // warn_push_view is set.
            if (CommonManager.isWarnAutoVoiceEnabled() && warn_push_view) {
                Utils.showNewVoiceControl(voiceContent, news, findViewById<AttachButton>(R.id.rl_voiceControl))
            }
            // 语音图标
            if (!TextUtils.isEmpty(YqtApplication.getInstance.voiceIndexId)) {
                // The animated icon is shown only when the global player holds this item's indexId
                // and voicePlayState is 2. In every other case the static icon is shown.
                if (YqtApplication.getInstance.voiceIndexId == news?.indexId) {
                    if (YqtApplication.getInstance.voicePlayState == 2) {
                        GlideImageLoader.with(YqtApplication.getInstance)
                            .load(R.drawable.icon_voice_gif)
                            .asGif()
                            .diskCacheStrategy(DiskCacheStrategy.SOURCE)
                            .into(findViewById<ImageView>(R.id.iv_voice_icon))
                    } else {
                        findViewById<ImageView>(R.id.iv_voice_icon).setImageResource(R.drawable.icon_voice_static)
                    }
                } else {
                    findViewById<ImageView>(R.id.iv_voice_icon).setImageResource(R.drawable.icon_voice_static)
                }
            } else {
                findViewById<ImageView>(R.id.iv_voice_icon).setImageResource(R.drawable.icon_voice_static)
            }
            // The click handler reads voiceContent when it is tapped, so it uses the text built
            // above, including the OCR and short-link parts.
            findViewById<ImageView>(R.id.iv_voice_icon).setOnClickListener {
                Utils.showNewVoiceControl(voiceContent, news, findViewById<AttachButton>(R.id.rl_voiceControl))
            }
            findViewById<TextView>(R.id.tv_detailWeibo_time).text = news?.publishString
            thirdPartyShare = news?.thirdPartyShare
            val isType = news?.isType ?: 0
            // Share text depends on isType. A value outside 1 to 3, including the default 0,
            // leaves shareTitle and shareContent unchanged.
            when (isType) {
                1 -> {
                    // With isWatch set, the site name is shared in place of the content.
                    if (isWatch) {
                        shareTitle = CommonManager.htmlToText(news?.title)
                        shareContent = news?.captureWebsiteName
                    } else {
                        shareTitle = CommonManager.htmlToText(news?.title)
                        shareContent = CommonManager.htmlToText(news?.content)
                    }
                }
                2 -> {
                    // For type 2, the title comes from the comment text when the item is a
                    // comment, and from the author otherwise.
                    shareTitle = if (news?.commentPojo != null) {
                        CommonManager.htmlToText(news?.commentPojo?.commentContent)
                    } else {
                        CommonManager.htmlToText(news?.author)
                    }
                    shareContent = CommonManager.htmlToText(news?.content)
                }
                3 -> {
                    shareTitle = CommonManager.htmlToText(news?.title)
                    shareContent = news?.thirdPartyShare
                }
            }

            // With an author the origin reads "site: author". Without one it shows only the site
            // name.
            if (!TextUtils.isEmpty(news?.author)) {
                Utils.setOnlyLoadHtml(this, findViewById<TextView>(R.id.tv_detail_origin),
                    "${news?.captureWebsiteName}: ${news?.author}")
            } else {
                Utils.setOnlyLoadHtml(this, findViewById<TextView>(R.id.tv_detail_origin), news?.captureWebsiteName)
            }

            Utils.setDefHeadIcon(
                this,
                findViewById<ImageView>(R.id.iv_detailWeibo_head),
                news?.originType,
                news?.profileImageUrl ?: null)
            // Reply handling gets the item's isAllowReply value directly.
            handleReply(news!!.isAllowReply)

            // The similar block needs more than one same item, and it stays hidden when the screen
            // was opened from the similar view. With the default sameCount of 1 it is hidden.
            if (sameCount > 1) {
                if (pageView == "similarView") {
                    findViewById<LinearLayout>(R.id.ll_similar).visibility = View.GONE
                } else {
                    findViewById<LinearLayout>(R.id.ll_similar).visibility = View.VISIBLE
                }
            } else {
                findViewById<LinearLayout>(R.id.ll_similar).visibility = View.GONE
            }

            // The video block depends on videoUrl, but the cover is loaded from
            // news.coverPictureUrl.
            if (videoUrl.isNullOrBlank()) {
                findViewById<LinearLayout>(R.id.linear_sp).visibility = View.GONE
            } else {
                findViewById<LinearLayout>(R.id.linear_sp).visibility = View.VISIBLE
                GlideImageLoader.with(this)
                    .load(news!!.coverPictureUrl)
                    .asBitmap()
                    .centerCrop()
                    .placeholder(R.drawable.icon_def_detail)
                    .into(findViewById<ImageView>(R.id.ivCover))
            }

            // The five selection menus are installed only when canAddFilter() is true. Otherwise
            // the views keep the default text-selection menu.
            if (canAddFilter()) {
                findViewById<TextView>(R.id.tv_webTitle).customSelectionActionModeCallback =
                    object : ActionMode.Callback {
                        // Returning false tells the system the menu needs no update after
                        // creation.
                        override fun onPrepareActionMode(mode: ActionMode, menu: Menu): Boolean {
                            return false
                        }

                        // The selection is read when the item is tapped. Both handled items end
                        // the action mode themselves. Returning false leaves any other item to
                        // standard handling.
                        override fun onActionItemClicked(mode: ActionMode, item: MenuItem): Boolean {
                            val selectedText = getTextViewSelectedText(findViewById<TextView>(R.id.tv_webTitle))
                            when (item.itemId) {
                                R.id.it_add_filter -> {
                                    addToFilterWord(selectedText)
                                    mode.finish()
                                }
                                R.id.it_copy -> {
                                    CommonManager.copyToClipboard(selectedText)
                                    ToastUtils.showText("已复制到剪贴板")
                                    mode.finish()
                                }
                            }
                            return false
                        }

                        // menu.clear removes the items the system added, so only menu_select_text
                        // is offered. Returning true lets the action mode start.
                        override fun onCreateActionMode(mode: ActionMode, menu: Menu): Boolean {
                            menu.clear()
                            mode.menuInflater.inflate(R.menu.menu_select_text, menu)
                            return true
                        }

                        override fun onDestroyActionMode(mode: ActionMode) {
                        }
                    }
                // Same menu as for tv_webTitle, reading the selection from tv_weibo_content.
                findViewById<TextView>(R.id.tv_weibo_content).customSelectionActionModeCallback =
                    object : ActionMode.Callback {
                        override fun onPrepareActionMode(mode: ActionMode, menu: Menu): Boolean {
                            return false
                        }

                        override fun onActionItemClicked(mode: ActionMode, item: MenuItem): Boolean {
                            val selectedText = getTextViewSelectedText(findViewById<TextView>(R.id.tv_weibo_content))
                            when (item.itemId) {
                                R.id.it_add_filter -> {
                                    addToFilterWord(selectedText)
                                    mode.finish()
                                }
                                R.id.it_copy -> {
                                    CommonManager.copyToClipboard(selectedText)
                                    ToastUtils.showText("已复制到剪贴板")
                                    mode.finish()
                                }
                            }
                            return false
                        }

                        override fun onCreateActionMode(mode: ActionMode, menu: Menu): Boolean {
                            menu.clear()
                            mode.menuInflater.inflate(R.menu.menu_select_text, menu)
                            return true
                        }

                        override fun onDestroyActionMode(mode: ActionMode) {
                        }
                    }
                // Same menu, reading the selection from tv_contentPojo_content.
                findViewById<TextView>(R.id.tv_contentPojo_content).customSelectionActionModeCallback =
                    object : ActionMode.Callback {
                        override fun onPrepareActionMode(mode: ActionMode, menu: Menu): Boolean {
                            return false
                        }

                        override fun onActionItemClicked(mode: ActionMode, item: MenuItem): Boolean {
                            val selectedText =
                                getTextViewSelectedText(findViewById<TextView>(R.id.tv_contentPojo_content))
                            when (item.itemId) {
                                R.id.it_add_filter -> {
                                    addToFilterWord(selectedText)
                                    mode.finish()
                                }
                                R.id.it_copy -> {
                                    CommonManager.copyToClipboard(selectedText)
                                    ToastUtils.showText("已复制到剪贴板")
                                    mode.finish()
                                }
                            }
                            return false
                        }

                        override fun onCreateActionMode(mode: ActionMode, menu: Menu): Boolean {
                            menu.clear()
                            mode.menuInflater.inflate(R.menu.menu_select_text, menu)
                            return true
                        }

                        override fun onDestroyActionMode(mode: ActionMode) {
                        }
                    }
                // Same menu, reading the selection from tv_forwarderContent.
                findViewById<TextView>(R.id.tv_forwarderContent).customSelectionActionModeCallback =
                    object : ActionMode.Callback {
                        override fun onPrepareActionMode(mode: ActionMode, menu: Menu): Boolean {
                            return false
                        }

                        override fun onActionItemClicked(mode: ActionMode, item: MenuItem): Boolean {
                            val selectedText =
                                getTextViewSelectedText(findViewById<TextView>(R.id.tv_forwarderContent))
                            when (item.itemId) {
                                R.id.it_add_filter -> {
                                    addToFilterWord(selectedText)
                                    mode.finish()
                                }
                                R.id.it_copy -> {
                                    CommonManager.copyToClipboard(selectedText)
                                    ToastUtils.showText("已复制到剪贴板")
                                    mode.finish()
                                }
                            }
                            return false
                        }

                        override fun onCreateActionMode(mode: ActionMode, menu: Menu): Boolean {
                            menu.clear()
                            mode.menuInflater.inflate(R.menu.menu_select_text, menu)
                            return true
                        }

                        override fun onDestroyActionMode(mode: ActionMode) {
                        }
                    }
                // Same menu, reading the selection from rl_webView.
                findViewById<TextView>(R.id.rl_webView).customSelectionActionModeCallback =
                    object : ActionMode.Callback {
                        override fun onPrepareActionMode(mode: ActionMode, menu: Menu): Boolean {
                            return false
                        }

                        override fun onActionItemClicked(mode: ActionMode, item: MenuItem): Boolean {
                            val selectedText = getTextViewSelectedText(findViewById<TextView>(R.id.rl_webView))
                            when (item.itemId) {
                                R.id.it_add_filter -> {
                                    addToFilterWord(selectedText)
                                    mode.finish()
                                }
                                R.id.it_copy -> {
                                    CommonManager.copyToClipboard(selectedText)
                                    ToastUtils.showText("已复制到剪贴板")
                                    mode.finish()
                                }
                            }
                            return false
                        }

                        override fun onCreateActionMode(mode: ActionMode, menu: Menu): Boolean {
                            menu.clear()
                            mode.menuInflater.inflate(R.menu.menu_select_text, menu)
                            return true
                        }

                        override fun onDestroyActionMode(mode: ActionMode) {
                        }
                    }
            }
        }
    }

}
