package com.jaltero.yq.activity

import android.graphics.Color
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import api.workbench.WorkbenchApi
import app.detail.FavoritePresenter
import app.network.ApiClient2
import app.network.ResponseSubscriber
import app.network.RxSchedulers
import com.xd.publicopinion.R
import com.jaltero.bean.OcrProperty
import com.jaltero.dialog.ShowImagesDialog
import com.jaltero.manager.CommonManager
import com.jaltero.mvp.model.presenter.view.RhjBaseActivity
import com.jaltero.net.response.CommonResponse
import com.jaltero.pojo.SentiCondition
import com.jaltero.utils.ToastUtils
import com.jaltero.utils.Utils
import com.jaltero.yq.adapter.CommonAdapter
import com.jaltero.yq.adapter.ViewHolder
import j.l_2
import java.net.URLEncoder
import contract.DetailView

/**
 * Weibo detail screen. Its fields are filled from intentBundle in initIntent, and initData then
 * attaches the presenter and loads the detail.
 */
class DetailWeiboActivity : RhjBaseActivity<FavoritePresenter<DetailView?>?>(), DetailView {
    private var type: String? = ""                    //消息类型
    private var detail_show_type: String? = ""                    //消息类型
    private var weibo_type: String? = ""                //微博类型


    /**
     * 是否是全文检索
     */
    private var fullTextSearch = false
    private var color_number: String? = ""
    private var read: String? = ""              //是否已浏览
    private var high_light = ""                 //高亮
    private var url: String? = ""             //网址
    private var more: String? = ""               //评论等信息
    private var keywordId = ""
    private var titlehs: String? = ""
    private var originType: String? = ""                     //来源
    private var author_url: String? = ""             //用户头像
    private var origin: String? = ""
    private var source_title: String? = ""
    private var date: String? = ""
    private var id = ""                              //消息id
    private var pushId = ""                              //推送消息id
    private var keyword = ""
    private var plateId = ""
    private var position = 0
    private var pageView = ""                          //公共页面类型
    private var simpleName = ""

    /**
     * 是否是搜索结果页进入的详情
     */
    private var search_result_view = false

    /**
     * 是否是收藏夹进入的详情
     */
    private var favorites_view = false

    /**
     * 是否是预警推送进入的详情
     */
    private var warn_push_view = false

    /**
     * 是否是预警动态进入的详情
     */
    private var warn_view = false
    private var isPush = false
    private var isVideoRecognition = false                   //是否是视频
    private var analyType = 0                   //分析类型
    private var analy_title: String? = ""                     //分析标题
    private var analy_content: String? = ""                     //分析内容
    private var isClassic: Boolean = false
    private var canAddBrief: Boolean = false
    private var canAddFavor: Boolean = false
    private var canCopy: Boolean = false
    private var isFromFavorite: Boolean = false
    private var isWatch: Boolean = false
    private var reviewCode: String = ""
    private var newlstSelect: String = ""




    /**
     * 上下一条的筛选栏目
     */
    private var sentiCondition: SentiCondition? = SentiCondition()


    /**
     * 同类信息查看条数
     */
    private var sameCount: Int = 1

    /**
     * 开启了个性化 isNeedPersonalSolr=1 关闭 isNeedPersonalSolr=0
     */
    private var isNeedPersonalSolr: String = "0"

    private var customFlag1: String = "2"

    /**
     * 高级选项 精准模式
     */
    private var accurateSwitch = "1"


    private var isAllowReply: Int = 0                   //是否允许回帖

    /**
     * The grid adapters are built on these exact list instances in initGridView, so the lists must
     * be changed in place. Assigning a new list here would leave the adapters showing the old one.
     */
    var imageUrlList = ArrayList<String>()
        private set
    var imageCommentList = ArrayList<String>()
        private set

    private var imageGridViewAdapter: CommonAdapter<String>? = null
    private var contentAdapter: CommonAdapter<OcrProperty>? = null
    private var imageGridCommentAdapter: CommonAdapter<String>? = null
    /**
     * Backs contentAdapter by reference, like the image lists, so update it in place.
     */
    private var contentList = ArrayList<OcrProperty>()
    private var videoUrl = ""
    private var contentAddress = ""
    private var more_gone: Boolean = false

