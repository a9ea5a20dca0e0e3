package com.jaltero.yq.activity

import android.content.Intent
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.text.Html
import android.text.TextUtils
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import cf.c_2
import com.geetest.sdk.GT3GeetestUtils
import com.google.android.material.tabs.TabLayout
import com.xd.publicopinion.R
import com.jaltero.app.YqtApplication
import com.jaltero.bean.IccContentBean
import com.jaltero.manager.CommonManager
import com.jaltero.mvp.model.presenter.view.RhjBaseActivity
import com.jaltero.net.response.BaseResponse
import com.jaltero.net.response.CommonResponse
import com.jaltero.pojo.event.EventMsg
import com.jaltero.utils.AttachButton
import com.jaltero.utils.ToastUtils
import com.jaltero.utils.Utils
import detail.DetailView
import app.dialog2.TextSizeDialog
import app.detail.FavoritePresenter
import wd.u_2

class DetailWeiboActivity : RhjBaseActivity<FavoritePresenter<DetailView>>(), DetailView {

    private var news: IccContentBean? = null
    private var id: String = ""
    private var isNeedPersonalSolr: String = "0"
    private var keywordId: String = ""
    private var copyContent: String? = ""
    private var shareContent: String? = ""
    private var publishTime: String = ""
    private var shareTitle: String? = ""
    private var thirdPartyShare: String? = ""
    private var copyLink: String? = ""
    private var smsShare: String? = ""
    private var videoUrl: String = ""
    private var keyword: String = ""
    private var author_url: String? = ""
    override fun initViews() {
        c_2.f().t(this)
        Utils.setTypefaceTwo(
            this,
            findViewById(R.id.tv_uMedia_icon) as TextView,
            "\ue66c",
            R.color.color_cccccc,
            16f,
        )

        initMore()

        // more_gone hides the more row whatever the page type.
        if (more_gone) {
            findViewById<View>(R.id.ll_detail_more).setVisibility(View.GONE)
        }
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
            // In the default case the sensitivity label stays visible, but search results cannot
            // click it.
            findViewById<TextView>(R.id.tv_detail_sensitive).setClickable(!search_result_view)
        }
        // This check runs after the page-specific branches above, so it decides the final
        // visibility of the keyword row. For example, "news_view" hides the row, but a non-empty
        // high_light shows it again.
        if (!TextUtils.isEmpty(high_light)) {
            findViewById<LinearLayout>(R.id.ll_detail_keyword).setVisibility(View.VISIBLE)
        } else {
            findViewById<LinearLayout>(R.id.ll_detail_keyword).setVisibility(View.GONE)
        }

