/*
 * Shows one news or social-media item in full. It reads its launch bundle, asks FavoritePresenter
 * for the detail, and fills the screen from the returned IccContentBean: text, image grids, OCR
 * and short-link lists, interaction counts and share data. initIntent copies launch options into
 * fields, initViews shapes the layout from them, setListener wires the buttons, and initData
 * attaches the presenter and calls getDetail. The presenter answers through DetailView callbacks
 * such as onGetDetailListSuccess and onGetSensitiveSuccess, which overwrite shared fields like
 * customFlag1, keyword, titlehs and voiceContent that the share, sentiment, brief, favorite and
 * voice actions read later. A special response code starts a GT3 captcha flow whose success sends
 * an unblock request and then reloads the detail. EventBus brings text-size and voice-playback
 * events in and sends sentiment changes out; the activity registers in initViews and unregisters
 * in onDestroy.
 */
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
import com.jaltero.utils.KeyUtils
import com.jaltero.utils.RequestAPI1
import com.jaltero.utils.RequestAPI2
import com.jaltero.utils.ToastUtils
import com.jaltero.utils.Utils
import com.jaltero.yq.adapter.CommonAdapter
import com.jaltero.yq.fragment.SentiContentFragment
import java.util.ArrayList
import java.util.HashMap
import java.util.LinkedHashSet
import com.google.gson.Gson
import com.google.gson.JsonObject
import app.view.DetailView
import subscriber.ResultSubscriber
import android.graphics.Color
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import api.workbench.WorkbenchApi
import app.network.ApiClient2
import app.network.ResponseSubscriber
import app.network.RxSchedulers
import com.jaltero.dialog.ShowImagesDialog
import com.jaltero.yq.adapter.ViewHolder
import com.bumptech.glide.Glide
import java.net.URLEncoder
import android.graphics.drawable.Drawable
import android.text.Html
import org.greenrobot.eventbus.EventBus
import com.google.android.material.tabs.TabLayout
import com.jaltero.net.response.BaseResponse
import com.jaltero.pojo.event.EventMsg
import com.jaltero.utils.AttachButton
import app.dialog2.TextSizeDialog
import android.text.SpannableString
import android.text.Spanned
import android.view.ActionMode
import android.view.Menu
import android.view.MenuItem
import androidx.core.content.ContextCompat
import app.ui.widget.CenteredImageSpan
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.google.android.flexbox.FlexDirection
import com.google.android.flexbox.FlexWrap
import com.google.android.flexbox.FlexboxLayoutManager
import com.jaltero.bean.ForwarderImage
import com.jaltero.widget.wheel.MyFlexboxLayoutManager
import app.util.Logger2
import android.util.TypedValue
import android.widget.RelativeLayout
import org.greenrobot.eventbus.Subscribe
import com.jaltero.dialog.VideoFullDialog
import app.ui.widget.onClick
import app.network.ApiConfig
import com.jaltero.pojo.Favorite
import com.jaltero.pojo.NewsDetail

class DetailWeiboActivity : RhjBaseActivity<FavoritePresenter<DetailView>>(), DetailView {


    /**
     * Plate code from the launch bundle. getDetail and canAddFilter branch on the values "1013",
     * "1011" and "1003", and the sentiment, brief, favorite and read-mark requests all send it.
     */
    var plateId: String = ""

    /**
     * Item id from the bundle. For warn push launches initIntent replaces it with the second
     * "-"-separated piece before any request is made.
     */
    var id: String = ""

    /**
     * Filled by the isType switch in onGetDetailListSuccess and passed to ShareActivity by both
     * share entry points, onClick and showShareClick.
     */
    private var shareTitle: String? = ""

    /**
     * Copied from news.copyContent on each detail load. Like smsShare, copyLink and
     * thirdPartyShare, it is only forwarded to ShareActivity as an extra.
     */
    private var copyContent: String? = ""

    private var thirdPartyShare: String? = ""

    private var smsShare: String? = ""

    private var copyLink: String? = ""

    /**
     * Read from the bundle key "contentAddress" and passed unchanged to every getNewsDetailV2 call
     * in getDetail.
     */
    private var contentAddress: String = ""

    /**
     * Set from news.title on each load. A non-empty title makes tv_webTitle visible for
     * non-comment items and starts voiceContent for items whose originType is not "wb".
     */
    private var title: String? = ""

    /**
     * Defaults to "1". initIntent overwrites it with sentiCondition.accurateSwitch, or "1" again
     * when that is null.
     */
    private var accurateSwitch: String = "1"

    /**
     * Keyword scope for filters and requests. An empty, blank or "0" value makes addToFilterWord
     * return early and canAddFilter return false.
     */
    private var keywordId: String = ""

    /**
     * Starts from the bundle, is replaced by high_light for push launches and by
     * news.referenceKeyword when the detail has one. It is sent to ShareActivity as
     * "referenceKeywords" and to addBrief and addFavorite.
     */
    private var keyword: String = ""

    /**
     * Bundle value, default 0. getDetail sends it as a string, so 0 goes out as "0".
     */
    private var favoriteId: Int = 0

    /**
     * Used only in the "news_view" branch of getDetail, where it goes to getWarnNews together with
     * id.
     */
    private var pushId: String = ""

    private var isClassic: Boolean = false

    /**
     * Read from the bundle key "view". getDetail, initViews and the similar-row check compare it
     * with "news_view", "origin_senti_detail_view" and "similarView".
     */
    private var pageView: String = ""

    /**
     * Normalized in initIntent to "1" or "0" before it reaches getDetail, reply, share and
     * brief/favorite requests.
     */
    private var isNeedPersonalSolr: String = "0"

    /**
     * Passed back in the "update_sensitive" EventBus message together with position, so
     * subscribers can identify the source list.
     */
    private var simpleName: String = ""

    /**
     * List position from the bundle (default 0), sent as a string in the "update_sensitive" event
     * after a sentiment change.
     */
    private var position: Int = 0

    private var newlstSelect: String = ""

    /**
     * When true, initViews makes the sentiment label unclickable and setListener attaches no
     * sentiment dialog to it.
     */
    private var search_result_view: Boolean = false

    /**
     * When true, initViews hides the keyword row and the sentiment, collect and brief buttons, and
     * upDateYiDu sends no read mark.
     */
    private var favorites_view: Boolean = false

    private var isFromFavorite: Boolean = false

    private var isPush: Boolean = false

    private var warn_view: Boolean = false

    /**
     * Read from the Intent extras, not from intentBundle. When true it also forces warn_view to
     * true, trims the id, picks its own getDetail branch and disables the read mark.
     */
    private var warn_push_view: Boolean = false


    private var isWatch: Boolean = false


    private var fullTextSearch: Boolean = false

    /**
     * Sentiment flag kept as a string: "2" shows as sensitive, "5" as neutral, and any other value
     * shows as non-sensitive in initViews. The dialog and onGetSensitiveSuccess only write "2",
     * "5" or "4".
     */
    private var customFlag1: String = "2"

    /**
     * Reply flag from the bundle, used by setListener. handleReply is called again with
     * news.isAllowReply() after the detail loads, and that later call decides the final state.
     */
    private var isAllowReply: Int = 0

    /**
     * Latest detail payload. It stays null until onGetDetailListSuccess, so the share extras and
     * the voice-state checks test it before use.
     */
    private var news: IccContentBean? = null

    /**
     * Starts as a fresh SentiCondition and is replaced by the bundle's serializable copy when
     * present. Detail loads write titleHs into it, and it is serialized into the detail, sentiment
     * and read-mark requests.
     */
    private var sentiCondition: SentiCondition? = SentiCondition()

    /**
     * Highlight keyword from the bundle. A non-empty value keeps the keyword row visible, and for
     * push launches initViews copies it into keyword and tv_detail_keyword.
     */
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
    /**
     * Controls linear_sp2, which holds the OCR/background/subtitle/audio tab text.
     */
    private var isVideoRecognition: Boolean = false

    private var url: String? = ""
    private var more: String? = ""
    /**
     * When true, initViews hides ll_detail_more.
     */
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


    /**
     * Passed as-is to every getNewsDetailV2 call.
     */
    private var reviewCode: String = ""


    private var contentAuthor: CommentAuthor? = null


    /**
     * Count of similar items, default 1. Values above 1 show ll_similar except on the
     * "similarView" page, and the count is sent as a string to the share, sentiment, brief and
     * favorite calls.
     */
    private var sameCount: Int = 1

    private var shareContent: String? = ""

    /**
     * Set to news.webpageUrl on load and opened by onOriginalTextClick after Utils.checkEmpty.
     */
    private var wapLink: String = ""

    private var profileImageUrl: String = ""

    private var publishTime: String = ""

    private var author: String = ""

    private var content: String = ""

    /**
     * news.forwarderContent for non-comment items, or "" when absent.
     */
    private var forwarderContent: String = ""

    private var forwardContentPojo_forwardContent: String = ""

    private var commentContent: String = ""
    /**
     * Text handed to Utils.showNewVoiceControl. onGetDetailListSuccess builds it from comment,
     * title, content, forwarded text, OCR text and short-link summaries, in an order that depends
     * on the item type.
     */
    private var voiceContent: String = ""

    /**
     * coverUrl and videoUrl feed VideoFullDialog when rlFullData's sibling videoPlayer is tapped.
     * A blank videoUrl hides linear_sp.
     */
    private var coverUrl: String = ""
    private var videoUrl: String = ""

    /**
     * Only overwritten when the response carries non-empty OCR text, so an empty response keeps
     * the previous value. The tab listener shows it under tab 0.
     */
    private var ocrContents: String = ""

    private var videoBackgroundContent: String = ""
    private var videoSubtitleContent: String = ""
    private var videoAudioContent: String = ""
    /**
     * Backing list of the rv_detail_gridView adapter built in initGridView. onGetDetailListSuccess
     * clears and refills this same list object, then calls notifyDataSetChanged.
     */
    private var imageUrlList: ArrayList<String> = ArrayList<String>()
    /**
     * Backing list of the rv_detail_more adapter. It holds OCR entries that have text or a URL,
     * plus one type-2 entry per short link.
     */
    private var contentList: ArrayList<OcrProperty> = ArrayList<OcrProperty>()
    /**
     * Backing list of the rv_commentPic adapter, refilled in place from news.images.
     */
    private var imageCommentList: ArrayList<String> = ArrayList<String>()


