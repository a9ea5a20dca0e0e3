package com.jaltero.yq.fragment

import app.database.UserSession
import app.detail.DetailSentiPresenter
import app.ui.widget.setOnSafeClickListener
import android.app.Activity
import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.xd.publicopinion.R
import com.jaltero.bean.IccContentBean
import com.jaltero.bean.OcrProperty
import com.jaltero.dialog.VideoFullDialog
import com.jaltero.fmvp.RBaseFragment
import com.jaltero.manager.CommonManager
import com.jaltero.net.ApiException
import com.jaltero.net.response.BaseResponse
import com.jaltero.pojo.CommentAuthor
import com.jaltero.pojo.CommonData
import com.jaltero.pojo.SentiContentData
import com.jaltero.pojo.SentiNews
import com.jaltero.pojo.event.EventMsg
import com.jaltero.utils.Utils
import com.jaltero.yq.adapter.CommonAdapter
import eventbus.EventBus
import smartfragment.SmartFragmentData
import smartfragment.SmartFragmentView
import popup.PopupHelper
import contract.SentiContentView
import kotlinx.android.synthetic.main.fragment_detail_senti.*
import java.net.ConnectException
import java.net.SocketTimeoutException
import java.net.UnknownHostException
import java.util.ArrayList
import java.util.LinkedHashSet
import java.util.concurrent.TimeoutException

