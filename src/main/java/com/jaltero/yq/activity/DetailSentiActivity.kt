/*
 * Shows news items one per page in a swipeable pager, starting from the list held by the app
 * singleton and fetching further pages when the pager asks for more. initIntent reads the filters,
 * and initData copies them into shared fields on SentiContentData; onDestroy resets them and posts
 * back the pages that were read. The page-change callback keeps currentSentNews on the visible
 * item, and every toolbar action works on that item. Per-item share, copy, voice and video texts
 * arrive over EventBus, keyed by index id. A special code on load-more starts a captcha flow, and
 * success on that flow retries the load.
 */
package com.jaltero.yq.activity

import android.content.Intent
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.text.TextUtils
import android.util.LruCache
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import androidx.viewpager2.widget.ViewPager2
import app.api.ApiClient
import app.api.UrlSigner
import app.config.AppConstants
import app.database.UserSession
import app.detail.FavoritePresenter2
import app.dialog2.TextSizeDialog
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.geetest.sdk.GT3ConfigBean
import com.geetest.sdk.GT3ErrorBean
import com.geetest.sdk.GT3GeetestUtils
import com.geetest.sdk.GT3Listener
import com.xd.publicopinion.R
import com.jaltero.adapter.SmartViewPager2Adapter
import com.jaltero.app.YqtApplication
import com.jaltero.assistant.ChatActivity
import com.jaltero.dialog.BottomNormalDialog
import com.jaltero.manager.CommonManager
import com.jaltero.mvp.model.presenter.view.RhjBaseActivity
import com.jaltero.net.response.BaseResponse
import com.jaltero.net.response.CommonResponse
import com.jaltero.pojo.Favorite
import com.jaltero.pojo.RvItem
import com.jaltero.pojo.SentiCondition
import com.jaltero.pojo.SentiContentData
import com.jaltero.pojo.SentiNews
import com.jaltero.pojo.SentimentLists
import com.jaltero.pojo.enums.SentiListType
import com.jaltero.pojo.event.AddNewSentiDataEvent
import com.jaltero.pojo.event.EventMsg
import com.jaltero.utils.AttachButton
import com.jaltero.utils.RequestAPI1
import com.jaltero.utils.RequestAPI2
import com.jaltero.utils.ToastUtils
import com.jaltero.utils.Utils
import com.jaltero.yq.fragment.SentiContentFragment
import com.jaltero.adapter.FragmentTypeProvider
import com.jaltero.adapter.LoadMoreListener
import com.bumptech.glide.Glide
import com.google.gson.Gson
import com.google.gson.JsonObject
import app.view.DetailView
import subscriber.ResultSubscriber
/**
 * Implements DetailView so that the presenter's results for favorites, briefs and sensitivity
 * marking are delivered back to the methods below.
 */
class DetailSentiActivity : RhjBaseActivity<FavoritePresenter2<DetailView>>(), DetailView {
    /**
     * Stays null until initAdapter builds it, and onDestroy sets it back to null. Every use goes
     * through a safe call, so the load-more, page-select and list helpers all do nothing when it
     * is absent.
     */
    private var smartViewPager2Adapter: SmartViewPager2Adapter? = null
    /**
     * The item the user is acting on. onPageSelected sets it, and the voice button sets it again
     * from the pager. The share, sensitivity, favorite and brief actions all read it with !!.
     */
    private var currentSentNews: SentiNews? = null
    /**
     * Read from the intent and only passed on to ShareActivity.
     */
    private var favoriteId = 0
    var warn_view = false
    /**
     * Wrappers built in initData around each SentiNews in the app-level sentilist. They are copied
     * into listData to seed the adapter.
     */
    private var list: MutableList<SentiContentData> = ArrayList()
    /**
     * Initial pages handed to the adapter. Later pages are added straight to the adapter, not to
     * this list.
     */
    private var listData: MutableList<FragmentTypeProvider> = ArrayList()
    private var firstItemId = ""
    /**
     * Highest page getMoreData may request. It starts as the intent extra, 0 when missing, and
     * each successful response replaces it.
     */
    private var maxpage = 0
    /**
     * Starts at 20. A successful response replaces it, and getMoreData uses it with showPosition
     * to work out which page to fetch next.
     */
    private var pageSize = 20
    /**
     * Holds pager positions, not item ids, of pages shown whose readIdentifies is not 1. It is a
     * set, so revisiting a page adds nothing. onDestroy posts it with "senti_list_refresh".
     */
    var readItemSet: MutableSet<Int> = HashSet()
    var search_result_view = false
    var favorites_view = false
    /**
     * Defaults to a fresh instance, so the !! uses in getMoreData and the sensitivity dialog have
     * an object even when the intent carries no condition. Both places change this one shared
     * instance in place.
     */
    private var sentiCondition: SentiCondition? = SentiCondition()
    private var plateId = ""
    private var keywordId = ""
    /**
     * The "0" default is overwritten in initIntent, which falls back to "" when the extra is
     * missing.
     */
    private var isNeedPersonalSolr = "0"
    /**
     * Begins as the intent's "position" and then follows onPageSelected and the voice button.
     * getMoreData turns it into a page number, and the update_sensitive event sends it as text.
     */
    private var showPosition = 0
    /**
     * This and the maps below are keyed by eventMsg.from, which the share and voice handlers look
     * up with the current item's indexId. updateMsg fills them, and a
     * "senti_detail_remove_content" event clears one key from every map.
     */
    private var voiceContentMap= HashMap<String, String>()
    private var videoUrlMap = HashMap<String, String>()
    /**
     * The voice text last looked up for the current item. It is null when no
     * "senti_detail_voice_content" event has arrived for that id.
     */
    private var voiceContent: String?= null
    private var shareContentMap= HashMap<String, String>()
    private var shareTitleContentMap= HashMap<String, String>()
    private var smsShareContentMap= HashMap<String, String>()
    private var copyContentMap= HashMap<String, String>()
    private var copyLinkContentMap= HashMap<String, String>()
    private var thirdPartyShareMap= HashMap<String, String>()
    private var titlehsMap= HashMap<String, String>()
    /**
     * Response code of the latest page request. getUserUnseal sends it as "code" after a captcha
     * check, so it must be the code that triggered the check.
     */
    private  var listCode = ""

    /**
     * Assigned only in customVerity. The onButtonClick callback reads it, and that callback only
     * exists after the assignment.
     */
    lateinit var gt3ConfigBean: GT3ConfigBean
    /**
     * Created in initData, before any load-more response can call customVerity, which both
     * configures and starts it.
     */
    lateinit var gt3GeetestUtils: GT3GeetestUtils

    /**
     * Taken from the "view" extra. It decides which bottom buttons initViews hides, whether the
     * secondary keyword is applied, and which AddNewSentiDataEvent type a loaded page is announced
     * as.
     */
    var pageView = ""

    /**
     * Used only as a field of the "update_sensitive" event.
     */
    var simpleName = ""


    /**
     * Written into the condition only when pageView is "search_drawer_view". There it also chooses
     * between the second-search event types.
     */
    var searchSecondKeyword = "" //二次检索关键字