    /**
     * True while the industry and address rows are collapsed. The rlFullData click flips it after
     * switching the layout.
     */
    private var isFold: Boolean = true

    private var contentPojoPublished: String = ""
    private var contentPojo_content: String = ""

    /**
     * Sent as the "code" pair of the unblock request in getUserUnseal.
     */
    private var detailCode: String = ""
    /**
     * Rebuilt on every customVerity call, so each captcha attempt starts from a fresh config and
     * listener.
     */
    lateinit var gt3ConfigBean: GT3ConfigBean
    /**
     * Created in initViews. customVerity calls init on it, so a captcha flow that started before
     * initViews ran would throw an uninitialized-property exception.
     */
    lateinit var gt3GeetestUtils: GT3GeetestUtils
    private var imageGridViewAdapter: CommonAdapter<String>? = null
    private var imageGridCommentAdapter: CommonAdapter<String>? = null
    private var contentAdapter: CommonAdapter<OcrProperty>? = null
    /**
     * A LinkedHashSet keeps the interaction counts in insertion order before they are copied into
     * userDetial_list for the adapter.
     */
    private var userDetail_set: MutableSet<CommonData>? = LinkedHashSet()
    private var userDetial_list: ArrayList<CommonData>? = ArrayList()
    /**
     * Assigned only when the counts list is non-empty, inside onGetDetailListSuccess.
     */
    private lateinit var userAdapter: SentiContentFragment.UserDetailAdapter
    /**
     * The three choices offered by the sentiment dialog. showOperDialogClick sets their isSelected
     * flags from customFlag1 each time before showing it.
     */
    private var operList: ArrayList<RvItem>? = ArrayList(listOf(RvItem("敏感"), RvItem("中性"), RvItem("非敏感")))


    /**
     * Text size level 0 to 3, read from CommonManager in initViews and updated by the
     * "text_size_set" event. It is also the starting point of TextSizeDialog.
     */
    private var process: Int = 1

    private var newsSmallImageList: ArrayList<String> = ArrayList()

