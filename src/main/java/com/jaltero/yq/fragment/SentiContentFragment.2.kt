package com.jaltero.yq.fragment

import android.graphics.Color
import android.os.Bundle
import android.text.Html
import android.text.TextUtils
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import callback.GeetestCallback
import com.geetest.sdk.GT3GeetestUtils
import com.google.android.material.tabs.TabLayout
import com.xd.publicopinion.R
import com.jaltero.bean.OcrProperty
import com.jaltero.dialog.ShowImagesDialog
import com.jaltero.fmvp.RBaseFragment
import com.jaltero.manager.CommonManager
import com.jaltero.pojo.SentiContentData
import com.jaltero.pojo.SentiNews
import com.jaltero.utils.Utils
import com.jaltero.yq.activity.DetailSentiActivity
import com.jaltero.yq.adapter.CommonAdapter
import com.jaltero.yq.adapter.ViewHolder
import contract.SentiContentView
import app.database.UserSession
import app.detail.DetailSentiPresenter
import j.l_2

/**
 * Detail page for one sentiment item. It shows the source, similar count, images or web body,
 * recognised text tabs and extra OCR or link entries.
 */
class SentiContentFragment : RBaseFragment<DetailSentiPresenter<SentiContentView>>(), SentiContentView, GeetestCallback {

    /**
     * Must be assigned before initData runs, or the first read throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var sentiNews: SentiNews

    private var process = 1
    private var sameCount = 1

    private var imageUrlList: ArrayList<String> = arrayListOf()
    private val contentList: ArrayList<OcrProperty> = arrayListOf()
    private var imageCommentList: ArrayList<String> = arrayListOf()
    private var imageGridViewAdapter: CommonAdapter<String>? = null
    private var imageGridCommentAdapter: CommonAdapter<String>? = null
    private var contentAdapter: CommonAdapter<OcrProperty>? = null
    private var origin: String? = ""

    private var ocrContents: String = ""
    private var videoBackgroundContent: String = ""
    private var videoSubtitleContent: String = ""
    private var videoAudioContent: String = ""
    private var isVideoRecognition: Boolean = false


    private var more_gone: Boolean = false
    /**
     * Stays at 1 when no user session exists, so the detail is then fetched in initData.
     */
    private var maxBatchIdCount = 1