        Utils.setDefHeadIcon(this, findViewById(R.id.iv_detailWeibo_head) as ImageView?, originType, author_url)
        val drawable: Drawable
        // customFlag1 defaults to "2", so the sensitive look is the starting state. Any value
        // other than "2" or "5" gets the non-sensitive icon and label.
        if ("2" == customFlag1) {
            drawable = context.resources.getDrawable(R.drawable.icon_detail_sensitive)
            // setCompoundDrawables draws with the bounds already on the drawable, so the bounds
            // must be set first or the icon will not size correctly.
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
        // For push entries, high_light fills both the keyword label and the keyword passed on to
        // sharing. Otherwise keyword stays empty.
        if (isPush) {
            (findViewById(R.id.tv_detail_keyword) as TextView?)!!.text = high_light
            keyword = high_light
        }
        // An empty origin leaves the origin view as the layout defines it.
        if (!TextUtils.isEmpty(origin)) {
            Utils.setOnlyLoadHtml(this, findViewById(R.id.tv_detail_origin) as TextView?, origin)
        }
        // sameCount starts at 1, so the similar row appears only when there are at least two, e.g.
        // 2.
        if (sameCount > 1) {
            findViewById<LinearLayout>(R.id.ll_similar).setVisibility(View.VISIBLE)
        } else {
            findViewById<LinearLayout>(R.id.ll_similar).setVisibility(View.GONE)
        }
        (findViewById(R.id.tv_detail_sameCount) as TextView?)!!.text = sameCount.toString()
        // Items whose originType passes the "wb" test show the image grid and the weibo row and
        // hide the web view; all others get the opposite.
        if (!TextUtils.isEmpty(originType) &&
            u_2.L1(originType, "wb", false, 2, null)
        ) {
            findViewById<RecyclerView>(R.id.rv_detail_gridView).setVisibility(View.VISIBLE)
            findViewById<LinearLayout>(R.id.ll_weiboType).setVisibility(View.VISIBLE)
            // rl_webView may be absent from the inflated layout, so it is checked for null before
            // use.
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
        (findViewById(R.id.tab) as TabLayout?)!!.d(object : TabLayout.e_2 {
            override fun b(tab: TabLayout.Tab?) {
                // Tab positions map to OCR text (0), background (1), subtitles (2) and audio (3).
                // A null value, or one rejected by u_2.U1, shows the placeholder text instead. The
                // content is parsed as HTML, so markup is rendered.
                when (tab?.k()) {
                    0 -> (findViewById(R.id.tvTagInfo) as TextView?)!!.setText(
                        Html.fromHtml(
                            if (getOcrContents() != null && !u_2.U1(getOcrContents()))
                                getOcrContents()
                            else
                                "暂无内容",
                        ),
                    )
                    1 -> (findViewById(R.id.tvTagInfo) as TextView?)!!.setText(
                        Html.fromHtml(
                            if (getVideoBackgroundContent() != null &&
                                !u_2.U1(getVideoBackgroundContent())
                            )
                                getVideoBackgroundContent()
                            else
                                "暂无内容",
                        ),
                    )
                    2 -> (findViewById(R.id.tvTagInfo) as TextView?)!!.setText(
                        Html.fromHtml(
                            if (getVideoSubtitleContent() != null &&
                                !u_2.U1(getVideoSubtitleContent())
                            )
                                getVideoSubtitleContent()
                            else
                                "暂无内容",
                        ),
                    )
                    3 -> (findViewById(R.id.tvTagInfo) as TextView?)!!.setText(
                        Html.fromHtml(
                            if (getVideoAudioContent() != null &&
                                !u_2.U1(getVideoAudioContent())
                            )
                                getVideoAudioContent()
                            else
                                "暂无内容",
                        ),
                    )
                }
            }

            override fun a(tab: TabLayout.Tab?) {}

            override fun c(tab: TabLayout.Tab?) {}
        })
        // The stored text size is read before it is applied below and before it is used as the
        // dialog's starting value in onActivityResult.
        process = CommonManager.getTextSizeSetProcess().toInt()

        setGt3GeetestUtils(GT3GeetestUtils(this))

        setTextSizeProgress(process)
        initGridView()
    }

    public override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // Result 2 from request 1 is passed back to this activity's caller with the same code, and
        // this screen closes.
        if (requestCode == 1 && resultCode == 2) {
            setResult(2, Intent())
            finish()
        } else if (requestCode == 1 && resultCode == 3) {
            TextSizeDialog.Builder(this).setProgress(process)
                .setListener(object : TextSizeDialog.OnTextSizeChangeListener {
                    override fun onTextSizeChanged(textSize: Int) {
                        c_2.f().o(EventMsg("text_size_set", textSize, ""))
                        setTextSizeProgress(textSize)
                    }
                }).build().showDialog()
        }
        // The superclass is called after local handling for every request and result.
        super.onActivityResult(requestCode, resultCode, data)
    }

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
                // customFlag1 is passed as an Int here, so it must hold a numeric string; toInt()
                // throws on anything else. sameCount, by contrast, is passed as a String.
                intent.putExtra("customFlag1", customFlag1.toInt())
                intent.putExtra("view", pageView)
                // The title, summary, link, origin and publish time are added only once news is
                // set. Otherwise ShareActivity receives no extras under those keys.
                if (news != null) {
                    intent.putExtra("shortTitle", news?.shortTitle)
                    intent.putExtra("origin", origin)
                    intent.putExtra("publishTime", publishTime)
                    intent.putExtra("summary", news?.summary)
                    intent.putExtra("workTitle", news?.title)
                    intent.putExtra("wapLink", news?.webpageUrl)
                }
                startActivity(intent)
                // Fade animations replace the default transition to the share screen.
                overridePendingTransition(R.anim.fade_in, R.anim.fade_out)
            }
        }
    }

    override fun onCodeError(response: BaseResponse?) {
        // Special codes start verification, and platform codes show the server message. Any other
        // code is ignored.
        if (CommonManager.isSpecialCode(response?.code)) {
            customVerity()
        } else if (CommonManager.isPlatformCode(response?.code)) {
            CommonManager.showShortToast(response?.message)
        }
    }

    public override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_detail_weibo)
    }

    public override fun onDestroy() {
        // Undoes the c_2.f().t(this) call made in initViews.
        c_2.f().y(this)
        // The playback flag is cleared and speech paused so audio does not continue after this
        // screen closes.
        YqtApplication.getInstance.voicePlayState = 0 // 去掉播放标志
        YqtApplication.getInstance.getWhyTTS().pause()
        (findViewById(R.id.rl_voiceControl) as AttachButton?)!!.removeAllViews()
        // super.onDestroy runs last because the steps above still use this activity's views.
        super.onDestroy()
    }

    override fun onGetBriefListSuccess(response: CommonResponse) {
        // A null or empty directory list shows a toast instead of exporting. A missing presenter
        // returns silently.
        if (response.directoryList != null && response.directoryList!!.size > 0) {
            val presenter = getPresenter()
                ?: return

            presenter.exportShareItems(context, response.directoryList!!)
        } else {
            ToastUtils.showText("未创建简报")
        }
    }

    private var customFlag1: String = "2"
    private var more_gone: Boolean = false
    private var warn_view: Boolean = false
    private var warn_push_view: Boolean = false
    private var isPush: Boolean = false
    private var high_light: String = ""
    private var search_result_view: Boolean = false
    private var originType: String? = ""
    private var sameCount: Int = 1
    private var favorites_view: Boolean = false
    private var favoriteId: Int = 0
    private var isVideoRecognition: Boolean = false
    private var videoBackgroundContent: String = ""
    private var videoSubtitleContent: String = ""
    private var videoAudioContent: String = ""
    private var ocrContents: String = ""
    private var pageView: String = ""
    private var origin: String? = ""
    private var process: Int = 1
}
