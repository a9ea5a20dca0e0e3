/*
 * Shows one opinion item inside the detail pager: a SentiContentData bean arrives through
 * initSmartFragmentData, DetailSentiPresenter is asked for the full record, and
 * onGetDetailListSuccess fills the title, body, comment, forwarded text, pictures, recognition
 * tabs and interaction counts from the response. Loading starts in initData when the user's
 * maxBatchIdCount is at most 1, and in onResume on every resume when it is larger; in that case
 * the response is also cached. Failures go through onCodeError or onError to notGotNetData, and a
 * special code arms a verification flow whose success unblocks the user and reloads. After each
 * load the derived texts are posted on EventBus keyed by the item's indexId, and the fragment
 * listens there for text size and flag changes. initSmartFragmentData needs to run before initData
 * and initListener, because both read the lateinit sentiNews.
 */
package com.jaltero.yq.fragment

import android.text.TextUtils
import android.view.View
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.TextView
import app.api.ApiClient
import app.api.UrlSigner
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.geetest.sdk.GT3ConfigBean
import com.geetest.sdk.GT3ErrorBean
import com.geetest.sdk.GT3GeetestUtils
import com.geetest.sdk.GT3Listener
import com.xd.publicopinion.R.id
import com.jaltero.app.YqtApplication
import com.jaltero.bean.IccContentBean
import com.jaltero.bean.OcrProperty
import com.jaltero.fmvp.RBaseFragment
import com.jaltero.manager.CommonManager
import com.jaltero.net.response.CommonResponse
import com.jaltero.pojo.CommentAuthor
import com.jaltero.pojo.CommonData
import com.jaltero.pojo.SentiContentData
import com.jaltero.pojo.SentiNews
import com.jaltero.pojo.UMediaDetail
import com.jaltero.utils.RequestAPI1
import com.jaltero.utils.RequestAPI2
import com.jaltero.utils.ToastUtils
import com.jaltero.utils.Utils
import com.jaltero.yq.activity.DetailSentiActivity
import com.jaltero.yq.activity.NewSourceTraceActivity
import com.jaltero.yq.adapter.CommonAdapter
import app.view.SentiContentView
import app.detail.DetailSentiPresenter
import java.net.URLEncoder
import com.google.gson.JsonObject
import app.network.ApiClient2
import app.network.RxSchedulers
import subscriber.ResultSubscriber
import api.workbench.WorkbenchApi
import android.graphics.Color
import android.os.Bundle
import android.text.Html
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.tabs.TabLayout
import com.xd.publicopinion.R
import com.jaltero.dialog.ShowImagesDialog
import com.jaltero.yq.adapter.ViewHolder
import app.database.UserSession
import com.bumptech.glide.Glide
import app.ui.widget.onClick
import android.view.LayoutInflater
import android.view.ViewGroup
import com.jaltero.dialog.VideoFullDialog
import com.jaltero.net.ApiException
import com.jaltero.net.response.BaseResponse
import com.jaltero.pojo.event.EventMsg
import org.greenrobot.eventbus.EventBus
import com.jaltero.adapter.FragmentTypeProvider
import com.jaltero.adapter.SmartFragment
import com.lxj.xpopup.XPopup
import kotlinx.android.synthetic.main.fragment_detail_senti.*
import java.net.ConnectException
import java.net.SocketTimeoutException
import java.net.UnknownHostException
import java.util.ArrayList
import java.util.LinkedHashSet
import java.util.concurrent.TimeoutException
import android.text.SpannableString
import android.text.Spanned
import android.view.ActionMode
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.widget.RelativeLayout
import androidx.core.content.ContextCompat
import com.google.android.flexbox.FlexDirection
import com.google.android.flexbox.FlexWrap
import com.google.android.flexbox.FlexboxLayoutManager
import com.jaltero.utils.SentiDetailSpCacheUtil
import com.jaltero.widget.wheel.MyFlexboxLayoutManager
import app.config.AppConstants
import app.util.Logger2
import app.ui.widget.CenteredImageSpan
import android.util.TypedValue
import app.network.ApiConfig
import app.network.ResponseSubscriber
import org.greenrobot.eventbus.Subscribe

/**
 * Implements SentiContentView, so the presenter reports back through onGetDetailListSuccess,
 * onCodeError and onError. Members such as keywordId, plateId, sentiCondition, pageView and
 * firstItemId are read from SentiContentData itself rather than from the sentiContentData
 * instance, so every page of the pager reads the same values; only sentiNews is per fragment.
 */
class SentiContentFragment : RBaseFragment<DetailSentiPresenter<SentiContentView>>(), SentiContentView, SmartFragment {

    /**
     * Text size step. setTextSizeProgress handles only 0 to 3; any other value leaves every text
     * size as it was. It is read from CommonManager in initData and replaced by text_size_set
     * events.
     */
    private var process = 1

    /**
     * Renders contentList (OCR entries and short-link entries). Built in initGridView and cleared
     * in onDestroy.
     */
    private var contentAdapter: CommonAdapter<OcrProperty>? = null

    // detail adapter
    private var imageGridViewAdapter: CommonAdapter<String>? = null
    /**
     * Shows imageCommentList in rv_commentPic. These are the item's own images.
     */
    private var imageGridCommentAdapter: CommonAdapter<String>? = null
    /**
     * Assigned only inside onGetDetailListSuccess when the stats list is non-empty, so reading it
     * before a successful load with stats throws UninitializedPropertyAccessException.
     */
    private lateinit var userAdapter: UserDetailAdapter

    /**
     * Flipped after every tap on rlFullData, so each tap alternates between expanding and
     * collapsing the industry and address rows.
     */
    private var isFold = true // 是否折叠，true表示折叠
    /**
     * Set first from sentiNews, then replaced by the response. A non-blank value shows the video
     * preview and is handed to VideoFullDialog together with coverUrl.
     */
    private var videoUrl = ""
    private var coverUrl = ""

    /**
     * Per-fragment copy of the bean passed to initSmartFragmentData; its sentiNews is kept
     * separately in sentiNews.
     */
    private lateinit var sentiContentData: SentiContentData
    /**
     * Only the value 1 can show the reply entry in handleReply. Null from the bean becomes 0.
     */
    private var isAllowReply = 0

    /**
     * Starts from sentiNews.keyword and is replaced by the response's referenceKeyword when that
     * is non-empty. Sent as the reference keyword in getDetail and in reply requests.
     */
    private var keyword = ""
    private var contentPojo_content = ""
    private var commentContent = ""
    /**
     * Must hold an integer string, since onInitListenerClick calls toInt() on it. It comes from
     * the bean, then from the response (default "2"), then from senti_detail_customFlag1_content
     * events.
     */
    private var customFlag1 = "2"
    private var contentAuthor: CommentAuthor? = null
    private var contentPojoPublished = ""
    private var forwardContentPojo_forwardContent = ""
    private var forwarderContent = ""
    private var content = ""
    private var author = ""
    private var origin: String? = ""
    private var message: String? = ""
    private var titlehs: String? = ""
    private var title: String? = ""
    private var profileImageUrl = ""
    private var publishTime = ""
    /**
     * Above 1, the similar-items row is shown and can open the source trace screen.
     */
    private var sameCount = 1
    /**
     * The share and copy fields below are filled from the response and posted one by one on
     * EventBus at the end of a successful load; null values are posted as they are.
     */
    private var shareTitle: String? = ""
    private var shareContent: String? = ""
    private var thirdPartyShare: String? = ""
    private var smsShare: String? = ""
    private var copyLink: String? = ""
    private var copyContent: String? = ""

