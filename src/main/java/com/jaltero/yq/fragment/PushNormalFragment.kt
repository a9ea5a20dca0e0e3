/*
 * Shows a paged, pull-to-refresh list of push news items, filtered through four dialogs for date,
 * source, attribute and sort/keyword. All filter state sits in wisePushSearch. A dialog callback
 * writes its choice there and posts listToTop, which scrolls to the top and schedules
 * pullToRefresh. pullToRefresh resets paging and asks the presenter for page 1 and for the
 * per-source statistics. The presenter answers through onGetWisePushListSuccess, which appends
 * rows, sets the paging flags and adds or removes the footer, and through
 * onGetWisePushStatListSuccess, which writes counts into the source options. Scrolling near the
 * end calls loadMore while isRefresh, isEnd and maxpage allow it. EventBus delivers date and close
 * events between initData and onDestroy.
 */
package com.jaltero.yq.fragment

import android.os.Build
import android.os.Bundle
import android.text.TextUtils
import android.text.format.DateUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.AbsListView
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.ListView
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe

import com.handmark.pulltorefresh.library.PullToRefreshBase
import com.handmark.pulltorefresh.library.PullToRefreshListView
import com.xd.publicopinion.R
import com.jaltero.app.YqtApplication
import com.jaltero.fmvp.RBaseFragment
import com.jaltero.manager.CommonManager
import com.jaltero.net.response.BaseResponse
import com.jaltero.net.response.CommonResponse
import com.jaltero.pojo.CheckItem
import com.jaltero.pojo.GroupResult
import com.jaltero.pojo.PushNews
import com.jaltero.pojo.WisePushSearch
import com.jaltero.pojo.event.EventMsg
import com.jaltero.pojo.event.SetDateEvent
import com.jaltero.utils.StatusBarCompat
import com.jaltero.utils.ToastUtils
import com.jaltero.utils.Utils
import com.jaltero.yq.activity.PushNormalSearchActivity
import com.jaltero.yq.adapter.PushNormalAdapter
import com.jaltero.yq.fragment.dialog.PushAttributeFragment
import com.jaltero.yq.fragment.dialog.PushDateFragment
import com.jaltero.yq.fragment.dialog.PushNormalSourceFragment
import com.jaltero.yq.fragment.dialog.PushNornalFilterFragment
import com.jaltero.yq.fragment.dialog.SentiNewSourceFragment

import app.detail.WisePushPresenter
import app.config.AppConstants
import ui.PushNormalView

import java.io.Serializable

import net.frakbot.jumpingbeans.JumpingBeans

/**
 * Acts as the PushNormalView that WisePushPresenter calls back. It is attached to the presenter in
 * initData, and every reply ends by stopping the pull-to-refresh animation.
 */
class PushNormalFragment : RBaseFragment<WisePushPresenter>(), PushNormalView {
    /**
     * Latest per-source statistics from onGetWisePushStatListSuccess. They are handed to the
     * new-style source dialog when not null.
     */
    var listGroupResult: List<GroupResult>? = null
    /**
     * Options for the old-style source dialog, filled once in initData. Their labels get counts
     * appended when statistics arrive.
     */
    var originLists: MutableList<CheckItem> = ArrayList()
    /**
     * Single shared query object: the dialogs write into it, loadMore changes its page, and the
     * adapter receives the same reference at construction.
     */
    var wisePushSearch: WisePushSearch? = WisePushSearch()
    /**
     * Built in initData over pushNewslist. The scroll listener checks it for null before deciding
     * on load-more.
     */
    var listAdapter: PushNormalAdapter? = null
    /**
     * Handed to the adapter's constructor and cleared by pullToRefresh before each reload.
     */
    var pushNewslist: ArrayList<PushNews> = ArrayList()
    private var listView: ListView? = null
    // 从导航进入时不显示返回按钮
    var isFromNavi = false
    var isBefore0401 = false
    /**
     * Non-null exactly while the loading footer is attached. addFootView uses this to avoid adding
     * it twice and to know there is one to remove.
     */
    private var footerView: View? = null
    private var jumpingBeans1: JumpingBeans? = null
    private var jumpingBeans2: JumpingBeans? = null
    private var footerTitle: TextView? = null
    /**
     * Page count from the last list response. Load-more is allowed only while wisePushSearch.page
     * is at most this value. pullToRefresh sets it to 1 until the real value arrives.
     */
    private var maxpage = 0
    private var companyTitle = "全部"
    private var keywordTitle = "全部"
    /**
     * Compared with SetDateEvent.keywordId so that only events for this key change the date range.
     * It is also passed to the date dialog.
     */
    var keywordId = "0"
    /**
     * The date, attribute and filter dialogs are kept in fields so onStop can dismiss them.
     */
    var pushFilterFragment: PushNornalFilterFragment? = null
    var pushAttributeFragment: PushAttributeFragment? = null
    var pushDateFragment: PushDateFragment? = null
    /**
     * Central reload entry posted by every filter change and by initData: jump to the first row,
     * then schedule pullToRefresh.
     */
    var listToTop: Runnable = object : Runnable {

        // setSelection jumps without animation, so the list is already at the top when the refresh
        // clears it.
        override fun run() {
            if (listView != null) {
                listView!!.setSelection(0)
            }
            // The reload runs after the delay AppConstants.pollIntervalSeconds gives to
            // postDelayed, not at once.
            timeHandler.postDelayed(
                pullToRefresh,
                AppConstants.pollIntervalSeconds)
            // Removes callbacks and messages queued with this Runnable as token. The pullToRefresh
            // Runnable just posted is a different object, so it stays queued.
            timeHandler.removeCallbacksAndMessages(this)
        }
    }
    /**
     * True when no further page should be loaded. It is set at the start of a refresh and on the
     * "no more data" response, and recomputed from each non-empty page. It also drives whether
     * addFootView shows or removes the footer.
     */
    private var isEnd = false
    /**
     * True only during a finger-driven scroll. onScroll toggles the back-to-top button only then,
     * so flings and programmatic scrolls leave it alone.
     */
    var scrollFlag = false
    var daysAgo = 0
    private var isConnect = false
    /**
     * Blocks load-more from the moment a refresh starts until a non-empty page arrives. This keeps
     * onScroll from requesting page 2 while page 1 is still pending.
     */
    private var isRefresh = false
    /**
     * Wrapper so the handler can post the reload. It clears its own token after running, in the
     * same way as listToTop.
     */
    var pullToRefresh: Runnable = object : Runnable {

        override fun run() {
            pullToRefresh()
            timeHandler.removeCallbacksAndMessages(this)
        }
    }

