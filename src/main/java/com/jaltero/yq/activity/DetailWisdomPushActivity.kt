/*
 * Shows the detail of one pushed item, looked up by index ID. initIntent reads the ID and a level
 * name from the launching Intent, and initData asks the presenter for the item; initData depends
 * on indexId already being set. onGetWisePushDetailSuccess fills the shared header fields, then
 * chooses one of three layouts: a comment with its quoted content, a "wb" post with an image grid,
 * or a web page rendered in a ScrollWebView. The text size level in process is read from
 * CommonManager during setup and changed by EventBus "text_size_set" events. It sets TextView
 * sizes and the WebView textZoom. initViews creates the WebView and registers with EventBus, and
 * onDestroy undoes both.
 */
package com.jaltero.yq.activity

import android.annotation.SuppressLint
import android.annotation.TargetApi
import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import android.net.http.SslError
import android.os.Build
import android.os.Bundle
import android.text.TextUtils
import android.util.TypedValue
import android.view.View
import android.view.ViewGroup
import android.webkit.JavascriptInterface
import android.webkit.SslErrorHandler
import android.webkit.WebResourceError
import android.webkit.WebResourceRequest
import android.webkit.WebSettings
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.ImageView

import androidx.annotation.RequiresApi
import androidx.fragment.app.FragmentActivity

import com.xd.publicopinion.R
import com.jaltero.dialog.ShowImagesDialog
import com.jaltero.manager.CommonManager
import com.jaltero.mvp.model.presenter.view.RhjBaseActivity
import com.jaltero.net.response.BaseResponse
import com.jaltero.net.response.CommonResponse
import com.jaltero.pojo.WisePush
import com.jaltero.pojo.event.EventMsg
import com.jaltero.utils.ScrollWebView
import com.jaltero.utils.Utils
import com.jaltero.yq.adapter.CommonAdapter
import com.jaltero.yq.adapter.ViewHolder

import kotlinx.android.synthetic.main.activity_detail_wisdom_push.*

import app.detail.WisePushDetailPresenter
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import com.bumptech.glide.Glide
import ui.WisePushDetailView

class DetailWisdomPushActivity : RhjBaseActivity<WisePushDetailPresenter>(), WisePushDetailView {
    /**
     * Built in initViews and set back to null in onDestroy, so every use goes through a safe call.
     */
    var scrollWebView: ScrollWebView? = null
    /**
     * Captured from scrollWebView in initViews; while it is null, setTextSizeProgress changes only
     * the TextViews and skips textZoom.
     */
    var settings: WebSettings? = null
    /**
     * Text size level; only 0 to 3 change anything in setTextSizeProgress, and other values leave
     * the current sizes as they are.
     */
    var process = 1
    var imageGridViewAdapter: CommonAdapter<String>? = null
    var imageGridCommentAdapter: CommonAdapter<String>? = null
    /**
     * Passed to imageGridViewAdapter when it is built, so it is cleared and refilled in place and
     * followed by notifyDataSetChanged rather than reassigned.
     */
    var imageUrlList = arrayListOf<String>()
    /**
     * Backs imageGridCommentAdapter the same way and is filled only in the comment layout.
     */
    var imageCommentList = arrayListOf<String>()
    /**
     * Empty when the launching Intent has no "indexId" extra; this value is sent to the presenter
     * unchanged.
     */
    var indexId = ""
    /**
     * Starts as an empty WisePush and is replaced only when a response carries a non-null
     * wisePush.
     */
    var wisePush = WisePush()
    /**
     * The one-tap copy button does nothing while this is empty, which is the case until a response
     * arrives.
     */
    var copyContent = ""
    /**
     * Holds webPageUrl as a string, or "" when it is absent, and is opened by the "原文" button.
     */
    var wapLink = ""

    /**
     * Shown before the detail loads; a non-empty level name in the response replaces it, and an
     * empty one hides the whole row.
     */
    var wisePushCustomLevelName: String = ""

