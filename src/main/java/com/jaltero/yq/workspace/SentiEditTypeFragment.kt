/*
 * Shows a paged, filterable list of audit content items and acts as the ContentView that a
 * ContentPresenter fills through showContents, loadmoreComplete, showEmpty, showError and
 * getTotalNum. The filter state lives in workbenchSearch plus searchTitle. The date, category,
 * level and sort popups, the search box and the "work_news_refresh" EventBus message all change
 * that state and then reload through lazyLoad or getData, which resets paging and sends the whole
 * search bean as JSON. Each row's buttons delete it, open an edit or sign screen with the row's
 * fields, or report it after a similarity check and a confirmation dialog. initViews has to run
 * before anything that touches the lateinit mAdapter.
 */
package com.jaltero.yq.workspace

import android.os.Bundle
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.KeyEvent
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.TextView
import api.workbench.WorkbenchApi
import com.lxj.xpopup.core.BasePopupView
import com.lxj.xpopup.impl.ConfirmPopupView
import com.xd.publicopinion.R
import com.jaltero.app.YqtApplication
import com.jaltero.bean.AuditContentBean
import com.jaltero.bean.PureIdName
import com.jaltero.bean.WorkbenchSearchJson
import com.jaltero.dialog.WorkDateFilterPopup
import com.jaltero.dialog.WorkSortOptPopup
import com.jaltero.manager.CommonManager
import com.jaltero.net.response.CommonResponse
import com.jaltero.pojo.event.EventMsg
import com.jaltero.utils.ToastUtils
import com.jaltero.utils.Utils
import com.jaltero.utils.divider
import com.jaltero.utils.vertical
import com.jaltero.yq.activity.CustomAddWorkbenchesActivity
import com.jaltero.yq.activity.SignWorkbenchesActivity
import com.jaltero.yq.base.LateInitFragment
import com.jaltero.yq.newadapter.SentiEditContentAdapter
import contract.ListContract.ContentView
import app.dialog2.NormalDialog
import java.net.URLEncoder
import kotlinx.android.synthetic.main.fragment_senti_audit_type.*
import app.network.ApiClient2
import app.network.ResponseSubscriber
import app.network.RxSchedulers
import presenter.ContentPresenter
import app.ui.widget.onClick

/**
 * The fragment registers itself on the default EventBus in initViews and unregisters in onDestroy,
 * so it only receives refresh messages between those two calls.
 */
class SentiEditTypeFragment : LateInitFragment(), ContentView {
    override fun getLayoutRes(): Int = R.layout.fragment_senti_audit_type
    /**
     * Kept as a field so the onShow callback of the delete popup can reach its confirm button. It
     * is assigned from the builder before show() is called, which is why the !! in onShow finds it
     * set.
     */
    private var confirmPopup: ConfirmPopupView? = null
    override fun showLoading() {
        stateView.showLoading()
    }

    private lateinit var mAdapter: SentiEditContentAdapter
    /**
     * Nothing happens here; list data reaches this view through showContents and loadmoreComplete
     * instead.
     */
    override fun <T> showContent(data: T?) {

    }

    /**
     * Converts the row's HTML title and content to text, URL-encodes them and sends them to
     * checkWorkbenchNews. The one-argument URLEncoder.encode uses the platform default charset. A
     * non-empty response message is taken to mean a similar item was already reported and leads to
     * the warning dialog. An empty or null message leads to the plain confirmation. Both dialogs
     * end in report().
     */
    private fun getSimilarNews(bean: AuditContentBean) {
        ApiClient2.get()
            .create(WorkbenchApi::class.java)
            .checkWorkbenchNews(
                URLEncoder.encode(CommonManager.htmlToText(bean.title)),
                URLEncoder.encode(CommonManager.htmlToText(bean.content))
            )
            .compose(RxSchedulers.io())
            .subscribe(object : ResponseSubscriber<CommonResponse>(requireActivity(), false, false) {
                override fun onSuccess(response: CommonResponse?) {
                    if (CommonManager.isNotEmpty(response?.message)) {
                        showSimilarTipDialog(bean.id.toString())
                    } else {
                        showReportTipDialog(bean.id.toString())
                    }
                }

                override fun onError(e: Throwable) {
                    super.onError(e)
                    ToastUtils.showText(e.message)
                }

                override fun onFailure(response: CommonResponse?) {
                    super.onFailure(response)
                }
            })
    }

