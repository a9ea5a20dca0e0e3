/*
 * Shows a paged list of SentiNews items in a pull-to-refresh list and routes favorite, material
 * and share actions on those items through a FavoritePresenter. A refresh resets paging and calls
 * initNetData. Its response goes to setData or notGotNetData, then to endNetData, which sets the
 * footer and closes the refresh indicator. Scrolling near the bottom raises page and calls
 * initNetData again, and the adapter's load-finished flag keeps two page requests from
 * overlapping. EventBus messages whose from value equals titleFlag store the chosen item in id,
 * sameCount, referenceKeywords and customFlag1 and request its detail; onGetDetailListSuccess then
 * uses observerFlag to open a folder picker or ShareActivity.
 */
package com.jaltero.yq.fragment

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.text.format.DateUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.AbsListView
import android.widget.ListView
import android.widget.ProgressBar
import android.widget.RelativeLayout
import android.widget.TextView
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import com.handmark.pulltorefresh.library.PullToRefreshListView
import com.xd.publicopinion.R
import com.jaltero.fmvp.RBaseFragment
import com.jaltero.manager.CommonManager
import com.jaltero.net.response.BaseResponse
import com.jaltero.net.response.CommonResponse
import com.jaltero.pojo.Favorite
import com.jaltero.pojo.NewsDetail
import com.jaltero.pojo.SentiCondition
import com.jaltero.pojo.SentiNews
import com.jaltero.pojo.WarnDetailLists
import com.jaltero.pojo.event.EventMsg
import com.jaltero.utils.ToastUtils
import com.jaltero.utils.Utils
import com.jaltero.widget.HackyViewPager
import com.jaltero.yq.activity.DetailWeiboActivity
import com.jaltero.yq.activity.ShareActivity
import com.jaltero.yq.adapter.NewSentiAdapter
import app.config.AppConstants
import app.view.DetailView
import app.detail.FavoritePresenter
import net.frakbot.jumpingbeans.JumpingBeans
import app.api.ApiClient
import app.api.UrlSigner
import rx.Subscriber
import java.io.UnsupportedEncodingException

/**
 * Receives the presenter's results through the DetailView callbacks. Several of them are empty, so
 * those results are ignored here.
 */
class PushListTypeFragment : RBaseFragment<FavoritePresenter<DetailView>>(), DetailView {


    private var adapter: NewSentiAdapter? = null

    /**
     * Sent as reviewCode. It comes from the arguments, or from CommonManager under the key formed
     * by the class simple name plus options_p when it is empty.
     */
    private var code: String? = null
    /**
     * Custom flag of the item last picked for favorite, material or share. It is forwarded to
     * addBrief, addFavorite and ShareActivity.
     */
    internal var customFlag1 = 0

    private var footerTitle: TextView? = null

    private var footerView: View? = null

    /**
     * True when no more pages should be requested. pullToRefresh also sets it at the start of
     * every refresh, so scrolling cannot trigger a load-more while a refresh is pending.
     */
    private var isEnd = false

    /**
     * Set by pullToRefresh and cleared only when setData builds a new adapter. After a refresh
     * that fails or returns nothing it stays true, and onScroll requests no more pages until a
     * refresh succeeds.
     */
    private var isRefresh = false

    private var jumpingBeans1: JumpingBeans? = null

    private var jumpingBeans2: JumpingBeans? = null

    private var keywordId: String? = null

    private var listView: ListView? = null

    /**
     * Last page count reported by the server. Only positive values overwrite it, and pullToRefresh
     * resets it to 1.
     */
    private var maxpage = 0

    private var message: String? = null

    private var name: String? = null

    private var number: String? = null

    /**
     * One-based page sent with each request. onScroll raises it before a load-more, and it is
     * stepped back when that load fails or returns no rows.
     */
    private var page = 0

    val read: String? = null

    /**
     * Same-count of the item last picked through an EventBus action. It is forwarded as a string
     * to addBrief, addFavorite and ShareActivity.
     */
    internal var sameCount = 0

