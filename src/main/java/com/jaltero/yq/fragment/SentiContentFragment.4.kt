package com.jaltero.yq.fragment

import android.text.Html
import android.text.SpannableString
import android.text.Spanned
import android.text.TextUtils
import android.view.ActionMode
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import callback.SentiDetailCallback
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.google.android.flexbox.FlexDirection
import com.google.android.flexbox.FlexWrap
import com.google.android.flexbox.FlexboxLayoutManager
import com.xd.publicopinion.R
import com.jaltero.bean.IccContentBean
import com.jaltero.bean.OcrProperty
import com.jaltero.fmvp.RBaseFragment
import com.jaltero.manager.CommonManager
import com.jaltero.net.response.CommonResponse
import com.jaltero.pojo.CommonData
import com.jaltero.pojo.SentiContentData
import com.jaltero.pojo.SentiNews
import com.jaltero.pojo.event.EventMsg
import com.jaltero.utils.SentiDetailSpCacheUtil
import com.jaltero.utils.ToastUtils
import com.jaltero.utils.Utils
import com.jaltero.widget.wheel.MyFlexboxLayoutManager
import com.jaltero.yq.adapter.CommonAdapter
import app.config.AppConstants
import app.detail.DetailSentiPresenter
import event.EventBus
import image.GlideImageLoader
import log.Logger2
import senti.SentiContentView
import app.ui.widget.CenteredImageSpan

/**
 * Detail page for a single item. It fills the header, body, images, statistics and extra content
 * from a CommonResponse. It then broadcasts the video, voice, share and copy values over EventBus.
 */