    /**
     * Runs when onCodeError sees a special code. It configures a GT3 captcha whose button starts
     * RequestAPI1. The dialog result goes to RequestAPI2, and onSuccess calls getUserUnseal, which
     * reloads the detail once the server confirms with "0000". A failure only shows a retry toast.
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

                // A passed captcha leads to the unblock request. The detail is not reloaded here
                // but only after that request succeeds.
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
                // Tapping the captcha button sends the first request, RequestAPI1, which receives
                // both the config and the utils instance.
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
        // init takes the config built above before startCustomFlow opens the flow, so the listener
        // set on the config is the one that receives the callbacks.
        gt3GeetestUtils.init(gt3ConfigBean)
        gt3GeetestUtils.startCustomFlow()


    }

    /**
     * Chooses which presenter request loads the detail, using fields that initIntent fills. The
     * branches are checked in order: pageView "news_view" wins first, then the three plate codes,
     * then warn_push_view. So a warn push launch with plateId "1013" takes the plate branch. Every
     * result arrives through the DetailView callbacks.
     */
    private fun getDetail() {
        when {
            pageView == "news_view" -> {
                presenter?.getWarnNews(id, pushId)
            }
            // Only these plates send the serialized sentiment condition and the keyword. The
            // third-from-last argument stays "".
            plateId == "1013" || plateId == "1011" || plateId == "1003" -> {
                presenter?.getNewsDetailV2(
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
            // Warn push launches send no condition JSON, "1" in the flag slot and the keyword.
            warn_push_view -> {
                presenter?.getNewsDetailV2(
                    plateId, id, isNeedPersonalSolr, newlstSelect, reviewCode,
                    high_light, keywordId, favoriteId.toString(), accurateSwitch,
                    contentAddress, "", "1", keyword
                )
            }
            else -> {
                // Any other plate sends empty strings for the condition, the flag and the keyword.
                presenter?.getNewsDetailV2(
                    plateId, id, isNeedPersonalSolr, newlstSelect, reviewCode,
                    high_light, keywordId, favoriteId.toString(), accurateSwitch,
                    contentAddress, "", "", ""
                )
            }
        }
    }


    /**
     * Sends the unblock request after a passed captcha. The condition JSON carries keywordId,
     * plateId and blockType 3, and it is paired with detailCode under "code". Only a response code
     * of exactly "0000" triggers getDetail. Any other code, or an empty one, ends silently.
     */
    private fun getUserUnseal() {
        val params = JsonObject()
        params.addProperty("keywordId", Utils.checkEmpty(keywordId))
        params.addProperty("plateId", Utils.checkEmpty(plateId))
        params.addProperty("blockType", 3)
        // The pairs are given as two-element arrays of name and value. The condition object is
        // sent as its JSON text, for example {"keywordId":"12","plateId":"1003","blockType":3}.
        val paramMap = UrlSigner.getInstance().buildUnsignedParamMap(arrayOf(arrayOf("code", Utils.checkEmpty(detailCode)), arrayOf("conditionJson", params.toString())))
        ApiClient.getDefaultInstance().fetchUnblockUser(object : ResultSubscriber<CommonResponse>() {
            override fun onError(e: Throwable) {
                // Errors are printed and the user gets a message; the detail is not reloaded.
                e.printStackTrace()
                ToastUtils.showText("解封失败，请重试")
            }

            override fun onNext(commonResponse: CommonResponse) {
                // An empty code is treated like a failure and leaves the screen as it is.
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
     * Builds the reply context from the current keyword filter fields and asks the presenter for
     * reply details under the bound account. The view argument is not read.
     */
    private fun handleReplyClick(view: View) {
        var detail = UMediaDetail()
        detail.setIsNeedPersonalSolr(isNeedPersonalSolr)
        detail.setKeywordId(keywordId)
        detail.setNewlstSelect(newlstSelect)
        detail.setReferenceKeyword(keyword)
        // Without a bound account in the application object, the request is skipped and a toast
        // explains why.
        if (YqtApplication.getInstance.umeiUser != null) {
            presenter?.getUMeiReplyDetail(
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
        intentBundle.putInt("customFlag1", customFlag1.toInt())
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
        intent.putExtra("customFlag1", customFlag1.toInt())
        intent.putExtra("plateId", plateId)
        if (news != null) {
            intent.putExtra("shortTitle", news?.shortTitle)
            intent.putExtra("origin", origin)
            intent.putExtra("publishTime", publishTime)
            intent.putExtra("summary", news?.summary)
            intent.putExtra("workTitle", news?.title)
            intent.putExtra("wapLink", news?.webpageUrl)
        }
        startActivityForResult(intent, 1)
        overridePendingTransition(R.anim.fade_in, R.anim.fade_out)
    }

    /**
     * Opens the sentiment dialog with the current flag preselected: "2" selects the sensitive
     * item, "5" the neutral one and "4" the non-sensitive one. Other values leave the previous
     * isSelected flags as they were. Each pick sends getSensitiveSentiNews with the matching code.
     */
    private fun showOperDialogClick(view: View) {
        for (item in operList!!) {
            if (customFlag1 == "2") {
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
        // The list is shown with multiple(true), but each pick fires its own listener call and its
        // own request.
        val operDialog = BottomNormalDialog.Builder(this)
            .setDataList(operList!!).setTitle("选择敏感属性")
            .multiple(true)
            .setOnItemSelectListener(object : BottomNormalDialog.OnItemSelectListener {
                override fun onItemSelected(data: RvItem, position: Int) {
                    var jsonConver = Gson()
                    var conditionJson = ""
                    // For every plateId the condition is serialized with Gson from
                    // Utils.setSentiNewCondition, so the JSON does not depend on which branch
                    // runs.
                    if (!TextUtils.isEmpty(plateId) &&  plateId== "1005") {
                        conditionJson = jsonConver.toJson(Utils.setSentiNewCondition(sentiCondition))
                    } else if (!TextUtils.isEmpty(plateId) &&  plateId== "1002") {
                        conditionJson = jsonConver.toJson(Utils.setSentiNewCondition(sentiCondition))
                    } else {
                        conditionJson = jsonConver.toJson(Utils.setSentiNewCondition(sentiCondition))
                    }
                    // titleHs is written after conditionJson is built, so this request carries
                    // whatever titleHs the condition held before.
                    sentiCondition?.setTitleHs(titlehs)
                    when (data.name) {
                        "敏感" -> {
                            // customFlag1 changes right after the request is sent, before the
                            // server answers. onGetSensitiveSuccess later sets it again and
                            // updates the label.
                            presenter?.getSensitiveSentiNews(id, keywordId, "2", plateId, "${sameCount}", conditionJson)
                            customFlag1 = "2"
                        }
                        "中性" -> {
                            presenter?.getSensitiveSentiNews(id, keywordId, "5", plateId, "${sameCount}", conditionJson)
                            customFlag1 = "5"
                        }
                        "非敏感" -> {
                            presenter?.getSensitiveSentiNews(id, keywordId, "4", plateId, "${sameCount}", conditionJson)
                            customFlag1 = "4"
                        }
                    }
                }
            })

            .create()
            .show()

    }




    /**
     * Creates and attaches the presenter before the first getDetail, because getDetail calls
     * through the nullable presenter and would do nothing without it.
     */
    override fun initData() {
        presenter = FavoritePresenter()
        presenter?.attachView(this, this)
        getDetail()
    }

    /**
     * Shows the reply entry only when flag is 1 and Utils.isHasReply() agrees, and wires its click
     * to handleReplyClick. Any other flag, such as 0, hides it. The last call decides the state.
     */
    fun handleReply(flag: Int) {
        if (flag == 1 && Utils.isHasReply()) {
            findViewById<LinearLayout>(R.id.ll_UMedia).visibility = View.VISIBLE
            //回复
            findViewById<LinearLayout>(R.id.ll_UMedia).setOnClickListener {
                handleReplyClick(it)
            }
        } else {
            findViewById<LinearLayout>(R.id.ll_UMedia).visibility = View.GONE
        }
    }

    /**
     * Copies the launch bundle into fields and normalizes a few of them. It also writes back into
     * intentBundle: "page" becomes 0, "more" becomes "0", and the action flags are reset to false,
     * so later reads of the same bundle see those values rather than the launch ones.
     */
    override fun initIntent() {

        fullTextSearch = this.intentBundle.getBoolean("fullTextSearch", false)
        more_gone = this.intentBundle.getBoolean("more_gone", false)
        originType = this.intentBundle.getString("originType", "")
        // The bundle stores the flag as an Int (default 2), and the field keeps it as a string, so
        // 2 becomes "2".
        customFlag1 = intentBundle.getInt("customFlag1", 2).toString()
        position = this.intentBundle.getInt("position", 0)
        keyword = this.intentBundle.getString("keyword", "")
        isPush = this.intentBundle.getBoolean("isPush", false)
        origin = this.intentBundle.getString("origin")
        high_light = this.intentBundle.getString("high_light", "")
        author_url = this.intentBundle.getString("author_logo", "")
        sameCount = this.intentBundle.getInt("sameCount", 1)
        id = this.intentBundle.getString("id", "")
        pageView = this.intentBundle.getString("view", "")
        simpleName = this.intentBundle.getString("simpleName", "")

        //是否是从搜索结果页跳转过来的
        search_result_view = this.intentBundle.getBoolean("search_result_view", false)

        favorites_view = this.intentBundle.getBoolean("favorites_view", false)

        // Unlike the other flags, this one comes from the Intent extras rather than from
        // intentBundle.
        warn_push_view = intent.getBooleanExtra("warn_push_view", false)

        // 预警推送的id带前缀，取"-"之后的部分
        if (warn_push_view) {
            if (CommonManager.isNotEmpty(id)) {
                if (id.contains("-")) {
                    val idArray = id.split("-")
                    if (idArray.size > 1) {
                        // Keeps the second "-"-separated piece: "w-123" becomes "123", and "a-b-c"
                        // becomes "b". An id without "-" is left unchanged.
                        id = idArray[1]
                    }
                }
            }
        }

        warn_view = intent.getBooleanExtra("warn_view", false)


        // A warn push launch counts as a warn view for the later layout and share checks.
        if (warn_push_view) {
            warn_view = warn_push_view
        }


        plateId = this.intentBundle.getString("plateId", "")
        this.intentBundle.putInt("page", 0)
        type = this.intentBundle.getString("type", "")
        isVideoRecognition = this.intentBundle.getBoolean("isVideoRecognition", false)
        detail_show_type = this.intentBundle.getString("detail_show_type")
        weibo_type = this.intentBundle.getString("weibo_type")
        color_number = this.intentBundle.getString("color_number")
        read = this.intentBundle.getString("read")
        videoUrl = this.intentBundle.getString("videoUrl", "")
        pushId = this.intentBundle.getString("pushId", "")
        url = this.intentBundle.getString("url", "")
        more = this.intentBundle.getString("more", "")
        // The bundle's "more" is overwritten with "0" after being read into the field.
        intentBundle.putString("more", "0")
        titlehs = this.intentBundle.getString("titlehs", "")

        keywordId = this.intentBundle.getString("keywordId", "")
        if (keywordId == null) {
            keywordId = ""
        }
        reviewCode = this.intentBundle.getString("reviewCode", "")
        newlstSelect = this.intentBundle.getString("newlstSelect", "1");
        source_title = this.intentBundle.getString("title", "")
        date = this.intentBundle.getString("date", "")
        if (this.intentBundle.getSerializable("sentiCondition") != null) {
            sentiCondition =
                this.intentBundle.getSerializable("sentiCondition") as SentiCondition
        }

        isAllowReply = this.intentBundle.getInt("isAllowReply", 0)
        analyType = this.intentBundle.getInt("analyType", 0)
        analy_title = this.intentBundle.getString("analy_title", "")
        analy_content = this.intentBundle.getString("analy_content", "")
        isClassic = this.intentBundle.getBoolean("isClassic", false)
        canAddBrief = this.intentBundle.getBoolean("canAddBrief", false)
        canAddFavor = this.intentBundle.getBoolean("canAddFavor", false)
        canCopy = this.intentBundle.getBoolean("canCopy", false)
        // Users for whom isNotSpecialUserType is false lose the brief, favorite and copy
        // permissions whatever the bundle said.
        if (!CommonManager.isNotSpecialUserType()) {
            canAddBrief =  false
            canAddFavor = false
            canCopy = false
        }
        // Consumed flags are reset in the bundle, so a second read of intentBundle sees false.
        this.intentBundle.putBoolean("canAddBrief", false)
        this.intentBundle.putBoolean("canAddFavor", false)
        this.intentBundle.putBoolean("canCopy", false)

        // isFromFavorite and isWatch are likewise consumed: they are read once and then reset to
        // false in the bundle.
        isFromFavorite = this.intentBundle.getBoolean("isFromFavorite", false)
        this.intentBundle.putBoolean("isFromFavorite", false)
        favoriteId = this.intentBundle.getInt("favoriteId", 0)

        isWatch = this.intentBundle.getBoolean("isWatch", false)
        this.intentBundle.putBoolean("isWatch", false)

        isNeedPersonalSolr =
            this.intentBundle.getString("isNeedPersonalSolr", "")

        // Anything that CommonManager.isEqualNonEmpty does not accept as "1", such as "" or "2",
        // becomes "0".
        if (!CommonManager.isEqualNonEmpty(
                "1",
                isNeedPersonalSolr
            )
        ) {
            isNeedPersonalSolr = "0"
        }

        // Takes the switch from the passed condition, and falls back to "1" when the condition or
        // its value is null.
        accurateSwitch = sentiCondition?.accurateSwitch ?: "1"

        contentAddress = this.intentBundle.getString("contentAddress", "")

    }

    /**
     * Draws the three icon-font glyphs of the "more" bar: each TextView gets its glyph code in
     * color_666666 at size 18f through Utils.setTypefaceTwo.
     */
    fun initMore() {
        Utils.setTypefaceTwo(
            this,
            findViewById<TextView>(R.id.tv_moreShare_icon),
            "\ue6f9",
            R.color.color_666666,
            18f
        )
        Utils.setTypefaceTwo(
            this,
            findViewById<TextView>(R.id.tv_moreForward_icon),
            "\ue6fa",
            R.color.color_666666,
            18f
        )
        Utils.setTypefaceTwo(
            this,
            findViewById<TextView>(R.id.tv_moreSupport_icon),
            "\ue6fb",
            R.color.color_666666,
            18f
        )
    }

    /**
     * Builds the three list adapters over imageUrlList, imageCommentList and contentList. The
     * detail callback later refills those same lists in place and notifies these adapters, so the
     * lists must stay the same objects.
     */
    fun initGridView() {
        imageGridViewAdapter =
            object : CommonAdapter<String>(R.layout.item_image_gridview, imageUrlList) {
                override fun convert(holder: ViewHolder, t: String, position: Int) {
                    // The GIF check is case-sensitive and looks only at the end of the URL:
                    // "a.gif" and "a.GIF" load as animations, while "a.Gif" or "a.gif?x=1" load as
                    // still bitmaps.
                    if (t.endsWith("gif") ||
                        t.endsWith("GIF")
                    ) {
                        Glide.with(
                            this@DetailWeiboActivity
                        )
                            .asGif().load(t).centerCrop()
                            .placeholder(R.drawable.icon_def_detail)
                            .into(holder.convertView.findViewById<ImageView>(R.id.iv_item_gridview))

                    } else {
                        Glide.with(
                            this@DetailWeiboActivity
                        )
                            .asBitmap().load(t).centerCrop()
                            .placeholder(R.drawable.icon_def_detail)
                            .into(holder.convertView.findViewById<ImageView>(R.id.iv_item_gridview))
                    }

                    // Tapping a thumbnail opens ShowImagesDialog over the whole list, starting at
                    // that item's position.
                    holder.convertView.setOnClickListener {
                        ShowImagesDialog(
                            this@DetailWeiboActivity,
                            imageUrlList,
                            position
                        ).show()
                    }
                }
            }
        Utils.initRecyclerGridView(
            this,
            findViewById<RecyclerView>(R.id.rv_detail_gridView),
            imageGridViewAdapter,
            3,
            5f
        )

        // Same loading and preview logic as the grid above, but for the comment images in
        // imageCommentList and rv_commentPic.
        imageGridCommentAdapter =
            object : CommonAdapter<String>(R.layout.item_image_gridview, imageCommentList) {
                override fun convert(holder: ViewHolder, t: String, position: Int) {
                    if (t.endsWith("gif") ||
                        t.endsWith("GIF")
                    ) {
                        Glide.with(
                            this@DetailWeiboActivity
                        )
                            .asGif().load(t).centerCrop()
                            .placeholder(R.drawable.icon_def_detail)
                            .into(holder.convertView.findViewById<ImageView>(R.id.iv_item_gridview))
                    } else {
                        Glide.with(
                            this@DetailWeiboActivity
                        )
                            .asBitmap().load(t).centerCrop()
                            .placeholder(R.drawable.icon_def_detail)
                            .into(holder.convertView.findViewById<ImageView>(R.id.iv_item_gridview))
                    }


                    holder.convertView.setOnClickListener {
                        ShowImagesDialog(
                            this@DetailWeiboActivity,
                            imageCommentList,
                            position
                        ).show()
                    }
                }
            }
        Utils.initRecyclerGridView(
            this,
            findViewById<RecyclerView>(R.id.rv_commentPic),
            imageGridCommentAdapter,
            3,
            5f
        )

        // Renders each OcrProperty row. Type 1 is labelled as image-text content in orange with an
        // image icon, and every other type as short-link content in blue with a link icon. The
        // text and image views are hidden when their fields are blank.
        contentAdapter =
            object : CommonAdapter<OcrProperty>(R.layout.item_news_detail_more, contentList) {
                override fun convert(holder: ViewHolder, t: OcrProperty, position: Int) {
                    holder.convertView.findViewById<TextView>(R.id.tv_type).text =
                        if (t.type == 1) "图文内容" else "短链内容"
                    holder.convertView.findViewById<TextView>(R.id.tv_type)
                        .setTextColor(Color.parseColor(if (t.type == 1) "#FA830C" else "#4C92F5"))
                    holder.convertView.findViewById<TextView>(R.id.tv_type)
                            .setCompoundDrawablesWithIntrinsicBounds(
                            if (t.type == 1) R.mipmap.ic_news_more_img else R.mipmap.ic_news_more_link,
                            0,
                            0,
                            0
                        )
                    // A blank OCR text hides the text view. Short-link rows put their joined text
                    // in ocrContent, so their text shows here.
                    if (t.ocrContent.isNullOrBlank()) {
                        holder.convertView.findViewById<TextView>(R.id.tv_content).visibility =
                            View.GONE
                    } else {
                        holder.convertView.findViewById<TextView>(R.id.tv_content).visibility =
                            View.VISIBLE
                        holder.convertView.findViewById<TextView>(R.id.tv_content).text =
                            t.ocrContent
                    }
                    // Short-link rows are created with an empty url, so their image view is
                    // hidden.
                    if (t.url.isNullOrBlank()) {
                        holder.convertView.findViewById<ImageView>(R.id.iv_detail_img).visibility =
                            View.GONE
                    } else {
                        holder.convertView.findViewById<ImageView>(R.id.iv_detail_img).visibility =
                            View.VISIBLE
                        if (t.url.endsWith("gif") ||
                            t.url.endsWith("GIF")
                        ) {
                            Glide.with(
                                this@DetailWeiboActivity
                            )
                                .asGif().load(t.url).centerCrop()
                                .placeholder(R.drawable.icon_def_detail)
                                .into(holder.convertView.findViewById<ImageView>(R.id.iv_detail_img))
                        } else {
                            Glide.with(
                                this@DetailWeiboActivity
                            )
                                .asBitmap().load(t.url).centerCrop()
                                .placeholder(R.drawable.icon_def_detail)
                                .into(holder.convertView.findViewById<ImageView>(R.id.iv_detail_img))
                        }


                    }

                    // The preview dialog opens with a one-item list holding just this row's URL,
                    // at index 0.
                    holder.convertView.findViewById<ImageView>(R.id.iv_detail_img)
                        .setOnClickListener {
                            ShowImagesDialog(
                                this@DetailWeiboActivity,
                                arrayListOf<String>(t.url),
                                0
                            ).show()
                        }
                    // Text selection in OCR rows gets the custom menu only when canAddFilter
                    // allows filter words.
                    if (canAddFilter()) {
                        holder.convertView.findViewById<TextView>(R.id.tv_content)
                            .setCustomSelectionActionModeCallback(SelectTextCallback(this@DetailWeiboActivity, holder) )
                    }


                }
            }

        Utils.initRecyclerView(
            this,
            findViewById<RecyclerView>(R.id.rv_detail_more),
            contentAdapter,
            false
        )
    }


    /**
     * Adds the selected text as a filter word for the current keyword. An empty, blank or "0"
     * keywordId returns at once. On success a toast confirms it, and errors go to the
     * ResponseSubscriber base handling.
     */
    fun addToFilterWord(text: String) {

        if (keywordId.isNullOrBlank() || keywordId == "0") {
            return
        }

        // The text is URL-encoded as UTF-8 before the call, so "a b" is sent as "a+b" and
        // non-ASCII characters become %XX escapes.
        ApiClient2.getInstance()
            .create(WorkbenchApi::class.java)
            .addFilterWord(keywordId, URLEncoder.encode(text, "UTF-8"))
            .compose(RxSchedulers.applySchedulers())
            .subscribe(object : ResponseSubscriber<CommonResponse?>(this, false, false) {


                override fun onResponse(commonResponse: CommonResponse?) {
                    super.onResponse(commonResponse)

                }

                override fun onSuccess(response: CommonResponse?) {
                    ToastUtils.showText("加入成功")

                }

                override fun onError(e: Throwable) {
                    super.onError(e)

                }

            })


    }

    /**
     * Returns the selected text of a TextView, whichever way the selection was dragged.
     */
    fun getTextViewSelectedText(textView: TextView): String {
        val start: Int = textView.getSelectionStart()
        val end: Int = textView.getSelectionEnd()
        // The lower and upper bounds are ordered and clamped at 0. A selection from 7 back to 3
        // yields characters 3..7, and with no selection (both -1) the range becomes 0..0, so an
        // empty string is returned.
        return textView.getText()
            .subSequence(0.coerceAtLeast(start.coerceAtMost(end)), 0.coerceAtLeast(start.coerceAtLeast(end)))
            .toString()
    }


    /**
     * Lays out the screen from the launch fields before any detail arrives: it registers with
     * EventBus, sets icon glyphs, hides buttons per page type, draws the sentiment label from
     * customFlag1, and picks the post or web layout from originType. It also applies the saved
     * text size, creates the captcha utils and builds the list adapters.
     */
    override fun initViews() {
        // Registration here is undone in onDestroy. Until then updateMsg receives text-size and
        // voice-state events.
        EventBus.getDefault().register(this)
        Utils.setTypefaceTwo(
            this,
            findViewById(R.id.tv_uMedia_icon) as TextView,
            "\ue66c",
            R.color.color_cccccc,
            16f,
        )

        initMore()

        if (more_gone) {
            findViewById<View>(R.id.ll_detail_more).setVisibility(View.GONE)
        }
        // The page-type checks run in order, and only the first match applies. "news_view" hides
        // the keyword row and all three action buttons, while "similarView" only hides the
        // sentiment button.
        if (pageView == "origin_senti_detail_view") {
            findViewById<LinearLayout>(R.id.ll_detail_keyword).setVisibility(View.GONE)
        } else if (pageView == "news_view") {
            findViewById<LinearLayout>(R.id.ll_detail_keyword).setVisibility(View.GONE)
            findViewById<TextView>(R.id.tv_detail_sensitive).setVisibility(View.GONE)
            findViewById<TextView>(R.id.tv_detail_addCollect).setVisibility(View.GONE)
            findViewById<TextView>(R.id.tv_detail_brief).setVisibility(View.GONE)
        } else if (pageView == "similarView") {
            findViewById<TextView>(R.id.tv_detail_sensitive).setVisibility(View.GONE)
        } else if (favorites_view) {
            findViewById<LinearLayout>(R.id.ll_detail_keyword).setVisibility(View.GONE)
            findViewById<TextView>(R.id.tv_detail_sensitive).setVisibility(View.GONE)
            findViewById<TextView>(R.id.tv_detail_addCollect).setVisibility(View.GONE)
            findViewById<TextView>(R.id.tv_detail_brief).setVisibility(View.GONE)
        } else if (favorites_view) {
            findViewById<TextView>(R.id.tv_detail_sensitive).setVisibility(View.GONE)
            findViewById<TextView>(R.id.tv_detail_addCollect).setVisibility(View.GONE)
            findViewById<TextView>(R.id.tv_detail_brief).setVisibility(View.GONE)
        } else if (warn_view || warn_push_view) {
            findViewById<TextView>(R.id.tv_detail_sensitive).setVisibility(View.GONE)
            findViewById<TextView>(R.id.tv_detail_addCollect).setVisibility(View.VISIBLE)
            findViewById<TextView>(R.id.tv_detail_brief).setVisibility(View.VISIBLE)
        } else {
            // On other pages the sentiment label is clickable unless the launch came from search
            // results.
            findViewById<TextView>(R.id.tv_detail_sensitive).setClickable(!search_result_view)
        }
        // This check runs after the page-type branches, so it decides the keyword row's final
        // visibility: a non-empty high_light shows it and an empty one hides it.
        if (!TextUtils.isEmpty(high_light)) {
            findViewById<LinearLayout>(R.id.ll_detail_keyword).setVisibility(View.VISIBLE)
        } else {
            findViewById<LinearLayout>(R.id.ll_detail_keyword).setVisibility(View.GONE)
        }

        Utils.setDefHeadIcon(this, findViewById(R.id.iv_detailWeibo_head) as ImageView?, originType, author_url)
        val drawable: Drawable
        // Draws the initial sentiment label from the launch flag: "2" uses the red sensitive icon,
        // "5" the neutral icon, and any other value the non-sensitive icon, with matching text.
        if ("2" == customFlag1) {
            drawable = context.resources.getDrawable(R.drawable.icon_detail_sensitive)
            drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight())
            findViewById<TextView>(R.id.tv_detail_sensitive).setCompoundDrawables(null, drawable, null, null)
            findViewById<TextView>(R.id.tv_detail_sensitive).setTextColor(resources.getColor(R.color.color_f57676))
            (findViewById(R.id.tv_detail_sensitive) as TextView?)!!.text = "敏感"
        } else if ("5" == customFlag1) {
            drawable = context.resources.getDrawable(R.drawable.icon_detail_neutral)
            drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight())
            findViewById<TextView>(R.id.tv_detail_sensitive).setCompoundDrawables(null, drawable, null, null)
            findViewById<TextView>(R.id.tv_detail_sensitive).setTextColor(resources.getColor(R.color.color_666666))
            (findViewById(R.id.tv_detail_sensitive) as TextView?)!!.text = "中性"
        } else {
            drawable = context.resources.getDrawable(R.drawable.icon_detail_unsensitive)
            drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight())
            findViewById<TextView>(R.id.tv_detail_sensitive).setCompoundDrawables(null, drawable, null, null)
            findViewById<TextView>(R.id.tv_detail_sensitive).setTextColor(resources.getColor(R.color.color_666666))
            (findViewById(R.id.tv_detail_sensitive) as TextView?)!!.text = "非敏感"
        }
        // For push launches the highlight word becomes both the shown keyword and the keyword sent
        // with later requests.
        if (isPush) {
            (findViewById(R.id.tv_detail_keyword) as TextView?)!!.text = high_light
            keyword = high_light
        }
        if (!TextUtils.isEmpty(origin)) {
            Utils.setOnlyLoadHtml(this, findViewById(R.id.tv_detail_origin) as TextView?, origin)
        }
        // Only counts above 1 show the similar row, so the default of 1 hides it. The count text
        // is set either way.
        if (sameCount > 1) {
            findViewById<LinearLayout>(R.id.ll_similar).setVisibility(View.VISIBLE)
        } else {
            findViewById<LinearLayout>(R.id.ll_similar).setVisibility(View.GONE)
        }
        (findViewById(R.id.tv_detail_sameCount) as TextView?)!!.text = sameCount.toString()
        // Any originType containing "wb" uses the image grid and post layout. Other types use the
        // bold web title and the rl_webView text view, which is null-checked because it may be
        // absent from the layout.
        if (!TextUtils.isEmpty(originType) &&
            originType!!.contains("wb")
        ) {
            findViewById<RecyclerView>(R.id.rv_detail_gridView).setVisibility(View.VISIBLE)
            findViewById<LinearLayout>(R.id.ll_weiboType).setVisibility(View.VISIBLE)
            if (findViewById<TextView>(R.id.rl_webView) != null) {
                findViewById<TextView>(R.id.rl_webView).setVisibility(View.GONE)
            }
        } else {
            findViewById<RecyclerView>(R.id.rv_detail_gridView).setVisibility(View.GONE)
            findViewById<TextView>(R.id.tv_webTitle).getPaint().setFakeBoldText(true)
            if (findViewById<TextView>(R.id.rl_webView) != null) {
                findViewById<TextView>(R.id.rl_webView).setVisibility(View.VISIBLE)
            }
            findViewById<LinearLayout>(R.id.ll_weiboType).setVisibility(View.GONE)
        }
        // The title bar shows a fixed title, and the right-hand icon at 22f opens showShareClick
        // from setListener.
        initCenterToolbar(toolbar, "信息详情", findViewById<TextView>(R.id.tv_center_title))
        findViewById<TextView>(R.id.tv_title_right).setVisibility(View.VISIBLE)
        (findViewById(R.id.tv_title_right) as TextView?)!!.textSize = 22f
        Utils.setTypeface(
            this,
            findViewById(R.id.tv_title_right) as TextView?,
            "\ue67d",
            null,
        )
        if (isVideoRecognition) {
            findViewById<LinearLayout>(R.id.linear_sp2).setVisibility(View.VISIBLE)
        } else {
            findViewById<LinearLayout>(R.id.linear_sp2).setVisibility(View.GONE)
        }
        (findViewById(R.id.tab) as TabLayout?)!!.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab?) {
                // Tab positions map to OCR text (0), background (1), subtitles (2) and audio (3).
                // A null value, or one rejected by isBlank, shows the placeholder text instead. The
                // content is parsed as HTML, so markup is rendered.
                when (tab?.position) {
                    0 -> (findViewById(R.id.tvTagInfo) as TextView?)!!.setText(
                        Html.fromHtml(
                            if (ocrContents != null && !ocrContents!!.isBlank())
                                ocrContents
                            else
                                "暂无内容",
                        ),
                    )
                    1 -> (findViewById(R.id.tvTagInfo) as TextView?)!!.setText(
                        Html.fromHtml(
                            if (videoBackgroundContent != null &&
                                !videoBackgroundContent!!.isBlank()
                            )
                                videoBackgroundContent
                            else
                                "暂无内容",
                        ),
                    )
                    2 -> (findViewById(R.id.tvTagInfo) as TextView?)!!.setText(
                        Html.fromHtml(
                            if (videoSubtitleContent != null &&
                                !videoSubtitleContent!!.isBlank()
                            )
                                videoSubtitleContent
                            else
                                "暂无内容",
                        ),
                    )
                    3 -> (findViewById(R.id.tvTagInfo) as TextView?)!!.setText(
                        Html.fromHtml(
                            if (videoAudioContent != null &&
                                !videoAudioContent!!.isBlank()
                            )
                                videoAudioContent
                            else
                                "暂无内容",
                        ),
                    )
                }
            }

            override fun onTabReselected(tab: TabLayout.Tab?) {}

            override fun onTabUnselected(tab: TabLayout.Tab?) {}
        })
        // The saved level is read before the views are sized, and setTextSizeProgress applies it
        // at once.
        process = CommonManager.getTextSizeProcess().toInt()

        // Created here so that a later onCodeError can run customVerity.
        gt3GeetestUtils = GT3GeetestUtils(this)

        setTextSizeProgress(process)
        // Adapters are attached last. The grids are empty until the detail callback refills their
        // lists.
        initGridView()
    }

    /**
     * Handles the result of ShareActivity started by showShareClick with request code 1. Result 2
     * passes 2 on to this screen's caller and closes it. Result 3 opens TextSizeDialog at the
     * current level. Other codes only reach the superclass.
     */
    public override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        if (requestCode == 1 && resultCode == 2) {
            setResult(2, Intent())
            finish()
        } else if (requestCode == 1 && resultCode == 3) {
            TextSizeDialog.Builder(this).setProgress2(process)
                .setListener(object : TextSizeDialog.OnTextSizeChangeListener {
                    override fun onTextSizeChanged(textSize: Int) {
                        // The event is posted before the local call. Because this activity is
                        // registered, updateMsg also receives it and stores the level in process,
                        // so process and the views stay in step.
                        EventBus.getDefault().post(EventMsg("text_size_set", textSize, ""))
                        setTextSizeProgress(textSize)
                    }
                }).build().show()
        }
        super.onActivityResult(requestCode, resultCode, data)
    }

    /**
     * Share button handler, registered for tv_detail_share in setListener. Unlike showShareClick
     * it tags the launch "share_view", omits search_result_view and plateId, and uses
     * startActivity, so onActivityResult never sees its result.
     */
    override fun onClick(v: View?) {
        when (v?.getId()) {
            com.xd.publicopinion.yqt.R.id.tv_detail_share -> {
                val intent = Intent(this, ShareActivity::class.java)
                intent.putExtra("id", id)
                intent.putExtra("videoUrl", videoUrl)
                intent.putExtra("referenceKeywords", keyword)
                intent.putExtra("favoriteId", favoriteId)
                intent.putExtra("favorites_view", favorites_view)
                intent.putExtra("smsShare", smsShare)
                intent.putExtra("copyContent", copyContent)
                intent.putExtra("copyLink", copyLink)
                intent.putExtra("isNeedPersonalSolr", isNeedPersonalSolr)
                intent.putExtra("keywordId", keywordId)
                intent.putExtra("shareTitle", shareTitle)
                intent.putExtra("shareContent", shareContent)
                intent.putExtra("thirdPartyShare", thirdPartyShare)
                intent.putExtra("sameCount", sameCount.toString())
                intent.putExtra("view_flag", "share_view")
                intent.putExtra("warn_view", warn_view)
                intent.putExtra("customFlag1", customFlag1.toInt())
                intent.putExtra("view", pageView)
                if (news != null) {
                    intent.putExtra("shortTitle", news?.shortTitle)
                    intent.putExtra("origin", origin)
                    intent.putExtra("publishTime", publishTime)
                    intent.putExtra("summary", news?.summary)
                    intent.putExtra("workTitle", news?.title)
                    intent.putExtra("wapLink", news?.webpageUrl)
                }
                startActivity(intent)
                overridePendingTransition(R.anim.fade_in, R.anim.fade_out)
            }
        }
    }

    /**
     * Presenter error hook: a code that CommonManager.isSpecialCode accepts starts the captcha
     * flow, a platform code shows the server message, and any other code is ignored.
     */
    override fun onCodeError(response: BaseResponse?) {
        if (CommonManager.isSpecialCode(response?.code)) {
            customVerity()
        } else if (CommonManager.isPlatformCode(response?.code)) {
            CommonManager.showShortToast(response?.message)
        }
    }

    /**
     * Sets the layout. The views used by initViews and the detail callbacks come from
     * activity_detail_weibo.
     */
    public override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_detail_weibo)
    }

    public override fun onDestroy() {
        // Undoes the EventBus.getDefault().register(this) call made in initViews.
        EventBus.getDefault().unregister(this)
        // Clears the global playback flag and pauses text-to-speech, so audio started from this
        // screen stops when it closes.
        YqtApplication.getInstance.voicePlayState = 0 // 去掉播放标志
        YqtApplication.getInstance.getWhyTTS().pause()
        (findViewById(R.id.rl_voiceControl) as AttachButton?)!!.removeAllViews()
        super.onDestroy()
    }

    /**
     * Shows the brief folder picker when the response lists folders, and otherwise a toast saying
     * no brief exists. A null presenter ends the method quietly.
     */
    override fun onGetBriefListSuccess(response: CommonResponse) {
        if (response.directoryList != null && response.directoryList!!.size > 0) {
            val presenter = getPresenter()
                ?: return

            presenter.showBriefPicker(context, response.directoryList!!)
        } else {
            ToastUtils.showText("未创建简报")
        }
    }

    /**
     * Fills the screen from a detail response. Nothing happens when iccContent is null. It
     * rebuilds the interaction counts for non-comment items, stores the text fields later read by
     * share, source and voice actions, and picks the comment or post/web layout. It then assembles
     * voiceContent and the OCR/short-link list, sets the share title and content, refreshes the
     * reply, similar and video areas, and attaches text-selection menus when filters are allowed.
     */
    override fun onGetDetailListSuccess(t: CommonResponse) {
        if (t.iccContent != null) {
            news = t.iccContent
            // Interaction counts are only rebuilt for non-comment items. Both collections are
            // cleared first, so a reload does not append to old entries.
            if (news!!.commentPojo == null) {
                userDetail_set!!.clear()
                userDetial_list!!.clear()
                run {
                    // Fan counts are added for "wb" and "sp" items and for four capture sites
                    // named in the condition.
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
                // Example: an item with originType "wb" from an unlisted site ends with fans,
                // forwards and reads. The block below adds nothing for "wb".
                if (news!!.originType == "wb") {
                    userDetail_set!!.add(
                        CommonData(
                            "转发数", news!!.forwardNumber.toString(),
                            R.drawable.user_zhuanfa
                        )
                    )
                }
                // Types other than "wb" and "wx" get forwards (except for one site), comments and
                // likes. An "sp" item from an unlisted site thus shows fans, forwards, comments,
                // likes and reads, in that order.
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
                // "wx" items get likes and the in-view count instead of forwards and comments.
                if (news!!.originType == "wx") {
                    userDetail_set!!.add(CommonData("点赞数", news!!.praiseNum, R.drawable.user_dianzan))
                    userDetail_set!!.add(CommonData("在看数", news!!.zaikanCount, R.drawable.user_zaikan))
                }
                // Two capture sites also get favorites and shares, and one of them also gets the
                // coin count.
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
                // The read count is always added last, so the list is never empty at this point.
                userDetail_set!!.add(CommonData("阅读数", news!!.readCount, R.drawable.user_yuedu))
                // The list keeps the set's insertion order, which becomes the display order in the
                // flex layout.
                userDetial_list!!.addAll(userDetail_set!!)

                if (userDetial_list != null) {
                    if (userDetial_list!!.size > 0) {
                        userAdapter = SentiContentFragment.UserDetailAdapter(R.layout.item_user_hudong)
                        // A row-direction layout with wrapping lets the count chips flow left to
                        // right and break onto new lines when the row is full.
                        val flexboxLayoutManager: FlexboxLayoutManager = MyFlexboxLayoutManager(this)
                        //方向 主轴为水平方向，起点在左端。
                        flexboxLayoutManager.flexDirection = FlexDirection.ROW
                        //按正常方向换行
                        flexboxLayoutManager.flexWrap = FlexWrap.WRAP;
                        findViewById<RecyclerView>(R.id.rv_user_gridView).adapter = userAdapter
                        findViewById<RecyclerView>(R.id.rv_user_gridView).layoutManager = flexboxLayoutManager
                        // Removing the item animator stops setNewData from animating the chips on
                        // each reload.
                        findViewById<RecyclerView>(R.id.rv_user_gridView).itemAnimator = null
                        userAdapter.setNewData(userDetial_list)
                    }
                }
            }

            // The tag text is reset to the OCR text on each load, or to the placeholder when it is
            // blank, whichever tab is selected.
            if (CommonManager.isNotEmpty(news?.ocrContents)) {
                ocrContents = news!!.ocrContents
            }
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
            // A non-empty reference keyword replaces the current keyword for later requests and
            // shares.
            if (!TextUtils.isEmpty(news!!.referenceKeyword)) {
                keyword = news!!.referenceKeyword
                findViewById<TextView>(R.id.tv_detail_keyword).text = news?.referenceKeyword
            }
            // origin becomes the capture site name, replacing the bundle value used in initViews.
            origin = news?.captureWebsiteName
            // The trade names are joined with a space after each one: ["A", "B"] shows "A B ". An
            // empty or null list clears the text.
            if ((news?.secondTradeList != null) && (news?.secondTradeList?.size ?: 0 > 0)) {
                var strSecondTradeList = ""
                for (strings in news?.secondTradeList!!) {
                    strSecondTradeList += "$strings "
                    findViewById<TextView>(R.id.tv_detail_secondTradeList).text = strSecondTradeList
                }
            } else {
                findViewById<TextView>(R.id.tv_detail_secondTradeList).text = ""
            }

            // The province text is set only when the address is non-empty. Otherwise the view
            // keeps whatever text it had.
            if (!TextUtils.isEmpty(news?.contentAddress)) {
                findViewById<TextView>(R.id.tv_detail_province).text = news?.contentAddress
            }
            content = news?.content ?: ""
            // The server flag replaces the launch flag and defaults to "2". The sentiment dialog
            // preselects from this value.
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
            // Comment items show the comment text on a tinted panel with the commented post below
            // it. titleHs comes from the comment and is copied into sentiCondition for later
            // requests.
            if (news?.commentPojo != null) {
                isComment = true
                titlehs = news?.commentPojo?.titleHs
                sentiCondition?.titleHs=titlehs
                findViewById<TextView>(R.id.tv_webTitle).visibility = View.GONE
                findViewById<LinearLayout>(R.id.ll_weiboType).visibility = View.VISIBLE
                findViewById<TextView>(R.id.tv_weibo_content).visibility = View.VISIBLE
                findViewById<LinearLayout>(R.id.ll_forwarderContent).visibility = View.VISIBLE
                findViewById<LinearLayout>(R.id.ll_forwarderContent)
                    .setBackgroundColor(resources.getColor(R.color.color_fff7f2))
                findViewById<TextView>(R.id.rl_webView)?.visibility = View.GONE
                // Comment images and forwarded images each fill their own grid and are hidden when
                // their list is null or empty.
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
                // The comment text starts voiceContent. The view gets a leading comment icon
                // followed by the comment's plain text, with HTML tags removed by
                // Html.fromHtml(...).toString().
                if (!TextUtils.isEmpty(commentContent)) {
                    this.commentContent = news?.commentPojo?.commentContent ?: ""
                    this.voiceContent = this.commentContent
                    findViewById<TextView>(R.id.tv_weibo_content).visibility = View.VISIBLE
                    // 行首图标
                    val drawable =
                        ContextCompat.getDrawable(this, R.drawable.ic_news_detail_ping)
                    drawable?.setBounds(0, 0, drawable.intrinsicWidth, drawable.intrinsicHeight)
                    // The icon is laid over a single space character, spanning 0 to 1, so it sits
                    // at the start of the line.
                    val what = drawable?.let { CenteredImageSpan(it) }
                    val spannableString = SpannableString(" ")
                    spannableString.setSpan(what, 0, spannableString.length, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
                    findViewById<TextView>(R.id.tv_weibo_content).append(spannableString)
                    findViewById<TextView>(R.id.tv_weibo_content)
                        .append(Html.fromHtml(this.commentContent).toString())
                } else {
                    findViewById<TextView>(R.id.tv_weibo_content).visibility = View.GONE
                }
                // The separate commenter header views are hidden for comment items.
                findViewById<TextView>(R.id.tv_commentName).visibility = View.GONE
                findViewById<ImageView>(R.id.iv_comment_head).visibility = View.GONE
                findViewById<TextView>(R.id.tv_commentPublished).visibility = View.GONE
                // 微博类型 原
                if (!TextUtils.isEmpty(news?.originType) && news?.originType.equals("wb")) {
                    // 单条微博
                    findViewById<TextView>(R.id.tv_detailWeibo_name).text = news?.author
                    // 评论内容
                    val content: String? = news?.contentPojo?.content
                    // For "wb" items the commented post is shown with its author as the name. Its
                    // content goes into contentPojo_content, is rendered as HTML and is appended
                    // to voiceContent after the comment.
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
                    // For other origin types the name shows the capture site. When the title is
                    // non-empty, voiceContent is restarted from it, dropping the comment text, and
                    // the commented content is then appended.
                    findViewById<TextView>(R.id.tv_detailWeibo_name).text = news?.captureWebsiteName
                    findViewById<TextView>(R.id.tv_webTitle).paint.isFakeBoldText = true
                    findViewById<TextView>(R.id.tv_forwarderContent).visibility = View.GONE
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
                // Non-comment items hide the comment widgets and take titleHs from the item
                // itself.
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

                forwarderContent = news?.forwarderContent ?: ""
                // A non-empty forwarded text is shown as HTML on a light grey panel; otherwise the
                // panel is hidden.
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
                        // For "wb" posts the voice text is the post content followed by the
                        // forwarded text, without the title.
                        this.voiceContent = news?.content!!
                    }
                    if (!TextUtils.isEmpty(news?.forwarderContent)) {
                        this.voiceContent += news?.forwarderContent
                    }
                    findViewById<LinearLayout>(R.id.ll_weiboType).visibility = View.VISIBLE
                    findViewById<TextView>(R.id.rl_webView)?.visibility = View.GONE
                    if (!TextUtils.isEmpty(news?.content)) {
                        // A plain post is appended as text. A forward first gets the forward icon
                        // span, then the same plain text.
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
                    // Web content marks image slots with numbered comments that are replaced by
                    // img tags. For example, "<!--IMG_0-->" becomes the tag for
                    // images[0].originalPic. Indices with no marker in the content change nothing.
                    if (!news?.images.isNullOrEmpty()) {
                        for (index in news?.images!!.indices) {
                            val image: ForwarderImage = news?.images!![index]
                            news?.content = news?.content?.let {
                                it.replace(
                                    "<!--IMG_$index-->",
                                    "<img src=${image.originalPic} style=\"margin-bottom: 15px;\" />"
                                )
                            }
                        }
                    }
                    // For web items the voice text is the title followed by the content, including
                    // the inserted img tags.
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
                    // The web body is rendered as HTML in rl_webView. A blank body clears it.
                    if (!news?.content.isNullOrBlank()) {
                        findViewById<TextView>(R.id.rl_webView).text = Html.fromHtml(news?.content)
                    } else {
                        findViewById<TextView>(R.id.rl_webView).text = ""
                    }
                }
                // Image grids are filled only for "wb" posts, and the web title is hidden for
                // them. Other types keep the title visible and show the capture site as the name.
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
            // Rebuilt on every load. An OCR entry is kept if it has either text or a URL, and only
            // entries with text add to voiceContent.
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
            // Each short link becomes a type-2 row joining the non-empty parts with spaces. For
            // example, displayName "A", an empty summary and shortUrl "u" give "A u". Only the
            // summary is spoken.
            if (!news!!.shortUrlContentList.isNullOrEmpty()) {
                for (shortUrlContent in news!!.shortUrlContentList) {
                    var shortUrlStr = ""
                    shortUrlStr += if (shortUrlContent.displayName.isNullOrEmpty()) "" else shortUrlContent.displayName + " "
                    shortUrlStr += if (shortUrlContent.summary.isNullOrEmpty()) "" else shortUrlContent.summary + " "
                    shortUrlStr += if (shortUrlContent.shortUrl.isNullOrEmpty()) "" else shortUrlContent.shortUrl
                    contentList.add(OcrProperty(2, shortUrlStr, ""))
                    if (!shortUrlContent.summary.isNullOrEmpty()) {
                        voiceContent += shortUrlContent.summary
                    }
                }
            }
            // The extra-content list is hidden when neither OCR nor short-link entries survived.
            if (contentList.isNotEmpty()) {
                findViewById<RecyclerView>(R.id.rv_detail_more).visibility = View.VISIBLE
                contentAdapter?.notifyDataSetChanged()
            } else {
                findViewById<RecyclerView>(R.id.rv_detail_more).visibility = View.GONE
            }
            // Warn push launches read the content aloud at once when the auto-voice setting is on.
            if (CommonManager.isWarnAutoVoice() && warn_push_view) {
                Utils.showNewVoiceControl(voiceContent, news, findViewById<AttachButton>(R.id.rl_voiceControl))
            }
            // 语音图标
            if (!TextUtils.isEmpty(YqtApplication.getInstance.voiceIndexId)) {
                // The speaker icon animates only when the global player is on this same item
                // (matching indexId) and its state is 2. Any other case shows the static icon.
                if (YqtApplication.getInstance.voiceIndexId == news?.indexId) {
                    if (YqtApplication.getInstance.voicePlayState == 2) {
                        Glide.with(YqtApplication.getInstance)
                            .asGif()
                            .load(R.drawable.icon_voice_gif)
                            .diskCacheStrategy(DiskCacheStrategy.DATA)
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
            // Tapping the icon opens the voice control with the voiceContent built above.
            findViewById<ImageView>(R.id.iv_voice_icon).setOnClickListener {
                Utils.showNewVoiceControl(voiceContent, news, findViewById<AttachButton>(R.id.rl_voiceControl))
            }
            findViewById<TextView>(R.id.tv_detailWeibo_time).text = news?.publishString
            thirdPartyShare = news?.thirdPartyShare
            // Share text depends on the item's type value: 1 uses the title with either the site
            // name (isWatch) or the content, 2 uses the comment text or author with the content,
            // and 3 uses the title with the third-party share text. Other values, including the
            // default 0, leave the share fields unchanged.
            val isType = news?.isType() ?: 0
            when (isType) {
                1 -> {
                    if (isWatch) {
                        shareTitle = CommonManager.htmlToText(news?.title)
                        shareContent = news?.captureWebsiteName
                    } else {
                        shareTitle = CommonManager.htmlToText(news?.title)
                        shareContent = CommonManager.htmlToText(news?.content)
                    }
                }
                2 -> {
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

            // The origin line reads "site: author" when an author exists, and otherwise just the
            // site name.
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
            // The server's reply flag replaces the launch value set in setListener.
            handleReply(news!!.isAllowReply())

            // After the load, the similar row is also hidden on the "similarView" page, even when
            // sameCount is above 1.
            if (sameCount > 1) {
                if (pageView == "similarView") {
                    findViewById<LinearLayout>(R.id.ll_similar).visibility = View.GONE
                } else {
                    findViewById<LinearLayout>(R.id.ll_similar).visibility = View.VISIBLE
                }
            } else {
                findViewById<LinearLayout>(R.id.ll_similar).visibility = View.GONE
            }

            // The cover is loaded from news.coverPictureUrl. The same value is stored in coverUrl
            // for the full-screen player.
            if (videoUrl.isNullOrBlank()) {
                findViewById<LinearLayout>(R.id.linear_sp).visibility = View.GONE
            } else {
                findViewById<LinearLayout>(R.id.linear_sp).visibility = View.VISIBLE
                Glide.with(this)
                    .asBitmap()
                    .load(news!!.coverPictureUrl)
                    .centerCrop()
                    .placeholder(R.drawable.icon_def_detail)
                    .into(findViewById<ImageView>(R.id.ivCover))
            }

            // When filters are allowed, each main text view gets a selection menu from
            // menu_select_text with add-to-filter and copy actions. The five callbacks below
            // differ only in which view they read the selection from.
            if (canAddFilter()) {
                findViewById<TextView>(R.id.tv_webTitle).customSelectionActionModeCallback =
                    object : ActionMode.Callback {
                        // Returning false tells the framework that the menu was not changed on
                        // prepare.
                        override fun onPrepareActionMode(mode: ActionMode, menu: Menu): Boolean {
                            return false
                        }

                        // Both actions use the current selection of tv_webTitle and close the
                        // action mode after acting.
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

                        // The default text-selection items are cleared, so only the two custom
                        // actions appear.
                        override fun onCreateActionMode(mode: ActionMode, menu: Menu): Boolean {
                            menu.clear()
                            mode.menuInflater.inflate(R.menu.menu_select_text, menu)
                            return true
                        }

                        override fun onDestroyActionMode(mode: ActionMode) {
                        }
                    }
                // The same menu as above, reading the selection from tv_weibo_content.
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
                // The same menu, reading the selection from the commented post's content view.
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
                // The same menu, reading the selection from the forwarded text view.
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
                // The same menu, reading the selection from the web body view rl_webView.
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


    /**
     * Shows the favorite folder picker when at least one folder exists, and otherwise a toast
     * saying no favorite folder exists.
     */
    override fun onGetFavoriteListSuccess(t: CommonResponse) {
        if(t.directoryList!=null&&t.directoryList?.size!!>0){
            val directoryList = t.directoryList!!
            directoryList.let {
                if (it.size > 0) {
                    presenter?.showFavoritePicker(context, it)
                }
            }
        }else{
            ToastUtils.showText("未创建收藏夹")
        }
    }
    /**
     * Confirms a sentiment change. The type string "2", "4" or "5" sets the matching icon, color,
     * text, toast and customFlag1. Then an "update_sensitive" event carries position, the flag,
     * simpleName and keywordId to other subscribers. That event is posted for any type, including
     * one that matched no branch.
     */
    override fun onGetSensitiveSuccess(type: String, t: CommonResponse) {
        val tv_detail_sensitive = findViewById<TextView>(R.id.tv_detail_sensitive)
        if (type == 2.toString()) {
            ToastUtils.showText("标敏成功")
            var drawable = context.resources.getDrawable(R.drawable.icon_detail_sensitive);
            drawable.setBounds(0,0,drawable.minimumWidth,drawable.minimumHeight);
            tv_detail_sensitive.setCompoundDrawables(null,drawable,null,null)
            tv_detail_sensitive.setTextColor(resources.getColor(R.color.color_f57676))
            customFlag1 = "2"
            tv_detail_sensitive.text = "敏感"
        } else if (type == 4.toString()) {
            var drawable = context.resources.getDrawable(R.drawable.icon_detail_unsensitive);
            drawable.setBounds(0,0,drawable.minimumWidth,drawable.minimumHeight);
            tv_detail_sensitive.setCompoundDrawables(null,drawable,null,null)
            ToastUtils.showText("取消标敏成功")
            tv_detail_sensitive.setTextColor(resources.getColor(R.color.color_666666))
            customFlag1 = "4"
            tv_detail_sensitive.text = "非敏感"
        } else if (type == 5.toString()) {
            var drawable = context.resources.getDrawable(R.drawable.icon_detail_neutral);
            drawable.setBounds(0,0,drawable.minimumWidth,drawable.minimumHeight);
            tv_detail_sensitive.setCompoundDrawables(null,drawable,null,null)
            ToastUtils.showText("标为中性成功")
            tv_detail_sensitive.setTextColor(resources.getColor(R.color.color_666666))
            customFlag1 = "5"
            tv_detail_sensitive.text = "中性"
        }
        EventBus.getDefault().post(
            EventMsg("update_sensitive", position.toString(), customFlag1,simpleName,keywordId)
        )
    }
    /**
     * Every resume, including the first, sends a read mark through upDateYiDu.
     */
    override fun onResume() {
        super.onResume()
        upDateYiDu()
    }

    /**
     * Wires the buttons. Reply visibility starts from the launch flag, the similar row opens
     * SimilarArticleActivity with the plate and the loaded news, and the share, collect, brief,
     * original-text, fold, video and chat controls get their handlers. The sentiment dialog is
     * only attached outside search results.
     */
    override fun setListener() {
        handleReply(isAllowReply)
        findViewById<LinearLayout>(R.id.ll_similar).setOnClickListener {
            var intent = Intent(this, SimilarArticleActivity::class.java)
            intent.putExtra(KeyUtils.PLATEID, plateId)
            // news is null until the detail loads, so a tap before that passes a null extra.
            intent.putExtra(KeyUtils.NEWSDETAIL, news)
            intent.putExtra(KeyUtils.SHOW_HOTTOPIC, true)
            intent.putExtra(KeyUtils.FLAG, 3)
            startActivity(intent)
        }
        findViewById<TextView>(R.id.tv_detail_share).setOnClickListener(this)
        // The title-bar icon opens the "more" share screen for a result, unlike tv_detail_share
        // above, which uses onClick.
        findViewById<TextView>(R.id.tv_title_right).setOnClickListener {
            showShareClick(it)
        }
        findViewById<TextView>(R.id.tv_detail_addCollect).setOnClickListener{
            onOperationTypeTwoClick(it)
        }
        if (!search_result_view) {
            findViewById<TextView>(R.id.tv_detail_sensitive).setOnClickListener {
                showOperDialogClick(it)
            }
        }
        findViewById<TextView>(R.id.tv_detail_brief).setOnClickListener {
            onOperationTypeOneClick(it)
        }
        findViewById<TextView>(R.id.tv_detail_original).setOnClickListener() {
            onOriginalTextClick(it)
        }
        // Toggles the extra rows. With isFold true, the first tap shows the industry and address
        // rows and the collapse label and icon, then flips isFold to false, so the next tap
        // reverses it.
        findViewById<RelativeLayout>(R.id.rlFullData).onClick {
            if(isFold) {
                findViewById<TextView>(R.id.tvShowFullData).text = "收起"
                findViewById<TextView>(R.id.tvShowFullData).setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.group_fold_, 0)
                findViewById<LinearLayout>(R.id.lyIndustry).visibility = View.VISIBLE
                findViewById<LinearLayout>(R.id.lyAddress).visibility = View.VISIBLE
            }else {
                findViewById<TextView>(R.id.tvShowFullData).text = "展开"
                findViewById<TextView>(R.id.tvShowFullData).setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.group_fold, 0)
                findViewById<LinearLayout>(R.id.lyIndustry).visibility = View.GONE
                findViewById<LinearLayout>(R.id.lyAddress).visibility = View.GONE
            }
            isFold = !isFold
        }

        // Opens the full-screen video dialog through XPopup with the current videoUrl and
        // coverUrl, which hold the values from the last detail load.
        findViewById<RelativeLayout>(R.id.videoPlayer).onClick {
            (com.lxj.xpopup.XPopup.Builder(this@DetailWeiboActivity).asCustom(
                VideoFullDialog(
                    this@DetailWeiboActivity

                )
            ) as VideoFullDialog).run {
                setUrl(this@DetailWeiboActivity.videoUrl, this@DetailWeiboActivity.coverUrl)
                show()
            }
        }
        // The chat entry only shows a toast saying it is not yet open.
        findViewById<ImageView>(R.id.btn_chat_entrance).setOnClickListener() {
            ToastUtils.showText("暂未开通,敬请期待")
        }
    }
    /**
     * Applies text size level 0 (small), 1 (normal), 2 (big) or 3 (super big) to the title and the
     * four body views. Any other value changes nothing.
     */
    fun setTextSizeProgress(pro: Int) {
        when (pro) {
            0 -> {
                // getDimension already returns pixels, so the size is set in COMPLEX_UNIT_PX to
                // avoid a second density scaling.
                findViewById<TextView>(R.id.tv_webTitle).setTextSize(
                    TypedValue.COMPLEX_UNIT_PX,
                    resources?.getDimension(R.dimen.detail_small_title)!!
                )
                findViewById<TextView>(R.id.tv_weibo_content).setTextSize(
                    TypedValue.COMPLEX_UNIT_PX,
                    resources?.getDimension(R.dimen.detail_small_content)!!
                )
                findViewById<TextView>(R.id.tv_forwarderContent).setTextSize(
                    TypedValue.COMPLEX_UNIT_PX,
                    resources?.getDimension(R.dimen.detail_small_content)!!
                )
                findViewById<TextView>(R.id.tv_contentPojo_content).setTextSize(
                    TypedValue.COMPLEX_UNIT_PX,
                    resources?.getDimension(R.dimen.detail_small_content)!!
                )
                findViewById<TextView>(R.id.rl_webView).setTextSize(
                    TypedValue.COMPLEX_UNIT_PX,
                    resources?.getDimension(R.dimen.detail_small_content)!!
                )
            }
            1 -> {
                findViewById<TextView>(R.id.tv_webTitle).setTextSize(
                    TypedValue.COMPLEX_UNIT_PX,
                    resources?.getDimension(R.dimen.detail_normal_title)!!
                )
                findViewById<TextView>(R.id.tv_weibo_content).setTextSize(
                    TypedValue.COMPLEX_UNIT_PX,
                    resources?.getDimension(R.dimen.detail_normal_content)!!
                )
                findViewById<TextView>(R.id.tv_forwarderContent).setTextSize(
                    TypedValue.COMPLEX_UNIT_PX,
                    resources?.getDimension(R.dimen.detail_normal_content)!!
                )
                findViewById<TextView>(R.id.tv_contentPojo_content).setTextSize(
                    TypedValue.COMPLEX_UNIT_PX,
                    resources?.getDimension(R.dimen.detail_normal_content)!!
                )
                findViewById<TextView>(R.id.rl_webView).setTextSize(
                    TypedValue.COMPLEX_UNIT_PX,
                    resources?.getDimension(R.dimen.detail_normal_content)!!
                )
            }
            2 -> {
                findViewById<TextView>(R.id.tv_webTitle).setTextSize(
                    TypedValue.COMPLEX_UNIT_PX,
                    resources?.getDimension(R.dimen.detail_big_title)!!
                )
                findViewById<TextView>(R.id.tv_weibo_content).setTextSize(
                    TypedValue.COMPLEX_UNIT_PX,
                    resources?.getDimension(R.dimen.detail_big_content)!!
                )
                findViewById<TextView>(R.id.tv_forwarderContent).setTextSize(
                    TypedValue.COMPLEX_UNIT_PX,
                    resources?.getDimension(R.dimen.detail_big_content)!!
                )
                findViewById<TextView>(R.id.tv_contentPojo_content).setTextSize(
                    TypedValue.COMPLEX_UNIT_PX,
                    resources?.getDimension(R.dimen.detail_big_content)!!
                )
                findViewById<TextView>(R.id.rl_webView).setTextSize(
                    TypedValue.COMPLEX_UNIT_PX,
                    resources?.getDimension(R.dimen.detail_big_content)!!
                )
            }
            3 -> {
                findViewById<TextView>(R.id.tv_webTitle).setTextSize(
                    TypedValue.COMPLEX_UNIT_PX,
                    resources?.getDimension(R.dimen.detail_super_big_title)!!
                )
                findViewById<TextView>(R.id.tv_weibo_content).setTextSize(
                    TypedValue.COMPLEX_UNIT_PX,
                    resources?.getDimension(R.dimen.detail_super_big_content)!!
                )
                findViewById<TextView>(R.id.tv_forwarderContent).setTextSize(
                    TypedValue.COMPLEX_UNIT_PX,
                    resources?.getDimension(R.dimen.detail_super_big_content)!!
                )
                findViewById<TextView>(R.id.tv_contentPojo_content).setTextSize(
                    TypedValue.COMPLEX_UNIT_PX,
                    resources?.getDimension(R.dimen.detail_super_big_content)!!
                )
                findViewById<TextView>(R.id.rl_webView).setTextSize(
                    TypedValue.COMPLEX_UNIT_PX,
                    resources?.getDimension(R.dimen.detail_super_big_content)!!
                )
            }
        }
    }

    // 标记为已读
    fun upDateYiDu() {
        // Marks the item as read on the server unless it was opened from a warn push or from
        // favorites. The sentiment condition is serialized and URL-encoded, and every response
        // callback is empty, so success and failure are both ignored.
        if (!warn_push_view && !favorites_view) {
            ApiClient2
                .getInstance()
                .create(WorkbenchApi::class.java)
                .updateMonitorNewsRead(
                    id,
                    keywordId,
                    plateId,
                    URLEncoder.encode(Utils.beanToJson(Utils.setSentiNewCondition(sentiCondition)), "UTF-8"),
                    ApiConfig.DefaultOptions
                )
                .compose(RxSchedulers.io())
                .subscribe(
                    object : ResponseSubscriber<CommonResponse>(
                        this, false, false
                    ) {
                        override fun onSuccess(response: CommonResponse?) {

                        }

                        override fun onEmpty(response: CommonResponse?) {

                        }

                        override fun onError(e: Throwable) {

                        }
                    }
                )
        }
    }

    /**
     * EventBus handler. "text_size_set" with an Int message stores the level and resizes the text.
     * "voice_play_state" updates the speaker icon, but only when a voice item is set, news is
     * loaded and the indexIds match.
     */
    @Subscribe
    fun updateMsg(event: EventMsg) {
        if (!TextUtils.isEmpty(event.flag)) {
            if (event.flag == "text_size_set") {
                if (event.msg != null && event.msg is Int) {
                    process = event.msg as Int
                    setTextSizeProgress(process)
                }
            } else if (event.flag == "voice_play_state" && event.msg != null && event.msg is Int
                && !TextUtils.isEmpty(YqtApplication.getInstance.voiceIndexId) && news != null
            ) {
                if (YqtApplication.getInstance.voiceIndexId == news?.indexId) {
                    // Messages 0 and 1 both show the static icon. Other values animate only when
                    // the global play state is 2.
                    if (event.msg == 0) {
                        findViewById<ImageView>(R.id.iv_voice_icon).setImageResource(R.drawable.icon_voice_static)
                    } else if (event.msg == 1) {
                        findViewById<ImageView>(R.id.iv_voice_icon).setImageResource(R.drawable.icon_voice_static)
                    } else if (YqtApplication.getInstance.voicePlayState == 2) {
                        Glide.with(YqtApplication.getInstance).asGif().load(R.drawable.icon_voice_gif)
                            .diskCacheStrategy(DiskCacheStrategy.DATA)
                            .into(findViewById<ImageView>(R.id.iv_voice_icon))
                    }
                }
            }
        }
    }


    // Shows the voice playback control for the current content
    private fun onVoiceControlClick(view: View) {
        Utils.showNewVoiceControl(voiceContent, news, findViewById<AttachButton>(R.id.rl_voiceControl))
    }

    /**
     * The brief button asks for folders with "1".
     */
    private fun onOperationTypeOneClick(view: View) {
        presenter?.getFavoriteList("1")
    }

    /**
     * The collect button asks for folders with "2".
     */
    private fun onOperationTypeTwoClick(view: View) {
        presenter?.getFavoriteList("2")
    }

    // Opens the original page of the post
    private fun onOriginalTextClick(view: View) {
        // An empty or null link goes through Utils.checkEmpty before SimpleWebActivity opens it.
        SimpleWebActivity.start(this, "\u539f\u6587", Utils.checkEmpty(wapLink), true)
    }

    // Filters can only be added for a set keyword on one of the supported plates
    fun canAddFilter(): Boolean {
        // Also requires API level 23 or higher. Below that it returns false whatever the keyword
        // and plate, and no selection menus are attached.
        if (Build.VERSION.SDK_INT >= 23) {
            if (!keywordId.isNullOrBlank() && keywordId != "0") {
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

    /**
     * Adds the item to the chosen brief folder with the current keyword, count, flag and plate
     * fields. The first argument is fixed at "1".
     */
    override fun onSelectedBriefSuccess(favorite: Favorite) {
        presenter?.addBrief("1", favorite.getDirectory().toString(), id, isNeedPersonalSolr, keywordId, sameCount.toString(), customFlag1, plateId, this.keyword)
    }

    override fun onSelectedCllectSuccess(favorite: Favorite) {
        // Takes the same arguments as the brief path, but calls addFavorite.
        presenter?.addFavorite("1", favorite.getDirectory().toString(), id, isNeedPersonalSolr, keywordId, sameCount.toString(), customFlag1.toString(), plateId, this.keyword)
    }

    override fun onWarnDetailSuccess(newsDetail: NewsDetail) {

    }

    /**
     * Binds one interaction-count chip: value text and icon resource.
     */
    class UserDetailAdapter(layoutResId: Int) : BaseQuickAdapter<CommonData, BaseViewHolder>(layoutResId) {

        override fun convert(helper: BaseViewHolder, data: CommonData?) {
            // An empty value leaves text_value as it already is.
            if (CommonManager.isNotEmpty(data!!.value)) {
                helper.setText(R.id.text_value, data.value)
            }

            // The icon field is converted with toInt() into the drawable resource id that
            // onGetDetailListSuccess stored.
            helper.setImageResource(R.id.img_icon, data.icon.toInt())
        }
    }


}