    /**
     * On success, shows the server message and posts "work_news_refresh". scrollChangeFragment in
     * this same fragment receives that message and calls getData, so the list reloads from page 1.
     * Any other subscriber to that flag is notified too.
     */
    private fun report(newsId: String) {
        ApiClient2.get().create(WorkbenchApi::class.java).newsReportWorkbenchNews(
            newsId
        ).compose(RxSchedulers.io())
            .subscribe(object : ResponseSubscriber<CommonResponse>(requireActivity(), false, false) {
                override fun onSuccess(response: CommonResponse?) {
                    ToastUtils.showText(response?.message)
                    org.greenrobot.eventbus.EventBus.getDefault().post(EventMsg("work_news_refresh"))
                }

                override fun onError(e: Throwable) {
                    ToastUtils.showText(e.message)
                }

                override fun onFailure(response: CommonResponse?) {
                    super.onFailure(response)
                }
            })
    }

    /**
     * The report action sits on the negative button, tinted with color_main, and "取消" sits on the
     * positive one. Only the negative button calls report.
     */
    private fun showReportTipDialog(newsId: String) {
        NormalDialog.NormalDialogBuilder(context)
            .setMessage("确认上报这条信息吗？")
            .setNegativeTextColor(R.color.color_main)
            .setNegativeButton("上报") { dialogInterface, which ->
                dialogInterface?.dismiss()
                report(newsId)
            }
            .setPositiveButton("取消") { dialogInterface, which ->
                dialogInterface?.dismiss()
            }
            .create()
            .show()
    }

    /**
     * Has the same button layout as showReportTipDialog. Only the message differs; it is chosen
     * when the similarity check returned a message.
     */
    private fun showSimilarTipDialog(newsId: String) {
        NormalDialog.NormalDialogBuilder(context)
            .setMessage("已有相似信息上报，是否继续上报该条信息？")
            .setNegativeTextColor(R.color.color_main)
            .setNegativeButton("上报") { dialogInterface, which ->
                dialogInterface?.dismiss()
                report(newsId)
            }
            .setPositiveButton("取消") { dialogInterface, which ->
                dialogInterface?.dismiss()
            }
            .create()
            .show()
    }

    /**
     * Once the server confirms, the row is looked up again by id (the list may have reloaded since
     * the tap) and removed if still there. The count is decremented locally instead of being
     * refetched, so a total of 20 becomes "全部：19条".
     */
    fun delWorkNews(id: Int, pos: Int) {
        ApiClient2.get().create(WorkbenchApi::class.java)
            .delWorkNews(id)
            .compose(RxSchedulers.io())
            .subscribe(object : ResponseSubscriber<CommonResponse>(requireActivity(), false, false) {
                override fun onSuccess(response: CommonResponse?) {
                    val index = mAdapter.data.indexOfFirst { it.id == id }
                    if (index >= 0) {
                        mAdapter.remove(index)
                        totalCount -= 1
                        tv_all_count.text = "全部：${totalCount}条"
                    }
                    // The success toast appears even when the row was no longer in the list and
                    // nothing was removed.
                    ToastUtils.showText("删除成功")
                }

                override fun onFailure(response: CommonResponse?) {
                    super.onFailure(response)
                }

                override fun onError(e: Throwable) {
                    super.onError(e)
                }
            })
    }

    /**
     * Paging works like this: getData already sets mPage to 1, and a pull-to-refresh resets it to
     * 1 here again. The increment then makes it 2, so the first load-more after any full reload
     * asks for page 2.
     */
    override fun showContents(data: List<*>) {
        mAdapter.setNewData(data as MutableList<AuditContentBean>?)
        if (refresh.isRefreshing) {
            refresh.isRefreshing = false
            mPage = 1
        }
        mPage++
        stateView.showContent()
        // Content gets the grey background, while showEmpty and showError switch it back to white.
        clRecyclerView.setBackgroundColor(mContext.resources.getColor(R.color.color_F0F3F5))
    }

    /**
     * Appends the page and advances the counter. For example, after page 2 arrives mPage becomes 3
     * for the next load-more.
     */
    override fun loadmoreComplete(data: List<*>) {
        mPage++
        mAdapter.addData(data as MutableList<AuditContentBean>)
        mAdapter.loadMoreComplete()
    }