    private var viewPager: HackyViewPager? = null

    /**
     * Text size level. It is read from CommonManager in initData, changed by text_size_set events
     * and passed to the adapter.
     */
    internal var process = 1
    /**
     * Flag of the last matching EventBus action. onGetDetailListSuccess reads it to choose what to
     * do with the fetched detail, and it keeps its value after use.
     */
    internal var observerFlag: String = ""

    /**
     * Index id of the item last picked through an EventBus action. It is used by the share, brief
     * and favorite requests.
     */
    internal var id: String = ""

    internal var referenceKeywords: String = ""

    var sentiCondition = SentiCondition()
    /**
     * Options value from the arguments, 0 when absent. It is sent as the options parameter and
     * also forms the storage key: for example, options 2 stores under PushListTypeFragment2.
     */
    var options_p = 1


    var high_light:String=""
    /**
     * titleFlag is the class simple name plus title. Action events must carry it as their from
     * value to reach this instance, and the adapter also receives it.
     */
    var title:String=""
    var titleFlag:String=""

    // 列表回到顶部后延时触发下拉刷新
    var listToTop: Runnable = object : Runnable {
        // Jumps to the first row, then posts the pullToRefresh runnable after
        // AppConstants.refreshDelayMillis. initData posts this runnable once.
        override fun run() {
            if (listView != null)
                listView?.setSelection(0)
            timeHandler.postDelayed(pullToRefresh, AppConstants.refreshDelayMillis)
            timeHandler.removeCallbacksAndMessages(this)
        }
    }

    /**
     * The qualified call is needed because this property has the same name as the fragment's
     * pullToRefresh method.
     */
    var pullToRefresh: Runnable = object : Runnable {
        override fun run() {
            this@PushListTypeFragment.pullToRefresh()
            timeHandler.removeCallbacksAndMessages(this)
        }
    }

    /**
     * Rows requested per page, sent as pageSize.
     */
    private var pagesize = 20

    /**
     * Taken from the last successful response and "0" until one arrives. It is forwarded to the
     * adapter, the presenter calls and both started activities.
     */
    private var isNeedPersonalSolr = "0"

    override fun initData(bundle: Bundle?) {
        process = CommonManager.getTextSizeProcess().toInt()

        // Registration is paired with the unregister call in onDestroy. Without the unregister,
        // events would keep reaching a destroyed fragment.
        EventBus.getDefault().register(this)

        // The presenter is created and attached here, before the event handlers and callbacks
        // below can call it.
        presenter = FavoritePresenter()
        presenter.attachView(this, activity)
        var refreshListView = requireView().findViewById<PullToRefreshListView>(R.id.refreshListView)
        // These dots belong to the list's loading header and are stopped in onPause.
        jumpingBeans1 = refreshListView?.loadingLayoutProxy?.jumpingBeans

        refreshListView = requireView().findViewById<PullToRefreshListView>(R.id.refreshListView)
        this.listView = refreshListView?.refreshableView
        // The footer is added only while footerView is null. endNetData removes it and clears the
        // field at the end of the list, so it can be added again later.
        if (this.listView != null && footerView == null) {
            footerView = LayoutInflater.from(context).inflate(R.layout.footer, null)
            footerTitle = footerView?.findViewById<View>(R.id.footer_title) as TextView
            jumpingBeans2 = JumpingBeans.with(footerTitle!!).appendJumpingDots().build()
            this.listView?.addFooterView(footerView)
        }
        val pullToRefreshListView = requireView().findViewById<PullToRefreshListView>(R.id.refreshListView)
        // Pulling the list takes the same reset path as the timed and tapped refreshes.
        pullToRefreshListView?.setOnRefreshListener {
            pullToRefresh()
        }
        val layout = requireView().findViewById<RelativeLayout>(R.id.refresh)
        if (layout != null) {
            // Tapping the empty-state layout disables it and shows the spinner. notGotNetData or a
            // successful setData enables it again.
            layout.setOnClickListener { v ->
                requireView().findViewById<RelativeLayout>(R.id.refresh)?.isEnabled = false
                requireView().findViewById<ProgressBar>(R.id.loading)?.visibility = View.VISIBLE
                pullToRefresh()
            }
        }
        // The first load is not started directly. It runs through listToTop and then the delayed
        // pullToRefresh.
        timeHandler.post(listToTop)

        // Stores the argument values under the class simple name plus options_p. initNetData reads
        // code and keywordId back from there when its own fields are empty.
        CommonManager.saveCode(PushListTypeFragment::class.java.simpleName+options_p, code)
        CommonManager.saveHighLight(PushListTypeFragment::class.java.simpleName+options_p, high_light)
        CommonManager.saveKeywordId(PushListTypeFragment::class.java.simpleName+options_p, keywordId)
        CommonManager.saveName(PushListTypeFragment::class.java.simpleName+options_p, name)
        CommonManager.saveNumber(PushListTypeFragment::class.java.simpleName+options_p, number)
        CommonManager.saveTitle(PushListTypeFragment::class.java.simpleName+options_p, title)
        CommonManager.saveOptions(PushListTypeFragment::class.java.simpleName+options_p, options_p)
    }

