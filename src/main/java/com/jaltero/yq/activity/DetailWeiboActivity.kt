package com.jaltero.yq.activity

import android.content.Intent
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.provider.Settings
import android.text.TextUtils
import android.view.View
import androidx.annotation.RequiresApi
import app.api.ApiClient
import app.api.UrlSigner
import app.detail.FavoritePresenter
import com.geetest.sdk.GT3ConfigBean
import com.geetest.sdk.GT3ErrorBean
import com.geetest.sdk.GT3GeetestUtils
import com.geetest.sdk.GT3Listener
import com.xd.publicopinion.R
import com.jaltero.app.YqtApplication
import com.jaltero.assistant.ChatActivity
import com.jaltero.bean.IccContentBean
import com.jaltero.bean.OcrProperty
import com.jaltero.dialog.BottomNormalDialog
import com.jaltero.manager.CommonManager
import com.jaltero.mvp.model.presenter.view.RhjBaseActivity
import com.jaltero.net.response.CommonResponse
import com.jaltero.pojo.CommentAuthor
import com.jaltero.pojo.CommonData
import com.jaltero.pojo.RvItem
import com.jaltero.pojo.SentiCondition
import com.jaltero.pojo.UMediaDetail
import com.jaltero.utils.RequestAPI1
import com.jaltero.utils.RequestAPI2
import com.jaltero.utils.ToastUtils
import com.jaltero.utils.Utils
import com.jaltero.yq.adapter.CommonAdapter
import com.jaltero.yq.fragment.SentiContentFragment
import java.util.ArrayList
import java.util.HashMap
import java.util.LinkedHashSet
import json.JsonConverter
import json.JsonParams
import ui.DetailView
import subscriber.ResultSubscriber

class DetailWeiboActivity : RhjBaseActivity<FavoritePresenter<DetailView>>(), DetailView {

    var plateId: String = ""

    var id: String = ""

    private var shareTitle: String? = ""

    private var copyContent: String? = ""

    private var thirdPartyShare: String? = ""

    private var smsShare: String? = ""

    private var copyLink: String? = ""

    private var contentAddress: String = ""

    private var title: String? = ""

    private var accurateSwitch: String = "1"

    private var keywordId: String = ""

    private var keyword: String = ""

    private var favoriteId: Int = 0

    private var pushId: String = ""

    private var isClassic: Boolean = false

    private var pageView: String = ""

    private var isNeedPersonalSolr: String = "0"

    private var simpleName: String = ""

    private var position: Int = 0

    private var newlstSelect: String = ""

    private var search_result_view: Boolean = false

    private var favorites_view: Boolean = false

    private var isFromFavorite: Boolean = false

    private var isPush: Boolean = false

    private var warn_view: Boolean = false

    private var warn_push_view: Boolean = false


    private var isWatch: Boolean = false


    private var fullTextSearch: Boolean = false

    /**
     * With the default "2", the dialog opens with 敏感 selected until another value is set.
     */
    private var customFlag1: String = "2"

    private var isAllowReply: Int = 0

    private var news: IccContentBean? = null

    private var sentiCondition: SentiCondition? = SentiCondition()

    private var high_light: String = ""

    private var type: String? = ""
    private var detail_show_type: String? = ""
    private var weibo_type: String? = ""
    private var canAddBrief: Boolean = false
    private var canAddFavor: Boolean = false
    private var isComment: Boolean = false
    private var color_number: String? = ""
    private var read: String? = ""
    private var analyType: Int = 0
    private var canCopy: Boolean = false
    private var isVideoRecognition: Boolean = false

    private var url: String? = ""
    private var more: String? = ""
    private var more_gone: Boolean = false
    private var originType: String? = ""

    private var authorImage: String? = ""
    private var videoImage: String? = ""

    private var author_url: String? = ""

    private var date: String? = ""
    private var origin: String? = ""
    private var titlehs: String? = ""
    private var source_title: String? = ""
    private var analy_title: String? = ""
    private var analy_content: String? = ""


