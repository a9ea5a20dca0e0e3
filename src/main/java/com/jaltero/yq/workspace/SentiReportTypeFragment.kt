/*
 * Shows a pageable list of audit content items for one operate status, filtered by date range,
 * category, level, sort order and a title search. All filter state lives in the single
 * `workbenchSearch` object. Each filter popup or search action mutates it and calls `lazyLoad`,
 * which leads to `getData`; that serializes the filter to JSON and passes it to
 * `SentiReportPresenter.loadList`. The presenter answers through the `ListContract.View`
 * callbacks, which fill the adapter and advance `mPage`. Row buttons delete or recall an item
 * after a confirm popup and then drop the matching row locally, and an EventBus message can
 * trigger a reload.
 */
package com.jaltero.yq.workspace

import android.os.Bundle
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.View
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import app.network.ApiClient2
import app.network.ResponseSubscriber
import app.network.RxSchedulers
import app.ui.widget.onClick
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
import com.jaltero.net.response.CommonResponse
import com.jaltero.pojo.event.EventMsg
import com.jaltero.utils.ToastUtils
import com.jaltero.utils.Utils
import com.jaltero.utils.divider
import com.jaltero.utils.vertical
import com.jaltero.widget.StateView
import com.jaltero.yq.base.LateInitFragment
import com.jaltero.yq.newadapter.SentiReportedContentAdapter
import contract.ListContract
import kotlinx.android.synthetic.main.fragment_senti_audit_type.*
import presenter.SentiReportPresenter

