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
import contract.SentiContentView
import app.detail.DetailSentiPresenter
import java.net.URLEncoder
import json.JsonParams
import listener.OnClickHandler
import app.network.ApiClient2
import app.network.RxSchedulers
import subscriber.ResultSubscriber
import api.workbench.WorkbenchApi

class SentiContentFragment : RBaseFragment<DetailSentiPresenter<SentiContentView?>?>(), SentiContentView, OnClickHandler {
    private var process = 1

    private var contentAdapter: CommonAdapter<OcrProperty>? = null

    // detail adapter
    private var imageGridViewAdapter: CommonAdapter<String>? = null
    private var imageGridCommentAdapter: CommonAdapter<String>? = null
    private lateinit var userAdapter: UserDetailAdapter

    private var isFold = true // 是否折叠，true表示折叠
    private var videoUrl = ""
    private var coverUrl = ""

    private lateinit var sentiContentData: SentiContentData
    private var isAllowReply = 0

    private var keyword = ""
    private var contentPojo_content = ""
    private var commentContent = ""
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
    private var sameCount = 1
    private var shareTitle: String? = ""
    private var shareContent: String? = ""
    private var thirdPartyShare: String? = ""
    private var smsShare: String? = ""
    private var copyLink: String? = ""
    private var copyContent: String? = ""

    private var news: IccContentBean? = null
    private var isShow = false
    private var isShowTips = false
    private var isComment = false

    private lateinit var sentiNews: SentiNews

    // 更多
    private var more_gone = false

    private var userDetail_set: MutableSet<CommonData>? = LinkedHashSet()//存放用户信息（去重、保持顺序）
    private var userDetial_list: ArrayList<CommonData>? = ArrayList()
    private var contentList = ArrayList<OcrProperty>()
    private var imageCommentList = ArrayList<String>()
    private var imageUrlList = ArrayList<String>()

    private var isVideoRecognition = false

    private var voiceContent = ""
    private var wapLink = ""
    private var ocrContents = ""
    private var videoBackgroundContent = ""
    private var videoSubtitleContent = ""
    private var videoAudioContent = ""
    private var listCode = ""

    private var detialGeeTestVerity = false

    // 极验验证---常规检测-------------------------
    lateinit var gt3GeetestUtils: GT3GeetestUtils
    lateinit var gt3ConfigBean: GT3ConfigBean
    private var maxBatchIdCount = 1


    class UserDetailAdapter(layoutResId: Int
    ) : BaseQuickAdapter<CommonData, BaseViewHolder>(layoutResId) {

        public override fun convert(helper: BaseViewHolder, item: CommonData?) {
            // A null item throws here. The icon string is parsed as an Int resource id, so a
            // non-numeric value throws NumberFormatException.
            if (CommonManager.isNotEmpty(item!!.value)) {
                helper.setText(id.text_value, item.value)
            }
            helper.setImageResource(id.img_icon, item.icon.toInt())

        }
    }
    /**
     * The config and its listener must be fully set before init, and init must run before
     * startCustomFlow. gt3GeetestUtils must already be assigned, because it is lateinit. Both
     * timeouts are in milliseconds, so 10000 is 10 seconds.
     */
    private fun customVerity() {
        gt3ConfigBean = GT3ConfigBean()
        gt3ConfigBean.pattern = 1
        gt3ConfigBean.isCanceledOnTouchOutside = true
        gt3ConfigBean.lang = null
        gt3ConfigBean.timeout = 10000
        gt3ConfigBean.webviewTimeout = 10000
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
                // The captcha result is handed to RequestAPI2. The unblock request is sent only
                // from onSuccess.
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
                // This step is triggered from the captcha button. It starts the first custom
                // request with the current config.
                RequestAPI1(gt3ConfigBean, gt3GeetestUtils).execute()
            }