    override fun initData(data: Bundle?) {
        if (more_gone) {
            requireView().findViewById<View>(R.id.ll_detail_more).visibility = View.GONE
        }
        if ("origin_senti_detail_view" == SentiContentData.pageView) {
            requireView().findViewById<LinearLayout>(R.id.ll_detail_keyword).visibility = View.GONE
        } else if ("news_view" == SentiContentData.pageView) {

            requireView().findViewById<LinearLayout>(R.id.ll_detail_keyword).visibility = View.GONE
        }

        // This runs after the pageView checks, so the keyword row's final visibility depends only
        // on whether highLight is non-empty.
        if (!TextUtils.isEmpty(Utils.checkEmpty(sentiNews.highLight))) {
            requireView().findViewById<LinearLayout>(R.id.ll_detail_keyword).visibility = View.VISIBLE
        } else {
            requireView().findViewById<LinearLayout>(R.id.ll_detail_keyword).visibility = View.GONE
        }
        Utils.setDefHeadIcon(context, requireView().findViewById<ImageView>(R.id.iv_detailWeibo_head), Utils.checkEmpty(sentiNews.originType), Utils.checkEmpty(sentiNews.profileImageUrl))
        if (!TextUtils.isEmpty(origin)) {
            Utils.setOnlyLoadHtml(context, requireView().findViewById<TextView>(R.id.tv_detail_origin), origin)
        }
        // The row only appears for more than one similar item, but the count text is set either
        // way.
        if (sameCount > 1) {
            requireView().findViewById<LinearLayout>(R.id.ll_similar).visibility = View.VISIBLE
        } else {
            requireView().findViewById<LinearLayout>(R.id.ll_similar).visibility = View.GONE
        }
        requireView().findViewById<TextView>(R.id.tv_detail_sameCount).text = sameCount.toString()

       // Only the "wb" origin type uses the image grid and the weibo layout. Every other type,
       // empty included, gets the web body with a bold title.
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
        requireView().findViewById<TabLayout>(R.id.tab).d(object : TabLayout.e_2 {
            override fun b(tab: TabLayout.h_2?) {
                // A null tab gives a null index, which matches no branch, so the text stays as it
                // was. The same holds for any index above 3.
                val curIndex = tab?.k()
                when (curIndex) {
                    0 -> {
                        // Indexes 0 to 3 map to OCR, background, subtitle and audio text. Content
                        // is parsed as HTML, and blank content shows the placeholder.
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

            override fun a(tab: TabLayout.h_2?) {

            }

            override fun c(tab: TabLayout.h_2?) {

            }
        })



        setGt3GeetestUtils(GT3GeetestUtils(activity))

        // The stored text size setting is truncated to Int before it is applied.
        process = CommonManager.getTextSizeSetProcess().toInt()
        setTextSizeProgress(process)
        // Grid setup uses requireView, so it must run after the view exists, as it does here.
        initGridView()
        // The presenter is attached before it gets the news list. The cast throws
        // ClassCastException unless the host is DetailSentiActivity.
        presenter = DetailSentiPresenter<SentiContentView>()
        presenter.attachView(this, activity)
        presenter.setNewsList((requireActivity() as DetailSentiActivity).currentSentiNewsList)
        UserSession.getUser()?.let {
            maxBatchIdCount = it.getMaxBatchIdCount()
        }

        // A detail fetch happens here only when the batch limit is 1 or less.
        if (maxBatchIdCount <= 1) {
            getDetail(false)
        }

    }


    fun initGridView() {// 设置图片
        imageGridViewAdapter = object : CommonAdapter<String>(R.layout.item_image_gridview, imageUrlList) {
            override fun convert(holder: ViewHolder, t: String, i: Int) {
                // Only an exact lowercase or uppercase "gif" suffix takes the first branch. A
                // mixed-case suffix, or a query string after the extension, takes the second.
                if (t.endsWith("gif") || t.endsWith("GIF")) {
                    l_2.K(this@SentiContentFragment.context).v(t).J0().h().J(R.drawable.icon_def_detail).D(holder.convertView.findViewById<ImageView>(R.id.iv_item_gridview))
                } else {
                    l_2.K(this@SentiContentFragment.context).v(t).I0().h().J(R.drawable.icon_def_detail).D(holder.convertView.findViewById<ImageView>(R.id.iv_item_gridview))
                }
                holder.convertView.setOnClickListener {
                    // The dialog gets the whole list plus the tapped position, so it opens on the
                    // tapped image.
                    ShowImagesDialog(this@SentiContentFragment.context, imageUrlList, i).show()
                }
            }
        }
        Utils.initRecyclerGridView(context, requireView().findViewById<RecyclerView>(R.id.rv_detail_gridView), imageGridViewAdapter, 3, 5f)

        // This uses the same item layout as the main grid but binds imageCommentList, so taps page
        // through comment images only.
        imageGridCommentAdapter = object : CommonAdapter<String>(R.layout.item_image_gridview, imageCommentList) {
            override fun convert(holder: ViewHolder, t: String, i: Int) {
                if (t.endsWith("gif") || t.endsWith("GIF")) {
                    l_2.K(this@SentiContentFragment.context).v(t).J0().h().J(R.drawable.icon_def_detail).D(holder.convertView.findViewById<ImageView>(R.id.iv_item_gridview))
                } else {
                    l_2.K(this@SentiContentFragment.context).v(t).I0().h().J(R.drawable.icon_def_detail).D(holder.convertView.findViewById<ImageView>(R.id.iv_item_gridview))
                }
                holder.convertView.setOnClickListener {
                    ShowImagesDialog(this@SentiContentFragment.context, imageCommentList, i).show()
                }
            }
        }
        Utils.initRecyclerGridView(context, requireView().findViewById<RecyclerView>(R.id.rv_commentPic), imageGridCommentAdapter, 3, 5f)


        contentAdapter = object : CommonAdapter<OcrProperty>(R.layout.item_news_detail_more, contentList) {
            override fun convert(holder: ViewHolder, t: OcrProperty, i: Int) {
                val tvType = holder.convertView.findViewById<TextView>(R.id.tv_type) as TextView
                // A type of 1 is image-and-text content. Every other value, unknown ones included,
                // is shown as short-link content.
                tvType.text = if (t.type == 1) "图文内容" else "短链内容"
                tvType.setTextColor(Color.parseColor(if (t.type == 1) "#FA830C" else "#4C92F5"))
                tvType.setCompoundDrawablesWithIntrinsicBounds(if (t.type == 1) R.mipmap.ic_news_more_img else R.mipmap.ic_news_more_link, 0, 0, 0)
                // Blank OCR text hides the text view instead of showing an empty line.
                if (t.ocrContent.isNullOrBlank()) {
                    holder.convertView.findViewById<TextView>(R.id.tv_content).visibility = View.GONE
                } else {
                    holder.convertView.findViewById<TextView>(R.id.tv_content).visibility = View.VISIBLE
                    holder.convertView.findViewById<TextView>(R.id.tv_content).text = t.ocrContent
                }
                // A blank url hides the image, so rows with text only take no image space.
                if (t.url.isNullOrBlank()) {
                    holder.convertView.findViewById<ImageView>(R.id.iv_detail_img).visibility = View.GONE
                } else {
                    holder.convertView.findViewById<ImageView>(R.id.iv_detail_img).visibility = View.VISIBLE
                    if (t.url.endsWith("gif") || t.url.endsWith("GIF")) {
                        l_2.K(this@SentiContentFragment.context).v(t.url).J0().h().J(R.drawable.icon_def_detail).D(holder.convertView.findViewById<ImageView>(R.id.iv_detail_img))
                    } else {
                        l_2.K(this@SentiContentFragment.context).v(t.url).I0().h().J(R.drawable.icon_def_detail).D(holder.convertView.findViewById<ImageView>(R.id.iv_detail_img))
                    }

                }
                holder.convertView.findViewById<ImageView>(R.id.iv_detail_img).setOnClickListener {
                    ShowImagesDialog(this@SentiContentFragment.context, listOf(t.url), i).show()
                }
                // The selection callback is attached only when canAddFilter returns true.
                if (canAddFilter()) {
                    holder.convertView.findViewById<TextView>(R.id.tv_content).customSelectionActionModeCallback = TextSelectionCallback(this@SentiContentFragment, holder)
                }
            }
        }
        Utils.initRecyclerView(context, requireView().findViewById<RecyclerView>(R.id.rv_detail_more), contentAdapter, false)

    }

}