class SentiContentFragment : RBaseFragment<DetailSentiPresenter<SentiContentView>>(), SentiContentView,
    SentiDetailCallback {
    private var detialGeeTestVerity = false//判断是否点击验证
    private var news: IccContentBean? = null
    private var contentPojo_content = ""//微博详情内容
    private var videoUrl = ""
    private var coverUrl = ""
    private var keyword = ""
    private var commentContent: String = ""

    private var customFlag1 = "2"
    private var forwarderContent = ""//转发的内容
    private var content = ""
    private var isComment = false
    private var author = ""
    private var isAllowReply = 0 //是否允许评论
    private var message: String? = ""
    private var titlehs: String? = ""
    private var title: String? = ""
    private var profileImageUrl = ""//论坛或微博作者头像

    /**
     * 题录信息
     */
    private var publishTime = "" //发布时间
    private var isShowTips = false

    private var sameCount = 1
    private var shareTitle: String? = ""//标题
    private var shareContent: String? = ""//内容
    private var thirdPartyShare: String? = ""//第三方信息
    /**
     * Assigned only when the statistics list is built. It is not read before that point.
     */
    private lateinit var userAdapter: UserDetailAdapter
    /**
     * This must be set before a response arrives. Its indexId keys the cache and every posted
     * event.
     */
    private lateinit var sentiNews: SentiNews

    private var contentAdapter: CommonAdapter<OcrProperty>? = null
    private var contentList = ArrayList<OcrProperty>()
    private var smsShare: String? = ""
    private var origin: String? = ""
    private var copyLink: String? = ""
    private var copyContent: String? = ""
    /**
     * Accumulates the text posted as "senti_detail_voice_content". Each branch below either
     * replaces it or appends to it.
     */
    private var voiceContent=""
    private var wapLink= ""
    private var ocrContents=""
    private var videoBackgroundContent=""
    private var videoSubtitleContent=""
    private var videoAudioContent=""

    private var listCode = ""

    /**
     * mutableSetOf keeps insertion order, so the order of the add calls below is the order the
     * statistics appear on screen.
     */
    private var userDetail_set: MutableSet<CommonData>? = mutableSetOf()
    private var userDetial_list: ArrayList<CommonData>? = ArrayList()


    private var imageUrlList = ArrayList<String>()

    //转发图片
    private var imageGridViewAdapter: CommonAdapter<String>? = null

    private var imageCommentList = ArrayList<String>()

    //评论配图
    private var imageGridCommentAdapter: CommonAdapter<String>? = null

    /**
     * Values above 1 turn on detail caching and failure toasts.
     */
    private var maxBatchIdCount = 1

    /**
     * Every view lookup uses view!!, so this may only run while the fragment's view exists.
     */
    override fun onGetDetailListSuccess(t: CommonResponse) {
        // The code is recorded whether or not the request succeeded.
        listCode = t.code.toString()
        if (t.code == AppConstants.successCode) {
            // The detail cache is written only when maxBatchIdCount > 1. The key is
            // "plateId_keywordId", for example plateId "12" and keywordId "7" give "12_7". When
            // plateId is empty the key is the fixed "search".
            if (maxBatchIdCount > 1) {
                val mPlateNameId_keywordId =
                    if (CommonManager.isNotEmpty(SentiContentData.plateId))
                        "${SentiContentData.plateId}_${SentiContentData.keywordId}"
                    else
                        "search"
                SentiDetailSpCacheUtil.getInstance().saveDetailCache(
                    requireContext(), mPlateNameId_keywordId,
                    sentiNews.indexId, t, maxBatchIdCount
                )
            }
            view!!.findViewById<RelativeLayout>(R.id.refresh).visibility =
                View.GONE//收起刷新
            view!!.findViewById<ProgressBar>(R.id.loading).visibility = View.GONE//收起刷新
            view!!.findViewById<LinearLayout>(R.id.linear_content).visibility = View.VISIBLE
            if (null != t.iccContent) {
                news = t.iccContent
                // The interaction statistics are built only for non-comment items. The set and
                // list are cleared first so that a repeated response does not stack entries from
                // the previous one.
                if (news!!.commentPojo == null) {
                    userDetail_set!!.clear()
                    userDetial_list!!.clear()
                    // Fan count is shown for weibo and video items and for the listed sites only.
                    if (news!!.originType == "wb" || news!!.originType == "sp" || news!!.captureWebsiteName == "小红书"
                        || news!!.captureWebsiteName == "今日头条" ||
                        news!!.captureWebsiteName == "今日头条微头条" || news!!.captureWebsiteName == "懂车帝"
                    ) {
                        userDetail_set!!.add(
                            CommonData(
                                "粉丝数",
                                news!!.fansNumber.toString(),
                                R.drawable.user_follow
                            )
                        )
                    }
                    // Weibo gets the forward count here. The next block excludes wb and wx, so a
                    // forward count is never added twice.
                    if (news!!.originType == "wb") {
                        userDetail_set!!.add(
                            CommonData(
                                "转发数",
                                news!!.forwardNumber.toString(),
                                R.drawable.user_zhuanfa
                            )
                        )
                    }
                    // Every item that is neither weibo nor wx gets forward (except the site named
                    // here), comment and like counts.
                    if (news!!.originType != "wb" && news!!.originType != "wx") {
                        if (news!!.captureWebsiteName != "小红书") {
                            userDetail_set!!.add(
                                CommonData(
                                    "转发数",
                                    news!!.forwardNumber.toString(),
                                    R.drawable.user_zhuanfa
                                )
                            )
                        }
                        userDetail_set!!.add(
                            CommonData(
                                "评论数",
                                news!!.comments.toString(),
                                R.drawable.user_comment
                            )
                        )
                        userDetail_set!!.add(
                            CommonData(
                                "点赞数",
                                news!!.praiseNum,
                                R.drawable.user_dianzan
                            )
                        )
                    }
                    // wx items show likes and the 在看 count instead of forward and comment counts.
                    if (news!!.originType == "wx") {
                        userDetail_set!!.add(
                            CommonData(
                                "点赞数",
                                news!!.praiseNum,
                                R.drawable.user_dianzan
                            )
                        )
                        userDetail_set!!.add(
                            CommonData(
                                "在看数",
                                news!!.zaikanCount,
                                R.drawable.user_zaikan
                            )
                        )
                    }
                    // These two sites add favourite and share counts. Coin count is added only for
                    // the first.
                    if (news!!.captureWebsiteName == "哔哩哔哩" || news!!.captureWebsiteName == "小红书") {
                        userDetail_set!!.add(
                            CommonData(
                                "收藏数",
                                news!!.favouritesCount,
                                R.drawable.user_shoucang
                            )
                        )
                        userDetail_set!!.add(
                            CommonData(
                                "分享数",
                                news!!.shareCount,
                                R.drawable.user_fenxiang
                            )
                        )
                        if (news!!.captureWebsiteName == "哔哩哔哩") {
                            userDetail_set!!.add(
                                CommonData(
                                    "投币数",
                                    news!!.coinCount,
                                    R.drawable.user_toubi
                                )
                            )
                        }
                    }
                    // Read count is always added, and it comes last.
                    userDetail_set!!.add(
                        CommonData(
                            "阅读数",
                            news!!.readCount,
                            R.drawable.user_yuedu
                        )
                    )
                    // The list copies the set in insertion order. It is the list that is handed to
                    // the adapter.
                    userDetial_list!!.addAll(userDetail_set!!)
                    if (userDetial_list != null && userDetial_list!!.size > 0) {
                        // A new adapter and layout manager are created on each response with
                        // statistics.
                        userAdapter = UserDetailAdapter(R.layout.item_user_hudong)
                        val flexboxLayoutManager: FlexboxLayoutManager = MyFlexboxLayoutManager(requireContext())
                        flexboxLayoutManager.flexDirection = FlexDirection.ROW//设置主轴排列方式
                        flexboxLayoutManager.flexWrap = FlexWrap.WRAP//设置是否换行
                        view!!.findViewById<RecyclerView>(R.id.rv_user_gridView).adapter =
                            userAdapter
                        view!!.findViewById<RecyclerView>(R.id.rv_user_gridView).layoutManager =
                            flexboxLayoutManager
                        view!!.findViewById<RecyclerView>(R.id.rv_user_gridView).itemAnimator =
                            null
                        userAdapter.setNewData(userDetial_list)
                    }
                }
                // ocrContents, and the three video fields below, are overwritten only when the new
                // value is non-empty. An empty value in a later response keeps the earlier one.
                if(CommonManager.isNotEmpty(news?.ocrContents)){
                    ocrContents=news!!.ocrContents
                }
                // Blank OCR text falls back to the "暂无内容" placeholder.
                view!!.findViewById<TextView>(R.id.tvTagInfo).text=Html.fromHtml(if (ocrContents.isNullOrBlank())"暂无内容" else ocrContents)
                if(CommonManager.isNotEmpty(news?.videoBackgroundContent)){
                    videoBackgroundContent=news!!.videoBackgroundContent
                }
                if(CommonManager.isNotEmpty(news?.videoSubtitleContent)){
                    videoSubtitleContent=news!!.videoSubtitleContent
                }
                if(CommonManager.isNotEmpty(news?.videoAudioContent)){
                    videoAudioContent=news!!.videoAudioContent
                }

                // The keyword view shows sentiNews.highLight, and only when referenceKeyword is
                // non-empty.
                if (!TextUtils.isEmpty(news!!.referenceKeyword)) {
                    keyword = news!!.referenceKeyword
                    view!!.findViewById<TextView>(R.id.tv_detail_keyword).text =
                        sentiNews.highLight
                }
                origin = news?.captureWebsiteName

                // Each trade is followed by a space, so ["A","B"] becomes "A B ".
                var trade = ""
                if (news?.secondTradeList != null && (news?.secondTradeList?.size ?: 0) > 0) {
                    for (t in news?.secondTradeList!!) {
                        trade = "$trade$t "
                    }
                }
                view!!.findViewById<TextView>(R.id.tv_detail_secondTradeList).text = trade

                // When contentAddress is empty the province view keeps its previous text.
                if (!TextUtils.isEmpty(news?.contentAddress))
                    view!!.findViewById<TextView>(R.id.tv_detail_province).text =
                        news?.contentAddress
                content = news?.content ?: ""
                // Falls back to "2", the same value the field starts with.
                customFlag1 = news?.customFlag1 ?: "2"
                publishTime = news?.publishString ?: ""
                profileImageUrl = news?.profileImageUrl ?: ""
                wapLink=news?.webpageUrl?:""
                copyContent=news?.copyContent

                copyLink=news?.copyLink
                author = news?.author ?: ""
                smsShare=news?.smsShare

                videoUrl = news?.videoUrl ?: ""
                coverUrl = news?.coverPictureUrl?:""
                title=news?.title

                // Comment mode takes titleHs from commentPojo and also writes it into the shared
                // SentiContentData condition.
                if (null != news?.commentPojo) {
                    isComment = true
                    titlehs = news?.commentPojo?.titleHs
                    SentiContentData.sentiCondition.titleHs = titlehs
                    view!!.findViewById<TextView>(R.id.tv_webTitle).visibility = View.GONE
                    view!!.findViewById<LinearLayout>(R.id.ll_weiboType).visibility =
                        View.VISIBLE
                    view!!.findViewById<TextView>(R.id.tv_weibo_content).visibility =
                        View.VISIBLE
                    view!!.findViewById<LinearLayout>(R.id.ll_forwarderContent).visibility =
                        View.VISIBLE
                    view!!.findViewById<LinearLayout>(R.id.ll_forwarderContent)
                        .setBackgroundColor(
                            resources.getColor(R.color.color_fff7f2)
                        )
                    view!!.findViewById<TextView?>(R.id.rl_webView)?.visibility = View.GONE
                    // Comment images go to rv_commentPic and forwarded images to
                    // rv_detail_gridView. Each backing list is cleared before it is refilled. If
                    // an adapter is still null, the notify call is skipped.
                    if (news?.images.isNullOrEmpty()) {
                        view!!.findViewById<RecyclerView>(R.id.rv_commentPic).visibility =
                            View.GONE
                    } else {
                        view!!.findViewById<RecyclerView>(R.id.rv_commentPic).visibility =
                            View.VISIBLE
                        view!!.findViewById<RecyclerView>(R.id.rv_commentPic)
                            .setBackgroundColor(
                                resources.getColor(R.color.color_ffffff)
                            )
                        imageCommentList.clear()
                        for (pic in news?.images!!) {
                            imageCommentList.add(pic.originalPic)
                        }
                        imageGridCommentAdapter?.notifyDataSetChanged()
                    }
                    if (news?.forwarderImages.isNullOrEmpty()) {
                        view!!.findViewById<RecyclerView>(R.id.rv_detail_gridView).visibility =
                            View.GONE
                    } else {
                        view!!.findViewById<RecyclerView>(R.id.rv_detail_gridView).visibility =
                            View.VISIBLE
                        view!!.findViewById<RecyclerView>(R.id.rv_detail_gridView)
                            .setBackgroundColor(
                                resources.getColor(R.color.color_f9f9f9)
                            )
                        imageUrlList.clear()
                        for (pic in news?.forwarderImages!!) {
                            imageUrlList.add(pic.originalPic)
                        }
                        imageGridViewAdapter?.notifyDataSetChanged()
                    }

                    //评论内容
                    if (!TextUtils.isEmpty(news?.commentPojo?.commentContent)) {
                        commentContent = news?.commentPojo?.commentContent ?: ""
                        voiceContent=commentContent
                        view!!.findViewById<TextView>(R.id.tv_weibo_content).visibility =
                            View.VISIBLE
                        val drawable = ContextCompat.getDrawable(
                            requireContext(), R.drawable.ic_news_detail_ping
                        )
                        drawable?.setBounds(0, 0, drawable.intrinsicWidth, drawable.intrinsicHeight)
                        val centerImageSpan = drawable?.let { CenteredImageSpan(it) }
                        val spannableString = SpannableString(" ")
                        spannableString.setSpan(
                            centerImageSpan,
                            0,
                            spannableString.length,
                            Spanned.SPAN_INCLUSIVE_EXCLUSIVE
                        )
                        view!!.findViewById<TextView>(R.id.tv_weibo_content)
                            .append(spannableString)
                        view!!.findViewById<TextView>(R.id.tv_weibo_content)
                            .append(Html.fromHtml(commentContent).toString())
                    } else {
                        view!!.findViewById<TextView>(R.id.tv_weibo_content).visibility =
                            View.GONE
                    }

                    view!!.findViewById<TextView>(R.id.tv_commentName).visibility =
                        View.GONE
                    view!!.findViewById<ImageView>(R.id.iv_comment_head).visibility =
                        View.GONE
                    view!!.findViewById<TextView>(R.id.tv_commentPublished).visibility =
                        View.GONE

                    // A prefix match, so any originType starting with "wb" takes the weibo layout.
                    if (!TextUtils.isEmpty(news?.originType) &&
                        news?.originType?.startsWith("wb") == true
                    ) {
                        view!!.findViewById<TextView>(R.id.tv_detailWeibo_name).text =
                            news?.author
                        if (!TextUtils.isEmpty(news?.contentPojo?.content)) {
                            view!!.findViewById<TextView>(R.id.tv_contentPojo_content).visibility =
                                View.VISIBLE
                            // The value is non-empty here because of the isEmpty check just above.
                            contentPojo_content = news?.contentPojo?.content!!
                            Utils.setOnlyLoadHtml(
                                this.context,
                                view!!.findViewById<TextView>(R.id.tv_contentPojo_content),
                                news?.contentPojo?.content
                            )
                            // Post content is appended after the comment text already in
                            // voiceContent.
                            voiceContent=voiceContent+news?.contentPojo?.content
                        } else {
                            view!!.findViewById<TextView>(R.id.tv_contentPojo_content).visibility =
                                View.GONE
                        }
                        view!!.findViewById<TextView>(R.id.tv_forwarderContent).visibility =
                            View.GONE
                    } else {
                        view!!.findViewById<TextView>(R.id.tv_detailWeibo_name).text =
                            news?.captureWebsiteName
                        view!!.findViewById<TextView>(R.id.tv_webTitle).paint.isFakeBoldText =
                            true
                        view!!.findViewById<TextView>(R.id.tv_forwarderContent).visibility =
                            View.GONE
                        // For a non-weibo comment, a non-empty title replaces the comment text
                        // collected so far in voiceContent. Post content is then added after it.
                        if(!TextUtils.isEmpty(title)){
                            voiceContent=title!!
                        }
                        if (!TextUtils.isEmpty(news?.contentPojo?.content)) {
                            view!!.findViewById<TextView>(R.id.tv_contentPojo_content).visibility =
                                View.VISIBLE
                            voiceContent=voiceContent+news?.contentPojo?.content!!
                            Utils.setOnlyLoadHtml(
                                this.context,
                                view!!.findViewById<TextView>(R.id.tv_contentPojo_content),
                                news?.contentPojo?.content!!
                            )
                        } else {
                            view!!.findViewById<TextView>(R.id.tv_contentPojo_content).visibility =
                                View.GONE
                        }
                    }
                } else {
                    // Non-comment mode takes titleHs from the item itself and writes it into the
                    // shared condition.
                    view!!.findViewById<RecyclerView>(R.id.rv_commentPic).visibility =
                        View.GONE
                    isComment = false
                    view!!.findViewById<TextView>(R.id.tv_contentPojo_content).visibility =
                        View.GONE
                    view!!.findViewById<LinearLayout>(R.id.ll_comment_head).visibility =
                        View.GONE

                    titlehs = news?.titleHs
                    SentiContentData.sentiCondition.titleHs = titlehs
                    if (!TextUtils.isEmpty(title)) {
                        view!!.findViewById<TextView>(R.id.tv_webTitle).visibility =
                            View.VISIBLE
                        view!!.findViewById<TextView>(R.id.tv_webTitle).text =
                            Html.fromHtml(title, null, null)
                    } else {
                        view!!.findViewById<TextView>(R.id.tv_webTitle).visibility =
                            View.GONE
                    }
                    // Stored even when empty. The forward-icon decision below reads this value.
                    forwarderContent = news?.forwarderContent ?: ""
                    if (!TextUtils.isEmpty(news?.forwarderContent)) {
                        Logger2.log("Detail", "forwarderContent=" + news?.forwarderContent)
                        view!!.findViewById<LinearLayout>(R.id.ll_forwarderContent).visibility =
                            View.VISIBLE
                        view!!.findViewById<LinearLayout>(R.id.ll_forwarderContent)
                            .setBackgroundColor(
                                resources.getColor(R.color.color_f9f9f9)
                            )
                        Utils.setOnlyLoadHtml(
                            this.context,
                            view!!.findViewById<TextView>(R.id.tv_forwarderContent),
                            news?.forwarderContent
                        )
                    } else {
                        view!!.findViewById<LinearLayout>(R.id.ll_forwarderContent).visibility =
                            View.GONE
                    }
                    // A weibo post's voice text is its content followed by forwarderContent.
                    // Either part is skipped when empty.
                    if (!TextUtils.isEmpty(news?.originType) &&
                        news?.originType?.startsWith("wb") == true
                    ) {
                        if(!TextUtils.isEmpty(news?.content)){
                            voiceContent= news?.content!!
                        }
                        if(!TextUtils.isEmpty(news?.forwarderContent)){
                            voiceContent=voiceContent+news?.forwarderContent
                        }
                        view!!.findViewById<LinearLayout>(R.id.ll_weiboType).visibility =
                            View.VISIBLE

                        view!!.findViewById<TextView?>(R.id.rl_webView)?.visibility =
                            View.GONE

                        // When there is forwarded content, the post text is prefixed with the
                        // forward icon span. Otherwise the plain text is appended with no icon.
                        if (!TextUtils.isEmpty(news?.content)) {
                            if (forwarderContent.isNullOrEmpty()) {
                                view!!.findViewById<TextView>(R.id.tv_weibo_content).append(
                                    Html.fromHtml(news?.content).toString()
                                )
                            } else {
                                val drawable = ContextCompat.getDrawable(
                                    requireContext(), R.drawable.ic_news_detail_zhuan
                                )
                                drawable?.setBounds(
                                    0,
                                    0,
                                    drawable.intrinsicWidth,
                                    drawable.intrinsicHeight
                                )
                                val centerImageSpan =
                                    drawable?.let { CenteredImageSpan(it) }
                                val spannableString = SpannableString(" ")
                                spannableString.setSpan(
                                    centerImageSpan,
                                    0,
                                    spannableString.length,
                                    Spanned.SPAN_INCLUSIVE_EXCLUSIVE
                                )
                                view!!.findViewById<TextView>(R.id.tv_weibo_content)
                                    .append(spannableString)
                                view!!.findViewById<TextView>(R.id.tv_weibo_content).append(
                                    Html.fromHtml(news?.content).toString()
                                )
                            }
                            view!!.findViewById<TextView>(R.id.tv_weibo_content).visibility =
                                View.VISIBLE
                        } else {
                            view!!.findViewById<TextView>(R.id.tv_weibo_content).visibility =
                                View.GONE
                        }
                    } else {
                        // Each "<!--IMG_i-->" marker in news.content is replaced by an img tag for
                        // images[i], so index 0 pairs with the first image. This rewrites
                        // news.content in place. Everything read later (rl_webView text,
                        // voiceContent and shareContent) therefore sees the img markup, not the
                        // marker.
                        if (!news?.images.isNullOrEmpty()) {
                            for (itIndex in news?.images!!.indices) {
                                news?.let { c ->
                                    val content = news?.images!!.let { pic ->
                                        pic[itIndex].originalPic
                                    }

                                    val r = c.content?.replace(
                                        "<!--IMG_${itIndex}-->",
                                        "<img src=$content style=\"margin-bottom: 15px;\" />"
                                    )
                                    c.content = r.toString()
                                }
                            }
                        }
                        if(!TextUtils.isEmpty(title)){
                            voiceContent=title!!
                        }
                        // At this point content already contains the img tags added above.
                        if(!TextUtils.isEmpty(news?.content)){
                            voiceContent=voiceContent+news?.content!!
                        }
                        //转发不显示相关图片
                        view!!.findViewById<RecyclerView>(R.id.rv_detail_gridView).visibility =
                            View.GONE
                        view!!.findViewById<TextView>(R.id.tv_webTitle).paint.isFakeBoldText =
                            true
                        view!!.findViewById<TextView?>(R.id.rl_webView)?.visibility =
                            View.VISIBLE
                        view!!.findViewById<LinearLayout>(R.id.ll_weiboType).visibility =
                            View.GONE
                        if (!news?.content.isNullOrBlank()) {
                            view!!.findViewById<TextView>(R.id.rl_webView).text =
                                Html.fromHtml(news?.content)
                        } else {
                            view!!.findViewById<TextView>(R.id.rl_webView).text = ""
                        }

                    }
                    // Weibo items repeat the image-list filling from comment mode. Other items
                    // show the web title and the site name instead of the author.
                    if (!TextUtils.isEmpty(news?.originType) &&
                        news?.originType?.startsWith("wb") == true
                    ) {
                        if (news?.images.isNullOrEmpty()) {
                            view!!.findViewById<RecyclerView>(R.id.rv_commentPic).visibility =
                                View.GONE
                        } else {
                            view!!.findViewById<RecyclerView>(R.id.rv_commentPic).visibility =
                                View.VISIBLE
                            view!!.findViewById<RecyclerView>(R.id.rv_commentPic)
                                .setBackgroundColor(
                                    resources.getColor(R.color.color_ffffff)
                                )
                            imageCommentList.clear()
                            for (pic in news?.images!!) {
                                imageCommentList.add(pic.originalPic)
                            }
                            imageGridCommentAdapter?.notifyDataSetChanged()
                        }
                        if (news?.forwarderImages.isNullOrEmpty()) {
                            view!!.findViewById<RecyclerView>(R.id.rv_detail_gridView).visibility =
                                View.GONE
                        } else {
                            view!!.findViewById<RecyclerView>(R.id.rv_detail_gridView).visibility =
                                View.VISIBLE
                            view!!.findViewById<RecyclerView>(R.id.rv_detail_gridView)
                                .setBackgroundColor(
                                    resources.getColor(R.color.color_f9f9f9)
                                )
                            imageUrlList.clear()
                            for (pic in news?.forwarderImages!!) {
                                imageUrlList.add(pic.originalPic)
                            }
                            imageGridViewAdapter?.notifyDataSetChanged()
                        }
                        view!!.findViewById<TextView>(R.id.tv_webTitle).visibility =
                            View.GONE
                        view!!.findViewById<TextView>(R.id.tv_detailWeibo_name).text =
                            news?.author
                    } else {
                        view!!.findViewById<TextView>(R.id.tv_webTitle).visibility =
                            View.VISIBLE
                        view!!.findViewById<TextView>(R.id.tv_detailWeibo_name).text =
                            news?.captureWebsiteName
                    }
                }

                // An OCR entry with empty ocrContent is kept only if it has a url. Only entries
                // with text add to the voice content.
                contentList.clear()
                if (!news!!.ocrPropertyList.isNullOrEmpty()) {
                    for (entity in news!!.ocrPropertyList) {
                        if (entity.ocrContent.isNullOrEmpty()) {
                            if (!entity.url.isNullOrEmpty()) {
                                getContentList().add(entity)
                            }
                        } else
                            getContentList().add(entity)
                        if(!entity.ocrContent.isNullOrEmpty()){
                            setVoiceContent(getVoiceContent()+entity.ocrContent)
                        }
                    }
                }
                // Each short link becomes one extra row built from its display name, summary and
                // link.
                if (!news!!.shortUrlContentList.isNullOrEmpty()) {
                    //链接
                    for (entity in news!!.shortUrlContentList) {
                        // The parts joined here are displayName, summary and shortUrl, with empty
                        // parts skipped. For example, name "A", an empty summary and url "u" give
                        // "A u".
                        val shortUrlContent = "${if (entity.displayName.isNullOrEmpty()) "" else "${entity.displayName} "}" +
                                "${if (entity.summary.isNullOrEmpty()) "" else "${entity.summary} "}" +
                                "${if (entity.shortUrl.isNullOrEmpty()) "" else entity.shortUrl}"
                        getContentList().add(
                            OcrProperty(
                                2,
                                shortUrlContent,
                                ""
                            )
                        )
                        if(!entity.summary.isNullOrEmpty()){
                            setVoiceContent(getVoiceContent()+entity.summary)
                        }
                    }
                }
                // The extra-content list is shown only when OCR or short-link rows were added.
                if (contentList.isNotEmpty()) {
                    view!!.findViewById<RecyclerView>(R.id.rv_detail_more).visibility =
                        View.VISIBLE
                    contentAdapter?.notifyDataSetChanged()
                } else {
                    view!!.findViewById<RecyclerView>(R.id.rv_detail_more).visibility =
                        View.GONE
                }
                view!!.findViewById<TextView>(R.id.tv_detailWeibo_time).text =
                    news?.publishString

                thirdPartyShare = news?.thirdPartyShare
                // Share title and content depend on isType. 1 uses title and content. 2 uses the
                // comment text (or the author when there is no comment) and content. 3 uses title
                // and thirdPartyShare. Any other value leaves the previous share values unchanged.
                when (news?.isType) {
                    1 -> {
                        shareTitle = CommonManager.htmlToText(news?.title)
                        shareContent = CommonManager.htmlToText(news?.content)
                    }
                    2 -> {
                        shareTitle = if(null!=news?.commentPojo) {
                            CommonManager.htmlToText(news?.commentPojo?.commentContent)
                        }else{
                            CommonManager.htmlToText(news?.author)
                        }
                        shareContent = CommonManager.htmlToText(news?.content)
                    }
                    3 -> {
                        shareTitle = CommonManager.htmlToText(news?.title)
                        shareContent = news?.thirdPartyShare
                    }
                }
                // Shows "site: author" when there is an author, otherwise just the site name.
                if (!TextUtils.isEmpty(news?.author)) {
                    Utils.setOnlyLoadHtml(
                        context,
                        view!!.findViewById<TextView>(R.id.tv_detail_origin),
                        news?.captureWebsiteName + ": " + news?.author
                    )
                } else {
                    Utils.setOnlyLoadHtml(
                        context,
                        view!!.findViewById<TextView>(R.id.tv_detail_origin),
                        news?.captureWebsiteName
                    )
                }
                Utils.setDefHeadIcon(
                    context,
                    view!!.findViewById<ImageView>(R.id.iv_detailWeibo_head),
                    news?.originType,
                    news?.profileImageUrl
                )
                handleReply(news!!.isAllowReply)
                // The similar-items entry appears only when sameCount > 1 and the current page
                // view is not "similarView".
                if (sameCount > 1) {
                    if ("similarView" == SentiContentData.pageView) {
                        view!!.findViewById<LinearLayout>(R.id.ll_similar).visibility =
                            View.GONE
                    } else {
                        view!!.findViewById<LinearLayout>(R.id.ll_similar).visibility =
                            View.VISIBLE
                    }
                } else {
                    view!!.findViewById<LinearLayout>(R.id.ll_similar).visibility =
                        View.GONE
                }
                // The video block appears only when videoUrl is non-blank. Its cover comes from
                // coverPictureUrl.
                if (!videoUrl.isNullOrBlank()) {
                    view!!.findViewById<LinearLayout>(R.id.linear_sp).visibility =
                        View.VISIBLE
                    GlideImageLoader.with(context).load(news!!.coverPictureUrl)
                        .dontAnimate()
                        .centerCrop()
                        .placeholder(R.drawable.icon_def_detail)
                        .into(view!!.findViewById<ImageView>(R.id.ivCover))
                } else {
                    view!!.findViewById<LinearLayout>(R.id.linear_sp).visibility =
                        View.GONE
                }
                // All five text views get the same selection menu: add to filter words, or copy.
                // Each handler reads the current selection from its own view when an item is
                // tapped.
                if (canAddFilter()) {
                    view!!.findViewById<TextView>(R.id.tv_webTitle).customSelectionActionModeCallback=object: ActionMode.Callback{
                        override fun onCreateActionMode(mode: ActionMode, menu: Menu): Boolean {
                            // The default selection items are cleared so that only the items from
                            // menu_select_text are shown.
                            menu.clear()
                            val inflater: MenuInflater = mode.menuInflater//获取上下文操作栏的实例
                            inflater.inflate(R.menu.menu_select_text,menu)//填充上下文操作栏
                            return  true
                        }

                        override fun onPrepareActionMode(
                            mode: ActionMode,
                            menu: Menu
                        ): Boolean {
                            // Returning false tells the framework the menu was not changed.
                            return  false
                        }

                        override fun onActionItemClicked(
                            mode: ActionMode,
                            item: MenuItem
                        ): Boolean {
                            val select=getTextViewSelectedText(view!!.findViewById(R.id.tv_webTitle))
                            when (item.itemId) {
                                R.id.it_add_filter-> {
                                    addToFilterWord(select)
                                    mode.finish()
                                }
                                R.id.it_copy-> {
                                    CommonManager.copyToClipboard(select)
                                    ToastUtils.showText("已复制到剪贴板")
                                    mode.finish()
                                }
                            }
                            return false
                        }

                        override fun onDestroyActionMode(mode: ActionMode) {

                        }

                    }
                    view!!.findViewById<TextView>(R.id.tv_weibo_content).customSelectionActionModeCallback=object: ActionMode.Callback{
                        override fun onCreateActionMode(mode: ActionMode, menu: Menu): Boolean {
                            menu.clear()
                            val inflater: MenuInflater = mode.menuInflater//获取上下文操作栏的实例
                            inflater.inflate(R.menu.menu_select_text,menu)//填充上下文操作栏
                            return  true
                        }

                        override fun onPrepareActionMode(
                            mode: ActionMode,
                            menu: Menu
                        ): Boolean {
                            return  false
                        }

                        override fun onActionItemClicked(
                            mode: ActionMode,
                            item: MenuItem
                        ): Boolean {
                            val select=getTextViewSelectedText(view!!.findViewById(R.id.tv_weibo_content))
                            when (item.itemId) {
                                R.id.it_add_filter-> {
                                    addToFilterWord(select)
                                    mode.finish()
                                }
                                R.id.it_copy-> {
                                    CommonManager.copyToClipboard(select)
                                    ToastUtils.showText("已复制到剪贴板")
                                    mode.finish()
                                }
                            }
                            return false
                        }

                        override fun onDestroyActionMode(mode: ActionMode) {

                        }

                    }
                    view!!.findViewById<TextView>(R.id.tv_contentPojo_content).customSelectionActionModeCallback=object: ActionMode.Callback{
                        override fun onCreateActionMode(mode: ActionMode, menu: Menu): Boolean {
                            menu.clear()
                            val inflater: MenuInflater = mode.menuInflater//获取上下文操作栏的实例
                            inflater.inflate(R.menu.menu_select_text,menu)//填充上下文操作栏
                            return  true
                        }

                        override fun onPrepareActionMode(
                            mode: ActionMode,
                            menu: Menu
                        ): Boolean {
                            return  false
                        }

                        override fun onActionItemClicked(
                            mode: ActionMode,
                            item: MenuItem
                        ): Boolean {
                            val select=getTextViewSelectedText(view!!.findViewById(R.id.tv_contentPojo_content))
                            when (item.itemId) {
                                R.id.it_add_filter-> {
                                    addToFilterWord(select)
                                    mode.finish()
                                }
                                R.id.it_copy-> {
                                    CommonManager.copyToClipboard(select)
                                    ToastUtils.showText("已复制到剪贴板")
                                    mode.finish()
                                }
                            }
                            return false
                        }

                        override fun onDestroyActionMode(mode: ActionMode) {

                        }

                    }
                    view!!.findViewById<TextView>(R.id.tv_forwarderContent).customSelectionActionModeCallback=object: ActionMode.Callback{
                        override fun onCreateActionMode(mode: ActionMode, menu: Menu): Boolean {
                            menu.clear()
                            val inflater: MenuInflater = mode.menuInflater//获取上下文操作栏的实例
                            inflater.inflate(R.menu.menu_select_text,menu)//填充上下文操作栏
                            return  true
                        }

                        override fun onPrepareActionMode(
                            mode: ActionMode,
                            menu: Menu
                        ): Boolean {
                            return  false
                        }

                        override fun onActionItemClicked(
                            mode: ActionMode,
                            item: MenuItem
                        ): Boolean {
                            val select=getTextViewSelectedText(view!!.findViewById(R.id.tv_forwarderContent))
                            when (item.itemId) {
                                R.id.it_add_filter-> {
                                    addToFilterWord(select)
                                    mode.finish()
                                }
                                R.id.it_copy-> {
                                    CommonManager.copyToClipboard(select)
                                    ToastUtils.showText("已复制到剪贴板")
                                    mode.finish()
                                }
                            }
                            return false
                        }

                        override fun onDestroyActionMode(mode: ActionMode) {

                        }

                    }
                    view!!.findViewById<TextView>(R.id.rl_webView).customSelectionActionModeCallback=object: ActionMode.Callback{
                        override fun onCreateActionMode(mode: ActionMode, menu: Menu): Boolean {
                            menu.clear()
                            val inflater: MenuInflater = mode.menuInflater//获取上下文操作栏的实例
                            inflater.inflate(R.menu.menu_select_text,menu)//填充上下文操作栏
                            return  true
                        }

                        override fun onPrepareActionMode(
                            mode: ActionMode,
                            menu: Menu
                        ): Boolean {
                            return  false
                        }

                        override fun onActionItemClicked(
                            mode: ActionMode,
                            item: MenuItem
                        ): Boolean {
                            val select=getTextViewSelectedText(view!!.findViewById(R.id.rl_webView))
                            when (item.itemId) {
                                R.id.it_add_filter-> {
                                    addToFilterWord(select)
                                    mode.finish()
                                }
                                R.id.it_copy-> {
                                    CommonManager.copyToClipboard(select)
                                    ToastUtils.showText("已复制到剪贴板")
                                    mode.finish()
                                }
                            }
                            return false
                        }

                        override fun onDestroyActionMode(mode: ActionMode) {

                        }

                    }
                }
                // These messages are posted on every successful response that carries iccContent.
                // Each one carries sentiNews.indexId and SentiContentData.keywordId. voiceContent
                // is posted only here, after the OCR and short-link summaries have been added to
                // it.
                EventBus.getDefault()
                    .post(
                        EventMsg(
                            "senti_detail_video_url_content",
                            "",
                            videoUrl,
                            sentiNews.indexId,
                            SentiContentData.keywordId
                        )
                    )
                EventBus.getDefault()
                    .post(EventMsg("senti_detail_voice_content", "",voiceContent, sentiNews.indexId, SentiContentData.keywordId))
                EventBus.getDefault()
                    .post(
                        EventMsg(
                            "senti_detail_share_content",
                            "",
                            shareContent,
                            sentiNews.indexId,
                            SentiContentData.keywordId
                        )
                    )
                EventBus.getDefault()
                    .post(
                        EventMsg(
                            "senti_detail_copy_content",
                            "",
                            copyContent,
                            sentiNews.indexId,
                            SentiContentData.keywordId
                        )
                    )
                EventBus.getDefault()
                    .post(
                        EventMsg(
                            "senti_detail_title_content",
                            "",
                            shareTitle,
                            sentiNews.indexId,
                            SentiContentData.keywordId
                        )
                    )
                EventBus.getDefault()
                    .post(
                        EventMsg(
                            "senti_detail_smsShare_content",
                            "",
                            smsShare,
                            sentiNews.indexId,
                            SentiContentData.keywordId
                        )
                    )
                EventBus.getDefault()
                    .post(
                        EventMsg(
                            "senti_detail_copyLink_content",
                            "",
                            copyLink,
                            sentiNews.indexId,
                            SentiContentData.keywordId
                        )
                    )
                EventBus.getDefault()
                    .post(
                        EventMsg(
                            "senti_detail_thirdPartyShareMap_content",
                            "",
                            thirdPartyShare,
                            sentiNews.indexId,
                            SentiContentData.keywordId
                        )
                    )
                EventBus.getDefault()
                    .post(
                        EventMsg(
                            "senti_detail_titlehs_content",
                            "",
                            titlehs,
                            sentiNews.indexId,
                            SentiContentData.keywordId
                        )
                    )

            }
        } else {
            // On a failure code the message is stored for the tips view. A toast is shown only
            // when maxBatchIdCount > 1.
            isShowTips = true
            message = t.message
            if (maxBatchIdCount > 1) {
                CommonManager.showShortToast(message)
            }
            // Special codes set detialGeeTestVerity and change the tips text, so the next tap on
            // the screen starts verification.
            if (CommonManager.isSpecialCode(t.code)) {
                detialGeeTestVerity = true
                view!!.findViewById<TextView>(R.id.tips).text = "点击屏幕，进行验证"
            }
        }
    }
    class UserDetailAdapter(layoutResId: Int) :
        BaseQuickAdapter<CommonData, BaseViewHolder>(layoutResId) {
        /**
         * Value text is set only when it is non-empty. A recycled holder otherwise keeps the text
         * from the item it showed before.
         */
        override fun convert(helper: BaseViewHolder, item: CommonData?) {
            val title = item!!.value
            if (CommonManager.isNotEmpty(title)) {
                helper.setText(R.id.text_value, "$title")
            }
            // icon must be non-null. It holds the drawable resource id passed when each CommonData
            // was built.
            helper.setImageResource(R.id.img_icon, item.icon!!.toInt())
        }
    }
}