    /**
     * Last iccContent received. All rendering in onGetDetailListSuccess reads from it; it stays
     * null until the first response that has content.
     */
    private var news: IccContentBean? = null
    /**
     * When true, notGotNetData also toasts the failure message. Set before a load the user started
     * (refresh tap or unseal success).
     */
    private var isShow = false
    /**
     * Set on any failure. onResume then toasts the message again, but only when maxBatchIdCount is
     * at most 1.
     */
    private var isShowTips = false
    /**
     * True when the last response had a commentPojo. Passed to the source trace screen.
     */
    private var isComment = false

    /**
     * Assigned in initSmartFragmentData; nearly every method reads it, so a failed cast there
     * leaves later calls throwing.
     */
    private lateinit var sentiNews: SentiNews

    // 更多
    private var more_gone = false

    /**
     * The set de-duplicates entries by CommonData's own equality and keeps insertion order, which
     * becomes the display order of the stats grid.
     */
    private var userDetail_set: MutableSet<CommonData>? = LinkedHashSet()//存放用户信息（去重、保持顺序）
    /**
     * List copy of userDetail_set that is handed to userAdapter. It is cleared before each refill,
     * so reloads do not stack duplicate entries.
     */
    private var userDetial_list: ArrayList<CommonData>? = ArrayList()
    /**
     * The three lists below are cleared and refilled in place, never reassigned. The adapters were
     * created with these same instances, and notifyDataSetChanged is called after each refill.
     */
    private var contentList = ArrayList<OcrProperty>()
    private var imageCommentList = ArrayList<String>()
    private var imageUrlList = ArrayList<String>()

    /**
     * Shows the recognition tabs (linear_sp2). Computed in initSmartFragmentData and reset in
     * onDestroy.
     */
    private var isVideoRecognition = false

    /**
     * Plain text gathered from title, body, comment, OCR and short-link summaries while a response
     * is rendered, then posted as senti_detail_voice_content.
     */
    private var voiceContent = ""
    private var wapLink = ""
    /**
     * The four tab texts below are replaced only when the response has a non-empty value, so an
     * older value stays if a later response lacks it. Blank values show a placeholder in the tab.
     */
    private var ocrContents = ""
    private var videoBackgroundContent = ""
    private var videoSubtitleContent = ""
    private var videoAudioContent = ""
    /**
     * Response code of the last detail load, saved before the code is checked, so getUserUnseal
     * can send it even after a failed load.
     */
    private var listCode = ""

    /**
     * Set when a response carries a special code. While true, tapping refresh starts customVerity
     * instead of reloading; a successful unseal clears it.
     */
    private var detialGeeTestVerity = false

    // 极验验证---常规检测-------------------------
    lateinit var gt3GeetestUtils: GT3GeetestUtils
    lateinit var gt3ConfigBean: GT3ConfigBean
    /**
     * Stays 1 when there is no user session. Above 1, responses are cached, loads move to
     * onResume, and failures are toasted right away.
     */
    private var maxBatchIdCount = 1


    /**
     * Binds one stats entry: title, value and icon. The value is set only when non-empty; the icon
     * field is converted with toInt() and used as a drawable resource id, and item must not be
     * null.
     */
    class UserDetailAdapter(layoutResId: Int
    ) : BaseQuickAdapter<CommonData, BaseViewHolder>(layoutResId) {

        public override fun convert(helper: BaseViewHolder, item: CommonData?) {
            if (CommonManager.isNotEmpty(item!!.value)) {
                helper.setText(id.text_value, item.value)
            }
            helper.setText(id.text_title, item.title)
            helper.setImageResource(id.img_icon, item.icon.toInt())

        }
    }
    /**
     * Builds a new GT3 config on every call and starts the custom flow. The callbacks chain:
     * onButtonClick runs RequestAPI1 with the config, onDialogResult passes the dialog result to
     * RequestAPI2, onSuccess calls getUserUnseal, and onFailed only shows a toast. The other
     * callbacks do nothing.
     */
    private fun customVerity() {
        gt3ConfigBean = GT3ConfigBean()
        gt3ConfigBean.pattern = 1
        gt3ConfigBean.isCanceledOnTouchOutside = true
        gt3ConfigBean.lang = null
        gt3ConfigBean.timeout = 10000
        gt3ConfigBean.webviewTimeout = 10000
        // The listener is attached before init below, so every callback of the flow reaches this
        // object.
        gt3ConfigBean.listener = object : GT3Listener() {

            /**
             * 验证码加载完成
             */
            override fun onDialogReady(duration: String) {
            }

            /**
             * 验证结果
             * @param result 验证结果
             */
            override fun onDialogResult(result: String) {
                // Passes the dialog result on to RequestAPI2 together with the same utils instance
                // that runs the flow.
                RequestAPI2(gt3GeetestUtils).execute(result)
            }


            /**
             * 统计信息
             */
            override fun onStatistics(result: String) {
            }

            /**
             * 验证码被关闭
             */
            override fun onClosed(num: Int) {
            }

            /**
             * 验证成功
             * @param result 成功的数据
             */
            override fun onSuccess(result: String) {
                // Only after verification succeeds is the unblock request sent.
                getUserUnseal()
            }

            /**
             * 验证失败
             * @param errorBean 失败的描述信息
             */
            override fun onFailed(errorBean: GT3ErrorBean) {
                ToastUtils.showText("验证失败，请重试")
            }

            /**
             * 自定义API1 接口请求
             */
            override fun onButtonClick() {
                // Runs RequestAPI1 with the current config and utils when the flow's button is
                // pressed.
                RequestAPI1(gt3ConfigBean, gt3GeetestUtils).execute()
            }

            override fun onReceiveCaptchaCode(code: Int) {

            }
        }
        // init has to receive the finished config before startCustomFlow is called.
        gt3GeetestUtils.init(gt3ConfigBean)
        gt3GeetestUtils.startCustomFlow()
    }

    /**
     * Uses safe calls throughout, so it does nothing to the UI if the fragment's view is already
     * gone; the toast is still shown.
     */
    private fun onUnsealFailed() {
        view?.findViewById<ProgressBar>(R.id.loading)?.visibility = View.GONE
        view?.findViewById<TextView>(R.id.tips)?.text = "点击屏幕，进行验证"
        ToastUtils.showText("解封失败，请重试")
    }

    /**
     * Sends the unblock request after verification. It shows the spinner and tip text, then posts
     * code=listCode and a conditionJson. On a success code it clears the verify flag, sets isShow
     * so any later failure is toasted, and reloads with getDetail(false); any other code or an
     * error restores the tip through onUnsealFailed. It uses view!!, so the view must still exist
     * when it is called.
     */
    private fun getUserUnseal() {
        view!!.findViewById<ProgressBar>(R.id.loading).setVisibility(View.VISIBLE)
        view!!.findViewById<TextView>(R.id.tips).setText("努力解封中。。。。。。")

        // With keywordId "k" and plateId "p", conditionJson becomes
        // {"keywordId":"k","plateId":"p","blockType":3}. checkEmpty is applied to both ids before
        // they are added.
        val itemJObject = JsonObject()
        itemJObject.addProperty("keywordId", Utils.checkEmpty(SentiContentData.keywordId))
        itemJObject.addProperty("plateId", Utils.checkEmpty(SentiContentData.plateId))
        itemJObject.addProperty("blockType", 3)
        // Each inner array is a name and value pair for the request parameter map.
        val requestParams = UrlSigner.getInstance().buildUnsignedParamMap(arrayOf(
                arrayOf<String>("code", Utils.checkEmpty(listCode)),
                arrayOf<String>("conditionJson", itemJObject.toString())
        ))
        ApiClient.getDefaultInstance().fetchUnblockUser(object : ResultSubscriber<CommonResponse>() {
            override fun onNext(commonResponse: CommonResponse) {
                // Success requires a non-empty code equal to AppConstants.successCode; an empty or
                // different code counts as failure.
                if (!TextUtils.isEmpty(commonResponse.getCode()) && commonResponse.getCode() == AppConstants.successCode) {
                    // Cleared first, so the reload triggered below goes through getDetail rather
                    // than the verification flow.
                    detialGeeTestVerity = false
                    isShow = true
                    view!!.findViewById<ProgressBar>(R.id.loading).setVisibility(View.GONE)
                    getDetail(false)
                } else {
                    onUnsealFailed()
                }
            }

            override fun onCompleted() {

            }

            // Network or parsing errors end the same way as a rejected code.
            override fun onError(e: Throwable) {
                e.printStackTrace()
                onUnsealFailed()
            }
        }, requestParams)
    }