    /**
     * Full reload from page 1. It empties the visible list, stamps the header's last-updated
     * label, resets all paging flags and then requests both the list and the source statistics
     * with the current wisePushSearch.
     */
    private fun pullToRefresh() {
        // Rows are cleared before the request, so the screen shows an empty list until
        // onGetWisePushListSuccess appends the new page.
        if (pushNewslist != null) {
            pushNewslist!!.clear()
            if (listAdapter != null) {
                listAdapter!!.notifyDataSetChanged()
            }
        }

        // Does nothing when the layout has no refreshListView, so no request is sent in that case.
        if (requireView().findViewById<View>(R.id.refreshListView) != null) {
            val refreshListView = requireView().findViewById<View>(R.id.refreshListView) as PullToRefreshListView
            // Scrolls the pull-to-refresh header into view, which shows the refreshing state while
            // the request runs.
            refreshListView.smoothScrollTo()
            // The date and time shown as the header's last-updated label, abbreviated and
            // formatted by the platform's DateUtils.
            val dateTime = DateUtils.formatDateTime(
                context!!.applicationContext, System.currentTimeMillis(),
                DateUtils.FORMAT_SHOW_TIME or DateUtils.FORMAT_SHOW_DATE or DateUtils.FORMAT_ABBREV_ALL
            )
            val refreshListView1 = requireView().findViewById<View>(R.id.refreshListView) as PullToRefreshListView
            refreshListView1.loadingLayoutProxy?.setLastUpdatedLabel(dateTime)
            isConnect = true
            isRefresh = true
            // isEnd is set to true first so that addFootView below removes any footer left from
            // the previous result. The list response then decides whether a footer is needed
            // again.
            isEnd = true
            // Both the query page and maxpage go back to 1, so load-more stays within page 1 until
            // the response sets the real maxpage.
            wisePushSearch?.page = 1
            maxpage = 1
            // detailPosition is reset on every refresh.
            detailPosition = -1
            // Two separate requests are sent: rows come back through onGetWisePushListSuccess and
            // counts through onGetWisePushStatListSuccess, in whatever order the presenter
            // delivers them.
            presenter.searchWisePush(
                wisePushSearch!!)
            presenter.getWisePushStatList(
                wisePushSearch!!)
            // With isEnd set to true, this call only removes the footer. It never adds one here.
            addFootView()
        }
    }