    private var reviewCode: String = ""


    private var contentAuthor: CommentAuthor? = null


    /**
     * The default is 1. It is passed on as a string in the share and trace extras and in the draft
     * request.
     */
    private var sameCount: Int = 1

    private var shareContent: String? = ""

    private var wapLink: String = ""

    private var profileImageUrl: String = ""

    private var publishTime: String = ""

    private var author: String = ""

    private var content: String = ""

    private var forwarderContent: String = ""

    private var forwardContentPojo_forwardContent: String = ""

    private var commentContent: String = ""
    private var voiceContent: String = ""

    private var coverUrl: String = ""
    private var videoUrl: String = ""

    private var ocrContents: String = ""

    private var videoBackgroundContent: String = ""
    private var videoSubtitleContent: String = ""
    private var videoAudioContent: String = ""
    private var imageUrlList: ArrayList<String> = ArrayList<String>()
    private var contentList: ArrayList<OcrProperty> = ArrayList<OcrProperty>()
    private var imageCommentList: ArrayList<String> = ArrayList<String>()


    private var isFold: Boolean = true

    private var contentPojoPublished: String = ""
    private var contentPojo_content: String = ""

    private var detailCode: String = ""
    lateinit var gt3ConfigBean: GT3ConfigBean
    lateinit var gt3GeetestUtils: GT3GeetestUtils
    private var imageGridViewAdapter: CommonAdapter<String>? = null
    private var imageGridCommentAdapter: CommonAdapter<String>? = null
    private var contentAdapter: CommonAdapter<OcrProperty>? = null
    private var userDetail_set: MutableSet<CommonData>? = LinkedHashSet()
    private var userDetial_list: ArrayList<CommonData>? = ArrayList()
    private lateinit var userAdapter: SentiContentFragment.UserDetailAdapter
    /**
     * The order of these items sets their order in the dialog. Their names are the keys that
     * showOperDialogClick compares against.
     */
    private var operList: ArrayList<RvItem>? = ArrayList(listOf(RvItem("敏感"), RvItem("中性"), RvItem("非敏感")))


    private var process: Int = 1

    private var newsSmallImageList: ArrayList<String> = ArrayList()

    /**
     * Builds the Geetest config and starts the custom flow. gt3GeetestUtils is lateinit and is not
     * assigned here, so it must be assigned before this runs or access throws. The listener is set
     * before init(), and init() runs before startCustomFlow(), so the flow starts with this
     * listener in place.
     */
    private fun customVerity() {
        gt3ConfigBean = GT3ConfigBean()
        //设置验证模式
        gt3ConfigBean.setPattern(1)
        //设置点击灰色区域是否消失
        gt3ConfigBean.setCanceledOnTouchOutside(true)

        //设置语言
        gt3ConfigBean.setLang(null)

        //设置加载webview超时时间
        gt3ConfigBean.setTimeout(10000)
        //设置webview请求超时
        gt3ConfigBean.setWebviewTimeout(10000)

        //设置回调监听
        gt3ConfigBean.setListener(object : GT3Listener() {

            override fun onReceiveCaptchaCode(code: Int) {
            }

            /**
             * API1二次验证结果
             *
             * @param result 二次验证所需要的结果
             */
            override fun onDialogResult(result: String) {
                "GT3BaseListener-->onDialogResult-->$result"
                //开始图形二次验证
                RequestAPI2(gt3GeetestUtils).execute(result)
            }

            /**
             * 验证成功回调
             */
            override fun onSuccess(result: String) {
                "GT3BaseListener-->onSuccess-->$result"

                // Only a passed captcha leads to the unblock request, and only its success reloads
                // the detail.
                getUserUnseal()

            }


            override fun onStatistics(result: String) {
                "GT3BaseListener-->onStatistics-->$result"
            }

            /**
             * 验证错误回调
             */
            override fun onFailed(errorBean: GT3ErrorBean) {
                "GT3BaseListener-->onFailed-->$errorBean"
                ToastUtils.showText("验证失败，请重试")
            }

            override fun onButtonClick() {
                // First step: RequestAPI1 uses the config and utils built above.
                RequestAPI1(gt3ConfigBean, gt3GeetestUtils).execute()
            }

            override fun onDialogReady(duration: String) {
                "GT3BaseListener-->onDialogReady-->$duration"
            }

            /**
             * 验证码关闭回调
             */
            override fun onClosed(num: Int) {
                "GT3BaseListener-->onClosed-->$num"
            }
        })
        // init() must see the finished config, so every setter above has to run before it.
        gt3GeetestUtils.init(gt3ConfigBean)
        gt3GeetestUtils.startCustomFlow()


    }