    /**
     * Opens NewSourceTraceActivity through CommonManager.startActivityWithParams, passing context,
     * activity class and a bundle. The bundle holds the item's text fields, author, dates, ids and
     * the shared search condition. customFlag1 is converted with toInt(), and sameCount is read
     * from sentiNews rather than from the field. The view argument is not read.
     */
    private fun onInitListenerClick(view: View) {
        val info = HashMap<String, Any>()
        info["context"] = context
        info["activityClass"] = NewSourceTraceActivity::class.java
        intentBundle.putString("forwardContentPojo_forwardContent", forwardContentPojo_forwardContent)
        intentBundle.putString("contentPojo_content", Utils.checkEmpty(contentPojo_content))
        // contentAuthor is only put when present, so the bundle keeps any contentAuthor entry it
        // already had.
        if (contentAuthor != null) {
            intentBundle.putSerializable("contentAuthor", contentAuthor)
        }
        intentBundle.putString("contentPojoPublished", Utils.checkEmpty(contentPojoPublished))
        intentBundle.putString("commentContent", Utils.checkEmpty(commentContent))
        intentBundle.putBoolean("isComment", isComment)
        intentBundle.putBoolean("fullTextSearch", SentiContentData.fullTextSearch)
        intentBundle.putInt("customFlag1", customFlag1.toInt())
        intentBundle.putString("sameCount", sentiNews.getSameCount().toString())
        intentBundle.putString("forwarderContent", forwarderContent)
        intentBundle.putString("content", content)
        intentBundle.putString("author", author)
        intentBundle.putString("high_light", Utils.checkEmpty(sentiNews.getHighLight()))
        intentBundle.putString("titlehs", titlehs)
        intentBundle.putString("keywordId", SentiContentData.keywordId)
        intentBundle.putString("originType", Utils.checkEmpty(sentiNews.getOriginType()))
        intentBundle.putString("author_logo", profileImageUrl)
        intentBundle.putString("origin", origin)
        intentBundle.putString("title", title)
        intentBundle.putString("plateId", SentiContentData.plateId)
        intentBundle.putString("date", publishTime)
        intentBundle.putSerializable("sentiCondition", SentiContentData.sentiCondition)
        info["intentBundle"] = intentBundle
        CommonManager.startActivityWithParams(info)
    }

    /**
     * Sends text as a filter word for the current keyword. It does nothing when keywordId is blank
     * or "0". The text is URL-encoded as UTF-8, so "a b" is sent as "a+b". The request runs
     * through RxSchedulers.applySchedulers and its result goes to AddCallback.
     */
    fun addToFilterWord(text: String) {
        if (!SentiContentData.keywordId.isNullOrBlank() && SentiContentData.keywordId != "0") {
            val apiService = ApiClient2.getInstance().create(WorkbenchApi::class.java)
            apiService.addFilterWord(SentiContentData.keywordId, URLEncoder.encode(text, "UTF-8"))
                    .compose(RxSchedulers.applySchedulers())
                    .subscribe(AddCallback(requireActivity()))
        }
    }

    /**
     * Asks the presenter for the item's detail. The host must be DetailSentiActivity (the cast
     * throws otherwise), and it supplies the slide direction for its current position. For plateId
     * 1003, 1013 or 1011 the call also carries the JSON of the search condition and the keyword;
     * other plates send empty strings in those places. The call is skipped when the presenter is
     * null.
     */
    fun getDetail(isRefresh: Boolean) {
        val activity = requireActivity() as DetailSentiActivity
        val direction = activity.getSlideDirection(activity.currentPosition)

        // All other arguments are the same in both branches: newlstSelect is empty when
        // sentiCondition is null, and accurateSwitch defaults to "1".
        if ("1013" == SentiContentData.plateId || "1011" == SentiContentData.plateId || "1003" == SentiContentData.plateId) {
            presenter?.getNewsDetail(SentiContentData.plateId,
                    sentiNews.getIndexId(), SentiContentData.isNeedPersonalSolr, if (SentiContentData.sentiCondition != null) SentiContentData.sentiCondition.getNewlstSelect() else "", "", Utils.checkEmpty(sentiNews.getHighLight()), SentiContentData.keywordId, "", SentiContentData.sentiCondition?.getAccurateSwitch() ?: "1", Utils.checkEmpty(sentiNews.getContentAddress()), Utils.beanToJson(Utils.setSentiNewCondition(SentiContentData.sentiCondition)), "", keyword, isRefresh, direction)
        } else {
            presenter?.getNewsDetail(SentiContentData.plateId, sentiNews.getIndexId(), SentiContentData.isNeedPersonalSolr,
                if (SentiContentData.sentiCondition != null) SentiContentData.sentiCondition.getNewlstSelect() else "",
                    "", Utils.checkEmpty(sentiNews.getHighLight()), SentiContentData.keywordId,
                    "", SentiContentData.sentiCondition?.getAccurateSwitch() ?: "1",
                    Utils.checkEmpty(sentiNews.getContentAddress()),
                    "", "", "", isRefresh, direction
            )
        }
    }

    /**
     * Returns the selected text even when the selection runs backwards or is absent. With start 7
     * and end 3 it returns characters 3 to 7; with no selection both are -1, the range becomes 0
     * to 0, and the result is an empty string.
     */
    fun getTextViewSelectedText(textView: TextView): String {
        val selectionStart = textView.selectionStart
        val selectionEnd = textView.selectionEnd
        val selectStart = Math.max(0, Math.min(selectionStart, selectionEnd))
        val selectEnd = Math.max(0, Math.max(selectionStart, selectionEnd))
        val charSequence = textView.text
        return charSequence.subSequence(selectStart, selectEnd).toString()
    }

    /**
     * The argument is the item's reply flag. The reply row ll_UMedia is shown only when it is 1
     * and Utils.isHasReply() is true; otherwise it is hidden. Tapping the row builds a
     * UMediaDetail from the shared condition and keyword, then calls showMediaDetail when the
     * application has a bound account, and shows a toast otherwise.
     */
    fun handleReply(plateId: Int) {
        if (plateId == 1 && Utils.isHasReply()) {
            view!!.findViewById<LinearLayout>(R.id.ll_UMedia).setVisibility(View.VISIBLE)
            view!!.findViewById<LinearLayout>(R.id.ll_UMedia).setOnClickListener(View.OnClickListener {
                val detail = UMediaDetail()
                detail.setIsNeedPersonalSolr(SentiContentData.isNeedPersonalSolr)
                detail.setKeywordId(SentiContentData.keywordId)
                detail.setNewlstSelect(if (SentiContentData.sentiCondition != null) SentiContentData.sentiCondition.getNewlstSelect() else "")
                detail.setReferenceKeyword(keyword)
                if (YqtApplication.getInstance.getUmeiUser() != null) {
                    presenter?.showMediaDetail("回复", YqtApplication.getInstance.getUmeiUser().getUmeiAccount(), sentiNews.getIndexId(), detail, "1")
                } else {
                    ToastUtils.showText("未绑定铀媒账号")
                }
            })
        } else {
            view!!.findViewById<LinearLayout>(R.id.ll_UMedia).setVisibility(View.GONE)
        }
    }