    /**
     * The presenter is created and attached before getDetail, so detail loading has a presenter to
     * call into.
     */
    override fun initData() {
        presenter = FavoritePresenter()
        presenter?.attachView(this, this)
        getDetail()
    }

    fun handleReply(flag: Int) {
        // The reply bar shows only when flag is 1 and Utils.isHasReply() is true; any other flag
        // hides it.
        if (flag == 1 && Utils.isHasReply()) {
            findViewById<LinearLayout>(R.id.ll_UMedia).visibility = View.VISIBLE
            //回复
            findViewById<LinearLayout>(R.id.ll_UMedia).setOnClickListener {
                val popWindow = SetReplyPopWindow(
                    this,
                    OnDoneListener { type, content ->
                        //设置回复
                    }, sentiCondition, sourceId = id,
                    originType = originType, pageView = pageView, simpleName = simpleName
                )
                popWindow.statusBarHeight = StatusBar.getStatusBarHeight(this)
                popWindow.ShowInputWindow(
                    19,
                    findViewById<LinearLayout>(R.id.ll_detail_info),
                    "回复"
                )
            }
        } else {
            findViewById<LinearLayout>(R.id.ll_UMedia).visibility = View.GONE
        }
    }

    override fun initIntent() {

        fullTextSearch = this.intentBundle.getBoolean("fullTextSearch", false)
        more_gone = this.intentBundle.getBoolean("more_gone", false)
        originType = this.intentBundle.getString("originType", "")
        // Stored as an Int in the extras but kept as a string: the default 2 becomes "2".
        customFlag1 = intentBundle.getInt("customFlag1", 2).toString()
        position = this.intentBundle.getInt("position", 0)
        keyword = this.intentBundle.getString("keyword", "")
        isPush = this.intentBundle.getBoolean("isPush", false)
        origin = this.intentBundle.getString("origin")
        high_light = this.intentBundle.getString("high_light", "")
        author_url = this.intentBundle.getString("author_logo", "")
        // Defaults to 1 when the extra is missing.
        sameCount = this.intentBundle.getInt("sameCount", 1)
        id = this.intentBundle.getString("id", "")
        pageView = this.intentBundle.getString("view", "")
        simpleName = this.intentBundle.getString("simpleName", "")

        //是否是从搜索结果页跳转过来的
        search_result_view = this.intentBundle.getBoolean("search_result_view", false)

        favorites_view = this.intentBundle.getBoolean("favorites_view", false)

        // Read from the intent's extras directly, not from intentBundle.
        warn_push_view = intent.getBooleanExtra("warn_push_view", false)

        // 预警推送的id带前缀，取"-"之后的部分
        if (warn_push_view) {
            if (CommonManager.isNotEmpty(id)) {
                if (id.contains("-")) {
                    val idArray = id.split("-")
                    if (idArray.size > 1) {
                        id = idArray[1]
                    }
                }
            }
        }

        warn_view = intent.getBooleanExtra("warn_view", false)


        // A warning push is also treated as a warning view, so warn_view is true whenever
        // warn_push_view is.
        if (warn_push_view) {
            warn_view = warn_push_view
        }


        plateId = this.intentBundle.getString("plateId", "")
        // The bundle's page is reset to 0 each time the intent is read.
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
        // "more" is read first and then overwritten with "0" in the bundle, so later reads of this
        // bundle see "0".
        intentBundle.putString("more", "0")
        titlehs = this.intentBundle.getString("titlehs", "")

        keywordId = this.intentBundle.getString("keywordId", "")
        if (keywordId == null) {
            keywordId = ""
        }
        reviewCode = this.intentBundle.getString("reviewCode", "")
        // Defaults to "1" when the extra is missing.
        newlstSelect = this.intentBundle.getString("newlstSelect", "1");
        source_title = this.intentBundle.getString("title", "")
        date = this.intentBundle.getString("date", "")
        // Without a sentiCondition extra, the default SentiCondition created in the field stays.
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
        // On a machine account, brief, favorite and copy are disabled whatever the extras say.
        if (CommonManager.isMechine()) {
            canAddBrief =  false
            canAddFavor = false
            canCopy = false
        }
        // These flags are cleared in the bundle after reading, so a later read of the same bundle
        // yields false.
        this.intentBundle.putBoolean("canAddBrief", false)
        this.intentBundle.putBoolean("canAddFavor", false)
        this.intentBundle.putBoolean("canCopy", false)

        isFromFavorite = this.intentBundle.getBoolean("isFromFavorite", false)
        // Cleared after reading, like the flags above.
        this.intentBundle.putBoolean("isFromFavorite", false)
        favoriteId = this.intentBundle.getInt("favoriteId", 0)

        isWatch = this.intentBundle.getBoolean("isWatch", false)
        // Cleared after reading, like the flags above.
        this.intentBundle.putBoolean("isWatch", false)

        isNeedPersonalSolr =
            this.intentBundle.getString("isNeedPersonalSolr", "")

        // Anything other than "1", including a missing or empty value, becomes "0".
        if (!CommonManager.isEqual(
                "1",
                isNeedPersonalSolr
            )
        ) {
            isNeedPersonalSolr = "0"
        }

        // Falls back to "1" when sentiCondition or its accurateSwitch is null.
        accurateSwitch = sentiCondition?.accurateSwitch ?: "1"

        contentAddress = this.intentBundle.getString("contentAddress", "")

    }