class SentiContentFragment : RBaseFragment<DetailSentiPresenter<SentiContentView>>(), SentiContentView,
    SmartFragmentView {

    private var isShow: Boolean = false
    private var isFold: Boolean = true
    private lateinit var sentiNews: SentiNews
    private var imageGridViewAdapter: CommonAdapter<String>? = null
    private var videoUrl: String = ""
    private var isAllowReply: Int = 0
    private var keyword: String = ""                                //  关注关键词
    private var customFlag1: String = "2"
    private var news: IccContentBean? = null
    private var contentPojoPublished: String = ""
    private var isShowTips: Boolean = false
    private var message: String? = ""
    private lateinit var sentiContentData: SentiContentData
    private var detialGeeTestVerity: Boolean = false
    private var titlehs: String? = ""
    private var imageGridCommentAdapter: CommonAdapter<String>? = null
    private var contentAuthor: CommentAuthor? = null
    private var title: String? = ""
    private var sameCount: Int = 1
    private var imageUrlList: ArrayList<String> = ArrayList()
    private var contentAdapter: CommonAdapter<OcrProperty>? = null
    private var contentList: ArrayList<OcrProperty> = ArrayList()
    private var isVideoRecognition: Boolean = false
    private var imageCommentList: ArrayList<String> = ArrayList()
    private var origin: String? = ""
    private var forwardContentPojo_forwardContent: String = ""
    private var maxBatchIdCount: Int = 1
    private var userDetail_set: MutableSet<CommonData>? = LinkedHashSet()
    private var userDetial_list: ArrayList<CommonData>? = ArrayList()



    override fun initListener() {
        handleReply(isAllowReply)                //设置回复

        ll_similar.setOnClickListener {
            var bundle = Bundle()
            bundle.putString("sameCount", sameCount.toString())
            bundle.putString("keyword", keyword)
            // The target fragment reads these keys, with sameCount passed as text.
            bundle.putString("datatosifting", sentiNews.contentPojo?.documentid)
            CommonManager.startFragmentActivity(
                ll_similar.context as Activity, "intent_to_RelatedReportFragment",
                bundle
            )
        }

        setOnSafeClickListener(rlFullData) {
            // The folded state expands on tap; the flag flips only after the views are updated.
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

        setOnSafeClickListener(videoPlayer) {
            var mDialog = PopupHelper.ConfirmDialogBuilder(requireActivity())
                .asCustom(VideoFullDialog(requireActivity())) as VideoFullDialog
            mDialog.setUrl(getVideoUrl(), getCoverUrl())
            mDialog.show()
        }

        setOnSafeClickListener(refresh) {
            // Once verification is required, a tap runs customVerity instead of fetching again.
            if (detialGeeTestVerity) {
                customVerity()
            } else {
                // Marking the fetch as user-started lets a failure toast its message.
                setShow(true)
                loading.visibility = View.VISIBLE
                getDetail(false)
            }
        }
    }

    fun initMore(){
        Utils.setTypefaceTwo(context, tv_moreShare_icon, "\ue6f9",R.color.color_666666, 18f)
        Utils.setTypefaceTwo(context, tv_moreForward_icon, "\ue6fa",R.color.color_666666, 18f)
        Utils.setTypefaceTwo(context, tv_moreSupport_icon, "\ue6fb",R.color.color_666666, 18f)
    }

    override fun initSmartFragmentData(bean: SmartFragmentData) {
        // Any failure while copying fields is printed and swallowed, so fields set after the
        // failing step keep their defaults; if the cast fails, sentiNews stays uninitialised.
        try {
            sentiContentData = bean as SentiContentData

            sentiNews = sentiContentData.sentiNews

            origin = Utils.checkEmpty(sentiNews.origin)
            // A null isAllowReply falls back to 0.
            isAllowReply = sentiNews.isAllowReply?.toInt() ?: 0
            videoUrl = sentiNews.videoUrl ?: ""
            keyword = sentiNews.keyword
            customFlag1 = sentiNews.customFlag1.toString()
            titlehs = sentiNews.titlehs
            title = sentiNews.title
            // Video recognition is only possible for a logged-in user with the feature set to 1;
            // engine type 128 always enables it, otherwise dataTagSuoji must equal "1".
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
            // Forward text and publish time are filled only when a comment is present; "wb" items
            // take the forwarded text, all others the plain content.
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
                    // The publish time is shown as month-day hour:minute, e.g. "03-07 14:05".
                    contentPojoPublished =
                        Utils.checkEmpty(Utils.getDateStringToLong(sentiNews.contentPojo?.published, "MM-dd HH:mm"))
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }

    }

    override fun initView(inflater: LayoutInflater?, container: ViewGroup?): View {
        // The guard keeps a repeated initView from registering the same subscriber twice.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this)
        }
        Utils.setTypefaceTwo(context, tv_uMedia_icon,"\ue66c" ,R.color.color_cccccc, 16f)
        initMore()
        // The inflater is assumed non-null; a null one throws here.
        return inflater?.inflate(R.layout.fragment_detail_senti, container, false)!!
    }


    /**
     * Shared failure path: hides the content, shows the retry view and puts the message, or a
     * default text when empty, into the info line.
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
     * 获取失败
     * @param response
     */
    override fun onCodeError(response: BaseResponse?) {
        isShowTips = true
        message = response?.message
        // Toast here only when maxBatchIdCount is above 1; otherwise notGotNetData reports the
        // failure.
        if (maxBatchIdCount > 1) { //如果加载一次成功了，仅仅提示一下
            CommonManager.showShortToast(response?.message)
        }
        // A special code switches the refresh tap to verification instead of reloading, until
        // detialGeeTestVerity is cleared.
        if (CommonManager.isSpecialCode(response?.code)) {
            detialGeeTestVerity = true
            tips.text = ("点击屏幕，进行验证")
        }
        notGotNetData()
    }

    override fun onError(t: Throwable?) {
        isShowTips = true
        // The raw message is stored first; network and timeout errors then replace it with a
        // friendly text, so the toast below still shows the raw text while the info line shows the
        // friendly one.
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
     * 清除内容
     */
    override fun onDestroy() {
        super.onDestroy()
        // Listeners are told to drop this item's content by indexId and keywordId; this is posted
        // before unregistering.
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
        // The lists are cleared so their items are not held after the fragment is destroyed.
        imageUrlList.clear()
        contentList.clear()
        imageCommentList.clear()
        userDetail_set?.clear()
        userDetial_list?.clear()
        isVideoRecognition = false
        // Stopping nested scroll and removing the children releases the content views along with
        // the fragment.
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

}
