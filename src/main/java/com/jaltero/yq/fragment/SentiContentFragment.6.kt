package com.jaltero.yq.fragment

import android.view.View
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.geetest.sdk.GT3ConfigBean
import com.geetest.sdk.GT3GeetestUtils
import com.xd.publicopinion.R
import com.jaltero.bean.IccContentBean
import com.jaltero.bean.OcrProperty
import com.jaltero.fmvp.RBaseFragment
import com.jaltero.manager.CommonManager
import com.jaltero.pojo.CommentAuthor
import com.jaltero.pojo.CommonData
import com.jaltero.yq.adapter.CommonAdapter
import contract.SentiContentView
import listener.OnEndListener
import app.detail.DetailSentiPresenter

class SentiContentFragment : RBaseFragment<DetailSentiPresenter<SentiContentView>>(), SentiContentView, OnEndListener {
    var contentPojo_content: String = ""
    var contentPojoPublished: String = ""
    var videoUrl: String = ""
    var coverUrl: String = ""
    var commentContent: String = ""
    var forwarderContent: String = ""
    var content: String = ""
    var author: String = ""
    var profileImageUrl: String = ""
    var publishTime: String = ""
    var imageUrlList: ArrayList<String> = ArrayList<String>()
    var contentList: ArrayList<OcrProperty> = ArrayList<OcrProperty>()
    var imageCommentList: ArrayList<String> = ArrayList<String>()
    var voiceContent: String = ""
    var wapLink: String = ""
    var ocrContents: String = ""
    var videoBackgroundContent: String = ""
    var videoSubtitleContent: String = ""
    var videoAudioContent: String = ""
    var forwardContentPojo_forwardContent: String = ""
    var listCode: String = ""

    var isShow: Boolean = false
    var more_gone: Boolean = false
    var isComment: Boolean = false
    var isAllowReply: Int = 0
    var maxBatchIdCount: Int = 1
    var news: IccContentBean? = null
    var contentAuthor: CommentAuthor? = null

    var imageGridViewAdapter: CommonAdapter<String>? = null
    var imageGridCommentAdapter: CommonAdapter<String>? = null
    var contentAdapter: CommonAdapter<OcrProperty>? = null

    /**
     * Reading either lateinit property before it is assigned throws
     * UninitializedPropertyAccessException.
     */
    lateinit var gt3GeetestUtils: GT3GeetestUtils
    lateinit var gt3ConfigBean: GT3ConfigBean
    /**
     * A LinkedHashSet keeps insertion order and drops duplicate entries. Through this Set-typed
     * reference it is read-only.
     */
    var userDetail_set: Set<CommonData>? = LinkedHashSet()
    var userDetial_list: ArrayList<CommonData>? = ArrayList<CommonData>()

    override fun initIntent() {
    }

    override fun onClick(v: View?) {
    }

    override fun onEnd() {
    }

    override fun onDestroyView() {
        // Fragment requires the super call here. Leaving it out makes the framework throw
        // SuperNotCalledException.
        super.onDestroyView()
    }

    // Binds a user detail row: the value text (when not empty) and its icon.
    class UserDetailAdapter(layoutResId: Int) : BaseQuickAdapter<CommonData, BaseViewHolder>(layoutResId) {
        public override fun convert(helper: BaseViewHolder, item: CommonData?) {
            // item is asserted non-null, so a null row throws NullPointerException. When value is
            // empty, setText is skipped and the text view keeps whatever it showed before.
            if (CommonManager.isNotEmpty(item!!.value)) {
                helper.setText(R.id.text_value, item.value)
            }
            // The icon is bound on every row, even when the value text was skipped.
            helper.setImageResource(R.id.img_icon, item.icon)
        }
    }
}