    /**
     * One-time setup after the view exists. It attaches the presenter, configures the toolbar,
     * registers with EventBus, builds the source options, wires the list and adapter, and finally
     * posts listToTop to trigger the first load.
     */
    override fun initData(savedInstanceState: Bundle?) {
        // The presenter must be created and attached before any path reaches searchWisePush,
        // including the listToTop posted at the end of this method.
        presenter = WisePushPresenter()
        presenter.attachView(
            this, getActivity()
        )
        (requireView().findViewById<View>(R.id.tv_center_title) as TextView).text = "智推"
        // Top padding equal to the status bar height lets the toolbar sit below the status bar.
        // showDialogFragment subtracts this same height again when it computes dialog offsets.
        val linearLayout = requireView().findViewById<View>(R.id.rl_toolbar) as LinearLayout
        linearLayout.setPadding(
            0, StatusBarCompat.getStatusBarHeight(getActivity()), 0, 0
        )
        Utils.setTextBold(
            (requireView().findViewById<View>(R.id.tv_center_title) as TextView)
        )
        // isFromNavi comes from initIntent. Only when it is false does the toolbar become the
        // action bar, with a back icon that finishes the activity.
        if (!isFromNavi) {
            (activity as AppCompatActivity?)!!.setSupportActionBar(
                requireView().findViewById(R.id.toolbar)
            )
            (activity as AppCompatActivity?)!!.supportActionBar!!.setDisplayHomeAsUpEnabled(
                true
            )
            (requireView().findViewById<View>(R.id.toolbar) as Toolbar).setNavigationOnClickListener {
                activity?.finish()
            }
            (requireView().findViewById<View>(R.id.toolbar) as Toolbar).title = ""
            (requireView().findViewById<View>(R.id.toolbar) as Toolbar).setNavigationIcon(
                R.drawable.icon_back_new
            )
        } else {
            (requireView().findViewById<View>(R.id.toolbar) as Toolbar).navigationIcon = null
        }
        // Enables the @Subscribe methods setDate and updateMsg. onDestroy pairs this with
        // unregister.
        EventBus.getDefault().register(this)
        (requireView().findViewById<View>(R.id.tv_chart) as TextView).visibility = View.GONE
        (requireView().findViewById<View>(R.id.tv_sensitive) as TextView).visibility =
            View.GONE
        // Fixed option list for the old-style source dialog: an id, a label and a value.
        // onGetWisePushStatListSuccess matches its subRadio against each statistics groupValue.
        originLists.add(CheckItem("1", "全部", "全部来源"))
        originLists.add(CheckItem("2", "微博", "微博"))
        originLists.add(CheckItem("4", "网站", "网站"))
        originLists.add(CheckItem("7", "新闻", "新闻"))
        originLists.add(CheckItem("3", "论坛", "论坛"))
        originLists.add(CheckItem("9", "政务", "政务"))
        originLists.add(CheckItem("5", "微信", "微信"))
        originLists.add(CheckItem("8", "博客", "博客"))
        originLists.add(CheckItem("6", "客户端", "客户端"))
        originLists.add(CheckItem("10", "报刊", "报刊"))
        originLists.add(CheckItem("11", "外媒", "外媒"))
        originLists.add(CheckItem("12", "视频", "视频"))
        (requireView().findViewById<View>(R.id.tv_source) as TextView).text = "全部来源"
        // jumpingBeans1 takes the animated dots of the header loading layout, or null when the
        // view or its proxy is missing.
        val refreshListView = requireView().findViewById<View>(R.id.refreshListView) as PullToRefreshListView?
        val loadingLayoutProxy =
            if (refreshListView == null) null else refreshListView.loadingLayoutProxy
        jumpingBeans1 = if (refreshListView != null && loadingLayoutProxy != null) {
            loadingLayoutProxy.jumpingBeans
        } else {
            null
        }
        // The inner ListView of the pull-to-refresh view. The adapter, the footer and every
        // scroll-position check go through it.
        val refreshListView2 = requireView().findViewById<View>(R.id.refreshListView) as PullToRefreshListView?
        listView = if (refreshListView2 == null) null else refreshListView2.refreshableView
        val pullToRefreshListView =
            requireView().findViewById<View>(R.id.refreshListView) as PullToRefreshListView
        // A user pull and setRefreshing() both end up in pullToRefresh through this listener.
        pullToRefreshListView.setOnRefreshListener(PullToRefreshBase.OnRefreshListener<ListView> { pullToRefresh() })
        // With includeStart false and includeEnd true, this proxy covers only the end (pull-up)
        // loading layouts, so the three labels below change only the bottom indicator.
        val refreshListView1 = requireView().findViewById<View>(R.id.refreshListView) as PullToRefreshListView?
        val proxy = if (refreshListView1 == null) null else refreshListView1.getLoadingLayoutProxy(
            false,
            true
        )
        val jumpingBeans = proxy?.jumpingBeans
        proxy?.setPullLabel("加载中...")
        proxy?.setRefreshingLabel("加载中...")
        proxy?.setReleaseLabel("加载中...")
        // The refresh view is the empty or error state filled by notGotNetData. A tap disables it
        // to stop repeat taps, shows the loading view and reloads. onGetWisePushListSuccess hides
        // it again once rows arrive.
        requireView().findViewById<View>(R.id.refresh)?.setOnClickListener {
            requireView().findViewById<View>(R.id.refresh)?.isEnabled = false
            requireView().findViewById<View>(R.id.loading)?.visibility = View.VISIBLE
            pullToRefresh()
        }
        // The adapter receives the same pushNewslist and wisePushSearch objects this fragment
        // later clears and changes.
        listAdapter = PushNormalAdapter(
            getActivity()!!, R.layout.item_wisdom_push_normal, pushNewslist, wisePushSearch!!
        )
        listView?.adapter = listAdapter
        // The first data load goes through the same path as a filter change, so it also waits for
        // the delay in listToTop.
        timeHandler.post(listToTop)
    }

    /**
     * requireArguments throws if the fragment was created without arguments. A missing
     * "isFromNavi" key counts as true, which hides the back button.
     */
    override fun initIntent() {
        val arguments = requireArguments()
        isFromNavi = arguments.getBoolean("isFromNavi", true)
    }