    /**
     * The branches are checked in order and the first match wins. pageView "news_view" overrides
     * every plateId, and plates 1013/1011/1003 override warn_push_view. Only the plate branch
     * sends the serialized sentiCondition. The warn-push branch sends "1" and the keyword. The
     * fallback sends empty strings for the last three arguments.
     */
    private fun getDetail() {
        when {
            pageView == "news_view" -> {
                presenter?.onShareSuccess(id, pushId)
            }
            plateId == "1013" || plateId == "1011" || plateId == "1003" -> {
                presenter?.publishWeiboPost(
                    plateId,
                    id,
                    isNeedPersonalSolr,
                    newlstSelect,
                    reviewCode,
                    high_light,
                    keywordId,
                    favoriteId.toString(),
                    accurateSwitch,
                    contentAddress,
                    Utils.beanToJson(Utils.setSentiNewCondition(sentiCondition)),
                    "",
                    keyword
                )
            }
            warn_push_view -> {
                presenter?.publishWeiboPost(
                    plateId, id, isNeedPersonalSolr, newlstSelect, reviewCode,
                    high_light, keywordId, favoriteId.toString(), accurateSwitch,
                    contentAddress, "", "1", keyword
                )
            }
            else -> {
                presenter?.publishWeiboPost(
                    plateId, id, isNeedPersonalSolr, newlstSelect, reviewCode,
                    high_light, keywordId, favoriteId.toString(), accurateSwitch,
                    contentAddress, "", "", ""
                )
            }
        }
    }


    /**
     * Sends the unblock request after the captcha passes. The condition JSON carries keywordId,
     * plateId and a fixed blockType of 3, and detailCode goes in as "code". Empty values go
     * through Utils.checkEmpty, so none is sent raw.
     */
    private fun getUserUnseal() {
        val params = JsonParams()
        params.addString("keywordId", Utils.checkEmpty(keywordId))
        params.addString("plateId", Utils.checkEmpty(plateId))
        params.addNumber("blockType", 3)
        // Each array is one key/value pair. The first element is the parameter name and the second
        // is its value.
        val paramMap = UrlSigner.getInstance().buildUnsignedParamMap(arrayOf("code", Utils.checkEmpty(detailCode)), arrayOf("conditionJson", params.toString()))
        ApiClient.getDefaultInstance().fetchUnblockUser(object : ResultSubscriber<CommonResponse>() {
            override fun onError(e: Throwable) {
                // Errors are only printed, so the user gets no message and the detail is not
                // reloaded.
                e.printStackTrace()
            }

            override fun onNext(commonResponse: CommonResponse) {
                // An empty or missing code, or any code other than "0000", leaves the page
                // unchanged.
                if (!TextUtils.isEmpty(commonResponse.code)) {
                    if (commonResponse.code=="0000") {
                       getDetail()
                    }
                }
            }

            override fun onCompleted() {

            }

        }, paramMap)
    }


