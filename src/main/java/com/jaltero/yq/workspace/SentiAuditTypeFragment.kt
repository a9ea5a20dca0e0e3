/*
 * Lists work-news entries for the operateStatus that getBundle reads, with date, category, level,
 * sort and title filters, and lets the user open, delete or withdraw entries. Every filter choice
 * is written into the shared workbenchSearch object, and each request serializes it with
 * beanToJson for WorkbenchPresenter.loadWorkNews. The presenter answers through the
 * WorkbenchContract.IView callbacks: showContents, showEmpty and showError replace the list, while
 * loadmoreComplete, loadmoreEnd and loadmoreFiled extend it. mPage holds the next page to request,
 * so getData resets it to 1 and the load-more path relies on showContents having moved it on.
 * Delete and withdraw call WorkbenchApi directly and drop the row locally on success, and an
 * EventBus message flagged work_news_refresh forces a first-page reload.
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
import app.network.ApiClient2
import app.network.ResponseSubscriber
import app.network.RxSchedulers
import app.database.UserSession
import app.ui.widget.onClick
import api.workbench.WorkbenchApi
import contract.WorkbenchContract
import presenter.WorkbenchPresenter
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
import com.jaltero.utils.Utils.beanToJson
import com.jaltero.utils.divider
import com.jaltero.utils.vertical
import com.jaltero.yq.base.LateInitFragment
import com.jaltero.yq.newadapter.SentiAuditContentAdapter
import kotlinx.android.synthetic.main.fragment_senti_audit_type.*

class SentiAuditTypeFragment : LateInitFragment(), WorkbenchContract.IView {

    // Assigned in initViews before any request is made, so every presenter callback and row action
    // that reads it runs after it exists.
    private lateinit var mAdapter: SentiAuditContentAdapter
    // Next page to request: getData sets 1, showContents moves it to 2 after the first page, and
    // loadmoreComplete advances it after each further page, so load-more always asks for the page
    // after the last one shown.
    private var mPage = 1
    // Total reported by getTotalNum; delWorkNews decrements it locally so the count label follows
    // deletions without a reload.
    private var totalCount = 0
    // Single mutable filter for this list: getBundle sets operateStatus, the popups set time,
    // category, level and sort, and getData copies in the title before each request serializes it.
    val workbenchSearch = WorkbenchSearchJson()

    override fun getBundle(bundle: Bundle?) {
        // A null bundle or a bundle without "type" falls back to 3.
        workbenchSearch.operateStatus = bundle?.getInt("type", 3) ?: 3
    }

    companion object {
        /**
         * Stores the bundle as the fragment arguments, the standard way for a fragment to keep its
         * inputs across re-creation.
         */
        fun newInstance(bundle: Bundle): SentiAuditTypeFragment {
            val fragment = SentiAuditTypeFragment()
            fragment.arguments = bundle
            return fragment
        }
    }

    override fun getLayoutRes() = R.layout.fragment_senti_audit_type

    // Built lazily on first access in initViews, so requireActivity is only called once the
    // fragment is attached.
    private val mPresenter: WorkbenchPresenter by lazy {
        WorkbenchPresenter(requireActivity())
    }

    override fun initViews(rootView: View) {
        // The isRegistered check keeps a repeated initViews from registering twice, which EventBus
        // rejects with an exception; onDestroy undoes the registration.
        if (!org.greenrobot.eventbus.EventBus.getDefault()
                .isRegistered(this)
        ) org.greenrobot.eventbus.EventBus.getDefault()
            .register(this)
        // Attaching before any loadWorkNews call is what routes the presenter's results to
        // showContents, showEmpty and the other callbacks here.
        mPresenter.attachView(this)
        refresh.setColorSchemeColors(resources.getColor(R.color.colorAccent))
        mAdapter = SentiAuditContentAdapter(mContext)
        recyclerView.run {
            vertical()
            divider(this@SentiAuditTypeFragment.resources.getColor(R.color.transparent), 0)
            itemAnimator = null
            adapter = mAdapter
        }
        // Retry and pull-to-refresh both restart from page 1 through getData.
        stateView.setOnRetryClickListener {
            getData()
        }
        refresh.setOnRefreshListener {
            getData()
        }
        // Load-more requests page mPage with the same serialized filters; its two boolean flags
        // are the reverse of those getData passes, and results arrive in loadmoreComplete,
        // loadmoreEnd or loadmoreFiled.
        mAdapter.setOnLoadMoreListener({ mPresenter.loadWorkNews(mPage, beanToJson(workbenchSearch), true, false) }, recyclerView)
        mAdapter.setOnItemClickListener { _, _, position ->
            val item = mAdapter.data[position] as AuditContentBean
            // The audit screen opens only when all three hold: status 3 or 4, the current user's
            // id is in verifyUserIds, and the user's workVerifyAudit is 1. For example, a status 3
            // entry whose verifiers do not include the user goes to the detail screen instead.
            if ((item.operateStatus == 3 || item.operateStatus == 4) && item.verifyUserIds.contains(
                    UserSession.getUserId()
                ) && UserSession.getUser().workVerifyAudit == 1
            ) {
                AuditMsgActivity.start(
                    requireActivity(),
                    beanToJson(item),
                    item.id.toString()
                )
            } else {
                // The detail screen gets the entry as JSON, the constant 1 and the operateStatus
                // this list was opened with, not the entry's own status.
                AuditMsgDetailActivity.start(
                    requireActivity(),
                    beanToJson(item),
                    1,
                    workbenchSearch.operateStatus
                )
            }
        }
        mAdapter.setOnItemChildClickListener { adapter, view, position ->
            val item = mAdapter.data[position] as AuditContentBean
            // tvDel always asks for confirmation; tvOpt confirms only for status 6 and otherwise
            // opens the audit screen directly.
            if (view.id == R.id.tvDel) {
                // The popup is kept in confirmPopup so its onShow callback can reach the confirm
                // button; asConfirm returns before show is called, so the field is set by the time
                // onShow runs.
                confirmPopup = com.lxj.xpopup.XPopup.Builder(mContext)
                    .setPopupCallback(object : com.lxj.xpopup.interfaces.SimpleCallback() {
                        override fun onShow(popupView: BasePopupView?) {
                            super.onShow(popupView)
                            confirmPopup!!.confirmTextView.setTextColor(resources.getColor(R.color.color_main))
                        }
                    })
                    .asConfirm("", "确定删除这条信息么？", "取消", "删除", {
                        // Runs only on the confirm button; the cancel button gets no listener.
                        delWorkNews(item.id, position)
                    }, null, false)
                confirmPopup?.show()
            } else if (view.id == R.id.tvOpt) {
                // Status 6 entries are withdrawn after confirmation; any other status on this
                // button opens the audit screen without the checks used on row clicks.
                if (item.operateStatus == 6) {
                    confirmPopup = com.lxj.xpopup.XPopup.Builder(mContext)
                        .setPopupCallback(object : com.lxj.xpopup.interfaces.SimpleCallback() {
                            override fun onShow(popupView: BasePopupView?) {
                                super.onShow(popupView)
                                confirmPopup!!.confirmTextView.setTextColor(resources.getColor(R.color.color_main))
                            }
                        })
                        .asConfirm("", "撤回后无法恢复，确认撤回吗？", "取消", "撤回", {
                            recallWorkNews(item.id, position)
                        }, null, false)
                    confirmPopup?.show()
                } else {
                    AuditMsgActivity.start(
                        requireActivity(),
                        beanToJson(item),
                        item.id.toString()
                    )
                }
            }

        }
        // The date popup starts from the current timeDomain, startTime and endTime, and tv_date
        // stays checked while it is open.
        llyt_date.onClick {
            com.lxj.xpopup.XPopup.Builder(mContext)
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
                .atView(llyt_date)
                .asCustom(
                    WorkDateFilterPopup(
                        requireActivity(),
                        workbenchSearch.timeDomain,
                        workbenchSearch.startTime,
                        workbenchSearch.endTime
                    )
                )
                .let {
                    (it as WorkDateFilterPopup).confirmListener = { date, startTime, endTime ->
                        workbenchSearch.timeDomain = date
                        workbenchSearch.startTime = startTime
                        workbenchSearch.endTime = endTime
                        when (date) {
                            // timeDomain picks the label: 0, 1, 7 and 10 are fixed ranges and -1
                            // is a custom range; any other value leaves the label unchanged.
                            // lazyLoad then reloads even if nothing changed.
                            0 -> tv_date.text = "全部"
                            1 -> tv_date.text = "今天"
                            7 -> tv_date.text = "7天"
                            10 -> tv_date.text = "10天"
                            -1 -> tv_date.text = "自定义"
                        }
                        lazyLoad()
                    }
                    // asCustom returns the popup it was given, so the cast holds and the listener
                    // is set before show.
                    it.show()
                }

        }
        llyt_type.onClick {
            // The list is new each time, but its PureIdName entries are the same objects as in
            // YqtApplication.categoryList, which is why every isCheck flag is reset before the
            // current one is marked.
            var list = arrayListOf<PureIdName>().apply {
                addAll(YqtApplication.categoryList)
            }
            if (list.isNotEmpty()) {
                list.forEach {
                    it.isCheck = false
                    if (workbenchSearch.newsCategoryName == it.name) {
                        it.isCheck = true
                    }
                }
                // An empty name means no category filter, so the first entry is marked as
                // selected.
                if (workbenchSearch.newsCategoryName == "") {
                    list[0].isCheck = true
                }
            } else {
                // With no categories loaded, the popup still offers one checked 全部 entry with id
                // -1.
                list.add(PureIdName(-1, "全部", isCheck = true))
            }
            com.lxj.xpopup.XPopup.Builder(mContext)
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
                .asCustom(WorkSortOptPopup(mContext, 1, list))
                .let {
                    (it as WorkSortOptPopup).confirmListener = { _, text ->
                        if (text == "全部") {
                            // Choosing 全部 clears the name; either branch reloads only when the
                            // selection actually changed, so confirming the same choice sends no
                            // request.
                            if ("" != workbenchSearch.newsCategoryName) {
                                workbenchSearch.newsCategoryName = ""
                                lazyLoad()
                            }
                        } else {
                            if (text != workbenchSearch.newsCategoryName) {
                                workbenchSearch.newsCategoryName = text
                                lazyLoad()
                            }
                        }
                    }
                    it.show()
                }
        }
        // Same flow as the category popup, using levelList, newsLevelName and WorkSortOptPopup
        // mode 2.
        llyt_grade.onClick {
            var list = arrayListOf<PureIdName>().apply {
                addAll(YqtApplication.levelList)
            }
            if (list.isNotEmpty()) {
                list.forEach {
                    it.isCheck = false
                    if (workbenchSearch.newsLevelName == it.name) {
                        it.isCheck = true
                    }
                }
                if (workbenchSearch.newsLevelName == "") {
                    list[0].isCheck = true
                }
            } else {
                list.add(PureIdName(-1, "全部", isCheck = true))
            }
            com.lxj.xpopup.XPopup.Builder(mContext)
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
                .asCustom(WorkSortOptPopup(mContext, 2, list))
                .let {
                    (it as WorkSortOptPopup).confirmListener = { _, text ->
                        if (text == "全部") {
                            if ("" != workbenchSearch.newsLevelName) {
                                workbenchSearch.newsLevelName = ""
                                lazyLoad()
                            }
                        } else {
                            if (text != workbenchSearch.newsLevelName) {
                                workbenchSearch.newsLevelName = text
                                lazyLoad()
                            }
                        }
                    }
                    it.show()
                }

        }
        // The sort popup offers two fixed options, ids 3 and 4; the one equal to sortOrderBy is
        // pre-checked, and if sortOrderBy matches neither, none is.
        llyt_status.onClick {
            com.lxj.xpopup.XPopup.Builder(mContext)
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
                .asCustom(WorkSortOptPopup(mContext, 3, arrayListOf(PureIdName(3, "上报降序"), PureIdName(4, "上报升序")).apply {
                    forEach {
                        if (workbenchSearch.sortOrderBy == it.id) {
                            it.isCheck = true
                        }
                    }
                }))
                .let {
                    (it as WorkSortOptPopup).confirmListener = { id, _ ->
                        if (id != workbenchSearch.sortOrderBy) {
                            // Only a different id is stored and reloaded, e.g. picking 4 while
                            // sortOrderBy is 3.
                            workbenchSearch.sortOrderBy = id
                            lazyLoad()
                        }
                    }
                    it.show()
                }

        }
        Utils.setTypeface(requireContext(), tv_edClear, "\ue668", null)
        tv_edClear.setOnClickListener {
            // Clearing the text fires afterTextChanged below, which hides this button and reloads
            // with an empty title.
            et_searchName.setText("")
        }
        et_searchName.setOnEditorActionListener(object : TextView.OnEditorActionListener {
            override fun onEditorAction(v: TextView?, actionId: Int, event: KeyEvent?): Boolean {
                // The search key comes without an event; a key event is handled only on key-down.
                if ((actionId == EditorInfo.IME_NULL || actionId == EditorInfo.IME_ACTION_SEARCH) && (event == null || event.action == KeyEvent.ACTION_DOWN)) {
                    //开始查询,收起软键盘，清除焦点，分页到第一页展示
                    Utils.colseSoftInput(requireActivity())
                    et_searchName.clearFocus()
                    // The action key uses the trimmed text, while the watcher below keeps spaces
                    // as typed.
                    searchTitle = et_searchName.text.toString().trim()
                    lazyLoad()
                    return true
                }
                return false
            }
        })
        et_searchName.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {}

            // Every edit toggles the clear button and starts a first-page request with the current
            // text.
            override fun afterTextChanged(s: Editable) {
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

    // Shared by the delete and withdraw confirmations; it holds whichever was built last.
    private var confirmPopup: ConfirmPopupView? = null
    fun delWorkNews(newsId: Int, position: Int) {
        // Goes to WorkbenchApi directly rather than through mPresenter, so the result is handled
        // in this subscriber and not in the IView callbacks.
        ApiClient2.getInstance().create(WorkbenchApi::class.java).delWorkNews(newsId).compose(RxSchedulers.applySchedulers())
            .subscribe(object : ResponseSubscriber<CommonResponse?>(requireActivity(), false, false) {
                override fun onSuccess(commonResponse: CommonResponse?) {
                    // The row is looked up by id again, as the list may have changed meanwhile.
                    val index = mAdapter.data.indexOfFirst { it.id == newsId }
                    if (index >= 0) {
                        mAdapter.remove(index)
                        // For example, a total of 12 becomes 11 and the label reads 全部：11条; if the
                        // fragment's view is already gone, view is null and the label update is
                        // skipped.
                        totalCount -= 1
                        view?.findViewById<TextView>(R.id.tv_all_count)?.text = "全部：${totalCount}条"
                    }
                    ToastUtils.showText("删除成功")
                }

                // Failures and errors are left to ResponseSubscriber's own handling, and the row
                // stays in the list.
                override fun onFailure(commonResponse: CommonResponse?) {
                    super.onFailure(commonResponse)
                }

                override fun onError(e: Throwable) {
                    super.onError(e)
                }
            })
    }

    fun recallWorkNews(newsId: Int, position: Int) {
        ApiClient2.getInstance().create(WorkbenchApi::class.java).postWithdrawWorkNews(newsId)
            .compose(RxSchedulers.applySchedulers()).subscribe(object :
                ResponseSubscriber<CommonResponse?>(requireActivity(), false, false) {
                override fun onSuccess(commonResponse: CommonResponse?) {
                    // Withdraw removes the row by id but, unlike delete, leaves totalCount and the
                    // count label unchanged.
                    val index = mAdapter.data.indexOfFirst { it.id == newsId }
                    if (index >= 0) mAdapter.remove(index)
                    ToastUtils.showText("撤回成功")
                }

                override fun onFailure(commonResponse: CommonResponse?) {
                    super.onFailure(commonResponse)
                }

                override fun onError(e: Throwable) {
                    super.onError(e)
                }
            })
    }

    // Stores the server total so delWorkNews can decrement it later.
    override fun getTotalNum(totalCount: Int) {
        this.totalCount = totalCount
        tv_all_count.text = "全部：${totalCount}条"
    }

    // Setting the spinner first lets showContents, showEmpty or showError see a full reload ending
    // and clear it.
    override fun lazyLoad() {
        refresh.isRefreshing = true
        getData()
    }

    override fun onResume() {
        super.onResume()
    }

    override fun onPause() {
        super.onPause()
    }

    var searchTitle: String = ""
    // Always requests page 1, with the current search title copied into the filter; showContents
    // then moves mPage on.
    fun getData() {
        mPage = 1
        workbenchSearch.title = searchTitle
        mPresenter.loadWorkNews(mPage, beanToJson(workbenchSearch), false, true)
    }

    override fun refresh() {}

    override fun refreshSuccess(data: List<*>) {
    }

    override fun refreshError() {}

    // Appends a further page: mPage goes from the page just received to the next one, e.g. from 2
    // to 3.
    override fun loadmoreComplete(data: List<*>) {
        mPage++
        mAdapter.addData(data as MutableList<AuditContentBean>)
        mAdapter.loadMoreComplete()
    }

    override fun loadmoreEnd() {
        // Passing true hides the end-of-list footer once no more pages exist.
        mAdapter.loadMoreEnd(true)
    }

    override fun loadmoreFiled() {
        mAdapter.loadMoreFail()
    }

    // Pairs with the registration in initViews, so EventBus stops delivering to this fragment
    // after it is destroyed.
    override fun onDestroy() {
        super.onDestroy()
        org.greenrobot.eventbus.EventBus.getDefault()
            .unregister(this)
    }

    // Replaces the list with page 1. getData has already set mPage to 1, so mPage ends at 2 in
    // either branch and the next load-more asks for page 2.
    override fun showContents(data: List<*>) {
        mAdapter.setNewData(data as MutableList<AuditContentBean>?)
        if (refresh.isRefreshing) {
            refresh.isRefreshing = false
            mPage = 1
        }
        mPage++
        stateView.showContent()
        clRecyclerView.setBackgroundColor(mContext.resources.getColor(R.color.color_F0F3F5))
    }

    // Empty and error both clear the adapter and switch the background to white, whereas
    // showContents sets color_F0F3F5.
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

    // Only switches the state view; the list and the spinner are left as they are.
    override fun showLoading() {
        stateView.showLoading()
    }

    override fun <T : Any?> showContent(data: T) {

    }

    // Receives every EventMsg posted on the default bus; only the work_news_refresh flag reloads,
    // through getData, so page 1 is fetched without turning on the spinner.
    @org.greenrobot.eventbus.Subscribe
    fun scrollChangeFragment(msg: EventMsg) {
        if (msg.flag == "work_news_refresh") {
            getData()
        }
    }
}
