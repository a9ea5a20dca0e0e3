package com.jaltero.yq.fragment

import android.util.TypedValue
import android.widget.TextView
import api.workbench.WorkbenchApi
import app.detail.DetailSentiPresenter
import app.network.ApiClient2
import app.network.ApiConfig
import app.network.ResponseSubscriber
import app.network.RxSchedulers
import cf.i_2
import com.geetest.sdk.GT3ConfigBean
import com.geetest.sdk.GT3GeetestUtils
import com.xd.publicopinion.R
import com.jaltero.bean.IccContentBean
import com.jaltero.bean.OcrProperty
import com.jaltero.fmvp.RBaseFragment
import com.jaltero.manager.CommonManager
import com.jaltero.net.response.CommonResponse
import com.jaltero.pojo.CommentAuthor
import com.jaltero.pojo.CommonData
import com.jaltero.pojo.SentiContentData
import com.jaltero.pojo.SentiNews
import com.jaltero.pojo.event.EventMsg
import com.jaltero.utils.Utils
import com.jaltero.yq.adapter.CommonAdapter
import event.EventReceiver
import java.net.URLEncoder
import contract.SentiContentView

class SentiContentFragment :
    RBaseFragment<DetailSentiPresenter<SentiContentView>>(),
    SentiContentView, EventReceiver {

    var contentAdapter: CommonAdapter<OcrProperty>? = null
    var contentAuthor: CommentAuthor? = null
    lateinit var gt3ConfigBean: GT3ConfigBean
    lateinit var gt3GeetestUtils: GT3GeetestUtils
    var imageGridCommentAdapter: CommonAdapter<String>? = null
    var imageGridViewAdapter: CommonAdapter<String>? = null
    private var isShowTips = false
    var more_gone = false
    var news: IccContentBean? = null
    /**
     * lateinit: updateRead and updateMsg both read it, and reading it before assignment throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var sentiNews: SentiNews
    var contentPojo_content: String = ""
    var contentPojoPublished: String = ""
    /**
     * Last text-size position applied. The default of 1 matches the normal dimension set in
     * setTextSizeProgress.
     */
    private var process = 1
    var videoUrl: String = ""
    var coverUrl: String = ""
    var commentContent: String = ""
    private var customFlag1: String = "2"
    var forwarderContent: String = ""
    var content: String = ""
    var author: String = ""
    private var message: String? = ""
    var profileImageUrl: String = ""
    var publishTime: String = ""
    var imageUrlList: ArrayList<String> = ArrayList()
    var contentList: ArrayList<OcrProperty> = ArrayList()
    var imageCommentList: ArrayList<String> = ArrayList()
    var ocrContents: String = ""
    var videoBackgroundContent: String = ""
    var videoSubtitleContent: String = ""
    var videoAudioContent: String = ""
    var forwardContentPojo_forwardContent: String = ""
    var listCode: String = ""
    var maxBatchIdCount = 1
    /**
     * LinkedHashSet drops duplicates while keeping insertion order.
     */
    var userDetail_set: MutableSet<CommonData>? = LinkedHashSet()
    var userDetial_list: ArrayList<CommonData>? = ArrayList()

    /**
     * Runs on every resume, so the read report below may be sent many times. sentiNews must be
     * assigned before the first resume, or updateRead throws.
     */
    override fun onResume() {
        super.onResume()
        // A count above 1 reloads the detail on every resume. The tip toast is shown only when no
        // reload happens, so the two never occur on the same resume.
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
     * Positions 0 to 3 select the small, normal, big and super-big dimension sets. Any other value
     * leaves every size unchanged. getDimension already returns pixels, hence COMPLEX_UNIT_PX.
     * view!! throws if this runs while the fragment has no view.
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


    @i_2
    fun updateMsg(event: EventMsg) {
        if (event.flag == "text_size_set") {
            // A text-size message whose payload is null or not an Int is ignored, and the stored
            // position is left unchanged.
            if (event.msg != null && event.msg is Int)
                // The position is stored in process before it is applied, so it is recorded even
                // if applying the sizes throws.
                setTextSizeProgress((event.msg as Int).also { process = it })
        }
        else if (CommonManager.isEqualNonEmpty(event.flag, "senti_detail_customFlag1_content")) {
            // Only an event whose from equals this item's indexId updates customFlag1. Events for
            // other items are ignored.
            if (CommonManager.isEqualNonEmpty(event.from, sentiNews.indexId)) {
                customFlag1 = (event.msg).toString()
            }
        }
    }

    /**
     * 更新网络舆情已读状态
     */
    fun updateRead() {
        // Skip the request when the item is already marked read. The exception is the item whose
        // id equals SentiContentData.firstItemId, which is reported again on every call.
        if (sentiNews.readIdentifies == 1 && !CommonManager.isEqualNonEmpty(sentiNews.indexId, SentiContentData.firstItemId)) {
            return
        }
        // The filter condition is converted to JSON and URL-encoded as UTF-8 before it is sent.
        // Failures and errors are ignored, so the read flag stays as it was and the next resume
        // tries again.
        ApiClient2
            .instance()
            .create(WorkbenchApi::class.java)
            .updateMonitorNewsRead(
                sentiNews.indexId,
                SentiContentData.keywordId,
                SentiContentData.plateId,
                URLEncoder.encode(Utils.beanToJson(Utils.setSentiNewCondition(SentiContentData.sentiCondition)), "UTF-8"),
                ApiConfig.defaultOptions()
            )
            .q0(RxSchedulers.io())
            .r5(object : ResponseSubscriber<CommonResponse>(requireActivity(), false, false) {
                override fun onFail(t: CommonResponse?) {
                }

                override fun onSuccess(t: CommonResponse?) {
                    // Only a non-null response marks the item read locally. That flag is what
                    // makes later calls return early at the check above.
                    if (t != null) {
                        sentiNews.readIdentifies = 1
                    }
                }

                override fun onError(e: Throwable) {
                }
            })
    }


    /**
     * 手机系统6.0及以上的可以添加过滤词组
     */
    fun canAddFilter(): Boolean {
        // SDK 23 is Android 6.0. The keyword id must be neither blank nor "0", and the plate id
        // must be exactly "1003", "1013" or "1011". Any other plate disables filtering.
        return android.os.Build.VERSION.SDK_INT >= 23
                && !SentiContentData.keywordId.isNullOrBlank()
                && "0" != SentiContentData.keywordId
                && (!SentiContentData.plateId.isNullOrBlank() && (SentiContentData.plateId == "1003"
                        || SentiContentData.plateId == "1013"
                        || SentiContentData.plateId == "1011"))
    }

}