class SentiReportTypeFragment : LateInitFragment(),
    ListContract.View {
    /**
     * Latest search text. It reaches the query only when `getData` copies it into
     * `workbenchSearch.title`, so assigning it alone changes nothing.
     */
    var searchTitle = ""

    /**
     * Reads the "type" argument into `operateStatus`, falling back to 7 when the argument or the
     * whole bundle is missing. The adapter and the detail screen receive this value, and
     * `dealWorkNews` removes rows only when it equals 7.
     */
    override fun getBundle(arguments: Bundle?) {
        workbenchSearch.operateStatus = arguments?.getInt("type", 7) ?: 7
    }

    override fun getLayoutRes(): Int {
        return R.layout.fragment_senti_audit_type
    }

    override fun showLoading() {
        stateView.showLoading()
    }

    /**
     * The one mutable filter object shared by every popup, the search box and `getData`. It is
     * built with `sortOrderBy` = 3, but `initViews` sets that to 1, so the sort popup's "1" entry
     * is what shows as checked.
     */
    val workbenchSearch = WorkbenchSearchJson(timeDomain = 1, sortOrderBy = 3)

    /**
     * The count is stored so that delete and recall can decrement it and rewrite the label without
     * refetching.
     */
    override fun getTotalNum(totalCount: Int) {
        this.totalCount = totalCount
        tv_all_count.text = "全部：${totalCount}条"
    }

    private var totalCount = 0

    /**
     * Wires the list, refresh, retry, load-more, row actions, the four filter popups and the
     * search box. Every path that changes the filter ends in `lazyLoad` or `getData`.
     */
    override fun initViews(rootView: View) {
        // EventBus throws if the same subscriber registers twice, so the check keeps a repeated
        // `initViews` from failing.
        if (!org.greenrobot.eventbus.EventBus.getDefault().isRegistered(this)) {
            org.greenrobot.eventbus.EventBus.getDefault().register(this)
        }
        // Attaches the view before any load is triggered, so presenter callbacks reach this
        // fragment.
        mPresenter.attachView(this)
        refresh.setColorSchemeColors(resources.getColor(R.color.colorAccent))
        workbenchSearch.sortOrderBy = 1
        // `mAdapter` is lateinit. Any list callback such as `showContents` reaching the fragment
        // before this line would throw.
        mAdapter = SentiReportedContentAdapter(mContext, workbenchSearch.operateStatus)
        recyclerView.vertical()
        recyclerView.divider(resources.getColor(R.color.transparent), 0)
        recyclerView.itemAnimator = null
        recyclerView.adapter = mAdapter
        // Both retry and pull-to-refresh go through `getData`, so they always restart at page 1.
        stateView.setOnRetryClickListener {
            getData()
        }
        refresh.setOnRefreshListener {
            getData()
        }
        // Load-more sends the current `mPage` and `workbenchSearch` as they stand. The title
        // inside it is whatever `getData` last copied, not a fresh read of `searchTitle`.
        mAdapter.setOnLoadMoreListener({
            val workbenchSearchString = Utils.beanToJson(workbenchSearch)
            mPresenter.loadList(mPage, workbenchSearchString, true, false)
        }, recyclerView)
        // The tapped bean is serialized to JSON and handed to the detail screen together with 1
        // and the current `operateStatus`.
        mAdapter.setOnItemClickListener { _, _, position ->
            val bean = mAdapter.data[position] as AuditContentBean
            val content = Utils.beanToJson(bean)
            AuditMsgDetailActivity.start(requireActivity(), content, 1, workbenchSearch.operateStatus)
        }
        mAdapter.setOnItemChildClickListener { adapter, view, position ->
            val bean = mAdapter.data[position] as AuditContentBean
            // `confirmPopup` is assigned before `show()` is called, so the `onShow` callback can
            // dereference it to recolor the confirm button.
            if (view.id == R.id.tvDelete) {
                confirmPopup = com.lxj.xpopup.XPopup.Builder(mContext)
                    .setPopupCallback(object : com.lxj.xpopup.interfaces.SimpleCallback() {
                        override fun onShow(popupView: BasePopupView?) {
                            super.onShow(popupView)
                            confirmPopup!!.confirmTextView.setTextColor(resources.getColor(R.color.color_main))
                        }
                    }
                    )
                    .asConfirm(
                        "", "确定删除这条信息么？", "取消", "删除",
                        {
                            // The row is looked up again by id once the deletion succeeds,
                            // and removed only if it is still in the list.
                            delWorkNews(bean.id, position)
                        }, null, false
                    )
                confirmPopup?.show()
            }else if (view.id == R.id.tvRecall) {
                confirmPopup = com.lxj.xpopup.XPopup.Builder(mContext)
                    .setPopupCallback(object : com.lxj.xpopup.interfaces.SimpleCallback() {
                        override fun onShow(popupView: BasePopupView?) {
                            super.onShow(popupView)
                            confirmPopup!!.confirmTextView.setTextColor(resources.getColor(R.color.color_main))
                        }
                    }
                    )
                    .asConfirm(
                        "", "撤回后无法恢复，确认撤回吗", "取消", "撤回",
                        {
                            // Like delete, the recall success handler finds the row again by id
                            // rather than trusting this position.
                            recallWorkNews(bean.id, position)
                        }, null, false
                    )
                confirmPopup?.show()
            }

        }
        // The date popup is seeded with the current `timeDomain`, `startTime` and `endTime`, so it
        // reopens showing the active choice.
        llyt_date.onClick {
            val workDateFilterPopup = com.lxj.xpopup.XPopup.Builder(mContext)
                .setPopupCallback(object : com.lxj.xpopup.interfaces.SimpleCallback() {
                    override fun onShow(popupView: BasePopupView?) {
                        super.onShow(popupView)
                        tv_date.isChecked = true
                    }

                    override fun onDismiss(popupView: BasePopupView?) {
                        super.onDismiss(popupView)
                        tv_date.isChecked = false
                    }
                }
                )
                .atView(llyt_type)
                .asCustom(
                    WorkDateFilterPopup(
                        requireActivity(),
                        workbenchSearch.timeDomain,
                        workbenchSearch.startTime,
                        workbenchSearch.endTime
                    )
                ) as WorkDateFilterPopup
            // The confirm handler writes all three values and then always reloads, even when the
            // choice is unchanged. The label follows the type: for example, type 7 shows "7天" and
            // -1 shows "自定义". A type outside 0, 1, 7, 10 and -1 leaves the previous label in
            // place.
            workDateFilterPopup.confirmListener = { type, startTime, endTime ->
                workbenchSearch.timeDomain = type
                workbenchSearch.startTime = startTime
                workbenchSearch.endTime = endTime
                when (type) {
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
                    -1 -> {
                        tv_date.text = "自定义"
                    }
                }
                lazyLoad()
            }
            workDateFilterPopup.show()
        }
        llyt_type.onClick {
            // The list is new, but `addAll` copies references, so the `isCheck` flags set below
            // also change the objects held in `YqtApplication.categoryList`.
            val data = ArrayList<PureIdName>()
            data.addAll(YqtApplication.categoryList)
            if (data.isNotEmpty()) {
                for (bean in data) {
                    // Every flag is cleared first so that a stale check from an earlier opening
                    // does not survive.
                    bean.isCheck = false
                    if (workbenchSearch.newsCategoryName == bean.name) {
                        bean.isCheck = true
                    }
                }
                // An empty category name means no filter, so the first entry is shown as selected.
                // A non-empty name that matches no entry leaves nothing checked.
                if (workbenchSearch.newsCategoryName == "") {
                    data[0].isCheck = true
                }
            } else {
                // With no categories loaded, the popup still offers a single checked "全部" entry
                // with id -1.
                data.add(PureIdName(-1, "全部", isCheck = true))
            }
            val workSortOptPopup = com.lxj.xpopup.XPopup.Builder(mContext)
                .setPopupCallback(object : com.lxj.xpopup.interfaces.SimpleCallback() {
                    override fun onShow(popupView: BasePopupView?) {
                        super.onShow(popupView)
                        tv_type.isChecked = true
                    }

                    override fun onDismiss(popupView: BasePopupView?) {
                        super.onDismiss(popupView)
                        tv_type.isChecked = false
                    }
                }
                )
                .atView(llyt_type)
                .asCustom(
                    WorkSortOptPopup(
                        mContext, 1,
                        data
                    )
                ) as WorkSortOptPopup
            // Picking the "全部" label is stored as an empty name. A reload happens only when the
            // stored value actually changes: for example, with "" already stored, choosing "全部"
            // does nothing.
            workSortOptPopup.confirmListener = { _, name ->
                if ("全部" == name) {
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
            workSortOptPopup.show()
        }
        // Works the same way as the category filter, but uses `levelList`, `newsLevelName` and
        // popup kind 2, anchored at the level row.
        llyt_grade.onClick {
            val data = ArrayList<PureIdName>()
            data.addAll(YqtApplication.levelList)
            if (data.isNotEmpty()) {
                for (bean in data) {
                    bean.isCheck = false
                    if (workbenchSearch.newsLevelName == bean.name) {
                        bean.isCheck = true
                    }
                }
                if (workbenchSearch.newsLevelName == "") {
                    data[0].isCheck = true
                }
            } else {
                data.add(PureIdName(-1, "全部", isCheck = true))
            }
            val workSortOptPopup = com.lxj.xpopup.XPopup.Builder(mContext)
                .setPopupCallback(object : com.lxj.xpopup.interfaces.SimpleCallback() {
                    override fun onShow(popupView: BasePopupView?) {
                        super.onShow(popupView)
                        tv_grade.isChecked = true
                    }

                    override fun onDismiss(popupView: BasePopupView?) {
                        super.onDismiss(popupView)
                        tv_grade.isChecked = false
                    }
                }
                )
                .atView(llyt_grade)
                .asCustom(
                    WorkSortOptPopup(
                        mContext, 2,
                        data
                    )
                ) as WorkSortOptPopup
            workSortOptPopup.confirmListener = { _, name ->
                if ("全部" == name) {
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
            workSortOptPopup.show()
        }
        llyt_status.onClick {
            // The sort options are rebuilt as fresh objects on every click, so no reset of
            // `isCheck` is needed. Only the entry whose id equals `sortOrderBy` is checked.
            val data = arrayListOf<PureIdName>(
                PureIdName(1, "入库降序"),
                PureIdName(2, "入库升序")
            )
            for (bean in data) {
                if (workbenchSearch.sortOrderBy == bean.id) {
                    bean.isCheck = true
                }
            }
            val workSortOptPopup = com.lxj.xpopup.XPopup.Builder(mContext)
                .setPopupCallback(object : com.lxj.xpopup.interfaces.SimpleCallback() {
                    override fun onShow(popupView: BasePopupView?) {
                        super.onShow(popupView)
                        tv_status.isChecked = true
                    }

                    override fun onDismiss(popupView: BasePopupView?) {
                        super.onDismiss(popupView)
                        tv_status.isChecked = false
                    }
                }
                )
                .atView(llyt_status)
                .asCustom(
                    WorkSortOptPopup(
                        mContext, 4,
                        data
                    )
                ) as WorkSortOptPopup
            // Sort choices are compared by id. Reselecting the current order does not reload.
            workSortOptPopup.confirmListener = { id, _ ->
                if (id != workbenchSearch.sortOrderBy) {
                    workbenchSearch.sortOrderBy = id
                    lazyLoad()
                }
            }
            workSortOptPopup.show()
        }

        Utils.setTypeface(requireContext(), tv_edClear, "\ue668", null)
        // Clearing the text fires `afterTextChanged`, which hides this button and reloads with an
        // empty title.
        tv_edClear.setOnClickListener { v -> et_searchName.setText("") }
        // Action ids 0 and 3 are `IME_NULL` and `IME_ACTION_SEARCH`. A null event comes from a
        // soft-keyboard action, and action 0 is key-down, which keeps the key-up of Enter from
        // running the search a second time.
        et_searchName.setOnEditorActionListener { v, actionId, event ->
            if ((actionId == 0) or (actionId == 3)) {
                if (event == null || event.action == 0) {
                    Utils.colseSoftInput(requireActivity())

                    et_searchName.clearFocus()

                    // Trimming drops every leading and trailing char up to and including space, so
                    // control characters go too.
                    searchTitle = et_searchName.text.toString().trim { it <= ' ' }
                    lazyLoad()
                    // Returning true consumes the action. Any other action falls through to false
                    // and the editor handles it as usual.
                    return@setOnEditorActionListener true
                }
            }
            false
        }
        et_searchName.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(charSequence: CharSequence, i: Int, i1: Int, i2: Int) {

            }

            override fun onTextChanged(charSequence: CharSequence, i: Int, i1: Int, i2: Int) {

            }

            // Runs on every edit, including the `setText("")` from the clear button. Each
            // keystroke reloads with the untrimmed text, unlike the trimmed value the search
            // action stores.
            override fun afterTextChanged(editable: Editable) {
                if (TextUtils.isEmpty(et_searchName.text.toString())) {
                    tv_edClear.visibility = View.GONE
                } else {
                    tv_edClear.visibility = View.VISIBLE
                }
                searchTitle = et_searchName.text.toString()
                lazyLoad()
            }
        })
    }

    /**
     * The single entry point for a full reload. It resets paging to page 1 and copies
     * `searchTitle` into the filter before serializing, so the first page reflects the current
     * search.
     */
    fun getData() {
        mPage = 1
        workbenchSearch.title = searchTitle
        val workbenchSearchString = Utils.beanToJson(workbenchSearch)

        mPresenter.loadList(mPage, workbenchSearchString, false, true)
    }
    /**
     * 处置
     */
    fun dealWorkNews(id: Int, position: Int) {
        ApiClient2.getInstance()
            .create(WorkbenchApi::class.java)
            .dealWorkNews(id)
            .compose(RxSchedulers.ioToMain())
            .subscribe(object : ResponseSubscriber<CommonResponse>(requireActivity(), false, false) {
                override fun onSuccess(data: CommonResponse?) {
                    if (workbenchSearch.operateStatus == 7)
                        mAdapter.remove(position)

                    ToastUtils.showText("已处置完成")
                }

                override fun onFail(data: CommonResponse?) {
                    super.onFail(data)
                }

                override fun onError(throwable: Throwable) {
                    super.onError(throwable)
                }
            })
    }

    /**
     * Deletes by id. On success the row is found again by id, so a list that changed while the
     * request ran is handled. If the id is gone, nothing is removed and the count stays.
     */
    fun delWorkNews(id: Int, position: Int) {
        ApiClient2.getInstance()
            .create(WorkbenchApi::class.java)
            .delWorkNews(id)
            .compose(RxSchedulers.ioToMain())
            .subscribe(object : ResponseSubscriber<CommonResponse>(requireActivity(), false, false) {
                override fun onSuccess(data: CommonResponse?) {
                    val index = mAdapter.data.indexOfFirst { (it as AuditContentBean).id == id }
                    if (index >= 0) {
                        mAdapter.remove(index)
                        // Keeps the header in step without refetching: for example, 12 becomes 11
                        // and the label reads "全部：11条". A null `view` simply skips the label
                        // update.
                        totalCount -= 1
                        view?.findViewById<TextView>(R.id.tv_all_count)?.text = "全部：${totalCount}条"
                    }
                    ToastUtils.showText("删除成功")
                }

                override fun onFail(data: CommonResponse?) {
                    super.onFail(data)
                }

                override fun onError(throwable: Throwable) {
                    super.onError(throwable)
                }
            })
    }

    /**
     * 撤回
     */
    fun recallWorkNews(id: Int, position: Int) {
        ApiClient2.getInstance()
            .create(WorkbenchApi::class.java)
            .postReportedWorkNews(id)
            .compose(RxSchedulers.ioToMain())
            .subscribe(object : ResponseSubscriber<CommonResponse>(requireActivity(), false, false) {
                override fun onSuccess(data: CommonResponse?) {
                    val index = mAdapter.data.indexOfFirst { (it as AuditContentBean).id == id }
                    if (index >= 0) {
                        mAdapter.remove(index)
                        totalCount -= 1
                        view?.findViewById<TextView>(R.id.tv_all_count)?.text = "全部：${totalCount}条"
                    }
                    ToastUtils.showText(data?.message)
                }

                override fun onFail(data: CommonResponse?) {
                    super.onFail(data)
                }

                override fun onError(throwable: Throwable) {
                    super.onError(throwable)
                }
            })
    }

    /**
     * Stops the spinner, empties the adapter and shows the error state on a white background.
     * `showEmpty` differs only in the state it shows.
     */
    override fun showError() {
        if (requireView().findViewById<SwipeRefreshLayout>(R.id.refresh).isRefreshing) {
            requireView().findViewById<SwipeRefreshLayout>(R.id.refresh).isRefreshing = false
        }
        mAdapter.setNewData(null)
        requireView().findViewById<StateView>(R.id.stateView).showError()
        requireView().findViewById<ConstraintLayout>(R.id.clRecyclerView).setBackgroundColor(mContext.resources.getColor(R.color.white))
    }

    override fun showEmpty() {
        if (requireView().findViewById<SwipeRefreshLayout>(R.id.refresh).isRefreshing) {
            requireView().findViewById<SwipeRefreshLayout>(R.id.refresh).isRefreshing = false
        }
        mAdapter.setNewData(null)
        requireView().findViewById<StateView>(R.id.stateView).showEmpty()
        requireView().findViewById<ConstraintLayout>(R.id.clRecyclerView).setBackgroundColor(mContext.resources.getColor(R.color.white))
    }

    private var confirmPopup: ConfirmPopupView? = null
    override fun <T> showContent(data: T) {
    }

    /**
     * After a full reload the page is forced to 1 and then incremented, so the next load-more asks
     * for page 2. Without the spinner running, `mPage` simply increments from wherever `getData`
     * left it.
     */
    override fun showContents(data: List<*>) {
        mAdapter.setNewData(data as MutableList<AuditContentBean>?)
        if (requireView().findViewById<SwipeRefreshLayout>(R.id.refresh).isRefreshing) {
            requireView().findViewById<SwipeRefreshLayout>(R.id.refresh).isRefreshing = false
            mPage = 1
        }
        mPage++
        requireView().findViewById<StateView>(R.id.stateView).showContent()
        requireView().findViewById<ConstraintLayout>(R.id.clRecyclerView).setBackgroundColor(mContext.resources.getColor(R.color.color_F0F3F5))

    }

    override fun refreshSuccess(data: List<*>) {

    }

    override fun refresh() {

    }

    override fun refreshError() {

    }

    /**
     * Appends the page and advances `mPage`: for example, after page 2 arrives, the next request
     * is for page 3.
     */
    override fun loadmoreComplete(data: List<*>) {
        mPage++
        mAdapter.addData(data as MutableList<AuditContentBean>)
        mAdapter.loadMoreComplete()
    }

    override fun loadmoreEnd() {
        // Called when the presenter reports no further pages, so the adapter stops asking for
        // more.
        mAdapter.loadMoreEnd(true)
    }

    override fun loadmoreFiled() {
        mAdapter.loadMoreFail()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Pairs with the guarded registration in `initViews`, so no event reaches a destroyed
        // fragment.
        org.greenrobot.eventbus.EventBus.getDefault().unregister(this)
    }

    override fun onPause() {
        super.onPause()
    }

    override fun onResume() {
        super.onResume()
    }

    /**
     * Any `EventMsg` with flag "work_news_refresh" reloads page 1 through `getData`, without
     * turning on the refresh spinner first.
     */
    @org.greenrobot.eventbus.Subscribe
    fun scrollChangeFragment(msg: EventMsg) {
        if (msg.flag == "work_news_refresh") {
            getData()
        }
    }

    /**
     * The spinner is turned on before loading because `showContents` uses the refreshing flag to
     * decide whether to reset `mPage`.
     */
    override fun lazyLoad() {
        requireView().findViewById<SwipeRefreshLayout>(R.id.refresh).isRefreshing = true
        getData()
    }

    /**
     * Created on first access, which is the `attachView` call in `initViews`. `requireActivity()`
     * therefore needs the fragment to be attached by then.
     */
    private val mPresenter: SentiReportPresenter by lazy {
        SentiReportPresenter(requireActivity())
    }
    /**
     * The next page number to request. `getData` resets it to 1, and `showContents` and
     * `loadmoreComplete` advance it.
     */
    private var mPage = 1

    private lateinit var mAdapter: SentiReportedContentAdapter

    companion object {
        /**
         * The bundle becomes the fragment's arguments, and `getBundle` later reads "type" from it.
         */
        fun newInstance(bundle: Bundle): SentiReportTypeFragment {
            val fragment = SentiReportTypeFragment()
            fragment.arguments = bundle
            return fragment
        }
    }
}