    /**
     * Wires the back-to-top button, the search button, the four filter tabs (dialog types 0 to 3)
     * and the scroll listener that shows the top button and triggers load-more.
     */
    override fun initListener() {

        (requireView().findViewById<View>(R.id.btn_top) as ImageView).setOnClickListener {
            if (listView != null) {
                listView!!.smoothScrollToPosition(0)
            }
            (requireView().findViewById<View>(R.id.btn_top) as ImageView).visibility =
                View.GONE
        }

        (requireView().findViewById<View>(R.id.btn_search) as ImageView).setOnClickListener {
            PushNormalSearchActivity.openActivity(
                getActivity(), true, 2, wisePushSearch
            )
        }

        (requireView().findViewById<View>(R.id.llyt_date) as LinearLayout).setOnClickListener {
            showDialogFragment(0)
        }

        (requireView().findViewById<View>(R.id.llyt_source) as LinearLayout).setOnClickListener {
            showDialogFragment(1)
        }

        (requireView().findViewById<View>(R.id.llyt_attribute) as LinearLayout).setOnClickListener {
            showDialogFragment(2)
        }

        (requireView().findViewById<View>(R.id.llyt_other) as LinearLayout).setOnClickListener {
            showDialogFragment(3)
        }
        (requireView().findViewById<View>(R.id.refreshListView) as PullToRefreshListView).setOnScrollListener(
            object : AbsListView.OnScrollListener {
                // Decides when the back-to-top button is shown or hidden once scrolling changes
                // state.
                override fun onScrollStateChanged(view: AbsListView, scrollState: Int) {
                    when (scrollState) {
                        AbsListView.OnScrollListener.SCROLL_STATE_TOUCH_SCROLL -> {
                            scrollFlag = true
                        }
                        AbsListView.OnScrollListener.SCROLL_STATE_IDLE -> {
                            scrollFlag = false
                            // When the list comes to rest, the button is shown past row 3 and
                            // hidden only at row 0. For example, resting at row 2 leaves it as it
                            // was, and resting at row 5 shows it.
                            if (listView!!.firstVisiblePosition > 3) {
                                (requireView().findViewById<View>(R.id.btn_top) as ImageView).visibility =
                                    View.VISIBLE
                            }
                            // Hides the button when the list comes to rest back at the first row.
                            val wayToScrollToTheTop = listView?.firstVisiblePosition == 0
                            if (wayToScrollToTheTop) {
                                (requireView().findViewById<View>(R.id.btn_top) as ImageView).visibility =
                                    View.GONE
                            }
                        }
                        AbsListView.OnScrollListener.SCROLL_STATE_FLING -> {
                            scrollFlag = false
                        }
                    }
                }

                // Runs on every scroll frame. It toggles the top button during touch scrolls and
                // checks whether the bottom is near enough to load the next page.
                override fun onScroll(
                    view: AbsListView,
                    firstVisibleItem: Int,
                    visibleItemCount: Int,
                    totalItemCount: Int
                ) {
                    // During a touch scroll the threshold is firstVisibleItem > 3. At 4 the button
                    // appears and at 3 or less it is hidden.
                    if (scrollFlag) {
                        if (firstVisibleItem > 3) {
                            (requireView().findViewById<View>(R.id.btn_top) as ImageView).visibility =
                                View.VISIBLE
                        } else {
                            (requireView().findViewById<View>(R.id.btn_top) as ImageView).visibility =
                                View.GONE
                        }
                    }
                    // Load-more needs an adapter with data, no refresh in flight, page ≤ maxpage,
                    // the adapter's canLoadMore, the near-end position and isEnd false. All of
                    // these must hold together.
                    if (listAdapter != null && !isRefresh) {
                        if (CommonManager.isListNotEmpty(listAdapter!!.data)) {
                            // For example, with page 1 and maxpage 3 the next call to loadMore
                            // requests page 2.
                            if (wisePushSearch?.page!! <= maxpage && listAdapter?.canLoadMore()!!) {
                                // Near-end test against the adapter's count. With 20 items and 8
                                // visible the threshold is 20 − 8 + 2 = 14, so load-more fires
                                // once firstVisibleItem reaches 15.
                                if (firstVisibleItem > listAdapter!!.count - visibleItemCount + 1 + 1) {
                                    if (!isEnd) {
                                        // setLoading(false) is paired with setLoading(true) in
                                        // onGetWisePushListSuccess, which marks that a page
                                        // request is pending.
                                        listAdapter?.setLoading(false)
                                        isConnect = true
                                        loadMore()
                                    }
                                }
                            }
                        }
                    }
                }
            })
    }

    /**
     * Sets the hardware-acceleration window flag on the host activity and then inflates the
     * fragment layout without attaching it to the container.
     */
    override fun initView(inflater: LayoutInflater?, container: ViewGroup?): View {
        getActivity()?.window?.setFlags(
            WindowManager.LayoutParams.FLAG_HARDWARE_ACCELERATED,
            WindowManager.LayoutParams.FLAG_HARDWARE_ACCELERATED
        )
        return inflater!!.inflate(
            R.layout.fragment_push_normal, container, false)
    }

    /**
     * A failed request only stops the refresh animation. Rows, flags and the footer keep their
     * current state.
     */
    override fun onError(e: Throwable?) {
        pullToRefreshComplete()
    }

    /**
     * Advances the shared query to the next page and requests it. The result is appended in
     * onGetWisePushListSuccess, because pushNewslist is cleared only by pullToRefresh.
     */
    fun loadMore() {
        wisePushSearch?.setPage(wisePushSearch?.page!! + 1)
        presenter.searchWisePush(wisePushSearch!!)
    }

    /**
     * Handles a response with a non-empty error code. Only "5001" changes state, and its effect
     * depends on whether the failed request was for page 1.
     */
    override fun onCodeError(failedResponse: BaseResponse?) {
        if (!TextUtils.isEmpty(failedResponse?.code)) {
            when {
                failedResponse?.code.equals("5001") -> {
                    // On page 1 the screen shows an empty result: a total of zero, the search and
                    // top buttons hidden, and the message in the refresh/loading/info state views.
                    if (wisePushSearch != null && wisePushSearch!!.getPage() == 1) {
                        (requireView().findViewById<View>(R.id.tv_all) as TextView).text = "0条"
                        (requireView().findViewById<View>(R.id.btn_search) as ImageView).visibility =
                            View.GONE
                        (requireView().findViewById<View>(R.id.btn_top) as ImageView).visibility = View.GONE
                        notGotNetData(
                            failedResponse?.message,
                            requireView().findViewById(R.id.refresh),
                            requireView().findViewById(R.id.loading),
                            requireView().findViewById(R.id.info)
                        )
                        isEnd = true
                    } else {
                        // On a later page the loaded rows stay. A toast is shown, isEnd stops
                        // further load-more, and addFootView removes the footer.
                        ToastUtils.showText("没有更多数据")
                        isEnd = true
                        addFootView()
                    }
                }
            }
        }
        // Runs for every code, including ones not handled above, so the refresh animation always
        // stops.
        pullToRefreshComplete()
    }