    /**
     * Tells the adapter there is no more data, so scrolling to the end stops triggering the
     * load-more listener.
     */
    override fun loadmoreEnd() {
        mAdapter.loadMoreEnd(true)
    }

    override fun loadmoreFiled() {
        mAdapter.loadMoreFail()
    }

    /**
     * Passing null to setNewData clears the rows, so the empty state never shows stale items
     * behind it.
     */
    override fun showEmpty() {
        if (refresh.isRefreshing) {
            refresh.isRefreshing = false
        }
        mAdapter.setNewData(null)
        stateView.showEmpty()
        clRecyclerView.setBackgroundColor(mContext.resources.getColor(R.color.white))
    }

    override fun showError() {
        if (refresh.isRefreshing) {
            refresh.isRefreshing = false
        }
        mAdapter.setNewData(null)
        stateView.showError()
        clRecyclerView.setBackgroundColor(mContext.resources.getColor(R.color.white))
    }

    /**
     * Left empty; full reloads go through getData and come back through showContents.
     */
    override fun refreshSuccess(data: List<*>) {

    }

    override fun refresh() {

    }

    override fun refreshError() {

    }

    /**
     * Turns the refresh indicator on first. showContents checks that flag to reset paging and
     * switch it off. Every filter change and search action reloads through this method.
     */
    override fun lazyLoad() {
        refresh.isRefreshing = true
        getData()
    }