            override fun onReceiveCaptchaCode(code: Int) {

            }
        }
        gt3GeetestUtils.init(gt3ConfigBean)
        gt3GeetestUtils.startCustomFlow()
    }

    private fun getUserUnseal() {
        // This must run while the fragment view exists, because view!! throws once the view is
        // gone.
        view!!.findViewById<ProgressBar>(id.loading).setVisibility(View.VISIBLE)
        view!!.findViewById<TextView>(id.tips).setText("努力解封中。。。。。。")

        val itemJObject = JsonParams()
        itemJObject.put("keywordId", Utils.checkEmpty(SentiContentData.keywordId))
        itemJObject.put("plateId", Utils.checkEmpty(SentiContentData.plateId))
        itemJObject.put("blockType", 3)
        val requestParams = UrlSigner.getInstance().buildUnsignedParamMap(
                arrayOf<String>("code", Utils.checkEmpty(listCode)),
                arrayOf<String>("conditionJson", itemJObject.toString())
        )
        ApiClient.getDefaultInstance().fetchUnblockUser(object : ResultSubscriber<CommonResponse>() {
            override fun onNext(commonResponse: CommonResponse) {
                // Only the code "0000" counts as success. Any other code, a null code or an error
                // skips the reload.
                if (!TextUtils.isEmpty(commonResponse.getCode()) && commonResponse.getCode() == "0000") {
                    // The verification flag is cleared before the content is shown again.
                    detialGeeTestVerity = false
                    setShow(true)
                    view!!.findViewById<ProgressBar>(id.loading).setVisibility(View.GONE)
                    // After an unblock, the detail is fetched again as a normal load, not a
                    // refresh.
                    getDetail(false)
                }
            }

            override fun onCompleted() {

            }

            override fun onError(e: Throwable) {
                e.printStackTrace()
            }
        }, requestParams)
    }


    private fun onInitListenerClick(view: View) {
        val info = HashMap<String, Any>()
        info["context"] = context
        info["activityClass"] = NewSourceTraceActivity::class.java
        intentBundle.putString("forwardContentPojo_forwardContent", forwardContentPojo_forwardContent)
        intentBundle.putString("contentPojo_content", Utils.checkEmpty(contentPojo_content))
        // The author is only put in the bundle when it is present.
        if (contentAuthor != null) {
            intentBundle.putSerializable("contentAuthor", contentAuthor)
        }
        intentBundle.putString("contentPojoPublished", Utils.checkEmpty(contentPojoPublished))
        intentBundle.putString("commentContent", Utils.checkEmpty(commentContent))
        intentBundle.putBoolean("isComment", isComment)
        intentBundle.putBoolean("fullTextSearch", SentiContentData.fullTextSearch)
        // customFlag1 must hold a numeric string. It starts as "2".
        intentBundle.putInt("customFlag1", customFlag1.toInt())
        // sentiNews is lateinit and must be assigned before this click handler runs.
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

    fun addToFilterWord(text: String) {
        // No request is sent when keywordId is null, blank or "0". The text is URL-encoded as
        // UTF-8 before it is sent.
        if (!SentiContentData.keywordId.isNullOrBlank() && SentiContentData.keywordId != "0") {
            val apiService = ApiClient2.holder.create(WorkbenchApi::class.java)
            apiService.addFilterWord(SentiContentData.keywordId, URLEncoder.encode(text, "UTF-8"))
                    .q0(RxSchedulers.scheduler())
                    .r5(AddCallback(requireActivity()))
        }
    }

    fun getDetail(isRefresh: Boolean) {
        // The host must be DetailSentiActivity, or the cast throws. The slide direction is read
        // for the activity's current position.
        val activity = requireActivity() as DetailSentiActivity
        val direction = activity.getSlideDirection(activity.getCurrentPosition())

        // Only plates 1013, 1011 and 1003 also send the serialized condition and the keyword.
        // Every other plate sends empty strings in those positions. The argument order has to stay
        // the same in both calls.
        if ("1013" == SentiContentData.plateId || "1011" == SentiContentData.plateId || "1003" == SentiContentData.plateId) {
            presenter?.publishWeibo(SentiContentData.plateId,
                    sentiNews.getIndexId(), SentiContentData.isNeedPersonalSolr, if (SentiContentData.sentiCondition != null) SentiContentData.sentiCondition.getNewlstSelect() else "", "", Utils.checkEmpty(sentiNews.getHighLight()), SentiContentData.keywordId, "", SentiContentData.sentiCondition?.getAccurateSwitch() ?: "1", Utils.checkEmpty(sentiNews.getContentAddress()), Utils.beanToJson(Utils.setSentiNewCondition(SentiContentData.sentiCondition)), "", keyword, isRefresh, direction)
        } else {
            presenter?.publishWeibo(SentiContentData.plateId, sentiNews.getIndexId(), SentiContentData.isNeedPersonalSolr,
                if (SentiContentData.sentiCondition != null) SentiContentData.sentiCondition.getNewlstSelect() else "",
                    "", Utils.checkEmpty(sentiNews.getHighLight()), SentiContentData.keywordId,
                    "", SentiContentData.sentiCondition?.getAccurateSwitch() ?: "1",
                    Utils.checkEmpty(sentiNews.getContentAddress()),
                    "", "", "", isRefresh, direction
            )
        }
    }

    fun getTextViewSelectedText(textView: TextView): String {
        val selectionStart = textView.selectionStart
        val selectionEnd = textView.selectionEnd
        // The caret and the anchor can come in either order, and TextView reports -1 for both when
        // nothing is selected. Clamping them gives a range that subSequence accepts. For example,
        // start 8 and end 3 give 3..8, and -1 with -1 gives 0..0, which is an empty string.
        val selectStart = Math.max(0, Math.min(selectionStart, selectionEnd))
        val selectEnd = Math.max(0, Math.max(selectionStart, selectionEnd))
        val charSequence = textView.text
        return charSequence.subSequence(selectStart, selectEnd).toString()
    }

    fun handleReply(plateId: Int) {
        // The reply entry is shown only for plate 1 and only when Utils.isHasReply() is true.
        // Otherwise it is hidden.
        if (plateId == 1 && Utils.isHasReply()) {
            view!!.findViewById<LinearLayout>(id.ll_UMedia).setVisibility(View.VISIBLE)
            view!!.findViewById<LinearLayout>(id.ll_UMedia).setOnClickListener(View.OnClickListener {
                val detail = UMediaDetail()
                detail.setIsNeedPersonalSolr(SentiContentData.isNeedPersonalSolr)
                detail.setKeywordId(SentiContentData.keywordId)
                // When there is no senti condition, an empty selection string is sent.
                detail.setNewlstSelect(if (SentiContentData.sentiCondition != null) SentiContentData.sentiCondition.getNewlstSelect() else "")
                detail.setReferenceKeyword(keyword)
                // Without a bound user, only a toast is shown and no detail is requested.
                if (YqtApplication.getInstance.getUmeiUser() != null) {
                    presenter?.showMediaDetail("回复", YqtApplication.getInstance.getUmeiUser().getUmeiAccount(), sentiNews.getIndexId(), detail, "1")
                } else {
                    ToastUtils.showText("未绑定铀媒账号")
                }
            })
        } else {
            view!!.findViewById<LinearLayout>(id.ll_UMedia).setVisibility(View.GONE)
        }
    }


}