    /**
     * Ends the header animation and scrolls the header back out of view. This is the shared end
     * step for every presenter callback.
     */
    private fun pullToRefreshComplete() {
        if (requireView().findViewById<View>(R.id.refreshListView) != null) {
            val refreshListView = requireView().findViewById<View>(R.id.refreshListView) as PullToRefreshListView
            refreshListView.onRefreshComplete()
            refreshListView.smoothScrollBack()
        }
    }

    /**
     * Unregisters the subscriber that initData registered. This runs in onDestroy, so events can
     * still arrive after onDestroyView while the fragment object lives.
     */
    override fun onDestroy() {
        EventBus.getDefault().unregister(this)
        super.onDestroy()
    }

    override fun onGetUserKwListSuccess(response: CommonResponse) {

    }

    /**
     * Applies one page of results. It updates maxpage and the total label, appends the rows, and
     * works out isEnd from the page size.
     */
    override fun onGetWisePushListSuccess(response: CommonResponse) {
        val total = response.totalCount
        // maxpage takes a new value on every page response and is then used as the upper bound in
        // the load-more check.
        maxpage = response.maxPage
        (requireView().findViewById<View>(R.id.tv_all) as TextView).text = "$total"+"条"
        if (response.wisePushList != null) {
            if (response.wisePushList!!.size > 0) {
                if (listAdapter != null) {
                    // The rows are appended through the adapter. On a refresh this follows the
                    // clear in pullToRefresh, so page 1 starts from an empty list.
                    listAdapter!!.addData(response.wisePushList)
                }
                // Hides the empty or error state view once at least one row has arrived.
                if (requireView().findViewById<View>(R.id.refresh) != null) {
                    (requireView().findViewById<View>(R.id.refresh) as RelativeLayout).visibility = View.GONE
                }
                (requireView().findViewById<View>(R.id.btn_search) as ImageView).visibility = View.VISIBLE
                listAdapter?.setLoading(true)
                // If the list comes back empty, this line is skipped and isRefresh keeps its
                // value, so load-more stays blocked.
                isRefresh = false
                // A short page means the last page. With pageSize 20, a page of 12 rows sets isEnd
                // true and removes the footer, while a full page of 20 keeps load-more open and
                // adds the footer.
                if (response.wisePushList?.size!! < wisePushSearch?.pageSize!!) {
                    isEnd = true
                } else {
                    isEnd = false
                }
                addFootView()
            }
        }
        pullToRefreshComplete()
    }

    /**
     * Runs when a request completes, in addition to the success or error callbacks, and only stops
     * the refresh animation.
     */
    override fun onEnd() {
        pullToRefreshComplete()
    }

    /**
     * Keeps the "loading more" footer in step with isEnd. It adds the footer, with its own jumping
     * dots, when more pages may follow, and removes it and stops the dots once isEnd is true.
     */
    fun addFootView() {
        // footerView doubles as a flag here: inflating only when it is null keeps repeated calls
        // from stacking several footers.
        if (!isEnd && footerView == null) {
            footerView = LayoutInflater.from(context).inflate(R.layout.footer, null)
            footerTitle =footerView?.findViewById(R.id.footer_title)
            jumpingBeans2 = JumpingBeans.with(footerTitle!!)
                .appendJumpingDots()
                .build()
            if (listView != null) {
                listView!!.addFooterView(footerView)
            }
        }

        // Removal also requires listAdapter to be non-null, because ListView's removeFooterView
        // works on the adapter it has set.
        if (isEnd && listAdapter != null) {
            if (footerView != null) {
                if (listView != null) {
                    listView!!.removeFooterView(footerView)
                }
                // Clearing the field lets a later call with isEnd false build and attach a fresh
                // footer.
                footerView = null
                if (jumpingBeans2 != null) {
                    jumpingBeans2!!.stopJumping()
                }
            }
        }
    }

    /**
     * Writes per-source counts into originLists for the old-style source dialog and keeps the raw
     * groups for the new-style one. A null listGroupResult in the response throws at the !! below.
     */
    override fun onGetWisePushStatListSuccess(response: CommonResponse) {
        val listGroupResult = response.listGroupResult!!
        this.listGroupResult = response.listGroupResult!!
        if (CommonManager.isListNotEmpty(listGroupResult)) {
            val iterator: Iterator<GroupResult> = listGroupResult.iterator()
            while (iterator.hasNext()) {
                val groupResult = iterator.next()
                val result = groupResult.groupValue
                val num = groupResult.total.toString()
                // Groups with an empty groupValue are skipped.
                if (CommonManager.isNotEmpty(result)) {
                    for (i in originLists.indices) {
                        val checkItem = originLists[i]
                        // Only the first option whose subRadio matches the groupValue is updated,
                        // because of the break.
                        if (CommonManager.isEqualNonEmpty(result, checkItem.subRadio)
                        ) {
                            checkItem.origin_num = CommonManager.toIntOrZero(num)
                            // The label is rebuilt from subRadio each time, so counts never pile
                            // up. A total of 35 gives subRadio + "(35)", and a total of 0 or a
                            // non-number gives the plain subRadio.
                            if (CommonManager.toIntOrZero(num) == 0) {
                                checkItem.radio = checkItem.subRadio
                            } else {
                                checkItem.radio = checkItem.subRadio + "(" + num + ")"
                            }
                            // Writes the same, already changed object back into the list, which
                            // leaves the list contents as they were.
                            originLists[i] = checkItem
                            break
                        }
                    }
                }
            }
        }
    }