    var warn_push_view = false
    /**
     * Chooses setFullTextSentiCondition over setSentiNewCondition when building the load-more
     * query. It also chooses the FULLTEXT_* event types for search-drawer pages.
     */
    var fullTextSearch = false // 全文搜索

    /**
     * The three choices in the sensitivity dialog. The same RvItem objects are reused for every
     * showing, and the click handler rewrites their isSelected flags from the current item before
     * each display.
     */
    var operList: ArrayList<RvItem>? =
        arrayListOf(
            RvItem("敏感"),
            RvItem("中性"),
            RvItem("非敏感")
        )

    // 详情数据缓存，容量为用户最大批量数的两倍，限定在40到200之间
    val detailCache: LruCache<String, CommonResponse> by lazy {
        val user = UserSession.getUser()
        val count = if (user == null) 20 else user.maxBatchIdCount
        // Worked sizes: with no user, 20 × 2 = 40. A maxBatchIdCount of 50 gives 100. A count of
        // 150 gives 300, which is clamped to 200. A count of 10 gives 20, which is raised to 40.
        // The value is lazy, so the first access creates it, and the null check in onDestroy is
        // such an access.
        LruCache<String, CommonResponse>((count * 2).coerceIn(40, 200))
    }


    /**
     * Reads every launch option from intentBundle. Missing keys fall back to false, "", or 0,
     * except sentiCondition, which keeps its default instance.
     */
    override fun initIntent() {
        // The condition is only replaced when the extra is present; otherwise the default
        // SentiCondition created with the field stays.
        if (intentBundle.getSerializable("sentiCondition") != null) sentiCondition =
            intentBundle.getSerializable("sentiCondition") as SentiCondition
        search_result_view = intentBundle.getBoolean("search_result_view", false)
        favorites_view = intentBundle.getBoolean("favorites_view", false)
        warn_view = intentBundle.getBoolean("warn_view", false)
        warn_push_view =
            intentBundle.getBoolean("warn_push_view", false) // 从推送预警进来时，按预警信息处理
        fullTextSearch = intentBundle.getBoolean("fullTextSearch", false)
        simpleName = intentBundle.getString("simpleName", "")
        // getInt returns 0 for a missing key. With maxpage 0, getMoreData computes a page of at
        // least 1, which exceeds 0, so no further pages are ever requested.
        maxpage = intentBundle.getInt("maxpage")
        showPosition = intentBundle.getInt("position")
        firstItemId = intentBundle.getString("firstItemId", "")
        plateId = intentBundle.getString("plateId", "")
        keywordId = intentBundle.getString("keywordId", "")
        favoriteId = intentBundle.getInt("favoriteId", 0)
        isNeedPersonalSolr = intentBundle.getString("isNeedPersonalSolr", "")
        pageView = intentBundle.getString("view", "")
        searchSecondKeyword = intentBundle.getString("searchSecondKeyword", "")
        // Entering from a push warning counts as a warning view. initViews and the share extras
        // then follow the warn_view path without the caller having to set both flags.
        if (warn_push_view) {
            warn_view = warn_push_view
        }
    }

    /**
     * Attaches the presenter, builds page data from the shared list, publishes the filters,
     * creates the adapter, and creates the captcha helper. initAdapter runs here, so the adapter
     * exists for initContent only if this runs first.
     */
    override fun initData() {
        setPresenter(FavoritePresenter2<DetailView>())
        presenter?.attachView(this, this)
        // A null sentilist is treated as empty, and the screen then starts with no pages.
        val itemList = YqtApplication.getInstance.sentilist

        for (news in itemList ?: emptyList()) {
            list.add(
                SentiContentData().apply {
                    sentiNews = news
                }
            )
        }

        // These values are kept on SentiContentData's shared fields rather than on each item, so
        // every item on this screen sees the same filters. onDestroy writes them back to blank
        // values.
        SentiContentData.firstItemId = firstItemId
        SentiContentData.sentiCondition = sentiCondition
        SentiContentData.plateId = plateId
        SentiContentData.fullTextSearch = fullTextSearch
        SentiContentData.keywordId = keywordId
        SentiContentData.isNeedPersonalSolr = isNeedPersonalSolr
        SentiContentData.pageView = pageView

        // Items are copied only when the list has entries; an empty list leaves listData empty and
        // the adapter starts with no pages.
        if (list == null || !CommonManager.isListNotEmpty(list)) {
        } else {
            for (item in list) {
                listData?.add(item)
            }
        }
        initAdapter()

        // Bound to this activity, so the captcha dialog customVerity starts later is shown over
        // this screen.
        gt3GeetestUtils =
            GT3GeetestUtils(this) // ***************************************** 人机验证
    }

    /**
     * setContentView must come before initContent, because initContent looks up the ViewPager2 and
     * registers its callback.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_detail_senti)
        initContent()
    }

    /**
     * Registers for EventBus and sets the toolbar title. It then shows or hides the bottom buttons
     * according to the screen this detail view was opened from.
     */
    override fun initViews() {
        // This is paired with EventBus.getDefault().unregister(this) in onDestroy. The m check prevents calling t twice
        // for the same activity.
        if (!EventBus.getDefault().isRegistered(this@DetailSentiActivity)) EventBus.getDefault()
            .register(this)

        toolbar = findViewById<Toolbar>(com.xd.publicopinion.yqt.R.id.toolbar)
        val tv_center_title = findViewById<TextView>(R.id.tv_center_title)
        initCenterToolbar(toolbar, "信息详情", tv_center_title)

        // The checks are ordered, so pageView wins over the warning flags. For example, a warning
        // entry whose view is "news_view" hides keyword, sensitivity, favorite and brief buttons
        // like any news view.
        if (pageView == "origin_senti_detail_view") {
            findViewById<LinearLayout>(R.id.ll_detail_keyword).visibility = View.GONE
        } else if (pageView == "news_view") {
            findViewById<LinearLayout>(R.id.ll_detail_keyword).visibility = View.GONE
            findViewById<TextView>(R.id.tv_detail_sensitive).visibility = View.GONE
            findViewById<TextView>(R.id.tv_detail_addCollect).visibility = View.GONE
            findViewById<TextView>(R.id.tv_detail_brief).visibility = View.GONE
        } else if (pageView == "similarView") {
            findViewById<TextView>(R.id.tv_detail_sensitive).visibility = View.GONE
        } else if (warn_view || warn_push_view) {
            findViewById<TextView>(R.id.tv_detail_sensitive).visibility = View.GONE
            findViewById<TextView>(R.id.tv_detail_addCollect).visibility = View.VISIBLE
            findViewById<TextView>(R.id.tv_detail_brief).visibility = View.VISIBLE
        } else {
            // In the default case the sensitivity button stays visible but is not clickable for
            // search results. setListener also attaches no click handler to it in that case.
            findViewById<TextView>(R.id.tv_detail_sensitive).isClickable =
                !search_result_view
        }

        // Turns the right-hand toolbar text into a 22sp glyph. setListener makes a tap on it open
        // ShareActivity for a result.
        val tv_title_right = findViewById<TextView>(R.id.tv_title_right)
        tv_title_right.setVisibility(View.VISIBLE)
        tv_title_right.textSize = 22f
        // The glyph is set through Utils.setTypeface and shown as given.
        Utils.setTypeface(this, tv_title_right, "\uE67D", null)
    }