    /**
     * 参数：
     *      indexId - 指标ID
     *      wisePushCustomLevelName - 信息级别名称
     */
    companion object {
        /**
         * The extra keys here must match the keys read in initIntent. The slide animation is
         * applied after startActivity so that it affects this transition.
         */
        fun start(activity: FragmentActivity, indexId: String, wisePushCustomLevelName: String) {
            val intent = Intent(activity, DetailWisdomPushActivity::class.java)
            intent.run {
                putExtra("indexId", indexId)
                putExtra("wisePushCustomLevelName", wisePushCustomLevelName)
            }
            activity.startActivity(intent)
            activity.overridePendingTransition(R.anim.push_left_in, R.anim.push_left_out)
        }
    }


    /**
     * Creates and attaches the presenter, then starts the detail request. Filling the screen is
     * left to onGetWisePushDetailSuccess.
     */
    override fun initData() {

        presenter = WisePushDetailPresenter()
        presenter?.attachView(this, this)
        presenter?.getWisePushDetail(indexId)
    }
    /**
     * Builds the two image grids with the same item layout and grid setup. A tap opens
     * ShowImagesDialog on the full list with the tapped position, so the dialog starts at that
     * image and can page through its siblings.
     */
    fun initGridView(){
        imageGridViewAdapter = object : CommonAdapter<String>(R.layout.item_image_gridview, imageUrlList) {
            // Each URL is loaded as a center-cropped bitmap, and icon_def_detail is shown until
            // the load finishes.
            override fun convert(holder: ViewHolder, t: String, position: Int) {
                Glide.with(this@DetailWisdomPushActivity).asBitmap().load(t).centerCrop()
                    .placeholder(R.drawable.icon_def_detail).into(holder.convertView.findViewById<ImageView>(R.id.iv_item_gridview))
                holder.convertView.setOnClickListener {
                    ShowImagesDialog(this@DetailWisdomPushActivity, imageUrlList, position).show()
                }

            }
        }
        Utils.initRecyclerGridView(
            this@DetailWisdomPushActivity,
            rv_detail_gridView,
            imageGridViewAdapter,
            3,
            5f
        )
        // Same as the grid above, but it reads imageCommentList, so comment pictures and forwarded
        // pictures stay separate.
        imageGridCommentAdapter = object : CommonAdapter<String>(R.layout.item_image_gridview, imageCommentList) {
            override fun convert(holder: ViewHolder, t: String, position: Int) {
                Glide.with(this@DetailWisdomPushActivity).asBitmap().load(t).centerCrop()
                    .placeholder(R.drawable.icon_def_detail).into(holder.convertView.findViewById<ImageView>(R.id.iv_item_gridview))
                holder.convertView.setOnClickListener {
                    ShowImagesDialog(this@DetailWisdomPushActivity, imageCommentList, position).show()
                }

            }
        }
        Utils.initRecyclerGridView(
            this@DetailWisdomPushActivity,
            rv_commentPic,
            imageGridCommentAdapter,
            3,
            5f
        )
    }

    /**
     * Missing extras become "", so later TextUtils.isEmpty checks and the presenter never see
     * null.
     */
    override fun initIntent() {

        indexId = intent.getStringExtra("indexId") ?: ""

        wisePushCustomLevelName = intent.getStringExtra("wisePushCustomLevelName") ?: ""

    }
    /**
     * Draws the five labelled icon glyphs beside the detail fields, all with the same colour and a
     * size of 15.
     */
    fun initMoreIcon() {
        val colorId = R.color.color_cccccc
        Utils.setTypefaceTwo(this@DetailWisdomPushActivity, tv_detail_pushTime_icon, "\ue66a", colorId, 15f)
        Utils.setTypefaceTwo(this@DetailWisdomPushActivity, tv_detail_sentiType_icon, "\ue6ec", colorId, 15f)
        Utils.setTypefaceTwo(this@DetailWisdomPushActivity, tv_detail_area_icon, "\ue6f3", colorId, 15f)
        Utils.setTypefaceTwo(this@DetailWisdomPushActivity, tv_detail_infoLevel_icon, "\ue6ed", colorId, 15f)
        Utils.setTypefaceTwo(this@DetailWisdomPushActivity, tv_detail_keyword_icon, "\ue667", colorId, 15f)
    }