    /**
     * Replying needs a bound umei account on the application instance. Without one, only a toast
     * is shown.
     */
    private fun handleReplyClick(view: View) {
        var detail = UMediaDetail()
        detail.setIsNeedPersonalSolr(isNeedPersonalSolr)
        detail.setKeywordId(keywordId)
        detail.setNewlstSelect(newlstSelect)
        detail.setReferenceKeyword(keyword)
        if (YqtApplication.getInstance.umeiUser != null) {
            presenter?.showShareMedia(
                "回复",
                YqtApplication.getInstance.umeiUser.umeiAccount,
                id,
                detail,
                "1"
            )
        } else {
            ToastUtils.showText("未绑定铀媒账号")
        }

    }

    /**
     * ACTION_MANAGE_OVERLAY_PERMISSION exists from API 23, so callers must check the SDK level
     * first. The result returns with request code 1111.
     */
    @RequiresApi(Build.VERSION_CODES.M)
    private fun requestAlertWindowPermission() {
        val intent = Intent(Settings.ACTION_MANAGE_OVERLAY_PERMISSION)
        intent.data = Uri.parse("package:" + packageName)
        startActivityForResult(intent, 1111)
    }


    private fun showChatClick(view: View) {
        var bundle = Bundle()
        bundle.putBoolean("autoPlay", CommonManager.isAutoPlay())
        var intent = Intent(this, ChatActivity::class.java)
        intent.putExtras(bundle)
        startActivity(intent)
    }

    private fun showSourceTraceClick(view: View) {
        val map = HashMap<String, Any>()
        map["context"] = this
        map["activityClass"] = NewSourceTraceActivity::class.java
        intentBundle.putString("forwardContentPojo_forwardContent", Utils.checkEmpty(forwardContentPojo_forwardContent))
        intentBundle.putString("contentPojo_content", Utils.checkEmpty(contentPojo_content))
        if (contentAuthor != null) {
            intentBundle.putSerializable("contentAuthor", contentAuthor)
        }
        intentBundle.putString("contentPojoPublished", Utils.checkEmpty(contentPojoPublished))
        intentBundle.putString("commentContent", Utils.checkEmpty(commentContent))
        intentBundle.putBoolean("isComment", isComment)
        intentBundle.putBoolean("fullTextSearch", fullTextSearch)
        // toInt() throws NumberFormatException if customFlag1 is not numeric. This class only ever
        // sets it to "2", "5" or "4".
        intentBundle.putInt("customFlag1", customFlag1.toInt())
        // sameCount is sent as a String, so the receiver has to read it with getString, not
        // getInt.
        intentBundle.putString("sameCount", sameCount.toString())

        intentBundle.putString("forwarderContent", forwarderContent)
        intentBundle.putString("content", content)
        intentBundle.putString("author", author)
        intentBundle.putString("high_light", high_light)
        intentBundle.putString("titlehs", titlehs)
        intentBundle.putString("keywordId", keywordId)
        intentBundle.putString("originType", originType)
        intentBundle.putString("author_logo", profileImageUrl)
        intentBundle.putString("origin", origin)
        intentBundle.putString("title", title)
        intentBundle.putString("plateId", plateId)
        intentBundle.putString("date", publishTime)

        intentBundle.putSerializable("sentiCondition", sentiCondition)
        map["intentBundle"] = intentBundle
        CommonManager.startActivityWithParams(map)
    }