    /**
     * Set from the "favoriteId" extra in initIntent; 0 when absent.
     */
    private var favoriteId: Int = 0

    /**
     * Sets the share, forward and support icons from icon-font glyphs, all grey at 18f.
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

    fun initGridView() {
        imageGridViewAdapter =
            object : CommonAdapter<String>(R.layout.item_image_gridview, imageUrlList) {
                override fun convert(holder: ViewHolder, t: String, position: Int) {
                    // Only the "gif" and "GIF" suffixes take the first chain; any other URL,
                    // including "Gif", takes the second.
                    if (t.endsWith("gif") ||
                        t.endsWith("GIF")
                    ) {
                        l_2.M(
                            this@DetailWeiboActivity
                        )
                            .v(t).J0().h()
                            .J(R.drawable.icon_def_detail)
                            .D(holder.getConvertView().findViewById<ImageView>(R.id.iv_item_gridview))

                    } else {
                        l_2.M(
                            this@DetailWeiboActivity
                        )
                            .v(t).I0().h()
                            .J(R.drawable.icon_def_detail)
                            .D(holder.getConvertView().findViewById<ImageView>(R.id.iv_item_gridview))
                    }

                    // Tapping an image opens the viewer on the whole image list, starting at the
                    // tapped position.
                    holder.getConvertView().setOnClickListener {
                        ShowImagesDialog(
                            this@DetailWeiboActivity,
                            imageUrlList,
                            position
                        ).show()
                    }
                }
            }
        // Three columns with 5f spacing.
        Utils.initRecyclerGridView(
            this,
            findViewById<RecyclerView>(R.id.rv_detail_gridView),
            imageGridViewAdapter,
            3,
            5f
        )

        imageGridCommentAdapter =
            object : CommonAdapter<String>(R.layout.item_image_gridview, imageCommentList) {
                override fun convert(holder: ViewHolder, t: String, position: Int) {
                    if (t.endsWith("gif") ||
                        t.endsWith("GIF")
                    ) {
                        l_2.M(
                            this@DetailWeiboActivity
                        )
                            .v(t).J0().h()
                            .J(R.drawable.icon_def_detail)
                            .D(holder.getConvertView().findViewById<ImageView>(R.id.iv_item_gridview))
                    } else {
                        l_2.M(
                            this@DetailWeiboActivity
                        )
                            .v(t).I0().h()
                            .J(R.drawable.icon_def_detail)
                            .D(holder.getConvertView().findViewById<ImageView>(R.id.iv_item_gridview))
                    }


                    // Opens the viewer on the comment images, starting at the tapped position.
                    holder.getConvertView().setOnClickListener {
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

        contentAdapter =
            object : CommonAdapter<OcrProperty>(R.layout.item_news_detail_more, contentList) {
                override fun convert(holder: ViewHolder, t: OcrProperty, position: Int) {
                    // Type 1 is labelled "image-text content" in orange; any other type is
                    // "short-link content" in blue.
                    holder.getConvertView().findViewById<TextView>(R.id.tv_type).text =
                        if (t.type == 1) "图文内容" else "短链内容"
                    holder.getConvertView().findViewById<TextView>(R.id.tv_type)
                        .setTextColor(Color.parseColor(if (t.type == 1) "#FA830C" else "#4C92F5"))
                    holder.getConvertView().findViewById<TextView>(R.id.tv_type)
                            .setCompoundDrawablesWithIntrinsicBounds(
                            if (t.type == 1) R.mipmap.ic_news_more_img else R.mipmap.ic_news_more_link,
                            0,
                            0,
                            0
                        )
                    // A null or blank OCR text hides the text row instead of showing it empty.
                    if (t.ocrContent.isNullOrBlank()) {
                        holder.getConvertView().findViewById<TextView>(R.id.tv_content).visibility =
                            View.GONE
                    } else {
                        holder.getConvertView().findViewById<TextView>(R.id.tv_content).visibility =
                            View.VISIBLE
                        holder.getConvertView().findViewById<TextView>(R.id.tv_content).text =
                            t.ocrContent
                    }
                    // A null or blank url hides the image; otherwise it loads with the same gif
                    // split as the grids.
                    if (t.url.isNullOrBlank()) {
                        holder.getConvertView().findViewById<ImageView>(R.id.iv_detail_img).visibility =
                            View.GONE
                    } else {
                        holder.getConvertView().findViewById<ImageView>(R.id.iv_detail_img).visibility =
                            View.VISIBLE
                        if (t.url.endsWith("gif") ||
                            t.url.endsWith("GIF")
                        ) {
                            l_2.M(
                                this@DetailWeiboActivity
                            )
                                .v(t.url).J0().h()
                                .J(R.drawable.icon_def_detail)
                                .D(holder.getConvertView().findViewById<ImageView>(R.id.iv_detail_img))
                        } else {
                            l_2.M(
                                this@DetailWeiboActivity
                            )
                                .v(t.url).I0().h()
                                .J(R.drawable.icon_def_detail)
                                .D(holder.getConvertView().findViewById<ImageView>(R.id.iv_detail_img))
                        }


                    }

                    holder.getConvertView().findViewById<ImageView>(R.id.iv_detail_img)
                        .setOnClickListener {
                            ShowImagesDialog(
                                this@DetailWeiboActivity,
                                listOf<String>(t.url),
                                position
                            ).show()
                        }
                    // The selection menu is replaced only when canAddFilter() allows adding filter
                    // words.
                    if (canAddFilter()) {
                        holder.getConvertView().findViewById<TextView>(R.id.tv_content)
                            .setCustomSelectionActionModeCallback(SelectionCallback(this@DetailWeiboActivity, holder) )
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
     * 添加到过滤词
     */
    fun addToFilterWord(text: String) {

        // Without a usable keywordId (blank or "0") no request is sent and the user gets no toast.
        if (keywordId.isNullOrBlank() || keywordId == "0") {
            return
        }

        // The selected text is URL-encoded as UTF-8 before the call, e.g. "a b" is sent as "a+b".
        ApiClient2.holder.getInstance()
            .create(WorkbenchApi::class.java)
            .addFilterWord(keywordId, URLEncoder.encode(text, "UTF-8"))
            .q0(RxSchedulers.applySchedulers())
            .r5(object : ResponseSubscriber<CommonResponse?>(this, false, false) {


                override fun onResponse(commonResponse: CommonResponse?) {
                    super.onResponse(commonResponse)

                }

                override fun onSuccess(response: CommonResponse?) {
                    // The toast appears only on success; errors go to the base subscriber's
                    // handling.
                    ToastUtils.showText("加入成功")

                }

                override fun onError(e: Throwable) {
                    super.onError(e)

                }

            })


    }

    /**
     * Selection ends can come reversed or as -1, so the smaller end is the start and both are
     * clamped to 0. Start 8, end 3 gives the range 3..8; no selection (-1, -1) gives an empty
     * string.
     */
    fun getTextViewSelectedText(textView: TextView): String {
        val start: Int = textView.getSelectionStart()
        val end: Int = textView.getSelectionEnd()
        return textView.getText()
            .subSequence(0.coerceAtLeast(start.coerceAtMost(end)), 0.coerceAtLeast(start.coerceAtLeast(end)))
            .toString()
    }

}