    /**
     * Registers with EventBus first, so text size events can arrive as soon as setup begins. A
     * fresh WebView is built, the grids and the WebView client are set up, and the stored text
     * size is applied last, after settings has been captured.
     */
    override fun initViews() {
        EventBus.getDefault().register(this)
        Utils.setTextBold(tv_webTitle)
        Utils.setTypefaceTwo(this@DetailWisdomPushActivity, tv_oneCopy_icon, "\ue676", R.color.color_999999, 25f)
        initCenterToolbar(
            toolbar,
            "信息详情",
            tv_center_title
        )
        initMoreIcon()

        // Clearing the container first keeps exactly one web view inside rl_webView.
        rl_webView.removeAllViews()
        scrollWebView = ScrollWebView(applicationContext)
        rl_webView.addView(scrollWebView)

        // Page scripts can reach JavascriptBridge through a global object named "yqt".
        scrollWebView?.addJavascriptInterface(JavascriptBridge(), "yqt")

        // Shows the level name passed by the caller until the response arrives;
        // onGetWisePushDetailSuccess may overwrite or hide it.
        if (!TextUtils.isEmpty(wisePushCustomLevelName)) {
            tv_detail_infoLevel.text = wisePushCustomLevelName
        }
        initGridView()

        //设置Web视图
        scrollWebView?.webViewClient = object : WebViewClient() {
            override fun onPageStarted(view: WebView?, url: String?, favicon: Bitmap?) {
                super.onPageStarted(view, url, favicon)
            }

            override fun onPageFinished(view: WebView?, url: String?) {
                super.onPageFinished(view, url)
            }

            // http: and https: URLs load in this same view. Any other scheme, such as an intent:
            // URI, goes to startThirdpartyApp. Returning true in both cases means the WebView
            // never handles the navigation on its own.
            override fun shouldOverrideUrlLoading(view: WebView?, url: String?): Boolean {

                "UrlLoading=$url"
                if (url?.startsWith("http:") != true && url?.startsWith("https:") != true) {
                    startThirdpartyApp(url!!)
                } else {
                    view?.loadUrl(url!!)
                }
                return true
            }

            override fun onReceivedSslError(
                view: WebView?,
                handler: SslErrorHandler?,
                error: SslError?
            ) {

                // 证书校验失败时取消加载
                handler?.cancel()
            }

            override fun onReceivedError(view: WebView?, errorCode: Int, description: String?, failingUrl: String?) {
                super.onReceivedError(view, errorCode, description, failingUrl)
                "errorCode=$errorCode|description=$description"
            }

            @SuppressLint("NewApi")
            @TargetApi(android.os.Build.VERSION_CODES.M)
            @RequiresApi(Build.VERSION_CODES.M)
            override fun onReceivedError(
                view: WebView?,
                request: WebResourceRequest?,
                e1: WebResourceError?
            ) {
                super.onReceivedError(view, request, e1)
                "request==errorCode=" + e1?.errorCode + "|description=" + e1?.description

                if (e1 != null && e1.errorCode == -2) {
                } else if (e1 != null && e1.errorCode == -6) {
                }
            }
        }
        // The stored level is converted to Int and applied here, after settings exists, so the
        // page zoom is set along with the TextViews.
        process = CommonManager.getTextSizeProcess().toInt()
        settings = scrollWebView?.settings
        setTextSizeProgress(process)
    }

    /**
     * Parses the URL as an intent: URI and adds CATEGORY_BROWSABLE. It clears the component and
     * selector, so resolution relies only on action, data and category. If no activity resolves,
     * it opens the market details page for the package named in the URI. Any failure is caught and
     * printed, and nothing opens: a parse error, a URI without a package (the !! throws), or no
     * activity for the market link.
     */
    private fun startThirdpartyApp(url: String) {
        try {
            var intent = Intent.parseUri(url, Intent.URI_INTENT_SCHEME)
            intent.addCategory(Intent.CATEGORY_BROWSABLE)
            intent.component = null
            intent.selector = null
            if (packageManager.resolveActivity(intent, 0) == null) {
                val packageName = intent.`package`!!
                val uri = Uri.parse("market://details?id=$packageName")
                intent = Intent(Intent.ACTION_VIEW, uri)
            }
            startActivity(intent)
        } catch (e: Exception) {
            e.printStackTrace()
        }

    }