    override fun initViews(rootView: View) {
        // The isRegistered guard matters because EventBus throws if the same subscriber registers
        // twice.
        if (!org.greenrobot.eventbus.EventBus.getDefault().isRegistered(this)) {
            org.greenrobot.eventbus.EventBus.getDefault().register(this)
        }
        mPresenter.attachView(this)
        refresh.setColorSchemeColors(resources.getColor(R.color.colorAccent))
        // Overrides the sortOrderBy of 5 from the field initializer. The sort popup therefore
        // opens with "入库降序" (id 1) checked.
        workbenchSearch.sortOrderBy = 1
        // operateStatus is an Int passed by value, so the adapter keeps the value it has at this
        // moment and does not see later changes to it.
        mAdapter = SentiEditContentAdapter(mContext, workbenchSearch.operateStatus)
        recyclerView.vertical()
        recyclerView.divider(resources.getColor(R.color.transparent), 0)
        // Without an item animator, removals made by delWorkNews appear at once with no animation.
        recyclerView.itemAnimator = null
        recyclerView.adapter = mAdapter
        stateView.setOnRetryClickListener {
            getData()
        }
        refresh.setOnRefreshListener {
            getData()
        }
        // Load-more requests the current mPage with isLoadMore true and no dialog. It does not
        // copy searchTitle into workbenchSearch.title, so it keeps using the title from the last
        // getData.
        mAdapter.setOnLoadMoreListener({
            mPresenter.loadData(mPage, Utils.beanToJson(workbenchSearch), true, false)
        }, recyclerView)

        mAdapter.setOnItemChildClickListener { adapter, view, position ->
            val bean: AuditContentBean = mAdapter.data[position] as AuditContentBean
            when (view.id) {
                R.id.tvDelete -> {
                    // asConfirm takes an empty title, the question, "取消" as cancel and "删除" as
                    // confirm. Only the confirm action runs delWorkNews, which finds the row by id
                    // rather than by position.
                    confirmPopup = com.lxj.xpopup.XPopup.Builder(mContext)
                        .setPopupCallback(object : com.lxj.xpopup.interfaces.SimpleCallback() {
                            override fun onShow(popupView: BasePopupView?) {
                                super.onShow(popupView)
                                confirmPopup!!.confirmTextView.setTextColor(resources.getColor(R.color.color_main))
                            }
                        })
                        .asConfirm(
                            "", "确定删除这条信息么？", "取消", "删除",
                            {
                                delWorkNews(bean.id, position)
                            },
                            null,
                            false
                        )
                    confirmPopup?.show()

                }
                R.id.tvEdit -> {
                    // CommonManager.startActivityWithParams takes the context, the target class
                    // and the extras from the map keys "context", "activityClass" and
                    // "intentBundle". Title and content are passed as plain text, and the newsId
                    // is passed as a String.
                    val map = HashMap<String, Any?>()
                    map["context"] = mContext
                    var bundle = Bundle()
                    map["activityClass"] = CustomAddWorkbenchesActivity::class.java
                    bundle.putString("title", CommonManager.htmlToText(bean.title))
                    bundle.putString("content", CommonManager.htmlToText(bean.content))
                    bundle.putString("captureWebsiteName", bean.newsFrom)
                    bundle.putString("publishTime", bean.publishTime)
                    bundle.putString("videoUrl", bean.videoUrl)
                    bundle.putString("sentiType", bean.newsCategoryName)
                    bundle.putString("sentiLevel", bean.newsLevelName)
                    bundle.putString("newsId", bean.id.toString())
                    bundle.putString("remarks", bean.remarks)
                    bundle.putBoolean("isFromEditMoudle", true)
                    map["intentBundle"] = bundle
                    CommonManager.startActivityWithParams(map)
                }
                R.id.tvSign -> {
                    // Builds the same extras as the edit branch but opens SignWorkbenchesActivity
                    // and uses the activity itself as the context.
                    val map = HashMap<String, Any?>()
                    map["context"] = requireActivity()
                    var bundle = Bundle()
                    map["activityClass"] = SignWorkbenchesActivity::class.java
                    bundle.putBoolean("isFromEditMoudle", true)
                    bundle.putString("newsId", bean.id.toString())
                    bundle.putString("title", CommonManager.htmlToText(bean.title))
                    bundle.putString("content", CommonManager.htmlToText(bean.content))
                    bundle.putString("remarks", bean.remarks)
                    bundle.putString("sentiType", bean.newsCategoryName)
                    bundle.putString("sentiLevel", bean.newsLevelName)
                    bundle.putString("captureWebsiteName", bean.newsFrom)
                    bundle.putString("publishTime", bean.publishTime)
                    bundle.putString("videoUrl", bean.videoUrl)
                    map["intentBundle"] = bundle
                    CommonManager.startActivityWithParams(map)
                }
                R.id.tvReport -> {
                    getSimilarNews(bean)
                }
            }
        }

        llyt_date.onClick {
            // The popup starts from the current timeDomain, startTime and endTime, and its
            // listener writes all three back. Only -1, 0, 1, 7 and 10 change the label; any other
            // value keeps the old label but still reloads. The listener reloads even when the same
            // range is picked again.
            val confirmPopup = com.lxj.xpopup.XPopup.Builder(mContext)
                .setPopupCallback(object : com.lxj.xpopup.interfaces.SimpleCallback() {
                    override fun onShow(popupView: BasePopupView?) {
                        super.onShow(popupView)
                        tv_date.isChecked = true
                    }

                    override fun onDismiss(popupView: BasePopupView?) {
                        super.onDismiss(popupView)
                        tv_date.isChecked = false
                    }
                })
                .atView(llyt_type)
                .asCustom(
                    WorkDateFilterPopup(
                        requireActivity(),
                        workbenchSearch.timeDomain,
                        workbenchSearch.startTime,
                        workbenchSearch.endTime
                    )
                ) as WorkDateFilterPopup

            confirmPopup?.confirmListener = { date, startTime, endTime ->
                workbenchSearch.timeDomain = date
                workbenchSearch.startTime = startTime
                workbenchSearch.endTime = endTime

                when (date) {
                    -1 -> {
                        tv_date.text = "自定义"
                    }
                    0 -> {
                        tv_date.text = "全部"
                    }
                    1 -> {
                        tv_date.text = "今天"
                    }
                    7 -> {
                        tv_date.text = "7天"
                    }
                    10 -> {
                        tv_date.text = "10天"
                    }
                }
                lazyLoad()
            }

            confirmPopup.show()
        }

        llyt_type.onClick {
            // addAll copies references, so the isCheck flags below are written onto the shared
            // YqtApplication.categoryList items themselves. Every item is unchecked first, then
            // the one whose name equals the current category is checked. With no category filter
            // (""), the first item is checked instead.
            val list = ArrayList<PureIdName>()
            list.addAll(YqtApplication.categoryList)
            if (!list.isEmpty()) {
                for (bean in list) {
                    bean.isCheck = false
                    if (workbenchSearch.newsCategoryName.equals(bean.name)) {
                        bean.isCheck = true
                    }
                }
                if (workbenchSearch.newsCategoryName == "") {
                    list[0].isCheck = true
                }
            } else {
                // When no categories are loaded, a single "全部" entry with id -1 stands in as the
                // only choice.
                list.add(PureIdName(-1, "全部", isCheck = true))
            }

            val confirmPopup = com.lxj.xpopup.XPopup.Builder(mContext)
                .setPopupCallback(object : com.lxj.xpopup.interfaces.SimpleCallback() {
                    override fun onShow(popupView: BasePopupView?) {
                        super.onShow(popupView)
                        tv_type.isChecked = true
                    }

                    override fun onDismiss(popupView: BasePopupView?) {
                        super.onDismiss(popupView)
                        tv_type.isChecked = false
                    }
                })
                .atView(llyt_type)
                .asCustom(WorkSortOptPopup(mContext, 1, list)) as WorkSortOptPopup

            // Picking "全部" clears the filter to "". A reload happens only when the value actually
            // changes; for example, choosing "全部" while the filter is already "" does nothing.
            confirmPopup.confirmListener = { id, name ->
                if (name.equals("全部")) {
                    if ("" != workbenchSearch.newsCategoryName) {
                        workbenchSearch.newsCategoryName = ""
                        lazyLoad()
                    }
                } else {
                    if (name != workbenchSearch.newsCategoryName) {
                        workbenchSearch.newsCategoryName = name
                        lazyLoad()
                    }
                }
            }
            confirmPopup.show()
        }

        llyt_grade.onClick {
            // Works like the category popup, but uses the shared levelList and the newsLevelName
            // field.
            val list = ArrayList<PureIdName>()
            list.addAll(YqtApplication.levelList)
            if (!list.isEmpty()) {
                for (bean in list) {
                    bean.isCheck = false
                    if (workbenchSearch.newsLevelName.equals(bean.name)) {
                        bean.isCheck = true
                    }
                }
                if (workbenchSearch.newsLevelName == "") {
                    list[0].isCheck = true
                }
            } else {
                list.add(PureIdName(-1, "全部", isCheck = true))
            }

            val confirmPopup = com.lxj.xpopup.XPopup.Builder(mContext)
                .setPopupCallback(object : com.lxj.xpopup.interfaces.SimpleCallback() {
                    override fun onShow(popupView: BasePopupView?) {
                        super.onShow(popupView)
                        tv_grade.isChecked = true
                    }

                    override fun onDismiss(popupView: BasePopupView?) {
                        super.onDismiss(popupView)
                        tv_grade.isChecked = false
                    }
                })
                .atView(llyt_grade)
                .asCustom(WorkSortOptPopup(mContext, 2, list)) as WorkSortOptPopup

            confirmPopup.confirmListener = { id, name ->
                if (name.equals("全部")) {
                    if ("" != workbenchSearch.newsLevelName) {
                        workbenchSearch.newsLevelName = ""
                        lazyLoad()
                    }
                } else {
                    if (name != workbenchSearch.newsLevelName) {
                        workbenchSearch.newsLevelName = name
                        lazyLoad()
                    }
                }
            }
            confirmPopup.show()
        }

        llyt_status.onClick {
            // Offers two fixed sort options. Only the option whose id equals sortOrderBy gets
            // checked, so any other sortOrderBy value leaves both unchecked. Picking the option
            // that is already active does not reload.
            val list = arrayListOf(
                PureIdName(1, "入库降序"), PureIdName(2, "入库升序")
            )
            for (bean in list) {
                if (workbenchSearch.sortOrderBy == bean.id) {
                    bean.isCheck = true
                }
            }
            val confirmPopup = com.lxj.xpopup.XPopup.Builder(mContext)
                .setPopupCallback(object : com.lxj.xpopup.interfaces.SimpleCallback() {
                    override fun onShow(popupView: BasePopupView?) {
                        super.onShow(popupView)
                        tv_status.isChecked = true
                    }

                    override fun onDismiss(popupView: BasePopupView?) {
                        super.onDismiss(popupView)
                        tv_status.isChecked = false
                    }
                })
                .atView(llyt_status)
                .asCustom(WorkSortOptPopup(mContext, 4, list)) as WorkSortOptPopup

            confirmPopup.confirmListener = { id, name ->
                if (id != workbenchSearch.sortOrderBy) {
                    workbenchSearch.sortOrderBy = id
                    lazyLoad()
                }
            }
            confirmPopup.show()
        }

        Utils.setTypeface(requireContext(), tv_edClear, "\ue668", null)
        // Clearing the text fires afterTextChanged below, which hides this button and reloads with
        // an empty title.
        tv_edClear.setOnClickListener {
            et_searchName.setText("")
        }
        et_searchName.setOnEditorActionListener(object : TextView.OnEditorActionListener {
            override fun onEditorAction(v: TextView?, actionId: Int, event: KeyEvent?): Boolean {
                // Only react to an unspecified or search IME action, ignoring key events other than key-down
                if (actionId == EditorInfo.IME_ACTION_UNSPECIFIED
                    || actionId == EditorInfo.IME_ACTION_SEARCH
                ) {
                    if (event != null && event.action != KeyEvent.ACTION_DOWN) {
                        return false
                    }
                    Utils.colseSoftInput(requireActivity())
                    et_searchName.clearFocus()
                    // The trim drops leading and trailing characters up to the space, control
                    // characters included. afterTextChanged has already stored the untrimmed text,
                    // and this line replaces it with the trimmed version.
                    searchTitle = et_searchName.text.toString().trim { it <= ' ' }
                    lazyLoad()
                    return true
                }
                return false
            }
        })

        et_searchName.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {

            }

            // Runs on every edit, including setText("") from the clear button. Each change reloads
            // right away with a loading dialog, and the clear button is shown only while there is
            // text.
            override fun afterTextChanged(s: Editable) {
                if (TextUtils.isEmpty(et_searchName.text.toString())) {
                    tv_edClear.setVisibility(View.GONE)
                } else {
                    tv_edClear.setVisibility(View.VISIBLE)
                }
                searchTitle = et_searchName.text.toString()
                lazyLoad()
            }
        })
    }

    /**
     * Set from the presenter's total in getTotalNum and lowered by one locally after each
     * successful delete.
     */
    private var totalCount: Int = 0
    override fun getTotalNum(totalCount: Int) {
        this.totalCount = totalCount
        tv_all_count.text = "全部：${totalCount}条"
    }

    override fun getBundle(bundle: Bundle?) {
        // With no bundle, or a bundle that lacks "type", the status defaults to 1.
        workbenchSearch.operateStatus = bundle?.getInt("type", 1) ?: 1
    }

    /**
     * Every call starts again from page 1 and serializes the whole workbenchSearch bean, so all
     * current filters and the latest searchTitle go into each request.
     */
    fun getData() {
        mPage = 1
        workbenchSearch.title = searchTitle
        mPresenter.loadData(mPage, Utils.beanToJson(workbenchSearch), isLoadMore = false, showDialog = true)
    }

    /**
     * Holds the next page number to request; after a full reload has shown its first page, it is
     * 2.
     */
    private var mPage = 1
    /**
     * Created on first use in initViews through attachView. requireActivity means the fragment
     * must be attached at that point.
     */
    private val mPresenter: ContentPresenter by lazy { ContentPresenter(requireActivity()) }

    override fun onPause() {
        super.onPause()
    }

    override fun onResume() {
        super.onResume()
    }

    override fun onDestroy() {
        super.onDestroy()
        // This call pairs with the guarded register in initViews.
        org.greenrobot.eventbus.EventBus.getDefault().unregister(this)
    }

    /**
     * A timeDomain of 7 matches the "7天" case of the date listener. The sortOrderBy of 5 is
     * replaced with 1 in initViews.
     */
    val workbenchSearch = WorkbenchSearchJson(sortOrderBy = 5, timeDomain = 7)

    var searchTitle: String = ""

    /**
     * Has no threadMode, so EventBus uses its default and delivers the event on the thread that
     * posted it. Only the "work_news_refresh" flag is handled; any other flag is ignored.
     */
    @org.greenrobot.eventbus.Subscribe
    fun scrollChangeFragment(event: EventMsg) {
        when (event.flag) {
            "work_news_refresh" -> {
                getData()
            }
        }
    }

    companion object {
        /**
         * The given bundle becomes the fragment's arguments unchanged.
         */
        fun newInstance(bundle: Bundle): SentiEditTypeFragment {
            val fragment = SentiEditTypeFragment()
            fragment.arguments = bundle
            return fragment
        }
    }

}