    private fun showShareClick(view: View) {
        var intent = Intent(this, ShareActivity::class.java)
        intent.putExtra("favoriteId", favoriteId)
        intent.putExtra("search_result_view", search_result_view)
        intent.putExtra("favorites_view", favorites_view)
        intent.putExtra("view", pageView)
        intent.putExtra("referenceKeywords", keyword)
        intent.putExtra("id", id)
        intent.putExtra("videoUrl", videoUrl)
        intent.putExtra("smsShare", smsShare)
        intent.putExtra("copyContent", copyContent)
        intent.putExtra("copyLink", copyLink)
        intent.putExtra("isNeedPersonalSolr", isNeedPersonalSolr)
        intent.putExtra("keywordId", keywordId)
        intent.putExtra("shareTitle", shareTitle)
        intent.putExtra("shareContent", shareContent)
        intent.putExtra("thirdPartyShare", thirdPartyShare)
        intent.putExtra("sameCount", sameCount.toString())
        intent.putExtra("view_flag", "more_view")
        intent.putExtra("warn_view", warn_view)
        // This one is sent as an Int, while sameCount above is sent as a String. The receiver must
        // read each with the matching type.
        intent.putExtra("customFlag1", customFlag1.toInt())
        intent.putExtra("plateId", plateId)
        // These extras are added only when news is set, so ShareActivity may get an intent without
        // them.
        if (news != null) {
            intent.putExtra("shortTitle", news?.shortTitle)
            intent.putExtra("origin", origin)
            intent.putExtra("publishTime", publishTime)
            intent.putExtra("summary", news?.summary)
            intent.putExtra("workTitle", news?.title)
            intent.putExtra("wapLink", news?.webpageUrl)
        }
        // Request code 1 identifies the share result when it comes back.
        startActivityForResult(intent, 1)
        overridePendingTransition(R.anim.fade_in, R.anim.fade_out)
    }

    /**
     * Pre-selects the entry that matches the current customFlag1: "2" is 敏感, "5" is 中性 and "4" is
     * 非敏感. Any other value keeps the selection left from the last time the dialog was shown.
     */
    private fun showOperDialogClick(view: View) {
        for (item in operList!!) {
            if (customFlag1 == "2") {
                // The names compared here must match the RvItem names in operList exactly, or
                // nothing is selected.
                if (item.name == "敏感") {
                    item.isSelected = true
                } else {
                    item.isSelected = false
                }
            } else if (customFlag1 == "5") {
                if (item.name == "中性") {
                    item.isSelected = true
                } else {
                    item.isSelected = false
                }
            } else if (customFlag1 == "4") {
                if (item.name == "非敏感") {
                    item.isSelected = true
                } else {
                    item.isSelected = false
                }
            }
        }
        val operDialog = BottomNormalDialog.Builder(this)
            .setDataList(operList!!).setTitle("选择敏感属性")
            .multiple(true)
            .setOnItemSelectListener(object : BottomNormalDialog.OnItemSelectListener {
                override fun onItemSelected(data: RvItem, position: Int) {
                    var jsonConver = JsonConverter()
                    var conditionJson = ""
                    if (!TextUtils.isEmpty(plateId) &&  plateId== "1005") {
                        conditionJson = jsonConver.toJson(Utils.setSentiNewCondition(sentiCondition))
                    } else if (!TextUtils.isEmpty(plateId) &&  plateId== "1002") {
                        conditionJson = jsonConver.toJson(Utils.setSentiNewCondition(sentiCondition))
                    } else {
                        conditionJson = jsonConver.toJson(Utils.setSentiNewCondition(sentiCondition))
                    }
                    // This runs after conditionJson has been serialized, so titlehs is not in this
                    // request. It appears only in later serializations of sentiCondition.
                    sentiCondition?.setTitleHs(titlehs)
                    when (data.name) {
                        "敏感" -> {
                            // customFlag1 changes as soon as the request is issued. It does not
                            // wait for the request to succeed, so the next pre-selection follows
                            // the user's choice even if the request fails.
                            presenter?.loadShareDraft(id, keywordId, "2", plateId, "${sameCount}", conditionJson)
                            customFlag1 = "2"
                        }
                        "中性" -> {
                            presenter?.loadShareDraft(id, keywordId, "5", plateId, "${sameCount}", conditionJson)
                            customFlag1 = "5"
                        }
                        "非敏感" -> {
                            presenter?.loadShareDraft(id, keywordId, "4", plateId, "${sameCount}", conditionJson)
                            customFlag1 = "4"
                        }
                    }
                }
            })

            .create()
            .show()

    }



}