    /**
     * Sets up the view from the bean before any response arrives: icons, keyword row, head icon,
     * origin, similar count, the weibo or web layout, recognition tabs, text size and adapters.
     * Then it creates the presenter, attaches this view, and hands over the activity's list.
     * Because the presenter is created here, getDetail calls made earlier do nothing.
     */
    override fun initData(data: Bundle?) {
        Utils.setTypefaceTwo(context, tv_uMedia_icon,"\ue66c" ,R.color.color_cccccc, 16f)
        initMore()
        if (more_gone) {
            requireView().findViewById<View>(R.id.ll_detail_more).visibility = View.GONE
        }
        if ("origin_senti_detail_view" == SentiContentData.pageView) {
            requireView().findViewById<LinearLayout>(R.id.ll_detail_keyword).visibility = View.GONE
        } else if ("news_view" == SentiContentData.pageView) {

            requireView().findViewById<LinearLayout>(R.id.ll_detail_keyword).visibility = View.GONE
        }

        // Whether highLight is empty decides the keyword row's visibility here.
        if (!TextUtils.isEmpty(Utils.checkEmpty(sentiNews.highLight))) {
            requireView().findViewById<LinearLayout>(R.id.ll_detail_keyword).visibility = View.VISIBLE
        } else {
            requireView().findViewById<LinearLayout>(R.id.ll_detail_keyword).visibility = View.GONE
        }
        Utils.setDefHeadIcon(context, requireView().findViewById<ImageView>(R.id.iv_detailWeibo_head), Utils.checkEmpty(sentiNews.originType), Utils.checkEmpty(sentiNews.profileImageUrl))
        if (!TextUtils.isEmpty(origin)) {
            Utils.setOnlyLoadHtml(context, requireView().findViewById<TextView>(R.id.tv_detail_origin), origin)
        }
        // The count is written below in either case; only the row's visibility depends on it.
        if (sameCount > 1) {
            requireView().findViewById<LinearLayout>(R.id.ll_similar).visibility = View.VISIBLE
        } else {
            requireView().findViewById<LinearLayout>(R.id.ll_similar).visibility = View.GONE
        }
        requireView().findViewById<TextView>(R.id.tv_detail_sameCount).text = sameCount.toString()

       // Only originType "wb" shows the picture grid and weibo block; every other type shows the
       // web body (rl_webView) with a bold title. The response later sets this again.
       if (!TextUtils.isEmpty(Utils.checkEmpty(sentiNews.originType)) && "wb" == Utils.checkEmpty(sentiNews.originType)) {
            requireView().findViewById<RecyclerView>(R.id.rv_detail_gridView).visibility = View.VISIBLE
            requireView().findViewById<LinearLayout>(R.id.ll_weiboType).visibility = View.VISIBLE
            requireView().findViewById<TextView>(R.id.rl_webView)?.visibility = View.GONE
        } else {
            requireView().findViewById<RecyclerView>(R.id.rv_detail_gridView).visibility = View.GONE
            requireView().findViewById<TextView>(R.id.tv_webTitle).paint.isFakeBoldText = true
            requireView().findViewById<TextView>(R.id.rl_webView)?.visibility = View.VISIBLE
            requireView().findViewById<LinearLayout>(R.id.ll_weiboType).visibility = View.GONE
        }


        if (isVideoRecognition) {
            requireView().findViewById<LinearLayout>(R.id.linear_sp2).visibility = View.VISIBLE
        } else {
            requireView().findViewById<LinearLayout>(R.id.linear_sp2).visibility = View.GONE
        }


        // 按标签显示对应的识别内容
        requireView().findViewById<TabLayout>(R.id.tab).addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            // Positions 0 to 3 show the OCR, background, subtitle and audio texts. Each tab reads
            // its field when selected, so values loaded after this listener was added are shown.
            // Blank text shows a placeholder, and Html.fromHtml renders any markup. Other
            // positions change nothing.
            override fun onTabSelected(tab: TabLayout.Tab?) {
                val curIndex = tab?.position
                when (curIndex) {
                    0 -> {
                        requireView().findViewById<TextView>(R.id.tvTagInfo).text = Html.fromHtml(if (ocrContents.isNullOrBlank()) {
                            "暂无内容"
                        } else {
                            ocrContents
                        })
                    }
                    1 -> {
                        requireView().findViewById<TextView>(R.id.tvTagInfo).text = Html.fromHtml(if (videoBackgroundContent.isNullOrBlank()) {
                            "暂无内容"
                        } else {
                            videoBackgroundContent
                        })
                    }
                    2 -> {
                        requireView().findViewById<TextView>(R.id.tvTagInfo).text = Html.fromHtml(if (videoSubtitleContent.isNullOrBlank()) {
                            "暂无内容"
                        } else {
                            videoSubtitleContent
                        })
                    }
                    3 -> {
                        requireView().findViewById<TextView>(R.id.tvTagInfo).text = Html.fromHtml(if (videoAudioContent.isNullOrBlank()) {
                            "暂无内容"
                        } else {
                            videoAudioContent
                        })
                    }
                }
            }

            override fun onTabReselected(tab: TabLayout.Tab?) {

            }

            override fun onTabUnselected(tab: TabLayout.Tab?) {

            }
        })



        // Created before any verification can start; customVerity relies on it.
        gt3GeetestUtils = GT3GeetestUtils(activity)

        // The stored text size step is applied before the first load, so loaded text already has
        // the chosen size.
        process = CommonManager.getTextSizeProcess().toInt()
        setTextSizeProgress(process)
        // The adapters must exist before a response arrives, since onGetDetailListSuccess only
        // calls notifyDataSetChanged on them.
        initGridView()
        presenter = DetailSentiPresenter<SentiContentView>()
        presenter.attachView(this, activity)
        presenter.setNewsList((requireActivity() as DetailSentiActivity).getCurrentSentiNewsList())
        // Without a session user the default of 1 stays.
        UserSession.getUser()?.let {
            maxBatchIdCount = it.getMaxBatchIdCount()
        }

        // With a larger batch count the load happens in onResume with isRefresh true instead, so
        // it is not made twice.
        if (maxBatchIdCount <= 1) {
            getDetail(false)
        }

    }


    /**
     * Creates the three list adapters and attaches them to their RecyclerViews: two three-column
     * grids (forwarder images and the item's own images) and a vertical list for OCR and
     * short-link entries. Each image loads with Glide, using a GIF decoder when the URL ends in
     * "gif" or "GIF"; "a.Gif" therefore loads as a bitmap. Tapping an image opens ShowImagesDialog
     * over the whole list, starting at that position.
     */
    fun initGridView() {// 设置图片
        imageGridViewAdapter = object : CommonAdapter<String>(R.layout.item_image_gridview, imageUrlList) {
            override fun convert(holder: ViewHolder, t: String, position: Int) {
                if (t.endsWith("gif") || t.endsWith("GIF")) {
                    Glide.with(this@SentiContentFragment.context).asGif().load(t).centerCrop().placeholder(R.drawable.icon_def_detail).into(holder.convertView.findViewById<ImageView>(R.id.iv_item_gridview))
                } else {
                    Glide.with(this@SentiContentFragment.context).asBitmap().load(t).centerCrop().placeholder(R.drawable.icon_def_detail).into(holder.convertView.findViewById<ImageView>(R.id.iv_item_gridview))
                }
                holder.convertView.setOnClickListener {
                    ShowImagesDialog(this@SentiContentFragment.context, imageUrlList, position).show()
                }
            }
        }
        Utils.initRecyclerGridView(context, requireView().findViewById<RecyclerView>(R.id.rv_detail_gridView), imageGridViewAdapter, 3, 5f)

        imageGridCommentAdapter = object : CommonAdapter<String>(R.layout.item_image_gridview, imageCommentList) {
            override fun convert(holder: ViewHolder, t: String, position: Int) {
                if (t.endsWith("gif") || t.endsWith("GIF")) {
                    Glide.with(this@SentiContentFragment.context).asGif().load(t).centerCrop().placeholder(R.drawable.icon_def_detail).into(holder.convertView.findViewById<ImageView>(R.id.iv_item_gridview))
                } else {
                    Glide.with(this@SentiContentFragment.context).asBitmap().load(t).centerCrop().placeholder(R.drawable.icon_def_detail).into(holder.convertView.findViewById<ImageView>(R.id.iv_item_gridview))
                }
                holder.convertView.setOnClickListener {
                    ShowImagesDialog(this@SentiContentFragment.context, imageCommentList, position).show()
                }
            }
        }
        Utils.initRecyclerGridView(context, requireView().findViewById<RecyclerView>(R.id.rv_commentPic), imageGridCommentAdapter, 3, 5f)


        // Type 1 rows are labelled as image-text content in orange with an image icon; every other
        // type is labelled as short-link content in blue with a link icon. Text and image are each
        // hidden when blank.
        contentAdapter = object : CommonAdapter<OcrProperty>(R.layout.item_news_detail_more, contentList) {
            override fun convert(holder: ViewHolder, t: OcrProperty, position: Int) {
                val tvType = holder.convertView.findViewById<TextView>(R.id.tv_type)
                tvType.text = if (t.type == 1) "图文内容" else "短链内容"
                tvType.setTextColor(Color.parseColor(if (t.type == 1) "#FA830C" else "#4C92F5"))
                tvType.setCompoundDrawablesWithIntrinsicBounds(if (t.type == 1) R.mipmap.ic_news_more_img else R.mipmap.ic_news_more_link, 0, 0, 0)
                if (t.ocrContent.isNullOrBlank()) {
                    holder.convertView.findViewById<TextView>(R.id.tv_content).visibility = View.GONE
                } else {
                    holder.convertView.findViewById<TextView>(R.id.tv_content).visibility = View.VISIBLE
                    holder.convertView.findViewById<TextView>(R.id.tv_content).text = t.ocrContent
                }
                if (t.url.isNullOrBlank()) {
                    holder.convertView.findViewById<ImageView>(R.id.iv_detail_img).visibility = View.GONE
                } else {
                    holder.convertView.findViewById<ImageView>(R.id.iv_detail_img).visibility = View.VISIBLE
                    if (t.url.endsWith("gif") || t.url.endsWith("GIF")) {
                        Glide.with(this@SentiContentFragment.context).asGif().load(t.url).centerCrop().placeholder(R.drawable.icon_def_detail).into(holder.convertView.findViewById<ImageView>(R.id.iv_detail_img))
                    } else {
                        Glide.with(this@SentiContentFragment.context).asBitmap().load(t.url).centerCrop().placeholder(R.drawable.icon_def_detail).into(holder.convertView.findViewById<ImageView>(R.id.iv_detail_img))
                    }

                }
                // The image dialog for a row receives a one-element list holding only that row's
                // URL.
                holder.convertView.findViewById<ImageView>(R.id.iv_detail_img).setOnClickListener {
                    ShowImagesDialog(this@SentiContentFragment.context, arrayListOf(t.url), position).show()
                }
                // The custom selection menu (add filter, copy) is attached only when canAddFilter
                // allows it.
                if (canAddFilter()) {
                    holder.convertView.findViewById<TextView>(R.id.tv_content).customSelectionActionModeCallback = TextSelectionCallback(this@SentiContentFragment, holder)
                }
            }
        }
        Utils.initRecyclerView(context, requireView().findViewById<RecyclerView>(R.id.rv_detail_more), contentAdapter, false)

    }


    /**
     * Wires the reply row, the similar-items row, the fold toggle, the video preview and the
     * refresh area. handleReply runs here with the bean's flag, and runs again after each load
     * with the response's flag.
     */
    override fun initListener() {
        handleReply(isAllowReply)                //设置回复

        ll_similar.setOnClickListener {
            onInitListenerClick(it)
        }

        // When folded, the tap expands the industry and address rows and switches the label and
        // icon; when expanded, it does the reverse. The flag flips after the change.
        rlFullData.onClick {
            if (isFold) {
                tvShowFullData.text = "收起"
                tvShowFullData.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.group_fold_, 0)
                lyIndustry.visibility = View.VISIBLE
                lyAddress.visibility = View.VISIBLE
            } else {
                tvShowFullData.text = "展开"
                tvShowFullData.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.group_fold, 0)
                lyIndustry.visibility = View.GONE
                lyAddress.visibility = View.GONE
            }
            isFold = !isFold
        }

        // Opens the full-screen player via XPopup with the current videoUrl and coverUrl, so
        // values from the latest response are used.
        videoPlayer.onClick {
            var mDialog = XPopup.Builder(requireActivity())
                .asCustom(VideoFullDialog(requireActivity())) as VideoFullDialog
            mDialog.setUrl(videoUrl, coverUrl)
            mDialog.show()
        }

        // A tap either starts the verification flow (when a special code was seen) or reloads with
        // the spinner shown; isShow is set first, so a failure of this reload is toasted.
        refresh.onClick {
            if (detialGeeTestVerity) {
                customVerity()
            } else {
                isShow = true
                loading.visibility = View.VISIBLE
                getDetail(false)
            }
        }
    }

    /**
     * Puts icon-font glyphs, all in the same colour and size, on the three more-action icons.
     */
    fun initMore(){
        Utils.setTypefaceTwo(context, tv_moreShare_icon, "\ue6f9",R.color.color_666666, 18f)
        Utils.setTypefaceTwo(context, tv_moreForward_icon, "\ue6fa",R.color.color_666666, 18f)
        Utils.setTypefaceTwo(context, tv_moreSupport_icon, "\ue6fb",R.color.color_666666, 18f)
    }

    /**
     * Takes the per-item bean and copies display fields from its sentiNews. The whole body is
     * wrapped in a catch that only prints, so a bean of another type leaves sentiContentData and
     * sentiNews unassigned, and later reads of them throw.
     */
    override fun initSmartFragmentData(bean: FragmentTypeProvider) {
        try {
            sentiContentData = bean as SentiContentData

            sentiNews = sentiContentData.sentiNews

            origin = Utils.checkEmpty(sentiNews.origin)
            // Null becomes 0, which hides the reply row.
            isAllowReply = sentiNews.isAllowReply?.toInt() ?: 0
            videoUrl = sentiNews.videoUrl ?: ""
            keyword = sentiNews.keyword
            customFlag1 = sentiNews.customFlag1.toString()
            titlehs = sentiNews.titlehs
            title = sentiNews.title
            // Recognition is shown only when the session user's isVideoRecognition is 1, and then
            // when iccSearchEngineType is 128 or dataTagSuoji equals "1".
            if (UserSession.getUser() != null && UserSession.getUser().isVideoRecognition == 1) {
                if (sentiNews.iccSearchEngineType == 128) {
                    isVideoRecognition = true
                } else {
                    isVideoRecognition = CommonManager.isEqualNonEmpty(
                        "1",
                        sentiNews.dataTagSuoji
                    )
                }
            } else {
                isVideoRecognition = false
            }
            sameCount = sentiNews.sameCount.toInt()
            // The forward text, author and published date are taken only when a commentPojo
            // exists. For "wb" the forward text comes from forwardContentPojo; for other types it
            // comes from contentPojo. The date is formatted as "MM-dd HH:mm".
            if (sentiNews.commentPojo != null) {
                if (!TextUtils.isEmpty(sentiNews.originType) && sentiNews.originType == "wb") {
                    if (sentiNews.forwardContentPojo != null) {
                        forwardContentPojo_forwardContent = Utils.checkEmpty(sentiNews.forwardContentPojo?.forwardContent)
                    }
                } else {
                    if (sentiNews.contentPojo != null) {
                        forwardContentPojo_forwardContent = Utils.checkEmpty(sentiNews.contentPojo?.content)
                    }
                }
                if (sentiNews.contentAuthor != null) {
                    contentAuthor = sentiNews.contentAuthor
                }
                if (sentiNews.contentPojo != null) {
                    contentPojoPublished =
                        Utils.checkEmpty(Utils.getDateStringToLong(sentiNews.contentPojo?.published, "MM-dd HH:mm"))
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }

    }

    /**
     * Registers with EventBus only when not yet registered, since registering the same subscriber
     * twice throws. Unregistration happens in onDestroy.
     */
    override fun initView(inflater: LayoutInflater?, container: ViewGroup?): View {
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this)
        }
        return inflater?.inflate(R.layout.fragment_detail_senti, container, false)!!
    }


    /**
     * Shows the failure state: content hidden, refresh area shown and enabled, spinner hidden. The
     * info text is the message, or a fixed fallback when the message is empty. The toast appears
     * only when isShow is set.
     */
    fun notGotNetData() {
        if (isShow)
            CommonManager.showShortToast(message)
        refresh.isEnabled = true
        linear_content.visibility = View.GONE
        refresh.visibility = View.VISIBLE
        loading.visibility = View.GONE
        if (CommonManager.isNotEmpty(message))
            info.text = (message)
        else
            info.text = ("加载数据失败，请稍后再试")
    }
    /**
     * Records the message for onResume and notGotNetData. A special code arms verification and
     * changes the tip text before the failure state is shown.
     */
    override fun onCodeError(response: BaseResponse?) {
        isShowTips = true
        message = response?.message
        if (maxBatchIdCount > 1) { //如果加载一次成功了，仅仅提示一下
            CommonManager.showShortToast(response?.message)
        }
        if (CommonManager.isSpecialCode(response?.code)) {
            detialGeeTestVerity = true
            tips.text = ("点击屏幕，进行验证")
        }
        notGotNetData()
    }

    /**
     * The raw exception message is toasted first (when the batch count is above 1). Then it is
     * replaced by a fixed text for connection or DNS errors and for timeouts, which is what
     * notGotNetData shows. An ApiException with a special code arms verification instead.
     */
    override fun onError(t: Throwable?) {
        isShowTips = true
        message = t?.message
        if (maxBatchIdCount > 1) { //如果加载一次成功了，仅仅提示一下
            CommonManager.showShortToast(t?.message)
        }
        try {
            if (t is ConnectException || t is UnknownHostException) {
                message = "网络异常，请检查网络"
            } else if (t is TimeoutException || t is SocketTimeoutException) {
                message = "网络不畅，请稍后再试！"
            } else if (t is ApiException && CommonManager.isSpecialCode(t?.code)) {
                detialGeeTestVerity = true
                tips.text = ("点击屏幕，进行验证")
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
        notGotNetData()
    }

    /**
     * Posts senti_detail_remove_content with the item's indexId and keywordId, unregisters from
     * EventBus, drops the adapters, empties the lists and stops and empties the nested scroll
     * view.
     */
    override fun onDestroy() {
        super.onDestroy()
        EventBus.getDefault().post(
            EventMsg(
                "senti_detail_remove_content",
                "",
                "",
                sentiNews?.indexId,
                SentiContentData.keywordId
            )
        )
        EventBus.getDefault().unregister(this)
        if (imageGridViewAdapter != null) {
            imageGridViewAdapter = null
        }
        if (imageGridCommentAdapter != null) {
            imageGridCommentAdapter = null
        }
        if (contentAdapter != null) {
            contentAdapter = null
        }
        imageUrlList.clear()
        contentList.clear()
        imageCommentList.clear()
        userDetail_set?.clear()
        userDetial_list?.clear()
        isVideoRecognition = false
        if (nestedScrollView != null) {
            val scrollView = nestedScrollView
            if (scrollView != null) {
                // 停止嵌套滚动
                scrollView.stopNestedScroll()
                // 移除所有子项.
                scrollView.removeAllViews()
                scrollView.isFillViewport = false
                scrollView.isNestedScrollingEnabled = false
            }
        }
    }


    /**
     * Renders a detail response. A success code with content fills every part of the page and
     * posts the derived texts; a success code without content only hides the loading state. Any
     * other code stores the message and may arm verification, but leaves the views as they are,
     * unlike onCodeError.
     */
    override fun onGetDetailListSuccess(t: CommonResponse) {
        listCode = t.code.toString()
        if (t.code == AppConstants.successCode) {
            // Only when the batch count is above 1 is the response cached, under
            // "plateId_keywordId" (for example "1003_42"), or under "search" when plateId is
            // empty.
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
                // Interaction stats are built only for items without a comment. With originType
                // "wb" and a site name outside the listed ones, the grid shows fans, forwards and
                // reads: 3 entries. With "wx" it shows likes, "在看" count and reads.
                if (news!!.commentPojo == null) {
                    userDetail_set!!.clear()
                    userDetial_list!!.clear()
                    // Fans are added for "wb" and "sp" items and for a fixed set of site names.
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
                    if (news!!.originType == "wb") {
                        userDetail_set!!.add(
                            CommonData(
                                "转发数",
                                news!!.forwardNumber.toString(),
                                R.drawable.user_zhuanfa
                            )
                        )
                    }
                    // For types other than "wb" and "wx", forwards are added (except for one
                    // listed site), and comments and likes are always added.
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
                    // Two listed sites add favourites and shares; one of them also adds coins.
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
                    // Reads are added for every item without a comment, so the list is never empty
                    // here.
                    userDetail_set!!.add(
                        CommonData(
                            "阅读数",
                            news!!.readCount,
                            R.drawable.user_yuedu
                        )
                    )
                    userDetial_list!!.addAll(userDetail_set!!)
                    // A new adapter and a wrapping row flex layout are created on every load. The
                    // item animator is removed before the data is set.
                    if (userDetial_list != null && userDetial_list!!.size > 0) {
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
                if(CommonManager.isNotEmpty(news?.ocrContents)){
                    ocrContents=news!!.ocrContents
                }
                // The OCR tab text is refreshed right away because tab 0 is shown without a
                // selection event. The other tabs read their fields when selected.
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

                // The keyword row shows the bean's highLight, not the referenceKeyword that is
                // stored.
                if (!TextUtils.isEmpty(news!!.referenceKeyword)) {
                    keyword = news!!.referenceKeyword
                    view!!.findViewById<TextView>(R.id.tv_detail_keyword).text =
                        sentiNews.highLight
                }
                origin = news?.captureWebsiteName

                // Joins the trade names with a trailing space: ["a","b"] gives "a b ". A null or
                // empty list gives "".
                var trade = ""
                if (news?.secondTradeList != null && (news?.secondTradeList?.size ?: 0) > 0) {
                    for (t in news?.secondTradeList!!) {
                        trade = "$trade$t "
                    }
                }
                view!!.findViewById<TextView>(R.id.tv_detail_secondTradeList).text = trade

                // When the response has no address, the province view keeps its earlier text.
                if (!TextUtils.isEmpty(news?.contentAddress))
                    view!!.findViewById<TextView>(R.id.tv_detail_province).text =
                        news?.contentAddress
                content = news?.content ?: ""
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
                // Cleared because the branches below append to this view; without this, each
                // reload would add the text again.
                view!!.findViewById<TextView>(R.id.tv_weibo_content).text = ""

                // Comment items: the comment text is shown with a comment icon, the original post
                // goes in tv_contentPojo_content, the item's images go in the comment grid and the
                // forwarder images go in the detail grid. Comment author views are hidden.
                if (null != news?.commentPojo) {
                    isComment = true
                    titlehs = news?.commentPojo?.titleHs
                    SentiContentData.sentiCondition?.titleHs = titlehs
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
                        // For comments the voice text starts with the comment; for weibo types the
                        // original post is appended to it.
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

                    if (!TextUtils.isEmpty(news?.originType) &&
                        news?.originType?.startsWith("wb") == true
                    ) {
                        view!!.findViewById<TextView>(R.id.tv_detailWeibo_name).text =
                            news?.author
                        if (!TextUtils.isEmpty(news?.contentPojo?.content)) {
                            view!!.findViewById<TextView>(R.id.tv_contentPojo_content).visibility =
                                View.VISIBLE
                            contentPojo_content = news?.contentPojo?.content!!
                            Utils.setOnlyLoadHtml(
                                this.context,
                                view!!.findViewById<TextView>(R.id.tv_contentPojo_content),
                                news?.contentPojo?.content
                            )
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
                        // For non-weibo comments the voice text is set to the title when the title
                        // is non-empty, and the original post is appended after it.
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
                    view!!.findViewById<RecyclerView>(R.id.rv_commentPic).visibility =
                        View.GONE
                    isComment = false
                    view!!.findViewById<TextView>(R.id.tv_contentPojo_content).visibility =
                        View.GONE
                    view!!.findViewById<LinearLayout>(R.id.ll_comment_head).visibility =
                        View.GONE

                    titlehs = news?.titleHs
                    SentiContentData.sentiCondition?.titleHs = titlehs
                    if (!TextUtils.isEmpty(title)) {
                        view!!.findViewById<TextView>(R.id.tv_webTitle).visibility =
                            View.VISIBLE
                        view!!.findViewById<TextView>(R.id.tv_webTitle).text =
                            Html.fromHtml(title, null, null)
                    } else {
                        view!!.findViewById<TextView>(R.id.tv_webTitle).visibility =
                            View.GONE
                    }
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

                        // Without forwarded content the body is appended as plain text; with it,
                        // the body is prefixed with a forward icon span built like the comment
                        // icon above.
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
                        // Replaces each placeholder "<!--IMG_i-->" in the content with an img tag
                        // for images[i]. With two images, "<!--IMG_0-->" and "<!--IMG_1-->" get
                        // their URLs. news.content is changed in place, so the web body and the
                        // share text below both see the tags.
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
                                    if (r != null) c.content = r
                                }
                            }
                        }
                        // The voice text becomes the title followed by the body; each part is
                        // skipped when empty.
                        if(!TextUtils.isEmpty(title)){
                            voiceContent=title!!
                        }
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
                    // Weibo types fill both picture grids from images and forwarderImages, hide
                    // the web title, and name the author. Other types show the web title and the
                    // site name.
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

                // Keeps OCR entries that have text, or that have no text but a URL; entries with
                // neither are dropped. Each OCR text is appended to the voice text.
                contentList.clear()
                if (!news!!.ocrPropertyList.isNullOrEmpty()) {
                    for (entity in news!!.ocrPropertyList) {
                        if (entity.ocrContent.isNullOrEmpty()) {
                            if (!entity.url.isNullOrEmpty()) {
                                contentList.add(entity)
                            }
                        } else
                            contentList.add(entity)
                        if(!entity.ocrContent.isNullOrEmpty()){
                            voiceContent = voiceContent+entity.ocrContent
                        }
                    }
                }
                if (!news!!.shortUrlContentList.isNullOrEmpty()) {
                    //链接
                    for (entity in news!!.shortUrlContentList) {
                        // Joins the non-empty parts with spaces: displayName "A", an empty summary
                        // and shortUrl "u" give "A u". The entry is added with type 2, so it is
                        // shown as a link entry.
                        val shortUrlContent = "${if (entity.displayName.isNullOrEmpty()) "" else "${entity.displayName} "}" +
                                "${if (entity.summary.isNullOrEmpty()) "" else "${entity.summary} "}" +
                                "${if (entity.shortUrl.isNullOrEmpty()) "" else entity.shortUrl}"
                        contentList.add(
                            OcrProperty(
                                2,
                                shortUrlContent,
                                ""
                            )
                        )
                        if(!entity.summary.isNullOrEmpty()){
                            voiceContent = voiceContent+entity.summary
                        }
                    }
                }
                // The list is shown only when at least one OCR or link entry exists.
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
                // Type 1 shares title and body, type 2 shares the comment (or the author when
                // there is none) and the body, and type 3 shares the title and thirdPartyShare.
                // Any other type keeps the previous share texts.
                when (news?.isType()) {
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
                // Shows "site: author" when there is an author, and the site alone otherwise.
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
                handleReply(news!!.isAllowReply())
                // On the similarView page the similar row stays hidden even when sameCount is
                // above 1.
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
                // The preview is shown when videoUrl is non-blank, but the image is taken from
                // news.coverPictureUrl.
                if (!videoUrl.isNullOrBlank()) {
                    view!!.findViewById<LinearLayout>(R.id.linear_sp).visibility =
                        View.VISIBLE
                    Glide.with(context).load(news!!.coverPictureUrl)
                        .dontAnimate()
                        .centerCrop()
                        .placeholder(R.drawable.icon_def_detail)
                        .into(view!!.findViewById<ImageView>(R.id.ivCover))
                } else {
                    view!!.findViewById<LinearLayout>(R.id.linear_sp).visibility =
                        View.GONE
                }
                if (canAddFilter()) {
                    // The same callback is attached to each of the five text views. It replaces
                    // the system menu with menu_select_text; add filter sends the selected text to
                    // addToFilterWord, and copy puts it on the clipboard. Both close the menu.
                    // onPrepareActionMode returns false, so the menu is never rebuilt while open.
                    view!!.findViewById<TextView>(R.id.tv_webTitle).customSelectionActionModeCallback=object: ActionMode.Callback{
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
                    // Same menu and actions as the title, reading the selection of
                    // tv_weibo_content.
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
                    // Same menu and actions, reading the selection of tv_contentPojo_content.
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
                    // Same menu and actions, reading the selection of tv_forwarderContent.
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
                    // Same menu and actions, reading the selection of rl_webView.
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
                // Each post carries a flag, the value, the item's indexId and the shared
                // keywordId, so subscribers can tell which item the text belongs to. The values
                // are posted even when empty or null.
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
            // The message is kept for the onResume toast and is toasted now only when the batch
            // count is above 1.
            isShowTips = true
            message = t.message
            if (maxBatchIdCount > 1) {
                CommonManager.showShortToast(message)
            }
            if (CommonManager.isSpecialCode(t.code)) {
                detialGeeTestVerity = true
                view!!.findViewById<TextView>(R.id.tips).text = "点击屏幕，进行验证"
            }
        }
    }
    /**
     * With a batch count above 1 every resume reloads with isRefresh true. Otherwise a pending
     * failure message is toasted again. The read state is updated on every resume.
     */
    override fun onResume() {
        super.onResume()
        if (maxBatchIdCount > 1) {
            getDetail(true)
        }
        if (isShowTips && maxBatchIdCount <= 1) {
            CommonManager.showShortToast(message)
        }
        // 网络监控更新已读状态
        updateRead()
    }

    /**
     * Each step 0 to 3 applies one dimension set (small, normal, big, super big) to the title, the
     * four body views and the tab text. Dimensions are resolved to pixels, so the size is set in
     * COMPLEX_UNIT_PX to avoid scaling them a second time.
     */
    fun setTextSizeProgress(position: Int) {
        when (position) {
            0 -> {
                view!!.findViewById<TextView>(R.id.tv_webTitle)
                    .setTextSize(
                        TypedValue.COMPLEX_UNIT_PX,
                        requireActivity().resources?.getDimension(R.dimen.detail_small_title)!!)
                view!!.findViewById<TextView>(R.id.tv_weibo_content)
                    .setTextSize(
                        TypedValue.COMPLEX_UNIT_PX,
                        requireActivity().resources?.getDimension(R.dimen.detail_small_content)!!)
                view!!.findViewById<TextView>(R.id.tv_forwarderContent)
                    .setTextSize(
                        TypedValue.COMPLEX_UNIT_PX,
                        requireActivity().resources?.getDimension(R.dimen.detail_small_content)!!)
                view!!.findViewById<TextView>(R.id.tv_contentPojo_content)
                    .setTextSize(
                        TypedValue.COMPLEX_UNIT_PX,
                        requireActivity().resources?.getDimension(R.dimen.detail_small_content)!!)
                view!!.findViewById<TextView>(R.id.rl_webView)
                    .setTextSize(
                        TypedValue.COMPLEX_UNIT_PX,
                        requireActivity().resources?.getDimension(R.dimen.detail_small_content)!!)
                view!!.findViewById<TextView>(R.id.tvTagInfo)
                    .setTextSize(
                        TypedValue.COMPLEX_UNIT_PX,
                        requireActivity().resources?.getDimension(R.dimen.detail_small_orcContent)!!)
            }
            1 -> {
                view!!.findViewById<TextView>(R.id.tv_webTitle)
                    .setTextSize(
                        TypedValue.COMPLEX_UNIT_PX,
                        requireActivity().resources?.getDimension(R.dimen.detail_normal_title)!!)
                view!!.findViewById<TextView>(R.id.tv_weibo_content)
                    .setTextSize(
                        TypedValue.COMPLEX_UNIT_PX,
                        requireActivity().resources?.getDimension(R.dimen.detail_normal_content)!!)
                view!!.findViewById<TextView>(R.id.tv_forwarderContent)
                    .setTextSize(
                        TypedValue.COMPLEX_UNIT_PX,
                        requireActivity().resources?.getDimension(R.dimen.detail_normal_content)!!)
                view!!.findViewById<TextView>(R.id.tv_contentPojo_content)
                    .setTextSize(
                        TypedValue.COMPLEX_UNIT_PX,
                        requireActivity().resources?.getDimension(R.dimen.detail_normal_content)!!)
                view!!.findViewById<TextView>(R.id.rl_webView)
                    .setTextSize(
                        TypedValue.COMPLEX_UNIT_PX,
                        requireActivity().resources?.getDimension(R.dimen.detail_normal_content)!!)
                view!!.findViewById<TextView>(R.id.tvTagInfo)
                    .setTextSize(
                        TypedValue.COMPLEX_UNIT_PX,
                        requireActivity().resources?.getDimension(R.dimen.detail_normal_orcContent)!!)
            }
            2 -> {
                view!!.findViewById<TextView>(R.id.tv_webTitle)
                    .setTextSize(
                        TypedValue.COMPLEX_UNIT_PX,
                        requireActivity().resources?.getDimension(R.dimen.detail_big_title)!!)
                view!!.findViewById<TextView>(R.id.tv_weibo_content)
                    .setTextSize(
                        TypedValue.COMPLEX_UNIT_PX,
                        requireActivity().resources?.getDimension(R.dimen.detail_big_content)!!)
                view!!.findViewById<TextView>(R.id.tv_forwarderContent)
                    .setTextSize(
                        TypedValue.COMPLEX_UNIT_PX,
                        requireActivity().resources?.getDimension(R.dimen.detail_big_content)!!)
                view!!.findViewById<TextView>(R.id.tv_contentPojo_content)
                    .setTextSize(
                        TypedValue.COMPLEX_UNIT_PX,
                        requireActivity().resources?.getDimension(R.dimen.detail_big_content)!!)
                view!!.findViewById<TextView>(R.id.rl_webView)
                    .setTextSize(
                        TypedValue.COMPLEX_UNIT_PX,
                        requireActivity().resources?.getDimension(R.dimen.detail_big_content)!!)
                view!!.findViewById<TextView>(R.id.tvTagInfo)
                    .setTextSize(
                        TypedValue.COMPLEX_UNIT_PX,
                        requireActivity().resources?.getDimension(R.dimen.detail_big_orcContent)!!)
            }
            3 -> {
                view!!.findViewById<TextView>(R.id.tv_webTitle)
                    .setTextSize(
                        TypedValue.COMPLEX_UNIT_PX,
                        requireActivity().resources?.getDimension(R.dimen.detail_super_big_title)!!)
                view!!.findViewById<TextView>(R.id.tv_weibo_content)
                    .setTextSize(
                        TypedValue.COMPLEX_UNIT_PX,
                        requireActivity().resources?.getDimension(R.dimen.detail_super_big_content)!!)
                view!!.findViewById<TextView>(R.id.tv_forwarderContent)
                    .setTextSize(
                        TypedValue.COMPLEX_UNIT_PX,
                        requireActivity().resources?.getDimension(R.dimen.detail_super_big_content)!!)
                view!!.findViewById<TextView>(R.id.tv_contentPojo_content)
                    .setTextSize(
                        TypedValue.COMPLEX_UNIT_PX,
                        requireActivity().resources?.getDimension(R.dimen.detail_super_big_content)!!)
                view!!.findViewById<TextView>(R.id.rl_webView)
                    .setTextSize(
                        TypedValue.COMPLEX_UNIT_PX,
                        requireActivity().resources?.getDimension(R.dimen.detail_super_big_content)!!)
                view!!.findViewById<TextView>(R.id.tvTagInfo)
                    .setTextSize(
                        TypedValue.COMPLEX_UNIT_PX,
                        requireActivity().resources?.getDimension(R.dimen.detail_super_big_orcContent)!!)
            }
        }
    }


    /**
     * text_size_set carries the new step as an Int; it is stored in process and applied at once,
     * and other message types are ignored. The customFlag1 event is applied only when its from
     * field equals this item's indexId, so other pages ignore it.
     */
    @Subscribe
    fun updateMsg(event: EventMsg) {
        if (event.flag == "text_size_set") {
            if (event.msg != null && event.msg is Int)
                setTextSizeProgress((event.msg as Int).also { process = it })
        }
        else if (CommonManager.isEqualNonEmpty(event.flag, "senti_detail_customFlag1_content")) {
            if (CommonManager.isEqualNonEmpty(event.from, sentiNews.indexId)) {
                customFlag1 = (event.msg).toString()
            }
        }
    }

    /**
     * Skips the call when the item is already marked read, unless it is the list's first item. On
     * a non-null response it marks sentiNews as read, so later resumes skip it; failures and
     * errors are ignored. The condition JSON is URL-encoded as UTF-8.
     */
    fun updateRead() {
        if (sentiNews.readIdentifies == 1 && !CommonManager.isEqualNonEmpty(sentiNews.indexId, SentiContentData.firstItemId)) {
            return
        }
        ApiClient2
            .instance()
            .create(WorkbenchApi::class.java)
            .updateMonitorNewsRead(
                sentiNews.indexId,
                SentiContentData.keywordId,
                SentiContentData.plateId,
                URLEncoder.encode(Utils.beanToJson(Utils.setSentiNewCondition(SentiContentData.sentiCondition)), "UTF-8"),
                ApiConfig.DefaultOptions
            )
            .compose(RxSchedulers.io())
            .subscribe(object : ResponseSubscriber<CommonResponse>(requireActivity(), false, false) {
                override fun onFail(t: CommonResponse?) {
                }

                override fun onSuccess(t: CommonResponse?) {
                    if (t != null) {
                        sentiNews.readIdentifies = 1
                    }
                }

                override fun onError(e: Throwable) {
                }
            })
    }


    /**
     * The filter menu needs API level 23 or higher, a keywordId that is neither blank nor "0", and
     * plateId 1003, 1013 or 1011; the same three plates get the extended request in getDetail.
     */
    fun canAddFilter(): Boolean {
        return android.os.Build.VERSION.SDK_INT >= 23
                && !SentiContentData.keywordId.isNullOrBlank()
                && "0" != SentiContentData.keywordId
                && (!SentiContentData.plateId.isNullOrBlank() && (SentiContentData.plateId == "1003"
                        || SentiContentData.plateId == "1013"
                        || SentiContentData.plateId == "1011"))
    }


    override fun initIntent() {
    }

    override fun onClick(v: View?) {
    }

    override fun onEnd() {
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

}