    inner class JavascriptBridge {
        @JavascriptInterface
        fun show(url: String) {
            "--------url$url"
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The layout's views are reached through the synthetic properties imported from
        // activity_detail_wisdom_push.
        setContentView(R.layout.activity_detail_wisdom_push)
    }

    /**
     * Copying happens only when copyContent is non-empty, with a toast to confirm. The original
     * button always opens SimpleWebActivity and passes wapLink through Utils.checkEmpty, even
     * before any response has arrived.
     */
    override fun setListener() {
        ll_oneCopy.setOnClickListener {
            if (!TextUtils.isEmpty(copyContent)) {
                CommonManager.copyToClipboard(copyContent)
                CommonManager.showShortToast("内容已复制到剪贴板")
            }
        }

        tv_detail_original.setOnClickListener {
            val wapLinkKey = Utils.checkEmpty(wapLink)

            SimpleWebActivity.start(this, "原文", wapLinkKey, true)

        }
    }

    /**
     * 改变网页字体大小
     *
     * @param process
     */
    fun setTextSizeProgress(process: Int) {

        // Each level selects a matching title dimension and content dimension, and sets textZoom
        // to 90, 100, 110 or 120 percent. For example, level 2 gives tv_webTitle detail_big_title,
        // gives the three body views detail_big_content, and renders the page at 110%.
        // getDimension returns pixels, so sizes are set in COMPLEX_UNIT_PX to avoid being scaled
        // twice.
        when (process) {
            0 -> {
                tv_webTitle.setTextSize(
                    TypedValue.COMPLEX_UNIT_PX,
                    resources?.getDimension(R.dimen.detail_small_title)!!
                )

                tv_weibo_content.setTextSize(
                    TypedValue.COMPLEX_UNIT_PX,
                    resources?.getDimension(R.dimen.detail_small_content)!!
                )

                tv_forwarderContent.setTextSize(
                    TypedValue.COMPLEX_UNIT_PX,
                    resources?.getDimension(R.dimen.detail_small_content)!!
                )

                tv_contentPojo_content.setTextSize(
                    TypedValue.COMPLEX_UNIT_PX,
                    resources?.getDimension(R.dimen.detail_small_content)!!
                );
                settings?.textZoom = 90;
            }

            1 -> {
                tv_webTitle.setTextSize(
                    TypedValue.COMPLEX_UNIT_PX,
                    resources?.getDimension(R.dimen.detail_normal_title)!!
                )

                tv_weibo_content.setTextSize(
                    TypedValue.COMPLEX_UNIT_PX,
                    resources?.getDimension(R.dimen.detail_normal_content)!!
                )

                tv_forwarderContent.setTextSize(
                    TypedValue.COMPLEX_UNIT_PX,
                    resources?.getDimension(R.dimen.detail_normal_content)!!
                )

                tv_contentPojo_content.setTextSize(
                    TypedValue.COMPLEX_UNIT_PX,
                    resources?.getDimension(R.dimen.detail_normal_content)!!
                );
                settings?.textZoom = 100;
            }

            2 -> {
                tv_webTitle.setTextSize(
                    TypedValue.COMPLEX_UNIT_PX,
                    resources?.getDimension(R.dimen.detail_big_title)!!
                )

                tv_weibo_content.setTextSize(
                    TypedValue.COMPLEX_UNIT_PX,
                    resources?.getDimension(R.dimen.detail_big_content)!!
                )

                tv_forwarderContent.setTextSize(
                    TypedValue.COMPLEX_UNIT_PX,
                    resources?.getDimension(R.dimen.detail_big_content)!!
                )

                tv_contentPojo_content.setTextSize(
                    TypedValue.COMPLEX_UNIT_PX,
                    resources?.getDimension(R.dimen.detail_big_content)!!
                );
                settings?.textZoom = 110;
            }

            3 -> {
                tv_webTitle.setTextSize(
                    TypedValue.COMPLEX_UNIT_PX,
                    resources?.getDimension(R.dimen.detail_super_big_title)!!
                )

                tv_weibo_content.setTextSize(
                    TypedValue.COMPLEX_UNIT_PX,
                    resources?.getDimension(R.dimen.detail_super_big_content)!!
                )

                tv_forwarderContent.setTextSize(
                    TypedValue.COMPLEX_UNIT_PX,
                    resources?.getDimension(R.dimen.detail_super_big_content)!!
                )

                tv_contentPojo_content.setTextSize(
                    TypedValue.COMPLEX_UNIT_PX,
                    resources?.getDimension(R.dimen.detail_super_big_content)!!
                );
                settings?.textZoom = 120;
            }

            else ->{}

        }
    }

    /**
     * Ignores events with any other flag, or whose msg is null or not an Int. For example, flag
     * "text_size_set" with msg 3 stores 3 and applies the super-big sizes and 120% zoom at once.
     */
    @Subscribe
    fun updateMsg(event: EventMsg) {
        if (event.flag == "text_size_set" && event.msg != null && event.msg is Int) {
            process = event.msg as Int
            setTextSizeProgress(process)
        }
    }

    override fun onEnd() {

    }

    override fun onClick(v: View?) {
    }

    /**
     * Unregisters from EventBus before teardown. The WebView is then blanked, its history cleared,
     * and it is removed from its parent before destroy, so the layout never holds a destroyed
     * view. The field is nulled last, so later safe calls do nothing.
     */
    override fun onDestroy() {

        EventBus.getDefault().unregister(this)

        if (scrollWebView != null) {
            if (scrollWebView != null) {
                scrollWebView?.loadDataWithBaseURL(null, "", "text/html", "utf-8", null)
            }
            if (scrollWebView != null) {
                scrollWebView?.clearHistory()
            }
            // The cast expects the web view to still be attached to the container it was added to
            // in initViews.
            val parent = scrollWebView?.parent as ViewGroup
            parent.removeView(scrollWebView)
            if (scrollWebView != null) {
                scrollWebView?.destroy()
            }
            scrollWebView = null
        }
        super.onDestroy()

    }

    override fun onError(e: Throwable?) {
    }

    override fun onCodeError(resp: BaseResponse?) {
    }

    /**
     * A response without wisePush leaves the screen untouched. Otherwise the header fields are
     * filled first. The body layout depends on the response: commentPojo non-null gives the
     * comment layout, an originType of "wb" gives the post layout, and anything else gives the web
     * page layout.
     */
    override fun onGetWisePushDetailSuccess(response: CommonResponse) {
        if (response.wisePush != null) {
            wisePush = response.wisePush!!
            wapLink = response.wisePush?.webPageUrl?.toString() ?: ""

            tv_detailWeibo_name.text = wisePush.captureWebsiteName

            copyContent = wisePush.copyContent

            //行业
            var trade = ""
            // Each trade is followed by a space, so ["A","B"] becomes "A B "; a null or empty list
            // clears the field to "".
            if (wisePush.secondTradeList != null) {
                val trades_size = wisePush.secondTradeList?.size ?: 0
                if (trades_size > 0) {
                    for (tra in wisePush.secondTradeList!!) {
                        trade += "$tra "
                    }
                }
            }
            tv_detail_sentiType.text = trade
            //地域
            tv_detail_area.text = wisePush.contentAddress

            //信息时间
            val infoTime = wisePush.indexTime
            tv_detail_pushTime.text = infoTime

            //信息级别
            if (!TextUtils.isEmpty(wisePush.wisePushCustomLevelName)) {
                tv_detail_infoLevel.text = wisePush.wisePushCustomLevelName

                ll_detail_infoLevel.visibility = View.VISIBLE
            } else {
                ll_detail_infoLevel.visibility = View.GONE
            }

            tv_detail_keyword.text = wisePush.referenceKeyword

            Utils.setDefHeadIcon(
                this@DetailWisdomPushActivity,
                iv_detailWeibo_head,
                wisePush.originType,
                wisePush.profileImageUrl
            )


            tv_detailWeibo_time.text = wisePush.published

            //是否为评论
            if (wisePush.commentPojo != null) {
                tv_webTitle.visibility = View.GONE
                ll_comment_forwardContent_head.visibility = View.VISIBLE
                ll_forwarderContent.visibility = View.VISIBLE
                tv_forwarderContent.visibility = View.VISIBLE
                tv_contentPojo_content.visibility = View.VISIBLE

                rv_detail_gridView.visibility = View.GONE
                ll_weiboType.visibility = View.VISIBLE

                if (wisePush.images != null && wisePush.images.size > 0) {
                    rv_commentPic.visibility = View.VISIBLE
                    rv_commentPic.setBackgroundColor(resources.getColor(R.color.color_ffffff))
                    imageCommentList.clear()
                    for (postImage in wisePush.images) {
                        imageCommentList.add(postImage.originalPic)
                    }
                    imageGridCommentAdapter?.notifyDataSetChanged()
                } else {
                    rv_commentPic.visibility = View.GONE
                }

                // Unlike the post layout, every forwarded image's originalPic is added here
                // without checking for empty URLs.
                if (wisePush.forwarderImages != null && wisePush.forwarderImages?.size!! > 0) {
                    rv_detail_gridView.visibility = View.VISIBLE
                    rv_detail_gridView.setBackgroundColor(resources.getColor(R.color.color_f9f9f9))
                    imageUrlList.clear()
                    for (postImage in wisePush.forwarderImages!!) {
                        imageUrlList.add(postImage.originalPic)
                    }
                    imageGridViewAdapter?.notifyDataSetChanged()
                } else {
                    rv_detail_gridView.visibility = View.GONE
                }

                // The author's name and head image are each shown only when their value is
                // non-empty; with no contentAuthor, both are hidden.
                if (wisePush.contentAuthor != null) {
                    if (!TextUtils.isEmpty(wisePush.contentAuthor.name)) {
                        tv_commentName.text = Utils.checkEmpty(wisePush.contentAuthor.name)

                        tv_commentName.visibility = View.VISIBLE
                    } else {
                        tv_commentName.visibility = View.GONE
                    }

                    if (!TextUtils.isEmpty(wisePush.contentAuthor.profile_image_url)) {
                        Utils.setDefHeadIcon(
                            this@DetailWisdomPushActivity,
                            iv_comment_head,
                            wisePush.originType,
                            wisePush.contentAuthor.profile_image_url
                        )

                        iv_comment_head.visibility = View.VISIBLE
                    } else {
                        iv_comment_head.visibility = View.GONE
                    }
                } else {
                    tv_commentName.visibility = View.GONE
                    iv_comment_head.visibility = View.GONE
                }

                if (wisePush.contentPojo != null) {
                    // The publish time is shown with the pattern "MM-dd HH:mm" and is hidden when
                    // contentPojo or its published value is null.
                    if (wisePush.contentPojo.published != null) {
                        tv_commentPublished.visibility = View.VISIBLE
                        val publishDate = wisePush.contentPojo
                            .published
                        tv_commentPublished.text = Utils.getDateStringToLong(
                            publishDate,
                            "MM-dd HH:mm"
                        )
                    } else {
                        tv_commentPublished.visibility = View.GONE
                    }
                } else {
                    tv_commentPublished.visibility = View.GONE
                }

                // The comment text goes into tv_weibo_content through setCommentSensitive and is
                // hidden when it is empty.
                if (!TextUtils.isEmpty(wisePush.commentPojo
                        .commentContent)
                ) {
                    tv_weibo_content.visibility = View.VISIBLE
                    Utils.setCommentSensitive(
                        this@DetailWisdomPushActivity,
                        tv_weibo_content,
                        wisePush.commentPojo
                            .commentContent, 1, false
                    )
                } else {
                    tv_weibo_content.visibility = View.GONE
                }

                // For "wb" comments, the forwarded text goes to tv_forwarderContent and the
                // original content to tv_contentPojo_content. For other origins, the original
                // content goes to tv_forwarderContent and tv_contentPojo_content stays hidden.
                if (CommonManager.isEqualNonEmpty("wb", wisePush.originType)) {
                    if (wisePush.forwardContentPojo != null
                        && !TextUtils.isEmpty(wisePush.forwardContentPojo
                            .forwardContent)
                    ) {
                        tv_forwarderContent.visibility = View.VISIBLE
                        Utils.setCommentOrigin(
                            this@DetailWisdomPushActivity,
                            tv_forwarderContent,
                            wisePush.forwardContentPojo
                                .forwardContent
                        )
                    } else {
                        tv_forwarderContent.visibility = View.GONE
                    }

                    if (wisePush.contentPojo != null) {
                        if (!TextUtils.isEmpty(wisePush.contentPojo
                                .content)
                        ) {
                            tv_contentPojo_content.visibility = View.VISIBLE
                            Utils.setOnlyLoadHtml(
                                this@DetailWisdomPushActivity,
                                tv_contentPojo_content,
                                wisePush.contentPojo
                                    .content
                            )
                        } else {
                            tv_contentPojo_content.visibility = View.GONE
                        }
                    } else {
                        tv_contentPojo_content.visibility = View.GONE
                    }
                } else {
                    if (wisePush.contentPojo != null && !TextUtils.isEmpty(wisePush.contentPojo
                            .content)
                    ) {
                        tv_forwarderContent.visibility = View.VISIBLE
                        Utils.setOnlyLoadHtml(
                            this@DetailWisdomPushActivity,
                            tv_forwarderContent,
                            wisePush.contentPojo.content
                        )
                    } else {
                        tv_forwarderContent.visibility = View.GONE
                    }

                    tv_contentPojo_content.visibility = View.GONE
                }
            } else {
                // Non-comment items never show the comment header or tv_contentPojo_content.
                ll_comment_forwardContent_head.visibility = View.GONE
                tv_contentPojo_content.visibility = View.GONE
                // A plain equality check, so a null originType falls through to the web page
                // layout.
                if (wisePush.originType == "wb") {
                    rv_detail_gridView.visibility = View.VISIBLE

                    // Post layout: the web view and title are hidden and the post area is shown in
                    // their place.
                    scrollWebView?.visibility = View.GONE
                    ll_weiboType.visibility = View.VISIBLE
                    tv_webTitle.visibility = View.GONE
                    //微博转发内容
                    if (!TextUtils.isEmpty(wisePush.forwarderContent)) {
                        ll_forwarderContent.visibility = View.VISIBLE
                        rv_detail_gridView.setBackgroundColor(
                            resources.getColor(R.color.color_f9f9f9)
                        )
                        Utils.setOnlyLoadHtml(
                            this@DetailWisdomPushActivity,
                            tv_forwarderContent,
                            wisePush.forwarderContent
                        )
                        // The list is cleared and refilled only when there are images to show.
                        if (wisePush.forwarderImages != null && wisePush.forwarderImages?.size!! > 0) {
                            imageUrlList.clear()

                            for (postImage in wisePush.forwarderImages!!){
                                if (TextUtils.isEmpty(postImage?.originalPic) != true) {
                                    imageUrlList.add(postImage.originalPic)
                                }
                            }
                            imageGridViewAdapter?.notifyDataSetChanged()
                        }
                    } else {
                        ll_forwarderContent.visibility = View.GONE
                        rv_detail_gridView.setBackgroundColor(
                            resources.getColor(R.color.color_ffffff)
                        )
                        if (wisePush.images != null && wisePush.images.size > 0) {
                            imageUrlList.clear()

                            for (postImage in wisePush.images) {
                                if (!TextUtils.isEmpty(postImage.originalPic)) {
                                    imageUrlList.add(postImage.originalPic)
                                }
                            }
                            imageGridViewAdapter?.notifyDataSetChanged()
                        }
                    }

                    // The post body goes into tv_weibo_content and is hidden when it is empty.
                    if (!TextUtils.isEmpty(wisePush.content)) {
                        tv_weibo_content.visibility = View.VISIBLE
                        Utils.setOnlyLoadHtml(
                            this@DetailWisdomPushActivity,
                            tv_weibo_content,
                            wisePush.content
                        )
                    } else {
                        tv_weibo_content.visibility = View.GONE
                    }
                } else {
                    // Web page layout: the title and web view are shown and the post-only views
                    // are hidden. The one-argument loadDataWithBaseURL is an overload provided by
                    // ScrollWebView, because WebView itself has no such signature.
                    tv_webTitle.visibility = View.VISIBLE
                    rv_detail_gridView.visibility = View.GONE
                    ll_weiboType.visibility = View.GONE
                    scrollWebView?.visibility = View.VISIBLE
                    tv_webTitle.text = wisePush.title
                    scrollWebView?.loadDataWithBaseURL(wisePush.content)
                }
            }
        }
    }
}