    override fun onClick(v: View?) {

    }

    override fun onResume() {
        super.onResume()
        (requireView().findViewById<View>(R.id.toolbar) as Toolbar).title = ""
    }

    /**
     * Dismisses the stored date, attribute and filter dialogs. dismissAllowingStateLoss avoids the
     * exception a plain dismiss can raise once the fragment state may already be saved.
     */
    override fun onStop() {
        super.onStop()
        if (pushFilterFragment != null && pushFilterFragment != null) {
            pushFilterFragment!!.dismissAllowingStateLoss()
        }
        if (pushAttributeFragment != null && pushAttributeFragment != null) {
            pushAttributeFragment!!.dismissAllowingStateLoss()
        }
        if (pushDateFragment != null && pushDateFragment != null) {
            pushDateFragment!!.dismissAllowingStateLoss()
        }
    }

    /**
     * Receives a custom date range from EventBus. It applies the range only when the event's
     * keywordId matches this fragment's keywordId.
     */
    @Subscribe
    fun setDate(event: SetDateEvent) {
        if (keywordId == event.keywordId) {
            wisePushSearch?.startTime = event.startTime
            wisePushSearch?.endTime = event.endTime
            // timeDomain −1 marks the query as using startTime and endTime instead of a preset
            // range, and the tab label is set to the custom-range text.
            wisePushSearch?.timeDomain = -1
            (requireView().findViewById<View>(R.id.tv_date) as TextView).text = "自定义"
            // Reloads through listToTop, in the same way as the other filter changes.
            timeHandler.post(listToTop)
        }
    }