    /**
     * Missing keys default to "" and a missing options value to 0. When arguments is null, every
     * field keeps its initial value.
     */
    override fun initIntent() {
        val bundle = arguments
        if (bundle != null) {
            code = bundle.getString("code", "")
            high_light = bundle.getString("high_light","")
            keywordId = bundle.getString("keywordId", "")
            name = bundle.getString("name", "")
            number = bundle.getString("number", "")
            title = bundle.getString("title", "")
            titleFlag = PushListTypeFragment::class.java.simpleName+title
            options_p = bundle.getInt("options", 0)

        }
    }

    override fun initListener() {
    }


    override fun initView(layoutInflater: LayoutInflater?, viewGroup: ViewGroup?): View {
        // The view is inflated without being attached to viewGroup. The inflater must not be null,
        // because the !! throws otherwise.
        return layoutInflater!!.inflate(R.layout.fragment_push_list_type, viewGroup, false)
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
    }

    override fun onClick(v: View?) {

    }

    override fun onCodeError(t: BaseResponse?) {}

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState);

    }

    override fun onDestroy() {
        // Unregisters the EventBus subscriber that initData registered.
        EventBus.getDefault().unregister(this)
        super.onDestroy()
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun onDetach() {
        super.onDetach()
    }

    override fun onEnd() {

    }

    override fun onError(e: Throwable?) {

    }

    override fun onGetBriefListSuccess(t: CommonResponse) {
        // An empty or missing directory list only shows a toast. Otherwise the brief picker is
        // opened with that list.
        if (t.getDirectoryList() == null || t.getDirectoryList().size <= 0) {
            ToastUtils.showText("未创建简报")
            return
        }

        if (null != t.getDirectoryList() && t.getDirectoryList().size > 0)
            presenter.showBriefPicker(
                getActivity(), t.getDirectoryList())
    }
    /**
     * Acts only when an EventBus action has set observerFlag. Favorite and material each request a
     * folder list through getFavoriteList with a different argument, and share opens ShareActivity
     * with the fetched news.
     */
    override fun onGetDetailListSuccess(t: CommonResponse) {
        if (TextUtils.isEmpty(observerFlag))
            return
        if (observerFlag == "warn_detail_oper_add_favorite") {//加入收藏
            presenter.getFavoriteList("2")
        } else if (observerFlag == "warn_detail_oper_add_material") {//加入素材库
            presenter.getFavoriteList("1")
        } else if (observerFlag == "warn_detail_oper_share" && t.getNews() != null) {//分享到
            var shareTitle = ""
            var share_content = ""
            // Chooses the title and content by type. Type 1 uses the title and content. Type 2
            // uses the comment text as title when there is a comment, else the author. Type 3 uses
            // the third-party share text as content. Any other type leaves both empty, and a null
            // type throws at the !!.
            when (t.getNews()!!.getIsType()!!) {
                1 -> {
                    shareTitle = CommonManager.htmlToText(t.getNews().getTitle())
                    share_content = CommonManager.htmlToText(t.getNews().getContent())
                }
                2 -> {
                    shareTitle = if (null != t.getNews().getCommentPojo())
                        CommonManager.htmlToText(t.getNews().getCommentPojo()?.getCommentContent())
                    else
                        CommonManager.htmlToText(t.getNews().getAuthor())
                    share_content = CommonManager.htmlToText(t.getNews().getContent())
                }
                3 -> {
                    shareTitle = CommonManager.htmlToText(t.getNews().getTitle())
                    share_content = t.getNews().getThirdPartyShare()
                }
            }

            val intent = Intent(getActivity(), ShareActivity::class.java)
            intent.putExtra("id", id)
            // Item values stored by updateMsg go out together with the fetched news fields.
            // sameCount is sent as a string, customFlag1 as an int.
            intent.putExtra("referenceKeywords", Utils.checkEmpty(referenceKeywords))
            intent.putExtra("smsShare", t.getNews().getSmsShare())
            intent.putExtra("copyContent", t.getNews().getCopyContent())
            intent.putExtra("copyLink", t.getNews().getCopyLink())
            intent.putExtra("isNeedPersonalSolr", isNeedPersonalSolr)
            intent.putExtra("keywordId", keywordId)
            intent.putExtra("videoUrl", t.getNews().getVideoUrl())
            intent.putExtra("shareContent", share_content)
            intent.putExtra("thirdPartyShare", t.getNews().getThirdPartyShare())
            intent.putExtra("sameCount", sameCount.toString())
            intent.putExtra("view_flag", "single_share")
            intent.putExtra("customFlag1", customFlag1)
            intent.putExtra("shareTitle", shareTitle)
            if (t.getNews() != null) {
                intent.putExtra("shortTitle", t.getNews().getShortTitle())
                intent.putExtra("origin", t.getNews().getOrigin())
                intent.putExtra("publishTime", t.getNews().getPublishTime())
                intent.putExtra("summary", t.getNews().getSummary())
                intent.putExtra("workTitle", t.getNews().getTitle())
                intent.putExtra("wapLink", t.getNews().getWapLink())
            }
            startActivity(intent)
            getActivity()!!.overridePendingTransition(R.anim.fade_in, R.anim.fade_out)
        }
    }

    /**
     * Handles the folder list for both favorite and material actions, since both request it
     * through getFavoriteList. An empty list shows a toast instead of the picker.
     */
    override fun onGetFavoriteListSuccess(t: CommonResponse) {
        if (t.getDirectoryList() != null && t.getDirectoryList().size > 0) {
            if (t.getDirectoryList() != null && t.getDirectoryList().size > 0)
                presenter.showFavoritePicker(getActivity(), t.getDirectoryList())
        } else {
            ToastUtils.showText("未创建收藏夹")
        }
    }

    override fun onGetSensitiveSuccess(type: String, t: CommonResponse) {

    }

    override fun onPause() {
        super.onPause()
        // Both dot animations stop while the fragment is paused. onResume rebuilds only the footer
        // dots.
        jumpingBeans1?.stopJumping()
        jumpingBeans2?.stopJumping()
    }

    override fun onResume() {
        super.onResume()
        if (footerTitle != null)
            jumpingBeans2 = JumpingBeans.with(footerTitle!!).appendJumpingDots().build()
        adapter?.notifyDataSetChanged()
    }

    override fun onSelectedBriefSuccess(favorite: Favorite) {
        // Adds the picked item to the selected brief directory using the fields saved by
        // updateMsg. A null keywordId is sent as the text "null" by toString.
        presenter.addBrief(
            "1", favorite.getDirectory().toString(), id, isNeedPersonalSolr, keywordId.toString(), sameCount.toString(), customFlag1.toString(),
            referenceKeywords
        )
    }

    override fun onSelectedCllectSuccess(favorite: Favorite) {
        // Same fields as the brief call, sent to addFavorite for the selected directory.
        presenter.addFavorite(
            "1", favorite.getDirectory().toString(), id, isNeedPersonalSolr, keywordId.toString(), sameCount.toString(), customFlag1.toString(),
            referenceKeywords
        )
    }

    override fun onWarnDetailSuccess(newsDetail: NewsDetail) {

    }


    /**
     * Runs after every completed page response. It lets onScroll request again, adds the footer
     * when more pages remain, and removes it at the end. For example, after removal footerView is
     * null, so the next load that is not at the end adds a fresh footer.
     */
    private fun endNetData() {
        if (adapter != null)
            adapter!!.setLoadFinished(true)
        if (listView != null) {
            if (!isEnd)
                if (footerView == null) {
                    footerView = LayoutInflater.from(context).inflate(R.layout.footer, null)
                    footerTitle = footerView?.findViewById<View>(R.id.footer_title) as TextView
                    jumpingBeans2 = JumpingBeans.with(footerTitle!!).appendJumpingDots().build()
                    listView?.addFooterView(footerView)
                }
            //没有更多
            if (isEnd)
                if (null != adapter && footerView != null) {
                    listView?.removeFooterView(footerView)
                    footerView = null
                    jumpingBeans2?.stopJumping()
                }

        }
        pullToRefreshComplete()
    }

    private fun initNetData() {
        // Without a user encode, the method only shows a toast. It returns before any request and
        // before pullToRefreshComplete.
        if (!CommonManager.hasUserEncode()) {
            CommonManager.showShortToast(AppConstants.userConditionMessage)
            return
        }
        // When a request is not allowed, the refresh indicator is closed without loading. A
        // load-more request steps page back and reopens paging.
        if (!CommonManager.checkDeviceAndConnectivity()) {
            if (!isRefresh && adapter != null && !adapter!!.isLoadFinished()) {
                page--
                adapter!!.setLoadFinished(true)
            }
            pullToRefreshComplete()
            return
        }
        // Falls back to the values initData stored under the class simple name plus options_p.
        if (TextUtils.isEmpty(code))
            code = CommonManager.getSaveCode(PushListTypeFragment::class.java.simpleName+options_p)
        if (TextUtils.isEmpty(keywordId))
            keywordId = CommonManager.getSaveKeywordId(PushListTypeFragment::class.java.simpleName+options_p)
        // Null code or keywordId is sent as "", and page and pageSize are sent as strings.
        val map = UrlSigner.getInstance()
            .buildParams(
                arrayOf<Array<String>>(
                    arrayOf("reviewCode", if (code == null) "" else code!!),
                    arrayOf("keywordId", if (keywordId == null) "" else keywordId!!),
                    arrayOf("options", options_p.toString()),
                    arrayOf("page", "$page"),
                    arrayOf("pageSize", "" + pagesize)
                )
            )

        ApiClient.getDefaultInstance().fetchWarnDetails(object :Subscriber<WarnDetailLists>(){
            override fun onNext(warnDetailLists: WarnDetailLists?) {
                var seachKeywordList: List<SentiNews>? = null
                if (null != warnDetailLists) {
                    // Only a success code takes the rows, maxpage and the personal-search flag.
                    // Any other code keeps the server message for the empty state.
                    if (CommonManager.isEqualNonEmpty(warnDetailLists!!.getCode(), AppConstants.successCode)) {
                        isNeedPersonalSolr = warnDetailLists.getIsNeedPersonalSolr().toString()
                        if (warnDetailLists.getMaxpage() > 0)
                            maxpage = warnDetailLists.getMaxpage()
                        seachKeywordList = warnDetailLists.getSeachKeywordList()
                    } else {
                        message = warnDetailLists.getMessage()
                        // When handleResponseCode returns true, the message is cleared, so
                        // notGotNetData shows its default text instead.
                        if (CommonManager.handleResponseCode(warnDetailLists.getCode(), warnDetailLists.getMessage(), false))
                            message = ""
                    }
                }
                // A null response, a failed response and an empty page show the empty state on a
                // first load or a refresh; a later page keeps the list.
                if (null == seachKeywordList || seachKeywordList!!.isEmpty()) {
                    if (adapter == null || isRefresh)
                        notGotNetData()
                } else {
                    setData(isRefresh, seachKeywordList)
                }
                // For example, page 3 with maxpage 3 ends paging. Page 2 with maxpage 5 and 20
                // rows does not. Any null or empty page also ends paging.
                isEnd = if (page >= maxpage || null == seachKeywordList || seachKeywordList!!.isEmpty())
                    true
                else
                    false
                // An empty load-more steps page back: a load of page 4 that returns nothing leaves
                // page at 3, with isEnd already true.
                if (!CommonManager.isListNotEmpty(seachKeywordList) && !isRefresh)
                    page--
                endNetData()
            }

            override fun onCompleted() {

            }

            // On failure, a load-more page steps back and the load is marked finished; a first load
            // or a refresh shows the empty state.
            override fun onError(e: Throwable) {
                if (!isRefresh)
                    page--
                adapter?.setLoadFinished(true)
                pullToRefreshComplete()
                if (adapter == null || isRefresh)
                    notGotNetData()
            }
        }, map)
    }

    /**
     * Shows the enabled retry layout, hides the spinner, and shows the last server message or a
     * default text.
     */
    private fun notGotNetData() {
        requireView().findViewById<RelativeLayout>(R.id.refresh)?.isEnabled = true
        requireView().findViewById<RelativeLayout>(R.id.refresh)?.visibility = View.VISIBLE
        requireView().findViewById<ProgressBar>(R.id.loading)?.visibility = View.GONE
        if (CommonManager.isNotEmpty(message)) {
            requireView().findViewById<TextView>(R.id.info)?.text = message
        } else {
            requireView().findViewById<TextView>(R.id.info)?.text = "暂无数据，请稍后再试"
        }
    }

    /**
     * Does nothing when the list view is missing. Otherwise it stamps the last-updated label with
     * the current date and time and resets paging. Setting maxpage to 1 makes a response without a
     * positive page count end after page 1.
     */
    private fun pullToRefresh() {
        if (requireView().findViewById<PullToRefreshListView>(R.id.refreshListView) != null) {
            requireView().findViewById<PullToRefreshListView>(R.id.refreshListView)?.smoothScrollTo()
            val label = DateUtils.formatDateTime(
                this.context!!.applicationContext, System.currentTimeMillis(),
                DateUtils.FORMAT_SHOW_TIME or DateUtils.FORMAT_SHOW_DATE or DateUtils.FORMAT_ABBREV_ALL
            )

            val refreshListView = requireView().findViewById<PullToRefreshListView>(R.id.refreshListView)
            refreshListView?.loadingLayoutProxy?.setLastUpdatedLabel(label)
            // isEnd and isRefresh are set before the request so that onScroll cannot start a
            // load-more while it runs.
            isEnd = true
            isRefresh = true
            page = 1
            maxpage = 1
            initNetData()
        }
    }

    /**
     * Closes the refresh indicator and scrolls the header back. It runs on success, failure and
     * blocked requests alike.
     */
    private fun pullToRefreshComplete() {
        if (requireView().findViewById<PullToRefreshListView>(R.id.refreshListView) != null) {
            requireView().findViewById<PullToRefreshListView>(R.id.refreshListView)?.onRefreshComplete()
            requireView().findViewById<PullToRefreshListView>(R.id.refreshListView)?.smoothScrollBack()
        }
    }

    /**
     * A refresh, or the first data, replaces the adapter and its listeners. Any other call with an
     * existing adapter appends the rows and returns.
     */
    fun setData(isRefresh: Boolean, list: List<SentiNews>) {
        //如果数据已经存在，非刷新时只追加数据
        if (adapter != null && !isRefresh) {
            adapter!!.addList(list)
            adapter?.notifyDataSetChanged()
            return
        }
        if (CommonManager.isListNotEmpty(list)) {
            // A new adapter ends the refresh, so onScroll may request further pages again.
            this.isRefresh = false
            adapter = NewSentiAdapter(
                getActivity(), Utils.checkEmpty(keywordId),
                4, sentiCondition,Utils.checkEmpty(titleFlag),""
            )
            adapter!!.setNeedPersonalSolr(isNeedPersonalSolr)
            if (CommonManager.isSimpleMode())
                adapter!!.setCompactLayout(true)
            adapter!!.setTextSizeLevel(process)
            adapter!!.setList(list)
            listView?.adapter = adapter
            // List positions run one ahead of the adapter list's indices. The range check drops
            // clicks that map outside the list, such as the footer.
            requireView().findViewById<PullToRefreshListView>(R.id.refreshListView)?.setOnItemClickListener { parent, view, position, id ->   //Open the weibo detail activity
                if (position - 1 !in adapter!!.getList().indices)
                    return@setOnItemClickListener
                val s=adapter!!.getList()[position-1]
                // The item is marked read and the rows redrawn before the detail activity opens.
                s.setReadIdentifies(1)

                adapter?.notifyDataSetChanged()


                val bundle: Bundle? = Bundle()

                // Item fields go to DetailWeiboActivity. The type, more, sameCount and canCopy
                // values are fixed here for this screen.
                bundle?.putInt("isAllowReply", (s.getIsAllowReply()).toInt())
                bundle?.putString("author_logo", s.getProfileImageUrl())
                bundle?.putString("origin", s.getOrigin())
                bundle?.putString("keyword", s.getKeyword())
                bundle?.putInt("customFlag1", s.getCustomFlag1().toInt())
                bundle?.putString("originType", s.getOriginType())
                bundle?.putString("type","1")
                bundle?.putString("detail_show_type", "" + s.getIsType())
                bundle?.putString("weibo_type", "" + s.getWeiBoType())
                bundle?.putString("read", "" + s.getReadIdentifies().toInt())
                bundle?.putString("id", s.getIndexId())
                bundle?.putString("high_light",high_light)
                bundle?.putString("more", "0")
                bundle?.putInt("sameCount", 0)
                bundle?.putBoolean("canCopy", true)
                bundle?.putString("isNeedPersonalSolr",isNeedPersonalSolr)
                bundle?.putBoolean("warn_view",true)
                val intent = Intent(context, DetailWeiboActivity::class.java)
                intent.putExtras(bundle!!)
                startActivity(intent)
                activity?.overridePendingTransition(R.anim.push_left_in, R.anim.push_left_out)
            }
            // A new scroll listener is set each time a new adapter is built.
            requireView().findViewById<PullToRefreshListView>(R.id.refreshListView)?.setOnScrollListener(object : AbsListView.OnScrollListener {
                override fun onScrollStateChanged(arg0: AbsListView, arg1: Int) {
                }


                override fun onScroll(
                    view: AbsListView,
                    firstVisibleItem: Int,
                    visibleItemCount: Int,
                    totalItemCount: Int
                ) {
                    if (adapter != null && !this@PushListTypeFragment.isRefresh)
                        // Load-more needs data, no refresh running, page within maxpage, the
                        // previous load finished, and isEnd false.
                        if (CommonManager.isListNotEmpty(adapter!!.getList()) && page <= maxpage)
                            if (adapter!!.isLoadFinished()) {
                                // Fires near the bottom: with 20 rows and 8 visible, it triggers
                                // once the first visible position reaches 13.
                                if (firstVisibleItem >= adapter!!.count - visibleItemCount + 1 && !isEnd) {
                                    // Raising page and clearing load-finished blocks further
                                    // triggers until endNetData or a failure path sets the flag
                                    // again.
                                    page++
                                    adapter!!.setLoadFinished(false)
                                    initNetData()
                                }
                            }
                }
            })
            // Data is showing, so the spinner and the retry layout are hidden.
            requireView().findViewById<ProgressBar>(R.id.loading)?.visibility = View.GONE
            requireView().findViewById<RelativeLayout>(R.id.refresh)?.isEnabled = true
            requireView().findViewById<RelativeLayout>(R.id.refresh)?.visibility = View.GONE

        } else {
            notGotNetData()
        }
    }


    /**
     * Only the three action flags from this instance's titleFlag are handled. text_size_set is
     * applied regardless of from. Other events are ignored.
     */
    @Subscribe
    @Throws(UnsupportedEncodingException::class)
    fun updateMsg(data: EventMsg?) {
        if (data == null)
            return
        var news: SentiNews? = null
        when {
            //-加入收藏夹
            data.getFlag() == "warn_detail_oper_add_favorite" && (!TextUtils.isEmpty(data.getFrom()) && data.getFrom() == titleFlag) -> {
                // For each action, the item's fields are stored before requesting the detail,
                // because onGetDetailListSuccess and the later add calls read them. Any null field
                // throws at its !!.
                observerFlag = data.getFlag()!!
                if (data.getMsg() != null && data.getMsg() is SentiNews) {
                    news = data.getMsg() as SentiNews

                    sameCount = news!!.getSameCount()!!
                    id = news!!.getIndexId()!!
                    referenceKeywords = news!!.getKeyword()!!
                    customFlag1 = news!!.getCustomFlag1()!!.toInt()
                    // The reply arrives in onGetDetailListSuccess, which reads observerFlag set
                    // just above.
                    presenter.getNewsDetail(
                        news!!.getPlateId(), news!!.getIndexId(), news!!.getHighLight(),
                        isNeedPersonalSolr, "", "", keywordId.toString(), "", Utils.beanToJson(sentiCondition)
                    )
                }
            }
            //加入素材库
            data.getFlag() == "warn_detail_oper_add_material" && (!TextUtils.isEmpty(data.getFrom()) && data.getFrom() == titleFlag) -> {
                observerFlag = data.getFlag()!!
                if (data.getMsg() != null && data.getMsg() is SentiNews) {
                    news = data.getMsg() as SentiNews

                    sameCount = news!!.getSameCount()!!
                    id = news!!.getIndexId()!!
                    referenceKeywords = news!!.getKeyword()!!
                    customFlag1 = news!!.getCustomFlag1()!!.toInt()
                    presenter.getNewsDetail(
                        news!!.getPlateId(), news!!.getIndexId(), news!!.getHighLight(),
                        isNeedPersonalSolr, "", "", keywordId.toString(), "", Utils.beanToJson(sentiCondition)
                    )
                }
            }
            //分享到
            data.getFlag() == "warn_detail_oper_share" && (!TextUtils.isEmpty(data.getFrom()) && data.getFrom() == titleFlag) -> {
                observerFlag = data.getFlag()!!
                if (data.getMsg() != null && data.getMsg() is SentiNews) {
                    news = data.getMsg() as SentiNews

                    sameCount = news!!.getSameCount()!!
                    id = news!!.getIndexId()!!
                    referenceKeywords = news!!.getKeyword()!!
                    customFlag1 = news!!.getCustomFlag1()!!.toInt()
                    presenter.getNewsDetail(
                        news!!.getPlateId(), news!!.getIndexId(), news!!.getHighLight(),
                        isNeedPersonalSolr, "", "", keywordId.toString(), "", Utils.beanToJson(sentiCondition)
                    )
                }
            }
            // Applies the new text size to the adapter and redraws. It also changes the level used
            // by the next adapter setData builds.
            data.getFlag() == "text_size_set" && data.getMsg() != null && data.getMsg() is Int -> {
                process = data.getMsg() as Int
                adapter?.setTextSizeLevel(process)
                adapter?.notifyDataSetChanged()
            }
        }

    }

    companion object {
        /**
         * The empty argument bundle makes initIntent take its defaults: empty strings and options
         * 0.
         */
        @JvmStatic
        fun newInstance(): PushListTypeFragment {
            val fragment = PushListTypeFragment()
            fragment.arguments = Bundle()
            return fragment
        }
    }

}