    /**
     * Connects the pager to the adapter and the load-more hook, then jumps to the starting
     * position. It relies on initAdapter having already set smartViewPager2Adapter.
     */
    private fun initContent() {
        val viewPager2 = findViewById<ViewPager2>(R.id.viewPager)
        viewPager2.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageScrolled(
                position: Int,
                positionOffset: Float,
                positionOffsetPixels: Int
            ) {
                super.onPageScrolled(position, positionOffset, positionOffsetPixels)
            }

            // Runs on every page change. It stops any voice playback, points currentSentNews at
            // the new item, records unread positions, refreshes the sensitivity button, and stores
            // the position.
            override fun onPageSelected(position: Int) {
                super.onPageSelected(position)
                // 切换页面，停止播放语音-------
                findViewById<ImageView>(R.id.iv_voice_icon).setImageResource(R.drawable.icon_voice_static)
                YqtApplication.getInstance.voicePlayState = 0
                YqtApplication.getInstance.whyTTS.pause()
                findViewById<AttachButton>(R.id.rl_voiceControl).removeAllViews()
                if (smartViewPager2Adapter != null) {
                    // The bounds check guards against a position outside the adapter's data, for
                    // example while pages are being appended.
                    if (CommonManager.isListNotEmpty(smartViewPager2Adapter?.dataList) && position >= 0 && position < smartViewPager2Adapter?.dataList!!.size) {
                        // The cast holds because both initData and getMoreData put only
                        // SentiContentData into the adapter.
                        val item = smartViewPager2Adapter!!.dataList!![position] as SentiContentData
                        currentSentNews = item.sentiNews
                        if (currentSentNews != null) {
                            // A readIdentifies of 1 leaves the set unchanged; any other value,
                            // null included, records this position as newly read.
                            when(currentSentNews!!.readIdentifies){
                                1 -> { }
                                else -> readItemSet.add(position)
                            }
                        }
                        // Shows the item's stored sensitivity (2, 4 or 5) on the bottom button as
                        // the user arrives on the page.
                        updateSensitive(currentSentNews!!.customFlag1)
                    }
                }
                // Updated even when the adapter is missing, so getMoreData and later events always
                // use the latest selected position.
                showPosition = position
            }

            override fun onPageScrollStateChanged(state: Int) {
                super.onPageScrollStateChanged(state)
            }
        })
        viewPager2.setAdapter(smartViewPager2Adapter)

        // When the adapter signals that more pages are needed, getMoreData is called. That method
        // fetches only while the next page number stays within maxpage.
        smartViewPager2Adapter?.setLoadMoreListener(object : LoadMoreListener {
            override fun onLoadMore(smartAdapter: SmartViewPager2Adapter) {
                getMoreData()
            }
        })
        // Jumps straight to the item tapped in the list, without animation, so the pager opens on
        // that item instead of the first.
        viewPager2.setCurrentItem(showPosition, false)
    }

    /**
     * Keeps two pages alive off screen and preloads one ahead. It registers one fragment type for
     * every item and seeds the adapter with listData.
     */
    fun initAdapter() {
        smartViewPager2Adapter = SmartViewPager2Adapter(this, findViewById<ViewPager2>(R.id.viewPager)).apply {
            setOffscreenPageLimit(2) // 设置预加载
        }
        smartViewPager2Adapter?.setPreLoadLimit(1)
        smartViewPager2Adapter?.addFragment(            // fragment设置，这里都指定同一份
            1, SentiContentFragment::class.java
        )
        smartViewPager2Adapter?.addData(listData)
    }

    /**
     * Request code 1 comes only from the toolbar's more/share screen. A result of 2 passes 2 back
     * to this screen's caller and closes it. A result of 3 opens the text-size dialog at the
     * current size.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        if (requestCode == 1 && resultCode == 2) {
            setResult(2, Intent())
            finish()
        } else if (requestCode == 1 && resultCode == 3) {
            TextSizeDialog.Builder(this)
                .setProgressFromText("" + CommonManager.getTextSizeProcess().toInt())
                .setListener(TextSizeListener())
                .build()
                .show()
        }
        super.onActivityResult(requestCode, resultCode, data)
    }

    /**
     * Tears the screen down. It clears the cache, the shared list and the filter fields, then
     * releases the adapter. It reports the read positions before unregistering from EventBus and
     * stops voice playback.
     */
    override fun onDestroy() {
        super.onDestroy()
        // Accessing the lazy cache here creates it if nothing used it before, and then empties it
        // at once.
        if (detailCache != null) {
            detailCache.evictAll()
        }
        // Clearing the app-level list and the SentiContentData fields keeps this screen's data out
        // of the next detail screen. keywordId is reset to "0", while the others are reset to ""
        // or false/null.
        YqtApplication.getInstance.sentilist = null
        SentiContentData.sentiCondition = null
        SentiContentData.plateId = ""
        SentiContentData.fullTextSearch = false
        SentiContentData.firstItemId = ""
        SentiContentData.keywordId = "0"
        SentiContentData.isNeedPersonalSolr = ""
        SentiContentData.pageView = ""
        smartViewPager2Adapter?.releaseResources()
        smartViewPager2Adapter = null
        findViewById<ViewPager2>(R.id.viewPager).setAdapter(null)
        // Posted before unregister, with the positions in readItemSet and this screen's keywordId,
        // for subscribers that refresh the list.
        EventBus.getDefault().post(EventMsg("senti_list_refresh", "", readItemSet, "", keywordId))
        EventBus.getDefault().unregister(this)
        YqtApplication.getInstance.voicePlayState = 0
        YqtApplication.getInstance.whyTTS.pause()
        findViewById<AttachButton>(R.id.rl_voiceControl).removeAllViews()
        System.gc()
    }

    /**
     * Shows the folder picker when the response has at least one directory, and otherwise shows a
     * toast that no favorites folder exists. The user's choice comes back through
     * onSelectedCllectSuccess.
     */
    override fun onGetFavoriteListSuccess(t: CommonResponse) {
        if (t.directoryList != null && t.directoryList!!.size > 0) {
            if (t.directoryList != null && t.directoryList!!.size > 0) {
                presenter?.showFavoritePicker(context, t.directoryList!!)
            }
        } else {
            ToastUtils.showText("未创建收藏夹")
        }
    }

    /**
     * Same flow for briefs: a non-empty directory list opens the brief picker, whose choice
     * arrives in onSelectedBriefSuccess; otherwise a toast reports that no brief exists.
     */
    override fun onGetBriefListSuccess(t: CommonResponse) {
        if (t.directoryList != null && t.directoryList!!.size > 0) {
            if (t.directoryList != null && t.directoryList!!.size > 0) {
                presenter?.showBriefPicker(context,t.directoryList!!)
            }
        } else {
            ToastUtils.showText("未创建简报")
        }
    }

    /**
     * Called after the server accepts a sensitivity change. Type "2", "4" or "5" sets the button's
     * icon, colour and label and stores the same value in customFlag1. Any other type changes
     * nothing in the UI, but both events are still posted.
     */
    override fun onGetSensitiveSuccess(type: String, t: CommonResponse) {
        if (type == "2") {
            ToastUtils.showText("标敏成功")
            val drawable: Drawable = context.resources.getDrawable(R.drawable.icon_detail_sensitive)
            drawable.setBounds(0, 0, drawable.minimumWidth, drawable.minimumHeight)
            findViewById<TextView>(R.id.tv_detail_sensitive).setCompoundDrawables(null, drawable, null, null)
            findViewById<TextView>(R.id.tv_detail_sensitive).setTextColor(resources.getColor(R.color.color_f57676))
            findViewById<TextView>(R.id.tv_detail_sensitive).text = "敏感"
            currentSentNews!!.customFlag1 = 2
        } else if (type == "4") {
            val drawable: Drawable = context.resources.getDrawable(R.drawable.icon_detail_unsensitive)
            drawable.setBounds(0, 0, drawable.minimumWidth, drawable.minimumHeight)
            findViewById<TextView>(R.id.tv_detail_sensitive).setCompoundDrawables(null, drawable, null, null)
            ToastUtils.showText("取消标敏成功")
            findViewById<TextView>(R.id.tv_detail_sensitive).setTextColor(resources.getColor(R.color.color_666666))
            currentSentNews!!.customFlag1 = 4
            findViewById<TextView>(R.id.tv_detail_sensitive).text = "非敏感"
        } else if (type == "5") {
            val drawable: Drawable = context.resources.getDrawable(R.drawable.icon_detail_neutral)
            drawable.setBounds(0, 0, drawable.minimumWidth, drawable.minimumHeight)
            findViewById<TextView>(R.id.tv_detail_sensitive).setCompoundDrawables(null, drawable, null, null)
            ToastUtils.showText("标为中性成功")
            findViewById<TextView>(R.id.tv_detail_sensitive).setTextColor(resources.getColor(R.color.color_666666))
            currentSentNews!!.customFlag1 = 5
            findViewById<TextView>(R.id.tv_detail_sensitive).text = "中性"
        }
        // The first event identifies the item by indexId and the second by pager position and
        // simpleName. Both carry the new flag and keywordId, so listeners tracking either key can
        // update.
        EventBus.getDefault().post(
            EventMsg(
                "senti_detail_customFlag1_content",
                "",
                currentSentNews!!.customFlag1,
                currentSentNews!!.indexId,
                keywordId
            )
        )
        EventBus.getDefault().post(
            EventMsg(
                "update_sensitive",
                showPosition.toString(),
                currentSentNews!!.customFlag1,
                simpleName,
                keywordId
            )
        )
    }

    /**
     * Maps 2 to the sensitive red style, 4 to non-sensitive grey and 5 to neutral grey. Any other
     * value leaves the button as the previous page left it.
     */
    fun updateSensitive(customFlag1: Int) {
        when (customFlag1) {
            2 -> {
                val drawable: Drawable = context.resources.getDrawable(R.drawable.icon_detail_sensitive)
                drawable.setBounds(0, 0, drawable.minimumWidth, drawable.minimumHeight)
                findViewById<TextView>(R.id.tv_detail_sensitive).setCompoundDrawables(null, drawable, null, null)
                findViewById<TextView>(R.id.tv_detail_sensitive).setTextColor(resources.getColor(R.color.color_f57676))
                findViewById<TextView>(R.id.tv_detail_sensitive).text = "敏感"
            }

            4 -> {
                val drawable: Drawable = context.resources.getDrawable(R.drawable.icon_detail_unsensitive)
                drawable.setBounds(0, 0, drawable.minimumWidth, drawable.minimumHeight)
                findViewById<TextView>(R.id.tv_detail_sensitive).setCompoundDrawables(null, drawable, null, null)
                findViewById<TextView>(R.id.tv_detail_sensitive).setTextColor(resources.getColor(R.color.color_666666))
                findViewById<TextView>(R.id.tv_detail_sensitive).text = "非敏感"
            }

            5 -> {
                val drawable: Drawable = context.resources.getDrawable(R.drawable.icon_detail_neutral)
                drawable.setBounds(0, 0, drawable.minimumWidth, drawable.minimumHeight)
                findViewById<TextView>(R.id.tv_detail_sensitive).setCompoundDrawables(null, drawable, null, null)
                findViewById<TextView>(R.id.tv_detail_sensitive).setTextColor(resources.getColor(R.color.color_666666))
                findViewById<TextView>(R.id.tv_detail_sensitive).text = "中性"
            }
        }
    }

    override fun onClick(v: View?) {
    }

    /**
     * Called with the folder picked from the favorites picker. It adds the current item to that
     * directory, sending its index id, same-count, sensitivity flag and keyword with this screen's
     * keyword, plate and personal-solr values.
     */
    override fun onSelectedCllectSuccess(favorite: Favorite) {
        presenter?.addFavorite(
            "1",
            favorite!!.getDirectory().toString(),
            currentSentNews!!.indexId,
            isNeedPersonalSolr,
            keywordId,
            currentSentNews!!.sameCount.toString(),
            currentSentNews!!.customFlag1.toString(),
            plateId,
            currentSentNews!!.keyword
        )
    }

    /**
     * Same request shape as the favorite call, sent through addBrief for the picked brief
     * directory.
     */
    override fun onSelectedBriefSuccess(favorite: Favorite) {
        presenter?.addBrief(
            "1",
            favorite!!.getDirectory().toString(),
            currentSentNews!!.indexId,
            isNeedPersonalSolr,
            keywordId,
            currentSentNews!!.sameCount.toString(),
            currentSentNews!!.customFlag1.toString(),
            plateId,
            currentSentNews!!.keyword
        )
    }

    /**
     * Presenter errors and completion cause no change on this screen.
     */
    override fun onCodeError(t: BaseResponse?) {
    }

    override fun onError(e: Throwable?) {
    }

    override fun onEnd() {
    }


    /**
     * Starts the captcha flow after a page load returns a special code. The button click calls
     * RequestAPI1, the dialog result goes to RequestAPI2, and success calls getUserUnseal, which
     * retries the page load. Failure only shows a toast.
     */
    private fun customVerity() { // ***************************************** 人机验证
        gt3ConfigBean = GT3ConfigBean()
        // 设置验证模式
        gt3ConfigBean.setPattern(1)
        // 设置点击灰色区域是否消失
        gt3ConfigBean.setCanceledOnTouchOutside(true)
        // 设置语言
        gt3ConfigBean.setLang(null)
        // 设置加载webview超时时间
        gt3ConfigBean.setTimeout(10000)
        // 设置webview请求超时时间
        gt3ConfigBean.setWebviewTimeout(10000)
        // 设置回调监听
        gt3ConfigBean.setListener(object : GT3Listener() {
            /**
             * 验证加载完成
             */
            override fun onDialogReady(duration: String) {
                "GT3BaseListener-->onDialogReady-->$duration"
            }

            /**
             * 验证回调信息
             */
            override fun onDialogResult(resultjson: String) {
                "GT3BaseListener-->onDialogResult-->$resultjson"
                // Passes the raw dialog result JSON to RequestAPI2 along with the same
                // GT3GeetestUtils instance.
                RequestAPI2(gt3GeetestUtils).execute(resultjson)
            }

            /**
             * 统计信息
             */
            override fun onStatistics(result: String) {
                "GT3BaseListener-->onStatistics-->$result"
            }

            /**
             * 验证出错回调
             */
            override fun onFailed(bean: GT3ErrorBean) {
                "GT3BaseListener-->onFailed-->$bean"
                // Nothing is retried on failure; the next load-more attempt can trigger the check
                // again.
                ToastUtils.showText("验证失败，请重试")
            }

            /**
             * 验证成功回调
             */
            override fun onSuccess(result: String) {
                "GT3BaseListener-->onSuccess-->$result"
                // Only a passed check leads to the unblock request, and through it to a retry of
                // getMoreData.
                getUserUnseal()
            }

            /**
             * 自定义api1回调
             */
            override fun onButtonClick() {
                // The custom first request runs when the captcha button is clicked, using the
                // config built above.
                RequestAPI1(gt3ConfigBean, gt3GeetestUtils).execute()
            }

            override fun onReceiveCaptchaCode(code: Int) {}

            /**
             * 验证关闭回调
             */
            override fun onClosed(num: Int) {
                "GT3BaseListener-->onClosed-->$num"
            }
        })
        // init must run with the finished config before startCustomFlow, because the flow reports
        // through the listener registered on that config.
        gt3GeetestUtils.init(gt3ConfigBean)

        // 开启验证流程
        gt3GeetestUtils.startCustomFlow()
    }

    /**
     * Fetches the page after the one holding showPosition and appends its items to the pager.
     * Success also announces the page over EventBus. A special code starts the captcha, and other
     * failures reset the adapter's load-more state.
     */
    private fun getMoreData() {
        val pageNumber: Int = Utils.getPageNumber(showPosition, pageSize)
        // The request is for one past the page Utils.getPageNumber reports for the current
        // position. Nothing is sent once that number exceeds maxpage.
        val page = pageNumber + 1
        if (page <= maxpage) {
            CommonManager.tempString = ""

            // The shared condition is changed in place. Clearing titleHs here stops the value the
            // sensitivity dialog put there for one item from reaching the list query.
            sentiCondition!!.keywordId = Utils.checkEmpty(keywordId)
            sentiCondition!!.titleHs = ""

            // The secondary keyword is applied only for the search drawer; other views send
            // whatever searchSecondKeyword the condition already holds.
            if ("search_drawer_view" == pageView) {
                if (!TextUtils.isEmpty(searchSecondKeyword)) {
                    sentiCondition!!.searchSecondKeyword = searchSecondKeyword
                } else {
                    sentiCondition!!.searchSecondKeyword = ""
                }
            }
            // Full-text searches serialise a condition built by setFullTextSentiCondition; all
            // other views use setSentiNewCondition.
            val conditionJsonByte =
                if (fullTextSearch) Utils.beanToJson(Utils.setFullTextSentiCondition(sentiCondition)) else Utils.beanToJson(
                    Utils.setSentiNewCondition(sentiCondition)
                )

            // Signed request parameters: the next page, current page size, plate, keyword and the
            // serialised search condition.
            val params =
                UrlSigner.getInstance().buildUnsignedParamMap(
                    arrayOf(
                        arrayOf("page", page.toString() + ""),
                        arrayOf("pagesize", pageSize.toString()),
                        arrayOf("plateId", Utils.checkEmpty(plateId)),
                        arrayOf("keywordId", Utils.checkEmpty(keywordId)),
                        arrayOf("searchConditionJsonNew", conditionJsonByte)
                    )
                )

            ApiClient.getDefaultInstance()
                .fetchSentimentLists(object : ResultSubscriber<SentimentLists>() {
                    override fun onNext(t: SentimentLists) {
                        val list: MutableList<FragmentTypeProvider?> = ArrayList<FragmentTypeProvider?>()
                        listCode = t.code
                        // On success the server's pagesize and maxpage replace the local ones, so
                        // the next page number and limit follow the server.
                        if (CommonManager.isEqualNonEmpty(t.code, AppConstants.successCode)) {
                            pageSize = t.getPagesize()
                            maxpage = t.maxpage.toInt()
                            val infoList: MutableList<SentiNews>? = t.getSeachKeywordList()
                            // Event choice by case: search drawer with full text gives
                            // FULLTEXT_SECOND_SEARCH or FULLTEXT_SEARCH, depending on the
                            // secondary keyword. Search drawer without full text posts
                            // SENTI_SECOND_SEARCH only when a secondary keyword is set, and
                            // otherwise posts nothing. Every other view posts SENTI.
                            if (CommonManager.isListNotEmpty(infoList)) {
                                // 通知列表界面追加新加载的数据
                                if ("search_drawer_view" == pageView) {
                                    if (fullTextSearch) {
                                        if (!TextUtils.isEmpty(searchSecondKeyword)) {
                                            EventBus.getDefault().post(
                                                AddNewSentiDataEvent(
                                                    SentiListType.FULLTEXT_SECOND_SEARCH,
                                                    keywordId,
                                                    t
                                                )
                                            )
                                        } else {
                                            EventBus.getDefault().post(
                                                AddNewSentiDataEvent(
                                                    SentiListType.FULLTEXT_SEARCH,
                                                    keywordId,
                                                    t
                                                )
                                            )
                                        }
                                    } else {
                                        if (!TextUtils.isEmpty(searchSecondKeyword)) {
                                            EventBus.getDefault().post(
                                                AddNewSentiDataEvent(
                                                    SentiListType.SENTI_SECOND_SEARCH,
                                                    keywordId,
                                                    t
                                                )
                                            )
                                        }
                                    }
                                } else {
                                    EventBus.getDefault().post(
                                        AddNewSentiDataEvent(
                                            SentiListType.SENTI,
                                            keywordId,
                                            t
                                        )
                                    )
                                }

                                // Each returned SentiNews is wrapped like the initial items, so
                                // the cast in onPageSelected still holds for appended pages.
                                val sentiNewBeanList: MutableList<FragmentTypeProvider> =
                                    java.util.ArrayList()

                                if (infoList != null) {
                                    for (it in infoList) {
                                        val sentiNewBean = SentiContentData()
                                        sentiNewBean.setSentiNews(it)
                                        sentiNewBeanList.add(sentiNewBean)
                                    }
                                }

                                smartViewPager2Adapter?.addData(sentiNewBeanList)
                                CommonManager.showShortToast("数据加载成功")
                            } else {
                                CommonManager.showShortToast("暂无更多数据")
                            }
                        } else if (CommonManager.isSpecialCode(t.code)) {
                            customVerity() // ***************************************** 人机验证
                        } else {
                            // The server message is shown when present, with a generic
                            // server-error toast otherwise. In both cases the adapter is told the
                            // load-more attempt ended.
                            if (CommonManager.isNotEmpty(t.message)) {
                                smartViewPager2Adapter?.updateRefreshLoadMoreState()
                                CommonManager.showShortToast(t.message)
                            } else {
                                smartViewPager2Adapter?.updateRefreshLoadMoreState()
                                CommonManager.showShortToast("服务器异常，请稍后再试。")
                            }
                        }
                    }

                    override fun onCompleted() {
                    }

                    // Network errors are only logged, plus the load-more state reset so the pager
                    // can try again.
                    override fun onError(e: Throwable) {
                        e.printStackTrace()
                        smartViewPager2Adapter?.updateRefreshLoadMoreState()
                    }
                }, params)
        }
    }

    /**
     * Asks the server to lift the block after a passed captcha. It sends the code that triggered
     * the block and a JSON holding keywordId, plateId and blockType 1.
     */
    private fun getUserUnseal() { // ***************************************** 人机验证通过后解封
        val jsonObject: JsonObject = JsonObject()
        jsonObject.addProperty("keywordId", Utils.checkEmpty(keywordId))
        jsonObject.addProperty("plateId", Utils.checkEmpty(plateId))
        jsonObject.addProperty("blockType", 1)
        val params =
            UrlSigner.getInstance().buildUnsignedParamMap(
                arrayOf(
                    arrayOf("code", Utils.checkEmpty(listCode)),
                    arrayOf("conditionJson", jsonObject.toString())
                )
            )

        ApiClient.getDefaultInstance()
            .fetchUnblockUser(object : ResultSubscriber<CommonResponse>() {
                override fun onNext(t: CommonResponse) {

                    // Only the literal code "0000" counts as unblocked here. Anything else,
                    // including an empty code, shows the server message or a generic failure
                    // toast.
                    if (TextUtils.isEmpty(t.code) || t.code != "0000") {
                        if (CommonManager.isNotEmpty(t.message)) {
                            ToastUtils.showText(t.message)
                        } else {
                            ToastUtils.showText("解封失败")
                        }
                    } else {
                        // The retry uses the unchanged showPosition, so the same page that was
                        // blocked is requested again.
                        getMoreData()
                    }
                }

                override fun onCompleted() {

                }

                override fun onError(e: Throwable) {
                    e.printStackTrace()
                }
            }, params)
    }


    /**
     * Compares with the previous call's position: 1 for forward, -1 for backward, 0 for no change
     * or the first call. For example, calls with 2, 3, 3 and 1 return 0, 1, 0 and -1.
     */
    fun getSlideDirection(currentPosition: Int): Int {
        var direction = 0
        if (lastPosition != -1) {
            if (currentPosition > lastPosition) {
                direction = 1
            } else if (currentPosition < lastPosition) {
                direction = -1
            }
        }
        lastPosition = currentPosition
        return direction
    }

    /**
     * Collects the SentiNews behind each adapter item in order. It skips items of other types and
     * items without news, and returns an empty list when there is no adapter or data.
     */
    fun getCurrentSentiNewsList(): List<SentiNews> {
        val result = mutableListOf<SentiNews>()
        val dataList: List<FragmentTypeProvider>? = smartViewPager2Adapter?.dataList
            ?: return emptyList()
        for (item in dataList ?: return emptyList()) {
            if (item is SentiContentData) {
                val sentiNews = item.getSentiNews()
                if (sentiNews == null) continue
                result.add(sentiNews)
            }
        }
        return result
    }

    private var lastPosition = -1 // 记录上次滑动的位置

    // 接收详情页各项内容及语音播放状态
    @Subscribe
    fun updateMsg(eventMsg: EventMsg) {
        // Events without a flag are ignored.
        if (TextUtils.isEmpty(eventMsg.flag)) {
            return
        }
        if (eventMsg.flag == "voice_play_state") {
            // The icon changes only when the event reports an Int state for the voice of the item
            // on screen. States 0 and 1 show the static icon. Any other state shows the animated
            // GIF, but only while the app's voicePlayState is 2.
            if (eventMsg.msg != null && eventMsg.msg is Int && !TextUtils.isEmpty(YqtApplication.getInstance.voiceIndexId) && currentSentNews != null && YqtApplication.getInstance.voiceIndexId == currentSentNews?.indexId) {
                if (eventMsg.msg == 0) {
                    findViewById<ImageView>(R.id.iv_voice_icon).setImageResource(R.drawable.icon_voice_static)
                } else if (eventMsg.msg == 1) {
                    findViewById<ImageView>(R.id.iv_voice_icon).setImageResource(R.drawable.icon_voice_static)
                } else if (YqtApplication.getInstance.voicePlayState == 2) {
                    Glide
                        .with(YqtApplication.getInstance)
                        .asGif()
                        .load(R.drawable.icon_voice_gif)
                        .diskCacheStrategy(DiskCacheStrategy.DATA)
                        .into(findViewById<ImageView>(R.id.iv_voice_icon))
                }
            }
        } else if (CommonManager.isEqualNonEmpty(eventMsg.flag, "senti_detail_voice_content") && CommonManager.isEqualNonEmpty(keywordId, eventMsg.keywordId)) {
            // Each content event is stored under the item id in eventMsg.from. It is accepted only
            // when CommonManager.isEqualNonEmpty matches its keywordId with this screen's, and a
            // later event for the same id overwrites the entry.
            voiceContentMap[eventMsg.from] = eventMsg.msg.toString()
        } else if (CommonManager.isEqualNonEmpty(eventMsg.flag, "senti_detail_video_url_content") && CommonManager.isEqualNonEmpty(keywordId, eventMsg.keywordId)) {
            videoUrlMap[eventMsg.from] = eventMsg.msg.toString()
        } else if (CommonManager.isEqualNonEmpty(eventMsg.flag, "senti_detail_share_content") && CommonManager.isEqualNonEmpty(keywordId, eventMsg.keywordId)) {
            shareContentMap[eventMsg.from] = eventMsg.msg.toString()
        } else if (CommonManager.isEqualNonEmpty(eventMsg.flag, "senti_detail_copy_content") && CommonManager.isEqualNonEmpty(keywordId, eventMsg.keywordId)) {
            copyContentMap[eventMsg.from] = eventMsg.msg.toString()
        } else if (CommonManager.isEqualNonEmpty(eventMsg.flag, "senti_detail_title_content") && CommonManager.isEqualNonEmpty(keywordId, eventMsg.keywordId)) {
            shareTitleContentMap[eventMsg.from] = eventMsg.msg.toString()
        } else if (CommonManager.isEqualNonEmpty(
                eventMsg.flag,
                "senti_detail_smsShare_content"
            ) && CommonManager.isEqualNonEmpty(keywordId, eventMsg.keywordId)
        ) {
            smsShareContentMap[eventMsg.from] = eventMsg.msg.toString()
        } else if (CommonManager.isEqualNonEmpty(
                eventMsg.flag,
                "senti_detail_copyLink_content"
            ) && CommonManager.isEqualNonEmpty(keywordId, eventMsg.keywordId)
        ) {
            copyLinkContentMap[eventMsg.from] = eventMsg.msg.toString()
        } else if (CommonManager.isEqualNonEmpty(
                eventMsg.flag,
                "senti_detail_thirdPartyShareMap_content"
            ) && CommonManager.isEqualNonEmpty(keywordId, eventMsg.keywordId)
        ) {
            thirdPartyShareMap[eventMsg.from] = eventMsg.msg.toString()
        } else if (CommonManager.isEqualNonEmpty(eventMsg.flag, "senti_detail_titlehs_content") && CommonManager.isEqualNonEmpty(keywordId, eventMsg.keywordId)) {
            titlehsMap[eventMsg.from] = eventMsg.msg.toString()
        } else if (CommonManager.isEqualNonEmpty(eventMsg.flag, "senti_detail_remove_content") && CommonManager.isEqualNonEmpty(keywordId, eventMsg.keywordId)) {
            voiceContentMap.remove(eventMsg.from)
            shareContentMap.remove(eventMsg.from)
            copyContentMap.remove(eventMsg.from)
            shareTitleContentMap.remove(eventMsg.from)
            smsShareContentMap.remove(eventMsg.from)
            copyLinkContentMap.remove(eventMsg.from)
            thirdPartyShareMap.remove(eventMsg.from)
            titlehsMap.remove(eventMsg.from)
            videoUrlMap.remove(eventMsg.from)
        }
    }

    /**
     * A nested class with no reference to the activity. Each change posts "text_size_set" with the
     * dialog's progress.
     */
    class TextSizeListener : TextSizeDialog.OnTextSizeChangeListener {
        /**
         * 修改字体大小
         *
         * @param process
         */
        override fun onTextSizeChanged(process: Int) {
            EventBus.getDefault()
                .post(EventMsg("text_size_set", process, ""))
        }
    }

    /**
     * Reads the pager's current page live, which can differ from showPosition until onPageSelected
     * has run.
     */
    val currentPosition: Int
        get() = findViewById<ViewPager2>(R.id.viewPager).getCurrentItem()

    /**
     * Wires the bottom and toolbar buttons. Except for chat, they all act on currentSentNews.
     */
    override fun setListener() { // 监听快捷易说话按钮
        findViewById<ImageView>(R.id.btn_chat_entrance).setOnClickListener { view ->
            val bundle = Bundle()
            // Passes the user's auto-play setting to the chat screen.
            bundle.putBoolean("autoPlay", CommonManager.isAutoPlay())
            val intent = Intent(this@DetailSentiActivity, ChatActivity::class.java)
            intent.putExtras(bundle)
            startActivity(intent)
        }
        // Refreshes currentSentNews from the pager's current page, loads that item's voice text,
        // sets the play icon, and shows the floating voice control.
        findViewById<ImageView>(R.id.iv_voice_icon)
            .setOnClickListener { // 播放语音-------------------------------------------------------------
                showPosition = findViewById<ViewPager2>(R.id.viewPager).getCurrentItem()
                if (smartViewPager2Adapter?.dataList != null) {
                    // An index outside the list or a non-SentiContentData item is caught here, and
                    // currentSentNews then keeps its previous value.
                    try {
                        currentSentNews = (smartViewPager2Adapter?.dataList!![showPosition] as SentiContentData).sentiNews
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }
                if (null != currentSentNews) {
                    voiceContent = voiceContentMap[currentSentNews!!.indexId]
                    //播放GIF-------------
                    if (CommonManager.isNotEmpty(YqtApplication.getInstance.voiceIndexId)) {
                        if (CommonManager.isEqualNonEmpty(
                                YqtApplication.getInstance.voiceIndexId,
                                currentSentNews!!.indexId
                            ) && YqtApplication.getInstance.voicePlayState == 2
                        ) {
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
                    // Hands the possibly null voice text and the item to the shared control inside
                    // rl_voiceControl, the container that a page switch clears.
                    Utils.showNewVoiceControl(
                        voiceContent,
                        currentSentNews,
                        findViewById<AttachButton>(R.id.rl_voiceControl)
                    )
                }
            }
        //--------------------------------------------------------------------------------
        findViewById<TextView>(R.id.tv_title_right).setOnClickListener { view: View? ->
            val shareIntent = Intent(this@DetailSentiActivity, ShareActivity::class.java)
            shareIntent.putExtra("favoriteId", favoriteId)
            shareIntent.putExtra("search_result_view", search_result_view)
            shareIntent.putExtra("favorites_view", favorites_view)
            shareIntent.putExtra("view", pageView)


            shareIntent.putExtra("referenceKeywords", currentSentNews!!.keyword)

            shareIntent.putExtra("id", currentSentNews!!.indexId)

            shareIntent.putExtra("videoUrl", videoUrlMap[currentSentNews!!.indexId])

            shareIntent.putExtra("smsShare", smsShareContentMap[currentSentNews!!.indexId])
            shareIntent.putExtra("copyContent", copyContentMap[currentSentNews!!.indexId])
            shareIntent.putExtra("copyLink", copyLinkContentMap[currentSentNews!!.indexId])

            shareIntent.putExtra("isNeedPersonalSolr", isNeedPersonalSolr)
            shareIntent.putExtra("keywordId", keywordId)
            shareIntent.putExtra("shareTitle", shareTitleContentMap[currentSentNews!!.indexId])
            shareIntent.putExtra("shareContent", shareContentMap[currentSentNews!!.indexId])
            shareIntent.putExtra(
                "thirdPartyShare",
                thirdPartyShareMap[currentSentNews!!.indexId]
            )
            // Both values are unwrapped and sent as Int, so the receiver gets primitive extras.
            shareIntent.putExtra(
                "sameCount",
                currentSentNews!!.sameCount!!.toInt()
            )
            shareIntent.putExtra("view_flag", "more_view")
            shareIntent.putExtra("warn_view", warn_view)
            shareIntent.putExtra(
                "customFlag1",
                currentSentNews!!.customFlag1!!.toInt()
            )


            shareIntent.putExtra("plateId", plateId)
            shareIntent.putExtra("shortTitle", currentSentNews!!.shortTitle)
            shareIntent.putExtra("origin", currentSentNews!!.captureWebsiteName)
            shareIntent.putExtra("publishTime", currentSentNews!!.publishTime)
            shareIntent.putExtra("summary", currentSentNews!!.summary)
            shareIntent.putExtra("workTitle", currentSentNews!!.title)
            shareIntent.putExtra("wapLink", currentSentNews!!.wapLink)

            // Request code 1 ties the result to onActivityResult, which can close this screen or
            // open the text-size dialog.
            startActivityForResult(shareIntent, 1)
            this@DetailSentiActivity.overridePendingTransition(R.anim.fade_in, R.anim.fade_out)
        }
        // Marking sensitivity is offered only outside search results, matching the non-clickable
        // button set in initViews.
        if (!search_result_view) {
            findViewById<TextView>(R.id.tv_detail_sensitive).setOnClickListener { view: View? ->
                //已标敏感的再次标敏感屏蔽； 已标中性的再次标中性屏蔽； 已标非敏感的再次标非敏感屏蔽

                for (data in operList!!) {
                    if (currentSentNews!!.customFlag1 != null && currentSentNews!!.customFlag1 == 2) {
                        if (data!!.name == "敏感") {
                            data.isSelected = true
                        } else {
                            data.isSelected = false
                        }
                    } else if (currentSentNews!!.customFlag1 != null && currentSentNews!!.customFlag1 == 5) {
                        if (data!!.name == "中性") {
                            data.isSelected = true
                        } else {
                            data.isSelected = false
                        }
                    } else if (currentSentNews!!.customFlag1 != null && currentSentNews!!.customFlag1 == 4) {
                        if (data!!.name == "非敏感") {
                            data.isSelected = true
                        } else {
                            data.isSelected = false
                        }
                    }
                }
                val builder: BottomNormalDialog.Builder =
                    BottomNormalDialog.Builder(this@DetailSentiActivity)
                // multiple(true) is passed to the dialog builder. Each selection the listener
                // receives sends its own marking request.
                builder.setDataList(operList!!)
                    .setTitle("选择敏感属性")
                    .multiple(true)
                    .setOnItemSelectListener(object : BottomNormalDialog.OnItemSelectListener {
                        // Copies the item's collected titlehs into the shared condition's titleHs
                        // and serialises it. It then sends the chosen type ("2", "5" or "4") and
                        // sets the flag locally before the server answers.
                        override fun onItemSelected(data: RvItem, position: Int) {
                            val jsonConverter = Gson()
                            if (sentiCondition != null) {
                                sentiCondition!!.titleHs = titlehsMap[currentSentNews!!.indexId]
                            }
                            var conditionJson =
                                jsonConverter.toJson(Utils.setSentiNewCondition(sentiCondition))
                            if (!TextUtils.isEmpty(plateId) && plateId == "1005") {
                                conditionJson =
                                    jsonConverter.toJson(Utils.setSentiNewCondition(sentiCondition))
                            } else if (!TextUtils.isEmpty(plateId) && plateId == "1002") {
                                conditionJson =
                                    jsonConverter.toJson(Utils.setSentiNewCondition(sentiCondition))
                            }
                            when (data.name) {
                                "敏感" -> {
                                    presenter?.getSensitiveSentiNews(
                                        currentSentNews!!.indexId,
                                        keywordId,
                                        "2",
                                        plateId,
                                        currentSentNews!!.sameCount.toString(),
                                        conditionJson
                                    )
                                    // The local flag changes at once, while the button's look only
                                    // changes when onGetSensitiveSuccess arrives. If the request
                                    // fails, the stored flag and the displayed label differ.
                                    currentSentNews!!.customFlag1 = 2
                                }

                                "中性" -> {
                                    presenter?.getSensitiveSentiNews(
                                        currentSentNews!!.indexId,
                                        keywordId,
                                        "5",
                                        plateId,
                                        currentSentNews!!.sameCount.toString(),
                                        conditionJson
                                    )
                                    currentSentNews!!.customFlag1 = 5
                                }

                                "非敏感" -> {
                                    presenter?.getSensitiveSentiNews(
                                        currentSentNews!!.indexId,
                                        keywordId,
                                        "4",
                                        plateId,
                                        currentSentNews!!.sameCount.toString(),
                                        conditionJson
                                    )
                                    currentSentNews!!.customFlag1 = 4
                                }
                            }
                        }
                    })
                    .create().show()
            }
        }
        // Requests the folder list with "2"; the brief button below makes the same call with "1".
        findViewById<TextView>(R.id.tv_detail_addCollect)
            .setOnClickListener { view: View? ->
                presenter?.getFavoriteList("2")
            }
        findViewById<TextView>(R.id.tv_detail_brief).setOnClickListener { view: View? ->
            presenter?.getFavoriteList("1")
        }
        // Opens ShareActivity in "share_view" mode with the same item fields as the toolbar
        // action. It does not send search_result_view or plateId, and it starts without a result,
        // so onActivityResult does not run for it.
        findViewById<TextView>(R.id.tv_detail_share).setOnClickListener { view: View? ->
            val shareIntent = Intent(this@DetailSentiActivity, ShareActivity::class.java)
            shareIntent.putExtra("id", currentSentNews!!.indexId)

            shareIntent.putExtra("videoUrl", videoUrlMap[currentSentNews!!.indexId])

            shareIntent.putExtra("referenceKeywords", currentSentNews!!.keyword)

            shareIntent.putExtra("favoriteId", favoriteId)
            shareIntent.putExtra("favorites_view", favorites_view)

            shareIntent.putExtra("smsShare", smsShareContentMap[currentSentNews!!.indexId])
            shareIntent.putExtra("copyContent", copyContentMap[currentSentNews!!.indexId])
            shareIntent.putExtra("copyLink", copyLinkContentMap[currentSentNews!!.indexId])

            shareIntent.putExtra("isNeedPersonalSolr", isNeedPersonalSolr)
            shareIntent.putExtra("keywordId", keywordId)
            shareIntent.putExtra("shareTitle", shareTitleContentMap[currentSentNews!!.indexId])
            shareIntent.putExtra("shareContent", shareContentMap[currentSentNews!!.indexId])
            shareIntent.putExtra(
                "thirdPartyShare",
                thirdPartyShareMap[currentSentNews!!.indexId]
            )
            shareIntent.putExtra(
                "sameCount",
                currentSentNews!!.sameCount!!.toInt()
            )
            shareIntent.putExtra("view_flag", "share_view")
            shareIntent.putExtra("warn_view", warn_view)
            shareIntent.putExtra(
                "customFlag1",
                currentSentNews!!.customFlag1!!.toInt()
            )
            shareIntent.putExtra("view", pageView)


            shareIntent.putExtra("shortTitle", currentSentNews!!.shortTitle)
            shareIntent.putExtra("origin", currentSentNews!!.captureWebsiteName)
            shareIntent.putExtra("publishTime", currentSentNews!!.publishTime)
            shareIntent.putExtra("summary", currentSentNews!!.summary)
            shareIntent.putExtra("workTitle", currentSentNews!!.title)
            shareIntent.putExtra("wapLink", currentSentNews!!.wapLink)

            startActivity(shareIntent)
            this@DetailSentiActivity.overridePendingTransition(R.anim.fade_in, R.anim.fade_out)
        }
        // Opens the item's wapLink in the in-app web page titled "原文". Any exception, such as a
        // missing current item, is only logged.
        findViewById<TextView>(R.id.tv_detail_original).setOnClickListener { view: View? ->
            try {
                val originlink: String = Utils.checkEmpty(currentSentNews!!.wapLink)
                SimpleWebActivity.start(this, "原文", originlink, true)
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }
}