    /**
     * Opens one of four filter dialogs: 0 for date, 1 for source, 2 for attribute and 3 for
     * sort/keyword. Each dialog gets layout heights so it can place itself below the filter bar.
     * The tab is highlighted while the dialog is open, and the dialog's callback writes the choice
     * into wisePushSearch.
     */
    fun showDialogFragment(type: Int) {
        // An UNSPECIFIED spec with size 0 lets select_layout report its natural height, whatever
        // its current layout.
        val widthMeasureSpec = View.MeasureSpec.makeMeasureSpec(
            0,
            View.MeasureSpec.UNSPECIFIED
        )
        val heightMeasureSpec = View.MeasureSpec.makeMeasureSpec(
            0,
            View.MeasureSpec.UNSPECIFIED
        )
        (requireView().findViewById<View>(R.id.select_layout) as LinearLayout).measure(
            widthMeasureSpec,
            heightMeasureSpec
        )
        val selectLayoutHeight = (requireView().findViewById<View>(R.id.select_layout) as LinearLayout).measuredHeight
        // The filter bar's laid-out height plus the toolbar's measured height, minus the status
        // bar padding that initData added to the toolbar. For example, 120 + 200 − 60 = 260 px.
        var sentiFilterHeight =
            (requireView().findViewById<View>(
                R.id.select_layout
            ) as LinearLayout).height + (requireView().findViewById<View>(
                R.id.rl_toolbar
            ) as LinearLayout).measuredHeight - StatusBarCompat.getStatusBarHeight(
                context
            )
        val bundle = Bundle()
        bundle.putInt("sentiFilterHeight", sentiFilterHeight)
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O) {
            bundle.putInt("select_layout_heigh", selectLayoutHeight);
        } else {
            bundle.putInt("select_layout_heigh", selectLayoutHeight);
        }
        // Every dialog is shown on childFragmentManager with the tag "filter".
        when (type) {
            // Date dialog. It is seeded with the current timeDomain, start and end times and
            // keywordId, with the range limited to 12 months.
            0 -> {
                bundle.putInt("date", wisePushSearch?.timeDomain!!)
                bundle.putString("keywordId", keywordId)
                bundle.putString("startTime", if (wisePushSearch == null) null else wisePushSearch!!.startTime)
                bundle.putString("endTime", if (wisePushSearch == null) null else wisePushSearch!!.endTime)
                bundle.putBoolean("push_normal", true)
                bundle.putBoolean("timeLimeTip", false)
                bundle.putInt("maxMonth", 12);
                pushDateFragment = PushDateFragment.init(bundle)
                if (pushDateFragment != null) {
                    pushDateFragment!!.setOnSelectedDate { isshowkeywords, date, selectTimeDatastr ->
                        if (isshowkeywords) {
                            // A reload happens only when the chosen preset differs from the
                            // current timeDomain. Picking the same preset again changes nothing.
                            if (wisePushSearch == null || date != wisePushSearch!!.timeDomain) {
                                wisePushSearch?.timeDomain = date
                                // setRefreshing starts the pull-to-refresh header, which in this
                                // library calls the refresh listener set in initData, that is
                                // pullToRefresh. This path skips listToTop's delay.
                                if (requireView().findViewById<View>(R.id.refreshListView) != null) {
                                    (requireView().findViewById<View>(R.id.refreshListView) as PullToRefreshListView).setRefreshing()
                                }
                                (requireView().findViewById<View>(R.id.tv_date) as TextView).text =
                                    selectTimeDatastr
                            }
                        }
                        // Whatever the result, the callback turns the date tab back to its
                        // unselected icon and grey text.
                        Utils.setTextViewDrawableRight(
                            getActivity()!!,
                            requireView().findViewById<View>(R.id.tv_date) as TextView,
                            R.drawable.ic_senti_off)
                        (requireView().findViewById<View>(R.id.tv_date) as TextView).setTextColor(
                            resources.getColor(
                                R.color.color_666666
                            )
                        )
                    }
                }
                // The tab is highlighted before the dialog opens, and the callback above turns it
                // back.
                Utils.setTextViewDrawableRight(
                    getActivity()!!,
                    requireView().findViewById<View>(R.id.tv_date) as TextView,
                    R.drawable.ic_senti_on)
                (requireView().findViewById<View>(R.id.tv_date) as TextView).setTextColor(
                    resources.getColor(
                        R.color.color_new_main
                    )
                )
                if (pushDateFragment != null) {
                    pushDateFragment!!.show(
                        childFragmentManager,
                        "filter"
                    )
                }
            }
            // Source dialog. YqtApplication's isNewType decides between the three-level source
            // dialog and the older flat option list.
            1 -> {
                bundle.putBoolean("monitor_flag_hide", false)
                bundle.putInt("smart_push_flag", 1)
                // The new dialog receives the three origin-type lists and, once statistics have
                // arrived, the raw listGroupResult for its counts.
                if (YqtApplication.getInstance.isNewType()) { //新来源筛选
                    bundle.putStringArrayList(
                        "originTypeFirstList",
                        if (wisePushSearch == null) null else wisePushSearch!!.getOriginTypeFirstList()
                    )
                    bundle.putStringArrayList(
                        "originTypeSecondList",
                        if (wisePushSearch == null) null else wisePushSearch!!.getOriginTypeSecondList()
                    )
                    bundle.putStringArrayList(
                        "originTypeThirdList",
                        if (wisePushSearch == null) null else wisePushSearch!!.getOriginTypeThirdList()
                    )
                    if (listGroupResult != null) {
                        bundle.putSerializable(
                            "listGroupResult",
                            listGroupResult as Serializable
                        )
                    }
                    // Confirming (b true) replaces all three origin-type lists at once, updates
                    // the tab label and reloads.
                    val sentiNewSourceFragment = SentiNewSourceFragment.init(bundle)
                    sentiNewSourceFragment?.setOnSelectedSource { b, i_origin_type, i_origin_type_new, i_attribute, title ->
                        if (b) {
                            wisePushSearch?.setOriginTypeFirstList(i_origin_type)
                            wisePushSearch?.setOriginTypeSecondList(i_origin_type_new)
                            wisePushSearch?.setOriginTypeThirdList(i_attribute)
                            (requireView().findViewById<View>(R.id.tv_source) as TextView).text = title
                            // Unlike the date and attribute dialogs, this path reloads on any
                            // confirm, even when the selection is unchanged.
                            timeHandler.post(listToTop)
                        }
                        Utils.setTextViewDrawableRight(
                            getActivity()!!,
                            requireView().findViewById<View>(R.id.tv_source) as TextView,
                            R.drawable.ic_senti_off)
                        (requireView().findViewById<View>(R.id.tv_source) as TextView).setTextColor(
                            resources.getColor(
                                R.color.color_666666
                            )
                        )
                    }
                    Utils.setTextViewDrawableRight(
                        getActivity()!!,
                        requireView().findViewById<View>(R.id.tv_source) as TextView,
                        R.drawable.ic_senti_on)
                    (requireView().findViewById<View>(R.id.tv_source) as TextView).setTextColor(
                        resources.getColor(
                            R.color.color_new_main
                        )
                    )
                    sentiNewSourceFragment?.show(
                        childFragmentManager,
                        "filter"
                    )

                } else { //旧来源筛选
                    // The old dialog receives the current origins string and the shared
                    // originLists, including any counts from onGetWisePushStatListSuccess.
                    bundle.putBoolean("monitor_flag_hide", false)
                    bundle.putString(
                        "origin",
                        if (wisePushSearch == null) null else wisePushSearch!!.origins
                    )
                    bundle.putSerializable("checkItemTempList",
                        originLists as java.io.Serializable
                    )
                    val pushNormalSourceFragment = PushNormalSourceFragment.init(bundle)
                    if (pushNormalSourceFragment != null) {
                        pushNormalSourceFragment.setOnSelectedSource { isshowkeywords, origins, originTs ->
                            if (isshowkeywords) {
                                // Reloads only when CommonManager.isEqualNonEmpty does not report
                                // the old and new origins strings as equal.
                                if (!CommonManager.isEqualNonEmpty(
                                        wisePushSearch?.getOrigins(),
                                        origins
                                    )
                                ) {
                                    wisePushSearch?.setOrigins(origins)
                                    (requireView().findViewById<View>(R.id.tv_source) as TextView).text = originTs
                                    timeHandler.post(listToTop)
                                }
                            }
                            Utils.setTextViewDrawableRight(
                                getActivity()!!,
                                requireView().findViewById<View>(R.id.tv_source) as TextView,
                                R.drawable.ic_senti_off)
                            (requireView().findViewById<View>(R.id.tv_source) as TextView).setTextColor(
                                resources.getColor(
                                    R.color.color_666666
                                )
                            )
                        }
                    }
                    Utils.setTextViewDrawableRight(
                        getActivity()!!,
                        requireView().findViewById<View>(R.id.tv_source) as TextView,
                        R.drawable.ic_senti_on)
                    (requireView().findViewById<View>(R.id.tv_source) as TextView).setTextColor(
                        resources.getColor(
                            R.color.color_new_main
                        )
                    )
                    if (pushNormalSourceFragment != null) {
                        pushNormalSourceFragment.show(
                            childFragmentManager,
                            "filter"
                        )
                    }
                }
            }
            // Attribute dialog, seeded with the current customFlag. A reload happens only when the
            // chosen flag differs from it.
            2 -> {
                bundle.putString(
                    "customFlag",
                    wisePushSearch?.getCustomFlag()!!
                )//当前选中状态
                pushAttributeFragment = PushAttributeFragment.init(bundle)
                if (pushAttributeFragment != null) {
                    pushAttributeFragment!!.setOnSelectedAttribute { isshowkeywords, flag, title ->
                        if (isshowkeywords) {
                            if (wisePushSearch?.getCustomFlag() != flag) {
                                wisePushSearch?.setCustomFlag(flag)
                                timeHandler.post(listToTop)
                                (requireView().findViewById<View>(R.id.tv_attribute) as TextView).text = title
                            }
                        }
                        Utils.setTextViewDrawableRight(
                            getActivity()!!,
                            requireView().findViewById<View>(R.id.tv_attribute) as TextView,
                            R.drawable.ic_senti_off)
                        (requireView().findViewById<View>(R.id.tv_attribute) as TextView).setTextColor(
                            resources.getColor(
                                R.color.color_666666
                            )
                        )
                    }
                }
                Utils.setTextViewDrawableRight(
                    getActivity()!!,
                    requireView().findViewById<View>(
                        R.id.tv_attribute
                    ) as TextView,
                    R.drawable.ic_senti_on)
                (requireView().findViewById<View>(
                    R.id.tv_attribute
                ) as TextView).setTextColor(
                    resources.getColor(
                        R.color.color_new_main
                    )
                )
                if (pushAttributeFragment != null) {
                    pushAttributeFragment!!.show(
                        childFragmentManager,
                        "filter"
                    )
                }
            }
            // Sort/keyword dialog. It receives the sort order, the current keyword id (0 when
            // none) and the last keyword title, with the company selector hidden.
            3 -> {
                bundle.putInt("order", wisePushSearch?.paixu!!)
                //关键词ID
                if (wisePushSearch?.getKeywordId() != null) {
                    bundle.putInt("keywordIds", wisePushSearch?.getKeywordId()!!)
                } else {
                    bundle.putInt("keywordIds", 0)
                }
                //关键词
                bundle.putString("keywordTitle", keywordTitle)
                bundle.putBoolean("showSelectCompany", false)

                pushFilterFragment = PushNornalFilterFragment.init(bundle)
                if (pushFilterFragment != null) {
                    // This callback ignores isshowkeywords. It always applies the order and
                    // keyword and reloads, even when nothing changed.
                    pushFilterFragment!!.setOnSelectedFilter { isshowkeywords, paixu, paixuTitle, keywordIds, companyIds, keywordTitle ->
                        wisePushSearch?.setPaixu(paixu)
                        wisePushSearch?.setKeywordId(keywordIds)
                        // The qualified name is needed because the lambda parameter keywordTitle
                        // shadows the field of the same name.
                        this@PushNormalFragment.keywordTitle = keywordTitle
                        timeHandler.post(listToTop)
                        Utils.setTextViewDrawableRight(
                            getActivity(),
                            requireView().findViewById<View>(R.id.tv_other) as TextView,
                            R.drawable.icon_filter)
                        (requireView().findViewById<View>(R.id.tv_other) as TextView).setTextColor(
                            resources.getColor(
                                R.color.color_666666
                            )
                        )
                    }
                }
                // This tab uses the filter icon pair instead of the arrow icons. It is turned back
                // either by the callback above or by the close event handled in updateMsg.
                Utils.setTextViewDrawableRight(
                    getActivity(),
                    requireView().findViewById<View>(R.id.tv_other) as TextView,
                    R.drawable.icon_filter_selected)
                (requireView().findViewById<View>(R.id.tv_other) as TextView).setTextColor(
                    resources.getColor(
                        R.color.color_new_main
                    )
                )
                pushFilterFragment?.show(
                    childFragmentManager,
                    "filter"
                )
            }
        }
    }

    /**
     * Reset to −1 on every refresh.
     */
    private var detailPosition = -1


    /**
     * Listens for the sort/keyword dialog's close event and turns the filter tab back to its
     * unselected icon and grey text. This covers the case where the dialog closes without calling
     * its selection callback.
     */
    @Subscribe
    fun updateMsg(eventMsg: EventMsg) {
        if (eventMsg.flag.equals("push_normal_filer_close")) {
            Utils.setTextViewDrawableRight(
                getActivity(),
                requireView().findViewById<View>(R.id.tv_other) as TextView,
                R.drawable.icon_filter)
            (requireView().findViewById<View>(R.id.tv_other) as TextView).setTextColor(
                resources.getColor(
                    R.color.color_666666
                )
            )
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

}
